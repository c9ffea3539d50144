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
import unnamed.BillSummaryFragment;
import unnamed.BillSummaryFragmentMembersInjector;
import unnamed.CurrentBillFragment3;
import unnamed.BillFragmentMembersInjector;
import unnamed.PayBillReviewFragment;
import unnamed.PayBillReviewFragmentMembersInjector;
import unnamed.PayBillOptionsFragment;
import unnamed.PayBillOptionsFragmentMembersInjector;
import unnamed.FeatureSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AlertHelper;
import unnamed.AtomicActionPresenter2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragmentMembersInjector;
import unnamed.PresenterDialogFragment;
import unnamed.PresenterDialogFragmentMembersInjector;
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
import unnamed.PreOrderLandingFragment;
import unnamed.PreOrderLandingFragmentMembersInjector;
import unnamed.PreOrderBaseFragment;
import unnamed.PreOrderBaseFragmentMembersInjector;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AddLineIntroFragmentMembersInjector;
import unnamed.AddLineDeviceFragmentMembersInjector;
import unnamed.AddLineConfirmationFragment;
import unnamed.AddLineConfirmationFragmentMembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragmentsMembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragmentsMembersInjector;
import unnamed.ActivateDeviceFragment;
import unnamed.ActivateDeviceFragmentMembersInjector;
import unnamed.AssistTouchModuleReceiver_MembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
import unnamed.ReservationRepository;
import unnamed.PopDataRepository;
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
import unnamed.UsageOverviewFragment;
import unnamed.UsageOverviewFragmentMembersInjector;
import unnamed.UsageLineFragment;
import unnamed.UsageLineFragmentMembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragmentMembersInjector;
import unnamed.UsageDeviceFragment;
import unnamed.UsageDeviceFragmentMembersInjector;
import unnamed.UsageHistoryFragment;
import unnamed.UsageHistoryFragmentMembersInjector;
import unnamed.UsageMultilineFragment;
import unnamed.UsageSummaryFragment;
import unnamed.UsageSummaryFragmentMembersInjector;
import unnamed.UsageAlertFragment;
import unnamed.UsageAlertFragmentMembersInjector;
import unnamed.UsageBreakdownFragment;
import unnamed.UsageBreakdownFragmentMembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedCardMembersInjector2;
import unnamed.StoreLocatorRepository;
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
import unnamed.StoreSearchFragment;
import unnamed.StoreSearchFragmentMembersInjector;
import unnamed.BaseStoreFragment;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.StoreInfoFragment;
import unnamed.StoreInfoFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Dagger component that implements ApplicationComponent. It keeps one Provider per binding and one
 * MembersInjector per type that gets field injection. The providers are shared. Every injector
 * built below holds references to the same Provider objects, so whatever scoping a provider
 * applies is seen the same way by every injected class.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Provider fields must be assigned before any injector below is built. create() captures the
     * Provider reference as it stands at that moment. A provider still null when an injector is
     * built stays null inside that injector, even if the field is set later.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Second provider of the same type, EventBus2, kept apart from eventBusProvider. Many create()
     * calls below take both. Their parameters are matched only by position, so the compiler will
     * not catch the two being swapped.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    /**
     * Supplies PopDataSessionManager instances, for example to TopNotificationFragment. It is
     * separate from popDataSessionManagerMembersInjector, which only fills fields on an instance
     * that already exists.
     */
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * Assigned outside initializeMembersInjectors. The UsageMultilineFragment injector reuses it,
     * so it must be set before that method runs.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
    private MembersInjector<BillSummaryFragment> billSummaryFragmentMembersInjector;
    private Provider<ActionPresenter> actionPresenterProvider;
    private MembersInjector<PreOrderLandingFragment> preOrderLandingFragmentMembersInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;
    private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentMembersInjector;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
    private Provider<LocationPresenter> locationPresenterProvider;
    private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;
    private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;
    private MembersInjector<StoreSearchFragment> storeSearchFragmentMembersInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;
    private MembersInjector<StoreInfoFragment> storeInfoFragmentMembersInjector;
    private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;
    private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;
    private MembersInjector<PreOrderBaseFragment> preOrderBaseFragmentMembersInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragmentMembersInjector;
    private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
    private Provider<AlertHelper> alertHelperProvider;
    private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;
    private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
    private MembersInjector<PresenterDialogFragment> presenterDialogFragmentMembersInjector;
    private MembersInjector<UsageSummaryFragment> usageSummaryFragmentMembersInjector;
    private MembersInjector<UsageDeviceFragment> usageDeviceFragmentMembersInjector;
    private MembersInjector<UsageBreakdownFragment> usageBreakdownFragmentMembersInjector;
    private MembersInjector<UsageHistoryFragment> usageHistoryFragmentMembersInjector;
    private MembersInjector<UsageOverviewFragment> usageOverviewFragmentMembersInjector;
    private MembersInjector<UsageAlertFragment> usageAlertFragmentMembersInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
    private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
    private MembersInjector<PayBillOptionsFragment> payBillOptionsFragmentMembersInjector;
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
    /**
     * LaunchAppWearPresenter has both an injector (fills fields on an existing instance) and a
     * provider (hands out instances). MFInStoreMobileListenerService receives the provider.
     */
    private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
    private Provider<StoreLocatorRepository> storeLocatorRepositoryProvider;
    private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;
    private MembersInjector<UsageLineFragment> usageLineFragmentMembersInjector;
    private MembersInjector<CurrentBillFragment3> currentBillFragmentMembersInjector;
    private MembersInjector<AddLineConfirmationFragment> addLineConfirmationFragmentMembersInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
    private MembersInjector<FeedAdapter> feedAdapterMembersInjector;

    /**
     * Non-static inner class. Every assignment in it writes the enclosing component's fields
     * through the implicit outer reference. If more than one instance runs
     * initializeMembersInjectors, the last run decides which injector objects the component holds.
     */
    final class FeatureSubcomponentImpl implements FeatureSubcomponent {

        // Builds the members injectors from the component's shared providers.
        private void initializeMembersInjectors() {
            // Each outer provider field is read once, here, and the injector keeps that Provider.
            // Reassigning the field after this line does not reach injectors already built. The
            // MembersInjectors.noOp() first argument stands in for a supertype injector that has
            // nothing to inject.
            presenterDialogFragmentMembersInjector = PresenterDialogFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            usageSummaryFragmentMembersInjector = UsageSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageDeviceFragmentMembersInjector = UsageDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageBreakdownFragmentMembersInjector = UsageBreakdownFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageHistoryFragmentMembersInjector = UsageHistoryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageOverviewFragmentMembersInjector = UsageOverviewFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Parameter order is secondary event bus, then action handler, then app preferences.
            // It has to match the field order that UsageAlertFragmentMembersInjector.create
            // expects.
            usageAlertFragmentMembersInjector = UsageAlertFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // NotificationOverlay comes from the shared UI component package and not this app's
            // packages. It is still injected from this component's eventBusProvider.
            notificationOverlayMembersInjector = NotificationOverlay_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // UsageMultilineFragment gets no injector of its own. It reuses the one built for
            // AccessoryInjectorX, so only the fields that injector knows about are filled. The
            // delegate is read at this line, so accessoryInjectorXMembersInjector must already
            // hold a non-null injector.
            usageMultilineFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
            payBillOptionsFragmentMembersInjector = PayBillOptionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            payBillReviewFragmentMembersInjector = PayBillReviewFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // Takes the raw SharedPreferences provider and not appPreferencesProvider. The two
            // bindings are separate, and swapping them will not compile.
            myDataHolderMembersInjector = MyDataMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // The DataDetailView injector is built by AnalyticsReporterMembersInjector. It fills
            // only what that injector covers, which is a single analytics reporter dependency.
            dataDetailViewMembersInjector = AnalyticsReporterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // BillSummaryFragment receives two presenters: the general BasePresenter and
            // CurrentBillPresenter. Both providers must be non-null at this point.
            billSummaryFragmentMembersInjector = BillSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // The three pre-order fragments below all share actionPresenterProvider. Whether they
            // get the same instance depends on that provider's scoping, not on anything here.
            preOrderLandingFragmentMembersInjector = PreOrderLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderErrorFragmentMembersInjector = PreOrderErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderExpressConfigFragmentMembersInjector = ExpressConfigFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Seven dependencies, matched by position: suggestions presenter, base presenter,
            // location presenter, retail landing presenter, analytics, secondary event bus, cache
            // repository. When adding or removing a field on LocateStoreFragment, keep this list
            // in the same order as LocateStoreFragmentMembersInjector.create.
            locateStoreFragmentMembersInjector = LocateStoreFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.locationPresenterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            // Same three kinds of dependency as the search fragments, but the location presenter
            // comes first here. The order follows StoreDetailFragment_MembersInjector.create and
            // is not shared with its neighbours.
            storeDetailFragmentMembersInjector = StoreDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.locationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeSearchFragmentMembersInjector = StoreSearchFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            filterFragmentFactoryMembersInjector = FilterFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // Takes both event buses, with eventBusProvider before secondaryEventBusProvider and
            // other dependencies between them. Both have type EventBus2, so a swapped pair would
            // still compile.
            permissionModalTemplateFragmentMembersInjector = PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            baseStoreFragmentMembersInjector = StoreFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeInfoFragmentMembersInjector = StoreInfoFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // SupportSearchInjector.create takes no supertype injector. The SupportUiGenerator
            // injector fills only the support search presenter.
            supportUiGeneratorMembersInjector = SupportSearchInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // The retail message screen pulls presenters from four feature areas plus the network
            // requestor. All of those providers have to be assigned before this line, or the
            // injector keeps a null.
            retailMessageInfoFragmentMembersInjector = RetailMessageInfoFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            preOrderBaseFragmentMembersInjector = PreOrderBaseFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            scanAccessoryFragmentMembersInjector = ScanAccessoryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            progressDialogFragmentMembersInjector = ProgressDialogFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            activateDeviceFragmentMembersInjector = ActivateDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            helperMiniGuideDialogFragmentMembersInjector = HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // ErrorDialogFragment depends on alertHelperProvider and
            // errorReporterPresenterProvider. Any failure in building those providers surfaces
            // when an error dialog is injected, not here.
            errorDialogFragmentMembersInjector = ErrorDialogFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertHelperProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
            // The secondary bus comes before the primary one here. This is the reverse of the
            // order used for PermissionModalTemplateFragment and HelperMiniGuideDialogFragment.
            topNotificationFragmentMembersInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
            // create() has no supertype-injector parameter, so the first argument is already a
            // dependency, eventBusProvider. Injecting into a PopDataSessionManager fills its bus
            // and repository fields. It does not go through popDataSessionManagerProvider.
            popDataSessionManagerMembersInjector = PopDataSessionManagerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.popDataRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Nine positional dependencies, with both event buses far apart in the list. Keep the
            // order matching InStoreBarSessionManager_MembersInjector.create exactly.
            inStoreBarSessionManagerMembersInjector = InStoreBarSessionManager_MembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // The legacy and Lollipop beacon scanners are wired the same way, from the primary bus
            // and app preferences. Changing one usually means changing the other to keep them
            // alike.
            legacyBeaconScannerMembersInjector = LegacyBeaconScannerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            lollipopBeaconScannerMembersInjector = LollipopBeaconScannerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // App preferences come before the event bus here. This is the opposite of the two
            // beacon scanner lines above, although the types are the same.
            storeUtilMembersInjector = StoreUtil_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            dataCategoryHolderMembersInjector = DataCategoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // FeedCardMembersInjector2.create takes no supertype injector. Every field of
            // BaseFeedCard is filled directly from these four providers.
            baseFeedCardMembersInjector = FeedCardMembersInjector2.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedCarouselAdapterMembersInjector = FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            timePickerFragmentMembersInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            locationTrackingServiceMembersInjector = LocationTrackingServiceMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // MFReportExiting takes six dependencies, including both event buses: secondary
            // fourth, primary last.
            mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
            // Receives launchAppWearPresenterProvider and not
            // launchAppWearPresenterMembersInjector. The service gets instances from the provider,
            // and any field injection they need happens where that provider builds them.
            mfInStoreMobileListenerServiceMembersInjector = MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.launchAppWearPresenterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            storeMapFragmentMembersInjector = StoreMapFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeLocatorRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            usageLineFragmentMembersInjector = UsageLineFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // CurrentBillFragment3 is injected by BillFragmentMembersInjector. It takes app
            // preferences, the current bill presenter and the secondary bus, in that order.
            currentBillFragmentMembersInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            addLineConfirmationFragmentMembersInjector = AddLineConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Like the account item converter below, this converter has no supertype-injector
            // argument. Only app preferences is injected.
            billResponseConverterMembersInjector = BillResponseConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            feedAdapterMembersInjector = FeedAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            addLineIntroFragmentMembersInjector = AddLineIntroFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            addLineDeviceFragmentMembersInjector = AddLineDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountItemConverterMembersInjector = AccountItemConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The two broadcast receivers below share one wiring: a no-op supertype injector and
            // the primary event bus only.
            imeiReceiverMembersInjector = ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            assistTouchModuleReceiverMembersInjector = AssistTouchModuleReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            reactivateDeviceListFragmentsMembersInjector = ReactivateDeviceListFragmentsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            selfieInStoreFragmentMembersInjector = SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            tradeinGridWallFragmentMembersInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
            tradeinHopelineFragmentMembersInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            tradeinHopelineDetailsFragmentMembersInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // ReservationFragment receives a repository provider and no presenter. Its injected
            // state comes only from reservationRepositoryProvider.
            reservationFragmentMembersInjector = ReservationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            simDeliveryMethodFragmentsMembersInjector = SimDeliveryMethodFragmentsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            noReceiptFragmentMembersInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
        }
    }
}
