package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.ApplicationComponent;
import unnamed.CommonViewsSubcomponent;
import unnamed.InjectorInitializerContract;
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
import unnamed.ManageRolesConflictFragment;
import unnamed.FamilyLandingFragment;
import unnamed.FamilyLimitsConfigurationFragment;
import unnamed.ManageRolesFragment;
import unnamed.RestrictionInterstitialFragment;
import unnamed.SelectRolesFragment;
import unnamed.SetDataLimitFragment;
import unnamed.SetDataLimitFragment2;
import unnamed.TimeLimitsEditionFragment;
import unnamed.TrustedContactsFragment2;
import unnamed.AddUsageAlertFragment;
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
import unnamed.MiniGuidePagerAdapter2;
import unnamed.PinFragment;
import unnamed.DeviceLandingConverter;
import unnamed.DevicePaymentPlanConverter;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.ListItemAdapter;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceLandingViewHolder;
import unnamed.AccountLandingFragment;
import unnamed.AccountManagerFragment;
import unnamed.HelperFragment;
import unnamed.AssignAccountManagerFragment;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.VZSelectLandingFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.BasicInfoFragment;
import unnamed.CallFilterEventFactory;
import unnamed.CallForwardEventFactory;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ConfirmSetupBspFragment;
import unnamed.DeviceControlFragment;
import unnamed.DeviceManageFragment;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.AssignAccountDetailFragment;
import unnamed.NickNameViewFactory;
import unnamed.NickNameEditFragment;
import unnamed.BillingMembers;
import unnamed.FingerprintDialogFragment;
import unnamed.CreditsFragmentFactory;
import unnamed.LoginFragment;
import unnamed.ManageAddressFragment;
import unnamed.LockOutFragment;
import unnamed.AccountLandingViewFragment;
import unnamed.ManageAccountFragment;
import unnamed.ActivateFragment;
import unnamed.BasicInfoFragment2;
import unnamed.SuspendMilitaryFragment;
import unnamed.MultiUserFragment;
import unnamed.BillingDetailFragment;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.ReconnectRetryFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.SecureSigninFragment;
import unnamed.FidoSecurityFragment;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.ChangeEmailFragment;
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
import unnamed.AnyOfferFragment;
import unnamed.CategoryFragmentFactory;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddonsLandingFragment;
import unnamed.ProductsInConflictFragment;
import unnamed.FeatureConfirmationFragment;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.AddOnDetailsFragment;
import unnamed.SetupAccountInjectorFactory;
import unnamed.ProductsFragment;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.BaseActionFragment;
import unnamed.ActivationInjectorFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.PrepayPinFragment;
import unnamed.PrepayConfirmFragment;
import unnamed.SuspendInjectorFactory;
import unnamed.ResumeFragment;
import unnamed.ResumeInjectorFactory;
import unnamed.VerizonUpFragment;
import unnamed.VerizonUpDetailFragment;
import unnamed.AccountLockedFragment2;
import unnamed.MFErrorFragment;
import unnamed.ContactInjector;
import unnamed.PresenterFragment;
import unnamed.ConfirmNumberFragment;
import unnamed.DeviceLandingFragment;
import unnamed.ServiceInjectorFactory2;
import unnamed.PlanListFragmentFactory;
import unnamed.VerizonPlanFragment;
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
import unnamed.PlanFragmentA;
import unnamed.TaskFragment;
import unnamed.AccountStatusFragment;
import unnamed.EnterVerificationCodeFragment;
import unnamed.StoreDetailsFragment;
import unnamed.ViewOrdersFragment;
import unnamed.AsyncPullFeedPresenter;
import unnamed.RewardsInjectorFactory;
import unnamed.GiftedDataFormEvents;

