package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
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
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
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
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AppInjectionHolder;
import unnamed.InjectionHolderComponent;
import unnamed.MoleculeBatchPresenter;
import unnamed.MoleculeSearchPresenter;
import unnamed.AlertsListFragment;
import unnamed.AlertsListMoleculeFactory;
import unnamed.MetricsFragment;
import unnamed.MetricsInjectorFactory;
import unnamed.MoleculeBatchListFactory;
import unnamed.MoleculeSearchFactory;
import unnamed.BiometricToggleFragment;
import unnamed.AtomicBillInjectorFactory;
import unnamed.ScheduleUpgradeTextInjector;
import unnamed.LogHandlerMembersInjector;
import unnamed.ReleaseApplicationComponent;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.CurrentBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.WhatsChangedFragmentInjector;
import unnamed.BasePresenterFragment;
import unnamed.BasePresenterMembersInjector;
import unnamed.CartService;
import unnamed.ClientParameterInjector;
import unnamed.ADBMobilePlugin;
import unnamed.SiteCatalystConverterInjector;
import unnamed.RetailDeviceDetailBinder;
import unnamed.RetailDeviceBinder;
import unnamed.AccountInjector;
import unnamed.AccountLandingInjectorFactory;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingConfirmationCommandInjector;
import unnamed.AdobeContextStartActionCommandWrapper;
import unnamed.PresenterCommandInjector;
import unnamed.DeepLinkInjector;
import unnamed.PreferenceAwareCommandInjector;
import unnamed.OpenSettingsCommand;
import unnamed.OpenSettingsCommandInjector;
import unnamed.ReviewPromptCommand;
import unnamed.SetupActivityCommandInjector;
import unnamed.BackStackChangeCommand;
import unnamed.BackStackChangeCommandInjector;
import unnamed.HomeSetupSubcomponent;
import unnamed.NetworkRequestor;
import unnamed.NotificationInjectorFactory;
import unnamed.AuthenticateTask;
import unnamed.JobIntentInjectorFactory;
import unnamed.SSOTokenHelper;
import unnamed.LogHandlerInjector;
import unnamed.DataInjector;
import unnamed.SessionManager;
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
import unnamed.SupportEventBusHolder;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.OfferInjectorFactory;
import unnamed.StoreLocator;
import unnamed.FidoBiometricHandler;
import unnamed.ServiceInjectorFactory;
import unnamed.PermissionListAdapter;
import unnamed.PriceDetailsAdapterInjector;
import unnamed.AccountLandingFragment;
import unnamed.BasicInfoFragment;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.BillingMembers;
import unnamed.LoginFragment;
import unnamed.FingerprintFragment;
import unnamed.FingerprintFragmentInjector;
import unnamed.SurveyInjector;
import unnamed.SurveyInjectorFactory;
import unnamed.FeedbackFragment;
import unnamed.FeedbackInjectorFactory;
import unnamed.FidoSecurityFragment;
import unnamed.SetupBaseFragment;
import unnamed.HomeFragment;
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
import unnamed.ConfirmNumberFragment;
import unnamed.NotificationDrawerMembers;
import unnamed.DeviceLandingMembersInjector;
import unnamed.PlanMixMatchMembers;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.VerizonPlanFragment;
import unnamed.SetupSummaryFragment;
import unnamed.AlertInjector;
import unnamed.AlertInjectorFactory2;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.ActionFragment;
import unnamed.DataSummaryFragment;
import unnamed.DataInjectorFactory;
import unnamed.ShareInjector;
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
import unnamed.ClientParameters;
import unnamed.FaqDialogFragment;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.SetupFragment;
import unnamed.SetupFragmentInjector;
import unnamed.VzccDashboardFragment;
import unnamed.PresenterMembersInjector2;
import unnamed.AppEventBus;

/**
 * Holds one Provider per dependency and one MembersInjector per injectable class. The injectors
 * are built from the providers in InjectorInitializer.initMembers, so every provider field an
 * injector uses must already be set when that method runs.
 */
