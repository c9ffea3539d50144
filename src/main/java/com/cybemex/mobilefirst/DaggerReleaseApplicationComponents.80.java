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
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter;
import com.cybemex.mobilefirst.inStore.presenters.TradeInPresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment_MembersInjector;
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
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.RetailExploreZonePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AccessoryDetailFragment;
import unnamed.AccessoryInjectorX;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.AchCheckingFragment;
import unnamed.AchCheckingFragmentMembersInjector;
import unnamed.ActionExecutor5;
import unnamed.ActionExecutorFragment;
import unnamed.ActionExecutorFragmentMembersInjector;
import unnamed.ActionHandler3;
import unnamed.ActionPresenter4;
import unnamed.ActivateDeviceAddLineDetailsFragment;
import unnamed.ActivateDeviceAddLineDetailsFragmentMembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentLegacy;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.AnalyticsTrackedAdapter;
import unnamed.AnalyticsTrackedAdapterMembersInjector;
import unnamed.AnalyticsTracker5;
import unnamed.AppPreferences;
import unnamed.ApplicationComponent;
import unnamed.AppraisalNavigator;
import unnamed.AssistTouchReceiverMembersInjector;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.BillPresenter;
import unnamed.CartNavigator;
import unnamed.ChatManager2;
import unnamed.ChatManager3;
import unnamed.ChatManager3MembersInjector;
import unnamed.ChatSessionState;
import unnamed.ChatSessionStateMembersInjector;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePriceFragment_MembersInjector;
import unnamed.ChoosePricePresenter;
import unnamed.ChooseSizeFragment3;
import unnamed.ChooseSizeFragment_MembersInjector;
import unnamed.ColorFragmentMembersInjector;
import unnamed.ConfirmEmailDependency;
import unnamed.ConfirmEmailModelMembersInjector;
import unnamed.DeviceDetailsNavigator;
import unnamed.DeviceSetupStepFragment;
import unnamed.DeviceSetupStepFragmentMembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.EnterEmailModelMembersInjector;
import unnamed.EventBus2;
import unnamed.EventBusConsumer;
import unnamed.EventBusConsumerMembersInjector;
import unnamed.EventBusPresenterAdapter;
import unnamed.EventBusPresenterAdapterMembersInjector;
import unnamed.FeedAdapter;
import unnamed.FeedAdapterMembersInjector;
import unnamed.FieldInjector;
import unnamed.FragmentFactory;
import unnamed.FragmentFactoryMembersInjector;
import unnamed.FragmentFactorySource;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapter2MembersInjector;
import unnamed.ImeiReceiverMembersInjector;
import unnamed.LoggedEventFragment;
import unnamed.LoggedEventFragmentMembersInjector;
import unnamed.LoggedPresenterFragment;
import unnamed.LoggedPresenterFragmentMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragmentInjectorFactory;
import unnamed.ModuleSubcomponent2;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolverMembersInjector;
import unnamed.PayBillCreditCardFragment;
import unnamed.PayBillCreditCardFragmentMembersInjector;
import unnamed.PreferenceAwareView;
import unnamed.PreferenceAwareViewMembersInjector;
import unnamed.PriceListFragment;
import unnamed.PriceListFragmentMembersInjector;
import unnamed.PriceSource5;
import unnamed.PricingActionHandler;
import unnamed.PricingAdapter;
import unnamed.PricingAdapterMembersInjector;
import unnamed.PricingFragment;
import unnamed.PricingFragmentMembersInjector;
import unnamed.ProductColorFragment2;
import unnamed.ProductColorPresenter;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragmentMembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragmentsMembersInjectorFactory;
import unnamed.ReservationActionFragment;
import unnamed.ReservationActionFragmentMembersInjector;
import unnamed.ReservationDetailsFragment;
import unnamed.ReservationDetailsFragmentMembersInjector;
import unnamed.ReservationListFragment;
import unnamed.ReservationListFragmentMembersInjector;
import unnamed.ReservationRepository;
import unnamed.ResponseConverter;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragmentMembersInjector;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardFragment_MembersInjector;
import unnamed.RewardsEnrollingFragment;
import unnamed.RewardsEnrollingFragment_MembersInjector;
import unnamed.ScanGiftCardInjectorFactory;
import unnamed.SelectEnrollFragment;
import unnamed.SelectEnrollFragmentMembersInjector;
import unnamed.SelectManageFragment;
import unnamed.SelectManageFragmentMembersInjector;
import unnamed.SelectSummaryFragment;
import unnamed.SelectSummaryFragmentMembersInjector;
import unnamed.SelectViewDetailFragment;
import unnamed.SelectViewDetailFragment_MembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragmentsMembersInjectorFactory;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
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
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;

