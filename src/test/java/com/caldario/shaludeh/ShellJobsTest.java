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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.disconnectDialog.DisconnectDialog;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.unHandleErrorActivity.UnHandleErrorActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;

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

/**
 * The app shell's jobs (MISC): links from outside the app, the disconnect dialog, and the words
 * on the buttons, driven through the app's own screens against the stand-in server.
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

    /** MISC-3 */
    @Test
    public void linksFromOutsideReachTheirScreens() throws Exception {
        assertEquals(ShowFragmentActivity.class.getName(), open("http://jobs.example/chat/inbox").getComponent().getClassName());
        assertEquals(ShowFragmentActivity.class.getName(), open("jobsapp:///chat/inbox").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), open("jobsapp://openApp").getComponent().getClassName());
        Intent invite = open("jobsapp://invite/" + me.referCode);
        assertEquals(SplashActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(me.referCode, invite.getStringExtra("refererCode"));
    }

    /** MISC-7 */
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

    /** SET-2 */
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
}
