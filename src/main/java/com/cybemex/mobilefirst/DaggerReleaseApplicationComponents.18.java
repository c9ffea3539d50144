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
import unnamed.AndroidInjector;
import unnamed.ApplicationComponent;
import unnamed.NetworkRequestor2;
import unnamed.SharedPreferencesUtil2;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.ActionHandler2;
import unnamed.FeatureActionHandler;
import unnamed.ActionHandler4;
import unnamed.SetupAccountActionHandler;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.AccountLandingEventFragment;
import unnamed.AccountLandingEventFragmentMembersInjector;
import unnamed.SuspendDeviceInfoFragment;
import unnamed.SuspendDeviceInfoFragmentMembersInjector;
import unnamed.DeviceLandingInfoFragment;
import unnamed.DeviceLandingInfoFragmentMembersInjector;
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
import unnamed.DeviceLandingDetailFragment;
import unnamed.DeviceLandingDetailFragmentMembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragmentMembersInjector;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceDetailsEventFactoryMembersInjector;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewFactoryMembersInjector;
import unnamed.AssignAccountManagerConfirmFragment;
import unnamed.AssignAccountManagerConfirmFragmentMembersInjector;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewFactoryMembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactoryMembersInjector;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressFragmentMembersInjector;
import unnamed.DeviceLandingOptionsFragment;
import unnamed.DeviceLandingOptionsFragmentMembersInjector;
import unnamed.AccountLandingDetailsFragment;
import unnamed.AccountLandingDetailsFragmentMembersInjector;
import unnamed.DeviceLandingEventFragment;
import unnamed.DeviceLandingEventFragmentMembersInjector;
import unnamed.DeviceLandingSummaryFragment;
import unnamed.DeviceLandingSummaryFragmentMembersInjector;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.EventBusListFragment;
import unnamed.EventBusListFragmentMembersInjector;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectConfirmFragmentInjector;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectErrorFragmentInjector;
import unnamed.ReconnectFragment;
import unnamed.ReconnectFragmentInjector;
import unnamed.RewardsErrorFragment;
import unnamed.RewardsErrorFragmentMembersInjector;
import unnamed.PlanActionHandler;
import unnamed.ShareNameIdEventTag;
import unnamed.ShareNameIdEventTagMembersInjector;
import unnamed.PreferencesEventFragment;
import unnamed.PreferencesEventFragmentMembersInjector;
import unnamed.SuspendDeviceReasonFragment;
import unnamed.SuspendDeviceReasonFragmentMembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.ErrorDialogFragment3;
import unnamed.ErrorDialogFragment_MembersInjector2;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.ReplaceFragmentEventFactoryMembersInjector;
import unnamed.WelcomePage;
import unnamed.WelcomePageMembersInjector;
import unnamed.PopableFragmentB;
import unnamed.PopableFragmentBMembersInjector;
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
import unnamed.SigninLandingFragment;
import unnamed.SigninLandingFragmentMembersInjector;
import unnamed.IntlLandingFragmentFactory;
import unnamed.IntlLandingFragmentFactoryMembersInjector;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.SuspendDeviceOptionsFragment;
import unnamed.SuspendDeviceOptionsFragmentMembersInjector;
import unnamed.SuspendDeviceReviewFragment;
import unnamed.SuspendDeviceReviewFragmentMembersInjector;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendMembersFactory;
import unnamed.SuspendDeviceErrorFragment;
import unnamed.SuspendDeviceErrorFragmentMembersInjector;
import unnamed.ResumeInjectorFactory;
import unnamed.ResumeMembersFactory;
import unnamed.DeviceLandingStatusFragment;
import unnamed.DeviceLandingStatusFragmentMembersInjector;
import unnamed.DeviceLandingActionFragment;
import unnamed.DeviceLandingActionFragmentMembersInjector;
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
import unnamed.HomeNotificationFragment;
import unnamed.HomeNotificationFragmentMembersInjector;
import unnamed.HomePreferencesFragment;
import unnamed.HomePreferencesFragmentMembersInjector;
import unnamed.HomeEventFragment;
import unnamed.HomeEventFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * This class implements ApplicationComponent by holding one Provider per injectable dependency and
 * one MembersInjector per injectable screen or factory class. Every field starts as null. A
 * members injector is only usable after it and the providers it captures have been assigned.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * These provider fields are read by the inner SetupSubcomponentImpl through
     * DaggerReleaseApplicationComponents.this. They must be set before that class builds its
     * injectors.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;
    /**
     * eventBusProvider and eventBusProvider2 have the same type, Provider<EventBus2>. Nothing here
     * ties them to the same instance. Because the types match, the compiler won't flag it if the
     * two are swapped in a create call, and a screen could end up on a different bus.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<EventBus2> eventBusProvider2;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    /**
     * These members-injector fields are assigned from inside
     * SetupSubcomponentImpl.initializeMembersInjectors, not in this class's own code shown here.
     * They stay null until that method runs.
     */
    private MembersInjector<ManageAddressFragment> manageAddressFragmentInjector;
    private MembersInjector<AccountLandingDetailsFragment> accountLandingDetailsFragmentInjector;
    private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
    private MembersInjector<AccountLockedFragment2> accountLockedFragmentInjector;
    private MembersInjector<AccountLandingEventFragment> accountLandingEventFragmentInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<PlanActionHandler> planActionHandlerInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;
    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentInjector;
    private MembersInjector<AssignAccountManagerConfirmFragment> assignAccountManagerConfirmFragmentInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragmentInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentInjector;
    private MembersInjector<DeviceLandingSummaryFragment> deviceLandingSummaryFragmentInjector;
    private MembersInjector<DeviceLandingEventFragment> deviceLandingEventFragmentInjector;
    private Provider<ActionHandler2> actionHandler2Provider;
    private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentInjector;
    private MembersInjector<DeviceLandingOptionsFragment> deviceLandingOptionsFragmentInjector;
    private MembersInjector<PopableFragmentB> popableFragmentInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryInjector;
    private MembersInjector<IntlLandingFragmentFactory> intlLandingFragmentInjector;
    private MembersInjector<SigninLandingFragment> signinLandingFragmentInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentInjector;
    private MembersInjector<SetupListFragment> setupListFragmentInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragmentInjector;
    private MembersInjector<DeviceLandingStatusFragment> deviceLandingStatusFragmentInjector;
    private MembersInjector<DeviceLandingActionFragment> deviceLandingActionFragmentInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryInjector;
    private MembersInjector<HomeEventFragment> homeEventFragmentInjector;
    private MembersInjector<HomeNotificationFragment> homeNotificationFragmentInjector;
    private MembersInjector<HomePreferencesFragment> homePreferencesFragmentInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentInjector;
    private MembersInjector<DeviceLandingDetailFragment> deviceLandingDetailFragmentInjector;
    private MembersInjector<EditShareNameFragment> editShareNameFragmentInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragmentInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentInjector;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<SuspendDeviceReasonFragment> suspendDeviceReasonFragmentInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentInjector;
    private MembersInjector<SuspendDeviceOptionsFragment> suspendDeviceOptionsFragmentInjector;
    private MembersInjector<SuspendDeviceReviewFragment> suspendDeviceReviewFragmentInjector;
    private MembersInjector<SuspendDeviceErrorFragment> suspendDeviceErrorFragmentInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagInjector;
    private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentInjector;
    private MembersInjector<DeviceLandingInfoFragment> deviceLandingInfoFragmentInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentInjector;
    private MembersInjector<SuspendDeviceInfoFragment> suspendDeviceInfoFragmentInjector;
    private Provider<ActionHandler4> actionHandler4Provider;
    private MembersInjector<WelcomePage> welcomePageInjector;
    private MembersInjector<PreferencesEventFragment> preferencesEventFragmentInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentInjector;
    private MembersInjector<EventBusListFragment> eventBusListFragmentInjector;
    private Provider<FeatureActionHandler> featureActionHandlerProvider;
    private MembersInjector<FeatureActionFragment> featureActionFragmentInjector;
    private Provider<SetupAccountActionHandler> setupAccountActionHandlerProvider;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjector;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentInjector;
    private MembersInjector<AddOnTabFragment> addOnTabFragmentInjector;
    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentInjector;
    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentInjector;
    private Provider<FeaturePresenter> featurePresenterProvider;
    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentInjector;
    private MembersInjector<PlanStartDateFragment> planStartDateFragmentInjector;
    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentInjector;
    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentInjector;
    private MembersInjector<ResumeInjectorFactory> resumeInjector;
    private MembersInjector<SuspendInjectorFactory> suspendInjector;
    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentInjector;

    /**
     * This is a non-static inner class, so an instance exists only with an enclosing component.
     * Its injectors read the component's providers directly.
     */
    final class SetupSubcomponentImpl implements AndroidInjector {
        /**
         * These are the subcomponent's own injectors. Any field not declared in this list is
         * resolved to the enclosing component's field when assigned below.
         */
        private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
        private MembersInjector<AccountLandingDetailsFragment> accountLandingDetailsFragmentMembersInjector;
        private MembersInjector<AccountLockedFragment2> accountLockedFragmentMembersInjector;
        private MembersInjector<AccountLandingEventFragment> accountLandingEventFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
        private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
        private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;
        private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;
        private MembersInjector<AssignAccountManagerConfirmFragment> assignAccountManagerConfirmFragmentMembersInjector;
        private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
        private MembersInjector<BasicInfoFragment2> basicInfoFragmentMembersInjector;

        // Builds the members injectors from the component's presenter and utility providers.
        private void initializeMembersInjectors() {
            // Each create call copies the provider references as they stand at this moment. The
            // enclosing component's provider fields must already be assigned before this method
            // runs. An injector built earlier keeps whatever reference it saw, even if the field
            // is assigned later.
            manageAddressFragmentMembersInjector = ManageAddressFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountLandingDetailsFragmentMembersInjector = AccountLandingDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            accountLockedFragmentMembersInjector = AccountLockedFragment_MembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLockOutPresenterProvider);
            accountLandingEventFragmentMembersInjector = AccountLandingEventFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // This passes eventBusProvider2, while CreditsFragmentFactory and
            // DeviceLandingEventFragment get eventBusProvider. The choice is made per injector,
            // and the compiler accepts either.
            deviceLandingViewFactoryMembersInjector = DeviceLandingViewFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            deviceDetailsEventFactoryMembersInjector = DeviceDetailsEventFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // SetupSubcomponentImpl doesn't declare this field or most of the ones assigned below.
            // Java therefore resolves these unqualified names to fields of the enclosing
            // DaggerReleaseApplicationComponents, so this method fills the component's own
            // injectors as well as the subcomponent's. Declaring a same-named field in the inner
            // class would silently redirect the assignment to it.
            deviceControlFragmentInjector = DeviceControlMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            // DeviceManageFragment is the only device-landing screen here that also receives
            // networkRequestorProvider.
            deviceManageFragmentInjector = DeviceManageFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            deviceLandingDetailFragmentInjector = DeviceLandingDetailFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            editShareNameFragmentInjector = EditShareNameFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // NewPlanStartDateFragment2 draws on three providers: its own presenter,
            // animationHandlerProvider and homePresenterProvider. A missing one leaves its
            // injected member unset for every fragment it injects.
            newPlanStartDateFragmentInjector = NewPlanStartDateFragmentInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider,
                    DaggerReleaseApplicationComponents.this.animationHandlerProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider);
            callForwardEventFactoryInjector = CallForwardEventFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            suspendDeviceFragmentInjector = SuspendDeviceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // These suspend and reconnect injectors share suspendDevicePresentersProvider. Each
            // injection asks the provider for a value, so whether these screens see one presenter
            // instance or several depends on the provider, not on this code.
            suspendDeviceReasonFragmentInjector = SuspendDeviceReasonFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceConfirmationFragmentInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryInsideUsFragmentInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceOptionsFragmentInjector = SuspendDeviceOptionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceReviewFragmentInjector = SuspendDeviceReviewFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceErrorFragmentInjector = SuspendDeviceErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            shareNameIdEventTagInjector = ShareNameIdEventTagMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            planConfirmationFragmentInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.planConfirmationPresenterProvider);
            suspendMilitaryFragmentInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            rewardsErrorFragmentInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceLandingInfoFragmentInjector = DeviceLandingInfoFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            reconnectFragmentInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectConfirmFragmentInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectErrorFragmentInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            assignAccountManagerFragmentMembersInjector = AssignAccountManagerFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            assignAccountManagerConfirmFragmentMembersInjector = AssignAccountManagerConfirmFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            confirmSetupBspFragmentMembersInjector = ConfirmSetupBspMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            basicInfoFragmentMembersInjector = BasicInfoFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            creditsFragmentInjector = CreditsFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceLandingSummaryFragmentInjector = DeviceLandingSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceLandingEventFragmentInjector = DeviceLandingEventFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // The field's declared type, MembersInjector<PlanErrorFragment>, is what fixes the
            // class this injector may be used on. Whatever PresenterFragmentMembersInjector.create
            // returns must be assignable to it.
            planErrorFragmentInjector = PresenterFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandler2Provider);
            planListFragmentInjector = PlanListFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            deviceLandingOptionsFragmentInjector = DeviceLandingOptionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Providers are matched to the create parameters by position. The compiler only
            // catches a misordering here because each of these five providers has a distinct type.
            // TouchIdTnCFragment below takes a similar set in a different order.
            popableFragmentInjector = PopableFragmentBMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // There are six providers, and their order differs from PopableFragmentB's:
            // sharedPreferencesUtilProvider comes before fingerprintManagerProvider.
            // eventBusProvider sits between two differently typed providers, so swapping it with
            // eventBusProvider2 would still compile.
            touchIdTnCFragmentInjector = TouchIdTnCFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            nickNameViewFactoryInjector = NickNameViewFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            intlLandingFragmentInjector = IntlLandingFragmentFactoryMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // SigninLandingFragment and MFErrorFragment both receive disposableProvider next to
            // setupBasePresenterProvider.
            signinLandingFragmentInjector = SigninLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider);
            // This is the only injector here that receives the raw SharedPreferences provider.
            // Others get SharedPreferencesUtil2, which is a separate type, so the two can't be
            // interchanged without a compile error.
            mfErrorFragmentInjector = MFErrorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesProvider);
            setupListFragmentInjector = MembersInjectors.delegatingTo(planActionHandlerMembersInjector);
            errorDialogFragmentInjector = ErrorDialogFragment_MembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            deviceLandingStatusFragmentInjector = DeviceLandingStatusFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceLandingActionFragmentInjector = DeviceLandingActionFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            replaceFragmentEventFactoryInjector = ReplaceFragmentEventFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            homeEventFragmentInjector = HomeEventFragmentMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            homeNotificationFragmentInjector = HomeNotificationFragmentMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            homePreferencesFragmentInjector = HomePreferencesFragmentMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            suspendDeviceInfoFragmentInjector = SuspendDeviceInfoFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            welcomePageInjector = WelcomePageMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandler4Provider);
            preferencesEventFragmentInjector = PreferencesEventFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            welcomeScreenFragmentInjector = WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandler4Provider);
            eventBusListFragmentInjector = EventBusListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            featureActionFragmentInjector = FeatureActionFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.featureActionHandlerProvider);
            // The first argument is the supertype injector. MembersInjectors.noOp() means nothing
            // is injected into members declared by superclasses; only this class's own members are
            // set.
            setupAccountInjector = SetupAccountMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupAccountActionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // The factory name differs from the target type. The assignment to
            // MembersInjector<CategoryFragmentFactory> is what ties this injector to
            // CategoryFragmentFactory.
            categoryFragmentInjector = SetupDeviceMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            addOnTabFragmentInjector = AddOnTabFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // ProductsInConflictFragment depends only on basePresenterProvider.
            productsInConflictFragmentInjector = ProductsInConflictFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The assignment to MembersInjector<AddOnReviewFragmentFactory> is what ties this
            // injector to AddOnReviewFragmentFactory.
            addOnReviewFragmentInjector = SetupPaymentMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            featureConfirmationFragmentInjector = FeatureConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.featurePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            planStartDateFragmentInjector = PlanStartDateFragmentMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.dateProviderProvider);
            // The assignment to MembersInjector<AddOnPdpFragmentFactory> is what ties this
            // injector to AddOnPdpFragmentFactory.
            addOnPdpFragmentInjector = SetupMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            addonsLandingFragmentInjector = AddonsLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // Resume and suspend are separate injectors built from the same
            // suspendDevicePresentersProvider.
            resumeInjector = ResumeMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendInjector = SuspendMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            // The assignment to MembersInjector<CloudDetailsFragmentHelper> is what ties this
            // injector to CloudDetailsFragmentHelper. It receives both networkRequestorProvider
            // and basePresenterProvider.
            cloudDetailsFragmentInjector = TMPCoverageMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
        }
    }
}
