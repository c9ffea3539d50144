package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.atomic.presenters.AlertsListPresenter;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.calldeflection.presenters.CallDeflectionPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService_MembersInjector;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment_MembersInjector;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AtomicActionPresenter;
import unnamed.AtomicActionParamsPresenter;
import unnamed.AlertsListFragment;
import unnamed.AlertsListMoleculeFactory;
import unnamed.StackFeedFragment;
import unnamed.MetricsInjectorFactory;
import unnamed.MoleculeBatchListFactory;
import unnamed.MoleculeSearchFactory;
import unnamed.BiometricToggleFragment;
import unnamed.AtomicBillInjectorFactory;
import unnamed.TabTemplateFragment;
import unnamed.LogHandlerMembersInjector;
import unnamed.ApplicationComponent;
import unnamed.ReleaseDependencyModuleApplication;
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
import unnamed.UiSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.NotificationInjectorFactory;
import unnamed.AuthenticateTask;
import unnamed.JobIntentInjectorFactory;
import unnamed.SSOTokenHelper;
import unnamed.LogHandlerInjector;
import unnamed.FingerprintListener;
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
import unnamed.ChatManager2;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.OfferInjectorFactory;
import unnamed.ToolbarHolder;
import unnamed.FidoBiometricHandler;
import unnamed.ServiceInjectorFactory;
import unnamed.PermissionListAdapter;
import unnamed.PriceDetailsAdapterInjector;
import unnamed.OAuthSignInWebFragment;
import unnamed.FingerprintFragmentInjector;
import unnamed.SurveyInjector;
import unnamed.SurveyInjectorFactory;
import unnamed.PermissionsListFragment;
import unnamed.FeedbackInjectorFactory;
import unnamed.SetupBaseFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.HomeFragmentMembersInjector2;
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
import unnamed.SwappedDevicesFragment;
import unnamed.ReservationInjectorFactory;
import unnamed.ManageNumberShareFragment2;
import unnamed.DeviceLandingMembersInjector;
import unnamed.BaseSetupFragment;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.IntlPlanReviewFragment;
import unnamed.AlertInjector;
import unnamed.AlertInjectorFactory2;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.ActionFragment;
import unnamed.NetworkOutageDialogFragment;
import unnamed.DataInjectorFactory;
import unnamed.NetworkOutageFragment;
import unnamed.ShareInjectorFactory;
import unnamed.MessageDialogFragment;
import unnamed.DeepLinkInjectorFactory;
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
import unnamed.PresenterMembersInjector2;
import unnamed.EventBus2;

