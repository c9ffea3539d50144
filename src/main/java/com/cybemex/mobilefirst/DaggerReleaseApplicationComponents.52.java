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
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ServerResponseProcessorServiceInjectorFactory;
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
import unnamed.PayBillInjectable;
import unnamed.PayBillInjectorFactory;
import unnamed.PayBillInjectable2;
import unnamed.PayBillInjectorFactory2;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectorFactory;
import unnamed.AutoPayInjectable2;
import unnamed.AutoPayInjectorFactory2;
import unnamed.HomeInjectorFactory;
import unnamed.PayInjectable2;
import unnamed.PayInjectorFactory2;
import unnamed.AlertInjectable;
import unnamed.AlertInjectorFactory;
import unnamed.PayInjectable3;
import unnamed.PayInjectorFactory3;
import unnamed.FetchMarketingCloudIdServiceInjector;
import unnamed.RepositorySubcomponent;
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.ErrorReportHelper;
import unnamed.AtomicActionPresenter2;
import unnamed.AppPreferences;
import unnamed.ErrorReportInjectable;
import unnamed.ErrorReportInjectorFactory;
import unnamed.PresenterInjectable;
import unnamed.PresenterInjectorFactory;
import unnamed.HelperMiniGuideDialogFragment_MembersInjector;
import unnamed.NoNetworkDialogFragment;
import unnamed.NoNetworkDialogFragment_MembersInjector;
import unnamed.TopNotificationFragmentMembersInjector;
import unnamed.SupportUiGenerator;
import unnamed.SupportSearchInjector;
import unnamed.SupportMessageAdapter;
import unnamed.SupportMessageAdapterMembersInjector;
import unnamed.ActionPresenter;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderErrorFragmentMembersInjector;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.ExpressConfigFragmentMembersInjector;
import unnamed.PreOrderInjectable;
import unnamed.PreOrderInjectorFactory;
import unnamed.PresenterInjectable2;
import unnamed.PresenterInjectorFactory2;
import unnamed.ActionPresenter2;
import unnamed.ActivateDeviceAddLineInjectable;
import unnamed.ActivateDeviceAddLineInjectorFactory;
import unnamed.ReservationRepository;
import unnamed.PopDataSource;
import unnamed.ActionHandler3;
import unnamed.PopDataSessionManagerInjectorFactory;
import unnamed.MyDataHolder;
import unnamed.MyDataMembersInjector;
import unnamed.DataDetailView;
import unnamed.AnalyticsReporterMembersInjector;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.AlertMessagesTabFragmentInjector;
import unnamed.AlertMessagesTabFragmentMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.RewardInjectable9;
import unnamed.RewardInjectorFactory9;
import unnamed.DeviceInjectable2;
import unnamed.DeviceInjectorFactory2;
import unnamed.RewardInjectable;
import unnamed.RewardInjectorFactory;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectorFactory2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectorFactory3;
import unnamed.RewardInjectable6;
import unnamed.RewardInjectorFactory6;
import unnamed.RewardInjectable8;
import unnamed.RewardInjectorFactory8;
import unnamed.AlertMessagesFragment2;
import unnamed.AlertMessagesFragmentMembersInjector2;
import unnamed.UsageMultilineFragment;
import unnamed.RewardInjectable5;
import unnamed.RewardInjectorFactory5;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.EventHandlerInjectable;
import unnamed.EventHandlerInjectorFactory;
import unnamed.RewardInjectable7;
import unnamed.RewardInjectorFactory7;
import unnamed.LocationPresenter;
import unnamed.ActionSubmitHandler;
import unnamed.ActionPresenter4;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectorFactory2;
import unnamed.CheckoutInjectable2;
import unnamed.CheckoutInjectorFactory22;
import unnamed.AccessoryRouteFactory;
import unnamed.PriceInjectorFactory;
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageInfoFragmentInjector;
import unnamed.ScanAccessoryInjectable;
import unnamed.ScanAccessoryInjectorFactory;
import unnamed.ProgressDialogFragment3;
import unnamed.ProgressDialogFragmentMembersInjector;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailFragment_MembersInjector;
import unnamed.FilterFragmentFactory;
import unnamed.FilterFragmentFactoryMembersInjector;
import unnamed.LocateStoreFragmentMembersInjector;
import unnamed.StoreSearchInjectable;
import unnamed.StoreSearchInjectorFactory;
import unnamed.BaseStoreFragment;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.StoreInjectable;
import unnamed.StoreInjectorFactory;
import unnamed.EventBus2;

