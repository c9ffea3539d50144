package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardsLandingPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.TrackRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ChildComponent;
import unnamed.ReleaseApplicationComponents;
import unnamed.AppPreferences;
import unnamed.NetworkRequestor;
import unnamed.AppEventBus;
import unnamed.RewardCardLogger;
import unnamed.SessionFlags;
import unnamed.RewardsLandingMembersFactory;
import unnamed.FooterModel;
import unnamed.MonthsRewardMembersFactory;
import unnamed.BannerModel;
import unnamed.ChooseRewardsMembersFactory;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailBodyFragmentMembersFactory;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.TabModel;
import unnamed.TabModelMembersFactory;
import unnamed.DialogModel;
import unnamed.DialogModelMembersFactory;
import unnamed.FlexiModuleRewardFragment;
import unnamed.FlexiModuleRewardFragmentMembersInjector;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsMembersFactory;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsCategoryMembersFactory;
import unnamed.VerizonUpErrorFragment;
import unnamed.VerizonUpErrorFragment_MembersInjector;
import unnamed.VerizonUpLandingFragment;
import unnamed.VerizonUpLandingFragment_MembersInjector;
import unnamed.GoodCareConfirmationFragment;
import unnamed.ChooseRewardsMembersInjector;
import unnamed.SendTicketConfirmationFragment;
import unnamed.SendTicketConfirmationMembersInjector;
import unnamed.SendTicketCourierFragment;
import unnamed.RewardDetailFragmentMembersInjector3;
import unnamed.TrackCreditOverviewFragment;
import unnamed.TrackCreditOverviewFragment_MembersInjector;
import unnamed.RewardsHistoryFragment;
import unnamed.RewardsHistoryFragment_MembersInjector;
import unnamed.RewardsHistoryOneRewardFragment;
import unnamed.RewardsHistoryOneRewardFragment_MembersInjector;
import unnamed.RewardsReadyToUseFragment;
import unnamed.RewardsReadyToUseFragmentInjector;
import unnamed.OneRewardUseFragment;
import unnamed.OneRewardUseFragment_MembersInjector;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.EmptyUseRewardsFragmentInjectorFactory;
import unnamed.FilterModel2;
import unnamed.FilterModel2MembersFactory;
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsFragmentMembersFactory;
import unnamed.PinFragment;
import unnamed.PinFragmentMembersInjector;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingConverterMembersInjector;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DevicePaymentPlanConverterMembersInjector;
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
import unnamed.VZSelectLandingFragment;
import unnamed.IntlCountryListMembersFactory;
import unnamed.CallFilterEventFactory;
import unnamed.RemoveUserMembersFactory;
import unnamed.RemoveMultiUserFragment;
import unnamed.RemoveMultiUserFragmentMembersInjector;
import unnamed.PlanActionHandler;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.TMPCoverageSummaryFragment_MembersInjector;
import unnamed.CreateAccountPinFragment;
import unnamed.CreateAccountPinFragmentMembersInjector;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.OrderSummaryMembersFactory;
import unnamed.ActivationInjectorFactory;
import unnamed.ActivationMembersFactory;
import unnamed.SetupErrorFragment;
import unnamed.TravelPassMembersFactory;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragmentInjector3;
import unnamed.VerizonPlanFragmentFactory;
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
import unnamed.EnterVerificationCodeFragment;
import unnamed.EnterVerificationCodeFragmentInjector;
import unnamed.StoreDetailsFragment;
import unnamed.StoreDetailsFragmentMembersInjector;
import unnamed.ViewOrderProcessDetailFragmentMembersInjector;
import unnamed.ViewOrdersFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.LoyaltyDataProvider;
import unnamed.RewardsInjectorFactory;
import unnamed.AlertMessagesInjectorFactory;

// Generated dependency-injection component: wires the members injectors and providers
// for the setup, device, plan and rewards screens.
public final class DaggerReleaseApplicationComponents implements ReleaseApplicationComponents {
    /**
     * Every provider field must already be assigned before initializeInjectors2 runs. Each create
     * call copies the field's current reference, so a provider set later never reaches injectors
     * that were built earlier.
     */
    private Provider<BasePresenter> basePresenterProvider;

