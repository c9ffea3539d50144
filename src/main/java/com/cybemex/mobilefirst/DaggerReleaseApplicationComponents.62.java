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
import com.cybemex.mobilefirst.setup.presenters.RedirectToMvmPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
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
import unnamed.NetworkRequestor2;
import unnamed.CrashLogMembers;
import unnamed.SSOTokenHelper;
import unnamed.FingerprintListener;
import unnamed.AppPreferences;
import unnamed.BaseActivityMembersInjector;
import unnamed.ModuleSubcomponent3;
import unnamed.AppPreferencesRepository;
import unnamed.EventBusProvider;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.SetUpActivityMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountLandingEventFragment;
import unnamed.AccountLandingEventFragment_MembersInjector;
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
import unnamed.LoginFragment;
import unnamed.LoginFragmentMembersInjector;
import unnamed.ManageAddressFragment;
import unnamed.ManageAddressFragment_MembersInjector;
import unnamed.AccountLandingInfoFragment;
import unnamed.AccountLandingInfoFragment_MembersInjector;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.SecureSigninFragment;
import unnamed.SecureSigninFragment_MembersInjector;
import unnamed.FidoSecurityFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.DashboardFactory;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragment_MembersInjector;
import unnamed.AccountLockedFragment2;
import unnamed.AccountLockedFragment_MembersInjector2;
import unnamed.ContactInjector;
import unnamed.ContactFactory2;
import unnamed.ConfirmNumberFragment;
import unnamed.ConfirmNumberFragment_MembersInjector;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanMembersInjector;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NewPlanStartDateFragmentInjector2;
import unnamed.AsyncPullFeedPresenter;
import unnamed.DatabaseFactory;
import unnamed.HomeInjectorFactory2;
import unnamed.LocationTracker2;
import unnamed.EventBus2;

