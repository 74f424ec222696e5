package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldario.shaludeh.ui.base.DeepLinkHandlerActivity;
import com.caldario.shaludeh.ui.completeProfile.CompleteProfileActivity;
import com.caldario.shaludeh.ui.completeProfileFlipView.CompleteProfileFlipActivity;
import com.caldario.shaludeh.ui.contactus.ContactUsActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.educationHistory.EducationHistoryActivity;
import com.caldario.shaludeh.ui.instagram.InstagramCrawlingDialog;
import com.caldario.shaludeh.ui.languageSkill.LanguageSkillActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.portfolioItem.PortfolioItemActivity;
import com.caldario.shaludeh.ui.privacyPolicy.PrivacyPolicyActivity;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;
import com.caldario.shaludeh.ui.skills.SkillActivity;
import com.caldario.shaludeh.ui.userFavarities.UserFavoritesActivity;
import com.caldario.shaludeh.ui.userInterestSubject.UserInterestSubjectActivity;
import com.caldario.shaludeh.ui.userprofile.CustomDialogProgressProfile;
import com.caldario.shaludeh.ui.userprofile.FragBottomSheetUserProfile;
import com.caldario.shaludeh.ui.userprofile.FragmentUserProfile;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.caldario.shaludeh.ui.workExperience.WorkExperienceActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets;
import com.rey.material.widget.Spinner;

import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.FeedRoutes;
import server.FollowRoutes;
import server.ProfileRoutes;
import server.Store;
import server.StubServer;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppConfigStore;
import unnamed.EducationGrade;
import unnamed.Industry;
import unnamed.PrefStore;
import unnamed.ProfileCompletionStep;
import unnamed.ProgressItem;

