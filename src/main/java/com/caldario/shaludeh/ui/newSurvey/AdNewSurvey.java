/*
 * Lists the options of a survey being written, one editable row each, with the last row as an
 * empty entry row for the next option. onBindViewHolder decides per position whether a row is an
 * option row, with a number label and a remove icon, or an entry row with an add icon. Row
 * listeners then change the options and send the matching notify calls. A valid add goes through
 * presenter.addOption and then addNewOptionRow, which expects the list to have grown by one, while
 * a removal edits options here directly.
 */
package com.caldario.shaludeh.ui.newSurvey;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.rey.material.widget.ImageView;

import java.util.List;
import java.util.Locale;

import unnamed.NewSurveyMvpPresenter;
import unnamed.NewSurveyMvpView;
import unnamed.SurveyAnswer;

public class AdNewSurvey extends RecyclerView.Adapter<AdNewSurvey.RecycleViewViewHolder> {
    public List<SurveyAnswer> options;
    public NewSurveyMvpPresenter<?> presenter;
    public Context context;

    public AdNewSurvey(Context context, NewSurveyMvpPresenter<?> presenter) {

        // A null list is shown as zero rows by getItemCount.
        options = presenter.getOptions();
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecycleViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_new_option, parent, false);
        return new RecycleViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewViewHolder holder, int position) {
        // Example: with three rows, positions 0 and 1 are option rows labelled 1 and 2, and
        // position 2 is the entry row; from position 5 on, the last row is never an entry row and
        // falls to the else branch.
        final int optionsLimit = 5;
        boolean optionLimitReached = position >= optionsLimit;
        if ((position == getItemCount() - 1) && !optionLimitReached) {
            holder.imgAddOption.setVisibility(View.VISIBLE);
            holder.imgRemoveOption.setVisibility(View.GONE);
            holder.txtTextOption.setText("");
            if (getItemCount() > 1) {
                // Focus is taken only when other rows exist, so a list holding just the entry row
                // does not grab focus when first shown.
                holder.txtTextOption.requestFocus();
            }
            holder.txtPositionName.setVisibility(View.GONE);
            holder.txtTextOption.setPaddingRelative(context.getResources().getDimensionPixelSize(R.dimen.elements_spacing_big), holder.txtTextOption.getPaddingTop(), holder.txtTextOption.getPaddingEnd(), holder.txtTextOption.getPaddingBottom());
        } else {
            holder.imgAddOption.setVisibility(View.GONE);
            holder.txtPositionName.setVisibility(View.VISIBLE);
            holder.imgRemoveOption.setVisibility(View.VISIBLE);
            holder.txtTextOption.setText(options.get(position).getText());
            // Clears an error left by the add check when this holder showed the entry row earlier.
            holder.txtTextOption.setError(null);

            // At or past the limit, an empty option row swaps its remove icon for the add icon and
            // takes focus, so an empty sixth row at position 5 can still be confirmed with add.
            if (optionLimitReached) {
                if (TextUtils.isEmpty(options.get(position).getText())) {
                    holder.txtTextOption.requestFocus();
                    holder.imgAddOption.setVisibility(View.VISIBLE);
                    holder.imgRemoveOption.setVisibility(View.GONE);
                }
            }
            holder.txtTextOption.setPaddingRelative(context.getResources().getDimensionPixelSize(R.dimen.elements_spacing_big_and_half) + context.getResources().getDimensionPixelSize(R.dimen.elements_spacing_big), holder.txtTextOption.getPaddingTop(), holder.txtTextOption.getPaddingEnd(), holder.txtTextOption.getPaddingBottom());
            holder.txtPositionName.setText(String.format(Locale.getDefault(), context.getString(R.string.text_formatter_option_position), position + 1));
        }

        // Listeners are set again on every bind and read the holder at event time; returning false
        // leaves the editor action unconsumed.
        holder.txtTextOption.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && holder.imgAddOption.getVisibility() == View.VISIBLE) {
                holder.imgAddOption.performClick();
            }
            return false;
        });

        holder.imgRemoveOption.setOnClickListener(view -> {
            // Uses the holder's current position, not the bound one, since rows may have moved;
            // the range-changed call rebinds the rows from here on so their labels renumber.
            int adapterPosition = holder.getAdapterPosition();
            options.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            notifyItemRangeChanged(adapterPosition, options.size());

            // Keep an empty row at the end for entering the next option
            if (!TextUtils.isEmpty(options.get(options.size() - 1).getText())) {
                int lastItemPos = options.size();
                options.add(lastItemPos, SurveyAnswer.builder().build());
                notifyItemRemoved(lastItemPos);
                notifyItemRangeChanged(lastItemPos, options.size());
            }
        });

        holder.imgAddOption.setOnClickListener(view -> {
            if (TextUtils.isEmpty(holder.txtTextOption.getText().toString())) {
                holder.txtTextOption.setError(context.getResources().getString(R.string.error_survey_option_field_empty));
                return;
            }
            presenter.addOption(holder.txtTextOption.getText().toString());
            addNewOptionRow();
        });
    }

    public List<SurveyAnswer> getOptions() {
        return options;
    }

    @Override
    public int getItemCount() {
        return options != null ? options.size() : 0;
    }

    /** An option was added through the presenter: its row and the new entry row are shown. */
    public void notifyOptionAdded() {
        addNewOptionRow();
    }

    public void addNewOptionRow() {
        // Example: after an add, options has 3 entries, so row 2 is inserted and rows from 1 on
        // are rebound; row 1 now shows options.get(1) as an option row and row 2 is the empty
        // entry row.
        notifyItemInserted(options.size() - 1);
        notifyItemRangeChanged(options.size() - 2, options.size() - 1);
    }

    public static class RecycleViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTextOption)
        public TextInputEditText txtTextOption;
        @BindView(R.id.imgRemoveOption)
        public ImageView imgRemoveOption;
        @BindView(R.id.imgAddOption)
        public ImageView imgAddOption;
        @BindView(R.id.txtPositionName)
        public TextView txtPositionName;

        public RecycleViewViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
