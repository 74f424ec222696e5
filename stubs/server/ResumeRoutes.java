package server;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Router.Call;
import server.Router.Fail;
import server.Store.Account;
import unnamed.LanguageLevel;
import unnamed.LanguageSkillTitle;

import static server.Router.page;

/**
 * Stand-in for the app's backend (test and start-command use only): the resume templates
 * (UserControllerApi.getProfileTemplates), the resume itself as a PDF (the address the download
 * screen builds, /profile/getResume/{userId}?templateId&color) and as the page its preview shows
 * (/r/{username}), both made from the account's own profile data. The premium templates stay
 * locked unless the account has the template access (Store.Account.resumeTemplateAccess), which
 * no route grants.
 */
public final class ResumeRoutes {

    /** The resume templates: the first is free, the others premium. */
    static final List<Map<String, Object>> TEMPLATES = List.of(
            Store.item("id", "tpl-classic", "name", "کلاسیک", "templateName", "classic", "premium", false,
                    "colors", List.of("#1565C0", "#2E7D32", "#424242")),
            Store.item("id", "tpl-modern", "name", "مدرن", "templateName", "modern", "premium", true,
                    "colors", List.of("#6A1B9A", "#C62828")),
            Store.item("id", "tpl-creative", "name", "خلاق", "templateName", "creative", "premium", true,
                    "colors", List.of("#EF6C00", "#00838F")));

    /** The website templates: id and title. */
    static final String[][] WEBSITE_TEMPLATES = {{"site-simple", "ساده"}, {"site-portfolio", "نمونه‌کار"}};

    /** The font the PDF embeds: the app's own (it has the Persian letters). */
    static final String FONT = "src/main/assets/font/IRANSansMobile.ttf";

    private ResumeRoutes() {
    }

