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
import unnamed.ApplicationComponent;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragmentMembersInjector;
import unnamed.ManageCheckingAccountFragment;
import unnamed.ManageCheckingAccountFragment_MembersInjector;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragment_MembersInjector;
import unnamed.AddGiftCardFragment;
import unnamed.AddGiftCardFragment_MembersInjector;
import unnamed.AddPaymentMethodFragment;
import unnamed.AddPaymentMethodFragment_MembersInjector;
import unnamed.BillOverviewFragment;
import unnamed.BillOverviewFragment_MembersInjector;
import unnamed.BillLandingFragment;
import unnamed.BillLandingFragment_MembersInjector;
import unnamed.BillSettingsFragment;
import unnamed.BillSettingsFragmentMembersInjector;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCheckingAccountFragment_MembersInjector;
import unnamed.EditCreditCardFragment;
import unnamed.EditCreditCardFragment_MembersInjector;
import unnamed.EditScheduledPmtFragment;
import unnamed.EditScheduledPmtFragmentInjector;
import unnamed.SchedulePaymentFragment;
import unnamed.SchedulePaymentFragmentInjector;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ManagePaymentMethodFragmentMembersInjector;
import unnamed.PaymentMethodDetailFragment;
import unnamed.PaymentMethodDetailFragment_MembersInjector;
import unnamed.BillSettingsDetailFragment;
import unnamed.BillSettingsDetailFragment_MembersInjector;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPaySetupFragment_MembersInjector;
import unnamed.AutoPayEnrollFragment;
import unnamed.AutoPayEnrollFragment_MembersInjector;
import unnamed.ValidateCvcFragment;
import unnamed.ValidateCvcFragmentInjector;
import unnamed.BillInfoFragment;
import unnamed.BillInfoFragment_MembersInjector;
import unnamed.AutoPayInfoFragment;
import unnamed.AutoPayInfoFragment_MembersInjector;
import unnamed.ModuleSubcomponent;
import unnamed.NetworkRequestor;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFactory;
import unnamed.ErrorDialogFactory_MembersInjector;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragment_MembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AsyncPullFeedPresenter;
import unnamed.ActionHandler;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.AlertMessagesTabFragment;
import unnamed.AlertMessagesTabFragmentMembersInjector;
import unnamed.DataHubEventsBase;
import unnamed.DataHubEventsBase_MembersInjector;
import unnamed.AlertMessagesListFragment;
import unnamed.AlertMessagesListFragmentMembersInjector;
import unnamed.PreferencesFragment;
import unnamed.PreferencesFragment_MembersInjector;
import unnamed.DataHubOverviewEvents;
import unnamed.DataHubOverviewEvents_MembersInjector;
import unnamed.MyFeedFragment;
import unnamed.MyFeedFragment_MembersInjector;
import unnamed.NavigationMenuFragment;
import unnamed.NavigationMenuFragment_MembersInjector;
import unnamed.HomeLandingFragment;
import unnamed.HomeLandingFragment_MembersInjector;
import unnamed.ActionHandlerView;
import unnamed.ActionHandlerView_MembersInjector;
import unnamed.CartNavigator;
import unnamed.AccessoryAnalyticsTracker;
import unnamed.PriceSource;
import unnamed.ActionSubmitHandler;
import unnamed.PriceSummarySource;
import unnamed.PriceDetailSource;
import unnamed.CartActionPresenter;
import unnamed.ProductDetailPagerAdapter;
import unnamed.ProductDetailPagerAdapter_MembersInjector;
import unnamed.CheckoutFragment;
import unnamed.CheckoutFragment_MembersInjector;
import unnamed.RetailAppointmentFragment;
import unnamed.RetailAppointmentFragment_MembersInjector;
import unnamed.RetailLandingHost;
import unnamed.RetailPresenterMembersInjector;
import unnamed.NoAppointmentFragment;
import unnamed.NoAppointmentFragmentMembersInjector;
import unnamed.ApptConfirmationFragment;
import unnamed.ApptConfirmationFragmentMembersInjector;
import unnamed.RetailServiceFragment;
import unnamed.RetailServiceFragment_MembersInjector;
import unnamed.RetailStoreFragment;
import unnamed.RetailStoreFragment_MembersInjector;
import unnamed.RetailLandingFragment;
import unnamed.RetailLandingFragment_MembersInjector;
import unnamed.ReservationFragment;
import unnamed.ReservationFragment_MembersInjector;
import unnamed.RetailDateTimeFragment;
import unnamed.RetailDateTimeFragment_MembersInjector;
import unnamed.RetailWorkshopDetailFragment;
import unnamed.RetailWorkshopDetailFragment_MembersInjector;
import unnamed.RetailWorkshopFragment;
import unnamed.RetailWorkshopFragmentInjector;
import unnamed.RetailApptCancelConfirmFragment;
import unnamed.RetailApptCancelConfirmFragmentInjector;
import unnamed.AccessoryTrackingFragment;
import unnamed.AccessoryTrackingFragment_MembersInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragment_MembersInjector;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryRouteFactory_MembersInjector;
import unnamed.PriceBreakdownFragment;
import unnamed.PriceBreakdownFragment_MembersInjector;
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.AppEventBus;

