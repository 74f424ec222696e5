package server;

import static server.Router.ok;
import static server.Router.page;
import static server.Router.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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
import server.Store.Session;

/**
 * Stand-in for the app's backend (test and start-command use only): the feed and comment
 * endpoints. Posts and surveys (IssueControllerApi), the home feed (MainPageControllerApi), what a
 * user does to them (likes, bookmarks, hides, reports, visits and survey votes of
 * UserActivityControllerApi), their comments and the profile reviews (CommentControllerApi,
 * addRating), the post lists of a user, a company and the bookmarks, the home slider's slides
 * (MainSliderControllerApi.getSlider) and the feed's follow and connection suggestion rows. The
 * state is kept per store (of(store)); each answer is built for the caller (liked, bookmarked,
 * voted).
 */
public final class FeedRoutes {

    /** A post or a survey as stored: the request's values and its counts. */
    public static final class Issue {
        public final String id = Store.newId();
        public final long created = System.currentTimeMillis();
        public String type; // POST or SURVEY
        public String authorId;
        public String title, body, visibility;
        public List<String> images = new ArrayList<>(), files = new ArrayList<>();
        /** Survey answers: id, order, text. */
        public final List<Map<String, Object>> answers = new ArrayList<>();
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> visitors = new LinkedHashSet<>();
        /** Survey votes: voter id to answer id. */
        public final Map<String, String> votes = new LinkedHashMap<>();
    }

    /** A comment on a post (issueId) or a review on a profile (profileId); replies name a parent. */
    public static final class Comment {
        public final String id = Store.newId();
        public final long created = System.currentTimeMillis();
        public String issueId, profileId, parentId, senderId, text, title;
    }

    public final Map<String, Issue> issues = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    /** Bookmarks and hidden posts of each profile. */
    public final Map<String, Set<String>> bookmarks = new HashMap<>(), ignored = new HashMap<>();
    /** Reports of posts, comments and users: who, what, reason. */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** Ratings given: provider, receiver, title, the option ratings, comment. */
    public final List<Map<String, Object>> ratings = new ArrayList<>();
    /** The home slider's slides (MainSliderControllerApi): an uploaded image's id, title, link. */
    public final List<Map<String, Object>> slides = new ArrayList<>();

    private static final Map<Store, FeedRoutes> STATES = new WeakHashMap<>();

