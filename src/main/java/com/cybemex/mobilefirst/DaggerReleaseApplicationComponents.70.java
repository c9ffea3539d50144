package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.atomic.presenters.AlertsListPresenter;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.calldeflection.presenters.CallDeflectionPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService_MembersInjector;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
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
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayPaymentMethodsFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AtomicActionPresenter;
import unnamed.AlertsListFragment;
import unnamed.AlertsListMoleculeFactory;
import unnamed.StackFeedFragment;
import unnamed.MetricsInjectorFactory;
import unnamed.MoleculeBatchListFactory;
import unnamed.TabTemplateFragment;
import unnamed.LogHandlerMembersInjector;
import unnamed.ApplicationComponent;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.CurrentBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.WhatsChangedFragmentInjector;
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
import unnamed.NetworkRequestor2;
import unnamed.NotificationInjectorFactory;
import unnamed.SSOTokenHelper;
import unnamed.LogHandlerInjector;
import unnamed.AppPreferences;
import unnamed.WebPunchOutFragmentMembersInjector;
import unnamed.CommonAppUtil;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.ListScreenInjectorFactory;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.VerizonUpEnrollmentConfirmationFragment_MembersInjector;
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
import unnamed.PrepayPaymentFragment;
import unnamed.AddCreditCardFragment4;
import unnamed.PrepayChooseBalancePaymentFragment;
import unnamed.PrepayEditCreditCardFragment;
import unnamed.PrepayAutopayFragment;
import unnamed.PrepayManageAutopayInterceptFragment;
import unnamed.PrepayAutopayReviewFragment;
import unnamed.HistoryFragmentTags;
import unnamed.PrepayPaymentHistoryFragment;
import unnamed.SetupAutoPayFragment;
import unnamed.TurnOffAutopayFragment;
import unnamed.PrepayLineFragment;
import unnamed.PrepaySelectLineFragment;
import unnamed.PrepaySlideFragment2;
import unnamed.PrepayPlanFragment;
import unnamed.PrepayReviewPlanMergeLineFragment;
import unnamed.ModuleSubcomponent3;
import unnamed.ActionHandler;
import unnamed.PrepayFeedAdapter;
import unnamed.PrepayBaseFragment;
import unnamed.PrepayFeedFragment;
import unnamed.PrepayFeedDetailFragment;
import unnamed.PrepayFeedListFragment;
import unnamed.FeedCardViewHolder;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.OfferInjectorFactory;
import unnamed.SettingsFragment;
import unnamed.PrepayConfirmationFragment;
import unnamed.PrepayErrorFragment;
import unnamed.PrepayFeedbackOptionFragment;
import unnamed.PrepayFeedbackFragment;
import unnamed.PrepaySignInFragment;
import unnamed.PrepayLoginFragment;
import unnamed.PrepayEnterMdnFragment;
import unnamed.CreatePasswordFragment2;
import unnamed.SecurityQuestionFragment;
import unnamed.ValidateAscFragment;
import unnamed.VerificationCodeFragment;
import unnamed.PrepayAscFragment;
import unnamed.PrepayCreateProfileFragment;
import unnamed.ActionHandler4;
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
import unnamed.ByodAccountInformationFragment;
import unnamed.HuntInjectorFactory;
import unnamed.ByodContactInformationFragment;
import unnamed.GiftInjectorFactory;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.OrderListBinder;
import unnamed.BaseSetupFragment;
import unnamed.IntlPlanReviewFragment;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.ActionFragment;
import unnamed.MessageDialogFragment;
import unnamed.DeepLinkInjectorFactory;
import unnamed.RoamingInjector;
import unnamed.RoamingInjectorFactory;
import unnamed.ActivityInsightsFragment;
import unnamed.ActivityInsightsFragmentMembersInjector;
import unnamed.ContactAlertsFragment;
import unnamed.ContactAlertsFragmentMembersInjector;
import unnamed.MMGAsyncNotificationReceiver_MembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.FaqDialogFragment;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupFragmentInjector;
import unnamed.VzccDashboardFragment;
import unnamed.PresenterMembersInjector2;
import unnamed.EventBus2;

