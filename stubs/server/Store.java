package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend (test and start-command use only): the in-memory data of the
 * stand-in server. Accounts with their mobile or email, verification codes (sent to an outbox that
 * tests read as the SMS/e-mail would bring them), access and temporary tokens, users and their
 * settings, companies they manage, the lookup lists, uploaded files, app releases, entrance
 * dialogs and the reports the app sends. The server locks the store around each request; tests
 * calling it from another thread should lock it too (synchronized (store)).
 */
public final class Store {

    public static final int CODE_LENGTH = 5;

    /** A sign-up: one person, reached by mobile and/or e-mail. */
    public static final class Account {
        public final String id = newId();
        public String username;
        public String mobile;
        public String email;
        public String password;
        public String firstName;
        public String lastName;
        public String title;
        public String bio;
        public String avatarUrl;
        public String status = "REGISTERED";
        public boolean mobileVerified;
        public boolean emailVerified;
        public boolean guest;
        public String referCode;
        public String invitedBy;
        public String roles = "";
        /** The pending verification code and where it went. */
        public String code;
        public String codeSentTo;
        public final Map<String, Object> settings = new LinkedHashMap<>();
        public final List<Map<String, Object>> pushSubscriptions = new ArrayList<>();
        public final Set<String> seenDialogs = new HashSet<>();
        /** Access to the premium resume templates: only test code sets it; no route grants it. */
        public boolean resumeTemplateAccess;

        public String fullName() {
            String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
            return name.isEmpty() ? username : name;
        }

        public boolean complete() {
            return firstName != null && !firstName.isEmpty() && lastName != null && !lastName.isEmpty();
        }
    }

    /** A company (or other page) an account manages. */
    public static final class Company {
        public final String id = newId();
        public String name;
        public String username;
        public String title;
        public String avatarUrl;
        public String type = "COMPANY";
        public final Set<String> managers = new HashSet<>();
    }

    /** A token: temporary ones (before verification) only reach the verification calls. */
    public static final class Session {
        public final String token;
        public final String accountId;
        /** The profile the token acts as: the account's own id or a managed company's id. */
        public final String actingAs;
        public final boolean temporary;

        Session(String token, String accountId, String actingAs, boolean temporary) {
            this.token = token;
            this.accountId = accountId;
            this.actingAs = actingAs;
            this.temporary = temporary;
        }
    }

    /** An identity as a sign-in provider vouches for it. */
    public static final class SocialIdentity {
        public final String provider, email, firstName, lastName;

