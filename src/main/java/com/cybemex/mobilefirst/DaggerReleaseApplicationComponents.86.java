package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;
import com.cybemex.mobilefirst.setup.presenters.AssignAccountManagerPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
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
import unnamed.NivSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.ActionHandler2;
import unnamed.FeatureActionHandler;
import unnamed.ToolbarHolder;
import unnamed.SetupActionHandler;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.AccountLandingEventFragment;
import unnamed.AccountLandingEventFragmentMembersInjector;
import unnamed.SuspendInfoFragment;
import unnamed.SuspendInfoFragmentMembersInjector;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AdvDeviceDetailsEventFactoryMembersInjector;
import unnamed.AssignAccountManagerFragment;
import unnamed.AssignAccountManagerFragmentMembersInjector;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.TMPCoverageMembersFactory;
import unnamed.CallForwardEventFactory;
import unnamed.CallForwardEventFactoryMembersInjector;
import unnamed.ConfirmSetupBspFragment;
import unnamed.ConfirmSetupBspMembersInjector;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlMembersInjector;
import unnamed.DeviceListFragment;
import unnamed.DeviceListFragmentMembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragmentMembersInjector;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceDetailsEventFactoryMembersInjector;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewFactoryMembersInjector;
import unnamed.AssignAccountManagerEventFactory;
import unnamed.AssignAccountManagerEventFactoryMembersInjector;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewFactoryMembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactoryMembersInjector;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressFragmentMembersInjector;
import unnamed.DeviceInfoFragment;
import unnamed.DeviceInfoFragmentMembersInjector;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragmentMembersInjector;
import unnamed.DeviceOptionsFragment;
import unnamed.DeviceOptionsFragmentMembersInjector;
import unnamed.DeviceControlDetailsFragment;
import unnamed.DeviceControlDetailsFragmentMembersInjector;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.EventListenerFragment;
import unnamed.EventListenerFragmentMembersInjector;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectConfirmFragmentInjector;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectErrorFragmentInjector;
import unnamed.ReconnectFragment;
import unnamed.ReconnectFragmentInjector;
import unnamed.RewardsErrorFragment;
import unnamed.RewardsErrorFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.ShareNameIdEventTag;
import unnamed.ShareNameIdEventTagMembersInjector;
import unnamed.AppPreferenceFragment;
import unnamed.AppPreferenceFragmentMembersInjector;
import unnamed.SuspendReasonFragment;
import unnamed.SuspendReasonFragmentMembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.ErrorDialogFragment3;
import unnamed.ErrorDialogFragment_MembersInjector2;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.ReplaceFragmentEventFactoryMembersInjector;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.WelcomeScreenFragmentFactoryMembersInjector;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIDConfirmationFragmentMembersInjector;
import unnamed.TouchIdTnCFragment;
import unnamed.TouchIdTnCFragmentMembersInjector;
import unnamed.CategoryFragmentFactory;
import unnamed.SetupDeviceMembersFactory;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.SetupMembersFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddOnTabFragmentMembersInjector;
import unnamed.AddonsLandingFragment;
import unnamed.AddonsLandingFragmentMembersInjector;
import unnamed.ProductsInConflictFragment;
import unnamed.ProductsInConflictFragmentMembersInjector;
import unnamed.FeatureConfirmationFragment;
import unnamed.FeatureConfirmationFragmentMembersInjector;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.SetupPaymentMembersFactory;
import unnamed.FeatureActionFragment;
import unnamed.FeatureActionFragmentMembersInjector;
import unnamed.SetupAccountInjectorFactory;
import unnamed.SetupAccountMembersFactory;
import unnamed.SetupHomeFragment;
import unnamed.SetupHomeFragmentMembersInjector;
import unnamed.BaseActionFragment;
import unnamed.BaseActionFragmentMembersInjector;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.SuspendDurationFragment;
import unnamed.SuspendDurationFragmentMembersInjector;
import unnamed.SuspendReviewFragment;
import unnamed.SuspendReviewFragmentMembersInjector;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendMembersFactory;
import unnamed.SuspendSummaryFragment;
import unnamed.SuspendSummaryFragmentMembersInjector;
import unnamed.ResumeInjectorFactory;
import unnamed.ResumeMembersFactory;
import unnamed.DeviceFeaturesFragment;
import unnamed.DeviceFeaturesFragmentMembersInjector;
import unnamed.DeviceStatusFragment;
import unnamed.DeviceStatusFragmentMembersInjector;
import unnamed.AccountLockedFragment2;
import unnamed.AccountLockedFragment_MembersInjector2;
import unnamed.MFErrorFragment;
import unnamed.MFErrorFragment_MembersInjector;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanListFragmentFactoryMembersInjector;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NewPlanStartDateFragmentInjector2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragmentInjector;
import unnamed.PlanErrorFragment;
import unnamed.PresenterFragmentMembersInjector;
import unnamed.SetupListFragment;
import unnamed.PlanStartDateFragment;
import unnamed.PlanStartDateFragmentMembersInjector;
import unnamed.SetupStatusFragment;
import unnamed.SetupStatusFragmentMembersInjector;
import unnamed.SetupPreferenceFragment;
import unnamed.SetupPreferenceFragmentMembersInjector;
import unnamed.SetupMessageFragment;
import unnamed.SetupMessageFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Holds one Provider per injectable dependency and one MembersInjector per injected type.
 * NivSubcomponentImpl reads the provider fields when it builds its injectors, so each provider it
 * names must be assigned before that happens. The value is captured at that moment, and a null
 * captured then stays null inside the injector built from it.
 */
