package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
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
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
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

import dagger.MembersInjector;

import javax.inject.Provider;
import unnamed.AccountErrorFragment;
import unnamed.AccountLockedFragment2;
import unnamed.AccountSuspendedFragment;
import unnamed.ActionLoggingListener;
import unnamed.ActivationInjectorFactory;
import unnamed.AddOnDetailsFragment;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddonsLandingFragment;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AnyLineOfferFragment;
import unnamed.ApplicationComponent;
import unnamed.AsyncPullFeedPresenter;
import unnamed.BannerModel;
import unnamed.BaseActionFragment;
import unnamed.BaseWelcomeFragment;
import unnamed.BasicInfoFragment2;
import unnamed.ButtonModel;
import unnamed.CalendarModel;
import unnamed.CallFilterEventFactory;
import unnamed.CallForwardEventFactory;
import unnamed.CardModel2;
import unnamed.CarouselModel;
import unnamed.CategoryFragmentFactory;
import unnamed.ChatManager2;
import unnamed.CloudBackupFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodeTypeRewardFragment;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityListFragment;
import unnamed.CommunityRegisterConverter;
import unnamed.CommunityRegisterFragment;
import unnamed.CommunitySearchFragment;
import unnamed.CommunityTncFragment;
import unnamed.ConfirmSetupBspFragment;
import unnamed.ContactInjector;
import unnamed.ContentFragment;
import unnamed.ContextSubcomponent;
import unnamed.CreateAccountPinFragment;
import unnamed.CreditsFragmentFactory;
import unnamed.DestinationSelectionFragment;
import unnamed.DeviceControlFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceInfoFragment;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLandingViewHolder;
import unnamed.DeviceManageFragment;
import unnamed.DeviceOverviewFragment;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DeviceSelectionListener;
import unnamed.DeviceSettingsFragment;
import unnamed.DialogModel;
import unnamed.EditNickNameFragment;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.EnterVerificationCodeFragment;
import unnamed.ErrorDialogFragment3;
import unnamed.ExplorePlanSliderFragment;
import unnamed.FeatureConfirmationFragment;
import unnamed.FeatureDetailsFragment;
import unnamed.FilterModel2;
import unnamed.FingerprintDialogFragment;
import unnamed.FooterModel;
import unnamed.GiftedDataFormEvents;
import unnamed.GoodCareConfirmationFragment;
import unnamed.GridModel;
import unnamed.HeaderModel2;
import unnamed.InputModel;
import unnamed.IntlCountryDetailsFragment;
import unnamed.IntlCountryListFragment;
import unnamed.IntlDeviceSelectionFragment;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.IntlLineSelectionFragment;
import unnamed.IntlPickPlanFragment;
import unnamed.IntlPlanCountrySelectionFragment;
import unnamed.IntlRadioSelectionFragment;
import unnamed.LineDetailsFragment;
import unnamed.LineSelectionFragment;
import unnamed.ListItemAdapter;
import unnamed.ListModel;
import unnamed.LoyaltyErrorFragment;
import unnamed.LoyaltyLandingFragment;
import unnamed.LoyaltySelectTncFragment;
import unnamed.MFErrorFragment;
import unnamed.ManageAddressFragment;
import unnamed.ManageLinesFragment;
import unnamed.ManageUsersFragment;
import unnamed.MenuModel;
import unnamed.MfSupportFragment;
import unnamed.MilitaryConfirmationFragment;
import unnamed.MilitaryDeploymentFragment;
import unnamed.MilitaryErrorFragment;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MultiUserFragment;
import unnamed.New5GHomeNumberFragment;
import unnamed.NewPlanStartDateFragment;
import unnamed.NewPlanStartDateFragment2;
import unnamed.NickNameViewFactory;
import unnamed.OneRewardUseFragment;
import unnamed.OrderReviewFragment;
import unnamed.OrderScheduleConverter;
import unnamed.OrderScheduleHolder;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.PageBannerModel;
import unnamed.PageCommentModel;
import unnamed.PageErrorModel;
import unnamed.PageHelpModel;
import unnamed.PageListModel;
import unnamed.PageNoticeModel;
import unnamed.PageProfileModel;
import unnamed.PageSectionModel;
import unnamed.PageSettingsModel;
import unnamed.PageSkillModel;
import unnamed.PageTabModel;
import unnamed.PageTopicModel;
import unnamed.PickOfferLearnMoreFragment;
import unnamed.PickerModel2;
import unnamed.PinFragment;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanDetailsFragment;
import unnamed.PlanErrorFragment;
import unnamed.PlanListFragmentFactory;
import unnamed.PlanOfferFragment;
import unnamed.PlanSliderFragment;
import unnamed.PlanStartDateFragment;
import unnamed.PlanSummaryFragment;
import unnamed.PlanView;
import unnamed.PresenterFragment;
import unnamed.ProductsInConflictFragment;
import unnamed.ProfileGuidelinesFragment;
import unnamed.RadioSelectionFragment;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.ResumeInjectorFactory;
import unnamed.RewardConfirmationFragment;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardsErrorFragment;
import unnamed.RewardsHistoryFragment;
import unnamed.RewardsHistoryOneRewardFragment;
import unnamed.RewardsInjectorFactory;
import unnamed.RewardsReadyToUseFragment;
import unnamed.SecureSigninFragment;
import unnamed.SelectPlanLandingFragment;
import unnamed.SendTicketConfirmationFragment;
import unnamed.SendTicketCourierFragment;
import unnamed.ServiceInjectorFactory2;
import unnamed.SetupAccountInjectorFactory;
import unnamed.SetupActionPresenter;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseInjectorFactory;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.SetupListFragment;
import unnamed.ShareNameIdEventTag;
import unnamed.SignInErrorFragment;
import unnamed.SpinnerModel;
import unnamed.StandardHeaderFragment;
import unnamed.StoreDetailsFragment;
import unnamed.StoreListFragment;
import unnamed.StoreLocatorFragment;
import unnamed.StoreMapFragment;
import unnamed.SupportBaseFragment;
import unnamed.SupportChatFragment;
import unnamed.SupportPopUpFragment;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendLineFragment;
import unnamed.SuspendMilitaryFragment;
import unnamed.TabModel;
import unnamed.TextModel;
import unnamed.TicketHoldErrorFragment;
import unnamed.ToggleButtonSectionFragment;
import unnamed.ToolbarModel;
import unnamed.TooltipModel;
import unnamed.TopicsToFollowFragment;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIdTnCFragment;
import unnamed.TrackCreditOverviewFragment;
import unnamed.TravelPassRewardsFragment;
import unnamed.UseRewardsTabFragment;
import unnamed.ViewOrdersFragment;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.YourLinesFragment;

