package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.caldario.shaludeh.ui.comments.CommentsActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.disconnectDialog.DisconnectDialog;
import com.caldario.shaludeh.ui.feedbackBottomsheet.FeedbackBottomSheetFragment;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.unHandleErrorActivity.UnHandleErrorActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.FeedRoutes;
import server.MessageRoutes;
import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.BaseUser;
import unnamed.PrefStore;
import unnamed.Province;
import unnamed.UserType;

/**
 * The app shell's jobs (MISC): links from outside the app, the disconnect dialog, the words on
 * the buttons, and the links that shares carry, driven through the app's own screens against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ShellJobsTest {

    private StubServer server;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        me = StartApp.person(server, "09121110000", "مینا", "رضایی");
        StartApp.signIn(server, me);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Fires the link as another app does (the package manager picks the screen) and returns what it opened. */
    private Intent open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(link + " resolves to no screen", found);
        Activity handler = StartApp.launch(view.setClassName(found.activityInfo.packageName, found.activityInfo.name));
        StartApp.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(handler).getNextStartedActivity();
        assertNotNull(link + " opened no screen", next);
        return next;
    }

    @Test
    public void linksFromOutsideReachTheirScreens() throws Exception {
        assertEquals(ShowFragmentActivity.class.getName(), open("http://jobs.example/chat/inbox").getComponent().getClassName());
        assertEquals(ShowFragmentActivity.class.getName(), open("jobsapp:///chat/inbox").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), open("jobsapp://openApp").getComponent().getClassName());
        Intent invite = open("jobsapp://invite/" + me.referCode);
        assertEquals(SplashActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(me.referCode, invite.getStringExtra("refererCode"));
    }

    /** The reviews link names no profile: it lists the signed-in user's own reviews. */
    @Test
    public void theReviewsLinkListsTheUsersOwnReviews() throws Exception {
        RatingJobsTest.review(server.store, me.id, StartApp.person(server, "09352223344", "علی", "کاظمی"), "همکار دقیق و خوش‌قول");
        Intent next = open("jobsapp:///commentsActivity");
        assertEquals(CommentsActivity.class.getName(), next.getComponent().getClassName());

        Activity top = StartApp.follow(StartApp.launch(next), 10_000);
        AutoLoadingView list = top.findViewById(R.id.atv_comments);
        StartApp.until(server, () -> FollowJobsTest.row(list.getRecyclerView(), "همکار دقیق و خوش‌قول") != null, 10_000);
        assertNotNull("the own review is not listed", FollowJobsTest.row(list.getRecyclerView(), "همکار دقیق و خوش‌قول"));
    }

    @Test
    public void disconnectDialogRetryLoadsTheInboxOnceTheServerIsBack() throws Exception {
        int port = server.port();
        server.stop();
        Activity top = StartApp.follow(StartApp.launch(ShowFragmentActivity.createIntent(RuntimeEnvironment.getApplication(),
                FragChatInbox.class, R.string.title_fragment_messages)), 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no disconnect dialog", dialog instanceof DisconnectDialog && dialog.isShowing());

        server = StubServer.start(port);
        server.store.seedReferenceData();
        me = StartApp.person(server, "09121110000", "مینا", "رضایی");
        StartApp.signIn(server, me);
        Store.Account other = StartApp.person(server, "09122220000", "سارا", "کریمی");
        MessageRoutes.of(server.store).send(other.id, me.id, "جلسه فردا ساعت ده");
        ((DisconnectDialog) dialog).btnRetry.performClick();
        StartApp.follow(top, 10_000);

        assertFalse("the dialog stayed", dialog.isShowing());
        assertNotNull("the inbox did not load", StartApp.findText(top.getWindow().getDecorView(), "جلسه فردا ساعت ده"));
    }

    @Test
    public void theDrawersHelpEntriesOpenTheirPages() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.follow(StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), 20_000);
        assertEquals(MainActivity.class, main.getClass());
        for (int entry : new int[]{R.id.tv_drawer_logout_faq, R.id.tv_drawer_logout_about, R.id.tv_drawer_logout_terms}) {
            main.findViewById(entry).performClick();
            StartApp.idle();
            String url = shadowOf(main).getNextStartedActivity().getStringExtra("EXTRA_URL");
            java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(url, 200, page.getResponseCode());
            assertTrue(url, new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<p>"));
        }
    }

    /** The text of the share that the screen started, once the link library has made its link. */
    private String shared(Activity top) throws Exception {
        Intent[] chooser = new Intent[1];
        StartApp.until(server, () -> (chooser[0] = shadowOf(top).getNextStartedActivity()) != null, 10_000);
        assertNotNull("nothing was shared", chooser[0]);
        return ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The web address that the shared link (the link library's long link, its service being out of reach) leads to. */
    private static String address(String text) throws Exception {
        assertTrue(text, text.startsWith("https://"));
        String data = Uri.parse(text.split("\n")[0]).getQueryParameter("data");
        return new JSONObject(new String(Base64.decode(data, Base64.DEFAULT), "UTF-8")).getString("$desktop_url");
    }

    /** Shares: a profile and a page without a photo, and a post, link to the site */
    @Test
    public void aProfileAndAPageWithoutAPhotoAndAPostShareLinksToTheSite() throws Exception {
        Store.Company page;
        synchronized (server.store) {
            page = server.store.addCompany(me, "سازه پایدار", "paydar.co");
        }
        // what the login syncs: the settings (the site's address) and the pages the user manages
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
        String site = server.store.baseUrl;

        Activity profile = StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(),
                StartApp.summary(me)));
        View invite = profile.findViewById(R.id.shmComments).findViewById(R.id.btn_invite_others_showMoreListContainer);
        StartApp.until(server, invite::isShown, 10_000);
        invite.performClick();
        assertEquals(site + "/" + me.username, address(shared(profile)));

        Activity company = StartApp.follow(StartApp.launch(CompanyProfileActivity.createIntent(RuntimeEnvironment.getApplication(),
                BaseUser.builder().id(page.id).username(page.username).name(page.name).type(UserType.COMPANY).build())), 10_000);
        invite = company.findViewById(R.id.shmCompComments).findViewById(R.id.btn_invite_others_showMoreListContainer);
        StartApp.until(server, invite::isShown, 10_000);
        invite.performClick();
        String text = shared(company);
        assertEquals(site + "/" + page.username, address(text));
        assertEquals("صفحه ما را ببینید:", text.substring(text.indexOf('\n') + 1).trim());

        Store.Account other = StartApp.person(server, "09122220000", "سارا", "کریمی");
        FeedRoutes.Issue post = FeedRoutes.of(server.store).publish(other.id, "POST", "همایش سالانه", "ثبت‌نام همایش آغاز شد");
        Activity home = StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("bottomMenu", "HOME")), 20_000);
        home.findViewById(R.id.img_share).performClick();
        assertEquals(site + "/post/" + post.id, address(shared(home)));
    }

    /** The id name of a shown button with no word in the view's tree, or null. */
    private static String wordless(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof Button && ((Button) view).getText().toString().trim().isEmpty()) {
            View named = view.getId() == View.NO_ID ? (View) view.getParent() : view;
            return view.getResources().getResourceEntryName(named.getId());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = wordless(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Buttons without a word */
    @Test
    public void registerCrashSurveyAndDisconnectScreensShowNoButtonWithoutAWord() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity register = StartApp.follow(StartApp.launch(new Intent(app, RegisterActivity.class)), 10_000);
        assertEquals(RegisterActivity.class, register.getClass());
        assertNull(wordless(register.getWindow().getDecorView()));
        Activity crash = StartApp.launch(UnHandleErrorActivity.createIntent(app, "java.lang.IllegalStateException"));
        assertNull(wordless(crash.getWindow().getDecorView()));

        Store.Account other = StartApp.person(server, "09122220000", "سارا", "کریمی");
        FeedRoutes.of(server.store).publish(other.id, "SURVEY", "زبان محبوب", "کدام زبان را ترجیح می‌دهید؟", "جاوا", "کاتلین");
        Activity home = StartApp.follow(StartApp.launch(MainActivity.createIntent(app).putExtra("bottomMenu", "HOME")), 20_000);
        StartApp.findText(home.getWindow().getDecorView(), "کاتلین").performClick();
        StartApp.idle();
        View vote = home.findViewById(R.id.btn_submit_survey);
        assertEquals(View.VISIBLE, vote.getVisibility());
        assertNull(wordless((View) vote.getParent()));
        DisconnectDialog dialog = new DisconnectDialog(home);
        dialog.show();
        assertNull(wordless(dialog.getWindow().getDecorView()));
    }

    /** The drawer's province spinner of a new main screen, the drawer opened. */
    private com.rey.material.widget.Spinner provinces() throws Exception {
        Activity main = StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())), 20_000);
        StartApp.openDrawer(main);
        return main.findViewById(R.id.sp_company_spinner);
    }

    /** Picks the province from the spinner's list, scrolled to its top, as a finger does. */
    private void choose(com.rey.material.widget.Spinner spinner, String name) {
        StartApp.tap(spinner);
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the list opens at the row shown; a swipe brings its top into view
        ((android.widget.ListView) list).setSelection(0);
        StartApp.idle();
        StartApp.tap(StartApp.findText(list, name));
        StartApp.idle();
    }

    /** On a phone; a new main screen's drawer shows the stored province, and the first one can be chosen again */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theDrawersProvinceIsStoredAndShownByANewMainScreen() throws Exception {
        // the lookup lists that the login syncs
        ((com.caldario.shaludeh.App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
        com.rey.material.widget.Spinner spinner = provinces();
        String second = ((Province) spinner.getAdapter().getItem(1)).getName();
        choose(spinner, second);
        assertEquals(second, PrefStore.get(AppConfigStore.currentProvince).getName());

        spinner = provinces();
        assertEquals(second, ((Province) spinner.getSelectedItem()).getName());
        choose(spinner, "تهران");
        assertEquals("تهران", PrefStore.get(AppConfigStore.currentProvince).getName());
    }

    /** From a screen's toolbar, with the screen's picture, on a phone's screen */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void feedbackFromTheToolbarIsSentWithAScreenshot() throws Exception {
        unnamed.CouchMark hint = new unnamed.CouchMark();
        hint.setSeen(true); // the feedback icon's first-use hint was seen
        unnamed.PrefStore.put(unnamed.AppConfigStore.couchMark, hint);
        FragmentActivity profile = (FragmentActivity) StartApp.follow(StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(),
                StartApp.summary(me))), 10_000);
        profile.findViewById(R.id.img_feedBack).performClick();
        StartApp.idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.rdo_feedback).performClick();
        choice.findViewById(R.id.tv_send).performClick();
        StartApp.idle();
        FeedbackBottomSheetFragment sheet = (FeedbackBottomSheetFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedbackBottomSheetFragment).findFirst().get();
        ((android.widget.EditText) sheet.getView().findViewById(R.id.txt_feedback)).setText("دکمه‌ی ذخیره دیده نمی‌شود");
        StartApp.tap(sheet.btnSendFeedback);
        StartApp.until(server, () -> !server.store.technicalReports.isEmpty(), 10_000);

        synchronized (server.store) {
            assertEquals(1, server.store.technicalReports.size());
            String message = (String) server.store.technicalReports.get(0).get("message");
            assertTrue(message, message.startsWith("[feedback] دکمه‌ی ذخیره دیده نمی‌شود\n"));
            assertEquals(1, server.store.files.size());
        }
        StartApp.until(server, () -> !sheet.isAdded(), 10_000); // the report's answer closes the sheet
        assertFalse(sheet.isAdded());
    }

    /** The app's start adds its account to be synced, and a sync that the system starts through SyncService loads the lists. */
    @Test
    public void theSystemsSyncOfTheAccountLoadsTheListsFromTheServer() throws Exception {
        unnamed.SyncAdapter.account = null; // a new process, whose splash adds the account again (an earlier test's splash set it)
        StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        android.accounts.Account account = unnamed.SyncAdapter.getAccount(RuntimeEnvironment.getApplication());
        assertTrue(android.content.ContentResolver.getSyncAutomatically(account, "com.caldario.shaludeh.sync"));
        unnamed.PrefStore.remove(unnamed.AppConfigStore.ratingOptionList);

        android.os.IBinder binder = org.robolectric.Robolectric.setupService(com.caldario.shaludeh.syncAccount.SyncService.class)
                .onBind(new Intent("android.content.SyncAdapter"));
        java.util.concurrent.CountDownLatch finished = new java.util.concurrent.CountDownLatch(1);
        android.content.SyncResult[] result = new android.content.SyncResult[1];
        org.robolectric.shadows.ShadowBinder.setCallingUid(android.os.Process.SYSTEM_UID); // the sync manager's call
        android.content.ISyncAdapter.Stub.asInterface(binder).startSync(new android.content.ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(android.content.SyncResult syncResult) {
                result[0] = syncResult;
                finished.countDown();
            }
        }, "com.caldario.shaludeh.sync", account, new android.os.Bundle());
        // the main looper runs while the system's sync thread works
        for (long end = System.currentTimeMillis() + 20_000; finished.getCount() > 0 && System.currentTimeMillis() < end; finished.await(20, java.util.concurrent.TimeUnit.MILLISECONDS)) {
            StartApp.idle();
        }
        assertEquals("the sync did not finish", 0, finished.getCount());
        assertFalse(result[0].toString(), result[0].hasError());
        assertEquals(5, unnamed.PrefStore.get(unnamed.AppConfigStore.ratingOptionList).get(0).getOptions().size());
    }
}
