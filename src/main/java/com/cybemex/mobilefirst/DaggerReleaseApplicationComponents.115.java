package com.cybemex.mobilefirst;

import android.app.Application;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.AutoPayPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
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
import unnamed.AccessoryInjectorX;
import unnamed.AccessoryInjectorY;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryScanInjectorP;
import unnamed.AccessoryScanInjectorQ;
import unnamed.AccessoryScanInjectorR;
import unnamed.AccessoryScanInjectorS;
import unnamed.AccessoryScanInjectorV;
import unnamed.AccessoryScanInjectorW;
import unnamed.ActionHandler3;
import unnamed.ActionPresenter4;
import unnamed.ActionSubmitHandler;
import unnamed.ActivateDeviceInjectorE;
import unnamed.ActivateDeviceInjectorF;
import unnamed.ActivateDeviceInjectorG;
import unnamed.ActivateDeviceInjectorH;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddCheckingAccountFragmentMembersInjector;
import unnamed.AddCheckingAccountFragment_MembersInjector;
import unnamed.AddGiftCardFragment;
import unnamed.AddGiftCardFragment_MembersInjector;
import unnamed.AddPaymentMethodFragment;
import unnamed.AddPaymentMethodFragment_MembersInjector;
import unnamed.AlertInjectable;
import unnamed.AlertInjectorFactory;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragment2;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.AlertMessagesFragmentMembersInjector2;
import unnamed.AlertMessagesTabFragment;
import unnamed.AlertMessagesTabFragmentMembersInjector;
import unnamed.AnalyticsTracker5;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.ApplicationComponent;
import unnamed.ApptConfirmationFragment;
import unnamed.ApptConfirmationFragmentMembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.AutoPayInjectable2;
import unnamed.AutoPayInjectorFactory;
import unnamed.AutoPayInjectorFactory2;
import unnamed.AutoPaySetupFragment;
import unnamed.BillInjectable;
import unnamed.BillInjectorFactory;
import unnamed.BillLandingFragment;
import unnamed.BillSettingsFragment;
import unnamed.BillSettingsFragmentMembersInjector;
import unnamed.BillSettingsInjectorE;
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.CartNavigator;
import unnamed.CheckoutInjectable2;
import unnamed.CheckoutInjectorFactory2;
import unnamed.CheckoutInjectorFactory22;
import unnamed.CommonViewsSubcomponent;
import unnamed.DataHubOverviewEvents;
import unnamed.EditScheduledPmtFragment;
import unnamed.EditScheduledPmtFragmentInjector;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragment_MembersInjector;
import unnamed.ErrorDialogHost;
import unnamed.EventBus2;
import unnamed.HomeInjectable;
import unnamed.HomeInjectorFactory;
import unnamed.LandingInjectable;
import unnamed.LandingInjectorFactory;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ManagePaymentMethodFragmentMembersInjector;
import unnamed.MfSupportInjectorW;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.NetworkRequestor2;
import unnamed.NoAppointmentFragment;
import unnamed.NoAppointmentFragment_MembersInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragment_MembersInjector;
import unnamed.PayInjectable2;
import unnamed.PayInjectable3;
import unnamed.PayInjectorFactory2;
import unnamed.PayInjectorFactory3;
import unnamed.PriceInjectorFactory;
import unnamed.PriceSource2;
import unnamed.PriceSource4;
import unnamed.PriceSource5;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.PromoInjectable;
import unnamed.PromoInjectable2;
import unnamed.PromoInjectorFactory;
import unnamed.PromoInjectorFactory2;
import unnamed.ReservationInjectable;
import unnamed.ReservationInjectorFactory2;
import unnamed.ReservationRepository;
import unnamed.RetailApptCancelConfirmFragment;
import unnamed.RetailApptCancelConfirmFragmentInjector;
import unnamed.RetailDateTimeFragment;
import unnamed.RetailDateTimeFragment_MembersInjector;
import unnamed.RetailInjectable2;
import unnamed.RetailInjectable4;
import unnamed.RetailInjectorFactory2;
import unnamed.RetailInjectorFactory3;
import unnamed.RetailInjectorFactory4;
import unnamed.RetailInjectorY;
import unnamed.RetailLandingHost;
import unnamed.RetailLandingInjectorA;
import unnamed.RetailLandingInjectorE;
import unnamed.RetailLandingInjectorF;
import unnamed.RetailPresenterMembersInjector;
import unnamed.RetailWorkshopDetailFragment;
import unnamed.RetailWorkshopDetailFragment_MembersInjector;
import unnamed.RetailWorkshopFragment;
import unnamed.RetailWorkshopFragmentInjector;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectorFactory2;
import unnamed.RewardInjectorFactory3;
import unnamed.SSOTokenHelper;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.ScanInjectorFactoryA;
import unnamed.ScanInjectorFactoryB;
import unnamed.SchedulePaymentFragment;
import unnamed.SchedulePaymentFragmentInjector;
import unnamed.ValidateCvcFragment;
import unnamed.ValidateCvcFragmentInjector;

