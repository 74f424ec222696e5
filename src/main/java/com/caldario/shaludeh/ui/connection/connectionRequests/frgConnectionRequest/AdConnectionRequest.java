/*
 * Binds incoming connection requests into rows and runs the accept and reject actions for each.
 * onBindItem fills the avatar, name, status and mutual-friend count, tints the card when the
 * sender matches highlightedUsername, and wires the buttons to the presenter given to
 * setPresenter. Both actions run on the io scheduler. Then, on the main thread, they remove the
 * row from the shared dataSource, signal emptySubject when the list runs out, and set the accepted
 * flag that the hosting activity reads on back.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.rey.material.widget.ImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.ConnectionRequest;
import unnamed.ConnectionRequestPresenter;
import unnamed.DialogManager;
import unnamed.PagedDataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Adapter for incoming connection requests. After a successful accept or reject, the row is
 * removed locally and the list reloads from its first page, as the request is gone from the server.
 */
public class AdConnectionRequest extends BaseAutoLoadingAdapter<ConnectionRequest, AdConnectionRequest.ViewHolderConnectionRequest> {

    /*region Fields*/
    public PublishSubject<Boolean> emptySubject = PublishSubject.create();
    /**
     * Set on any successful accept or reject, not only accepts, and never reset here; isAccepted
     * exposes it.
     */
    public boolean accepted = false;
    /**
     * Username of the row to tint; null or empty tints none. It is read at bind time, so rows
     * already shown keep their color until rebound.
     */
    public String highlightedUsername;
    /*endregion*/

    /*region Life Cycle*/
    @Override
    public AdConnectionRequest.ViewHolderConnectionRequest onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate with parent for layout params but are not attached, since RecyclerView
        // attaches them itself.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_friend_request, parent, false);
        return new AdConnectionRequest.ViewHolderConnectionRequest(itemView);
    }

    /*endregion*/

    /*region Public Methods*/
    public static class ViewHolderConnectionRequest extends RecyclerView.ViewHolder {

        /*region Fields*/
        @BindView(R.id.img_sender_profile)
        public com.caldario.shaludeh.ui.widget.AvatarImageView imgSenderAvatar;

        @BindView(R.id.lbl_requester_full_name)
        public TextView lblRequesterFullName;

        @BindView(R.id.lbl_requester_status_text)
        public TextView lblRequesterStatusText;

        @BindView(R.id.txt_num_mutual_friends)
        public TextView txtNumMutualFriends;

        @BindView(R.id.img_confirm)
        public ImageView imgAcceptRequest;

        @BindView(R.id.img_remove)
        public ImageView imgRejectRequest;

        @BindView(R.id.lbl_mutual_friends)
        public TextView lblMutualFriends;

        @BindView(R.id.crd_friend_request)
        public CardView crdFriendRequest;
        /*endregion*/

        /*region Life Cycle*/
        public ViewHolderConnectionRequest(View itemView) {
            super(itemView);
            // Fills the @BindView fields above by id from the row view.
            ButterKnife.bind(this, itemView);
        }
        /*endregion*/

    }

    /**
     * Must be set before any accept or reject is tapped, since both handlers call it without a
     * null check.
     */
    public ConnectionRequestPresenter presenter;

    public void setPresenter(ConnectionRequestPresenter presenter) {
        this.presenter = presenter;
    }
    /*endregion*/

    /*region Override Base Methods*/
    @Override
    public void onBindItem(AdConnectionRequest.ViewHolderConnectionRequest holder, int position, ConnectionRequest request) {

        holder.imgSenderAvatar.bindAvatar(request.getSender());
        // A null name or status shows as empty text, so a recycled row never keeps the previous
        // sender's text.
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblRequesterFullName, request.getSender().getFullName() != null ? request.getSender().getFullName() : "");
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblRequesterStatusText, request.getSender().getStatusText() != null ? request.getSender().getStatusText() : "");
        int mutualFriends = request.getMutualFriendsCount();
        // A count of 4 shows "4"; zero or a negative count blanks both the number and its label.
        if (mutualFriends > 0) {
            HeapInternal.suppress_android_widget_TextView_setText(holder.txtNumMutualFriends, String.valueOf(mutualFriends));
        } else {
            HeapInternal.suppress_android_widget_TextView_setText(holder.lblMutualFriends, "");
            HeapInternal.suppress_android_widget_TextView_setText(holder.txtNumMutualFriends, "");
        }

        // Exact, case-sensitive match: highlightedUsername "sam" tints a request from "sam" with
        // the light accent but not one from "Sam". Every other row is reset to white.
        boolean highlighted = !TextUtils.isEmpty(highlightedUsername) && highlightedUsername.equals(request.getSender().getUsername());
        int bgColor = highlighted ? R.color.colorAccentLight : R.color.colorWhite;
        holder.crdFriendRequest.setBackground(new ColorDrawable(getContext().getResources().getColor(bgColor)));

        holder.imgAcceptRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);

                // The call runs on an io thread and its result is handled on the main thread,
                // where the list may be changed.
                presenter.acceptRequest(request.getSender().getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isSuccess -> {
                            if (isSuccess) {
                                // Set before the position check, so the activity still reports a
                                // change when the row has already left the list.
                                accepted = true;
                                int pos = holder.getAdapterPosition();
                                // NO_POSITION means the holder is no longer bound to a row;
                                // nothing is removed and no reload runs.
                                if (pos == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                // getRequests returns this adapter's dataSource, the same list the
                                // reject handler edits directly.
                                getRequests(AdConnectionRequest.this).getItems().remove(pos);
                                notifyItemRemoved(pos);
                                // Rebinds rows from the removed spot onward so their positions
                                // refresh. With five rows, removing position 1 leaves four and
                                // rebinds from index 1.
                                notifyItemRangeChanged(pos, getItemCount());
                                if (getRequestItems(AdConnectionRequest.this).getItems().isEmpty()) {
                                    // Emits true only when the last row is removed; it never emits
                                    // false.
                                    emptySubject.onNext(true);
                                }
                                dataSource.loadFreshData();
                            }

                        }, error -> {
                            DialogManager.ToastHelper.showMessageWithType(getContext(), error.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                        });

            }
        });

        // Reject follows the same steps as accept, including setting accepted.
        holder.imgRejectRequest.setOnClickListener(v -> {

            presenter.rejectRequest(request.getSender().getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSuccess -> {
                        if (isSuccess) {
                            accepted = true;
                            int pos = holder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            dataSource.getItems().remove(pos);
                            notifyItemRemoved(pos);
                            notifyItemRangeChanged(pos, getItemCount());

                            if (dataSource.getItems().isEmpty()) {
                                emptySubject.onNext(true);
                            }
                            dataSource.loadFreshData();
                        }

                    }, error -> {
                        DialogManager.ToastHelper.showMessageWithType(getContext(), error.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                    });

        });

        // A tap anywhere on the card reaches whatever click handler the avatar view has.
        holder.crdFriendRequest.setOnClickListener(v -> holder.imgSenderAvatar.performClick());

    }
    /*endregion*/

    /*region Getter/Setter*/
    public static PagedDataSource getRequests(AdConnectionRequest adapter) {
        return adapter.dataSource;
    }

    public static PagedDataSource getRequestItems(AdConnectionRequest adapter) {
        // Returns the same dataSource as getRequests.
        return adapter.dataSource;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setHighlightedUsername(String highlightedUsername) {
        this.highlightedUsername = highlightedUsername;
    }
    /*endregion*/
}
