package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import dagger.MembersInjector;
import unnamed.ContentFragment;
import unnamed.ApplicationComponent;
import unnamed.AddOnsCategoryFragment;
import unnamed.CurrentBillFragment;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.BillPaymentInjectable;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.HistoryDetailInjectorB;
import unnamed.BillLandingFragment;
import unnamed.BillSettingsFragment;
import unnamed.CurrentBillFragment2;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.BillHistoryDetailFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectorE;
import unnamed.ActivateDeviceInjectorG;
import unnamed.BasePayBillFragment;
import unnamed.AutoPayInjectable2;
import unnamed.PayInjectable2;
import unnamed.PayInjectable3;
import unnamed.BillDetailView;
import unnamed.ModuleSubcomponent2;
import unnamed.ErrorDialogFactory;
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
import unnamed.GridModel;
import unnamed.CarouselModel;
import unnamed.ToolbarModel;
import unnamed.AddOnsInjectorFactory;
import unnamed.PickerModel2;
import unnamed.SpinnerModel;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.VerizonUpErrorFragment;
import unnamed.VerizonUpLandingFragment;
import unnamed.TooltipModel;
import unnamed.VerizonUpSelectTncFragment;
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
import unnamed.ChatInjectorI;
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
import unnamed.DeviceDetailsInjectable;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.VZSelectLandingFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.CallFilterEventFactory;
import unnamed.SuspendMilitaryFragment;
import unnamed.SuspendInjectable;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.SetupInjectable;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.CreateAccountPinFragment;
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
import unnamed.ContactDetailsInjectable;
import unnamed.ContactInfoView;
import unnamed.ContactInfoHolderView;
import unnamed.PlanView;
import unnamed.DeviceSelectionListener;
import unnamed.CategoryFragmentFactory;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddonsLandingFragment;
import unnamed.ProductsInConflictFragment;
import unnamed.FeatureConfirmationFragment;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.AddOnInjectable;
import unnamed.SetupAccountInjectorFactory;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.ActivationInjectorFactory;
import unnamed.SuspendInjectorFactory;
import unnamed.ResumeInjectorFactory;
import unnamed.PresenterFragment;
import unnamed.DeviceLandingFragment;
import unnamed.ServiceInjectorFactory2;
import unnamed.New5GHomeNumberFragment;
import unnamed.PlanConfirmationFragment;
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
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.PickOfferLearnMoreFragment;
import unnamed.PlanSummaryFragment;
import unnamed.PlanStartDateFragment;
import unnamed.EnterVerificationCodeFragment;
import unnamed.StoreDetailsFragment;
import unnamed.ViewOrdersFragment;
import unnamed.SecureSigninCommand;
import unnamed.LaunchAppResponseParser;
import unnamed.MyDataConverter;
import unnamed.AlertMessagesFragment;
import unnamed.AlertInjectable;
import unnamed.RewardsInjectorFactory;
import unnamed.AccessoryInjectorX;
import unnamed.RetailLandingView;
import unnamed.GiftedDataFormEvents;
import unnamed.AlertMessagesFragment2;
import unnamed.RetailInjectable2;
import unnamed.DataHubOverviewEvents;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.RetailLandingInjectorE;
import unnamed.RetailInjectable4;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectable2;
import unnamed.ScanInjectorFactoryA;
import unnamed.RetailLandingHost;
import unnamed.NoAppointmentFragment;
import unnamed.ApptConfirmationFragment;
import unnamed.RetailWorkshopFragment;
import unnamed.AccessoryRouteFactory;
import unnamed.CartFragment;
import unnamed.ScanAccessoryResultFragment;
import unnamed.RetailFeedbackFragment;