    static void register(Router r) {
        r.add("GET", "api/user/getProfileTemplates", c -> {
            Account me = ProfileRoutes.account(c);
            List<Map<String, Object>> templates = new ArrayList<>();
            for (Map<String, Object> t : TEMPLATES) {
                Map<String, Object> row = Store.item();
                row.putAll(t);
                row.put("locked", Boolean.TRUE.equals(t.get("premium")) && !me.resumeTemplateAccess);
                templates.add(row);
            }
            return page(c, templates);
        });
        r.add("GET", "/profile/getResume/{id}", ResumeRoutes::pdf);
        // the invoice pages of the template access and of the website template's choice: payment is
        // not rebuilt, so they only say so (no template becomes active)
        for (String invoice : List.of("/plugins/payment/resume-template-invoice.html", "/plugins/personal-website-template-selection/index.html")) {
            r.add("GET", invoice, c -> {
                c.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                return "<html dir=\"rtl\"><body><p>پرداخت در این نسخه ممکن نیست.</p><a href=\"jobsapp:///paymentFailedCallback\">بازگشت</a></body></html>"
                        .getBytes(StandardCharsets.UTF_8);
            });
        }
        // the personal website's templates, each with a sample site made with it (its path, which
        // the app joins to the website's domain)
        r.add("GET", "/api/store/getWebsiteTemplateSamples", c -> {
            List<Map<String, Object>> samples = new ArrayList<>();
            for (String[] t : WEBSITE_TEMPLATES) {
                samples.add(Store.item("template", Store.item("id", t[0], "title", t[1], "logo", Store.item("fileName", t[0] + ".png")),
                        "website", Store.item("url", "website/sample/" + t[0])));
            }
            return page(c, samples);
        });
        // the website address is the page id: a free name becomes the username and the website's domain
        r.add("POST", "api/user/update", c -> {
            Account me = ProfileRoutes.account(c);
            String username = Router.str(c.json(), "username");
            if (username == null) throw new Fail(400, "username is required");
            if (!username.equalsIgnoreCase(me.username) && c.store.usernameTaken(username)) throw new Fail(409, "username taken");
            me.username = username;
            me.settings.put("websiteDomain", username);
            return Router.ok(Store.item("token", c.store.issue(me, c.session().actingAs, false).token));
        });
        r.add("GET", "/website/sample/{id}", c -> {
            for (String[] t : WEBSITE_TEMPLATES) {
                if (!t[0].equals(c.path.get("id"))) continue;
                c.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                return ("<html dir=\"rtl\"><body><h1>" + t[1] + "</h1><p>نمونه وب‌سایت شخصی</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
            throw new Fail(404, "no such sample");
        });
        r.add("GET", "/r/{username}", c -> {
            StringBuilder html = new StringBuilder("<html dir=\"rtl\"><body>");
            for (String line : lines(c.store, resumeOf(c.store, c.path.get("username")))) html.append("<p>").append(line).append("</p>");
            c.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });
        // the help pages (FAQ, about, terms), each a short plain page
        for (String[] help : new String[][]{{"faq", "پرسش‌های متداول", "پاسخ پرسش‌های رایج درباره ساخت رزومه و جستجوی کار."},
                {"about", "درباره ما", "شبکه‌ای برای ساخت رزومه، یافتن کار و آشنایی با همکاران."},
                {"termsconditions", "قوانین و مقررات", "با ثبت‌نام، درستی اطلاعات وارد شده و احترام به دیگر کاربران را می‌پذیرید."}}) {
            r.add("GET", "/" + help[0], c -> {
                c.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                return ("<html dir=\"rtl\"><body><h1>" + help[1] + "</h1><p>" + help[2] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            });
        }
        // last of all routes: any other one-part path is a claimed website address
        r.add("GET", "/{domain}", ResumeRoutes::website);
    }

    /** The website at the claimed address: the resume's page of its owner. */
    static Object website(Call c) {
        for (Account a : c.store.accounts.values()) {
            if (!c.path.get("domain").equals(a.settings.get("websiteDomain"))) continue;
            StringBuilder html = new StringBuilder("<html dir=\"rtl\"><body>");
            for (String line : lines(c.store, a)) html.append("<p>").append(line).append("</p>");
            c.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        }
        throw new Fail(404, "no such website");
    }

    static Account resumeOf(Store store, String idOrUsername) {
        Account a = store.accounts.get(idOrUsername);
        if (a == null) a = store.findByLogin(idOrUsername);
        if (a == null) throw new Fail(404, "no such user");
        return a;
    }

    /** What the resume says: name, title, biography and the profile's sections, one line each. */
    @SuppressWarnings("unchecked")
    static List<String> lines(Store store, Account a) {
        ProfileRoutes.Sections s = ProfileRoutes.of(store, a.id);
        List<String> lines = new ArrayList<>();
        lines.add(a.fullName());
        if (a.title != null) lines.add(a.title);
        if (a.bio != null) lines.add(a.bio);
        if (!s.experiences.isEmpty()) lines.add("سوابق کاری");
        for (Map<String, Object> e : s.experiences) {
            lines.add(((Map<String, Object>) e.get("jobTitle")).get("name") + " - " + ((Map<String, Object>) e.get("company")).get("name"));
        }
        if (!s.educations.isEmpty()) lines.add("تحصیلات");
        for (Map<String, Object> e : s.educations) {
            lines.add(((Map<String, Object>) e.get("degree")).get("name") + " - " + ((Map<String, Object>) e.get("organization")).get("name"));
        }
        List<String> skills = new ArrayList<>();
        for (Map<String, Object> skill : s.skills) skills.add(String.valueOf(skill.get("title")));
        if (!skills.isEmpty()) lines.add("مهارت‌ها: " + String.join("، ", skills));
        // the languages by the names and levels that the app shows (an OTHER language by its own name)
        List<String> languages = new ArrayList<>();
        for (Map<String, Object> l : s.languages) {
            String title = String.valueOf(l.get("title"));
            languages.add(("OTHER".equals(title) ? l.get("otherTitle") : LanguageSkillTitle.valueOf(title).title)
                    + " (" + LanguageLevel.valueOf(String.valueOf(l.get("level"))).name + ")");
        }
        if (!languages.isEmpty()) lines.add("زبان‌ها: " + String.join("، ", languages));
        if (a.mobile != null) lines.add(a.mobile);
        if (a.email != null) lines.add(a.email);
        return lines;
    }

    /**
     * The resume of the user {id} in template templateId and colour color, as a one-page PDF with
     * the app's font; a premium template needs the caller's template access (403 without).
     */
    static Object pdf(Call c) throws java.io.IOException {
        Account a = resumeOf(c.store, c.path.get("id"));
        Map<String, Object> template = Store.find(TEMPLATES, c.query("templateId"));
        if (template == null) throw new Fail(404, "no such template");
        Account caller = c.store.session(c.bearer()) == null ? a : c.store.accounts.get(c.store.session(c.bearer()).accountId);
        if (Boolean.TRUE.equals(template.get("premium")) && !caller.resumeTemplateAccess) throw new Fail(403, "premium template");
        String color = c.query("color") == null ? "000000" : c.query("color").replace("#", "");
        c.exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        return pdf(lines(c.store, a), Integer.parseInt(color, 16), a.fullName() + " - " + template.get("name"));
    }

    /**
     * A one-page A4 PDF of the lines, right-aligned, the first and the headings in the colour; a line with
     * a Persian letter runs right to left, each of its runs laid out in its own direction (java.text.Bidi).
     */
    static byte[] pdf(List<String> lines, int rgb, String title) throws java.io.IOException {
        byte[] fontFile = Files.readAllBytes(new File(FONT).toPath());
        Font font;
        try {
            font = Font.createFont(Font.TRUETYPE_FONT, new File(FONT));
        } catch (java.awt.FontFormatException e) {
            throw new java.io.IOException(e);
        }
        FontRenderContext frc = new FontRenderContext(null, true, true);
        StringBuilder content = new StringBuilder();
        float y = 790;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            float size = i == 0 ? 20 : 12;
            boolean colored = i == 0 || line.equals("سوابق کاری") || line.equals("تحصیلات");
            Bidi bidi = new Bidi(line, line.matches(".*[\\u0600-\\u06FF].*") ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT);
            byte[] levels = new byte[bidi.getRunCount()];
            Integer[] runs = new Integer[levels.length];
            for (int r = 0; r < runs.length; r++) {
                levels[r] = (byte) bidi.getRunLevel(r);
                runs[r] = r;
            }
            Bidi.reorderVisually(levels, 0, runs, 0, runs.length);
            List<GlyphVector> gvs = new ArrayList<>();
            double width = 0;
            for (int r : runs) {
                GlyphVector gv = font.deriveFont(size).layoutGlyphVector(frc, line.toCharArray(), bidi.getRunStart(r), bidi.getRunLimit(r),
                        bidi.getRunLevel(r) % 2 == 1 ? Font.LAYOUT_RIGHT_TO_LEFT : Font.LAYOUT_LEFT_TO_RIGHT);
                gvs.add(gv);
                width += gv.getGlyphPosition(gv.getNumGlyphs()).getX();
            }
            content.append(colored ? String.format(Locale.ROOT, "%.3f %.3f %.3f rg\n", (rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f) : "0 g\n");
            content.append("BT /F1 ").append(size).append(" Tf\n");
            double x = 555 - width;
            for (GlyphVector gv : gvs) {
                for (int g = 0; g < gv.getNumGlyphs(); g++) {
                    content.append(String.format(Locale.ROOT, "1 0 0 1 %.2f %.2f Tm <%04X> Tj\n", x + gv.getGlyphPosition(g).getX(), y, gv.getGlyphCode(g)));
                }
                x += gv.getGlyphPosition(gv.getNumGlyphs()).getX();
            }
            content.append("ET\n");
            y -= size * 1.8f;
        }
        StringBuilder hexTitle = new StringBuilder("FEFF");
        for (char ch : title.toCharArray()) hexTitle.append(String.format(Locale.ROOT, "%04X", (int) ch));
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> objects = new ArrayList<>();
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [3 0 R] /Count 1 >>"));
        objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>"));
        objects.add(streamObject("", stream));
        objects.add(ascii("<< /Type /Font /Subtype /Type0 /BaseFont /" + font.getPSName() + " /Encoding /Identity-H /DescendantFonts [6 0 R] >>"));
        objects.add(ascii("<< /Type /Font /Subtype /CIDFontType2 /BaseFont /" + font.getPSName()
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor 7 0 R /CIDToGIDMap /Identity >>"));
        objects.add(ascii("<< /Type /FontDescriptor /FontName /" + font.getPSName()
                + " /Flags 4 /FontBBox [-500 -500 1500 1500] /ItalicAngle 0 /Ascent 1000 /Descent -500 /CapHeight 700 /StemV 80 /FontFile2 8 0 R >>"));
        objects.add(streamObject("/Length1 " + fontFile.length + " ", fontFile));
        objects.add(ascii("<< /Title <" + hexTitle + "> /Producer (stand-in server) >>"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("%PDF-1.4\n"));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            out.write(ascii((i + 1) + " 0 obj\n"));
            out.write(objects.get(i));
            out.write(ascii("\nendobj\n"));
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R /Info ").append(objects.size())
                .append(" 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(ascii(tail.toString()));
        return out.toByteArray();
    }

    static byte[] streamObject(String extra, byte[] data) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("<< " + extra + "/Length " + data.length + " >>\nstream\n"));
        out.write(data);
        out.write(ascii("\nendstream"));
        return out.toByteArray();
    }

    static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