/**
 * Dagger component for the release build. Every provider and members-injector field is non-final
 * and filled in after construction. Code that reads a field sees whatever it holds at that moment,
 * so the assignment order below matters.
 */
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
    /**
     * A second Provider<EventBus2>, separate from eventBusProvider. The two have the same type, so
     * the compiler cannot catch a swap between them in any create() call. Keep each injector on
     * the bus it uses now.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ChatManager2> chatManager2Provider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandler3Provider;
    /**
     * Outer-class injectors for the two base types. The inner initializer reads its own
     * currentBillInjector and accessoryInjector fields, not these.
     */
    private MembersInjector<AddCreditCardFragmentLegacy> addCreditCardFragmentLegacyMembersInjector;
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ActionPresenter4> actionPresenter4Provider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<CartNavigator> cartNavigatorProvider;
    private Provider<AnalyticsTracker5> analyticsTracker5Provider;
    private Provider<ActionExecutor5> actionExecutor5Provider;
    private Provider<PriceSource5> priceSource5Provider;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;
    private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;
    private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverMembersInjector;
    private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsMembersInjector;
    private Provider<SelfieInStorePresenter> selfieInStorePresenterProvider;
    private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentMembersInjector;
    private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentMembersInjector;
    private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentMembersInjector;
    private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentMembersInjector;
    private MembersInjector<ReservationListFragment> reservationListFragmentMembersInjector;
    private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsMembersInjector;
    private MembersInjector<NoReceiptFragment> noReceiptFragmentMembersInjector;
    private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;
    private MembersInjector<LoggedEventFragment> loggedEventFragmentMembersInjector;
    private MembersInjector<LoggedPresenterFragment> loggedPresenterFragmentMembersInjector;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    private MembersInjector<SelectEnrollFragment> selectEnrollFragmentMembersInjector;
    private MembersInjector<SelectViewDetailFragment> selectViewDetailFragmentMembersInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;
    private MembersInjector<SelectManageFragment> selectManageFragmentMembersInjector;
    private MembersInjector<SelectSummaryFragment> selectSummaryFragmentMembersInjector;
    private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;
    private MembersInjector<RewardsEnrollingFragment> rewardsEnrollingFragmentMembersInjector;
    private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2MembersInjector;
    private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;
    private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
    private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;
    private MembersInjector<ActivateDeviceAddLineDetailsFragment> activateDeviceAddLineDetailsFragmentMembersInjector;
    private MembersInjector<ActionExecutorFragment> actionExecutorFragmentMembersInjector;
    private Provider<AppraisalNavigator> appraisalNavigatorProvider;
    private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
    private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
    private MembersInjector<DeviceSetupStepFragment> deviceSetupStepFragmentMembersInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
    private MembersInjector<PayBillCreditCardFragment> payBillCreditCardFragmentMembersInjector;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
    private MembersInjector<AccessoryDetailFragment> accessoryDetailFragmentMembersInjector;
    private MembersInjector<ReservationActionFragment> reservationActionFragmentMembersInjector;
    private MembersInjector<ReservationDetailsFragment> reservationDetailsFragmentMembersInjector;
    private MembersInjector<ResponseConverter> responseConverterMembersInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
    private Provider<RetailExploreZonePresenter> retailExploreZonePresenterProvider;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
    private MembersInjector<ChatManager3> chatManager3MembersInjector;
    private MembersInjector<PriceListFragment> priceListFragmentMembersInjector;
    private MembersInjector<EventBusPresenterAdapter> eventBusPresenterAdapterMembersInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
    private MembersInjector<AnalyticsTrackedAdapter> analyticsTrackedAdapterMembersInjector;
    private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
    private Provider<FragmentFactorySource> fragmentFactorySourceProvider;
    private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
    private MembersInjector<PreferenceAwareView> preferenceAwareViewMembersInjector;
    private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
    private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterProvider;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
    private Provider<BillPresenter> billPresenterProvider;
    private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
    private Provider<ConfirmEmailDependency> confirmEmailDependencyProvider;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<EventBusConsumer> eventBusConsumerMembersInjector;
    private Provider<ProductColorPresenter> productColorPresenterProvider;
    private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
    private Provider<ChoosePricePresenter> choosePricePresenterProvider;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
    private Provider<PricingActionHandler> pricingActionHandlerProvider;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
    private Provider<TradeInPresenter> tradeInPresenterProvider;

    // Builds the members injectors for screens, receivers and models from the component's providers.
    final class MembersInjectorInitializer implements ModuleSubcomponent2 {
        /**
         * This is the supertype injector handed to
         * PayBillCreditCardFragmentMembersInjector.create. It is read once, when
         * wireMembersInjectors runs.
         */
        private MembersInjector<AddCreditCardFragmentLegacy> currentBillInjector;
        /**
         * This is the delegate behind accessoryDetailFragmentMembersInjector. Like
         * currentBillInjector, its value is captured when wireMembersInjectors runs.
         */
        private MembersInjector<AccessoryInjectorX> accessoryInjector;

        /**
         * Each factory receives Provider objects, not instances, so dependencies are looked up
         * each time injectMembers runs. The Provider references themselves are copied now, though.
         * Every provider field must already be assigned before this method is called; a later
         * assignment does not reach injectors built here.
         */
        private void wireMembersInjectors() {
            // The first argument of each create() is the injector for the type's supertype, and it
            // runs before the type's own fields are set. MembersInjectors.noOp() means the
            // supertype contributes nothing to inject.
            feedAdapterMembersInjector = FeedAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            activateDeviceAddLineDetailsFragmentMembersInjector = ActivateDeviceAddLineDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // createInjector takes no supertype argument. AccountItemConverter gets only the
            // AppPreferences provider injected.
            accountItemConverterMembersInjector = AccountItemConverterMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            imeiReceiverMembersInjector = ImeiReceiverMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            assistTouchModuleReceiverMembersInjector = AssistTouchReceiverMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Shares activateDeviceAddLinePresenterProvider with the two add-line fragments above.
            // All three therefore draw from one binding, with whatever scoping that provider has.
            reactivateDeviceListFragmentsMembersInjector = ReactivateDeviceListFragmentsMembersInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Arguments are positional and must match the factory's parameter order. The last one
            // is secondaryEventBusProvider, not eventBusProvider.
            selfieInStoreFragmentMembersInjector = SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // This reads tradeInPresenterProvider, the last field declared in the class. Field
            // order plays no part; only assignment before this method runs counts.
            tradeinGridWallFragmentMembersInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
            tradeinHopelineFragmentMembersInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            tradeinHopelineDetailsFragmentMembersInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            reservationListFragmentMembersInjector = ReservationListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            simDeliveryMethodFragmentsMembersInjector = SimDeliveryMethodFragmentsMembersInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            noReceiptFragmentMembersInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            purchasesLandingFragmentMembersInjector = PurchasesLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            docsReceiptLandingFragmentMembersInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Uses the secondary bus, while the adapters further down use eventBusProvider.
            // Because both share the EventBus2 type, only the argument position tells them apart.
            loggedEventFragmentMembersInjector = LoggedEventFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            loggedPresenterFragmentMembersInjector = LoggedPresenterFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            selectEnrollFragmentMembersInjector = SelectEnrollFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            selectViewDetailFragmentMembersInjector = SelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            participationFragmentResolverMembersInjector = ParticipationFragmentResolverMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            selectManageFragmentMembersInjector = SelectManageFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            selectSummaryFragmentMembersInjector = SelectSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            urlInterceptClientMembersInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            rewardsEnrollingFragmentMembersInjector = RewardsEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            networkOutageDialogFragment2MembersInjector = NetworkOutageDialogFragment2MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // Same pattern as AccountItemConverter: no supertype injector, just the support search
            // presenter provider.
            chatSessionStateMembersInjector = ChatSessionStateMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // ChatManager3MembersInjector.create takes no supertype slot. Both arguments are
            // providers, passed in this order: search presenter, then ChatManager2.
            chatManager3MembersInjector = ChatManager3MembersInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider, DaggerReleaseApplicationComponents.this.chatManager2Provider);
            priceListFragmentMembersInjector = PriceListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.priceSource5Provider);
            eventBusPresenterAdapterMembersInjector = EventBusPresenterAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            gridWallPagerAdapter2MembersInjector = GridWallPagerAdapter2MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.actionPresenter4Provider);
            analyticsTrackedAdapterMembersInjector = AnalyticsTrackedAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsTracker5Provider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            pricingAdapterMembersInjector = PricingAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            fragmentFactoryMembersInjector = FragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fragmentFactorySourceProvider);
            preferenceAwareViewMembersInjector = PreferenceAwareViewMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The order here is bus first, presenter second. Many other factories in this method
            // take the presenter before the bus, so check the factory signature before reordering.
            scanGiftCardFragmentMembersInjector = ScanGiftCardInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.logScanGiftCardPresenterProvider);
            tradeInAboutDeviceFragmentMembersInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
            tradeInCreditFragmentMembersInjector = TradeInCreditFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
            // This line must stay above the two email-model injectors. They take this injector as
            // their supertype injector, and passing it before assignment would hand them the
            // field's earlier value instead.
            baseNavigationModelMembersInjector = BaseNavigationModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.requestExecutorProvider);
            // Chains through baseNavigationModelMembersInjector rather than noOp(). An
            // EnterEmailModel first gets its BaseNavigationModel fields, the RequestExecutor
            // provider, and then its own BillPresenter provider.
            enterEmailModelMembersInjector = EnterEmailModelMembersInjector.create(baseNavigationModelMembersInjector, DaggerReleaseApplicationComponents.this.billPresenterProvider);
            // Same chaining as EnterEmailModel. The BaseNavigationModel fields are injected first,
            // then the ConfirmEmailDependency provider.
            confirmEmailModelMembersInjector = ConfirmEmailModelMembersInjector.create(baseNavigationModelMembersInjector, DaggerReleaseApplicationComponents.this.confirmEmailDependencyProvider);
            eventBusConsumerMembersInjector = EventBusConsumerMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            productColorFragment2MembersInjector = ColorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.productColorPresenterProvider);
            // ChooseSizeFragment3 and ChoosePriceFragment share choosePricePresenterProvider. A
            // change to that binding affects both screens.
            chooseSizeFragment3MembersInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.choosePricePresenterProvider);
            choosePriceFragmentMembersInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.choosePricePresenterProvider,
                    DaggerReleaseApplicationComponents.this.pricingActionHandlerProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            actionExecutorFragmentMembersInjector = ActionExecutorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor5Provider);
            // Four providers in positional order: cart, appraisal, device-details navigators, then
            // actionPresenter4Provider. appraisalNavigatorProvider is also used by
            // TradeInChooseDeviceFragment just below.
            tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider, DaggerReleaseApplicationComponents.this.deviceDetailsNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.actionPresenter4Provider);
            tradeInChooseDeviceFragmentMembersInjector = TradeInChooseDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider);
            pricingFragmentMembersInjector = PricingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenter4Provider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            deviceSetupStepFragmentMembersInjector = DeviceSetupStepFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            miniGuideFragmentMembersInjector = MiniGuideFragmentInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // PayBillCreditCardFragment's supertype injector is currentBillInjector, not noOp().
            // Whatever that field holds when this line runs is what gets injected before
            // payBillPresenterProvider. Reassigning the field afterwards does not change this
            // injector.
            payBillCreditCardFragmentMembersInjector = PayBillCreditCardFragmentMembersInjector.create(currentBillInjector, DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);
            // There is no factory for AccessoryDetailFragment; injecting it just runs
            // accessoryInjector. delegatingTo accepts a MembersInjector of a supertype, so this
            // compiles only while AccessoryInjectorX is a supertype of AccessoryDetailFragment.
            // Any fields declared on AccessoryDetailFragment itself are not injected.
            accessoryDetailFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjector);
            reservationActionFragmentMembersInjector = ReservationActionFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandler3Provider);
            reservationDetailsFragmentMembersInjector = ReservationDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandler3Provider);
            // ResponseConverter is injected through FieldInjector.createInjector with four
            // providers and no supertype injector. The order is analytics, preferences, cache,
            // then the secondary bus.
            responseConverterMembersInjector = FieldInjector.createInjector(DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // This must come before the delegating line below, because that line captures this
            // field's value as it stands when it runs.
            addCreditCardFragmentMembersInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // AddAtmCardSimpleFragment reuses the AddCreditCardFragment injector unchanged. It
            // gets exactly the pay-bill presenter, date provider and secondary bus, and nothing of
            // its own. This compiles only while AddCreditCardFragment is a supertype of it.
            addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);
            achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Five providers in positional order: presenter, preferences, the primary bus, network
            // requestor, device info. None of them repeats a type, so a swap here would fail to
            // compile.
            retailExploreZoneFragmentMembersInjector = RetailExploreZoneFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
        }
    }
}
