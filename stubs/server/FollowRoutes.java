package server;

import static server.Router.ok;
import static server.Router.page;
import static server.Router.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import server.Router.Call;
import server.Router.Fail;
import server.Store.Account;
import server.Store.Company;

/**
 * Stand-in for the app's backend (test and start-command use only): follows, follow requests,
 * connections and connection requests (UserActivityControllerApi, UserControllerApi's request and
 * connection lists, PersonalizationController's suggestions) and the people/company search
 * (SearchControllerApi). The state is kept per store (of(store)). A user whose privacy setting
 * followByConfirm is on gets follow requests instead of followers until they confirm them. The
 * contact invitations (getServiceContacts, getFamiliarMembers, inviteContacts) read the address
 * book that an access code opens at a contacts provider (Google's is not rebuilt: a test keeps it
 * in addressBooks, as the provider would) and store who was invited.
 */
public final class FollowRoutes {

    /** A connection request: its id is the uid of the confirmation link sent to the receiver. */
    public static final class Request {
        public final String id = Store.newId();
        public final long created = System.currentTimeMillis();
        public final String senderId, receiverId;

        Request(String senderId, String receiverId) {
            this.senderId = senderId;
            this.receiverId = receiverId;
        }
    }

    /** Who follows whom: follower id to the ids it follows (users, companies, projects). */
    public final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** Follow requests waiting for the followee's confirmation: followee id to follower ids. */
    public final Map<String, Set<String>> followRequests = new LinkedHashMap<>();
    /** Connection requests not yet answered, by id. */
    public final Map<String, Request> connectionRequests = new LinkedHashMap<>();
    /** Connections, both ways: user id to the ids it is connected with. */
    public final Map<String, Set<String>> connections = new LinkedHashMap<>();
    /** The projects that can be followed (id to name). */
    public final Map<String, String> projects = new LinkedHashMap<>();
    /** The address books that access codes open at a contacts provider: code to contacts (name, email). */
    public final Map<String, List<Map<String, Object>>> addressBooks = new LinkedHashMap<>();
    /** The invitations sent: inviter id, name, email, cellphone and message of each contact. */
    public final List<Map<String, Object>> invitations = new ArrayList<>();

    private static final Map<Store, FollowRoutes> STATES = new WeakHashMap<>();

