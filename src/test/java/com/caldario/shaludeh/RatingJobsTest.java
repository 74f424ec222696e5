package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldario.shaludeh.ui.comments.CommentsActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.widget.customDialogAppCompat.CustomRateDialog;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.FeedRoutes;
import server.FollowRoutes;
import server.Store;
import server.StubServer;
import unnamed.BaseUser;
import unnamed.UserType;

/**
 * The review and rating jobs (reading and replying to reviews, rating, and the follower list's rate), driven through the
 * app's own screens against the stand-in server, as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RatingJobsTest {

    private StubServer server;
    private FeedRoutes feed;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        feed = FeedRoutes.of(server.store);
        me = StartApp.person(server, "09121110000", "مینا", "رضایی");
        StartApp.signIn(server, me);
        // the login then syncs the lookup lists, the rating options among them
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A review of the profile by the account, as a rating with a comment leaves it. */
    static FeedRoutes.Comment review(Store store, String profileId, Store.Account by, String text) {
        synchronized (store) {
            FeedRoutes.Comment comment = new FeedRoutes.Comment();
            comment.profileId = profileId;
            comment.senderId = by.id;
            comment.text = text;
            FeedRoutes.of(store).comments.put(comment.id, comment);
            return comment;
        }
    }

    /** Opens the rate dialog with the opener and rates in it: stars, the option at the index, a comment; then submits. */
    private void rate(View opener, int stars, int option, String comment) {
        opener.performClick();
        StartApp.idle();
        CustomRateDialog dialog = (CustomRateDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the rate dialog is not shown", dialog);
        dialog.RateBarRateDialog.setRating(stars);
        dialog.spRatingOption.setSelection(option);
        dialog.txtRateDialogViewPoint.setText(comment);
        dialog.btnSubmitRate.performClick();
    }

    /** The one rating the stand-in keeps. */
    private Map<String, Object> theRating() throws InterruptedException {
        StartApp.until(server, () -> !feed.ratings.isEmpty(), 5_000);
        synchronized (server.store) {
            assertEquals(1, feed.ratings.size());
            return feed.ratings.get(0);
        }
    }

    private static boolean shows(Activity top, String text) {
        return StartApp.findText(top.getWindow().getDecorView(), text) != null;
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void twoReviewsShowOnTheMainScreenAndProfileAndTheReviewsScreenStoresAReply() throws Exception {
        FeedRoutes.Comment first = review(server.store, me.id, StartApp.person(server, "09352223344", "علی", "کاظمی"), "همکار دقیق و خوش‌قول");
        FeedRoutes.Comment second = review(server.store, me.id, StartApp.person(server, "09353334455", "سارا", "محمدی"), "پروژه را به‌موقع تحویل داد");
        first.title = "مشتری"; // ratings' reviews, the second answered already
        second.title = "همکار";
        review(server.store, me.id, me, "ممنون از همکاری").parentId = second.id;
        Activity main = StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("bottomMenu", "PROFILE"));
        StartApp.until(server, () -> shows(main, "همکار دقیق و خوش‌قول"), 20_000);
        assertEquals("the main screen's profile does not show the reviews", true, shows(main, "پروژه را به‌موقع تحویل داد"));

        Activity top = StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(me)));
        Activity profile = top;
        StartApp.until(server, () -> shows(profile, "همکار دقیق و خوش‌قول"), 10_000);
        // the owner's rating counter brings the reviews into view
        StartApp.tap(profile.findViewById(R.id.conlRate));
        assertTrue("the reviews are not in view", profile.findViewById(R.id.shmComments).getGlobalVisibleRect(new android.graphics.Rect()));
        profile.findViewById(R.id.shmComments).findViewById(R.id.lbl_show_all).performClick();
        top = StartApp.follow(profile, 10_000);

        assertEquals(CommentsActivity.class, top.getClass());
        AutoLoadingView list = top.findViewById(R.id.atv_comments);
        assertEquals(2, list.getAdapter().getItemCount());
        // the answered review with its reply fills the screen: a finger brings the other one up
        FeedJobsTest.drag(list.getRecyclerView(), -400);
        View row = FollowJobsTest.row(list.getRecyclerView(), "همکار دقیق و خوش‌قول");
        assertNotNull("the review is not listed", row);
        assertFalse("a review without a reply shows a reply menu", row.findViewById(R.id.ddMenuReplyComment).isShown());
        StartApp.tap(row.findViewById(R.id.ripConlReply));
        View sendBox = top.findViewById(R.id.const_send_comment);
        StartApp.until(server, () -> sendBox.getVisibility() == View.VISIBLE, 5_000);
        ((EditText) top.findViewById(R.id.txt_message)).setText("سپاس از لطف شما");
        StartApp.tap(top.findViewById(R.id.img_send_comment));
        StartApp.until(server, () -> feed.comments.size() == 4, 5_000);

        synchronized (server.store) {
            FeedRoutes.Comment reply = feed.comments.values().stream().filter(c -> first.id.equals(c.parentId)).findFirst().orElse(null);
            assertNotNull("the reply was not stored", reply);
            assertEquals(first.id, reply.parentId);
            assertEquals(me.id, reply.senderId);
            assertEquals("سپاس از لطف شما", reply.text);
            assertEquals("همکار دقیق و خوش‌قول", first.text);
        }

        // the row's menu edits the rating's review through the rating dialog
        StartApp.until(server, () -> FollowJobsTest.row(list.getRecyclerView(), "سپاس از لطف شما") != null, 5_000);
        StartApp.headerSlidBack();
        StartApp.pickMenuItem(FollowJobsTest.row(list.getRecyclerView(), "پروژه را به‌موقع تحویل داد").findViewById(R.id.ddMenuReplyComment),
                top.getString(R.string.menu_comment_reply));
        StartApp.idle();
        CustomRateDialog dialog = (CustomRateDialog) ShadowDialog.getLatestDialog();
        assertEquals("پروژه را به‌موقع تحویل داد", dialog.txtRateDialogViewPoint.getText().toString());
        dialog.spRatingOption.setSelection(2);
        dialog.txtRateDialogViewPoint.setText("پروژه را زودتر از موعد تحویل داد");
        StartApp.tap(dialog.btnSubmitRate.getButton());
        StartApp.until(server, () -> "پروژه را زودتر از موعد تحویل داد".equals(second.text), 5_000);
        assertEquals("کارفرما", second.title);
    }

    /** On a phone the owner edits its reply to a review without a title, and deletes another review */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theOwnerEditsItsReplyAndDeletesAReviewOnTheReviewsScreen() throws Exception {
        FeedRoutes.Comment answered = review(server.store, me.id, StartApp.person(server, "09352223344", "علی", "کاظمی"), "همکار دقیق و خوش‌قول");
        FeedRoutes.Comment other = review(server.store, me.id, StartApp.person(server, "09353334455", "سارا", "محمدی"), "پاسخ پیام‌ها دیر بود");
        FeedRoutes.Comment reply = review(server.store, me.id, me, "ممنون از همکاری");
        reply.parentId = answered.id;
        Activity top = StartApp.follow(StartApp.launch(CommentsActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(me), new int[]{0, 0})), 10_000);
        AutoLoadingView list = top.findViewById(R.id.atv_comments);
        StartApp.until(server, () -> FollowJobsTest.row(list.getRecyclerView(), "ممنون از همکاری") != null, 10_000);
        // it opens with its first review whole in view
        androidx.recyclerview.widget.RecyclerView.ViewHolder first = list.getRecyclerView().findViewHolderForAdapterPosition(0);
        assertTrue("the first review is not whole in view", first != null && first.itemView.getTop() >= 0
                && first.itemView.getBottom() <= list.getRecyclerView().getHeight());

        // the reply's menu opens the send box with the reply's text
        StartApp.pickMenuItem(FollowJobsTest.row(list.getRecyclerView(), "ممنون از همکاری").findViewById(R.id.ddMenuReplyComment),
                top.getString(R.string.menu_comment_reply));
        EditText box = top.findViewById(R.id.txt_message);
        assertEquals("ممنون از همکاری", box.getText().toString());
        box.setText("ممنون، موفق باشید");
        StartApp.tap(top.findViewById(R.id.img_send_comment));
        StartApp.until(server, () -> FollowJobsTest.row(list.getRecyclerView(), "ممنون، موفق باشید") != null, 5_000);
        assertFalse("the unanswered review's row shows a reply",
                FollowJobsTest.row(list.getRecyclerView(), "پاسخ پیام‌ها دیر بود").findViewById(R.id.lblCommentReplyText).isShown());
        synchronized (server.store) {
            assertEquals("the review holds two replies", 1, feed.comments.values().stream().filter(c -> answered.id.equals(c.parentId)).count());
            assertEquals("ممنون، موفق باشید", reply.text);
        }

        // the other review's menu deletes it, once confirmed
        StartApp.pickMenuItem(FollowJobsTest.row(list.getRecyclerView(), "پاسخ پیام‌ها دیر بود").findViewById(R.id.ddMenuComment),
                top.getString(R.string.menu_post_detail_delete));
        StartApp.idle();
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        StartApp.until(server, () -> FollowJobsTest.row(list.getRecyclerView(), "پاسخ پیام‌ها دیر بود") == null
                && FollowJobsTest.row(list.getRecyclerView(), "همکار دقیق و خوش‌قول") != null, 5_000);
        assertFalse("the review was not deleted", feed.comments.containsKey(other.id));
        assertNull("the deleted review stays listed", FollowJobsTest.row(list.getRecyclerView(), "پاسخ پیام‌ها دیر بود"));
        assertNotNull(FollowJobsTest.row(list.getRecyclerView(), "همکار دقیق و خوش‌قول"));
    }

    @Test
    public void aUserRatedFromTheirProfileIsTheOneRated() throws Exception {
        Store.Account other = StartApp.person(server, "09352223344", "علی", "کاظمی");
        Activity top = StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(other)));
        StartApp.until(server, () -> shows(top, "علی کاظمی"), 10_000);

        // the profile's rating counter
        View counter = top.findViewById(R.id.conlRate);
        assertTrue("the rating counter is not shown", counter.isShown() && counter.getHeight() > 0);
        // the option shown when the dialog opens, left as it is
        rate(counter, 4, 0, "در کار گروهی توانمند است");
        Map<String, Object> rating = theRating();

        assertEquals(other.id, rating.get("receiverId"));
        assertEquals(me.id, rating.get("providerId"));
        assertEquals("همکار", rating.get("title"));
        assertEquals(Map.of("0", 4.0), rating.get("ratings"));
        assertEquals("در کار گروهی توانمند است", rating.get("comment"));
        // its review keeps its title, which the reviews screen edits through the rating dialog
        assertEquals("همکار", feed.comments.values().stream().filter(c -> me.id.equals(c.senderId)).findFirst().get().title);
        // the counter counts it, from the counts the profile answered
        StartApp.until(server, () -> "1".contentEquals(((TextView) top.findViewById(R.id.lblRateCount)).getText()), 5_000);
    }

    @Test
    public void aFollowerRatedFromTheFollowersListIsTheOneRated() throws Exception {
        Store.Account fan = StartApp.person(server, "09352223344", "علی", "کاظمی");
        synchronized (server.store) {
            FollowRoutes.of(server.store).follows.computeIfAbsent(fan.id, k -> new java.util.LinkedHashSet<>()).add(me.id);
        }
        Activity profile = StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(me)));
        StartApp.until(server, () -> shows(profile, "مینا رضایی"), 10_000);
        profile.findViewById(R.id.conlFollower).performClick();
        Activity top = StartApp.follow(profile, 10_000);
        View row = FollowJobsTest.row(((android.view.ViewGroup) top.findViewById(R.id.vpFollowers)).getChildAt(0), R.id.atvFollow, "علی کاظمی");
        assertNotNull("the follower is not listed", row);

        rate(row.findViewById(R.id.imgScoring), 5, 3, "همکاری خوبی داشتیم");
        Map<String, Object> rating = theRating();

        assertEquals(fan.id, rating.get("receiverId"));
        assertEquals(me.id, rating.get("providerId"));
        assertEquals("مشتری", rating.get("title"));
    }

    /** On a phone the reviews card's field, scrolled to, opens the rating dialog at the first tap */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aPageRatedFromItsProfileIsTheOneRated() throws Exception {
        Store.Account owner = StartApp.person(server, "09352223344", "علی", "کاظمی");
        Store.Company page;
        synchronized (server.store) {
            page = server.store.addCompany(owner, "سازه پایدار", "paydar.co");
        }
        BaseUser summary = BaseUser.builder().id(page.id).username(page.username).name(page.name)
                .setFullName(page.name).type(UserType.COMPANY).build();
        Activity top = StartApp.follow(StartApp.launch(CompanyProfileActivity.createIntent(RuntimeEnvironment.getApplication(), summary)), 10_000);
        View field = top.findViewById(R.id.shmCompComments).findViewById(R.id.txt_message);
        for (int i = 0; i < 8 && !field.getGlobalVisibleRect(new android.graphics.Rect()); i++) ProfileJobsTest.swipeUp(top);
        StartApp.tap(field);
        android.app.Dialog opened = ShadowDialog.getLatestDialog();
        assertTrue("the reviews card's field opens no rating dialog", opened instanceof CustomRateDialog && opened.isShowing());
        opened.dismiss();

        rate(top.findViewById(R.id.fabRateCompany), 3, 2, "بسیار متعهد و دقیق");
        Map<String, Object> rating = theRating();

        assertEquals(page.id, rating.get("receiverId"));
        assertEquals(me.id, rating.get("providerId"));
        assertEquals("کارفرما", rating.get("title"));
    }
}
