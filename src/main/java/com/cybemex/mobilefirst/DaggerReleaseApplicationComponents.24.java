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
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.AccessoryActionFragment;
import unnamed.AccessoryActionFragment_MembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.AchCheckingFragment;
import unnamed.AchCheckingFragmentMembersInjector;
import unnamed.ActionConfirmFragment;
import unnamed.ActionConfirmFragment_MembersInjector;
import unnamed.ActionExecutor5;
import unnamed.ActionHandler3;
import unnamed.ActionListFragment;
import unnamed.ActionListFragment_MembersInjector;
import unnamed.ActionPresenter4;
import unnamed.ActionSettingsFragment;
import unnamed.ActionSettingsFragment_MembersInjector;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.AnalyticsTracker5;
import unnamed.AppPreferences;
import unnamed.ApplicationComponent;
import unnamed.AppraisalNavigator;
import unnamed.BaseActionFragment;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.BillPaymentBaseFragment;
import unnamed.BillPresenter;
import unnamed.CartNavigator;
import unnamed.ChatManager2;
import unnamed.ChatManager3;
import unnamed.ChatManager3_MembersInjector;
import unnamed.ChatSessionState;
import unnamed.ChatSessionState_MembersInjector;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePriceFragment_MembersInjector;
import unnamed.ChoosePricePresenter;
import unnamed.ChooseSizeFragment3;
import unnamed.ChooseSizeFragment_MembersInjector;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroFragmentHelper_MembersInjector;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroInterFragmentHelper_MembersInjector;
import unnamed.ColorFragmentMembersInjector;
import unnamed.ConfirmEmailModel_MembersInjector;
import unnamed.ConfirmEmailPresenter;
import unnamed.DeviceDetailsNavigator;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.EnterEmailModel_MembersInjector;
import unnamed.EventBus2;
import unnamed.EventLoggingFragment;
import unnamed.EventLoggingFragment_MembersInjector;
import unnamed.ExploreZonePresenter;
import unnamed.ExploreZonePresenter_MembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragment_MembersInjector;
import unnamed.ExtendedAccessoryView;
import unnamed.FragmentFactory;
import unnamed.FragmentFactory_MembersInjector;
import unnamed.FragmentRegistry;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapter2_MembersInjector;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.LoggingPresenterFragment;
import unnamed.LoggingPresenterFragment_MembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragment_MembersInjector;
import unnamed.ModuleSubcomponent;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2_MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.NoInternationalPlanFragment2;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolver_MembersInjector;
import unnamed.PreferencesHolder;
import unnamed.PreferencesHolder_MembersInjector;
import unnamed.PriceDetailsFragment;
import unnamed.PriceDetailsFragment_MembersInjector;
import unnamed.PriceSource5;
import unnamed.PricingActionHandler;
import unnamed.PricingAdapter;
import unnamed.PricingAdapter_MembersInjector;
import unnamed.PricingFragment;
import unnamed.PricingFragmentMembersInjector;
import unnamed.ProductColorFragment2;
import unnamed.ProductColorPresenter;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragment_MembersInjector;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.ResponseConverter;
import unnamed.ResponseConverter_MembersInjector;
import unnamed.RetailAnalyticsFragment;
import unnamed.RetailAnalyticsFragment_MembersInjector;
import unnamed.RetailBaseFragment;
import unnamed.RetailBaseFragment_MembersInjector;
import unnamed.RetailBillPaymentFragment;
import unnamed.RetailBillPaymentFragment_MembersInjector;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragment_MembersInjector;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardFragment_MembersInjector;
import unnamed.ScanAccessoryZoneFragment;
import unnamed.ScanAccessoryZoneFragment_MembersInjector;
import unnamed.ScanGiftCardFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupOverviewFragment;
import unnamed.SetupOverviewFragment_MembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragment_MembersInjector;
import unnamed.SupportChatView;
import unnamed.SupportChatView_MembersInjector;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInAboutDeviceFragmentMembersInjector;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInChooseDeviceFragmentMembersInjector;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditFragmentInjector;
import unnamed.TradeInPromptFragment;
import unnamed.TradeInPromptFragmentInjector;
import unnamed.UrlInterceptClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.VzSelectInfoFragment;
import unnamed.VzSelectInfoFragment_MembersInjector;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectLandingFragment_MembersInjector;
import unnamed.VzSelectOfferFragment;
import unnamed.VzSelectOfferFragment_MembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<EventBus2> secondEventBusProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private Provider<DateProvider> dateProviderProvider;

  private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;

  private Provider<DeviceControlPresenter> deviceControlPresenterProvider;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<ChatManager2> chatManager2Provider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  private MembersInjector<BillPaymentBaseFragment> billPaymentBaseFragmentMembersInjector;

  private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<ActionPresenter4> actionPresenterProvider;

  private Provider<CartNavigator> cartNavigatorProvider;

  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  private Provider<AnalyticsTracker5> analyticsTrackerProvider;

  private Provider<ActionExecutor5> actionExecutorProvider;

  private Provider<PriceSource5> priceSourceProvider;

  private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;

  private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;

  private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;

  private MembersInjector<EventLoggingFragment> eventLoggingFragmentMembersInjector;

  private MembersInjector<LoggingPresenterFragment> loggingPresenterFragmentMembersInjector;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentMembersInjector;

  private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;

  private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;

  private MembersInjector<VzSelectOfferFragment> vzSelectOfferFragmentMembersInjector;

  private MembersInjector<VzSelectInfoFragment> vzSelectInfoFragmentMembersInjector;

  private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;

  private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragmentMembersInjector;

  private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;

  private MembersInjector<AccessoryActionFragment> accessoryActionFragmentMembersInjector;

  private Provider<AppraisalNavigator> appraisalNavigatorProvider;

  private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;

  private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;

  private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;

  private MembersInjector<PricingFragment> pricingFragmentMembersInjector;

  private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;

  private MembersInjector<SetupOverviewFragment> setupOverviewFragmentMembersInjector;

  private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;

  private MembersInjector<RetailBillPaymentFragment> retailBillPaymentFragmentMembersInjector;

  private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;

  private MembersInjector<ExtendedAccessoryView> extendedAccessoryViewMembersInjector;

  private MembersInjector<ActionListFragment> actionListFragmentMembersInjector;

  private MembersInjector<ActionConfirmFragment> actionConfirmFragmentMembersInjector;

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

  private MembersInjector<PriceDetailsFragment> priceDetailsFragmentMembersInjector;

  private MembersInjector<RetailBaseFragment> retailBaseFragmentMembersInjector;

  private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapterMembersInjector;

  private MembersInjector<RetailAnalyticsFragment> retailAnalyticsFragmentMembersInjector;

  private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;

  private Provider<FragmentRegistry> fragmentRegistryProvider;

  private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;

  private MembersInjector<PreferencesHolder> preferencesHolderMembersInjector;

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

  private MembersInjector<SupportChatView> supportChatViewMembersInjector;

  private Provider<ProductColorPresenter> productColorPresenterProvider;

  private MembersInjector<ProductColorFragment2> productColorFragmentMembersInjector;

  private Provider<ChoosePricePresenter> choosePricePresenterProvider;

  private MembersInjector<ChooseSizeFragment3> chooseSizeFragmentMembersInjector;

  private Provider<PricingActionHandler> pricingActionHandlerProvider;

  private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;

  private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;

  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;

  private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragmentMembersInjector;

  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;

  private MembersInjector<MMGPushEvent> mmgPushEventInjector;

  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;

  private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;

  private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;

  private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;

  private MembersInjector<ActionSettingsFragment> actionSettingsFragmentMembersInjector;

  private MembersInjector<WifiScanService> wifiScanServiceInjector;

  final class ModuleSubcomponentImpl implements ModuleSubcomponent {
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;

    // Builds the members injectors from the component's providers; the two
    // supertype injectors used here are this subcomponent's own fields.
    private void initializeMembersInjectors() {
      purchasesLandingFragmentMembersInjector = PurchasesLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      docsReceiptLandingFragmentMembersInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      eventLoggingFragmentMembersInjector = EventLoggingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      loggingPresenterFragmentMembersInjector = LoggingPresenterFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      vzSelectLandingFragmentMembersInjector = VzSelectLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      vzSelectViewDetailFragmentMembersInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      participationFragmentResolverMembersInjector = ParticipationFragmentResolver_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      vzSelectOfferFragmentMembersInjector = VzSelectOfferFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      vzSelectInfoFragmentMembersInjector = VzSelectInfoFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      urlInterceptClientMembersInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      verizonUpEnrollingFragmentMembersInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      networkOutageDialogFragmentMembersInjector = NetworkOutageDialogFragment2_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      chatSessionStateMembersInjector = ChatSessionState_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      chatManager3MembersInjector = ChatManager3_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatManager2Provider);
      priceDetailsFragmentMembersInjector = PriceDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.priceSourceProvider);
      retailBaseFragmentMembersInjector = RetailBaseFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      gridWallPagerAdapterMembersInjector = GridWallPagerAdapter2_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.actionPresenterProvider);
      retailAnalyticsFragmentMembersInjector = RetailAnalyticsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsTrackerProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      pricingAdapterMembersInjector = PricingAdapter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      fragmentFactoryMembersInjector = FragmentFactory_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.fragmentRegistryProvider);
      preferencesHolderMembersInjector = PreferencesHolder_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      scanGiftCardFragmentInjector = ScanGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.logScanGiftCardPresenterProvider);
      tradeInAboutDeviceFragmentMembersInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
      tradeInCreditFragmentMembersInjector = TradeInCreditFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
      baseNavigationModelInjector = BaseNavigationModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.requestExecutorProvider);
      enterEmailModelInjector = EnterEmailModel_MembersInjector.create(baseNavigationModelInjector,
          DaggerReleaseApplicationComponents.this.billPresenterProvider);
      confirmEmailModelMembersInjector = ConfirmEmailModel_MembersInjector.create(baseNavigationModelInjector,
          DaggerReleaseApplicationComponents.this.confirmEmailPresenterProvider);
      supportChatViewMembersInjector = SupportChatView_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      productColorFragmentMembersInjector = ColorFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.productColorPresenterProvider);
      chooseSizeFragmentMembersInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.choosePricePresenterProvider);
      choosePriceFragmentMembersInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.choosePricePresenterProvider,
          DaggerReleaseApplicationComponents.this.pricingActionHandlerProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      accessoryActionFragmentMembersInjector = AccessoryActionFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionExecutorProvider);
      tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
          DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider,
          DaggerReleaseApplicationComponents.this.deviceDetailsNavigatorProvider,
          DaggerReleaseApplicationComponents.this.actionPresenterProvider);
      tradeInChooseDeviceFragmentMembersInjector = TradeInChooseDeviceFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider);
      pricingFragmentMembersInjector = PricingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      setupOverviewFragmentMembersInjector = SetupOverviewFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      miniGuideFragmentMembersInjector = MiniGuideFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailBillPaymentFragmentMembersInjector = RetailBillPaymentFragment_MembersInjector.create(
          billPaymentBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);
      extendedAccessoryViewMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
      actionListFragmentMembersInjector = ActionListFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      actionConfirmFragmentMembersInjector = ActionConfirmFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      responseConverterMembersInjector = ResponseConverter_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      addCreditCardFragmentMembersInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);
      achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      retailExploreZoneFragmentMembersInjector = RetailExploreZoneFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      exploreZonePresenterMembersInjector = ExploreZonePresenter_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      exploreZoneTabFragmentMembersInjector = ExploreZoneTabFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsTrackerProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
      scanAccessoryZoneFragmentMembersInjector = ScanAccessoryZoneFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
          DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
      accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
      legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
      noInternationalPlanFragmentMembersInjector = NoInternationalPlanFragment_MembersInjector.create(
          baseActionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
      legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(
          abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      mmgPushEventInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(
          setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
      cloudIntroFragmentHelperMembersInjector = CloudIntroFragmentHelper_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
      cloudIntroInterFragmentHelperMembersInjector = CloudIntroInterFragmentHelper_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
      actionSettingsFragmentMembersInjector = ActionSettingsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      wifiScanServiceInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
    }
  }
}
