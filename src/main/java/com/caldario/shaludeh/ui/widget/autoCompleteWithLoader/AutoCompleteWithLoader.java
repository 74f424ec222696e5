/*
 * Wraps a search text field in a view that fetches suggestions from a paged loader and shows them
 * in one of three ways: in a popup anchored to the field, in a list inside the view, or in a
 * dialog holding a second instance of this widget. initView inflates and binds the layout, reads
 * the styled attributes and calls setType. bindLoader must follow before typing does anything,
 * since it stores the loader and the text converters and starts the search stream. Typed text
 * passes through a debounced stream that queries the loader, and the loader's callbacks pass
 * through loaderCallback, which shows or repositions the popup. When a dialog is active,
 * getAclObject sends reads and writes of threshold, selection and text to the dialog's inner
 * instance.
 */
package com.caldario.shaludeh.ui.widget.autoCompleteWithLoader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.nh.utils.widget.revealpopup.RevealPopupWindow;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Emitter;
import unnamed.PagedDataSource;
import unnamed.RevealConfig;
import unnamed.SearchQueryListener;
import unnamed.RevealOrigin;
import unnamed.AppBarStateObservable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import unnamed.AdapterBinder;

public class AutoCompleteWithLoader<MODEL> extends FrameLayout {

    @BindView(R.id.atvAutoComplete)
    public AutoLoadingView atvAutoComplete;
    @BindView(R.id.cardView)
    public CardView cardView;
    public View popupView;
    /**
     * Minimum text length that starts a search. Shorter non-empty text is dropped by the filter in
     * observeSearchText, while empty text still passes.
     */
    public int threshold = 3;
    /**
     * Debounce window for the search stream: a query goes out only after the text has stayed
     * unchanged this long.
     */
    public int maxChangeMillis = 500;
    public RevealPopupWindow popupWindow;
    public ACLWindowDialog<MODEL> dialog;
    /**
     * The real data source set by bindLoader. The adapter reaches it only through loaderProxy.
     */
    public PagedDataSource loader;
    public OnItemSelectedListener onItemSelectedListener;
    public Function<MODEL, String> itemTextFunc;
    public Function<String, MODEL> textToItemFunc;
    /**
     * The adapter-side listener captured by loaderProxy.addListener; loaderCallback forwards every
     * loader event to it.
     */
    public Emitter loaderListener;
    public boolean useTextInputLayout = true;
    public boolean useCardView = true;
    @BindView(R.id.txtAutoComplete)
    public ClearableEditText txtAutoComplete;
    @BindView(R.id.tilSearchField)
    public TextInputLayout tilSearchField;
    public MODEL selectedItem;
    /**
     * Raised around programmatic setText calls so the filter in observeSearchText drops those
     * changes: they neither clear the selection nor start a query. The text change listener still
     * hears them, because it runs before the filter.
     */
    public AtomicBoolean suppressTextChange = new AtomicBoolean(false);
    public String searchFieldHint;
    /**
     * When true, initView forces IN_PLACE regardless of the styled type and creates no dialog.
     */
    public boolean inPlace = false;
    public boolean userInputAllowed = true;
    public Consumer<CharSequence> textChangeListener;
    public DisplayType type;
    /**
     * Sits between the loader and the adapter's listener. Every event is passed on, and each data
     * arrival also refreshes the popup so it appears or resizes as results come in.
     */
    public Emitter loaderCallback = new Emitter() {
        @Override
        public void onDataLoaded(List list) {
            loaderListener.onDataLoaded(list);
            refreshPopup();
        }

        @Override
        public void onLoadCompleted() {
            // When the search returns nothing and free input is allowed, the typed text itself is
            // turned into an item by textToItem and offered as the only suggestion. With empty
            // text, nothing is added but completion is still reported and the popup refreshed.
            if (loader.getItems().isEmpty() && isUserInputAllowed()) {
                try {
                    if (!TextUtils.isEmpty(txtAutoComplete.getText())) {
                        MODEL model = textToItem();
                        loader.getItems().add(model);
                        loaderListener.onDataLoaded(Arrays.asList(model));
                    }
                    loaderListener.onLoadCompleted();
                    refreshPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                loaderListener.onLoadCompleted();
            }
        }

        @Override
        public void onLoadStarted() {
            loaderListener.onLoadStarted();
        }

        @Override
        public void onLoadFailed(String error) {
            loaderListener.onLoadFailed(error);
        }

        @Override
        public void onLoadCancelled() {
            loaderListener.onLoadCancelled();
        }

        @Override
        public void onReset() {
            loaderListener.onReset();
        }
    };
    /**
     * Handed to the adapter config as its data source. It delegates everything to loader except
     * addListener, which stores the adapter's listener and registers loaderCallback on the loader
     * instead, so the widget sees each event. loader must already be set when addListener runs.
     */
    public PagedDataSource loaderProxy = new PagedDataSource() {
        @Override
        public void addListener(Emitter listener) {
            loaderListener = listener;
            loader.addListener(loaderCallback);
        }

        @Override
        public boolean hasMore() {
            return loader.hasMore();
        }

        @Override
        public boolean isEmpty() {
            return loader.isEmpty();
        }

        @Override
        public List getItems() {
            return loader.getItems();
        }

        @Override
        public boolean isLoading() {
            return loader.isLoading();
        }

        @Override
        public void loadFreshData() {
            loader.loadFreshData();
        }
    };
    public Drawable startDrawable;
    public Drawable endDrawable;

    public AutoCompleteWithLoader(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public AutoCompleteWithLoader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public AutoCompleteWithLoader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public AutoCompleteWithLoader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Lets a caller force the in-place list. inPlace is set before initView because initView reads
     * it to pick the type and to skip creating a dialog.
     */
    public AutoCompleteWithLoader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean inPlace) {
        super(context, attrs, defStyleAttr);
        this.inPlace = inPlace;
        initView(context, attrs, defStyleAttr, 0);
    }

    public AutoCompleteWithLoader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean inPlace) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.inPlace = inPlace;
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the instance that holds the live field state: the dialog's inner widget when the
     * type is OPEN_WINDOW and a dialog exists, otherwise this one.
     */
    @NonNull
    public AutoCompleteWithLoader<MODEL> getAclObject() {
        return isDialogActive() ? dialog.autoComplete : this;
    }

