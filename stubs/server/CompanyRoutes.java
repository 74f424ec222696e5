package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import server.Router.Call;
import server.Router.Fail;
import server.Store.Account;
import server.Store.Company;

import static server.Router.ok;
import static server.Router.page;
import static server.Router.str;

/**
 * Stand-in for the app's backend (test and start-command use only): the business-page endpoints of
 * CompanyApi (create a page, its profile, biography, logo, products, services, customers,
 * employees, its recent posts and surveys, removal), reports of a page, projects and the users-and-pages suggestions the customer and employee forms offer.
 * The pages themselves are the Store's companies; what each page holds is kept here
 * (CompanyRoutes.of(store)).
 * Managers of a page change it; anyone signed in reads it.
 */
public final class CompanyRoutes {

    /** What one business page holds beside its name, page id and logo (Store.Company). */
    public static final class Page {
        public String biography;
        public String details;
        public String description;
        public String subtitle;
        public Long establishDate;
        public Map<String, Object> industry;
        public String wallpaperUrl;
        /** Set by the operators (CompanyApi.setVerified); a new page is not verified. */
        public boolean verified;
        public final List<Map<String, Object>> products = new ArrayList<>();
        public final List<Map<String, Object>> services = new ArrayList<>();
        public final List<Map<String, Object>> customers = new ArrayList<>();
        public final List<Map<String, Object>> employees = new ArrayList<>();
    }

    /** The page ids the server accepts: letters, digits, dot and underscore, from 4 characters. */
    static final Pattern PAGE_ID = Pattern.compile("[a-z0-9._]{4,30}");

    public final Map<String, Page> pages = new LinkedHashMap<>();
    /** The projects by id, in the Project shape. */
    public final Map<String, Map<String, Object>> projects = new LinkedHashMap<>();

    private static final Map<Store, CompanyRoutes> DATA = new WeakHashMap<>();

    private CompanyRoutes() {
    }

    public static CompanyRoutes of(Store store) {
        synchronized (DATA) {
            return DATA.computeIfAbsent(store, s -> new CompanyRoutes());
        }
    }

    /** The content of a page (by the company's id). */
    public Page contentOf(String companyId) {
        return pages.computeIfAbsent(companyId, id -> new Page());
    }

    static void register(Router r) {
        r.add("POST", "api/company/addCompany", CompanyRoutes::addCompany);
        r.add("POST", "api/company/setLogo", CompanyRoutes::setLogo);
        r.add("POST", "api/company/getProfile", CompanyRoutes::profile);
        r.add("POST", "api/company/setBiography", c -> {
            of(c.store).contentOf(managed(c, c.query("companyId")).id).biography = c.query("value");
            return ok(true);
        });
        r.add("POST", "api/company/completeProfile", CompanyRoutes::completeProfile);
        r.add("POST", "api/company/removeCompany", c -> {
            Company company = managed(c, c.query("companyId"));
            c.store.companies.remove(company);
            of(c.store).pages.remove(company.id);
            return ok(true);
        });

        r.add("POST", "api/useractivity/reportCompany", c -> ok(FeedRoutes.of(c.store).report(c, "company", existing(c, str(c.json(), "companyId")).id)));

        r.add("POST", "api/projects/getProfile/{projectId}", c -> {
            c.signedIn();
            Map<String, Object> project = of(c.store).projects.get(c.path.get("projectId"));
            if (project == null) throw new Fail(404, "no such project");
            return ok(project);
        });

        r.add("POST", "api/company/getProducts", c -> page(c, of(c.store).contentOf(existing(c, c.query("companyId")).id).products));
        r.add("GET", "api/company/getProduct", c -> ok(product(c, c.query("id"))));
        r.add("POST", "api/company/addProduct", c -> ok(saveProduct(c, true)));
        r.add("POST", "api/company/updateProduct", c -> ok(saveProduct(c, false)));
        r.add("POST", "api/company/removeProduct", c -> {
            JsonObject body = c.json();
            List<Map<String, Object>> products = of(c.store).contentOf(managed(c, str(body, "companyId")).id).products;
            return ok(products.remove(row(products, "id", str(body, "productId"))));
        });

        r.add("POST", "api/company/getIssues", CompanyRoutes::issues);
        r.add("POST", "api/company/getServices", c -> page(c, of(c.store).contentOf(existing(c, c.query("companyId")).id).services));
        r.add("POST", "api/company/addService", CompanyRoutes::addService);
        r.add("POST", "api/company/removeService", c -> {
            JsonObject body = c.json();
            List<Map<String, Object>> services = of(c.store).contentOf(managed(c, str(body, "companyId")).id).services;
            return ok(services.remove(row(services, "serviceId", str(body, "serviceId"))));
        });

        r.add("POST", "api/company/getCustomers", c -> page(c, of(c.store).contentOf(existing(c, c.query("companyId")).id).customers));
        r.add("POST", "api/company/addCustomer", CompanyRoutes::addCustomer);
        r.add("POST", "api/auto/getUsersAndCompanies", CompanyRoutes::usersAndCompanies);
        r.add("POST", "api/company/removeCustomer", c -> {
            JsonObject body = c.json();
            List<Map<String, Object>> customers = of(c.store).contentOf(managed(c, str(body, "companyId")).id).customers;
            return ok(customers.remove(row(customers, "id", str(body, "customerId"))));
        });

        r.add("POST", "api/company/getEmployees", c -> page(c, of(c.store).contentOf(existing(c, c.query("companyId")).id).employees));
        r.add("POST", "api/company/addEmployee", CompanyRoutes::addEmployee);
        r.add("POST", "api/company/removeEmployee", c -> {
            JsonObject body = c.json();
            List<Map<String, Object>> employees = of(c.store).contentOf(managed(c, str(body, "companyId")).id).employees;
            return ok(employees.remove(row(employees, "id", str(body, "employmentId"))));
        });
    }

