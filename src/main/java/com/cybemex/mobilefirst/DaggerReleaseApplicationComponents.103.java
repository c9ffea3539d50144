package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.LogScanGiftCardPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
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
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.ActionPresenter4;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.AddLineConfirmationFragment;
import unnamed.AddLineConfirmationFragmentMembersInjector;
import unnamed.AddLineDeviceCheckFragment;
import unnamed.AddLineDeviceCheckFragmentMembersInjector;
import unnamed.AddLineIntroFragment;
import unnamed.AddLineIntroFragmentMembersInjector;
import unnamed.AnalyticsTracker5;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.ApplicationComponent;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.AtomicActionPresenter2;
import unnamed.BaseFeedCard;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.BillFragmentMembersInjector;
import unnamed.BillResponseConverter;
import unnamed.BillResponseConverterMembersInjector;
import unnamed.ChatManager2;
import unnamed.ChatManager3;
import unnamed.ChatManager3MembersInjector;
import unnamed.ChatSessionState;
import unnamed.ChatSessionStateMembersInjector;
import unnamed.CoreSubcomponent;
import unnamed.CurrentBillFragment3;
import unnamed.DataCategoryHolder;
import unnamed.DataCategoryMembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.ErrorHelper;
import unnamed.ErrorReportingFragment;
import unnamed.ErrorReportingFragmentMembersInjector;
import unnamed.EventBus2;
import unnamed.FeedAdapter;
import unnamed.FeedAdapterMembersInjector;
import unnamed.FeedCardMembersInjector2;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedCarouselAdapterMembersInjector;
import unnamed.FragmentFactory;
import unnamed.FragmentFactoryMembersInjector;
import unnamed.FragmentNavigator;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallPagerAdapter2MembersInjector;
import unnamed.GridWallPhoneListViewHolder;
import unnamed.GridWallPhoneListViewHolderMembersInjector;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.HelperMiniGuideDialogFragment_MembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
import unnamed.InStoreFragment;
import unnamed.InStoreFragmentMembersInjector;
import unnamed.InStorePresenter;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyBeaconScannerMembersInjector;
import unnamed.LocationTrackingServiceMembersInjector;
import unnamed.LollipopBeaconScanner;
import unnamed.LollipopBeaconScannerMembersInjector;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageDialogFragment2MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.PagerItemViewHolder;
import unnamed.PagerItemViewHolderMembersInjector;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragmentResolverMembersInjector;
import unnamed.PhonesViewHolder;
import unnamed.PhonesViewHolderMembersInjector;
import unnamed.PopDataRepository;
import unnamed.PopDataSessionManagerMembersInjector;
import unnamed.PreferencesClient;
import unnamed.PreferencesClientMembersInjector;
import unnamed.PriceSource5;
import unnamed.PricingAdapter;
import unnamed.PricingAdapterMembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragmentMembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragmentsMembersInjector;
import unnamed.ReceiptDetailsFragment;
import unnamed.ReceiptDetailsFragmentMembersInjector;
import unnamed.ReceiptListFragment;
import unnamed.ReceiptListFragmentMembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragmentMembersInjector;
import unnamed.ReservationPresenter;
import unnamed.ReservationRepository;
import unnamed.SSOTokenHelper;
import unnamed.ScanGiftCardFragmentMembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragmentsMembersInjector;
import unnamed.StoreReservationFragment;
import unnamed.StoreReservationFragmentMembersInjector;
import unnamed.TopNotificationFragmentMembersInjector;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInAboutDeviceFragmentMembersInjector;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditFragmentInjector;
import unnamed.UrlInterceptClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.VzSelectConfirmationFragment;
import unnamed.VzSelectConfirmationFragmentMembersInjector;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectLandingFragmentMembersInjector;
import unnamed.VzSelectOfferFragment;
import unnamed.VzSelectOfferFragmentMembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;

