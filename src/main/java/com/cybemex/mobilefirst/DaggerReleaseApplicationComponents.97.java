package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.commonviews.models.PlatformFactory;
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
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.familybase.presenters.AssignDataLimitsPresenter;
import com.cybemex.mobilefirst.familybase.presenters.AssignTimeLimitsPresenter;
import com.cybemex.mobilefirst.familybase.presenters.TimeLimitsEditionPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.CoreSubcomponent;
import unnamed.DefaultServiceModule;
import unnamed.DefaultServiceFactory;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ApiRequestMarker;
import unnamed.AddContactPresenter;
import unnamed.AddContactPresenterFactory;
import unnamed.ReportIssuePresenter;
import unnamed.ReportIssuePresenterFactory;
import unnamed.AssignDataLimitsPresenterFactory;
import unnamed.ChangeMdnPresenter;
import unnamed.ChangeMdnPresenterFactory;
import unnamed.AssignTimeLimitsPresenterFactory;
import unnamed.BlockedContactsPresenter;
import unnamed.TimeUsagePresenterFactory;
import unnamed.RowActionPresenter;
import unnamed.RowActionPresenterFactory;
import unnamed.RowIdPresenter;
import unnamed.RowIdPresenterFactory;
import unnamed.TimeLimitsEditionPresenterFactory;
import unnamed.TrustedContactsPresenter;
import unnamed.TrustedContactsPresenterFactory;
import unnamed.AddContactFragment;
import unnamed.AddContactFragment_MembersInjector;
import unnamed.AssignBlockedContactsFragment;
import unnamed.AssignBlockedContactsFragment_MembersInjector;
import unnamed.ChooseFamilyMemberRoleFragment;
import unnamed.ChooseFamilyMemberRoleFragment_MembersInjector;
import unnamed.TrustedContactsFragment;
import unnamed.TrustedContactsFragment_MembersInjector;
import unnamed.SetTextLimitFragment;
import unnamed.SetTextLimitFragment_MembersInjector;
import unnamed.AssignTimeLimitsFragment;
import unnamed.AssignTimeLimitsFragment_MembersInjector;
import unnamed.BlockContactsFragment;
import unnamed.BlockContactsFragment_MembersInjector;
import unnamed.BlockedContactsFragment;
import unnamed.BlockedContactsFragment_MembersInjector;
import unnamed.CallLimitsFragment;
import unnamed.CallLimitsFragment_MembersInjector;
import unnamed.ChooseMemberRoleFragment;
import unnamed.ChooseMemberRoleFragment_MembersInjector;
import unnamed.FamilyLandingFragment;
import unnamed.FamilyLandingFragment_MembersInjector;
import unnamed.FamilyLimitsConfigurationFragment;
import unnamed.FamilyLimitsConfigurationFragment_MembersInjector;
import unnamed.RestrictionInterstitialFragment;
import unnamed.RestrictionInterstitialFragment_MembersInjector;
import unnamed.SelectRolesFragment;
import unnamed.SelectRolesFragment_MembersInjector;
import unnamed.SetDataLimitFragment;
import unnamed.SetDataLimitFragment_MembersInjector;
import unnamed.SetDataLimitFragment2;
import unnamed.SetDataLimitFragment2_MembersInjector;
import unnamed.TimeLimitsEditionFragment;
import unnamed.TimeLimitsEditionFragment_MembersInjector;
import unnamed.TrustedContactsFragment2;
import unnamed.TrustedContactsFragment2_MembersInjector;
import unnamed.AddUsageAlertFragment;
import unnamed.AddUsageAlertFragment_MembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.EventBusProvider;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.LoginFragment;
import unnamed.LoginFragmentMembersInjector;
import unnamed.ConfirmNumberFragment;
import unnamed.ConfirmNumberFragment_MembersInjector;
import unnamed.LaunchApplicationFactory;
import unnamed.EventBus2;

