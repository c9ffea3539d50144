package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.AssignAccountManagerPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.PlanConfirmationPresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.ComponentInitializer;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingConverterMembersInjector;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DevicePaymentPlanConverterMembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.EventBusProvider;
import unnamed.ActionHandler2;
import unnamed.FeatureActionHandler;
import unnamed.ToolbarHolder;
import unnamed.SetupAccountDelegate;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.DeviceItemViewHolderMembersInjector;
import unnamed.DeviceLandingViewHolder;
import unnamed.DeviceLandingViewHolderMembersInjector;
import unnamed.SuspendDeviceOptionsFragment;
import unnamed.SuspendDeviceOptionsFragmentMembersInjector;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AdvDeviceDetailsEventFactoryMembersInjector;
import unnamed.AssignAccountManagerInjector;
import unnamed.AssignAccountManagerInjectorMembersInjector;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.TMPCoverageMembersFactory;
import unnamed.ConfirmSetupBspFragment;
import unnamed.ConfirmSetupBspMembersInjector;
import unnamed.AssignAccountManagerConfirmFragment;
import unnamed.AssignAccountManagerConfirmFragmentMembersInjector;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewFactoryMembersInjector;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactoryMembersInjector;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsFragmentMembersInjector;
import unnamed.DeviceOverviewFragment;
import unnamed.DeviceOverviewFragmentMembersInjector;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlFragmentMembersInjector;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.DeviceEventFragment;
import unnamed.DeviceEventFragmentMembersInjector;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectConfirmFragmentInjector;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectErrorFragmentInjector;
import unnamed.ReconnectFragment;
import unnamed.ReconnectFragmentInjector;
import unnamed.RemoveMultiUserFragment;
import unnamed.RemoveMultiUserFragmentMembersInjector;
import unnamed.RewardsErrorFragment;
import unnamed.RewardsErrorFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.ShareNameIdEventTagMembersInjector;
import unnamed.PreferencesEventFragment;
import unnamed.PreferencesEventFragmentMembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragmentMembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceReasonFragment;
import unnamed.SuspendDeviceReasonFragmentMembersInjector;
import unnamed.TMPCoverageSummaryFragmentMembersInjector;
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
import unnamed.FeatureListFragment;
import unnamed.FeatureListFragmentMembersInjector;
import unnamed.SetupAccountInjectorFactory;
import unnamed.SetupAccountMembersFactory;
import unnamed.HomeSetupFragment;
import unnamed.HomeSetupFragmentMembersInjector;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.OrderSummaryMembersFactory;
import unnamed.BaseActionFragment;
import unnamed.BaseActionFragmentMembersInjector;
import unnamed.ActivationInjectorFactory;
import unnamed.ActivationMembersFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.SuspendDeviceReviewFragment;
import unnamed.SuspendDeviceReviewFragmentMembersInjector;
import unnamed.SuspendDeviceStatusFragment;
import unnamed.SuspendDeviceStatusFragmentMembersInjector;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendMembersFactory;
import unnamed.SuspendDeviceDurationFragment;
import unnamed.SuspendDeviceDurationFragmentMembersInjector;
import unnamed.ResumeInjectorFactory;
import unnamed.ResumeMembersFactory;
import unnamed.DeviceUpgradeFragment;
import unnamed.DeviceUpgradeFragmentMembersInjector;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceSettingsFragmentMembersInjector;
import unnamed.MFErrorFragment;
import unnamed.MFErrorFragment_MembersInjector;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanListFragmentFactoryMembersInjector;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragmentInjector;
import unnamed.PlanErrorFragment;
import unnamed.PresenterFragmentMembersInjector;
import unnamed.IntlLineSelectionFragment;
import unnamed.RadioSelectionFragment;
import unnamed.HomeDelegateFragment;
import unnamed.PlanStartDateFragment;
import unnamed.PlanStartDateFragmentMembersInjector;
import unnamed.EventStatusFragment;
import unnamed.EventStatusFragmentMembersInjector;
import unnamed.EventPreferencesFragment;
import unnamed.EventPreferencesFragmentMembersInjector;
import unnamed.EventListFragment;
import unnamed.EventListFragmentMembersInjector;
import unnamed.EnterVerificationCodeFragment;
import unnamed.EnterVerificationCodeFragmentInjector;
import unnamed.StoreDetailsFragment;
import unnamed.StoreDetailsFragmentMembersInjector;
import unnamed.ViewOrderProcessDetailFragmentMembersInjector;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * This component holds the providers and members injectors for the setup, device and add-on
 * screens. Members injectors are filled in by the nested initializer from the providers stored
 * here. Every provider field must be assigned before that initializer runs.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    /**
     * These are raw SharedPreferences, separate from the AppPreferences wrapper below; only the
     * MFErrorFragment injector takes them.
     */
    private Provider<SharedPreferences> secondarySharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * This is the first of two EventBus2 providers. Which one an injector receives decides which
     * bus its target posts to and listens on.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    /**
     * This is the second EventBus2 provider, used by the event, add-on landing, activation,
     * category and view-orders injectors.
     */
    private Provider<EventBus2> secondEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    /**
     * This supplies EventBusProvider objects rather than EventBus2 itself; only the order summary
     * injector uses it.
     */
    private Provider<EventBusProvider> eventBusProviderProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
    /**
     * This is the presenter-side base injector. Several presenter injectors delegate to it, so it
     * must be set before the initializer runs.
     */
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * This is the fragment-side base injector, used as the parent for many fragment injectors. It
     * must be assigned before the initializer runs, since its value is read once there.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;
    private MembersInjector<AssignAccountManagerInjector> assignAccountManagerInjector;
    private MembersInjector<AssignAccountManagerConfirmFragment> assignAccountManagerConfirmFragmentInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragmentInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryInjector;
    private MembersInjector<DeviceControlFragment> controlInjector;
    private MembersInjector<DeviceOverviewFragment> deviceOverviewFragmentInjector;
    private Provider<ActionHandler2> actionHandlerProvider;
    private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryInjector;
    private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private MembersInjector<HomeSetupFragment> homeSetupFragmentInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentInjector;
    private MembersInjector<HomeDelegateFragment> homeDelegateInjector;
    private MembersInjector<SuspendDeviceReasonFragment> suspendDeviceReasonFragmentInjector;
    private MembersInjector<DeviceUpgradeFragment> deviceUpgradeFragmentInjector;
    private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryInjector;
    private MembersInjector<EventListFragment> eventListFragmentInjector;
    private MembersInjector<EventStatusFragment> eventStatusFragmentInjector;
    private MembersInjector<EventPreferencesFragment> eventPreferencesFragmentInjector;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentInjector;
    private MembersInjector<SuspendDeviceReviewFragment> suspendDeviceReviewFragmentMembersInjector;
    private MembersInjector<SuspendDeviceStatusFragment> suspendDeviceStatusFragmentMembersInjector;
    private MembersInjector<SuspendDeviceDurationFragment> suspendDeviceDurationFragmentMembersInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagInjector;
    private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
    private MembersInjector<PlanConfirmationFragment> planConfirmationMembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private Provider<SetupBaseInjectorFactory> setupBaseInjectorFactoryProvider;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
    private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
    private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
    private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
    private Provider<RemoveMultiUserPresenter> removeMultiUserPresenterProvider;
    private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
    private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;
    private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryMembersInjector;
    private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;
    private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;
    private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentMembersInjector;
    private MembersInjector<SuspendDeviceOptionsFragment> suspendDeviceOptionsFragmentInjector;
    private Provider<ToolbarHolder> toolbarHolderProvider;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryInjector;
    private MembersInjector<PreferencesEventFragment> preferencesEventFragmentInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentInjector;
    private MembersInjector<DeviceEventFragment> deviceEventFragmentInjector;
    private Provider<FeatureActionHandler> featureActionHandlerProvider;
    private MembersInjector<FeatureListFragment> featureListFragmentInjector;
    private Provider<SetupAccountDelegate> setupAccountDelegateProvider;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryInjector;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryInjector;
    private MembersInjector<AddOnTabFragment> addOnTabFragmentInjector;
    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentInjector;
    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryInjector;
    private Provider<FeaturePresenter> featurePresenterProvider;
    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentInjector;
    private MembersInjector<PlanStartDateFragment> planStartDateFragmentInjector;
    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryInjector;
    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentInjector;
    private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryInjector;
    private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryInjector;
    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperInjector;
    private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

    /**
     * This is a non-static inner class, so it can only be created from a component instance. It
     * reads every provider and base injector through DaggerReleaseApplicationComponents.this. All
     * fields it reads must be assigned before initialize3 is called.
     */
    final class MembersInjectorInitializer5 implements ComponentInitializer {
        // Shadows the component's field of the same name; only this copy is set below.
        private MembersInjector<AssignAccountManagerConfirmFragment> assignAccountManagerConfirmFragmentInjector;

        // Creates the members injectors from the component's providers.
        private void initialize3() {
            // Unqualified targets in this method are the component's fields, written through the
            // enclosing instance; only the field declared in this class is shadowed. Every
            // Provider passed in is read once, here. Each create keeps the object it is handed, so
            // a provider field assigned after initialize3 runs is never seen by these injectors.
            // MembersInjectors.noOp() as the first argument means the supertype contributes no
            // injected members.
            suspendDeviceFragmentInjector = SuspendDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceConfirmationFragmentInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            militaryInsideUsFragmentInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceReviewFragmentMembersInjector = SuspendDeviceReviewFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceStatusFragmentMembersInjector = SuspendDeviceStatusFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendDeviceDurationFragmentMembersInjector = SuspendDeviceDurationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            shareNameIdEventTagInjector = ShareNameIdEventTagMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            // In this group, this line and the ones at 303 and 304 use presenters other than
            // suspendDevicePresentersProvider.
            planConfirmationMembersInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.planConfirmationPresenterProvider);
            suspendMilitaryFragmentInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            rewardsErrorFragmentInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            advDeviceDetailsEventFactoryInjector = AdvDeviceDetailsEventFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            reconnectFragmentInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectConfirmFragmentInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            reconnectErrorFragmentInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            assignAccountManagerInjector = AssignAccountManagerInjectorMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            this.assignAccountManagerConfirmFragmentInjector = AssignAccountManagerConfirmFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            confirmSetupBspFragmentInjector = ConfirmSetupBspMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
            basicInfoFragmentInjector = BasicInfoFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            creditsFragmentFactoryInjector = CreditsFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            controlInjector = DeviceControlFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceOverviewFragmentInjector = DeviceOverviewFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            // PlanErrorFragment is injected by PresenterFragmentMembersInjector, so it receives
            // only the ActionHandler2 provider and nothing specific to the plan screens.
            planErrorFragmentInjector = PresenterFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            planListFragmentFactoryInjector = PlanListFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            deviceDetailsFragmentInjector = DeviceDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Argument order must match this injector's create signature: presenter, fingerprint
            // manager, preferences, FIDO database, base presenter. The same kinds of providers
            // appear in a different order on the next line.
            touchIDConfirmationFragmentInjector = TouchIDConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            touchIdTnCFragmentInjector = TouchIdTnCFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            nickNameViewFactoryInjector = NickNameViewFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Unlike most injectors here, this one passes setupBaseFragmentMembersInjector as the
            // supertype injector, so BaseActionFragment also receives SetupBaseFragment's members.
            // That field must already be set when this line runs.
            baseActionFragmentMembersInjector = BaseActionFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            homeSetupFragmentInjector = HomeSetupFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider);
            // Takes secondarySharedPreferencesProvider, the raw SharedPreferences provider,
            // alongside the base presenter and Disposable providers. The others here take
            // AppPreferences instead.
            mfErrorFragmentInjector = MFErrorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondarySharedPreferencesProvider);
            // HomeDelegateFragment adds no members of its own, so its injector is the
            // SetupBaseFragment injector. That field is read here, so it must be assigned on the
            // component before initialize3 runs.
            homeDelegateInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            suspendDeviceReasonFragmentInjector = SuspendDeviceReasonFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            deviceUpgradeFragmentInjector = DeviceUpgradeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceSettingsFragmentInjector = DeviceSettingsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            replaceFragmentEventFactoryInjector = ReplaceFragmentEventFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // The event fragments take secondEventBusProvider, not eventBusProvider. Both are
            // Provider<EventBus2>, so the compiler will not catch a swap, and a subscriber on one
            // bus never sees posts on the other.
            eventListFragmentInjector = EventListFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            eventStatusFragmentInjector = EventStatusFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            // The parent is the SetupBaseFragment injector, and the argument order is preferences
            // first, then the second event bus.
            eventPreferencesFragmentInjector = EventPreferencesFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            suspendDeviceOptionsFragmentInjector = SuspendDeviceOptionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            welcomeScreenFragmentFactoryInjector = WelcomeScreenFragmentFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
            // Uses the same second bus as the event fragments above, but with a no-op parent
            // injector.
            preferencesEventFragmentInjector = PreferencesEventFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            welcomeScreenFragmentInjector = WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
            // This and the add-on, credits and device overview injectors use eventBusProvider, the
            // first EventBus2 provider, not the second.
            deviceEventFragmentInjector = DeviceEventFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            featureListFragmentInjector = FeatureListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.featureActionHandlerProvider);
            // SetupAccountInjectorFactory receives the account delegate before the network
            // requestor.
            setupAccountInjectorFactoryInjector = SetupAccountMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupAccountDelegateProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Takes the second event bus last, after the network requestor and add-ons listener.
            categoryFragmentFactoryInjector = SetupDeviceMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            addOnTabFragmentInjector = AddOnTabFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            productsInConflictFragmentInjector = ProductsInConflictFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            addOnReviewFragmentFactoryInjector = SetupPaymentMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            featureConfirmationFragmentInjector = FeatureConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.featurePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // PlanStartDateFragment inherits SetupBaseFragment's members through the parent
            // injector, then adds the DateProvider.
            planStartDateFragmentInjector = PlanStartDateFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.dateProviderProvider);
            addOnPdpFragmentFactoryInjector = SetupMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            addonsLandingFragmentInjector = AddonsLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            resumeInjectorFactoryInjector = ResumeMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendInjectorFactoryInjector = SuspendMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            // The field is typed for CloudDetailsFragmentHelper but built by
            // TMPCoverageMembersFactory; the network requestor comes before the base presenter.
            cloudDetailsFragmentHelperInjector = TMPCoverageMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The event bus comes before the presenter in this call. Both are providers of
            // different types, so a swap would not compile, but a new bus argument must keep that
            // position.
            viewOrdersFragmentMembersInjector = ViewOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            deviceItemViewHolderMembersInjector = DeviceItemViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            deviceLandingViewHolderMembersInjector = DeviceLandingViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Delegates to setupBasePresenterMembersInjector, the presenter-side base injector,
            // not the fragment one. Swapping it with 355 would still compile only if the generic
            // types line up, so check the target type when editing either line.
            setupBaseInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            // StoreDetailsFragment gets SetupBaseFragment's members plus
            // setupBaseInjectorFactoryProvider. That is a Provider, unrelated to the
            // MembersInjector of similar name assigned on the line above.
            storeDetailsFragmentMembersInjector = StoreDetailsFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.setupBaseInjectorFactoryProvider);
            setupBaseMembersInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // ViewOrderDetailsPresenter adds no members of its own; injecting it runs only the
            // SetupBasePresenter injection.
            viewOrderDetailsPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            // The parent injector is setupBaseMembersInjectorFactoryMembersInjector, assigned at
            // 355, not setupBaseFragmentMembersInjector directly. Both resolve to the same
            // fragment injection, but this line must stay below 355.
            viewOrderProcessDetailFragmentMembersInjector = ViewOrderProcessDetailFragmentMembersInjector.create(setupBaseMembersInjectorFactoryMembersInjector, DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            tmpCoverageSummaryFragmentMembersInjector = TMPCoverageSummaryFragmentMembersInjector.create(setupBaseMembersInjectorFactoryMembersInjector, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // RadioSelectionFragment gets no members of its own beyond what SetupBaseFragment's
            // injector supplies. The next two assignments build on this field.
            radioSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // Chains onto the injector assigned on the line above. Moving this line above 359
            // would pass the field's value before it has been set.
            intlLineSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(radioSelectionFragmentMembersInjector);
            // Same presenter-side delegation as 356, for RemoveMultiUserPresenter.
            removeMultiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            removeMultiUserFragmentMembersInjector = RemoveMultiUserFragmentMembersInjector.create(intlLineSelectionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.removeMultiUserPresenterProvider);
            // This create takes no supertype injector, only the preferences provider. The
            // converter's own members are all that get injected.
            deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            activationInjectorFactoryMembersInjector = ActivationMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Same shape as 363: no parent injector, only the preferences provider.
            devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The argument order is launch presenter, EventBusProvider, log handler, then
            // preferences. eventBusProviderProvider supplies EventBusProvider objects, not
            // EventBus2.
            orderSummaryInjectorFactoryMembersInjector = OrderSummaryMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProviderProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            enterVerificationCodeFragmentMembersInjector = EnterVerificationCodeFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
        }
    }
}
