/*
 * Shows a conversation in a RecyclerView as date-stamp rows and chat bubbles, taking items from
 * the base class's dataSource. getItemViewType maps each item to a ViewType ordinal,
 * onCreateViewHolder turns that ordinal back into a holder and layout, and onBindItem computes the
 * type again to decide how to fill the row. The presenter from setPresenter decides which messages
 * are the user's own and marks opponent messages read, so it must be set before rows are typed or
 * bound. initialize creates the time formatter that binding uses.
 */
package com.caldario.shaludeh.ui.messaging.conversation;

import android.content.res.Resources;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.utils.span.LinkifyUtils;
import com.nh.utils.widget.TintableImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.ChatMessage;
import unnamed.ConversationItem;
import unnamed.ConversationPresenter;
import unnamed.ConversationView;
import unnamed.DateFormatter;
import unnamed.DateStampItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdConversation extends BaseAutoLoadingAdapter<ConversationItem, RecyclerView.ViewHolder> {
    /**
     * The ordinals of these constants are the RecyclerView view type ints, so reordering them
     * changes the mapping in both getItemViewType and onCreateViewHolder.
     */
    public enum ViewType {
        MESSAGE_OWN,
        MESSAGE_OPPONENT,
        DATE_STAMP,
    }

    public ConversationPresenter<ConversationView> presenter;
    public SimpleDateFormat dateFormat;

    public void setPresenter(ConversationPresenter<ConversationView> presenter) { this.presenter = presenter; }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This converts the int back by ordinal, for example 2 becomes DATE_STAMP; a value outside
        // 0 to 2 throws ArrayIndexOutOfBoundsException.
        ViewType type = ViewType.values()[viewType];
        switch (type) {
            case DATE_STAMP:
                return new ViewHolderDateStamp(
                        LayoutInflater.from(parent.getContext()).inflate(2131493022, parent, false));
            case MESSAGE_OWN:
                return new ViewHolderMessage(
                        LayoutInflater.from(parent.getContext()).inflate(2131493024, parent, false));
            // Own and opponent messages share one holder class and differ only in the layout they
            // inflate.
            case MESSAGE_OPPONENT:
            default:
                return new ViewHolderMessage(
                        LayoutInflater.from(parent.getContext()).inflate(2131493023, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a DateStampItem is cast to ChatMessage below, so any other item
        // type throws ClassCastException.
        ConversationItem item = dataSource.getItems().get(position);
        if (item instanceof DateStampItem)
            return ViewType.DATE_STAMP.ordinal();

        ChatMessage message = (ChatMessage) dataSource.getItems().get(position);
        // This needs the presenter set through setPresenter before the list asks for view types.
        boolean isOwnMessage = presenter.isOwnMessage(message);
        ViewType type = isOwnMessage ? ViewType.MESSAGE_OWN : ViewType.MESSAGE_OPPONENT;
        return type.ordinal();
    }

    @Override
    public void initialize() {
        super.initialize();
        // The "HH:mm" format is 24-hour, so a message sent at 2:05 pm shows "14:05". It is created
        // here, so it exists only after initialize has run.
        dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, ConversationItem item) {
        // The type is recomputed from the position instead of read from the holder, so the cast
        // below holds only while the item at this position is the same kind it was when the holder
        // was created.
        int type = getItemViewType(position);
        if (type == ViewType.DATE_STAMP.ordinal()) {
            ViewHolderDateStamp holderDateStamp = (ViewHolderDateStamp) holder;
            DateStampItem dateStampItem = (DateStampItem) item;
            holderDateStamp.lblDateStamp.setText(
                    DateFormatter.formatDate(dateStampItem.getDate().getTime(), DateFormatter.DateFormatType.DATE_TEXT_DAY_BASE));
        } else {
            ViewHolderMessage holderMessage = (ViewHolderMessage) holder;
            ChatMessage message = (ChatMessage) item;
            final boolean isOwnMessage = presenter.isOwnMessage(message);
            holderMessage.lblMessage.setText(message.getText());
            // Linkify runs after setText so that links are found in the text just set.
            LinkifyUtils.linkify(holderMessage.lblMessage, Linkify.ALL);
            // getTimestamp is used as epoch milliseconds, because that is what the Date
            // constructor expects.
            holderMessage.lblMessageTime.setText(dateFormat.format(new Date(message.getTimestamp())));
            // imgRead can be null when the holder's binding stopped before reaching it, because
            // ViewHolderMessage catches binding exceptions.
            if (holderMessage.imgRead != null) {
                if (isOwnMessage) {
                    holderMessage.imgRead.setVisibility(View.VISIBLE);
                    // status icon and its tint for own messages
                    int resId = 0;
                    int colorTintId = 2131100156;
                    // The received and read flags take priority over the send status, and being
                    // read also switches the tint colour.
                    if (message.isReceived() || message.isRead()) {
                        resId = 2131230988;
                        if (message.isRead())
                            colorTintId = 2131100157;
                    } else if (message.getSendStatus() != null) {
                        // A send status not matched by any case leaves resId at 0.
                        switch (message.getSendStatus()) {
                            case IS_SENDING:
                                resId = 2131230907;
                                break;
                            case SUCCESSFULLY_SENT:
                                resId = 2131230990;
                                break;
                            case FAILED_TO_SEND:
                                resId = 2131231202;
                                // A failed send gets its own tint as well as its own icon.
                                colorTintId = 2131100147;
                                break;
                        }
                    }
                    if (resId != 0) {
                        holderMessage.imgRead.setImageResource(resId);
                        Resources resources = getContext().getResources();
                        holderMessage.imgRead.setColorFilter(resources.getColor(colorTintId));
                    }
                } else
                    holderMessage.imgRead.setVisibility(View.GONE);
            }



            // The read flag is set locally before the request, so binding the same row again does
            // not send a second request. The error callback resets the flag, so a later bind will
            // try again.
            if (!message.isRead() && !isOwnMessage) {
                message.setRead(true);
                presenter
                        .markAsRead(message)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(apiResponse -> {
                        }, throwable -> {
                            message.setRead(false);
                            throwable.printStackTrace();
                        }, () -> {
                        });
            }
        }
    }

    /**
     * This is an inner, non-static class, so each date-stamp holder keeps a reference to its
     * adapter.
     */
    public class ViewHolderDateStamp extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_date_stamp)
        public TextView lblDateStamp;


        public ViewHolderDateStamp(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binding exceptions are caught here, so a layout that lacks one of these views still yields a
     * holder, with the fields it did not reach left null.
     */
    public static class ViewHolderMessage extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_message)
        public TextView lblMessage;
        @BindView(R.id.img_read)
        public TintableImageView imgRead;
        @BindView(R.id.lbl_message_time)
        public TextView lblMessageTime;
        @BindView(R.id.const_message)
        public ConstraintLayout constMessage;

        public ViewHolderMessage(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {}
        }
    }
}
