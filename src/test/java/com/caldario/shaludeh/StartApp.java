package com.caldario.shaludeh;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.caldario.shaludeh.ui.base.DeepLinkHandlerActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedDrawable;

import server.FeedRoutes;
import server.Store;
import server.StubServer;
import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.AuthToken;
import unnamed.AvatarType;
import unnamed.UserType;
import unnamed.AppConfigStore;
import unnamed.PrefStore;

/**
 * The start command (README): does the host's part only. It starts the stand-in server on a
 * loopback port, points the app's server setting at it, launches the manifest's launcher activity
 * in the App that Robolectric created from the manifest, runs the main looper while the app works,
 * follows the screens it opens, and prints what the screen on top shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = serve();
        try {
            App app = (App) RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity top = launch(launcher);
            top = follow(top, 60_000);
            System.out.println("== on top: " + top.getClass().getName());
            print(top.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    /** The manifest's permissions that a device grants at install (normal protection); the others are asked for at run time. */
    static final String[] INSTALL_TIME = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_SYNC_SETTINGS, Manifest.permission.WRITE_SYNC_SETTINGS};

    /**
     * Starts the stand-in server on a loopback port with its start data, and points the app's server setting at it.
     * Every test starts here, so the grant of the install-time permissions (the link library checks INTERNET) is here too.
     */
    static StubServer serve() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(INSTALL_TIME);
        StubServer server = StubServer.start(0);
        server.store.seedReferenceData();
        PrefStore.put(AppConfigStore.serverUrl, server.url());
        return server;
    }

    /** A signed-up user on the stand-in server: mobile verified, active, with a name. */
    static Store.Account person(StubServer server, String mobile, String firstName, String lastName) {
        synchronized (server.store) {
            Store.Account a = server.store.newAccount("user");
            a.mobile = mobile;
            a.mobileVerified = true;
            a.status = "ACTIVE";
            a.firstName = firstName;
            a.lastName = lastName;
            return a;
        }
    }

    /** The account as a list names a user (ids, name, no picture), the extra a profile or chat screen opens with. */
    static BaseUser summary(Store.Account account) {
        return BaseUser.builder().id(account.id).userId(account.id).username(account.username)
                .name(account.fullName()).setAvatarType(AvatarType.NONE).type(UserType.USER).build();
    }

    /** Stores a login of the account as LoginPresenter.handleLoginResult stores the server's answer. */
    static void signIn(StubServer server, Store.Account account) {
        Store.Session session = server.store.issue(account, account.id, false);
        AuthToken token = new Gson().fromJson(FeedRoutes.signInAnswer(server.store, session), AuthToken.class);
        BaseUser own = AppUtils.userConverter.convert(token);
        PrefStore.put(AppConfigStore.company, own);
        // what the sync after a sign-in keeps of the profiles the user manages: their own
        PrefStore.put(AppConfigStore.manageableProfileList, new java.util.ArrayList<>(java.util.Collections.singletonList(own)));
        PrefStore.put(AppConfigStore.myReferCode, token.getReferCode());
        PrefStore.put(AppConfigStore.user, AppUtils.buildProfileRequest(token, account.mobile));
        PrefStore.put(AppConfigStore.tmpToken, token.getToken());
        PrefStore.put(AppConfigStore.accessToken, token.getToken());
    }

    /** Runs what is due on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the clock past a list's slide back from under its loading header, 300 ms after its rows come. */
    static void headerSlidBack() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    /** Runs the main looper until the condition, read under the stand-in's lock, holds, for at most the timeout. */
    static void until(StubServer server, BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + timeoutMillis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            synchronized (server.store) {
                if (condition.getAsBoolean()) return;
            }
        }
    }

    /** Holds back the stand-in's answer to the upload of the named file, so that the other uploads are answered first. */
    static void holdUpload(StubServer server, String name) {
        server.store.heldBack = (path, answer) -> path.endsWith("file/upload") && String.valueOf(answer).contains(name);
    }

    /** Runs the main looper for a while, as the app goes on working while the user waits. */
    static void pause(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) idle();
    }

    /** Opens the main screen's drawer as its toolbar's menu icon does; it slides in as frames are drawn. */
    static void openDrawer(Activity main) {
        ((com.caldario.shaludeh.ui.baseDrawer.BaseDrawerActivity) main).toggleDrawer();
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawer_base_drawer);
        for (int frame = 0; frame < 100 && !drawer.isDrawerOpen(androidx.core.view.GravityCompat.START); frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        if (!drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) throw new AssertionError("the drawer is closed");
    }

    /**
     * Taps the view as a finger does: scrolled into its window, a touch at its centre on the window's root.
     * Fails when no part of it is on screen or another control drawn over it takes the touch.
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        view.requestRectangleOnScreen(new Rect(0, 0, Math.max(1, view.getWidth()), Math.max(1, view.getHeight())), true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Rect r = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(r) || r.isEmpty()) throw new AssertionError(view + " is off screen: " + r);
        View root = view.getRootView(), hit = topAt(root, r.centerX(), r.centerY());
        // the view or a control in it takes the touch; a list takes the touches of its rows' parts
        if (!within(hit, view) && !(hit instanceof android.widget.AdapterView && within(view, hit))) {
            throw new AssertionError(view + " is under " + hit);
        }
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        // ripple widgets pass the click on after their animation
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** Whether the view is the group or inside it. */
    private static boolean within(View view, View group) {
        for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == group) return true;
        return false;
    }

    /** The view that takes a touch at the window's point first: the last drawn clickable view (or toolbar) holding it. */
    private static View topAt(View view, int x, int y) {
        Rect r = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = topAt(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.hasOnClickListeners() || view instanceof androidx.appcompat.widget.Toolbar ? view : null;
    }

    /** The shown text view with exactly this text, or null. */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Whether the address names a file uploaded to the stand-in (its last segment is the file's id). */
    static boolean isUploadedFile(StubServer server, String url) {
        return url != null && server.store.files.containsKey(url.substring(url.lastIndexOf('/') + 1));
    }

    /** Fires the link as another app or an announcement row does, and follows the screens it opens. */
    static Activity openLink(String link, long timeoutMillis) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkHandlerActivity.class);
        return follow(launch(intent), timeoutMillis);
    }

    /** The result-holder screen (rx_activity_result2) that the screen started next, created. */
    static Activity holder(Activity top) throws Exception {
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("HolderActivity")) return launch(next);
        }
        throw new AssertionError("no picker was opened");
    }

    /** Answers the image picker that the screen opened (through the holder) with small PNGs from the device, several as a multi-pick gives them. */
    /** The size of the pictures that pickImage picks; a blank view or a stand-in decoder's dummy has another. */
    static final int PICKED_WIDTH = 24, PICKED_HEIGHT = 16;

    /** Whether the image view draws a picture that pickImage picked (as a file, or uploaded and fetched back). */
    static boolean drawsPicked(ImageView view) {
        return draws(view, PICKED_WIDTH, PICKED_HEIGHT);
    }

    /** Whether the image view draws a picture of this size. */
    static boolean draws(ImageView view, int width, int height) {
        Drawable image = view.getDrawable();
        Bitmap bitmap = image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap()
                : image instanceof RoundedDrawable ? ((RoundedDrawable) image).getSourceBitmap() : null;
        return bitmap != null && bitmap.getWidth() == width && bitmap.getHeight() == height;
    }

    static void pickImage(Activity top, String... names) throws Exception {
        pickImage(top, PICKED_WIDTH, PICKED_HEIGHT, 0, names);
    }

    /** The same with pictures of the given size, each file at least the given bytes long (a picture over the server's limit). */
    static void pickImage(Activity top, int width, int height, long bytes, String... names) throws Exception {
        Activity holder = holder(top);
        ShadowActivity.IntentForResult pick = shadowOf(holder).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) throw new AssertionError("no picker was opened");
        // the device knows the type of a .png file (Robolectric's type map starts empty)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        Intent picked = new Intent();
        for (String name : names) {
            File image = new File(top.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                if (out.getChannel().size() < bytes) out.getChannel().write(java.nio.ByteBuffer.allocate(1), bytes - 1);
            }
            if (names.length == 1) picked.setData(Uri.fromFile(image));
            else if (picked.getClipData() == null) picked.setClipData(android.content.ClipData.newRawUri(name, Uri.fromFile(image)));
            else picked.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(image)));
        }
        shadowOf(holder).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        idle();
    }

    /** Sets a wallpaper as a person does: the screen's picture menu, its item of the given text, a picture from the device. */
    static void pickWallpaper(Activity top, int itemText) throws Exception {
        pickMenuItem(top.findViewById(R.id.ddmWallPaperPicker), top.getString(itemText));
        pickImage(top, "wallpaper.png");
        follow(top, 5_000);
    }

    /** Opens the menu with a finger's tap and takes its item of the given text. */
    static void pickMenuItem(com.nh.utils.widget.dropdownmenu.DropDownMenu menu, String text) {
        tap(menu);
        View item = findText(menu.menuLayout, text);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
    }

    /**
     * Runs the main looper until no new screen opens for a while, following each started one; while the splash is
     * on top, as long as its first sync may take (a minute on a busy machine), so a busy machine still reaches the screen it opens.
     */
    static Activity follow(Activity top, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince
                < (top instanceof SplashActivity && !top.isFinishing() ? 60_000 : 3_000)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = launch(next);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        return top;
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "[field " + (edit.getText().length() > 0 ? edit.getText() : "hint: " + edit.getHint()) + "]";
        } else if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            line = "[" + (box.isChecked() ? "x" : " ") + "] " + box.getText();
        } else if (view instanceof Button) {
            line = "[button " + ((Button) view).getText() + "]";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view.isClickable() && view.getContentDescription() != null) {
            line = "[" + view.getContentDescription() + "]";
        }
        if (line != null) System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
