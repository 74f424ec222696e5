/*
 * Adapter for the editable work-experience list, where each row shows company, position and date
 * range and offers remove, edit and drag-to-reorder controls. Removal goes through the presenter
 * and reloads the data source when the presenter reports success. Editing hands the row position
 * and item to the hosting WorkExperienceActivity. Dragging starts from the handle through
 * touchHelper, and onItemMove reorders the backing list.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.Collections;
import java.util.Locale;

import unnamed.AttachmentAdapter;
import unnamed.BaseAutoLoadingAdapter;
import io.reactivex.functions.Consumer;
import unnamed.DateFormatter;
import unnamed.ExperienceListItem;
import unnamed.WorkExperienceMvpPresenter;
import unnamed.WorkExperienceView;
import androidx.recyclerview.widget.ItemTouchHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.view.MotionEventCompat;

public class AdWorkExperience
        extends BaseAutoLoadingAdapter<ExperienceListItem, AdWorkExperience.RecycleViewItemViewHolder>
        implements AttachmentAdapter {

    /**
     * Must be set through setPresenter before any remove button is tapped.
     */
    public WorkExperienceMvpPresenter<WorkExperienceView> presenter;
    /**
     * Assigned from outside this class; it must be present before a drag handle is pressed.
     */
    public ItemTouchHelper touchHelper;

    public void setPresenter(WorkExperienceMvpPresenter<WorkExperienceView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecycleViewItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(2131493004, parent, false);

        return new RecycleViewItemViewHolder(itemView);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindItem(final RecycleViewItemViewHolder viewHolder, final int position, final ExperienceListItem item) {

        viewHolder.txtComponyName.setText((item.getOrganization() != null && item.getOrganization().getDisplayName() != null) ?
                item.getOrganization().getDisplayName() : "");
        viewHolder.txtJobTitle.setText((item.getPosition() != null && item.getPosition().getTitle() != null) ?
                item.getPosition().getTitle() : "");
        // Unlike the read-only history list, a missing or non-positive start date shows a string
        // resource instead of an empty string.
        String startDate;
        if (item.getStartDate() != null && item.getStartDate() > 0)
            startDate = DateFormatter.formatDate(item.getStartDate(), DateFormatter.DateFormatType.YEAR_MONTH);
        else
            startDate = getContext().getString(2131755889);
        String endDate;
        // Current takes precedence over an end date; with neither, the end part is left blank.
        if (item.current != null && item.current)
            endDate = getContext().getString(2131755557);
        else if (item.getEndDate() != null && item.getEndDate() > 0)
            endDate = DateFormatter.formatDate(item.getEndDate(), DateFormatter.DateFormatType.YEAR_MONTH);
        else
            endDate = "";
        // The template's two placeholders receive the start and end texts in that order, formatted
        // with the device's default locale.
        viewHolder.txtDateAd.setText(String.format(Locale.getDefault(), "از %s تا %s", startDate, endDate));
        // The listener is replaced on every bind, so it refers to the item now shown in this row.
        // The result is observed on the main thread. Only a true result reloads the list; false
        // leaves it unchanged, and errors are printed.
        viewHolder.btnRemoveWorkHistoryAd.setOnClickListener(view ->
                presenter.removeExperience(item)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Boolean>) ok -> {
                            if (ok) {
                                dataSource.loadFreshData();
                            }
                        }, (Consumer<Throwable>) Throwable::printStackTrace));
        viewHolder.btnEditWorkHistoryAd.setOnClickListener(view -> {
            // Editing works only when the adapter's context is WorkExperienceActivity; in any
            // other context the tap does nothing.
            if (getContext() instanceof WorkExperienceActivity) {
                ((WorkExperienceActivity) getContext()).showEditDialog(position, item);
            }
        });

        // Dragging starts as soon as a finger touches down on the handle. Returning false leaves
        // the event unconsumed.
        viewHolder.imgMove.setOnTouchListener((view, motionEvent) -> {
            if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN)
                touchHelper.startDrag(viewHolder);
            return false;
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The swap changes the data source's list in place, so later binds show the new order.
        // notifyItemMoved lets the list animate the move instead of rebinding every row.
        Collections.swap(dataSource.getItems(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    public static class RecycleViewItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtComponyName)
        public TextView txtComponyName;
        @BindView(R.id.txtJobTitle)
        public TextView txtJobTitle;
        @BindView(R.id.txtDateAd)
        public TextView txtDateAd;
        @BindView(R.id.btnRemoveWorkHistoryAd)
        public ShButton btnRemoveWorkHistoryAd;
        @BindView(R.id.btnEditWorkHistoryAd)
        public ShButton btnEditWorkHistoryAd;
        @BindView(R.id.imgMove)
        public ImageView imgMove;

        public RecycleViewItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
