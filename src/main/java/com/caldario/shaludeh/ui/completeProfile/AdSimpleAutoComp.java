/*
 * Turns AutoCompleteResult items into list rows for the auto-complete fields of
 * CompleteProfileActivity. onCreateViewHolder inflates a row and wraps it in a ViewHolder, whose
 * constructor binds txtJobTitle through ButterKnife, and onBindItem writes each result's title
 * into that view.
 */
package com.caldario.shaludeh.ui.completeProfile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;

import unnamed.AutoCompleteResult;
import unnamed.BaseAutoLoadingAdapter;

public class AdSimpleAutoComp extends BaseAutoLoadingAdapter<AutoCompleteResult, AdSimpleAutoComp.ViewHolder> implements Filterable {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_job_title)
        public TextView txtJobTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, final int position, AutoCompleteResult data) {
        // A null title becomes an empty string, so every bind replaces the row's text.
        holder.txtJobTitle.setText(data.getTitle() != null ? data.getTitle() : "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        View itemView = inflater.inflate(2131492985, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public Filter getFilter() {
        return null;
    }

}