    public static FollowRoutes of(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new FollowRoutes());
        }
    }

    static FollowRoutes of(Call c) {
        return of(c.store);
    }

    static void register(Router r) {
        r.add("POST", "api/useractivity/addUserFollowee", c -> ok(of(c).follow(c, "USER")));
        r.add("POST", "api/useractivity/addCompanyFollowee", c -> ok(of(c).follow(c, "COMPANY")));
        r.add("POST", "api/useractivity/addProjectFollowee", c -> ok(of(c).follow(c, "PROJECT")));
        r.add("POST", "api/useractivity/unfollow", c -> ok(of(c).unfollow(c)));
        r.add("POST", "api/useractivity/confirmFollow", c -> ok(of(c).confirmFollow(c)));

        r.add("POST", "api/useractivity/getFollowers", c -> page(c, of(c).followers(c, FeedRoutes.viewer(c))));
        r.add("GET", "api/useractivity/getFollowersByUser", c -> page(c, of(c).followers(c, known(c, c.query("userId")))));
        r.add("POST", "api/useractivity/getFollowees", c -> page(c, of(c).followees(c, FeedRoutes.viewer(c), null)));
        r.add("POST", "api/useractivity/getFolloweesByUser", c -> page(c, of(c).followees(c, known(c, c.query("userId")), null)));
        r.add("POST", "api/useractivity/getUserFollowees", c -> page(c, of(c).followees(c, FeedRoutes.viewer(c), "USER")));
        r.add("POST", "api/useractivity/getCompanyFollowees", c -> page(c, of(c).followees(c, FeedRoutes.viewer(c), "COMPANY")));
        r.add("POST", "api/useractivity/getProjectFollowees", c -> page(c, of(c).followees(c, FeedRoutes.viewer(c), "PROJECT")));
        r.add("POST", "api/user/getReceivedFollowRequests", c -> page(c, of(c).receivedFollowRequests(c)));

        r.add("POST", "api/useractivity/addConnection", c -> ok(of(c).requestConnection(c)));
        r.add("POST", "api/useractivity/confirmConnection", c -> ok(of(c).answerConnection(c, true)));
        r.add("POST", "api/useractivity/rejectConnection", c -> ok(of(c).answerConnection(c, false)));
        r.add("POST", "api/useractivity/removeConnection", c -> ok(of(c).removeConnection(c)));
        r.add("POST", "api/user/getReceivedConnectionRequests", c -> page(c, of(c).receivedConnectionRequests(c)));
        r.add("POST", "api/user/getCurrentUserConnections", c -> page(c, of(c).connectionsOf(c, FeedRoutes.viewer(c))));
        r.add("POST", "api/user/getUserConnections", c -> page(c, of(c).connectionsOf(c, known(c, c.query("userId")))));
        r.add("POST", "api/personalization/connectionSuggestions", c -> page(c, of(c).connectionSuggestions(c, FeedRoutes.viewer(c))));
        r.add("POST", "api/personalization/connectionSuggestionsByUser", c -> page(c, of(c).connectionSuggestions(c, known(c, c.query("userId")))));

        r.add("POST", "api/useractivity/getServiceContacts", c -> ok(of(c).serviceContacts(c)));
        r.add("POST", "api/user/getFamiliarMembers", c -> page(c, of(c).familiarMembers(c)));
        r.add("POST", "api/useractivity/inviteContacts", c -> ok(of(c).invite(c)));

        r.add("GET", "api/search/getUsers", c -> page(c, search(c, true, false)));
        r.add("GET", "api/search/getCompanies", c -> page(c, search(c, false, true)));
        r.add("GET", "api/search/getUsersAndCompanies", c -> page(c, CompanyRoutes.withProjects(c, search(c, true, true))));
        r.add("GET", "api/search/getUsersCompaniesBasedJobIndustryCategory", c -> page(c, search(c, true, true)));
    }

    /** The kind of profile an id names (USER, COMPANY, PROJECT), or null for an unknown id. */
    String kind(Store store, String id) {
        if (id == null) return null;
        if (store.accounts.containsKey(id)) return "USER";
        if (AuthRoutes.company(store, id) != null) return "COMPANY";
        return projects.containsKey(id) ? "PROJECT" : null;
    }

    /** A signed-in read of a named profile; 404 for an unknown one. */
    static String known(Call c, String id) {
        c.signedIn();
        if (of(c).kind(c.store, id) == null) throw new Fail(404, "no such profile: " + id);
        return id;
    }

    /** The follow status of the target as the viewer's profile page shows it. */
    public static String status(Store store, String viewerId, String targetId) {
        FollowRoutes state = of(store);
        if (state.follows.getOrDefault(viewerId, Set.of()).contains(targetId)) return "FOLLOWING";
        if (state.followRequests.getOrDefault(targetId, Set.of()).contains(viewerId)) return "REQUESTED_OUTGOING";
        if (state.followRequests.getOrDefault(viewerId, Set.of()).contains(targetId)) return "REQUESTED_INCOMMING";
        return "NOTFOLLOWING";
    }

    /** The number of connections of a user. */
    public static int connectionCount(Store store, String id) {
        return of(store).connections.getOrDefault(id, Set.of()).size();
    }

    /** The number of followers of a profile. */
    public static int followerCount(Store store, String id) {
        int count = 0;
        for (Set<String> followed : of(store).follows.values()) if (followed.contains(id)) count++;
        return count;
    }

    // ---- follows ----

    /**
     * Follows the profile the body names by followeeId; it must be of the endpoint's kind and not
     * the caller. A user who confirms followers gets a follow request instead.
     */
    boolean follow(Call c, String kind) throws IOException {
        String me = FeedRoutes.viewer(c);
        String target = str(c.json(), "followeeId");
        if (target == null) throw new Fail(400, "followeeId is required");
        if (!kind.equals(kind(c.store, target))) throw new Fail(404, "no such " + kind.toLowerCase() + ": " + target);
        if (target.equals(me)) throw new Fail(400, "a profile cannot follow itself");
        if (follows.getOrDefault(me, Set.of()).contains(target)) return false;
        Account a = c.store.accounts.get(target);
        if (a != null && Boolean.TRUE.equals(a.settings.get("followByConfirm"))) {
            return followRequests.computeIfAbsent(target, k -> new LinkedHashSet<>()).add(me);
        }
        return follows.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(target);
    }

    /** Stops following (or withdraws the follow request to) the profile named by followeeId. */
    boolean unfollow(Call c) throws IOException {
        String me = FeedRoutes.viewer(c);
        String target = str(c.json(), "followeeId");
        if (target == null) throw new Fail(400, "followeeId is required");
        boolean followed = follows.getOrDefault(me, new LinkedHashSet<>()).remove(target);
        return followRequests.getOrDefault(target, new LinkedHashSet<>()).remove(me) || followed;
    }

    /** The caller confirms the follow request of the user the body names by userId. */
    boolean confirmFollow(Call c) throws IOException {
        String me = FeedRoutes.viewer(c);
        String follower = str(c.json(), "userId");
        if (follower == null || !followRequests.getOrDefault(me, new LinkedHashSet<>()).remove(follower)) {
            throw new Fail(404, "no follow request from " + follower);
        }
        return follows.computeIfAbsent(follower, k -> new LinkedHashSet<>()).add(me);
    }

    /** A profile in the Followee shape (BaseUser with its user). */
    static Map<String, Object> followee(Call c, String id) {
        Map<String, Object> row = FeedRoutes.profile(c.store, id);
        if (row.get("type") == null) row.put("type", "PROJECT");
        if (row.get("name") == null) row.put("name", of(c).projects.get(id));
        row.put("user", FeedRoutes.profile(c.store, id));
        return row;
    }

    List<Map<String, Object>> followers(Call c, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(id)) out.add(followee(c, e.getKey()));
        }
        return out;
    }

    List<Map<String, Object>> followees(Call c, String id, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String target : follows.getOrDefault(id, Set.of())) {
            if (kind == null || kind.equals(kind(c.store, target))) out.add(followee(c, target));
        }
        return out;
    }

    List<Map<String, Object>> receivedFollowRequests(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String follower : followRequests.getOrDefault(FeedRoutes.viewer(c), Set.of())) {
            out.add(Store.item("id", follower, "user", FeedRoutes.profile(c.store, follower)));
        }
        return out;
    }

    // ---- connections ----

    boolean connected(String a, String b) {
        return connections.getOrDefault(a, Set.of()).contains(b);
    }

    Request pending(String senderId, String receiverId) {
        for (Request r : connectionRequests.values()) {
            if (r.senderId.equals(senderId) && r.receiverId.equals(receiverId)) return r;
        }
        return null;
    }

    /**
     * The caller asks the user named by userId to connect; the receiver gets the request and a
     * message with its confirmation link. A request the other way round connects them at once.
     */
    boolean requestConnection(Call c) throws IOException {
        JsonObject body = c.json();
        String me = FeedRoutes.viewer(c);
        String requester = str(body, "requesterId");
        if (requester != null && !requester.equals(me)) throw new Fail(403, "cannot ask as " + requester);
        String target = str(body, "userId");
        Account receiver = target == null ? null : c.store.accounts.get(target);
        if (receiver == null || c.store.accounts.get(me) == null) throw new Fail(404, "no such user: " + target);
        if (target.equals(me)) throw new Fail(400, "a user cannot connect to itself");
        if (connected(me, target) || pending(me, target) != null) return false;
        Request reverse = pending(target, me);
        if (reverse != null) return connect(reverse);
        return ask(c.store, me, target) != null;
    }

    /** Stores a connection request and sends the receiver its confirmation link; returns it. */
    public Request ask(Store store, String senderId, String receiverId) {
        Request request = new Request(senderId, receiverId);
        connectionRequests.put(request.id, request);
        Account receiver = store.accounts.get(receiverId);
        String to = receiver.email != null ? receiver.email : receiver.mobile;
        if (to != null) {
            String link = store.baseUrl + "/confirmconnection/" + request.id;
            store.outbox.add(Store.item("to", to, "link", link,
                    "text", store.accounts.get(senderId).fullName() + " می‌خواهد با شما ارتباط برقرار کند: " + link));
        }
        return request;
    }

    /** Connects two users as an accepted request does. */
    public boolean connect(Request request) {
        connectionRequests.remove(request.id);
        connections.computeIfAbsent(request.senderId, k -> new LinkedHashSet<>()).add(request.receiverId);
        connections.computeIfAbsent(request.receiverId, k -> new LinkedHashSet<>()).add(request.senderId);
        return true;
    }

    /**
     * The receiver accepts or rejects a connection request, named by the uid of its link or by the
     * sender's userId; only the receiver may answer it.
     */
    boolean answerConnection(Call c, boolean accept) throws IOException {
        JsonObject body = c.json();
        String me = FeedRoutes.viewer(c);
        String uid = str(body, "uid");
        Request request = uid != null ? connectionRequests.get(uid) : pending(str(body, "userId"), me);
        if (request == null) throw new Fail(404, "no such connection request");
        if (!request.receiverId.equals(me)) throw new Fail(403, "this request was not sent to you");
        if (accept) return connect(request);
        connectionRequests.remove(request.id);
        return true;
    }

    /** Either side ends the connection with the user named by userId. */
    boolean removeConnection(Call c) throws IOException {
        String me = FeedRoutes.viewer(c);
        String other = str(c.json(), "userId");
        if (other == null || !connected(me, other)) throw new Fail(404, "not connected to " + other);
        connections.get(me).remove(other);
        connections.get(other).remove(me);
        return true;
    }

    List<Map<String, Object>> receivedConnectionRequests(Call c) {
        String me = FeedRoutes.viewer(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Request r : connectionRequests.values()) {
            if (r.receiverId.equals(me)) {
                out.add(Store.item("id", r.id, "created", r.created, "sender", FeedRoutes.profile(c.store, r.senderId),
                        "mutualFriendsCount", mutual(me, r.senderId)));
            }
        }
        return out;
    }

    int mutual(String a, String b) {
        Set<String> common = new LinkedHashSet<>(connections.getOrDefault(a, Set.of()));
        common.retainAll(connections.getOrDefault(b, Set.of()));
        return common.size();
    }

    /** The connections of a user, in the Connection shape (BaseUser with its user). */
    List<Map<String, Object>> connectionsOf(Call c, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String other : connections.getOrDefault(id, Set.of())) out.add(followee(c, other));
        return out;
    }

    /** People the user may know: active users not yet connected or asked, most mutual first. */
    List<Map<String, Object>> connectionSuggestions(Call c, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Account a : c.store.accounts.values()) {
            if (a.id.equals(id) || a.guest || !"ACTIVE".equals(a.status) || connected(id, a.id)
                    || pending(id, a.id) != null || pending(a.id, id) != null) {
                continue;
            }
            Map<String, Object> row = FeedRoutes.profile(c.store, a.id);
            row.put("mutualFriendsCount", mutual(id, a.id));
            out.add(row);
        }
        out.sort((x, y) -> (Integer) y.get("mutualFriendsCount") - (Integer) x.get("mutualFriendsCount"));
        return out;
    }

    // ---- invitations ----

    /** The active member other than the caller with this email or mobile, or null. */
    static Account member(Call c, String me, String email, String mobile) {
        for (Account a : c.store.accounts.values()) {
            if (a.guest || !"ACTIVE".equals(a.status) || a.id.equals(me)) continue;
            if (email != null && email.equalsIgnoreCase(a.email) || mobile != null && mobile.equals(a.mobile)) return a;
        }
        return null;
    }

    /**
     * The contacts of the address book the body's accessToken opens: those who are members already
     * (familiarMembers) and the others to invite (contacts).
     */
    Map<String, Object> serviceContacts(Call c) throws IOException {
        String me = FeedRoutes.viewer(c);
        List<Map<String, Object>> book = addressBooks.get(str(c.json(), "accessToken"));
        if (book == null) throw new Fail(401, "the access code opens no address book");
        List<Map<String, Object>> familiar = new ArrayList<>(), others = new ArrayList<>();
        for (Map<String, Object> contact : book) {
            Account a = member(c, me, (String) contact.get("email"), null);
            if (a != null) familiar.add(FeedRoutes.profile(c.store, a.id));
            else others.add(Store.item("name", contact.get("name"), "email", contact.get("email")));
        }
        return Store.item("familiarMembers", familiar, "contacts", others);
    }

    /** The body's contacts whose cellphone is a member's mobile, as those members. */
    List<Map<String, Object>> familiarMembers(Call c) throws IOException {
        String me = FeedRoutes.viewer(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : contacts(c.json())) {
            Account a = member(c, me, null, str(e.getAsJsonObject(), "cellphone"));
            if (a != null) out.add(FeedRoutes.profile(c.store, a.id));
        }
        return out;
    }

    /** Stores an invitation for each contact of the body; each needs an email or a cellphone. */
    boolean invite(Call c) throws IOException {
        String me = FeedRoutes.viewer(c);
        JsonObject body = c.json();
        List<Map<String, Object>> sent = new ArrayList<>();
        for (JsonElement e : contacts(body)) {
            JsonObject contact = e.getAsJsonObject();
            String email = str(contact, "email"), cellphone = str(contact, "cellphone");
            if (email == null && cellphone == null) throw new Fail(400, "a contact needs an email or a cellphone");
            String message = str(contact, "message");
            sent.add(Store.item("inviter", me, "name", str(contact, "name"), "email", email, "cellphone", cellphone,
                    "message", message != null ? message : str(body, "message")));
        }
        if (sent.isEmpty()) throw new Fail(400, "no contact to invite");
        return invitations.addAll(sent);
    }

    static Iterable<JsonElement> contacts(JsonObject body) {
        JsonElement list = body.get("contacts");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : List.of();
    }

    // ---- search ----

    static boolean matches(String needle, String... values) {
        for (String v : values) if (v != null && v.toLowerCase().contains(needle)) return true;
        return false;
    }

    /**
     * Active users and companies whose name, username or title holds the searched text (all of
     * them for none), in the province asked for when one is: the one the profile form stored for
     * the user, or their chosen provinceId setting.
     */
    static List<Map<String, Object>> search(Call c, boolean users, boolean companies) {
        c.signedIn();
        String text = c.query("search");
        String needle = text == null ? "" : text.trim().toLowerCase();
        String province = c.query("provinceId");
        List<Map<String, Object>> out = new ArrayList<>();
        if (users) {
            for (Account a : c.store.accounts.values()) {
                if (a.guest || !"ACTIVE".equals(a.status)) continue;
                if (province != null && !province.isEmpty() && !province.equals(a.settings.get("provinceId"))
                        && !(ProfileRoutes.of(c.store, a.id).details.get("province") instanceof Map<?, ?> stored
                                && province.equals(stored.get("id")))) continue;
                if (matches(needle, a.fullName(), a.username, a.title)) out.add(FeedRoutes.profile(c.store, a.id));
            }
        }
        if (companies && (province == null || province.isEmpty())) {
            for (Company company : c.store.companies) {
                if (matches(needle, company.name, company.username, company.title)) out.add(FeedRoutes.profile(c.store, company.id));
            }
        }
        return out;
    }
}
