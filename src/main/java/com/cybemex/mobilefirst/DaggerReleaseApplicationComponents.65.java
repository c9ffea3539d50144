package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ScanCardFragmentMembersInjector;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.NetworkRequestor2;
import unnamed.ErrorReportingFactory;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.NavigationActivityMembersInjector;
import unnamed.CommonAppUtil;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityLandingConverterMembersInjector;
import unnamed.CommunityRegisterConverter;
import unnamed.CommunityRegisterConverterMembersInjector;
import unnamed.PageBannerModel;
import unnamed.PageBannerModelMembersInjector;
import unnamed.AvatarUploadPresenter;
import unnamed.CommunityNoResultPresenter;
import unnamed.PageSectionModel;
import unnamed.PageSectionModelMembersInjector;
import unnamed.PageTabModel;
import unnamed.PageTabModelMembersInjector;
import unnamed.PageListModel;
import unnamed.PageListModelMembersInjector;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityLandingEventTagsMembersInjector;
import unnamed.CommunityListFragment;
import unnamed.CommunityListFragment_MembersInjector;
import unnamed.ProfileGuidelinesFragment;
import unnamed.ProfileGuidelinesFragment_MembersInjector;
import unnamed.CommunityRegisterFragment;
import unnamed.CommunityRegisterFragmentInjector;
import unnamed.CommunityTncFragment;
import unnamed.CommunityTncFragmentInjector;
import unnamed.CommunitySearchFragment;
import unnamed.CommunitySearchFragmentInjector;
import unnamed.PageCommentModel;
import unnamed.PageCommentModelMembersInjector;
import unnamed.PageSkillModel;
import unnamed.PageSkillModelMembersInjector;
import unnamed.PageTopicModel;
import unnamed.PageTopicModelMembersInjector;
import unnamed.PageNoticeModel;
import unnamed.PageNoticeModelMembersInjector;
import unnamed.PageProfileModel;
import unnamed.PageProfileModelMembersInjector;
import unnamed.PageErrorModel;
import unnamed.PageErrorModelMembersInjector;
import unnamed.PageHelpModel;
import unnamed.PageHelpModelMembersInjector;
import unnamed.PageSettingsModel;
import unnamed.PageSettingsModelMembersInjector;
import unnamed.TopicsToFollowFragment;
import unnamed.TopicsToFollowFragment_MembersInjector;
import unnamed.ToggleButtonSectionFragment;
import unnamed.RewardDetailFragmentMembersInjector2;
import unnamed.ChatManager;
import unnamed.LiveChatFactory;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.UserPreferences;
import unnamed.ModuleSubcomponent3;
import unnamed.PrepayLaunchAppPresenterMembersInjector;
import unnamed.PrepayHomeActivityMembersInjector;
import unnamed.PrepaySplashActivityMembersInjector;
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.DeviceLandingViewFactory;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerMembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.CancelChatReceiver_MembersInjector;
import unnamed.MfNetworkChangeReceiver_MembersInjector;
import unnamed.SupportChatService_MembersInjector;
import unnamed.SecureSigninCommand;
import unnamed.SecureSigninCommandMembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportActivityMembersInjector;
import unnamed.LaunchAppResponseParser;
import unnamed.LaunchAppResponseParserMembersInjector;
import unnamed.MyDataConverter;
import unnamed.MyDataConverter_MembersInjector;
import unnamed.AppShellModel;
import unnamed.ActionHandler3;
import unnamed.HomeActivityMembersInjector;
import unnamed.RetailLandingView;
import unnamed.RetailLandingFactory;
import unnamed.GiftedDataFormEvents;
import unnamed.PreOrderFactory;
import unnamed.RetailFeedbackFragment;
import unnamed.LandingFactory;
import unnamed.EventBus2;