public final class DaggerReleaseApplicationComponents implements ReleaseApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AlertsListPresenter> alertsListPresenterProvider;
    private Provider<DataInjector.Binding> dataInjectorBindingProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<MoleculeSearchPresenter> moleculeSearchPresenterProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<AppEventBus> appEventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This is a second Provider of AppEventBus, separate from appEventBusProvider. Only the
     * activity insights injector reads this one. Swapping the two would hand that fragment a
     * different bus than the rest of the graph uses.
     */
    private Provider<AppEventBus> smartFamilyEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * InjectorInitializer declares its own field with this name. Inside that class, unqualified
     * uses read the inner field, not this one.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<ClientParameters> clientParametersProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private Provider<StoreLocator> storeLocatorProvider;
    private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
    private Provider<ChatSessionManager> chatSessionManagerProvider;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
    private MembersInjector<ActionFragment> actionFragmentMembersInjector;
    private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;
    private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;
    private MembersInjector<AlertInjector> alertInjectorMembersInjector;
    private MembersInjector<ShareInjector> shareInjectorMembersInjector;
    private MembersInjector<DataSummaryFragment> dataSummaryFragmentMembersInjector;
    private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;
    private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
    private MembersInjector<AccountInjector> accountInjectorMembersInjector;
    private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
    private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;
    private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;
    private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;
    private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;
    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewMembersInjector;
    private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
    private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
    private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
    private MembersInjector<BasePresenterFragment> basePresenterFragmentMembersInjector;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
    private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
    private MembersInjector<PlanMixMatchMembers> planMixMatchMembersMembersInjector;
    private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
    private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
    private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
    private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
    private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;
    private MembersInjector<ChatManager> chatManagerMembersInjector;
    private MembersInjector<SetupFragment> setupFragmentMembersInjector;
    private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
    private MembersInjector<NotificationDrawerMembers> notificationDrawerMembersInjector;
    private MembersInjector<FingerprintFragment> fingerprintFragmentMembersInjector;
    private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;
    private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentMembersInjector;
    private MembersInjector<DevicePayOffFragment> devicePayOffFragmentMembersInjector;
    private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentMembersInjector;
    private MembersInjector<PlanMixMatchExploreFragment> planMixMatchExploreFragmentMembersInjector;
    private MembersInjector<BiometricToggleFragment> biometricToggleFragmentMembersInjector;
    private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;
    private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;
    private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;
    private Provider<MoleculeBatchPresenter> moleculeBatchPresenterProvider;
    private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
    private MembersInjector<SetupSummaryFragment> setupSummaryFragmentMembersInjector;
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
    private MembersInjector<ScheduleUpgradeTextInjector> scheduleUpgradeTextInjectorMembersInjector;
    private MembersInjector<MetricsFragment> metricsFragmentMembersInjector;
    private Provider<CallDeflectionPresenter> callDeflectionPresenterProvider;
    private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
    private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;
    private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
    private MembersInjector<AdobeContextStartActionCommandWrapper> adobeContextStartActionCommandWrapperMembersInjector;
    private Provider<AdobeListener> adobeListenerProvider;
    private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
    private MembersInjector<DeepLinkInjector> deepLinkInjectorMembersInjector;
    private MembersInjector<SupportEventBusHolder> supportEventBusHolderMembersInjector;
    private MembersInjector<CartService> cartServiceMembersInjector;
    private MembersInjector<ADBMobilePlugin> adbMobilePluginMembersInjector;
    private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;

    /**
     * This is an inner class, so it assigns the outer component's injector fields directly and
     * reaches the outer providers through DaggerReleaseApplicationComponents.this.
     */
    final class InjectorInitializer implements InjectionHolderComponent {
        /**
         * These three fields shadow the outer ones of the same name. Every unqualified read of
         * them in initMembers uses the inner copy. Assigning the outer field therefore does not
         * change what initMembers passes along.
         */
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
        private MembersInjector<ActionFragment> actionFragmentMembersInjector;

        /**
         * Each create or delegatingTo call receives the current value of its arguments, not a
         * reference to the field. An injector that is built from another injector, or from a
         * provider, must come after that one is set. Reordering can leave an injector holding
         * null.
         */
        private void initMembers() {
            // delegatingTo gives the subtype exactly the injection its supertype gets, with no
            // members of its own. A feed text-image card is filled the same way as a base feed
            // card.
            feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(baseFeedCardMembersInjector);
            // This chains on the line above, so it must stay after it. A preorder card ends up
            // with the base feed card injection, passed through two delegations.
            feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
            // The first argument is the supertype step. With noOp, nothing declared on a supertype
            // is injected for this class; only the presenter from basePresenterProvider is.
            alertInjectorMembersInjector = AlertInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // actionFragmentMembersInjector here is the inner field, used as the supertype step.
            // The same holds for the notification drawer and the three Byod fragment injectors
            // below: each first runs whatever that inner field holds, then adds its own presenter.
            shareInjectorMembersInjector = ShareInjectorFactory.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            dataSummaryFragmentMembersInjector = DataInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            notificationDrawerMembersInjector = DeviceLandingMembersInjector.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // This is the widest injector in the set, taking nine providers on top of the inner
            // setupBaseFragmentMembersInjector. All nine outer provider fields must be set before
            // this line runs.
            fingerprintFragmentMembersInjector = FingerprintFragmentInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // The authenticate task gets only the session manager. Its supertype step is noOp, so
            // nothing inherited is filled.
            authenticateTaskMembersInjector = JobIntentInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sessionManagerProvider);
            swappedDevicesFragmentMembersInjector = ReservationInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            devicePayOffFragmentMembersInjector = CartInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            devicePayOffInfoFragmentMembersInjector = CheckoutInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // This one and the feedback, base presenter fragment and dashboard injectors take the
            // inner setupBaseFragmentMembersInjector as their supertype step. Whatever that inner
            // field holds at this moment is what they run first.
            planMixMatchExploreFragmentMembersInjector = PlanMixMatchMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            biometricToggleFragmentMembersInjector = AtomicBillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.dataInjectorBindingProvider, DaggerReleaseApplicationComponents.this.appEventBusProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider);
            atomicSearchMoleculeListFragmentMembersInjector = MoleculeSearchFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventBusProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.moleculeSearchPresenterProvider);
            // The store locator list fragment receives exactly the search list fragment injection.
            // It has to stay after the line that builds
            // atomicSearchMoleculeListFragmentMembersInjector.
            atomicStoreLocatorMoleculeListFragmentMembersInjector = MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
            alertsListFragmentMembersInjector = AlertsListMoleculeFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertsListPresenterProvider);
            atomicMoleculeBatchListFragmentMembersInjector = MoleculeBatchListFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.moleculeBatchPresenterProvider);
            // The setup summary fragment adds nothing of its own. It gets only what the inner
            // setupBaseFragmentMembersInjector does.
            setupSummaryFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            mmgAsyncNotificationReceiverMembersInjector = MMGAsyncNotificationReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatSessionManagerProvider);
            whatsChangedFragmentMembersInjector = WhatsChangedFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            byodTransferPhoneNumberFragmentMembersInjector = OrderListBinder.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            byodAccountInformationFragmentMembersInjector = HuntInjectorFactory.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            byodContactInformationFragmentMembersInjector = GiftInjectorFactory.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // This create takes no supertype argument, only the log handler provider. The SSO
            // token helper gets no inherited injection step from here.
            ssoTokenHelperMembersInjector = LogHandlerInjector.create(DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // This reads smartFamilyEventBusProvider, not appEventBusProvider. The activity
            // presenter provider is shared with the roaming and contact alerts injectors below.
            activityInsightsFragmentMembersInjector = ActivityInsightsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.smartFamilyEventBusProvider, DaggerReleaseApplicationComponents.this.activityPresenterProvider);
            verizonUpEnrollmentConfirmationFragmentMembersInjector = VerizonUpEnrollmentConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            roamingInjectorMembersInjector = RoamingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
            contactAlertsFragmentMembersInjector = ContactAlertsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
            scheduleUpgradeTextInjectorMembersInjector = LogHandlerMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider);
            togetherRewardsLevelFragmentMembersInjector = ListScreenInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            paymentHistoryTaxFragmentMembersInjector = CurrentBillBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            accountInjectorMembersInjector = AccountLandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.appEventBusProvider);
            retailDeviceDetailBinderMembersInjector = RetailDeviceBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.appEventBusProvider);
            fidoMdnPrepayAdapterMembersInjector = OfferInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            billingConfirmationCommandMembersInjector = BillingConfirmationCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.appEventBusProvider);
            permissionListAdapterMembersInjector = PriceDetailsAdapterInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            feedbackFragmentMembersInjector = FeedbackInjectorFactory.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.sessionManagerProvider);
            // The web punch-out fragment takes six providers and a noOp supertype step. It is
            // filled only with what these providers return and nothing inherited.
            webViewMembersInjector = WebPunchOutFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
            // The three rewards fragment injectors on these lines all read
            // chooseRewardsPresenterProvider. Each has a noOp supertype step.
            togetherRewardsBaseTileFragmentMembersInjector = RetailListInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            togetherRewardsFiosLinkFragmentMembersInjector = RetailDetailInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            monthlyClaimedRewardFragmentMembersInjector = StoreLocatorInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            basePresenterFragmentMembersInjector = BasePresenterMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            homeFragmentMembersInjector = HomeFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            backStackChangeCommandMembersInjector = BackStackChangeCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventBusProvider);
            // Like the SSO helper and chat manager injectors, this create has no supertype
            // argument. The biometric handler is filled only from these five providers.
            fidoBiometricHandlerMembersInjector = ServiceInjectorFactory.create(DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider, DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
            // planMixMatchMembersMembersInjector must be assigned before the next line reads it.
            // The carousel injector captures its value at that point.
            planMixMatchMembersMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // The carousel fragment first runs the plan mix-and-match injection, which is itself
            // the inner setup base step. After that it adds the network requestor.
            mixMatchPlanCarouselFragmentMembersInjector = ProfileSettingsInjectorFactory.create(planMixMatchMembersMembersInjector, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            messageDialogFragmentMembersInjector = DeepLinkInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            faqDialogFragmentMembersInjector = AnalyticsPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            surveyInjectorMembersInjector = SurveyInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeLocatorProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider);
            vzccDashboardFragmentMembersInjector = PresenterMembersInjector2.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The chat manager gets only the chat session manager, with no supertype step. The
            // same provider also feeds the notification receiver injector above.
            chatManagerMembersInjector = WebViewInjectorFactory.create(DaggerReleaseApplicationComponents.this.chatSessionManagerProvider);
            setupFragmentMembersInjector = SetupFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedbackLoopJobIntentServiceMembersInjector = NotificationInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            metricsFragmentMembersInjector = MetricsInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sessionManagerProvider);
            popupOutgoingCallServiceMembersInjector = PopupOutgoingCallService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.callDeflectionPresenterProvider);
            retailConfirmationDialogMembersInjector = RetailConfirmationDialog_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            atomicMoleculeRetailListFragmentMembersInjector = AtomicMoleculeRetailListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventBusProvider, DaggerReleaseApplicationComponents.this.storeLocatorProvider, DaggerReleaseApplicationComponents.this.atomicMoleculeRetailListPresenterProvider);
            adobeContextStartActionCommandWrapperMembersInjector = PresenterCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.appEventBusProvider);
            // This command injector takes six providers, including adobeListenerProvider, which no
            // other injector here reads. All six must be set before this line.
            reviewPromptCommandMembersInjector = SetupActivityCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.appEventBusProvider, DaggerReleaseApplicationComponents.this.adobeListenerProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            deepLinkInjectorMembersInjector = PreferenceAwareCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.appEventBusProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider);
            supportEventBusHolderMembersInjector = SupportEventBusHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventBusProvider);
            cartServiceMembersInjector = ClientParameterInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.clientParametersProvider);
            // This create has only the analytics presenter provider as its argument, with no
            // supertype step.
            adbMobilePluginMembersInjector = SiteCatalystConverterInjector.create(DaggerReleaseApplicationComponents.this.analyticsPresenterProvider);
            openSettingsCommandMembersInjector = OpenSettingsCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
        }

        /**
         * All the work is handed to appInjectionHolderMembersInjector. The holder is filled only
         * after that injector has been set.
         */
        @Override
        public void inject(AppInjectionHolder holder) {
            appInjectionHolderMembersInjector.injectMembers(holder);
        }

        private void initNoOp() {
        }
    }

    /**
     * This inner subcomponent holds one MembersInjector per screen type. In this class none of its
     * fields are assigned, so none can be used until they are set.
     */
    final class FragmentComponent implements HomeSetupSubcomponent {
        private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
        /**
         * The field name and its LoginFragment type differ. The type decides which class this
         * injector can fill.
         */
        private MembersInjector<LoginFragment> billingPresenterMembersInjector;
        /**
         * The field name and its ConfirmNumberFragment type differ. The type decides which class
         * this injector can fill.
         */
        private MembersInjector<ConfirmNumberFragment> forgotPasswordFragmentMembersInjector;
        private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
        private MembersInjector<SetUpActivity> setUpActivityInjector;
        private MembersInjector<BasicInfoFragment> accountLandingInjector;
        private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
        private MembersInjector<BillingMembers> billingInjector;
        private MembersInjector<FidoSecurityFragment> securityInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordInjector;
        private MembersInjector<PasswordResetMembers> passwordResetInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> passwordValidationInjector;
        private MembersInjector<VerizonPlanFragment> verizonPlanInjector;
    }
}
