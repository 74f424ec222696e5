package server;

import static server.Router.ok;
import static server.Router.page;
import static server.Router.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.Router.Call;
import server.Router.Fail;

/**
 * Stand-in for the app's backend (test and start-command use only): the chat, announcement and
 * waiting-count endpoints. Chat messages between two profiles (ChatApi: send, the conversation
 * newest first by offset, delivered and seen marks, the chat box of the user or of a company it
 * manages; MessageControllerApi.sendMultiple sends one to several, with uploaded files), the
 * announcements sent to a profile (AnnouncementControllerApi; listing them marks
 * them read) and what waits for the profile (EventControllerApi.getWaitingCount: unread
 * messages and announcements, and the connection requests FollowRoutes keeps). The state is kept
 * per store (of(store)).
 */
public final class MessageRoutes {

    /** A chat message from one profile to another. */
    public static final class Message {
        public final String id = Store.newId();
        public long created = System.currentTimeMillis();
        public String senderId, receiverId, body;
        public boolean delivered, seen;
        /** Uploaded files sent with it (MessageControllerApi.sendMultiple). */
        public List<String> files = new ArrayList<>();
    }

    /** An announcement to a profile: its type, texts, link, the profile that caused it and its post. */
    public static final class Announcement {
        public final String id = Store.newId();
        public final long created = System.currentTimeMillis();
        public String recipientId, type, title, body, link, actorId, issueId;
        public boolean read;
    }

    public final List<Message> messages = new ArrayList<>();
    public final List<Announcement> announcements = new ArrayList<>();

    private static final Map<Store, MessageRoutes> STATES = new WeakHashMap<>();

