/*
 * A card that shows a paged list in atvItems, a "show all" label, an invite button and a comment
 * row, and keeps the label and button in step with a separate observable of items. loadAndBind
 * either fills the comment row or hides it, sets up the list with the data source, and wraps the
 * subscription to snObservable in snSubscribe so it can be started again. onDetachedFromWindow
 * disposes a live subscription and sets snStoppedByDetach; onAttachedToWindow then reruns
 * snSubscribe, so the card listens only while attached. Visibility changes are posted to the main
 * thread rather than made inside the callback.
 */
package com.caldario.shaludeh.ui.widget.showMoreListContainer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import unnamed.LayoutType;
import unnamed.DataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CardviewShowMoreListContainer extends FrameLayout {

    @BindView(R.id.atv_items) public AutoLoadingView atvItems;
    @BindView(R.id.txt_show_more_list_title) public TextView shmTxtTitle;
    @BindView(R.id.lbl_show_all) public TextView lblShowAll;
    @BindView(R.id.btn_invite_others_showMoreListContainer) public CompoundTintableTextView btnInviteOthers;
    @BindView(R.id.img_sender_avatar) public AvatarImageView imgSenderAvatar;
    @BindView(R.id.txt_message) public EditText txtMessage;
    @BindView(R.id.const_send_comment) public ConstraintLayout constSendComment;
    // Item count from which the "show all" label is displayed; also used as the page size.
    public int showAllThreshold;
    /**
     * Live subscription to snObservable, replaced by each run of snSubscribe.
     */
    private Disposable snDisposable;
    /**
     * Builds a fresh subscription and stores it in snDisposable; it is kept so attach can
     * resubscribe with the same observable and flags.
     */
    private Runnable snSubscribe;
    /**
     * True only after detach disposed a live subscription; attach clears it before resubscribing,
     * so a detach with nothing live causes no resubscribe.
     */
    private boolean snStoppedByDetach;




    public CardviewShowMoreListContainer(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

       /**
        * Shared by all constructors. Inflating and binding come first because shmTxtTitle is used
        * after the attributes are read.
        */
       public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.show_more_list_container);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShowMoreListContainer, defStyleAttr, 0);

        // Index 2 of the ShowMoreListContainer styleable, defaulting to 1; index 3 holds the
        // title.
        showAllThreshold = typedArray.getInteger(2, 1);
        String titleText = typedArray.getString(3);
        typedArray.recycle();

        // The title read from the attributes is handed to shmTxtTitle; getString returns null when
        // no title attribute is set.
        HeapInternal.suppress_android_widget_TextView_setText(shmTxtTitle, titleText);


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Example: bind, then detach (the subscription is disposed and the flag set), then
        // reattach: the flag is cleared and snSubscribe runs again with the arguments of the last
        // loadAndBind.
        if (snStoppedByDetach && snSubscribe != null) {
            snStoppedByDetach = false;
            snSubscribe.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a subscription that is still live counts, so one that is already disposed is not
        // restarted on the next attach.
        if (snDisposable != null && !snDisposable.isDisposed()) {
            snDisposable.dispose();
            snStoppedByDetach = true;
        }
        super.onDetachedFromWindow();
    }

    public BaseAutoLoadingAdapter getAdapter() {
        return atvItems.getAdapter();
    }


    public void setContent(@LayoutRes int layoutId) {
        getContext();
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
    }
    public CardviewShowMoreListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CardviewShowMoreListContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Starts at page 0 with pageSize 1, the default view state and no adapter customization.
     */
    public <T> void bindData(boolean hideSendComment, BaseUser currentUser, Observable<List<T>> snObservable, DataSource<T> source, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterType
            , View.OnClickListener showAllClickListener, View.OnClickListener btnInviteOthersOnClickListener ,  View.OnClickListener sendCommentOnClickListener
            ) {
        loadAndBind(hideSendComment, currentUser, snObservable, source, adapterType, 0, 1, AutoLoadingView.DEFAULT_VIEW_STATE
                , false, showAllClickListener, btnInviteOthersOnClickListener,sendCommentOnClickListener);
    }

     /**
      * Unlike the job cards, this calls setup on every call. Main thread only, since views are
      * touched directly.
      */
     @SuppressLint("CheckResult")
      public <T> void loadAndBind(boolean hideSendComment, BaseUser currentUser, Observable<List<T>> snObservable
                        , final DataSource<T> source, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterType, int page, int pageSize
                        , @NonNull  LayoutType viewState, boolean customizeAdapter, View.OnClickListener showAllClickListener
                                 , View.OnClickListener btnInviteOthersOnClickListener, View.OnClickListener sendCommentOnClickListener) {

         // Hiding the comment row also turns on the empty-list path, which swaps the label for the
         // invite button.
         if (hideSendComment) {
             constSendComment.setVisibility(GONE);
         }else {
             // Otherwise the row shows the current user's avatar, disabled so it does not react to
             // taps.
             imgSenderAvatar.bindAvatar(currentUser);
         imgSenderAvatar.setClickable(false);
         imgSenderAvatar.setEnabled(false);

         }


        source.setPageSize(showAllThreshold);
        atvItems.setup(source, adapterType,page, pageSize, viewState, customizeAdapter);

        // The list does not take part in nested scrolling, so an enclosing scrolling parent
        // handles the scroll.
        atvItems.getRecyclerView().setNestedScrollingEnabled(false);


        // Disposing first keeps a single subscription; clearing the flag stops the next attach
        // from running snSubscribe a second time.
        if (snDisposable != null) {
            snDisposable.dispose();
        }
        snStoppedByDetach = false;
        // snObservable and the flags are captured by the lambda, so every later run subscribes to
        // this same observable with these same flags until loadAndBind is called again.
        snSubscribe = () -> snDisposable = snObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> items) throws Exception {
                        updateShowAll(items);
                        btnInviteOthers.post(()
                        -> {
                        // Posted through the button, so when both views are attached it runs after
                        // updateShowAll's own post and its choice wins. With the comment row
                        // hidden, an empty list hides the label and shows the invite button;
                        // non-empty lists leave the button as it is.
                        if (hideSendComment && items != null) {
                            if (items.size() == 0) {
                                lblShowAll.setVisibility(GONE);
                                btnInviteOthers.setVisibility(VISIBLE);
                            }
                        }
                         });
                    }
                },Throwable::printStackTrace);
        snSubscribe.run();




        // Listeners are replaced on every call; a tap on the message field goes to
        // sendCommentOnClickListener.
        lblShowAll.setOnClickListener(showAllClickListener);
        btnInviteOthers.setOnClickListener(btnInviteOthersOnClickListener);
        txtMessage.setOnClickListener(sendCommentOnClickListener);


    }
   /**
    * Runs on the next main-thread pass and always leaves the list visible. Example with
    * showAllThreshold 3: two items hide the label and three show it; a null list always shows it.
    */
   public  <V> void updateShowAll(List<V> items) {
        post(() -> {
            atvItems.setVisibility(View.VISIBLE);
            if (items != null) {
                if (items.size() < showAllThreshold) {
                    lblShowAll.setVisibility(View.GONE);
                } else lblShowAll.setVisibility(View.VISIBLE);

            } else {

                lblShowAll.setVisibility(View.VISIBLE);

            }
        }) ;
    }
}