/**
 * This is the application component. It keeps one Provider per bound type and one MembersInjector
 * per injectable type. The injectors are assigned by
 * MembersInjectorInitializer4.bindMembersInjectors from the providers held here.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * None of these fields are final. They start null and are filled after construction. Each
   * injector captures the provider values present when it is built, so the build order decides
   * what it holds.
   */
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * This is a second Provider<EventBus2>, the same type as eventBusProvider. Injector factories
   * take both by position, so swapping the two in any create call still compiles but hands each
   * target the other bus.
   */
  private Provider<EventBus2> secondaryEventBusProvider;
  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private Provider<CrashLogPresenter> crashLogPresenterProvider;
  private Provider<PreferencesRepository> preferencesRepositoryProvider;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<Disposable> disposableProvider;
  private Provider<PopDataSessionManager> popDataSessionManagerProvider;
  private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
  private Provider<ActionHandler3> actionHandlerProvider;
  /**
   * This is a component-level field. bindMembersInjectors uses the subcomponent's own
   * accessoryXInjector for rewardInjectable4Injector and usageMultilineFragmentInjector, not this
   * one.
   */
  private MembersInjector<AccessoryInjectorX> accessoryXMembersInjector;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private MembersInjector<AlertMessagesFragment> alertMessagesFragmentInjector;
  private MembersInjector<AlertMessagesTabFragmentInjector> alertMessagesTabMembersInjector;
  private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2Injector;
  private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;
  private Provider<ActionPresenter4> actionPresenter4Provider;
  private MembersInjector<CartFragment> cartFragmentInjector;
  private MembersInjector<PayInjectable3> payInjectable3Injector;
  private MembersInjector<PayInjectable2> payInjectable2Injector;
  private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapterInjector;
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
  private MembersInjector<DataDetailView> dataDetailViewInjector;
  private MembersInjector<CurrentBillInjectable> currentBillInjectableInjector;
  private Provider<ActionPresenter> actionPresenterProvider;
  private MembersInjector<PreOrderInjectable> preOrderInjectableInjector;
  private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
  private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;
  private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
  private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
  private Provider<LocationPresenter> locationPresenterProvider;
  private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;
  private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;
  private MembersInjector<StoreSearchInjectable> storeSearchInjectableInjector;
  private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
  private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
  private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
  private MembersInjector<StoreInjectable> storeInjectableInjector;
  private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;
  private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentInjector;
  private MembersInjector<PresenterInjectable2> presenterInjectable2Injector;
  private MembersInjector<ScanAccessoryInjectable> scanAccessoryInjectableInjector;
  private MembersInjector<ProgressDialogFragment3> progressDialogFragmentInjector;
  private MembersInjector<ActivateDeviceAddLineInjectable> activateDeviceAddLineInjector;
  private Provider<ErrorReportHelper> errorReportHelperProvider;
  private MembersInjector<ErrorReportInjectable> errorReportInjectableInjector;
  private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
  private MembersInjector<RewardInjectable2> rewardInjectable2Injector;
  private MembersInjector<RewardInjectable3> rewardInjectable3Injector;
  private MembersInjector<AlertInjectable> alertInjectableInjector;
  private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
  private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
  private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
  private MembersInjector<RewardInjectable4> rewardInjectable4Injector;
  private MembersInjector<RewardInjectable> rewardInjectableInjector;
  private MembersInjector<AccessoryInjectable> accessoryInjectableInjector;
  private MembersInjector<DeviceInjectable2> deviceInjectable2Injector;
  private MembersInjector<CrashHandler2> crashHandlerInjector;
  private Provider<ActionExecutor> actionExecutorProvider;
  private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
  private MembersInjector<PresenterInjectable> presenterInjectableInjector;
  private MembersInjector<RewardInjectable5> rewardInjectable5Injector;
  private MembersInjector<RewardInjectable6> rewardInjectable6Injector;
  private MembersInjector<RewardInjectable7> rewardInjectable7Injector;
  private MembersInjector<RewardInjectable8> rewardInjectable8Injector;
  private MembersInjector<RewardInjectable9> rewardInjectable9Injector;
  private MembersInjector<EventHandlerInjectable> eventHandlerInjectableInjector;
  private MembersInjector<NotificationOverlay> notificationOverlayInjector;
  private MembersInjector<UsageMultilineFragment> usageMultilineFragmentInjector;
  private MembersInjector<PayBillInjectable2> payBillInjectable2Injector;
  private MembersInjector<PayBillInjectable> payBillInjectableInjector;
  private MembersInjector<MyDataHolder> myDataHolderInjector;
  private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
  private Provider<PopDataSource> popDataSourceProvider;
  private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
  private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;

  /**
   * This is an inner (non-static) class, so every unqualified assignment in bindMembersInjectors
   * writes a field of the enclosing component. Each create call receives the enclosing Provider
   * fields as they stand at that moment. Any provider still null when bindMembersInjectors runs is
   * passed as null, so the component's providers must be assigned first. Providers are passed
   * uncalled, so their values are fetched later, not here.
   */
  final class MembersInjectorInitializer4 implements RepositorySubcomponent {
    private Provider<ActionPresenter2> actionPresenter2Provider;
    private MembersInjector<AccessoryInjectorX> accessoryXInjector;
    /**
     * This type is written fully qualified because its simple name matches the imported
     * billnpayment PayBillPresenter. The two are different types, and payBillPresenterProvider in
     * the enclosing component is the billnpayment one.
     */
    private Provider<com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.PayBillPresenter>
        prepayPayBillPresenterProvider;

    // Assigns the enclosing component's members injectors; accessoryXInjector is this subcomponent's own.
    private void bindMembersInjectors() {
      // The first argument, MembersInjectors.noOp(), is the supertype injector. With it, this
      // injector sets no members declared in the target's superclasses, only the ones its own
      // providers cover. The same holds for every create call below that starts with noOp().
      alertMessagesFragmentInjector =
          AlertMessagesFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
      alertMessagesTabMembersInjector =
          AlertMessagesTabFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      alertMessagesFragment2Injector =
          AlertMessagesFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // CartFragment's injector takes six providers in a fixed order, and it is the only one here
      // given actionSubmitHandlerProvider and actionPresenter4Provider. The order must match
      // CartFragmentMembersInjector.create exactly, because several of these share presenter
      // supertypes only by name.
      cartFragmentInjector =
          CartFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider,
              DaggerReleaseApplicationComponents.this.viewCartPresenterRetailProvider,
              DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
              DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
              DaggerReleaseApplicationComponents.this.actionPresenter4Provider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      payInjectable3Injector =
          PayInjectorFactory3.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      payInjectable2Injector =
          PayInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The factory name does not follow the target type: ProductDetailPagerAdapter2 is injected
      // by CheckoutInjectorFactory2. Which factory is paired with which field is what decides the
      // members set, so a pairing cannot be inferred from names.
      productDetailPagerAdapterInjector =
          CheckoutInjectorFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      checkoutInjectable2Injector =
          CheckoutInjectorFactory22.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // AccessoryRouteFactory is injected by PriceInjectorFactory, and the only provider it
      // receives is scanAccessoryPresenterProvider.
      accessoryRouteFactoryInjector =
          PriceInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      autoPayInjectable2Injector =
          AutoPayInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
      autoPaySetupFragmentInjector =
          AutoPayInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.autoPayPresenterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      billInjectableInjector =
          BillInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // The schedule and edit fragments share schedulePaymentPresenterProvider. Whether they get
      // the same presenter instance depends on that provider, not on these injectors.
      schedulePaymentFragmentInjector =
          SchedulePaymentFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
      editScheduledPmtFragmentInjector =
          EditScheduledPmtFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
      // The reward injectors below all take a single provider after noOp(), either
      // reservationRepositoryProvider or actionHandlerProvider. The exception is
      // RewardInjectable4, whose supertype injector differs.
      rewardInjectable2Injector =
          RewardInjectorFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
      rewardInjectable3Injector =
          RewardInjectorFactory3.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
      // This injector gets secondaryEventBusProvider, not eventBusProvider. Code that posts to the
      // primary bus will not reach members injected from here.
      homeInjector =
          HomeInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      alertInjectableInjector =
          AlertInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // ServerResponseProcessorService listens on the secondary bus as well. Anything this service
      // relies on must be posted there, not on eventBusProvider.
      serverResponseProcessorServiceInjector =
          ServerResponseProcessorServiceInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
      fetchMarketingCloudIdServiceInjector =
          FetchMarketingCloudIdServiceInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      supportMessageAdapterInjector =
          SupportMessageAdapterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // The supertype injector here is this subcomponent's accessoryXInjector, not noOp(), so
      // RewardInjectable4 also gets whatever members that injector sets. The field is read at the
      // moment this line runs. If it is still null then, that null is what RewardInjectorFactory4
      // receives, and assigning it later does not reach this injector.
      rewardInjectable4Injector =
          RewardInjectorFactory4.create(
              accessoryXInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      rewardInjectableInjector =
          RewardInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      accessoryInjectableInjector =
          AccessoryInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      deviceInjectable2Injector =
          DeviceInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // This factory takes no supertype injector argument, unlike most in this method. The same is
      // true of supportUiGeneratorInjector, popDataSessionManagerInjector and
      // inStoreBarSessionManagerInjector. Adding or dropping one would change the arity these
      // create methods expect.
      crashHandlerInjector =
          CrashHandlerMembersInjector.create(
              DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // NoNetworkDialogFragment receives both buses. The primary bus is the third argument and the
      // secondary bus is the fifth, so their positions must stay as they are.
      noNetworkDialogFragmentInjector =
          NoNetworkDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.actionExecutorProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      presenterInjectableInjector =
          PresenterInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      rewardInjectable5Injector =
          RewardInjectorFactory5.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      rewardInjectable6Injector =
          RewardInjectorFactory6.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      rewardInjectable7Injector =
          RewardInjectorFactory7.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      rewardInjectable8Injector =
          RewardInjectorFactory8.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      rewardInjectable9Injector =
          RewardInjectorFactory9.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // EventHandlerInjectable listens on the secondary bus, not the primary one, together with
      // the action handler and app preferences.
      eventHandlerInjectableInjector =
          EventHandlerInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.actionHandlerProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      notificationOverlayInjector =
          NotificationOverlay_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      // UsageMultilineFragment gets no injector of its own. It reuses accessoryXInjector, so only
      // the members handled by that injector are set on it. Like rewardInjectable4Injector, this
      // reads accessoryXInjector now, so it must already be assigned when bindMembersInjectors
      // runs.
      usageMultilineFragmentInjector = MembersInjectors.delegatingTo(accessoryXInjector);
      payBillInjectable2Injector =
          PayBillInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      payBillInjectableInjector =
          PayBillInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      // MyDataHolder is the only injector here given the raw sharedPreferencesProvider rather than
      // appPreferencesProvider or preferencesRepositoryProvider.
      myDataHolderInjector =
          MyDataMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // DataDetailView is injected by AnalyticsReporterMembersInjector, which receives only
      // analyticsReporterProvider.
      dataDetailViewInjector =
          AnalyticsReporterMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      currentBillInjectableInjector =
          CurrentBillInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      preOrderInjectableInjector =
          PreOrderInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
      preOrderErrorFragmentInjector =
          PreOrderErrorFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
      preOrderExpressConfigFragmentInjector =
          ExpressConfigFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
      storeSearchSuggestionsFragmentInjector =
          StoreSearchSuggestionsFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      locateStoreFragmentInjector =
          LocateStoreFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.locationPresenterProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
      storeDetailFragmentInjector =
          StoreDetailFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.locationPresenterProvider,
              DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      storeSearchInjectableInjector =
          StoreSearchInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      filterFragmentFactoryInjector =
          FilterFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // This call uses the same six-provider pattern as noNetworkDialogFragmentInjector, but with
      // basePresenterProvider in place of actionExecutorProvider. Both buses stay in positions
      // three and five.
      permissionModalTemplateFragmentInjector =
          PermissionModalTemplateFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      baseStoreFragmentInjector =
          StoreFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      storeInjectableInjector =
          StoreInjectorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // SupportSearchInjector.create takes only the presenter provider. No supertype injector is
      // passed, so nothing beyond what this factory sets is applied to SupportUiGenerator.
      supportUiGeneratorInjector =
          SupportSearchInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // RetailMessageInfoFragment receives seven providers spanning retail, scan, home and
      // device-landing presenters. The order is positional and must match
      // RetailMessageInfoFragmentInjector.create.
      retailMessageInfoFragmentInjector =
          RetailMessageInfoFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      presenterInjectable2Injector =
          PresenterInjectorFactory2.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      scanAccessoryInjectableInjector =
          ScanAccessoryInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      progressDialogFragmentInjector =
          ProgressDialogFragmentMembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      activateDeviceAddLineInjector =
          ActivateDeviceAddLineInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      helperMiniGuideDialogFragmentInjector =
          HelperMiniGuideDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // ErrorReportInjectable gets the helper, preferences and reporter providers in this order.
      // errorReportHelperProvider must be assigned before this runs, or null is captured.
      errorReportInjectableInjector =
          ErrorReportInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.errorReportHelperProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
      // Here the secondary bus comes before the primary one, the reverse of
      // helperMiniGuideDialogFragmentInjector above. Argument order must follow this factory's
      // parameters, not the order used in neighbouring calls.
      topNotificationFragmentInjector =
          TopNotificationFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
      // PopDataSessionManager has both a Provider field, which is passed to
      // topNotificationFragmentInjector above, and this members injector. The injector takes no
      // supertype argument, and its three providers must keep this order.
      popDataSessionManagerInjector =
          PopDataSessionManagerInjectorFactory.create(
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.popDataSourceProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // InStoreBarSessionManager's injector takes nine providers and no supertype injector. The
      // two EventBus2 providers sit first and eighth, so inserting or reordering arguments can
      // silently misroute the buses.
      inStoreBarSessionManagerInjector =
          InStoreBarSessionManager_MembersInjector.create(
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
    }
  }
}
