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
import unnamed.ModuleSubcomponent;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.BillResponseConverterMembersInjector;
import unnamed.CurrentBillView;
import unnamed.CurrentBillView_MembersInjector;
import unnamed.CurrentBillFragment3;
import unnamed.BillFragmentMembersInjector;
import unnamed.PayBillConfirmationFragment;
import unnamed.PayBillConfirmationFragment_MembersInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragment_MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ModalPresenter;
import unnamed.AtomicActionPresenter2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ModalDialogFragment;
import unnamed.ModalDialogFragment_MembersInjector;
import unnamed.BasePresenterFragment;
import unnamed.BasePresenterFragment_MembersInjector;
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
import unnamed.PreOrderLandingFragment_MembersInjector;
import unnamed.PreOrderBaseFragment;
import unnamed.PreOrderBaseFragment_MembersInjector;
import unnamed.NoReceiptFragment;
import unnamed.NoReceiptFragment_MembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AddLineIntroFragment_MembersInjector;
import unnamed.AddLineReviewFragment_MembersInjector;
import unnamed.AddLineLandingFragment;
import unnamed.AddLineLandingFragment_MembersInjector;
import unnamed.ReactivateDeviceListFragments;
import unnamed.ReactivateDeviceListFragments_MembersInjector;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryMethodFragments_MembersInjector;
import unnamed.AddLineDeviceFragment;
import unnamed.AddLineDeviceFragment_MembersInjector;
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
import unnamed.UsageOverviewFragment_MembersInjector;
import unnamed.UsageDevicesFragment;
import unnamed.UsageDevicesFragment_MembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragment_MembersInjector;
import unnamed.UsageHistoryFragment;
import unnamed.UsageHistoryFragment_MembersInjector;
import unnamed.UsageAlertsFragment;
import unnamed.UsageAlertsFragment_MembersInjector;
import unnamed.UsageMultilineFragment;
import unnamed.UsageSummaryFragment;
import unnamed.UsageSummaryFragment_MembersInjector;
import unnamed.UsageLandingFragment;
import unnamed.UsageLandingFragment_MembersInjector;
import unnamed.UsageDetailsFragment;
import unnamed.UsageDetailsFragment_MembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedCardMembersInjector2;
import unnamed.StoreLocatorPresenter;
import unnamed.LocationPresenter;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageInfoFragmentInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragment_MembersInjector;
import unnamed.ProgressDialogFragment3;
import unnamed.ProgressDialogFragmentMembersInjector;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyBeaconScannerMembersInjector;
import unnamed.LollipopBeaconScanner;
import unnamed.LollipopBeaconScannerMembersInjector;
import unnamed.StoreLocatorFragment;
import unnamed.StoreLocatorFragment_MembersInjector;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailFragment_MembersInjector;
import unnamed.FilterFragmentFactory;
import unnamed.FilterFragmentFactory_MembersInjector;
import unnamed.LocateStoreFragmentMembersInjector;
import unnamed.StoreListFragment;
import unnamed.StoreListFragment_MembersInjector;
import unnamed.BaseStoreFragment;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.StoreInfoFragment;
import unnamed.StoreInfoFragment_MembersInjector;
import unnamed.EventBus2;

/**
 * Component that builds one MembersInjector per injectable type from a shared set of providers.
 * The Provider fields must be assigned before the injectors are built, because each injector keeps
 * the provider reference it was given. The MembersInjector fields stay null until
 * initializeMembersInjectors has run.
 */
