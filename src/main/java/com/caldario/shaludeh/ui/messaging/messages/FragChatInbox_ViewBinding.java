/*
 * Wires the chat-inbox fragment's views. It stores the message list, send button and chat card on
 * the fragment. It routes clicks on the send button and the four invitation views to the
 * fragment's single onViewClicked, which receives the clicked view to tell them apart. The five
 * clicked views are kept in this object's own fields so unbind can detach their listeners. unbind
 * clears everything and may be called only once.
 */
package com.caldario.shaludeh.ui.messaging.messages;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragChatInbox_ViewBinding implements Unbinder {
    public FragChatInbox target;

    /**
     * Held here only so unbind can remove their click listeners; the fragment itself stores the
     * send button but none of the invitation views.
     */
    public View viewFabSendMessages;
    public View viewWhatsappInvitation;
    public View viewTelegramInvitation;
    public View viewSmsInvitation;
    public View viewEmailInvitation;

    public FragChatInbox_ViewBinding(final FragChatInbox target, View source) {
        this.target = target;

        target.atvMessages = Utils.findRequiredViewAsType(source, R.id.atvMessages, "field 'atvMessages'", AutoLoadingView.class);

        View view;
        // The untyped lookup followed by castView keeps the raw view for the listener as well; the
        // description names both the field and the method so a missing-id error reports both uses.
        view = Utils.findRequiredView(source, R.id.fabSendMessages, "field 'fabSendMessages' and method 'onViewClicked'");
        target.fabSendMessages = Utils.castView(view, R.id.fabSendMessages, "field 'fabSendMessages'", FloatingActionButton.class);
        viewFabSendMessages = view;
        // The debouncing listener ignores further clicks that arrive before the first one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.cardChatBox = Utils.findRequiredViewAsType(source, R.id.card_chat_box, "field 'cardChatBox'", CardView.class);

        // Invitation views are looked up without a type check and not assigned to the fragment,
        // since only their click handling is needed.
        view = Utils.findRequiredView(source, R.id.tvWhatsappInvitation, "method 'onViewClicked'");
        viewWhatsappInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvTelegramInvitation, "method 'onViewClicked'");
        viewTelegramInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvSMSInvitation, "method 'onViewClicked'");
        viewSmsInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvEmailInvitation, "method 'onViewClicked'");
        viewEmailInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FragChatInbox target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above rather than calling
        // setOnClickListener on view fields that are already null.
        this.target = null;

        target.atvMessages = null;
        target.fabSendMessages = null;
        target.cardChatBox = null;

        // Each anonymous listener captures the fragment, so removing it stops the views from
        // holding a reference to the fragment after unbind.
        viewFabSendMessages.setOnClickListener(null);
        viewFabSendMessages = null;
        viewWhatsappInvitation.setOnClickListener(null);
        viewWhatsappInvitation = null;
        viewTelegramInvitation.setOnClickListener(null);
        viewTelegramInvitation = null;
        viewSmsInvitation.setOnClickListener(null);
        viewSmsInvitation = null;
        viewEmailInvitation.setOnClickListener(null);
        viewEmailInvitation = null;
    }
}