/**
 * The profile jobs (PROF-*), driven through the app's own screens against the stand-in server,
 * as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private StubServer server;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        me = signIn("09121112233", "مریم", "احمدی");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A verified account, signed in the way LoginPresenter.handleLoginResult stores a login. */
    private Store.Account signIn(String mobile, String firstName, String lastName) {
        Store.Account account = StartApp.person(server, mobile, firstName, lastName);
        StartApp.signIn(server, account);
        // the login then syncs the lookup lists (education grades, provinces, ...)
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
        return account;
    }

    private Activity openProfile(Store.Account account) throws Exception {
        Activity top = StartApp.launch(UserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(account)));
        return StartApp.follow(top, 10_000);
    }

    /** Runs what the main looper has queued (ButterKnife takes clicks again only after that). */

    private static String text(Activity top, int id) {
        return text(top.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * By the profile link, as the follow announcement opens it; a finger endorses one of their two skills,
     * the profile opened again by the link shows the row endorsed with its count, and a finger takes it back
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void anotherUsersProfileByLinkShowsTheirNameAndBiographyWithAFollowButton() throws Exception {
        Store.Account other = StartApp.person(server, "09351234567", "علی", "رضایی");
        other.bio = "برنامه‌نویس اندروید";
        addLanguages(other);
        List<Map<String, Object>> skills = ProfileRoutes.of(server.store, other.id).skills;
        for (String title : List.of("Kotlin", "Figma")) {
            skills.add(Store.item("objectId", "s-" + title, "title", title, "detail", Store.item("id", "c-" + title, "name", title, "title", title), "endorseCount", 2, "endorsed", false));
        }
        for (String mobile : List.of("09131234567", "09131234568")) {
            Store.Account follower = StartApp.person(server, mobile, "سینا", "کاظمی");
            FollowRoutes.of(server.store).follows.computeIfAbsent(follower.id, k -> new java.util.LinkedHashSet<>()).add(other.id);
        }

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jobsapp:///profile/" + other.id))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkHandlerActivity.class);
        Activity top = StartApp.follow(StartApp.launch(link), 10_000);

        assertEquals(UserProfileActivity.class, top.getClass());
        assertEquals("علی رضایی", text(top, R.id.txtFullName));
        assertEquals(other.bio, text(top, R.id.txtBiographyText));
        assertEquals(View.VISIBLE, top.findViewById(R.id.btnFollow).getVisibility());
        assertTrue(top.findViewById(R.id.imgEditBiography).getVisibility() != View.VISIBLE);
        assertEquals("2", text(top, R.id.lblFollowerCount));
        assertEquals(2, languageRows(top));
        for (int owners : new int[]{R.id.profileProgress, R.id.btnShareResume, R.id.btnCreateWebSite, R.id.btnShowWebSite}) {
            assertFalse(top.findViewById(owners).isShown());
        }

        // the rate button's first-visit hint covers the screen until it hides itself
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        androidx.recyclerview.widget.RecyclerView list = skillList(top);
        for (boolean endorse : new boolean[]{true, false}) {
            if (!endorse) {
                top = StartApp.follow(StartApp.launch(link), 10_000);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
                list = skillList(top);
                assertTrue("the endorsed row is not checked", ((android.widget.Checkable) list.findViewHolderForAdapterPosition(0).itemView).isChecked());
                assertEquals(top.getString(R.string.endorse_count, "3"), text(list.findViewHolderForAdapterPosition(0).itemView, R.id.lblCountSkillEndorses));
            }
            StartApp.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabSkill));
            StartApp.until(server, () -> skills.get(0).get("endorsers") != null && ((List<?>) skills.get(0).get("endorsers")).contains(me.id) == endorse, 5_000);
            assertEquals("the skill's endorsers on the stand-in", endorse ? List.of(me.id) : List.of(), skills.get(0).get("endorsers"));
            assertEquals(endorse ? 3 : 2, skills.get(0).get("endorseCount"));
            StartApp.idle();
            assertEquals(top.getString(R.string.endorse_count, endorse ? "3" : "2"), text(list.findViewHolderForAdapterPosition(0).itemView, R.id.lblCountSkillEndorses));
        }
        assertEquals(2, skills.get(1).get("endorseCount"));

        // an endorsement that fails (the skill gone from the catalogue) leaves the row unchecked, so the tap
        // after the skill is back endorses it again
        Object detail = skills.get(0).put("detail", Store.item("id", "gone"));
        int toasts = ShadowToast.shownToastCount();
        StartApp.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabSkill));
        StartApp.until(server, () -> ShadowToast.shownToastCount() > toasts, 5_000);
        StartApp.idle();
        assertFalse("the failed endorsement left the row checked", ((android.widget.Checkable) list.findViewHolderForAdapterPosition(0).itemView).isChecked());
        skills.get(0).put("detail", detail);
        StartApp.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabSkill));
        StartApp.until(server, () -> !((List<?>) skills.get(0).get("endorsers")).isEmpty(), 5_000);
        assertEquals(List.of(me.id), skills.get(0).get("endorsers"));
    }

    /** On the owner's profile: the languages card lays out each language */
    @Test
    public void ownProfileShowsTwoLanguages() throws Exception {
        addLanguages(me);
        assertEquals(2, languageRows(openProfile(me)));
    }

    private void addLanguages(Store.Account account) {
        List<Map<String, Object>> languages = ProfileRoutes.of(server.store, account.id).languages;
        languages.add(Store.item("id", "l1", "title", "ENGLISH", "level", "ADVANCED"));
        languages.add(Store.item("id", "l2", "title", "ARABIC", "level", "ELEMENTARY"));
    }

    /** An empty list opens the language form at once */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsALanguageThatTheServerKeeps() throws Exception {
        StartApp.follow(StartApp.launch(LanguageSkillActivity.createIntent(RuntimeEnvironment.getApplication(), StartApp.summary(me))), 5_000);
        Dialog form = ShadowDialog.getLatestDialog();
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.acl_skill_title)).setText("انگلیسی");
        ((com.rey.material.widget.RadioButton) form.findViewById(R.id.rdo_advance)).setChecked(true);
        StartApp.tap(form.findViewById(R.id.btn_save_profile));
        StartApp.until(server, () -> !form.isShowing(), 5_000);

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).languages;
        assertEquals(1, saved.size());
        assertEquals("ENGLISH", saved.get(0).get("title"));
        assertEquals("ADVANCED", saved.get(0).get("level"));
        assertFalse(form.isShowing());
    }

    /** The rows the profile's languages card lays out. */
    private static int languageRows(Activity top) {
        View list = top.findViewById(R.id.LanguageSkillListView).findViewById(R.id.atvLanguageSkills);
        return ((AutoLoadingView) list).getRecyclerView().getChildCount();
    }

    /** The list of the profile's skills card. */
    private static androidx.recyclerview.widget.RecyclerView skillList(Activity top) {
        return ((AutoLoadingView) top.findViewById(R.id.skillsListViewUserProfile).findViewById(R.id.atvSkills)).getRecyclerView();
    }

    private static FragmentUserProfile profileOf(Activity top) {
        return (FragmentUserProfile) ((FragmentActivity) top).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void wizardStoresNamesGenderJobProvinceAndTheUploadedAvatar() throws Exception {
        // people's job titles: 20 hold «کارشناس» and 23 «مدیر»; 23 more industries, the last 13 «صنایع», synced at login
        ProfileRoutes.Sections other = ProfileRoutes.of(server.store, StartApp.person(server, "09121119900", "رضا", "کریمی").id);
        for (int i = 1; i <= 23; i++) {
            if (i <= 20) other.experiences.add(Store.item("id", "k" + i, "jobTitle", Store.item("id", "k" + i, "name", "کارشناس " + i)));
            other.experiences.add(Store.item("id", "m" + i, "jobTitle", Store.item("id", "m" + i, "name", "مدیر " + i)));
            String industry = i <= 10 ? "صنف " + i : "صنایع " + i;
            server.store.industryCategories.add(Store.item("id", "ic" + i, "title", industry, "name", industry));
        }
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
        Activity top = StartApp.launch(CompleteProfileFlipActivity.newIntent(RuntimeEnvironment.getApplication(), PrefStore.get(AppConfigStore.user)));
        ((EditText) top.findViewById(R.id.txt_user_name)).setText("maryam_ahmadi");
        ((EditText) top.findViewById(R.id.txt_first_name)).setText("مریم");
        ((EditText) top.findViewById(R.id.txt_last_name)).setText("احمدی‌نژاد");
        ((HintableSpinner) top.findViewById(R.id.spn_gender)).setSelection(1); // زن
        top.findViewById(R.id.btn_next).performClick();
        StartApp.idle();
        AutoCompleteWithLoader<?> job = top.findViewById(R.id.acl_job);
        JobJobsTest.listedOnce(job, "کارشناس", 20);
        // a finger picks the last title, which closes the list, then types another
        androidx.recyclerview.widget.RecyclerView titles = job.getAutoLoadingView().getRecyclerView();
        StartApp.tap(titles.getChildAt(titles.getChildCount() - 1));
        JobJobsTest.listedOnce(job, "مدیر", 23);
        job.setText("طراح گرافیک");
        JobJobsTest.listedOnce(top.findViewById(R.id.acl_industry_category), "صنایع", 13);
        pickSuggestion(top, top.findViewById(R.id.acl_industry_category), "هنر و رسانه");
        JobJobsTest.listedOnce(top.findViewById(R.id.acl_province), "س", 10);
        pickSuggestion(top, top.findViewById(R.id.acl_province), "اصفهان");
        assertTrue("the avatar button shows no icon", ((com.rey.material.widget.FloatingActionButton) top.findViewById(R.id.fab_image_picker)).getIcon() != null);
        StartApp.tap(top.findViewById(R.id.fab_image_picker));
        StartApp.pickImage(top, "avatar.png");
        top.findViewById(R.id.btn_complete_register).performClick();
        StartApp.follow(top, 10_000);

        assertEquals("maryam_ahmadi", me.username);
        assertEquals("احمدی‌نژاد", me.lastName);
        assertEquals("طراح گرافیک", me.title);
        Map<String, Object> details = ProfileRoutes.of(server.store, me.id).details;
        assertEquals("FEMALE", details.get("gender"));
        assertEquals("اصفهان", ((Map<?, ?>) details.get("province")).get("name"));
        assertEquals("هنر و رسانه", ((Map<?, ?>) details.get("industryCategory")).get("name"));
        assertEquals(server.store.industryCategories.stream().filter(c -> "هنر و رسانه".equals(c.get("name"))).findFirst().get().get("id"),
                ((Map<?, ?>) details.get("industryCategory")).get("id"));
        assertTrue("the avatar was not uploaded", me.avatarUrl != null && server.store.files.size() == 1);
        assertTrue(top.isFinishing());
        ProgressItem step = null;
        for (ProgressItem item : profileOf(openProfile(me)).progressItems) if (item.getStep() == ProfileCompletionStep.COMPLETE_PROFILE) step = item;
        assertTrue("the completion does not count the wizard", step.isCompleted());
    }

    @Test
    public void ownerEditsPersonalInfoFromTheProfile() throws Exception {
        Activity profile = openProfile(me);
        profile.findViewById(R.id.imgEditProfile).performClick();
        Activity top = StartApp.follow(profile, 5_000);
        assertEquals(CompleteProfileActivity.class, top.getClass());
        assertEquals("احمدی", ((EditText) top.findViewById(R.id.txt_last_name)).getText().toString());
        // a picture over the server's size limit gets the size message
        StartApp.pickMenuItem(top.findViewById(R.id.ddm_set_picture), top.getString(R.string.profile_menu_change_avatar));
        StartApp.pickImage(top, StartApp.PICKED_WIDTH, StartApp.PICKED_HEIGHT, 11 << 20, "large.png");
        StartApp.until(server, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("حجم تصویر بیش از حد مجاز است"), 5_000);
        assertTrue("no size message", String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("حجم تصویر بیش از حد مجاز است"));
        // a username that the pattern refuses gets its message
        EditText username = top.findViewById(R.id.txt_user_name);
        String own = username.getText().toString();
        username.setText("9ahmadi");
        StartApp.follow(top, 5_000);
        assertEquals(top.getString(R.string.username_incorrect),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) top.findViewById(R.id.inpt_user_name)).getError()));
        username.setText(own);
        ((EditText) top.findViewById(R.id.txt_last_name)).setText("احمدی‌فر");
        ((HintableSpinner) top.findViewById(R.id.spn_gender)).setSelection(0); // مرد
        ((AutoCompleteWithLoader<?>) top.findViewById(R.id.acl_job)).setText("مدیر فروش");
        ((AutoCompleteWithLoader<?>) top.findViewById(R.id.acl_industry_category)).setText("بازرگانی و فروش");
        pickSuggestion(top, top.findViewById(R.id.acl_province), "فارس");
        top.findViewById(R.id.normal_view_complete_profile).performClick();
        StartApp.follow(top, 5_000);

        assertEquals("احمدی‌فر", me.lastName);
        assertEquals("مدیر فروش", me.title);
        assertEquals("MALE", ProfileRoutes.of(server.store, me.id).details.get("gender"));
        assertEquals("فارس", ((Map<?, ?>) ProfileRoutes.of(server.store, me.id).details.get("province")).get("name"));
        assertTrue(top.isFinishing());
        assertEquals("مریم احمدی‌فر", text(profile, R.id.txtFullName));

        // opened again, the form shows the words; a changed last name alone keeps them on the server
        profile.findViewById(R.id.imgEditProfile).performClick();
        top = StartApp.follow(profile, 5_000);
        assertEquals("مدیر فروش", ((AutoCompleteWithLoader<?>) top.findViewById(R.id.acl_job)).getText().toString());
        assertEquals("بازرگانی و فروش", ((AutoCompleteWithLoader<?>) top.findViewById(R.id.acl_industry_category)).getText().toString());
        assertEquals("فارس", ((AutoCompleteWithLoader<?>) top.findViewById(R.id.acl_province)).getText().toString());
        ((EditText) top.findViewById(R.id.txt_last_name)).setText("احمدی");
        Map<String, Object> details = ProfileRoutes.of(server.store, me.id).details;
        synchronized (server.store) {
            details.remove("province"); // only the province id that the form sends puts it back
        }
        top.findViewById(R.id.normal_view_complete_profile).performClick();
        StartApp.follow(top, 5_000);
        assertEquals("احمدی", me.lastName);
        assertEquals("مدیر فروش", me.title);
        assertEquals("بازرگانی و فروش", ((Map<?, ?>) details.get("industryCategory")).get("name"));
        assertEquals("فارس", ((Map<?, ?>) details.get("province")).get("name"));
    }

    /** Changing the avatar, and on a phone the avatar from the dashboard sheet that the main screen opens with */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerSetsAWallpaperThatTheProfileShowsAndAnAvatar() throws Exception {
        Activity top = openProfile(me);
        StartApp.pickWallpaper(top, R.string.profile_menu_change_wallpaper);

        Map<?, ?> wallpaper = (Map<?, ?>) ProfileRoutes.of(server.store, me.id).details.get("wallpaper");
        assertTrue("no wallpaper stored", wallpaper != null && server.store.files.containsKey(wallpaper.get("id")));
        top = openProfile(me);
        assertEquals(wallpaper.get("url"), profileOf(top).profileDetails.getWallpaper().getUrl());

        Activity main = StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())), 20_000);
        StartApp.tap(main.findViewById(R.id.fabSelectAvatar));
        StartApp.pickImage(main, "avatar.png");
        StartApp.until(server, () -> me.avatarUrl != null, 5_000);
        assertTrue("the avatar is not the new file", StartApp.isUploadedFile(server, me.avatarUrl));
        StartApp.until(server, () -> StartApp.drawsPicked(main.findViewById(R.id.img_user_profile)), 5_000);
        // a second later the app shows the profile tab: the owner's profile, with its picture menu
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        StartApp.until(server, () -> main.findViewById(R.id.ddmWallPaperPicker) != null, 5_000);
        assertTrue("the profile tab shows no profile", main.findViewById(R.id.ddmWallPaperPicker).isShown());
        assertTrue("the bar's profile button keeps the old picture", StartApp.drawsPicked(main.findViewById(R.id.img_user_profile)));
        // the next start's main screen draws it on the bar's profile button and on the drawer's own row
        Activity next = StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())), 20_000);
        StartApp.openDrawer(next);
        View own = FollowJobsTest.row(next.getWindow().getDecorView(), R.id.al_user_list, "مریم احمدی");
        StartApp.until(server, () -> StartApp.drawsPicked(own.findViewById(R.id.avr_selective_profile)), 3_000);
        assertTrue("the new bar shows the old picture", StartApp.drawsPicked(next.findViewById(R.id.img_user_profile)));
        assertTrue("the drawer's own row shows the old picture", StartApp.drawsPicked(own.findViewById(R.id.avr_selective_profile)));
    }

    @Test
    public void ownerPicksTwoInterestSubjectsOfAnIndustry() throws Exception {
        Map<String, Object> it = server.store.industryCategories.get(0);
        Industry category = Industry.builder().id((String) it.get("id")).title((String) it.get("title")).build();
        Activity top = StartApp.follow(StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), UserInterestSubjectActivity.class)
                .putExtra("Industry_Category", category)), 5_000);
        AutoLoadingView grid = top.findViewById(R.id.atvFavorites);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getRecyclerView().getChildAt(0).findViewById(R.id.fab_add_item).performClick();
        grid.getRecyclerView().getChildAt(2).performClick();
        StartApp.idle();
        top.findViewById(R.id.btn_done).performClick();
        StartApp.follow(top, 5_000);

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).subjects;
        assertEquals(2, saved.size());
        assertEquals(text(grid.getRecyclerView().getChildAt(0), R.id.lbl_item_title), saved.get(0).get("title"));
        assertEquals(text(grid.getRecyclerView().getChildAt(2), R.id.lbl_item_title), saved.get(1).get("title"));
        assertTrue(top.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsEditsAndRemovesPortfolioItems() throws Exception {
        Activity top = openPortfolio();
        // an empty portfolio opens the add form at once; the add button opens it again
        savePortfolioItem(top, "طراحی لوگو");
        StartApp.tap(top.findViewById(R.id.btnPortFolio));
        savePortfolioItem(top, "طراحی وب‌سایت");
        AutoLoadingView list = top.findViewById(R.id.atv_portFolio);
        assertEquals(2, list.getAdapter().getItemCount());
        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).portfolio;
        assertEquals("طراحی لوگو", saved.get(0).get("title"));

        StartApp.tap(list.getRecyclerView().getChildAt(0).findViewById(R.id.imgEdit));
        savePortfolioItem(top, "طراحی لوگوی شرکت");
        assertEquals(2, saved.size());
        assertEquals("طراحی لوگوی شرکت", saved.get(0).get("title"));
        assertEquals("طراحی لوگوی شرکت", text(list.getRecyclerView().getChildAt(0), R.id.txtPortfolioItem));

        StartApp.tap(list.getRecyclerView().getChildAt(1).findViewById(R.id.imgRemove));
        StartApp.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        StartApp.follow(top, 5_000);
        assertEquals(1, saved.size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** An item edited in its title alone keeps the picture and the date it had */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void anItemEditedInItsTitleAloneKeepsItsPictureAndDate() throws Exception {
        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).portfolio;
        List<Map<String, Object>> images = List.of(Store.item("url", server.store.baseUrl + "/file/get/logo.png"));
        saved.add(Store.item("id", "p1", "title", "طراحی لوگو", "date", 1_600_000_000_000L, "images", images));
        Activity top = openPortfolio();
        AutoLoadingView list = top.findViewById(R.id.atv_portFolio);
        StartApp.tap(list.getRecyclerView().getChildAt(0).findViewById(R.id.imgEdit));
        StartApp.idle();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.txtPortfolio)).setText("طراحی لوگوی شرکت");
        ((ShWidgets.ShButton) form.findViewById(R.id.btnAddPortfolio)).getButton().performClick();
        StartApp.follow(top, 5_000);

        assertFalse("the form is still open", form.isShowing());
        assertEquals("طراحی لوگوی شرکت", saved.get(0).get("title"));
        assertEquals(images, saved.get(0).get("images"));
        assertEquals(1_600_000_000_000L, saved.get(0).get("date"));
    }

    /** Instagram import, from the recent-activity box and the portfolio card of a new account's profile on the main screen, as a finger reaches them */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerImportsTwoInstagramPostsIntoPostsAndThePortfolio() throws Exception {
        Activity main = StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())), 20_000), top = main;
        StartApp.tap(top.findViewById(R.id.imgClose)); // the dashboard that the main screen opens with
        // the edit button's first-visit hint covers the screen until it hides itself
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        swipeUp(top);
        // the recent-activity box's post button opens the post editor; its Instagram button asks for
        // the account, whose crawl the crawler's cancel ends
        View recent = top.findViewById(R.id.shmRecentActivity);
        tapWord(recent.findViewById(R.id.btnPost));
        assertEquals(com.caldario.shaludeh.ui.post.PostActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        tapWord(recent.findViewById(R.id.btnGetFromInstagram));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.txtUsername)).setText("maryam.design");
        tapWord(ask.findViewById(R.id.txtEnter));
        Dialog crawl = ShadowDialog.getLatestDialog();
        assertTrue(crawl instanceof InstagramCrawlingDialog);
        tapWord(crawl.findViewById(R.id.btn_dismiss));
        assertFalse(crawl.isShowing());

        // two posts imported into posts, each with its picture
        top = importTwoPosts(main, recent.findViewById(R.id.btnGetFromInstagram));
        List<FeedRoutes.Issue> posts = new java.util.ArrayList<>(FeedRoutes.of(server.store).issues.values());
        assertEquals(2, posts.size());
        for (FeedRoutes.Issue post : posts) {
            assertEquals(me.id, post.authorId);
            assertEquals(1, post.images.size());
        }

        top = importTwoPosts(main, main.findViewById(R.id.portFolioListview).findViewById(R.id.instaButtonView));
        // the import opens the portfolio screen again, which lists them
        assertEquals(PortfolioItemActivity.class, top.getClass());
        assertEquals(2, ((AutoLoadingView) top.findViewById(R.id.atv_portFolio)).getAdapter().getItemCount());

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).portfolio;
        assertEquals(2, saved.size());
        assertEquals(java.util.Set.of("پوستر جشنواره", "لوگوی کافه"),
                java.util.Set.of(saved.get(0).get("description"), saved.get(1).get("description")));
    }

    /** Asks for the Instagram account with the button, hands the crawler its page of five posts, ticks the first two and sends them by finger. */
    private Activity importTwoPosts(Activity top, View instagramButton) throws Exception {
        StartApp.tap(instagramButton);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.txtUsername)).setText("maryam.design");
        tapWord(ask.findViewById(R.id.txtEnter));
        InstagramCrawlingDialog crawler = (InstagramCrawlingDialog) ShadowDialog.getLatestDialog();
        // what the profile page's text holds, as the WebView hands it to the page bridge
        String edge = "{\"node\":{\"id\":\"%s\",\"display_url\":\"%s/file/get/%s.jpg\",\"taken_at_timestamp\":1700000000,"
                + "\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"%s\"}}]}}}";
        String[] captions = {"پوستر جشنواره", "لوگوی کافه", "بنر نمایشگاه", "کارت ویزیت", "منوی رستوران"};
        StringBuilder edges = new StringBuilder();
        for (int i = 0; i < captions.length; i++) edges.append(i > 0 ? "," : "").append(String.format(edge, 11 + i, server.url(), 11 + i, captions[i]));
        crawler.new HtmlViewerBridge(top).showHTML("<html><script>window._sharedData = {\"entry_data\":{\"ProfilePage\":[{\"graphql\":"
                + "{\"user\":{\"edge_owner_to_timeline_media\":{\"edges\":[" + edges + "]}}}}]}};</script></html>");
        Thread.sleep(500);
        StartApp.idle();
        crawler.findViewById(R.id.btn_continue).performClick();
        top = StartApp.follow(top, 5_000);
        AutoLoadingView picker = top.findViewById(R.id.atvInstaPost);
        assertEquals(5, picker.getAdapter().getItemCount());
        picker.getRecyclerView().getChildAt(0).performClick();
        picker.getRecyclerView().getChildAt(1).performClick();
        StartApp.idle();
        StartApp.tap(top.findViewById(R.id.btnSendInstaPost));
        return StartApp.follow(top, 5_000);
    }

    /** A finger's swipe up across the middle of the window, as a person scrolls a page. */
    static void swipeUp(Activity top) {
        View root = top.getWindow().getDecorView();
        int x = root.getWidth() / 2, from = root.getHeight() * 3 / 5;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, from - i * 15, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 250, android.view.MotionEvent.ACTION_UP, x, from - 300, 0));
        StartApp.idle();
    }

    /** Taps the button as a finger does, once it shows its word. */
    private static void tapWord(View button) {
        assertFalse("a button without a word", ((TextView) button).getText().toString().trim().isEmpty());
        StartApp.tap(button);
    }

    /** The portfolio screen, opened from the owner's profile card. */
    private Activity openPortfolio() throws Exception {
        Activity profile = openProfile(me);
        StartApp.tap(profile.findViewById(R.id.portFolioListview).findViewById(R.id.portfolioButtonView));
        Activity top = StartApp.follow(profile, 5_000);
        assertEquals(PortfolioItemActivity.class, top.getClass());
        return top;
    }

    /** Fills the open portfolio form with a title and a picked image and saves it. */
    private static void savePortfolioItem(Activity top, String title) throws Exception {
        StartApp.idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("no portfolio form", form != null && form.isShowing());
        ((EditText) form.findViewById(R.id.txtPortfolio)).setText(title);
        form.findViewById(R.id.fabImagePicker).performClick();
        // the gallery pick and then the crop, each through the result-holder screen
        StartApp.pickImage(top, "work.png");
        Activity holder = StartApp.holder(top);
        ShadowActivity.IntentForResult crop = shadowOf(holder).getNextStartedActivityForResult();
        // the crop screen keeps the whole picture
        Uri output = crop.intent.getParcelableExtra("CROP_IMAGE_EXTRA_OUTPUT");
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(holder).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", output));
        StartApp.follow(top, 3_000);
        ((ShWidgets.ShButton) form.findViewById(R.id.btnAddPortfolio)).getButton().performClick();
        StartApp.follow(top, 5_000);
        assertFalse(form.isShowing());
    }

    /** Types into an auto-complete field and picks the first suggestion offered. */
    private static void pickSuggestion(Activity top, AutoCompleteWithLoader<?> field, String typed) throws Exception {
        field.getEditTextView().setText(typed);
        StartApp.follow(top, 3_000);
        androidx.recyclerview.widget.RecyclerView suggestions = field.atvAutoComplete.getRecyclerView();
        assertTrue("no suggestion for " + typed, suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
        StartApp.idle();
    }

    @Test
    public void ownerEditsTheBiographyAndTheServerKeepsIt() throws Exception {
        me.bio = "کارشناس فروش";
        Activity top = openProfile(me);
        assertEquals(View.VISIBLE, top.findViewById(R.id.imgEditBiography).getVisibility());

        top.findViewById(R.id.imgEditBiography).performClick();
        StartApp.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView field = dialog.findViewById(R.id.txtBiography);
        assertEquals("کارشناس فروش", field.getText().toString());
        field.setText("مدیر فروش با ده سال سابقه");
        StartApp.tap(dialog.findViewById(R.id.btnSubmit));
        top = StartApp.follow(top, 5_000);

        assertEquals("مدیر فروش با ده سال سابقه", me.bio);
        assertFalse(dialog.isShowing());
        assertEquals("مدیر فروش با ده سال سابقه", text(top, R.id.txtBiographyText));
    }

    /** The own profile tab reloads the profile when the main screen is come back to */
    @Test
    public void ownProfileTabShowsTheChangedBiographyOnReturn() throws Exception {
        me.bio = "کارشناس فروش";
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        Activity main = StartApp.follow(screen.get(), 20_000);
        assertEquals("کارشناس فروش", text(main, R.id.txtBiographyText));
        me.bio = "مدیر فروش";
        screen.pause().stop().restart().start().resume();
        StartApp.follow(main, 5_000);

        assertEquals("مدیر فروش", text(main, R.id.txtBiographyText));
    }

    /** Presses OK on the year/month picker that the field opens. */
    private static void pickDate(Dialog form, int fieldId) {
        form.findViewById(fieldId).performClick();
        StartApp.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle();
    }

    /** Adding work experience, from the pencil of the own profile's empty work card */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsAWorkExperienceThatTheListShows() throws Exception {
        Activity top = openCard(openProfile(me), R.id.experienceListForUserProfile);
        assertEquals(WorkExperienceActivity.class, top.getClass());
        // an empty history opens the add form at once
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.aclCompanyName5)).setText("فولاد مبارکه");
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.aclJobTitle5)).setText("مهندس فرآیند");
        pickDate(form, R.id.txtFromYear);
        ((ShWidgets.ShButton) form.findViewById(R.id.btnAddWorkHistory)).getButton().performClick();
        top = StartApp.follow(top, 5_000);

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).experiences;
        assertEquals(1, saved.size());
        assertEquals("فولاد مبارکه", ((Map<?, ?>) saved.get(0).get("company")).get("name"));
        assertEquals("مهندس فرآیند", ((Map<?, ?>) saved.get(0).get("jobTitle")).get("name"));
        assertTrue(saved.get(0).get("fromDate") != null);
        // the end field, which the start date filled, is saved with that date
        assertEquals(saved.get(0).get("fromDate"), saved.get(0).get("toDate"));
        assertFalse(form.isShowing());
        AutoLoadingView list = top.findViewById(R.id.atvWorkHistory);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("فولاد مبارکه", text(list.getRecyclerView().getChildAt(0), R.id.txtComponyName));
    }

    /** The screen that the pencil of the profile screen's card opens, tapped by finger. */
    private static Activity openCard(Activity profile, int card) throws Exception {
        StartApp.tap(profile.findViewById(card).findViewById(R.id.imgEdit));
        return StartApp.follow(profile, 5_000);
    }

    /** Adding education, from the pencil of the own profile's empty education card */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsAnEducationRecordWithItsGrade() throws Exception {
        Activity top = openCard(openProfile(me), R.id.educationHistoryListUserProfile);
        assertEquals(EducationHistoryActivity.class, top.getClass());
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("the empty history did not open the add form", form != null && form.isShowing());
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.acl_education_organization_name)).setText("دانشگاه صنعتی شریف");
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.acl_education_degree)).setText("مهندسی کامپیوتر");
        Spinner grades = form.findViewById(R.id.sp_education_grade);
        int bachelor = -1;
        for (int i = 0; i < grades.getAdapter().getCount(); i++) {
            if ("کارشناسی".equals(((EducationGrade) grades.getAdapter().getItem(i)).getTitle())) bachelor = i;
        }
        grades.setSelection(bachelor);
        pickDate(form, R.id.txt_ed_from_year);
        ((ShWidgets.ShButton) form.findViewById(R.id.btn_add_education_history)).getButton().performClick();
        top = StartApp.follow(top, 5_000);

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).educations;
        assertEquals(1, saved.size());
        assertEquals("دانشگاه صنعتی شریف", ((Map<?, ?>) saved.get(0).get("organization")).get("name"));
        assertEquals("کارشناسی", ((Map<?, ?>) saved.get(0).get("grade")).get("title"));
        assertEquals("مهندسی کامپیوتر", ((Map<?, ?>) saved.get(0).get("degree")).get("name"));
        assertFalse(form.isShowing());
        AutoLoadingView list = top.findViewById(R.id.atv_education_history);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("دانشگاه صنعتی شریف", text(list.getRecyclerView().getChildAt(0), R.id.txtAdpEducationCenterName));
    }

    /** Adding a skill, from the pencil of the own profile's empty skills card; back on the profile, the card lists it */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsASkillThatTheListShows() throws Exception {
        Activity profile = openProfile(me);
        Activity top = openCard(profile, R.id.skillsListViewUserProfile);
        assertEquals(SkillActivity.class, top.getClass());
        top.findViewById(R.id.btnAddSkill).performClick();
        StartApp.idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText title = findEditText(dialog.getWindow().getDecorView());
        title.setText("Kotlin");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        top = StartApp.follow(top, 5_000);

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).skills;
        assertEquals(1, saved.size());
        assertEquals("Kotlin", saved.get(0).get("title"));
        assertFalse(dialog.isShowing());
        AutoLoadingView list = top.findViewById(R.id.atvSkills);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kotlin", text(list.getRecyclerView().getChildAt(0), R.id.lblSkillTitle));

        top.onBackPressed();
        AutoLoadingView listed = profile.findViewById(R.id.skillsListViewUserProfile).findViewById(R.id.atvSkills);
        StartApp.until(server, () -> listed.getAdapter().getItemCount() == 1, 5_000);
        assertEquals("Kotlin", text(listed.getRecyclerView().getChildAt(0), R.id.lblSkillTitle));
        // with a skill listed, the pencil is still reached
        assertEquals(SkillActivity.class, openCard(profile, R.id.skillsListViewUserProfile).getClass());
    }

    @Test
    public void ownerAddsAnInterestThatTheScreenShows() throws Exception {
        AnalyticsEventBuilder profile = new AnalyticsEventBuilder();
        profile.userId = me.id;
        Activity top = StartApp.follow(StartApp.launch(UserFavoritesActivity.createIntent(RuntimeEnvironment.getApplication(), profile)), 5_000);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("no interests yet, yet no add form", form != null && form.isShowing());
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.acl_search_favorites)).setText("کوهنوردی");
        ((ShWidgets.ShButton) form.findViewById(R.id.btn_submit_favorite)).getButton().performClick();
        top = StartApp.follow(top, 5_000);

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).interests;
        assertEquals(1, saved.size());
        assertEquals("کوهنوردی", saved.get(0).get("title"));
        assertFalse(form.isShowing());
        assertEquals(1, ((ViewGroup) top.findViewById(R.id.flwFavorite)).getChildCount());
        // the screen's link, which names no profile, opens it too
        assertEquals(UserFavoritesActivity.class, StartApp.openLink("jobsapp:///userFavoritesActivity", 10_000).getClass());
    }

    /**
     * Contact info, and the completion the saved entry counts (70 %), which lets the sheet download the resume;
     * the form opened by its link edits the saved entry; mobile and e-mail emptied show empty on return, and a
     * visitor sees only the filled rows
     */
    @Test
    public void ownerSavesContactInfoFromTheProfile() throws Exception {
        me.bio = "طراح رابط کاربری";
        ProfileRoutes.Sections sections = ProfileRoutes.of(server.store, me.id);
        sections.experiences.add(Store.item("id", "e1", "company", Store.item("name", "دیجی‌پی"), "jobTitle", Store.item("name", "طراح محصول"), "fromDate", 1500000000000L));
        sections.educations.add(Store.item("id", "d1", "organization", Store.item("name", "دانشگاه تهران"), "degree", Store.item("name", "گرافیک"), "startDate", 1400000000000L));
        sections.skills.add(Store.item("objectId", "s1", "title", "Figma", "detail", Store.item("name", "Figma", "title", "Figma"), "endorseCount", 0, "endorsed", false));
        Activity profile = openProfile(me);
        profile.findViewById(R.id.imgEditContactUsUserProfile).performClick();
        Activity top = StartApp.follow(profile, 5_000);
        assertEquals(ContactUsActivity.class, top.getClass());
        ((EditText) top.findViewById(R.id.txtContactAddress)).setText("تهران، خیابان ولیعصر");
        ((EditText) top.findViewById(R.id.txtContactMobile)).setText("09121112233");
        ((EditText) top.findViewById(R.id.txtContactEmail)).setText("maryam@example.com");
        ((EditText) top.findViewById(R.id.txtContactTelegram)).setText("maryam_ahmadi");
        ((EditText) top.findViewById(R.id.txtContactFacebook)).setText("maryam.ahmadi");
        top.findViewById(R.id.btnSaveContact).performClick();
        StartApp.follow(top, 5_000);

        List<Map<String, Object>> saved = ProfileRoutes.of(server.store, me.id).contacts;
        assertEquals(1, saved.size());
        assertEquals(List.of("maryam@example.com"), saved.get(0).get("emails"));
        assertEquals("maryam_ahmadi", saved.get(0).get("telegramId"));
        assertTrue(top.isFinishing());
        FragmentUserProfile shown = profileOf(profile);
        StartApp.until(server, () -> shown.profileProgress.getFinalTotalCompeletePercentage() == 70, 5_000);
        assertEquals(70, shown.profileProgress.getFinalTotalCompeletePercentage());
        profile.findViewById(R.id.fabUserProfile).performClick();
        StartApp.idle();
        for (Fragment sheet : ((FragmentActivity) profile).getSupportFragmentManager().getFragments()) {
            if (sheet instanceof FragBottomSheetUserProfile) ((FragBottomSheetUserProfile) sheet).usrDownloadResume.conlParent.performClick();
        }
        assertEquals(DownloadResumeActivity.class, StartApp.follow(profile, 5_000).getClass());

        // the contact form opened by its link shows the saved entry, and a changed mobile edits it
        Activity linked = StartApp.openLink("jobsapp:///contactUsActivity", 5_000);
        assertEquals(ContactUsActivity.class, linked.getClass());
        assertEquals("09121112233", text(linked, R.id.txtContactMobile));
        assertEquals("maryam@example.com", text(linked, R.id.txtContactEmail));
        ((EditText) linked.findViewById(R.id.txtContactMobile)).setText("09124445566");
        StartApp.tap(linked.findViewById(R.id.btnSaveContact));
        StartApp.follow(linked, 5_000);
        assertEquals(1, saved.size());
        assertEquals(List.of("09124445566"), saved.get(0).get("cellphones"));

        profile.findViewById(R.id.imgEditContactUsUserProfile).performClick();
        top = StartApp.follow(profile, 5_000);
        ((EditText) top.findViewById(R.id.txtContactMobile)).setText("");
        ((EditText) top.findViewById(R.id.txtContactEmail)).setText("");
        top.findViewById(R.id.btnSaveContact).performClick();
        StartApp.follow(top, 5_000);
        assertEquals("", text(profile, R.id.lblCellPhoneText));
        assertEquals("", text(profile, R.id.lblEmailText));
        signIn("09131112233", "رضا", "کریمی");
        View visited = openProfile(me).getWindow().getDecorView();
        assertTrue(visited.findViewById(R.id.lblAddress).isShown());
        for (int row : new int[]{R.id.lblCellPhoneText, R.id.lblEmailText, R.id.lblPhoneText, R.id.lblFaxText}) assertFalse(visited.findViewById(row).isShown());
        // the rating hint over a visitor's profile hides by itself; the Facebook icon then opens the saved page
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(unnamed.TooltipView.AUTO_HIDE_MILLIS + 300));
        StartApp.tap(visited.findViewById(R.id.imgFacebook));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.facebook.com/maryam.ahmadi", page == null ? null : page.getDataString());
    }

    /** On a small phone every row of the completion dialog is reached; the favourites row (the last) opens the interest form */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void completionDialogRowsAreReachedAndTheFavouritesRowOpensTheInterestForm() throws Exception {
        Activity profile = openProfile(me);
        StartApp.tap(profile.findViewById(R.id.conlProgressProfile));
        StartApp.until(server, () -> ShadowDialog.getLatestDialog() instanceof CustomDialogProgressProfile, 5_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup completed = dialog.findViewById(R.id.lnr_progress_completed), incomplete = dialog.findViewById(R.id.lnr_progress_incomplete);
        StartApp.tap(completed.getChildAt(0).findViewById(R.id.fab_statistics_page));
        StartApp.tap(incomplete.getChildAt(incomplete.getChildCount() - 1).findViewById(R.id.linear_layout_statics));
        assertFalse(dialog.isShowing());
        assertTrue("the favourites row opens no interest form", profileOf(profile).favoriteDialog.isShowing());
    }

    /** The dashboard's and the profiles' post counters count two posts; the profile's opens them, on a phone; one of 25 deleted there */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void postCountersCountTwoPostsAndTheProfilesOpensThem() throws Exception {
        Store.Account other = StartApp.person(server, "09351234567", "علی", "رضایی");
        for (Store.Account author : List.of(me, me, other, other)) FeedRoutes.of(server.store).publish(author.id, "POST", null, "سلام");
        View dashboard = StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())).findViewById(R.id.frm_dashboard);
        StartApp.until(server, () -> dashboard.findViewById(R.id.lblPostCount) != null && "2".equals(text(dashboard, R.id.lblPostCount)), 20_000);
        assertEquals("2", text(dashboard, R.id.lblPostCount));
        assertEquals("2", text(openProfile(other), R.id.lblPostCount));
        Activity profile = openProfile(me);
        assertEquals("2", text(profile, R.id.lblPostCount));
        View counter = profile.findViewById(R.id.conlPostCount);
        assertTrue("the post counter is not shown", counter.isShown() && counter.getHeight() > 0);
        synchronized (server.store) {
            for (int i = 1; i <= 23; i++) FeedRoutes.of(server.store).publish(me.id, "POST", "آگهی " + i, "سلام");
        }
        StartApp.tap(counter);
        Activity top = StartApp.follow(profile, 5_000);
        assertEquals(RecentActivity.class, top.getClass());

        // of the 25 posts listed there, the newest deleted from its menu: the 22 others with a title are listed once
        AutoLoadingView posts = top.findViewById(R.id.atvMain);
        FeedJobsTest.confirmMenuItem(FollowJobsTest.row(posts.getRecyclerView(), "آگهی 23"), R.id.ddm_more_menu_current_user, R.string.menu_delete_post);
        FeedJobsTest.assertListedOnceAtTheEnd(posts, 22);
    }

    /** Profile privacy, from the profile's settings icon */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerLimitsEducationToFollowersAndVisitorsNoLongerSeeIt() throws Exception {
        Activity profile = openProfile(me);
        StartApp.tap(profile.findViewById(R.id.imgSetting));
        Activity top = StartApp.follow(profile, 5_000);
        assertEquals(PrivacyPolicyActivity.class, top.getClass());
        Spinner education = top.findViewById(R.id.ppi_education).findViewById(R.id.spPolicy);
        education.setSelection(1); // PUBLIC, FOLLOWERS
        StartApp.tap(top.findViewById(R.id.btn_save_privacy));
        top = StartApp.follow(top, 5_000);

        assertTrue(top.isFinishing());
        Map<?, ?> visibilities = (Map<?, ?>) me.settings.get("visibilities");
        assertEquals("FOLLOWERS", visibilities.get("EDUCATION"));
        assertEquals("PUBLIC", visibilities.get("EXPERIENCE"));
        Store.Account visitor = StartApp.person(server, "09131112233", "رضا", "کریمی");
        Map<?, ?> shown = (Map<?, ?>) ProfileRoutes.accessInfo(me, visitor).get("sectionVisibility");
        assertEquals(false, shown.get("EDUCATION"));
        assertEquals(true, shown.get("EXPERIENCE"));
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
