package com.cybemex.mobilefirst;
import android.content.SharedPreferences;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.NotificationOverlay_MembersInjector;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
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
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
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
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.BillResponseConverterMembersInjector;
import unnamed.CurrentBillScreen;
import unnamed.CurrentBillScreenMembersInjector;
import unnamed.CurrentBillFragment3;
import unnamed.BillFragmentMembersInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.PayBillReviewFragment;
import unnamed.PayBillReviewFragmentMembersInjector;
import unnamed.UiSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.RequestHandler;
import unnamed.AtomicActionPresenter2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.RequestHandlerClient;
import unnamed.RequestHandlerClientMembersInjector;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.HelperMiniGuideDialogFragment_MembersInjector;
import unnamed.TopNotificationFragmentMembersInjector;
import unnamed.SupportUiGenerator;
import unnamed.SupportSearchInjector;
import unnamed.ActionPresenter;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderErrorFragmentMembersInjector;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.ExpressConfigFragmentMembersInjector;
import unnamed.PreOrderFragment;
import unnamed.PreOrderFragmentMembersInjector;
import unnamed.PreOrderBaseFragment;
import unnamed.PreOrderBaseFragmentMembersInjector;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragmentMembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceFragment;
import unnamed.ActivateDeviceFragmentMembersInjector;
import unnamed.DeviceActivationMembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragmentsMembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragmentsMembersInjector;
import unnamed.AddLineFragment;
import unnamed.AddLineFragmentMembersInjector;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
import unnamed.ReservationRepository;
import unnamed.PopDataHelper;
import unnamed.ActionHandler3;
import unnamed.LocationTrackingServiceMembersInjector;
import unnamed.PopDataSessionManagerMembersInjector;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedCarouselAdapterMembersInjector;
import unnamed.FeedAdapter;
import unnamed.FeedAdapterMembersInjector;
import unnamed.MyDataHolder;
import unnamed.MyDataMembersInjector;
import unnamed.DataCategoryHolder;
import unnamed.DataCategoryMembersInjector;
import unnamed.DataDetailView;
import unnamed.AnalyticsReporterMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.ActionCardFragment;
import unnamed.ActionCardFragmentMembersInjector;
import unnamed.ActionTileFragment;
import unnamed.ActionTileFragmentMembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragmentMembersInjector;
import unnamed.ActionListFragment;
import unnamed.ActionListFragmentMembersInjector;
import unnamed.ActionSummaryFragment;
import unnamed.ActionSummaryFragmentMembersInjector;
import unnamed.UsageMultilineFragment;
import unnamed.ActionEventsFragment;
import unnamed.ActionEventsFragmentMembersInjector;
import unnamed.ActionDetailsFragment;
import unnamed.ActionDetailsFragmentMembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedCardMembersInjector2;
import unnamed.StoreMapPresenter;
import unnamed.LocationPresenter;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageInfoFragmentInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragmentMembersInjector;
import unnamed.ProgressDialogFragment3;
import unnamed.ProgressDialogFragmentMembersInjector;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyBeaconScannerMembersInjector;
import unnamed.LollipopBeaconScanner;
import unnamed.LollipopBeaconScannerMembersInjector;
import unnamed.StoreMapFragment;
import unnamed.StoreMapFragmentMembersInjector;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailFragment_MembersInjector;
import unnamed.FilterFragmentFactory;
import unnamed.FilterFragmentFactoryMembersInjector;
import unnamed.LocateStoreFragmentMembersInjector;
import unnamed.StoreSearchResultsFragment;
import unnamed.StoreSearchResultsFragmentMembersInjector;
import unnamed.BaseStoreFragment;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.StoreInfoFragment;
import unnamed.StoreInfoFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Application-level component. It holds the providers and the members injectors built from them,
 * and keeps each injector in a field so that one instance serves every object of its type.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * This provider and secondEventBusProvider share the type EventBus2. Swapping them in any
     * create call still compiles, so argument position alone decides which bus each target
     * receives.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> secondEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * Read by delegatingTo in OverlayInjector.initializeMembers. It must be assigned before that
     * method runs, because the value it holds at that moment is what the UsageMultilineFragment
     * injector uses.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    /**
     * Built from AnalyticsReporterMembersInjector, so a DataDetailView receives only the analytics
     * reporter.
     */
    private MembersInjector<DataDetailView> dataDetailViewInjector;
    private MembersInjector<CurrentBillScreen> currentBillScreenInjector;
    private Provider<ActionPresenter> actionPresenterProvider;
    private MembersInjector<PreOrderFragment> preOrderFragmentInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
    private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
    private Provider<LocationPresenter> locationPresenterProvider;
    private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;
    private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;
    private MembersInjector<StoreSearchResultsFragment> storeSearchResultsFragmentInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
    private MembersInjector<StoreInfoFragment> storeInfoFragmentInjector;
    private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;
    /**
     * Typed for RetailMessageInfoFragment and set from RetailMessageInfoFragmentInjector.
     */
    private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;
    private MembersInjector<PreOrderBaseFragment> preOrderBaseFragmentInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragmentInjector;
    /**
     * Typed for AddLineFragment and set from AddLineFragmentMembersInjector.
     */
    private MembersInjector<AddLineFragment> activateDeviceMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentInjector;
    private Provider<RequestHandler> requestHandlerProvider;
    private MembersInjector<RequestHandlerClient> requestHandlerClientInjector;
    private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
    private MembersInjector<ActionListFragment> actionListFragmentInjector;
    private MembersInjector<ActionDetailsFragment> actionDetailsFragmentInjector;
    private MembersInjector<ActionSummaryFragment> actionSummaryFragmentInjector;
    private MembersInjector<ActionCardFragment> actionCardFragmentInjector;
    private MembersInjector<ActionEventsFragment> actionEventsFragmentInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayInjector;
    /**
     * Injects a UsageMultilineFragment by handing it to the AccessoryInjectorX injector; see its
     * assignment in initializeMembers.
     */
    private MembersInjector<UsageMultilineFragment> delegatingMembersInjector;
    private MembersInjector<PayBillReviewFragment> payBillReviewFragmentInjector;
    private MembersInjector<PayBillFragment> payBillFragmentInjector;
    private MembersInjector<MyDataHolder> myDataHolderInjector;
    private MembersInjector<AccountItemConverter> accountItemConverterInjector;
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
    private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
    private Provider<PopDataHelper> popDataHelperProvider;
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
    private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
    private Provider<StoreMapPresenter> storeMapPresenterProvider;
    private MembersInjector<StoreMapFragment> storeMapFragmentInjector;
    private MembersInjector<ActionTileFragment> actionTileFragmentInjector;
    private MembersInjector<CurrentBillFragment3> currentBillFragmentInjector;
    private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterInjector;
    private MembersInjector<FeedAdapter> feedAdapterInjector;
    private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentInjector;

    /**
     * Inner, non-static class, so it can read and write the enclosing component's fields through
     * DaggerReleaseApplicationComponents.this. It cannot exist without an instance of that
     * component.
     */
    final class OverlayInjector implements UiSubcomponent {

        // Wires the members injectors of the outer component from its providers.
        private void initializeMembers() {
            // Each create call reads the provider fields as they stand when this method runs, so
            // every outer provider must be assigned first; a field assigned afterwards is never
            // seen by the injectors built here. Running the method again replaces each injector
            // with a new one. The first argument, MembersInjectors.noOp(), injects nothing, so
            // only the providers listed after it feed the target. The four action fragments
            // starting here all share actionHandlerProvider.
            actionListFragmentInjector = ActionListFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionDetailsFragmentInjector = ActionDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionSummaryFragmentInjector = ActionSummaryFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionCardFragmentInjector = ActionCardFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // secondEventBusProvider comes first and eventBusProvider is not passed, so this
            // fragment sees only the second bus.
            actionEventsFragmentInjector = ActionEventsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // NotificationOverlay gets only the first bus, eventBusProvider.
            notificationOverlayInjector = NotificationOverlay_MembersInjector
                    .create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.eventBusProvider);
            // delegatingTo returns an injector typed for UsageMultilineFragment that injects
            // through the AccessoryInjectorX injector. Its signature accepts only an injector of a
            // supertype, so this compiles only while AccessoryInjectorX is a supertype of
            // UsageMultilineFragment. The delegate is read at this call, so
            // accessoryInjectorXMembersInjector must already be assigned.
            delegatingMembersInjector =
                    MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);

            // Both pay-bill fragments, here and just below, take the same
            // payBillPresenterProvider.
            payBillReviewFragmentInjector = PayBillReviewFragmentMembersInjector
                    .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            payBillFragmentInjector = PayBillFragmentMembersInjector
                    .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // The order is shared preferences, first bus, then analytics reporter.
            myDataHolderInjector =
                    MyDataMembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.sharedPreferencesProvider2,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // OverlayInjector declares no field of this name, so the qualified form writes the
            // same outer field as the unqualified assignments around it.
            DaggerReleaseApplicationComponents.this.dataDetailViewInjector = AnalyticsReporterMembersInjector.create(
                    MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // The order is basePresenterProvider, then currentBillPresenterProvider.
            currentBillScreenInjector =
                    CurrentBillScreenMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);

            // The three pre-order fragments starting here all take actionPresenterProvider.
            preOrderFragmentInjector =
                    PreOrderFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderErrorFragmentInjector =
                    PreOrderErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderExpressConfigFragmentInjector = ExpressConfigFragmentMembersInjector
                    .create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            storeSearchSuggestionsFragmentInjector =
                    StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Seven providers. Store search suggestions come first and the base presenter second,
            // and only the second bus is passed.
            locateStoreFragmentInjector =
                    LocateStoreFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                            DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.locationPresenterProvider,
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                            DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            // The location presenter comes before store search suggestions here, the reverse of
            // their order in LocateStoreFragment above.
            storeDetailFragmentInjector = StoreDetailFragment_MembersInjector.create(
                    MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.locationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeSearchResultsFragmentInjector =
                    StoreSearchResultsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            filterFragmentFactoryInjector =
                    FilterFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // Both buses are passed: eventBusProvider third and secondEventBusProvider fifth, with
            // disposableProvider between them.
            permissionModalTemplateFragmentInjector =
                    PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.logHandlerProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.disposableProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            baseStoreFragmentInjector =
                    StoreFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeInfoFragmentInjector =
                    StoreInfoFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // SupportSearchInjector takes only the support search presenter, with no leading no-op
            // injector.
            supportUiGeneratorInjector = SupportSearchInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Eight providers for RetailMessageInfoFragment. These include both the retail landing
            // and scan accessory presenters, and only the second bus.
            scanAccessoryMembersInjector =
                    RetailMessageInfoFragmentInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                            DaggerReleaseApplicationComponents.this.homePresenterProvider,
                            DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            preOrderBaseFragmentInjector = PreOrderBaseFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            scanAccessoryFragmentInjector = ScanAccessoryFragmentMembersInjector
                    .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            progressDialogFragmentInjector =
                    ProgressDialogFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            activateDeviceMembersInjector =
                    AddLineFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // After the analytics reporter come both buses, first then second.
            helperMiniGuideDialogFragmentInjector =
                    HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            // The order is request handler, preferences, then error reporter.
            requestHandlerClientInjector =
                    RequestHandlerClientMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.requestHandlerProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                            DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
            // Written through the outer reference, as at 310. The order is second bus, first bus,
            // atomic action presenter, home presenter, then pop data session manager. Here the
            // PopDataSessionManager is handed in as a provided object, while
            // popDataSessionManagerInjector below fills in the members of such an object.
            DaggerReleaseApplicationComponents.this.topNotificationFragmentInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
            // There is no leading no-op injector. The order is first bus, pop data helper, then
            // second bus.
            popDataSessionManagerInjector =
                    PopDataSessionManagerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.popDataHelperProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            // Nine providers with no leading no-op injector. The first bus is first and the second
            // bus eighth.
            inStoreBarSessionManagerInjector =
                    InStoreBarSessionManager_MembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                            DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                            DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                            DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // Both beacon scanners, here and on the next line, take the same two providers in the
            // same order: first bus, then preferences.
            legacyBeaconScannerInjector = LegacyBeaconScannerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            lollipopBeaconScannerInjector = LollipopBeaconScannerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The order is preferences then bus, the reverse of the beacon scanners above.
            storeUtilMembersInjector =
                    StoreUtil_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            dataCategoryHolderInjector =
                    DataCategoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // There is no leading no-op injector. The order is first bus, second bus, preferences,
            // then analytics reporter.
            baseFeedCardInjector =
                    FeedCardMembersInjector2.create(DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedCarouselAdapterInjector =
                    FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.eventBusProvider);
            timePickerFragmentInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            locationTrackingServiceInjector =
                    LocationTrackingServiceMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Seven providers, with the second bus fourth and the first bus last.
            mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Built from appPreferencesRepositoryProvider. The listener service below is given the
            // separate launchAppWearPresenterProvider field, so this assignment does not change
            // what that service receives.
            launchAppWearPresenterMembersInjector =
                    LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
            mfInStoreMobileListenerServiceMembersInjector =
                    MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.launchAppWearPresenterProvider,
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                            DaggerReleaseApplicationComponents.this.dateProviderProvider,
                            DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            storeMapFragmentInjector = StoreMapFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.storeMapPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            actionTileFragmentInjector = ActionTileFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);

            // The order is preferences, current bill presenter, then second bus.
            currentBillFragmentInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            // activateDeviceAddLinePresenterProvider also feeds the AddLineFragment,
            // ActivateDeviceFragment, device activation and ReactivateDeviceListFragments
            // injectors.
            activateDeviceAddLineFragmentInjector =
                    ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Only the preferences provider is passed, with no leading no-op injector, as for
            // AccountItemConverter below.
            billResponseConverterInjector =
                    BillResponseConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            feedAdapterInjector =
                    FeedAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            activateDeviceFragmentInjector =
                    ActivateDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            deviceActivationInjector =
                    DeviceActivationMembersInjector
                            .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountItemConverterInjector = AccountItemConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            imeiReceiverMembersInjector =
                    ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            assistTouchModuleReceiverInjector =
                    AssistTouchModuleReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            reactivateDeviceListFragmentsInjector =
                    ReactivateDeviceListFragmentsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // The order is selfie presenter, analytics reporter, then second bus.
            selfieInStoreFragmentInjector =
                    SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            tradeinGridWallFragmentInjector =
                    TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
            // The analytics reporter comes before the retail landing presenter, followed by the
            // cache repository.
            tradeinHopelineFragmentInjector =
                    TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            tradeinHopelineDetailsFragmentInjector =
                    TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            reservationFragmentInjector =
                    ReservationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            simDeliveryMethodFragmentsInjector =
                    SimDeliveryMethodFragmentsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.logHandlerProvider);
            noReceiptFragmentInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            purchasesLandingFragmentInjector = PurchasesLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
        }

    }

}
