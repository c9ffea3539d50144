package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService_MembersInjector;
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
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.RetailExploreZonePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AchCheckingFragmentMembersInjector;
import unnamed.PayBillBaseFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragment_MembersInjector;
import unnamed.BaseFragmentMembersInjector;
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
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnSendAuthCodeFragmentMembersInjector;
import unnamed.ChangeMdnStatusFragment;
import unnamed.ChangeMdnStatusFragmentMembersInjector;
import unnamed.ChangeMdnResultFragment;
import unnamed.ChangeMdnResultFragmentMembersInjector;
import unnamed.ContextSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.ResponseConverter;
import unnamed.FieldInjector;
import unnamed.ActionExecutor;
import unnamed.SSOTokenHelper;
import unnamed.PinningTrustManager;
import unnamed.EventBusInjector;
import unnamed.AppPreferences;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslUpgradeDialogFragment_MembersInjector;
import unnamed.SslPinningDialogFragment;
import unnamed.SslPinningDialogFragment_MembersInjector;
import unnamed.DeviceBuyOutConfirmationFragment_MembersInjector;
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.NetworkRequestorViewMembersInjector;
import unnamed.NetworkRequestorFragmentMembersInjector;
import unnamed.AlertFragmentMembersInjector;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.PresenterFragment;
import unnamed.PresenterFragment_MembersInjector;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroInterFragmentHelper_MembersInjector;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroFragmentHelper_MembersInjector;
import unnamed.BaseActionFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentMembersInjector;
import unnamed.NoInternationalPlanFragment2;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.ChildPageFragment;
import unnamed.ChildPageFragmentMembersInjector;
import unnamed.TransferPageFragment;
import unnamed.TransferPageFragmentMembersInjector;
import unnamed.TosInfoDetailsFragmentMembersInjector;
import unnamed.CartFragmentMembersInjector;
import unnamed.CatalogDetailFragmentMembersInjector;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersCurrentOrdersFragmentMembersInjector;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector2;
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.ViewOrdersPastOrdersFragment;
import unnamed.ViewOrdersPastOrdersFragmentMembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragmentMembersInjector;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountLandingDetailsFragment;
import unnamed.AccountLandingDetailsFragmentMembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.ActionHandler3;
import unnamed.ActionHandlerDetailFragment;
import unnamed.ActionHandlerDetailFragment_MembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragment_MembersInjector;
import unnamed.DelegatingAccessoryFragment;
import unnamed.ActionHandlerListFragment;
import unnamed.ActionHandlerListFragment_MembersInjector;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.CartNavigator;
import unnamed.ChoosePricePresenter;
import unnamed.AnalyticsTracker5;
import unnamed.PricingActionHandler;
import unnamed.ActionPresenter4;
import unnamed.AppraisalNavigator;
import unnamed.DeviceDetailsNavigator;
import unnamed.ActionExecutor5;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePriceFragment_MembersInjector;
import unnamed.PricingFragment;
import unnamed.PricingFragmentMembersInjector;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardFragment_MembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragment_MembersInjector;
import unnamed.RetailPayBillFragment;
import unnamed.RetailPayBillFragment_MembersInjector;
import unnamed.ActionExecutorFragment;
import unnamed.ActionExecutorFragment_MembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragment_MembersInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragment_MembersInjector;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragment_MembersInjector;
import unnamed.ExploreZonePresenter;
import unnamed.ExploreZonePresenter_MembersInjector;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInChooseDeviceFragmentMembersInjector;
import unnamed.TradeInPromptFragment;
import unnamed.TradeInPromptFragmentInjector;
import unnamed.EventBus2;

