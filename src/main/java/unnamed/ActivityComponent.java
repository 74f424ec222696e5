package unnamed;

import com.caldario.shaludeh.ui.FragAnnounceMessages.FragAnnoncedMessages;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.announcements.AdAnnouncements;
import com.caldario.shaludeh.ui.announcements.FragAnnouncement;
import com.caldario.shaludeh.ui.askQuestion.AskQuestionActivity;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.base.FragBottomSheetChoseUser;
import com.caldario.shaludeh.ui.base.FragBottomSheetSelectContentVisibility;
import com.caldario.shaludeh.ui.base.FragBottomSheetSelectiveProfile;
import com.caldario.shaludeh.ui.baseDrawer.BaseDrawerActivity;
import com.caldario.shaludeh.ui.bookmarks.BookMarksActivity;
import com.caldario.shaludeh.ui.changePassword.ChangePasswordActivity;
import com.caldario.shaludeh.ui.comments.CommentsActivity;
import com.caldario.shaludeh.ui.companyProduct.CompanyProductsActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyCompleteProfileActivity;
import com.caldario.shaludeh.ui.companyProfile.FragmentCompanyProfile;
import com.caldario.shaludeh.ui.companyServices.CompanyServicesActivity;
import com.caldario.shaludeh.ui.completeProfile.CompleteProfileActivity;
import com.caldario.shaludeh.ui.completeProfileFlipView.CompleteProfileFlipActivity;
import com.caldario.shaludeh.ui.connection.FragMainConnection;
import com.caldario.shaludeh.ui.connection.connectionRequests.actShowMoreConnectionRequest.ShowMoreConnectionRequestActivity;
import com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest.FragConnectionRequests;
import com.caldario.shaludeh.ui.connection.frgConnections.FragConnections;
import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;
import com.caldario.shaludeh.ui.contactus.ContactUsActivity;
import com.caldario.shaludeh.ui.createWebsite.CreateWebsiteActivity;
import com.caldario.shaludeh.ui.customer.CustomerActivity;
import com.caldario.shaludeh.ui.dialogAppUpdate.CustomDialogAppUpdate;
import com.caldario.shaludeh.ui.documents.DocumentActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.educationHistory.EducationHistoryActivity;
import com.caldario.shaludeh.ui.emailInvitation.EmailInvitationActivity;
import com.caldario.shaludeh.ui.employee.EmployeeActivity;
import com.caldario.shaludeh.ui.feedbackBottomsheet.FeedbackBottomSheetFragment;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.follow.fragFollowee.FragFollowee;
import com.caldario.shaludeh.ui.follow.fragFollowers.FragFollowers;
import com.caldario.shaludeh.ui.forgetPassword.ForgetPasswordActivity;
import com.caldario.shaludeh.ui.instagram.FragShowInstaPost;
import com.caldario.shaludeh.ui.intro.IntroActivity;
import com.caldario.shaludeh.ui.jobHunting.JobHuntingActivity;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.caldario.shaludeh.ui.jobOpportunitiesDetail.JobOpportunitiesDetailActivity;
import com.caldario.shaludeh.ui.languageSkill.LanguageSkillActivity;
import com.caldario.shaludeh.ui.login.LoginActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.main.home.FragBottomSheetJobRequesterType;
import com.caldario.shaludeh.ui.main.home.FragHome;
import com.caldario.shaludeh.ui.main.home.homePage.homePageIssues.FragHomePageIssues;
import com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity.FragJobOpportunityMes;
import com.caldario.shaludeh.ui.messaging.FragMessaging;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.messaging.myConnectionSearchable.FragMyConnectionSearchable;
import com.caldario.shaludeh.ui.newSurvey.NewSurveyActivity;
import com.caldario.shaludeh.ui.portfolioItem.PortfolioItemActivity;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.caldario.shaludeh.ui.privacyPolicy.PrivacyPolicyActivity;
import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;
import com.caldario.shaludeh.ui.projectContributors.ProjectContributorsActivity;
import com.caldario.shaludeh.ui.projectModify.ProjectModifyActivity;
import com.caldario.shaludeh.ui.projectModify.projectContributedModify.ProjectContributedModifyActivity;
import com.caldario.shaludeh.ui.projectModify.projectContributedModifyAdd.ProjectContributedModifyAddActivity;
import com.caldario.shaludeh.ui.projectProfile.ProjectProfileActivity;
import com.caldario.shaludeh.ui.recentActivity.FragRecentActivityTab;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.search.FragSearchPage;
import com.caldario.shaludeh.ui.search.SearchActivity;
import com.caldario.shaludeh.ui.search.searchTab.FragSearchTab;
import com.caldario.shaludeh.ui.sendNewMessage.SendNewMessageActivity;
import com.caldario.shaludeh.ui.setDomain.SetDomainActivity;
import com.caldario.shaludeh.ui.setting.SettingActivity;
import com.caldario.shaludeh.ui.skills.SkillActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.ui.startMyCV.StartMyCVActivity;
import com.caldario.shaludeh.ui.submitRate.SubmitRateActivity;
import com.caldario.shaludeh.ui.unHandleErrorActivity.UnHandleErrorActivity;
import com.caldario.shaludeh.ui.userFavarities.UserFavoritesActivity;
import com.caldario.shaludeh.ui.userInterestSubject.UserInterestSubjectActivity;
import com.caldario.shaludeh.ui.userprofile.FragBottomSheetUserProfile;
import com.caldario.shaludeh.ui.userprofile.FragmentUserProfile;
import com.caldario.shaludeh.ui.verification.VerificationActivity;
import com.caldario.shaludeh.ui.wellcome.WellcomeActivity;
import com.caldario.shaludeh.ui.widget.FragBottomSheetSearchSetting;
import com.caldario.shaludeh.ui.widget.mainbuttonbar.FragDashboard;
import com.caldario.shaludeh.ui.workExperience.WorkExperienceActivity;

