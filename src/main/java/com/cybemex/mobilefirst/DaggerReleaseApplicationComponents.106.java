package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.calldeflection.presenters.CallDeflectionPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService_MembersInjector;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.models.BackgroundProvider;
import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.PageViewFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicCollectionFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeSectionListFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeStackFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFillMiddleFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment_MembersInjector;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.StackFeedFragment;
import unnamed.MetricsInjectorFactory;
import unnamed.TabTemplateFragment;
import unnamed.LogHandlerMembersInjector;
import unnamed.ApplicationComponent;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.CurrentBillBinder;
import unnamed.MarketingFragment;
import unnamed.BasePresenterMembersInjector;
import unnamed.DeviceStatusClientParameter;
import unnamed.ClientParameterInjector;
import unnamed.SiteCatalystConverter;
import unnamed.SiteCatalystConverterInjector;
import unnamed.RetailDeviceDetailBinder;
import unnamed.RetailDeviceBinder;
import unnamed.AccountInjector;
import unnamed.AccountLandingInjectorFactory;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingConfirmationCommandInjector;
import unnamed.PickerCommand;
import unnamed.PresenterCommandInjector;
import unnamed.ReviewPromptCommand;
import unnamed.PreferenceAwareCommandInjector;
import unnamed.OpenSettingsCommand;
import unnamed.OpenSettingsCommandInjector;
import unnamed.ZenKeyRegistrationCommand;
import unnamed.SetupActivityCommandInjector;
import unnamed.BackStackChangeCommand;
import unnamed.BackStackChangeCommandInjector;
import unnamed.CoreSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.NotificationInjectorFactory;
import unnamed.AppPreferences;
import unnamed.WebPunchOutFragmentMembersInjector;
import unnamed.AddContactFragment;
import unnamed.AssignBlockedContactsFragment;
import unnamed.ChooseFamilyMemberRoleFragment;
import unnamed.TrustedContactsFragment;
import unnamed.SetTextLimitFragment;
import unnamed.AssignTimeLimitsFragment;
import unnamed.BlockContactsFragment;
import unnamed.BlockedContactsFragment;
import unnamed.CallLimitsFragment;
import unnamed.ChooseMemberRoleFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.ListScreenInjectorFactory;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.StoreLocatorInjectorFactory;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.RetailListInjectorFactory;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.RetailDetailInjectorFactory;
import unnamed.ChatManager;
import unnamed.WebViewInjectorFactory;
import unnamed.ChatManager2;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.OfferInjectorFactory;
import unnamed.ToolbarHolder;
import unnamed.FidoBiometricHandler;
import unnamed.ServiceInjectorFactory;
import unnamed.PermissionListAdapter;
import unnamed.PriceDetailsAdapterInjector;
import unnamed.SurveyInjector;
import unnamed.SurveyInjectorFactory;
import unnamed.PermissionsListFragment;
import unnamed.FeedbackInjectorFactory;
import unnamed.SetupBaseFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.HomeFragmentMembersInjector2;
import unnamed.BaseSetupFragment;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.MessageDialogFragment;
import unnamed.DeepLinkInjectorFactory;
import unnamed.AsyncPullFeedPresenter;
import unnamed.FaqDialogFragment;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupFragmentInjector;
import unnamed.DashboardFragment;
import unnamed.PresenterMembersInjector2;
import unnamed.EventBus2;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<EventBus2> stickyEventBusProvider;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private Provider<FIDODatabase> fidoDatabaseProvider;
  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
  private Provider<AnalyticsPresenter> analyticsPresenterProvider;
  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
  private Provider<ToolbarHolder> toolbarHolderProvider;
  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  private Provider<ChatManager2> chatManager2Provider;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;
  private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
  private MembersInjector<AccountInjector> accountInjectorMembersInjector;
  private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
  private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;
  private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;
  private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;
  private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;
  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewMembersInjector;
  private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
  private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
  private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
  private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;
  private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
  private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
  private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
  private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
  private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
  private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;
  private MembersInjector<ChatManager> chatManagerMembersInjector;
  private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;
  private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
  private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;
  private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
  private Provider<CallDeflectionPresenter> callDeflectionPresenterProvider;
  private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
  private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
  private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;
  private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
  private MembersInjector<PickerCommand> pickerCommandMembersInjector;
  private Provider<AdobeListener> adobeListenerProvider;
  private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;
  private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
  private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;
  private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;
  private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;
  private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;

  /**
   * Inner, non-static class, so it reads the outer component's providers directly. Every
   * create(...) below stores the provider object the outer field holds at that moment. A later
   * reassignment of an outer field is not seen by injectors already built, so the outer providers
   * must be assigned before initializeMembersInjectors3 runs.
   */
  final class FragmentComponent implements CoreSubcomponent {
    private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
    private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentInjector;
    private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentInjector;
    private MembersInjector<AccountInjector> accountInjectorInjector;
    private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderInjector;
    private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterInjector;
    private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandInjector;
    private MembersInjector<PermissionListAdapter> permissionListAdapterInjector;
    private MembersInjector<PermissionsListFragment> dataFragmentInjector;
    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewFragmentInjector;
    private MembersInjector<TogetherRewardsBaseTileFragment> callDeflectionFragmentInjector;
    private MembersInjector<TogetherRewardsFiosLinkFragment> callDeflectionListInjector;
    private MembersInjector<MonthlyClaimedRewardFragment> callDeflectionDialogInjector;
    private MembersInjector<MarketingFragment> baseFragmentInjector;
    private MembersInjector<AccountPinAuthorizationFragment> homeFragmentInjector;
    private MembersInjector<BackStackChangeCommand> backStackChangeCommandInjector;
    private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerInjector;
    private MembersInjector<BaseSetupFragment> delegatingInjector;
    private MembersInjector<MixMatchPlanCarouselFragment> jobServiceInjector;
    private MembersInjector<MessageDialogFragment> accountLandingInjector;
    private MembersInjector<FaqDialogFragment> chooseRewardsInjector;
    private MembersInjector<SurveyInjector> surveyInjectorInjector;
    private MembersInjector<DashboardFragment> loyaltyInjector;
    private MembersInjector<ChatManager> chatManagerInjector;
    private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogInjector;
    private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopInjector;
    private MembersInjector<TabTemplateFragment> tabTemplateFragmentInjector;
    private MembersInjector<AlertDialogFragment> alertDialogFragmentInjector;
    private MembersInjector<StackFeedFragment> stackFeedFragmentInjector;
    private MembersInjector<PopupOutgoingCallService> popupCallServiceInjector;
    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogInjector;
    private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentInjector;
    private MembersInjector<PickerCommand> pickerCommandInjector;
    private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;
    private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;
    private MembersInjector<SupportKeyboardPopupFragment> collectionInjector;
    private MembersInjector<DeviceStatusClientParameter> listFragmentInjector;
    private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;
    private MembersInjector<OpenSettingsCommand> fillMiddleInjector;

    /**
     * Builds each injector as a supertype injector plus this type's own providers. Only the lines
     * that read another field of this class depend on order: the ones fed
     * setupBaseFragmentInjector, delegatingInjector and jobServiceInjector.
     * setupBaseFragmentInjector is not assigned here, so it must be set before this method is
     * called. Otherwise those injectors keep a null supertype injector.
     */
    private void initializeMembersInjectors3() {
      // noOp() as the first argument means no supertype injection runs before this type's own
      // fields are set. It is used wherever the type needs nothing injected above its own members.
      tabTemplateFragmentInjector = LogHandlerMembersInjector.create(MembersInjectors.<TabTemplateFragment>noOp(), logHandlerProvider);
      togetherRewardsLevelFragmentInjector = ListScreenInjectorFactory.create(MembersInjectors.<TogetherRewardsLevelFragment>noOp(), setupBasePresenterProvider);
      paymentHistoryTaxFragmentInjector = CurrentBillBinder.create(MembersInjectors.<PaymentHistoryTaxFragment>noOp(), currentBillPresenterProvider);
      // Several injectors take eventBusProvider while stickyEventBusProvider has the same type,
      // Provider<EventBus2>. Swapping them would still compile, so check which bus each factory
      // expects when editing these argument lists.
      accountInjectorInjector = AccountLandingInjectorFactory.create(MembersInjectors.<AccountInjector>noOp(), atomicBasePresenterProvider, eventBusProvider);
      retailDeviceDetailBinderInjector = RetailDeviceBinder.create(MembersInjectors.<RetailDeviceDetailBinder>noOp(), atomicBasePresenterProvider, eventBusProvider);
      fidoMdnPrepayAdapterInjector = OfferInjectorFactory.create(MembersInjectors.<FidoMdnPrepayAdapter>noOp(), fidoDatabaseProvider, setupBasePresenterProvider);
      billingConfirmationCommandInjector = BillingConfirmationCommandInjector.create(MembersInjectors.<BillingConfirmationCommand>noOp(), atomicBasePresenterProvider, eventBusProvider);
      permissionListAdapterInjector = PriceDetailsAdapterInjector.create(MembersInjectors.<PermissionListAdapter>noOp(), setupBasePresenterProvider);
      // Chains onto setupBaseFragmentInjector instead of noOp(). A PermissionsListFragment first
      // gets the SetupBaseFragment members and then the preferences provider. The field name does
      // not match the type; go by the generic type, PermissionsListFragment.
      dataFragmentInjector = FeedbackInjectorFactory.create(setupBaseFragmentInjector, appPreferencesProvider);
      // Six providers, one per injected member of the web view fragment. All are passed as
      // providers, so nothing is resolved until injectMembers runs.
      webViewFragmentInjector = WebPunchOutFragmentMembersInjector.create(MembersInjectors.<WebViewOpenURLInAppWebPunchOutFragment>noOp(), setupBasePresenterProvider, appPreferencesProvider, deviceInfoProvider, networkRequestorProvider, cacheRepositoryProvider, launchApplicationPresenterProvider);
      // These three fields hold the TogetherRewardsBaseTileFragment,
      // TogetherRewardsFiosLinkFragment and MonthlyClaimedRewardFragment injectors despite their
      // names. All three share chooseRewardsPresenterProvider.
      callDeflectionFragmentInjector = RetailListInjectorFactory.create(MembersInjectors.<TogetherRewardsBaseTileFragment>noOp(), chooseRewardsPresenterProvider);
      callDeflectionListInjector = RetailDetailInjectorFactory.create(MembersInjectors.<TogetherRewardsFiosLinkFragment>noOp(), chooseRewardsPresenterProvider);
      callDeflectionDialogInjector = StoreLocatorInjectorFactory.create(MembersInjectors.<MonthlyClaimedRewardFragment>noOp(), chooseRewardsPresenterProvider);
      // The MarketingFragment injector, despite the field name. It runs the SetupBaseFragment
      // injection first, then sets the base presenter.
      baseFragmentInjector = BasePresenterMembersInjector.create(setupBaseFragmentInjector, basePresenterProvider);
      // Holds the AccountPinAuthorizationFragment injector, despite the field name.
      homeFragmentInjector = HomeFragmentMembersInjector2.create(MembersInjectors.<AccountPinAuthorizationFragment>noOp(), homePresenterProvider);
      backStackChangeCommandInjector = BackStackChangeCommandInjector.create(MembersInjectors.<BackStackChangeCommand>noOp(), eventBusProvider);
      // This factory takes no supertype injector, only five providers. An injection through it
      // sets only what those providers cover.
      fidoBiometricHandlerInjector = ServiceInjectorFactory.create(appPreferencesProvider, setupBasePresenterProvider, fingerprintManagerCompatProvider, payBillPresenterProvider, fidoDatabaseProvider);
      // Reuses the SetupBaseFragment injector for BaseSetupFragment as is, adding no members of
      // its own. It must be assigned before the next line, which chains onto it. Moving it below
      // would pass null into that chain.
      delegatingInjector = MembersInjectors.delegatingTo(setupBaseFragmentInjector);
      // The MixMatchPlanCarouselFragment injector, despite the field name. It runs the
      // SetupBaseFragment injection via delegatingInjector, then sets the network requestor.
      jobServiceInjector = ProfileSettingsInjectorFactory.create(delegatingInjector, networkRequestorProvider);
      // MessageDialogFragment and FaqDialogFragment injectors, despite the field names. Both take
      // analyticsReporterProvider alongside their presenter provider.
      accountLandingInjector = DeepLinkInjectorFactory.create(MembersInjectors.<MessageDialogFragment>noOp(), accountLandingPresenterProvider, analyticsReporterProvider);
      chooseRewardsInjector = AnalyticsPresenterMembersInjector.create(MembersInjectors.<FaqDialogFragment>noOp(), basePresenterProvider, analyticsReporterProvider);
      surveyInjectorInjector = SurveyInjectorFactory.create(MembersInjectors.<SurveyInjector>noOp(), toolbarHolderProvider, appPreferencesProvider);
      // The DashboardFragment injector, despite the field name. Like baseFragmentInjector, it
      // chains onto setupBaseFragmentInjector with basePresenterProvider, but through a different
      // factory.
      loyaltyInjector = PresenterMembersInjector2.create(setupBaseFragmentInjector, basePresenterProvider);
      // Takes only chatManager2Provider and no supertype injector.
      chatManagerInjector = WebViewInjectorFactory.create(chatManager2Provider);
      // SetupDelayedInterceptDialog gets both BasePresenter and SetupBasePresenter. These are
      // separate providers of distinct types.
      setupDelayedInterceptDialogInjector = SetupFragmentInjector.create(MembersInjectors.<SetupDelayedInterceptDialog>noOp(), basePresenterProvider, setupBasePresenterProvider, analyticsReporterProvider);
      feedbackLoopInjector = NotificationInjectorFactory.create(MembersInjectors.<FeedbackLoopJobIntentService>noOp(), networkRequestorProvider);
      stackFeedFragmentInjector = MetricsInjectorFactory.create(MembersInjectors.<StackFeedFragment>noOp(), appPreferencesProvider);
      popupCallServiceInjector = PopupOutgoingCallService_MembersInjector.create(MembersInjectors.<PopupOutgoingCallService>noOp(), callDeflectionPresenterProvider);
      retailConfirmationDialogInjector = RetailConfirmationDialog_MembersInjector.create(MembersInjectors.<RetailConfirmationDialog>noOp(), basePresenterProvider, analyticsReporterProvider);
      atomicMoleculeRetailListFragmentInjector = AtomicMoleculeRetailListFragment_MembersInjector.create(MembersInjectors.<AtomicMoleculeRetailListFragment>noOp(), eventBusProvider, toolbarHolderProvider, atomicMoleculeRetailListPresenterProvider);
      pickerCommandInjector = PresenterCommandInjector.create(MembersInjectors.<PickerCommand>noOp(), atomicBasePresenterProvider, eventBusProvider);
      zenKeyRegistrationCommandInjector = SetupActivityCommandInjector.create(MembersInjectors.<ZenKeyRegistrationCommand>noOp(), atomicBasePresenterProvider, appPreferencesProvider, eventBusProvider, adobeListenerProvider, fidoDatabaseProvider, setupBasePresenterProvider);
      reviewPromptCommandInjector = PreferenceAwareCommandInjector.create(MembersInjectors.<ReviewPromptCommand>noOp(), atomicBasePresenterProvider, eventBusProvider, appPreferencesProvider);
      // The SupportKeyboardPopupFragment injector, despite the field name. It needs only the event
      // bus.
      collectionInjector = SupportEventBusHolderMembersInjector.create(MembersInjectors.<SupportKeyboardPopupFragment>noOp(), eventBusProvider);
      // The DeviceStatusClientParameter injector, despite the field name. It combines preferences
      // with the async pull feed presenter.
      listFragmentInjector = ClientParameterInjector.create(MembersInjectors.<DeviceStatusClientParameter>noOp(), appPreferencesProvider, asyncPullFeedPresenterProvider);
      // Takes only analyticsPresenterProvider and no supertype injector.
      siteCatalystConverterInjector = SiteCatalystConverterInjector.create(analyticsPresenterProvider);
      // The OpenSettingsCommand injector, despite the field name. It needs only the analytics
      // reporter.
      fillMiddleInjector = OpenSettingsCommandInjector.create(MembersInjectors.<OpenSettingsCommand>noOp(), analyticsReporterProvider);
    }

    @Override
    public void inject(PageViewFragment pageViewFragment) {
      // These types have nothing to inject at this level. The inject method exists to meet the
      // CoreSubcomponent contract and leaves the instance unchanged.
      MembersInjectors.<PageViewFragment>noOp().injectMembers(pageViewFragment);
    }

    @Override
    public void inject(AlertDialogFragment alertDialogFragment) {
      alertDialogFragmentInjector.injectMembers(alertDialogFragment);
    }

    @Override
    public void inject(ConfirmationDialogFragment confirmationDialogFragment) {
      confirmationDialogFragmentInjector.injectMembers(confirmationDialogFragment);
    }

    @Override
    public void inject(AtomicBaseFragment atomicBaseFragment) {
      MembersInjectors.<AtomicBaseFragment>noOp().injectMembers(atomicBaseFragment);
    }

    @Override
    public void inject(AtomicMoleculeListFragment atomicMoleculeListFragment) {
      MembersInjectors.<AtomicMoleculeListFragment>noOp().injectMembers(atomicMoleculeListFragment);
    }

    @Override
    public void inject(AtomicMoleculeStackFragment atomicMoleculeStackFragment) {
      MembersInjectors.<AtomicMoleculeStackFragment>noOp().injectMembers(atomicMoleculeStackFragment);
    }

    @Override
    public void inject(AtomicCollectionFragment atomicCollectionFragment) {
      MembersInjectors.<AtomicCollectionFragment>noOp().injectMembers(atomicCollectionFragment);
    }

    @Override
    public void inject(AtomicThreeLayerFragment atomicThreeLayerFragment) {
      MembersInjectors.<AtomicThreeLayerFragment>noOp().injectMembers(atomicThreeLayerFragment);
    }

    @Override
    public void inject(AtomicThreeLayerFillMiddleFragment atomicThreeLayerFillMiddleFragment) {
      MembersInjectors.<AtomicThreeLayerFillMiddleFragment>noOp().injectMembers(atomicThreeLayerFillMiddleFragment);
    }

    @Override
    public void inject(ModalListTemplateDialog modalListTemplateDialog) {
      modalListTemplateDialogInjector.injectMembers(modalListTemplateDialog);
    }

    @Override
    public void inject(ModalStackTemplateDialog modalStackTemplateDialog) {
      modalStackTemplateDialogInjector.injectMembers(modalStackTemplateDialog);
    }

    @Override
    public void inject(ExceptionDialogFragment exceptionDialogFragment) {
      exceptionDialogFragmentInjector.injectMembers(exceptionDialogFragment);
    }

    @Override
    public void inject(ModalSectionListTemplateDialog modalSectionListTemplateDialog) {
      modalSectionListTemplateDialogInjector.injectMembers(modalSectionListTemplateDialog);
    }

    @Override
    public void inject(AtomicMoleculeSectionListFragment atomicMoleculeSectionListFragment) {
      MembersInjectors.<AtomicMoleculeSectionListFragment>noOp().injectMembers(atomicMoleculeSectionListFragment);
    }

    @Override
    public void inject(
        TimePickerFragment timePickerFragment) {
      timePickerFragmentMembersInjector.injectMembers(timePickerFragment);
    }

    @Override
    public void inject(TabsListItemMoleculeAdapterDelegate tabsListItemMoleculeAdapterDelegate) {
      tabsListItemMoleculeAdapterDelegateInjector.injectMembers(tabsListItemMoleculeAdapterDelegate);
    }

    @Override
    public EventBus2 provideEventBus() {
      return eventBusProvider.get();
    }

    @Override
    public EventBus2 providesStickyEventBus() {
      return stickyEventBusProvider.get();
    }

    @Override
    public LogHandler providesLog() {
      return logHandlerProvider.get();
    }

    @Override
    public BasePresenter providesBasePresenter() {
      return basePresenterProvider.get();
    }

    @Override
    public AtomicBasePresenter providesAtomicBasePresenter() {
      return atomicBasePresenterProvider.get();
    }

    @Override
    public PageViewPresenter providesPageViewPresenter() {
      return pageViewPresenterProvider.get();
    }

    @Override
    public AnalyticsReporter providesAnalyticsReporter() {
      return analyticsReporterProvider.get();
    }

    @Override
    public AnimationHandler providesAnimationHandler() {
      return animationHandlerProvider.get();
    }

    @Override
    public ToolbarProvider providesToolbarProvider() {
      return toolbarProviderProvider.get();
    }

    @Override
    public RuntimeProcessor providesRuntimeProcessor() {
      return runtimeProcessorProvider.get();
    }

    @Override
    public BackgroundProvider providesBackgroundProvider() {
      return backgroundProviderProvider.get();
    }

    @Override
    public CacheRepository providesCacheRepository() {
      return cacheRepositoryProvider.get();
    }

    @Override
    public void inject(AddContactFragment fragment) {
      addContactFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AssignBlockedContactsFragment fragment) {
      assignBlockedContactsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChooseFamilyMemberRoleFragment fragment) {
      chooseFamilyMemberRoleFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TrustedContactsFragment fragment) {
      trustedContactsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SetTextLimitFragment fragment) {
      setTextLimitFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AssignTimeLimitsFragment fragment) {
      assignTimeLimitsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BlockContactsFragment fragment) {
      blockContactsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BlockedContactsFragment fragment) {
      blockedContactsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CallLimitsFragment fragment) {
      callLimitsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChooseMemberRoleFragment fragment) {
      chooseMemberRoleFragmentInjector.injectMembers(fragment);
    }
  }
}
