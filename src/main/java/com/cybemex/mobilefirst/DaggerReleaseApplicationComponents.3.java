package com.cybemex.mobilefirst;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.toolbox.HttpStack;
import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter_Factory;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter_Factory;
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
import dagger.internal.ScopedProvider;
import java.util.Properties;

import javax.inject.Provider;
import unnamed.GlobalSearchViewPresenterFactory;
import unnamed.LocationTrackerFactory;
import unnamed.PopDataSessionManagerFactory;
import unnamed.AnalyticsReporterFactory;
import unnamed.ContextFactory;
import unnamed.DisposableFactory;
import unnamed.ApplicationFactory2;
import unnamed.AppInfoHelperFactory;
import unnamed.ApnResourceServiceRequestorFactory;
import unnamed.RequestExecutorFactory;
import unnamed.CacheDisposableFactory;
import unnamed.CacheFactory;
import unnamed.CacheRepositoryFactory;
import unnamed.NetworkConfigFactory;
import unnamed.DateProviderFactory;
import unnamed.DeviceInfoFactory;
import unnamed.HttpStackFactory;
import unnamed.NetworkFactory;
import unnamed.EventBusFactory;
import unnamed.FIDODatabaseFactory;
import unnamed.FingerprintManagerFactory;
import unnamed.RefreshableFactory;
import unnamed.NetworkRequestorFactory;
import unnamed.AppPreferencesRepositoryFactory;
import unnamed.SharedPreferencesFactory;
import unnamed.PreferencesRepositoryFactory;
import unnamed.PropertiesFactory;
import unnamed.RequestBuilderFactory;
import unnamed.RequestCacheFactory;
import unnamed.SecondarySharedPreferencesFactory;
import unnamed.AppPreferencesFactory;
import unnamed.SecondaryEventBusFactory;
import unnamed.ApplicationComponent;
import unnamed.LogHandlerFactory;
import unnamed.Refreshable;
import unnamed.CurrentBillPresenterFactory;
import unnamed.NetworkRequestor2;
import unnamed.RequestBuilder2;
import unnamed.NetworkConfig;
import unnamed.AnalyticsPresenterFactory;
import unnamed.CrashLogPresenterFactory;
import unnamed.CrashLogMembers;
import unnamed.SSOTokenHelper;
import unnamed.FingerprintListener;
import unnamed.FingerprintFactory;
import unnamed.AppPreferences;
import unnamed.BaseActivityMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AccountLandingPresenterFactory;
import unnamed.ChangePasswordPresenterFactory;
import unnamed.ForgotPasswordPhNumFragmentPresenterFactory;
import unnamed.EventBusProvider;
import unnamed.EventBusProviderFactory;
import unnamed.MultiUserPresenterFactory;
import unnamed.RedirectToMvmPresenterFactory;
import unnamed.SecureSigninPresenterFactory;
import unnamed.SetupBasePresenterFactory;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.VerizonPlanPresenterFactory;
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
import unnamed.FingerprintDialogFragmentFactory;
import unnamed.SecureSigninFactory;
import unnamed.LoginFragment;
import unnamed.LoginFragmentMembersInjector;
import unnamed.AccountFragment;
import unnamed.AccountFragmentMembersInjector;
import unnamed.AccountInfoFragment;
import unnamed.AccountInfoFragmentMembersInjector;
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
import unnamed.AsyncPullFeedPresenterFactory;
import unnamed.DatabaseFactory;
import unnamed.HomePresenterFactory;
import unnamed.HomeInjectorFactory2;
import unnamed.LaunchApplicationPresenterFactory;
import unnamed.LaunchApplicationFactory;
import unnamed.LocationTracker2;
import unnamed.EventBus2;

