/*
 * Routes incoming app links to screens. The DeepLinkDispatch delegate matches each @DeepLink
 * static method to one URI pattern, under both the http host and the custom scheme, and passes
 * path placeholders in its bundle. A matched method returns the intent to start, posts sticky
 * EventBus events, or starts a network request. onCreate first tries a URL carried in the
 * "branch_data" JSON extra, then dispatches this activity's own intent, passing unmatched URIs to
 * AppUtils.openChromeOrWebView. It finishes afterwards, so the activity shows no UI of its own.
 */
package com.caldario.shaludeh.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.data.network.api.BaseUserController;
import com.caldario.shaludeh.data.network.api.CompanyApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;

import unnamed.AnnouncementNavEvent;
import unnamed.ApiResponse;
import unnamed.AppDeepLinkParser;
import unnamed.DeepLinkDelegate;
import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.ConnectionAction;
import unnamed.DataManager2;
import unnamed.DialogManager;
import unnamed.DownloadResumeEvent;
import unnamed.HomeNavEvent;
import unnamed.JobOpportunityEvent;
import unnamed.NetworkMode;
import unnamed.ProductAndService;
import unnamed.AppConfigStore;
import unnamed.ProfileSetting;
import unnamed.ProfileShowEvent;
import retrofit2.Response;
import unnamed.SearchNavEvent;
import unnamed.WebSiteTemplatePaymentEvent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.EventBus;

public class DeepLinkHandlerActivity extends Activity {
    /**
     * Opens the signed-in user's own profile, read from the session store under CURRENT_PROFILE;
     * with no stored profile it returns null and no profile intent is built.
     */
    @DeepLink({"http://app.example/myProfile", "myapp:///myProfile"})
    public static Intent openMyProfile(Context context, Bundle bundle) {
        BaseUser currentProfile = ((App) App.getAppContext()).getSessionStore().getValue(AppConfigStore.CURRENT_PROFILE);
        if (currentProfile == null)
            return null;
        return UserProfileActivity.createIntent(context, currentProfile);
    }

    /**
     * Like openMyProfile, but it first posts a sticky ProfileShowEvent(true); because the post
     * comes before the null check, the event stays on the bus even when no profile is stored and
     * null is returned.
     */
    @DeepLink({"http://app.example/ShowProfileProgress", "myapp:///ShowProfileProgress"})
    public static Intent ShowProfileProgress(Context context, Bundle bundle) {
        EventBus.getDefault().postSticky(new ProfileShowEvent(true));
        BaseUser currentProfile = ((App) App.getAppContext()).getSessionStore().getValue(AppConfigStore.CURRENT_PROFILE);
        if (currentProfile == null)
            return null;
        return UserProfileActivity.createIntent(context, currentProfile);
    }

    /**
     * A sticky AnnouncementNavEvent is still delivered to a subscriber that registers after this
     * call. If MainActivity is already running, null is returned and the event alone carries the
     * request; otherwise a new MainActivity intent is returned.
     */
    @DeepLink({"http://app.example/ShowAnnouncements", "myapp:///ShowAnnouncements"})
    public static Intent ShowAnnouncements(Context context, Bundle bundle) {
        EventBus.getDefault().postSticky(new AnnouncementNavEvent());
        if (App.getActivityTracker().isActivityRunning(MainActivity.class))
            return null;
        return MainActivity.createIntent(context);
    }

    /**
     * Posts two sticky events, HomeNavEvent then JobOpportunityEvent, followed by the same
     * MainActivity check as ShowAnnouncements.
     */
    @DeepLink({"http://app.example/ShowJobOpportunities", "myapp:///ShowJobOpportunities"})
    public static Intent ShowJobOpportunities(Context context, Bundle bundle) {
        EventBus.getDefault().postSticky(new HomeNavEvent());
        EventBus.getDefault().postSticky(new JobOpportunityEvent());
        if (App.getActivityTracker().isActivityRunning(MainActivity.class))
            return null;
        return MainActivity.createIntent(context);
    }

    /**
     * Same pattern with a sticky SearchNavEvent.
     */
    @DeepLink({"http://app.example/ShowSearch", "myapp:///ShowSearch"})
    public static Intent showSearch(Context context, Bundle bundle) {
        EventBus.getDefault().postSticky(new SearchNavEvent());
        if (App.getActivityTracker().isActivityRunning(MainActivity.class))
            return null;
        return MainActivity.createIntent(context);
    }

    /**
     * Hosts FragChatInbox in ShowFragmentActivity, titled with title_fragment_messages; this route
     * has no condition.
     */
    @DeepLink({"http://app.example/chat/inbox", "myapp:///chat/inbox"})
    public static Intent openChatInbox(Context context, Bundle bundle) {
        return ShowFragmentActivity.createIntent(context, FragChatInbox.class, R.string.title_fragment_messages);
    }

