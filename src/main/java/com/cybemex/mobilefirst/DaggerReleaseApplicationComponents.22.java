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
import unnamed.ModuleSubcomponent;
import unnamed.ApplicationComponents;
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
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFactory;
import unnamed.MfSupportInjectorW;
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
import unnamed.DeviceInjectable;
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
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.RetailInjectable4;
import unnamed.RetailInjectorFactory4;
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
import unnamed.NoAppointmentFragmentInjectorFactory;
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
 * Part of the Dagger-generated application component. This section holds
 * members injectors and provider fields used by the release build's fragments,
 * services and presenters, and sets them up in a nested initializer.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponents {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Two distinct EventBus2 bindings are held, here and in globalEventBusProvider. Factories that
   * take both rely on argument position alone, so swapping them still compiles but hands each
   * target the other bus.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This is the second EventBus2 binding, kept apart from eventBusProvider. It is the one passed
   * wherever a factory parameter is fed the global bus.
   */
  private Provider<EventBus2> globalEventBusProvider;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<Disposable> disposableProvider;

  private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  /**
   * Injector fields on the enclosing component. Those whose names are not redeclared in
   * ModuleSubcomponentImpl are assigned from inside that class, so running its initializer changes
   * this object's state.
   */
  private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;

  private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;

  private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

  private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;

  private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;

  private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;

  private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;

  private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;

  private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;

  private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;

  private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;

  private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;

  private MembersInjector<AlertMessagesKeyFinder> alertMessagesKeyFinderMembersInjector;

  private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2MembersInjector;

  private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;

  private Provider<ActionPresenter4> actionPresenterProvider;

  private MembersInjector<CartFragment> cartFragmentMembersInjector;

  private MembersInjector<PayInjectable3> payInjectable3MembersInjector;

  private MembersInjector<PayInjectable2> payInjectable2MembersInjector;

  private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapterMembersInjector;

  private MembersInjector<CheckoutInjectable2> checkoutInjectableMembersInjector;

  private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryMembersInjector;

  private Provider<AutoPayPresenter> autoPayPresenterProvider;

  private MembersInjector<AutoPayInjectable2> autoPayInjectableMembersInjector;

  private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentMembersInjector;

  private MembersInjector<BillInjectable> billInjectableMembersInjector;

  private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;

  private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentMembersInjector;

  private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentMembersInjector;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;

  private MembersInjector<ValidateCvcFragment> validateCvcFragmentMembersInjector;

  private Provider<CartNavigator> cartNavigatorProvider;

  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRMembersInjector;

  private Provider<AnalyticsTracker5> analyticsTrackerProvider;

  private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPMembersInjector;

  private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;

  private Provider<PriceSource4> priceSource4Provider;

  private Provider<PriceSource5> priceSource5Provider;

  private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;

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

  private MembersInjector<DeviceInjectable> deviceInjectableMembersInjector;

  private MembersInjector<CrashHandler2> crashHandlerMembersInjector;

  private Provider<ActionExecutor> actionExecutorProvider;

  private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentMembersInjector;

  /**
   * Inner component. Its injector fields have the same names as fields of the enclosing component
   * and hide them, so an unqualified name here means the inner field. A name with no inner
   * declaration resolves to the enclosing field.
   */
  final class ModuleSubcomponentImpl implements ModuleSubcomponent {
    /**
     * These shadowed fields are the only injectors this subcomponent keeps for itself. The
     * same-named fields on the enclosing component are never assigned by
     * initializeMembersInjectors.
     */
    private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;

    private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;

    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

    private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;

    private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;

    private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;

    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;

    private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;

    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;

    private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;

    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;

    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;

    private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;

    private MembersInjector<AlertMessagesKeyFinder> alertMessagesKeyFinderMembersInjector;

    private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2MembersInjector;

    private MembersInjector<CartFragment> cartFragmentMembersInjector;

    private MembersInjector<PayInjectable3> payInjectable3MembersInjector;

    private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapterMembersInjector;

    /**
     * Creates the members injectors; those not declared in this class are stored
     * on the enclosing component.
     */
    private void initializeMembersInjectors() {
      // Every provider is read from the enclosing component at the moment this runs, so those
      // fields must already be assigned. A provider field replaced later is not seen by an
      // injector built here, because the factory received the earlier reference.
      retailInjectable4MembersInjector =
          RetailInjectorFactory4.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      retailInjectable2MembersInjector =
          RetailInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Must stay ahead of the dataHubOverviewEvents and rewardInjectable4 assignments, which pass
      // this injector in. Moving it below them would hand them null.
      accessoryInjectorXMembersInjector =
          AccessoryInjectorY.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // The first argument is the accessoryInjectorX injector built just above, not noOp.
      // Injection for this target therefore also runs that injector, and the ordering rule above
      // applies.
      dataHubOverviewEventsMembersInjector =
          RetailInjectorFactory3.create(
              accessoryInjectorXMembersInjector,
              DaggerReleaseApplicationComponents.this.actionHandlerProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider);
      // Assigns the inner field, since errorDialogFactoryMembersInjector is redeclared in this
      // class. Seven arguments are matched by position to the factory's parameters.
      errorDialogFactoryMembersInjector =
          MfSupportInjectorW.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.errorDialogPresenterProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.applicationProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // This is the first assignment in the method that writes to the enclosing component's field.
      // ErrorDialogFragment's injector has no inner declaration.
      errorDialogFragmentMembersInjector =
          ErrorDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // Enclosing-component field. This is the only injector here built on
      // payBillPresenterProvider.
      validateCvcFragmentMembersInjector =
          ValidateCvcFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      // Enclosing-component field. The AccessoryScanInjectorS factory produces the injector for
      // AccessoryScanInjectorR, and the argument order must follow that factory's parameters.
      accessoryScanInjectorRMembersInjector =
          AccessoryScanInjectorS.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
              DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      accessoryScanInjectorPMembersInjector =
          AccessoryScanInjectorQ.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsTrackerProvider);
      // Enclosing-component field. Six providers are passed, three of them separate PriceSource
      // bindings. Their positions must match the factory, since a mix-up between them may still
      // compile.
      accessoryScanInjectorVMembersInjector =
          AccessoryScanInjectorW.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
              DaggerReleaseApplicationComponents.this.priceSource4Provider,
              DaggerReleaseApplicationComponents.this.priceSource5Provider,
              DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider,
              DaggerReleaseApplicationComponents.this.priceSource2Provider,
              DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      // Enclosing-component field. This gets retailLandingPresenterProvider, unlike the two
      // RetailPromo fragments below, which get retailPromoLandingPresenterProvider.
      promoInjectable2MembersInjector =
          PromoInjectorFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider);
      // Landing and filter fragments receive the same four providers in the same order. Whether
      // they share one presenter instance depends on how that binding is scoped, not on this code.
      retailPromoLandingFragmentMembersInjector =
          RetailPromoLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider);
      // The argument list matches the landing fragment's just above. A change to one list usually
      // needs the same change to the other.
      retailPromoFilterFragmentMembersInjector =
          RetailPromoFilterFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider);
      landingInjectableMembersInjector =
          LandingInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider);
      // The presenter comes before analytics here, the reverse of promoInjectable2. Each call
      // follows its own factory's parameter order.
      promoInjectableMembersInjector =
          PromoInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailDateTimeFragmentMembersInjector =
          RetailDateTimeFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Enclosing-component field. This is the only injector here built on
      // reservationPresenterProvider.
      reservationInjectableMembersInjector =
          ReservationInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
      retailWorkshopDetailFragmentMembersInjector =
          RetailWorkshopDetailFragment_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // Enclosing-component field. networkRequestorProvider comes first, ahead of the presenter
      // and analytics.
      retailApptCancelConfirmFragmentMembersInjector =
          RetailApptCancelConfirmFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Assigns the inner field. Ten providers are passed, including both EventBus2 bindings,
      // global first and then the other one. Their relative order must match the factory or the
      // two buses are crossed.
      storeWifiScanResultMembersInjector =
          StoreWifiScanResult_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // This and the following assignments through productDetailPagerAdapter write inner fields,
      // except payInjectable2 further down.
      noAppointmentFragmentMembersInjector =
          NoAppointmentFragmentInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      scanInjectorFactoryAMembersInjector =
          ScanInjectorFactoryB.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailWorkshopFragmentMembersInjector =
          RetailWorkshopFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // The injector for RetailLandingHost comes from RetailPresenterMembersInjector. It is stored
      // in the inner field.
      retailLandingHostMembersInjector =
          RetailPresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider);
      apptConfirmationFragmentMembersInjector =
          ApptConfirmationFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      scanAccessoryResultFragmentMembersInjector =
          ScanAccessoryResultFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      alertMessagesFragmentMembersInjector =
          AlertMessagesFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
      // The injector for AlertMessagesKeyFinder comes from
      // AlertMessagesTabFragmentMembersInjector. The alert presenter is passed first, then the
      // base presenter.
      alertMessagesKeyFinderMembersInjector =
          AlertMessagesTabFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      alertMessagesFragment2MembersInjector =
          AlertMessagesFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Assigns the inner field. Six presenter-like providers are passed, and their order must
      // follow CartFragmentMembersInjector's parameters.
      cartFragmentMembersInjector =
          CartFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider,
              DaggerReleaseApplicationComponents.this.viewCartPresenterRetailProvider,
              DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
              DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
              DaggerReleaseApplicationComponents.this.actionPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Inner field. The next line writes the enclosing component's payInjectable2 field even
      // though both use the same provider.
      payInjectable3MembersInjector =
          PayInjectorFactory3.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Enclosing-component field, because payInjectable2MembersInjector has no inner declaration.
      payInjectable2MembersInjector =
          PayInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Inner field. CheckoutInjectorFactory2 produces the injector for
      // ProductDetailPagerAdapter2. The eventBus comes first here, not the global bus.
      productDetailPagerAdapterMembersInjector =
          CheckoutInjectorFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Enclosing-component field, built with the same two providers in the same order as the line
      // above.
      checkoutInjectableMembersInjector =
          CheckoutInjectorFactory22.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Enclosing-component field. The injector for AccessoryRouteFactory comes from
      // PriceInjectorFactory.
      accessoryRouteFactoryMembersInjector =
          PriceInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      // From here to the end, every assignment writes a field of the enclosing component.
      autoPayInjectableMembersInjector =
          AutoPayInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
      // Four providers are passed, and autoPayPresenterProvider is also used by the
      // autoPayInjectable line above.
      autoPaySetupFragmentMembersInjector =
          AutoPayInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.autoPayPresenterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      billInjectableMembersInjector =
          BillInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // The schedule and edit fragments both draw on schedulePaymentPresenterProvider.
      schedulePaymentFragmentMembersInjector =
          SchedulePaymentFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
      editScheduledPmtFragmentMembersInjector =
          EditScheduledPmtFragmentInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
      // Both reward injectables on this and the next assignment are built on
      // reservationRepositoryProvider.
      rewardInjectable2MembersInjector =
          RewardInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
      rewardInjectable3MembersInjector =
          RewardInjectorFactory3.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
      homeInjectableMembersInjector =
          HomeInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider);
      alertInjectableMembersInjector =
          AlertInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The global bus, cache and log providers must stay in this order for the factory.
      serverResponseProcessorServiceMembersInjector =
          ServerResponseProcessorServiceMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.globalEventBusProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
      fetchMarketingCloudIdServiceMembersInjector =
          FetchMarketingCloudIdServiceInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      supportMessageAdapterMembersInjector =
          SupportMessageAdapterMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // Like dataHubOverviewEvents, this takes the accessoryInjectorX injector as its first
      // argument. It must therefore stay after that injector's assignment near the top of the
      // method.
      rewardInjectable4MembersInjector =
          RewardInjectorFactory4.create(
              accessoryInjectorXMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      rewardInjectableMembersInjector =
          RewardInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      accessoryInjectableMembersInjector =
          AccessoryInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      deviceInjectableMembersInjector =
          DeviceInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // Unlike every other call here, no injector is passed first. crashLogPresenterProvider fills
      // the first position, so inserting noOp would shift the arguments.
      crashHandlerMembersInjector =
          CrashHandlerMembersInjector.create(
              DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // Seven providers including both EventBus2 bindings, eventBus before global here. Their
      // order must match the factory, because the two share a type.
      noNetworkDialogFragmentMembersInjector =
          NoNetworkDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionExecutorProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.globalEventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
    }
  }
}
