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
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.UiSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.ActionHandler2;
import unnamed.FeatureActionHandler;
import unnamed.ToolbarHolder;
import unnamed.AccountActionHandler;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.SuspendDeviceLandingFragment;
import unnamed.SuspendDeviceLandingFragment_MembersInjector;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AdvDeviceDetailsEventFactory_MembersInjector;
import unnamed.AssignAccountManagerFragment;
import unnamed.AssignAccountManagerFragment_MembersInjector;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.TMPCoverageMembersFactory;
import unnamed.CallForwardEventFactory;
import unnamed.CallForwardEventFactory_MembersInjector;
import unnamed.ConfirmSetupBspFragment;
import unnamed.ConfirmSetupBspMembersInjector;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlMembersInjector;
import unnamed.DeviceSummaryFragment;
import unnamed.DeviceSummaryFragment_MembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragment_MembersInjector;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceDetailsEventFactory_MembersInjector;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewFactory_MembersInjector;
import unnamed.AssignAccountManagerConfirmFragment;
import unnamed.AssignAccountManagerConfirmFragment_MembersInjector;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewFactory_MembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactory_MembersInjector;
import unnamed.DeviceFeatureFragment;
import unnamed.DeviceFeatureFragment_MembersInjector;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceSettingsFragment_MembersInjector;
import unnamed.DeviceOptionsFragment;
import unnamed.DeviceOptionsFragment_MembersInjector;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.EventListenerFragment;
import unnamed.EventListenerFragment_MembersInjector;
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
import unnamed.ShareNameIdEventTag_MembersInjector;
import unnamed.AppPreferencesFragment;
import unnamed.AppPreferencesFragment_MembersInjector;
import unnamed.SuspendDeviceReviewFragment;
import unnamed.SuspendDeviceReviewFragment_MembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.ErrorDialogFragment3;
import unnamed.ErrorDialogFragment_MembersInjector2;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.ReplaceFragmentEventFactory_MembersInjector;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.WelcomeScreenFragmentFactory_MembersInjector;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIDConfirmationFragment_MembersInjector;
import unnamed.TouchIdTnCFragment;
import unnamed.TouchIdTnCFragment_MembersInjector;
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
import unnamed.FeatureActionFragment_MembersInjector;
import unnamed.SetupAccountInjectorFactory;
import unnamed.SetupAccountMembersFactory;
import unnamed.SetupLandingFragment;
import unnamed.SetupLandingFragment_MembersInjector;
import unnamed.BaseActionFragment;
import unnamed.BaseActionFragment_MembersInjector;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.SuspendOptionsFragment;
import unnamed.SuspendOptionsFragment_MembersInjector;
import unnamed.SuspendDetailsFragment;
import unnamed.SuspendDetailsFragment_MembersInjector;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendMembersFactory;
import unnamed.SuspendReviewFragment;
import unnamed.SuspendReviewFragment_MembersInjector;
import unnamed.ResumeInjectorFactory;
import unnamed.ResumeMembersFactory;
import unnamed.DeviceInfoFragment;
import unnamed.DeviceInfoFragment_MembersInjector;
import unnamed.DeviceStatusFragment;
import unnamed.DeviceStatusFragment_MembersInjector;
import unnamed.AccountLockedFragment2;
import unnamed.AccountLockedFragment_MembersInjector2;
import unnamed.MFErrorFragment;
import unnamed.MFErrorFragment_MembersInjector;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanListFragmentFactory_MembersInjector;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NewPlanStartDateFragmentInjector2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragmentInjector;
import unnamed.PlanErrorFragment;
import unnamed.PresenterFragmentMembersInjector;
import unnamed.SetupListFragment;
import unnamed.PlanStartDateFragment;
import unnamed.PlanStartDateFragmentMembersInjector;
import unnamed.SetupMessageFragment;
import unnamed.SetupMessageFragment_MembersInjector;
import unnamed.SetupPreferencesFragment;
import unnamed.SetupPreferencesFragment_MembersInjector;
import unnamed.SetupNotificationFragment;
import unnamed.SetupNotificationFragment_MembersInjector;
import unnamed.ViewOrdersFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.EventBus2;