/**
 * Root component: it implements ApplicationComponent and keeps one Dagger MembersInjector per type
 * whose members it fills. Each field is typed MembersInjector<T>, so it accepts only an instance
 * of T or a subtype of T. Handing it any other type fails at compile time, not at run time. The
 * class is final, so a subclass cannot replace how any type is injected.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Every injector field is named after its target type with a lowercase first letter, followed by
   * MembersInjector. CommonViewsSubcomponentImpl below declares fields with these same names.
   * Inside that class the names resolve to its own fields, not to these.
   */
  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentMembersInjector;
  private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
  private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;
  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
  private MembersInjector<BillingMembers> billingMembersMembersInjector;
  private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
  private MembersInjector<ChangePasswordMembers> changePasswordMembersMembersInjector;
  private MembersInjector<PasswordResetMembers> passwordResetMembersMembersInjector;
  private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
  private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;
  private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
  private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
  private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
  private MembersInjector<AccountLandingViewFragment> accountLandingViewFragmentMembersInjector;
  private MembersInjector<AccountLockedFragment2> accountLockedFragment2MembersInjector;
  private MembersInjector<AccountManagerFragment> accountManagerFragmentMembersInjector;
  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
  private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
  /**
   * SetupBasePresenter, SetupBaseMembersInjectorFactory, SetupBaseInjectorFactory and
   * SetupBaseFragment are four distinct types with four separate injectors. Filling one of them
   * never fills the others.
   */
  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
  private MembersInjector<HomePresenter> homePresenterMembersInjector;
  private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
  private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
  private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
  private MembersInjector<ContactInjector> contactInjectorMembersInjector;
  private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
  private MembersInjector<AssignAccountDetailFragment> assignAccountDetailFragmentMembersInjector;
  private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
  private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
  private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
  private MembersInjector<ActivateFragment> activateFragmentMembersInjector;
  private MembersInjector<ManageAccountFragment> manageAccountFragmentMembersInjector;
  private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
  private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
  private MembersInjector<LockOutFragment> lockOutFragmentMembersInjector;
  private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentMembersInjector;
  private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
  private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
  private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
  private MembersInjector<ProductsFragment> productsFragmentMembersInjector;
  private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
  private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
  private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
  private MembersInjector<VerizonUpFragment> verizonUpFragmentMembersInjector;
  private MembersInjector<VerizonUpDetailFragment> verizonUpDetailFragmentMembersInjector;
  private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
  private MembersInjector<AccountStatusFragment> accountStatusFragmentMembersInjector;
  private MembersInjector<PlanFragmentA> planFragmentAMembersInjector;
  private MembersInjector<TaskFragment> taskFragmentMembersInjector;
  private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
  private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;
  private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
  private MembersInjector<NickNameEditFragment> nickNameEditFragmentMembersInjector;
  private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;
  private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
  private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
  private MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;
  private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
  private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
  private MembersInjector<PrepayPinFragment> prepayPinFragmentMembersInjector;
  private MembersInjector<PrepayConfirmFragment> prepayConfirmFragmentMembersInjector;
  private MembersInjector<ResumeFragment> resumeFragmentMembersInjector;
  private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
  private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
  private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
  private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
  private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;
  private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
  private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
  private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
  private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
  private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
  private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
  private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
  private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
  private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
  private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
  private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
  private MembersInjector<ReconnectRetryFragment> reconnectRetryFragmentMembersInjector;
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
  private MembersInjector<HelperFragment> helperFragmentMembersInjector;
  private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;

  /**
   * Non-static inner class, so each instance belongs to one outer component and can only be
   * created through it. It implements InjectorInitializerContract by sending each inject overload
   * to the injector kept for that exact type. Java picks the overload from the argument's declared
   * type at the call site, not its run-time class. An object held in a supertype variable
   * therefore reaches the supertype's overload, or fails to compile if there is none.
   */
  final class FamilyInjector implements InjectorInitializerContract {
    /**
     * Nine fields back the nine overloads that do real work. ManageRolesConflictFragment and
     * ManageRolesFragment have no field because they go through the shared no-op injector.
     */
    private MembersInjector<TimeLimitsEditionFragment> timeLimitsEditionFragmentMembersInjector;
    private MembersInjector<TrustedContactsFragment2> trustedContactsFragment2MembersInjector;
    private MembersInjector<AddUsageAlertFragment> addUsageAlertFragmentMembersInjector;
    private MembersInjector<FamilyLandingFragment> familyLandingFragmentMembersInjector;
    private MembersInjector<RestrictionInterstitialFragment> restrictionInterstitialFragmentMembersInjector;
    private MembersInjector<FamilyLimitsConfigurationFragment> familyLimitsConfigurationFragmentMembersInjector;
    private MembersInjector<SelectRolesFragment> selectRolesFragmentMembersInjector;
    private MembersInjector<SetDataLimitFragment> setDataLimitFragmentMembersInjector;
    private MembersInjector<SetDataLimitFragment2> setDataLimitFragment2MembersInjector;

    // Nothing to inject for this type.
    @Override
    public void inject(ManageRolesConflictFragment manageRolesConflictFragment) {
      // MembersInjectors.noOp() is generic, so one injector serves any type and no per-type field
      // is needed. To give this type real injection, add a
      // MembersInjector<ManageRolesConflictFragment> field and call it here in place of noOp().
      MembersInjectors.noOp().injectMembers(manageRolesConflictFragment);
    }

    @Override
    public void inject(FamilyLimitsConfigurationFragment familyLimitsConfigurationFragment) {
      familyLimitsConfigurationFragmentMembersInjector.injectMembers(familyLimitsConfigurationFragment);
    }

    // Nothing to inject for this type.
    @Override
    public void inject(ManageRolesFragment manageRolesFragment) {
      // Same as ManageRolesConflictFragment: this goes through the no-op injector and has no
      // field. Giving it real injection needs its own field in the block above.
      MembersInjectors.noOp().injectMembers(manageRolesFragment);
    }

    @Override
    public void inject(SelectRolesFragment selectRolesFragment) {
      selectRolesFragmentMembersInjector.injectMembers(selectRolesFragment);
    }

    /**
     * SetDataLimitFragment and SetDataLimitFragment2 each have their own overload and their own
     * injector. Which one runs is fixed by the declared type of the argument where inject is
     * called.
     */
    @Override
    public void inject(SetDataLimitFragment setDataLimitFragment) {
      setDataLimitFragmentMembersInjector.injectMembers(setDataLimitFragment);
    }

    @Override
    public void inject(SetDataLimitFragment2 setDataLimitFragment2) {
      setDataLimitFragment2MembersInjector.injectMembers(setDataLimitFragment2);
    }

    @Override
    public void inject(TimeLimitsEditionFragment timeLimitsEditionFragment) {
      timeLimitsEditionFragmentMembersInjector.injectMembers(timeLimitsEditionFragment);
    }

    @Override
    public void inject(TrustedContactsFragment2 trustedContactsFragment2) {
      trustedContactsFragment2MembersInjector.injectMembers(trustedContactsFragment2);
    }

    @Override
    public void inject(AddUsageAlertFragment addUsageAlertFragment) {
      addUsageAlertFragmentMembersInjector.injectMembers(addUsageAlertFragment);
    }

    @Override
    public void inject(FamilyLandingFragment familyLandingFragment) {
      familyLandingFragmentMembersInjector.injectMembers(familyLandingFragment);
    }

    @Override
    public void inject(RestrictionInterstitialFragment restrictionInterstitialFragment) {
      restrictionInterstitialFragmentMembersInjector.injectMembers(restrictionInterstitialFragment);
    }
  }

  /**
   * Non-static inner class implementing CommonViewsSubcomponent, tied to the outer component
   * instance it was created from. The first block of fields, up to
   * welcomeScreenFragmentFactoryMembersInjector, repeats the outer component's fields with the
   * same types, the same names and the same order. Because the names match, a bare field name used
   * in this class refers to this class's field. Reaching the outer field needs
   * DaggerReleaseApplicationComponents.this.<name>. Injecting a type in this block through this
   * subcomponent uses a different injector object from injecting it through the outer component.
   */
  final class CommonViewsSubcomponentImpl implements CommonViewsSubcomponent {
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;
    private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentMembersInjector;
    private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
    private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
    private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<BillingMembers> billingMembersMembersInjector;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
    private MembersInjector<ChangePasswordMembers> changePasswordMembersMembersInjector;
    private MembersInjector<PasswordResetMembers> passwordResetMembersMembersInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
    private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
    private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
    private MembersInjector<AccountLandingViewFragment> accountLandingViewFragmentMembersInjector;
    private MembersInjector<AccountLockedFragment2> accountLockedFragment2MembersInjector;
    private MembersInjector<AccountManagerFragment> accountManagerFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private MembersInjector<HomePresenter> homePresenterMembersInjector;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
    private MembersInjector<ContactInjector> contactInjectorMembersInjector;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
    private MembersInjector<AssignAccountDetailFragment> assignAccountDetailFragmentMembersInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
    private MembersInjector<ActivateFragment> activateFragmentMembersInjector;
    private MembersInjector<ManageAccountFragment> manageAccountFragmentMembersInjector;
    private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
    private MembersInjector<LockOutFragment> lockOutFragmentMembersInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentMembersInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private MembersInjector<ProductsFragment> productsFragmentMembersInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
    private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
    private MembersInjector<VerizonUpFragment> verizonUpFragmentMembersInjector;
    private MembersInjector<VerizonUpDetailFragment> verizonUpDetailFragmentMembersInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
    private MembersInjector<AccountStatusFragment> accountStatusFragmentMembersInjector;
    private MembersInjector<PlanFragmentA> planFragmentAMembersInjector;
    private MembersInjector<TaskFragment> taskFragmentMembersInjector;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
    private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
    private MembersInjector<NickNameEditFragment> nickNameEditFragmentMembersInjector;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
    private MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
    private MembersInjector<PrepayPinFragment> prepayPinFragmentMembersInjector;
    private MembersInjector<PrepayConfirmFragment> prepayConfirmFragmentMembersInjector;
    private MembersInjector<ResumeFragment> resumeFragmentMembersInjector;
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
    private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
    private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
    private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
    private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
    private MembersInjector<ReconnectRetryFragment> reconnectRetryFragmentMembersInjector;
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
    private MembersInjector<HelperFragment> helperFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
    /**
     * From here on the types have no counterpart among the outer component's fields. Only this
     * subcomponent keeps injectors for them.
     */
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
    private MembersInjector<BillingDetailFragment> billingDetailFragmentMembersInjector;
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
    /**
     * Models, adapters, view holders, activities and services are listed next to fragments. A
     * MembersInjector only fills the members marked for injection, whatever kind of class it
     * targets. A type with no such members would need no field at all and could use the no-op
     * injector instead.
     */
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
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryMembersInjector;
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
    private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
    private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
    private MembersInjector<AnyOfferFragment> anyOfferFragmentMembersInjector;
    /**
     * WebViewActivity and PIPActivity are injected here, but BaseActivity has its own injector in
     * the block above. These are separate overload targets, so a call resolves to whichever type
     * the argument is declared as.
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
    /**
     * SupportChatService and LiveChatService get their own injectors here. The outer component
     * keeps no injector for either service.
     */
    private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
    private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
    private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapter2MembersInjector;
  }
}
