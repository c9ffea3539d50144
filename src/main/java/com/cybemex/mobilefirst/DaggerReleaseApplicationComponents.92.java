package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.PayBillFragmentBinder;
import unnamed.PayBillSummaryBinder;
import unnamed.PresenterFragment;
import unnamed.PresenterFragment_MembersInjector;
import unnamed.CurrentBillFragmentMembersInjector2;
import unnamed.CurrentBillDetailMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.AutoPayLandingBinder;
import unnamed.ChangeMdnBaseFragment;
import unnamed.HomeFragmentMembersInjector;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnConfirmationMembersInjector;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.StickyBusFragmentInjector;
import unnamed.PhoneSelectionFragment;
import unnamed.PhoneSelectionFragmentInjector;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.HomePresenterFragmentInjector;
import unnamed.ChooseOptionsFragment;
import unnamed.ChooseOptionsFragmentInjector;
import unnamed.PendingOrderFragment;
import unnamed.PendingOrderFragmentInjector;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnReviewDetailsFragmentMembersInjector;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragmentMembersInjector;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnSendAuthCodeFragmentMembersInjector;
import unnamed.HomeTabFragment;
import unnamed.HomeTabFragment_MembersInjector;
import unnamed.HomeSectionFragment;
import unnamed.HomeSectionFragment_MembersInjector;
import unnamed.NivSubcomponent;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.ArModelDownloadBinder;
import unnamed.ReactBundleBinder;
import unnamed.SSOTokenHelper;
import unnamed.PinningTrustManager;
import unnamed.EventBusInjector;
import unnamed.AppPreferences;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslUpgradeDialogFragment_MembersInjector;
import unnamed.SslPinningDialogFragment;
import unnamed.SslPinningDialogFragment_MembersInjector;
import unnamed.DeviceBuyOutConfirmationFragment_MembersInjector;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.SharedPreferencesUtilMembersInjector;
import unnamed.EntertainmentErrorFragmentMembersInjector;
import unnamed.PreferencesScreen_MembersInjector;
import unnamed.StoreFinderListBinder;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.ActionPresenter3;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.ActionExecutor3;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.NetworkFragment;
import unnamed.NetworkFragment_MembersInjector;
import unnamed.InternationalPlanAdapter;
import unnamed.InternationalPlanAdapter_MembersInjector;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupErrorFragment2;
import unnamed.SetupErrorFragment2_MembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragment_MembersInjector;
import unnamed.DeviceListFactory2;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.UsageFactory2;
import unnamed.WelcomeProspectFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentFactory_MembersInjector;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionMembersInjector;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.CatalogFragment;
import unnamed.CatalogFragment_MembersInjector;
import unnamed.TosInfoDetailsFragment;
import unnamed.TosInfoDetailsFragmentMembersInjector;
import unnamed.CartFragment;
import unnamed.CartFragment_MembersInjector;
import unnamed.CatalogDetailFragment;
import unnamed.CatalogDetailFragment_MembersInjector;
import unnamed.SearchInjector;
import unnamed.SearchInjectorFactory;
import unnamed.ActionFragment;
import unnamed.ShopCartFactory;
import unnamed.SingleSelectionFragment;
import unnamed.ShopDetailFactory;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersCurrentOrdersFragmentMembersInjector;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector2;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersLandingFragmentInjector;
import unnamed.ViewOrdersHistoryFragment;
import unnamed.ViewOrdersHistoryFragment_MembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragment_MembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragment_MembersInjector;
import unnamed.VzwServicesFragment;
import unnamed.VzwServicesFragment_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.ActionHandler3;
import unnamed.OfferFactory;
import unnamed.AccessoryInjectorX;
import unnamed.MessageFactory2;
import unnamed.InboxFactory;
import unnamed.SubscriptionFactory;
import unnamed.EventBus2;

