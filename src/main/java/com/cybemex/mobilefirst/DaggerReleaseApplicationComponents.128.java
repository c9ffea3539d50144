package com.cybemex.mobilefirst;

import android.app.Application;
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
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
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
import unnamed.ServerResponseProcessorServiceMembersInjector;
import unnamed.AccessoryInjectable;
import unnamed.AccessoryInjectorFactory;
import unnamed.BillInjectable;
import unnamed.BillInjectorFactory;
import unnamed.EditScheduledPmtFragment;
import unnamed.EditScheduledPmtFragmentInjector;
import unnamed.SchedulePaymentFragment;
import unnamed.SchedulePaymentFragmentInjector;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectorFactory;
import unnamed.AutoPayInjectable2;
import unnamed.AutoPayInjectorFactory2;
import unnamed.HomeInjectable;
import unnamed.HomeInjectorFactory;
import unnamed.ValidateCvcFragment;
import unnamed.ValidateCvcFragmentInjector;
import unnamed.PayInjectable2;
import unnamed.PayInjectorFactory2;
import unnamed.AlertInjectable;
import unnamed.AlertInjectorFactory;
import unnamed.PayInjectable3;
import unnamed.PayInjectorFactory3;
import unnamed.FetchMarketingCloudIdServiceInjector;
import unnamed.UiSubcomponent;
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFactory;
import unnamed.MfSupportInjectorW;
import unnamed.BasePresenterHost;
import unnamed.BasePresenterHost_MembersInjector;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragment_MembersInjector;
import unnamed.NoNetworkDialogFragment;
import unnamed.NoNetworkDialogFragment_MembersInjector;
import unnamed.SupportMessageAdapter;
import unnamed.SupportMessageAdapterMembersInjector;
import unnamed.ReservationRepository;
import unnamed.ActionHandler3;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.AlertMessagesKeyFinder;
import unnamed.AlertMessagesTabFragmentMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.AccessoryInjectorY;
import unnamed.RewardInjectorMembers;
import unnamed.DeviceInjectorFactory2;
import unnamed.RewardInjectable;
import unnamed.RewardInjectorFactory;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectorFactory2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectorFactory3;
import unnamed.AlertMessagesFragment2;
import unnamed.AlertMessagesFragmentMembersInjector2;
import unnamed.RetailInjectable2;
import unnamed.RetailInjectorFactory2;
import unnamed.DataHubOverviewEvents;
import unnamed.RetailInjectorFactory3;
import unnamed.ActionHandlerTarget;
import unnamed.ActionHandlerTarget_MembersInjector;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.CartNavigator;
import unnamed.AnalyticsTracker5;
import unnamed.PriceSource2;
import unnamed.ActionSubmitHandler;
import unnamed.PriceSource4;
import unnamed.PriceSource5;
import unnamed.ActionPresenter4;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectorFactory2;
import unnamed.CheckoutInjectable2;
import unnamed.CheckoutInjectorFactory22;
import unnamed.ScanInjectorFactoryA;
import unnamed.ScanInjectorFactoryB;
import unnamed.RetailLandingHost;
import unnamed.RetailPresenterMembersInjector;
import unnamed.NoAppointmentFragment;
import unnamed.NoAppointmentFragmentFactory;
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
import unnamed.AccessoryScanInjectorP;
import unnamed.AccessoryScanInjectorQ;
import unnamed.AccessoryScanInjectorR;
import unnamed.AccessoryScanInjectorS;
import unnamed.PriceInjectable;
import unnamed.PriceInjectorFactory;
import unnamed.AccessoryScanInjectorV;
import unnamed.AccessoryScanInjectorW;
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.EventBus2;

