package com.cybemex.mobilefirst;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.billnpayment.presenters.AutoPayPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SendChatTransPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceIspuContactInfoPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceNetworkPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.DeviceProtectionPresenter;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.ReservationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;
import unnamed.ContentFragment;
import unnamed.ContentPresenter;
import unnamed.ApplicationComponent;
import unnamed.CurrentBillFragment;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.PaymentOptionFragment;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.AccessoryInjectable;
import unnamed.BillInjectable;
import unnamed.HistoryDetailFragment;
import unnamed.BillLandingFragment;
import unnamed.BillChargeDetailFragment;
import unnamed.BillSettingsFragment;
import unnamed.CurrentBillFragment2;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.SchedulePaymentFragment;
import unnamed.BillHistoryDetailFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectable;
import unnamed.ActivateDeviceInjectable2;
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
import unnamed.CrashHandler2;
import unnamed.ImageLoader3;
import unnamed.ActionExecutor;
import unnamed.AtomicActionHandler;
import unnamed.AtomicActionPresenter2;
import unnamed.AtomicActionFragment;
import unnamed.ErrorDialogs;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorFragment;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.NoNetworkDialogFragment;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.CommonAppUtil;
import unnamed.AvatarUploadPresenter;
import unnamed.CommunityLandingEventTags;
import unnamed.PageCommentModel;
import unnamed.PageNoticeModel;
import unnamed.ButtonModel;
import unnamed.TextModel;
import unnamed.RewardConfirmationFragment;
import unnamed.ListModel;
import unnamed.HeaderModel2;
import unnamed.CardModel2;
import unnamed.RewardDetailFragment;
import unnamed.MenuModel;
import unnamed.StandardHeaderFragment;
import unnamed.ToggleButtonSectionFragment;
import unnamed.RewardPinFragment;
import unnamed.ToolbarModel;
import unnamed.PickerModel2;
import unnamed.SpinnerModel;
import unnamed.TooltipModel;
import unnamed.VerizonUpEnrollingFragment;
import unnamed.VerizonUpSelectTncFragment;
import unnamed.TicketHoldErrorFragment;
import unnamed.CalendarModel;
import unnamed.UseRewardsTabFragment;
import unnamed.SupportUiGenerator;
import unnamed.ChatManager;
import unnamed.ChatManager2;
import unnamed.ChatParams;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.SupportMessageAdapter;
import unnamed.MfSupportFragment;
import unnamed.ChatInjectable;
import unnamed.SupportBaseFragment;
import unnamed.SupportChatFragment;
import unnamed.SupportPopUpFragment;
import unnamed.ActionPresenter;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderConfirmationFragment;
import unnamed.PreOrderReviewFragment;
import unnamed.UserPreferences;
import unnamed.DocsReceiptLandingFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchaseDetailFragment;
import unnamed.ReceiptDetailFragment;
import unnamed.WpsStatusPoller;
import unnamed.AccountItemConverter;
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.DeviceModelPresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
import unnamed.AdditionalDetailsFragment;
import unnamed.IspuContactView;
import unnamed.YourLinesFragment;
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
import unnamed.PlanView;
import unnamed.DeviceSelectionListener;
import unnamed.ReactivateDeviceListFragments;
import unnamed.SimDeliveryMethodFragments;
import unnamed.ActivationStatusFragment;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.ParticipationFragmentResolver;
import unnamed.VzSelectLandingFragment;
import unnamed.VzSelectConfirmationFragment;
import unnamed.VzSelectEnrollFragment;
import unnamed.VzSelectViewDetailFragment;
import unnamed.SecureSigninCommand;
import unnamed.RequestScheduler;
import unnamed.NotificationHelper2;
import unnamed.LaunchAppResponseParser;
import unnamed.MyDataConverter;
import unnamed.AppShellModel;
import unnamed.ReservationRepository;
import unnamed.DataSessionPresenter;
import unnamed.ActionHandler3;
import unnamed.MyDataHolder;
import unnamed.DataDetailView;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessageDetailFragment;
import unnamed.FeedCardFragment;
import unnamed.UsageDetailFragment;
import unnamed.RewardListFragment;
import unnamed.RewardInjectable;
import unnamed.RetailLandingView;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardHistoryFragment;
import unnamed.MyFeedDetailFragment;
import unnamed.GiftedDataFormEvents;
import unnamed.FeedSettingsFragment;
import unnamed.AlertMessagesFragment2;
import unnamed.UsageMultilineFragment;
import unnamed.RetailInjectable2;
import unnamed.DataHubOverviewEvents;
import unnamed.FeedFilterFragment;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.RewardInjectable4;
import unnamed.RetailLandingInjectable;
import unnamed.UsageSummaryFragment;
import unnamed.UsageBreakdownFragment;
import unnamed.RetailInjectable4;
import unnamed.ActionMapSubmitter;
import unnamed.LocationPresenter;
import unnamed.CartNavigator;
import unnamed.AnalyticsTracker5;
import unnamed.PriceSource2;
import unnamed.ActionSubmitHandler;
import unnamed.PriceSource4;
import unnamed.PriceSource5;
import unnamed.ActionPresenter4;
import unnamed.ActionExecutor5;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectable2;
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
import unnamed.ScanAccessoryEntryFragment;
import unnamed.ScanAccessoryListFragment;
import unnamed.AccessoryRouteFactory;
import unnamed.ScanAccessoryDetailFragment;
import unnamed.CartFragment;
import unnamed.RetailMessageInfoFragment;
import unnamed.ScanResultErrorFragment;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ProgressDialogFragment3;
import unnamed.RetailFeedbackFragment;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreListFragment;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreMapFragment;