/**
 * Application-wide object graph. Each field is assigned once in initializeCoreAndSetupProviders
 * and after that is only read. Providers wrapped in ScopedProvider hand out one cached instance
 * for the life of this component. The unwrapped ones go back to their factory on every get().
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<FingerprintListener.Handler> fingerprintHandlerProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  /**
   * This field and secondarySharedPreferencesProvider have the same type. Passing one where the
   * other is expected still compiles, but it reads and writes a different preference store.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferences> secondarySharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private MembersInjector<LaunchApplicationPresenter>
      launchApplicationPresenterMembersInjector;

  /**
   * This field and secondaryEventBusProvider are both Provider<EventBus2>. Swapping them in a
   * factory call compiles, but it wires a presenter to the other bus.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<Cache> cacheProvider;

  private Provider<NetworkConfig> networkConfigProvider;

  private Provider<HttpStack> httpStackProvider;

  private Provider<Network> networkProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<RequestBuilder2> requestBuilderProvider;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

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

  private Provider<Context> contextProvider;

  private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

  private MembersInjector<BillingMembers> billingMembersInjector;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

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

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;

  private Provider<Disposable> cacheDisposableProvider;

  private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;

  private Provider<Refreshable> refreshableProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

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

  private Provider<Disposable> disposableProvider;

  private Provider<LocationTracker2> locationTrackerProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<GlobalSearchViewPresenter> globalSearchViewPresenterProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  // Wires the core network, preference and setup-flow providers and injectors.
  private void initializeCoreAndSetupProviders(Builder builder) {
    // The order of assignments matters. Each factory keeps the Provider reference it is given at
    // create time, so a field must be assigned above every line that passes it. If an assignment
    // moves below its first use, that factory holds a null provider, and the failure only shows on
    // the first get(). Context comes first because the shared preferences, FIDO database and
    // fingerprint manager are all built from it.
    this.contextProvider =
        ScopedProvider.create(ContextFactory.create(builder.releaseDependencyModuleApplication));
    // Scoped, so every consumer reads and writes through one SharedPreferences instance.
    this.sharedPreferencesProvider =
        ScopedProvider.create(
            SharedPreferencesFactory.create(builder.releaseDependencyModuleApplication, contextProvider));
    this.secondarySharedPreferencesProvider = ScopedProvider.create(
        SecondarySharedPreferencesFactory.create(builder.releaseDependencyModuleApplication));
    // Not scoped, so nothing is cached here. The secondary preferences it wraps are scoped and
    // stay shared.
    this.appPreferencesProvider =
        AppPreferencesFactory.create(
            builder.releaseDependencyModuleApplication, secondarySharedPreferencesProvider);
    // Needs both preference stores and appPreferencesProvider, so it must come after all three.
    this.appPreferencesRepositoryProvider =
        AppPreferencesRepositoryFactory.create(
            builder.releaseDependencyModuleApplication, sharedPreferencesProvider, appPreferencesProvider);
    // noOp means there are no supertype members to fill. This injector sets only what
    // appPreferencesRepositoryProvider supplies.
    this.launchApplicationPresenterMembersInjector =
        LaunchApplicationFactory.create(
            MembersInjectors.noOp(), appPreferencesRepositoryProvider);
    this.eventBusProvider =
        ScopedProvider.create(EventBusFactory.create(builder.releaseDependencyModuleApplication));
    this.applicationProvider =
        ScopedProvider.create(ApplicationFactory2.create(builder.releaseDependencyModuleApplication));
    this.logHandlerProvider =
        ScopedProvider.create(LogHandlerFactory.create(builder.releaseDependencyModuleApplication));
    // The order of the next lines follows a chain. Properties need the log handler, and the cache,
    // network requestor, request executor and BaseActivity all need properties.
    this.propertiesProvider =
        ScopedProvider.create(
            PropertiesFactory.create(builder.releaseDependencyModuleApplication, logHandlerProvider));
    this.cacheProvider =
        ScopedProvider.create(
            CacheFactory.create(builder.releaseDependencyModuleApplication, propertiesProvider));
    this.networkConfigProvider =
        NetworkConfigFactory.create(builder.releaseDependencyModuleApplication);
    // The HTTP stack and Network are unscoped. Any sharing of them comes only from scoped
    // consumers such as the network requestor.
    this.httpStackProvider =
        HttpStackFactory.create(
            builder.releaseDependencyModuleApplication, applicationProvider, networkConfigProvider);
    this.networkProvider =
        NetworkFactory.create(builder.releaseDependencyModuleApplication, httpStackProvider);
    // Scoped, so the request builder, request executor, APN requestor and BaseActivity all use one
    // requestor.
    this.networkRequestorProvider =
        ScopedProvider.create(
            NetworkRequestorFactory.create(
                builder.releaseDependencyModuleApplication,
                applicationProvider,
                propertiesProvider,
                cacheProvider,
                networkProvider));
    this.requestBuilderProvider =
        ScopedProvider.create(
            RequestBuilderFactory.create(builder.releaseDependencyModuleApplication, networkRequestorProvider));
    this.requestCacheProvider =
        ScopedProvider.create(RequestCacheFactory.create(builder.releaseDependencyModuleApplication));
    // Unscoped, but every input it combines is scoped, so repeated gets reuse the same builder,
    // requestor, properties and request cache.
    this.requestExecutorProvider =
        RequestExecutorFactory.create(
            builder.releaseDependencyModuleApplication,
            requestBuilderProvider,
            networkRequestorProvider,
            propertiesProvider,
            requestCacheProvider);
    this.deviceInfoProvider =
        ScopedProvider.create(
            DeviceInfoFactory.create(builder.releaseDependencyModuleApplication, logHandlerProvider));
    this.cacheRepositoryProvider =
        ScopedProvider.create(CacheRepositoryFactory.create(builder.releaseDependencyModuleApplication));
    this.analyticsReporterProvider =
        ScopedProvider.create(AnalyticsReporterFactory.create(builder.releaseDependencyModuleApplication));
    this.secondaryEventBusProvider =
        ScopedProvider.create(SecondaryEventBusFactory.create(builder.releaseDependencyModuleApplication));
    // Takes launchApplicationPresenterMembersInjector, so presenters built here also get their app
    // preferences repository member set.
    this.launchApplicationPresenterProvider =
        LaunchApplicationPresenterFactory.create(
            launchApplicationPresenterMembersInjector,
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            appPreferencesProvider,
            cacheRepositoryProvider,
            analyticsReporterProvider,
            propertiesProvider,
            secondaryEventBusProvider,
            requestCacheProvider,
            contextProvider);
    this.eventBusProviderProvider =
        EventBusProviderFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    // Takes the launch presenter and the event bus provider, so both must be assigned above.
    this.loginFragmentMembersInjector =
        LoginFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            launchApplicationPresenterProvider,
            eventBusProviderProvider,
            logHandlerProvider,
            appPreferencesProvider);
    this.forgotPasswordPhNumFragmentPresenterProvider =
        ForgotPasswordPhNumFragmentPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.confirmNumberFragmentMembersInjector =
        ConfirmNumberFragment_MembersInjector.create(MembersInjectors.noOp(),
          forgotPasswordPhNumFragmentPresenterProvider);
    this.ssoTokenHelperProvider =
        ScopedProvider.create(AppInfoHelperFactory.create(builder.releaseDependencyModuleApplication));
    // Used by SetupBasePresenterFactory, and also by the multi-user presenter through delegatingTo
    // further down.
    this.setupBasePresenterMembersInjector =
        SetupBasePresenterMembersInjector.create(
            MembersInjectors.noOp(), appPreferencesRepositoryProvider, ssoTokenHelperProvider);
    this.setupBasePresenterProvider =
        SetupBasePresenterFactory.create(setupBasePresenterMembersInjector,
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            appPreferencesProvider,
            cacheRepositoryProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    // Combines the cache repository and the request cache. It is used by the dashboard injector,
    // disposableProvider and the secure sign-in fragment, so it must come before all three.
    this.cacheDisposableProvider =
        CacheDisposableFactory.create(
            builder.releaseDependencyModuleApplication, cacheRepositoryProvider, requestCacheProvider);
    // Takes the same four inputs as the request executor. refreshableProvider wraps it, and the
    // current bill presenter takes refreshableProvider, which fixes this order.
    this.apnResourceServiceRequestorProvider =
        ApnResourceServiceRequestorFactory.create(
            builder.releaseDependencyModuleApplication,
            requestBuilderProvider,
            networkRequestorProvider,
            propertiesProvider,
            requestCacheProvider);
    this.refreshableProvider =
        RefreshableFactory.create(builder.releaseDependencyModuleApplication,
            apnResourceServiceRequestorProvider);
    // Backed by the secondary SharedPreferences, not the primary one.
    this.preferencesRepositoryProvider =
        PreferencesRepositoryFactory.create(builder.releaseDependencyModuleApplication,
            secondarySharedPreferencesProvider);
    // Both the home presenter injector and the secure sign-in presenter use this, so it has to
    // precede both.
    this.currentBillPresenterProvider =
        CurrentBillPresenterFactory.create(MembersInjectors.noOp(),
            eventBusProvider,
            refreshableProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider,
            preferencesRepositoryProvider);
    this.homePresenterMembersInjector =
        HomeInjectorFactory2.create(
            MembersInjectors.noOp(), currentBillPresenterProvider);
    this.homePresenterProvider =
        HomePresenterFactory.create(homePresenterMembersInjector,
            applicationProvider,
            requestExecutorProvider,
            eventBusProvider,
            appPreferencesProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.setupBaseFragmentMembersInjector =
        DashboardFactory.create(
            MembersInjectors.noOp(),
            setupBasePresenterProvider,
            secondaryEventBusProvider,
            cacheDisposableProvider,
            homePresenterProvider,
            appPreferencesProvider);
    // delegatingTo reuses the setup-base injector, so a MultiUserPresenter gets the same member
    // fields: the app preferences repository and the SSO token helper. Any change to what that
    // injector sets applies to both presenters.
    this.multiUserPresenterMembersInjector =
        MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
    this.multiUserPresenterProvider =
        MultiUserPresenterFactory.create(multiUserPresenterMembersInjector,
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            appPreferencesProvider,
            cacheRepositoryProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    // The first argument is the setup-base fragment injector. The dashboard members (setup
    // presenter, secondary bus, cache disposable, home presenter, app preferences) are filled
    // before the multi-user ones.
    this.multiUserFragmentMembersInjector =
        MultiUserFragmentInjector.create(
            setupBaseFragmentMembersInjector,
            multiUserPresenterProvider,
            launchApplicationPresenterProvider,
            appPreferencesRepositoryProvider,
            appPreferencesProvider);
    this.redirectToMvmPresenterProvider =
        RedirectToMvmPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.contactInjectorMembersInjector =
        ContactFactory2.create(MembersInjectors.noOp(), redirectToMvmPresenterProvider);
    // Unlike the other presenter factories here, this one takes no members injector.
    this.basePresenterProvider =
        BasePresenter_Factory.create(
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    // Scoped, so there is one FIDO database per component. It is shared by the async pull feed
    // injector, BaseActivity and the FIDO security fragment.
    this.fidoDatabaseProvider =
        ScopedProvider.create(
            FIDODatabaseFactory.create(builder.releaseDependencyModuleApplication, contextProvider));
    this.asyncPullFeedPresenterMembersInjector =
        DatabaseFactory.create(MembersInjectors.noOp(), fidoDatabaseProvider);
    this.asyncPullFeedPresenterProvider =
        AsyncPullFeedPresenterFactory.create(asyncPullFeedPresenterMembersInjector,
            applicationProvider,
            requestExecutorProvider,
            eventBusProvider,
            appPreferencesProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.analyticsPresenterProvider =
        AnalyticsPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    // Wraps cacheDisposableProvider, so it must follow it.
    this.disposableProvider =
        DisposableFactory.create(
            builder.releaseDependencyModuleApplication,
            applicationProvider,
            cacheDisposableProvider);
    this.locationTrackerProvider =
        ScopedProvider.create(
            LocationTrackerFactory.create(builder.releaseDependencyModuleApplication, appPreferencesProvider));
    this.dateProviderProvider =
        DateProviderFactory.create(builder.releaseDependencyModuleApplication);
    this.globalSearchViewPresenterProvider =
        GlobalSearchViewPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            cacheRepositoryProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.atomicBasePresenterProvider =
        AtomicBasePresenter_Factory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            cacheRepositoryProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    // BaseActivity draws on about twenty providers, and every one must be assigned above this
    // line. The SetUpActivity injector takes this injector as its first argument, so it must come
    // later.
    this.baseActivityMembersInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            propertiesProvider,
            logHandlerProvider,
            eventBusProvider,
            analyticsReporterProvider,
            appPreferencesProvider,
            secondaryEventBusProvider,
            networkRequestorProvider,
            appPreferencesRepositoryProvider,
            basePresenterProvider,
            asyncPullFeedPresenterProvider,
            analyticsPresenterProvider,
            setupBasePresenterProvider,
            disposableProvider,
            launchApplicationPresenterProvider,
            locationTrackerProvider,
            dateProviderProvider,
            fidoDatabaseProvider,
            ssoTokenHelperProvider,
            globalSearchViewPresenterProvider,
            atomicBasePresenterProvider);
    // Scoped. Here only the SetUpActivity injector uses it.
    this.popDataSessionManagerProvider =
        ScopedProvider.create(PopDataSessionManagerFactory.create(
            builder.releaseDependencyModuleApplication));
    this.crashLogPresenterMembersInjector =
        CrashLogMembers.create(MembersInjectors.noOp(), appPreferencesProvider);
    this.crashLogPresenterProvider =
        CrashLogPresenterFactory.create(
            crashLogPresenterMembersInjector,
            eventBusProvider,
            requestExecutorProvider,
            appPreferencesProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    // Built on baseActivityMembersInjector, so BaseActivity members are injected before the
    // SetUpActivity ones. It also needs the crash log presenter and the pop data session manager,
    // which is why it comes after them.
    this.setUpActivityMembersInjector =
        SetUpActivityMembersInjector.create(
            baseActivityMembersInjector,
            launchApplicationPresenterProvider,
            appPreferencesProvider,
            appPreferencesRepositoryProvider,
            popDataSessionManagerProvider,
            deviceInfoProvider,
            crashLogPresenterProvider,
            ssoTokenHelperProvider);
    this.accountLandingPresenterProvider =
        AccountLandingPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.basicInfoFragmentMembersInjector =
        BasicInfoFragment_MembersInjector.create(MembersInjectors.noOp(),
          accountLandingPresenterProvider);
    this.accountLandingFragmentMembersInjector =
        AccountLandingFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            accountLandingPresenterProvider,
            cacheRepositoryProvider,
            secondaryEventBusProvider,
            appPreferencesProvider);
    this.billingMembersInjector =
        BillingFactory.create(
            MembersInjectors.noOp(), accountLandingPresenterProvider);
    // Unscoped. The fingerprint handler below wraps it, and the secure sign-in fragment also takes
    // it directly.
    this.fingerprintManagerProvider =
        FingerprintManagerFactory.create(builder.releaseDependencyModuleApplication, contextProvider);
    this.fingerprintHandlerProvider =
        FingerprintFactory.create(fingerprintManagerProvider);
    this.fidoSecurityFragmentMembersInjector =
        AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          accountLandingPresenterProvider,
            appPreferencesProvider,
            fingerprintHandlerProvider,
            eventBusProvider,
            fidoDatabaseProvider,
            setupBasePresenterProvider);
    // This one binding supplies the change-password, password-reset and voicemail-password
    // injectors below.
    this.changePasswordPresenterProvider =
        ChangePasswordPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.changePasswordMembersInjector =
        ChangePasswordFactory.create(
            MembersInjectors.noOp(), changePasswordPresenterProvider);
    this.passwordResetMembersInjector =
        PasswordResetFactory.create(
            MembersInjectors.noOp(), changePasswordPresenterProvider);
    this.changeVoicemailPasswordFragmentMembersInjector =
        ChangeVoicemailPasswordMembersInjector.create(
            MembersInjectors.noOp(), changePasswordPresenterProvider);
    this.verizonPlanPresenterProvider =
        VerizonPlanPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.verizonPlanFragmentMembersInjector =
        VerizonPlanMembersInjector.create(
            MembersInjectors.noOp(), verizonPlanPresenterProvider);
    this.secureSigninPresenterProvider =
        SecureSigninPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            currentBillPresenterProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);
    this.fingerprintDialogFragmentMembersInjector =
        SecureSigninFactory.create(
            MembersInjectors.noOp(),
            fingerprintHandlerProvider,
            appPreferencesProvider,
            secureSigninPresenterProvider,
            setupBasePresenterProvider,
            secondaryEventBusProvider);
    // Unscoped and built from the injector above, which must be assigned first.
    this.fingerprintDialogFragmentProvider =
        FingerprintDialogFragmentFactory.create(fingerprintDialogFragmentMembersInjector);
    // Needs the fingerprint dialog provider, the forgot-password presenter and the cache
    // disposable, all of which are assigned above.
    this.secureSigninFragmentMembersInjector =
        SecureSigninFragment_MembersInjector.create(MembersInjectors.noOp(),
          secureSigninPresenterProvider,
            forgotPasswordPhNumFragmentPresenterProvider,
            fingerprintDialogFragmentProvider,
            appPreferencesProvider,
            setupBasePresenterProvider,
            fingerprintManagerProvider,
            secondaryEventBusProvider,
            cacheDisposableProvider);
    this.accountFragmentMembersInjector =
        AccountFragmentMembersInjector.create(
            MembersInjectors.noOp(), accountLandingPresenterProvider);
    this.accountInfoFragmentMembersInjector =
        AccountInfoFragmentMembersInjector.create(
            MembersInjectors.noOp(), accountLandingPresenterProvider);
  }
}
