package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.presenters.LogScanGiftCardPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.service.WifiScanService_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonCloudPresenter;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.RetailExploreZonePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AbstractSetupFragment;
import unnamed.AbstractSetupFragment_MembersInjector;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryColorFragmentMembersInjector;
import unnamed.AccessoryListFragment;
import unnamed.AccessoryListFragment_MembersInjector;
import unnamed.AccessoryListPresenter;
import unnamed.AccessoryScanHelper;
import unnamed.AccessoryScanHelper_MembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragment_MembersInjector;
import unnamed.AchCheckingFragment;
import unnamed.AchCheckingFragmentMembersInjector;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragmentMembersInjector;
import unnamed.AnalyticsCacheConsumer;
import unnamed.AppEventDispatcher;
import unnamed.AppPreferenceStore;
import unnamed.ApplicationComponent;
import unnamed.BaseNavigationModelMembersInjector;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePriceFragment_MembersInjector;
import unnamed.ChoosePricePresenter;
import unnamed.ChooseSizeFragment3;
import unnamed.ChooseSizeFragment_MembersInjector;
import unnamed.ColorFragmentMembersInjector;
import unnamed.ConfirmEmailModel_MembersInjector;
import unnamed.ConfirmEmailPresenter;
import unnamed.DocsReceiptDetailFragment;
import unnamed.DocsReceiptDetailFragment_MembersInjector;
import unnamed.DocsReceiptLandingFragment;
import unnamed.DocsReceiptLandingFragment_MembersInjector;
import unnamed.DocsReceiptListFragment;
import unnamed.DocsReceiptListFragment_MembersInjector;
import unnamed.EnterEmailModel_MembersInjector;
import unnamed.EnterEmailPresenter;
import unnamed.FieldInjector;
import unnamed.InternationalPlanBaseFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyNoInternationPlanFragment_MembersInjector;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LegacyUsageDetailFragmentMembersInjector;
import unnamed.LocationHelper;
import unnamed.MMGPushEventMembersInjector;
import unnamed.ManagerAccessBaseFragment;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragment_MembersInjector;
import unnamed.NoInternationalPlanFragment2;
import unnamed.NoInternationalPlanFragment_MembersInjector;
import unnamed.PayBillFragment;
import unnamed.PricingFragment;
import unnamed.PricingFragmentMembersInjector;
import unnamed.ProductColorFragment2;
import unnamed.ProductColorPresenter;
import unnamed.ProductConfigPresenter;
import unnamed.ProductDetailsFragment;
import unnamed.ProductDetailsFragment_MembersInjector;
import unnamed.ProductDetailsPresenter;
import unnamed.ReleaseSubcomponent;
import unnamed.RequestManagerAccessFragment;
import unnamed.RequestManagerAccessFragmentMembersInjector;
import unnamed.ReservationBaseFragment;
import unnamed.ReservationConfirmFragment;
import unnamed.ReservationConfirmFragment_MembersInjector;
import unnamed.ReservationDetailsFragment;
import unnamed.ReservationListFragment;
import unnamed.ReservationListFragment_MembersInjector;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailExploreZoneFragment_MembersInjector;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardFragment_MembersInjector;
import unnamed.RetailOfferFragment;
import unnamed.RetailOfferFragment_MembersInjector;
import unnamed.RetailPayBillFragment;
import unnamed.RetailPayBillFragment_MembersInjector;
import unnamed.RetailPresenter;
import unnamed.RetailPromoFragment;
import unnamed.RetailPromoFragment_MembersInjector;
import unnamed.RetailPromoPresenter;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragment_MembersInjector;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragment_MembersInjector;
import unnamed.ScanGiftCardFragment_MembersInjector;
import unnamed.SessionManager;
import unnamed.SetupInfoFragment;
import unnamed.SetupInfoFragment_MembersInjector;
import unnamed.ShopLandingFragment;
import unnamed.ShopLandingFragment_MembersInjector;
import unnamed.ShopPresenter;
import unnamed.StoreAppointmentFragment;
import unnamed.StoreAppointmentFragment_MembersInjector;
import unnamed.StoreDetailsFragment;
import unnamed.StoreDetailsFragment_MembersInjector;
import unnamed.StoreMapFragment;
import unnamed.StoreMapFragment_MembersInjector;
import unnamed.StorePresenter;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragment_MembersInjector;
import unnamed.StoreVisitFragment;
import unnamed.StoreVisitFragment_MembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragment_MembersInjector;
import unnamed.SupportSearchFragment;
import unnamed.SupportSearchFragment_MembersInjector;
import unnamed.SupportSearchHelper;
import unnamed.SupportSearchResultsFragment;
import unnamed.SupportSearchResultsFragment_MembersInjector;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInAboutDeviceFragmentMembersInjector;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInChooseDeviceFragmentMembersInjector;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditFragmentInjector;
import unnamed.TradeInDevicePresenter;
import unnamed.TradeInPromptFragment;
import unnamed.TradeInPromptFragmentInjector;
import unnamed.TradeInPromptPresenter;
import unnamed.TradeInQuotePresenter;
import unnamed.UrlInterceptClient;
import unnamed.UrlInterceptClient_MembersInjector;
import unnamed.VerizonCloudDetailsFragment;
import unnamed.VerizonCloudDetailsFragment_MembersInjector;
import unnamed.VerizonCloudIntroFragment;
import unnamed.VerizonCloudIntroFragment_MembersInjector;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpEnrollingFragment_MembersInjector;
import unnamed.VzSelectBenefitsFragment;
import unnamed.VzSelectBenefitsFragment_MembersInjector;
import unnamed.VzSelectConfirmFragment;
import unnamed.VzSelectConfirmFragment_MembersInjector;
import unnamed.VzSelectEnrollFragment;
import unnamed.VzSelectEnrollFragment_MembersInjector;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectLandingFragment_MembersInjector;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzSelectViewDetailFragment_MembersInjector;
import unnamed.ZonePagerAdapter;
import unnamed.ZonePagerAdapter_MembersInjector;

