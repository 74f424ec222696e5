package com.caldario.shaludeh.ui.employee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.EmployeeMvpPresenter;
import unnamed.EmployeeMvpView;
import unnamed.Employment;
import unnamed.JobInfo;
import unnamed.TextProvider;

/**
 * Rows of a company's employees: the member, the job positions and the years. A row is swiped to
 * uncover its remove option (EmployeeActivity's SwipeTouchListener).
 */
public class AdEmployee extends BaseAutoLoadingAdapter<Employment, AdEmployee.ViewHolder> {

    public EmployeeMvpPresenter<EmployeeMvpView> presenter;
    public String companyId;

    public void setup(EmployeeMvpPresenter<EmployeeMvpView> presenter, String companyId) {
        this.presenter = presenter;
        this.companyId = companyId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, Employment item) {
        if (item.getUser() != null) {
            holder.avatarEmployee.setVisibility(View.VISIBLE);
            holder.avatarEmployee.bindAvatar(item.getUser());
        } else {
            holder.avatarEmployee.setVisibility(View.INVISIBLE);
        }
        holder.txtEmployeeName.setText(item.getFullName() != null ? item.getFullName() : "");
        List<String> titles = new ArrayList<>();
        if (item.getJobPositions() != null) {
            for (JobInfo job : item.getJobPositions()) {
                if (job.getTitle() != null) titles.add(job.getTitle());
            }
        }
        holder.txtEmployeePosition.setText(android.text.TextUtils.join("، ", titles));
        holder.txtEmployeeYears.setText(years(item));
    }

    /** "1390 - 1398", or "1390 - اکنون" while the member still works there. */
    public String years(Employment item) {
        if (item.getStartDate() == null) return "";
        String from = String.valueOf(new TextProvider(new java.util.Date(item.getStartDate())).getYear());
        String to = Boolean.TRUE.equals(item.present) || item.getEndDate() == null
                ? getContext().getString(R.string.employee_present)
                : String.valueOf(new TextProvider(new java.util.Date(item.getEndDate())).getYear());
        return from + " - " + to;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AvatarImageView avatarEmployee;
        public final TextView txtEmployeeName;
        public final TextView txtEmployeePosition;
        public final TextView txtEmployeeYears;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarEmployee = itemView.findViewById(R.id.avatar_employee);
            txtEmployeeName = itemView.findViewById(R.id.txt_employee_name);
            txtEmployeePosition = itemView.findViewById(R.id.txt_employee_position);
            txtEmployeeYears = itemView.findViewById(R.id.txt_employee_years);
        }
    }
}
