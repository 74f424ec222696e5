package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import server.Router.Call;
import server.Router.Fail;
import server.Store.Account;
import server.Store.Company;
import server.Store.Session;

import static server.Router.ok;
import static server.Router.str;

/**
 * Stand-in for the app's backend (test and start-command use only): the sign-up and sign-in
 * endpoints of AuthenticationControllerApi, UserAccountControllerApi and SocialAuthControllerApi
 * (the last answering as a sign-in service stand-in: it redeems the one-time codes that
 * Store.socialSignIn hands out). Sign-up and one-time-password sign-in give a temporary token and
 * send a verification code (Store.lastCode reads it); the code turns it into an access token.
 */
final class AuthRoutes {

    static final Pattern MOBILE = Pattern.compile("^09\\d{9}$");
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private AuthRoutes() {
    }

    static void register(Router r) {
        r.add("POST", "api/auth/register", AuthRoutes::registerAccount);
        r.add("POST", "api/auth/login", AuthRoutes::login);
        r.add("POST", "api/auth/loginVerify", AuthRoutes::loginVerify);
        r.add("POST", "api/auth/guestLogin", AuthRoutes::guestLogin);
        r.add("GET", "api/auth/refreshToken", AuthRoutes::refreshToken);
        r.add("POST", "api/auth/resendSMSVerificationCode", c -> resend(c, true));
        r.add("POST", "api/auth/resendEmailVerificationCode", c -> resend(c, false));
        r.add("GET", "api/auth/switchProfile", AuthRoutes::switchProfile);

        r.add("POST", "api/auth/changePassword", AuthRoutes::changePassword);
        r.add("POST", "api/auth/forgotPassword", AuthRoutes::forgotPassword);
        r.add("POST", "api/auth/requestForgotPassword/{userId}", AuthRoutes::requestForgotPassword);
        r.add("POST", "api/auth/isUsernameFree", AuthRoutes::isUsernameFree);
        r.add("POST", "api/auth/setUserRoles/{userId}", AuthRoutes::setUserRoles);
        r.add("POST", "api/auth/verifyAccount", AuthRoutes::verifyAccount);
        r.add("POST", "api/auth/verifyMe", AuthRoutes::verifyMe);

        for (String provider : new String[]{"google", "linkedin", "facebook"}) {
            r.add("POST", "api/auth/" + provider, c -> social(c, provider));
        }
    }

    // ---- the AuthToken the app reads ----

    static Map<String, Object> authToken(Store store, Session session) {
        Account a = store.accounts.get(session.accountId);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("token", session.token);
        Company company = company(store, session.actingAs);
        if (company != null) {
            t.put("id", company.id);
            t.put("name", company.name);
            t.put("username", company.username);
            t.put("title", company.title);
            t.put("avatar", company.avatarUrl == null ? null : Store.item("url", company.avatarUrl));
            t.put("type", company.type);
        } else {
            t.put("id", a.id);
            t.put("name", a.fullName());
            t.put("username", a.username);
            t.put("title", a.title);
            t.put("avatar", a.avatarUrl == null ? null : Store.item("url", a.avatarUrl));
            t.put("type", "USER");
        }
        t.put("avatarType", "NONE");
        t.put("firstName", a.firstName);
        t.put("lastName", a.lastName);
        t.put("bio", a.bio);
        t.put("email", a.email);
        t.put("mobile", a.mobile);
        t.put("status", a.status);
        t.put("emailVerified", a.emailVerified);
        t.put("phoneVerified", a.mobileVerified);
        t.put("referCode", a.referCode);
        t.put("complete", a.complete());
        // the badge a profile has earned (the avatar ring); the stand-in awards none
        t.put("avatarType", "NONE");
        return t;
    }

    static Company company(Store store, String id) {
        for (Company c : store.companies) if (c.id.equals(id)) return c;
        return null;
    }

    /** A mobile number or e-mail as the app sends it; 400 for anything else. */
    static String loginId(String value) {
        if (value == null) throw new Fail(400, "mobile or e-mail is required");
        String id = value.trim();
        if (MOBILE.matcher(id).matches()) return id;
        if (EMAIL.matcher(id).matches()) return id.toLowerCase();
        throw new Fail(400, "not a mobile number or e-mail: " + id);
    }

    static boolean isEmail(String loginId) {
        return loginId.contains("@");
    }