/**
 * Implements ApplicationComponent and holds one MembersInjector for each type whose instances are
 * created outside the dependency graph, plus a few Providers. The class is final, so a replacement
 * for tests or variants must implement ApplicationComponent itself rather than extend this class.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

    /**
     * A MembersInjector does not construct anything. It fills the injected fields and methods of
     * an instance that already exists. That is why activities, fragments, services and receivers
     * appear here: the Android framework instantiates them, so their dependencies can only be
     * supplied after construction. Every field below starts as null by Java default and must be
     * assigned before it is used.
     */
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
    private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
    private MembersInjector<LineSelectionFragment> lineSelectionFragmentMembersInjector;
    private MembersInjector<AccountLockedFragment2> accountLockedFragment2MembersInjector;
    private MembersInjector<DeviceOverviewFragment> deviceOverviewFragmentMembersInjector;
    /**
     * This injector and those for NickNameViewFactory and DeviceLandingViewHolder exist only in
     * the outer component. At the matching positions, FragmentComponent holds injectors for
     * OrderScheduleHolder and OrderScheduleConverter instead.
     */
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private MembersInjector<HomePresenter> homePresenterMembersInjector;
    /**
     * Only the outer component holds an injector for SetupBaseFragment. At this position
     * FragmentComponent holds one typed for BaseWelcomeFragment.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
    private MembersInjector<ContactInjector> contactInjectorMembersInjector;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
    /**
     * An injector typed for a base class fills only the members declared on that class and its
     * supertypes. A subclass that declares its own injected members needs an injector of its own
     * type, or those members stay unset.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<CloudBackupFragment> cloudBackupFragmentMembersInjector;
    private MembersInjector<EditNickNameFragment> editNickNameFragmentMembersInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
    private MembersInjector<ManageUsersFragment> manageUsersFragmentMembersInjector;
    private MembersInjector<ManageLinesFragment> manageLinesFragmentMembersInjector;
    private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
    private MembersInjector<LineDetailsFragment> lineDetailsFragmentMembersInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentMembersInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private MembersInjector<OrderReviewFragment> orderReviewFragmentMembersInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
    private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
    private MembersInjector<AccountErrorFragment> accountErrorFragmentMembersInjector;
    private MembersInjector<AccountSuspendedFragment> accountSuspendedFragmentMembersInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
    private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;
    private MembersInjector<StoreLocatorFragment> storeLocatorFragmentMembersInjector;
    private MembersInjector<StoreListFragment> storeListFragmentMembersInjector;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
    private MembersInjector<DeviceInfoFragment> deviceInfoFragmentMembersInjector;
    private MembersInjector<FeatureDetailsFragment> featureDetailsFragmentMembersInjector;
    /**
     * NewPlanStartDatePresenter here resolves to the setup.presenters import. FragmentComponent
     * has a provider for a different class with the same simple name in
     * routermanagement.presenter. Java allows only one single-type import per simple name, so that
     * one is written fully qualified. Whether get() returns a fresh or a shared instance depends
     * on the binding's scope, not on this field.
     */
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    /**
     * This injector is typed for NewPlanStartDateFragment2. Its counterpart in FragmentComponent,
     * activateMembersInjector, is typed for NewPlanStartDateFragment, a separate class.
     */
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
    private MembersInjector<SuspendLineFragment> suspendLineFragmentMembersInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
    private MembersInjector<MilitaryDeploymentFragment> militaryDeploymentFragmentMembersInjector;
    private MembersInjector<MilitaryConfirmationFragment> militaryConfirmationFragmentMembersInjector;
    private MembersInjector<MilitaryErrorFragment> militaryErrorFragmentMembersInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryMembersInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
    private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
    private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
    private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
    private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
    private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;
    private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryMembersInjector;
    private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;
    private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;
    private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentMembersInjector;
    private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
    private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
    private MembersInjector<PinFragment> pinFragmentMembersInjector;
    private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
    private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
    private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
    private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
    private MembersInjector<SignInErrorFragment> signInErrorFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
    private MembersInjector<PlanDetailsFragment> planDetailsFragmentMembersInjector;
    private MembersInjector<AddOnDetailsFragment> addOnDetailsFragmentMembersInjector;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
    private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
    private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
    private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
    private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
    private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
    private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;
    private MembersInjector<FooterModel> footerModelMembersInjector;
    private MembersInjector<BannerModel> bannerModelMembersInjector;
    private MembersInjector<GridModel> gridModelMembersInjector;
    /**
     * This is the last outer field. FragmentComponent repeats nearly all of these with the same
     * names and then adds many more, so a type injected only by the inner class cannot be injected
     * through the outer component.
     */
    private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;

    /**
     * This is a non-static inner class. Every instance keeps a reference to its enclosing
     * DaggerReleaseApplicationComponents, can only be created through one, and keeps it reachable
     * for as long as it lives. Its fields reuse most of the outer field names and so shadow them.
     * Inside this class an unqualified name means the inner field, and the outer one is reached
     * only through DaggerReleaseApplicationComponents.this.
     */
    final class FragmentComponent implements ContextSubcomponent
    {
      /**
       * The fields from here to rewardDetailInjectorFactoryMembersInjector follow the outer
       * component's fields in the same order. The exceptions are the few entries whose names or
       * types differ, noted where they occur.
       */
      private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
      private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
      private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
      private MembersInjector<LineSelectionFragment> lineSelectionFragmentMembersInjector;
      private MembersInjector<AccountLockedFragment2> accountLockedFragment2MembersInjector;
      private MembersInjector<DeviceOverviewFragment> deviceOverviewFragmentMembersInjector;
      private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
      private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
      private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
      private MembersInjector<HomePresenter> homePresenterMembersInjector;
      /**
       * Despite its name, this field holds the injector for BaseWelcomeFragment. Go by the type
       * parameter, not the name, when looking for a type's injector.
       */
      private MembersInjector<BaseWelcomeFragment> analyticsMembersInjector;
      /**
       * This field has the same type as the outer multiUserPresenterMembersInjector but a
       * different name, so a search by name across both classes will not pair them.
       */
      private MembersInjector<MultiUserPresenter> multiUserMembersInjector;
      /**
       * This field holds the injector for MultiUserFragment. The outer class calls the same type
       * multiUserFragmentMembersInjector.
       */
      private MembersInjector<MultiUserFragment> newPlanMembersInjector;
      /**
       * This field holds the injector for ContactInjector. The outer class names it
       * contactInjectorMembersInjector.
       */
      private MembersInjector<ContactInjector> redirectMembersInjector;
      private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
      private MembersInjector<BaseActivity> baseActivityMembersInjector;
      private MembersInjector<CloudBackupFragment> cloudBackupFragmentMembersInjector;
      private MembersInjector<EditNickNameFragment> editNickNameFragmentMembersInjector;
      private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
      private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
      private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
      private MembersInjector<ManageUsersFragment> manageUsersFragmentMembersInjector;
      private MembersInjector<ManageLinesFragment> manageLinesFragmentMembersInjector;
      private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
      private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
      private MembersInjector<LineDetailsFragment> lineDetailsFragmentMembersInjector;
      private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentMembersInjector;
      private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
      /**
       * This field holds the injector for OrderScheduleConverter, not for a device landing type.
       * Those are covered separately by deviceLandingConverterMembersInjector and
       * deviceLandingFragmentMembersInjector.
       */
      private MembersInjector<OrderScheduleConverter> deviceLandingMembersInjector;
      private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
      private MembersInjector<OrderReviewFragment> orderReviewFragmentMembersInjector;
      private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
      private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
      private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
      private MembersInjector<AccountErrorFragment> accountErrorFragmentMembersInjector;
      private MembersInjector<AccountSuspendedFragment> accountSuspendedFragmentMembersInjector;
      private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
      private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;
      private MembersInjector<StoreLocatorFragment> storeLocatorFragmentMembersInjector;
      private MembersInjector<StoreListFragment> storeListFragmentMembersInjector;
      private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
      private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
      private MembersInjector<DeviceInfoFragment> deviceInfoFragmentMembersInjector;
      private MembersInjector<FeatureDetailsFragment> featureDetailsFragmentMembersInjector;
      /**
       * This is written fully qualified because the simple name NewPlanStartDatePresenter is
       * already taken by the setup.presenters import. Changing it to the short name would silently
       * switch to the other class.
       */
      private Provider<com.cybemex.mobilefirst.routermanagement.presenter.NewPlanStartDatePresenter> routerNewPlanStartDatePresenterProvider;
      /**
       * This field holds the injector for NewPlanStartDateFragment. The outer class has no
       * injector for this type, only for NewPlanStartDateFragment2.
       */
      private MembersInjector<NewPlanStartDateFragment> activateMembersInjector;
      private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
      private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
      private MembersInjector<SuspendLineFragment> suspendLineFragmentMembersInjector;
      private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
      private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
      private MembersInjector<MilitaryDeploymentFragment> militaryDeploymentFragmentMembersInjector;
      private MembersInjector<MilitaryConfirmationFragment> militaryConfirmationFragmentMembersInjector;
      private MembersInjector<MilitaryErrorFragment> militaryErrorFragmentMembersInjector;
      private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
      private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
      private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
      private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
      private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryMembersInjector;
      private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
      private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
      private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
      /**
       * This field holds the injector for OrderScheduleHolder. At this position the outer class
       * holds deviceLandingViewHolderMembersInjector.
       */
      private MembersInjector<OrderScheduleHolder> interstitialMembersInjector;
      private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
      private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
      private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
      private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
      private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
      private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
      private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
      private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
      private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
      private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
      private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;
      private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryMembersInjector;
      private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;
      private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;
      private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentMembersInjector;
      private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
      private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
      private MembersInjector<PinFragment> pinFragmentMembersInjector;
      private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
      private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
      private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
      private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentMembersInjector;
      private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
      private MembersInjector<SignInErrorFragment> signInErrorFragmentMembersInjector;
      private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
      private MembersInjector<PlanDetailsFragment> planDetailsFragmentMembersInjector;
      private MembersInjector<AddOnDetailsFragment> addOnDetailsFragmentMembersInjector;
      private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
      private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
      private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
      private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
      private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
      private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
      private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
      private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
      private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
      private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
      private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
      private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
      private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
      private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;
      private MembersInjector<FooterModel> footerModelMembersInjector;
      private MembersInjector<BannerModel> bannerModelMembersInjector;
      private MembersInjector<GridModel> gridModelMembersInjector;
      private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;
      /**
       * From here on the injectors exist only in FragmentComponent. The outer component has no
       * field for any of these types.
       */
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
      private MembersInjector<SelectPlanLandingFragment> selectPlanLandingFragmentMembersInjector;
      private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
      private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
      private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
      private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
      private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;
      private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
      private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
      private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;
      /**
       * Model classes get members injection too, so their instances are created outside the graph
       * and must be passed to the matching injector before their injected members are read.
       */
      private MembersInjector<InputModel> inputModelMembersInjector;
      private MembersInjector<PageSkillModel> pageSkillMembersInjector;
      private MembersInjector<PageSettingsModel> pageSettingsMembersInjector;
      private MembersInjector<PageProfileModel> pageProfileMembersInjector;
      private MembersInjector<PageListModel> pageListMembersInjector;
      private MembersInjector<PageSectionModel> pageSectionMembersInjector;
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
      /**
       * This is written fully qualified, without an import, in the same way as the router
       * NewPlanStartDatePresenter provider above.
       */
      private Provider<com.cybemex.mobilefirst.routermanagement.presenter.ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
      private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
      private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
      private MembersInjector<PlanOfferFragment> planOfferFragmentMembersInjector;
      /**
       * These activities are injected only through FragmentComponent. The outer component has no
       * injector for either type.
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
      /**
       * SetupActionPresenter is obtained through a Provider, so this component supplies whole
       * instances of it. The other presenters listed here only have their members filled on an
       * instance created elsewhere.
       */
      private Provider<SetupActionPresenter> setupActionPresenterProvider;
      private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
      private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
      private MembersInjector<SupportActivity> supportActivityMembersInjector;
      /**
       * The framework instantiates services and broadcast receivers itself, so their dependencies
       * can only come from members injection after construction, through these injectors.
       */
      private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
      private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
      private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;
      private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
      private MembersInjector<ChatManager2> chatManager2MembersInjector;
      private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
      /**
       * These activities have their own injectors in addition to the BaseActivity one above. An
       * instance injected only through the base type's injector would miss any members declared on
       * its own class.
       */
      private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
      private MembersInjector<MainActivity> mainActivityMembersInjector;
      /**
       * The support fragments each have an injector of their own type, for the same reason as the
       * activities: an injector typed for a supertype leaves a subclass's own injected members
       * unset.
       */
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
      /**
       * PrepayBaseActivity, PrepaySplashActivity and PrepayHomeActivity each get a separate
       * injector. Pick the one matching the runtime class so that every injected member declared
       * on that class is filled.
       */
      private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;
      private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;
      private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
      private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
    }
}