/**
 * Application component that holds the providers and members injectors of the app graph. The
 * injectors read these provider fields when they are built, not when they inject. Each provider
 * field has to be set before ModuleSubcomponent3Impl.initialize() runs, or the null it holds at
 * that moment is what gets captured.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<FingerprintListener.Factory> fingerprintListenerFactoryProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  /**
   * Same type as eventBusProvider but a separate binding. Which of the two an injector gets is
   * fixed by its argument position.
   */
  private Provider<EventBus2> secondaryEventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<EventBusProvider> eventBusProviderProvider;

  /**
   * Inside ModuleSubcomponent3Impl a field of the same name hides this one, and its initialize()
   * assigns that inner copy. This outer field is not set by it. The same holds for every outer
   * injector whose name the inner class repeats.
   */
  private MembersInjector<LoginFragment> billingPresenterMembersInjector;

  private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider;

  private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private MembersInjector<SetUpActivity> setUpActivityInjector;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private MembersInjector<BasicInfoFragment> accountLandingInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;

  private MembersInjector<BillingMembers> billingMembersInjector;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordMembers> changePasswordInjector;

  private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;

  private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordInjector;

  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

  private MembersInjector<VerizonPlanFragment> verizonPlanInjector;

  private Provider<SecureSigninPresenter> secureSigninPresenterProvider;

  private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentInjector;

  private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;

  private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;

  private MembersInjector<ManageAddressFragment> accountLandingInjector2;

  private MembersInjector<AccountLandingInfoFragment> accountLandingInfoFragmentInjector;

  private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;

  private MembersInjector<AccountLockedFragment2> accountLockOutInjector;

  private MembersInjector<AccountLandingEventFragment> accountLandingEventFragmentInjector;

  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryInjector;

  private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryInjector;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;

  /**
   * Same type as disposableProvider2 and a separate field. The two are handed to different
   * injectors, so they are not interchangeable.
   */
  private Provider<Disposable> disposableProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private MembersInjector<HomePresenter> homePresenterInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;

  private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;

  private Provider<MultiUserPresenter> multiUserPresenterProvider;

  private MembersInjector<MultiUserFragment> multiUserInjector;

  private Provider<RedirectToMvmPresenter> redirectToMvmPresenterProvider;

  private MembersInjector<ContactInjector> featureTwentyOneInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  /**
   * Assigned by ModuleSubcomponent3Impl.initialize(), which has no field of this name.
   */
  private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterInjector;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<Disposable> disposableProvider2;

  private Provider<LocationTracker2> locationTrackerProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<GlobalSearchViewPresenter> globalSearchPresenterProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  /**
   * Assigned by ModuleSubcomponent3Impl.initialize() and then reused there as the supertype
   * injector for SetUpActivity.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  private Provider<DeviceControlPresenter> deviceControlPresenterProvider;

  /**
   * Assigned by ModuleSubcomponent3Impl.initialize(), as are the next two.
   * editShareNameFragmentInjector is not, because that class has its own field of that name.
   */
  private MembersInjector<DeviceControlFragment> deviceControlPresenterInjector;

  private MembersInjector<DeviceManageFragment> deviceManageFragmentInjector;

  private MembersInjector<DeviceLandingEventFragment> deviceLandingEventFragmentInjector;

  private MembersInjector<EditShareNameFragment> editShareNameFragmentInjector;

  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;

  private Provider<AnimationHandler> animationHandlerProvider;

  /**
   * Assigned by ModuleSubcomponent3Impl.initialize(), as are the two fields below.
   */
  private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;

  private MembersInjector<CallForwardEventFactory> callForwardEventFactoryInjector;

  private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentInjector;

  /**
   * Subcomponent whose injectors take the parent's providers through
   * DaggerReleaseApplicationComponents.this, so it shares the parent's bindings instead of holding
   * providers of its own.
   */
  final class ModuleSubcomponent3Impl implements ModuleSubcomponent3 {
    private MembersInjector<LoginFragment> billingPresenterMembersInjector;

    private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;

    private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;

    private MembersInjector<SetUpActivity> setUpActivityInjector;

    private MembersInjector<BasicInfoFragment> accountLandingInjector;

    private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;

    private MembersInjector<BillingMembers> billingMembersInjector;

    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;

    private MembersInjector<ChangePasswordMembers> changePasswordInjector;

    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;

    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordInjector;

    private MembersInjector<VerizonPlanFragment> verizonPlanInjector;

    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentInjector;

    private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;

    private MembersInjector<ManageAddressFragment> accountLandingInjector2;

    private MembersInjector<AccountLandingInfoFragment> accountLandingInfoFragmentInjector;

    private MembersInjector<AccountLockedFragment2> accountLockOutInjector;

    private MembersInjector<AccountLandingEventFragment> accountLandingEventFragmentInjector;

    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryInjector;

    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryInjector;

    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;

    private MembersInjector<HomePresenter> homePresenterInjector;

    private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;

    private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;

    private MembersInjector<MultiUserFragment> multiUserInjector;

    private MembersInjector<ContactInjector> featureTwentyOneInjector;

    private MembersInjector<EditShareNameFragment> editShareNameFragmentInjector;

    // Builds the members injectors from the component's providers; some are stored on the component itself.
    private void initialize() {
      // The first argument to each create() here is the injector for members declared in
      // supertypes. noOp() means none are injected for them. This injector is for LoginFragment.
      billingPresenterMembersInjector =
          LoginFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProviderProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      forgotPasswordInjector =
          ConfirmNumberFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.forgotPasswordPresenterProvider);
      // Has to stay before the delegatingTo call that wraps it.
      setupBasePresenterInjector =
          SetupBasePresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      homePresenterInjector =
          HomeInjectorFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // Has to stay before multiUserInjector, which uses it as its supertype injector.
      setupBaseFragmentInjector =
          DashboardFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // delegatingTo reads setupBasePresenterInjector now, so this has to stay after that field is
      // assigned; above it, it would wrap a null field. A MultiUserPresenter gets only the members
      // SetupBasePresenter declares, with no injection of its own.
      multiUserPresenterInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // Passing setupBaseFragmentInjector instead of noOp() means a MultiUserFragment also gets
      // the SetupBaseFragment members, so this has to follow the assignment of
      // setupBaseFragmentInjector.
      multiUserInjector =
          MultiUserFragmentInjector.create(
              setupBaseFragmentInjector,
              DaggerReleaseApplicationComponents.this.multiUserPresenterProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      featureTwentyOneInjector =
          ContactFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.redirectToMvmPresenterProvider);
      // Writes the component's field, not a subcomponent one.
      asyncPullFeedPresenterInjector =
          DatabaseFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
      // Assigns the component's own field, since ModuleSubcomponent3Impl declares none by this
      // name. It takes 21 providers by position. secondaryEventBusProvider (4th) and
      // eventBusProvider (7th) have the same type, so a swap still compiles. This injector takes
      // disposableProvider2, where the others take disposableProvider.
      baseActivityMembersInjector =
          BaseActivityMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.propertiesProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider2,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.locationTrackerProvider,
              DaggerReleaseApplicationComponents.this.dateProviderProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider,
              DaggerReleaseApplicationComponents.this.globalSearchPresenterProvider,
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
      // Sets the inner copy. setUpActivityInjector below takes crashLogPresenterProvider, not this
      // injector.
      crashLogPresenterInjector =
          CrashLogMembers.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Chains onto baseActivityMembersInjector, so a SetUpActivity also gets every BaseActivity
      // member; that field has to be assigned first.
      setUpActivityInjector =
          SetUpActivityMembersInjector.create(
              baseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // This and the ManageAddressFragment, AccountLandingInfoFragment, billing,
      // AccountLandingFragment and event-fragment injectors all draw on
      // accountLandingPresenterProvider. Whether they share one presenter instance depends on that
      // provider.
      accountLandingInjector =
          BasicInfoFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      accountLandingFragmentInjector =
          AccountLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      billingMembersInjector =
          BillingFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // Injects FidoSecurityFragment through AccountLandingFragment_MembersInjector.create. Unlike
      // the other landing injectors it takes secondaryEventBusProvider and fidoDatabaseProvider.
      fidoSecurityFragmentInjector =
          AccountLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // This and the next two injectors share changePasswordPresenterProvider.
      changePasswordInjector =
          ChangePasswordFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      passwordResetMembersInjector =
          PasswordResetFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      changeVoicemailPasswordInjector =
          ChangeVoicemailPasswordMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      verizonPlanInjector =
          VerizonPlanMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
      // Injects FingerprintDialogFragment through SecureSigninFactory.create. It takes
      // eventBusProvider, while the FIDO injector above takes secondaryEventBusProvider.
      fingerprintDialogFragmentInjector =
          SecureSigninFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Takes fingerprintDialogFragmentProvider, which is separate from
      // fingerprintDialogFragmentInjector above. It also takes disposableProvider, not
      // disposableProvider2.
      secureSigninFragmentInjector =
          SecureSigninFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.forgotPasswordPresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintDialogFragmentProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider);
      accountLandingInjector2 =
          ManageAddressFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      accountLandingInfoFragmentInjector =
          AccountLandingInfoFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      accountLockOutInjector =
          AccountLockedFragment_MembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLockOutPresenterProvider);
      accountLandingEventFragmentInjector =
          AccountLandingEventFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // From here down, the device injectors draw on deviceLandingPresenterProvider; only
      // deviceControlPresenterInjector uses deviceControlPresenterProvider instead.
      deviceLandingViewFactoryInjector =
          DeviceLandingViewFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      deviceDetailsEventFactoryInjector =
          DeviceDetailsEventFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Writes the component's field, as do the injectors at the DeviceManageFragment and
      // DeviceLandingEventFragment steps.
      deviceControlPresenterInjector =
          DeviceControlMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
      // Also takes networkRequestorProvider, which the other device injectors do not.
      deviceManageFragmentInjector =
          DeviceManageFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      deviceLandingEventFragmentInjector =
          DeviceLandingEventFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Sets the inner copy, unlike its neighbours, which write component fields.
      editShareNameFragmentInjector =
          EditShareNameFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Writes the component's field and takes homePresenterProvider, the same provider the setup
      // base fragment injector uses.
      newPlanStartDateInjector =
          NewPlanStartDateFragmentInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider,
              DaggerReleaseApplicationComponents.this.animationHandlerProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Writes the component's field, as does suspendDeviceFragmentInjector below.
      callForwardEventFactoryInjector =
          CallForwardEventFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      suspendDeviceFragmentInjector =
          SuspendDeviceFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
    }
  }
}
