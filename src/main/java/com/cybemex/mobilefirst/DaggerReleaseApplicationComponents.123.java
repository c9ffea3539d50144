package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.ChangePasswordPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import java.util.Properties;

import javax.inject.Provider;
import unnamed.AccountCacheFragment;
import unnamed.AccountCacheFragmentInjector;
import unnamed.AccountLandingDetailsFragment;
import unnamed.AccountLandingDetailsFragmentInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentInjector;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragmentInjector;
import unnamed.AccountSettingsFragment;
import unnamed.AccountSettingsFragmentInjector;
import unnamed.ActionDialogFragment;
import unnamed.ActivityComponent;
import unnamed.ActivityModule;
import unnamed.AppEventDispatcher;
import unnamed.AppPreferences;
import unnamed.AtomicListFragment;
import unnamed.AtomicSectionFragment;
import unnamed.AtomicTabFragment;
import unnamed.AtomicTemplateFragment;
import unnamed.AuthenticationHelper;
import unnamed.BaseActivityInjector;
import unnamed.BillingPresenter;
import unnamed.BillingPresenterInjector;
import unnamed.ChangePasswordFragment;
import unnamed.ChangePasswordFragmentInjector;
import unnamed.ConfirmationFragment;
import unnamed.CrashLogPresenterInjector;
import unnamed.DetailsFragment;
import unnamed.FeatureFragment;
import unnamed.FeedFragment;
import unnamed.FidoManagerInjector;
import unnamed.FidoSetupFragment;
import unnamed.FidoSetupFragmentInjector;
import unnamed.FingerprintSigninFragment;
import unnamed.FingerprintSigninFragmentInjector;
import unnamed.ForgotPasswordFragment;
import unnamed.ForgotPasswordFragmentInjector;
import unnamed.HelpFragment;
import unnamed.HomePresenterInjector;
import unnamed.ImageFragment;
import unnamed.InfoFragment;
import unnamed.IntroFragment;
import unnamed.LaunchApplicationPresenterInjector;
import unnamed.LaunchHelper;
import unnamed.LineDetailsFragment;
import unnamed.LineFragment;
import unnamed.LineListFragment;
import unnamed.ListDialogFragment;
import unnamed.MediaFragment;
import unnamed.MessageDetailsFragment;
import unnamed.MessageFragment;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.NetworkFragment;
import unnamed.NotificationFragment;
import unnamed.OfferFragment;
import unnamed.OptionsFragment;
import unnamed.OrderFragment;
import unnamed.OverviewFragment;
import unnamed.PageTracker;
import unnamed.PasswordConfirmationFragment;
import unnamed.PasswordConfirmationFragmentInjector;
import unnamed.PasswordRequirementsFragment;
import unnamed.PasswordRequirementsFragmentInjector;
import unnamed.PaymentFragment;
import unnamed.PermissionFragment;
import unnamed.PlanDetailsFragment;
import unnamed.ProfileFragment;
import unnamed.RedirectToMvmFragmentInjector;
import unnamed.ReleaseApplicationComponents;
import unnamed.RequestExecutor;
import unnamed.ReviewFragment;
import unnamed.RewardsFragment;
import unnamed.SecureSigninFragment;
import unnamed.SecureSigninFragmentInjector;
import unnamed.ServiceDetailsFragment;
import unnamed.ServiceFragment;
import unnamed.ServiceListFragment;
import unnamed.SetUpActivityInjector;
import unnamed.SettingsFragment;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseFragmentInjector;
import unnamed.SetupBasePresenterInjector;
import unnamed.StatusFragment;
import unnamed.SummaryFragment;
import unnamed.SupportFragment;
import unnamed.TermsFragment;
import unnamed.UsageDetailsFragment;
import unnamed.UsageFragment;
import unnamed.UserSession;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanFragmentInjector;

/**
 * Application-wide graph. Each field holds a Provider or MembersInjector that the members
 * injectors below receive by reference. Handing over a Provider instead of an instance means
 * nothing is built while the graph is wired, only when an injector asks for it.
 */