    // ---- who may do what ----

    static Account account(Call c) {
        return c.store.accounts.get(c.signedIn().accountId);
    }

    /** The page by id; 404 when there is none. */
    static Company existing(Call c, String companyId) {
        c.signedIn();
        Company company = companyId == null ? null : AuthRoutes.company(c.store, companyId);
        if (company == null) throw new Fail(404, "no such page");
        return company;
    }

    /** The page by id when the caller manages it; 404 for none, 403 for another's page. */
    static Company managed(Call c, String companyId) {
        Company company = existing(c, companyId);
        if (!company.managers.contains(account(c).id)) throw new Fail(403, "not a page you manage");
        return company;
    }

    /** The row whose key holds this id; 404 when the list has none. */
    static Map<String, Object> row(List<Map<String, Object>> rows, String key, String id) {
        for (Map<String, Object> row : rows) if (id != null && id.equals(row.get(key))) return row;
        throw new Fail(404, "no such record");
    }

    /** The address of an uploaded file, named by its id or by its address; 400 for another. */
    static String fileUrl(Call c, String mediaId) {
        String prefix = c.store.baseUrl + "/file/get/";
        String name = mediaId != null && mediaId.startsWith(prefix) ? mediaId.substring(prefix.length()) : mediaId;
        if (name == null || !c.store.files.containsKey(name)) throw new Fail(400, "no such uploaded file");
        return prefix + name;
    }

