package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import dagger.MembersInjector;
import unnamed.AppLaunchView;
import unnamed.ApplicationComponent;
import unnamed.BillHistoryDetailFragment;
import unnamed.BillDetailView;
import unnamed.InjectorInitializerContract;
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
import unnamed.FooterModel;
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
import unnamed.ChatManager2;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MfSupportFragment;
import unnamed.SupportBaseFragment;
import unnamed.SupportChatFragment;
import unnamed.SupportPopUpFragment;
import unnamed.PinFragment;
import unnamed.DeviceLandingConverter;
import unnamed.DevicePaymentPlanConverter;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.ListItemAdapter;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceLandingViewHolder;
import unnamed.SelectLandingFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.CallFilterEventFactory;
import unnamed.CallForwardEventFactory;
import unnamed.ConfirmSetupBspFragment;
import unnamed.DeviceControlFragment;
import unnamed.DeviceManageFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.NickNameViewFactory;
import unnamed.CreditsFragmentFactory;
import unnamed.ManageAddressFragment;
import unnamed.BasicInfoFragment2;
import unnamed.SuspendMilitaryFragment;
import unnamed.MultiUserFragment;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.SecureSigninFragment;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceFragment;
import unnamed.ErrorDialogFragment3;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIdTnCFragment;
import unnamed.CreateAccountPinFragment;
import unnamed.AnyLineOfferFragment;
import unnamed.ActionLoggingListener;
import unnamed.YourLinesFragment;
import unnamed.PlanView;
import unnamed.DeviceSelectionListener;
import unnamed.CategoryFragmentFactory;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddonsLandingFragment;
import unnamed.ProductsInConflictFragment;
import unnamed.FeatureConfirmationFragment;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.SetupAccountInjectorFactory;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.BaseActionFragment;
import unnamed.ActivationInjectorFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.SuspendInjectorFactory;
import unnamed.ResumeInjectorFactory;
import unnamed.AccountLockedFragment2;
import unnamed.MFErrorFragment;
import unnamed.ContactInjector;
import unnamed.PresenterFragment;
import unnamed.DeviceLandingFragment;
import unnamed.ServiceInjectorFactory2;
import unnamed.PlanListFragmentFactory;
import unnamed.New5GHomeNumberFragment;
import unnamed.NewPlanStartDateFragment2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanErrorFragment;
import unnamed.IntlLineSelectionFragment;
import unnamed.RadioSelectionFragment;
import unnamed.IntlCountryDetailsFragment;
import unnamed.IntlCountryListFragment;
import unnamed.IntlDeviceSelectionFragment;
import unnamed.IntlRadioSelectionFragment;
import unnamed.IntlPickPlanFragment;
import unnamed.PlanSliderFragment;
import unnamed.ExplorePlanSliderFragment;
import unnamed.IntlPlanCountrySelectionFragment;
import unnamed.DestinationSelectionFragment;
import unnamed.PickOfferLearnMoreFragment;
import unnamed.PlanSummaryFragment;
import unnamed.SetupListFragment;
import unnamed.PlanStartDateFragment;
import unnamed.EnterVerificationCodeFragment;
import unnamed.StoreDetailsFragment;
import unnamed.ViewOrdersFragment;
import unnamed.SecureSigninCommand;
import unnamed.FeedConverter;
import unnamed.MyDataConverter;
import unnamed.AsyncPullFeedPresenter;
import unnamed.RewardsInjectorFactory;
import unnamed.RetailLandingView;
import unnamed.GiftedDataFormEvents;
import unnamed.RetailFeedbackFragment;
import unnamed.RetailOrderFragment;
import unnamed.RetailStoreFragment;
import unnamed.RetailCartFragment;
import unnamed.RetailCheckoutFragment;
import unnamed.RetailConfirmationFragment;
import unnamed.RetailErrorFragment;
import unnamed.RetailListFragment;
import unnamed.RetailMapFragment;
import unnamed.RetailReviewFragment;
import unnamed.ShopGridFragment;
import unnamed.ShopDetailsFragment;
import unnamed.ShopSearchFragment;
import unnamed.TradeInFragment;
import unnamed.TradeInDetailsFragment;
import unnamed.TradeInHistoryFragment;
import unnamed.UsageFragment;
import unnamed.UsageDetailsFragment;
import unnamed.UsageOverviewFragment;
import unnamed.PrepayLandingFragment;
import unnamed.HomeFeedFragment;
import unnamed.HomeFeedView;
import unnamed.HomeFeedPresenter;
import unnamed.PreOrderFragment;
import unnamed.PreOrderSummaryFragment;
import unnamed.PreOrderConfirmationFragment;
import unnamed.ChatWidgetView;

