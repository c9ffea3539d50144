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
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;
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
import unnamed.CommonViewsSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.RewardCardCallback;
import unnamed.InputModel;
import unnamed.RewardsLandingMembersFactory;
import unnamed.FooterModel;
import unnamed.MonthsRewardMembersFactory;
import unnamed.BannerModel;
import unnamed.ChooseRewardsMembersFactory;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailBodyFragmentMembersInjector;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.GridModel;
import unnamed.RewardsDetailMembersFactory;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsMembersFactory;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsCategoryMembersFactory;
import unnamed.LoyaltyErrorFragment;
import unnamed.LoyaltyErrorFragment_MembersInjector;
import unnamed.LoyaltyLandingFragment;
import unnamed.LoyaltyLandingFragment_MembersInjector;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.EmptyUseRewardsMembersInjector;
import unnamed.FilterModel2;
import unnamed.FilterModel2MembersInjector;
import unnamed.PinFragment;
import unnamed.PinFragmentMembersInjector;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingConverterMembersInjector;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DevicePaymentPlanConverterMembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.EventBusProvider;
import unnamed.SetupBaseInjectorFactory;
import unnamed.ListItemAdapter;
import unnamed.ListItemAdapterMembersInjector;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.IntlExplorePlanMembersFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceItemViewHolderMembersInjector;
import unnamed.DeviceLandingViewHolder;
import unnamed.DeviceLandingViewHolderMembersInjector;
import unnamed.SelectLandingFragment;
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
import unnamed.AddOnPdpFragmentFactory;
import unnamed.SetupMembersFactory;
import unnamed.AddonsLandingFragment;
import unnamed.AddonsLandingFragmentMembersInjector;
import unnamed.ProductsInConflictFragment;
import unnamed.ProductsInConflictFragmentMembersInjector;
import unnamed.FeatureConfirmationFragment;
import unnamed.FeatureConfirmationFragmentMembersInjector;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.SetupPaymentMembersFactory;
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
import unnamed.RewardsInjectorFactoryMembersInjector;
import unnamed.EventBus2;

