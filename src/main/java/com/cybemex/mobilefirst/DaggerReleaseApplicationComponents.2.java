package com.cybemex.mobilefirst;
import com.android.volley.Network;
import com.android.volley.toolbox.HttpStack;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.LogScanGiftCardPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.calldeflection.presenters.CallDeflectionPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.models.BackgroundProvider;
import com.cybemex.mobilefirst.commonviews.models.PlatformFactory;
import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.presenters.TradeInPresenter;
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
import com.cybemex.mobilefirst.setup.presenters.VerizonCloudPresenter;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.models.chattrans.ConfirmEmailModel;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.RetailExploreZonePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;

import javax.inject.Provider;
import unnamed.AbstractSetupFragment;
import unnamed.AccessoryColorFragment;
import unnamed.AccessoryScanTarget;
import unnamed.AccountAccessTarget;
import unnamed.AccountChargeFragment;
import unnamed.AccountInjector;
import unnamed.AccountManagerTarget;
import unnamed.AccountPermissionTarget;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.AccountSettingsScreen;
import unnamed.AchCheckingFragment;
import unnamed.ActionExecutor3;
import unnamed.ActionFragment;
import unnamed.ActionPresenter3;
import unnamed.ActivationScreen;
import unnamed.ActivityInsightsFragment;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardFragment2;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.AlertInjector;
import unnamed.AlertsListFragment;
import unnamed.ApplicationComponent;
import unnamed.AppraisalNavigator;
import unnamed.AtomicActionPresenter;
import unnamed.AuthenticateTask;
import unnamed.BackStackChangeCommand;
import unnamed.BaseFeedCard;
import unnamed.BaseSetupFragment;
import unnamed.BillChangesTarget;
import unnamed.BillPresenter;
import unnamed.BillResponseConverter;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingScreen;
import unnamed.BiometricToggleFragment;
import unnamed.ByodAccountInformationFragment;
import unnamed.ByodContactInformationFragment;
import unnamed.ByodInjectionTarget;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.CacheEntryRepository;
import unnamed.CartScreen;
import unnamed.CatalogDetailScreen;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.ChangeMdnBaseFragment;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnInjectionTarget;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnStepTarget;
import unnamed.ChatEmailPresenter;
import unnamed.ChatInjectionTarget;
import unnamed.ChatManager;
import unnamed.ChatManager3;
import unnamed.ChildPageFragment;
import unnamed.ChooseOptionsFragment;
import unnamed.ChoosePriceFragment;
import unnamed.ChoosePricePresenter;
import unnamed.ChooseSizeFragment3;
import unnamed.CloudIntroFragmentHelper;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.ContactAlertsFragment;
import unnamed.CurrentBillFragment3;
import unnamed.DataCategoryHolder;
import unnamed.DataOverviewEvents;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.DeviceDetailsNavigator;
import unnamed.DevicePayOffFragment;
import unnamed.DevicePayOffInfoFragment;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceStatusClientParameter;
import unnamed.EntertainmentErrorFragment;
import unnamed.ExploreZoneDetailTarget;
import unnamed.ExploreZonePresenter;
import unnamed.ExploreZoneTabFragment;
import unnamed.FaqDialogFragment;
import unnamed.FeedAdapter;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedEntryTarget;
import unnamed.FeedLayoutTarget;
import unnamed.FeedPageTarget;
import unnamed.FeedPreorderCard;
import unnamed.FeedSectionTarget;
import unnamed.FeedTextImageCard;
import unnamed.FeedViewTarget;
import unnamed.FidoBiometricHandler;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.FragmentTagHelper;
import unnamed.GridWallPagerAdapter2;
import unnamed.GridWallTarget;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridSelectPlanFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlPlanReviewFragment;
import unnamed.InternationalPlanAdapter;
import unnamed.LegacyBeaconScanner;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.LollipopBeaconScanner;
import unnamed.ManageNumberShareFragment2;
import unnamed.MarketingFragment;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.MessageBinder;
import unnamed.MessageDialogFragment;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.MiniGuideFragment;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageFragment;
import unnamed.NextBillFragment;
import unnamed.NoInternationalPlanFragment2;
import unnamed.OAuthSignInWebFragment;
import unnamed.OfferBinder;
import unnamed.OpenSettingsCommand;
import unnamed.OrderDetailsFragment;
import unnamed.PageUploader;
import unnamed.PayBillBaseFragment;
import unnamed.PayBillBinder;
import unnamed.PayBillFormBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PaymentMethodFragment;
import unnamed.PendingOrderFragment;
import unnamed.PermissionListAdapter;
import unnamed.PermissionsListFragment;
import unnamed.PhoneSelectionFragment;
import unnamed.PickerCommand;
import unnamed.PinningTrustManager;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.PreferenceLandingFragment;
import unnamed.PricingActionHandler;
import unnamed.PricingAdapter;
import unnamed.PricingFragment;
import unnamed.ProductColorFragment2;
import unnamed.ProductColorPresenter;
import unnamed.RequestManagerAccessFragment;
import unnamed.ResponseConverter;
import unnamed.RetailDeviceDetailBinder;
import unnamed.RetailExploreZoneFragment;
import unnamed.RetailFragmentFactory;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailNavigator;
import unnamed.RetailPricingDetailTarget;
import unnamed.RetailPricingTarget;
import unnamed.RetailPromoTarget;
import unnamed.RetailShopPresenter;
import unnamed.ReviewPromptCommand;
import unnamed.RoamingInjector;
import unnamed.SSOTokenHelper;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchInjector;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupErrorFragment2;
import unnamed.SingleSelectionFragment;
import unnamed.SiteCatalystConverter;
import unnamed.SpanishInterceptEventFactory;
import unnamed.SslPinningDialogFragment;
import unnamed.SslUpgradeDialogFragment;
import unnamed.StackFeedFragment;
import unnamed.StoreFinderBinder;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportInjectionTarget;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SurveyInjector;
import unnamed.SwappedDevicesFragment;
import unnamed.TabTemplateFragment;
import unnamed.TitleImageBackgroundFragment;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInInjectionTarget;
import unnamed.TradeInPromptFragment;
import unnamed.TransferPageFragment;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.VerizonUpSpanishInterceptConverter;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersDetailTarget;
import unnamed.ViewOrdersInjectionTarget;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.VzccDashboardFragment;
import unnamed.VzwServicesFragment;
import unnamed.WelcomeProspectFragment;
import unnamed.WhatsChangedFragment;
import unnamed.ZenKeyRegistrationCommand;
import unnamed.ZoneListTarget;
import unnamed.ZonePagerAdapter;

