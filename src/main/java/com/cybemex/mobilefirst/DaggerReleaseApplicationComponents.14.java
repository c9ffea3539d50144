package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.AbstractFeedCard;
import unnamed.AccessoryDetailInjectable;
import unnamed.AccessoryInjectable;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryScanDetailInjectable;
import unnamed.AccessoryScanInjectable;
import unnamed.AccessoryScanListInjectable;
import unnamed.ActionLoggingListener;
import unnamed.ActivateDeviceFlowInjectable;
import unnamed.ActivateDeviceInjectable;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ActivationDetailView;
import unnamed.ActivationView;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddCreditCardFragment;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.AdditionalDetailsFragment;
import unnamed.AlertDetailInjectable;
import unnamed.AlertInjectable;
import unnamed.AlertMessagesFinder;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragment2;
import unnamed.AnyLineOfferFragment;
import unnamed.ApplicationComponent;
import unnamed.ApptConfirmationFragment;
import unnamed.AutoPayInjectable2;
import unnamed.AutoPaySetupFragment;
import unnamed.BasePayBillFragment;
import unnamed.BillDetailView;
import unnamed.BillHistoryDetailFragment;
import unnamed.BillInjectable;
import unnamed.BillLandingFragment;
import unnamed.BillSettingsFragment;
import unnamed.CartFragment;
import unnamed.ChatInjectable;
import unnamed.CheckoutInjectable2;
import unnamed.CommunityRegisterConverter;
import unnamed.ContactInfoHolderView;
import unnamed.ContactInfoView;
import unnamed.ContactListView;
import unnamed.ContactPageView;
import unnamed.ContactView;
import unnamed.ContentFragment;
import unnamed.CurrentBillFragment;
import unnamed.CurrentBillFragment2;
import unnamed.DataHubInjectable;
import unnamed.DataHubOverviewEvents;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.DeviceModelSearchFragment;
import unnamed.DeviceSelectionListener;
import unnamed.DialogInjectable;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.ErrorDialogFactory;
import unnamed.ErrorDialogFragment;
import unnamed.ExploreSizePlanFragment;
import unnamed.ExtraFragment;
import unnamed.FeedInjectable;
import unnamed.GiftedDataFormEvents;
import unnamed.GridWallFragment2;
import unnamed.HistoryDetailInjectable;
import unnamed.HomeInjectable;
import unnamed.IspuContactView;
import unnamed.LandingInjectable;
import unnamed.LaunchAppResponseParser;
import unnamed.ManagePaymentMethodFragment;
import unnamed.MfSupportFragment;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MyDataConverter;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.NoAppointmentFragment;
import unnamed.NoNetworkDialogFragment;
import unnamed.PageBannerModel;
import unnamed.PageErrorModel;
import unnamed.PayInjectable2;
import unnamed.PayInjectable3;
import unnamed.PaymentInjectable;
import unnamed.PlanCarouselSlideFragment;
import unnamed.PlanDetailsBaseFragment;
import unnamed.PlanView;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.PromoInjectable;
import unnamed.PromoInjectable2;
import unnamed.ReservationInjectable;
import unnamed.RetailApptCancelConfirmFragment;
import unnamed.RetailDateTimeFragment;
import unnamed.RetailDetailInjectable;
import unnamed.RetailFeedbackFragment;
import unnamed.RetailInjectable2;
import unnamed.RetailInjectable4;
import unnamed.RetailLandingHost;
import unnamed.RetailLandingInjectable;
import unnamed.RetailLandingView;
import unnamed.RetailListInjectable;
import unnamed.RetailWorkshopDetailFragment;
import unnamed.RetailWorkshopFragment;
import unnamed.RewardDetailInjectable;
import unnamed.RewardInjectable;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectable4;
import unnamed.RewardListInjectable;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanInjectorFactory;
import unnamed.SchedulePaymentFragment;
import unnamed.SecureSigninCommand;
import unnamed.SupportMessageAdapter;
import unnamed.SupportPopUpFragment;
import unnamed.SupportWebViewFragment;
import unnamed.ValidateCvcFragment;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.YourLinesFragment;

