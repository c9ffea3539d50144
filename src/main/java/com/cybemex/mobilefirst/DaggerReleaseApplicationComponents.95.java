package com.cybemex.mobilefirst;

import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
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
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.CurrentBillFragment;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.PaymentMethodInjectable;
import unnamed.AddCreditCardFragment;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.AccessoryInjectable;
import unnamed.BillInjectable;
import unnamed.HistoryDetailInjectorB;
import unnamed.BillSummaryFragment;
import unnamed.BillDetailsInjectable;
import unnamed.BillSettingsFragment;
import unnamed.AccountMemberBillFragment;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.ScheduledPaymentInjectable;
import unnamed.CurrentBillFragment3;
import unnamed.MiniGuideFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectorE;
import unnamed.ActivateDeviceInjectorG;
import unnamed.BasePayBillFragment;
import unnamed.PayBillInjectable;
import unnamed.PayBillInjectable2;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectable2;
import unnamed.HomeInjectable;
import unnamed.ValidateCvcFragment;
import unnamed.PayInjectable2;
import unnamed.AlertInjectable;
import unnamed.PayInjectable3;
import unnamed.LinkWebViewClient;
import unnamed.ChangeMdnBaseFragment;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.PhoneSelectionFragment;
import unnamed.ChangeMdnSelectionCallback;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.DeviceSelectionListener;
import unnamed.ChangeMdnInjectable;
import unnamed.ChangeMdnInjectable2;
import unnamed.InjectorInitializerContract;
import unnamed.CrashHandler2;
import unnamed.ResponseConverter;
import unnamed.PinningTrustManager;
import unnamed.ErrorInjectable;
import unnamed.ErrorDialogs;
import unnamed.ErrorInjectable2;
import unnamed.ErrorFragment;
import unnamed.MiniGuideDialog;
import unnamed.RedirectDialogFragment;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslPinningDialogFragment;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.ExpandableContentBuilder;
import unnamed.ChatSessionManager;
import unnamed.ChatParams;
import unnamed.SupportMessageAdapter;
import unnamed.ChatInjectable;
import unnamed.ChatInjectorI;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderInjectable;
import unnamed.PreOrderInjectable2;
import unnamed.DocsReceiptLandingFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchasesInjectable;
import unnamed.PurchasesInjectable2;
import unnamed.AccountItemConverter;
import unnamed.AdditionalDetailsFragment;
import unnamed.ActivationInjectable;
import unnamed.ActivationInjectable2;
import unnamed.IspuContactView;
import unnamed.ActivationInjectable3;
import unnamed.PlanCarouselSlideFragment;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ExploreSizePlanFragment;
import unnamed.DeviceModelSearchFragment;
import unnamed.ActivationView;
import unnamed.SelectStoreFragment;
import unnamed.ContactView;
import unnamed.ContactInfoView;
import unnamed.StoreDetailsFragmentFactory;
import unnamed.ReactivateDeviceListFragments;
import unnamed.SimDeliveryMethodFragments;
import unnamed.DeviceActivationInjectable;
import unnamed.DeviceActivationInjectable2;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.ParticipationFragmentResolver;
import unnamed.VzSelectInjectable;
import unnamed.VzSelectInjectable2;
import unnamed.VzSelectInjectable3;
import unnamed.VzSelectInjectable4;
import unnamed.VzSelectViewDetailFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.MyDataHolder;
import unnamed.DataCategoryHolder;
import unnamed.DataDetailView;
import unnamed.AlertMessagesFragment;
import unnamed.AlertInjectable2;
import unnamed.AccessoryInjectorX;
import unnamed.DataUsageInjectable;
import unnamed.RewardInjectable5;
import unnamed.RewardInjectable6;
import unnamed.RewardInjectable;
import unnamed.RewardDetailInjectable;
import unnamed.RewardDetailInjectable2;
import unnamed.RewardDetailInjectable3;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardListInjectable;
import unnamed.RewardListInjectable2;
import unnamed.UsageInjectable;
import unnamed.AlertMessagesFragment2;
import unnamed.UsageMultilineFragment;
import unnamed.RetailInjectable2;
import unnamed.DataHubOverviewEvents;
import unnamed.FeedInjectable;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.RewardInjectable4;
import unnamed.RetailLandingInjectorE;
import unnamed.RetailLandingInjectable;
import unnamed.RetailLandingInjectable2;
import unnamed.RetailInjectable4;
import unnamed.BaseFeedCard;
import unnamed.SupportInjectable;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectable3;
import unnamed.CheckoutInjectable2;
import unnamed.ZonePagerAdapter;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.GridWallAdapter;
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
import unnamed.ScanInjectable;
import unnamed.ScanInjectable2;
import unnamed.ScanInjectable3;
import unnamed.ScanResultInjectable;
import unnamed.ScanAccessoryResultFragment;
import unnamed.FragmentFactory;
import unnamed.BeaconInjectable;
import unnamed.ProgressDialogFragment3;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.AccessoryColorFragment;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneInjectable;
import unnamed.RetailExploreZoneFragment;
import unnamed.ExploreZonePresenter;
import unnamed.LogTags;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreLocatorInjectable;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreLocatorInjectable2;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInPromptFragment;

