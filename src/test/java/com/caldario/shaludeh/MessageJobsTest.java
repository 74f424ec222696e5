package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.caldario.shaludeh.ui.sendNewMessage.SendNewMessageActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashSet;
import java.util.Locale;

import server.FeedRoutes;
import server.FollowRoutes;
import server.MessageRoutes;
import server.Store;
import server.StubServer;
import unnamed.ChatMessage;
import unnamed.DateFormatter;
import unnamed.DateStampItem;

/**
 * The messaging and announcement jobs (MSG, NOT) driven through the app's own screens against the
 * stand-in server, as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MessageJobsTest {

    private StubServer server;
    private MessageRoutes chat;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        chat = MessageRoutes.of(server.store);
        me = account("09121110000", "مینا", "رضایی");
        StartApp.signIn(server, me);
        // the login then syncs the lists (the manageable profiles the chat sends as)
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Store.Account account(String mobile, String firstName, String lastName) {
        Store.Account a = StartApp.person(server, mobile, firstName, lastName);
        a.title = "طراح";
        return a;
    }


    private static TextView shown(Activity top, String text) {
        return StartApp.findText(top.getWindow().getDecorView(), text);
    }

    /** The view with this id in the list row that shows the text view (the row itself or a part of it). */
    private static View inRow(View text, int id) {
        for (View v = text; ; v = (View) v.getParent()) {
            View found = v.findViewById(id);
            if (found != null) return found;
        }
    }

    /** The chat's items as the list shows them, newest first: a message's text, a date row's day. */
    private static java.util.List<String> listed(Activity chat) {
        return ((ChatActivity) chat).presenter.getDataSource().getItems().stream().map(item -> item instanceof ChatMessage ? ((ChatMessage) item).body
                : DateFormatter.formatDate(((DateStampItem) item).getDate().getTime(), DateFormatter.DateFormatType.DATE_TEXT_DAY_BASE))
                .collect(java.util.stream.Collectors.toList());
    }

    /** The reply typed today to yesterday's message is listed under today's date row; 45 messages over 5 days list whole */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void messageButtonOnAProfileOpensTheConversationAndSendsTheReply() throws Exception {
        Store.Account other = account("09122220000", "سارا", "کریمی");
        // 42 older ones, 14 on each of the three days before yesterday
        for (int i = 42; i > 0; i--) chat.send(other.id, me.id, "پیام " + i).created -= (1 + (i + 13) / 14) * 24 * 60 * 60 * 1000L;
        MessageRoutes.Message received = chat.send(other.id, me.id, "سلام، رزومه شما را دیدم");
        received.created -= 24 * 60 * 60 * 1000L;

        Activity top = StartApp.follow(StartApp.launch(UserProfileActivity.createIntent(
                RuntimeEnvironment.getApplication(), StartApp.summary(other))), 10_000);
        // the rate button's first-visit hint covers the screen until it hides itself
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        StartApp.tap(top.findViewById(R.id.btnMessage));
        top = StartApp.follow(top, 10_000);

        assertEquals(ChatActivity.class, top.getClass());
        assertNotNull("the other side's name is not shown", shown(top, "سارا کریمی"));
        com.nh.utils.widget.autoloading.AutoLoadingView list = top.findViewById(R.id.atv_conversation);
        // it opens with the newest message whole at the list's bottom, once the loading header has slid back
        StartApp.headerSlidBack();
        View newest = FollowJobsTest.row(list.getRecyclerView(), "سلام، رزومه شما را دیدم");
        android.graphics.Rect whole = new android.graphics.Rect();
        boolean inView = newest != null && list.getRecyclerView().getChildAdapterPosition(newest) == 0 && newest.getGlobalVisibleRect(whole);
        assertTrue("the newest message is not whole at the list's bottom: " + whole + " of " + (newest == null ? "no row" : newest.getHeight() + " px"),
                inView && whole.height() == newest.getHeight());
        assertTrue("the received message was not marked seen", received.seen);

        ((EditText) top.findViewById(R.id.txt_message)).setText("  ممنون، در خدمتم ");
        StartApp.tap(top.findViewById(R.id.img_send));
        StartApp.follow(top, 5_000);

        assertEquals(44, chat.messages.size());
        MessageRoutes.Message sent = chat.messages.get(43);
        assertEquals(me.id, sent.senderId);
        assertEquals(other.id, sent.receiverId);
        assertEquals("ممنون، در خدمتم", sent.body);
        assertEquals("", ((EditText) top.findViewById(R.id.txt_message)).getText().toString());
        assertNotNull("the sent message is not listed", shown(top, "ممنون، در خدمتم"));

        // a second one: each listed once, newest first
        ((EditText) top.findViewById(R.id.txt_message)).setText("فردا تماس می‌گیرم");
        StartApp.tap(top.findViewById(R.id.img_send));
        StartApp.follow(top, 5_000);
        assertEquals(java.util.List.of("فردا تماس می‌گیرم", "ممنون، در خدمتم", top.getString(R.string.today),
                "سلام، رزومه شما را دیدم", top.getString(R.string.yesterday)), listed(top).subList(0, 5));
        assertNotNull("today's date row is not shown", shown(top, top.getString(R.string.today)));

        // dragged to its oldest, the chat lists its 45 messages and 5 date rows, each once
        for (int i = 0; i < 10 && list.getLoader().hasMore(); i++) FeedJobsTest.drag(list.getRecyclerView(), 400);
        java.util.List<String> all = listed(top);
        assertEquals("listed: " + all, 50, all.size());
        assertEquals("listed: " + all, 50, new java.util.HashSet<>(all).size());
    }

    /** Opens the chat inbox through the app's /chat/inbox link. */
    private Activity inbox() throws Exception {
        return StartApp.openLink("jobsapp:///chat/inbox", 10_000);
    }

    @Test
    public void inboxListsConversationsWithUnreadCountsAndOpensOne() throws Exception {
        Store.Account sara = account("09122220000", "سارا", "کریمی");
        Store.Account ali = account("09123330000", "علی", "محمدی");
        chat.send(me.id, sara.id, "جلسه فردا ساعت ده");
        chat.send(ali.id, me.id, "سلام");
        chat.send(ali.id, me.id, "قرارداد آماده است");

        Activity top = inbox();

        assertNotNull("the conversation with Sara is not listed", shown(top, "سارا کریمی"));
        assertNotNull("the last message from Ali is not shown", shown(top, "قرارداد آماده است"));
        assertNotNull("Ali's unread count is not shown", shown(top, "۲"));

        inRow(shown(top, "علی محمدی"), R.id.const_main).performClick();
        top = StartApp.follow(top, 10_000);

        assertEquals(ChatActivity.class, top.getClass());
        assertNotNull("the conversation's messages are not shown", shown(top, "سلام"));
        for (MessageRoutes.Message m : chat.messages) {
            if (m.senderId.equals(ali.id)) assertTrue("a message read in the chat stayed unseen", m.seen);
        }
    }

    /** Opens the main screen on its home tab, as the /main/HOME link does. */
    private Activity home() throws Exception {
        return StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("bottomMenu", "HOME")), 20_000);
    }

    /** The new chat's first message gets its date row */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void newChatPicksAConnectionBySearchAndOpensTheConversation() throws Exception {
        Store.Account sara = account("09122220000", "سارا", "کریمی");
        Store.Account ali = account("09123330000", "علی", "محمدی");
        FollowRoutes follow = FollowRoutes.of(server.store);
        synchronized (server.store) {
            for (Store.Account other : new Store.Account[]{sara, ali}) {
                follow.connections.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(other.id);
                follow.connections.computeIfAbsent(other.id, k -> new LinkedHashSet<>()).add(me.id);
            }
        }

        Activity top = inbox();
        StartApp.tap(top.findViewById(R.id.fabSendMessages));
        top = StartApp.follow(top, 10_000);
        assertNotNull("Sara is not listed", shown(top, "سارا کریمی"));
        assertNotNull("Ali is not listed", shown(top, "علی محمدی"));

        ((EditText) top.findViewById(R.id.txtSearch)).setText("علی");
        for (long end = System.currentTimeMillis() + 5_000; shown(top, "سارا کریمی") != null && System.currentTimeMillis() < end; ) {
            StartApp.follow(top, 300);
        }
        assertNull("the search did not narrow the list", shown(top, "سارا کریمی"));
        // the field's hint and the clear button's word; the button clears the search
        assertEquals("جستجوی مخاطب", String.valueOf(((EditText) top.findViewById(R.id.txtSearch)).getHint()));
        assertEquals("پاک کردن", ((TextView) top.findViewById(R.id.clearButton)).getText().toString());
        StartApp.tap(top.findViewById(R.id.clearButton));
        assertEquals("", ((EditText) top.findViewById(R.id.txtSearch)).getText().toString());
        for (long end = System.currentTimeMillis() + 5_000; shown(top, "سارا کریمی") == null && System.currentTimeMillis() < end; ) {
            StartApp.follow(top, 300);
        }
        assertNotNull("the cleared search does not list Sara again", shown(top, "سارا کریمی"));
        StartApp.tap(inRow(shown(top, "علی محمدی"), R.id.cnlConnection));
        top = StartApp.follow(top, 10_000);

        assertEquals(ChatActivity.class, top.getClass());
        ((EditText) top.findViewById(R.id.txt_message)).setText("سلام علی");
        StartApp.tap(top.findViewById(R.id.img_send));
        StartApp.follow(top, 5_000);
        assertEquals(1, chat.messages.size());
        assertEquals(ali.id, chat.messages.get(0).receiverId);
        assertEquals(java.util.List.of("سلام علی", top.getString(R.string.today)), listed(top));
        assertNotNull("the message's date row is not shown", shown(top, top.getString(R.string.today)));
    }

    /** On a phone's screen three listed connections leave the attach buttons in reach; the first upload is answered last */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void messageComposedToThreeCheckedRecipientsReachesEachChatWithItsFileAndPictures() throws Exception {
        Store.Account sara = account("09122220000", "سارا", "کریمی");
        Store.Account ali = account("09123330000", "علی", "محمدی");
        Store.Account reza = account("09124440000", "رضا", "احمدی");
        FollowRoutes follow = FollowRoutes.of(server.store);
        synchronized (server.store) {
            for (Store.Account other : new Store.Account[]{sara, ali, reza}) {
                follow.connections.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(other.id);
                follow.connections.computeIfAbsent(other.id, k -> new LinkedHashSet<>()).add(me.id);
            }
        }

        Activity top = StartApp.follow(StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), SendNewMessageActivity.class)), 10_000);
        for (String name : new String[]{"سارا کریمی", "علی محمدی", "رضا احمدی"}) {
            assertNotNull(name + " is not listed", shown(top, name));
            ((View) shown(top, name).getParent()).performClick();
        }
        ((EditText) top.findViewById(R.id.txtMessage)).setText("جلسه فردا ساعت ده است");
        StartApp.tap(top.findViewById(R.id.imgAttachFiles));
        java.io.File agenda = new java.io.File(top.getCacheDir(), "agenda.txt");
        java.nio.file.Files.write(agenda.toPath(), "دستور جلسه".getBytes());
        shadowOf(top).receiveResult(shadowOf(top).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("SELECTED_ITEMS", new java.util.ArrayList<>(java.util.List.of(Uri.fromFile(agenda)))));
        StartApp.idle();
        StartApp.tap(top.findViewById(R.id.imgTakePic));
        StartApp.pickImage(top, "plan.png", "map.png");
        StartApp.holdUpload(server, "plan.png");
        top.findViewById(R.id.imgSend).performClick();
        StartApp.follow(top, 5_000);
        StartApp.until(server, () -> chat.messages.size() == 3, 5_000);

        assertEquals(3, chat.messages.size());
        assertEquals(sara.id, chat.messages.get(0).receiverId);
        assertEquals(ali.id, chat.messages.get(1).receiverId);
        assertEquals(reza.id, chat.messages.get(2).receiverId);
        for (MessageRoutes.Message m : chat.messages) {
            assertEquals(me.id, m.senderId);
            assertEquals("جلسه فردا ساعت ده است", m.body);
            assertEquals("the file and the pictures are not all sent", 3, m.files.size());
            for (String file : m.files) assertTrue("a file was not uploaded", server.store.files.containsKey(file));
        }
        assertTrue("the screen stayed open", top.isFinishing());
    }

    /** On a phone, with 10 and then 21 announcements, the tab opens with the newest whole at its top, and so 2 s later */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void announcementOfACommentOpensTheCommentedPost() throws Exception {
        Store.Account sara = account("09122220000", "سارا", "کریمی");
        FeedRoutes.Issue post = FeedRoutes.of(server.store).publish(me.id, "POST", "همایش سالانه", "ثبت‌نام همایش آغاز شد");
        MessageRoutes.Announcement note = null;
        Activity top = null;
        for (int count : new int[]{10, 21}) {
            while (chat.announcements.size() < count - 1) chat.announce(me.id, "FOLLOW", "سارا کریمی شما را دنبال می‌کند", null, sara.id, null);
            note = chat.announce(me.id, "ISSUE_COMMENT", "سارا کریمی برای پست شما نظر گذاشت", null, sara.id, post.id);
            top = home();
            StartApp.tap(top.findViewById(R.id.frm_announces));
            StartApp.follow(top, 5_000);
            for (int wait = 0; wait <= 2; wait += 2) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(wait));
                androidx.recyclerview.widget.RecyclerView.ViewHolder newest = ((com.nh.utils.widget.autoloading.AutoLoadingView)
                        top.findViewById(R.id.atvAnnounces)).getRecyclerView().findViewHolderForAdapterPosition(0);
                assertTrue("with " + count + ", " + wait + " s on, the newest is not whole at the top",
                        newest != null && newest.itemView.getTop() >= 0 && StartApp.findText(newest.itemView, "همایش سالانه") != null);
            }
        }
        TextView title = StartApp.findText(top.findViewById(R.id.atvAnnounces), "همایش سالانه");
        assertNotNull("the commented post is not shown", title);
        assertTrue("the listed announcement was not marked read", note.read);

        View card = ((View) title.getParent()).findViewById(R.id.cnlIssue);
        StartApp.tap(card);
        top = StartApp.follow(top, 10_000);

        assertEquals(PostDetailActivity.class, top.getClass());
        assertNotNull("the post's text is not shown", shown(top, "ثبت‌نام همایش آغاز شد"));
    }

    @Test
    public void mainScreenBadgesCountUnreadMessagesAndAnnouncements() throws Exception {
        Store.Account sara = account("09122220000", "سارا", "کریمی");
        Store.Account ali = account("09123330000", "علی", "محمدی");
        chat.send(sara.id, me.id, "سلام").seen = true;
        chat.send(ali.id, me.id, "سلام");
        chat.send(ali.id, me.id, "قرارداد آماده است");
        chat.send(me.id, ali.id, "ممنون");
        chat.announce(me.id, "FOLLOW", "سارا کریمی شما را دنبال می‌کند", null, sara.id, null);

        Activity top = home();

        TextView messages = top.findViewById(R.id.txtMessageBadge);
        assertTrue("the message badge is hidden", messages.isShown());
        assertEquals("2", messages.getText().toString());
        TextView announcements = top.findViewById(R.id.lbl_announces_badge);
        assertTrue("the announcements badge is hidden", announcements.isShown());
        assertEquals(String.format(Locale.getDefault(), "%d", 1), announcements.getText().toString());

        // coming to the announcements clears their badge, not the message badge
        top.findViewById(R.id.frm_announces).performClick();
        StartApp.follow(top, 5_000);
        assertTrue("the announcements badge stayed", !announcements.isShown());
        assertTrue("the message badge was cleared too", messages.isShown());
    }
}
