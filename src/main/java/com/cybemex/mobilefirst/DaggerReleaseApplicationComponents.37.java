package com.cybemex.mobilefirst;

import android.app.Application;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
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
import com.cybemex.mobilefirst.mfsupport.presenters.SendChatTransPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceIspuContactInfoPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceNetworkPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.ReservationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.CurrentBillFragment;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragmentMembersInjector;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddCheckingAccountFragment_MembersInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragment_MembersInjector;
import unnamed.AddGiftCardFragment;
import unnamed.AddGiftCardFragment_MembersInjector;
import unnamed.AddPaymentMethodFragment;
import unnamed.AddPaymentMethodFragment_MembersInjector;
import unnamed.HistoryDetailInjectorB;
import unnamed.HistoryDetailFactory;
import unnamed.BillLandingFragment;
import unnamed.BillSettingsInjectorE;
import unnamed.BillSettingsFragment;
import unnamed.BillSettingsFragmentMembersInjector;
import unnamed.CurrentBillFragment2;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCheckingAccountFragment_MembersInjector;
import unnamed.EditCreditCardFragment;
import unnamed.DateAwareFragment_MembersInjector;
import unnamed.BillHistoryDetailFragment;
import unnamed.BillHistoryDetailFragmentInjector;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ManagePaymentMethodFragmentMembersInjector;
import unnamed.ActivateDeviceInjectorE;
import unnamed.ActivateDeviceInjectorF;
import unnamed.ActivateDeviceInjectorG;
import unnamed.ActivateDeviceInjectorH;
import unnamed.BasePayBillFragment;
import unnamed.ActivateDeviceInjectorJ;
import unnamed.ValidateCvcFragment;
import unnamed.ValidateCvcFragmentInjector;
import unnamed.BillDetailView;
import unnamed.BillDetailFactory;
import unnamed.ContextSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFactory;
import unnamed.MfSupportInjectorW;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragment_MembersInjector;
import unnamed.ChatInjectorI;
import unnamed.ChatInjectorJ;
import unnamed.AppPreferencesRepository;
import unnamed.DeviceModelPresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.IspuContactView;
import unnamed.IspuContactFactory;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNetworkFragmentMembersInjector;
import unnamed.DeviceModelSearchFragment;
import unnamed.ProfileInjectorH;
import unnamed.ContactView;
import unnamed.ContactFactory;
import unnamed.ContactInfoView;
import unnamed.ContactInfoFactory;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.IntlExplorePlanFragmentMembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.ActionHandler3;
import unnamed.AccessoryInjectorX;
import unnamed.AccessoryInjectorY;
import unnamed.RetailInjectable2;
import unnamed.RetailInjectorFactory2;
import unnamed.DataHubOverviewEvents;
import unnamed.RetailInjectorFactory3;
import unnamed.MyFeedFragment;
import unnamed.RetailInjectorY;
import unnamed.NavigationMenuFragment;
import unnamed.RetailLandingInjectorA;
import unnamed.RetailLandingInjectorE;
import unnamed.RetailLandingInjectorF;
import unnamed.RetailInjectable4;
import unnamed.RetailInjectorFactory4;
import unnamed.CartNavigator;
import unnamed.AnalyticsTracker5;
import unnamed.PriceSource2;
import unnamed.ActionSubmitHandler;
import unnamed.PriceSource4;
import unnamed.PriceSource5;
import unnamed.ScanInjectorFactoryA;
import unnamed.ScanInjectorFactoryB;
import unnamed.RetailLandingHost;
import unnamed.RetailPresenterMembersInjector;
import unnamed.NoAppointmentFragment;
import unnamed.NoAppointmentFragmentMembersInjector;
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
import unnamed.AccessoryScanInjectorV;
import unnamed.AccessoryScanInjectorW;
import unnamed.EventBus2;

