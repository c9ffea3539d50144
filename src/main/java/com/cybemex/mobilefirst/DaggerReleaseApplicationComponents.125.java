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
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.UiSubcomponent;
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
import unnamed.RewardDetailBodyMembersFactory;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.TabModel;
import unnamed.TabMembersFactory;
import unnamed.DialogModel;
import unnamed.DialogMembersFactory;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodePinFragmentMembersInjector;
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
import unnamed.UseRewardsMembersFactory;
import unnamed.FilterModel2;
import unnamed.UseRewardsMembersInjector;
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsMembersInjector;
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
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.TMPCoverageSummaryFragment_MembersInjector;
import unnamed.CreateAccountPinFragment;
import unnamed.CreateAccountPinFragmentMembersInjector;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.OrderSummaryMembersFactory;
import unnamed.ActivationInjectorFactory;
import unnamed.ActivationMembersFactory;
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
import unnamed.EnterVerificationCodeFragment;
import unnamed.EnterVerificationCodeFragmentInjector;
import unnamed.StoreDetailsFragment;
import unnamed.StoreDetailsFragmentMembersInjector;
import unnamed.ViewOrderProcessDetailFragmentMembersInjector;
import unnamed.LoyaltyDataProvider;
import unnamed.RewardsInjectorFactory;
import unnamed.AlertMessagesMembersFactory;
import unnamed.EventBus2;