    /** The message data of the server that holds this store. */
    public static MessageRoutes of(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new MessageRoutes());
        }
    }

    static MessageRoutes of(Call c) {
        return of(c.store);
    }

    /** Sends a chat message as the profile, as sendMessageTo would. */
    public synchronized Message send(String senderId, String receiverId, String body) {
        Message m = new Message();
        m.senderId = senderId;
        m.receiverId = receiverId;
        m.body = body;
        messages.add(m);
        return m;
    }

    /** Announces something to the profile, as the server does when others act on it. */
    public synchronized Announcement announce(String recipientId, String type, String title, String body,
                                              String actorId, String issueId) {
        Announcement a = new Announcement();
        a.recipientId = recipientId;
        a.type = type;
        a.title = title;
        a.body = body;
        a.actorId = actorId;
        a.issueId = issueId;
        announcements.add(a);
        return a;
    }

    static void register(Router r) {
        r.add("POST", "api/chat/sendMessageTo", c -> ok(of(c).sendMessageTo(c).id));
        r.add("POST", "api/message/send-multiple", c -> ok(of(c).sendMultiple(c)));
        r.add("POST", "api/chat/getConversationWith", c -> of(c).conversation(c, FeedRoutes.viewer(c), known(c, c.query("userId"))));
        r.add("POST", "api/chat/getConversation", c -> of(c).conversation(c, own(c, c.query("fromUserId")), known(c, c.query("toUserId"))));
        r.add("POST", "api/chat/delivered", c -> ok(of(c).mark(c, false)));
        r.add("POST", "api/chat/seen", c -> ok(of(c).mark(c, true)));
        r.add("POST", "api/chat/getChatBox", c -> page(c, of(c).chatBox(c.store, FeedRoutes.viewer(c))));
        r.add("POST", "api/chat/getChatBoxOf", c -> page(c, of(c).chatBox(c.store, own(c, c.query("userId")))));

        r.add("GET", "api/announcement/getAnnouncements", c -> of(c).announcementsOf(c, FeedRoutes.viewer(c)));
        r.add("POST", "api/event/getWaitingCount", c -> ok(of(c).waitingCount(c.store, FeedRoutes.viewer(c))));
    }

    /** A profile the server knows (an account or a company); 400 without an id, 404 for an unknown one. */
    static String known(Call c, String id) {
        if (id == null || id.isEmpty()) throw new Fail(400, "userId is required");
        if (!c.store.accounts.containsKey(id) && AuthRoutes.company(c.store, id) == null) throw new Fail(404, "no such user: " + id);
        return id;
    }

    /** A profile the caller may act as; 403 otherwise. */
    static String own(Call c, String id) {
        if (!FeedRoutes.actsFor(c, id)) throw new Fail(403, "not your profile");
        return id;
    }

    // ---- chat ----

    Message sendMessageTo(Call c) throws IOException {
        JsonObject json = c.json();
        String senderId = str(json, "senderId");
        senderId = senderId == null ? FeedRoutes.viewer(c) : own(c, senderId);
        String receiverId = known(c, str(json, "receiverId"));
        String body = str(json, "body");
        if (body == null) throw new Fail(400, "the message is empty");
        if (receiverId.equals(senderId)) throw new Fail(400, "cannot message yourself");
        return send(senderId, receiverId, body);
    }

    /** The dto (query) names receiverIds, body and files: a chat message to each receiver. */
    boolean sendMultiple(Call c) {
        String dto = c.query("dto");
        if (dto == null) throw new Fail(400, "dto is required");
        JsonObject json = JsonParser.parseString(dto).getAsJsonObject();
        String senderId = FeedRoutes.viewer(c);
        String body = str(json, "body");
        if (body == null || body.isEmpty()) throw new Fail(400, "the message is empty");
        List<String> receivers = FeedRoutes.strings(json, "receiverIds");
        if (receivers.isEmpty()) throw new Fail(400, "no receivers");
        List<String> files = FeedRoutes.strings(json, "files");
        for (String id : files) if (!c.store.files.containsKey(id)) throw new Fail(400, "no uploaded file " + id);
        for (String receiverId : receivers) {
            if (known(c, receiverId).equals(senderId)) throw new Fail(400, "cannot message yourself");
        }
        for (String receiverId : receivers) send(senderId, receiverId, body).files.addAll(files);
        return true;
    }

    static boolean between(Message m, String a, String b) {
        return (m.senderId.equals(a) && m.receiverId.equals(b)) || (m.senderId.equals(b) && m.receiverId.equals(a));
    }

    /** The messages between the two, newest first, from offset (messages already shown) on. */
    Map<String, Object> conversation(Call c, String ownId, String opponentId) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (between(m, ownId, opponentId)) all.add(view(m));
        }
        int size = Math.max(1, c.intQuery("size", 20));
        int offset = Math.max(0, c.intQuery("offset", 0));
        List<Map<String, Object>> content = new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + size)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", content);
        page.put("totalElements", all.size());
        page.put("totalPages", (all.size() + size - 1) / size);
        page.put("number", offset / size);
        page.put("size", size);
        page.put("numberOfElements", content.size());
        page.put("first", offset == 0);
        page.put("last", offset + size >= all.size());
        return page;
    }

    static Map<String, Object> view(Message m) {
        return Store.item("id", m.id, "messageId", m.id, "created", m.created, "createdAt", m.created,
                "senderId", m.senderId, "receiverId", m.receiverId, "body", m.body,
                "delivered", m.delivered, "seen", m.seen);
    }

    /** Marks the message delivered (and seen) for its receiver, who must be the caller. */
    boolean mark(Call c, boolean seen) {
        String receiverId = own(c, c.query("receiverId"));
        String messageId = c.query("messageId");
        for (Message m : messages) {
            if (!m.id.equals(messageId)) continue;
            if (!m.receiverId.equals(receiverId)) throw new Fail(403, "not your message");
            m.delivered = true;
            if (seen) {
                // reading a message reads the ones before it in the conversation too
                for (Message earlier : messages) {
                    if (earlier == m) break;
                    if (earlier.senderId.equals(m.senderId) && earlier.receiverId.equals(receiverId)) earlier.seen = earlier.delivered = true;
                }
                m.seen = true;
            }
            return true;
        }
        throw new Fail(404, "no such message: " + messageId);
    }

    /** The profile's conversations, the latest first: the other side, last message, unread count. */
    List<Map<String, Object>> chatBox(Store store, String ownId) {
        Map<String, Map<String, Object>> byOpponent = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            String opponentId = m.senderId.equals(ownId) ? m.receiverId : m.receiverId.equals(ownId) ? m.senderId : null;
            if (opponentId == null) continue;
            Map<String, Object> box = byOpponent.get(opponentId);
            if (box == null) {
                Map<String, Object> user = FeedRoutes.profile(store, opponentId);
                box = Store.item("id", opponentId, "user", user, "name", user.get("name"),
                        "lastMessage", m.body, "sendTime", m.created, "unreadCount", 0, "read", true);
                byOpponent.put(opponentId, box);
            }
            if (m.receiverId.equals(ownId) && !m.seen) {
                box.put("unreadCount", (Integer) box.get("unreadCount") + 1);
                box.put("read", false);
            }
        }
        return new ArrayList<>(byOpponent.values());
    }

    int unreadMessages(String ownId) {
        int n = 0;
        for (Message m : messages) if (m.receiverId.equals(ownId) && !m.seen) n++;
        return n;
    }

    // ---- announcements and waiting counts ----

    /** One page of the profile's announcements, the latest first; those listed are read from then on. */
    Map<String, Object> announcementsOf(Call c, String ownId) {
        List<Map<String, Object>> all = new ArrayList<>();
        List<Announcement> mine = new ArrayList<>();
        for (int i = announcements.size() - 1; i >= 0; i--) {
            Announcement a = announcements.get(i);
            if (!a.recipientId.equals(ownId)) continue;
            mine.add(a);
            all.add(view(c, a, ownId));
        }
        Map<String, Object> page = page(c, all);
        for (Object shown : (List<?>) page.get("content")) {
            for (Announcement a : mine) if (a.id.equals(((Map<?, ?>) shown).get("id"))) a.read = true;
        }
        return page;
    }

    /** The Notification shape: the acting profile under the key its type names, and the post. */
    Map<String, Object> view(Call c, Announcement a, String ownId) {
        Map<String, Object> v = Store.item("id", a.id, "created", a.created, "sendTime", a.created, "type", a.type,
                "title", a.title, "body", a.body, "link", a.link, "read", a.read);
        if (a.actorId != null) {
            String key;
            switch (a.type) {
                case "ISSUE_COMMENT": case "PROFILE_RATING": key = "commenter"; break;
                case "PROFILE_VIEW": key = "viewer"; break;
                case "FOLLOW": key = "follower"; break;
                case "CONNECTION_CONFIRM": key = "confirmer"; break;
                case "NEW_COMPANY": key = "companyOwner"; break;
                case "ENDORSEMENT": key = "endorser"; break;
                case "ADD_EMPLOYEE": key = "employer"; break;
                case "ISSUE_RESHARE": key = "resharer"; break;
                default: key = "sharer";
            }
            v.put(key, FeedRoutes.profile(c.store, a.actorId));
        }
        FeedRoutes feed = FeedRoutes.of(c.store);
        if (a.issueId != null && feed.issues.containsKey(a.issueId)) {
            // the FeedContent shape: the post with its images as media
            Map<String, Object> issue = feed.view(c, feed.issues.get(a.issueId), ownId);
            issue.put("media", issue.get("images"));
            v.put("issue", issue);
        }
        return v;
    }

    /** What waits for the profile: unread chat messages and announcements, unanswered connection requests. */
    Map<String, Object> waitingCount(Store store, String ownId) {
        int announcementCount = 0;
        for (Announcement a : announcements) if (a.recipientId.equals(ownId) && !a.read) announcementCount++;
        int messageCount = unreadMessages(ownId);
        int requestCount = 0;
        for (FollowRoutes.Request r : FollowRoutes.of(store).connectionRequests.values()) if (r.receiverId.equals(ownId)) requestCount++;
        return Store.item("count", messageCount + announcementCount + requestCount, "announcementCount", announcementCount,
                "messageCount", messageCount, "requestConnectionCount", requestCount);
    }
}
