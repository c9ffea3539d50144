package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SendChatTransPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceIspuContactInfoPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceNetworkPresenter;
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
import unnamed.CurrentBillFragment;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.HistoryDetailInjectorB;
import unnamed.HistoryDetailFactory;
import unnamed.CurrentBillFragment2;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCheckingAccountFragment_MembersInjector;
import unnamed.EditCreditCardFragment;
import unnamed.DateAwareFragment_MembersInjector;
import unnamed.BillHistoryDetailFragment;
import unnamed.BillHistoryDetailFragmentInjector;
import unnamed.BasePayBillFragment;
import unnamed.ActivateDeviceInjectorJ;
import unnamed.BillDetailView;
import unnamed.BillDetailFactory;
import unnamed.CommonViewsSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.NavigationActivityMembersInjector;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.ChatManager;
import unnamed.LiveChatFactory;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.MfSupportFragment;
import unnamed.MainActivityBaseFactory;
import unnamed.ChatInjectorI;
import unnamed.ChatInjectorJ;
import unnamed.SupportBaseFragment;
import unnamed.SupportBaseFragmentMembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragmentMembersInjector;
import unnamed.SupportPopUpFragment;
import unnamed.SupportPopUpFragment_MembersInjector;
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.DeviceModelPresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
import unnamed.DeviceLandingViewFactory;
import unnamed.SetupBaseFragment;
import unnamed.AdditionalDetailsFragment;
import unnamed.AdditionalDetailsFragment_MembersInjector;
import unnamed.IspuContactView;
import unnamed.IspuContactFactory;
import unnamed.YourLinesFragment;
import unnamed.YourLinesFragment_MembersInjector;
import unnamed.PlanCarouselSlideFragment;
import unnamed.PlanCarouselSlideFragment_MembersInjector;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNetworkFragmentMembersInjector;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ActivateDeviceNoStoreErrorFragmentMembersInjector;
import unnamed.ExploreSizePlanFragment;
import unnamed.ExploreSizePlanFragmentInjector;
import unnamed.DeviceModelSearchFragment;
import unnamed.ProfileInjectorH;
import unnamed.ActivationView;
import unnamed.ActivationFactory;
import unnamed.ActivationDetailView;
import unnamed.ActivationDetailFactory;
import unnamed.ContactView;
import unnamed.ContactFactory;
import unnamed.ContactInfoView;
import unnamed.ContactInfoFactory;
import unnamed.ContactInfoHolderView;
import unnamed.ContactInfoHolderFactory;
import unnamed.PlanView;
import unnamed.PlanFactory;
import unnamed.DeviceSelectionListener;
import unnamed.DeviceFactory;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.IntlExplorePlanFragmentMembersInjector;
import unnamed.CancelChatReceiver_MembersInjector;
import unnamed.MfNetworkChangeReceiver_MembersInjector;
import unnamed.SupportChatService_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportActivityMembersInjector;
import unnamed.LaunchAppResponseParser;
import unnamed.LaunchAppResponseParser_MembersInjector;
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
 * Holds two kinds of field. A Provider hands out an instance on each get(). A MembersInjector
 * fills the injectable fields of an object created elsewhere, such as an activity, fragment,
 * service or receiver the platform builds. Every field starts null and stays null until an
 * initialize step assigns it. Creating an injector reads the provider fields as they are at that
 * moment, so those providers must be set first.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * This is a second Provider of the same EventBus2 type as eventBusProvider. Injectors below take
   * one or both of them by position, so swapping the two still compiles but gives a type the other
   * bus.
   */
  private Provider<EventBus2> eventBusProvider2;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<CrashLogPresenter> crashLogPresenterProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private Provider<AnalyticsPresenter> analyticsPresenterProvider;
  private Provider<Disposable> disposableProvider;
  private Provider<DateProvider> dateProviderProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<PopDataSessionManager> popDataSessionManagerProvider;
  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
  private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
  private MembersInjector<SupportActivity> supportActivityMembersInjector;
  private Provider<NotificationHelper2> notificationHelperProvider;
  private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
  private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
  private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterMembersInjector;
  private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
  private Provider<ChatManager> chatManagerProvider;
  private MembersInjector<ChatManager2> chatManager2MembersInjector;
  private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
  private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
  private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
  private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
  private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
  private Provider<AtomicCachedActionPresenter> atomicCachedActionPresenterProvider;
  private MembersInjector<ContentFragment> contentFragmentMembersInjector;
  private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
  private Provider<DeviceProtectionPresenter> deviceProtectionPresenterProvider;
  private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
  private MembersInjector<PlanView> planViewMembersInjector;
  private Provider<ActivateDeviceActionListener> activateDeviceActionListenerProvider;
  private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
  private Provider<ExploreSizePresenter> exploreSizePresenterProvider;
  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
  private Provider<ChatManager2> chatManager2Provider;
  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
  private Provider<WpsStatusPoller> wpsStatusPollerProvider;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;
  private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
  private Provider<AppShellModel> appShellModelProvider;
  private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
  private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
  private Provider<ActionHandler3> actionHandlerProvider;
  private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
  private MembersInjector<BillDetailView> billDetailViewMembersInjector;
  private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
  private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;
  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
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
  private Provider<ActivateDeviceIspuContactInfoPresenter>
      activateDeviceIspuContactInfoPresenterProvider;
  private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
  private MembersInjector<DeviceAdvisoryGrandParentFragment>
      deviceAdvisoryGrandParentFragmentMembersInjector;
  private MembersInjector<ContactView> contactViewMembersInjector;
  private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
  private Provider<DeviceModelPresenter> deviceModelPresenterProvider;
  private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
  private Provider<ActivateDeviceNetworkPresenter> activateDeviceNetworkPresenterProvider;
  private MembersInjector<ActivateDeviceNetworkConfirmationFragment>
      activateDeviceNetworkConfirmationFragmentMembersInjector;
  private Provider<SendChatTransPresenter> sendChatTransPresenterProvider;
  private MembersInjector<ChatInjectorI> chatInjectorIMembersInjector;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
  private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
  private Provider<HistoryDetailPresenter> historyDetailPresenterProvider;
  private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;

  /**
   * Reaches the enclosing component's providers through DaggerReleaseApplicationComponents.this.
   * Its own injector fields hold the supertype injectors that the enclosing component's injectors
   * chain onto.
   */
  final class CommonViewsSubcomponentImpl implements CommonViewsSubcomponent {
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
    private MembersInjector<BaseActivity> baseActivityInjector;
    private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsInjector;
    private MembersInjector<PreOrderActivity> preOrderActivityInjector;
    private MembersInjector<SupportActivity> supportActivityInjector;
    private MembersInjector<SupportChatService> supportChatServiceInjector;
    private MembersInjector<LiveChatService> liveChatServiceInjector;
    private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterInjector;
    private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverInjector;
    private MembersInjector<ChatManager2> chatManager2Injector;
    private MembersInjector<MainActivity> mainActivityInjector;

    // Wires the members injectors of this subcomponent and of the enclosing component.
    private void initializeMembersInjectors() {
      // Each create call receives the current values of its arguments, not the fields themselves.
      // A parent injector passed first must therefore be assigned before the line that uses it.
      // baseActivityInjector, setupBaseFragmentInjector and deviceLandingViewFactoryInjector are
      // read here but never assigned in this method, so they must be set before it runs. Arguments
      // are positional and must follow the order each create method expects. In this chain the
      // supertype injector runs first, then HomeActivity receives the fifteen providers listed.
      homeActivityMembersInjector = HomeActivityMembersInjector.create(baseActivityInjector,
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
      launchAppResponseParserMembersInjector = LaunchAppResponseParser_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // noOp() as the parent step means the supertype contributes no injected members. Only
      // appPreferencesProvider is applied.
      myDataConverterMembersInjector = MyDataConverter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The parent step is the subcomponent's deviceLandingViewFactoryInjector rather than noOp().
      // A RetailLandingView gets that injector's members before appShellModelProvider.
      retailLandingViewMembersInjector = RetailLandingFactory.create(deviceLandingViewFactoryInjector,
          DaggerReleaseApplicationComponents.this.appShellModelProvider);
      retailFeedbackFragmentMembersInjector = LandingFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // This one assigns a field of the subcomponent. The injectors above assign fields of the
      // enclosing component.
      giftedDataFormEventsInjector = PreOrderFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // delegatingTo adds nothing of its own. A PreOrderActivity receives exactly what a
      // BaseActivity receives.
      preOrderActivityInjector = MembersInjectors.delegatingTo(baseActivityInjector);
      supportActivityInjector = SupportActivityMembersInjector.create(baseActivityInjector,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // SupportChatService and LiveChatService take the same four providers in different
      // positions, each matching its own create method. Copying one argument list onto the other
      // compiles only where the types line up by chance.
      supportChatServiceInjector = SupportChatService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      liveChatServiceInjector = LiveChatFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      miniGuidePagerAdapterInjector = MiniGuidePagerAdapter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      mfNetworkChangeReceiverInjector = MfNetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      chatManager2Injector = ChatReceiverFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatManagerProvider);
      cancelChatReceiverMembersInjector = CancelChatReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Must stay above mainActivityInjector, which delegates to the value this field holds once
      // this line has run.
      navigationActivityMembersInjector = NavigationActivityMembersInjector.create(baseActivityInjector,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // MainActivity adds no members of its own. Through this chain it receives BaseActivity's
      // members and then currentBillPresenterProvider.
      mainActivityInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
      supportBaseFragmentMembersInjector = SupportBaseFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
          DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Chains onto supportBaseFragmentMembersInjector, assigned just above. A SupportChatFragment
      // first receives the seven support-base providers, then chatManager2Provider and
      // homePresenterProvider. So homePresenterProvider is applied twice along the chain.
      supportChatFragmentMembersInjector = SupportChatFragmentMembersInjector.create(supportBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Third link of the support chain, so it must stay below the two assignments it depends on.
      // An MfSupportFragment receives 7 + 2 + 4 = 13 provider injections. The last four include
      // both event-bus providers, eventBusProvider before eventBusProvider2.
      mfSupportFragmentMembersInjector = MainActivityBaseFactory.create(supportChatFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider2);
      // Unlike most siblings, its parent step is the subcomponent's setupBaseFragmentInjector.
      // SupportPopUpFragment's members are applied after that injector's members.
      supportPopUpFragmentMembersInjector = SupportPopUpFragment_MembersInjector.create(setupBaseFragmentInjector,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      contentFragmentMembersInjector = SessionControllerFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.atomicCachedActionPresenterProvider);
      webViewOpenURLInAppFragmentMembersInjector = OpenUrlFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      deviceSelectionListenerMembersInjector = DeviceFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      planViewMembersInjector = PlanFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider);
      yourLinesFragmentMembersInjector = YourLinesFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceActionListenerProvider);
      exploreSizePlanFragmentMembersInjector = ExploreSizePlanFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
      planCarouselSlideFragmentMembersInjector = PlanCarouselSlideFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
      additionalDetailsFragmentMembersInjector = AdditionalDetailsFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      activateDeviceNoStoreErrorFragmentMembersInjector = ActivateDeviceNoStoreErrorFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      activationViewMembersInjector = ActivationFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      activationDetailViewMembersInjector = ActivationDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      contactInfoHolderViewMembersInjector = ContactInfoHolderFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.contactInfoModelProvider,
          DaggerReleaseApplicationComponents.this.activationModelProvider);
      ispuContactViewMembersInjector = IspuContactFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceIspuContactInfoPresenterProvider);
      // Takes eventBusProvider2, not eventBusProvider. Because both have the same type, the
      // compiler would not flag a swap.
      deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider2,
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      contactViewMembersInjector = ContactFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      contactInfoViewMembersInjector = ContactInfoFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      deviceModelSearchFragmentMembersInjector = ProfileInjectorH.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceModelPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceNetworkPresenterProvider);
      chatInjectorIMembersInjector = ChatInjectorJ.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.sendChatTransPresenterProvider);
      // Both event-bus providers go in this order, eventBusProvider then eventBusProvider2.
      // Swapping them still compiles because they share a type.
      currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider2,
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // The argument order here differs from the pay-bill injector above: payBillPresenterProvider
      // comes before eventBusProvider.
      basePayBillFragmentMembersInjector = ActivateDeviceInjectorJ.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      historyDetailInjectorBMembersInjector = HistoryDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.historyDetailPresenterProvider);
      billHistoryDetailFragmentMembersInjector = BillHistoryDetailFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      billDetailViewMembersInjector = BillDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      editCheckingAccountFragmentMembersInjector = EditCheckingAccountFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      editCreditCardFragmentMembersInjector = DateAwareFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
    }
  }
}