/**
 * Fills in the dependencies of objects that something else has already built. Every method
 * forwards to a Dagger MembersInjector for one type. Nothing here constructs an object: a
 * MembersInjector only assigns the injectable fields and methods of the instance passed to it.
 * This is what activities, fragments, services and receivers need, because Android creates them
 * itself through their no-argument constructors.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * One injector per injectable type, keyed by its type argument. Each field must hold an injector
   * before its inject method runs. The methods do no null check, so an unset field throws
   * NullPointerException at the injectMembers call, and that instance gets nothing.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * Calling an inject method twice on the same instance assigns its fields again. For unscoped
   * bindings that means new objects replace the ones from the first call.
   */
  private MembersInjector<CommunityRegisterConverter> communityRegisterConverterMembersInjector;
  private MembersInjector<PageBannerModel> pageBannerModelMembersInjector;
  private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;
  private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;
  private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
  private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
  private MembersInjector<ContactPageView> contactPageViewMembersInjector;
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
  private MembersInjector<PIPActivity> pipActivityMembersInjector;
  private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
  private MembersInjector<SupportActivity> supportActivityMembersInjector;
  private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
  private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
  private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;
  private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
  private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
  private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
  private MembersInjector<ContentFragment> contentFragmentMembersInjector;
  private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
  private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
  private MembersInjector<PlanView> planViewMembersInjector;
  private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
  private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;
  private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
  private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
  private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;
  private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
  private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
  private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
  private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
  private MembersInjector<BillDetailView> billDetailViewMembersInjector;
  private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
  private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;
  private MembersInjector<ActivateDeviceInjectable> activateDeviceInjectableMembersInjector;
  private MembersInjector<ActivateDeviceFlowInjectable>
      activateDeviceFlowInjectableMembersInjector;
  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment2>
      addCheckingAccountFragment2MembersInjector;
  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
  private MembersInjector<RetailLandingInjectable> retailLandingInjectableMembersInjector;
  private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;
  private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;
  private MembersInjector<AccessoryDetailInjectable> accessoryDetailInjectableMembersInjector;
  private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;
  private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;
  private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;
  private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
  private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
  private MembersInjector<ActivateDeviceNoStoreErrorFragment>
      activateDeviceNoStoreErrorFragmentMembersInjector;
  private MembersInjector<ActivationView> activationViewMembersInjector;
  private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
  private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
  private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
  private MembersInjector<DeviceAdvisoryGrandParentFragment>
      deviceAdvisoryGrandParentFragmentMembersInjector;
  private MembersInjector<ContactView> contactViewMembersInjector;
  private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
  private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
  private MembersInjector<ActivateDeviceNetworkConfirmationFragment>
      activateDeviceNetworkConfirmationFragmentMembersInjector;
  private MembersInjector<ChatInjectable> chatInjectableMembersInjector;
  private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
  private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
  private MembersInjector<HistoryDetailInjectable> historyDetailInjectableMembersInjector;
  private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;
  private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;
  private MembersInjector<ScanInjectorFactory> scanInjectorFactoryMembersInjector;
  private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;
  private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;
  private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;
  private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;
  private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;
  private MembersInjector<AlertMessagesFinder> alertMessagesFinderMembersInjector;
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
  private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;
  private MembersInjector<ValidateCvcFragment> validateCvcFragmentMembersInjector;
  private MembersInjector<AccessoryScanInjectable> accessoryScanInjectableMembersInjector;
  private MembersInjector<AccessoryScanListInjectable> accessoryScanListInjectableMembersInjector;
  private MembersInjector<AccessoryScanDetailInjectable>
      accessoryScanDetailInjectableMembersInjector;
  private MembersInjector<PromoInjectable2> promoInjectable2MembersInjector;
  private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentMembersInjector;
  private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentMembersInjector;
  private MembersInjector<LandingInjectable> landingInjectableMembersInjector;
  private MembersInjector<PromoInjectable> promoInjectableMembersInjector;
  private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentMembersInjector;
  private MembersInjector<ReservationInjectable> reservationInjectableMembersInjector;
  private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentMembersInjector;
  private MembersInjector<RetailApptCancelConfirmFragment>
      retailApptCancelConfirmFragmentMembersInjector;

  @Override
  public void injectCommunityRegisterConverter(CommunityRegisterConverter communityRegisterConverter) {
    communityRegisterConverterMembersInjector.injectMembers(communityRegisterConverter);
  }

  @Override
  public void injectPageBannerModel(PageBannerModel pageBannerModel) {
    pageBannerModelMembersInjector.injectMembers(pageBannerModel);
  }

  @Override
  public void injectPageErrorModel(PageErrorModel pageErrorModel) {
    pageErrorModelMembersInjector.injectMembers(pageErrorModel);
  }

  @Override
  public void injectScanCardFragment(ScanCardFragment scanCardFragment) {
    scanCardFragmentMembersInjector.injectMembers(scanCardFragment);
  }

  @Override
  public void injectActionLoggingListener(ActionLoggingListener actionLoggingListener) {
    actionLoggingListenerMembersInjector.injectMembers(actionLoggingListener);
  }

  @Override
  public void injectAnyLineOfferFragment(AnyLineOfferFragment anyLineOfferFragment) {
    anyLineOfferFragmentMembersInjector.injectMembers(anyLineOfferFragment);
  }

  /**
   * ContactListView has no injector field of its own. The library no-op injector leaves the view
   * exactly as it was passed in. The method exists only because ApplicationComponent declares it;
   * calling it fills nothing.
   */
  @Override
  public void injectContactListView(ContactListView contactListView) {
    MembersInjectors.<ContactListView>noOp().injectMembers(contactListView);
  }

  @Override
  public void injectContactPageView(ContactPageView contactPageView) {
    contactPageViewMembersInjector.injectMembers(contactPageView);
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * As with every activity here, the activity must call its inject method before it reads an
   * injected field. Until then those fields hold their default values.
   */
  @Override
  public void injectWebViewActivity(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  /**
   * The field is named pipActivityMembersInjector while the type and parameter use PIPActivity.
   * The two names refer to the same injector.
   */
  @Override
  public void injectPIPActivity(PIPActivity pIPActivity) {
    pipActivityMembersInjector.injectMembers(pIPActivity);
  }

  @Override
  public void injectImageClassifierFragment(
      ImageClassifierFragment imageClassifierFragment) {
    imageClassifierFragmentMembersInjector.injectMembers(imageClassifierFragment);
  }

  @Override
  public void injectPrepaySplashActivity(PrepaySplashActivity prepaySplashActivity) {
    prepaySplashActivityMembersInjector.injectMembers(prepaySplashActivity);
  }

  @Override
  public void injectPrepayHomeActivity(PrepayHomeActivity prepayHomeActivity) {
    prepayHomeActivityMembersInjector.injectMembers(prepayHomeActivity);
  }

  @Override
  public void injectSecureSigninCommand(SecureSigninCommand secureSigninCommand) {
    secureSigninCommandMembersInjector.injectMembers(secureSigninCommand);
  }

  @Override
  public void injectHomeActivity(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void injectLaunchAppResponseParser(LaunchAppResponseParser launchAppResponseParser) {
    launchAppResponseParserMembersInjector.injectMembers(launchAppResponseParser);
  }

  @Override
  public void injectMyDataConverter(MyDataConverter myDataConverter) {
    myDataConverterMembersInjector.injectMembers(myDataConverter);
  }

  /**
   * The parameter is named view, but the injector is typed to RetailLandingView. Only the members
   * RetailLandingView declares, and those of its supertypes, are filled.
   */
  @Override
  public void injectRetailLandingView(RetailLandingView view) {
    retailLandingViewMembersInjector.injectMembers(view);
  }

  /**
   * Named view, but this is a RetailFeedbackFragment. Injection covers that type and its
   * supertypes only.
   */
  @Override
  public void injectRetailFeedbackFragment(RetailFeedbackFragment view) {
    retailFeedbackFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void injectGiftedDataFormEvents(GiftedDataFormEvents giftedDataFormEvents) {
    giftedDataFormEventsMembersInjector.injectMembers(giftedDataFormEvents);
  }

  @Override
  public void injectPreOrderActivity(PreOrderActivity preOrderActivity) {
    preOrderActivityMembersInjector.injectMembers(preOrderActivity);
  }

  @Override
  public void injectSupportActivity(SupportActivity supportActivity) {
    supportActivityMembersInjector.injectMembers(supportActivity);
  }

  /**
   * The system creates services, so constructor injection cannot apply. The service has to pass
   * itself in here before the first use of an injected field.
   */
  @Override
  public void injectSupportChatService(SupportChatService supportChatService) {
    supportChatServiceMembersInjector.injectMembers(supportChatService);
  }

  @Override
  public void injectLiveChatService(LiveChatService liveChatService) {
    liveChatServiceMembersInjector.injectMembers(liveChatService);
  }

  @Override
  public void injectMiniGuidePagerAdapter2(MiniGuidePagerAdapter2 miniGuidePagerAdapter2) {
    miniGuidePagerAdapter2MembersInjector.injectMembers(miniGuidePagerAdapter2);
  }

  /**
   * Receivers are also created by the system, and each receiver instance needs its own call.
   * Fields filled in on one instance are not shared with the next.
   */
  @Override
  public void injectMfNetworkChangeReceiver(MfNetworkChangeReceiver mfNetworkChangeReceiver) {
    mfNetworkChangeReceiverMembersInjector.injectMembers(mfNetworkChangeReceiver);
  }

  @Override
  public void injectCancelChatReceiver(CancelChatReceiver cancelChatReceiver) {
    cancelChatReceiverMembersInjector.injectMembers(cancelChatReceiver);
  }

  /**
   * The application object is passed through the no-op injector, so nothing is assigned to it
   * here. Anything it needs must come some other way, because this call will not provide it.
   */
  @Override
  public void injectMobileFirstApplication(MobileFirstApplication mobileFirstApplication) {
    MembersInjectors.<MobileFirstApplication>noOp().injectMembers(mobileFirstApplication);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * BaseFragment goes through the no-op injector, so this call assigns nothing, even when a
   * subclass instance is passed. Fragment subclasses with their own method below, such as
   * MfSupportFragment or MyFeedFragment, must use that method to get their fields.
   */
  @Override
  public void injectBaseFragment(BaseFragment baseFragment) {
    MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
  }

  /**
   * The fragment must call this before it touches an injected field. Calling only
   * injectBaseFragment with this fragment leaves its fields unset.
   */
  @Override
  public void injectMfSupportFragment(MfSupportFragment mfSupportFragment) {
    mfSupportFragmentMembersInjector.injectMembers(mfSupportFragment);
  }

  @Override
  public void injectSupportPopUpFragment(SupportPopUpFragment supportPopUpFragment) {
    supportPopUpFragmentMembersInjector.injectMembers(supportPopUpFragment);
  }

  /**
   * SupportWebViewFragment goes through the no-op injector, so this call changes nothing. Any
   * field it reads must be set by its own code.
   */
  @Override
  public void injectSupportWebViewFragment(SupportWebViewFragment supportWebViewFragment) {
    MembersInjectors.<SupportWebViewFragment>noOp().injectMembers(supportWebViewFragment);
  }

  @Override
  public void injectContentFragment(ContentFragment contentFragment) {
    contentFragmentMembersInjector.injectMembers(contentFragment);
  }

  @Override
  public void injectWebViewOpenURLInAppFragment(
      WebViewOpenURLInAppFragment webViewOpenURLInAppFragment) {
    webViewOpenURLInAppFragmentMembersInjector.injectMembers(webViewOpenURLInAppFragment);
  }

  @Override
  public void injectDeviceSelectionListener(DeviceSelectionListener deviceSelectionListener) {
    deviceSelectionListenerMembersInjector.injectMembers(deviceSelectionListener);
  }

  @Override
  public void injectPlanView(PlanView planView) {
    planViewMembersInjector.injectMembers(planView);
  }

  @Override
  public void injectYourLinesFragment(YourLinesFragment yourLinesFragment) {
    yourLinesFragmentMembersInjector.injectMembers(yourLinesFragment);
  }

  @Override
  public void injectExploreSizePlanFragment(ExploreSizePlanFragment exploreSizePlanFragment) {
    exploreSizePlanFragmentMembersInjector.injectMembers(exploreSizePlanFragment);
  }

  @Override
  public void injectPlanCarouselSlideFragment(
      PlanCarouselSlideFragment planCarouselSlideFragment) {
    planCarouselSlideFragmentMembersInjector.injectMembers(planCarouselSlideFragment);
  }

  /**
   * PlanDetailsBaseFragment goes through the no-op injector. Because injection follows the static
   * type, a subclass passed here gets none of its own fields either. ExploreSizePlanFragment and
   * PlanCarouselSlideFragment have real injectors and their own methods.
   */
  @Override
  public void injectPlanDetailsBaseFragment(
      PlanDetailsBaseFragment planDetailsBaseFragment) {
    MembersInjectors.<PlanDetailsBaseFragment>noOp().injectMembers(
        planDetailsBaseFragment);
  }

  @Override
  public void injectAdditionalDetailsFragment(AdditionalDetailsFragment additionalDetailsFragment) {
    additionalDetailsFragmentMembersInjector.injectMembers(additionalDetailsFragment);
  }

  @Override
  public void injectActivateDeviceNoStoreErrorFragment(
      ActivateDeviceNoStoreErrorFragment activateDeviceNoStoreErrorFragment) {
    activateDeviceNoStoreErrorFragmentMembersInjector.injectMembers(
        activateDeviceNoStoreErrorFragment);
  }

  @Override
  public void injectActivationView(ActivationView activationView) {
    activationViewMembersInjector.injectMembers(activationView);
  }

  @Override
  public void injectActivationDetailView(ActivationDetailView activationDetailView) {
    activationDetailViewMembersInjector.injectMembers(activationDetailView);
  }

  @Override
  public void injectContactInfoHolderView(ContactInfoHolderView contactInfoHolderView) {
    contactInfoHolderViewMembersInjector.injectMembers(contactInfoHolderView);
  }

  @Override
  public void injectIspuContactView(IspuContactView ispuContactView) {
    ispuContactViewMembersInjector.injectMembers(ispuContactView);
  }

  @Override
  public void injectDeviceAdvisoryGrandParentFragment(
      DeviceAdvisoryGrandParentFragment deviceAdvisoryGrandParentFragment) {
    deviceAdvisoryGrandParentFragmentMembersInjector.injectMembers(
        deviceAdvisoryGrandParentFragment);
  }

  @Override
  public void injectContactView(ContactView contactView) {
    contactViewMembersInjector.injectMembers(contactView);
  }

  @Override
  public void injectContactInfoView(ContactInfoView contactInfoView) {
    contactInfoViewMembersInjector.injectMembers(contactInfoView);
  }

  @Override
  public void injectDeviceModelSearchFragment(DeviceModelSearchFragment deviceModelSearchFragment) {
    deviceModelSearchFragmentMembersInjector.injectMembers(deviceModelSearchFragment);
  }

  @Override
  public void injectActivateDeviceNetworkConfirmationFragment(
      ActivateDeviceNetworkConfirmationFragment activateDeviceNetworkConfirmationFragment) {
    activateDeviceNetworkConfirmationFragmentMembersInjector.injectMembers(
        activateDeviceNetworkConfirmationFragment);
  }

  @Override
  public void injectChatInjectable(ChatInjectable chatInjectable) {
    chatInjectableMembersInjector.injectMembers(chatInjectable);
  }

  /**
   * CurrentBillFragment2 has an injector separate from CurrentBillFragment's. Each type must be
   * injected through its own method to get the members that type declares.
   */
  @Override
  public void injectCurrentBillFragment2(CurrentBillFragment2 currentBillFragment2) {
    currentBillFragment2MembersInjector.injectMembers(currentBillFragment2);
  }

  /**
   * BasePayBillFragment has a real injector, unlike BaseFragment. Members declared on
   * BasePayBillFragment and its supertypes are filled in. Members declared only on a subclass
   * instance passed here are not.
   */
  @Override
  public void injectBasePayBillFragment(BasePayBillFragment basePayBillFragment) {
    basePayBillFragmentMembersInjector.injectMembers(basePayBillFragment);
  }

  @Override
  public void injectHistoryDetailInjectable(HistoryDetailInjectable historyDetailInjectable) {
    historyDetailInjectableMembersInjector.injectMembers(historyDetailInjectable);
  }

  @Override
  public void injectBillHistoryDetailFragment(
      BillHistoryDetailFragment billHistoryDetailFragment) {
    billHistoryDetailFragmentMembersInjector.injectMembers(billHistoryDetailFragment);
  }

  @Override
  public void injectBillDetailView(BillDetailView billDetailView) {
    billDetailViewMembersInjector.injectMembers(billDetailView);
  }

  @Override
  public void injectCurrentBillFragment(CurrentBillFragment currentBillFragment) {
    currentBillFragmentMembersInjector.injectMembers(currentBillFragment);
  }

  @Override
  public void injectEditCheckingAccountFragment(
      EditCheckingAccountFragment editCheckingAccountFragment) {
    editCheckingAccountFragmentMembersInjector.injectMembers(editCheckingAccountFragment);
  }

  @Override
  public void injectEditCreditCardFragment(EditCreditCardFragment editCreditCardFragment) {
    editCreditCardFragmentMembersInjector.injectMembers(editCreditCardFragment);
  }

  @Override
  public void injectBillSettingsFragment(BillSettingsFragment billSettingsFragment) {
    billSettingsFragmentMembersInjector.injectMembers(billSettingsFragment);
  }

  @Override
  public void injectActivateDeviceInjectable(
      ActivateDeviceInjectable activateDeviceInjectable) {
    activateDeviceInjectableMembersInjector.injectMembers(activateDeviceInjectable);
  }

  @Override
  public void injectActivateDeviceFlowInjectable(
      ActivateDeviceFlowInjectable activateDeviceFlowInjectable) {
    activateDeviceFlowInjectableMembersInjector.injectMembers(activateDeviceFlowInjectable);
  }

  @Override
  public void injectManagePaymentMethodFragment(
      ManagePaymentMethodFragment managePaymentMethodFragment) {
    managePaymentMethodFragmentMembersInjector.injectMembers(managePaymentMethodFragment);
  }

  @Override
  public void injectAddPaymentMethodFragment(AddPaymentMethodFragment addPaymentMethodFragment) {
    addPaymentMethodFragmentMembersInjector.injectMembers(addPaymentMethodFragment);
  }

  @Override
  public void injectAddCreditCardFragment(AddCreditCardFragment addCreditCardFragment) {
    addCreditCardFragmentMembersInjector.injectMembers(addCreditCardFragment);
  }

  @Override
  public void injectAddCheckingAccountFragment(
      AddCheckingAccountFragment addCheckingAccountFragment) {
    addCheckingAccountFragmentMembersInjector.injectMembers(addCheckingAccountFragment);
  }

  /**
   * AddCheckingAccountFragment2 is injected separately from AddCheckingAccountFragment through its
   * own injector. Passing it to the other method only compiles if it is a subtype, and then only
   * the supertype's members are filled.
   */
  @Override
  public void injectAddCheckingAccountFragment2(
      AddCheckingAccountFragment2 addCheckingAccountFragment2) {
    addCheckingAccountFragment2MembersInjector.injectMembers(addCheckingAccountFragment2);
  }

  /**
   * ExtraFragment goes through the no-op injector, so the call leaves the fragment unchanged.
   */
  @Override
  public void injectExtraFragment(ExtraFragment extraFragment) {
    MembersInjectors.<ExtraFragment>noOp().injectMembers(extraFragment);
  }

  @Override
  public void injectAddGiftCardFragment(AddGiftCardFragment addGiftCardFragment) {
    addGiftCardFragmentMembersInjector.injectMembers(addGiftCardFragment);
  }

  @Override
  public void injectBillLandingFragment(BillLandingFragment billLandingFragment) {
    billLandingFragmentMembersInjector.injectMembers(billLandingFragment);
  }

  @Override
  public void injectNavigationMenuFragment(
      NavigationMenuFragment navigationMenuFragment) {
    navigationMenuFragmentMembersInjector.injectMembers(navigationMenuFragment);
  }

  @Override
  public void injectMyFeedFragment(MyFeedFragment myFeedFragment) {
    myFeedFragmentMembersInjector.injectMembers(myFeedFragment);
  }

  @Override
  public void injectRetailLandingInjectable(RetailLandingInjectable retailLandingInjectable) {
    retailLandingInjectableMembersInjector.injectMembers(retailLandingInjectable);
  }

  /**
   * AbstractFeedCard goes through the no-op injector, and a concrete card passed here is injected
   * as AbstractFeedCard. So no field of the card is assigned by this call.
   */
  @Override
  public void injectAbstractFeedCard(AbstractFeedCard abstractFeedCard) {
    MembersInjectors.<AbstractFeedCard>noOp().injectMembers(abstractFeedCard);
  }

  @Override
  public void injectRetailInjectable4(RetailInjectable4 retailInjectable4) {
    retailInjectable4MembersInjector.injectMembers(retailInjectable4);
  }

  @Override
  public void injectRetailInjectable2(RetailInjectable2 retailInjectable2) {
    retailInjectable2MembersInjector.injectMembers(retailInjectable2);
  }

  @Override
  public void injectDataHubOverviewEvents(DataHubOverviewEvents dataHubOverviewEvents) {
    dataHubOverviewEventsMembersInjector.injectMembers(dataHubOverviewEvents);
  }

  @Override
  public void injectErrorDialogFactory(ErrorDialogFactory errorDialogFactory) {
    errorDialogFactoryMembersInjector.injectMembers(errorDialogFactory);
  }

  @Override
  public void injectErrorDialogFragment(ErrorDialogFragment errorDialogFragment) {
    errorDialogFragmentMembersInjector.injectMembers(errorDialogFragment);
  }

  @Override
  public void injectValidateCvcFragment(ValidateCvcFragment validateCvcFragment) {
    validateCvcFragmentMembersInjector.injectMembers(validateCvcFragment);
  }

  /**
   * GridWallFragment2 goes through the no-op injector, so nothing is assigned.
   */
  @Override
  public void injectGridWallFragment2(GridWallFragment2 gridWallFragment2) {
    MembersInjectors.<GridWallFragment2>noOp().injectMembers(gridWallFragment2);
  }

  @Override
  public void injectAccessoryScanInjectable(
      AccessoryScanInjectable accessoryScanInjectable) {
    accessoryScanInjectableMembersInjector.injectMembers(accessoryScanInjectable);
  }

  @Override
  public void injectAccessoryScanListInjectable(
      AccessoryScanListInjectable accessoryScanListInjectable) {
    accessoryScanListInjectableMembersInjector.injectMembers(accessoryScanListInjectable);
  }

  @Override
  public void injectAccessoryScanDetailInjectable(
      AccessoryScanDetailInjectable accessoryScanDetailInjectable) {
    accessoryScanDetailInjectableMembersInjector.injectMembers(accessoryScanDetailInjectable);
  }

  @Override
  public void injectPromoInjectable2(PromoInjectable2 promoInjectable2) {
    promoInjectable2MembersInjector.injectMembers(promoInjectable2);
  }

  @Override
  public void injectRetailPromoLandingFragment(
      RetailPromoLandingFragment retailPromoLandingFragment) {
    retailPromoLandingFragmentMembersInjector.injectMembers(retailPromoLandingFragment);
  }

  @Override
  public void injectRetailPromoFilterFragment(
      RetailPromoFilterFragment retailPromoFilterFragment) {
    retailPromoFilterFragmentMembersInjector.injectMembers(retailPromoFilterFragment);
  }

  @Override
  public void injectLandingInjectable(LandingInjectable landingInjectable) {
    landingInjectableMembersInjector.injectMembers(landingInjectable);
  }

  @Override
  public void injectPromoInjectable(PromoInjectable promoInjectable) {
    promoInjectableMembersInjector.injectMembers(promoInjectable);
  }

  @Override
  public void injectRetailDateTimeFragment(
      RetailDateTimeFragment retailDateTimeFragment) {
    retailDateTimeFragmentMembersInjector.injectMembers(retailDateTimeFragment);
  }

  @Override
  public void injectReservationInjectable(
      ReservationInjectable reservationInjectable) {
    reservationInjectableMembersInjector.injectMembers(reservationInjectable);
  }

  @Override
  public void injectRetailWorkshopDetailFragment(
      RetailWorkshopDetailFragment retailWorkshopDetailFragment) {
    retailWorkshopDetailFragmentMembersInjector.injectMembers(retailWorkshopDetailFragment);
  }

  @Override
  public void injectRetailApptCancelConfirmFragment(
      RetailApptCancelConfirmFragment retailApptCancelConfirmFragment) {
    retailApptCancelConfirmFragmentMembersInjector.injectMembers(retailApptCancelConfirmFragment);
  }

  /**
   * StoreWifiScanResult receives its members through injection like the screens do. A result
   * object built without calling this keeps its injected fields unset.
   */
  @Override
  public void injectStoreWifiScanResult(StoreWifiScanResult storeWifiScanResult) {
    storeWifiScanResultMembersInjector.injectMembers(storeWifiScanResult);
  }

  @Override
  public void injectNoAppointmentFragment(
      NoAppointmentFragment noAppointmentFragment) {
    noAppointmentFragmentMembersInjector.injectMembers(noAppointmentFragment);
  }

  /**
   * ScanInjectorFactory is itself members-injected here. Its injected fields are only available
   * after this call returns.
   */
  @Override
  public void injectScanInjectorFactory(
      ScanInjectorFactory scanInjectorFactory) {
    scanInjectorFactoryMembersInjector.injectMembers(scanInjectorFactory);
  }

  @Override
  public void injectRetailWorkshopFragment(
      RetailWorkshopFragment retailWorkshopFragment) {
    retailWorkshopFragmentMembersInjector.injectMembers(retailWorkshopFragment);
  }

  @Override
  public void injectRetailLandingHost(RetailLandingHost retailLandingHost) {
    retailLandingHostMembersInjector.injectMembers(retailLandingHost);
  }

  @Override
  public void injectApptConfirmationFragment(
      ApptConfirmationFragment apptConfirmationFragment) {
    apptConfirmationFragmentMembersInjector.injectMembers(apptConfirmationFragment);
  }

  @Override
  public void injectScanAccessoryResultFragment(
      ScanAccessoryResultFragment scanAccessoryResultFragment) {
    scanAccessoryResultFragmentMembersInjector.injectMembers(scanAccessoryResultFragment);
  }

  @Override
  public void injectAccessoryDetailInjectable(
      AccessoryDetailInjectable accessoryDetailInjectable) {
    accessoryDetailInjectableMembersInjector.injectMembers(accessoryDetailInjectable);
  }

  @Override
  public void injectAlertMessagesFragment(
      AlertMessagesFragment alertMessagesFragment) {
    alertMessagesFragmentMembersInjector.injectMembers(alertMessagesFragment);
  }

  @Override
  public void injectAlertMessagesFinder(AlertMessagesFinder alertMessagesFinder) {
    alertMessagesFinderMembersInjector.injectMembers(alertMessagesFinder);
  }

  @Override
  public void injectAlertMessagesFragment2(
      AlertMessagesFragment2 alertMessagesFragment2) {
    alertMessagesFragment2MembersInjector.injectMembers(alertMessagesFragment2);
  }

  @Override
  public void injectCartFragment(CartFragment cartFragment) {
    cartFragmentMembersInjector.injectMembers(cartFragment);
  }

  @Override
  public void injectPayInjectable3(PayInjectable3 payInjectable3) {
    payInjectable3MembersInjector.injectMembers(payInjectable3);
  }

  @Override
  public void injectPayInjectable2(PayInjectable2 payInjectable2) {
    payInjectable2MembersInjector.injectMembers(payInjectable2);
  }

  @Override
  public void injectProductDetailPagerAdapter2(
      ProductDetailPagerAdapter2 productDetailPagerAdapter2) {
    productDetailPagerAdapter2MembersInjector.injectMembers(productDetailPagerAdapter2);
  }

  @Override
  public void injectCheckoutInjectable2(
      CheckoutInjectable2 checkoutInjectable2) {
    checkoutInjectable2MembersInjector.injectMembers(checkoutInjectable2);
  }

  /**
   * AccessoryRouteFactory is injected as an existing instance. Its fields stay at their defaults
   * until this call completes.
   */
  @Override
  public void injectAccessoryRouteFactory(
      AccessoryRouteFactory accessoryRouteFactory) {
    accessoryRouteFactoryMembersInjector.injectMembers(accessoryRouteFactory);
  }

  @Override
  public void injectAutoPayInjectable2(AutoPayInjectable2 autoPayInjectable2) {
    autoPayInjectable2MembersInjector.injectMembers(autoPayInjectable2);
  }

  @Override
  public void injectAutoPaySetupFragment(AutoPaySetupFragment autoPaySetupFragment) {
    autoPaySetupFragmentMembersInjector.injectMembers(autoPaySetupFragment);
  }

  @Override
  public void injectBillInjectable(BillInjectable billInjectable) {
    billInjectableMembersInjector.injectMembers(billInjectable);
  }

  @Override
  public void injectSchedulePaymentFragment(SchedulePaymentFragment schedulePaymentFragment) {
    schedulePaymentFragmentMembersInjector.injectMembers(schedulePaymentFragment);
  }

  @Override
  public void injectEditScheduledPmtFragment(EditScheduledPmtFragment editScheduledPmtFragment) {
    editScheduledPmtFragmentMembersInjector.injectMembers(editScheduledPmtFragment);
  }

  @Override
  public void injectRewardInjectable2(RewardInjectable2 rewardInjectable2) {
    rewardInjectable2MembersInjector.injectMembers(rewardInjectable2);
  }

  @Override
  public void injectRewardInjectable3(RewardInjectable3 rewardInjectable3) {
    rewardInjectable3MembersInjector.injectMembers(rewardInjectable3);
  }

  @Override
  public void injectHomeInjectable(HomeInjectable homeInjectable) {
    homeInjectableMembersInjector.injectMembers(homeInjectable);
  }

  @Override
  public void injectAlertInjectable(AlertInjectable alertInjectable) {
    alertInjectableMembersInjector.injectMembers(alertInjectable);
  }

  /**
   * The service instance is passed in after the system creates it. Fields it reads in its startup
   * code must be injected before that code runs.
   */
  @Override
  public void injectServerResponseProcessorService(
      ServerResponseProcessorService serverResponseProcessorService) {
    serverResponseProcessorServiceMembersInjector.injectMembers(serverResponseProcessorService);
  }

  @Override
  public void injectSupportMessageAdapter(SupportMessageAdapter supportMessageAdapter) {
    supportMessageAdapterMembersInjector.injectMembers(supportMessageAdapter);
  }

  @Override
  public void injectRewardInjectable4(RewardInjectable4 rewardInjectable4) {
    rewardInjectable4MembersInjector.injectMembers(rewardInjectable4);
  }

  @Override
  public void injectRewardInjectable(RewardInjectable rpRewardInjectable) {
    rewardInjectableMembersInjector.injectMembers(rpRewardInjectable);
  }

  @Override
  public void injectAccessoryInjectable(AccessoryInjectable accessoryInjectable) {
    accessoryInjectableMembersInjector.injectMembers(accessoryInjectable);
  }

  @Override
  public void injectRewardListInjectable(RewardListInjectable rewardListInjectable) {
    rewardListInjectableMembersInjector.injectMembers(rewardListInjectable);
  }

  @Override
  public void injectNoNetworkDialogFragment(NoNetworkDialogFragment noNetworkDialogFragment) {
    noNetworkDialogFragmentMembersInjector.injectMembers(noNetworkDialogFragment);
  }

  @Override
  public void injectDialogInjectable(DialogInjectable dialogInjectable) {
    dialogInjectableMembersInjector.injectMembers(dialogInjectable);
  }

  @Override
  public void injectFeedInjectable(FeedInjectable feedInjectable) {
    feedInjectableMembersInjector.injectMembers(feedInjectable);
  }

  @Override
  public void injectRewardDetailInjectable(RewardDetailInjectable rewardDetailInjectable) {
    rewardDetailInjectableMembersInjector.injectMembers(rewardDetailInjectable);
  }

  @Override
  public void injectRetailDetailInjectable(RetailDetailInjectable retailDetailInjectable) {
    retailDetailInjectableMembersInjector.injectMembers(retailDetailInjectable);
  }

  /**
   * HomePresenter is members-injected, not constructed by this component. Whoever creates the
   * presenter must call this before the presenter uses an injected field.
   */
  @Override
  public void injectHomePresenter(HomePresenter homePresenter) {
    homePresenterMembersInjector.injectMembers(homePresenter);
  }

  @Override
  public void injectDataHubInjectable(DataHubInjectable dataHubInjectable) {
    dataHubInjectableMembersInjector.injectMembers(dataHubInjectable);
  }

  @Override
  public void injectAlertDetailInjectable(AlertDetailInjectable alertDetailInjectable) {
    alertDetailInjectableMembersInjector.injectMembers(alertDetailInjectable);
  }

  @Override
  public void injectRetailListInjectable(RetailListInjectable retailListInjectable) {
    retailListInjectableMembersInjector.injectMembers(retailListInjectable);
  }

  @Override
  public void injectPaymentInjectable(PaymentInjectable paymentInjectable) {
    paymentInjectableMembersInjector.injectMembers(paymentInjectable);
  }

}