    public AutoLoadingView getAutoLoadingView() {
        return getAclObject().atvAutoComplete;
    }

    public EditText getEditTextView() {
        return getAclObject().txtAutoComplete;
    }

    public Function<MODEL, String> getItemTextFunc() {
        return itemTextFunc;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public String getSearchFieldHint() {
        return searchFieldHint;
    }

    public int getSearchFieldMaxChangeMillis() {
        return getAclObject().maxChangeMillis;
    }

    public MODEL getSelectedItem() {
        return getAclObject().selectedItem;
    }

    /**
     * Reads this instance's own field rather than getAclObject's; setText keeps both in step.
     */
    public CharSequence getText() {
        return txtAutoComplete.getText();
    }

    public Function<String, MODEL> getTextToItemFunc() {
        return textToItemFunc;
    }

    public int getThreshold() {
        return getAclObject().threshold;
    }

    /**
     * Registers the selection callback again before each show, so a pick in the dialog goes
     * through selectItem on this outer widget.
     */
    public final void showDialog() {
        dialog.setItemListener(item -> selectItem((MODEL) item));
        dialog.show();
    }

    /**
     * Moves and resizes an already shown popup after layout or content changes. It uses the same
     * geometry as showPopup but updates the window instead of showing it. The space above is the
     * field's top in the window, and the space below is the visible frame height minus the field's
     * bottom.
     */
    public final void repositionPopup() {
        if (popupWindow == null || popupView == null) {
            return;
        }

        int[] coord = new int[2];
        txtAutoComplete.getLocationInWindow(coord);
        Rect displayFrame = new Rect();
        txtAutoComplete.getWindowVisibleDisplayFrame(displayFrame);

        // Measured at the field's exact width with unbounded height, to get the content's full
        // natural height.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(txtAutoComplete.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int popupViewHeight = popupView.getMeasuredHeight();

        int upSpace = coord[1];
        int downSpace = displayFrame.height() - (coord[1] + txtAutoComplete.getMeasuredHeight());

        // The popup flips above only when there is more room above and the content doesn't fit
        // below. For example, with the field top at 800, field height 100, frame height 1200 and
        // content 500: downSpace is 300 and upSpace is 800, so it goes above with height min(700,
        // 500) = 500.
        if (upSpace > downSpace && popupViewHeight > downSpace) {
            int expectedHeight = upSpace - txtAutoComplete.getMeasuredHeight();
            int actualHeight = Math.min(expectedHeight, popupViewHeight);

            popupWindow.update(txtAutoComplete, 0, -actualHeight, txtAutoComplete.getMeasuredWidth(), actualHeight);
        } else {
            // Below the field the height is capped to the remaining space: 300 left with 500 of
            // content gives 300.
            int actualHeight = (downSpace <= popupViewHeight) ? downSpace : popupViewHeight;

            popupWindow.update(txtAutoComplete, 0, txtAutoComplete.getMeasuredHeight(), txtAutoComplete.getMeasuredWidth(), actualHeight);
        }
    }

    /**
     * Called when loader data arrives. Reposition and show are posted, so they run on the UI
     * thread after the current callback returns.
     */
    public final void refreshPopup() {
        if (popupWindow == null) {
            return;
        }
        // Nothing to show while unfocused with an empty loader
        if (!getEditTextView().hasFocus() && loader.isEmpty()) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing() && popupView != null) {
            post(this::repositionPopup);
        } else if (!popupWindow.isShowing()) {
            post(this::showPopup);
        }
    }

