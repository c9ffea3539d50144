package com.cybemex.mobilefirst;
import android.content.SharedPreferences;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.NotificationOverlay_MembersInjector;
import com.cybemex.mobilefirst.billnpayment.presenters.AutoPayPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.ReservationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ServerResponseProcessorServiceInjector;
import unnamed.AccessoryInjectable;
import unnamed.AccessoryInjectorFactory;
import unnamed.BillInjectable;
import unnamed.BillInjectorFactory;
import unnamed.CurrentBillInjectable;
import unnamed.CurrentBillInjectorFactory;
import unnamed.EditScheduledPmtFragment;
import unnamed.EditScheduledPmtFragmentInjector;
import unnamed.SchedulePaymentFragment;
import unnamed.SchedulePaymentFragmentInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragmentInjector;
import unnamed.PayBillView;
import unnamed.PayBillViewInjector;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectorFactory;
import unnamed.AutoPayInjectable2;
import unnamed.AutoPayInjectorFactory2;
import unnamed.HomeInjectable;
import unnamed.HomeInjectorFactory;
import unnamed.PayInjectable2;
import unnamed.PayInjectorFactory2;
import unnamed.AlertInjectable;
import unnamed.AlertInjectorFactory;
import unnamed.PayInjectable3;
import unnamed.PayInjectorFactory3;
import unnamed.FetchMarketingCloudIdServiceInjector;
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.AuthenticationHelper;
import unnamed.SharedPreferencesUtil2;
import unnamed.PresenterHostView;
import unnamed.PresenterHostViewInjector;
import unnamed.RedirectDialogFragment;
import unnamed.NoNetworkDialogFragment_MembersInjector;
import unnamed.SupportMessageAdapter;
import unnamed.SupportMessageAdapterMembersInjector;
import unnamed.ActionPresenter;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderErrorFragmentMembersInjector;
import unnamed.ActionPresenterView;
import unnamed.ActionPresenterViewInjector;
import unnamed.ModuleSubcomponent3;
import unnamed.ReservationRepository;
import unnamed.ActionHandler3;
import unnamed.MyDataHolder;
import unnamed.MyDataMembersInjector;
import unnamed.DataDetailView;
import unnamed.AnalyticsReporterMembersInjector;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.AlertMessagesTabFragment;
import unnamed.AlertMessagesTabFragmentMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.ActionView;
import unnamed.ActionViewInjector;
import unnamed.DeviceActionFragment;
import unnamed.DeviceInjectorFactory2;
import unnamed.RewardInjectable;
import unnamed.RewardInjectorFactory;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectorFactory2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectorFactory3;
import unnamed.ActionDialog;
import unnamed.ActionDialogInjector;
import unnamed.ActionListFragment;
import unnamed.ActionListFragmentInjector;
import unnamed.AlertMessagesFragment2;
import unnamed.AlertMessagesFragmentMembersInjector2;
import unnamed.UsageMultilineFragment;
import unnamed.ActionDetailFragment;
import unnamed.ActionDetailFragmentInjector;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.ActionHostFragment;
import unnamed.ActionHostFragmentInjector;
import unnamed.ActionSummaryFragment;
import unnamed.ActionSummaryFragmentInjector;
import unnamed.PriceSource2;
import unnamed.ReviewCartListener;
import unnamed.PriceSource4;
import unnamed.PriceSource5;
import unnamed.CartItemListener;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectorFactory2;
import unnamed.CheckoutInjectable2;
import unnamed.CheckoutInjectorFactory22;
import unnamed.ScanInjectorFactoryA;
import unnamed.ScanInjectorFactoryB;
import unnamed.RetailLandingHost;
import unnamed.RetailPresenterMembersInjector;
import unnamed.NoAppointmentFragment;
import unnamed.NoAppointmentFragmentMembersInjector;
import unnamed.ApptConfirmationFragment;
import unnamed.ApptConfirmationFragmentMembersInjector;
import unnamed.PromoInjectable;
import unnamed.PromoInjectorFactory;
import unnamed.PromoInjectable2;
import unnamed.PromoInjectorFactory2;
import unnamed.LandingInjectable;
import unnamed.LandingInjectorFactory;
import unnamed.ReservationInjectable;
import unnamed.ReservationInjectorFactory2;
import unnamed.RetailDateTimeFragment;
import unnamed.RetailDateTimeFragment_MembersInjector;
import unnamed.RetailWorkshopDetailFragment;
import unnamed.RetailWorkshopDetailFragment_MembersInjector;
import unnamed.RetailWorkshopFragment;
import unnamed.RetailWorkshopFragmentInjector;
import unnamed.RetailApptCancelConfirmFragment;
import unnamed.RetailApptCancelConfirmFragmentInjector;
import unnamed.AccessoryRouteFactory;
import unnamed.PriceInjectorFactory;
import unnamed.AccessoryScanInjectorV;
import unnamed.AccessoryScanInjectorW;
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.EventBus2;