public  final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Injectors are handed Providers, not instances. A dependency is resolved only when an
     * injector runs, and whether repeated injections share one instance is up to the provider.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * Two providers of the same EventBus2 type. The compiler cannot tell them apart, so swapping
     * eventBusProvider and secondaryEventBusProvider in any create call below still builds. Each
     * injector has to keep the bus it is given there.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    /**
     * The outer component keeps its own injector fields. Those whose names are also declared in
     * NivSubcomponentImpl are shadowed inside that class, and that decides which object
     * initializeMembersInjectors writes to.
     */
    private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
    private MembersInjector<AccountOverviewFragment> accountOverviewFragmentMembersInjector;
    private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
    private MembersInjector<AccountLockedFragment2> accountLockedFragmentMembersInjector;
    private MembersInjector<AccountLandingEventFragment> accountLandingEventFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;
    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;
    private MembersInjector<AssignAccountManagerEventFactory> assignAccountManagerEventFactoryMembersInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragmentMembersInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
    private MembersInjector<DeviceControlDetailsFragment> deviceControlDetailsFragmentMembersInjector;
    private MembersInjector<DeviceOptionsFragment> deviceOptionsFragmentMembersInjector;
    private Provider<ActionHandler2> actionHandlerProvider;
    private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
    private MembersInjector<DeviceInfoFragment> deviceInfoFragmentMembersInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentMembersInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private MembersInjector<SetupHomeFragment> setupHomeFragmentMembersInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
    private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragmentMembersInjector;
    private MembersInjector<DeviceFeaturesFragment> deviceFeaturesFragmentMembersInjector;
    private MembersInjector<DeviceStatusFragment> deviceStatusFragmentMembersInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
    private MembersInjector<SetupMessageFragment> setupMessageFragmentMembersInjector;
    private MembersInjector<SetupStatusFragment> setupStatusFragmentMembersInjector;
    private MembersInjector<SetupPreferenceFragment> setupPreferenceFragmentMembersInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
    private MembersInjector<DeviceListFragment> deviceListFragmentMembersInjector;
    private MembersInjector<EditShareNameFragment> editShareNameFragmentMembersInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragmentMembersInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<SuspendReasonFragment> suspendReasonFragmentMembersInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
    private MembersInjector<SuspendDurationFragment> suspendDurationFragmentMembersInjector;
    private MembersInjector<SuspendReviewFragment> suspendReviewFragmentMembersInjector;
    private MembersInjector<SuspendSummaryFragment> suspendSummaryFragmentMembersInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
    private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryMembersInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
    private MembersInjector<SuspendInfoFragment> suspendInfoFragmentMembersInjector;
    private Provider<ToolbarHolder> toolbarHolderProvider;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
    private MembersInjector<AppPreferenceFragment> appPreferenceFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
    private MembersInjector<EventListenerFragment> eventListenerFragmentMembersInjector;
    private Provider<FeatureActionHandler> featureActionHandlerProvider;
    private MembersInjector<FeatureActionFragment> featureActionFragmentMembersInjector;
    private Provider<SetupActionHandler> setupActionHandlerProvider;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
    private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
    private Provider<FeaturePresenter> featurePresenterProvider;
    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
    private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
    private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
    private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;

    /**
     * Inner, non-static class. Each instance belongs to one outer component and reaches its
     * providers through DaggerReleaseApplicationComponents.this, so it keeps that component
     * reachable for as long as it lives.
     */
    final class NivSubcomponentImpl implements NivSubcomponent {
        /**
         * These fields shadow the outer fields of the same names. Inside this class an unqualified
         * name resolves here first, so assignments to these eleven names fill the subcomponent's
         * own copies and leave the outer ones untouched.
         */
        private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
        private MembersInjector<AccountOverviewFragment> accountOverviewFragmentMembersInjector;
        private MembersInjector<AccountLockedFragment2> accountLockedFragmentMembersInjector;
        private MembersInjector<AccountLandingEventFragment> accountLandingEventFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
        private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
        /**
         * Must hold its injector before initializeMembersInjectors runs. That method passes the
         * current value to six factories, and a later assignment does not reach injectors already
         * built.
         */
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;
        private MembersInjector<AssignAccountManagerEventFactory> assignAccountManagerEventFactoryMembersInjector;
        private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
        private MembersInjector<BasicInfoFragment2> basicInfoFragmentMembersInjector;

        /**
         * Creates the members injectors from the application component's providers.
         */
        private void initializeMembersInjectors() {
            // Each create call takes the supertype injector as its first argument.
            // MembersInjectors.noOp() injects nothing for the superclass, so only the providers
            // listed after it are injected. The providers are read from the outer component right
            // now, so it must have assigned them before this method is called.
            manageAddressFragmentMembersInjector = ManageAddressFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountOverviewFragmentMembersInjector = AccountOverviewFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountLockedFragmentMembersInjector = AccountLockedFragment_MembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLockOutPresenterProvider);
            accountLandingEventFragmentMembersInjector = AccountLandingEventFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceLandingViewFactoryMembersInjector = DeviceLandingViewFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            deviceDetailsEventFactoryMembersInjector = DeviceDetailsEventFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This name and most of those that follow are not declared in NivSubcomponentImpl, so
            // they resolve to the enclosing component's fields, and this method also fills those
            // outer injectors. Adding a field of the same name to this class would quietly
            // redirect the assignment to the new field.
            deviceControlFragmentMembersInjector = DeviceControlMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            deviceManageFragmentMembersInjector = DeviceManageFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceListFragmentMembersInjector = DeviceListFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            editShareNameFragmentMembersInjector = EditShareNameFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            newPlanStartDateFragmentMembersInjector = NewPlanStartDateFragmentInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider,
                    DaggerReleaseApplicationComponents.this.animationHandlerProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            callForwardEventFactoryMembersInjector = CallForwardEventFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            suspendDeviceFragmentMembersInjector = SuspendDeviceFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            suspendReasonFragmentMembersInjector = SuspendReasonFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceConfirmationFragmentMembersInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryInsideUsFragmentMembersInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDurationFragmentMembersInjector = SuspendDurationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendReviewFragmentMembersInjector = SuspendReviewFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendSummaryFragmentMembersInjector = SuspendSummaryFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            shareNameIdEventTagMembersInjector = ShareNameIdEventTagMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            planConfirmationFragmentMembersInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.planConfirmationPresenterProvider);
            suspendMilitaryFragmentMembersInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            rewardsErrorFragmentMembersInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            advDeviceDetailsEventFactoryMembersInjector = AdvDeviceDetailsEventFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            reconnectFragmentMembersInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectConfirmFragmentMembersInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectErrorFragmentMembersInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            // Back to names declared in NivSubcomponentImpl. This assignment and the next three
            // fill the subcomponent's own fields, not the outer fields of the same names.
            assignAccountManagerFragmentMembersInjector = AssignAccountManagerFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            assignAccountManagerEventFactoryMembersInjector = AssignAccountManagerEventFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            confirmSetupBspFragmentMembersInjector = ConfirmSetupBspMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            basicInfoFragmentMembersInjector = BasicInfoFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // Gets secondaryEventBusProvider, while neighbouring account and device injectors get
            // eventBusProvider. Both have the same type, so only the field name keeps them apart.
            creditsFragmentFactoryMembersInjector = CreditsFragmentFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            deviceControlDetailsFragmentMembersInjector = DeviceControlDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceOptionsFragmentMembersInjector = DeviceOptionsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // The factory's name does not match the field's type. They are tied only by create
            // having to produce an injector assignable to MembersInjector<PlanErrorFragment>. The
            // same holds below for SetupAccountMembersFactory, SetupDeviceMembersFactory,
            // SetupPaymentMembersFactory, SetupMembersFactory and TMPCoverageMembersFactory.
            planErrorFragmentMembersInjector = PresenterFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            planListFragmentFactoryMembersInjector = PlanListFragmentFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            deviceInfoFragmentMembersInjector = DeviceInfoFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Arguments are positional and must follow each factory's parameter order. The touch
            // ID confirmation and terms injectors take overlapping providers in different orders:
            // fingerprint before appPreferences here, after it in the next call. Differing types
            // catch most swaps, but not a swap between the two EventBus2 providers.
            touchIdConfirmationFragmentMembersInjector = TouchIDConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // Unlike the confirmation injector, this one also takes secondaryEventBusProvider,
            // placed between the fingerprint and FIDO database providers.
            touchIdTnCFragmentMembersInjector = TouchIdTnCFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            nickNameViewFactoryMembersInjector = NickNameViewFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Passes setupBaseFragmentMembersInjector instead of noOp as the supertype injector,
            // so the members SetupBaseFragment declares are injected along with the three
            // providers here. The field's value is captured at this point.
            baseActionFragmentMembersInjector = BaseActionFragmentMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Takes disposableProvider, which the next injector also receives. Both get
            // setupBasePresenterProvider as well, in a different argument position.
            setupHomeFragmentMembersInjector = SetupHomeFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider);
            // Receives the raw SharedPreferences provider, not the AppPreferences provider the
            // other setup injectors use. These are separate bindings and cannot stand in for each
            // other.
            mfErrorFragmentMembersInjector = MFErrorFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesProvider);
            // delegatingTo requires an injector for a supertype, so SetupListFragment is injected
            // exactly as a SetupBaseFragment, with no members of its own. If it ever declares
            // injected fields, it needs its own generated injector instead.
            setupListFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            errorDialogFragmentMembersInjector = ErrorDialogFragment_MembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            deviceFeaturesFragmentMembersInjector = DeviceFeaturesFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceStatusFragmentMembersInjector = DeviceStatusFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            replaceFragmentEventFactoryMembersInjector = ReplaceFragmentEventFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Uses setupBaseFragmentMembersInjector as the supertype injector, as do the next two
            // assignments. The event bus here is eventBusProvider, not the secondary one.
            setupMessageFragmentMembersInjector = SetupMessageFragmentMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            setupStatusFragmentMembersInjector = SetupStatusFragmentMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            setupPreferenceFragmentMembersInjector = SetupPreferenceFragmentMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            suspendInfoFragmentMembersInjector = SuspendInfoFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            welcomeScreenFragmentFactoryMembersInjector = WelcomeScreenFragmentFactoryMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
            appPreferenceFragmentMembersInjector = AppPreferenceFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            welcomeScreenFragmentMembersInjector = WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
            eventListenerFragmentMembersInjector = EventListenerFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            featureActionFragmentMembersInjector = FeatureActionFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.featureActionHandlerProvider);
            setupAccountInjectorFactoryMembersInjector = SetupAccountMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupActionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            categoryFragmentFactoryMembersInjector = SetupDeviceMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            addOnTabFragmentMembersInjector = AddOnTabFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            productsInConflictFragmentMembersInjector = ProductsInConflictFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            addOnReviewFragmentFactoryMembersInjector = SetupPaymentMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            featureConfirmationFragmentMembersInjector = FeatureConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.featurePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Also chains to setupBaseFragmentMembersInjector, so it depends on that field being
            // set before this method runs, like the other four chained injectors.
            planStartDateFragmentMembersInjector = PlanStartDateFragmentMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider);
            addOnPdpFragmentFactoryMembersInjector = SetupMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            addonsLandingFragmentMembersInjector = AddonsLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            resumeInjectorFactoryMembersInjector = ResumeMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendInjectorFactoryMembersInjector = SuspendMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            cloudDetailsFragmentHelperMembersInjector = TMPCoverageMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
        }
    }
}
