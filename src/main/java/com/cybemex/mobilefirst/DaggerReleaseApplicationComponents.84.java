package com.cybemex.mobilefirst;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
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
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;

import dagger.MembersInjector;
import unnamed.AlertsListFragment;
import unnamed.BiometricToggleFragment;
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
import unnamed.PaymentSummaryFragment;
import unnamed.AccountChargeFragment;
import unnamed.NextBillFragment;
import unnamed.MarketingFragment;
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
import unnamed.ChangeMdnAuthFragment;
import unnamed.ChangeMdnSuccessFragment;
import unnamed.RetailDeviceDetailBinder;
import unnamed.AccountInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.BackStackChangeCommand;
import unnamed.NivSubcomponent;
import unnamed.ResponseConverter;
import unnamed.AuthenticateTask;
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
import unnamed.VerizonUpEnrollingFragment;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.ChatManager;
import unnamed.ChatManager3;
import unnamed.ChatSessionState;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchBotInjectionTarget;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.MediaAppPurchaseInjectionTarget;
import unnamed.FidoBiometricHandler;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.PermissionListAdapter;
import unnamed.PlanDetailsFragment;
import unnamed.InternationalPlanAdapter;
import unnamed.PreferenceLandingFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.SurveyInjector;
import unnamed.PermissionsListFragment;
import unnamed.SetupErrorFragment2;
import unnamed.RequestManagerAccessFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.AccountPinInjectionTarget;
import unnamed.AccountSecurityInjectionTarget;
import unnamed.DeviceTradeInInjectionTarget;
import unnamed.DeviceTradeInFragment;
import unnamed.AddOnInjectionTarget;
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
import unnamed.TermsAndConditionsFragment;
import unnamed.ServiceNoticeFragment;
import unnamed.SearchInjector;
import unnamed.AlertInjector;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ActionFragment;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.NetworkOutageFragment;
import unnamed.MessageDialogFragment;
import unnamed.SingleSelectionFragment;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersDetailFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.ParticipationFragmentResolver;
import unnamed.ViewOrdersInjectionTarget;
import unnamed.ViewOrdersPaymentFragment;
import unnamed.ViewOrdersInvoiceFragment;
import unnamed.ViewOrdersInvoiceInjectionTarget;
import unnamed.VzSelectInjectionTarget;
import unnamed.VzSelectViewDetailFragment;
import unnamed.VzwServicesFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.FeedInjectionTarget;
import unnamed.DataCategoryHolder;
import unnamed.OfferBinder;
import unnamed.OfferInjectionTarget;
import unnamed.MessageInjectionTarget;
import unnamed.MessageListInjectionTarget;
import unnamed.DataOverviewInjectionTarget;
import unnamed.MessageBinder;
import unnamed.DataOverviewEvents;
import unnamed.AbstractSetupFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.FaqDialogFragment;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.FeedCardInjectionTarget;
import unnamed.ZoneInjectionTarget;
import unnamed.ZonePagerAdapter;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.PricingInjectionTarget;
import unnamed.ProductColorFragment2;
import unnamed.ChoosePriceFragment;
import unnamed.ChooseSizeFragment3;
import unnamed.PricingFragment;
import unnamed.RetailGiftCardFragment;
import unnamed.GiftCardInjectionTarget;
import unnamed.RetailInjectionTarget;
import unnamed.RetailProductInjectionTarget;
import unnamed.FragmentFactory;
import unnamed.BeaconInjectionTarget;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.AccessoryColorFragment;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneInjectionTarget;
import unnamed.RetailExploreZoneFragment;
import unnamed.ExploreZonePresenter;
import unnamed.RetailZoneInjectionTarget;
import unnamed.FragmentTagHelper;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInPromptFragment;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.VzccDashboardFragment;

