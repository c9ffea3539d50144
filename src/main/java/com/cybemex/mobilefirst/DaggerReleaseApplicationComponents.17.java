package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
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
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.ChangePasswordPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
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
import unnamed.AppInjectionHolder;
import unnamed.PresenterCacheMembersInjector;
import unnamed.ModuleSubcomponent;
import unnamed.ApplicationComponent;
import unnamed.NetworkRequestor2;
import unnamed.CrashLogMembers;
import unnamed.SSOTokenHelper;
import unnamed.FingerprintListener;
import unnamed.AppPreferences;
import unnamed.BaseActivityMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.EventBusProvider;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.SetUpActivityMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.BasicInfoFragment;
import unnamed.BasicInfoFragment_MembersInjector;
import unnamed.ChangePasswordMembers;
import unnamed.ChangePasswordFactory;
import unnamed.PasswordResetMembers;
import unnamed.PasswordResetFactory;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ChangeVoicemailPasswordMembersInjector;
import unnamed.BillingMembers;
import unnamed.BillingFactory;
import unnamed.FingerprintDialogFragment;
import unnamed.SecureSigninFactory;
import unnamed.LoginFragment;
import unnamed.LoginFragmentMembersInjector;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.SecureSigninFragment;
import unnamed.SecureSigninFragment_MembersInjector;
import unnamed.FidoSecurityFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.DashboardFactory;
import unnamed.ContactInjector;
import unnamed.ContactFactory2;
import unnamed.ConfirmNumberFragment;
import unnamed.ConfirmNumberFragment_MembersInjector;
import unnamed.VerizonPlanFragment;
import unnamed.VerizonPlanMembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.DatabaseFactory;
import unnamed.HomeInjectorFactory2;
import unnamed.LaunchApplicationFactory;
import unnamed.LocationTracker2;
import unnamed.EventBus2;

