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
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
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
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.AccessoryScanFragment;
import unnamed.AccessoryScanFragment_MembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.AccountSummaryFragment;
import unnamed.AccountSummaryFragment_MembersInjector;
import unnamed.ActionExecutor;
import unnamed.ActionExecutor3;
import unnamed.ActionHandler3;
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragment_MembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.AnalyticsTracker5;
import unnamed.AppPreferences;
import unnamed.AppPreferencesFragment_MembersInjector;
import unnamed.ApplicationComponent;
import unnamed.ArModelDownloadBinder;
import unnamed.BaseInboxFragment;
import unnamed.BasePlanFragment;
import unnamed.BasePresenterFragment;
import unnamed.BasePresenterFragment_MembersInjector;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnConfirmationMembersInjector;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnReviewDetailsFragmentMembersInjector;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragmentMembersInjector;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnSendAuthCodeFragmentMembersInjector;
import unnamed.ChooseOptionsFragment;
import unnamed.ChooseOptionsFragmentInjector;
import unnamed.CurrentBillDetailMembersInjector;
import unnamed.CurrentBillFragmentMembersInjector2;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutConfirmationFragment_MembersInjector;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.DeviceListFactory2;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.EntertainmentErrorFragmentMembersInjector;
import unnamed.EventBus2;
import unnamed.EventBusClient;
import unnamed.EventBusInjector;
import unnamed.ExploreZonePresenter;
import unnamed.ExploreZonePresenter_MembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragment_MembersInjector;
import unnamed.GeofenceHelper;
import unnamed.HomeDetailFragment;
import unnamed.HomeDetailFragment_MembersInjector;
import unnamed.HomeFragment;
import unnamed.HomeFragmentMembersInjector;
import unnamed.HomeSectionFragment;
import unnamed.HomeSectionFragment_MembersInjector;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.InboxFactory;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.MessageFactory2;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.NetworkRequestDialogFragment;
import unnamed.NetworkRequestDialogFragment_MembersInjector;
import unnamed.NetworkRequestFragment;
import unnamed.NetworkRequestFragment_MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.NewPlanStartDateFragment;
import unnamed.NewPlanStartDateFragment_MembersInjector;
import unnamed.NoInternationalPlanFragment;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.OfferFactory;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.PayBillFragmentBinder;
import unnamed.PayBillSummaryBinder;
import unnamed.PendingOrderFragment;
import unnamed.PendingOrderFragmentInjector;
import unnamed.PhoneSelectionFragment;
import unnamed.PhoneSelectionFragmentInjector;
import unnamed.ReactBundleBinder;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.SetupActionFragment;
import unnamed.SetupActionFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SharedPreferencesUtilMembersInjector;
import unnamed.SslPinningDialogFragment;
import unnamed.SslPinningDialogFragment_MembersInjector;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslUpgradeDialogFragment_MembersInjector;
import unnamed.StickyBusFragment;
import unnamed.StickyBusFragmentInjector;
import unnamed.StoreFinderListBinder;
import unnamed.StoreLocator;
import unnamed.SubcomponentInjector;
import unnamed.SubscriptionFactory;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.TosAcceptFragment;
import unnamed.TosAcceptFragment_MembersInjector;
import unnamed.TosDetailsFragment;
import unnamed.TosDetailsFragment_MembersInjector;
import unnamed.TosInfoDetailsFragment;
import unnamed.TosInfoDetailsFragmentMembersInjector;
import unnamed.TosLandingFragment;
import unnamed.TosLandingFragment_MembersInjector;
import unnamed.TosListFragment;
import unnamed.TosListFragment_MembersInjector;
import unnamed.UsageFactory2;
import unnamed.VerizonCloudFragment;
import unnamed.VerizonCloudFragment_MembersInjector;
import unnamed.VerizonCloudInfoFragment;
import unnamed.VerizonCloudInfoFragment_MembersInjector;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.ViewOrderDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector;
import unnamed.ViewOrderDetailsFragmentMembersInjector2;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrderRdDetailsFragment_MembersInjector;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersCurrentOrdersFragmentMembersInjector;
import unnamed.ViewOrdersHistoryFragment;
import unnamed.ViewOrdersHistoryFragment_MembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.ViewOrdersPendingFragment;
import unnamed.ViewOrdersPendingFragment_MembersInjector;

