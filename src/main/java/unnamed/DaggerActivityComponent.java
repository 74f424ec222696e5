/*
 * Wires screens to their presenters and typefaces: a Builder takes an AppModule and an
 * AppComponent, the constructor runs initialize, and the inject overloads fill the fields of
 * activities, fragments, bottom sheets and dialogs. initialize wraps long-lived presenters in
 * DoubleCheck providers, so each is made on first get() and then shared by every target injected
 * through this component. Other presenters come from get...Presenter methods, which fetch
 * repository, task scheduler and DataManager2 on each call, set the activity through an
 * inject...Presenter method and pass the result through an AppModule provide method, with no
 * caching. A null repository, DataManager2 or typeface stops injection with NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;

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

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements ActivityComponent. The scoped caches created in initialize belong to one instance, so
 * two components built from the same module and app component hold two separate sets of shared
 * presenters. Screens that must see the same shared presenter, such as MainActivity and its bottom
 * sheets, must be injected through the same component object.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each presenter role below is a pair of providers: a plain one built from a presenter factory,
   * then a DoubleCheck-wrapped one built from it through an AppModule factory. Outside initialize,
   * only the wrapped provider of each pair is read, by the inject methods. All these fields stay
   * null until initialize has run inside the constructor.
   */
  public Provider<ChatPresenter<ConversationView>> chatPresenterProvider;
  public Provider<ConversationPresenter<ConversationView>> chatMvpPresenterProvider;
  public Provider<CompanySearchPresenter<ServiceEndpoint>> companySearchPresenterProvider;
  public Provider<ValueProvider<ServiceEndpoint>> companySearchContractProvider;
  /**
   * The Source and Holder pair backs the presenter of FragHomePageIssues only; the holder is the
   * scoped half and the source is read only while initialize builds it.
   */
  public Provider<Source<Item>> sourceProvider;
  public Provider<Holder<Item>> holderProvider;
  public Provider<MessagingPresenter<ServiceMarker>> messagingPresenterProvider;
  public Provider<ServicePresenter<ServiceMarker>> messagingMvpPresenterProvider;
  public Provider<ChatInboxPresenter<ChatInboxView>> chatInboxPresenterProvider;
  public Provider<ChatInboxMvpPresenter<ChatInboxView>> chatInboxMvpPresenterProvider;
  /**
   * The profile editor pair is read by two targets, FragmentUserProfile and
   * FragBottomSheetUserProfile, which therefore receive one cached instance per component.
   */
  public Provider<ProfileInteractor<ProfileView>> profileInteractorProvider;
  public Provider<ProfileEditorView<ProfileView>> profileEditorViewProvider;
  /**
   * These four providers are the common inputs of every presenter factory in initialize, always
   * passed in the order repository, task scheduler, context, activity. Repository and DataManager2
   * come from the AppComponent through the nested provider classes; the CompositeDisposable and
   * the Activity come from AppModule factories. None of the four is wrapped in DoubleCheck, so
   * this class caches none of their values.
   */
  public Provider<Repository> repositoryProvider;
  public Provider<CompositeDisposable> taskSchedulerProvider;
  public Provider<DataManager2> contextProvider;
  public Provider<Activity> activityProvider;
  /**
   * This pair backs the presenter that every activity inject method sets first and that
   * FeedbackBottomSheetFragment also receives, so all of those targets share one cached instance
   * for the component's life.
   */
  public Provider<BasePresenter<BaseCallback>> basePresenterProvider;
  public Provider<ProfileViewContract<BaseCallback>> profileViewContractProvider;
  /**
   * Model provider pair shared by BaseDrawerActivity and MainActivity; MainActivity reads it
   * twice, once for its drawer fields and once for its own.
   */
  public Provider<ResumePresenter<ProfileModel>> resumePresenterProvider;
  public Provider<ModelProvider<ProfileModel>> modelProviderProvider;
  /**
   * LoginActivity reads loginActivityMvpPresenterProvider; the separate loginPresenterProvider and
   * loginContractProvider pair further down is what RegisterActivity receives, so the two screens
   * are served by different scoped providers.
   */
  public Provider<LoginActivityPresenter<LoadingView>> loginActivityPresenterProvider;
  public Provider<LoginMvpPresenter<LoadingView>> loginActivityMvpPresenterProvider;
  /**
   * The activity host pair is the most widely read scoped provider: MainActivity, FragDashboard
   * and five bottom sheets all take mainMvpPresenterProvider.get().
   */
  public Provider<ActivityHost<MainView>> activityHostProvider;
  public Provider<MainMvpPresenter<MainView>> mainMvpPresenterProvider;
  public Provider<IntroPresenter<IntroMvpView>> introPresenterProvider;
  public Provider<IntroMvpPresenter<IntroMvpView>> introMvpPresenterProvider;
  public Provider<SplashPresenter<SplashView>> splashPresenterProvider;
  public Provider<SplashMvpPresenter<SplashView>> splashMvpPresenterProvider;
  public Provider<LoginPresenter<LoginView>> loginPresenterProvider;
  public Provider<LoginContract<LoginView>> loginContractProvider;
  public Provider<VerificationPresenter<VerificationView>> verificationPresenterProvider;
  public Provider<VerificationMvpPresenter<VerificationView>> verificationMvpPresenterProvider;
  public Provider<UserInterestSubjectPresenter<UserInterestSubjectView>> userInterestSubjectPresenterProvider;
  public Provider<UserInterestSubjectMvpPresenter<UserInterestSubjectView>> userInterestSubjectMvpPresenterProvider;
  public Provider<CompleteProfilePresenter<CompleteProfileView>> completeProfilePresenterProvider;
  public Provider<CompleteProfileMvpPresenter<CompleteProfileView>> completeProfileMvpPresenterProvider;

  /**
   * Read after construction by the unscoped get...Presenter methods, the inject...Presenter
   * methods and the typeface lookups. initialize reads its parameters instead, which are these
   * same references, so both paths see the same module and app component.
   */
  public final AppModule appModule;
  public final AppComponent appComponent;

  /**
   * Assigns both fields, then builds the provider graph. The constructor does no null checks
   * itself; Builder.build is the path that rejects missing inputs before reaching here. A null app
   * component would only fail when a provider or typeface lookup first dereferences it.
   */
  public DaggerActivityComponent(AppModule appModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, appComponentParam);
  }

  /**
   * Returns a fresh Builder on every call; both appModule and appComponent must be set on it
   * before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Presenters shared between screens are kept as scoped providers.
  public final void initialize(AppModule appModuleParam, AppComponent appComponentParam) {
    // Repository and DataManager2 are adapted from AppComponent methods by the nested classes,
    // while the task scheduler and activity come from AppModule factories. These four assignments
    // must come first because every presenter factory below reads these fields at the moment
    // create is called; moving a factory line above them would hand it null instead of a provider.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.taskSchedulerProvider = ProvideTaskSchedulerFactory.create(appModuleParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.activityProvider = ProvideActivityFactory.create(appModuleParam);
    // The base presenter is created unscoped here and then cached one line later. The order of
    // each pair matters: the wrapper's create call receives the current value of the inner field,
    // so the inner provider must be assigned before the line that wraps it.
    this.basePresenterProvider = BasePresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    // DoubleCheck.provider calls the wrapped module factory on the first get() only and returns
    // the same object on every later get(), using locking so concurrent first calls still produce
    // one instance. Every activity inject method relies on this to share one base presenter.
    this.profileViewContractProvider = DoubleCheck.provider(ProvideProfileViewContractFactory.create(appModuleParam, basePresenterProvider));
    this.resumePresenterProvider = ResumePresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    // Because this wrapper caches, the two modelProviderProvider.get() calls made while injecting
    // MainActivity, and the one made for a BaseDrawerActivity, all return the same object within
    // this component.
    this.modelProviderProvider = DoubleCheck.provider(ProvideModelProviderFactory.create(appModuleParam, resumePresenterProvider));
    this.loginActivityPresenterProvider = LoginActivityPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    // Scoped presenter for LoginActivity only; its inner provider on the line above is built from
    // LoginActivityPresenterFactory with the same four base providers as every other presenter.
    this.loginActivityMvpPresenterProvider = DoubleCheck.provider(ProvideLoginActivityMvpPresenterFactory.create(appModuleParam, loginActivityPresenterProvider));
    this.activityHostProvider = ActivityHostFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    // Example of the sharing: injecting MainActivity, then FragDashboard, then
    // FragBottomSheetChoseUser makes three get() calls, but the module factory behind the wrapper
    // runs once, so all three targets hold one presenter and any state stored in it by one is
    // visible to the others.
    this.mainMvpPresenterProvider = DoubleCheck.provider(ProvideMainMvpPresenterFactory.create(appModuleParam, activityHostProvider));
    this.introPresenterProvider = IntroPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    // Intro and splash presenters each have exactly one reader, IntroActivity and SplashActivity,
    // but are still cached, so re-injecting a recreated activity through the same component hands
    // back the earlier presenter object.
    this.introMvpPresenterProvider = DoubleCheck.provider(ProvideIntroMvpPresenterFactory.create(appModuleParam, introPresenterProvider));
    this.splashPresenterProvider = SplashPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.splashMvpPresenterProvider = DoubleCheck.provider(ProvideSplashMvpPresenterFactory.create(appModuleParam, splashPresenterProvider));
    // ScreenPresenterFactory builds the inner presenter that feeds loginContractProvider;
    // RegisterActivity is the only target that reads the wrapped result.
    this.loginPresenterProvider = ScreenPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.loginContractProvider = DoubleCheck.provider(ProvideLoginContractFactory.create(appModuleParam, loginPresenterProvider));
    // PresenterFactory3 builds the presenter that VerificationActivity receives once it has been
    // cached by the wrapper on the next line.
    this.verificationPresenterProvider = PresenterFactory3.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.verificationMvpPresenterProvider = DoubleCheck.provider(ProvideVerificationMvpPresenterFactory.create(appModuleParam, verificationPresenterProvider));
    // User-interest-subject and complete-profile presenters follow the same two-step pattern; each
    // wrapped provider has a single activity reader.
    this.userInterestSubjectPresenterProvider = UserInterestSubjectPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.userInterestSubjectMvpPresenterProvider = DoubleCheck.provider(ProvideUserInterestSubjectMvpPresenterFactory.create(appModuleParam, userInterestSubjectPresenterProvider));
    this.completeProfilePresenterProvider = CompleteProfilePresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.completeProfileMvpPresenterProvider = DoubleCheck.provider(ProvideCompleteProfileMvpPresenterFactory.create(appModuleParam, completeProfilePresenterProvider));
    // Chat, company search, home-page holder, messaging, chat inbox and profile editor repeat the
    // pattern. Among these six, only companySearchContractProvider (SearchActivity and
    // FragSearchPage) and profileEditorViewProvider (FragmentUserProfile and
    // FragBottomSheetUserProfile) are read by more than one target.
    this.chatPresenterProvider = ChatPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.chatMvpPresenterProvider = DoubleCheck.provider(ProvideChatMvpPresenterFactory.create(appModuleParam, chatPresenterProvider));
    this.companySearchPresenterProvider = CompanySearchPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.companySearchContractProvider = DoubleCheck.provider(ProvideCompanySearchContractFactory.create(appModuleParam, companySearchPresenterProvider));
    this.sourceProvider = SourceFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    // ProviderFactory wraps the SourceFactory result; the cached Holder is passed to
    // FragHomePageIssues as its presenter.
    this.holderProvider = DoubleCheck.provider(ProviderFactory.create(appModuleParam, sourceProvider));
    this.messagingPresenterProvider = MessagingPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.messagingMvpPresenterProvider = DoubleCheck.provider(ProvideMessagingMvpPresenterFactory.create(appModuleParam, messagingPresenterProvider));
    this.chatInboxPresenterProvider = ChatInboxPresenterFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    this.chatInboxMvpPresenterProvider = DoubleCheck.provider(ProvideChatInboxMvpPresenterFactory.create(appModuleParam, chatInboxPresenterProvider));
    this.profileInteractorProvider = ProfileInteractorFactory.create(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    // Last of the assignments: once initialize returns, every provider field declared above has
    // been set and the inject overloads may be called.
    this.profileEditorViewProvider = DoubleCheck.provider(ModuleProvidesFactory.create(appModuleParam, profileInteractorProvider));
  }

  /**
   * Each public inject overload forwards to the matching inject... method and drops the returned
   * instance. Java picks the overload from the argument's static type, so a MainActivity passed
   * through a BaseActivity reference would get only the base presenter and none of its drawer,
   * typeface or main-presenter fields.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * For a plain drawer activity: base presenter plus the shared drawer model provider.
   */
  @Override
  public void inject(BaseDrawerActivity activity) {
    injectBaseDrawerActivity(activity);
  }

  /**
   * LoginActivity receives the base presenter, its scoped login presenter and the primary
   * typeface.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * MainActivity's injection touches the most shared state of any activity: the base presenter,
   * the drawer model provider and the main presenter are all scoped.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(IntroActivity activity) {
    injectIntroActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * RegisterActivity is served by loginContractProvider rather than the LoginActivity presenter
   * provider.
   */
  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(VerificationActivity activity) {
    injectVerificationActivity(activity);
  }

  @Override
  public void inject(UserInterestSubjectActivity activity) {
    injectUserInterestSubjectActivity(activity);
  }

  /**
   * InvitationActivity's presenter is unscoped; each injection requests a new one through
   * getInvitationMvpPresenter.
   */
  @Override
  public void inject(InvitationActivity activity) {
    injectInvitationActivity(activity);
  }

  @Override
  public void inject(CompleteProfileActivity activity) {
    injectCompleteProfileActivity(activity);
  }

  /**
   * ChatActivity's presenter is scoped, so every chat screen injected through one component shares
   * a single presenter.
   */
  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  /**
   * SearchActivity shares its cached company-search presenter with FragSearchPage.
   */
  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SendNewMessageActivity activity) {
    injectSendNewMessageActivity(activity);
  }

  /**
   * ProjectProfileActivity receives two unscoped presenters, one for the profile and one for
   * comments.
   */
  @Override
  public void inject(ProjectProfileActivity activity) {
    injectProjectProfileActivity(activity);
  }

  @Override
  public void inject(CommentsActivity activity) {
    injectCommentsActivity(activity);
  }

  @Override
  public void inject(JobOpportunitiesActivity activity) {
    injectJobOpportunitiesActivity(activity);
  }

  @Override
  public void inject(SkillActivity activity) {
    injectSkillActivity(activity);
  }

  @Override
  public void inject(WorkExperienceActivity activity) {
    injectWorkExperienceActivity(activity);
  }

  @Override
  public void inject(EducationHistoryActivity activity) {
    injectEducationHistoryActivity(activity);
  }

  /**
   * PostActivity's presenter comes from getPostMvpPresenter; FragShowInstaPost's presenter chain
   * separately requests another post presenter.
   */
  @Override
  public void inject(PostActivity activity) {
    injectPostActivity(activity);
  }

  @Override
  public void inject(SubmitRateActivity activity) {
    injectSubmitRateActivity(activity);
  }

  @Override
  public void inject(ProjectContributorsActivity activity) {
    injectProjectContributorsActivity(activity);
  }

  @Override
  public void inject(ProjectModifyActivity activity) {
    injectProjectModifyActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(NewSurveyActivity activity) {
    injectNewSurveyActivity(activity);
  }

  @Override
  public void inject(AskQuestionActivity activity) {
    injectAskQuestionActivity(activity);
  }

  @Override
  public void inject(BookMarksActivity activity) {
    injectBookMarksActivity(activity);
  }

  @Override
  public void inject(FollowersActivity activity) {
    injectFollowersActivity(activity);
  }

  @Override
  public void inject(ShowMoreConnectionRequestActivity activity) {
    injectShowMoreConnectionRequestActivity(activity);
  }

  @Override
  public void inject(ProjectContributedModifyActivity activity) {
    injectProjectContributedModifyActivity(activity);
  }

  @Override
  public void inject(ProjectContributedModifyAddActivity activity) {
    injectProjectContributedModifyAddActivity(activity);
  }

  @Override
  public void inject(ContactUsActivity activity) {
    injectContactUsActivity(activity);
  }

  @Override
  public void inject(AddCompanyActivity activity) {
    injectAddCompanyActivity(activity);
  }

  @Override
  public void inject(PostDetailActivity activity) {
    injectPostDetailActivity(activity);
  }

  @Override
  public void inject(CustomerActivity activity) {
    injectCustomerActivity(activity);
  }

  @Override
  public void inject(EmployeeActivity activity) {
    injectEmployeeActivity(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  /**
   * RecentActivity and FragRecentActivityTab both use getRecentActivityMvpPresenter, each
   * receiving a separately requested presenter.
   */
  @Override
  public void inject(RecentActivity activity) {
    injectRecentActivity(activity);
  }

  @Override
  public void inject(CompanyCompleteProfileActivity activity) {
    injectCompanyCompleteProfileActivity(activity);
  }

  @Override
  public void inject(WellcomeActivity activity) {
    injectWellcomeActivity(activity);
  }

  @Override
  public void inject(CompanyProductsActivity activity) {
    injectCompanyProductsActivity(activity);
  }

  @Override
  public void inject(CompanyServicesActivity activity) {
    injectCompanyServicesActivity(activity);
  }

  @Override
  public void inject(UnHandleErrorActivity activity) {
    injectUnHandleErrorActivity(activity);
  }

  @Override
  public void inject(ProductAndServiceDetailsActivity activity) {
    injectProductAndServiceDetailsActivity(activity);
  }

  @Override
  public void inject(CompleteProfileFlipActivity activity) {
    injectCompleteProfileFlipActivity(activity);
  }

  @Override
  public void inject(DownloadResumeActivity activity) {
    injectDownloadResumeActivity(activity);
  }

  @Override
  public void inject(DocumentActivity activity) {
    injectDocumentActivity(activity);
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
  }

  @Override
  public void inject(StartMyCVActivity activity) {
    injectStartMyCVActivity(activity);
  }

  @Override
  public void inject(UserFavoritesActivity activity) {
    injectUserFavoritesActivity(activity);
  }

  @Override
  public void inject(LanguageSkillActivity activity) {
    injectLanguageSkillActivity(activity);
  }

  @Override
  public void inject(EmailInvitationActivity activity) {
    injectEmailInvitationActivity(activity);
  }

  @Override
  public void inject(JobOpportunitiesDetailActivity activity) {
    injectJobOpportunitiesDetailActivity(activity);
  }

  @Override
  public void inject(CreateWebsiteActivity activity) {
    injectCreateWebsiteActivity(activity);
  }

  @Override
  public void inject(JobHuntingActivity activity) {
    injectJobHuntingActivity(activity);
  }

  @Override
  public void inject(PortfolioItemActivity activity) {
    injectPortfolioItemActivity(activity);
  }

  @Override
  public void inject(SetDomainActivity activity) {
    injectSetDomainActivity(activity);
  }

  /**
   * Fragment overloads start here. Unlike activities, fragments do not get the base profile
   * presenter; FeedbackBottomSheetFragment is the one fragment that receives that scoped object,
   * as its only presenter.
   */
  @Override
  public void inject(FragHomePageIssues fragment) {
    injectFragHomePageIssues(fragment);
  }

  @Override
  public void inject(FragMessaging fragment) {
    injectFragMessaging(fragment);
  }

  @Override
  public void inject(FragChatInbox fragment) {
    injectFragChatInbox(fragment);
  }

  @Override
  public void inject(FragJobOpportunityMes fragment) {
    injectFragJobOpportunityMes(fragment);
  }

  @Override
  public void inject(FragSearchTab fragment) {
    injectFragSearchTab(fragment);
  }

  @Override
  public void inject(FragRecentActivityTab fragment) {
    injectFragRecentActivityTab(fragment);
  }

  @Override
  public void inject(FragAnnouncement fragment) {
    injectFragAnnouncement(fragment);
  }

  @Override
  public void inject(FragFollowee fragment) {
    injectFragFollowee(fragment);
  }

  @Override
  public void inject(FragFollowers fragment) {
    injectFragFollowers(fragment);
  }

  @Override
  public void inject(FragMainConnection fragment) {
    injectFragMainConnection(fragment);
  }

  @Override
  public void inject(FragConnections fragment) {
    injectFragConnections(fragment);
  }

  @Override
  public void inject(FragConnectionRequests fragment) {
    injectFragConnectionRequests(fragment);
  }

  @Override
  public void inject(FragAnnoncedMessages fragment) {
    injectFragAnnoncedMessages(fragment);
  }

  @Override
  public void inject(FeedbackBottomSheetFragment fragment) {
    injectFeedbackBottomSheetFragment(fragment);
  }

  @Override
  public void inject(FragmentUserProfile fragment) {
    injectFragmentUserProfile(fragment);
  }

  @Override
  public void inject(FragSearchPage fragment) {
    injectFragSearchPage(fragment);
  }

  @Override
  public void inject(FragmentCompanyProfile fragment) {
    injectFragmentCompanyProfile(fragment);
  }

  @Override
  public void inject(FragShowInstaPost fragment) {
    injectFragShowInstaPost(fragment);
  }

  @Override
  public void inject(FragMyConnectionSearchable fragment) {
    injectFragMyConnectionSearchable(fragment);
  }

  /**
   * Bottom-sheet overloads: every one except FragBottomSheetUserProfile receives the shared main
   * presenter, so these sheets act on the same presenter as MainActivity.
   */
  @Override
  public void inject(FragBottomSheetSelectiveProfile bottomsheetFragment) {
    injectFragBottomSheetSelectiveProfile(bottomsheetFragment);
  }

  @Override
  public void inject(FragBottomSheetUserProfile bottomsheetFragment) {
    injectFragBottomSheetUserProfile(bottomsheetFragment);
  }

  @Override
  public void inject(FragBottomSheetSelectContentVisibility bottomsheetFragment) {
    injectFragBottomSheetSelectContentVisibility(bottomsheetFragment);
  }

  @Override
  public void inject(FragBottomSheetChoseUser bottomsheetFragment) {
    injectFragBottomSheetChoseUser(bottomsheetFragment);
  }

  @Override
  public void inject(FragBottomSheetJobRequesterType bottomsheetFragment) {
    injectFragBottomSheetJobRequesterType(bottomsheetFragment);
  }

  @Override
  public void inject(FragBottomSheetSearchSetting bottomsheetFragment) {
    injectFragBottomSheetSearchSetting(bottomsheetFragment);
  }

  @Override
  public void inject(FragHome fragment) {
    injectFragHome(fragment);
  }

  @Override
  public void inject(FragDashboard fragment) {
    injectFragDashboard(fragment);
  }

  /**
   * AdAnnouncements receives only the primary typeface; no presenter is injected.
   */
  @Override
  public void inject(AdAnnouncements announcements) {
    injectAdAnnouncements(announcements);
  }

  /**
   * The update dialog gets an AppUpdatePresenter that is requested anew on each injection.
   */
  @Override
  public void inject(CustomDialogAppUpdate alert) {
    injectCustomDialogAppUpdate(alert);
  }

  /**
   * Sets only the base presenter. The subclass methods below do not call this method; each repeats
   * this first line itself, so a field added to BaseActivity must be added to every activity
   * inject method, not just here.
   */
  public final BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    return instance;
  }

  /**
   * Base presenter first, then the drawer model provider. MainActivity's method repeats both lines
   * rather than calling this one, so a new drawer field needs adding in both places.
   */
  public final BaseDrawerActivity injectBaseDrawerActivity(BaseDrawerActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    BaseDrawerActivityInjector.injectModelProvider(instance, modelProviderProvider.get());
    return instance;
  }

  /**
   * The primary typeface is read from the app component at injection time, not cached here. If it
   * is null, checkNotNull throws NullPointerException with the quoted message after the base and
   * login presenters are already set but before the typeface field is.
   */
  public final LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    LoginActivityInjector.injectPresenter(instance, loginActivityMvpPresenterProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    LoginActivityInjector.injectTypeface(instance, typeface);
    return instance;
  }

  /**
   * Sets five fields in order: base presenter, drawer model provider, main presenter, primary
   * typeface, and MainActivity's own model provider. The two model provider fields receive the
   * same cached object. A null typeface stops injection before the last two fields are set.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    BaseDrawerActivityInjector.injectModelProvider(instance, modelProviderProvider.get());
    MainActivityInjector.injectPresenter(instance, mainMvpPresenterProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    MainActivityInjector.injectTypeface(instance, typeface);
    MainActivityInjector.injectModelProvider(instance, modelProviderProvider.get());
    return instance;
  }

  /**
   * Intro screen: base presenter, the scoped intro presenter, then the primary typeface, which is
   * null-checked before it is assigned.
   */
  public final IntroActivity injectIntroActivity(IntroActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    IntroActivityInjector.injectPresenter(instance, introMvpPresenterProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    IntroActivityInjector.injectTypeface(instance, typeface);
    return instance;
  }

  /**
   * No typeface here; the splash activity receives only the base presenter and its scoped splash
   * presenter.
   */
  public final SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    SplashActivityInjector.injectPresenter(instance, splashMvpPresenterProvider.get());
    return instance;
  }

  /**
   * The register screen takes loginContractProvider, a separate scoped provider from the one
   * LoginActivity reads, then the primary typeface.
   */
  public final RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    RegisterActivityInjector.injectPresenter(instance, loginContractProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    RegisterActivityInjector.injectTypeface(instance, typeface);
    return instance;
  }

  /**
   * Verification receives only presenters, both scoped: the base one and the one cached from
   * PresenterFactory3.
   */
  public final VerificationActivity injectVerificationActivity(VerificationActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    VerificationActivityInjector.injectPresenter(instance, verificationMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Base presenter followed by the scoped user-interest-subject presenter; no typeface.
   */
  public final UserInterestSubjectActivity injectUserInterestSubjectActivity(
      UserInterestSubjectActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    UserInterestSubjectActivityInjector.injectPresenter(instance, userInterestSubjectMvpPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter here is unscoped: getInvitationMvpPresenter asks the factory for an
   * InviteContactsPresenter on every call and this class keeps no copy, so an activity recreated
   * and injected again receives a newly requested presenter rather than a cached one.
   */
  public final InvitationActivity injectInvitationActivity(InvitationActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    InvitationActivityInjector.injectPresenter(instance, getInvitationMvpPresenter());
    return instance;
  }

  /**
   * Base presenter plus the scoped complete-profile presenter; the flip variant of this screen
   * uses an unscoped presenter from a different getter.
   */
  public final CompleteProfileActivity injectCompleteProfileActivity(CompleteProfileActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CompleteProfileActivityInjector.injectPresenter(instance, completeProfileMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Scoped chat presenter, shared by every ChatActivity injected through this component.
   */
  public final ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ChatActivityInjector.injectPresenter(instance, chatMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Typeface is set before the presenter here, so a null typeface leaves the presenter unset. The
   * presenter is the cached company-search contract that FragSearchPage also receives.
   */
  public final SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    SearchActivityMembersInjector.injectTypeface(instance, typeface);
    SearchActivityMembersInjector.injectPresenter(instance, companySearchContractProvider.get());
    return instance;
  }

  /**
   * Typeface first, then an unscoped presenter from getSendNewMessageMvpPresenter; each injection
   * requests a new one.
   */
  public final SendNewMessageActivity injectSendNewMessageActivity(SendNewMessageActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    SendNewMessageInjector.injectTypeface(instance, typeface);
    SendNewMessageInjector.injectPresenter(instance, getSendNewMessageMvpPresenter());
    return instance;
  }

  /**
   * Two unscoped presenters, each from its own getter: project profile and comments. The comments
   * presenter is requested separately from the ones CommentsActivity, PostDetailActivity and the
   * two profile fragments get, and none of them is cached here.
   */
  public final ProjectProfileActivity injectProjectProfileActivity(ProjectProfileActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    ProjectProfileActivityMembersInjector.injectTypeface(instance, typeface);
    ProjectProfileActivityMembersInjector.injectPresenter(instance, getProjectProfileMvpPresenter());
    ProjectProfileActivityMembersInjector.injectCommentsPresenter(instance, getCommentsMvpPresenter());
    return instance;
  }

  /**
   * Base presenter plus a comments presenter requested through getCommentsMvpPresenter, which
   * caches nothing.
   */
  public final CommentsActivity injectCommentsActivity(CommentsActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CommentsActivityInjector.injectPresenter(instance, getCommentsMvpPresenter());
    return instance;
  }

  /**
   * JobHuntingActivity also calls getJobOpportunitiesMvpPresenter, but that is a separate request,
   * so the two activities do not receive a cached common object.
   */
  public final JobOpportunitiesActivity injectJobOpportunitiesActivity(
      JobOpportunitiesActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    JobOpportunitiesActivity_MembersInjector.injectPresenter(instance, getJobOpportunitiesMvpPresenter());
    return instance;
  }

  /**
   * The skill presenter is unscoped; FragmentUserProfile makes its own request through the same
   * getter.
   */
  public final SkillActivity injectSkillActivity(SkillActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    SkillActivityInjector.injectPresenter(instance, getSkillMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped work-experience presenter.
   */
  public final WorkExperienceActivity injectWorkExperienceActivity(WorkExperienceActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    WorkExperienceActivityInjector.injectPresenter(instance, getWorkExperienceMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped education presenter, whose getter builds it with the same three
   * inputs as every other unscoped presenter.
   */
  public final EducationHistoryActivity injectEducationHistoryActivity(EducationHistoryActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    EducationHistoryActivityInjector.injectPresenter(instance, getEducationHistoryMvpPresenter());
    return instance;
  }

  /**
   * The post presenter requested here is separate from the one the Instagram post presenter is
   * handed in injectInstaPostPresenter.
   */
  public final PostActivity injectPostActivity(PostActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    PostActivityInjector.injectPresenter(instance, getPostMvpPresenter());
    return instance;
  }

  /**
   * The secondary typeface is used here rather than the primary one; it is null-checked before
   * being assigned, and the presenter is set after it.
   */
  public final SubmitRateActivity injectSubmitRateActivity(SubmitRateActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    Typeface typeface = appComponent.secondaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    SubmitRateActivityInjector.injectTypeface(instance, typeface);
    SubmitRateActivityInjector.injectPresenter(instance, getSubmitRateMvpPresenter());
    return instance;
  }

  /**
   * Presenter before typeface here, so a null primary typeface leaves the presenter already set.
   * The presenter behind getProjectContributorsMvpPresenter is the one built with new instead of a
   * factory.
   */
  public final ProjectContributorsActivity injectProjectContributorsActivity(
      ProjectContributorsActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ProjectContributorsActivityInjector.injectPresenter(instance, getProjectContributorsMvpPresenter());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    ProjectContributorsActivityInjector.injectTypeface(instance, typeface);
    return instance;
  }

  /**
   * Base presenter and the file-selection presenter returned for the project-modify screen.
   */
  public final ProjectModifyActivity injectProjectModifyActivity(ProjectModifyActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ProjectModifyActivityInjector.injectPresenter(instance, getProjectModifyMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped settings presenter.
   */
  public final SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    SettingActivityInjector.injectPresenter(instance, getSettingMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped survey presenter.
   */
  public final NewSurveyActivity injectNewSurveyActivity(NewSurveyActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    NewSurveyActivityInjector.injectPresenter(instance, getNewSurveyMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and the ask-question presenter, returned by getAskQuestionMvpPresenter as a
   * UriConvertingView.
   */
  public final AskQuestionActivity injectAskQuestionActivity(AskQuestionActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    AskQuestionActivityInjector.injectPresenter(instance, getAskQuestionMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped bookmarks presenter.
   */
  public final BookMarksActivity injectBookMarksActivity(BookMarksActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    BookMarksActivityInjector.injectPresenter(instance, getBookmarksMvpPresenter());
    return instance;
  }

  /**
   * Uses the secondary typeface, set before the followers presenter; a null typeface leaves that
   * presenter unset.
   */
  public final FollowersActivity injectFollowersActivity(FollowersActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    Typeface typeface = appComponent.secondaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FollowersActivityInjector.injectTypeface(instance, typeface);
    FollowersActivityInjector.injectPresenter(instance, getFollowersMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped presenter for the expanded connection-request list.
   */
  public final ShowMoreConnectionRequestActivity injectShowMoreConnectionRequestActivity(
      ShowMoreConnectionRequestActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ShowMoreConnectionRequestActivityInjector.injectPresenter(instance, getShowMoreConnectionRequestMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and the list presenter used by the contributed-project edit screen.
   */
  public final ProjectContributedModifyActivity injectProjectContributedModifyActivity(
      ProjectContributedModifyActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ProjectContributedModifyActivityInjector.injectPresenter(instance, getProjectContributedModifyMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and the presenter returned through NonNullBoundProviderFactory for the add
   * screen.
   */
  public final ProjectContributedModifyAddActivity injectProjectContributedModifyAddActivity(
      ProjectContributedModifyAddActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ProjectContributedModifyAddActivityInjector.injectPresenter(instance, getProjectContributedModifyAddMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped contact presenter.
   */
  public final ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ContactUsActivityInjector.injectPresenter(instance, getContactUsMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and the add-company presenter, returned as an ItemListView.
   */
  public final AddCompanyActivity injectAddCompanyActivity(AddCompanyActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    AddCompanyActivityInjector.injectPresenter(instance, getAddCompanyMvpPresenter());
    return instance;
  }

  /**
   * Two unscoped presenters, post detail and comments, each from its own getter and neither
   * cached.
   */
  public final PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    PostDetailActivityInjector.injectPresenter(instance, getPostDetailMvpPresenter());
    PostDetailActivityInjector.injectCommentsPresenter(instance, getCommentsMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped customer presenter.
   */
  public final CustomerActivity injectCustomerActivity(CustomerActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CustomerActivityInjector.injectPresenter(instance, getCustomerMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped employee presenter.
   */
  public final EmployeeActivity injectEmployeeActivity(EmployeeActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    EmployeeActivityInjector.injectPresenter(instance, getEmployeeMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped forgotten-password presenter.
   */
  public final ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ForgetPasswordActivityInjector.injectPresenter(instance, getForgetPasswordMvpPresenter());
    return instance;
  }

  /**
   * Presenter before typeface, like the contributors screen; a null primary typeface throws after
   * the presenter field is already set.
   */
  public final ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ChangePasswordActivityInjector.injectPresenter(instance, getChangePasswordMvpPresenter());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    ChangePasswordActivityInjector.injectTypeface(instance, typeface);
    return instance;
  }

  /**
   * Typeface first, then a recent-activity presenter requested separately from the one
   * FragRecentActivityTab receives.
   */
  public final RecentActivity injectRecentActivity(RecentActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    RecentActivityInjector.injectTypeface(instance, typeface);
    RecentActivityInjector.injectPresenter(instance, getRecentActivityMvpPresenter());
    return instance;
  }

  /**
   * Uses getCompanyProfileMvpPresenter, which FragmentCompanyProfile also calls; the two requests
   * are independent and nothing is cached.
   */
  public final CompanyCompleteProfileActivity injectCompanyCompleteProfileActivity(
      CompanyCompleteProfileActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CompanyCompleteProfileActivityMembersInjector.injectPresenter(instance, getCompanyProfileMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped welcome presenter.
   */
  public final WellcomeActivity injectWellcomeActivity(WellcomeActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    WellcomeActivityInjector.injectPresenter(instance, getWellcomeMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped company-products presenter.
   */
  public final CompanyProductsActivity injectCompanyProductsActivity(CompanyProductsActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CompanyProductsActivityInjector.injectPresenter(instance, getCompanyProductsMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and the company-services presenter, returned as a ServiceRegistry.
   */
  public final CompanyServicesActivity injectCompanyServicesActivity(CompanyServicesActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CompanyServicesActivityInjector.injectPresenter(instance, getCompanyServicesMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and the presenter for the unhandled-error screen, requested fresh on each
   * injection.
   */
  public final UnHandleErrorActivity injectUnHandleErrorActivity(UnHandleErrorActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    UnHandleErrorActivityInjector.injectPresenter(instance, getUnHandleErrorMvpPresenter());
    return instance;
  }

  /**
   * The presenter goes through ProductDetailsInjector.injectFactory rather than an injectPresenter
   * method; the value passed is still the product-and-service presenter from its getter.
   */
  public final ProductAndServiceDetailsActivity injectProductAndServiceDetailsActivity(
      ProductAndServiceDetailsActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    ProductDetailsInjector.injectFactory(instance, getProductAndServiceDetailsMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped profile presenter, separate from the scoped one
   * CompleteProfileActivity receives.
   */
  public final CompleteProfileFlipActivity injectCompleteProfileFlipActivity(
      CompleteProfileFlipActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CompleteProfileFlipActivityInjector.injectPresenter(instance, getCompleteProfileFlipMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped resume-download presenter.
   */
  public final DownloadResumeActivity injectDownloadResumeActivity(DownloadResumeActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    DownloadResumeActivityInjector.injectPresenter(instance, getDownloadResumeMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped document presenter.
   */
  public final DocumentActivity injectDocumentActivity(DocumentActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    DocumentActivityInjector.injectPresenter(instance, getDocumentMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped privacy-policy presenter.
   */
  public final PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    PrivacyPolicyMembersInjector.injectPresenter(instance, getPrivacyPolicyMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped start-CV presenter.
   */
  public final StartMyCVActivity injectStartMyCVActivity(StartMyCVActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    StartMyCVActivityInjector.injectPresenter(instance, getStartMyCvMvpPresenter());
    return instance;
  }

  /**
   * Presenter before the primary typeface; a null typeface throws after the presenter is already
   * set.
   */
  public final UserFavoritesActivity injectUserFavoritesActivity(UserFavoritesActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    UserFavoritesActivityInjector.injectPresenter(instance, getUserFavoritesMvpPresenter());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    UserFavoritesActivityInjector.injectTypeface(instance, typeface);
    return instance;
  }

  /**
   * Base presenter and an unscoped language-skill presenter.
   */
  public final LanguageSkillActivity injectLanguageSkillActivity(LanguageSkillActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    LanguageSkillActivityInjector.injectPresenter(instance, getLanguageSkillMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and the email-invitation presenter from its getter.
   */
  public final EmailInvitationActivity injectEmailInvitationActivity(EmailInvitationActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    EmailInvitationActivityInjector.injectPresenter(instance, getEmailInvitationMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped job-opportunity detail presenter.
   */
  public final JobOpportunitiesDetailActivity injectJobOpportunitiesDetailActivity(
      JobOpportunitiesDetailActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    JobOpportunitiesDetailActivityInjector.injectPresenter(instance, getJobOpportunityDetailMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped website-creation presenter.
   */
  public final CreateWebsiteActivity injectCreateWebsiteActivity(CreateWebsiteActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    CreateWebsiteActivityInjector.injectPresenter(instance, getCreateWebsiteMvpPresenter());
    return instance;
  }

  /**
   * Sets two unscoped presenters, job hunting and job opportunities, with the primary typeface
   * between them. The second presenter is its own request, separate from the one
   * JobOpportunitiesActivity holds; a null typeface leaves it unset.
   */
  public final JobHuntingActivity injectJobHuntingActivity(JobHuntingActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    JobHuntingActivityInjector.injectPresenter(instance, getJobHuntingMvpPresenter());
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    JobHuntingActivityInjector.injectTypeface(instance, typeface);
    JobHuntingActivityInjector.injectJobOpportunityPresenter(instance, getJobOpportunitiesMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped portfolio-item presenter.
   */
  public final PortfolioItemActivity injectPortfolioItemActivity(PortfolioItemActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    PortfolioItemActivityInjector.injectPresenter(instance, getPortfolioItemMvpPresenter());
    return instance;
  }

  /**
   * Base presenter and an unscoped domain-setting presenter.
   */
  public final SetDomainActivity injectSetDomainActivity(SetDomainActivity instance) {
    BaseActivityInjector.injectPresenter(instance, profileViewContractProvider.get());
    SetDomainActivityInjector.injectPresenter(instance, getSetDomainMvpPresenter());
    return instance;
  }

  /**
   * The presenter here is the cached Holder built from SourceFactory in initialize; it is set only
   * after the primary typeface passes its null check.
   */
  public final FragHomePageIssues injectFragHomePageIssues(FragHomePageIssues instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragHomePageIssuesInjector.injectTypeface(instance, typeface);
    FragHomePageIssuesInjector.injectPresenter(instance, holderProvider.get());
    return instance;
  }

  /**
   * Primary typeface, then the scoped messaging presenter, so repeated injections through one
   * component share that presenter.
   */
  public final FragMessaging injectFragMessaging(FragMessaging instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragMessagingInjector.injectTypeface(instance, typeface);
    FragMessagingInjector.injectPresenter(instance, messagingMvpPresenterProvider.get());
    return instance;
  }

  /**
   * No typeface; only the scoped chat-inbox presenter.
   */
  public final FragChatInbox injectFragChatInbox(FragChatInbox instance) {
    FragChatInboxInjector.injectPresenter(instance, chatInboxMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Primary typeface, then an unscoped presenter from getJobOpportunityMesMvpPresenter.
   */
  public final FragJobOpportunityMes injectFragJobOpportunityMes(FragJobOpportunityMes instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragJobOpportunityMesInjector.injectTypeface(instance, typeface);
    FragJobOpportunityMesInjector.injectPresenter(instance, getJobOpportunityMesMvpPresenter());
    return instance;
  }

  /**
   * Only an unscoped search-tab presenter, returned as ProfileView2 by the module provide method.
   */
  public final FragSearchTab injectFragSearchTab(FragSearchTab instance) {
    FragSearchTabInjector.injectPresenter(instance, getSearchTabMvpPresenter());
    return instance;
  }

  /**
   * Shares the getter with RecentActivity, but each call is a separate request.
   */
  public final FragRecentActivityTab injectFragRecentActivityTab(FragRecentActivityTab instance) {
    FragRecentActivityTabInjector.injectPresenter(instance, getRecentActivityMvpPresenter());
    return instance;
  }

  /**
   * Reads both typefaces, each fetched and checked separately. If either is null,
   * NullPointerException is thrown before the presenter is requested, so no announcement presenter
   * is built for a failed injection.
   */
  public final FragAnnouncement injectFragAnnouncement(FragAnnouncement instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragAnnouncementInjector.injectTypeface(instance, typeface);
    Typeface secondaryTypeface = appComponent.secondaryTypeface();
    Preconditions.checkNotNull(secondaryTypeface, "Cannot return null from a non-@Nullable component method");
    FragAnnouncementInjector.injectSecondaryTypeface(instance, secondaryTypeface);
    FragAnnouncementInjector.injectPresenter(instance, getAnnouncementMvpPresenter());
    return instance;
  }

  /**
   * Only an unscoped followee-list presenter.
   */
  public final FragFollowee injectFragFollowee(FragFollowee instance) {
    FragFolloweeInjector.injectPresenter(instance, getFolloweeListMvpPresenter());
    return instance;
  }

  /**
   * Only an unscoped follower-list presenter.
   */
  public final FragFollowers injectFragFollowers(FragFollowers instance) {
    FragFollowersMembersInjector.injectPresenter(instance, getFollowerListMvpPresenter());
    return instance;
  }

  /**
   * Primary typeface, then the presenter from getMainConnectionMvpPresenter.
   */
  public final FragMainConnection injectFragMainConnection(FragMainConnection instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragMainConnectionInjector.injectTypeface(instance, typeface);
    FragMainConnectionInjector.injectPresenter(instance, getMainConnectionMvpPresenter());
    return instance;
  }

  /**
   * Only the unscoped connections presenter, returned as a CompanyPresenter.
   */
  public final FragConnections injectFragConnections(FragConnections instance) {
    FragConnectionsInjector.injectPresenter(instance, getConnectionsMvpPresenter());
    return instance;
  }

  /**
   * Only the unscoped connection-requests presenter, wrapped by ProvideProfileFeedViewFactory.
   */
  public final FragConnectionRequests injectFragConnectionRequests(FragConnectionRequests instance) {
    FragConnectionRequestsInjector.injectPresenter(instance, getConnectionRequestsMvpPresenter());
    return instance;
  }

  /**
   * Only the unscoped announced-messages presenter.
   */
  public final FragAnnoncedMessages injectFragAnnoncedMessages(FragAnnoncedMessages instance) {
    FragAnnoncedMessagesInjector.injectPresenter(instance, getAnnouncedMessagesMvpPresenter());
    return instance;
  }

  /**
   * The presenter is the same cached profile view contract that every activity receives as its
   * base presenter, so the sheet and its host activity share that object.
   */
  public final FeedbackBottomSheetFragment injectFeedbackBottomSheetFragment(
      FeedbackBottomSheetFragment instance) {
    FeedbackBottomSheetFragmentInjector.injectPresenter(instance, profileViewContractProvider.get());
    return instance;
  }

  /**
   * Four fields: typeface, the scoped profile editor shared with FragBottomSheetUserProfile, and
   * two unscoped presenters, comments and skill, each requested through its own getter.
   */
  public final FragmentUserProfile injectFragmentUserProfile(FragmentUserProfile instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragmentUserProfileInjector.injectTypeface(instance, typeface);
    FragmentUserProfileInjector.injectPresenter(instance, profileEditorViewProvider.get());
    FragmentUserProfileInjector.injectCommentsPresenter(instance, getCommentsMvpPresenter());
    FragmentUserProfileInjector.injectSkillPresenter(instance, getSkillMvpPresenter());
    return instance;
  }

  /**
   * Shares the cached company-search contract with SearchActivity, after a checked primary
   * typeface.
   */
  public final FragSearchPage injectFragSearchPage(FragSearchPage instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragSearchPageInjector.injectTypeface(instance, typeface);
    FragSearchPageInjector.injectPresenter(instance, companySearchContractProvider.get());
    return instance;
  }

  /**
   * Typeface, then two unscoped presenters, company profile and comments;
   * CompanyCompleteProfileActivity requests its own company profile presenter through the same
   * getter.
   */
  public final FragmentCompanyProfile injectFragmentCompanyProfile(FragmentCompanyProfile instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragmentCompanyProfileInjector.injectTypeface(instance, typeface);
    FragmentCompanyProfileInjector.injectPresenter(instance, getCompanyProfileMvpPresenter());
    FragmentCompanyProfileInjector.injectCommentsPresenter(instance, getCommentsMvpPresenter());
    return instance;
  }

  /**
   * One injection here requests two presenters: getInstaPostMvpPresenter builds an Instagram post
   * presenter whose inject method also asks getPostPresenter for a post presenter.
   */
  public final FragShowInstaPost injectFragShowInstaPost(FragShowInstaPost instance) {
    FragShowInstaPostInjector.injectPresenter(instance, getInstaPostMvpPresenter());
    return instance;
  }

  /**
   * Primary typeface, then an unscoped searchable-connection presenter.
   */
  public final FragMyConnectionSearchable injectFragMyConnectionSearchable(
      FragMyConnectionSearchable instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragMyConnectionSearchableInjector.injectTypeface(instance, typeface);
    FragMyConnectionSearchableInjector.injectPresenter(instance, getMyConnectionSearchableMvpPresenter());
    return instance;
  }

  /**
   * Receives the scoped main presenter, so choices made in this sheet reach the same presenter
   * object MainActivity holds when both came from this component.
   */
  public final FragBottomSheetSelectiveProfile injectFragBottomSheetSelectiveProfile(
      FragBottomSheetSelectiveProfile instance) {
    FragBottomSheetSelectiveProfileInjector.injectPresenter(instance, mainMvpPresenterProvider.get());
    return instance;
  }

  /**
   * The only bottom sheet without the main presenter; it gets the cached profile editor that
   * FragmentUserProfile also receives.
   */
  public final FragBottomSheetUserProfile injectFragBottomSheetUserProfile(
      FragBottomSheetUserProfile instance) {
    FragBottomSheetUserProfileInjector.injectPresenter(instance, profileEditorViewProvider.get());
    return instance;
  }

  /**
   * Scoped main presenter, shared with MainActivity and the other sheets.
   */
  public final FragBottomSheetSelectContentVisibility injectFragBottomSheetSelectContentVisibility(
      FragBottomSheetSelectContentVisibility instance) {
    FragBottomSheetSelectContentVisibilityInjector.injectPresenter(instance, mainMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Scoped main presenter, shared with MainActivity and the other sheets.
   */
  public final FragBottomSheetChoseUser injectFragBottomSheetChoseUser(FragBottomSheetChoseUser instance) {
    FragBottomSheetChoseUserInjector.injectPresenter(instance, mainMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Scoped main presenter, shared with MainActivity and the other sheets.
   */
  public final FragBottomSheetJobRequesterType injectFragBottomSheetJobRequesterType(
      FragBottomSheetJobRequesterType instance) {
    FragBottomSheetJobRequesterTypeInjector.injectPresenter(instance, mainMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Scoped main presenter, shared with MainActivity and the other sheets.
   */
  public final FragBottomSheetSearchSetting injectFragBottomSheetSearchSetting(
      FragBottomSheetSearchSetting instance) {
    FragBottomSheetSearchSettingInjector.injectPresenter(instance, mainMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Both typefaces are checked before getHomeMvpPresenter builds a slider presenter, so a null
   * typeface means no presenter is requested.
   */
  public final FragHome injectFragHome(FragHome instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    FragHomeInjector.injectTypeface(instance, typeface);
    Typeface secondaryTypeface = appComponent.secondaryTypeface();
    Preconditions.checkNotNull(secondaryTypeface, "Cannot return null from a non-@Nullable component method");
    FragHomeInjector.injectSecondaryTypeface(instance, secondaryTypeface);
    FragHomeInjector.injectPresenter(instance, getHomeMvpPresenter());
    return instance;
  }

  /**
   * Scoped main presenter; the dashboard and MainActivity share it within one component.
   */
  public final FragDashboard injectFragDashboard(FragDashboard instance) {
    FragDashboardInjector.injectPresenter(instance, mainMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Only the primary typeface; a null one throws NullPointerException and leaves the field unset.
   */
  public final AdAnnouncements injectAdAnnouncements(AdAnnouncements instance) {
    Typeface typeface = appComponent.primaryTypeface();
    Preconditions.checkNotNull(typeface, "Cannot return null from a non-@Nullable component method");
    AdAnnouncementsInjector.injectTypeface(instance, typeface);
    return instance;
  }

  /**
   * A new AppUpdatePresenter is requested on each injection; it is injected with only the base
   * activity field.
   */
  public final CustomDialogAppUpdate injectCustomDialogAppUpdate(CustomDialogAppUpdate instance) {
    CustomDialogAppUpdateInjector.injectPresenter(instance, getAppUpdatePresenter());
    return instance;
  }

  /**
   * The inject...Presenter methods set the activity on presenters made by the get...Presenter
   * methods. Each calls BasePresenterInjector first and then, for most, a type-specific injector.
   * Every call asks ProvideActivityFactory.provide(appModule) again rather than reading
   * activityProvider, so whatever the module returns on each call is what each field receives.
   */
  public final InviteContactsPresenter<InvitationView> injectInviteContactsPresenter(
      InviteContactsPresenter<InvitationView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    InviteContactsPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Same shape: the base activity field, then the send-message presenter's own activity field,
   * each from a separate module call.
   */
  public final SendNewMessagePresenter<SendNewMessageMvpView> injectSendNewMessagePresenter(
      SendNewMessagePresenter<SendNewMessageMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    SendNewMessagePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and project-profile activity fields, each from its own module call.
   */
  public final ProjectProfilePresenter<ViewContract> injectProjectProfilePresenter(
      ProjectProfilePresenter<ViewContract> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ProjectProfilePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Only the base injector runs here; comments presenters get no second activity field, unlike the
   * presenters around it.
   */
  public final CommentsPresenter<PostDetailDispatcher> injectCommentsPresenter(CommentsPresenter<PostDetailDispatcher> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and job-presenter activity fields; every job opportunities presenter from
   * getJobOpportunitiesPresenter passes through here.
   */
  public final JobPresenter<JobOpportunityView> injectJobOpportunitiesPresenter(
      JobPresenter<JobOpportunityView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    JobOpportunitiesPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and skill-presenter activity fields.
   */
  public final SkillPresenter<SkillView> injectSkillPresenter(SkillPresenter<SkillView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    SkillPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and work-experience activity fields.
   */
  public final WorkExperiencePresenter<WorkExperienceView> injectWorkExperiencePresenter(
      WorkExperiencePresenter<WorkExperienceView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    WorkExperiencePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and education-presenter activity fields.
   */
  public final EducationalRecordPresenter<EducationView> injectEducationHistoryPresenter(
      EducationalRecordPresenter<EducationView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    EducationHistoryPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Used both for PostActivity's presenter and for the post presenter handed to the Instagram post
   * presenter.
   */
  public final PostPresenter<PostMvpView> injectPostPresenter(PostPresenter<PostMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    PostPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and rating-presenter activity fields.
   */
  public final SubmitRatePresenter<SubmitRateView> injectSubmitRatePresenter(
      SubmitRatePresenter<SubmitRateView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    SubmitRatePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through ActivityMembersInjector3 for the contributors
   * presenter built with new.
   */
  public final PagedContactsPresenter<ContributorsCallback> injectProjectContributorsPresenter(
      PagedContactsPresenter<ContributorsCallback> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ActivityMembersInjector3.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and file-selection presenter activity fields.
   */
  public final FileSelectionPresenter<ProfileScreen> injectProjectModifyPresenter(
      FileSelectionPresenter<ProfileScreen> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ProjectModifyPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and settings presenter activity fields.
   */
  public final SettingPresenter<SettingView> injectSettingPresenter(SettingPresenter<SettingView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    SettingPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and survey presenter activity fields.
   */
  public final NewSurveyPresenter<NewSurveyMvpView> injectNewSurveyPresenter(
      NewSurveyPresenter<NewSurveyMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    NewSurveyPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and ask-question presenter activity fields.
   */
  public final AskQuestionPresenter<AskQuestionView> injectAskQuestionPresenter(
      AskQuestionPresenter<AskQuestionView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    AskQuestionPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through ActivityInjector2.
   */
  public final BookmarksPresenter<AggregateInterface> injectBookmarksPresenter(
      BookmarksPresenter<AggregateInterface> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ActivityInjector2.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and followers-presenter activity fields.
   */
  public final ActivityRatingPresenter<FollowersMvpView> injectFollowersPresenter(
      ActivityRatingPresenter<FollowersMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    FollowersPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and the expanded request-list presenter activity fields.
   */
  public final ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> injectShowMoreConnectionRequestPresenter(
      ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ShowMoreConnectionRequestPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and contributed-project list presenter activity fields.
   */
  public final ListPresenter<ListView2> injectProjectContributedModifyPresenter(
      ListPresenter<ListView2> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ProjectContributedModifyPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and add-screen presenter activity fields.
   */
  public final ProjectContributedModifyAddPresenter<Item2> injectProjectContributedModifyAddPresenter(
      ProjectContributedModifyAddPresenter<Item2> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ProjectContributedModifyAddPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through BaseActivityInjector.injectActivity for this
   * presenter.
   */
  public final ContactUsPresenter<ContactUsView> injectContactUsPresenter(
      ContactUsPresenter<ContactUsView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    BaseActivityInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and add-company presenter activity fields.
   */
  public final AddCompanyPresenter<ItemModel> injectAddCompanyPresenter(AddCompanyPresenter<ItemModel> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    AddCompanyPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and post-detail presenter activity fields.
   */
  public final PostDetailPresenter<ApiServiceView> injectPostDetailPresenter(
      PostDetailPresenter<ApiServiceView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    PostDetailPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and customer presenter activity fields.
   */
  public final CustomerPresenter<CustomerView> injectCustomerPresenter(CustomerPresenter<CustomerView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    CustomerPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and employee presenter activity fields.
   */
  public final EmployeePresenter<EmployeeMvpView> injectEmployeePresenter(EmployeePresenter<EmployeeMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    EmployeePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and forgotten-password presenter activity fields.
   */
  public final ForgotPasswordPresenter<ForgetPasswordView> injectForgetPasswordPresenter(
      ForgotPasswordPresenter<ForgetPasswordView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ForgetPasswordPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and change-password presenter activity fields.
   */
  public final ChangePasswordPresenter<Payload> injectChangePasswordPresenter(
      ChangePasswordPresenter<Payload> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ChangePasswordPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Used for both recent-activity targets, activity and tab fragment.
   */
  public final UserFeedPresenter<UserFeedView> injectRecentActivityPresenter(
      UserFeedPresenter<UserFeedView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    RecentActivityPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Used for both company-profile targets, activity and fragment.
   */
  public final ProfilePresenter2<CompanyProfileView> injectCompanyProfilePresenter(
      ProfilePresenter2<CompanyProfileView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    CompanyProfilePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and welcome presenter activity fields.
   */
  public final WellcomePresenter<WellcomeView> injectWellcomePresenter(WellcomePresenter<WellcomeView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    WellcomePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and company-products presenter activity fields.
   */
  public final CompanyProductsPresenter<CompanyProductsMvpView> injectCompanyProductsPresenter(
      CompanyProductsPresenter<CompanyProductsMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    CompanyProductsPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through ActivityMembersInjector.
   */
  public final CompanyServicePresenter<PrimaryHandler> injectCompanyServicesPresenter(
      CompanyServicePresenter<PrimaryHandler> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ActivityMembersInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and unhandled-error presenter activity fields.
   */
  public final UnHandleErrorPresenter<UnHandleErrorView> injectUnHandleErrorPresenter(
      UnHandleErrorPresenter<UnHandleErrorView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    UnHandleErrorPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through ActivityInjector3.
   */
  public final ProductsPresenter<ExtendedCallback> injectProductAndServiceDetailsPresenter(
      ProductsPresenter<ExtendedCallback> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ActivityInjector3.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through BaseActivityInjector2.
   */
  public final ProfilePresenter<CompleteProfileFlipMvpView> injectCompleteProfileFlipPresenter(
      ProfilePresenter<CompleteProfileFlipMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    BaseActivityInjector2.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and resume-download presenter activity fields.
   */
  public final ResumeDownloadPresenter<ResumeDownloadView> injectDownloadResumePresenter(
      ResumeDownloadPresenter<ResumeDownloadView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    DownloadResumePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and document presenter activity fields.
   */
  public final DocumentPresenter<DocumentMvpView> injectDocumentPresenter(DocumentPresenter<DocumentMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    DocumentPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and privacy-policy presenter activity fields.
   */
  public final PrivacyPolicyPresenter<PrivacyPolicyView> injectPrivacyPolicyPresenter(
      PrivacyPolicyPresenter<PrivacyPolicyView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    PrivacyPolicyPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and start-CV presenter activity fields.
   */
  public final StartMyCvPresenter<StartMyCVView> injectStartMyCvPresenter(
      StartMyCvPresenter<StartMyCVView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    StartMyCvPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and favorites presenter activity fields.
   */
  public final UserFavoritesPresenter<UserFavoritesView> injectUserFavoritesPresenter(
      UserFavoritesPresenter<UserFavoritesView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    UserFavoritesPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and language-skill presenter activity fields.
   */
  public final LanguageSkillPresenter<LanguageSkillMvpView> injectLanguageSkillPresenter(
      LanguageSkillPresenter<LanguageSkillMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    LanguageSkillPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through BaseActivityMembersInjector.
   */
  public final ServiceContactPresenter<EmailInvitationView> injectEmailInvitationPresenter(
      ServiceContactPresenter<EmailInvitationView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    BaseActivityMembersInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and job-detail presenter activity fields.
   */
  public final JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> injectJobOpportunityDetailPresenter(
      JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    JobOpportunityDetailPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and website-creation presenter activity fields.
   */
  public final CreateWebsitePresenter<CreateWebsiteMvpView> injectCreateWebsitePresenter(
      CreateWebsitePresenter<CreateWebsiteMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    CreateWebsitePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and job-hunting presenter activity fields.
   */
  public final JobHuntingPresenter<ModelBase> injectJobHuntingPresenter(JobHuntingPresenter<ModelBase> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    JobHuntingPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and portfolio-item presenter activity fields.
   */
  public final PortfolioItemPresenter<PortfolioItemView> injectPortfolioItemPresenter(
      PortfolioItemPresenter<PortfolioItemView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    PortfolioItemPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and domain-setting presenter activity fields.
   */
  public final SetDomainPresenter<SetDomainMvpView> injectSetDomainPresenter(
      SetDomainPresenter<SetDomainMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    SetDomainPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and home-page job-opportunity presenter activity fields.
   */
  public final JobOpportunityMesPresenter<JobOpportunityMesView> injectJobOpportunityMesPresenter(
      JobOpportunityMesPresenter<JobOpportunityMesView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    JobOpportunityMesPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and search-tab presenter activity fields.
   */
  public final SearchTabPresenter<SearchTabView> injectSearchTabPresenter(
      SearchTabPresenter<SearchTabView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    SearchTabPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and announcement presenter activity fields.
   */
  public final AnnouncementPresenter<AnnouncementView> injectAnnouncementPresenter(
      AnnouncementPresenter<AnnouncementView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    AnnouncementPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and followee-list presenter activity fields.
   */
  public final FolloweeListPresenter<FolloweeMvpView> injectFolloweeListPresenter(
      FolloweeListPresenter<FolloweeMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    FolloweeListPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and follower-list presenter activity fields.
   */
  public final FollowerListPresenter<FollowersView> injectFollowerListPresenter(
      FollowerListPresenter<FollowersView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    FollowerListPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through ActivityMembersInjectorV2.
   */
  public final ContactInfoPresenter<ContactInfoView> injectMainConnectionPresenter(
      ContactInfoPresenter<ContactInfoView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ActivityMembersInjectorV2.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and connections presenter activity fields.
   */
  public final UserConnectionsPresenter<CompanyContract> injectConnectionsPresenter(
      UserConnectionsPresenter<CompanyContract> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ConnectionsPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and connection-requests presenter activity fields.
   */
  public final ConnectionsPresenter<ConnectionsView> injectConnectionRequestsPresenter(
      ConnectionsPresenter<ConnectionsView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ConnectionRequestsPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Base and announced-messages presenter activity fields.
   */
  public final AnnouncedMessagesPresenter<AnnouncedMessagesView> injectAnnouncedMessagesPresenter(
      AnnouncedMessagesPresenter<AnnouncedMessagesView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    AnnouncedMessagesPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Besides the two activity fields, sets a post presenter from getPostPresenter; that call builds
   * and injects a post presenter of its own, separate from any PostActivity's.
   */
  public final InstaPostPresenter<InstaPostView> injectInstaPostPresenter(InstaPostPresenter<InstaPostView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    InstaPostPresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    InstaPostPresenterInjector.injectPostPresenter(instance, getPostPresenter());
    return instance;
  }

  /**
   * Base and searchable-connection presenter activity fields.
   */
  public final MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> injectMyConnectionSearchablePresenter(
      MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    MyConnectionSearchablePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * The second activity field is set through ActivityFieldInjector2.
   */
  public final SliderPresenter<HomeView> injectSliderPresenter(SliderPresenter<HomeView> instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    ActivityFieldInjector2.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * AppUpdatePresenter is not generic and gets only the base activity field.
   */
  public final AppUpdatePresenter injectAppUpdatePresenter(AppUpdatePresenter instance) {
    BasePresenterInjector.injectActivity(instance, ProvideActivityFactory.provide(appModule));
    return instance;
  }

  /**
   * Requests a SliderPresenter on each call: repository and DataManager2 come from the app
   * component and are null-checked, the task scheduler comes from the module, and the activity is
   * set before return. Every get...Presenter method below has this shape, and none stores its
   * result, so each caller receives a separately requested presenter.
   */
  public final SliderPresenter<HomeView> getSliderPresenter() {
    // Reads the app component directly rather than through repositoryProvider; both paths call the
    // same method and apply the same null check, so a missing repository fails here at injection
    // time instead of later inside the presenter.
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    SliderPresenter<HomeView> presenter = SliderPresenterFactory.newInstance(repository, taskScheduler, context);
    injectSliderPresenter(presenter);
    return presenter;
  }

  /**
   * FragHome is the only caller here; each call requests a new slider presenter before the module
   * wraps it.
   */
  public final HomeMvpPresenter<HomeView> getHomeMvpPresenter() {
    return ProvideSliderPresenterFactory.provideSliderPresenter(appModule, getSliderPresenter());
  }

  public final SearchTabPresenter<SearchTabView> getSearchTabPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    SearchTabPresenter<SearchTabView> presenter = SearchTabPresenterFactory.newInstance(repository, taskScheduler, context);
    injectSearchTabPresenter(presenter);
    return presenter;
  }

  /**
   * FragSearchTab is the only caller; the ProfileView2 type is what the module's search-tab
   * provide method returns.
   */
  public final ProfileView2<SearchTabView> getSearchTabMvpPresenter() {
    return ProvideSearchTabMvpPresenterFactory.provide(appModule, getSearchTabPresenter());
  }

  public final AddCompanyPresenter<ItemModel> getAddCompanyPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    AddCompanyPresenter<ItemModel> presenter = AddCompanyPresenterFactory.newInstance(repository, taskScheduler, context);
    injectAddCompanyPresenter(presenter);
    return presenter;
  }

  /**
   * AddCompanyActivity is the only caller; nothing is cached between injections.
   */
  public final ItemListView<ItemModel> getAddCompanyMvpPresenter() {
    return ProvideAddCompanyMvpPresenterFactory.provide(appModule, getAddCompanyPresenter());
  }

  public final AnnouncementPresenter<AnnouncementView> getAnnouncementPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    AnnouncementPresenter<AnnouncementView> presenter = AnnouncementPresenterFactory.newInstance(repository, taskScheduler, context);
    injectAnnouncementPresenter(presenter);
    return presenter;
  }

  /**
   * Used only for FragAnnouncement; announced messages go through a different provide method.
   */
  public final AnnouncementMvpPresenter<AnnouncementView> getAnnouncementMvpPresenter() {
    return ProvideAnnouncementMvpPresenterFactory.provide(appModule, getAnnouncementPresenter());
  }

  public final AskQuestionPresenter<AskQuestionView> getAskQuestionPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    AskQuestionPresenter<AskQuestionView> presenter = AskQuestionPresenterFactory.newInstance(repository, taskScheduler, context);
    injectAskQuestionPresenter(presenter);
    return presenter;
  }

  /**
   * The module hands the ask-question presenter back as a UriConvertingView; AskQuestionActivity
   * is the only caller.
   */
  public final UriConvertingView<AskQuestionView> getAskQuestionMvpPresenter() {
    return ProvideAskQuestionMvpPresenterFactory.provide(appModule, getAskQuestionPresenter());
  }

  public final BookmarksPresenter<AggregateInterface> getBookmarksPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    BookmarksPresenter<AggregateInterface> presenter = BookmarksPresenterFactory.newInstance(repository, taskScheduler, context);
    injectBookmarksPresenter(presenter);
    return presenter;
  }

  public final BookMarksMvpPresenter<AggregateInterface> getBookmarksMvpPresenter() {
    return ProvideBookmarksMvpPresenterFactory.provide(appModule, getBookmarksPresenter());
  }

  public final ChangePasswordPresenter<Payload> getChangePasswordPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ChangePasswordPresenter<Payload> presenter = ChangePasswordPresenterFactory.newInstance(repository, taskScheduler, context);
    injectChangePasswordPresenter(presenter);
    return presenter;
  }

  /**
   * ProvidesFactory wraps the change-password presenter; ChangePasswordActivity is the only
   * caller.
   */
  public final Wrapper<Payload> getChangePasswordMvpPresenter() {
    return ProvidesFactory.provide(appModule, getChangePasswordPresenter());
  }

  public final CommentsPresenter<PostDetailDispatcher> getCommentsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    CommentsPresenter<PostDetailDispatcher> presenter = CommentsPresenterFactory.newInstance(repository, taskScheduler, context);
    injectCommentsPresenter(presenter);
    return presenter;
  }

  /**
   * Called for five targets: project profile, comments, post detail, the user profile fragment and
   * the company profile fragment. Each call requests its own comments presenter, and this class
   * keeps none, so the five do not share a presenter object through this component.
   */
  public final DispatcherProvider<PostDetailDispatcher> getCommentsMvpPresenter() {
    return ProvideCommentsMvpPresenterFactory.provide(appModule, getCommentsPresenter());
  }

  public final CompanyProductsPresenter<CompanyProductsMvpView> getCompanyProductsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    CompanyProductsPresenter<CompanyProductsMvpView> presenter = CompanyProductsPresenterFactory.newInstance(repository, taskScheduler, context);
    injectCompanyProductsPresenter(presenter);
    return presenter;
  }

  public final CompanyProductsMvpPresenter<CompanyProductsMvpView> getCompanyProductsMvpPresenter() {
    return ProvideCompanyProductsMvpPresenterFactory.provide(appModule, getCompanyProductsPresenter());
  }

  public final ProfilePresenter2<CompanyProfileView> getCompanyProfilePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ProfilePresenter2<CompanyProfileView> presenter = CompanyProfilePresenterFactory.newInstance(repository, taskScheduler, context);
    injectCompanyProfilePresenter(presenter);
    return presenter;
  }

  /**
   * Called by CompanyCompleteProfileActivity and FragmentCompanyProfile, each receiving its own
   * request.
   */
  public final Presenter2<CompanyProfileView> getCompanyProfileMvpPresenter() {
    return ProvideCompanyProfileMvpPresenterFactory.provide(appModule, getCompanyProfilePresenter());
  }

  public final CompanyServicePresenter<PrimaryHandler> getCompanyServicesPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    CompanyServicePresenter<PrimaryHandler> presenter = CompanyServicesPresenterFactory.newInstance(repository, taskScheduler, context);
    injectCompanyServicesPresenter(presenter);
    return presenter;
  }

  /**
   * The company-services presenter is returned as a ServiceRegistry; CompanyServicesActivity is
   * the only caller.
   */
  public final ServiceRegistry<PrimaryHandler> getCompanyServicesMvpPresenter() {
    return ProvideCompanyServicesMvpPresenterFactory.provide(appModule, getCompanyServicesPresenter());
  }

  public final ProfilePresenter<CompleteProfileFlipMvpView> getCompleteProfileFlipPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ProfilePresenter<CompleteProfileFlipMvpView> presenter = CompleteProfileFlipPresenterFactory.newInstance(repository, taskScheduler, context);
    injectCompleteProfileFlipPresenter(presenter);
    return presenter;
  }

  /**
   * The flip-profile presenter is returned as a PostListView.
   */
  public final PostListView<CompleteProfileFlipMvpView> getCompleteProfileFlipMvpPresenter() {
    return ProvideCompleteProfileFlipMvpPresenterFactory.provide(appModule, getCompleteProfileFlipPresenter());
  }

  public final ConnectionsPresenter<ConnectionsView> getConnectionRequestsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ConnectionsPresenter<ConnectionsView> presenter = ConnectionRequestsPresenterFactory.newInstance(repository, taskScheduler, context);
    injectConnectionRequestsPresenter(presenter);
    return presenter;
  }

  /**
   * Connection requests are wrapped by ProvideProfileFeedViewFactory and returned as a
   * ProfileFeedView.
   */
  public final ProfileFeedView<ConnectionsView> getConnectionRequestsMvpPresenter() {
    return ProvideProfileFeedViewFactory.provide(appModule, getConnectionRequestsPresenter());
  }

  public final UserConnectionsPresenter<CompanyContract> getConnectionsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    UserConnectionsPresenter<CompanyContract> presenter = ConnectionsPresenterFactory.newInstance(repository, taskScheduler, context);
    injectConnectionsPresenter(presenter);
    return presenter;
  }

  /**
   * The connections presenter is returned as a CompanyPresenter for FragConnections.
   */
  public final CompanyPresenter<CompanyContract> getConnectionsMvpPresenter() {
    return ProvideConnectionsMvpPresenterFactory.provide(appModule, getConnectionsPresenter());
  }

  public final ContactUsPresenter<ContactUsView> getContactUsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ContactUsPresenter<ContactUsView> presenter = ContactUsPresenterFactory.newInstance(repository, taskScheduler, context);
    injectContactUsPresenter(presenter);
    return presenter;
  }

  public final ContactUsMvpPresenter<ContactUsView> getContactUsMvpPresenter() {
    return ProvideContactUsMvpPresenterFactory.provide(appModule, getContactUsPresenter());
  }

  public final CreateWebsitePresenter<CreateWebsiteMvpView> getCreateWebsitePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    CreateWebsitePresenter<CreateWebsiteMvpView> presenter = CreateWebsitePresenterFactory.newInstance(repository, taskScheduler, context);
    injectCreateWebsitePresenter(presenter);
    return presenter;
  }

  public final CreateWebsiteMvpPresenter<CreateWebsiteMvpView> getCreateWebsiteMvpPresenter() {
    return ProvideCreateWebsiteMvpPresenterFactory.provide(appModule, getCreateWebsitePresenter());
  }

  public final CustomerPresenter<CustomerView> getCustomerPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    CustomerPresenter<CustomerView> presenter = CustomerPresenterFactory.newInstance(repository, taskScheduler, context);
    injectCustomerPresenter(presenter);
    return presenter;
  }

  public final CustomerMvpPresenter<CustomerView> getCustomerMvpPresenter() {
    return ProvideCustomerMvpPresenterFactory.provide(appModule, getCustomerPresenter());
  }

  public final DocumentPresenter<DocumentMvpView> getDocumentPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    DocumentPresenter<DocumentMvpView> presenter = DocumentPresenterFactory.newInstance(repository, taskScheduler, context);
    injectDocumentPresenter(presenter);
    return presenter;
  }

  public final DocumentMvpPresenter<DocumentMvpView> getDocumentMvpPresenter() {
    return ProvideDocumentMvpPresenterFactory.provide(appModule, getDocumentPresenter());
  }

  public final ResumeDownloadPresenter<ResumeDownloadView> getDownloadResumePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ResumeDownloadPresenter<ResumeDownloadView> presenter = DownloadResumePresenterFactory.newInstance(repository, taskScheduler, context);
    injectDownloadResumePresenter(presenter);
    return presenter;
  }

  public final DownloadResumeMvpPresenter<ResumeDownloadView> getDownloadResumeMvpPresenter() {
    return ProvideDownloadResumeMvpPresenterFactory.provide(appModule, getDownloadResumePresenter());
  }

  public final EducationalRecordPresenter<EducationView> getEducationHistoryPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    EducationalRecordPresenter<EducationView> presenter = EducationHistoryPresenterFactory.newInstance(repository, taskScheduler, context);
    injectEducationHistoryPresenter(presenter);
    return presenter;
  }

  public final EducationContract<EducationView> getEducationHistoryMvpPresenter() {
    return ProvideEducationHistoryMvpPresenterFactory.provide(appModule, getEducationHistoryPresenter());
  }

  public final ServiceContactPresenter<EmailInvitationView> getEmailInvitationPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ServiceContactPresenter<EmailInvitationView> presenter = EmailInvitationPresenterFactory.newInstance(repository, taskScheduler, context);
    injectEmailInvitationPresenter(presenter);
    return presenter;
  }

  public final ServiceContactMvpPresenter<EmailInvitationView> getEmailInvitationMvpPresenter() {
    return ProvideEmailInvitationMvpPresenterFactory.provide(appModule, getEmailInvitationPresenter());
  }

  public final EmployeePresenter<EmployeeMvpView> getEmployeePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    EmployeePresenter<EmployeeMvpView> presenter = EmployeePresenterFactory.newInstance(repository, taskScheduler, context);
    injectEmployeePresenter(presenter);
    return presenter;
  }

  public final EmployeeMvpPresenter<EmployeeMvpView> getEmployeeMvpPresenter() {
    return ProvideEmployeeMvpPresenterFactory.provide(appModule, getEmployeePresenter());
  }

  public final ActivityRatingPresenter<FollowersMvpView> getFollowersPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ActivityRatingPresenter<FollowersMvpView> presenter = FollowersPresenterFactory.newInstance(repository, taskScheduler, context);
    injectFollowersPresenter(presenter);
    return presenter;
  }

  /**
   * The followers presenter is returned as a RatingView for FollowersActivity.
   */
  public final RatingView<FollowersMvpView> getFollowersMvpPresenter() {
    return ProvideFollowersMvpPresenterFactory.provide(appModule, getFollowersPresenter());
  }

  public final ForgotPasswordPresenter<ForgetPasswordView> getForgetPasswordPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ForgotPasswordPresenter<ForgetPasswordView> presenter = ForgetPasswordPresenterFactory.newInstance(repository, taskScheduler, context);
    injectForgetPasswordPresenter(presenter);
    return presenter;
  }

  public final ForgotPasswordMvpPresenter<ForgetPasswordView> getForgetPasswordMvpPresenter() {
    return ProvideForgetPasswordMvpPresenterFactory.provide(appModule, getForgetPasswordPresenter());
  }

  public final AnnouncedMessagesPresenter<AnnouncedMessagesView> getAnnouncedMessagesPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    AnnouncedMessagesPresenter<AnnouncedMessagesView> presenter = AnnouncedMessagesPresenterFactory.newInstance(repository, taskScheduler, context);
    injectAnnouncedMessagesPresenter(presenter);
    return presenter;
  }

  /**
   * Announced messages are wrapped by
   * ProvideAnnouncementPresenterFactory.provideAnnouncementPresenter, while FragAnnouncement's
   * presenter goes through ProvideAnnouncementMvpPresenterFactory.
   */
  public final AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> getAnnouncedMessagesMvpPresenter() {
    return ProvideAnnouncementPresenterFactory.provideAnnouncementPresenter(appModule, getAnnouncedMessagesPresenter());
  }

  public final FolloweeListPresenter<FolloweeMvpView> getFolloweeListPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    FolloweeListPresenter<FolloweeMvpView> presenter = FolloweeListPresenterFactory.newInstance(repository, taskScheduler, context);
    injectFolloweeListPresenter(presenter);
    return presenter;
  }

  public final FolloweeMvpPresenter<FolloweeMvpView> getFolloweeListMvpPresenter() {
    return ProvideFolloweeListMvpPresenterFactory.provide(appModule, getFolloweeListPresenter());
  }

  public final FollowerListPresenter<FollowersView> getFollowerListPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    FollowerListPresenter<FollowersView> presenter = FollowerListPresenterFactory.newInstance(repository, taskScheduler, context);
    injectFollowerListPresenter(presenter);
    return presenter;
  }

  /**
   * The follower-list presenter is returned as a FollowersPresenter for FragFollowers.
   */
  public final FollowersPresenter<FollowersView> getFollowerListMvpPresenter() {
    return ProvideFollowerListMvpPresenterFactory.provide(appModule, getFollowerListPresenter());
  }

  public final InviteContactsPresenter<InvitationView> getInviteContactsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    InviteContactsPresenter<InvitationView> presenter = InviteContactsPresenterFactory.newInstance(repository, taskScheduler, context);
    injectInviteContactsPresenter(presenter);
    return presenter;
  }

  /**
   * InvitationActivity is the only caller; each call requests a new InviteContactsPresenter.
   */
  public final InviteContactsPresenterContract<InvitationView> getInvitationMvpPresenter() {
    return ProvideInvitationMvpPresenterFactory.provide(appModule, getInviteContactsPresenter());
  }

  public final JobHuntingPresenter<ModelBase> getJobHuntingPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    // ViewModelFactory.create builds this presenter; most other getters use a newInstance method,
    // but the three inputs are the same.
    JobHuntingPresenter<ModelBase> presenter = ViewModelFactory.create(repository, taskScheduler, context);
    injectJobHuntingPresenter(presenter);
    return presenter;
  }

  public final JobHuntingMvpPresenter<ModelBase> getJobHuntingMvpPresenter() {
    return ProvideJobHuntingMvpPresenterFactory.provide(appModule, getJobHuntingPresenter());
  }

  public final JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> getJobOpportunityDetailPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> presenter = JobOpportunityDetailPresenterFactory.newInstance(repository, taskScheduler, context);
    injectJobOpportunityDetailPresenter(presenter);
    return presenter;
  }

  public final JobOpportunitiesDetailMvpPresenter<JobOpportunitiesDetailMvpView> getJobOpportunityDetailMvpPresenter() {
    return ProvideJobOpportunityDetailMvpPresenterFactory.provide(appModule, getJobOpportunityDetailPresenter());
  }

  public final JobPresenter<JobOpportunityView> getJobOpportunitiesPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    // PresenterFactory.newJobPresenter builds the job presenter; it is reached both from
    // JobOpportunitiesActivity and from JobHuntingActivity.
    JobPresenter<JobOpportunityView> presenter = PresenterFactory.newJobPresenter(repository, taskScheduler, context);
    injectJobOpportunitiesPresenter(presenter);
    return presenter;
  }

  /**
   * Two callers, JobOpportunitiesActivity and JobHuntingActivity, each receiving its own request.
   */
  public final JobOpportunityPresenter<JobOpportunityView> getJobOpportunitiesMvpPresenter() {
    return ProvideJobOpportunitiesMvpPresenterFactory.provide(appModule, getJobOpportunitiesPresenter());
  }

  public final JobOpportunityMesPresenter<JobOpportunityMesView> getJobOpportunityMesPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    JobOpportunityMesPresenter<JobOpportunityMesView> presenter = JobOpportunityMesPresenterFactory.newInstance(repository, taskScheduler, context);
    injectJobOpportunityMesPresenter(presenter);
    return presenter;
  }

  public final JobOpportunityMesMvpPresenter<JobOpportunityMesView> getJobOpportunityMesMvpPresenter() {
    return ProvideJobOpportunityMesMvpPresenterFactory.provide(appModule, getJobOpportunityMesPresenter());
  }

  public final LanguageSkillPresenter<LanguageSkillMvpView> getLanguageSkillPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    LanguageSkillPresenter<LanguageSkillMvpView> presenter = LanguageSkillPresenterFactory.newInstance(repository, taskScheduler, context);
    injectLanguageSkillPresenter(presenter);
    return presenter;
  }

  public final LanguageSkillsView<LanguageSkillMvpView> getLanguageSkillMvpPresenter() {
    return ProvideLanguageSkillMvpPresenterFactory.provide(appModule, getLanguageSkillPresenter());
  }

  public final ContactInfoPresenter<ContactInfoView> getMainConnectionPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ContactInfoPresenter<ContactInfoView> presenter = MainConnectionPresenterFactory.newInstance(repository, taskScheduler, context);
    injectMainConnectionPresenter(presenter);
    return presenter;
  }

  public final ContactInfoPresenterContract<ContactInfoView> getMainConnectionMvpPresenter() {
    return ProvideMainConnectionMvpPresenterFactory.provide(appModule, getMainConnectionPresenter());
  }

  public final MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> getMyConnectionSearchablePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> presenter = MyConnectionSearchablePresenterFactory.newInstance(repository, taskScheduler, context);
    injectMyConnectionSearchablePresenter(presenter);
    return presenter;
  }

  public final MyConnectionSearchableMvpPresenter<MyConnectionSearchableMvpView> getMyConnectionSearchableMvpPresenter() {
    return ProvideMyConnectionSearchableMvpPresenterFactory.provide(appModule, getMyConnectionSearchablePresenter());
  }

  public final NewSurveyPresenter<NewSurveyMvpView> getNewSurveyPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    NewSurveyPresenter<NewSurveyMvpView> presenter = NewSurveyPresenterFactory.newInstance(repository, taskScheduler, context);
    injectNewSurveyPresenter(presenter);
    return presenter;
  }

  public final NewSurveyMvpPresenter<NewSurveyMvpView> getNewSurveyMvpPresenter() {
    return ProvideNewSurveyMvpPresenterFactory.provide(appModule, getNewSurveyPresenter());
  }

  public final PortfolioItemPresenter<PortfolioItemView> getPortfolioItemPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    PortfolioItemPresenter<PortfolioItemView> presenter = PortfolioItemPresenterFactory.newInstance(repository, taskScheduler, context);
    injectPortfolioItemPresenter(presenter);
    return presenter;
  }

  public final PortfolioItemMvpPresenter<PortfolioItemView> getPortfolioItemMvpPresenter() {
    return ProvidePortfolioItemMvpPresenterFactory.provide(appModule, getPortfolioItemPresenter());
  }

  public final PostDetailPresenter<ApiServiceView> getPostDetailPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    PostDetailPresenter<ApiServiceView> presenter = PostDetailPresenterFactory.newInstance(repository, taskScheduler, context);
    injectPostDetailPresenter(presenter);
    return presenter;
  }

  /**
   * The post-detail presenter is returned as an ApiService.
   */
  public final ApiService<ApiServiceView> getPostDetailMvpPresenter() {
    return ProvideDetailMvpPresenterFactory.provide(appModule, getPostDetailPresenter());
  }

  /**
   * Called both from getPostMvpPresenter and from injectInstaPostPresenter.
   */
  public final PostPresenter<PostMvpView> getPostPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    PostPresenter<PostMvpView> presenter = PostPresenterFactory.newInstance(repository, taskScheduler, context);
    injectPostPresenter(presenter);
    return presenter;
  }

  public final PostMvpPresenter<PostMvpView> getPostMvpPresenter() {
    return ProvidePostMvpPresenterFactory.provide(appModule, getPostPresenter());
  }

  public final PrivacyPolicyPresenter<PrivacyPolicyView> getPrivacyPolicyPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    PrivacyPolicyPresenter<PrivacyPolicyView> presenter = PrivacyPolicyPresenterFactory.newInstance(repository, taskScheduler, context);
    injectPrivacyPolicyPresenter(presenter);
    return presenter;
  }

  public final PrivacyPolicyMvpPresenter<PrivacyPolicyView> getPrivacyPolicyMvpPresenter() {
    return ProvidePrivacyPolicyMvpPresenterFactory.provide(appModule, getPrivacyPolicyPresenter());
  }

  public final ProductsPresenter<ExtendedCallback> getProductAndServiceDetailsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ProductsPresenter<ExtendedCallback> presenter = ProductAndServiceDetailsPresenterFactory.newInstance(repository, taskScheduler, context);
    injectProductAndServiceDetailsPresenter(presenter);
    return presenter;
  }

  /**
   * The product-and-service presenter is returned as a ProductsContract and injected through
   * injectFactory.
   */
  public final ProductsContract<ExtendedCallback> getProductAndServiceDetailsMvpPresenter() {
    return ProvideProductAndServiceDetailsMvpPresenterFactory.provide(appModule, getProductAndServiceDetailsPresenter());
  }

  public final ProjectContributedModifyAddPresenter<Item2> getProjectContributedModifyAddPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    // ObservableFactory.newInstance builds the add-screen presenter with the usual three inputs.
    ProjectContributedModifyAddPresenter<Item2> presenter = ObservableFactory.newInstance(repository, taskScheduler, context);
    injectProjectContributedModifyAddPresenter(presenter);
    return presenter;
  }

  public final SelectableItem2<Item2> getProjectContributedModifyAddMvpPresenter() {
    // NonNullBoundProviderFactory.provide wraps the add-screen presenter as a SelectableItem2.
    return NonNullBoundProviderFactory.provide(appModule, getProjectContributedModifyAddPresenter());
  }

  public final ListPresenter<ListView2> getProjectContributedModifyPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ListPresenter<ListView2> presenter = ProjectContributedModifyPresenterFactory.newInstance(repository, taskScheduler, context);
    injectProjectContributedModifyPresenter(presenter);
    return presenter;
  }

  /**
   * The contributed-project list presenter is returned as an ItemCollection.
   */
  public final ItemCollection<ListView2> getProjectContributedModifyMvpPresenter() {
    return ProvideProjectContributedModifyMvpPresenterFactory.provide(appModule, getProjectContributedModifyPresenter());
  }

  public final PagedContactsPresenter<ContributorsCallback> getProjectContributorsPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    // The only getter that constructs its presenter with new instead of a factory, so each call
    // certainly yields a new object.
    PagedContactsPresenter<ContributorsCallback> presenter = new PagedContactsPresenter<>(repository, taskScheduler, context);
    injectProjectContributorsPresenter(presenter);
    return presenter;
  }

  public final ContributorsPresenter<ContributorsCallback> getProjectContributorsMvpPresenter() {
    // Calls the module's own provide method directly rather than through a Provide...Factory;
    // appModule is non-null whenever the component came from Builder.build.
    return appModule.provide(getProjectContributorsPresenter());
  }

  public final FileSelectionPresenter<ProfileScreen> getProjectModifyPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    // PresenterFactory2.create builds the file-selection presenter for the project-modify screen.
    FileSelectionPresenter<ProfileScreen> presenter = PresenterFactory2.create(repository, taskScheduler, context);
    injectProjectModifyPresenter(presenter);
    return presenter;
  }

  public final FileSelectionMvpPresenter<ProfileScreen> getProjectModifyMvpPresenter() {
    return ProvideProjectModifyMvpPresenterFactory.provide(appModule, getProjectModifyPresenter());
  }

  public final ProjectProfilePresenter<ViewContract> getProjectProfilePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ProjectProfilePresenter<ViewContract> presenter = ProjectProfilePresenterFactory.newInstance(repository, taskScheduler, context);
    injectProjectProfilePresenter(presenter);
    return presenter;
  }

  public final ProjectProfileMvpPresenter<ViewContract> getProjectProfileMvpPresenter() {
    return ProvideProjectProfileMvpPresenterFactory.provide(appModule, getProjectProfilePresenter());
  }

  public final UserFeedPresenter<UserFeedView> getRecentActivityPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    UserFeedPresenter<UserFeedView> presenter = RecentActivityPresenterFactory.newInstance(repository, taskScheduler, context);
    injectRecentActivityPresenter(presenter);
    return presenter;
  }

  public final UserFeedContract<UserFeedView> getRecentActivityMvpPresenter() {
    // Two callers, RecentActivity and FragRecentActivityTab.
    return ProvideRecentActivityMvpPresenterFactory.provide(appModule, getRecentActivityPresenter());
  }

  public final SendNewMessagePresenter<SendNewMessageMvpView> getSendNewMessagePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    SendNewMessagePresenter<SendNewMessageMvpView> presenter = SendNewMessagePresenterFactory.newInstance(repository, taskScheduler, context);
    injectSendNewMessagePresenter(presenter);
    return presenter;
  }

  public final SendNewMessageMvpPresenter<SendNewMessageMvpView> getSendNewMessageMvpPresenter() {
    return ProvideSendNewMessageMvpPresenterFactory.provide(appModule, getSendNewMessagePresenter());
  }

  public final SetDomainPresenter<SetDomainMvpView> getSetDomainPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    SetDomainPresenter<SetDomainMvpView> presenter = SetDomainPresenterFactory.newInstance(repository, taskScheduler, context);
    injectSetDomainPresenter(presenter);
    return presenter;
  }

  public final SetDomainMvpPresenter<SetDomainMvpView> getSetDomainMvpPresenter() {
    return ProvideSetDomainMvpPresenterFactory.provide(appModule, getSetDomainPresenter());
  }

  public final SettingPresenter<SettingView> getSettingPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    SettingPresenter<SettingView> presenter = SettingPresenterFactory.newInstance(repository, taskScheduler, context);
    injectSettingPresenter(presenter);
    return presenter;
  }

  public final SettingMvpPresenter<SettingView> getSettingMvpPresenter() {
    return ProvideSettingMvpPresenterFactory.provide(appModule, getSettingPresenter());
  }

  public final InstaPostPresenter<InstaPostView> getInstaPostPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    InstaPostPresenter<InstaPostView> presenter = InstaPostPresenterFactory.newInstance(repository, taskScheduler, context);
    injectInstaPostPresenter(presenter);
    return presenter;
  }

  public final InstaPostMvpPresenter<InstaPostView> getInstaPostMvpPresenter() {
    // The Instagram post presenter requested here has already been handed a post presenter by its
    // inject method.
    return ProvideInstaPostMvpPresenterFactory.provide(appModule, getInstaPostPresenter());
  }

  public final ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> getShowMoreConnectionRequestPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> presenter = ShowMoreConnectionRequestPresenterFactory.newInstance(repository, taskScheduler, context);
    injectShowMoreConnectionRequestPresenter(presenter);
    return presenter;
  }

  public final ShowMoreRequestsPresenter<ShowMoreRequestsView> getShowMoreConnectionRequestMvpPresenter() {
    return ProvideShowMoreConnectionRequestMvpPresenterFactory.provide(appModule, getShowMoreConnectionRequestPresenter());
  }

  public final SkillPresenter<SkillView> getSkillPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    // ViewPresenterFactory.create builds the skill presenter; SkillActivity and
    // FragmentUserProfile each reach it separately.
    SkillPresenter<SkillView> presenter = ViewPresenterFactory.create(repository, taskScheduler, context);
    injectSkillPresenter(presenter);
    return presenter;
  }

  public final SkillMvpPresenter<SkillView> getSkillMvpPresenter() {
    // Two callers, SkillActivity and FragmentUserProfile.
    return ProvideSkillMvpPresenterFactory.provide(appModule, getSkillPresenter());
  }

  public final StartMyCvPresenter<StartMyCVView> getStartMyCvPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    StartMyCvPresenter<StartMyCVView> presenter = StartMyCvPresenterFactory.newInstance(repository, taskScheduler, context);
    injectStartMyCvPresenter(presenter);
    return presenter;
  }

  public final StartMyCvMvpPresenter<StartMyCVView> getStartMyCvMvpPresenter() {
    return ProvideStartMyCvMvpPresenterFactory.provide(appModule, getStartMyCvPresenter());
  }

  public final SubmitRatePresenter<SubmitRateView> getSubmitRatePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    SubmitRatePresenter<SubmitRateView> presenter = SubmitRatePresenterFactory.newInstance(repository, taskScheduler, context);
    injectSubmitRatePresenter(presenter);
    return presenter;
  }

  public final SubmitRateMvpPresenter<SubmitRateView> getSubmitRateMvpPresenter() {
    return ProvideSubmitRateMvpPresenterFactory.provide(appModule, getSubmitRatePresenter());
  }

  public final UnHandleErrorPresenter<UnHandleErrorView> getUnHandleErrorPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    UnHandleErrorPresenter<UnHandleErrorView> presenter = UnHandleErrorPresenterFactory.newInstance(repository, taskScheduler, context);
    injectUnHandleErrorPresenter(presenter);
    return presenter;
  }

  public final UnHandleErrorMvpPresenter<UnHandleErrorView> getUnHandleErrorMvpPresenter() {
    return ProvideUnHandleErrorMvpPresenterFactory.provide(appModule, getUnHandleErrorPresenter());
  }

  public final UserFavoritesPresenter<UserFavoritesView> getUserFavoritesPresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    UserFavoritesPresenter<UserFavoritesView> presenter = UserFavoritesPresenterFactory.newInstance(repository, taskScheduler, context);
    injectUserFavoritesPresenter(presenter);
    return presenter;
  }

  public final UserFavoritesMvpPresenter<UserFavoritesView> getUserFavoritesMvpPresenter() {
    return ProvideUserFavoritesMvpPresenterFactory.provide(appModule, getUserFavoritesPresenter());
  }

  public final WellcomePresenter<WellcomeView> getWellcomePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    WellcomePresenter<WellcomeView> presenter = WellcomePresenterFactory.newInstance(repository, taskScheduler, context);
    injectWellcomePresenter(presenter);
    return presenter;
  }

  public final WellcomeMvpPresenter<WellcomeView> getWellcomeMvpPresenter() {
    return ProvideWellcomeMvpPresenterFactory.provide(appModule, getWellcomePresenter());
  }

  public final WorkExperiencePresenter<WorkExperienceView> getWorkExperiencePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    WorkExperiencePresenter<WorkExperienceView> presenter = WorkExperiencePresenterFactory.newInstance(repository, taskScheduler, context);
    injectWorkExperiencePresenter(presenter);
    return presenter;
  }

  public final WorkExperienceMvpPresenter<WorkExperienceView> getWorkExperienceMvpPresenter() {
    return ProvideWorkExperienceMvpPresenterFactory.provide(appModule, getWorkExperiencePresenter());
  }

  /**
   * Non-generic presenter built from the same three inputs and injected with only the base
   * activity field; the dialog receives it unwrapped.
   */
  public final AppUpdatePresenter getAppUpdatePresenter() {
    Repository repository = appComponent.repository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    CompositeDisposable taskScheduler = ProvideTaskSchedulerFactory.provide(appModule);
    DataManager2 context = appComponent.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    AppUpdatePresenter presenter = AppUpdatePresenterFactory.newInstance(repository, taskScheduler, context);
    injectAppUpdatePresenter(presenter);
    return presenter;
  }

  /**
   * Collects the two required inputs. Setters reject null at once with NullPointerException, and
   * build() rejects an input never set with IllegalStateException. Each build() call makes a new
   * component with its own scoped caches.
   */
  public static final class Builder {
    public AppModule appModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Calling a setter again replaces the earlier value; the setters may be called in either
     * order.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null immediately, so build() can only find this field null when the setter was never
     * called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a field
      // is still null; the module is checked before the app component.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(appModule, appComponent);
    }
  }

  /**
   * Adapts the app component's repository() to a Provider for initialize. Nothing is cached, so
   * each get() calls repository() again, and a null result throws NullPointerException with the
   * component message.
   */
  public static class RepositoryProvider implements Provider<Repository> {
    public final AppComponent appComponent;

    /**
     * Stores the reference without a null check; with a null app component the first get() would
     * throw NullPointerException.
     */
    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository get() {
      // This is the repository passed as the first argument to every presenter factory in
      // initialize.
      Repository repository = appComponent.repository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Same contract as RepositoryProvider, for the DataManager2 value: no caching, and null is rejected
   * on each get().
   */
  public static class ContextProvider implements Provider<DataManager2> {
    public final AppComponent appComponent;

    public ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager2 get() {
      // This is the DataManager2 passed as the third argument to every presenter factory in
      // initialize.
      DataManager2 context = appComponent.context();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }
}
