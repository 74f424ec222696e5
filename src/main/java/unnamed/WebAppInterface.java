/*
 * Methods that WebView JavaScript can call through @JavascriptInterface. They post page HTML on
 * the default EventBus, open URLs outside the WebView, return profile data from the session as
 * Gson JSON, and start app screens from the stored context. Android runs these calls on a WebView
 * background thread, not the main thread. Each string parameter is checked with
 * checkParameterIsNotNull. Each method that starts a screen throws NullPointerException when
 * context is null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class WebAppInterface {

    public final Context context;

    /**
     * May be null. The getters that read it then return null instead of JSON or a count.
     */
    public final ProfileViewContract<? extends BaseCallback> session;


    public WebAppInterface(Context context, ProfileViewContract<? extends BaseCallback> vm) {
        this.context = context;
        this.session = vm;
    }

    @JavascriptInterface
    public final void showHTML(String html) {
        Intrinsics.checkParameterIsNotNull(html, "html");
        // Hands the HTML to whoever subscribes to HtmlChangeEvent on the default EventBus instead
        // of acting on it here.
        EventBus.getDefault().post(new HtmlChangeEvent(html));
    }

    @JavascriptInterface
    public final void openUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Goes through AppUtils.openUriWithChrome instead of loading in this WebView. Uri.parse
        // does not validate, so malformed text still becomes a Uri.
        AppUtils.openUriWithChrome(context, Uri.parse(url));
    }

    @JavascriptInterface
    public final String getManageableList() {
        // Builds a new Gson on each call and serializes the session's profile list with it.
        return session != null ? new Gson().toJson(session.getProfiles()) : null;
    }

    @JavascriptInterface
    public final String getCurrentUser() {
        // Same pattern as getManageableList, applied to the single current profile.
        return session != null ? new Gson().toJson(session.getCurrentProfile()) : null;
    }

    @JavascriptInterface
    public final void getStartIntentCreateBussinessPage() {
        Context context = this.context;
        // Every screen-starting method below uses this check. throwNpe always throws, so the throw
        // null after it only ends the branch without a return.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.context.startActivity(AddCompanyActivity.createIntent(context));
        }
    }

    @JavascriptInterface
    public final void getStartIntentCompanyProfile(final String userID) {
        Intrinsics.checkParameterIsNotNull(userID, "userID");
        // A placeholder BaseUser that carries only the ID and the COMPANY type; every other field
        // is empty, null or AvatarType.NONE.
        final BaseUser user = new BaseUser(userID, "", UserType.COMPANY, null, "", "", AvatarType.NONE);
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.context.startActivity(CompanyProfileActivity.createIntent(context, user));
        }
    }

    @JavascriptInterface
    public final void getStartIntentUserProfile(final String userID) {
        Intrinsics.checkParameterIsNotNull(userID, "userID");
        // Same placeholder as the company case but typed UserType.USER for UserProfileActivity.
        final BaseUser user = new BaseUser(userID, "", UserType.USER, null, "", "", AvatarType.NONE);
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.context.startActivity(UserProfileActivity.createIntent(context, user));
        }
    }

    @JavascriptInterface
    public final void getStartIntentNewPost() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.context.startActivity(PostActivity.createIntent(context));
        }
    }

    @JavascriptInterface
    public final void getStartIntentPostDetail(final String issueId) {
        Intrinsics.checkParameterIsNotNull(issueId, "issueId");
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // issueId goes to createIssueIdIntent as given, with no format check here.
            this.context.startActivity(PostDetailActivity.createIssueIdIntent(context, issueId));
        }
    }


    @JavascriptInterface
    public final void getStartIntentOpenFriendInvitation() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.context.startActivity(InvitationActivity.createIntent(context));
        }
    }

    @JavascriptInterface
    public final void openChatBox() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The number is forwarded unchanged to ShowFragmentActivity.createIntent along with
            // the FragChatInbox class.
            this.context.startActivity(ShowFragmentActivity.createIntent(context, FragChatInbox.class, 2131755491));
        }
    }

    @JavascriptInterface
    public final Integer getProfileCompletionPercent() {
        // Boxes session.getCount() so the method can return null when there is no session.
        return session != null ? Integer.valueOf(session.getCount()) : null;
    }
}
