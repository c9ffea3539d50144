package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.presenters.AlertsListPresenter;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService_MembersInjector;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment_MembersInjector;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AtomicActionPresenter;
import unnamed.AtomicActionParamsPresenter;
import unnamed.AlertsListFragment;
import unnamed.AlertsListMoleculeFactory;
import unnamed.MetricsInjectorFactory;
import unnamed.MoleculeBatchListFactory;
import unnamed.MoleculeSearchFactory;
import unnamed.BiometricToggleFragment;
import unnamed.AtomicBillInjectorFactory;
import unnamed.TabTemplateFragment;
import unnamed.LogHandlerMembersInjector;
import unnamed.ApplicationComponent;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.CurrentBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.WhatsChangedFragmentInjector;
import unnamed.MarketingFragment;
import unnamed.BasePresenterMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.AutoPayLandingBinder;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.HomePresenterFragmentInjector;
import unnamed.RetailDeviceDetailBinder;
import unnamed.RetailDeviceBinder;
import unnamed.AccountInjector;
import unnamed.AccountLandingInjectorFactory;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingConfirmationCommandInjector;
import unnamed.BackStackChangeCommand;
import unnamed.BackStackChangeCommandInjector;
import unnamed.CommonViewsSubcomponent;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.NotificationInjectorFactory;
import unnamed.AuthenticateTask;
import unnamed.JobIntentInjectorFactory;
import unnamed.SSOTokenHelper;
import unnamed.LogHandlerInjector;
import unnamed.FingerprintListener;
import unnamed.AppPreferences;
import unnamed.WebPunchOutFragmentMembersInjector;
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
import unnamed.FidoMdnPrepayAdapter;
import unnamed.OfferInjectorFactory;
import unnamed.ToolbarHolder;
import unnamed.FidoBiometricHandler;
import unnamed.ServiceInjectorFactory;
import unnamed.PermissionListAdapter;
import unnamed.PriceDetailsAdapterInjector;
import unnamed.OAuthSignInWebFragment;
import unnamed.FingerprintFragmentInjector;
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
import unnamed.DevicePayOffFragment;
import unnamed.CartInjectorFactory;
import unnamed.DevicePayOffInfoFragment;
import unnamed.CheckoutInjectorFactory;
import unnamed.SwappedDevicesFragment;
import unnamed.ReservationInjectorFactory;
import unnamed.WelcomeProspectFragment;
import unnamed.ManageNumberShareFragment2;
import unnamed.DeviceLandingMembersInjector;
import unnamed.BaseSetupFragment;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionMembersInjector;
import unnamed.IntlPlanReviewFragment;
import unnamed.SearchInjector;
import unnamed.SearchInjectorFactory;
import unnamed.AlertInjector;
import unnamed.AlertInjectorFactory2;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.ActionFragment;
import unnamed.ShopCartFactory;
import unnamed.NetworkOutageDialogFragment;
import unnamed.DataInjectorFactory;
import unnamed.NetworkOutageFragment;
import unnamed.ShareInjectorFactory;
import unnamed.MessageDialogFragment;
import unnamed.DeepLinkInjectorFactory;
import unnamed.SingleSelectionFragment;
import unnamed.ShopDetailFactory;
import unnamed.TitleImageBackgroundFragment;
import unnamed.VzwServicesFragment;
import unnamed.VzwServicesFragment_MembersInjector;
import unnamed.RoamingInjector;
import unnamed.RoamingInjectorFactory;
import unnamed.ActivityInsightsFragment;
import unnamed.ActivityInsightsFragmentMembersInjector;
import unnamed.ContactAlertsFragment;
import unnamed.ContactAlertsFragmentMembersInjector;
import unnamed.MMGAsyncNotificationReceiver_MembersInjector;
import unnamed.FaqDialogFragment;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupFragmentInjector;
import unnamed.VzccDashboardFragment;
import unnamed.PresenterMembersInjector2;
import unnamed.EventBus2;

