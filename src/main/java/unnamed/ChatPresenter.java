package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.ChatApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Presenter of a conversation. Messages are read newest first by offset (the number of messages
 * already shown); a DateStampItem closes each day. Messages that arrive by push for this
 * conversation are put on top and reported delivered.
 */
public class ChatPresenter<V extends ConversationView> extends BasePresenter<V> implements ConversationPresenter<V> {

    public static final int PAGE_SIZE = 20;

    @Inject
    public Activity activity;

    public ChatRequestBuilder conversation;
    public DataSource<ConversationItem> dataSource;
    /** Messages (not date stamps) loaded so far: the offset of the next page. */
    public int loadedMessages;
    /** The day of the last message listed, not yet closed by a date stamp. */
    public Date openDay;

    @Inject
    public ChatPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public void setConversation(ChatRequestBuilder conversation) {
        this.conversation = conversation;
        dataSource = null;
        compositeDisposable.add(ChatMessageManager.getInstance().observeMessages()
                .subscribe(this::onPushedMessage, Throwable::printStackTrace));
    }

    public String ownId() {
        if (conversation != null && !TextUtils.isEmpty(conversation.userId)) return conversation.userId;
        User user = getCurrentUser();
        return user == null ? null : user.getUserId();
    }

    public String opponentId() {
        return conversation == null ? null : conversation.opponentId;
    }

    @Override
    public DataSource<ConversationItem> getDataSource() {
        if (dataSource == null) {
            loadedMessages = 0;
            openDay = null;
            dataSource = new PageLoader<ConversationItem>(PAGE_SIZE) {
                @Override
                public void load(Emitter<ConversationItem> emitter) {
                    int loadGeneration = generation;
                    addDisposable(request(getApi(ChatApi.class).getConversationWith(opponentId(), null,
                            loadedMessages, PAGE_SIZE, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(response -> {
                                PagedApiResponse<ChatMessage> body = response.body();
                                return body == null || body.getContent() == null
                                        ? new ArrayList<ChatMessage>() : body.getContent();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(page -> {
                                // a message listed already (its send's answer or push came first) is
                                // listed once: this page's copy, with its day's date row, takes its place
                                if (loadGeneration == generation) for (ChatMessage message : page) {
                                    if (getItems().removeIf(item -> item instanceof ChatMessage && sameMessage((ChatMessage) item, message))) loadedMessages--;
                                }
                                if (loadGeneration == generation) emitter.emit(withDateStamps(page, page.size() < PAGE_SIZE));
                                // The date rows are no messages: a full page of messages leaves more.
                                if (loadGeneration == generation) hasMore = page.size() == PAGE_SIZE;
                                emitter.complete();
                            }, error -> {
                                handleApiError(error);
                                emitter.onLoadFailed(error.getMessage());
                            }));
                }

                @Override
                public synchronized boolean refresh() {
                    loadedMessages = 0;
                    openDay = null;
                    return super.refresh();
                }
            };
        }
        return dataSource;
    }

    /**
     * The page's messages (newest first) with a date stamp after the last message of each day; the
     * oldest day is closed too when the conversation has no older messages.
     */
    public List<ConversationItem> withDateStamps(List<ChatMessage> page, boolean last) {
        List<ConversationItem> items = new ArrayList<>();
        for (ChatMessage message : page) {
            Date day = new Date(message.getTimestamp());
            if (openDay != null && !sameDay(openDay, day)) {
                items.add(new DateStampItem(openDay));
            }
            openDay = day;
            items.add(message);
        }
        loadedMessages += page.size();
        if (last && openDay != null) {
            items.add(new DateStampItem(openDay));
            openDay = null;
        }
        return items;
    }

    public static boolean sameDay(Date a, Date b) {
        Calendar first = Calendar.getInstance();
        first.setTime(a);
        Calendar second = Calendar.getInstance();
        second.setTime(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** A pushed message of this conversation goes on top; its status changes update the row. */
    public void onPushedMessage(ChatMessage pushed) {
        if (dataSource == null || conversation == null) return;
        boolean ours = TextUtils.equals(pushed.getSenderId(), ownId()) && TextUtils.equals(pushed.getReceiverId(), opponentId());
        boolean theirs = TextUtils.equals(pushed.getSenderId(), opponentId()) && TextUtils.equals(pushed.getReceiverId(), ownId());
        if (!ours && !theirs) return;
        for (ConversationItem item : dataSource.getItems()) {
            if (item instanceof ChatMessage && sameMessage((ChatMessage) item, pushed)) {
                ((ChatMessage) item).delivered |= pushed.delivered;
                ((ChatMessage) item).seen |= pushed.seen;
                return;
            }
        }
        // a message of a day the listed conversation does not show yet goes on top under its date
        // row (while the first page loads, that page brings the row)
        Date day = new Date(pushed.getTimestamp());
        List<ConversationItem> items = dataSource.getItems();
        if (items.isEmpty() ? !dataSource.isLoading() : !(items.get(0) instanceof ChatMessage && sameDay(new Date(((ChatMessage) items.get(0)).getTimestamp()), day))) {
            items.add(0, new DateStampItem(day));
        }
        items.add(0, pushed);
        loadedMessages++;
        if (theirs && !TextUtils.isEmpty(messageId(pushed))) {
            addDisposable(request(getApi(ChatApi.class).delivered(pushed.getReceiverId(), messageId(pushed)), FetchPolicy.NET_ONLY)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> { }, Throwable::printStackTrace));
        }
    }

    public static String messageId(ChatMessage message) {
        return !TextUtils.isEmpty(message.messageId) ? message.messageId : message.id;
    }

    /** A listed message whose send has not answered (no id yet) is the stored one of the same sender and text. */
    public static boolean sameMessage(ChatMessage a, ChatMessage b) {
        String first = messageId(a);
        if (first == null && messageId(b) != null) return TextUtils.equals(a.senderId, b.senderId) && TextUtils.equals(a.body, b.body);
        return first != null && first.equals(messageId(b));
    }

    @Override
    public Observable<String> sendMessage(String text) {
        ChatMessage message = ChatMessage.builder()
                .body(text)
                .senderId(ownId())
                .receiverId(opponentId())
                .build();
        message.setCreatedAt(System.currentTimeMillis());
        message.sendStatus = ChatMessage.SendStatus.IS_SENDING;
        // Shown at once, under its day's date row as a pushed one; the row shows whether sending succeeded.
        onPushedMessage(message);
        return request(getApi(ChatApi.class).sendMessageTo(message), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData)
                .doOnNext(id -> {
                    message.messageId = id;
                    message.sendStatus = ChatMessage.SendStatus.SUCCESSFULLY_SENT;
                })
                .doOnError(error -> message.sendStatus = ChatMessage.SendStatus.FAILED_TO_SEND)
                // a reload that read the conversation before the server stored the message (the
                // chat's prefilled request reloads at once) dropped it: it goes back on top
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(id -> onPushedMessage(message));
    }

    @Override
    public boolean isOwnMessage(ChatMessage message) {
        return message != null && TextUtils.equals(message.getSenderId(), ownId());
    }

    @Override
    public Observable<Boolean> markAsRead(ChatMessage message) {
        return request(getApi(ChatApi.class).seen(message.getReceiverId(), messageId(message)), FetchPolicy.NET_ONLY)
                .map(Response::body)
                .map(ApiResponse::getData)
                .doOnNext(seen -> ChatMessageManager.getInstance().onConversationRead(message));
    }
}
