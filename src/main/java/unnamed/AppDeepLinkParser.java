/*
 * Routes incoming deep-link URIs to app screens or to handler methods through a fixed, ordered
 * table of DeepLinkDispatch entries. A URI is resolved by returning the first entry whose template
 * matches it. Every http path in the table has a twin under a custom scheme with the same target,
 * so a route added or changed in one form must be mirrored in the other. Only two custom-scheme
 * entries, both opening SplashActivity, have no http twin. The table is built once when the class
 * loads and is read-only afterwards. parseUri is the only code here that walks it.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.base.DeepLinkHandlerActivity;
import com.caldario.shaludeh.ui.changePassword.ChangePasswordActivity;
import com.caldario.shaludeh.ui.comments.CommentsActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.connection.connectionRequests.actShowMoreConnectionRequest.ShowMoreConnectionRequestActivity;
import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;
import com.caldario.shaludeh.ui.contactus.ContactUsActivity;
import com.caldario.shaludeh.ui.createWebsite.CreateWebsiteActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.educationHistory.EducationHistoryActivity;
import com.caldario.shaludeh.ui.emailInvitation.EmailInvitationActivity;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.languageSkill.LanguageSkillActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.portfolioItem.PortfolioItemActivity;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.caldario.shaludeh.ui.skills.SkillActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.ui.userFavarities.UserFavoritesActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.verification.VerificationActivity;
import com.caldario.shaludeh.ui.workExperience.WorkExperienceActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements DeepLinkDispatch's Parser so the library can ask which entry, if any, handles a URI.
 * An entry or null is all this class contributes to routing. It holds no per-instance state, so
 * every instance shares the one static table.
 */
