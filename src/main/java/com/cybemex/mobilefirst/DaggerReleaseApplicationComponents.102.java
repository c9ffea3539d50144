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
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.ReservationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ServerResponseProcessorServiceInjector;
import unnamed.AccessoryInjectable;
import unnamed.AccessoryInjectorFactory;
import unnamed.BillInjectable;
import unnamed.BillInjectorFactory;
import unnamed.CurrentBillScreen;
import unnamed.CurrentBillScreenInjector;
import unnamed.EditScheduledPmtFragment;
import unnamed.EditScheduledPmtFragmentInjector;
import unnamed.SchedulePaymentFragment;
import unnamed.SchedulePaymentFragmentInjector;
import unnamed.PayBillConfirmationScreen;
import unnamed.PayBillConfirmationScreenInjector;
import unnamed.PayBillScreen;
import unnamed.PayBillScreenInjector;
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
import unnamed.CoreSubcomponent;
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.BasicPresenterFragment;
import unnamed.BasicPresenterFragmentInjector;
import unnamed.NoNetworkDialogFragment;
import unnamed.NoNetworkDialogFragment_MembersInjector;
import unnamed.SupportUiGenerator;
import unnamed.SupportSearchInjector;
import unnamed.SupportMessageAdapter;
import unnamed.SupportMessageAdapterMembersInjector;
import unnamed.ActionPresenter;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderErrorFragmentMembersInjector;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.ExpressConfigFragmentMembersInjector;
import unnamed.PreOrderLandingFragment;
import unnamed.PreOrderLandingFragmentInjector;
import unnamed.PreOrderConfirmationFragment;
import unnamed.PreOrderConfirmationFragmentInjector;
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
import unnamed.ActionHandlerFragment;
import unnamed.ActionHandlerFragmentInjector;
import unnamed.DeviceActionFragment;
import unnamed.DeviceInjectorFactory2;
import unnamed.RewardInjectable;
import unnamed.RewardInjectorFactory;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectorFactory2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectorFactory3;
import unnamed.ActionListFragment;
import unnamed.ActionListFragmentInjector;
import unnamed.ActionDetailFragment;
import unnamed.ActionDetailFragmentInjector;
import unnamed.AlertMessagesFragment2;
import unnamed.AlertMessagesFragmentMembersInjector2;
import unnamed.UsageMultilineFragment;
import unnamed.ActionSummaryFragment;
import unnamed.ActionSummaryFragmentInjector;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.ActionPreferencesFragment;
import unnamed.ActionPreferencesFragmentInjector;
import unnamed.ActionConfirmFragment;
import unnamed.ActionConfirmFragmentInjector;
import unnamed.LocationPresenter;
import unnamed.ActionSubmitHandler;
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
import unnamed.ScanInjectorFactoryC;
import unnamed.ApptConfirmationFragment;
import unnamed.ApptConfirmationFragmentMembersInjector;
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
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageInfoFragmentInjector;
import unnamed.ScanAccessoryListFragment;
import unnamed.ScanAccessoryListFragmentInjector;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.ProgressDialogFragment3;
import unnamed.ProgressDialogFragmentMembersInjector;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailFragment_MembersInjector;
import unnamed.FilterFragmentFactory;
import unnamed.FilterFragmentFactoryInjector;
import unnamed.LocateStoreFragmentInjector;
import unnamed.StoreListFragment;
import unnamed.StoreListFragmentInjector;
import unnamed.BaseStoreFragment;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.StoreInfoFragment;
import unnamed.StoreInfoFragmentInjector;
import unnamed.EventBus2;

