package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldario.shaludeh.ui.askQuestion.AskQuestionActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.newSurvey.NewSurveyActivity;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.FeedRoutes;
import server.FollowRoutes;
import server.Store;
import server.StubServer;

/**
 * The feed, post and comment jobs (FEED, COMM) driven through the app's own screens against the
 * stand-in server, as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FeedJobsTest {

    private StubServer server;
    private FeedRoutes feed;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        feed = FeedRoutes.of(server.store);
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

    /** Stores what the login screen stores from the server's answer (LoginPresenter.handleLoginResult). */
    /** Opens the main screen on its home tab, as the /main/HOME link does. */
    private Activity home() throws Exception {
        Activity top = StartApp.launch(MainActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication())
                .putExtra("bottomMenu", "HOME"));
        return StartApp.follow(top, 20_000);
    }

    @Test
    public void homeFeedShowsThePostsOthersSharedAndSuggestsWhomToFollow() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        feed.publish(other.id, "POST", "استخدام برنامه‌نویس", "به یک برنامه‌نویس اندروید نیازمندیم");

        Activity top = home();

        assertEquals(MainActivity.class, top.getClass());
        assertNotNull("the post's title is not shown", StartApp.findText(top.getWindow().getDecorView(), "استخدام برنامه‌نویس"));
        assertNotNull("the author is not shown", StartApp.findText(top.getWindow().getDecorView(), "سارا کریمی"));
        assertNotNull("no connection suggestion", StartApp.findText(top.findViewById(R.id.alv_connection_suggestions), "سارا کریمی"));

        TextView suggestion = StartApp.findText(top.findViewById(R.id.alv_follow_suggestions), "سارا کریمی");
        assertNotNull("no follow suggestion", suggestion);
        ((View) suggestion.getParent()).findViewById(R.id.fab_do_follow).performClick();
        FollowRoutes follow = FollowRoutes.of(server.store);
        StartApp.until(server, () -> follow.follows.containsKey(me.id), 5_000);
        assertEquals(java.util.Set.of(other.id), follow.follows.get(me.id));
    }

    /** The home slider */
    @Test
    public void homeSliderShowsTheServersSlides() throws Exception {
        feed.slide(upload(me, "fair.png"), "نمایشگاه کار", null);
        feed.slide(upload(me, "course.png"), "دوره آموزشی", null);

        Activity top = home();

        View slider = top.findViewById(R.id.islMainView);
        assertNotNull("the first slide is not shown", StartApp.findText(slider, "نمایشگاه کار"));
        assertNotNull("the second slide is not shown", StartApp.findText(slider, "دوره آموزشی"));
    }

    /**
     * On a phone, more posts than a page are listed once each by scrolling, and a pull after the end reloads;
     * of 25, the newest hidden from its menu, and after the pull the user's own deleted from its menu
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void homeFeedListsEveryPostByScrollingAndReloadsAtAPullAfterItsEnd() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        java.util.List<FeedRoutes.Issue> posts = new java.util.ArrayList<>();
        for (int i = 1; i <= 25; i++) posts.add(feed.publish(i == 23 ? me.id : other.id, "POST", "آگهی " + i, "متن آگهی " + i));
        Activity main = home();
        com.nh.utils.widget.autoloading.AutoLoadingView list = main.findViewById(R.id.atv_home_page_issues);
        // 2 s after it opens, its «share your thoughts» row is still whole at its top
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue("the feed opens past its header row", feedRow(main, 0).getTop() >= 0);

        // the newest hidden; the finger scrolls up to the end, and drags on there
        confirmMenuItem(FollowJobsTest.row(list.getRecyclerView(), "آگهی 25"), R.id.ddm_more_menu, R.string.menu_hide_post);
        assertListedOnceAtTheEnd(list, 24);

        // its author deletes the newest post; the finger scrolls back to the top and pulls
        synchronized (server.store) {
            feed.issues.remove(posts.get(23).id);
        }
        for (int i = 0; i < 30 && titles(list).contains("آگهی 24"); i++) drag(list.getRecyclerView(), 400);
        assertFalse("a pull after the list's end does not reload it", titles(list).contains("آگهی 24"));
        assertTrue(titles(list).contains("آگهی 23"));

        confirmMenuItem(FollowJobsTest.row(list.getRecyclerView(), "آگهی 23"), R.id.ddm_more_menu_current_user, R.string.menu_delete_post);
        assertListedOnceAtTheEnd(list, 22);
    }

    /** Takes the item of the post's menu by finger and confirms it; the app then works a while. */
    static void confirmMenuItem(View post, int menu, int item) throws InterruptedException {
        StartApp.pickMenuItem(post.findViewById(menu), post.getContext().getString(item));
        StartApp.idle();
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        StartApp.pause(1000);
    }

    /** Drags the list to its end by finger: it then lists this many posts, each once. */
    static void assertListedOnceAtTheEnd(com.nh.utils.widget.autoloading.AutoLoadingView list, int count) throws InterruptedException {
        for (int i = 0; i < 30; i++) drag(list.getRecyclerView(), -400);
        java.util.List<String> titles = titles(list);
        assertEquals("not every post is listed once: " + titles, count, titles.size());
        assertEquals("a post is listed twice: " + titles, count, new java.util.HashSet<>(titles).size());
    }

    /** The titles of the posts the feed lists. */
    private static java.util.List<String> titles(com.nh.utils.widget.autoloading.AutoLoadingView list) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Object row : list.getLoader().getItems()) {
            unnamed.FeedContent content = ((unnamed.AdInfo) row).getContent();
            if (content != null && content.getTitle() != null) titles.add(content.getTitle());
        }
        return titles;
    }

    /** Drags a finger over the middle of the view by dy pixels (up when negative), then lets the app work a while (its clock runs on). */
    static void drag(View view, int dy) throws InterruptedException {
        drag(view, 0, dy);
    }

    /** The same, sideways by dx pixels as well (right when positive). */
    static void drag(View view, int dx, int dy) throws InterruptedException {
        android.graphics.Rect r = new android.graphics.Rect();
        view.getGlobalVisibleRect(r);
        View root = view.getRootView();
        int x = r.centerX() - dx / 2, y = r.centerY() - dy / 2;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 30, android.view.MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 330, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
        }
    }

    /** Whether the screen's first picture thumbnail draws the picked picture, once it has loaded. */
    private boolean drawsPickedThumbnail(Activity top) throws InterruptedException {
        View pictures = top.findViewById(R.id.atmImgListView);
        StartApp.until(server, () -> StartApp.drawsPicked(pictures.findViewById(R.id.imgAttachFile)), 3_000);
        return StartApp.drawsPicked(pictures.findViewById(R.id.imgAttachFile));
    }

    /** A new post on a phone, with three pictures, the first one's upload answered last, while the feed holds the first page of 25 posts */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void postWrittenFromTheFeedHeaderIsPublishedWithItsImages() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        for (int i = 1; i <= 25; i++) feed.publish(other.id, "POST", "آگهی " + i, "متن آگهی " + i);
        Activity top = home(), main = top;
        TextView share = (TextView) top.findViewById(R.id.txt_share_your_thoughts);
        assertNotNull("the feed header is not shown", share);
        StartApp.tap(share);
        top = StartApp.follow(top, 10_000);
        assertEquals(PostActivity.class, top.getClass());

        ((EditText) top.findViewById(R.id.txtPostTitle)).setText("  پروژه   تازه ");
        ((EditText) top.findViewById(R.id.txtPostBody)).setText("نسخه اول اپلیکیشن منتشر شد");
        StartApp.tap(top.findViewById(R.id.imgAttachPhoto));
        StartApp.pickImage(top, "screen.png", "team.png", "chart.png");
        assertTrue("the thumbnail is blank", drawsPickedThumbnail(top));
        androidx.recyclerview.widget.RecyclerView thumbnails = ((com.caldario.shaludeh.ui.widget.imgAttachmentListView.ImgAttachmentListView)
                top.findViewById(R.id.atmImgListView)).getAutoLoadingView().getRecyclerView();
        int shown = 0;
        for (int i = 0; i < thumbnails.getChildCount(); i++) {
            android.graphics.Rect r = new android.graphics.Rect();
            if (thumbnails.getChildAt(i).getGlobalVisibleRect(r) && r.width() == thumbnails.getChildAt(i).getWidth()) shown++;
        }
        assertEquals("the thumbnails are not all on screen", 3, shown);
        StartApp.holdUpload(server, "screen.png");
        StartApp.tap(top.findViewById(R.id.btnSendPost));
        StartApp.follow(top, 10_000);
        StartApp.until(server, () -> ShadowToast.getTextOfLatestToast() != null, 5_000);

        assertEquals(26, feed.issues.size());
        FeedRoutes.Issue post = new java.util.ArrayList<>(feed.issues.values()).get(25);
        assertEquals("POST", post.type);
        assertEquals(me.id, post.authorId);
        assertEquals("پروژه تازه", post.title);
        assertEquals("نسخه اول اپلیکیشن منتشر شد", post.body);
        assertEquals(3, post.images.size());
        for (String image : post.images) assertTrue("an image was not uploaded", server.store.files.containsKey(image));
        assertTrue("the screen stayed open", top.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(top.getString(R.string.succ_post_send)));
        // the open feed shows it at its top, without a pull, and lists every post once at a drag to the end
        com.nh.utils.widget.autoloading.AutoLoadingView list = main.findViewById(R.id.atv_home_page_issues);
        StartApp.until(server, () -> titles(list).contains("پروژه تازه"), 5_000);
        StartApp.pause(300);
        assertNotNull("the post is not at the feed's top, under its header", StartApp.findText(feedRow(main, 1), "پروژه تازه"));
        assertListedOnceAtTheEnd(list, 26);
    }

    /** The row of the home feed at the adapter position; row 0 is its header ("share your thoughts"). */
    private static View feedRow(Activity main, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = ((com.nh.utils.widget.autoloading.AutoLoadingView)
                main.findViewById(R.id.atv_home_page_issues)).getRecyclerView().findViewHolderForAdapterPosition(position);
        assertNotNull("the feed has no row " + position, row);
        return row.itemView;
    }

    /** Uploads a small PNG as the user, as the app's uploads do; the stored file's id. */
    private String upload(Store.Account by, String name) throws Exception {
        okhttp3.RequestBody png = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + "file/upload")
                .header("Authorization", "Bearer " + server.store.issue(by, by.id, false).token)
                .post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("file", name, png).build())
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsString();
        }
    }

    /** The main screen's new-post entry (its link) opens the post editor */
    @Test
    public void newPostEntryOfTheMainScreenOpensThePostEditor() throws Exception {
        assertEquals(PostActivity.class, StartApp.openLink("jobsapp:///main/NEW_POST", 20_000).getClass());
    }

    @Test
    public void ownPostEditedFromTheFeedMenuKeepsItsImage() throws Exception {
        FeedRoutes.Issue post = feed.publish(me.id, "POST", "پروژه تازه", "نسخه اول منتشر شد");
        post.images.add(upload(me, "old.png"));

        Activity main = home(), top = editFromTheFeedMenu(main);
        assertEquals(PostActivity.class, top.getClass());

        ((EditText) top.findViewById(R.id.txtPostBody)).setText("نسخه دوم منتشر شد");
        top.findViewById(R.id.btnSendPost).performClick();
        StartApp.follow(top, 10_000);

        assertEquals(1, feed.issues.size());
        assertEquals("نسخه دوم منتشر شد", post.body);
        assertEquals("پروژه تازه", post.title);
        assertEquals(1, post.images.size());
        assertTrue("the screen stayed open", top.isFinishing());
        // the open feed shows the new text, without a pull
        StartApp.idle();
        assertNotNull("the feed shows the old text", StartApp.findText(feedRow(main, 1), "نسخه دوم منتشر شد"));
    }

    /** The own post's editor, opened from the feed menu of the home screen and confirmed. */
    private static Activity editFromTheFeedMenu(Activity main) throws Exception {
        return confirmMenuItem(main, main.findViewById(R.id.ddm_more_menu_current_user), R.id.mnu_edit_post, 10_000);
    }

    /** Takes the menu's item, confirms its dialog and follows what the screen then does. */
    private static Activity confirmMenuItem(Activity top, DropDownMenu menu, int itemId, long timeoutMillis) throws Exception {
        menu.performClick();
        StartApp.idle();
        menu.menuLayout.findViewById(itemId).performClick();
        StartApp.idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        return StartApp.follow(top, timeoutMillis);
    }

    /** While a new picture uploads, the old one removed and another added: only the uploading one shows progress. */
    @Test
    public void pictureStillUploadingKeepsItsProgressWhenRowsChange() throws Exception {
        FeedRoutes.Issue post = feed.publish(me.id, "POST", "پروژه تازه", "نسخه اول منتشر شد");
        post.images.add(upload(me, "old.png"));
        Activity top = editFromTheFeedMenu(home());
        StartApp.tap(top.findViewById(R.id.imgAttachPhoto));
        StartApp.pickImage(top, "new.png");
        StartApp.holdUpload(server, "new.png");
        top.findViewById(R.id.btnSendPost).performClick();
        StartApp.idle();
        // back leaves the loading dialog; the old picture is removed and one more added
        ShadowDialog.getLatestDialog().cancel();
        com.caldario.shaludeh.ui.widget.imgAttachmentListView.ImgAttachmentListView pictures = top.findViewById(R.id.atmImgListView);
        androidx.recyclerview.widget.RecyclerView rows = pictures.getAutoLoadingView().getRecyclerView();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_remove).performClick();
        StartApp.tap(top.findViewById(R.id.imgAttachPhoto));
        // another picture than the uploading one, which the screen would leave out as the same file
        StartApp.pickImage(top, 300, 200, 0, "more.png");
        StartApp.idle();

        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pbUploadImg).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pbUploadImg).getVisibility());
    }

    @Test
    public void questionTakesAPhotoAndTwoFilesAsRows() throws Exception {
        Activity top = StartApp.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AskQuestionActivity.class));
        androidx.recyclerview.widget.RecyclerView rows = top.findViewById(R.id.rv_question_attachments);

        StartApp.tap(top.findViewById(R.id.img_attach_photo_question));
        StartApp.pickImage(top, "diagram.png");
        StartApp.follow(top, 3_000);
        assertEquals("the photo is not a row", 1, rows.getChildCount());

        StartApp.tap(top.findViewById(R.id.img_attach_file_question));
        ShadowActivity.IntentForResult chooser = shadowOf(top).getNextStartedActivityForResult();
        java.util.ArrayList<Uri> files = new java.util.ArrayList<>();
        for (String name : new String[]{"resume.pdf", "notes.txt"}) {
            File file = new File(top.getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), name.getBytes());
            files.add(Uri.fromFile(file));
        }
        shadowOf(top).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_ITEMS", files));
        StartApp.follow(top, 3_000);

        assertEquals("the photo and the files are not each a row", 3, rows.getChildCount());
        assertNotNull(StartApp.findText(rows, "resume.pdf"));
        assertNotNull(StartApp.findText(rows, "notes.txt"));
    }

    /** The post's image opens full screen, closed by its button on a phone's screen */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void tappingAFeedPostOpensItsDetailAndCountsTheVisit() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        FeedRoutes.Issue post = feed.publish(other.id, "POST", "همایش سالانه", "ثبت‌نام همایش آغاز شد");
        post.images.add(upload(other, "hall.png"));

        Activity top = home();
        top.findViewById(R.id.crd_parent_issue).performClick();
        top = StartApp.follow(top, 10_000);

        assertEquals(PostDetailActivity.class, top.getClass());
        View screen = top.getWindow().getDecorView();
        assertNotNull("the title is not shown", StartApp.findText(screen, "همایش سالانه"));
        assertNotNull("the text is not shown", StartApp.findText(screen, "ثبت‌نام همایش آغاز شد"));
        assertTrue("the visit was not recorded", post.visitors.contains(me.id));

        StartApp.tap(top.findViewById(R.id.imageViewFullScreen));
        Activity image = StartApp.follow(top, 5_000);
        StartApp.tap(image.findViewById(R.id.btnClose));
        assertTrue("the full-screen image stayed open", image.isFinishing());
    }

    @Test
    public void surveyOpenedByLinkTakesAVoteAndReportsOfItAndItsAuthor() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        FeedRoutes.Issue survey = feed.publish(other.id, "SURVEY", "زبان محبوب", "کدام زبان را ترجیح می‌دهید؟",
                "جاوا", "کاتلین", "پایتون");
        Activity top = StartApp.openLink("jobsapp:///issue/" + survey.id, 10_000);
        assertEquals(PostDetailActivity.class, top.getClass());

        StartApp.findText(top.findViewById(R.id.rg_question), "کاتلین").performClick();
        StartApp.idle();
        top.findViewById(R.id.btn_submit_survey).performClick();
        StartApp.follow(top, 5_000);
        assertEquals(survey.answers.get(1).get("id"), survey.votes.get(me.id));
        assertFalse("the choices stay after the vote", top.findViewById(R.id.rg_question).isShown());
        assertFalse("the vote button stays after the vote", top.findViewById(R.id.btn_submit_survey).isShown());

        DropDownMenu menu = top.findViewById(R.id.ddm_post_detail);
        confirmMenuItem(top, menu, R.id.menuReport, 5_000);
        assertEquals(1, feed.reports.size());
        assertEquals(survey.id, feed.reports.get(0).get("id"));

        confirmMenuItem(top, menu, R.id.menuItemDisable, 5_000);
        assertEquals(2, feed.reports.size());
        assertEquals("user", feed.reports.get(1).get("kind"));
        assertEquals(other.id, feed.reports.get(1).get("id"));
    }

    @Test
    public void commentOnAPostIsStoredAndListed() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        FeedRoutes.Issue post = feed.publish(other.id, "POST", "همایش سالانه", "ثبت‌نام همایش آغاز شد");
        Activity top = StartApp.follow(StartApp.launch(PostDetailActivity.createIssueIdIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), post.id)), 10_000);
        assertEquals(PostDetailActivity.class, top.getClass());

        ((EditText) top.findViewById(R.id.txt_message)).setText("  حتما شرکت می‌کنم ");
        top.findViewById(R.id.img_send).performClick();
        StartApp.follow(top, 5_000);

        assertEquals(1, feed.comments.size());
        FeedRoutes.Comment comment = feed.comments.values().iterator().next();
        assertEquals(post.id, comment.issueId);
        assertEquals(me.id, comment.senderId);
        assertEquals("حتما شرکت می‌کنم", comment.text);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(top.getString(R.string.txt_comment_sent_success)));
        assertEquals("", ((EditText) top.findViewById(R.id.txt_message)).getText().toString());
        assertNotNull("the comment is not listed", StartApp.findText(top.getWindow().getDecorView(), "حتما شرکت می‌کنم"));
    }

    @Test
    public void voteInAFeedSurveyIsCountedAndShowsTheResults() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        FeedRoutes.Issue survey = feed.publish(other.id, "SURVEY", "زبان محبوب", "کدام زبان را ترجیح می‌دهید؟",
                "جاوا", "کاتلین", "پایتون");

        Activity top = home();
        View screen = top.getWindow().getDecorView();
        TextView choice = StartApp.findText(screen, "کاتلین");
        assertNotNull("the survey's choices are not shown", choice);
        choice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        top.findViewById(R.id.btn_submit_survey).performClick();
        StartApp.follow(top, 5_000);

        assertEquals(1, survey.votes.size());
        assertEquals(survey.answers.get(1).get("id"), survey.votes.get(me.id));
        assertNotNull("the results are not shown", StartApp.findText(screen, "تعداد کل آرا: 1"));
    }

    /** Types an option into the survey editor's last (entry) row and adds it. */
    private void addOption(Activity top, String text) {
        androidx.recyclerview.widget.RecyclerView options = top.findViewById(R.id.rvNewSurvey);
        View entry = options.findViewHolderForAdapterPosition(options.getAdapter().getItemCount() - 1).itemView;
        ((EditText) entry.findViewById(R.id.txtTextOption)).setText(text);
        StartApp.tap(entry.findViewById(R.id.imgAddOption));
        // the next frame lays out the new entry row
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    @Test
    public void surveyWrittenInThePostEditorIsPublishedWithItsOptions() throws Exception {
        Activity top = home(), main = top;
        StartApp.tap(top.findViewById(R.id.txt_share_your_thoughts));
        top = StartApp.follow(top, 10_000);
        assertEquals(PostActivity.class, top.getClass());
        top.findViewById(R.id.rdoSurvey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) top.findViewById(R.id.txtPostTitle)).setText("ساعت کاری");
        ((EditText) top.findViewById(R.id.txtPostBody)).setText("کدام ساعت کاری را می‌پسندید؟");
        addOption(top, "هشت تا چهار");
        addOption(top, "شناور");
        addOption(top, "نه تا پنج");
        addOption(top, "ده تا شش");
        StartApp.tap(((androidx.recyclerview.widget.RecyclerView) top.findViewById(R.id.rvNewSurvey))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgRemoveOption));
        top.findViewById(R.id.imgAttachPhoto).performClick();
        StartApp.pickImage(top, "office.png");
        top.findViewById(R.id.btnSendPost).performClick();
        StartApp.follow(top, 10_000);

        assertEquals(1, feed.issues.size());
        FeedRoutes.Issue survey = feed.issues.values().iterator().next();
        assertEquals("SURVEY", survey.type);
        assertEquals(me.id, survey.authorId);
        assertEquals("کدام ساعت کاری را می‌پسندید؟", survey.body);
        assertEquals(3, survey.answers.size());
        assertEquals("هشت تا چهار", survey.answers.get(0).get("text"));
        assertEquals("نه تا پنج", survey.answers.get(1).get("text"));
        assertEquals("ده تا شش", survey.answers.get(2).get("text"));
        assertEquals(1, survey.images.size());
        assertTrue("the screen stayed open", top.isFinishing());
        StartApp.idle();
        assertNotNull("the survey is not at the feed's top", StartApp.findText(feedRow(main, 1), "ساعت کاری"));
    }

    /** A new survey, on the survey screen (opened by its intent) of a phone, with two pictures, the first one's upload answered last */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void surveyWrittenOnTheSurveyScreenIsSentWithItsOptionsAndPictures() throws Exception {
        Activity top = StartApp.follow(StartApp.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewSurveyActivity.class)), 5_000);
        ((EditText) top.findViewById(R.id.txtSurveyTitle)).setText("ساعت کاری");
        ((EditText) top.findViewById(R.id.txtCommentSurvey)).setText("کدام ساعت کاری را می‌پسندید؟");
        addOption(top, "هشت تا چهار");
        addOption(top, "شناور");
        addOption(top, "نه تا پنج");
        StartApp.tap(top.findViewById(R.id.imgAttachPhoto));
        StartApp.pickImage(top, "office.png", "team.png");
        assertTrue("the thumbnail is blank", drawsPickedThumbnail(top));
        // the publishing type: the spinner's list opened by finger, its second type chosen
        StartApp.tap(top.findViewById(R.id.spnSurveyType));
        View types = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StartApp.tap(StartApp.findText(types, top.getString(R.string.visibility_followers)));
        StartApp.holdUpload(server, "office.png");
        StartApp.tap(top.findViewById(R.id.btnSubmitNewSurvey));
        StartApp.follow(top, 10_000);
        StartApp.until(server, () -> ShadowToast.getTextOfLatestToast() != null, 5_000);

        assertEquals(1, feed.issues.size());
        FeedRoutes.Issue survey = feed.issues.values().iterator().next();
        assertEquals("SURVEY", survey.type);
        assertEquals("ساعت کاری", survey.title);
        assertEquals(3, survey.answers.size());
        assertEquals("شناور", survey.answers.get(1).get("text"));
        assertEquals("FOLLOWERS", survey.visibility);
        assertEquals(2, survey.images.size());
        // shown as a success (a tick on green), not in the error style
        assertEquals("✔ نظرسنجی با موفقیت ارسال شد", ShadowToast.getTextOfLatestToast());
        assertTrue("the screen stayed open", top.isFinishing());
    }

    /** On a phone, one of three bookmarked posts un-bookmarked on the bookmarks screen, opened from the drawer; one of 40 deleted there, then another's hidden */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void postUnbookmarkedOnTheBookmarksScreenLeavesTheList() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        for (String title : new String[]{"همایش سالانه", "کارگاه طراحی", "دوره آموزشی"}) {
            feed.bookmarks.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>()).add(feed.publish(other.id, "POST", title, "ثبت‌نام آغاز شد").id);
        }
        Activity main = home();
        StartApp.openDrawer(main);
        StartApp.tap(main.findViewById(R.id.tv_drawer_logout_bookmark));
        Activity top = StartApp.follow(main, 10_000);
        androidx.recyclerview.widget.RecyclerView list = ((com.nh.utils.widget.autoloading.AutoLoadingView)
                top.findViewById(R.id.activity_book_marks_atv_book_marks)).getRecyclerView();
        StartApp.until(server, () -> list.getAdapter().getItemCount() == 3, 5_000);

        StartApp.tap(FollowJobsTest.row(list, "کارگاه طراحی").findViewById(R.id.img_bookmark));
        StartApp.until(server, () -> feed.bookmarks.get(me.id).size() == 2 && list.getAdapter().getItemCount() == 2, 5_000);
        StartApp.pause(500);

        assertEquals(2, feed.bookmarks.get(me.id).size());
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull("the un-bookmarked post stays listed", FollowJobsTest.row(list, "کارگاه طراحی"));
        assertNotNull(FollowJobsTest.row(list, "همایش سالانه"));
        assertNotNull(FollowJobsTest.row(list, "دوره آموزشی"));

        // of 40 bookmarked posts, the newest (the user's own) deleted from its menu: the other 39 are listed once
        synchronized (server.store) {
            for (int i = 1; i <= 38; i++) feed.bookmarks.get(me.id).add(feed.publish(i == 38 ? me.id : other.id, "POST", "آگهی " + i, "متن").id);
        }
        top = StartApp.follow(StartApp.launch(new Intent(main, com.caldario.shaludeh.ui.bookmarks.BookMarksActivity.class)), 5_000);
        com.nh.utils.widget.autoloading.AutoLoadingView bookmarks = top.findViewById(R.id.activity_book_marks_atv_book_marks);
        confirmMenuItem(FollowJobsTest.row(bookmarks.getRecyclerView(), "آگهی 38"), R.id.ddm_more_menu_current_user, R.string.menu_delete_post);
        assertListedOnceAtTheEnd(bookmarks, 39);
        confirmMenuItem(FollowJobsTest.row(bookmarks.getRecyclerView(), "همایش سالانه"), R.id.ddm_more_menu, R.string.menu_hide_post);
        assertListedOnceAtTheEnd(bookmarks, 38);
    }
}
