package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.presenters.LogScanGiftCardPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.service.WifiScanService_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonCloudPresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.RetailExploreZonePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ProvideChatEmailPresenterFactory;
import unnamed.ProvideBillPresenterFactory;
import unnamed.ApplicationComponent;
import unnamed.LogScanGiftCardPresenter_Factory;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AchCheckingFragmentMembersInjector;
import unnamed.PaymentBaseFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragment_MembersInjector;
import unnamed.ScanGiftCardFragment_MembersInjector;
import unnamed.UrlInterceptClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ResponseConverter;
import unnamed.FieldInjector;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.ChatManager2;
import unnamed.ChatEmailPresenter;
import unnamed.BillPresenter;
import unnamed.ChatManager3;
import unnamed.ChatManager3_MembersInjector;
import unnamed.ChatSessionState;
import unnamed.ChatSessionState_MembersInjector;
import unnamed.ChatEventReceiver;
import unnamed.ChatEventReceiver_MembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.LoggingPresenterView;
import unnamed.LoggingPresenterView_MembersInjector;
import unnamed.LoggingComponent;
import unnamed.LoggingComponent_MembersInjector;
import unnamed.VZSelectPresenter_Factory;
import unnamed.VerizonCloudPresenter_Factory;
import unnamed.SetupBaseFragment;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.SetupPresenterFragment;
import unnamed.SetupPresenterFragment_MembersInjector;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroInterFragmentHelper_MembersInjector;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroFragmentHelper_MembersInjector;
import unnamed.BaseActionFragment;
import unnamed.NoInternationalPlanFragment2;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2_MembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolver_MembersInjector;
import unnamed.VZSelectOptionsFragment;
import unnamed.VZSelectOptionsFragment_MembersInjector;
import unnamed.VZSelectInfoFragment;
import unnamed.VZSelectInfoFragment_MembersInjector;
import unnamed.VZSelectFragment;
import unnamed.VZSelectFragment_MembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.ConfirmEmailModel_MembersInjector;
import unnamed.EnterEmailModel_MembersInjector;
import unnamed.ActionHandler3;
import unnamed.ActionHandlerView;
import unnamed.ActionHandlerView_MembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragment_MembersInjector;
import unnamed.DelegatingAccessoryFragment;
import unnamed.ActionHandlerDialogFragment;
import unnamed.ActionHandlerDialogFragment_MembersInjector;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.AppPreferencesClient;
import unnamed.AppPreferencesClient_MembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.CartNavigator;
import unnamed.ChoosePricePresenter;
import unnamed.ChoosePricePresenter_Factory;
import unnamed.ProductColorPresenter;
import unnamed.ProductColorPresenter_Factory;
import unnamed.AnalyticsTracker5;
import unnamed.RetailExploreZonePresenter_Factory;
import unnamed.PriceSource5;
import unnamed.PricingActionHandler;
import unnamed.PricingActionHandler_Factory;
import unnamed.ActionPresenter4;
import unnamed.RetailFlowPresenter;
import unnamed.RetailFlowPresenter_Factory;
import unnamed.AppraisalNavigator;
import unnamed.AppraisalNavigator_Factory;
import unnamed.DeviceDetailsNavigator;
import unnamed.DeviceDetailsNavigator_Factory;
import unnamed.TradeInCreditPresenterRetail_Factory;
import unnamed.ActionExecutor5;
import unnamed.RetailBaseAdapter;
import unnamed.RetailBaseAdapter_MembersInjector;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapter2_MembersInjector;
import unnamed.PricingAdapter;
import unnamed.PricingAdapter_MembersInjector;
import unnamed.GridWallAdapter;
import unnamed.GridWallAdapter_MembersInjector;
import unnamed.ProductColorFragment2;
import unnamed.ColorFragmentMembersInjector;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePriceFragment_MembersInjector;
import unnamed.ChooseSizeFragment3;
import unnamed.ChooseSizeFragment_MembersInjector;
import unnamed.PricingFragment;
import unnamed.PricingFragmentMembersInjector;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardFragment_MembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragment_MembersInjector;
import unnamed.RetailPaymentFragment;
import unnamed.RetailPaymentFragment_MembersInjector;
import unnamed.PriceSourceFragment;
import unnamed.PriceSourceFragment_MembersInjector;
import unnamed.FragmentFactory;
import unnamed.FragmentFactory_MembersInjector;
import unnamed.ActionExecutorFragment;
import unnamed.ActionExecutorFragment_MembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragment_MembersInjector;
import unnamed.ScanAccessoryZoneFragment;
import unnamed.ScanAccessoryZoneFragment_MembersInjector;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragment_MembersInjector;
import unnamed.ExploreZonePresenter;
import unnamed.ExploreZonePresenter_Factory;
import unnamed.ExploreZonePresenter_MembersInjector;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInAboutDeviceFragmentMembersInjector;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInChooseDeviceFragmentMembersInjector;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditFragmentInjector;
import unnamed.TradeInPromptFragment;
import unnamed.TradeInPromptFragmentInjector;
import unnamed.EventBus2;