/**
 * Implements ApplicationComponent by holding one Provider or MembersInjector per binding. The
 * fields are not final and start out null. Each injector field is usable only after
 * wireMembersInjectors in CoreSubcomponentImpl has assigned it.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

    /**
     * Every injector built in wireMembersInjectors keeps the Provider reference it receives at
     * that call. A provider field assigned or replaced afterwards is not seen by injectors already
     * built, so all provider fields must be set before that method runs.
     */
    private Provider<BasePresenter> basePresenterProvider;

    private Provider<SharedPreferences> secondarySharedPreferencesProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<EventBus2> eventBusProvider;

    private Provider<LogHandler> logHandlerProvider;

    private Provider<NetworkRequestor2> networkRequestorProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<CacheRepository> cacheRepositoryProvider;

    private Provider<AnalyticsReporter> analyticsReporterProvider;

    /**
     * Same type as eventBusProvider. Factories take both positionally, so swapping the two
     * arguments in a create call still compiles and hands each target the other bus.
     */
    private Provider<EventBus2> secondEventBusProvider;

    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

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

    /**
     * Shadowed inside CoreSubcomponentImpl by a field of the same name and type. There,
     * this.accessoryInjectorXMembersInjector means the inner field, not this one.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

    private Provider<PayBillPresenter> payBillPresenterProvider;

    /**
     * Also shadowed in CoreSubcomponentImpl. wireMembersInjectors assigns the inner copy, so this
     * field is not set there.
     */
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;

    /**
     * Also shadowed in CoreSubcomponentImpl. wireMembersInjectors assigns the inner copy, so this
     * field is not set there.
     */
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;

    private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAInjector;

    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;

    private MembersInjector<RetailLandingHost> retailLandingHostInjector;

    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;

    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;

    private MembersInjector<AlertMessagesFragment> alertMessagesFragmentInjector;

    private MembersInjector<AlertMessagesTabFragment> alertMessagesTabFragmentInjector;

    private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2Injector;

    private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;

    private Provider<ActionPresenter4> actionPresenter4Provider;

    private MembersInjector<CartFragment> cartFragmentInjector;

    private MembersInjector<PayInjectable3> payInjectable3Injector;

    private MembersInjector<PayInjectable2> payInjectable2Injector;

    private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapter2Injector;

    private MembersInjector<CheckoutInjectable2> checkoutInjectable2Injector;

    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;

    private Provider<AutoPayPresenter> autoPayPresenterProvider;

    private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;

    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;

    private MembersInjector<BillInjectable> billInjectableInjector;

    private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;

    private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentInjector;

    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;

    private Provider<ReservationRepository> reservationRepositoryProvider;

    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

    private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;

    private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;

    private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;

    private Provider<ReservationPresenter> reservationPresenterProvider;

    private MembersInjector<ReservationInjectable> reservationInjectableInjector;

    private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;

    private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;

    private MembersInjector<DataDetailView> dataDetailViewInjector;

    private MembersInjector<CurrentBillScreen> currentBillScreenInjector;

    private Provider<ActionPresenter> actionPresenterProvider;

    private MembersInjector<PreOrderLandingFragment> preOrderLandingFragmentInjector;

    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;

    private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;

    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;

    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;

    private Provider<LocationPresenter> locationPresenterProvider;

    private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;

    private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;

    private MembersInjector<StoreListFragment> storeListFragmentInjector;

    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;

    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;

    private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;

    private MembersInjector<StoreInfoFragment> storeInfoFragmentInjector;

    private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;

    private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentInjector;

    private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentInjector;

    private MembersInjector<ScanAccessoryListFragment> scanAccessoryListFragmentInjector;

    private MembersInjector<ProgressDialogFragment3> progressDialogFragment3Injector;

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

    private MembersInjector<DeviceActionFragment> deviceActionFragmentInjector;

    private MembersInjector<CrashHandler2> crashLogInjector;

    private Provider<ActionExecutor> actionExecutorProvider;

    private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;

    private MembersInjector<BasicPresenterFragment> basicPresenterFragmentInjector;

    private MembersInjector<ActionSummaryFragment> actionSummaryFragmentInjector;

    private MembersInjector<ActionListFragment> actionListFragmentInjector;

    private MembersInjector<ActionConfirmFragment> actionConfirmFragmentInjector;

    private MembersInjector<ActionDetailFragment> actionDetailFragmentInjector;

    private MembersInjector<ActionHandlerFragment> actionHandlerFragmentInjector;

    private MembersInjector<ActionPreferencesFragment> actionPreferencesFragmentInjector;

    private MembersInjector<NotificationOverlay> notificationOverlayInjector;

    /**
     * No factory of its own builds this injector. It forwards every injection to the
     * AccessoryInjectorX members injector held by CoreSubcomponentImpl.
     */
    private MembersInjector<UsageMultilineFragment> delegatingMembersInjector;

    private MembersInjector<PayBillScreen> payBillScreenInjector;

    private MembersInjector<PayBillConfirmationScreen> payBillConfirmationScreenInjector;

    private MembersInjector<MyDataHolder> myDataHolderInjector;

    /**
     * Inner, non-static class. It reaches the component's providers and injector fields through
     * DaggerReleaseApplicationComponents.this. Its three fields shadow component fields of the
     * same names, so every access has to be qualified to pick the intended one.
     */
    final class CoreSubcomponentImpl implements CoreSubcomponent {
        /**
         * wireMembersInjectors reads this field as the supertype injector for RewardInjectable4
         * and as the delegate for UsageMultilineFragment. That method never assigns it, so it must
         * already hold its final value before the method runs. A later assignment reaches neither
         * injector.
         */
        private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

        private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;

        private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;

        // Creates the members injectors for screens, services and views from the component's providers.
        private void wireMembersInjectors() {
            // Most create calls take a supertype injector first, then providers in the positional
            // order their factory declares. MembersInjectors.noOp() means nothing is injected for
            // the supertype before this type's own members. No statement here reads an injector
            // built by another statement, so the statements can be reordered; only the provider
            // fields must already be set. Running the method again replaces every injector with a
            // new one.
            DaggerReleaseApplicationComponents.this.retailDateTimeFragmentInjector = RetailDateTimeFragment_MembersInjector.create(MembersInjectors.<RetailDateTimeFragment>noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.reservationInjectableInjector = ReservationInjectorFactory2.create(MembersInjectors.<ReservationInjectable>noOp(),
                    DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
            DaggerReleaseApplicationComponents.this.retailWorkshopDetailFragmentInjector = RetailWorkshopDetailFragment_MembersInjector.create(MembersInjectors.<RetailWorkshopDetailFragment>noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            DaggerReleaseApplicationComponents.this.retailApptCancelConfirmFragmentInjector = RetailApptCancelConfirmFragmentInjector.create(MembersInjectors.<RetailApptCancelConfirmFragment>noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Assigns CoreSubcomponentImpl's own field, not the component field of the same name.
            // Of the nine providers, the two EventBus2 ones come second-bus first, then the first
            // bus. Because they share a type, reversing them would still compile.
            this.storeWifiScanResultInjector = StoreWifiScanResult_MembersInjector.create(MembersInjectors.<StoreWifiScanResult>noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            // Also assigns the inner field, not the component's. The factory's name does not
            // identify its target; the type argument of noOp() and the field type do. The same
            // holds for ScanInjectorFactoryB, CheckoutInjectorFactory2, PriceInjectorFactory and
            // AnalyticsReporterMembersInjector below.
            this.noAppointmentFragmentInjector = ScanInjectorFactoryC.create(MembersInjectors.<NoAppointmentFragment>noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            DaggerReleaseApplicationComponents.this.scanInjectorFactoryAInjector = ScanInjectorFactoryB.create(MembersInjectors.<ScanInjectorFactoryA>noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.retailWorkshopFragmentInjector = RetailWorkshopFragmentInjector.create(MembersInjectors.<RetailWorkshopFragment>noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.retailLandingHostInjector = RetailPresenterMembersInjector.create(MembersInjectors.<RetailLandingHost>noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            DaggerReleaseApplicationComponents.this.apptConfirmationFragmentInjector = ApptConfirmationFragmentMembersInjector.create(MembersInjectors.<ApptConfirmationFragment>noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.scanAccessoryResultFragmentInjector = ScanAccessoryResultFragmentInjector.create(MembersInjectors.<ScanAccessoryResultFragment>noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            DaggerReleaseApplicationComponents.this.alertMessagesFragmentInjector = AlertMessagesFragmentMembersInjector.create(MembersInjectors.<AlertMessagesFragment>noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            // Unlike AlertMessagesFragment above, this fragment and AlertMessagesFragment2 also
            // get basePresenterProvider, as the second argument.
            DaggerReleaseApplicationComponents.this.alertMessagesTabFragmentInjector = AlertMessagesTabFragmentMembersInjector.create(MembersInjectors.<AlertMessagesTabFragment>noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.alertMessagesFragment2Injector = AlertMessagesFragmentMembersInjector2.create(MembersInjectors.<AlertMessagesFragment2>noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.cartFragmentInjector = CartFragmentMembersInjector.create(MembersInjectors.<CartFragment>noOp(), DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.viewCartPresenterRetailProvider, DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.actionPresenter4Provider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.payInjectable3Injector = PayInjectorFactory3.create(MembersInjectors.<PayInjectable3>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.payInjectable2Injector = PayInjectorFactory2.create(MembersInjectors.<PayInjectable2>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // This and CheckoutInjectable2 both take eventBusProvider, the first of the two buses,
            // then basePresenterProvider. The second bus is not used by either.
            DaggerReleaseApplicationComponents.this.productDetailPagerAdapter2Injector = CheckoutInjectorFactory2.create(MembersInjectors.<ProductDetailPagerAdapter2>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.checkoutInjectable2Injector = CheckoutInjectorFactory22.create(MembersInjectors.<CheckoutInjectable2>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.accessoryRouteFactoryInjector = PriceInjectorFactory.create(MembersInjectors.<AccessoryRouteFactory>noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            DaggerReleaseApplicationComponents.this.autoPayInjectable2Injector = AutoPayInjectorFactory2.create(MembersInjectors.<AutoPayInjectable2>noOp(), DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
            DaggerReleaseApplicationComponents.this.autoPaySetupFragmentInjector = AutoPayInjectorFactory.create(MembersInjectors.<AutoPaySetupFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.autoPayPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            DaggerReleaseApplicationComponents.this.billInjectableInjector = BillInjectorFactory.create(MembersInjectors.<BillInjectable>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            DaggerReleaseApplicationComponents.this.schedulePaymentFragmentInjector = SchedulePaymentFragmentInjector.create(MembersInjectors.<SchedulePaymentFragment>noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            DaggerReleaseApplicationComponents.this.editScheduledPmtFragmentInjector = EditScheduledPmtFragmentInjector.create(MembersInjectors.<EditScheduledPmtFragment>noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            DaggerReleaseApplicationComponents.this.rewardInjectable2Injector = RewardInjectorFactory2.create(MembersInjectors.<RewardInjectable2>noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            DaggerReleaseApplicationComponents.this.rewardInjectable3Injector = RewardInjectorFactory3.create(MembersInjectors.<RewardInjectable3>noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            DaggerReleaseApplicationComponents.this.homeInjectableInjector = HomeInjectorFactory.create(MembersInjectors.<HomeInjectable>noOp(), DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            DaggerReleaseApplicationComponents.this.alertInjectableInjector = AlertInjectorFactory.create(MembersInjectors.<AlertInjectable>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Takes the second event bus, not eventBusProvider. Swapping it for the other bus
            // would compile, since both are Provider<EventBus2>.
            DaggerReleaseApplicationComponents.this.serverResponseProcessorServiceInjector = ServerResponseProcessorServiceInjector.create(MembersInjectors.<ServerResponseProcessorService>noOp(), DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            DaggerReleaseApplicationComponents.this.fetchMarketingCloudIdServiceInjector =
                    FetchMarketingCloudIdServiceInjector.create(MembersInjectors.<FetchMarketingCloudIdService>noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.supportMessageAdapterInjector = SupportMessageAdapterMembersInjector.create(MembersInjectors.<SupportMessageAdapter>noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // The only reward injector whose supertype injector is not noOp(). It runs the inner
            // accessoryInjectorXMembersInjector, as that field stands at this call, before
            // injecting the ActionHandler3 provider's value. So RewardInjectable4 targets receive
            // both sets of members.
            DaggerReleaseApplicationComponents.this.rewardInjectable4Injector = RewardInjectorFactory4.create(this.accessoryInjectorXMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            DaggerReleaseApplicationComponents.this.rewardInjectableInjector = RewardInjectorFactory.create(MembersInjectors.<RewardInjectable>noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            DaggerReleaseApplicationComponents.this.accessoryInjectableInjector = AccessoryInjectorFactory.create(MembersInjectors.<AccessoryInjectable>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            DaggerReleaseApplicationComponents.this.deviceActionFragmentInjector = DeviceInjectorFactory2.create(MembersInjectors.<DeviceActionFragment>noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Takes no supertype injector, unlike most calls here. CrashHandler2 is wired from the
            // crash log presenter and log handler providers only.
            DaggerReleaseApplicationComponents.this.crashLogInjector = CrashHandlerMembersInjector.create(DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // Six providers in a fixed order. PermissionModalTemplateFragment below takes the same
            // last five in the same order, with basePresenterProvider where this call has
            // actionExecutorProvider. Both calls pass eventBusProvider before
            // secondEventBusProvider, with disposableProvider2 between them.
            DaggerReleaseApplicationComponents.this.noNetworkDialogFragmentInjector = NoNetworkDialogFragment_MembersInjector.create(MembersInjectors.<NoNetworkDialogFragment>noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.basicPresenterFragmentInjector = BasicPresenterFragmentInjector.create(MembersInjectors.<BasicPresenterFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.actionSummaryFragmentInjector = ActionSummaryFragmentInjector.create(MembersInjectors.<ActionSummaryFragment>noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            DaggerReleaseApplicationComponents.this.actionListFragmentInjector = ActionListFragmentInjector.create(MembersInjectors.<ActionListFragment>noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            DaggerReleaseApplicationComponents.this.actionConfirmFragmentInjector = ActionConfirmFragmentInjector.create(MembersInjectors.<ActionConfirmFragment>noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            DaggerReleaseApplicationComponents.this.actionDetailFragmentInjector = ActionDetailFragmentInjector.create(MembersInjectors.<ActionDetailFragment>noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            DaggerReleaseApplicationComponents.this.actionHandlerFragmentInjector = ActionHandlerFragmentInjector.create(MembersInjectors.<ActionHandlerFragment>noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Passes the second event bus first, ahead of the action handler and app preferences
            // providers.
            DaggerReleaseApplicationComponents.this.actionPreferencesFragmentInjector = ActionPreferencesFragmentInjector.create(MembersInjectors.<ActionPreferencesFragment>noOp(), DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            DaggerReleaseApplicationComponents.this.notificationOverlayInjector = NotificationOverlay_MembersInjector.create(MembersInjectors.<NotificationOverlay>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Every UsageMultilineFragment injection is forwarded to the inner
            // accessoryInjectorXMembersInjector as it stands at this call. No member of
            // UsageMultilineFragment itself is injected here.
            DaggerReleaseApplicationComponents.this.delegatingMembersInjector = MembersInjectors.<UsageMultilineFragment>delegatingTo(this.accessoryInjectorXMembersInjector);
            DaggerReleaseApplicationComponents.this.payBillScreenInjector = PayBillScreenInjector.create(MembersInjectors.<PayBillScreen>noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            DaggerReleaseApplicationComponents.this.payBillConfirmationScreenInjector = PayBillConfirmationScreenInjector.create(MembersInjectors.<PayBillConfirmationScreen>noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // Uses secondarySharedPreferencesProvider, the only SharedPreferences binding held
            // here. appPreferencesProvider is a separate AppPreferences binding and is not passed.
            DaggerReleaseApplicationComponents.this.myDataHolderInjector = MyDataMembersInjector.create(MembersInjectors.<MyDataHolder>noOp(), DaggerReleaseApplicationComponents.this.secondarySharedPreferencesProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.dataDetailViewInjector = AnalyticsReporterMembersInjector.create(MembersInjectors.<DataDetailView>noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.currentBillScreenInjector = CurrentBillScreenInjector.create(MembersInjectors.<CurrentBillScreen>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            DaggerReleaseApplicationComponents.this.preOrderLandingFragmentInjector = PreOrderLandingFragmentInjector.create(MembersInjectors.<PreOrderLandingFragment>noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            DaggerReleaseApplicationComponents.this.preOrderErrorFragmentInjector = PreOrderErrorFragmentMembersInjector.create(MembersInjectors.<PreOrderErrorFragment>noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            DaggerReleaseApplicationComponents.this.preOrderExpressConfigFragmentInjector = ExpressConfigFragmentMembersInjector.create(MembersInjectors.<PreOrderExpressConfigFragment>noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            DaggerReleaseApplicationComponents.this.storeSearchSuggestionsFragmentInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.<StoreSearchSuggestionsFragment>noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Seven providers, all read positionally. Both event-bus-free presenter providers for
            // store search and location come before retailLandingPresenterProvider. The second
            // event bus, not the first, is passed here.
            DaggerReleaseApplicationComponents.this.locateStoreFragmentInjector = LocateStoreFragmentInjector.create(MembersInjectors.<LocateStoreFragment>noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.locationPresenterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            // Location presenter comes before store search suggestions here, the reverse of the
            // order in the LocateStoreFragment call above.
            DaggerReleaseApplicationComponents.this.storeDetailFragmentInjector = StoreDetailFragment_MembersInjector.create(MembersInjectors.<StoreDetailFragment>noOp(), DaggerReleaseApplicationComponents.this.locationPresenterProvider, DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.storeListFragmentInjector = StoreListFragmentInjector.create(MembersInjectors.<StoreListFragment>noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.filterFragmentFactoryInjector =
                    FilterFragmentFactoryInjector.create(MembersInjectors.<FilterFragmentFactory>noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            DaggerReleaseApplicationComponents.this.permissionModalTemplateFragmentInjector = PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.<PermissionModalTemplateFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.baseStoreFragmentInjector = StoreFragmentMembersInjector.create(MembersInjectors.<BaseStoreFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.storeInfoFragmentInjector = StoreInfoFragmentInjector.create(MembersInjectors.<StoreInfoFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Takes no supertype injector, like the crash handler call. SupportUiGenerator is
            // wired from the support search presenter provider alone.
            DaggerReleaseApplicationComponents.this.supportUiGeneratorInjector = SupportSearchInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Takes presenters from the retail landing, scan accessory, home and device landing
            // bindings. It uses the second event bus, not eventBusProvider.
            DaggerReleaseApplicationComponents.this.retailMessageInfoFragmentInjector = RetailMessageInfoFragmentInjector.create(MembersInjectors.<RetailMessageInfoFragment>noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            DaggerReleaseApplicationComponents.this.preOrderConfirmationFragmentInjector = PreOrderConfirmationFragmentInjector.create(MembersInjectors.<PreOrderConfirmationFragment>noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            DaggerReleaseApplicationComponents.this.scanAccessoryListFragmentInjector = ScanAccessoryListFragmentInjector.create(MembersInjectors.<ScanAccessoryListFragment>noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            DaggerReleaseApplicationComponents.this.progressDialogFragment3Injector = ProgressDialogFragmentMembersInjector.create(MembersInjectors.<ProgressDialogFragment3>noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
        }
    }
}
