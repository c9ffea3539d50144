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
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;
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
import unnamed.AddCreditCardFragment;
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
import unnamed.CoreSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFactory;
import unnamed.MfSupportInjectorW;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragment_MembersInjector;
import unnamed.ChatInjectorI;
import unnamed.ChatInjectorJ;
import unnamed.AppPreferencesRepository;
import unnamed.ExploreSizePresenter;
import unnamed.DeviceModelPresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
import unnamed.AdditionalDetailsFragment;
import unnamed.AdditionalDetailsFragment_MembersInjector;
import unnamed.IspuContactView;
import unnamed.IspuContactFactory;
import unnamed.PlanCarouselSlideFragment;
import unnamed.PlanCarouselSlideFragment_MembersInjector;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNetworkFragmentMembersInjector;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ActivateDeviceNoStoreErrorFragmentMembersInjector;
import unnamed.DeviceModelSearchFragment;
import unnamed.ProfileInjectorH;
import unnamed.ActivationView;
import unnamed.ActivationFactory;
import unnamed.ActivationDetailView;
import unnamed.ActivationDetailFactory;
import unnamed.ContactView;
import unnamed.ContactFactory;
import unnamed.ContactInfoView;
import unnamed.ContactInfoFactory;
import unnamed.ContactInfoHolderView;
import unnamed.ContactInfoHolderFactory;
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
import unnamed.PromoInjectable;
import unnamed.PromoInjectorFactory;
import unnamed.PromoInjectable2;
import unnamed.PromoInjectorFactory2;
import unnamed.LandingInjectable;
import unnamed.LandingInjectorFactory;
import unnamed.AccessoryScanInjectorP;
import unnamed.AccessoryScanInjectorQ;
import unnamed.AccessoryScanInjectorR;
import unnamed.AccessoryScanInjectorS;
import unnamed.AccessoryScanInjectorV;
import unnamed.AccessoryScanInjectorW;
import unnamed.EventBus2;

