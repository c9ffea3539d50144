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
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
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
import com.cybemex.mobilefirst.setup.presenters.activatedevice.DeviceProtectionPresenter;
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
import unnamed.AtomicCachedActionPresenter;
import unnamed.ContentFragment;
import unnamed.SessionControllerFactory;
import unnamed.ApplicationComponent;
import unnamed.ScanCardFragmentMembersInjector;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.ContextSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.ErrorReportingFactory;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.NavigationActivityMembersInjector;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.CommonAppUtil;
import unnamed.ChatManager;
import unnamed.LiveChatFactory;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.MfSupportFragment;
import unnamed.MainActivityBaseFactory;
import unnamed.SupportBaseFragment;
import unnamed.SupportBaseFragmentMembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragmentMembersInjector;
import unnamed.SupportPopUpFragment;
import unnamed.SupportPopUpFragment_MembersInjector;
import unnamed.UserPreferences;
import unnamed.PrepayLaunchAppPresenterMembersInjector;
import unnamed.PrepayHomeActivityMembersInjector;
import unnamed.PrepaySplashActivityMembersInjector;
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
import unnamed.DeviceLandingViewFactory;
import unnamed.AdditionalDetailsFragment;
import unnamed.AdditionalDetailsFragment_MembersInjector;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerMembersInjector;
import unnamed.YourLinesFragment;
import unnamed.YourLinesFragment_MembersInjector;
import unnamed.PlanCarouselSlideFragment;
import unnamed.PlanCarouselSlideFragment_MembersInjector;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ActivateDeviceNoStoreErrorFragmentMembersInjector;
import unnamed.ExploreSizePlanFragment;
import unnamed.ExploreSizePlanFragmentInjector;
import unnamed.ActivationView;
import unnamed.ActivationFactory;
import unnamed.ActivationDetailView;
import unnamed.ActivationDetailFactory;
import unnamed.MfPaygFragment;
import unnamed.MfPaygFragmentMembersInjector;
import unnamed.ContactInfoHolderView;
import unnamed.ContactInfoHolderFactory;
import unnamed.PlanView;
import unnamed.PlanFactory;
import unnamed.DeviceSelectionListener;
import unnamed.DeviceFactory;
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
 * Application-level component that holds the providers and members injectors shared across the
 * app. A field stays null until assigned, and an injector built from a field keeps the value that
 * field held at that moment. So a provider or injector must be assigned before any injector that
 * takes it is created.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<SharedPreferences> provideSharedPreferences2Provider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<EventBus2> eventBus2Provider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Same type as eventBus2Provider but a separate field. Each injector picks one by name, so
   * swapping them changes which binding a target receives.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<Disposable> mobileFirstApplicationProvider;

  private Provider<DateProvider> dateProvider;

  private MembersInjector<BaseActivity> setupBaseActivityMembersInjector;

  /**
   * Supplies a PopDataSessionManager despite the name. It reaches HomeActivity through
   * homeActivityMembersInjector.
   */
  private Provider<PopDataSessionManager> provideOKhttpHeaderInterceptorProvider;

  private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;

  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;

  private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;

  private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;

  private MembersInjector<MfPaygFragment> mfPaygFragmentMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private MembersInjector<PIPActivity> pipActivityMembersInjector;

  private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;

  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;

  private MembersInjector<SupportActivity> supportActivityMembersInjector;

  private Provider<NotificationHelper2> provideGuidedSupportHelperProvider;

  private MembersInjector<SupportChatService> supportChatServiceMembersInjector;

  private MembersInjector<LiveChatService> liveChatServiceMembersInjector;

  private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;

  private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;

  /**
   * Yields ChatManager. chatManagerProvider below yields ChatManager2, so the two names do not
   * match their types.
   */
  private Provider<ChatManager> chatAdapterProvider;

  private MembersInjector<ChatManager2> chatManager2MembersInjector;

  private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;

  private MembersInjector<NavigationActivity> navigationActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;

  private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;

  private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;

  private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;

  private Provider<AtomicCachedActionPresenter> actionPresenterProvider;

  private MembersInjector<ContentFragment> contentFragmentMembersInjector;

  private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;

  private Provider<DeviceProtectionPresenter> deviceProtectionPresenterProvider;

  private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;

  private MembersInjector<PlanView> planViewMembersInjector;

  private Provider<ActivateDeviceActionListener> activateDeviceActionListenerProvider;

  private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;

  private Provider<ExploreSizePresenter> exploreSizePresenterProvider;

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

  private Provider<SupportSearchPresenter> provideSupportSearchPresenterProvider;

  private Provider<ChatManager2> chatManagerProvider;

  private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;

  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;

  private Provider<WpsStatusPoller> provideWPSPollerProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;

  private MembersInjector<MyDataConverter> myDataConverterMembersInjector;

  private Provider<AppShellModel> appShellModelProvider;

  private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;

  private Provider<ActionHandler3> actionHandlerProvider;

  private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;

  private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;

  private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;

  private MembersInjector<ActivateDeviceNoStoreErrorFragment>
      activateDeviceNoStoreErrorFragmentMembersInjector;

  private Provider<ActivationModel> activationModelProvider;

  private Provider<ActivationTimer> activationTimerProvider;

  private MembersInjector<ActivationView> activationViewMembersInjector;

  private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;

  private Provider<ContactInfoModel> contactInfoModelProvider;

  private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;

  /**
   * Non-static inner class, so it reads the enclosing component's providers through
   * DaggerReleaseApplicationComponents.this. Fields declared here share names with outer fields
   * and shadow them inside this class. A name not redeclared here resolves to the enclosing
   * component's field.
   */
  final class FragmentComponent implements ContextSubcomponent {
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;

    private MembersInjector<BaseActivity> setupBaseActivityMembersInjector;

    private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;

    /**
     * Typed with the routermanagement ActivateDeviceAddLinePresenter, unlike the outer field of
     * the same name, which holds the setup presenter.
     */
    private Provider<com.cybemex.mobilefirst.routermanagement.presenter.ActivateDeviceAddLinePresenter>
        activateDeviceAddLinePresenterProvider;

    private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;

    private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;

    private MembersInjector<MfPaygFragment> mfPaygFragmentMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    private MembersInjector<PIPActivity> pipActivityMembersInjector;

    private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;

    private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;

    private MembersInjector<SupportActivity> supportActivityMembersInjector;

    private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;

    // Wires the members injectors from the component's providers.
    private void initialize() {
      // Each create call takes the injector for the target's supertype first, then the target's
      // own providers in a fixed position order. MembersInjectors.noOp() means the supertype
      // contributes nothing. A chained injector runs the supertype injector before setting the
      // target's own members.
      scanCardFragmentMembersInjector =
          ScanCardFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // The explicit DaggerReleaseApplicationComponents.this picks the outer provider of the setup
      // ActivateDeviceAddLinePresenter. The bare name would resolve to this class's
      // routermanagement provider, which has a different type.
      actionLoggingListenerMembersInjector =
          ActionLoggingListenerMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      anyLineOfferFragmentMembersInjector =
          AnyLineOfferFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      mfPaygFragmentMembersInjector =
          MfPaygFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      // WebViewActivity receives exactly what the BaseActivity injector sets and nothing of its
      // own. The delegate is read from this class's setupBaseActivityMembersInjector now;
      // assigning that field later does not reach this delegate.
      webViewActivityMembersInjector = MembersInjectors.delegatingTo(setupBaseActivityMembersInjector);
      pipActivityMembersInjector = MembersInjectors.delegatingTo(setupBaseActivityMembersInjector);
      // imageClassifierFragmentMembersInjector is not declared in FragmentComponent, so this
      // writes the enclosing component's field. The same holds for every target below that this
      // class does not redeclare.
      imageClassifierFragmentMembersInjector =
          ImageClassifierFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Must be assigned before the PrepaySplashActivity and PrepayHomeActivity injectors. Both
      // take it as their supertype injector, and moving this line below them would hand them
      // whatever the field held before.
      prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(setupBaseActivityMembersInjector);
      prepayLaunchAppPresenterMembersInjector =
          PrepayLaunchAppPresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.userPreferencesProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // PrepayBaseActivity members are set first, then analytics, CommonAppUtil, the prepay launch
      // presenter and the SSO token helper.
      prepaySplashActivityMembersInjector =
          PrepaySplashActivityMembersInjector.create(
              prepayBaseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
              DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
              DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // Chains through prepayBaseActivityMembersInjector rather than the BaseActivity injector
      // directly. Anything PrepayBaseActivity gains later then flows into PrepayHomeActivity too.
      // It receives both provideSharedPreferences2Provider and appPreferencesRepositoryProvider as
      // separate members.
      prepayHomeActivityMembersInjector =
          PrepayHomeActivityMembersInjector.create(
              prepayBaseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
              DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
              DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
              DaggerReleaseApplicationComponents.this.mobileFirstApplicationProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
              DaggerReleaseApplicationComponents.this.provideSharedPreferences2Provider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.dateProvider);
      // Fingerprint access and the secure sign-in dialog presenter come from the same outer
      // providers that SupportBaseFragment receives.
      secureSigninCommandMembersInjector =
          SecureSigninCommandMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
              DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
      // The resulting injector goes to the outer errorReporterPresenterMembersInjector.
      // HomeActivity, by contrast, takes errorReporterPresenterProvider, a separate field.
      errorReporterPresenterMembersInjector =
          ErrorReportingFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Supertype injection comes first, then sixteen providers in positional order. Reordering
      // arguments of the same generic shape still compiles but can land values in the wrong
      // members. chatManagerProvider here yields ChatManager2.
      homeActivityMembersInjector =
          HomeActivityMembersInjector.create(
              setupBaseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
              DaggerReleaseApplicationComponents.this.mobileFirstApplicationProvider,
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.dateProvider,
              DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
              DaggerReleaseApplicationComponents.this.chatManagerProvider,
              DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.provideOKhttpHeaderInterceptorProvider,
              DaggerReleaseApplicationComponents.this.provideWPSPollerProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
      // The only create call without a leading supertype injector, so nothing is injected for
      // LaunchAppResponseParser's supertypes.
      launchAppResponseParserMembersInjector =
          LaunchAppResponseParserMembersInjector.create(
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      myDataConverterMembersInjector =
          MyDataConverter_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The supertype injector is this class's deviceLandingViewFactoryMembersInjector as it
      // stands at this moment.
      retailLandingViewMembersInjector =
          RetailLandingFactory.create(
              deviceLandingViewFactoryMembersInjector,
              DaggerReleaseApplicationComponents.this.appShellModelProvider);
      // LandingFactory builds the RetailFeedbackFragment injector with the retail landing
      // presenter.
      retailFeedbackFragmentMembersInjector =
          LandingFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // PreOrderFactory builds the GiftedDataFormEvents injector, which here receives only the
      // ActionHandler3 provider.
      giftedDataFormEventsMembersInjector =
          PreOrderFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // PreOrderActivity, like WebViewActivity and PIPActivity, gets only the BaseActivity
      // members.
      preOrderActivityMembersInjector = MembersInjectors.delegatingTo(setupBaseActivityMembersInjector);
      supportActivityMembersInjector =
          SupportActivityMembersInjector.create(
              setupBaseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider);
      // SupportChatService and LiveChatService take the same four providers in different argument
      // orders. Keep each order matched to its own create signature.
      supportChatServiceMembersInjector =
          SupportChatService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chatManagerProvider,
              DaggerReleaseApplicationComponents.this.eventBus2Provider,
              DaggerReleaseApplicationComponents.this.provideGuidedSupportHelperProvider,
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider);
      liveChatServiceMembersInjector =
          LiveChatFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBus2Provider,
              DaggerReleaseApplicationComponents.this.provideGuidedSupportHelperProvider,
              DaggerReleaseApplicationComponents.this.chatManagerProvider,
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider);
      miniGuidePagerAdapter2MembersInjector =
          MiniGuidePagerAdapter_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      mfNetworkChangeReceiverMembersInjector =
          MfNetworkChangeReceiver_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBus2Provider);
      // The injector for ChatManager2 is fed a ChatManager through chatAdapterProvider. This is
      // separate from chatManagerProvider, which supplies ChatManager2 instances.
      chatManager2MembersInjector =
          ChatReceiverFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider,
              DaggerReleaseApplicationComponents.this.chatAdapterProvider);
      cancelChatReceiverMembersInjector =
          CancelChatReceiver_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBus2Provider);
      // Must precede the MainActivity line, which delegates to this injector.
      navigationActivityMembersInjector =
          NavigationActivityMembersInjector.create(
              setupBaseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // MainActivity gets the BaseActivity members plus CurrentBillPresenter through
      // NavigationActivity's injector. It has no members of its own.
      mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
      // First link of the chain SupportBaseFragment, then SupportChatFragment, then
      // MfSupportFragment. Each later injector captures the earlier one, so these three
      // assignments must stay in this order.
      supportBaseFragmentMembersInjector =
          SupportBaseFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
              DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.provideGuidedSupportHelperProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBus2Provider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // SupportBaseFragment's eight members are set before the chat manager and home presenter.
      supportChatFragmentMembersInjector =
          SupportChatFragmentMembersInjector.create(
              supportBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.chatManagerProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Builds the MfSupportFragment injector on top of the SupportChatFragment chain. It receives
      // both eventBus2Provider and eventBusProvider as distinct members.
      mfSupportFragmentMembersInjector =
          MainActivityBaseFactory.create(
              supportChatFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.provideGuidedSupportHelperProvider,
              DaggerReleaseApplicationComponents.this.eventBus2Provider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      supportPopUpFragmentMembersInjector =
          SupportPopUpFragment_MembersInjector.create(
              delegateInjector,
              DaggerReleaseApplicationComponents.this.eventBus2Provider,
              DaggerReleaseApplicationComponents.this.provideSupportSearchPresenterProvider);
      // SessionControllerFactory builds the ContentFragment injector from the log handler and the
      // action presenter provider.
      contentFragmentMembersInjector =
          SessionControllerFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.actionPresenterProvider);
      webViewOpenURLInAppFragmentMembersInjector =
          OpenUrlFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // DeviceFactory builds the DeviceSelectionListener injector. It takes the device protection
      // presenter and the base presenter.
      deviceSelectionListenerMembersInjector =
          DeviceFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      planViewMembersInjector =
          PlanFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider);
      yourLinesFragmentMembersInjector =
          YourLinesFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activateDeviceActionListenerProvider);
      exploreSizePlanFragmentMembersInjector =
          ExploreSizePlanFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
      planCarouselSlideFragmentMembersInjector =
          PlanCarouselSlideFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
      additionalDetailsFragmentMembersInjector =
          AdditionalDetailsFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      activateDeviceNoStoreErrorFragmentMembersInjector =
          ActivateDeviceNoStoreErrorFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // ActivationView, ActivationDetailView and ContactInfoHolderView all draw ActivationModel
      // from the same activationModelProvider field. Whether they share one instance depends on
      // that provider, not on this wiring.
      activationViewMembersInjector =
          ActivationFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activationModelProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.activationTimerProvider);
      // Same model and timer providers as ActivationView, without analytics or preferences.
      activationDetailViewMembersInjector =
          ActivationDetailFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activationModelProvider,
              DaggerReleaseApplicationComponents.this.activationTimerProvider);
      contactInfoHolderViewMembersInjector =
          ContactInfoHolderFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.contactInfoModelProvider,
              DaggerReleaseApplicationComponents.this.activationModelProvider);
    }
  }
}