/*
 * Generated component that wires up the app's dependency providers and members injectors.
 * The nested initializer builds the members injectors from the component's providers.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<SharedPreferences> secondarySharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * This and secondEventBusProvider have the same type, so the compiler cannot tell them apart.
   * Each injector below is handed one or the other on purpose. Swapping them still compiles but
   * gives a fragment a different bus from the one its peers post to.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<EventBus2> secondEventBusProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

  private Provider<SecureSigninPresenter> secureSigninPresenterProvider;

  private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;

  private MembersInjector<AccountLockedFragment2> accountLockOutInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;

  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryInjector;

  private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryInjector;

  private Provider<Disposable> disposableProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;

  private MembersInjector<AssignAccountManagerFragment> assignAccountManagerInjector;

  private MembersInjector<AssignAccountManagerConfirmFragment> assignAccountManagerConfirmInjector;

  private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspInjector;

  private MembersInjector<BasicInfoFragment2> basicInfoInjector;

  private MembersInjector<CreditsFragmentFactory> creditsInjector;

  private MembersInjector<DeviceOptionsFragment> controlInjector;

  private MembersInjector<DeviceSettingsFragment> deviceSettingsInjector;

  private Provider<ActionHandler2> actionHandlerProvider;

  private MembersInjector<PlanErrorFragment> planErrorInjector;

  private MembersInjector<PlanListFragmentFactory> planListInjector;

  private MembersInjector<DeviceFeatureFragment> deviceFeatureInjector;

  private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationInjector;

  private MembersInjector<TouchIdTnCFragment> touchIdTnCInjector;

  private MembersInjector<NickNameViewFactory> nickNameInjector;

  private MembersInjector<BaseActionFragment> baseActionInjector;

  private MembersInjector<SetupLandingFragment> setupLandingInjector;

  private MembersInjector<MFErrorFragment> mfErrorInjector;

  private MembersInjector<SetupListFragment> homeDelegateInjector;

  private MembersInjector<ErrorDialogFragment3> errorDialogInjector;

  private MembersInjector<DeviceInfoFragment> deviceInfoInjector;

  private MembersInjector<DeviceStatusFragment> deviceStatusInjector;

  private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentInjector;

  private MembersInjector<SetupNotificationFragment> setupNotificationInjector;

  private MembersInjector<SetupMessageFragment> setupMessageInjector;

  private MembersInjector<SetupPreferencesFragment> setupPreferencesInjector;

  private Provider<DeviceControlPresenter> deviceControlPresenterProvider;

  private MembersInjector<DeviceControlFragment> deviceControlPresenterInjector;

  private MembersInjector<DeviceManageFragment> deviceManageInjector;

  private MembersInjector<DeviceSummaryFragment> deviceSummaryInjector;

  private MembersInjector<EditShareNameFragment> editShareNameInjector;

  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;

  private Provider<AnimationHandler> animationHandlerProvider;

  private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;

  private MembersInjector<CallForwardEventFactory> callForwardInjector;

  private MembersInjector<SuspendDeviceFragment> suspendDeviceInjector;

  private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;

  private MembersInjector<SuspendDeviceReviewFragment> suspendDeviceReviewInjector;

  private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationInjector;

  private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsInjector;

  private MembersInjector<SuspendOptionsFragment> suspendOptionsInjector;

  private MembersInjector<SuspendDetailsFragment> suspendDetailsInjector;

  private MembersInjector<SuspendReviewFragment> suspendReviewInjector;

  private MembersInjector<ShareNameIdEventTag> shareNameIdInjector;

  private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;

  private MembersInjector<PlanConfirmationFragment> planConfirmationMembersInjector;

  private MembersInjector<SuspendMilitaryFragment> suspendMilitaryInjector;

  private MembersInjector<RewardsErrorFragment> rewardsErrorInjector;

  private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsInjector;

  private MembersInjector<ReconnectFragment> reconnectInjector;

  private MembersInjector<ReconnectConfirmFragment> reconnectConfirmInjector;

  private MembersInjector<ReconnectErrorFragment> reconnectErrorInjector;

  private MembersInjector<SuspendDeviceLandingFragment> suspendDeviceLandingInjector;

  private Provider<ToolbarHolder> toolbarHolderProvider;

  private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFactoryInjector;

  private MembersInjector<AppPreferencesFragment> appPreferencesFragmentInjector;

  private MembersInjector<WelcomeScreenFragment> welcomeScreenInjector;

  private MembersInjector<EventListenerFragment> eventListenerInjector;

  private Provider<FeatureActionHandler> featureActionHandlerProvider;

  private MembersInjector<FeatureActionFragment> featureActionInjector;

  private Provider<AccountActionHandler> accountActionHandlerProvider;

  private MembersInjector<SetupAccountInjectorFactory> setupAccountInjector;

  private Provider<AddOnsActionListener> addOnsActionListenerProvider;

  private MembersInjector<CategoryFragmentFactory> categoryInjector;

  private MembersInjector<AddOnTabFragment> addOnTabInjector;

  private MembersInjector<ProductsInConflictFragment> productsInConflictInjector;

  private MembersInjector<AddOnReviewFragmentFactory> addOnReviewInjector;

  private Provider<FeaturePresenter> featurePresenterProvider;

  private MembersInjector<FeatureConfirmationFragment> featureConfirmationInjector;

  private MembersInjector<PlanStartDateFragment> planStartDateInjector;

  private MembersInjector<AddOnPdpFragmentFactory> addOnPdpInjector;

  private MembersInjector<AddonsLandingFragment> addonsLandingInjector;

  private MembersInjector<ResumeInjectorFactory> resumeInjector;

  private MembersInjector<SuspendInjectorFactory> suspendInjector;

  private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsInjector;

  private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

  private MembersInjector<ViewOrdersFragment> viewOrdersInjector;

  /**
   * This is an inner, non-static class so configureInjectors can read the enclosing component's
   * provider fields directly. Every provider it passes is read when configureInjectors runs, so
   * each provider field must be assigned before then. A field that is still null at that moment is
   * captured as null in the injector that takes it.
   */
  final class MembersInitializer implements UiSubcomponent {
    /**
     * These injector fields belong to each MembersInitializer instance. The enclosing component
     * declares same-typed fields under different names, and which of the two a line writes to
     * depends only on the name used.
     */
    private MembersInjector<AccountLockedFragment2> accountLockOutMembersInjector;

    private MembersInjector<AccountLandingFragment> accountLandingMembersInjector;

    private MembersInjector<DeviceLandingViewFactory> deviceLandingMembersInjector;

    private MembersInjector<DeviceDetailsEventFactory> deviceLandingAltMembersInjector;

    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerMembersInjector;

    private MembersInjector<AssignAccountManagerConfirmFragment> assignAccountManagerAltMembersInjector;

    /**
     * Despite its name, this field holds the injector for ConfirmSetupBspFragment, going by its
     * declared type and the assignment in configureInjectors.
     */
    private MembersInjector<ConfirmSetupBspFragment> newPlanStartDateMembersInjector;

    private MembersInjector<BasicInfoFragment2> basicInfoMembersInjector;

    private MembersInjector<CreditsFragmentFactory> creditsMembersInjector;

    /**
     * This field holds the BaseActionFragment injector, not anything typed as a home screen.
     */
    private MembersInjector<BaseActionFragment> homeMembersInjector;

    /**
     * This builds every members injector from the component's providers. Each create call takes
     * the supertype injector first, then the providers in the parameter order of that generated
     * injector. Where two parameters share a type, such as the two EventBus2 providers, a wrong
     * order compiles silently.
     */
    private void configureInjectors() {
      // Assignments written with "this." store into the initializer's own fields. The unqualified
      // ones from deviceControlPresenterInjector on store into the enclosing component's fields.
      this.accountLockOutMembersInjector =
          AccountLockedFragment_MembersInjector2.create(
              MembersInjectors.noOp(),
              accountLockOutPresenterProvider);
      // The account landing, device landing, manage, summary, add-ons landing and view orders
      // injectors take secondEventBusProvider. The credits, settings, touch ID terms, event
      // listener and add-on tab injectors take eventBusProvider.
      this.accountLandingMembersInjector =
          AccountLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              accountLandingPresenterProvider,
              secondEventBusProvider);
      this.deviceLandingMembersInjector =
          DeviceLandingViewFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider,
              secondEventBusProvider,
              appPreferencesProvider);
      this.deviceLandingAltMembersInjector =
          DeviceDetailsEventFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider,
              secondEventBusProvider);
      // This has no "this." qualifier, so it writes the enclosing component's field, not a field
      // of this initializer.
      deviceControlPresenterInjector =
          DeviceControlMembersInjector.create(
              MembersInjectors.noOp(),
              deviceControlPresenterProvider);
      // This takes three providers in the order presenter, network requestor, event bus. The types
      // differ, so a reordering here would fail to compile rather than miswire.
      deviceManageInjector =
          DeviceManageFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider,
              networkRequestorProvider,
              secondEventBusProvider);
      deviceSummaryInjector =
          DeviceSummaryFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider,
              secondEventBusProvider);
      editShareNameInjector =
          EditShareNameFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      // The new plan start date fragment gets the home presenter alongside its own presenter and
      // the animation handler. Removing homePresenterProvider here changes the create signature
      // this call must match.
      newPlanStartDateInjector =
          NewPlanStartDateFragmentInjector2.create(
              MembersInjectors.noOp(),
              newPlanStartDatePresenterProvider,
              animationHandlerProvider,
              homePresenterProvider);
      callForwardInjector =
          CallForwardEventFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      suspendDeviceInjector =
          SuspendDeviceFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      // The suspend, review, confirmation, military, options, details, reconnect, error dialog,
      // landing, resume and suspend factory injectors all draw from
      // suspendDevicePresentersProvider. Whether they share one presenter instance depends on how
      // that provider is scoped, not on this code.
      suspendDeviceReviewInjector =
          SuspendDeviceReviewFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      suspendDeviceConfirmationInjector =
          SuspendDeviceConfirmationFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      militaryInsideUsInjector =
          MilitaryInsideUsFragmentInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      suspendOptionsInjector =
          SuspendOptionsFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      suspendDetailsInjector =
          SuspendDetailsFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      suspendReviewInjector =
          SuspendReviewFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      shareNameIdInjector =
          ShareNameIdEventTag_MembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      planConfirmationMembersInjector =
          PlanConfirmationFragmentInjector.create(
              MembersInjectors.noOp(),
              planConfirmationPresenterProvider);
      suspendMilitaryInjector =
          SuspendMilitaryFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      rewardsErrorInjector =
          RewardsErrorFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      advDeviceDetailsInjector =
          AdvDeviceDetailsEventFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      reconnectInjector =
          ReconnectFragmentInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      reconnectConfirmInjector =
          ReconnectConfirmFragmentInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      reconnectErrorInjector =
          ReconnectErrorFragmentInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      this.assignAccountManagerMembersInjector =
          AssignAccountManagerFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              assignAccountManagerPresenterProvider);
      this.assignAccountManagerAltMembersInjector =
          AssignAccountManagerConfirmFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              assignAccountManagerPresenterProvider);
      // This stores the ConfirmSetupBspFragment injector, wired to the assign account manager
      // presenter, into the field named for new plan start date.
      this.newPlanStartDateMembersInjector =
          ConfirmSetupBspMembersInjector.create(
              MembersInjectors.noOp(),
              assignAccountManagerPresenterProvider);
      this.basicInfoMembersInjector =
          BasicInfoFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              accountLandingPresenterProvider);
      // Unlike accountLandingMembersInjector, this one takes eventBusProvider, not
      // secondEventBusProvider.
      this.creditsMembersInjector =
          CreditsFragmentFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              accountLandingPresenterProvider,
              eventBusProvider);
      controlInjector =
          DeviceOptionsFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      deviceSettingsInjector =
          DeviceSettingsFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider,
              eventBusProvider);
      // The PlanErrorFragment injector comes from PresenterFragmentMembersInjector and receives
      // only the action handler, not a plan presenter.
      planErrorInjector =
          PresenterFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              actionHandlerProvider);
      planListInjector =
          PlanListFragmentFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              verizonPlanPresenterProvider,
              appPreferencesProvider);
      deviceFeatureInjector =
          DeviceFeatureFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      // The order here is presenter, fingerprint manager, preferences, FIDO database, setup
      // presenter. The touch ID terms injector below puts preferences before the fingerprint
      // manager. Each call must follow its own injector's parameter order.
      touchIdConfirmationInjector =
          TouchIDConfirmationFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              secureSigninPresenterProvider,
              fingerprintManagerCompatProvider,
              appPreferencesProvider,
              fidoDatabaseProvider,
              setupBasePresenterProvider);
      // This takes the same providers as the confirmation injector plus eventBusProvider, and in a
      // different order. The types all differ, so a mismatch fails to compile.
      touchIdTnCInjector =
          TouchIdTnCFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              secureSigninPresenterProvider,
              appPreferencesProvider,
              fingerprintManagerCompatProvider,
              eventBusProvider,
              fidoDatabaseProvider,
              setupBasePresenterProvider);
      nickNameInjector =
          NickNameViewFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      // This is not noOp: setupBaseFragmentMembersInjector is passed as the supertype injector, so
      // SetupBaseFragment members are injected before the BaseActionFragment fields. The value of
      // that field at this moment is what gets captured.
      this.homeMembersInjector =
          BaseActionFragment_MembersInjector.create(
              setupBaseFragmentMembersInjector,
              appPreferencesProvider,
              homePresenterProvider,
              networkRequestorProvider);
      setupLandingInjector =
          SetupLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              appPreferencesProvider,
              setupBasePresenterProvider,
              homePresenterProvider,
              disposableProvider);
      // The error fragment is the only injector here that receives
      // secondarySharedPreferencesProvider.
      mfErrorInjector =
          MFErrorFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              setupBasePresenterProvider,
              disposableProvider,
              secondarySharedPreferencesProvider);
      // SetupListFragment gets no injector of its own. It reuses the SetupBaseFragment injector
      // through delegatingTo, so only members declared on SetupBaseFragment are filled. That
      // injector must already be assigned when this line runs.
      homeDelegateInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      errorDialogInjector =
          ErrorDialogFragment_MembersInjector2.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      deviceInfoInjector =
          DeviceInfoFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      deviceStatusInjector =
          DeviceStatusFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      replaceFragmentInjector =
          ReplaceFragmentEventFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider);
      // The setup notification, message, preferences and plan start date injectors chain through
      // setupBaseFragmentMembersInjector, like homeMembersInjector. Each therefore depends on that
      // field being set before configureInjectors.
      setupNotificationInjector =
          SetupNotificationFragment_MembersInjector.create(
              setupBaseFragmentMembersInjector,
              secondEventBusProvider);
      setupMessageInjector =
          SetupMessageFragment_MembersInjector.create(
              setupBaseFragmentMembersInjector,
              secondEventBusProvider);
      setupPreferencesInjector =
          SetupPreferencesFragment_MembersInjector.create(
              setupBaseFragmentMembersInjector,
              appPreferencesProvider,
              secondEventBusProvider);
      suspendDeviceLandingInjector =
          SuspendDeviceLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      welcomeScreenFactoryInjector =
          WelcomeScreenFragmentFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              toolbarHolderProvider);
      appPreferencesFragmentInjector =
          AppPreferencesFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              appPreferencesProvider,
              secondEventBusProvider);
      welcomeScreenInjector =
          WelcomeScreenFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              toolbarHolderProvider);
      eventListenerInjector =
          EventListenerFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              eventBusProvider);
      featureActionInjector =
          FeatureActionFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              featureActionHandlerProvider);
      // The factory name and the field name differ here. The field's type,
      // SetupAccountInjectorFactory, is the type this injector fills.
      setupAccountInjector =
          SetupAccountMembersFactory.create(
              MembersInjectors.noOp(),
              accountActionHandlerProvider,
              networkRequestorProvider);
      // categoryInjector, typed for CategoryFragmentFactory, is built by
      // SetupDeviceMembersFactory. It takes network requestor, add-ons listener and the second
      // event bus, in that order.
      categoryInjector =
          SetupDeviceMembersFactory.create(
              MembersInjectors.noOp(),
              networkRequestorProvider,
              addOnsActionListenerProvider,
              secondEventBusProvider);
      addOnTabInjector =
          AddOnTabFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              addOnsActionListenerProvider,
              eventBusProvider);
      productsInConflictInjector =
          ProductsInConflictFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider);
      // SetupPaymentMembersFactory and SetupMembersFactory below both take the network requestor
      // then the add-ons listener. The field each result is stored in ties it to
      // AddOnReviewFragmentFactory or AddOnPdpFragmentFactory.
      addOnReviewInjector =
          SetupPaymentMembersFactory.create(
              MembersInjectors.noOp(),
              networkRequestorProvider,
              addOnsActionListenerProvider);
      featureConfirmationInjector =
          FeatureConfirmationFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              featurePresenterProvider,
              networkRequestorProvider);
      // The plan start date injector chains through setupBaseFragmentMembersInjector and adds only
      // the date provider.
      planStartDateInjector =
          PlanStartDateFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector,
              dateProviderProvider);
      addOnPdpInjector =
          SetupMembersFactory.create(
              MembersInjectors.noOp(),
              networkRequestorProvider,
              addOnsActionListenerProvider);
      addonsLandingInjector =
          AddonsLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider,
              secondEventBusProvider);
      resumeInjector =
          ResumeMembersFactory.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      suspendInjector =
          SuspendMembersFactory.create(
              MembersInjectors.noOp(),
              suspendDevicePresentersProvider);
      // cloudDetailsInjector, typed for CloudDetailsFragmentHelper, is built by
      // TMPCoverageMembersFactory from the network requestor and the base presenter.
      cloudDetailsInjector =
          TMPCoverageMembersFactory.create(
              MembersInjectors.noOp(),
              networkRequestorProvider,
              basePresenterProvider);
      // Here the event bus comes before the presenter, the reverse of most injectors in this
      // method.
      viewOrdersInjector =
          ViewOrdersFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              secondEventBusProvider,
              viewOrdersPresenterProvider);
    }
  }
}