/**
 * This is the application-wide component. Each Provider field supplies one binding on demand, and
 * each MembersInjector field fills the injected fields of one class. All fields are null until
 * assigned. FragmentComponent reads them through the outer instance, so every provider or injector
 * it reads must be assigned before initializeMembersInjectors runs; otherwise null is handed to
 * the factory.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * eventBusProvider and alternateEventBusProvider share the type Provider<EventBus2>. Swapping
     * them in any create call still compiles. Which bus a class receives is fixed only by the
     * argument position, so check the position whenever a bus argument is added or moved.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * In this component this provider goes only to the response converter, add credit card, both
     * SSL dialog and ChangeMdnAuthCodeFragment injectors. Every other bus consumer here gets
     * eventBusProvider.
     */
    private Provider<EventBus2> alternateEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    /**
     * This field is not assigned in initializeMembersInjectors, yet it is read there as the
     * supertype injector of NoInternationalPlanFragment2, so it must be set beforehand.
     */
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
    private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<NotificationHelper2> notificationHelperProvider;
    private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * This field is not assigned in initializeMembersInjectors, yet RetailPayBillFragment's
     * injector chains to it. It must be set before that method runs.
     */
    private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;
    /**
     * This field is not assigned in initializeMembersInjectors, yet the
     * DelegatingAccessoryFragment injector is built from its value at that time.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ActionPresenter4> actionPresenterProvider;
    private Provider<CartNavigator> cartNavigatorProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private Provider<AnalyticsTracker5> analyticsTrackerProvider;
    private Provider<ActionExecutor5> retailActionExecutorProvider;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private Provider<ActionExecutor> actionExecutorProvider;
    private MembersInjector<ActionExecutorFragment> actionExecutorFragmentMembersInjector;
    private Provider<AppraisalNavigator> appraisalNavigatorProvider;
    private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
    private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
    private MembersInjector<RetailPayBillFragment> retailPayBillFragmentMembersInjector;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
    private MembersInjector<DelegatingAccessoryFragment> delegatingAccessoryFragmentMembersInjector;
    private MembersInjector<ActionHandlerFragment> actionHandlerFragmentMembersInjector;
    private MembersInjector<ActionHandlerListFragment> actionHandlerListFragmentMembersInjector;
    private MembersInjector<ResponseConverter> responseConverterMembersInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
    private Provider<RetailExploreZonePresenter> retailExploreZonePresenterProvider;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
    private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
    private Provider<ExploreZonePresenter> exploreZonePresenterProvider;
    private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
    private Provider<ChoosePricePresenter> choosePricePresenterProvider;
    private Provider<PricingActionHandler> pricingActionHandlerProvider;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
    private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<AccountLandingDetailsFragment> accountLandingDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<ChangeMdnStatusFragment> changeMdnStatusFragmentMembersInjector;
    private MembersInjector<ChangeMdnResultFragment> changeMdnResultFragmentMembersInjector;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
    private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentMembersInjector;
    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
    private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrdersPastOrdersFragment> viewOrdersPastOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    /**
     * This injector serves AbstractSetupFragment directly and is also the supertype injector for
     * LegacyNoInternationPlanFragment.
     */
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragmentMembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;
    private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
    private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
    private MembersInjector<ActionHandlerDetailFragment> actionHandlerDetailFragmentMembersInjector;
    private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceMembersInjector;
    private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;

    /**
     * FragmentComponent is an inner class and holds no providers of its own. Every injector it
     * builds is wired to the outer component's providers through
     * DaggerReleaseApplicationComponents.this. The injectors it assigns are outer fields, so
     * running this method again replaces them for the whole component.
     */
    final class FragmentComponent implements ContextSubcomponent {

        // Builds the members injectors from the component's providers.
        private void initializeMembersInjectors() {
            // The first argument of each create call is the supertype injector, which fills the
            // superclass's fields before this class's own. MembersInjectors.noOp() stands there
            // where nothing above the class is injected. The provider arguments that follow must
            // keep the order the create method declares; here that is presenter, pricing handler,
            // device info. Providers rather than instances are passed, so get() is called at
            // injection time.
            choosePriceFragmentMembersInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.choosePricePresenterProvider,
                    DaggerReleaseApplicationComponents.this.pricingActionHandlerProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // This takes retailActionExecutorProvider (ActionExecutor5), not
            // actionExecutorProvider (ActionExecutor). The two types differ, so unlike the bus
            // providers a swap here fails to compile.
            actionExecutorFragmentMembersInjector = ActionExecutorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailActionExecutorProvider);
            // TradeInPromptFragment gets cart, appraisal and device details navigators plus the
            // action presenter. The four types differ, so only a change to the injector's own
            // field order can misalign them.
            tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider, DaggerReleaseApplicationComponents.this.deviceDetailsNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            tradeInChooseDeviceFragmentMembersInjector = TradeInChooseDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider);
            pricingFragmentMembersInjector = PricingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // The gift card fragment takes network requestor, retail landing presenter and
            // analytics reporter, in that order.
            retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            presenterFragmentMembersInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            miniGuideFragmentMembersInjector = MiniGuideFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // This chains to payBillBaseFragmentMembersInjector instead of noOp, so
            // PayBillBaseFragment's fields are filled before the pay bill presenter. This method
            // does not assign that field, so it must already hold an injector.
            retailPayBillFragmentMembersInjector = RetailPayBillFragment_MembersInjector.create(payBillBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);
            // MembersInjectors.delegatingTo receives the value of
            // accessoryInjectorXMembersInjector as it is at this moment. Reassigning that field
            // later does not reach this injector, and a null read here is not replaced afterwards.
            // This method never assigns that field, so it must already be set when this runs.
            delegatingAccessoryFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
            actionHandlerFragmentMembersInjector = ActionHandlerFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionHandlerListFragmentMembersInjector = ActionHandlerListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Unlike the fragment injectors, the ResponseConverter injector takes no supertype
            // argument. Its bus is alternateEventBusProvider, placed last after the reporter,
            // preferences and cache.
            responseConverterMembersInjector = FieldInjector.create(DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
            addCreditCardFragmentMembersInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
            // This line must stay below the addCreditCardFragmentMembersInjector assignment,
            // because delegatingTo reads that field's value right here; moved above it, this would
            // get null or a stale injector. AddAtmCardSimpleFragment is then injected exactly as
            // AddCreditCardFragment is, with the same pay bill presenter, date provider and
            // alternate bus.
            addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);
            achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // RetailExploreZoneFragment takes five providers: presenter, preferences, main bus,
            // requestor and device info.
            retailExploreZoneFragmentMembersInjector = RetailExploreZoneFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // This injector takes only the preferences provider and no supertype argument.
            // exploreZonePresenterProvider, used just below, is not assigned in this method.
            exploreZonePresenterMembersInjector = ExploreZonePresenter_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            exploreZoneTabFragmentMembersInjector = ExploreZoneTabFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsTrackerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            scanAccessoryFragmentMembersInjector = ScanAccessoryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                    DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            // This chains to baseActionFragmentMembersInjector, so BaseActionFragment's fields go
            // in before the plan presenter. That field is not assigned in this method.
            noInternationalPlanFragmentMembersInjector = NoInternationalPlanFragment_MembersInjector.create(baseActionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
            // This chains to abstractSetupFragmentMembersInjector, which is assigned a few lines
            // above. It reads the field here, so moving this line above that assignment would
            // chain to null or a stale injector. AbstractSetupFragment's device control presenter
            // is filled before the plan presenter and network requestor.
            legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mmgPushEventMembersInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This chains to parentFragmentMembersInjector, which this method does not assign, so
            // it must be set before this runs. The same holds for the
            // ViewInternationalPlanFragment and IntlLandingV2 injectors below.
            requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(parentFragmentMembersInjector, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            cloudIntroFragmentHelperMembersInjector = CloudIntroFragmentHelper_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            cloudIntroInterFragmentHelperMembersInjector = CloudIntroInterFragmentHelper_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            actionHandlerDetailFragmentMembersInjector = ActionHandlerDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            wifiScanServiceMembersInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // GeofenceRegistrationService takes seven providers in this fixed order: requestor,
            // device info, cache, retail landing presenter, preferences, bus, SSO token helper.
            geofenceRegistrationServiceMembersInjector = GeofenceRegistrationService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            // The transition service's order differs from the registration service's, with device
            // info last rather than second. Do not copy argument lists between the two.
            geofenceTrasitionServiceMembersInjector = GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            beaconScannerServiceMembersInjector = BeaconScannerService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            baseFragmentMembersInjector = BaseFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            viewInternationalPlanFragmentMembersInjector = ViewInternationalPlanFragmentMembersInjector.create(parentFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            networkRequestorFragmentMembersInjector = NetworkRequestorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            hybridSelectPlanFragmentMembersInjector = HybridSelectPlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            hybridMergePlanFragmentMembersInjector = HybridMergePlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            alertFragmentMembersInjector = AlertFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            cartFragmentMembersInjector = CartFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);
            tosInfoDetailsFragmentMembersInjector = TosInfoDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);
            catalogDetailFragmentMembersInjector = CatalogDetailFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);
            transferPageFragmentMembersInjector = TransferPageFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);
            childPageFragmentMembersInjector = ChildPageFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // This is a view holder, not a fragment, but it is injected the same way. Its nine
            // providers must stay in the declared order, from search presenter through
            // preferences.
            supportAbstractViewHolderMembersInjector = SupportAbstractViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelperProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The PinningTrustManager injector comes from EventBusInjector with only the main bus
            // provider and no supertype argument.
            pinningTrustManagerMembersInjector = EventBusInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Both SSL dialogs receive the same seven providers in the same order. The two
            // EventBus2 providers sit in the third and fifth places, where a swap compiles
            // silently.
            sslPinningDialogFragmentMembersInjector = SslPinningDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.alternateEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // This list mirrors the pinning dialog's list exactly. Keep the two in the same order
            // when either changes.
            sslUpgradeDialogFragmentMembersInjector = SslUpgradeDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.alternateEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountLandingDetailsFragmentMembersInjector = AccountLandingDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // ChangeMdnBaseFragment's injector is built by HomeFragmentMembersInjector and
            // receives only the home presenter.
            changeMdnBaseFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            chooseOptionsFragmentMembersInjector = ChooseOptionsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnStatusFragmentMembersInjector = ChangeMdnStatusFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnResultFragmentMembersInjector = ChangeMdnResultFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSelectPhoneNumberFragmentMembersInjector = ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            phoneSelectionFragmentMembersInjector = PhoneSelectionFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnReviewDetailsFragmentMembersInjector = ChangeMdnReviewDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSendAuthCodeFragmentMembersInjector = ChangeMdnSendAuthCodeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // ChangeMdnAuthCodeFragment's injector is built by StickyBusFragmentInjector. It takes
            // base presenter, home presenter and the alternate bus, in that order, unlike the
            // other ChangeMdn screens, which take the home presenter alone.
            changeMdnAuthCodeFragmentMembersInjector = StickyBusFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.alternateEventBusProvider);
            changeMdnConfirmationFragmentMembersInjector = ChangeMdnConfirmationMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            pendingOrderFragmentMembersInjector = PendingOrderFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            intlLandingV2FragmentMembersInjector = IntlLandingV2FragmentMembersInjector.create(parentFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            orderDetailsFragmentMembersInjector = OrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Field and injector class names cross here and at
            // viewOrdersLandingPageMembersInjector below. This field gets
            // ViewOrdersFragmentMembersInjector, and the landing page field gets
            // ViewOrdersLandingFragmentMembersInjector. When editing, go by the create call, not
            // the name.
            viewOrdersLandingFragmentMembersInjector = ViewOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            deviceShippingTrackingFragmentMembersInjector = DeviceShippingTrackingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersCurrentOrdersFragmentMembersInjector = ViewOrdersCurrentOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrdersPastOrdersFragmentMembersInjector = ViewOrdersPastOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            // The Rd details fields also cross names. ViewOrderRdDetailsFragment gets
            // ViewOrderDetailsFragmentMembersInjector2, while DeviceRdDetailsFragment gets
            // ViewOrderDetailsFragmentMembersInjector. Both receive the same view order details
            // presenter.
            viewOrderRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            deviceRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersLandingPageMembersInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            networkRequestorViewMembersInjector = NetworkRequestorViewMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Of the device buy-out screens, pay-off and confirmation get the home presenter,
            // while review order gets the base presenter.
            deviceBuyOutPayOffFragmentMembersInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            deviceBuyOutReviewOrderFragmentMembersInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            deviceBuyOutConfirmationFragmentMembersInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            mediaAppPurchaseLandingFragmentMembersInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            searchBotSlidePagerAdapterMembersInjector = SearchBotSlidePagerAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mediaAppPurchaseDetailFragmentMembersInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
        }
    }
}
