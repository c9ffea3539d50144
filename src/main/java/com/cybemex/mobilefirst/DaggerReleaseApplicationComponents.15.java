package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.AchBankErrorFragment;
import unnamed.AchCheckingFragment;
import unnamed.AddCreditCardFragment;
import unnamed.BillOverviewFragment;
import unnamed.BillSummaryView;
import unnamed.CurrentBillFragment3;
import unnamed.MiniGuideFragment;
import unnamed.DataOverviewFragment;
import unnamed.BillAlertView;
import unnamed.UrlInterceptClient;
import unnamed.ResponseConverter;
import unnamed.HelperMiniGuideFragment;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.RewardsEnrollingFragment;
import unnamed.SupportUiGenerator;
import unnamed.ChatManager3;
import unnamed.ChatSessionState;
import unnamed.ChatTranscriptFragment;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderReviewFragment;
import unnamed.PreOrderConfirmationFragment;
import unnamed.DocsReceiptLandingFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.ReceiptListFragment;
import unnamed.ReceiptDetailFragment;
import unnamed.AccountItemConverter;
import unnamed.InternationalPlanAdapter;
import unnamed.SetupErrorFragment2;
import unnamed.RequestManagerAccessFragment;
import unnamed.SetupStepFragment;
import unnamed.SetupReviewFragment;
import unnamed.SetupConfirmFragment;
import unnamed.ActivationLandingFragment;
import unnamed.DeviceActivationView;
import unnamed.ActivationModel;
import unnamed.ReactivateDeviceListFragments;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimActivationFragment;
import unnamed.ActivateDeviceFragment;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroFragmentHelper;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridSelectPlanFragment;
import unnamed.NoInternationalPlanFragment2;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.CartFragment;
import unnamed.CatalogDetailFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationFragment;
import unnamed.AccountSettingsFragment;
import unnamed.SelectEnrollFragment;
import unnamed.SelectViewModel;
import unnamed.SelectLandingFragment;
import unnamed.SelectViewDetailFragment;
import unnamed.InStoreWifiModel;
import unnamed.InStoreLocationModel;
import unnamed.InStoreBeaconModel;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.FeedListAdapter;
import unnamed.MyDataHolder;
import unnamed.DataCategoryHolder;
import unnamed.DataDetailView;
import unnamed.FeedImageCard;
import unnamed.FeedArticleCard;
import unnamed.FeedOfferCard;
import unnamed.FeedVideoCard;
import unnamed.LegacyUsageModel;
import unnamed.LegacyUsageOverviewFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.BaseFeedCard;
import unnamed.FeedWebViewFragment;
import unnamed.GridWallAdapter;
import unnamed.ZonePagerAdapter;
import unnamed.GridWallPagerAdapter2;
import unnamed.PricingAdapter;
import unnamed.GridWallFragment;
import unnamed.ProductColorFragment2;
import unnamed.ChoosePriceFragment;
import unnamed.ChooseSizeFragment3;
import unnamed.RetailMessageInfoFragment;
import unnamed.PricingFragment;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailProductFragment;
import unnamed.RetailOfferFragment;
import unnamed.RetailCartFragment;
import unnamed.RetailPromoFragment;
import unnamed.AccessoryDetailFragment;
import unnamed.ProgressDialogFragment3;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.AccessoryColorFragment;
import unnamed.ExploreZoneTabFragment;
import unnamed.ExploreZoneDetailFragment;
import unnamed.RetailExploreZoneFragment;
import unnamed.StoreHoursFragment;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreListFragment;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreMapFragment;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInConfirmFragment;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * None of these fields is final, and the inject methods read them with no null check. Each field
   * must be assigned before the first call that uses it, or that call throws NullPointerException.
   * The fields are also not volatile, so assign all of them before the component is handed to
   * another thread.
   */
  private MembersInjector<DataDetailView> dataDetailViewInjector;

  private MembersInjector<BillOverviewFragment> billOverviewFragmentInjector;

  private MembersInjector<PreOrderReviewFragment> preOrderReviewFragmentInjector;

  private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;

  private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;

  private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;

  private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;

  private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;

  private MembersInjector<StoreListFragment> storeListFragmentInjector;

  private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;

  private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;

  private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;

  private MembersInjector<StoreMapFragment> storeMapFragmentInjector;

  private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;

  /**
   * The type argument ties this field to RetailMessageInfoFragment, whatever its name says. It is
   * the field read by inject(RetailMessageInfoFragment).
   */
  private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;

  private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentInjector;

  private MembersInjector<RetailPromoFragment> retailPromoFragmentInjector;

  /**
   * Field names here drop the numeric suffix of their type. ProgressDialogFragment3 maps to
   * progressDialogFragmentInjector, and the same holds for CurrentBillFragment3, ChatManager3,
   * GridWallPagerAdapter2, NetworkOutageDialogFragment2, NoInternationalPlanFragment2,
   * ProductColorFragment2 and ChooseSizeFragment3. Search by type, not by name.
   */
  private MembersInjector<ProgressDialogFragment3> progressDialogFragmentInjector;

  private MembersInjector<ActivateDeviceFragment> activateDeviceMembersInjector;

  private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentInjector;

  private MembersInjector<HelperMiniGuideFragment> helperMiniGuideFragmentInjector;

  private MembersInjector<DataOverviewFragment> dataOverviewFragmentInjector;

  private MembersInjector<MyDataHolder> myDataHolderInjector;

  private MembersInjector<AccountItemConverter> accountItemConverterInjector;

  private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;

  private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;

  private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;

  private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;

  private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;

  private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;

  private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;

  private MembersInjector<FeedVideoCard> feedVideoCardInjector;

  private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;

  private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;

  private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;

  private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;

  private MembersInjector<ReceiptDetailFragment> receiptDetailFragmentInjector;

  private MembersInjector<ReceiptListFragment> receiptListFragmentInjector;

  private MembersInjector<SelectLandingFragment> selectLandingFragmentInjector;

  private MembersInjector<SelectViewDetailFragment> selectViewDetailFragmentInjector;

  private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;

  private MembersInjector<ParticipationFragment> participationFragmentInjector;

  private MembersInjector<SelectEnrollFragment> selectEnrollFragmentInjector;

  private MembersInjector<UrlInterceptClient> urlInterceptClientInjector;

  private MembersInjector<RewardsEnrollingFragment> rewardsEnrollingFragmentInjector;

  private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragmentInjector;

  private MembersInjector<ChatSessionState> chatSessionStateInjector;

  private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;

  private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;

  private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;

  private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerInjector;

  private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerInjector;

  private MembersInjector<DataCategoryHolder> dataCategoryHolderInjector;

  private MembersInjector<BaseFeedCard> baseFeedCardInjector;

  private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterInjector;

  private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;

  private MembersInjector<MFReportExiting> mfReportExitingMembersInjector;

  private MembersInjector<MFInStoreMobileListenerService>
      mfInStoreMobileListenerServiceMembersInjector;

  private MembersInjector<StoreHoursFragment> storeHoursFragmentInjector;

  private MembersInjector<FeedImageCard> feedImageCardInjector;

  private MembersInjector<CurrentBillFragment3> currentBillFragmentInjector;

  private MembersInjector<SetupConfirmFragment> setupConfirmFragmentInjector;

  private MembersInjector<BillResponseConverter> billResponseConverterInjector;

  private MembersInjector<FeedAdapter> feedAdapterInjector;

  private MembersInjector<SetupStepFragment> setupStepFragmentInjector;

  private MembersInjector<SetupReviewFragment> setupReviewFragmentInjector;

  private MembersInjector<AccessoryDetailFragment> accessoryDetailFragmentInjector;

  private MembersInjector<TradeInConfirmFragment> tradeInConfirmFragmentInjector;

  private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentInjector;

  private MembersInjector<PricingFragment> pricingFragmentInjector;

  private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentInjector;

  private MembersInjector<SimActivationFragment> simActivationFragmentInjector;

  private MembersInjector<MiniGuideFragment> miniGuideFragmentInjector;

  private MembersInjector<RetailOfferFragment> retailOfferFragmentInjector;

  private MembersInjector<RetailProductFragment> retailProductFragmentInjector;

  private MembersInjector<FeedArticleCard> feedArticleCardInjector;

  private MembersInjector<FeedOfferCard> feedOfferCardInjector;

  private MembersInjector<ResponseConverter> responseConverterInjector;

  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentInjector;

  private MembersInjector<AchCheckingFragment> achCheckingFragmentInjector;

  private MembersInjector<ZonePagerAdapter> zonePagerAdapterInjector;

  private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentInjector;

  private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentInjector;

  private MembersInjector<ExploreZoneDetailFragment> exploreZoneDetailFragmentInjector;

  private MembersInjector<AccessoryColorFragment> accessoryColorFragmentInjector;

  private MembersInjector<ChatManager3> chatManagerInjector;

  private MembersInjector<RetailCartFragment> retailCartFragmentInjector;

  private MembersInjector<GridWallAdapter> gridWallAdapterInjector;

  private MembersInjector<GridWallPagerAdapter2> gridWallPagerAdapterInjector;

  private MembersInjector<GridWallFragment> gridWallFragmentInjector;

  private MembersInjector<PricingAdapter> pricingAdapterInjector;

  private MembersInjector<FeedWebViewFragment> feedWebViewFragmentInjector;

  private MembersInjector<ScanGiftCardFragment> scanGiftCardFragmentInjector;

  private MembersInjector<TradeInAboutDeviceFragment> tradeInAboutDeviceFragmentInjector;

  private MembersInjector<TradeInCreditFragment> tradeInCreditFragmentInjector;

  private MembersInjector<EnterEmailModel> enterEmailModelInjector;

  private MembersInjector<ChatTranscriptFragment> chatTranscriptFragmentInjector;

  private MembersInjector<ProductColorFragment2> productColorFragmentInjector;

  private MembersInjector<ChooseSizeFragment3> chooseSizeFragmentInjector;

  private MembersInjector<ChoosePriceFragment> choosePriceFragmentInjector;

  private MembersInjector<LegacyUsageOverviewFragment> legacyUsageOverviewFragmentInjector;

  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentInjector;

  private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragmentInjector;

  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentInjector;

  private MembersInjector<MMGPushEvent> mmgPushEventInjector;

  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentInjector;

  @Override
  public void inject(DataOverviewFragment target) {
    // Injection fills the members of the object passed in and returns nothing. The caller keeps
    // the same reference, now populated.
    dataOverviewFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(MyDataHolder target) {
    myDataHolderInjector.injectMembers(target);
  }

  @Override
  public void inject(DataDetailView target) {
    dataDetailViewInjector.injectMembers(target);
  }

  @Override
  public void inject(BillOverviewFragment target) {
    billOverviewFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PreOrderReviewFragment target) {
    preOrderReviewFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PreOrderErrorFragment target) {
    preOrderErrorFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PreOrderExpressConfigFragment target) {
    preOrderExpressConfigFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(StoreSearchSuggestionsFragment target) {
    storeSearchSuggestionsFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(LocateStoreFragment fragment) {
    locateStoreFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreDetailFragment target) {
    storeDetailFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(StoreListFragment target) {
    storeListFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(FilterFragmentFactory target) {
    filterFragmentFactoryInjector.injectMembers(target);
  }

  @Override
  public void inject(PermissionModalTemplateFragment fragment) {
    permissionModalTemplateFragmentInjector.injectMembers(fragment);
  }

  /**
   * Java picks the overload from the argument's static type, not its runtime class. A reference
   * declared as BaseStoreFragment lands here and uses baseStoreFragmentInjector, whatever the
   * object's actual class.
   */
  @Override
  public void inject(BaseStoreFragment target) {
    baseStoreFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(StoreMapFragment target) {
    storeMapFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SupportUiGenerator target) {
    supportUiGeneratorInjector.injectMembers(target);
  }

  @Override
  public void inject(RetailMessageInfoFragment target) {
    // injectMembers takes the field's type argument, so this call compiles only while that
    // argument accepts RetailMessageInfoFragment. The field declaration and this method must
    // change together.
    scanAccessoryMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PreOrderConfirmationFragment target) {
    preOrderConfirmationFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(RetailPromoFragment target) {
    retailPromoFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ProgressDialogFragment3 target) {
    progressDialogFragmentInjector.injectMembers(target);
  }

  // Types without injectable members go through a no-op injector.
  @Override
  public void inject(BillSummaryView target) {
    // noOp() is generic, so this one call serves any target type without a field of its own. If
    // BillSummaryView later gains an injectable member, it needs a real injector here; the no-op
    // leaves every member as it was.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(ActivateDeviceFragment target) {
    activateDeviceMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DeviceActivationView target) {
    // DeviceActivationView takes the same no-op path. It shares no field with
    // ActivateDeviceFragment or ActivationLandingFragment, which each have their own injector.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(HelperMiniGuideDialogFragment target) {
    helperMiniGuideDialogFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(HelperMiniGuideFragment target) {
    helperMiniGuideFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(TopNotificationFragment fragment) {
    topNotificationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PopDataSessionManager manager) {
    popDataSessionManagerInjector.injectMembers(manager);
  }

  @Override
  public void inject(InStoreBarSessionManager manager) {
    inStoreBarSessionManagerInjector.injectMembers(manager);
  }

  @Override
  public void inject(LegacyBeaconScanner target) {
    legacyBeaconScannerInjector.injectMembers(target);
  }

  @Override
  public void inject(LollipopBeaconScanner target) {
    lollipopBeaconScannerInjector.injectMembers(target);
  }

  @Override
  public void inject(DataCategoryHolder target) {
    dataCategoryHolderInjector.injectMembers(target);
  }

  /**
   * As with BaseStoreFragment, the overload follows the static type. A card held as BaseFeedCard
   * is served by baseFeedCardInjector here, not by the FeedImageCard, FeedArticleCard,
   * FeedOfferCard or FeedVideoCard overloads.
   */
  @Override
  public void inject(BaseFeedCard target) {
    baseFeedCardInjector.injectMembers(target);
  }

  @Override
  public void inject(FeedCarouselAdapter target) {
    feedCarouselAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(LegacyUsageModel target) {
    // The no-op leaves LegacyUsageModel untouched. The usage fragments that work with it have
    // their own injectors.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(LocationTrackingService service) {
    locationTrackingServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(MFReportExiting exiting) {
    mfReportExitingMembersInjector.injectMembers(exiting);
  }

  @Override
  public void inject(MFInStoreMobileListenerService service) {
    mfInStoreMobileListenerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(StoreHoursFragment target) {
    storeHoursFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(FeedImageCard target) {
    feedImageCardInjector.injectMembers(target);
  }

  @Override
  public void inject(CurrentBillFragment3 target) {
    currentBillFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SetupConfirmFragment target) {
    setupConfirmFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(BillResponseConverter target) {
    billResponseConverterInjector.injectMembers(target);
  }

  @Override
  public void inject(FeedAdapter target) {
    feedAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(SetupStepFragment target) {
    setupStepFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SetupReviewFragment target) {
    setupReviewFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountItemConverter target) {
    accountItemConverterInjector.injectMembers(target);
  }

  @Override
  public void inject(ImeiReceiver receiver) {
    imeiReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(AssistTouchModuleReceiver receiver) {
    assistTouchModuleReceiverInjector.injectMembers(receiver);
  }

  @Override
  public void inject(ReactivateDeviceListFragments target) {
    reactivateDeviceListFragmentsInjector.injectMembers(target);
  }

  @Override
  public void inject(SelfieInStoreFragment fragment) {
    selfieInStoreFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TradeinGridWallFragment fragment) {
    tradeinGridWallFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TradeinHopelineFragment fragment) {
    tradeinHopelineFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TradeinHopelineDetailsFragment fragment) {
    tradeinHopelineDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeedVideoCard target) {
    feedVideoCardInjector.injectMembers(target);
  }

  @Override
  public void inject(SimDeliveryMethodFragments target) {
    simDeliveryMethodFragmentsInjector.injectMembers(target);
  }

  @Override
  public void inject(NoReceiptFragment target) {
    noReceiptFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PurchasesLandingFragment target) {
    purchasesLandingFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(DocsReceiptLandingFragment target) {
    docsReceiptLandingFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ReceiptDetailFragment target) {
    receiptDetailFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ReceiptListFragment target) {
    receiptListFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SelectLandingFragment target) {
    selectLandingFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SelectViewDetailFragment target) {
    selectViewDetailFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ParticipationFragmentResolver target) {
    participationFragmentResolverInjector.injectMembers(target);
  }

  @Override
  public void inject(ParticipationFragment target) {
    participationFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SelectEnrollFragment target) {
    selectEnrollFragmentInjector.injectMembers(target);
  }

  /**
   * SelectViewModel, ActivationModel and AchBankErrorFragment below all share the no-op path.
   * Moving any one of them to a real injector changes only its own method.
   */
  @Override
  public void inject(SelectViewModel target) {
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(ActivationModel target) {
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(AchBankErrorFragment target) {
    // AchBankErrorFragment has no field, unlike AchCheckingFragment, which uses
    // achCheckingFragmentInjector.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(UrlInterceptClient target) {
    urlInterceptClientInjector.injectMembers(target);
  }

  @Override
  public void inject(RewardsEnrollingFragment target) {
    rewardsEnrollingFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(NetworkOutageDialogFragment2 target) {
    networkOutageDialogFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ChatSessionState target) {
    chatSessionStateInjector.injectMembers(target);
  }

  @Override
  public void inject(ChatManager3 target) {
    chatManagerInjector.injectMembers(target);
  }

  @Override
  public void inject(RetailCartFragment target) {
    retailCartFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(GridWallAdapter target) {
    gridWallAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(GridWallPagerAdapter2 target) {
    gridWallPagerAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(GridWallFragment target) {
    gridWallFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PricingAdapter target) {
    pricingAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(FeedWebViewFragment target) {
    feedWebViewFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ScanGiftCardFragment fragment) {
    scanGiftCardFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TradeInAboutDeviceFragment target) {
    tradeInAboutDeviceFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(TradeInCreditFragment target) {
    tradeInCreditFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(EnterEmailModel model) {
    enterEmailModelInjector.injectMembers(model);
  }

  @Override
  public void inject(ChatTranscriptFragment target) {
    chatTranscriptFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ProductColorFragment2 target) {
    productColorFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ChooseSizeFragment3 target) {
    chooseSizeFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ChoosePriceFragment target) {
    choosePriceFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(AccessoryDetailFragment target) {
    accessoryDetailFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(TradeInConfirmFragment target) {
    tradeInConfirmFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(TradeInChooseDeviceFragment target) {
    tradeInChooseDeviceFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PricingFragment target) {
    pricingFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(RetailGiftCardFragment target) {
    retailGiftCardFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SimActivationFragment target) {
    simActivationFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(MiniGuideFragment target) {
    miniGuideFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(RetailOfferFragment target) {
    retailOfferFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(RetailProductFragment target) {
    retailProductFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(FeedArticleCard target) {
    feedArticleCardInjector.injectMembers(target);
  }

  @Override
  public void inject(FeedOfferCard target) {
    feedOfferCardInjector.injectMembers(target);
  }

  @Override
  public void inject(ResponseConverter target) {
    responseConverterInjector.injectMembers(target);
  }

  @Override
  public void inject(AchCheckingFragment target) {
    achCheckingFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(AddCreditCardFragment target) {
    addCreditCardFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ZonePagerAdapter target) {
    zonePagerAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(RetailExploreZoneFragment target) {
    retailExploreZoneFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ExploreZoneTabFragment target) {
    exploreZoneTabFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ExploreZoneDetailFragment target) {
    exploreZoneDetailFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(AccessoryColorFragment target) {
    accessoryColorFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(LegacyUsageOverviewFragment target) {
    legacyUsageOverviewFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(LegacyUsageDetailFragment target) {
    legacyUsageDetailFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(NoInternationalPlanFragment2 target) {
    noInternationalPlanFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(LegacyNoInternationPlanFragment target) {
    legacyNoInternationPlanFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(MMGPushEvent event) {
    mmgPushEventInjector.injectMembers(event);
  }

  @Override
  public void inject(RequestManagerAccessFragment target) {
    requestManagerAccessFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(CloudIntroFragmentHelper target) {
    cloudIntroFragmentHelperInjector.injectMembers(target);
  }

  @Override
  public void inject(CloudIntroInterFragmentHelper target) {
    cloudIntroInterFragmentHelperInjector.injectMembers(target);
  }

  @Override
  public void inject(FeedListAdapter target) {
    feedListAdapterInjector.injectMembers(target);
  }

  /**
   * The in-store model types, InStoreLocationModel, InStoreBeaconModel and InStoreWifiModel, take
   * the no-op path. The in-store services that sit next to them each have a real injector.
   */
  @Override
  public void inject(InStoreLocationModel target) {
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(WifiScanService service) {
    wifiScanServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(GeofenceRegistrationService service) {
    geofenceRegistrationServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(GeofenceTrasitionService service) {
    geofenceTransitionServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(BeaconScannerService service) {
    beaconScannerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(InStoreBeaconModel target) {
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(InStoreWifiModel target) {
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(BillAlertView target) {
    billAlertViewInjector.injectMembers(target);
  }

  @Override
  public void inject(ViewInternationalPlanFragment target) {
    viewInternationalPlanFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(InternationalPlanAdapter target) {
    internationalPlanAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(HybridSelectPlanFragment target) {
    hybridSelectPlanFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(HybridMergePlanFragment target) {
    hybridMergePlanFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ActivationLandingFragment target) {
    // The field name differs from the target type. Its type argument must accept
    // ActivationLandingFragment for this call to compile.
    activationInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountSettingsFragment target) {
    accountSettingsInjector.injectMembers(target);
  }

  @Override
  public void inject(SetupErrorFragment2 target) {
    // SetupErrorFragment2 is served by alertInjector2, and the field's type argument must accept
    // it. The other setup fragments each use a field named after their own type.
    alertInjector2.injectMembers(target);
  }

  @Override
  public void inject(CartFragment target) {
    cartMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TosInfoDetailsFragment target) {
    // TosInfoDetailsFragment goes through catalogListInjector. That field's type argument must
    // accept TosInfoDetailsFragment, so changing either the target type or the field breaks this
    // call.
    catalogListInjector.injectMembers(target);
  }

  @Override
  public void inject(CatalogDetailFragment target) {
    catalogDetailInjector.injectMembers(target);
  }

  @Override
  public void inject(TransferPageFragment target) {
    transferPageFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ChildPageFragment target) {
    childPageFragmentInjector.injectMembers(target);
  }
}
