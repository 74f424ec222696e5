package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Router.Call;
import server.Router.Fail;
import server.Store.Account;
import server.Store.Company;
import server.Store.Session;

import static server.Router.ok;
import static server.Router.page;
import static server.Router.str;

/**
 * Stand-in for the app's backend (test and start-command use only): what the app start reads and
 * writes. AppControllerApi (version details, entrance dialog, ratings, technical reports),
 * SettingControllerApi lookup lists and settings, CountryControllerApi/ProvinceControllerApi
 * (which fill those lists), UserControllerApi.getManageables/subscribeFirebasePushNotifications,
 * BaseUserController profile settings, and FilesControllerApi uploads/downloads.
 */
final class AppRoutes {

    /** Uploads above this size are refused with 413, which the app's upload screens handle. */
    static final int MAX_UPLOAD = 10 * 1024 * 1024;

    private AppRoutes() {
    }

    static void register(Router r) {
        r.add("POST", "api/app/getVersionDetails", AppRoutes::versionDetails);
        r.add("POST", "api/app/getEntranceDialog", AppRoutes::entranceDialog);
        r.add("POST", "api/app/newTechnicalReport", AppRoutes::technicalReport);
        r.add("POST", "api/app/addAppRating", AppRoutes::appRating);
        r.add("GET", "api/app/addBusinessCardPrintRequest", c -> {
            c.store.businessCardRequests.add(c.signedIn().actingAs);
            return ok(true);
        });

        r.add("GET", "api/setting/get/Settings", AppRoutes::settings);
        r.add("GET", "api/setting/get/IndustryCategories", c -> page(c, c.store.industryCategories, c.store.industryCategories.size()));
        r.add("GET", "api/setting/get/EducationGrades", c -> page(c, c.store.educationGrades));
        r.add("GET", "api/setting/get/RatingOptions", c -> page(c, c.store.ratingOptions));
        r.add("GET", "api/setting/get/ReadyComments", c -> page(c, c.store.readyComments));
        r.add("GET", "api/setting/get/IranProvinces", c -> page(c, provincesOf(c, "IR", false)));
        r.add("GET", "api/setting/get/IranProvincesLight", c -> page(c, provincesOf(c, "IR", true)));
        r.add("GET", "api/setting/get/Province", c -> page(c, provincesOf(c, c.query("countryId"), false)));
        r.add("GET", "api/setting/get/ProvinceLight", c -> page(c, provincesOf(c, c.query("countryId"), true)));
        r.add("GET", "api/setting/get/Cities", c -> page(c, filter(c.store.cities, "provinceId", c.query("provinceId"))));

        r.add("POST", "api/country/addCountry", c -> {
            admin(c);
            return ok(c.store.addCountry(c.query("id"), required(c, "name"), c.query("code")) != null);
        });
        r.add("POST", "api/country/addProvince", c -> {
            admin(c);
            if (Store.find(c.store.countries, required(c, "countryId")) == null) throw new Fail(404, "no such country");
            return ok(c.store.addProvince(c.query("id"), required(c, "name"), c.query("countryId")) != null);
        });
        r.add("POST", "api/country/setCapital", c -> {
            admin(c);
            Map<String, Object> country = Store.find(c.store.countries, c.query("countryId") != null ? c.query("countryId") : c.query("id"));
            if (country == null) throw new Fail(404, "no such country");
            if (Store.find(c.store.cities, required(c, "capitalCityId")) == null) throw new Fail(404, "no such city");
            country.put("capitalCityId", c.query("capitalCityId"));
            return ok(true);
        });
        // addCity and setCapital1 share this path; setCapital1 is the one that names a capital
        r.add("POST", "api/province/{provinceId}/{second}", c -> {
            admin(c);
            String provinceId = c.query("provinceId") != null ? c.query("provinceId") : c.path.get("provinceId");
            Map<String, Object> province = Store.find(c.store.provinces, provinceId);
            if (province == null) throw new Fail(404, "no such province");
            String capital = c.query("capitalCityId");
            if (capital != null) {
                if (Store.find(c.store.cities, capital) == null) throw new Fail(404, "no such city");
                province.put("capitalCityId", capital);
            } else {
                String name = c.query("name") != null ? c.query("name") : c.path.get("second");
                c.store.addCity(c.query("id"), name, provinceId);
            }
            return ok(true);
        });

        r.add("POST", "api/user/getManageables", AppRoutes::manageables);
        r.add("POST", "api/user/subscribeFirebasePushNotifications", AppRoutes::subscribePush);
        r.add("POST", "/api/baseuser/getProfileSettings", c -> ok(profileSettings(account(c))));
        r.add("POST", "/api/baseuser/setProfileSettings", AppRoutes::setProfileSettings);

        r.add("POST", "file/upload", AppRoutes::upload);
        r.add("GET", "file/get/{fileName}", AppRoutes::download);
    }