/**
 * The application-wide component. It is final, so it cannot be subclassed, and it satisfies
 * ApplicationComponent. Its injectors are instance fields, so two instances of this component
 * never share an injector; each instance owns its own set. Every injector it exposes must be
 * assigned before the first injection request arrives.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * The component holds one MembersInjector per type whose instances are built somewhere else and
   * then receive their dependencies. Android creates activities, fragments and services itself
   * through no-argument constructors, so their dependencies can only be supplied afterwards by
   * calling injectMembers on the live object. The same applies to the plain classes here, such as
   * converters, adapters, binders and managers, whenever code other than this component constructs
   * them. There are 106 fields in this block. Each is named after its type in lower camel case
   * followed by MembersInjector, as in storeUtilMembersInjector. Keep that pattern when adding a
   * type so that each field lines up with the same name in MembersInjectorInitializer6.
   */
  private MembersInjector<MediaAppPurchaseInjectionTarget> mediaAppPurchaseInjectionTargetMembersInjector;
  /**
   * None of these fields is final, and none is given a value where it is declared. Each one
   * therefore stays null until something assigns it, and calling injectMembers through one that is
   * still null throws NullPointerException. The fields are not volatile either. They should be
   * assigned before the component is handed to another thread, or that thread may still see null.
   */
  private MembersInjector<VzSelectInjectionTarget> vzSelectInjectionTargetMembersInjector;
  private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;
  private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;
  private MembersInjector<ViewOrdersInjectionTarget> viewOrdersInjectionTargetMembersInjector;
  private MembersInjector<ViewOrdersInvoiceInjectionTarget> viewOrdersInvoiceInjectionTargetMembersInjector;
  private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;
  private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;
  private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2MembersInjector;
  private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;
  private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;
  private MembersInjector<PopDataSessionManager> popDataSessionManagerMembersInjector;
  private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerMembersInjector;
  /**
   * LegacyBeaconScanner and LollipopBeaconScanner are distinct types with separate injectors.
   * Injecting one has no effect on the other, and each has to be assigned on its own.
   */
  private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerMembersInjector;
  private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerMembersInjector;
  private MembersInjector<StoreUtil> storeUtilMembersInjector;
  private MembersInjector<DataCategoryHolder> dataCategoryHolderMembersInjector;
  /**
   * The rule on base types applies here too. An injector typed to BaseFeedCard sets only what
   * BaseFeedCard and its supertypes declare. A card class that extends it and adds injected fields
   * must go through an injector typed to that class, or those fields stay null.
   */
  private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
  private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;
  private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;
  /**
   * Services such as this one are instantiated by the platform, not by this component. They only
   * get their dependencies once injectMembers is called on the running instance, so any member
   * used before that call is still unset.
   */
  private MembersInjector<LocationTrackingService> locationTrackingServiceMembersInjector;
  private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
  private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
  private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
  private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
  private MembersInjector<RetailZoneInjectionTarget> retailZoneInjectionTargetMembersInjector;
  private MembersInjector<OfferInjectionTarget> offerInjectionTargetMembersInjector;
  private MembersInjector<CurrentBillFragment3> currentBillFragment3MembersInjector;
  private MembersInjector<DeviceTradeInInjectionTarget> deviceTradeInInjectionTargetMembersInjector;
  private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
  private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
  private MembersInjector<AccountPinInjectionTarget> accountPinInjectionTargetMembersInjector;
  private MembersInjector<AccountSecurityInjectionTarget> accountSecurityInjectionTargetMembersInjector;
  private MembersInjector<BeaconInjectionTarget> beaconInjectionTargetMembersInjector;
  private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
  private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
  private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
  private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
  private MembersInjector<AddOnInjectionTarget> addOnInjectionTargetMembersInjector;
  private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
  private MembersInjector<RetailInjectionTarget> retailInjectionTargetMembersInjector;
  private MembersInjector<GiftCardInjectionTarget> giftCardInjectionTargetMembersInjector;
  private MembersInjector<MessageListInjectionTarget> messageListInjectionTargetMembersInjector;
  private MembersInjector<MessageInjectionTarget> messageInjectionTargetMembersInjector;
  private MembersInjector<DataOverviewInjectionTarget> dataOverviewInjectionTargetMembersInjector;
  private MembersInjector<ResponseConverter> responseConverterMembersInjector;
  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
  private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
  private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
  private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
  private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
  private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
  private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
  private MembersInjector<ExploreZoneInjectionTarget> exploreZoneInjectionTargetMembersInjector;
  private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
  private MembersInjector<ChatManager3> chatManager3MembersInjector;
  private MembersInjector<RetailProductInjectionTarget> retailProductInjectionTargetMembersInjector;
  private MembersInjector<ZoneInjectionTarget> zoneInjectionTargetMembersInjector;
  private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
  private MembersInjector<PricingInjectionTarget> pricingInjectionTargetMembersInjector;
  private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
  private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
  private MembersInjector<FeedCardInjectionTarget> feedCardInjectionTargetMembersInjector;
  /**
   * ScanGiftCardFragment comes from the billnpayment package while RetailGiftCardFragment comes
   * from unnamed. They are different types, each with its own injector, and neither one fills the
   * other's members.
   */
  private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
  private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
  private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
  /**
   * BaseNavigationModel, EnterEmailModel and ConfirmEmailModel each get their own injector. If the
   * two email models derive from it, injecting them through this one would skip their own members,
   * for the same reason as with the other base types.
   */
  private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
  private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
  private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
  private MembersInjector<SearchBotInjectionTarget> searchBotInjectionTargetMembersInjector;
  private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
  private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
  private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
  private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
  private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
  private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
  /**
   * PinningTrustManager is not a screen. Like ResponseConverter, ChatSessionState and StoreUtil in
   * this list, it gets its members after its constructor has already run. Any code in its
   * constructor therefore sees its injected fields still unset, because they are filled only once
   * injectMembers is called.
   */
  private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
  private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
  private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
  private MembersInjector<ViewOrdersInvoiceFragment> viewOrdersInvoiceFragmentMembersInjector;
  /**
   * This base-typed injector sits beside separate injectors for each ChangeMdn screen below. If
   * one of those screens extends ChangeMdnBaseFragment, injecting it through this field would set
   * only the base members. The screen-specific field is the one that covers both.
   */
  private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
  private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
  private MembersInjector<ChangeMdnAuthFragment> changeMdnAuthFragmentMembersInjector;
  private MembersInjector<ChangeMdnSuccessFragment> changeMdnSuccessFragmentMembersInjector;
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
  private MembersInjector<ViewOrdersDetailFragment> viewOrdersDetailFragmentMembersInjector;
  private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
  private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
  /**
   * An injector is chosen by its static type parameter, not by the runtime class of the object
   * passed in. This one fills only the members that AbstractSetupFragment and its supertypes
   * declare. Handing it an instance of a subclass compiles, but leaves any fields the subclass
   * itself marks for injection unset. A subclass with injected fields of its own needs an injector
   * typed to that subclass.
   */
  private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
  private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;
  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
  /**
   * MMGPushEvent is an event type, not a view. An instance only carries its injected members if it
   * is passed through this injector after it has been constructed.
   */
  private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
  private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;

  /**
   * This is a non-static inner class, so every instance carries a hidden reference to the
   * DaggerReleaseApplicationComponents it was created from. It can only be made through one, as
   * outer.new MembersInjectorInitializer6(), and keeps that outer instance reachable for as long
   * as it lives. It implements NivSubcomponent, and its injector set is a superset of the outer
   * one. Being final and package-private, it cannot be extended and cannot be named outside
   * com.cybemex.mobilefirst.
   */
  final class MembersInjectorInitializer6 implements NivSubcomponent {
    /**
     * Every field from here through cloudIntroFragmentHelperMembersInjector has the same name as a
     * field of the enclosing component. Inside this class the simple name therefore always means
     * this class's own copy and hides the outer one. Code here that wants the outer injector must
     * write DaggerReleaseApplicationComponents.this followed by the field name. Assigning the
     * plain name sets only the inner field, and the outer field keeps whatever it held before. The
     * two are separate references, and no shown code keeps them in step.
     */
    private MembersInjector<MediaAppPurchaseInjectionTarget> mediaAppPurchaseInjectionTargetMembersInjector;
    private MembersInjector<VzSelectInjectionTarget> vzSelectInjectionTargetMembersInjector;
    private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;
    private MembersInjector<ViewOrdersInjectionTarget> viewOrdersInjectionTargetMembersInjector;
    private MembersInjector<ViewOrdersInvoiceInjectionTarget> viewOrdersInvoiceInjectionTargetMembersInjector;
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
    private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
    private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;
    private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;
    private MembersInjector<LocationTrackingService> locationTrackingServiceMembersInjector;
    private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;
    private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;
    private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;
    private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;
    private MembersInjector<RetailZoneInjectionTarget> retailZoneInjectionTargetMembersInjector;
    private MembersInjector<OfferInjectionTarget> offerInjectionTargetMembersInjector;
    private MembersInjector<CurrentBillFragment3> currentBillFragment3MembersInjector;
    private MembersInjector<DeviceTradeInInjectionTarget> deviceTradeInInjectionTargetMembersInjector;
    private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;
    private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
    private MembersInjector<AccountPinInjectionTarget> accountPinInjectionTargetMembersInjector;
    private MembersInjector<AccountSecurityInjectionTarget> accountSecurityInjectionTargetMembersInjector;
    private MembersInjector<BeaconInjectionTarget> beaconInjectionTargetMembersInjector;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;
    private MembersInjector<PricingFragment> pricingFragmentMembersInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;
    private MembersInjector<AddOnInjectionTarget> addOnInjectionTargetMembersInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;
    private MembersInjector<RetailInjectionTarget> retailInjectionTargetMembersInjector;
    private MembersInjector<GiftCardInjectionTarget> giftCardInjectionTargetMembersInjector;
    private MembersInjector<MessageListInjectionTarget> messageListInjectionTargetMembersInjector;
    private MembersInjector<MessageInjectionTarget> messageInjectionTargetMembersInjector;
    private MembersInjector<DataOverviewInjectionTarget> dataOverviewInjectionTargetMembersInjector;
    private MembersInjector<ResponseConverter> responseConverterMembersInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;
    private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;
    private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;
    private MembersInjector<ExploreZoneInjectionTarget> exploreZoneInjectionTargetMembersInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;
    private MembersInjector<ChatManager3> chatManager3MembersInjector;
    private MembersInjector<RetailProductInjectionTarget> retailProductInjectionTargetMembersInjector;
    private MembersInjector<ZoneInjectionTarget> zoneInjectionTargetMembersInjector;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;
    private MembersInjector<PricingInjectionTarget> pricingInjectionTargetMembersInjector;
    private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;
    private MembersInjector<FragmentFactory> fragmentFactoryMembersInjector;
    private MembersInjector<FeedCardInjectionTarget> feedCardInjectionTargetMembersInjector;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentMembersInjector;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;
    private MembersInjector<BaseNavigationModel> baseNavigationModelMembersInjector;
    private MembersInjector<EnterEmailModel> enterEmailModelMembersInjector;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;
    private MembersInjector<SearchBotInjectionTarget> searchBotInjectionTargetMembersInjector;
    private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;
    private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<ViewOrdersInvoiceFragment> viewOrdersInvoiceFragmentMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<ChangeMdnAuthFragment> changeMdnAuthFragmentMembersInjector;
    private MembersInjector<ChangeMdnSuccessFragment> changeMdnSuccessFragmentMembersInjector;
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
    private MembersInjector<ViewOrdersDetailFragment> viewOrdersDetailFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    private MembersInjector<MMGPushEvent> mmgPushEventMembersInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
    /**
     * From this field on, the injectors exist only in this inner class. The enclosing component
     * declares no field for these types, so its own code can reach them only through an instance
     * of MembersInjectorInitializer6. The first 106 fields of this class mirror the outer 106 one
     * for one, and 106 more follow here, for 212 in total. A type added to the outer list must
     * also be added above this point if the inner class is to keep mirroring it.
     */
    private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
    private MembersInjector<FeedInjectionTarget> feedInjectionTargetMembersInjector;
    /**
     * The services from here down, like those in the outer list, are created by the platform. They
     * can only receive their members through these injectors after the platform has constructed
     * them.
     */
    private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceMembersInjector;
    private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
    private MembersInjector<PaymentSummaryFragment> paymentSummaryFragmentMembersInjector;
    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
    private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
    private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
    private MembersInjector<DeviceTradeInFragment> deviceTradeInFragmentMembersInjector;
    private MembersInjector<ViewOrdersPaymentFragment> viewOrdersPaymentFragmentMembersInjector;
    private MembersInjector<SetupErrorFragment2> setupErrorFragment2MembersInjector;
    private MembersInjector<TermsAndConditionsFragment> termsAndConditionsFragmentMembersInjector;
    private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;
    private MembersInjector<ServiceNoticeFragment> serviceNoticeFragmentMembersInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    /**
     * MFReactModule and the two bridges below are injected after they are constructed, the same as
     * every other type here. Members used from their constructors are not yet set at that point.
     */
    private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
    private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
    private MembersInjector<MVMRNBackgroundRequestBridge> mvmRnBackgroundRequestBridgeMembersInjector;
    private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
    private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
    private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
    private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
    private MembersInjector<VzwServicesFragment> vzwServicesFragmentMembersInjector;
    private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;
    /**
     * PayBillBaseFragment has an injector of its own, apart from the payment fragments near it.
     * Any subclass with injected fields needs its own injector as well, for the same reason as the
     * other base types.
     */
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
    private MembersInjector<PlanDetailsFragment> planDetailsFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;
    private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
    private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
    private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;
    private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;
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
    /**
     * BaseSetupFragment is one more base type with an injector typed to itself. The setup
     * fragments listed elsewhere are only fully injected through injectors typed to their own
     * classes, not through this one.
     */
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
  }
}
