package com.cybemex.mobilefirst;

import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.CurrentBillFragment;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddCreditCardSimpleFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.AccessoryInjectable;
import unnamed.BillInjectable;
import unnamed.HistoryDetailInjectorB;
import unnamed.BillLandingFragment;
import unnamed.BillSummaryFragment;
import unnamed.BillSettingsFragment;
import unnamed.CurrentBillFragment2;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.ScheduledPaymentFragment;
import unnamed.CurrentBillFragment3;
import unnamed.MiniGuideFragment;
import unnamed.BillHistoryDetailFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectorE;
import unnamed.ActivateDeviceInjectorG;
import unnamed.BasePayBillFragment;
import unnamed.PaymentConfirmationFragment;
import unnamed.PaymentReviewFragment;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectable2;
import unnamed.HomeInjectable;
import unnamed.ValidateCvcFragment;
import unnamed.PayInjectable2;
import unnamed.AlertInjectable;
import unnamed.PayInjectable3;
import unnamed.BillDetailView;
import unnamed.UrlInterceptClient;
import unnamed.HomeSetupSubcomponent;
import unnamed.CrashHandler2;
import unnamed.ResponseConverter;
import unnamed.ConfirmationDialogFragment;
import unnamed.ErrorDialogFactory;
import unnamed.InfoDialogFragment;
import unnamed.ErrorDialogFragment;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.NoNetworkDialogFragment;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.SupportUiGenerator;
import unnamed.ChatManager3;
import unnamed.ChatSessionState;
import unnamed.SupportMessageAdapter;
import unnamed.ChatTranscriptModel;
import unnamed.ChatInjectorI;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderReviewFragment;
import unnamed.PreOrderConfirmationFragment;
import unnamed.DocsReceiptLandingFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.ReceiptDetailFragment;
import unnamed.ReceiptListFragment;
import unnamed.NavigationRouter;
import unnamed.AccountItemConverter;
import unnamed.AdditionalDetailsFragment;
import unnamed.PickupDetailsFragment;
import unnamed.PickupStoreFragment;
import unnamed.IspuContactView;
import unnamed.PlanCarouselSlideFragment;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ExploreSizePlanFragment;
import unnamed.DeviceModelSearchFragment;
import unnamed.ActivationView;
import unnamed.ActivationDetailView;
import unnamed.ContactView;
import unnamed.ContactInfoView;
import unnamed.ContactInfoHolderView;
import unnamed.ReactivateDeviceListFragments;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimActivationFragment;
import unnamed.ActivateDeviceFragment;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.ParticipationFragmentResolver;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectOfferFragment;
import unnamed.VzSelectParticipationFragment;
import unnamed.VzSelectViewDetailFragment;
import unnamed.SecureSigninCommand;
import unnamed.LaunchAppResponseParser;
import unnamed.MyDataConverter;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.MyDataHolder;
import unnamed.DataCategoryHolder;
import unnamed.DataDetailView;
import unnamed.AlertMessagesFragment;
import unnamed.AlertListFragment;
import unnamed.AccessoryInjectorX;
import unnamed.FeedCardView;
import unnamed.RewardsLandingFragment;
import unnamed.RewardsDetailFragment;
import unnamed.RewardInjectable;
import unnamed.RewardsOfferFragment;
import unnamed.RewardsHistoryFragment;
import unnamed.RetailLandingView;
import unnamed.RewardsCatalogFragment;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardsRedeemFragment;
import unnamed.RewardsConfirmationFragment;
import unnamed.UsageOverviewFragment;
import unnamed.AlertMessagesFragment2;
import unnamed.UsageMultilineFragment;
import unnamed.RetailInjectable2;
import unnamed.DataHubOverviewEvents;
import unnamed.UsageDetailFragment;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.RewardInjectable4;
import unnamed.RetailLandingInjectorE;
import unnamed.FeedDetailFragment;
import unnamed.FeedSettingsFragment;
import unnamed.RetailInjectable4;
import unnamed.BaseFeedCard;
import unnamed.GiftCardBalanceFragment;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.ProductDetailFragment;
import unnamed.CheckoutInjectable2;
import unnamed.ZonePagerAdapter;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.ProductFeatureAdapter;
import unnamed.ScanInjectorFactoryA;
import unnamed.RetailLandingHost;
import unnamed.NoAppointmentFragment;
import unnamed.ApptConfirmationFragment;
import unnamed.PromoInjectable;
import unnamed.PromoInjectable2;
import unnamed.LandingInjectable;
import unnamed.ReservationInjectable;
import unnamed.RetailDateTimeFragment;
import unnamed.RetailWorkshopDetailFragment;
import unnamed.RetailWorkshopFragment;
import unnamed.RetailApptCancelConfirmFragment;
import unnamed.AccessoryScanInjectorP;
import unnamed.AccessoryScanInjectorR;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryScanInjectorV;
import unnamed.CartFragment;
import unnamed.ProductColorFragment2;
import unnamed.ChoosePriceFragment;
import unnamed.ChooseSizeFragment3;
import unnamed.RetailMessageInfoFragment;
import unnamed.PricingFragment;
import unnamed.RetailGiftCardFragment;
import unnamed.ScanAccessoryFragment;
import unnamed.AccessoryDetailFragment;
import unnamed.AccessoryListFragment;
import unnamed.ScanBarcodeFragment;
import unnamed.ScanAccessoryResultFragment;
import unnamed.FragmentFactory;
import unnamed.RetailModalFragment;
import unnamed.ProgressDialogFragment3;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.AccessoryColorFragment;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneDetailFragment;
import unnamed.RetailExploreZoneFragment;
import unnamed.ExploreZonePresenter;
import unnamed.RetailSurveyFragment;
import unnamed.RetailFeedbackFragment;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreListFragment;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreHoursFragment;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInPromptFragment;