public final class AppDeepLinkParser implements Parser {
  /**
   * Each entry pairs a URI template with a target. Braced segments such as {user_id} are
   * placeholders for a variable part of the path, and the captured value is handed to the target
   * under the placeholder's name, so renaming one changes the key the screen must read. Type.CLASS
   * entries open the given activity and carry null as the method name. Type.METHOD entries carry a
   * method name that is looked up on DeepLinkHandlerActivity, so the string must match that method
   * exactly, case included (compare ShowAnnouncements with showSearch). The list is wrapped
   * unmodifiable, so add or remove calls on it throw UnsupportedOperationException.
   */
  public static final List<DeepLinkEntry> entries =
      Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("http://jobs.example/issue/{Issue_Id}/comment/{comment_id}", DeepLinkEntry.Type.CLASS, PostDetailActivity.class, null),
        new DeepLinkEntry("http://jobs.example/auth/verifyme/{hash}", DeepLinkEntry.Type.CLASS, ChangePasswordActivity.class, null),
        new DeepLinkEntry("http://jobs.example/company/product/{id}", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openProduct"),
        new DeepLinkEntry("http://jobs.example/company/profile/{BASE_USER_DTO}", DeepLinkEntry.Type.CLASS, CompanyProfileActivity.class, null),
        new DeepLinkEntry("http://jobs.example/followers/{EXTRA_USER_ID}/{EXTRA_FOLLOWER_ID}", DeepLinkEntry.Type.CLASS, FollowersActivity.class, null),
        new DeepLinkEntry("jobsapp:///issue/{Issue_Id}/comment/{comment_id}", DeepLinkEntry.Type.CLASS, PostDetailActivity.class, null),
        new DeepLinkEntry("http://jobs.example/chat/inbox", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openChatInbox"),
        new DeepLinkEntry("http://jobs.example/downloadResume/paymentCallback", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openPaymentAccessToAllTemplate"),
        new DeepLinkEntry("http://jobs.example/webSiteTemplate/paymentCallback", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openPaymentwebSiteTemplate"),
        new DeepLinkEntry("http://jobs.example/confirmconnection/{uid}", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "confirmConnection"),
        new DeepLinkEntry("http://jobs.example/connections/{username}", DeepLinkEntry.Type.CLASS, ShowMoreConnectionRequestActivity.class, null),
        new DeepLinkEntry("http://jobs.example/issue/{Issue_Id}", DeepLinkEntry.Type.CLASS, PostDetailActivity.class, null),
        new DeepLinkEntry("http://jobs.example/main/{bottomMenu}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
        new DeepLinkEntry("http://jobs.example/profile/{user_id}", DeepLinkEntry.Type.CLASS, UserProfileActivity.class, null),
        new DeepLinkEntry("http://jobs.example/verification/{code}", DeepLinkEntry.Type.CLASS, VerificationActivity.class, null),
        new DeepLinkEntry("jobsapp:///auth/verifyme/{hash}", DeepLinkEntry.Type.CLASS, ChangePasswordActivity.class, null),
        new DeepLinkEntry("jobsapp:///company/product/{id}", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openProduct"),
        new DeepLinkEntry("jobsapp:///company/profile/{BASE_USER_DTO}", DeepLinkEntry.Type.CLASS, CompanyProfileActivity.class, null),
        new DeepLinkEntry("jobsapp:///followers/{EXTRA_USER_ID}/{EXTRA_FOLLOWER_ID}", DeepLinkEntry.Type.CLASS, FollowersActivity.class, null),
        new DeepLinkEntry("http://jobs.example/ShowAnnouncements", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "ShowAnnouncements"),
        new DeepLinkEntry("http://jobs.example/ShowJobOpportunities", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "ShowJobOpportunities"),
        new DeepLinkEntry("http://jobs.example/ShowProfileProgress", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "ShowProfileProgress"),
        new DeepLinkEntry("http://jobs.example/ShowSearch", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "showSearch"),
        new DeepLinkEntry("http://jobs.example/commentsActivity", DeepLinkEntry.Type.CLASS, CommentsActivity.class, null),
        new DeepLinkEntry("http://jobs.example/contactUsActivity", DeepLinkEntry.Type.CLASS, ContactUsActivity.class, null),
        new DeepLinkEntry("http://jobs.example/createNewPage", DeepLinkEntry.Type.CLASS, AddCompanyActivity.class, null),
        new DeepLinkEntry("http://jobs.example/createWebsiteActivity", DeepLinkEntry.Type.CLASS, CreateWebsiteActivity.class, null),
        new DeepLinkEntry("http://jobs.example/downloadResumeActivity", DeepLinkEntry.Type.CLASS, DownloadResumeActivity.class, null),
        new DeepLinkEntry("http://jobs.example/educationHistoryActivity", DeepLinkEntry.Type.CLASS, EducationHistoryActivity.class, null),
        new DeepLinkEntry("http://jobs.example/followers", DeepLinkEntry.Type.CLASS, FollowersActivity.class, null),
        new DeepLinkEntry("http://jobs.example/invitationByContact", DeepLinkEntry.Type.CLASS, InvitationActivity.class, null),
        new DeepLinkEntry("http://jobs.example/invitationByEmail", DeepLinkEntry.Type.CLASS, EmailInvitationActivity.class, null),
        new DeepLinkEntry("http://jobs.example/languageSkillActivity", DeepLinkEntry.Type.CLASS, LanguageSkillActivity.class, null),
        new DeepLinkEntry("http://jobs.example/myProfile", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openMyProfile"),
        new DeepLinkEntry("http://jobs.example/newPost", DeepLinkEntry.Type.CLASS, PostActivity.class, null),
        new DeepLinkEntry("http://jobs.example/paymentFailedCallback", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "paymentFailedCallback"),
        new DeepLinkEntry("http://jobs.example/portfolioActivity", DeepLinkEntry.Type.CLASS, PortfolioItemActivity.class, null),
        new DeepLinkEntry("http://jobs.example/skillActivity", DeepLinkEntry.Type.CLASS, SkillActivity.class, null),
        new DeepLinkEntry("http://jobs.example/userFavoritesActivity", DeepLinkEntry.Type.CLASS, UserFavoritesActivity.class, null),
        new DeepLinkEntry("http://jobs.example/workExperienceActivity", DeepLinkEntry.Type.CLASS, WorkExperienceActivity.class, null),
        new DeepLinkEntry("jobsapp:///ShowAnnouncements", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "ShowAnnouncements"),
        new DeepLinkEntry("jobsapp:///ShowJobOpportunities", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "ShowJobOpportunities"),
        new DeepLinkEntry("jobsapp:///ShowProfileProgress", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "ShowProfileProgress"),
        new DeepLinkEntry("jobsapp:///ShowSearch", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "showSearch"),
        new DeepLinkEntry("jobsapp:///chat/inbox", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openChatInbox"),
        new DeepLinkEntry("jobsapp:///commentsActivity", DeepLinkEntry.Type.CLASS, CommentsActivity.class, null),
        new DeepLinkEntry("jobsapp:///contactUsActivity", DeepLinkEntry.Type.CLASS, ContactUsActivity.class, null),
        new DeepLinkEntry("jobsapp:///createNewPage", DeepLinkEntry.Type.CLASS, AddCompanyActivity.class, null),
        new DeepLinkEntry("jobsapp:///createWebsiteActivity", DeepLinkEntry.Type.CLASS, CreateWebsiteActivity.class, null),
        new DeepLinkEntry("jobsapp:///downloadResume/paymentCallback", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openPaymentAccessToAllTemplate"),
        new DeepLinkEntry("jobsapp:///downloadResumeActivity", DeepLinkEntry.Type.CLASS, DownloadResumeActivity.class, null),
        new DeepLinkEntry("jobsapp:///educationHistoryActivity", DeepLinkEntry.Type.CLASS, EducationHistoryActivity.class, null),
        new DeepLinkEntry("jobsapp:///followers", DeepLinkEntry.Type.CLASS, FollowersActivity.class, null),
        new DeepLinkEntry("jobsapp:///invitationByContact", DeepLinkEntry.Type.CLASS, InvitationActivity.class, null),
        new DeepLinkEntry("jobsapp:///invitationByEmail", DeepLinkEntry.Type.CLASS, EmailInvitationActivity.class, null),
        new DeepLinkEntry("jobsapp:///languageSkillActivity", DeepLinkEntry.Type.CLASS, LanguageSkillActivity.class, null),
        new DeepLinkEntry("jobsapp:///myProfile", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openMyProfile"),
        new DeepLinkEntry("jobsapp:///newPost", DeepLinkEntry.Type.CLASS, PostActivity.class, null),
        new DeepLinkEntry("jobsapp:///paymentFailedCallback", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "paymentFailedCallback"),
        new DeepLinkEntry("jobsapp:///portfolioActivity", DeepLinkEntry.Type.CLASS, PortfolioItemActivity.class, null),
        new DeepLinkEntry("jobsapp:///skillActivity", DeepLinkEntry.Type.CLASS, SkillActivity.class, null),
        new DeepLinkEntry("jobsapp:///userFavoritesActivity", DeepLinkEntry.Type.CLASS, UserFavoritesActivity.class, null),
        new DeepLinkEntry("jobsapp:///webSiteTemplate/paymentCallback", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "openPaymentwebSiteTemplate"),
        new DeepLinkEntry("jobsapp:///workExperienceActivity", DeepLinkEntry.Type.CLASS, WorkExperienceActivity.class, null),
        new DeepLinkEntry("jobsapp://openApp", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
        new DeepLinkEntry("jobsapp:///confirmconnection/{uid}", DeepLinkEntry.Type.METHOD, DeepLinkHandlerActivity.class, "confirmConnection"),
        new DeepLinkEntry("jobsapp:///connections/{username}", DeepLinkEntry.Type.CLASS, ShowMoreConnectionRequestActivity.class, null),
        new DeepLinkEntry("jobsapp:///issue/{Issue_Id}", DeepLinkEntry.Type.CLASS, PostDetailActivity.class, null),
        new DeepLinkEntry("jobsapp:///main/{bottomMenu}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
        new DeepLinkEntry("jobsapp:///profile/{user_id}", DeepLinkEntry.Type.CLASS, UserProfileActivity.class, null),
        new DeepLinkEntry("jobsapp:///verification/{code}", DeepLinkEntry.Type.CLASS, VerificationActivity.class, null),
        new DeepLinkEntry("jobsapp://invite/{refererCode}", DeepLinkEntry.Type.CLASS, SplashActivity.class, null)
    ));

  /**
   * Resolves a URI string by a linear scan in table order, so the result depends only on the
   * string and the table. The two custom-scheme entries written with two slashes instead of three,
   * openApp and invite/{refererCode}, place openApp and invite in the host position of the URI.
   * All other custom-scheme entries have an empty host followed by a path, so an incoming link
   * must use the same slash form to match.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    // Order decides overlaps: the first matching entry wins and later ones are never tried. Both
    // followers templates target FollowersActivity, and the issue templates with and without a
    // comment segment both target PostDetailActivity. Because of this, inserting a broader
    // template with a different target ahead of a narrower one would reroute links without any
    // error.
    for (DeepLinkEntry entry : entries) {
      // Matching is left entirely to each entry's own template check; the string is passed through
      // unchanged, with no trimming, case folding or decoding done here.
      if (entry.matches(uri)) {
        // Returns the entry object held in the table itself, so every match on the same template
        // hands callers the same instance.
        return entry;
      }
    }
    // Null signals that no template matched, such as a custom-scheme link whose path is absent
    // from the table; callers must test for null before dispatching, since there is no fallback
    // entry.
    return null;
  }
}