    /**
     * Confirms the connection named by the {uid} path segment, which reaches the bundle under
     * "uid". Nothing waits for the request: it runs on an io thread, its Boolean result is ignored
     * and failures are only printed. An empty or absent uid skips the request, and an empty Intent
     * is returned at once in every case.
     */
    @DeepLink({"http://app.example/confirmconnection/{uid}", "myapp:///confirmconnection/{uid}"})
    public static Intent confirmConnection(Context context, Bundle bundle) {
        Uri.parse(bundle.getString(DeepLink.URI)).buildUpon();
        String uid = bundle.getString("uid");
        if (!TextUtils.isEmpty(uid)) {
            ConnectionAction connectionAction = ConnectionAction.builder().uid(uid).build();
            DataManager2 dataManager = ((App) App.getAppContext()).getSessionStore();
            // The two map steps unwrap the Retrofit Response body and then its data field;
            // NET_ONLY is the mode handed to executeRequest.
            dataManager.executeRequest(dataManager.createApi(UserActivityControllerApi.class).confirmConnection(connectionAction), NetworkMode.NET_ONLY).subscribeOn(Schedulers.io())
                    .map(new Function<Response<ApiResponse<Boolean>>, ApiResponse<Boolean>>() {
                        public ApiResponse<Boolean> apply(Response<ApiResponse<Boolean>> response) throws Exception {
                            return response.body();
                        }
                    }).map(new Function<ApiResponse<Boolean>, Boolean>() {
                public Boolean apply(ApiResponse<Boolean> booleanResult) throws Exception {
                    return booleanResult.getData();
                }
            }).subscribe(new Consumer<Boolean>() {
                public void accept(Boolean aBoolean) throws Exception {

                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        }
        return new Intent();
    }

    /**
     * Fetches the product named by {id} and opens its details screen only when the response
     * arrives, so the method itself returns null; an empty id does nothing.
     */
    @SuppressLint("CheckResult")
    @DeepLink({"http://app.example/company/product/{id}", "myapp:///company/product/{id}"})
    public static Intent openProduct(Context context, Bundle bundle) {
        Uri.parse(bundle.getString(DeepLink.URI)).buildUpon();
        String id = bundle.getString("id");

        if (!TextUtils.isEmpty(id)) {
            DataManager2 dataManager = ((App) App.getAppContext()).getSessionStore();
            // The subscriber may run after this handler activity has finished, so it holds the
            // application context rather than the activity.
            final Context appContext = context.getApplicationContext();
            dataManager.executeRequest(dataManager.createApi(CompanyApi.class).getProduct(id), NetworkMode.NET_ONLY).subscribeOn(Schedulers.io())
                    .map(new Function<Response<ApiResponse<ProductAndService>>, ApiResponse<ProductAndService>>() {
                        public ApiResponse<ProductAndService> apply(Response<ApiResponse<ProductAndService>> response) throws Exception {
                            return response.body();
                        }
                    }).map(new Function<ApiResponse<ProductAndService>, ProductAndService>() {
                        public ProductAndService apply(ApiResponse<ProductAndService> productResult) throws Exception {
                            return productResult.getData();
                        }
                    }).subscribe(new Consumer<ProductAndService>() {
                        public void accept(ProductAndService product) throws Exception {
                            Intent intent = ProductAndServiceDetailsActivity.newIntent(appContext, product, null);
                            // Starting an activity from the application context, which is not an
                            // activity, requires FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appContext.startActivity(intent);
                        }
                    }, new Consumer<Throwable>() {
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }
        return null;
    }

    /**
     * Payment callback for a website template. Unlike the routes above it blocks: blockingFirst
     * waits on the calling thread while the settings request runs on an io thread, and an error
     * from the request is thrown out of this method.
     */
    @DeepLink({"http://app.example/webSiteTemplate/paymentCallback", "myapp:///webSiteTemplate/paymentCallback"})
    public static Intent openPaymentwebSiteTemplate(Context context, Bundle bundle) {
        Uri.parse(bundle.getString(DeepLink.URI)).buildUpon();
        DataManager2 dataManager = ((App) App.getAppContext()).getSessionStore();
        ProfileSetting profileSetting = dataManager.executeRequest(dataManager.createApi(BaseUserController.class).getProfileSettings(), NetworkMode.NET_ONLY).subscribeOn(Schedulers.io())
                .map(new Function<Response<ApiResponse<ProfileSetting>>, ApiResponse<ProfileSetting>>() {
                    public ApiResponse<ProfileSetting> apply(Response<ApiResponse<ProfileSetting>> response) throws Exception {
                        return response.body();
                    }
                }).map(new Function<ApiResponse<ProfileSetting>, ProfileSetting>() {
                    public ProfileSetting apply(ApiResponse<ProfileSetting> profileSettingResult) throws Exception {
                        return profileSettingResult.getData();
                    }
                }).blockingFirst();
        Intent intent = null;
        // With no settings nothing is saved or posted and null is returned.
        if (profileSetting != null) {
            // The template is saved only when the settings name an active one, but the sticky
            // WebSiteTemplatePaymentEvent is posted either way.
            if (!TextUtils.isEmpty(profileSetting.getActiveWebsiteTemplate()))
                dataManager.saveActiveTemplate(profileSetting);
            EventBus.getDefault().postSticky(new WebSiteTemplatePaymentEvent());
            // As in the navigation routes, a MainActivity intent is returned only when
            // MainActivity is not already running.
            if (!App.getActivityTracker().isActivityRunning(MainActivity.class))
                intent = MainActivity.createIntent(context);
        }
        return intent;
    }

    /**
     * Payment callback for resume templates, fetching profile settings the same blocking way.
     * Nothing happens unless the settings report access to all resume templates. Then that access
     * is saved, and either a DownloadResumeActivity intent is returned with the flag, which is
     * true at that point, or, when that screen is already running, a sticky DownloadResumeEvent is
     * posted and null returned.
     */
    @DeepLink({"http://app.example/downloadResume/paymentCallback", "myapp:///downloadResume/paymentCallback"})
    public static Intent openPaymentAccessToAllTemplate(Context context, Bundle bundle) {
        Uri.parse(bundle.getString(DeepLink.URI)).buildUpon();
        DataManager2 dataManager = ((App) App.getAppContext()).getSessionStore();
        ProfileSetting profileSetting = dataManager.executeRequest(dataManager.createApi(BaseUserController.class).getProfileSettings(), NetworkMode.NET_ONLY).subscribeOn(Schedulers.io())
                .map(new Function<Response<ApiResponse<ProfileSetting>>, ApiResponse<ProfileSetting>>() {
                    public ApiResponse<ProfileSetting> apply(Response<ApiResponse<ProfileSetting>> response) throws Exception {
                        return response.body();
                    }
                }).map(new Function<ApiResponse<ProfileSetting>, ProfileSetting>() {
                    public ProfileSetting apply(ApiResponse<ProfileSetting> profileSettingResult) throws Exception {
                        return profileSettingResult.getData();
                    }

                }).blockingFirst();
        Intent intent = null;
        if (profileSetting != null && profileSetting.isAccessToAllResumeTemplates()) {
            dataManager.saveAccessToAllTemplates(profileSetting);
            if (!App.getActivityTracker().isActivityRunning(DownloadResumeActivity.class))
                intent = DownloadResumeActivity.createIntent(context, null, profileSetting.isAccessToAllResumeTemplates());
            else
                EventBus.getDefault().postSticky(new DownloadResumeEvent());
        }
        return intent;
    }

    /**
     * Shows the payment_failed message as a long toast and returns null.
     */
    @DeepLink({"http://app.example/paymentFailedCallback", "myapp:///paymentFailedCallback"})
    public static Intent paymentFailedCallback(Context context, Bundle bundle) {
        DialogManager.ToastHelper.showResourceWithDuration(context, R.string.payment_failed, Toast.LENGTH_LONG);
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The two steps below run in order, and the first does not stop the second.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads "$android_url" from the "branch_data" string extra parsed as JSON, and opens it
        // through AppUtils.openDeepLinkActivity when it is non-empty and matches a registered
        // pattern. A missing extra, invalid JSON or a missing key throws into the empty catch, so
        // those cases pass silently.
        try {
            JsonParser parser = new JsonParser();
            JsonObject json = parser.parse(getIntent().getStringExtra("branch_data")).getAsJsonObject();
            String url = json.get("$android_url").getAsString();
            if (!TextUtils.isEmpty(url) && new DeepLinkDelegate(new AppDeepLinkParser()).supportsUri(url)) {
                AppUtils.openDeepLinkActivity(this, url, true);
            }
        } catch (Exception e) {
            // no usable Branch data; fall through to regular deep link dispatch
        }
        try {
            // Dispatches the URI of this activity's own intent to the matching @DeepLink method;
            // an unsuccessful result hands the URI string to AppUtils.openChromeOrWebView. Any
            // exception here is printed and ignored.
            DeepLinkResult result = new DeepLinkDelegate(new AppDeepLinkParser()).dispatchFrom(this);
            if (!result.isSuccessful()) {
                AppUtils.openChromeOrWebView(this, result.uriString(), "", true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finishing regardless of the outcome keeps this handler out of the back stack.
        finish();
    }
}
