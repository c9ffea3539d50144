package com.cybemex.mobilefirst;

import android.app.Application;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.android.volley.Network;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.atomic.presenters.AlertsListPresenter;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.calldeflection.presenters.CallDeflectionPresenter;
import com.cybemex.mobilefirst.calldeflection.presenters.CallDeflectionPresenter_Factory;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService_MembersInjector;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter_Factory;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment_MembersInjector;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;
import unnamed.AlertsListFragment;
import unnamed.AlertsListMoleculeFactory;
import unnamed.AlertsListPresenterFactory;
import unnamed.ApplicationComponent;
import unnamed.ApplicationModule1;
import unnamed.ApplicationModule2;
import unnamed.ApplicationModule3;
import unnamed.ApplicationModule4;
import unnamed.ApplicationModule5;
import unnamed.ApplicationModule6;
import unnamed.ApplicationModule7;
import unnamed.AtomicActionParamsPresenter;
import unnamed.AtomicActionParamsPresenterFactory;
import unnamed.AtomicActionPresenter;
import unnamed.AtomicActionPresenterFactory;
import unnamed.AtomicBillInjectorFactory;
import unnamed.BiometricToggleFragment;
import unnamed.MetricsInjectorFactory;
import unnamed.MoleculeBatchListFactory;
import unnamed.MoleculeSearchFactory;
import unnamed.StackFeedFragment;
import unnamed.TabTemplateFragment;
import unnamed.LogHandlerMembersInjector;
import unnamed.AdobeListenerFactory;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.CurrentBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.WhatsChangedFragmentInjector;
import unnamed.MarketingFragment;
import unnamed.BasePresenterMembersInjector;
import unnamed.DeviceStatusClientParameter;
import unnamed.ClientParameterInjector;
import unnamed.SiteCatalystConverter;
import unnamed.SiteCatalystConverterInjector;
import unnamed.RetailDeviceDetailBinder;
import unnamed.RetailDeviceBinder;
import unnamed.AccountInjector;
import unnamed.AccountLandingInjectorFactory;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingConfirmationCommandInjector;
import unnamed.PickerCommand;
import unnamed.PresenterCommandInjector;
import unnamed.ReviewPromptCommand;
import unnamed.PreferenceAwareCommandInjector;
import unnamed.OpenSettingsCommand;
import unnamed.OpenSettingsCommandInjector;
import unnamed.ZenKeyRegistrationCommand;
import unnamed.SetupActivityCommandInjector;
import unnamed.BackStackChangeCommand;
import unnamed.BackStackChangeCommandInjector;
import unnamed.CacheEntryRepository;
import unnamed.PlatformFactoryProviderFactory;
import unnamed.NetworkRequestor;
import unnamed.NetworkConfig;
import unnamed.NotificationInjectorFactory;
import unnamed.AuthenticateTask;
import unnamed.JobIntentInjectorFactory;
import unnamed.SSOTokenHelper;
import unnamed.LogHandlerInjector;
import unnamed.FingerprintListenerFactory;
import unnamed.AppPreferences;
import unnamed.WebPunchOutFragmentMembersInjector;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.ListScreenInjectorFactory;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.VerizonUpEnrollmentConfirmationFragment_MembersInjector;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.StoreLocatorInjectorFactory;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.RetailListInjectorFactory;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.RetailDetailInjectorFactory;
import unnamed.ChatManager;
import unnamed.WebViewInjectorFactory;
import unnamed.ChatSessionManager;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.OfferInjectorFactory;
import unnamed.InternetManager;
import unnamed.FidoBiometricHandler;
import unnamed.ServiceInjectorFactory;
import unnamed.PermissionListAdapter;
import unnamed.PriceDetailsAdapterInjector;
import unnamed.AccountLandingFragment;
import unnamed.BasicInfoFragment;
import unnamed.CallForwardEventFactory;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.PasswordChangeFragment;
import unnamed.DeviceManageFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.EditShareNameFragment;
import unnamed.BillingMembers;
import unnamed.LoginFragment;
import unnamed.ManageAddressFragment;
import unnamed.DeviceSettingsFragment;
import unnamed.MultiUserFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.FingerprintFragmentInjector;
import unnamed.FingerprintFragmentInjector_MembersInjector;
import unnamed.SurveyInjector;
import unnamed.SurveyInjectorFactory;
import unnamed.PermissionsListFragment;
import unnamed.FeedbackInjectorFactory;
import unnamed.SecureSigninFragment;
import unnamed.FidoSecurityFragment;
import unnamed.BaseFragment;
import unnamed.SecureSetupFragment;
import unnamed.FidoFragment;
import unnamed.ShareNameIdEventTag;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.HomeFragmentMembersInjector;
import unnamed.ByodAccountInformationFragment;
import unnamed.HuntInjectorFactory;
import unnamed.ByodContactInformationFragment;
import unnamed.GiftInjectorFactory;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.OrderListBinder;
import unnamed.DevicePayOffFragment;
import unnamed.CartInjectorFactory;
import unnamed.DevicePayOffInfoFragment;
import unnamed.CheckoutInjectorFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryOutsideUsFragment;
import unnamed.PlanTitleFragment;
import unnamed.OccasionalPlanFragment;
import unnamed.SwappedDevicesFragment;
import unnamed.ReservationInjectorFactory;
import unnamed.AccountLockedFragment;
import unnamed.ContactInjector;
import unnamed.ConfirmNumberFragment;
import unnamed.ManageNumberShareFragment;
import unnamed.DeviceLandingMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.VerizonPlanFragment;
import unnamed.NewPlanStartDateFragment;
import unnamed.IntlPlanReviewFragment;
import unnamed.AlertInjector;
import unnamed.AlertInjectorFactory;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.ActionFragment;
import unnamed.NetworkOutageDialogFragment;
import unnamed.DataInjectorFactory;
import unnamed.NetworkOutageFragment;
import unnamed.ShareInjectorFactory;
import unnamed.MessageDialogFragment;
import unnamed.DeepLinkInjectorFactory;
import unnamed.ActivityPresenter_Factory;
import unnamed.RoamingInjector;
import unnamed.RoamingInjectorFactory;
import unnamed.ActivityInsightsFragment;
import unnamed.ActivityInsightsFragmentMembersInjector;
import unnamed.ContactAlertsFragment;
import unnamed.ContactAlertsFragmentMembersInjector;
import unnamed.MMGAsyncNotificationReceiver_MembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.FaqDialogFragment;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupFragmentInjector;
import unnamed.VzccDashboardFragment;
import unnamed.PresenterMembersInjector;
import unnamed.AppEventBus;

