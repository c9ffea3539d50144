package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.LogScanGiftCardPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment_MembersInjector;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen_MembersInjector;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.StoreUtil_MembersInjector;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter_MembersInjector;
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter;
import com.cybemex.mobilefirst.inStore.presenters.TradeInPresenter;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting_MembersInjector;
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
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.BillResponseConverterMembersInjector;
import unnamed.CurrentBillFragment3;
import unnamed.BillFragmentMembersInjector;
import unnamed.ScanGiftCardFragmentInjector;
import unnamed.UrlInterceptClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.RepositorySubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.ChatManager2;
import unnamed.ConfirmEmailPresenter;
import unnamed.BillPresenter;
import unnamed.ChatManager3;
import unnamed.ChatManager3MembersInjector;
import unnamed.ChatSessionState;
import unnamed.ChatSessionStateMembersInjector;
import unnamed.EventBusClient;
import unnamed.EventBusClientMembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragment_MembersInjector;
import unnamed.LogPresenterFragment;
import unnamed.LogPresenterFragment_MembersInjector;
import unnamed.LogEventFragment;
import unnamed.LogEventFragment_MembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AddLineView;
import unnamed.AddLineView_MembersInjector;
import unnamed.AddLineRequestView;
import unnamed.AddLineRequestView_MembersInjector;
import unnamed.AddLineStepView;
import unnamed.AddLineStepView_MembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragments_MembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragments_MembersInjector;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2_MembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolver_MembersInjector;
import unnamed.VzSelectEnrollFragment;
import unnamed.VzSelectEnrollFragment_MembersInjector;
import unnamed.PresenterFragment;
import unnamed.PresenterFragment_MembersInjector;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectLandingFragment_MembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.ConfirmEmailModelMembersInjector;
import unnamed.EnterEmailModelMembersInjector;
import unnamed.ReservationRepository;
import unnamed.ActionHandler3;
import unnamed.LocationTrackingServiceMembersInjector;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedCarouselAdapterMembersInjector;
import unnamed.FeedAdapter;
import unnamed.FeedAdapterMembersInjector;
import unnamed.DataCategoryHolder;
import unnamed.DataCategoryMembersInjector;
import unnamed.ActionHandlerHost;
import unnamed.ActionHandlerHost_MembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragment_MembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedCardMembersInjector2;
import unnamed.PreferencesHelper;
import unnamed.PreferencesHelperMembersInjector;
import unnamed.ShopPresenter;
import unnamed.ChoosePricePresenter;
import unnamed.ProductColorPresenter;
import unnamed.AnalyticsTracker5;
import unnamed.PriceSource5;
import unnamed.PricingActionHandler;
import unnamed.ActionPresenter4;
import unnamed.FragmentPresenter;
import unnamed.ActionExecutor5;
import unnamed.EventPresenterFragment;
import unnamed.EventPresenterFragment_MembersInjector;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapter2MembersInjector;
import unnamed.PricingAdapter;
import unnamed.PricingAdapterMembersInjector;
import unnamed.AnalyticsTrackedFragment;
import unnamed.AnalyticsTrackedFragment_MembersInjector;
import unnamed.ProductColorFragment2;
import unnamed.ColorFragmentMembersInjector;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePriceFragment_MembersInjector;
import unnamed.ChooseSizeFragment3;
import unnamed.ChooseSizeFragment_MembersInjector;
import unnamed.PriceView;
import unnamed.PriceView_MembersInjector;
import unnamed.FragmentFactory;
import unnamed.FragmentFactoryMembersInjector;
import unnamed.ActionView;
import unnamed.ActionView_MembersInjector;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyBeaconScannerMembersInjector;
import unnamed.LollipopBeaconScanner;
import unnamed.LollipopBeaconScannerMembersInjector;
import unnamed.ShopFragment;
import unnamed.ShopFragment_MembersInjector;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInAboutDeviceFragmentMembersInjector;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditFragmentInjector;
import unnamed.EventBus2;

