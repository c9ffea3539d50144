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
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragmentMembersInjector;
import unnamed.BasePresenterFragment;
import unnamed.BasePresenterFragmentMembersInjector;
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
import unnamed.ChangeMdnIntroFragment;
import unnamed.ChangeMdnIntroFragmentMembersInjector;
import unnamed.ChangeMdnResultFragment;
import unnamed.ChangeMdnResultFragmentMembersInjector;
import unnamed.RepositorySubcomponent;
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
import unnamed.SharedPreferencesUtilMembersInjector;
import unnamed.SettingsFragmentMembersInjector;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.ActionExecutor3;
import unnamed.NetworkStatusFragmentMembersInjector;
import unnamed.InternationalPlanAdapter;
import unnamed.InternationalPlanAdapterMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupInfoFragmentMembersInjector;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.SetupPresenterFragment;
import unnamed.SetupPresenterFragmentMembersInjector;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroInterFragmentHelperMembersInjector;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroFragmentHelperMembersInjector;
import unnamed.BaseActionFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentFactoryMembersInjector;
import unnamed.NoInternationalPlanFragment2;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.ChildPageFragment;
import unnamed.ChildPageFragmentMembersInjector;
import unnamed.TransferPageFragment;
import unnamed.TransferPageFragmentMembersInjector;
import unnamed.TosInfoDetailsFragmentMembersInjector;
import unnamed.TosSummaryFragmentMembersInjector;
import unnamed.TosAgreementFragmentMembersInjector;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersCurrentOrdersFragmentMembersInjector;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector2;
import unnamed.ViewOrdersSummaryFragmentMembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.ViewOrdersHistoryFragment;
import unnamed.ViewOrdersHistoryFragmentMembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragmentMembersInjector;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AccountDetailsFragment;
import unnamed.AccountDetailsFragmentMembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.ActionHandler3;
import unnamed.SupportActionFragment;
import unnamed.SupportActionFragmentMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragmentMembersInjector;
import unnamed.AccessoryListFragment;
import unnamed.ActionHandlerDialogFragment;
import unnamed.ActionHandlerDialogFragmentMembersInjector;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.CartNavigator;
import unnamed.AnalyticsTracker5;
import unnamed.ActionPresenter4;
import unnamed.AppraisalNavigator;
import unnamed.DeviceDetailsNavigator;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;
import unnamed.PricingFragment;
import unnamed.PricingFragmentMembersInjector;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardFragment_MembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.RetailPayBillFragment;
import unnamed.RetailPayBillFragmentMembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragmentMembersInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragmentMembersInjector;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragmentMembersInjector;
import unnamed.ExploreZonePresenter;
import unnamed.ExploreZonePresenterMembersInjector;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInChooseDeviceFragmentMembersInjector;
import unnamed.TradeInPromptFragment;
import unnamed.TradeInPromptFragmentInjector;
import unnamed.EventBus2;

