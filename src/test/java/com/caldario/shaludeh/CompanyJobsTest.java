package com.caldario.shaludeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.companyProduct.CompanyProductsActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyCompleteProfileActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.companyServices.CompanyServicesActivity;
import com.caldario.shaludeh.ui.customer.CustomerActivity;
import com.caldario.shaludeh.ui.employee.EmployeeActivity;
import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;
import com.caldario.shaludeh.ui.projectContributors.ProjectContributorsActivity;
import com.caldario.shaludeh.ui.projectModify.ClusteringProjectItem;
import com.caldario.shaludeh.ui.projectModify.ProjectModifyActivity;
import com.caldario.shaludeh.ui.projectModify.projectContributedModify.ProjectContributedModifyActivity;
import com.caldario.shaludeh.ui.projectProfile.ProjectProfileActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.search.searchTab.FragSearchTab;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.companyProducts.CompanyProductListview;
import com.caldario.shaludeh.ui.widget.companyServices.CompanyServiceListview;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.caldario.shaludeh.ui.widget.showMoreRecentActivity.ShowMoreRecentActivity;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.ShWidgets;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CompanyRoutes;
import server.FeedRoutes;
import server.FollowRoutes;
import server.JobRoutes;
import server.Store;
import server.StubServer;
import unnamed.AppConfigStore;
import unnamed.PrefStore;

