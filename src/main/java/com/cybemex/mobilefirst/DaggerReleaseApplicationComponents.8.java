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
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter_Factory;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter_Factory;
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
import dagger.internal.ScopedProvider;
import java.util.Properties;

import javax.inject.Provider;
import unnamed.ActionMapSubmitterFactory;
import unnamed.ApplicationComponent;
import unnamed.AutoPayPresenterFactory;
import unnamed.SchedulePaymentPresenterFactory;
import unnamed.ServerResponseProcessorServiceInjector;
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
import unnamed.RequestBuilder2;
import unnamed.ActionExecutor;
import unnamed.ActionExecutorFactory;
import unnamed.AuthenticationHelper;
import unnamed.SharedPreferencesUtil2;
import unnamed.ErrorDialogs;
import unnamed.ErrorDialogsInjector;
import unnamed.PresenterInjectable;
import unnamed.PresenterInjectorFactory;
import unnamed.ErrorFragment;
import unnamed.ErrorFragment_MembersInjector;
import unnamed.RedirectDialogFragment;
import unnamed.RedirectDialogFragment_MembersInjector;
import unnamed.SupportMessageAdapter;
import unnamed.SupportMessageAdapterMembersInjector;
import unnamed.ReservationRepository;
import unnamed.ReservationRepositoryFactory;
import unnamed.ActionHandler3;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.AlertMessagesTabFragment;
import unnamed.AlertMessagesTabFragmentMembersInjector;
import unnamed.BaseActionFragment;
import unnamed.BaseActionFragmentInjector;
import unnamed.DeviceInjectable2;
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
import unnamed.ActionHandlerInjectable;
import unnamed.ActionHandlerInjectorFactory;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.ActionMapSubmitter;
import unnamed.ReservationPresenterFactory;
import unnamed.CartNavigator;
import unnamed.CartNavigatorFactory;
import unnamed.PriceBreakdownPresenterRetailFactory;
import unnamed.AnalyticsTracker5;
import unnamed.AnalyticsTracker5Factory;
import unnamed.PriceSource2;
import unnamed.PriceSource2Factory;
import unnamed.ActionSubmitHandler;
import unnamed.ActionSubmitHandlerFactory;
import unnamed.PriceSource4;
import unnamed.PriceSource4Factory;
import unnamed.PriceSource5;
import unnamed.PriceSource5Factory;
import unnamed.ScanAccessoryPresenterFactory;
import unnamed.ActionPresenter4;
import unnamed.ActionPresenter4Factory;
import unnamed.ActionExecutor5;
import unnamed.ActionExecutor5Factory;
import unnamed.ViewCartPresenterRetailFactory;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectorFactory2;
import unnamed.CheckoutInjectable2;
import unnamed.CheckoutInjectorFactory22;
import unnamed.RetailLandingInjectable;
import unnamed.RetailLandingInjectorFactory;
import unnamed.RetailLandingHost;
import unnamed.RetailPresenterMembersInjector;
import unnamed.NoAppointmentFragment;
import unnamed.NoAppointmentFragmentInjector;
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
import unnamed.AnalyticsTrackerInjectable;
import unnamed.AnalyticsTrackerInjectorFactory;
import unnamed.AccessoryScanInjectable;
import unnamed.AccessoryScanInjectorFactory;
import unnamed.AccessoryRouteFactory;
import unnamed.PriceInjectorFactory;
import unnamed.PriceBreakdownInjectable;
import unnamed.PriceBreakdownInjectorFactory;
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.EventBus2;

