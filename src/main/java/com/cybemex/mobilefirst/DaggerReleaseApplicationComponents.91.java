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
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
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
import unnamed.ApplicationComponent;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AchCheckingFragmentMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragmentMembersInjector;
import unnamed.ScanGiftCardFragment_MembersInjector;
import unnamed.LinkWebViewClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.NivSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.ResponseConverter;
import unnamed.FieldInjector;
import unnamed.SharedPreferencesUtil2;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.ChatPresenter;
import unnamed.ConfirmEmailHelper;
import unnamed.BillPresenter;
import unnamed.ChatSessionManager;
import unnamed.ChatSessionManagerMembersInjector;
import unnamed.ChatParams;
import unnamed.ChatParamsMembersInjector;
import unnamed.ConfirmEmailAlertDialogFragment;
import unnamed.ConfirmEmailAlertDialogFragmentMembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragmentMembersInjector;
import unnamed.PortableHotspotFragment;
import unnamed.PortableHotspotFragmentMembersInjector;
import unnamed.RegistrationEmailFragment;
import unnamed.RegistrationEmailFragmentMembersInjector;
import unnamed.PlanActionHandler;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragmentMembersInjector;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroInterFragmentHelperMembersInjector;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroFragmentHelperMembersInjector;
import unnamed.IntlLandingFragmentFactory;
import unnamed.LegacyNoIntlFragmentFactory;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2MembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolverMembersInjector;
import unnamed.VzSelectDashboardFragment;
import unnamed.VzSelectDashboardFragmentMembersInjector;
import unnamed.VzSelectCardsFragment;
import unnamed.VzSelectCardsFragmentMembersInjector;
import unnamed.VzSelectFragment;
import unnamed.VzSelectFragmentMembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.ConfirmEmailModelMembersInjector;
import unnamed.EnterEmailModelMembersInjector;
import unnamed.ActionHandler3;
import unnamed.VerizonCloudServiceFragment;
import unnamed.VerizonCloudServiceFragmentMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.PlanSharingActionHandler;
import unnamed.PlanSharingActionHandlerMembersInjector;
import unnamed.PlanSharingLandingFragment;
import unnamed.PlanSharingDetailsFragment;
import unnamed.PlanSharingDetailsFragmentMembersInjector;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.ProgressWheel;
import unnamed.ProgressWheelMembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.CartNavigator;
import unnamed.ChoosePricePresenter;
import unnamed.ProductColorPresenter;
import unnamed.GridWallActionHandler;
import unnamed.PriceSource5;
import unnamed.PricingActionHandler;
import unnamed.CartItemListener;
import unnamed.LandingActionListener;
import unnamed.AppraisalNavigator;
import unnamed.DeviceDetailsNavigator;
import unnamed.ActionExecutor5;
import unnamed.GridWallFragment;
import unnamed.GridWallFragmentMembersInjector;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapter2MembersInjector;
import unnamed.PricingAdapter;
import unnamed.PricingAdapterMembersInjector;
import unnamed.GridWallAdapter;
import unnamed.GridWallAdapterMembersInjector;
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
import unnamed.StoreSearchFragment;
import unnamed.StoreSearchFragmentMembersInjector;
import unnamed.AutoBillPayAccountCheckingFragment;
import unnamed.AutoBillPayAccountCheckingFragmentMembersInjector;
import unnamed.PaperlessBRPFragment;
import unnamed.PaperlessBRPFragmentMembersInjector;
import unnamed.FragmentFactory;
import unnamed.FragmentFactoryMembersInjector;
import unnamed.AccessoryActionFragment;
import unnamed.AccessoryActionFragmentMembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragmentMembersInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragmentMembersInjector;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragmentMembersInjector;
import unnamed.ExploreZonePresenter;
import unnamed.ExploreZonePresenterMembersInjector;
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
 * Holds the providers and members-injectors for the application graph. In this file the injector
 * fields are assigned only from NivSubcomponentImpl.initializeMembersInjectors, so they stay null
 * until that method has run. Each provider field must be set before then too, because the value a
 * field holds at that moment is what gets passed into each injector.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<RequestExecutor> requestExecutorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Same type as eventBusProvider, so handing one to an injector that expects the other still
   * compiles. Each injector below picks one of the two deliberately; check which bus a class
   * listens on before swapping them.
   */
  private Provider<EventBus2> alternateEventBusProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
  private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;
  private Provider<DateProvider> dateProviderProvider;
  private MembersInjector<IntlLandingFragmentFactory> intlLandingFragmentFactoryMembersInjector;
  private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
  private Provider<ChatPresenter> chatPresenterProvider;
  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
  private Provider<ActionHandler3> actionHandlerProvider;
  private MembersInjector<AddCreditCardFragment2> addCreditCardFragment2MembersInjector;
  private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private Provider<CartItemListener> cartItemListenerProvider;
  private Provider<CartNavigator> cartNavigatorProvider;
  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
  private Provider<GridWallActionHandler> gridWallActionHandlerProvider;
  private Provider<ActionExecutor5> actionExecutorProvider;
  private Provider<PriceSource5> priceSourceProvider;
  private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
  private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;
  private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;
  private MembersInjector<RegistrationEmailFragment> registrationEmailFragmentMembersInjector;
  private MembersInjector<PortableHotspotFragment> portableHotspotFragmentMembersInjector;
  private Provider<VZSelectPresenter> vzSelectPresenterProvider;
  private MembersInjector<VzSelectFragment> vzSelectFragmentMembersInjector;
  private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;
  private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;
  private MembersInjector<VzSelectDashboardFragment> vzSelectDashboardFragmentMembersInjector;
  private MembersInjector<VzSelectCardsFragment> vzSelectCardsFragmentMembersInjector;
  private MembersInjector<LinkWebViewClient> linkWebViewClientMembersInjector;
  private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;
  private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragmentMembersInjector;
  private MembersInjector<ChatParams> chatParamsMembersInjector;
  private MembersInjector<AccessoryActionFragment> accessoryActionFragmentMembersInjector;
  private Provider<AppraisalNavigator> appraisalNavigatorProvider;
  private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;
  private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
  private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
  private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
  private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
  private MembersInjector<AccountOverviewFragment> accountOverviewFragmentMembersInjector;
  private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
  private MembersInjector<AutoBillPayAccountCheckingFragment> autoBillPayAccountCheckingFragmentMembersInjector;
  private MembersInjector<StoreSearchFragment> storeSearchFragmentMembersInjector;
  private MembersInjector<PlanSharingLandingFragment> planSharingLandingFragmentMembersInjector;
  private MembersInjector<PlanSharingActionHandler> planSharingActionHandlerMembersInjector;
  private MembersInjector<PlanSharingDetailsFragment> planSharingDetailsFragmentMembersInjector;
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
  private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
  private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
  private MembersInjector<ChatSessionManager> chatSessionManagerMembersInjector;
  private MembersInjector<PaperlessBRPFragment> paperlessBRPFragmentMembersInjector;
  private MembersInjector<GridWallFragment> gridWallFragmentMembersInjector;
  private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapterMembersInjector;
  private MembersInjector<GridWallAdapter> gridWallAdapterMembersInjector;
  private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
  private Provider<LandingActionListener> landingActionListenerProvider;
  private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
  private MembersInjector<ProgressWheel> progressWheelMembersInjector;
  private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;
  private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
  private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterRetailProvider;
  private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
  private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
  private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
  private Provider<BillPresenter> billPresenterProvider;
  private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
  private Provider<ConfirmEmailHelper> confirmEmailHelperProvider;
  private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
  private MembersInjector<ConfirmEmailAlertDialogFragment> confirmEmailAlertDialogFragmentMembersInjector;
  private Provider<ProductColorPresenter> productColorPresenterProvider;
  private MembersInjector<ProductColorFragment2> productColorFragmentMembersInjector;
  private Provider<ChoosePricePresenter> choosePricePresenterProvider;
  private MembersInjector<ChooseSizeFragment3> chooseSizeFragmentMembersInjector;
  private Provider<PricingActionHandler> pricingActionHandlerProvider;
  private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
  private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
  private MembersInjector<LegacyNoIntlFragmentFactory> legacyNoIntlFragmentFactoryMembersInjector;
  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
  private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
  private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;
  private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
  private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
  private MembersInjector<VerizonCloudServiceFragment> verizonCloudServiceFragmentMembersInjector;
  private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;

  /**
   * Because it is an inner class, any unqualified field name in its methods that this class does
   * not declare resolves to the enclosing component's field. Assignments here therefore fill in
   * the component's injectors, not copies.
   */
  final class NivSubcomponentImpl implements NivSubcomponent {
    // These shadow the component's fields of the same name.
    private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;
    private MembersInjector<IntlLandingFragmentFactory> intlLandingFragmentFactoryMembersInjector;

    /**
     * Order matters wherever one injector is passed into another. The argument is the field's
     * value at call time, so the passed injector must be assigned on an earlier line. Reassigning
     * it later is not seen by injectors already built from it. The first argument to most create
     * calls is the supertype's injector. MembersInjectors.noOp() means the supertype gets nothing
     * injected by this graph.
     */
    private void initializeMembersInjectors() {
      // Both landing fragments receive only basePresenterProvider. Many of the injectors below
      // share that same provider field.
      purchasesLandingFragmentMembersInjector = PurchasesLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      docsReceiptLandingFragmentMembersInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Gets alternateEventBusProvider, not eventBusProvider; the two are interchangeable by type.
      registrationEmailFragmentMembersInjector = RegistrationEmailFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
      portableHotspotFragmentMembersInjector = PortableHotspotFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      vzSelectFragmentMembersInjector = VzSelectFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      vzSelectViewDetailFragmentMembersInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      participationFragmentResolverMembersInjector = ParticipationFragmentResolverMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      vzSelectDashboardFragmentMembersInjector = VzSelectDashboardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      vzSelectCardsFragmentMembersInjector = VzSelectCardsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The field is typed for LinkWebViewClient but is built by
      // UrlInterceptClient_MembersInjector. The field type is what callers use when injecting.
      linkWebViewClientMembersInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      verizonUpEnrollingFragmentMembersInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      networkOutageDialogFragmentMembersInjector = NetworkOutageDialogFragment2MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // ChatParams and ChatSessionManager take no supertype injector argument, so nothing is
      // injected for any supertype they have.
      chatParamsMembersInjector = ChatParamsMembersInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      chatSessionManagerMembersInjector = ChatSessionManagerMembersInjector.create(
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatPresenterProvider);
      paperlessBRPFragmentMembersInjector = PaperlessBRPFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.priceSourceProvider);
      gridWallFragmentMembersInjector = GridWallFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      gridWallPagerAdapterMembersInjector = GridWallPagerAdapter2MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.cartItemListenerProvider);
      gridWallAdapterMembersInjector = GridWallAdapterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.gridWallActionHandlerProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      pricingAdapterMembersInjector = PricingAdapterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      fragmentFactoryMembersInjector = FragmentFactoryMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.landingActionListenerProvider);
      // No supertype argument here either, unlike the noOp-based injectors around it.
      progressWheelMembersInjector = ProgressWheelMembersInjector.create(DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // Receives alternateEventBusProvider. The neighbouring grid-wall and pricing injectors
      // receive eventBusProvider.
      scanGiftCardFragmentMembersInjector = ScanGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.alternateEventBusProvider,
          DaggerReleaseApplicationComponents.this.logScanGiftCardPresenterProvider);
      tradeInAboutDeviceFragmentMembersInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.tradeInCreditPresenterRetailProvider);
      // Built by TradeInCreditFragmentInjector. The presenter provider is the same one the
      // about-device injector gets above.
      tradeInCreditFragmentMembersInjector = TradeInCreditFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.tradeInCreditPresenterRetailProvider);
      // Must stay above the two email-model injectors that follow. They take this injector as
      // their supertype injector and would otherwise receive whatever the field held before, null
      // on a first run.
      baseNavigationModelMembersInjector = BaseNavigationModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.requestExecutorProvider);
      // The supertype injector comes first, so the request executor from BaseNavigationModel is
      // injected as well as the bill presenter.
      enterEmailModelMembersInjector = EnterEmailModelMembersInjector.create(baseNavigationModelMembersInjector,
          DaggerReleaseApplicationComponents.this.billPresenterProvider);
      // Shares the same BaseNavigationModel supertype injector as EnterEmailModel, with
      // confirmEmailHelperProvider on top.
      confirmEmailModelMembersInjector = ConfirmEmailModelMembersInjector.create(baseNavigationModelMembersInjector,
          DaggerReleaseApplicationComponents.this.confirmEmailHelperProvider);
      confirmEmailAlertDialogFragmentMembersInjector = ConfirmEmailAlertDialogFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // The field is for ProductColorFragment2 but is built by ColorFragmentMembersInjector.
      productColorFragmentMembersInjector = ColorFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.productColorPresenterProvider);
      // Shares choosePricePresenterProvider with the choose-price injector below.
      chooseSizeFragmentMembersInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.choosePricePresenterProvider);
      choosePriceFragmentMembersInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.choosePricePresenterProvider,
          DaggerReleaseApplicationComponents.this.pricingActionHandlerProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      accessoryActionFragmentMembersInjector = AccessoryActionFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionExecutorProvider);
      // Receives cartItemListenerProvider alongside three navigator providers.
      // appraisalNavigatorProvider is also given to the choose-device injector next.
      tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
          DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider,
          DaggerReleaseApplicationComponents.this.deviceDetailsNavigatorProvider,
          DaggerReleaseApplicationComponents.this.cartItemListenerProvider);
      tradeInChooseDeviceFragmentMembersInjector = TradeInChooseDeviceFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider);
      pricingFragmentMembersInjector = PricingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.cartItemListenerProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Receives networkRequestorProvider. The retail landing presenter and analytics reporter are
      // injected together.
      retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      accountOverviewFragmentMembersInjector = AccountOverviewFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      miniGuideFragmentMembersInjector = MiniGuideFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Uses the component's addCreditCardFragment2MembersInjector as the supertype injector. That
      // field must already be assigned when this line runs, because its current value is captured.
      autoBillPayAccountCheckingFragmentMembersInjector = AutoBillPayAccountCheckingFragmentMembersInjector.create(
          addCreditCardFragment2MembersInjector, DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      storeSearchFragmentMembersInjector = StoreSearchFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);
      // Delegates the whole injection to accessoryInjectorXMembersInjector, so no members specific
      // to PlanSharingLandingFragment are injected by this graph. The delegate's value is read
      // here, so it must be set beforehand.
      planSharingLandingFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
      // The plan-sharing action handler and details fragment both draw from actionHandlerProvider.
      // The cloud service injector below draws from it too.
      planSharingActionHandlerMembersInjector = PlanSharingActionHandlerMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      planSharingDetailsFragmentMembersInjector = PlanSharingDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // ResponseConverter is injected through FieldInjector with four providers and no supertype
      // argument. It gets alternateEventBusProvider, not eventBusProvider.
      responseConverterMembersInjector = FieldInjector.create(DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
      // Must precede the ATM-card line, which delegates to this injector and would otherwise
      // capture the field's earlier value.
      addCreditCardFragmentMembersInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
      // AddAtmCardSimpleFragment gets exactly the credit-card fragment's injection: pay-bill
      // presenter, date provider and alternate event bus.
      addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);
      achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      // Receives eventBusProvider, as do the grid-wall, pricing, mini-guide and explore-zone
      // fragment injectors.
      zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Five providers are injected here, in the order the create call declares them. Several
      // share a type with nothing else, but eventBusProvider and alternateEventBusProvider do not,
      // so keep the order exact.
      retailExploreZoneFragmentMembersInjector = RetailExploreZoneFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // Takes only the shared-preferences provider and no supertype argument. The explore-zone
      // injectors below get the presenter through exploreZonePresenterProvider rather than through
      // this injector.
      exploreZonePresenterMembersInjector = ExploreZonePresenterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      exploreZoneTabFragmentMembersInjector = ExploreZoneTabFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.gridWallActionHandlerProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
          DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
      scanAccessoryFragmentMembersInjector = ScanAccessoryFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
          DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
      accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      // Must stay above the legacy no-international-plan line, which uses this injector as its
      // supertype injector.
      abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
      legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
      // intlLandingFragmentFactoryMembersInjector here is NivSubcomponentImpl's own field, because
      // it shadows the component's. Whatever that field holds when this line runs becomes the
      // supertype injector. The field is typed for LegacyNoIntlFragmentFactory but is built by
      // NoInternationalPlanFragment_MembersInjector.
      legacyNoIntlFragmentFactoryMembersInjector = NoInternationalPlanFragment_MembersInjector.create(
          intlLandingFragmentFactoryMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
      // The supertype injector is abstractSetupFragmentMembersInjector, so
      // deviceControlPresenterProvider is injected before the plan presenter and network
      // requestor.
      legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(
          abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // Receives eventBusProvider. Moving it to the alternate bus would compile unchanged.
      mmgPushEventMembersInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // planActionHandlerMembersInjector resolves to this class's own shadowing field, not the
      // component's. Its value at this point becomes the supertype injector for
      // RequestManagerAccessFragment.
      requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(
          planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
      // The two cloud-intro helpers share verizonCloudPresenterProvider and inject nothing for
      // their supertypes.
      cloudIntroFragmentHelperMembersInjector = CloudIntroFragmentHelperMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
      cloudIntroInterFragmentHelperMembersInjector = CloudIntroInterFragmentHelperMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
      // Receives actionHandlerProvider and sharedPreferencesUtilProvider in that order.
      verizonCloudServiceFragmentMembersInjector = VerizonCloudServiceFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // WifiScanService is injected with eventBusProvider and nothing from any supertype.
      wifiScanServiceMembersInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
    }
  }
}
