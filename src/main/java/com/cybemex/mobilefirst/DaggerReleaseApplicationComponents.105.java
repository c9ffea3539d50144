package com.cybemex.mobilefirst;

import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.presenters.AlertsListPresenter;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AtomicActionParamsPresenter;
import unnamed.AlertsListMoleculeFactory;
import unnamed.MoleculeBatchListFactory;
import unnamed.MoleculeSearchFactory;
import unnamed.BiometricToggleFragment;
import unnamed.AtomicBillInjectorFactory;
import unnamed.ApplicationComponent;
import unnamed.PayBillFormBinder;
import unnamed.PayBillFragmentBinder;
import unnamed.PayBillBinder;
import unnamed.PayBillSummaryBinder;
import unnamed.WhatsChangedFragmentInjector;
import unnamed.AccountChargeFragment;
import unnamed.CurrentBillFragmentMembersInjector2;
import unnamed.NextBillFragment;
import unnamed.CurrentBillDetailMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.AutoPayLandingBinder;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.HomePresenterFragmentInjector;
import unnamed.InjectorInitializerContract;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.ArModelDownloadBinder;
import unnamed.AuthenticateTask;
import unnamed.JobIntentInjectorFactory;
import unnamed.ReactBundleBinder;
import unnamed.AuthenticationHelper;
import unnamed.LogHandlerInjector;
import unnamed.FingerprintListener;
import unnamed.SharedPreferencesUtil2;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutConfirmationFragment_MembersInjector;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.ReviewOrderHost;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.VerizonUpSpanishInterceptConverter;
import unnamed.SharedPreferencesUtilMembersInjector;
import unnamed.EntertainmentErrorFragment;
import unnamed.EntertainmentErrorFragmentMembersInjector;
import unnamed.SpanishInterceptEventFactory;
import unnamed.SpanishInterceptEventFactoryMembersInjector;
import unnamed.StoreFinderBinder;
import unnamed.StoreFinderListBinder;
import unnamed.VerizonUpEnrollmentConfirmationFragment_MembersInjector;
import unnamed.ChatPresenter;
import unnamed.GuidePagerAdapter;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.ActionPresenter3;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.BillingFragment;
import unnamed.BillingFragmentMembersInjector;
import unnamed.PreferenceLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.PreferenceDialogFragment;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.PopableFragmentC;
import unnamed.FingerprintFragmentInjector;
import unnamed.PlanActionHandler;
import unnamed.HuntInjectorFactory;
import unnamed.GiftInjectorFactory;
import unnamed.OrderListBinder;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.DeviceListFactory2;
import unnamed.DevicePayOffFragment;
import unnamed.CartInjectorFactory;
import unnamed.DevicePayOffInfoFragment;
import unnamed.CheckoutInjectorFactory;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.UsageFactory2;
import unnamed.SwappedDevicesFragment;
import unnamed.ReservationInjectorFactory;
import unnamed.WelcomeProspectFragment;
import unnamed.ManageNumberShareFragment2;
import unnamed.DeviceLandingMembersInjector;
import unnamed.MixMatchPlanFragmentFactory;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionMembersInjector;
import unnamed.SearchInjector;
import unnamed.SearchInjectorFactory;
import unnamed.AlertInjector;
import unnamed.AlertInjectorFactory2;
import unnamed.AccordianBaseFragment;
import unnamed.ShopCartFactory;
import unnamed.OutageDialogFragment;
import unnamed.DataInjectorFactory;
import unnamed.NetworkOutageFragment;
import unnamed.ShareInjectorFactory;
import unnamed.SingleSelectionFragment;
import unnamed.ShopDetailFactory;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector2;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.ViewOrdersListFragment;
import unnamed.ViewOrdersListFragmentMembersInjector;
import unnamed.VzwServicesFragment;
import unnamed.VzwServicesFragment_MembersInjector;
import unnamed.RoamingInjectorFactory;
import unnamed.ActivityInsightsFragmentMembersInjector;
import unnamed.ContactAlertsFragmentMembersInjector;
import unnamed.MMGAsyncNotificationReceiver_MembersInjector;
import unnamed.ActionHandler3;
import unnamed.OfferBinder;
import unnamed.OfferFactory;
import unnamed.AccessoryInjectorX;
import unnamed.MessageBinder;
import unnamed.MessageFactory2;
import unnamed.DataOverviewEvents;
import unnamed.InboxFactory;
import unnamed.FeedHeadlineBase;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.FragmentTagHelper;
import unnamed.SubscriptionFactory;
import unnamed.EventBus2;