/**
 * Holds one Provider or MembersInjector per binding. Each create() or delegatingTo() call keeps
 * the field reference it is given at that moment, so a later reassignment of a field is not seen
 * by the injectors built from it, and a field read while still null gets kept as null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Has the same type as eventBusProvider, so the two buses are told apart only by argument
   * position. Swapping them in a create() call still compiles but hands each class the other bus.
   */
  private Provider<EventBus2> secondaryEventBusProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private Provider<DateProvider> dateProviderProvider;

  private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;

  private Provider<DeviceControlPresenter> deviceControlPresenterProvider;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<ChatManager2> chatManager2Provider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandler3Provider;

  private MembersInjector<PaymentBaseFragment> paymentBaseFragmentMembersInjector;

  private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<ActionPresenter4> actionPresenter4Provider;

  private Provider<CartNavigator> cartNavigatorProvider;

  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  private Provider<AnalyticsTracker5> analyticsTracker5Provider;

  private Provider<ActionExecutor5> actionExecutor5Provider;

  private Provider<PriceSource5> priceSource5Provider;

  private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;

  private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;

  private MembersInjector<LoggingComponent> loggingComponentMembersInjector;

  private MembersInjector<LoggingPresenterView> loggingPresenterViewMembersInjector;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  private MembersInjector<VZSelectFragment> vzSelectFragmentMembersInjector;

  private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;

  private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;

  private MembersInjector<VZSelectOptionsFragment> vzSelectOptionsFragmentMembersInjector;

  private MembersInjector<VZSelectInfoFragment> vzSelectInfoFragmentMembersInjector;

  private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;

  private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2MembersInjector;

  private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;

  private MembersInjector<ActionExecutorFragment> actionExecutorFragmentMembersInjector;

  private Provider<AppraisalNavigator> appraisalNavigatorProvider;

  private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;

  private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;

  private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;

  private MembersInjector<PricingFragment> pricingFragmentMembersInjector;

  private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;

  private MembersInjector<SetupPresenterFragment> setupPresenterFragmentMembersInjector;

  private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;

  private MembersInjector<RetailPaymentFragment> retailPaymentFragmentMembersInjector;

  private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;

  private MembersInjector<DelegatingAccessoryFragment> delegatingAccessoryFragmentMembersInjector;

  private MembersInjector<ActionHandlerFragment> actionHandlerFragmentMembersInjector;

  private MembersInjector<ActionHandlerDialogFragment> actionHandlerDialogFragmentMembersInjector;

  private MembersInjector<ResponseConverter> responseConverterMembersInjector;

  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;

  private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;

  private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;

  private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;

  private Provider<RetailExploreZonePresenter> retailExploreZonePresenterProvider;

  private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;

  private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;

  private Provider<ExploreZonePresenter> exploreZonePresenterProvider;

  private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;

  private MembersInjector<ScanAccessoryZoneFragment> scanAccessoryZoneFragmentMembersInjector;

  private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;

  private MembersInjector<ChatManager3> chatManager3MembersInjector;

  private MembersInjector<PriceSourceFragment> priceSourceFragmentMembersInjector;

  private MembersInjector<RetailBaseAdapter> retailBaseAdapterMembersInjector;

  private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;

  private MembersInjector<GridWallAdapter> gridWallAdapterMembersInjector;

  private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;

  private Provider<RetailFlowPresenter> retailFlowPresenterProvider;

  private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;

  private MembersInjector<AppPreferencesClient> appPreferencesClientMembersInjector;

  private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;

  private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;

  private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterRetailProvider;

  private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;

  private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;

  private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;

  private Provider<BillPresenter> billPresenterProvider;

  private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;

  private Provider<ChatEmailPresenter> chatEmailPresenterProvider;

  private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;

  private MembersInjector<ChatEventReceiver> chatEventReceiverMembersInjector;

  private Provider<ProductColorPresenter> productColorPresenterProvider;

  private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;

  private Provider<ChoosePricePresenter> choosePricePresenterProvider;

  private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;

  private Provider<PricingActionHandler> pricingActionHandlerProvider;

  private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;

  private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;

  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;

  private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;

  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;

  private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;

  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;

  private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;

  private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;

  private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;

  private MembersInjector<ActionHandlerView> actionHandlerViewMembersInjector;

  private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;

  private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceMembersInjector;

  // Wires the providers and members injectors for support, retail and in-store service classes.
  private void initializeRetailAndServiceInjectors(Builder builder) {
    // From here on, every Provider or MembersInjector read but not assigned in this method must
    // already be set before this method runs. That covers basePresenterProvider, eventBusProvider,
    // requestExecutorProvider and the payment, setup and base action injectors. A null at this
    // point is stored as-is and only fails when a matching object is injected. A noOp() first
    // argument means the supertype contributes no injected members.
    this.docsReceiptLandingFragmentMembersInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.loggingComponentMembersInjector = LoggingComponent_MembersInjector.create(MembersInjectors.noOp(), logHandlerProvider, secondaryEventBusProvider);
    this.loggingPresenterViewMembersInjector = LoggingPresenterView_MembersInjector.create(MembersInjectors.noOp(), logHandlerProvider, basePresenterProvider);
    // Must stay above the VZSelect fragment injectors, which capture this provider. The six shared
    // providers go in a fixed order (bus, executor, device info, analytics, secondary bus, cache),
    // and the same order repeats in every presenter factory below.
    this.vzSelectPresenterProvider = VZSelectPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.vzSelectFragmentMembersInjector = VZSelectFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, vzSelectPresenterProvider);
    this.vzSelectViewDetailFragmentMembersInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.participationFragmentResolverMembersInjector = ParticipationFragmentResolver_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.vzSelectOptionsFragmentMembersInjector = VZSelectOptionsFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, vzSelectPresenterProvider);
    this.vzSelectInfoFragmentMembersInjector = VZSelectInfoFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.urlInterceptClientMembersInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.verizonUpEnrollingFragmentMembersInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.networkOutageDialogFragment2MembersInjector = NetworkOutageDialogFragment2_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
    // This create() takes no supertype injector, so only the members declared for ChatSessionState
    // are filled.
    this.chatSessionStateMembersInjector = ChatSessionState_MembersInjector.create(supportSearchPresenterProvider);
    this.chatManager3MembersInjector = ChatManager3_MembersInjector.create(supportSearchPresenterProvider, chatManager2Provider);
    this.priceSourceFragmentMembersInjector = PriceSourceFragment_MembersInjector.create(MembersInjectors.noOp(), priceSource5Provider);
    this.retailBaseAdapterMembersInjector = RetailBaseAdapter_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider, basePresenterProvider);
    this.gridWallPagerAdapter2MembersInjector = GridWallPagerAdapter2_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider, actionPresenter4Provider);
    this.gridWallAdapterMembersInjector = GridWallAdapter_MembersInjector.create(MembersInjectors.noOp(), analyticsTracker5Provider, eventBusProvider);
    this.pricingAdapterMembersInjector = PricingAdapter_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
    // Assigned before fragmentFactoryMembersInjector, which captures it on the next line.
    this.retailFlowPresenterProvider = RetailFlowPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.fragmentFactoryMembersInjector = FragmentFactory_MembersInjector.create(MembersInjectors.noOp(), retailFlowPresenterProvider);
    this.appPreferencesClientMembersInjector = AppPreferencesClient_MembersInjector.create(appPreferencesProvider);
    // Must precede scanGiftCardFragmentMembersInjector, which captures this provider together with
    // the secondary bus.
    this.logScanGiftCardPresenterProvider = LogScanGiftCardPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.scanGiftCardFragmentMembersInjector = ScanGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), secondaryEventBusProvider, logScanGiftCardPresenterProvider);
    // Both trade-in fragment injectors below capture this one provider, so it has to be assigned
    // first.
    this.tradeInCreditPresenterRetailProvider = TradeInCreditPresenterRetail_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.tradeInAboutDeviceFragmentMembersInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), tradeInCreditPresenterRetailProvider);
    this.tradeInCreditFragmentMembersInjector = TradeInCreditFragmentInjector.create(MembersInjectors.noOp(), tradeInCreditPresenterRetailProvider);
    // Used as the supertype injector for EnterEmailModel and ConfirmEmailModel, so it must be
    // assigned before both. Those models then get the request executor from here plus their own
    // presenter.
    this.baseNavigationModelMembersInjector = BaseNavigationModelMembersInjector.create(MembersInjectors.noOp(), requestExecutorProvider);
    // Comes from provider methods on the module held by the builder, not from a class factory. The
    // builder must carry releaseDependencyModuleApplication, and the module instance is kept by
    // the factory.
    this.billPresenterProvider = ProvideBillPresenterFactory.create(builder.releaseDependencyModuleApplication, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.enterEmailModelMembersInjector = EnterEmailModel_MembersInjector.create(baseNavigationModelMembersInjector, billPresenterProvider);
    // Uses the same builder module and the same six-provider order as billPresenterProvider above.
    this.chatEmailPresenterProvider = ProvideChatEmailPresenterFactory.create(builder.releaseDependencyModuleApplication, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.confirmEmailModelMembersInjector = ConfirmEmailModel_MembersInjector.create(baseNavigationModelMembersInjector, chatEmailPresenterProvider);
    this.chatEventReceiverMembersInjector = ChatEventReceiver_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
    this.productColorPresenterProvider = ProductColorPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.productColorFragment2MembersInjector = ColorFragmentMembersInjector.create(MembersInjectors.noOp(), productColorPresenterProvider);
    this.choosePricePresenterProvider = ChoosePricePresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.chooseSizeFragment3MembersInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.noOp(), choosePricePresenterProvider);
    this.pricingActionHandlerProvider = PricingActionHandler_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    // Takes both choosePricePresenterProvider and pricingActionHandlerProvider, so the two
    // assignments above must come first.
    this.choosePriceFragmentMembersInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.noOp(), choosePricePresenterProvider, pricingActionHandlerProvider, deviceInfoProvider);
    this.actionExecutorFragmentMembersInjector = ActionExecutorFragment_MembersInjector.create(MembersInjectors.noOp(), actionExecutor5Provider);
    // The appraisal and device-details navigators must exist before the trade-in prompt and
    // choose-device injectors that capture them.
    this.appraisalNavigatorProvider = AppraisalNavigator_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.deviceDetailsNavigatorProvider = DeviceDetailsNavigator_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector.create(MembersInjectors.noOp(), cartNavigatorProvider, appraisalNavigatorProvider, deviceDetailsNavigatorProvider, actionPresenter4Provider);
    this.tradeInChooseDeviceFragmentMembersInjector = TradeInChooseDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), appraisalNavigatorProvider);
    this.pricingFragmentMembersInjector = PricingFragmentMembersInjector.create(MembersInjectors.noOp(), actionPresenter4Provider, eventBusProvider);
    this.retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider, retailLandingPresenterProvider, analyticsReporterProvider);
    this.setupPresenterFragmentMembersInjector = SetupPresenterFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.miniGuideFragmentMembersInjector = MiniGuideFragment_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider, analyticsReporterProvider);
    // The first argument is paymentBaseFragmentMembersInjector rather than noOp(), so the
    // PaymentBaseFragment members are injected along with payBillPresenterProvider. That injector
    // must be set before this call.
    this.retailPaymentFragmentMembersInjector = RetailPaymentFragment_MembersInjector.create(paymentBaseFragmentMembersInjector, payBillPresenterProvider);
    this.storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragment_MembersInjector.create(MembersInjectors.noOp(), storeSearchSuggestionsPresenterProvider);
    // The whole injection is delegated to accessoryInjectorXMembersInjector.
    // DelegatingAccessoryFragment receives exactly the members that injector sets, and nothing of
    // its own.
    this.delegatingAccessoryFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
    this.actionHandlerFragmentMembersInjector = ActionHandlerFragment_MembersInjector.create(MembersInjectors.noOp(), actionHandler3Provider);
    this.actionHandlerDialogFragmentMembersInjector = ActionHandlerDialogFragment_MembersInjector.create(MembersInjectors.noOp(), actionHandler3Provider);
    // The ResponseConverter injector is built by FieldInjector and takes four providers with no
    // supertype injector. The argument order fixes which field gets which provider.
    this.responseConverterMembersInjector = FieldInjector.create(analyticsReporterProvider, appPreferencesProvider, cacheRepositoryProvider, secondaryEventBusProvider);
    this.addCreditCardFragmentMembersInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider, dateProviderProvider, secondaryEventBusProvider);
    // Reuses the credit-card injector as-is, so AddAtmCardSimpleFragment gets the same presenter,
    // date provider and secondary bus. This line has to stay below the assignment it delegates to.
    this.addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);
    this.achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider);
    this.zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
    this.retailExploreZonePresenterProvider = RetailExploreZonePresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondaryEventBusProvider, requestCacheProvider);
    this.retailExploreZoneFragmentMembersInjector = RetailExploreZoneFragment_MembersInjector.create(MembersInjectors.noOp(), retailExploreZonePresenterProvider, appPreferencesProvider, eventBusProvider, networkRequestorProvider, deviceInfoProvider);
    // The presenter's own members injector, handed to its factory on the next line. Each presenter
    // that factory builds is then injected with the app preferences.
    this.exploreZonePresenterMembersInjector = ExploreZonePresenter_MembersInjector.create(appPreferencesProvider);
    // Must precede the explore-zone tab and scan-accessory zone injectors, which both capture this
    // provider.
    this.exploreZonePresenterProvider = ExploreZonePresenter_Factory.create(exploreZonePresenterMembersInjector);
    this.exploreZoneTabFragmentMembersInjector = ExploreZoneTabFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsTracker5Provider, appPreferencesProvider, exploreZonePresenterProvider);
    this.scanAccessoryZoneFragmentMembersInjector = ScanAccessoryZoneFragment_MembersInjector.create(MembersInjectors.noOp(), scanAccessoryPresenterProvider, exploreZonePresenterProvider);
    this.accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(), scanAccessoryPresenterProvider);
    // Also serves as the supertype injector for LegacyNoInternationPlanFragment further down, so
    // its position above that line matters.
    this.abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(), deviceControlPresenterProvider);
    this.legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(), deviceControlPresenterProvider);
    // Chains the base action fragment injector first, so members declared on BaseActionFragment
    // are filled along with the plan presenter.
    this.noInternationalPlanFragment2MembersInjector = NoInternationalPlanFragment_MembersInjector.create(baseActionFragmentMembersInjector, verizonPlanPresenterProvider);
    // Chains abstractSetupFragmentMembersInjector, so the device control presenter from the
    // abstract setup fragment is injected as well as the plan presenter and network requestor.
    this.legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(abstractSetupFragmentMembersInjector, verizonPlanPresenterProvider, networkRequestorProvider);
    this.mmgPushEventMembersInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
    // Chains setupBaseFragmentMembersInjector, which must already be set, ahead of the cache
    // repository.
    this.requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(setupBaseFragmentMembersInjector, cacheRepositoryProvider);
    // Unlike the other presenter factories here, this one takes five providers with no secondary
    // bus. Adding that bus back would shift every later argument.
    this.verizonCloudPresenterProvider = VerizonCloudPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider);
    // Both cloud intro helpers share verizonCloudPresenterProvider, which is assigned on the line
    // above.
    this.cloudIntroFragmentHelperMembersInjector = CloudIntroFragmentHelper_MembersInjector.create(MembersInjectors.noOp(), verizonCloudPresenterProvider);
    this.cloudIntroInterFragmentHelperMembersInjector = CloudIntroInterFragmentHelper_MembersInjector.create(MembersInjectors.noOp(), verizonCloudPresenterProvider);
    this.actionHandlerViewMembersInjector = ActionHandlerView_MembersInjector.create(MembersInjectors.noOp(), actionHandler3Provider, appPreferencesProvider);
    this.wifiScanServiceMembersInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
    // The registration service receives seven providers, including ssoTokenHelperProvider. The
    // argument order must match the create() parameters because several entries share no type
    // check beyond Provider.
    this.geofenceRegistrationServiceMembersInjector = GeofenceRegistrationService_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider, deviceInfoProvider, cacheRepositoryProvider, retailLandingPresenterProvider, appPreferencesProvider, eventBusProvider,
        ssoTokenHelperProvider);
    this.geofenceTrasitionServiceMembersInjector = GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider, cacheRepositoryProvider, retailLandingPresenterProvider, deviceInfoProvider);
  }

}
