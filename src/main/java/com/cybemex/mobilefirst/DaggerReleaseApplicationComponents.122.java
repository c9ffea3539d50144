package com.cybemex.mobilefirst;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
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

import dagger.MembersInjector;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AddCreditCardFragment;
import unnamed.CurrentBillFragment3;
import unnamed.MiniGuideFragment;
import unnamed.PayBillFormBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PaymentConfirmationFragment;
import unnamed.PayBillBinder;
import unnamed.PaymentHistoryFragment;
import unnamed.BillOverviewFragment;
import unnamed.AccountChargeFragment;
import unnamed.NextBillFragment;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.UrlInterceptClient;
import unnamed.ChangeMdnBaseFragment;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.PhoneSelectionFragment;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChooseOptionsFragment;
import unnamed.PendingOrderFragment;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnSuccessFragment;
import unnamed.ChangeMdnErrorFragment;
import unnamed.RetailDeviceDetailBinder;
import unnamed.AccountInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.UiSubcomponent;
import unnamed.ResponseConverter;
import unnamed.PinningTrustManager;
import unnamed.ConnectivityDialogFragment;
import unnamed.NoNetworkDialogFragment;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslPinningDialogFragment;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.RewardsSpanishInterceptConverter;
import unnamed.EntertainmentErrorFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.SpanishInterceptEventFactory;
import unnamed.StoreFinderBinder;
import unnamed.RewardsEnrollingFragment;
import unnamed.ChatManager3;
import unnamed.ChatSessionState;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchBotFragment;
import unnamed.MessageCenterFragment;
import unnamed.DocsReceiptLandingFragment;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.ReceiptDetailFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchaseDetailFragment;
import unnamed.PurchaseReceiptFragment;
import unnamed.AccountItemConverter;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.PermissionListAdapter;
import unnamed.PreferenceItemAdapter;
import unnamed.InternationalPlanAdapter;
import unnamed.PreferenceLandingFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.PermissionsListFragment;
import unnamed.SetupErrorFragment2;
import unnamed.RequestManagerAccessFragment;
import unnamed.ManagerApprovalFragment;
import unnamed.ManagerDeclineFragment;
import unnamed.ManagerRequestSentFragment;
import unnamed.PlanSelectionFragment;
import unnamed.ReactivateDeviceListFragments;
import unnamed.SimDeliveryMethodFragments;
import unnamed.ReactivateDeviceFragment;
import unnamed.ReactivateConfirmationFragment;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroFragmentHelper;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridPlanReviewFragment;
import unnamed.WelcomeProspectFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.NoInternationalPlanFragment2;
import unnamed.ViewInternationalPlanFragment;
import unnamed.OrderDetailsFragment;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.TosInfoFragment;
import unnamed.TosAcceptFragment;
import unnamed.SearchInjector;
import unnamed.AlertInjector;
import unnamed.ActionFragment;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageFragment;
import unnamed.SingleSelectionFragment;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersTrackingFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationDetailsFragment;
import unnamed.ViewOrdersHistoryFragment;
import unnamed.ViewOrdersDetailFragment;
import unnamed.SelectOffersFragment;
import unnamed.SelectLandingFragment;
import unnamed.SelectViewDetailFragment;
import unnamed.ServicesFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.FeedViewHolder;
import unnamed.MyDataHolder;
import unnamed.DataCategoryHolder;
import unnamed.DataUsageDetailHolder;
import unnamed.DataUsageHolder;
import unnamed.UsageBreakdownFragment;
import unnamed.UsageChartView;
import unnamed.UsageLegendView;
import unnamed.UsageLineAdapter;
import unnamed.UsageAlertsFragment;
import unnamed.UsageSummaryFragment;
import unnamed.UsageLandingFragment;
import unnamed.MessageBinder;
import unnamed.UsageMultilineFragment;
import unnamed.DataOverviewEvents;
import unnamed.UsageOverviewFragment;
import unnamed.LegacyUsageOverviewFragment;
import unnamed.LegacyUsageFragment;
import unnamed.AbstractSetupFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.SupportMessageFragment;
import unnamed.ZoneListAdapter;
import unnamed.ZonePagerAdapter;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.ProductDetailAdapter;
import unnamed.ProductColorFragment2;
import unnamed.ChoosePriceFragment;
import unnamed.ChooseSizeFragment3;
import unnamed.PricingFragment;
import unnamed.RetailGiftCardFragment;
import unnamed.GiftCardBalanceFragment;
import unnamed.GiftCardDetailsFragment;
import unnamed.GiftCardListAdapter;
import unnamed.RetailFragmentFactory;
import unnamed.RetailFragmentHelper;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.AccessoryColorFragment;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneDetailFragment;
import unnamed.RetailExploreZoneFragment;
import unnamed.ExploreZonePresenter;
import unnamed.TradeInLandingFragment;
import unnamed.FragmentTagHelper;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInPromptFragment;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Type arguments are invariant. This field accepts only a
     * MembersInjector<NoNetworkDialogFragment>, never one declared for a subclass or a superclass.
     * The same holds for every field below.
     */
    private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
    private MembersInjector<ConnectivityDialogFragment> connectivityDialogFragmentInjector;
    private MembersInjector<UsageOverviewFragment> usageOverviewFragmentInjector;
    private MembersInjector<UsageSummaryFragment> usageSummaryFragmentInjector;
    private MembersInjector<LegacyUsageFragment> legacyUsageFragmentInjector;
    private MembersInjector<UsageLandingFragment> usageLandingFragmentInjector;
    private MembersInjector<DataUsageHolder> dataUsageHolderInjector;
    private MembersInjector<LegacyUsageOverviewFragment> legacyUsageOverviewFragmentInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayInjector;
    private MembersInjector<UsageMultilineFragment> usageMultilineFragmentInjector;
    private MembersInjector<PaymentHistoryFragment> paymentHistoryFragmentInjector;
    private MembersInjector<PaymentConfirmationFragment> paymentConfirmationFragmentInjector;
    private MembersInjector<MyDataHolder> myDataHolderInjector;
    private MembersInjector<AccountItemConverter> accountItemConverterInjector;
    private MembersInjector<ImeiReceiver> imeiReceiverInjector;
    private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
    private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
    private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
    private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
    private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
    private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
    private MembersInjector<UsageAlertsFragment> usageAlertsFragmentInjector;
    private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
    private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
    private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
    private MembersInjector<PurchaseReceiptFragment> purchaseReceiptFragmentInjector;
    private MembersInjector<PurchaseDetailFragment> purchaseDetailFragmentInjector;
    private MembersInjector<SelectLandingFragment> selectLandingFragmentInjector;
    private MembersInjector<SelectViewDetailFragment> selectViewDetailFragmentInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
    private MembersInjector<ParticipationDetailsFragment> participationDetailsFragmentInjector;
    private MembersInjector<SelectOffersFragment> selectOffersFragmentInjector;
    private MembersInjector<UrlInterceptClient> urlInterceptClientInjector;
    private MembersInjector<RewardsEnrollingFragment> rewardsEnrollingFragmentInjector;
    /**
     * NetworkOutageDialogFragment2 has an injector in both classes. NetworkOutageDialogFragment, a
     * different type, has one only in MembersInitializer.
     */
    private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2Injector;
    private MembersInjector<ChatSessionState> chatSessionStateInjector;
    private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
    private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
    private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;
    /**
     * LegacyBeaconScanner and LollipopBeaconScanner each have their own injector. An instance has
     * to go through the injector for its own declared type.
     */
    private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerInjector;
    private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerInjector;
    private MembersInjector<StoreUtil> storeUtilInjector;
    private MembersInjector<DataCategoryHolder> dataCategoryHolderInjector;
    private MembersInjector<BaseFeedCard> baseFeedCardInjector;
    private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterInjector;
    private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
    private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;
    /**
     * The field name drops the leading letters of MFReportExiting. Search by type, not by field
     * name, when looking for this injector.
     */
    private MembersInjector<MFReportExiting> mfReportExitingInjector;
    /**
     * The field name lowercases the SMART prefix of SMARTTestScreen. Search by type rather than by
     * name.
     */
    private MembersInjector<SMARTTestScreen> smartTestScreenInjector;
    private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterInjector;
    /**
     * The field name starts with mf where the type starts with MF.
     */
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceInjector;
    private MembersInjector<TradeInLandingFragment> tradeInLandingFragmentInjector;
    private MembersInjector<UsageBreakdownFragment> usageBreakdownFragmentInjector;
    /**
     * The field name keeps the numeric suffix of the type, so CurrentBillFragment3 must be matched
     * exactly when searching.
     */
    private MembersInjector<CurrentBillFragment3> currentBillFragment3Injector;
    private MembersInjector<ManagerRequestSentFragment> managerRequestSentFragmentInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterInjector;
    private MembersInjector<FeedAdapter> feedAdapterInjector;
    private MembersInjector<ManagerApprovalFragment> managerApprovalFragmentInjector;
    private MembersInjector<ManagerDeclineFragment> managerDeclineFragmentInjector;
    private MembersInjector<RetailFragmentHelper> retailFragmentHelperInjector;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentInjector;
    private MembersInjector<PricingFragment> pricingFragmentInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentInjector;
    private MembersInjector<ReactivateDeviceFragment> reactivateDeviceFragmentInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentInjector;
    private MembersInjector<GiftCardDetailsFragment> giftCardDetailsFragmentInjector;
    private MembersInjector<GiftCardBalanceFragment> giftCardBalanceFragmentInjector;
    private MembersInjector<UsageLegendView> usageLegendViewInjector;
    private MembersInjector<UsageChartView> usageChartViewInjector;
    private MembersInjector<UsageLineAdapter> usageLineAdapterInjector;
    private MembersInjector<ResponseConverter> responseConverterInjector;
    /**
     * AddCreditCardFragment and AddCreditCardFragment2 are distinct types with separate injectors,
     * and neither injector can stand in for the other. AddCreditCardFragment2 has an injector only
     * in MembersInitializer.
     */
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
    private MembersInjector<GiftCardListAdapter> giftCardListAdapterInjector;
    private MembersInjector<ZoneListAdapter> zoneListAdapterInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2Injector;
    private MembersInjector<ProductDetailAdapter> productDetailAdapterInjector;
    private MembersInjector<PricingAdapter> pricingAdapterInjector;
    private MembersInjector<RetailFragmentFactory> retailFragmentFactoryInjector;
    private MembersInjector<SupportMessageFragment> supportMessageFragmentInjector;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentInjector;
    /**
     * Instances of EnterEmailModel or ConfirmEmailModel have their own injectors in
     * MembersInitializer. Passing one of them here sets only what BaseNavigationModel and its
     * supertypes declare.
     */
    private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
    private MembersInjector<EnterEmailModel> enterEmailModelInjector;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelInjector;
    private MembersInjector<SearchBotFragment> searchBotFragmentInjector;
    private MembersInjector<ProductColorFragment2> productColorFragment2Injector;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3Injector;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentInjector;
    private MembersInjector<TransferPageFragment> transferPageFragmentInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentInjector;
    /**
     * A subclass instance injected through this field gets only the members that
     * SupportAbstractViewHolder and its supertypes declare.
     */
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderInjector;
    /**
     * Last field of the outer list. MembersInitializer repeats every field up to this one under
     * the same name.
     */
    private MembersInjector<PinningTrustManager> pinningTrustManagerInjector;

    // Members injectors held by the UI subcomponent.
    final class MembersInitializer implements UiSubcomponent {
        /**
         * This inner class is not static, so every instance belongs to one enclosing
         * DaggerReleaseApplicationComponents and keeps it reachable for as long as the instance
         * lives. Its first block of fields repeats the outer field names and types one for one.
         * Inside this class a bare name such as noNetworkDialogFragmentInjector reaches the inner
         * field, and the outer one needs DaggerReleaseApplicationComponents.this in front.
         * Assigning either copy leaves the other as it was, so the two can hold different
         * injectors or one can stay null.
         */
        private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
        private MembersInjector<ConnectivityDialogFragment> connectivityDialogFragmentInjector;
        private MembersInjector<UsageOverviewFragment> usageOverviewFragmentInjector;
        private MembersInjector<UsageSummaryFragment> usageSummaryFragmentInjector;
        private MembersInjector<LegacyUsageFragment> legacyUsageFragmentInjector;
        private MembersInjector<UsageLandingFragment> usageLandingFragmentInjector;
        private MembersInjector<DataUsageHolder> dataUsageHolderInjector;
        private MembersInjector<LegacyUsageOverviewFragment> legacyUsageOverviewFragmentInjector;
        private MembersInjector<NotificationOverlay> notificationOverlayInjector;
        private MembersInjector<UsageMultilineFragment> usageMultilineFragmentInjector;
        private MembersInjector<PaymentHistoryFragment> paymentHistoryFragmentInjector;
        private MembersInjector<PaymentConfirmationFragment> paymentConfirmationFragmentInjector;
        private MembersInjector<MyDataHolder> myDataHolderInjector;
        private MembersInjector<AccountItemConverter> accountItemConverterInjector;
        private MembersInjector<ImeiReceiver> imeiReceiverInjector;
        private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
        private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
        private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
        private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
        private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
        private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
        private MembersInjector<UsageAlertsFragment> usageAlertsFragmentInjector;
        private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
        private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
        private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
        private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
        private MembersInjector<PurchaseReceiptFragment> purchaseReceiptFragmentInjector;
        private MembersInjector<PurchaseDetailFragment> purchaseDetailFragmentInjector;
        private MembersInjector<SelectLandingFragment> selectLandingFragmentInjector;
        private MembersInjector<SelectViewDetailFragment> selectViewDetailFragmentInjector;
        private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
        private MembersInjector<ParticipationDetailsFragment> participationDetailsFragmentInjector;
        private MembersInjector<SelectOffersFragment> selectOffersFragmentInjector;
        private MembersInjector<UrlInterceptClient> urlInterceptClientInjector;
        private MembersInjector<RewardsEnrollingFragment> rewardsEnrollingFragmentInjector;
        private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2Injector;
        private MembersInjector<ChatSessionState> chatSessionStateInjector;
        private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
        private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
        private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;
        private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerInjector;
        private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerInjector;
        private MembersInjector<StoreUtil> storeUtilInjector;
        private MembersInjector<DataCategoryHolder> dataCategoryHolderInjector;
        private MembersInjector<BaseFeedCard> baseFeedCardInjector;
        private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterInjector;
        private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
        private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;
        private MembersInjector<MFReportExiting> mfReportExitingInjector;
        private MembersInjector<SMARTTestScreen> smartTestScreenInjector;
        private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterInjector;
        private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceInjector;
        private MembersInjector<TradeInLandingFragment> tradeInLandingFragmentInjector;
        private MembersInjector<UsageBreakdownFragment> usageBreakdownFragmentInjector;
        private MembersInjector<CurrentBillFragment3> currentBillFragment3Injector;
        private MembersInjector<ManagerRequestSentFragment> managerRequestSentFragmentInjector;
        private MembersInjector<BillResponseConverter> billResponseConverterInjector;
        private MembersInjector<FeedAdapter> feedAdapterInjector;
        private MembersInjector<ManagerApprovalFragment> managerApprovalFragmentInjector;
        private MembersInjector<ManagerDeclineFragment> managerDeclineFragmentInjector;
        private MembersInjector<RetailFragmentHelper> retailFragmentHelperInjector;
        private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentInjector;
        private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentInjector;
        private MembersInjector<PricingFragment> pricingFragmentInjector;
        private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentInjector;
        private MembersInjector<ReactivateDeviceFragment> reactivateDeviceFragmentInjector;
        private MembersInjector<MiniGuideFragment> miniGuideFragmentInjector;
        private MembersInjector<GiftCardDetailsFragment> giftCardDetailsFragmentInjector;
        private MembersInjector<GiftCardBalanceFragment> giftCardBalanceFragmentInjector;
        private MembersInjector<UsageLegendView> usageLegendViewInjector;
        private MembersInjector<UsageChartView> usageChartViewInjector;
        private MembersInjector<UsageLineAdapter> usageLineAdapterInjector;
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
        private MembersInjector<GiftCardListAdapter> giftCardListAdapterInjector;
        private MembersInjector<ZoneListAdapter> zoneListAdapterInjector;
        private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2Injector;
        private MembersInjector<ProductDetailAdapter> productDetailAdapterInjector;
        private MembersInjector<PricingAdapter> pricingAdapterInjector;
        private MembersInjector<RetailFragmentFactory> retailFragmentFactoryInjector;
        private MembersInjector<SupportMessageFragment> supportMessageFragmentInjector;
        private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
        private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentInjector;
        private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentInjector;
        private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
        private MembersInjector<EnterEmailModel> enterEmailModelInjector;
        private MembersInjector<ConfirmEmailModel> confirmEmailModelInjector;
        private MembersInjector<SearchBotFragment> searchBotFragmentInjector;
        private MembersInjector<ProductColorFragment2> productColorFragment2Injector;
        private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3Injector;
        private MembersInjector<ChoosePriceFragment> choosePriceFragmentInjector;
        private MembersInjector<TransferPageFragment> transferPageFragmentInjector;
        private MembersInjector<ChildPageFragment> childPageFragmentInjector;
        private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderInjector;
        /**
         * The block that mirrors the outer fields ends here, in the same order as the outer list.
         */
        private MembersInjector<PinningTrustManager> pinningTrustManagerInjector;
        /**
         * From here to the end of the class the types have injectors only in MembersInitializer.
         * The outer component declares no field for them, so code that holds only the outer
         * component can't reach these injectors.
         */
        private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentInjector;
        private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentInjector;
        private MembersInjector<ViewOrdersDetailFragment> viewOrdersDetailFragmentInjector;
        /**
         * A subclass instance injected through this field gets only the members that
         * ChangeMdnBaseFragment and its supertypes declare.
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
        private MembersInjector<ViewOrdersTrackingFragment> viewOrdersTrackingFragmentInjector;
        private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentInjector;
        private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentInjector;
        /**
         * A subclass instance injected through this field gets only the members that
         * AbstractSetupFragment and its supertypes declare.
         */
        private MembersInjector<AbstractSetupFragment> abstractSetupFragmentInjector;
        private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentInjector;
        private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2Injector;
        private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentInjector;
        /**
         * MMGPushEvent has an injector only in MembersInitializer. Code that holds only the outer
         * component has none for it.
         */
        private MembersInjector<MMGPushEvent> mmgPushEventInjector;
        private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentInjector;
        private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperInjector;
        private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperInjector;
        private MembersInjector<FeedViewHolder> feedViewHolderInjector;
        /**
         * WifiScanService, GeofenceRegistrationService, GeofenceTrasitionService and
         * BeaconScannerService have injectors only in this class. GeofenceAirplaneService, further
         * down, is the same.
         */
        private MembersInjector<WifiScanService> wifiScanServiceInjector;
        private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
        /**
         * The type name is spelled GeofenceTrasitionService and the field follows that spelling. A
         * search for the usual spelling misses both.
         */
        private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceInjector;
        private MembersInjector<BeaconScannerService> beaconScannerServiceInjector;
        private MembersInjector<BillOverviewFragment> billOverviewFragmentInjector;
        private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentInjector;
        private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterInjector;
        private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentInjector;
        private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentInjector;
        private MembersInjector<PlanSelectionFragment> planSelectionFragmentInjector;
        private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentInjector;
        private MembersInjector<SetupErrorFragment2> setupErrorFragment2Injector;
        private MembersInjector<TosInfoFragment> tosInfoFragmentInjector;
        private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentInjector;
        private MembersInjector<TosAcceptFragment> tosAcceptFragmentInjector;
        /**
         * ReactBundleDlwdService and ARModelDlwdService have injectors only in MembersInitializer.
         */
        private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceInjector;
        private MembersInjector<ARModelDlwdService> arModelDlwdServiceInjector;
        /**
         * The field name omits the MF prefix of MFReactModule, so a search for the type name will
         * not find it.
         */
        private MembersInjector<MFReactModule> reactModuleInjector;
        /**
         * The field name omits the MVM prefix of MVMReactNativeSmartStoreBridge.
         */
        private MembersInjector<MVMReactNativeSmartStoreBridge> reactNativeSmartStoreBridgeInjector;
        /**
         * The field name omits the MVMRN prefix of MVMRNBackgroundRequestBridge.
         */
        private MembersInjector<MVMRNBackgroundRequestBridge> backgroundRequestBridgeInjector;
        private MembersInjector<RetailArLandingFragment> retailArLandingFragmentInjector;
        private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentInjector;
        private MembersInjector<HuntGiftFragment> huntGiftFragmentInjector;
        private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentInjector;
        private MembersInjector<ServicesFragment> servicesFragmentInjector;
        private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentInjector;
        /**
         * As with the other base-type injectors, a subclass instance passed here gets only the
         * members that PayBillBaseFragment and its supertypes declare.
         */
        private MembersInjector<PayBillBaseFragment> payBillBaseFragmentInjector;
        private MembersInjector<AddCreditCardFragment2> addCreditCardFragment2Injector;
        private MembersInjector<PaymentMethodFragment> paymentMethodFragmentInjector;
        private MembersInjector<DeviceRadioSelectionFragment> deviceRadioSelectionFragmentInjector;
        private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentInjector;
        private MembersInjector<ActionFragment> actionFragmentInjector;
        private MembersInjector<TitleImageBackgroundFragment> titleImageBackgroundFragmentInjector;
        /**
         * MembersInjector<SearchInjector> fills the members of a SearchInjector instance. The
         * doubled suffix in the field name comes from the type name.
         */
        private MembersInjector<SearchInjector> searchInjectorInjector;
        private MembersInjector<SingleSelectionFragment> singleSelectionFragmentInjector;
        private MembersInjector<FeedTextImageCard> feedTextImageCardInjector;
        private MembersInjector<FeedPreorderCard> feedPreorderCardInjector;
        /**
         * MembersInjector<AlertInjector> fills the members of an AlertInjector instance. The
         * doubled suffix in the field name comes from the type name.
         */
        private MembersInjector<AlertInjector> alertInjectorInjector;
        private MembersInjector<NetworkOutageFragment> networkOutageFragmentInjector;
        private MembersInjector<NetworkOutageDialogFragment> networkOutageDialogFragmentInjector;
        private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentInjector;
        private MembersInjector<PreferenceItemAdapter> preferenceItemAdapterInjector;
        private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentInjector;
        private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentInjector;
        private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentInjector;
        private MembersInjector<ReceiptDetailFragment> receiptDetailFragmentInjector;
        private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterInjector;
        private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentInjector;
        private MembersInjector<RewardsSpanishInterceptConverter> rewardsSpanishInterceptConverterInjector;
        private MembersInjector<SpanishInterceptEventFactory> spanishInterceptEventFactoryInjector;
        private MembersInjector<DataUsageDetailHolder> dataUsageDetailHolderInjector;
        private MembersInjector<DataOverviewEvents> dataOverviewEventsInjector;
        private MembersInjector<ReactivateConfirmationFragment> reactivateConfirmationFragmentInjector;
        private MembersInjector<MessageBinder> messageBinderInjector;
        private MembersInjector<StoreFinderBinder> storeFinderBinderInjector;
        private MembersInjector<EntertainmentErrorFragment> entertainmentErrorFragmentInjector;
        private MembersInjector<FragmentTagHelper> fragmentTagHelperInjector;
        private MembersInjector<PayBillBinder> payBillBinderInjector;
        private MembersInjector<PayBillFormBinder> payBillFormBinderInjector;
        private MembersInjector<HybridPlanReviewFragment> hybridPlanReviewFragmentInjector;
        private MembersInjector<MilitaryLineIdentifierAdapter> militaryLineIdentifierAdapterInjector;
        private MembersInjector<PreferenceLandingFragment> preferenceLandingFragmentInjector;
        private MembersInjector<AccountChargeFragment> accountChargeFragmentInjector;
        private MembersInjector<NextBillFragment> nextBillFragmentInjector;
        private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentInjector;
        private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceInjector;
        private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentInjector;
        private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentInjector;
        /**
         * MembersInjector<AccountInjector> fills the members of an AccountInjector instance. The
         * doubled suffix in the field name comes from the type name.
         */
        private MembersInjector<AccountInjector> accountInjectorInjector;
        private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderInjector;
        private MembersInjector<MessageCenterFragment> messageCenterFragmentInjector;
        private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandInjector;
        private MembersInjector<PermissionListAdapter> permissionListAdapterInjector;
        private MembersInjector<PermissionsListFragment> permissionsListFragmentInjector;
    }
}
