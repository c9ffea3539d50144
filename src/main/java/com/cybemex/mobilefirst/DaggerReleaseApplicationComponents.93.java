package com.cybemex.mobilefirst;

import static dagger.internal.MembersInjectors.delegatingTo;
import static dagger.internal.MembersInjectors.noOp;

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
import unnamed.CoreSubcomponent;
import unnamed.NivSubcomponent;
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
import unnamed.AccountLandingFragment;
import unnamed.BasicInfoFragment;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.BillingMembers;
import unnamed.FingerprintDialogFragment;
import unnamed.LoginFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.FingerprintFragmentInjector;
import unnamed.SurveyInjector;
import unnamed.SurveyInjectorFactory;
import unnamed.PermissionsListFragment;
import unnamed.FeedbackInjectorFactory;
import unnamed.FidoSecurityFragment;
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
import unnamed.ConfirmNumberFragment;
import unnamed.ManageNumberShareFragment2;
import unnamed.DeviceLandingMembersInjector;
import unnamed.BaseSetupFragment;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.VerizonPlanFragment;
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
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupFragmentInjector;
import unnamed.VzccDashboardFragment;
import unnamed.PresenterMembersInjector2;
import unnamed.ReactPageFragment;
import unnamed.EventBus2;

/**
 * Root component. Provider fields hand out objects on request. MembersInjector fields fill the
 * injected fields of objects built elsewhere, such as fragments, services and receivers that
 * Android creates itself, which is why those types get injectors instead of providers.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AlertsListPresenter> alertsListPresenterProvider;
    private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * Two providers here have type EventBus2, this one and insightsEventBusProvider. The compiler
     * cannot catch one being passed where the other belongs, so check which bus each factory call
     * receives.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Separate bus from eventBusProvider. In initialize it is passed only to the
     * ActivityInsightsFragment injector.
     */
    private Provider<EventBus2> insightsEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * Not the same field as setupBaseFragmentInjector in MembersInjectorInitializer6. initialize
     * reads the inner class's field, so assigning this one does not change the injectors built
     * there.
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
    /**
     * Likewise distinct from mainMembersInjector, which is the injector the feed card injectors
     * are built on.
     */
    private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
    private MembersInjector<ActionFragment> actionFragmentMembersInjector;
    private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;
    private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;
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
    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenURLInAppWebPunchOutFragmentMembersInjector;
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
    private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragmentMembersInjector;
    private MembersInjector<OAuthSignInWebFragment> oAuthSignInWebFragmentMembersInjector;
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
     * Non-static inner class. initialize writes the enclosing component's fields, not its own, so
     * all instances share those injectors and running initialize again replaces them. Its three
     * fields are read as supertype injectors and must be set before initialize runs.
     */
    final class MembersInjectorInitializer6 implements NivSubcomponent {
        /**
         * Supertype injector for the setup screens below, e.g. OAuthSignInWebFragment,
         * PlanMixMatchExploreFragment, PermissionsListFragment, MarketingFragment and
         * VzccDashboardFragment.
         */
        private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
        /**
         * Both feed card injectors end up as this same object.
         */
        private MembersInjector<BaseFeedCard> mainMembersInjector;
        /**
         * Supertype injector for NetworkOutageFragment, ManageNumberShareFragment2 and the three
         * Byod fragments.
         */
        private MembersInjector<ActionFragment> baseFragmentInjector;

        // Wires each members injector to the providers it needs.
        private void initialize() {
            // Order matters in this method. delegatingTo receives a field's current value, so a
            // field must be assigned before any later line that delegates to it. If the order
            // changes, the later injector keeps whatever the field held before, which is null if
            // it was never assigned. The generic bound requires the delegate to inject a
            // supertype, so FeedTextImageCard is a subtype of BaseFeedCard and has nothing of its
            // own to inject.
            feedTextImageCardMembersInjector = delegatingTo(mainMembersInjector);
            // Chains onto the previous assignment, so FeedPreorderCard, FeedTextImageCard and
            // BaseFeedCard all share one injector object. This line must stay after the
            // FeedTextImageCard assignment.
            feedPreorderCardMembersInjector = delegatingTo(feedTextImageCardMembersInjector);
            // In each create call, the first argument injects members declared in supertypes, and
            // noOp() means there are none to inject there. Only the providers listed after it are
            // injected.
            alertInjectorMembersInjector =
                    AlertInjectorFactory2.create(
                            noOp(),
                            basePresenterProvider);
            // Providers, not instances, are passed. Values are fetched on each injectMembers call,
            // not now. The provider fields themselves are still read at this point, so they must
            // already be assigned when initialize runs.
            networkOutageFragmentMembersInjector =
                    ShareInjectorFactory.create(
                            baseFragmentInjector,
                            accountLandingPresenterProvider);
            networkOutageDialogFragmentMembersInjector =
                    DataInjectorFactory.create(
                            noOp(),
                            accountLandingPresenterProvider,
                            analyticsReporterProvider);
            manageNumberShareFragmentMembersInjector =
                    DeviceLandingMembersInjector.create(
                            baseFragmentInjector,
                            deviceLandingPresenterProvider);
            // Gets SetupBaseFragment members first, then eight providers. Arguments match the
            // factory's parameters by position. Since these provider types all differ, a swap
            // fails to compile, but among same-typed providers it would not.
            oAuthSignInWebFragmentMembersInjector =
                    FingerprintFragmentInjector.create(
                            setupBaseFragmentInjector,
                            appPreferencesProvider,
                            fingerprintManagerProvider,
                            fidoDatabaseProvider,
                            networkRequestorProvider,
                            launchApplicationPresenterProvider,
                            setupBasePresenterProvider,
                            payBillPresenterProvider,
                            deviceInfoProvider);
            authenticateTaskMembersInjector =
                    JobIntentInjectorFactory.create(
                            noOp(),
                            appPreferencesProvider);
            swappedDevicesFragmentMembersInjector =
                    ReservationInjectorFactory.create(
                            noOp(),
                            networkRequestorProvider,
                            deviceLandingPresenterProvider);
            devicePayOffFragmentMembersInjector =
                    CartInjectorFactory.create(
                            noOp(),
                            networkRequestorProvider,
                            deviceLandingPresenterProvider);
            devicePayOffInfoFragmentMembersInjector =
                    CheckoutInjectorFactory.create(
                            noOp(),
                            deviceLandingPresenterProvider);
            planMixMatchExploreFragmentMembersInjector =
                    PlanMixMatchMembersInjector.create(
                            setupBaseFragmentInjector,
                            basePresenterProvider);
            biometricToggleFragmentMembersInjector =
                    AtomicBillInjectorFactory.create(
                            noOp(),
                            accountLandingPresenterProvider,
                            fingerprintListenerFactoryProvider,
                            eventBusProvider,
                            fidoDatabaseProvider,
                            setupBasePresenterProvider,
                            appPreferencesProvider);
            atomicSearchMoleculeListFragmentMembersInjector =
                    MoleculeSearchFactory.create(
                            noOp(),
                            eventBusProvider,
                            setupBasePresenterProvider,
                            appPreferencesProvider,
                            atomicActionParamsPresenterProvider);
            // Must follow the AtomicSearchMoleculeListFragment assignment.
            // AtomicStoreLocatorMoleculeListFragment is a subtype with no injected fields of its
            // own and shares that injector.
            atomicStoreLocatorMoleculeListFragmentMembersInjector =
                    delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
            alertsListFragmentMembersInjector =
                    AlertsListMoleculeFactory.create(
                            noOp(),
                            alertsListPresenterProvider);
            atomicMoleculeBatchListFragmentMembersInjector =
                    MoleculeBatchListFactory.create(
                            noOp(),
                            atomicActionPresenterProvider);
            // IntlPlanReviewFragment has nothing to inject beyond SetupBaseFragment's members, so
            // it reuses the inner setupBaseFragmentInjector as is.
            intlPlanReviewFragmentMembersInjector =
                    delegatingTo(setupBaseFragmentInjector);
            mmgAsyncNotificationReceiverMembersInjector =
                    MMGAsyncNotificationReceiver_MembersInjector.create(
                            noOp(),
                            chatManager2Provider);
            whatsChangedFragmentMembersInjector =
                    WhatsChangedFragmentInjector.create(
                            noOp(),
                            currentBillPresenterProvider);
            byodTransferPhoneNumberFragmentMembersInjector =
                    OrderListBinder.create(
                            baseFragmentInjector,
                            deviceLandingPresenterProvider);
            byodAccountInformationFragmentMembersInjector =
                    HuntInjectorFactory.create(
                            baseFragmentInjector,
                            deviceLandingPresenterProvider);
            byodContactInformationFragmentMembersInjector =
                    GiftInjectorFactory.create(
                            baseFragmentInjector,
                            deviceLandingPresenterProvider);
            // This factory takes no supertype argument, only the log handler provider.
            // ChatManager, FidoBiometricHandler and SiteCatalystConverter are wired the same way.
            ssoTokenHelperMembersInjector =
                    LogHandlerInjector.create(
                            logHandlerProvider);
            // Takes insightsEventBusProvider, not eventBusProvider. Both have type EventBus2, so
            // swapping them here would still compile and inject the other bus.
            activityInsightsFragmentMembersInjector =
                    ActivityInsightsFragmentMembersInjector.create(
                            noOp(),
                            insightsEventBusProvider,
                            activityPresenterProvider);
            verizonUpEnrollmentConfirmationFragmentMembersInjector =
                    VerizonUpEnrollmentConfirmationFragment_MembersInjector.create(
                            noOp(),
                            basePresenterProvider);
            roamingInjectorMembersInjector =
                    RoamingInjectorFactory.create(
                            noOp(),
                            activityPresenterProvider);
            contactAlertsFragmentMembersInjector =
                    ContactAlertsFragmentMembersInjector.create(
                            noOp(),
                            activityPresenterProvider);
            tabTemplateFragmentMembersInjector =
                    LogHandlerMembersInjector.create(
                            noOp(),
                            logHandlerProvider);
            togetherRewardsLevelFragmentMembersInjector =
                    ListScreenInjectorFactory.create(
                            noOp(),
                            setupBasePresenterProvider);
            paymentHistoryTaxFragmentMembersInjector =
                    CurrentBillBinder.create(
                            noOp(),
                            currentBillPresenterProvider);
            accountInjectorMembersInjector =
                    AccountLandingInjectorFactory.create(
                            noOp(),
                            atomicBasePresenterProvider,
                            eventBusProvider);
            retailDeviceDetailBinderMembersInjector =
                    RetailDeviceBinder.create(
                            noOp(),
                            atomicBasePresenterProvider,
                            eventBusProvider);
            fidoMdnPrepayAdapterMembersInjector =
                    OfferInjectorFactory.create(
                            noOp(),
                            fidoDatabaseProvider,
                            setupBasePresenterProvider);
            billingConfirmationCommandMembersInjector =
                    BillingConfirmationCommandInjector.create(
                            noOp(),
                            atomicBasePresenterProvider,
                            eventBusProvider);
            permissionListAdapterMembersInjector =
                    PriceDetailsAdapterInjector.create(
                            noOp(),
                            setupBasePresenterProvider);
            permissionsListFragmentMembersInjector =
                    FeedbackInjectorFactory.create(
                            setupBaseFragmentInjector,
                            appPreferencesProvider);
            webViewOpenURLInAppWebPunchOutFragmentMembersInjector =
                    WebPunchOutFragmentMembersInjector.create(
                            noOp(),
                            setupBasePresenterProvider,
                            appPreferencesProvider,
                            deviceInfoProvider,
                            networkRequestorProvider,
                            cacheRepositoryProvider,
                            launchApplicationPresenterProvider);
            togetherRewardsBaseTileFragmentMembersInjector =
                    RetailListInjectorFactory.create(
                            noOp(),
                            chooseRewardsPresenterProvider);
            togetherRewardsFiosLinkFragmentMembersInjector =
                    RetailDetailInjectorFactory.create(
                            noOp(),
                            chooseRewardsPresenterProvider);
            monthlyClaimedRewardFragmentMembersInjector =
                    StoreLocatorInjectorFactory.create(
                            noOp(),
                            chooseRewardsPresenterProvider);
            marketingFragmentMembersInjector =
                    BasePresenterMembersInjector.create(
                            setupBaseFragmentInjector,
                            basePresenterProvider);
            accountPinAuthorizationFragmentMembersInjector =
                    HomeFragmentMembersInjector2.create(
                            noOp(),
                            homePresenterProvider);
            backStackChangeCommandMembersInjector =
                    BackStackChangeCommandInjector.create(
                            noOp(),
                            eventBusProvider);
            fidoBiometricHandlerMembersInjector =
                    ServiceInjectorFactory.create(
                            appPreferencesProvider,
                            setupBasePresenterProvider,
                            fingerprintManagerProvider,
                            payBillPresenterProvider,
                            fidoDatabaseProvider);
            // Must stay before the MixMatchPlanCarouselFragment assignment, which reads this field
            // as its supertype injector. Moving it later hands that factory the field's earlier
            // value.
            baseSetupFragmentMembersInjector =
                    delegatingTo(setupBaseFragmentInjector);
            // The supertype injector is BaseSetupFragment's, which is the same object as
            // SetupBaseFragment's. So MixMatchPlanCarouselFragment receives the SetupBaseFragment
            // members plus the network requestor.
            mixMatchPlanCarouselFragmentMembersInjector =
                    ProfileSettingsInjectorFactory.create(
                            baseSetupFragmentMembersInjector,
                            networkRequestorProvider);
            messageDialogFragmentMembersInjector =
                    DeepLinkInjectorFactory.create(
                            noOp(),
                            accountLandingPresenterProvider,
                            analyticsReporterProvider);
            faqDialogFragmentMembersInjector =
                    AnalyticsPresenterMembersInjector.create(
                            noOp(),
                            basePresenterProvider,
                            analyticsReporterProvider);
            surveyInjectorMembersInjector =
                    SurveyInjectorFactory.create(
                            noOp(),
                            toolbarHolderProvider,
                            appPreferencesProvider);
            vzccDashboardFragmentMembersInjector =
                    PresenterMembersInjector2.create(
                            setupBaseFragmentInjector,
                            basePresenterProvider);
            chatManagerMembersInjector =
                    WebViewInjectorFactory.create(
                            chatManager2Provider);
            setupDelayedInterceptDialogMembersInjector =
                    SetupFragmentInjector.create(
                            noOp(),
                            basePresenterProvider,
                            setupBasePresenterProvider,
                            analyticsReporterProvider);
            feedbackLoopJobIntentServiceMembersInjector =
                    NotificationInjectorFactory.create(
                            noOp(),
                            networkRequestorProvider);
            stackFeedFragmentMembersInjector =
                    MetricsInjectorFactory.create(
                            noOp(),
                            appPreferencesProvider);
            popupOutgoingCallServiceMembersInjector =
                    PopupOutgoingCallService_MembersInjector.create(
                            noOp(),
                            callDeflectionPresenterProvider);
            retailConfirmationDialogMembersInjector =
                    RetailConfirmationDialog_MembersInjector.create(
                            noOp(),
                            basePresenterProvider,
                            analyticsReporterProvider);
            atomicMoleculeRetailListFragmentMembersInjector =
                    AtomicMoleculeRetailListFragment_MembersInjector.create(
                            noOp(),
                            eventBusProvider,
                            toolbarHolderProvider,
                            atomicMoleculeRetailListPresenterProvider);
            pickerCommandMembersInjector =
                    PresenterCommandInjector.create(
                            noOp(),
                            atomicBasePresenterProvider,
                            eventBusProvider);
            zenKeyRegistrationCommandMembersInjector =
                    SetupActivityCommandInjector.create(
                            noOp(),
                            atomicBasePresenterProvider,
                            appPreferencesProvider,
                            eventBusProvider,
                            adobeListenerProvider,
                            fidoDatabaseProvider,
                            setupBasePresenterProvider);
            reviewPromptCommandMembersInjector =
                    PreferenceAwareCommandInjector.create(
                            noOp(),
                            atomicBasePresenterProvider,
                            eventBusProvider,
                            appPreferencesProvider);
            supportKeyboardPopupFragmentMembersInjector =
                    SupportEventBusHolderMembersInjector.create(
                            noOp(),
                            eventBusProvider);
            deviceStatusClientParameterMembersInjector =
                    ClientParameterInjector.create(
                            noOp(),
                            appPreferencesProvider,
                            asyncPullFeedPresenterProvider);
            siteCatalystConverterMembersInjector =
                    SiteCatalystConverterInjector.create(
                            analyticsPresenterProvider);
            openSettingsCommandMembersInjector =
                    OpenSettingsCommandInjector.create(
                            noOp(),
                            analyticsReporterProvider);
        }

        /**
         * Fills the injected fields of a fragment that already exists. It neither creates nor
         * returns one.
         */
        @Override
        public void inject(ReactPageFragment fragment) {
            reactPageFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Holds one injector per type the core subcomponent injects into.
     */
    final class MembersInjectorInitializer3 implements CoreSubcomponent {
        private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterInjector;
        private MembersInjector<LoginFragment> loginFragmentInjector;
        private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentInjector;
        private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
        private MembersInjector<SetUpActivity> setUpActivityInjector;
        private MembersInjector<BasicInfoFragment> basicInfoFragmentInjector;
        private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
        private MembersInjector<BillingMembers> billingMembersInjector;
        private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
        private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentInjector;
        private MembersInjector<VerizonPlanFragment> verizonPlanFragmentInjector;
        private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentInjector;
    }
}
