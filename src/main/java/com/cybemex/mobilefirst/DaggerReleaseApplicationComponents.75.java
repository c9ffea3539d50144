package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardsLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ModuleSubcomponent2;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.RewardCardCallback;
import unnamed.InputModel;
import unnamed.RewardsLandingMembersFactory;
import unnamed.FooterModel;
import unnamed.MonthsRewardMembersFactory;
import unnamed.BannerModel;
import unnamed.ChooseRewardsMembersFactory;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.GridModel;
import unnamed.RewardsDetailMembersFactory;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsMembersFactory;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsCategoryMembersFactory;
import unnamed.VerizonUpErrorFragment;
import unnamed.VerizonUpErrorFragment_MembersInjector;
import unnamed.VerizonUpLandingFragment;
import unnamed.VerizonUpLandingFragment_MembersInjector;
import unnamed.PinFragment;
import unnamed.PinFragmentMembersInjector;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingConverterMembersInjector;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DevicePaymentPlanConverterMembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.EventBusProvider;
import unnamed.SetupHelper;
import unnamed.SetupBaseInjectorFactory;
import unnamed.ListItemAdapter;
import unnamed.ListItemAdapterMembersInjector;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.IntlExplorePlanMembersFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceItemViewHolderMembersInjector;
import unnamed.DeviceLandingViewHolder;
import unnamed.DeviceLandingViewHolderMembersInjector;
import unnamed.VZSelectLandingFragment;
import unnamed.IntlCountryListMembersFactory;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.TMPCoverageMembersFactory;
import unnamed.CallFilterEventFactory;
import unnamed.RemoveUserMembersFactory;
import unnamed.RemoveMultiUserFragment;
import unnamed.RemoveMultiUserFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.TMPCoverageSummaryFragment_MembersInjector;
import unnamed.CreateAccountPinFragment;
import unnamed.CreateAccountPinFragmentMembersInjector;
import unnamed.SetupDeviceMembersFactory;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.SetupMembersFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddOnTabFragmentMembersInjector;
import unnamed.AddonsLandingFragment;
import unnamed.AddonsLandingFragmentMembersInjector;
import unnamed.ProductsInConflictFragment;
import unnamed.ProductsInConflictFragmentMembersInjector;
import unnamed.FeatureConfirmationFragment;
import unnamed.FeatureConfirmationFragmentMembersInjector;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.SetupPaymentMembersFactory;
import unnamed.SetupAccountInjectorFactory;
import unnamed.SetupAccountMembersFactory;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.OrderSummaryMembersFactory;
import unnamed.ActivationInjectorFactory;
import unnamed.ActivationMembersFactory;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendMembersFactory;
import unnamed.ResumeInjectorFactory;
import unnamed.ResumeMembersFactory;
import unnamed.PresenterFragment;
import unnamed.TravelPassMembersFactory;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragmentInjector3;
import unnamed.ServiceInjectorFactory2;
import unnamed.ServiceMembersFactory;
import unnamed.New5GHomeNumberFragment;
import unnamed.DeviceLandingMembersInjector2;
import unnamed.IntlLineSelectionFragment;
import unnamed.RadioSelectionFragment;
import unnamed.IntlCountryDetailsFragment;
import unnamed.IntlCountryDetailsFragmentMembersInjector;
import unnamed.IntlCountryListFragment;
import unnamed.IntlCountryListFragment_MembersInjector;
import unnamed.IntlDeviceSelectionFragment;
import unnamed.IntlRadioSelectionFragment;
import unnamed.IntlRadioSelectionFragment_MembersInjector;
import unnamed.IntlPickPlanFragment;
import unnamed.IntlPickPlanFragment_MembersInjector;
import unnamed.PlanSliderFragment;
import unnamed.PlanSliderFragmentInjector;
import unnamed.ExplorePlanSliderFragment;
import unnamed.ExplorePlanSliderFragmentInjector;
import unnamed.IntlPlanCountrySelectionFragment;
import unnamed.DestinationSelectionFragment;
import unnamed.IntlCountryListMembersInjector;
import unnamed.PickOfferLearnMoreFragment;
import unnamed.PlanSummaryFragment;
import unnamed.PlanSummaryFragment_MembersInjector;
import unnamed.PlanStartDateFragment;
import unnamed.PlanStartDateFragmentMembersInjector;
import unnamed.EnterVerificationCodeFragment;
import unnamed.EnterVerificationCodeFragmentInjector;
import unnamed.StoreDetailsFragment;
import unnamed.StoreDetailsFragmentMembersInjector;
import unnamed.ViewOrderProcessDetailFragmentMembersInjector;
import unnamed.ViewOrdersFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.LoyaltyDataProvider;
import unnamed.RewardsInjectorFactory;
import unnamed.RewardsMembersFactory;
import unnamed.EventBus2;

