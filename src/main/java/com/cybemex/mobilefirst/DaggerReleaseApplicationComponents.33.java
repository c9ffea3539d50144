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
import unnamed.AccountInfoFragment;
import unnamed.AccountInfoFragment_MembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountLockedFragment;
import unnamed.AccountLockedFragment_MembersInjector;
import unnamed.AccountManagerConfirmFragment;
import unnamed.AccountManagerConfirmFragment_MembersInjector;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragment_MembersInjector;
import unnamed.AccountSettingsFragment;
import unnamed.AccountSettingsFragment_MembersInjector;
import unnamed.ActionHandler;
import unnamed.AppEventBus;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.ApplicationComponent;
import unnamed.AssignAccountManagerFragment;
import unnamed.AssignAccountManagerFragment_MembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.BaseActivityMembersInjector;
import unnamed.BasicInfoFragment;
import unnamed.BasicInfoFragment_MembersInjector;
import unnamed.BillingFragment;
import unnamed.BillingFragment_MembersInjector;
import unnamed.CallForwardEventFactory;
import unnamed.CallForwardEventFactory_MembersInjector;
import unnamed.ChangePasswordFragment;
import unnamed.ChangePasswordFragment_MembersInjector;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ChangeVoicemailPasswordFragment_MembersInjector;
import unnamed.ConfirmSetupBspFragment;
import unnamed.ConfirmSetupBspFragment_MembersInjector;
import unnamed.ContextSubcomponent;
import unnamed.CrashLogPresenter_MembersInjector;
import unnamed.CreditsFragmentFactory;
import unnamed.CreditsFragmentFactory_MembersInjector;
import unnamed.DatabaseFactory;
import unnamed.DeviceActionsFragment;
import unnamed.DeviceActionsFragment_MembersInjector;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlFragment_MembersInjector;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsFragment_MembersInjector;
import unnamed.DeviceFeaturesFragment;
import unnamed.DeviceFeaturesFragment_MembersInjector;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragment_MembersInjector;
import unnamed.DeviceManageFragment;
import unnamed.DeviceManageFragment_MembersInjector;
import unnamed.DeviceOverviewFragment;
import unnamed.DeviceOverviewFragment_MembersInjector;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceSettingsFragment_MembersInjector;
import unnamed.DeviceSummaryFragment;
import unnamed.DeviceSummaryFragment_MembersInjector;
import unnamed.EditShareNameFragment;
import unnamed.EditShareNameFragment_MembersInjector;
import unnamed.FidoSecurityFragment;
import unnamed.FidoSecurityFragment_MembersInjector;
import unnamed.FingerprintDialogFragment;
import unnamed.FingerprintDialogFragment_MembersInjector;
import unnamed.FingerprintListener;
import unnamed.LocationTracker;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressFragment_MembersInjector;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryInsideUsFragmentInjector;
import unnamed.NetworkRequestor;
import unnamed.NewPlanStartDateFragment;
import unnamed.NewPlanStartDateFragment_MembersInjector;
import unnamed.PasswordResetFragment;
import unnamed.PasswordResetFragment_MembersInjector;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanConfirmationFragment_MembersInjector;
import unnamed.PlanErrorFragment;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanListFragmentFactory_MembersInjector;
import unnamed.PresenterFragmentMembersInjector;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectConfirmFragmentInjector;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectErrorFragmentInjector;
import unnamed.ReconnectFragment;
import unnamed.ReconnectFragmentInjector;
import unnamed.RewardsErrorFragment;
import unnamed.RewardsErrorFragmentMembersInjector;
import unnamed.SSOTokenHelper;
import unnamed.SecureSigninFragment;
import unnamed.SecureSigninFragment_MembersInjector;
import unnamed.SetUpActivityMembersInjector;
import unnamed.SuspendDetailsFragment;
import unnamed.SuspendDetailsFragment_MembersInjector;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceConfirmationFragment_MembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.SuspendDurationFragment;
import unnamed.SuspendDurationFragment_MembersInjector;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendMilitaryFragmentMembersInjector;
import unnamed.SuspendNoticeFragment;
import unnamed.SuspendNoticeFragment_MembersInjector;
import unnamed.SuspendOptionsFragment;
import unnamed.SuspendOptionsFragment_MembersInjector;
import unnamed.SuspendReviewFragment;
import unnamed.SuspendReviewFragment_MembersInjector;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanFragment_MembersInjector;

