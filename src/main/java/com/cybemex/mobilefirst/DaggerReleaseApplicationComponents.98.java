package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;
import com.cybemex.mobilefirst.setup.presenters.ChangePasswordPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.PlanConfirmationPresenter;
import com.cybemex.mobilefirst.setup.presenters.RedirectToMvmPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import java.util.Properties;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.CoreSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.CrashLogMembers;
import unnamed.SSOTokenHelper;
import unnamed.FingerprintListener;
import unnamed.AppPreferences;
import unnamed.BaseActivityMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.SetUpActivityMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountLandingEventFragment;
import unnamed.AccountLandingEventFragment_MembersInjector;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AdvDeviceDetailsEventFactory_MembersInjector;
import unnamed.BasicInfoFragment;
import unnamed.BasicInfoFragment_MembersInjector;
import unnamed.CallForwardEventFactory;
import unnamed.CallForwardEventFactory_MembersInjector;
import unnamed.ChangePasswordMembers;
import unnamed.ChangePasswordFactory;
import unnamed.PasswordResetMembers;
import unnamed.PasswordResetFactory;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ChangeVoicemailPasswordMembersInjector;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlMembersInjector;
import unnamed.DeviceLandingEventFragment;
import unnamed.DeviceLandingEventFragment_MembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragment_MembersInjector;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceDetailsEventFactory_MembersInjector;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewFactory_MembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.BillingMembers;
import unnamed.BillingFactory;
import unnamed.FingerprintDialogFragment;
import unnamed.SecureSigninFactory;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressFragment_MembersInjector;
import unnamed.AccountLandingDetailFragment;
import unnamed.AccountLandingDetailFragment_MembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectConfirmFragmentInjector;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectErrorFragmentInjector;
import unnamed.ReconnectFragment;
import unnamed.ReconnectFragmentInjector;
import unnamed.RewardsErrorFragment;
import unnamed.RewardsErrorFragmentMembersInjector;
import unnamed.SecureSigninFragment;
import unnamed.SecureSigninFragment_MembersInjector;
import unnamed.FidoSecurityFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.DashboardFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.ShareNameIdEventTag_MembersInjector;
import unnamed.SuspendDeviceOptionsFragment;
import unnamed.SuspendDeviceOptionsFragment_MembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.SuspendDeviceDetailsFragment;
import unnamed.SuspendDeviceDetailsFragment_MembersInjector;
import unnamed.SuspendDeviceReviewFragment;
import unnamed.SuspendDeviceReviewFragment_MembersInjector;
import unnamed.SuspendDeviceSummaryFragment;
import unnamed.SuspendDeviceSummaryFragment_MembersInjector;
import unnamed.AccountLockedFragment2;
import unnamed.AccountLockedFragment_MembersInjector2;
import unnamed.ContactInjector;
import unnamed.ContactFactory2;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanMembersInjector;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NewPlanStartDateFragmentInjector2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragmentInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.DatabaseFactory;
import unnamed.HomeInjectorFactory2;
import unnamed.LocationTracker2;
import unnamed.EventBus2;

