/*
 * Shows one chat between the user and an opponent passed in the launch intent. onCreate reads the
 * extras and, if no base user was passed, uses the presenter's default profile. It then builds a
 * ChatRequestBuilder key from the two ids, hands it to the presenter and to the static
 * currentConversation, sets up the list and registers for EventBus ChatEvents. It finishes early
 * when there are no extras or no profile. setupViews injects the presenter that onCreate relies on
 * and attaches this view to it. onResume and onPause keep the static state current for
 * isCurrentConversation, and sends go through onViewClicked, which sendPendingMessage can also
 * trigger.
 */
package com.caldario.shaludeh.ui.messaging.conversation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityTransitions;
import unnamed.AppBarStateObservable;
import unnamed.BaseUser;
import unnamed.ChatEvent;
import unnamed.ChatRequestBuilder;
import unnamed.ConversationPresenter;
import unnamed.ConversationView;
import unnamed.DialogManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseActivity implements ConversationView {
    /**
     * These are shared by all instances. isResumed tracks whether a chat screen is in the
     * foreground, and currentConversation holds the conversation opened or resumed most recently.
     */
    public static AtomicBoolean isResumed = new AtomicBoolean(false);
    public static AtomicReference<ChatRequestBuilder> currentConversation = new AtomicReference<>();

    /**
     * Returns true only while resumed, and only when the argument equals the last conversation set
     * in onCreate or onResume according to ChatRequestBuilder.equals.
     */
    public static boolean isCurrentConversation(ChatRequestBuilder conversationInfo) {
        // The reference is read once into a local, so the null check and the equals call see the
        // same value even if another thread sets it in between.
        ChatRequestBuilder activeConversation = currentConversation.get();
        return isResumed.get() &&
                activeConversation != null &&
                activeConversation.equals(conversationInfo);
    }

    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.atv_conversation)
    public AutoLoadingView atvConversation;
    @BindView(R.id.txt_message)
    public EditText txtMessage;
    @BindView(R.id.img_send)
    public ImageView imgSend;
    @BindView(R.id.img_sender_avatar)
    public AvatarImageView imgSenderAvatar;
    @Inject
    public ConversationPresenter<ConversationView> presenter;


    public BaseUser opponentUser;
    public BaseUser baseUser;
    public String applyJobMessage;
    public Boolean autoSend = false;
    private ChatRequestBuilder conversationInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // Both users arrive as Serializable extras, which is how the createIntent methods put
            // them.
            opponentUser = (BaseUser) extras.getSerializable("EXTRA_OPPONENT_USER");
            baseUser = (BaseUser) extras.getSerializable("EXTRA_BASE_USER");
            applyJobMessage = extras.getString("EXTRA_MESSAGE_APPLY_JOB");
            autoSend = extras.getBoolean("EXTRA_IS_SEND_MESS_AUTO", false);
            // Intents built without a base user fall back to the default profile, and if there is
            // none the screen closes before any setup.
            if (baseUser == null) {
                baseUser = presenter.getDefaultProfile();
                if (baseUser == null) {
                    finish();
                    return;
                }
            }
            // The key pairs the user's id with the opponent's id; the presenter uses it, and
            // isCurrentConversation compares against it.
            conversationInfo = ChatRequestBuilder.builder()
                    .userId(baseUser.getId())
                    .opponentId(opponentUser.getId())
                    .build();
            // The key is set here as well as in onResume, so it is in place before the first
            // resume.
            currentConversation.set(conversationInfo);
            presenter.setConversation(conversationInfo);
            setChildPresenter(presenter);
            setupConversation();
            // The guard is needed because EventBus throws if the same subscriber is registered
            // twice.
            if (!EventBus.getDefault().isRegistered(ChatActivity.this))
                EventBus.getDefault().register(ChatActivity.this);

            // A prefilled message is either sent at once or left in the input field, depending on
            // autoSend.
            if (!TextUtils.isEmpty(applyJobMessage)) {
                sendPendingMessage(autoSend, applyJobMessage);
            }
        } else finish();
    }

    public void setupConversation() {
        toolbar.setBaseUserDto(opponentUser);
        // setup creates the adapter from the AdConversation class passed in, which is why the cast
        // holds. The presenter is set right away because the adapter needs it to decide view
        // types.
        atvConversation.setup(presenter.getDataSource(), AdConversation.class, true);
        ((AdConversation) atvConversation.getAdapter()).setPresenter(presenter);

        // The listener removes itself on the first layout, so reverse layout is set only once.
        // Reverse layout places position 0 at the bottom edge, which is why every scroll call here
        // targets position 0.
        atvConversation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                atvConversation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                atvConversation.post(() -> {
                    ((LinearLayoutManager) atvConversation.getRecyclerView().getLayoutManager()).setReverseLayout(true);
                });
            }
        });
        atvConversation.post(() -> {
            atvConversation.getRecyclerView().setHasFixedSize(true);
            atvConversation.getRecyclerView().scrollToPosition(0);
        });
        // When the view's bottom edge moves up, for example from 1800 to 1000, the list scrolls
        // back to position 0 so the bottom row stays in view.
        atvConversation.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                atvConversation.post(() -> {
                    atvConversation.getRecyclerView().scrollToPosition(0);
                    atvConversation.getRecyclerView().smoothScrollToPosition(0);
                });
            }
        });

        // The sender avatar is hidden when there is no base user or the base user's id is empty.
        if (baseUser != null && !TextUtils.isEmpty(baseUser.getId()))
            imgSenderAvatar.bindAvatar(baseUser);
        else
            imgSenderAvatar.setVisibility(View.GONE);
        
        // take(1) reacts only to the first list of items, so the scroll to position 0 happens
        // once, after the first load.
        registerListener(presenter.getDataSource().observeItems()
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatMessages -> {
                    atvConversation.getRecyclerView().scrollToPosition(0);
                    atvConversation.getRecyclerView().smoothScrollToPosition(0);
                }));
    }

    @Override
    public void onBackPressed() {
        // Any non-empty caller name leads to normal back navigation. An empty one, for example the
        // "" that createIntent stores when the context is not a BaseActivity, instead opens the
        // inbox in a new task and closes this screen.
        String activityName = getIntent().getExtras().getString("EXTRA_PRE_ACTIVITY_NAME");
        if (!TextUtils.isEmpty(activityName)) {
            super.onBackPressed();
        } else {
            startActivity(ShowFragmentActivity.createIntent(this, FragChatInbox.class, 2131755490)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }

    @OnClick({R.id.img_send, R.id.img_close})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_send: {
                // The text is trimmed, so input made only of whitespace sends nothing. The field
                // is cleared before the request, and on failure only a warning toast appears.
                String msg = txtMessage.getText().toString().trim();
                if (!msg.isEmpty()) {
                    txtMessage.setText("");
                    presenter.sendMessage(msg)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(sq -> {
                                // A successful send refreshes the whole list instead of a single
                                // row.
                                atvConversation.getAdapter().notifyDataSetChanged();
                            }, throwable -> {
                                DialogManager.ToastHelper.showResourceWithType(activity, R.string.general_message_message_send_failed, Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                            }, () -> {
                            });
                }
                break;
            }
            case R.id.img_close: {
                finish();
                break;
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(ChatEvent message) {
        String senderId = message.getMessage().getSenderId();
        String recevierId = message.getMessage().getReceiverId();
        // The list refreshes when either the sender or the receiver matches either participant.
        // For example, a message from the base user to some third user also matches.
        if ((senderId != null && (senderId.equals(opponentUser.getId()) || senderId.equals(baseUser.getId()))) || (recevierId != null && (recevierId.equals(opponentUser.getId()) || recevierId.equals(baseUser.getId())))) {
            atvConversation.getAdapter().notifyDataSetChanged();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Clearing this on pause makes isCurrentConversation return false while another screen is
        // in front.
        isResumed.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the key again makes this chat the current one after another chat screen may have
        // replaced it. conversationInfo is null only when onCreate returned early.
        if (conversationInfo != null)
            currentConversation.set(conversationInfo);
        isResumed.set(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This undoes the registration in onCreate; the guard covers instances that finished
        // before registering.
        if (EventBus.getDefault().isRegistered(ChatActivity.this))
            EventBus.getDefault().unregister(ChatActivity.this);
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    public static Intent createIntent(Context context, BaseUser opponentUser){
        // This passes a null base user, so onCreate falls back to the default profile.
        return createIntent(context, null, opponentUser);
    }
    /**
     * The caller name is the local class name after its last dot, for example "home.HomeActivity"
     * becomes "HomeActivity"; with no dot, lastIndexOf gives -1 and the whole name is kept. No
     * base user extra is added.
     */
    public static Intent createIntent(Context context, BaseUser opponentUser, String applyJobMessage, Boolean autoSend) {
        return new Intent(context, ChatActivity.class)
                .putExtra("EXTRA_MESSAGE_APPLY_JOB", applyJobMessage)
                .putExtra("EXTRA_IS_SEND_MESS_AUTO", autoSend)
                .putExtra("EXTRA_OPPONENT_USER", opponentUser)
                .putExtra("EXTRA_PRE_ACTIVITY_NAME",
                        ActivityTransitions.findActivity(context).getLocalClassName()
                                .substring(ActivityTransitions.findActivity(context).getLocalClassName().lastIndexOf(".") + 1));
    }

    /**
     * The caller name is set only when the context is a BaseActivity, otherwise it is "", which
     * sends the back button to the inbox.
     */
    public static Intent createIntent(Context context, BaseUser baseUser, BaseUser opponentUser){
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra("EXTRA_OPPONENT_USER", opponentUser)
                .putExtra("EXTRA_PRE_ACTIVITY_NAME",
                        context instanceof BaseActivity ? context.getClass().getSimpleName() : "");
        if (baseUser != null)
            intent.putExtra("EXTRA_BASE_USER", baseUser);

        return intent;
    }

    public final void sendPendingMessage(Boolean autoSend, String applyJobMessage) {
        // performClick runs the send handler synchronously, so onViewClicked reads, clears and
        // sends the text before the field is cleared again and the data source reloads.
        if(autoSend) {
            txtMessage.setText(applyJobMessage);
            imgSend.performClick();
            txtMessage.setText("");
            presenter.getDataSource().reload();
        } else {
            txtMessage.setText(applyJobMessage);
            // Without autoSend, the text stays in the field for the user to edit, and the keyboard
            // is opened.
            AppBarStateObservable.showKeyboard(activity);
        }
    }
}
