package com.cybemex.mobilefirst;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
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
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;

import dagger.MembersInjector;
import unnamed.AlertsListFragment;
import unnamed.StackFeedFragment;
import unnamed.BiometricToggleFragment;
import unnamed.TabTemplateFragment;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AddCreditCardFragment;
import unnamed.CurrentBillFragment3;
import unnamed.MiniGuideFragment;
import unnamed.PayBillFormBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PayBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.BillOverviewFragment;
import unnamed.AccountChargeFragment;
import unnamed.NextBillFragment;
import unnamed.MarketingFragment;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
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
import unnamed.ChangeMdnLandingFragment;
import unnamed.ChangeMdnSummaryFragment;
import unnamed.RetailDeviceDetailBinder;
import unnamed.AccountInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.PickerCommand;
import unnamed.BackStackChangeCommand;
import unnamed.ResponseConverter;
import unnamed.AuthenticateTask;
import unnamed.SSOTokenHelper;
import unnamed.PinningTrustManager;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslPinningDialogFragment;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.VerizonUpSpanishInterceptConverter;
import unnamed.EntertainmentErrorFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.SpanishInterceptEventFactory;
import unnamed.StoreFinderBinder;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.TogetherRewardsDetailsFragment;
import unnamed.ChatSessionManager;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchBotAdapter;
import unnamed.ModuleSubcomponent3;
import unnamed.FidoMdnSetupFragment;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.FidoBiometricHandler;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.PermissionListAdapter;
import unnamed.InternationalPlanAdapter;
import unnamed.PreferenceDialogFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.SurveyInjector;
import unnamed.PermissionsListFragment;
import unnamed.SetupBaseFragment;
import unnamed.TabletErrorFragment;
import unnamed.RequestManagerAccessFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.AccountAccessRequestFragment;
import unnamed.AccountAccessConfirmFragment;
import unnamed.AccountAccessStatusFragment;
import unnamed.ActivationFragment;
import unnamed.ByodLandingFragment;
import unnamed.ByodAccountInformationFragment;
import unnamed.ByodContactInformationFragment;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroFragmentHelper;
import unnamed.DevicePayOffFragment;
import unnamed.DevicePayOffInfoFragment;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridSelectPlanFragment;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.SwappedDevicesFragment;
import unnamed.WelcomeProspectFragment;
import unnamed.ManageNumberShareFragment2;
import unnamed.BaseSetupFragment;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.IntlPlanReviewFragment;
import unnamed.LegacyNoIntlFragmentFactory;
import unnamed.ViewInternationalPlanFragment;
import unnamed.OrderDetailsFragment;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.CartFragment;
import unnamed.ProgressFragment;
import unnamed.SearchInjector;
import unnamed.AlertInjector;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ActionFragment;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageFragment;
import unnamed.MessageDialogFragment;
import unnamed.SingleSelectionFragment;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersDetailsFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.AccountSettingsFragment;
import unnamed.ViewOrdersHistoryFragment;
import unnamed.VzwServicesFragment;
import unnamed.RoamingInjector;
import unnamed.ActivityInsightsFragment;
import unnamed.ContactAlertsFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.FeedItemAdapter;
import unnamed.OfferBinder;
import unnamed.OfferListBinder;
import unnamed.OfferDetailBinder;
import unnamed.OfferCardBinder;
import unnamed.OfferPromoBinder;
import unnamed.MessageBinder;
import unnamed.DataOverviewEvents;
import unnamed.AbstractSetupFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.FaqDialogFragment;
import unnamed.FeedHeadlineBase;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.FeedPromoCard;
import unnamed.ZoneListAdapter;
import unnamed.ZonePagerAdapter;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.ProductDetailsAdapter;
import unnamed.ProductColorFragment2;
import unnamed.ChoosePriceFragment;
import unnamed.ChooseSizeFragment3;
import unnamed.PricingFragment;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailGiftCardDetailsFragment;
import unnamed.RetailGiftCardBalanceFragment;
import unnamed.RetailGiftCardConfirmationFragment;
import unnamed.FragmentFactory;
import unnamed.RetailAccessoryFragment;
import unnamed.AccessoryColorFragment;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneDetailsFragment;
import unnamed.RetailExploreZoneFragment;
import unnamed.ExploreZonePresenter;
import unnamed.LogTags;
import unnamed.FragmentTagHelper;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInPromptFragment;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.VzccDashboardFragment;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private MembersInjector<FeedHeadlineBase> feedHeadlineBaseMembersInjector;
    private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;
    private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;
    private MembersInjector<LocationTrackingService> locationTrackingServiceMembersInjector;
    private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
    private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
    private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
    private MembersInjector<LogTags> logTagsMembersInjector;
    private MembersInjector<OfferListBinder> offerListBinderMembersInjector;
    /**
     * Android can replace a Fragment with a fresh instance after a configuration change or a
     * process restart. Injected fields are not part of saved state. So for any target that is a
     * Fragment, every new instance needs its own injectMembers call before those fields are read.
     */
    private MembersInjector<CurrentBillFragment3> currentBillFragment3MembersInjector;
    private MembersInjector<AccountAccessStatusFragment> accountAccessStatusFragmentMembersInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
    private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
    private MembersInjector<AccountAccessRequestFragment> accountAccessRequestFragmentMembersInjector;
    private MembersInjector<AccountAccessConfirmFragment> accountAccessConfirmFragmentMembersInjector;
    private MembersInjector<RetailAccessoryFragment> retailAccessoryFragmentMembersInjector;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
    private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
    private MembersInjector<ByodLandingFragment> byodLandingFragmentMembersInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
    private MembersInjector<RetailGiftCardBalanceFragment> retailGiftCardBalanceFragmentMembersInjector;
    private MembersInjector<RetailGiftCardDetailsFragment> retailGiftCardDetailsFragmentMembersInjector;
    private MembersInjector<OfferCardBinder> offerCardBinderMembersInjector;
    private MembersInjector<OfferDetailBinder> offerDetailBinderMembersInjector;
    private MembersInjector<OfferPromoBinder> offerPromoBinderMembersInjector;
    private MembersInjector<ResponseConverter> responseConverterMembersInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
    private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
    private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
    private MembersInjector<ExploreZoneDetailsFragment> exploreZoneDetailsFragmentMembersInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
    private MembersInjector<ChatSessionManager> chatSessionManagerMembersInjector;
    private MembersInjector<RetailGiftCardConfirmationFragment> retailGiftCardConfirmationFragmentMembersInjector;
    private MembersInjector<ZoneListAdapter> zoneListAdapterMembersInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
    private MembersInjector<ProductDetailsAdapter> productDetailsAdapterMembersInjector;
    private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
    private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
    private MembersInjector<FeedPromoCard> feedPromoCardMembersInjector;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
    private MembersInjector<EnterEmailModel> enterEmailModelInjector;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<SearchBotAdapter> searchBotAdapterMembersInjector;
    private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
    private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<ChangeMdnLandingFragment> changeMdnLandingFragmentMembersInjector;
    private MembersInjector<ChangeMdnSummaryFragment> changeMdnSummaryFragmentMembersInjector;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
    private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
    private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrdersDetailsFragment> viewOrdersDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    private MembersInjector<LegacyNoIntlFragmentFactory> legacyNoIntlFragmentFactoryMembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    private MembersInjector<MMGPushEvent> mmgPushEventInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
    private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
    private MembersInjector<FeedItemAdapter> feedItemAdapterMembersInjector;
    /**
     * For targets that are Android services, the system creates the instance and then drives its
     * lifecycle callbacks. Injection has to happen before any callback reads an injected field.
     */
    private MembersInjector<WifiScanService> wifiScanServiceInjector;
    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
    private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
    private MembersInjector<BillOverviewFragment> billOverviewFragmentMembersInjector;
    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
    private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
    private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
    private MembersInjector<ActivationFragment> activationInjector;
    private MembersInjector<AccountSettingsFragment> accountSettingsInjector;
    private MembersInjector<TabletErrorFragment> tabletErrorFragmentMembersInjector;
    private MembersInjector<CartFragment> cartMembersInjector;
    /**
     * catalogListInjector injects TosInfoDetailsFragment, and catalogDetailInjector on the next
     * line injects ProgressFragment. Match on these types, not the names, when tracing where each
     * injector is used.
     */
    private MembersInjector<TosInfoDetailsFragment> catalogListInjector;
    private MembersInjector<ProgressFragment> catalogDetailInjector;

    /**
     * This is a non-static inner class. Each MembersInjectorInitializer5 holds an implicit
     * reference to the DaggerReleaseApplicationComponents instance that created it. It can only be
     * instantiated through an instance of the outer class, and it keeps that instance reachable
     * for as long as it lives. Being final, it cannot be subclassed. With no access modifier, it
     * is visible only inside the package com.cybemex.mobilefirst.
     */
    final class MembersInjectorInitializer5 implements ModuleSubcomponent3 {
        /**
         * These fields repeat the outer class's fields with the same names and types, so they
         * shadow them. Inside this class, a bare name such as feedHeadlineBaseMembersInjector
         * means this class's own field. The outer field is reached as
         * DaggerReleaseApplicationComponents.this.feedHeadlineBaseMembersInjector. The two are
         * separate variables, so assigning one leaves the other unchanged.
         */
        private MembersInjector<FeedHeadlineBase> feedHeadlineBaseMembersInjector;
        private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;
        private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;
        private MembersInjector<LocationTrackingService> locationTrackingServiceMembersInjector;
        private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
        private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
        private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
        private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
        private MembersInjector<LogTags> logTagsMembersInjector;
        private MembersInjector<OfferListBinder> offerListBinderMembersInjector;
        private MembersInjector<CurrentBillFragment3> currentBillFragment3MembersInjector;
        private MembersInjector<AccountAccessStatusFragment> accountAccessStatusFragmentMembersInjector;
        private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
        private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
        private MembersInjector<AccountAccessRequestFragment> accountAccessRequestFragmentMembersInjector;
        private MembersInjector<AccountAccessConfirmFragment> accountAccessConfirmFragmentMembersInjector;
        private MembersInjector<RetailAccessoryFragment> retailAccessoryFragmentMembersInjector;
        private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
        private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
        private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
        private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
        private MembersInjector<ByodLandingFragment> byodLandingFragmentMembersInjector;
        private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
        private MembersInjector<RetailGiftCardBalanceFragment> retailGiftCardBalanceFragmentMembersInjector;
        private MembersInjector<RetailGiftCardDetailsFragment> retailGiftCardDetailsFragmentMembersInjector;
        private MembersInjector<OfferCardBinder> offerCardBinderMembersInjector;
        private MembersInjector<OfferDetailBinder> offerDetailBinderMembersInjector;
        private MembersInjector<OfferPromoBinder> offerPromoBinderMembersInjector;
        private MembersInjector<ResponseConverter> responseConverterMembersInjector;
        private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
        private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
        private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
        private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
        private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
        private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
        private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
        private MembersInjector<ExploreZoneDetailsFragment> exploreZoneDetailsFragmentMembersInjector;
        private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
        private MembersInjector<ChatSessionManager> chatSessionManagerMembersInjector;
        private MembersInjector<RetailGiftCardConfirmationFragment> retailGiftCardConfirmationFragmentMembersInjector;
        private MembersInjector<ZoneListAdapter> zoneListAdapterMembersInjector;
        private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
        private MembersInjector<ProductDetailsAdapter> productDetailsAdapterMembersInjector;
        private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
        private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
        private MembersInjector<FeedPromoCard> feedPromoCardMembersInjector;
        private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
        private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
        private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
        private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
        private MembersInjector<EnterEmailModel> enterEmailModelInjector;
        private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
        private MembersInjector<SearchBotAdapter> searchBotAdapterMembersInjector;
        private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
        private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
        private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
        private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
        private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
        private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
        private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
        private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
        private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
        private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentMembersInjector;
        private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
        private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
        private MembersInjector<ChangeMdnLandingFragment> changeMdnLandingFragmentMembersInjector;
        private MembersInjector<ChangeMdnSummaryFragment> changeMdnSummaryFragmentMembersInjector;
        private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
        private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
        private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
        private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
        private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
        private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
        private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
        private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
        private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
        private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
        private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
        private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
        private MembersInjector<ViewOrdersDetailsFragment> viewOrdersDetailsFragmentMembersInjector;
        private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
        private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
        private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
        private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
        private MembersInjector<LegacyNoIntlFragmentFactory> legacyNoIntlFragmentFactoryMembersInjector;
        private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
        private MembersInjector<MMGPushEvent> mmgPushEventInjector;
        private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
        private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
        private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
        private MembersInjector<FeedItemAdapter> feedItemAdapterMembersInjector;
        private MembersInjector<WifiScanService> wifiScanServiceInjector;
        private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
        private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;
        private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
        private MembersInjector<BillOverviewFragment> billOverviewFragmentMembersInjector;
        private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
        private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
        private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
        private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
        private MembersInjector<ActivationFragment> activationInjector;
        private MembersInjector<AccountSettingsFragment> accountSettingsInjector;
        private MembersInjector<TabletErrorFragment> tabletErrorFragmentMembersInjector;
        private MembersInjector<CartFragment> cartMembersInjector;
        private MembersInjector<TosInfoDetailsFragment> catalogListInjector;
        private MembersInjector<ProgressFragment> catalogDetailInjector;
        /**
         * From here on, the fields have no counterpart in the outer class. Java lets a top-level
         * class and its nested classes read each other's private members. The outer class can
         * therefore still reach these through a MembersInjectorInitializer5 instance despite the
         * private modifier. Code elsewhere in the package cannot.
         */
        private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceInjector;
        private MembersInjector<ARModelDlwdService> arModelDlwdServiceInjector;
        private MembersInjector<MFReactModule> reactModuleInjector;
        private MembersInjector<MVMReactNativeSmartStoreBridge> reactNativeSmartStoreBridgeInjector;
        private MembersInjector<MVMRNBackgroundRequestBridge> backgroundRequestBridgeInjector;
        private MembersInjector<RetailArLandingFragment> retailArLandingFragmentInjector;
        private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentInjector;
        private MembersInjector<HuntGiftFragment> huntGiftFragmentInjector;
        private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentInjector;
        private MembersInjector<VzwServicesFragment> vzwServicesFragmentMembersInjector;
        private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;
        private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;
        private MembersInjector<AddCreditCardFragment2> addCreditCardFragment2MembersInjector;
        private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;
        private MembersInjector<DeviceRadioSelectionFragment> deviceRadioSelectionFragmentMembersInjector;
        private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentMembersInjector;
        private MembersInjector<ActionFragment> actionFragmentMembersInjector;
        private MembersInjector<TitleImageBackgroundFragment> titleImageBackgroundFragmentMembersInjector;
        private MembersInjector<SearchInjector> searchInjectorMembersInjector;
        private MembersInjector<SingleSelectionFragment> singleSelectionFragmentMembersInjector;
        private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;
        private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;
        private MembersInjector<AlertInjector> alertInjectorMembersInjector;
        private MembersInjector<NetworkOutageFragment> networkOutageFragmentMembersInjector;
        private MembersInjector<NetworkOutageDialogFragment> networkOutageDialogFragmentMembersInjector;
        private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentMembersInjector;
        /**
         * In this run of fields, go by the type argument. billingInjector injects
         * PermissionListAdapter. homeScreenInjector injects DeviceBuyOutPayOffFragment.
         * basePresenterInjector injects DeviceBuyOutReviewOrderFragment.
         * homePresenterMessageInjector injects DeviceBuyOutConfirmationFragment.
         * basePresenterAlternateInjector injects MediaAppPurchaseDetailFragment.
         * appStateSyncInjector injects SearchBotSlidePagerAdapter. basePresenterSyncInjector
         * injects FidoMdnPrepayAdapter.
         */
        private MembersInjector<PermissionListAdapter> billingInjector;
        private MembersInjector<DeviceBuyOutPayOffFragment> homeScreenInjector;
        private MembersInjector<DeviceBuyOutReviewOrderFragment> basePresenterInjector;
        private MembersInjector<DeviceBuyOutConfirmationFragment> homePresenterMessageInjector;
        private MembersInjector<MediaAppPurchaseDetailFragment> basePresenterAlternateInjector;
        private MembersInjector<SearchBotSlidePagerAdapter> appStateSyncInjector;
        private MembersInjector<FidoMdnPrepayAdapter> basePresenterSyncInjector;
        private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;
        /**
         * deviceConfigInjector injects SpanishInterceptEventFactory instances; the type argument
         * is what counts.
         */
        private MembersInjector<SpanishInterceptEventFactory> deviceConfigInjector;
        private MembersInjector<OfferBinder> offerBinderMembersInjector;
        /**
         * inboxMembersInjector injects DataOverviewEvents instances; the type argument is what
         * counts.
         */
        private MembersInjector<DataOverviewEvents> inboxMembersInjector;
        private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpAaplFragmentFactoryMembersInjector;
        private MembersInjector<MessageBinder> messageBinderMembersInjector;
        private MembersInjector<StoreFinderBinder> storeFinderBinderMembersInjector;
        private MembersInjector<EntertainmentErrorFragment> entertainmentErrorFragmentMembersInjector;
        private MembersInjector<FragmentTagHelper> fragmentTagHelperMembersInjector;
        private MembersInjector<PayBillBinder> payBillBinderMembersInjector;
        private MembersInjector<PayBillFormBinder> payBillFormBinderMembersInjector;
        private MembersInjector<MilitaryLineIdentifierFragment> militaryLineIdentifierFragmentMembersInjector;
        private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
        private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentMembersInjector;
        /**
         * currentBillInjector injects AccountChargeFragment, not CurrentBillFragment3.
         * CurrentBillFragment3 has its own injector in the first block of fields.
         */
        private MembersInjector<AccountChargeFragment> currentBillInjector;
        private MembersInjector<NextBillFragment> nextBillFragmentMembersInjector;
        private MembersInjector<OAuthSignInWebFragment> oAuthSignInWebFragmentMembersInjector;
        private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceInjector;
        private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;
        private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
        private MembersInjector<AccountInjector> accountInjectorMembersInjector;
        private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
        private MembersInjector<FidoMdnSetupFragment> fidoMdnSetupFragmentMembersInjector;
        private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;
        private MembersInjector<MilitaryLineIdentifierAdapter> militaryLineIdentifierAdapterMembersInjector;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenUrlPunchOutFragmentInjector;
        private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
        private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
        private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
        private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
        private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;
        private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
        private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
        private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
        private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
        private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
        private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
        private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;
        private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;
        private MembersInjector<TogetherRewardsDetailsFragment> togetherRewardsDetailsFragmentMembersInjector;
        private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;
        private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceInjector;
        private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragment2MembersInjector;
        private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
        private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;
        private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentMembersInjector;
        private MembersInjector<DevicePayOffFragment> devicePayOffFragmentMembersInjector;
        private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentMembersInjector;
        private MembersInjector<PlanMixMatchExploreFragment> planMixMatchExploreFragmentMembersInjector;
        private MembersInjector<BiometricToggleFragment> biometricToggleFragmentMembersInjector;
        private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentInjector;
        private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentInjector;
        private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;
        private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentInjector;
        private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;
        /**
         * A BroadcastReceiver declared in the manifest gets a new instance for each broadcast. For
         * such a target, injection has to run inside every onReceive call, before any injected
         * field is used.
         */
        private MembersInjector<MMGAsyncNotificationReceiver> asyncNotificationReceiverInjector;
        private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;
        private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentMembersInjector;
        private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentMembersInjector;
        private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentMembersInjector;
        private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;
        private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;
        private MembersInjector<VerizonUpEnrollmentConfirmationFragment> verizonUpEnrollmentConfirmationFragmentMembersInjector;
        private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;
        private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;
        private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;
        private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
        private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceInjector;
        private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogInjector;
        private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentInjector;
        private MembersInjector<PickerCommand> pickerCommandMembersInjector;
    }
}
