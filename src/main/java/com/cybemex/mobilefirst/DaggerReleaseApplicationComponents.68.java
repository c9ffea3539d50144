package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment_MembersInjector;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen_MembersInjector;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager_MembersInjector;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.StoreUtil_MembersInjector;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter_MembersInjector;
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AccessoryPriceFragment;
import unnamed.AccessoryPriceFragment_MembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.ActionHandler3;
import unnamed.ActionPresenter;
import unnamed.ActivateDeviceFragment;
import unnamed.ActivateDeviceFragment_MembersInjector;
import unnamed.AddLineDeviceFragment;
import unnamed.AddLineDeviceFragment_MembersInjector;
import unnamed.AddLineIntroFragment;
import unnamed.AddLineIntroFragment_MembersInjector;
import unnamed.AddLineSimFragment;
import unnamed.AddLineSimFragment_MembersInjector;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.ApplicationComponent;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.AtomicActionPresenter2;
import unnamed.BaseFeedCard;
import unnamed.BaseStoreFragment;
import unnamed.BillFragmentMembersInjector;
import unnamed.BillResponseConverter;
import unnamed.BillResponseConverterMembersInjector;
import unnamed.ChatManager2;
import unnamed.ChatSessionState;
import unnamed.ChatSessionState_MembersInjector;
import unnamed.CurrentBillFragment3;
import unnamed.DataCategoryHolder;
import unnamed.DataCategoryMembersInjector;
import unnamed.DeviceResumeFragment;
import unnamed.DeviceResumeFragment_MembersInjector;
import unnamed.DeviceSuspendFragment;
import unnamed.DeviceSuspendFragment_MembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.ErrorHandler;
import unnamed.ErrorReportingFragment;
import unnamed.ErrorReportingFragment_MembersInjector;
import unnamed.EventBus2;
import unnamed.ExpressConfigFragmentMembersInjector;
import unnamed.FeedAdapter;
import unnamed.FeedAdapter_MembersInjector;
import unnamed.FeedCardMembersInjector2;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedCarouselAdapterMembersInjector;
import unnamed.FilterFragmentFactory;
import unnamed.FilterFragmentFactory_MembersInjector;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.HelperMiniGuideDialogFragment_MembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyBeaconScanner_MembersInjector;
import unnamed.LocateStoreFragment_MembersInjector;
import unnamed.LocationPresenter;
import unnamed.LocationTrackingService_MembersInjector;
import unnamed.LollipopBeaconScanner;
import unnamed.LollipopBeaconScannerMembersInjector;
import unnamed.ModuleSubcomponent3;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2_MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolver_MembersInjector;
import unnamed.PopDataRepository;
import unnamed.PopDataSessionManager_MembersInjector;
import unnamed.PreOrderBaseFragment;
import unnamed.PreOrderBaseFragment_MembersInjector;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PriceSource5;
import unnamed.ProgressDialogFragment3;
import unnamed.ProgressDialogFragmentMembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragment_MembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragments_MembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragment_MembersInjector;
import unnamed.ReservationListFragment;
import unnamed.ReservationListFragment_MembersInjector;
import unnamed.ReservationRepository;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageInfoFragmentInjector;
import unnamed.SSOTokenHelper;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragment_MembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragments_MembersInjector;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailFragment_MembersInjector;
import unnamed.StoreDirectionsFragment;
import unnamed.StoreDirectionsFragment_MembersInjector;
import unnamed.StoreDirectionsPresenter;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreLocatorFragment;
import unnamed.StoreLocatorFragment_MembersInjector;
import unnamed.StoreSearchFragment;
import unnamed.StoreSearchFragment_MembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.SupportChatFragment_MembersInjector;
import unnamed.SupportSearchInjector;
import unnamed.SupportUiGenerator;
import unnamed.TopNotificationFragmentMembersInjector;
import unnamed.UrlInterceptClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.VzSelectConfirmationFragment;
import unnamed.VzSelectConfirmationFragment_MembersInjector;
import unnamed.VzSelectEnrollFragment;
import unnamed.VzSelectEnrollFragment_MembersInjector;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectLandingFragment_MembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;

