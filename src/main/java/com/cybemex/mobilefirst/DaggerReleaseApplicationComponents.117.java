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
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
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
import unnamed.BasePaymentFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragment_MembersInjector;
import unnamed.ScanGiftCardFragmentInjector;
import unnamed.UrlInterceptClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.CommonViewsSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.ResponseConverter;
import unnamed.FieldInjector;
import unnamed.AppPreferences;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.ChatManager2;
import unnamed.ChatEmailPresenter;
import unnamed.BillPresenter;
import unnamed.ChatManager3;
import unnamed.ChatManagerMembersInjector;
import unnamed.ChatSessionState;
import unnamed.ChatSessionStateMembersInjector;
import unnamed.ChatEventListener;
import unnamed.ChatEventListenerMembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragment_MembersInjector;
import unnamed.PurchaseDetailsFragment;
import unnamed.PurchaseDetailsFragment_MembersInjector;
import unnamed.PurchaseItemsFragment;
import unnamed.PurchaseItemsFragment_MembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragments_MembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragments_MembersInjector;
import unnamed.DeviceSetupFragment;
import unnamed.DeviceSetupFragment_MembersInjector;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragmentMembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolverMembersInjector;
import unnamed.VzSelectOfferFragment;
import unnamed.VzSelectOfferFragment_MembersInjector;
import unnamed.VzSelectConfirmationFragment;
import unnamed.VzSelectConfirmationFragment_MembersInjector;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectLandingFragment_MembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.ConfirmEmailModelMembersInjector;
import unnamed.EnterEmailModelMembersInjector;
import unnamed.ReservationRepository;
import unnamed.ActionHandler3;
import unnamed.AccessoryInjectorX;
import unnamed.ReservationActionFragment;
import unnamed.ReservationActionFragment_MembersInjector;
import unnamed.RetailAccessoryFragment;
import unnamed.ReservationListFragment;
import unnamed.ReservationListFragment_MembersInjector;
import unnamed.ReservationDetailsFragment;
import unnamed.ReservationDetailsFragment_MembersInjector;
import unnamed.PreferencesAwareView;
import unnamed.PreferencesAwareViewMembersInjector;
import unnamed.CartNavigator;
import unnamed.ChoosePricePresenter;
import unnamed.ProductColorPresenter;
import unnamed.AnalyticsTracker5;
import unnamed.PriceSource5;
import unnamed.PricingActionHandler;
import unnamed.ActionPresenter4;
import unnamed.FragmentCreator;
import unnamed.AppraisalNavigator;
import unnamed.DeviceDetailsNavigator;
import unnamed.ActionExecutor5;
import unnamed.RetailZoneAdapter;
import unnamed.RetailZoneAdapter_MembersInjector;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapterMembersInjector;
import unnamed.PricingAdapter;
import unnamed.PricingAdapterMembersInjector;
import unnamed.RetailProductAdapter;
import unnamed.RetailProductAdapter_MembersInjector;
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
import unnamed.RetailPayBillFragment;
import unnamed.RetailPayBillFragment_MembersInjector;
import unnamed.PriceDisplayFragment;
import unnamed.PriceDisplayFragment_MembersInjector;
import unnamed.FragmentFactory;
import unnamed.FragmentFactoryMembersInjector;
import unnamed.AccessoryActionFragment;
import unnamed.AccessoryActionFragment_MembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragment_MembersInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragment_MembersInjector;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragment_MembersInjector;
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
 * Root component. It keeps one field per provider and one per members injector. Providers hand out
 * instances. Members injectors fill the fields of objects that are built elsewhere, such as
 * fragments, adapters, models and receivers. Each injector keeps the Provider references it was
 * created with, so a provider field must hold its value before any injector that uses it is
 * created. Reassigning a provider field later does not reach injectors that already exist.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * eventBusProvider and secondaryEventBusProvider (below) have the same type,
     * Provider<EventBus2>. Passing one where the other belongs still compiles, but the object then
     * gets a different bus. Each create call below names the one it uses on purpose.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ChatManager2> chatManagerProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * Used by the subcomponent as the supertype injector of RetailPayBillFragment. It is not
     * assigned in initMembersInjectors, so it must already hold a value when that method runs.
     */
    private MembersInjector<BasePaymentFragment> basePaymentFragmentInjector;
    /**
     * RetailAccessoryFragment is injected through this injector. Like basePaymentFragmentInjector,
     * it is not assigned in initMembersInjectors and must be set before that method runs.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ActionPresenter4> actionPresenterProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<CartNavigator> cartNavigatorProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private Provider<AnalyticsTracker5> analyticsTrackerProvider;
    private Provider<ActionExecutor5> actionExecutorProvider;
    private Provider<PriceSource5> priceSourceProvider;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
    private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
    private Provider<SelfieInStorePresenter> selfieInStorePresenterProvider;
    private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
    private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
    private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
    private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
    private MembersInjector<ReservationDetailsFragment> reservationDetailsFragmentInjector;
    private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
    private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
    private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
    private MembersInjector<PurchaseItemsFragment> purchaseItemsFragmentInjector;
    private MembersInjector<PurchaseDetailsFragment> purchaseDetailsFragmentInjector;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentInjector;
    private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
    private MembersInjector<VzSelectOfferFragment> vzSelectOfferFragmentInjector;
    private MembersInjector<VzSelectConfirmationFragment> vzSelectConfirmationFragmentInjector;
    private MembersInjector<UrlInterceptClient> urlInterceptClientInjector;
    private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentInjector;
    private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragmentInjector;
    private MembersInjector<ChatSessionState> chatSessionStateInjector;
    private MembersInjector<AccessoryActionFragment> accessoryActionFragmentInjector;
    private Provider<AppraisalNavigator> appraisalNavigatorProvider;
    private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentInjector;
    private MembersInjector<PricingFragment> pricingFragmentInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentInjector;
    private MembersInjector<DeviceSetupFragment> deviceSetupFragmentInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentInjector;
    private MembersInjector<RetailPayBillFragment> retailPayBillFragmentInjector;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
    private MembersInjector<RetailAccessoryFragment> retailAccessoryFragmentInjector;
    private MembersInjector<ReservationActionFragment> reservationActionFragmentInjector;
    private MembersInjector<ReservationListFragment> reservationListFragmentInjector;
    private MembersInjector<ResponseConverter> responseConverterInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterInjector;
    private Provider<RetailExploreZonePresenter> retailExploreZonePresenterProvider;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentInjector;
    private MembersInjector<ExploreZonePresenter> exploreZonePresenterInjector;
    private Provider<ExploreZonePresenter> exploreZonePresenterProvider;
    private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentInjector;
    private MembersInjector<ChatManager3> chatManagerInjector;
    private MembersInjector<PriceDisplayFragment> priceDisplayFragmentInjector;
    private MembersInjector<RetailZoneAdapter> retailZoneAdapterInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapterInjector;
    private MembersInjector<RetailProductAdapter> retailProductAdapterInjector;
    private MembersInjector<PricingAdapter> pricingAdapterInjector;
    private Provider<FragmentCreator> fragmentCreatorProvider;
    private MembersInjector<FragmentFactory> fragmentFactoryInjector;
    private MembersInjector<PreferencesAwareView> preferencesAwareViewInjector;
    private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
    private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterProvider;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
    private Provider<BillPresenter> billPresenterProvider;
    private MembersInjector<EnterEmailModel> enterEmailModelInjector;
    private Provider<ChatEmailPresenter> chatEmailPresenterProvider;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<ChatEventListener> chatEventListenerInjector;
    private Provider<ProductColorPresenter> productColorPresenterProvider;
    private MembersInjector<ProductColorFragment2> productColorFragmentInjector;
    private Provider<ChoosePricePresenter> choosePricePresenterProvider;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragmentInjector;
    private Provider<PricingActionHandler> pricingActionHandlerProvider;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentInjector;
    private Provider<TradeInPresenter> tradeInPresenterProvider;

    /**
     * An inner, non-static class, so it can reach the root's provider fields through
     * DaggerReleaseApplicationComponents.this. With one exception, the injectors it builds are
     * written into the root's own fields, not into fields of this class. The exception is
     * reactivateDeviceListFragmentsInjector.
     */
    final class CommonViewsSubcomponentImpl implements CommonViewsSubcomponent {
        /**
         * This field shadows the root field of the same name. The unqualified assignment in
         * initMembersInjectors sets only this field. The root's
         * reactivateDeviceListFragmentsInjector is not set there, and code that reads the root
         * field does not see this injector.
         */
        private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;

        /**
         * Builds every members injector from the providers the root holds at this moment. Where a
         * create call takes a first injector argument, that injector fills the members inherited
         * from the supertype. noOp() means the supertype adds nothing, so only the class's own
         * members are filled. The injector fields assigned here stay null until this method has
         * run. Order within the method matters only where one injector is passed into another.
         * baseNavigationModelInjector must come before the two email-model injectors.
         * addCreditCardFragmentInjector must come before addAtmCardSimpleFragmentInjector.
         */
        private void initMembersInjectors() {
            // Uses the primary eventBusProvider, not the secondary one.
            assistTouchModuleReceiverInjector = AssistTouchModuleReceiver_MembersInjector.create(
                    MembersInjectors.<AssistTouchModuleReceiver>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Unqualified, so this assigns the subcomponent's own shadowing field, not the root's.
            reactivateDeviceListFragmentsInjector = ReactivateDeviceListFragments_MembersInjector.create(
                    MembersInjectors.<ReactivateDeviceListFragments>noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Uses secondaryEventBusProvider. Argument order follows the parameter list of
            // SelfieInStoreFragment_MembersInjector.create.
            selfieInStoreFragmentInjector = SelfieInStoreFragment_MembersInjector.create(
                    MembersInjectors.<SelfieInStoreFragment>noOp(), DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            tradeinGridWallFragmentInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.<TradeinGridWallFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
            // Shares retailLandingPresenterProvider with the hopeline details and retail gift card
            // injectors. Whether they receive one presenter or separate ones depends on that
            // provider, not on this call.
            tradeinHopelineFragmentInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.<TradeinHopelineFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            tradeinHopelineDetailsFragmentInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.<TradeinHopelineDetailsFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            reservationDetailsFragmentInjector = ReservationDetailsFragment_MembersInjector.create(
                    MembersInjectors.<ReservationDetailsFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            simDeliveryMethodFragmentsInjector = SimDeliveryMethodFragments_MembersInjector.create(
                    MembersInjectors.<SimDeliveryMethodFragments>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            noReceiptFragmentInjector = NoReceiptFragment_MembersInjector.create(
                    MembersInjectors.<NoReceiptFragment>noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            purchasesLandingFragmentInjector = PurchasesLandingFragment_MembersInjector.create(
                    MembersInjectors.<PurchasesLandingFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            docsReceiptLandingFragmentInjector = DocsReceiptLandingFragment_MembersInjector.create(
                    MembersInjectors.<DocsReceiptLandingFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Uses secondaryEventBusProvider, unlike the adapters further down, which take
            // eventBusProvider.
            purchaseItemsFragmentInjector = PurchaseItemsFragment_MembersInjector.create(MembersInjectors.<PurchaseItemsFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            purchaseDetailsFragmentInjector = PurchaseDetailsFragment_MembersInjector.create(
                    MembersInjectors.<PurchaseDetailsFragment>noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectLandingFragmentInjector = VzSelectLandingFragment_MembersInjector.create(MembersInjectors.<VzSelectLandingFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectViewDetailFragmentInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.<VzSelectViewDetailFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            participationFragmentResolverInjector = ParticipationFragmentResolverMembersInjector.create(MembersInjectors.<ParticipationFragmentResolver>noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectOfferFragmentInjector = VzSelectOfferFragment_MembersInjector.create(MembersInjectors.<VzSelectOfferFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectConfirmationFragmentInjector = VzSelectConfirmationFragment_MembersInjector.create(MembersInjectors.<VzSelectConfirmationFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            urlInterceptClientInjector = UrlInterceptClient_MembersInjector.create(
                    MembersInjectors.<UrlInterceptClient>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            verizonUpEnrollingFragmentInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.<VerizonUpEnrollingFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            networkOutageDialogFragmentInjector = NetworkOutageDialogFragmentMembersInjector.create(MembersInjectors.<NetworkOutageDialogFragment2>noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // There is no supertype injector argument here. ChatSessionStateMembersInjector.create
            // takes only the provider. The same holds for the chat manager, preferences-aware
            // view, explore zone presenter and FieldInjector calls below.
            chatSessionStateInjector = ChatSessionStateMembersInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Both arguments are providers. supportSearchPresenterProvider is shared with
            // chatSessionStateInjector.
            chatManagerInjector = ChatManagerMembersInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider, DaggerReleaseApplicationComponents.this.chatManagerProvider);
            priceDisplayFragmentInjector = PriceDisplayFragment_MembersInjector.create(
                    MembersInjectors.<PriceDisplayFragment>noOp(), DaggerReleaseApplicationComponents.this.priceSourceProvider);
            retailZoneAdapterInjector = RetailZoneAdapter_MembersInjector.create(
                    MembersInjectors.<RetailZoneAdapter>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            gridWallPagerAdapterInjector = GridWallPagerAdapterMembersInjector.create(
                    MembersInjectors.<GridWallPagerAdapter2>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            retailProductAdapterInjector = RetailProductAdapter_MembersInjector.create(
                    MembersInjectors.<RetailProductAdapter>noOp(), DaggerReleaseApplicationComponents.this.analyticsTrackerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            pricingAdapterInjector = PricingAdapterMembersInjector.create(
                    MembersInjectors.<PricingAdapter>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            fragmentFactoryInjector = FragmentFactoryMembersInjector.create(
                    MembersInjectors.<FragmentFactory>noOp(), DaggerReleaseApplicationComponents.this.fragmentCreatorProvider);
            // Only appPreferencesProvider is passed. No supertype injector is involved.
            preferencesAwareViewInjector = PreferencesAwareViewMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The secondary bus comes first, then the gift card presenter, matching
            // ScanGiftCardFragmentInjector.create.
            scanGiftCardFragmentInjector = ScanGiftCardFragmentInjector.create(MembersInjectors.<ScanGiftCardFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.logScanGiftCardPresenterProvider);
            tradeInAboutDeviceFragmentInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.<TradeInAboutDeviceFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
            tradeInCreditFragmentInjector = TradeInCreditFragmentInjector.create(MembersInjectors.<TradeInCreditFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
            // Must be assigned before the two email-model injectors that follow. Both take it as
            // their supertype injector. If they were built before this line, they would receive
            // null, and the BaseNavigationModel members of those models would not be filled
            // through it.
            baseNavigationModelInjector = BaseNavigationModelMembersInjector.create(
                    MembersInjectors.<BaseNavigationModel>noOp(), DaggerReleaseApplicationComponents.this.requestExecutorProvider);
            // An EnterEmailModel first gets its BaseNavigationModel members (the request executor
            // provider) through baseNavigationModelInjector, then billPresenterProvider for its
            // own members.
            enterEmailModelInjector = EnterEmailModelMembersInjector.create(
                    baseNavigationModelInjector, DaggerReleaseApplicationComponents.this.billPresenterProvider);
            // Same supertype chain as EnterEmailModel, but with chatEmailPresenterProvider as its
            // own provider.
            confirmEmailModelMembersInjector = ConfirmEmailModelMembersInjector.create(baseNavigationModelInjector, DaggerReleaseApplicationComponents.this.chatEmailPresenterProvider);
            chatEventListenerInjector = ChatEventListenerMembersInjector.create(MembersInjectors.<ChatEventListener>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            productColorFragmentInjector = ColorFragmentMembersInjector.create(
                    MembersInjectors.<ProductColorFragment2>noOp(), DaggerReleaseApplicationComponents.this.productColorPresenterProvider);
            // This and choosePriceFragmentInjector draw from the same
            // choosePricePresenterProvider. Whether both fragments get one presenter or separate
            // ones depends on that provider's scope.
            chooseSizeFragmentInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.<ChooseSizeFragment3>noOp(), DaggerReleaseApplicationComponents.this.choosePricePresenterProvider);
            // Three providers of different roles. The order must match the parameters of
            // ChoosePriceFragment_MembersInjector.create.
            choosePriceFragmentInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.<ChoosePriceFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.choosePricePresenterProvider,
                    DaggerReleaseApplicationComponents.this.pricingActionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            accessoryActionFragmentInjector = AccessoryActionFragment_MembersInjector.create(MembersInjectors.<AccessoryActionFragment>noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider);
            // Four navigator and presenter providers. actionPresenterProvider is shared with the
            // grid wall pager adapter and the pricing fragment.
            tradeInPromptFragmentInjector = TradeInPromptFragmentInjector.create(MembersInjectors.<TradeInPromptFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.cartNavigatorProvider, DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.deviceDetailsNavigatorProvider, DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            tradeInChooseDeviceFragmentInjector = TradeInChooseDeviceFragmentMembersInjector.create(MembersInjectors.<TradeInChooseDeviceFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider);
            pricingFragmentInjector = PricingFragmentMembersInjector.create(MembersInjectors.<PricingFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.actionPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            // networkRequestorProvider also feeds retailExploreZoneFragmentInjector.
            retailGiftCardFragmentInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.<RetailGiftCardFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            deviceSetupFragmentInjector = DeviceSetupFragment_MembersInjector.create(MembersInjectors.<DeviceSetupFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            miniGuideFragmentInjector = MiniGuideFragment_MembersInjector.create(MembersInjectors.<MiniGuideFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // basePaymentFragmentInjector is read from the root, not built in this method.
            // Whatever it holds at this moment becomes the supertype injector for
            // RetailPayBillFragment. A later reassignment of the root field does not change this
            // injector.
            retailPayBillFragmentInjector = RetailPayBillFragment_MembersInjector.create(basePaymentFragmentInjector,
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            storeSearchSuggestionsFragmentInjector = StoreSearchSuggestionsFragment_MembersInjector.create(MembersInjectors.<StoreSearchSuggestionsFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);
            // delegatingTo makes RetailAccessoryFragment use accessoryInjectorXInjector as its
            // injector. It therefore receives only the members that AccessoryInjectorX declares.
            // accessoryInjectorXInjector is not assigned in this method and has to be set
            // beforehand.
            retailAccessoryFragmentInjector = MembersInjectors.delegatingTo(accessoryInjectorXInjector);
            reservationActionFragmentInjector = ReservationActionFragment_MembersInjector.create(MembersInjectors.<ReservationActionFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            reservationListFragmentInjector = ReservationListFragment_MembersInjector.create(MembersInjectors.<ReservationListFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // responseConverterInjector is built by FieldInjector.create from four providers with
            // no supertype injector. Their order must match that create method's parameters. The
            // bus passed here is the secondary one.
            responseConverterInjector = FieldInjector.create(DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // The pay-bill presenter, the date provider and the secondary bus, in that order.
            addCreditCardFragmentInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.<AddCreditCardFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Must stay after the line above, because it reuses addCreditCardFragmentInjector. An
            // AddAtmCardSimpleFragment therefore receives exactly the members of
            // AddCreditCardFragment and nothing of its own.
            addAtmCardSimpleFragmentInjector = MembersInjectors.delegatingTo(addCreditCardFragmentInjector);
            // Shares payBillPresenterProvider with the credit card and retail pay-bill injectors.
            achCheckingFragmentInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.<AchCheckingFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            zonePagerAdapterInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.<ZonePagerAdapter>noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Five providers. The order must match
            // RetailExploreZoneFragment_MembersInjector.create. Two of them,
            // appPreferencesProvider and eventBusProvider, are also used by the explore zone tab
            // and zone pager injectors.
            retailExploreZoneFragmentInjector = RetailExploreZoneFragment_MembersInjector.create(MembersInjectors.<RetailExploreZoneFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // Fills the members of an existing ExploreZonePresenter. This field is separate from
            // exploreZonePresenterProvider, which the two fragment injectors below use.
            exploreZonePresenterInjector = ExploreZonePresenterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Receives exploreZonePresenterProvider, not the injector assigned just above. Setting
            // one of these two fields does not set the other.
            exploreZoneTabFragmentInjector = ExploreZoneTabFragment_MembersInjector.create(MembersInjectors.<ExploreZoneTabFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsTrackerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            // Shares scanAccessoryPresenterProvider with accessoryColorFragmentInjector, and
            // exploreZonePresenterProvider with the explore zone tab injector.
            scanAccessoryFragmentInjector = ScanAccessoryFragment_MembersInjector.create(MembersInjectors.<ScanAccessoryFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            accessoryColorFragmentInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.<AccessoryColorFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
        }
    }
}