public final class DaggerReleaseApplicationComponents
        implements ReleaseApplicationComponents {

    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AuthenticationHelper.Listener> authenticationListenerProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppEventDispatcher> eventDispatcherProvider;
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterInjector;
    private Provider<UserSession> userSessionProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<Properties> propertiesProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Same type as userSessionProvider but a separate binding. Injectors that take both, like
     * BaseActivityInjector, take them in fixed argument positions, so swapping the two still
     * compiles but gives a member the other session.
     */
    private Provider<UserSession> currentUserSessionProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<LaunchHelper> launchHelperProvider;
    private MembersInjector<BillingPresenter> billingPresenterMembersInjector;
    private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider;
    private MembersInjector<ForgotPasswordFragment> forgotPasswordInjector;
    private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private MembersInjector<SetUpActivity> setUpActivityInjector;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private MembersInjector<AccountLandingFragment> accountLandingInjector;
    private MembersInjector<AccountCacheFragment> accountCacheFragmentInjector;
    private MembersInjector<AccountOverviewFragment> accountOverviewFragmentInjector;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private MembersInjector<FidoSetupFragment> fidoSetupFragmentInjector;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
    private MembersInjector<ChangePasswordFragment> changePasswordInjector;
    private MembersInjector<PasswordConfirmationFragment> passwordConfirmationFragmentInjector;
    private MembersInjector<PasswordRequirementsFragment> passwordRequirementsFragmentInjector;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private MembersInjector<VerizonPlanFragment> verizonPlanInjector;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;
    private Provider<SecureSigninFragment> secureSigninFragmentProvider;
    private MembersInjector<FingerprintSigninFragment> fingerprintSigninFragmentInjector;
    /**
     * Despite the name, this injects AccountLandingDetailsFragment, not AccountLandingFragment.
     * Both take only accountLandingPresenterProvider.
     */
    private MembersInjector<AccountLandingDetailsFragment> accountLandingInjector2;
    private MembersInjector<AccountSettingsFragment> accountSettingsFragmentInjector;
    private Provider<PageTracker> pageTrackerProvider;
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private MembersInjector<HomePresenter> homePresenterInjector;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
    private Provider<MultiUserPresenter> multiUserPresenterProvider;
    private MembersInjector<MultiUserFragment> multiUserInjector;
    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewMembersInjector;
    private MembersInjector<OverviewFragment> overviewFragmentInjector;
    private MembersInjector<DetailsFragment> detailsFragmentInjector;
    private MembersInjector<SummaryFragment> summaryFragmentInjector;
    private MembersInjector<HelpFragment> helpFragmentInjector;
    private MembersInjector<ProfileFragment> profileFragmentInjector;
    private MembersInjector<NotificationFragment> notificationFragmentInjector;
    private MembersInjector<IntroFragment> introFragmentInjector;
    private MembersInjector<PlanDetailsFragment> planDetailsFragmentInjector;
    private MembersInjector<UsageFragment> usageFragmentInjector;
    private MembersInjector<UsageDetailsFragment> usageDetailsFragmentInjector;
    private MembersInjector<RewardsFragment> rewardsFragmentInjector;
    private MembersInjector<FeedFragment> feedFragmentInjector;
    private MembersInjector<StatusFragment> statusFragmentInjector;
    private MembersInjector<SupportFragment> supportFragmentInjector;
    private MembersInjector<SettingsFragment> settingsFragmentInjector;
    private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
    private MembersInjector<OrderFragment> orderFragmentInjector;
    private MembersInjector<FeatureFragment> featureFragmentInjector;
    private MembersInjector<PermissionFragment> permissionFragmentInjector;
    private MembersInjector<NetworkFragment> networkFragmentInjector;
    private MembersInjector<MessageFragment> messageFragmentInjector;
    private MembersInjector<MessageDetailsFragment> messageDetailsFragmentInjector;
    private MembersInjector<PaymentFragment> paymentFragmentInjector;
    private MembersInjector<AtomicListFragment> atomicListFragmentInjector;
    private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;
    private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;
    private MembersInjector<AtomicTemplateFragment> atomicTemplateFragmentInjector;
    private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
    private MembersInjector<ReviewFragment> reviewFragmentInjector;
    private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;
    private MembersInjector<InfoFragment> infoFragmentInjector;
    private MembersInjector<LineFragment> lineFragmentInjector;
    private MembersInjector<LineListFragment> lineListFragmentInjector;
    private MembersInjector<LineDetailsFragment> lineDetailsFragmentInjector;
    private MembersInjector<PageTracker> pageTrackerInjector;
    private MembersInjector<ServiceFragment> serviceFragmentInjector;
    private MembersInjector<OfferFragment> offerFragmentInjector;
    private MembersInjector<ServiceListFragment> serviceListFragmentInjector;
    private MembersInjector<ServiceDetailsFragment> serviceDetailsFragmentInjector;
    private MembersInjector<AtomicTabFragment> atomicTabFragmentInjector;
    private MembersInjector<AtomicSectionFragment> atomicSectionFragmentInjector;
    private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
    private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
    private MembersInjector<ListDialogFragment> listDialogFragmentInjector;
    private MembersInjector<TermsFragment> termsFragmentInjector;
    private MembersInjector<ActionDialogFragment> actionDialogFragmentInjector;
    private MembersInjector<MediaFragment> mediaFragmentInjector;
    private MembersInjector<ImageFragment> imageFragmentInjector;
    private MembersInjector<ConfirmationFragment> confirmationFragmentInjector;
    private MembersInjector<OptionsFragment> optionsFragmentInjector;

    /**
     * Inner, non-static class, so it reaches the outer providers through
     * DaggerReleaseApplicationComponents.this. The injector fields declared here shadow the outer
     * fields of the same name. Names not redeclared here, such as
     * launchApplicationPresenterInjector, resolve to the outer class, so initialize() writes those
     * outer fields.
     */
    final class ActivityComponentImpl implements ActivityComponent {
        private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewMembersInjector;
        private MembersInjector<OverviewFragment> overviewFragmentInjector;
        private MembersInjector<DetailsFragment> detailsFragmentInjector;
        private MembersInjector<SummaryFragment> summaryFragmentInjector;
        private MembersInjector<HelpFragment> helpFragmentInjector;
        private MembersInjector<ProfileFragment> profileFragmentInjector;
        private MembersInjector<NotificationFragment> notificationFragmentInjector;
        private MembersInjector<IntroFragment> introFragmentInjector;
        private MembersInjector<PlanDetailsFragment> planDetailsFragmentInjector;
        private MembersInjector<UsageFragment> usageFragmentInjector;
        private MembersInjector<UsageDetailsFragment> usageDetailsFragmentInjector;
        private MembersInjector<RewardsFragment> rewardsFragmentInjector;
        private MembersInjector<FeedFragment> feedFragmentInjector;
        private MembersInjector<StatusFragment> statusFragmentInjector;
        private MembersInjector<SupportFragment> supportFragmentInjector;
        private MembersInjector<SettingsFragment> settingsFragmentInjector;
        private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
        private MembersInjector<OrderFragment> orderFragmentInjector;
        private MembersInjector<FeatureFragment> featureFragmentInjector;
        private MembersInjector<PermissionFragment> permissionFragmentInjector;
        private MembersInjector<NetworkFragment> networkFragmentInjector;
        private MembersInjector<MessageFragment> messageFragmentInjector;
        private MembersInjector<MessageDetailsFragment> messageDetailsFragmentInjector;
        private MembersInjector<PaymentFragment> paymentFragmentInjector;
        private MembersInjector<AtomicListFragment> atomicListFragmentInjector;
        private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;
        private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;
        private MembersInjector<AtomicTemplateFragment> atomicTemplateFragmentInjector;
        private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
        private MembersInjector<ReviewFragment> reviewFragmentInjector;
        private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;
        private MembersInjector<InfoFragment> infoFragmentInjector;
        private MembersInjector<LineFragment> lineFragmentInjector;
        private MembersInjector<LineListFragment> lineListFragmentInjector;
        private MembersInjector<LineDetailsFragment> lineDetailsFragmentInjector;
        private MembersInjector<PageTracker> pageTrackerInjector;
        private MembersInjector<ServiceFragment> serviceFragmentInjector;
        private MembersInjector<OfferFragment> offerFragmentInjector;
        private MembersInjector<ServiceListFragment> serviceListFragmentInjector;
        private MembersInjector<ServiceDetailsFragment> serviceDetailsFragmentInjector;
        private MembersInjector<AtomicTabFragment> atomicTabFragmentInjector;
        private MembersInjector<AtomicSectionFragment> atomicSectionFragmentInjector;
        private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
        private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
        private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
        private MembersInjector<ListDialogFragment> listDialogFragmentInjector;
        private MembersInjector<TermsFragment> termsFragmentInjector;
        private MembersInjector<ActionDialogFragment> actionDialogFragmentInjector;
        private MembersInjector<MediaFragment> mediaFragmentInjector;
        private MembersInjector<ImageFragment> imageFragmentInjector;
        private MembersInjector<ConfirmationFragment> confirmationFragmentInjector;
        private MembersInjector<OptionsFragment> optionsFragmentInjector;
        /**
         * Fixed for the life of this component and checked for null before any wiring runs.
         */
        private final ActivityModule activityModule;

        /**
         * A null module fails here with NullPointerException, before any injector is created, so
         * no half-built component is left behind.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException();
            }
            this.activityModule = activityModule;
            // The steps run in this fixed order. A step may read injector fields an earlier step
            // assigned, so reordering them can hand a null or stale injector to a create() call.
            initialize();
            initialize2();
            initialize3();
            initialize4();
            initialize5();
            initialize6();
            initialize7();
            initialize8();
            initialize9();
            initialize10();
        }

        /**
         * Builds the members injectors. The first argument of each create() is the injector for
         * the supertype's members. MembersInjectors.noOp() stands for nothing extra to inject
         * above this class. Only Provider references are passed, so no dependency is built here.
         */
        private void initialize() {
            launchApplicationPresenterInjector = LaunchApplicationPresenterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventDispatcherProvider);
            // The provider types here all differ, so a wrong argument order fails to compile
            // rather than misinjecting.
            billingPresenterMembersInjector = BillingPresenterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.launchHelperProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            forgotPasswordInjector = ForgotPasswordFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.forgotPasswordPresenterProvider);
            // Must run before multiUserPresenterInjector is set, since that one delegates to this
            // injector.
            setupBasePresenterInjector = SetupBasePresenterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventDispatcherProvider,
                    DaggerReleaseApplicationComponents.this.pageTrackerProvider);
            homePresenterInjector = HomePresenterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // Must be assigned before multiUserInjector, which takes it as its supertype injector.
            // Only currentUserSessionProvider is passed, not userSessionProvider.
            setupBaseFragmentInjector = SetupBaseFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentUserSessionProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // MultiUserPresenter gets no injector of its own. Its members are injected exactly as
            // SetupBasePresenter's, through setupBasePresenterInjector. Moving this line above
            // that assignment would delegate to an unset field.
            multiUserPresenterInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
            // The supertype injector is setupBaseFragmentInjector, not noOp, so the
            // SetupBaseFragment members are injected as well as the four providers listed here.
            multiUserInjector = MultiUserFragmentInjector.create(setupBaseFragmentInjector,
                    DaggerReleaseApplicationComponents.this.multiUserPresenterProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventDispatcherProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            redirectToMvmFragmentInjector = RedirectToMvmFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.redirectToMvmPresenterProvider);
            fidoManagerInjector = FidoManagerInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
            // Twenty-one positional providers. userSessionProvider and currentUserSessionProvider
            // share a type, so their order here is checked only against the create() signature,
            // not by the compiler. The same holds for any other same-typed pair added later.
            baseActivityInjector = BaseActivityInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.propertiesProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.userSessionProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.currentUserSessionProvider,
                    DaggerReleaseApplicationComponents.this.requestExecutorProvider,
                    DaggerReleaseApplicationComponents.this.eventDispatcherProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.fidoManagerProvider,
                    DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.activityDisposableProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.activityHelperProvider,
                    DaggerReleaseApplicationComponents.this.dateProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.pageTrackerProvider,
                    DaggerReleaseApplicationComponents.this.globalSearchViewPresenterProvider,
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
            // Stored separately from crashLogPresenterProvider. setUpActivityInjector below takes
            // the provider, not this injector.
            crashLogPresenterInjector = CrashLogPresenterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Chains baseActivityInjector as its supertype injector, so it must come after that
            // assignment. SetUpActivity then receives the twenty-one base providers plus the eight
            // listed here.
            setUpActivityInjector = SetUpActivityInjector.create(baseActivityInjector,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventDispatcherProvider,
                    DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
                    DaggerReleaseApplicationComponents.this.pageTrackerProvider);
            // From here to the end of the method, several account fragments take the same
            // accountLandingPresenterProvider. Whether they share one presenter instance depends
            // on that binding's scope, not on this wiring.
            accountLandingInjector = AccountLandingFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountCacheFragmentInjector = AccountCacheFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.currentUserSessionProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            accountOverviewFragmentInjector = AccountOverviewFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // Takes both authenticationListenerProvider and userSessionProvider. Note that it is
            // the plain session binding, not currentUserSessionProvider.
            fidoSetupFragmentInjector = FidoSetupFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.authenticationListenerProvider,
                    DaggerReleaseApplicationComponents.this.userSessionProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // The three password fragments (change, confirmation, requirements) each need only the
            // change-password presenter and have no supertype members.
            changePasswordInjector = ChangePasswordFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            passwordConfirmationFragmentInjector = PasswordConfirmationFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            passwordRequirementsFragmentInjector = PasswordRequirementsFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            verizonPlanInjector = VerizonPlanFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
            // Receives currentUserSessionProvider, unlike FidoSetupFragment, which takes
            // userSessionProvider.
            secureSigninFragmentInjector = SecureSigninFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.authenticationListenerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentUserSessionProvider);
            // Receives secureSigninFragmentProvider, a provider of another fragment, along with
            // the secure-signin and forgot-password presenters. The fragment is obtained through
            // that provider rather than built while this graph is wired.
            fingerprintSigninFragmentInjector = FingerprintSigninFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.forgotPasswordPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secureSigninFragmentProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.currentUserSessionProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider);
            accountLandingInjector2 = AccountLandingDetailsFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountSettingsFragmentInjector = AccountSettingsFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
        }
    }
}
