package com.cybemex.mobilefirst;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.mobilefirst.addons.views.fragments.GoogleOAuthSpinnerFragment;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment_MembersInjector;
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
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.AddOnsCategoryFragment;
import unnamed.ProductCarouselFragment;
import unnamed.AddOnProductDetailFragment;
import unnamed.AddOnReviewFragment;
import unnamed.AddOnStepDownReviewFragment;
import unnamed.AddOnsConfirmationFragment;
import unnamed.AddOnsCategoryFragment2;
import unnamed.AddonBasicDetailsFragment;
import unnamed.AddOnsManageFragment;
import unnamed.ByTheWayFragment;
import unnamed.CompatibleInterceptFragment;
import unnamed.AddonDetailsFragment;
import unnamed.ManageAppsFragment;
import unnamed.OAuthRedirectFragment;
import unnamed.RemoveLinesAddonFragment;
import unnamed.SelectAddonLinesFragment;
import unnamed.AddonSelectLinesFragment;
import unnamed.TncFragment;
import unnamed.VzInterstatialFragment;
import unnamed.DeviceStatusClientParameter;
import unnamed.ClientParameterInjector;
import unnamed.SiteCatalystConverter;
import unnamed.SiteCatalystConverterInjector;
import unnamed.PickerCommand;
import unnamed.PresenterCommandInjector;
import unnamed.ReviewPromptCommand;
import unnamed.PreferenceAwareCommandInjector;
import unnamed.OpenSettingsCommand;
import unnamed.OpenSettingsCommandInjector;
import unnamed.ZenKeyRegistrationCommand;
import unnamed.SetupActivityCommandInjector;
import unnamed.ModuleSubcomponent2;
import unnamed.NivSubcomponent;
import unnamed.AppPreferences;
import unnamed.FooterModel;
import unnamed.BannerModel;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailInjectorFactory;
import unnamed.TabModel;
import unnamed.DialogModel;
import unnamed.CodePinTypeRewardFragment;
import unnamed.GridModel;
import unnamed.VerizonUpLandingFragment;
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
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.PinFragment;
import unnamed.DeviceLandingConverter;
import unnamed.DevicePaymentPlanConverter;
import unnamed.ToolbarHolder;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.ListItemAdapter;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceLandingViewHolder;
import unnamed.AccountLandingFragment;
import unnamed.AccountInfoFragment;
import unnamed.ChannelFragment;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.VZSelectLandingFragment;
import unnamed.AssignAccountFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.BasicInfoFragment;
import unnamed.CallFilterEventFactory;
import unnamed.CallForwardEventFactory;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ConfirmSetupBspFragment;
import unnamed.DeviceControlFragment;
import unnamed.CallFilterFragment;
import unnamed.DeviceManageFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.AssignAccountDetailFragment;
import unnamed.NickNameFragment;
import unnamed.NickNameViewFactory;
import unnamed.BillingMembers;
import unnamed.FingerprintDialogFactory;
import unnamed.CreditsFragmentFactory;
import unnamed.LoginFragment;
import unnamed.ManageAddressFragment;
import unnamed.LoyaltyFragment;
import unnamed.DeviceLandingFragment2;
import unnamed.SubscriptionFragment;
import unnamed.ControlFragment;
import unnamed.BasicInfoFragment2;
import unnamed.SuspendMilitaryFragment;
import unnamed.MultiUserFragment;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.ReconnectReviewFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.SecureSigninFragment;
import unnamed.FidoSecurityFragment;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.GeofenceFragment;
import unnamed.ReconnectOptionFragment;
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
import unnamed.LandingFragment;
import unnamed.SetupAccountInjectorFactory;
import unnamed.ContactFragment;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.BaseActionFragment;
import unnamed.ActivationInjectorFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryFragment;
import unnamed.SuspendFragment;
import unnamed.SuspendInjectorFactory;
import unnamed.ResumeFragment;
import unnamed.ResumeInjectorFactory;
import unnamed.QuickLinkFragment;
import unnamed.QuickLinkFragment2;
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
import unnamed.RetentionFragment;
import unnamed.PurchaseFragment;
import unnamed.HomeDelegateFragment;
import unnamed.EnterVerificationCodeFragment;
import unnamed.StoreDetailsFragment;
import unnamed.ViewOrdersFragment;
import unnamed.AsyncPullFeedPresenter;
import unnamed.RewardsInjectorFactory;
import unnamed.EventBus2;

