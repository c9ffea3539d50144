package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import unnamed.ContentFragment;
import unnamed.ApplicationComponent;
import unnamed.CurrentBillFragment;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddCreditCardFragment;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.AccessoryInjectable;
import unnamed.BillInjectable;
import unnamed.HistoryDetailInjectorB;
import unnamed.BillLandingFragment;
import unnamed.BillPaymentInjectable;
import unnamed.BillSettingsFragment;
import unnamed.CurrentBillFragment2;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.SchedulePaymentFragment;
import unnamed.BillHistoryDetailFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectorE;
import unnamed.ActivateDeviceInjectorG;
import unnamed.BasePayBillFragment;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectable2;
import unnamed.HomeInjectable;
import unnamed.ValidateCvcFragment;
import unnamed.PayInjectable2;
import unnamed.AlertInjectable;
import unnamed.PayInjectable3;
import unnamed.BillDetailView;
import unnamed.UiSubcomponent;
import unnamed.CrashHandler2;
import unnamed.DialogInjectable;
import unnamed.ErrorDialogFactory;
import unnamed.ErrorDialogFragment;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityRegisterConverter;
import unnamed.PageBannerModel;
import unnamed.PageSectionModel;
import unnamed.PageTabModel;
import unnamed.PageListModel;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityListFragment;
import unnamed.ProfileGuidelinesFragment;
import unnamed.CommunityRegisterFragment;
import unnamed.CommunityTncFragment;
import unnamed.CommunitySearchFragment;
import unnamed.PageCommentModel;
import unnamed.PageSkillModel;
import unnamed.PageTopicModel;
import unnamed.PageNoticeModel;
import unnamed.PageProfileModel;
import unnamed.PageErrorModel;
import unnamed.PageHelpModel;
import unnamed.PageSettingsModel;
import unnamed.TopicsToFollowFragment;
import unnamed.ButtonModel;
import unnamed.TextModel;
import unnamed.RewardConfirmationFragment;
import unnamed.InputModel;
import unnamed.ListModel;
import unnamed.HeaderModel2;
import unnamed.BannerModel;
import unnamed.CardModel2;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailInjectorFactory;
import unnamed.TabModel;
import unnamed.MenuModel;
import unnamed.DialogModel;
import unnamed.StandardHeaderFragment;
import unnamed.ToggleButtonSectionFragment;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodeTypeRewardFragment;
import unnamed.FlexiModuleRewardFragment;
import unnamed.CarouselModel;
import unnamed.ToolbarModel;
import unnamed.AddOnsInjectorFactory;
import unnamed.PickerModel2;
import unnamed.SpinnerModel;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.LoyaltyErrorFragment;
import unnamed.LoyaltyLandingFragment;
import unnamed.TooltipModel;
import unnamed.LoyaltySelectTncFragment;
import unnamed.GoodCareConfirmationFragment;
import unnamed.SendTicketConfirmationFragment;
import unnamed.SendTicketCourierFragment;
import unnamed.TicketHoldErrorFragment;
import unnamed.CalendarModel;
import unnamed.TrackCreditOverviewFragment;
import unnamed.RewardsHistoryFragment;
import unnamed.RewardsHistoryOneRewardFragment;
import unnamed.RewardsReadyToUseFragment;
import unnamed.OneRewardUseFragment;
import unnamed.UseRewardsTabFragment;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.FilterModel2;
import unnamed.TravelPassRewardsFragment;
import unnamed.SupportUiGenerator;
import unnamed.ChatManager2;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.SupportMessageAdapter;
import unnamed.MfSupportFragment;
import unnamed.ChatInjectorI;
import unnamed.SupportBaseFragment;
import unnamed.SupportChatFragment;
import unnamed.SupportPopUpFragment;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderInjectable;
import unnamed.PreOrderInjectable2;
import unnamed.ListItemAdapter;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.SelectLandingFragment;
import unnamed.CallFilterEventFactory;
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
import unnamed.ManageOfferFragment;
import unnamed.ContactInfoView;
import unnamed.ContactInfoHolderView;
import unnamed.PlanView;
import unnamed.DeviceSelectionListener;
import unnamed.PlanInjectable;
import unnamed.PresenterFragment;
import unnamed.DeviceLandingFragment;
import unnamed.New5GHomeNumberFragment;
import unnamed.IntlCountryListFragment;
import unnamed.IntlDeviceSelectionFragment;
import unnamed.IntlPickPlanFragment;
import unnamed.PlanSliderFragment;
import unnamed.ExplorePlanSliderFragment;
import unnamed.IntlPlanCountrySelectionFragment;
import unnamed.DestinationSelectionFragment;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.PickOfferLearnMoreFragment;
import unnamed.SecureSigninCommand;
import unnamed.LaunchAppResponseParser;
import unnamed.MyDataConverter;
import unnamed.DataDetailView;
import unnamed.AlertMessagesFragment;
import unnamed.AlertListItemFinder;
import unnamed.RewardsInjectorFactory;
import unnamed.AccessoryInjectorX;
import unnamed.RewardInjectable5;
import unnamed.RewardInjectable;
import unnamed.RetailLandingView;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.GiftedDataFormEvents;
import unnamed.AlertMessagesFragment2;
import unnamed.RetailInjectable2;
import unnamed.DataHubOverviewEvents;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.RewardInjectable4;
import unnamed.RetailLandingInjectorE;
import unnamed.RetailInjectable4;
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
import unnamed.AccessoryScanInjectorP;
import unnamed.AccessoryScanInjectorR;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryScanInjectorV;
import unnamed.CartFragment;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailScanInjectable;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ProgressDialogFragment3;
import unnamed.RetailFeedbackFragment;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreLocatorInjectable;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreLocatorInjectable2;

