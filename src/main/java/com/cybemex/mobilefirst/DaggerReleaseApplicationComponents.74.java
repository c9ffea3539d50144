package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Disposable;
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
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ModuleSubcomponent2;
import unnamed.NetworkRequestor2;
import unnamed.FingerprintListener;
import unnamed.AppPreferences;
import unnamed.ActionHandler2;
import unnamed.FeatureActionHandler;
import unnamed.ToolbarHolder;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountSettingsFragment;
import unnamed.AccountSettingsFragmentFactory;
import unnamed.PagerFragment;
import unnamed.PagerFragmentFactory;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.DeviceLandingMembersFactory;
import unnamed.AssignAccountManagerFragment;
import unnamed.AssignAccountManagerFragmentFactory;
import unnamed.CallForwardEventFactory;
import unnamed.CallForwardMembersFactory;
import unnamed.ChangePasswordMembers;
import unnamed.ChangePasswordFactory;
import unnamed.PasswordResetMembers;
import unnamed.PasswordResetFactory;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ChangeVoicemailPasswordMembersInjector;
import unnamed.ConfirmSetupBspFragment;
import unnamed.ConfirmSetupBspMembersInjector;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlMembersInjector;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceSettingsFragmentFactory;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragmentFactory;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceDetailsViewFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewInjectorFactory;
import unnamed.AssignAccountDetailFragment;
import unnamed.AssignAccountDetailFragmentFactory;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewMembersFactory;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.BillingMembers;
import unnamed.BillingFactory;
import unnamed.FingerprintDialogFragment;
import unnamed.SecureSigninFactory;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentMembersFactory;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressFragmentMembersFactory;
import unnamed.ProfileFragment;
import unnamed.ProfileFragmentFactory;
import unnamed.AccountInfoFragment;
import unnamed.AccountInfoFragmentFactory;
import unnamed.DeviceInfoFragment;
import unnamed.DeviceInfoMembersFactory;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsFragmentFactory;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.SetupFragment;
import unnamed.SetupFragmentFactory;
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
import unnamed.ShareNameIdEventTag;
import unnamed.ShareNameIdEventMembersFactory;
import unnamed.ShareNameIdTagFragment;
import unnamed.ShareNameIdTagFragmentFactory;
import unnamed.SuspendDeviceFlowFragment;
import unnamed.SuspendDeviceFlowFragmentFactory;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.ErrorDialogFragment3;
import unnamed.ErrorDialogFragment_MembersInjector2;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.ReplaceFragmentMembersFactory;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.WelcomeScreenMembersFactory;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIdConfirmationMembersFactory;
import unnamed.TouchIdTnCFragment;
import unnamed.TouchIdTnCMembersFactory;
import unnamed.ProgressFragment;
import unnamed.ProgressFragmentFactory;
import unnamed.HomeViewFragment;
import unnamed.HomeViewFragmentFactory;
import unnamed.BaseActionFragment;
import unnamed.BaseActionFragmentFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.MilitaryOutsideUsFragment;
import unnamed.MilitaryOutsideUsFragmentInjector;
import unnamed.MilitaryCustomFragment;
import unnamed.MilitaryCustomFragmentInjector;
import unnamed.MilitaryDetailFragment;
import unnamed.MilitaryDetailFragmentInjector;
import unnamed.PlanPickerFragment;
import unnamed.PlanPickerFragmentFactory;
import unnamed.PlanOptionsFragment;
import unnamed.PlanOptionsFragmentFactory;
import unnamed.AccountLockedFragment2;
import unnamed.AccountLockedFragment_MembersInjector2;
import unnamed.MFErrorFragment;
import unnamed.MFErrorFragment_MembersInjector;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanListFragmentMembersFactory;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanMembersInjector;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NewPlanStartDateFragmentInjector2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragmentInjector;
import unnamed.PlanErrorFragment;
import unnamed.PresenterFragmentMembersInjector;
import unnamed.SetupListFragment;
import unnamed.SetupTabsFragment;
import unnamed.SetupTabsFragmentMembersFactory;
import unnamed.SetupDrawerFragment;
import unnamed.SetupDrawerFragmentMembersFactory;
import unnamed.SetupPagerFragment;
import unnamed.SetupPagerFragmentMembersFactory;
import unnamed.EventBus2;

