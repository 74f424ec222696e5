/*
 * Custom FrameLayout that inflates its own layout into itself during construction. It then binds
 * the inflated card, title and auto-loading list to public fields through ButterKnife.
 */
package com.caldario.shaludeh.ui.widget.mutualFriendsListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class MutualFriendsListView extends FrameLayout {

  @BindView(R.id.alv_mutual_friends)
  public AutoLoadingView alvMutualFriends;
  @BindView(R.id.crd_customers_main)
  public CardView crdCustomersMain;
  @BindView(R.id.txt_title)
  public TextView txtTitle;

  /**
   * Both constructors call this right after super, so the bound fields are set before construction
   * returns.
   */
  public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    setContent(R.layout.list_mutual_friends_view);

    // Load attributes
    TypedArray a = getContext().obtainStyledAttributes(
      attrs, R.styleable.FollowersListView, defStyleAttr, 0);
    a.recycle();
  }

  public void setContent(int layout) {
    getContext();
    // inflate with this as root attaches the layout's views to this frame and returns this, so
    // bind searches the new children for the three ids.
    ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layout, this));
  }

  public MutualFriendsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0, 0);
  }

  public MutualFriendsListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle, 0);
  }
}
