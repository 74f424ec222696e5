package server;

import static server.Router.ok;
import static server.Router.page;
import static server.Router.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.Router.Call;
import server.Router.Fail;

/**
 * Stand-in for the app's backend (test and start-command use only): the job endpoints. Job
 * opportunities that employers post for job seekers (audience JobSeeker: one job, position,
 * province, skills, text) and the job-hunting entries of job seekers (audience Employer: jobs,
 * provinces, job types) of JobControllerApi; the search over both with the filter of
 * JobSearchRequest, the entries relevant to one (getRelevantJobs: job seekers for an opportunity,
 * opportunities for an entry), reports (UserActivityControllerApi.reportJobOpportunity) and the
 * position and skill suggestions (AutoCompleteControllerApi.ftsJobPositions/getSkills) taken from
 * what was posted. The state is kept per store (of(store)).
 */
public final class JobRoutes {

    /** An opportunity or a job-hunting entry as stored. */
    public static final class Posting {
        public final String id = Store.newId();
        public final long created = System.currentTimeMillis();
        public String userId, companyId;
        /** JobSeeker: an employer's opportunity; Employer: a job seeker's entry. */
        public String audience;
        public Map<String, Object> job, jobPosition, province;
        public String body;
        public List<Map<String, Object>> skills = new ArrayList<>(), jobs = new ArrayList<>(), provinces = new ArrayList<>();
        public List<String> jobTypes = new ArrayList<>();

        /** The profile it belongs to: the company it was posted as, else the user. */
        public String ownerId() {
            return companyId != null ? companyId : userId;
        }
    }

    public final Map<String, Posting> postings = new LinkedHashMap<>();
    /** Reports of opportunities: who, which. */
    public final List<Map<String, Object>> reports = new ArrayList<>();

    private static final Map<Store, JobRoutes> STATES = new WeakHashMap<>();