/**
 * Holds one Provider per dependency and one MembersInjector per injectable type. The injector
 * fields below are filled by ModuleSubcomponentImpl.initializeInjectors from the provider fields,
 * so every provider field must be assigned before that method runs. Java reads each field's value
 * at the call, so a field still null then is passed as null, and a later assignment is not seen
 * through that argument.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<SharedPreferences> sps;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * Same type as eventBusProvider but a separate field. The compiler cannot catch a swap between
     * the two, so the argument chosen in each create call alone decides which bus a fragment
     * receives.
     */
    private Provider<EventBus2> alternateEventBusProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
    private MembersInjector<BillingMembers> billingMembersInjector;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
    private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentInjector;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private MembersInjector<VerizonPlanFragment> verizonPlanFragmentInjector;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentInjector;
    private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;
    private MembersInjector<ManageAddressFragment> manageAddressFragmentInjector;
    private MembersInjector<AccountInfoFragment> accountInfoFragmentInjector;
    private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
    private MembersInjector<AccountLockedFragment2> accountLockedFragmentInjector;
    private MembersInjector<AccountSettingsFragment> accountSettingsFragmentInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;
    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentInjector;
    private MembersInjector<AssignAccountDetailFragment> assignAccountDetailFragmentInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragmentInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentInjector;
    private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentInjector;
    private MembersInjector<DeviceInfoFragment> deviceInfoFragmentInjector;
    private Provider<ActionHandler2> actionHandlerProvider;
    private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentInjector;
    private MembersInjector<ProfileFragment> profileFragmentInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentInjector;
    private MembersInjector<HomeViewFragment> homeViewFragmentInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentInjector;
    private MembersInjector<SetupListFragment> setupListFragmentInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragmentInjector;
    private MembersInjector<PlanPickerFragment> planPickerFragmentInjector;
    private MembersInjector<PlanOptionsFragment> planOptionsFragmentInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventInjector;
    private MembersInjector<SetupPagerFragment> setupPagerFragmentInjector;
    private MembersInjector<SetupTabsFragment> setupTabsFragmentInjector;
    private MembersInjector<SetupDrawerFragment> setupDrawerFragmentInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentInjector;
    private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentInjector;
    private MembersInjector<EditShareNameFragment> editShareNameFragmentInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragmentInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentInjector;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<SuspendDeviceFlowFragment> suspendDeviceFlowFragmentInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentInjector;
    private MembersInjector<MilitaryOutsideUsFragment> militaryOutsideUsFragmentInjector;
    private MembersInjector<MilitaryCustomFragment> militaryCustomFragmentInjector;
    private MembersInjector<MilitaryDetailFragment> militaryDetailFragmentInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagInjector;
    private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentInjector;
    private MembersInjector<PagerFragment> pagerFragmentInjector;
    private Provider<ToolbarHolder> toolbarHolderProvider;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryInjector;
    private MembersInjector<ShareNameIdTagFragment> shareNameIdTagFragmentInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentInjector;
    private MembersInjector<SetupFragment> setupFragmentInjector;
    private Provider<FeatureActionHandler> featureActionHandlerProvider;
    private MembersInjector<ProgressFragment> progressFragmentInjector;

    /**
     * A non-static inner class, so it needs an enclosing component instance. It reads the outer
     * provider fields directly and writes any outer injector field it does not declare itself.
     */
    final class ModuleSubcomponentImpl implements ModuleSubcomponent2 {
        /**
         * These thirteen fields have the same names as fields on the enclosing component and
         * shadow them. Inside this class, an unqualified name refers to these, and the outer
         * fields of the same name are left as they were.
         */
        private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
        private MembersInjector<BillingMembers> billingMembersInjector;
        private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
        private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentInjector;
        private MembersInjector<VerizonPlanFragment> verizonPlanFragmentInjector;
        private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentInjector;
        private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;
        private MembersInjector<ManageAddressFragment> manageAddressFragmentInjector;
        private MembersInjector<AccountInfoFragment> accountInfoFragmentInjector;
        private MembersInjector<AccountLockedFragment2> accountLockedFragmentInjector;
        private MembersInjector<AccountSettingsFragment> accountSettingsFragmentInjector;

        // The first injectors are kept on this subcomponent; the rest are stored on the enclosing component.
        private void initializeInjectors() {
            // Passing MembersInjectors.noOp() as the first argument means no supertype members are
            // injected before the type's own. Only the setupBaseFragmentInjector cases further
            // down chain a real supertype injector. Arguments are positional and must follow the
            // order the factory's create expects. A reorder between two providers of the same type
            // would still compile.
            accountLandingFragmentInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, cacheRepositoryProvider, eventBusProvider, appPreferencesProvider);
            billingMembersInjector = BillingFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            // Built by AccountLandingFragment_MembersInjector, with seven arguments that differ
            // from the accountLandingFragmentInjector call above. Keep this argument list tied to
            // that factory rather than to the field's type name.
            fidoSecurityFragmentInjector = AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, appPreferencesProvider, fingerprintListenerFactoryProvider, alternateEventBusProvider, fidoDatabaseProvider, setupBasePresenterProvider);
            changePasswordMembersInjector = ChangePasswordFactory.create(MembersInjectors.noOp(), changePasswordPresenterProvider);
            passwordResetMembersInjector = PasswordResetFactory.create(MembersInjectors.noOp(), changePasswordPresenterProvider);
            changeVoicemailPasswordFragmentInjector = ChangeVoicemailPasswordMembersInjector.create(MembersInjectors.noOp(), changePasswordPresenterProvider);
            verizonPlanFragmentInjector = VerizonPlanMembersInjector.create(MembersInjectors.noOp(), verizonPlanPresenterProvider);
            // The fingerprint dialog's own members come from the secure sign-in presenter, the
            // setup base presenter, the app preferences and eventBusProvider, not
            // alternateEventBusProvider.
            fingerprintDialogFragmentInjector = SecureSigninFactory.create(MembersInjectors.noOp(), fingerprintListenerFactoryProvider, appPreferencesProvider, secureSigninPresenterProvider, setupBasePresenterProvider, eventBusProvider);
            // Receives the dialog through fingerprintDialogFragmentProvider, not through the
            // injector built on the line above. Whatever that provider returns is what the sign-in
            // fragment holds, so that provider must be set before this call.
            secureSigninFragmentInjector = SecureSigninFragment_MembersInjector.create(MembersInjectors.noOp(), secureSigninPresenterProvider, forgotPasswordPresenterProvider, fingerprintDialogFragmentProvider, appPreferencesProvider, setupBasePresenterProvider, fingerprintManagerProvider, eventBusProvider, disposableProvider);
            manageAddressFragmentInjector = ManageAddressFragmentMembersFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            accountInfoFragmentInjector = AccountInfoFragmentFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            accountLockedFragmentInjector = AccountLockedFragment_MembersInjector2.create(MembersInjectors.noOp(), accountLockOutPresenterProvider);
            accountSettingsFragmentInjector = AccountSettingsFragmentFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider, eventBusProvider);
            // No field of this name exists on the inner class, so from here on every assignment
            // lands on the enclosing component's fields. Those outer fields stay unset until this
            // method has run.
            deviceLandingViewInjector = DeviceLandingViewInjectorFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider, appPreferencesProvider);
            deviceDetailsEventInjector = DeviceDetailsViewFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider);
            deviceControlFragmentInjector = DeviceControlMembersInjector.create(MembersInjectors.noOp(), deviceControlPresenterProvider);
            deviceManageFragmentInjector = DeviceManageFragmentFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, networkRequestorProvider, eventBusProvider);
            deviceSettingsFragmentInjector = DeviceSettingsFragmentFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider);
            editShareNameFragmentInjector = EditShareNameFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            // Needs the home presenter in addition to its own presenter and the animation handler.
            // All three provider fields must be assigned before this call.
            newPlanStartDateFragmentInjector = NewPlanStartDateFragmentInjector2.create(MembersInjectors.noOp(), newPlanStartDatePresenterProvider, animationHandlerProvider, homePresenterProvider);
            callForwardEventInjector = CallForwardMembersFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            suspendDeviceFragmentInjector = SuspendDeviceFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            suspendDeviceFlowFragmentInjector = SuspendDeviceFlowFragmentFactory.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            suspendDeviceConfirmationFragmentInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            militaryInsideUsFragmentInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            militaryOutsideUsFragmentInjector = MilitaryOutsideUsFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            militaryCustomFragmentInjector = MilitaryCustomFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            militaryDetailFragmentInjector = MilitaryDetailFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            shareNameIdEventTagInjector = ShareNameIdEventMembersFactory.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            planConfirmationFragmentInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(), planConfirmationPresenterProvider);
            suspendMilitaryFragmentInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            rewardsErrorFragmentInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            advDeviceDetailsEventInjector = DeviceLandingMembersFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            reconnectFragmentInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            reconnectConfirmFragmentInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            reconnectErrorFragmentInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            assignAccountManagerFragmentInjector = AssignAccountManagerFragmentFactory.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
            assignAccountDetailFragmentInjector = AssignAccountDetailFragmentFactory.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
            confirmSetupBspFragmentInjector = ConfirmSetupBspMembersInjector.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
            basicInfoFragmentInjector = BasicInfoFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
            // Uses alternateEventBusProvider, not eventBusProvider. The device info injector below
            // does the same.
            creditsFragmentInjector = CreditsFragmentMembersFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider, alternateEventBusProvider);
            deviceDetailsFragmentInjector = DeviceDetailsFragmentFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            deviceInfoFragmentInjector = DeviceInfoMembersFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, alternateEventBusProvider);
            // The plan error fragment is injected only with the action handler and gets no plan
            // presenter.
            planErrorFragmentInjector = PresenterFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
            planListFragmentInjector = PlanListFragmentMembersFactory.create(MembersInjectors.noOp(), verizonPlanPresenterProvider, appPreferencesProvider);
            profileFragmentInjector = ProfileFragmentFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            // The two touch-ID injectors take the fingerprint manager and app preferences in
            // different positions. Each argument order must match its own factory, not the order
            // used in the neighbouring call.
            touchIdConfirmationFragmentInjector = TouchIdConfirmationMembersFactory.create(MembersInjectors.noOp(), secureSigninPresenterProvider, fingerprintManagerProvider, appPreferencesProvider, fidoDatabaseProvider, setupBasePresenterProvider);
            touchIdTnCFragmentInjector = TouchIdTnCMembersFactory.create(MembersInjectors.noOp(), secureSigninPresenterProvider, appPreferencesProvider, fingerprintManagerProvider, alternateEventBusProvider, fidoDatabaseProvider, setupBasePresenterProvider);
            nickNameViewInjector = NickNameViewMembersFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            // Chains setupBaseFragmentInjector as the supertype injector, so SetupBaseFragment's
            // members are injected before BaseActionFragment's own. setupBaseFragmentInjector is
            // an outer field this method never assigns, so it has to be set before this call, or
            // null is what gets chained.
            baseActionFragmentInjector = BaseActionFragmentFactory.create(setupBaseFragmentInjector, appPreferencesProvider, homePresenterProvider, networkRequestorProvider);
            homeViewFragmentInjector = HomeViewFragmentFactory.create(MembersInjectors.noOp(), appPreferencesProvider, setupBasePresenterProvider, homePresenterProvider, disposableProvider);
            // The only injector here that takes the raw SharedPreferences provider (sps) as well
            // as the app preferences wrapper.
            mfErrorFragmentInjector = MFErrorFragment_MembersInjector.create(MembersInjectors.noOp(), setupBasePresenterProvider, disposableProvider, sps);
            // SetupListFragment is injected only with what setupBaseFragmentInjector injects and
            // has no members of its own. The delegate is captured now, so the same ordering rule
            // as for BaseActionFragment applies.
            setupListFragmentInjector = MembersInjectors.delegatingTo(setupBaseFragmentInjector);
            errorDialogFragmentInjector = ErrorDialogFragment_MembersInjector2.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            planPickerFragmentInjector = PlanPickerFragmentFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            planOptionsFragmentInjector = PlanOptionsFragmentFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            replaceFragmentEventInjector = ReplaceFragmentMembersFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
            // Chains setupBaseFragmentInjector like the tabs and drawer injectors below, which
            // differ only in the extra providers they add.
            setupPagerFragmentInjector = SetupPagerFragmentMembersFactory.create(setupBaseFragmentInjector, eventBusProvider);
            setupTabsFragmentInjector = SetupTabsFragmentMembersFactory.create(setupBaseFragmentInjector, eventBusProvider);
            setupDrawerFragmentInjector = SetupDrawerFragmentMembersFactory.create(setupBaseFragmentInjector, appPreferencesProvider, eventBusProvider);
            pagerFragmentInjector = PagerFragmentFactory.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
            // WelcomeScreenFragmentFactory and WelcomeScreenFragment are separate target types
            // with separate factories. Both receive only toolbarHolderProvider.
            welcomeScreenFragmentFactoryInjector = WelcomeScreenMembersFactory.create(MembersInjectors.noOp(), toolbarHolderProvider);
            shareNameIdTagFragmentInjector = ShareNameIdTagFragmentFactory.create(MembersInjectors.noOp(), appPreferencesProvider, eventBusProvider);
            welcomeScreenFragmentInjector = WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(), toolbarHolderProvider);
            setupFragmentInjector = SetupFragmentFactory.create(MembersInjectors.noOp(), alternateEventBusProvider);
            // Last assignment in this method. featureActionHandlerProvider is read here, so it
            // must be set before this method runs.
            progressFragmentInjector = ProgressFragmentFactory.create(MembersInjectors.noOp(), featureActionHandlerProvider);
        }
    }
}