/**
 * Application-wide component: one Provider field per binding and one MembersInjector field per
 * type that gets field injection. The Provider fields are read by the nested initializer below, so
 * they must be assigned before it runs.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * eventBusProvider and busProvider share the type EventBus2 but are distinct bindings.
     * Factories below take one or both, so keep them apart by name.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> busProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<PreferencesRepository> preferencesRepositoryProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    private MembersInjector<RetailInjectable2> retailInjectable2Injector;
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXInjector;
    private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsInjector;
    private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
    private MembersInjector<ErrorDialogFactory> errorDialogFactoryInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembers;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
    private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
    private MembersInjector<RetailLandingHost> retailLandingHostInjector;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
    private MembersInjector<AlertMessagesFragment> alertBannerInjector;
    private MembersInjector<AlertMessagesKeyFinder> alertInjector;
    private MembersInjector<AlertMessagesFragment2> homeCardInjector;
    private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;
    private Provider<ActionPresenter4> actionPresenterProvider;
    private MembersInjector<CartFragment> cartInjector2;
    private MembersInjector<PayInjectable3> autoPayFragmentInjector;
    private MembersInjector<PayInjectable2> billInjector;
    private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;
    private MembersInjector<CheckoutInjectable2> checkoutInjectorB;
    private MembersInjector<PriceInjectable> priceInjectableInjector;
    private Provider<AutoPayPresenter> autoPayPresenterProvider;
    private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
    private MembersInjector<BillInjectable> billInjectableInjector;
    private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;
    private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
    private MembersInjector<ValidateCvcFragment> payBillInjector;
    private Provider<CartNavigator> cartNavigatorProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRInjector;
    private Provider<AnalyticsTracker5> analyticsTrackerProvider;
    private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPInjector;
    private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;
    private Provider<PriceSource4> priceSource4Provider;
    private Provider<PriceSource5> priceSource5Provider;
    private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;
    private Provider<PriceSource2> priceSource2Provider;
    private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVInjector;
    private MembersInjector<PromoInjectable2> promoInjectable2Injector;
    private Provider<RetailPromoLandingPresenter> retailPromoLandingPresenterProvider;
    private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;
    private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;
    private MembersInjector<LandingInjectable> landingInjectableInjector;
    private MembersInjector<PromoInjectable> promoInjectableInjector;
    private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;
    private Provider<ReservationPresenter> reservationPresenterProvider;
    private MembersInjector<ReservationInjectable> reservationInjectableInjector;
    private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;
    private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;
    private MembersInjector<RewardInjectable2> rewardInjectable2Injector;
    private MembersInjector<RewardInjectable3> rewardInjectable3Injector;
    private MembersInjector<HomeInjectable> homeInjectableInjector;
    private MembersInjector<AlertInjectable> alertInjectableInjector;
    private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
    private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
    private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
    private MembersInjector<RewardInjectable4> rewardInjectable4Injector;
    private MembersInjector<RewardInjectable> rewardInjectableInjector;
    private MembersInjector<AccessoryInjectable> accessoryInjectableInjector;
    private MembersInjector<RewardInjectorMembers> rewardInjectorMembersInjector;
    private MembersInjector<CrashHandler2> crashLogInjector;
    private Provider<ActionExecutor> actionExecutorProvider;
    private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
    private MembersInjector<BasePresenterHost> basePresenterHostInjector;
    private MembersInjector<ActionHandlerTarget> actionHandlerTargetInjector;

    /**
     * Non-static inner class, so each instance is tied to one component and reads that component's
     * providers. Its seventeen fields shadow the component's fields of the same names: assignments
     * to those names fill only this object's copies.
     */
    final class MembersInitializer implements UiSubcomponent {
        private MembersInjector<RetailInjectable2> retailInjectable2Injector;
        private MembersInjector<AccessoryInjectorX> accessoryInjectorXInjector;
        private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsInjector;
        private MembersInjector<ErrorDialogFactory> errorDialogFactoryInjector;
        private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembers;
        private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
        private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAInjector;
        private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
        private MembersInjector<RetailLandingHost> retailLandingHostInjector;
        private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
        private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
        private MembersInjector<AlertMessagesFragment> alertBannerInjector;
        private MembersInjector<AlertMessagesKeyFinder> alertInjector;
        private MembersInjector<AlertMessagesFragment2> homeCardInjector;
        private MembersInjector<CartFragment> cartInjector2;
        private MembersInjector<PayInjectable3> autoPayFragmentInjector;
        private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;

        // Builds the members injectors; the fields declared above are this subcomponent's own,
        // the rest belong to the enclosing component.
        private void initializeMembersInjectors2() {
            // Each provider is read as a value when this method runs. An injector built here can
            // never see a provider field assigned afterwards, and a field still null at this point
            // is passed as null. The first argument of every create() here except the crash
            // handler's is the supertype injector; noOp() means the supertype has no members to
            // inject.
            retailInjectable2Injector = RetailInjectorFactory2.create(MembersInjectors.noOp()
                    , appPreferencesProvider);
            // Here the qualified DaggerReleaseApplicationComponents.this.x and the bare x reach
            // the same provider field. This class declares only MembersInjector fields, so for
            // providers the qualifier changes nothing.
            accessoryInjectorXInjector = AccessoryInjectorY.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Passes accessoryInjectorXInjector as the supertype injector, so injecting a
            // DataHubOverviewEvents first runs the AccessoryInjectorX members and then these four
            // providers. The line above must stay ahead of this one; if it moved below, the field
            // would still be null here and null would be passed on.
            dataHubOverviewEventsInjector =
                    RetailInjectorFactory3.create(accessoryInjectorXInjector
                            , DaggerReleaseApplicationComponents.this.actionHandlerProvider
                            , analyticsReporterProvider
                            , busProvider);
            // Seven arguments, mixing qualified and bare provider names that resolve to the same
            // component fields. eventBusProvider is the only bus passed here.
            errorDialogFactoryInjector = MfSupportInjectorW.create(MembersInjectors.noOp()
                    , eventBusProvider
                    , DaggerReleaseApplicationComponents.this.errorDialogPresenterProvider,
                                                           disposableProvider2,
                                                           applicationProvider,
                                                           logHandlerProvider,
                                                           analyticsReporterProvider);
            // This target is not declared in this class, so the assignment fills the enclosing
            // component's field. The same holds for every target below except those declared at
            // the top of this class, such as storeWifiScanResultMembers, cartInjector2,
            // autoPayFragmentInjector and checkoutInjectorA.
            errorDialogFragmentInjector = ErrorDialogFragment_MembersInjector.create(MembersInjectors.noOp()
                    , eventBusProvider
                    , logHandlerProvider);
            // The CVC validation fragment is injected with the pay-bill presenter only.
            payBillInjector = ValidateCvcFragmentInjector.create(MembersInjectors.noOp()
                    , payBillPresenterProvider);
            // The cart navigator comes first here, ahead of the scan-accessory presenter and
            // analytics.
            accessoryScanInjectorRInjector = AccessoryScanInjectorS.create(MembersInjectors.noOp()
                    , cartNavigatorProvider
                    , DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
                                                        analyticsReporterProvider);
            accessoryScanInjectorPInjector = AccessoryScanInjectorQ.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.analyticsTrackerProvider);
            // Six providers for the accessory price breakdown; priceSource4, priceSource5 and
            // priceSource2 are distinct types, so their order is fixed by the factory's parameter
            // list.
            accessoryScanInjectorVInjector = AccessoryScanInjectorW.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.
                            priceBreakdownPresenterRetailProvider
                    , priceSource4Provider
                    , priceSource5Provider
                    , actionSubmitHandlerProvider
                    , DaggerReleaseApplicationComponents.this.priceSource2Provider
                    , scanAccessoryPresenterProvider);
            // Same argument shape as the promo fragments below, but with
            // retailLandingPresenterProvider. The two presenter providers differ in type, so a
            // mix-up fails to compile rather than injecting the wrong presenter.
            promoInjectable2Injector = PromoInjectorFactory2.create(MembersInjectors.noOp()
                    , analyticsReporterProvider
                    , DaggerReleaseApplicationComponents.this.
                            retailLandingPresenterProvider,
                                                       cacheRepositoryProvider
                    , busProvider);
            // The promo landing and promo filter fragments receive an identical argument list.
            // Both draw from retailPromoLandingPresenterProvider, not
            // retailLandingPresenterProvider.
            retailPromoLandingFragmentInjector =
                    RetailPromoLandingFragment_MembersInjector
                            .create(MembersInjectors.noOp()
                                    , analyticsReporterProvider
                                    , DaggerReleaseApplicationComponents.this.
                                            retailPromoLandingPresenterProvider,
                                                                            cacheRepositoryProvider
                                    , busProvider);
            retailPromoFilterFragmentInjector =
                    RetailPromoFilterFragment_MembersInjector
                            .create(MembersInjectors.noOp()
                                    , analyticsReporterProvider
                                    , DaggerReleaseApplicationComponents.this.
                                            retailPromoLandingPresenterProvider,
                                                                            cacheRepositoryProvider
                                    , busProvider);
            // Identical arguments to promoInjectable2Injector above, built by a different factory
            // for LandingInjectable.
            landingInjectableInjector = LandingInjectorFactory.create(MembersInjectors.noOp()
                    , analyticsReporterProvider
                    , DaggerReleaseApplicationComponents.this.
                            retailLandingPresenterProvider,
                                                        cacheRepositoryProvider
                    , busProvider);
            // Presenter first, analytics second; the retail fragment injectors below instead put
            // analyticsReporterProvider after the presenter provider in a trailing position.
            promoInjectableInjector = PromoInjectorFactory.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.
                            retailLandingPresenterProvider
                    , analyticsReporterProvider);
            retailDateTimeFragmentInjector = RetailDateTimeFragment_MembersInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    retailLandingPresenterProvider,
                                                               analyticsReporterProvider);
            reservationInjectableInjector = ReservationInjectorFactory2.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
            retailWorkshopDetailFragmentInjector =
                    RetailWorkshopDetailFragment_MembersInjector
                            .create(MembersInjectors.noOp()
                                    , DaggerReleaseApplicationComponents.this.
                                            retailLandingPresenterProvider);
            // Apart from the storefront Wi-Fi result and the auto-pay setup fragment, this is the
            // only retail injector given networkRequestorProvider.
            retailApptCancelConfirmFragmentInjector =
                    RetailApptCancelConfirmFragmentInjector
                            .create(MembersInjectors.noOp()
                                    , networkRequestorProvider
                                    , DaggerReleaseApplicationComponents.this.
                                            retailLandingPresenterProvider,
                                                                           analyticsReporterProvider);
            // Takes both EventBus2 providers, busProvider before eventBusProvider. They are
            // separate fields of the same type, so swapping them still compiles but gives each
            // slot the other provider. The other eight arguments also follow the factory's
            // parameter order exactly.
            storeWifiScanResultMembers =
                    StoreWifiScanResult_MembersInjector
                            .create(MembersInjectors.noOp(),
                                    networkRequestorProvider,
                                    deviceInfoProvider,
                                    appPreferencesProvider,
                                    busProvider,
                                    eventBusProvider,
                                    cacheRepositoryProvider,
                                    analyticsReporterProvider,
                                    DaggerReleaseApplicationComponents.this.
                                            retailLandingPresenterProvider,
                                                                        ssoTokenHelperProvider);
            noAppointmentFragmentInjector = NoAppointmentFragmentFactory.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.
                            retailLandingPresenterProvider);
            scanInjectorFactoryAInjector = ScanInjectorFactoryB
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    retailLandingPresenterProvider,
                                                               analyticsReporterProvider);
            retailWorkshopFragmentInjector = RetailWorkshopFragmentInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    retailLandingPresenterProvider,
                                                               analyticsReporterProvider);
            // Uses the bare retailLandingPresenterProvider, which is the same component field that
            // the qualified name in the neighbouring lines refers to.
            retailLandingHostInjector = RetailPresenterMembersInjector.create(MembersInjectors.noOp()
                    , retailLandingPresenterProvider
                    , cacheRepositoryProvider
                    , analyticsReporterProvider
                    , busProvider);
            apptConfirmationFragmentInjector = ApptConfirmationFragmentMembersInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    retailLandingPresenterProvider,
                                                               analyticsReporterProvider);
            scanAccessoryResultFragmentInjector = ScanAccessoryResultFragmentInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    scanAccessoryPresenterProvider);
            // The alert banner fragment takes only the alert-messages presenter; the two injectors
            // below also take basePresenterProvider.
            alertBannerInjector = AlertMessagesFragmentMembersInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    alertMessagesPresenterProvider);
            // Gets the same two providers as homeCardInjector below, but through a different
            // factory and for a different target type (AlertMessagesKeyFinder versus
            // AlertMessagesFragment2).
            alertInjector = AlertMessagesTabFragmentMembersInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    alertMessagesPresenterProvider,
                                                                   basePresenterProvider);
            homeCardInjector = AlertMessagesFragmentMembersInjector2
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    alertMessagesPresenterProvider,
                                                                   basePresenterProvider);
            // Six providers of distinct types. This field is this class's own cartInjector2, not
            // the component's.
            cartInjector2 = CartFragmentMembersInjector.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider
                    , DaggerReleaseApplicationComponents.this.
                            viewCartPresenterRetailProvider,
                                                               priceBreakdownPresenterRetailProvider
                    , DaggerReleaseApplicationComponents.this.
                            scanAccessoryPresenterProvider,
                                                               actionPresenterProvider,
                                                               basePresenterProvider);
            // PayInjectable3 and PayInjectable2 (next line) each need only the base presenter.
            // This one writes the local field, while billInjector writes the component's.
            autoPayFragmentInjector = PayInjectorFactory3.create(MembersInjectors.noOp()
                    , basePresenterProvider);
            billInjector = PayInjectorFactory2.create(MembersInjectors.noOp()
                    , basePresenterProvider);
            // checkoutInjectorA and checkoutInjectorB take the same two providers. A is this
            // class's field and B the component's.
            checkoutInjectorA = CheckoutInjectorFactory2.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.eventBusProvider
                    , basePresenterProvider);
            checkoutInjectorB = CheckoutInjectorFactory22.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.eventBusProvider
                    , basePresenterProvider);
            priceInjectableInjector = PriceInjectorFactory.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // AutoPayInjectable2 needs only the auto-pay presenter, unlike the setup fragment
            // below.
            autoPayInjectable2Injector = AutoPayInjectorFactory2.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
            // The auto-pay setup fragment is the only billing injector given four providers: base,
            // current-bill and auto-pay presenters plus the network requestor.
            autoPaySetupFragmentInjector = AutoPayInjectorFactory
                    .create(MembersInjectors.noOp()
                            , basePresenterProvider
                            , currentBillPresenterProvider
                            , autoPayPresenterProvider
                            , networkRequestorProvider);
            billInjectableInjector = BillInjectorFactory.create(MembersInjectors.noOp()
                    , basePresenterProvider
                    , eventBusProvider);
            // The schedule and edit-scheduled-payment fragments share
            // schedulePaymentPresenterProvider.
            schedulePaymentFragmentInjector = SchedulePaymentFragmentInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    schedulePaymentPresenterProvider);
            editScheduledPmtFragmentInjector = EditScheduledPmtFragmentInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    schedulePaymentPresenterProvider);
            // RewardInjectable2 and RewardInjectable3 both take only
            // reservationRepositoryProvider.
            rewardInjectable2Injector = RewardInjectorFactory2.create(MembersInjectors.noOp()
                    , reservationRepositoryProvider);
            rewardInjectable3Injector = RewardInjectorFactory3.create(MembersInjectors.noOp()
                    , reservationRepositoryProvider);
            // The home injectable takes the preferences repository, home presenter and busProvider
            // (not eventBusProvider).
            homeInjectableInjector = HomeInjectorFactory
                    .create(MembersInjectors.noOp()
                            , preferencesRepositoryProvider
                            , homePresenterProvider
                            , busProvider);
            alertInjectableInjector = AlertInjectorFactory.create(MembersInjectors.noOp()
                    , basePresenterProvider);
            // Takes busProvider, not eventBusProvider, together with the cache and the log
            // handler.
            serverResponseProcessorServiceInjector = ServerResponseProcessorServiceMembersInjector.create(MembersInjectors.
                            noOp()
                    , DaggerReleaseApplicationComponents.this.busProvider
                    , cacheRepositoryProvider
                    , logHandlerProvider);
            fetchMarketingCloudIdServiceInjector = FetchMarketingCloudIdServiceInjector
                    .create(MembersInjectors.noOp()
                            , analyticsReporterProvider);
            supportMessageAdapterInjector = SupportMessageAdapterMembersInjector.create(MembersInjectors.noOp()
                    , supportSearchPresenterProvider);
            // Same chain as DataHubOverviewEvents. The bare name is this class's own
            // accessoryInjectorXInjector, which shadows the component's field and is built at the
            // top of the method. Moving that line below this one would pass null as the supertype
            // injector.
            rewardInjectable4Injector = RewardInjectorFactory4.create(accessoryInjectorXInjector
                    , actionHandlerProvider);
            // RewardInjectable, RewardInjectorMembers and ActionHandlerTarget take only
            // actionHandlerProvider, with no supertype injector beyond noOp().
            rewardInjectableInjector = RewardInjectorFactory.create(MembersInjectors.noOp()
                    , actionHandlerProvider);
            accessoryInjectableInjector = AccessoryInjectorFactory.create(MembersInjectors.noOp()
                    , eventBusProvider);
            rewardInjectorMembersInjector = DeviceInjectorFactory2.create(MembersInjectors.noOp()
                    , actionHandlerProvider);
            // Unlike every other factory here, no supertype injector is passed. The two arguments
            // are the crash-log presenter provider and the log handler provider.
            crashLogInjector = CrashHandlerMembersInjector
                    .create(crashLogPresenterProvider,
                            logHandlerProvider);
            // Also takes both EventBus2 providers, eventBusProvider third and busProvider fifth.
            // Since their types match, the compiler will not catch a swap, so keep them in this
            // order.
            noNetworkDialogFragmentInjector = NoNetworkDialogFragment_MembersInjector
                    .create(MembersInjectors.noOp()
                            , DaggerReleaseApplicationComponents.this.
                                    actionExecutorProvider,
                                                                 logHandlerProvider,
                                                                 DaggerReleaseApplicationComponents.this.eventBusProvider,
                                                                 disposableProvider2,
                            DaggerReleaseApplicationComponents.this.
                                    busProvider,
                                                              analyticsReporterProvider);
            // BasePresenterHost receives basePresenterProvider alone.
            basePresenterHostInjector = BasePresenterHost_MembersInjector.create(MembersInjectors.noOp()
                    , basePresenterProvider);
            actionHandlerTargetInjector = ActionHandlerTarget_MembersInjector.create(MembersInjectors.noOp()
                    , DaggerReleaseApplicationComponents.this.actionHandlerProvider);
        }
    }
}
