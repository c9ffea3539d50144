package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.prepay_purchasing.views.MFTabLayoutWithPageIndicators;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import unnamed.ApplicationComponent;
import unnamed.CreditCardFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectorE;
import unnamed.HomeInjectable;
import unnamed.ValidateCvcFragment;
import unnamed.RepositorySubcomponent;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityRegisterConverter;
import unnamed.PageBannerModel;
import unnamed.PageSectionModel;
import unnamed.PageTabModel;
import unnamed.PageListModel;
import unnamed.CommunityListFragment;
import unnamed.ProfileGuidelinesFragment;
import unnamed.CommunityRegisterFragment;
import unnamed.CommunityTncFragment;
import unnamed.CommunitySearchFragment;
import unnamed.PageSkillModel;
import unnamed.PageTopicModel;
import unnamed.PageProfileModel;
import unnamed.PageHelpModel;
import unnamed.PageSettingsModel;
import unnamed.TopicsToFollowFragment;
import unnamed.InputModel;
import unnamed.FooterModel;
import unnamed.BannerModel;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailInjectorFactory;
import unnamed.TabModel;
import unnamed.DialogModel;
import unnamed.CodePinTypeRewardFragment;
import unnamed.GridModel;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.RewardsProgramErrorFragment;
import unnamed.RewardsProgramLandingFragment;
import unnamed.GoodCareConfirmationFragment;
import unnamed.SendTicketConfirmationFragment;
import unnamed.SendTicketCourierFragment;
import unnamed.TrackCreditOverviewFragment;
import unnamed.RewardsHistoryFragment;
import unnamed.RewardsHistoryOneRewardFragment;
import unnamed.RewardsReadyToUseFragment;
import unnamed.OneRewardUseFragment;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.FilterModel2;
import unnamed.TravelPassRewardsFragment;
import unnamed.ModuleSubcomponent3;
import unnamed.PinFragment;
import unnamed.BillFragmentInjector;
import unnamed.CartInjector;
import unnamed.DeviceInjector;
import unnamed.ScanCardInjector;
import unnamed.PortInInjector;
import unnamed.PayInjector;
import unnamed.HelperMiniGuideDialogFragment2;
import unnamed.AccountLockedFragment;
import unnamed.CardListAdapter;
import unnamed.ProductOptionsAdapter;
import unnamed.GridWallPagerAdapter;
import unnamed.ColorInjector;
import unnamed.ProductDetailPagerAdapter;
import unnamed.CartViewInjector;
import unnamed.WallInjector;
import unnamed.PaymentMethodSelectionFragment;
import unnamed.ChoosePaymentMethodFragment;
import unnamed.PlanBenefitsFragment;
import unnamed.PromoDetailsIntroFragment;
import unnamed.SeePlanDetailsFragment;
import unnamed.PromotionImageFragment;
import unnamed.LandingPromotionFragment;
import unnamed.NumberInjector;
import unnamed.ChooseSizeFragment2;
import unnamed.AddPromoFragmentPRS;
import unnamed.HomeInjector;
import unnamed.ChooseBalancePaymentFragment2;
import unnamed.ExplorePlansFragment2;
import unnamed.PortInAccountEntryFragment;
import unnamed.PortInContactInfoFragment;
import unnamed.PortInPromptFragment;
import unnamed.DeviceListInjector;
import unnamed.ProductDetailFragment;
import unnamed.DeviceLandingConverter;
import unnamed.DevicePaymentPlanConverter;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.ListItemAdapter;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceLandingViewHolder;
import unnamed.AccountLandingFragment;
import unnamed.AccountDetailFragment;
import unnamed.MyAccountFragment;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.PlanSelectLandingFragment;
import unnamed.AssignAccountManagerFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.BasicInfoFragment;
import unnamed.CallFilterEventFactory;
import unnamed.CallForwardEventFactory;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ConfirmSetupBspFragment;
import unnamed.DeviceControlFragment;
import unnamed.DeviceDetailFragment;
import unnamed.DeviceManageFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.AssignAccountFragment;
import unnamed.NickNameViewFactory;
import unnamed.EditShareNameFragment;
import unnamed.BillingMembers;
import unnamed.FingerprintDialogFragment;
import unnamed.CreditsFragmentFactory;
import unnamed.LoginFragment;
import unnamed.ManageAddressFragment;
import unnamed.TopLabelFragment;
import unnamed.DeviceLandingAltFragment;
import unnamed.ResumeFragment;
import unnamed.AssignAccountAltFragment;
import unnamed.BasicInfoFragment2;
import unnamed.SuspendMilitaryFragment;
import unnamed.MultiUserFragment;
import unnamed.NewPlanFragment;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.SecureSigninFragment;
import unnamed.FidoSecurityFragment;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.SharedHelperFragment;
import unnamed.ChooseNumberFragment;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceFragment;
import unnamed.ErrorDialogFragment3;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIdTnCFragment;
import unnamed.CreateAccountPinFragment;
import unnamed.CategoryFragmentFactory;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddonsLandingFragment;
import unnamed.ProductsInConflictFragment;
import unnamed.FeatureConfirmationFragment;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.FeatureSelectionFragment;
import unnamed.SetupAccountInjectorFactory;
import unnamed.AddOnFragment;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.BaseActionFragment;
import unnamed.ActivationInjectorFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.OutsideUsFragment;
import unnamed.MilitaryFragment;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendFragment;
import unnamed.ResumeInjectorFactory;
import unnamed.PlanRedirectFragment;
import unnamed.PlanRedirectAltFragment;
import unnamed.AccountLockedFragment2;
import unnamed.MFErrorFragment;
import unnamed.ContactInjector;
import unnamed.SetupInjectable;
import unnamed.PresenterFragment;
import unnamed.ConfirmNumberFragment;
import unnamed.DeviceLandingFragment;
import unnamed.ServiceInjectorFactory2;
import unnamed.PlanListFragmentFactory;
import unnamed.CarrierPlanFragment;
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
import unnamed.TravelPassFragment;
import unnamed.ReviewFragment;
import unnamed.HomeRedirectFragment;
import unnamed.EnterVerificationCodeFragment;
import unnamed.StoreDetailsFragment;
import unnamed.AsyncPullFeedPresenter;
import unnamed.RewardsInjectorFactory;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent  {
  /**
   * These fields are not final, so any of them can be reassigned after construction. Whichever
   * injector is stored at the time of a call is the one used.
   */
  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
  /**
   * Typed for LoginFragment, so only a LoginFragment or a subclass can be handed to it, whatever
   * the name says.
   */
  private MembersInjector<LoginFragment> billingPresenterMembersInjector;
  private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
  private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
  /**
   * Typed for BasicInfoFragment. AccountLandingFragment has its own field on the next line, and
   * accountLandingInjector2 further down is typed for ManageAddressFragment. No two of these three
   * are interchangeable.
   */
  private MembersInjector<BasicInfoFragment> accountLandingInjector;
  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
  private MembersInjector<BillingMembers> billingMembersInjector;
  private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
  private MembersInjector<ChangePasswordMembers> changePasswordInjector;
  private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
  private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
  private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
  private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
  private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
  private MembersInjector<ManageAddressFragment> accountLandingInjector2;
  private MembersInjector<DeviceLandingAltFragment> deviceLandingAltFragmentMembersInjector;
  /**
   * Typed for AccountLockedFragment2. The separate AccountLockedFragment type is served by
   * RepositorySubcomponentImpl, not by this field.
   */
  private MembersInjector<AccountLockedFragment2> accountLockOutInjector;
  private MembersInjector<AccountDetailFragment> accountDetailFragmentMembersInjector;
  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
  private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
  private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
  private MembersInjector<HomePresenter> homePresenterInjector;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
  private MembersInjector<MultiUserFragment> multiUserInjector;
  private MembersInjector<ContactInjector> contactInjectorMembersInjector;
  private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;
  private MembersInjector<AssignAccountFragment> assignAccountFragmentMembersInjector;
  private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
  /**
   * BasicInfoFragment2 is a different type from the BasicInfoFragment held by
   * accountLandingInjector, and it needs this injector of its own.
   */
  private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
  private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
  private MembersInjector<AssignAccountAltFragment> assignAccountAltFragmentMembersInjector;
  private MembersInjector<ResumeFragment> resumeFragmentMembersInjector;
  private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
  private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
  private MembersInjector<TopLabelFragment> topLabelFragmentMembersInjector;
  private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentMembersInjector;
  private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
  private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
  private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
  private MembersInjector<AddOnFragment> addOnFragmentMembersInjector;
  private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
  private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
  private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
  private MembersInjector<PlanRedirectFragment> planRedirectFragmentMembersInjector;
  private MembersInjector<PlanRedirectAltFragment> planRedirectAltFragmentMembersInjector;
  private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
  private MembersInjector<ReviewFragment> reviewFragmentMembersInjector;
  private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
  private MembersInjector<TravelPassFragment> travelPassFragmentMembersInjector;
  private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
  private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
  private MembersInjector<DeviceDetailFragment> deviceDetailFragmentMembersInjector;
  private MembersInjector<EditShareNameFragment> editShareNameFragmentMembersInjector;
  private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
  private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
  private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
  private MembersInjector<ChooseNumberFragment> chooseNumberFragmentMembersInjector;
  private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
  private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
  private MembersInjector<OutsideUsFragment> outsideUsFragmentMembersInjector;
  private MembersInjector<MilitaryFragment> militaryFragmentMembersInjector;
  private MembersInjector<SuspendFragment> suspendFragmentMembersInjector;
  private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
  /**
   * The fields from here to the end of the list have no same-named twin in
   * ModuleSubcomponent3Impl. Code inside that inner class therefore reaches them by their plain
   * names.
   */
  private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;
  private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;
  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
  private MembersInjector<CreditCardFragment> creditCardFragmentMembersInjector;
  /**
   * Typed for ValidateCvcFragment. The PayInjector type is injected separately, through
   * RepositorySubcomponentImpl.
   */
  private MembersInjector<ValidateCvcFragment> payBillInjector;
  /**
   * Holds the injector for HelperMiniGuideDialogFragment. RepositorySubcomponentImpl injects the
   * distinct HelperMiniGuideDialogFragment2 type, and neither injector fills the other type.
   */
  private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;
  /**
   * HomeInjectable is a different type from the HomeInjector served by RepositorySubcomponentImpl.
   */
  private MembersInjector<HomeInjectable> homeInjectableMembersInjector;

  // Subcomponent that hands each injectable type to its members injector.
  final class RepositorySubcomponentImpl implements RepositorySubcomponent {
    /**
     * This is an inner (non-static) class, so every instance is tied to one
     * DaggerReleaseApplicationComponents and can only be built from one. None of its field names
     * match an outer field, so nothing here is shadowed.
     */
    private MembersInjector<AccountLockedFragment> accountLockedFragmentMembersInjector;
    private MembersInjector<ScanCardInjector> scanCardInjectorMembersInjector;
    private MembersInjector<DeviceInjector> deviceInjectorMembersInjector;
    private MembersInjector<CartInjector> cartInjectorMembersInjector;
    private MembersInjector<BillFragmentInjector> billFragmentInjectorMembersInjector;
    private MembersInjector<PayInjector> payInjectorMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment2> helperMiniGuideDialogFragment2MembersInjector;
    private MembersInjector<PortInInjector> portInInjectorMembersInjector;
    private MembersInjector<SeePlanDetailsFragment> seePlanDetailsFragmentMembersInjector;
    private MembersInjector<ExplorePlansFragment2> explorePlansFragment2MembersInjector;
    private MembersInjector<PaymentMethodSelectionFragment> paymentMethodSelectionFragmentMembersInjector;
    private MembersInjector<ChooseBalancePaymentFragment2> chooseBalancePaymentFragment2MembersInjector;
    private MembersInjector<ColorInjector> colorInjectorMembersInjector;
    private MembersInjector<CartViewInjector> cartViewInjectorMembersInjector;
    private MembersInjector<GridWallPagerAdapter> gridWallPagerAdapterMembersInjector;
    private MembersInjector<WallInjector> wallInjectorMembersInjector;
    private MembersInjector<ProductDetailPagerAdapter> productDetailPagerAdapterMembersInjector;
    private MembersInjector<MFTabLayoutWithPageIndicators> tabLayoutWithPageIndicatorsMembersInjector;
    private MembersInjector<PortInPromptFragment> portInPromptFragmentMembersInjector;
    private MembersInjector<PortInContactInfoFragment> portInContactInfoFragmentMembersInjector;
    private MembersInjector<PortInAccountEntryFragment> portInAccountEntryFragmentMembersInjector;
    private MembersInjector<ProductOptionsAdapter> productOptionsAdapterMembersInjector;
    private MembersInjector<DeviceListInjector> deviceListInjectorMembersInjector;
    private MembersInjector<ProductDetailFragment> productDetailFragmentMembersInjector;
    private MembersInjector<ChooseSizeFragment2> chooseSizeFragment2MembersInjector;
    private MembersInjector<PlanBenefitsFragment> planBenefitsFragmentMembersInjector;
    private MembersInjector<AddPromoFragmentPRS> addPromoFragmentPRSMembersInjector;
    private MembersInjector<HomeInjector> homeInjectorMembersInjector;
    private MembersInjector<LandingPromotionFragment> landingPromotionFragmentMembersInjector;
    private MembersInjector<PromotionImageFragment> promotionImageFragmentMembersInjector;
    private MembersInjector<PromoDetailsIntroFragment> promoDetailsIntroFragmentMembersInjector;
    private MembersInjector<ChoosePaymentMethodFragment> choosePaymentMethodFragmentMembersInjector;
    private MembersInjector<CardListAdapter> cardListAdapterMembersInjector;
    private MembersInjector<NumberInjector> numberInjectorMembersInjector;

    @Override
    public void inject(SeePlanDetailsFragment seePlanDetailsFragment) {
      // The matching field must be set before inject is called. If it is null, the call throws
      // NullPointerException and no member gets filled. Injection happens in place on the
      // argument, and nothing is returned.
      seePlanDetailsFragmentMembersInjector.injectMembers(seePlanDetailsFragment);
    }

    @Override
    public void inject(ExplorePlansFragment2 explorePlansFragment) {
      explorePlansFragment2MembersInjector.injectMembers(explorePlansFragment);
    }

    @Override
    public void inject(PaymentMethodSelectionFragment paymentMethodSelectionFragment) {
      paymentMethodSelectionFragmentMembersInjector.injectMembers(paymentMethodSelectionFragment);
    }

    @Override
    public void inject(ChooseBalancePaymentFragment2 chooseBalancePaymentFragment) {
      chooseBalancePaymentFragment2MembersInjector.injectMembers(chooseBalancePaymentFragment);
    }

    /**
     * Serves PayInjector only. ValidateCvcFragment goes through the outer component's
     * payBillInjector field instead.
     */
    @Override
    public void inject(PayInjector payInjector) {
      payInjectorMembersInjector.injectMembers(payInjector);
    }

    @Override
    public void inject(ColorInjector colorInjector) {
      colorInjectorMembersInjector.injectMembers(colorInjector);
    }

    @Override
    public void inject(CartViewInjector cartViewInjector) {
      cartViewInjectorMembersInjector.injectMembers(cartViewInjector);
    }

    @Override
    public void inject(GridWallPagerAdapter gridWallPagerAdapter) {
      gridWallPagerAdapterMembersInjector.injectMembers(gridWallPagerAdapter);
    }

    @Override
    public void inject(WallInjector wallInjector) {
      wallInjectorMembersInjector.injectMembers(wallInjector);
    }

    @Override
    public void inject(ProductDetailPagerAdapter productDetailPagerAdapter) {
      productDetailPagerAdapterMembersInjector.injectMembers(productDetailPagerAdapter);
    }

    /**
     * This overload accepts the MFTabLayoutWithPageIndicators view type, so members injection here
     * is not limited to fragments. The pager and list adapters in this class go through the same
     * path.
     */
    @Override
    public void inject(MFTabLayoutWithPageIndicators indicators) {
      tabLayoutWithPageIndicatorsMembersInjector.injectMembers(indicators);
    }

    /**
     * AccountLockedFragment here and AccountLockedFragment2 in the outer component are separate
     * types with separate injectors. Injecting one never fills the other.
     */
    @Override
    public void inject(AccountLockedFragment accountLockedFragment) {
      accountLockedFragmentMembersInjector.injectMembers(accountLockedFragment);
    }

    @Override
    public void inject(ScanCardInjector scanCardInjector) {
      scanCardInjectorMembersInjector.injectMembers(scanCardInjector);
    }

    @Override
    public void inject(BillFragmentInjector billFragmentInjector) {
      billFragmentInjectorMembersInjector.injectMembers(billFragmentInjector);
    }

    @Override
    public void inject(DeviceInjector deviceInjector) {
      deviceInjectorMembersInjector.injectMembers(deviceInjector);
    }

    @Override
    public void inject(CartInjector cartInjector) {
      cartInjectorMembersInjector.injectMembers(cartInjector);
    }

    /**
     * Takes HelperMiniGuideDialogFragment2, not the HelperMiniGuideDialogFragment held by the
     * outer component. The parameter name matches the latter, but the declared type is what
     * decides.
     */
    @Override
    public void inject(HelperMiniGuideDialogFragment2 helperMiniGuideDialogFragment) {
      helperMiniGuideDialogFragment2MembersInjector.injectMembers(helperMiniGuideDialogFragment);
    }

    @Override
    public void inject(PortInInjector portInInjector) {
      portInInjectorMembersInjector.injectMembers(portInInjector);
    }

    /**
     * PortInPromptFragment, PortInContactInfoFragment and PortInAccountEntryFragment each have
     * their own injector. Passing one of them to the PortInInjector overload above is not how they
     * get filled.
     */
    @Override
    public void inject(PortInPromptFragment portInPromptFragment) {
      portInPromptFragmentMembersInjector.injectMembers(portInPromptFragment);
    }

    @Override
    public void inject(PortInContactInfoFragment portInContactInfoFragment) {
      portInContactInfoFragmentMembersInjector.injectMembers(portInContactInfoFragment);
    }

    @Override
    public void inject(PortInAccountEntryFragment portInAccountEntryFragment) {
      portInAccountEntryFragmentMembersInjector.injectMembers(portInAccountEntryFragment);
    }

    @Override
    public void inject(ProductOptionsAdapter productOptionsAdapter) {
      productOptionsAdapterMembersInjector.injectMembers(productOptionsAdapter);
    }

    @Override
    public void inject(DeviceListInjector deviceListInjector) {
      deviceListInjectorMembersInjector.injectMembers(deviceListInjector);
    }

    @Override
    public void inject(ProductDetailFragment productDetailFragment) {
      productDetailFragmentMembersInjector.injectMembers(productDetailFragment);
    }

    /**
     * The parameter name drops the 2, but only ChooseSizeFragment2 is accepted.
     */
    @Override
    public void inject(ChooseSizeFragment2 chooseSizeFragment) {
      chooseSizeFragment2MembersInjector.injectMembers(chooseSizeFragment);
    }

    @Override
    public void inject(PlanBenefitsFragment planBenefitsFragment) {
      planBenefitsFragmentMembersInjector.injectMembers(planBenefitsFragment);
    }

    @Override
    public void inject(AddPromoFragmentPRS addPromoFragment) {
      addPromoFragmentPRSMembersInjector.injectMembers(addPromoFragment);
    }

    /**
     * HomeInjector is a different type from the HomeInjectable handled by the outer
     * homeInjectableMembersInjector field.
     */
    @Override
    public void inject(HomeInjector homeInjector) {
      homeInjectorMembersInjector.injectMembers(homeInjector);
    }

    @Override
    public void inject(LandingPromotionFragment landingPromotionFragment) {
      landingPromotionFragmentMembersInjector.injectMembers(landingPromotionFragment);
    }

    @Override
    public void inject(PromotionImageFragment promotionImageFragment) {
      promotionImageFragmentMembersInjector.injectMembers(promotionImageFragment);
    }

    @Override
    public void inject(PromoDetailsIntroFragment promoDetailsIntroFragment) {
      promoDetailsIntroFragmentMembersInjector.injectMembers(promoDetailsIntroFragment);
    }

    @Override
    public void inject(ChoosePaymentMethodFragment choosePaymentMethodFragment) {
      choosePaymentMethodFragmentMembersInjector.injectMembers(choosePaymentMethodFragment);
    }

    @Override
    public void inject(CardListAdapter cardListAdapter) {
      cardListAdapterMembersInjector.injectMembers(cardListAdapter);
    }

    @Override
    public void inject(NumberInjector numberInjector) {
      numberInjectorMembersInjector.injectMembers(numberInjector);
    }
  }

  /**
   * Inner (non-static) class, so it can only be created from a DaggerReleaseApplicationComponents
   * instance and keeps a reference to it. Its first fields repeat the outer component's field
   * names one for one, which shadows them. Inside this class, a plain name such as
   * launchApplicationPresenterMembersInjector means this class's own field, and the outer one
   * needs DaggerReleaseApplicationComponents.this.
   */
  final class ModuleSubcomponent3Impl implements ModuleSubcomponent3 {
    /**
     * This field is separate storage from the outer field of the same name, so setting one leaves
     * the other unchanged. The same holds for every repeated field down to
     * shareNameIdEventTagMembersInjector.
     */
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
    /**
     * Typed for LoginFragment, the same type as the outer field of this name.
     */
    private MembersInjector<LoginFragment> billingPresenterMembersInjector;
    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
    private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
    private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
    private MembersInjector<BasicInfoFragment> accountLandingInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<BillingMembers> billingMembersInjector;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
    private MembersInjector<ChangePasswordMembers> changePasswordInjector;
    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
    private MembersInjector<ManageAddressFragment> accountLandingInjector2;
    private MembersInjector<DeviceLandingAltFragment> deviceLandingAltFragmentMembersInjector;
    private MembersInjector<AccountLockedFragment2> accountLockOutInjector;
    private MembersInjector<AccountDetailFragment> accountDetailFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
    private MembersInjector<HomePresenter> homePresenterInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
    private MembersInjector<MultiUserFragment> multiUserInjector;
    private MembersInjector<ContactInjector> contactInjectorMembersInjector;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerFragmentMembersInjector;
    private MembersInjector<AssignAccountFragment> assignAccountFragmentMembersInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
    private MembersInjector<AssignAccountAltFragment> assignAccountAltFragmentMembersInjector;
    private MembersInjector<ResumeFragment> resumeFragmentMembersInjector;
    private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
    private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
    private MembersInjector<TopLabelFragment> topLabelFragmentMembersInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentMembersInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private MembersInjector<AddOnFragment> addOnFragmentMembersInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
    private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
    private MembersInjector<PlanRedirectFragment> planRedirectFragmentMembersInjector;
    private MembersInjector<PlanRedirectAltFragment> planRedirectAltFragmentMembersInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
    private MembersInjector<ReviewFragment> reviewFragmentMembersInjector;
    private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
    private MembersInjector<TravelPassFragment> travelPassFragmentMembersInjector;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentMembersInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
    private MembersInjector<DeviceDetailFragment> deviceDetailFragmentMembersInjector;
    private MembersInjector<EditShareNameFragment> editShareNameFragmentMembersInjector;
    private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
    private MembersInjector<ChooseNumberFragment> chooseNumberFragmentMembersInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
    private MembersInjector<OutsideUsFragment> outsideUsFragmentMembersInjector;
    private MembersInjector<MilitaryFragment> militaryFragmentMembersInjector;
    private MembersInjector<SuspendFragment> suspendFragmentMembersInjector;
    private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
    /**
     * The fields from here on exist only in this subcomponent. The outer component has no injector
     * for these types.
     */
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;
    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryMembersInjector;
    private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    /**
     * SetupBaseInjectorFactory and SetupBaseMembersInjectorFactory are distinct types, each with
     * its own injector, and both are distinct from SetupBaseFragment and SetupBasePresenter above.
     */
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentMembersInjector;
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
    /**
     * Typed for TMPCoverageSummaryFragment, despite the shorter field name.
     */
    private MembersInjector<TMPCoverageSummaryFragment> coverageSummaryFragmentMembersInjector;
    private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
    private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
    private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
    private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
    private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;
    private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryMembersInjector;
    private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;
    private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;
    private MembersInjector<HomeRedirectFragment> homeRedirectFragmentMembersInjector;
    private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
    private MembersInjector<PinFragment> pinFragmentMembersInjector;
    private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
    private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;
    private MembersInjector<MyAccountFragment> myAccountFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
    private MembersInjector<SharedHelperFragment> sharedHelperFragmentMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
    private MembersInjector<NewPlanFragment> newPlanFragmentMembersInjector;
    private MembersInjector<FeatureSelectionFragment> featureSelectionFragmentMembersInjector;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
    private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
    private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
    private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
    private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;
    /**
     * Model types such as FooterModel, BannerModel and the Page...Model types below get members
     * injection here too. It works on any existing instance, not only on views or fragments.
     */
    private MembersInjector<FooterModel> footerModelMembersInjector;
    private MembersInjector<BannerModel> bannerModelMembersInjector;
    private MembersInjector<GridModel> gridModelMembersInjector;
    private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;
    private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;
    /**
     * FilterModel2 is its own type, and this injector fills only that type's members.
     */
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
    private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;
    private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;
    private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;
    private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
    private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentMembersInjector;
    private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;
    private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;
    private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
    private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;
    private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;
    private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;
    private MembersInjector<PlanSelectLandingFragment> planSelectLandingFragmentMembersInjector;
    private MembersInjector<CarrierPlanFragment> carrierPlanFragmentMembersInjector;
    private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentMembersInjector;
    private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
    private MembersInjector<SetupInjectable> setupInjectableMembersInjector;
    private MembersInjector<RewardsProgramLandingFragment> rewardsProgramLandingFragmentMembersInjector;
    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
    private MembersInjector<RewardsProgramErrorFragment> rewardsProgramErrorFragmentMembersInjector;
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
  }
}