/**
 * Component that keeps one field per provider and per members injector it hands out. A Provider
 * field supplies new or shared instances on request. A MembersInjector field fills the injected
 * fields of an object that already exists, such as a fragment or activity the platform created.
 * SetupBasePresenter and AsyncPullFeedPresenter have both kinds, and the two are not
 * interchangeable: the injector never creates a presenter, and the provider never touches one that
 * already exists.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * The nested initializers read these provider fields at the moment they build their injectors.
     * Each one must therefore be assigned before any initializer method that passes it runs. A
     * field that is still null at that moment is passed on as null, and assigning it afterwards
     * does not reach a call that has already been made.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
    private Provider<EventBus2> eventBusProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private MembersInjector<LoginFragment> loginFragmentInjector;
    private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentInjector;
    private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
    private MembersInjector<SetUpActivity> setUpActivityInjector;
    private MembersInjector<BasicInfoFragment> basicInfoFragmentInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
    private MembersInjector<BillingMembers> billingMembersInjector;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;
    private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentInjector;
    private MembersInjector<VerizonPlanFragment> verizonPlanFragmentInjector;
    private MembersInjector<FingerprintDialogFactory> fingerprintDialogFactoryInjector;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;
    private MembersInjector<ManageAddressFragment> manageAddressFragmentInjector;
    private MembersInjector<DeviceLandingFragment2> deviceLandingFragment2Injector;
    private MembersInjector<AccountLockedFragment2> accountLockedFragment2Injector;
    private MembersInjector<AccountInfoFragment> accountInfoFragmentInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryInjector;
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
    private MembersInjector<HomePresenter> homePresenterInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
    private MembersInjector<MultiUserFragment> multiUserInjector;
    private MembersInjector<ContactInjector> contactInjectorMembersInjector;
    /**
     * Read only by the ZenKey registration command injector in this class, so it has to be set
     * before that injector is built.
     */
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterInjector;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<AssignAccountFragment> assignAccountFragmentInjector;
    private MembersInjector<AssignAccountDetailFragment> assignAccountDetailFragmentInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragment2Injector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryInjector;
    private MembersInjector<ControlFragment> controlInjector;
    private MembersInjector<SubscriptionFragment> subscriptionFragmentInjector;
    private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryInjector;
    private MembersInjector<LoyaltyFragment> loyaltyFragmentInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentInjector;
    private MembersInjector<NickNameFragment> nickNameMembersInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentInjector;
    private MembersInjector<ContactFragment> contactFragmentInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentInjector;
    private MembersInjector<SetupListFragment> setupListFragmentInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragment3Injector;
    private MembersInjector<QuickLinkFragment> quickLinkFragmentInjector;
    private MembersInjector<QuickLinkFragment2> quickLinkFragment2Injector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryInjector;
    private MembersInjector<HomeDelegateFragment> homeDelegateFragmentInjector;
    private MembersInjector<RetentionFragment> retentionFragmentInjector;
    private MembersInjector<PurchaseFragment> purchaseFragmentInjector;
    private MembersInjector<DeviceControlFragment> deviceControlFragmentInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentInjector;
    /**
     * Consumed by the retail list fragment injector, together with the event bus and the retail
     * list presenter provider.
     */
    private Provider<ToolbarHolder> toolbarHolderProvider;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryInjector;
    /**
     * The retail and command injectors from here down share their names with fields of
     * MembersInjectorInitializer. Code inside that class assigns its own fields, which shadow
     * these, so setting one of a pair leaves the other as it was.
     */
    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogInjector;
    /**
     * The retail list fragment injector takes this provider as its last argument, so this field
     * must be set before that injector is created.
     */
    private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;
    private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentInjector;
    private MembersInjector<PickerCommand> pickerCommandInjector;
    /**
     * Passed only to the ZenKey registration command injector in this class.
     */
    private Provider<AdobeListener> adobeListenerProvider;
    private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;
    private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;
    private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentInjector;
    private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterInjector;
    private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;
    private MembersInjector<OpenSettingsCommand> openSettingsCommandInjector;

    /**
     * Non-static inner class, so each instance belongs to one component and reads that component's
     * provider fields directly. It fulfils ModuleSubcomponent2 by handing each inject call to a
     * members injector it holds.
     */
    final class MembersInjectorInitializer implements ModuleSubcomponent2 {
        private MembersInjector<AddOnsCategoryFragment> addOnsCategoryFragmentInjector;
        private MembersInjector<ProductCarouselFragment> productCarouselFragmentInjector;
        private MembersInjector<AddonDetailsFragment> addonDetailsFragmentInjector;
        private MembersInjector<AddOnsManageFragment> addOnsManageFragmentInjector;
        private MembersInjector<ByTheWayFragment> byTheWayFragmentInjector;
        private MembersInjector<AddOnStepDownReviewFragment> addOnStepDownReviewFragmentInjector;
        private MembersInjector<ManageAppsFragment> manageAppsFragmentInjector;
        private MembersInjector<CompatibleInterceptFragment> compatibleInterceptFragmentInjector;
        private MembersInjector<TncFragment> tncFragmentInjector;
        private MembersInjector<SelectAddonLinesFragment> selectAddonLinesFragmentInjector;
        private MembersInjector<AddonSelectLinesFragment> addonSelectLinesFragmentInjector;
        private MembersInjector<RemoveLinesAddonFragment> removeLinesAddonFragmentInjector;
        private MembersInjector<VzInterstatialFragment> vzInterstatialFragmentInjector;
        private MembersInjector<GoogleOAuthSpinnerFragment> googleOAuthSpinnerFragmentInjector;
        /**
         * From this field through openSettingsCommandInjector, the names repeat fields of the
         * enclosing component. Inside this class the plain names refer to these fields. The outer
         * ones can be reached only as DaggerReleaseApplicationComponents.this.<name>.
         */
        private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogInjector;
        private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentInjector;
        private MembersInjector<PickerCommand> pickerCommandInjector;
        private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;
        private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;
        private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentInjector;
        private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterInjector;
        private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;
        private MembersInjector<OpenSettingsCommand> openSettingsCommandInjector;
        private MembersInjector<AddOnsCategoryFragment2> addOnsCategoryFragment2Injector;
        private MembersInjector<AddonBasicDetailsFragment> addonBasicDetailsFragmentInjector;
        private MembersInjector<AddOnReviewFragment> addOnReviewFragmentInjector;
        private MembersInjector<AddOnsConfirmationFragment> addOnsConfirmationFragmentInjector;
        private MembersInjector<AddOnProductDetailFragment> addOnProductDetailFragmentInjector;

        // Builds the members injectors for the retail screens and the commands from the component's providers.
        private void initMembersInjectors2() {
            // Most create calls here take MembersInjectors.noOp() as their first argument, in the
            // slot for the supertype's members. As a result, no superclass fields are injected
            // ahead of the listed ones, and only the providers named in each call are used.
            retailConfirmationDialogInjector = RetailConfirmationDialog_MembersInjector.create(MembersInjectors.noOp(),
                    basePresenterProvider,
                    analyticsReporterProvider);
            atomicMoleculeRetailListFragmentInjector = AtomicMoleculeRetailListFragment_MembersInjector.create(MembersInjectors.noOp(),
                    eventBusProvider,
                    toolbarHolderProvider,
                    atomicMoleculeRetailListPresenterProvider);
            // PickerCommand is filled by PresenterCommandInjector, a factory not named after the
            // type. Its inputs are the atomic presenter provider and the event bus provider.
            pickerCommandInjector = PresenterCommandInjector.create(MembersInjectors.noOp(),
                    atomicBasePresenterProvider,
                    eventBusProvider);
            // This call has the widest input set in the method: six providers, covering the atomic
            // presenter, preferences, event bus, analytics listener, FIDO database and setup
            // presenter. All six outer fields must already be assigned, or the command injector
            // receives a null provider.
            zenKeyRegistrationCommandInjector = SetupActivityCommandInjector.create(MembersInjectors.noOp(),
                    atomicBasePresenterProvider,
                    appPreferencesProvider,
                    eventBusProvider,
                    adobeListenerProvider,
                    fidoDatabaseProvider,
                    setupBasePresenterProvider);
            // This takes the same presenter and bus inputs as the picker command, plus
            // preferences. Preferences come last here but second in the ZenKey call, so argument
            // order follows each factory's own parameter list rather than a shared pattern.
            reviewPromptCommandInjector = PreferenceAwareCommandInjector.create(MembersInjectors.noOp(),
                    atomicBasePresenterProvider,
                    eventBusProvider,
                    appPreferencesProvider);
            // The keyboard popup fragment receives only the event bus provider.
            supportKeyboardPopupFragmentInjector = SupportEventBusHolderMembersInjector.create(MembersInjectors.noOp(),
                    eventBusProvider);
            // This takes the provider of AsyncPullFeedPresenter, not the component's
            // asyncPullFeedPresenterInjector. The parameter object is therefore given whatever
            // that provider returns, instead of having fields filled on a presenter it already
            // holds.
            deviceStatusClientParameterInjector = ClientParameterInjector.create(MembersInjectors.noOp(),
                    appPreferencesProvider,
                    asyncPullFeedPresenterProvider);
            // This is the only create call in the method without a leading no-op injector. The
            // converter injector is built from the analytics presenter provider alone.
            siteCatalystConverterInjector = SiteCatalystConverterInjector.create(analyticsPresenterProvider);
            openSettingsCommandInjector = OpenSettingsCommandInjector.create(MembersInjectors.noOp(),
                    analyticsReporterProvider);
        }

        /**
         * Every inject method in this class forwards to the matching injector field. That field
         * must be assigned before the call. If it is still null, the call throws
         * NullPointerException instead of leaving the fragment uninjected.
         */
        @Override
        public void inject(AddOnsCategoryFragment2 fragment) {
            addOnsCategoryFragment2Injector.injectMembers(fragment);
        }

        @Override
        public void inject(AddOnsCategoryFragment addOnsCategoryFragment) {
            addOnsCategoryFragmentInjector.injectMembers(addOnsCategoryFragment);
        }

        @Override
        public void inject(AddonBasicDetailsFragment addonBasicDetailsFragment) {
            addonBasicDetailsFragmentInjector.injectMembers(addonBasicDetailsFragment);
        }

        @Override
        public void inject(AddOnReviewFragment addOnReviewFragment) {
            addOnReviewFragmentInjector.injectMembers(addOnReviewFragment);
        }

        @Override
        public void inject(AddOnsConfirmationFragment addOnsConfirmationFragment) {
            addOnsConfirmationFragmentInjector.injectMembers(addOnsConfirmationFragment);
        }

        @Override
        public void inject(AddOnProductDetailFragment addOnProductDetailFragment) {
            addOnProductDetailFragmentInjector.injectMembers(addOnProductDetailFragment);
        }

        @Override
        public void inject(ProductCarouselFragment productCarouselFragment) {
            productCarouselFragmentInjector.injectMembers(productCarouselFragment);
        }

        @Override
        public void inject(AddonDetailsFragment addonDetailsFragment) {
            addonDetailsFragmentInjector.injectMembers(addonDetailsFragment);
        }

        @Override
        public void inject(AddOnsManageFragment manageFragment) {
            addOnsManageFragmentInjector.injectMembers(manageFragment);
        }

        @Override
        public void inject(ByTheWayFragment byTheWayFragment) {
            byTheWayFragmentInjector.injectMembers(byTheWayFragment);
        }

        @Override
        public void inject(AddOnStepDownReviewFragment addOnStepDownReviewFragment) {
            addOnStepDownReviewFragmentInjector.injectMembers(addOnStepDownReviewFragment);
        }

        @Override
        public void inject(ManageAppsFragment manageAppsFragment) {
            manageAppsFragmentInjector.injectMembers(manageAppsFragment);
        }

        @Override
        public void inject(CompatibleInterceptFragment compatibleInterceptFragment) {
            compatibleInterceptFragmentInjector.injectMembers(compatibleInterceptFragment);
        }

        @Override
        public void inject(TncFragment tncFragment) {
            tncFragmentInjector.injectMembers(tncFragment);
        }

        /**
         * No injector field exists for this fragment. The shared no-op injector is called instead,
         * so the fragment's fields stay as they were and the call has no effect.
         */
        @Override
        public void inject(OAuthRedirectFragment oAuthRedirectFragment) {
            MembersInjectors.noOp().injectMembers(oAuthRedirectFragment);
        }

        @Override
        public void inject(SelectAddonLinesFragment selectAddonLinesFragment) {
            selectAddonLinesFragmentInjector.injectMembers(selectAddonLinesFragment);
        }

        @Override
        public void inject(AddonSelectLinesFragment addonSelectLinesFragment) {
            addonSelectLinesFragmentInjector.injectMembers(addonSelectLinesFragment);
        }

        @Override
        public void inject(RemoveLinesAddonFragment removeLinesAddonFragment) {
            removeLinesAddonFragmentInjector.injectMembers(removeLinesAddonFragment);
        }

        @Override
        public void inject(VzInterstatialFragment vzInterstatialFragment) {
            vzInterstatialFragmentInjector.injectMembers(vzInterstatialFragment);
        }

        @Override
        public void inject(GoogleOAuthSpinnerFragment googleOAuthSpinnerFragment) {
            googleOAuthSpinnerFragmentInjector.injectMembers(googleOAuthSpinnerFragment);
        }
    }

    /**
     * Non-static inner class that fulfils NivSubcomponent. Its first block of fields, up to
     * deviceManageFragmentInjector, repeats the names and types of the component's own injector
     * fields, and inside this class those names resolve to the copies declared here.
     */
    final class MembersInjectorInitializer6 implements NivSubcomponent {
        private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
        private MembersInjector<LoginFragment> loginFragmentInjector;
        private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentInjector;
        private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
        private MembersInjector<SetUpActivity> setUpActivityInjector;
        private MembersInjector<BasicInfoFragment> basicInfoFragmentInjector;
        private MembersInjector<AccountLandingFragment> accountLandingFragmentInjector;
        private MembersInjector<BillingMembers> billingMembersInjector;
        private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
        private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentInjector;
        private MembersInjector<VerizonPlanFragment> verizonPlanFragmentInjector;
        private MembersInjector<FingerprintDialogFactory> fingerprintDialogFactoryInjector;
        private MembersInjector<SecureSigninFragment> secureSigninFragmentInjector;
        private MembersInjector<ManageAddressFragment> manageAddressFragmentInjector;
        private MembersInjector<DeviceLandingFragment2> deviceLandingFragment2Injector;
        private MembersInjector<AccountLockedFragment2> accountLockedFragment2Injector;
        private MembersInjector<AccountInfoFragment> accountInfoFragmentInjector;
        private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryInjector;
        private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryInjector;
        private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
        private MembersInjector<HomePresenter> homePresenterInjector;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
        private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
        private MembersInjector<MultiUserFragment> multiUserInjector;
        private MembersInjector<ContactInjector> contactInjectorMembersInjector;
        private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterInjector;
        private MembersInjector<BaseActivity> baseActivityMembersInjector;
        private MembersInjector<AssignAccountFragment> assignAccountFragmentInjector;
        private MembersInjector<AssignAccountDetailFragment> assignAccountDetailFragmentInjector;
        private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentInjector;
        private MembersInjector<BasicInfoFragment2> basicInfoFragment2Injector;
        private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryInjector;
        private MembersInjector<ControlFragment> controlInjector;
        private MembersInjector<SubscriptionFragment> subscriptionFragmentInjector;
        private MembersInjector<PlanErrorFragment> planErrorFragmentInjector;
        private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryInjector;
        private MembersInjector<LoyaltyFragment> loyaltyFragmentInjector;
        private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentInjector;
        private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentInjector;
        private MembersInjector<NickNameFragment> nickNameMembersInjector;
        private MembersInjector<BaseActionFragment> baseActionFragmentInjector;
        private MembersInjector<ContactFragment> contactFragmentInjector;
        private MembersInjector<MFErrorFragment> mfErrorFragmentInjector;
        private MembersInjector<SetupListFragment> setupListFragmentInjector;
        private MembersInjector<ErrorDialogFragment3> errorDialogFragment3Injector;
        private MembersInjector<QuickLinkFragment> quickLinkFragmentInjector;
        private MembersInjector<QuickLinkFragment2> quickLinkFragment2Injector;
        private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryInjector;
        private MembersInjector<HomeDelegateFragment> homeDelegateFragmentInjector;
        private MembersInjector<RetentionFragment> retentionFragmentInjector;
        private MembersInjector<PurchaseFragment> purchaseFragmentInjector;
        private MembersInjector<DeviceControlFragment> deviceControlFragmentInjector;
        private MembersInjector<DeviceManageFragment> deviceManageFragmentInjector;
        /**
         * From here on, the injectors have no field of the same name on the enclosing component.
         */
        private MembersInjector<CallFilterFragment> callFilterFragmentInjector;
        private MembersInjector<NickNameViewFactory> nickNameViewFactoryInjector;
        private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2Injector;
        private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
        private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentInjector;
        private MembersInjector<ReconnectOptionFragment> reconnectOptionFragmentInjector;
        private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentInjector;
        private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentInjector;
        private MembersInjector<MilitaryFragment> militaryFragmentInjector;
        private MembersInjector<SuspendFragment> suspendFragmentInjector;
        private MembersInjector<ResumeFragment> resumeFragmentInjector;
        private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagInjector;
        private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentInjector;
        private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentInjector;
        private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentInjector;
        private MembersInjector<AdvDeviceDetailsEventFactory> advancedDeviceDetailsEventFactoryMembersInjector;
        private MembersInjector<ReconnectReviewFragment> reconnectReviewFragmentInjector;
        private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentInjector;
        private MembersInjector<ReconnectFragment> reconnectFragmentInjector;
        /**
         * A view holder and, further down, several models and a list adapter also have members
         * injectors. Objects injected through this class are therefore not limited to fragments.
         */
        private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderInjector;
        private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryInjector;
        private MembersInjector<StoreDetailsFragment> storeDetailsFragmentInjector;
        private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryInjector;
        private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterInjector;
        private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentInjector;
        private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentInjector;
        private MembersInjector<RadioSelectionFragment> radioSelectionFragmentInjector;
        private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentInjector;
        private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterInjector;
        private MembersInjector<RemoveMultiUserFragment> removeMultiUserInjector;
        private MembersInjector<DeviceLandingConverter> deviceLandingConverterInjector;
        private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryInjector;
        private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterInjector;
        private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryInjector;
        private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentInjector;
        private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentInjector;
        private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2Injector;
        private MembersInjector<PinFragment> pinFragmentInjector;
        private MembersInjector<PlanSummaryFragment> planSummaryFragmentInjector;
        private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentInjector;
        private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentInjector;
        private MembersInjector<ChannelFragment> channelFragmentInjector;
        private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryInjector;
        private MembersInjector<GeofenceFragment> geofenceFragmentInjector;
        private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentInjector;
        private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentInjector;
        private MembersInjector<LandingFragment> landingFragmentInjector;
        private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryInjector;
        private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryInjector;
        private MembersInjector<AddOnTabFragment> addOnTabFragmentInjector;
        private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentInjector;
        private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryInjector;
        private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentInjector;
        private MembersInjector<PlanStartDateFragment> planStartDateFragmentInjector;
        private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryInjector;
        private MembersInjector<AddonsLandingFragment> addonsLandingFragmentInjector;
        private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryInjector;
        private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryInjector;
        private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperInjector;
        private MembersInjector<ViewOrdersFragment> viewOrdersFragmentInjector;
        private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderInjector;
        /**
         * FooterModel, BannerModel, GridModel, TabModel, FilterModel2 and DialogModel each have
         * their own injector. The inject call for each of these models must reach the field
         * declared for its exact type.
         */
        private MembersInjector<FooterModel> footerModelInjector;
        private MembersInjector<BannerModel> bannerModelInjector;
        private MembersInjector<GridModel> gridModelInjector;
        private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryInjector;
        private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentInjector;
        private MembersInjector<FilterModel2> filterModel2Injector;
        private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentFactoryInjector;
        private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentInjector;
        private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentInjector;
        private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentInjector;
        private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentInjector;
        private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentInjector;
        private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentInjector;
        private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentInjector;
        private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentInjector;
        private MembersInjector<TabModel> tabModelInjector;
        private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentInjector;
        private MembersInjector<DialogModel> dialogModelMembersInjector;
        private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentInjector;
        private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentInjector;
        private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryInjector;
        private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentInjector;
        private MembersInjector<IntlCountryListFragment> intlCountryListFragmentInjector;
        private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentInjector;
        private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentInjector;
        private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentInjector;
        private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentInjector;
        private MembersInjector<PlanSliderFragment> planSliderFragmentInjector;
        private MembersInjector<ListItemAdapter> listItemAdapterInjector;
        private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryInjector;
        private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentInjector;
        private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentInjector;
        private MembersInjector<DeviceLandingFragment> deviceLandingFragmentInjector;
        private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
        private MembersInjector<PresenterFragment> presenterFragmentInjector;
        private MembersInjector<VerizonUpLandingFragment> verizonUpLandingFragmentInjector;
    }
}