/**
 * Dagger component for the application. Its fields are all Provider or MembersInjector instances,
 * and callers use them to fill in objects that already exist rather than to construct them.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AlertsListPresenter> alertsListPresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This second Provider<EventBus2> is kept separate from eventBusProvider. Only
   * ActivityInsightsFragment's injector below uses it. Both have the same static type, so the
   * compiler will not flag it if the two are swapped in a create call. Events would then go to the
   * other bus.
   */
  private Provider<EventBus2> smartFamilyEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private Provider<ActionHandler4> actionHandlerProvider;

  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

  private Provider<ChatManager2> chatManagerProvider;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private MembersInjector<ActionFragment> actionFragmentMembersInjector;

  private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;

  private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;

  private MembersInjector<AccountInjector> accountInjectorMembersInjector;

  private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;

  private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;

  private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;

  private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;

  private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;

  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment>
      webViewOpenURLInAppWebPunchOutFragmentMembersInjector;

  private MembersInjector<TogetherRewardsBaseTileFragment>
      togetherRewardsBaseTileFragmentMembersInjector;

  private MembersInjector<TogetherRewardsFiosLinkFragment>
      togetherRewardsFiosLinkFragmentMembersInjector;

  private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;

  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;

  private MembersInjector<AccountPinAuthorizationFragment>
      accountPinAuthorizationFragmentMembersInjector;

  private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;

  private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;

  private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;

  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;

  private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;

  private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;

  private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;

  private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;

  private MembersInjector<ChatManager> chatManagerMembersInjector;

  private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;

  private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;

  private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;

  private Provider<AtomicActionPresenter> atomicActionPresenterProvider;

  private MembersInjector<AtomicMoleculeBatchListFragment>
      atomicMoleculeBatchListFragmentMembersInjector;

  private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;

  private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;

  private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;

  private MembersInjector<ByodTransferPhoneNumberFragment>
      byodTransferPhoneNumberFragmentMembersInjector;

  private MembersInjector<ByodAccountInformationFragment>
      byodAccountInformationFragmentMembersInjector;

  private MembersInjector<ByodContactInformationFragment>
      byodContactInformationFragmentMembersInjector;

  private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;

  private Provider<ActivityPresenter> activityPresenterProvider;

  private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;

  private MembersInjector<VerizonUpEnrollmentConfirmationFragment>
      verizonUpEnrollmentConfirmationFragmentMembersInjector;

  private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;

  private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;

  private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;

  private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;

  private Provider<CallDeflectionPresenter> callDeflectionPresenterProvider;

  private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;

  private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;

  private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;

  private MembersInjector<AtomicMoleculeRetailListFragment>
      atomicMoleculeRetailListFragmentMembersInjector;

  private MembersInjector<PickerCommand> pickerCommandMembersInjector;

  private Provider<AdobeListener> adobeListenerProvider;

  private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;

  private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;

  private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;

  private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;

  private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;

  private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;

  /**
   * The class is non-static, so initialize() reads the outer component's providers directly
   * through DaggerReleaseApplicationComponents.this.
   */
  final class ModuleSubcomponent3Impl implements ModuleSubcomponent3 {

    /**
     * This field and the others declared in this class shadow the outer fields of the same name.
     * Inside this class, a bare name such as setupBaseFragmentMembersInjector means this copy, not
     * the outer one. Adding or removing a declaration here silently changes which object
     * initialize() writes to.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    private MembersInjector<ActionFragment> actionFragmentMembersInjector;

    private MembersInjector<TogetherRewardsLevelFragment>
        togetherRewardsLevelFragmentMembersInjector;

    private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;

    private MembersInjector<AccountInjector> accountInjectorMembersInjector;

    private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;

    private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;

    private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;

    private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;

    private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;

    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment>
        webViewOpenURLInAppWebPunchOutFragmentMembersInjector;

    private MembersInjector<TogetherRewardsBaseTileFragment>
        togetherRewardsBaseTileFragmentMembersInjector;

    private MembersInjector<TogetherRewardsFiosLinkFragment>
        togetherRewardsFiosLinkFragmentMembersInjector;

    private MembersInjector<MonthlyClaimedRewardFragment>
        monthlyClaimedRewardFragmentMembersInjector;

    private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;

    private MembersInjector<AccountPinAuthorizationFragment>
        accountPinAuthorizationFragmentMembersInjector;

    private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;

    private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;

    private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;

    private MembersInjector<MixMatchPlanCarouselFragment>
        mixMatchPlanCarouselFragmentMembersInjector;

    private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;

    // Creates the members injectors from the component's providers.
    private void initialize() {
      // The assignments from here through tabTemplateFragmentMembersInjector have no field of that
      // name in this class, so they write the outer component's fields. The same holds from
      // faqDialogFragmentMembersInjector to the end. The assignments in between go to the
      // shadowing fields declared above. Each create call receives the current value of the
      // provider fields it is handed. A provider assigned on the outer component after this method
      // has run is never seen by an injector already built with the earlier value.
      alertsListFragmentMembersInjector =
          AlertsListMoleculeFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.alertsListPresenterProvider);
      atomicMoleculeBatchListFragmentMembersInjector =
          MoleculeBatchListFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider);
      // IntlPlanReviewFragment gets no injector of its own. delegatingTo reuses the
      // SetupBaseFragment supertype's injector, so only the members declared on that supertype are
      // filled. The inner setupBaseFragmentMembersInjector is read here and must already be
      // assigned when this line runs.
      intlPlanReviewFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      mmgAsyncNotificationReceiverMembersInjector =
          MMGAsyncNotificationReceiver_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatManagerProvider);
      whatsChangedFragmentMembersInjector =
          WhatsChangedFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // The three BYOD fragments share the same parent injector and presenter provider. Each
      // receives the value actionFragmentMembersInjector holds right now, so that field must be
      // set before these three lines run.
      byodTransferPhoneNumberFragmentMembersInjector =
          OrderListBinder.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      byodAccountInformationFragmentMembersInjector =
          HuntInjectorFactory.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      byodContactInformationFragmentMembersInjector =
          GiftInjectorFactory.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // This factory takes only the log handler provider and no parent injector argument, unlike
      // most calls here that pass noOp() first.
      ssoTokenHelperMembersInjector =
          LogHandlerInjector.create(DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // Use smartFamilyEventBusProvider here, not eventBusProvider. Because the types match, a
      // mix-up only shows at run time.
      activityInsightsFragmentMembersInjector =
          ActivityInsightsFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.smartFamilyEventBusProvider,
              DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      verizonUpEnrollmentConfirmationFragmentMembersInjector =
          VerizonUpEnrollmentConfirmationFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The roaming and contact alerts injectors draw on the same activityPresenterProvider as
      // ActivityInsightsFragment above, so all three read from one source.
      roamingInjectorMembersInjector =
          RoamingInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      contactAlertsFragmentMembersInjector =
          ContactAlertsFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      tabTemplateFragmentMembersInjector =
          LogHandlerMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider);
      togetherRewardsLevelFragmentMembersInjector =
          ListScreenInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      paymentHistoryTaxFragmentMembersInjector =
          CurrentBillBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // Account, retail device detail and billing confirmation all get the same pair:
      // atomicBasePresenterProvider followed by eventBusProvider. The picker and review prompt
      // commands below use the same pair with the same ordering.
      accountInjectorMembersInjector =
          AccountLandingInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      retailDeviceDetailBinderMembersInjector =
          RetailDeviceBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // The database provider comes before the setup presenter provider. Their types differ, so
      // reversing them fails to compile rather than misbinding.
      fidoMdnPrepayAdapterMembersInjector =
          OfferInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      billingConfirmationCommandMembersInjector =
          BillingConfirmationCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      permissionListAdapterMembersInjector =
          PriceDetailsAdapterInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // The parent here is the SetupBaseFragment injector rather than noOp(), so the supertype's
      // members are handled as well. marketingFragmentMembersInjector and
      // vzccDashboardFragmentMembersInjector use the same parent.
      permissionsListFragmentMembersInjector =
          FeedbackInjectorFactory.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This call passes six distinct providers. Each has its own type, so argument order is
      // checked by the compiler.
      webViewOpenURLInAppWebPunchOutFragmentMembersInjector =
          WebPunchOutFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
      // All three Together Rewards and monthly reward injectors share
      // chooseRewardsPresenterProvider.
      togetherRewardsBaseTileFragmentMembersInjector =
          RetailListInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      togetherRewardsFiosLinkFragmentMembersInjector =
          RetailDetailInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      monthlyClaimedRewardFragmentMembersInjector =
          StoreLocatorInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      marketingFragmentMembersInjector =
          BasePresenterMembersInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      accountPinAuthorizationFragmentMembersInjector =
          HomeFragmentMembersInjector2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      backStackChangeCommandMembersInjector =
          BackStackChangeCommandInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      // This factory takes five providers and no parent injector argument.
      fidoBiometricHandlerMembersInjector =
          ServiceInjectorFactory.create(
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
      // This line has to come before the next assignment.
      // mixMatchPlanCarouselFragmentMembersInjector receives the value
      // baseSetupFragmentMembersInjector holds at that moment. With the two lines swapped, it
      // would get the field's earlier value, which is null unless the field was set before
      // initialize().
      baseSetupFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // MixMatchPlanCarouselFragment is chained on the BaseSetupFragment injector, which itself is
      // the SetupBaseFragment injector reused through delegatingTo.
      mixMatchPlanCarouselFragmentMembersInjector =
          ProfileSettingsInjectorFactory.create(
              baseSetupFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // The account landing presenter and the analytics reporter both feed the message dialog
      // injector.
      messageDialogFragmentMembersInjector =
          DeepLinkInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // From here to the end of the method, every name refers to an outer component field, since
      // this class declares none of them.
      faqDialogFragmentMembersInjector =
          AnalyticsPresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      surveyInjectorMembersInjector =
          SurveyInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionHandlerProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      vzccDashboardFragmentMembersInjector =
          PresenterMembersInjector2.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // This injector takes only chatManagerProvider and no parent injector argument. The same
      // provider also feeds mmgAsyncNotificationReceiverMembersInjector above.
      chatManagerMembersInjector =
          WebViewInjectorFactory.create(DaggerReleaseApplicationComponents.this.chatManagerProvider);
      // The two presenter providers have different types, so the compiler enforces their order
      // here.
      setupDelayedInterceptDialogMembersInjector =
          SetupFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      feedbackLoopJobIntentServiceMembersInjector =
          NotificationInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      stackFeedFragmentMembersInjector =
          MetricsInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      popupOutgoingCallServiceMembersInjector =
          PopupOutgoingCallService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.callDeflectionPresenterProvider);
      retailConfirmationDialogMembersInjector =
          RetailConfirmationDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Order matters: event bus, then action handler, then retail list presenter.
      atomicMoleculeRetailListFragmentMembersInjector =
          AtomicMoleculeRetailListFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.actionHandlerProvider,
              DaggerReleaseApplicationComponents.this.atomicMoleculeRetailListPresenterProvider);
      pickerCommandMembersInjector =
          PresenterCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // This injector takes the widest set of providers in this method, six of them, after the
      // noOp() parent.
      zenKeyRegistrationCommandMembersInjector =
          SetupActivityCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.adobeListenerProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      reviewPromptCommandMembersInjector =
          PreferenceAwareCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      supportKeyboardPopupFragmentMembersInjector =
          SupportEventBusHolderMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      deviceStatusClientParameterMembersInjector =
          ClientParameterInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider);
      // This factory is given only the analytics presenter provider, with no parent injector
      // argument.
      siteCatalystConverterMembersInjector =
          SiteCatalystConverterInjector.create(
              DaggerReleaseApplicationComponents.this.analyticsPresenterProvider);
      openSettingsCommandMembersInjector =
          OpenSettingsCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
    }

    /**
     * Each inject overload passes an existing instance to the injector stored for that exact
     * parameter type. Java picks the overload by the argument's static type, so an instance held
     * in a variable of a supertype is routed to the supertype's overload. It then gets only that
     * type's members filled.
     */
    @Override
    public void inject(CommonAppUtil appUtil) {
      commonAppUtilMembersInjector.injectMembers(appUtil);
    }

    @Override
    public void inject(PrepayFeedFragment fragment) {
      prepayFeedFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayBaseFragment fragment) {
      prepayBaseFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayPlanFragment fragment) {
      prepayPlanFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayFeedbackOptionFragment fragment) {
      prepayFeedbackOptionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayFeedbackFragment fragment) {
      prepayFeedbackFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepaySelectLineFragment fragment) {
      prepaySelectLineFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayFeedDetailFragment fragment) {
      prepayFeedDetailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayPaymentFragment fragment) {
      prepayPaymentFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayFeedListFragment fragment) {
      prepayFeedListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Adapters and view holders go through the same path as fragments: their members are set after
     * construction, not through a constructor.
     */
    @Override
    public void inject(PrepayFeedAdapter adapter) {
      prepayFeedAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(FeedCardViewHolder viewHolder) {
      feedCardViewHolderMembersInjector.injectMembers(viewHolder);
    }

    @Override
    public void inject(ActionHandler actionHandler) {
      actionHandlerMembersInjector.injectMembers(actionHandler);
    }

    @Override
    public void inject(PrepayLineFragment fragment) {
      prepayLineFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepaySlideFragment2 fragment) {
      prepaySlideFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayLoginFragment fragment) {
      prepayLoginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayEnterMdnFragment fragment) {
      prepayEnterMdnFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayAscFragment fragment) {
      prepayAscFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayCreateProfileFragment fragment) {
      prepayCreateProfileFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayConfirmationFragment fragment) {
      prepayConfirmationFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayErrorFragment fragment) {
      prepayErrorFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(VerificationCodeFragment fragment) {
      verificationCodeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ValidateAscFragment fragment) {
      validateAscFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepaySignInFragment fragment) {
      prepaySignInFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SecurityQuestionFragment fragment) {
      securityQuestionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CreatePasswordFragment2 fragment) {
      createPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AddCreditCardFragment4 fragment) {
      addCreditCardFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayEditCreditCardFragment fragment) {
      prepayEditCreditCardFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SetupAutoPayFragment fragment) {
      setupAutoPayFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayPaymentHistoryFragment fragment) {
      prepayPaymentHistoryFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * HistoryFragmentTags is injected like the fragments, through its own dedicated injector
     * field.
     */
    @Override
    public void inject(HistoryFragmentTags historyFragmentTags) {
      historyFragmentTagsMembersInjector.injectMembers(historyFragmentTags);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      settingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayPaymentMethodsFragment fragment) {
      prepayPaymentMethodsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayAutopayFragment fragment) {
      prepayAutopayFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayManageAutopayInterceptFragment fragment) {
      prepayManageAutopayInterceptFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TurnOffAutopayFragment fragment) {
      turnOffAutopayFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayAutopayReviewFragment fragment) {
      prepayAutopayReviewFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayChooseBalancePaymentFragment fragment) {
      prepayChooseBalancePaymentFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrepayReviewPlanMergeLineFragment fragment) {
      prepayReviewPlanMergeLineFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