/**
 * Implements ApplicationComponent by holding one Provider or MembersInjector per binding. No field
 * is final or set at its declaration, so each is null until an initializer assigns it, and
 * anything that reads a field earlier gets null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Has the same type as secondaryEventBusProvider, so the compiler cannot tell the two apart;
     * passing one where the other belongs still builds.
     */
    private Provider<EventBus2> eventBusProvider;

    private Provider<LogHandler> logHandlerProvider;

    private Provider<NetworkRequestor2> networkRequestorProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<CacheRepository> cacheRepositoryProvider;

    private Provider<AnalyticsReporter> analyticsReporterProvider;

    private Provider<EventBus2> secondaryEventBusProvider;

    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

    private Provider<SSOTokenHelper> ssoTokenHelperProvider;

    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Read as the parent injector for three injectors in initMembersInjectors, so it must hold its
     * value before that method runs.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    private Provider<Disposable> disposableProvider2;

    private Provider<DateProvider> dateProviderProvider;

    /**
     * Parent of the NoInternationalPlanFragment2 injector; it must be assigned before
     * initMembersInjectors reads it.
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
     * AccessoryListFragment's injector is this same object through delegatingTo, so any change to
     * what this one injects applies to both types.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

    private Provider<PayBillPresenter> payBillPresenterProvider;

    private Provider<ActionPresenter4> actionPresenterProvider;

    private Provider<CartNavigator> cartNavigatorProvider;

    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

    private Provider<AnalyticsTracker5> analyticsTrackerProvider;

    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;

    private Provider<ActionExecutor> actionExecutorProvider;

    private Provider<AppraisalNavigator> appraisalNavigatorProvider;

    private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;

    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;

    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;

    private MembersInjector<PricingFragment> pricingFragmentMembersInjector;

    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;

    private MembersInjector<SetupPresenterFragment> setupPresenterFragmentMembersInjector;

    private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;

    private MembersInjector<RetailPayBillFragment> retailPayBillFragmentMembersInjector;

    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;

    private MembersInjector<AccessoryListFragment> accessoryListFragmentMembersInjector;

    private MembersInjector<ActionHandlerFragment> actionHandlerFragmentMembersInjector;

    private MembersInjector<ActionHandlerDialogFragment> actionHandlerDialogFragmentMembersInjector;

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

    private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;

    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;

    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;

    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;

    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;

    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;

    private MembersInjector<AccountDetailsFragment> accountDetailsFragmentMembersInjector;

    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;

    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;

    private MembersInjector<ChangeMdnIntroFragment> changeMdnIntroFragmentMembersInjector;

    private MembersInjector<ChangeMdnResultFragment> changeMdnResultFragmentMembersInjector;

    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;

    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;

    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;

    private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;

    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;

    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;

    private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;

    private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;

    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;

    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;

    private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;

    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;

    private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentMembersInjector;

    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;

    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;

    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;

    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;

    private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragmentMembersInjector;

    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;

    private MembersInjector<MMGPushEvent> mmgPushEventInjector;

    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;

    private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;

    private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;

    private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;

    private MembersInjector<SupportActionFragment> supportActionFragmentMembersInjector;

    private MembersInjector<WifiScanService> wifiScanServiceInjector;

    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;

    private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;

    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;

    private MembersInjector<BasePresenterFragment> basePresenterFragmentMembersInjector;

    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;

    private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;

    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;

    private Provider<ActionExecutor3> actionExecutor3Provider;

    /**
     * An inner (non-static) class, so it needs an enclosing component and writes that component's
     * fields directly. Each assignment replaces the outer field itself, and the component sees the
     * change.
     */
    final class MembersInjectorInitializer37 implements RepositorySubcomponent {

        /**
         * Builds every members injector from the component's provider fields. Each create call
         * receives the provider object a field holds at this moment, not the field itself, so a
         * provider assigned after this method runs is never seen by the injectors built here. The
         * parent injectors read here but not assigned here (setupBaseFragment, baseActionFragment,
         * accessoryInjectorX, payBillBaseFragment) must already be set. The two built here and
         * reused below (addCreditCard, abstractSetup) sit above their users. Running the method
         * again replaces every injector it assigns.
         */
        private void initMembersInjectors() {
            // noOp() as the first argument means no parent injector: only the fields this injector
            // declares are filled. Providers go in the order create declares them, so they must be
            // passed in that order.
            tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.deviceDetailsNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            tradeInChooseDeviceFragmentMembersInjector =
                    TradeInChooseDeviceFragmentMembersInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider);
            pricingFragmentMembersInjector = PricingFragmentMembersInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            setupPresenterFragmentMembersInjector = SetupPresenterFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            miniGuideFragmentMembersInjector = MiniGuideFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Chains to payBillBaseFragmentMembersInjector instead of noOp, so inherited fields
            // are filled through that injector. It has to be assigned before this line runs.
            retailPayBillFragmentMembersInjector = RetailPayBillFragmentMembersInjector.create(payBillBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);
            // delegatingTo reuses the AccessoryInjectorX injector as is, so AccessoryListFragment
            // gets exactly the fields that injector fills and nothing of its own. The field is
            // only read here, so it must be assigned before this method runs.
            accessoryListFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
            actionHandlerFragmentMembersInjector = ActionHandlerFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionHandlerDialogFragmentMembersInjector = ActionHandlerDialogFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // FieldInjector takes no parent argument, unlike the fragment injectors. It receives
            // secondaryEventBusProvider, not eventBusProvider.
            responseConverterMembersInjector = FieldInjector.create(DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            addCreditCardFragmentMembersInjector =
                    AddCreditCardFragmentMembersInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Reads addCreditCardFragmentMembersInjector, so it has to stay below that assignment;
            // moved above it, this would delegate to the field's earlier value.
            // AddAtmCardSimpleFragment then gets exactly the payBillPresenter, dateProvider and
            // secondaryEventBus providers that the credit card injector fills.
            addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);
            achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            retailExploreZoneFragmentMembersInjector =
                    RetailExploreZoneFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // Fills fields on an ExploreZonePresenter instance. exploreZonePresenterProvider, used
            // by the two fragment injectors below, is a separate field and is not set here.
            exploreZonePresenterMembersInjector =
                    ExploreZonePresenterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            exploreZoneTabFragmentMembersInjector =
                    ExploreZoneTabFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsTrackerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            scanAccessoryFragmentMembersInjector =
                    ScanAccessoryFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                    DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);
            accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // Must stay above the LegacyNoInternationPlanFragment injector, which takes this one
            // as its parent; reversing the two would hand that injector the field's earlier value
            // instead of this one.
            abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            // The parent is baseActionFragmentMembersInjector rather than noOp, so the fields
            // inherited from BaseActionFragment are injected along with verizonPlanPresenter.
            noInternationalPlanFragmentMembersInjector = NoInternationalPlanFragment_MembersInjector
                .create(baseActionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
            // Chains to the abstractSetupFragment injector assigned a few lines up, so a
            // LegacyNoInternationPlanFragment receives deviceControlPresenter through the parent,
            // plus verizonPlanPresenter and networkRequestor from its own injector: three
            // dependencies from two injectors.
            legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(
                    abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mmgPushEventInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Takes setupBaseFragmentMembersInjector as its parent, like the
            // ViewInternationalPlanFragment and IntlLandingV2FragmentFactory injectors below. All
            // three depend on that field being set before this method.
            requestManagerAccessFragmentMembersInjector =
                    RequestManagerAccessFragmentMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            cloudIntroFragmentHelperMembersInjector = CloudIntroFragmentHelperMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            cloudIntroInterFragmentHelperMembersInjector = CloudIntroInterFragmentHelperMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            supportActionFragmentMembersInjector = SupportActionFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            wifiScanServiceInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            geofenceRegistrationServiceInjector =
                    GeofenceRegistrationService_MembersInjector
                    .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            geofenceTransitionServiceInjector =
                    GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            beaconScannerServiceMembersInjector = BeaconScannerService_MembersInjector
                .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            basePresenterFragmentMembersInjector = BasePresenterFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            viewInternationalPlanFragmentMembersInjector = ViewInternationalPlanFragmentMembersInjector.create(
                    setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            internationalPlanAdapterMembersInjector = InternationalPlanAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            hybridSelectPlanFragmentMembersInjector =
                    HybridSelectPlanFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            hybridMergePlanFragmentMembersInjector = HybridMergePlanFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            setupInfoFragmentMembersInjector = SetupInfoFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The three Tos injectors, the transfer page injector and the child page injector all
            // share actionExecutor3Provider, so that field must be set before this method runs.
            tosSummaryFragmentMembersInjector = TosSummaryFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            tosInfoDetailsFragmentMembersInjector = TosInfoDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            tosAgreementFragmentMembersInjector = TosAgreementFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            transferPageFragmentMembersInjector = TransferPageFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            childPageFragmentMembersInjector = ChildPageFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionExecutor3Provider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            supportAbstractViewHolderMembersInjector =
                    SupportAbstractViewHolderMembersInjector
                    .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelperProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The field typed for PinningTrustManager is built by EventBusInjector and gets only
            // eventBusProvider; no parent injector is passed.
            pinningTrustManagerMembersInjector = EventBusInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This and the SslUpgradeDialogFragment injector take the same seven providers in the
            // same order. The third and fifth are both EventBus2 providers (eventBus, then
            // secondaryEventBus), so swapping them still compiles and silently changes which bus
            // each field gets.
            sslPinningDialogFragmentMembersInjector =
                    SslPinningDialogFragment_MembersInjector
                    .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider2,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            sslUpgradeDialogFragmentMembersInjector =
                    SslUpgradeDialogFragment_MembersInjector
                    .create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider2,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountDetailsFragmentMembersInjector = AccountDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // The field is typed for ChangeMdnBaseFragment but built with
            // HomeFragmentMembersInjector, and it gets only homePresenterProvider.
            changeMdnBaseFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            chooseOptionsFragmentMembersInjector =
                    ChooseOptionsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnIntroFragmentMembersInjector = ChangeMdnIntroFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnResultFragmentMembersInjector = ChangeMdnResultFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSelectPhoneNumberFragmentMembersInjector = ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            phoneSelectionFragmentMembersInjector = PhoneSelectionFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnReviewDetailsFragmentMembersInjector = ChangeMdnReviewDetailsFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSendAuthCodeFragmentMembersInjector = ChangeMdnSendAuthCodeFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // The only change-MDN injector here that also gets basePresenter and
            // secondaryEventBus, besides homePresenter; the other change-MDN injectors take
            // homePresenter alone.
            changeMdnAuthCodeFragmentMembersInjector =
                    StickyBusFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            changeMdnConfirmationFragmentMembersInjector = ChangeMdnConfirmationMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            pendingOrderFragmentMembersInjector = PendingOrderFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            intlLandingV2FragmentFactoryMembersInjector =
                    IntlLandingV2FragmentFactoryMembersInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            orderDetailsFragmentMembersInjector = OrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            viewOrdersLandingFragmentMembersInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            deviceShippingTrackingFragmentMembersInjector = DeviceShippingTrackingFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersCurrentOrdersFragmentMembersInjector = ViewOrdersCurrentOrdersFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrdersHistoryFragmentMembersInjector = ViewOrdersHistoryFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrderRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            deviceRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersSummaryFragmentMembersInjector = ViewOrdersSummaryFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            networkStatusFragmentMembersInjector = NetworkStatusFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            deviceBuyOutPayOffFragmentMembersInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            deviceBuyOutReviewOrderFragmentMembersInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            deviceBuyOutConfirmationFragmentMembersInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            mediaAppPurchaseLandingFragmentMembersInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            searchBotSlidePagerAdapterMembersInjector = SearchBotSlidePagerAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mediaAppPurchaseDetailFragmentMembersInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Like the ExploreZonePresenter injector, this takes no parent argument and only
            // appPreferencesProvider.
            sharedPreferencesUtilMembersInjector =
                    SharedPreferencesUtilMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            settingsFragmentMembersInjector = SettingsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
        }
    }
}