/**
 * Top-level component implementing ApplicationComponent, holding one field per injected type. Each
 * MembersInjector fills the fields and methods of an object that already exists, so it suits types
 * whose constructor Dagger does not call. None of these fields is final. Each one reads as null
 * until it is assigned, and calling injectMembers through an unassigned field throws
 * NullPointerException. The type argument, not the field name, decides which class an injector
 * serves. That type is checked only at compile time, because generics are erased at run time, so a
 * raw or unchecked assignment of the wrong injector would only fail later, during injection.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

    /**
     * This is a non-static inner class. Every FragmentComponent carries a hidden reference to the
     * DaggerReleaseApplicationComponents that created it. It can only be built from an outer
     * instance, inside an instance method or through outer.new FragmentComponent(), and it keeps
     * that outer instance reachable for as long as it lives. It implements HomeSetupSubcomponent,
     * separately from the outer ApplicationComponent. Many of its fields share a name with an
     * outer field. Inside this class the simple name means the inner field, and the outer one must
     * be written DaggerReleaseApplicationComponents.this.name.
     */
    final class FragmentComponent implements HomeSetupSubcomponent {
        /**
         * This inner field shadows the outer secureSigninCommandMembersInjector of the same type.
         * Assigning one does not assign the other.
         */
        private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
        private MembersInjector<ErrorReporterPresenter>
                errorReporterPresenterMembersInjector;
        private MembersInjector<HomeActivity> homeActivityMembersInjector;
        private MembersInjector<LaunchAppResponseParser>
                launchAppResponseParserMembersInjector;
        private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
        private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
        /**
         * This must stay fully qualified. The file imports the visitus reservations
         * RetailLandingPresenter, which has the same simple name, so writing just
         * RetailLandingPresenter here would bind to that imported class instead of the homesetup
         * one. The outer retailLandingPresenterProvider is typed with the other class, so the two
         * providers cannot be assigned to each other.
         */
        private Provider<com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter> homeSetupRetailLandingPresenter;
        private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
        private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
        private MembersInjector<BillDetailView> billDetailViewMembersInjector;
        /**
         * CurrentBillFragment, CurrentBillFragment2 and CurrentBillFragment3 are three distinct
         * classes, each with its own injector. One injector cannot be used for another class
         * unless that class is its subtype.
         */
        private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
        private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
        private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
        private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;
        private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGMembersInjector;
        private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;
        private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
        private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
        private MembersInjector<AddCreditCardSimpleFragment> addCreditCardSimpleFragmentMembersInjector;
        /**
         * AddCheckingAccountFragment and AddCheckingAccountFragment2 are distinct classes with
         * separate injectors, so keep them paired by type when assigning.
         */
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
        private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;
        private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;
        private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
        private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
        private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;
        private MembersInjector<ActivationView> activationViewMembersInjector;
        private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
        private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
        private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
        private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;
        private MembersInjector<ContactView> contactViewMembersInjector;
        private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
        private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
        private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;
        private MembersInjector<ChatInjectorI> chatInjectorIMembersInjector;
        private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
        /**
         * If this injector is given an instance of a subclass, it fills only the members declared
         * in BasePayBillFragment and its supertypes. Members a subclass adds need that subclass's
         * own injector.
         */
        private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
        private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;
        private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;
        private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;
        private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;
        private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;
        private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;
        private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;
        private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;
        /**
         * AlertMessagesFragment and AlertMessagesFragment2 are distinct classes. Their injectors
         * follow the type names here, while the outer class stores them as alertBannerInjector and
         * homeCardInjector.
         */
        private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;
        private MembersInjector<AlertListFragment> alertListFragmentMembersInjector;
        private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2MembersInjector;
        private MembersInjector<CartFragment> cartFragmentMembersInjector;
        private MembersInjector<PayInjectable3> payInjectable3MembersInjector;
        private MembersInjector<PayInjectable2> payInjectable2MembersInjector;
        private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapter2MembersInjector;
        private MembersInjector<CheckoutInjectable2> checkoutInjectable2MembersInjector;
        private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryMembersInjector;
        private MembersInjector<AutoPayInjectable2> autoPayInjectable2MembersInjector;
        private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentMembersInjector;
        private MembersInjector<BillInjectable> billInjectableMembersInjector;
        private MembersInjector<ScheduledPaymentFragment> scheduledPaymentFragmentMembersInjector;
        private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentMembersInjector;
        private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;
        private MembersInjector<ValidateCvcFragment> validateCvcFragmentMembersInjector;
        private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRMembersInjector;
        private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPMembersInjector;
        private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVMembersInjector;
        private MembersInjector<PromoInjectable2> promoInjectable2MembersInjector;
        private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentMembersInjector;
        private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentMembersInjector;
        private MembersInjector<LandingInjectable> landingInjectableMembersInjector;
        private MembersInjector<PromoInjectable> promoInjectableMembersInjector;
        private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentMembersInjector;
        private MembersInjector<ReservationInjectable> reservationInjectableMembersInjector;
        private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentMembersInjector;
        private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentMembersInjector;
        private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
        private MembersInjector<BillSummaryFragment> billSummaryFragmentMembersInjector;
        private MembersInjector<PreOrderReviewFragment> preOrderReviewFragmentMembersInjector;
        private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;
        private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentMembersInjector;
        private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
        private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;
        private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;
        private MembersInjector<StoreListFragment> storeListFragmentMembersInjector;
        private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;
        private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;
        /**
         * When given a subclass instance, this fills only the members of BaseStoreFragment and its
         * supertypes. StoreListFragment and StoreDetailFragment have their own injectors listed
         * here.
         */
        private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;
        private MembersInjector<StoreHoursFragment> storeHoursFragmentMembersInjector;
        private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;
        private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;
        private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentMembersInjector;
        private MembersInjector<ScanBarcodeFragment> scanBarcodeFragmentMembersInjector;
        private MembersInjector<ProgressDialogFragment3> progressDialogFragment3MembersInjector;
        private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentMembersInjector;
        private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
        private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentMembersInjector;
        private MembersInjector<RewardInjectable2> rewardInjectable2MembersInjector;
        private MembersInjector<RewardInjectable3> rewardInjectable3MembersInjector;
        private MembersInjector<HomeInjectable> homeInjectableMembersInjector;
        private MembersInjector<AlertInjectable> alertInjectableMembersInjector;
        /**
         * ServerResponseProcessorService also has an outer injector,
         * serverResponseProcessorServiceInjector. The names differ, so inside this class the
         * simple name picks the holder.
         */
        private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceMembersInjector;
        private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceMembersInjector;
        private MembersInjector<SupportMessageAdapter> supportMessageAdapterMembersInjector;
        private MembersInjector<RewardInjectable4> rewardInjectable4MembersInjector;
        private MembersInjector<RewardInjectable> rewardInjectableMembersInjector;
        private MembersInjector<AccessoryInjectable> accessoryInjectableMembersInjector;
        private MembersInjector<RewardsLandingFragment> rewardsLandingFragmentMembersInjector;
        private MembersInjector<CrashHandler2> crashHandler2MembersInjector;
        private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentMembersInjector;
        private MembersInjector<InfoDialogFragment> infoDialogFragmentMembersInjector;
        private MembersInjector<UsageDetailFragment> usageDetailFragmentMembersInjector;
        private MembersInjector<RewardsConfirmationFragment> rewardsConfirmationFragmentMembersInjector;
        private MembersInjector<FeedSettingsFragment> feedSettingsFragmentMembersInjector;
        private MembersInjector<UsageOverviewFragment> usageOverviewFragmentMembersInjector;
        private MembersInjector<FeedCardView> feedCardViewMembersInjector;
        private MembersInjector<FeedDetailFragment> feedDetailFragmentMembersInjector;
        private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
        private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
        private MembersInjector<PaymentReviewFragment> paymentReviewFragmentMembersInjector;
        private MembersInjector<PaymentConfirmationFragment> paymentConfirmationFragmentMembersInjector;
        private MembersInjector<MyDataHolder> myDataHolderMembersInjector;
        private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;
        /**
         * Receivers are members-injected like the rest of the fields in this class. Their fields
         * are filled only when injectMembers is called on an instance.
         */
        private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;
        private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverMembersInjector;
        private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsMembersInjector;
        private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentMembersInjector;
        private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentMembersInjector;
        private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentMembersInjector;
        private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentMembersInjector;
        private MembersInjector<RewardsRedeemFragment> rewardsRedeemFragmentMembersInjector;
        private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsMembersInjector;
        private MembersInjector<NoReceiptFragment> noReceiptFragmentMembersInjector;
        private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;
        private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;
        private MembersInjector<ReceiptListFragment> receiptListFragmentMembersInjector;
        private MembersInjector<ReceiptDetailFragment> receiptDetailFragmentMembersInjector;
        private MembersInjector<VzSelectParticipationFragment> vzSelectParticipationFragmentMembersInjector;
        private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;
        private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;
        private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
        private MembersInjector<VzSelectOfferFragment> vzSelectOfferFragmentMembersInjector;
        private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;
        private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;
        private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2MembersInjector;
        private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;
        private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;
        private MembersInjector<PopDataSessionManager> popDataSessionManagerMembersInjector;
        private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerMembersInjector;
        private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerMembersInjector;
        private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerMembersInjector;
        private MembersInjector<StoreUtil> storeUtilMembersInjector;
        private MembersInjector<DataCategoryHolder> dataCategoryHolderMembersInjector;
        /**
         * When given a subclass instance, this fills only the members declared in BaseFeedCard and
         * its supertypes.
         */
        private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
        private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;
        /**
         * This name ends in "Injector" rather than "MembersInjector", unlike its neighbours. No
         * outer field shares it, so the simple name always means this inner field.
         */
        private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
        private MembersInjector<LocationTrackingService> locationTrackingServiceMembersInjector;
        private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
        private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
        private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
        private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
        private MembersInjector<RetailSurveyFragment> retailSurveyFragmentMembersInjector;
        private MembersInjector<RewardsDetailFragment> rewardsDetailFragmentMembersInjector;
        private MembersInjector<CurrentBillFragment3> currentBillFragment3MembersInjector;
        /**
         * Typed for NavigationRouter. The name is shortened to "router", so search by type rather
         * than by class name when looking for it.
         */
        private MembersInjector<NavigationRouter> routerMembersInjector;
        private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
        private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
        private MembersInjector<PickupDetailsFragment> pickupDetailsFragmentMembersInjector;
        private MembersInjector<PickupStoreFragment> pickupStoreFragmentMembersInjector;
        private MembersInjector<RetailModalFragment> retailModalFragmentMembersInjector;
        private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
        private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
        private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
        private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
        private MembersInjector<SimActivationFragment> simActivationFragmentMembersInjector;
        private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
        private MembersInjector<AccessoryDetailFragment> accessoryDetailFragmentMembersInjector;
        private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
        private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;
        private MembersInjector<RewardsOfferFragment> rewardsOfferFragmentMembersInjector;
        private MembersInjector<RewardsCatalogFragment> rewardsCatalogFragmentMembersInjector;
        private MembersInjector<ResponseConverter> responseConverterMembersInjector;
        private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
        private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
        private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
        private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
        private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
        private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
        private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
        private MembersInjector<ExploreZoneDetailFragment> exploreZoneDetailFragmentMembersInjector;
        private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
        private MembersInjector<ChatManager3> chatManager3MembersInjector;
        private MembersInjector<AccessoryListFragment> accessoryListFragmentMembersInjector;
        private MembersInjector<ProductDetailFragment> productDetailFragmentMembersInjector;
        private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
        private MembersInjector<ProductFeatureAdapter> productFeatureAdapterMembersInjector;
        private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
        private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
        private MembersInjector<GiftCardBalanceFragment> giftCardBalanceFragmentMembersInjector;
        private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
        private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
        private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
        /**
         * When given a subclass instance, this fills only the members declared in
         * BaseNavigationModel and its supertypes. EnterEmailModel and ConfirmEmailModel each have
         * their own injector below.
         */
        private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
        private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
        private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
        private MembersInjector<ChatTranscriptModel> chatTranscriptModelMembersInjector;
        private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
        private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
        private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
        private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
        private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    }

    /**
     * From here through historyDetailInjectorBMembersInjector, the outer names match
     * FragmentComponent's. Inside that inner class they are shadowed, and code there reaches the
     * inner copy unless it qualifies the name with DaggerReleaseApplicationComponents.this.
     */
    private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
    private MembersInjector<ErrorReporterPresenter>
            errorReporterPresenterMembersInjector;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;
    private MembersInjector<LaunchAppResponseParser>
            launchAppResponseParserMembersInjector;
    private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
    private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
    /**
     * This is the visitus reservations RetailLandingPresenter named in the imports, not the
     * homesetup one held by FragmentComponent. A Provider hands out an instance on each get(),
     * while the MembersInjector fields around it only fill objects created elsewhere.
     */
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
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
    private MembersInjector<AddCreditCardSimpleFragment> addCreditCardSimpleFragmentMembersInjector;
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
    private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;
    private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;
    private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
    private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
    private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;
    private MembersInjector<ActivationView> activationViewMembersInjector;
    private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
    private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
    private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
    private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;
    private MembersInjector<ContactView> contactViewMembersInjector;
    private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
    private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
    private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;
    private MembersInjector<ChatInjectorI> chatInjectorIMembersInjector;
    private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
    private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
    private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;
    /**
     * From here on most outer names end in "Injector" rather than "MembersInjector", so they
     * differ from the inner names for the same types. Inside FragmentComponent the simple name
     * storeWifiScanResultInjector therefore reaches this outer field, while
     * storeWifiScanResultMembersInjector reaches the inner one. A one-word slip silently switches
     * which holder is read or written.
     */
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
    private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
    private MembersInjector<RetailLandingHost> retailLandingHostInjector;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
    /**
     * Despite its name, this field is typed for AlertMessagesFragment, and that type is the class
     * it injects. The inner class calls the same injector alertMessagesFragmentMembersInjector.
     */
    private MembersInjector<AlertMessagesFragment> alertBannerInjector;
    /**
     * Typed for AlertListFragment. The inner counterpart is alertListFragmentMembersInjector.
     */
    private MembersInjector<AlertListFragment> alertInjector;
    /**
     * Typed for AlertMessagesFragment2, a separate class from AlertMessagesFragment. It needs its
     * own injector unless one class extends the other.
     */
    private MembersInjector<AlertMessagesFragment2> homeCardInjector;
    /**
     * Typed for CartFragment. The "2" in the name does not refer to a second cart class.
     */
    private MembersInjector<CartFragment> cartInjector2;
    /**
     * Typed for PayInjectable3, whatever the name suggests. The inner counterpart is
     * payInjectable3MembersInjector.
     */
    private MembersInjector<PayInjectable3> autoPayFragmentInjector;
    /**
     * Typed for PayInjectable2. The bill-related types in this class each have their own
     * separately named field.
     */
    private MembersInjector<PayInjectable2> billInjector;
    /**
     * Typed for ProductDetailPagerAdapter2. The inner counterpart is
     * productDetailPagerAdapter2MembersInjector.
     */
    private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;
    /**
     * Typed for CheckoutInjectable2. The inner counterpart is checkoutInjectable2MembersInjector.
     */
    private MembersInjector<CheckoutInjectable2> checkoutInjectorB;
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
    private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
    private MembersInjector<BillInjectable> billInjectableInjector;
    private MembersInjector<ScheduledPaymentFragment> scheduledPaymentFragmentInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
    private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
    /**
     * Typed for ValidateCvcFragment, not for a pay-bill type. The inner counterpart is
     * validateCvcFragmentMembersInjector.
     */
    private MembersInjector<ValidateCvcFragment> payBillInjector;
    private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRInjector;
    private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPInjector;
    private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVInjector;
    private MembersInjector<PromoInjectable2> promoInjectable2Injector;
    private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;
    private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;
    private MembersInjector<LandingInjectable> landingInjectableInjector;
    private MembersInjector<PromoInjectable> promoInjectableInjector;
    private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;
    private MembersInjector<ReservationInjectable> reservationInjectableInjector;
    private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;
    private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;
    private MembersInjector<DataDetailView> dataDetailViewInjector;
    private MembersInjector<BillSummaryFragment> billSummaryFragmentInjector;
    private MembersInjector<PreOrderReviewFragment> preOrderReviewFragmentInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
    private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
    private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;
    private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;
    /**
     * Unlike its neighbours, this name still ends in "MembersInjector" and matches the inner
     * field, so it is shadowed inside FragmentComponent.
     */
    private MembersInjector<StoreListFragment> storeListFragmentMembersInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
    private MembersInjector<StoreHoursFragment> storeHoursFragmentInjector;
    private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;
    /**
     * Typed for RetailMessageInfoFragment, not for ScanAccessoryFragment. The inner counterpart is
     * retailMessageInfoFragmentMembersInjector.
     */
    private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;
    private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentInjector;
    private MembersInjector<ScanBarcodeFragment> scanBarcodeFragmentInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragment3Injector;
    /**
     * Typed for ActivateDeviceFragment. The inner counterpart is
     * activateDeviceFragmentMembersInjector.
     */
    private MembersInjector<ActivateDeviceFragment> activateDeviceMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentInjector;
    /**
     * This name also matches the inner field exactly and is shadowed inside FragmentComponent.
     */
    private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentMembersInjector;
    private MembersInjector<RewardInjectable2> rewardInjectable2Injector;
    private MembersInjector<RewardInjectable3> rewardInjectable3Injector;
    private MembersInjector<HomeInjectable> homeInjectableInjector;
    private MembersInjector<AlertInjectable> alertInjectableInjector;
    private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
    private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;

}
