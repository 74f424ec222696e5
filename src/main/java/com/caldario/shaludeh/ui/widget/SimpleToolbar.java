/*
 * Builds a custom app toolbar by inflating its own layout into itself, letting ButterKnife fill
 * the view fields, then reading styled attributes to decide which icons, title and popup menu
 * show. Clicks on the six icons all arrive at onViewClicked, which either acts itself (back,
 * drawer, search reveal, feedback tooltip or dialog) or hands off to listeners registered through
 * the setters. The search panel is a circular reveal run by toggleSearch and tracked in
 * searchOpen, which handleBackPress and the search box's own back action also use to close it.
 * Typed text reaches textChangeListener through a debounced Rx stream, while the IME search key
 * and closing the panel report to searchListener.
 */
package com.caldario.shaludeh.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.baseDrawer.BaseDrawerActivity;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.rey.material.widget.ImageView;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ActivityTransitions;
import unnamed.BaseUser;
import unnamed.AppBarStateObservable;
import unnamed.Repository;
import unnamed.TooltipBase;
import unnamed.CouchMark;
import unnamed.TooltipView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import unnamed.AppConfigStore;
import unnamed.BasePresenter;

public class SimpleToolbar extends Toolbar {

  /**
   * Assigned only when the feedback icon is clicked, so it is null until then.
   */
  public BaseActivity baseActivity;
  @BindView(R.id.lblDrawerIconBadge) public TextView lblDrawerIconBadge;
  @BindView(R.id.lblFullName) public TextView lblFullName;
  @BindView(R.id.lblStatusText) public TextView lblStatusText;
  /**
   * These flags and the colour and menu id below are read from XML attributes in initView and
   * applied to view visibility there once; setting them afterwards changes no view, though
   * backPressEnabled and showUserInfo are read again at click and bind time.
   */
  public boolean logoEnabled;
  public boolean menuEnabled;
  public boolean backEnabled;
  public boolean backPressEnabled;
  public boolean showUserInfo;
  public boolean searchEnabled;
  public boolean avatarEnabled;
  public boolean feedBackEnabled;
  public boolean popUpMenuEnabled;
  public int toolbarColor;
  public int menuResId;
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.imgMenu) public ImageView imgMenu;
  @BindView(R.id.img_feedBack) public ImageView imgFeedBack;
  @BindView(R.id.imgLogo) public android.widget.ImageView imgLogo;
  @BindView(R.id.imgSearch) public ImageView imgSearch;
  @BindView(R.id.imgMessage) public android.widget.ImageView imgMessage;
  @BindView(R.id.txtSearchBox) public ClearableEditText txtSearchBox;
  @BindView(R.id.imgBack) public ImageView imgBack;
  @BindView(R.id.lblTitle) public TextView lblTitle;
  @BindView(R.id.lblSubTitle) public TextView lblSubTitle;
  @BindView(R.id.rvlSearch) public RevealFrameLayout rvlSearch;
  @BindView(R.id.popUpMenuToolbar) public DropDownMenu popUpMenuToolbar;
  @BindView(R.id.txtMessageBadge) public TextView txtMessageBadge;
  @BindView(R.id.img_avatar) public AvatarImageView imgAvatar;
  @BindView(R.id.bage_img_avatar) public TextView bageImgAvatar;
  /**
   * True while the panel is open or opening; it is flipped at the end of toggleSearch right after
   * the animations start, not when they finish.
   */
  public boolean searchOpen;
  public View.OnClickListener backClickListener;
  public SearchIconClickListener searchIconClickListener;
  public MessageClickListener messageClickListener;
  public SearchListener searchListener;
  public TextChangeListener textChangeListener;
  public boolean showKeyboardOnSearch;
  public String title;
  public String subTitle;
  public boolean showMessage;
  public AvatarClickListener avatarClickListener;

  /**
   * All three constructors go through initView, so a toolbar built in code with no attributes gets
   * the attribute defaults.
   */
  public SimpleToolbar(Context context) {
    super(context);
    initView(context, null, 0, 0);
  }

  public SimpleToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs, 0, 0);
  }

  public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs, defStyleAttr, 0);
  }

  public AvatarImageView getImgAvatar() {
    return imgAvatar;
  }

  public TextView getLblFullName() {
    return lblFullName;
  }

  public TextView getLblStatusText() {
    return lblStatusText;
  }

  public TextView getLblTitle() {
    return lblTitle;
  }

  public DropDownMenu getPopUpMenuToolbar() {
    return popUpMenuToolbar;
  }

  /**
   * Single handler for the six icons, wired by the generated binding; it dispatches on the clicked
   * view's id.
   */
  @OnClick({
    R.id.imgMenu, R.id.imgBack, R.id.imgSearch, R.id.img_avatar, R.id.img_feedBack, R.id.imgMessage
  })
  public void onViewClicked(View view) {
    Activity activity;
    switch (view.getId()) {
      case R.id.imgBack:
        // With backPressEnabled (default true) the host activity handles back first and any
        // backClickListener still runs afterwards, so both can fire for one tap.
        if (backPressEnabled && ((activity = findActivity(getContext())) != null)) {
          activity.onBackPressed();
        }
        if (backClickListener != null) {
          backClickListener.onClick(this);
        }
        break;
      case R.id.imgMenu:
        activity = findActivity(getContext());
        // Only drawer-hosting activities react; in any other activity the menu icon does nothing.
        if (activity != null && activity instanceof BaseDrawerActivity) {
          ((BaseDrawerActivity) activity).toggleDrawer();
        }
        break;
      case R.id.imgSearch:
        if (searchIconClickListener != null) {
          // A listener returning true claims the tap and the panel is not toggled; false, or no
          // listener at all, falls back to the reveal.
          if (!searchIconClickListener.onSearchIconClick()) {
            toggleSearch();
          }
        } else {
          toggleSearch();
        }
        break;
      case R.id.img_feedBack:
        baseActivity = (BaseActivity) ActivityTransitions.getActivity(this.getContext());

        Repository repository = ((BasePresenter) baseActivity.getPresenter())
            .getRepository();
        // The stored couch-mark record decides between a one-time tooltip and going straight to
        // the feedback dialog.
        CouchMark couchMark = repository.get(AppConfigStore.couchMark);
        if (!couchMark.isSeen()) {

          TooltipBase tooltipBase = TooltipBase.create(view,
              baseActivity.getString(R.string.txt_couch_mark_feedback));
          tooltipBase.setShowArrow(true);
          tooltipBase.setCancelable(true);
          tooltipBase.setColorRes(2131100119);
          tooltipBase.setPadding(25);
          TooltipView tooltip = TooltipView.show(baseActivity, tooltipBase);

          // Tapping the tooltip marks the hint seen and stores it before dismissing, so later
          // feedback taps skip the tooltip and construct the dialog directly.
          tooltip.setOnClickListener(v -> {
            couchMark.setSeen(true);
            repository.put(AppConfigStore.couchMark, couchMark);
            if (tooltip.isShowing()) {
              tooltip.dismiss(true);
              CustomDialogFeedBack dialogFeedBack = new CustomDialogFeedBack(baseActivity,
                  repository);
            }
          });
        } else {
          CustomDialogFeedBack dialogFeedBack = new CustomDialogFeedBack(baseActivity, repository);
        }
        break;
      case R.id.img_avatar:
        if (avatarClickListener != null) {
          // The boolean returned by the listener is ignored here.
          avatarClickListener.onAvatarClick();
        }
        break;
      case R.id.imgMessage:
        messageClickListener.onMessageClick();
        break;
    }
  }

  public void setDrawerIconBadgeVisible(boolean visible) {
    lblDrawerIconBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Returns false after clearing the query, reporting the empty query to searchListener and
   * closing the panel, so the caller can treat back as consumed; returns true when search was not
   * open.
   */
  public boolean handleBackPress() {
    if (searchOpen) {
      txtSearchBox.setText("");
      if (searchListener != null) {
        searchListener.onSearch(txtSearchBox.getText().toString());
      }
      toggleSearch();
      return false;
    }
    return true;
  }

  public void setBaseUserDto(BaseUser user) {
    // The avatar is bound for every user; name and status are filled only when showUserInfo was
    // set, with null or empty values shown as blank text.
    imgAvatar.bindAvatar(user);
    if (showUserInfo) {
      lblFullName.setText(TextUtils.isEmpty(user.getFullName()) ? "" : user.getFullName());
      lblStatusText.setText(TextUtils.isEmpty(user.getStatusText()) ? "" : user.getStatusText());
    }
  }


  /**
   * Inflates the layout as children of this toolbar and binds the annotated fields; every view
   * field stays null until this has run, which is why initView calls it first.
   */
  public void setContent(int layout) {
    Context context = getContext();

    ButterKnife.bind(LayoutInflater.from(getContext())
        .inflate(layout, this));
  }

  public void setOnAvatarClickLisener(AvatarClickListener avatarClickListener) {
    this.avatarClickListener = avatarClickListener;
  }

  public void setOnBackListener(View.OnClickListener listener) {
    this.backClickListener = listener;
  }

  public void setOnMessageIconClickListener(MessageClickListener listener) {
    this.messageClickListener = listener;
  }

  public void setOnSearchIconClickListener(SearchIconClickListener listener) {
    this.searchIconClickListener = listener;
  }

  public void setOnSearchListener(SearchListener listener) {
    this.searchListener = listener;
  }

  public void setOnTextChange(TextChangeListener listener) {
    this.textChangeListener = listener;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
    lblSubTitle.setText(subTitle);
    // Hidden for null or empty text so the label takes no layout space.
    lblSubTitle.setVisibility(TextUtils.isEmpty(this.subTitle) ? View.GONE : View.VISIBLE);
  }

  public void setTitle(String title) {
    this.title = title;
    lblTitle.setText(title);
    lblTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
  }

  public void setTxtMessageBadge(int count) {
    // Zero or negative hides the badge; for example 3 shows it with the text "3". Visibility is
    // only changed when it differs from the current state.
    if (count <= 0) {
      if (txtMessageBadge.getVisibility() == View.VISIBLE) {
        txtMessageBadge.setVisibility(View.GONE);
      }
    } else {
      if (txtMessageBadge.getVisibility() != View.VISIBLE) {
        txtMessageBadge.setVisibility(View.VISIBLE);
      }
      txtMessageBadge.setText(String.valueOf(count));
    }
  }

  public void setVisibilityBageAvatar(int visibility) {
    bageImgAvatar.setVisibility(visibility);
  }

  /**
   * Walks the ContextWrapper chain through getBaseContext until it meets an Activity; returns null
   * for a null context or a chain that ends in a non-activity context.
   */
  public final Activity findActivity(Context context) {
    if (context == null) {
      return null;
    }
    if (context instanceof Activity) {
      return (Activity) context;
    }
    if (context instanceof ContextWrapper) {
      return findActivity(((ContextWrapper) context).getBaseContext());
    }
    return null;
  }

  public final void toggleSearch() {
    int cx;
    Configuration configuration = getResources().getConfiguration();
    // Treated as left-to-right on versions without layout-direction support and whenever the
    // configuration reports LTR; otherwise right-to-left.
    boolean isLtr = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && configuration.getLayoutDirection() != View.LAYOUT_DIRECTION_LTR);
    if (isLtr) {
      // The reveal centre sits on the search icon's outer edge: right edge in LTR, left edge in
      // RTL.
      cx = imgSearch.getRight();
    } else {
      cx = imgSearch.getLeft();
    }
    int cy = (rvlSearch.getTop() + rvlSearch.getBottom()) / 2;
    // The radius reaches the farthest corner from the centre so the circle covers the whole panel;
    // e.g. width 1080, height 168, cx 1000, cy 84 gives hypot(1000, 84), about 1003.5.
    float radius = (float) Math.hypot(Math.max(cx, rvlSearch.getWidth() - cx), Math.max(cy, rvlSearch.getHeight() - cy));
    Animator animator = null;
    // Closing shrinks the circle from full radius to zero; opening grows it from zero to full
    // radius.
    if (searchOpen) {

      animator = ViewAnimationUtils.createCircularReveal(rvlSearch.getChildAt(0),
          cx,
          cy,
          radius,
          0);
    } else {

      animator = ViewAnimationUtils.createCircularReveal(rvlSearch.getChildAt(0),
          cx,
          cy,
          0,
          radius);
    }

    // Opening makes the panel visible before the reveal starts; closing leaves it as it is until
    // the animation ends.
    rvlSearch.setVisibility(searchOpen ? rvlSearch.getVisibility() : View.VISIBLE);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(300);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // searchOpen has already been flipped when this runs, so after a close it reads false and
        // the panel is hidden, while after an open the panel is left visible.
        rvlSearch.setVisibility(searchOpen ? rvlSearch.getVisibility() : View.INVISIBLE);
      }

      @Override
      public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Focuses the box and forces the keyboard up only when showKeyboardOnSearch is set and
        // searchOpen is still false at the moment this callback fires.
        if (!searchOpen && showKeyboardOnSearch) {
          InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(txtSearchBox.getWindowToken(), 0);
          imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
              InputMethodManager.HIDE_IMPLICIT_ONLY);
          txtSearchBox.requestFocus();
        }
      }
    });
    // Alpha goes from 0.5 to 1 while opening and from 1 to 0.5 while closing, over the same 300 ms
    // as the reveal.
    final ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofFloat(rvlSearch,
        "alpha",
        searchOpen ? 1f : 0.5f,
        searchOpen ? 0.5f : 1f);
    backgroundColorAnimator.setDuration(300);
    backgroundColorAnimator.start();
    animator.start();
    // Flipped after both animators are started, so the listeners above see whichever value is
    // current when they run.
    searchOpen = !searchOpen;
    txtSearchBox.requestFocus();
  }

  @SuppressLint("CheckResult")
  public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Must come first: it populates every bound view the rest of this method touches.
    setContent(R.layout.simple_toolbar);
    // reset the toolbar's content insets
    setContentInsetsAbsolute(0, 0);
    setContentInsetsRelative(0, 0);
    // Attributes are read by position in the SimpleToolbar styleable array, so these indices must
    // stay in step with that array's order; defaults apply when an attribute is absent, and the
    // array is recycled once all values are copied out.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
        R.styleable.SimpleToolbar,
        defStyleAttr,
        0);

    menuEnabled = typedArray.getBoolean(10, false);
    backEnabled = typedArray.getBoolean(5, false);
    searchEnabled = typedArray.getBoolean(13, false);
    logoEnabled = typedArray.getBoolean(9, false);
    backPressEnabled = typedArray.getBoolean(0, true);
    showKeyboardOnSearch = typedArray.getBoolean(8,
        false);
    avatarEnabled = typedArray.getBoolean(4, false);
    showUserInfo = typedArray.getBoolean(6, false);
    feedBackEnabled = typedArray.getBoolean(7, true);
    toolbarColor = typedArray.getColor(1, context.getResources().getColor(R.color.colorPrimary));
    menuResId = typedArray.getResourceId(3, 0);
    popUpMenuEnabled = typedArray.getBoolean(12, false);
    title = typedArray.getString(15);
    String drawerWidth = typedArray.getString(2);
    subTitle = typedArray.getString(14);
    showMessage = typedArray.getBoolean(11, false);
    typedArray.recycle();

    imgFeedBack.setVisibility(feedBackEnabled ? View.VISIBLE : View.GONE);
    imgMenu.setVisibility(menuEnabled ? View.VISIBLE : View.GONE);
    imgBack.setVisibility(backEnabled ? View.VISIBLE : View.GONE);
    imgLogo.setVisibility(logoEnabled ? View.VISIBLE : View.GONE);
    imgAvatar.setVisibility(avatarEnabled ? View.VISIBLE : View.GONE);
    // The drawer badge follows the menu icon's visibility at start-up; setDrawerIconBadgeVisible
    // can change it later.
    lblDrawerIconBadge.setVisibility(imgMenu.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

    toolbar.setBackgroundColor(toolbarColor);
    popUpMenuToolbar.setVisibility(View.INVISIBLE);
    // Search and message icons are mutually exclusive: if both flags are set neither shows, and
    // INVISIBLE keeps their space in the layout.
    imgSearch.setVisibility(searchEnabled && !showMessage ? View.VISIBLE : View.INVISIBLE);
    imgMessage.setVisibility(showMessage && !searchEnabled ? View.VISIBLE : View.INVISIBLE);
    // The popup menu shows only when a non-zero menu resource and popUpMenuEnabled are both set.
    if (menuResId > 0 && popUpMenuEnabled) {
      popUpMenuToolbar.setVisibility(View.VISIBLE);
      popUpMenuToolbar.setMenuResId(menuResId);
    }

    setTitle(title);
    setSubTitle(subTitle);

    // The box's own back action closes the panel and reports an empty query, matching what
    // handleBackPress does.
    txtSearchBox.setOnBackListener(view -> {
      toggleSearch();
      if (searchListener != null) {
        searchListener.onSearch("");
      }
    });

    // Ignores the value present at subscription and waits for 400 ms without edits, then passes
    // the lowercased text on the main thread, e.g. typing "Tea" delivers "tea"; errors are only
    // printed.
    RxTextView.afterTextChangeEvents(txtSearchBox)
        .skipInitialValue()
        .debounce(400, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .map(TextViewAfterTextChangeEvent::editable)
        .map(editable -> editable.toString()
            .toLowerCase())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(text -> {
          textChangeListener.onTextChanged(text);
        }, throwable -> {
          throwable.printStackTrace();
        });

    txtSearchBox.setOnEditorActionListener((v, actionId, event) -> {
      // The IME search key submits the current text as typed, without lowercasing, then hides the
      // keyboard.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (searchListener != null) {
          searchListener.onSearch(txtSearchBox.getText().toString());
        }

        AppBarStateObservable.hideKeyboard(txtSearchBox);
      }
      // Returning false leaves the editor's default action handling in place.
      return false;
    });
  }

  public interface SearchListener {

    void onSearch(String queryStr);
  }

  public interface SearchIconClickListener {

    /**
     * Return true to handle the search icon tap yourself and suppress the built-in reveal.
     */
    boolean onSearchIconClick();
  }

  public interface AvatarClickListener {
    boolean onAvatarClick();
  }

  public interface MessageClickListener {

    boolean onMessageClick();
  }

  public interface TextChangeListener {
    void onTextChanged(CharSequence s);
  }
}
