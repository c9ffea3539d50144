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
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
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
import unnamed.AlertsListFragmentMembersInjector;
import unnamed.PreferencesMembersInjector;
import unnamed.MoleculeBatchListFactory;
import unnamed.MoleculeSearchFactory;
import unnamed.AtomicAccountFragment;
import unnamed.AtomicAccountFragmentMembersInjector;
import unnamed.LogHandlerMembersInjector;
import unnamed.ApplicationComponent;
import unnamed.CurrentBillFragment;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.WhatsChangedFragment;
import unnamed.WhatsChangedFragmentInjector;
import unnamed.BasePresenterFragment;
import unnamed.BasePresenterMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.PayBillBaseFragment_MembersInjector;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChangeMdnInterceptFragment_MembersInjector;
import unnamed.AtomicRetailDeviceFragment;
import unnamed.AtomicRetailDeviceFragmentMembersInjector;
import unnamed.AtomicAccountLandingFragment;
import unnamed.AtomicAccountLandingFragmentMembersInjector;
import unnamed.AtomicBillingConfirmationFragment;
import unnamed.AtomicBillingConfirmationFragmentMembersInjector;
import unnamed.BackStackChangeCommand;
import unnamed.BackStackChangeCommandInjector;
import unnamed.ModuleSubcomponent2;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.FeedbackLoopServiceInjector;
import unnamed.PreferencesService;
import unnamed.PreferencesServiceMembersInjector;
import unnamed.LoggingService;
import unnamed.LogHandlerInjector;
import unnamed.FidoBiometricHandler;
import unnamed.AppPreferences;
import unnamed.WebPunchOutFragmentMembersInjector;
import unnamed.ListScreenFragment;
import unnamed.ListScreenInjectorFactory;
import unnamed.EnrollmentConfirmationFragmentMembersInjector;
import unnamed.StoreLocatorFragment;
import unnamed.StoreLocatorInjectorFactory;
import unnamed.RetailListFragment;
import unnamed.RetailListInjectorFactory;
import unnamed.RetailDetailFragment;
import unnamed.RetailDetailInjectorFactory;
import unnamed.ChatWebViewFragment;
import unnamed.WebViewInjectorFactory;
import unnamed.ChatManager2;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.FidoMdnPrepayAdapterMembersInjector;
import unnamed.ActionPresenter3;
import unnamed.MFReactModuleMembersInjector;
import unnamed.ToolbarHolder;
import unnamed.FingerprintSetupFragment;
import unnamed.ServiceInjectorFactory;
import unnamed.PriceDetailsAdapter;
import unnamed.PriceDetailsAdapterInjector;
import unnamed.FingerprintFragment;
import unnamed.FingerprintFragmentInjector;
import unnamed.SurveyFragment;
import unnamed.SurveyInjectorFactory;
import unnamed.FeedbackFragment;
import unnamed.FeedbackInjectorFactory;
import unnamed.SetupBaseFragment;
import unnamed.HomeFragment;
import unnamed.HomeFragmentMembersInjector2;
import unnamed.DeviceOverviewFragment;
import unnamed.DeviceOverviewFragmentMembersInjector;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsFragmentMembersInjector;
import unnamed.DeviceOrderListFragment;
import unnamed.DeviceOrderListFragmentMembersInjector;
import unnamed.CartFragment;
import unnamed.CartInjectorFactory;
import unnamed.CheckoutFragment;
import unnamed.CheckoutInjectorFactory;
import unnamed.ReservationFragment;
import unnamed.ReservationInjectorFactory;
import unnamed.WelcomeProspectFragment;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingMembersInjector;
import unnamed.PlanMixMatchBaseFragment;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchExploreFragment_MembersInjector;
import unnamed.IntlExplorePlanFragment;
import unnamed.IntlExplorePlanFragmentMembersInjector;
import unnamed.IntlPlanReviewFragment;
import unnamed.SearchFragment;
import unnamed.SearchInjectorFactory;
import unnamed.AlertFragment;
import unnamed.AlertInjectorFactory;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.ActionFragment;
import unnamed.ActionFragmentMembersInjector;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageDialogFragmentMembersInjector;
import unnamed.NetworkOutageFragment;
import unnamed.NetworkOutageFragmentMembersInjector;
import unnamed.DeepLinkFragment;
import unnamed.DeepLinkInjectorFactory;
import unnamed.ShopDetailFragment;
import unnamed.ShopDetailFactory;
import unnamed.TitleImageBackgroundFragment;
import unnamed.SelectServicesFragment;
import unnamed.SelectServicesFragmentMembersInjector;
import unnamed.RoamingInjectorFactory;
import unnamed.ActivityInsightsFragmentMembersInjector;
import unnamed.ContactAlertsFragmentMembersInjector;
import unnamed.MMGAsyncNotificationReceiver_MembersInjector;
import unnamed.AnalyticsFeedCard;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.SetupFragment;
import unnamed.SetupFragmentInjector;
import unnamed.PresenterSetupFragment;
import unnamed.PresenterMembersInjector2;
import unnamed.EventBus2;