    static Account account(Call c) {
        return c.store.accounts.get(c.signedIn().accountId);
    }

    static void admin(Call c) {
        if (!account(c).roles.contains("ADMIN")) throw new Fail(403, "admins only");
    }

    static String required(Call c, String name) {
        String value = c.query(name);
        if (value == null || value.trim().isEmpty()) throw new Fail(400, name + " is required");
        return value;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> list, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : list) {
            if (value == null || value.isEmpty() || value.equals(String.valueOf(item.get(key)))) out.add(item);
        }
        return out;
    }

    /** A country's provinces; the Light form keeps only id, name, title and sortOrder. */
    static List<Map<String, Object>> provincesOf(Call c, String countryId, boolean light) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : filter(c.store.provinces, "countryId", countryId)) {
            out.add(light ? Store.item("id", p.get("id"), "name", p.get("name"), "title", p.get("title"),
                    "sortOrder", p.get("sortOrder")) : p);
        }
        return out;
    }

    // ---- AppControllerApi ----

    /**
     * The newest release above the client's version, or no data. Forced when a release the client
     * skips is forced (maxVersionToForceUpdating: the highest version code that must update).
     */
    static Object versionDetails(Call c) throws IOException {
        String current = str(c.json(), "version");
        if (current == null) throw new Fail(400, "version is required");
        Map<String, Object> newest = null;
        int maxForced = 0;
        boolean forced = false;
        for (Map<String, Object> release : c.store.releases) {
            int code = (Integer) release.get("versionCode");
            boolean newer = compareVersions(release, current) > 0;
            if ((Boolean) release.get("updateForce")) {
                maxForced = Math.max(maxForced, code - 1);
                forced |= newer;
            }
            if (newer && (newest == null || code > (Integer) newest.get("versionCode"))) newest = release;
        }
        if (newest == null) return ok(null);
        Map<String, Object> info = new LinkedHashMap<>(newest);
        info.put("maxVersionToForceUpdating", maxForced);
        info.put("updateForce", forced);
        return ok(info);
    }

    /** Compares a release with the client's version: a version code ("12") or name ("1.2.0"). */
    static int compareVersions(Map<String, Object> release, String client) {
        // the app sends its version name behind the release channel ("STABLE-1.2.1.78")
        client = client.replaceFirst("^\\D+", "");
        if (client.matches("\\d+")) return Integer.compare((Integer) release.get("versionCode"), Integer.parseInt(client));
        String[] a = String.valueOf(release.get("versionName")).split("\\.");
        String[] b = client.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    /** The first entrance dialog this user has not seen yet (then marked seen), or no data. */
    static Object entranceDialog(Call c) throws IOException {
        c.json();
        Account a = account(c);
        for (Map<String, Object> dialog : c.store.entranceDialogs) {
            if (a.seenDialogs.add((String) dialog.get("id"))) {
                Map<String, Object> shown = new LinkedHashMap<>(dialog);
                shown.put("read", false);
                return ok(shown);
            }
        }
        return ok(null);
    }

    static Object technicalReport(Call c) throws IOException {
        Map<String, Object> report = new LinkedHashMap<>();
        Session session = c.store.session(c.bearer());
        report.put("accountId", session == null ? null : session.accountId);
        report.put("time", System.currentTimeMillis());
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) report.put(e.getKey(), Router.plain(e.getValue()));
        c.store.technicalReports.add(report);
        return ok(true);
    }

    static Object appRating(Call c) throws IOException {
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("accountId", account(c).id);
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) rating.put(e.getKey(), Router.plain(e.getValue()));
        c.store.appRatings.add(rating);
        return ok(true);
    }

    // ---- SettingControllerApi ----

    static Object settings(Call c) {
        Map<String, Object> settings = new LinkedHashMap<>(c.store.appSettings);
        settings.put("domainUrl", c.store.baseUrl);
        return ok(settings);
    }

    // ---- UserControllerApi, BaseUserController ----

    static Object manageables(Call c) {
        Account a = account(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Company company : c.store.companies) {
            if (!company.managers.contains(a.id)) continue;
            list.add(Store.item("id", company.id, "name", company.name, "username", company.username,
                    "title", company.title, "statusText", company.title, "type", company.type,
                    "avatar", company.avatarUrl == null ? null : Store.item("url", company.avatarUrl)));
        }
        return page(c, list);
    }

    static Object subscribePush(Call c) throws IOException {
        Account a = account(c);
        JsonObject body = c.json();
        String token = str(body, "token");
        if (token == null) throw new Fail(400, "token is required");
        String deviceId = str(body, "deviceId");
        a.pushSubscriptions.removeIf(s -> deviceId != null ? deviceId.equals(s.get("deviceId")) : token.equals(s.get("token")));
        a.pushSubscriptions.add(Store.item("token", token, "deviceId", deviceId));
        return ok(true);
    }

    /** Keys only the server sets: what the user has paid for. */
    static final Set<String> PAID = Set.of("accessToAllResumeTemplates", "boughtWebsiteTemplates");

    /** The user's settings; access to all resume templates is the server's (paid) to grant. */
    static Map<String, Object> profileSettings(Account a) {
        Map<String, Object> settings = new LinkedHashMap<>(a.settings);
        settings.put("accessToAllResumeTemplates", a.resumeTemplateAccess);
        settings.putIfAbsent("boughtWebsiteTemplates", new ArrayList<>());
        ProfileRoutes.privacyDefaults(settings);
        return settings;
    }

    static Object setProfileSettings(Call c) throws IOException {
        Account a = account(c);
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
            if (!PAID.contains(e.getKey())) a.settings.put(e.getKey(), Router.plain(e.getValue()));
        }
        return ok(true);
    }

    // ---- FilesControllerApi ----

    static Object upload(Call c) throws IOException {
        c.signedIn();
        String type = c.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new Fail(400, "multipart body expected");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = c.bytes();
        if (body.length > MAX_UPLOAD) throw new Fail(413, "file too large");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                String fileName = headerValue(headers, "filename=\"", "\"");
                String contentType = headerValue(headers, "Content-Type:", "\r\n");
                byte[] bytes = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = Store.newId() + "-" + (fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
                c.store.files.put(name, new Store.StoredFile(name,
                        contentType == null ? "application/octet-stream" : contentType.trim(), bytes));
                return ok(Store.item("id", name, "url", c.store.baseUrl + "/file/get/" + name, "size", bytes.length));
            }
            start = next;
        }
        throw new Fail(400, "no part named file");
    }

    static Object download(Call c) {
        Store.StoredFile file = c.store.files.get(c.path.get("fileName"));
        if (file == null) throw new Fail(404, "no such file");
        c.exchange.getResponseHeaders().set("Content-Type", file.contentType);
        return file.bytes;
    }

    static String headerValue(String headers, String prefix, String end) {
        int i = headers.indexOf(prefix);
        if (i < 0) i = headers.toLowerCase().indexOf(prefix.toLowerCase());
        if (i < 0) return null;
        int from = i + prefix.length();
        int to = headers.indexOf(end, from);
        return headers.substring(from, to < 0 ? headers.length() : to);
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
