/*
 * Shows suggested connections in rows and lets the user send a connection request to one.
 * onBindItem fills the avatar, name, status and a mutual-friend line, and gives the request icon a
 * Yes/No dialog. Yes calls the presenter given to setPresenter and, on success, reloads the list
 * from the data source. No scheduler is set for the call itself, so it runs wherever the
 * presenter's observable runs; only the result moves to the main thread.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import java.util.Locale;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.ConnectionSuggestion;
import unnamed.ConnectionsView;
import unnamed.DialogManager;
import unnamed.ProfileFeedView;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Items are ConnectionSuggestion values; bindAvatar takes the suggestion itself, whereas the
 * request adapter passes the request's sender.
 */
public class AdProbablyKnow extends BaseAutoLoadingAdapter<ConnectionSuggestion, AdProbablyKnow.ViewHolderProbablyKnow> {


    
    public static class ViewHolderProbablyKnow extends RecyclerView.ViewHolder {

        /*region Fields*/
        @BindView(R.id.img_sender_profile)
        public AvatarImageView imgSenderAvatar;

        @BindView(R.id.lbl_requester_full_name)
        public TextView lblRequesterFullName;

        @BindView(R.id.lbl_requester_status_text)
        public TextView lblRequesterStatusText;

        @BindView(R.id.lbl_mutual_friends)
        public TextView lblMutualFriends;

        @BindView(R.id.img_request_connection)
        public ImageView imgRequestConnection;

        @BindView(R.id.crd_probably_know)
        public CardView crdProbablyKnow;
        /*endregion*/

        /*region Life Cycle*/
        public ViewHolderProbablyKnow(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /*endregion*/

    }

    /*region Override Base Methods*/
    @Override
    public void onBindItem(final AdProbablyKnow.ViewHolderProbablyKnow holder, int position, final ConnectionSuggestion suggestion) {

        holder.imgSenderAvatar.bindAvatar(suggestion);
        // A null name or status becomes empty text so recycled rows don't show a previous
        // suggestion's values.
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblRequesterFullName, suggestion.getFullName() != null ? suggestion.getFullName() : "");
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblRequesterStatusText, suggestion.getStatusText() != null ? suggestion.getStatusText() : "");
        // Three mutual friends shows "3", a space and the lbl_mutual_friends string; zero or a
        // negative count shows nothing.
        if (suggestion.getMutualFriendsCount() <= 0) {
            HeapInternal.suppress_android_widget_TextView_setText(holder.lblMutualFriends, "");
        } else {
            // Formatting with the default locale writes the number in the user's locale.
            HeapInternal.suppress_android_widget_TextView_setText(holder.lblMutualFriends, String.format(Locale.getDefault(), "%d %s", suggestion.getMutualFriendsCount(), getContext().getString(R.string.lbl_mutual_friends)));
        }

        // A new dialog is built on each tap of the request icon.
        holder.imgRequestConnection.setOnClickListener(v -> new DialogManager.DialogBuilder().setContext(getContext())
                .setButtons(DialogManager.DialogButtons.YesNo)
                .setIcon(DialogManager.DialogIcon.Question)
                .setTitleResource(R.string.shp_title_send_connection_request)
                .setPositiveListener((dialog, which) -> presenter.sendConnectionRequest(suggestion.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isSuccess -> {
                            if (isSuccess) {
                                // On success the list refreshes and a toast confirms. An error is
                                // printed to the log and its message shown in a toast.
                                dataSource.loadFreshData();
                                DialogManager.ToastHelper.showMessage(getContext(), getContext().getString(R.string.lbl_msg_connection_request_sent), Toast.LENGTH_SHORT);
                            }
                        }, error -> {
                            error.printStackTrace();
                            String message = error.getLocalizedMessage();
                            DialogManager.ToastHelper.showMessage(getContext(), message != null ? message : error.toString(), Toast.LENGTH_SHORT);
                        }))
                .setNegativeListener((dialog, which) -> {
                    // No only closes the dialog; nothing is sent.
                    dialog.dismiss();
                })
                .build()
                .showDialog()
        );

        // Card taps go to the avatar's own click handler.
        holder.crdProbablyKnow.setOnClickListener(v -> holder.imgSenderAvatar.performClick());

    }

    @Override
    public ViewHolderProbablyKnow onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_probably_know, parent, false);
        return new ViewHolderProbablyKnow(itemView);
    }

    /*endregion*/
    
    public ProfileFeedView<ConnectionsView> presenter;

    /**
     * Needed before any Yes is tapped, as the dialog's positive listener calls this presenter.
     */
    public void setPresenter(ProfileFeedView<ConnectionsView> presenter) {
        this.presenter = presenter;
    }

}
