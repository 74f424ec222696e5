package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;

import com.android.internal.telephony.ISms;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldario.shaludeh.ui.base.DeepLinkHandlerActivity;
import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;
import com.caldario.shaludeh.ui.emailInvitation.EmailInvitationActivity;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.search.SearchActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.widget.PageSearchAutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.socialLogin.SocialLogin;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import server.FeedRoutes;
import server.FollowRoutes;
import server.ProfileRoutes;
import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.PrefStore;
import unnamed.Province;
import unnamed.SearchQueryListener;
import unnamed.SocialLoginListener;
import unnamed.SocialProvider;

/**
 * The follow, connection and search jobs (FOL, SRCH) driven through the app's own screens against
 * the stand-in server, as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp", shadows = FollowJobsTest.PlatformFilter.class)
public class FollowJobsTest {

    /**
     * Lets Filter run as on a device: filtering on its worker thread and the results published on
     * the thread that made the filter (Robolectric's own shadow runs both on the caller's thread).
     */
    @Implements(Filter.class)
    public static class PlatformFilter {
    }

    /** The Google sign-in (not rebuilt): the user grants access and it hands the app the access code. */
    @Implements(SocialLogin.class)
    public static class GoogleSignIn {
        static String code;

        @Implementation
        protected static void login(Activity activity, SocialProvider provider, SocialLoginListener listener) {
            listener.onSuccess(provider, code);
        }
    }

    /** The phone's SMS service, which the host lacks: subscription 1, and each message taken. */
    @Implements(SmsManager.class)
    public static class PhoneSms {
        @Implementation
        protected static ISms getISmsServiceOrThrow() {
            return (ISms) java.lang.reflect.Proxy.newProxyInstance(ISms.class.getClassLoader(), new Class<?>[]{ISms.class},
                    (proxy, method, args) -> method.getReturnType() == int.class ? 1 : method.getReturnType() == boolean.class ? false : null);
        }

        @Implementation
        protected static ISms getISmsService() {
            return getISmsServiceOrThrow();
        }
    }

    /** The phone's address book (the platform's contacts provider): a name and a number a row. */
    public static class PhoneBook extends ContentProvider {
        static final java.util.List<String[]> ROWS = new java.util.ArrayList<>(java.util.List.of(
                new String[]{"علی کاظمی", "09352223344"}, new String[]{"سارا محمدی", "09353334455"}, new String[]{"رضا نوری", "09354445566"}));
        static {
            for (int i = 4; i <= 14; i++) ROWS.add(new String[]{"مخاطب " + i, String.format("093600000%02d", i)});
        }
        /** How many of the rows the phone holds. */
        static int shown = ROWS.size();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS.subList(0, shown)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? row[1] : row[0];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private StubServer server;
    private FollowRoutes follow;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        follow = FollowRoutes.of(server.store);
        me = account("09121110000", "مینا", "رضایی");
        StartApp.signIn(server, me);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Store.Account account(String mobile, String firstName, String lastName) {
        Store.Account a = StartApp.person(server, mobile, firstName, lastName);
        a.title = "برنامه‌نویس";
        return a;
    }

    /** Opens the main screen on one of its tabs, as the /main/{bottomMenu} link does, until it shows what is awaited. */
    private Activity main(String bottomMenu, Predicate<View> shown) throws Exception {
        Activity top = StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("bottomMenu", bottomMenu));
        StartApp.until(server, () -> shown.test(top.getWindow().getDecorView()), 20_000);
        assertEquals(MainActivity.class, top.getClass());
        return top;
    }

    /** Opens the user's profile page, until it shows their name. */
    private Activity openProfile(Store.Account account) throws Exception {
        Activity top = StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(account)));
        StartApp.until(server, () -> StartApp.findText(top.getWindow().getDecorView(), account.fullName()) != null, 10_000);
        return top;
    }

    /** The list's row that shows the text, or null. */
    static View row(View screen, int listId, String text) {
        AutoLoadingView list = screen.findViewById(listId);
        return list == null ? null : row(list.getRecyclerView(), text);
    }

    /** The row of a list (a direct child of the RecyclerView) that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private Set<String> followeesOf(String id) {
        synchronized (server.store) {
            return new java.util.HashSet<>(follow.follows.getOrDefault(id, Set.of()));
        }
    }

    @Test
    public void followFromAProfileIsStoredAndUnfollowAfterConfirmingRemovesIt() throws Exception {
        Store.Account other = account("09352223344", "علی", "کاظمی");
        Activity top = openProfile(other);
        View followButton = top.findViewById(R.id.btnFollow);
        StartApp.until(server, () -> followButton.getVisibility() == View.VISIBLE, 5_000);
        assertEquals(View.VISIBLE, followButton.getVisibility());

        followButton.performClick();
        View unfollow = top.findViewById(R.id.btnUnFollow);
        StartApp.until(server, () -> unfollow.getVisibility() == View.VISIBLE, 5_000);

        assertTrue("the follow was not stored", followeesOf(me.id).contains(other.id));
        assertEquals(View.VISIBLE, top.findViewById(R.id.btnUnFollow).getVisibility());

        top.findViewById(R.id.btnUnFollow).performClick();
        StartApp.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.until(server, () -> !follow.follows.getOrDefault(me.id, Set.of()).contains(other.id), 5_000);

        assertFalse("the unfollow was not stored", followeesOf(me.id).contains(other.id));
    }

    @Test
    public void authorFollowedFromTheFeedItemMenuAfterConfirming() throws Exception {
        Store.Account other = account("09352223344", "علی", "کاظمی");
        FeedRoutes.of(server.store).publish(other.id, "POST", "همایش سالانه", "ثبت‌نام همایش آغاز شد");
        Activity top = main("HOME", screen -> StartApp.findText(screen, "همایش سالانه") != null);
        DropDownMenu menu = top.findViewById(R.id.ddm_more_menu);
        assertNotNull("the post's menu is not shown", menu);

        menu.performClick();
        StartApp.idle();
        menu.menuLayout.findViewById(R.id.mnu_follow).performClick();
        StartApp.idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        StartApp.until(server, () -> follow.follows.containsKey(me.id), 5_000);

        assertTrue("the follow was not stored", followeesOf(me.id).contains(other.id));
    }

    /** On a phone: under a full page of people the user may know, each of two follow requests is confirmed by finger */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void followRequestConfirmedOnTheRequestsTabMakesTheRequesterAFollower() throws Exception {
        Store.Account other = account("09352223344", "علی", "کاظمی");
        Store.Account second = account("09352223355", "مینا", "رضایی");
        for (int i = 10; i < 30; i++) account("093600000" + i, "نفر", "شماره " + i);
        synchronized (server.store) {
            follow.followRequests.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>()).addAll(List.of(other.id, second.id));
        }
        Activity top = main("ANNOUNCEMENTS", screen -> row(screen, R.id.alvFollowRequest, "مینا رضایی") != null
                && row(screen, R.id.atvProbablyKnow, "نفر شماره 10") != null);
        // the requests' tab, the second
        ((androidx.viewpager.widget.ViewPager) top.findViewById(R.id.vp_announcement)).setCurrentItem(1, false);
        StartApp.idle();
        for (Store.Account asker : new Store.Account[]{other, second}) {
            View screen = top.getWindow().getDecorView();
            StartApp.until(server, () -> row(screen, R.id.alvFollowRequest, asker.fullName()) != null, 5_000);
            View row = row(screen, R.id.alvFollowRequest, asker.fullName());
            assertNotNull("the request is not listed", row);
            StartApp.tap(row.findViewById(R.id.fabDoFollow));
            // the confirmed request leaves the strip
            StartApp.until(server, () -> followeesOf(asker.id).contains(me.id) && row(screen, R.id.alvFollowRequest, asker.fullName()) == null, 5_000);
            assertTrue(asker.fullName() + " does not follow", followeesOf(asker.id).contains(me.id));
        }
        assertTrue(follow.followRequests.get(me.id).isEmpty());
    }

    /** On a phone the filter's provinces are picked by finger, a second one after typing again */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void searchOnTheSearchTabFindsAPersonAndOpensTheirProfile() throws Exception {
        account("09352223344", "علی", "کاظمی");
        account("09353334455", "سارا", "محمدی");
        // the login then syncs the lookup lists (provinces, which the filter offers)
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
        Activity top = main("SEARCH", screen -> screen.findViewById(R.id.txtSearch) != null);
        EditText field = top.findViewById(R.id.txtSearch);
        assertNotNull("the search field is not shown", field);
        // the filter dialog: OK with no province adds no chip, a picked province shows as one
        ViewGroup chips = top.findViewById(R.id.flwFilter);
        top.findViewById(R.id.btnSetting).performClick();
        StartApp.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        assertEquals(0, chips.getChildCount());
        top.findViewById(R.id.btnSetting).performClick();
        StartApp.idle();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        AutoCompleteWithLoader<?> province = filter.findViewById(R.id.acl_search_province);
        RecyclerView suggestions = province.getAutoLoadingView().getRecyclerView();
        JobJobsTest.listedOnce(province, "س", 10);
        province.getEditTextView().setText("ان");
        StartApp.until(server, () -> province.popupWindow.isShowing() && suggestions.getAdapter().getItemCount() == 20 && row(suggestions, "زنجان") != null, 5_000);
        // dragged to its end and back, the list shows each province once
        for (int i = 0; i < 8; i++) FeedJobsTest.drag(suggestions, -suggestions.getHeight() / 2);
        assertEquals("a province is listed again", 20, suggestions.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) FeedJobsTest.drag(suggestions, suggestions.getHeight() / 2);
        StartApp.idle();
        assertEquals("a row is narrower than the list", suggestions.getWidth(), row(suggestions, "زنجان").getWidth());
        StartApp.tap(row(suggestions, "زنجان"));
        // the field is tapped again to type the next province
        StartApp.tap(province.getEditTextView());
        province.getEditTextView().setText("اصفه");
        StartApp.until(server, () -> province.popupWindow.isShowing() && suggestions.getAdapter().getItemCount() == 1 && row(suggestions, "اصفهان") != null, 5_000);
        StartApp.idle();
        StartApp.tap(row(suggestions, "اصفهان"));
        ViewGroup picked = filter.findViewById(R.id.flw_province);
        assertEquals(2, picked.getChildCount());
        assertNotNull(StartApp.findText(picked, "زنجان"));
        assertNotNull(StartApp.findText(picked, "اصفهان"));
        filter.findViewById(R.id.text_ok).performClick();
        assertNotNull("the picked province is not shown", StartApp.findText(chips, "اصفهان"));

        field.setText("کاظم");
        AutoLoadingView results = top.findViewById(R.id.atvAutoComplete);
        StartApp.until(server, () -> row(results.getRecyclerView(), "علی کاظمی") != null, 10_000);
        assertEquals(1, results.getAdapter().getItemCount());
        View row = row(results.getRecyclerView(), "علی کاظمی");
        assertNotNull("the person found is not listed", row);

        row.performClick();
        top = StartApp.follow(top, 10_000);

        assertEquals(UserProfileActivity.class, top.getClass());
        assertEquals("علی کاظمی", ((TextView) top.findViewById(R.id.txtFullName)).getText().toString());
    }

    /** With a province chosen, the people of that province, stored by their profile form or chosen by them */
    @Test
    public void searchWithAProvinceFindsOnlyThePeopleOfThatProvince() throws Exception {
        Map<String, Object> isfahan = server.store.provinces.stream().filter(p -> "اصفهان".equals(p.get("name"))).findFirst().get();
        ProfileRoutes.of(server.store, account("09352223344", "علی", "کاظمی").id).details.put("province", isfahan);
        account("09353334455", "سارا", "محمدی").settings.put("provinceId", isfahan.get("id"));
        ProfileRoutes.of(server.store, account("09354445566", "رضا", "نوری").id).details.put("province", server.store.provinces.get(0));
        // the province chosen in the drawer, which the search sends
        PrefStore.put(AppConfigStore.currentProvince, Province.builder().setId((String) isfahan.get("id")).name("اصفهان").build());
        Activity top = main("SEARCH", screen -> screen.findViewById(R.id.txtSearch) != null);

        ((EditText) top.findViewById(R.id.txtSearch)).setText("برنامه");
        RecyclerView results = ((AutoLoadingView) top.findViewById(R.id.atvAutoComplete)).getRecyclerView();
        StartApp.until(server, () -> row(results, "علی کاظمی") != null && row(results, "سارا محمدی") != null, 10_000);
        assertEquals(2, results.getAdapter().getItemCount());
        assertNotNull(row(results, "علی کاظمی"));
        assertNull(row(results, "رضا نوری"));

        // the text searched again from the search's background thread: the rows are not cleared under the list
        PageSearchAutoCompleteWithLoader<?> search = top.findViewById(R.id.acl_search_user_and_company);
        Thread again = new Thread(() -> ((SearchQueryListener<CharSequence>) search.loader).onQueryChanged("برنامه"));
        again.start();
        again.join();
        assertEquals(2, search.loader.getItems().size());
        StartApp.until(server, () -> results.getAdapter().getItemCount() == 2 && row(results, "سارا محمدی") != null, 10_000);
        assertEquals(2, results.getAdapter().getItemCount());
    }

    /** The search screen, which shares the tab's layout; the text changed before the first one's answer came */
    @Test
    public void searchScreenFindsAPerson() throws Exception {
        account("09352223344", "علی", "کاظمی");
        account("09353334455", "سارا", "محمدی");
        Activity top = StartApp.follow(StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)), 5_000);

        // the stand-in's answers are held back (its lock) while the text is typed and changed
        synchronized (server.store) {
            ((EditText) top.findViewById(R.id.txtSearch)).setText("محمد");
            StartApp.pause(1_500);
            ((EditText) top.findViewById(R.id.txtSearch)).setText("کاظم");
            StartApp.pause(1_500);
        }
        AutoLoadingView results = top.findViewById(R.id.atvAutoComplete);
        StartApp.until(server, () -> row(results.getRecyclerView(), "علی کاظمی") != null, 10_000);
        StartApp.pause(1_000);
        assertEquals(1, results.getAdapter().getItemCount());
        assertNotNull(row(results.getRecyclerView(), "علی کاظمی"));
    }

    @Test
    public void connectionRequestSentToAPersonYouMayKnowAfterConfirming() throws Exception {
        Store.Account other = account("09352223344", "علی", "کاظمی");
        Activity top = main("ANNOUNCEMENTS", screen -> row(screen, R.id.atvProbablyKnow, "علی کاظمی") != null);
        View row = row(top.getWindow().getDecorView(), R.id.atvProbablyKnow, "علی کاظمی");
        assertNotNull("the person is not suggested", row);

        row.findViewById(R.id.img_request_connection).performClick();
        StartApp.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = top.getString(R.string.lbl_msg_connection_request_sent);
        StartApp.until(server, () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(sent), 5_000);

        synchronized (server.store) {
            assertEquals(1, follow.connectionRequests.size());
            FollowRoutes.Request request = follow.connectionRequests.values().iterator().next();
            assertEquals(me.id, request.senderId);
            assertEquals(other.id, request.receiverId);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains(sent));
    }

    /** On a phone; of 40 requests, the 4th accepted, and after a new start another rejected: each other one is listed once */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void connectionRequestAcceptedOnTheRequestsScreenConnectsBoth() throws Exception {
        Store.Account asker = account("09352223344", "علی", "کاظمی");
        synchronized (server.store) {
            follow.ask(server.store, asker.id, me.id);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jobsapp:///connections/" + asker.username))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkHandlerActivity.class);
        Activity top = StartApp.follow(StartApp.launch(link), 10_000);
        AutoLoadingView requests = top.findViewById(R.id.atv_friend_request);
        assertNotNull("the requests screen is not shown", requests);
        View row = row(requests.getRecyclerView(), "علی کاظمی");
        assertNotNull("the request is not listed", row);

        StartApp.tap(row.findViewById(R.id.img_confirm));
        StartApp.until(server, () -> requests.getAdapter().getItemCount() == 0, 5_000);

        synchronized (server.store) {
            assertTrue("not connected", follow.connections.getOrDefault(me.id, Set.of()).contains(asker.id));
            assertTrue(follow.connectionRequests.isEmpty());
        }
        assertEquals(0, requests.getAdapter().getItemCount());

        java.util.List<Store.Account> askers = new java.util.ArrayList<>();
        for (int i = 1; i <= 40; i++) askers.add(account("0936000" + (1000 + i), "کاربر", "شماره " + i));
        synchronized (server.store) {
            for (Store.Account a : askers) follow.ask(server.store, a.id, me.id);
        }
        for (int id : new int[]{R.id.img_confirm, R.id.img_remove}) {
            AutoLoadingView list = StartApp.follow(StartApp.launch(link), 10_000).findViewById(R.id.atv_friend_request);
            // three requests fill the screen: a finger brings the 4th up
            FeedJobsTest.drag(list.getRecyclerView(), -300);
            StartApp.tap(list.getRecyclerView().findViewHolderForAdapterPosition(3).itemView.findViewById(id));
            StartApp.pause(1000);
            CompanyJobsTest.assertListedOnceAtTheEnd(list, id == R.id.img_confirm ? 39 : 38,
                    request -> ((unnamed.ConnectionRequest) request).getSender().getFullName());
        }
    }

    /** The signed-in user's lists from the profile's counter and another's by their link */
    @Test
    public void followersCounterOpensTheListsOfFollowersAndFollowees() throws Exception {
        Store.Account fan = account("09352223344", "علی", "کاظمی");
        Store.Account idol = account("09353334455", "سارا", "محمدی");
        synchronized (server.store) {
            follow.follows.computeIfAbsent(fan.id, k -> new java.util.LinkedHashSet<>()).add(me.id);
            follow.follows.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>()).add(idol.id);
        }
        Activity top = openProfile(me);
        top.findViewById(R.id.conlFollower).performClick();
        top = StartApp.follow(top, 10_000);

        assertEquals(com.caldario.shaludeh.ui.follow.FollowersActivity.class, top.getClass());
        androidx.viewpager.widget.ViewPager pager = top.findViewById(R.id.vpFollowers);
        assertNotNull("the follower is not listed", StartApp.findText(pager.getChildAt(0), "علی کاظمی"));
        pager.setCurrentItem(1, false);
        View screen = top.getWindow().getDecorView();
        StartApp.until(server, () -> StartApp.findText(screen, "سارا محمدی") != null, 5_000);
        assertNotNull("the followee is not listed", StartApp.findText(screen, "سارا محمدی"));

        // another user's lists, opened by their link
        Store.Account reader = account("09354445566", "رضا", "کریمی");
        Store.Account writer = account("09355556677", "نیما", "صادقی");
        synchronized (server.store) {
            follow.follows.computeIfAbsent(reader.id, k -> new java.util.LinkedHashSet<>()).add(idol.id);
            follow.follows.computeIfAbsent(idol.id, k -> new java.util.LinkedHashSet<>()).add(writer.id);
        }
        Activity theirs = StartApp.openLink("jobsapp:///followers/" + idol.id + "/" + reader.id, 10_000);
        androidx.viewpager.widget.ViewPager tabs = theirs.findViewById(R.id.vpFollowers);
        StartApp.until(server, () -> StartApp.findText(tabs.getChildAt(0), "رضا کریمی") != null, 5_000);
        assertNotNull("their follower is not listed", StartApp.findText(tabs.getChildAt(0), "رضا کریمی"));
        assertNull("the signed-in user's follower is listed as theirs", StartApp.findText(tabs.getChildAt(0), "علی کاظمی"));
        tabs.setCurrentItem(1, false);
        View their = theirs.getWindow().getDecorView();
        StartApp.until(server, () -> StartApp.findText(their, "نیما صادقی") != null, 5_000);
        assertNotNull("their followee is not listed", StartApp.findText(their, "نیما صادقی"));
    }

    @Test
    public void connectionRemovedFromTheConnectionsListAfterConfirming() throws Exception {
        Store.Account friend = account("09352223344", "علی", "کاظمی");
        synchronized (server.store) {
            follow.connect(follow.ask(server.store, friend.id, me.id));
        }
        Activity top = openProfile(me);
        top.findViewById(R.id.conlConnection).performClick();
        top = StartApp.follow(top, 10_000);
        AutoLoadingView list = top.findViewById(R.id.atvConnections);
        assertNotNull("the connections are not shown", list);
        View row = row(list.getRecyclerView(), "علی کاظمی");
        assertNotNull("the connection is not listed", row);

        row.findViewById(R.id.imgRemoveConnection).performClick();
        StartApp.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.until(server, () -> list.getAdapter().getItemCount() == 0, 5_000);

        synchronized (server.store) {
            assertFalse("the connection was not removed", follow.connections.get(me.id).contains(friend.id));
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void confirmationLinkConnectsTheRequester() throws Exception {
        Store.Account asker = account("09352223344", "علی", "کاظمی");
        FollowRoutes.Request request;
        synchronized (server.store) {
            request = follow.ask(server.store, asker.id, me.id);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jobsapp:///confirmconnection/" + request.id))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkHandlerActivity.class);
        StartApp.launch(link);
        StartApp.until(server, () -> follow.connectionRequests.isEmpty(), 5_000);

        synchronized (server.store) {
            assertTrue("the link did not connect", follow.connections.getOrDefault(me.id, Set.of()).contains(asker.id));
            assertTrue(follow.connectionRequests.isEmpty());
        }
    }

    @Test
    @Config(shadows = GoogleSignIn.class, instrumentedPackages = "com.nh.socialLogin")
    public void emailContactsOfTheGoogleAccountAreListedAndInvited() throws Exception {
        Store.Account member = account("09352223344", "علی", "کاظمی");
        member.email = "ali@example.com";
        synchronized (server.store) {
            follow.addressBooks.put("google-code", java.util.List.of(
                    Store.item("name", "علی کاظمی", "email", "ali@example.com"),
                    Store.item("name", "سارا محمدی", "email", "sara@example.com"),
                    Store.item("name", "رضا نوری", "email", "reza@example.com")));
        }
        GoogleSignIn.code = "google-code";
        Activity top = StartApp.launch(FollowersActivity.newIntentForUser(RuntimeEnvironment.getApplication(), StartApp.summary(me)));
        top.findViewById(R.id.btnLeave).performClick();
        top = StartApp.follow(top, 10_000);
        assertEquals(EmailInvitationActivity.class, top.getClass());
        View screen = top.getWindow().getDecorView();
        StartApp.until(server, () -> row(screen, R.id.atv_contact_list, "reza@example.com") != null, 10_000);
        assertNotNull("the member is not shown apart", StartApp.findText(top.findViewById(R.id.familiarMemberList), "علی کاظمی"));
        assertNull("a member is offered an invitation", row(screen, R.id.atv_contact_list, "ali@example.com"));

        row(screen, R.id.atv_contact_list, "sara@example.com").findViewById(R.id.btn_select).performClick();
        row(screen, R.id.atv_contact_list, "reza@example.com").findViewById(R.id.btn_select).performClick();
        top.findViewById(R.id.btn_submit).performClick();
        StartApp.until(server, () -> follow.invitations.size() == 2, 5_000);

        synchronized (server.store) {
            assertEquals(2, follow.invitations.size());
            assertEquals(Set.of("sara@example.com", "reza@example.com"), Set.of(
                    follow.invitations.get(0).get("email"), follow.invitations.get(1).get("email")));
            assertEquals(me.id, follow.invitations.get(0).get("inviter"));
        }
        assertTrue("the screen stays open", top.isFinishing());
    }

    /** On a phone, 10 contacts and 14 are each listed once however often the list is dragged to its end */
    @Test
    @Config(qualifiers = "w360dp-h740dp", shadows = PhoneSms.class)
    public void phoneContactsAreListedWithTheMembersApartAndInvited() throws Exception {
        account("09352223344", "علی", "کاظمی");
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        Activity top = null;
        for (int shown : new int[]{10, 14}) { // exactly a page of contacts, then more
            PhoneBook.shown = shown;
            top = StartApp.launch(FollowersActivity.newIntentForUser(RuntimeEnvironment.getApplication(), StartApp.summary(me)));
            top.findViewById(R.id.btnInvit).performClick();
            top = StartApp.follow(top, 10_000);
            assertEquals(InvitationActivity.class, top.getClass());
            View screen = top.getWindow().getDecorView();
            View members = top.findViewById(R.id.familiarMemberList);
            StartApp.until(server, () -> StartApp.findText(members, "علی کاظمی") != null, 10_000);
            assertNotNull("the member is not shown apart", StartApp.findText(members, "علی کاظمی"));

            StartApp.tap(row(screen, R.id.atv_contact_list, "سارا محمدی").findViewById(R.id.btn_select));
            StartApp.tap(row(screen, R.id.atv_contact_list, "رضا نوری").findViewById(R.id.btn_select));
            AutoLoadingView contacts = top.findViewById(R.id.atv_contact_list);
            for (int i = 0; i < 5; i++) FeedJobsTest.drag(contacts.getRecyclerView(), -400);
            assertEquals("a contact is listed again", shown, contacts.getAdapter().getItemCount());
        }
        StartApp.tap(top.findViewById(R.id.btn_submit));
        StartApp.until(server, () -> follow.invitations.size() == 2, 5_000);

        synchronized (server.store) {
            assertEquals(2, follow.invitations.size());
            assertEquals(Set.of("09353334455", "09354445566"), Set.of(
                    follow.invitations.get(0).get("cellphone"), follow.invitations.get(1).get("cellphone")));
        }
        Activity invitation = top;
        StartApp.until(server, invitation::isFinishing, 5_000); // the answer closes the screen
        assertTrue("the screen stays open", invitation.isFinishing());
    }

    @Test
    public void inviteLinkSharedFromTheDrawerReachesTheChooserAndItsAnswerGrantsNoTemplateAccess() throws Exception {
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String app : new String[]{"com.example.messenger", "com.example.mail"}) {
            ResolveInfo share = new ResolveInfo();
            share.activityInfo = new ActivityInfo();
            share.activityInfo.packageName = app;
            share.activityInfo.name = app + ".ShareActivity";
            apps.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
        }
        Activity top = main("HOME", screen -> screen.findViewById(R.id.cl_drawer_my_apps) != null);
        top.findViewById(R.id.cl_drawer_my_apps).performClick();
        ShadowActivity shadow = shadowOf(top);
        StartApp.until(server, () -> shadow.peekNextStartedActivityForResult() != null, 10_000);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertNotNull("the share did not start", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(1555, chooser.requestCode);

        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        StartApp.follow(top, 3_000);
        synchronized (server.store) {
            assertFalse("sharing granted template access", me.resumeTemplateAccess);
        }
    }
}
