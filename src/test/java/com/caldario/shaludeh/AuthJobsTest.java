package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.caldario.shaludeh.ui.changePassword.ChangePasswordActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.forgetPassword.ForgetPasswordActivity;
import com.caldario.shaludeh.ui.intro.IntroActivity;
import com.caldario.shaludeh.ui.login.LoginActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.setting.SettingActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.ui.startMyCV.StartMyCVActivity;
import com.caldario.shaludeh.ui.verification.VerificationActivity;
import com.caldario.shaludeh.ui.webWiew.NoActionBarWebViewActivity;
import com.caldario.shaludeh.ui.wellcome.WellcomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.PrefStore;

/**
 * The AUTH jobs besides sign-up (SignUpTest): sign-in by password and by code, the code's resend
 * rule, forgot and change password, start-my-CV, the splash's routing and the app-update check,
 * driven through the app's own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    private static final String PASSWORD = "secret-pass1";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** An active account reached by this mobile number; complete means it has a name. */
    private Store.Account account(String mobile, boolean complete) {
        synchronized (server.store) {
            Store.Account a = server.store.newAccount("user");
            a.mobile = mobile;
            a.mobileVerified = true;
            a.status = "ACTIVE";
            a.password = PASSWORD;
            if (complete) {
                a.firstName = "سارا";
                a.lastName = "رضایی";
            }
            return a;
        }
    }

    /**
     * Follows the screens the app opens, as StartApp.follow does, until it starts the target
     * screen; that one is not built (the main screen is another area's), its intent is returned.
     */
    private Intent followUntil(Activity top, Class<? extends Activity> target) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(target.getName())) return next;
                top = StartApp.launch(next);
            }
            Thread.sleep(50);
        }
        throw new AssertionError(target.getSimpleName() + " was not opened; on top: " + top.getClass().getSimpleName());
    }

    private Intent launcher() {
        App app = (App) RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Launches the app from its launcher entry and follows the screens it opens. */
    private Activity startApp() throws Exception {
        return StartApp.follow(StartApp.launch(launcher()), 20_000);
    }

    /** From the register screen a fresh install lands on, to the login screen. */
    private Activity loginScreen() throws Exception {
        Activity top = startApp();
        assertEquals(RegisterActivity.class, top.getClass());
        top.findViewById(R.id.txt_signIn).performClick();
        top = StartApp.follow(top, 20_000);
        assertEquals(LoginActivity.class, top.getClass());
        return top;
    }

    /** Types the login id (and the password, when given, after ticking "with password") and logs in. */
    private Activity logIn(Activity login, String mobile, String password) throws Exception {
        if (password != null) {
            login.findViewById(R.id.chbLoginWithPassword).performClick();
            ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        }
        ((EditText) login.findViewById(R.id.txtEmailOrMobile)).setText(mobile);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private void submitCode(Activity top, String code) {
        ((EditText) top.findViewById(R.id.txtActCode)).setText(code);
        top.findViewById(R.id.btnCheckActCode).performClick();
    }

    private void assertSignedInAs(Store.Account a) {
        String token = PrefStore.get(AppConfigStore.accessToken);
        assertFalse("no access token stored", token == null || token.isEmpty());
        Store.Session session = server.store.session(token);
        assertNotNull("the stored token is not one the server issued", session);
        assertFalse("the stored token is a temporary one", session.temporary);
        assertEquals(a.id, session.accountId);
    }

    /** The latest toast shows this message (behind the toast's type mark). */
    private static void assertToast(int resId) {
        String message = RuntimeEnvironment.getApplication().getString(resId);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue("expected \"" + message + "\", shown: " + toast, toast != null && toast.endsWith(message));
    }

    private int messagesTo(String to) {
        synchronized (server.store) {
            int n = 0;
            for (java.util.Map<String, Object> m : server.store.outbox) if (to.equals(m.get("to"))) n++;
            return n;
        }
    }

    /** A password sign-in of a verified account opens the main screen with an access token. */
    @Test
    public void passwordLoginOpensMainWithAnAccessToken() throws Exception {
        Store.Account a = account("09121110000", true);

        Intent main = followUntil(logIn(loginScreen(), a.mobile, PASSWORD), MainActivity.class);

        assertSignedInAs(a);
        StartApp.launch(main);
        assertNull("a code was sent for a password sign-in", server.store.lastCode(a.mobile));
    }

    /** A wrong password is refused: no token, the login screen stays. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Store.Account a = account("09121110001", true);

        Activity top = StartApp.follow(logIn(loginScreen(), a.mobile, "not-the-password"), 5_000);

        assertEquals(LoginActivity.class, top.getClass());
        assertEquals("", PrefStore.get(AppConfigStore.accessToken));
        assertNotNull("no error shown", ShadowToast.getTextOfLatestToast());
    }

    /** A mobile number that is not one is refused on the screen; nothing is sent. */
    @Test
    public void malformedMobileIsRefusedBeforeSending() throws Exception {
        Activity top = logIn(loginScreen(), "0912111", null);
        StartApp.follow(top, 5_000);

        assertEquals(LoginActivity.class, top.getClass());
        assertFalse(top.isFinishing());
        assertNotNull("no error shown", ((LoginActivity) top).inpEmailOrMobile.getError());
        assertEquals(0, messagesTo("0912111"));
        assertEquals("", PrefStore.get(AppConfigStore.tmpToken));
    }

    /** A sign-in without password sends a code; the code signs in to the main screen. */
    @Test
    public void codeLoginSendsACodeThatSignsIn() throws Exception {
        Store.Account a = account("09121110002", true);

        Activity top = StartApp.follow(logIn(loginScreen(), a.mobile, null), 20_000);
        assertEquals(VerificationActivity.class, top.getClass());
        assertEquals("", PrefStore.get(AppConfigStore.accessToken));
        String code = server.store.lastCode(a.mobile);
        assertNotNull("no code sent", code);

        // the screen asks to read the SMS; granted, the SMS with the code fills and submits it
        Intent ask = shadowOf(top).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(android.Manifest.permission.RECEIVE_SMS, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECEIVE_SMS);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu("کد ورود شما: " + code)}), android.Manifest.permission.RECEIVE_SMS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, ((EditText) top.findViewById(R.id.txtActCode)).getText().toString());

        followUntil(top, MainActivity.class);
        assertSignedInAs(a);
    }

    /** A GSM SMS-DELIVER PDU from 9830001 with the text in UCS-2, as the radio hands one over. */
    private static byte[] smsPdu(String text) {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        byte[] body = text.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
        byte[] head = {0x00, 0x04, 0x07, (byte) 0x81, (byte) 0x89, 0x03, 0x00, (byte) 0xF1, 0x00, 0x08,
                0x62, 0x21, 0x71, 0x02, 0x00, 0x00, 0x00, (byte) body.length};
        pdu.write(head, 0, head.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    /** The code may be sent again once, only after the timer has run out. */
    @Test
    public void codeIsResentOnceAfterTheTimer() throws Exception {
        Store.Account a = account("09121110003", true);
        Activity top = StartApp.follow(logIn(loginScreen(), a.mobile, null), 20_000);
        assertEquals(VerificationActivity.class, top.getClass());
        View resend = top.findViewById(R.id.lblResendActCode);
        assertFalse("resend offered before the timer ran out", resend.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(resend.isEnabled());
        String first = server.store.lastCode(a.mobile);
        resend.performClick();
        StartApp.follow(top, 5_000);
        assertEquals("the code was not sent again", 2, messagesTo(a.mobile));
        assertNotEquals(first, server.store.lastCode(a.mobile));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        resend.performClick();
        StartApp.follow(top, 5_000);
        assertEquals("a second resend was sent", 2, messagesTo(a.mobile));
        assertToast(R.string.resend_code_limit_exceeded);
    }

    /** By e-mail the code goes to the e-mail, and a resend waits ten minutes. */
    @Test
    public void emailCodeLoginResendsToTheEmailAfterTenMinutes() throws Exception {
        Store.Account a = account("09121110012", true);
        a.email = "sara@example.ir";
        Activity login = loginScreen();
        login.findViewById(R.id.btnWithEmail).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity top = StartApp.follow(logIn(login, a.email, null), 20_000);
        assertEquals(VerificationActivity.class, top.getClass());
        assertNotNull("no code e-mailed", server.store.lastCode(a.email));
        assertEquals(View.VISIBLE, top.findViewById(R.id.lblOpenEmailProvider).getVisibility());
        View resend = top.findViewById(R.id.lblResendActCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse("an e-mail resend offered after two minutes", resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8));
        assertTrue(resend.isEnabled());

        resend.performClick();
        StartApp.follow(top, 5_000);
        assertEquals("the code was not e-mailed again", 2, messagesTo(a.email));
        assertEquals(0, messagesTo(a.mobile));

        submitCode(top, server.store.lastCode(a.email));
        followUntil(top, MainActivity.class);
        assertSignedInAs(a);
    }

    /** Forgot password sends a reset link to the account's mobile and closes the screen. */
    @Test
    public void forgotPasswordSendsAResetLink() throws Exception {
        Store.Account a = account("09121110004", true);
        Activity login = loginScreen();
        login.findViewById(R.id.lblForgetPassword).performClick();
        Activity top = StartApp.follow(login, 20_000);
        assertEquals(ForgetPasswordActivity.class, top.getClass());

        ((EditText) top.findViewById(R.id.txtLoginId)).setText(a.mobile);
        top.findViewById(R.id.btnForgetPassword).performClick();
        StartApp.follow(top, 5_000);

        assertNotNull("no reset link sent", server.store.lastResetLink(a.mobile));
        assertTrue("the screen stayed open", top.isFinishing());
        assertToast(R.string.forget_password_success_msg_mobile);
    }

    /** Opens the emailed reset link's path through the app's link handler. */
    private Activity openResetLink(Store.Account a) throws Exception {
        String hash = server.store.sendResetLink(a, a.mobile);
        Activity top = StartApp.openLink("jobsapp:///auth/verifyme/" + hash, 20_000);
        assertEquals(ChangePasswordActivity.class, top.getClass());
        return top;
    }

    private void typeNewPassword(Activity top, String password, String repeat) {
        ((EditText) top.findViewById(R.id.change_password_activity_txt_password)).setText(password);
        ((EditText) top.findViewById(R.id.change_password_activity_txt_repeat_password)).setText(repeat);
        top.findViewById(R.id.change_password_activity_btn_send).performClick();
    }

    /** The reset link's screen sets the new password and restarts the app from the splash. */
    @Test
    public void resetLinkSetsTheNewPassword() throws Exception {
        Store.Account a = account("09121110005", true);
        Activity top = openResetLink(a);

        typeNewPassword(top, "new-pass22", "new-pass22");
        top = StartApp.follow(top, 20_000);

        assertEquals("new-pass22", a.password);
        assertSignedInAs(a);
        assertToast(R.string.password_successfully_changed);
        // no user is stored on this device, so the restarted splash routes to register/sign-in
        assertEquals(RegisterActivity.class, top.getClass());
    }

    /** A repeat that differs from the new password is refused. */
    @Test
    public void differentRepeatIsRefused() throws Exception {
        Store.Account a = account("09121110006", true);
        Activity top = openResetLink(a);

        typeNewPassword(top, "new-pass22", "new-pass23");
        top = StartApp.follow(top, 5_000);

        assertEquals(PASSWORD, a.password);
        assertEquals(ChangePasswordActivity.class, top.getClass());
        assertToast(R.string.password_match_error);
    }

    /** A link the server does not know closes the screen without changing anything. */
    @Test
    public void unknownResetLinkClosesTheScreen() throws Exception {
        Activity top = StartApp.openLink("jobsapp:///auth/verifyme/not-a-link", 20_000);

        assertEquals(ChangePasswordActivity.class, top.getClass());
        assertTrue("the screen stayed open for an unknown link", top.isFinishing());
        assertEquals("", PrefStore.get(AppConfigStore.accessToken));
    }

    /** The welcome slides of a fresh install lead to the login screen. */
    @Test
    public void welcomeSlidesLeadToLogin() throws Exception {
        Activity top = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), WellcomeActivity.class));
        assertFalse("the slides were skipped", top.isFinishing());

        top.findViewById(R.id.btnLoginRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, top.findViewById(R.id.btnLogin).getVisibility());
        top.findViewById(R.id.btnLogin).performClick();

        assertEquals(LoginActivity.class, StartApp.follow(top, 20_000).getClass());
    }

    /** A guest gets a guest token from the server and the guest feed opens. */
    @Test
    public void guestEntersWithAGuestToken() throws Exception {
        Activity top = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));

        top.findViewById(R.id.lblGuestMode).performClick();
        followUntil(top, ShowFragmentActivity.class);

        Store.Session session = server.store.session(PrefStore.get(AppConfigStore.accessToken));
        assertNotNull("no guest token stored", session);
        assertTrue(server.store.accounts.get(session.accountId).guest);
    }

    /** Start-my-CV: a new account's first sign-in checks the chosen domain and goes on to main. */
    @Test
    public void startMyCvChecksTheDomainThenOpensMain() throws Exception {
        account("09121110007", true).username = "takenname";
        Store.Account a = account("09121110008", false);
        Activity top = StartApp.follow(logIn(loginScreen(), a.mobile, null), 20_000);
        submitCode(top, server.store.lastCode(a.mobile));
        top = StartApp.follow(top, 20_000);
        assertEquals(StartMyCVActivity.class, top.getClass());
        StartMyCVActivity cv = (StartMyCVActivity) top;
        assertNotNull("no random avatars offered", cv.maleAvatar);
        assertNotNull("no random avatars offered", cv.femaleAvatar);

        cv.txtMyDomain.setText("takenname");
        StartApp.follow(cv, 5_000);
        assertNotNull("a taken domain was accepted", cv.txtMyDomain.getError());

        cv.txtMyDomain.setText("freename");
        StartApp.follow(cv, 5_000);
        assertNull("a free domain was refused", cv.txtMyDomain.getError());

        cv.findViewById(R.id.nextButton).performClick();
        followUntil(cv, MainActivity.class);
    }

    /** A signed-in user is shown the entrance dialog once, then goes straight to main. */
    @Test
    public void splashRoutesASignedInUserToMain() throws Exception {
        Store.Account a = account("09121110009", true);
        followUntil(logIn(loginScreen(), a.mobile, PASSWORD), MainActivity.class);
        server.store.addEntranceDialog("<p>خوش آمدید</p>");

        // the announcement opens over the splash, and closing it goes on to main
        Activity splash = StartApp.launch(launcher());
        org.robolectric.shadows.ShadowActivity.IntentForResult shown = null;
        for (long end = System.currentTimeMillis() + 20_000; shown == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
            if (next != null && next.requestCode == 1000) shown = next;
        }
        assertNotNull("no announcement", shown);
        assertEquals(NoActionBarWebViewActivity.class.getName(), shown.intent.getComponent().getClassName());
        assertFalse("the splash closed under the announcement", splash.isFinishing());
        shadowOf(splash).receiveResult(shown.intent, Activity.RESULT_CANCELED, null);
        followUntil(splash, MainActivity.class);

        followUntil(StartApp.launch(launcher()), MainActivity.class);
    }

    /**
     * The drawer's sign-in-again icon shows and opens the login screen; signing out on the
     * settings screen ends the session and opens the login screen.
     */
    @Test
    public void signOutEndsTheSession() throws Exception {
        Store.Account a = account("09121110019", true);
        Activity main = StartApp.launch(followUntil(logIn(loginScreen(), a.mobile, PASSWORD), MainActivity.class));
        ((DrawerLayout) main.findViewById(R.id.drawer_base_drawer)).openDrawer(GravityCompat.START, false);
        ImageView icon = main.findViewById(R.id.iv_desc_profile);
        assertNotNull("the drawer's icon shows nothing", icon.getDrawable());
        StartApp.tap(icon);
        followUntil(main, LoginActivity.class);
        assertSignedInAs(a);

        Activity settings = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.btnSettingLogout).performClick();

        followUntil(settings, LoginActivity.class);
        assertEquals("", PrefStore.get(AppConfigStore.accessToken));
    }

    /** A user who has a code pending is sent a new code and shown the verification screen. */
    @Test
    public void splashRoutesAPendingVerificationToTheCode() throws Exception {
        Store.Account a = account("09121110010", true);
        StartApp.follow(logIn(loginScreen(), a.mobile, null), 20_000);
        assertEquals(1, messagesTo(a.mobile));

        Activity top = startApp();

        assertEquals(VerificationActivity.class, top.getClass());
        assertEquals("no new code sent", 2, messagesTo(a.mobile));
        submitCode(top, server.store.lastCode(a.mobile));
        followUntil(top, MainActivity.class);
        assertSignedInAs(a);
    }

    /**
     * When a pending code cannot be sent again the splash closes; the fourth failure drops
     * the pending sign-in, so the next start offers registration.
     */
    @Test
    public void pendingVerificationIsDroppedAfterTheFourthFailure() throws Exception {
        Store.Account a = account("09121110011", true);
        StartApp.follow(logIn(loginScreen(), a.mobile, null), 20_000);
        String pending = PrefStore.get(AppConfigStore.tmpToken);
        server.store.dropTemporary(a); // the temporary token has expired

        for (int attempt = 1; attempt <= 3; attempt++) {
            Activity top = startApp();
            assertEquals(SplashActivity.class, top.getClass());
            assertTrue("the splash stayed after a failed check", top.isFinishing());
            assertEquals(pending, PrefStore.get(AppConfigStore.tmpToken));
            assertToast(R.string.hint_incorrect_verification);
        }
        assertTrue(startApp().isFinishing());
        assertEquals("", PrefStore.get(AppConfigStore.tmpToken));

        assertEquals(RegisterActivity.class, startApp().getClass());
    }

    /** With the server out of reach the splash offers a retry, which goes on once it answers. */
    @Test
    public void splashRetriesTheStartOnceTheServerAnswers() throws Exception {
        int port = server.port();
        server.stop();

        Activity top = startApp();
        assertEquals(SplashActivity.class, top.getClass());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no retry offered", dialog);
        assertTrue(dialog.isShowing());

        server = StubServer.start(port);
        server.store.seedReferenceData();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(RegisterActivity.class, StartApp.follow(top, 20_000).getClass());
    }

    /** An invite link's referral code is kept, shown locked on sign-up and sent with it. */
    @Test
    public void inviteLinkReferralCodeGoesWithTheSignUp() throws Exception {
        Store.Account inviter = account("09121110013", true);
        Activity top = StartApp.openLink("jobsapp://invite/" + inviter.referCode, 20_000);

        assertEquals(RegisterActivity.class, top.getClass());
        CompoundButton haveCode = top.findViewById(R.id.chb_haveReferCode);
        assertTrue(haveCode.isChecked());
        assertFalse("the invite's code can be dropped", haveCode.isEnabled());
        assertEquals(inviter.referCode, ((EditText) top.findViewById(R.id.txt_reagentCode)).getText().toString());
        ((EditText) top.findViewById(R.id.txt_emailOrMobile)).setText("09121110014");
        top.findViewById(R.id.btn_continue).performClick();
        assertEquals(VerificationActivity.class, StartApp.follow(top, 20_000).getClass());
        assertEquals(inviter.id, server.store.findByLogin("09121110014").invitedBy);
    }

    /** A referral code typed on sign-up and then unticked is not sent with it. */
    @Test
    public void untickedReferralCodeIsNotSentWithTheSignUp() throws Exception {
        Store.Account inviter = account("09121110015", true);
        Activity top = startApp();
        assertEquals(RegisterActivity.class, top.getClass());
        CompoundButton haveCode = top.findViewById(R.id.chb_haveReferCode);
        haveCode.performClick();
        ((EditText) top.findViewById(R.id.txt_reagentCode)).setText(inviter.referCode);
        haveCode.performClick();
        ((EditText) top.findViewById(R.id.txt_emailOrMobile)).setText("09121110016");
        top.findViewById(R.id.btn_continue).performClick();
        assertEquals(VerificationActivity.class, StartApp.follow(top, 20_000).getClass());
        assertNull(server.store.findByLogin("09121110016").invitedBy);
    }

    /** An optional update is offered with its note; cancel goes on with the start. */
    @Test
    public void optionalUpdateIsOfferedAndCancelGoesOn() throws Exception {
        server.store.publishRelease(900, "9.0.0", "نسخه تازه", false);
        Activity top = startApp();
        assertEquals(SplashActivity.class, top.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no update offered", dialog);
        assertTrue(dialog.isShowing());
        assertEquals("نسخه تازه", ((TextView) dialog.findViewById(R.id.txt_release_note)).getText().toString());
        assertEquals("9.0.0", ((TextView) dialog.findViewById(R.id.txt_version)).getText().toString());
        View cancel = dialog.findViewById(R.id.btn_cancell_update_app);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        cancel.performClick();
        top = StartApp.follow(top, 20_000);
        assertEquals(RegisterActivity.class, top.getClass());
    }

    /** Back on an optional update goes on with the start, as its cancel button does. */
    @Test
    public void optionalUpdateLeftByBackGoesOn() throws Exception {
        server.store.publishRelease(900, "9.0.0", "نسخه تازه", false);
        Activity top = startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no update offered", dialog);

        dialog.onBackPressed();
        assertEquals(RegisterActivity.class, StartApp.follow(top, 20_000).getClass());
    }

    /** A forced update cannot be cancelled; its update button, in a dialog most of the screen wide, opens the app store. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void forcedUpdateCannotBeCancelled() throws Exception {
        server.store.publishRelease(900, "9.0.0", "نسخه تازه", true);

        Activity top = startApp();

        assertEquals(SplashActivity.class, top.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no update offered", dialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancell_update_app).getVisibility());

        assertTrue("the dialog is narrow", dialog.getWindow().getDecorView().getWidth() > 0.8 * top.getResources().getDisplayMetrics().widthPixels);
        TextView update = dialog.findViewById(R.id.btn_update_google);
        assertEquals(top.getString(R.string.update_app), update.getText().toString());
        StartApp.tap(update);
        // lets the click guard (ButterKnife's, shared by every screen) take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("update opened no store", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("details?id="));
    }
}