public final class DaggerReleaseApplicationComponents
    implements ApplicationComponent
{
    /**
     * Each Provider supplies one dependency type for the injectors built in InjectorInitializer.
     * Its value is captured when that initializer runs.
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
     * Same type as eventBusProvider but a separate field. Injectors choose between the two only by
     * argument position.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    /**
     * PopDataSessionManager has both a provider here and a members injector,
     * popDataSessionManagerMembersInjector.
     */
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * usageMultilineFragmentMembersInjector delegates to this injector. It is not assigned in
     * initializeMembersInjectors, so it must be set before that method runs.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    /**
     * Built from AnalyticsReporterMembersInjector rather than from an injector named after
     * DataDetailView.
     */
    private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
    private MembersInjector<CurrentBillView> currentBillViewMembersInjector;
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
    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;
    private MembersInjector<StoreInfoFragment> storeInfoFragmentMembersInjector;
    /**
     * The only injector in this class built with SupportSearchInjector. It takes the support
     * search presenter alone.
     */
    private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;
    private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;
    private MembersInjector<PreOrderBaseFragment> preOrderBaseFragmentMembersInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragmentMembersInjector;
    private MembersInjector<AddLineDeviceFragment> addLineDeviceFragmentMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
    private Provider<ModalPresenter> modalPresenterProvider;
    private MembersInjector<ModalDialogFragment> modalDialogFragmentMembersInjector;
    private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
    private MembersInjector<BasePresenterFragment> basePresenterFragmentMembersInjector;
    private MembersInjector<UsageSummaryFragment> usageSummaryFragmentMembersInjector;
    private MembersInjector<UsageHistoryFragment> usageHistoryFragmentMembersInjector;
    private MembersInjector<UsageDetailsFragment> usageDetailsFragmentMembersInjector;
    private MembersInjector<UsageAlertsFragment> usageAlertsFragmentMembersInjector;
    private MembersInjector<UsageOverviewFragment> usageOverviewFragmentMembersInjector;
    private MembersInjector<UsageLandingFragment> usageLandingFragmentMembersInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
    /**
     * Holds the same injector as accessoryInjectorXMembersInjector, reached through delegatingTo.
     */
    private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
    private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;
    private MembersInjector<PayBillConfirmationFragment> payBillConfirmationFragmentMembersInjector;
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
    /**
     * LaunchAppWearPresenter has both a members injector and a provider. The listener service
     * receives the provider.
     */
    private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
    private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
    private Provider<StoreLocatorPresenter> storeLocatorPresenterProvider;
    private MembersInjector<StoreLocatorFragment> storeLocatorFragmentMembersInjector;
    private MembersInjector<UsageDevicesFragment> usageDevicesFragmentMembersInjector;
    /**
     * The field name has no numeric suffix, but its type is CurrentBillFragment3.
     */
    private MembersInjector<CurrentBillFragment3> currentBillFragmentMembersInjector;
    private MembersInjector<AddLineLandingFragment> addLineLandingFragmentMembersInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
    private MembersInjector<FeedAdapter> feedAdapterMembersInjector;

    /**
     * Inner, non-static class, so it can assign the enclosing component's injector fields and read
     * its providers through DaggerReleaseApplicationComponents.this. It holds no state of its own.
     */
    final class InjectorInitializer
        implements ModuleSubcomponent
    {
        // Builds the members injectors that wire the component's providers into their targets.
        private void initializeMembersInjectors()
        {
            // Every provider read in this method must already be non-null when it runs. create
            // receives the field's current value, so a provider assigned later would never reach
            // the injector. The MembersInjectors.noOp() first argument is the supertype injector:
            // it injects nothing for superclasses, so only the fields this injector declares get
            // set.
            basePresenterFragmentMembersInjector = BasePresenterFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            usageSummaryFragmentMembersInjector = UsageSummaryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageHistoryFragmentMembersInjector = UsageHistoryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageDetailsFragmentMembersInjector = UsageDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageAlertsFragmentMembersInjector = UsageAlertsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageOverviewFragmentMembersInjector = UsageOverviewFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // eventBusProvider and secondaryEventBusProvider have the same type,
            // Provider<EventBus2>. Swapping them in any create call still compiles and silently
            // injects the other bus. Check each call against the parameter order of the matching
            // create method.
            usageLandingFragmentMembersInjector = UsageLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            notificationOverlayMembersInjector = NotificationOverlay_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // UsageMultilineFragment gets no injector of its own and reuses the one for
            // AccessoryInjectorX. accessoryInjectorXMembersInjector must therefore be assigned
            // before this method runs, because delegatingTo keeps the reference it receives now.
            usageMultilineFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
            // PayBillFragment and PayBillConfirmationFragment both read payBillPresenterProvider.
            // Whether they share one presenter instance depends on how that provider is scoped.
            payBillFragmentMembersInjector = PayBillFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            payBillConfirmationFragmentMembersInjector = PayBillConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // Gets the raw SharedPreferences provider rather than appPreferencesProvider,
            // alongside the event bus and analytics reporter.
            myDataHolderMembersInjector = MyDataMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // DataDetailView is injected by AnalyticsReporterMembersInjector, so it receives only
            // the analytics reporter.
            dataDetailViewMembersInjector = AnalyticsReporterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // CurrentBillView receives both the generic basePresenterProvider and the specific
            // currentBillPresenterProvider.
            currentBillViewMembersInjector = CurrentBillView_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            preOrderLandingFragmentMembersInjector = PreOrderLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderErrorFragmentMembersInjector = PreOrderErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderExpressConfigFragmentMembersInjector = ExpressConfigFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Seven providers. Only the secondary bus is among them, and the order must match
            // LocateStoreFragmentMembersInjector.create exactly.
            locateStoreFragmentMembersInjector = LocateStoreFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.locationPresenterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            storeDetailFragmentMembersInjector = StoreDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.locationPresenterProvider, DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeListFragmentMembersInjector = StoreListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            filterFragmentFactoryMembersInjector = FilterFragmentFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // Takes both buses, eventBusProvider before secondaryEventBusProvider. The call that
            // builds topNotificationFragmentMembersInjector passes them the other way round, so
            // the order cannot be copied from one call to another.
            permissionModalTemplateFragmentMembersInjector = PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            baseStoreFragmentMembersInjector = StoreFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeInfoFragmentMembersInjector = StoreInfoFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Takes only the support search presenter provider and no supertype injector argument.
            supportUiGeneratorMembersInjector = SupportSearchInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Takes four different presenters plus the network requestor, analytics reporter and
            // secondary bus. Any new dependency must go into this argument list in the position
            // create declares.
            retailMessageInfoFragmentMembersInjector = RetailMessageInfoFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            preOrderBaseFragmentMembersInjector = PreOrderBaseFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            scanAccessoryFragmentMembersInjector = ScanAccessoryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            progressDialogFragmentMembersInjector = ProgressDialogFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            addLineDeviceFragmentMembersInjector = AddLineDeviceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            helperMiniGuideDialogFragmentMembersInjector = HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            modalDialogFragmentMembersInjector = ModalDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.modalPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
            // secondaryEventBusProvider comes before eventBusProvider here. The compiler cannot
            // catch an exchange of the two.
            topNotificationFragmentMembersInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
            // Takes no supertype injector, so only PopDataSessionManager's own fields are
            // injected. The type also has its own popDataSessionManagerProvider, which this
            // injector does not use.
            popDataSessionManagerMembersInjector = PopDataSessionManagerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.popDataRepositoryProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Nine providers, including both buses, first and eighth. The injector has no
            // supertype injector argument, unlike most calls here, so the parameter list holds
            // only providers.
            inStoreBarSessionManagerMembersInjector = InStoreBarSessionManager_MembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // The legacy and Lollipop scanners get the same two providers, in the same order.
            legacyBeaconScannerMembersInjector = LegacyBeaconScannerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            lollipopBeaconScannerMembersInjector = LollipopBeaconScannerMembersInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // appPreferencesProvider comes before eventBusProvider here, the reverse of the two
            // beacon scanner calls above it.
            storeUtilMembersInjector = StoreUtil_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            dataCategoryHolderMembersInjector = DataCategoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            baseFeedCardMembersInjector = FeedCardMembersInjector2.create(DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedCarouselAdapterMembersInjector = FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            timePickerFragmentMembersInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            locationTrackingServiceMembersInjector = LocationTrackingServiceMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Both buses appear here, secondaryEventBusProvider fourth and eventBusProvider last,
            // with four other providers between them. Keep this positional order if parameters are
            // added.
            mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
            // Reads launchAppWearPresenterProvider, a different field from
            // launchAppWearPresenterMembersInjector, which is built one call earlier. This call
            // depends only on the provider being assigned.
            mfInStoreMobileListenerServiceMembersInjector = MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.launchAppWearPresenterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            storeLocatorFragmentMembersInjector = StoreLocatorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeLocatorPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            usageDevicesFragmentMembersInjector = UsageDevicesFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // CurrentBillFragment3 is injected through BillFragmentMembersInjector, with the bill
            // presenter and the secondary bus.
            currentBillFragmentMembersInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            addLineLandingFragmentMembersInjector = AddLineLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // Takes only the preferences provider, with no supertype injector. The account item
            // converter injector below takes the same single argument.
            billResponseConverterMembersInjector = BillResponseConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            feedAdapterMembersInjector = FeedAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            addLineIntroFragmentMembersInjector = AddLineIntroFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            addLineReviewFragmentMembersInjector = AddLineReviewFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountItemConverterMembersInjector = AccountItemConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            imeiReceiverMembersInjector = ImeiReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            assistTouchModuleReceiverMembersInjector = AssistTouchModuleReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            reactivateDeviceListFragmentsMembersInjector = ReactivateDeviceListFragments_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            selfieInStoreFragmentMembersInjector = SelfieInStoreFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.selfieInStorePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            tradeinGridWallFragmentMembersInjector = TradeinGridWallFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.tradeInPresenterProvider);
            tradeinHopelineFragmentMembersInjector = TradeinHopelineFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            tradeinHopelineDetailsFragmentMembersInjector = TradeinHopelineDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // Takes only the reservation repository provider, with no presenter.
            reservationFragmentMembersInjector = ReservationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            // Gets the generic basePresenterProvider together with the log handler.
            simDeliveryMethodFragmentsMembersInjector = SimDeliveryMethodFragments_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            noReceiptFragmentMembersInjector = NoReceiptFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
        }
    }
}
