package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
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
import unnamed.CommonViewsSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.FingerprintListener;
import unnamed.AppPreferences;
import unnamed.AddOnsActionListener;
import unnamed.ActionHandler2;
import unnamed.FeatureActionHandler;
import unnamed.ToolbarHolder;
import unnamed.ScreenActionHandler;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.SuspendFragmentBase;
import unnamed.SuspendFragmentBaseMembersInjector;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AdvDeviceDetailsMembersInjector;
import unnamed.AssignAccountManagerFragment;
import unnamed.AssignAccountManagerFragmentMembersInjector;
import unnamed.CallForwardEventFactory;
import unnamed.CallForwardMembersInjector;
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
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsMembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageMembersInjector;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceDetailsEventFactoryMembersInjector;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewMembersInjector;
import unnamed.AssignAccountDetailFragment;
import unnamed.AssignAccountDetailMembersInjector;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewMembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.FingerprintDialogFragment;
import unnamed.SecureSigninFactory;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactoryMembersInjector;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressMembersInjector;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceSettingsMembersInjector;
import unnamed.AccountLandingViewFragment;
import unnamed.AccountLandingViewMembersInjector;
import unnamed.DeviceStatusFragment;
import unnamed.DeviceStatusMembersInjector;
import unnamed.DeviceOptionsFragment;
import unnamed.DeviceOptionsMembersInjector;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.TipsFragment;
import unnamed.TipsMembersInjector;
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
import unnamed.SetupBaseFragment;
import unnamed.ShareNameIdEventTag;
import unnamed.ShareNameIdEventTagMembersInjector;
import unnamed.NetworkStatusFragment;
import unnamed.NetworkStatusMembersInjector;
import unnamed.SuspendDeviceFragmentB;
import unnamed.SuspendDeviceFragmentBMembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.ErrorDialogFragment3;
import unnamed.ErrorDialogFragment_MembersInjector2;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.ReplaceFragmentEventMembersInjector;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.WelcomeScreenFragmentFactoryMembersInjector;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIDConfirmationFragmentMembersInjector;
import unnamed.TouchIdTnCFragment;
import unnamed.TouchIdTnCFragmentMembersInjector;
import unnamed.CategoryFragmentFactory;
import unnamed.SetupDeviceMembersFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddOnTabFragmentMembersInjector;
import unnamed.AddOnSetupFragment;
import unnamed.AddOnSetupFragmentMembersInjector;
import unnamed.SetupAccountInjectorFactory;
import unnamed.SetupAccountMembersFactory;
import unnamed.AddOnsListFragment;
import unnamed.AddOnsListFragmentMembersInjector;
import unnamed.BaseActionFragment;
import unnamed.BaseActionFragmentMembersInjector;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.MilitaryOutsideUsFragment;
import unnamed.MilitaryOutsideUsMembersInjector;
import unnamed.MilitaryInsideUsFragmentB;
import unnamed.MilitaryInsideUsFragmentBMembersInjector;
import unnamed.MilitaryDeployedFragment;
import unnamed.MilitaryDeployedMembersInjector;
import unnamed.PlanListFragment;
import unnamed.PlanListMembersInjector;
import unnamed.PlanListFragmentB;
import unnamed.PlanListFragmentBMembersInjector;
import unnamed.AccountLockedFragment2;
import unnamed.AccountLockedFragment_MembersInjector2;
import unnamed.MFErrorFragment;
import unnamed.MFErrorFragment_MembersInjector;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanListFragmentFactoryMembersInjector;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanMembersInjector;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NewPlanStartDateFragmentInjector2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragmentInjector;
import unnamed.PlanErrorFragment;
import unnamed.PresenterFragmentMembersInjector;
import unnamed.SetupListFragment;
import unnamed.SetupOptionsFragment;
import unnamed.SetupOptionsMembersInjector;
import unnamed.SetupSummaryFragment;
import unnamed.SetupSummaryMembersInjector;
import unnamed.SetupConfirmFragment;
import unnamed.SetupConfirmMembersInjector;
import unnamed.EventBus2;

