package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.Router.Call;
import server.Router.Fail;
import server.Store.Account;

import static server.Router.ok;
import static server.Router.page;
import static server.Router.str;

/**
 * Stand-in for the app's backend (test and start-command use only): the profile endpoints of
 * UserControllerApi (the profile, biography, work experience, education, skills and endorsements,
 * language skills, interests). Each user's sections are kept here (ProfileRoutes.of(store)),
 * beside the Store: the owner adds, changes and removes them; anyone signed in reads them.
 */
public final class ProfileRoutes {

    /** One user's profile sections, each a list of records in the JSON shape the app reads. */
    public static final class Sections {
        public final List<Map<String, Object>> experiences = new ArrayList<>();
        public final List<Map<String, Object>> educations = new ArrayList<>();
        public final List<Map<String, Object>> skills = new ArrayList<>();
        public final List<Map<String, Object>> languages = new ArrayList<>();
        public final List<Map<String, Object>> interests = new ArrayList<>();
    }

    private static final Map<Store, Map<String, Sections>> DATA = new WeakHashMap<>();

    private ProfileRoutes() {
    }

    /** The sections of a user (by account id) on this server. */
    public static Sections of(Store store, String accountId) {
        synchronized (DATA) {
            return DATA.computeIfAbsent(store, s -> new LinkedHashMap<>()).computeIfAbsent(accountId, id -> new Sections());
        }
    }

    static void register(Router r) {
        r.add("POST", "api/user/getProfile", ProfileRoutes::profile);
        r.add("POST", "api/user/setBiography", c -> {
            account(c).bio = c.query("value");
            return ok(true);
        });

        r.add("POST", "api/user/getExperience", c -> page(c, sectionsOf(c, c.query("userId")).experiences));
        r.add("POST", "api/user/getEducationalRecords", c -> page(c, sectionsOf(c, str(c.json(), "userId")).educations));
        r.add("POST", "api/user/getSkills", c -> page(c, sectionsOf(c, c.query("userId")).skills));
        r.add("POST", "api/user/getLanguageSkills", c -> page(c, sectionsOf(c, c.query("userId")).languages));
        r.add("POST", "api/user/getInterests", c -> page(c, sectionsOf(c, c.query("userId")).interests));
    }

    static Account account(Call c) {
        return c.store.accounts.get(c.signedIn().accountId);
    }

    /** The user a read names (the caller when none is named); 404 for an unknown user. */
    static Account user(Call c, String userId) {
        if (userId == null || userId.isEmpty()) return account(c);
        c.signedIn();
        Account a = c.store.accounts.get(userId);
        if (a == null) throw new Fail(404, "no such user");
        return a;
    }

    static Sections sectionsOf(Call c, String userId) {
        return of(c.store, user(c, userId).id);
    }

    // ---- the profile ----

    /** The profile by userId, id or username (ProfileRequest), as AnalyticsEventBuilder reads it. */
    static Object profile(Call c) throws IOException {
        JsonObject body = c.json();
        String id = str(body, "userId", "id");
        Account a = id != null ? c.store.accounts.get(id) : c.store.findByLogin(str(body, "username"));
        Account me = account(c);
        if (a == null) throw new Fail(404, "no such user");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", a.id);
        p.put("userId", a.id);
        p.put("username", a.username);
        p.put("name", a.fullName());
        p.put("fullName", a.fullName());
        p.put("firstName", a.firstName);
        p.put("lastName", a.lastName);
        p.put("title", a.title);
        p.put("jobTitle", a.title);
        p.put("biography", a.bio);
        p.put("status", a.status);
        p.put("type", "USER");
        p.put("avatar", a.avatarUrl == null ? null : Store.item("url", a.avatarUrl));
        p.put("avatarType", "NONE");
        p.put("followStatus", a == me ? null : "NOTFOLLOWING");
        p.put("accessInfo", accessInfo(a, me));
        p.put("accessToAllTemplates", Boolean.TRUE.equals(a.settings.get("accessToAllResumeTemplates")));
        return ok(p);
    }

    /** The sections a visitor's profile page shows, in the privacy screen's default order. */
    static final List<String> SECTIONS = List.of("BIO", "CONNECTION", "FOLLOW", "POST", "RATING", "CONTACT", "SOCIAL",
            "REVIEW", "EXPERIENCE", "EDUCATION", "SKILL", "INTEREST", "DOC", "JOB", "RECENT");
    /** The sections whose order the owner sets. */
    static final List<String> ORDERABLE = List.of("EXPERIENCE", "EDUCATION", "SKILL", "INTEREST", "DOC");

    /**
     * What the owner's profile settings (privacy screen) let this viewer see: a section set to
     * PUBLIC (the default) is shown to everyone, FOLLOWERS and NONE only to the owner.
     */
    static Map<String, Object> accessInfo(Account a, Account viewer) {
        Object visibilities = a.settings.get("visibilities");
        Map<String, Object> visible = new LinkedHashMap<>();
        for (String section : SECTIONS) {
            Object v = visibilities instanceof Map ? ((Map<?, ?>) visibilities).get(section) : null;
            visible.put(section, a == viewer || v == null || "PUBLIC".equals(v));
        }
        Object order = a.settings.get("sectionOrder");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("private", false);
        info.put("sectionVisibility", visible);
        info.put("sectionOrder", order instanceof List && !((List<?>) order).isEmpty() ? order : ORDERABLE);
        info.put("sectionsExpanded", Boolean.TRUE.equals(a.settings.get("showEmptySection")));
        return info;
    }

    static Map<String, Object> copy(JsonObject json) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) item.put(e.getKey(), Router.plain(e.getValue()));
        return item;
    }
}
