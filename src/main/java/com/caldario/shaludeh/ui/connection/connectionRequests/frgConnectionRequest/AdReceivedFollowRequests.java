/*
 * Adapter for received follow requests, shown in multiple-choice mode. Tapping a row's button or
 * frame stores a request body for that user and then simulates a click on the row's checkable
 * layout. When onLoadStateChanged runs for a real, connected item, it sends the stored body
 * through the presenter's confirmFollow. A true result clears all choices and refreshes the feed.
 * A false result or an error morphs the row's button. followResult is exposed so the hosting
 * fragment can merge it into its own emptiness check.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

import unnamed.BaseAutoLoadingAdapter;
import io.reactivex.Observable;
import unnamed.ConnectionsView;
import unnamed.DialogManager;
import unnamed.FollowRequest;
import unnamed.FollowRequestBody;
import unnamed.ImageLoaderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ProfileFeedView;
import io.reactivex.subjects.PublishSubject;

public class AdReceivedFollowRequests extends BaseAutoLoadingAdapter<FollowRequest, AdReceivedFollowRequests.ViewHolder> {

    /**
     * Set by the hosting fragment right after setup, and needed before any real, connected item
     * reaches onLoadStateChanged.
     */
    public ProfileFeedView<ConnectionsView> presenter;
    /**
     * Emits true when a tap finds the data source empty; as a PublishSubject, it delivers only to
     * subscribers present at that moment.
     */
    public PublishSubject<Boolean> followResult = PublishSubject.create();
    /**
     * Body for the most recently tapped user; each tap overwrites it, and it stays set after a
     * confirm completes.
     */
    public FollowRequestBody pendingUser;

    @Override
    public void initialize() {
        // Several rows can be checked at once; a successful confirm resets them all with
        // clearChoices.
        setChoiceMode(CHOICE_MODE_MULTIPLE);
    }

    public Observable<Boolean> observeFollowResult() {
        return followResult;
    }

    public void setPresenter(ProfileFeedView<ConnectionsView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, leaving
        // attachment to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493012, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder holder, int position, boolean isRealItem, boolean isConnected) {
        ViewHolder h = (ViewHolder) holder;
        // Rows that are not real items are ignored.
        if (isRealItem) {
            if (isConnected) {
                // With no stored body, no request is sent and an error toast is shown instead.
                if (pendingUser != null) {
                    // observeOn moves both callbacks to the main thread, because each one touches
                    // views or shows a toast.
                    presenter.confirmFollow(pendingUser)
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(result -> {
                                 // A false result morphs the button. A true result refreshes the
                                 // feed, which rebinds the rows; their checks go with the old rows,
                                 // so the request that moves into this position is confirmed by its
                                 // own tap.
                                 if (!result)
                                     morphFollowButton(h);
                                 else {
                                     clearChoices();
                                     presenter.getFeed().refresh();
                                 }
                             }, error -> {
                                 // An error both resets this row's button and shows the error
                                 // message as a short toast.
                                 error.printStackTrace();
                                 morphFollowButton(h);
                                 DialogManager.ToastHelper
                                         .showMessageWithType(getContext(),
                                                 error.getMessage(),
                                                 Toast.LENGTH_SHORT,
                                                 DialogManager.ToastType.ERROR);
                             });
                } else
                    DialogManager.ToastHelper.showResourceWithType(getContext(),
                            2131755676,
                            Toast.LENGTH_SHORT,
                            DialogManager.ToastType.ERROR);
            } else {
                // When isConnected is false, only the button is morphed and nothing is sent.
                morphFollowButton(h);
            }
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, FollowRequest item) {
        // Unchecked rows get their button morphed on every bind; checked rows keep whatever state
        // the recycled holder has.
        if (!isItemChecked(position))
            morphFollowButton(holder);

        if (item != null && item.getUser() != null) {
            holder.imgFollowIcon.bindAvatar(item.getUser());
            // A null or empty name shows as an empty string, clearing any text from a recycled
            // row, but only when item and user are non-null.
            holder.lblFollowName.setText(!TextUtils.isEmpty(item.getUser().getName()) ? item.getUser().getName() : "");
        }

        // The button and the whole frame lead to the same followUser call, so either tap starts
        // the same flow.
        holder.fabDoFollow.setOnClickListener(v -> followUser(holder, item));
        holder.frmSuggestion.setOnClickListener(v -> followUser(holder, item));
    }

    public final void followUser(ViewHolder holder, FollowRequest item) {
        // Users with no id are skipped: no body is stored and the row is not clicked.
        if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getId())) {
            pendingUser = FollowRequestBody.builder()
                                           .setUserId(item.getUser().getId())
                                           .build();
            // The body is stored before this click, so anything the click triggers already finds
            // pendingUser set.
            holder.checkableLayout.performClick();
            // When the source has no items, true goes to followResult; the fragment reads this as
            // empty and hides the request frame.
            if (dataSource.getItems().isEmpty())
                followResult.onNext(true);
        }
    }

    public final void morphFollowButton(ViewHolder holder) {
        // If the button already has state 1 (the state this method sets), it returns early, so the
        // colour animation runs only on a real change.
        if (holder.fabDoFollow.getLineMorphingState() == 1)
            return;
        ImageLoaderUtils
                .animateBackgroundColor(holder.fabDoFollow,
                        getContext().getResources().getColor(2131099703),
                        getContext().getResources().getColor(2131099699));
        // The background colour is animated first, then the line-morphing state is switched with
        // animation enabled.
        holder.fabDoFollow.setLineMorphingState(1, true);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFollowIcon)
        public AvatarImageView imgFollowIcon;
        @BindView(R.id.lblFollowName)
        public TextView lblFollowName;
        @BindView(R.id.fabDoFollow)
        public FloatingActionButton fabDoFollow;
        @BindView(R.id.checkableLayout)
        public CheckableLayout checkableLayout;
        @BindView(R.id.frmSuggestion)
        public FrameLayout frmSuggestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