/**
 * Application-wide component that keeps one MembersInjector per listed type, for types whose
 * dependencies are set on an instance that already exists rather than passed to its constructor.
 * Every field is private and not final, so each one stays null until code in this class assigns
 * it, and calling injectMembers through a field that was never assigned throws
 * NullPointerException. The class is final, so a new injector has to be declared here and cannot
 * come from a subclass.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * The 108 fields from here to travelPassRewardsFragmentMembersInjector have the same names,
     * types and order as the first 108 fields of InjectorInitializerImpl. The two sets are still
     * separate references, so assigning a field in one class leaves the same-named field in the
     * other unchanged. When adding or removing a type here, check the matching block in the inner
     * class as well.
     */
    private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
    /**
     * Like the BaseActivity injector below, this one is typed to a base type. See that comment for
     * what a subclass instance gets.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private MembersInjector<HomePresenter> homePresenterMembersInjector;
    private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
    private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
    private MembersInjector<HomeFeedPresenter> homeFeedPresenterMembersInjector;
    /**
     * Java accepts any subclass instance in injectMembers here, but a MembersInjector<T> only
     * fills the members declared on T and its supertypes. Fields that a subclass declares itself
     * are left untouched unless that subclass's own injector is used too.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
    private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
    /**
     * This injector fills the fields of the factory object itself, not of anything that factory
     * later creates. The same holds for every field below whose type name ends in InjectorFactory
     * or FragmentFactory.
     */
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;
    private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
    private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
    private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
    private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
    private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
    private MembersInjector<ShopDetailsFragment> shopDetailsFragmentMembersInjector;
    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
    private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;
    private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;
    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
    private MembersInjector<TradeInHistoryFragment> tradeInHistoryFragmentMembersInjector;
    private MembersInjector<TradeInFragment> tradeInFragmentMembersInjector;
    private MembersInjector<TradeInDetailsFragment> tradeInDetailsFragmentMembersInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
    private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
    private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
    private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
    private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;
    private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
    private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;
    private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;
    private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
    private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentMembersInjector;
    private MembersInjector<SelectLandingFragment> selectLandingFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
    private MembersInjector<UsageDetailsFragment> usageDetailsFragmentMembersInjector;
    private MembersInjector<PlanView> planViewMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
    private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
    private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
    private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
    private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
    private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
    private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;
    private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
    private MembersInjector<UsageFragment> usageFragmentMembersInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
    private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;
    private MembersInjector<ShopGridFragment> shopGridFragmentMembersInjector;
    private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
    private MembersInjector<RetailCartFragment> retailCartFragmentMembersInjector;
    private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
    private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
    private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
    private MembersInjector<ContactInjector> contactInjectorMembersInjector;
    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;
    private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
    private MembersInjector<ShopSearchFragment> shopSearchFragmentMembersInjector;
    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
    private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
    private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentMembersInjector;
    private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
    private MembersInjector<UsageOverviewFragment> usageOverviewFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<FooterModel> footerModelMembersInjector;
    private MembersInjector<BannerModel> bannerModelMembersInjector;
    private MembersInjector<CarouselModel> carouselModelMembersInjector;
    private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;
    private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;
    /**
     * Last field of the block that mirrors InjectorInitializerImpl. Any field added after this one
     * has no twin in the inner class unless one is added there by hand.
     */
    private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;

    /**
     * Non-static inner class, so every instance holds a hidden reference to the
     * DaggerReleaseApplicationComponents that created it. It can only be built from a live
     * component, for example from an instance method or as component.new
     * InjectorInitializerImpl(), and it keeps that component reachable for as long as it lives.
     * Its fields shadow the outer fields of the same name. Inside this class, an unqualified name
     * such as baseActivityMembersInjector means the inner field, and reaching the outer one needs
     * DaggerReleaseApplicationComponents.this.baseActivityMembersInjector. A write through one
     * name never changes the other.
     */
    final class InjectorInitializerImpl implements InjectorInitializerContract {
        /**
         * These 108 fields repeat the outer class's fields one for one, with the same order and
         * names, down to travelPassRewardsFragmentMembersInjector. Like the outer fields, each is
         * null until assigned.
         */
        private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
        private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
        private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
        private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
        private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
        private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
        private MembersInjector<HomePresenter> homePresenterMembersInjector;
        private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
        private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
        private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
        private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
        private MembersInjector<HomeFeedPresenter> homeFeedPresenterMembersInjector;
        private MembersInjector<BaseActivity> baseActivityMembersInjector;
        private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
        private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
        private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
        private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
        private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
        private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
        private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
        private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;
        private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
        private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
        private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
        private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;
        private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
        private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
        private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
        private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
        private MembersInjector<ShopDetailsFragment> shopDetailsFragmentMembersInjector;
        private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
        private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;
        private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;
        private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
        private MembersInjector<TradeInHistoryFragment> tradeInHistoryFragmentMembersInjector;
        private MembersInjector<TradeInFragment> tradeInFragmentMembersInjector;
        private MembersInjector<TradeInDetailsFragment> tradeInDetailsFragmentMembersInjector;
        private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
        private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
        private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
        private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
        private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
        private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
        private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
        private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
        private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
        private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;
        private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
        private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;
        private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;
        private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
        private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
        private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
        private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
        private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
        private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
        private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
        private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentMembersInjector;
        private MembersInjector<SelectLandingFragment> selectLandingFragmentMembersInjector;
        private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
        private MembersInjector<UsageDetailsFragment> usageDetailsFragmentMembersInjector;
        private MembersInjector<PlanView> planViewMembersInjector;
        private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
        private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
        private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
        private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
        private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
        private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
        private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
        private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;
        private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;
        private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
        private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
        private MembersInjector<UsageFragment> usageFragmentMembersInjector;
        private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
        private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
        private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;
        private MembersInjector<ShopGridFragment> shopGridFragmentMembersInjector;
        private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
        private MembersInjector<RetailCartFragment> retailCartFragmentMembersInjector;
        private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
        private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
        private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
        private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;
        private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
        private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
        private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
        private MembersInjector<ContactInjector> contactInjectorMembersInjector;
        private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
        private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
        private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;
        private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
        private MembersInjector<ShopSearchFragment> shopSearchFragmentMembersInjector;
        private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
        private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
        private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentMembersInjector;
        private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;
        private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
        private MembersInjector<UsageOverviewFragment> usageOverviewFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
        private MembersInjector<FooterModel> footerModelMembersInjector;
        private MembersInjector<BannerModel> bannerModelMembersInjector;
        private MembersInjector<CarouselModel> carouselModelMembersInjector;
        private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;
        private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;
        private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;
        /**
         * From here on, no field has a counterpart in the outer class. These 115 fields bring
         * InjectorInitializerImpl to 223 injectors, against 108 in
         * DaggerReleaseApplicationComponents. Code that only holds the outer component has no
         * field for any of these types.
         */
        private MembersInjector<FilterModel2> filterModel2MembersInjector;
        private MembersInjector<UseRewardsTabFragment> useRewardsTabFragmentMembersInjector;
        private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;
        private MembersInjector<ChatManager2> chatManager2MembersInjector;
        private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;
        private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;
        private MembersInjector<TicketHoldErrorFragment> ticketHoldErrorFragmentMembersInjector;
        private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentMembersInjector;
        private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentMembersInjector;
        private MembersInjector<TabModel> tabModelMembersInjector;
        private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;
        private MembersInjector<DialogModel> dialogModelMembersInjector;
        private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;
        private MembersInjector<RetailStoreFragment> retailStoreFragmentMembersInjector;
        private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;
        private MembersInjector<RetailErrorFragment> retailErrorFragmentMembersInjector;
        private MembersInjector<RetailOrderFragment> retailOrderFragmentMembersInjector;
        private MembersInjector<RetailMapFragment> retailMapFragmentMembersInjector;
        private MembersInjector<RetailListFragment> retailListFragmentMembersInjector;
        private MembersInjector<RetailReviewFragment> retailReviewFragmentMembersInjector;
        private MembersInjector<RetailCheckoutFragment> retailCheckoutFragmentMembersInjector;
        private MembersInjector<RetailConfirmationFragment> retailConfirmationFragmentMembersInjector;
        private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;
        private MembersInjector<PreOrderFragment> preOrderFragmentMembersInjector;
        private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
        private MembersInjector<FeedConverter> feedConverterMembersInjector;
        private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
        private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
        private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentMembersInjector;
        private MembersInjector<TooltipModel> tooltipModelMembersInjector;
        private MembersInjector<PickerModel2> pickerModel2MembersInjector;
        private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;
        private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;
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
        private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
        private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryMembersInjector;
        private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
        /**
         * Any type the platform constructs itself, such as an Activity, Service or
         * BroadcastReceiver, is built through a no-argument constructor. Its dependencies cannot
         * be constructor parameters and can only be set on the instance after creation, through an
         * injector held in a field like this one.
         */
        private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
        private MembersInjector<PIPActivity> pipActivityMembersInjector;
        private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;
        private MembersInjector<ToolbarModel> toolbarModelMembersInjector;
        private MembersInjector<TextModel> textModelMembersInjector;
        private MembersInjector<ButtonModel> buttonModelMembersInjector;
        private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;
        private MembersInjector<StandardHeaderFragment> standardHeaderFragmentMembersInjector;
        private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentFactoryMembersInjector;
        private MembersInjector<RewardConfirmationFragment> rewardConfirmationFragmentMembersInjector;
        private MembersInjector<HeaderModel2> headerModel2MembersInjector;
        private MembersInjector<MenuModel> menuModelMembersInjector;
        private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
        private MembersInjector<CardModel2> cardModel2MembersInjector;
        private MembersInjector<ListModel> listModelMembersInjector;
        private MembersInjector<SpinnerModel> spinnerModelMembersInjector;
        private MembersInjector<CalendarModel> calendarModelMembersInjector;
        private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentMembersInjector;
        private MembersInjector<LoyaltySelectTncFragment> loyaltySelectTncFragmentMembersInjector;
        private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
        private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentMembersInjector;
        private MembersInjector<ToggleButtonSectionFragment> toggleButtonSectionFragmentMembersInjector;
        private MembersInjector<CommunityLandingEventTags> communityLandingEventTagsMembersInjector;
        private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;
        private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;
        private MembersInjector<PreOrderConfirmationFragment> preOrderConfirmationFragmentMembersInjector;
        /**
         * PreOrderActivity and SupportActivity are imported from their own packages rather than
         * from the com.cybemex.mobilefirst.commons activities package. Their injectors are still
         * declared in this same flat list.
         */
        private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
        private MembersInjector<SupportActivity> supportActivityMembersInjector;
        /**
         * Both chat services get their dependencies only through these two injectors. Neither has
         * a field in the outer class.
         */
        private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
        private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
        private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
        /**
         * Same field pattern as the services above. If an injector is applied to a newly created
         * receiver instance, the fields it fills belong to that instance only.
         */
        private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
        private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;
        private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
        /**
         * Java generics are invariant, so a MembersInjector<BaseActivity> cannot be stored in this
         * MembersInjector<MainActivity> field, or the other way round. Each field needs an
         * injector built for exactly its own type, even where the types are related.
         */
        private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
        private MembersInjector<MainActivity> mainActivityMembersInjector;
        private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
        private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
        private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
        private MembersInjector<PinFragment> pinFragmentMembersInjector;
        private MembersInjector<AppLaunchView> appLaunchViewMembersInjector;
        private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
        private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
        private MembersInjector<AccountLockedFragment2> accountLockedFragment2MembersInjector;
        private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
        private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;
        /**
         * The prepay types each get their own injector, one per listed type. A PrepayBaseActivity
         * injector covers only members declared on PrepayBaseActivity and its supertypes, whatever
         * instance is passed to it.
         */
        private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;
        private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;
        private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
        private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
        private MembersInjector<PrepayLandingFragment> prepayLandingFragmentMembersInjector;
        private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;
        private MembersInjector<HomeActivity> homeActivityMembersInjector;
        private MembersInjector<HomeFeedFragment> homeFeedFragmentMembersInjector;
        private MembersInjector<HomeFeedView> homeFeedViewMembersInjector;
        private MembersInjector<PreOrderSummaryFragment> preOrderSummaryFragmentMembersInjector;
        private MembersInjector<ChatWidgetView> chatWidgetViewMembersInjector;
        private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
        /**
         * Last of the 223 inner fields. A new field added after this one belongs only to
         * InjectorInitializerImpl, unless a field of the same name is also declared in the outer
         * class.
         */
        private MembersInjector<BillDetailView> billDetailViewMembersInjector;
    }
}
