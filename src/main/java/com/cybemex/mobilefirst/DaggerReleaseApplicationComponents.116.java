package com.cybemex.mobilefirst;

import android.content.SharedPreferences;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.NotificationOverlay_MembersInjector;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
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
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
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
import unnamed.ServerResponseProcessorServiceMembersInjector;
import unnamed.AccessoryInjectable;
import unnamed.AccessoryInjectorFactory;
import unnamed.CurrentBillPage;
import unnamed.CurrentBillPageMembersInjector;
import unnamed.CurrentBillFragment3;
import unnamed.BillFragmentMembersInjector;
import unnamed.PayBillPage;
import unnamed.PayBillPageMembersInjector;
import unnamed.PayBillView;
import unnamed.PayBillViewMembersInjector;
import unnamed.FetchMarketingCloudIdServiceInjector;
import unnamed.CommonViewsSubcomponent;
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.ErrorReportHelper;
import unnamed.AtomicActionPresenter2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorReportScreen;
import unnamed.ErrorReportScreenMembersInjector;
import unnamed.BaseCommonFragment;
import unnamed.BaseCommonFragmentMembersInjector;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.HelperMiniGuideDialogFragment_MembersInjector;
import unnamed.NoNetworkDialogFragment;
import unnamed.NoNetworkDialogFragment_MembersInjector;
import unnamed.TopNotificationFragmentMembersInjector;
import unnamed.SupportUiGenerator;
import unnamed.SupportSearchInjector;
import unnamed.SupportMessageAdapter;
import unnamed.SupportMessageAdapterMembersInjector;
import unnamed.ActionPresenter;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderErrorFragmentMembersInjector;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.ExpressConfigFragmentMembersInjector;
import unnamed.PreOrderReviewFragment;
import unnamed.PreOrderReviewFragmentMembersInjector;
import unnamed.BasePreOrderFragment;
import unnamed.BasePreOrderFragmentMembersInjector;
import unnamed.AccountItemConverter;
import unnamed.AccountItemConverterMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AddLineLandingFragment;
import unnamed.AddLineLandingFragmentMembersInjector;
import unnamed.AddLineDeviceFragment;
import unnamed.AddLineDeviceFragmentMembersInjector;
import unnamed.AddLineSummaryFragment;
import unnamed.AddLineSummaryFragmentMembersInjector;
import unnamed.AddLineConfirmationFragment;
import unnamed.AddLineConfirmationFragmentMembersInjector;
import unnamed.ImeiReceiver_MembersInjector;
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
import unnamed.UsageCardView;
import unnamed.UsageCardViewMembersInjector;
import unnamed.DeviceCardView;
import unnamed.DeviceInjectorFactory2;
import unnamed.PlanCardView;
import unnamed.PlanCardViewMembersInjector;
import unnamed.RewardInjectable;
import unnamed.RewardInjectorFactory;
import unnamed.UsageDetailFragment;
import unnamed.UsageDetailFragmentMembersInjector;
import unnamed.UsageSummaryFragment;
import unnamed.UsageSummaryFragmentMembersInjector;
import unnamed.UsageMultilineFragment;
import unnamed.UsageBreakdownFragment;
import unnamed.UsageBreakdownFragmentMembersInjector;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailFragmentMembersInjector;
import unnamed.RewardListFragment;
import unnamed.RewardListFragmentMembersInjector;
import unnamed.FeedHeadlineBase;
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
import unnamed.BaseStoreLocatorFragment;
import unnamed.BaseStoreLocatorFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Application component that keeps one field per binding. Provider fields are passed to injector
 * factories as references, so an injector built from a field sees whatever that field held at the
 * moment it was built; reassigning the field afterwards does not reach injectors already created.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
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
     * Same declared type as eventBusProvider. Injector factories take both as separate positional
     * arguments, so swapping the two at a call site still compiles and silently hands a class the
     * other bus provider.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * The inner initializer declares a field with this same name and type. Inside that class the
     * unqualified name resolves to the inner field, so this one is read or written there only
     * through an explicit DaggerReleaseApplicationComponents.this qualifier.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    /**
     * Also shadowed by a same-named field in the inner initializer. Its explicit this-qualified
     * assignment there writes the inner field and leaves this one as it was.
     */
    private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
    private MembersInjector<CurrentBillPage> currentBillPageMembersInjector;
    private Provider<ActionPresenter> actionPresenterProvider;
    private MembersInjector<PreOrderReviewFragment> preOrderReviewFragmentMembersInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;
    private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentMembersInjector;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
    private Provider<LocationPresenter> locationPresenterProvider;
    private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;
    private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;
    private MembersInjector<StoreSearchResultsFragment> storeSearchResultsFragmentMembersInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;
    private MembersInjector<BaseStoreLocatorFragment> baseStoreLocatorFragmentMembersInjector;
    private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;
    private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;
    private MembersInjector<BasePreOrderFragment> basePreOrderFragmentMembersInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragmentMembersInjector;
    private MembersInjector<AddLineConfirmationFragment> addLineConfirmationFragmentMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
    private Provider<ErrorReportHelper> errorReportHelperProvider;
    private MembersInjector<ErrorReportScreen> errorReportScreenMembersInjector;
    private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
    private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceMembersInjector;
    private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceMembersInjector;
    private MembersInjector<SupportMessageAdapter> supportMessageAdapterMembersInjector;
    private MembersInjector<RewardInjectable4> rewardInjectable4MembersInjector;
    private MembersInjector<RewardInjectable> rewardInjectableMembersInjector;
    private MembersInjector<AccessoryInjectable> accessoryInjectableMembersInjector;
    private MembersInjector<DeviceCardView> deviceCardViewMembersInjector;
    private MembersInjector<CrashHandler2> crashHandlerMembersInjector;
    private Provider<ActionExecutor> actionExecutorProvider;
    private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentMembersInjector;
    private MembersInjector<BaseCommonFragment> baseCommonFragmentMembersInjector;
    private MembersInjector<UsageBreakdownFragment> usageBreakdownFragmentMembersInjector;
    private MembersInjector<UsageDetailFragment> usageDetailFragmentMembersInjector;
    private MembersInjector<RewardListFragment> rewardListFragmentMembersInjector;
    private MembersInjector<UsageSummaryFragment> usageSummaryFragmentMembersInjector;
    private MembersInjector<UsageCardView> usageCardViewMembersInjector;
    private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
    private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
    private MembersInjector<PayBillView> payBillViewMembersInjector;
    private MembersInjector<PayBillPage> payBillPageMembersInjector;
    private MembersInjector<MyDataHolder> myDataHolderMembersInjector;
    private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;
    private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;
    private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;
    private Provider<PopDataHelper> popDataHelperProvider;
    private MembersInjector<PopDataSessionManager> popDataSessionManagerMembersInjector;
    private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerMembersInjector;
    private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerMembersInjector;
    private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerMembersInjector;
    private MembersInjector<StoreUtil> storeUtilMembersInjector;
    private MembersInjector<DataCategoryHolder> dataCategoryHolderMembersInjector;
    private MembersInjector<FeedHeadlineBase> feedHeadlineBaseMembersInjector;
    private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;
    private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;
    private MembersInjector<LocationTrackingService> locationTrackingServiceMembersInjector;
    private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
    private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
    private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
    private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
    private Provider<StoreMapPresenter> storeMapPresenterProvider;
    private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;
    private MembersInjector<PlanCardView> planCardViewMembersInjector;
    private MembersInjector<CurrentBillFragment3> currentBillFragmentMembersInjector;
    private MembersInjector<AddLineSummaryFragment> addLineSummaryFragmentMembersInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
    private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
    private MembersInjector<AddLineLandingFragment> addLineLandingFragmentMembersInjector;
    private MembersInjector<AddLineDeviceFragment> addLineDeviceFragmentMembersInjector;

    /**
     * Inner (non-static) class, so it can only exist alongside an enclosing component instance.
     * Every provider it reads is taken from that instance through the qualified outer reference.
     */
    final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {

        // These shadow the component's injectors of the same name.
        private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

        private MembersInjector<DataDetailView> dataDetailViewMembersInjector;

        /**
         * Builds every members injector in one pass and stores each into the matching field. Most
         * targets are the enclosing component's fields, because the unqualified names have no
         * inner counterpart. The exceptions are the two names this class shadows. Each call
         * replaces the stored injectors with new instances built from whatever the provider fields
         * hold at that moment. Order among the statements matters only where one injector is built
         * from another field, as with the accessory injector below.
         */
        private void initializeMembersInjectors() {

            // The leading noOp argument supplies a supertype injector that injects nothing, so
            // only the members this factory covers are set. The remaining arguments are
            // positional. The secondary bus comes first here, while many later calls take the
            // primary bus first.
            serverResponseProcessorServiceMembersInjector = ServerResponseProcessorServiceMembersInjector.create(
                MembersInjectors.<ServerResponseProcessorService>noOp(),
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                DaggerReleaseApplicationComponents.this.logHandlerProvider);
            fetchMarketingCloudIdServiceMembersInjector = FetchMarketingCloudIdServiceInjector.create(
                MembersInjectors.<FetchMarketingCloudIdService>noOp(),
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            supportMessageAdapterMembersInjector = SupportMessageAdapterMembersInjector.create(
                MembersInjectors.<SupportMessageAdapter>noOp(),
                DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Unlike the neighbouring factories, this one receives an existing injector instead of
            // noOp as its first argument. The unqualified name is the inner shadowing field, not
            // the component's. Whatever that field holds when this line runs is what gets passed
            // in, and nothing earlier in this method assigns it.
            rewardInjectable4MembersInjector = RewardInjectorFactory4.create(
                accessoryInjectorXMembersInjector,
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Same action handler provider as the RewardInjectable4 injector above, but with a
            // noOp supertype injector instead of the accessory one.
            rewardInjectableMembersInjector = RewardInjectorFactory.create(
                MembersInjectors.<RewardInjectable>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            accessoryInjectableMembersInjector = AccessoryInjectorFactory.create(
                MembersInjectors.<AccessoryInjectable>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Several card, fragment and reward injectors share actionHandlerProvider. They all
            // read that one component field, so changing its binding affects every one of them at
            // once.
            deviceCardViewMembersInjector = DeviceInjectorFactory2.create(
                MembersInjectors.<DeviceCardView>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // This factory takes no supertype injector at all; its two provider arguments are the
            // whole parameter list.
            crashHandlerMembersInjector = CrashHandlerMembersInjector.create(
                DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
                DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // Six providers in a fixed positional order, including both bus providers: the primary
            // bus third, the secondary fifth. The permission modal injector below uses exactly the
            // same sequence after its first provider, so a change to one list usually needs the
            // same change to the other.
            noNetworkDialogFragmentMembersInjector = NoNetworkDialogFragment_MembersInjector.create(
                MembersInjectors.<NoNetworkDialogFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                DaggerReleaseApplicationComponents.this.logHandlerProvider,
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.disposableProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Only basePresenterProvider is wired here. Subclasses that need more get their own
            // injectors further down.
            baseCommonFragmentMembersInjector = BaseCommonFragmentMembersInjector.create(
                MembersInjectors.<BaseCommonFragment>noOp(),
                DaggerReleaseApplicationComponents.this.basePresenterProvider);
            usageBreakdownFragmentMembersInjector = UsageBreakdownFragmentMembersInjector.create(
                MembersInjectors.<UsageBreakdownFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageDetailFragmentMembersInjector = UsageDetailFragmentMembersInjector.create(
                MembersInjectors.<UsageDetailFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardListFragmentMembersInjector = RewardListFragmentMembersInjector.create(
                MembersInjectors.<RewardListFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageSummaryFragmentMembersInjector = UsageSummaryFragmentMembersInjector.create(
                MembersInjectors.<UsageSummaryFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            usageCardViewMembersInjector = UsageCardViewMembersInjector.create(
                MembersInjectors.<UsageCardView>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardDetailFragmentMembersInjector = RewardDetailFragmentMembersInjector.create(
                MembersInjectors.<RewardDetailFragment>noOp(),
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            notificationOverlayMembersInjector = NotificationOverlay_MembersInjector.create(
                MembersInjectors.<NotificationOverlay>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Builds no injector of its own. It forwards to the inner shadowing accessory field as
            // it stands when this line runs, so this fragment receives exactly that injector and
            // nothing else.
            usageMultilineFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
            payBillViewMembersInjector = PayBillViewMembersInjector.create(
                MembersInjectors.<PayBillView>noOp(),
                DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            payBillPageMembersInjector = PayBillPageMembersInjector.create(
                MembersInjectors.<PayBillPage>noOp(),
                DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // Reads raw SharedPreferences rather than the AppPreferences wrapper used by most
            // other injectors here. The two providers are separate fields and are not
            // interchangeable.
            myDataHolderMembersInjector = MyDataMembersInjector.create(
                MembersInjectors.<MyDataHolder>noOp(),
                DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // The explicit this qualifier selects the inner field, so the component's field of the
            // same name is not assigned here. Dropping the qualifier would not change which field
            // is written, since the inner one shadows the outer one anyway. Adding the outer
            // qualifier would.
            this.dataDetailViewMembersInjector = AnalyticsReporterMembersInjector.create(
                MembersInjectors.<DataDetailView>noOp(),
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Takes both basePresenterProvider and currentBillPresenterProvider, in that order.
            // The bill fragment injector further down takes the bill presenter second, after
            // appPreferencesProvider.
            currentBillPageMembersInjector = CurrentBillPageMembersInjector.create(
                MembersInjectors.<CurrentBillPage>noOp(),
                DaggerReleaseApplicationComponents.this.basePresenterProvider,
                DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            preOrderReviewFragmentMembersInjector = PreOrderReviewFragmentMembersInjector.create(
                MembersInjectors.<PreOrderReviewFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderErrorFragmentMembersInjector = PreOrderErrorFragmentMembersInjector.create(
                MembersInjectors.<PreOrderErrorFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderExpressConfigFragmentMembersInjector = ExpressConfigFragmentMembersInjector.create(
                MembersInjectors.<PreOrderExpressConfigFragment>noOp(),
                DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(
                MembersInjectors.<StoreSearchSuggestionsFragment>noOp(),
                DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Longest provider list in this group, at seven arguments.
            // storeSearchSuggestionsPresenterProvider leads here, while the store detail injector
            // below puts locationPresenterProvider first. Each list must follow its own factory's
            // parameter order, not the other lists.
            locateStoreFragmentMembersInjector = LocateStoreFragmentMembersInjector.create(
                MembersInjectors.<LocateStoreFragment>noOp(),
                DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                DaggerReleaseApplicationComponents.this.basePresenterProvider,
                DaggerReleaseApplicationComponents.this.locationPresenterProvider,
                DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            storeDetailFragmentMembersInjector = StoreDetailFragment_MembersInjector.create(
                MembersInjectors.<StoreDetailFragment>noOp(),
                DaggerReleaseApplicationComponents.this.locationPresenterProvider,
                DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeSearchResultsFragmentMembersInjector = StoreSearchResultsFragmentMembersInjector.create(
                MembersInjectors.<StoreSearchResultsFragment>noOp(),
                DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            filterFragmentFactoryMembersInjector = FilterFragmentFactoryMembersInjector.create(
                MembersInjectors.<FilterFragmentFactory>noOp(),
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // Mirrors the no-network dialog injector's provider order, but starts with
            // basePresenterProvider where that one starts with actionExecutorProvider.
            permissionModalTemplateFragmentMembersInjector = PermissionModalTemplateFragment_MembersInjector.create(
                MembersInjectors.<PermissionModalTemplateFragment>noOp(),
                DaggerReleaseApplicationComponents.this.basePresenterProvider,
                DaggerReleaseApplicationComponents.this.logHandlerProvider,
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.disposableProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            baseStoreFragmentMembersInjector = StoreFragmentMembersInjector.create(
                MembersInjectors.<BaseStoreFragment>noOp(),
                DaggerReleaseApplicationComponents.this.basePresenterProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            baseStoreLocatorFragmentMembersInjector = BaseStoreLocatorFragmentMembersInjector.create(
                MembersInjectors.<BaseStoreLocatorFragment>noOp(),
                DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // createInjector takes only the presenter provider and no supertype injector. Adding a
            // noOp argument here would not match this factory's parameters.
            supportUiGeneratorMembersInjector = SupportSearchInjector.createInjector(
                DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Pulls in four different presenters plus the network requestor. Any of these provider
            // fields still unassigned when this runs is passed along in that state.
            retailMessageInfoFragmentMembersInjector = RetailMessageInfoFragmentInjector.create(
                MembersInjectors.<RetailMessageInfoFragment>noOp(),
                DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                DaggerReleaseApplicationComponents.this.homePresenterProvider,
                DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            basePreOrderFragmentMembersInjector = BasePreOrderFragmentMembersInjector.create(
                MembersInjectors.<BasePreOrderFragment>noOp(),
                DaggerReleaseApplicationComponents.this.basePresenterProvider);
            scanAccessoryFragmentMembersInjector = ScanAccessoryFragmentMembersInjector.create(
                MembersInjectors.<ScanAccessoryFragment>noOp(),
                DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            progressDialogFragmentMembersInjector = ProgressDialogFragmentMembersInjector.create(
                MembersInjectors.<ProgressDialogFragment3>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            addLineConfirmationFragmentMembersInjector = AddLineConfirmationFragmentMembersInjector.create(
                MembersInjectors.<AddLineConfirmationFragment>noOp(),
                DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            helperMiniGuideDialogFragmentMembersInjector = HelperMiniGuideDialogFragment_MembersInjector.create(
                MembersInjectors.<HelperMiniGuideDialogFragment>noOp(),
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            errorReportScreenMembersInjector = ErrorReportScreenMembersInjector.create(
                MembersInjectors.<ErrorReportScreen>noOp(),
                DaggerReleaseApplicationComponents.this.errorReportHelperProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
            // Both buses are passed, secondary first, then the primary. This is the reverse of the
            // no-network dialog injector.
            topNotificationFragmentMembersInjector = TopNotificationFragmentMembersInjector.create(
                MembersInjectors.<TopNotificationFragment>noOp(),
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider,
                DaggerReleaseApplicationComponents.this.homePresenterProvider,
                DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
            // No supertype injector argument. Its three providers put popDataHelperProvider
            // between the two buses.
            popDataSessionManagerMembersInjector = PopDataSessionManagerMembersInjector.createInjector(
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.popDataHelperProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Nine positional providers with no supertype injector. The primary bus comes first
            // and the secondary eighth, so inserting or removing one shifts everything after it.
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
            // The legacy and Lollipop beacon scanners take the same two providers in the same
            // order. They share their wiring but keep separate injector fields.
            legacyBeaconScannerMembersInjector = LegacyBeaconScannerMembersInjector.create(
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            lollipopBeaconScannerMembersInjector = LollipopBeaconScannerMembersInjector.create(
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            storeUtilMembersInjector = StoreUtil_MembersInjector.create(
                DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            dataCategoryHolderMembersInjector = DataCategoryMembersInjector.create(
                MembersInjectors.<DataCategoryHolder>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Four providers and no supertype injector. This order (primary bus, secondary bus,
            // preferences, analytics) differs from the help guide injector's order (analytics,
            // primary bus, secondary bus).
            feedHeadlineBaseMembersInjector = FeedCardMembersInjector2.createInjector(
                DaggerReleaseApplicationComponents.this.eventBusProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedCarouselAdapterMembersInjector = FeedCarouselAdapterMembersInjector.create(
                MembersInjectors.<FeedCarouselAdapter>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            timePickerFragmentMembersInjector = TimePickerFragment_MembersInjector.create(
                MembersInjectors.<TimePickerFragment>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            locationTrackingServiceMembersInjector = LocationTrackingServiceMembersInjector.create(
                MembersInjectors.<LocationTrackingService>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            // The primary bus comes last here, after cacheRepositoryProvider. This is unlike most
            // injectors above, which list it first or near the front.
            mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(
                MembersInjectors.<MFReportExiting>noOp(),
                DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(
                MembersInjectors.<SMARTTestScreen>noOp(),
                DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // The wear presenter itself reads appPreferencesRepositoryProvider, a field distinct
            // from appPreferencesProvider. Switching between them changes which preferences type
            // it receives.
            launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(
                MembersInjectors.<LaunchAppWearPresenter>noOp(),
                DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
            // Uses launchAppWearPresenterProvider, a separate field from the injector built just
            // above. Rebuilding that injector does not change what this provider field returns.
            mfInStoreMobileListenerServiceMembersInjector = MFInStoreMobileListenerService_MembersInjector.create(
                MembersInjectors.<MFInStoreMobileListenerService>noOp(),
                DaggerReleaseApplicationComponents.this.launchAppWearPresenterProvider,
                DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                DaggerReleaseApplicationComponents.this.dateProviderProvider,
                DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            storeMapFragmentMembersInjector = StoreMapFragmentMembersInjector.create(
                MembersInjectors.<StoreMapFragment>noOp(),
                DaggerReleaseApplicationComponents.this.storeMapPresenterProvider,
                DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            planCardViewMembersInjector = PlanCardViewMembersInjector.create(
                MembersInjectors.<PlanCardView>noOp(),
                DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // appPreferencesProvider comes first and the secondary bus last. The current bill page
            // injector above instead pairs the bill presenter with basePresenterProvider.
            currentBillFragmentMembersInjector = BillFragmentMembersInjector.create(
                MembersInjectors.<CurrentBillFragment3>noOp(),
                DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
                DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            addLineSummaryFragmentMembersInjector = AddLineSummaryFragmentMembersInjector.create(
                MembersInjectors.<AddLineSummaryFragment>noOp(),
                DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // createInjector with only appPreferencesProvider and no supertype injector. The
            // account item converter below uses the same shape.
            billResponseConverterMembersInjector = BillResponseConverterMembersInjector.createInjector(
                DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            feedAdapterMembersInjector = FeedAdapterMembersInjector.create(
                MembersInjectors.<FeedAdapter>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
            addLineLandingFragmentMembersInjector = AddLineLandingFragmentMembersInjector.create(
                MembersInjectors.<AddLineLandingFragment>noOp(),
                DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // The only add-line injector that also takes networkRequestorProvider. The landing,
            // summary and confirmation injectors take the add-line presenter alone.
            addLineDeviceFragmentMembersInjector = AddLineDeviceFragmentMembersInjector.create(
                MembersInjectors.<AddLineDeviceFragment>noOp(),
                DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountItemConverterMembersInjector = AccountItemConverterMembersInjector.createInjector(
                DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Placed last, but it reads only eventBusProvider and no other injector field, so its
            // position in this method has no effect on what it captures.
            imeiReceiverMembersInjector = ImeiReceiver_MembersInjector.create(
                MembersInjectors.<ImeiReceiver>noOp(),
                DaggerReleaseApplicationComponents.this.eventBusProvider);
        }

    }

}