/**
 * Root component for the release build. It implements ApplicationComponent and keeps one Provider
 * per binding and one MembersInjector per injectable type. Provider fields are plain references,
 * so any that is still null when the inner subcomponent builds its injectors is passed on as null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  /**
   * This field and secondaryEventBusProvider have the same type, Provider<EventBus2>, so the
   * compiler cannot tell them apart. Each injector below takes a specific one, and passing the
   * other one instead still compiles.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This is the second EventBus2 source. Most billing and retail injectors take this one, the two
   * error-dialog injectors take only eventBusProvider, and several injectors take both, in the
   * order their factory expects.
   */
  private Provider<EventBus2> secondaryEventBusProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<Disposable> disposableProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  /**
   * Nine of these names, from billHistoryDetailFragmentMembersInjector through
   * managePaymentMethodFragmentMembersInjector, are also declared in ContextSubcomponentImpl. Code
   * inside that class that uses those names reaches its own copies, not these fields.
   */
  private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;

  private MembersInjector<BillDetailView> billDetailViewMembersInjector;

  private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;

  private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;

  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;

  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;

  private Provider<BillSettingsDetailPresenter> billSettingsDetailPresenterProvider;

  private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;

  private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGMembersInjector;

  private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;

  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;

  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;

  private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;

  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;

  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;

  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;

  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;

  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;

  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;

  private MembersInjector<RetailLandingInjectorE> retailLandingInjectorEMembersInjector;

  private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;

  private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;

  private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

  private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;

  private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;

  private Provider<ActivationModel> activationModelProvider;

  private Provider<ActivationTimer> activationTimerProvider;

  private Provider<ActivateDeviceIspuContactInfoPresenter> activateDeviceIspuContactInfoPresenterProvider;

  private MembersInjector<IspuContactView> ispuContactViewMembersInjector;

  private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;

  private MembersInjector<ContactView> contactViewMembersInjector;

  private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;

  private Provider<DeviceModelPresenter> deviceModelPresenterProvider;

  private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;

  private Provider<ActivateDeviceNetworkPresenter> activateDeviceNetworkPresenterProvider;

  private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;

  private Provider<SendChatTransPresenter> sendChatTransPresenterProvider;

  private MembersInjector<ChatInjectorI> chatInjectorIMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;

  private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;

  private Provider<HistoryDetailPresenter> historyDetailPresenterProvider;

  private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;

  private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;

  private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;

  private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;

  private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;

  private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;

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

  /**
   * This is a non-static inner class, so an instance can exist only with an enclosing
   * DaggerReleaseApplicationComponents. Every provider it uses is read from that enclosing
   * instance through DaggerReleaseApplicationComponents.this.
   */
  final class ContextSubcomponentImpl implements ContextSubcomponent {
    /**
     * The name is fully qualified because RetailLandingPresenter is already imported from the
     * visitus package. The two are different types and cannot stand in for each other.
     */
    private Provider<com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter> homeSetupRetailLandingPresenterProvider;

    /**
     * Because these nine fields are declared here, initializeMembersInjectors leaves the outer
     * fields of the same names untouched. Every other injector it builds is stored on the
     * enclosing component, so each further run of the method replaces those outer values.
     */
    private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;

    private MembersInjector<BillDetailView> billDetailViewMembersInjector;

    private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;

    private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;

    private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;

    private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;

    private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGMembersInjector;

    private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;

    private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;

    // Builds the members injectors from the application-wide providers; the billing injectors
    // declared in this subcomponent shadow the outer ones of the same name.
    private void initializeMembersInjectors() {
      // Each create call takes the supertype injector first, and MembersInjectors.noOp() injects
      // nothing for the supertype's members. The providers that follow must match the factory's
      // parameter order. Only dataHubOverviewEventsMembersInjector depends on another injector;
      // every other statement here reads provider fields only, so those statements can be
      // reordered among themselves.
      ispuContactViewMembersInjector = IspuContactFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceIspuContactInfoPresenterProvider);
      // The field's type, DeviceAdvisoryGrandParentFragment, decides which class this injector
      // serves, whatever the factory is named.
      deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      // ContactView and ContactInfoView both draw from activationTimerProvider. Whether they
      // receive the same timer depends on how that provider is scoped, not on this method.
      contactViewMembersInjector = ContactFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      contactInfoViewMembersInjector = ContactInfoFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      deviceModelSearchFragmentMembersInjector = ProfileInjectorH.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceModelPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceNetworkPresenterProvider);
      chatInjectorIMembersInjector = ChatInjectorJ.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.sendChatTransPresenterProvider);
      // This injector takes both buses, eventBusProvider first and secondaryEventBusProvider
      // second. Swapping them still compiles, because both are Provider<EventBus2>.
      currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      basePayBillFragmentMembersInjector = ActivateDeviceInjectorJ.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      historyDetailInjectorBMembersInjector = HistoryDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.historyDetailPresenterProvider);
      billHistoryDetailFragmentMembersInjector = BillHistoryDetailFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      billDetailViewMembersInjector = BillDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // Seven injectors in this method draw from managePaymentMethodPresenterProvider. Whether
      // they share one presenter is decided by that provider, not here.
      editCheckingAccountFragmentMembersInjector = EditCheckingAccountFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      editCreditCardFragmentMembersInjector = DateAwareFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      billSettingsFragmentMembersInjector = BillSettingsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      activateDeviceInjectorGMembersInjector = ActivateDeviceInjectorH.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider);
      activateDeviceInjectorEMembersInjector = ActivateDeviceInjectorF.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      managePaymentMethodFragmentMembersInjector = ManagePaymentMethodFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      addPaymentMethodFragmentMembersInjector = AddPaymentMethodFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Only the secondary bus is passed here, as the last argument after dateProviderProvider.
      // PayBillFragment receives nothing from eventBusProvider.
      payBillFragmentMembersInjector = PayBillFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      addCheckingAccountFragmentMembersInjector = AddCheckingAccountFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      addCheckingAccountFragment2MembersInjector = AddCheckingAccountFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      addGiftCardFragmentMembersInjector = AddGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      billLandingFragmentMembersInjector = BillSettingsInjectorE.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      navigationMenuFragmentMembersInjector = RetailLandingInjectorA.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
      // This call passes ten providers, and the two buses are the last two arguments, primary
      // before secondary. Because both have the same type, a factory whose bus parameters are in
      // the other order would still compile against this call.
      myFeedFragmentMembersInjector = RetailInjectorY.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      retailLandingInjectorEMembersInjector = RetailLandingInjectorF.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      retailInjectable4MembersInjector = RetailInjectorFactory4.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      retailInjectable2MembersInjector = RetailInjectorFactory2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This must stay before the next statement. dataHubOverviewEventsMembersInjector reads this
      // field as its supertype injector, and moving this line below would hand it null.
      accessoryInjectorXMembersInjector = AccessoryInjectorY.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // This is the only injector here built on another injector instead of noOp(). The supertype
      // members of DataHubOverviewEvents are injected through accessoryInjectorXMembersInjector,
      // and both injectors take actionHandlerProvider.
      dataHubOverviewEventsMembersInjector = RetailInjectorFactory3.create(accessoryInjectorXMembersInjector,
          DaggerReleaseApplicationComponents.this.actionHandlerProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // The error-dialog factory takes the primary bus only, along with the application, log
      // handler and analytics providers.
      errorDialogFactoryMembersInjector = MfSupportInjectorW.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.errorDialogPresenterProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.applicationProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // This uses eventBusProvider, as errorDialogFactoryMembersInjector does, so both
      // error-dialog injectors draw from the same bus source and neither touches the secondary
      // one.
      errorDialogFragmentMembersInjector = ErrorDialogFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      validateCvcFragmentMembersInjector = ValidateCvcFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      // Here scanAccessoryPresenterProvider comes second, but in the accessoryScanInjectorV call
      // below it comes last. Each call follows its own factory's order, not a shared convention.
      accessoryScanInjectorRMembersInjector = AccessoryScanInjectorS.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      accessoryScanInjectorPMembersInjector = AccessoryScanInjectorQ.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsTrackerProvider);
      // This call passes six providers of distinct names. Several of them, priceSource2,
      // priceSource4 and priceSource5, come from separate fields and are not interchangeable even
      // where their roles look alike.
      accessoryScanInjectorVMembersInjector = AccessoryScanInjectorW.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
          DaggerReleaseApplicationComponents.this.priceSource4Provider,
          DaggerReleaseApplicationComponents.this.priceSource5Provider,
          DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider,
          DaggerReleaseApplicationComponents.this.priceSource2Provider,
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      // This and landingInjectableMembersInjector use the visitus retailLandingPresenterProvider.
      // The two promo fragment injectors that follow use retailPromoLandingPresenterProvider
      // instead, in the same argument slot.
      promoInjectable2MembersInjector = PromoInjectorFactory2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // Analytics, presenter, cache, then secondary bus is the order shared by this call and the
      // three neighbouring promo and landing calls. A factory that drops or reorders one of them
      // needs this call changed to match.
      retailPromoLandingFragmentMembersInjector = RetailPromoLandingFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      retailPromoFilterFragmentMembersInjector = RetailPromoFilterFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      landingInjectableMembersInjector = LandingInjectorFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // PromoInjectorFactory takes the presenter before analytics, which is the reverse of
      // PromoInjectorFactory2 above. RetailDateTimeFragment, RetailWorkshopFragment and
      // ScanInjectorFactoryB follow this presenter-first order.
      promoInjectableMembersInjector = PromoInjectorFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailDateTimeFragmentMembersInjector = RetailDateTimeFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      reservationInjectableMembersInjector = ReservationInjectorFactory2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
      retailWorkshopDetailFragmentMembersInjector = RetailWorkshopDetailFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      // Here networkRequestorProvider comes first, ahead of the presenter and analytics. That
      // differs from the other appointment injectors, which take no network requestor.
      retailApptCancelConfirmFragmentMembersInjector = RetailApptCancelConfirmFragmentInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // This call passes nine providers, with secondaryEventBusProvider before eventBusProvider,
      // the reverse of the myFeed call. Both are Provider<EventBus2>, so transposing them compiles
      // and feeds each bus into the other's member.
      storeWifiScanResultMembersInjector = StoreWifiScanResult_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // NoAppointmentFragment takes only the visitus retail landing presenter. It shares that
      // provider with most of the retail reservation injectors built around it.
      noAppointmentFragmentMembersInjector = NoAppointmentFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      scanInjectorFactoryAMembersInjector = ScanInjectorFactoryB.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailWorkshopFragmentMembersInjector = RetailWorkshopFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // This is the last injector built. The retail landing host takes presenter, cache, analytics
      // and secondary bus, which is a different order from the promo calls above.
      retailLandingHostMembersInjector = RetailPresenterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
    }
  }
}