/**
 * Holds one Dagger MembersInjector for each type that gets its dependencies by injectMembers on an
 * instance that already exists, rather than through its constructor. None of the fields has an
 * initializer, so each one stays null until it is assigned, and calling injectMembers through an
 * unassigned field throws NullPointerException. The class is final and every field is private, so
 * only code in this file can assign or read them. That includes the inner
 * MembersInjectorInitializer.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Reordering or regrouping these declarations changes nothing at run time, because none has an
   * initializer. The fields are neither final nor volatile. Another thread is guaranteed to see an
   * assigned value only after a happens-before edge, such as receiving the component after the
   * assignments are done. Because Java generics are invariant, each field accepts only a
   * MembersInjector for exactly its own type parameter. An injector for a subclass or a superclass
   * will not compile here.
   */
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
  private MembersInjector<DeviceDetailsInjectable> deviceDetailsInjectableMembersInjector;
  private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
  private MembersInjector<SetupInjectable> setupInjectableMembersInjector;
  private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
  private MembersInjector<SuspendInjectable> suspendInjectableMembersInjector;
  private MembersInjector<AddOnInjectable> addOnInjectableMembersInjector;
  private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
  /**
   * This is the only outer field with no same-named field in MembersInjectorInitializer. The inner
   * class has addOnsCategoryFragmentMembersInjector in the matching position instead. Inside the
   * inner class, the simple name categoryFragmentFactoryMembersInjector therefore resolves to this
   * outer field.
   */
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
  private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
  private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
  private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
  private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
  private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
  private MembersInjector<VerizonUpLandingFragment> verizonUpLandingFragmentMembersInjector;
  private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
  private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
  private MembersInjector<VerizonUpErrorFragment> verizonUpErrorFragmentMembersInjector;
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
  /**
   * Every field above, except categoryFragmentFactoryMembersInjector, has a field of the same name
   * and type in MembersInjectorInitializer. Inside the inner class those inner fields shadow
   * these. A simple name reaches the inner copy, and DaggerReleaseApplicationComponents.this.name
   * is needed to reach the outer one. The two copies are separate variables, so assigning one
   * leaves the other unchanged and possibly still null. Renaming a field in only one of the two
   * classes silently changes which variable the inner code reads.
   */
  private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;

  // Members injectors held by the module subcomponent.
  final class MembersInjectorInitializer implements ModuleSubcomponent2 {
    /**
     * MembersInjectorInitializer is a non-static inner class. Each instance is bound to the
     * component instance it was created from, and it can only be created through one. The fields
     * from here through scanCardFragmentMembersInjector repeat the outer field list in the same
     * order. The only difference is addOnsCategoryFragmentMembersInjector, which stands where the
     * outer class has categoryFragmentFactoryMembersInjector. These fields also have no
     * initializers and start out null.
     */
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
    private MembersInjector<DeviceDetailsInjectable> deviceDetailsInjectableMembersInjector;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
    private MembersInjector<SetupInjectable> setupInjectableMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
    private MembersInjector<SuspendInjectable> suspendInjectableMembersInjector;
    private MembersInjector<AddOnInjectable> addOnInjectableMembersInjector;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
    /**
     * No outer field is typed to AddOnsCategoryFragment, so this is the only injector slot for
     * that type in the file. Code in the outer class can reach it only through a
     * MembersInjectorInitializer instance.
     */
    private MembersInjector<AddOnsCategoryFragment> addOnsCategoryFragmentMembersInjector;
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
    private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
    private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
    private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
    private MembersInjector<VerizonUpLandingFragment> verizonUpLandingFragmentMembersInjector;
    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
    private MembersInjector<VerizonUpErrorFragment> verizonUpErrorFragmentMembersInjector;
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
    /**
     * The fields from here to the end have no outer counterpart. Types such as
     * ActionLoggingListener, the activities, services, receivers and the bill, prepay, retail and
     * support screens below can be injected only through a MembersInjectorInitializer instance.
     * The outer component's own fields never cover them. Because these names are not shadowed,
     * adding a same-named field to the outer class would not change what inner code reads here.
     */
    private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
    private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
    private MembersInjector<ContactDetailsInjectable> contactDetailsInjectableMembersInjector;
    /**
     * An object that Dagger did not construct cannot use constructor injection. It gets its
     * dependencies only when injectMembers is called on it after creation, and that call must
     * happen before any injected member is read.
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
    /**
     * Dagger generates a separate MembersInjector per class. Injecting a subclass instance through
     * a supertype's injector fills only the members the supertype declares or inherits, and leaves
     * the subclass's own members unset. A base type and a concrete type therefore each need their
     * own field, as with SupportBaseFragment and SupportChatFragment here.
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
     * The same per-class rule covers PrepayBaseActivity, PrepaySplashActivity and
     * PrepayHomeActivity. Each has its own field, and an instance should be injected through the
     * field typed to its own concrete class.
     */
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
     * CurrentBillFragment and CurrentBillFragment2 are distinct types with distinct fields.
     * Because of generic invariance, an injector stored for one cannot be assigned to the other's
     * field.
     */
    private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
    private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
    private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
    private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;
    private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGMembersInjector;
    private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;
    private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
    private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
    private MembersInjector<BillPaymentInjectable> billPaymentInjectableMembersInjector;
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
    /**
     * BasePayBillFragment has its own slot, separate from the other bill payment fragments above.
     * Whether those fragments get its members depends on which injector each instance is passed
     * to, not on this declaration.
     */
    private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
    private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;
    private MembersInjector<StoreWifiScanResult> storeWifiScanResultMembersInjector;
    private MembersInjector<NoAppointmentFragment> noAppointmentFragmentMembersInjector;
    private MembersInjector<ScanInjectorFactoryA> scanInjectorFactoryAMembersInjector;
    private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentMembersInjector;
    private MembersInjector<RetailLandingHost> retailLandingHostMembersInjector;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentMembersInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentMembersInjector;
    private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;
    private MembersInjector<AlertInjectable> alertInjectableMembersInjector;
    private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2MembersInjector;
    private MembersInjector<CartFragment> cartFragmentMembersInjector;
    private MembersInjector<PayInjectable3> payInjectable3MembersInjector;
    private MembersInjector<PayInjectable2> payInjectable2MembersInjector;
    private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapter2MembersInjector;
    private MembersInjector<CheckoutInjectable2> checkoutInjectable2MembersInjector;
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryMembersInjector;
    private MembersInjector<AutoPayInjectable2> autoPayInjectable2MembersInjector;
  }
}
