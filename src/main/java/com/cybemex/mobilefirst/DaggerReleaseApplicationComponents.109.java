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
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;

import dagger.MembersInjector;

import javax.inject.Provider;
import unnamed.AlertsListFragment;
import unnamed.StackFeedFragment;
import unnamed.BiometricToggleFragment;
import unnamed.TabTemplateFragment;
import unnamed.ApplicationComponent;
import unnamed.PayBillFormBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PayBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.MdnFragment;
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
import unnamed.ConfirmMdnDialog;
import unnamed.MdnListFragment;
import unnamed.DeviceStatusClientParameter;
import unnamed.SiteCatalystConverter;
import unnamed.RetailDeviceDetailBinder;
import unnamed.AccountInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.PickerCommand;
import unnamed.ReviewPromptCommand;
import unnamed.OpenSettingsCommand;
import unnamed.ZenKeyRegistrationCommand;
import unnamed.BackStackChangeCommand;
import unnamed.CommonViewsSubcomponent;
import unnamed.CommonViewsModule;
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
import unnamed.ChatManager;
import unnamed.ChatManager3;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.ChatTranscriptFragment;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.FidoBiometricHandler;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.PermissionListAdapter;
import unnamed.BillingFragment;
import unnamed.InternationalPlanAdapter;
import unnamed.PreferenceLandingFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.SurveyInjector;
import unnamed.PermissionsListFragment;
import unnamed.SetupErrorFragment2;
import unnamed.RequestManagerAccessFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.ActivationFragment;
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
import unnamed.NoInternationalPlanFragment2;
import unnamed.ViewInternationalPlanFragment;
import unnamed.OrderDetailsFragment;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.PlanDetailsFragment;
import unnamed.PlanSelectionFragment;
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
import unnamed.ViewOrdersFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.OrderTrackingFragment;
import unnamed.OrderDetailsFragment2;
import unnamed.VzwServicesFragment;
import unnamed.RoamingInjector;
import unnamed.ActivityInsightsFragment;
import unnamed.ContactAlertsFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.InStoreHelper;
import unnamed.OfferBinder;
import unnamed.MessageBinder;
import unnamed.DataOverviewEvents;
import unnamed.AbstractSetupFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.FaqDialogFragment;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.ShopLandingFragment;
import unnamed.GridWallFragment;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.ProductDetailsFragment;
import unnamed.ProductColorFragment2;
import unnamed.ChoosePriceFragment;
import unnamed.ChooseSizeFragment3;
import unnamed.ShopBaseFragment;
import unnamed.FragmentFactory;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryDetailsFragment;
import unnamed.FragmentTagHelper;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.VzccDashboardFragment;