/**
 * Component for the release build. It keeps one Provider field per binding and one MembersInjector
 * field per type it can fill in. Every field starts out null and stays null until something
 * assigns it. An injector built from a provider field captures whatever that field holds at the
 * moment the injector is created, not its later value. So provider fields have to be filled before
 * the injectors that read them are built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Several injectors below receive this same provider object. Whether they end up with one
     * shared presenter or separate ones depends on this provider, not on the injectors.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * This is one of two EventBus2 providers; eventBusProvider2 is the other. Both have the same
     * type, so the compiler cannot tell them apart. Each injector below picks one or both, and
     * swapping them still compiles.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This is the second EventBus2 provider. Most billing, promo and home injectors take this one.
     * The error dialog and checkout injectors take eventBusProvider instead.
     */
    private Provider<EventBus2> eventBusProvider2;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<PreferencesRepository> preferencesRepositoryProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;
    private Provider<BillSettingsDetailPresenter> billSettingsDetailPresenterProvider;
    /**
     * These eight injector fields have namesakes in MembersInjectorInitializer2, and
     * initMembersInjectors3 writes only to those namesakes. These outer fields are not touched by
     * that method.
     */
    private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;
    private MembersInjector<ActivateDeviceInjectorG> activateDeviceGInjector;
    private MembersInjector<ActivateDeviceInjectorE> activateDeviceEInjector;
    private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentInjector;
    private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;
    private MembersInjector<PayBillFragment> payBillFragmentInjector;
    private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;
    private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2Injector;
    private MembersInjector<AddGiftCardFragment> addGiftCardFragmentInjector;
    private MembersInjector<BillLandingFragment> billLandingFragmentInjector;
    private MembersInjector<NavigationMenuFragment> navigationMenuFragmentInjector;
    private MembersInjector<MyFeedFragment> myFeedFragmentInjector;
    private MembersInjector<RetailLandingInjectorE> retailLandingEInjector;
    private MembersInjector<RetailInjectable4> retailInjectable4Injector;
    /**
     * Despite its name, this field injects RetailInjectable2. Go by the type parameter, not the
     * name, when wiring or looking it up.
     */
    private MembersInjector<RetailInjectable2> accessoryInjector;
    private MembersInjector<AccessoryInjectorX> accessoryXInjector;
    /**
     * This injects DataHubOverviewEvents, whatever the name says. Its injector is chained onto
     * accessoryXInjector rather than onto a no-op.
     */
    private MembersInjector<DataHubOverviewEvents> cartInjector;
    private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
    private MembersInjector<ErrorDialogHost> errorDialogInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
    private MembersInjector<ScanInjectorFactoryA> scanFactoryAInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
    private MembersInjector<RetailLandingHost> retailLandingHostInjector;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
    /**
     * The type parameters decide what these three inject: AlertMessagesFragment,
     * AlertMessagesTabFragment and AlertMessagesFragment2, in that order. The names do not.
     */
    private MembersInjector<AlertMessagesFragment> alertBannerInjector;
    private MembersInjector<AlertMessagesTabFragment> alertInjector;
    private MembersInjector<AlertMessagesFragment2> homeCardInjector;
    private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;
    private Provider<ActionPresenter4> actionPresenterProvider;
    private MembersInjector<CartFragment> cartInjector2;
    /**
     * This injects PayInjectable3, and billInjector below injects PayInjectable2. Both are built
     * from basePresenterProvider alone.
     */
    private MembersInjector<PayInjectable3> autoPayFragmentInjector;
    private MembersInjector<PayInjectable2> billInjector;
    /**
     * This injects ProductDetailPagerAdapter2, and checkoutInjectorB injects CheckoutInjectable2.
     * Both take the same two providers in the same order.
     */
    private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;
    private MembersInjector<CheckoutInjectable2> checkoutInjectorB;
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
    private Provider<AutoPayPresenter> autoPayPresenterProvider;
    private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
    private MembersInjector<BillInjectable> billInjectableInjector;
    private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;
    private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
    /**
     * This injects ValidateCvcFragment, not a pay-bill screen. It is built from
     * payBillPresenterProvider.
     */
    private MembersInjector<ValidateCvcFragment> payBillInjector;
    private Provider<CartNavigator> cartNavigatorProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private MembersInjector<AccessoryScanInjectorR> accessoryScanRInjector;
    private Provider<AnalyticsTracker5> analyticsTrackerProvider;
    private MembersInjector<AccessoryScanInjectorP> accessoryScanPInjector;
    private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;
    private Provider<PriceSource4> priceSource4Provider;
    private Provider<PriceSource5> priceSource5Provider;
    private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;
    private Provider<PriceSource2> priceSource2Provider;
    private MembersInjector<AccessoryScanInjectorV> accessoryScanVInjector;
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

    /**
     * Subcomponent for shared views. As a non-static inner class, each instance is tied to the one
     * component that created it. It reads that component's providers through
     * DaggerReleaseApplicationComponents.this, so it sees later reassignments of those fields only
     * until an injector has been built from them.
     */
    final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {
        /**
         * These shadow the outer fields of the same name. Code running inside this class reaches
         * the outer copies only through DaggerReleaseApplicationComponents.this.
         */
        private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;
        private MembersInjector<ActivateDeviceInjectorG> activateDeviceGInjector;
        private MembersInjector<ActivateDeviceInjectorE> activateDeviceEInjector;
        private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentInjector;
        private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;
        private MembersInjector<PayBillFragment> payBillFragmentInjector;
        private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;
        private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2Injector;

        /**
         * Builds every members injector from the component's providers. It must run after all the
         * provider fields it reads are set. Any that are still null get captured as null. Each
         * injector takes a no-op as its first argument because the supertype has nothing to
         * inject. The one exception is cartInjector. Argument order must match each create
         * method's parameter order. Several parameters share a type, so a swap there is not caught
         * at compile time.
         */
        private void initMembersInjectors3() {
            // This injects BillSettingsFragment with the bill-settings presenter and the second
            // event bus. The result lands in this subcomponent's own field.
            this.billSettingsFragmentInjector = BillSettingsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // ActivateDeviceInjectorG is filled from the same bill-settings presenter provider as
            // BillSettingsFragment.
            this.activateDeviceGInjector = ActivateDeviceInjectorH.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider);
            // ActivateDeviceInjectorE and ManagePaymentMethodFragment, on the next line, both draw
            // on the manage-payment-method presenter provider.
            this.activateDeviceEInjector = ActivateDeviceInjectorF.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            this.managePaymentMethodFragmentInjector = ManagePaymentMethodFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            this.addPaymentMethodFragmentInjector = AddPaymentMethodFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Four providers in a fixed order: pay-bill presenter, manage-payment-method
            // presenter, date provider, then the second event bus.
            this.payBillFragmentInjector = PayBillFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            this.addCheckingAccountFragmentInjector = AddCheckingAccountFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // AddCheckingAccountFragment2 uses the manage-payment-method presenter.
            // AddCheckingAccountFragment, on the previous line, uses the pay-bill presenter
            // instead.
            this.addCheckingAccountFragment2Injector = AddCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            // From this line on, results are stored in the enclosing component's fields. Running
            // this method on a second subcomponent instance replaces the injectors the component
            // already holds.
            DaggerReleaseApplicationComponents.this.addGiftCardFragmentInjector = AddGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // The field holds a BillLandingFragment injector, even though the factory class is
            // BillSettingsInjectorE. Four providers, with app preferences last.
            DaggerReleaseApplicationComponents.this.billLandingFragmentInjector = BillSettingsInjectorE.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            DaggerReleaseApplicationComponents.this.navigationMenuFragmentInjector = RetailLandingInjectorA.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
            // Ten providers. The last two are both EventBus2: eventBusProvider first, then
            // eventBusProvider2. Exchanging them still compiles but hands each slot the other bus.
            DaggerReleaseApplicationComponents.this.myFeedFragmentInjector = RetailInjectorY.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            DaggerReleaseApplicationComponents.this.retailLandingEInjector = RetailLandingInjectorF.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            DaggerReleaseApplicationComponents.this.retailInjectable4Injector = RetailInjectorFactory4.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            DaggerReleaseApplicationComponents.this.accessoryInjector = RetailInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // This must be assigned before the next line. cartInjector is built on top of
            // accessoryXInjector. If the order were reversed, it would capture the field's earlier
            // value, which is null on a first run.
            DaggerReleaseApplicationComponents.this.accessoryXInjector = AccessoryInjectorY.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Unlike the rest, the first argument is an existing injector rather than a no-op.
            // Injecting DataHubOverviewEvents therefore runs the AccessoryInjectorX injection
            // first, fed by actionHandlerProvider, and then applies the three providers given
            // here.
            DaggerReleaseApplicationComponents.this.cartInjector = RetailInjectorFactory3.create(DaggerReleaseApplicationComponents.this.accessoryXInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // The ErrorDialogHost injector takes the first event bus, not eventBusProvider2. It
            // also takes six providers, including the Application and the log handler.
            DaggerReleaseApplicationComponents.this.errorDialogInjector = MfSupportInjectorW.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.errorDialogPresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.applicationProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // ErrorDialogFragment gets only the first event bus and the log handler.
            DaggerReleaseApplicationComponents.this.errorDialogFragmentInjector = ErrorDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            DaggerReleaseApplicationComponents.this.payBillInjector = ValidateCvcFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // The same scan-accessory presenter provider is passed to this injector and to the
            // price-breakdown, cart, result and route injectors below. Any scoping of that
            // presenter applies to all of them.
            DaggerReleaseApplicationComponents.this.accessoryScanRInjector = AccessoryScanInjectorS.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.accessoryScanPInjector = AccessoryScanInjectorQ.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsTrackerProvider);
            // Six providers, three of them price sources. The order 4, 5, action-submit handler, 2
            // must match the create parameters.
            DaggerReleaseApplicationComponents.this.accessoryScanVInjector = AccessoryScanInjectorW.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider, DaggerReleaseApplicationComponents.this.priceSource4Provider, DaggerReleaseApplicationComponents.this.priceSource5Provider, DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.priceSource2Provider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // The promo, promo-landing, promo-filter and landing injectors all take four providers
            // in the same order: analytics, presenter, cache, second event bus. Only the presenter
            // differs: retail landing here and on the landing line, retail promo landing for the
            // two promo fragments.
            DaggerReleaseApplicationComponents.this.promoInjectable2Injector = PromoInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            DaggerReleaseApplicationComponents.this.retailPromoLandingFragmentInjector = RetailPromoLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            DaggerReleaseApplicationComponents.this.retailPromoFilterFragmentInjector = RetailPromoFilterFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            DaggerReleaseApplicationComponents.this.landingInjectableInjector = LandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // The argument order is presenter before analytics here. That is the reverse of the
            // four injectors above.
            DaggerReleaseApplicationComponents.this.promoInjectableInjector = PromoInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.retailDateTimeFragmentInjector = RetailDateTimeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.reservationInjectableInjector = ReservationInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
            DaggerReleaseApplicationComponents.this.retailWorkshopDetailFragmentInjector = RetailWorkshopDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // This takes the network requestor first, then the retail landing presenter and
            // analytics.
            DaggerReleaseApplicationComponents.this.retailApptCancelConfirmFragmentInjector = RetailApptCancelConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Nine providers. The two EventBus2 providers come in the opposite order from the
            // MyFeedFragment injector: eventBusProvider2 first, then eventBusProvider.
            DaggerReleaseApplicationComponents.this.storeWifiScanResultInjector = StoreWifiScanResult_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            DaggerReleaseApplicationComponents.this.noAppointmentFragmentInjector = NoAppointmentFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            // The field holds an injector for ScanInjectorFactoryA, created by
            // ScanInjectorFactoryB. It is fed by the retail landing presenter and analytics.
            DaggerReleaseApplicationComponents.this.scanFactoryAInjector = ScanInjectorFactoryB.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.retailWorkshopFragmentInjector = RetailWorkshopFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // RetailLandingHost gets the retail landing presenter, cache, analytics and second
            // event bus, in that order.
            DaggerReleaseApplicationComponents.this.retailLandingHostInjector = RetailPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            DaggerReleaseApplicationComponents.this.apptConfirmationFragmentInjector = ApptConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.scanAccessoryResultFragmentInjector = ScanAccessoryResultFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // AlertMessagesFragment gets only the alert presenter. AlertMessagesTabFragment and
            // AlertMessagesFragment2, below, also get basePresenterProvider.
            DaggerReleaseApplicationComponents.this.alertBannerInjector = AlertMessagesFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            DaggerReleaseApplicationComponents.this.alertInjector = AlertMessagesTabFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.homeCardInjector = AlertMessagesFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Six providers for CartFragment: action-submit handler, view-cart presenter,
            // price-breakdown presenter, scan-accessory presenter, action presenter, base
            // presenter.
            DaggerReleaseApplicationComponents.this.cartInjector2 = CartFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.viewCartPresenterRetailProvider, DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.actionPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.autoPayFragmentInjector = PayInjectorFactory3.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.billInjector = PayInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Both checkout injectors take the first event bus, then the base presenter.
            DaggerReleaseApplicationComponents.this.checkoutInjectorA = CheckoutInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.checkoutInjectorB = CheckoutInjectorFactory22.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.accessoryRouteFactoryInjector = PriceInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            DaggerReleaseApplicationComponents.this.autoPayInjectable2Injector = AutoPayInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
            // AutoPaySetupFragment gets four providers. AutoPayInjectable2, on the previous line,
            // gets only the auto-pay presenter.
            DaggerReleaseApplicationComponents.this.autoPaySetupFragmentInjector = AutoPayInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.autoPayPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            DaggerReleaseApplicationComponents.this.billInjectableInjector = BillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            // SchedulePaymentFragment and EditScheduledPmtFragment share the schedule-payment
            // presenter provider.
            DaggerReleaseApplicationComponents.this.schedulePaymentFragmentInjector = SchedulePaymentFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            DaggerReleaseApplicationComponents.this.editScheduledPmtFragmentInjector = EditScheduledPmtFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            // Both reward injectables are filled from reservationRepositoryProvider alone.
            DaggerReleaseApplicationComponents.this.rewardInjectable2Injector = RewardInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            DaggerReleaseApplicationComponents.this.rewardInjectable3Injector = RewardInjectorFactory3.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            // HomeInjectable gets the preferences repository, the home presenter and the second
            // event bus.
            DaggerReleaseApplicationComponents.this.homeInjectableInjector = HomeInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            DaggerReleaseApplicationComponents.this.alertInjectableInjector = AlertInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
        }
    }

}