/**
 * Component implementation holding one Provider per bound type and one MembersInjector per
 * injectable class. None of these fields is final, and each injector keeps the Provider reference
 * it was given, so a field must be assigned before anything hands it on.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    /**
     * The raw SharedPreferences binding is kept apart from sharedPreferencesUtilProvider. Only the
     * MyDataHolder injector takes this one.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This has the same type as eventBusProvider, so the compiler cannot catch one being passed
     * where the other is meant. When editing a create call, check the position of each event-bus
     * argument.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<AuthenticationHelper> authenticationHelperProvider;
    private Provider<PreferencesRepository> preferencesRepositoryProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;
    private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;
    private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;
    private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;
    private MembersInjector<AlertMessagesTabFragment> alertMessagesTabFragmentMembersInjector;
    private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2MembersInjector;
    private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;
    private Provider<CartItemListener> cartItemListenerProvider;
    private MembersInjector<CartFragment> cartFragmentMembersInjector;
    private MembersInjector<PayInjectable3> payInjectable3MembersInjector;
    private MembersInjector<PayInjectable2> payInjectable2MembersInjector;
    private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapter2MembersInjector;
    private MembersInjector<CheckoutInjectable2> checkoutInjectable2MembersInjector;
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryMembersInjector;
    private Provider<AutoPayPresenter> autoPayPresenterProvider;
    private MembersInjector<AutoPayInjectable2> autoPayInjectable2MembersInjector;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentMembersInjector;
    private MembersInjector<BillInjectable> billInjectableMembersInjector;
    private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;
    private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentMembersInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentMembersInjector;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;
    private Provider<PriceSource4> priceSource4Provider;
    private Provider<PriceSource5> priceSource5Provider;
    private Provider<ReviewCartListener> reviewCartListenerProvider;
    private Provider<PriceSource2> priceSource2Provider;
    private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVMembersInjector;
    private MembersInjector<PromoInjectable2> promoInjectable2MembersInjector;
    private Provider<RetailPromoLandingPresenter> retailPromoLandingPresenterProvider;
    private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentMembersInjector;
    private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentMembersInjector;
    private MembersInjector<LandingInjectable> landingInjectableMembersInjector;
    private MembersInjector<PromoInjectable> promoInjectableMembersInjector;
    private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentMembersInjector;
    private Provider<ReservationPresenter> reservationPresenterProvider;
    private MembersInjector<ReservationInjectable> reservationInjectableMembersInjector;
    private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentMembersInjector;
    private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentMembersInjector;
    private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
    private MembersInjector<CurrentBillInjectable> currentBillInjectableMembersInjector;
    private Provider<ActionPresenter> actionPresenterProvider;
    private MembersInjector<ActionPresenterView> actionPresenterViewMembersInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;
    private MembersInjector<RewardInjectable2> rewardInjectable2MembersInjector;
    private MembersInjector<RewardInjectable3> rewardInjectable3MembersInjector;
    private MembersInjector<HomeInjectable> homeInjectableMembersInjector;
    private MembersInjector<AlertInjectable> alertInjectableMembersInjector;
    private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceMembersInjector;
    private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceMembersInjector;
    private MembersInjector<SupportMessageAdapter> supportMessageAdapterMembersInjector;
    private MembersInjector<RewardInjectable4> rewardInjectable4MembersInjector;
    private MembersInjector<RewardInjectable> rewardInjectableMembersInjector;
    private MembersInjector<AccessoryInjectable> accessoryInjectableMembersInjector;
    private MembersInjector<DeviceActionFragment> deviceActionFragmentMembersInjector;
    private MembersInjector<CrashHandler2> crashHandler2MembersInjector;
    private Provider<ActionExecutor> actionExecutorProvider;
    private MembersInjector<RedirectDialogFragment> redirectDialogFragmentMembersInjector;
    private MembersInjector<PresenterHostView> presenterHostViewMembersInjector;
    private MembersInjector<ActionDetailFragment> actionDetailFragmentMembersInjector;
    private MembersInjector<ActionDialog> actionDialogMembersInjector;
    private MembersInjector<ActionSummaryFragment> actionSummaryFragmentMembersInjector;
    private MembersInjector<ActionListFragment> actionListFragmentMembersInjector;
    private MembersInjector<ActionView> actionViewMembersInjector;
    private MembersInjector<ActionHostFragment> actionHostFragmentMembersInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
    private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
    private MembersInjector<PayBillView> payBillViewMembersInjector;
    private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;
    private MembersInjector<MyDataHolder> myDataHolderMembersInjector;

    /**
     * Non-static inner class: each instance belongs to one component and reaches that component's
     * providers through DaggerReleaseApplicationComponents.this. Only the eleven names declared
     * here are local. Every other injector assigned in initializeMembersInjectors has no field
     * here, so it resolves to, and overwrites, the enclosing component's field.
     */
    final class ModuleSubcomponentImpl implements ModuleSubcomponent3 {
        // These shadow the component fields of the same names; assignments below go to this subcomponent.
        private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
        private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;
        private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;
        private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;
        private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;
        private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;
        private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;
        private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;
        private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;
        private MembersInjector<AlertMessagesTabFragment> alertMessagesTabFragmentMembersInjector;
        private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2MembersInjector;

        /**
         * Reads each outer Provider field at the moment it runs and hands those references to the
         * factories. Every provider must therefore be assigned first, and a provider field set
         * afterwards is not seen by injectors already built. The providers, not instances, are
         * passed, so the injected objects are obtained when an injector runs, not here. Running
         * this again replaces every injector with a new one. The leading MembersInjectors.noOp()
         * fills the slot for an inherited injector, so these add nothing beyond the listed
         * providers.
         */
        private void initializeMembersInjectors() {
            // The field type, AccessoryScanInjectorV, decides which class this injects.
            // AccessoryScanInjectorW only supplies the factory.
            accessoryScanInjectorVMembersInjector = AccessoryScanInjectorW.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
                    DaggerReleaseApplicationComponents.this.priceSource4Provider, DaggerReleaseApplicationComponents.this.priceSource5Provider,
                    DaggerReleaseApplicationComponents.this.reviewCartListenerProvider, DaggerReleaseApplicationComponents.this.priceSource2Provider,
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // This takes retailLandingPresenterProvider, whereas the two RetailPromo fragments
            // below take retailPromoLandingPresenterProvider. Changing the wiring of one does not
            // change the other.
            promoInjectable2MembersInjector = PromoInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Both RetailPromo fragment injectors receive the same four providers in the same
            // order.
            retailPromoLandingFragmentMembersInjector = RetailPromoLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            retailPromoFilterFragmentMembersInjector = RetailPromoFilterFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            landingInjectableMembersInjector = LandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            promoInjectableMembersInjector = PromoInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            retailDateTimeFragmentMembersInjector = RetailDateTimeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            reservationInjectableMembersInjector = ReservationInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
            retailWorkshopDetailFragmentMembersInjector = RetailWorkshopDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            retailApptCancelConfirmFragmentMembersInjector = RetailApptCancelConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Receives both event-bus providers, with the secondary one first. They share a type,
            // so swapping them still compiles and quietly puts each bus in the other's slot.
            storeWifiScanResultMembersInjector = StoreWifiScanResult_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.authenticationHelperProvider);
            noAppointmentFragmentMembersInjector = NoAppointmentFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // The field type ScanInjectorFactoryA fixes the target class, even though
            // ScanInjectorFactoryB.create builds it.
            scanInjectorFactoryAMembersInjector = ScanInjectorFactoryB.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            retailWorkshopFragmentMembersInjector = RetailWorkshopFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            retailLandingHostMembersInjector = RetailPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            apptConfirmationFragmentMembersInjector = ApptConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            scanAccessoryResultFragmentMembersInjector = ScanAccessoryResultFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            alertMessagesFragmentMembersInjector = AlertMessagesFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            // The tab fragment and AlertMessagesFragment2 get basePresenterProvider in addition to
            // alertMessagesPresenterProvider. AlertMessagesFragment gets only the latter.
            alertMessagesTabFragmentMembersInjector = AlertMessagesTabFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            alertMessagesFragment2MembersInjector = AlertMessagesFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Six providers are passed. CartFragment is the only injector here that takes
            // cartItemListenerProvider.
            cartFragmentMembersInjector = CartFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reviewCartListenerProvider,
                    DaggerReleaseApplicationComponents.this.viewCartPresenterRetailProvider, DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.cartItemListenerProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            payInjectable3MembersInjector = PayInjectorFactory3.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            payInjectable2MembersInjector = PayInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // ProductDetailPagerAdapter2 is injected through CheckoutInjectorFactory2.
            // CheckoutInjectorFactory22 on the next call is a separate factory, for
            // CheckoutInjectable2. Both receive eventBusProvider then basePresenterProvider.
            productDetailPagerAdapter2MembersInjector = CheckoutInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            checkoutInjectable2MembersInjector = CheckoutInjectorFactory22.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The target is AccessoryRouteFactory, as the field type says, although the factory is
            // PriceInjectorFactory.
            accessoryRouteFactoryMembersInjector = PriceInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            autoPayInjectable2MembersInjector = AutoPayInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
            // Autopay setup takes networkRequestorProvider along with the base, current-bill and
            // autopay presenter providers.
            autoPaySetupFragmentMembersInjector = AutoPayInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.autoPayPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            billInjectableMembersInjector = BillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            schedulePaymentFragmentMembersInjector = SchedulePaymentFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            editScheduledPmtFragmentMembersInjector = EditScheduledPmtFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            // Both of these reward injectables take reservationRepositoryProvider, unlike
            // RewardInjectable and RewardInjectable4, which take actionHandlerProvider.
            rewardInjectable2MembersInjector = RewardInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            rewardInjectable3MembersInjector = RewardInjectorFactory3.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            homeInjectableMembersInjector = HomeInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            alertInjectableMembersInjector = AlertInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            serverResponseProcessorServiceMembersInjector = ServerResponseProcessorServiceInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            fetchMarketingCloudIdServiceMembersInjector = FetchMarketingCloudIdServiceInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            supportMessageAdapterMembersInjector = SupportMessageAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Unlike every other call here, the first argument is
            // accessoryInjectorXMembersInjector instead of noOp(). That name resolves to the
            // subcomponent's own field, and its value is captured now, so assigning that field
            // later leaves this injector unchanged.
            rewardInjectable4MembersInjector = RewardInjectorFactory4.create(accessoryInjectorXMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardInjectableMembersInjector = RewardInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            accessoryInjectableMembersInjector = AccessoryInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceActionFragmentMembersInjector = DeviceInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // This is the only create call without a leading inherited-injector argument. It takes
            // crashLogPresenterProvider and then logHandlerProvider.
            crashHandler2MembersInjector = CrashHandlerMembersInjector.create(DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // The RedirectDialogFragment injector is built by
            // NoNetworkDialogFragment_MembersInjector. Of its six providers, the two event buses
            // come primary first here, the reverse of the StoreWifiScanResult call.
            redirectDialogFragmentMembersInjector = NoNetworkDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            presenterHostViewMembersInjector = PresenterHostViewInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            actionDetailFragmentMembersInjector = ActionDetailFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionDialogMembersInjector = ActionDialogInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionSummaryFragmentMembersInjector = ActionSummaryFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionListFragmentMembersInjector = ActionListFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionViewMembersInjector = ActionViewInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            actionHostFragmentMembersInjector = ActionHostFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
            notificationOverlayMembersInjector = NotificationOverlay_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // delegatingTo reuses the subcomponent's accessoryInjectorX injector as it stands at
            // this point, so UsageMultilineFragment gets exactly that injector's behaviour.
            // Reassigning the field afterwards does not carry over.
            usageMultilineFragmentMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXMembersInjector);
            payBillViewMembersInjector = PayBillViewInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            payBillFragmentMembersInjector = PayBillFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // This is the only consumer of the raw sharedPreferencesProvider.
            myDataHolderMembersInjector = MyDataMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // The DataDetailView injector comes from AnalyticsReporterMembersInjector and receives
            // only analyticsReporterProvider.
            dataDetailViewMembersInjector = AnalyticsReporterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            currentBillInjectableMembersInjector = CurrentBillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // ActionPresenterView and PreOrderErrorFragment both draw on actionPresenterProvider,
            // so a change to that binding reaches both.
            actionPresenterViewMembersInjector = ActionPresenterViewInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderErrorFragmentMembersInjector = PreOrderErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
        }
    }
}