/**
 * Holds the component's providers and the members injectors built from them. An injector keeps
 * only Provider references and calls get() when it injects, so building the injectors creates no
 * presenter, repository or bus.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * A second, separate binding of the same EventBus2 type. Because both fields share one type,
   * swapping them in a create call still compiles and silently routes a class to the other bus.
   */
  private Provider<EventBus2> secondEventBusProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;

  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<ChatManager2> chatManager2Provider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandler3Provider;

  private Provider<ActionPresenter4> actionPresenter4Provider;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private Provider<AnalyticsTracker5> analyticsTracker5Provider;

  private Provider<ActionExecutor5> actionExecutor5Provider;

  private Provider<PriceSource5> priceSource5Provider;

  private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;

  private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;

  private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverMembersInjector;

  private MembersInjector<ReactivateDeviceListFragments>
      reactivateDeviceListFragmentsMembersInjector;

  private Provider<SelfieInStorePresenter> selfieInStorePresenterProvider;

  private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentMembersInjector;

  private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentMembersInjector;

  private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentMembersInjector;

  private MembersInjector<TradeinHopelineDetailsFragment>
      tradeinHopelineDetailsFragmentMembersInjector;

  private MembersInjector<ReservationFragment> reservationFragmentMembersInjector;

  private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsMembersInjector;

  private MembersInjector<NoReceiptFragment> noReceiptFragmentMembersInjector;

  private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;

  private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;

  private MembersInjector<LogEventFragment> logEventFragmentMembersInjector;

  private MembersInjector<LogPresenterFragment> logPresenterFragmentMembersInjector;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentMembersInjector;

  private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;

  private MembersInjector<ParticipationFragmentResolver>
      participationFragmentResolverMembersInjector;

  private MembersInjector<VzSelectEnrollFragment> vzSelectEnrollFragmentMembersInjector;

  private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;

  private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;

  private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment2>
      networkOutageDialogFragment2MembersInjector;

  private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;

  private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerMembersInjector;

  private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerMembersInjector;

  private MembersInjector<StoreUtil> storeUtilMembersInjector;

  private MembersInjector<DataCategoryHolder> dataCategoryHolderMembersInjector;

  private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;

  private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;

  private MembersInjector<TimePickerFragment> timePickerFragmentInjector;

  private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;

  private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;

  private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;

  private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;

  private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;

  private MembersInjector<MFInStoreMobileListenerService>
      mfInStoreMobileListenerServiceMembersInjector;

  private Provider<ShopPresenter> shopPresenterProvider;

  private MembersInjector<ShopFragment> shopFragmentMembersInjector;

  private MembersInjector<ActionHandlerHost> actionHandlerHostMembersInjector;

  private MembersInjector<CurrentBillFragment3> currentBillFragment3MembersInjector;

  private MembersInjector<AddLineStepView> addLineStepViewMembersInjector;

  private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;

  private MembersInjector<FeedAdapter> feedAdapterMembersInjector;

  private MembersInjector<AddLineView> addLineViewMembersInjector;

  private MembersInjector<AddLineRequestView> addLineRequestViewMembersInjector;

  private MembersInjector<ActionView> actionViewMembersInjector;

  private MembersInjector<ChatManager3> chatManager3MembersInjector;

  private MembersInjector<PriceView> priceViewMembersInjector;

  private MembersInjector<EventPresenterFragment> eventPresenterFragmentMembersInjector;

  private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;

  private MembersInjector<AnalyticsTrackedFragment> analyticsTrackedFragmentMembersInjector;

  private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;

  private Provider<FragmentPresenter> fragmentPresenterProvider;

  private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;

  private MembersInjector<PreferencesHelper> preferencesHelperMembersInjector;

  private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;

  private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;

  private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterProvider;

  private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;

  private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;

  private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;

  private Provider<BillPresenter> billPresenterProvider;

  private MembersInjector<EnterEmailModel> enterEmailModelInjector;

  private Provider<ConfirmEmailPresenter> confirmEmailPresenterProvider;

  private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;

  private MembersInjector<EventBusClient> eventBusClientMembersInjector;

  private Provider<ProductColorPresenter> productColorPresenterProvider;

  private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;

  private Provider<ChoosePricePresenter> choosePricePresenterProvider;

  private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;

  private Provider<PricingActionHandler> pricingActionHandlerProvider;

  private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;

  private Provider<TradeInPresenter> tradeInPresenterProvider;

  // Wires a group of the component's members injectors from its providers.
  final class MembersInjectorInitializer4 implements RepositorySubcomponent {
    /**
     * These two injectors are held on this initializer instance itself, not in the enclosing
     * component's fields.
     */
    private MembersInjector<AccountItemConverter> accountItemConverterInjector;

    private MembersInjector<ImeiReceiver> imeiReceiverInjector;

    /**
     * Must run only after every provider field it reads has been assigned. Each create call
     * captures the field's current value, so a provider assigned later never reaches an injector
     * built here, and that injector keeps null instead. Each injector field stays null until this
     * method runs, and injecting through it before then throws a NullPointerException.
     */
    private void initializeMembersInjectors() {
      // This create overload has no leading injector slot, so its only argument is the preferences
      // provider.
      this.accountItemConverterInjector =
          AccountItemConverterMembersInjector.create(appPreferencesProvider);
      // Most create calls below take MembersInjectors.noOp() first. That no-op slot means nothing
      // is injected ahead of the class's own members.
      this.imeiReceiverInjector =
          ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      assistTouchModuleReceiverMembersInjector =
          AssistTouchModuleReceiver_MembersInjector.create(
              MembersInjectors.noOp(), eventBusProvider);
      // One presenter provider is shared by this injector and the three add-line view injectors.
      // Whether they all get the same presenter instance depends on that provider, not on this
      // wiring.
      reactivateDeviceListFragmentsMembersInjector =
          ReactivateDeviceListFragments_MembersInjector.create(
              MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
      // This fragment is wired to the second event bus, not eventBusProvider.
      selfieInStoreFragmentMembersInjector =
          SelfieInStoreFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              selfieInStorePresenterProvider,
              analyticsReporterProvider,
              secondEventBusProvider);
      // Reads tradeInPresenterProvider, declared last among the component's fields. Its place in
      // the field list does not matter, but it must be assigned before this method runs.
      tradeinGridWallFragmentMembersInjector =
          TradeinGridWallFragment_MembersInjector.create(
              MembersInjectors.noOp(), tradeInPresenterProvider);
      // Both trade-in hopeline fragments go through the retail landing presenter rather than a
      // trade-in presenter.
      tradeinHopelineFragmentMembersInjector =
          TradeinHopelineFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              analyticsReporterProvider,
              retailLandingPresenterProvider,
              cacheRepositoryProvider);
      tradeinHopelineDetailsFragmentMembersInjector =
          TradeinHopelineDetailsFragment_MembersInjector.create(
              MembersInjectors.noOp(), retailLandingPresenterProvider);
      reservationFragmentMembersInjector =
          ReservationFragment_MembersInjector.create(
              MembersInjectors.noOp(), reservationRepositoryProvider);
      simDeliveryMethodFragmentsMembersInjector =
          SimDeliveryMethodFragments_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider, logHandlerProvider);
      noReceiptFragmentMembersInjector =
          NoReceiptFragment_MembersInjector.create(
              MembersInjectors.noOp(), suspendDevicePresentersProvider);
      purchasesLandingFragmentMembersInjector =
          PurchasesLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      docsReceiptLandingFragmentMembersInjector =
          DocsReceiptLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      // Log events are wired to the second event bus alongside the log handler.
      logEventFragmentMembersInjector =
          LogEventFragment_MembersInjector.create(
              MembersInjectors.noOp(), logHandlerProvider, secondEventBusProvider);
      logPresenterFragmentMembersInjector =
          LogPresenterFragment_MembersInjector.create(
              MembersInjectors.noOp(), logHandlerProvider, basePresenterProvider);
      vzSelectLandingFragmentMembersInjector =
          VzSelectLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider, vzSelectPresenterProvider);
      vzSelectViewDetailFragmentMembersInjector =
          VzSelectViewDetailFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      participationFragmentResolverMembersInjector =
          ParticipationFragmentResolver_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      vzSelectEnrollFragmentMembersInjector =
          VzSelectEnrollFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider, vzSelectPresenterProvider);
      presenterFragmentMembersInjector =
          PresenterFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      urlInterceptClientMembersInjector =
          UrlInterceptClient_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      verizonUpEnrollingFragmentMembersInjector =
          VerizonUpEnrollingFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      networkOutageDialogFragment2MembersInjector =
          NetworkOutageDialogFragment2_MembersInjector.create(
              MembersInjectors.noOp(), accountLandingPresenterProvider);
      // No leading injector here either; the search presenter provider is the sole argument.
      chatSessionStateMembersInjector =
          ChatSessionStateMembersInjector.create(supportSearchPresenterProvider);
      // Takes two providers and no leading injector: the search presenter, then the chat manager.
      chatManager3MembersInjector =
          ChatManager3MembersInjector.create(supportSearchPresenterProvider, chatManager2Provider);
      priceViewMembersInjector =
          PriceView_MembersInjector.create(MembersInjectors.noOp(), priceSource5Provider);
      eventPresenterFragmentMembersInjector =
          EventPresenterFragment_MembersInjector.create(
              MembersInjectors.noOp(), eventBusProvider, basePresenterProvider);
      gridWallPagerAdapter2MembersInjector =
          GridWallPagerAdapter2MembersInjector.create(
              MembersInjectors.noOp(), eventBusProvider, actionPresenter4Provider);
      analyticsTrackedFragmentMembersInjector =
          AnalyticsTrackedFragment_MembersInjector.create(
              MembersInjectors.noOp(), analyticsTracker5Provider, eventBusProvider);
      pricingAdapterMembersInjector =
          PricingAdapterMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      fragmentFactoryMembersInjector =
          FragmentFactoryMembersInjector.create(MembersInjectors.noOp(), fragmentPresenterProvider);
      // Same shape as the AccountItemConverter injector, with preferences as the only dependency.
      preferencesHelperMembersInjector =
          PreferencesHelperMembersInjector.create(appPreferencesProvider);
      // The scan gift card fragment also uses the second bus, listed ahead of its presenter
      // provider.
      scanGiftCardFragmentInjector =
          ScanGiftCardFragmentInjector.create(
              MembersInjectors.noOp(),
              secondEventBusProvider,
              logScanGiftCardPresenterProvider);
      // Both trade-in fragments read tradeInCreditPresenterProvider, so it must be assigned before
      // either injector is built.
      tradeInAboutDeviceFragmentMembersInjector =
          TradeInAboutDeviceFragmentMembersInjector.create(
              MembersInjectors.noOp(), tradeInCreditPresenterProvider);
      tradeInCreditFragmentMembersInjector =
          TradeInCreditFragmentInjector.create(
              MembersInjectors.noOp(), tradeInCreditPresenterProvider);
      // Must stay ahead of the EnterEmailModel and ConfirmEmailModel injectors below. They take
      // this field as their leading injector and would capture null if it were still unassigned.
      baseNavigationModelInjector =
          BaseNavigationModelMembersInjector.create(
              MembersInjectors.noOp(), requestExecutorProvider);
      // The leading injector here is the BaseNavigationModel one rather than a no-op, so an
      // EnterEmailModel also gets the request executor that BaseNavigationModel declares, besides
      // its own bill presenter.
      enterEmailModelInjector =
          EnterEmailModelMembersInjector.create(baseNavigationModelInjector, billPresenterProvider);
      // Chained the same way as EnterEmailModel, so a ConfirmEmailModel also receives the
      // BaseNavigationModel members before its confirm-email presenter.
      confirmEmailModelMembersInjector =
          ConfirmEmailModelMembersInjector.create(
              baseNavigationModelInjector, confirmEmailPresenterProvider);
      eventBusClientMembersInjector =
          EventBusClientMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      productColorFragment2MembersInjector =
          ColorFragmentMembersInjector.create(
              MembersInjectors.noOp(), productColorPresenterProvider);
      chooseSizeFragment3MembersInjector =
          ChooseSizeFragment_MembersInjector.create(
              MembersInjectors.noOp(), choosePricePresenterProvider);
      choosePriceFragmentMembersInjector =
          ChoosePriceFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              choosePricePresenterProvider,
              pricingActionHandlerProvider,
              deviceInfoProvider);
      actionViewMembersInjector =
          ActionView_MembersInjector.create(MembersInjectors.noOp(), actionExecutor5Provider);
      // The beacon scanner injectors take no leading injector. Both get the first event bus and
      // the app preferences, in that order.
      legacyBeaconScannerMembersInjector =
          LegacyBeaconScannerMembersInjector.create(eventBusProvider, appPreferencesProvider);
      lollipopBeaconScannerMembersInjector =
          LollipopBeaconScannerMembersInjector.create(eventBusProvider, appPreferencesProvider);
      // The order here is preferences before the bus, the reverse of the beacon scanners.
      storeUtilMembersInjector =
          StoreUtil_MembersInjector.create(appPreferencesProvider, eventBusProvider);
      dataCategoryHolderMembersInjector =
          DataCategoryMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      // Both event bus providers are passed here, first bus then second. Reordering them compiles
      // but swaps which bus each injected member receives.
      baseFeedCardMembersInjector =
          FeedCardMembersInjector2.create(
              eventBusProvider,
              secondEventBusProvider,
              appPreferencesProvider,
              analyticsReporterProvider);
      feedCarouselAdapterMembersInjector =
          FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      this.timePickerFragmentInjector =
          TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      locationTrackingServiceInjector =
          LocationTrackingServiceMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      // Two of these arguments are EventBus2 providers, second bus before first. Their positions
      // must match the create signature, because the compiler cannot tell the two apart.
      mfReportExitingMembersInjector =
          MFReportExiting_MembersInjector.create(
              MembersInjectors.noOp(),
              networkRequestorProvider,
              deviceInfoProvider,
              appPreferencesProvider,
              secondEventBusProvider,
              cacheRepositoryProvider,
              eventBusProvider);
      smartTestScreenMembersInjector =
          SMARTTestScreen_MembersInjector.create(
              MembersInjectors.noOp(), networkRequestorProvider);
      // This injector fills an existing LaunchAppWearPresenter's members. It does not produce the
      // instances handed out by launchAppWearPresenterProvider.
      launchAppWearPresenterMembersInjector =
          LaunchAppWearPresenter_MembersInjector.create(
              MembersInjectors.noOp(), appPreferencesRepositoryProvider);
      // Receives the LaunchAppWearPresenter through its provider, which is a separate field from
      // the LaunchAppWearPresenter members injector built just above.
      mfInStoreMobileListenerServiceMembersInjector =
          MFInStoreMobileListenerService_MembersInjector.create(
              MembersInjectors.noOp(),
              launchAppWearPresenterProvider,
              retailLandingPresenterProvider,
              appPreferencesProvider,
              dateProviderProvider,
              ssoTokenHelperProvider);
      shopFragmentMembersInjector =
          ShopFragment_MembersInjector.create(
              MembersInjectors.noOp(), shopPresenterProvider, analyticsReporterProvider);
      actionHandlerHostMembersInjector =
          ActionHandlerHost_MembersInjector.create(
              MembersInjectors.noOp(), actionHandler3Provider);
      // The current bill fragment takes the second bus, last after the preferences and presenter
      // providers.
      this.currentBillFragment3MembersInjector =
          BillFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              appPreferencesProvider,
              currentBillPresenterProvider,
              secondEventBusProvider);
      // Same presenter provider as ReactivateDeviceListFragments, AddLineView and
      // AddLineRequestView.
      addLineStepViewMembersInjector =
          AddLineStepView_MembersInjector.create(
              MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
      // No leading injector, and app preferences is the only dependency.
      billResponseConverterMembersInjector =
          BillResponseConverterMembersInjector.create(appPreferencesProvider);
      feedAdapterMembersInjector =
          FeedAdapterMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      addLineViewMembersInjector =
          AddLineView_MembersInjector.create(
              MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
      // Gets the network requestor in addition to the shared add-line presenter, in that order.
      addLineRequestViewMembersInjector =
          AddLineRequestView_MembersInjector.create(
              MembersInjectors.noOp(),
              activateDeviceAddLinePresenterProvider,
              networkRequestorProvider);
    }
  }
}