/**
 * Dagger component for the release build. It keeps one Provider per dependency and one
 * MembersInjector per injectable class. Each injector captures the Provider objects it is built
 * with and asks them for instances only when it injects, so a class receives whatever those
 * providers return at injection time.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Provider fields are read by reference when the injectors are built, so each must be assigned
     * before initializeMembersInjectors runs. An injector built from a field that is still null
     * keeps that null and does not see a later assignment.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    private Provider<AppEventBus> eventBusProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This has the same type as eventBusProvider, so the compiler cannot tell the two apart. An
     * injector that takes both relies on argument position alone.
     */
    private Provider<AppEventBus> fragmentEventBusProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler> actionHandlerProvider;
    private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;
    /**
     * The MembersInjector fields from here through billLandingFragmentInjector have same-named
     * fields in MembersInjectorInitializer, and its initializer writes those rather than these.
     */
    private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentInjector;
    private MembersInjector<EditCreditCardFragment> editCreditCardFragmentInjector;
    private Provider<BillSettingsDetailPresenter> billSettingsDetailPresenterProvider;
    private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;
    private MembersInjector<BillSettingsDetailFragment> billSettingsDetailFragmentInjector;
    private MembersInjector<PaymentMethodDetailFragment> paymentMethodDetailFragmentInjector;
    private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentInjector;
    private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentInjector;
    private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;
    private MembersInjector<ManageCheckingAccountFragment> manageCheckingAccountFragmentInjector;
    private MembersInjector<AddGiftCardFragment> addGiftCardFragmentInjector;
    private MembersInjector<BillLandingFragment> billLandingFragmentInjector;
    private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;
    private Provider<CartActionPresenter> cartActionPresenterProvider;
    private Provider<AutoPayPresenter> autoPayPresenterProvider;
    private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;
    private Provider<CartNavigator> cartNavigatorProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private Provider<AccessoryAnalyticsTracker> accessoryAnalyticsTrackerProvider;
    private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;
    private Provider<PriceSummarySource> priceSummarySourceProvider;
    private Provider<PriceDetailSource> priceDetailSourceProvider;
    private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;
    private Provider<PriceSource> priceSourceProvider;
    private Provider<RetailPromoLandingPresenter> retailPromoLandingPresenterProvider;
    private Provider<ReservationPresenter> reservationPresenterProvider;
    private MembersInjector<NavigationMenuFragment> navigationMenuFragmentInjector;
    private MembersInjector<MyFeedFragment> myFeedFragmentInjector;
    private MembersInjector<HomeLandingFragment> homeLandingFragmentInjector;
    private MembersInjector<ActionHandlerView> actionHandlerViewInjector;
    /**
     * Typed for PreferencesFragment and built from PreferencesFragment_MembersInjector. Trace it
     * by type, not by name.
     */
    private MembersInjector<PreferencesFragment> accessoryInjector;
    private MembersInjector<DataHubEventsBase> dataHubEventsBaseInjector;
    /**
     * Typed for DataHubOverviewEvents. Its injector chains dataHubEventsBaseInjector as the
     * supertype step instead of noOp().
     */
    private MembersInjector<DataHubOverviewEvents> cartInjector;
    private MembersInjector<ErrorDialogFactory> errorDialogInjector;
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
    private MembersInjector<RetailAppointmentFragment> retailAppointmentFragmentInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
    private MembersInjector<RetailLandingHost> retailLandingHostInjector;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
    /**
     * The three alert fields are typed by fragment. This one is for AlertMessagesFragment,
     * alertInjector for AlertMessagesTabFragment and homeCardInjector for
     * AlertMessagesListFragment. All three draw on alertMessagesPresenterProvider.
     */
    private MembersInjector<AlertMessagesFragment> alertBannerInjector;
    private MembersInjector<AlertMessagesTabFragment> alertInjector;
    private MembersInjector<AlertMessagesListFragment> homeCardInjector;
    private MembersInjector<CartFragment> cartFragmentInjector;
    /**
     * Typed for AutoPayInfoFragment. The billInjector field below is typed for BillInfoFragment,
     * and both take only basePresenterProvider.
     */
    private MembersInjector<AutoPayInfoFragment> autoPayFragmentInjector;
    private MembersInjector<BillInfoFragment> billInjector;
    private MembersInjector<ProductDetailPagerAdapter> productDetailPagerAdapterInjector;
    private MembersInjector<CheckoutFragment> checkoutFragmentInjector;
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
    private MembersInjector<AutoPayEnrollFragment> autoPayEnrollFragmentInjector;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
    private MembersInjector<BillOverviewFragment> billOverviewFragmentInjector;
    private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
    private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
    /**
     * Typed for ValidateCvcFragment and built from ValidateCvcFragmentInjector with
     * payBillPresenterProvider.
     */
    private MembersInjector<ValidateCvcFragment> payBillInjector;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentInjector;
    private MembersInjector<AccessoryTrackingFragment> accessoryTrackingFragmentInjector;
    private MembersInjector<PriceBreakdownFragment> priceBreakdownFragmentInjector;
    private MembersInjector<RetailStoreFragment> retailStoreFragmentInjector;
    private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;
    private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;
    private MembersInjector<RetailLandingFragment> retailLandingFragmentInjector;
    private MembersInjector<RetailServiceFragment> retailServiceFragmentInjector;
    private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;
    private MembersInjector<ReservationFragment> reservationFragmentInjector;
    private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;
    private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;

    /**
     * Builds the injectors for the enclosing component. As a non-static inner class, it reaches
     * the component's providers through DaggerReleaseApplicationComponents.this, so it can only
     * exist alongside a component instance.
     */
    final class MembersInjectorInitializer implements ModuleSubcomponent {
        /**
         * These names match fields of the enclosing component. Inside this class, an unqualified
         * name or this.name resolves to the field declared here. Reaching the outer one needs the
         * DaggerReleaseApplicationComponents.this prefix.
         */
        private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentInjector;
        private MembersInjector<EditCreditCardFragment> editCreditCardFragmentInjector;
        private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;
        private MembersInjector<BillSettingsDetailFragment> billSettingsDetailFragmentInjector;
        private MembersInjector<PaymentMethodDetailFragment> paymentMethodDetailFragmentInjector;
        private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentInjector;
        private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;
        private MembersInjector<AddCreditCardFragment> addCreditCardFragmentInjector;
        private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;
        private MembersInjector<ManageCheckingAccountFragment> manageCheckingAccountFragmentInjector;
        private MembersInjector<AddGiftCardFragment> addGiftCardFragmentInjector;
        private MembersInjector<BillLandingFragment> billLandingFragmentInjector;

        // The billing injectors go into this class's own fields; the others go into the enclosing component's.
        private void initializeMembersInjectors() {
            // The first argument to each create call is the injector for members inherited from
            // the supertype. noOp() means only the class's own listed dependencies are injected.
            // Every provider passed here is read from the component at this moment, which is why
            // all provider fields must be set before this method runs.
            this.editCheckingAccountFragmentInjector = EditCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            this.editCreditCardFragmentInjector = EditCreditCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            // This takes fragmentEventBusProvider, not eventBusProvider. Both are
            // Provider<AppEventBus>, so picking the other one still compiles and only changes
            // which bus the fragment receives.
            this.billSettingsFragmentInjector = BillSettingsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            this.billSettingsDetailFragmentInjector = BillSettingsDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider);
            this.paymentMethodDetailFragmentInjector = PaymentMethodDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            this.managePaymentMethodFragmentInjector = ManagePaymentMethodFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            this.addPaymentMethodFragmentInjector = AddPaymentMethodFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            this.addCreditCardFragmentInjector = AddCreditCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            this.addCheckingAccountFragmentInjector = AddCheckingAccountFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            this.manageCheckingAccountFragmentInjector = ManageCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            this.addGiftCardFragmentInjector = AddGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            this.billLandingFragmentInjector = BillLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider, DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // currentBillPresenterProvider is shared with the bill landing and autopay setup
            // injectors, so all of them ask the same provider.
            navigationMenuFragmentInjector = NavigationMenuFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
            // MyFeedFragment takes both buses: eventBusProvider, then fragmentEventBusProvider.
            // Because they share a type, swapping them still compiles, so this order has to be
            // kept in step with the create signature by hand.
            myFeedFragmentInjector = MyFeedFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider, DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            homeLandingFragmentInjector = HomeLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            actionHandlerViewInjector = ActionHandlerView_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            accessoryInjector = PreferencesFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // This must run before the next line. The DataHubOverviewEvents injector takes this
            // field's current value as its supertype step, and assigning it afterwards would leave
            // that injector holding null.
            dataHubEventsBaseInjector = DataHubEventsBase_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Because it is chained on dataHubEventsBaseInjector rather than noOp(), injecting a
            // DataHubOverviewEvents also fills the members it inherits from DataHubEventsBase, in
            // addition to the providers listed here.
            cartInjector = DataHubOverviewEvents_MembersInjector.create(DaggerReleaseApplicationComponents.this.dataHubEventsBaseInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            // ErrorDialogFactory takes eventBusProvider only, not the fragment bus, and
            // ErrorDialogFragment on the next line does the same.
            errorDialogInjector = ErrorDialogFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.errorDialogPresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.applicationProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            errorDialogFragmentInjector = ErrorDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            payBillInjector = ValidateCvcFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            scanAccessoryFragmentInjector = ScanAccessoryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            accessoryTrackingFragmentInjector = AccessoryTrackingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accessoryAnalyticsTrackerProvider);
            priceBreakdownFragmentInjector = PriceBreakdownFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider, DaggerReleaseApplicationComponents.this.priceSummarySourceProvider, DaggerReleaseApplicationComponents.this.priceDetailSourceProvider, DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.priceSourceProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // The four retail screens starting here take the same four providers in the same
            // order. They differ only in the presenter provider in the second slot:
            // retailLandingPresenterProvider or retailPromoLandingPresenterProvider.
            retailStoreFragmentInjector = RetailStoreFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            retailPromoLandingFragmentInjector = RetailPromoLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            retailPromoFilterFragmentInjector = RetailPromoFilterFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            retailLandingFragmentInjector = RetailLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            retailServiceFragmentInjector = RetailServiceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            retailDateTimeFragmentInjector = RetailDateTimeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            reservationFragmentInjector = ReservationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
            retailWorkshopDetailFragmentInjector = RetailWorkshopDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            retailApptCancelConfirmFragmentInjector = RetailApptCancelConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // This has the longest argument list, and it holds both buses. Here
            // fragmentEventBusProvider comes before eventBusProvider, the opposite order from
            // MyFeedFragment, so check each create signature rather than copying the sequence from
            // a neighbour.
            storeWifiScanResultInjector = StoreWifiScanResult_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            noAppointmentFragmentInjector = NoAppointmentFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            retailAppointmentFragmentInjector = RetailAppointmentFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            retailWorkshopFragmentInjector = RetailWorkshopFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // RetailLandingHost is built through RetailPresenterMembersInjector. The pairing comes
            // from the field's declared type, not from the name of the factory.
            retailLandingHostInjector = RetailPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.fragmentEventBusProvider);
            apptConfirmationFragmentInjector = ApptConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            scanAccessoryResultFragmentInjector = ScanAccessoryResultFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            alertBannerInjector = AlertMessagesFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            alertInjector = AlertMessagesTabFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            homeCardInjector = AlertMessagesListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // CartFragment draws on six providers from the scan-accessory flow.
            // scanAccessoryPresenterProvider is also passed to the scan, price breakdown, result
            // and route factory injectors, so all of them ask the same provider.
            cartFragmentInjector = CartFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.viewCartPresenterRetailProvider, DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.cartActionPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            autoPayFragmentInjector = AutoPayInfoFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            billInjector = BillInfoFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            productDetailPagerAdapterInjector = ProductDetailPagerAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            checkoutFragmentInjector = CheckoutFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            accessoryRouteFactoryInjector = AccessoryRouteFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            autoPayEnrollFragmentInjector = AutoPayEnrollFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
            autoPaySetupFragmentInjector = AutoPaySetupFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.autoPayPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            billOverviewFragmentInjector = BillOverviewFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            schedulePaymentFragmentInjector = SchedulePaymentFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            // Scheduling and editing a scheduled payment share schedulePaymentPresenterProvider.
            // Whether they see one presenter instance depends on that provider's scoping.
            editScheduledPmtFragmentInjector = EditScheduledPmtFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
        }
    }
}
