/*
 * Shows autocomplete suggestions as rows with an avatar and a title, and highlights the typed
 * query inside the title. The `Filter` never narrows the data. It only records the constraint in
 * `query`; `publishResults` then rebinds every row, so `onBindItem` reads the newest query. The
 * rows themselves come from the base adapter's data, and `highlightMatch` builds the highlighted
 * text for each bind.
 */
package com.caldario.shaludeh.ui.educationHistory;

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

import unnamed.AutoCompleteResult;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.FavoriteItem;
import unnamed.TextUtil;

public class AdEducationCenterAutoComp extends BaseAutoLoadingAdapter<AutoCompleteResult, AdEducationCenterAutoComp.ViewHolder> implements Filterable
{
    /**
     * An `AtomicReference`, because Android's `Filter` runs `performFiltering` on a worker thread
     * while binding reads the value on the UI thread.
     */
    public AtomicReference<CharSequence> query = new AtomicReference<>();
    public Filter filter = new Filter()
    {
        @Override
        public FilterResults performFiltering(CharSequence constraint)
        {
            query.set(constraint);
            // Empty results on purpose: the list contents are left to the base adapter, and only
            // the stored query changes.
            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results)
        {
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter()
    {
        return filter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sh_ls_char_auto_complete, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindItem(ViewHolder holder, int position, AutoCompleteResult model)
    {
        // The avatar view takes a `FavoriteItem`, so the suggestion's name, avatar, id and user
        // type are copied into one.
        holder.imgCharacterAvatar.bindAvatar(FavoriteItem.builder()
                .fullName(model.getFullName())
                .avatar(model.getAvatar())
                .id(model.getId())
                .userType(model.getUserType())
                .build());

        // Fallback order is title, then name, then full name. For example, title null and name
        // "Sharif" gives "Sharif"; all three null gives an empty title.
        CharSequence title = "";
        if (model.getTitle() != null) {
            title = model.getTitle();
        } else if (model.getName() != null) {
            title = model.getName();
        } else if (model.getFullName() != null) {
            title = model.getFullName();
        }


        CharSequence displayTitle = title;
        // A null or empty query skips highlighting and shows the title unchanged.
        if (!TextUtils.isEmpty(query.get()))
        {
            displayTitle = highlightMatch(title, query.get());
        }
        holder.lblCharacterTitle.setText(displayTitle);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.imgCharacterAvatar)
        public AvatarImageView imgCharacterAvatar;
        @BindView(R.id.lblCharacterTitle)
        public TextView lblCharacterTitle;
        @BindView(R.id.lblCharacterSubtitle)
        public TextView lblCharacterSubtitle;
        @BindView(R.id.vwVSplitter2)
        public View vwVSplitter2;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the text with the first match of `input` given a background color. For example, if
     * the index is 7 and `input` has length 3, the span covers characters 7 to 10.
     */
    public final Spannable highlightMatch(CharSequence text, CharSequence input)
    {
        // Position of the typed query inside the text, negative when absent
        int start = TextUtil.indexOf(text, input);

        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        if (start >= 0)
        {
            // EXCLUSIVE_EXCLUSIVE keeps the highlight from growing when text is inserted at either
            // edge of the match.
            spannable.setSpan(new BackgroundColorSpan(getContext().getResources().getColor(R.color.sh_autocomplete_highlight)), start, start + input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else
        {
            // With no match, a plain `SpannableString` of the text is returned with no span on it.
            spannable = SpannableString.valueOf(text);
        }

        return spannable;
    }
}
