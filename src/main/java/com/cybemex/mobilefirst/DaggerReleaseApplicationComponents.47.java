package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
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
import com.cybemex.mobilefirst.setup.presenters.AssignAccountManagerPresenter;
import com.cybemex.mobilefirst.setup.presenters.ChangePasswordPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.PlanConfirmationPresenter;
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
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.AccountLockedFragment_MembersInjector2;
import unnamed.AccountManagerConfirmFragment;
import unnamed.AccountManagerConfirmFragmentMembersInjector;
import unnamed.AccountProfileFragment;
import unnamed.AccountProfileFragmentMembersInjector;
import unnamed.AccountSummaryFragment;
import unnamed.AccountSummaryFragmentMembersInjector;
import unnamed.ActionHandler2;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AdvDeviceDetailsEventFactoryMembersInjector;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.ApplicationComponent;
import unnamed.AssignAccountManagerFragment;
import unnamed.AssignAccountManagerFragmentMembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.AsyncPullFeedPresenterMembersInjector;
import unnamed.BaseActivityMembersInjector;
import unnamed.BasicInfoFragment;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.BasicInfoFragment_MembersInjector;
import unnamed.BillingFactory;
import unnamed.BillingMembers;
import unnamed.CallForwardEventFactory;
import unnamed.CallForwardEventFactoryMembersInjector;
import unnamed.CarrierPlanFragment;
import unnamed.CarrierPlanMembersInjector;
import unnamed.ChangePasswordFactory;
import unnamed.ChangePasswordMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ChangeVoicemailPasswordMembersInjector;
import unnamed.ConfirmSetupBspFragment;
import unnamed.ConfirmSetupBspMembersInjector;
import unnamed.CrashLogMembers;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactoryMembersInjector;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlMembersInjector;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsFragmentMembersInjector;
import unnamed.DeviceFeaturesFragment;
import unnamed.DeviceFeaturesFragmentMembersInjector;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragmentMembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragmentMembersInjector;
import unnamed.DeviceOverviewFragment;
import unnamed.DeviceOverviewFragmentMembersInjector;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceSettingsFragmentMembersInjector;
import unnamed.DeviceUsageFragment;
import unnamed.DeviceUsageFragmentMembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.EventBus2;
import unnamed.FidoSecurityFragment;
import unnamed.FingerprintDialogFragment;
import unnamed.FingerprintListener;
import unnamed.LocationTracker2;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressFragmentMembersInjector;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.NetworkRequestor2;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NewPlanStartDateFragmentInjector2;
import unnamed.PasswordResetFactory;
import unnamed.PasswordResetMembers;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragmentInjector;
import unnamed.PlanErrorFragment;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanListFragmentFactoryMembersInjector;
import unnamed.PresenterFragmentMembersInjector;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectConfirmFragmentInjector;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectErrorFragmentInjector;
import unnamed.ReconnectFragment;
import unnamed.ReconnectFragmentInjector;
import unnamed.RepositorySubcomponent;
import unnamed.RewardsErrorFragment;
import unnamed.RewardsErrorFragmentMembersInjector;
import unnamed.SSOTokenHelper;
import unnamed.SecureSigninFactory;
import unnamed.SecureSigninFragment;
import unnamed.SecureSigninFragment_MembersInjector;
import unnamed.SetUpActivityMembersInjector;
import unnamed.ShareNameIdEventTag;
import unnamed.ShareNameIdEventTagMembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.SuspendOptionsFragment;
import unnamed.SuspendOptionsFragmentMembersInjector;
import unnamed.SuspendReviewFragment;
import unnamed.SuspendReviewFragmentMembersInjector;
import unnamed.SuspendStatusFragment;
import unnamed.SuspendStatusFragmentMembersInjector;
import unnamed.SuspendSummaryFragment;
import unnamed.SuspendSummaryFragmentMembersInjector;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIDConfirmationFragmentMembersInjector;
import unnamed.TouchIdTnCFragment;
import unnamed.TouchIdTnCFragmentMembersInjector;

