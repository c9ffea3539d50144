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
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager_MembersInjector;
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
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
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
import unnamed.ScanGiftCardInjectorFactory;
import unnamed.LinkWebViewClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.HomeSetupSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AuthenticationHelper;
import unnamed.SharedPreferencesUtil2;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.ChatPresenter;
import unnamed.ConfirmEmailHelper;
import unnamed.BillPresenter;
import unnamed.ChatSessionManager;
import unnamed.ChatSessionManager_MembersInjector;
import unnamed.ChatParams;
import unnamed.ChatParams_MembersInjector;
import unnamed.EventBusClient;
import unnamed.EventBusClient_MembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragment_MembersInjector;
import unnamed.PurchaseReceiptFragment;
import unnamed.PurchaseReceiptFragment_MembersInjector;
import unnamed.ReceiptViewerFragment;
import unnamed.ReceiptViewerFragment_MembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.MvmPreferenceRepository;
import unnamed.AddLineDeviceFragment;
import unnamed.AddLineDeviceFragment_MembersInjector;
import unnamed.AddLineReviewFragment;
import unnamed.AddLineReviewFragment_MembersInjector;
import unnamed.AddLinePresenterInjectorFactory;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragments_MembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragments_MembersInjector;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2_MembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolver_MembersInjector;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectLandingFragment_MembersInjector;
import unnamed.VzSelectOfferFragment;
import unnamed.VzSelectOfferFragment_MembersInjector;
import unnamed.VzSelectEnrollFragment;
import unnamed.VzSelectEnrollFragment_MembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.ConfirmEmailModel_MembersInjector;
import unnamed.EnterEmailModel_MembersInjector;
import unnamed.ReservationRepository;
import unnamed.PopDataSessionStore;
import unnamed.ActionHandler3;
import unnamed.LocationTrackingService_MembersInjector;
import unnamed.PopDataSessionManager_MembersInjector;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedCarouselAdapterMembersInjector;
import unnamed.FeedAdapter;
import unnamed.FeedAdapter_MembersInjector;
import unnamed.DataCategoryHolder;
import unnamed.DataCategoryMembersInjector;
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragment_MembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragment_MembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedCardMembersInjector2;
import unnamed.SharedPreferencesClient;
import unnamed.SharedPreferencesClient_MembersInjector;
import unnamed.LogTagSource;
import unnamed.ChoosePricePresenter;
import unnamed.ProductColorPresenter;
import unnamed.GridWallActionHandler;
import unnamed.PriceSource5;
import unnamed.CartItemListener;
import unnamed.LandingActionListener;
import unnamed.GridWallLandingFragment;
import unnamed.GridWallLandingFragment_MembersInjector;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapter2_MembersInjector;
import unnamed.PricingAdapter;
import unnamed.PricingAdapter_MembersInjector;
import unnamed.GridWallAdapter;
import unnamed.GridWallAdapter_MembersInjector;
import unnamed.ProductColorFragment2;
import unnamed.ColorFragmentMembersInjector;
import unnamed.ChooseSizeFragment3;
import unnamed.ChooseSizeFragment_MembersInjector;
import unnamed.PriceListFragment;
import unnamed.PriceListFragment_MembersInjector;
import unnamed.FragmentFactory;
import unnamed.FragmentFactory_MembersInjector;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyBeaconScanner_MembersInjector;
import unnamed.LollipopBeaconScanner;
import unnamed.LollipopBeaconScannerMembersInjector;
import unnamed.LogTags;
import unnamed.LogTags_MembersInjector;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInAboutDeviceFragmentMembersInjector;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditFragmentInjector;
import unnamed.EventBus2;