/**
 * Top-level Dagger component. Its provider fields are read directly by the inner
 * FragmentComponent, so each one must be assigned before a FragmentComponent runs initialize(). A
 * provider still null at that point is captured as null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<LogHandler> logHandlerProvider;
  
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  
  private Provider<AppPreferences> appPreferencesProvider;
  
  private Provider<RequestExecutor> requestExecutorProvider;
  
  private Provider<DeviceInfo> deviceInfoProvider;
  
  private Provider<CacheRepository> cacheRepositoryProvider;
  
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  
  /**
   * eventBus2Provider and secondEventBus2Provider have the same type, so the compiler cannot catch
   * the two being swapped in a factory call. Every presenter factory below takes eventBus2Provider
   * first and secondEventBus2Provider fifth or sixth.
   */
  private Provider<EventBus2> eventBus2Provider;
  
  private Provider<EventBus2> secondEventBus2Provider;
  
  private Provider<RequestCache> requestCacheProvider;
  
  private Provider<EventBusProvider> eventBusProviderProvider;
  
  private Provider<PlatformFactory> platformFactoryProvider;
  
  private Provider<BasePresenter> basePresenterProvider;
  
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  
  private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPhNumFragmentPresenterProvider;
  
  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
  
  /**
   * Despite the name, this injects LoginFragment. The inner class declares a field of the same
   * name, which shadows this one inside FragmentComponent.
   */
  private MembersInjector<LoginFragment> billingPresenterMembersInjector;
  
  private Provider<SSOTokenHelper> ssoTokenHelperProvider;
  
  private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;
  
  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
  
   /**
    * Non-static inner class, so each instance can read the enclosing component's providers by
    * plain name. It cannot be created without an outer DaggerReleaseApplicationComponents
    * instance.
    */
   final class FragmentComponent implements CoreSubcomponent {
    private MembersInjector<AlertDialogFragment> alertDialogFragmentInjector;
  
    private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentInjector;
  
    private MembersInjector<ModalListTemplateDialog> modalListInjector;
  
    private MembersInjector<ModalStackTemplateDialog> modalStackInjector;
  
    private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentInjector;
  
    private MembersInjector<ModalSectionListTemplateDialog> modalSectionListInjector;
  
    private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListAdapterInjector;
  
    private Provider<PageViewPresenter> pageViewPresenterProvider;
  
    private Provider<AddContactPresenter> addContactPresenterProvider;
  
    private MembersInjector<AddContactFragment> addContactFragmentInjector;
  
    private Provider<BlockedContactsPresenter> blockedContactsPresenterProvider;
  
    private MembersInjector<AssignBlockedContactsFragment> assignBlockedContactsFragmentInjector;
    /**
     * This is the only provider here built from defaultServiceModule rather than taken from the
     * outer component. ReportIssuePresenter is its sole consumer.
     */
    private Provider<ApiRequestMarker> apiRequestMarkerProvider;
  
    private Provider<ReportIssuePresenter> reportIssuePresenterProvider;
  
    private MembersInjector<ChooseFamilyMemberRoleFragment> chooseFamilyMemberRoleFragmentInjector;
  
    private Provider<ChangeMdnPresenter> changeMdnPresenterProvider;
  
    private MembersInjector<TrustedContactsFragment> trustedContactsFragmentInjector;
  
    private Provider<AssignDataLimitsPresenter> assignDataLimitsPresenterProvider;
  
    private MembersInjector<SetTextLimitFragment> setTextLimitFragmentInjector;
  
    private Provider<AssignTimeLimitsPresenter> assignTimeLimitsPresenterProvider;
  
    private MembersInjector<AssignTimeLimitsFragment> assignTimeLimitsFragmentInjector;
  
    private MembersInjector<BlockContactsFragment> blockContactsFragmentInjector;
  
    private MembersInjector<BlockedContactsFragment> blockedContactsFragmentInjector;
  
    private MembersInjector<CallLimitsFragment> callLimitsFragmentInjector;
  
    private Provider<RowActionPresenter> rowActionPresenterProvider;
  
    private MembersInjector<ChooseMemberRoleFragment> chooseMemberRoleFragmentInjector;
  
    private MembersInjector<FamilyLimitsConfigurationFragment> familyLimitsConfigurationFragmentInjector;
  
    private Provider<RowIdPresenter> rowIdPresenterProvider;
  
    private MembersInjector<SelectRolesFragment> selectRolesFragmentInjector;
  
    private MembersInjector<SetDataLimitFragment> setDataLimitFragmentInjector;
  
    private MembersInjector<SetDataLimitFragment2> setDataLimitFragment2Injector;
  
    private Provider<TimeLimitsEditionPresenter> timeLimitsEditionPresenterProvider;
  
    private MembersInjector<TimeLimitsEditionFragment> timeLimitsEditionFragmentInjector;
  
    private Provider<TrustedContactsPresenter> trustedContactsPresenterProvider;
  
    private MembersInjector<TrustedContactsFragment2> trustedContactsFragment2Injector;
  
    private MembersInjector<AddUsageAlertFragment> addUsageAlertFragmentInjector;
  
    private MembersInjector<FamilyLandingFragment> familyLandingFragmentInjector;
  
    private MembersInjector<RestrictionInterstitialFragment> restrictionInterstitialFragmentInjector;
  
    /**
     * These four fields shadow outer fields of the same names. Inside initialize(), `this.`
     * assigns only the inner copies and leaves the outer ones untouched.
     */
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
  
    private MembersInjector<LoginFragment> billingPresenterMembersInjector;
  
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
  
    private MembersInjector<ConfirmNumberFragment> forgotPasswordFragmentMembersInjector;
  
    /**
     * Final, so every constructor must set it before initialize() runs.
     * DefaultServiceFactory.create reads it once and keeps what it received.
     */
    private final DefaultServiceModule defaultServiceModule;

    // Builds this subcomponent's injectors and presenter providers from the outer component's providers.
    private void initialize() {  
    // Order matters throughout this method. Each create call takes the provider values as they are
    // at call time. A presenter provider must therefore be assigned before any injector that takes
    // it, or that injector keeps null. The noOp() first argument means no supertype members are
    // injected for these types.
    this.alertDialogFragmentInjector = AlertDialogFragment_MembersInjector.create(MembersInjectors.<AlertDialogFragment>noOp(), eventBus2Provider, basePresenterProvider);
  
    this.confirmationDialogFragmentInjector = ConfirmationDialogFragment_MembersInjector.create(MembersInjectors.<ConfirmationDialogFragment>noOp(), eventBus2Provider, basePresenterProvider);
  
    this.modalListInjector = ModalListTemplateDialog_MembersInjector.create(MembersInjectors.<ModalListTemplateDialog>noOp(), basePresenterProvider, analyticsReporterProvider);
  
    this.modalStackInjector = ModalStackTemplateDialog_MembersInjector.create(MembersInjectors.<ModalStackTemplateDialog>noOp(), basePresenterProvider, analyticsReporterProvider);
  
    this.exceptionDialogFragmentInjector = ExceptionDialogFragment_MembersInjector.create(MembersInjectors.<ExceptionDialogFragment>noOp(), basePresenterProvider);
  
    this.modalSectionListInjector = ModalSectionListTemplateDialog_MembersInjector.create(MembersInjectors.<ModalSectionListTemplateDialog>noOp(), basePresenterProvider, analyticsReporterProvider);
  
    this.tabsListAdapterInjector = TabsListItemMoleculeAdapterDelegate_MembersInjector.create(MembersInjectors.<TabsListItemMoleculeAdapterDelegate>noOp(), analyticsReporterProvider);
  
    // Assigned early because the BlockedContactsFragment and FamilyLimitsConfigurationFragment
    // injectors both take it. Unlike the other presenter factories, it also takes
    // cacheRepositoryProvider, between deviceInfoProvider and analyticsReporterProvider. The two
    // event bus providers are therefore first and sixth here.
    this.pageViewPresenterProvider = PageViewPresenter_Factory.create(MembersInjectors.<PageViewPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, cacheRepositoryProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    // The presenter factories from here on take the same six providers in the same order: first
    // event bus, executor, device info, analytics, second event bus, request cache. Keep that
    // order when adding one.
    this.addContactPresenterProvider = AddContactPresenterFactory.create(MembersInjectors.<AddContactPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.addContactFragmentInjector = AddContactFragment_MembersInjector.create(MembersInjectors.<AddContactFragment>noOp(), addContactPresenterProvider, platformFactoryProvider);
  
    // Despite the factory's name, it builds the BlockedContactsPresenter provider. That provider
    // is shared by the AssignBlockedContacts, BlockContacts and BlockedContacts fragment
    // injectors, so it must come before all three.
    this.blockedContactsPresenterProvider = TimeUsagePresenterFactory.create(MembersInjectors.<BlockedContactsPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.assignBlockedContactsFragmentInjector = AssignBlockedContactsFragment_MembersInjector.create(MembersInjectors.<AssignBlockedContactsFragment>noOp(), blockedContactsPresenterProvider, platformFactoryProvider);
  
    // Must precede reportIssuePresenterProvider, which takes this as its seventh and last
    // argument.
    this.apiRequestMarkerProvider = DefaultServiceFactory.create(defaultServiceModule);
  
    this.reportIssuePresenterProvider = ReportIssuePresenterFactory.create(MembersInjectors.<ReportIssuePresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider, apiRequestMarkerProvider);
  
    // ChooseFamilyMemberRoleFragment receives the ReportIssuePresenter provider, so this line must
    // stay after that provider is assigned.
    this.chooseFamilyMemberRoleFragmentInjector = ChooseFamilyMemberRoleFragment_MembersInjector.create(MembersInjectors.<ChooseFamilyMemberRoleFragment>noOp(), reportIssuePresenterProvider);
  
    // Shared by the TrustedContactsFragment and AddUsageAlertFragment injectors. Both must come
    // after this line.
    this.changeMdnPresenterProvider = ChangeMdnPresenterFactory.create(MembersInjectors.<ChangeMdnPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.trustedContactsFragmentInjector = TrustedContactsFragment_MembersInjector.create(MembersInjectors.<TrustedContactsFragment>noOp(), changeMdnPresenterProvider);
  
    // Shared by the SetTextLimit, SetDataLimit and SetDataLimit2 fragment injectors.
    this.assignDataLimitsPresenterProvider = AssignDataLimitsPresenterFactory.create(MembersInjectors.<AssignDataLimitsPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.setTextLimitFragmentInjector = SetTextLimitFragment_MembersInjector.create(MembersInjectors.<SetTextLimitFragment>noOp(), assignDataLimitsPresenterProvider);
  
    // Shared by the AssignTimeLimits, FamilyLanding and RestrictionInterstitial fragment
    // injectors.
    this.assignTimeLimitsPresenterProvider = AssignTimeLimitsPresenterFactory.create(MembersInjectors.<AssignTimeLimitsPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.assignTimeLimitsFragmentInjector = AssignTimeLimitsFragment_MembersInjector.create(MembersInjectors.<AssignTimeLimitsFragment>noOp(), assignTimeLimitsPresenterProvider, eventBus2Provider);
  
    this.blockContactsFragmentInjector = BlockContactsFragment_MembersInjector.create(MembersInjectors.<BlockContactsFragment>noOp(), blockedContactsPresenterProvider);
  
    this.blockedContactsFragmentInjector = BlockedContactsFragment_MembersInjector.create(MembersInjectors.<BlockedContactsFragment>noOp(), blockedContactsPresenterProvider, pageViewPresenterProvider);
  
    // Takes only the outer cacheRepositoryProvider, so its position in this method does not
    // matter.
    this.callLimitsFragmentInjector = CallLimitsFragment_MembersInjector.create(MembersInjectors.<CallLimitsFragment>noOp(), cacheRepositoryProvider);
  
    this.rowActionPresenterProvider = RowActionPresenterFactory.create(MembersInjectors.<RowActionPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.chooseMemberRoleFragmentInjector = ChooseMemberRoleFragment_MembersInjector.create(MembersInjectors.<ChooseMemberRoleFragment>noOp(), rowActionPresenterProvider);
  
    this.familyLimitsConfigurationFragmentInjector = FamilyLimitsConfigurationFragment_MembersInjector.create(MembersInjectors.<FamilyLimitsConfigurationFragment>noOp(), pageViewPresenterProvider);
  
    this.rowIdPresenterProvider = RowIdPresenterFactory.create(MembersInjectors.<RowIdPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.selectRolesFragmentInjector = SelectRolesFragment_MembersInjector.create(MembersInjectors.<SelectRolesFragment>noOp(), rowIdPresenterProvider);
  
    this.setDataLimitFragmentInjector = SetDataLimitFragment_MembersInjector.create(MembersInjectors.<SetDataLimitFragment>noOp(), assignDataLimitsPresenterProvider);
  
    this.setDataLimitFragment2Injector = SetDataLimitFragment2_MembersInjector.create(MembersInjectors.<SetDataLimitFragment2>noOp(), assignDataLimitsPresenterProvider);
  
    this.timeLimitsEditionPresenterProvider = TimeLimitsEditionPresenterFactory.create(MembersInjectors.<TimeLimitsEditionPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.timeLimitsEditionFragmentInjector = TimeLimitsEditionFragment_MembersInjector.create(MembersInjectors.<TimeLimitsEditionFragment>noOp(), timeLimitsEditionPresenterProvider);
  
    this.trustedContactsPresenterProvider = TrustedContactsPresenterFactory.create(MembersInjectors.<TrustedContactsPresenter>noOp(), eventBus2Provider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBus2Provider, requestCacheProvider);
  
    this.trustedContactsFragment2Injector = TrustedContactsFragment2_MembersInjector.create(MembersInjectors.<TrustedContactsFragment2>noOp(), trustedContactsPresenterProvider);
  
    this.addUsageAlertFragmentInjector = AddUsageAlertFragment_MembersInjector.create(MembersInjectors.<AddUsageAlertFragment>noOp(), changeMdnPresenterProvider, platformFactoryProvider);
  
    // Argument order is cacheRepositoryProvider, then the presenter provider. This is the reverse
    // of the other fragment injectors that take a presenter.
    this.familyLandingFragmentInjector = FamilyLandingFragment_MembersInjector.create(MembersInjectors.<FamilyLandingFragment>noOp(), cacheRepositoryProvider, assignTimeLimitsPresenterProvider);
  
    this.restrictionInterstitialFragmentInjector = RestrictionInterstitialFragment_MembersInjector.create(MembersInjectors.<RestrictionInterstitialFragment>noOp(), assignTimeLimitsPresenterProvider);
  
    // Assigns the inner field, not the outer one of the same name. It depends only on the outer
    // appPreferencesRepositoryProvider.
    this.launchApplicationPresenterMembersInjector = LaunchApplicationFactory.create(MembersInjectors.<LaunchApplicationPresenter>noOp(), appPreferencesRepositoryProvider);
  
    // launchApplicationPresenterProvider, eventBusProviderProvider, logHandlerProvider and
    // appPreferencesProvider all come from the outer component. They must already be set there, or
    // this injector holds null.
    this.billingPresenterMembersInjector = LoginFragmentMembersInjector.create(MembersInjectors.<LoginFragment>noOp(), launchApplicationPresenterProvider, eventBusProviderProvider, logHandlerProvider, appPreferencesProvider);
  
    // Uses the outer forgotPasswordPhNumFragmentPresenterProvider. It is stored in a field named
    // differently from the outer forgotPasswordInjector, so the two do not shadow each other.
    this.forgotPasswordFragmentMembersInjector = ConfirmNumberFragment_MembersInjector.create(MembersInjectors.<ConfirmNumberFragment>noOp(), forgotPasswordPhNumFragmentPresenterProvider);
  
    // Assigns the inner setupBasePresenterMembersInjector. The outer field of the same name is not
    // changed by this method.
    this.setupBasePresenterMembersInjector = SetupBasePresenterMembersInjector.create(MembersInjectors.<SetupBasePresenter>noOp(), appPreferencesRepositoryProvider, ssoTokenHelperProvider);
  
  }
 }
}