/**
 * Dagger component for the release build. It holds one Provider or MembersInjector field per
 * binding, fills them in over several initialize steps, and answers each inject call by handing
 * the instance to the matching injector. A field that a create call reads must already be assigned
 * when that call runs, because Java passes the value the field holds at that moment. Assigning the
 * field later does not update what an earlier create call received.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent
{
	/**
	 * Provider fields supply objects on demand. MembersInjector fields fill in the members of an
	 * instance that was created somewhere else.
	 */
	private Provider<BasePresenter> basePresenterProvider;
	private Provider<AlertsListPresenter> alertsListPresenterProvider;
	private Provider<FingerprintListenerFactory.Listener> fingerprintListenerProvider;
	private Provider<SetupBasePresenter> setupBasePresenterProvider;
	private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;
	private Provider<AppPreferences> appPreferencesProvider;
	/**
	 * Both event bus fields have the same type, Provider<AppEventBus>. Only the field name tells
	 * them apart, so passing one where the other belongs still compiles.
	 */
	private Provider<AppEventBus> eventBusProvider;
	private Provider<Application> applicationProvider;
	private Provider<LogHandler> logHandlerProvider;
	private Provider<NetworkConfig> networkConfigProvider;
	private Provider<NetworkRequestor> networkRequestorProvider;
	private Provider<RequestCache> requestCacheProvider;
	private Provider<RequestExecutor> requestExecutorProvider;
	private Provider<DeviceInfo> deviceInfoProvider;
	private Provider<CacheRepository> cacheRepositoryProvider;
	private Provider<AnalyticsReporter> analyticsReporterProvider;
	/**
	 * The second AppEventBus provider. The presenter factories below take it as a separate
	 * argument after analyticsReporterProvider.
	 */
	private Provider<AppEventBus> stickyEventBusProvider;
	private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
	private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
	private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
	private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
	private Provider<CurrentBillPresenter> currentBillPresenterProvider;
	private Provider<HomePresenter> homePresenterProvider;
	private MembersInjector<BaseFragment> baseFragmentMembersInjector;
	private Provider<FIDODatabase> fidoDatabaseProvider;
	private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
	private Provider<AnalyticsPresenter> analyticsPresenterProvider;
	private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
	private Provider<InternetManager> internetManagerProvider;
	private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
	private Provider<ChatSessionManager> chatSessionManagerProvider;
	private Provider<PayBillPresenter> payBillPresenterProvider;
	private MembersInjector<ActionFragment> actionFragmentMembersInjector;
	private MembersInjector<AlertInjector> alertInjectorMembersInjector;
	private MembersInjector<NetworkOutageFragment> networkOutageFragmentMembersInjector;
	private MembersInjector<NetworkOutageDialogFragment> networkOutageDialogFragmentMembersInjector;
	private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;
	private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
	private MembersInjector<AccountInjector> accountInjectorMembersInjector;
	private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
	private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;
	private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;
	private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;
	private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;
	private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewMembersInjector;
	private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
	private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
	private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
	private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
	private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;
	private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
	private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
	private Provider<CacheEntryRepository> cacheEntryRepositoryProvider;
	private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
	private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
	private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
	private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
	private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
	private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;
	private MembersInjector<ChatManager> chatManagerMembersInjector;
	private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;
	private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
	private MembersInjector<ManageNumberShareFragment> manageNumberShareFragmentMembersInjector;
	private MembersInjector<FingerprintFragmentInjector> fingerprintFragmentInjectorMembersInjector;
	private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;
	private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentMembersInjector;
	private MembersInjector<DevicePayOffFragment> devicePayOffFragmentMembersInjector;
	private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentMembersInjector;
	private MembersInjector<PlanMixMatchExploreFragment> planMixMatchExploreFragmentMembersInjector;
	private MembersInjector<BiometricToggleFragment> biometricToggleFragmentMembersInjector;
	private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;
	private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;
	private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;
	private Provider<AtomicActionPresenter> atomicActionPresenterProvider;
	private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
	private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;
	private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;
	private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;
	private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentMembersInjector;
	private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentMembersInjector;
	private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentMembersInjector;
	private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;
	private Provider<ActivityPresenter> activityPresenterProvider;
	private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;
	private MembersInjector<VerizonUpEnrollmentConfirmationFragment> verizonUpEnrollmentConfirmationFragmentMembersInjector;
	private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;
	private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;
	private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
	private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;
	private Provider<CallDeflectionPresenter> callDeflectionPresenterProvider;
	private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
	private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
	private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;
	private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
	private MembersInjector<PickerCommand> pickerCommandMembersInjector;
	private Provider<AdobeListener> adobeListenerProvider;
	private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;
	private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
	private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;
	private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;
	private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;
	private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;
	private Provider<RuntimeProcessor> runtimeProcessorProvider;
	private Provider<Network> networkProvider;

	// Wires up members injectors and providers that depend on the ones created earlier.
	private void initializeMembersInjectors(final Builder builder)
	{
		// The first argument of most create calls is an existing injector. noOp() injects nothing,
		// so the result comes only from the injector being built and the providers listed after
		// it. Keep this method's statement order wherever a field is assigned here and read by a
		// later line.
		this.alertInjectorMembersInjector = AlertInjectorFactory.create(MembersInjectors.noOp(), basePresenterProvider);
		// Reads actionFragmentMembersInjector. That field is not assigned in this method, so it
		// must already be set before this method runs; otherwise null is passed. The same applies
		// to baseFragmentMembersInjector and to every provider field this method reads without
		// assigning.
		this.networkOutageFragmentMembersInjector = ShareInjectorFactory.create(actionFragmentMembersInjector, accountLandingPresenterProvider);
		this.networkOutageDialogFragmentMembersInjector = DataInjectorFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider, analyticsReporterProvider);
		this.manageNumberShareFragmentMembersInjector = DeviceLandingMembersInjector.create(actionFragmentMembersInjector, deviceLandingPresenterProvider);
		// Nine arguments, given in the order the create method declares them. Each has its own
		// type, so the compiler catches a swap here.
		this.fingerprintFragmentInjectorMembersInjector = FingerprintFragmentInjector_MembersInjector.create(baseFragmentMembersInjector, appPreferencesProvider, fingerprintManagerCompatProvider, fidoDatabaseProvider, networkRequestorProvider, launchApplicationPresenterProvider, setupBasePresenterProvider, payBillPresenterProvider, deviceInfoProvider);
		this.authenticateTaskMembersInjector = JobIntentInjectorFactory.create(MembersInjectors.noOp(), appPreferencesProvider);
		this.swappedDevicesFragmentMembersInjector = ReservationInjectorFactory.create(MembersInjectors.noOp(), networkRequestorProvider, deviceLandingPresenterProvider);
		this.devicePayOffFragmentMembersInjector = CartInjectorFactory.create(MembersInjectors.noOp(), networkRequestorProvider, deviceLandingPresenterProvider);
		this.devicePayOffInfoFragmentMembersInjector = CheckoutInjectorFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
		this.planMixMatchExploreFragmentMembersInjector = PlanMixMatchMembersInjector.create(baseFragmentMembersInjector, basePresenterProvider);
		// Receives eventBusProvider and fidoDatabaseProvider along with the account, setup and
		// preference providers. No presenter provider beyond the account landing and setup ones is
		// passed in.
		this.biometricToggleFragmentMembersInjector = AtomicBillInjectorFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider, fingerprintListenerProvider, eventBusProvider, fidoDatabaseProvider, setupBasePresenterProvider, appPreferencesProvider);
		// This provider must be assigned here, before the next line passes it to
		// MoleculeSearchFactory. The seven providers match the AlertsList and AtomicAction
		// presenter factories below argument for argument. eventBusProvider comes first and
		// stickyEventBusProvider sixth; swapping the two would still compile.
		this.atomicActionParamsPresenterProvider = AtomicActionParamsPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, cacheRepositoryProvider, analyticsReporterProvider, stickyEventBusProvider, requestCacheProvider);
		this.atomicSearchMoleculeListFragmentMembersInjector = MoleculeSearchFactory.create(MembersInjectors.noOp(), eventBusProvider, setupBasePresenterProvider, appPreferencesProvider, atomicActionParamsPresenterProvider);
		// A store locator fragment gets exactly the injection a search fragment gets. Any change
		// to atomicSearchMoleculeListFragmentMembersInjector also changes what happens here, so
		// this line must follow the line above.
		this.atomicStoreLocatorMoleculeListFragmentMembersInjector = MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
		// Assigned before the alerts list injector on the next line reads it. Its argument list is
		// the same seven providers as the factory two lines up.
		this.alertsListPresenterProvider = AlertsListPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, cacheRepositoryProvider, analyticsReporterProvider, stickyEventBusProvider, requestCacheProvider);
		this.alertsListFragmentMembersInjector = AlertsListMoleculeFactory.create(MembersInjectors.noOp(), alertsListPresenterProvider);
		// Assigned before MoleculeBatchListFactory reads it on the next line.
		this.atomicActionPresenterProvider = AtomicActionPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, cacheRepositoryProvider, analyticsReporterProvider, stickyEventBusProvider, requestCacheProvider);
		this.atomicMoleculeBatchListFragmentMembersInjector = MoleculeBatchListFactory.create(MembersInjectors.noOp(), atomicActionPresenterProvider);
		// Reuses the base fragment injector unchanged, so an international plan review fragment
		// receives only the base fragment members.
		this.intlPlanReviewFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
		this.mmgAsyncNotificationReceiverMembersInjector = MMGAsyncNotificationReceiver_MembersInjector.create(MembersInjectors.noOp(), chatSessionManagerProvider);
		this.whatsChangedFragmentMembersInjector = WhatsChangedFragmentInjector.create(MembersInjectors.noOp(), currentBillPresenterProvider);
		this.byodTransferPhoneNumberFragmentMembersInjector = OrderListBinder.create(actionFragmentMembersInjector, deviceLandingPresenterProvider);
		this.byodAccountInformationFragmentMembersInjector = HuntInjectorFactory.create(actionFragmentMembersInjector, deviceLandingPresenterProvider);
		this.byodContactInformationFragmentMembersInjector = GiftInjectorFactory.create(actionFragmentMembersInjector, deviceLandingPresenterProvider);
		// This injector and a few others (chat manager, site catalyst converter, fido biometric
		// handler) take no leading injector argument, only their providers.
		this.ssoTokenHelperMembersInjector = LogHandlerInjector.create(logHandlerProvider);
		// Takes five providers, without cacheRepositoryProvider and stickyEventBusProvider. It
		// must be assigned before the activity insights, roaming and contact alerts injectors
		// below, which all read it.
		this.activityPresenterProvider = ActivityPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider);
		// Receives the sticky bus first, then the activity presenter, and never the plain
		// eventBusProvider.
		this.activityInsightsFragmentMembersInjector = ActivityInsightsFragmentMembersInjector.create(MembersInjectors.noOp(), stickyEventBusProvider, activityPresenterProvider);
		this.verizonUpEnrollmentConfirmationFragmentMembersInjector = VerizonUpEnrollmentConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
		this.roamingInjectorMembersInjector = RoamingInjectorFactory.create(MembersInjectors.noOp(), activityPresenterProvider);
		this.contactAlertsFragmentMembersInjector = ContactAlertsFragmentMembersInjector.create(MembersInjectors.noOp(), activityPresenterProvider);
		// The stack feed fragment injector gets only logHandlerProvider.
		this.stackFeedFragmentMembersInjector = LogHandlerMembersInjector.create(MembersInjectors.noOp(), logHandlerProvider);
		this.togetherRewardsLevelFragmentMembersInjector = ListScreenInjectorFactory.create(MembersInjectors.noOp(), setupBasePresenterProvider);
		this.paymentHistoryTaxFragmentMembersInjector = CurrentBillBinder.create(MembersInjectors.noOp(), currentBillPresenterProvider);
		// The account, retail device detail, billing confirmation and picker injectors all take
		// atomicBasePresenterProvider followed by eventBusProvider, in that order.
		this.accountInjectorMembersInjector = AccountLandingInjectorFactory.create(MembersInjectors.noOp(), atomicBasePresenterProvider, eventBusProvider);
		this.retailDeviceDetailBinderMembersInjector = RetailDeviceBinder.create(MembersInjectors.noOp(), atomicBasePresenterProvider, eventBusProvider);
		this.fidoMdnPrepayAdapterMembersInjector = OfferInjectorFactory.create(MembersInjectors.noOp(), fidoDatabaseProvider, setupBasePresenterProvider);
		this.billingConfirmationCommandMembersInjector = BillingConfirmationCommandInjector.create(MembersInjectors.noOp(), atomicBasePresenterProvider, eventBusProvider);
		this.permissionListAdapterMembersInjector = PriceDetailsAdapterInjector.create(MembersInjectors.noOp(), setupBasePresenterProvider);
		this.permissionsListFragmentMembersInjector = FeedbackInjectorFactory.create(baseFragmentMembersInjector, appPreferencesProvider);
		// Six providers, including launchApplicationPresenterProvider and cacheRepositoryProvider,
		// on top of noOp().
		this.webViewMembersInjector = WebPunchOutFragmentMembersInjector.create(MembersInjectors.noOp(), setupBasePresenterProvider, appPreferencesProvider, deviceInfoProvider, networkRequestorProvider, cacheRepositoryProvider, launchApplicationPresenterProvider);
		// The three rewards tile, link and claimed fragments share chooseRewardsPresenterProvider.
		// Each injector is still a separate instance.
		this.togetherRewardsBaseTileFragmentMembersInjector = RetailListInjectorFactory.create(MembersInjectors.noOp(), chooseRewardsPresenterProvider);
		this.togetherRewardsFiosLinkFragmentMembersInjector = RetailDetailInjectorFactory.create(MembersInjectors.noOp(), chooseRewardsPresenterProvider);
		this.monthlyClaimedRewardFragmentMembersInjector = StoreLocatorInjectorFactory.create(MembersInjectors.noOp(), chooseRewardsPresenterProvider);
		this.marketingFragmentMembersInjector = BasePresenterMembersInjector.create(baseFragmentMembersInjector, basePresenterProvider);
		this.accountPinAuthorizationFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
		this.backStackChangeCommandMembersInjector = BackStackChangeCommandInjector.create(MembersInjectors.noOp(), eventBusProvider);
		// Built without a leading injector. The five providers are passed in the order this create
		// method declares them.
		this.fidoBiometricHandlerMembersInjector = ServiceInjectorFactory.create(appPreferencesProvider, setupBasePresenterProvider, fingerprintManagerCompatProvider, payBillPresenterProvider, fidoDatabaseProvider);
		// Not wrapped in ScopedProvider, so each get() calls into the module again. Every
		// module-backed provider in this class receives the same
		// builder.releaseDependencyModuleApplication instance.
		this.cacheEntryRepositoryProvider = ApplicationModule1.create(builder.releaseDependencyModuleApplication);
		// Must be assigned before the next line, which passes it as the leading injector. A setup
		// base fragment gets exactly the base fragment injection.
		this.setupBaseFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
		// Chains setupBaseFragmentMembersInjector rather than noOp(), then adds
		// networkRequestorProvider.
		this.mixMatchPlanCarouselFragmentMembersInjector = ProfileSettingsInjectorFactory.create(setupBaseFragmentMembersInjector, networkRequestorProvider);
		this.messageDialogFragmentMembersInjector = DeepLinkInjectorFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider, analyticsReporterProvider);
		this.faqDialogFragmentMembersInjector = AnalyticsPresenterMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, analyticsReporterProvider);
		this.surveyInjectorMembersInjector = SurveyInjectorFactory.create(MembersInjectors.noOp(), internetManagerProvider, appPreferencesProvider);
		// Leads with baseFragmentMembersInjector, like the plan mix match, permissions list and
		// marketing injectors above.
		this.vzccDashboardFragmentMembersInjector = PresenterMembersInjector.create(baseFragmentMembersInjector, basePresenterProvider);
		this.chatManagerMembersInjector = WebViewInjectorFactory.create(chatSessionManagerProvider);
		this.setupDelayedInterceptDialogMembersInjector = SetupFragmentInjector.create(MembersInjectors.noOp(), basePresenterProvider, setupBasePresenterProvider, analyticsReporterProvider);
		this.feedbackLoopJobIntentServiceMembersInjector = NotificationInjectorFactory.create(MembersInjectors.noOp(), networkRequestorProvider);
		this.tabTemplateFragmentMembersInjector = MetricsInjectorFactory.create(MembersInjectors.noOp(), appPreferencesProvider);
		// Six providers, without cacheRepositoryProvider. It is assigned before the popup outgoing
		// call service injector reads it on the next line.
		this.callDeflectionPresenterProvider = CallDeflectionPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, stickyEventBusProvider, requestCacheProvider);
		this.popupOutgoingCallServiceMembersInjector = PopupOutgoingCallService_MembersInjector.create(MembersInjectors.noOp(), callDeflectionPresenterProvider);
		this.retailConfirmationDialogMembersInjector = RetailConfirmationDialog_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, analyticsReporterProvider);
		// Same six providers as the call deflection factory. It must be assigned before the retail
		// list fragment injector below.
		this.atomicMoleculeRetailListPresenterProvider = AtomicMoleculeRetailListPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, stickyEventBusProvider, requestCacheProvider);
		// Reads eventBusProvider and internetManagerProvider along with the retail list presenter
		// provider assigned just above.
		this.atomicMoleculeRetailListFragmentMembersInjector = AtomicMoleculeRetailListFragment_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider, internetManagerProvider, atomicMoleculeRetailListPresenterProvider);
		this.pickerCommandMembersInjector = PresenterCommandInjector.create(MembersInjectors.noOp(), atomicBasePresenterProvider, eventBusProvider);
		// ScopedProvider keeps the first object AdobeListenerFactory produces and returns it on
		// every later get(). Every consumer of this field therefore shares one listener.
		this.adobeListenerProvider = ScopedProvider.create(AdobeListenerFactory.create(builder.releaseDependencyModuleApplication));
		// Reads adobeListenerProvider, so it must come after the line above. Seven arguments in
		// total, including fidoDatabaseProvider and setupBasePresenterProvider.
		this.zenKeyRegistrationCommandMembersInjector = SetupActivityCommandInjector.create(MembersInjectors.noOp(), atomicBasePresenterProvider, appPreferencesProvider, eventBusProvider, adobeListenerProvider, fidoDatabaseProvider, setupBasePresenterProvider);
		this.reviewPromptCommandMembersInjector = PreferenceAwareCommandInjector.create(MembersInjectors.noOp(), atomicBasePresenterProvider, eventBusProvider, appPreferencesProvider);
		this.supportKeyboardPopupFragmentMembersInjector = SupportEventBusHolderMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
		// Depends on asyncPullFeedPresenterProvider, which is not assigned in this method and so
		// must already be set.
		this.deviceStatusClientParameterMembersInjector = ClientParameterInjector.create(MembersInjectors.noOp(), appPreferencesProvider, asyncPullFeedPresenterProvider);
		// Takes only analyticsPresenterProvider and no leading injector.
		this.siteCatalystConverterMembersInjector = SiteCatalystConverterInjector.create(analyticsPresenterProvider);
		this.openSettingsCommandMembersInjector = OpenSettingsCommandInjector.create(MembersInjectors.noOp(), analyticsReporterProvider);
		// Unscoped module provider: every get() asks the module again.
		this.runtimeProcessorProvider = ApplicationModule6.create(builder.releaseDependencyModuleApplication);
		// Unscoped, like the line above.
		this.applicationModule2Provider = ApplicationModule2.create(builder.releaseDependencyModuleApplication);
		// Scoped, so one instance is kept for this component.
		// PlatformFactoryProviderFactory.create() is called here, so this provider gets its own
		// factory object and does not read a field.
		this.applicationModule4Provider = ScopedProvider.create(ApplicationModule4.create(builder.releaseDependencyModuleApplication, PlatformFactoryProviderFactory.create()));
		// Must be assigned before networkProvider on the next line, which receives this field's
		// value. Reads applicationProvider and networkConfigProvider, so both must already be set.
		this.httpStackProvider = ApplicationModule7.create(builder.releaseDependencyModuleApplication, applicationProvider, networkConfigProvider);
		// The Volley Network provider depends on httpStackProvider. It is not scoped here, so each
		// get() goes back to the module.
		this.networkProvider = ApplicationModule3.create(builder.releaseDependencyModuleApplication, httpStackProvider);
	}
	
	// Creates the last scoped provider of the release dependency module.
	private void initializeRemainingProviders(final Builder builder) {
		// Wrapped in ScopedProvider, so after the first get() every later get() returns that same
		// instance.
		this.applicationModule5Provider = ScopedProvider.create(ApplicationModule5.create(builder.releaseDependencyModuleApplication));
	}
	
	/**
	 * Each inject override passes the instance to its members injector. If that field is still
	 * null when inject is first called, the call throws NullPointerException. Injection happens in
	 * the caller's thread at the moment of the call.
	 */
	@Override
	public void inject(final ManageAddressFragment manageAddressFragment) {
		this.manageAddressFragmentMembersInjector.injectMembers(manageAddressFragment);
	}
	
	@Override
	public void inject(final ConfirmNumberFragment confirmNumberFragment) {
		this.confirmNumberFragmentMembersInjector.injectMembers(confirmNumberFragment);
	}
	
	@Override
	public void inject(final OAuthSignInWebFragment oAuthSignInWebFragment) {
		this.oAuthSignInWebFragmentMembersInjector.injectMembers(oAuthSignInWebFragment);
	}
	
	@Override
	public void inject(final ContactInjector contactInjector) {
		this.contactInjectorMembersInjector.injectMembers(contactInjector);
	}
	
	@Override
	public void inject(final SetUpActivity setUpActivity) {
		this.setUpActivityMembersInjector.injectMembers(setUpActivity);
	}
	
	@Override
	public void inject(final CallForwardEventFactory callForwardEventFactory) {
		this.callForwardEventFactoryMembersInjector.injectMembers(callForwardEventFactory);
	}
	
	@Override
	public void inject(final AccountLandingFragment accountLandingFragment) {
		this.accountLandingFragmentMembersInjector.injectMembers(accountLandingFragment);
	}
	
	@Override
	public void inject(final LoginFragment loginFragment) {
		this.loginFragmentMembersInjector.injectMembers(loginFragment);
	}
	
	@Override
	public void inject(final FidoSecurityFragment fidoSecurityFragment) {
		this.fidoSecurityFragmentMembersInjector.injectMembers(fidoSecurityFragment);
	}
	
	@Override
	public void inject(final PasswordResetMembers passwordResetMembers) {
		this.passwordResetMembersMembersInjector.injectMembers(passwordResetMembers);
	}
	
	@Override
	public void inject(final ChangeVoicemailPasswordFragment changeVoicemailPasswordFragment) {
		this.changeVoicemailPasswordFragmentMembersInjector.injectMembers(changeVoicemailPasswordFragment);
	}
	
	@Override
	public void inject(final PasswordChangeFragment passwordChangeFragment) {
		this.passwordChangeFragmentMembersInjector.injectMembers(passwordChangeFragment);
	}
	
	@Override
	public void inject(final VerizonPlanFragment verizonPlanFragment) {
		this.verizonPlanFragmentMembersInjector.injectMembers(verizonPlanFragment);
	}
	
	@Override
	public void inject(final SecureSigninFragment secureSigninFragment) {
		this.secureSigninFragmentMembersInjector.injectMembers(secureSigninFragment);
	}
	
	@Override
	public void inject(final DeviceSettingsFragment deviceSettingsFragment) {
		this.deviceSettingsFragmentMembersInjector.injectMembers(deviceSettingsFragment);
	}
	
	@Override
	public void inject(final MultiUserFragment multiUserFragment) {
		this.multiUserFragmentMembersInjector.injectMembers(multiUserFragment);
	}
	
	@Override
	public void inject(final AccountLockedFragment accountLockedFragment) {
		this.accountLockedFragmentMembersInjector.injectMembers(accountLockedFragment);
	}
	
	@Override
	public void inject(final BasicInfoFragment basicInfoFragment) {
		this.basicInfoFragmentMembersInjector.injectMembers(basicInfoFragment);
	}
	
	@Override
	public void inject(final EditShareNameFragment editShareNameFragment) {
		this.editShareNameFragmentMembersInjector.injectMembers(editShareNameFragment);
	}
	
	@Override
	public void inject(final DeviceLandingViewFactory deviceLandingViewFactory) {
		this.deviceLandingViewFactoryMembersInjector.injectMembers(deviceLandingViewFactory);
	}
	
	@Override
	public void inject(final DeviceDetailsEventFactory deviceDetailsEventFactory) {
		this.deviceDetailsEventFactoryMembersInjector.injectMembers(deviceDetailsEventFactory);
	}
	
	@Override
	public void inject(final DeviceManageFragment deviceManageFragment) {
		this.deviceManageFragmentMembersInjector.injectMembers(deviceManageFragment);
	}
	
	@Override
	public void inject(final BillingMembers billingMembers) {
		this.billingMembersMembersInjector.injectMembers(billingMembers);
	}
	
	@Override
	public void inject(final NewPlanStartDateFragment newPlanStartDateFragment) {
		this.newPlanStartDateFragmentMembersInjector.injectMembers(newPlanStartDateFragment);
	}
	
	@Override
	public void inject(final ChangePasswordMembers changePasswordMembers) {
		this.changePasswordMembersMembersInjector.injectMembers(changePasswordMembers);
	}
	
	@Override
	public void inject(final SuspendDeviceFragment suspendDeviceFragment) {
		this.suspendDeviceFragmentMembersInjector.injectMembers(suspendDeviceFragment);
	}
	
	@Override
	public void inject(final ShareNameIdEventTag shareNameIdEventTag) {
		this.shareNameIdEventTagMembersInjector.injectMembers(shareNameIdEventTag);
	}
	
	@Override
	public void inject(final SuspendDeviceConfirmationFragment suspendDeviceConfirmationFragment) {
		this.suspendDeviceConfirmationFragmentMembersInjector.injectMembers(suspendDeviceConfirmationFragment);
	}
	
	@Override
	public void inject(final MilitaryInsideUsFragment militaryInsideUsFragment) {
		this.militaryInsideUsFragmentMembersInjector.injectMembers(militaryInsideUsFragment);
	}
	
	@Override
	public void inject(final MilitaryOutsideUsFragment militaryOutsideUsFragment) {
		this.militaryOutsideUsFragmentMembersInjector.injectMembers(militaryOutsideUsFragment);
	}
	
	@Override
	public void inject(final PlanTitleFragment planTitleFragment) {
		this.planTitleFragmentMembersInjector.injectMembers(planTitleFragment);
	}
	
	@Override
	public void inject(final OccasionalPlanFragment occasionalPlanFragment) {
		this.occasionalPlanFragmentMembersInjector.injectMembers(occasionalPlanFragment);
	}
	
	@Override
	public void inject(final SecureSetupFragment secureSetupFragment) {
		this.secureSetupFragmentMembersInjector.injectMembers(secureSetupFragment);
	}
	
	/**
	 * Uses noOp() instead of a stored injector, so calling this leaves the fragment's members as
	 * they were. No field has to be initialized for this call to succeed.
	 */
	@Override
	public void inject(final FidoFragment fidoFragment) {
		MembersInjectors.noOp().injectMembers(fidoFragment);
	}

}
