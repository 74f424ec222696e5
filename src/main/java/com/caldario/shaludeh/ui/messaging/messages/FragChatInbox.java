package com.caldario.shaludeh.ui.messaging.messages;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;
import com.caldario.shaludeh.ui.emailInvitation.EmailInvitationActivity;
import com.caldario.shaludeh.ui.messaging.myConnectionSearchable.FragMyConnectionSearchable;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.ChatInboxMvpPresenter;
import unnamed.ChatInboxView;
import unnamed.ChatMessageEvent;
import unnamed.Conversation;
import unnamed.DialogManager;
import unnamed.ManagableChangedEvent;
import unnamed.ProfileViewContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public class FragChatInbox extends BaseFragment implements ChatInboxView {

    @Inject
    public ChatInboxMvpPresenter<ChatInboxView> presenter;

    @BindView(R.id.atvMessages)
    public AutoLoadingView atvMessages;

    @BindView(R.id.fabSendMessages)
    public FloatingActionButton fabSendMessages;
    @BindView(R.id.card_chat_box)
    public CardView cardChatBox;

    public List<Conversation> chats;

    public FragChatInbox() {
        new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeManageable(ManagableChangedEvent managableChangedEvent) {
        EventBus.getDefault().removeStickyEvent(managableChangedEvent);
        presenter.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(ChatMessageEvent newMessageEvent) {

        chats = chats == null ? presenter.getDataSource().getItems() : chats;
        boolean isNewMessage = false;

        for (Conversation chat : chats) {
            if (chat.getUser().getId().equals(newMessageEvent.getMessage().getSenderId())) {
                isNewMessage = true;
                chat.setLastMessage(newMessageEvent.getMessage().getBody());
                chat.setUnreadCount(chat.getUnreadCount() + 1);

                atvMessages.getAdapter().notifyDataSetChanged();

                break;
            }

        }

        // No loaded conversation matches the sender, so the list is reloaded
        if (!isNewMessage) {
            presenter.getDataSource().refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(2131493146, container, false);
        ButterKnife.bind(this, root);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadMessages();

        return root;
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @OnClick({R.id.fabSendMessages, R.id.tvEmailInvitation, R.id.tvSMSInvitation, R.id.tvTelegramInvitation, R.id.tvWhatsappInvitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabSendMessages:
                startActivity(ShowFragmentActivity.createIntent(activity, FragMyConnectionSearchable.class, 2131755122));
                break;
            case R.id.tvWhatsappInvitation:
                try {
                    activity.startActivity(AppUtils.createWhatsAppIntent(activity.getString(2131755931), "https://cafebazaar.ir/app/com.example.app"));
                } catch (ActivityNotFoundException e) {
                    DialogManager.ToastHelper.showMessage(activity, getString(2131755838), Toast.LENGTH_SHORT);
                }
                break;

            case R.id.tvTelegramInvitation:
                try {
                    activity.startActivity(Intent.createChooser(AppUtils.createTelegramIntent(activity, activity.getString(2131755931), "https://cafebazaar.ir/app/com.example.app"), ""));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tvSMSInvitation:
                startActivity(InvitationActivity.createIntent(activity));
                break;
            case R.id.tvEmailInvitation:
                try {
                    activity.startActivity(EmailInvitationActivity.newIntent(activity));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFragmentVisible() {

        if (!atvMessages.hasAdapter()) {

            loadMessages();
        }
    }

    public void loadMessages() {

        presenter.prepare();
        AppUtils.setEmptyText(atvMessages, getString(2131755374));
        atvMessages.setup(presenter.getDataSource(), AdChatInbox.class);

        bindFabToAppBar();

        presenter.observeUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Object>) value -> {

            if (value != null) {
                presenter.reload();
            }

        });

    }

    public final void bindFabToAppBar() {
        AppBarLayout appbar = getActivity().getWindow().getDecorView().findViewById(R.id.appbar);
        if (appbar != null) {
            appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                fabSendMessages.setTranslationY(-verticalOffset);
            });
        }
    }


}
