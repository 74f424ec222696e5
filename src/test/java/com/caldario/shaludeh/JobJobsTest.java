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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldario.shaludeh.ui.jobHunting.JobHuntingActivity;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.caldario.shaludeh.ui.jobOpportunitiesDetail.JobOpportunitiesDetailActivity;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.main.home.FragHome;
import com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity.FragJobOpportunityMes;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.ShWidgets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.JobRoutes;
import server.MessageRoutes;
import server.ProfileRoutes;
import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.BaseUser;
import unnamed.ChatMessage;
import unnamed.ConversationItem;
import unnamed.DateStampItem;
import unnamed.PrefStore;

/**
 * The job-opportunity and job-hunting jobs (JOB-*), driven through the app's own screens against
 * the stand-in server, as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class JobJobsTest {

    private StubServer server;
    private JobRoutes jobs;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        jobs = JobRoutes.of(server.store);
        me = StartApp.person(server, "09121113344", "نرگس", "محمدی");
        StartApp.signIn(server, me);
        // the login then syncs the lookup lists (provinces) and the profiles the user manages
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String provinceId(String name) {
        for (Map<String, Object> p : server.store.provinces) if (name.equals(p.get("name"))) return (String) p.get("id");
        throw new AssertionError("no province " + name);
    }

    /** Types into the suggestion field and taps the suggestion with this title by finger once it is listed. */
    private static void pick(AutoCompleteWithLoader<?> field, String typed, String title) throws Exception {
        StartApp.tap(field.getEditTextView());
        field.getEditTextView().setText(typed);
        // the typed text is searched after the field's pause, and the finger taps what that search lists
        Thread.sleep(field.maxChangeMillis + 200);
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            StartApp.idle();
            RecyclerView list = field.getAutoLoadingView().getRecyclerView();
            // a list the form gave no height is laid out here; one in a scrolling form keeps its own layout
            if (list.getHeight() == 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                if (StartApp.findText(list.getChildAt(i), title) != null) {
                    // a list that opens empty slides down under its loading header
                    StartApp.headerSlidBack();
                    StartApp.tap(list.getChildAt(i));
                    // the finger moves on after the field's pause, in which it searches its cleared text
                    Thread.sleep(field.maxChangeMillis + 200);
                    StartApp.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no suggestion " + title + " for " + typed);
    }

    /** Types into the suggestion field: its list holds this many suggestions, each once, however often it is dragged to its end. */
    static void listedOnce(AutoCompleteWithLoader<?> field, String typed, int count) throws Exception {
        field.getEditTextView().setText(typed);
        StartApp.pause(field.maxChangeMillis + 500);
        RecyclerView list = field.getAutoLoadingView().getRecyclerView();
        for (int i = 0; i < 8; i++) FeedJobsTest.drag(list, -list.getHeight() / 2);
        assertEquals("a suggestion for " + typed + " is listed again", count, list.getAdapter().getItemCount());
    }

    /** Waits until the list shows this many rows and returns it. */
    private static RecyclerView rows(AutoLoadingView list, int count) throws Exception {
        RecyclerView rows = list.getRecyclerView();
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            StartApp.idle();
            if (list.getAdapter() != null && list.getAdapter().getItemCount() == count && rows.getChildCount() == count) break;
        }
        assertEquals(count, list.getAdapter().getItemCount());
        return rows;
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void employerPostsAJobOpportunityAndSeesTheJobSeekersThatSuitIt() throws Exception {
        Store.Account seeker = StartApp.person(server, "09123335566", "لیلا", "صادقی");
        jobs.seek(server.store, seeker.id, "برنامه‌نویس اندروید", provinceId("اصفهان"));
        jobs.seek(server.store, seeker.id, "برنامه‌نویس اندروید", provinceId("تهران"));
        Store.Account other = StartApp.person(server, "09124446677", "سینا", "کریمی");
        jobs.seek(server.store, other.id, "برنامه‌نویس اندروید", provinceId("اصفهان"));
        // the job title that the form suggests, from a resume
        ProfileRoutes.of(server.store, other.id).experiences.add(Store.item("id", "e1", "jobTitle", Store.item("id", "j1", "name", "برنامه‌نویس اندروید")));
        Activity top = StartApp.follow(StartApp.launch(JobOpportunitiesActivity.createIntent(
                RuntimeEnvironment.getApplication(), PrefStore.get(AppConfigStore.company))), 5_000);
        // with no opportunities yet the add form opens at once
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("no opportunities yet, yet no add form", form != null && form.isShowing());
        pick(form.findViewById(R.id.acl_job_title), "برنامه", "برنامه‌نویس اندروید");
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.acl_job_position)).setText("کارشناس ارشد");
        listedOnce(form.findViewById(R.id.acl_province), "س", 10);
        pick(form.findViewById(R.id.acl_province), "اصفهان", "اصفهان");
        ((EditText) form.findViewById(R.id.txt_des)).setText("آشنا با کاتلین و جاوا");
        StartApp.tap(((ShWidgets.ShButton) form.findViewById(R.id.btn_job_opportunity)).getButton());
        top = StartApp.follow(top, 5_000);

        assertEquals(4, jobs.postings.size());
        JobRoutes.Posting saved = jobs.postings.values().stream().filter(p -> me.id.equals(p.userId)).findFirst().get();
        assertEquals("JobSeeker", saved.audience);
        assertEquals("برنامه‌نویس اندروید", saved.job.get("name"));
        assertEquals("کارشناس ارشد", saved.jobPosition.get("name"));
        assertEquals(provinceId("اصفهان"), saved.province.get("id"));
        assertEquals("آشنا با کاتلین و جاوا", saved.body);
        assertFalse(form.isShowing());
        RecyclerView list = rows(top.findViewById(R.id.atv_job_opps), 1);
        assertNotNull("the opportunity is not listed", StartApp.findText(list, "برنامه‌نویس اندروید"));
        RecyclerView suitable = rows(top.findViewById(R.id.atv_your_suitable_employee), 2);
        StartApp.headerSlidBack();
        for (int i = 0; i < 2; i++) {
            // the list shows one seeker at a time: a finger brings the second up
            if (i == 1) FeedJobsTest.drag(suitable, -suitable.getHeight());
            View row = suitable.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("برنامه‌نویس اندروید", ((TextView) row.findViewById(R.id.lblJobTitle)).getText().toString());
            assertEquals("اصفهان", ((TextView) row.findViewById(R.id.txtComponyLocation)).getText().toString());
        }

        // the seeker's row asks for their resume in a chat, with a link to the employer's profile
        ((ShWidgets.ShButton) suitable.getChildAt(0).findViewById(R.id.btnApplyJob)).getButton().performClick();
        Intent chat = nextStarted(top);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(java.util.Set.of(seeker.id, other.id).contains(((BaseUser) chat.getSerializableExtra("EXTRA_OPPONENT_USER")).getId()));
        String message = chat.getStringExtra("EXTRA_MESSAGE_APPLY_JOB");
        assertTrue(message, message.contains("برنامه‌نویس اندروید") && message.contains("https://"));
    }

    @Test
    public void ownerEditsTheirJobOpportunityAndKeepsItsProvince() throws Exception {
        JobRoutes.Posting offer = jobs.offer(server.store, me.id, "طراح رابط کاربری", "کارشناس", provinceId("تهران"), "طراحی اپلیکیشن موبایل");

        Activity top = StartApp.follow(StartApp.launch(JobOpportunitiesActivity.createIntent(
                RuntimeEnvironment.getApplication(), PrefStore.get(AppConfigStore.company))), 5_000);
        View row = rows(top.findViewById(R.id.atv_job_opps), 1).getChildAt(0);
        ((ShWidgets.ShButton) row.findViewById(R.id.btnEdit)).getButton().performClick();
        StartApp.idle();
        Dialog form = ShadowDialog.getLatestDialog();
        EditText description = form.findViewById(R.id.txt_des);
        assertEquals("طراحی اپلیکیشن موبایل", description.getText().toString());
        description.setText("طراحی اپلیکیشن موبایل و وب");
        ((ShWidgets.ShButton) form.findViewById(R.id.btn_job_opportunity)).getButton().performClick();
        top = StartApp.follow(top, 3_000);

        assertEquals(1, jobs.postings.size());
        assertEquals("طراحی اپلیکیشن موبایل و وب", offer.body);
        assertEquals("طراح رابط کاربری", offer.job.get("name"));
        assertEquals(provinceId("تهران"), offer.province.get("id"));
        assertFalse(form.isShowing());
        assertNotNull(StartApp.findText(rows(top.findViewById(R.id.atv_job_opps), 1), "طراحی اپلیکیشن موبایل و وب"));
    }

    private static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void jobSearchFilteredToJobSeekersListsOnlyTheirEntries() throws Exception {
        Store.Account employer = StartApp.person(server, "09122224455", "کاوه", "نیک‌نام");
        Store.Account seeker = StartApp.person(server, "09123335566", "لیلا", "صادقی");
        jobs.offer(server.store, employer.id, "طراح رابط کاربری", "کارشناس", provinceId("تهران"), "طراحی اپلیکیشن موبایل");
        jobs.seek(server.store, seeker.id, "حسابدار", provinceId("فارس"), "PARTTIME");

        FragJobOpportunityMes page = jobPage();
        RecyclerView list = rows(page.atvAutoComplete, 2);
        assertNotNull("the opportunity is not listed", StartApp.findText(list, "طراح رابط کاربری"));

        page.btnSetting.performClick();
        StartApp.idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.rdo_employer).performClick();
        StartApp.idle();
        filter.findViewById(R.id.text_ok).performClick();
        list = rows(page.atvAutoComplete, 1);

        assertFalse(filter.isShowing());
        assertNotNull("the job seeker is not listed", StartApp.findText(list, "حسابدار"));
        assertNull(StartApp.findText(list, "طراح رابط کاربری"));
        assertEquals(1, page.flwFilter.getChildCount());
    }

    /** Of two job-type chips, a finger removes one: its type leaves the search, and the other still narrows it */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void removingOneJobTypeChipKeepsTheOtherJobTypesFilter() throws Exception {
        Store.Account seeker = StartApp.person(server, "09123335566", "لیلا", "صادقی");
        jobs.seek(server.store, seeker.id, "حسابدار", provinceId("فارس"), "PARTTIME");
        jobs.seek(server.store, seeker.id, "برنامه‌نویس", provinceId("فارس"), "REMOTE");
        jobs.seek(server.store, seeker.id, "راننده", provinceId("فارس"), "FULLTIME");
        FragJobOpportunityMes page = jobPage();
        rows(page.atvAutoComplete, 3);
        // the home screen turned to its job page, as a swipe turns it
        fragment(page.requireActivity().getSupportFragmentManager(), FragHome.class).vpHomePage.setCurrentItem(1, false);

        StartApp.tap(page.btnSetting);
        StartApp.idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.chb_partTime).performClick();
        filter.findViewById(R.id.chb_remote).performClick();
        filter.findViewById(R.id.text_ok).performClick();
        rows(page.atvAutoComplete, 2);
        assertEquals(2, page.flwFilter.getChildCount());

        View remoteChip = (View) StartApp.findText(page.flwFilter, unnamed.JobTypeDto.REMOTE.getName()).getParent();
        StartApp.tap(((ViewGroup) remoteChip).getChildAt(1));
        RecyclerView list = rows(page.atvAutoComplete, 1);
        assertNotNull("the part-time job seeker is not listed", StartApp.findText(list, "حسابدار"));
        assertEquals(1, page.flwFilter.getChildCount());
    }

    /** The search text changed before the first text's answer came */
    @Test
    public void jobSearchChangedBeforeItsAnswerListsOnlyTheNewText() throws Exception {
        Store.Account employer = StartApp.person(server, "09122224455", "کاوه", "نیک‌نام");
        jobs.offer(server.store, employer.id, "طراح رابط کاربری", "کارشناس", provinceId("تهران"), "طراحی اپلیکیشن موبایل");
        jobs.offer(server.store, employer.id, "حسابدار", "کارشناس", provinceId("فارس"), "حسابداری شرکت");
        FragJobOpportunityMes page = jobPage();
        rows(page.atvAutoComplete, 2);

        // the stand-in's answers are held back (its lock) while the text is typed and changed
        synchronized (server.store) {
            page.txtSearch.setText("حسابد");
            StartApp.pause(1_500);
            page.txtSearch.setText("طراح");
            StartApp.pause(1_500);
        }
        // Robolectric's Filter publishes the page's filtering on the search's thread, where the list's layout request fails
        // and leaves the window unlaid; a device publishes it on the main thread, which lays the window out again
        page.getView().getRootView().requestLayout();
        RecyclerView list = rows(page.atvAutoComplete, 1);
        StartApp.pause(1_000);
        assertEquals(1, page.atvAutoComplete.getAdapter().getItemCount());
        assertNotNull("the new text's row is not listed", StartApp.findText(list, "طراح رابط کاربری"));
        assertNull(StartApp.findText(list, "حسابدار"));
    }

    /** Opens the main screen on its home tab, as the /main/HOME link does, and returns its job page. */
    private FragJobOpportunityMes jobPage() throws Exception {
        Activity top = StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("bottomMenu", "HOME")), 20_000);
        FragJobOpportunityMes page = fragment(((FragmentActivity) top).getSupportFragmentManager(), FragJobOpportunityMes.class);
        assertNotNull("the job opportunities page is not on the home screen", page);
        return page;
    }

    /** Runs the main looper until the screen starts another one, and returns that one's intent. */
    private static Intent nextStarted(Activity top) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            StartApp.idle();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no screen was started");
    }

    @Test
    public void appliedJobOpportunityOpensAChatWithItsPosterAndAPrefilledRequest() throws Exception {
        Store.Account employer = StartApp.person(server, "09122224455", "کاوه", "نیک‌نام");
        jobs.offer(server.store, employer.id, "طراح رابط کاربری", "کارشناس", provinceId("تهران"), "طراحی اپلیکیشن موبایل");

        FragJobOpportunityMes page = jobPage();
        RecyclerView list = rows(page.atvAutoComplete, 1);
        list.getChildAt(0).findViewById(R.id.conlProject).performClick();
        Activity top = StartApp.launch(nextStarted(page.getActivity()));
        assertEquals(JobOpportunitiesDetailActivity.class, top.getClass());
        assertEquals("طراح رابط کاربری", ((TextView) top.findViewById(R.id.txt_job_title)).getText().toString());
        assertEquals("کاوه نیک‌نام", ((TextView) top.findViewById(R.id.txt_company_name)).getText().toString());
        assertEquals("تهران", ((TextView) top.findViewById(R.id.txt_company_location)).getText().toString());

        top.findViewById(R.id.btn_apply).performClick();
        Intent chat = nextStarted(top);

        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(employer.id, ((BaseUser) chat.getSerializableExtra("EXTRA_OPPONENT_USER")).getId());
        assertTrue(chat.getStringExtra("EXTRA_MESSAGE_APPLY_JOB").contains("طراح رابط کاربری"));

        // the link library calls back again on its retries: still one chat and one request sent;
        // the send's answer comes after the reload's, and the request is listed once
        server.store.heldBack = (path, answer) -> path.endsWith("sendMessageTo");
        top = StartApp.follow(StartApp.launch(chat), 8_000);
        assertEquals(1, MessageRoutes.of(server.store).messages.size());
        java.util.List<ConversationItem> items = ((ChatActivity) top).presenter.getDataSource().getItems();
        assertEquals(2, items.size());
        assertTrue(((ChatMessage) items.get(0)).body.contains("طراح رابط کاربری"));
        assertTrue("the request is not under its date", items.get(1) instanceof DateStampItem);
    }

    /** On a phone's screen the job and province chips leave the save button in reach */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void jobSeekerAddsAJobHuntingEntryAndSeesTheJobsThatSuitIt() throws Exception {
        Store.Account employer = StartApp.person(server, "09122224455", "کاوه", "نیک‌نام");
        jobs.offer(server.store, employer.id, "حسابدار", "کارشناس", provinceId("فارس"), "حسابداری شرکت پخش");
        jobs.offer(server.store, employer.id, "حسابدار", "کارشناس", provinceId("تهران"), "حسابداری دفتر مرکزی");

        Activity top = StartApp.follow(StartApp.launch(JobHuntingActivity.createIntent(
                RuntimeEnvironment.getApplication(), PrefStore.get(AppConfigStore.company))), 5_000);
        top.findViewById(R.id.btnAddJobHunting).performClick();
        StartApp.idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        pick(form.findViewById(R.id.aclSearchJobTitle), "حسابدار", "حسابدار");
        // a second province picked after typing again
        pick(form.findViewById(R.id.aclSearchProvince), "خراسان", "خراسان جنوبی");
        pick(form.findViewById(R.id.aclSearchProvince), "فارس", "فارس");
        assertEquals(2, ((ViewGroup) form.findViewById(R.id.flwProvince)).getChildCount());
        form.findViewById(R.id.chbFullTime).performClick();
        StartApp.tap(form.findViewById(R.id.btnAddJob));
        top = StartApp.follow(top, 5_000);

        assertEquals(3, jobs.postings.size());
        JobRoutes.Posting saved = jobs.postings.values().stream().filter(p -> me.id.equals(p.userId)).findFirst().get();
        assertEquals("Employer", saved.audience);
        assertEquals("حسابدار", saved.jobs.get(0).get("name"));
        assertEquals(provinceId("خراسان جنوبی"), saved.provinces.get(0).get("id"));
        assertEquals(provinceId("فارس"), saved.provinces.get(1).get("id"));
        assertEquals(java.util.List.of("FULLTIME"), saved.jobTypes);
        assertFalse(form.isShowing());
        rows(top.findViewById(R.id.atvJobHunting), 1);
        RecyclerView suitable = rows(top.findViewById(R.id.atvYourSuitableJob), 1);
        assertNotNull("the suitable job is not listed", StartApp.findText(suitable, "حسابداری شرکت پخش"));

        // its apply sends the poster the request in a chat
        ((ShWidgets.ShButton) suitable.getChildAt(0).findViewById(R.id.btnApplyJob)).getButton().performClick();
        Intent chat = nextStarted(top);
        assertEquals(employer.id, ((BaseUser) chat.getSerializableExtra("EXTRA_OPPONENT_USER")).getId());
        assertTrue(chat.getStringExtra("EXTRA_MESSAGE_APPLY_JOB").contains("حسابدار"));
    }

    @Test
    public void jobHuntingEntryWithoutAJobTypeShowsNoneOfAnotherRowsTypes() throws Exception {
        Store.Account employer = StartApp.person(server, "09122224455", "کاوه", "نیک‌نام");
        jobs.offer(server.store, employer.id, "حسابدار", "کارشناس", provinceId("فارس"), "حسابداری شرکت پخش");
        jobs.seek(server.store, me.id, "حسابدار", provinceId("تهران"), "FULLTIME");

        Activity top = StartApp.follow(StartApp.launch(JobHuntingActivity.createIntent(
                RuntimeEnvironment.getApplication(), PrefStore.get(AppConfigStore.company))), 5_000);
        rows(top.findViewById(R.id.atvJobHunting), 1);
        top.findViewById(R.id.btnAddJobHunting).performClick();
        StartApp.idle();
        Dialog form = ShadowDialog.getLatestDialog();
        pick(form.findViewById(R.id.aclSearchJobTitle), "حسابدار", "حسابدار");
        pick(form.findViewById(R.id.aclSearchProvince), "فارس", "فارس");
        form.findViewById(R.id.btnAddJob).performClick();
        top = StartApp.follow(top, 5_000);
        RecyclerView list = rows(top.findViewById(R.id.atvJobHunting), 2);

        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            boolean typeless = StartApp.findText(row, "فارس") != null;
            assertEquals(typeless ? 0 : 1, ((ViewGroup) row.findViewById(R.id.flwJobType)).getChildCount());
        }
    }

    @Test
    public void employerChosenInTheShareSheetOpensTheirOwnJobOpportunities() throws Exception {
        FragJobOpportunityMes page = jobPage();
        page.txtShareYourJobOpportunity.performClick();
        StartApp.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the requester sheet is not shown", sheet != null && sheet.isShowing());
        sheet.findViewById(R.id.rdo_recruites).performClick();
        StartApp.idle();
        sheet.findViewById(R.id.lbl_dismiss_bottom_sheet).performClick();
        Intent next = nextStarted(page.getActivity());

        assertEquals(JobOpportunitiesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(me.id, ((BaseUser) next.getSerializableExtra("EXTRA_BASE_USER_DTO")).getId());
        Activity top = StartApp.launch(next);
        assertEquals(View.VISIBLE, top.findViewById(R.id.btn_add_job_opportunities).getVisibility());
    }

    /** The job opportunities link lands on the home screen's job page. */
    @Test
    public void jobOpportunitiesLinkOpensTheHomeScreensJobPage() throws Exception {
        // home screens that earlier tests left open still listen on the bus the link posts to
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Activity top = StartApp.openLink("jobsapp:///ShowJobOpportunities", 20_000);
        // the home pager turns a second after the screen hears of the link
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        FragHome home = fragment(((FragmentActivity) top).getSupportFragmentManager(), FragHome.class);
        assertEquals(1, home.vpHomePage.getCurrentItem());
    }

    @Test
    public void anotherUsersJobOpportunityIsReportedFromTheirList() throws Exception {
        Store.Account employer = StartApp.person(server, "09122224455", "کاوه", "نیک‌نام");
        JobRoutes.Posting offer = jobs.offer(server.store, employer.id, "طراح رابط کاربری", "کارشناس", provinceId("تهران"), "طراحی اپلیکیشن موبایل");
        BaseUser employerProfile = StartApp.summary(employer);

        Activity top = StartApp.follow(StartApp.launch(JobOpportunitiesActivity.createIntent(
                RuntimeEnvironment.getApplication(), employerProfile)), 5_000);
        View row = rows(top.findViewById(R.id.atv_job_opps), 1).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.btnRemove).getVisibility());
        DropDownMenu menu = row.findViewById(R.id.ddmJob);
        menu.performClick();
        StartApp.idle();
        menu.menuLayout.findViewById(R.id.mnSubMenuReport).performClick();
        StartApp.follow(top, 3_000);

        assertEquals(1, jobs.reports.size());
        assertEquals(offer.id, jobs.reports.get(0).get("jobOpportunityId"));
        assertEquals(me.id, jobs.reports.get(0).get("reporter"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(top.getString(R.string.operation_successful)));
    }

    @Test
    public void ownerRemovesTheirJobOpportunityFromTheList() throws Exception {
        jobs.offer(server.store, me.id, "طراح رابط کاربری", "کارشناس", provinceId("تهران"), "طراحی اپلیکیشن موبایل");

        Activity top = StartApp.follow(StartApp.launch(JobOpportunitiesActivity.createIntent(
                RuntimeEnvironment.getApplication(), PrefStore.get(AppConfigStore.company))), 5_000);
        View row = rows(top.findViewById(R.id.atv_job_opps), 1).getChildAt(0);
        ((ShWidgets.ShButton) row.findViewById(R.id.btnRemove)).getButton().performClick();
        StartApp.follow(top, 3_000);

        assertTrue(jobs.postings.isEmpty());
        assertEquals(0, ((AutoLoadingView) top.findViewById(R.id.atv_job_opps)).getAdapter().getItemCount());
    }

    @Test
    public void jobSeekerRemovesTheirJobHuntingEntry() throws Exception {
        jobs.seek(server.store, me.id, "حسابدار", provinceId("فارس"));

        Activity top = StartApp.follow(StartApp.launch(JobHuntingActivity.createIntent(
                RuntimeEnvironment.getApplication(), PrefStore.get(AppConfigStore.company))), 5_000);
        View row = rows(top.findViewById(R.id.atvJobHunting), 1).getChildAt(0);
        ((ShWidgets.ShButton) row.findViewById(R.id.btnRemove)).getButton().performClick();
        StartApp.follow(top, 3_000);

        assertTrue(jobs.postings.isEmpty());
        assertEquals(0, ((AutoLoadingView) top.findViewById(R.id.atvJobHunting)).getAdapter().getItemCount());
    }
}
