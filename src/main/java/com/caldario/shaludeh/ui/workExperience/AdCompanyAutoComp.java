/*
 * Suggestion adapter for company autocomplete that lists users with their avatar, name and
 * subtitle, and highlights the typed text inside each name. Its Filter does no filtering itself:
 * it records the latest constraint in query and triggers a rebind, leaving the item list to the
 * data source. onBindItem reads that query and, when it is non-empty, passes the displayed name
 * through highlightMatch.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.TextUtil;

public class AdCompanyAutoComp extends BaseAutoLoadingAdapter<BaseUser, AdCompanyAutoComp.ViewHolder> implements Filterable {

    /**
     * AtomicReference, because Filter runs performFiltering on a worker thread while binding reads
     * the value on the main thread.
     */
    public AtomicReference<CharSequence> query = new AtomicReference<>();

    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            query.set(constraint);
            // Returns empty results, since the list contents come from the data source and not
            // from this filter.
            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            AdCompanyAutoComp.this.notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(2131492967, parent, false);

        return new AdCompanyAutoComp.ViewHolder(itemView);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, BaseUser item) {

        holder.imgCharacterAvatar.bindAvatar(item);
        CharSequence characterName;
        // The full name is preferred, falling back to the username when it is null.
        if (item.getFullName() != null)
            characterName = item.getFullName();
        else
            characterName = item.getUsername();
        if (!TextUtils.isEmpty(query.get())) {
            characterName = highlightMatch(characterName, query.get());
        }
        holder.lblCharacterTitle.setText(characterName);
        holder.lblCharacterSubtitle.setText((item.getSubtitle() != null) ?
                item.getSubtitle() : "");

        // The splitter shows only when the data source holds more than one item, so it is the same
        // for every row.
        holder.vwVSplitter2.setVisibility((dataSource.getItems().size() > 1) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the first match is marked. If TextUtil.indexOf reports 5 for a 4-character pattern, the
     * background span covers indexes 5 up to 9, exclusive. A negative index returns the text
     * without any span.
     */
    public final Spannable highlightMatch(CharSequence source, CharSequence pattern) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(source);
        int start = TextUtil.indexOf(source, pattern);
        if (start < 0) return SpannableString.valueOf(source);

        int end = start + pattern.length();

        spannable.setSpan(new BackgroundColorSpan(getContext().getResources()
                .getColor(2131100209)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCharacterAvatar)
        public AvatarImageView imgCharacterAvatar;
        @BindView(R.id.lblCharacterTitle)
        public TextView lblCharacterTitle;
        @BindView(R.id.lblCharacterSubtitle)
        public TextView lblCharacterSubtitle;
        @BindView(R.id.vwVSplitter2)
        public View vwVSplitter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
