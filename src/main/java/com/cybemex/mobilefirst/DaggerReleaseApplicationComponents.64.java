package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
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
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.RewardCardCallback;
import unnamed.ButtonModel;
import unnamed.ButtonModel_MembersInjector;
import unnamed.TextModel;
import unnamed.TextModel_MembersInjector;
import unnamed.RewardConfirmationFragment;
import unnamed.RewardConfirmationFragmentInjector;
import unnamed.InputModel;
import unnamed.RewardsLandingMembersFactory;
import unnamed.ListModel;
import unnamed.ListModel_MembersInjector;
import unnamed.HeaderModel2;
import unnamed.HeaderModel2_MembersInjector;
import unnamed.FooterModel;
import unnamed.MonthsRewardMembersFactory;
import unnamed.BannerModel;
import unnamed.ChooseRewardsMembersFactory;
import unnamed.CardModel2;
import unnamed.CardModel2_MembersInjector;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailFragmentMembersInjector;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailBodyFragment_MembersInjector;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.TabModel;
import unnamed.TabModel_MembersInjector;
import unnamed.MenuModel;
import unnamed.MenuModel_MembersInjector;
import unnamed.DialogModel;
import unnamed.DialogModel_MembersInjector;
import unnamed.StandardHeaderFragment;
import unnamed.StandardHeaderFragment_MembersInjector;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodePinFragmentMembersInjector;
import unnamed.CodeTypeRewardFragment;
import unnamed.CodeTypeRewardFragmentMembersInjector;
import unnamed.GridModel;
import unnamed.RewardsDetailMembersFactory;
import unnamed.CarouselModel;
import unnamed.RewardPinFragmentMembersInjector;
import unnamed.ToolbarModel;
import unnamed.ToolbarModel_MembersInjector;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsMembersFactory;
import unnamed.PickerModel2;
import unnamed.PickerModel2_MembersInjector;
import unnamed.SpinnerModel;
import unnamed.SpinnerModel_MembersInjector;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsCategoryMembersFactory;
import unnamed.VerizonUpErrorFragment;
import unnamed.VerizonUpErrorFragment_MembersInjector;
import unnamed.VerizonUpLandingFragment;
import unnamed.VerizonUpLandingFragment_MembersInjector;
import unnamed.TooltipModel;
import unnamed.TooltipModel_MembersInjector;
import unnamed.VerizonUpSelectTncFragment;
import unnamed.BasePresenterMembersInjector2;
import unnamed.GoodCareConfirmationFragment;
import unnamed.ChooseRewardsMembersInjector;
import unnamed.SendTicketConfirmationFragment;
import unnamed.SendTicketConfirmationMembersInjector;
import unnamed.SendTicketCourierFragment;
import unnamed.RewardDetailFragmentMembersInjector3;
import unnamed.TicketHoldErrorFragment;
import unnamed.TicketHoldErrorMembersInjector;
import unnamed.CalendarModel;
import unnamed.CalendarModel_MembersInjector;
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
import unnamed.UseRewardsTabFragment;
import unnamed.UseRewardsTabFragment_MembersInjector;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.EmptyUseRewardsFragmentFactory_MembersInjector;
import unnamed.FilterModel2;
import unnamed.FilterModel2_MembersInjector;
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsFragment_MembersInjector;
import unnamed.ModuleSubcomponent3;
import unnamed.PinFragment;
import unnamed.PinFragmentMembersInjector;
import unnamed.ListItemAdapter;
import unnamed.ListItemAdapterMembersInjector;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.IntlExplorePlanMembersFactory;
import unnamed.VZSelectLandingFragment;
import unnamed.IntlCountryListMembersFactory;
import unnamed.CallFilterEventFactory;
import unnamed.RemoveUserMembersFactory;
import unnamed.SetupBaseFragment;
import unnamed.CreateAccountPinFragment;
import unnamed.CreateAccountPinFragmentMembersInjector;
import unnamed.PresenterFragment;
import unnamed.TravelPassMembersFactory;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragmentInjector3;
import unnamed.ServiceInjectorFactory2;
import unnamed.ServiceMembersFactory;
import unnamed.New5GHomeNumberFragment;
import unnamed.DeviceLandingMembersInjector2;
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
import unnamed.LoyaltyDataProvider;
import unnamed.RewardsInjectorFactory;
import unnamed.RewardsInjectorFactory_MembersInjector;
import unnamed.EventBus2;