    /** An industry (or job title) sent as {id, name, title}, kept as {id, name, title}; null when unnamed. */
    static Map<String, Object> named(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || !value.isJsonObject()) return null;
        String name = str(value.getAsJsonObject(), "title", "name");
        if (name == null) return null;
        String id = str(value.getAsJsonObject(), "id");
        return Store.item("id", id != null ? id : Store.newId(), "name", name, "title", name);
    }

    // ---- the page ----

    /**
     * Creates a page from the CompanyDto: the name and a free, well-formed page id are required;
     * the caller manages it. Answers the page as a BaseUser.
     */
    static Object addCompany(Call c) throws IOException {
        JsonObject body = c.json();
        Account me = account(c);
        String name = str(body, "name");
        String username = str(body, "username");
        if (name == null) throw new Fail(400, "the name is required");
        if (username == null || !PAGE_ID.matcher(username).matches()) throw new Fail(400, "the page id is not valid");
        if (c.store.usernameTaken(username)) throw new Fail(409, "the page id is taken");
        Company company = c.store.addCompany(me, name, username);
        Page page = of(c.store).contentOf(company.id);
        page.industry = named(body, "industry");
        JsonElement established = body.get("establishDate");
        page.establishDate = established == null || established.isJsonNull() ? null : established.getAsLong();
        company.title = page.industry == null ? null : (String) page.industry.get("title");
        return ok(summary(c.store, company));
    }

    /** A page as a BaseUser (the author shape, with whether it is verified). */
    static Map<String, Object> summary(Store store, Company company) {
        Map<String, Object> p = FeedRoutes.profile(store, company.id);
        p.put("verified", of(store).contentOf(company.id).verified);
        return p;
    }

    /** Sets an uploaded file (CompanyLogoDto.mediaId) as the logo of a page the caller manages. */
    static Object setLogo(Call c) throws IOException {
        JsonObject body = c.json();
        Company company = managed(c, str(body, "companyId"));
        company.avatarUrl = fileUrl(c, str(body, "mediaId"));
        return ok(true);
    }

    /** The page by id or page id (ProfileRequest), in the CompanyProfile shape. */
    static Object profile(Call c) throws IOException {
        JsonObject body = c.json();
        Account me = account(c);
        String id = str(body, "id", "userId");
        String username = str(body, "username");
        Company company = id != null ? AuthRoutes.company(c.store, id) : null;
        if (company == null && username != null) {
            for (Company each : c.store.companies) if (username.equalsIgnoreCase(each.username)) company = each;
        }
        if (company == null) throw new Fail(404, "no such page");
        Page page = of(c.store).contentOf(company.id);
        Map<String, Object> p = summary(c.store, company);
        p.put("userId", company.id);
        p.put("userName", company.username);
        p.put("biography", page.biography);
        p.put("details", page.details);
        p.put("description", page.description);
        p.put("subtitle", page.subtitle);
        p.put("establishDate", page.establishDate);
        p.put("industryCategory", page.industry);
        p.put("wallpaper", page.wallpaperUrl == null ? null : Store.item("url", page.wallpaperUrl));
        p.put("followStatus", company.managers.contains(me.id) ? null : FollowRoutes.status(c.store, FeedRoutes.viewer(c), company.id));
        // the posts and surveys of its recent activity, which the post counter opens
        p.put("postCount", FeedRoutes.of(c.store).postsAndSurveys(c, company.id).size());
        FeedRoutes.of(c.store).putRates(p, company.id);
        // the contact entries the owner saved from the page (stored under the page's id)
        p.put("contactInfos", ProfileRoutes.of(c.store, company.id).contacts);
        return ok(p);
    }

    /** Changes a page's name, page id, texts and industry (CompanyProfileRequestBuilder). */
    static Object completeProfile(Call c) throws IOException {
        JsonObject body = c.json();
        Company company = managed(c, str(body, "id"));
        String name = str(body, "name");
        String username = str(body, "userName");
        if (name == null) throw new Fail(400, "the name is required");
        if (username == null || !PAGE_ID.matcher(username).matches()) throw new Fail(400, "the page id is not valid");
        if (!username.equalsIgnoreCase(company.username) && c.store.usernameTaken(username)) throw new Fail(409, "the page id is taken");
        Page page = of(c.store).contentOf(company.id);
        company.name = name;
        company.username = username;
        page.details = str(body, "details");
        page.description = str(body, "description");
        page.subtitle = str(body, "subtitle");
        Map<String, Object> industry = named(body, "industry");
        if (industry == null && str(body, "industryTitle") != null) {
            industry = Store.item("id", Store.newId(), "name", str(body, "industryTitle"), "title", str(body, "industryTitle"));
        }
        if (industry != null) {
            page.industry = industry;
            company.title = (String) industry.get("title");
        }
        String logo = str(body, "logoId");
        if (logo != null) company.avatarUrl = fileUrl(c, logo);
        return ok(true);
    }

    /** The page's recent activity: its posts and surveys the caller may see, newest first. */
    static Object issues(Call c) {
        String id = existing(c, c.query("companyId")).id;
        List<Map<String, Object>> all = FeedRoutes.of(c.store).postsAndSurveys(c, id);
        all.sort((x, y) -> Long.compare(((Number) y.get("createdAt")).longValue(), ((Number) x.get("createdAt")).longValue()));
        return page(c, all);
    }

    // ---- products and services ----

    /** A product or a service (both a ProductAndService) by id, with its page as the owner (a User). */
    static Map<String, Object> product(Call c, String productId) {
        c.signedIn();
        for (Map.Entry<String, Page> page : of(c.store).pages.entrySet()) {
            List<Map<String, Object>> both = new ArrayList<>(page.getValue().products);
            both.addAll(page.getValue().services);
            for (Map<String, Object> product : both) {
                if (!product.get("id").equals(productId)) continue;
                Map<String, Object> withOwner = new LinkedHashMap<>(product);
                Company owner = AuthRoutes.company(c.store, page.getKey());
                withOwner.put("owner", Store.item("userId", owner.id, "fullName", owner.name, "username", owner.username, "avatarUrl", owner.avatarUrl));
                return withOwner;
            }
        }
        throw new Fail(404, "no such product");
    }

    /** Adds a product (ProductAndService) to a page the caller manages, or changes one by its id. */
    static boolean saveProduct(Call c, boolean add) throws IOException {
        JsonObject body = c.json();
        Company company = managed(c, str(body, "companyId"));
        String title = str(body, "title");
        if (title == null) throw new Fail(400, "the title is required");
        List<Map<String, Object>> images = images(c, body);
        if (add) {
            of(c.store).addProduct(company.id, title, str(body, "description"), images);
            return true;
        }
        Map<String, Object> product = row(of(c.store).contentOf(company.id).products, "id", str(body, "id"));
        product.put("title", title);
        product.put("description", str(body, "description"));
        if (!images.isEmpty()) {
            product.put("images", images);
            product.put("image", images.get(0));
        }
        return true;
    }

    /** Adds a product to a page, with its pictures ({id, url, path} of uploaded files). */
    public Map<String, Object> addProduct(String companyId, String title, String description, List<Map<String, Object>> images) {
        Map<String, Object> product = Store.item("id", Store.newId(), "created", System.currentTimeMillis(), "companyId", companyId,
                "title", title, "description", description, "images", images, "image", images.isEmpty() ? null : images.get(0));
        contentOf(companyId).products.add(product);
        return product;
    }

    /** The pictures a product names (Avatar objects or file ids), each an uploaded file. */
    static List<Map<String, Object>> images(Call c, JsonObject body) {
        List<Map<String, Object>> images = new ArrayList<>();
        JsonElement sent = body.get("images");
        if (sent == null || !sent.isJsonArray()) return images;
        for (JsonElement e : sent.getAsJsonArray()) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.isJsonPrimitive() ? e.getAsString() : null;
            String url = fileUrl(c, id);
            images.add(Store.item("id", id, "url", url, "path", url));
        }
        return images;
    }

    /** Adds a service (ServiceDTO) to a page the caller manages. */
    static Object addService(Call c) throws IOException {
        JsonObject body = c.json();
        Company company = managed(c, str(body, "companyId"));
        String title = str(body, "title");
        if (title == null) throw new Fail(400, "the title is required");
        of(c.store).addService(company.id, title, str(body, "description"), images(c, body));
        return ok(true);
    }

    /** Adds a service to a page, with its pictures. */
    public Map<String, Object> addService(String companyId, String title, String description, List<Map<String, Object>> images) {
        Map<String, Object> service = Store.item("id", Store.newId(), "serviceId", Store.newId(), "title", title,
                "description", description, "images", images);
        contentOf(companyId).services.add(service);
        return service;
    }

    /** Adds a project, which can then be found, followed and rated as a PROJECT profile. */
    public Map<String, Object> addProject(Store store, String name, String description, String category, double financial, double physical) {
        Map<String, Object> project = Store.item("objectId", Store.newId(), "name", name, "description", description,
                "category", Store.item("name", category, "title", category, "description", category),
                "financialProgress", financial, "physicalProgress", physical);
        projects.put((String) project.get("objectId"), project);
        FollowRoutes.of(store).projects.put((String) project.get("objectId"), name);
        return project;
    }

    /** The profiles found, and after them the projects whose name or description holds the searched text, as PROJECT profiles. */
    static List<Map<String, Object>> withProjects(Call c, List<Map<String, Object>> found) {
        String needle = c.query("search") == null ? "" : c.query("search").trim().toLowerCase();
        for (Map<String, Object> p : of(c.store).projects.values()) {
            if (FollowRoutes.matches(needle, (String) p.get("name"), (String) p.get("description"))) {
                found.add(Store.item("id", p.get("objectId"), "name", p.get("name"), "fullName", p.get("name"), "type", "PROJECT",
                        "description", p.get("description")));
            }
        }
        return found;
    }

    // ---- customers and employees ----

    /** Users and pages whose name holds the typed text (search/q), as AutoCompleteResults. */
    static Object usersAndCompanies(Call c) {
        c.signedIn();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Account a : c.store.accounts.values()) {
            if (a.guest || !"ACTIVE".equals(a.status)) continue;
            found.add(Store.item("id", a.id, "name", a.fullName(), "fullName", a.fullName(), "title", a.title,
                    "username", a.username, "userType", "USER", "avatar", Store.item("url", a.avatarUrl)));
        }
        for (Company company : c.store.companies) {
            found.add(Store.item("id", company.id, "name", company.name, "fullName", company.name, "title", company.title,
                    "username", company.username, "userType", company.type,
                    "avatar", Store.item("url", company.avatarUrl)));
        }
        return page(c, found);
    }

    /**
     * Adds a customer (CustomerRequest) to a page the caller manages: the customer is named in
     * "industry" (the picked user or page by its id, or a name typed in), with an uploaded logo.
     */
    static Object addCustomer(Call c) throws IOException {
        JsonObject body = c.json();
        Company company = managed(c, str(body, "companyId"));
        JsonElement who = body.get("industry");
        JsonObject named = who != null && who.isJsonObject() ? who.getAsJsonObject() : new JsonObject();
        String avatar = str(body, "avatar");
        of(c.store).addCustomer(c.store, company.id, str(named, "id"), str(named, "name", "title"),
                avatar == null ? null : fileUrl(c, avatar));
        return ok(true);
    }

    /**
     * Adds a customer to a page: a user or page of the network by its id, or else one known by
     * name only; a customer is listed once. Answers the customer (a BaseUser).
     */
    public Map<String, Object> addCustomer(Store store, String companyId, String id, String name, String logoUrl) {
        Company other = id == null ? null : AuthRoutes.company(store, id);
        Map<String, Object> customer = other != null ? summary(store, other)
                : id != null && store.accounts.containsKey(id) ? FeedRoutes.profile(store, id) : null;
        if (customer == null) {
            if (name == null) throw new Fail(400, "the customer is required");
            customer = Store.item("id", Store.newId(), "name", name, "fullName", name, "type", "COMPANY", "verified", false);
        }
        List<Map<String, Object>> customers = contentOf(companyId).customers;
        for (Map<String, Object> listed : customers) {
            if (listed.get("id").equals(customer.get("id")) || listed.get("name").equals(customer.get("name"))) {
                throw new Fail(409, "already a customer");
            }
        }
        if (logoUrl != null) customer.put("avatar", Store.item("url", logoUrl));
        customers.add(customer);
        return customer;
    }

    /**
     * Adds an employee (EmployeeDto: a user of the network, the job position, from and to
     * dates or "present") to a page the caller manages.
     */
    static Object addEmployee(Call c) throws IOException {
        JsonObject body = c.json();
        Company company = managed(c, str(body, "companyId"));
        Account user = c.store.accounts.get(String.valueOf(str(body, "userId")));
        if (user == null) throw new Fail(400, "the employee must be a user");
        Map<String, Object> position = named(body, "jobPosition");
        if (position == null) throw new Fail(400, "the job position is required");
        boolean present = body.has("present") && body.get("present").getAsBoolean();
        JsonElement from = body.get("startDate");
        JsonElement to = body.get("endDate");
        Long start = from == null || from.isJsonNull() ? null : from.getAsLong();
        Long end = present || to == null || to.isJsonNull() ? null : to.getAsLong();
        of(c.store).addEmployee(c.store, company.id, user, (String) position.get("name"), start, end);
        return ok(true);
    }

    /**
     * Adds a user as an employee of a page in a job position, from start to end (null: to the
     * present); a user is listed once. Answers the Employment.
     */
    public Map<String, Object> addEmployee(Store store, String companyId, Account user, String position, Long start, Long end) {
        if (start != null && end != null && end < start) throw new Fail(400, "the end is before the start");
        List<Map<String, Object>> employees = contentOf(companyId).employees;
        for (Map<String, Object> other : employees) {
            if (user.id.equals(((Map<?, ?>) other.get("user")).get("id"))) throw new Fail(409, "already an employee");
        }
        Map<String, Object> employment = Store.item("id", Store.newId(), "created", System.currentTimeMillis(),
                "user", FeedRoutes.profile(store, user.id), "userFullName", user.fullName(),
                "jobPositions", List.of(Store.item("id", Store.newId(), "name", position, "title", position)),
                "employmentStartDate", start, "employmentEndDate", end, "present", end == null);
        employees.add(employment);
        return employment;
    }
}
