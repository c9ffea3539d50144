package com.cybemex.mobilefirst;

import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import unnamed.AppInjectable;
import unnamed.ApplicationComponent;
import unnamed.CurrentBillFragment;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddPaymentFragment;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.AccessoryInjectable;
import unnamed.BillInjectable;
import unnamed.BillHistoryInjectable;
import unnamed.BillLandingFragment;
import unnamed.BillOverviewFragment;
import unnamed.BillSettingsFragment;
import unnamed.CurrentBillFragment2;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.BillPaymentFragment;
import unnamed.BillHistoryDetailFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectable;
import unnamed.ActivateDeviceFragment;
import unnamed.BasePayBillFragment;
import unnamed.PayBillFragment;
import unnamed.PayBillConfirmationFragment;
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
import unnamed.ErrorDialogHelper;
import unnamed.ErrorDialogs;
import unnamed.AlertDialogFragment;
import unnamed.ErrorDialogFragment;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.NoNetworkDialogFragment;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.CommunityLandingEventTags;
import unnamed.PageCommentModel;
import unnamed.PageNoticeModel;
import unnamed.PageErrorModel;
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
import unnamed.CodeTypeRewardFragment;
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
import unnamed.ChatManager2;
import unnamed.ChatSessionState;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.SupportMessageAdapter;
import unnamed.MfSupportFragment;
import unnamed.ChatInjectable;
import unnamed.SupportBaseFragment;
import unnamed.SupportChatFragment;
import unnamed.SupportPopUpFragment;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderLandingFragment;
import unnamed.PreOrderReviewFragment;
import unnamed.ModuleSubcomponent3;
import unnamed.DocsReceiptLandingFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.PurchaseDetailsFragment;
import unnamed.PurchaseHistoryFragment;
import unnamed.AccountItemConverter;
import unnamed.AdditionalDetailsFragment;
import unnamed.AnyLineOfferFragment;
import unnamed.ActionLoggingListener;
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
import unnamed.ActivationInjectable;
import unnamed.SimActivationFragment;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.ParticipationFragmentResolver;
import unnamed.ParticipationDetailFragment;
import unnamed.VzSelectOfferFragment;
import unnamed.VzSelectConfirmationFragment;
import unnamed.VzSelectViewDetailFragment;
import unnamed.SecureSigninCommand;
import unnamed.LaunchAppResponseParser;
import unnamed.MyDataConverter;
import unnamed.MyDataHolder;
import unnamed.DataCategoryHolder;
import unnamed.DataDetailView;
import unnamed.AlertMessagesFragment;
import unnamed.DataUsageFragment;
import unnamed.AccessoryDetailFragment;
import unnamed.AccessoryListFragment;
import unnamed.RewardsLandingFragment;
import unnamed.RewardInjectable;
import unnamed.RetailLandingView;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardsFragment;
import unnamed.RewardSummaryFragment;
import unnamed.GiftedDataFormEvents;
import unnamed.GiftedDataFragment;
import unnamed.AlertMessagesFragment2;
import unnamed.UsageMultilineFragment;
import unnamed.RetailInjectable2;
import unnamed.DataHubOverviewEvents;
import unnamed.DataHubFragment;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.RewardInjectable4;
import unnamed.RetailLandingInjectable;
import unnamed.RetailLandingFragment;
import unnamed.RetailStoreFragment;
import unnamed.RetailInjectable4;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectable2;
import unnamed.ScanInjectorFactory;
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
import unnamed.AccessoryScanInjectable;
import unnamed.AccessoryScanFragment;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryScanDetailFragment;
import unnamed.CartFragment;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageFragment;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ProgressDialogFragment3;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.RetailFeedbackFragment;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreFilterFragment;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchFragment;