/**
 * Dagger component for ApplicationComponent. It keeps one MembersInjector for each type whose
 * instances are created elsewhere and only need their fields filled, and one Provider for each
 * type it hands out on demand. The class is final, so no subclass can change which injector or
 * provider is used. All fields are private, so only code in this class can assign them.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * A MembersInjector never constructs anything; it fills the injectable fields and methods of an
   * instance the caller already holds. The fields are not final and have no initializer, so by
   * Java rules any read before assignment sees null.
   */
  private MembersInjector<RewardPinFragment> rewardPinFragmentMembersInjector;

  /**
   * Declaration order here changes nothing at runtime, because none of these fields has an
   * initializer. Regrouping or sorting them does not change when or how anything is built.
   */
  private MembersInjector<TextModel> textModelMembersInjector;

  private MembersInjector<ButtonModel> buttonModelMembersInjector;

  private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;

  /**
   * A Provider hands out an instance on each get(). Whether that is a new object or a shared one
   * is decided by the binding behind it, not by this field.
   */
  private Provider<ImageLoader3> imageLoader3Provider;

  private MembersInjector<StandardHeaderFragment> standardHeaderFragmentMembersInjector;

  private MembersInjector<UseRewardsTabFragment> useRewardsTabFragmentMembersInjector;

  private MembersInjector<RewardConfirmationFragment> rewardConfirmationFragmentMembersInjector;

  private MembersInjector<HeaderModel2> headerModel2MembersInjector;

  private MembersInjector<MenuModel> menuModelMembersInjector;

  private MembersInjector<ToolbarModel> toolbarModelMembersInjector;

  private MembersInjector<CardModel2> cardModel2MembersInjector;

  private MembersInjector<ListModel> listModelMembersInjector;

  private MembersInjector<PickerModel2> pickerModel2MembersInjector;

  private MembersInjector<TicketHoldErrorFragment> ticketHoldErrorFragmentMembersInjector;

  private MembersInjector<CalendarModel> calendarModelMembersInjector;

  private MembersInjector<TooltipModel> tooltipModelMembersInjector;

  private MembersInjector<SpinnerModel> spinnerModelMembersInjector;

  private MembersInjector<VerizonUpSelectTncFragment> verizonUpSelectTncFragmentMembersInjector;

  private MembersInjector<ToggleButtonSectionFragment> toggleButtonSectionFragmentMembersInjector;

  private MembersInjector<CommunityLandingEventTags> communityLandingEventTagsMembersInjector;

  /**
   * CommunityStreamPresenter is supplied through a Provider, while the event tag and page model
   * types around it are only filled in place. Only the presenter can be obtained from this
   * component.
   */
  private Provider<CommunityStreamPresenter> communityStreamPresenterProvider;

  private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;

  private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;

  private Provider<AvatarUploadPresenter> avatarUploadPresenterProvider;

  private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;

  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;

  private MembersInjector<SupportActivity> supportActivityMembersInjector;

  private Provider<NotificationHelper2> notificationHelper2Provider;

  /**
   * The services and receivers in this class are only ever served by members injectors, and none
   * of them has a Provider. Their instances must already exist before their fields can be filled.
   */
  private MembersInjector<SupportChatService> supportChatServiceMembersInjector;

  private MembersInjector<LiveChatService> liveChatServiceMembersInjector;

  private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;

  /**
   * Receivers get a members injector only. An instance passed in receives its fields at the moment
   * of injection, so work that reads injected fields must run after that call.
   */
  private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;

  private Provider<ChatManager> chatManagerProvider;

  /**
   * ChatManager2 is a separate type from ChatManager, which is held as a Provider just above; the
   * two fields are not interchangeable. ChatManager2 also has its own Provider further down.
   */
  private MembersInjector<ChatManager2> chatManager2MembersInjector;

  private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;

  private MembersInjector<NavigationActivity> navigationActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * If SupportChatFragment, MfSupportFragment or SupportPopUpFragment extend SupportBaseFragment,
   * this injector covers only members declared on SupportBaseFragment and its supertypes. Each of
   * those types has its own injector, and that injector is the one that reaches their own fields.
   */
  private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;

  private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;

  private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;

  private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;

  private Provider<ContentFragment> contentFragmentProvider;

  private MembersInjector<ContentPresenter> contentPresenterMembersInjector;

  private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;

  private Provider<DeviceProtectionPresenter> deviceProtectionPresenterProvider;

  private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;

  private MembersInjector<PlanView> planViewMembersInjector;

  private Provider<ActivateDeviceActionListener> activateDeviceActionListenerProvider;

  private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;

  private Provider<ExploreSizePresenter> exploreSizePresenterProvider;

  private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;

  /**
   * Injecting through the PrepayBaseActivity injector fills only members visible to
   * PrepayBaseActivity. If PrepaySplashActivity or PrepayHomeActivity extend it, fields declared
   * only in those types stay unset unless their own injectors below are used.
   */
  private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;

  private Provider<CommonAppUtil> commonAppUtilProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  /**
   * PrepayLaunchAppPresenter has both an injector and a Provider. This one only fills an instance
   * that already exists; the Provider two fields below is the one that supplies instances. Callers
   * should pick the field that matches whether they already hold an object.
   */
  private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;

  /**
   * Held as a Provider rather than a Locale value, so each consumer asks for the locale when it
   * calls get(). Whether the answer can differ between calls depends on the binding.
   */
  private Provider<Locale> localeProvider;

  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;

  private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;

  private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;

  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;

  private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<RequestScheduler> requestSchedulerProvider;

  /**
   * Same type as the members injector for ChatManager2 above. This field yields instances, while
   * that one fills an instance the caller already has.
   */
  private Provider<ChatManager2> chatManager2Provider;

  /**
   * ErrorReporterPresenter has both an injector, for instances created elsewhere, and a Provider,
   * on the next field, for instances obtained from this component.
   */
  private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;

  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;

  /**
   * This type is written with its full package because it is not imported. A single-type import of
   * it would fail to compile if another import already used the simple name
   * DeviceLandingPresenter, so the qualified form keeps it apart from any such type.
   */
  private Provider<com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter>
      deviceLandingPresenterProvider;

  private Provider<WpsStatusPoller> wpsStatusPollerProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;

  private MembersInjector<MyDataConverter> myDataConverterMembersInjector;

  private Provider<AppShellModel> appShellModelProvider;

  private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;

  private Provider<ActionHandler3> actionHandler3Provider;

  private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;

  private MembersInjector<BillDetailView> billDetailViewMembersInjector;

  private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;

  private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;

  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;

  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;

  private Provider<BillSettingsDetailPresenter> billSettingsDetailPresenterProvider;

  private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;

  private MembersInjector<ActivateDeviceInjectable2> activateDeviceInjectable2MembersInjector;

  private MembersInjector<ActivateDeviceInjectable> activateDeviceInjectableMembersInjector;

  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;

  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;

  private MembersInjector<PaymentOptionFragment> paymentOptionFragmentMembersInjector;

  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;

  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;

  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;

  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;

  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;

  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;

  private MembersInjector<RetailLandingInjectable> retailLandingInjectableMembersInjector;

  private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;

  private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;

  private MembersInjector<FeedCardFragment> feedCardFragmentMembersInjector;

  private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;

  private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  private MembersInjector<ErrorDialogs> errorDialogsMembersInjector;

  private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;

  private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;

  private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;

  private MembersInjector<ActivateDeviceNoStoreErrorFragment>
      activateDeviceNoStoreErrorFragmentMembersInjector;

  private Provider<ActivationModel> activationModelProvider;

  private Provider<ActivationTimer> activationTimerProvider;

  private MembersInjector<ActivationView> activationViewMembersInjector;

  private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;

  private Provider<ContactInfoModel> contactInfoModelProvider;

  private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;

  private Provider<ActivateDeviceIspuContactInfoPresenter>
      activateDeviceIspuContactInfoPresenterProvider;

  private MembersInjector<IspuContactView> ispuContactViewMembersInjector;

  private MembersInjector<DeviceAdvisoryGrandParentFragment>
      deviceAdvisoryGrandParentFragmentMembersInjector;

  private MembersInjector<ContactView> contactViewMembersInjector;

  private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;

  private Provider<DeviceModelPresenter> deviceModelPresenterProvider;

  private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;

  private Provider<ActivateDeviceNetworkPresenter> activateDeviceNetworkPresenterProvider;

  private MembersInjector<ActivateDeviceNetworkConfirmationFragment>
      activateDeviceNetworkConfirmationFragmentMembersInjector;

  private Provider<SendChatTransPresenter> sendChatTransPresenterProvider;

  private MembersInjector<ChatInjectable> chatInjectableMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;

  /**
   * Same rule as the other base injectors: fields declared only in a type derived from
   * BasePayBillFragment are not reached by this injector. Such a type needs its own injector.
   */
  private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;

  private Provider<HistoryDetailPresenter> historyDetailPresenterProvider;

  private MembersInjector<HistoryDetailFragment> historyDetailFragmentMembersInjector;

  private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;

  private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;

  private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;

  private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;

  private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;

  private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;

  private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;

  private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;

  private MembersInjector<AlertMessageDetailFragment> alertMessageDetailFragmentMembersInjector;

  private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2MembersInjector;

  private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;

  private Provider<ActionPresenter4> actionPresenter4Provider;

  private MembersInjector<CartFragment> cartFragmentMembersInjector;

  private MembersInjector<PayInjectable3> payInjectable3MembersInjector;

  private MembersInjector<PayInjectable2> payInjectable2MembersInjector;

  private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapter2MembersInjector;

  private MembersInjector<CheckoutInjectable2> checkoutInjectable2MembersInjector;

  private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryMembersInjector;

  private Provider<AutoPayPresenter> autoPayPresenterProvider;

  private MembersInjector<AutoPayInjectable2> autoPayInjectable2MembersInjector;

  private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentMembersInjector;

  private MembersInjector<BillInjectable> billInjectableMembersInjector;

  private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;

  private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentMembersInjector;

  private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentMembersInjector;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private MembersInjector<ErrorFragment> errorFragmentMembersInjector;

  private MembersInjector<ValidateCvcFragment> validateCvcFragmentMembersInjector;

  private Provider<CartNavigator> cartNavigatorProvider;

  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  private MembersInjector<ScanAccessoryListFragment> scanAccessoryListFragmentMembersInjector;

  private Provider<ActionMapSubmitter> actionMapSubmitterProvider;

  private Provider<AnalyticsTracker5> analyticsTracker5Provider;

  private MembersInjector<ScanAccessoryEntryFragment> scanAccessoryEntryFragmentMembersInjector;

  private Provider<ActionExecutor5> actionExecutor5Provider;

  private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;

  private Provider<PriceSource4> priceSource4Provider;

  private Provider<PriceSource5> priceSource5Provider;

  private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;

  private Provider<PriceSource2> priceSource2Provider;

  private MembersInjector<ScanAccessoryDetailFragment> scanAccessoryDetailFragmentMembersInjector;

  private MembersInjector<PromoInjectable2> promoInjectable2MembersInjector;

  private Provider<RetailPromoLandingPresenter> retailPromoLandingPresenterProvider;

  private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentMembersInjector;

  private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentMembersInjector;

  private MembersInjector<LandingInjectable> landingInjectableMembersInjector;

  private MembersInjector<PromoInjectable> promoInjectableMembersInjector;

  private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentMembersInjector;

  private Provider<ReservationPresenter> reservationPresenterProvider;

  private MembersInjector<ReservationInjectable> reservationInjectableMembersInjector;

  private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentMembersInjector;

  private MembersInjector<RetailApptCancelConfirmFragment>
      retailApptCancelConfirmFragmentMembersInjector;

  private MembersInjector<DataDetailView> dataDetailViewMembersInjector;

  private MembersInjector<BillChargeDetailFragment> billChargeDetailFragmentMembersInjector;

  private Provider<ActionPresenter> actionPresenterProvider;

  private MembersInjector<PreOrderConfirmationFragment>
      preOrderConfirmationFragmentMembersInjector;

  private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;

  private MembersInjector<PreOrderExpressConfigFragment>
      preOrderExpressConfigFragmentMembersInjector;

  private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;

  private MembersInjector<StoreSearchSuggestionsFragment>
      storeSearchSuggestionsFragmentMembersInjector;

  private Provider<LocationPresenter> locationPresenterProvider;

  private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;

  private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;

  private MembersInjector<StoreListFragment> storeListFragmentMembersInjector;

  private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;

  private MembersInjector<PermissionModalTemplateFragment>
      permissionModalTemplateFragmentMembersInjector;

  /**
   * Fields declared only in StoreMapFragment, StoreListFragment or StoreDetailFragment are not
   * filled through this injector, even when one of them is passed in. Each of those types has its
   * own field here.
   */
  private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;

  private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;

  private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;

  private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;

  private MembersInjector<PreOrderReviewFragment> preOrderReviewFragmentMembersInjector;

  private MembersInjector<ScanResultErrorFragment> scanResultErrorFragmentMembersInjector;

  private MembersInjector<ProgressDialogFragment3> progressDialogFragment3MembersInjector;

  private MembersInjector<ActivationStatusFragment> activationStatusFragmentMembersInjector;

  private MembersInjector<HelperMiniGuideDialogFragment>
      helperMiniGuideDialogFragmentMembersInjector;

  private Provider<AtomicActionHandler> atomicActionHandlerProvider;

  private MembersInjector<AtomicActionFragment> atomicActionFragmentMembersInjector;

  private Provider<AtomicActionPresenter2> atomicActionPresenter2Provider;

  private MembersInjector<RewardInjectable2> rewardInjectable2MembersInjector;

  private MembersInjector<RewardInjectable3> rewardInjectable3MembersInjector;

  private MembersInjector<HomeInjectable> homeInjectableMembersInjector;

  private MembersInjector<AlertInjectable> alertInjectableMembersInjector;

  private MembersInjector<ServerResponseProcessorService>
      serverResponseProcessorServiceMembersInjector;

  private MembersInjector<FetchMarketingCloudIdService>
      fetchMarketingCloudIdServiceMembersInjector;

  private MembersInjector<SupportMessageAdapter> supportMessageAdapterMembersInjector;

  private MembersInjector<RewardInjectable4> rewardInjectable4MembersInjector;

  private MembersInjector<RewardInjectable> rewardInjectableMembersInjector;

  private MembersInjector<AccessoryInjectable> accessoryInjectableMembersInjector;

  private MembersInjector<RewardListFragment> rewardListFragmentMembersInjector;

  private MembersInjector<CrashHandler2> crashHandler2MembersInjector;

  private Provider<ActionExecutor> actionExecutorProvider;

  private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentMembersInjector;

  private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;

  private MembersInjector<FeedFilterFragment> feedFilterFragmentMembersInjector;

  private MembersInjector<MyFeedDetailFragment> myFeedDetailFragmentMembersInjector;

  private MembersInjector<UsageBreakdownFragment> usageBreakdownFragmentMembersInjector;

  private MembersInjector<FeedSettingsFragment> feedSettingsFragmentMembersInjector;

  private MembersInjector<UsageDetailFragment> usageDetailFragmentMembersInjector;

  private MembersInjector<UsageSummaryFragment> usageSummaryFragmentMembersInjector;

  private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;

  private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;

  private MembersInjector<PaymentReviewFragment> paymentReviewFragmentMembersInjector;

  private MembersInjector<PaymentConfirmationFragment> paymentConfirmationFragmentMembersInjector;

  private MembersInjector<MyDataHolder> myDataHolderMembersInjector;

  private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;

  private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;

  private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverMembersInjector;

  private MembersInjector<ReactivateDeviceListFragments>
      reactivateDeviceListFragmentsMembersInjector;

  private Provider<SelfieInStorePresenter> selfieInStorePresenterProvider;

  private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentMembersInjector;

  private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentMembersInjector;

  private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentMembersInjector;

  private MembersInjector<TradeinHopelineDetailsFragment>
      tradeinHopelineDetailsFragmentMembersInjector;

  private MembersInjector<RewardHistoryFragment> rewardHistoryFragmentMembersInjector;

  private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsMembersInjector;

  private MembersInjector<NoReceiptFragment> noReceiptFragmentMembersInjector;

  private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;

  private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;

  private MembersInjector<ReceiptDetailFragment> receiptDetailFragmentMembersInjector;

  private MembersInjector<PurchaseDetailFragment> purchaseDetailFragmentMembersInjector;

  private Provider<VZSelectPresenter> vzSelectPresenterProvider;

  private MembersInjector<VzSelectEnrollFragment> vzSelectEnrollFragmentMembersInjector;

  private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;

  private MembersInjector<ParticipationFragmentResolver>
      participationFragmentResolverMembersInjector;

  private MembersInjector<VzSelectLandingFragment> vzSelectLandingFragmentMembersInjector;

  private MembersInjector<VzSelectConfirmationFragment>
      vzSelectConfirmationFragmentMembersInjector;

  private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;

  private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2MembersInjector;

  private MembersInjector<ChatParams> chatParamsMembersInjector;

  private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;

  /**
   * DataSessionPresenter is obtainable through a Provider, while PopDataSessionManager on the next
   * field is only filled in place. A manager instance has to exist before it can be injected.
   */
  private Provider<DataSessionPresenter> dataSessionPresenterProvider;

  private MembersInjector<PopDataSessionManager> popDataSessionManagerMembersInjector;

  private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerMembersInjector;
}
