package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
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
import unnamed.AnimationHandlerFactory;
import unnamed.ApplicationComponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.AccountLockOutPresenter_Factory;
import unnamed.AddOnsActionListener;
import unnamed.AddOnsActionListener_Factory;
import unnamed.AssignAccountManagerPresenter_Factory;
import unnamed.DeviceControlPresenter_Factory;
import unnamed.DeviceLandingPresenter_Factory;
import unnamed.FeaturePresenter;
import unnamed.FeaturePresenter_Factory;
import unnamed.NewPlanStartDatePresenter_Factory;
import unnamed.PlanConfirmationPresenter_Factory;
import unnamed.ActionHandler2;
import unnamed.ActionHandler2_Factory;
import unnamed.SuspendDevicePresenters_Factory;
import unnamed.FeatureActionHandler;
import unnamed.FeatureActionHandler_Factory;
import unnamed.ViewOrdersPresenter_Factory;
import unnamed.ToolbarHolder;
import unnamed.ToolbarHolder_Factory;
import unnamed.AccountSetupPresenter;
import unnamed.AccountSetupPresenter_Factory;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.SuspendLandingFragment;
import unnamed.SuspendLandingFragment_MembersInjector;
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
import unnamed.DeviceLandingDetailFragment;
import unnamed.DeviceLandingDetailFragment_MembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragment_MembersInjector;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceDetailsEventFactory_MembersInjector;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewFactory_MembersInjector;
import unnamed.AccountManagerConfirmationFragment;
import unnamed.AccountManagerConfirmationFragment_MembersInjector;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewFactory_MembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragmentMembersInjector;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactory_MembersInjector;
import unnamed.DeviceSummaryFragment;
import unnamed.DeviceSummaryFragment_MembersInjector;
import unnamed.DeviceUsageFragment;
import unnamed.DeviceUsageFragment_MembersInjector;
import unnamed.DeviceFeaturesFragment;
import unnamed.DeviceFeaturesFragment_MembersInjector;
import unnamed.BasicInfoFragment2;
import unnamed.BasicInfoFragmentMembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.SimpleMessageFragment;
import unnamed.SimpleMessageFragment_MembersInjector;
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
import unnamed.SetupSettingsFragment;
import unnamed.SetupSettingsFragment_MembersInjector;
import unnamed.SuspendReasonFragment;
import unnamed.SuspendReasonFragment_MembersInjector;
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
import unnamed.SuspendDatesFragment;
import unnamed.SuspendDatesFragment_MembersInjector;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendMembersFactory;
import unnamed.SuspendSummaryFragment;
import unnamed.SuspendSummaryFragment_MembersInjector;
import unnamed.ResumeInjectorFactory;
import unnamed.ResumeMembersFactory;
import unnamed.DeviceLandingTabFragment;
import unnamed.DeviceLandingTabFragment_MembersInjector;
import unnamed.DeviceLandingListFragment;
import unnamed.DeviceLandingListFragment_MembersInjector;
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
import unnamed.AlertFragment;
import unnamed.AlertFragment_MembersInjector;
import unnamed.PromptFragment;
import unnamed.PromptFragment_MembersInjector;
import unnamed.NotificationFragment;
import unnamed.NotificationFragment_MembersInjector;
import unnamed.ViewOrdersFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Application-wide component. It holds one provider per injectable type and one members injector
 * per screen class, so each screen gets its fields filled from the same set of providers.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Several providers, among them this one, the two event buses, the request providers and
   * homePresenterProvider, are read by initializeSetupInjectors but never assigned there. They
   * must hold their values before it runs. Java passes the field's current reference into each
   * create call, so assigning the field later never reaches the objects built from it, and a field
   * still at its default null is passed on as null.
   */
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<SharedPreferences> secondarySharedPreferencesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<RequestCache> requestCacheProvider;
  private Provider<RequestExecutor> requestExecutorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Has the same type as eventBusProvider. Every factory takes both by position, so swapping the
   * two in a create call still compiles and silently hands each consumer the other bus.
   */
  private Provider<EventBus2> secondEventBusProvider;
  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
  private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
  private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
  private MembersInjector<AccountLockedFragment2> accountLockOutInjector;
  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
  private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
  private Provider<Disposable> disposableProvider;
  private Provider<HomePresenter> homePresenterProvider;
  /**
   * Base-class injector for SetupBaseFragment. Several screen injectors are built on top of it
   * instead of a no-op, so it must be assigned before initializeSetupInjectors runs.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private Provider<FIDODatabase> fidoDatabaseProvider;
  private Provider<DateProvider> dateProviderProvider;
  private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;
  private MembersInjector<AssignAccountManagerFragment> assignAccountManagerInjector;
  private MembersInjector<AccountManagerConfirmationFragment> accountManagerConfirmationInjector;
  private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspInjector;
  private MembersInjector<BasicInfoFragment2> basicInfoInjector;
  private MembersInjector<CreditsFragmentFactory> creditsInjector;
  private MembersInjector<DeviceFeaturesFragment> controlInjector;
  private MembersInjector<DeviceUsageFragment> deviceUsageInjector;
  private Provider<ActionHandler2> actionHandlerProvider;
  private MembersInjector<PlanErrorFragment> planErrorInjector;
  private MembersInjector<PlanListFragmentFactory> planListInjector;
  private MembersInjector<DeviceSummaryFragment> deviceSummaryInjector;
  private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationInjector;
  private MembersInjector<TouchIdTnCFragment> touchIdTnCInjector;
  private MembersInjector<NickNameViewFactory> nickNameInjector;
  private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
  private MembersInjector<SetupLandingFragment> setupLandingInjector;
  private MembersInjector<MFErrorFragment> mfErrorInjector;
  private MembersInjector<SetupListFragment> homeDelegateInjector;
  private MembersInjector<ErrorDialogFragment3> errorDialogInjector;
  private MembersInjector<DeviceLandingTabFragment> deviceLandingTabInjector;
  private MembersInjector<DeviceLandingListFragment> deviceLandingListInjector;
  private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventInjector;
  private MembersInjector<NotificationFragment> notificationInjector;
  private MembersInjector<AlertFragment> alertInjector;
  private MembersInjector<PromptFragment> promptInjector;
  private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
  private MembersInjector<DeviceControlFragment> deviceControlPresenterInjector;
  private MembersInjector<DeviceManageFragment> deviceManageMembersInjector;
  private MembersInjector<DeviceLandingDetailFragment> deviceLandingDetailMembersInjector;
  private MembersInjector<EditShareNameFragment> editShareNameMembersInjector;
  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
  private Provider<AnimationHandler> animationHandlerProvider;
  private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;
  private MembersInjector<CallForwardEventFactory> callForwardInjector;
  private MembersInjector<SuspendDeviceFragment> suspendDeviceMembersInjector;
  private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
  private MembersInjector<SuspendReasonFragment> suspendReasonInjector;
  private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationInjector;
  private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsInjector;
  private MembersInjector<SuspendOptionsFragment> suspendOptionsMembersInjector;
  private MembersInjector<SuspendDatesFragment> suspendDatesMembersInjector;
  private MembersInjector<SuspendSummaryFragment> suspendSummaryMembersInjector;
  private MembersInjector<ShareNameIdEventTag> shareNameIdInjector;
  private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;
  private MembersInjector<PlanConfirmationFragment> planConfirmationMembersInjector;
  private MembersInjector<SuspendMilitaryFragment> suspendMilitaryInjector;
  private MembersInjector<RewardsErrorFragment> rewardsErrorInjector;
  private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsInjector;
  private MembersInjector<ReconnectFragment> reconnectInjector;
  private MembersInjector<ReconnectConfirmFragment> reconnectConfirmInjector;
  private MembersInjector<ReconnectErrorFragment> reconnectErrorInjector;
  private MembersInjector<SuspendLandingFragment> suspendLandingInjector;
  private Provider<ToolbarHolder> toolbarHolderProvider;
  private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFactoryInjector;
  private MembersInjector<SetupSettingsFragment> setupSettingsInjector;
  private MembersInjector<WelcomeScreenFragment> welcomeScreenInjector;
  private MembersInjector<SimpleMessageFragment> simpleMessageInjector;
  private Provider<FeatureActionHandler> featureActionHandlerProvider;
  private MembersInjector<FeatureActionFragment> featureActionInjector;
  private Provider<AccountSetupPresenter> accountSetupPresenterProvider;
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
  private MembersInjector<ViewOrdersFragment> viewOrdersMembersInjector;

  // Creates the presenter providers and the fragment members injectors of the setup screens.
  @SuppressWarnings("unchecked")
  private void initializeSetupInjectors(final Builder builder) {
    // Each presenter provider is assigned right before the first injector that takes it. Moving an
    // injector above its provider's assignment would capture null. Most presenter factories take
    // the same six providers in one fixed order: event bus, request executor, device info,
    // analytics reporter, second event bus, request cache.
    this.accountLockOutPresenterProvider = AccountLockOutPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // The first argument is the supertype injector. noOp means nothing above this class is
    // injected, so only this class's own fields are filled.
    this.accountLockOutInjector = AccountLockedFragment_MembersInjector2.create(MembersInjectors.noOp(), accountLockOutPresenterProvider);
    // accountLandingPresenterProvider is not assigned in this method, so it must already be set by
    // the caller's earlier steps.
    this.accountLandingFragmentMembersInjector = AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, secondEventBusProvider);
    // This one provider is passed to many device screens and dialogs below. No scoping wrapper is
    // applied here, so whether those screens share one presenter instance is up to the factory,
    // not this wiring.
    this.deviceLandingPresenterProvider = DeviceLandingPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.deviceLandingViewFactoryMembersInjector = DeviceLandingViewFactory_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, secondEventBusProvider, appPreferencesProvider);
    this.deviceDetailsEventFactoryMembersInjector = DeviceDetailsEventFactory_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, secondEventBusProvider);
    this.deviceControlPresenterProvider = DeviceControlPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.deviceControlPresenterInjector = DeviceControlMembersInjector.create(MembersInjectors.noOp(), deviceControlPresenterProvider);
    this.deviceManageMembersInjector = DeviceManageFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, networkRequestorProvider, secondEventBusProvider);
    this.deviceLandingDetailMembersInjector = DeviceLandingDetailFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, secondEventBusProvider);
    this.editShareNameMembersInjector = EditShareNameFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    this.newPlanStartDatePresenterProvider = NewPlanStartDatePresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // This is the only step that reads from the builder. The builder's
    // releaseDependencyModuleApplication must be set before this method runs.
    this.animationHandlerProvider = AnimationHandlerFactory.create(builder.releaseDependencyModuleApplication);
    // Needs three providers assigned earlier: newPlanStartDatePresenterProvider and
    // animationHandlerProvider in the two steps just above, and homePresenterProvider before this
    // method.
    this.newPlanStartDateInjector = NewPlanStartDateFragmentInjector2.create(MembersInjectors.noOp(), newPlanStartDatePresenterProvider, animationHandlerProvider, homePresenterProvider);
    this.callForwardInjector = CallForwardEventFactory_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    this.suspendDeviceMembersInjector = SuspendDeviceFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    // Shared by every suspend, reconnect, resume, military and error-dialog screen below. It must
    // stay above the first of them, suspendReasonInjector.
    this.suspendDevicePresentersProvider = SuspendDevicePresenters_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.suspendReasonInjector = SuspendReasonFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.suspendDeviceConfirmationInjector = SuspendDeviceConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.militaryInsideUsInjector = MilitaryInsideUsFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.suspendOptionsMembersInjector = SuspendOptionsFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.suspendDatesMembersInjector = SuspendDatesFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.suspendSummaryMembersInjector = SuspendSummaryFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.shareNameIdInjector = ShareNameIdEventTag_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.planConfirmationPresenterProvider = PlanConfirmationPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.planConfirmationMembersInjector = PlanConfirmationFragmentInjector.create(MembersInjectors.noOp(), planConfirmationPresenterProvider);
    this.suspendMilitaryInjector = SuspendMilitaryFragmentMembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.rewardsErrorInjector = RewardsErrorFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    this.advDeviceDetailsInjector = AdvDeviceDetailsEventFactory_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    this.reconnectInjector = ReconnectFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.reconnectConfirmInjector = ReconnectConfirmFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.reconnectErrorInjector = ReconnectErrorFragmentInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.assignAccountManagerPresenterProvider = AssignAccountManagerPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.assignAccountManagerInjector = AssignAccountManagerFragment_MembersInjector.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
    this.accountManagerConfirmationInjector = AccountManagerConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
    this.confirmSetupBspInjector = ConfirmSetupBspMembersInjector.create(MembersInjectors.noOp(), assignAccountManagerPresenterProvider);
    this.basicInfoInjector = BasicInfoFragmentMembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
    this.creditsInjector = CreditsFragmentFactory_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider, eventBusProvider);
    this.controlInjector = DeviceFeaturesFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    this.deviceUsageInjector = DeviceUsageFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBusProvider);
    // Only planErrorInjector consumes this provider. It is still built with the full six-provider
    // argument list, in the same order as the presenters.
    this.actionHandlerProvider = ActionHandler2_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // The injector's type argument and the field's declared type differ here. The unchecked
    // suppression on the method is what lets such assignments compile without warnings.
    this.planErrorInjector = PresenterFragmentMembersInjector.create(MembersInjectors.noOp(), actionHandlerProvider);
    // verizonPlanPresenterProvider is read here but assigned elsewhere. It must be set before this
    // method runs.
    this.planListInjector = PlanListFragmentFactory_MembersInjector.create(MembersInjectors.noOp(), verizonPlanPresenterProvider, appPreferencesProvider);
    this.deviceSummaryInjector = DeviceSummaryFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    // This injector takes fingerprintManagerCompatProvider before appPreferencesProvider. The next
    // one takes them in the opposite order. Each follows its own parameter list, and because the
    // two types differ, a mismatch fails to compile rather than crossing the values.
    this.touchIdConfirmationInjector = TouchIDConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), secureSigninPresenterProvider, fingerprintManagerCompatProvider, appPreferencesProvider, fidoDatabaseProvider, setupBasePresenterProvider);
    // Needs fidoDatabaseProvider and setupBasePresenterProvider, which are not assigned in this
    // method. Both must already be set.
    this.touchIdTnCInjector = TouchIdTnCFragment_MembersInjector.create(MembersInjectors.noOp(), secureSigninPresenterProvider, appPreferencesProvider, fingerprintManagerCompatProvider, eventBusProvider, fidoDatabaseProvider, setupBasePresenterProvider);
    this.nickNameInjector = NickNameViewFactory_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    // Chains onto setupBaseFragmentMembersInjector instead of noOp. Each injection therefore also
    // fills the SetupBaseFragment fields, so that field must be non-null by this point.
    this.baseActionFragmentMembersInjector = BaseActionFragment_MembersInjector.create(setupBaseFragmentMembersInjector, appPreferencesProvider, homePresenterProvider, networkRequestorProvider);
    // disposableProvider comes from outside this method and must already be assigned.
    this.setupLandingInjector = SetupLandingFragment_MembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider, setupBasePresenterProvider, homePresenterProvider, disposableProvider);
    // This is the only place secondarySharedPreferencesProvider is consumed. It is a separate
    // provider from appPreferencesProvider, so the two must not be swapped.
    this.mfErrorInjector = MFErrorFragment_MembersInjector.create(MembersInjectors.noOp(), setupBasePresenterProvider, disposableProvider, secondarySharedPreferencesProvider);
    // SetupListFragment adds no injected fields of its own. Injection is handed straight to the
    // SetupBaseFragment injector, and a null base injector here would leave this one with nothing
    // to forward to.
    this.homeDelegateInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
    this.errorDialogInjector = ErrorDialogFragment_MembersInjector2.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.deviceLandingTabInjector = DeviceLandingTabFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    this.deviceLandingListInjector = DeviceLandingListFragment_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    this.replaceFragmentEventInjector = ReplaceFragmentEventFactory_MembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
    // Like the alert, prompt and plan-start-date injectors, this one chains onto the
    // SetupBaseFragment injector, so the base members are filled along with the event bus.
    this.notificationInjector = NotificationFragment_MembersInjector.create(setupBaseFragmentMembersInjector, secondEventBusProvider);
    this.alertInjector = AlertFragment_MembersInjector.create(setupBaseFragmentMembersInjector, secondEventBusProvider);
    this.promptInjector = PromptFragment_MembersInjector.create(setupBaseFragmentMembersInjector, appPreferencesProvider, secondEventBusProvider);
    this.suspendLandingInjector = SuspendLandingFragment_MembersInjector.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    // This factory takes seven providers, not six. appPreferencesProvider sits between device info
    // and the analytics reporter, so copying the six-argument pattern from the other presenters
    // would shift every later argument.
    this.toolbarHolderProvider = ToolbarHolder_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, appPreferencesProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // The welcome-screen factory and the welcome-screen fragment both take the same
    // toolbarHolderProvider. toolbarHolderProvider has to be assigned first.
    this.welcomeScreenFactoryInjector = WelcomeScreenFragmentFactory_MembersInjector.create(MembersInjectors.noOp(), toolbarHolderProvider);
    this.setupSettingsInjector = SetupSettingsFragment_MembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider, secondEventBusProvider);
    this.welcomeScreenInjector = WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(), toolbarHolderProvider);
    this.simpleMessageInjector = SimpleMessageFragment_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
    this.featureActionHandlerProvider = FeatureActionHandler_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.featureActionInjector = FeatureActionFragment_MembersInjector.create(MembersInjectors.noOp(), featureActionHandlerProvider);
    this.accountSetupPresenterProvider = AccountSetupPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // accountSetupPresenterProvider is assigned on the line above. This injector must stay below
    // it.
    this.setupAccountInjector = SetupAccountMembersFactory.create(MembersInjectors.noOp(), accountSetupPresenterProvider, networkRequestorProvider);
    this.addOnsActionListenerProvider = AddOnsActionListener_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Field and injector names do not match the class names here. The field's declared type
    // decides which screen class it serves.
    this.categoryInjector = SetupDeviceMembersFactory.create(MembersInjectors.noOp(), networkRequestorProvider, addOnsActionListenerProvider, secondEventBusProvider);
    this.addOnTabInjector = AddOnTabFragmentMembersInjector.create(MembersInjectors.noOp(), addOnsActionListenerProvider, eventBusProvider);
    // basePresenterProvider is not assigned in this method. Both this injector and
    // cloudDetailsInjector capture whatever it holds when this line runs.
    this.productsInConflictInjector = ProductsInConflictFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    this.addOnReviewInjector = SetupPaymentMembersFactory.create(MembersInjectors.noOp(), networkRequestorProvider, addOnsActionListenerProvider);
    this.featurePresenterProvider = FeaturePresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.featureConfirmationInjector = FeatureConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), featurePresenterProvider, networkRequestorProvider);
    // Chains onto the SetupBaseFragment injector and adds the date provider. dateProviderProvider
    // must be assigned before this method runs.
    this.planStartDateInjector = PlanStartDateFragmentMembersInjector.create(setupBaseFragmentMembersInjector, dateProviderProvider);
    this.addOnPdpInjector = SetupMembersFactory.create(MembersInjectors.noOp(), networkRequestorProvider, addOnsActionListenerProvider);
    this.addonsLandingInjector = AddonsLandingFragmentMembersInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, secondEventBusProvider);
    this.resumeInjector = ResumeMembersFactory.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    this.suspendInjector = SuspendMembersFactory.create(MembersInjectors.noOp(), suspendDevicePresentersProvider);
    // Takes networkRequestorProvider before basePresenterProvider. The argument order follows this
    // factory's own parameter list.
    this.cloudDetailsInjector = TMPCoverageMembersFactory.create(MembersInjectors.noOp(), networkRequestorProvider, basePresenterProvider);
    this.viewOrdersPresenterProvider = ViewOrdersPresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Here the second event bus comes before the presenter, the reverse of most injectors above.
    // viewOrdersPresenterProvider is assigned on the line just before and must stay there.
    this.viewOrdersMembersInjector = ViewOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), secondEventBusProvider, viewOrdersPresenterProvider);
  }
}