/**
 * Each field holds either a Provider, which hands out an instance on request, or a
 * MembersInjector, which fills the fields of an existing object. Some types, such as ChatManager2
 * and PrepayLaunchAppPresenter, have both.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Provider fields are read by the injectors built in initializeMembersInjectors. They have to be
   * assigned before that method runs.
   */
  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<EventBus2> eventBus2Provider;

  private Provider<NetworkRequestor2> networkRequestor2Provider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This is a second EventBus2 provider, kept apart from eventBus2Provider. Only the
   * ScanCardFragment injector reads it here.
   */
  private Provider<EventBus2> secondEventBus2Provider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  /**
   * Only the inner landingViewFactoryMembersInjector is used as a supertype injector here. This
   * outer field is not written in initializeMembersInjectors.
   */
  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<Disposable> disposableProvider;

  private Provider<DateProvider> dateProviderProvider;

  /**
   * The activity injectors are built from the inner baseActivityMembersInjector, not from this
   * field.
   */
  private MembersInjector<BaseActivity> baseActivityInjector;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;

  private MembersInjector<PageSkillModel> pageSkillModelMembersInjector;

  private MembersInjector<PageSettingsModel> pageSettingsModelMembersInjector;

  private MembersInjector<PageProfileModel> pageProfileModelMembersInjector;

  private MembersInjector<PageListModel> pageListModelMembersInjector;

  private MembersInjector<PageSectionModel> pageSectionModelMembersInjector;

  private MembersInjector<CommunityLandingConverter> communityLandingConverterMembersInjector;

  private MembersInjector<CommunityListFragment> communityListFragmentMembersInjector;

  private MembersInjector<CommunityRegisterFragment> communityRegisterFragmentMembersInjector;

  private MembersInjector<CommunityTncFragment> communityTncFragmentMembersInjector;

  private MembersInjector<ProfileGuidelinesFragment> profileGuidelinesFragmentMembersInjector;

  private MembersInjector<PageHelpModel> pageHelpModelMembersInjector;

  private MembersInjector<PageTabModel> pageTabModelMembersInjector;

  private MembersInjector<TopicsToFollowFragment> topicsToFollowFragmentMembersInjector;

  private Provider<CommunityNoResultPresenter> communityNoResultPresenterProvider;

  private MembersInjector<CommunitySearchFragment> communitySearchFragmentMembersInjector;

  private MembersInjector<PageTopicModel> pageTopicModelMembersInjector;

  private MembersInjector<CommunityRegisterConverter> communityRegisterConverterMembersInjector;

  private MembersInjector<PageBannerModel> pageBannerModelMembersInjector;

  private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;

  private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;

  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;

  private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;

  private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;

  private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private MembersInjector<PIPActivity> pipActivityMembersInjector;

  private MembersInjector<ToggleButtonSectionFragment> toggleButtonSectionFragmentMembersInjector;

  private MembersInjector<CommunityLandingEventTags> communityLandingEventTagsMembersInjector;

  private Provider<CommunityStreamPresenter> communityStreamPresenterProvider;

  private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;

  private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;

  private Provider<AvatarUploadPresenter> avatarUploadPresenterProvider;

  private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;

  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;

  private MembersInjector<SupportActivity> supportActivityMembersInjector;

  private Provider<NotificationHelper2> notificationHelper2Provider;

  private MembersInjector<SupportChatService> supportChatServiceMembersInjector;

  private MembersInjector<LiveChatService> liveChatServiceMembersInjector;

  private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;

  private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;

  private Provider<ChatManager> chatManagerProvider;

  private MembersInjector<ChatManager2> chatManager2MembersInjector;

  private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;

  private MembersInjector<NavigationActivity> navigationActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;

  private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;

  private Provider<CommonAppUtil> commonAppUtilProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;

  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;

  private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;

  private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;

  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;

  private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<ChatManager2> chatManager2Provider;

  private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;

  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;

  private Provider<WpsStatusPoller> wpsStatusPollerProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;

  private MembersInjector<MyDataConverter> myDataConverterMembersInjector;

  private Provider<AppShellModel> appShellModelProvider;

  private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;

  private Provider<ActionHandler3> actionHandler3Provider;

  /**
   * Subcomponent that builds members injectors from the component's providers.
   */
  final class MembersInjectorInitializer5 implements ModuleSubcomponent3 {
    /**
     * This is the supertype injector for RetailLandingView, and its value is copied when that
     * injector is built. It must therefore hold its final value before initializeMembersInjectors
     * runs.
     */
    private MembersInjector<DeviceLandingViewFactory> landingViewFactoryMembersInjector;

    /**
     * This is the shared supertype injector for every activity injector built below. Each of them
     * copies the value it has at that moment.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    /**
     * This field and the ones below it are written by initializeMembersInjectors, not by the outer
     * fields of the same types. For example, the PageSkillModel injector lands here, and
     * pageSkillModelMembersInjector in the outer class is not written.
     */
    private MembersInjector<PageSkillModel> pageViewMembersInjector;

    private MembersInjector<PageSettingsModel> orderMembersInjector;

    private MembersInjector<PageProfileModel> lineMembersInjector;

    private MembersInjector<PageListModel> planMembersInjector;

    private MembersInjector<PageSectionModel> devicesMembersInjector;

    private MembersInjector<CommunityLandingConverter> balanceMembersInjector;

    private MembersInjector<CommunityListFragment> usageMembersInjector;

    private MembersInjector<CommunityRegisterFragment> promoMembersInjector;

    private MembersInjector<CommunityTncFragment> shopMembersInjector;

    private MembersInjector<ProfileGuidelinesFragment> accountMembersInjector;

    private MembersInjector<PageHelpModel> chatMembersInjector;

    private MembersInjector<PageTabModel> billMembersInjector;

    /**
     * Every DaggerReleaseApplicationComponents.this provider is read once here, and its current
     * value is stored in the injector being built. So the outer provider fields must all be set
     * before this runs, and a field that is still null at this point stays null inside that
     * injector. Names declared in this class (landingViewFactoryMembersInjector through
     * billMembersInjector) resolve to the inner fields, and all other names resolve to the outer
     * component's fields.
     */
    private void initializeMembersInjectors() {
      // The first argument injects the supertype's members, and noOp() injects none, so only this
      // class's own fields get values.
      toggleButtonSectionFragmentMembersInjector = RewardDetailFragmentMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      communityLandingEventTagsMembersInjector = CommunityLandingEventTagsMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageNoticeModelMembersInjector = PageNoticeModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageCommentModelMembersInjector = PageCommentModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // The two presenter providers go in the order of the create parameters. PageSettingsModel
      // below takes the same pair the other way round, so the order cannot be copied from one call
      // to the other.
      pageViewMembersInjector = PageSkillModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      orderMembersInjector = PageSettingsModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider,
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      lineMembersInjector = PageProfileModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      planMembersInjector = PageListModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      devicesMembersInjector = PageSectionModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // This create takes no supertype injector, only the AppPreferences provider.
      balanceMembersInjector = CommunityLandingConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      usageMembersInjector = CommunityListFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      promoMembersInjector = CommunityRegisterFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      shopMembersInjector = CommunityTncFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      accountMembersInjector = ProfileGuidelinesFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      chatMembersInjector = PageHelpModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      billMembersInjector = PageTabModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      topicsToFollowFragmentMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      communitySearchFragmentMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityNoResultPresenterProvider);
      pageTopicModelMembersInjector = PageTopicModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageBannerModelMembersInjector = PageBannerModelMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageErrorModelMembersInjector = PageErrorModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // ScanCardFragment receives secondEventBus2Provider, which is a separate EventBus2 provider
      // from the eventBus2Provider that the chat, service and network receiver injectors use.
      // Swapping one for the other changes which provider the fragment's bus comes from.
      scanCardFragmentMembersInjector = ScanCardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      actionLoggingListenerMembersInjector = ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      // delegatingTo receives the value baseActivityMembersInjector holds at this moment, so that
      // field has to be set before this method runs; assigning it afterwards does not reach
      // WebViewActivity. These activities get only the BaseActivity members and nothing of their
      // own.
      webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This must stay above the prepay splash and home injectors. They are handed this field's
      // current value as their supertype injector, so moving this assignment below them would pass
      // them the field's earlier value.
      prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // Built on prepayBaseActivityMembersInjector, so the splash screen also gets the
      // BaseActivity members on top of these four providers.
      prepaySplashActivityMembersInjector = PrepaySplashActivityMembersInjector.create(prepayBaseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // This takes the same prepay base injector as the splash screen, plus nine providers passed
      // positionally. Their order must follow the create parameter list, and it differs from the
      // splash order for the shared analytics, launch and util providers.
      prepayHomeActivityMembersInjector = PrepayHomeActivityMembersInjector.create(prepayBaseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider);
      secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
          DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
      // ErrorReportingFactory supplies the members injector for ErrorReporterPresenter.
      // errorReporterPresenterProvider is a separate field, and only HomeActivity receives it
      // here.
      errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Starts from baseActivityMembersInjector and adds fifteen providers. create takes them by
      // position, so the order here must match its parameter list.
      homeActivityMembersInjector = HomeActivityMembersInjector.create(baseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider,
          DaggerReleaseApplicationComponents.this.wpsStatusPollerProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
      launchAppResponseParserMembersInjector = LaunchAppResponseParserMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      myDataConverterMembersInjector = MyDataConverter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Uses landingViewFactoryMembersInjector as the supertype injector rather than noOp(), so
      // RetailLandingView also gets that type's members.
      retailLandingViewMembersInjector = RetailLandingFactory.create(landingViewFactoryMembersInjector,
          DaggerReleaseApplicationComponents.this.appShellModelProvider);
      retailFeedbackFragmentMembersInjector = LandingFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      giftedDataFormEventsMembersInjector = PreOrderFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandler3Provider);
      // PreOrderActivity gets only the BaseActivity members.
      preOrderActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      // SupportActivity gets the BaseActivity members plus SupportSearchPresenter.
      supportActivityMembersInjector = SupportActivityMembersInjector.create(baseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // The chat service and the live chat service take the same four providers in different
      // orders. Each list follows its own create parameters.
      supportChatServiceMembersInjector = SupportChatService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.eventBus2Provider,
          DaggerReleaseApplicationComponents.this.notificationHelper2Provider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      liveChatServiceMembersInjector = LiveChatFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBus2Provider,
          DaggerReleaseApplicationComponents.this.notificationHelper2Provider,
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      miniGuidePagerAdapter2MembersInjector = MiniGuidePagerAdapter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestor2Provider);
      mfNetworkChangeReceiverMembersInjector = MfNetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      // The ChatManager2 injector draws on chatManagerProvider, which is a different type from
      // ChatManager2. chatManager2Provider is a separate field used by the home and chat service
      // injectors.
      chatManager2MembersInjector = ChatReceiverFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatManagerProvider);
      cancelChatReceiverMembersInjector = CancelChatReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      navigationActivityMembersInjector = NavigationActivityMembersInjector.create(baseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // MainActivity reuses the NavigationActivity injector as it is, so it gets the BaseActivity
      // members plus CurrentBillPresenter. This line has to come after
      // navigationActivityMembersInjector is assigned, for the same reason as the prepay
      // injectors.
      mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
    }
  }
}
