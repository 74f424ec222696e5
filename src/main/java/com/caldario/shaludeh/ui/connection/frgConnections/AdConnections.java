/*
 * Adapter listing connections. Each row shows the avatar, full name and status text, plus a remove
 * icon whose visibility depends on presenter.checkAccess for the stored user. Confirming removal
 * in a yes/no dialog calls removeConnection through the presenter, and a true result reloads the
 * data source. setPresenterAndUser must run before rows are bound, because onBindItem reads both
 * values.
 */
package com.caldario.shaludeh.ui.connection.frgConnections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.ImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.CompanyContract;
import unnamed.CompanyPresenter;
import unnamed.Connection;
import unnamed.DialogManager;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AdConnections extends BaseAutoLoadingAdapter<Connection, AdConnections.ViewHolderConnections> {

    /**
     * Supplied with user by the hosting fragment through setPresenterAndUser.
     */
    public CompanyPresenter<CompanyContract> presenter;
    public BaseUser user;

    public void setPresenterAndUser(CompanyPresenter<CompanyContract> presenter, BaseUser user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public ViewHolderConnections onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(2131492992, parent, false);
        return new ViewHolderConnections(view);
    }

    @Override
    public void onBindItem(ViewHolderConnections holder, int position, Connection item) {
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not access
        // is granted.
        holder.imgRemoveConnection.setVisibility(presenter.checkAccess(user) ? View.VISIBLE : View.INVISIBLE);
        holder.imgUserAvatar.bindAvatar(item);
        // Null full name or status text becomes an empty string, overwriting any text from a
        // recycled row.
        holder.lblFullName.setText(item.getFullName() != null ? item.getFullName() : "");
        holder.lblStatusText.setText(item.getStatusText() != null ? item.getStatusText() : "");

        // A tap anywhere on the row is forwarded to the avatar's own click handling.
        holder.cnlConnection.setOnClickListener(v -> holder.imgUserAvatar.performClick());
        // Yes subscribes to removeConnection, and the presenter keeps that subscription; No only
        // dismisses the dialog.
        holder.imgRemoveConnection.setOnClickListener(v -> new DialogManager.DialogBuilder()
                .setContext(getContext())
                .setTitleResource(2131755870)
                .setButtons(DialogManager.DialogButtons.YesNo)
                .setIcon(DialogManager.DialogIcon.Question)
                .setPositiveListener((dialog, which) ->presenter.addSubscription(presenter.removeConnection(item)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Only a true result reloads fresh data; false leaves the list
                            // unchanged, and an error is just printed.
                            if(result)
                                dataSource.loadFreshData();
                        }, Throwable::printStackTrace)))
                .setNegativeListener((dialog, which) -> dialog.dismiss())
                .build()
                .showDialog());
    }

    public static class ViewHolderConnections extends RecyclerView.ViewHolder {
        @BindView(R.id.lblFullName)
        public TextView lblFullName;
        @BindView(R.id.lblStatusText)
        public TextView lblStatusText;
        @BindView(R.id.imgUserAvatar)
        public AvatarImageView imgUserAvatar;
        @BindView(R.id.cnlConnection)
        public RippleConstraintLayout cnlConnection;
        @BindView(R.id.imgRemoveConnection)
        public ImageView imgRemoveConnection;

        public ViewHolderConnections(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
