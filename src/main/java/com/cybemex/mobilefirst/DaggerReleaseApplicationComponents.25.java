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
import unnamed.Injector;
import unnamed.ApplicationComponent;
import unnamed.PayBillFragmentBinder;
import unnamed.PayBillSummaryBinder;
import unnamed.BillingFragment;
import unnamed.BillingFragment_MembersInjector;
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
import unnamed.HomeLinkFragment;
import unnamed.HomeLinkFragmentMembersInjector;
import unnamed.HomeStatusFragment;
import unnamed.HomeStatusFragmentMembersInjector;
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
import unnamed.PreferencesScreenMembersInjector;
import unnamed.StoreFinderListBinder;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.ActionPresenter3;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.ActionExecutor3;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.RequestorFragment;
import unnamed.RequestorFragmentMembersInjector;
import unnamed.InternationalPlanAdapter;
import unnamed.InternationalPlanAdapterMembersInjector;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupErrorFragment2;
import unnamed.SetupErrorFragment2MembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.DeviceListFactory2;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.UsageFactory2;
import unnamed.WelcomeProspectFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentFactoryMembersInjector;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionMembersInjector;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.ChildPageFragment;
import unnamed.ChildPageFragmentMembersInjector;
import unnamed.TransferPageFragment;
import unnamed.TransferPageFragmentMembersInjector;
import unnamed.TosInfoDetailsFragment;
import unnamed.TosInfoDetailsFragmentMembersInjector;
import unnamed.ActionPageFragment;
import unnamed.ActionPageFragmentMembersInjector;
import unnamed.ActionListFragment;
import unnamed.ActionListFragmentMembersInjector;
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
import unnamed.ViewOrdersHistoryFragmentMembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragmentMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragmentMembersInjector;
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
 * Application component. Each field holds one provider or members injector per dependency or
 * injection target. Providers are stored rather than resolved, so values come from get() when an
 * injector runs.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Second Provider<EventBus2>, kept distinct from eventBusProvider. Injectors receive one or the
   * other by argument position, so the two are not interchangeable.
   */
  private Provider<EventBus2> alternateEventBusProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Supertype injector that several fragment injectors chain to or delegate to outright. It must
   * be assigned before InjectorInitializer builds them.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private Provider<Disposable> disposableProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;

  private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private Provider<AddOnsActionListener> addOnsActionListenerProvider;

  private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

  private Provider<ToolbarProvider> toolbarProviderProvider;

  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;

  private Provider<ImageLoader3> imageLoaderProvider;

  private Provider<NotificationHelper2> notificationHelperProvider;

  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  /**
   * Supertype injector for the inbox factory's chain. It must be set before bindMembersInjectors
   * runs.
   */
  private MembersInjector<AccessoryInjectorX> accessoryInjectorMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<ActionExecutor> actionExecutorProvider;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;

  private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;

  private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;

  private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;

  private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;

  private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;

  private MembersInjector<AccountOverviewFragment> accountOverviewFragmentMembersInjector;

  private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;

  private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;

  private MembersInjector<HomeLinkFragment> homeLinkFragmentMembersInjector;

  private MembersInjector<HomeStatusFragment> homeStatusFragmentMembersInjector;

  private MembersInjector<ChangeMdnSelectPhoneNumberFragment>
      changeMdnSelectPhoneNumberFragmentMembersInjector;

  private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;

  private MembersInjector<ChangeMdnReviewDetailsFragment>
      changeMdnReviewDetailsFragmentMembersInjector;

  private MembersInjector<ChangeMdnSendAuthCodeFragment>
      changeMdnSendAuthCodeFragmentMembersInjector;

  private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;

  private MembersInjector<ChangeMdnConfirmationFragment>
      changeMdnConfirmationFragmentMembersInjector;

  private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;

  private MembersInjector<IntlLandingV2FragmentFactory>
      intlLandingV2FragmentFactoryMembersInjector;

  private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;

  private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;

  private MembersInjector<DeviceShippingTrackingFragment>
      deviceShippingTrackingFragmentMembersInjector;

  private MembersInjector<ViewOrdersCurrentOrdersFragment>
      viewOrdersCurrentOrdersFragmentMembersInjector;

  private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentMembersInjector;

  private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;

  private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;

  private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;

  private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceInjector;

  private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;

  private MembersInjector<BillingFragment> billingFragmentMembersInjector;

  private MembersInjector<ViewInternationalPlanFragment>
      viewInternationalPlanFragmentMembersInjector;

  private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;

  private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;

  private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;

  private MembersInjector<ActivateDeviceAddLineFragment>
      activateDeviceAddLineFragmentMembersInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

  private MembersInjector<SetupErrorFragment2> setupErrorFragmentMembersInjector;

  /**
   * Separate from actionExecutorProvider. ActionExecutor3 feeds the action page, TOS, action list,
   * transfer and child page fragments; the SSL dialogs take ActionExecutor.
   */
  private Provider<ActionExecutor3> actionExecutor3Provider;

  private MembersInjector<ActionPageFragment> actionPageFragmentMembersInjector;

  private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;

  private MembersInjector<ActionListFragment> actionListFragmentMembersInjector;

  private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;

  private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;

  private Provider<ActionPresenter3> actionPresenterProvider;

  private MembersInjector<MFReactModule> mfReactModuleMembersInjector;

  /**
   * Filled by delegation to the MFReactModule injector, not by an injector of its own.
   */
  private MembersInjector<MVMReactNativeSmartStoreBridge> smartStoreBridgeMembersInjector;

  private MembersInjector<MVMRNBackgroundRequestBridge> backgroundRequestBridgeMembersInjector;

  private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;

  private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;

  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;

  private MembersInjector<AugmentedRealityPromoFragment>
      augmentedRealityPromoFragmentMembersInjector;

  private MembersInjector<VzwServicesFragment> vzwServicesFragmentMembersInjector;

  private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;

  /**
   * Base injector that the credit-card and payment-method fragment injectors delegate to. Those
   * two must be built after it.
   */
  private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;

  private MembersInjector<AddCreditCardFragment2> addCreditCardFragmentMembersInjector;

  private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;

  private MembersInjector<DeviceRadioSelectionFragment>
      deviceRadioSelectionFragmentMembersInjector;

  private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentMembersInjector;

  /**
   * Base for the title-image and single-selection injectors, which read this field when they are
   * built.
   */
  private MembersInjector<ActionFragment> actionFragmentMembersInjector;

  private MembersInjector<TitleImageBackgroundFragment>
      titleImageBackgroundFragmentMembersInjector;

  private MembersInjector<SearchInjector> searchInjectorMembersInjector;

  private MembersInjector<SingleSelectionFragment> singleSelectionFragmentMembersInjector;

  private MembersInjector<ViewOrdersRdIspuPickupInformationFragment>
      viewOrdersRdIspuPickupInformationFragmentMembersInjector;

  private MembersInjector<RequestorFragment> requestorFragmentMembersInjector;

  private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;

  /**
   * Non-static inner class, so it can write the outer component's injector fields directly. It
   * reads the outer provider fields as they stand when it runs, so those must be assigned first.
   */
  final class InjectorInitializer implements Injector {

    // Creates the members injectors for services, fragments and React Native modules.
    private void bindMembersInjectors() {
      // Each create call reads the provider fields once, here, and keeps those references. Every
      // provider field used in this method must already be assigned when it runs. A provider
      // assigned later does not reach injectors built before it. The first argument is the
      // supertype injector; noOp() means nothing is injected for the target's supertypes through
      // this chain.
      geofenceRegistrationServiceInjector =
          GeofenceRegistrationService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // Device info comes last here but second for the registration service. The order is set by
      // this target's create signature.
      geofenceTrasitionServiceInjector =
          GeofenceTrasitionService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      beaconScannerServiceMembersInjector =
          BeaconScannerService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      billingFragmentMembersInjector =
          BillingFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Unlike most injectors here, this one chains to setupBaseFragmentMembersInjector, so
      // SetupBaseFragment's fields are injected before the new-plan-start-date presenter. This
      // method does not assign that field. It must already hold its injector when this runs,
      // because its current value, even the default null, is what gets passed.
      viewInternationalPlanFragmentMembersInjector =
          ViewInternationalPlanFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      internationalPlanAdapterMembersInjector =
          InternationalPlanAdapterMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      hybridSelectPlanFragmentMembersInjector =
          HybridSelectPlanFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      hybridMergePlanFragmentMembersInjector =
          HybridMergePlanFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      activateDeviceAddLineFragmentMembersInjector =
          ActivateDeviceAddLineFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      accountLandingFragmentMembersInjector =
          AccountLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      setupErrorFragmentMembersInjector =
          SetupErrorFragment2MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      actionPageFragmentMembersInjector =
          ActionPageFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      tosInfoDetailsFragmentMembersInjector =
          TosInfoDetailsFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      actionListFragmentMembersInjector =
          ActionListFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      transferPageFragmentMembersInjector =
          TransferPageFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
      childPageFragmentMembersInjector =
          ChildPageFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionExecutor3Provider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // Nine providers after the supertype injector, all of different types. A type mismatch in
      // this list fails to compile, which cannot happen with the two event-bus providers used
      // elsewhere.
      supportAbstractViewHolderMembersInjector =
          SupportAbstractViewHolderMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
              DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
              DaggerReleaseApplicationComponents.this.notificationHelperProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Built with newMembersInjector and no supertype injector, unlike the create calls around
      // it. It receives only the main event bus.
      pinningTrustManagerMembersInjector =
          EventBusInjector.newMembersInjector(DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Two arguments here are Provider<EventBus2>: eventBusProvider is fourth and
      // alternateEventBusProvider is seventh. Swapping them still compiles but gives each field
      // the other bus. Keep the order matched to SslPinningDialogFragment_MembersInjector.create.
      sslPinningDialogFragmentMembersInjector =
          SslPinningDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionExecutorProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.alternateEventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // Same argument list as the pinning dialog, in the same order. The two event-bus providers
      // share a type, so only their position keeps them apart.
      sslUpgradeDialogFragmentMembersInjector =
          SslUpgradeDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionExecutorProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.alternateEventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      accountOverviewFragmentMembersInjector =
          AccountOverviewFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      changeMdnBaseFragmentMembersInjector =
          HomeFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      chooseOptionsFragmentMembersInjector =
          ChooseOptionsFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider);
      homeLinkFragmentMembersInjector =
          HomeLinkFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      homeStatusFragmentMembersInjector =
          HomeStatusFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      changeMdnSelectPhoneNumberFragmentMembersInjector =
          ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      phoneSelectionFragmentMembersInjector =
          PhoneSelectionFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      changeMdnReviewDetailsFragmentMembersInjector =
          ChangeMdnReviewDetailsFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      changeMdnSendAuthCodeFragmentMembersInjector =
          ChangeMdnSendAuthCodeFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Takes alternateEventBusProvider, not eventBusProvider, after the base and home presenters.
      // Among the change-MDN injectors, this is the one that gets an event bus at all.
      changeMdnAuthCodeFragmentMembersInjector =
          StickyBusFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
      changeMdnConfirmationFragmentMembersInjector =
          ChangeMdnConfirmationMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      pendingOrderFragmentMembersInjector =
          PendingOrderFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Same chain and presenter as the international plan fragment injector. The same
      // precondition on setupBaseFragmentMembersInjector applies.
      intlLandingV2FragmentFactoryMembersInjector =
          IntlLandingV2FragmentFactoryMembersInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      orderDetailsFragmentMembersInjector =
          OrderDetailsFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Four view-orders injectors take the same viewOrdersPresenterProvider reference. Each calls
      // it on its own, so whether they share one presenter depends on how that provider is scoped.
      viewOrdersLandingFragmentMembersInjector =
          ViewOrdersLandingFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      deviceShippingTrackingFragmentMembersInjector =
          DeviceShippingTrackingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      viewOrdersCurrentOrdersFragmentMembersInjector =
          ViewOrdersCurrentOrdersFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      viewOrdersHistoryFragmentMembersInjector =
          ViewOrdersHistoryFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      // Takes the same view-order details presenter provider as the device shipping and device RD
      // detail injectors.
      viewOrderRdDetailsFragmentMembersInjector =
          ViewOrderDetailsFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      deviceRdDetailsFragmentMembersInjector =
          ViewOrderDetailsFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      viewOrdersRdIspuPickupInformationFragmentMembersInjector =
          ViewOrdersLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      requestorFragmentMembersInjector =
          RequestorFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      deviceBuyOutPayOffFragmentMembersInjector =
          DeviceBuyOutPayOffFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      deviceBuyOutReviewOrderFragmentMembersInjector =
          DeviceBuyOutReviewOrderFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      deviceBuyOutConfirmationFragmentMembersInjector =
          DeviceBuyOutConfirmationFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      mediaAppPurchaseLandingFragmentMembersInjector =
          MediaAppPurchaseLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      searchBotSlidePagerAdapterMembersInjector =
          SearchBotSlidePagerAdapterMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      mediaAppPurchaseDetailFragmentMembersInjector =
          MediaAppPurchaseDetailFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Also uses newMembersInjector with no supertype injector; it receives only the app
      // preferences provider.
      sharedPreferencesUtilMembersInjector =
          SharedPreferencesUtilMembersInjector.newMembersInjector(
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      preferencesScreenMembersInjector =
          PreferencesScreenMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This is the one injector here that takes the platform SharedPreferences provider rather
      // than appPreferencesProvider. Swapping the two would change which storage the target reads.
      offerFactoryMembersInjector =
          OfferFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Chains to accessoryInjectorMembersInjector, which this method does not assign; it must be
      // set before this runs. Takes alternateEventBusProvider, not eventBusProvider.
      inboxFactoryMembersInjector =
          InboxFactory.create(
              accessoryInjectorMembersInjector,
              DaggerReleaseApplicationComponents.this.actionHandlerProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
      deviceListFactoryMembersInjector =
          DeviceListFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
      messageFactoryMembersInjector =
          MessageFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      storeFinderListMembersInjector =
          StoreFinderListBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.imageLoaderProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      entertainmentErrorFragmentMembersInjector =
          EntertainmentErrorFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      subscriptionFactoryMembersInjector =
          SubscriptionFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      payBillSummaryMembersInjector =
          PayBillSummaryBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      payBillFragmentMembersInjector =
          PayBillFragmentBinder.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      usageFactoryMembersInjector =
          UsageFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
      militaryLineAdapterMembersInjector =
          MilitaryLineAdapterInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      accountLandingFragmentMembersInjector2 =
          AccountLandingFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      currentBillFragmentMembersInjector =
          CurrentBillFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      currentBillDetailMembersInjector =
          CurrentBillDetailMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      reportingFragmentMembersInjector =
          ReportingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Same providers as the geofence registration service minus the network requestor, in a
      // different order. Argument positions follow each target's own create signature, not a
      // shared order.
      geofenceAirplaneServiceMembersInjector =
          GeofenceAirplaneService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      reactBundleDlwdServiceMembersInjector =
          ReactBundleBinder.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Uses the alternate event bus, unlike the React bundle injector above, which takes only app
      // preferences.
      arModelDlwdServiceMembersInjector =
          ArModelDownloadBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.alternateEventBusProvider,
              DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
      mfReactModuleMembersInjector =
          MFReactModuleMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.actionPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // delegatingTo reuses the MFReactModule injector as is, so the bridge gets exactly
      // MFReactModule's members and nothing of its own. It must stay after the
      // mfReactModuleMembersInjector assignment, whose value is read here; moved above it, this
      // would pick up the field's earlier value.
      smartStoreBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
      // Same delegation and the same ordering rule as the smart-store bridge.
      backgroundRequestBridgeMembersInjector =
          MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
      // Gets both buses: eventBusProvider third, alternateEventBusProvider fourth. Both are
      // Provider<EventBus2>, so only their position keeps them apart.
      retailArLandingFragmentMembersInjector =
          RetailArLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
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
      // Chains to the SetupBaseFragment injector, so the base members go in before the VZ select
      // presenter.
      vzwServicesFragmentMembersInjector =
          VzwServicesFragment_MembersInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
      // WelcomeProspectFragment gets exactly the SetupBaseFragment injection and nothing of its
      // own. As with the other chained injectors, setupBaseFragmentMembersInjector must already be
      // set.
      welcomeProspectFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      payBillBaseFragmentMembersInjector =
          AutoPayLandingBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.dateProviderProvider);
      // Must stay after the payBillBaseFragmentMembersInjector assignment above, since that
      // field's value is read here. Moved earlier, it would pass whatever the field held before,
      // the default null if it was not yet set. AddCreditCardFragment2 then gets only the pay-bill
      // and date providers.
      addCreditCardFragmentMembersInjector =
          MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      // Same delegation and ordering rule as the credit-card fragment: the payment method fragment
      // gets only what the pay-bill base injector fills.
      paymentMethodFragmentMembersInjector =
          MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      // Chains to the SetupBaseFragment injector before adding the international explore-plan
      // presenter.
      deviceRadioSelectionFragmentMembersInjector =
          DeviceRadioSelectionMembersInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      changeMdnInterceptFragmentMembersInjector =
          HomePresenterFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      actionFragmentMembersInjector =
          ShopCartFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Must follow the actionFragmentMembersInjector assignment. The fragment gets only the
      // base-presenter injection that ShopCartFactory sets up.
      titleImageBackgroundFragmentMembersInjector =
          MembersInjectors.delegatingTo(actionFragmentMembersInjector);
      // Chains to the SetupBaseFragment injector like the plan fragments, then adds the app
      // preferences provider.
      searchInjectorMembersInjector =
          SearchInjectorFactory.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Chains to actionFragmentMembersInjector, so the base-presenter member is injected first,
      // then the account landing presenter. It must stay below that assignment.
      singleSelectionFragmentMembersInjector =
          ShopDetailFactory.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
    }
  }
}