    private Provider<SetupBasePresenter> setupBasePresenterProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * This has the same type as appEventBusProvider but is a separate binding. Wherever both are
     * passed, their order is fixed only by the factory's parameter list. Swapping them still
     * compiles but wires each bus into the other's slot.
     */
    private Provider<AppEventBus> secondaryAppEventBusProvider;

    private Provider<LogHandler> logHandlerProvider;

    private Provider<NetworkRequestor> networkRequestorProvider;

    private Provider<AnalyticsReporter> analyticsReporterProvider;

    private Provider<AppEventBus> appEventBusProvider;

    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

    private Provider<EventBusProvider> eventBusProviderProvider;

    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

    /**
     * The inner class declares a field with this same name. Unqualified uses inside the inner
     * class bind to the inner field, not to this one.
     */
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;

    /**
     * The inner class also shadows this name. Inside it, this field is reachable only as
     * DaggerReleaseApplicationComponents.this.planActionHandlerInjector.
     */
    private MembersInjector<PlanActionHandler> planActionHandlerInjector;

    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;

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

    private MembersInjector<VerizonPlanFragmentFactory> verizonPlanFragmentFactoryMembersInjector;

    private MembersInjector<PinFragment> pinFragmentMembersInjector;

    private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;

    private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;

    private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

    private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;

    private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

    private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;

    private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;

    private Provider<RewardCardLogger> rewardCardLoggerProvider;

    private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;

    private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

    private MembersInjector<FooterModel> footerModelMembersInjector;

    private MembersInjector<BannerModel> bannerModelMembersInjector;

    private MembersInjector<FlexiModuleRewardFragment> flexiModuleRewardFragmentMembersInjector;

    private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;

    private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;

    private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;

    private Provider<UseRewardsPresenter> useRewardsPresenterProvider;

    private MembersInjector<FilterModel2> filterModel2MembersInjector;

    private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentFactoryMembersInjector;

    private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;

    private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;

    private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;

    private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;

    private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;

    private Provider<ToolbarProvider> toolbarProvider;

    private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentMembersInjector;

    private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentMembersInjector;

    private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentMembersInjector;

    private MembersInjector<TabModel> tabModelMembersInjector;

    private Provider<TrackRewardsPresenter> trackRewardsPresenterProvider;

    private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentMembersInjector;

    private MembersInjector<DialogModel> dialogModelMembersInjector;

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

    private MembersInjector<SetupErrorFragment> setupErrorFragmentMembersInjector;

    private MembersInjector<VerizonUpLandingFragment> verizonUpLandingFragmentMembersInjector;

    private Provider<LoyaltyDataProvider> loyaltyDataProviderProvider;

    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

    private MembersInjector<VerizonUpErrorFragment> verizonUpErrorFragmentMembersInjector;

    private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;

    private MembersInjector<SessionFlags> sessionFlagsMembersInjector;

    /**
     * A non-static inner class, so it can read and write the enclosing component's fields
     * directly. Its own fields hold injectors that are kept only at subcomponent level.
     */
    final class InjectorInitializer implements ChildComponent {
        /**
         * This field and planActionHandlerInjector shadow the outer fields of the same names.
         * Every unqualified reference below resolves to these inner fields.
         */
        private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;

        private MembersInjector<PlanActionHandler> planActionHandlerInjector;

        /**
         * The DeviceLandingViewHolder injector built in initializeInjectors2 is stored here. The
         * outer deviceLandingViewHolderMembersInjector is not written by that method.
         */
        private MembersInjector<DeviceLandingViewHolder> landingFragmentInjector;

        private MembersInjector<SetupBaseInjectorFactory> delegatingSetupBaseInjector;

        private MembersInjector<StoreDetailsFragment> sharedHelperInjector;

        private MembersInjector<SetupBaseMembersInjectorFactory> sharedDelegateInjector;