// Members injectors held by the component and by its nested subcomponent.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private MembersInjector<BannerModel> bannerModelMembersInjector;

    private MembersInjector<FlexiModuleRewardFragment> flexiModuleRewardFragmentMembersInjector;

    private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;

    private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;

    private MembersInjector<FilterModel2> filterModel2MembersInjector;

    private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentFactoryMembersInjector;

    private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;

    private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;

    private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;

    private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;

    private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;

    private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentMembersInjector;

    private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentMembersInjector;

    private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentMembersInjector;

    private MembersInjector<TabModel> tabModelMembersInjector;

    private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentMembersInjector;

    private MembersInjector<DialogModel> dialogModelMembersInjector;

    private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;

	private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;

    private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;

    private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;

    private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;

    private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;

    private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentMembersInjector;

    private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;

    private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;

    private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;

    private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;

    private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;

    private MembersInjector<SelectLandingFragment> selectLandingFragmentMembersInjector;

    private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;

    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;

    private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;

    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;

    private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;

    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

    private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;

    private MembersInjector<InputModel> inputModelMembersInjector;

    private MembersInjector<PageSkillModel> pageSkillModelMembersInjector;

    private MembersInjector<PageSettingsModel> pageSettingsModelMembersInjector;

    private MembersInjector<PageProfileModel> pageProfileModelMembersInjector;

    private MembersInjector<PageListModel> pageListModelMembersInjector;

    private MembersInjector<PageSectionModel> pageSectionModelMembersInjector;

    private MembersInjector<CommunityLandingConverter> communityLandingConverterMembersInjector;

    private MembersInjector<CommunityListFragment> communityListFragmentMembersInjector;

    private MembersInjector<CommunityRegisterFragment> communityRegisterFragmentMembersInjector;

    private MembersInjector<CommunityTncFragment> communityTncFragmentMembersInjector;

    private MembersInjector<ProfileGuidelinesFragment> profileGuidelinesFragmentMembersInjector;

    private MembersInjector<PageHelpModel> pageHelpModelMembersInjector;

    private MembersInjector<PageTabModel> pageTabModelMembersInjector;

    private MembersInjector<TopicsToFollowFragment> topicsToFollowFragmentMembersInjector;

    private MembersInjector<CommunitySearchFragment> communitySearchFragmentMembersInjector;

    private MembersInjector<PageTopicModel> pageTopicModelMembersInjector;

    private MembersInjector<CommunityRegisterConverter> communityRegisterConverterMembersInjector;

    private MembersInjector<PageBannerModel> pageBannerModelMembersInjector;

    private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;

    private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;

    private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;

    private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;

    private MembersInjector<ManageOfferFragment> manageOfferFragmentMembersInjector;

    /**
     * The activity types here and below come from the commons.views.activities package. Their
     * injectors sit beside fragment and model injectors, with no grouping by kind. Locate a given
     * type's injector by name, not by its place in the list.
     */
    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    private MembersInjector<PIPActivity> pipActivityMembersInjector;

    private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;

    private MembersInjector<CarouselModel> carouselModelMembersInjector;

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

    private MembersInjector<LoyaltySelectTncFragment> loyaltySelectTncFragmentMembersInjector;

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

    private MembersInjector<ContentFragment> contentFragmentMembersInjector;

    private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;

    private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;

    private MembersInjector<PlanView> planViewMembersInjector;

    private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;

    private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;

    private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;

    private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;

    /**
     * This is a non-static inner class. Every instance holds a hidden reference to the
     * DaggerReleaseApplicationComponents that created it, so it can only be built through an outer
     * instance, as outer.new MembersInitializer(). While it lives, it also keeps that outer object
     * reachable. It implements UiSubcomponent and declares 226 injector fields: the 109 from the
     * outer class again, plus 117 of its own.
     */
    final class MembersInitializer implements UiSubcomponent {
        /**
         * These fields repeat the outer class's names and types, so inside MembersInitializer they
         * shadow the outer ones. Here, a plain bannerModelMembersInjector means this class's own
         * field; the outer field is reached only as
         * DaggerReleaseApplicationComponents.this.bannerModelMembersInjector. Assigning one copy
         * leaves the other unchanged, so the two can hold different injectors, or one can stay
         * null while the other is set. All 109 outer fields are repeated here under the same
         * names.
         */
        private MembersInjector<BannerModel> bannerModelMembersInjector;

        private MembersInjector<FlexiModuleRewardFragment> flexiModuleRewardFragmentMembersInjector;

        private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;

        private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;

        private MembersInjector<FilterModel2> filterModel2MembersInjector;

        private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentFactoryMembersInjector;

        private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;

        private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;

        private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;

        private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;

        private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;

        private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentMembersInjector;

        private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentMembersInjector;

        private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentMembersInjector;

        private MembersInjector<TabModel> tabModelMembersInjector;

        private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentMembersInjector;

        private MembersInjector<DialogModel> dialogModelMembersInjector;

        private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;

        private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;

        private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;

        private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;

        private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;

        private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;

        private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentMembersInjector;

        private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;

        private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;

        private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;

        private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;

        private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;

        private MembersInjector<SelectLandingFragment> selectLandingFragmentMembersInjector;

        private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;

        private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;

        private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;

        private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;

        private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;

        private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

        private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

        private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;

        private MembersInjector<InputModel> inputModelMembersInjector;

        private MembersInjector<PageSkillModel> pageSkillModelMembersInjector;

        private MembersInjector<PageSettingsModel> pageSettingsModelMembersInjector;

        private MembersInjector<PageProfileModel> pageProfileModelMembersInjector;

        private MembersInjector<PageListModel> pageListModelMembersInjector;

        private MembersInjector<PageSectionModel> pageSectionModelMembersInjector;

        private MembersInjector<CommunityLandingConverter> communityLandingConverterMembersInjector;

        private MembersInjector<CommunityListFragment> communityListFragmentMembersInjector;

        private MembersInjector<CommunityRegisterFragment> communityRegisterFragmentMembersInjector;

        private MembersInjector<CommunityTncFragment> communityTncFragmentMembersInjector;

        private MembersInjector<ProfileGuidelinesFragment> profileGuidelinesFragmentMembersInjector;

        private MembersInjector<PageHelpModel> pageHelpModelMembersInjector;

        private MembersInjector<PageTabModel> pageTabModelMembersInjector;

        private MembersInjector<TopicsToFollowFragment> topicsToFollowFragmentMembersInjector;

        private MembersInjector<CommunitySearchFragment> communitySearchFragmentMembersInjector;

        private MembersInjector<PageTopicModel> pageTopicModelMembersInjector;

        private MembersInjector<CommunityRegisterConverter> communityRegisterConverterMembersInjector;

        private MembersInjector<PageBannerModel> pageBannerModelMembersInjector;

        private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;

        private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;

        private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;

        private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;

        private MembersInjector<ManageOfferFragment> manageOfferFragmentMembersInjector;

        private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

        private MembersInjector<PIPActivity> pipActivityMembersInjector;

        private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;

        private MembersInjector<CarouselModel> carouselModelMembersInjector;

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

        private MembersInjector<LoyaltySelectTncFragment> loyaltySelectTncFragmentMembersInjector;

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

        private MembersInjector<ContentFragment> contentFragmentMembersInjector;

        private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;

        private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;

        private MembersInjector<PlanView> planViewMembersInjector;

        private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;

        private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;

        private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;

        /**
         * This is the first field with no outer counterpart. It and several later ones end in
         * "Members" instead of "MembersInjector": prepayLaunchAppPresenter, prepaySplashActivity,
         * prepayHomeActivity, errorReporterPresenter, homeActivity, storeWifiScanResult,
         * retailPromoLandingFragment, retailPromoFilterFragment, serverResponseProcessorService
         * and fetchMarketingCloudIdService. A search or rename keyed on the longer suffix will
         * miss them. The type is still MembersInjector in every case.
         */
        private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembers;

        private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembers;

        private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembers;

        /**
         * The outer class declares secureSigninCommandMembersInjector last. Here it sits between
         * the prepay fields and errorReporterPresenterMembers, so the shared fields are not in the
         * same order in both classes. Pairing outer and inner fields by position, rather than by
         * name, will mismatch them from this point on. Declaration order has no runtime effect
         * here because no field has an initializer.
         */
        private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;

        /**
         * From here to the end of the class, every field exists only in MembersInitializer. None
         * of them can be reached through the outer component's own fields. Code holding only a
         * DaggerReleaseApplicationComponents must go through a MembersInitializer instance to use
         * them.
         */
        private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembers;

        private MembersInjector<HomeActivity> homeActivityMembers;

        private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;

        private MembersInjector<MyDataConverter> myDataConverterMembersInjector;

        private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;

        private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;

        /**
         * BillHistoryDetailFragment through BillLandingFragment start a run of injectors that
         * exist only in this inner class. Adding the same type to the outer class creates a
         * second, independent field. It does not share state with the one here.
         */
        private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;

        private MembersInjector<BillDetailView> billDetailViewMembersInjector;

        private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;

        private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;

        private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;

        private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;

        private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGMembersInjector;

        private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;

        private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;

        private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;

        private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;

        /**
         * AddCheckingAccountFragment and AddCheckingAccountFragment2 are separate imported types,
         * so each needs its own injector field. The generic parameter stops one from being passed
         * where the other is expected. The same holds for CurrentBillFragment and
         * CurrentBillFragment2, AlertMessagesFragment and AlertMessagesFragment2, PayInjectable2
         * and PayInjectable3, and the RewardInjectable series. When adding another numbered
         * variant, give it a new field rather than reusing a neighbour's.
         */
        private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;

        private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;

        private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;

        private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;

        private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;

        private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;

        private MembersInjector<RetailLandingInjectorE> retailLandingInjectorEMembersInjector;

        private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;

        private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;

        private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;

        private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;

        private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;

        private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;

        private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;

        private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;

        private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;

        private MembersInjector<ActivationView> activationViewMembersInjector;

        private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;

        private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;

        private MembersInjector<IspuContactView> ispuContactViewMembersInjector;

        private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;

        private MembersInjector<ContactView> contactViewMembersInjector;

        private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;

        private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;

        private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;

        private MembersInjector<ChatInjectorI> chatInjectorIMembersInjector;

        private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;

        private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;

        private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;

        /**
         * StoreWifiScanResult comes from the inStore.service package and uses the shorter
         * "Members" suffix. Its injector is held only here, not in the outer class.
         */
        private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembers;

        private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;

        private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;

        private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;

        private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;

        private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;

        private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;

        private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;

        private MembersInjector<AlertListItemFinder> alertListItemFinderMembersInjector;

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

        private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentMembersInjector;

        private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentMembersInjector;

        private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;

        private MembersInjector<ValidateCvcFragment> validateCvcFragmentMembersInjector;

        private MembersInjector<AccessoryScanInjectorR> accessoryScanInjectorRMembersInjector;

        private MembersInjector<AccessoryScanInjectorP> accessoryScanInjectorPMembersInjector;

        private MembersInjector<AccessoryScanInjectorV> accessoryScanInjectorVMembersInjector;

        private MembersInjector<PromoInjectable2> promoInjectable2MembersInjector;

        private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentMembers;

        private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentMembers;

        private MembersInjector<LandingInjectable> landingInjectableMembersInjector;

        private MembersInjector<PromoInjectable> promoInjectableMembersInjector;

        private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentMembersInjector;

        private MembersInjector<ReservationInjectable> reservationInjectableMembersInjector;

        private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentMembersInjector;

        private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentMembersInjector;

        private MembersInjector<DataDetailView> dataDetailViewMembersInjector;

        private MembersInjector<BillPaymentInjectable> billPaymentInjectableMembersInjector;

        private MembersInjector<PreOrderInjectable> preOrderInjectableMembersInjector;

        private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentMembersInjector;

        private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentMembersInjector;

        private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentMembersInjector;

        private MembersInjector<LocateStoreFragment> locateStoreFragmentMembersInjector;

        private MembersInjector<StoreDetailFragment> storeDetailFragmentMembersInjector;

        private MembersInjector<StoreLocatorInjectable> storeLocatorInjectableMembersInjector;

        private MembersInjector<FilterFragmentFactory> filterFragmentFactoryMembersInjector;

        private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentMembersInjector;

        private MembersInjector<BaseStoreFragment> baseStoreFragmentMembersInjector;

        private MembersInjector<StoreLocatorInjectable2> storeLocatorInjectable2MembersInjector;

        private MembersInjector<SupportUiGenerator> supportUiGeneratorMembersInjector;

        private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentMembersInjector;

        private MembersInjector<PreOrderInjectable2> preOrderInjectable2MembersInjector;

        private MembersInjector<RetailScanInjectable> retailScanInjectableMembersInjector;

        private MembersInjector<ProgressDialogFragment3> progressDialogFragment3MembersInjector;

        private MembersInjector<PlanInjectable> planInjectableMembersInjector;

        private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;

        private MembersInjector<DialogInjectable> dialogInjectableMembersInjector;

        private MembersInjector<RewardInjectable2> rewardInjectable2MembersInjector;

        private MembersInjector<RewardInjectable3> rewardInjectable3MembersInjector;

        private MembersInjector<HomeInjectable> homeInjectableMembersInjector;

        private MembersInjector<AlertInjectable> alertInjectableMembersInjector;

        /**
         * ServerResponseProcessorService and FetchMarketingCloudIdService are imported from named
         * app packages and also use the shorter suffix. Only this inner class holds their
         * injectors.
         */
        private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceMembers;

        private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceMembers;

        private MembersInjector<SupportMessageAdapter> supportMessageAdapterMembersInjector;

        private MembersInjector<RewardInjectable4> rewardInjectable4MembersInjector;

        private MembersInjector<RewardInjectable> rewardInjectableMembersInjector;

        private MembersInjector<AccessoryInjectable> accessoryInjectableMembersInjector;

        private MembersInjector<RewardInjectable5> rewardInjectable5MembersInjector;

        /**
         * This is the last of the 226 inner fields. Each type appears at most once in each class,
         * so no type has two injector fields within the same class. A type can still have one
         * field in the outer class and another here, and those two are never linked automatically.
         */
        private MembersInjector<CrashHandler2> crashHandler2MembersInjector;
    }
}
