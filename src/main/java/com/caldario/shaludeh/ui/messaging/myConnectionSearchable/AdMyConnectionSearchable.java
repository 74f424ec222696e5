/*
 * Backs the connection list of the search screen. Rows come from the inherited data source, are
 * inflated from item_connection and filled with the avatar, name and status text of one
 * Connection, and a tap on a row opens the chat for that connection. Filtering is declared, but
 * getFilter returns null, so search reaches this list only through the data source query the
 * fragment sets.
 */
package com.caldario.shaludeh.ui.messaging.myConnectionSearchable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.RippleConstraintLayout;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Connection;

public class AdMyConnectionSearchable extends BaseAutoLoadingAdapter<Connection, AdMyConnectionSearchable.ViewHolderConnections>
        implements Filterable {

    @Override
    public ViewHolderConnections onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.item_connection, parent, false);

        return new ViewHolderConnections(v);
    }

    @Override
    public int getItemCount() {
        // Reads the size straight from the data source's item list on every call, so that list
        // must not be null.
        return dataSource.getItems().size();
    }

    @Override
    public void onBindItem(final ViewHolderConnections holder, int position, final Connection connection) {
        holder.imgUserAvatar.bindAvatar(connection);
        holder.lblFullName.setText(connection.getFullName() != null ? connection.getFullName() : "");
        holder.lblStatusText.setText(connection.getStatusText() != null ? connection.getStatusText() : "");

        // The listener is replaced on each bind, so a recycled holder opens the chat of the
        // connection it now shows, not of an earlier one.
        holder.cnlConnection.setOnClickListener(view -> getContext().startActivity(ChatActivity.createIntent(getContext(), connection)));
    }

    public void clearItems() {
        dataSource.getItems();
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public static class ViewHolderConnections extends RecyclerView.ViewHolder {
        @BindView(R.id.imgUserAvatar)
        public AvatarImageView imgUserAvatar;
        @BindView(R.id.lblFullName)
        public TextView lblFullName;
        @BindView(R.id.lblStatusText)
        public TextView lblStatusText;
        @BindView(R.id.cnlConnection)
        public RippleConstraintLayout cnlConnection;

        public ViewHolderConnections(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
