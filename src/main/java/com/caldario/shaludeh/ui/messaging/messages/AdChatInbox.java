package com.caldario.shaludeh.ui.messaging.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.RippleConstraintLayout;

import java.util.Locale;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Conversation;
import unnamed.DateFormatter;
import unnamed.TypefaceUtils;
import unnamed.BaseUser;

public class AdChatInbox extends BaseAutoLoadingAdapter<Conversation, AdChatInbox.ViewHolder> {

    public AdChatInbox() {
    }

    @Override
    public void onBindItem(final ViewHolder holder, final int position, final Conversation item) {

        if (item.getUser() == null) {
            return;
        }

        final BaseUser user = item.getUser();

        holder.tvAuthorName.setText(user.getFullName());
        holder.lblSendTime.setText(DateFormatter.formatDate(item.getSendTime(), DateFormatter.DateFormatType.DATE_TEXT));


        if (item.getUnreadCount() > 0) {
            holder.lblMessageCountBadge.setText(String.format(Locale.getDefault(), "%d", item.getUnreadCount()));
    }

        holder.lblMessageCountBadge.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);


        holder.tvMessageBody.setText(item.getLastMessage());

        holder.imgAvatar.bindAvatar(user);

        TypefaceUtils.applyTextAppearance(holder.itemView.getContext(), holder.tvMessageBody, item.isRead() ?
                2131820810 :
                2131820811);

        holder.constMain.setOnClickListener(view -> {

            item.setUnreadCount(0);
            holder.lblMessageCountBadge.setVisibility(View.INVISIBLE);
            getContext().startActivity(ChatActivity.createIntent(getContext(), item.getUser()));
        });
        }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131492971, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgAvatar)
        public AvatarImageView imgAvatar;
        @BindView(R.id.imgvSendTimeClock)
        public ImageView imgvSendTimeClock;
        @BindView(R.id.lblSendTime)
        public TextView lblSendTime;
        @BindView(R.id.tvAuthorName)
        public TextView tvAuthorName;
        @BindView(R.id.tvMessageBody)
        public TextView tvMessageBody;
        @BindView(R.id.lblMessageCountBadge)
        public TextView lblMessageCountBadge;
        @BindView(R.id.const_main)
        public RippleConstraintLayout constMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