/*
 * Generated component: wires the members injectors and providers that a nested
 * subcomponent uses.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Provider fields are handed to injectors as Provider objects, not values. Each injector calls
   * get() when it injects, so every object it fills is served by the same provider that was
   * captured when the injector was built.
   */
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AlertsListPresenter> alertsListPresenterProvider;

  private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This is a second Provider<EventBus2>, separate from eventBusProvider. Only
   * activityInsightsFragmentMembersInjector is built with it. Both fields have the same type, so
   * the compiler will not catch it if the two are swapped in a create call.
   */
  private Provider<EventBus2> activityEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * This is not assigned in initializeMembersInjectors2 but is read there many times. It must
   * already hold its injector before that method runs. Otherwise every injector built on it
   * captures null as its supertype injector.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private Provider<ToolbarHolder> toolbarHolderProvider;

  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

  private Provider<ToolbarProvider> toolbarProvider;

  private Provider<ImageLoader3> imageLoaderProvider;

  private Provider<ChatManager2> chatManagerProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  /**
   * This is read, not assigned, when feedTextImageCardMembersInjector is built. It has to be set
   * before initializeMembersInjectors2 runs.
   */
  private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;

  private MembersInjector<RetailArDetailsFragment>
      retailArDetailsFragmentMembersInjector;

  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;

  private MembersInjector<AugmentedRealityPromoFragment>
      augmentedRealityPromoFragmentMembersInjector;

  private MembersInjector<VzwServicesFragment>
      vzwServicesFragmentMembersInjector;

  private MembersInjector<WelcomeProspectFragment>
      welcomeProspectFragmentMembersInjector;

  private MembersInjector<PayBillBaseFragment>
      payBillBaseFragmentMembersInjector;

  private MembersInjector<AddCreditCardFragment2>
      addCreditCardFragmentMembersInjector;

  private MembersInjector<PaymentMethodFragment>
      paymentMethodFragmentMembersInjector;

  private MembersInjector<DeviceRadioSelectionFragment>
      deviceRadioSelectionFragmentMembersInjector;

  private MembersInjector<ChangeMdnInterceptFragment>
      changeMdnInterceptFragmentMembersInjector;

  private MembersInjector<ActionFragment>
      actionFragmentMembersInjector;

  private MembersInjector<TitleImageBackgroundFragment>
      titleImageBackgroundFragmentMembersInjector;

  private MembersInjector<SearchInjector>
      searchInjectorMembersInjector;

  private MembersInjector<SingleSelectionFragment>
      singleSelectionFragmentMembersInjector;

  private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;

  private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;

  private MembersInjector<AlertInjector> alertInjectorMembersInjector;

  private MembersInjector<NetworkOutageFragment>
      networkOutageFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment>
      networkOutageDialogFragmentMembersInjector;

  private MembersInjector<TogetherRewardsLevelFragment>
      togetherRewardsLevelFragmentMembersInjector;

  private MembersInjector<PaymentHistoryTaxFragment>
      paymentHistoryTaxFragmentMembersInjector;

  private MembersInjector<AccountInjector>
      accountInjectorMembersInjector;

  private MembersInjector<RetailDeviceDetailBinder>
      retailDeviceDetailBinderMembersInjector;

  private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;

  private MembersInjector<BillingConfirmationCommand>
      billingConfirmationCommandMembersInjector;

  private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;

  private MembersInjector<PermissionsListFragment>
      permissionsListFragmentMembersInjector;

  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment>
      webViewMembersInjector;

  private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;

  private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;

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

  private MembersInjector<MessageDialogFragment>
      messageDialogFragmentMembersInjector;

  private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;

  private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;

  private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;

  private MembersInjector<ChatManager> chatManagerMembersInjector;

  private MembersInjector<SetupDelayedInterceptDialog>
      setupDelayedInterceptDialogMembersInjector;

  private MembersInjector<FeedbackLoopJobIntentService>
      feedbackLoopJobIntentServiceMembersInjector;

  private MembersInjector<ManageNumberShareFragment2>
      manageNumberShareFragmentMembersInjector;

  private MembersInjector<OAuthSignInWebFragment>
      oAuthSignInWebFragmentMembersInjector;

  private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;

  private MembersInjector<SwappedDevicesFragment>
      swappedDevicesFragmentMembersInjector;

  private MembersInjector<DevicePayOffFragment>
      devicePayOffFragmentMembersInjector;

  private MembersInjector<DevicePayOffInfoFragment>
      devicePayOffInfoFragmentMembersInjector;

  private MembersInjector<PlanMixMatchExploreFragment>
      planMixMatchExploreFragmentMembersInjector;

  private MembersInjector<BiometricToggleFragment>
      biometricToggleFragmentMembersInjector;

  private MembersInjector<AtomicSearchMoleculeListFragment>
      atomicSearchMoleculeListFragmentMembersInjector;

  private MembersInjector<AtomicStoreLocatorMoleculeListFragment>
      atomicStoreLocatorMoleculeListFragmentMembersInjector;

  private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;

  private Provider<AtomicActionPresenter> atomicActionPresenterProvider;

  private MembersInjector<AtomicMoleculeBatchListFragment>
      atomicMoleculeBatchListFragmentMembersInjector;

  private MembersInjector<IntlPlanReviewFragment>
      intlPlanReviewFragmentMembersInjector;

  private MembersInjector<MMGAsyncNotificationReceiver>
      mmgAsyncNotificationReceiverMembersInjector;

  private MembersInjector<WhatsChangedFragment>
      whatsChangedFragmentMembersInjector;

  private MembersInjector<ByodTransferPhoneNumberFragment>
      byodTransferPhoneNumberFragmentMembersInjector;

  private MembersInjector<ByodAccountInformationFragment>
      byodAccountInformationFragmentMembersInjector;

  private MembersInjector<ByodContactInformationFragment>
      byodContactInformationFragmentMembersInjector;

  private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;

  private Provider<ActivityPresenter> activityPresenterProvider;

  private MembersInjector<ActivityInsightsFragment>
      activityInsightsFragmentMembersInjector;

  private MembersInjector<VerizonUpEnrollmentConfirmationFragment>
      verizonUpEnrollmentConfirmationFragmentMembersInjector;

  private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;

  private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;

  private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;

  /**
   * This is an inner class, so it reads and writes the enclosing component's fields through
   * DaggerReleaseApplicationComponents.this. It has to be created from a component whose provider
   * fields are already set.
   */
  final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {

      /**
       * This builds each members injector once and stores it in the enclosing component's fields.
       * Order matters: a line that passes another injector field reads that field's current value.
       * That field must therefore be assigned on an earlier line or before this method runs. A
       * MembersInjectors.noOp() first argument means the injector does nothing for the supertype's
       * members. Passing another injector as the first argument makes that injector run for the
       * supertype's members as well.
       */
      private void initializeMembersInjectors2() {
          retailArDetailsFragmentMembersInjector = RetailArDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
          huntGiftFragmentMembersInjector = HuntGiftFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProvider);
          augmentedRealityPromoFragmentMembersInjector = AugmentedRealityPromoFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProvider);
          // Supertype members come from setupBaseFragmentMembersInjector. Only the
          // VZSelectPresenter provider is added for this fragment's own fields.
          vzwServicesFragmentMembersInjector = VzwServicesFragment_MembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
          // Here the fragment gets exactly the setupBaseFragmentMembersInjector injection and
          // nothing else. If its own injected fields are added later, this line has to become a
          // generated create call.
          welcomeProspectFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
          // The field type is PayBillBaseFragment, but the factory is AutoPayLandingBinder. The
          // next two lines delegate to the result, so this line must stay above them.
          payBillBaseFragmentMembersInjector = AutoPayLandingBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider);
          // This reads payBillBaseFragmentMembersInjector as it stands right now. Moving this line
          // above the assignment would capture the field's earlier value instead.
          addCreditCardFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
          paymentMethodFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
          deviceRadioSelectionFragmentMembersInjector = DeviceRadioSelectionMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
          changeMdnInterceptFragmentMembersInjector = HomePresenterFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
          // Several later lines use actionFragmentMembersInjector as their supertype injector
          // (450, 454, 456, 471–473). This assignment has to come first.
          actionFragmentMembersInjector = ShopCartFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
          // This only delegates, so a TitleImageBackgroundFragment receives exactly what
          // ActionFragment's injector sets.
          titleImageBackgroundFragmentMembersInjector = MembersInjectors.delegatingTo(actionFragmentMembersInjector);
          searchInjectorMembersInjector = SearchInjectorFactory.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
          // The supertype injection runs through actionFragmentMembersInjector, which supplies the
          // basePresenter. The accountLanding provider is added for this class's own fields.
          singleSelectionFragmentMembersInjector = ShopDetailFactory.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
          // A FeedTextImageCard gets only baseFeedCardMembersInjector's injection.
          feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(baseFeedCardMembersInjector);
          feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
          alertInjectorMembersInjector = AlertInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
          networkOutageFragmentMembersInjector = ShareInjectorFactory.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
          networkOutageDialogFragmentMembersInjector = DataInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
          manageNumberShareFragmentMembersInjector = DeviceLandingMembersInjector.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
          // There are nine providers in one call. They must follow the parameter order of
          // FingerprintFragmentInjector.create. Supertype members come from
          // setupBaseFragmentMembersInjector.
          oAuthSignInWebFragmentMembersInjector = FingerprintFragmentInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
          authenticateTaskMembersInjector = JobIntentInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
          swappedDevicesFragmentMembersInjector = ReservationInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
          devicePayOffFragmentMembersInjector = CartInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
          devicePayOffInfoFragmentMembersInjector = CheckoutInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
          planMixMatchExploreFragmentMembersInjector = PlanMixMatchMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
          // There are six providers in a fixed order that must match
          // AtomicBillInjectorFactory.create. eventBusProvider here is the general bus, not
          // activityEventBusProvider.
          biometricToggleFragmentMembersInjector = AtomicBillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
          atomicSearchMoleculeListFragmentMembersInjector = MoleculeSearchFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.atomicActionParamsPresenterProvider);
          // The store-locator list fragment gets the same four providers as the search list
          // fragment, because the injector is reused rather than duplicated.
          atomicStoreLocatorMoleculeListFragmentMembersInjector = MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
          alertsListFragmentMembersInjector = AlertsListMoleculeFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertsListPresenterProvider);
          atomicMoleculeBatchListFragmentMembersInjector = MoleculeBatchListFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider);
          intlPlanReviewFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
          mmgAsyncNotificationReceiverMembersInjector = MMGAsyncNotificationReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatManagerProvider);
          whatsChangedFragmentMembersInjector = WhatsChangedFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
          byodTransferPhoneNumberFragmentMembersInjector = OrderListBinder.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
          byodAccountInformationFragmentMembersInjector = HuntInjectorFactory.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
          byodContactInformationFragmentMembersInjector = GiftInjectorFactory.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
          // No supertype injector is passed. The only provider given is logHandlerProvider.
          ssoTokenHelperMembersInjector = LogHandlerInjector.create(DaggerReleaseApplicationComponents.this.logHandlerProvider);
          // activityEventBusProvider is used deliberately, not eventBusProvider. Both are
          // Provider<EventBus2>, so a swap still compiles but changes which bus the fragment
          // receives.
          activityInsightsFragmentMembersInjector = ActivityInsightsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityEventBusProvider, DaggerReleaseApplicationComponents.this.activityPresenterProvider);
          verizonUpEnrollmentConfirmationFragmentMembersInjector = VerizonUpEnrollmentConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
          roamingInjectorMembersInjector = RoamingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
          contactAlertsFragmentMembersInjector = ContactAlertsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
          tabTemplateFragmentMembersInjector = LogHandlerMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider);
          togetherRewardsLevelFragmentMembersInjector = ListScreenInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
          paymentHistoryTaxFragmentMembersInjector = CurrentBillBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
          accountInjectorMembersInjector = AccountLandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
          retailDeviceDetailBinderMembersInjector = RetailDeviceBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
          fidoMdnPrepayAdapterMembersInjector = OfferInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
          billingConfirmationCommandMembersInjector = BillingConfirmationCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
          permissionListAdapterMembersInjector = PriceDetailsAdapterInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
          permissionsListFragmentMembersInjector = FeedbackInjectorFactory.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
          webViewMembersInjector = WebPunchOutFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
          togetherRewardsBaseTileFragmentMembersInjector = RetailListInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
          togetherRewardsFiosLinkFragmentMembersInjector = RetailDetailInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
          monthlyClaimedRewardFragmentMembersInjector = StoreLocatorInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
          marketingFragmentMembersInjector = BasePresenterMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
          accountPinAuthorizationFragmentMembersInjector = HomeFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
          backStackChangeCommandMembersInjector = BackStackChangeCommandInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
          // No supertype injector is passed. The five providers must match
          // ServiceInjectorFactory.create's parameter order.
          fidoBiometricHandlerMembersInjector = ServiceInjectorFactory.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
          baseSetupFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
          // The chain here is carousel, then baseSetupFragment, then setupBaseFragment, with
          // networkRequestor added for this class's own fields.
          mixMatchPlanCarouselFragmentMembersInjector = ProfileSettingsInjectorFactory.create(baseSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
          messageDialogFragmentMembersInjector = DeepLinkInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
          faqDialogFragmentMembersInjector = AnalyticsPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
          surveyInjectorMembersInjector = SurveyInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.toolbarHolderProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
          vzccDashboardFragmentMembersInjector = PresenterMembersInjector2.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
          // No supertype injector is passed. Only chatManagerProvider is given.
          chatManagerMembersInjector = WebViewInjectorFactory.create(DaggerReleaseApplicationComponents.this.chatManagerProvider);
          // There are three providers in order: basePresenter, setupBasePresenter,
          // analyticsReporter. The first two are different presenter types, so a swap would not
          // compile, but reordering the factory parameters would require the same change here.
          setupDelayedInterceptDialogMembersInjector = SetupFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
          feedbackLoopJobIntentServiceMembersInjector = NotificationInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
          metricsMembersInjector = MetricsInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
          popupOutgoingCallServiceMembersInjector = PopupOutgoingCallService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.callDeflectionPresenterProvider);
          retailConfirmationDialogMembersInjector = RetailConfirmationDialog_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
          atomicMoleculeRetailListFragmentMembersInjector = AtomicMoleculeRetailListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.toolbarHolderProvider, DaggerReleaseApplicationComponents.this.atomicMoleculeRetailListPresenterProvider);
      }
  }
}