/**
 * The business-page and project jobs (COMP-*, PROJ-*) driven through the app's own screens against
 * the stand-in server, as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CompanyJobsTest {

    private StubServer server;
    private CompanyRoutes pages;
    private Store.Account me;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve();
        pages = CompanyRoutes.of(server.store);
        me = StartApp.person(server, "09121113344", "نادر", "کاظمی");
        StartApp.signIn(server, me);
        syncLists();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What the login syncs: the lookup lists and the pages the user manages. */
    private void syncLists() {
        ((App) RuntimeEnvironment.getApplication()).getSessionStore().loadList().blockingLast();
    }

    /** A page the signed-in user manages, known to the app as after a sign-in. */
    private Store.Company myPage(String name, String username) {
        Store.Company company;
        synchronized (server.store) {
            company = server.store.addCompany(me, name, username);
        }
        syncLists();
        return company;
    }

    /** A page of another user, as the page's profile screen is opened with it. */
    private unnamed.BaseUser summary(Store.Company company) {
        return unnamed.BaseUser.builder().id(company.id).username(company.username).name(company.name)
                .setFullName(company.name).type(unnamed.UserType.COMPANY).build();
    }

    private Activity openPage(Store.Company company) throws Exception {
        return StartApp.follow(StartApp.launch(CompanyProfileActivity.createIntent(RuntimeEnvironment.getApplication(), summary(company))), 10_000);
    }

    /** Acts as the page, as the profile switch stores it. */
    private void actAs(Store.Company company) {
        for (unnamed.BaseUser profile : PrefStore.get(AppConfigStore.manageableProfileList)) {
            if (company.id.equals(profile.getId())) PrefStore.put(AppConfigStore.company, profile);
        }
        assertEquals(company.id, PrefStore.get(AppConfigStore.company).getId());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void userCreatesABusinessPageAndLandsOnIt() throws Exception {
        // the user's own profile screen stores how complete his profile is; pages need 70%
        PrefStore.put(AppConfigStore.profileProgress, 80);
        Activity top = StartApp.follow(StartApp.launch(AddCompanyActivity.createIntent(RuntimeEnvironment.getApplication())), 5_000);
        assertEquals(AddCompanyActivity.class, top.getClass());

        ((EditText) top.findViewById(R.id.txtCompanyName)).setText("نرم‌افزار آرین");
        ((EditText) top.findViewById(R.id.txtCompanyId)).setText("aryan.soft");
        ((AutoCompleteWithLoader<?>) top.findViewById(R.id.aclIndustryCategory)).setText("فناوری اطلاعات");
        StartApp.tap(top.findViewById(R.id.txtComStartDate));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle();
        ((HintableSpinner) top.findViewById(R.id.spnProvince)).setSelection(1);
        top.findViewById(R.id.btnNewCompany).performClick();
        top = StartApp.follow(top, 10_000);

        Store.Company created = server.store.companies.get(0);
        assertEquals("نرم‌افزار آرین", created.name);
        assertEquals("aryan.soft", created.username);
        assertTrue(created.managers.contains(me.id));
        assertEquals("فناوری اطلاعات", pages.contentOf(created.id).industry.get("title"));
        assertNotNull(pages.contentOf(created.id).establishDate);
        assertEquals(CompanyProfileActivity.class, top.getClass());
    }

    /** A page's profile, opened from the app and by its link (by its username); the page is followed from the one opened by the link */
    @Test
    public void visitorSeesAPageWithItsProductsServicesCustomersAndEmployees() throws Exception {
        Store.Account owner = StartApp.person(server, "09127778899", "سیما", "نوری");
        Store.Account engineer = StartApp.person(server, "09351112222", "کاوه", "مرادی");
        Store.Company company;
        synchronized (server.store) {
            company = server.store.addCompany(owner, "سازه پایدار", "paydar.co");
            pages.contentOf(company.id).biography = "طراحی و اجرای سازه‌های فلزی";
            pages.addProduct(company.id, "تیرچه فلزی", "تیرچه با دهانه تا ۸ متر", List.of());
            pages.addProduct(company.id, "ستون پیش‌ساخته", null, List.of());
            pages.addService(company.id, "مشاوره سازه", null, List.of());
            pages.addService(company.id, "نظارت کارگاه", null, List.of());
            pages.addCustomer(server.store, company.id, null, "شهرداری اصفهان", null);
            pages.addEmployee(server.store, company.id, engineer, "مهندس سازه", 1_500_000_000_000L, null);
            JobRoutes.of(server.store).offer(server.store, owner.id, "جوشکار", "کارشناس",
                    (String) server.store.provinces.get(0).get("id"), "جوشکاری سازه فلزی").companyId = company.id;
            RatingJobsTest.review(server.store, company.id, engineer, "اجرای دقیق و به موقع");
        }
        FeedRoutes.of(server.store).publish(company.id, "POST", "افتتاح شعبه شیراز", "شعبه جدید ما در شیراز آغاز به کار کرد");
        FeedRoutes.of(server.store).publish(company.id, "POST", "نمایشگاه سازه", "در نمایشگاه تهران منتظر شما هستیم");

        Activity top = null;
        for (boolean byLink : new boolean[]{false, true}) {
            top = byLink ? StartApp.openLink("jobsapp:///company/profile/" + company.username, 10_000) : openPage(company);
            View screen = top.getWindow().getDecorView();
            assertEquals(CompanyProfileActivity.class, top.getClass());
            assertEquals("سازه پایدار", text(screen, R.id.lblFullName));
            assertEquals("طراحی و اجرای سازه‌های فلزی", text(screen, R.id.txtBiographyText));
            assertEquals(View.VISIBLE, top.findViewById(R.id.btnFollow).getVisibility());
            for (String shown : new String[]{"تیرچه فلزی", "ستون پیش‌ساخته", "مشاوره سازه", "نظارت کارگاه"}) {
                TextView row = StartApp.findText(screen, shown);
                assertTrue(shown + " is not shown", row != null && ((View) row.getParent()).getHeight() > 0);
            }
            assertNotNull("the customer is not shown", StartApp.findText(screen, "شهرداری اصفهان"));
            assertNotNull("the employee is not shown", StartApp.findText(screen, "کاوه مرادی"));
            assertNotNull("the review is not shown", StartApp.findText(top.findViewById(R.id.shmCompComments), "اجرای دقیق و به موقع"));
            View job = StartApp.findText(top.findViewById(R.id.shmMyJobPosition), "جوشکار");
            assertNotNull("the page's job is not shown", job);
            while (job.findViewById(R.id.btnEdit) == null) job = (View) job.getParent();
            assertEquals("a visitor's job row offers an edit", View.GONE, job.findViewById(R.id.btnEdit).getVisibility());
            assertEquals("the page's posts are not among its recent activity", 2,
                    ((ShowMoreRecentActivity) top.findViewById(R.id.shmRecentActivity)).getAdapter().getItemCount());
            assertEquals("2", text(screen, R.id.lblPostCount));
        }
        // the rating hint over a visitor's page goes at a tap
        ViewGroup decor = (ViewGroup) top.getWindow().getDecorView();
        StartApp.tap(decor.getChildAt(decor.getChildCount() - 1));
        StartApp.tap(top.findViewById(R.id.btnFollow));
        StartApp.follow(top, 3_000);
        synchronized (server.store) {
            assertTrue("the page was not followed", FollowRoutes.of(server.store).follows.getOrDefault(me.id, Set.of()).contains(company.id));
        }
        // a link with an empty username has no page to show
        assertTrue(StartApp.launch(new android.content.Intent(RuntimeEnvironment.getApplication(), CompanyProfileActivity.class)
                .putExtra("BASE_USER_DTO", "")).isFinishing());
        // a page removed since its link was sent: the server's message, and the screen closes
        top = StartApp.openLink("jobsapp:///company/profile/removed.page", 10_000);
        assertEquals(CompanyProfileActivity.class, top.getClass());
        assertTrue("the page of an unknown username stays open", top.isFinishing());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
    }

    /** The contacts the owner saves from the page (opened by its link) show to him and to a visitor when it is reopened. */
    @Test
    public void ownerSavesThePageContactsThatOwnerAndVisitorSee() throws Exception {
        Store.Company company = myPage("سازه پایدار", "paydar.co");
        actAs(company);
        Activity page = StartApp.openLink("jobsapp:///company/profile/" + company.username, 10_000);
        assertTrue("the owner sees no edit pencil", page.findViewById(R.id.imgEditProfile).getHeight() > 0);
        assertTrue("the owner sees no contact pencil", page.findViewById(R.id.imgEditContactUsProfile).getHeight() > 0);
        page.findViewById(R.id.imgEditContactUsProfile).performClick();
        Activity top = StartApp.follow(page, 5_000);
        ((EditText) top.findViewById(R.id.txtContactMobile)).setText("09127778899");
        ((EditText) top.findViewById(R.id.txtContactEmail)).setText("info@paydar.co");
        ((EditText) top.findViewById(R.id.txtContactAddress)).setText("تهران، خیابان آزادی");
        top.findViewById(R.id.btnSaveContact).performClick();
        StartApp.follow(top, 5_000);

        for (boolean owner : new boolean[]{true, false}) {
            if (!owner) StartApp.signIn(server, StartApp.person(server, "09351112222", "کاوه", "مرادی"));
            View screen = openPage(company).getWindow().getDecorView();
            assertEquals("09127778899", text(screen, R.id.lblCellPhoneText));
            // phone and fax left empty: the owner sees their rows, a visitor doesn't
            assertEquals(owner, screen.findViewById(R.id.lblPhoneText).isShown());
            assertEquals(owner, screen.findViewById(R.id.lblFaxText).isShown());
            assertEquals("info@paydar.co", text(screen, R.id.lblEmailText));
            assertEquals("تهران، خیابان آزادی", text(screen, R.id.lblAddress));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.lblEmailText).getVisibility());
        }
    }

    /** The owner picks a wallpaper and a logo from the page's picture menu; the page reopened shows them to owner and visitor. */
    @Test
    public void ownerSetsThePageWallpaper() throws Exception {
        Store.Company company = myPage("نشر پگاه", "pegah.pub");
        actAs(company);
        Activity top = openPage(company);
        StartApp.pickWallpaper(top, R.string.company_menu_select_wallpaper);
        StartApp.pickWallpaper(top, R.string.company_menu_select_avatar);

        String url = pages.contentOf(company.id).wallpaperUrl;
        assertTrue("no wallpaper stored", StartApp.isUploadedFile(server, url));
        assertTrue("no logo stored", company.avatarUrl != null && !company.avatarUrl.equals(url));
        for (boolean owner : new boolean[]{true, false}) {
            if (!owner) StartApp.signIn(server, StartApp.person(server, "09351112222", "کاوه", "مرادی"));
            unnamed.CompanyProfile shown = ((com.caldario.shaludeh.ui.companyProfile.FragmentCompanyProfile) ((androidx.fragment.app.FragmentActivity) openPage(company))
                    .getSupportFragmentManager().findFragmentById(R.id.frameContainerCompanyProfile)).company;
            assertEquals(url, shown.getWallpaper().getUrl());
            assertEquals(company.avatarUrl, shown.getLogo().getUrl());
        }
    }

    /** Switching to the page, then new starts while acting as the page */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerSwitchesToActAsHisPageFromTheProfileButton() throws Exception {
        Store.Company company = myPage("کافه کتاب", "cafe.ketab");
        Activity top = StartApp.follow(StartApp.launch(MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("bottomMenu", "HOME")), 20_000);
        assertEquals(MainActivity.class, top.getClass());

        top.findViewById(R.id.frm_profile).performLongClick();
        StartApp.idle();
        ListView profiles = findList(top);
        assertNotNull("no profile list was offered", profiles);
        int at = -1;
        for (int i = 0; i < profiles.getCount(); i++) {
            if (company.id.equals(((unnamed.BaseUser) profiles.getItemAtPosition(i)).getId())) at = i;
        }
        assertTrue("the page is not offered", at >= 0);
        profiles.performItemClick(profiles.getAdapter().getView(at, null, profiles), at, at);
        top = StartApp.follow(top, 5_000);

        unnamed.BaseUser acting = PrefStore.get(AppConfigStore.company);
        assertEquals(company.id, acting.getId());
        assertEquals(company.id, server.store.session(PrefStore.get(AppConfigStore.accessToken)).actingAs);
        assertEquals(View.VISIBLE, top.findViewById(R.id.img_comp_profile).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.img_user_profile).getVisibility());

        // a new start from the launcher (then its profile button) and by the main screen's link show the page, its lists asked once a start
        synchronized (server.store) {
            pages.addProduct(company.id, "کیک شکلاتی", null, List.of());
        }
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        server.store.heldBack = (path, answer) -> path.endsWith("company/getProducts") && asked.incrementAndGet() < 0;
        for (boolean byLink : new boolean[]{false, true}) {
            asked.set(0);
            if (byLink) {
                top = StartApp.openLink("jobsapp:///main/PROFILE", 20_000);
            } else {
                App app = (App) RuntimeEnvironment.getApplication();
                top = StartApp.follow(StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), 20_000);
                assertEquals(MainActivity.class, top.getClass());
                StartApp.tap(top.findViewById(R.id.frm_profile));
            }
            assertEquals(MainActivity.class, top.getClass());
            androidx.fragment.app.Fragment tab = ((androidx.fragment.app.FragmentActivity) top).getSupportFragmentManager().findFragmentById(R.id.frmContent);
            assertTrue("the profile tab holds no page", tab instanceof com.caldario.shaludeh.ui.companyProfile.FragmentCompanyProfile);
            View page = tab.getView();
            StartApp.until(server, () -> StartApp.findText(page, "کیک شکلاتی") != null, 10_000);
            assertTrue("the page is not in view", page.isShown());
            assertEquals("کافه کتاب", text(page, R.id.lblFullName));
            assertTrue("the owner sees no edit pencil", page.findViewById(R.id.imgEditProfile).getHeight() > 0);
            assertEquals(1, asked.get());
        }
    }

    /** The list of the bottom sheet that is showing. */
    private static ListView findList(Activity top) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View list = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.lvProfiles);
                if (list != null) return (ListView) list;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerReachesProductsFromThePencilAddsRenamesAndRemovesThem() throws Exception {
        Store.Company company = myPage("شیرینی نارون", "naroon");
        actAs(company);
        Activity page = openPage(company);
        View pencil = ((CompanyProductListview) page.findViewById(R.id.companyProductListview)).imgEdit;
        assertEquals("the owner sees no pencil on the products", View.VISIBLE, pencil.getVisibility());
        StartApp.tap(pencil);
        Activity top = StartApp.follow(page, 5_000);
        assertEquals(CompanyProductsActivity.class, top.getClass());
        // no products yet: the add form opens at once
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("no add form", form != null && form.isShowing());
        ((EditText) form.findViewById(R.id.txtTitleProduct)).setText("کیک گردویی");
        ((EditText) form.findViewById(R.id.txtDescriptionProduct)).setText("با گردوی تازه");
        StartApp.tap(form.findViewById(R.id.fabImagePicker));
        StartApp.pickImage(top, "cake.png");
        StartApp.tap(((ShWidgets.ShButton) form.findViewById(R.id.btnCompanyProduct)).getButton());
        top = StartApp.follow(top, 5_000);

        StartApp.tap(top.findViewById(R.id.btn_add_product));
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.txtTitleProduct)).setText("نان جو");
        StartApp.tap(((ShWidgets.ShButton) second.findViewById(R.id.btnCompanyProduct)).getButton());
        top = StartApp.follow(top, 5_000);

        List<Map<String, Object>> products = pages.contentOf(company.id).products;
        assertEquals(2, products.size());
        assertEquals("کیک گردویی", products.get(0).get("title"));
        assertEquals("با گردوی تازه", products.get(0).get("description"));
        assertFalse("the product was stored without its picture", ((List<?>) products.get(0).get("images")).isEmpty());
        assertEquals("نان جو", products.get(1).get("title"));
        assertFalse(form.isShowing());
        AutoLoadingView list = top.findViewById(R.id.atv_products);
        assertEquals(2, list.getAdapter().getItemCount());
        StartApp.headerSlidBack();
        View row = list.getRecyclerView().getChildAt(0);
        assertEquals("کیک گردویی", text(row, R.id.txt_company_product));

        StartApp.tap(row.findViewById(R.id.img_edit));
        form = ShadowDialog.getLatestDialog();
        EditText title = form.findViewById(R.id.txtTitleProduct);
        assertEquals("کیک گردویی", title.getText().toString());
        title.setText("کیک گردویی خانگی");
        StartApp.tap(((ShWidgets.ShButton) form.findViewById(R.id.btnCompanyProduct)).getButton());
        top = StartApp.follow(top, 5_000);
        assertEquals(2, products.size());
        assertEquals("کیک گردویی خانگی", products.get(0).get("title"));
        StartApp.headerSlidBack();
        row = list.getRecyclerView().getChildAt(0);
        assertEquals("کیک گردویی خانگی", text(row, R.id.txt_company_product));

        StartApp.tap(row.findViewById(R.id.img_remove));
        StartApp.follow(top, 5_000);
        assertEquals(1, products.size());
        assertEquals(1, list.getAdapter().getItemCount());

        // 23 products, taller than the screen
        synchronized (server.store) {
            for (int i = 2; i <= 23; i++) pages.addProduct(company.id, "محصول " + i, null, List.of());
        }
        top = StartApp.follow(StartApp.launch(CompanyProductsActivity.createIntent(RuntimeEnvironment.getApplication(), summary(company))), 5_000);
        assertListedOnceThenAdded(top, R.id.atv_products, 23, product -> ((unnamed.ProductAndService) product).getTitle(), R.id.btn_add_product);
    }

    /** From the pencil of the page's (empty) services */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsTwoServicesAndRemovesOne() throws Exception {
        Store.Company company = myPage("چاپ آفتاب", "aftab.print");
        actAs(company);
        Activity page = openPage(company);
        StartApp.tap(((CompanyServiceListview) page.findViewById(R.id.companyServiceListview)).imgEdit);
        Activity top = StartApp.follow(page, 5_000);
        assertEquals(CompanyServicesActivity.class, top.getClass());
        Dialog form = null;
        for (String title : new String[] {"چاپ کارت ویزیت", "چاپ بنر"}) {
            StartApp.tap(top.findViewById(R.id.fab_add_service));
            form = ShadowDialog.getLatestDialog();
            ((EditText) form.findViewById(R.id.txt_title_service)).setText(title);
            ((EditText) form.findViewById(R.id.txt_description_service)).setText(title.equals("چاپ بنر") ? "بنر تا عرض ۵ متر" : "");
            // as wide as the product form: nine tenths of the screen
            assertEquals(top.getWindow().getDecorView().getWidth() * 9 / 10, form.getWindow().getDecorView().getWidth());
            if (pages.contentOf(company.id).services.isEmpty()) {
                StartApp.tap(form.findViewById(R.id.fab_image_picker));
                StartApp.pickImage(top, "card.png");
            }
            StartApp.tap(form.findViewById(R.id.btn_submit));
            top = StartApp.follow(top, 5_000);
        }

        List<Map<String, Object>> services = pages.contentOf(company.id).services;
        assertEquals(2, services.size());
        assertEquals("چاپ کارت ویزیت", services.get(0).get("title"));
        assertNull(services.get(0).get("description"));
        assertEquals("بنر تا عرض ۵ متر", services.get(1).get("description"));
        assertFalse("the service was stored without its picture", ((List<?>) services.get(0).get("images")).isEmpty());
        assertFalse(form.isShowing());
        AutoLoadingView list = top.findViewById(R.id.atv_services);
        assertEquals(2, list.getAdapter().getItemCount());
        StartApp.headerSlidBack();
        View row = list.getRecyclerView().getChildAt(0);
        assertEquals("چاپ کارت ویزیت", text(row, R.id.txt_company_product));

        StartApp.tap(row.findViewById(R.id.img_remove));
        StartApp.follow(top, 5_000);
        assertEquals(1, services.size());
        assertEquals("چاپ بنر", services.get(0).get("title"));
        assertEquals(1, list.getAdapter().getItemCount());
        // the service left, opened by its link, shows its description
        View detail = StartApp.openLink("jobsapp:///company/product/" + services.get(0).get("id"), 10_000).getWindow().getDecorView();
        assertEquals("چاپ بنر", text(detail, R.id.lbl_product_and_service_title));
        assertEquals("بنر تا عرض ۵ متر", text(detail, R.id.txt_description));
        assertTrue(detail.findViewById(R.id.txt_description).isShown());

        // 23 services, taller than the screen
        synchronized (server.store) {
            for (int i = 2; i <= 23; i++) pages.addService(company.id, "خدمت " + i, null, List.of());
        }
        top = StartApp.follow(StartApp.launch(CompanyServicesActivity.createIntent(RuntimeEnvironment.getApplication(), company.id)), 5_000);
        assertListedOnceThenAdded(top, R.id.atv_services, 23, service -> ((unnamed.ServiceInfo) service).getTitle(), R.id.fab_add_service);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsACustomerAndRemovesItBySwipe() throws Exception {
        Store.Company company = myPage("مهندسی آبان", "aban.eng");
        actAs(company);
        Activity top = StartApp.follow(StartApp.launch(CustomerActivity.createIntent(RuntimeEnvironment.getApplication(), company.id)), 5_000);
        // no customers yet: the add form opens at once
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("no add form", form != null && form.isShowing());
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.acl_search_user_and_company)).setText("شهرداری تهران");
        StartApp.tap(form.findViewById(R.id.fab_image_picker));
        StartApp.pickImage(top, "logo.png");
        ((ShWidgets.ShButton) form.findViewById(R.id.btn_addCustomer)).getButton().performClick();
        top = StartApp.follow(top, 5_000);

        List<Map<String, Object>> customers = pages.contentOf(company.id).customers;
        assertEquals(1, customers.size());
        assertEquals("شهرداری تهران", customers.get(0).get("name"));
        assertNotNull("the customer was stored without its logo", customers.get(0).get("avatar"));
        assertFalse(form.isShowing());
        AutoLoadingView list = top.findViewById(R.id.atv_customer);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getRecyclerView().getChildAt(0);
        assertEquals("شهرداری تهران", text(row, R.id.txt_customer_name));

        // opened, then dragged back a little, the row closes: a finger then where its delete icon was removes nothing
        float[] icon = swipeOpen(row, R.id.delete_icon);
        RecyclerView rows = list.getRecyclerView();
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getTop() + row.getHeight() / 2f, back = icon[0] > x ? 30 : -30;
        touch(rows, MotionEvent.ACTION_DOWN, x, y);
        touch(rows, MotionEvent.ACTION_MOVE, x + back / 2, y);
        touch(rows, MotionEvent.ACTION_MOVE, x + back, y);
        touch(rows, MotionEvent.ACTION_UP, x + back, y);
        StartApp.idle();
        touch(rows, MotionEvent.ACTION_DOWN, icon[0], icon[1]);
        touch(rows, MotionEvent.ACTION_UP, icon[0], icon[1]);
        StartApp.follow(top, 5_000);
        assertEquals(1, customers.size());

        swipeOff(row, R.id.delete_icon);
        StartApp.follow(top, 5_000);
        assertTrue(customers.isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());

        // of 24 customers, one removed by a swipe while the first page is shown: the others are listed once
        synchronized (server.store) {
            for (int i = 1; i <= 24; i++) pages.addCustomer(server.store, company.id, null, "مشتری " + i, null);
        }
        top = StartApp.follow(StartApp.launch(CustomerActivity.createIntent(RuntimeEnvironment.getApplication(), company.id)), 5_000);
        list = top.findViewById(R.id.atv_customer);
        assertEquals(20, list.getAdapter().getItemCount());
        swipeOff(list.getRecyclerView().getChildAt(0), R.id.delete_icon);
        StartApp.follow(top, 5_000);
        assertEquals(23, customers.size());
        assertListedOnceThenAdded(top, R.id.atv_customer, 23, customer -> ((unnamed.Customer) customer).getName(), R.id.btn_addCustomer);
    }

    /**
     * Removes the row by a swipe: it opens towards the side that uncovers the option, which the finger then taps at
     * its place, a touch the list's swipe listener takes (StartApp.tap refuses it, as the row around it is clickable).
     */
    private static void swipeOff(View row, int option) {
        float[] icon = swipeOpen(row, option);
        RecyclerView rows = (RecyclerView) row.getParent();
        touch(rows, MotionEvent.ACTION_DOWN, icon[0], icon[1]);
        touch(rows, MotionEvent.ACTION_UP, icon[0], icon[1]);
    }

    /** Opens the row by a swipe towards the side that uncovers the option; gives the option's middle in the window. */
    private static float[] swipeOpen(View row, int option) {
        StartApp.headerSlidBack();
        RecyclerView rows = (RecyclerView) row.getParent();
        int[] at = new int[2], icon = new int[2];
        rows.getLocationInWindow(at);
        View delete = row.findViewById(option);
        delete.getLocationInWindow(icon);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getTop() + row.getHeight() / 2f;
        float to = icon[0] > x ? x - row.getWidth() / 2f : x + row.getWidth() / 2f;
        touch(rows, MotionEvent.ACTION_DOWN, x, y);
        touch(rows, MotionEvent.ACTION_MOVE, (x + to) / 2, y);
        touch(rows, MotionEvent.ACTION_MOVE, to, y);
        touch(rows, MotionEvent.ACTION_UP, to, y);
        StartApp.idle();
        return new float[]{icon[0] + delete.getWidth() / 2f, icon[1] + delete.getHeight() / 2f};
    }

    /**
     * Drags the list to its end by finger (a sideways one to the right, where the right-to-left screen puts its end):
     * it then holds this many rows, each named differently, the names returned.
     */
    static List<String> assertListedOnceAtTheEnd(AutoLoadingView list, int count, java.util.function.Function<Object, String> name) throws InterruptedException {
        boolean sideways = list.getRecyclerView().getLayoutManager().canScrollHorizontally();
        for (int i = 0; i < (sideways ? 30 : 10); i++) FeedJobsTest.drag(list.getRecyclerView(), sideways ? 300 : 0, sideways ? 0 : -400);
        StartApp.pause(500);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object item : list.getLoader().getItems()) names.add(name.apply(item));
        assertEquals("listed: " + names, count, names.size());
        assertEquals("listed: " + names, count, new java.util.HashSet<>(names).size());
        return names;
    }

    /** The screen's list, dragged to its end, lists each of its rows once; the add button below it, tapped by finger, opens the add form. */
    private static void assertListedOnceThenAdded(Activity top, int list, int count, java.util.function.Function<Object, String> name, int add) throws InterruptedException {
        assertListedOnceAtTheEnd(top.findViewById(list), count, name);
        Dialog shown = ShadowDialog.getLatestDialog();
        StartApp.tap(top.findViewById(add));
        assertTrue("no add form", ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A touch at a point of the window, delivered to the list. */
    private static void touch(RecyclerView list, int action, float x, float y) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        MotionEvent e = MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        e.offsetLocation(-at[0], -at[1]);
        list.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aProductOpenedByItsLinkShowsItsOwner() throws Exception {
        Store.Account owner = StartApp.person(server, "09127778899", "سیما", "نوری");
        Map<String, Object> product;
        Store.Company company;
        synchronized (server.store) {
            company = server.store.addCompany(owner, "سازه پایدار", "paydar.co");
            product = pages.addProduct(company.id, "تیرچه فلزی", "تیرچه با دهانه تا ۸ متر", List.of());
        }
        Activity top = StartApp.openLink("jobsapp:///company/product/" + product.get("id"), 10_000);

        assertEquals(ProductAndServiceDetailsActivity.class, top.getClass());
        View screen = top.getWindow().getDecorView();
        assertEquals("تیرچه فلزی", text(screen, R.id.lbl_product_and_service_title));
        assertEquals("سازه پایدار", text(screen, R.id.lbl_full_name));

        // the third of 45 products, opened from the page: the strip of the owner's other products lists the other 44 once each
        synchronized (server.store) {
            for (int i = 2; i <= 45; i++) pages.addProduct(company.id, "محصول " + i, null, List.of());
        }
        top = openPage(company);
        // the rating hint over a visitor's page goes at a tap
        ViewGroup decor = (ViewGroup) top.getWindow().getDecorView();
        View hint = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(unnamed.TooltipView.class, hint.getClass());
        StartApp.tap(hint);
        View third = (View) StartApp.findText(top.findViewById(R.id.companyProductListview), "محصول 3").getParent();
        StartApp.tap(third.findViewById(R.id.img_company_product));
        top = StartApp.follow(top, 5_000);
        assertEquals("محصول 3", text(top.getWindow().getDecorView(), R.id.lbl_product_and_service_title));
        List<String> others = assertListedOnceAtTheEnd(top.findViewById(R.id.atv_other_products), 44, p -> ((unnamed.ProductAndService) p).getTitle());
        assertFalse("the opened product is among its others", others.contains("محصول 3"));
    }

    @Test
    public void followerReportsAPageAndUnfollowsIt() throws Exception {
        Store.Account owner = StartApp.person(server, "09127778899", "سیما", "نوری");
        Store.Company company;
        Set<String> followed;
        synchronized (server.store) {
            company = server.store.addCompany(owner, "سازه پایدار", "paydar.co");
            followed = FollowRoutes.of(server.store).follows.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>());
            followed.add(company.id);
        }
        Activity top = openPage(company);
        DropDownMenu menu = ((SimpleToolbar) top.findViewById(R.id.toolbarComp)).getPopUpMenuToolbar();
        menu.performClick();
        StartApp.idle();
        menu.menuLayout.findViewById(R.id.menuUnFollow).performClick();
        StartApp.follow(top, 3_000);
        List<Map<String, Object>> reports = FeedRoutes.of(server.store).reports;
        assertEquals(1, reports.size());
        assertEquals(company.id, reports.get(0).get("id"));

        assertEquals(View.VISIBLE, top.findViewById(R.id.btnUnFollow).getVisibility());
        top.findViewById(R.id.btnUnFollow).performClick();
        StartApp.idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        StartApp.follow(top, 3_000);
        assertFalse(followed.contains(company.id));
        assertEquals(View.VISIBLE, top.findViewById(R.id.btnFollow).getVisibility());
    }

    /** Types into an auto-complete field and picks the first suggestion the server offers. */
    private static void pickSuggestion(Activity top, AutoCompleteWithLoader<?> field, String typed) throws Exception {
        field.getEditTextView().setText(typed);
        StartApp.follow(top, 3_000);
        RecyclerView suggestions = field.atvAutoComplete.getRecyclerView();
        assertTrue("no suggestion for " + typed, suggestions.getChildCount() > 0);
        StartApp.tap(suggestions.getChildAt(0));
        assertNotNull("the suggestion was not picked", field.getSelectedItem());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerAddsAnEmployeeWhoStillWorksThere() throws Exception {
        Store.Account engineer = StartApp.person(server, "09351112222", "کاوه", "مرادی");
        Store.Company company = myPage("سازه پایدار", "paydar.co");
        actAs(company);
        Activity top = StartApp.follow(StartApp.launch(EmployeeActivity.newIntent(RuntimeEnvironment.getApplication(), company.id)), 5_000);
        // no employees yet: the add form opens at once
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("no add form", form != null && form.isShowing());
        pickSuggestion(top, form.findViewById(R.id.acl_users), "کاوه");
        ((AutoCompleteWithLoader<?>) form.findViewById(R.id.acl_job_position)).setText("مهندس سازه");
        form.findViewById(R.id.txt_from_year).performClick();
        StartApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle();
        ((CompoundButton) form.findViewById(R.id.chb_present)).setChecked(true);
        ((ShWidgets.ShButton) form.findViewById(R.id.btn_add_employee)).getButton().performClick();
        top = StartApp.follow(top, 5_000);

        List<Map<String, Object>> employees = pages.contentOf(company.id).employees;
        assertEquals(1, employees.size());
        assertEquals(engineer.id, ((Map<?, ?>) employees.get(0).get("user")).get("id"));
        assertEquals("مهندس سازه", ((Map<?, ?>) ((List<?>) employees.get(0).get("jobPositions")).get(0)).get("title"));
        assertEquals(true, employees.get(0).get("present"));
        assertFalse(form.isShowing());
        AutoLoadingView list = top.findViewById(R.id.atv_employee);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("کاوه مرادی", text(list.getRecyclerView().getChildAt(0), R.id.txt_employee_name));

        // of 24 employees, one removed by a swipe while the first page is shown: the others are listed once
        synchronized (server.store) {
            for (int i = 1; i <= 23; i++) pages.addEmployee(server.store, company.id, StartApp.person(server, "0912000" + (1000 + i), "کارمند", "شماره " + i), "تکنسین", null, null);
        }
        top = StartApp.follow(StartApp.launch(EmployeeActivity.newIntent(RuntimeEnvironment.getApplication(), company.id)), 5_000);
        list = top.findViewById(R.id.atv_employee);
        assertEquals(20, list.getAdapter().getItemCount());
        swipeOff(list.getRecyclerView().getChildAt(0), R.id.txt_remove_2);
        StartApp.follow(top, 5_000);
        assertEquals(23, employees.size());
        assertListedOnceThenAdded(top, R.id.atv_employee, 23, employment -> ((unnamed.Employment) employment).getFullName(), R.id.btn_add_employee);
    }

    /** Editing the page on a phone, a tall cover picked before the logo */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ownerWritesThePageBiographyAndRenamesThePage() throws Exception {
        Store.Company company = myPage("نشر پگاه", "pegah.pub");
        pages.contentOf(company.id).industry = Store.item("id", "i1", "name", "نشر و چاپ", "title", "نشر و چاپ");
        actAs(company);
        Activity top = openPage(company);
        assertTrue("the owner sees no biography pencil", top.findViewById(R.id.imgEditBiography).getHeight() > 0);
        assertTrue("the owner sees no profile pencil", top.findViewById(R.id.imgEditProfile).getHeight() > 0);

        top.findViewById(R.id.imgEditBiography).performClick();
        StartApp.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtBiography)).setText("ناشر کتاب‌های کودک از ۱۳۷۰");
        // the save the person sees, in the frame that takes its taps
        StartApp.tap(dialog.findViewById(R.id.btnApply));
        top = StartApp.follow(top, 5_000);

        assertEquals("ناشر کتاب‌های کودک از ۱۳۷۰", pages.contentOf(company.id).biography);
        assertEquals("ناشر کتاب‌های کودک از ۱۳۷۰", text(top.getWindow().getDecorView(), R.id.txtBiographyText));

        top.findViewById(R.id.imgEditProfile).performClick();
        Activity form = StartApp.follow(top, 5_000);
        assertEquals(CompanyCompleteProfileActivity.class, form.getClass());
        assertEquals("pegah.pub", ((EditText) form.findViewById(R.id.txtUserName)).getText().toString());
        // the form's cover and logo, picked from its picture menu, are uploaded as the page's
        StartApp.pickMenuItem(form.findViewById(R.id.ddmSetPicture), form.getString(R.string.company_menu_select_wallpaper));
        StartApp.pickImage(form, 600, 900, 0, "cover.png");
        StartApp.until(server, () -> StartApp.draws(form.findViewById(R.id.imgWallPaper), 600, 900), 5_000);
        StartApp.pickMenuItem(form.findViewById(R.id.ddmSetPicture), form.getString(R.string.company_menu_select_avatar));
        StartApp.pickImage(form, "logo.png");
        StartApp.until(server, () -> company.avatarUrl != null, 5_000);
        assertTrue("no logo stored", StartApp.isUploadedFile(server, company.avatarUrl));
        ((EditText) form.findViewById(R.id.txtCompanyName)).setText("انتشارات پگاه");
        form.findViewById(R.id.btnSubmit).performClick();
        StartApp.follow(form, 5_000);

        assertEquals("انتشارات پگاه", company.name);
        assertEquals("pegah.pub", company.username);
        assertTrue(form.isFinishing());
        // the page it returns to draws the picked logo and cover
        Activity page = top;
        StartApp.until(server, () -> StartApp.draws(page.findViewById(R.id.imgWallPaper), 600, 900), 5_000);
        assertTrue("the page shows no logo", StartApp.drawsPicked(page.findViewById(R.id.avImgCompanyLogo)));
        assertTrue("the page shows no cover", StartApp.draws(page.findViewById(R.id.imgWallPaper), 600, 900));
    }

    /** Project search on a phone, with an empty search text and 23 projects after 39 people and pages */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aProjectFoundOnTheSearchTabOpensItsProfile() throws Exception {
        synchronized (server.store) {
            // the stand-in finds people, pages, then projects: 1 project on its second page of 20, 20 on its third, 2 on its fourth
            for (int i = 1; i <= 19; i++) server.store.addCompany(StartApp.person(server, "0912000" + (1000 + i), "کاربر", "شماره " + i), "شرکت " + i, "co" + i);
            for (int i = 1; i <= 22; i++) pages.addProject(server.store, "پروژه " + i, "طرح " + i, "ساختمانی", 0, 0);
            pages.addProject(server.store, "برج مسکونی نگین", "۱۲ طبقه، ۴۸ واحد", "ساختمانی", 40, 35);
        }
        Activity tab = StartApp.follow(StartApp.launch(ShowFragmentActivity.createIntentWithTitle(RuntimeEnvironment.getApplication(),
                FragSearchTab.class, "پروژه‌ها").putExtra(FragSearchTab.ARG_TYPE, unnamed.SearchType.PROJECTS)), 5_000);
        AutoLoadingView list = tab.findViewById(R.id.atvMain);
        assertListedOnceAtTheEnd(list, 23, project -> ((unnamed.Project) project).getName());
        RecyclerView rows = list.getRecyclerView();
        StartApp.tap(rows.findContainingItemView(StartApp.findText(rows, "برج مسکونی نگین")));
        Activity top = StartApp.follow(tab, 5_000);

        assertEquals(ProjectProfileActivity.class, top.getClass());
        View screen = top.getWindow().getDecorView();
        assertEquals("برج مسکونی نگین", text(screen, R.id.lblProjectTitle));
        assertEquals("ساختمانی", text(screen, R.id.lblProjectCategoryValue));
        assertEquals("40%", text(screen, R.id.lblFinancialPrgValue));
        assertEquals("35%", text(screen, R.id.lblPhysicalPrgValue));
    }

    /** A page biography that cannot be saved, with the server out of reach, stays in its dialog. */
    @Test
    public void anUnsavedPageBiographyStaysInItsDialog() throws Exception {
        Store.Company company = myPage("نشر پگاه", "pegah.pub");
        actAs(company);
        Activity top = openPage(company);
        top.findViewById(R.id.imgEditBiography).performClick();
        StartApp.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText biography = dialog.findViewById(R.id.txtBiography);
        biography.setText("ناشر کتاب‌های کودک از ۱۳۷۰");
        int port = server.port();
        server.stop();

        StartApp.tap(dialog.findViewById(R.id.btnApply));
        StartApp.follow(top, 5_000);
        assertTrue("the biography dialog closed", dialog.isShowing());
        assertEquals("ناشر کتاب‌های کودک از ۱۳۷۰", biography.getText().toString());
        server = StubServer.start(port);
    }

    /** A page found on the companies search tab opens its profile. */
    @Test
    public void aPageFoundOnTheSearchTabOpensItsProfile() throws Exception {
        synchronized (server.store) {
            server.store.addCompany(StartApp.person(server, "09127778899", "سیما", "نوری"), "سازه پایدار", "paydar.co");
        }
        Activity tab = StartApp.follow(StartApp.launch(ShowFragmentActivity.createIntentWithTitle(RuntimeEnvironment.getApplication(),
                FragSearchTab.class, "شرکت‌ها").putExtra(FragSearchTab.ARG_TYPE, unnamed.SearchType.COMPANY)), 5_000);
        RecyclerView rows = ((AutoLoadingView) tab.findViewById(R.id.atvMain)).getRecyclerView();
        StartApp.until(server, () -> StartApp.findText(rows, "سازه پایدار") != null, 5_000);
        StartApp.tap(rows.findContainingItemView(StartApp.findText(rows, "سازه پایدار")));
        Activity top = StartApp.follow(tab, 10_000);

        assertEquals(CompanyProfileActivity.class, top.getClass());
        assertFalse("the page's profile closed", top.isFinishing());
        assertEquals("سازه پایدار", text(top.getWindow().getDecorView(), R.id.lblFullName));
    }

    /** The project is rated from its profile (stars, option, comment), its rate button reached by scrolling on a phone. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aProjectIsRatedFromItsProfile() throws Exception {
        Map<String, Object> stored;
        synchronized (server.store) {
            stored = pages.addProject(server.store, "برج مسکونی نگین", "۱۲ طبقه، ۴۸ واحد", "ساختمانی", 40, 35);
        }
        unnamed.Project project = new unnamed.Project();
        project.objectId = (String) stored.get("objectId");
        project.name = "برج مسکونی نگین";
        Activity top = StartApp.follow(StartApp.launch(new android.content.Intent(RuntimeEnvironment.getApplication(),
                ProjectProfileActivity.class).putExtra("project", project)), 5_000);
        StartApp.tap(top.findViewById(R.id.fabRateProject));
        StartApp.idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.RateBarRateDialog)).setRating(4);
        ((com.rey.material.widget.Spinner) rate.findViewById(R.id.spRatingOption)).setSelection(2);
        ((EditText) rate.findViewById(R.id.txtRateDialogViewPoint)).setText("اجرای دقیق و به موقع");
        ((ShWidgets.ShButton) rate.findViewById(R.id.btnSubmitRate)).getButton().performClick();
        StartApp.follow(top, 5_000);
        assertFalse("the rate dialog stays open", rate.isShowing());
        assertEquals("✔ امتیاز شما ثبت شد", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> ratings = FeedRoutes.of(server.store).ratings;
        assertEquals(1, ratings.size());
        assertEquals(project.objectId, ratings.get(0).get("receiverId"));
        assertEquals(me.id, ratings.get(0).get("providerId"));
        assertEquals("کارفرما", ratings.get(0).get("title"));
        assertEquals("اجرای دقیق و به موقع", ratings.get(0).get("comment"));
        assertEquals(4, ((Number) ((Map<?, ?>) ratings.get(0).get("ratings")).get("0")).intValue());
    }

    /** On a phone the editor scrolls to its location slot and its file and photo buttons. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void projectEditorTakesTheEmployerPickedFromTheSearch() throws Exception {
        Activity editor = StartApp.follow(StartApp.launch(new android.content.Intent(RuntimeEnvironment.getApplication(),
                ProjectModifyActivity.class)), 5_000);
        StartApp.tap(editor.findViewById(R.id.cpi_employer));
        org.robolectric.shadows.ShadowActivity.IntentForResult search = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("the search was not opened", search);
        Activity searchScreen = StartApp.follow(StartApp.launch(search.intent), 3_000);
        RecyclerView people = ((AutoCompleteWithLoader<?>) searchScreen.findViewById(R.id.atclCharacters)).atvAutoComplete.getRecyclerView();
        View row = FollowJobsTest.row(people, "پرویز شریفی");
        assertNotNull("he is not offered", row);
        assertTrue("a suggestion is a screen tall", row.getHeight() < people.getHeight() / 3);
        StartApp.tap(row);
        StartApp.idle();
        assertTrue(searchScreen.isFinishing());
        shadowOf(editor).receiveResult(search.intent, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        StartApp.idle();

        ClusteringProjectItem employer = editor.findViewById(R.id.cpi_employer);
        assertEquals("پرویز شریفی", employer.valueClusteringProject.getText().toString());

        ClusteringProjectItem location = editor.findViewById(R.id.cpi_project_location);
        StartApp.tap(location);
        assertFalse("no location", location.valueClusteringProject.getText().toString().isEmpty());
        StartApp.tap(editor.findViewById(R.id.img_attach_file));
        assertEquals(com.aditya.filebrowser.FileChooser.class.getName(),
                shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
        StartApp.tap(editor.findViewById(R.id.img_attach_photo));
        StartApp.pickImage(editor, "site.png", "crane.png");
        RecyclerView gallery = ((AutoLoadingView) editor.findViewById(R.id.atv_images)).getRecyclerView();
        assertEquals(2, gallery.getAdapter().getItemCount());
        StartApp.tap(gallery.getChildAt(0).findViewById(R.id.imgClosePicture));
        assertEquals(1, gallery.getAdapter().getItemCount());
        // a second pick adds its own picture alone: the removed one stays removed
        StartApp.tap(editor.findViewById(R.id.img_attach_photo));
        StartApp.pickImage(editor, "beam.png");
        java.util.List<unnamed.Attachment> pictures = ((ProjectModifyActivity) editor).presenter.getImagesLoader().getItems();
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(0).getName().endsWith("crane.png") && pictures.get(1).getName().endsWith("beam.png"));
        StartApp.idle();
        for (int i = 0; i < 2; i++) {
            assertTrue("picture " + i + " is blank", StartApp.drawsPicked(gallery.getChildAt(i).findViewById(R.id.imgPicture)));
        }

        HintableSpinner category = editor.findViewById(R.id.spn_project_category);
        String[] words = {"ساختمانی", "راه سازی", "شهرسازی"};
        for (int i = 0; i < words.length; i++) {
            category.setSelection(i);
            StartApp.idle();
            assertNotNull(words[i] + " is not shown", StartApp.findText(category, words[i]));
        }
        assertEquals("شهرسازی", ((unnamed.Category) category.getSelectedItem()).getTitle());
    }

    /** On a phone each row's name is tapped on screen and the add button stays reachable with three rows. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void contributorsAreAddedEditedAndRemoved() throws Exception {
        Activity top = StartApp.follow(StartApp.launch(new android.content.Intent(RuntimeEnvironment.getApplication(),
                ProjectContributedModifyActivity.class)), 3_000);
        addContributor(top, "ناظر", "پرویز شریفی");
        addContributor(top, "مشاور", "سارا محمدی");
        addContributor(top, "پیمانکار", "رضا نوری");
        RecyclerView rows = ((AutoLoadingView) top.findViewById(R.id.atvParentList)).getRecyclerView();
        assertEquals(3, rows.getAdapter().getItemCount());

        for (int i = 0; i < 3; i++) {
            assertTrue("a row's name is off screen", rows.getChildAt(i).findViewById(R.id.lblContributorName).getGlobalVisibleRect(new android.graphics.Rect()));
        }
        StartApp.tap(rows.getChildAt(0).findViewById(R.id.clParent));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        StartApp.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("ناظر", ((EditText) edit.findViewById(R.id.txtTiltleContributed)).getText().toString());
        assertEquals("پرویز شریفی", ((EditText) edit.findViewById(R.id.txtPresenter)).getText().toString());
        ((EditText) edit.findViewById(R.id.txtTiltleContributed)).setText("ناظر عالی");
        ((ShWidgets.ShButton) edit.findViewById(R.id.btnAddProjectContributed)).getButton().performClick();
        StartApp.follow(top, 2_000);
        assertEquals("ناظر عالی", text(rows.getChildAt(0), R.id.lblContributorTitle));
        assertEquals("پرویز شریفی", text(rows.getChildAt(0), R.id.lblContributorName));

        StartApp.tap(rows.getChildAt(1).findViewById(R.id.clParent));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        StartApp.follow(top, 2_000);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("ناظر عالی", text(rows.getChildAt(0), R.id.lblContributorTitle));
    }

    private static void addContributor(Activity top, String title, String name) throws Exception {
        StartApp.tap(top.findViewById(R.id.fabAddContributedProject));
        Dialog form = ShadowDialog.getLatestDialog();
        ((CompoundButton) form.findViewById(R.id.rabPerson)).setChecked(true);
        ((EditText) form.findViewById(R.id.txtTiltleContributed)).setText(title);
        ((EditText) form.findViewById(R.id.txtPresenter)).setText(name);
        ((ShWidgets.ShButton) form.findViewById(R.id.btnAddProjectContributed)).getButton().performClick();
        StartApp.follow(top, 2_000);
    }

    /** The contributors screen lists the contributors with their roles and scores. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theContributorsScreenListsNamesRolesAndScores() throws Exception {
        Activity top = StartApp.follow(StartApp.launch(new android.content.Intent(RuntimeEnvironment.getApplication(),
                ProjectContributorsActivity.class)), 3_000);
        RecyclerView rows = ((AutoLoadingView) top.findViewById(R.id.atv_project_contributors)).getRecyclerView();
        assertEquals(4, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        assertEquals("شرکت ایساتیس", text(first, R.id.lbl_contributor_name));
        assertEquals("کارفرما", text(first, R.id.lbl_contributor_title));
        assertEquals("7.5", text(first, R.id.lbl_contributor_rate));
        assertEquals("کاوه پارسا", text(second, R.id.lbl_contributor_name));
        assertEquals("پیمانکاری", text(second, R.id.lbl_contributor_title));
        assertTrue("the second row is off screen", second.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** A page id already in use is refused while it is typed. */
    @Test
    public void aTakenPageIdIsRefusedAsItIsTyped() throws Exception {
        Store.Account other = StartApp.person(server, "09127778899", "سیما", "نوری");
        synchronized (server.store) {
            server.store.addCompany(other, "نرم‌افزار آرین", "aryan.soft");
        }
        PrefStore.put(AppConfigStore.profileProgress, 80);
        Activity top = StartApp.follow(StartApp.launch(AddCompanyActivity.createIntent(RuntimeEnvironment.getApplication())), 5_000);
        EditText id = top.findViewById(R.id.txtCompanyId);
        id.setText("aryan.soft");
        StartApp.follow(top, 5_000);

        assertEquals(top.getString(R.string.msg_repetitiveName), String.valueOf(id.getError()));
        // typed on in the field's own text, as a keyboard types: a free id gets the check mark, the taken one loses it
        id.getText().append("2");
        StartApp.follow(top, 5_000);
        assertNotNull("a free typed id has no check mark", id.getCompoundDrawables()[2]);
        id.getText().delete(id.length() - 1, id.length());
        StartApp.follow(top, 5_000);
        assertNull("the taken id keeps the check mark", id.getCompoundDrawables()[2]);
        assertEquals(1, server.store.companies.size());
    }
}
