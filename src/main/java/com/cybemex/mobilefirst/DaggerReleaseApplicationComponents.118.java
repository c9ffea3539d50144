package com.cybemex.mobilefirst;

import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.service.WifiScanService_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonCloudPresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.PayBillFragmentBinder;
import unnamed.PayBillSummaryBinder;
import unnamed.BillBaseFragment;
import unnamed.BillBaseFragment_MembersInjector;
import unnamed.CurrentBillFragmentMembersInjector2;
import unnamed.CurrentBillDetailMembersInjector;
import unnamed.ChangeMdnBaseFragment;
import unnamed.HomeFragmentMembersInjector;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnConfirmationMembersInjector;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.StickyBusFragmentInjector;
import unnamed.PhoneSelectionFragment;
import unnamed.PhoneSelectionFragmentInjector;
import unnamed.ChooseOptionsFragment;
import unnamed.ChooseOptionsFragmentInjector;
import unnamed.PendingOrderFragment;
import unnamed.PendingOrderFragmentInjector;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnReviewDetailsFragmentMembersInjector;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragmentMembersInjector;
import unnamed.DeviceSelectionListener;
import unnamed.ChangeMdnSendAuthCodeFragmentMembersInjector;
import unnamed.ChangeMdnLandingFragment;
import unnamed.ChangeMdnLandingFragment_MembersInjector;
import unnamed.ChangeMdnStatusFragment;
import unnamed.ChangeMdnStatusFragment_MembersInjector;
import unnamed.CommonViewsSubcomponent;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.ArModelDownloadBinder;
import unnamed.ReactBundleBinder;
import unnamed.AuthenticationHelper;
import unnamed.PinningTrustManager;
import unnamed.EventBusInjector;
import unnamed.AppPreferences;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslUpgradeDialogFragment_MembersInjector;
import unnamed.SslPinningDialogFragment;
import unnamed.SslPinningDialogFragment_MembersInjector;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutConfirmationFragment_MembersInjector;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.ReviewOrderHost;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.SharedPreferencesUtilMembersInjector;
import unnamed.EntertainmentErrorFragmentMembersInjector;
import unnamed.StoreFinderListBinder;
import unnamed.GuidePagerAdapter;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.ActionPresenter3;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.ActionExecutor3;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.BillingFragment;
import unnamed.BillingFragment_MembersInjector;
import unnamed.InternationalPlanAdapter;
import unnamed.InternationalPlanAdapter_MembersInjector;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.PlanActionHandler;
import unnamed.TabletErrorFragment;
import unnamed.TabletErrorFragment_MembersInjector;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragment_MembersInjector;
import unnamed.DeviceListFactory2;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroInterFragmentHelper_MembersInjector;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroFragmentHelper_MembersInjector;
import unnamed.IntlLandingFragmentFactory;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.UsageFactory2;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentFactory_MembersInjector;
import unnamed.LegacyNoIntlFragmentFactory;
import unnamed.NoInternationPlanFragment_MembersInjector;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.ChildPageFragment;
import unnamed.ChildPageFragment_MembersInjector;
import unnamed.TosInfoDetailsFragment;
import unnamed.TosInfoDetailsFragment_MembersInjector;
import unnamed.CatalogListFragment;
import unnamed.CatalogListFragment_MembersInjector;
import unnamed.CartFragment;
import unnamed.CartFragment_MembersInjector;
import unnamed.CatalogDetailFragment;
import unnamed.CatalogDetailFragment_MembersInjector;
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
import unnamed.ViewOrdersListFragment;
import unnamed.ViewOrdersListFragment_MembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragment_MembersInjector;
import unnamed.AccountSettingsFragment;
import unnamed.AccountSettingsFragment_MembersInjector;
import unnamed.AccountSummaryFragment;
import unnamed.AccountSummaryFragment_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.ActionHandler3;
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragment_MembersInjector;
import unnamed.OfferFactory;
import unnamed.AccessoryInjectorX;
import unnamed.MessageFactory2;
import unnamed.InboxFactory;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.SubscriptionFactory;
import unnamed.EventBus2;

 /**
  * Dagger component for the release build. It keeps one Provider per binding and one
  * MembersInjector per injectable type. Field names do not always match the class they serve; the
  * generic type of each field decides what it holds.
  */
 public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
   /**
    * Providers are handed to injectors instead of values, so nothing is built until an injector
    * actually runs. Any provider must therefore be assigned before the first injection that reads
    * it, but not before the injector is created.
    */
   private Provider<BasePresenter> basePresenterProvider;
   private Provider<SharedPreferences> secondarySharedPreferencesProvider;
   private Provider<AppPreferences> appPreferencesProvider;
   /**
    * Two separate EventBus2 bindings exist (see secondEventBusProvider). Both have the same type,
    * so passing one where the other belongs compiles cleanly and delivers events on the wrong bus.
    */
   private Provider<EventBus2> eventBusProvider;
   private Provider<LogHandler> logHandlerProvider;
   private Provider<NetworkRequestor2> networkRequestorProvider;
   private Provider<DeviceInfo> deviceInfoProvider;
   private Provider<CacheRepository> cacheRepositoryProvider;
   private Provider<AnalyticsReporter> analyticsReporterProvider;
   /**
    * Second EventBus2 binding, distinct from eventBusProvider. SslPinningDialogFragment,
    * SslUpgradeDialogFragment, ChangeMdnAuthCodeFragment and others take both, in a fixed argument
    * order.
    */
   private Provider<EventBus2> secondEventBusProvider;
   private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
   private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
   private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
   private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
   private Provider<AuthenticationHelper> authenticationHelperProvider;
   private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;
   private Provider<CurrentBillPresenter> currentBillPresenterProvider;
   private Provider<HomePresenter> homePresenterProvider;
   /**
    * Used as the parent injector for RequestManagerAccessFragment, ViewInternationalPlanFragment
    * and IntlLandingV2FragmentFactory. It must already be assigned when initializeMembersInjectors
    * runs, because its current value is captured there.
    */
   private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;
   private Provider<Disposable> disposableProvider;
   /**
    * Parent injector for the legacyNoIntlFragmentFactoryMembersInjector. It must be set before
    * CommonViewsSubcomponentImpl.initializeMembersInjectors runs, since the reference is captured
    * at that moment.
    */
   private MembersInjector<IntlLandingFragmentFactory> intlLandingFragmentFactoryMembersInjector;
   private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
   private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
   private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
   private Provider<AddOnsActionListener> addOnsActionListenerProvider;
   private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
   private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
   private Provider<ImageLoader3> imageLoaderProvider;
   private Provider<NotificationHelper2> notificationHelperProvider;
   private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
   private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
   private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
   private Provider<ActionHandler3> actionHandlerProvider;
   /**
    * Parent injector for the inbox injector. It must be assigned before initializeMembersInjectors
    * reads it.
    */
   private MembersInjector<AccessoryInjectorX> accessoryMembersInjector;
   private Provider<PayBillPresenter> payBillPresenterProvider;
   private Provider<ActionExecutor> actionExecutorProvider;
   private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;
   private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
   private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
   private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
   private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
   private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
   private MembersInjector<AccountSummaryFragment> accountSummaryFragmentMembersInjector;
   private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
   private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
   private MembersInjector<ChangeMdnLandingFragment> changeMdnLandingFragmentMembersInjector;
   private MembersInjector<ChangeMdnStatusFragment> changeMdnStatusFragmentMembersInjector;
   private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
   private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
   private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
   private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
   private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
   private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
   private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
   private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
   private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
   private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
   private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
   private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
   private MembersInjector<ViewOrdersListFragment> viewOrdersListFragmentMembersInjector;
   private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
   private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
   /**
    * Also serves as the parent injector for LegacyNoInternationPlanFragment, so it is created
    * first in initializeMembersInjectors.
    */
   private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
   private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
   private MembersInjector<LegacyNoIntlFragmentFactory> legacyNoIntlFragmentFactoryMembersInjector;
   private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
   private MembersInjector<MMGPushEvent> mmgPushEventInjector;
   private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
   private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;
   private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
   private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
   private MembersInjector<ActionHandlerFragment> actionHandlerFragmentMembersInjector;
   private MembersInjector<WifiScanService> wifiScanServiceInjector;
   private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
   private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;
   private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
   private MembersInjector<BillBaseFragment> billBaseFragmentMembersInjector;
   private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
   private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
   private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
   private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
   private MembersInjector<ActivateDeviceAddLineFragment> activationInjector;
   private MembersInjector<AccountSettingsFragment> accountSettingsInjector;
   private MembersInjector<TabletErrorFragment> tabletErrorFragmentMembersInjector;
   /**
    * ActionExecutor3 binding used by the catalog, cart, TOS and child-page fragments. It is a
    * different type and binding from actionExecutorProvider.
    */
   private Provider<ActionExecutor3> catalogActionExecutorProvider;
   private MembersInjector<CartFragment> cartMembersInjector;
   private MembersInjector<CatalogListFragment> catalogListInjector;
   private MembersInjector<CatalogDetailFragment> catalogDetailInjector;
   private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
   private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
   private Provider<ActionPresenter3> actionPresenterProvider;
   private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
   private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
   private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;
   private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
   private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentMembersInjector;
   private MembersInjector<BillingFragment> billingInjector;
   /**
    * Despite its name, this field injects DeviceBuyOutPayOffFragment.
    */
   private MembersInjector<DeviceBuyOutPayOffFragment> homeScreenInjector;
   /**
    * Despite its name, this field injects ReviewOrderHost and is built by
    * DeviceBuyOutReviewOrderFragment_MembersInjector.
    */
   private MembersInjector<ReviewOrderHost> basePresenterInjector;
   /**
    * Despite its name, this field injects DeviceBuyOutConfirmationFragment.
    */
   private MembersInjector<DeviceBuyOutConfirmationFragment> homePresenterMessageInjector;
   /**
    * Despite its name, this field injects MediaAppPurchaseLandingFragment.
    */
   private MembersInjector<MediaAppPurchaseLandingFragment> basePresenterAlternateInjector;
   /**
    * Despite its name, this field injects SearchBotSlidePagerAdapter, using only the network
    * requestor.
    */
   private MembersInjector<SearchBotSlidePagerAdapter> appStateSyncInjector;
   /**
    * Despite its name, this field injects MediaAppPurchaseDetailFragment.
    */
   private MembersInjector<MediaAppPurchaseDetailFragment> basePresenterSyncInjector;

   /**
    * This inner class is non-static so it can read the outer component's providers through
    * DaggerReleaseApplicationComponents.this. The injectors it builds are written into the outer
    * fields, so they are shared by the whole component.
    */
   final class CommonViewsSubcomponentImpl implements CommonViewsSubcomponent {
     /**
      * Assigns every members injector from the outer providers. Order matters wherever one
      * injector is passed to another: the parent's field is read at creation time, so it must be
      * assigned on an earlier line. Running this again replaces every injector with a new instance
      * over the same providers.
      */
     private void initializeMembersInjectors() {
       // Must stay ahead of the legacyNoInternationPlanFragmentMembersInjector line, which uses
       // this injector as its parent.
       abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
       legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
       // Uses the intlLandingFragmentFactoryMembersInjector as the parent, so the factory's own
       // fields are injected before this class's presenter.
       legacyNoIntlFragmentFactoryMembersInjector = NoInternationPlanFragment_MembersInjector.create(intlLandingFragmentFactoryMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
       // The parent is abstractSetupFragmentMembersInjector, assigned above. Moving this line
       // above that one would capture a field that is still unassigned.
       legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       // noOp() as the parent means no superclass of the target gets fields injected. This holds
       // for every create call here that starts with noOp().
       mmgPushEventInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
       // The parent is planActionHandlerMembersInjector, so PlanActionHandler's fields are filled
       // in as well as the cache repository.
       requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
       cloudIntroFragmentHelperMembersInjector = CloudIntroFragmentHelper_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
       cloudIntroInterFragmentHelperMembersInjector = CloudIntroInterFragmentHelper_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
       // The argument order is positional and must match the order of the injector's parameters.
       actionHandlerFragmentMembersInjector = ActionHandlerFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
       wifiScanServiceInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
       // Seven providers are passed in positional order. A swap between two providers of the same
       // type would still compile, so keep the order aligned with
       // GeofenceRegistrationService_MembersInjector.
       geofenceRegistrationServiceInjector = GeofenceRegistrationService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.authenticationHelperProvider);
       geofenceTransitionServiceInjector = GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
       beaconScannerServiceMembersInjector = BeaconScannerService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
       billBaseFragmentMembersInjector = BillBaseFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       // Shares planActionHandlerMembersInjector as its parent with the
       // IntlLandingV2FragmentFactory injector.
       viewInternationalPlanFragmentMembersInjector = ViewInternationalPlanFragmentMembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
       internationalPlanAdapterMembersInjector = InternationalPlanAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       hybridSelectPlanFragmentMembersInjector = HybridSelectPlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
       hybridMergePlanFragmentMembersInjector = HybridMergePlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
       activationInjector = ActivateDeviceAddLineFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       accountSettingsInjector = AccountSettingsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
       tabletErrorFragmentMembersInjector = TabletErrorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       // The cart, catalog list, catalog detail and TOS injectors all use
       // catalogActionExecutorProvider (ActionExecutor3), not actionExecutorProvider.
       cartMembersInjector = CartFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.catalogActionExecutorProvider);
       catalogListInjector = CatalogListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.catalogActionExecutorProvider);
       catalogDetailInjector = CatalogDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.catalogActionExecutorProvider);
       tosInfoDetailsFragmentMembersInjector = TosInfoDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.catalogActionExecutorProvider);
       childPageFragmentMembersInjector = ChildPageFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.catalogActionExecutorProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       // Nine providers are passed in positional order, including two presenters and the app
       // preferences. Each argument's position must match the parameter order of
       // SupportAbstractViewHolderMembersInjector.
       supportAbstractViewHolderMembersInjector = SupportAbstractViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider, DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.notificationHelperProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
       // Takes no parent injector. Only the event bus is injected into PinningTrustManager.
       pinningTrustManagerMembersInjector = EventBusInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider);
       // Passes both EventBus2 providers: eventBusProvider third and secondEventBusProvider sixth.
       // The same layout is repeated for SslUpgradeDialogFragment on the next line.
       sslPinningDialogFragmentMembersInjector = SslPinningDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       sslUpgradeDialogFragmentMembersInjector = SslUpgradeDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       accountSummaryFragmentMembersInjector = AccountSummaryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
       // ChangeMdnBaseFragment is injected by HomeFragmentMembersInjector with only the home
       // presenter.
       changeMdnBaseFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       chooseOptionsFragmentMembersInjector = ChooseOptionsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider);
       changeMdnLandingFragmentMembersInjector = ChangeMdnLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       changeMdnStatusFragmentMembersInjector = ChangeMdnStatusFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       changeMdnSelectPhoneNumberFragmentMembersInjector = ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       phoneSelectionFragmentMembersInjector = PhoneSelectionFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       changeMdnReviewDetailsFragmentMembersInjector = ChangeMdnReviewDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       // This field is typed for DeviceSelectionListener but is built by
       // ChangeMdnSendAuthCodeFragmentMembersInjector.
       deviceSelectionListenerMembersInjector = ChangeMdnSendAuthCodeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       // ChangeMdnAuthCodeFragment is injected by StickyBusFragmentInjector. It receives the base
       // presenter, the home presenter and the second event bus, in that order.
       changeMdnAuthCodeFragmentMembersInjector = StickyBusFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
       changeMdnConfirmationFragmentMembersInjector = ChangeMdnConfirmationMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       pendingOrderFragmentMembersInjector = PendingOrderFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       // The parent is planActionHandlerMembersInjector, which must already be assigned.
       intlLandingV2FragmentFactoryMembersInjector = IntlLandingV2FragmentFactory_MembersInjector.create(planActionHandlerMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
       orderDetailsFragmentMembersInjector = OrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       viewOrdersLandingFragmentMembersInjector = ViewOrdersLandingFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
       deviceShippingTrackingFragmentMembersInjector = DeviceShippingTrackingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
       viewOrdersCurrentOrdersFragmentMembersInjector = ViewOrdersCurrentOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
       viewOrdersListFragmentMembersInjector = ViewOrdersListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
       // ViewOrderRdDetailsFragment uses ViewOrderDetailsFragmentMembersInjector2, while the next
       // line uses the injector without the 2 for DeviceRdDetailsFragment. Keep the two pairings
       // as they are.
       viewOrderRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
       deviceRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
       // The ISPU pickup fragment is injected by ViewOrdersLandingFragmentMembersInjector.
       // ViewOrdersLandingFragment itself uses ViewOrdersLandingFragmentInjector.
       viewOrdersRdIspuPickupInformationFragmentMembersInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
       billingInjector = BillingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       homeScreenInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       basePresenterInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       homePresenterMessageInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
       basePresenterAlternateInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       appStateSyncInjector = SearchBotSlidePagerAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       basePresenterSyncInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       // Takes no parent injector, only the app preferences provider.
       sharedPreferencesUtilInjector = SharedPreferencesUtilMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
       deviceConfigInjector = StoreFinderListBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
       // Reads secondarySharedPreferencesProvider (plain SharedPreferences) rather than
       // appPreferencesProvider.
       offerInjector = OfferFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondarySharedPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
       // Uses accessoryMembersInjector as its parent, so that field must be assigned before this
       // method runs.
       inboxMembersInjector = InboxFactory.create(accessoryMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
       deviceListInjector = DeviceListFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
       messageInjector = MessageFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       guideInjector = GuidePagerAdapter.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
       entertainmentErrorInjector = EntertainmentErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
       subscriptionInjector = SubscriptionFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
       payBillSummaryInjector = PayBillSummaryBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
       payBillFragmentInjector = PayBillFragmentBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
       usageInjector = UsageFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
       militaryLineInjector = MilitaryLineAdapterInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
       accountLandingFragmentInjector = AccountLandingFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
       currentBillInjector = CurrentBillFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
       currentBillDetailInjector = CurrentBillDetailMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
       reportingFragmentInjector = ReportingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
       // Six providers are passed in positional order. Unlike the registration service, no network
       // requestor is passed here.
       geofenceAirplaneServiceMembersInjector = GeofenceAirplaneService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.authenticationHelperProvider);
       reactBundleDlwdServiceMembersInjector = ReactBundleBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
       // ArModelDownloadBinder builds the injector for ARModelDlwdService from app preferences,
       // the second event bus and the APN resource requestor.
       arModelDlwdServiceMembersInjector = ArModelDownloadBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
       mfReactModuleMembersInjector = MFReactModuleMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.actionPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
       // delegatingTo reuses the MFReactModule injector for this type, so this bridge gets exactly
       // MFReactModule's injected members. This line must come after mfReactModuleMembersInjector
       // is assigned, or it would delegate to an unassigned field.
       mvmReactNativeSmartStoreBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
       // Same delegation as the line above. Any change to what MFReactModule receives also changes
       // what this bridge receives.
       mvmrnBackgroundRequestBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
       // Takes both event buses, eventBusProvider before secondEventBusProvider. Keep that order.
       retailArLandingFragmentMembersInjector = RetailArLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
     }
   }
 }
