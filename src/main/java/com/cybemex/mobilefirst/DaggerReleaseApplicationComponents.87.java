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
import unnamed.ApplicationComponent;
import unnamed.NivSubcomponent;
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
import unnamed.RewardDetailBodyFragment_MembersInjector;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.TabModel;
import unnamed.TabModel_MembersInjector;
import unnamed.DialogModel;
import unnamed.DialogModel_MembersInjector;
import unnamed.GridModel;
import unnamed.RewardsDetailMembersFactory;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsMembersFactory;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsCategoryMembersFactory;
import unnamed.RewardsProgramErrorFragment;
import unnamed.RewardsProgramErrorFragment_MembersInjector;
import unnamed.RewardsProgramLandingFragment;
import unnamed.RewardsProgramLandingFragment_MembersInjector;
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
import unnamed.FilterModel2;
import unnamed.UseRewardsFragment;
import unnamed.UseRewardsFragment_MembersInjector;
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsFragment_MembersInjector;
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
import unnamed.SelectLandingFragment;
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
import unnamed.ViewOrdersFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.LoyaltyDataProvider;
import unnamed.RewardsInjectorFactory;
import unnamed.RewardsInjectorFactoryMembersInjector;
import unnamed.EventBus2;

/**
 * Component that owns the app's Provider and MembersInjector fields. The nested subcomponent reads
 * these fields directly through DaggerReleaseApplicationComponents.this, so each provider field
 * has to be assigned before the subcomponent builds injectors from it.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Same type as eventBusProvider. Any create call that takes both gets them by position alone, so
   * swapping the two arguments still compiles and silently wires each bus into the other's slot.
   */
  private Provider<EventBus2> uiEventBusProvider;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<EventBusProvider> eventBusProviderProvider;
  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  /**
   * The nested subcomponent declares fields with this name and with
   * setupBaseFragmentMembersInjector's name. Its initializeMembersInjectors therefore reads and
   * writes its own copies, never these.
   */
  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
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
  private MembersInjector<UseRewardsFragment> useRewardsFragmentMembersInjector;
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
  private MembersInjector<SelectLandingFragment> selectLandingFragmentMembersInjector;
  private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
  private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
  private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
  private Provider<AddOnsCategoryPresenter> addOnsCategoryPresenterProvider;
  private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
  private MembersInjector<RewardsProgramLandingFragment> rewardsProgramLandingFragmentMembersInjector;
  private Provider<LoyaltyDataProvider> loyaltyDataProviderProvider;
  private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
  private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
  private MembersInjector<RewardsProgramErrorFragment> rewardsProgramErrorFragmentMembersInjector;
  private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;
  private MembersInjector<InputModel> inputModelMembersInjector;

  /**
   * Inner (non-static) class, so it can reach the enclosing component's providers. Fields named
   * here resolve to this class inside its methods. Every other injector name used below resolves
   * to the enclosing component's field.
   */
  final class NivSubcomponentImpl implements NivSubcomponent {
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
    private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
    private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
    private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
    private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;

    // Wires the members injectors of the setup and loyalty screens; the fields this class declares
    // shadow the component's fields of the same name.
    private void initializeMembersInjectors() {
      // Assigns the component's field, because this class declares none by that name. Each
      // provider field is read once, at this call. A provider the component assigns after this
      // line never reaches the injector built here.
      viewOrdersFragmentMembersInjector = ViewOrdersFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      deviceItemViewHolderMembersInjector = DeviceItemViewHolderMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // Writes this subcomponent's own deviceLandingViewHolderMembersInjector. The component's
      // field of the same name is left as it was.
      deviceLandingViewHolderMembersInjector = DeviceLandingViewHolderMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // delegatingTo returns the given injector typed for the narrower class, so
      // SetupBaseInjectorFactory gets exactly the SetupBasePresenter members. It takes the field's
      // value as it stands now. This class's setupBasePresenterMembersInjector has to hold its
      // injector before this line, since nothing in this method assigns it.
      setupBaseInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
      // Uses this class's setupBaseFragmentMembersInjector as the base injector, read at this
      // moment. StoreDetailsFragment thus gets the SetupBaseFragment members plus the
      // setupBaseInjectorFactoryProvider dependency.
      storeDetailsFragmentMembersInjector = StoreDetailsFragmentMembersInjector.create(setupBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.setupBaseInjectorFactoryProvider);
      // Must stay above the two create calls that follow. Both pass this field as their base
      // injector, and moving it below them would hand them the field's earlier value.
      setupBaseMembersInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // ViewOrderDetailsPresenter adds no members of its own and receives only what the
      // SetupBasePresenter injector sets. RemoveMultiUserPresenter further down is wired the same
      // way.
      viewOrderDetailsPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
      // Base injector is the delegating one assigned two lines up. Its own dependency comes from
      // the component's viewOrderDetailsPresenterProvider, not from this class.
      viewOrderProcessDetailFragmentMembersInjector = ViewOrderProcessDetailFragmentMembersInjector.create(
          setupBaseMembersInjectorFactoryMembersInjector,
          DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      // Shares the same base injector as the line above. Its extra dependency is the component's
      // setupBasePresenterProvider.
      tmpCoverageSummaryFragmentMembersInjector = TMPCoverageSummaryFragment_MembersInjector.create(
          setupBaseMembersInjectorFactoryMembersInjector,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // First link of a chain: RadioSelectionFragment, then IntlLineSelectionFragment, then
      // RemoveMultiUserFragment, all resting on setupBaseFragmentMembersInjector. The three
      // assignments must keep this order, because each reads the field set by the one before.
      radioSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // Reads this class's radioSelectionFragmentMembersInjector but writes the component's
      // intlLineSelectionFragmentMembersInjector, since only the former is declared here.
      intlLineSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(radioSelectionFragmentMembersInjector);
      removeMultiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
      // Takes the intlLineSelection injector assigned just above as its base.
      // RemoveMultiUserFragment therefore gets every member the chain down to SetupBaseFragment
      // injects, plus the removeMultiUserPresenterProvider.
      removeMultiUserFragmentMembersInjector = RemoveMultiUserFragmentMembersInjector.create(
          intlLineSelectionFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.removeMultiUserPresenterProvider);
      // No base injector is passed here. The injector is built from appPreferencesProvider alone,
      // and DevicePaymentPlanConverter below is built the same way.
      deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Provider order after the no-op base is positional. uiEventBusProvider sits between the
      // presenter and the preferences here, so reordering would have to match the create
      // signature.
      activationInjectorFactoryMembersInjector = ActivationMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Four providers of different types. A wrong order here fails to compile, unlike the calls
      // that take both EventBus2 providers.
      orderSummaryInjectorFactoryMembersInjector = OrderSummaryMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProviderProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // MembersInjectors.noOp() is an injector that sets nothing, so only the two providers listed
      // contribute members.
      enterVerificationCodeFragmentMembersInjector = EnterVerificationCodeFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
      createAccountPinFragmentMembersInjector = CreateAccountPinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      serviceInjectorFactory2MembersInjector = ServiceMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      pinFragmentMembersInjector = PinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      planSummaryFragmentMembersInjector = PlanSummaryFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      // Built on this class's setupBaseFragmentMembersInjector rather than noOp(), so the
      // SetupBaseFragment members are injected as well as the base presenter.
      intlCountryDetailsFragmentMembersInjector = IntlCountryDetailsFragmentMembersInjector.create(
          setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Must stay above the next line, which wraps this field's current value for
      // IntlDeviceSelectionFragment.
      intlRadioSelectionFragmentMembersInjector = IntlRadioSelectionFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      // IntlDeviceSelectionFragment adds no members and gets exactly what
      // IntlRadioSelectionFragment's injector sets.
      intlDeviceSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(intlRadioSelectionFragmentMembersInjector);
      intlExplorePlanInjectorFactoryMembersInjector = IntlExplorePlanMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      explorePlanSliderFragmentMembersInjector = ExplorePlanSliderFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      intlCountryListFragmentMembersInjector = IntlCountryListFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
      // Builds on setupBaseFragmentMembersInjector. It shares intlCountryListPresenterProvider
      // with the IntlCountryListFragment injector above, which starts from noOp() instead.
      destinationSelectionFragmentMembersInjector = IntlCountryListMembersInjector.create(setupBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
      // This fragment and the one on the next line declare no members of their own. Both receive
      // only what the SetupBaseFragment injector sets.
      intlPlanCountrySelectionFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      pickOfferLearnMoreFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // Two providers of different types after the base, so their order is enforced by the
      // compiler.
      intlPickPlanFragmentMembersInjector = IntlPickPlanFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      // Like the explore slider above, it uses newPlanStartDatePresenterProvider. Unlike that one,
      // it also runs the SetupBaseFragment injector as its base.
      planSliderFragmentMembersInjector = PlanSliderFragmentInjector.create(setupBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      listItemAdapterMembersInjector = ListItemAdapterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      rewardsInjectorFactoryMembersInjector = RewardsInjectorFactoryMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
      selectLandingFragmentMembersInjector = IntlCountryListMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      new5GHomeNumberFragmentMembersInjector = DeviceLandingMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceLandingFragmentMembersInjector = DeviceLandingFragmentInjector3.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      callFilterEventFactoryMembersInjector = RemoveUserMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Uses setupBaseFragmentMembersInjector as its base, so it depends on that field being set
      // in the same way as the setup fragments above.
      presenterFragmentMembersInjector = TravelPassMembersFactory.create(setupBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.addOnsCategoryPresenterProvider);
      rewardsProgramLandingFragmentMembersInjector = RewardsProgramLandingFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      addOnsInjectorFactoryMembersInjector = AddOnsMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.loyaltyDataProviderProvider);
      addOnsCategoryInjectorFactoryMembersInjector = AddOnsCategoryMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Two providers after the base. They are different types, so a swapped order would not
      // compile.
      rewardsProgramErrorFragmentMembersInjector = RewardsProgramErrorFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Both EventBus2 providers go in by position, eventBusProvider first, then
      // uiEventBusProvider. The compiler cannot catch a swap.
      inputModelMembersInjector = RewardsLandingMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.rewardsLandingPresenterProvider);
      // Parameter order here is months presenter, both buses, choose presenter, then callback. The
      // next call lists the two presenters the other way round, so each call has to follow its own
      // create signature.
      footerModelMembersInjector = MonthsRewardMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // Starts with the choose presenter, then the months presenter. Both are distinct Provider
      // types, so only the EventBus2 pair can be swapped unnoticed.
      bannerModelMembersInjector = ChooseRewardsMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // The network requestor comes first here, ahead of both presenters. The two event buses
      // again follow in eventBus, uiEventBus order.
      gridModelMembersInjector = RewardsDetailMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // Four providers after the base, with the two EventBus2 providers last and in the same
      // relative order as the calls above.
      rewardDetailInjectorFactoryMembersInjector = RewardDetailMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider);
      // Takes only eventBusProvider, not the UI bus, together with basePresenterProvider.
      rewardDetailBodyFragmentMembersInjector = RewardDetailBodyFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The next five reward fragment injectors all draw from useRewardsPresenterProvider. Whether
      // they share one presenter instance depends on how that provider is built, not on this
      // method.
      useRewardsFragmentMembersInjector = UseRewardsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      emptyUseRewardsFragmentFactoryMembersInjector = FilterModel2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      oneRewardUseFragmentMembersInjector = OneRewardUseFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsReadyToUseFragmentMembersInjector = RewardsReadyToUseFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      travelPassRewardsFragmentMembersInjector = TravelPassRewardsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryOneRewardFragmentMembersInjector = RewardsHistoryOneRewardFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryFragmentMembersInjector = RewardsHistoryFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // Five providers after the base, with uiEventBusProvider as the only bus. appPreferences
      // leads, and toolbarProvider, the component's field of that name, comes last.
      sendTicketCourierFragmentMembersInjector = RewardDetailFragmentMembersInjector3.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider,
          DaggerReleaseApplicationComponents.this.toolbarProvider);
      // The choose presenter and UI bus follow the base presenter. Types differ, so the compiler
      // enforces the order.
      sendTicketConfirmationFragmentMembersInjector = SendTicketConfirmationMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider);
      goodCareConfirmationFragmentMembersInjector = ChooseRewardsMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // Six providers. The two EventBus2 providers at the end are the only pair whose order the
      // compiler cannot check.
      tabModelMembersInjector = TabModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.uiEventBusProvider);
      // Uses the general eventBusProvider, not uiEventBusProvider, beside the track rewards
      // presenter.
      trackCreditOverviewFragmentMembersInjector = TrackCreditOverviewFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.trackRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      dialogModelMembersInjector = DialogModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
    }
  }
}