/**
 * Application component. It keeps one Provider for each shared presenter or helper and one
 * MembersInjector for each injectable type. The injectors capture Provider references rather than
 * values, so get() runs again at each injection.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Base presenter source. Of all the providers, the shown injectors pass this one most often, so
   * changing what it supplies affects most fragments and models below.
   */
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  /**
   * Two providers share the type EventBus2 (this one and secondEventBusProvider). The compiler
   * cannot tell them apart, so at each create call only the argument position decides which bus
   * goes to which field.
   */
  private Provider<EventBus2> eventBusProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * The second EventBus2 source. Swapping it with eventBusProvider in any create call still
   * compiles, but it silently wires each bus into the other's field.
   */
  private Provider<EventBus2> secondEventBusProvider;
  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  /**
   * injectMembers2 never reads this outer field, because the inner class declares a field with the
   * same name that shadows it.
   */
  private MembersInjector<SetupBaseFragment> baseFragmentMembersInjector;
  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
  private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
  private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
  private MembersInjector<PinFragment> pinFragmentMembersInjector;
  private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
  private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
  private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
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
  private Provider<ToolbarProvider> toolbarProvider;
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
  /**
   * The name is kept as it stands even though the type is LoyaltyDataProvider.
   * AddOnsMembersFactory receives it in injectMembers2.
   */
  private Provider<LoyaltyDataProvider> addOnsLandingPresenterProvider;
  private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
  private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
  private MembersInjector<VerizonUpErrorFragment> verizonUpErrorFragmentMembersInjector;
  private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;
  private MembersInjector<InputModel> inputModelMembersInjector;
  private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;
  private MembersInjector<CarouselModel> carouselModelMembersInjector;
  private MembersInjector<TextModel> textModelMembersInjector;
  private MembersInjector<ButtonModel> buttonModelMembersInjector;
  private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;
  private Provider<ImageLoader3> imageLoaderProvider;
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

  /**
   * Inner (non-static) class, so it reads the outer provider fields directly. It keeps its own
   * copies of the injectors listed below, which hide the outer fields of the same name.
   */
  final class MembersInjectorInitializer5 implements ModuleSubcomponent3 {
    // These shadow the outer fields of the same name; the other injectors assigned below are the outer ones.
    private MembersInjector<SetupBaseFragment> baseFragmentMembersInjector;
    private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
    private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
    private MembersInjector<PinFragment> pinFragmentMembersInjector;
    private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
    private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
    private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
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

    // Builds the members injectors from the component's presenter and helper providers.
    private void injectMembers2() {
      // Every provider field is read once, here, and the reference is stored inside the injector
      // being built. Set the outer providers before this method runs: an injector built earlier
      // does not see a provider assigned later. In each create call, the first argument is the
      // supertype injector. noOp() means the supertype adds nothing, so only the listed providers
      // are injected.
      createAccountPinFragmentMembersInjector =
          CreateAccountPinFragmentMembersInjector.create(
              MembersInjectors.noOp(), accountLandingPresenterProvider);
      serviceInjectorFactory2MembersInjector =
          ServiceMembersFactory.create(
              MembersInjectors.noOp(), basePresenterProvider);
      pinFragmentMembersInjector =
          PinFragmentMembersInjector.create(
              MembersInjectors.noOp(), accountLandingPresenterProvider);
      planSummaryFragmentMembersInjector =
          PlanSummaryFragment_MembersInjector.create(
              MembersInjectors.noOp(), newPlanStartDatePresenterProvider);
      // The supertype injector here is the inner baseFragmentMembersInjector. This method reads it
      // but never assigns it, so it must already hold its value when the method starts. The same
      // applies to every other use of that field below.
      intlCountryDetailsFragmentMembersInjector =
          IntlCountryDetailsFragmentMembersInjector.create(
              baseFragmentMembersInjector, basePresenterProvider);
      intlRadioSelectionFragmentMembersInjector =
          IntlRadioSelectionFragment_MembersInjector.create(
              MembersInjectors.noOp(), intlExplorePlanPresenterProvider);
      // delegatingTo takes the injector object as it is at this moment, so this line must stay
      // after the one that builds intlRadioSelectionFragmentMembersInjector. It reads the inner
      // field built just above but assigns the outer intlDeviceSelectionFragmentMembersInjector.
      // As a result, IntlDeviceSelectionFragment receives exactly the
      // intlExplorePlanPresenterProvider injection of the radio selection injector.
      intlDeviceSelectionFragmentMembersInjector =
          MembersInjectors.delegatingTo(intlRadioSelectionFragmentMembersInjector);
      intlExplorePlanInjectorFactoryMembersInjector =
          IntlExplorePlanMembersFactory.create(
              MembersInjectors.noOp(), intlExplorePlanPresenterProvider);
      explorePlanSliderFragmentMembersInjector =
          ExplorePlanSliderFragmentInjector.create(
              MembersInjectors.noOp(), newPlanStartDatePresenterProvider);
      intlCountryListFragmentMembersInjector =
          IntlCountryListFragment_MembersInjector.create(
              MembersInjectors.noOp(), intlCountryListPresenterProvider);
      destinationSelectionFragmentMembersInjector =
          IntlCountryListMembersInjector.create(
              baseFragmentMembersInjector, intlCountryListPresenterProvider);
      // These two types get no injector of their own. They receive only what the inner base
      // fragment injector supplies, read at this point.
      intlPlanCountrySelectionFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      pickOfferLearnMoreFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      // Argument order follows this create's own parameters: secondEventBusProvider first, then
      // the start date presenter.
      intlPickPlanFragmentMembersInjector =
          IntlPickPlanFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              secondEventBusProvider,
              newPlanStartDatePresenterProvider);
      // Unlike most entries, the supertype here is the inner base fragment injector, so the base
      // members are injected before the start date presenter.
      planSliderFragmentMembersInjector =
          PlanSliderFragmentInjector.create(baseFragmentMembersInjector, newPlanStartDatePresenterProvider);
      listItemAdapterMembersInjector =
          ListItemAdapterMembersInjector.create(
              MembersInjectors.noOp(), intlExplorePlanPresenterProvider);
      // Besides PlanSliderFragment, this is one of the few places where the alert messages
      // presenter is used in this method.
      rewardsInjectorFactoryMembersInjector =
          RewardsInjectorFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              secondEventBusProvider,
              alertMessagesPresenterProvider);
      // The four injectors from here on all receive deviceLandingPresenterProvider, each through a
      // different factory.
      vzSelectLandingFragmentMembersInjector =
          IntlCountryListMembersFactory.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      new5GHomeNumberFragmentMembersInjector =
          DeviceLandingMembersInjector2.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      deviceLandingFragmentMembersInjector =
          DeviceLandingFragmentInjector3.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      callFilterEventFactoryMembersInjector =
          RemoveUserMembersFactory.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      // Like 318, this builds on the inner base fragment injector and then adds the add-ons
      // category presenter.
      presenterFragmentMembersInjector =
          TravelPassMembersFactory.create(baseFragmentMembersInjector, addOnsCategoryPresenterProvider);
      verizonUpLandingFragmentMembersInjector =
          VerizonUpLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      addOnsInjectorFactoryMembersInjector =
          AddOnsMembersFactory.create(
              MembersInjectors.noOp(), addOnsLandingPresenterProvider);
      addOnsCategoryInjectorFactoryMembersInjector =
          AddOnsCategoryMembersFactory.create(
              MembersInjectors.noOp(), basePresenterProvider);
      verizonUpErrorFragmentMembersInjector =
          VerizonUpErrorFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider,
              analyticsReporterProvider);
      // Both buses are passed, eventBusProvider first and then secondEventBusProvider. Keep that
      // order to match the parameter list of the factory.
      inputModelMembersInjector =
          RewardsLandingMembersFactory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              secondEventBusProvider,
              rewardsLandingPresenterProvider);
      // The two presenter providers sit in a different order here than in the call that follows
      // (months first here, choose rewards first there). Each call follows its own factory's
      // parameter list, not a shared order.
      footerModelMembersInjector =
          MonthsRewardMembersFactory.create(
              MembersInjectors.noOp(),
              monthsRewardPresenterProvider,
              eventBusProvider,
              secondEventBusProvider,
              chooseRewardsPresenterProvider,
              rewardCardCallbackProvider);
      bannerModelMembersInjector =
          ChooseRewardsMembersFactory.create(
              MembersInjectors.noOp(),
              chooseRewardsPresenterProvider,
              monthsRewardPresenterProvider,
              eventBusProvider,
              secondEventBusProvider,
              rewardCardCallbackProvider);
      // This has seven arguments, with the network requestor placed before both presenters.
      // Reordering the two EventBus2 providers or the two presenters still compiles but crosses
      // the bindings.
      gridModelMembersInjector =
          RewardsDetailMembersFactory.create(
              MembersInjectors.noOp(),
              networkRequestorProvider,
              monthsRewardPresenterProvider,
              chooseRewardsPresenterProvider,
              eventBusProvider,
              secondEventBusProvider,
              rewardCardCallbackProvider);
      // Each of the three detail injectors (this one, 467 and 422) takes
      // rewardDetailPresenterProvider together with networkRequestorProvider, but the argument
      // positions differ between them.
      rewardDetailInjectorFactoryMembersInjector =
          RewardDetailMembersFactory.create(
              MembersInjectors.noOp(),
              rewardDetailPresenterProvider,
              networkRequestorProvider,
              eventBusProvider,
              secondEventBusProvider);
      rewardDetailBodyFragmentMembersInjector =
          RewardDetailBodyFragment_MembersInjector.create(
              MembersInjectors.noOp(), eventBusProvider, basePresenterProvider);
      // FilterModel2, EmptyUseRewardsFragmentFactory and UseRewardsTabFragment share the same
      // pair: the use rewards presenter and the analytics reporter.
      filterModel2MembersInjector =
          FilterModel2_MembersInjector.create(
              MembersInjectors.noOp(),
              useRewardsPresenterProvider,
              analyticsReporterProvider);
      emptyUseRewardsFragmentFactoryMembersInjector =
          EmptyUseRewardsFragmentFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              useRewardsPresenterProvider,
              analyticsReporterProvider);
      // The five entries from here on all take the same pair: useRewardsPresenterProvider and
      // rewardCardCallbackProvider, in that order.
      oneRewardUseFragmentMembersInjector =
          OneRewardUseFragment_MembersInjector.create(
              MembersInjectors.noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
      rewardsReadyToUseFragmentMembersInjector =
          RewardsReadyToUseFragmentInjector.create(
              MembersInjectors.noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
      travelPassRewardsFragmentMembersInjector =
          TravelPassRewardsFragment_MembersInjector.create(
              MembersInjectors.noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
      rewardsHistoryOneRewardFragmentMembersInjector =
          RewardsHistoryOneRewardFragment_MembersInjector.create(
              MembersInjectors.noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
      rewardsHistoryFragmentMembersInjector =
          RewardsHistoryFragment_MembersInjector.create(
              MembersInjectors.noOp(), useRewardsPresenterProvider, rewardCardCallbackProvider);
      // This is the only place in this method where toolbarProvider is used.
      // appPreferencesProvider appears here and at 501.
      sendTicketCourierFragmentMembersInjector =
          RewardDetailFragmentMembersInjector3.create(
              MembersInjectors.noOp(),
              appPreferencesProvider,
              rewardDetailPresenterProvider,
              networkRequestorProvider,
              secondEventBusProvider,
              toolbarProvider);
      // The same three providers, in the same order, are used by the ticket hold error injector at
      // 509.
      sendTicketConfirmationFragmentMembersInjector =
          SendTicketConfirmationMembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider,
              chooseRewardsPresenterProvider,
              secondEventBusProvider);
      goodCareConfirmationFragmentMembersInjector =
          ChooseRewardsMembersInjector.create(
              MembersInjectors.noOp(), chooseRewardsPresenterProvider);
      // This takes both EventBus2 sources in the last two positions, after the network requestor.
      tabModelMembersInjector =
          TabModel_MembersInjector.create(
              MembersInjectors.noOp(),
              analyticsReporterProvider,
              rewardDetailPresenterProvider,
              chooseRewardsPresenterProvider,
              networkRequestorProvider,
              eventBusProvider,
              secondEventBusProvider);
      trackCreditOverviewFragmentMembersInjector =
          TrackCreditOverviewFragment_MembersInjector.create(
              MembersInjectors.noOp(), trackRewardsPresenterProvider, eventBusProvider);
      dialogModelMembersInjector =
          DialogModel_MembersInjector.create(
              MembersInjectors.noOp(), rewardDetailPresenterProvider);
      codePinTypeRewardFragmentMembersInjector =
          CodePinFragmentMembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      codeTypeRewardFragmentMembersInjector =
          CodeTypeRewardFragmentMembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      carouselModelMembersInjector =
          RewardPinFragmentMembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      // homePresenterProvider is used only here in this method.
      textModelMembersInjector =
          TextModel_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
      buttonModelMembersInjector =
          ButtonModel_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      // This must be assigned before 474, which uses it as its supertype injector.
      rewardDetailFragmentMembersInjector =
          RewardDetailFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              rewardDetailPresenterProvider,
              networkRequestorProvider,
              eventBusProvider,
              secondEventBusProvider);
      // The supertype injector is the reward detail fragment injector built just above, not
      // noOp(). Every StandardHeaderFragment therefore gets the reward detail presenter, network
      // requestor and both buses injected first, then the image loader. Because the reference is
      // taken here, moving this above 467 would capture the field before it is set.
      standardHeaderFragmentMembersInjector =
          StandardHeaderFragment_MembersInjector.create(rewardDetailFragmentMembersInjector, imageLoaderProvider);
      useRewardsTabFragmentMembersInjector =
          UseRewardsTabFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              useRewardsPresenterProvider,
              analyticsReporterProvider);
      rewardConfirmationFragmentMembersInjector =
          RewardConfirmationFragmentInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider,
              chooseRewardsPresenterProvider);
      headerModel2MembersInjector =
          HeaderModel2_MembersInjector.create(
              MembersInjectors.noOp(),
              monthsRewardPresenterProvider,
              eventBusProvider,
              secondEventBusProvider,
              chooseRewardsPresenterProvider,
              rewardCardCallbackProvider);
      menuModelMembersInjector =
          MenuModel_MembersInjector.create(
              MembersInjectors.noOp(), networkRequestorProvider);
      // ToolbarModel, CardModel2 and CalendarModel are the entries that take imageLoaderProvider
      // directly, besides the header fragment at 474.
      toolbarModelMembersInjector =
          ToolbarModel_MembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider);
      cardModel2MembersInjector =
          CardModel2_MembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider);
      listModelMembersInjector =
          ListModel_MembersInjector.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              secondEventBusProvider,
              appPreferencesProvider);
      pickerModel2MembersInjector =
          PickerModel2_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
      ticketHoldErrorFragmentMembersInjector =
          TicketHoldErrorMembersInjector.create(
              MembersInjectors.noOp(),
              basePresenterProvider,
              chooseRewardsPresenterProvider,
              secondEventBusProvider);
      // The order here is image loader first, then base presenter.
      calendarModelMembersInjector =
          CalendarModel_MembersInjector.create(
              MembersInjectors.noOp(), imageLoaderProvider, basePresenterProvider);
      tooltipModelMembersInjector =
          TooltipModel_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
      spinnerModelMembersInjector =
          SpinnerModel_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
      verizonUpSelectTncFragmentMembersInjector =
          BasePresenterMembersInjector2.create(
              MembersInjectors.noOp(), basePresenterProvider);
    }
  }
}