        SocialIdentity(String provider, String email, String firstName, String lastName) {
            this.provider = provider;
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    public static final class StoredFile {
        public final String name, contentType;
        public final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    /** The server's own address, e.g. http://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl = "";
    /** A test's choice of answers (by request path and answer) held back 2 s after their work, the store free meanwhile. */
    public java.util.function.BiPredicate<String, Object> heldBack = (path, answer) -> false;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final List<Company> companies = new ArrayList<>();
    /** Every SMS and e-mail the server sent: to, text, code or link. */
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    public final Map<String, SocialIdentity> socialCodes = new LinkedHashMap<>();
    public final Map<String, String> resetHashes = new LinkedHashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();

    // lookup lists, served by the setting endpoints
    public final List<Map<String, Object>> countries = new ArrayList<>();
    public final List<Map<String, Object>> provinces = new ArrayList<>();
    public final List<Map<String, Object>> cities = new ArrayList<>();
    public final List<Map<String, Object>> industryCategories = new ArrayList<>();
    public final List<Map<String, Object>> educationGrades = new ArrayList<>();
    /** The interest subjects of each industry category (industryCategoryId), which users pick. */
    public final List<Map<String, Object>> interestSubjects = new ArrayList<>();
    public final List<Map<String, Object>> ratingOptions = new ArrayList<>();
    public final List<Map<String, Object>> readyComments = new ArrayList<>();

    // what the app reports, and what the operators publish
    public final List<Map<String, Object>> technicalReports = new ArrayList<>();
    public final List<Map<String, Object>> appRatings = new ArrayList<>();
    public final List<String> businessCardRequests = new ArrayList<>();
    public final List<Map<String, Object>> releases = new ArrayList<>();
    public final List<Map<String, Object>> entranceDialogs = new ArrayList<>();
    /** The app-wide settings getSettings serves (domainUrl is always the server's own address). */
    public final Map<String, Object> appSettings = item("editable", true);

    // ---- accounts and tokens ----

    public synchronized Account findByLogin(String login) {
        if (login == null) return null;
        String key = login.trim();
        for (Account a : accounts.values()) {
            if (key.equalsIgnoreCase(a.email) || key.equals(a.mobile) || key.equalsIgnoreCase(a.username)) return a;
        }
        return null;
    }

    public synchronized Account newAccount(String usernamePrefix) {
        Account a = new Account();
        int n = accounts.size() + 1;
        while (usernameTaken(usernamePrefix + n)) n++;
        a.username = usernamePrefix + n;
        do {
            a.referCode = Integer.toString(100000 + RANDOM.nextInt(900000), 36).toUpperCase();
        } while (findByReferCode(a.referCode) != null);
        accounts.put(a.id, a);
        return a;
    }

    public synchronized boolean usernameTaken(String username) {
        for (Account a : accounts.values()) if (username.equalsIgnoreCase(a.username)) return true;
        for (Company c : companies) if (username.equalsIgnoreCase(c.username)) return true;
        return false;
    }

    public synchronized Account findByReferCode(String referCode) {
        for (Account a : accounts.values()) if (referCode.equalsIgnoreCase(a.referCode)) return a;
        return null;
    }

    public synchronized Session issue(Account account, String actingAs, boolean temporary) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        Session session = new Session(token.toString(), account.id, actingAs, temporary);
        sessions.put(session.token, session);
        return session;
    }

    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Drops every temporary token of the account (after verification). */
    public synchronized void dropTemporary(Account account) {
        sessions.values().removeIf(s -> s.temporary && s.accountId.equals(account.id));
    }

    // ---- messages: verification codes and reset links ----

    /** Makes a new code for the account, sends it to its mobile or e-mail, returns it. */
    public synchronized String sendCode(Account account, String to) {
        StringBuilder code = new StringBuilder();
        code.append(1 + RANDOM.nextInt(9));
        while (code.length() < CODE_LENGTH) code.append(RANDOM.nextInt(10));
        account.code = code.toString();
        account.codeSentTo = to;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("to", to);
        message.put("code", account.code);
        message.put("text", "کد تایید شما: " + account.code);
        outbox.add(message);
        return account.code;
    }

    /** The latest verification code sent to this mobile number or e-mail, or null. */
    public synchronized String lastCode(String to) {
        return lastMessage(to, "code");
    }

    /** The latest password-reset link sent to this mobile number or e-mail, or null. */
    public synchronized String lastResetLink(String to) {
        return lastMessage(to, "link");
    }

    private String lastMessage(String to, String key) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Map<String, Object> m = outbox.get(i);
            if (to.equalsIgnoreCase(String.valueOf(m.get("to"))) && m.get(key) != null) return (String) m.get(key);
        }
        return null;
    }

    public synchronized String sendResetLink(Account account, String to) {
        String hash = newId() + newId();
        resetHashes.put(hash, account.id);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("to", to);
        message.put("link", baseUrl + "/auth/verifyme/" + hash);
        message.put("text", "برای تغییر گذرواژه این پیوند را باز کنید: " + message.get("link"));
        outbox.add(message);
        return hash;
    }

    // ---- the sign-in provider stand-in ----

    /**
     * What a sign-in provider (google, linkedin, facebook) hands the app after the person signs in:
     * a one-time code that the server's social endpoints redeem for this identity.
     */
    public synchronized String socialSignIn(String provider, String email, String firstName, String lastName) {
        String code = provider.toLowerCase() + "-" + newId();
        socialCodes.put(code, new SocialIdentity(provider.toLowerCase(), email, firstName, lastName));
        return code;
    }

    // ---- what operators publish ----