/**
 * Root Dagger component for the release build. It keeps one Provider per binding and one
 * MembersInjector per injectable type. Each injector stores the Provider references it was built
 * from, and calls get() on them only when it injects an instance.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  /**
   * This field has the same type as eventBus2Provider. Several create() calls take both, so the
   * compiler cannot catch the two being swapped. Check argument positions by hand whenever those
   * calls change.
   */
  private Provider<EventBus2> loyaltyEventBus2Provider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestor2Provider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<EventBus2> eventBus2Provider;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<EventBusProvider> eventBusProviderProvider;
  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  /**
   * The UI subcomponent declares a field with this same name. Code inside UiSubcomponentImpl
   * therefore reads its own copy, not this one.
   */
  private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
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
  private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
  private MembersInjector<PinFragment> pinFragmentMembersInjector;
  private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
  private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
  private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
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
  private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;
  private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;
  private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;
  private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;
  private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;
  private Provider<ToolbarProvider> toolbarProviderProvider;
  private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentMembersInjector;
  private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentMembersInjector;
  private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentMembersInjector;
  private MembersInjector<TabModel> tabModelMembersInjector;
  private Provider<TrackRewardsPresenter> trackRewardsPresenterProvider;
  private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentMembersInjector;
  private MembersInjector<DialogModel> dialogModelMembersInjector;
  private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;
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
   * A non-static inner class, so each instance is tied to one outer component. Unqualified
   * provider names here resolve to the outer component's fields, while the names re-declared below
   * resolve to this class.
   */
  final class UiSubcomponentImpl implements UiSubcomponent {
    // These fields shadow the outer component's fields of the same name.
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;

    /**
     * Wiring is built in place, and order matters. delegatingTo and create() capture the injector
     * reference they are handed at call time, so any injector passed as an argument must already
     * be assigned above its first use. Names re-declared in this class are stored on the
     * subcomponent. Every other name is stored on the outer component, e.g.
     * deviceItemViewHolderMembersInjector on the next line. The outer provider fields must be
     * assigned before this runs, or the injectors capture whatever those fields hold at that
     * moment.
     */
    private void initializeInjectors() {
        // noOp as the first argument means nothing is injected from a supertype. Only the listed
        // providers are applied.
        deviceItemViewHolderMembersInjector = DeviceItemViewHolderMembersInjector.create(MembersInjectors.<DeviceItemViewHolder>noOp(), networkRequestor2Provider);
        deviceLandingViewHolderMembersInjector = DeviceLandingViewHolderMembersInjector.create(MembersInjectors.<DeviceLandingViewHolder>noOp(), deviceLandingPresenterProvider, networkRequestor2Provider);
        // This adds no members of its own. Injecting it runs the subcomponent's
        // setupBasePresenterInjector exactly as that field stands now; reassigning the field later
        // does not affect this injector.
        setupBaseInjectorFactoryMembersInjector = MembersInjectors.<SetupBaseInjectorFactory>delegatingTo(setupBasePresenterInjector);
        // Supertype members come from the subcomponent's setupBaseFragmentMembersInjector.
        // setupBaseInjectorFactoryProvider is an outer field.
        storeDetailsFragmentMembersInjector = StoreDetailsFragmentMembersInjector.create(setupBaseFragmentMembersInjector, setupBaseInjectorFactoryProvider);
        // This must stay above the ViewOrderProcessDetail and TMPCoverageSummary lines, which pass
        // it as their supertype injector.
        setupBaseMembersInjectorFactoryMembersInjector = MembersInjectors.<SetupBaseMembersInjectorFactory>delegatingTo(setupBaseFragmentMembersInjector);
        // Pure delegation to the presenter base injector, like RemoveMultiUserPresenter below. The
        // matching Providers are outer fields built separately.
        viewOrderDetailsPresenterMembersInjector = MembersInjectors.<ViewOrderDetailsPresenter>delegatingTo(setupBasePresenterInjector);
        viewOrderProcessDetailFragmentMembersInjector = ViewOrderProcessDetailFragmentMembersInjector.create(setupBaseMembersInjectorFactoryMembersInjector, viewOrderDetailsPresenterProvider);
        // Shares its supertype injector with ViewOrderProcessDetailFragment, but takes
        // setupBasePresenterProvider instead of the view-order presenter.
        tmpCoverageSummaryFragmentMembersInjector = TMPCoverageSummaryFragment_MembersInjector.create(setupBaseMembersInjectorFactoryMembersInjector, setupBasePresenterProvider);
        // Start of a delegation chain. RadioSelectionFragment delegates to the setup base
        // fragment, IntlLineSelectionFragment delegates to it, and RemoveMultiUserFragment builds
        // on that. These three lines must keep this order.
        radioSelectionFragmentMembersInjector = MembersInjectors.<RadioSelectionFragment>delegatingTo(setupBaseFragmentMembersInjector);
        intlLineSelectionFragmentMembersInjector = MembersInjectors.<IntlLineSelectionFragment>delegatingTo(radioSelectionFragmentMembersInjector);
        removeMultiUserPresenterMembersInjector = MembersInjectors.<RemoveMultiUserPresenter>delegatingTo(setupBasePresenterInjector);
        // RemoveMultiUserFragment gets the base fragment members through two delegation hops, then
        // adds removeMultiUserPresenterProvider. That makes three layers: setup base fragment,
        // radio selection, intl line selection.
        removeMultiUserFragmentMembersInjector = RemoveMultiUserFragmentMembersInjector.create(intlLineSelectionFragmentMembersInjector, removeMultiUserPresenterProvider);
        // No supertype injector is taken, only the preferences provider. The same holds for
        // DevicePaymentPlanConverter below.
        deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(appPreferencesProvider);
        activationInjectorFactoryMembersInjector = ActivationMembersFactory.create(MembersInjectors.<ActivationInjectorFactory>noOp(), deviceLandingPresenterProvider, eventBus2Provider, appPreferencesProvider);
        devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(appPreferencesProvider);
        // Four providers in a fixed positional order: launch presenter, event-bus provider, log
        // handler, preferences. They differ in type, so a swap fails to compile.
        orderSummaryInjectorFactoryMembersInjector = OrderSummaryMembersFactory.create(MembersInjectors.<OrderSummaryInjectorFactory>noOp(), launchApplicationPresenterProvider, eventBusProviderProvider, logHandlerProvider, appPreferencesProvider);
        enterVerificationCodeFragmentMembersInjector = EnterVerificationCodeFragmentInjector.create(MembersInjectors.<EnterVerificationCodeFragment>noOp(), appPreferencesProvider, launchApplicationPresenterProvider);
        createAccountPinFragmentMembersInjector = CreateAccountPinFragmentMembersInjector.create(MembersInjectors.<CreateAccountPinFragment>noOp(), accountLandingPresenterProvider);
        serviceInjectorFactory2MembersInjector = ServiceMembersFactory.create(MembersInjectors.<ServiceInjectorFactory2>noOp(), basePresenterProvider);
        pinFragmentMembersInjector = PinFragmentMembersInjector.create(MembersInjectors.<PinFragment>noOp(), accountLandingPresenterProvider);
        planSummaryFragmentMembersInjector = PlanSummaryFragment_MembersInjector.create(MembersInjectors.<PlanSummaryFragment>noOp(), newPlanStartDatePresenterProvider);
        // Builds on the setup base fragment injector, unlike its neighbours, which start from
        // noOp.
        intlCountryDetailsFragmentMembersInjector = IntlCountryDetailsFragmentMembersInjector.create(setupBaseFragmentMembersInjector, basePresenterProvider);
        intlRadioSelectionFragmentMembersInjector = IntlRadioSelectionFragment_MembersInjector.create(MembersInjectors.<IntlRadioSelectionFragment>noOp(), intlExplorePlanPresenterProvider);
        // Must follow the IntlRadioSelectionFragment line, whose injector it reuses unchanged.
        intlDeviceSelectionFragmentMembersInjector = MembersInjectors.<IntlDeviceSelectionFragment>delegatingTo(intlRadioSelectionFragmentMembersInjector);
        intlExplorePlanInjectorFactoryMembersInjector = IntlExplorePlanMembersFactory.create(MembersInjectors.<IntlExplorePlanInjectorFactory>noOp(), intlExplorePlanPresenterProvider);
        explorePlanSliderFragmentMembersInjector = ExplorePlanSliderFragmentInjector.create(MembersInjectors.<ExplorePlanSliderFragment>noOp(), newPlanStartDatePresenterProvider);
        intlCountryListFragmentMembersInjector = IntlCountryListFragment_MembersInjector.create(MembersInjectors.<IntlCountryListFragment>noOp(), intlCountryListPresenterProvider);
        // DestinationSelectionFragment is wired through the IntlCountryList injector type, with
        // the setup base fragment as its supertype. IntlCountryListFragment above uses noOp
        // instead, so the two differ in inherited members.
        destinationSelectionFragmentMembersInjector = IntlCountryListMembersInjector.create(setupBaseFragmentMembersInjector, intlCountryListPresenterProvider);
        // These two types add no members; they receive only what the setup base fragment injector
        // sets.
        intlPlanCountrySelectionFragmentMembersInjector = MembersInjectors.<IntlPlanCountrySelectionFragment>delegatingTo(setupBaseFragmentMembersInjector);
        pickOfferLearnMoreFragmentMembersInjector = MembersInjectors.<PickOfferLearnMoreFragment>delegatingTo(setupBaseFragmentMembersInjector);
        intlPickPlanFragmentMembersInjector = IntlPickPlanFragment_MembersInjector.create(MembersInjectors.<IntlPickPlanFragment>noOp(), eventBus2Provider, newPlanStartDatePresenterProvider);
        planSliderFragmentMembersInjector = PlanSliderFragmentInjector.create(setupBaseFragmentMembersInjector, newPlanStartDatePresenterProvider);
        listItemAdapterMembersInjector = ListItemAdapterMembersInjector.create(MembersInjectors.<ListItemAdapter>noOp(), intlExplorePlanPresenterProvider);
        // The field name, the injected type and the factory name do not line up. Follow the types
        // when tracing this binding: RewardsInjectorFactory, with the event bus and the alert
        // messages presenter.
        rewardsInjectorFactoryMembersInjector = AlertMessagesMembersFactory.create(MembersInjectors.<RewardsInjectorFactory>noOp(), eventBus2Provider, alertMessagesPresenterProvider);
        vzSelectLandingFragmentMembersInjector = IntlCountryListMembersFactory.create(MembersInjectors.<VZSelectLandingFragment>noOp(), deviceLandingPresenterProvider);
        new5GHomeNumberFragmentMembersInjector = DeviceLandingMembersInjector2.create(MembersInjectors.<New5GHomeNumberFragment>noOp(), deviceLandingPresenterProvider);
        deviceLandingFragmentMembersInjector = DeviceLandingFragmentInjector3.create(MembersInjectors.<DeviceLandingFragment>noOp(), deviceLandingPresenterProvider);
        callFilterEventFactoryMembersInjector = RemoveUserMembersFactory.create(MembersInjectors.<CallFilterEventFactory>noOp(), deviceLandingPresenterProvider);
        // PresenterFragment takes setup base fragment members plus the add-ons category presenter.
        presenterFragmentMembersInjector = TravelPassMembersFactory.create(setupBaseFragmentMembersInjector, addOnsCategoryPresenterProvider);
        verizonUpLandingFragmentMembersInjector = VerizonUpLandingFragment_MembersInjector.create(MembersInjectors.<VerizonUpLandingFragment>noOp(), basePresenterProvider);
        addOnsInjectorFactoryMembersInjector = AddOnsMembersFactory.create(MembersInjectors.<AddOnsInjectorFactory>noOp(), loyaltyDataProviderProvider);
        addOnsCategoryInjectorFactoryMembersInjector = AddOnsCategoryMembersFactory.create(MembersInjectors.<AddOnsCategoryInjectorFactory>noOp(), basePresenterProvider);
        verizonUpErrorFragmentMembersInjector = VerizonUpErrorFragment_MembersInjector.create(MembersInjectors.<VerizonUpErrorFragment>noOp(), basePresenterProvider, analyticsReporterProvider);
        // Both event-bus providers are passed here, loyalty first. They share a type, so the order
        // is not type-checked.
        inputModelMembersInjector = RewardsLandingMembersFactory.create(MembersInjectors.<InputModel>noOp(), loyaltyEventBus2Provider, eventBus2Provider, rewardsLandingPresenterProvider);
        // The argument order differs from the next two lines, with presenters first and the buses
        // in the middle. Each factory's own parameter order governs. The two EventBus2 providers
        // can swap silently; the differently typed presenter providers cannot.
        footerModelMembersInjector = MonthsRewardMembersFactory.create(MembersInjectors.<FooterModel>noOp(), monthsRewardPresenterProvider, loyaltyEventBus2Provider, eventBus2Provider, chooseRewardsPresenterProvider, rewardCardCallbackProvider);
        bannerModelMembersInjector = ChooseRewardsMembersFactory.create(MembersInjectors.<BannerModel>noOp(), chooseRewardsPresenterProvider, monthsRewardPresenterProvider, loyaltyEventBus2Provider, eventBus2Provider, rewardCardCallbackProvider);
        // Seven arguments. The network requestor comes first here, while the reward-detail and tab
        // factories take it later.
        gridModelMembersInjector = RewardsDetailMembersFactory.create(MembersInjectors.<GridModel>noOp(), networkRequestor2Provider, monthsRewardPresenterProvider, chooseRewardsPresenterProvider, loyaltyEventBus2Provider, eventBus2Provider, rewardCardCallbackProvider);
        rewardDetailInjectorFactoryMembersInjector = RewardDetailMembersFactory.create(MembersInjectors.<RewardDetailInjectorFactory>noOp(), rewardDetailPresenterProvider, networkRequestor2Provider, loyaltyEventBus2Provider, eventBus2Provider);
        rewardDetailBodyFragmentMembersInjector = RewardDetailBodyMembersFactory.create(MembersInjectors.<RewardDetailBodyFragment>noOp(), loyaltyEventBus2Provider, basePresenterProvider);
        // FilterModel2 and EmptyUseRewardsFragmentFactory get the same pair of providers,
        // use-rewards presenter then analytics, through different factories.
        filterModel2MembersInjector = UseRewardsMembersInjector.create(MembersInjectors.<FilterModel2>noOp(), useRewardsPresenterProvider, analyticsReporterProvider);
        emptyUseRewardsFragmentFactoryMembersInjector = UseRewardsMembersFactory.create(MembersInjectors.<EmptyUseRewardsFragmentFactory>noOp(), useRewardsPresenterProvider, analyticsReporterProvider);
        // The five lines from here to RewardsHistoryFragment share one shape: noOp, the
        // use-rewards presenter, then the reward card callback.
        oneRewardUseFragmentMembersInjector = OneRewardUseFragment_MembersInjector.create(MembersInjectors.<OneRewardUseFragment>noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
        rewardsReadyToUseFragmentMembersInjector = RewardsReadyToUseFragmentInjector.create(MembersInjectors.<RewardsReadyToUseFragment>noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
        travelPassRewardsFragmentMembersInjector = TravelPassRewardsMembersInjector.create(MembersInjectors.<TravelPassRewardsFragment>noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
        rewardsHistoryOneRewardFragmentMembersInjector = RewardsHistoryOneRewardFragment_MembersInjector.create(MembersInjectors.<RewardsHistoryOneRewardFragment>noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
        rewardsHistoryFragmentMembersInjector = RewardsHistoryFragment_MembersInjector.create(MembersInjectors.<RewardsHistoryFragment>noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
        // Six arguments whose order is fixed by this factory: preferences, reward-detail
        // presenter, network requestor, event bus, toolbar provider.
        sendTicketCourierFragmentMembersInjector = RewardDetailFragmentMembersInjector3.create(MembersInjectors.<SendTicketCourierFragment>noOp(), appPreferencesProvider, rewardDetailPresenterProvider, networkRequestor2Provider, eventBus2Provider, toolbarProviderProvider);
        sendTicketConfirmationFragmentMembersInjector = SendTicketConfirmationMembersInjector.create(MembersInjectors.<SendTicketConfirmationFragment>noOp(), basePresenterProvider, chooseRewardsPresenterProvider, eventBus2Provider);
        goodCareConfirmationFragmentMembersInjector = ChooseRewardsMembersInjector.create(MembersInjectors.<GoodCareConfirmationFragment>noOp(), chooseRewardsPresenterProvider);
        // Analytics comes first among the providers here, and the two event buses come last,
        // loyalty before the general one.
        tabModelMembersInjector = TabMembersFactory.create(MembersInjectors.<TabModel>noOp(), analyticsReporterProvider, rewardDetailPresenterProvider, chooseRewardsPresenterProvider, networkRequestor2Provider, loyaltyEventBus2Provider, eventBus2Provider);
        // Takes only the loyalty bus, not the general event bus.
        trackCreditOverviewFragmentMembersInjector = TrackCreditOverviewFragment_MembersInjector.create(MembersInjectors.<TrackCreditOverviewFragment>noOp(), trackRewardsPresenterProvider, loyaltyEventBus2Provider);
        dialogModelMembersInjector = DialogMembersFactory.create(MembersInjectors.<DialogModel>noOp(), rewardDetailPresenterProvider);
        codePinTypeRewardFragmentMembersInjector = CodePinFragmentMembersInjector.create(MembersInjectors.<CodePinTypeRewardFragment>noOp(), basePresenterProvider);
    }
  }
}
