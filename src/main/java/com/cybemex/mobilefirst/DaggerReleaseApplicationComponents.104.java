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
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService_MembersInjector;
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
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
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
import unnamed.AddCreditCardFormFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideMembersInjectorSource;
import unnamed.PresenterMembersInjectorSource;
import unnamed.ChangeMdnBaseFragment;
import unnamed.HomeFragmentMembersInjector;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnConfirmationMembersInjector;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.StickyBusFragmentInjector;
import unnamed.PhoneSelectionFragment;
import unnamed.PhoneSelectionFragmentInjector;
import unnamed.ChangeMdnSelectionCallback;
import unnamed.ChooseOptionsFragmentInjector;
import unnamed.PendingOrderFragment;
import unnamed.PendingOrderFragmentInjector;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnReviewDetailsFragmentMembersInjector;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragmentMembersInjector;
import unnamed.DeviceSelectionListener;
import unnamed.ChangeMdnSendAuthCodeFragmentMembersInjector;
import unnamed.ChangeMdnAuthCodeEntryFragment;
import unnamed.ChangeMdnAuthCodeEntryFragmentMembersInjector;
import unnamed.ChangeMdnSuccessFragment;
import unnamed.ChangeMdnSuccessFragmentMembersInjector;
import unnamed.InjectorInitializerContract;
import unnamed.NetworkRequestor2;
import unnamed.ResponseConverter;
import unnamed.FieldInjector;
import unnamed.ActionExecutor;
import unnamed.AuthenticationHelper;
import unnamed.PinningTrustManager;
import unnamed.EventBusInjector;
import unnamed.SharedPreferencesUtil2;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslUpgradeDialogFragment_MembersInjector;
import unnamed.SslPinningDialogFragment;
import unnamed.SslPinningDialogFragment_MembersInjector;
import unnamed.ConfirmEmailPresenter;
import unnamed.BillPresenter;
import unnamed.EventBusView;
import unnamed.EventBusView_MembersInjector;
import unnamed.NetworkRequestorFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.AlertMembersInjectorSource;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.ActivationMembersInjectorSource;
import unnamed.BasePresenterFragment;
import unnamed.BasePresenterFragment_MembersInjector;
import unnamed.VerizonCloudFragment_MembersInjector;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroFragmentHelper_MembersInjector;
import unnamed.BaseActionFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2InjectorSource;
import unnamed.LegacyNoIntlFragmentFactory;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.ChildPageFragment;
import unnamed.ChildPageMembersInjectorSource;
import unnamed.TransferPageFragment;
import unnamed.TransferPageMembersInjectorSource;
import unnamed.TosInfoDetailsFragmentMembersInjector;
import unnamed.CartMembersInjectorSource;
import unnamed.CatalogDetailMembersInjectorSource;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersCurrentOrdersFragmentMembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragmentMembersInjector;
import unnamed.AccountSettingsMembersInjectorSource;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.ConfirmEmailModel_MembersInjector;
import unnamed.EnterEmailModel_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.ActionHandler3;
import unnamed.ActionHandlerView_MembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragment_MembersInjector;
import unnamed.DelegatingAccessoryFragment;
import unnamed.ActionHandlerDialogFragment;
import unnamed.ActionHandlerDialogFragment_MembersInjector;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.MMGPushEventMembersInjector;
import unnamed.CartNavigator;
import unnamed.ChoosePricePresenter;
import unnamed.ProductColorPresenter;
import unnamed.AnalyticsTracker5;
import unnamed.PricingActionHandler;
import unnamed.CartItemListener;
import unnamed.AppraisalNavigator;
import unnamed.DeviceDetailsNavigator;
import unnamed.ActionExecutor5;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;
import unnamed.ProductColorFragment2;
import unnamed.ColorFragmentMembersInjector;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePriceFragment_MembersInjector;
import unnamed.ChooseSizeFragment3;
import unnamed.ChooseSizeFragment_MembersInjector;
import unnamed.PricingFragment;
import unnamed.PricingFragmentMembersInjector;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardFragment_MembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragment_MembersInjector;
import unnamed.PayBillCardFormFragment;
import unnamed.PayBillCardFormFragment_MembersInjector;
import unnamed.ActionExecutorFragment;
import unnamed.ActionExecutorFragment_MembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneTabFragment_MembersInjector;
import unnamed.ScanAccessoryZoneFragment;
import unnamed.ScanAccessoryZoneFragment_MembersInjector;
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
 * Dagger component for the release build. Every field holds either a Provider, which yields
 * instances on demand, or a MembersInjector, which fills the injectable fields of an instance
 * created elsewhere. Fields are assigned in stages by initializer classes such as
 * MembersInjectorInitializer3. The order of those stages matters, because each injector keeps the
 * field values it was handed at creation time.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This provider and secondaryEventBusProvider have the same type, Provider<EventBus2>.
     * Swapping one for the other in a create call still compiles, so check each argument against
     * the create parameter it lands on.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<LogHandler> logHandlerProvider;
    /**
     * Second EventBus2 source, kept apart from eventBusProvider. The SSL dialogs, the auth-code
     * fragment, the ResponseConverter injector and the add-credit-card injector all receive both
     * buses, in the order their create methods declare.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private Provider<AuthenticationHelper> authenticationHelperProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * Used only as a supertype injector here. Three injectors in MembersInjectorInitializer3
     * capture this value, so it must be assigned before initMembersInjectors runs.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<Disposable> disposableProvider2;
    private Provider<DateProvider> dateProviderProvider;
    /**
     * Supertype injector for the no-international-plan injector. It must be set before
     * initMembersInjectors runs, because create receives the value the field holds at that moment.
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
     * Supertype injector for the pay-bill card form injector. It must be assigned before
     * initMembersInjectors runs, or the card form injector captures null.
     */
    private MembersInjector<AddCreditCardFormFragment> addCreditCardFormFragmentMembersInjector;
    /**
     * Target of delegatingAccessoryFragmentMembersInjector. It must be assigned before the
     * delegating injector is built from it.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<CartItemListener> cartItemListenerProvider;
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
    private MembersInjector<BasePresenterFragment> basePresenterFragmentMembersInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
    private MembersInjector<PayBillCardFormFragment> payBillCardFormFragmentMembersInjector;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
    private MembersInjector<DelegatingAccessoryFragment> delegatingAccessoryFragmentMembersInjector;
    private MembersInjector<ActionHandlerFragment> actionHandlerFragmentMembersInjector;
    private MembersInjector<ActionHandlerDialogFragment> actionHandlerDialogFragmentMembersInjector;
    private MembersInjector<ResponseConverter> responseConverterMembersInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
    private Provider<RetailExploreZonePresenter> retailExploreZonePresenterProvider;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
    /**
     * ExploreZonePresenter has both a members injector and a provider. The injector fills the
     * fields of an instance that already exists; the provider hands out instances to the zone
     * fragments.
     */
    private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
    private Provider<ExploreZonePresenter> exploreZonePresenterProvider;
    private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
    private MembersInjector<ScanAccessoryZoneFragment> scanAccessoryZoneFragmentMembersInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
    private Provider<BillPresenter> billPresenterProvider;
    private MembersInjector<EnterEmailModel> enterEmailModelInjector;
    private Provider<ConfirmEmailPresenter> confirmEmailPresenterProvider;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<EventBusView> eventBusViewMembersInjector;
    private Provider<ProductColorPresenter> productColorPresenterProvider;
    private MembersInjector<ProductColorFragment2> productColorFragmentMembersInjector;
    private Provider<ChoosePricePresenter> choosePricePresenterProvider;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragmentMembersInjector;
    private Provider<PricingActionHandler> pricingActionHandlerProvider;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
    private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChangeMdnSelectionCallback> changeMdnSelectionCallbackMembersInjector;
    private MembersInjector<ChangeMdnAuthCodeEntryFragment> changeMdnAuthCodeEntryFragmentMembersInjector;
    private MembersInjector<ChangeMdnSuccessFragment> changeMdnSuccessFragmentMembersInjector;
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
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    private MembersInjector<LegacyNoIntlFragmentFactory> legacyNoIntlFragmentFactoryMembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    private MembersInjector<MMGPushEvent> mmgPushEventInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;
    private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;

    /**
     * Inner, non-static class, so it can write the outer component's fields directly. It only
     * assigns injectors and never injects anything itself.
     */
    final class MembersInjectorInitializer3 implements InjectorInitializerContract {

        // Builds the members injectors from the component's providers.
        private void initMembersInjectors() {
            // Java passes the current field value, so every supertype injector and provider read
            // in this method must already be set when it runs. A field assigned afterwards does
            // not reach an injector built here. baseNavigationModelInjector is shared as the
            // supertype injector by both email model injectors.
            enterEmailModelInjector = EnterEmailModel_MembersInjector.create(baseNavigationModelInjector, DaggerReleaseApplicationComponents.this.billPresenterProvider);

            confirmEmailModelMembersInjector = ConfirmEmailModel_MembersInjector.create(baseNavigationModelInjector, DaggerReleaseApplicationComponents.this.confirmEmailPresenterProvider);

            // MembersInjectors.noOp() means no supertype fields are injected through this
            // injector. Only the fields matched to the listed providers are filled.
            eventBusViewMembersInjector = EventBusView_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            productColorFragmentMembersInjector = ColorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.productColorPresenterProvider);

            // Takes choosePricePresenterProvider, the same provider the ChoosePriceFragment
            // injector below uses for its presenter.
            chooseSizeFragmentMembersInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.choosePricePresenterProvider);

            // The argument order must follow the create signature: presenter, pricing action
            // handler, then device info.
            choosePriceFragmentMembersInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.choosePricePresenterProvider, DaggerReleaseApplicationComponents.this.pricingActionHandlerProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            actionExecutorFragmentMembersInjector = ActionExecutorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailActionExecutorProvider);

            // Four providers, passed in the order create declares them. appraisalNavigatorProvider
            // and cartItemListenerProvider also feed the trade-in device and pricing injectors.
            tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider, DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider, DaggerReleaseApplicationComponents.this.deviceDetailsNavigatorProvider, DaggerReleaseApplicationComponents.this.cartItemListenerProvider);
            tradeInChooseDeviceFragmentMembersInjector = TradeInChooseDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appraisalNavigatorProvider);

            // eventBusProvider here, not secondaryEventBusProvider. Both have the same type, so a
            // mix-up would not be caught at compile time.
            pricingFragmentMembersInjector = PricingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartItemListenerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);

            // networkRequestorProvider comes first and analyticsReporterProvider last, following
            // the create parameters.
            retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            basePresenterFragmentMembersInjector = BasePresenterFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);

            miniGuideFragmentMembersInjector = MiniGuideMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Chains to addCreditCardFormFragmentMembersInjector as the supertype injector.
            // Injecting a PayBillCardFormFragment therefore fills the card form fields first, then
            // the pay-bill presenter.
            payBillCardFormFragmentMembersInjector = PayBillCardFormFragment_MembersInjector.create(addCreditCardFormFragmentMembersInjector, DaggerReleaseApplicationComponents.this.payBillPresenterProvider);

            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);

            // delegatingTo builds no injector of its own. It forwards to
            // accessoryInjectorXMembersInjector, so a DelegatingAccessoryFragment receives exactly
            // the fields that injector fills.
            delegatingAccessoryFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
            // The handler fragment and the handler dialog fragment share actionHandlerProvider.
            // Whether they get the same ActionHandler3 instance depends on how that provider is
            // scoped.
            actionHandlerFragmentMembersInjector = ActionHandlerFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);

            actionHandlerDialogFragmentMembersInjector = ActionHandlerDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);

            // FieldInjector.create takes no supertype injector, only four providers. Both event
            // bus providers are involved here: analytics, shared preferences, cache, then the
            // secondary bus.
            responseConverterMembersInjector = FieldInjector.create(DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Must run before the next statement, which captures this field. Moving it after would
            // leave the ATM card injector delegating to null.
            addCreditCardFragmentMembersInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);

            // AddAtmCardSimpleFragment is injected exactly like AddCreditCardFragment: same
            // presenter, date provider and secondary bus.
            addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);

            achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);

            zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);

            // Five providers in create's order. eventBusProvider and networkRequestorProvider are
            // easy to misplace, since the neighbouring calls list them in other orders.
            retailExploreZoneFragmentMembersInjector = RetailExploreZoneFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);

            // Unlike the fragment injectors, this create takes no supertype injector argument.
            exploreZonePresenterMembersInjector = ExploreZonePresenter_MembersInjector.create(DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);

            // The tab fragment and the scan accessory zone fragment both draw from
            // exploreZonePresenterProvider.
            exploreZoneTabFragmentMembersInjector = ExploreZoneTabFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsTrackerProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider, DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);

            scanAccessoryZoneFragmentMembersInjector = ScanAccessoryZoneFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.exploreZonePresenterProvider);

            accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);

            // Must stay before the LegacyNoInternationPlanFragment injector, which takes this
            // field as its supertype injector.
            abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);

            legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);

            // The target field is typed for LegacyNoIntlFragmentFactory but is built by
            // NoInternationalPlanFragment_MembersInjector with the base-action supertype injector.
            legacyNoIntlFragmentFactoryMembersInjector = NoInternationalPlanFragment_MembersInjector.create(baseActionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);

            // Chains to abstractSetupFragmentMembersInjector, assigned a few statements above.
            // Injection fills the device-control presenter first, then the plan presenter and
            // network requestor.
            legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);

            mmgPushEventInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);

            // setupBaseFragmentMembersInjector is also the supertype injector for the
            // view-international-plan and the international landing injectors. All three read it
            // here, so it must be set before this method runs.
            requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);

            // The cloud intro helper and the VerizonCloud fragment share
            // verizonCloudPresenterProvider.
            cloudIntroFragmentHelperMembersInjector = CloudIntroFragmentHelper_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);

            verizonCloudFragmentMembersInjector = VerizonCloudFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);

            actionHandlerViewMembersInjector = ActionHandlerView_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);

            wifiScanServiceMembersInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);

            // Seven providers in create's order, ending with authenticationHelperProvider. The
            // transition service injector below takes a different subset, in a different order.
            geofenceRegistrationServiceMembersInjector = GeofenceRegistrationService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.authenticationHelperProvider);

            // deviceInfoProvider is last here but second in the registration service injector
            // above. Follow each create signature rather than copying the argument lists across.
            geofenceTrasitionServiceMembersInjector = GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);

            beaconScannerServiceMembersInjector = BeaconScannerService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);

            // PresenterMembersInjectorSource, the alert injector, OrderDetailsFragment and the
            // hybrid select-plan injector all take basePresenterProvider.
            presenterSourceMembersInjector = PresenterMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);

            // Same supertype injector and presenter provider as the international landing injector
            // further down.
            viewInternationalPlanFragmentMembersInjector = ViewInternationalPlanFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);

            networkRequestorFragmentMembersInjector = NetworkRequestorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);

            hybridSelectPlanFragmentMembersInjector = HybridSelectPlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);

            hybridMergePlanFragmentMembersInjector = HybridMergePlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);

            activationMembersInjector = ActivationMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);

            accountSettingsMembersInjector = AccountSettingsMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);

            alertMembersInjector = AlertMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);

            // pagePresenterProvider is shared by the cart, TOS details, catalog detail, transfer
            // page and child page injectors.
            cartMembersInjector = CartMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);

            tosInfoDetailsFragmentMembersInjector = TosInfoDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);

            catalogDetailMembersInjector = CatalogDetailMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);

            transferPageFragmentMembersInjector = TransferPageMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider);

            // Only the child page injector also receives networkRequestorProvider, after the page
            // presenter.
            childPageFragmentMembersInjector = ChildPageMembersInjectorSource.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.pagePresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);

            // Nine providers in create's order. The presenter, bus and fingerprint providers sit
            // between analytics and the shared-preferences provider, which comes last.
            supportAbstractViewHolderMembersInjector = SupportAbstractViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider, DaggerReleaseApplicationComponents.this.notificationHelperProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);

            // The PinningTrustManager injector is built by EventBusInjector from eventBusProvider
            // alone, with no supertype injector.
            pinningTrustManagerMembersInjector = EventBusInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider);

            // The SSL pinning and SSL upgrade dialog injectors take the same seven providers in
            // the same order. Both buses appear, eventBusProvider third and
            // secondaryEventBusProvider fifth.
            sslPinningDialogFragmentMembersInjector = SslPinningDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);

            // Kept in step with the pinning dialog injector above. A change to one argument list
            // usually belongs in both.
            sslUpgradeDialogFragmentMembersInjector = SslUpgradeDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);

            accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);

            // This field is typed for ChangeMdnBaseFragment but is built by
            // HomeFragmentMembersInjector. Its field set is whatever that create fills.
            changeMdnBaseFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            // basePresenterProvider comes before homePresenterProvider, matching create.
            changeMdnSelectionCallbackMembersInjector = ChooseOptionsFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider);

            changeMdnAuthCodeEntryFragmentMembersInjector = ChangeMdnAuthCodeEntryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            changeMdnSuccessFragmentMembersInjector = ChangeMdnSuccessFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            changeMdnSelectPhoneNumberFragmentMembersInjector = ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            phoneSelectionFragmentMembersInjector = PhoneSelectionFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            changeMdnReviewDetailsFragmentMembersInjector = ChangeMdnReviewDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            // This field is typed for DeviceSelectionListener but is built by
            // ChangeMdnSendAuthCodeFragmentMembersInjector from homePresenterProvider.
            deviceSelectionListenerMembersInjector = ChangeMdnSendAuthCodeFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            // Three providers, with the secondary bus last. This is the only change-MDN injector
            // that receives a bus.
            changeMdnAuthCodeFragmentMembersInjector = StickyBusFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);

            changeMdnConfirmationFragmentMembersInjector = ChangeMdnConfirmationMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            pendingOrderFragmentMembersInjector = PendingOrderFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);

            // Takes setupBaseFragmentMembersInjector as the supertype injector and
            // newPlanStartDatePresenterProvider as the only extra provider.
            intlLandingV2FragmentFactoryMembersInjector = IntlLandingV2InjectorSource.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);

            orderDetailsFragmentMembersInjector = OrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);

            viewOrdersLandingFragmentMembersInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);

            // Uses the order-details presenter provider. The two view-orders injectors around it
            // use viewOrdersPresenterProvider.
            deviceShippingTrackingFragmentMembersInjector = DeviceShippingTrackingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);

            viewOrdersCurrentOrdersFragmentMembersInjector = ViewOrdersCurrentOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
        }
    }
}