/**
 * Application-level component holding one Provider per shared dependency and one MembersInjector
 * per injectable type. Builder is the path shown for creating it, and Builder refuses to build
 * without a ReleaseDependencyModuleApplication.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AlertsListPresenter> alertsListPresenterProvider;
    private Provider<FingerprintListener.Factory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * A second Provider<EventBus2>, separate from eventBusProvider. Both have the same type, so
     * passing one where the other is meant still compiles. Only the ActivityInsightsFragment
     * injector takes this one.
     */
    private Provider<EventBus2> secondEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * UiSubcomponentImpl declares a field with this name, as it does for the next five
     * MembersInjector fields below. Inside that class the names resolve to its own fields, so it
     * never reads or writes the component's copies of these six.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private Provider<ToolbarHolder> toolbarHolderProvider;
    private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
    private Provider<ChatManager2> chatManager2Provider;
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
    private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
    private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
    private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
    private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
    private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
    private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;
    private MembersInjector<ChatManager> chatManagerMembersInjector;
    private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;
    private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
    private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragment2MembersInjector;
    private MembersInjector<OAuthSignInWebFragment> oauthSignInWebFragmentMembersInjector;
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
    private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;
    private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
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

    /**
     * Non-static so it can reach the enclosing component's providers through
     * DaggerReleaseApplicationComponents.this. Its six fields shadow component fields of the same
     * names. Every other injector field assigned in this class belongs to the component.
     */
    final class UiSubcomponentImpl implements UiSubcomponent {
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<ActionFragment> actionFragmentMembersInjector;
        private MembersInjector<AlertInjector> alertInjectorMembersInjector;
        private MembersInjector<NetworkOutageFragment> networkOutageFragmentMembersInjector;
        private MembersInjector<NetworkOutageDialogFragment> networkOutageDialogFragmentMembersInjector;
        private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;

        // Wires the members injectors from the component's providers; fields not declared in this
        // class are the enclosing component's.
        private void initializeMembersInjectors() {
            // Each create call receives the values the provider and injector fields hold right
            // now. Reassigning a field afterwards leaves already-built injectors unchanged, so
            // whatever they depend on must be assigned first. MembersInjectors.noOp() is an
            // injector that does nothing. This line writes this class's
            // alertInjectorMembersInjector, not the component's.
            alertInjectorMembersInjector = AlertInjectorFactory2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Writes this class's networkOutageFragmentMembersInjector. The
            // actionFragmentMembersInjector passed in is also this class's field, and nothing in
            // this method assigns it, so the factory gets whatever value it holds at this point.
            // The same holds for the calls that pass it further down.
            networkOutageFragmentMembersInjector = ShareInjectorFactory.create(actionFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // Writes this class's networkOutageDialogFragmentMembersInjector, not the component
            // field of the same name.
            networkOutageDialogFragmentMembersInjector = DataInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            manageNumberShareFragment2MembersInjector = DeviceLandingMembersInjector.create(actionFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // The first argument is this class's setupBaseFragmentMembersInjector, followed by
            // eight providers. Every provider here has a distinct type, so a swapped argument
            // fails to compile rather than binding the wrong dependency.
            oauthSignInWebFragmentMembersInjector = FingerprintFragmentInjector.createInjector(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            authenticateTaskMembersInjector = JobIntentInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            swappedDevicesFragmentMembersInjector = ReservationInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            devicePayOffFragmentMembersInjector = CartInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            devicePayOffInfoFragmentMembersInjector = CheckoutInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            planMixMatchExploreFragmentMembersInjector = PlanMixMatchMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Six providers, each of a distinct type. Several of them are also passed to the FIDO
            // and setup injectors, so those classes share whatever instances the providers hand
            // out.
            biometricToggleFragmentMembersInjector = AtomicBillInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Must stay ahead of the next statement, which reads
            // atomicSearchMoleculeListFragmentMembersInjector.
            atomicSearchMoleculeListFragmentMembersInjector = MoleculeSearchFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.atomicActionParamsPresenterProvider);
            // delegatingTo reuses the search-list injector as is. This compiles only while
            // AtomicSearchMoleculeListFragment is a supertype of
            // AtomicStoreLocatorMoleculeListFragment. A store-locator fragment receives exactly
            // the members that injector sets and nothing of its own. If this moved above the
            // assignment on the previous statement, it would capture the field's earlier value.
            atomicStoreLocatorMoleculeListFragmentMembersInjector =
                    MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
            alertsListFragmentMembersInjector = AlertsListMoleculeFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.alertsListPresenterProvider);
            atomicMoleculeBatchListFragmentMembersInjector = MoleculeBatchListFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider);
            // Delegates to this class's setupBaseFragmentMembersInjector. IntlPlanReviewFragment
            // receives only what that injector sets.
            intlPlanReviewFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            mmgAsyncNotificationReceiverMembersInjector = MMGAsyncNotificationReceiver_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatManager2Provider);
            whatsChangedFragmentMembersInjector = WhatsChangedFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            byodTransferPhoneNumberFragmentMembersInjector = OrderListBinder.create(actionFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            byodAccountInformationFragmentMembersInjector = HuntInjectorFactory.create(actionFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            byodContactInformationFragmentMembersInjector = GiftInjectorFactory.create(actionFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Unlike the create calls, createInjector takes no supertype injector, only the log
            // handler provider.
            ssoTokenHelperMembersInjector = LogHandlerInjector.createInjector(
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // Takes secondEventBusProvider, not eventBusProvider. Because the types match,
            // swapping them would compile silently.
            activityInsightsFragmentMembersInjector = ActivityInsightsFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.activityPresenterProvider);
            verizonUpEnrollmentConfirmationFragmentMembersInjector =
                    VerizonUpEnrollmentConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider);
            roamingInjectorMembersInjector = RoamingInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activityPresenterProvider);
            contactAlertsFragmentMembersInjector = ContactAlertsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activityPresenterProvider);
            tabTemplateFragmentMembersInjector = LogHandlerMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // Writes this class's togetherRewardsLevelFragmentMembersInjector. The component field
            // of the same name is not touched here.
            togetherRewardsLevelFragmentMembersInjector = ListScreenInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            paymentHistoryTaxFragmentMembersInjector = CurrentBillBinder.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            accountInjectorMembersInjector = AccountLandingInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            retailDeviceDetailBinderMembersInjector = RetailDeviceBinder.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            fidoMdnPrepayAdapterMembersInjector = OfferInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            billingConfirmationCommandMembersInjector = BillingConfirmationCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            permissionListAdapterMembersInjector = PriceDetailsAdapterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            permissionsListFragmentMembersInjector = FeedbackInjectorFactory.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            webViewMembersInjector = WebPunchOutFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
            togetherRewardsBaseTileFragmentMembersInjector = RetailListInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            togetherRewardsFiosLinkFragmentMembersInjector = RetailDetailInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            monthlyClaimedRewardFragmentMembersInjector = StoreLocatorInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            marketingFragmentMembersInjector = BasePresenterMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            accountPinAuthorizationFragmentMembersInjector = HomeFragmentMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            backStackChangeCommandMembersInjector = BackStackChangeCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // No supertype injector argument, only five providers. Two of them,
            // fingerprintManagerProvider and fidoDatabaseProvider, are shared with the sign-in web
            // fragment injector above.
            fidoBiometricHandlerMembersInjector = ServiceInjectorFactory.createInjector(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
            // This writes the component's baseSetupFragmentMembersInjector, which is not shadowed,
            // from this class's setupBaseFragmentMembersInjector. It must stay ahead of the next
            // statement, which passes baseSetupFragmentMembersInjector on. Moving it later would
            // hand ProfileSettingsInjectorFactory the field's earlier value.
            baseSetupFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            mixMatchPlanCarouselFragmentMembersInjector = ProfileSettingsInjectorFactory.create(
                    baseSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            messageDialogFragmentMembersInjector = DeepLinkInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            faqDialogFragmentMembersInjector = AnalyticsPresenterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            surveyInjectorMembersInjector = SurveyInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.toolbarHolderProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            vzccDashboardFragmentMembersInjector = PresenterMembersInjector2.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Shares chatManager2Provider with the MMGAsyncNotificationReceiver injector, so both
            // get whatever that provider returns.
            chatManagerMembersInjector = WebViewInjectorFactory.createInjector(
                    DaggerReleaseApplicationComponents.this.chatManager2Provider);
            setupDelayedInterceptDialogMembersInjector = SetupFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedbackLoopJobIntentServiceMembersInjector = NotificationInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            stackFeedFragmentMembersInjector = MetricsInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            popupOutgoingCallServiceMembersInjector = PopupOutgoingCallService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.callDeflectionPresenterProvider);
            retailConfirmationDialogMembersInjector = RetailConfirmationDialog_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            atomicMoleculeRetailListFragmentMembersInjector = AtomicMoleculeRetailListFragment_MembersInjector.create(
                    MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.toolbarHolderProvider,
                    DaggerReleaseApplicationComponents.this.atomicMoleculeRetailListPresenterProvider);
            pickerCommandMembersInjector = PresenterCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            zenKeyRegistrationCommandMembersInjector = SetupActivityCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.adobeListenerProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            reviewPromptCommandMembersInjector = PreferenceAwareCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            supportKeyboardPopupFragmentMembersInjector = SupportEventBusHolderMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceStatusClientParameterMembersInjector = ClientParameterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider);
            siteCatalystConverterMembersInjector = SiteCatalystConverterInjector.createInjector(
                    DaggerReleaseApplicationComponents.this.analyticsPresenterProvider);
            openSettingsCommandMembersInjector = OpenSettingsCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
        }

        @Override
        public void inject(NotificationOverlay overlay) {
            notificationOverlayInjector.injectMembers(overlay);
        }
    }

    /**
     * Collects the one module the component needs. The constructor is private, so instances can
     * only be created inside DaggerReleaseApplicationComponents.
     */
    public static final class Builder {
        private ReleaseDependencyModuleApplication releaseDependencyModuleApplication;

        private Builder() {}

        /**
         * Fails with IllegalStateException when releaseDependencyModuleApplication was never
         * called. The component is therefore never constructed without its module.
         */
        public ApplicationComponent build() {
            if (releaseDependencyModuleApplication == null) {
                throw new IllegalStateException("releaseDependencyModuleApplication must be set");
            }
            // Hands the builder itself to the component constructor, which reads the module from
            // it.
            return new DaggerReleaseApplicationComponents(this);
        }

        /**
         * Rejects null right away with a NullPointerException naming the parameter, so the error
         * shows at the setter rather than at build. Calling it again replaces the earlier module.
         * It returns this so calls can be chained.
         */
        public Builder releaseDependencyModuleApplication(ReleaseDependencyModuleApplication releaseDependencyModuleApplication) {
            if (releaseDependencyModuleApplication == null) {
                throw new NullPointerException("releaseDependencyModuleApplication");
            }
            this.releaseDependencyModuleApplication = releaseDependencyModuleApplication;
            return this;
        }
    }
}
