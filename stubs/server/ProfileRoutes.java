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
        public final List<Map<String, Object>> contacts = new ArrayList<>();
        public final List<Map<String, Object>> portfolio = new ArrayList<>();
        /** The interest subjects the user picked: {id, title}. */
        public final List<Map<String, Object>> subjects = new ArrayList<>();
        /** What the profile form and the wallpaper set: gender, jobResult, industryCategory, province, wallpaper. */
        public final Map<String, Object> details = new LinkedHashMap<>();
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
        r.add("POST", "api/user/completeProfile", ProfileRoutes::completeProfile);
        r.add("POST", "/api/baseuser/setWallpaper", c -> {
            // the profile screens send fileId, the page's screen imageId and the page's id as userId
            JsonObject body = c.json();
            String fileId = str(body, "fileId", "imageId");
            if (fileId == null || !c.store.files.containsKey(fileId)) throw new Fail(404, "no such file");
            String ownerId = owner(c, str(body, "userId"));
            String url = c.store.baseUrl + "/file/get/" + fileId;
            if (ownerId.equals(account(c).id)) mine(c).details.put("wallpaper", Store.item("id", fileId, "url", url));
            else CompanyRoutes.of(c.store).contentOf(ownerId).wallpaperUrl = url;
            return ok(true);
        });
        r.add("GET", "api/setting/get/RelevantInterestSubjects", c -> {
            String categoryId = c.query("industryCategoryId");
            List<Map<String, Object>> relevant = new ArrayList<>();
            for (Map<String, Object> subject : c.store.interestSubjects) {
                if (subject.get("industryCategoryId").equals(categoryId)) relevant.add(subject);
            }
            return page(c, relevant);
        });
        r.add("POST", "api/user/addSubjects", ProfileRoutes::addSubjects);
        r.add("POST", "/api/portfolio/getPortfolioItems", c -> page(c, sectionsOf(c, c.query("baseUserId")).portfolio));
        r.add("GET", "/api/portfolio/getPortfolioItem", c -> {
            c.signedIn();
            synchronized (DATA) {
                for (Sections sections : DATA.getOrDefault(c.store, Map.of()).values()) {
                    Map<String, Object> item = Store.find(sections.portfolio, c.query("id"));
                    if (item != null) return ok(item);
                }
            }
            throw new Fail(404, "no such portfolio item");
        });
        r.add("POST", "/api/portfolio/addPortfolioItem", c -> ok(savePortfolioItem(c, c.json(), true)));
        r.add("POST", "/api/portfolio/updatePortfolioItem", c -> ok(savePortfolioItem(c, c.json(), false)));
        r.add("POST", "/api/portfolio/addPortfolioItems", c -> {
            JsonElement items = com.google.gson.JsonParser.parseString(c.text().isBlank() ? "[]" : c.text());
            if (!items.isJsonArray()) throw new Fail(400, "a list of items is expected");
            int added = 0;
            for (JsonElement item : items.getAsJsonArray()) if (savePortfolioItem(c, item.getAsJsonObject(), true)) added++;
            return ok(added);
        });
        r.add("POST", "/api/portfolio/removePortfolioItem", c -> {
            List<Map<String, Object>> portfolio = mine(c).portfolio;
            return ok(portfolio.remove(own(c, portfolio, str(c.json(), "itemId"))));
        });
        // the payment is not rebuilt: this answers the account's access, never grants it
        r.add("POST", "api/user/setAccessToResumeTemplates", c -> ok(account(c).resumeTemplateAccess));

        r.add("POST", "api/user/getExperience", c -> page(c, sectionsOf(c, c.query("userId")).experiences));
        r.add("POST", "api/user/getEducationalRecords", c -> page(c, sectionsOf(c, str(c.json(), "userId")).educations));
        r.add("POST", "api/user/getSkills", c -> page(c, sectionsOf(c, c.query("userId")).skills));
        r.add("POST", "api/user/addEndorser", c -> ok(endorse(c, true)));
        r.add("POST", "api/user/removeEndorser", c -> ok(endorse(c, false)));
        r.add("POST", "api/user/getLanguageSkills", c -> page(c, sectionsOf(c, c.query("userId")).languages));
        r.add("POST", "api/user/getInterests", c -> page(c, sectionsOf(c, c.query("userId")).interests));

        r.add("POST", "api/user/addExperience", c -> ok(saveExperience(c, true)));
        r.add("POST", "api/user/updateExperience", c -> ok(saveExperience(c, false)));
        r.add("POST", "api/user/removeExperience", c -> {
            Map<String, Object> row = own(c, mine(c).experiences, str(c.json(), "id"));
            return ok(mine(c).experiences.remove(row));
        });
        r.add("POST", "api/user/addEducationalRecord", c -> ok(saveEducation(c, true) != null));
        r.add("POST", "api/user/updateEducationalRecord", c -> ok(saveEducation(c, false) != null));
        r.add("POST", "api/user/removeEducationalRecord", c -> {
            Map<String, Object> row = own(c, mine(c).educations, str(c.json(), "id"));
            return ok(mine(c).educations.remove(row));
        });

        r.add("POST", "api/user/addSkill", c -> ok(saveSkill(c, true)));
        r.add("POST", "api/user/updateSkill", c -> ok(saveSkill(c, false)));
        r.add("POST", "api/user/removeSkill", c -> {
            Map<String, Object> row = ownSkill(c, c.query("skillId"));
            return ok(mine(c).skills.remove(row));
        });

        r.add("POST", "api/user/addInterest", ProfileRoutes::addInterest);
        r.add("POST", "api/user/removeInterest", c -> {
            Map<String, Object> row = own(c, mine(c).interests, c.query("interestId"));
            return ok(mine(c).interests.remove(row));
        });
        r.add("POST", "api/user/addUpdateLanguageSkill", ProfileRoutes::saveLanguage);
        r.add("POST", "api/user/removeLangauageSkill", c -> {
            Map<String, Object> row = own(c, mine(c).languages, c.query("langauageSkillId"));
            return ok(mine(c).languages.remove(row));
        });

        r.add("POST", "/api/baseuser/addContact", c -> ok(saveContact(c, true)));
        r.add("POST", "/api/baseuser/updateContact", c -> ok(saveContact(c, false)));
        r.add("POST", "/api/baseuser/updateContactSingle", c -> ok(saveContact(c, false)));
        r.add("POST", "/api/baseuser/removeContact", c -> {
            JsonObject body = c.json();
            List<Map<String, Object>> contacts = of(c.store, owner(c, str(body, "baseuserId"))).contacts;
            return ok(contacts.remove(own(c, contacts, str(body, "id"))));
        });

        // the suggestions the profile dialogs offer: what users have entered so far
        r.add("POST", "api/auto/getJobs", c -> suggest(c, "experiences", "jobTitle"));
        r.add("POST", "api/auto/getCompanies", c -> suggest(c, "experiences", "company"));
        r.add("POST", "api/auto/getEducationalOrganizations", c -> suggest(c, "educations", "organization"));
        r.add("POST", "api/auto/getEducationDegrees", c -> suggest(c, "educations", "fieldOfStudy"));
        r.add("POST", "api/auto/getInterests", ProfileRoutes::suggestInterests);
        // the profile's recent activity: the user's posts and surveys
        r.add("POST", "api/user/getIssues", c -> {
            String userId = user(c, c.query("userId")).id;
            return page(c, FeedRoutes.of(c.store).postsAndSurveys(c, userId));
        });
    }

    /**
     * Stores the profile form (CompleteProfileRequest) for the caller: a username another profile
     * has is refused (409). Answers true with a fresh token, as after a sign-in.
     */
    static Object completeProfile(Call c) throws IOException {
        JsonObject body = c.json();
        Account a = account(c);
        String username = str(body, "username");
        if (username != null && !username.equalsIgnoreCase(a.username) && c.store.usernameTaken(username)) {
            throw new Fail(409, "username taken");
        }
        if (username != null) a.username = username;
        if (str(body, "firstName") != null) a.firstName = str(body, "firstName");
        if (str(body, "lastName") != null) a.lastName = str(body, "lastName");
        if (str(body, "jobTitle") != null) a.title = str(body, "jobTitle");
        if (str(body, "avatarUrl") != null) a.avatarUrl = str(body, "avatarUrl");
        Map<String, Object> details = mine(c).details;
        if (str(body, "gender") != null) details.put("gender", str(body, "gender"));
        if (body.has("job") && body.get("job").isJsonObject()) details.put("jobResult", Store.item("job", named(body, "job")));
        if (body.has("industryCategory") && body.get("industryCategory").isJsonObject()) {
            details.put("industryCategory", named(body, "industryCategory"));
        }
        String provinceId = str(body, "provinceId");
        if (provinceId != null) details.put("province", Store.find(c.store.provinces, provinceId));
        return ok(true, c.store.issue(a, c.signedIn().actingAs, false).token);
    }

    /** Adds the picked subjects (AddInterestSubjectListDto) to the caller's; each must be a known subject. */
    static Object addSubjects(Call c) throws IOException {
        JsonElement subjects = c.json().get("subjects");
        if (subjects == null || !subjects.isJsonArray()) throw new Fail(400, "subjects are required");
        List<Map<String, Object>> mine = mine(c).subjects;
        for (JsonElement e : subjects.getAsJsonArray()) {
            JsonElement industry = e.getAsJsonObject().get("industry");
            String id = industry != null && industry.isJsonObject() ? str(industry.getAsJsonObject(), "id") : null;
            Map<String, Object> subject = id == null ? null : Store.find(c.store.interestSubjects, id);
            if (subject == null) throw new Fail(404, "no such subject");
            if (Store.find(mine, id) == null) mine.add(Store.item("id", id, "title", subject.get("title")));
        }
        return ok(true);
    }

    /** Adds (or updates, by id) a portfolio item from a PortfolioItemRequest; the title is required. */
    static boolean savePortfolioItem(Call c, JsonObject body, boolean add) {
        String title = str(body, "title");
        if (title == null) throw new Fail(400, "title is required");
        List<Map<String, Object>> portfolio = mine(c).portfolio;
        Map<String, Object> row = add ? Store.item("id", Store.newId(), "created", System.currentTimeMillis())
                : own(c, portfolio, str(body, "id"));
        List<Map<String, Object>> images = new ArrayList<>();
        JsonElement urls = body.get("images");
        if (urls != null && urls.isJsonArray()) for (JsonElement url : urls.getAsJsonArray()) images.add(Store.item("url", url.getAsString()));
        row.put("title", title);
        row.put("description", str(body, "description"));
        row.put("date", date(body, "date"));
        row.put("images", images);
        if (add) portfolio.add(row);
        return true;
    }

    /** The caller's own sections. */
    static Sections mine(Call c) {
        return of(c.store, account(c).id);
    }

    /** The caller's record with this id; 404 when the caller has none (another user's, or gone). */
    static Map<String, Object> own(Call c, List<Map<String, Object>> rows, String id) {
        Map<String, Object> row = id == null ? null : Store.find(rows, id);
        if (row == null) throw new Fail(404, "no such record");
        return row;
    }

    /** A named value (company, job title, school, field) as {id, name, title}; 400 when unnamed. */
    static Map<String, Object> named(JsonObject body, String key) {
        JsonElement value = body.get(key);
        String name = value != null && value.isJsonObject() ? str(value.getAsJsonObject(), "name", "title") : null;
        if (name == null) throw new Fail(400, key + " is required");
        String id = str(value.getAsJsonObject(), "id");
        return Store.item("id", id != null ? id : Store.newId(), "name", name, "title", name);
    }

    static Long date(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }

    /**
     * Adds (or updates, by id) a work experience from the Experience the dialog sends, kept in the
     * ExperienceListItem shape the lists read; answers the Experience as stored.
     */
    static Map<String, Object> saveExperience(Call c, boolean add) throws IOException {
        JsonObject body = c.json();
        Sections sections = mine(c);
        Map<String, Object> row = add ? Store.item("id", Store.newId(), "created", System.currentTimeMillis())
                : own(c, sections.experiences, str(body, "id"));
        Map<String, Object> company = named(body, "company");
        Map<String, Object> jobTitle = named(body, "jobTitle");
        Long from = date(body, "fromDate");
        Long to = date(body, "toDate");
        boolean current = body.has("currentlyWorking") && body.get("currentlyWorking").getAsBoolean();
        if (from != null && to != null && !current && to < from) throw new Fail(400, "the end is before the start");
        row.put("company", company);
        row.put("organization", Store.item("id", company.get("id"), "name", company.get("name"), "displayName", company.get("name")));
        row.put("jobTitle", jobTitle);
        row.put("position", jobTitle);
        row.put("description", str(body, "description"));
        row.put("fromDate", from);
        row.put("toDate", current ? null : to);
        row.put("current", current);
        if (add) sections.experiences.add(row);
        return Store.item("id", row.get("id"), "company", company, "jobTitle", jobTitle, "description", row.get("description"),
                "fromDate", from, "toDate", row.get("toDate"), "currentlyWorking", current);
    }

    /**
     * Adds (or updates, by id) an education record from the EducationalRecordRequest, kept in the
     * EducationalRecord shape; the grade must be one of the education grades.
     */
    static Map<String, Object> saveEducation(Call c, boolean add) throws IOException {
        JsonObject body = c.json();
        Sections sections = mine(c);
        Map<String, Object> row = add ? Store.item("id", Store.newId(), "created", System.currentTimeMillis())
                : own(c, sections.educations, str(body, "id"));
        Map<String, Object> organization = named(body, "organization");
        String gradeId = str(body, "gradeId");
        Map<String, Object> grade = gradeId == null ? null : Store.find(c.store.educationGrades, gradeId);
        if (grade == null) throw new Fail(400, "no such education grade");
        JsonElement field = body.get("fieldOfStudy");
        boolean present = body.has("present") && body.get("present").getAsBoolean();
        row.put("organization", Store.item("id", organization.get("id"), "name", organization.get("name"),
                "displayName", organization.get("name")));
        row.put("grade", grade);
        // the dialog sends the field of study as the degree text
        String degree = str(body, "degree");
        row.put("degree", Store.item("name", degree));
        row.put("fieldOfStudy", field != null && field.isJsonObject() && str(field.getAsJsonObject(), "name", "title") != null
                ? named(body, "fieldOfStudy") : degree == null ? null : Store.item("name", degree, "title", degree));
        row.put("startDate", date(body, "fromDate"));
        row.put("endDate", present ? null : date(body, "toDate"));
        row.put("present", present);
        if (add) sections.educations.add(row);
        return row;
    }

    /** The profile a contact belongs to: the caller's own, or a company the caller manages. */
    static String owner(Call c, String baseUserId) {
        Account me = account(c);
        if (baseUserId == null || baseUserId.equals(me.id)) return me.id;
        for (Store.Company company : c.store.companies) {
            if (company.id.equals(baseUserId) && company.managers.contains(me.id)) return company.id;
        }
        throw new Fail(403, "not your profile");
    }

    /** Stores a ContactInfo as sent (an e-mail, where one is given, must look like one); a new one gets an id. */
    static boolean saveContact(Call c, boolean add) throws IOException {
        JsonObject body = c.json();
        String ownerId = owner(c, str(body, "baseuserId"));
        JsonElement emails = body.get("emails");
        if (emails != null && emails.isJsonArray()) {
            for (JsonElement e : emails.getAsJsonArray()) {
                if (!e.getAsString().isEmpty() && !AuthRoutes.EMAIL.matcher(e.getAsString()).matches()) throw new Fail(400, "not an e-mail: " + e.getAsString());
            }
        }
        List<Map<String, Object>> contacts = of(c.store, ownerId).contacts;
        Map<String, Object> row = add ? null : own(c, contacts, str(body, "id"));
        Map<String, Object> stored = copy(body);
        stored.put("id", row == null ? Store.newId() : row.get("id"));
        stored.put("baseuserId", ownerId);
        if (row == null) contacts.add(stored);
        else {
            row.clear();
            row.putAll(stored);
        }
        return true;
    }

    /** Adds an interest by its title (Interest2.interest); a title is listed once. Answers its id. */
    static Object addInterest(Call c) throws IOException {
        Map<String, Object> interest = named(c.json(), "interest");
        List<Map<String, Object>> interests = mine(c).interests;
        for (Map<String, Object> row : interests) {
            if (interest.get("title").equals(row.get("title"))) throw new Fail(409, "interest already listed");
        }
        Map<String, Object> row = Store.item("id", Store.newId(), "title", interest.get("title"));
        interests.add(row);
        return ok(row.get("id"));
    }

    static final List<String> LANGUAGE_LEVELS = List.of("ELEMENTARY", "INTERMEDIATE", "UPPER_INTERMEDIATE", "ADVANCED");

    /**
     * Adds a language skill (title, otherTitle for OTHER, level), or updates the one with its id
     * or, without an id, the one of the same language; answers the stored skill.
     */
    static Object saveLanguage(Call c) throws IOException {
        JsonObject body = c.json();
        String title = str(body, "title");
        String other = "OTHER".equals(title) ? str(body, "otherTitle") : null;
        String level = str(body, "level");
        if (title == null || ("OTHER".equals(title) && other == null)) throw new Fail(400, "the language is required");
        if (level == null || !LANGUAGE_LEVELS.contains(level)) throw new Fail(400, "the level is required");
        List<Map<String, Object>> languages = mine(c).languages;
        String id = str(body, "id");
        Map<String, Object> row = id != null ? own(c, languages, id) : null;
        for (Map<String, Object> l : languages) {
            if (row == null && title.equals(l.get("title")) && java.util.Objects.equals(other, l.get("otherTitle"))) row = l;
        }
        if (row == null) {
            row = Store.item("id", Store.newId(), "created", System.currentTimeMillis());
            languages.add(row);
        }
        row.put("title", title);
        row.put("otherTitle", other);
        row.put("level", level);
        return ok(row);
    }

    static Map<String, Object> ownSkill(Call c, String objectId) {
        for (Map<String, Object> row : mine(c).skills) if (row.get("objectId").equals(objectId)) return row;
        throw new Fail(404, "no such skill");
    }

    /** The catalogue entry of a skill title: one id per title, which endorsements name. */
    static Map<String, Object> catalogue(Call c, String title) {
        synchronized (DATA) {
            for (Sections sections : DATA.get(c.store).values()) {
                for (Map<String, Object> row : sections.skills) {
                    Map<?, ?> detail = (Map<?, ?>) row.get("detail");
                    if (title.equals(detail.get("title"))) return Store.item("id", detail.get("id"), "name", title, "title", title);
                }
            }
        }
        return Store.item("id", Store.newId(), "name", title, "title", title);
    }

    /**
     * Adds a skill by title (SkillRequest), or renames one by its id; a user lists a title once.
     * Answers whether it was stored.
     */
    static boolean saveSkill(Call c, boolean add) throws IOException {
        JsonObject body = c.json();
        String title = str(body, "title");
        if (title == null) throw new Fail(400, "title is required");
        Sections sections = mine(c);
        Map<String, Object> row = add ? Store.item("objectId", Store.newId(), "endorseCount", 0, "endorsed", false)
                : ownSkill(c, str(body, "id"));
        for (Map<String, Object> other : sections.skills) {
            if (other != row && title.equals(other.get("title"))) throw new Fail(409, "skill already listed: " + title);
        }
        row.put("title", title);
        row.put("detail", catalogue(c, title));
        if (add) sections.skills.add(row);
        return true;
    }

    /**
     * The caller endorses a user's skill (EndorserRequest: userId, and skillId the catalogue id), or
     * takes it back: the endorse count changes by one and the endorsed flag follows. Answers true.
     */
    @SuppressWarnings("unchecked")
    static boolean endorse(Call c, boolean add) throws IOException {
        JsonObject body = c.json();
        String skillId = str(body, "skillId"), me = account(c).id;
        for (Map<String, Object> row : sectionsOf(c, str(body, "userId")).skills) {
            if (skillId == null || !skillId.equals(((Map<?, ?>) row.get("detail")).get("id"))) continue;
            List<String> endorsers = (List<String>) row.computeIfAbsent("endorsers", k -> new ArrayList<String>());
            if (add ? !endorsers.contains(me) && endorsers.add(me) : endorsers.remove(me)) {
                row.put("endorseCount", ((Number) row.get("endorseCount")).intValue() + (add ? 1 : -1));
            }
            row.put("endorsed", add);
            return true;
        }
        throw new Fail(404, "no such skill");
    }

    /** Distinct values of one field across every user's records, filtered by the typed text. */
    @SuppressWarnings("unchecked")
    static Object suggest(Call c, String section, String key) {
        String search = c.query("search");
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        synchronized (DATA) {
            Map<String, Sections> all = DATA.get(c.store);
            if (all != null) {
                for (Sections sections : all.values()) {
                    for (Map<String, Object> row : section.equals("experiences") ? sections.experiences : sections.educations) {
                        Map<String, Object> value = (Map<String, Object>) row.get(key);
                        if (value == null || value.get("name") == null) continue;
                        String name = String.valueOf(value.get("name"));
                        if (search != null && !name.contains(search)) continue;
                        found.putIfAbsent(name, Store.item("id", value.get("id"), "name", name, "title", name));
                    }
                }
            }
        }
        return page(c, new ArrayList<>(found.values()));
    }

    /** The interest titles users have listed so far, filtered by the typed text. */
    static Object suggestInterests(Call c) {
        String search = c.query("search");
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        synchronized (DATA) {
            for (Sections sections : DATA.getOrDefault(c.store, Map.of()).values()) {
                for (Map<String, Object> row : sections.interests) {
                    String title = String.valueOf(row.get("title"));
                    if (search == null || title.contains(search)) found.putIfAbsent(title, Store.item("id", row.get("id"), "name", title, "title", title));
                }
            }
        }
        return page(c, new ArrayList<>(found.values()));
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
        p.put("avatar", Store.item("url", a.avatarUrl));
        p.putAll(of(c.store, a.id).details);
        p.put("avatarType", "NONE");
        p.put("followStatus", a == me ? null : FollowRoutes.status(c.store, me.id, a.id));
        p.put("connectionCount", FollowRoutes.connectionCount(c.store, a.id));
        p.put("followerCount", FollowRoutes.followerCount(c.store, a.id));
        // the posts and surveys the post counter opens (api/user/getIssues)
        p.put("postCount", FeedRoutes.of(c.store).postsAndSurveys(c, a.id).size());
        FeedRoutes.of(c.store).putRates(p, a.id);
        p.put("owner", FeedRoutes.profile(c.store, a.id));
        // what the wizard and the editor store, under the names the completion reads
        p.put("headline", a.title);
        Object category = of(c.store, a.id).details.get("industryCategory");
        p.put("industry", category instanceof Map ? ((Map<?, ?>) category).get("name") : null);
        p.put("accessInfo", accessInfo(a, me));
        p.put("interests", of(c.store, a.id).interests);
        List<Map<String, Object>> contacts = of(c.store, a.id).contacts;
        p.put("contacts", contacts);
        Map<String, Object> contact = contacts.isEmpty() ? Store.item() : contacts.get(0);
        p.put("telegramId", contact.get("telegramId"));
        p.put("instagramId", contact.get("instagramId"));
        p.put("linkedInId", contact.get("linkedinId"));
        p.put("facebookId", contact.get("facebookId"));
        p.put("accessToAllTemplates", a.resumeTemplateAccess);
        // the resume's page, and the website the owner claimed (SetDomainActivity) at its address
        p.put("resumeLink", c.store.baseUrl + "/r/" + a.username);
        p.put("profileLink", c.store.baseUrl + "/r/" + a.username);
        Object domain = a.settings.get("websiteDomain");
        p.put("personalWebsite", Store.item("domain", domain, "resume", true,
                "addresses", domain == null ? List.of() : List.of(c.store.baseUrl + "/" + domain)));
        return ok(p);
    }

    /** The sections a visitor's profile page shows, in the privacy screen's default order. */
    static final List<String> SECTIONS = List.of("BIO", "CONNECTION", "FOLLOW", "POST", "RATING", "CONTACT", "SOCIAL",
            "REVIEW", "EXPERIENCE", "EDUCATION", "SKILL", "INTEREST", "DOC", "JOB", "RECENT");
    /** The sections whose order the owner sets. */
    static final List<String> ORDERABLE = List.of("EXPERIENCE", "EDUCATION", "SKILL", "INTEREST", "DOC");

    /** The privacy screen's sections: each is public and the order is the default until set. */
    @SuppressWarnings("unchecked")
    static void privacyDefaults(Map<String, Object> settings) {
        Map<String, Object> visibilities = new LinkedHashMap<>();
        for (String section : List.of("BIO", "CONTACT", "SOCIAL", "REVIEW", "EDUCATION", "EXPERIENCE", "SKILL",
                "INTEREST", "DOC", "JOB", "RECENT")) {
            visibilities.put(section, "PUBLIC");
        }
        if (settings.get("visibilities") instanceof Map) visibilities.putAll((Map<String, Object>) settings.get("visibilities"));
        settings.put("visibilities", visibilities);
        settings.putIfAbsent("sectionOrder", ORDERABLE);
        settings.putIfAbsent("showEmptySection", false);
        settings.putIfAbsent("followByConfirm", false);
    }

    /**
     * What the owner's profile settings (privacy screen) let this viewer see: a section set to
     * PUBLIC (the default) is shown to everyone, FOLLOWERS and NONE only to the owner.
     */
    public static Map<String, Object> accessInfo(Account a, Account viewer) {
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