/**
 * Component that keeps one Provider per binding and one MembersInjector per class that receives
 * fields. MembersInitializer fills the MembersInjector fields from the Provider fields, so the
 * Provider fields must be set first.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AppPreferenceStore> appPreferenceStoreProvider;
    private Provider<AppEventDispatcher> appEventDispatcherProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Same type as appEventDispatcherProvider but a separate field. Which of the two a target
     * receives is set per injector below.
     */
    private Provider<AppEventDispatcher> sharedEventDispatcherProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
    private Provider<LocationHelper> locationHelperProvider;
    /**
     * This base-class injector is read by MembersInitializer but not assigned there. The same
     * holds for the international-plan, pay-bill and reservation base injectors. Each must be set
     * before initMembersInjectors runs.
     */
    private MembersInjector<ManagerAccessBaseFragment> managerAccessBaseFragmentMembersInjector;
    private Provider<DateProvider> dateProviderProvider;
    private MembersInjector<InternationalPlanBaseFragment> internationalPlanBaseFragmentMembersInjector;
    private Provider<DeviceControlPresenter> deviceControlPresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<SupportSearchHelper> supportSearchHelperProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<StorePresenter> storePresenterProvider;
    private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;
    private MembersInjector<ReservationBaseFragment> reservationBaseFragmentMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ShopPresenter> shopPresenterProvider;
    private Provider<TradeInPromptPresenter> tradeInPromptPresenterProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;
    private Provider<RetailPresenter> retailPresenterProvider;
    private Provider<RetailPromoPresenter> retailPromoPresenterProvider;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;
    private MembersInjector<DocsReceiptDetailFragment> docsReceiptDetailFragmentMembersInjector;
    private MembersInjector<DocsReceiptListFragment> docsReceiptListFragmentMembersInjector;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
    private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;
    private MembersInjector<VzSelectBenefitsFragment> vzSelectBenefitsFragmentMembersInjector;
    private MembersInjector<VzSelectEnrollFragment> vzSelectEnrollFragmentMembersInjector;
    private MembersInjector<VzSelectConfirmFragment> vzSelectConfirmFragmentMembersInjector;
    private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;
    private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<SupportSearchFragment> supportSearchFragmentMembersInjector;
    private MembersInjector<RetailOfferFragment> retailOfferFragmentMembersInjector;
    private Provider<TradeInDevicePresenter> tradeInDevicePresenterProvider;
    private Provider<TradeInQuotePresenter> tradeInQuotePresenterProvider;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
    private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
    private MembersInjector<SetupInfoFragment> setupInfoFragmentMembersInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
    private MembersInjector<RetailPayBillFragment> retailPayBillFragmentMembersInjector;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
    private MembersInjector<ReservationDetailsFragment> reservationDetailsFragmentMembersInjector;
    private MembersInjector<ReservationListFragment> reservationListFragmentMembersInjector;
    private MembersInjector<ReservationConfirmFragment> reservationConfirmFragmentMembersInjector;
    private MembersInjector<AnalyticsCacheConsumer> analyticsCacheConsumerMembersInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
    private Provider<RetailExploreZonePresenter> retailExploreZonePresenterProvider;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
    private MembersInjector<AccessoryScanHelper> accessoryScanHelperMembersInjector;
    /**
     * Kept apart from accessoryScanHelperMembersInjector. The scan fragments are given this
     * provider, not that injector.
     */
    private Provider<AccessoryScanHelper> accessoryScanHelperProvider;
    private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
    private MembersInjector<SupportSearchResultsFragment> supportSearchResultsFragmentMembersInjector;
    private MembersInjector<RetailPromoFragment> retailPromoFragmentMembersInjector;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<ShopLandingFragment> shopLandingFragmentMembersInjector;
    private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;
    private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;
    private Provider<AccessoryListPresenter> accessoryListPresenterProvider;
    private MembersInjector<AccessoryListFragment> accessoryListFragmentMembersInjector;
    private MembersInjector<StoreVisitFragment> storeVisitFragmentMembersInjector;
    private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
    private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterRetailProvider;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
    private Provider<EnterEmailPresenter> enterEmailPresenterProvider;
    private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
    private Provider<ConfirmEmailPresenter> confirmEmailPresenterProvider;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
    private Provider<ProductColorPresenter> productColorPresenterProvider;
    private MembersInjector<ProductColorFragment2> productColorFragmentMembersInjector;
    private Provider<ProductConfigPresenter> productConfigPresenterProvider;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragmentMembersInjector;
    private Provider<ChoosePricePresenter> choosePricePresenterProvider;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragmentMembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;
    private MembersInjector<VerizonCloudIntroFragment> verizonCloudIntroFragmentMembersInjector;
    private MembersInjector<VerizonCloudDetailsFragment> verizonCloudDetailsFragmentMembersInjector;
    private MembersInjector<StoreAppointmentFragment> storeAppointmentFragmentMembersInjector;
    private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceMembersInjector;
    private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;

    /**
     * Inner, non-static class, so it can assign the outer component's fields. Every read and write
     * goes through DaggerReleaseApplicationComponents.this, so this object belongs to one
     * component instance.
     */
    final class MembersInitializer implements ReleaseSubcomponent {

        // Builds the members injectors from the component's providers.
        private void initMembersInjectors() {
            // Each provider argument is read from its field at the moment of the call. All
            // provider fields must already be assigned when this method runs; a provider assigned
            // later does not reach the injectors built here. noOp() as the first argument is the
            // supertype step and does nothing, so only the target class's own fields are filled.
            docsReceiptLandingFragmentMembersInjector = DocsReceiptLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // appEventDispatcherProvider and sharedEventDispatcherProvider have the same type. The
            // compiler cannot catch a swap between them here or in any other call below; each
            // target must keep the one it is given now.
            docsReceiptDetailFragmentMembersInjector = DocsReceiptDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.sharedEventDispatcherProvider);
            docsReceiptListFragmentMembersInjector = DocsReceiptListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectLandingFragmentMembersInjector = VzSelectLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectViewDetailFragmentMembersInjector = VzSelectViewDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectBenefitsFragmentMembersInjector = VzSelectBenefitsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            vzSelectEnrollFragmentMembersInjector = VzSelectEnrollFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            vzSelectConfirmFragmentMembersInjector = VzSelectConfirmFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            urlInterceptClientMembersInjector = UrlInterceptClient_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            verizonUpEnrollingFragmentMembersInjector = VerizonUpEnrollingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            accountLandingFragmentMembersInjector = AccountLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // No supertype argument here. SupportSearchFragment_MembersInjector.create takes the
            // presenter provider alone, as do the StoreVisitFragment and AccessoryScanHelper
            // injectors.
            supportSearchFragmentMembersInjector = SupportSearchFragment_MembersInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            supportSearchResultsFragmentMembersInjector = SupportSearchResultsFragment_MembersInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider, DaggerReleaseApplicationComponents.this.supportSearchHelperProvider);
            retailPromoFragmentMembersInjector = RetailPromoFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailPromoPresenterProvider);
            storeDetailsFragmentMembersInjector = StoreDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            shopLandingFragmentMembersInjector = ShopLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider, DaggerReleaseApplicationComponents.this.shopPresenterProvider);
            productDetailsFragmentMembersInjector = ProductDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.productDetailsPresenterProvider, DaggerReleaseApplicationComponents.this.appEventDispatcherProvider);
            storeMapFragmentMembersInjector = StoreMapFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider);
            accessoryListFragmentMembersInjector = AccessoryListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accessoryListPresenterProvider);
            storeVisitFragmentMembersInjector = StoreVisitFragment_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferenceStoreProvider);
            scanGiftCardFragmentMembersInjector = ScanGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedEventDispatcherProvider, DaggerReleaseApplicationComponents.this.logScanGiftCardPresenterProvider);
            tradeInAboutDeviceFragmentMembersInjector = TradeInAboutDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.tradeInCreditPresenterRetailProvider);
            // Takes the same tradeInCreditPresenterRetailProvider as the about-device fragment on
            // the line above.
            tradeInCreditFragmentMembersInjector = TradeInCreditFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.tradeInCreditPresenterRetailProvider);
            baseNavigationModelMembersInjector = BaseNavigationModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.requestExecutorProvider);
            // Reuses baseNavigationModelMembersInjector as the supertype step, so the
            // BaseNavigationModel field is filled before the EnterEmailModel one. That field is
            // assigned on the line above. Moving this line or the next one above it would pass the
            // field's earlier value instead.
            enterEmailModelMembersInjector = EnterEmailModel_MembersInjector.create(baseNavigationModelMembersInjector, DaggerReleaseApplicationComponents.this.enterEmailPresenterProvider);
            confirmEmailModelMembersInjector = ConfirmEmailModel_MembersInjector.create(baseNavigationModelMembersInjector, DaggerReleaseApplicationComponents.this.confirmEmailPresenterProvider);
            supportChatFragmentMembersInjector = SupportChatFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider);
            productColorFragmentMembersInjector = ColorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.productColorPresenterProvider);
            chooseSizeFragmentMembersInjector = ChooseSizeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.productConfigPresenterProvider);
            // Argument order must match the create signature: config presenter, then price
            // presenter, then device info. Distinct Provider types let the compiler reject a swap
            // between them.
            choosePriceFragmentMembersInjector = ChoosePriceFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.productConfigPresenterProvider, DaggerReleaseApplicationComponents.this.choosePricePresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            retailOfferFragmentMembersInjector = RetailOfferFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailPresenterProvider);
            // Four presenter providers in the order TradeInPromptFragmentInjector.create declares
            // them. shopPresenterProvider is shared with ShopLandingFragment and PricingFragment.
            tradeInPromptFragmentMembersInjector = TradeInPromptFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.tradeInPromptPresenterProvider, DaggerReleaseApplicationComponents.this.tradeInDevicePresenterProvider, DaggerReleaseApplicationComponents.this.tradeInQuotePresenterProvider, DaggerReleaseApplicationComponents.this.shopPresenterProvider);
            tradeInChooseDeviceFragmentMembersInjector = TradeInChooseDeviceFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.tradeInDevicePresenterProvider);
            pricingFragmentMembersInjector = PricingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.shopPresenterProvider, DaggerReleaseApplicationComponents.this.appEventDispatcherProvider);
            // The retail landing provider given here is also given to both geofence services, and
            // the session provider to several other targets.
            retailGiftCardFragmentMembersInjector = RetailGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            setupInfoFragmentMembersInjector = SetupInfoFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            miniGuideFragmentMembersInjector = MiniGuideFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // payBillFragmentMembersInjector runs first as the supertype step, then the
            // RetailPayBillFragment field is filled. That injector is read here but never assigned
            // in this method, so it must be set before this runs.
            retailPayBillFragmentMembersInjector = RetailPayBillFragment_MembersInjector.create(payBillFragmentMembersInjector, DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            storeSearchSuggestionsFragmentMembersInjector = StoreSearchSuggestionsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider);
            // ReservationDetailsFragment is injected exactly as its base fragment is, with nothing
            // of its own added. reservationBaseFragmentMembersInjector is assigned outside this
            // method and must already hold its value, or the delegate is whatever the field held
            // before.
            reservationDetailsFragmentMembersInjector = MembersInjectors.delegatingTo(reservationBaseFragmentMembersInjector);
            reservationListFragmentMembersInjector = ReservationListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storePresenterProvider);
            reservationConfirmFragmentMembersInjector = ReservationConfirmFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storePresenterProvider);
            // FieldInjector takes no supertype injector. It fills AnalyticsCacheConsumer from four
            // providers, and the dispatcher it gets is sharedEventDispatcherProvider, not
            // appEventDispatcherProvider.
            analyticsCacheConsumerMembersInjector = FieldInjector.create(DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferenceStoreProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.sharedEventDispatcherProvider);
            addCreditCardFragmentMembersInjector = AddCreditCardFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider, DaggerReleaseApplicationComponents.this.sharedEventDispatcherProvider);
            // AddAtmCardSimpleFragment is injected exactly like AddCreditCardFragment, so the line
            // above must stay first. Reversed, this would delegate to the field's earlier value.
            addAtmCardSimpleFragmentMembersInjector = MembersInjectors.delegatingTo(addCreditCardFragmentMembersInjector);
            achCheckingFragmentMembersInjector = AchCheckingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            zonePagerAdapterMembersInjector = ZonePagerAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider);
            retailExploreZoneFragmentMembersInjector = RetailExploreZoneFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailExploreZonePresenterProvider, DaggerReleaseApplicationComponents.this.appPreferenceStoreProvider, DaggerReleaseApplicationComponents.this.appEventDispatcherProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // Built and kept in its own field. The scan fragments below take
            // accessoryScanHelperProvider, not this injector.
            accessoryScanHelperMembersInjector = AccessoryScanHelper_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferenceStoreProvider);
            // Takes accessoryScanHelperProvider and productDetailsPresenterProvider, which is also
            // used by ProductDetailsFragment.
            scanAccessoryFragmentMembersInjector = ScanAccessoryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.productDetailsPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferenceStoreProvider, DaggerReleaseApplicationComponents.this.accessoryScanHelperProvider);
            scanAccessoryResultFragmentMembersInjector = ScanAccessoryResultFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.accessoryScanHelperProvider);
            accessoryColorFragmentMembersInjector = AccessoryColorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            abstractSetupFragmentMembersInjector = AbstractSetupFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            legacyUsageDetailFragmentMembersInjector = LegacyUsageDetailFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceControlPresenterProvider);
            // internationalPlanBaseFragmentMembersInjector is read here but assigned outside this
            // method, so it must be set before this method runs.
            noInternationalPlanFragmentMembersInjector = NoInternationalPlanFragment_MembersInjector.create(internationalPlanBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider);
            // The supertype step is abstractSetupFragmentMembersInjector, built a few lines above.
            // It is not the international-plan base injector used one line up; the two no-plan
            // fragments chain to different base injectors. Keep this line after the one that
            // builds abstractSetupFragmentMembersInjector.
            legacyNoInternationPlanFragmentMembersInjector = LegacyNoInternationPlanFragment_MembersInjector.create(abstractSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.verizonPlanPresenterProvider, DaggerReleaseApplicationComponents.this.sessionManagerProvider);
            mmgPushEventMembersInjector = MMGPushEventMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider);
            // managerAccessBaseFragmentMembersInjector is also assigned outside this method and
            // must be set first. Its fields are filled before the cache repository field of
            // RequestManagerAccessFragment.
            requestManagerAccessFragmentMembersInjector = RequestManagerAccessFragmentMembersInjector.create(managerAccessBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            verizonCloudIntroFragmentMembersInjector = VerizonCloudIntroFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            verizonCloudDetailsFragmentMembersInjector = VerizonCloudDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.verizonCloudPresenterProvider);
            storeAppointmentFragmentMembersInjector = StoreAppointmentFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storePresenterProvider, DaggerReleaseApplicationComponents.this.appPreferenceStoreProvider);
            wifiScanServiceMembersInjector = WifiScanService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appEventDispatcherProvider);
            // Seven providers in the order the create signature fixes. All have distinct types, so
            // a reordering fails to compile rather than silently swapping values.
            geofenceRegistrationServiceMembersInjector = GeofenceRegistrationService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferenceStoreProvider, DaggerReleaseApplicationComponents.this.appEventDispatcherProvider, DaggerReleaseApplicationComponents.this.locationHelperProvider);
            // Takes four of the providers given to the registration service above, in a different
            // order: session, cache, retail landing, device info.
            geofenceTrasitionServiceMembersInjector = GeofenceTrasitionService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sessionManagerProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
        }
    }
}