/**
 * Dagger component for the release build. Provider fields hold bindings, and MembersInjector
 * fields fill the injectable fields of objects the framework creates, such as fragments, services,
 * adapters and receivers. Each injector reads the Provider fields below when it is built, so those
 * fields must be set before any injector that uses them is created.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Injectors receive the Provider itself, not a value from it. So get() runs each time an object
   * is injected, not when the injector is built.
   */
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AlertsListPresenter> alertsListPresenterProvider;

  private Provider<FidoBiometricHandler.Listener> biometricListenerProvider;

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
   * This provider has the same type as eventBusProvider. The compiler cannot tell them apart in an
   * argument list, so only their position in a create() call decides which bus a field receives.
   */
  private Provider<EventBus2> secondaryEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * This is read in initMembersInjectors but never written there. It must already hold its
   * injector before that method runs. Each injector built on it captures the reference at build
   * time, so a later assignment would not reach them.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private Provider<ToolbarHolder> toolbarHolderProvider;

  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

  private Provider<ToolbarProvider> toolbarProviderProvider;

  private Provider<ImageLoader3> imageLoaderProvider;

  private Provider<ChatManager2> chatManagerProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<VZSelectPresenter> selectPresenterProvider;

  /**
   * This is read in initMembersInjectors but never written there. It must be set before that
   * method runs, or the feed card chain captures whatever the field holds at that moment.
   */
  private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;

  private Provider<ActionPresenter3> actionPresenterProvider;

  private MembersInjector<MFReactModule> mfReactModuleMembersInjector;

  private MembersInjector<MVMReactNativeSmartStoreBridge> smartStoreBridgeMembersInjector;

  private MembersInjector<MVMRNBackgroundRequestBridge> backgroundRequestBridgeMembersInjector;

  private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;

  private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;

  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;

  private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;

  private MembersInjector<SelectServicesFragment> selectServicesFragmentMembersInjector;

  private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;

  private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;

  private MembersInjector<AddCreditCardFragment2> addCreditCardFragmentMembersInjector;

  private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;

  private MembersInjector<IntlExplorePlanFragment> intlExplorePlanFragmentMembersInjector;

  private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentMembersInjector;

  private MembersInjector<ActionFragment> actionFragmentMembersInjector;

  private MembersInjector<TitleImageBackgroundFragment> titleImageBackgroundFragmentMembersInjector;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private MembersInjector<ShopDetailFragment> shopDetailFragmentMembersInjector;

  private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;

  private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;

  private MembersInjector<AlertFragment> alertFragmentMembersInjector;

  private MembersInjector<NetworkOutageFragment> networkOutageFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment> networkOutageDialogFragmentMembersInjector;

  private MembersInjector<ListScreenFragment> listScreenFragmentMembersInjector;

  private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;

  private MembersInjector<AtomicAccountLandingFragment> atomicAccountLandingFragmentMembersInjector;

  private MembersInjector<AtomicRetailDeviceFragment> atomicRetailDeviceFragmentMembersInjector;

  private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;

  private MembersInjector<AtomicBillingConfirmationFragment> atomicBillingConfirmationFragmentMembersInjector;

  private MembersInjector<PriceDetailsAdapter> priceDetailsAdapterMembersInjector;

  private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;

  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webPunchOutFragmentMembersInjector;

  private MembersInjector<RetailListFragment> retailListFragmentMembersInjector;

  private MembersInjector<RetailDetailFragment> retailDetailFragmentMembersInjector;

  private MembersInjector<StoreLocatorFragment> storeLocatorFragmentMembersInjector;

  private MembersInjector<BasePresenterFragment> basePresenterFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;

  private MembersInjector<FingerprintSetupFragment> fingerprintSetupFragmentMembersInjector;

  private MembersInjector<PlanMixMatchBaseFragment> planMixMatchBaseFragmentMembersInjector;

  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;

  private MembersInjector<DeepLinkFragment> deepLinkFragmentMembersInjector;

  private MembersInjector<AnalyticsFeedCard> analyticsFeedCardMembersInjector;

  private MembersInjector<SurveyFragment> surveyFragmentMembersInjector;

  private MembersInjector<PresenterSetupFragment> presenterSetupFragmentMembersInjector;

  private MembersInjector<ChatWebViewFragment> chatWebViewFragmentMembersInjector;

  private MembersInjector<SetupFragment> setupFragmentMembersInjector;

  private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;

  private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;

  private MembersInjector<FingerprintFragment> fingerprintFragmentMembersInjector;

  private MembersInjector<PreferencesService> preferencesServiceMembersInjector;

  private MembersInjector<ReservationFragment> reservationFragmentMembersInjector;

  private MembersInjector<CartFragment> cartFragmentMembersInjector;

  private MembersInjector<CheckoutFragment> checkoutFragmentMembersInjector;

  private MembersInjector<PlanMixMatchExploreFragment> planMixMatchExploreFragmentMembersInjector;

  private MembersInjector<AtomicAccountFragment> atomicAccountFragmentMembersInjector;

  private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;

  private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;

  private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;

  private Provider<AtomicActionPresenter> atomicActionPresenterProvider;

  private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;

  private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;

  private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;

  private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;

  private MembersInjector<DeviceOrderListFragment> deviceOrderListFragmentMembersInjector;

  private MembersInjector<DeviceOverviewFragment> deviceOverviewFragmentMembersInjector;

  private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;

  private MembersInjector<LoggingService> loggingServiceMembersInjector;

  /**
   * Inner, not static, so it can reach the component's provider and injector fields through
   * DaggerReleaseApplicationComponents.this. Those fields are written back into the component.
   * They are not held here.
   */
  final class MembersInjectorInitializer implements ModuleSubcomponent2 {

    // Builds the members injectors of this group from the component's providers.
    private void initMembersInjectors() {
      // Order matters in this method. A delegatingTo call, or a create call that takes another
      // injector as its first argument, copies that field's current value. The injector it names
      // must therefore be assigned above it. The MFReactModule, PayBillBaseFragment,
      // ActionFragment, BaseFeedCard, AtomicSearchMoleculeListFragment and
      // PlanMixMatchBaseFragment injectors all act as parents further down. Move any of them below
      // a user and that user captures the old value. MFReactModule passes noOp as its parent, so
      // no supertype members are injected for it.
      mfReactModuleMembersInjector =
          MFReactModuleMembersInjector.create(
              MembersInjectors.<MFReactModule>noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.actionPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Both React Native bridges reuse the MFReactModule injector as it is. They get exactly the
      // members declared for MFReactModule and nothing of their own. If a bridge gains an injected
      // field, it needs its own injector instead of delegation.
      smartStoreBridgeMembersInjector =
          MembersInjectors.<MVMReactNativeSmartStoreBridge>delegatingTo(mfReactModuleMembersInjector);
      backgroundRequestBridgeMembersInjector =
          MembersInjectors.<MVMRNBackgroundRequestBridge>delegatingTo(mfReactModuleMembersInjector);
      // Two EventBus2 providers are passed here, and only their position tells them apart.
      // Swapping eventBusProvider and secondaryEventBusProvider still compiles, but it hands each
      // field the other bus.
      retailArLandingFragmentMembersInjector =
          RetailArLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // The order of imageLoaderProvider and retailLandingPresenterProvider is positional. It must
      // match the create signature. It differs from the presenter-first order used by the
      // neighbouring retail AR injectors.
      retailArDetailsFragmentMembersInjector =
          RetailArDetailsFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.imageLoaderProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      huntGiftFragmentMembersInjector =
          HuntGiftFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
      augmentedRealityPromoFragmentMembersInjector =
          AugmentedRealityPromoFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
      // Passing setupBaseFragmentMembersInjector instead of noOp means the SetupBaseFragment
      // members are injected as well as the select presenter. Every injector below that takes this
      // parent depends on the field being set already.
      selectServicesFragmentMembersInjector =
          SelectServicesFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.selectPresenterProvider);
      // WelcomeProspectFragment declares no injected members of its own. It gets only what the
      // setup base injector fills.
      welcomeProspectFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // This must stay above the two delegations that follow. AddCreditCardFragment2 and
      // PaymentMethodFragment copy this field's value when they are built.
      payBillBaseFragmentMembersInjector =
          PayBillBaseFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.dateProviderProvider);
      // The pay bill presenter and date provider are all this fragment receives. Both come from
      // the PayBillBaseFragment injector.
      addCreditCardFragmentMembersInjector =
          MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      paymentMethodFragmentMembersInjector =
          MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      intlExplorePlanFragmentMembersInjector =
          IntlExplorePlanFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      changeMdnInterceptFragmentMembersInjector =
          ChangeMdnInterceptFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // ActionFragment's injector is the parent for the title image background, shop detail,
      // network outage, device landing, device order list, device overview and device details
      // injectors. It must be assigned before all of them.
      actionFragmentMembersInjector =
          ActionFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // TitleImageBackgroundFragment gets only the base presenter that the ActionFragment injector
      // sets.
      titleImageBackgroundFragmentMembersInjector =
          MembersInjectors.delegatingTo(actionFragmentMembersInjector);
      searchFragmentMembersInjector =
          SearchInjectorFactory.create(
              setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The parent here is the ActionFragment injector, so this fragment gets the base presenter
      // from that parent plus the account landing presenter.
      shopDetailFragmentMembersInjector =
          ShopDetailFactory.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // This is the first link of a three-level chain. The FeedTextImageCard injector is the
      // BaseFeedCard injector, and the FeedPreorderCard injector is the FeedTextImageCard
      // injector. This line has to stay above the next one. Both lines need
      // baseFeedCardMembersInjector to be set before this method runs.
      feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(baseFeedCardMembersInjector);
      // This depends on the line above being assigned first. If the order is reversed, this
      // captures the field's earlier value instead of the BaseFeedCard injector.
      feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
      alertFragmentMembersInjector =
          AlertInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      networkOutageFragmentMembersInjector =
          NetworkOutageFragmentMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // Unlike NetworkOutageFragment above, the dialog uses noOp as its parent. It gets nothing
      // from the ActionFragment injector, only the account landing presenter and the analytics
      // reporter.
      networkOutageDialogFragmentMembersInjector =
          NetworkOutageDialogFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      deviceLandingFragmentMembersInjector =
          DeviceLandingMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // There are nine providers, matched to create's parameters by position only. When adding or
      // removing one, keep this list in step with the create signature.
      fingerprintFragmentMembersInjector =
          FingerprintFragmentInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      preferencesServiceMembersInjector =
          PreferencesServiceMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      reservationFragmentMembersInjector =
          ReservationInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      cartFragmentMembersInjector =
          CartInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      checkoutFragmentMembersInjector =
          CheckoutInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      planMixMatchExploreFragmentMembersInjector =
          PlanMixMatchExploreFragment_MembersInjector.create(
              setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The account landing presenter, biometric listener, event bus, FIDO database, setup
      // presenter and preferences go in by position. The event bus is the primary one, not the
      // secondary one.
      atomicAccountFragmentMembersInjector =
          AtomicAccountFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.biometricListenerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      atomicSearchMoleculeListFragmentMembersInjector =
          MoleculeSearchFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.atomicActionParamsPresenterProvider);
      // The store locator list fragment reuses the search molecule list injector. It must be
      // assigned after that injector and gets exactly the same five members.
      atomicStoreLocatorMoleculeListFragmentMembersInjector =
          MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
      alertsListFragmentMembersInjector =
          AlertsListFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertsListPresenterProvider);
      // The batch list fragment gets only the atomic action presenter. None of the search list
      // members are injected here.
      atomicMoleculeBatchListFragmentMembersInjector =
          MoleculeBatchListFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider);
      // IntlPlanReviewFragment gets only the setup base members. It has no presenter of its own,
      // unlike IntlExplorePlanFragment above.
      intlPlanReviewFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      mmgAsyncNotificationReceiverMembersInjector =
          MMGAsyncNotificationReceiver_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatManagerProvider);
      whatsChangedFragmentMembersInjector =
          WhatsChangedFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      deviceOrderListFragmentMembersInjector =
          DeviceOrderListFragmentMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceOverviewFragmentMembersInjector =
          DeviceOverviewFragmentMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceDetailsFragmentMembersInjector =
          DeviceDetailsFragmentMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // No supertype injector is passed to this create call, unlike the noOp-first calls around
      // it.
      loggingServiceMembersInjector =
          LogHandlerInjector.create(DaggerReleaseApplicationComponents.this.logHandlerProvider);
      activityInsightsFragmentMembersInjector =
          ActivityInsightsFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      enrollmentConfirmationFragmentMembersInjector =
          EnrollmentConfirmationFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      roamingFragmentMembersInjector =
          RoamingInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      contactAlertsFragmentMembersInjector =
          ContactAlertsFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      logHandlerFragmentMembersInjector =
          LogHandlerMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // The three atomic fragment injectors below each take the atomic base presenter first and
      // the primary event bus second.
      listScreenFragmentMembersInjector =
          ListScreenInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      currentBillFragmentMembersInjector =
          CurrentBillFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      atomicAccountLandingFragmentMembersInjector =
          AtomicAccountLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      atomicRetailDeviceFragmentMembersInjector =
          AtomicRetailDeviceFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      fidoMdnPrepayAdapterMembersInjector =
          FidoMdnPrepayAdapterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      atomicBillingConfirmationFragmentMembersInjector =
          AtomicBillingConfirmationFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      priceDetailsAdapterMembersInjector =
          PriceDetailsAdapterInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      feedbackFragmentMembersInjector =
          FeedbackInjectorFactory.create(
              setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      webPunchOutFragmentMembersInjector =
          WebPunchOutFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
      retailListFragmentMembersInjector =
          RetailListInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      retailDetailFragmentMembersInjector =
          RetailDetailInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      storeLocatorFragmentMembersInjector =
          StoreLocatorInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // BasePresenterFragment layers the base presenter on top of the setup base members. The
      // setup base injector must be set before this line.
      basePresenterFragmentMembersInjector =
          BasePresenterMembersInjector.create(
              setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      homeFragmentMembersInjector =
          HomeFragmentMembersInjector2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      backStackChangeCommandMembersInjector =
          BackStackChangeCommandInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      // This create call takes no parent injector and no noOp. Its five providers are matched by
      // position.
      fingerprintSetupFragmentMembersInjector =
          ServiceInjectorFactory.create(
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.fidoDatabaseProvider);
      // PlanMixMatchBaseFragment adds no members of its own. It must be assigned before the
      // carousel injector on the next line, which uses it as its parent.
      planMixMatchBaseFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // The carousel gets the setup base members through the plan mix-and-match base injector,
      // plus a network requestor.
      mixMatchPlanCarouselFragmentMembersInjector =
          PlanMixMatchMembersInjector.create(
              planMixMatchBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      deepLinkFragmentMembersInjector =
          DeepLinkInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      analyticsFeedCardMembersInjector =
          AnalyticsPresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      surveyFragmentMembersInjector =
          SurveyInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.toolbarHolderProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      presenterSetupFragmentMembersInjector =
          PresenterMembersInjector2.create(
              setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // This create call takes only the chat manager provider, with no parent injector.
      chatWebViewFragmentMembersInjector =
          WebViewInjectorFactory.create(DaggerReleaseApplicationComponents.this.chatManagerProvider);
      setupFragmentMembersInjector =
          SetupFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // The feedback loop service uses noOp as its parent, so only the network requestor is
      // injected.
      feedbackLoopJobIntentServiceMembersInjector =
          FeedbackLoopServiceInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      preferencesFragmentMembersInjector =
          PreferencesMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      popupOutgoingCallServiceMembersInjector =
          PopupOutgoingCallService_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.callDeflectionPresenterProvider);
    }
  }
}