/**
 * This component holds the providers and member injectors that ApplicationComponent callers draw
 * on. A Provider builds nothing until its get() is called, so storing one here creates no object
 * by itself.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  /**
   * This shares its type with primaryDisposableProvider. SecureSigninFragment's injector takes
   * this one and BaseActivity's takes the primary one. Passing the wrong one would compile
   * unchanged.
   */
  private Provider<Disposable> secondaryDisposableProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This shares its type with primaryEventBusProvider, and only the field name tells them apart.
   * BaseActivity receives both. The account, device, fingerprint and sign-in fragments receive
   * this one, while FidoSecurity, CreditsFragmentFactory and DeviceSettings receive the primary
   * one. A mix-up between the two compiles without complaint.
   */
  private Provider<AppEventBus> secondaryEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<Disposable> primaryDisposableProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<NetworkRequestor> networkRequestorProvider;

  private Provider<AppEventBus> primaryEventBusProvider;

  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

  private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPhNumFragmentPresenterProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

  /**
   * SecureSigninFragment receives this provider rather than a FingerprintDialogFragment instance.
   * No dialog fragment is created during injection; one is produced only when get() is called.
   */
  private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;

  private Provider<SecureSigninPresenter> secureSigninPresenterProvider;

  private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;

  private Provider<DeviceControlPresenter> deviceControlPresenterProvider;

  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;

  private Provider<AnimationHandler> animationHandlerProvider;

  private Provider<PlanConfirmationPresenter> planConfirmationPresenterProvider;

  private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;

  private Provider<AssignAccountManagerPresenter> assignAccountManagerPresenterProvider;

  private Provider<FingerprintListener.Factory> fingerprintListenerFactoryProvider;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<GlobalSearchViewPresenter> globalSearchViewPresenterProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  /**
   * Assigned from ContextSubcomponentImpl.initialize7 on the enclosing instance. Each run of that
   * method replaces the previous value with a fresh injector.
   */
  private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * The names from here through manageAddressFragmentMembersInjector are also declared in
   * ContextSubcomponentImpl. initialize7 writes only that class's copies, so these enclosing
   * fields are not assigned by it.
   */
  private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;

  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

  private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

  private MembersInjector<BillingFragment> billingFragmentMembersInjector;

  private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private MembersInjector<PasswordResetFragment> passwordResetFragmentMembersInjector;

  private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;

  private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;

  private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;

  private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;

  private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;

  private MembersInjector<AccountSettingsFragment> accountSettingsFragmentMembersInjector;

  private MembersInjector<AccountLockedFragment> accountLockedFragmentMembersInjector;

  private MembersInjector<AccountOverviewFragment> accountOverviewFragmentMembersInjector;

  private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;

  private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;

  private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;

  private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;

  private MembersInjector<DeviceOverviewFragment> deviceOverviewFragmentMembersInjector;

  private MembersInjector<EditShareNameFragment> editShareNameFragmentMembersInjector;

  private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;

  private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;

  private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;

  private MembersInjector<SuspendOptionsFragment> suspendOptionsFragmentMembersInjector;

  private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;

  private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;

  private MembersInjector<SuspendDurationFragment> suspendDurationFragmentMembersInjector;

  private MembersInjector<SuspendReviewFragment> suspendReviewFragmentMembersInjector;

  private MembersInjector<SuspendNoticeFragment> suspendNoticeFragmentMembersInjector;

  private MembersInjector<SuspendDetailsFragment> suspendDetailsFragmentMembersInjector;

  private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;

  private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;

  private MembersInjector<DeviceActionsFragment> deviceActionsFragmentMembersInjector;

  private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;

  private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;

  private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;

  private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;

  private MembersInjector<AccountManagerConfirmFragment> accountManagerConfirmFragmentMembersInjector;

  private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;

  private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

  private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;

  private MembersInjector<DeviceFeaturesFragment> deviceFeaturesFragmentMembersInjector;

  private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentMembersInjector;

  private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;

  private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;

  private MembersInjector<DeviceSummaryFragment> deviceSummaryFragmentMembersInjector;

  /**
   * This is an inner, non-static class, so it reads the enclosing component's providers through
   * DaggerReleaseApplicationComponents.this and can write that component's injector fields. Each
   * instance keeps its own copies of the thirteen injectors it declares below.
   */
  final class ContextSubcomponentImpl implements ContextSubcomponent {
    /**
     * Each declaration here shadows the enclosing field of the same name. Inside this class an
     * unqualified name resolves to the field declared here. Adding a declaration for, say,
     * accountSettingsFragmentMembersInjector would quietly move the unqualified assignment below
     * from the enclosing component onto this class.
     */
    private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;

    private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

    private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;

    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

    private MembersInjector<BillingFragment> billingFragmentMembersInjector;

    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;

    private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

    private MembersInjector<PasswordResetFragment> passwordResetFragmentMembersInjector;

    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;

    private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;

    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;

    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;

    private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;

    // Injectors qualified with "this." belong to this subcomponent; the unqualified ones
    // are the enclosing component's fields.
    private void initialize7() {
      // Every provider argument here is read from the enclosing component's fields at the moment
      // of the call. Those fields must already hold their providers when this method runs. A
      // provider assigned to them afterwards never reaches the injectors built here.
      asyncPullFeedPresenterMembersInjector =
          DatabaseFactory.create(
              MembersInjectors.<AsyncPullFeedPresenter>noOp(),
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
      // This must be assigned before setUpActivityMembersInjector, because that call receives this
      // field's value at the moment it runs. Moving this assignment below it would hand
      // SetUpActivity's injector whatever the field held before, which is null on a first run. The
      // event buses sit third (primary) and sixth (secondary). Both have the same type, so
      // swapping them still compiles.
      baseActivityMembersInjector =
          BaseActivityMembersInjector.create(
              MembersInjectors.<BaseActivity>noOp(),
              DaggerReleaseApplicationComponents.this.propertiesProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.primaryDisposableProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.locationTrackerProvider,
              DaggerReleaseApplicationComponents.this.dateProviderProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider,
              DaggerReleaseApplicationComponents.this.globalSearchViewPresenterProvider,
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
      // The noOp() first argument, used by most injectors here, supplies an injector that does
      // nothing. Only the providers listed after it feed this injector.
      this.crashLogPresenterMembersInjector =
          CrashLogPresenter_MembersInjector.create(
              MembersInjectors.<CrashLogPresenter>noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Unlike the others, the first argument is baseActivityMembersInjector rather than noOp(),
      // so BaseActivity's twenty providers are chained into this injector. Four of the providers
      // listed here also appear in that list: the launch presenter, preferences, preferences
      // repository and SSO token helper.
      this.setUpActivityMembersInjector =
          SetUpActivityMembersInjector.create(
              baseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      this.basicInfoFragmentMembersInjector =
          BasicInfoFragment_MembersInjector.create(
              MembersInjectors.<BasicInfoFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // Of the fragments fed by accountLandingPresenterProvider, only this one also takes the
      // cache repository, the secondary event bus and preferences.
      this.accountLandingFragmentMembersInjector =
          AccountLandingFragmentMembersInjector.create(
              MembersInjectors.<AccountLandingFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      this.billingFragmentMembersInjector =
          BillingFragment_MembersInjector.create(
              MembersInjectors.<BillingFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // This fragment takes primaryEventBusProvider, while the neighbouring account fragments take
      // the secondary bus. Keep it that way when reordering or copying these calls.
      this.fidoSecurityFragmentMembersInjector =
          FidoSecurityFragment_MembersInjector.create(
              MembersInjectors.<FidoSecurityFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
              DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // The change-password, password-reset and voicemail-password fragments all draw from
      // changePasswordPresenterProvider. Whether they get one shared presenter depends on how that
      // provider is bound.
      this.changePasswordFragmentMembersInjector =
          ChangePasswordFragment_MembersInjector.create(
              MembersInjectors.<ChangePasswordFragment>noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      this.passwordResetFragmentMembersInjector =
          PasswordResetFragment_MembersInjector.create(
              MembersInjectors.<PasswordResetFragment>noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      this.changeVoicemailPasswordFragmentMembersInjector =
          ChangeVoicemailPasswordFragment_MembersInjector.create(
              MembersInjectors.<ChangeVoicemailPasswordFragment>noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      this.verizonPlanFragmentMembersInjector =
          VerizonPlanFragment_MembersInjector.create(
              MembersInjectors.<VerizonPlanFragment>noOp(),
              DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
      // This takes the secondary event bus and the secure sign-in presenter, matching
      // SecureSigninFragment's injector. The fingerprint listener arrives as a factory provider
      // rather than a listener instance.
      this.fingerprintDialogFragmentMembersInjector =
          FingerprintDialogFragment_MembersInjector.create(
              MembersInjectors.<FingerprintDialogFragment>noOp(),
              DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // This injector takes nine providers, the most of any fragment here. It takes the secondary
      // event bus and the secondary disposable, not the primary ones that BaseActivity uses. The
      // fingerprint dialog arrives as a Provider, so it is built on demand rather than at
      // injection.
      this.secureSigninFragmentMembersInjector =
          SecureSigninFragment_MembersInjector.create(
              MembersInjectors.<SecureSigninFragment>noOp(),
              DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintDialogFragmentProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.secondaryDisposableProvider);
      this.manageAddressFragmentMembersInjector =
          ManageAddressFragment_MembersInjector.create(
              MembersInjectors.<ManageAddressFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // From here on, the unqualified names are not declared in this class, so the writes land on
      // the enclosing component's shared fields. If a second ContextSubcomponentImpl runs
      // initialize7, it replaces the injectors the first one set.
      accountSettingsFragmentMembersInjector =
          AccountSettingsFragment_MembersInjector.create(
              MembersInjectors.<AccountSettingsFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      accountLockedFragmentMembersInjector =
          AccountLockedFragment_MembersInjector.create(
              MembersInjectors.<AccountLockedFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLockOutPresenterProvider);
      accountOverviewFragmentMembersInjector =
          AccountOverviewFragment_MembersInjector.create(
              MembersInjectors.<AccountOverviewFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // Like DeviceManage, DeviceOverview and DeviceDetails, this takes the secondary event bus.
      // It also takes preferences, which those three do not.
      deviceLandingFragmentMembersInjector =
          DeviceLandingFragment_MembersInjector.create(
              MembersInjectors.<DeviceLandingFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      deviceDetailsFragmentMembersInjector =
          DeviceDetailsFragment_MembersInjector.create(
              MembersInjectors.<DeviceDetailsFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      deviceControlFragmentMembersInjector =
          DeviceControlFragment_MembersInjector.create(
              MembersInjectors.<DeviceControlFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
      // This is the only device fragment that receives networkRequestorProvider.
      deviceManageFragmentMembersInjector =
          DeviceManageFragment_MembersInjector.create(
              MembersInjectors.<DeviceManageFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      deviceOverviewFragmentMembersInjector =
          DeviceOverviewFragment_MembersInjector.create(
              MembersInjectors.<DeviceOverviewFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      editShareNameFragmentMembersInjector =
          EditShareNameFragment_MembersInjector.create(
              MembersInjectors.<EditShareNameFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      newPlanStartDateFragmentMembersInjector =
          NewPlanStartDateFragment_MembersInjector.create(
              MembersInjectors.<NewPlanStartDateFragment>noOp(),
              DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider,
              DaggerReleaseApplicationComponents.this.animationHandlerProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider);
      callForwardEventFactoryMembersInjector =
          CallForwardEventFactory_MembersInjector.create(
              MembersInjectors.<CallForwardEventFactory>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // SuspendDeviceFragment draws from deviceLandingPresenterProvider. The other suspend-flow
      // fragments below use suspendDevicePresentersProvider instead.
      suspendDeviceFragmentMembersInjector =
          SuspendDeviceFragment_MembersInjector.create(
              MembersInjectors.<SuspendDeviceFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // The options, confirmation, military, duration, review, notice and details screens all
      // share suspendDevicePresentersProvider.
      suspendOptionsFragmentMembersInjector =
          SuspendOptionsFragment_MembersInjector.create(
              MembersInjectors.<SuspendOptionsFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      suspendDeviceConfirmationFragmentMembersInjector =
          SuspendDeviceConfirmationFragment_MembersInjector.create(
              MembersInjectors.<SuspendDeviceConfirmationFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      militaryInsideUsFragmentMembersInjector =
          MilitaryInsideUsFragmentInjector.create(
              MembersInjectors.<MilitaryInsideUsFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      suspendDurationFragmentMembersInjector =
          SuspendDurationFragment_MembersInjector.create(
              MembersInjectors.<SuspendDurationFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      suspendReviewFragmentMembersInjector =
          SuspendReviewFragment_MembersInjector.create(
              MembersInjectors.<SuspendReviewFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      suspendNoticeFragmentMembersInjector =
          SuspendNoticeFragment_MembersInjector.create(
              MembersInjectors.<SuspendNoticeFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      suspendDetailsFragmentMembersInjector =
          SuspendDetailsFragment_MembersInjector.create(
              MembersInjectors.<SuspendDetailsFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      planConfirmationFragmentMembersInjector =
          PlanConfirmationFragment_MembersInjector.create(
              MembersInjectors.<PlanConfirmationFragment>noOp(),
              DaggerReleaseApplicationComponents.this.planConfirmationPresenterProvider);
      suspendMilitaryFragmentMembersInjector =
          SuspendMilitaryFragmentMembersInjector.create(
              MembersInjectors.<SuspendMilitaryFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      rewardsErrorFragmentMembersInjector =
          RewardsErrorFragmentMembersInjector.create(
              MembersInjectors.<RewardsErrorFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceActionsFragmentMembersInjector =
          DeviceActionsFragment_MembersInjector.create(
              MembersInjectors.<DeviceActionsFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // The three reconnect screens use the same suspendDevicePresentersProvider as the suspend
      // flow, not the device landing presenter.
      reconnectFragmentMembersInjector =
          ReconnectFragmentInjector.create(
              MembersInjectors.<ReconnectFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      reconnectConfirmFragmentMembersInjector =
          ReconnectConfirmFragmentInjector.create(
              MembersInjectors.<ReconnectConfirmFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      reconnectErrorFragmentMembersInjector =
          ReconnectErrorFragmentInjector.create(
              MembersInjectors.<ReconnectErrorFragment>noOp(),
              DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      // The assign, confirm and ConfirmSetupBsp fragments all draw from
      // assignAccountManagerPresenterProvider.
      assignAccountManagerFragmentMembersInjector =
          AssignAccountManagerFragment_MembersInjector.create(
              MembersInjectors.<AssignAccountManagerFragment>noOp(),
              DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
      accountManagerConfirmFragmentMembersInjector =
          AccountManagerConfirmFragment_MembersInjector.create(
              MembersInjectors.<AccountManagerConfirmFragment>noOp(),
              DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
      confirmSetupBspFragmentMembersInjector =
          ConfirmSetupBspFragment_MembersInjector.create(
              MembersInjectors.<ConfirmSetupBspFragment>noOp(),
              DaggerReleaseApplicationComponents.this.assignAccountManagerPresenterProvider);
      accountInfoFragmentMembersInjector =
          AccountInfoFragment_MembersInjector.create(
              MembersInjectors.<AccountInfoFragment>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // This factory takes primaryEventBusProvider, as DeviceSettings does below. Most account
      // fragments take the secondary bus instead.
      creditsFragmentFactoryMembersInjector =
          CreditsFragmentFactory_MembersInjector.create(
              MembersInjectors.<CreditsFragmentFactory>noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.primaryEventBusProvider);
      deviceFeaturesFragmentMembersInjector =
          DeviceFeaturesFragment_MembersInjector.create(
              MembersInjectors.<DeviceFeaturesFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceSettingsFragmentMembersInjector =
          DeviceSettingsFragment_MembersInjector.create(
              MembersInjectors.<DeviceSettingsFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.primaryEventBusProvider);
      // The PlanErrorFragment injector is built by PresenterFragmentMembersInjector with
      // actionHandlerProvider only. It does not take verizonPlanPresenterProvider like the other
      // plan screens.
      planErrorFragmentMembersInjector =
          PresenterFragmentMembersInjector.create(
              MembersInjectors.<PlanErrorFragment>noOp(),
              DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // This takes verizonPlanPresenterProvider, the same provider VerizonPlanFragment uses, plus
      // the preferences provider.
      planListFragmentFactoryMembersInjector =
          PlanListFragmentFactory_MembersInjector.create(
              MembersInjectors.<PlanListFragmentFactory>noOp(),
              DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      deviceSummaryFragmentMembersInjector =
          DeviceSummaryFragment_MembersInjector.create(
              MembersInjectors.<DeviceSummaryFragment>noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
    }
  }
}