    /** The account a code is checked against: the body's username, else the caller's token. */
    static Account account(Call c, JsonObject body) {
        String login = str(body, "username");
        if (login == null) return c.store.accounts.get(c.session().accountId);
        Account a = c.store.findByLogin(login);
        if (a == null) throw new Fail(404, "no such account");
        return a;
    }

    /** Marks the channel the code went to as verified and activates the account. */
    static void verified(Store store, Account a) {
        if (a.codeSentTo != null && a.codeSentTo.equalsIgnoreCase(a.email)) a.emailVerified = true;
        if (a.codeSentTo != null && a.codeSentTo.equals(a.mobile)) a.mobileVerified = true;
        a.status = "ACTIVE";
        a.code = null;
        a.codeSentTo = null;
        store.dropTemporary(a);
    }

    // ---- AuthenticationControllerApi ----

    static Object registerAccount(Call c) throws IOException {
        JsonObject body = c.json();
        String id = loginId(str(body, "username"));
        Account a = c.store.findByLogin(id);
        if (a != null && (a.mobileVerified || a.emailVerified)) throw new Fail(409, "already registered: " + id);
        String referCode = str(body, "referCode");
        // the register screen sends its referral field as typed: empty means no code
        if (referCode != null && referCode.trim().isEmpty()) referCode = null;
        Account inviter = referCode == null ? null : c.store.findByReferCode(referCode);
        if (referCode != null && inviter == null) throw new Fail(400, "unknown refer code: " + referCode);
        if (a == null) {
            a = c.store.newAccount("user");
            if (isEmail(id)) a.email = id;
            else a.mobile = id;
        }
        String password = str(body, "password");
        if (password != null) a.password = password;
        if (inviter != null) a.invitedBy = inviter.id;
        c.store.sendCode(a, id);
        return ok(authToken(c.store, c.store.issue(a, a.id, true)));
    }

    /**
     * With a password: an access token for a verified account (an unverified one gets a code and
     * a temporary token). Without one: a code to the mobile/e-mail and a temporary token.
     */
    static Object login(Call c) throws IOException {
        JsonObject body = c.json();
        String id = loginId(str(body, "username"));
        Account a = c.store.findByLogin(id);
        if (a == null) throw new Fail(404, "no account for " + id);
        if ("BLOCKED".equals(a.status) || "SUSPENDED".equals(a.status)) throw new Fail(403, "account " + a.status);
        String password = str(body, "password");
        if (password != null) {
            if (a.password == null || !a.password.equals(password)) throw new Fail(400, "wrong mobile/e-mail or password");
            if (a.mobileVerified || a.emailVerified) {
                Session session = c.store.issue(a, a.id, false);
                return ok(authToken(c.store, session), session.token);
            }
        }
        c.store.sendCode(a, id);
        return ok(authToken(c.store, c.store.issue(a, a.id, true)));
    }

    static Object loginVerify(Call c) throws IOException {
        JsonObject body = c.json();
        Account a = account(c, body);
        String code = str(body, "code");
        if (a.code == null || code == null || !a.code.equals(code)) throw new Fail(400, "wrong verification code");
        verified(c.store, a);
        Session session = c.store.issue(a, a.id, false);
        return ok(authToken(c.store, session), session.token);
    }

    static Object guestLogin(Call c) throws IOException {
        c.json();
        Account a = c.store.newAccount("guest");
        a.guest = true;
        a.status = "ACTIVE";
        Session session = c.store.issue(a, a.id, false);
        return ok(authToken(c.store, session), session.token);
    }

    static Object refreshToken(Call c) {
        String old = c.query("token") != null ? c.query("token") : c.bearer();
        Session session = c.store.session(old);
        if (session == null || session.temporary) throw new Fail(401, "unknown token");
        c.store.sessions.remove(old);
        Session fresh = c.store.issue(c.store.accounts.get(session.accountId), session.actingAs, false);
        return ok(authToken(c.store, fresh), fresh.token);
    }

    static Object resend(Call c, boolean sms) {
        Account a = c.store.accounts.get(c.session().accountId);
        String to = sms ? a.mobile : a.email;
        if (to == null) throw new Fail(400, sms ? "no mobile number" : "no e-mail");
        c.store.sendCode(a, to);
        return ok(true);
    }

