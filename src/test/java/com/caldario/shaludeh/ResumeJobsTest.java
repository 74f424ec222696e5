package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.createWebsite.CreateWebsiteActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.userprofile.FragBottomSheetUserProfile;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import server.ProfileRoutes;
import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.AvatarType;
import unnamed.BaseUser;
import unnamed.PrefStore;
import unnamed.ProfileTemplate;
import unnamed.UserType;
import unnamed.WebsiteTemplateSample;

/**
 * The resume and website jobs (RES-*) driven through the app's own screens against the stand-in
 * server, as a signed-in user whose profile is complete enough (70 %) for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp", shadows = ResumeJobsTest.Downloads.class)
public class ResumeJobsTest {

    /**
     * The host's download service: fetches a request's address into its destination at once and
     * answers queries with each download's status and sizes.
     */
    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        static final Map<Long, Object[]> ROWS = new java.util.LinkedHashMap<>();

        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            long id = super.enqueue(request);
            ShadowRequest shadow = Shadow.extract(request);
            long size = 1;
            int status = DownloadManager.STATUS_FAILED;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(shadow.getUri().toString()).openConnection();
                File to = new File(shadow.getDestination().getPath());
                to.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                size = to.length();
                status = DownloadManager.STATUS_SUCCESSFUL;
            } catch (Exception e) {
                // answered as failed
            }
            ROWS.put(id, new Object[]{id, status, status == DownloadManager.STATUS_SUCCESSFUL ? size : 0, size});
            return id;
        }

        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
            for (Object[] row : ROWS.values()) cursor.addRow(row);
            return cursor;
        }
    }

    private StubServer server;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        me = StartApp.person(server, "09121114455", "سارا", "محمدی");
        // a name of this test alone: the app's response cache outlives a test
        me.username = "sara" + System.nanoTime();
        completeProfile();
        Downloads.ROWS.clear();
        StartApp.signIn(server, me);
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A profile that the profile screen finds complete beyond 70 %: every section has an entry. */
    private void completeProfile() {
        me.bio = "طراح رابط کاربری";
        me.avatarUrl = server.url() + "file/get/avatar.png";
        ProfileRoutes.Sections s = ProfileRoutes.of(server.store, me.id);
        Map<String, Object> company = Store.item("id", "c1", "name", "دیجی‌پی", "title", "دیجی‌پی");
        s.experiences.add(Store.item("id", "e1", "company", company, "organization", company,
                "jobTitle", Store.item("id", "j1", "name", "طراح محصول", "title", "طراح محصول"), "fromDate", 1500000000000L));
        s.educations.add(Store.item("id", "d1", "organization", Store.item("id", "o1", "name", "دانشگاه تهران"),
                "grade", server.store.educationGrades.get(2), "degree", Store.item("name", "گرافیک"), "startDate", 1400000000000L));
        s.skills.add(Store.item("objectId", "s1", "title", "Figma", "detail", Store.item("id", "k1", "name", "Figma", "title", "Figma"),
                "endorseCount", 0, "endorsed", false));
        s.contacts.add(Store.item("id", "t1", "emails", List.of("sara@example.com"), "telegramId", "sara_m"));
        s.contacts.add(Store.item("id", "t2", "instagramId", "sara.design", "linkedinId", "sara-m"));
    }

    private Activity openProfile() throws Exception {
        return StartApp.follow(StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(me))), 10_000);
    }

    /** The resume screen, opened from the owner's profile. */
    private Activity openDownloadScreen() throws Exception {
        Activity profile = openProfile();
        profile.findViewById(R.id.btnDownloadResume).performClick();
        Activity top = StartApp.follow(profile, 5_000);
        assertEquals(DownloadResumeActivity.class, top.getClass());
        return top;
    }

    private static void pressPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle();
    }

    /** Runs the main looper until the top screen starts an intent that names no screen (a view or share), or null. */
    private static Intent nextOutsideIntent(Activity top, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            StartApp.idle();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Asserts that of the shown colours the chosen one alone shows the tick. */
    private static void assertTickOn(RecyclerView colors, int chosen) {
        for (int i = 0; i < colors.getChildCount(); i++) {
            View row = colors.getChildAt(i);
            int position = colors.getChildAdapterPosition(row);
            assertEquals("the tick of colour " + position, position == chosen, row.findViewById(R.id.imgTick).isShown());
        }
    }

    /** The tick sits on each chosen colour in turn; the PDF lists the languages and draws a Latin skill name in its own order */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theOwnerDownloadsHisResumeInAFreeTemplateAsAPdfOfHisProfile() throws Exception {
        ProfileRoutes.Sections s = ProfileRoutes.of(server.store, me.id);
        for (String title : List.of("Photoshop", "سفالگری", "AutoCAD")) {
            s.skills.add(Store.item("objectId", "s-" + title, "title", title, "detail", Store.item("id", "k-" + title, "name", title, "title", title), "endorseCount", 0, "endorsed", false));
        }
        s.languages.add(Store.item("id", "l1", "title", "ENGLISH", "level", "ADVANCED"));
        s.languages.add(Store.item("id", "l2", "title", "ARABIC", "level", "ELEMENTARY"));
        // from the profile's bottom sheet, which the loaded profile's completion lets through
        Activity profile = openProfile();
        assertTrue(profile.findViewById(R.id.profileProgress).isShown());
        StartApp.tap(profile.findViewById(R.id.fabUserProfile));
        FragBottomSheetUserProfile sheet = null;
        for (Fragment shown : ((FragmentActivity) profile).getSupportFragmentManager().getFragments()) {
            if (shown instanceof FragBottomSheetUserProfile) sheet = (FragBottomSheetUserProfile) shown;
        }
        assertNotNull("the bottom sheet did not open", sheet);
        StartApp.tap(sheet.usrDownloadResume.conlParent);
        Activity top = StartApp.follow(profile, 5_000);
        assertEquals(DownloadResumeActivity.class, top.getClass());
        AutoLoadingView templates = top.findViewById(R.id.alv_resume_template);
        assertTrue(templates.getAdapter().getItemCount() > 0);
        StartApp.tap(templates.getRecyclerView().getChildAt(0));
        RecyclerView colors = ((AutoLoadingView) top.findViewById(R.id.alv_resume_template_color)).getRecyclerView();
        assertTickOn(colors, 0);
        for (int chosen : new int[]{2, 0, 1}) { // the last #2E7D32
            StartApp.tap(colors.findViewHolderForAdapterPosition(chosen).itemView);
            assertTickOn(colors, chosen);
        }

        StartApp.tap(top.findViewById(R.id.fab_down_resume));
        Intent view = nextOutsideIntent(top, 10_000);

        assertNotNull("the downloaded resume was not opened", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "tpl-classic_classicTemp.pdf");
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        assertTrue("the PDF is not the profile's", text.contains(utf16Hex(me.fullName() + " - کلاسیک")));
        assertTrue("the PDF is not in the chosen colour", text.contains("0.180 0.490 0.196 rg"));
        StringBuilder drawn = new StringBuilder();
        for (java.util.regex.Matcher glyph = java.util.regex.Pattern.compile("<[0-9A-F]{4}>").matcher(text); glyph.find(); ) drawn.append(glyph.group());
        for (String words : List.of("Photoshop", "سفالگری", "انگلیسی (پیشرفته)", "عربی (مقدماتی)")) {
            assertTrue("the PDF does not draw " + words, drawn.toString().contains(glyphs(words)));
        }
    }

    /** The glyphs of the words in the PDF's font (the app's), laid out in their own direction, as the PDF writes them. */
    private static String glyphs(String words) throws Exception {
        java.awt.font.GlyphVector laid = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, new File("src/main/assets/font/IRANSansMobile.ttf"))
                .layoutGlyphVector(new java.awt.font.FontRenderContext(null, true, true), words.toCharArray(), 0, words.length(),
                        words.matches("[A-Za-z]+") ? java.awt.Font.LAYOUT_LEFT_TO_RIGHT : java.awt.Font.LAYOUT_RIGHT_TO_LEFT);
        StringBuilder hex = new StringBuilder();
        for (int g = 0; g < laid.getNumGlyphs(); g++) hex.append(String.format(java.util.Locale.ROOT, "<%04X>", laid.getGlyphCode(g)));
        return hex.toString();
    }

    /** On the invoice page, a link to the page's own site stays in it; one to another site opens outside it, away from its bridge. */
    @Test
    public void aLinkToAnotherSiteOnTheInvoicePageOpensOutsideIt() throws Exception {
        DownloadResumeActivity top = (DownloadResumeActivity) openDownloadScreen();
        top.findViewById(R.id.btn_download_resume_with_payment).performClick();
        StartApp.idle();
        pressPositive();
        ShowFragmentActivity invoice = (ShowFragmentActivity) StartApp.launch(shadowOf(top).getNextStartedActivity());
        android.webkit.WebView page = ((unnamed.WebPageFragment) invoice.currentFragment).getWebView();
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadedUrl()));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://elsewhere.example/pay"));
        assertEquals("https://elsewhere.example/pay", shadowOf(invoice).getNextStartedActivity().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void premiumTemplatesStayLockedOnEveryPaymentPath() throws Exception {
        DownloadResumeActivity top = (DownloadResumeActivity) openDownloadScreen();
        AutoLoadingView templates = top.findViewById(R.id.alv_resume_template);
        // one template a page: the list loads the next as it scrolls to it
        RecyclerView list = templates.getRecyclerView();
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(1) == null; i++) {
            list.scrollToPosition(templates.getAdapter().getItemCount() - 1);
            StartApp.idle();
            Thread.sleep(100);
        }
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartApp.idle();
        assertTrue(top.selectedTemplate.isPremium());

        // the download of a premium template asks for the access and opens its payment
        top.findViewById(R.id.fab_down_resume).performClick();
        StartApp.idle();
        pressPositive();
        org.robolectric.shadows.ShadowActivity.IntentForResult payment = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(1555, payment.requestCode);
        assertTrue(payment.intent.getDataString().contains("/plugins/payment/resume-template-invoice.html"));
        shadowOf(top).receiveResult(payment.intent, Activity.RESULT_OK, null);
        StartApp.follow(top, 3_000);

        // "all templates" opens the invoice page
        top.findViewById(R.id.btn_download_resume_with_payment).performClick();
        StartApp.idle();
        pressPositive();
        Intent invoice = shadowOf(top).getNextStartedActivity();
        assertEquals(ShowFragmentActivity.class.getName(), invoice.getComponent().getClassName());

        // the payment callbacks: the server finds no access, the failure shows its toast
        StartApp.openLink("jobsapp:///downloadResume/paymentCallback", 3_000);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        StartApp.openLink("jobsapp:///paymentFailedCallback", 3_000);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(top.getString(R.string.payment_failed)));

        assertFalse(me.resumeTemplateAccess);
        assertFalse(me.settings.containsKey("accessToAllResumeTemplates"));
        assertTrue(top.selectedTemplate.isLocked());
        for (Object shown : templates.getAdapter().dataSource.getItems()) {
            ProfileTemplate template = (ProfileTemplate) shown;
            assertTrue("a premium template unlocked", !template.isPremium() || template.isLocked());
        }
    }

    @Test
    public void theDashboardsShareWithNoFileYetDownloadsTheResumeAndSharesThePdf() throws Exception {
        // the profile screen keeps the completion that the download needs
        openProfile();
        // the dashboard's share, with no file yet, opens the download screen in its share mode
        BaseUser own = BaseUser.builder().id(me.id).userId(me.id).username(me.username).name(me.fullName())
                .setAvatarType(AvatarType.NONE).type(UserType.USER).build();
        Activity top = StartApp.follow(StartApp.launch(DownloadResumeActivity.createIntentForShare(
                RuntimeEnvironment.getApplication(), own, true, false)), 5_000);
        ((AutoLoadingView) top.findViewById(R.id.alv_resume_template)).getRecyclerView().getChildAt(0).performClick();
        StartApp.idle();
        top.findViewById(R.id.fab_down_resume).performClick();
        Intent share = nextOutsideIntent(top, 10_000);

        assertNotNull("the downloaded resume was not shared", share);
        Intent file = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, file.getAction());
        assertEquals("application/pdf", file.getType());
        assertTrue(file.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("tpl-classic_classicTemp.pdf"));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theWebsiteScreenListsTheTemplateSamples() throws Exception {
        Activity profile = openProfile();
        profile.findViewById(R.id.btnCreateWebSite).performClick();
        Activity top = StartApp.follow(profile, 5_000);

        assertEquals(CreateWebsiteActivity.class, top.getClass());
        AutoLoadingView samples = top.findViewById(R.id.alvSiteTemplates);
        assertEquals(2, samples.getAdapter().getItemCount());
        WebsiteTemplateSample first = (WebsiteTemplateSample) samples.getAdapter().dataSource.getItems().get(0);
        assertEquals("ساده", first.getTemplate().getTitle());

        // a sample tapped opens its site in the browser (the app acts when one is installed)
        android.content.pm.PackageInfo browser = new android.content.pm.PackageInfo();
        browser.packageName = "com.android.chrome";
        browser.versionName = "1";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        StartApp.tap(samples.getRecyclerView().getChildAt(0));
        Intent site = nextOutsideIntent(top, 3_000);
        assertEquals(server.store.baseUrl + "/website/sample/site-simple", site.getDataString());
        assertEquals(200, ((HttpURLConnection) new URL(site.getDataString()).openConnection()).getResponseCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aFreeNameIsClaimedAsTheWebsiteAddressAndTheTemplateSelectionOpens() throws Exception {
        StartApp.person(server, "09351110000", "رضا", "کریمی").username = "takenname";
        Activity website = StartApp.follow(StartApp.launch(CreateWebsiteActivity.createIntent(RuntimeEnvironment.getApplication())), 5_000);
        website.findViewById(R.id.btn_create_web_site).performClick();
        Activity top = StartApp.follow(website, 3_000);
        EditText name = top.findViewById(R.id.txtMyDomain);

        name.setText("takenname");
        StartApp.tap(top.findViewById(R.id.btnStart));
        StartApp.idle();
        Thread.sleep(1_000);
        StartApp.idle();
        assertEquals(null, shadowOf(top).getNextStartedActivity());

        name.setText("saradesign");
        StartApp.tap(top.findViewById(R.id.btnStart));
        Intent selection = null;
        for (int i = 0; i < 100 && selection == null; i++) {
            StartApp.idle();
            selection = shadowOf(top).getNextStartedActivity();
            Thread.sleep(50);
        }

        assertEquals("saradesign", me.username);
        assertNotNull("the template selection did not open", selection);
        assertEquals(ShowFragmentActivity.class.getName(), selection.getComponent().getClassName());
        assertTrue(top.isFinishing());
        assertTrue(PrefStore.getString(AppConfigStore.myWebSiteAddress).endsWith("/saradesign"));
    }

    @Test
    public void websiteAddressOnTheDashboardOpensTheCreateScreenUntilClaimedThenTheSite() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        Activity main = StartApp.follow(first.get(), 20_000);
        main.findViewById(R.id.txtMyDomain).performClick();
        Intent create = shadowOf(main).getNextStartedActivity();
        first.pause().stop().destroy();
        assertEquals(CreateWebsiteActivity.class.getName(), create.getComponent().getClassName());

        // what claiming "saradesign" leaves: the account renamed, the address kept
        me.username = "saradesign";
        me.settings.put("websiteDomain", "saradesign");
        PrefStore.put(AppConfigStore.myWebSiteAddress, server.store.baseUrl + "/saradesign");
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        main = StartApp.follow(second.get(), 20_000);
        TextView address = main.findViewById(R.id.txtMyDomain);
        String shown = address.getText().toString();
        address.performClick();
        // the click's debounce is switched on again by a message on the main looper
        StartApp.idle();
        Intent site = shadowOf(main).getNextStartedActivity();
        second.pause().stop().destroy();
        PrefStore.remove(AppConfigStore.myWebSiteAddress);

        assertTrue(shown.endsWith("/saradesign"));
        assertEquals(server.store.baseUrl + "/saradesign", site.getStringExtra("EXTRA_URL"));
    }

    private static String utf16Hex(String s) {
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : s.toCharArray()) hex.append(String.format(java.util.Locale.ROOT, "%04X", (int) c));
        return hex.toString();
    }
}
