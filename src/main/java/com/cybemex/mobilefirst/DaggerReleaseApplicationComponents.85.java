package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.ChangePasswordPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.RedirectToMvmPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import java.util.Properties;

import javax.inject.Provider;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.ActionPresenter3;
import unnamed.ActivityInsightsFragment;
import unnamed.ActivitySubcomponent;
import unnamed.ActivitySubcomponentModule;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.ApplicationComponent;
import unnamed.AsyncPullFeedPresenter;
import unnamed.AsyncPullFeedPresenterMembersInjector;
import unnamed.BaseActivityMembersInjector;
import unnamed.BasicInfoFragment;
import unnamed.BasicInfoFragment_MembersInjector;
import unnamed.BillingFactory;
import unnamed.BillingMembers;
import unnamed.ByodAccountInformationFragment;
import unnamed.ByodContactInformationFragment;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.CachedActionHandler;
import unnamed.CachedActionHandler_MembersInjector;
import unnamed.ChangePasswordFactory;
import unnamed.ChangePasswordMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ChangeVoicemailPasswordMembersInjector;
import unnamed.ConfirmNumberFragment;
import unnamed.ConfirmNumberFragment_MembersInjector;
import unnamed.ContactAlertsFragment;
import unnamed.CrashLogMembers;
import unnamed.DeviceStatusClientParameter;
import unnamed.EventBus2;
import unnamed.EventBusProvider;
import unnamed.FidoSecurityFragment;
import unnamed.FidoSecurityFragment_MembersInjector;
import unnamed.FingerprintDialogFragment;
import unnamed.FingerprintDialogFragment_MembersInjector;
import unnamed.FingerprintListener;
import unnamed.HomeInjectorFactory2;
import unnamed.LaunchApplicationFactory;
import unnamed.LocationTracker2;
import unnamed.LoginFragment;
import unnamed.LoginFragmentMembersInjector;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.NetworkRequestor2;
import unnamed.OpenSettingsCommand;
import unnamed.PasswordResetFactory;
import unnamed.PasswordResetMembers;
import unnamed.PickerCommand;
import unnamed.RedirectToMvmFragment;
import unnamed.RedirectToMvmFragment_MembersInjector;
import unnamed.ReviewPromptCommand;
import unnamed.RoamingInjector;
import unnamed.SSOTokenHelper;
import unnamed.SecureSigninFragment;
import unnamed.SecureSigninFragment_MembersInjector;
import unnamed.SetUpActivityMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseFragment_MembersInjector;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.SiteCatalystConverter;
import unnamed.StackFeedFragment;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.TabTemplateFragment;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanMembersInjector;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.WhatsChangedFragment;
import unnamed.ZenKeyRegistrationCommand;