        private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterInjector;

        private MembersInjector<RadioSelectionFragment> secondaryDelegateInjector;

        // Fields without "this." belong to the enclosing component; the rest are this subcomponent's own.
        private void initializeInjectors2() {

            // In each create call the first argument injects the members inherited from the
            // supertype, and it runs before the type's own fields are set. MembersInjectors.noOp()
            // means nothing is injected at the supertype level.
            viewOrdersFragmentMembersInjector =
                    ViewOrdersFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            appEventBusProvider, viewOrdersPresenterProvider);

            deviceItemViewHolderMembersInjector =
                    DeviceItemViewHolderMembersInjector.create(
                            MembersInjectors.noOp(),
                            networkRequestorProvider);

            // Assigned with "this.", so the result stays in the subcomponent field rather than the
            // outer field of the same type.
            this.landingFragmentInjector =
                    DeviceLandingViewHolderMembersInjector.create(
                            MembersInjectors.noOp(),
                            deviceLandingPresenterProvider,
                            networkRequestorProvider);

            // delegatingTo reuses a supertype's injector unchanged for a subtype that declares no
            // injected members of its own. Here SetupBaseInjectorFactory gets exactly what
            // setupBasePresenterInjector sets.
            this.delegatingSetupBaseInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);

            // StoreDetailsFragment first has its inherited members injected through
            // planActionHandlerInjector, then receives setupBaseInjectorFactoryProvider. The
            // unqualified name is the inner field declared above.
            this.sharedHelperInjector = StoreDetailsFragmentMembersInjector.create(planActionHandlerInjector,
                    setupBaseInjectorFactoryProvider);

            // Must stay above the two create calls that follow, which read this field. If it were
            // moved below them, they would capture the field's previous value, which is null on
            // the first run since object fields default to null.
            this.sharedDelegateInjector = MembersInjectors.delegatingTo(planActionHandlerInjector);

            this.viewOrderDetailsPresenterInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);

            // sharedDelegateInjector resolves to the inner field assigned just above. So the
            // inherited part of ViewOrderProcessDetailFragment is injected by
            // planActionHandlerInjector.
            viewOrderProcessDetailFragmentMembersInjector =
                    ViewOrderProcessDetailFragmentMembersInjector.create(
                            sharedDelegateInjector,
                            viewOrderDetailsPresenterProvider);

            // This shares the supertype injector with the call above. It takes
            // setupBasePresenterProvider, not a TMP-specific presenter.
            tmpCoverageSummaryFragmentMembersInjector =
                    TMPCoverageSummaryFragment_MembersInjector.create(
                            sharedDelegateInjector,
                            setupBasePresenterProvider);

            // Must precede the next line, which wraps this field in a second delegation.
            this.secondaryDelegateInjector = MembersInjectors.delegatingTo(planActionHandlerInjector);

            // This builds a two-step chain: IntlLineSelectionFragment → RadioSelectionFragment →
            // PlanActionHandler injector. Because RemoveMultiUserFragment's create below takes
            // this field as its supertype injector, this assignment has to come first.
            intlLineSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(secondaryDelegateInjector);

            // Presenters that only extend SetupBasePresenter reuse its injector. The same pattern
            // is used for ViewOrderDetailsPresenter above.
            removeMultiUserPresenterMembersInjector =
                    MembersInjectors.delegatingTo(setupBasePresenterInjector);

            // The supertype injector here is the chained one from above. A RemoveMultiUserFragment
            // therefore has its PlanActionHandler-level members set before
            // removeMultiUserPresenterProvider is applied.
            removeMultiUserFragmentMembersInjector =
                    RemoveMultiUserFragmentMembersInjector.create(
                            intlLineSelectionFragmentMembersInjector,
                            removeMultiUserPresenterProvider);

            // Unlike most calls here, no supertype injector is passed, so only the preferences
            // provider is injected. The same applies to DevicePaymentPlanConverter below.
            deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(appPreferencesProvider);

            // Three providers follow. Their order must match ActivationMembersFactory's parameter
            // list, because the generated injector assigns them by position.
            activationInjectorFactoryMembersInjector =
                    ActivationMembersFactory.create(
                            MembersInjectors.noOp(),
                            deviceLandingPresenterProvider,
                            appEventBusProvider,
                            appPreferencesProvider);

            devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(appPreferencesProvider);

            // Four providers go in positional order. eventBusProviderProvider supplies an
            // EventBusProvider, which is a different type from the AppEventBus providers.
            orderSummaryInjectorFactoryMembersInjector =
                    OrderSummaryMembersFactory.create(
                            MembersInjectors.noOp(),
                            launchApplicationPresenterProvider,
                            eventBusProviderProvider,
                            logHandlerProvider,
                            appPreferencesProvider);

            enterVerificationCodeFragmentMembersInjector =
                    EnterVerificationCodeFragmentInjector.create(
                            MembersInjectors.noOp(),
                            appPreferencesProvider,
                            launchApplicationPresenterProvider);

            createAccountPinFragmentMembersInjector =
                    CreateAccountPinFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            accountLandingPresenterProvider);

            verizonPlanFragmentFactoryMembersInjector =
                    ServiceMembersFactory.create(
                            MembersInjectors.noOp(),
                            basePresenterProvider);

            pinFragmentMembersInjector =
                    PinFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            accountLandingPresenterProvider);

            planSummaryFragmentMembersInjector =
                    PlanSummaryFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            newPlanStartDatePresenterProvider);

            // Here the supertype injector is planActionHandlerInjector rather than noOp, so
            // inherited members are injected before basePresenterProvider.
            intlCountryDetailsFragmentMembersInjector =
                    IntlCountryDetailsFragmentMembersInjector.create(
                            planActionHandlerInjector,
                            basePresenterProvider);

            intlRadioSelectionFragmentMembersInjector =
                    IntlRadioSelectionFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            intlExplorePlanPresenterProvider);

            // IntlDeviceSelectionFragment reuses IntlRadioSelectionFragment's injector. That
            // injector is assigned on the line above, and this line must stay below it.
            intlDeviceSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(intlRadioSelectionFragmentMembersInjector);

            intlExplorePlanInjectorFactoryMembersInjector =
                    IntlExplorePlanMembersFactory.create(
                            MembersInjectors.noOp(),
                            intlExplorePlanPresenterProvider);

            explorePlanSliderFragmentMembersInjector =
                    ExplorePlanSliderFragmentInjector.create(
                            MembersInjectors.noOp(),
                            newPlanStartDatePresenterProvider);

            intlCountryListFragmentMembersInjector =
                    IntlCountryListFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            intlCountryListPresenterProvider);

            // The field's type, not the factory's name, decides which class this injector serves.
            // This one is for DestinationSelectionFragment.
            destinationSelectionFragmentMembersInjector =
                    IntlCountryListMembersInjector.create(
                            planActionHandlerInjector,
                            intlCountryListPresenterProvider);

            // Both IntlPlanCountrySelectionFragment and PickOfferLearnMoreFragment get only the
            // PlanActionHandler-level injection, with no members of their own.
            intlPlanCountrySelectionFragmentMembersInjector = MembersInjectors.delegatingTo(planActionHandlerInjector);

            pickOfferLearnMoreFragmentMembersInjector = MembersInjectors.delegatingTo(planActionHandlerInjector);

            intlPickPlanFragmentMembersInjector =
                    IntlPickPlanFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            appEventBusProvider,
                            newPlanStartDatePresenterProvider);

            planSliderFragmentMembersInjector =
                    PlanSliderFragmentInjector.create(planActionHandlerInjector,
                            newPlanStartDatePresenterProvider);

            listItemAdapterMembersInjector =
                    ListItemAdapterMembersInjector.create(
                            MembersInjectors.noOp(),
                            intlExplorePlanPresenterProvider);

            // This is stored as the RewardsInjectorFactory injector, even though it is built by
            // AlertMessagesInjectorFactory. It receives the AlertMessagesPresenter provider.
            rewardsInjectorFactoryMembersInjector =
                    AlertMessagesInjectorFactory.create(
                            MembersInjectors.noOp(),
                            appEventBusProvider,
                            alertMessagesPresenterProvider);

            // The next four injectors all take only deviceLandingPresenterProvider after noOp.
            // Each one is created separately, so they share the provider but not the injector
            // instance.
            vzSelectLandingFragmentMembersInjector =
                    IntlCountryListMembersFactory.create(MembersInjectors.noOp(),
                            deviceLandingPresenterProvider);

            new5GHomeNumberFragmentMembersInjector =
                    DeviceLandingMembersInjector2.create(MembersInjectors.noOp(),
                            deviceLandingPresenterProvider);

            deviceLandingFragmentMembersInjector =
                    DeviceLandingFragmentInjector3.create(MembersInjectors.noOp(),
                            deviceLandingPresenterProvider);

            callFilterEventFactoryMembersInjector =
                    RemoveUserMembersFactory.create(MembersInjectors.noOp(),
                            deviceLandingPresenterProvider);

            // Of this group, only SetupErrorFragment chains through planActionHandlerInjector. Its
            // own member is the AddOnsCategoryPresenter provider.
            setupErrorFragmentMembersInjector =
                    TravelPassMembersFactory.create(planActionHandlerInjector,
                            addOnsCategoryPresenterProvider);

            verizonUpLandingFragmentMembersInjector =
                    VerizonUpLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                            basePresenterProvider);

            addOnsInjectorFactoryMembersInjector =
                    AddOnsMembersFactory.create(MembersInjectors.noOp(),
                            loyaltyDataProviderProvider);

            addOnsCategoryInjectorFactoryMembersInjector =
                    AddOnsCategoryMembersFactory.create(MembersInjectors.noOp(),
                            basePresenterProvider);

            // Argument order is presenter first, then analytics, matching the generated injector's
            // parameters.
            verizonUpErrorFragmentMembersInjector =
                    VerizonUpErrorFragment_MembersInjector.create(MembersInjectors.noOp(),
                            basePresenterProvider,
                            analyticsReporterProvider);

            // The secondary bus comes before the primary one. Both are AppEventBus, so reversing
            // them would compile but inject each bus into the other's field.
            sessionFlagsMembersInjector =
                    RewardsLandingMembersFactory.create(MembersInjectors.noOp(),
                            secondaryAppEventBusProvider,
                            appEventBusProvider,
                            rewardsLandingPresenterProvider);

            // Six positional arguments, with the monthly presenter ahead of the choose presenter.
            // ChooseRewardsMembersFactory below takes these two presenters in the opposite order,
            // so they must not be copied between calls.
            footerModelMembersInjector =
                    MonthsRewardMembersFactory.create(MembersInjectors.noOp(),
                            monthsRewardPresenterProvider,
                            secondaryAppEventBusProvider,
                            appEventBusProvider, chooseRewardsPresenterProvider, rewardCardLoggerProvider);

            bannerModelMembersInjector =
                    ChooseRewardsMembersFactory.create(MembersInjectors.noOp(),
                            chooseRewardsPresenterProvider,
                            monthsRewardPresenterProvider,
                            secondaryAppEventBusProvider,
                            appEventBusProvider, rewardCardLoggerProvider);

            // The network requestor comes first, then the two presenters, then both buses in
            // secondary-then-primary order, then the logger.
            flexiModuleRewardFragmentMembersInjector =
                    FlexiModuleRewardFragmentMembersInjector.create(MembersInjectors.noOp(),
                            networkRequestorProvider,
                            monthsRewardPresenterProvider,
                            chooseRewardsPresenterProvider,
                            secondaryAppEventBusProvider,
                            appEventBusProvider, rewardCardLoggerProvider);

            // The same secondary-then-primary bus order is kept after the presenter and network
            // providers.
            rewardDetailInjectorFactoryMembersInjector =
                    RewardDetailMembersFactory.create(MembersInjectors.noOp(),
                            rewardDetailPresenterProvider, networkRequestorProvider, secondaryAppEventBusProvider, appEventBusProvider);

            rewardDetailBodyFragmentMembersInjector =
                    RewardDetailBodyFragmentMembersFactory.create(MembersInjectors.noOp(),
                            secondaryAppEventBusProvider, basePresenterProvider);

            filterModel2MembersInjector =
                    FilterModel2MembersFactory.create(MembersInjectors.noOp(),
                            useRewardsPresenterProvider,
                            analyticsReporterProvider);

            // This uses the same presenter and analytics pair as FilterModel2, but is built as an
            // independent injector.
            emptyUseRewardsFragmentFactoryMembersInjector =
                    EmptyUseRewardsFragmentInjectorFactory.create(MembersInjectors.noOp(),
                            useRewardsPresenterProvider,
                            analyticsReporterProvider);

            // The next five rewards screens each take useRewardsPresenterProvider followed by
            // rewardCardLoggerProvider. The presenter goes first in every call.
            oneRewardUseFragmentMembersInjector =
                    OneRewardUseFragment_MembersInjector.create(MembersInjectors.noOp(),
                            useRewardsPresenterProvider,
                            rewardCardLoggerProvider);

            rewardsReadyToUseFragmentMembersInjector =
                    RewardsReadyToUseFragmentInjector.create(MembersInjectors.noOp(),
                            useRewardsPresenterProvider,
                            rewardCardLoggerProvider);

            travelPassRewardsFragmentMembersInjector =
                    TravelPassRewardsFragmentMembersFactory.create(MembersInjectors.noOp(),
                            useRewardsPresenterProvider,
                            rewardCardLoggerProvider);

            rewardsHistoryOneRewardFragmentMembersInjector =
                    RewardsHistoryOneRewardFragment_MembersInjector.create(MembersInjectors.noOp(),
                            useRewardsPresenterProvider,
                            rewardCardLoggerProvider);

            rewardsHistoryFragmentMembersInjector =
                    RewardsHistoryFragment_MembersInjector.create(MembersInjectors.noOp(),
                            useRewardsPresenterProvider,
                            rewardCardLoggerProvider);

            // This injector is stored for SendTicketCourierFragment. It is the only one here that
            // takes toolbarProvider, and it comes last.
            sendTicketCourierFragmentMembersInjector =
                    RewardDetailFragmentMembersInjector3.create(MembersInjectors.noOp(),
                            appPreferencesProvider,
                            rewardDetailPresenterProvider,
                            networkRequestorProvider,
                            appEventBusProvider, toolbarProvider);

            sendTicketConfirmationFragmentMembersInjector =
                    SendTicketConfirmationMembersInjector.create(MembersInjectors.noOp(),
                            basePresenterProvider,
                            chooseRewardsPresenterProvider,
                            appEventBusProvider);

            goodCareConfirmationFragmentMembersInjector =
                    ChooseRewardsMembersInjector.create(MembersInjectors.noOp(),
                            chooseRewardsPresenterProvider);

            // Analytics comes before the detail and choose presenters. The two AppEventBus
            // providers come last, secondary first.
            tabModelMembersInjector =
                    TabModelMembersFactory.create(MembersInjectors.noOp(),
                            analyticsReporterProvider, rewardDetailPresenterProvider,
                            chooseRewardsPresenterProvider,
                            networkRequestorProvider,
                            secondaryAppEventBusProvider,
                            appEventBusProvider);

            // Only the secondary bus is injected here; the primary appEventBusProvider is not
            // passed.
            trackCreditOverviewFragmentMembersInjector =
                    TrackCreditOverviewFragment_MembersInjector.create(MembersInjectors.noOp(),
                            trackRewardsPresenterProvider,
                            secondaryAppEventBusProvider);

            dialogModelMembersInjector =
                    DialogModelMembersFactory.create(MembersInjectors.noOp(),
                            rewardDetailPresenterProvider);

        }
    }
}