// Dagger component that wires the members injectors and providers
// used by the application's screens and presenters.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * The initializer below reads these provider fields when it builds each injector, and Java
     * copies the reference at that moment. Each provider field it names has to be assigned before
     * initialize() runs. Assigning one afterwards does not reach an injector that was already
     * built.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * eventBusProvider and eventBusProvider2 are separate fields of the same type, EventBus2.
     * Which one a screen receives depends only on which field is passed below. Swapping them still
     * compiles but changes the wiring. disposableProvider and disposableProvider2 work the same
     * way.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<Properties> propertiesProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> eventBusProvider2;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPhNumFragmentPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    /**
     * The initializer declares a field with this name, and with each of the next injector names
     * through ManageAddressFragment. Its assignments to those names land on its own fields, so
     * initialize() never sets these component fields.
     */
    private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<BillingMembers> billingMembersInjector;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
    private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
    private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
    private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
    private MembersInjector<AccountLandingDetailFragment> accountLandingDetailFragmentMembersInjector;
    private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
    private MembersInjector<AccountLockedFragment2> accountLockedFragmentMembersInjector;
    private MembersInjector<AccountLandingEventFragment> accountLandingEventFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private MembersInjector<HomePresenter> homePresenterMembersInjector;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
    private Provider<MultiUserPresenter> multiUserPresenterProvider;
    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
    private Provider<RedirectToMvmPresenter> redirectToMvmPresenterProvider;
    private MembersInjector<ContactInjector> contactMembersInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<LocationTracker2> locationTrackerProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<GlobalSearchViewPresenter> globalSearchViewPresenterProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
    private MembersInjector<DeviceLandingEventFragment> deviceLandingEventFragmentMembersInjector;
    private MembersInjector<EditShareNameFragment> editShareNameFragmentMembersInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragmentMembersInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<SuspendDeviceOptionsFragment> suspendDeviceOptionsFragmentMembersInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
    private MembersInjector<SuspendDeviceDetailsFragment> suspendDeviceDetailsFragmentMembersInjector;
    private MembersInjector<SuspendDeviceReviewFragment> suspendDeviceReviewFragmentMembersInjector;
    private MembersInjector<SuspendDeviceSummaryFragment> suspendDeviceSummaryFragmentMembersInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
    private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryMembersInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;

    // Some injectors are held in this class's own fields, which shadow the component's fields of the same name.
    final class MembersInjectorInitializer2 implements CoreSubcomponent {
        /**
         * These thirteen names repeat component fields. Inside initialize() an unqualified name
         * resolves here first, so the injectors for these types are stored on the initializer
         * instance. Adding a name to this list, or dropping one, silently changes which object the
         * matching assignment writes to.
         */
        private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
        private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
        private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;
        private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
        private MembersInjector<BillingMembers> billingMembersInjector;
        private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
        private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
        private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;
        private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
        private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
        private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;

        /**
         * Builds every members injector from the component's providers. Two injectors are reused
         * as supertype injectors: setupBaseFragmentMembersInjector and
         * baseActivityMembersInjector. Each must be assigned above the line that passes it on, or
         * the dependent injector is created from a null reference. Each injector that is passed
         * MembersInjectors.noOp() as its first argument has nothing chained ahead of its own
         * members.
         */
        private void initialize() {
            // This name is not shadowed, so the result goes to the component field. Its only
            // provider is the current-bill presenter provider.
            homePresenterMembersInjector = HomeInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // Goes to the component field. It must stay above the multi-user fragment injector,
            // which takes it as its supertype injector. The four providers are positional, and
            // eventBusProvider2 is the bus passed here.
            setupBaseFragmentMembersInjector = DashboardFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.disposableProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // This reads the component's setupBasePresenterMembersInjector, which this method
            // never assigns. The multi-user presenter gets whatever that field holds when this
            // line runs, and a later assignment does not reach it.
            multiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            // Chained onto the setup-base fragment injector built above, so a MultiUserFragment
            // also receives the five SetupBaseFragment members. Its own four providers follow in
            // positional order.
            multiUserFragmentMembersInjector = MultiUserFragmentInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.multiUserPresenterProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            contactMembersInjector = ContactFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.redirectToMvmPresenterProvider);
            // The AsyncPullFeedPresenter injector is built by DatabaseFactory and receives only
            // the FIDO database provider.
            asyncPullFeedPresenterMembersInjector = DatabaseFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
            // Twenty providers, all positional. Both EventBus2 providers appear here,
            // eventBusProvider third and eventBusProvider2 sixth. Putting them in the wrong order
            // compiles and rewires silently. This name is not shadowed, so the result goes to the
            // component field. It must be assigned above the SetUpActivity injector that chains
            // onto it.
            baseActivityMembersInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.propertiesProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider2,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.locationTrackerProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider, DaggerReleaseApplicationComponents.this.globalSearchViewPresenterProvider,
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
            // From here through the manage-address injector, every target name is shadowed. Each
            // result stays in the initializer's own field rather than on the component.
            crashLogPresenterMembersInjector = CrashLogMembers.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Chained onto baseActivityMembersInjector, so a SetUpActivity gets the BaseActivity
            // providers in addition to its own seven. crashLogPresenterProvider here is the
            // component's provider, not the injector assigned just above.
            setUpActivityMembersInjector = SetUpActivityMembersInjector.create(baseActivityMembersInjector, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            basicInfoFragmentMembersInjector = BasicInfoFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // This uses the AccountLandingFragmentMembersInjector factory. The FIDO security
            // injector below uses AccountLandingFragment_MembersInjector, a different class whose
            // name differs only by the underscore.
            accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            billingMembersInjector = BillingFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // FidoSecurityFragment gets eventBusProvider, while most other fragments in this
            // method get eventBusProvider2. It is the only injector here besides the BaseActivity
            // one that is given the FIDO database provider and a fingerprint listener factory.
            fidoSecurityFragmentMembersInjector = AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // Three injectors share changePasswordPresenterProvider. Whether they see one
            // presenter instance depends on that provider, not on this wiring.
            changePasswordMembersInjector = ChangePasswordFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            passwordResetMembersInjector = PasswordResetFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            changeVoicemailPasswordFragmentMembersInjector = ChangeVoicemailPasswordMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            verizonPlanFragmentMembersInjector = VerizonPlanMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
            // The FingerprintDialogFragment injector is built by SecureSigninFactory. Its result
            // stays in the shadowed field, apart from the component's
            // fingerprintDialogFragmentProvider passed to the sign-in fragment below.
            fingerprintDialogFragmentMembersInjector = SecureSigninFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // Eight positional providers, including the fingerprint dialog provider and the
            // FingerprintManagerCompat provider. This fragment gets eventBusProvider2 and the
            // first disposableProvider.
            secureSigninFragmentMembersInjector = SecureSigninFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintDialogFragmentProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2,
                    DaggerReleaseApplicationComponents.this.disposableProvider);
            manageAddressFragmentMembersInjector = ManageAddressFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // From here on the target names are not shadowed, so each injector is stored on the
            // component's own field.
            accountLandingDetailFragmentMembersInjector = AccountLandingDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // The locked-account fragment type and its injector both carry a trailing 2. They pair
            // with the account lock-out presenter provider.
            accountLockedFragmentMembersInjector = AccountLockedFragment_MembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLockOutPresenterProvider);
            accountLandingEventFragmentMembersInjector = AccountLandingEventFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            deviceLandingViewFactoryMembersInjector = DeviceLandingViewFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            deviceDetailsEventFactoryMembersInjector = DeviceDetailsEventFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // The device-control fragment is the only injector here given
            // deviceControlPresenterProvider.
            deviceControlFragmentMembersInjector = DeviceControlMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            // The device-manage fragment also receives the network requestor provider. Its order,
            // after the device-landing presenter and before the bus, is positional.
            deviceManageFragmentMembersInjector = DeviceManageFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            deviceLandingEventFragmentMembersInjector = DeviceLandingEventFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            editShareNameFragmentMembersInjector = EditShareNameFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // This passes homePresenterProvider, the component's provider of HomePresenter. It
            // does not pass the home presenter members injector built at the top of this method.
            newPlanStartDateFragmentMembersInjector = NewPlanStartDateFragmentInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider,
                    DaggerReleaseApplicationComponents.this.animationHandlerProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider);
            callForwardEventFactoryMembersInjector = CallForwardEventFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // SuspendDeviceFragment is wired to deviceLandingPresenterProvider. The other
            // suspend-device screens that follow use suspendDevicePresentersProvider.
            suspendDeviceFragmentMembersInjector = SuspendDeviceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // From here the suspend, military and share-name screens all draw on
            // suspendDevicePresentersProvider. Whether they share one presenter depends on that
            // provider.
            suspendDeviceOptionsFragmentMembersInjector = SuspendDeviceOptionsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceConfirmationFragmentMembersInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryInsideUsFragmentMembersInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceDetailsFragmentMembersInjector = SuspendDeviceDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceReviewFragmentMembersInjector = SuspendDeviceReviewFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceSummaryFragmentMembersInjector = SuspendDeviceSummaryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            shareNameIdEventTagMembersInjector = ShareNameIdEventTag_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            // Plan confirmation is the only injector here given planConfirmationPresenterProvider.
            planConfirmationFragmentMembersInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.planConfirmationPresenterProvider);
            suspendMilitaryFragmentMembersInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            // The rewards-error fragment and the advanced device-details factory both use
            // deviceLandingPresenterProvider.
            rewardsErrorFragmentMembersInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            advDeviceDetailsEventFactoryMembersInjector = AdvDeviceDetailsEventFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // The three reconnect screens use the same suspendDevicePresentersProvider as the
            // suspend-device flow.
            reconnectFragmentMembersInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectConfirmFragmentMembersInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectErrorFragmentMembersInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
        }
    }
}
