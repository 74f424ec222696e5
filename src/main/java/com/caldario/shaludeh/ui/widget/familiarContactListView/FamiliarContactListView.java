/*
 * Inflates a card that holds a title and an AutoLoadingView list of contacts, binds those child
 * views into the public fields, and applies an optional title from XML attributes. Every
 * constructor routes into init, and the bound fields stay null until init has inflated the layout,
 * so no setter may run before construction finishes. Callers then pass a contact list and an
 * adapter class through setContacts or setContactsWithLayout, and an empty list hides the whole
 * card.
 */
package com.caldario.shaludeh.ui.widget.familiarContactListView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.LayoutType;

public class FamiliarContactListView extends FrameLayout {
    @BindView(R.id.alvFamiliarContact)
    public AutoLoadingView alvFamiliarContact;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.cardFamiliar)
    public CardView cardFamiliar;

    public FamiliarContactListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FamiliarContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public FamiliarContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * The title comes from index 0 of the FamiliarContact styleable. A missing or empty value
     * leaves the text from the layout in place. The TypedArray is recycled once it has been read,
     * as the platform requires, so it must not be used after that.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.widget_familiar_contact_list_view);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.FamiliarContact, defStyleAttr, 0);

        String title = a.getString(0);
        if (!TextUtils.isEmpty(title))
            txtTitle.setText(title);
        a.recycle();
    }

    /**
     * Passing this as the root attaches the inflated layout as children of this frame and returns
     * this, so the binding searches only this view's own descendants for the ids.
     */
    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    /**
     * Shorthand for a single-row horizontal grid that is not big. For example, cellWidth becomes
     * the avatar_big dimension converted to pixels for the current screen density, and listSize is
     * 1.
     */
    public <T> void setContacts(List<T> contacts, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass, OnClickListener onClickListener) {
        setContactsWithLayout(
                contacts,
                adapterClass,
                getContext().getResources().getDimensionPixelSize(R.dimen.avatar_big),
                1,
                LayoutType.GRID_HORIZONTAL,
                false,
                onClickListener);
    }

    @SuppressLint("CheckResult")
    public <T> void setContactsWithLayout(List<T> contacts, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass, int cellWidth, int listSize, LayoutType layoutType, boolean isBig, OnClickListener onClickListener) {
        alvFamiliarContact.setup(AppUtils.createListSource(contacts), adapterClass, cellWidth, listSize, layoutType, isBig);

        // Turning off nested scrolling stops the inner RecyclerView from passing its scroll to an
        // enclosing scrolling parent.
        alvFamiliarContact.getRecyclerView().setNestedScrollingEnabled(false);
        // contacts must be non-null, because size() is called on it here. An empty list hides the
        // card along with its title instead of showing an empty strip.
        if (contacts.size() == 0) {
            cardFamiliar.setVisibility(GONE);
        }
        alvFamiliarContact.setOnClickListener(onClickListener);
    }
}