/**
 * Component holding one Provider per binding and one MembersInjector per type that takes field
 * injection. The initializer below builds the injectors from the providers held here. A provider
 * field that is still null when an injector is built is captured as null, so the providers must be
 * assigned before the injectors.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AlertsListPresenter> alertsListPresenterProvider;

  private Provider<FingerprintListener.Callback> fingerprintCallbackProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;

  /**
   * Same type as presenterEventBusProvider. The compiler cannot catch an argument that passes one
   * where the other is meant, so check every factory call against its parameter order.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Second Provider<EventBus2>, kept apart from eventBusProvider. Injectors that take both, such
   * as retailArLandingFragmentMembersInjector, receive them as two separate arguments.
   */
  private Provider<EventBus2> presenterEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<AuthenticationHelper> authenticationHelperProvider;

  private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Used as the supertype injector at seven sites in the initializer. The initializer reads it but
   * never assigns it, so it must already hold its injector before initializeMembersInjectors runs.
   * Otherwise every injector built on it captures null.
   */
  private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private Provider<AddOnsActionListener> addOnsActionListenerProvider;

  private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

  private Provider<ToolbarProvider> toolbarProvider;

  private Provider<ImageLoader3> imageLoaderProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  /**
   * Read by the initializer as the supertype injector for DataOverviewEvents but never assigned
   * there. It must be set before initializeMembersInjectors runs.
   */
  private MembersInjector<AccessoryInjectorX> accessoryInjectorMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  /**
   * The initializer reads it as the root of the FeedTextImageCard and FeedPreorderCard chain but
   * does not assign it. It has to be set beforehand.
   */
  private MembersInjector<FeedHeadlineBase> feedHeadlineBaseMembersInjector;

  private MembersInjector<ViewOrdersListFragment> viewOrdersListFragmentMembersInjector;

  private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;

  private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;

  private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;

  private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;

  private Provider<ActionPresenter3> actionPresenterProvider;

  private MembersInjector<MFReactModule> mfReactModuleMembersInjector;

  private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;

  private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;

  private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;

  private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;

  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;

  private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;

  private MembersInjector<VzwServicesFragment> vzwServicesFragmentMembersInjector;

  private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;

  private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;

  private MembersInjector<AddCreditCardFragment2> addCreditCardFragmentMembersInjector;

  private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;

  private MembersInjector<DeviceRadioSelectionFragment> deviceRadioSelectionFragmentMembersInjector;

  private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentMembersInjector;

  private MembersInjector<AccordianBaseFragment> accordianBaseFragmentMembersInjector;

  private MembersInjector<TitleImageBackgroundFragment> titleImageBackgroundFragmentMembersInjector;

  private MembersInjector<SearchInjector> searchInjectorMembersInjector;

  private MembersInjector<SingleSelectionFragment> singleSelectionFragmentMembersInjector;

  private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;

  private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;

  private MembersInjector<AlertInjector> alertInjectorMembersInjector;

  private MembersInjector<NetworkOutageFragment> networkOutageFragmentMembersInjector;

  private MembersInjector<OutageDialogFragment> outageDialogFragmentMembersInjector;

  private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentMembersInjector;

  private MembersInjector<BillingFragment> billingInjector;

  private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;

  private MembersInjector<ReviewOrderHost> reviewOrderHostMembersInjector;

  private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;

  private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;

  private MembersInjector<GuidePagerAdapter> guidePagerAdapterMembersInjector;

  private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;

  private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;

  private MembersInjector<SpanishInterceptEventFactory> spanishInterceptEventFactoryMembersInjector;

  private MembersInjector<OfferBinder> offerBinderMembersInjector;

  private MembersInjector<DataOverviewEvents> dataOverviewEventsMembersInjector;

  private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpAaplFragmentFactoryMembersInjector;

  private MembersInjector<MessageBinder> messageBinderMembersInjector;

  private MembersInjector<StoreFinderBinder> storeFinderBinderMembersInjector;

  private MembersInjector<EntertainmentErrorFragment> entertainmentErrorFragmentMembersInjector;

  private MembersInjector<FragmentTagHelper> fragmentTagHelperMembersInjector;

  private MembersInjector<PayBillBinder> payBillBinderMembersInjector;

  private MembersInjector<PayBillFormBinder> payBillFormBinderMembersInjector;

  private MembersInjector<MilitaryLineIdentifierFragment> militaryLineIdentifierFragmentMembersInjector;

  private MembersInjector<MilitaryLineIdentifierAdapter> militaryLineIdentifierAdapterMembersInjector;

  private MembersInjector<PreferenceLandingFragment> preferenceLandingFragmentMembersInjector;

  private MembersInjector<AccountChargeFragment> accountChargeFragmentMembersInjector;

  private MembersInjector<NextBillFragment> nextBillFragmentMembersInjector;

  private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentMembersInjector;

  private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceMembersInjector;

  private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragmentMembersInjector;

  private MembersInjector<PopableFragmentC> popableFragmentMembersInjector;

  private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;

  private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentMembersInjector;

  private MembersInjector<DevicePayOffFragment> devicePayOffFragmentMembersInjector;

  private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentMembersInjector;

  private MembersInjector<MixMatchPlanFragmentFactory> mixMatchPlanFragmentFactoryMembersInjector;

  private MembersInjector<BiometricToggleFragment> biometricToggleFragmentMembersInjector;

  private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;

  private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;

  /**
   * Inner (non-static) class, so it reaches the component's providers through
   * DaggerReleaseApplicationComponents.this and writes the injector fields directly. It can only
   * be created from a component instance.
   */
  final class MembersInjectorInitializer2 implements InjectorInitializerContract {

    // Creates the members injectors from the component's providers.
    private void initializeMembersInjectors() {
      // Each create call reads provider and injector fields at the moment it runs. A supertype
      // injector passed here must be assigned on an earlier line, or the new injector captures
      // null. MembersInjectors.noOp() as the first argument means the supertype has no members to
      // inject.
      viewOrdersListFragmentMembersInjector = ViewOrdersListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      viewOrderRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      deviceRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      viewOrdersRdIspuPickupInformationFragmentMembersInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      // The field name breaks the pattern, but it is still only the BillingFragment injector, fed
      // by networkRequestorProvider.
      billingInjector = BillingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      deviceBuyOutPayOffFragmentMembersInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      reviewOrderHostMembersInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      deviceBuyOutConfirmationFragmentMembersInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      mediaAppPurchaseLandingFragmentMembersInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      guidePagerAdapterMembersInjector = SearchBotSlidePagerAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      mediaAppPurchaseDetailFragmentMembersInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // This factory takes only the SharedPreferencesUtil2 provider, with no supertype injector
      // argument.
      verizonUpSpanishInterceptConverterMembersInjector = SharedPreferencesUtilMembersInjector.create(DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      spanishInterceptEventFactoryMembersInjector = SpanishInterceptEventFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // Three providers, which must match the factory's parameter order: SharedPreferences, the
      // first event bus, and analytics.
      offerBinderMembersInjector = OfferFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Uses accessoryInjectorMembersInjector as the supertype injector, so AccessoryInjectorX
      // members are injected first. It passes presenterEventBusProvider, not eventBusProvider.
      dataOverviewEventsMembersInjector = InboxFactory.create(accessoryInjectorMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.presenterEventBusProvider);
      addOnPdpAaplFragmentFactoryMembersInjector = DeviceListFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
      messageBinderMembersInjector = MessageFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      storeFinderBinderMembersInjector = StoreFinderListBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      entertainmentErrorFragmentMembersInjector = EntertainmentErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      fragmentTagHelperMembersInjector = SubscriptionFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      payBillBinderMembersInjector = PayBillSummaryBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      payBillFormBinderMembersInjector = PayBillFragmentBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      militaryLineIdentifierFragmentMembersInjector = UsageFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.presenterEventBusProvider);
      militaryLineIdentifierAdapterMembersInjector = MilitaryLineAdapterInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      preferenceLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      accountChargeFragmentMembersInjector = CurrentBillFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      nextBillFragmentMembersInjector = CurrentBillDetailMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      preferenceDialogFragmentMembersInjector = ReportingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Six providers in factory order: device info, cache, retail landing presenter, event bus,
      // preferences util and authentication helper. Reordering two of the same type would still
      // compile.
      geofenceAirplaneServiceMembersInjector = GeofenceAirplaneService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider, DaggerReleaseApplicationComponents.this.authenticationHelperProvider);
      reactBundleDlwdServiceMembersInjector = ReactBundleBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // Besides preferences, gets the presenter event bus and the APN resource requestor. The
      // sibling ReactBundleBinder injector at the line above takes only preferences.
      arModelDlwdServiceMembersInjector = ArModelDownloadBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
          DaggerReleaseApplicationComponents.this.presenterEventBusProvider, DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
      // The two React bridges below delegate to this injector, so it must be built first. If the
      // order is swapped, they receive the field's current value, which is still null.
      mfReactModuleMembersInjector = MFReactModuleMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.actionPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
      // delegatingTo reuses the parent injector unchanged. This bridge gets exactly
      // MFReactModule's five members and nothing of its own.
      mvmReactNativeSmartStoreBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
      mvmrnBackgroundRequestBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
      // Takes both event buses: eventBusProvider second, presenterEventBusProvider third. Swapping
      // them compiles and silently changes which bus the fragment gets.
      retailArLandingFragmentMembersInjector = RetailArLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.presenterEventBusProvider);
      retailArDetailsFragmentMembersInjector = RetailArDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      huntGiftFragmentMembersInjector = HuntGiftFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProvider);
      augmentedRealityPromoFragmentMembersInjector = AugmentedRealityPromoFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProvider);
      // Built on planActionHandlerMembersInjector, so PlanActionHandler members are injected
      // before the VZSelect presenter.
      vzwServicesFragmentMembersInjector = VzwServicesFragment_MembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      // Injects only what PlanActionHandler declares; WelcomeProspectFragment adds no members of
      // its own.
      welcomeProspectFragmentMembersInjector = MembersInjectors.delegatingTo(planActionHandlerMembersInjector);
      // The AddCreditCard and PaymentMethod injectors delegate to this one, so it has to stay
      // above them.
      payBillBaseFragmentMembersInjector = AutoPayLandingBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider);
      // Shares the PayBillBaseFragment injector as is: pay bill presenter plus date provider.
      addCreditCardFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      paymentMethodFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      // Also on the PlanActionHandler chain, adding the international explore plan presenter.
      deviceRadioSelectionFragmentMembersInjector = DeviceRadioSelectionMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      changeMdnInterceptFragmentMembersInjector = HomePresenterFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Supertype injector for seven later injectors: title image background, single selection,
      // network outage, manage number share, order list, hunt and gift. It must stay above all of
      // them.
      accordianBaseFragmentMembersInjector = ShopCartFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Pure delegation; TitleImageBackgroundFragment gets only the base presenter injected
      // through the AccordianBaseFragment injector.
      titleImageBackgroundFragmentMembersInjector = MembersInjectors.delegatingTo(accordianBaseFragmentMembersInjector);
      searchInjectorMembersInjector = SearchInjectorFactory.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // Runs the AccordianBaseFragment injector first, then adds the account landing presenter.
      singleSelectionFragmentMembersInjector = ShopDetailFactory.create(accordianBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // Two-step chain: a FeedPreorderCard is injected through the FeedTextImageCard injector,
      // which is the FeedHeadlineBase injector. So this line must come before the next one.
      feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(feedHeadlineBaseMembersInjector);
      // Delegates to the field assigned on the line above. If the two lines are swapped, this
      // captures null.
      feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
      alertInjectorMembersInjector = AlertInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Same shape as the single selection injector: AccordianBaseFragment members first, then the
      // account landing presenter.
      networkOutageFragmentMembersInjector = ShareInjectorFactory.create(accordianBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // Starts from noOp(), not from the accordian injector, so OutageDialogFragment gets only its
      // own two members.
      outageDialogFragmentMembersInjector = DataInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Built on the AccordianBaseFragment injector, adding the device landing presenter.
      manageNumberShareFragmentMembersInjector = DeviceLandingMembersInjector.create(accordianBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Largest injector here: the PlanActionHandler supertype injector plus eight providers. They
      // run in factory order: preferences, fingerprint manager, FIDO database, network requestor,
      // launch presenter, setup presenter, pay bill presenter, device info.
      popableFragmentMembersInjector = FingerprintFragmentInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      authenticateTaskMembersInjector = JobIntentInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // Swapped devices and device payoff use the same two providers in the same order: network
      // requestor, then device landing presenter. Device payoff info takes only the presenter.
      swappedDevicesFragmentMembersInjector = ReservationInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      devicePayOffFragmentMembersInjector = CartInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      devicePayOffInfoFragmentMembersInjector = CheckoutInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Last of the PlanActionHandler-based injectors built with create. The others here are
      // vzwServices, deviceRadioSelection, search and popable.
      mixMatchPlanFragmentFactoryMembersInjector = PlanMixMatchMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Six providers in factory order: account landing presenter, fingerprint callback, event
      // bus, FIDO database, setup presenter, preferences util.
      biometricToggleFragmentMembersInjector = AtomicBillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.fingerprintCallbackProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // The store locator injector below delegates to this one, so the search fragment injector
      // must be built first.
      atomicSearchMoleculeListFragmentMembersInjector = MoleculeSearchFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
          DaggerReleaseApplicationComponents.this.atomicActionParamsPresenterProvider);
      // AtomicStoreLocatorMoleculeListFragment is injected with exactly the search fragment's four
      // members.
      atomicStoreLocatorMoleculeListFragmentMembersInjector = MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
      alertsListMoleculeFactoryMembersInjector = AlertsListMoleculeFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertsListPresenterProvider);
      moleculeBatchListFactoryMembersInjector = MoleculeBatchListFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.moleculeBatchListPresenterProvider);
      // A second pure delegation to the PlanActionHandler injector, separate from the one used for
      // WelcomeProspectFragment.
      delegatingPlanActionHandlerMembersInjector = MembersInjectors.delegatingTo(planActionHandlerMembersInjector);
      mmgAsyncNotificationReceiverMembersInjector = MMGAsyncNotificationReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatPresenterProvider);
      whatsChangedFragmentMembersInjector = WhatsChangedFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // Order list, hunt and gift injectors share one shape: AccordianBaseFragment members, then
      // the device landing presenter.
      orderListBinderMembersInjector = OrderListBinder.create(accordianBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      huntInjectorFactoryMembersInjector = HuntInjectorFactory.create(accordianBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      giftInjectorFactoryMembersInjector = GiftInjectorFactory.create(accordianBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Like the preferences util injector above, this factory takes a single provider and no
      // supertype injector.
      logHandlerInjectorMembersInjector = LogHandlerInjector.create(DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // Passes presenterEventBusProvider first and the activity presenter second. The roaming and
      // contact alerts injectors below take only the activity presenter.
      activityInsightsFragmentMembersInjector = ActivityInsightsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.presenterEventBusProvider,
          DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      verizonUpEnrollmentConfirmationFragmentMembersInjector = VerizonUpEnrollmentConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      roamingInjectorFactoryMembersInjector = RoamingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      contactAlertsFragmentMembersInjector = ContactAlertsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activityPresenterProvider);
    }
  }
}
