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
import unnamed.ManagePaymentMethodFragmentMembersInjector;
import unnamed.ActivateDeviceInjectorF;
import unnamed.ActivateDeviceInjectorG;
import unnamed.ActivateDeviceInjectorH;
import unnamed.BasePayBillFragment;
import unnamed.ActivateDeviceInjectorJ;
import unnamed.ValidateCvcFragmentInjector;
import unnamed.BillDetailView;
import unnamed.BillDetailFactory;
import unnamed.RepositorySubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFactory;
import unnamed.MfSupportInjectorW;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragment_MembersInjector;
import unnamed.ChatInjectorI;
import unnamed.ChatInjectorJ;
import unnamed.ActionPresenter2;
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
import unnamed.AccessoryScanInjectorV;
import unnamed.AccessoryScanInjectorW;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.EventBus2;

/**
 * Root component. Every Provider and MembersInjector field starts out null. The nested
 * RepositorySubcomponentImpl reads the providers and assigns many of the injector fields, so those
 * injectors do not exist until its initializeInjectors has run.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * This has the same type as eventBusProvider. Factories take both buses by position, so swapping
   * them in a create call still compiles but silently wires the other bus. Most calls pass
   * eventBusProvider first; the StoreWifiScanResult call passes secondEventBusProvider first.
   */
  private Provider<EventBus2> secondEventBusProvider;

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
   * A MembersInjector fills the members of an object created elsewhere, while a Provider supplies
   * instances. The fields from here on hold injectors, and they stay null until something assigns
   * them.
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

  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;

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

  private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;

  private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;

  private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;

  private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;

  private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;

  private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;

  private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;

  private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;

  private Provider<CartNavigator> cartNavigatorProvider;

  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRMembersInjector;

  private Provider<AnalyticsTracker5> analyticsTracker5Provider;

  private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPMembersInjector;

  private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;

  private Provider<PriceSource4> priceSource4Provider;

  private Provider<PriceSource5> priceSource5Provider;

  private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;

  private Provider<PriceSource2> priceSource2Provider;

  private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVMembersInjector;

  private MembersInjector<PromoInjectable2> promoInjectable2MembersInjector;

  private Provider<RetailPromoLandingPresenter> retailPromoLandingPresenterProvider;

  private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;

  private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;

  private MembersInjector<LandingInjectable> landingInjectableMembersInjector;

  private MembersInjector<PromoInjectable> promoInjectableMembersInjector;

  private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentMembersInjector;

  private Provider<ReservationPresenter> reservationPresenterProvider;

  private MembersInjector<ReservationInjectable> reservationInjectableMembersInjector;

  private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentMembersInjector;

  private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentMembersInjector;

  /**
   * As a non-static inner class, this exists only with an enclosing component, and it reads every
   * provider through DaggerReleaseApplicationComponents.this. Each create call reads a provider
   * field's value at that moment. The enclosing providers must therefore be assigned before
   * initializeInjectors runs: a provider that is still null stays null inside the injector, and
   * assigning the field later does not reach it.
   */
  final class RepositorySubcomponentImpl implements RepositorySubcomponent {
    private Provider<ActionPresenter2> actionPresenterProvider;

    private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentInjector;

    private MembersInjector<BillDetailView> billDetailViewInjector;

    private MembersInjector<CurrentBillFragment> currentBillFragmentInjector;

    /**
     * This is written fully qualified because the import already binds the simple name
     * ManagePaymentMethodPresenter to the billnpayment presenter. This field holds the
     * prepay_purchasing class with the same simple name, and it is a different type from the
     * enclosing managePaymentMethodPresenterProvider.
     */
    private Provider<com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.ManagePaymentMethodPresenter> prepayManagePaymentMethodPresenterProvider;

    private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentInjector;

    private MembersInjector<EditCreditCardFragment> editCreditCardFragmentInjector;

    private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;

    private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGInjector;

    private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;

    private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;

    // Injectors this subcomponent declares itself are assigned to its own fields; all others go to the enclosing component.
    private void initializeInjectors() {
      // Every injector here except the one for DataHubOverviewEvents gets MembersInjectors.noOp()
      // as its supertype injector. Only the members handled by the named factory are filled;
      // members declared on supertypes are left as they are.
      ispuContactViewMembersInjector = IspuContactFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceIspuContactInfoPresenterProvider);
      // The secondEventBusProvider comes before the presenter provider, matched by position in
      // this factory.
      deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      contactViewMembersInjector = ContactFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      contactInfoViewMembersInjector = ContactInfoFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationTimerProvider);
      deviceModelSearchFragmentMembersInjector = ProfileInjectorH.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceModelPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceNetworkPresenterProvider);
      chatInjectorIMembersInjector = ChatInjectorJ.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sendChatTransPresenterProvider);
      // Providers are matched by position. Both EventBus2 providers come first, eventBusProvider
      // then secondEventBusProvider. Because they share a type, the compiler cannot catch them
      // being swapped.
      currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      basePayBillFragmentMembersInjector = ActivateDeviceInjectorJ.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      historyDetailInjectorBMembersInjector = HistoryDetailFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.historyDetailPresenterProvider);
      // The bill-history, bill-detail, current-bill, edit-account, bill-settings,
      // ActivateDeviceInjectorG, add-payment-method and AddCheckingAccountFragment injectors go
      // into the subcomponent's own fields. The enclosing fields of the same types, such as
      // billHistoryDetailFragmentMembersInjector, are not written by this method.
      billHistoryDetailFragmentInjector = BillHistoryDetailFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      billDetailViewInjector = BillDetailFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      currentBillFragmentInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // This uses the enclosing billnpayment ManagePaymentMethodPresenter provider, not the
      // subcomponent's prepay provider. The credit-card, activity, fragment, pay-bill and second
      // add-checking-account injectors below use it too.
      editCheckingAccountFragmentInjector = EditCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      editCreditCardFragmentInjector = DateAwareFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      billSettingsFragmentInjector = BillSettingsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      activateDeviceInjectorGInjector = ActivateDeviceInjectorH.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider);
      managePaymentMethodsActivityMembersInjector = ActivateDeviceInjectorF.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      managePaymentMethodFragmentMembersInjector = ManagePaymentMethodFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      addPaymentMethodFragmentInjector = AddPaymentMethodFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      payBillFragmentMembersInjector = PayBillFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      addCheckingAccountFragmentInjector = AddCheckingAccountFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      addCheckingAccountFragment2MembersInjector = AddCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      addGiftCardFragmentMembersInjector = AddGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // currentBillPresenterProvider and billSettingsDetailPresenterProvider are separated by
      // secondEventBusProvider. Changing the argument order changes which member each presenter
      // lands in.
      billLandingFragmentMembersInjector = BillSettingsInjectorE.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      navigationMenuFragmentMembersInjector = RetailLandingInjectorA.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
      // Ten providers, matched by position, with the two EventBus2 providers last in eventBus,
      // secondEventBus order. In this method only this injector receives fidoDatabaseProvider and
      // fingerprintManagerCompatProvider.
      myFeedFragmentMembersInjector = RetailInjectorY.createInjector(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      retailLandingInjectorEMembersInjector = RetailLandingInjectorF.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
      retailInjectable4MembersInjector = RetailInjectorFactory4.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      retailInjectable2MembersInjector = RetailInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      accessoryInjectorXMembersInjector = AccessoryInjectorY.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // This uses accessoryInjectorXMembersInjector as the supertype injector instead of noOp, so
      // injecting a DataHubOverviewEvents also fills the members that AccessoryInjectorY handles.
      // It must stay after the assignment of accessoryInjectorXMembersInjector: if it runs
      // earlier, that field is still null when read, and the null is what gets captured.
      dataHubOverviewEventsMembersInjector = RetailInjectorFactory3.create(accessoryInjectorXMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // Six providers, matched by position. In this method only this injector receives
      // applicationProvider and disposableProvider.
      errorDialogFactoryMembersInjector = MfSupportInjectorW.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.errorDialogPresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.applicationProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      errorDialogFragmentMembersInjector = ErrorDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      validateCvcFragmentMembersInjector = ValidateCvcFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      // scanAccessoryPresenterProvider is shared with the AccessoryScanInjectorW and
      // ScanAccessoryResultFragment injectors. Whether they see one presenter instance depends on
      // how that provider is scoped, not on this wiring.
      accessoryScanInjectorRMembersInjector = AccessoryScanInjectorS.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      accessoryScanInjectorPMembersInjector = AccessoryScanInjectorQ.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsTracker5Provider);
      // Six providers, matched by position. The three price-source providers are interleaved with
      // actionSubmitHandlerProvider, so keep this exact sequence when changing the call.
      accessoryScanInjectorVMembersInjector = AccessoryScanInjectorW.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
          DaggerReleaseApplicationComponents.this.priceSource4Provider, DaggerReleaseApplicationComponents.this.priceSource5Provider,
          DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.priceSource2Provider,
          DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
      // This takes the same four providers, in the same order, as the LandingInjectorFactory call
      // below. The two promo fragment injectors put retailPromoLandingPresenterProvider in the
      // slot where these put retailLandingPresenterProvider.
      promoInjectable2MembersInjector = PromoInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // The landing and filter fragments receive identical provider lists. If a dependency is
      // added to one, check whether the other needs it as well.
      retailPromoLandingFragmentInjector = RetailPromoLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      retailPromoFilterFragmentInjector = RetailPromoFilterFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      landingInjectableMembersInjector = LandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // Here the presenter comes before analytics, the reverse of PromoInjectorFactory2. Arguments
      // are positional, so follow each factory's own order rather than copying from a neighbouring
      // call.
      promoInjectableMembersInjector = PromoInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailDateTimeFragmentMembersInjector = RetailDateTimeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      reservationInjectableMembersInjector = ReservationInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationPresenterProvider);
      retailWorkshopDetailFragmentMembersInjector = RetailWorkshopDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      retailApptCancelConfirmFragmentMembersInjector = RetailApptCancelConfirmFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Nine providers, matched by position. Here secondEventBusProvider comes before
      // eventBusProvider, the reverse of the PayBillFragmentMembersInjector and RetailInjectorY
      // calls. Moving either bus changes which one each member receives, and the code still
      // compiles.
      storeWifiScanResultInjector = StoreWifiScanResult_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      noAppointmentFragmentMembersInjector = NoAppointmentFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      scanInjectorFactoryAMembersInjector = ScanInjectorFactoryB.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailWorkshopFragmentMembersInjector = RetailWorkshopFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      retailLandingHostMembersInjector = RetailPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      apptConfirmationFragmentMembersInjector = ApptConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      scanAccessoryResultFragmentMembersInjector = ScanAccessoryResultFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
    }
  }
}
