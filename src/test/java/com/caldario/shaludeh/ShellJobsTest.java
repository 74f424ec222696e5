package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.disconnectDialog.DisconnectDialog;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.MessageRoutes;
import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.PrefStore;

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
        server = StubServer.start(0);
        server.store.seedReferenceData();
        PrefStore.put(AppConfigStore.serverUrl, server.url());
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
}