/**
 * Application component that keeps one Provider per dependency and one MembersInjector per
 * injectable type. Providers are shared. A single field such as deviceLandingPresenterProvider or
 * suspendDevicePresentersProvider feeds many injectors. Whether those types end up with one
 * presenter instance or separate ones is decided by the provider, not by the injectors. Field
 * names do not always match their types, so go by the generic type. For example,
 * accountLandingInjector2 holds the injector for ManageAddressFragment and
 * deviceLandingViewInjector the one for DeviceDetailsEventFactory.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<FingerprintListener.Factory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    /**
     * Raw SharedPreferences, kept apart from appPreferencesProvider. In initialize6 only the
     * MFErrorFragment injector takes it.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * secondaryEventBusProvider and eventBusProvider share the type EventBus2, so passing one in
     * place of the other still compiles. In initialize6 the secondary one goes only to the
     * CreditsFragmentFactory, DeviceStatusFragment, TouchIdTnCFragment, TipsFragment and
     * AddOnTabFragment injectors. eventBusProvider goes to the other injectors that take a bus.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
    private MembersInjector<ChangePasswordMembers> changePasswordInjector;
    private MembersInjector<PasswordResetMembers> changePasswordViewInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changePasswordDialogInjector;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private MembersInjector<VerizonPlanFragment> verizonPlanInjector;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    private MembersInjector<FingerprintDialogFragment> secureSigninInjector;
    private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;
    private MembersInjector<SecureSigninFragment> signinFlowInjector;
    private MembersInjector<ManageAddressFragment> accountLandingInjector2;
    private MembersInjector<AccountLandingViewFragment> accountLandingViewInjector;
    private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
    private MembersInjector<AccountLockedFragment2> accountLockOutInjector;
    private MembersInjector<AccountLandingFragment> landingInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceLandingViewInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
    /**
     * In initialize6 only the TouchIDConfirmationFragment and TouchIdTnCFragment injectors take
     * this provider.
     */
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;
    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentInjector;
    private MembersInjector<AssignAccountDetailFragment> assignAccountDetailInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragmentInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentInjector;
    private MembersInjector<DeviceOptionsFragment> deviceOptionsInjector;
    private MembersInjector<DeviceStatusFragment> deviceStatusInjector;
    private Provider<ActionHandler2> actionHandlerProvider;
    private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryInjector;
    private MembersInjector<DeviceSettingsFragment> deviceSettingsInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentInjector;
    private MembersInjector<AddOnsListFragment> addOnsListFragmentInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentInjector;
    private MembersInjector<SetupListFragment> setupListFragmentInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragmentInjector;
    private MembersInjector<PlanListFragment> planListInjector;
    private MembersInjector<PlanListFragmentB> planListFragmentBInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventInjector;
    private MembersInjector<SetupConfirmFragment> setupConfirmInjector;
    private MembersInjector<SetupOptionsFragment> setupOptionsInjector;
    private MembersInjector<SetupSummaryFragment> setupSummaryInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private MembersInjector<DeviceControlFragment> deviceControlInjector;
    private MembersInjector<DeviceManageFragment> deviceManageInjector;
    private MembersInjector<DeviceDetailsFragment> deviceDetailsInjector;
    private MembersInjector<EditShareNameFragment> editShareNameInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;
    private MembersInjector<CallForwardEventFactory> callForwardInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceInjector;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<SuspendDeviceFragmentB> suspendDeviceFragmentBInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsInjector;
    private MembersInjector<MilitaryOutsideUsFragment> militaryOutsideUsInjector;
    private MembersInjector<MilitaryInsideUsFragmentB> militaryInsideUsFragmentBInjector;
    private MembersInjector<MilitaryDeployedFragment> militaryDeployedInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagInjector;
    private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
    private MembersInjector<PlanConfirmationFragment> planConfirmationInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsInjector;
    private MembersInjector<ReconnectFragment> reconnectInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorInjector;
    private MembersInjector<SuspendFragmentBase> suspendFragmentBaseInjector;
    private Provider<ToolbarHolder> toolbarHolderProvider;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryInjector;
    private MembersInjector<NetworkStatusFragment> networkStatusInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenInjector;
    private MembersInjector<TipsFragment> tipsInjector;
    private Provider<FeatureActionHandler> featureActionHandlerProvider;
    private MembersInjector<AddOnSetupFragment> addOnSetupInjector;
    private Provider<ScreenActionHandler> screenActionHandlerProvider;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjector;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentInjector;
    private MembersInjector<AddOnTabFragment> addOnTabInjector;

    /**
     * Fields declared in this class shadow the component's fields of the same name, so assignments
     * to those names in initialize6 stay in this class. Every other unqualified name assigned in
     * initialize6, such as deviceControlInjector or setupConfirmInjector, has no field here and
     * writes the enclosing component's field instead. Declaring a field here with one of those
     * names would silently move that assignment into this class. Being an inner class, an instance
     * exists only together with one component instance and reads that component's providers.
     */
    final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {
        private MembersInjector<ChangePasswordMembers> changePasswordFragmentInjector;
        private MembersInjector<PasswordResetMembers> changePasswordViewInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changePasswordDialogInjector;
        private MembersInjector<DeviceDetailsEventFactory> deviceLandingViewInjector;
        private MembersInjector<DeviceLandingViewFactory> deviceLandingInjector;
        private MembersInjector<VerizonPlanFragment> verizonPlanInjector;
        private MembersInjector<FingerprintDialogFragment> secureSigninInjector;
        private MembersInjector<AccountLandingFragment> landingInjector;
        private MembersInjector<ManageAddressFragment> accountLandingInjector;
        private MembersInjector<SecureSigninFragment> signinFlowInjector;
        private MembersInjector<AccountLockedFragment2> accountLockOutInjector;
        private MembersInjector<AccountLandingViewFragment> accountLandingViewInjector;

        /**
         * Builds the members injectors from the component's providers. Each create call keeps the
         * Provider references passed at that moment. So every provider field of the component must
         * hold its final value before this runs. One still null is passed on as null, and one
         * reassigned afterwards is never seen by these injectors. Only Provider objects are
         * passed, so no presenter or other dependency is created here; instances come from the
         * providers when an injector runs. Running this again replaces the injectors in the
         * fields, while references taken from them earlier keep pointing to the previous ones.
         */
        private void initialize6() {
            // These assignments go to this class's own fields. changePasswordFragmentInjector has
            // no field of the same name in the component, whose field for ChangePasswordMembers is
            // changePasswordInjector.
            changePasswordFragmentInjector = ChangePasswordFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            changePasswordViewInjector = PasswordResetFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            changePasswordDialogInjector = ChangeVoicemailPasswordMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
            verizonPlanInjector = VerizonPlanMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
            secureSigninInjector = SecureSigninFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This one is built with createInjector rather than create and takes eight providers.
            // It receives fingerprintDialogFragmentProvider, a component field separate from
            // secureSigninInjector on the line above. That field must be assigned on its own
            // before this call.
            signinFlowInjector = SecureSigninFragment_MembersInjector.createInjector(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.forgotPasswordPresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintDialogFragmentProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider);
            accountLandingInjector = ManageAddressMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountLandingViewInjector = AccountLandingViewMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountLockOutInjector = AccountLockedFragment_MembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLockOutPresenterProvider);
            landingInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceLandingInjector = DeviceLandingViewMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            deviceLandingViewInjector = DeviceDetailsEventFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceControlInjector = DeviceControlMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            deviceManageInjector = DeviceManageMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceDetailsInjector = DeviceDetailsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            editShareNameInjector = EditShareNameFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            newPlanStartDateInjector = NewPlanStartDateFragmentInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider, DaggerReleaseApplicationComponents.this.animationHandlerProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider);
            callForwardInjector = CallForwardMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            suspendDeviceInjector = SuspendDeviceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            suspendDeviceFragmentBInjector = SuspendDeviceFragmentBMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceConfirmationInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryInsideUsInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryOutsideUsInjector = MilitaryOutsideUsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryInsideUsFragmentBInjector = MilitaryInsideUsFragmentBMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryDeployedInjector = MilitaryDeployedMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            shareNameIdEventTagInjector = ShareNameIdEventTagMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            planConfirmationInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.planConfirmationPresenterProvider);
            suspendMilitaryInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            rewardsErrorInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            advDeviceDetailsInjector = AdvDeviceDetailsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            reconnectInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectConfirmInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectErrorInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            assignAccountManagerFragmentInjector = AssignAccountManagerFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            assignAccountDetailInjector = AssignAccountDetailMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            confirmSetupBspInjector = ConfirmSetupBspMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            basicInfoFragmentInjector = BasicInfoFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            creditsFragmentInjector = CreditsFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            deviceOptionsInjector = DeviceOptionsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceStatusInjector = DeviceStatusMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            planErrorFragmentInjector = PresenterFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            planListFragmentFactoryInjector = PlanListFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            deviceSettingsInjector = DeviceSettingsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // The two Touch ID injectors take overlapping providers in different orders.
            // appPreferencesProvider and fingerprintManagerProvider come in swapped positions, and
            // only the second injector also takes a bus. These providers differ in type, so a
            // wrong order fails to compile. A swap between the two EventBus2 providers would not.
            touchIdConfirmationInjector = TouchIDConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            touchIdTnCInjector = TouchIdTnCFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            nickNameViewInjector = NickNameViewMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // BaseActionFragment receives setupBaseFragmentInjector as its first argument, where
            // the other injectors get noOp(). The injector keeps the value that component field
            // holds at this call, so the field has to be assigned before initialize6 runs.
            baseActionFragmentInjector = BaseActionFragmentMembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            addOnsListFragmentInjector = AddOnsListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider);
            mfErrorFragmentInjector = MFErrorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesProvider2);
            // SetupListFragment has no injector of its own. This returns an injector that only
            // runs setupBaseFragmentInjector on the instance. The component's field is read at
            // this moment, so it must already be assigned; a value assigned to it later is not
            // seen here.
            setupListFragmentInjector = MembersInjectors.delegatingTo(setupBaseFragmentInjector);
            errorDialogFragmentInjector = ErrorDialogFragment_MembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            planListInjector = PlanListMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            planListFragmentBInjector = PlanListFragmentBMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            replaceFragmentEventInjector = ReplaceFragmentEventMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Like baseActionFragmentInjector, these three take setupBaseFragmentInjector instead
            // of noOp() and rely on it being assigned before this call.
            setupConfirmInjector = SetupConfirmMembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.eventBusProvider);
            setupOptionsInjector = SetupOptionsMembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.eventBusProvider);
            setupSummaryInjector = SetupSummaryMembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            suspendFragmentBaseInjector = SuspendFragmentBaseMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            welcomeScreenFragmentFactoryInjector = WelcomeScreenFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
            networkStatusInjector = NetworkStatusMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            welcomeScreenInjector = WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
            tipsInjector = TipsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            addOnSetupInjector = AddOnSetupFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.featureActionHandlerProvider);
            setupAccountInjector = SetupAccountMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.screenActionHandlerProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // The factory names do not follow the field names here. categoryFragmentInjector comes
            // from SetupDeviceMembersFactory, and setupAccountInjector on the line above from
            // SetupAccountMembersFactory.
            categoryFragmentInjector = SetupDeviceMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            addOnTabInjector = AddOnTabFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
        }
    }
}