/**
 * Dagger component for the whole application. It keeps one field per binding it can serve. A
 * Provider hands out instances through get(). A MembersInjector fills the injected fields and
 * methods of an object that was created elsewhere, for example a fragment, service or receiver
 * that Android constructs itself. The class is final and has a private constructor, so the only
 * way to get one is through builder().
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * None of these fields is final, so the compiler does not check that every one is assigned. A
   * field that no initializer sets stays null and throws NullPointerException the first time it is
   * used. Field names do not always match their types, so go by the generic type.
   */
  private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerMembersInjector;

  private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerMembersInjector;

  private MembersInjector<StoreUtil> storeUtilMembersInjector;

  private MembersInjector<DataCategoryHolder> dataCategoryHolderMembersInjector;

  private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;

  private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterMembersInjector;

  private MembersInjector<TimePickerFragment> timePickerFragmentInjector;

  private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;

  private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;

  private MembersInjector<SMARTTestScreen> smartTestScreenMembersInjector;

  private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterMembersInjector;

  /**
   * LaunchAppWearPresenter has both this provider and the members injector above. The provider
   * hands out instances. The injector only fills fields of an instance that already exists.
   * Changing the injected members of this type affects both paths.
   */
  private Provider<LaunchAppWearPresenter> launchAppWearPresenterProvider;

  private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceMembersInjector;

  /**
   * Only a provider is kept for RetailShopPresenter; no members injector for it appears here.
   */
  private Provider<RetailShopPresenter> retailShopPresenterProvider;

  private MembersInjector<TradeInInjectionTarget> tradeInInjectionTargetMembersInjector;

  private MembersInjector<FeedEntryTarget> feedEntryTargetMembersInjector;

  private MembersInjector<CurrentBillFragment3> currentBillFragment3MembersInjector;

  private MembersInjector<AccountAccessTarget> accountAccessTargetMembersInjector;

  private MembersInjector<BillResponseConverter> billResponseConverterMembersInjector;

  private MembersInjector<FeedAdapter> feedAdapterMembersInjector;

  private MembersInjector<AccountManagerTarget> accountManagerTargetMembersInjector;

  private MembersInjector<AccountPermissionTarget> accountPermissionTargetMembersInjector;

  private MembersInjector<AccessoryScanTarget> accessoryScanTargetMembersInjector;

  private Provider<AppraisalNavigator> appraisalNavigatorProvider;

  private Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;

  private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentMembersInjector;

  private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentMembersInjector;

  private MembersInjector<PricingFragment> pricingFragmentMembersInjector;

  private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentMembersInjector;

  private MembersInjector<ByodInjectionTarget> byodInjectionTargetMembersInjector;

  private MembersInjector<MiniGuideFragment> miniGuideFragmentMembersInjector;

  private MembersInjector<RetailPricingTarget> retailPricingTargetMembersInjector;

  private MembersInjector<RetailPricingDetailTarget> retailPricingDetailTargetMembersInjector;

  private MembersInjector<FeedLayoutTarget> feedLayoutTargetMembersInjector;

  private MembersInjector<FeedSectionTarget> feedSectionTargetMembersInjector;

  private MembersInjector<FeedPageTarget> feedPageTargetMembersInjector;

  private MembersInjector<ResponseConverter> responseConverterMembersInjector;

  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;

  private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentMembersInjector;

  private MembersInjector<AchCheckingFragment> achCheckingFragmentMembersInjector;

  private MembersInjector<ZonePagerAdapter> zonePagerAdapterMembersInjector;

  /**
   * The presenter providers in this file sit next to the fragments that use the same feature. If a
   * fragment's injector is built from its presenter provider, the provider has to be assigned
   * first.
   */
  private Provider<RetailExploreZonePresenter> retailExploreZonePresenterProvider;

  private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentMembersInjector;

  private MembersInjector<ExploreZonePresenter> exploreZonePresenterMembersInjector;

  /**
   * Like LaunchAppWearPresenter, ExploreZonePresenter has both a members injector and a provider.
   */
  private Provider<ExploreZonePresenter> exploreZonePresenterProvider;

  private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentMembersInjector;

  private MembersInjector<ExploreZoneDetailTarget> exploreZoneDetailTargetMembersInjector;

  private MembersInjector<AccessoryColorFragment> accessoryColorFragmentMembersInjector;

  private MembersInjector<ChatManager3> chatManager3MembersInjector;

  private MembersInjector<RetailPromoTarget> retailPromoTargetMembersInjector;

  private MembersInjector<ZoneListTarget> zoneListTargetMembersInjector;

  private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2MembersInjector;

  private MembersInjector<GridWallTarget> gridWallTargetMembersInjector;

  private MembersInjector<PricingAdapter> pricingAdapterMembersInjector;

  private Provider<RetailNavigator> retailNavigatorProvider;

  private MembersInjector<RetailFragmentFactory> retailFragmentFactoryMembersInjector;

  private MembersInjector<SupportInjectionTarget> supportInjectionTargetMembersInjector;

  private Provider<LogScanGiftCardPresenter> logScanGiftCardPresenterProvider;

  private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;

  /**
   * The field name omits "Retail", but the type is TradeInCreditPresenterRetail.
   */
  private Provider<TradeInCreditPresenterRetail> tradeInCreditPresenterProvider;

  private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentMembersInjector;

  private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentMembersInjector;

  private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;

  private Provider<BillPresenter> billPresenterProvider;

  private MembersInjector<EnterEmailModel> enterEmailModelInjector;

  private Provider<ChatEmailPresenter> chatEmailPresenterProvider;

  private MembersInjector<ConfirmEmailModel> confirmEmailModelMembersInjector;

  private MembersInjector<ChatInjectionTarget> chatInjectionTargetMembersInjector;

  private Provider<ProductColorPresenter> productColorPresenterProvider;

  private MembersInjector<ProductColorFragment2> productColorFragment2MembersInjector;

  private Provider<ChoosePricePresenter> choosePricePresenterProvider;

  private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3MembersInjector;

  private Provider<PricingActionHandler> pricingActionHandlerProvider;

  private MembersInjector<ChoosePriceFragment> choosePriceFragmentMembersInjector;

  private MembersInjector<TransferPageFragment> transferPageFragmentMembersInjector;

  private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;

  private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;

  private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;

  private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;

  private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;

  private MembersInjector<ViewOrdersInjectionTarget> viewOrdersInjectionTargetMembersInjector;

  private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;

  private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;

  private MembersInjector<ChangeMdnInjectionTarget> changeMdnInjectionTargetMembersInjector;

  private MembersInjector<ChangeMdnStepTarget> changeMdnStepTargetMembersInjector;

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

  private MembersInjector<ViewOrdersDetailTarget> viewOrdersDetailTargetMembersInjector;

  private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;

  private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;

  private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;

  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;

  private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;

  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;

  private MembersInjector<MMGPushEvent> mmgPushEventInjector;

  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;

  private Provider<VerizonCloudPresenter> verizonCloudPresenterProvider;

  private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;

  private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;

  private MembersInjector<FeedViewTarget> feedViewTargetMembersInjector;

  private MembersInjector<WifiScanService> wifiScanServiceInjector;

  private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;

  private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;

  private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;

  private MembersInjector<BillChangesTarget> billChangesTargetMembersInjector;

  private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;

  private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;

  private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;

  private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;

  private MembersInjector<ActivationScreen> activationInjector;

  private MembersInjector<AccountSettingsScreen> accountSettingsInjector;

  /**
   * The name says alert, but this injects SetupErrorFragment2.
   */
  private MembersInjector<SetupErrorFragment2> alertInjector2;

  private Provider<ActionExecutor3> actionExecutor3Provider;

  private MembersInjector<CartScreen> cartMembersInjector;

  /**
   * The name says catalog list, but this injects TosInfoDetailsFragment.
   */
  private MembersInjector<TosInfoDetailsFragment> catalogListInjector;

  private MembersInjector<CatalogDetailScreen> catalogDetailInjector;

  private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;

  private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;

  private Provider<ActionPresenter3> actionPresenter3Provider;

  private MembersInjector<MFReactModule> mfReactModuleMembersInjector;

  private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;

  private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;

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

  private MembersInjector<BillingScreen> billingInjector;

  /**
   * The name says home screen, but this injects DeviceBuyOutPayOffFragment.
   */
  private MembersInjector<DeviceBuyOutPayOffFragment> homeScreenInjector;

  /**
   * The name says base presenter, but this injects DeviceBuyOutReviewOrderFragment.
   */
  private MembersInjector<DeviceBuyOutReviewOrderFragment> basePresenterInjector;

  /**
   * The name says home presenter message, but this injects DeviceBuyOutConfirmationFragment.
   */
  private MembersInjector<DeviceBuyOutConfirmationFragment> homePresenterMessageInjector;

  /**
   * The name says base presenter, but this injects MediaAppPurchaseLandingFragment.
   */
  private MembersInjector<MediaAppPurchaseLandingFragment> basePresenterAlternateInjector;

  /**
   * The name says app state sync, but this injects SearchBotSlidePagerAdapter.
   */
  private MembersInjector<SearchBotSlidePagerAdapter> appStateSyncInjector;

  /**
   * The name says base presenter sync, but this injects MediaAppPurchaseDetailFragment.
   */
  private MembersInjector<MediaAppPurchaseDetailFragment> basePresenterSyncInjector;

  private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;

  /**
   * The name says device config, but this injects SpanishInterceptEventFactory.
   */
  private MembersInjector<SpanishInterceptEventFactory> deviceConfigInjector;

  private MembersInjector<OfferBinder> offerBinderMembersInjector;

  /**
   * The name says inbox, but this injects DataOverviewEvents.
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

  private MembersInjector<MilitaryLineIdentifierAdapter> militaryLineIdentifierAdapterMembersInjector;

  private MembersInjector<PreferenceLandingFragment> preferenceLandingFragmentMembersInjector;

  /**
   * The name says current bill, but this injects AccountChargeFragment.
   */
  private MembersInjector<AccountChargeFragment> currentBillInjector;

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

  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewMembersInjector;

  private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentInjector;

  private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentInjector;

  private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentInjector;

  private MembersInjector<MarketingFragment> marketingFragmentInjector;

  private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentInjector;

  private MembersInjector<BackStackChangeCommand> backStackChangeCommandInjector;

  private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerInjector;

  private Provider<CacheEntryRepository> cacheEntryRepositoryProvider;

  private MembersInjector<BaseSetupFragment> baseSetupFragmentInjector;

  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;

  private MembersInjector<MessageDialogFragment> messageDialogFragmentInjector;

  private MembersInjector<FaqDialogFragment> faqDialogFragmentInjector;

  private MembersInjector<SurveyInjector> surveyInjectorInjector;

  private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentInjector;

  private MembersInjector<ChatManager> chatManagerInjector;

  private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogInjector;

  private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;

  private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragment2Injector;

  private MembersInjector<OAuthSignInWebFragment> oAuthSignInWebFragmentInjector;

  private MembersInjector<AuthenticateTask> authenticateTaskInjector;

  private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentInjector;

  private MembersInjector<DevicePayOffFragment> devicePayOffFragmentInjector;

  private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentInjector;

  private MembersInjector<PlanMixMatchExploreFragment> planMixMatchExploreFragmentInjector;

  private MembersInjector<BiometricToggleFragment> biometricToggleFragmentInjector;

  private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;

  private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;

  private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;

  private Provider<AtomicActionPresenter> atomicActionPresenterProvider;

  private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;

  private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;

  private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;

  private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;

  private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentMembersInjector;

  private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentMembersInjector;

  private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentMembersInjector;

  private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;

  private Provider<ActivityPresenter> activityPresenterProvider;

  private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentInjector;

  private MembersInjector<VerizonUpEnrollmentConfirmationFragment> verizonUpEnrollmentConfirmationFragmentInjector;

  private MembersInjector<RoamingInjector> roamingInjectorInjector;

  private MembersInjector<ContactAlertsFragment> contactAlertsFragmentInjector;

  private MembersInjector<TabTemplateFragment> tabTemplateFragmentInjector;

  private MembersInjector<StackFeedFragment> stackFeedFragmentInjector;

  private Provider<CallDeflectionPresenter> callDeflectionPresenterProvider;

  private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;

  private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;

  private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;

  private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;

  private MembersInjector<PickerCommand> pickerCommandInjector;

  private Provider<AdobeListener> adobeListenerProvider;

  private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;

  private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;

  private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentInjector;

  private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterInjector;

  private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;

  private MembersInjector<OpenSettingsCommand> openSettingsCommandInjector;

  /**
   * RuntimeProcessor, BackgroundProvider and PlatformFactory are exposed only as providers. Code
   * that uses them asks for an instance through get() rather than having one injected into its
   * fields.
   */
  private Provider<RuntimeProcessor> runtimeProcessorProvider;

  private Provider<BackgroundProvider> backgroundProviderProvider;

  private Provider<PlatformFactory> platformFactoryProvider;

  /**
   * In Volley, BasicNetwork carries out its transport through an HttpStack. A Network provider
   * built that way needs this provider assigned before it.
   */
  private Provider<HttpStack> httpStackProvider2;

  private Provider<Network> networkProvider2;

  /**
   * The field name says shared, but the type is PageUploader. Nothing in this class shows whether
   * get() returns the same instance every time.
   */
  private Provider<PageUploader> sharedProvider;

  private Provider<TradeInPresenter> tradeInPresenterProvider;

  /**
   * Each initializer receives the same builder and assigns part of the fields. Keep the call
   * order. An initializer that reads a field assigned by a later one sees null, and any provider
   * or injector built from that value fails when it is first used, not here.
   */
  private DaggerReleaseApplicationComponents(Builder builder) {  initialize4(builder);
 // Factories are created before the providers and injectors that follow, so later steps can build
 // on them.
 initializeFactories(builder);
 initialize2(builder);
 initializeProviders(builder);
 // The injector steps come after initializeProviders, so an injector can capture any provider
 // assigned by then.
 initializeInjectors(builder);
 initializeInjectors2(builder);
 initMembersInjectors(builder);
 // Subcomponent setup runs after most injectors are in place and before the shared providers.
 initializeSubcomponents(builder);
 initializeMembersInjectors(builder);
 // Shared providers are assigned late. Any step above that reads one of their fields still gets
 // null.
 initializeSharedProviders(builder);
 // This runs last, so late injectors can use every field assigned above. Anything added to this
 // chain after it would not be visible to them.
 initializeLateInjectors(builder);
 }

  /**
   * Entry point for building the component. Each call returns a new Builder, so two builders never
   * share state.
   */
  public static Builder builder() {
    return new Builder();
  }

}
