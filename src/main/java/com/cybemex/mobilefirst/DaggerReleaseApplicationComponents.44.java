package com.cybemex.mobilefirst;

import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AccessoryInjectable;
import unnamed.BillInjectable;
import unnamed.BillSummaryFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.ScheduledPaymentFragment;
import unnamed.CurrentBillFragment3;
import unnamed.MiniGuideFragment;
import unnamed.AutoPayTermsFragment;
import unnamed.AutoPayReviewFragment;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectable2;
import unnamed.HomeInjectable;
import unnamed.ValidateCvcFragment;
import unnamed.AlertInjectable;
import unnamed.AlertDetailsFragment;
import unnamed.UrlInterceptClient;
import unnamed.ChangeMdnBaseFragment;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.PhoneSelectionFragment;
import unnamed.ChooseOptionsFragment;
import unnamed.PendingOrderFragment;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnSuccessFragment;
import unnamed.ChangeMdnErrorFragment;
import unnamed.RepositorySubcomponent;
import unnamed.CrashHandler2;
import unnamed.ResponseConverter;
import unnamed.PinningTrustManager;
import unnamed.ConfirmationDialogFragment;
import unnamed.InfoDialogFragment;
import unnamed.ErrorDialogFragment;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.NoNetworkDialogFragment;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslPinningDialogFragment;
import unnamed.LoyaltyEnrollingFragment;
import unnamed.SupportUiGenerator;
import unnamed.ChatManager3;
import unnamed.ChatSessionState;
import unnamed.SupportMessageAdapter;
import unnamed.SupportChatFragment;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderReviewFragment;
import unnamed.PreOrderConfirmationFragment;
import unnamed.PortInInjector;
import unnamed.PayInjector;
import unnamed.HelperMiniGuideDialogFragment2;
import unnamed.DocsReceiptLandingFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchaseDetailsFragment;
import unnamed.ReceiptDetailsFragment;
import unnamed.AccountItemConverter;
import unnamed.InternationalPlanAdapter;
import unnamed.SetupErrorFragment2;
import unnamed.RequestManagerAccessFragment;
import unnamed.AccountManagerRequestFragment;
import unnamed.AccountManagerApprovalFragment;
import unnamed.AccountManagerStatusFragment;
import unnamed.DeviceActivationFragment;
import unnamed.ReactivateDeviceListFragments;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryReviewFragment;
import unnamed.ActivateDeviceFragment;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroFragmentHelper;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridSelectPlanFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.NoInternationalPlanFragment2;
import unnamed.ViewInternationalPlanFragment;
import unnamed.OrderDetailsFragment;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.TosAcceptanceFragment;
import unnamed.TransferConfirmationFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrderDetailsFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationLandingFragment;
import unnamed.SelectProgramLandingFragment;
import unnamed.SelectProgramEnrollFragment;
import unnamed.SelectProgramOffersFragment;
import unnamed.SelectProgramConfirmationFragment;
import unnamed.SelectProgramViewDetailFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.FeedCardView;
import unnamed.MyDataHolder;
import unnamed.DataCategoryHolder;
import unnamed.DataDetailView;
import unnamed.DataUsageView;
import unnamed.RewardsLandingFragment;
import unnamed.RewardsDetailsFragment;
import unnamed.RewardInjectable;
import unnamed.RewardsHistoryFragment;
import unnamed.RewardsCatalogFragment;
import unnamed.RewardsRedeemFragment;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardsOfferFragment;
import unnamed.RewardsConfirmationFragment;
import unnamed.UsageLandingFragment;
import unnamed.UsageMultilineFragment;
import unnamed.UsageDetailsFragment;
import unnamed.RewardInjectable4;
import unnamed.UsageAlertsFragment;
import unnamed.UsageSettingsFragment;
import unnamed.AbstractSetupFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.BaseFeedCard;
import unnamed.FeedDetailsFragment;
import unnamed.ZoneLandingFragment;
import unnamed.ZonePagerAdapter;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.PricingDetailsFragment;
import unnamed.PromoInjectable;
import unnamed.PromoInjectable2;
import unnamed.LandingInjectable;
import unnamed.ReservationInjectable;
import unnamed.RetailDateTimeFragment;
import unnamed.RetailWorkshopDetailFragment;
import unnamed.RetailApptCancelConfirmFragment;
import unnamed.AccessoryScanInjectorP;
import unnamed.AccessoryScanInjectorR;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryScanInjectorV;
import unnamed.ProductColorFragment2;
import unnamed.ChoosePriceFragment;
import unnamed.ChooseSizeFragment3;
import unnamed.RetailMessageInfoFragment;
import unnamed.PricingFragment;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardReviewFragment;
import unnamed.RetailCheckoutFragment;
import unnamed.RetailOrderSummaryFragment;
import unnamed.RetailOrderConfirmationFragment;
import unnamed.FragmentFactory;
import unnamed.AccessoryScanFragment;
import unnamed.ProgressDialogFragment3;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.AccessoryColorFragment;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneDetailFragment;
import unnamed.RetailExploreZoneFragment;
import unnamed.ExploreZonePresenter;
import unnamed.StoreMapFragment;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreFilterFragment;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchFragment;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInPromptFragment;