/**
 * Implements ApplicationComponent by keeping one MembersInjector per injectable type. A
 * MembersInjector fills the fields of an instance that already exists, which suits fragments,
 * services and receivers that the Android framework constructs itself. CommonViewsSubcomponentImpl
 * below is nested inside this class.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * These fields are not final, so the constructor does not have to set them. Any field still
     * null when it is read fails with a NullPointerException at that point. Each field name is the
     * type name with a lowercase first letter plus "MembersInjector"; the nested subcomponent
     * depends on that exact naming.
     */
    private MembersInjector<AccessoryDetailsFragment> accessoryDetailsFragmentMembersInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
    private MembersInjector<ChatManager3> chatManager3MembersInjector;
    private MembersInjector<ShopBaseFragment> shopBaseFragmentMembersInjector;
    private MembersInjector<GridWallFragment> gridWallFragmentMembersInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
    private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;
    private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
    private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
    private MembersInjector<ShopLandingFragment> shopLandingFragmentMembersInjector;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
    private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<ChatTranscriptFragment> chatTranscriptFragmentMembersInjector;
    private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
    private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<OrderDetailsFragment2> orderDetailsFragment2MembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<ConfirmMdnDialog> confirmMdnDialogMembersInjector;
    private MembersInjector<MdnListFragment> mdnListFragmentMembersInjector;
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
    private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    /**
     * The name lowercases the whole leading acronym of MMGPushEvent ("mmg"), not just the first
     * letter. Look for this spelling when searching, along with mvm... and ar... below.
     */
    private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
    private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
    private MembersInjector<InStoreHelper> inStoreHelperMembersInjector;
    private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceMembersInjector;
    private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
    private MembersInjector<MdnFragment> mdnFragmentMembersInjector;
    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
    private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
    private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
    private MembersInjector<ActivationFragment> activationFragmentMembersInjector;
    private MembersInjector<OrderTrackingFragment> orderTrackingFragmentMembersInjector;
    private MembersInjector<SetupErrorFragment2> setupErrorFragment2MembersInjector;
    private MembersInjector<PlanDetailsFragment> planDetailsFragmentMembersInjector;
    private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;
    private MembersInjector<PlanSelectionFragment> planSelectionFragmentMembersInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
    private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
    private MembersInjector<MVMRNBackgroundRequestBridge> mvmRNBackgroundRequestBridgeMembersInjector;
    private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
    private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
    private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
    private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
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
    private MembersInjector<BillingFragment> billingFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;
    private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
    private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
    private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;
    private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;

    /**
     * A non-static inner class, so every instance keeps a reference to the enclosing
     * DaggerReleaseApplicationComponents. It can only be built through an existing outer instance.
     * Its first 98 fields repeat the outer field names exactly, so inside this class a bare name
     * means the inner field. Reaching the outer field needs
     * DaggerReleaseApplicationComponents.this.
     */
    final class CommonViewsSubcomponentImpl implements CommonViewsSubcomponent {
        /**
         * This shadows the outer field of the same name, and the two are separate variables.
         * Setting one leaves the other as it was, so code that injects through the subcomponent
         * reads only these inner copies.
         */
        private MembersInjector<AccessoryDetailsFragment> accessoryDetailsFragmentMembersInjector;
        private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
        private MembersInjector<ChatManager3> chatManager3MembersInjector;
        private MembersInjector<ShopBaseFragment> shopBaseFragmentMembersInjector;
        private MembersInjector<GridWallFragment> gridWallFragmentMembersInjector;
        private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
        private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;
        private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
        private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
        private MembersInjector<ShopLandingFragment> shopLandingFragmentMembersInjector;
        private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
        private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
        private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
        private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
        private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
        private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
        private MembersInjector<ChatTranscriptFragment> chatTranscriptFragmentMembersInjector;
        private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
        private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
        private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
        private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
        private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
        private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
        private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
        private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
        private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
        private MembersInjector<OrderDetailsFragment2> orderDetailsFragment2MembersInjector;
        private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
        private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
        private MembersInjector<ConfirmMdnDialog> confirmMdnDialogMembersInjector;
        private MembersInjector<MdnListFragment> mdnListFragmentMembersInjector;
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
        private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
        private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
        private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
        private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
        private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
        private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;
        private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
        private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
        private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
        private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
        private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
        private MembersInjector<InStoreHelper> inStoreHelperMembersInjector;
        private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
        private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceMembersInjector;
        private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;
        private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
        private MembersInjector<MdnFragment> mdnFragmentMembersInjector;
        private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
        private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
        private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
        private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
        private MembersInjector<ActivationFragment> activationFragmentMembersInjector;
        private MembersInjector<OrderTrackingFragment> orderTrackingFragmentMembersInjector;
        private MembersInjector<SetupErrorFragment2> setupErrorFragment2MembersInjector;
        private MembersInjector<PlanDetailsFragment> planDetailsFragmentMembersInjector;
        private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;
        private MembersInjector<PlanSelectionFragment> planSelectionFragmentMembersInjector;
        private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
        private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
        private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
        private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
        private MembersInjector<MVMRNBackgroundRequestBridge> mvmRNBackgroundRequestBridgeMembersInjector;
        private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
        private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
        private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
        private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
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
        private MembersInjector<BillingFragment> billingFragmentMembersInjector;
        private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
        private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentMembersInjector;
        private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;
        private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
        private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
        private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;
        private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;
        /**
         * Fields from here on have no counterpart in the outer class. Their types can be
         * member-injected only through this subcomponent, not through the outer component's own
         * fields.
         */
        private MembersInjector<SpanishInterceptEventFactory> spanishInterceptEventFactoryMembersInjector;
        private MembersInjector<OfferBinder> offerBinderMembersInjector;
        private MembersInjector<DataOverviewEvents> dataOverviewEventsMembersInjector;
        private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpAaplFragmentFactoryMembersInjector;
        private MembersInjector<MessageBinder> messageBinderMembersInjector;
        private MembersInjector<StoreFinderBinder> storeFinderBinderMembersInjector;
        private MembersInjector<EntertainmentErrorFragment> entertainmentErrorFragmentMembersInjector;
        private MembersInjector<FragmentTagHelper> fragmentTagHelperMembersInjector;
        private MembersInjector<PayBillBinder> payBillBinderMembersInjector;
        private MembersInjector<PayBillFormBinder> payBillFormBinderMembersInjector;
        private MembersInjector<MilitaryLineIdentifierFragment> militaryLineIdentifierFragmentMembersInjector;
        private MembersInjector<MilitaryLineIdentifierAdapter> militaryLineIdentifierAdapterMembersInjector;
        private MembersInjector<PreferenceLandingFragment> preferenceLandingFragmentMembersInjector;
        private MembersInjector<AccountChargeFragment> accountChargeFragmentMembersInjector;
        private MembersInjector<NextBillFragment> nextBillFragmentMembersInjector;
        private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentMembersInjector;
        private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceMembersInjector;
        private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;
        private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
        private MembersInjector<AccountInjector> accountInjectorMembersInjector;
        private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
        private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;
        private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;
        private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;
        private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;
        private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenURLInAppWebPunchOutFragmentMembersInjector;
        private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
        private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
        private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
        private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
        private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;
        private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
        private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
        private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
        private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
        private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
        private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
        private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
        private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;
        private MembersInjector<ChatManager> chatManagerMembersInjector;
        private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;
        private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
        private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragment2MembersInjector;
        private MembersInjector<OAuthSignInWebFragment> oAuthSignInWebFragmentMembersInjector;
        private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;
        private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentMembersInjector;
        private MembersInjector<DevicePayOffFragment> devicePayOffFragmentMembersInjector;
        private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentMembersInjector;
        private MembersInjector<PlanMixMatchExploreFragment> planMixMatchExploreFragmentMembersInjector;
        private MembersInjector<BiometricToggleFragment> biometricToggleFragmentMembersInjector;
        private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;
        private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;
        private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;
        private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
        private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;
        private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;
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
        private MembersInjector<AlertDialogFragment> alertDialogFragmentMembersInjector;
        private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentMembersInjector;
        private MembersInjector<ModalListTemplateDialog> modalListTemplateDialogMembersInjector;
        private MembersInjector<ModalStackTemplateDialog> modalStackTemplateDialogMembersInjector;
        private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentMembersInjector;
        private MembersInjector<ModalSectionListTemplateDialog> modalSectionListTemplateDialogMembersInjector;
        private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListItemMoleculeAdapterDelegateMembersInjector;
        /**
         * This is the only Provider in a list of MembersInjectors. It returns PageViewPresenter
         * instances on request instead of filling fields on an object the caller already holds, so
         * treat it differently when wiring or reading it.
         */
        private Provider<PageViewPresenter> pageViewPresenterProvider;
        private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
        private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
        private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
        private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
        private MembersInjector<PickerCommand> pickerCommandMembersInjector;
        private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;
        private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
        private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;
        private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;
        private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;
        private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;
        /**
         * Final and set exactly once, in the constructor. The instance is fixed for the life of
         * this subcomponent, and swapping the module means building a new
         * CommonViewsSubcomponentImpl.
         */
        private final CommonViewsModule commonViewsModule;

        /**
         * Private, so only this class and the enclosing DaggerReleaseApplicationComponents can
         * call it; Java lets an outer class reach its inner class's private members. The module
         * argument is required, and a null module is rejected before anything is stored.
         */
        private CommonViewsSubcomponentImpl(CommonViewsModule commonViewsModule) {
            // Rejects a null module immediately, so the failure points at construction rather than
            // at some later injection. The exception carries no message, and the stack trace
            // through this constructor is the only clue.
            if (commonViewsModule == null) {
                throw new NullPointerException();
            }
            // Stored before any initialize step runs, so the field is already set if a step reads
            // it. Moving this line below the calls would leave it null during those steps.
            this.commonViewsModule = commonViewsModule;
            // The eleven initialize steps always run in this order, once per instance, and all
            // before the constructor returns. Any step that reads a field assigned by an earlier
            // one depends on that order. Reordering or dropping a call can leave fields null, and
            // that only shows up when those injectors are used.
            initialize();
            initialize2();
            initialize3();
            initialize4();
            initialize5();
            initialize6();
            initialize7();
            initialize8();
            initialize9();
            initialize10();
            // Construction finishes only after the last step, so nothing outside sees a
            // half-initialized subcomponent unless a step passes out "this". If any step throws,
            // the constructor fails and no instance is returned.
            initialize11();
        }
    }
}