/**
 * Component that keeps one Provider or MembersInjector per binding. Providers are handed to
 * injectors as Provider objects, not as values, so each dependency is fetched through get() when
 * an object is injected, not when an injector is built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> eventBus2Provider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * A second EventBus2 provider, separate from eventBus2Provider. Both have the same type, so a
     * swap between them at any call site still compiles.
     */
    private Provider<EventBus2> secondEventBus2Provider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<EventBusProvider> eventBusProviderProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    /**
     * Same names as fields of MembersInjectorInitializer2. Inside that class the inner fields
     * shadow these, so code there that uses these names reads and writes the inner copies.
     */
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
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
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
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
    private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;
    private Provider<UseRewardsPresenter> useRewardsPresenterProvider;
    private MembersInjector<FilterModel2> filterModel2MembersInjector;
    private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentFactoryMembersInjector;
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
    private MembersInjector<SelectLandingFragment> selectLandingFragmentMembersInjector;
    private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
    private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
    private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
    private Provider<AddOnsCategoryPresenter> addOnsCategoryPresenterProvider;
    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
    private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;
    private Provider<LoyaltyDataProvider> loyaltyDataProviderProvider;
    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
    private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;
    private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;
    private MembersInjector<InputModel> inputModelMembersInjector;

    /**
     * Builds the members injectors for the common views. Outer providers are reached through
     * DaggerReleaseApplicationComponents.this, so the inner class shares the component's
     * providers. The eight fields below shadow outer fields with the same names. Assignments to
     * those names in initialize2 land on this instance; all other assignments there land on the
     * outer component.
     */
    final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {
        /**
         * Read but never assigned in this class. initialize2 copies whatever these hold when it
         * runs into each injector that delegates to them or extends them, so later changes to
         * these fields do not reach those injectors.
         */
        private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
        private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
        private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
        private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
        private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
        private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;

        /**
         * Order matters here. Each call reads fields by value at the moment it runs. An injector
         * passed as a base or delegate must be assigned on an earlier line, or the new injector
         * captures the old value, which is null the first time. The outer Provider fields must
         * also be set before this method runs, because each create call keeps the Provider
         * reference it gets.
         */
        private void initialize2() {
            // In each create call the first argument is the injector for the supertype's members.
            // MembersInjectors.noOp() means no members above this class get injected. The
            // remaining arguments are providers in the fixed positional order that the factory's
            // create method declares.
            productsInConflictFragmentMembersInjector = ProductsInConflictFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // networkRequestorProvider comes before addOnsActionListenerProvider. The same pair in
            // the same order is passed to SetupMembersFactory for the PDP injector below.
            addOnReviewFragmentFactoryMembersInjector = SetupPaymentMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            featureConfirmationFragmentMembersInjector = FeatureConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.featurePresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // The supertype injector here is the inner setupBaseFragmentMembersInjector, so the
            // SetupBaseFragment members are injected before the date provider.
            planStartDateFragmentMembersInjector = PlanStartDateFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.dateProviderProvider);
            addOnPdpFragmentFactoryMembersInjector = SetupMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            // secondEventBus2Provider is used here, not eventBus2Provider. The two are distinct
            // providers of one type.
            addonsLandingFragmentMembersInjector = AddonsLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider);
            // The resume and suspend injectors share the same suspendDevicePresentersProvider.
            resumeInjectorFactoryMembersInjector = ResumeMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            suspendInjectorFactoryMembersInjector = SuspendMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
            // Assigned to the outer cloudDetailsFragmentHelperMembersInjector, even though the
            // factory name refers to TMP coverage.
            cloudDetailsFragmentHelperMembersInjector = TMPCoverageMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            viewOrdersFragmentMembersInjector = ViewOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            deviceItemViewHolderMembersInjector = DeviceItemViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Assigns the inner deviceLandingViewHolderMembersInjector, which shadows the outer
            // field of the same name.
            deviceLandingViewHolderMembersInjector = DeviceLandingViewHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // delegatingTo reuses the SetupBasePresenter injector for SetupBaseInjectorFactory,
            // which adds no members of its own. The value is taken now, so it reflects the inner
            // field as it stands at this line.
            setupBaseInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            storeDetailsFragmentMembersInjector = StoreDetailsFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.setupBaseInjectorFactoryProvider);
            // Must stay above the viewOrderProcessDetail and tmpCoverageSummary injectors, which
            // both take this as their supertype injector.
            setupBaseMembersInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // Assigns the inner field, which holds the same delegate as
            // setupBaseInjectorFactoryMembersInjector.
            viewOrderDetailsPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            // Relies on the line that assigns setupBaseMembersInjectorFactoryMembersInjector
            // having run first. Moving this line above it would pass the previous value.
            viewOrderProcessDetailFragmentMembersInjector = ViewOrderProcessDetailFragmentMembersInjector.create(setupBaseMembersInjectorFactoryMembersInjector, DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            tmpCoverageSummaryFragmentMembersInjector = TMPCoverageSummaryFragment_MembersInjector.create(setupBaseMembersInjectorFactoryMembersInjector, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // Starts a chain: radioSelection delegates to setupBaseFragment, intlLineSelection
            // delegates to radioSelection, and removeMultiUserFragment builds on
            // intlLineSelection. These three lines must keep this order.
            radioSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // Takes radioSelectionFragmentMembersInjector as assigned on the line above.
            intlLineSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(radioSelectionFragmentMembersInjector);
            removeMultiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            // The supertype injector is intlLineSelectionFragmentMembersInjector, so it inherits
            // the whole delegation chain down to setupBaseFragmentMembersInjector.
            removeMultiUserFragmentMembersInjector = RemoveMultiUserFragmentMembersInjector.create(intlLineSelectionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.removeMultiUserPresenterProvider);
            // This create takes only a provider and no supertype injector, unlike the fragment and
            // factory injectors here.
            deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Provider order is deviceLandingPresenter, secondEventBus2, appPreferences. Each is a
            // different type, so a reordering would not compile.
            activationInjectorFactoryMembersInjector = ActivationMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Takes four providers in a fixed order: launchApplicationPresenter, eventBusProvider,
            // logHandler, appPreferences.
            orderSummaryInjectorFactoryMembersInjector = OrderSummaryMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProviderProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // appPreferencesProvider comes before launchApplicationPresenterProvider, which is the
            // reverse of their order in the order summary call above.
            enterVerificationCodeFragmentMembersInjector = EnterVerificationCodeFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
            // The create-PIN and PIN injectors share accountLandingPresenterProvider.
            createAccountPinFragmentMembersInjector = CreateAccountPinFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            serviceInjectorFactory2MembersInjector = ServiceMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            pinFragmentMembersInjector = PinFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            planSummaryFragmentMembersInjector = PlanSummaryFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            // Built on setupBaseFragmentMembersInjector, so the SetupBaseFragment members are
            // injected first.
            intlCountryDetailsFragmentMembersInjector = IntlCountryDetailsFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Must stay above the next line, which delegates to this injector.
            intlRadioSelectionFragmentMembersInjector = IntlRadioSelectionFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            // Reuses the IntlRadioSelectionFragment injector, so both types get the same
            // intlExplorePlanPresenterProvider.
            intlDeviceSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(intlRadioSelectionFragmentMembersInjector);
            intlExplorePlanInjectorFactoryMembersInjector = IntlExplorePlanMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            explorePlanSliderFragmentMembersInjector = ExplorePlanSliderFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            intlCountryListFragmentMembersInjector = IntlCountryListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
            // Uses the same intlCountryListPresenterProvider as the line above, but extends
            // setupBaseFragmentMembersInjector where that line uses noOp.
            destinationSelectionFragmentMembersInjector = IntlCountryListMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
            // These two types add no members of their own. They only get the SetupBaseFragment
            // members through delegation.
            intlPlanCountrySelectionFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            pickOfferLearnMoreFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // secondEventBus2Provider comes before newPlanStartDatePresenterProvider.
            intlPickPlanFragmentMembersInjector = IntlPickPlanFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            planSliderFragmentMembersInjector = PlanSliderFragmentInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            listItemAdapterMembersInjector = ListItemAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            // Alert messages are wired through secondEventBus2Provider, not eventBus2Provider.
            rewardsInjectorFactoryMembersInjector = RewardsInjectorFactoryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            // Four injectors in a row each take only deviceLandingPresenterProvider, on top of a
            // noOp supertype injector.
            selectLandingFragmentMembersInjector = IntlCountryListMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            new5GHomeNumberFragmentMembersInjector = DeviceLandingMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceLandingFragmentMembersInjector = DeviceLandingFragmentInjector3.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            callFilterEventFactoryMembersInjector = RemoveUserMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Assigned to the outer presenterFragmentMembersInjector. It is built on the inner
            // setupBaseFragmentMembersInjector, with the add-ons category presenter.
            presenterFragmentMembersInjector = TravelPassMembersFactory.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.addOnsCategoryPresenterProvider);
            loyaltyLandingFragmentMembersInjector = LoyaltyLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // AddOnsInjectorFactory is wired with loyaltyDataProviderProvider, while
            // AddOnsCategoryInjectorFactory on the next line gets basePresenterProvider.
            addOnsInjectorFactoryMembersInjector = AddOnsMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.loyaltyDataProviderProvider);
            addOnsCategoryInjectorFactoryMembersInjector = AddOnsCategoryMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            loyaltyErrorFragmentMembersInjector = LoyaltyErrorFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Both EventBus2 providers are passed, with eventBus2Provider first and
            // secondEventBus2Provider second. Because the types match, the compiler cannot catch a
            // swap.
            inputModelMembersInjector = RewardsLandingMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider, DaggerReleaseApplicationComponents.this.rewardsLandingPresenterProvider);
            // Five providers. The two EventBus2 providers sit in the middle, between
            // monthsRewardPresenter and chooseRewardsPresenter.
            footerModelMembersInjector = MonthsRewardMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBus2Provider, DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider, DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // Same providers as the FooterModel call, but monthsReward and chooseRewards trade
            // places, so each factory needs its own order.
            bannerModelMembersInjector = ChooseRewardsMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider, DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider, DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // networkRequestorProvider comes first, then the two presenters, then the two
            // EventBus2 providers in their usual order, then rewardCardCallbackProvider.
            gridModelMembersInjector = RewardsDetailMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider, DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBus2Provider, DaggerReleaseApplicationComponents.this.secondEventBus2Provider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // The EventBus2 providers come last here, after the reward detail presenter and
            // networkRequestorProvider.
            rewardDetailInjectorFactoryMembersInjector = RewardDetailMembersFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.secondEventBus2Provider);
            // Takes only eventBus2Provider, not the second bus, followed by basePresenterProvider.
            rewardDetailBodyFragmentMembersInjector = RewardDetailBodyFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBus2Provider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The filter and empty-use-rewards injectors take the same two providers in the same
            // order.
            filterModel2MembersInjector = FilterModel2MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            emptyUseRewardsFragmentFactoryMembersInjector = EmptyUseRewardsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
        }
    }
}