/**
 * Final component that holds one Dagger MembersInjector slot per type it can fill. It cannot be
 * subclassed, so other injection behaviour has to come from another implementation of
 * ApplicationComponent, not an override. Every field is private and non-final with no initializer.
 * Each one starts as null and may be reassigned at any time after construction. A slot has to be
 * assigned before injectMembers is called through it, or that call throws NullPointerException.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;
    private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;
    private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
    private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
    private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
    private MembersInjector<PIPActivity> pipActivityMembersInjector;
    private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;
    private MembersInjector<RewardPinFragment> rewardPinFragmentMembersInjector;
    private MembersInjector<TextModel> textModelMembersInjector;
    private MembersInjector<ButtonModel> buttonModelMembersInjector;
    private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;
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
    private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;
    private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;
    private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
    private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
    private MembersInjector<SupportActivity> supportActivityMembersInjector;
    private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
    private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
    private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;
    private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
    private MembersInjector<ChatManager2> chatManager2MembersInjector;
    private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
    private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
    private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
    private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
    private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
    private MembersInjector<AppInjectable> appInjectableMembersInjector;
    private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
    private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsMembersInjector;
    private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
    private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
    private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;
    private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;
    private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;
    private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
    private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
    private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
    private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;
    private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;
    private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
    private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
    private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
    private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
    private MembersInjector<BillDetailView> billDetailViewMembersInjector;
    /**
     * CurrentBillFragment here and CurrentBillFragment2 further down are distinct types with
     * distinct slots. MembersInjector's type parameter is invariant, so a
     * MembersInjector<CurrentBillFragment> cannot be stored in the CurrentBillFragment2 field, or
     * the reverse, even if one type extends the other.
     */
    private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
    private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
    private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
    private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;
    private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentMembersInjector;
    private MembersInjector<ActivateDeviceInjectable> activateDeviceInjectableMembersInjector;
    private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
    private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
    private MembersInjector<AddPaymentFragment> addPaymentFragmentMembersInjector;
    /**
     * AddCheckingAccountFragment and AddCheckingAccountFragment2 are likewise separate types;
     * neither slot can take the other's injector. Swapping which type a field is declared with
     * changes which instances it can fill. It does not change just its name.
     */
    private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
    private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
    private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
    private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
    private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
    private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
    private MembersInjector<RetailLandingInjectable> retailLandingInjectableMembersInjector;
    private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;
    private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;
    private MembersInjector<AccessoryDetailFragment> accessoryDetailFragmentMembersInjector;
    private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;
    private MembersInjector<ErrorDialogs> errorDialogsMembersInjector;
    private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;
    private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
    private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
    private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;
    private MembersInjector<ActivationView> activationViewMembersInjector;
    private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
    private MembersInjector<PlanView> planViewMembersInjector;
    private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
    private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;
    private MembersInjector<ContactView> contactViewMembersInjector;
    private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
    private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
    private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;
    private MembersInjector<ChatInjectable> chatInjectableMembersInjector;
    private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
    /**
     * BasePayBillFragment has a slot in both classes, while PayBillFragment and
     * PayBillConfirmationFragment have slots only in the subcomponent. Injecting one of those
     * through the base slot fills only the base type's members, as noted for the support fragments
     * above.
     */
    private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
    private MembersInjector<BillHistoryInjectable> billHistoryInjectableMembersInjector;
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;
    private MembersInjector<ScanInjectorFactory> scanInjectorFactoryMembersInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;
    /**
     * Declaration order has no runtime effect. None of these fields has an initializer, so nothing
     * runs when they are created. Entries may be moved, but any slot that is removed must also be
     * removed from every place that assigns or reads it.
     */
    private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;

    // Subcomponent that keeps its own set of members injectors.
    final class ModuleSubcomponentImpl implements ModuleSubcomponent3 {
        /**
         * The first 107 fields here repeat the names and types of the enclosing component's
         * fields. Inside this class, a bare name such as pageErrorModelMembersInjector therefore
         * means this class's own field. The enclosing one must be reached as
         * DaggerReleaseApplicationComponents.this.pageErrorModelMembersInjector. The two are
         * separate references, so assigning one never changes the other. Either may hold a
         * different injector, or stay null, while the other is set. Because this class is not
         * static, each instance holds an implicit reference to the component that created it and
         * can only be built from a component instance. While a subcomponent is reachable, that
         * component and every injector it holds stay reachable too. Java lets the outer class and
         * this nested class read and assign each other's private fields through an instance
         * reference.
         */
        private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;
        private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;
        private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
        private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
        private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
        private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
        private MembersInjector<PIPActivity> pipActivityMembersInjector;
        private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;
        private MembersInjector<RewardPinFragment> rewardPinFragmentMembersInjector;
        private MembersInjector<TextModel> textModelMembersInjector;
        private MembersInjector<ButtonModel> buttonModelMembersInjector;
        private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;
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
        private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;
        private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;
        private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
        private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
        private MembersInjector<SupportActivity> supportActivityMembersInjector;
        private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
        private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
        private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;
        private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
        private MembersInjector<ChatManager2> chatManager2MembersInjector;
        private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
        private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
        private MembersInjector<MainActivity> mainActivityMembersInjector;
        private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
        private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
        private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
        private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
        private MembersInjector<AppInjectable> appInjectableMembersInjector;
        private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
        private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsMembersInjector;
        private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
        private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
        private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;
        private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;
        private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;
        private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
        private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
        private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
        private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;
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
        private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentMembersInjector;
        private MembersInjector<ActivateDeviceInjectable> activateDeviceInjectableMembersInjector;
        private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
        private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
        private MembersInjector<AddPaymentFragment> addPaymentFragmentMembersInjector;
        private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
        private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
        private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
        private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
        private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
        private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
        private MembersInjector<RetailLandingInjectable> retailLandingInjectableMembersInjector;
        private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;
        private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;
        private MembersInjector<AccessoryDetailFragment> accessoryDetailFragmentMembersInjector;
        private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;
        private MembersInjector<ErrorDialogs> errorDialogsMembersInjector;
        private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;
        private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
        private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
        private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;
        private MembersInjector<ActivationView> activationViewMembersInjector;
        private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
        private MembersInjector<PlanView> planViewMembersInjector;
        private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
        private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;
        private MembersInjector<ContactView> contactViewMembersInjector;
        private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
        private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
        private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;
        private MembersInjector<ChatInjectable> chatInjectableMembersInjector;
        private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
        private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
        private MembersInjector<BillHistoryInjectable> billHistoryInjectableMembersInjector;
        private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;
        private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;
        private MembersInjector<ScanInjectorFactory> scanInjectorFactoryMembersInjector;
        private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;
        private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;
        /**
         * From this line on, each type has a slot only in the subcomponent; the enclosing
         * component declares no field for ApptConfirmationFragment, PayBillFragment or any other
         * type below. That gives 107 shared plus 107 extra, 214 fields in this class against 107
         * outside. Adding a type to the enclosing list does not add it here, and adding one here
         * does not add it outside. Each list has to be edited on its own.
         */
        private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;
        private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;
        /**
         * AlertMessagesFragment and AlertMessagesFragment2 are two separate types, and both appear
         * only in the subcomponent. Each needs its own assignment before use.
         */
        private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;
        private MembersInjector<DataUsageFragment> dataUsageFragmentMembersInjector;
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
        private MembersInjector<BillPaymentFragment> billPaymentFragmentMembersInjector;
        private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentMembersInjector;
        private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;
        private MembersInjector<ValidateCvcFragment> validateCvcFragmentMembersInjector;
        private MembersInjector<AccessoryScanFragment> accessoryScanFragmentMembersInjector;
        private MembersInjector<AccessoryScanInjectable> accessoryScanInjectableMembersInjector;
        private MembersInjector<AccessoryScanDetailFragment> accessoryScanDetailFragmentMembersInjector;
        private MembersInjector<PromoInjectable2> promoInjectable2MembersInjector;
        private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentMembersInjector;
        private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentMembersInjector;
        private MembersInjector<LandingInjectable> landingInjectableMembersInjector;
        private MembersInjector<PromoInjectable> promoInjectableMembersInjector;
        private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentMembersInjector;
        private MembersInjector<ReservationInjectable> reservationInjectableMembersInjector;
        private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentMembersInjector;
        private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentMembersInjector;
        private MembersInjector<DataDetailView> dataDetailViewMembersInjector;
        private MembersInjector<BillOverviewFragment> billOverviewFragmentMembersInjector;
        private MembersInjector<PreOrderLandingFragment> preOrderLandingFragmentMembersInjector;
        private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;
        private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentMembersInjector;
        private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;
        private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;
        private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;
        private MembersInjector<StoreFilterFragment> storeFilterFragmentMembersInjector;
        private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;
        private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;
        private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;
        private MembersInjector<StoreSearchFragment> storeSearchFragmentMembersInjector;
        private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;
        private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;
        private MembersInjector<PreOrderReviewFragment> preOrderReviewFragmentMembersInjector;
        private MembersInjector<RetailMessageFragment> retailMessageFragmentMembersInjector;
        private MembersInjector<ProgressDialogFragment3> progressDialogFragment3MembersInjector;
        private MembersInjector<SimActivationFragment> simActivationFragmentMembersInjector;
        private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
        private MembersInjector<ErrorDialogHelper> errorDialogHelperMembersInjector;
        private MembersInjector<RewardInjectable2> rewardInjectable2MembersInjector;
        private MembersInjector<RewardInjectable3> rewardInjectable3MembersInjector;
        private MembersInjector<HomeInjectable> homeInjectableMembersInjector;
        private MembersInjector<AlertInjectable> alertInjectableMembersInjector;
        private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceMembersInjector;
        private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceMembersInjector;
        private MembersInjector<SupportMessageAdapter> supportMessageAdapterMembersInjector;
        private MembersInjector<RewardInjectable4> rewardInjectable4MembersInjector;
        private MembersInjector<RewardInjectable> rewardInjectableMembersInjector;
        private MembersInjector<AccessoryInjectable> accessoryInjectableMembersInjector;
        private MembersInjector<RewardsLandingFragment> rewardsLandingFragmentMembersInjector;
        private MembersInjector<CrashHandler2> crashHandler2MembersInjector;
        private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentMembersInjector;
        private MembersInjector<AlertDialogFragment> alertDialogFragmentMembersInjector;
        private MembersInjector<DataHubFragment> dataHubFragmentMembersInjector;
        private MembersInjector<RewardSummaryFragment> rewardSummaryFragmentMembersInjector;
        private MembersInjector<RetailStoreFragment> retailStoreFragmentMembersInjector;
        private MembersInjector<GiftedDataFragment> giftedDataFragmentMembersInjector;
        private MembersInjector<AccessoryListFragment> accessoryListFragmentMembersInjector;
        private MembersInjector<RetailLandingFragment> retailLandingFragmentMembersInjector;
        /**
         * NotificationOverlay comes from a package outside com.cybemex.mobilefirst, yet it is held the
         * same way. The slot only requires that its type parameter matches exactly.
         */
        private MembersInjector<NotificationOverlay> notificationOverlayMembersInjector;
        private MembersInjector<UsageMultilineFragment> usageMultilineFragmentMembersInjector;
        private MembersInjector<PayBillConfirmationFragment> payBillConfirmationFragmentMembersInjector;
        private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;
        private MembersInjector<MyDataHolder> myDataHolderMembersInjector;
        private MembersInjector<AccountItemConverter> accountItemConverterMembersInjector;
        private MembersInjector<ImeiReceiver> imeiReceiverMembersInjector;
        private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverMembersInjector;
        private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsMembersInjector;
        private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentMembersInjector;
        private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentMembersInjector;
        private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentMembersInjector;
        private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentMembersInjector;
        private MembersInjector<RewardsFragment> rewardsFragmentMembersInjector;
        private MembersInjector<ActivationInjectable> activationInjectableMembersInjector;
        private MembersInjector<NoReceiptFragment> noReceiptFragmentMembersInjector;
        private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentMembersInjector;
        private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentMembersInjector;
        private MembersInjector<PurchaseHistoryFragment> purchaseHistoryFragmentMembersInjector;
        private MembersInjector<PurchaseDetailsFragment> purchaseDetailsFragmentMembersInjector;
        private MembersInjector<VzSelectConfirmationFragment> vzSelectConfirmationFragmentMembersInjector;
        private MembersInjector<VzSelectViewDetailFragment> vzSelectViewDetailFragmentMembersInjector;
        private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverMembersInjector;
        private MembersInjector<ParticipationDetailFragment> participationDetailFragmentMembersInjector;
        private MembersInjector<VzSelectOfferFragment> vzSelectOfferFragmentMembersInjector;
        private MembersInjector<UrlInterceptClient> urlInterceptClientMembersInjector;
        private MembersInjector<VerizonUpEnrollingFragment> verizonUpEnrollingFragmentMembersInjector;
        private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2MembersInjector;
        private MembersInjector<ChatSessionState> chatSessionStateMembersInjector;
        private MembersInjector<TopNotificationFragment> topNotificationFragmentMembersInjector;
        private MembersInjector<PopDataSessionManager> popDataSessionManagerMembersInjector;
        private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerMembersInjector;
        /**
         * LegacyBeaconScanner and LollipopBeaconScanner are separate types, each with its own
         * slot. Filling one leaves the other's slot as it was.
         */
        private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerMembersInjector;
        private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerMembersInjector;
        private MembersInjector<StoreUtil> storeUtilMembersInjector;
        private MembersInjector<DataCategoryHolder> dataCategoryHolderMembersInjector;
    }
}