/**
 * Application-wide component. It holds one Provider per bound type and one MembersInjector per
 * class that gets field injection. Each injector is built once and then reused for every object of
 * its class.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Every provider field below must already be assigned when the subcomponent builds its
     * injectors. Each injector keeps the provider reference the field held at that moment and
     * never reads the field again, so a later assignment is not seen.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;
    private Provider<MvmPreferenceRepository> mvmPreferenceRepositoryProvider;
    /**
     * eventBusProvider and localEventBusProvider both supply EventBus2 but are separate bindings.
     * An injector that takes both tells them apart only by argument position, so swapping the two
     * still compiles.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Second EventBus2 source; see eventBusProvider for why argument position matters wherever
     * both appear.
     */
    private Provider<EventBus2> localEventBusProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<AuthenticationHelper> authenticationHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    /**
     * The add-line device, add-line review and reactivate-device-list injectors all draw on this
     * one provider.
     */
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ChatPresenter> chatPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    private Provider<CartItemListener> cartItemListenerProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<GridWallActionHandler> gridWallActionHandlerProvider;
    private Provider<PriceSource5> priceSourceProvider;
    private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;
    private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;
    private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
    private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
    private Provider<SelfieInStorePresenter> selfieInStorePresenterProvider;
    private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
    private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
    private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
    private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
    private MembersInjector<ReservationFragment> reservationFragmentInjector;
    private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
    private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
    private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
    private MembersInjector<ReceiptViewerFragment> receiptViewerFragmentInjector;
    private MembersInjector<PurchaseReceiptFragment> purchaseReceiptFragmentInjector;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    private MembersInjector<VzSelectEnrollFragment> vzSelectEnrollFragmentInjector;
    private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
    private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentInjector;
    private MembersInjector<VzSelectOfferFragment> vzSelectOfferFragmentInjector;
    private MembersInjector<LinkWebViewClient> linkWebViewClientInjector;
    private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentInjector;
    private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragmentInjector;
    private MembersInjector<ChatParams> chatParamsInjector;
    private Provider<PopDataSessionStore> popDataSessionStoreProvider;
    private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
    private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;
    private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerInjector;
    private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerInjector;
    private MembersInjector<StoreUtil> storeUtilMembersInjector;
    private MembersInjector<DataCategoryHolder> dataCategoryHolderInjector;
    private MembersInjector<BaseFeedCard> baseFeedCardInjector;
    private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterInjector;
    private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
    private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;
    private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
    private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
    private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
    /**
     * This provider, not launchAppWearPresenterMembersInjector, is what the mobile listener
     * service injector receives.
     */
    private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceInjector;
    private Provider<LogTagSource> logTagSourceProvider;
    private MembersInjector<LogTags> logTagsInjector;
    private MembersInjector<ActionHandlerFragment> actionHandlerFragmentInjector;
    private MembersInjector<CurrentBillFragment3> currentBillFragmentInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterInjector;
    private MembersInjector<FeedAdapter> feedAdapterInjector;
    private MembersInjector<AddLineDeviceFragment> addLineDeviceFragmentInjector;
    private MembersInjector<AddLineReviewFragment> addLineReviewFragmentInjector;
    private MembersInjector<ChatSessionManager> chatSessionManagerInjector;
    private MembersInjector<PriceListFragment> priceListFragmentInjector;
    private MembersInjector<GridWallLandingFragment> gridWallLandingFragmentInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapterInjector;
    private MembersInjector<GridWallAdapter> gridWallAdapterInjector;
    private MembersInjector<PricingAdapter> pricingAdapterInjector;
    private Provider<LandingActionListener> landingActionListenerProvider;
    private MembersInjector<FragmentFactory> fragmentFactoryInjector;
    private MembersInjector<SharedPreferencesClient> sharedPreferencesClientInjector;
    private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
    private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterProvider;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
    private Provider<BillPresenter> billPresenterProvider;
    private MembersInjector<EnterEmailModel> enterEmailModelInjector;
    private Provider<ConfirmEmailHelper> confirmEmailHelperProvider;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<EventBusClient> eventBusClientInjector;
    private Provider<ProductColorPresenter> productColorPresenterProvider;
    private MembersInjector<ProductColorFragment2> productColorFragmentInjector;
    private Provider<ChoosePricePresenter> choosePricePresenterProvider;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragmentInjector;
    private Provider<TradeInPresenter> tradeInPresenterProvider;

    /**
     * Inner, non-static class, so it can reach the enclosing component's fields through
     * DaggerReleaseApplicationComponents.this. The injectors it builds are stored on the enclosing
     * component, not on this instance. Running the build again from another instance replaces them
     * for every user of the component.
     */
    final class HomeSetupSubcomponentImpl implements HomeSetupSubcomponent {
        /**
         * Written fully qualified because this routermanagement ActivateDeviceAddLinePresenter has
         * the same simple name as the imported setup presenter. The add-line injectors below use
         * the setup one, through activateDeviceAddLinePresenterProvider.
         */
        private Provider<com.cybemex.mobilefirst.routermanagement.presenter.ActivateDeviceAddLinePresenter> routerActivateDeviceAddLinePresenterProvider;

        /*
         * Builds the members injectors of the application graph from the
         * providers held by the enclosing component.
         */
        private void initializeInjectors() {
            // Each create call copies the provider field values as they are now, so a provider
            // still null at this point stays null inside that injector. Arguments are matched to
            // the injector's parameters by position. Adding or moving a dependency means changing
            // the call in the same order.
            popDataSessionManagerInjector = PopDataSessionManager_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.popDataSessionStoreProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider);
            // eventBusProvider comes first and localEventBusProvider eighth. Both are EventBus2,
            // so the compiler would not catch the two being swapped.
            inStoreBarSessionManagerInjector = InStoreBarSessionManager_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // Both beacon scanner injectors take the same two providers in the same order: event
            // bus, then shared preferences.
            legacyBeaconScannerInjector = LegacyBeaconScanner_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            lollipopBeaconScannerInjector = LollipopBeaconScannerMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            // The order here is reversed from the beacon scanners: shared preferences first, then
            // event bus.
            storeUtilMembersInjector = StoreUtil_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // MembersInjectors.noOp() fills the supertype-injector slot with an injector that does
            // nothing, so no members from the superclass chain are injected. Injectors created
            // with providers only, such as the ones above, have no such slot.
            dataCategoryHolderInjector = DataCategoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Four providers in this order: event bus, local event bus, shared preferences,
            // analytics. The first two share the EventBus2 type.
            baseFeedCardInjector = FeedCardMembersInjector2.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedCarouselAdapterInjector = FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            timePickerFragmentInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            locationTrackingServiceInjector = LocationTrackingService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Here the event bus is the last argument, and localEventBusProvider is fourth.
            // Position follows this injector's own parameter list, not the order used in the other
            // calls.
            mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.mvmPreferenceRepositoryProvider);
            // Gets presenters from launchAppWearPresenterProvider. The
            // launchAppWearPresenterMembersInjector assigned just above is a separate object and
            // is not passed in.
            mfInStoreMobileListenerServiceInjector = MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.launchAppWearPresenterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.authenticationHelperProvider);
            logTagsInjector = LogTags_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.logTagSourceProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            actionHandlerFragmentInjector = ActionHandlerFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // BillFragmentMembersInjector fills CurrentBillFragment3. The field's type decides
            // which class this injector serves, whatever the factory is called.
            currentBillFragmentInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider);
            addLinePresenterInjector = AddLinePresenterInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Providers only, no supertype slot; the converter's single dependency is the shared
            // preferences provider.
            billResponseConverterInjector = BillResponseConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            feedAdapterInjector = FeedAdapter_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            addLineDeviceFragmentInjector = AddLineDeviceFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            addLineReviewFragmentInjector = AddLineReviewFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountItemConverterMembersInjector = AccountItemConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            imeiReceiverMembersInjector = ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            assistTouchModuleReceiverInjector = AssistTouchModuleReceiver_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            reactivateDeviceListFragmentsInjector = ReactivateDeviceListFragments_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Order is presenter, analytics, local event bus; only the local bus is passed here,
            // not eventBusProvider.
            selfieInStoreFragmentInjector = SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider);
            tradeinGridWallFragmentInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
            // Order is analytics, retail landing presenter, cache repository.
            tradeinHopelineFragmentInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            tradeinHopelineDetailsFragmentInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            reservationFragmentInjector = ReservationFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            // Sim delivery and the receipt fragments below share basePresenterProvider and
            // logHandlerProvider, but the order differs: here presenter comes before log handler,
            // while the purchase receipt injector takes log handler first.
            simDeliveryMethodFragmentsInjector = SimDeliveryMethodFragments_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            noReceiptFragmentInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            purchasesLandingFragmentInjector = PurchasesLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            docsReceiptLandingFragmentInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            receiptViewerFragmentInjector = ReceiptViewerFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider);
            purchaseReceiptFragmentInjector = PurchaseReceiptFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Enroll and landing injectors take basePresenterProvider first and
            // vzSelectPresenterProvider second; the other VZ Select injectors take only the base
            // presenter.
            vzSelectEnrollFragmentInjector = VzSelectEnrollFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectViewDetailFragmentInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            participationFragmentResolverInjector = ParticipationFragmentResolver_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectLandingFragmentInjector = VzSelectLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectOfferFragmentInjector = VzSelectOfferFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The factory is named for a URL-intercepting client, but the result is stored as the
            // LinkWebViewClient injector. The field's type is what the injector has to match.
            linkWebViewClientInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            verizonUpEnrollingFragmentInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            networkOutageDialogFragmentInjector = NetworkOutageDialogFragment2_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // ChatParams and ChatSessionManager both draw on supportSearchPresenterProvider. The
            // session manager also takes chatPresenterProvider, as its second argument.
            chatParamsInjector = ChatParams_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            chatSessionManagerInjector = ChatSessionManager_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chatPresenterProvider);
            priceListFragmentInjector = PriceListFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.priceSourceProvider);
            gridWallLandingFragmentInjector = GridWallLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Event bus first, cart item listener second.
            gridWallPagerAdapterInjector = GridWallPagerAdapter2_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.cartItemListenerProvider);
            // Unlike the pager adapter, the grid wall action handler comes first and the event bus
            // second.
            gridWallAdapterInjector = GridWallAdapter_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.gridWallActionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            pricingAdapterInjector = PricingAdapter_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            fragmentFactoryInjector = FragmentFactory_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.landingActionListenerProvider);
            sharedPreferencesClientInjector = SharedPreferencesClient_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            // Local event bus first, gift card presenter second.
            scanGiftCardFragmentInjector = ScanGiftCardInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.localEventBusProvider,
                    DaggerReleaseApplicationComponents.this.logScanGiftCardPresenterProvider);
            // Both trade-in credit injectors share tradeInCreditPresenterProvider.
            tradeInAboutDeviceFragmentInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
            tradeInCreditFragmentInjector = TradeInCreditFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInCreditPresenterProvider);
            // Must stay above the next two assignments. The email model injectors take this
            // injector as their supertype injector and keep the reference as it is when they are
            // created. If this line moved below them, they would get the field's earlier value,
            // which is null on a first run, and the BaseNavigationModel members would not be
            // injected.
            baseNavigationModelInjector = BaseNavigationModelMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.requestExecutorProvider);
            // Chained to baseNavigationModelInjector, so injecting an EnterEmailModel also fills
            // the request executor member declared for BaseNavigationModel, besides the bill
            // presenter.
            enterEmailModelInjector = EnterEmailModel_MembersInjector.create(baseNavigationModelInjector,
                    DaggerReleaseApplicationComponents.this.billPresenterProvider);
            // Same chaining as the enter-email injector, with confirmEmailHelperProvider as its
            // own dependency.
            confirmEmailModelMembersInjector = ConfirmEmailModel_MembersInjector.create(baseNavigationModelInjector,
                    DaggerReleaseApplicationComponents.this.confirmEmailHelperProvider);
            eventBusClientInjector = EventBusClient_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // ColorFragmentMembersInjector serves ProductColorFragment2. As elsewhere, the field
            // type fixes the target class.
            productColorFragmentInjector = ColorFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.productColorPresenterProvider);
            // The choose-size fragment is wired to choosePricePresenterProvider, not a
            // size-specific provider.
            chooseSizeFragmentInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.choosePricePresenterProvider);
        }
    }
}
