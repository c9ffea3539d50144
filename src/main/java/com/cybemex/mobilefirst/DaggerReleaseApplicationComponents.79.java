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
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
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
import unnamed.PayBillView;
import unnamed.PayBillViewMembersInjector;
import unnamed.PayBillEntryView;
import unnamed.PayBillEntryViewMembersInjector;
import unnamed.HomeInjectable;
import unnamed.HomeInjectorFactory;
import unnamed.AlertInjectable;
import unnamed.AlertInjectorFactory;
import unnamed.FetchMarketingCloudIdServiceInjector;
import unnamed.ModuleSubcomponent2;
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.MessageHelper;
import unnamed.AtomicActionPresenter2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorReportFragment;
import unnamed.ErrorReportFragmentMembersInjector;
import unnamed.BaseDialogFragment;
import unnamed.BaseDialogFragmentMembersInjector;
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
import unnamed.PreOrderDetailFragment;
import unnamed.PreOrderDetailFragmentMembersInjector;
import unnamed.PreOrderBaseFragment;
import unnamed.PreOrderBaseFragmentMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.AddLineSelectionFragment;
import unnamed.AddLineSelectionFragmentMembersInjector;
import unnamed.ReservationRepository;
import unnamed.DataSessionStore;
import unnamed.ActionHandler3;
import unnamed.LocationTrackingServiceMembersInjector;
import unnamed.PopDataSessionManagerMembersInjector;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedCarouselAdapterMembersInjector;
import unnamed.MyDataHolder;
import unnamed.MyDataMembersInjector;
import unnamed.DataCategoryHolder;
import unnamed.DataCategoryMembersInjector;
import unnamed.DataDetailView;
import unnamed.AnalyticsReporterMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.RewardCardView;
import unnamed.RewardCardViewMembersInjector;
import unnamed.RewardListView;
import unnamed.RewardListViewMembersInjector;
import unnamed.RewardItemView;
import unnamed.RewardItemViewMembersInjector;
import unnamed.RewardInjectable;
import unnamed.RewardInjectorFactory;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectorFactory2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectorFactory3;
import unnamed.RewardOfferView;
import unnamed.RewardOfferViewMembersInjector;
import unnamed.RewardHistoryView;
import unnamed.RewardHistoryViewMembersInjector;
import unnamed.UsageMultilineFragment;
import unnamed.RewardSummaryView;
import unnamed.RewardSummaryViewMembersInjector;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.RewardSettingsView;
import unnamed.RewardSettingsViewMembersInjector;
import unnamed.RewardStatusView;
import unnamed.RewardStatusViewMembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedCardMembersInjector2;
import unnamed.StoreLocator;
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
import unnamed.StoreLocatorFragment;
import unnamed.StoreLocatorFragmentMembersInjector;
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
 * Holds one Provider field per dependency and one MembersInjector field per injectable type. Each
 * injector keeps a Provider rather than a value, so which instance a target receives depends on
 * that provider, not on the injector.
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
	 * Second Provider<EventBus2>, kept apart from eventBusProvider. Its type alone does not
	 * separate the two when passed to an injector, so only the argument position does.
	 */
	private Provider<EventBus2> secondaryEventBusProvider;
	private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
	private Provider<CrashLogPresenter> crashLogPresenterProvider;
	private Provider<SSOTokenHelper> ssoTokenHelperProvider;
	private Provider<PreferencesRepository> preferencesRepositoryProvider;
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
	private MembersInjector<AccessoryInjectorX> accessoryMembersInjector;
	private Provider<PayBillPresenter> payBillPresenterProvider;
	private Provider<ReservationRepository> reservationRepositoryProvider;
	private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
	private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
	private MembersInjector<CurrentBillPage> currentBillPageMembersInjector;
	private Provider<ActionPresenter> actionPresenterProvider;
	private MembersInjector<PreOrderDetailFragment> preOrderDetailFragmentMembersInjector;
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
	private MembersInjector<StoreInfoFragment> storeInfoFragmentMembersInjector;
	private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;
	private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;
	private MembersInjector<PreOrderBaseFragment> preOrderBaseFragmentMembersInjector;
	private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
	private MembersInjector<ProgressDialogFragment3> progressDialogFragmentMembersInjector;
	private MembersInjector<AddLineSelectionFragment> addLineSelectionFragmentMembersInjector;
	private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
	private Provider<MessageHelper> messageHelperProvider;
	private MembersInjector<ErrorReportFragment> errorReportFragmentMembersInjector;
	private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
	private MembersInjector<RewardInjectable2> rewardInjectable2MembersInjector;
	private MembersInjector<RewardInjectable3> rewardInjectable3MembersInjector;
	private MembersInjector<HomeInjectable> homeInjectableMembersInjector;
	private MembersInjector<AlertInjectable> alertInjectableMembersInjector;
	private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceMembersInjector;
	private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceMembersInjector;
	private MembersInjector<SupportMessageAdapter> supportMessageAdapterMembersInjector;
	private MembersInjector<RewardInjectable4> rewardInjectable4MembersInjector;
	private MembersInjector<RewardInjectable> rewardInjectableMembersInjector;
	private MembersInjector<AccessoryInjectable> accessoryInjectableMembersInjector;
	private MembersInjector<RewardListView> rewardListViewMembersInjector;
	private MembersInjector<CrashHandler2> crashHandlerMembersInjector;
	private Provider<ActionExecutor> actionExecutorProvider;
	private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentMembersInjector;
	private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;
	private MembersInjector<RewardSummaryView> rewardSummaryViewMembersInjector;
	private MembersInjector<RewardOfferView> rewardOfferViewMembersInjector;
	private MembersInjector<RewardStatusView> rewardStatusViewMembersInjector;
	private MembersInjector<RewardHistoryView> rewardHistoryViewMembersInjector;
	private MembersInjector<RewardCardView> rewardCardViewMembersInjector;
	private MembersInjector<RewardSettingsView> rewardSettingsViewMembersInjector;
	private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
	private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
	private MembersInjector<PayBillEntryView> payBillEntryViewMembersInjector;
	private MembersInjector<PayBillView> payBillViewMembersInjector;
	private MembersInjector<MyDataHolder> myDataHolderMembersInjector;
	private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;
	private Provider<DataSessionStore> dataSessionStoreProvider;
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
	 * Both a provider and a members injector exist for LaunchAppWearPresenter. The listener
	 * service is wired from the provider, so the two must stay consistent.
	 */
	private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;
	private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
	private Provider<StoreLocator> storeLocatorProvider;
	private MembersInjector<StoreLocatorFragment> storeLocatorFragmentMembersInjector;
	private MembersInjector<RewardItemView> rewardItemViewMembersInjector;
	private MembersInjector<CurrentBillFragment3> currentBillFragmentMembersInjector;
	private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;
	private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;

	/**
	 * A non-static inner class, so the assignments below write straight into the outer component's
	 * fields. It declares no constructor and no other method, so nothing here runs the initializer
	 * on its own.
	 */
	final class MembersInjectorInitializer implements ModuleSubcomponent2 {
		// Shadows the outer field of the same name; the uses below read this one.
		private MembersInjector<AccessoryInjectorX> accessoryMembersInjector;

		/**
		 * Each create call receives the provider objects that the outer fields hold at that
		 * moment. A provider field assigned after this method runs is never seen by injectors
		 * already built: they keep the earlier reference, which may be null. Calling the method
		 * again rebuilds every injector from the fields' current values and replaces the previous
		 * ones.
		 */
		private void initializeMembersInjectors() {
			// In the calls that pass MembersInjectors.noOp() first, that argument is the supertype
			// injector. Passing noOp means only the members listed by that target's own injector
			// are filled in.
			rewardInjectable2MembersInjector = RewardInjectorFactory2.create(MembersInjectors.noOp(), reservationRepositoryProvider);
			rewardInjectable3MembersInjector = RewardInjectorFactory3.create(MembersInjectors.noOp(), reservationRepositoryProvider);
			homeInjectableMembersInjector = HomeInjectorFactory.create(MembersInjectors.noOp(), preferencesRepositoryProvider,
					homePresenterProvider, secondaryEventBusProvider);
			alertInjectableMembersInjector = AlertInjectorFactory.create(MembersInjectors.noOp(), basePresenterProvider);
			serverResponseProcessorServiceMembersInjector = ServerResponseProcessorServiceMembersInjector.create(MembersInjectors.noOp(),
					secondaryEventBusProvider, cacheRepositoryProvider, logHandlerProvider);
			fetchMarketingCloudIdServiceMembersInjector = FetchMarketingCloudIdServiceInjector.create(MembersInjectors.noOp(), analyticsReporterProvider);
			supportMessageAdapterMembersInjector = SupportMessageAdapterMembersInjector.create(MembersInjectors.noOp(), supportSearchPresenterProvider);
			// Unlike its neighbours, this chains to accessoryMembersInjector rather than to
			// MembersInjectors.noOp(). It is the only reward injector whose first argument does
			// something.
			rewardInjectable4MembersInjector = RewardInjectorFactory4.create(accessoryMembersInjector, actionHandlerProvider);
			rewardInjectableMembersInjector = RewardInjectorFactory.create(MembersInjectors.noOp(), actionHandlerProvider);
			accessoryInjectableMembersInjector = AccessoryInjectorFactory.create(MembersInjectors.noOp(), eventBusProvider);
			rewardListViewMembersInjector = RewardListViewMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
			// This call and several below take no supertype argument, only providers. Changing one
			// to chain to a parent means a different create signature, not just an extra argument.
			crashHandlerMembersInjector = CrashHandlerMembersInjector.create(crashLogPresenterProvider, logHandlerProvider);
			// Providers are matched to the target by position only. eventBusProvider and
			// secondaryEventBusProvider have the same type, Provider<EventBus2>, so swapping them
			// still compiles but hands each bus to the other field. The same holds for every call
			// below that takes both.
			noNetworkDialogFragmentMembersInjector = NoNetworkDialogFragment_MembersInjector.create(MembersInjectors.noOp(), actionExecutorProvider,
					logHandlerProvider, eventBusProvider,
					disposableProvider, secondaryEventBusProvider,
					analyticsReporterProvider);
			baseDialogFragmentMembersInjector = BaseDialogFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
			rewardSummaryViewMembersInjector = RewardSummaryViewMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
			rewardOfferViewMembersInjector = RewardOfferViewMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
			rewardStatusViewMembersInjector = RewardStatusViewMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
			rewardHistoryViewMembersInjector = RewardHistoryViewMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
			rewardCardViewMembersInjector = RewardCardViewMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
			rewardSettingsViewMembersInjector = RewardSettingsViewMembersInjector.create(MembersInjectors.noOp(), secondaryEventBusProvider,
					actionHandlerProvider, appPreferencesProvider);
			notificationOverlayMembersInjector = NotificationOverlay_MembersInjector.create(MembersInjectors.noOp(),
					eventBusProvider);
			// MembersInjectors.delegatingTo reuses the given injector for the narrower type.
			// Injecting a UsageMultilineFragment therefore runs accessoryMembersInjector and sets
			// nothing else of its own.
			usageMultilineFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryMembersInjector);
			payBillEntryViewMembersInjector = PayBillEntryViewMembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider);
			payBillViewMembersInjector = PayBillViewMembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider);
			myDataHolderMembersInjector = MyDataMembersInjector.create(MembersInjectors.noOp(), sharedPreferencesProvider,
					eventBusProvider, analyticsReporterProvider);
			// DataDetailView is wired through AnalyticsReporterMembersInjector, so it receives the
			// analytics reporter and nothing more.
			dataDetailViewMembersInjector = AnalyticsReporterMembersInjector.create(MembersInjectors.noOp(), analyticsReporterProvider);
			currentBillPageMembersInjector = CurrentBillPageMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider,
					currentBillPresenterProvider);
			preOrderDetailFragmentMembersInjector = PreOrderDetailFragmentMembersInjector.create(MembersInjectors.noOp(), actionPresenterProvider);
			preOrderErrorFragmentMembersInjector = PreOrderErrorFragmentMembersInjector.create(MembersInjectors.noOp(), actionPresenterProvider);
			preOrderExpressConfigFragmentMembersInjector = ExpressConfigFragmentMembersInjector.create(MembersInjectors.noOp(), actionPresenterProvider);
			storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(), storeSearchSuggestionsPresenterProvider,
					analyticsReporterProvider, appPreferencesProvider);
			// The longest store wiring: seven providers including both event buses. Cache comes
			// last, after the secondary bus.
			locateStoreFragmentMembersInjector = LocateStoreFragmentMembersInjector.create(MembersInjectors.noOp(), storeSearchSuggestionsPresenterProvider,
					basePresenterProvider,
					locationPresenterProvider, retailLandingPresenterProvider,
					analyticsReporterProvider, secondaryEventBusProvider,
					cacheRepositoryProvider);
			storeDetailFragmentMembersInjector = StoreDetailFragment_MembersInjector.create(MembersInjectors.noOp(), locationPresenterProvider,
					storeSearchSuggestionsPresenterProvider, analyticsReporterProvider);
			storeSearchResultsFragmentMembersInjector = StoreSearchResultsFragmentMembersInjector.create(MembersInjectors.noOp(), storeSearchSuggestionsPresenterProvider,
					analyticsReporterProvider);
			filterFragmentFactoryMembersInjector = FilterFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), analyticsReporterProvider,
					retailLandingPresenterProvider);
			// Same argument shape as NoNetworkDialogFragment above, except the second slot is the
			// base presenter instead of the action executor.
			permissionModalTemplateFragmentMembersInjector = PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.noOp(),
					basePresenterProvider,
					logHandlerProvider, eventBusProvider,
					disposableProvider, secondaryEventBusProvider,
					analyticsReporterProvider);
			baseStoreFragmentMembersInjector = StoreFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider,
					analyticsReporterProvider);
			storeInfoFragmentMembersInjector = StoreInfoFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
			// SupportUiGenerator gets only the support search presenter, with no supertype
			// injector.
			supportUiGeneratorMembersInjector = SupportSearchInjector.create(supportSearchPresenterProvider);
			retailMessageInfoFragmentMembersInjector = RetailMessageInfoFragmentInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider,
					scanAccessoryPresenterProvider, homePresenterProvider,
					deviceLandingPresenterProvider, networkRequestorProvider,
					analyticsReporterProvider, secondaryEventBusProvider);
			preOrderBaseFragmentMembersInjector = PreOrderBaseFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
			scanAccessoryFragmentMembersInjector = ScanAccessoryFragmentMembersInjector.create(MembersInjectors.noOp(), scanAccessoryPresenterProvider,
					analyticsReporterProvider);
			progressDialogFragmentMembersInjector = ProgressDialogFragmentMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
			addLineSelectionFragmentMembersInjector = AddLineSelectionFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
			helperMiniGuideDialogFragmentMembersInjector = HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsReporterProvider,
					eventBusProvider, secondaryEventBusProvider);
			errorReportFragmentMembersInjector = ErrorReportFragmentMembersInjector.create(MembersInjectors.noOp(), messageHelperProvider,
					appPreferencesProvider, errorReporterPresenterProvider);
			// Here the secondary bus comes before eventBusProvider, the reverse of the
			// neighbouring calls. Keep this order unless the injector's parameter order changes
			// with it.
			topNotificationFragmentMembersInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(), secondaryEventBusProvider,
					eventBusProvider, atomicActionPresenterProvider,
					homePresenterProvider, popDataSessionManagerProvider);
			// PopDataSessionManager is both handed out by popDataSessionManagerProvider, which
			// TopNotificationFragment takes just above, and given its own members injector here.
			// Its bus arguments again come in the order eventBus, then secondary.
			popDataSessionManagerMembersInjector = PopDataSessionManagerMembersInjector.create(eventBusProvider, dataSessionStoreProvider,
					secondaryEventBusProvider);
			// Nine providers, two of them EventBus2 and split apart: eventBusProvider first,
			// secondaryEventBusProvider eighth. Count positions when adding one.
			inStoreBarSessionManagerMembersInjector = InStoreBarSessionManager_MembersInjector.create(eventBusProvider,
					retailLandingPresenterProvider, analyticsReporterProvider,
					networkRequestorProvider, cacheRepositoryProvider,
					appPreferencesProvider, deviceInfoProvider,
					secondaryEventBusProvider, logHandlerProvider);
			// The legacy and Lollipop beacon scanners take the same two providers in the same
			// order. Change both together so either scanner ends up with the same bus and
			// preferences.
			legacyBeaconScannerMembersInjector = LegacyBeaconScannerMembersInjector.create(eventBusProvider, appPreferencesProvider);
			lollipopBeaconScannerMembersInjector = LollipopBeaconScannerMembersInjector.create(eventBusProvider, appPreferencesProvider);
			storeUtilMembersInjector = StoreUtil_MembersInjector.create(appPreferencesProvider,
					eventBusProvider);
			dataCategoryHolderMembersInjector = DataCategoryMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
			baseFeedCardMembersInjector = FeedCardMembersInjector2.create(eventBusProvider, secondaryEventBusProvider,
					appPreferencesProvider, analyticsReporterProvider);
			feedCarouselAdapterMembersInjector = FeedCarouselAdapterMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
			timePickerFragmentMembersInjector = TimePickerFragment_MembersInjector.create(MembersInjectors.noOp(),
					eventBusProvider);
			locationTrackingServiceMembersInjector = LocationTrackingServiceMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
			mfReportExitingMembersInjector = MFReportExiting_MembersInjector.create(MembersInjectors.noOp(),
					networkRequestorProvider, deviceInfoProvider,
					appPreferencesProvider, secondaryEventBusProvider,
					cacheRepositoryProvider, eventBusProvider);
			smartTestScreenMembersInjector = SMARTTestScreen_MembersInjector.create(MembersInjectors.noOp(),
					networkRequestorProvider);
			// This takes AppPreferencesRepository, a different type from the AppPreferences that
			// most injectors here receive. A mix-up between them fails to compile rather than
			// miswiring.
			launchAppWearPresenterMembersInjector = LaunchAppWearPresenter_MembersInjector.create(MembersInjectors.noOp(),
					appPreferencesRepositoryProvider);
			// This reads launchAppWearPresenterProvider, not the members injector built just
			// above. The presenter reaches the service only if that provider field is set before
			// this runs.
			mfInStoreMobileListenerServiceMembersInjector = MFInStoreMobileListenerService_MembersInjector.create(MembersInjectors.noOp(),
					launchAppWearPresenterProvider, retailLandingPresenterProvider,
					appPreferencesProvider, dateProviderProvider,
					ssoTokenHelperProvider);
			storeLocatorFragmentMembersInjector = StoreLocatorFragmentMembersInjector.create(MembersInjectors.noOp(), storeLocatorProvider,
					analyticsReporterProvider);
			rewardItemViewMembersInjector = RewardItemViewMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
			currentBillFragmentMembersInjector = BillFragmentMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider,
					currentBillPresenterProvider, secondaryEventBusProvider);
			activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
			// Takes only the preferences provider and no supertype injector. BillResponseConverter
			// therefore gets nothing from any parent injector.
			billResponseConverterMembersInjector = BillResponseConverterMembersInjector.create(appPreferencesProvider);
		}
	}
}