/**
 * Holds one provider or members injector per binding. A factory receives the current value of each
 * provider field when it is built, so a field must be assigned before any line that passes it on.
 * Assigning it later does not reach objects that were already built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * This field and secondEventBusProvider share the type EventBus2, so swapping them in a
   * factory's argument list still compiles. Keep each in the position its factory expects.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  private MembersInjector<RetailInjectable2> retailInjectableInjector;

  private MembersInjector<BaseActionFragment> baseActionFragmentInjector;

  private MembersInjector<DataHubOverviewEvents> cartInjector;

  private Provider<Application> applicationProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  private MembersInjector<ErrorDialogs> errorDialogInjector;

  private MembersInjector<ErrorFragment> errorFragmentInjector;

  private MembersInjector<ValidateCvcFragment> payBillInjector;

  private Provider<CartNavigator> cartNavigatorProvider;

  private Provider<EventBus2> secondEventBusProvider;

  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  private MembersInjector<AccessoryScanInjectable> accessoryScanInjector;

  private Provider<AnalyticsTracker5> analyticsTrackerProvider;

  private Provider<RequestBuilder2> dataProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<ActionMapSubmitter> gatewayProvider;

  private MembersInjector<AnalyticsTrackerInjectable> analyticsTrackerInjector;

  private Provider<ActionExecutor5> actionExecutor5Provider;

  private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;

  private Provider<PriceSource4> priceSource4Provider;

  private Provider<PriceSource5> priceSource5Provider;

  private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;

  private Provider<PriceSource2> priceSource2Provider;

  private MembersInjector<PriceBreakdownInjectable> priceBreakdownInjector;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private MembersInjector<PromoInjectable2> promoInjector2;

  private Provider<RetailPromoLandingPresenter> retailPromoLandingPresenterProvider;

  private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;

  private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;

  private MembersInjector<LandingInjectable> landingInjector;

  private MembersInjector<PromoInjectable> promoInjector;

  private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;

  private Provider<ReservationPresenter> reservationPresenterProvider;

  private MembersInjector<ReservationInjectable> reservationInjector;

  private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;

  private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;

  private Provider<AuthenticationHelper> authenticationHelperProvider;

  private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;

  private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;

  private MembersInjector<RetailLandingInjectable> retailLandingInjector;

  private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;

  private MembersInjector<RetailLandingHost> retailLandingHostInjector;

  private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;

  private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;

  private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;

  private Provider<BasePresenter> basePresenterProvider;

  private MembersInjector<AlertMessagesFragment> alertBannerInjector;

  private MembersInjector<AlertMessagesTabFragment> alertInjector;

  private MembersInjector<AlertMessagesFragment2> homeCardInjector;

  private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;

  private Provider<ActionPresenter4> actionPresenterProvider;

  private MembersInjector<CartFragment> cartInjector2;

  private MembersInjector<PayInjectable3> autoPayFragmentInjector;

  private MembersInjector<PayInjectable2> billInjector;

  private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapterInjector;

  private MembersInjector<CheckoutInjectable2> checkoutInjector;

  private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<AutoPayPresenter> autoPayPresenterProvider;

  private MembersInjector<AutoPayInjectable2> autoPayInjector;

  private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;

  private MembersInjector<BillInjectable> billInjectableInjector;

  private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;

  private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentInjector;

  private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private MembersInjector<RewardInjectable2> rewardInjector2;

  private MembersInjector<RewardInjectable3> rewardInjector3;

  private MembersInjector<HomeInjectable> homeInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<AlertInjectable> alertInjectableInjector;

  private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;

  private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;

  private MembersInjector<RewardInjectable4> rewardInjector4;

  private MembersInjector<RewardInjectable> rewardInjector;

  private MembersInjector<AccessoryInjectable> accessoryInjector;

  private MembersInjector<DeviceInjectable2> deviceInjector;

  private MembersInjector<CrashHandler2> crashLogInjector;

  private Provider<ActionExecutor> actionExecutorProvider;

  private Provider<Disposable> disposableProvider2;

  private MembersInjector<RedirectDialogFragment> redirectDialogFragmentInjector;

  private MembersInjector<PresenterInjectable> presenterInjector;

  private MembersInjector<ActionHandlerInjectable> actionHandlerInjector;

  // Wires the providers and members injectors of the billing, retail and accessory screens.
  @SuppressWarnings("unchecked")
  private void initializeMembersInjectors(final Builder builder) {
    // Fields read in this method but not assigned in it must already hold their providers when it
    // runs, because their values are captured here. These include the two event buses, request
    // executor, device info, request cache, cache repository, and the retail landing, base, bill,
    // home and alert presenters. MembersInjectors.noOp() fills the parent-injector slot wherever
    // no parent injector is passed on.
    this.retailInjectableInjector = RetailInjectorFactory2.create(MembersInjectors.<RetailInjectable2>noOp(), sharedPreferencesUtilProvider);
    // Must stay above 384 and 446. Both pass this injector as their first argument in place of the
    // no-op, so the BaseActionFragment members are injected through it as well.
    this.baseActionFragmentInjector = BaseActionFragmentInjector.create(MembersInjectors.<BaseActionFragment>noOp(), actionHandlerProvider);
    // Takes the parent injector from 383 rather than a no-op, plus the action handler, the
    // analytics reporter and the second event bus.
    this.cartInjector = RetailInjectorFactory3.create(baseActionFragmentInjector, actionHandlerProvider, analyticsReporterProvider, secondEventBusProvider);
    // Read by 386, so it must stay above that line.
    this.errorDialogPresenterProvider = ErrorDialogPresenter_Factory.create(MembersInjectors.<ErrorDialogPresenter>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.errorDialogInjector = ErrorDialogsInjector.create(MembersInjectors.<ErrorDialogs>noOp(), eventBusProvider, errorDialogPresenterProvider, disposableProvider2, applicationProvider, logHandlerProvider, analyticsReporterProvider);
    this.errorFragmentInjector = ErrorFragment_MembersInjector.create(MembersInjectors.<ErrorFragment>noOp(), eventBusProvider, logHandlerProvider);
    this.payBillInjector = ValidateCvcFragmentInjector.create(MembersInjectors.<ValidateCvcFragment>noOp(), payBillPresenterProvider);
    // Read by 391 as the first of its three providers.
    this.cartNavigatorProvider = CartNavigatorFactory.create(MembersInjectors.<CartNavigator>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Reused by 391, 401, 419, 425 and 430, so it must stay above all of them.
    this.scanAccessoryPresenterProvider = ScanAccessoryPresenterFactory.create(MembersInjectors.<ScanAccessoryPresenter>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.accessoryScanInjector = AccessoryScanInjectorFactory.create(MembersInjectors.<AccessoryScanInjectable>noOp(), cartNavigatorProvider, scanAccessoryPresenterProvider, analyticsReporterProvider);
    // This is the only factory here that receives a module instance from the builder instead of a
    // no-op injector. The builder must carry releaseDependencyModuleApplication by the time this
    // runs. The result is read by 393.
    this.gatewayProvider = ActionMapSubmitterFactory.create(builder.releaseDependencyModuleApplication, dataProvider, networkRequestorProvider, propertiesProvider, requestCacheProvider);
    // Unlike the sibling presenter factories, this one also takes gatewayProvider, placed between
    // the second event bus and the request cache.
    this.analyticsTrackerProvider = AnalyticsTracker5Factory.create(MembersInjectors.<AnalyticsTracker5>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, gatewayProvider, requestCacheProvider);
    this.analyticsTrackerInjector = AnalyticsTrackerInjectorFactory.create(MembersInjectors.<AnalyticsTrackerInjectable>noOp(), analyticsTrackerProvider);
    // Read by 396 as its extra argument.
    this.actionExecutor5Provider = ActionExecutor5Factory.create(MembersInjectors.<ActionExecutor5>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Read by 401 and 425, so both depend on this line staying above them.
    this.priceBreakdownPresenterRetailProvider = PriceBreakdownPresenterRetailFactory.create(MembersInjectors.<PriceBreakdownPresenterRetail>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, actionExecutor5Provider, requestCacheProvider);
    this.priceSource4Provider = PriceSource4Factory.create(MembersInjectors.<PriceSource4>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.priceSource5Provider = PriceSource5Factory.create(MembersInjectors.<PriceSource5>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.actionSubmitHandlerProvider = ActionSubmitHandlerFactory.create(MembersInjectors.<ActionSubmitHandler>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.priceSource2Provider = PriceSource2Factory.create(MembersInjectors.<PriceSource2>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Reads the six providers built at 390 and 396 to 400. Moving any of those lines below this
    // one would capture an unassigned field.
    this.priceBreakdownInjector = PriceBreakdownInjectorFactory.create(MembersInjectors.<PriceBreakdownInjectable>noOp(), priceBreakdownPresenterRetailProvider, priceSource4Provider, priceSource5Provider, actionSubmitHandlerProvider, priceSource2Provider, scanAccessoryPresenterProvider);
    // retailLandingPresenterProvider is read here and by most of the retail and reservation
    // injectors below, but it is never assigned in this method.
    this.promoInjector2 = PromoInjectorFactory2.create(MembersInjectors.<PromoInjectable2>noOp(), analyticsReporterProvider, retailLandingPresenterProvider, cacheRepositoryProvider, secondEventBusProvider);
    // This is the only provider wrapped in ScopedProvider. After the first get(), it keeps
    // returning the same RetailPromoLandingPresenter. For example, injecting the landing fragment
    // (404) and then the filter fragment (405) makes two get() calls but yields one shared
    // presenter. Unlike most presenter factories here, this one takes no second event bus.
    this.retailPromoLandingPresenterProvider = ScopedProvider.create(RetailPromoLandingPresenter_Factory.create(MembersInjectors.<RetailPromoLandingPresenter>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider));
    this.retailPromoLandingFragmentInjector = RetailPromoLandingFragment_MembersInjector.create(MembersInjectors.<RetailPromoLandingFragment>noOp(), analyticsReporterProvider, retailPromoLandingPresenterProvider, cacheRepositoryProvider, secondEventBusProvider);
    this.retailPromoFilterFragmentInjector = RetailPromoFilterFragment_MembersInjector.create(MembersInjectors.<RetailPromoFilterFragment>noOp(), analyticsReporterProvider, retailPromoLandingPresenterProvider, cacheRepositoryProvider, secondEventBusProvider);
    this.landingInjector = LandingInjectorFactory.create(MembersInjectors.<LandingInjectable>noOp(), analyticsReporterProvider, retailLandingPresenterProvider, cacheRepositoryProvider, secondEventBusProvider);
    this.promoInjector = PromoInjectorFactory.create(MembersInjectors.<PromoInjectable>noOp(), retailLandingPresenterProvider, analyticsReporterProvider);
    this.retailDateTimeFragmentInjector = RetailDateTimeFragment_MembersInjector.create(MembersInjectors.<RetailDateTimeFragment>noOp(), retailLandingPresenterProvider, analyticsReporterProvider);
    // Read by 410.
    this.reservationPresenterProvider = ReservationPresenterFactory.create(MembersInjectors.<ReservationPresenter>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.reservationInjector = ReservationInjectorFactory2.create(MembersInjectors.<ReservationInjectable>noOp(), reservationPresenterProvider);
    this.retailWorkshopDetailFragmentInjector = RetailWorkshopDetailFragment_MembersInjector.create(MembersInjectors.<RetailWorkshopDetailFragment>noOp(), retailLandingPresenterProvider);
    this.retailApptCancelConfirmFragmentInjector = RetailApptCancelConfirmFragmentInjector.create(MembersInjectors.<RetailApptCancelConfirmFragment>noOp(), networkRequestorProvider, retailLandingPresenterProvider, analyticsReporterProvider);
    // Takes ten providers, all of which must be set before this line. Here the second event bus
    // comes before the first, the reverse of the presenter factories above, so the two must not be
    // reordered to match them.
    this.storeWifiScanResultInjector = StoreWifiScanResult_MembersInjector.create(MembersInjectors.<StoreWifiScanResult>noOp(), networkRequestorProvider, deviceInfoProvider, sharedPreferencesUtilProvider, secondEventBusProvider, eventBusProvider, cacheRepositoryProvider, analyticsReporterProvider, retailLandingPresenterProvider, authenticationHelperProvider);
    this.noAppointmentFragmentInjector = NoAppointmentFragmentInjector.create(MembersInjectors.<NoAppointmentFragment>noOp(), retailLandingPresenterProvider);
    this.retailLandingInjector = RetailLandingInjectorFactory.create(MembersInjectors.<RetailLandingInjectable>noOp(), retailLandingPresenterProvider, analyticsReporterProvider);
    this.retailWorkshopFragmentInjector = RetailWorkshopFragmentInjector.create(MembersInjectors.<RetailWorkshopFragment>noOp(), retailLandingPresenterProvider, analyticsReporterProvider);
    this.retailLandingHostInjector = RetailPresenterMembersInjector.create(MembersInjectors.<RetailLandingHost>noOp(), retailLandingPresenterProvider, cacheRepositoryProvider, analyticsReporterProvider, secondEventBusProvider);
    this.apptConfirmationFragmentInjector = ApptConfirmationFragmentMembersInjector.create(MembersInjectors.<ApptConfirmationFragment>noOp(), retailLandingPresenterProvider, analyticsReporterProvider);
    // Shares the presenter provider built at 390 with the cart, price breakdown and accessory
    // route injectors.
    this.scanAccessoryResultFragmentInjector = ScanAccessoryResultFragmentInjector.create(MembersInjectors.<ScanAccessoryResultFragment>noOp(), scanAccessoryPresenterProvider);
    this.alertBannerInjector = AlertMessagesFragmentMembersInjector.create(MembersInjectors.<AlertMessagesFragment>noOp(), alertMessagesPresenterProvider);
    this.alertInjector = AlertMessagesTabFragmentMembersInjector.create(MembersInjectors.<AlertMessagesTabFragment>noOp(), alertMessagesPresenterProvider, basePresenterProvider);
    this.homeCardInjector = AlertMessagesFragmentMembersInjector2.create(MembersInjectors.<AlertMessagesFragment2>noOp(), alertMessagesPresenterProvider, basePresenterProvider);
    // Read by 425.
    this.viewCartPresenterRetailProvider = ViewCartPresenterRetailFactory.create(MembersInjectors.<ViewCartPresenterRetail>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Read by 425.
    this.actionPresenterProvider = ActionPresenter4Factory.create(MembersInjectors.<ActionPresenter4>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Reads the providers built at 390, 396, 399, 423 and 424, plus basePresenterProvider. All of
    // them must be assigned above this line.
    this.cartInjector2 = CartFragmentMembersInjector.create(MembersInjectors.<CartFragment>noOp(), actionSubmitHandlerProvider, viewCartPresenterRetailProvider, priceBreakdownPresenterRetailProvider, scanAccessoryPresenterProvider, actionPresenterProvider, basePresenterProvider);
    this.autoPayFragmentInjector = PayInjectorFactory3.create(MembersInjectors.<PayInjectable3>noOp(), basePresenterProvider);
    this.billInjector = PayInjectorFactory2.create(MembersInjectors.<PayInjectable2>noOp(), basePresenterProvider);
    this.productDetailPagerAdapterInjector = CheckoutInjectorFactory2.create(MembersInjectors.<ProductDetailPagerAdapter2>noOp(), eventBusProvider, basePresenterProvider);
    this.checkoutInjector = CheckoutInjectorFactory22.create(MembersInjectors.<CheckoutInjectable2>noOp(), eventBusProvider, basePresenterProvider);
    this.accessoryRouteFactoryInjector = PriceInjectorFactory.create(MembersInjectors.<AccessoryRouteFactory>noOp(), scanAccessoryPresenterProvider);
    // Unlike the other presenter factories, this one takes currentBillPresenterProvider third,
    // between the request executor and device info. That provider is not assigned in this method.
    // The result is read by 432 and 433.
    this.autoPayPresenterProvider = AutoPayPresenterFactory.create(MembersInjectors.<AutoPayPresenter>noOp(), eventBusProvider, requestExecutorProvider, currentBillPresenterProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.autoPayInjector = AutoPayInjectorFactory2.create(MembersInjectors.<AutoPayInjectable2>noOp(), autoPayPresenterProvider);
    // Reads the auto pay presenter built at 431 alongside the base and current bill presenters and
    // the network requestor.
    this.autoPaySetupFragmentInjector = AutoPayInjectorFactory.create(MembersInjectors.<AutoPaySetupFragment>noOp(), basePresenterProvider, currentBillPresenterProvider, autoPayPresenterProvider, networkRequestorProvider);
    this.billInjectableInjector = BillInjectorFactory.create(MembersInjectors.<BillInjectable>noOp(), basePresenterProvider, eventBusProvider);
    // Shared by 436 and 437, so both fragments get their presenters through the same provider.
    this.schedulePaymentPresenterProvider = SchedulePaymentPresenterFactory.create(MembersInjectors.<SchedulePaymentPresenter>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.schedulePaymentFragmentInjector = SchedulePaymentFragmentInjector.create(MembersInjectors.<SchedulePaymentFragment>noOp(), schedulePaymentPresenterProvider);
    this.editScheduledPmtFragmentInjector = EditScheduledPmtFragmentInjector.create(MembersInjectors.<EditScheduledPmtFragment>noOp(), schedulePaymentPresenterProvider);
    // The only repository factory here that also takes sharedPreferencesUtilProvider, placed
    // between device info and the analytics reporter. It is read by 439 and 440.
    this.reservationRepositoryProvider = ReservationRepositoryFactory.create(MembersInjectors.<ReservationRepository>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, sharedPreferencesUtilProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    this.rewardInjector2 = RewardInjectorFactory2.create(MembersInjectors.<RewardInjectable2>noOp(), reservationRepositoryProvider);
    this.rewardInjector3 = RewardInjectorFactory3.create(MembersInjectors.<RewardInjectable3>noOp(), reservationRepositoryProvider);
    this.homeInjector = HomeInjectorFactory.create(MembersInjectors.<HomeInjectable>noOp(), preferencesRepositoryProvider, homePresenterProvider, secondEventBusProvider);
    this.alertInjectableInjector = AlertInjectorFactory.create(MembersInjectors.<AlertInjectable>noOp(), basePresenterProvider);
    this.serverResponseProcessorServiceInjector = ServerResponseProcessorServiceInjector.create(MembersInjectors.<ServerResponseProcessorService>noOp(), secondEventBusProvider, cacheRepositoryProvider, logHandlerProvider);
    this.fetchMarketingCloudIdServiceInjector = FetchMarketingCloudIdServiceInjector.create(MembersInjectors.<FetchMarketingCloudIdService>noOp(), analyticsReporterProvider);
    this.supportMessageAdapterInjector = SupportMessageAdapterMembersInjector.create(MembersInjectors.<SupportMessageAdapter>noOp(), supportSearchPresenterProvider);
    // Passes the parent injector from 383 again, the same way 384 does.
    this.rewardInjector4 = RewardInjectorFactory4.create(baseActionFragmentInjector, actionHandlerProvider);
    this.rewardInjector = RewardInjectorFactory.create(MembersInjectors.<RewardInjectable>noOp(), actionHandlerProvider);
    this.accessoryInjector = AccessoryInjectorFactory.create(MembersInjectors.<AccessoryInjectable>noOp(), eventBusProvider);
    this.deviceInjector = DeviceInjectorFactory2.create(MembersInjectors.<DeviceInjectable2>noOp(), actionHandlerProvider);
    // Unlike every other members injector in this method, it receives no parent-injector argument,
    // only the crash log presenter and log handler providers.
    this.crashLogInjector = CrashHandlerMembersInjector.create(crashLogPresenterProvider, logHandlerProvider);
    // This presenter-style factory also takes applicationProvider, placed between device info and
    // the analytics reporter. The result is read by 452.
    this.actionExecutorProvider = ActionExecutorFactory.create(MembersInjectors.<ActionExecutor>noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, applicationProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Takes both event buses, with the first before the second, separated by disposableProvider2.
    // Keep these positions when editing the argument list.
    this.redirectDialogFragmentInjector = RedirectDialogFragment_MembersInjector.create(MembersInjectors.<RedirectDialogFragment>noOp(), actionExecutorProvider, logHandlerProvider, eventBusProvider, disposableProvider2, secondEventBusProvider, analyticsReporterProvider);
    this.presenterInjector = PresenterInjectorFactory.create(MembersInjectors.<PresenterInjectable>noOp(), basePresenterProvider);
    this.actionHandlerInjector = ActionHandlerInjectorFactory.create(MembersInjectors.<ActionHandlerInjectable>noOp(), actionHandlerProvider);
  }
}
