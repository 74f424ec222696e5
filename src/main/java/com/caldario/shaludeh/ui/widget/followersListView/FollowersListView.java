/*
 * Inflates a card that holds a followers list, a show-all row and a title, and binds those five
 * views into public fields for callers to fill and wire up. Construction inflates the layout and
 * then reads the FollowersListView styleable from the XML attributes. setEditable swaps the title
 * for the follow-us string resource.
 */
package com.caldario.shaludeh.ui.widget.followersListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FollowersListView extends FrameLayout {
    @BindView(R.id.alvFollowers)
    public AutoLoadingView alvFollowers;
    @BindView(R.id.lblShowAll)
    public TextView lblShowAll;
    @BindView(R.id.lnrShowAll)
    public LinearLayout lnrShowAll;
    @BindView(R.id.crdCustomersMain)
    public CardView crdCustomersMain;
    @BindView(R.id.txtTitleFollowers)
    public TextView txtTitleFollowers;

    public FollowersListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FollowersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public FollowersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * The layout is inflated before the attributes are read, so the bound fields are already set
     * by the time init returns. The TypedArray is recycled immediately afterwards, as the platform
     * requires.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.widget_followers_list_view);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.FollowersListView, defStyleAttr, 0);

        int maxItems = a.getInt(1, 2);
        a.recycle();
    }

    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    /**
     * Only true changes anything. false makes no change and leaves whatever title is currently
     * shown.
     */
    public void setEditable(boolean editable) {
        if (editable) {
            txtTitleFollowers.setText(getContext().getResources().getString(R.string.follw_us));
        }
    }
}
