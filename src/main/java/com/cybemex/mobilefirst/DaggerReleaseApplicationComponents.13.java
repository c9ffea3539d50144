package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.CommunityLandingConverter;
import unnamed.PageSectionModel;
import unnamed.PageTabModel;
import unnamed.PageListModel;
import unnamed.PageFormModel;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityListFragment;
import unnamed.ProfileGuidelinesFragment;
import unnamed.CommunityRegisterFragment;
import unnamed.CommunityTncFragment;
import unnamed.CommunitySearchFragment;
import unnamed.PageCommentModel;
import unnamed.PageSkillModel;
import unnamed.PageEmailModel;
import unnamed.PageTopicModel;
import unnamed.PageNoticeModel;
import unnamed.PageProfileModel;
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
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailInjectorFactory;
import unnamed.TabModel;
import unnamed.MenuModel;
import unnamed.DialogModel;
import unnamed.StandardHeaderFragment;
import unnamed.ToggleButtonSectionFragment;
import unnamed.BarcodeTypeRewardFragment;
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
import unnamed.MapModel;
import unnamed.TrackCreditOverviewFragment;
import unnamed.RewardsHistoryFragment;
import unnamed.RewardsHistoryOneRewardFragment;
import unnamed.RewardsReadyToUseFragment;
import unnamed.OneRewardUseFragment;
import unnamed.UseRewardsTabFragment;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.FilterModel2;
import unnamed.TravelPassRewardsFragment;
import unnamed.PinFragment;
import unnamed.DeviceLandingConverter;
import unnamed.DevicePaymentPlanConverter;
import unnamed.AppPreferencesRepository;
import unnamed.WelcomeScreenFragment;
import unnamed.ListItemAdapter;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceLandingViewHolder;
import unnamed.CustomerPlanFragment;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.VZSelectLandingFragment;
import unnamed.AssignAccountManagerFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.CallFilterEventFactory;
import unnamed.ConfirmSetupBspFragment;
import unnamed.AssignAccountDetailFragment;
import unnamed.NickNameViewFactory;
import unnamed.FingerprintDialogFactory;
import unnamed.CreditsFragmentFactory;
import unnamed.FeatureSetupFragment;
import unnamed.ReconnectPromptFragment;
import unnamed.ControlFragment;
import unnamed.BasicInfoFragment2;
import unnamed.SuspendMilitaryFragment;
import unnamed.SetupSummaryFragment;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.PlanActionHandler;
import unnamed.ReconnectRetryFragment;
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
import unnamed.BundleFragment;
import unnamed.SetupAccountInjectorFactory;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.BaseActionFragment;
import unnamed.ActivationInjectorFactory;
import unnamed.SuspendInjectorFactory;
import unnamed.ResumeInjectorFactory;
import unnamed.MFErrorFragment;
import unnamed.PresenterFragment;
import unnamed.DeviceLandingFragment;
import unnamed.ServiceInjectorFactory2;
import unnamed.PlanListFragmentFactory;
import unnamed.New5GHomeNumberFragment;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanErrorFragment;
import unnamed.IntlCountryDetailsFragment;
import unnamed.IntlCountryListFragment;
import unnamed.IntlRadioSelectionFragment;
import unnamed.IntlPickPlanFragment;
import unnamed.PlanSliderFragment;
import unnamed.ExplorePlanSliderFragment;
import unnamed.DestinationSelectionFragment;
import unnamed.PlanSummaryFragment;
import unnamed.PlanStartDateFragment;
import unnamed.TransferFragmentFactory;
import unnamed.UsageFragmentFactory;
import unnamed.UpgradeFragmentFactory;
import unnamed.EnterVerificationCodeFragment;
import unnamed.StoreDetailsFragment;
import unnamed.ViewOrdersFragment;
import unnamed.RewardsInjectorFactory;
import unnamed.ConfirmationFragmentFactory;
import unnamed.ReviewFragmentFactory;
import unnamed.HomeFeatureFragment;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

    /**
     * One MembersInjector per target type, held for the component's lifetime and reused for every
     * instance of that type. Every inject method dereferences its field, so the field must be
     * assigned before the first inject call for that type. If it is still null, the call throws
     * NullPointerException.
     */
    private MembersInjector<FingerprintDialogFactory> fingerprintDialogFactoryMembersInjector;

    private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;

    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;

    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;

    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;

    private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;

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

    private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;

    private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;

    private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;

    private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentInjector;

    private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;

    private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;

    private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;

    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;

    private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;

    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;

    /**
     * The repository is exposed through a Provider rather than a stored instance. Each call to
     * appPreferencesRepository() asks the provider again, so whether callers share one object
     * depends on how the provider was built.
     */
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

    private MembersInjector<VerizonUpErrorFragment> verizonUpErrorFragmentMembersInjector;

    private MembersInjector<InputModel> inputModelMembersInjector;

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

    private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;

    private MembersInjector<CarouselModel> carouselModelMembersInjector;

    private MembersInjector<TextModel> textModelMembersInjector;

    private MembersInjector<ButtonModel> buttonModelMembersInjector;

    private MembersInjector<StandardHeaderFragment> standardHeaderFragmentMembersInjector;

    /**
     * Fields on the fragment stay unset until this runs, so it has to be called before the
     * fragment reads any injected member. Calling it again on the same instance sets those members
     * again from the injector.
     */
    @Override
    public void injectPlanConfirmationFragment(
            PlanConfirmationFragment planConfirmationFragment) {
        planConfirmationMembersInjector.injectMembers(planConfirmationFragment);
    }

    /**
     * This field is declared after the method that reads it. Java resolves fields class-wide, so
     * its position has no effect on initialization order. Only the assignment before the first
     * inject call matters.
     */
    private MembersInjector<PlanConfirmationFragment> planConfirmationMembersInjector;

    @Override
    public void injectSuspendMilitaryFragment(SuspendMilitaryFragment suspendMilitaryFragment) {
        suspendMilitaryFragmentInjector.injectMembers(suspendMilitaryFragment);
    }

    private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentInjector;

    @Override
    public void injectRewardsErrorFragment(RewardsErrorFragment rewardsErrorFragment) {
        rewardsErrorFragmentInjector.injectMembers(rewardsErrorFragment);
    }

    private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentInjector;

    @Override
    public void injectAdvDeviceDetailsEventFactory(AdvDeviceDetailsEventFactory advDeviceDetailsEventFactory) {
        advDeviceDetailsEventFactoryInjector.injectMembers(advDeviceDetailsEventFactory);
    }

    private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryInjector;

    @Override
    public void injectReconnectFragment(ReconnectFragment reconnectFragment) {
        reconnectFragmentInjector.injectMembers(reconnectFragment);
    }

    private MembersInjector<ReconnectFragment> reconnectFragmentInjector;

    @Override
    public void injectReconnectConfirmFragment(ReconnectConfirmFragment reconnectConfirmFragment) {
        reconnectConfirmFragmentInjector.injectMembers(reconnectConfirmFragment);
    }

    private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentInjector;

    @Override
    public void injectReconnectErrorFragment(ReconnectErrorFragment reconnectErrorFragment) {
        reconnectErrorFragmentInjector.injectMembers(reconnectErrorFragment);
    }

    private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentInjector;

    @Override
    public void injectAssignAccountManagerFragment(AssignAccountManagerFragment assignAccountManagerFragment) {
        assignAccountManagerInjector.injectMembers(assignAccountManagerFragment);
    }

    private MembersInjector<AssignAccountManagerFragment> assignAccountManagerInjector;

    @Override
    public void injectAssignAccountDetailFragment(AssignAccountDetailFragment assignAccountDetailFragment) {
        assignAccountDetailFragmentInjector.injectMembers(assignAccountDetailFragment);
    }

    private MembersInjector<AssignAccountDetailFragment> assignAccountDetailFragmentInjector;

    @Override
    public void injectConfirmSetupBspFragment(ConfirmSetupBspFragment confirmSetupBspFragment) {
        confirmSetupBspFragmentInjector.injectMembers(confirmSetupBspFragment);
    }

    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentInjector;

    @Override
    public void injectBasicInfoFragment2(BasicInfoFragment2 basicInfoFragment2) {
        basicInfoFragment2Injector.injectMembers(basicInfoFragment2);
    }

    private MembersInjector<BasicInfoFragment2> basicInfoFragment2Injector;

    @Override
    public void injectCreditsFragmentFactory(CreditsFragmentFactory creditsFragmentFactory) {
        creditsFragmentFactoryInjector.injectMembers(creditsFragmentFactory);
    }

    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryInjector;

    @Override
    public void injectControlFragment(ControlFragment controlFragment) {
        controlInjector.injectMembers(controlFragment);
    }

    private MembersInjector<ControlFragment> controlInjector;

    @Override
    public void injectReconnectPromptFragment(ReconnectPromptFragment reconnectPromptFragment) {
        reconnectPromptFragmentInjector.injectMembers(reconnectPromptFragment);
    }

    private MembersInjector<ReconnectPromptFragment> reconnectPromptFragmentInjector;

    @Override
    public void injectPlanErrorFragment(PlanErrorFragment planErrorFragment) {
        planErrorFragmentInjector.injectMembers(planErrorFragment);
    }

    private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;

    /**
     * Reads a field declared at the top of the class, not next to this method. Keep the two in
     * sync if the type is renamed or the injector is replaced.
     */
    @Override
    public void injectFingerprintDialogFactory(FingerprintDialogFactory fingerprintDialogFactory) {
        fingerprintDialogFactoryMembersInjector.injectMembers(fingerprintDialogFactory);
    }

    @Override
    public void injectPlanListFragmentFactory(PlanListFragmentFactory planListFragmentFactory) {
        planListFragmentFactoryInjector.injectMembers(planListFragmentFactory);
    }

    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryInjector;

    /**
     * PlanActionHandler is not a fragment, yet it is injected the same way. Its members are set on
     * an existing object, and any dependency read before this call is unset.
     */
    @Override
    public void injectPlanActionHandler(PlanActionHandler planActionHandler) {
        planActionHandlerMembersInjector.injectMembers(planActionHandler);
    }

    @Override
    public void injectFeatureSetupFragment(FeatureSetupFragment featureSetupFragment) {
        featureSetupFragmentInjector.injectMembers(featureSetupFragment);
    }

    private MembersInjector<FeatureSetupFragment> featureSetupFragmentInjector;

    @Override
    public void injectTouchIDConfirmationFragment(TouchIDConfirmationFragment touchIDConfirmationFragment) {
        touchIDConfirmationFragmentInjector.injectMembers(touchIDConfirmationFragment);
    }

    private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentInjector;

    @Override
    public void injectTouchIdTnCFragment(TouchIdTnCFragment touchIdTnCFragment) {
        touchIdTnCFragmentInjector.injectMembers(touchIdTnCFragment);
    }

    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentInjector;

    @Override
    public void injectNickNameViewFactory(NickNameViewFactory nickNameViewFactory) {
        nickNameViewFactoryInjector.injectMembers(nickNameViewFactory);
    }

    private MembersInjector<NickNameViewFactory> nickNameViewFactoryInjector;

    /**
     * BaseActionFragment has its own injector. A subclass passed here only gets the members this
     * injector knows about, so subclasses with extra injected members need their own inject
     * method.
     */
    @Override
    public void injectBaseActionFragment(BaseActionFragment baseActionFragment) {
        baseActionFragmentMembersInjector.injectMembers(baseActionFragment);
    }

    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;

    @Override
    public void injectHomeFeatureFragment(HomeFeatureFragment homeFeatureFragment) {
        homeFeatureFragmentInjector.injectMembers(homeFeatureFragment);
    }

    private MembersInjector<HomeFeatureFragment> homeFeatureFragmentInjector;

    /**
     * The parameter name mFErrorFragment and the field mfErrorFragmentInjector differ only in
     * case. Both refer to MFErrorFragment and keep the names as they stand.
     */
    @Override
    public void injectMFErrorFragment(MFErrorFragment mFErrorFragment) {
        mfErrorFragmentInjector.injectMembers(mFErrorFragment);
    }

    private MembersInjector<MFErrorFragment> mfErrorFragmentInjector;

    @Override
    public void injectErrorDialogFragment3(ErrorDialogFragment3 errorDialogFragment3) {
        errorDialogFragment3Injector.injectMembers(errorDialogFragment3);
    }

    private MembersInjector<ErrorDialogFragment3> errorDialogFragment3Injector;

    @Override
    public void injectConfirmationFragmentFactory(ConfirmationFragmentFactory confirmationFragmentFactory) {
        confirmationFragmentFactoryInjector.injectMembers(confirmationFragmentFactory);
    }

    private MembersInjector<ConfirmationFragmentFactory> confirmationFragmentFactoryInjector;

    @Override
    public void injectReviewFragmentFactory(ReviewFragmentFactory reviewFragmentFactory) {
        reviewFragmentFactoryInjector.injectMembers(reviewFragmentFactory);
    }

    private MembersInjector<ReviewFragmentFactory> reviewFragmentFactoryInjector;

    @Override
    public void injectReplaceFragmentEventFactory(ReplaceFragmentEventFactory replaceFragmentEventFactory) {
        replaceFragmentEventFactoryInjector.injectMembers(replaceFragmentEventFactory);
    }

    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryInjector;

    @Override
    public void injectUpgradeFragmentFactory(UpgradeFragmentFactory upgradeFragmentFactory) {
        upgradeFragmentFactoryInjector.injectMembers(upgradeFragmentFactory);
    }

    private MembersInjector<UpgradeFragmentFactory> upgradeFragmentFactoryInjector;

    @Override
    public void injectTransferFragmentFactory(TransferFragmentFactory transferFragmentFactory) {
        transferFragmentFactoryInjector.injectMembers(transferFragmentFactory);
    }

    private MembersInjector<TransferFragmentFactory> transferFragmentFactoryInjector;

    @Override
    public void injectUsageFragmentFactory(UsageFragmentFactory usageFragmentFactory) {
        usageFragmentFactoryInjector.injectMembers(usageFragmentFactory);
    }

    private MembersInjector<UsageFragmentFactory> usageFragmentFactoryInjector;

    @Override
    public void injectCustomerPlanFragment(CustomerPlanFragment customerPlanFragment) {
        customerPlanFragmentInjector.injectMembers(customerPlanFragment);
    }

    private MembersInjector<CustomerPlanFragment> customerPlanFragmentInjector;

    @Override
    public void injectWelcomeScreenFragmentFactory(WelcomeScreenFragmentFactory welcomeScreenFragmentFactory) {
        welcomeScreenFragmentFactoryInjector.injectMembers(welcomeScreenFragmentFactory);
    }

    private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryInjector;

    @Override
    public void injectReconnectRetryFragment(ReconnectRetryFragment reconnectRetryFragment) {
        reconnectRetryFragmentInjector.injectMembers(reconnectRetryFragment);
    }

    private MembersInjector<ReconnectRetryFragment> reconnectRetryFragmentInjector;

    @Override
    public void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment) {
        welcomeScreenFragmentInjector.injectMembers(welcomeScreenFragment);
    }

    private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentInjector;

    @Override
    public void injectSetupSummaryFragment(SetupSummaryFragment setupSummaryFragment) {
        setupSummaryFragmentInjector.injectMembers(setupSummaryFragment);
    }

    private MembersInjector<SetupSummaryFragment> setupSummaryFragmentInjector;

    @Override
    public void injectBundleFragment(BundleFragment bundleFragment) {
        bundleFragmentInjector.injectMembers(bundleFragment);
    }

    private MembersInjector<BundleFragment> bundleFragmentInjector;

    @Override
    public void injectSetupAccountInjectorFactory(SetupAccountInjectorFactory setupAccountInjectorFactory) {
        setupAccountInjectorFactoryInjector.injectMembers(setupAccountInjectorFactory);
    }

    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryInjector;

    @Override
    public void injectCategoryFragmentFactory(CategoryFragmentFactory categoryFragmentFactory) {
        categoryFragmentFactoryInjector.injectMembers(categoryFragmentFactory);
    }

    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryInjector;

    @Override
    public void injectAddOnTabFragment(AddOnTabFragment addOnTabFragment) {
        addOnTabFragmentInjector.injectMembers(addOnTabFragment);
    }

    private MembersInjector<AddOnTabFragment> addOnTabFragmentInjector;

    @Override
    public void injectProductsInConflictFragment(ProductsInConflictFragment productsInConflictFragment) {
        productsInConflictFragmentInjector.injectMembers(productsInConflictFragment);
    }

    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentInjector;

    @Override
    public void injectAddOnReviewFragmentFactory(AddOnReviewFragmentFactory addOnReviewFragmentFactory) {
        addOnReviewFragmentFactoryInjector.injectMembers(addOnReviewFragmentFactory);
    }

    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryInjector;

    @Override
    public void injectFeatureConfirmationFragment(FeatureConfirmationFragment featureConfirmationFragment) {
        featureConfirmationFragmentInjector.injectMembers(featureConfirmationFragment);
    }

    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentInjector;

    @Override
    public void injectPlanStartDateFragment(PlanStartDateFragment planStartDateFragment) {
        planStartDateFragmentInjector.injectMembers(planStartDateFragment);
    }

    private MembersInjector<PlanStartDateFragment> planStartDateFragmentInjector;

    @Override
    public void injectAddOnPdpFragmentFactory(AddOnPdpFragmentFactory addOnPdpFragmentFactory) {
        addOnPdpFragmentFactoryInjector.injectMembers(addOnPdpFragmentFactory);
    }

    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryInjector;

    @Override
    public void injectAddonsLandingFragment(AddonsLandingFragment addonsLandingFragment) {
        addonsLandingFragmentInjector.injectMembers(addonsLandingFragment);
    }

    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentInjector;

    @Override
    public void injectResumeInjectorFactory(ResumeInjectorFactory resumeInjectorFactory) {
        resumeInjectorFactoryInjector.injectMembers(resumeInjectorFactory);
    }

    private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryInjector;

    @Override
    public void injectSuspendInjectorFactory(SuspendInjectorFactory suspendInjectorFactory) {
        suspendInjectorFactoryInjector.injectMembers(suspendInjectorFactory);
    }

    private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryInjector;

    @Override
    public void injectCloudDetailsFragmentHelper(CloudDetailsFragmentHelper cloudDetailsFragmentHelper) {
        cloudDetailsFragmentHelperInjector.injectMembers(cloudDetailsFragmentHelper);
    }

    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperInjector;

    @Override
    public void injectViewOrdersFragment(ViewOrdersFragment viewOrdersFragment) {
        viewOrdersFragmentMembersInjector.injectMembers(viewOrdersFragment);
    }

    private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;

    /**
     * View holders are injected like fragments. Each holder instance needs its own call, because
     * the injector fills the object it is given, not the class.
     */
    @Override
    public void injectDeviceItemViewHolder(DeviceItemViewHolder deviceItemViewHolder) {
        deviceItemViewHolderMembersInjector.injectMembers(deviceItemViewHolder);
    }

    private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;

    @Override
    public void injectDeviceLandingViewHolder(DeviceLandingViewHolder deviceLandingViewHolder) {
        deviceLandingViewHolderMembersInjector.injectMembers(deviceLandingViewHolder);
    }

    @Override
    public void injectStoreDetailsFragment(StoreDetailsFragment storeDetailsFragment) {
        storeDetailsFragmentMembersInjector.injectMembers(storeDetailsFragment);
    }

    /**
     * The parameter is named fragment rather than after its type. The injector still only accepts
     * ViewOrderProcessDetailFragment.
     */
    @Override
    public void injectViewOrderProcessDetailFragment(ViewOrderProcessDetailFragment fragment) {
        viewOrderProcessDetailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectTMPCoverageSummaryFragment(TMPCoverageSummaryFragment fragment) {
        tmpCoverageSummaryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectRemoveMultiUserFragment(RemoveMultiUserFragment removeMultiUserFragment) {
        removeMultiUserFragmentMembersInjector.injectMembers(removeMultiUserFragment);
    }

    private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;

    @Override
    public void injectDeviceLandingConverter(DeviceLandingConverter deviceLandingConverter) {
        deviceLandingConverterMembersInjector.injectMembers(deviceLandingConverter);
    }

    @Override
    public void injectActivationInjectorFactory(ActivationInjectorFactory activationInjectorFactory) {
        activationInjectorFactoryMembersInjector.injectMembers(activationInjectorFactory);
    }

    @Override
    public void injectDevicePaymentPlanConverter(DevicePaymentPlanConverter devicePaymentPlanConverter) {
        devicePaymentPlanConverterMembersInjector.injectMembers(devicePaymentPlanConverter);
    }

    @Override
    public void injectOrderSummaryInjectorFactory(OrderSummaryInjectorFactory orderSummaryInjectorFactory) {
        orderSummaryInjectorFactoryMembersInjector.injectMembers(orderSummaryInjectorFactory);
    }

    @Override
    public void injectEnterVerificationCodeFragment(EnterVerificationCodeFragment enterVerificationCodeFragment) {
        enterVerificationCodeFragmentMembersInjector.injectMembers(enterVerificationCodeFragment);
    }

    @Override
    public void injectCreateAccountPinFragment(CreateAccountPinFragment createAccountPinFragment) {
        createAccountPinFragmentMembersInjector.injectMembers(createAccountPinFragment);
    }

    @Override
    public void injectServiceInjectorFactory2(ServiceInjectorFactory2 serviceInjectorFactory2) {
        serviceInjectorFactory2MembersInjector.injectMembers(serviceInjectorFactory2);
    }

    @Override
    public void injectPinFragment(PinFragment pinFragment) {
        pinFragmentMembersInjector.injectMembers(pinFragment);
    }

    @Override
    public void injectPlanSummaryFragment(PlanSummaryFragment planSummaryFragment) {
        planSummaryFragmentMembersInjector.injectMembers(planSummaryFragment);
    }

    @Override
    public void injectIntlCountryDetailsFragment(IntlCountryDetailsFragment intlCountryDetailsFragment) {
        intlCountryDetailsFragmentMembersInjector.injectMembers(intlCountryDetailsFragment);
    }

    @Override
    public void injectIntlRadioSelectionFragment(IntlRadioSelectionFragment intlRadioSelectionFragment) {
        intlRadioSelectionFragmentMembersInjector.injectMembers(intlRadioSelectionFragment);
    }

    /**
     * Declared just above its only use. Like every injector field, it must be set before
     * injectIntlExplorePlanInjectorFactory runs.
     */
    private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;

    @Override
    public void injectIntlExplorePlanInjectorFactory(IntlExplorePlanInjectorFactory intlExplorePlanInjectorFactory) {
        intlExplorePlanInjectorFactoryMembersInjector.injectMembers(intlExplorePlanInjectorFactory);
    }

    @Override
    public void injectExplorePlanSliderFragment(ExplorePlanSliderFragment explorePlanSliderFragment) {
        explorePlanSliderFragmentMembersInjector.injectMembers(explorePlanSliderFragment);
    }

    @Override
    public void injectIntlCountryListFragment(IntlCountryListFragment intlCountryListFragment) {
        intlCountryListFragmentMembersInjector.injectMembers(intlCountryListFragment);
    }

    @Override
    public void injectDestinationSelectionFragment(DestinationSelectionFragment destinationSelectionFragment) {
        destinationSelectionFragmentMembersInjector.injectMembers(destinationSelectionFragment);
    }

    @Override
    public void injectIntlPickPlanFragment(IntlPickPlanFragment intlPickPlanFragment) {
        intlPickPlanFragmentInjector.injectMembers(intlPickPlanFragment);
    }

    @Override
    public void injectPlanSliderFragment(PlanSliderFragment planSliderFragment) {
        planSliderFragmentMembersInjector.injectMembers(planSliderFragment);
    }

    /**
     * ListItemAdapter is injected per adapter instance. A new adapter created without this call
     * has none of its injected members set.
     */
    @Override
    public void injectListItemAdapter(ListItemAdapter listItemAdapter) {
        listItemAdapterMembersInjector.injectMembers(listItemAdapter);
    }

    @Override
    public void injectRewardsInjectorFactory(RewardsInjectorFactory rewardsInjectorFactory) {
        rewardsInjectorFactoryMembersInjector.injectMembers(rewardsInjectorFactory);
    }

    private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentMembersInjector;

    @Override
    public void injectVZSelectLandingFragment(VZSelectLandingFragment vZSelectLandingFragment) {
        vzSelectLandingFragmentMembersInjector.injectMembers(vZSelectLandingFragment);
    }

    private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;

    @Override
    public void injectNew5GHomeNumberFragment(New5GHomeNumberFragment new5GHomeNumberFragment) {
        new5GHomeNumberFragmentMembersInjector.injectMembers(new5GHomeNumberFragment);
    }

    @Override
    public void injectDeviceLandingFragment(DeviceLandingFragment deviceLandingFragment) {
        deviceLandingFragmentMembersInjector.injectMembers(deviceLandingFragment);
    }

    @Override
    public void injectCallFilterEventFactory(CallFilterEventFactory callFilterEventFactory) {
        callFilterEventFactoryMembersInjector.injectMembers(callFilterEventFactory);
    }

    @Override
    public void injectPresenterFragment(PresenterFragment presenterFragment) {
        presenterFragmentMembersInjector.injectMembers(presenterFragment);
    }

    /**
     * Provision method rather than injection. It returns whatever the provider yields on this
     * call, with no caching in this class.
     */
    @Override
    public AppPreferencesRepository appPreferencesRepository() {
        return appPreferencesRepositoryProvider.get();
    }

    private MembersInjector<VerizonUpLandingFragment> verizonUpLandingFragmentMembersInjector;

    @Override
    public void injectVerizonUpLandingFragment(VerizonUpLandingFragment verizonUpLandingFragment) {
        verizonUpLandingFragmentMembersInjector.injectMembers(verizonUpLandingFragment);
    }

    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

    @Override
    public void injectAddOnsInjectorFactory(AddOnsInjectorFactory addOnsInjectorFactory) {
        addOnsInjectorFactoryMembersInjector.injectMembers(addOnsInjectorFactory);
    }

    @Override
    public void injectAddOnsCategoryInjectorFactory(AddOnsCategoryInjectorFactory addOnsCategoryInjectorFactory) {
        addOnsCategoryInjectorFactoryMembersInjector.injectMembers(addOnsCategoryInjectorFactory);
    }

    @Override
    public void injectVerizonUpErrorFragment(VerizonUpErrorFragment verizonUpErrorFragment) {
        verizonUpErrorFragmentMembersInjector.injectMembers(verizonUpErrorFragment);
    }

    @Override
    public void injectInputModel(InputModel inputModel) {
        inputModelMembersInjector.injectMembers(inputModel);
    }

    @Override
    public void injectFooterModel(FooterModel footerModel) {
        footerModelMembersInjector.injectMembers(footerModel);
    }

    @Override
    public void injectBannerModel(BannerModel bannerModel) {
        bannerModelMembersInjector.injectMembers(bannerModel);
    }

    @Override
    public void injectGridModel(GridModel gridModel) {
        gridModelMembersInjector.injectMembers(gridModel);
    }

    @Override
    public void injectRewardDetailInjectorFactory(RewardDetailInjectorFactory rewardDetailInjectorFactory) {
        rewardDetailInjectorFactoryMembersInjector.injectMembers(rewardDetailInjectorFactory);
    }

    @Override
    public void injectRewardDetailBodyFragment(RewardDetailBodyFragment rewardDetailBodyFragment) {
        rewardDetailBodyFragmentMembersInjector.injectMembers(rewardDetailBodyFragment);
    }

    @Override
    public void injectFilterModel2(FilterModel2 filterModel2) {
        filterModel2MembersInjector.injectMembers(filterModel2);
    }

    @Override
    public void injectEmptyUseRewardsFragmentFactory(EmptyUseRewardsFragmentFactory emptyUseRewardsFragmentFactory) {
        emptyUseRewardsFragmentFactoryMembersInjector.injectMembers(emptyUseRewardsFragmentFactory);
    }

    @Override
    public void injectOneRewardUseFragment(OneRewardUseFragment oneRewardUseFragment) {
        oneRewardUseFragmentMembersInjector.injectMembers(oneRewardUseFragment);
    }

    @Override
    public void injectRewardsReadyToUseFragment(RewardsReadyToUseFragment rewardsReadyToUseFragment) {
        rewardsReadyToUseFragmentMembersInjector.injectMembers(rewardsReadyToUseFragment);
    }

    @Override
    public void injectTravelPassRewardsFragment(TravelPassRewardsFragment travelPassRewardsFragment) {
        travelPassRewardsFragmentMembersInjector.injectMembers(travelPassRewardsFragment);
    }

    @Override
    public void injectRewardsHistoryOneRewardFragment(RewardsHistoryOneRewardFragment rewardsHistoryOneRewardFragment) {
        rewardsHistoryOneRewardFragmentMembersInjector.injectMembers(rewardsHistoryOneRewardFragment);
    }

    @Override
    public void injectRewardsHistoryFragment(RewardsHistoryFragment rewardsHistoryFragment) {
        rewardsHistoryFragmentMembersInjector.injectMembers(rewardsHistoryFragment);
    }

    @Override
    public void injectTrackCreditOverviewFragment(
            TrackCreditOverviewFragment trackCreditOverviewFragment) {
        trackCreditOverviewFragmentMembersInjector.injectMembers(trackCreditOverviewFragment);
    }

    @Override
    public void injectSendTicketCourierFragment(
            SendTicketCourierFragment sendTicketCourierFragment) {
        sendTicketCourierFragmentMembersInjector.injectMembers(sendTicketCourierFragment);
    }

    @Override
    public void injectSendTicketConfirmationFragment(
            SendTicketConfirmationFragment sendTicketConfirmationFragment) {
        sendTicketConfirmationFragmentMembersInjector.injectMembers(sendTicketConfirmationFragment);
    }

    @Override
    public void injectGoodCareConfirmationFragment(
            GoodCareConfirmationFragment goodCareConfirmationFragment) {
        goodCareConfirmationFragmentMembersInjector.injectMembers(goodCareConfirmationFragment);
    }

    @Override
    public void injectTabModel(TabModel tabModel) {
        tabModelMembersInjector.injectMembers(tabModel);
    }

    @Override
    public void injectDialogModel(DialogModel dialogModel) {
        dialogModelMembersInjector.injectMembers(dialogModel);
    }

    @Override
    public void injectCodePinTypeRewardFragment(CodePinTypeRewardFragment codePinTypeRewardFragment) {
        codePinTypeRewardFragmentMembersInjector.injectMembers(codePinTypeRewardFragment);
    }

    /**
     * MembersInjectors.noOp() returns an injector that does nothing, so the instance comes back
     * unchanged and no field is kept for this type. If BarcodeTypeRewardFragment gains injected
     * members, this must switch to a generated injector, or those members stay unset.
     */
    @Override
    public void injectBarcodeTypeRewardFragment(BarcodeTypeRewardFragment barcodeTypeRewardFragment) {
        MembersInjectors.<BarcodeTypeRewardFragment>noOp().injectMembers(barcodeTypeRewardFragment);
    }

    @Override
    public void injectCodeTypeRewardFragment(CodeTypeRewardFragment codeTypeRewardFragment) {
        codeTypeRewardFragmentMembersInjector.injectMembers(codeTypeRewardFragment);
    }

    @Override
    public void injectCarouselModel(CarouselModel carouselModel) {
        carouselModelMembersInjector.injectMembers(carouselModel);
    }

    @Override
    public void injectTextModel(TextModel textModel) {
        textModelMembersInjector.injectMembers(textModel);
    }

    @Override
    public void injectButtonModel(ButtonModel buttonModel) {
        buttonModelMembersInjector.injectMembers(buttonModel);
    }

    @Override
    public void injectStandardHeaderFragment(StandardHeaderFragment standardHeaderFragment) {
        standardHeaderFragmentMembersInjector.injectMembers(standardHeaderFragment);
    }

    /**
     * Same pattern as the other reward fragments. The injector field must be assigned before this
     * is first called, or the call throws NullPointerException.
     */
    @Override
    public void injectUseRewardsTabFragment(UseRewardsTabFragment useRewardsTabFragment) {
        useRewardsTabFragmentMembersInjector.injectMembers(useRewardsTabFragment);
    }

    @Override
    public void injectRewardConfirmationFragment(RewardConfirmationFragment rewardConfirmationFragment) {
        rewardConfirmationFragmentMembersInjector.injectMembers(rewardConfirmationFragment);
    }

    @Override
    public void injectHeaderModel2(HeaderModel2 headerModel2) {
        headerModel2MembersInjector.injectMembers(headerModel2);
    }

    @Override
    public void injectMenuModel(MenuModel menuModel) {
        menuModelMembersInjector.injectMembers(menuModel);
    }

    @Override
    public void injectToolbarModel(ToolbarModel toolbarModel) {
        toolbarModelMembersInjector.injectMembers(toolbarModel);
    }

    @Override
    public void injectCardModel2(CardModel2 cardModel2) {
        cardModel2MembersInjector.injectMembers(cardModel2);
    }

    @Override
    public void injectListModel(ListModel listModel) {
        listModelMembersInjector.injectMembers(listModel);
    }

    @Override
    public void injectPickerModel2(PickerModel2 pickerModel2) {
        pickerModel2MembersInjector.injectMembers(pickerModel2);
    }

    @Override
    public void injectTicketHoldErrorFragment(TicketHoldErrorFragment ticketHoldErrorFragment) {
        ticketHoldErrorFragmentMembersInjector.injectMembers(ticketHoldErrorFragment);
    }

    @Override
    public void injectMapModel(MapModel mapModel) {
        MembersInjectors.<MapModel>noOp().injectMembers(mapModel);
    }

    @Override
    public void injectCalendarModel(CalendarModel calendarModel) {
        calendarModelMembersInjector.injectMembers(calendarModel);
    }

    @Override
    public void injectTooltipModel(TooltipModel tooltipModel) {
        tooltipModelMembersInjector.injectMembers(tooltipModel);
    }

    @Override
    public void injectSpinnerModel(SpinnerModel spinnerModel) {
        spinnerModelMembersInjector.injectMembers(spinnerModel);
    }

    @Override
    public void injectVerizonUpSelectTncFragment(VerizonUpSelectTncFragment verizonUpSelectTncFragment) {
        verizonUpSelectTncFragmentMembersInjector.injectMembers(verizonUpSelectTncFragment);
    }

    @Override
    public void injectToggleButtonSectionFragment(ToggleButtonSectionFragment toggleButtonSectionFragment) {
        toggleButtonSectionFragmentMembersInjector.injectMembers(toggleButtonSectionFragment);
    }

    /**
     * Event tags are injected on an existing instance like the fragments. Tags built without this
     * call carry no injected dependencies.
     */
    @Override
    public void injectCommunityLandingEventTags(CommunityLandingEventTags communityLandingEventTags) {
        communityLandingEventTagsMembersInjector.injectMembers(communityLandingEventTags);
    }

    /**
     * No-op injection for PageFormModel. The call is kept so the ApplicationComponent contract is
     * met, but it sets nothing on the instance.
     */
    @Override
    public void injectPageFormModel(PageFormModel pageFormModel) {
        MembersInjectors.<PageFormModel>noOp().injectMembers(pageFormModel);
    }

    @Override
    public void injectPageNoticeModel(PageNoticeModel pageNoticeModel) {
        pageNoticeModelMembersInjector.injectMembers(pageNoticeModel);
    }

    @Override
    public void injectPageCommentModel(PageCommentModel pageCommentModel) {
        pageCommentModelMembersInjector.injectMembers(pageCommentModel);
    }

    @Override
    public void injectPageSkillModel(PageSkillModel pageSkillModel) {
        pageSkillModelMembersInjector.injectMembers(pageSkillModel);
    }

    @Override
    public void injectPageSettingsModel(PageSettingsModel pageSettingsModel) {
        pageSettingsModelMembersInjector.injectMembers(pageSettingsModel);
    }

    @Override
    public void injectPageProfileModel(PageProfileModel pageProfileModel) {
        pageProfileModelMembersInjector.injectMembers(pageProfileModel);
    }

    @Override
    public void injectPageListModel(PageListModel pageListModel) {
        pageListModelMembersInjector.injectMembers(pageListModel);
    }

    /**
     * No-op injection for PageEmailModel, unlike the neighbouring page models, which each go
     * through their own injector. Swap in a real injector here if the type starts declaring
     * injected members.
     */
    @Override
    public void injectPageEmailModel(PageEmailModel pageEmailModel) {
        MembersInjectors.<PageEmailModel>noOp().injectMembers(pageEmailModel);
    }

    @Override
    public void injectPageSectionModel(PageSectionModel pageSectionModel) {
        pageSectionModelMembersInjector.injectMembers(pageSectionModel);
    }

    /**
     * The converter is injected after construction. Any dependency it reads in its constructor or
     * before this call will not be set yet.
     */
    @Override
    public void injectCommunityLandingConverter(CommunityLandingConverter communityLandingConverter) {
        communityLandingConverterMembersInjector.injectMembers(communityLandingConverter);
    }

    @Override
    public void injectCommunityListFragment(CommunityListFragment communityListFragment) {
        communityListFragmentMembersInjector.injectMembers(communityListFragment);
    }

    @Override
    public void injectCommunityRegisterFragment(CommunityRegisterFragment communityRegisterFragment) {
        communityRegisterFragmentMembersInjector.injectMembers(communityRegisterFragment);
    }

    @Override
    public void injectCommunityTncFragment(CommunityTncFragment communityTncFragment) {
        communityTncFragmentMembersInjector.injectMembers(communityTncFragment);
    }

    @Override
    public void injectProfileGuidelinesFragment(ProfileGuidelinesFragment profileGuidelinesFragment) {
        profileGuidelinesFragmentMembersInjector.injectMembers(profileGuidelinesFragment);
    }

    @Override
    public void injectPageHelpModel(PageHelpModel pageHelpModel) {
        pageHelpModelMembersInjector.injectMembers(pageHelpModel);
    }

    @Override
    public void injectPageTabModel(PageTabModel pageTabModel) {
        pageTabModelMembersInjector.injectMembers(pageTabModel);
    }

    @Override
    public void injectTopicsToFollowFragment(TopicsToFollowFragment topicsToFollowFragment) {
        topicsToFollowFragmentMembersInjector.injectMembers(topicsToFollowFragment);
    }

    @Override
    public void injectCommunitySearchFragment(CommunitySearchFragment communitySearchFragment) {
        communitySearchFragmentMembersInjector.injectMembers(communitySearchFragment);
    }

    @Override
    public void injectPageTopicModel(PageTopicModel pageTopicModel) {
        pageTopicModelMembersInjector.injectMembers(pageTopicModel);
    }

}
