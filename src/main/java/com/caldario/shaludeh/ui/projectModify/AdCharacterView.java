/*
 * Adapter that shows Sponsor items as rows with an avatar, badge, title and subtitle, and marks
 * the part of the text that matches the current filter query. The Filter does not narrow the list:
 * it only stores the constraint in filterQuery and then asks for a full redraw. onBindItem reads
 * that stored query to decide whether to highlight. The AtomicReference carries the query from the
 * Filter's background thread to the thread that binds rows.
 */
package com.caldario.shaludeh.ui.projectModify;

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

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.BadgeType;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.Sponsor;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.TextUtil;

public class AdCharacterView extends BaseAutoLoadingAdapter<Sponsor, AdCharacterView.ViewHolder> implements Filterable {
    public AtomicReference<CharSequence> filterQuery = new AtomicReference<>();

    /**
     * performFiltering returns empty results, so filtering never changes the items; publishResults
     * then rebinds every visible row with the new query.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            filterQuery.set(constraint);

            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.ad_character_item, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, Sponsor item) {
        ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getAvatar(), DefaultAvatar.AVATAR_DEFAULT), holder.imgCharacterAvatar);
        holder.imgCharacterAvatar.setBadgeType(BadgeType.fromAuthorBadge(item.getBadge()));

        CharSequence characterTitle = item.getTitle();
        // A null or empty query leaves both texts plain; otherwise each text is highlighted on its
        // own, so a match can be marked in the title, the subtitle or both.
        boolean filterEmpty = TextUtils.isEmpty(filterQuery.get());
        if (!filterEmpty) {
            characterTitle = highlight(characterTitle, filterQuery.get());
        }

        CharSequence characterSubtitle = item.getSubtitle();
        if (!filterEmpty) {
            characterSubtitle = highlight(characterSubtitle, filterQuery.get());
        }

        HeapInternal.suppress_android_widget_TextView_setText(holder.lblCharacterTitle, characterTitle);
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblCharacterSubtitle, characterSubtitle);
    }

    /**
     * Marks only the first occurrence found by TextUtil.indexOf, from startAt to startAt +
     * query.length(), with the background colour R.color.c28. For example, text "Red Fox" with
     * query "Fox" gives a span over indexes 4 to 7. With no match, the text comes back without a
     * new span.
     */
    public final Spannable highlight(CharSequence text, CharSequence query) {
        Spannable input = Spannable.Factory.getInstance().newSpannable(text);

        int startAt = TextUtil.indexOf(text, query);
        if (startAt < 0) return SpannableString.valueOf(text);

        int endAt = startAt + query.length();

        input.setSpan(new BackgroundColorSpan(getContext().getResources().getColor(R.color.c28)), startAt, endAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return input;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cimgAvatar)
        public AvatarImageView imgCharacterAvatar;

        @BindView(R.id.lblSubtitle)
        public TextView lblCharacterSubtitle;

        @BindView(R.id.lblTitle)
        public TextView lblCharacterTitle;

        @BindView(R.id.vwVSplitter2)
        public View vwVSplitter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