/**
 * Holds one Provider or MembersInjector field per binding. The initializer below builds the
 * injector fields from the provider fields, so every provider it reads must already be assigned
 * when it runs. Each create call reads the field's value at that moment, and a field still null
 * then stays null inside the built injector.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  /**
   * Has the same type as secondaryEventBusProvider, so the two are told apart only by which field
   * is passed. A swapped argument still compiles and injects the other bus.
   */
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * The second EventBus2 provider. Wherever both buses are passed, the primary one comes first in
   * every call below, and the order must match each injector's parameter order.
   */
  private Provider<EventBus2> secondaryEventBusProvider;
  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  private Provider<SSOTokenHelper> ssoTokenHelperProvider;
  private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  /**
   * Used as the supertype injector for several fragments, so members declared in SetupBaseFragment
   * are injected along with each fragment's own. It must be assigned before
   * initializeMembersInjectors runs, because that method reads it directly.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
  private Provider<Disposable> disposableProvider;
  private Provider<DateProvider> dateProviderProvider;
  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
  private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
  private Provider<AddOnsActionListener> addOnsActionListenerProvider;
  private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
  private Provider<ToolbarProvider> toolbarProvider;
  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
  private Provider<ImageLoader3> imageLoaderProvider;
  private Provider<NotificationHelper2> notificationHelperProvider;
  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
  private Provider<ActionHandler3> actionHandlerProvider;
  /**
   * The supertype injector for inboxFactoryInjector. Like setupBaseFragmentInjector, it must
   * already be set when the initializer reads it.
   */
  private MembersInjector<AccessoryInjectorX> accessoryInjector;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private Provider<ActionExecutor> actionExecutorProvider;
  private Provider<VZSelectPresenter> vzSelectPresenterProvider;
  private MembersInjector<CatalogFragment> catalogFragmentInjector;
  private MembersInjector<ChildPageFragment> childPageFragmentInjector;
  private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderInjector;
  private MembersInjector<PinningTrustManager> pinningTrustManagerInjector;
  private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentInjector;
  private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentInjector;
  private MembersInjector<AccountOverviewFragment> accountOverviewFragmentInjector;
  private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentInjector;
  private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentInjector;
  private MembersInjector<HomeTabFragment> homeTabFragmentInjector;
  private MembersInjector<HomeSectionFragment> homeSectionFragmentInjector;
  private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentInjector;
  private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentInjector;
  private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentInjector;
  private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentInjector;
  private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentInjector;
  private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentInjector;
  private MembersInjector<PendingOrderFragment> pendingOrderFragmentInjector;
  private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryInjector;
  private MembersInjector<OrderDetailsFragment> orderDetailsFragmentInjector;
  private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentInjector;
  private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentInjector;
  private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentInjector;
  private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentInjector;
  private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentInjector;
  private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentInjector;
  private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
  private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;
  private MembersInjector<BeaconScannerService> beaconScannerServiceInjector;
  private MembersInjector<PresenterFragment> presenterFragmentInjector;
  private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentInjector;
  private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterInjector;
  private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentInjector;
  private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentInjector;
  private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentInjector;
  private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
  private MembersInjector<SetupErrorFragment2> setupErrorFragmentInjector;
  private Provider<ActionExecutor3> actionExecutor3Provider;
  private MembersInjector<CartFragment> cartFragmentInjector;
  private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentInjector;
  private MembersInjector<CatalogDetailFragment> catalogDetailFragmentInjector;
  private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceInjector;
  private MembersInjector<ARModelDlwdService> arModelDlwdServiceInjector;
  private Provider<ActionPresenter3> actionPresenterProvider;
  private MembersInjector<MFReactModule> mfReactModuleInjector;
  private MembersInjector<MVMReactNativeSmartStoreBridge> smartStoreBridgeInjector;
  private MembersInjector<MVMRNBackgroundRequestBridge> backgroundRequestBridgeInjector;
  private MembersInjector<RetailArLandingFragment> retailArLandingFragmentInjector;
  private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentInjector;
  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
  private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
  private MembersInjector<VzwServicesFragment> vzwServicesFragmentInjector;
  private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentInjector;
  private MembersInjector<PayBillBaseFragment> payBillBaseFragmentInjector;
  private MembersInjector<AddCreditCardFragment2> addCreditCardFragmentInjector;
  private MembersInjector<PaymentMethodFragment> paymentMethodFragmentInjector;
  private MembersInjector<DeviceRadioSelectionFragment> deviceRadioSelectionFragmentInjector;
  private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentInjector;
  private MembersInjector<ActionFragment> actionFragmentInjector;
  private MembersInjector<TitleImageBackgroundFragment> titleImageBackgroundFragmentInjector;
  private MembersInjector<SearchInjector> searchInjectorMembersInjector;
  private MembersInjector<SingleSelectionFragment> singleSelectionFragmentInjector;
  private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentInjector;
  private MembersInjector<NetworkFragment> networkFragmentInjector;
  private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentInjector;

  /**
   * A non-static inner class, so it reads and writes the outer component's fields through
   * DaggerReleaseApplicationComponents.this. Its results land in that component's fields, not in
   * fields of its own.
   */
  final class MembersInjectorInitializer6 implements NivSubcomponent {

    // Builds the members injectors for this group of screens and services.
    private void initializeMembersInjectors() {
      // In each create call, the first argument injects members declared in the supertype;
      // MembersInjectors.noOp() means none are injected there. The provider arguments are
      // positional and follow the target's parameter order, here seven providers ending with the
      // SSO token helper.
      geofenceRegistrationServiceInjector = GeofenceRegistrationService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // Takes a subset of the registration service's providers in a different order: network,
      // cache, retail landing presenter, then device info. Copying the argument order from the
      // line above would mismatch the parameters.
      geofenceTransitionServiceInjector = GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // Event bus first, then app preferences. The reverse order would not compile, since the
      // types differ.
      beaconScannerServiceInjector = BeaconScannerService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      presenterFragmentInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Passes setupBaseFragmentInjector instead of noOp(), so SetupBaseFragment's members are
      // injected before the plan start date presenter.
      viewInternationalPlanFragmentInjector = ViewInternationalPlanFragmentMembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      internationalPlanAdapterInjector = InternationalPlanAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // The device landing presenter comes first and the base presenter second.
      hybridSelectPlanFragmentInjector = HybridSelectPlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      hybridMergePlanFragmentInjector = HybridMergePlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      activateDeviceAddLineFragmentInjector = ActivateDeviceAddLineFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      accountLandingFragmentInjector = AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      setupErrorFragmentInjector = SetupErrorFragment2_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      cartFragmentInjector = CartFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      tosInfoDetailsFragmentInjector = TosInfoDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      catalogDetailFragmentInjector = CatalogDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      catalogFragmentInjector = CatalogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      // childPageFragmentInjector is filled from TransferPageFragment.create, which takes the
      // ActionExecutor3 provider and the network requestor in that order.
      childPageFragmentInjector = TransferPageFragment.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // Nine positional providers. The fingerprint manager sits between the network requestor and
      // the secure sign-in presenter, and app preferences comes last.
      supportAbstractViewHolderInjector = SupportAbstractViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Built from the event bus provider alone, with no supertype injector argument. Nothing is
      // injected for PinningTrustManager's supertypes through this injector.
      pinningTrustManagerInjector = EventBusInjector.createInjector(DaggerReleaseApplicationComponents.this.eventBusProvider);
      // The same seven providers in the same order as the upgrade dialog below. The primary bus is
      // third and the secondary bus is fifth, and both have the same type.
      sslPinningDialogFragmentInjector = SslPinningDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // Keep this argument list in step with the pinning dialog above. A mismatch in the two
      // EventBus2 positions would not be caught at compile time.
      sslUpgradeDialogFragmentInjector = SslUpgradeDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      accountOverviewFragmentInjector = AccountOverviewFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // changeMdnBaseFragmentInjector is built by HomeFragmentMembersInjector and receives only
      // the home presenter.
      changeMdnBaseFragmentInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Base presenter first, then home presenter.
      chooseOptionsFragmentInjector = ChooseOptionsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      homeTabFragmentInjector = HomeTabFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      homeSectionFragmentInjector = HomeSectionFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      changeMdnSelectPhoneNumberFragmentInjector = ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      phoneSelectionFragmentInjector = PhoneSelectionFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      changeMdnReviewDetailsFragmentInjector = ChangeMdnReviewDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      changeMdnSendAuthCodeFragmentInjector = ChangeMdnSendAuthCodeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // changeMdnAuthCodeFragmentInjector comes from StickyBusFragmentInjector. It receives the
      // base presenter, the home presenter and the secondary bus, but not the primary bus.
      changeMdnAuthCodeFragmentInjector = StickyBusFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      changeMdnConfirmationFragmentInjector = ChangeMdnConfirmationMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      pendingOrderFragmentInjector = PendingOrderFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Like the international plan fragment, this is layered on setupBaseFragmentInjector, so
      // SetupBaseFragment members are injected too.
      intlLandingV2FragmentFactoryInjector = IntlLandingV2FragmentFactory_MembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      orderDetailsFragmentInjector = OrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // ViewOrdersLandingFragmentInjector is the one used here.
      // ViewOrdersLandingFragmentMembersInjector is a different class and is used for the pickup
      // information fragment further down.
      viewOrdersLandingFragmentInjector = ViewOrdersLandingFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      deviceShippingTrackingFragmentInjector = DeviceShippingTrackingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      viewOrdersCurrentOrdersFragmentInjector = ViewOrdersCurrentOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      viewOrdersHistoryFragmentInjector = ViewOrdersHistoryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      // The Rd detail injectors are crossed by name: this field uses
      // ViewOrderDetailsFragmentMembersInjector2, and deviceRdDetailsFragmentInjector uses the
      // unsuffixed one. Both take only the order details presenter.
      viewOrderRdDetailsFragmentInjector = ViewOrderDetailsFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      deviceRdDetailsFragmentInjector = ViewOrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      // viewOrdersRdIspuPickupInformationFragmentInjector is built from
      // ViewOrdersLandingFragmentMembersInjector with the view orders presenter.
      viewOrdersRdIspuPickupInformationFragmentInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      networkFragmentInjector = NetworkFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      deviceBuyOutPayOffFragmentInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      deviceBuyOutReviewOrderFragmentInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      deviceBuyOutConfirmationFragmentInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      mediaAppPurchaseLandingFragmentInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      searchBotSlidePagerAdapterInjector = SearchBotSlidePagerAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      mediaAppPurchaseDetailFragmentInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Like the pinning trust manager, this takes no supertype injector, only the app preferences
      // provider.
      sharedPreferencesUtilInjector = SharedPreferencesUtilMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      preferencesScreenInjector = PreferencesScreen_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Takes the raw SharedPreferences provider, not the AppPreferences one, followed by the
      // primary bus and the analytics reporter.
      offerFactoryInjector = OfferFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Uses accessoryInjector as the supertype injector instead of noOp(). The secondary bus is
      // the last argument.
      inboxFactoryInjector = InboxFactory.create(accessoryInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // The network requestor comes before the add-ons action listener.
      deviceListFactoryInjector = DeviceListFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
      messageFactoryInjector = MessageFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      storeFinderListBinderInjector = StoreFinderListBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      entertainmentErrorFragmentInjector = EntertainmentErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      subscriptionFactoryInjector = SubscriptionFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // The summary binder takes the primary bus after the pay bill presenter. The fragment binder
      // on the next statement takes the presenter only.
      payBillSummaryBinderInjector = PayBillSummaryBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      payBillFragmentBinderInjector = PayBillFragmentBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      // The base presenter first, then the secondary bus.
      usageFactoryInjector = UsageFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      militaryLineAdapterInjector = MilitaryLineAdapterInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      accountLandingFragmentInjector2 = AccountLandingFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      currentBillFragmentInjector = CurrentBillFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      currentBillDetailInjector = CurrentBillDetailMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // The base presenter first, then the analytics reporter.
      reportingFragmentInjector = ReportingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Mirrors the geofence registration service's providers without the network requestor, and
      // in a different order. Device info comes first here.
      geofenceAirplaneServiceInjector = GeofenceAirplaneService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // reactBundleDlwdServiceInjector gets only app preferences.
      reactBundleDlwdServiceInjector = ReactBundleBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The ARModel service takes app preferences, the secondary bus and the APN resource
      // requestor, in that order.
      arModelDlwdServiceInjector = ArModelDownloadBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
      // Must be assigned before the two bridge injectors below, which reuse it. Moving this
      // statement after them would hand them a null injector.
      mfReactModuleInjector = MFReactModuleMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.actionPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
      // delegatingTo returns the given injector under a narrower type. A bridge injected through
      // it receives exactly the members MFReactModule declares, and nothing more.
      smartStoreBridgeInjector = MembersInjectors.delegatingTo(mfReactModuleInjector);
      // Shares the same MFReactModule injector as the smart store bridge.
      backgroundRequestBridgeInjector = MembersInjectors.delegatingTo(mfReactModuleInjector);
      // Primary bus, then secondary bus, after the retail landing presenter.
      retailArLandingFragmentInjector = RetailArLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // The image loader comes before the retail landing presenter, unlike the other retail AR
      // injectors, where the presenter comes first.
      retailArDetailsFragmentInjector = RetailArDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // The same two providers, in the same order, as the promo fragment below.
      huntGiftFragmentMembersInjector = HuntGiftFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProvider);
      augmentedRealityPromoFragmentMembersInjector = AugmentedRealityPromoFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProvider);
      // Layered on setupBaseFragmentInjector, then adds the VZSelect presenter.
      vzwServicesFragmentInjector = VzwServicesFragment_MembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      // Delegates entirely to setupBaseFragmentInjector, so this fragment receives only
      // SetupBaseFragment's members.
      welcomeProspectFragmentInjector = MembersInjectors.delegatingTo(setupBaseFragmentInjector);
      // Must be built before addCreditCardFragmentInjector and paymentMethodFragmentInjector,
      // which delegate to it. It takes the pay bill presenter and then the date provider.
      payBillBaseFragmentInjector = AutoPayLandingBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider);
      // Reuses the injector built just above, so this fragment gets only the pay bill presenter
      // and the date provider.
      addCreditCardFragmentInjector = MembersInjectors.delegatingTo(payBillBaseFragmentInjector);
      paymentMethodFragmentInjector = MembersInjectors.delegatingTo(payBillBaseFragmentInjector);
      // Layered on setupBaseFragmentInjector, then adds the international explore plan presenter.
      deviceRadioSelectionFragmentInjector = DeviceRadioSelectionMembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      changeMdnInterceptFragmentInjector = HomePresenterFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Must precede titleImageBackgroundFragmentInjector and singleSelectionFragmentInjector,
      // which both read actionFragmentInjector.
      actionFragmentInjector = ShopCartFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Gets exactly what actionFragmentInjector injects, the base presenter, and nothing more.
      titleImageBackgroundFragmentInjector = MembersInjectors.delegatingTo(actionFragmentInjector);
      // The search injector is layered on setupBaseFragmentInjector and adds app preferences.
      searchInjectorMembersInjector = SearchInjectorFactory.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // actionFragmentInjector is the supertype injector here. The base presenter is injected
      // through it first, then the account landing presenter.
      singleSelectionFragmentInjector = ShopDetailFactory.create(actionFragmentInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
    }
  }
}