/**
 * Holds one Provider per binding and one MembersInjector per type that gets field injection.
 * Injectors are built from the provider fields as they stand at build time, so each provider must
 * be assigned before any injector that uses it is created.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * A Provider is handed to each injector instead of an instance, so every injection asks the
     * provider again. Whether that yields a shared object or a new one is up to the provider.
     */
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
     * Same type as eventBusProvider. Which one an injector receives depends only on the argument
     * position, so swapping the two still compiles but wires the wrong bus.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ChatManager2> chatManagerProvider;
    private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ReservationPresenter> reservationPresenterProvider;
    private Provider<ActionPresenter4> actionPresenterProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<AnalyticsTracker5> analyticsTrackerProvider;
    private Provider<PriceSource5> priceSourceProvider;
    /**
     * This field, and the one for ReactivateDeviceListFragments below, are not written by
     * CoreSubcomponentImpl.initializeMembersInjectors. That method writes the inner class's fields
     * of the same names instead.
     */
    private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
    private Provider<ErrorHelper> errorHelperProvider;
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
    private MembersInjector<StoreReservationFragment> storeReservationFragmentMembersInjector;
    private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsMembersInjector;
    private MembersInjector<NoReceiptFragment> noReceiptFragmentMembersInjector;
    private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;
    private MembersInjector<ReceiptDetailsFragment> receiptDetailsFragmentMembersInjector;
    private MembersInjector<ReceiptListFragment> receiptListFragmentMembersInjector;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
    private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;
    private MembersInjector<VzSelectOfferFragment> vzSelectOfferFragmentMembersInjector;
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
    private Provider<InStorePresenter> inStorePresenterProvider;
    private MembersInjector<InStoreFragment> inStoreFragmentMembersInjector;
    private MembersInjector<ReservationFragment> reservationFragmentMembersInjector;
    private MembersInjector<CurrentBillFragment3> currentBillFragmentMembersInjector;
    private MembersInjector<AddLineConfirmationFragment> addLineConfirmationFragmentMembersInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
    private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
    private MembersInjector<AddLineIntroFragment> addLineIntroFragmentMembersInjector;
    private MembersInjector<AddLineDeviceCheckFragment> addLineDeviceCheckFragmentMembersInjector;
    private MembersInjector<ChatManager3> chatManagerMembersInjector;
    private MembersInjector<PagerItemViewHolder> pagerItemViewHolderMembersInjector;
    private MembersInjector<GridWallPhoneListViewHolder> gridWallPhoneListViewHolderMembersInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapterMembersInjector;
    private MembersInjector<PhonesViewHolder> phonesViewHolderMembersInjector;
    private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
    private Provider<FragmentNavigator> fragmentNavigatorProvider;
    private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
    private MembersInjector<PreferencesClient> preferencesClientMembersInjector;
    private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
    private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterRetailProvider;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
    private Provider<TradeInPresenter> tradeInPresenterProvider;

    /**
     * A non-static inner class, so it needs an enclosing component instance. Unqualified field
     * names that it does not declare itself resolve to the enclosing component, so most
     * assignments below land on the component.
     */
    final class CoreSubcomponentImpl implements CoreSubcomponent {
        // These two shadow the component's fields of the same name; the rest are assigned on the component.
        private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;
        private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsMembersInjector;

        /**
         * Reads every provider field of the component at the moment it runs. A provider that is
         * still null here is passed on as null, and assigning it later does not reach injectors
         * already built. Calling this again replaces every injector with a new one.
         */
        private void initializeMembersInjectors() {
            // This name resolves to the inner class's own field. The component's field with the
            // same name keeps whatever value it already had.
            activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // The first argument is a do-nothing injector, so nothing extra runs for the
            // supertype's members. The two EventBus2 providers follow primary first, then
            // secondary. That order must match the parameter order of create, which the compiler
            // cannot check for two providers of the same type.
            helperMiniGuideDialogFragmentMembersInjector = HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            errorReportingFragmentMembersInjector = ErrorReportingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.errorHelperProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
            // The bus order here is the reverse of the one above: secondary comes before primary.
            // Keep it as written, because both parameters have the same type.
            topNotificationFragmentMembersInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
            // No supertype injector is passed to this create, unlike most calls here. Adding or
            // removing one changes which parameter each provider lands in.
            popDataSessionManagerMembersInjector = PopDataSessionManagerMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.popDataRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Nine positional providers, two of them EventBus2, with the primary bus first and the
            // secondary bus eighth. Reordering this list must follow the parameter order of create
            // exactly.
            inStoreBarSessionManagerMembersInjector = InStoreBarSessionManager_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // This and the next scanner injector take the same two providers in the same order. A
            // change to one's dependencies likely needs checking against the other.
            legacyBeaconScannerMembersInjector = LegacyBeaconScannerMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            lollipopBeaconScannerMembersInjector = LollipopBeaconScannerMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Here app preferences come before the event bus, the reverse of the two scanner
            // injectors above. The types differ, so a swap here fails to compile rather than
            // miswiring.
            storeUtilMembersInjector = StoreUtil_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            dataCategoryHolderMembersInjector = DataCategoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // The factory name differs from the injected type's name. The field type BaseFeedCard
            // is what decides where this injector applies.
            baseFeedCardMembersInjector = FeedCardMembersInjector2.create(DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedCarouselAdapterMembersInjector = FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            timePickerFragmentMembersInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            locationTrackingServiceMembersInjector = LocationTrackingServiceMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Six providers, with the secondary bus fourth and the primary bus last. Both are
            // EventBus2, so their positions are the only thing that tells them apart.
            mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Depends on appPreferencesRepositoryProvider, while the listener service below takes
            // launchAppWearPresenterProvider instead of this injector. That provider must already
            // be set when this method runs.
            launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
            // Uses launchAppWearPresenterProvider, which is read here as its current value. If
            // that provider is assigned after this call, the service injector keeps the earlier
            // value.
            mfInStoreMobileListenerServiceMembersInjector = MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.launchAppWearPresenterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            inStoreFragmentMembersInjector = InStoreFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.inStorePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            reservationFragmentMembersInjector = ReservationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
            // Built with BillFragmentMembersInjector but stored as the injector for
            // CurrentBillFragment3. The secondary bus comes last here.
            currentBillFragmentMembersInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            addLineConfirmationFragmentMembersInjector = AddLineConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Takes no supertype injector and a single provider. The same shape is used for the
            // account item converter, preferences client and chat session state injectors.
            billResponseConverterMembersInjector = BillResponseConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            feedAdapterMembersInjector = FeedAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            addLineIntroFragmentMembersInjector = AddLineIntroFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            addLineDeviceCheckFragmentMembersInjector = AddLineDeviceCheckFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountItemConverterMembersInjector = AccountItemConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            imeiReceiverMembersInjector = ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            assistTouchModuleReceiverMembersInjector = AssistTouchModuleReceiver_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Like the first assignment, this writes the inner class's field, not the component's
            // field of the same name.
            reactivateDeviceListFragmentsMembersInjector = ReactivateDeviceListFragmentsMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            selfieInStoreFragmentMembersInjector = SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            tradeinGridWallFragmentMembersInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
            tradeinHopelineFragmentMembersInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            tradeinHopelineDetailsFragmentMembersInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            storeReservationFragmentMembersInjector = StoreReservationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            // Several fragments below share basePresenterProvider. Each one still receives its own
            // reference to that same Provider, so replacing the field later does not update these
            // injectors.
            simDeliveryMethodFragmentsMembersInjector = SimDeliveryMethodFragmentsMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            noReceiptFragmentMembersInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            purchasesLandingFragmentMembersInjector = PurchasesLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            docsReceiptLandingFragmentMembersInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Here the log handler comes before the secondary bus. In the receipt list injector
            // that follows, the log handler comes before the base presenter instead.
            receiptDetailsFragmentMembersInjector = ReceiptDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            receiptListFragmentMembersInjector = ReceiptListFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectLandingFragmentMembersInjector = VzSelectLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectViewDetailFragmentMembersInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            participationFragmentResolverMembersInjector = ParticipationFragmentResolverMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectOfferFragmentMembersInjector = VzSelectOfferFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectConfirmationFragmentMembersInjector = VzSelectConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            urlInterceptClientMembersInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            verizonUpEnrollingFragmentMembersInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            networkOutageDialogFragmentMembersInjector = NetworkOutageDialogFragment2MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            chatSessionStateMembersInjector = ChatSessionStateMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Takes no supertype injector. It receives the support search presenter first and the
            // chat manager second, and both are positional.
            chatManagerMembersInjector = ChatManager3MembersInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chatManagerProvider);
            pagerItemViewHolderMembersInjector = PagerItemViewHolderMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.priceSourceProvider);
            gridWallPhoneListViewHolderMembersInjector = GridWallPhoneListViewHolderMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // actionPresenterProvider supplies ActionPresenter4, and the primary bus comes first.
            gridWallPagerAdapterMembersInjector = GridWallPagerAdapter2MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            // The analytics tracker comes before the bus here, unlike the grid wall injectors
            // above, where the bus comes first.
            phonesViewHolderMembersInjector = PhonesViewHolderMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsTrackerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            pricingAdapterMembersInjector = PricingAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            fragmentFactoryMembersInjector = FragmentFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.fragmentNavigatorProvider);
            preferencesClientMembersInjector = PreferencesClientMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The secondary bus comes before the presenter. It is the only EventBus2 passed to
            // this injector, so no bus mix-up is possible here.
            scanGiftCardFragmentMembersInjector = ScanGiftCardFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.logScanGiftCardPresenterProvider);
            tradeInAboutDeviceFragmentMembersInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInCreditPresenterRetailProvider);
            // This factory has "Injector" in its name rather than "MembersInjector". Its arguments
            // follow the same pattern as the about-device injector above: a do-nothing supertype
            // injector, then the same retail trade-in presenter provider.
            tradeInCreditFragmentMembersInjector = TradeInCreditFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInCreditPresenterRetailProvider);
            // Only requestExecutorProvider is passed here. This is the sole use of that field in
            // this method, so it must be set before this runs, or the injector gets null.
            baseNavigationModelMembersInjector = BaseNavigationModelMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.requestExecutorProvider);
        }
    }
}