/**
 * Application-wide injection graph. It keeps one Provider or MembersInjector per binding, and each
 * ActivitySubcomponentImpl reads these fields when it builds its own injectors.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * The providers below are read through DaggerReleaseApplicationComponents.this while a
   * subcomponent is being constructed. Java passes the field's value at that moment, so a provider
   * still null then stays null inside that subcomponent's injectors, even if the field is set
   * later.
   */
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;

  /**
   * This is one of two Provider<EventBus2> fields; secondEventBusProvider is the other. They have
   * the same type, so swapping them compiles without error but hands consumers a different bus.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This is the second Provider<EventBus2>. SetupBaseFragment, AccountLandingFragment,
   * FingerprintDialogFragment and SecureSigninFragment receive this one. FidoSecurityFragment
   * receives eventBusProvider instead, and BaseActivity receives both.
   */
  private Provider<EventBus2> secondEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  /**
   * This provides EventBusProvider, not EventBus2, so it cannot be mixed up with the two bus
   * providers above. Only LoginFragment takes it in initialize().
   */
  private Provider<EventBusProvider> eventBusProviderProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPhNumFragmentPresenterProvider;

  private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentMembersInjector;

  private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

  private MembersInjector<BillingMembers> billingMembersInjector;

  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

  private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;

  private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;

  private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;

  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

  private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;

  private Provider<SecureSigninPresenter> secureSigninPresenterProvider;

  private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;

  private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;

  private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;

  /**
   * This is one of two Provider<Disposable> fields. SetupBaseFragment and SecureSigninFragment get
   * this one, while BaseActivity gets secondDisposableProvider. Because the type is the same, a
   * swapped argument is not caught at compile time.
   */
  private Provider<Disposable> disposableProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;

  private Provider<MultiUserPresenter> multiUserPresenterProvider;

  private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;

  private Provider<RedirectToMvmPresenter> redirectToMvmPresenterProvider;

  private MembersInjector<RedirectToMvmFragment> redirectToMvmFragmentMembersInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<Disposable> secondDisposableProvider;

  private Provider<LocationTracker2> locationTrackerProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<GlobalSearchViewPresenter> globalSearchViewPresenterProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  private Provider<ActionPresenter3> actionPresenterProvider;

  private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;

  private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;

  private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentMembersInjector;

  private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentMembersInjector;

  private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentMembersInjector;

  private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;

  private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;

  private MembersInjector<VerizonUpEnrollmentConfirmationFragment> verizonUpEnrollmentConfirmationFragmentMembersInjector;

  private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;

  private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;

  private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;

  private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;

  private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;

  private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;

  private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;

  private MembersInjector<PickerCommand> pickerCommandMembersInjector;

  private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;

  private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;

  private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;

  private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;

  private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;

  private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;

  /**
   * This is an inner class, not a static nested one, so each instance is tied to one outer
   * component and reads that component's providers. It can only be created from code that already
   * holds such an outer instance.
   */
  final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * These fields have the same names as the outer fields. Inside this class an unqualified name
     * means the inner field, so reaching an outer injector needs
     * DaggerReleaseApplicationComponents.this.
     */
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentMembersInjector;

    private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;

    private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

    private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;

    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

    private MembersInjector<BillingMembers> billingMembersInjector;

    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;

    private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;

    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;

    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;

    private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;

    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;

    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;

    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;

    private MembersInjector<HomePresenter> homePresenterMembersInjector;

    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;

    private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;

    private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;

    private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentMembersInjector;

    private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentMembersInjector;

    private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentMembersInjector;

    private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;

    private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;

    private MembersInjector<VerizonUpEnrollmentConfirmationFragment> verizonUpEnrollmentConfirmationFragmentMembersInjector;

    private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;

    private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;

    private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;

    private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;

    private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;

    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;

    private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;

    private MembersInjector<PickerCommand> pickerCommandMembersInjector;

    private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;

    private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;

    private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;

    private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;

    private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;

    private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;

    /**
     * Only the subcomponent has this injector; no outer field carries the same binding.
     */
    private MembersInjector<CachedActionHandler> cachedActionHandlerMembersInjector;

    private final ActivitySubcomponentModule activityModule;

    /**
     * The constructor is private, so the enclosing class controls when a subcomponent is built.
     * That timing matters because the providers are read during construction.
     */
    private ActivitySubcomponentImpl(
        final ActivitySubcomponentModule activityModule )
    {
      // A null module is rejected at once, so no partly built subcomponent ever exists.
      if ( activityModule == null )
      {
        throw new NullPointerException();
      }
      // The module is stored before any initialize step runs, so a step that reads activityModule
      // never sees it unset.
      this.activityModule = activityModule;
      // The initialize steps run in a fixed sequence on one thread during construction. Within
      // initialize() itself, some assignments depend on earlier ones, as noted below.
      initialize();
      initialize2();
      initialize3();
      initialize4();
      initialize5();
      initialize6();
      initialize7();
      initialize8();
      initialize9();
      initialize10();
    }

    private void initialize()
    {
      // noOp() is passed as the supertype injector. This means no members declared by a superclass
      // are injected for this type; only the providers listed here are applied.
      cachedActionHandlerMembersInjector = CachedActionHandler_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.actionPresenterProvider );
      // Despite the Factory name, this returns a MembersInjector for LaunchApplicationPresenter.
      // It receives only appPreferencesRepositoryProvider.
      launchApplicationPresenterMembersInjector = LaunchApplicationFactory.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider );
      loginFragmentMembersInjector = LoginFragmentMembersInjector.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProviderProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider );
      confirmNumberFragmentMembersInjector = ConfirmNumberFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider );
      // This must be assigned before multiUserPresenterMembersInjector. delegatingTo takes this
      // field's current value as its argument, so moving this line below that call would pass
      // null.
      setupBasePresenterMembersInjector = SetupBasePresenterMembersInjector.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider );
      homePresenterMembersInjector = HomeInjectorFactory2.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider );
      // This must be assigned before multiUserFragmentMembersInjector, which takes it as the
      // supertype injector. Moving it below would pass null.
      setupBaseFragmentMembersInjector = SetupBaseFragment_MembersInjector.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider );
      // MultiUserPresenter gets no injector of its own; injecting it runs exactly the
      // SetupBasePresenter injections. Any field MultiUserPresenter adds is therefore not filled
      // here.
      multiUserPresenterMembersInjector = MembersInjectors.delegatingTo( setupBasePresenterMembersInjector );
      // Here setupBaseFragmentMembersInjector is passed instead of noOp(). MultiUserFragment
      // therefore also receives the SetupBaseFragment injections, in addition to its own four
      // providers.
      multiUserFragmentMembersInjector = MultiUserFragmentInjector.create( setupBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.multiUserPresenterProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider );
      redirectToMvmFragmentMembersInjector = RedirectToMvmFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.redirectToMvmPresenterProvider );
      asyncPullFeedPresenterMembersInjector = AsyncPullFeedPresenterMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fidoDatabaseProvider );
      // There are twenty-one positional providers, including both EventBus2 providers and the
      // second Disposable provider. Their order must match the receiving create signature exactly,
      // because same-typed arguments swap silently. This must also be assigned before
      // setUpActivityMembersInjector.
      baseActivityMembersInjector = BaseActivityMembersInjector.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.propertiesProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.secondDisposableProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.locationTrackerProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider,
          DaggerReleaseApplicationComponents.this.globalSearchViewPresenterProvider,
          DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider );
      // CrashLogMembers builds the injector for CrashLogPresenter and takes only
      // appPreferencesProvider.
      crashLogPresenterMembersInjector = CrashLogMembers.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider );
      // baseActivityMembersInjector is the supertype injector here. SetUpActivity therefore gets
      // all BaseActivity fields first, plus the seven providers listed after it. This line has to
      // follow the baseActivityMembersInjector assignment.
      setUpActivityMembersInjector = SetUpActivityMembersInjector.create( baseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider );
      // BasicInfoFragment, AccountLandingFragment, BillingMembers and FidoSecurityFragment all
      // draw on the same accountLandingPresenterProvider. Whether they share one presenter
      // instance depends on that provider.
      basicInfoFragmentMembersInjector = BasicInfoFragment_MembersInjector.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider );
      accountLandingFragmentMembersInjector = AccountLandingFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider );
      billingMembersInjector = BillingFactory.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider );
      fidoSecurityFragmentMembersInjector = FidoSecurityFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider );
      // ChangePasswordMembers, PasswordResetMembers and ChangeVoicemailPasswordFragment all take
      // changePasswordPresenterProvider. Changing that binding affects all three.
      changePasswordMembersInjector = ChangePasswordFactory.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider );
      passwordResetMembersInjector = PasswordResetFactory.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider );
      changeVoicemailPasswordFragmentMembersInjector = ChangeVoicemailPasswordMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider );
      verizonPlanFragmentMembersInjector = VerizonPlanMembersInjector.create( MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider );
      // This injects the fields of a FingerprintDialogFragment that already exists.
      // SecureSigninFragment below instead receives fingerprintDialogFragmentProvider, which
      // supplies instances.
      fingerprintDialogFragmentMembersInjector = FingerprintDialogFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider );
      // SecureSigninFragment takes both setupBasePresenterProvider and
      // secureSigninPresenterProvider. It also receives the fingerprint dialog provider and the
      // FingerprintManagerCompat provider, so its fingerprint path depends on all of these being
      // set on the outer component.
      secureSigninFragmentMembersInjector = SecureSigninFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
          DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider,
          DaggerReleaseApplicationComponents.this.fingerprintDialogFragmentProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider );
    }
  }

}