/**
 * Application component that holds the members injectors of the app's
 * screens, services and models.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
    private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
    private MembersInjector<BillInjectable> billInjectableInjector;
    private MembersInjector<ScheduledPaymentFragment> scheduledPaymentFragmentInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
    private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
    /**
     * The type argument, not the field name, decides what this injects. It takes
     * ValidateCvcFragment instances.
     */
    private MembersInjector<ValidateCvcFragment> payBillInjector;
    private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRMembersInjector;
    private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPMembersInjector;
    private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVMembersInjector;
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
    private MembersInjector<StoreFilterFragment> storeFilterFragmentInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
    private MembersInjector<StoreSearchFragment> storeSearchFragmentInjector;
    private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;
    /**
     * This injects RetailMessageInfoFragment; go by the type argument rather than the field name.
     * The inner class declares the same name for the same type and hides this field there.
     */
    private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;
    private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentInjector;
    private MembersInjector<RetailOrderConfirmationFragment> retailOrderConfirmationFragmentInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragment3Injector;
    private MembersInjector<ActivateDeviceFragment> activateDeviceMembersInjector;
    /**
     * The inner class holds an injector for HelperMiniGuideDialogFragment2 instead. This field is
     * the only one typed for HelperMiniGuideDialogFragment, and the inner class reaches it by
     * plain name.
     */
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentInjector;
    private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentInjector;
    private MembersInjector<RewardInjectable2> rewardInjectable2Injector;
    private MembersInjector<RewardInjectable3> rewardInjectable3Injector;
    /**
     * Only the outer class holds a HomeInjectable injector. The inner class has PortInInjector in
     * the matching place and reads this field when it uses homeInjectableInjector.
     */
    private MembersInjector<HomeInjectable> homeInjectableInjector;
    private MembersInjector<AlertInjectable> alertInjectableInjector;
    private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
    private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
    private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
    private MembersInjector<RewardInjectable4> rewardInjectable4Injector;
    private MembersInjector<RewardInjectable> rewardInjectableInjector;
    private MembersInjector<AccessoryInjectable> accessoryInjectableInjector;
    private MembersInjector<RewardsLandingFragment> rewardsLandingFragmentInjector;
    /**
     * This takes CrashHandler2 instances, whatever the field name suggests.
     */
    private MembersInjector<CrashHandler2> crashLogInjector;
    private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
    private MembersInjector<InfoDialogFragment> infoDialogFragmentInjector;
    private MembersInjector<UsageDetailsFragment> usageDetailsFragmentInjector;
    private MembersInjector<RewardsConfirmationFragment> rewardsConfirmationFragmentInjector;
    private MembersInjector<UsageSettingsFragment> usageSettingsFragmentInjector;
    private MembersInjector<UsageLandingFragment> usageLandingFragmentInjector;
    private MembersInjector<DataUsageView> dataUsageViewInjector;
    private MembersInjector<UsageAlertsFragment> usageAlertsFragmentInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayInjector;
    /**
     * This takes UsageMultilineFragment instances. The name does not mention that type, so search
     * by type when looking for its users.
     */
    private MembersInjector<UsageMultilineFragment> delegatingMembersInjector;
    private MembersInjector<AutoPayReviewFragment> autoPayReviewFragmentInjector;
    private MembersInjector<AutoPayTermsFragment> autoPayTermsFragmentInjector;
    private MembersInjector<MyDataHolder> myDataHolderInjector;
    private MembersInjector<AccountItemConverter> accountItemConverterInjector;
    /**
     * The inner class uses imeiReceiverInjector for its own copy. This field is therefore not
     * hidden there, and an unqualified imeiReceiverMembersInjector in the inner class reads it.
     */
    private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;
    private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
    private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
    private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
    private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
    private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
    private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
    private MembersInjector<RewardsOfferFragment> rewardsOfferFragmentInjector;
    private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
    private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
    private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
    private MembersInjector<ReceiptDetailsFragment> receiptDetailsFragmentInjector;
    private MembersInjector<PurchaseDetailsFragment> purchaseDetailsFragmentInjector;
    private MembersInjector<SelectProgramConfirmationFragment> selectProgramConfirmationFragmentInjector;
    private MembersInjector<SelectProgramViewDetailFragment> selectProgramViewDetailFragmentInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
    private MembersInjector<ParticipationLandingFragment> participationLandingFragmentInjector;
    private MembersInjector<SelectProgramOffersFragment> selectProgramOffersFragmentInjector;
    private MembersInjector<UrlInterceptClient> urlInterceptClientInjector;
    private MembersInjector<LoyaltyEnrollingFragment> loyaltyEnrollingFragmentInjector;
    private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2Injector;
    private MembersInjector<ChatSessionState> chatSessionStateInjector;
    private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
    private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
    private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;
    private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerInjector;
    private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerInjector;
    /**
     * The inner class declares storeUtilInjector rather than this name. Inside
     * MembersInjectorInitializer4, storeUtilMembersInjector still reaches this field.
     */
    private MembersInjector<StoreUtil> storeUtilMembersInjector;
    private MembersInjector<DataCategoryHolder> dataCategoryHolderInjector;
    private MembersInjector<BaseFeedCard> baseFeedCardInjector;
    private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterInjector;
    private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
    private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;
    private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
    /**
     * The inner class names its copy smartTestScreenInjector, so this field stays visible there
     * under its own name.
     */
    private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
    /**
     * StoreMapFragment is the last type the outer class covers. The inner class repeats it and
     * goes on with further types the outer class has no fields for.
     */
    private MembersInjector<StoreMapFragment> storeMapFragmentInjector;

    /**
     * Subcomponent with its own set of members injectors.
     */
    final class MembersInjectorInitializer4 implements RepositorySubcomponent {
        /**
         * This class is not static, so each instance keeps a reference to the
         * DaggerReleaseApplicationComponents that created it and can read that object's private
         * fields directly. It cannot be created without an enclosing instance.
         */
        private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
        /**
         * Outer and inner declare injectors for mostly the same types, but they are separate
         * fields. Assigning one leaves the other untouched, and the two may hold different
         * injector objects for the same type.
         */
        private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;
        private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
        /**
         * Most field names here repeat names declared in the outer class. Inside this class an
         * unqualified name such as billInjectableInjector therefore means this inner field and
         * hides the outer one. Reaching the outer field takes
         * DaggerReleaseApplicationComponents.this.billInjectableInjector. Renaming either copy
         * changes which field a plain reference binds to.
         */
        private MembersInjector<BillInjectable> billInjectableInjector;
        private MembersInjector<ScheduledPaymentFragment> scheduledPaymentFragmentInjector;
        private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
        private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
        /**
         * This slot holds PayInjector, while the outer class has a ValidateCvcFragment injector
         * named payBillInjector at the matching place. Because payBillInjector is not declared
         * here, that name inside this class always means the outer field.
         */
        private MembersInjector<PayInjector> payInjectorMembersInjector;
        private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRMembersInjector;
        private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPMembersInjector;
        private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVMembersInjector;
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
        private MembersInjector<StoreFilterFragment> storeFilterFragmentInjector;
        private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
        private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
        /**
         * This fills only the members declared on BaseStoreFragment and above. It hides the outer
         * field of the same name inside this class.
         */
        private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
        private MembersInjector<StoreSearchFragment> storeSearchFragmentInjector;
        private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;
        /**
         * This repeats the outer name and type, injecting RetailMessageInfoFragment, and hides the
         * outer field inside this class.
         */
        private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;
        private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentInjector;
        private MembersInjector<RetailOrderConfirmationFragment> retailOrderConfirmationFragmentInjector;
        private MembersInjector<ProgressDialogFragment3> progressDialogFragment3Injector;
        private MembersInjector<ActivateDeviceFragment> activateDeviceMembersInjector;
        /**
         * This injector is typed for HelperMiniGuideDialogFragment2, while the outer class holds
         * one for HelperMiniGuideDialogFragment. Generics keep the two apart: a
         * MembersInjector<HelperMiniGuideDialogFragment> cannot be assigned to this field, nor the
         * reverse.
         */
        private MembersInjector<HelperMiniGuideDialogFragment2> helperMiniGuideDialogFragment2Injector;
        private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentInjector;
        private MembersInjector<RewardInjectable2> rewardInjectable2Injector;
        private MembersInjector<RewardInjectable3> rewardInjectable3Injector;
        /**
         * PortInInjector takes the place the outer class gives to HomeInjectable. This class
         * declares no HomeInjectable injector, so homeInjectableInjector inside it refers to the
         * outer field.
         */
        private MembersInjector<PortInInjector> portInInjectorMembersInjector;
        private MembersInjector<AlertInjectable> alertInjectableInjector;
        private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
        private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
        private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
        private MembersInjector<RewardInjectable4> rewardInjectable4Injector;
        private MembersInjector<RewardInjectable> rewardInjectableInjector;
        private MembersInjector<AccessoryInjectable> accessoryInjectableInjector;
        private MembersInjector<RewardsLandingFragment> rewardsLandingFragmentInjector;
        /**
         * This has the same name and type, CrashHandler2, as the outer field, so it hides that
         * field here.
         */
        private MembersInjector<CrashHandler2> crashLogInjector;
        private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
        private MembersInjector<InfoDialogFragment> infoDialogFragmentInjector;
        private MembersInjector<UsageDetailsFragment> usageDetailsFragmentInjector;
        private MembersInjector<RewardsConfirmationFragment> rewardsConfirmationFragmentInjector;
        private MembersInjector<UsageSettingsFragment> usageSettingsFragmentInjector;
        private MembersInjector<UsageLandingFragment> usageLandingFragmentInjector;
        private MembersInjector<DataUsageView> dataUsageViewInjector;
        private MembersInjector<UsageAlertsFragment> usageAlertsFragmentInjector;
        private MembersInjector<NotificationOverlay> notificationOverlayInjector;
        /**
         * This repeats the outer name for UsageMultilineFragment. Plain delegatingMembersInjector
         * inside this class means this field, not the outer one.
         */
        private MembersInjector<UsageMultilineFragment> delegatingMembersInjector;
        private MembersInjector<AutoPayReviewFragment> autoPayReviewFragmentInjector;
        private MembersInjector<AutoPayTermsFragment> autoPayTermsFragmentInjector;
        private MembersInjector<MyDataHolder> myDataHolderInjector;
        private MembersInjector<AccountItemConverter> accountItemConverterInjector;
        /**
         * This is named imeiReceiverInjector, not imeiReceiverMembersInjector as in the outer
         * class, so it does not hide the outer field. Inside this class,
         * imeiReceiverMembersInjector still resolves to the outer injector for ImeiReceiver.
         * Giving both the same name would make every unqualified use of that name here bind to
         * this field instead.
         */
        private MembersInjector<ImeiReceiver> imeiReceiverInjector;
        private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
        private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
        private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
        private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
        private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
        private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
        private MembersInjector<RewardsOfferFragment> rewardsOfferFragmentInjector;
        private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
        private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
        private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
        private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
        private MembersInjector<ReceiptDetailsFragment> receiptDetailsFragmentInjector;
        private MembersInjector<PurchaseDetailsFragment> purchaseDetailsFragmentInjector;
        private MembersInjector<SelectProgramConfirmationFragment> selectProgramConfirmationFragmentInjector;
        private MembersInjector<SelectProgramViewDetailFragment> selectProgramViewDetailFragmentInjector;
        private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
        private MembersInjector<ParticipationLandingFragment> participationLandingFragmentInjector;
        private MembersInjector<SelectProgramOffersFragment> selectProgramOffersFragmentInjector;
        private MembersInjector<UrlInterceptClient> urlInterceptClientInjector;
        private MembersInjector<LoyaltyEnrollingFragment> loyaltyEnrollingFragmentInjector;
        private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2Injector;
        private MembersInjector<ChatSessionState> chatSessionStateInjector;
        private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
        private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
        private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;
        private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerInjector;
        private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerInjector;
        /**
         * This is named storeUtilInjector where the outer class uses storeUtilMembersInjector, so
         * nothing is hidden. An unqualified storeUtilMembersInjector inside this class still reads
         * the outer field, and storeUtilInjector reads this one.
         */
        private MembersInjector<StoreUtil> storeUtilInjector;
        private MembersInjector<DataCategoryHolder> dataCategoryHolderInjector;
        /**
         * This is limited to members declared on BaseFeedCard and its supertypes, and it hides the
         * outer field of the same name here.
         */
        private MembersInjector<BaseFeedCard> baseFeedCardInjector;
        private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterInjector;
        private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
        private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;
        private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
        /**
         * This is named smartTestScreenInjector where the outer class uses
         * smartTestScreenMembersInjector. Both stay reachable by plain name inside this class,
         * each meaning a different field of type MembersInjector<SMARTTestScreen>.
         */
        private MembersInjector<SMARTTestScreen> smartTestScreenInjector;
        /**
         * Neither this field nor the MFInStoreMobileListenerService one below has a counterpart in
         * the outer class. They exist only on instances of this inner class.
         */
        private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterInjector;
        private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceInjector;
        private MembersInjector<StoreMapFragment> storeMapFragmentInjector;
        /**
         * From here to the end, every type has an injector only in this class; the outer class
         * declares none of these names. An unqualified reference to any of them therefore always
         * means this class's field. Code holding only the outer component cannot reach them
         * without an instance of MembersInjectorInitializer4.
         */
        private MembersInjector<RewardsDetailsFragment> rewardsDetailsFragmentInjector;
        private MembersInjector<CurrentBillFragment3> currentBillFragment3Injector;
        private MembersInjector<AccountManagerStatusFragment> accountManagerStatusFragmentInjector;
        private MembersInjector<BillResponseConverter> billResponseConverterInjector;
        private MembersInjector<FeedAdapter> feedAdapterInjector;
        private MembersInjector<AccountManagerRequestFragment> accountManagerRequestFragmentInjector;
        private MembersInjector<AccountManagerApprovalFragment> accountManagerApprovalFragmentInjector;
        private MembersInjector<AccessoryScanFragment> accessoryScanFragmentInjector;
        private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentInjector;
        private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentInjector;
        private MembersInjector<PricingFragment> pricingFragmentInjector;
        private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentInjector;
        private MembersInjector<SimDeliveryReviewFragment> simDeliveryReviewFragmentInjector;
        private MembersInjector<MiniGuideFragment> miniGuideFragmentInjector;
        private MembersInjector<RetailCheckoutFragment> retailCheckoutFragmentInjector;
        private MembersInjector<RetailGiftCardReviewFragment> retailGiftCardReviewFragmentInjector;
        private MembersInjector<RewardsCatalogFragment> rewardsCatalogFragmentInjector;
        private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentInjector;
        private MembersInjector<RewardsRedeemFragment> rewardsRedeemFragmentInjector;
        private MembersInjector<ResponseConverter> responseConverterInjector;
        private MembersInjector<AddCreditCardFragment> addCreditCardFragmentInjector;
        private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentInjector;
        private MembersInjector<AchCheckingFragment> achCheckingFragmentInjector;
        private MembersInjector<ZonePagerAdapter> zonePagerAdapterInjector;
        private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentInjector;
        private MembersInjector<ExploreZonePresenter> exploreZonePresenterInjector;
        private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentInjector;
        private MembersInjector<ExploreZoneDetailFragment> exploreZoneDetailFragmentInjector;
        private MembersInjector<AccessoryColorFragment> accessoryColorFragmentInjector;
        private MembersInjector<ChatManager3> chatManager3Injector;
        private MembersInjector<RetailOrderSummaryFragment> retailOrderSummaryFragmentInjector;
        private MembersInjector<ZoneLandingFragment> zoneLandingFragmentInjector;
        private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2Injector;
        private MembersInjector<PricingDetailsFragment> pricingDetailsFragmentInjector;
        private MembersInjector<PricingAdapter> pricingAdapterInjector;
        private MembersInjector<FragmentFactory> fragmentFactoryInjector;
        private MembersInjector<FeedDetailsFragment> feedDetailsFragmentInjector;
        private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
        private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentInjector;
        private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentInjector;
        /**
         * This fills only the members declared on BaseNavigationModel and above. EnterEmailModel
         * and ConfirmEmailModel have their own injectors just below, so those types are handled by
         * their own typed fields.
         */
        private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
        private MembersInjector<EnterEmailModel> enterEmailModelInjector;
        private MembersInjector<ConfirmEmailModel> confirmEmailModelInjector;
        private MembersInjector<SupportChatFragment> supportChatFragmentInjector;
        private MembersInjector<ProductColorFragment2> productColorFragment2Injector;
        private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3Injector;
        private MembersInjector<ChoosePriceFragment> choosePriceFragmentInjector;
        private MembersInjector<TransferPageFragment> transferPageFragmentInjector;
        private MembersInjector<ChildPageFragment> childPageFragmentInjector;
        private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderInjector;
        private MembersInjector<PinningTrustManager> pinningTrustManagerInjector;
        private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentInjector;
        private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentInjector;
        private MembersInjector<SelectProgramEnrollFragment> selectProgramEnrollFragmentInjector;
        /**
         * This covers only the members declared on ChangeMdnBaseFragment and above. The ChangeMdn
         * screens that follow have separate injectors for whatever they declare themselves.
         */
        private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentInjector;
        private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentInjector;
        private MembersInjector<ChangeMdnSuccessFragment> changeMdnSuccessFragmentInjector;
        private MembersInjector<ChangeMdnErrorFragment> changeMdnErrorFragmentInjector;
        private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentInjector;
        private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentInjector;
        private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentInjector;
        private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentInjector;
        private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentInjector;
        private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentInjector;
        private MembersInjector<PendingOrderFragment> pendingOrderFragmentInjector;
        private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryInjector;
        private MembersInjector<OrderDetailsFragment> orderDetailsFragmentInjector;
        private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentInjector;
        private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentInjector;
        private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentInjector;
        private MembersInjector<ViewOrderDetailsFragment> viewOrderDetailsFragmentInjector;
        private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentInjector;
        private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentInjector;
        private MembersInjector<AbstractSetupFragment> abstractSetupFragmentInjector;
        private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentInjector;
        private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2Injector;
        private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentInjector;
        private MembersInjector<MMGPushEvent> mmgPushEventInjector;
        private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentInjector;
        private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperInjector;
        private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperInjector;
        private MembersInjector<FeedCardView> feedCardViewInjector;
        private MembersInjector<WifiScanService> wifiScanServiceInjector;
        private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
        private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceInjector;
        private MembersInjector<BeaconScannerService> beaconScannerServiceInjector;
        private MembersInjector<AlertDetailsFragment> alertDetailsFragmentInjector;
        private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentInjector;
        private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterInjector;
        private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentInjector;
        private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentInjector;
        private MembersInjector<DeviceActivationFragment> deviceActivationFragmentInjector;
        private MembersInjector<SelectProgramLandingFragment> selectProgramLandingFragmentInjector;
        private MembersInjector<SetupErrorFragment2> setupErrorFragment2Injector;
        private MembersInjector<TosAcceptanceFragment> tosAcceptanceFragmentInjector;
        private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentInjector;
        private MembersInjector<TransferConfirmationFragment> transferConfirmationFragmentInjector;
        private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceInjector;
        private MembersInjector<ARModelDlwdService> arModelDlwdServiceInjector;
        private MembersInjector<MFReactModule> mfReactModuleInjector;
        private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeInjector;
        private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeInjector;
        private MembersInjector<RetailArLandingFragment> retailArLandingFragmentInjector;
    }
}