/**
 * Application-wide component. It keeps one Provider field per binding and one MembersInjector
 * field per type that gets field injection. Each injector keeps the Provider objects it was
 * created with. A provider field must therefore be assigned before any injector that takes it is
 * built; a field that is still null at that point is captured as null and is not picked up later.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Provider fields for the shared bindings. Some types have more than one provider, EventBus2
     * among them. Factories take their arguments by position, so the field passed at each create
     * call decides which binding a member receives.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Same type as eventBusProvider. Passing one in place of the other still compiles, so the
     * argument order at each create call is the only thing that keeps the two apart.
     */
    private Provider<EventBus2> eventBusProvider2;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
    private Provider<ExploreSizePresenter> exploreSizePresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * From here through navigationMenuFragmentMembersInjector, every MembersInjector field has a
     * same-named field in MembersInjectorInitializer3. Inside that class the inner fields win, so
     * initializeMembersInjectors assigns those and leaves these as they are.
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
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
    private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
    private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
    private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
    private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
    private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
    /**
     * From here on, the MembersInjector fields have no counterpart in MembersInjectorInitializer3,
     * so initializeMembersInjectors writes these outer fields directly.
     */
    private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
    private MembersInjector<RetailLandingInjectorE> retailLandingInjectorEMembersInjector;
    private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;
    private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;
    private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
    private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;
    private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
    private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
    private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;
    private Provider<ActivationModel> activationModelProvider;
    private Provider<ActivationTimer> activationTimerProvider;
    private MembersInjector<ActivationView> activationViewMembersInjector;
    private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
    private Provider<ContactInfoModel> contactInfoModelProvider;
    private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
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

    /**
     * Non-static inner class, so it can read the component's providers through
     * DaggerReleaseApplicationComponents.this. It builds injectors only and creates no providers.
     * The outer provider fields must already be set when initializeMembersInjectors runs.
     */
    final class MembersInjectorInitializer3 implements CoreSubcomponent {
        /**
         * These fields shadow the component's fields of the same names. Any unqualified use of
         * these names inside this class refers to these, not to the outer ones.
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
        private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
        private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
        private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
        private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
        private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
        private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
        private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;

        // Builds the members injectors for the activation, billing, chat and retail screens.
        private void initializeMembersInjectors() {
            // Every create call takes a supertype injector first, then the providers in the order
            // its factory declares them. noOp() goes in that first slot wherever nothing should be
            // injected before the type's own members.
            planCarouselSlideFragmentMembersInjector = PlanCarouselSlideFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
            additionalDetailsFragmentMembersInjector = AdditionalDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            activateDeviceNoStoreErrorFragmentMembersInjector = ActivateDeviceNoStoreErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Four providers in a fixed order: model, analytics reporter, preferences, timer.
            // activationModelProvider also goes to the detail, contact-info-holder and contact
            // injectors, and activationTimerProvider to the detail, contact and contact-info
            // injectors. A change to how either is built affects all of them.
            activationViewMembersInjector = ActivationFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationModelProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.activationTimerProvider);
            activationDetailViewMembersInjector = ActivationDetailFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationModelProvider,
                    DaggerReleaseApplicationComponents.this.activationTimerProvider);
            // contactInfoModelProvider comes before activationModelProvider here. The factory
            // matches arguments by position, not by name.
            contactInfoHolderViewMembersInjector = ContactInfoHolderFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.contactInfoModelProvider,
                    DaggerReleaseApplicationComponents.this.activationModelProvider);
            ispuContactViewMembersInjector = IspuContactFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceIspuContactInfoPresenterProvider);
            deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider2,
                    DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            contactViewMembersInjector = ContactFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationModelProvider,
                    DaggerReleaseApplicationComponents.this.activationTimerProvider);
            contactInfoViewMembersInjector = ContactInfoFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationTimerProvider);
            deviceModelSearchFragmentMembersInjector = ProfileInjectorH.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceModelPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceNetworkPresenterProvider);
            chatInjectorIMembersInjector = ChatInjectorJ.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sendChatTransPresenterProvider);
            // Both EventBus2 providers go in, eventBusProvider first. Swapping them compiles and
            // quietly gives each member the other bus.
            currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // Shares payBillPresenterProvider with the other pay-bill injectors, but passes
            // eventBusProvider rather than eventBusProvider2.
            basePayBillFragmentMembersInjector = ActivateDeviceInjectorJ.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            historyDetailInjectorBMembersInjector = HistoryDetailFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.historyDetailPresenterProvider);
            billHistoryDetailFragmentMembersInjector = BillHistoryDetailFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            billDetailViewMembersInjector = BillDetailFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            editCheckingAccountFragmentMembersInjector = EditCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            editCreditCardFragmentMembersInjector = DateAwareFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            billSettingsFragmentMembersInjector = BillSettingsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            activateDeviceInjectorGMembersInjector = ActivateDeviceInjectorH.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider);
            activateDeviceInjectorEMembersInjector = ActivateDeviceInjectorF.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            managePaymentMethodFragmentMembersInjector = ManagePaymentMethodFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            addPaymentMethodFragmentMembersInjector = AddPaymentMethodFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Four providers. The bus this injector receives is eventBusProvider2, not
            // eventBusProvider.
            addCreditCardFragmentMembersInjector = PayBillFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            addCheckingAccountFragmentMembersInjector = AddCheckingAccountFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            addCheckingAccountFragment2MembersInjector = AddCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
            addGiftCardFragmentMembersInjector = AddGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // Mixes the current-bill and bill-settings presenters with eventBusProvider2 and
            // preferences. The order must follow BillSettingsInjectorE.create.
            billLandingFragmentMembersInjector = BillSettingsInjectorE.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2, DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            navigationMenuFragmentMembersInjector = RetailLandingInjectorA.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
            // Ten providers, the longest list here. The two buses go last with eventBusProvider
            // first, as in the pay-bill injector above. They share a type, so keep that order when
            // adding or removing arguments.
            myFeedFragmentMembersInjector = RetailInjectorY.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider,
                    DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            retailLandingInjectorEMembersInjector = RetailLandingInjectorF.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            retailInjectable4MembersInjector = RetailInjectorFactory4.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            retailInjectable2MembersInjector = RetailInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            accessoryInjectorXMembersInjector = AccessoryInjectorY.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // Unlike the others, this takes accessoryInjectorXMembersInjector as its first
            // argument instead of noOp(), which chains that injector into this one. It has to be
            // assigned on the line before; moving this call above it would pass null.
            dataHubOverviewEventsMembersInjector = RetailInjectorFactory3.create(accessoryInjectorXMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // Six providers, including the application and the log handler. Only eventBusProvider
            // is passed here, not eventBusProvider2.
            errorDialogFactoryMembersInjector = MfSupportInjectorW.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.errorDialogPresenterProvider, DaggerReleaseApplicationComponents.this.disposableProvider2,
                    DaggerReleaseApplicationComponents.this.applicationProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            errorDialogFragmentMembersInjector = ErrorDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider);
            validateCvcFragmentMembersInjector = ValidateCvcFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // scanAccessoryPresenterProvider is shared with the price-breakdown injector below.
            // Both hold the same Provider object; whether they get the same presenter instance
            // depends on how that provider was built.
            accessoryScanInjectorRMembersInjector = AccessoryScanInjectorS.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.cartNavigatorProvider,
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            accessoryScanInjectorPMembersInjector = AccessoryScanInjectorQ.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsTrackerProvider);
            // Six providers in factory order. The price sources are positional too: priceSource4
            // and priceSource5, then the action handler, then priceSource2.
            accessoryScanInjectorVMembersInjector = AccessoryScanInjectorW.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider,
                    DaggerReleaseApplicationComponents.this.priceSource4Provider, DaggerReleaseApplicationComponents.this.priceSource5Provider,
                    DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.priceSource2Provider,
                    DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            // Same four providers in the same order as the landing injector below: analytics
            // reporter, retail landing presenter, cache repository, eventBusProvider2.
            promoInjectable2MembersInjector = PromoInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // The promo landing and promo filter fragments receive identical provider lists in the
            // same order.
            retailPromoLandingFragmentMembersInjector = RetailPromoLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            retailPromoFilterFragmentMembersInjector = RetailPromoFilterFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailPromoLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider2);
            landingInjectableMembersInjector = LandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // Here retailLandingPresenterProvider comes before analyticsReporterProvider, the
            // reverse of the promo and landing injectors above. This order is set by
            // PromoInjectorFactory.create, not by those other calls.
            promoInjectableMembersInjector = PromoInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
        }
    }
}
