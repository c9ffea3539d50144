package com.cybemex.mobilefirst;
import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter_Factory;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.RedirectToMvmPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import java.util.Properties;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.CommonViewsSubcomponent;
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
import unnamed.BillingMembers;
import unnamed.BillingFactory;
import unnamed.LoginFragment;
import unnamed.LoginFragmentMembersInjector;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.FidoSecurityFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.DashboardFactory;
import unnamed.ContactInjector;
import unnamed.ContactFactory2;
import unnamed.ConfirmNumberFragment;
import unnamed.ConfirmNumberFragment_MembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.DatabaseFactory;
import unnamed.HomeInjectorFactory2;
import unnamed.LaunchApplicationFactory;
import unnamed.LocationTracker2;
import unnamed.EventBus2;

/**
 * This is the application-wide component. It holds the providers and members injectors that
 * MembersInjectorInitializer2 reuses to build its own injectors. Which class an injector serves is
 * set by its type argument, so read the generic type rather than the field name.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This is a second EventBus2 binding kept apart from eventBusProvider. Injectors that take both
   * rely on argument position to tell them apart.
   */
  private Provider<EventBus2> secondEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<EventBusProvider> eventBusProviderProvider;

  private MembersInjector<LoginFragment> billingPresenterMembersInjector;

  private Provider<ForgotPasswordPhNumFragmentPresenter>
      forgotPasswordPhNumFragmentPresenterProvider;

  private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;

  private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private MembersInjector<BasicInfoFragment> accountLandingInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

  private MembersInjector<BillingMembers> billingMembersMembersInjector;

  private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;

  private Provider<Disposable> disposableProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;

  private Provider<MultiUserPresenter> multiUserPresenterProvider;

  private MembersInjector<MultiUserFragment> multiUserInjector;

  private Provider<RedirectToMvmPresenter> redirectToMvmPresenterProvider;

  private MembersInjector<ContactInjector> featureTwentyOneInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  /**
   * This is a second Disposable binding, separate from disposableProvider. Only
   * baseActivityMembersInjector uses this one.
   */
  private Provider<Disposable> disposableProvider2;

  private Provider<LocationTracker2> locationTrackerProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<GlobalSearchViewPresenter> globalSearchPresenterProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  /**
   * This inner class is not static, so initialize() reads the outer component's provider fields
   * directly. Each factory receives the provider reference held at the moment initialize() runs.
   * An outer field assigned later is never seen by an injector built earlier, so the outer
   * providers must all be set before this runs.
   */
  final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {
    private MembersInjector<LaunchApplicationPresenter> launchApplicationMembersInjector;

    private MembersInjector<LoginFragment> dialogPresenterMembersInjector;

    private MembersInjector<ConfirmNumberFragment> forgotPasswordFragmentMembersInjector;

    private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;

    private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

    private MembersInjector<BasicInfoFragment> accountLandingMembersInjector;

    private MembersInjector<AccountLandingFragment> setupCallbackMembersInjector;

    private MembersInjector<BillingMembers> redirectMembersInjector;

    private MembersInjector<FidoSecurityFragment> currentBillMembersInjector;

    private MembersInjector<SetupBasePresenter> basePresenterMembersInjector;

    private MembersInjector<HomePresenter> homeMembersInjector;

    private MembersInjector<SetupBaseFragment> commonMembersInjector;

    private MembersInjector<MultiUserPresenter> multiUserMembersInjector;

    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;

    private MembersInjector<ContactInjector> forgotPasswordMembersInjector;

    private MembersInjector<AsyncPullFeedPresenter> fidoMembersInjector;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<AlertDialogFragment> alertDialogFragmentInjector;

    private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentInjector;

    private MembersInjector<ModalListTemplateDialog> modalListTemplateDialogInjector;

    private MembersInjector<ModalStackTemplateDialog> modalStackTemplateDialogInjector;

    private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentInjector;

    private MembersInjector<ModalSectionListTemplateDialog> modalSectionListTemplateDialogInjector;

    private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListItemMoleculeAdapterDelegateInjector;

    private Provider<PageViewPresenter> pageViewPresenterProvider;

    /**
     * The order of assignments matters. An injector passed as the first argument of a later
     * factory must already be assigned, or the later factory receives null.
     * basePresenterMembersInjector must come before multiUserMembersInjector,
     * commonMembersInjector before multiUserFragmentMembersInjector, and
     * baseActivityMembersInjector before setUpActivityMembersInjector.
     */
    private void initialize() {
      // The first argument to each create call is the injector for the supertype's members. noOp()
      // means nothing is injected from the superclass, and only the providers listed after it are
      // applied.
      this.alertDialogFragmentInjector =
          AlertDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              basePresenterProvider);
      // The alert and confirmation dialogs receive the same two providers in the same order.
      this.confirmationDialogFragmentInjector =
          ConfirmationDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              basePresenterProvider);
      // The three modal template dialogs share this shape: a base presenter and an analytics
      // reporter, with no superclass injection.
      this.modalListTemplateDialogInjector =
          ModalListTemplateDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider,
              analyticsReporterProvider);
      this.modalStackTemplateDialogInjector =
          ModalStackTemplateDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider,
              analyticsReporterProvider);
      this.exceptionDialogFragmentInjector =
          ExceptionDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider);
      this.modalSectionListTemplateDialogInjector =
          ModalSectionListTemplateDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider,
              analyticsReporterProvider);
      this.tabsListItemMoleculeAdapterDelegateInjector =
          TabsListItemMoleculeAdapterDelegate_MembersInjector.create(
              MembersInjectors.noOp(), analyticsReporterProvider);
      // Unlike the other assignments this builds a Provider, not a MembersInjector. Each get()
      // constructs a PageViewPresenter, and noOp() means no members are injected after
      // construction. eventBusProvider and secondEventBusProvider are both EventBus2 providers, so
      // their positions here must match the factory's parameters.
      this.pageViewPresenterProvider =
          PageViewPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              cacheRepositoryProvider,
              analyticsReporterProvider,
              secondEventBusProvider,
              requestCacheProvider);
      // A LaunchApplicationPresenter gets only its AppPreferencesRepository from this injector.
      this.launchApplicationMembersInjector =
          LaunchApplicationFactory.create(MembersInjectors.noOp(), appPreferencesRepositoryProvider);
      this.dialogPresenterMembersInjector =
          LoginFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              launchApplicationPresenterProvider,
              eventBusProviderProvider,
              logHandlerProvider,
              appPreferencesProvider);
      this.forgotPasswordFragmentMembersInjector =
          ConfirmNumberFragment_MembersInjector.create(
              MembersInjectors.noOp(), forgotPasswordPhNumFragmentPresenterProvider);
      // SetupBasePresenter gets its AppPreferencesRepository and SSOTokenHelper from this
      // injector, and MultiUserPresenter reuses it below.
      this.basePresenterMembersInjector =
          SetupBasePresenterMembersInjector.create(
              MembersInjectors.noOp(), appPreferencesRepositoryProvider, ssoTokenHelperProvider);
      this.homeMembersInjector =
          HomeInjectorFactory2.create(
              MembersInjectors.noOp(), currentBillPresenterProvider);
      // SetupBaseFragment members come from this injector. It must be assigned before
      // multiUserFragmentMembersInjector, which wraps it.
      this.commonMembersInjector =
          DashboardFactory.create(
              MembersInjectors.noOp(),
              setupBasePresenterProvider,
              secondEventBusProvider,
              disposableProvider,
              homePresenterProvider,
              appPreferencesProvider);
      // MultiUserPresenter gets no injector of its own. It reuses the SetupBasePresenter injector,
      // so only the members declared on SetupBasePresenter are filled on it.
      this.multiUserMembersInjector = MembersInjectors.delegatingTo(basePresenterMembersInjector);
      // commonMembersInjector is the supertype injector here, so a MultiUserFragment first gets
      // its SetupBaseFragment members and then its own. It therefore depends on the assignment
      // just above.
      this.multiUserFragmentMembersInjector =
          MultiUserFragmentInjector.create(
              commonMembersInjector,
              multiUserPresenterProvider,
              launchApplicationPresenterProvider,
              appPreferencesRepositoryProvider,
              appPreferencesProvider);
      this.forgotPasswordMembersInjector =
          ContactFactory2.create(
              MembersInjectors.noOp(), redirectToMvmPresenterProvider);
      this.fidoMembersInjector =
          DatabaseFactory.create(MembersInjectors.noOp(), fidoDatabaseProvider);
      // This takes its arguments by position, and several have the same type: two
      // Provider<EventBus2> and two Provider<Disposable>. Swapping a same-typed pair still
      // compiles but hands the activity the wrong instance, so keep the order in step with
      // BaseActivityMembersInjector.create. It is built here because setUpActivityMembersInjector
      // below takes it as its supertype injector.
      this.baseActivityMembersInjector =
          BaseActivityMembersInjector.create(
              MembersInjectors.noOp(),
              propertiesProvider,
              logHandlerProvider,
              eventBusProvider,
              analyticsReporterProvider,
              appPreferencesProvider,
              secondEventBusProvider,
              networkRequestorProvider,
              appPreferencesRepositoryProvider,
              basePresenterProvider,
              asyncPullFeedPresenterProvider,
              analyticsPresenterProvider,
              setupBasePresenterProvider,
              disposableProvider2,
              launchApplicationPresenterProvider,
              locationTrackerProvider,
              dateProviderProvider,
              fidoDatabaseProvider,
              ssoTokenHelperProvider,
              globalSearchPresenterProvider,
              atomicBasePresenterProvider);
      this.crashLogPresenterMembersInjector =
          CrashLogMembers.create(MembersInjectors.noOp(), appPreferencesProvider);
      // baseActivityMembersInjector is passed in place of noOp(), so injecting a SetUpActivity
      // also fills every BaseActivity member before the SetUpActivity ones.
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
      this.accountLandingMembersInjector =
          BasicInfoFragment_MembersInjector.create(
              MembersInjectors.noOp(), accountLandingPresenterProvider);
      // Several AccountLanding-related injectors below share accountLandingPresenterProvider.
      // Whether they see one presenter or a new one per injection depends on how that provider is
      // scoped, not on this code.
      this.setupCallbackMembersInjector =
          AccountLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              accountLandingPresenterProvider,
              cacheRepositoryProvider,
              secondEventBusProvider,
              appPreferencesProvider);
      this.redirectMembersInjector =
          BillingFactory.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
      this.currentBillMembersInjector =
          AccountLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              accountLandingPresenterProvider,
              appPreferencesProvider,
              fingerprintListenerFactoryProvider,
              eventBusProvider,
              fidoDatabaseProvider,
              setupBasePresenterProvider);
    }
  }
}