/**
 * Application component that keeps one provider field per dependency and one members-injector
 * field per injectable type. The injector fields are filled by MembersInjectorInitializer from the
 * provider fields, so the providers must be in place first.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    /**
     * A SharedPreferences source separate from appPreferencesProvider. In the initializer only the
     * offer injector receives it.
     */
    private Provider<SharedPreferences> secondarySharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * A second Provider<EventBus2> alongside eventBusProvider. The type alone does not tell them
     * apart, so which bus a class receives depends only on which field the initializer passes.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> provideFingerprintManagerProvider;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private Provider<GeofenceHelper> geofenceHelperProvider;
    private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * The initializer reads this as the supertype injector for several fragments but never assigns
     * it. It therefore has to be set before initializeMembersInjectors runs, or its null value is
     * passed on as it stands.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<Disposable> disposableProvider;
    /**
     * Same rule as setupBaseFragmentMembersInjector: the no-international-plan injector takes this
     * field as its supertype injector when it is built, so it must already be assigned.
     */
    private MembersInjector<BasePlanFragment> basePlanFragmentMembersInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<StoreLocator> storeLocatorProvider;
    private Provider<NotificationHelper2> notificationHelperProvider;
    private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * Same rule: the inbox injector reads this field as its supertype injector when the
     * initializer runs, so it must already be assigned.
     */
    private MembersInjector<BaseInboxFragment> baseInboxFragmentMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private Provider<AnalyticsTracker5> analyticsTrackerProvider;
    private Provider<ActionExecutor> actionExecutorProvider;
    private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
    private Provider<ExploreZonePresenter> exploreZonePresenterProvider;
    private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
    private MembersInjector<AccessoryScanFragment> accessoryScanFragmentMembersInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
    private MembersInjector<TosListFragment> tosListFragmentMembersInjector;
    private MembersInjector<TosDetailsFragment> tosDetailsFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<EventBusClient> eventBusClientMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<AccountSummaryFragment> accountSummaryFragmentMembersInjector;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<HomeSectionFragment> homeSectionFragmentMembersInjector;
    private MembersInjector<HomeDetailFragment> homeDetailFragmentMembersInjector;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
    private MembersInjector<StickyBusFragment> stickyBusFragmentMembersInjector;
    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
    private MembersInjector<NewPlanStartDateFragment> newPlanStartDateFragmentMembersInjector;
    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrdersPendingFragment> viewOrdersPendingFragmentMembersInjector;
    private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
    private MembersInjector<ViewOrderDetailsFragment> viewOrderDetailsFragmentMembersInjector;
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    private MembersInjector<NoInternationalPlanFragment> noInternationalPlanFragmentMembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;
    private MembersInjector<VerizonCloudFragment> verizonCloudFragmentMembersInjector;
    private MembersInjector<VerizonCloudInfoFragment> verizonCloudInfoFragmentMembersInjector;
    private MembersInjector<ActionHandlerFragment> actionHandlerFragmentMembersInjector;
    private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceMembersInjector;
    private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
    /**
     * Built from basePresenterProvider alone. Several other fragment injectors below take the same
     * provider alongside their own presenters.
     */
    private MembersInjector<BasePresenterFragment> basePresenterFragmentMembersInjector;
    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
    private MembersInjector<NetworkRequestFragment> networkRequestFragmentMembersInjector;
    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
    private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
    private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<SetupActionFragment> setupActionFragmentMembersInjector;
    private Provider<ActionExecutor3> actionExecutor3Provider;
    private MembersInjector<TosLandingFragment> tosLandingFragmentMembersInjector;
    private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;
    private MembersInjector<TosAcceptFragment> tosAcceptFragmentMembersInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
    private MembersInjector<NetworkRequestDialogFragment> networkRequestDialogFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;
    private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
    private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
    private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;

    /**
     * A non-static inner class, so it can read the outer component's provider fields through
     * DaggerReleaseApplicationComponents.this and assign the outer injector fields directly. It
     * can only be created with an outer instance.
     */
    final class MembersInjectorInitializer implements SubcomponentInjector {

        // Builds this subcomponent's members injectors from the application's providers.
        private void initializeMembersInjectors() {
            // Each provider argument is read from the outer field when this method runs, so every
            // outer provider has to be assigned before it is called. A provider assigned
            // afterwards is never seen by the injectors built here. This injector takes no
            // supertype injector, unlike the fragment injectors below.
            exploreZonePresenterMembersInjector = ExploreZonePresenter_MembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // MembersInjectors.noOp() as the first argument means the supertype contributes no
            // injection of its own, so only the providers after it are used. Passing a real
            // supertype injector instead makes that supertype's injection run as well.
            exploreZoneTabFragmentMembersInjector = ExploreZoneTabFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsTrackerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            accessoryScanFragmentMembersInjector = AccessoryScanFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                    DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // Must stay above the legacy no-international-plan injector, which takes this field as
            // its supertype injector at the moment it is built.
            abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            // Chains onto basePlanFragmentMembersInjector, an outer field assigned outside this
            // method, and adds the plan presenter on top.
            noInternationalPlanFragmentMembersInjector = NoInternationalPlanFragment_MembersInjector.create(
                    basePlanFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
            // Passes abstractSetupFragmentMembersInjector as the supertype injector, so this
            // assignment must stay below the one that builds it. Placed above it, the field would
            // still be null when read and that null would be passed on.
            legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(
                    abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mmgPushEventMembersInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Chains onto setupBaseFragmentMembersInjector, so anything that injector sets on the
            // base fragment is set here too.
            requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(
                    setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            verizonCloudFragmentMembersInjector = VerizonCloudFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            verizonCloudInfoFragmentMembersInjector = VerizonCloudInfoFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            actionHandlerFragmentMembersInjector = ActionHandlerFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            wifiScanServiceMembersInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This service gets seven providers. The transition and airplane services below take
            // overlapping sets in different orders, so each list follows its own create signature
            // rather than a shared order.
            geofenceRegistrationServiceMembersInjector = GeofenceRegistrationService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.geofenceHelperProvider);
            // Takes four providers. deviceInfoProvider comes last here but second in the
            // registration service's list.
            geofenceTrasitionServiceMembersInjector = GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            beaconScannerServiceMembersInjector = BeaconScannerService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            basePresenterFragmentMembersInjector = BasePresenterFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Also chains onto setupBaseFragmentMembersInjector and takes the new-plan-start-date
            // presenter, the same pairing as the new-plan-start-date fragment further down.
            viewInternationalPlanFragmentMembersInjector = ViewInternationalPlanFragmentMembersInjector.create(
                    setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            networkRequestFragmentMembersInjector = NetworkRequestFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Takes the device-landing presenter plus the base presenter. The merge-plan injector
            // below takes only the device-landing presenter.
            hybridSelectPlanFragmentMembersInjector = HybridSelectPlanFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            hybridMergePlanFragmentMembersInjector = HybridMergePlanFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountLandingFragmentMembersInjector = AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            setupActionFragmentMembersInjector = SetupActionFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The four TOS fragment injectors starting here all read actionExecutor3Provider.
            // Whether they share one executor instance depends on that provider's scope, not on
            // this code.
            tosLandingFragmentMembersInjector = TosLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            tosInfoDetailsFragmentMembersInjector = TosInfoDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            tosAcceptFragmentMembersInjector = TosAcceptFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            tosListFragmentMembersInjector = TosListFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            // Same executor provider as the other TOS injectors, plus networkRequestorProvider.
            tosDetailsFragmentMembersInjector = TosDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // The longest provider list in this method, with nine providers matched by position.
            // Several are distinct presenter types, so a swap between them fails to compile, but
            // position still has to follow the create signature.
            supportAbstractViewHolderMembersInjector = SupportAbstractViewHolderMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.provideFingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelperProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Built from the bus provider only, with no supertype injector argument, like the
            // explore-zone presenter and shared-preferences utility injectors.
            eventBusClientMembersInjector = EventBusInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider);
            // These seven providers are matched to the create signature by position.
            // eventBusProvider and secondaryEventBusProvider are both Provider<EventBus2>, so
            // swapping them still compiles but gives each injected field the other bus.
            sslPinningDialogFragmentMembersInjector = SslPinningDialogFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Takes exactly the same seven providers in the same order as the SSL pinning dialog
            // above. Nothing links the two lists, so a change to one is not carried over to the
            // other.
            sslUpgradeDialogFragmentMembersInjector = SslUpgradeDialogFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountSummaryFragmentMembersInjector = AccountSummaryFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            homeFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            chooseOptionsFragmentMembersInjector = ChooseOptionsFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            homeSectionFragmentMembersInjector = HomeSectionFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            homeDetailFragmentMembersInjector = HomeDetailFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // The change-Mdn, phone-selection, pending-order and home-section injectors in this
            // block all take homePresenterProvider alone with a no-op supertype.
            changeMdnSelectPhoneNumberFragmentMembersInjector = ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            phoneSelectionFragmentMembersInjector = PhoneSelectionFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnReviewDetailsFragmentMembersInjector = ChangeMdnReviewDetailsFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSendAuthCodeFragmentMembersInjector = ChangeMdnSendAuthCodeFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Combines two presenter providers with secondaryEventBusProvider, so this fragment is
            // wired to the secondary bus rather than eventBusProvider.
            stickyBusFragmentMembersInjector = StickyBusFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            changeMdnConfirmationFragmentMembersInjector = ChangeMdnConfirmationMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            pendingOrderFragmentMembersInjector = PendingOrderFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Same supertype chain and presenter provider as the view-international-plan injector
            // above.
            newPlanStartDateFragmentMembersInjector = NewPlanStartDateFragment_MembersInjector.create(
                    setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            orderDetailsFragmentMembersInjector = OrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            viewOrdersHistoryFragmentMembersInjector = ViewOrdersHistoryFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrderRdDetailsFragmentMembersInjector = ViewOrderRdDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersCurrentOrdersFragmentMembersInjector = ViewOrdersCurrentOrdersFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrdersPendingFragmentMembersInjector = ViewOrdersPendingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            // Built by ViewOrderDetailsFragmentMembersInjector2 for
            // DeviceShippingTrackingFragment. It uses the same view-order-details presenter
            // provider as the order-details fragments around it.
            deviceShippingTrackingFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector2.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrderDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersLandingFragmentMembersInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            networkRequestDialogFragmentMembersInjector = NetworkRequestDialogFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            deviceBuyOutPayOffFragmentMembersInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            deviceBuyOutReviewOrderFragmentMembersInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            deviceBuyOutConfirmationFragmentMembersInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            mediaAppPurchaseLandingFragmentMembersInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            searchBotSlidePagerAdapterMembersInjector = SearchBotSlidePagerAdapterMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mediaAppPurchaseDetailFragmentMembersInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            sharedPreferencesUtilMembersInjector = SharedPreferencesUtilMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            appPreferencesFragmentMembersInjector = AppPreferencesFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The only injector built from secondarySharedPreferencesProvider. It pairs that
            // provider with the primary eventBusProvider.
            offerMembersInjector = OfferFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondarySharedPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Chains the inbox injector onto baseInboxFragmentMembersInjector. It is fed
            // secondaryEventBusProvider, not eventBusProvider.
            inboxMembersInjector = InboxFactory.create(baseInboxFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            deviceListMembersInjector = DeviceListFactory2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            messageMembersInjector = MessageFactory2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            storeFinderListMembersInjector = StoreFinderListBinder.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.storeLocatorProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            entertainmentErrorFragmentMembersInjector = EntertainmentErrorFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            subscriptionMembersInjector = SubscriptionFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // Receives the primary eventBusProvider together with the pay-bill presenter. The
            // pay-bill fragment injector below takes the presenter alone.
            payBillSummaryMembersInjector = PayBillSummaryBinder.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            payBillFragmentMembersInjector = PayBillFragmentBinder.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // Like the inbox and sticky-bus injectors, this one receives the secondary bus.
            usageMembersInjector = UsageFactory2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            militaryLineAdapterMembersInjector = MilitaryLineAdapterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // A second injector built from accountLandingPresenterProvider, produced by
            // AccountLandingFragmentMembersInjector2 rather than the class behind
            // accountLandingFragmentMembersInjector.
            accountLandingFragment2MembersInjector = AccountLandingFragmentMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // The current-bill fragment and the current-bill detail injectors both draw on
            // currentBillPresenterProvider.
            currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            currentBillDetailMembersInjector = CurrentBillDetailMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            reportingFragmentMembersInjector = ReportingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Starts with deviceInfoProvider and puts eventBusProvider before
            // appPreferencesProvider, the reverse of the registration service. Reordering to match
            // that list would break the positional match with this create signature.
            geofenceAirplaneServiceMembersInjector = GeofenceAirplaneService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.geofenceHelperProvider);
            // ReactBundleBinder builds the injector stored for ReactBundleDlwdService. It needs
            // only the app preferences provider.
            reactBundleDlwdServiceMembersInjector = ReactBundleBinder.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // ArModelDownloadBinder builds the injector for ARModelDlwdService. It is the only
            // injector here given apnResourceServiceRequestorProvider.
            arModelDlwdServiceMembersInjector = ArModelDownloadBinder.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
        }
    }
}
