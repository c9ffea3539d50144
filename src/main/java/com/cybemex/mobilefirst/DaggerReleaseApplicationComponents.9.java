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
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen_MembersInjector;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager_MembersInjector;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.StoreUtil_MembersInjector;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter_Factory;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter_MembersInjector;
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter;
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter_Factory;
import com.cybemex.mobilefirst.inStore.presenters.TradeInPresenter_Factory;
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
import java.util.Properties;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverterMembersInjector;
import unnamed.CurrentBillDetailsFragment;
import unnamed.CurrentBillDetailsFragmentMembersInjector;
import unnamed.CurrentBillFragment3;
import unnamed.BillFragmentMembersInjector;
import unnamed.PayBillReviewFragment;
import unnamed.PayBillReviewFragmentMembersInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.AtomicPagePresenter;
import unnamed.AtomicPagePresenterFactory;
import unnamed.AtomicActionPresenter2;
import unnamed.AtomicActionPresenterFactory;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.AtomicPageFragment;
import unnamed.AtomicPageFragmentMembersInjector;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.HelperMiniGuideDialogFragment_MembersInjector;
import unnamed.TopNotificationFragmentMembersInjector;
import unnamed.SupportUiGenerator;
import unnamed.SupportSearchInjector;
import unnamed.ActionPresenter;
import unnamed.ActionPresenterFactory;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderErrorFragmentMembersInjector;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.ExpressConfigFragmentMembersInjector;
import unnamed.PreOrderLandingFragment;
import unnamed.PreOrderLandingFragmentMembersInjector;
import unnamed.PreOrderConfirmationFragment;
import unnamed.PreOrderConfirmationFragmentMembersInjector;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesLandingFragmentMembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AddLineStartFragmentMembersInjector;
import unnamed.AddLineConfirmFragmentMembersInjector;
import unnamed.AddLineDeviceFragment;
import unnamed.AddLineDeviceFragmentMembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragmentsInjectorFactory;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragmentsMembersInjectorFactory;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
import unnamed.ReservationRepository;
import unnamed.PopDataPresenter;
import unnamed.PopDataPresenterFactory;
import unnamed.ActionHandler3;
import unnamed.LocationTrackingServiceMembersInjector;
import unnamed.PopDataSessionManagerMembersInjector;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedCarouselAdapterMembersInjector;
import unnamed.FeedViewHolderMembersInjector;
import unnamed.MyDataHolder;
import unnamed.MyDataMembersInjector;
import unnamed.DataCategoryHolder;
import unnamed.DataCategoryMembersInjector;
import unnamed.DataDetailView;
import unnamed.AnalyticsReporterMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.DataHubFragment;
import unnamed.DataHubFragmentMembersInjector;
import unnamed.DataPlanFragment;
import unnamed.DataPlanFragmentMembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragmentMembersInjector;
import unnamed.DataUsageFragment;
import unnamed.DataUsageFragmentMembersInjector;
import unnamed.UsageDeviceFragment;
import unnamed.UsageDeviceFragmentMembersInjector;
import unnamed.UsageMultilineFragment;
import unnamed.UsageOverviewFragment;
import unnamed.UsageOverviewFragmentMembersInjector;
import unnamed.UsageLineFragment;
import unnamed.UsageLineFragmentMembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedCardMembersInjector2;
import unnamed.StoreMapPresenter;
import unnamed.StoreMapPresenterFactory;
import unnamed.LocationPresenter;
import unnamed.LocationPresenterFactory;
import unnamed.StoreSearchSuggestionsPresenterFactory;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageInfoFragmentInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragmentMembersInjector;
import unnamed.ProgressDialogFragment3;
import unnamed.ProgressDialogFragmentMembersInjector;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyBeaconScannerMembersInjectorFactory;
import unnamed.LollipopBeaconScanner;
import unnamed.LollipopBeaconScannerMembersInjector;
import unnamed.StoreMapFragment;
import unnamed.StoreMapFragmentMembersInjector;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailFragment_MembersInjector;
import unnamed.FilterFragmentFactory;
import unnamed.FilterFragmentMembersInjector;
import unnamed.LocateStoreFragmentMembersInjector;
import unnamed.StoreListFragment;
import unnamed.StoreListFragmentMembersInjector;
import unnamed.BaseStoreFragment;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.StoreMessageFragment;
import unnamed.StoreMessageFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Holds one Provider or MembersInjector field per binding that ApplicationComponent serves. The
 * fields are not final and start null. They are filled in stages, and any injector or factory
 * built from a field keeps the value that field had when it was built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Presenter provider shared by many injectors below. It is read during initialization, so it
     * must be set first.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<Properties> propertiesProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<RequestCache> requestCacheProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Same type as eventBusProvider but a separate binding; callers choose between the two only by
     * argument position.
     */
    private Provider<EventBus2> eventBusProvider2;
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
     * Held as a MembersInjector rather than a Provider, because the usage multiline injector
     * delegates to it. It must be assigned before initializeMembersInjectors runs.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
    private MembersInjector<CurrentBillDetailsFragment> currentBillDetailsFragmentMembersInjector;
    private Provider<ActionPresenter> actionPresenterProvider;
    private MembersInjector<PreOrderLandingFragment> preOrderLandingFragmentMembersInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;
    private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentMembersInjector;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
    private Provider<LocationPresenter> locationPresenterProvider;
    private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;
    private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;
    private MembersInjector<StoreListFragment> storeListFragmentMembersInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentMembersInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;
    private MembersInjector<StoreMessageFragment> storeMessageFragmentMembersInjector;
    private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;
    private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;
    private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentMembersInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragmentMembersInjector;
    private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
    private Provider<AtomicPagePresenter> atomicPagePresenterProvider;
    private MembersInjector<AtomicPageFragment> atomicPageFragmentMembersInjector;
    private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
    private MembersInjector<DataUsageFragment> dataUsageFragmentMembersInjector;
    private MembersInjector<UsageLineFragment> usageLineFragmentMembersInjector;
    private MembersInjector<UsageDeviceFragment> usageDeviceFragmentMembersInjector;
    private MembersInjector<DataHubFragment> dataHubFragmentMembersInjector;
    private MembersInjector<UsageOverviewFragment> usageOverviewFragmentMembersInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
    private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
    private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;
    private MembersInjector<PayBillReviewFragment> payBillReviewFragmentMembersInjector;
    private MembersInjector<MyDataHolder> myDataHolderMembersInjector;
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
    private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;
    private Provider<PopDataPresenter> popDataPresenterProvider;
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
    /**
     * Assigned from a factory that takes the members injector above it, so this field must be
     * assigned after that injector.
     */
    private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
    private Provider<StoreMapPresenter> storeMapPresenterProvider;
    private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;
    private MembersInjector<DataPlanFragment> dataPlanFragmentMembersInjector;
    private MembersInjector<CurrentBillFragment3> currentBillFragmentMembersInjector;
    private MembersInjector<AddLineDeviceFragment> addLineDeviceFragmentMembersInjector;

    // Creates the presenter providers and members injectors for the screens wired up below.
    private void initializeMembersInjectors(Builder builder) {
        // Precondition: every field this method reads but does not assign must already hold its
        // final value. That covers basePresenterProvider, both event bus providers,
        // requestExecutorProvider, accessoryInjectorXMembersInjector and the rest. Each create
        // call receives the field's current value, so a later assignment to that field is never
        // seen by the injectors built here. Where MembersInjectors.noOp() is the first argument,
        // nothing is injected for the supertype; only the fields matching the trailing providers
        // are set.
        dataUsageFragmentMembersInjector = DataUsageFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
        usageLineFragmentMembersInjector = UsageLineFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
        usageDeviceFragmentMembersInjector = UsageDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
        dataHubFragmentMembersInjector = DataHubFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
        // Takes both event bus providers, with eventBusProvider2 first and the app preferences
        // provider last.
        usageOverviewFragmentMembersInjector = UsageOverviewFragmentMembersInjector.create(MembersInjectors.noOp(), eventBusProvider2, actionHandlerProvider, appPreferencesProvider);
        notificationOverlayMembersInjector = NotificationOverlay_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        // UsageMultilineFragment gets no injector of its own. delegatingTo accepts only an
        // injector for a supertype, so this fragment receives exactly the fields that
        // accessoryInjectorXMembersInjector sets. That field is read here, not assigned, so it
        // must be set before this method runs.
        usageMultilineFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
        payBillFragmentMembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider);
        payBillReviewFragmentMembersInjector = PayBillReviewFragmentMembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider);
        myDataHolderMembersInjector = MyDataMembersInjector.create(MembersInjectors.noOp(), sharedPreferencesProvider, eventBusProvider, analyticsReporterProvider);
        // Typed for DataDetailView but built with AnalyticsReporterMembersInjector. It wires only
        // analyticsReporterProvider.
        dataDetailViewMembersInjector = AnalyticsReporterMembersInjector.create(MembersInjectors.noOp(), analyticsReporterProvider);
        currentBillDetailsFragmentMembersInjector = CurrentBillDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, currentBillPresenterProvider);
        // Assigned before the three pre-order injectors below, which take it. Moving this line
        // after them would hand them the field's earlier value instead.
        actionPresenterProvider = ActionPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider);
        preOrderLandingFragmentMembersInjector = PreOrderLandingFragmentMembersInjector.create(MembersInjectors.noOp(), actionPresenterProvider);
        preOrderErrorFragmentMembersInjector = PreOrderErrorFragmentMembersInjector.create(MembersInjectors.noOp(), actionPresenterProvider);
        preOrderExpressConfigFragmentMembersInjector = ExpressConfigFragmentMembersInjector.create(MembersInjectors.noOp(), actionPresenterProvider);
        // Must be assigned before the suggestions, locate-store, store-detail and store-list
        // injectors below, all of which take it.
        storeSearchSuggestionsPresenterProvider = StoreSearchSuggestionsPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, eventBusProvider2, requestCacheProvider);
        storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(), storeSearchSuggestionsPresenterProvider, analyticsReporterProvider, appPreferencesProvider);
        // Needed by the locate-store and store-detail injectors that follow, so it has to stay
        // ahead of both.
        locationPresenterProvider = LocationPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, eventBusProvider2, requestCacheProvider);
        // Depends on the two presenters built just above and on three fields set before this
        // method, so it cannot move ahead of either presenter assignment.
        locateStoreFragmentMembersInjector = LocateStoreFragmentMembersInjector.create(MembersInjectors.noOp(), storeSearchSuggestionsPresenterProvider, basePresenterProvider, locationPresenterProvider, retailLandingPresenterProvider, analyticsReporterProvider, eventBusProvider2, cacheRepositoryProvider);
        storeDetailFragmentMembersInjector = StoreDetailFragment_MembersInjector.create(MembersInjectors.noOp(), locationPresenterProvider, storeSearchSuggestionsPresenterProvider, analyticsReporterProvider);
        storeListFragmentMembersInjector = StoreListFragmentMembersInjector.create(MembersInjectors.noOp(), storeSearchSuggestionsPresenterProvider, analyticsReporterProvider);
        filterFragmentMembersInjector = FilterFragmentMembersInjector.create(MembersInjectors.noOp(), analyticsReporterProvider, retailLandingPresenterProvider);
        // Six providers follow the no-op injector. eventBusProvider is third and eventBusProvider2
        // fifth, so their positions must match the injector's parameters.
        permissionModalTemplateFragmentMembersInjector = PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider,
                logHandlerProvider, eventBusProvider, disposableProvider, eventBusProvider2, analyticsReporterProvider);
        baseStoreFragmentMembersInjector = StoreFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, analyticsReporterProvider);
        storeMessageFragmentMembersInjector = StoreMessageFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        // Takes only the support search presenter and no supertype injector at all.
        supportUiGeneratorMembersInjector = SupportSearchInjector.create(supportSearchPresenterProvider);
        retailMessageInfoFragmentMembersInjector = RetailMessageInfoFragmentInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider, scanAccessoryPresenterProvider, homePresenterProvider, deviceLandingPresenterProvider, networkRequestorProvider, analyticsReporterProvider, eventBusProvider2);
        preOrderConfirmationFragmentMembersInjector = PreOrderConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        scanAccessoryFragmentMembersInjector = ScanAccessoryFragmentMembersInjector.create(MembersInjectors.noOp(), scanAccessoryPresenterProvider, analyticsReporterProvider);
        progressDialogFragmentMembersInjector = ProgressDialogFragmentMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
        helperMiniGuideDialogFragmentMembersInjector = HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsReporterProvider, eventBusProvider, eventBusProvider2);
        // Built just before the atomic page injector, its only consumer in this method.
        atomicPagePresenterProvider = AtomicPagePresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, eventBusProvider2, requestCacheProvider);
        atomicPageFragmentMembersInjector = AtomicPageFragmentMembersInjector.create(MembersInjectors.noOp(), atomicPagePresenterProvider, appPreferencesProvider, errorReporterPresenterProvider);
        // Unlike the sibling presenter factories, this one also takes cacheRepositoryProvider, in
        // fourth position. It must be assigned before the top notification injector, which
        // receives it.
        atomicActionPresenterProvider = AtomicActionPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, cacheRepositoryProvider, analyticsReporterProvider, eventBusProvider2, requestCacheProvider);
        // The two EventBus2 providers share one type and are passed by position. Swapping them
        // still compiles but hands each field the other bus. Here eventBusProvider2 comes first
        // and eventBusProvider second, the reverse of most calls in this method, so keep the order
        // the injector's parameters expect.
        topNotificationFragmentMembersInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(), eventBusProvider2, eventBusProvider, atomicActionPresenterProvider, homePresenterProvider, popDataSessionManagerProvider);
        // Feeds only the pop data session manager injector below, so it must stay ahead of it.
        popDataPresenterProvider = PopDataPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, eventBusProvider2, requestCacheProvider);
        // No supertype injector is passed here, unlike most injectors in this method; only the
        // three listed providers are wired.
        popDataSessionManagerMembersInjector = PopDataSessionManagerMembersInjector.create(eventBusProvider, popDataPresenterProvider, eventBusProvider2);
        inStoreBarSessionManagerMembersInjector = InStoreBarSessionManager_MembersInjector.create(eventBusProvider, retailLandingPresenterProvider, analyticsReporterProvider, networkRequestorProvider, cacheRepositoryProvider, appPreferencesProvider, deviceInfoProvider, eventBusProvider2, logHandlerProvider);
        // Both beacon scanner injectors take the same two providers in the same order, and neither
        // takes a supertype injector.
        legacyBeaconScannerMembersInjector = LegacyBeaconScannerMembersInjectorFactory.create(eventBusProvider, appPreferencesProvider);
        lollipopBeaconScannerMembersInjector = LollipopBeaconScannerMembersInjector.create(eventBusProvider, appPreferencesProvider);
        storeUtilMembersInjector = StoreUtil_MembersInjector.create(appPreferencesProvider, eventBusProvider);
        dataCategoryHolderMembersInjector = DataCategoryMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        baseFeedCardMembersInjector = FeedCardMembersInjector2.create(eventBusProvider, eventBusProvider2, appPreferencesProvider, analyticsReporterProvider);
        feedCarouselAdapterMembersInjector = FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        timePickerFragmentMembersInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        locationTrackingServiceMembersInjector = LocationTrackingServiceMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        // Both buses appear here far apart, with eventBusProvider2 fourth and eventBusProvider
        // last. The same positional caution applies as everywhere both are passed.
        mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider, deviceInfoProvider, appPreferencesProvider, eventBusProvider2, cacheRepositoryProvider, eventBusProvider);
        smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider);
        // Built before the factory on the next line. That factory takes this injector in place of
        // a no-op one, so presenters it creates also get appPreferencesRepositoryProvider's value
        // through member injection.
        launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(), appPreferencesRepositoryProvider);
        // Ten providers in a fixed order, including propertiesProvider, which no other call in
        // this method takes. It must be assigned before the wear listener service injector, which
        // receives it.
        launchAppWearPresenterProvider = LaunchAppWearPresenter_Factory.create(launchAppWearPresenterMembersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, appPreferencesProvider, cacheRepositoryProvider, analyticsReporterProvider, propertiesProvider, eventBusProvider2, requestCacheProvider);
        mfInStoreMobileListenerServiceMembersInjector = MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(), launchAppWearPresenterProvider, retailLandingPresenterProvider, appPreferencesProvider, dateProviderProvider, ssoTokenHelperProvider);
        // Must precede the store map injector, its only consumer here.
        storeMapPresenterProvider = StoreMapPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider);
        storeMapFragmentMembersInjector = StoreMapFragmentMembersInjector.create(MembersInjectors.noOp(), storeMapPresenterProvider, analyticsReporterProvider);
        dataPlanFragmentMembersInjector = DataPlanFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
        // Takes eventBusProvider2 only, not eventBusProvider, alongside the app preferences and
        // current bill presenter providers.
        currentBillFragmentMembersInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider, currentBillPresenterProvider, eventBusProvider2);
        addLineDeviceFragmentMembersInjector = AddLineDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
        billResponseConverterMembersInjector = BillResponseConverterMembersInjector.create(appPreferencesProvider);
        feedViewHolderMembersInjector = FeedViewHolderMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        addLineStartFragmentMembersInjector = AddLineStartFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
        // The only add-line injector here that also takes networkRequestorProvider; the others
        // take just the add-line presenter.
        addLineConfirmFragmentMembersInjector = AddLineConfirmFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider, networkRequestorProvider);
        accountItemConverterMembersInjector = AccountItemConverterMembersInjector.create(appPreferencesProvider);
        imeiReceiverMembersInjector = ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        assistTouchModuleReceiverMembersInjector = AssistTouchModuleReceiver_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
        reactivateDeviceListFragmentsMembersInjector = ReactivateDeviceListFragmentsInjectorFactory.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
        // Must precede the selfie fragment injector, which takes it together with
        // eventBusProvider2.
        selfieInStorePresenterProvider = SelfieInStorePresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider);
        selfieInStoreFragmentMembersInjector = SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(), selfieInStorePresenterProvider, analyticsReporterProvider, eventBusProvider2);
        // Must be assigned before the trade-in grid wall injector, which takes it as its only
        // provider.
        tradeInPresenterProvider = TradeInPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, eventBusProvider2,
                requestCacheProvider);
        tradeinGridWallFragmentMembersInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(), tradeInPresenterProvider);
        tradeinHopelineFragmentMembersInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsReporterProvider, retailLandingPresenterProvider, cacheRepositoryProvider);
        tradeinHopelineDetailsFragmentMembersInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider);
        reservationFragmentMembersInjector = ReservationFragmentMembersInjector.create(MembersInjectors.noOp(), reservationRepositoryProvider);
        simDeliveryMethodFragmentsMembersInjector = SimDeliveryMethodFragmentsMembersInjectorFactory.create(MembersInjectors.noOp(), basePresenterProvider, logHandlerProvider);
        noReceiptFragmentMembersInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
        purchasesLandingFragmentMembersInjector = PurchasesLandingFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    }
}