/**
 * Holds one Provider per binding and one MembersInjector per type whose members are filled in
 * after something else has constructed it. No field is final, and each starts as null. Provider
 * fields have to be set before the injectors that capture them are built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Provider fields are shared by many injectors below. A Provider may return a new object on each
   * get() unless its binding is scoped, so sharing a field does not by itself mean sharing one
   * instance.
   */
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Same type as eventBusProvider. Injectors that take both receive them by position, so swapping
   * the two still compiles but gives each injected field the other bus.
   */
  private Provider<EventBus2> secondEventBusProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<Disposable> disposableProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;

  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<ChatManager2> chatManagerProvider;

  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  private Provider<PriceSource5> priceSourceProvider;

  private Provider<ActionPresenter> actionPresenterProvider;

  /**
   * MembersInjector fields are assigned by ModuleSubcomponentImpl.initializeMembersInjectors and
   * stay null until it runs. Calling injectMembers through one of them before then throws
   * NullPointerException.
   */
  private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentMembersInjector;

  private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;

  private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;

  private Provider<LocationPresenter> locationPresenterProvider;

  private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;

  private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;

  private MembersInjector<StoreSearchFragment> storeSearchFragmentMembersInjector;

  private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;

  private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;

  private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;

  private MembersInjector<StoreLocatorFragment> storeLocatorFragmentMembersInjector;

  private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;

  private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;

  private MembersInjector<PreOrderBaseFragment> preOrderBaseFragmentMembersInjector;

  private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;

  private MembersInjector<ProgressDialogFragment3> progressDialogFragmentMembersInjector;

  private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentMembersInjector;

  private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;

  private Provider<ErrorHandler> errorHandlerProvider;

  private MembersInjector<ErrorReportingFragment> errorReportingFragmentMembersInjector;

  private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;

  private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;

  private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;

  private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverMembersInjector;

  private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsMembersInjector;

  private Provider<SelfieInStorePresenter> selfieInStorePresenterProvider;

  private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentMembersInjector;

  private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentMembersInjector;

  private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentMembersInjector;

  private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentMembersInjector;

  private MembersInjector<ReservationFragment> reservationFragmentMembersInjector;

  private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsMembersInjector;

  private MembersInjector<NoReceiptFragment> noReceiptFragmentMembersInjector;

  private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;

  private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;

  private MembersInjector<DeviceSuspendFragment> deviceSuspendFragmentMembersInjector;

  private MembersInjector<DeviceResumeFragment> deviceResumeFragmentMembersInjector;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentMembersInjector;

  private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;

  private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;

  private MembersInjector<VzSelectEnrollFragment> vzSelectEnrollFragmentMembersInjector;

  private MembersInjector<VzSelectConfirmationFragment> vzSelectConfirmationFragmentMembersInjector;

  private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;

  private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragmentMembersInjector;

  private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;

  private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;

  private Provider<PopDataRepository> popDataRepositoryProvider;

  private MembersInjector<PopDataSessionManager> popDataSessionManagerMembersInjector;

  private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerMembersInjector;

  private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerMembersInjector;

  private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerMembersInjector;

  private MembersInjector<StoreUtil> storeUtilMembersInjector;

  private MembersInjector<DataCategoryHolder> dataCategoryHolderMembersInjector;

  private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;

  private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;

  private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;

  private MembersInjector<LocationTrackingService> locationTrackingServiceMembersInjector;

  private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;

  private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;

  private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;

  private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;

  private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;

  private Provider<StoreDirectionsPresenter> storeDirectionsPresenterProvider;

  private MembersInjector<StoreDirectionsFragment> storeDirectionsFragmentMembersInjector;

  private MembersInjector<ReservationListFragment> reservationListFragmentMembersInjector;

  private MembersInjector<CurrentBillFragment3> currentBillFragmentMembersInjector;

  private MembersInjector<AddLineSimFragment> addLineSimFragmentMembersInjector;

  private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;

  private MembersInjector<FeedAdapter> feedAdapterMembersInjector;

  private MembersInjector<AddLineIntroFragment> addLineIntroFragmentMembersInjector;

  private MembersInjector<AddLineDeviceFragment> addLineDeviceFragmentMembersInjector;

  private MembersInjector<AccessoryPriceFragment> accessoryPriceFragmentMembersInjector;

  /**
   * Non-static inner class, so it reaches the outer component's providers through
   * DaggerReleaseApplicationComponents.this and keeps a reference to that component. The injectors
   * it builds are stored in the outer component's fields, not on this object, so everything using
   * that component shares them.
   */
  final class ModuleSubcomponentImpl implements ModuleSubcomponent3 {

    // Builds the members injectors of the outer component from its providers.
    private void initializeMembersInjectors() {
      // Each provider field is read once, when its create call runs, and that reference is kept
      // inside the injector. Every provider used below must therefore be assigned before this
      // method runs. A provider field reassigned afterwards never reaches an injector already
      // built. Providers are called only when injectMembers runs, so the dependencies themselves
      // are resolved at injection time, not here. The first argument is the supertype injector,
      // and MembersInjectors.noOp() leaves inherited members alone. No injector here reads another
      // injector field, so the order of these assignments among themselves does not matter.
      // Running this method again replaces every injector with a new one.
      preOrderExpressConfigFragmentMembersInjector = ExpressConfigFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionPresenterProvider);
      // storeSearchSuggestionsPresenterProvider also feeds the LocateStoreFragment,
      // StoreDetailFragment and StoreSearchFragment injectors. A change to that binding reaches
      // all four.
      storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Seven providers passed by position. The store search suggestions presenter comes first and
      // the location presenter third, while StoreDetailFragment below takes these two in the
      // reverse order.
      locateStoreFragmentMembersInjector = LocateStoreFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.locationPresenterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
      storeDetailFragmentMembersInjector = StoreDetailFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.locationPresenterProvider,
          DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      storeSearchFragmentMembersInjector = StoreSearchFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      filterFragmentFactoryMembersInjector = FilterFragmentFactory_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      permissionModalTemplateFragmentMembersInjector = PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Stored as the BaseStoreFragment injector, built with the base presenter and analytics
      // reporter providers.
      baseStoreFragmentMembersInjector = StoreFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      storeLocatorFragmentMembersInjector = StoreLocatorFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The supertype argument is absent here, and the support search presenter provider is the
      // only input. The result is stored as the SupportUiGenerator injector.
      supportUiGeneratorMembersInjector = SupportSearchInjector.create(
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // Seven providers, ending with the network requestor, the analytics reporter and then the
      // second event bus.
      retailMessageInfoFragmentMembersInjector = RetailMessageInfoFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      preOrderBaseFragmentMembersInjector = PreOrderBaseFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      scanAccessoryFragmentMembersInjector = ScanAccessoryFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      progressDialogFragmentMembersInjector = ProgressDialogFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // activateDeviceAddLinePresenterProvider is shared by the ActivateDeviceFragment,
      // AddLineSimFragment, AddLineIntroFragment, AddLineDeviceFragment and
      // ReactivateDeviceListFragments injectors.
      activateDeviceFragmentMembersInjector = ActivateDeviceFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      helperMiniGuideDialogFragmentMembersInjector = HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // Of the injectors built here, only this one takes errorHandlerProvider. Its argument order
      // is error handler, preferences, then error reporter presenter.
      errorReportingFragmentMembersInjector = ErrorReportingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.errorHandlerProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
      // The second event bus comes before the first here, the reverse of
      // PermissionModalTemplateFragment and HelperMiniGuideDialogFragment. Keep the order of this
      // create signature rather than copying the order of a neighbouring call.
      topNotificationFragmentMembersInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
      // This create takes providers only, with no supertype injector argument.
      // PopDataSessionManager also has its own provider field, which the TopNotificationFragment
      // injector above receives.
      popDataSessionManagerMembersInjector = PopDataSessionManager_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.popDataRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // Nine providers, with the first event bus at the start and the second one eighth. Keep this
      // order in step with the create signature.
      inStoreBarSessionManagerMembersInjector = InStoreBarSessionManager_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // LegacyBeaconScanner and LollipopBeaconScanner get the same two providers in the same
      // order. Only the legacy one's create is named with an underscore.
      legacyBeaconScannerMembersInjector = LegacyBeaconScanner_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      lollipopBeaconScannerMembersInjector = LollipopBeaconScannerMembersInjector.create(
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      storeUtilMembersInjector = StoreUtil_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      dataCategoryHolderMembersInjector = DataCategoryMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // No supertype injector is passed. The argument order is the first event bus, the second
      // event bus, preferences, then analytics.
      baseFeedCardMembersInjector = FeedCardMembersInjector2.create(
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      feedCarouselAdapterMembersInjector = FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      timePickerFragmentMembersInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      locationTrackingServiceMembersInjector = LocationTrackingService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Six providers in a fixed order: the second event bus is passed fourth and the first event
      // bus last. A mix-up between the two compiles without complaint.
      mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // This injector fills in a LaunchAppWearPresenter built elsewhere.
      // MFInStoreMobileListenerService below receives launchAppWearPresenterProvider instead of
      // this injector, so that provider must also be assigned before this method runs.
      launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
      // The date provider and SSO token helper providers are used only by this injector among
      // those built here.
      mfInStoreMobileListenerServiceMembersInjector = MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.launchAppWearPresenterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      storeDirectionsFragmentMembersInjector = StoreDirectionsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.storeDirectionsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // actionHandlerProvider feeds only this injector.
      reservationListFragmentMembersInjector = ReservationListFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // Stored as the CurrentBillFragment3 injector. Argument order is preferences, current bill
      // presenter, then the second event bus.
      currentBillFragmentMembersInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      addLineSimFragmentMembersInjector = AddLineSimFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      // Like AccountItemConverter below, this create takes only the preferences provider and no
      // supertype injector.
      billResponseConverterMembersInjector = BillResponseConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      feedAdapterMembersInjector = FeedAdapter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      addLineIntroFragmentMembersInjector = AddLineIntroFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      addLineDeviceFragmentMembersInjector = AddLineDeviceFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      accountItemConverterMembersInjector = AccountItemConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      imeiReceiverMembersInjector = ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      assistTouchModuleReceiverMembersInjector = AssistTouchModuleReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      reactivateDeviceListFragmentsMembersInjector = ReactivateDeviceListFragments_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      selfieInStoreFragmentMembersInjector = SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      tradeinGridWallFragmentMembersInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
      tradeinHopelineFragmentMembersInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
      tradeinHopelineDetailsFragmentMembersInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // reservationRepositoryProvider feeds only this injector.
      reservationFragmentMembersInjector = ReservationFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
      simDeliveryMethodFragmentsMembersInjector = SimDeliveryMethodFragments_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      noReceiptFragmentMembersInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      purchasesLandingFragmentMembersInjector = PurchasesLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      docsReceiptLandingFragmentMembersInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The log handler comes first here and again for DeviceResumeFragment. The second argument
      // differs, though: the second event bus here and the base presenter there.
      deviceSuspendFragmentMembersInjector = DeviceSuspendFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      deviceResumeFragmentMembersInjector = DeviceResumeFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // VzSelectLandingFragment and VzSelectEnrollFragment both take the base presenter before the
      // VZSelect presenter. The other VzSelect injectors take the base presenter alone.
      vzSelectLandingFragmentMembersInjector = VzSelectLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      vzSelectViewDetailFragmentMembersInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      participationFragmentResolverMembersInjector = ParticipationFragmentResolver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      vzSelectEnrollFragmentMembersInjector = VzSelectEnrollFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      vzSelectConfirmationFragmentMembersInjector = VzSelectConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      urlInterceptClientMembersInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      verizonUpEnrollingFragmentMembersInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // accountLandingPresenterProvider feeds only this injector.
      networkOutageDialogFragmentMembersInjector = NetworkOutageDialogFragment2_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // No supertype injector is passed. The only input is the support search presenter provider,
      // which also feeds the SupportUiGenerator injector above.
      chatSessionStateMembersInjector = ChatSessionState_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      supportChatMembersInjector = SupportChatFragment_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatManagerProvider);
      // priceSourceProvider feeds only this injector.
      accessoryPriceFragmentMembersInjector = AccessoryPriceFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.priceSourceProvider);
    }
  }
}