    /** The feed data of the server that holds this store. */
    public static FeedRoutes of(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new FeedRoutes());
        }
    }

    /** The AuthToken JSON a login answers with for this session (tests sign in with it). */
    public static String signInAnswer(Store store, Session session) {
        return Router.GSON.toJson(AuthRoutes.authToken(store, session));
    }

    /** Publishes a post as the profile, as addPost would; the text is the body. */
    public synchronized Issue publish(String authorId, String type, String title, String text, String... answers) {
        Issue issue = new Issue();
        issue.authorId = authorId;
        issue.type = type;
        issue.title = title;
        issue.body = text;
        issue.visibility = "PUBLIC";
        for (String answer : answers) issue.answers.add(Store.item("id", Store.newId(), "order", issue.answers.size(), "text", answer));
        issues.put(issue.id, issue);
        return issue;
    }

    /** Adds a slide to the home slider, as the server's editors do. */
    public synchronized void slide(String imageId, String title, String link) {
        slides.add(Store.item("imageId", imageId, "title", title, "link", link));
    }

    /** The slides in the ImageItem shape: the image as an Avatar (id and address), title, link. */
    List<Map<String, Object>> slides(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> slide : slides) {
            Object id = slide.get("imageId");
            out.add(Store.item("image", Store.item("id", id, "url", c.store.baseUrl + "/file/get/" + id),
                    "title", slide.get("title"), "link", slide.get("link")));
        }
        return out;
    }

    static void register(Router r) {
        r.add("GET", "api/mainpage/get", c -> page(c, of(c).feed(c, viewer(c), false)));
        r.add("GET", "api/mainpage/guestMainPage", c -> page(c, of(c).feed(c, null, true)));
        r.add("GET", "api/mainSlider/getSliders", c -> page(c, of(c).slides(c)));

        r.add("POST", "api/issue/addPost", c -> ok(of(c).post(c, false)));
        r.add("POST", "api/issue/updatePost", c -> ok(of(c).post(c, true)));
        r.add("POST", "api/issue/addSurveyPost", c -> ok(of(c).survey(c, false)));
        r.add("POST", "api/issue/updateSurveyPost", c -> ok(of(c).survey(c, true) != null));
        r.add("POST", "api/issue/getIssue", c -> ok(of(c).adInfo(c, of(c).issue(c.json()), viewer(c))));
        r.add("POST", "api/issue/getPost", c -> ok(of(c).view(c, of(c).issue(c.json()), viewer(c))));
        r.add("POST", "api/issue/getSurvey", c -> ok(of(c).view(c, of(c).issue(c.json()), viewer(c))));
        r.add("POST", "api/issue/removeIssue", c -> ok(of(c).removeIssue(c)));

        r.add("POST", "api/useractivity/likeIssue", c -> ok(of(c).issue(c.json()).likes.add(viewer(c))));
        r.add("POST", "api/useractivity/removeLikeIssue", c -> ok(of(c).issueById(c.query("dto")).likes.remove(viewer(c))));
        r.add("POST", "api/useractivity/bookmarkIssue", c -> ok(of(c).mark(of(c).bookmarks, viewer(c), of(c).issue(c.json()).id, true)));
        r.add("POST", "api/useractivity/unbookmarkIssue", c -> ok(of(c).mark(of(c).bookmarks, viewer(c), of(c).issueById(c.query("dto")).id, false)));
        r.add("POST", "api/useractivity/ignoreIssue", c -> ok(of(c).mark(of(c).ignored, viewer(c), of(c).issue(c.json()).id, true)));
        r.add("POST", "api/useractivity/removeIgnore", c -> ok(of(c).mark(of(c).ignored, viewer(c), of(c).issueById(c.query("dto")).id, false)));
        r.add("POST", "api/useractivity/reportIssue", c -> ok(of(c).report(c, "issue", of(c).issue(c.json()).id)));
        r.add("POST", "api/useractivity/reportComment", c -> ok(of(c).report(c, "comment", of(c).comment(str(c.json(), "commentId")).id)));
        r.add("POST", "api/useractivity/reportUser", c -> ok(of(c).report(c, "user", str(c.json(), "id"))));
        r.add("GET", "api/useractivity/visitIssue", c -> ok(of(c).issueById(c.query("issueId")).visitors.add(viewer(c))));
        r.add("POST", "api/useractivity/answerSurvey", c -> ok(of(c).vote(c)));
        r.add("POST", "api/useractivity/addRating", c -> ok(of(c).rate(c)));

        r.add("POST", "api/v1/comment/getIssueComments", c -> page(c, of(c).commentsOf(c, "issue", of(c).issueById(c.query("issueId")).id)));
        r.add("POST", "api/v1/comment/getUserProfileComments", c -> page(c, of(c).commentsOf(c, "profile", c.query("userId"))));
        r.add("POST", "api/v1/comment/getCompanyProfileComments", c -> page(c, of(c).commentsOf(c, "profile", c.query("companyId"))));
        r.add("POST", "api/v1/comment/leave", c -> ok(of(c).leave(c) != null));
        r.add("POST", "api/v1/comment/replyProfileComment", c -> ok(of(c).reply(c) != null));
        r.add("POST", "api/v1/comment/updateComment", c -> ok(of(c).updateComment(c)));
        r.add("POST", "api/v1/comment/deleteComment", c -> ok(of(c).deleteComment(c)));

        r.add("POST", "api/user/getPosts", c -> page(c, of(c).byAuthor(c, c.query("userId"), "POST")));
        r.add("POST", "api/user/getSurveys", c -> page(c, of(c).byAuthor(c, c.query("userId"), "SURVEY")));
        r.add("POST", "api/company/getPosts", c -> page(c, of(c).byAuthor(c, c.query("companyId"), "POST")));
        r.add("POST", "api/company/getSurveys", c -> page(c, of(c).byAuthor(c, c.query("companyId"), "SURVEY")));
        r.add("POST", "api/user/getBookmarkedIssues", c -> page(c, of(c).bookmarked(c)));
    }

    static FeedRoutes of(Call c) {
        return of(c.store);
    }

    /** The profile the caller acts as (its account or a company it manages); 401/403 otherwise. */
    static String viewer(Call c) {
        return c.signedIn().actingAs;
    }

    /** The caller's profile, or null without a session (the guest feed). */
    static String viewerOrNull(Call c) {
        Session s = c.store.session(c.bearer());
        return s == null || s.temporary ? null : s.actingAs;
    }

    /** True when the caller may act as this profile: its own account or a company it manages. */
    static boolean actsFor(Call c, String profileId) {
        Session s = c.signedIn();
        if (profileId == null) return false;
        if (profileId.equals(s.accountId) || profileId.equals(s.actingAs)) return true;
        Company company = AuthRoutes.company(c.store, profileId);
        return company != null && company.managers.contains(s.accountId);
    }

    // ---- the BaseUser shape of an author ----

    static Map<String, Object> profile(Store store, String id) {
        Map<String, Object> p = new LinkedHashMap<>();
        Account a = store.accounts.get(id);
        Company company = AuthRoutes.company(store, id);
        p.put("id", id);
        if (a != null) {
            p.put("userId", a.id);
            p.put("name", a.fullName());
            p.put("fullName", a.fullName());
            p.put("username", a.username);
            p.put("title", a.title);
            p.put("description", a.title);
            p.put("type", "USER");
            p.put("avatarType", "NONE");
            p.put("avatarUrl", a.avatarUrl);
            p.put("avatar", Store.item("url", a.avatarUrl));
        } else if (company != null) {
            p.put("companyId", company.id);
            p.put("name", company.name);
            p.put("fullName", company.name);
            p.put("username", company.username);
            p.put("title", company.title);
            p.put("description", company.title);
            p.put("type", company.type);
            p.put("avatarUrl", company.avatarUrl);
            p.put("avatar", Store.item("url", company.avatarUrl));
        }
        return p;
    }

    // ---- posts and surveys ----

    Issue issueById(String id) {
        Issue issue = id == null ? null : issues.get(id);
        if (issue == null) throw new Fail(404, "no such post: " + id);
        return issue;
    }

    /** The issue a body names by issueId (or surveyId). */
    Issue issue(JsonObject body) {
        return issueById(str(body, "issueId", "surveyId", "id"));
    }

    static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        JsonElement value = body.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) if (e.isJsonPrimitive()) out.add(e.getAsString());
        }
        return out;
    }

    /** Checks and copies what an add or update request sends; the author must be the caller's. */
    Issue fill(Call c, JsonObject body, boolean update, String type) {
        String authorId = str(body, "userId");
        if (authorId == null) authorId = viewer(c);
        if (!actsFor(c, authorId)) throw new Fail(403, "cannot post as " + authorId);
        Issue issue;
        if (update) {
            issue = issueById(str(body, "id"));
            if (!actsFor(c, issue.authorId)) throw new Fail(403, "not your post");
        } else {
            issue = new Issue();
            issue.authorId = authorId;
            issue.type = type;
        }
        String text = str(body, "body", "comment");
        if (text == null) throw new Fail(400, "the text is required");
        for (String id : strings(body, "images")) {
            // an uploaded file's id, or the address of a picture kept elsewhere (an imported post's)
            if (!c.store.files.containsKey(id) && !id.contains("://")) throw new Fail(400, "no uploaded file " + id);
        }
        issue.title = str(body, "title");
        issue.body = text;
        issue.visibility = str(body, "visibility") == null ? "PUBLIC" : str(body, "visibility");
        issue.images = strings(body, "images");
        issue.files = strings(body, "files");
        return issue;
    }

    Object post(Call c, boolean update) throws IOException {
        Issue issue = fill(c, c.json(), update, "POST");
        issues.put(issue.id, issue);
        return view(c, issue, viewer(c));
    }

    Object survey(Call c, boolean update) throws IOException {
        JsonObject body = c.json();
        Issue issue = fill(c, body, update, "SURVEY");
        JsonElement options = body.has("options") && body.get("options").isJsonArray() ? body.get("options") : body.get("answers");
        List<Map<String, Object>> answers = new ArrayList<>();
        if (options != null && options.isJsonArray()) {
            for (JsonElement e : (JsonArray) options) {
                if (!e.isJsonObject()) continue;
                String text = str(e.getAsJsonObject(), "text", "title");
                if (text == null) continue;
                Map<String, Object> answer = Store.item("id", Store.newId(), "order", answers.size(), "text", text);
                answers.add(answer);
            }
        }
        if (answers.size() < 2) throw new Fail(400, "a survey needs at least two options");
        if (!update || !issue.votes.isEmpty() && answers.size() != issue.answers.size()) issue.votes.clear();
        issue.answers.clear();
        issue.answers.addAll(answers);
        issues.put(issue.id, issue);
        return view(c, issue, viewer(c));
    }

    Object removeIssue(Call c) {
        Issue issue = issueById(c.query("issueId"));
        if (!actsFor(c, issue.authorId)) throw new Fail(403, "not your post");
        issues.remove(issue.id);
        comments.values().removeIf(comment -> issue.id.equals(comment.issueId));
        for (Set<String> marks : bookmarks.values()) marks.remove(issue.id);
        return true;
    }

    boolean visibleTo(Issue issue, String viewerId) {
        return "PUBLIC".equals(issue.visibility) || issue.authorId.equals(viewerId);
    }

    /** The post or survey as the viewer sees it (Post / Survey / FeedContent shape). */
    Map<String, Object> view(Call c, Issue issue, String viewerId) {
        if (!visibleTo(issue, viewerId)) throw new Fail(403, "this post is not shared with you");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", issue.id);
        v.put("created", issue.created);
        v.put("createdAt", issue.created);
        v.put("sendDate", issue.created);
        v.put("type", issue.type);
        v.put("title", issue.title);
        v.put("body", issue.body);
        v.put("description", issue.body);
        v.put("text", issue.body);
        v.put("visibility", issue.visibility);
        Map<String, Object> author = profile(c.store, issue.authorId);
        v.put("author", author);
        v.put("user", author);
        v.put("owner", author);
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < issue.images.size(); i++) {
            String id = issue.images.get(i);
            images.add(Store.item("id", id, "url", id.contains("://") ? id : c.store.baseUrl + "/file/get/" + id, "order", i));
        }
        v.put("images", images);
        List<Map<String, Object>> files = new ArrayList<>();
        for (String id : issue.files) {
            Store.StoredFile file = c.store.files.get(id);
            files.add(Store.item("id", id, "url", c.store.baseUrl + "/file/get/" + id, "name", file == null ? id : file.name));
        }
        v.put("files", files);
        v.put("attachments", files);
        v.put("likesCount", issue.likes.size());
        v.put("liked", viewerId != null && issue.likes.contains(viewerId));
        v.put("bookmarked", viewerId != null && bookmarks.getOrDefault(viewerId, Set.of()).contains(issue.id));
        int count = 0;
        for (Comment comment : comments.values()) if (issue.id.equals(comment.issueId)) count++;
        v.put("commentsCount", count);
        if ("SURVEY".equals(issue.type)) {
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> answer : issue.answers) {
                Map<String, Object> a = new LinkedHashMap<>(answer);
                a.put("title", answer.get("text"));
                long votes = issue.votes.values().stream().filter(answer.get("id")::equals).count();
                a.put("voteCount", votes);
                answers.add(a);
            }
            v.put("answers", answers);
            v.put("comment", issue.body);
            v.put("totalVotes", issue.votes.size());
            boolean voted = viewerId != null && issue.votes.containsKey(viewerId);
            v.put("answered", voted);
            v.put("voted", voted);
        }
        return v;
    }

    /** The feed row (AdInfo) of an issue. */
    Map<String, Object> adInfo(Call c, Issue issue, String viewerId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", issue.id);
        row.put("type", issue.type);
        row.put("SURVEY".equals(issue.type) ? "survey" : "post", view(c, issue, viewerId));
        return row;
    }

    /** The feed: every post the viewer may see and has not hidden, newest first. */
    List<Map<String, Object>> feed(Call c, String viewerId, boolean guest) {
        if (guest) viewerId = viewerOrNull(c);
        Set<String> hidden = viewerId == null ? Set.of() : ignored.getOrDefault(viewerId, Set.of());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Issue issue : issues.values()) {
            if (hidden.contains(issue.id) || !visibleTo(issue, guest ? null : viewerId)) continue;
            rows.add(0, adInfo(c, issue, viewerId));
        }
        if (guest || viewerId == null) return rows;
        List<Map<String, Object>> toConnect = FollowRoutes.of(c.store).connectionSuggestions(c, viewerId);
        if (!toConnect.isEmpty()) {
            rows.add(Math.min(rows.size(), 3), Store.item("id", "connectionSuggestions", "type", "CONNECTION_SUGGESTION", "connectionSuggestions", toConnect));
        }
        List<Map<String, Object>> toFollow = followSuggestions(c, viewerId);
        if (!toFollow.isEmpty()) {
            rows.add(Math.min(rows.size(), 1), Store.item("id", "followSuggestions", "type", "FOLLOW_SUGGESTION", "followSuggestions", toFollow));
        }
        return rows;
    }

    /** The people the viewer neither follows nor asked to follow (FollowSuggestion shape), most followed first. */
    List<Map<String, Object>> followSuggestions(Call c, String viewerId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Account a : c.store.accounts.values()) {
            if (a.id.equals(viewerId) || a.guest || !"ACTIVE".equals(a.status)
                    || !"NOTFOLLOWING".equals(FollowRoutes.status(c.store, viewerId, a.id))) {
                continue;
            }
            Map<String, Object> row = profile(c.store, a.id);
            row.put("followable", Store.item("followableId", a.id, "type", "USER", "avatarUrl", a.avatarUrl, "name", a.fullName()));
            row.put("followerCount", String.valueOf(FollowRoutes.followerCount(c.store, a.id)));
            out.add(row);
        }
        out.sort((x, y) -> Integer.parseInt((String) y.get("followerCount")) - Integer.parseInt((String) x.get("followerCount")));
        return out;
    }

    List<Map<String, Object>> byAuthor(Call c, String authorId, String type) {
        String viewerId = viewerOrNull(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Issue issue : issues.values()) {
            if (issue.authorId.equals(authorId) && type.equals(issue.type) && visibleTo(issue, viewerId)) {
                out.add(0, view(c, issue, viewerId));
            }
        }
        return out;
    }

    /** An author's posts and surveys that the caller may see: the recent activity a post counter counts and opens. */
    List<Map<String, Object>> postsAndSurveys(Call c, String authorId) {
        List<Map<String, Object>> out = byAuthor(c, authorId, "POST");
        out.addAll(byAuthor(c, authorId, "SURVEY"));
        return out;
    }

    List<Map<String, Object>> bookmarked(Call c) {
        String viewerId = viewer(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : bookmarks.getOrDefault(viewerId, Set.of())) {
            Issue issue = issues.get(id);
            if (issue != null && !ignored.getOrDefault(viewerId, Set.of()).contains(id) && visibleTo(issue, viewerId)) out.add(0, adInfo(c, issue, viewerId));
        }
        return out;
    }

    /** Adds or takes away the issue in the viewer's set; true when that changed something. */
    boolean mark(Map<String, Set<String>> sets, String viewerId, String issueId, boolean add) {
        Set<String> set = sets.computeIfAbsent(viewerId, k -> new LinkedHashSet<>());
        return add ? set.add(issueId) : set.remove(issueId);
    }

    boolean report(Call c, String kind, String targetId) throws IOException {
        if (targetId == null) throw new Fail(400, "what is reported is missing");
        reports.add(Store.item("by", viewer(c), "kind", kind, "id", targetId, "reason", str(c.json(), "reason")));
        return true;
    }

    /** One vote per profile and survey; a new answer replaces the old one. */
    boolean vote(Call c) throws IOException {
        JsonObject body = c.json();
        Issue survey = issueById(str(body, "surveyId"));
        String viewerId = viewer(c);
        if (!"SURVEY".equals(survey.type)) throw new Fail(400, "not a survey");
        if (!visibleTo(survey, viewerId)) throw new Fail(403, "this survey is not shared with you");
        String answerId = str(body, "answerId");
        boolean known = false;
        for (Map<String, Object> answer : survey.answers) known |= answer.get("id").equals(answerId);
        if (!known) throw new Fail(400, "no such answer: " + answerId);
        survey.votes.put(viewerId, answerId);
        return true;
    }

    // ---- comments and reviews ----

    Comment comment(String id) {
        Comment comment = id == null ? null : comments.get(id);
        if (comment == null) throw new Fail(404, "no such comment: " + id);
        return comment;
    }

    /** A comment in the ReadyComment shape, with its replies. */
    Map<String, Object> commentView(Call c, Comment comment) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", comment.id);
        v.put("issueId", comment.issueId);
        v.put("parentId", comment.parentId);
        v.put("senderId", comment.senderId);
        v.put("userId", comment.profileId != null ? comment.profileId : comment.senderId);
        v.put("text", comment.text);
        v.put("comment", comment.text);
        v.put("title", comment.title);
        Map<String, Object> sender = profile(c.store, comment.senderId);
        v.put("sender", sender);
        v.put("user", sender);
        v.put("createDate", comment.created);
        v.put("sendTime", comment.created);
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Comment reply : comments.values()) if (comment.id.equals(reply.parentId)) replies.add(commentView(c, reply));
        if (!replies.isEmpty()) v.put("replies", replies); // none: no reply section
        return v;
    }

    /** The top-level comments on a post or a profile, newest first. */
    List<Map<String, Object>> commentsOf(Call c, String kind, String ownerId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment comment : comments.values()) {
            String owner = kind.equals("issue") ? comment.issueId : comment.profileId;
            if (ownerId != null && ownerId.equals(owner) && comment.parentId == null) out.add(0, commentView(c, comment));
        }
        return out;
    }

    static String text(JsonObject body) {
        String text = str(body, "text", "comment");
        if (text == null) throw new Fail(400, "the comment text is required");
        return text;
    }

    Comment leave(Call c) throws IOException {
        JsonObject body = c.json();
        Comment comment = new Comment();
        comment.issueId = issueById(str(body, "issueId")).id;
        if (!visibleTo(issues.get(comment.issueId), viewer(c))) throw new Fail(403, "this post is not shared with you");
        comment.parentId = str(body, "parentId");
        if (comment.parentId != null) comment(comment.parentId);
        comment.senderId = viewer(c);
        comment.text = text(body);
        comments.put(comment.id, comment);
        return comment;
    }

    /** A reply to a review on a profile, by the profile (the caller must act for it); a second one replaces the first's text. */
    Comment reply(Call c) throws IOException {
        JsonObject body = c.json();
        Comment parent = comment(str(body, "parentId", "id"));
        if (parent.profileId == null || !actsFor(c, parent.profileId)) throw new Fail(403, "only the profile replies to its reviews");
        Comment reply = comments.values().stream().filter(r -> parent.id.equals(r.parentId)).findFirst().orElseGet(Comment::new);
        reply.profileId = parent.profileId;
        reply.parentId = parent.id;
        reply.senderId = viewer(c);
        reply.text = text(body);
        comments.put(reply.id, reply);
        return reply;
    }

    boolean updateComment(Call c) throws IOException {
        JsonObject body = c.json();
        Comment comment = comment(str(body, "id"));
        // a review on a profile is also edited by that profile, as its reviews screen offers
        if (!actsFor(c, comment.senderId) && (comment.profileId == null || !actsFor(c, comment.profileId))) {
            throw new Fail(403, "not your comment");
        }
        comment.text = text(body);
        String title = str(body, "title");
        if (title != null) comment.title = title;
        return true;
    }

    /** The sender, the author of the post it is on, or the profile a review is on deletes a comment (and its replies). */
    boolean deleteComment(Call c) {
        Comment comment = comment(c.query("commentId"));
        Issue issue = comment.issueId == null ? null : issues.get(comment.issueId);
        if (!actsFor(c, comment.senderId) && (issue == null || !actsFor(c, issue.authorId))
                && (comment.profileId == null || !actsFor(c, comment.profileId))) {
            throw new Fail(403, "not your comment");
        }
        comments.remove(comment.id);
        comments.values().removeIf(reply -> comment.id.equals(reply.parentId));
        return true;
    }

    /** A profile's rating counters: how many ratings it received and their mean overall score (key 0). */
    void putRates(Map<String, Object> p, String receiverId) {
        int count = 0;
        double sum = 0;
        for (Map<String, Object> r : ratings) {
            if (!receiverId.equals(r.get("receiverId"))) continue;
            Object overall = ((Map<?, ?>) r.get("ratings")).get("0");
            count++;
            sum += overall instanceof Number ? ((Number) overall).doubleValue() : 0;
        }
        p.put("rateCount", count);
        p.put("rateAverage", count == 0 ? 0 : sum / count);
    }

    /** A rating of a profile by the caller's; its comment becomes a review on that profile. */
    boolean rate(Call c) throws IOException {
        JsonObject body = c.json();
        String receiverId = str(body, "ratingReceiverId");
        String providerId = str(body, "ratingProviderId");
        if (providerId == null) providerId = viewer(c);
        if (!actsFor(c, providerId)) throw new Fail(403, "cannot rate as " + providerId);
        if (receiverId == null || FollowRoutes.of(c.store).kind(c.store, receiverId) == null) {
            throw new Fail(404, "no such profile: " + receiverId);
        }
        if (receiverId.equals(providerId)) throw new Fail(400, "a profile cannot rate itself");
        JsonElement given = body.get("ratings");
        if (given == null || !given.isJsonObject() || given.getAsJsonObject().size() == 0) throw new Fail(400, "a rating is required");
        ratings.add(Store.item("providerId", providerId, "receiverId", receiverId, "title", str(body, "title"),
                "ratings", Router.plain(given), "comment", str(body, "comment")));
        String text = str(body, "comment");
        if (text != null) {
            Comment review = new Comment();
            review.profileId = receiverId;
            review.senderId = providerId;
            review.text = text;
            review.title = str(body, "title");
            comments.put(review.id, review);
        }
        return true;
    }
}