    public static JobRoutes of(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new JobRoutes());
        }
    }

    static JobRoutes of(Call c) {
        return of(c.store);
    }

    /** Posts an opportunity as the user, as addJobOpportunity would. */
    public synchronized Posting offer(Store store, String userId, String job, String position, String provinceId, String body) {
        Posting p = new Posting();
        p.userId = userId;
        p.audience = "JobSeeker";
        p.job = Store.item("id", Store.newId(), "name", job, "title", job);
        p.jobPosition = Store.item("id", Store.newId(), "name", position, "title", position);
        Map<String, Object> province = Store.find(store.provinces, provinceId);
        p.province = Store.item("id", provinceId, "name", province.get("name"), "title", province.get("title"));
        p.body = body;
        postings.put(p.id, p);
        return p;
    }

    /** Adds a job-hunting entry of the user (one job, one province, the job types). */
    public synchronized Posting seek(Store store, String userId, String job, String provinceId, String... jobTypes) {
        Posting p = new Posting();
        p.userId = userId;
        p.audience = "Employer";
        p.jobs.add(Store.item("id", Store.newId(), "name", job, "title", job));
        Map<String, Object> province = Store.find(store.provinces, provinceId);
        p.provinces.add(Store.item("id", provinceId, "name", province.get("name"), "title", province.get("title")));
        p.jobTypes.addAll(java.util.Arrays.asList(jobTypes));
        postings.put(p.id, p);
        return p;
    }

    static void register(Router r) {
        r.add("POST", "api/job/addJobOpportunity", c -> ok(of(c).view(c, of(c).save(c, false))));
        r.add("POST", "api/job/updateJobOpportunity", c -> ok(of(c).view(c, of(c).save(c, true))));
        r.add("POST", "api/job/removeJobOpportunity", c -> ok(of(c).remove(c)));
        r.add("POST", "api/job/getJobOpportunity", c -> ok(of(c).view(c, of(c).posting(c.query("jobId")))));
        r.add("POST", "api/job/getJobOpportunities", c -> page(c, of(c).search(c)));
        r.add("GET", "api/job/getRelevantJobs", c -> page(c, of(c).relevant(c)));
        r.add("POST", "api/useractivity/reportJobOpportunity", c -> ok(of(c).report(c)));
        r.add("POST", "api/auto/ftsJobPositions", c -> page(c, of(c).suggest(c, "position")));
        r.add("POST", "api/auto/getSkills", c -> page(c, of(c).suggest(c, "skill")));
    }

    Posting posting(String id) {
        Posting p = id == null ? null : postings.get(id);
        if (p == null) throw new Fail(404, "no such job opportunity: " + id);
        return p;
    }

    // ---- add, update, remove ----

    /** A named thing ({id, name, title}) from a request's Industry (name or title); null if unnamed. */
    static Map<String, Object> named(JsonElement value) {
        if (value == null || !value.isJsonObject()) return null;
        JsonObject o = value.getAsJsonObject();
        String name = str(o, "name", "title");
        if (name == null) return null;
        String id = str(o, "id");
        return Store.item("id", id == null ? Store.newId() : id, "name", name, "title", name);
    }

    static List<Map<String, Object>> namedList(JsonObject body, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonElement value = body.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                Map<String, Object> item = named(e);
                if (item != null) out.add(item);
            }
        }
        return out;
    }

    /** The province with this id from the lookup list; 400 for an unknown one. */
    static Map<String, Object> province(Call c, String id) {
        Map<String, Object> p = Store.find(c.store.provinces, id);
        if (p == null) throw new Fail(400, "no such province: " + id);
        return Store.item("id", p.get("id"), "name", p.get("name"), "title", p.get("title"));
    }

    Posting save(Call c, boolean update) throws IOException {
        JsonObject body = c.json();
        Posting p;
        if (update) {
            p = posting(str(body, "id"));
            if (!FeedRoutes.actsFor(c, p.ownerId())) throw new Fail(403, "not your job opportunity");
        } else {
            p = new Posting();
            String companyId = str(body, "companyId");
            String userId = str(body, "userId");
            if (companyId == null && userId == null) {
                // posted as the profile the caller acts as
                String acting = FeedRoutes.viewer(c);
                if (AuthRoutes.company(c.store, acting) != null) companyId = acting;
            }
            if (companyId != null && (AuthRoutes.company(c.store, companyId) == null || !FeedRoutes.actsFor(c, companyId))) {
                throw new Fail(403, "cannot post as " + companyId);
            }
            if (userId != null && !userId.equals(c.signedIn().accountId)) throw new Fail(403, "cannot post as " + userId);
            p.userId = c.signedIn().accountId;
            p.companyId = companyId;
            String audience = str(body, "audience");
            p.audience = audience == null ? "JobSeeker" : audience;
        }
        String text = str(body, "body", "description");
        List<String> jobTypes = FeedRoutes.strings(body, "jobTypes");
        if ("JobSeeker".equals(p.audience)) {
            Map<String, Object> job = named(body.get("job"));
            Map<String, Object> position = named(body.get("jobPosition"));
            String provinceId = str(body, "province");
            if (job == null || position == null || provinceId == null || text == null) {
                throw new Fail(400, "job, position, province and description are required");
            }
            p.job = job;
            p.jobPosition = position;
            p.province = province(c, provinceId);
            p.skills = namedList(body, "industries");
        } else {
            List<Map<String, Object>> jobs = namedList(body, "jobs");
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (String id : FeedRoutes.strings(body, "provinces")) provinces.add(province(c, id));
            if (jobs.isEmpty() || provinces.isEmpty()) throw new Fail(400, "at least one job and one province are required");
            p.jobs = jobs;
            p.provinces = provinces;
        }
        p.body = text;
        p.jobTypes = jobTypes;
        postings.put(p.id, p);
        return p;
    }

    Object remove(Call c) {
        Posting p = posting(c.query("jobId"));
        if (!FeedRoutes.actsFor(c, p.ownerId())) throw new Fail(403, "not your job opportunity");
        postings.remove(p.id);
        return true;
    }

    Object report(Call c) throws IOException {
        Posting p = posting(str(c.json(), "jobOpportunityId"));
        reports.add(Store.item("reporter", FeedRoutes.viewer(c), "jobOpportunityId", p.id));
        return true;
    }

    // ---- reads ----

    /** The JobOpportunityDto shape. */
    Map<String, Object> view(Call c, Posting p) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", p.id);
        v.put("created", p.created);
        v.put("user", FeedRoutes.profile(c.store, p.userId));
        v.put("company", p.companyId == null ? null : FeedRoutes.profile(c.store, p.companyId));
        v.put("audience", p.audience);
        // a job-hunting entry's job and province are its first ones, which a row of its own shows
        v.put("job", p.job != null || p.jobs.isEmpty() ? p.job : p.jobs.get(0));
        v.put("jobPosition", p.jobPosition);
        v.put("province", p.province != null || p.provinces.isEmpty() ? p.province : p.provinces.get(0));
        v.put("body", p.body);
        v.put("skills", p.skills);
        v.put("jobs", p.jobs);
        v.put("provinces", p.provinces);
        v.put("jobTypes", p.jobTypes);
        return v;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The titles of the jobs a posting is about (its job, or an entry's jobs). */
    static List<String> jobTitles(Posting p) {
        List<String> titles = new ArrayList<>();
        if (p.job != null) titles.add(String.valueOf(p.job.get("name")));
        for (Map<String, Object> job : p.jobs) titles.add(String.valueOf(job.get("name")));
        return titles;
    }

    static List<Map<String, Object>> provincesOf(Posting p) {
        return p.province != null ? Collections.singletonList(p.province) : p.provinces;
    }

    boolean matches(Posting p, JsonObject filter) {
        String userId = str(filter, "userId"), companyId = str(filter, "companyId"), audience = str(filter, "audience");
        if (companyId != null && !companyId.equals(p.companyId)) return false;
        if (userId != null && (!userId.equals(p.userId) || p.companyId != null)) return false;
        if (audience != null && !audience.equals(p.audience)) return false;
        List<String> types = FeedRoutes.strings(filter, "jobTypes");
        if (!types.isEmpty() && Collections.disjoint(types, p.jobTypes)) return false;
        List<String> provinceNames = FeedRoutes.strings(filter, "provinces");
        String provinceId = str(filter, "provinceId");
        boolean inProvince = provinceNames.isEmpty() && provinceId == null;
        for (Map<String, Object> province : provincesOf(p)) {
            if (provinceNames.contains(String.valueOf(province.get("name"))) || String.valueOf(province.get("id")).equals(provinceId)) inProvince = true;
        }
        if (!inProvince) return false;
        String query = str(filter, "query");
        if (query != null) {
            List<String> texts = jobTitles(p);
            if (p.jobPosition != null) texts.add(String.valueOf(p.jobPosition.get("name")));
            if (p.body != null) texts.add(p.body);
            boolean found = false;
            for (String text : texts) found |= text.toLowerCase().contains(query.toLowerCase());
            if (!found) return false;
        }
        return true;
    }

    /** The postings the body's filter (JobSearchRequest) selects, newest first. */
    List<Map<String, Object>> search(Call c) throws IOException {
        c.signedIn();
        JsonObject filter = c.json();
        String search = c.query("search");
        if (!empty(search) && str(filter, "query") == null) filter.addProperty("query", search);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Posting p : postings.values()) if (matches(p, filter)) found.add(0, view(c, p));
        return found;
    }

    /**
     * For an opportunity, the job seekers' entries that want its job in its province; for an
     * entry, the opportunities of one of its jobs in one of its provinces (and of one of its job
     * types, where both name any). The profile's own postings are left out.
     */
    List<Map<String, Object>> relevant(Call c) {
        c.signedIn();
        Posting of = posting(c.query("jobId"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Posting p : postings.values()) {
            if (p.audience.equals(of.audience) || p.ownerId().equals(of.ownerId())) continue;
            if (Collections.disjoint(jobTitles(p), jobTitles(of))) continue;
            List<Object> provinceIds = new ArrayList<>();
            for (Map<String, Object> province : provincesOf(of)) provinceIds.add(province.get("id"));
            boolean inProvince = false;
            for (Map<String, Object> province : provincesOf(p)) inProvince |= provinceIds.contains(province.get("id"));
            if (!inProvince) continue;
            if (!p.jobTypes.isEmpty() && !of.jobTypes.isEmpty() && Collections.disjoint(p.jobTypes, of.jobTypes)) continue;
            found.add(0, view(c, p));
        }
        return found;
    }

    /** Positions or skills named in the posted opportunities that contain the search text. */
    List<Map<String, Object>> suggest(Call c, String kind) {
        c.signedIn();
        String search = c.query("search");
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        for (Posting p : postings.values()) {
            List<Map<String, Object>> names = kind.equals("skill") ? p.skills
                    : p.jobPosition == null ? Collections.emptyList() : Collections.singletonList(p.jobPosition);
            for (Map<String, Object> item : names) {
                String name = String.valueOf(item.get("name"));
                if (empty(search) || name.contains(search.trim())) found.putIfAbsent(name, item);
            }
        }
        return new ArrayList<>(found.values());
    }
}
