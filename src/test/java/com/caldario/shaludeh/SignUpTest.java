package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.startMyCV.StartMyCVActivity;
import com.caldario.shaludeh.ui.verification.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.PrefStore;

/**
 * Sign-up with a mobile number, then the code: driven through the app's own
 * screens against the stand-in server, from the splash onwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches the splash and follows it to the register screen. */
    private Activity launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = StartApp.launch(launcher);
        top = StartApp.follow(top, 20_000);
        assertEquals(RegisterActivity.class, top.getClass());
        return top;
    }

    /** Types the mobile number on the register screen, presses continue, follows to verification. */
    private Activity register(Activity top, String mobile) throws Exception {
        ((EditText) top.findViewById(R.id.txt_emailOrMobile)).setText(mobile);
        top.findViewById(R.id.btn_continue).performClick();
        return StartApp.follow(top, 20_000);
    }

    private Activity submitCode(Activity top, String code) throws Exception {
        ((EditText) top.findViewById(R.id.txtActCode)).setText(code);
        top.findViewById(R.id.btnCheckActCode).performClick();
        return StartApp.follow(top, 20_000);
    }

    @Test
    public void signUpWithMobileStoresTheAccessTokenAndMovesOn() throws Exception {
        String mobile = "09121234567";
        Activity top = register(launch(), mobile);
        assertEquals(VerificationActivity.class, top.getClass());
        // registration keeps only the temporary token
        assertEquals("", PrefStore.get(AppConfigStore.accessToken));

        String code = server.store.lastCode(mobile);
        assertNotNull("the server sent no code to " + mobile, code);
        top = submitCode(top, code);

        String token = PrefStore.get(AppConfigStore.accessToken);
        assertFalse("no access token stored", token == null || token.isEmpty());
        assertNotNull("the stored token is not one the server issued", server.store.session(token));
        assertFalse("the stored token is a temporary one", server.store.session(token).temporary);
        assertTrue(server.store.findByLogin(mobile).mobileVerified);
        assertTrue("on " + top.getClass().getName(),
                top instanceof StartMyCVActivity || top instanceof MainActivity);
    }

    @Test
    public void wrongCodeIsRefusedAndTheScreenStays() throws Exception {
        String mobile = "09351112233";
        Activity top = register(launch(), mobile);
        assertEquals(VerificationActivity.class, top.getClass());
        String code = server.store.lastCode(mobile);
        String wrong = code.equals("12345") ? "54321" : "12345";

        top = submitCode(top, wrong);

        assertEquals(VerificationActivity.class, top.getClass());
        assertEquals("", PrefStore.get(AppConfigStore.accessToken));
        assertFalse(server.store.findByLogin(mobile).mobileVerified);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue("no error shown: " + toast, toast != null && toast.contains("کد وارد شده درست نیست"));
    }

    @Test
    public void mobileAlreadyRegisteredIsRefused() throws Exception {
        String mobile = "09123334455";
        Store.Account existing = server.store.newAccount("user");
        existing.mobile = mobile;
        existing.mobileVerified = true;
        existing.status = "ACTIVE";

        Activity top = register(launch(), mobile);

        assertEquals(RegisterActivity.class, top.getClass());
        assertEquals("", PrefStore.get(AppConfigStore.tmpToken));
        assertEquals("", PrefStore.get(AppConfigStore.accessToken));
        assertNull("a code was sent to a registered mobile", server.store.lastCode(mobile));
    }
}