    static Object switchProfile(Call c) {
        Session session = c.signedIn();
        Account a = c.store.accounts.get(session.accountId);
        String target = c.query("currentManageableId");
        if (target == null || target.isEmpty()) throw new Fail(400, "currentManageableId is required");
        Company company = company(c.store, target);
        if (!target.equals(a.id) && (company == null || !company.managers.contains(a.id))) {
            throw new Fail(403, "not a profile you manage");
        }
        Session switched = c.store.issue(a, target, false);
        return ok(authToken(c.store, switched), switched.token);
    }

    // ---- UserAccountControllerApi ----

    static Object changePassword(Call c) throws IOException {
        Session session = c.signedIn();
        String password = str(c.json(), "password");
        if (password == null) throw new Fail(400, "password is required");
        Account a = c.store.accounts.get(session.accountId);
        a.password = password;
        // other devices sign in again; this one gets a fresh token
        c.store.sessions.values().removeIf(s -> s.accountId.equals(a.id));
        Session fresh = c.store.issue(a, session.actingAs, false);
        return ok(true, fresh.token);
    }

    static Object forgotPassword(Call c) throws IOException {
        String id = loginId(str(c.json(), "loginId"));
        Account a = c.store.findByLogin(id);
        if (a == null) throw new Fail(404, "no account for " + id);
        c.store.sendResetLink(a, id);
        return ok(true);
    }

    static Object requestForgotPassword(Call c) {
        Account a = c.store.accounts.get(c.path.get("userId"));
        if (a == null) throw new Fail(404, "no such user");
        String to = a.email != null ? a.email : a.mobile;
        if (to == null) throw new Fail(400, "the account has no mobile or e-mail");
        c.store.sendResetLink(a, to);
        return ok(true);
    }

    static Object isUsernameFree(Call c) throws IOException {
        String username = str(c.json(), "username");
        if (username == null) throw new Fail(400, "username is required");
        Session session = c.store.session(c.bearer());
        Account own = session == null ? null : c.store.accounts.get(session.accountId);
        boolean free = (own != null && username.equalsIgnoreCase(own.username)) || !c.store.usernameTaken(username);
        return ok(free);
    }

    static Object setUserRoles(Call c) {
        Account caller = c.store.accounts.get(c.signedIn().accountId);
        if (!caller.roles.contains("ADMIN")) throw new Fail(403, "admins only");
        Account a = c.store.accounts.get(c.path.get("userId"));
        if (a == null) throw new Fail(404, "no such user");
        a.roles = c.query("userRoles") == null ? "" : c.query("userRoles");
        return ok(true);
    }

    /** true (and an access token) when the code is the one sent; false otherwise. */
    static Object verifyAccount(Call c) throws IOException {
        JsonObject body = c.json();
        Account a = account(c, body);
        String code = str(body, "code");
        if (a.code == null || code == null || !a.code.equals(code)) return ok(false);
        verified(c.store, a);
        return ok(true, c.store.issue(a, a.id, false).token);
    }

    /** Opens the e-mailed reset link: true and an access token, or false for an unknown link. */
    static Object verifyMe(Call c) {
        String hash = c.query("code");
        String accountId = hash == null ? null : c.store.resetHashes.remove(hash);
        if (accountId == null) return ok(false);
        Account a = c.store.accounts.get(accountId);
        return ok(true, c.store.issue(a, a.id, false).token);
    }

    // ---- SocialAuthControllerApi ----

    static Object social(Call c, String provider) throws IOException {
        String code = c.text().trim();
        if (code.startsWith("\"")) code = JsonParser.parseString(code).getAsString();
        Store.SocialIdentity identity = c.store.socialCodes.get(code);
        if (identity == null || !identity.provider.equals(provider)) throw new Fail(400, "invalid " + provider + " sign-in");
        c.store.socialCodes.remove(code);
        Account a = c.store.findByLogin(identity.email);
        if (a == null) {
            a = c.store.newAccount("user");
            a.email = identity.email.toLowerCase();
        }
        if (a.firstName == null) a.firstName = identity.firstName;
        if (a.lastName == null) a.lastName = identity.lastName;
        a.emailVerified = true;
        a.status = "ACTIVE";
        Session session = c.store.issue(a, a.id, false);
        return ok(authToken(c.store, session), session.token);
    }
}