/**
 * This component holds one Provider or MembersInjector per binding. The injectors for setup,
 * sign-in, billing and home screens are assembled in InjectorInitializer.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

  private Provider<BasePresenter> basePresenterProvider;
  private Provider<FingerprintListener.FingerprintListenerFactory>
      fingerprintListenerFactoryProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<Properties> propertiesProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<EventBus2> secondaryEventBusProvider;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<EventBusProvider> eventBusProviderProvider;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private Provider<ForgotPasswordPhNumFragmentPresenter>
      forgotPasswordPhNumFragmentPresenterProvider;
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
  private MembersInjector<ChangeVoicemailPasswordFragment>
      changeVoicemailPasswordFragmentMembersInjector;
  private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
  private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;
  private Provider<SecureSigninPresenter> secureSigninPresenterProvider;
  private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
  private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;
  private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
  private Provider<SSOTokenHelper> ssoTokenHelperProvider;
  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
  private Provider<Disposable> disposableProvider;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private MembersInjector<HomePresenter> homePresenterMembersInjector;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
  private Provider<MultiUserPresenter> multiUserPresenterProvider;
  private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
  private Provider<RedirectToMvmPresenter> redirectToMvmPresenterProvider;
  private MembersInjector<ContactInjector> contactInjectorMembersInjector;
  private Provider<FIDODatabase> fidoDatabaseProvider;
  private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
  private Provider<AnalyticsPresenter> analyticsPresenterProvider;
  private Provider<Disposable> disposableProvider2;
  private Provider<LocationTracker2> locationTracker2Provider;
  private Provider<DateProvider> dateProvider;
  private Provider<GlobalSearchViewPresenter> globalSearchViewPresenterProvider;
  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  /**
   * Inner, non-static class, so initialize can read the outer component's provider fields through
   * DaggerReleaseApplicationComponents.this. Its injector fields reuse the outer field names and
   * shadow them. An unqualified name in this class means the inner field, and assigning it leaves
   * the outer injector of the same name untouched.
   */
  final class InjectorInitializer implements ModuleSubcomponent {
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
    private MembersInjector<ChangeVoicemailPasswordFragment>
        changeVoicemailPasswordFragmentMembersInjector;
    private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private MembersInjector<HomePresenter> homePresenterMembersInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
    private MembersInjector<ContactInjector> contactInjectorMembersInjector;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<AppInjectionHolder> appInjectionHolderMembersInjector;

    /**
     * Each create call receives whatever provider references the outer fields hold when this
     * method runs. Those outer fields must already be assigned before initialize is called,
     * because a field that is null here reaches the injector as null even if it is set later.
     * Order among the steps also matters wherever an injector built here is passed into a later
     * one.
     */
    private void initialize() {
      // This is the only injector here built without a supertype argument. It fills an
      // AppInjectionHolder from the base presenter and cache repository providers.
      this.appInjectionHolderMembersInjector =
          PresenterCacheMembersInjector.create(
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
      // A noOp first argument means nothing is injected for the supertype. If a parent class here
      // gains injected members, pass the parent's injector instead, as the MultiUserFragment and
      // SetUpActivity injectors do.
      this.launchApplicationPresenterMembersInjector =
          LaunchApplicationFactory.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
      // The third provider is eventBusProviderProvider, of type EventBusProvider, not one of the
      // EventBus2 providers.
      this.loginFragmentMembersInjector =
          LoginFragmentMembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProviderProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      this.confirmNumberFragmentMembersInjector =
          ConfirmNumberFragment_MembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider);
      this.setupBasePresenterMembersInjector =
          SetupBasePresenterMembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      this.homePresenterMembersInjector =
          HomeInjectorFactory2.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // The field type decides which class this injects, here SetupBaseFragment, whatever the
      // factory is named. It takes secondaryEventBusProvider and disposableProvider, not
      // eventBusProvider or disposableProvider2.
      this.setupBaseFragmentMembersInjector =
          DashboardFactory.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This reads the inner setupBasePresenterMembersInjector, so it must stay below that
      // assignment, or it would delegate to null. A MultiUserPresenter is injected only with the
      // members declared for SetupBasePresenter.
      this.multiUserPresenterMembersInjector =
          MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
      // The SetupBaseFragment injector is passed as the first argument instead of noOp. A
      // MultiUserFragment therefore gets the base-fragment members as well as its own. The
      // assignment of setupBaseFragmentMembersInjector has to come before this line.
      this.multiUserFragmentMembersInjector =
          MultiUserFragmentInjector.create(setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.multiUserPresenterProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      this.contactInjectorMembersInjector =
          ContactFactory2.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.redirectToMvmPresenterProvider);
      this.asyncPullFeedPresenterMembersInjector =
          DatabaseFactory.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
      // The create parameters are matched to these twenty-one providers by position only. Several
      // share a type: eventBusProvider and secondaryEventBusProvider are both EventBus2, and
      // disposableProvider and disposableProvider2 are both Disposable. Swapping two of them still
      // compiles but hands a member the wrong instance.
      this.baseActivityMembersInjector =
          BaseActivityMembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.propertiesProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider2,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.locationTracker2Provider,
              DaggerReleaseApplicationComponents.this.dateProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider,
              DaggerReleaseApplicationComponents.this.globalSearchViewPresenterProvider,
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
      this.crashLogPresenterMembersInjector =
          CrashLogMembers.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This chains to baseActivityMembersInjector, so a SetUpActivity also receives every
      // BaseActivity member. Keep it below the assignment of that injector.
      this.setUpActivityMembersInjector =
          SetUpActivityMembersInjector.create(baseActivityMembersInjector,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      this.basicInfoFragmentMembersInjector =
          BasicInfoFragment_MembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      this.accountLandingFragmentMembersInjector =
          AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      this.billingMembersInjector =
          BillingFactory.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // This injects FidoSecurityFragment. Unlike the other fragment injectors here that take an
      // EventBus2, it uses eventBusProvider rather than secondaryEventBusProvider.
      this.fidoSecurityFragmentMembersInjector =
          AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // The three password injectors all take changePasswordPresenterProvider. Whether they share
      // one presenter instance depends on that provider, not on these calls.
      this.changePasswordMembersInjector =
          ChangePasswordFactory.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      this.passwordResetMembersInjector =
          PasswordResetFactory.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      this.changeVoicemailPasswordFragmentMembersInjector =
          ChangeVoicemailPasswordMembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.changePasswordPresenterProvider);
      this.verizonPlanFragmentMembersInjector =
          VerizonPlanMembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
      // The field type makes this the FingerprintDialogFragment injector. The fingerprint listener
      // factory it receives is the same provider the FidoSecurityFragment injector gets.
      this.fingerprintDialogFragmentMembersInjector =
          SecureSigninFactory.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // fingerprintDialogFragmentProvider supplies the dialog fragment instance itself. Filling
      // that fragment's members is the separate job of fingerprintDialogFragmentMembersInjector.
      this.secureSigninFragmentMembersInjector =
          SecureSigninFragment_MembersInjector.create(MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintDialogFragmentProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider);
    }
  }
}