/**
 * Dagger component for the release build. It keeps one Provider for each shared dependency and one
 * MembersInjector for each screen or presenter that gets field injection. Injectors capture the
 * provider references they are handed, so every Provider field must be assigned before the
 * injectors are built; reassigning a provider afterwards does not reach an injector that already
 * exists.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Presenter-level providers are passed to injectors as Providers, not instances, so each value
     * is resolved only when injectMembers runs.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * There are two Provider<EventBus2> fields. Injectors take them by position, so passing one
     * where the other is expected still compiles. Keep each call site's choice as it stands: for
     * example, account summary and device screens get eventBusProvider2, while device settings,
     * credits and the touch ID screens get eventBusProvider.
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
    private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    /**
     * Several MembersInjector fields here have a same-typed twin inside
     * RepositorySubcomponentImpl. bindMembersInjectors assigns the subcomponent's copy for crash
     * log, setup activity, basic info, account landing, billing, FIDO security, password,
     * voicemail, carrier plan and fingerprint dialog, not these outer fields.
     */
    private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private MembersInjector<SetUpActivity> setUpActivityInjector;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private MembersInjector<BasicInfoFragment> accountLandingInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
    private MembersInjector<BillingMembers> billingInjector;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
    private MembersInjector<ChangePasswordMembers> changePasswordInjector;
    private MembersInjector<PasswordResetMembers> passwordResetInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordInjector;
    private Provider<VerizonPlanPresenter> carrierPlanPresenterProvider;
    private MembersInjector<CarrierPlanFragment> carrierPlanInjector;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogInjector;
    private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;
    private MembersInjector<ManageAddressFragment> accountLandingInjector2;
    private MembersInjector<AccountProfileFragment> accountProfileFragmentInjector;
    private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
    private MembersInjector<AccountSummaryFragment> accountSummaryFragmentInjector;
    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentInjector;
    private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentInjector;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    /**
     * Like the event bus, Disposable has two providers. Secure sign-in receives disposableProvider
     * and BaseActivity receives disposableProvider2.
     */
    private Provider<Disposable> disposableProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterInjector;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<LocationTracker2> locationTrackerProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<GlobalSearchViewPresenter> globalSearchPresenterProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;
    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerInjector;
    private MembersInjector<AccountManagerConfirmFragment> accountManagerConfirmFragmentInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragment2Injector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryInjector;
    private MembersInjector<DeviceFeaturesFragment> deviceFeaturesFragmentInjector;
    private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentInjector;
    private Provider<ActionHandler2> actionHandlerProvider;
    private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryInjector;
    private MembersInjector<DeviceUsageFragment> deviceUsageFragmentInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private MembersInjector<DeviceControlFragment> deviceControlPresenterInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentInjector;
    private MembersInjector<DeviceOverviewFragment> deviceOverviewFragmentInjector;
    private MembersInjector<EditShareNameFragment> editShareNameFragmentInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentInjector;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<SuspendOptionsFragment> suspendOptionsFragmentInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentInjector;
    private MembersInjector<SuspendSummaryFragment> suspendSummaryFragmentInjector;
    private MembersInjector<SuspendReviewFragment> suspendReviewFragmentInjector;
    private MembersInjector<SuspendStatusFragment> suspendStatusFragmentInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagInjector;
    private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
    private MembersInjector<PlanConfirmationFragment> planConfirmationMembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentInjector;

    /**
     * Inner, non-static class, so it can read the enclosing component's providers directly. Its
     * bindMembersInjectors writes both to its own fields and to fields of the enclosing component.
     */
    final class RepositorySubcomponentImpl implements RepositorySubcomponent {
        private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
        private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
        private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;
        private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
        private MembersInjector<BillingMembers> billingMembersInjector;
        private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
        private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordMembersInjector;
        private MembersInjector<CarrierPlanFragment> carrierPlanMembersInjector;
        private MembersInjector<FingerprintDialogFragment> fingerprintDialogMembersInjector;

        // Wires the members injectors of the setup screens to their presenters and services.
        private void bindMembersInjectors() {
            // MembersInjectors.noOp() as the first argument means no supertype members are
            // injected before this class's own fields. Only SetUpActivity below chains to a real
            // supertype injector.
            asyncPullFeedPresenterInjector = AsyncPullFeedPresenterMembersInjector.create(MembersInjectors.noOp(), fidoDatabaseProvider);
            // BaseActivity takes twenty positional providers, several of them the same type, so
            // the argument order must match the factory's parameter order exactly.
            baseActivityMembersInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), propertiesProvider, logHandlerProvider, eventBusProvider, analyticsReporterProvider, appPreferencesProvider, eventBusProvider2, networkRequestorProvider, appPreferencesRepositoryProvider, basePresenterProvider, asyncPullFeedPresenterProvider, analyticsPresenterProvider, setupBasePresenterProvider, disposableProvider2, launchApplicationPresenterProvider, locationTrackerProvider, dateProviderProvider, fidoDatabaseProvider, ssoTokenHelperProvider, globalSearchPresenterProvider, atomicBasePresenterProvider);
            crashLogPresenterMembersInjector = CrashLogMembers.create(MembersInjectors.noOp(), appPreferencesProvider);
            // Chains to baseActivityMembersInjector, so BaseActivity's fields are injected before
            // SetUpActivity's. This line must therefore stay after that field is assigned; moving
            // it earlier would capture whatever the field held at that point.
            setUpActivityMembersInjector = SetUpActivityMembersInjector.create(baseActivityMembersInjector, launchApplicationPresenterProvider, appPreferencesProvider, appPreferencesRepositoryProvider, popDataSessionManagerProvider, deviceInfoProvider, crashLogPresenterProvider, ssoTokenHelperProvider);
            basicInfoFragmentMembersInjector = BasicInfoFragment_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, cacheRepositoryProvider, eventBusProvider2, appPreferencesProvider);
            billingMembersInjector = BillingFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            // The FIDO security fragment's injector is built with the
            // AccountLandingFragment_MembersInjector factory. It needs the fingerprint listener
            // factory, the FIDO database and the setup base presenter on top of the account
            // landing presenter.
            fidoSecurityFragmentMembersInjector = AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, appPreferencesProvider, fingerprintListenerFactoryProvider, eventBusProvider, fidoDatabaseProvider, setupBasePresenterProvider);
            changePasswordMembersInjector = ChangePasswordFactory.create(MembersInjectors.noOp(), changePasswordPresenterProvider);
            passwordResetMembersInjector = PasswordResetFactory.create(MembersInjectors.noOp(), changePasswordPresenterProvider);
            changeVoicemailPasswordMembersInjector = ChangeVoicemailPasswordMembersInjector.create(MembersInjectors.noOp(), changePasswordPresenterProvider);
            carrierPlanMembersInjector = CarrierPlanMembersInjector.create(MembersInjectors.noOp(), carrierPlanPresenterProvider);
            // The fingerprint dialog's injector comes from SecureSigninFactory and draws on the
            // secure sign-in and setup base presenters.
            fingerprintDialogMembersInjector = SecureSigninFactory.create(MembersInjectors.noOp(), fingerprintListenerFactoryProvider, appPreferencesProvider, secureSigninPresenterProvider, setupBasePresenterProvider, eventBusProvider2);
            // Secure sign-in gets fingerprintDialogFragmentProvider rather than an instance, so
            // each provider call decides which dialog it receives. It also gets the
            // forgot-password presenter and disposableProvider.
            secureSigninFragmentInjector = SecureSigninFragment_MembersInjector.create(MembersInjectors.noOp(), secureSigninPresenterProvider, forgotPasswordPresenterProvider, fingerprintDialogFragmentProvider, appPreferencesProvider, setupBasePresenterProvider, fingerprintManagerProvider, eventBusProvider2, disposableProvider);
            accountLandingInjector2 = ManageAddressFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            accountProfileFragmentInjector = AccountProfileFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            accountLockedFragmentInjector = AccountLockedFragment_MembersInjector2.create(MembersInjectors.noOp(), accountLockOutPresenterProvider);
            accountSummaryFragmentInjector = AccountSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, eventBusProvider2);
            deviceLandingFragmentInjector = DeviceLandingFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider2, appPreferencesProvider);
            deviceDetailsFragmentInjector = DeviceDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider2);
            deviceControlPresenterInjector = DeviceControlMembersInjector.create(MembersInjectors.noOp(), deviceControlPresenterProvider);
            deviceManageFragmentInjector = DeviceManageFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, networkRequestorProvider, eventBusProvider2);
            deviceOverviewFragmentInjector = DeviceOverviewFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider2);
            editShareNameFragmentInjector = EditShareNameFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            // The new plan start date screen is the only one here that is given
            // homePresenterProvider and animationHandlerProvider.
            newPlanStartDateInjector = NewPlanStartDateFragmentInjector2.create(MembersInjectors.noOp(), newPlanStartDatePresenterProvider, animationHandlerProvider, homePresenterProvider);
            callForwardEventFactoryInjector = CallForwardEventFactoryMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            // The suspend device fragment draws on the device landing presenter, while the other
            // suspend, military and reconnect screens draw on suspendDevicePresentersProvider.
            suspendDeviceFragmentInjector = SuspendDeviceFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            suspendOptionsFragmentInjector = SuspendOptionsFragmentMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            suspendDeviceConfirmationFragmentInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            militaryInsideUsFragmentInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            suspendSummaryFragmentInjector = SuspendSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            suspendReviewFragmentInjector = SuspendReviewFragmentMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            suspendStatusFragmentInjector = SuspendStatusFragmentMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            shareNameIdEventTagInjector = ShareNameIdEventTagMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            planConfirmationMembersInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(), planConfirmationPresenterProvider);
            suspendMilitaryFragmentInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            rewardsErrorFragmentInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            advDeviceDetailsEventFactoryInjector = AdvDeviceDetailsEventFactoryMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            reconnectFragmentInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            reconnectConfirmFragmentInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            reconnectErrorFragmentInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            assignAccountManagerInjector = AssignAccountManagerFragmentMembersInjector.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
            accountManagerConfirmFragmentInjector = AccountManagerConfirmFragmentMembersInjector.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
            confirmSetupBspInjector = ConfirmSetupBspMembersInjector.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
            // This is a different factory and field from basicInfoFragmentMembersInjector above;
            // it targets BasicInfoFragment2.
            basicInfoFragment2Injector = BasicInfoFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            creditsFragmentFactoryInjector = CreditsFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, eventBusProvider);
            deviceFeaturesFragmentInjector = DeviceFeaturesFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            deviceSettingsFragmentInjector = DeviceSettingsFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider);
            // The plan error fragment is injected through the generic
            // PresenterFragmentMembersInjector with only actionHandlerProvider.
            planErrorFragmentInjector = PresenterFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
            planListFragmentFactoryInjector = PlanListFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), carrierPlanPresenterProvider, appPreferencesProvider);
            deviceUsageFragmentInjector = DeviceUsageFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            // The touch ID confirmation screen and the next screen take the same providers in
            // different positions: here fingerprintManagerProvider comes before
            // appPreferencesProvider, and the next line has the opposite order. Each call follows
            // its own factory's signature, so they cannot be copied from one to the other.
            touchIdConfirmationFragmentInjector = TouchIDConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), secureSigninPresenterProvider, fingerprintManagerProvider, appPreferencesProvider, fidoDatabaseProvider, setupBasePresenterProvider);
            touchIdTnCFragmentInjector = TouchIdTnCFragmentMembersInjector.create(MembersInjectors.noOp(), secureSigninPresenterProvider, appPreferencesProvider, fingerprintManagerProvider, eventBusProvider, fidoDatabaseProvider, setupBasePresenterProvider);
        }
    }
}