    /** Publishes a release of the app; clients below versionCode are told to update. */
    public synchronized void publishRelease(int versionCode, String versionName, String releaseNote, boolean force) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("versionCode", versionCode);
        release.put("versionName", versionName);
        release.put("version", versionName);
        release.put("releaseDate", java.time.LocalDate.now().toString());
        release.put("releaseNote", releaseNote);
        release.put("updateForce", force);
        releases.add(release);
    }

    /** Adds a dialog (HTML) that each signed-in user is shown once when the app starts. */
    public synchronized Map<String, Object> addEntranceDialog(String html) {
        Map<String, Object> dialog = item("id", newId(), "created", System.currentTimeMillis(), "html", html,
                "startDatetime", System.currentTimeMillis());
        entranceDialogs.add(dialog);
        return dialog;
    }

    public synchronized Company addCompany(Account owner, String name, String username) {
        Company company = new Company();
        company.name = name;
        company.username = username;
        company.managers.add(owner.id);
        companies.add(company);
        return company;
    }

    // ---- lookup lists ----

    public static Map<String, Object> item(Object... keyValues) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) item.put((String) keyValues[i], keyValues[i + 1]);
        return item;
    }

    public synchronized Map<String, Object> addCountry(String id, String name, String code) {
        Map<String, Object> country = item("id", id == null ? newId() : id, "name", name, "title", name, "code", code);
        countries.removeIf(c -> c.get("id").equals(country.get("id")));
        countries.add(country);
        return country;
    }

    public synchronized Map<String, Object> addProvince(String id, String name, String countryId) {
        Map<String, Object> province = item("id", id == null ? newId() : id, "name", name, "title", name,
                "countryId", countryId, "sortOrder", provinces.size() + 1);
        provinces.removeIf(p -> p.get("id").equals(province.get("id")));
        provinces.add(province);
        return province;
    }

    public synchronized Map<String, Object> addCity(String id, String name, String provinceId) {
        Map<String, Object> city = item("id", id == null ? newId() : id, "name", name, "title", name, "provinceId", provinceId);
        cities.removeIf(c -> c.get("id").equals(city.get("id")));
        cities.add(city);
        return city;
    }

    public static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) if (String.valueOf(item.get("id")).equals(id)) return item;
        return null;
    }

    /**
     * Fills the lookup lists a fresh server starts with (the start command calls it): Iran and its
     * provinces with their capitals, education grades, industry categories and their interest subjects, the rating options
     * and the ready comments.
     */
    public synchronized void seedReferenceData() {
        Map<String, Object> iran = addCountry("IR", "ایران", "IR");
        String[][] provinceCapitals = {
                {"تهران", "تهران"}, {"اصفهان", "اصفهان"}, {"فارس", "شیراز"}, {"خراسان رضوی", "مشهد"},
                {"آذربایجان شرقی", "تبریز"}, {"آذربایجان غربی", "ارومیه"}, {"اردبیل", "اردبیل"},
                {"البرز", "کرج"}, {"ایلام", "ایلام"}, {"بوشهر", "بوشهر"}, {"چهارمحال و بختیاری", "شهرکرد"},
                {"خراسان جنوبی", "بیرجند"}, {"خراسان شمالی", "بجنورد"}, {"خوزستان", "اهواز"},
                {"زنجان", "زنجان"}, {"سمنان", "سمنان"}, {"سیستان و بلوچستان", "زاهدان"}, {"قزوین", "قزوین"},
                {"قم", "قم"}, {"کردستان", "سنندج"}, {"کرمان", "کرمان"}, {"کرمانشاه", "کرمانشاه"},
                {"کهگیلویه و بویراحمد", "یاسوج"}, {"گلستان", "گرگان"}, {"گیلان", "رشت"}, {"لرستان", "خرم‌آباد"},
                {"مازندران", "ساری"}, {"مرکزی", "اراک"}, {"هرمزگان", "بندرعباس"}, {"همدان", "همدان"}, {"یزد", "یزد"}};
        for (String[] pc : provinceCapitals) {
            Map<String, Object> province = addProvince(null, pc[0], (String) iran.get("id"));
            Map<String, Object> capital = addCity(null, pc[1], (String) province.get("id"));
            province.put("capitalCityId", capital.get("id"));
        }
        for (String grade : new String[]{"دیپلم", "کاردانی", "کارشناسی", "کارشناسی ارشد", "دکتری"}) {
            educationGrades.add(item("id", newId(), "title", grade, "name", grade));
        }
        for (String industry : new String[]{"فناوری اطلاعات", "ساختمان و عمران", "صنعت و تولید", "آموزش",
                "سلامت و پزشکی", "بازرگانی و فروش", "مالی و حسابداری", "هنر و رسانه"}) {
            industryCategories.add(item("id", newId(), "title", industry, "name", industry));
        }
        String[][] subjects = {{"برنامه‌نویسی", "هوش مصنوعی", "امنیت شبکه"}, {"معماری", "نقشه‌کشی", "مدیریت پروژه"},
                {"کنترل کیفیت", "تعمیرات", "ایمنی صنعتی"}, {"تدریس", "آموزش آنلاین", "مشاوره تحصیلی"},
                {"پرستاری", "داروسازی", "تغذیه"}, {"بازاریابی", "فروش", "تجارت الکترونیک"},
                {"حسابداری", "بورس", "حسابرسی"}, {"عکاسی", "طراحی گرافیک", "تولید ویدیو"}};
        for (int i = 0; i < subjects.length; i++) {
            for (String subject : subjects[i]) {
                interestSubjects.add(item("id", newId(), "title", subject, "industryCategoryId", industryCategories.get(i).get("id"),
                        "displaySize", "NORMAL"));
            }
        }
        ratingOptions.add(item("id", newId(), "title", "زمینه همکاری",
                "options", List.of("همکار", "مدیر", "کارفرما", "مشتری", "هم‌کلاسی")));
        for (String comment : new String[]{"بسیار متعهد و دقیق", "همکاری خوبی داشتیم", "در کار گروهی توانمند است"}) {
            readyComments.add(item("id", newId(), "title", comment, "text", comment));
        }
    }
}