    /**
     * Shows the popup only when items exist and it isn't already up. Each time, it sets touch
     * handling, width and reveal origin, then picks above or below by the same rule as
     * repositionPopup, calling setHeight before showAsDropDown.
     */
    public final void showPopup() {
        if (popupWindow == null || loader.getItems().isEmpty()) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }

        popupView.setAlpha(1f);

        popupWindow.setTouchable(true);
        // The background drawable, together with outside-touchable, lets touches outside the popup
        // reach the interceptor below, which closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);


        popupWindow.setTouchInterceptor(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismissPopup();
                    return true;
                }

                return false;
            }
        });

        popupWindow.setWidth(txtAutoComplete.getMeasuredWidth());

        int[] coord = new int[2];
        txtAutoComplete.getLocationInWindow(coord);
        popupWindow.setClippingEnabled(true);
        popupWindow.setConfig(new RevealConfig().setOrigin(RevealOrigin.FROM_ANCHOR));

        Rect displayFrame = new Rect();
        txtAutoComplete.getWindowVisibleDisplayFrame(displayFrame);

        popupView.measure(View.MeasureSpec.makeMeasureSpec(txtAutoComplete.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int popupViewHeight = popupView.getMeasuredHeight();

        int upSpace = coord[1];
        int downSpace = displayFrame.height() - (coord[1] + txtAutoComplete.getMeasuredHeight());

        if (upSpace > downSpace && popupViewHeight > downSpace) {
            int expectedHeight = upSpace - txtAutoComplete.getMeasuredHeight();
            int actualHeight = Math.min(expectedHeight, popupViewHeight);


            popupWindow.setHeight(actualHeight);
            PopupWindowCompat.showAsDropDown(popupWindow, txtAutoComplete, 0, -actualHeight, Gravity.TOP);

        } else {
            int actualHeight = (downSpace <= popupViewHeight) ? downSpace : popupViewHeight;


            popupWindow.setHeight(actualHeight);
            PopupWindowCompat.showAsDropDown(popupWindow, txtAutoComplete, 0, txtAutoComplete.getMeasuredHeight(), Gravity.TOP);
        }

    }

    /**
     * Each layout pass of the widget posts a reposition, so the popup follows the field when it
     * moves or resizes.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        post(this::repositionPopup);
    }

    /**
     * Any focus request on the container is handed to the text field.
     */
    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return txtAutoComplete.requestFocus();
    }

    public void setErrorText(int errorRes) {
        setErrorText(getContext().getString(errorRes));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * The hint goes to the TextInputLayout when one is used, otherwise straight to the field. It
     * also serves as the dialog title.
     */
    public void setSearchFieldHint(String searchFieldHint) {
        this.searchFieldHint = searchFieldHint;

        if (useTextInputLayout) {
            tilSearchField.setHint(searchFieldHint);
        } else {
            txtAutoComplete.setHint(searchFieldHint);
        }
        if (dialog != null) {
            dialog.setDialogTitle(searchFieldHint);
        }
    }

    /**
     * Writes to the active instance and then to this one, each with its own suppress flag raised
     * so neither search stream starts. When no dialog is active, both writes hit the same field.
     */
    public void setText(CharSequence text) {
        getAclObject().suppressTextChange.set(true);
        getAclObject().txtAutoComplete.setText(text);
        getAclObject().suppressTextChange.set(false);

        suppressTextChange.set(true);
        txtAutoComplete.setText(text);
        suppressTextChange.set(false);
    }

    public void setTextChangeListener(Consumer<CharSequence> textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * POPUP builds the popup and opens it on click. IN_PLACE shows the embedded list. OPEN_WINDOW
     * hides the list and makes the field open the dialog.
     */
    public void setType(DisplayType displayType) {
        this.type = displayType;

        switch (type) {
            case POPUP:
                atvAutoComplete.setVisibility(View.GONE);
                createPopup();
                this.txtAutoComplete.setOnClickListener((v) -> {
                    showPopup();
                });
                break;
            case IN_PLACE:
                atvAutoComplete.setVisibility(View.VISIBLE);
                break;
            case OPEN_WINDOW:
                atvAutoComplete.setVisibility(View.GONE);
                // The listener consumes every touch, so the field itself doesn't react to touch
                // and only the dialog takes input.
                txtAutoComplete.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showDialog();
                    }
                    return true;
                });
                break;
        }
    }

    public void setUserInputAllowed(boolean userInputAllowed) {
        this.userInputAllowed = userInputAllowed;
    }


    /**
     * The binding class attaches this as the field's click handler. In POPUP mode, setType later
     * replaces that listener with one that shows the popup.
     */
    @OnClick(R.id.txtAutoComplete)
    public void onSearchFieldClicked() {
    }

    /**
     * Converts the current text with textToItemFunc. Any exception, including a missing converter,
     * yields null.
     */
    public MODEL textToItem() {
        try {
            return textToItemFunc.apply(txtAutoComplete.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    public void dismissPopup() {
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }


    /**
     * maxChangeMillis is read once, when the stream is built, so later changes don't affect it;
     * threshold is read on every event.
     */
    public final void observeSearchText() {
        // Duplicate texts are dropped, and every distinct text goes to onTextChanged. RxBinding
        // emits the current text on subscribe, and skip(1) drops that first value so binding
        // doesn't start a search. With threshold 3, "ab" is dropped while "abc" and "" pass.
        RxTextView.afterTextChangeEvents(txtAutoComplete)
                .distinctUntilChanged(event -> String.valueOf(event.editable()))
                .doOnNext(textChangeEvent -> onTextChanged(textChangeEvent.editable()))
                .skip(1)
                .filter(event -> !suppressTextChange.get() && (TextUtils.isEmpty(event.editable()) || event.editable().length() >= threshold))
                .doOnNext(event -> {
                    // Each accepted edit drops this instance's selection before the debounce, so
                    // the selection reads null while the user types.
                    selectedItem = null;
                })
                .debounce(maxChangeMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(event -> {
                    Log.i("***************", event.editable().toString());
                    clearError();
                    // Posted, so it runs after this handler returns. If there are still no items
                    // then, it does nothing, and loaderCallback shows the popup when data arrives.
                    post(this::showPopup);
                    // This field's list takes the results, also from a loader that an earlier
                    // field (a dialog opened before) registered on.
                    atvAutoComplete.loadData();
                    ((SearchQueryListener) loader).onQueryChanged(event.editable());
                    // bindLoader's type bounds require the adapter to be Filterable. Its filter,
                    // when present, gets the same query as the loader.
                    Filter filter = ((Filterable) atvAutoComplete.getAdapter()).getFilter();
                    if (filter != null) {
                        filter.filter(event.editable());
                    }
                })
                .subscribe();

    }

    /**
     * Inflates the popup content against the root view without attaching it, then points
     * atvAutoComplete at the list inside the popup. Later adapter setup and loads therefore use
     * the popup's list. setType calls this from initView, before any bindLoader call.
     */
    public final void createPopup() {
        popupView = LayoutInflater.from(getContext()).inflate(2131493167, (ViewGroup) txtAutoComplete.getRootView(), false);
        atvAutoComplete = popupView.findViewById(R.id.atvAutoComplete);
        popupView.measure(View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST);
        popupWindow = new RevealPopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The popup is set to work with the input method, so the keyboard stays available while it
        // is open.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // Any layout change inside the popup, such as new rows, posts a reposition so the popup's
        // height tracks its content.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post(() -> {
                    repositionPopup();
                });
            }
        });


    }

    public boolean isUserInputAllowed() {
        return userInputAllowed;
    }

    public void setErrorText(CharSequence error) {
        this.txtAutoComplete.setError(error);
    }

    /**
     * Shared by every constructor. The layout is bound before any field is used, and the dialog is
     * created before setSearchFieldHint sets its title.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, 2131493262, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoCompleteWithLoader, defStyleAttr, defStyleRes);
        // Attributes are read by index within the AutoCompleteWithLoader styleable. The type
        // integer indexes DisplayType in declaration order, defaulting to POPUP.
        this.searchFieldHint = a.getString(5);
        this.type = DisplayType.values()[a.getInt(6, 0)];
        this.useCardView = a.getBoolean(2, useCardView);
        this.useTextInputLayout = a.getBoolean(3, useTextInputLayout);
        this.userInputAllowed = a.getBoolean(4, userInputAllowed);
        this.endDrawable = a.getDrawable(1);
        this.startDrawable = a.getDrawable(0);
        a.recycle();

        if (startDrawable != null) {
            // Each drawable is wrapped with an inset equal to the field's compound drawable
            // padding on all four sides.
            startDrawable = new InsetDrawable(startDrawable, txtAutoComplete.getCompoundDrawablePadding(), txtAutoComplete.getCompoundDrawablePadding(), txtAutoComplete.getCompoundDrawablePadding(), txtAutoComplete.getCompoundDrawablePadding());
        }
        if (endDrawable != null) {
            endDrawable = new InsetDrawable(endDrawable, txtAutoComplete.getCompoundDrawablePadding(), txtAutoComplete.getCompoundDrawablePadding(), txtAutoComplete.getCompoundDrawablePadding(), txtAutoComplete.getCompoundDrawablePadding());
        }
        txtAutoComplete.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);

        // A dialog exists only for OPEN_WINDOW outside in-place mode. It is built from the same
        // attributes, and closing it hides the keyboard.
        if (!inPlace) {
            if (type == DisplayType.OPEN_WINDOW) {
                dialog = new ACLWindowDialog<>(getContext(), attrs, defStyleAttr, defStyleRes);
                dialog.setItemListener(item -> selectItem((MODEL) item));
                dialog.setOnDismissListener((di) -> AppBarStateObservable.hideKeyboard(getContext()));
            }
        }
        if (inPlace) {
            setType(DisplayType.IN_PLACE);
        } else {
            setType(type);
        }
        this.setSearchFieldHint(searchFieldHint);

        // Without a TextInputLayout, the field's parent is emptied and the card's content is
        // replaced by the bare field.
        if (!this.useTextInputLayout) {
            ((ViewGroup) txtAutoComplete.getParent()).removeAllViews();
            cardView.removeAllViews();
            cardView.addView(txtAutoComplete);
        }

        // Without the card, the card's first child moves into the card's parent, appended at the
        // end of its children.
        if (!useCardView) {
            ViewGroup parent = (ViewGroup) cardView.getParent();
            parent.removeView(cardView);
            View cardViewRoot = cardView.getChildAt(0);
            cardView.removeAllViews();
            parent.addView(cardViewRoot);
        }

        // Gaining focus opens the popup and losing it closes it. showPopup does nothing when there
        // is no popup or no items.
        txtAutoComplete.setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                showPopup();
            } else {
                dismissPopup();
            }
        });

        // Descendants are offered focus before this container, which works with
        // onRequestFocusInDescendants to land focus on the field.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // IME Next moves focus to the next sibling in the parent, if there is one, posted so it
        // runs after this action returns. The action is consumed even when this is the last child.
        txtAutoComplete.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                ViewGroup parent = (ViewGroup) getParent();
                int index = parent.indexOfChild(this);
                if (index < parent.getChildCount() - 1) {
                    parent.post(() -> parent.getChildAt(index + 1).requestFocus());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Records the selection on this and the active instance, then notifies the listener. In
     * OPEN_WINDOW mode it copies the item's text into this field and hides the keyboard; this
     * outer field has no search stream in that mode, so no suppression is needed.
     */
    public final void selectItem(MODEL item) {
        this.selectedItem = item;
        getAclObject().selectedItem = item;

        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item);
        }

        if (type == DisplayType.OPEN_WINDOW) {
            try {
                txtAutoComplete.setText(itemTextFunc.apply(item));
                AppBarStateObservable.hideKeyboard(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isDialogActive() {
        return type == DisplayType.OPEN_WINDOW && dialog != null;
    }

    /**
     * Sets the selection from code without notifying the listener. The text is written with
     * suppression so no search starts, and the dialog's inner widget receives the same item. If
     * itemTextFunc fails, the text stays unchanged, but the flag is still cleared.
     */
    public AutoCompleteWithLoader updateSelectedItem(MODEL item) {
        this.selectedItem = item;
        try {
            suppressTextChange.set(true);
            txtAutoComplete.setText(itemTextFunc.apply(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
        suppressTextChange.set(false);
        if (isDialogActive()) {
            dialog.autoComplete.updateSelectedItem(item);
        }
        return this;
    }

    /**
     * Outside OPEN_WINDOW, it sets up this widget's list through loaderProxy, starts the search
     * stream and handles row taps. With a dialog, it binds the dialog's inner widget the same way,
     * so in OPEN_WINDOW mode searching runs only there.
     */
    public <LOADER extends PagedDataSource<MODEL> & SearchQueryListener<CharSequence>,
            ADAPTER extends BaseAutoLoadingAdapter<MODEL, ? extends RecyclerView.ViewHolder> & Filterable> void bindLoader(LOADER loader,
                                                                                                                           Class<ADAPTER> adapterClass,
                                                                                                                           Function<MODEL, String> itemTextFunc,
                                                                                                                           Function<String, MODEL> textToItemFunc,
                                                                                                                           AdapterBinder<MODEL> adapterConfig) {
        this.loader = loader;
        this.itemTextFunc = itemTextFunc;
        this.textToItemFunc = textToItemFunc;
        if (type != DisplayType.OPEN_WINDOW) {
            adapterConfig.setDataSource(loaderProxy);
            adapterConfig.setAdapterClass(adapterClass);
            atvAutoComplete.setupFromConfig(adapterConfig);
            observeSearchText();
            // A row tap closes the popup, writes the item's text with suppression, clears the
            // error and selects the item. index points into loader.getItems(), the list the proxy
            // exposes to the adapter.
            atvAutoComplete.getAdapter().setOnCheckedChangeListener((index, isChecked) -> {
                        dismissPopup();
                        MODEL item = loader.getItems().get(index);
                        try {
                            suppressTextChange.set(true);
                            txtAutoComplete.setText(itemTextFunc.apply(item));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        suppressTextChange.set(false);
                        clearError();
                        selectItem(item);
                    }
            );
        }

        if (dialog != null) {
            dialog.autoComplete.bindLoader(loader, adapterClass, itemTextFunc, textToItemFunc, adapterConfig);
        }
    }

    /**
     * Receives every distinct text, including the initial one and suppressed programmatic changes,
     * because the stream calls it before skip and filter. Listener exceptions are printed and
     * swallowed.
     */
    public void onTextChanged(Editable text) {
        if (textChangeListener != null) {
            try {
                textChangeListener.accept(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies to the active instance and returns it, so chained calls go to the dialog's widget
     * when a dialog is active.
     */
    public AutoCompleteWithLoader setThreshold(int threshold) {
        getAclObject().threshold = threshold;
        return getAclObject();
    }

    /**
     * Posted to the field, so the error is cleared after work already queued on the UI thread.
     */
    public void clearError() {
        this.txtAutoComplete.post(() -> this.txtAutoComplete.setError(null));
    }

    /**
     * How the suggestions are shown: in a popup under the field, in a list in place, or in a
     * full-window dialog (the order of the acl_displayType attribute's values).
     */
    public enum DisplayType {
        POPUP, IN_PLACE, OPEN_WINDOW
    }

    /**
     * Receives the item picked from the list or dialog; updateSelectedItem doesn't call it.
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(Object item);
    }
}