/**
 * Holds one dagger.MembersInjector per target type. A MembersInjector does not construct anything:
 * its injectMembers call fills the injected fields and methods of an object that was created
 * somewhere else. The class is final, and it satisfies ApplicationComponent only through members
 * of its own.
 */
public final class DaggerReleaseApplicationComponents
  implements ApplicationComponent
{
  /**
   * None of these fields is final or initialised, so each holds null until something assigns it.
   * Calling injectMembers through a field that is still null throws NullPointerException. Each
   * field's type argument, not its name, fixes the class it accepts: Java typing lets it take that
   * class or a subclass.
   */
  private MembersInjector<CurrentBillFragment> currentBillFragmentInjector;
  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentInjector;
  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentInjector;
  private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;
  private MembersInjector<ActivateDeviceInjectorG> activateDeviceGInjector;
  private MembersInjector<ActivateDeviceInjectorE> activateDeviceEInjector;
  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentInjector;
  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;
  private MembersInjector<PaymentMethodInjectable> paymentMethodInjector;
  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;
  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2Injector;
  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentInjector;
  private MembersInjector<BillSummaryFragment> billSummaryFragmentInjector;
  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentInjector;
  private MembersInjector<MyFeedFragment> myFeedFragmentInjector;
  private MembersInjector<RetailLandingInjectorE> retailLandingEInjector;
  private MembersInjector<RetailInjectable4> retailInjector4;
  /**
   * The type argument is RetailInjectable2, although the field is named accessoryInjector. The
   * AccessoryInjectable injector is accessoryMembersInjector further down. Look injectors up by
   * their type argument.
   */
  private MembersInjector<RetailInjectable2> accessoryInjector;
  private MembersInjector<AccessoryInjectorX> accessoryXInjector;
  /**
   * Takes DataHubOverviewEvents instances. CartFragment has its own injector in cartInjector2, so
   * the two are not interchangeable despite the shared prefix.
   */
  private MembersInjector<DataHubOverviewEvents> cartInjector;
  private MembersInjector<ErrorDialogs> errorDialogInjector;
  private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentInjector;
  private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentInjector;
  private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentInjector;
  private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentInjector;
  private MembersInjector<ActivationView> activationViewInjector;
  private MembersInjector<SelectStoreFragment> selectStoreFragmentInjector;
  private MembersInjector<StoreDetailsFragmentFactory> storeDetailsFragmentFactoryInjector;
  private MembersInjector<IspuContactView> ispuContactViewInjector;
  private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentInjector;
  private MembersInjector<ContactView> contactViewInjector;
  private MembersInjector<ContactInfoView> contactInfoViewInjector;
  private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentInjector;
  private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentInjector;
  /**
   * Takes ChatInjectorI. ChatInjectable and ChatParams have their own injectors, which are
   * declared only in the inner class.
   */
  private MembersInjector<ChatInjectorI> chatIInjector;
  private MembersInjector<AccountMemberBillFragment> accountMemberBillFragmentInjector;
  private MembersInjector<BasePayBillFragment> basePayBillFragmentInjector;
  private MembersInjector<HistoryDetailInjectorB> historyDetailBInjector;
  private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;
  private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
  private MembersInjector<ScanInjectorFactoryA> scanFactoryAInjector;
  private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
  private MembersInjector<RetailLandingHost> retailLandingHostInjector;
  private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
  private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
  /**
   * Typed for AlertMessagesFragment, while homeCardInjector below is typed for
   * AlertMessagesFragment2. Passing one class's instance to the other's injector does not compile
   * unless one class extends the other.
   */
  private MembersInjector<AlertMessagesFragment> alertBannerInjector;
  private MembersInjector<AlertInjectable2> alertInjector;
  private MembersInjector<AlertMessagesFragment2> homeCardInjector;
  /**
   * Takes CartFragment only. The suffix 2 does not make it a second injector for the type held by
   * cartInjector.
   */
  private MembersInjector<CartFragment> cartInjector2;
  /**
   * Type argument is PayInjectable3, and billInjector on the next line takes PayInjectable2.
   * BillInjectable is served by billMembersInjector.
   */
  private MembersInjector<PayInjectable3> autoPayFragmentInjector;
  private MembersInjector<PayInjectable2> billInjector;
  /**
   * Generic type is ProductDetailPagerAdapter2, while its sibling checkoutInjectorB takes
   * CheckoutInjectable2. The A/B suffixes mark two separate target types, not two injectors for
   * one type.
   */
  private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;
  private MembersInjector<CheckoutInjectable2> checkoutInjectorB;
  private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
  private MembersInjector<AutoPayInjectable2> autoPayInjector2;
  private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
  private MembersInjector<BillInjectable> billMembersInjector;
  private MembersInjector<ScheduledPaymentInjectable> scheduledPaymentInjector;
  private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
  private MembersInjector<ErrorFragment> errorFragmentInjector;
  /**
   * Takes ValidateCvcFragment. PayBillInjectable and PayBillInjectable2 are handled by
   * payBillMembersInjector and payBillMembersInjector2, which exist only in the inner class.
   */
  private MembersInjector<ValidateCvcFragment> payBillInjector;
  private MembersInjector<AccessoryScanInjectorR> accessoryScanRInjector;
  private MembersInjector<AccessoryScanInjectorP> accessoryScanPInjector;
  private MembersInjector<AccessoryScanInjectorV> accessoryScanVInjector;
  private MembersInjector<PromoInjectable2> promoInjector2;
  private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;
  private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;
  private MembersInjector<LandingInjectable> landingInjector;
  private MembersInjector<PromoInjectable> promoInjector;
  private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;
  private MembersInjector<ReservationInjectable> reservationInjector;
  private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;
  private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;
  private MembersInjector<DataDetailView> dataDetailViewInjector;
  private MembersInjector<BillDetailsInjectable> billDetailsInjector;
  private MembersInjector<PreOrderInjectable> preOrderInjector;
  private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
  private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;
  private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
  private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;
  private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;
  private MembersInjector<StoreLocatorInjectable> storeLocatorInjector;
  private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
  private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
  private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
  private MembersInjector<StoreLocatorInjectable2> storeLocatorInjector2;
  private MembersInjector<ExpandableContentBuilder> expandableContentBuilderInjector;
  /**
   * Takes RetailMessageInfoFragment, not ScanAccessoryResultFragment. The latter uses
   * scanAccessoryResultFragmentInjector.
   */
  private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;
  private MembersInjector<PreOrderInjectable2> preOrderInjector2;
  private MembersInjector<ScanResultInjectable> scanResultInjector;
  private MembersInjector<ProgressDialogFragment3> progressDialogFragment3Injector;
  /**
   * Typed for DeviceActivationInjectable2. DeviceActivationInjectable itself is served by
   * deviceActivationInjector, which exists only in the inner class.
   */
  private MembersInjector<DeviceActivationInjectable2> activateDeviceMembersInjector;
  private MembersInjector<MiniGuideDialog> miniGuideDialogInjector;
  private MembersInjector<ErrorInjectable> errorInjector;
  private MembersInjector<RewardInjectable2> rewardInjector2;
  private MembersInjector<RewardInjectable3> rewardInjector3;
  private MembersInjector<HomeInjectable> homeInjector;
  private MembersInjector<AlertInjectable> alertMembersInjector;
  private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
  private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
  private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
  private MembersInjector<RewardInjectable4> rewardInjector4;
  /**
   * Typed for RewardInjectable, apart from rewardInjector2 to rewardInjector5. rewardInjector6 is
   * declared only in the inner class, so the numbered series is incomplete on the outer object.
   */
  private MembersInjector<RewardInjectable> rewardInjector;
  private MembersInjector<AccessoryInjectable> accessoryMembersInjector;
  private MembersInjector<RewardInjectable5> rewardInjector5;
  /**
   * Accepts CrashHandler2 instances. Nothing in this field ties it to any other crash or log type.
   */
  private MembersInjector<CrashHandler2> crashLogInjector;
  private MembersInjector<RedirectDialogFragment> redirectDialogFragmentInjector;
  private MembersInjector<ErrorInjectable2> errorInjector2;
  private MembersInjector<FeedInjectable> feedInjector;
  /**
   * Last field of the outer class. The inner class's copy of the outer fields ends at the same
   * name, which is where the mirrored list stops.
   */
  private MembersInjector<RewardListInjectable2> rewardListInjector2;

  /**
   * Non-static inner class, so an instance can only be created through an existing
   * DaggerReleaseApplicationComponents object and keeps a reference to it. It implements
   * InjectorInitializerContract independently of the outer class.
   */
  final class MembersInjectorInitializer3
    implements InjectorInitializerContract
  {
    /**
     * This field and the rest down to rewardListInjector2 repeat the outer class's fields with the
     * same names, types and order. Inside this class a bare name such as
     * currentBillFragmentInjector therefore means the inner field. The outer one can only be
     * reached as DaggerReleaseApplicationComponents.this.currentBillFragmentInjector. Assigning
     * one never assigns the other, so each copy stays null until it is set itself.
     */
    private MembersInjector<CurrentBillFragment> currentBillFragmentInjector;
    private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentInjector;
    private MembersInjector<EditCreditCardFragment> editCreditCardFragmentInjector;
    private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;
    private MembersInjector<ActivateDeviceInjectorG> activateDeviceGInjector;
    private MembersInjector<ActivateDeviceInjectorE> activateDeviceEInjector;
    private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentInjector;
    private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;
    private MembersInjector<PaymentMethodInjectable> paymentMethodInjector;
    private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;
    private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2Injector;
    private MembersInjector<AddGiftCardFragment> addGiftCardFragmentInjector;
    private MembersInjector<BillSummaryFragment> billSummaryFragmentInjector;
    private MembersInjector<NavigationMenuFragment> navigationMenuFragmentInjector;
    private MembersInjector<MyFeedFragment> myFeedFragmentInjector;
    private MembersInjector<RetailLandingInjectorE> retailLandingEInjector;
    private MembersInjector<RetailInjectable4> retailInjector4;
    private MembersInjector<RetailInjectable2> accessoryInjector;
    private MembersInjector<AccessoryInjectorX> accessoryXInjector;
    private MembersInjector<DataHubOverviewEvents> cartInjector;
    private MembersInjector<ErrorDialogs> errorDialogInjector;
    private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentInjector;
    private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentInjector;
    private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentInjector;
    private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentInjector;
    private MembersInjector<ActivationView> activationViewInjector;
    private MembersInjector<SelectStoreFragment> selectStoreFragmentInjector;
    private MembersInjector<StoreDetailsFragmentFactory> storeDetailsFragmentFactoryInjector;
    private MembersInjector<IspuContactView> ispuContactViewInjector;
    private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentInjector;
    private MembersInjector<ContactView> contactViewInjector;
    private MembersInjector<ContactInfoView> contactInfoViewInjector;
    private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentInjector;
    private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentInjector;
    private MembersInjector<ChatInjectorI> chatIInjector;
    private MembersInjector<AccountMemberBillFragment> accountMemberBillFragmentInjector;
    private MembersInjector<BasePayBillFragment> basePayBillFragmentInjector;
    private MembersInjector<HistoryDetailInjectorB> historyDetailBInjector;
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
    private MembersInjector<ScanInjectorFactoryA> scanFactoryAInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
    private MembersInjector<RetailLandingHost> retailLandingHostInjector;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
    private MembersInjector<AlertMessagesFragment> alertBannerInjector;
    private MembersInjector<AlertInjectable2> alertInjector;
    private MembersInjector<AlertMessagesFragment2> homeCardInjector;
    private MembersInjector<CartFragment> cartInjector2;
    private MembersInjector<PayInjectable3> autoPayFragmentInjector;
    private MembersInjector<PayInjectable2> billInjector;
    private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;
    private MembersInjector<CheckoutInjectable2> checkoutInjectorB;
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
    private MembersInjector<AutoPayInjectable2> autoPayInjector2;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
    private MembersInjector<BillInjectable> billMembersInjector;
    private MembersInjector<ScheduledPaymentInjectable> scheduledPaymentInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
    private MembersInjector<ErrorFragment> errorFragmentInjector;
    private MembersInjector<ValidateCvcFragment> payBillInjector;
    private MembersInjector<AccessoryScanInjectorR> accessoryScanRInjector;
    private MembersInjector<AccessoryScanInjectorP> accessoryScanPInjector;
    private MembersInjector<AccessoryScanInjectorV> accessoryScanVInjector;
    private MembersInjector<PromoInjectable2> promoInjector2;
    private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;
    private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;
    private MembersInjector<LandingInjectable> landingInjector;
    private MembersInjector<PromoInjectable> promoInjector;
    private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;
    private MembersInjector<ReservationInjectable> reservationInjector;
    private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;
    private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;
    private MembersInjector<DataDetailView> dataDetailViewInjector;
    private MembersInjector<BillDetailsInjectable> billDetailsInjector;
    private MembersInjector<PreOrderInjectable> preOrderInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
    private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
    private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;
    private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;
    private MembersInjector<StoreLocatorInjectable> storeLocatorInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
    private MembersInjector<StoreLocatorInjectable2> storeLocatorInjector2;
    private MembersInjector<ExpandableContentBuilder> expandableContentBuilderInjector;
    private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;
    private MembersInjector<PreOrderInjectable2> preOrderInjector2;
    private MembersInjector<ScanResultInjectable> scanResultInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragment3Injector;
    private MembersInjector<DeviceActivationInjectable2> activateDeviceMembersInjector;
    private MembersInjector<MiniGuideDialog> miniGuideDialogInjector;
    private MembersInjector<ErrorInjectable> errorInjector;
    private MembersInjector<RewardInjectable2> rewardInjector2;
    private MembersInjector<RewardInjectable3> rewardInjector3;
    private MembersInjector<HomeInjectable> homeInjector;
    private MembersInjector<AlertInjectable> alertMembersInjector;
    private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
    private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
    private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
    private MembersInjector<RewardInjectable4> rewardInjector4;
    private MembersInjector<RewardInjectable> rewardInjector;
    private MembersInjector<AccessoryInjectable> accessoryMembersInjector;
    private MembersInjector<RewardInjectable5> rewardInjector5;
    private MembersInjector<CrashHandler2> crashLogInjector;
    private MembersInjector<RedirectDialogFragment> redirectDialogFragmentInjector;
    private MembersInjector<ErrorInjectable2> errorInjector2;
    private MembersInjector<FeedInjectable> feedInjector;
    /**
     * Last field mirrored from the outer class. rewardListInjector, the one without a suffix for
     * RewardListInjectable, is declared further down and only here.
     */
    private MembersInjector<RewardListInjectable2> rewardListInjector2;
    /**
     * From here on the fields have no counterpart in the outer class. These injectors live only on
     * an instance of this inner class, and outer-class code reaches them only through a reference
     * to that instance.
     */
    private MembersInjector<RetailLandingInjectable2> retailLandingInjector2;
    private MembersInjector<UsageInjectable> usageInjector;
    private MembersInjector<DataUsageInjectable> dataUsageInjector;
    private MembersInjector<RetailLandingInjectable> retailLandingInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayInjector;
    private MembersInjector<UsageMultilineFragment> usageMultilineFragmentInjector;
    /**
     * The two pay-bill member injectors take PayBillInjectable2 and PayBillInjectable
     * respectively. Neither accepts ValidateCvcFragment, which goes through payBillInjector.
     */
    private MembersInjector<PayBillInjectable2> payBillMembersInjector2;
    private MembersInjector<PayBillInjectable> payBillMembersInjector;
    private MembersInjector<MyDataHolder> myDataHolderInjector;
    private MembersInjector<AccountItemConverter> accountItemConverterInjector;
    private MembersInjector<ImeiReceiver> imeiReceiverInjector;
    private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
    private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
    private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
    private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
    private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
    private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
    /**
     * Serves RewardListInjectable, the plain type, while rewardListInjector2 above serves
     * RewardListInjectable2. Only this inner class holds both.
     */
    private MembersInjector<RewardListInjectable> rewardListInjector;
    private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
    private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
    private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
    private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
    private MembersInjector<PurchasesInjectable2> purchasesInjector2;
    private MembersInjector<PurchasesInjectable> purchasesInjector;
    private MembersInjector<VzSelectInjectable4> vzSelectInjector4;
    private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentInjector;
    private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
    private MembersInjector<VzSelectInjectable> vzSelectInjector;
    private MembersInjector<VzSelectInjectable3> vzSelectInjector3;
    private MembersInjector<LinkWebViewClient> linkWebViewClientInjector;
    private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentInjector;
    private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2Injector;
    private MembersInjector<ChatParams> chatParamsInjector;
    private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
    private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
    private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;
    /**
     * The legacy and Lollipop beacon scanners each get their own injector. An instance of one
     * cannot be passed to the other's injector unless one class extends the other.
     */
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
    private MembersInjector<LogTags> logTagsInjector;
    /**
     * Completes the RewardInjectable numbering on this inner object only. The outer class declares
     * RewardInjectable through RewardInjectable5.
     */
    private MembersInjector<RewardInjectable6> rewardInjector6;
    private MembersInjector<CurrentBillFragment3> currentBillFragment3Injector;
    private MembersInjector<ActivationInjectable3> activationInjector3;
    private MembersInjector<BillResponseConverter> billResponseConverterInjector;
    private MembersInjector<FeedAdapter> feedAdapterInjector;
    private MembersInjector<ActivationInjectable> activationInjector;
    private MembersInjector<ActivationInjectable2> activationInjector2;
    private MembersInjector<BeaconInjectable> beaconInjector;
    private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentInjector;
    private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentInjector;
    private MembersInjector<PricingFragment> pricingFragmentInjector;
    private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentInjector;
    /**
     * Serves DeviceActivationInjectable, while activateDeviceMembersInjector above serves
     * DeviceActivationInjectable2. Both are present in this class.
     */
    private MembersInjector<DeviceActivationInjectable> deviceActivationInjector;
    private MembersInjector<MiniGuideFragment> miniGuideFragmentInjector;
    private MembersInjector<ScanInjectable2> scanInjector2;
    private MembersInjector<ScanInjectable> scanInjector;
    private MembersInjector<RewardDetailInjectable2> rewardDetailInjector2;
    private MembersInjector<RewardDetailInjectable> rewardDetailInjector;
    private MembersInjector<RewardDetailInjectable3> rewardDetailInjector3;
    private MembersInjector<ResponseConverter> responseConverterInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentInjector;
    private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentInjector;
    private MembersInjector<AchCheckingFragment> achCheckingFragmentInjector;
    private MembersInjector<ZonePagerAdapter> zonePagerAdapterInjector;
    private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentInjector;
    private MembersInjector<ExploreZonePresenter> exploreZonePresenterInjector;
    private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentInjector;
    private MembersInjector<ExploreZoneInjectable> exploreZoneInjector;
    private MembersInjector<AccessoryColorFragment> accessoryColorFragmentInjector;
    /**
     * Takes ChatSessionManager, separately from chatInjector (ChatInjectable) and
     * chatParamsInjector (ChatParams). The chat injectors are not shared across these three types.
     */
    private MembersInjector<ChatSessionManager> chatSessionManagerInjector;
    private MembersInjector<ScanInjectable3> scanInjector3;
    private MembersInjector<CheckoutInjectable3> checkoutInjector3;
    private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapter2Injector;
    private MembersInjector<GridWallAdapter> gridWallAdapterInjector;
    private MembersInjector<PricingAdapter> pricingAdapterInjector;
    private MembersInjector<FragmentFactory> fragmentFactoryInjector;
    private MembersInjector<SupportInjectable> supportInjector;
    private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;
    private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentInjector;
    private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentInjector;
    /**
     * These three injectors target model types rather than fragments or views. They are used the
     * same way: the model object must already exist before injectMembers fills it.
     */
    private MembersInjector<BaseNavigationModel> baseNavigationModelInjector;
    private MembersInjector<EnterEmailModel> enterEmailModelInjector;
    private MembersInjector<ConfirmEmailModel> confirmEmailModelInjector;
    private MembersInjector<ChatInjectable> chatInjector;
    private MembersInjector<ProductColorFragment2> productColorFragment2Injector;
    private MembersInjector<ChooseSizeFragment3> chooseSizeFragment3Injector;
    private MembersInjector<ChoosePriceFragment> choosePriceFragmentInjector;
    private MembersInjector<TransferPageFragment> transferPageFragmentInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentInjector;
    /**
     * Typed for SupportAbstractViewHolder. Any instance passed to it must be that class or a
     * subclass, and only members reachable through that type are filled.
     */
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentInjector;
    private MembersInjector<VzSelectInjectable2> vzSelectInjector2;
    /**
     * The ChangeMdn injectors from here to the end each take exactly one type.
     * PhoneSelectionFragment and DeviceSelectionListener are part of this group by position only,
     * and their type arguments decide what they inject.
     */
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentInjector;
    private MembersInjector<ChangeMdnSelectionCallback> changeMdnSelectionCallbackInjector;
    private MembersInjector<ChangeMdnInjectable> changeMdnInjector;
    private MembersInjector<ChangeMdnInjectable2> changeMdnInjector2;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentInjector;
    private MembersInjector<DeviceSelectionListener> deviceSelectionListenerInjector;
    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentInjector;
  }
}