/**
 * Release object graph for the application: one Provider per injectable dependency and one
 * MembersInjector per class whose fields are filled after construction. No field has an
 * initializer, so each stays null until the step that assigns it has run, and anything that reads
 * a field earlier keeps that null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> eventBus2Provider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> netWorkRequestor2Provider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Both this field and eventBus2Provider have the type Provider<EventBus2>, so the compiler
     * cannot tell them apart. Every factory call takes them by position, and swapping the two
     * would still compile but give a class the other bus.
     */
    private Provider<EventBus2> secondEventBus2Provider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<EventBusProvider> eventBusProviderProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    /**
     * Inside ModuleSubcomponent2Impl these names, and the others it redeclares down to
     * tmpCoverageSummaryFragmentMembersInjector, resolve to the nested copies. Values assigned
     * there never reach these outer fields.
     */
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private Provider<SetupBaseInjectorFactory> setupBaseInjectorFactoryProvider;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
    private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
    private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
    private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;
    private Provider<RemoveMultiUserPresenter> removeMultiUserPresenterProvider;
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
    private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
    private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
    private Provider<SetupHelper> setupHelperProvider;
    private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
    private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
    private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
    private Provider<FeaturePresenter> featurePresenterProvider;
    private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
    private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
    private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
    private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
    private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
    private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
    private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
    private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
    private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
    private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;
    private Provider<RewardCardCallback> rewardCardCallbackProvider;
    private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;
    private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
    private MembersInjector<FooterModel> footerModelMembersInjector;
    private MembersInjector<BannerModel> bannerModelMembersInjector;
    private MembersInjector<GridModel> gridModelMembersInjector;
    private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;
    private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;
    private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;
    private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;
    private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;
    private Provider<IntlCountryListPresenter> intlCountryListPresenterProvider;
    private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;
    private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;
    private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentMembersInjector;
    private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;
    private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;
    private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;
    private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;
    private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
    private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;
    private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
    private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
    private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
    private Provider<AddOnsCategoryPresenter> addOnsCategoryPresenterProvider;
    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
    private MembersInjector<VerizonUpLandingFragment> verizonUpLandingFragmentMembersInjector;
    private Provider<LoyaltyDataProvider> loyaltyDataProviderProvider;
    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
    private MembersInjector<VerizonUpErrorFragment> verizonUpErrorFragmentMembersInjector;
    private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;
    private MembersInjector<InputModel> inputModelMembersInjector;

    /**
     * Inner, non-static class that wires member injectors against the enclosing component's
     * providers. Only the nine injectors it declares belong to it. Every other injector name
     * assigned in initializeMembersInjectors, such as addOnTabFragmentMembersInjector or
     * inputModelMembersInjector, is a field of the enclosing component, so running that method
     * writes state shared with the outer graph.
     */
    final class ModuleSubcomponent2Impl implements ModuleSubcomponent2 {
        // These fields shadow the outer fields of the same name inside this class.
        private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
        /**
         * This field and setupBasePresenterInjector above are read in this class but never
         * assigned in it. Whatever they hold when initializeMembersInjectors runs is what the
         * injectors chained from them capture, so they must be set before that call.
         */
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
        private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
        private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
        private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
        private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
        private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
        private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;

        /**
         * Builds the member injectors in dependency order. The first argument of each create call
         * is the supertype injector, which runs on the instance before the class's own fields are
         * set; MembersInjectors.noOp() means the parent class contributes nothing. Each injector
         * captures the reference its parent field holds at the moment of creation, so a parent
         * must be assigned on an earlier line than any line that passes it on; moving it below
         * would capture null. Providers are read from the enclosing component the same way, so
         * each one must already be assigned there, and a provider replaced after this call is not
         * seen by the injectors built here.
         */
        private void initializeMembersInjectors() {
            setupAccountInjectorFactoryMembersInjector = SetupAccountMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupHelperProvider,
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider);
            // Takes only secondEventBus2Provider. Which of the two buses a class receives is fixed
            // by the argument chosen here.
            setupDeviceMembersInjector = SetupDeviceMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider);
            // Gets eventBus2Provider, while AddonsLandingFragment below gets
            // secondEventBus2Provider. Changing either changes which bus that class posts to or
            // listens on.
            addOnTabFragmentMembersInjector = AddOnTabFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider,
                    DaggerReleaseApplicationComponents.this.eventBus2Provider);
            productsInConflictFragmentMembersInjector = ProductsInConflictFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            addOnReviewFragmentFactoryMembersInjector = SetupPaymentMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            featureConfirmationFragmentMembersInjector = FeatureConfirmationFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.featurePresenterProvider,
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider);
            // Chains on setupBaseFragmentMembersInjector, so a PlanStartDateFragment first gets
            // everything SetupBaseFragment injects and then its DateProvider.
            planStartDateFragmentMembersInjector = PlanStartDateFragmentMembersInjector.create(
                    setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.dateProviderProvider);
            addOnPdpFragmentFactoryMembersInjector = SetupMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            addonsLandingFragmentMembersInjector = AddonsLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider);
            resumeInjectorFactoryMembersInjector = ResumeMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendInjectorFactoryMembersInjector = SuspendMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            cloudDetailsFragmentHelperMembersInjector = TMPCoverageMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            viewOrdersFragmentMembersInjector = ViewOrdersFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            deviceItemViewHolderMembersInjector = DeviceItemViewHolderMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider);
            deviceLandingViewHolderMembersInjector = DeviceLandingViewHolderMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider);
            // delegatingTo adds no fields of its own: injecting a SetupBaseInjectorFactory runs
            // only what setupBasePresenterInjector does. It takes the reference held at this
            // point, so that field has to be set before this line.
            setupBaseInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
            storeDetailsFragmentMembersInjector = StoreDetailsFragmentMembersInjector.create(
                    setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.setupBaseInjectorFactoryProvider);
            // Must stay above the ViewOrderProcessDetailFragment and TMPCoverageSummaryFragment
            // injectors, which take it as their supertype injector.
            setupBaseMembersInjectorFactoryMembersInjector =
                    MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // Same delegation as SetupBaseInjectorFactory above: a ViewOrderDetailsPresenter gets
            // exactly the SetupBasePresenter fields, and no others.
            viewOrderDetailsPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
            viewOrderProcessDetailFragmentMembersInjector = ViewOrderProcessDetailFragmentMembersInjector.create(
                    setupBaseMembersInjectorFactoryMembersInjector,
                    DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            tmpCoverageSummaryFragmentMembersInjector = TMPCoverageSummaryFragment_MembersInjector.create(
                    setupBaseMembersInjectorFactoryMembersInjector,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // Start of a three-level chain. RemoveMultiUserFragment runs
            // IntlLineSelectionFragment's injector, which runs this one, which runs
            // SetupBaseFragment's. These three lines and the RemoveMultiUserFragment line must
            // keep this order, because each captures the one before it.
            radioSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            intlLineSelectionFragmentMembersInjector =
                    MembersInjectors.delegatingTo(radioSelectionFragmentMembersInjector);
            // Assigned here but not used by any later line in this method. RemoveMultiUserFragment
            // gets its presenter through removeMultiUserPresenterProvider instead.
            removeMultiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
            removeMultiUserFragmentMembersInjector = RemoveMultiUserFragmentMembersInjector.create(
                    intlLineSelectionFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.removeMultiUserPresenterProvider);
            // This create takes no supertype argument, so only the converter's own field comes
            // from this injector. The same applies to DevicePaymentPlanConverter below.
            deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            activationInjectorFactoryMembersInjector = ActivationMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            orderSummaryInjectorFactoryMembersInjector = OrderSummaryMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProviderProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            enterVerificationCodeFragmentMembersInjector = EnterVerificationCodeFragmentInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
            createAccountPinFragmentMembersInjector = CreateAccountPinFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            serviceInjectorFactory2MembersInjector = ServiceMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            pinFragmentMembersInjector = PinFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            planSummaryFragmentMembersInjector = PlanSummaryFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            // Chains on setupBaseFragmentMembersInjector before setting its BasePresenter. The
            // destination, plan slider and presenter fragment injectors below follow the same
            // pattern with their own providers.
            intlCountryDetailsFragmentMembersInjector = IntlCountryDetailsFragmentMembersInjector.create(
                    setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            intlRadioSelectionFragmentMembersInjector = IntlRadioSelectionFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            // Delegates to the IntlRadioSelectionFragment injector assigned just above. An
            // IntlDeviceSelectionFragment therefore receives only IntlExplorePlanPresenter, and
            // the two lines must keep this order.
            intlDeviceSelectionFragmentMembersInjector =
                    MembersInjectors.delegatingTo(intlRadioSelectionFragmentMembersInjector);
            intlExplorePlanInjectorFactoryMembersInjector = IntlExplorePlanMembersFactory.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            explorePlanSliderFragmentMembersInjector = ExplorePlanSliderFragmentInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            intlCountryListFragmentMembersInjector = IntlCountryListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
            destinationSelectionFragmentMembersInjector = IntlCountryListMembersInjector.create(
                    setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
            // IntlPlanCountrySelectionFragment and PickOfferLearnMoreFragment add no fields of
            // their own. They get only what SetupBaseFragment's injector sets.
            intlPlanCountrySelectionFragmentMembersInjector =
                    MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            pickOfferLearnMoreFragmentMembersInjector =
                    MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            intlPickPlanFragmentMembersInjector = IntlPickPlanFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            planSliderFragmentMembersInjector = PlanSliderFragmentInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            listItemAdapterMembersInjector = ListItemAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            rewardsInjectorFactoryMembersInjector = RewardsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            vzSelectLandingFragmentMembersInjector = IntlCountryListMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            new5GHomeNumberFragmentMembersInjector = DeviceLandingMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceLandingFragmentMembersInjector = DeviceLandingFragmentInjector3.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            callFilterEventFactoryMembersInjector = RemoveUserMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            presenterFragmentMembersInjector = TravelPassMembersFactory.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.addOnsCategoryPresenterProvider);
            verizonUpLandingFragmentMembersInjector = VerizonUpLandingFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            addOnsInjectorFactoryMembersInjector = AddOnsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.loyaltyDataProviderProvider);
            addOnsCategoryInjectorFactoryMembersInjector = AddOnsCategoryMembersFactory.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            verizonUpErrorFragmentMembersInjector = VerizonUpErrorFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Every call from here on that takes both EventBus2 providers passes eventBus2Provider
            // before secondEventBus2Provider. Keep that order in line with each factory's
            // parameters, since a swap compiles unnoticed.
            inputModelMembersInjector = RewardsLandingMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.rewardsLandingPresenterProvider);
            // Months presenter comes before the bus pair and the choose presenter after it. The
            // next call reverses the two presenters. The presenter types differ, so a mismatch
            // there fails to compile; only the bus order relies on care.
            footerModelMembersInjector = MonthsRewardMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            bannerModelMembersInjector = ChooseRewardsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // Same bus pair and RewardCardCallback as the two calls above, plus the network
            // requestor first. All three reward injectors share the same provider instances from
            // the enclosing component.
            gridModelMembersInjector = RewardsDetailMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider,
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // Last assignment in the method. No later line reads it, so its position carries no
            // ordering constraint.
            rewardDetailInjectorFactoryMembersInjector = RewardDetailMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.netWorkRequestor2Provider,
                    DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider);
        }
    }
}