/**
 * The per-screen object graph: one inject method for each screen, dialog and fragment that
 * receives presenters or fonts. DaggerActivityComponent implements it.
 */
public interface ActivityComponent {

    void inject(BaseActivity target);

    void inject(BaseDrawerActivity target);

    void inject(LoginActivity target);

    void inject(MainActivity target);

    void inject(IntroActivity target);

    void inject(SplashActivity target);

    void inject(RegisterActivity target);

    void inject(VerificationActivity target);

    void inject(UserInterestSubjectActivity target);

    void inject(InvitationActivity target);

    void inject(CompleteProfileActivity target);

    void inject(ChatActivity target);

    void inject(SearchActivity target);

    void inject(SendNewMessageActivity target);

    void inject(ProjectProfileActivity target);

    void inject(CommentsActivity target);

    void inject(JobOpportunitiesActivity target);

    void inject(SkillActivity target);

    void inject(WorkExperienceActivity target);

    void inject(EducationHistoryActivity target);

    void inject(PostActivity target);

    void inject(SubmitRateActivity target);

    void inject(ProjectContributorsActivity target);

    void inject(ProjectModifyActivity target);

    void inject(SettingActivity target);

    void inject(NewSurveyActivity target);

    void inject(AskQuestionActivity target);

    void inject(BookMarksActivity target);

    void inject(FollowersActivity target);

    void inject(ShowMoreConnectionRequestActivity target);

    void inject(ProjectContributedModifyActivity target);

    void inject(ProjectContributedModifyAddActivity target);

    void inject(ContactUsActivity target);

    void inject(AddCompanyActivity target);

    void inject(PostDetailActivity target);

    void inject(CustomerActivity target);

    void inject(EmployeeActivity target);

    void inject(ForgetPasswordActivity target);

    void inject(ChangePasswordActivity target);

    void inject(RecentActivity target);

    void inject(CompanyCompleteProfileActivity target);

    void inject(WellcomeActivity target);

    void inject(CompanyProductsActivity target);

    void inject(CompanyServicesActivity target);

    void inject(UnHandleErrorActivity target);

    void inject(ProductAndServiceDetailsActivity target);

    void inject(CompleteProfileFlipActivity target);

    void inject(DownloadResumeActivity target);

    void inject(DocumentActivity target);

    void inject(PrivacyPolicyActivity target);

    void inject(StartMyCVActivity target);

    void inject(UserFavoritesActivity target);

    void inject(LanguageSkillActivity target);

    void inject(EmailInvitationActivity target);

    void inject(JobOpportunitiesDetailActivity target);

    void inject(CreateWebsiteActivity target);

    void inject(JobHuntingActivity target);

    void inject(PortfolioItemActivity target);

    void inject(SetDomainActivity target);

    void inject(FragHomePageIssues target);

    void inject(FragMessaging target);

    void inject(FragChatInbox target);

    void inject(FragJobOpportunityMes target);

    void inject(FragSearchTab target);

    void inject(FragRecentActivityTab target);

    void inject(FragAnnouncement target);

    void inject(FragFollowee target);

    void inject(FragFollowers target);

    void inject(FragMainConnection target);

    void inject(FragConnections target);

    void inject(FragConnectionRequests target);

    void inject(FragAnnoncedMessages target);

    void inject(FeedbackBottomSheetFragment target);

    void inject(FragmentUserProfile target);

    void inject(FragSearchPage target);

    void inject(FragmentCompanyProfile target);

    void inject(FragShowInstaPost target);

    void inject(FragMyConnectionSearchable target);

    void inject(FragBottomSheetSelectiveProfile target);

    void inject(FragBottomSheetUserProfile target);

    void inject(FragBottomSheetSelectContentVisibility target);

    void inject(FragBottomSheetChoseUser target);

    void inject(FragBottomSheetJobRequesterType target);

    void inject(FragBottomSheetSearchSetting target);

    void inject(FragHome target);

    void inject(FragDashboard target);

    void inject(AdAnnouncements target);

    void inject(CustomDialogAppUpdate target);
}
