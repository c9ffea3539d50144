package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardsLandingPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.TrackRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.HomeSetupSubcomponent;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityLandingConverterMembersInjector;
import unnamed.CommunityRegisterConverter;
import unnamed.CommunityRegisterConverterMembersInjector;
import unnamed.PageBannerModel;
import unnamed.PageBannerModel_MembersInjector;
import unnamed.AvatarUploadPresenter;
import unnamed.CommunityNoResultPresenter;
import unnamed.PageSectionModel;
import unnamed.PageSectionModel_MembersInjector;
import unnamed.PageTabModel;
import unnamed.PageTabModel_MembersInjector;
import unnamed.PageListModel;
import unnamed.PageListModel_MembersInjector;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityLandingEventTags_MembersInjector;
import unnamed.CommunityListFragment;
import unnamed.CommunityListFragment_MembersInjector;
import unnamed.ProfileGuidelinesFragment;
import unnamed.ProfileGuidelinesFragment_MembersInjector;
import unnamed.CommunityRegisterFragment;
import unnamed.CommunityRegisterFragmentInjector;
import unnamed.CommunityTncFragment;
import unnamed.CommunityTncFragmentInjector;
import unnamed.CommunitySearchFragment;
import unnamed.CommunitySearchFragmentInjector;
import unnamed.PageCommentModel;
import unnamed.PageCommentModel_MembersInjector;
import unnamed.PageSkillModel;
import unnamed.PageSkillModel_MembersInjector;
import unnamed.PageTopicModel;
import unnamed.PageTopicModel_MembersInjector;
import unnamed.PageNoticeModel;
import unnamed.PageNoticeModel_MembersInjector;
import unnamed.PageProfileModel;
import unnamed.PageProfileModel_MembersInjector;
import unnamed.PageErrorModel;
import unnamed.PageErrorModel_MembersInjector;
import unnamed.PageHelpModel;
import unnamed.PageHelpModel_MembersInjector;
import unnamed.PageSettingsModel;
import unnamed.PageSettingsModel_MembersInjector;
import unnamed.TopicsToFollowFragment;
import unnamed.TopicsToFollowFragment_MembersInjector;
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
import unnamed.ToggleButtonSectionFragment;
import unnamed.RewardDetailFragmentMembersInjector2;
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
import unnamed.LoyaltyErrorFragment;
import unnamed.LoyaltyErrorFragment_MembersInjector;
import unnamed.LoyaltyLandingFragment;
import unnamed.LoyaltyLandingFragment_MembersInjector;
import unnamed.TooltipModel;
import unnamed.TooltipModel_MembersInjector;
import unnamed.LoyaltySelectTncFragment;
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
import unnamed.SetupActionPresenter;
import unnamed.PresenterFragment;
import unnamed.TravelPassMembersFactory;
import unnamed.LoyaltyDataProvider;
import unnamed.EventBus2;

/**
 * The provider fields here are the pool that the subcomponent's injectors are built from. Each
 * injector receives the provider reference the field holds when initialize runs. A provider field
 * must be assigned before that point, and reassigning it later does not reach injectors that were
 * already built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * A Provider field defers creation to each get() call. Whether repeated calls return one shared
   * instance depends on the binding behind the provider, not on this field.
   */
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  /**
   * This field and secondaryEventBusProvider have the same type, EventBus2. Only the field name
   * and the argument position in each create call keep the two buses apart.
   */
  private Provider<EventBus2> primaryEventBusProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<EventBus2> secondaryEventBusProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<RewardCardCallback> rewardCardCallbackProvider;
  private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;
  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  /**
   * The injectors from here through LoyaltyErrorFragment are redeclared inside
   * HomeSetupSubcomponentImpl. The subcomponent never writes these outer copies. The remaining
   * injector fields below are written by the subcomponent's initialize.
   */
  private MembersInjector<FooterModel> footerModelMembersInjector;
  private MembersInjector<BannerModel> bannerModelMembersInjector;
  private MembersInjector<GridModel> gridModelMembersInjector;
  private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;
  private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;
  private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;
  private Provider<UseRewardsPresenter> useRewardsPresenterProvider;
  private MembersInjector<FilterModel2> filterModelMembersInjector;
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
  private Provider<AddOnsCategoryPresenter> addOnsCategoryPresenterProvider;
  private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
  private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;
  private Provider<LoyaltyDataProvider> loyaltyDataProviderProvider;
  private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;
  private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;
  private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;
  private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;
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
  private Provider<CommunityNoResultPresenter> communityNoResultPresenterProvider;
  private MembersInjector<CommunitySearchFragment> communitySearchFragmentMembersInjector;
  private MembersInjector<PageTopicModel> pageTopicModelMembersInjector;
  private MembersInjector<CommunityRegisterConverter> communityRegisterConverterMembersInjector;
  private MembersInjector<PageBannerModel> pageBannerModelMembersInjector;
  private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;
  private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;
  private MembersInjector<CarouselModel> carouselModelMembersInjector;
  private MembersInjector<TextModel> textModelMembersInjector;
  private MembersInjector<ButtonModel> buttonModelMembersInjector;
  private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;
  /**
   * This provider is shared by the StandardHeaderFragment, ToolbarModel, CardModel2 and
   * CalendarModel injectors. A change to its binding reaches all four.
   */
  private Provider<ImageLoader3> imageLoaderProvider;
  private MembersInjector<StandardHeaderFragment> standardHeaderFragmentMembersInjector;
  private MembersInjector<UseRewardsTabFragment> useRewardsTabFragmentMembersInjector;
  private MembersInjector<RewardConfirmationFragment> rewardConfirmationFragmentMembersInjector;
  private MembersInjector<HeaderModel2> headerModelMembersInjector;
  private MembersInjector<MenuModel> menuModelMembersInjector;
  private MembersInjector<ToolbarModel> toolbarModelMembersInjector;
  private MembersInjector<CardModel2> cardModelMembersInjector;
  private MembersInjector<ListModel> listModelMembersInjector;
  private MembersInjector<PickerModel2> pickerModelMembersInjector;
  private MembersInjector<TicketHoldErrorFragment> ticketHoldErrorFragmentMembersInjector;
  private MembersInjector<CalendarModel> calendarModelMembersInjector;
  private MembersInjector<TooltipModel> tooltipModelMembersInjector;
  private MembersInjector<SpinnerModel> spinnerModelMembersInjector;
  private MembersInjector<LoyaltySelectTncFragment> loyaltySelectTncFragmentMembersInjector;
  private MembersInjector<ToggleButtonSectionFragment> toggleButtonSectionFragmentMembersInjector;
  private MembersInjector<CommunityLandingEventTags> communityLandingEventTagsMembersInjector;
  private Provider<CommunityStreamPresenter> communityStreamPresenterProvider;
  private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;
  private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;
  private Provider<AvatarUploadPresenter> avatarUploadPresenterProvider;

  /**
   * This is an inner class, not a static one. Every instance belongs to one outer component and
   * reads its providers through DaggerReleaseApplicationComponents.this. All subcomponents of one
   * outer instance therefore share the same provider objects.
   */
  final class HomeSetupSubcomponentImpl implements HomeSetupSubcomponent {

    /**
     * Each field in this block has the same name as an outer field, and that is what keeps the
     * matching assignments in initialize local to this subcomponent. Deleting or renaming one of
     * these fields still compiles, but its assignment then writes the outer component's field
     * instead.
     */
    private MembersInjector<FooterModel> footerModelMembersInjector;

    private MembersInjector<BannerModel> bannerModelMembersInjector;

    private MembersInjector<GridModel> gridModelMembersInjector;

    private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;

    private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;

    private MembersInjector<FilterModel2> filterModelMembersInjector;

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

    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;

    private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;

    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

    private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;

    private Provider<SetupActionPresenter> setupActionPresenterProvider;

    // Fields declared in this subcomponent shadow the outer ones; the rest are assigned on the outer component.
    private void initialize() {
      presenterFragmentMembersInjector = TravelPassMembersFactory.create(presenterFragmentParentMembersInjector,
          DaggerReleaseApplicationComponents.this.addOnsCategoryPresenterProvider);
      // MembersInjectors.noOp() returns an injector that does nothing when called. Passing it as
      // the first argument means no supertype injector is chained in. Only the providers listed
      // after it feed this type's members.
      loyaltyLandingFragmentMembersInjector = LoyaltyLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      addOnsInjectorFactoryMembersInjector = AddOnsMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.loyaltyDataProviderProvider);
      addOnsCategoryInjectorFactoryMembersInjector = AddOnsCategoryMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      loyaltyErrorFragmentMembersInjector = LoyaltyErrorFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // The two EventBus2 providers share one type, so only their argument position tells primary
      // from secondary. Swapping them still compiles. When adding or reordering arguments, check
      // the parameter order of the create method being called. This field is not redeclared in the
      // subcomponent, so the assignment goes to the outer component. Every run of initialize
      // replaces the injector the outer component holds.
      inputModelMembersInjector = RewardsLandingMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.rewardsLandingPresenterProvider);
      footerModelMembersInjector = MonthsRewardMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // The months-reward and choose-rewards presenters swap places between this call and the
      // previous one. Their types differ, so a misplaced argument fails to compile, unlike with
      // the two bus providers.
      bannerModelMembersInjector = ChooseRewardsMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      gridModelMembersInjector = RewardsDetailMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardDetailInjectorFactoryMembersInjector = RewardDetailMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      rewardDetailBodyFragmentMembersInjector = RewardDetailBodyFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      filterModelMembersInjector = FilterModel2_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      emptyUseRewardsFragmentFactoryMembersInjector = EmptyUseRewardsFragmentFactory_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      oneRewardUseFragmentMembersInjector = OneRewardUseFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsReadyToUseFragmentMembersInjector = RewardsReadyToUseFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      travelPassRewardsFragmentMembersInjector = TravelPassRewardsFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryOneRewardFragmentMembersInjector = RewardsHistoryOneRewardFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryFragmentMembersInjector = RewardsHistoryFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // This is the only call in initialize that uses toolbarProviderProvider. It combines five
      // outer providers, two of which are the shared network requestor and the secondary bus.
      sendTicketCourierFragmentMembersInjector = RewardDetailFragmentMembersInjector3.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
      sendTicketConfirmationFragmentMembersInjector = SendTicketConfirmationMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      goodCareConfirmationFragmentMembersInjector = ChooseRewardsMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // This call passes both EventBus2 providers last, after four providers of distinct types. As
      // with the other bus pairs, position alone separates them.
      tabModelMembersInjector = TabModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      trackCreditOverviewFragmentMembersInjector = TrackCreditOverviewFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.trackRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider);
      dialogModelMembersInjector = DialogModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      codePinTypeRewardFragmentMembersInjector = CodePinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      codeTypeRewardFragmentMembersInjector = CodeTypeRewardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      carouselModelMembersInjector = RewardPinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // This is the only injector built from homePresenterProvider. It is assigned to the outer
      // component's field, because TextModel's injector is not redeclared in the subcomponent.
      textModelMembersInjector = TextModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      buttonModelMembersInjector = ButtonModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider);
      // This assignment must stay ahead of the StandardHeaderFragment line that follows, which
      // takes this field as its parent injector. The field is not redeclared in this subcomponent,
      // so it is the outer component's field. Moving this line later would pass along whatever the
      // outer field held before initialize ran.
      rewardDetailFragmentMembersInjector = RewardDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // Here the first argument is a real injector rather than MembersInjectors.noOp().
      // StandardHeaderFragment injection is therefore chained to the RewardDetailFragment injector
      // built just above, together with the image loader provider.
      standardHeaderFragmentMembersInjector = StandardHeaderFragment_MembersInjector.create(
          rewardDetailFragmentMembersInjector, DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      useRewardsTabFragmentMembersInjector = UseRewardsTabFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      rewardConfirmationFragmentMembersInjector = RewardConfirmationFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      headerModelMembersInjector = HeaderModel2_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      menuModelMembersInjector = MenuModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      toolbarModelMembersInjector = ToolbarModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      cardModelMembersInjector = CardModel2_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      listModelMembersInjector = ListModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.primaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pickerModelMembersInjector = PickerModel2_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      ticketHoldErrorFragmentMembersInjector = TicketHoldErrorMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      calendarModelMembersInjector = CalendarModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      tooltipModelMembersInjector = TooltipModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      spinnerModelMembersInjector = SpinnerModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      loyaltySelectTncFragmentMembersInjector = BasePresenterMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      toggleButtonSectionFragmentMembersInjector = RewardDetailFragmentMembersInjector2.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      communityLandingEventTagsMembersInjector = CommunityLandingEventTags_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The community page models from here onward mostly draw on
      // communityStreamPresenterProvider. The skill and settings models also take
      // avatarUploadPresenterProvider, in opposite positions. Those two providers have distinct
      // types, so a swap there fails to compile.
      pageNoticeModelMembersInjector = PageNoticeModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageCommentModelMembersInjector = PageCommentModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageSkillModelMembersInjector = PageSkillModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      pageSettingsModelMembersInjector = PageSettingsModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider,
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageProfileModelMembersInjector = PageProfileModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      pageListModelMembersInjector = PageListModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageSectionModelMembersInjector = PageSectionModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // This create takes no supertype injector, only the preferences provider. The
      // CommunityRegisterConverter and PageBannerModel calls below have the same shape. The noOp()
      // first argument used elsewhere cannot be copied onto these calls.
      communityLandingConverterMembersInjector = CommunityLandingConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityListFragmentMembersInjector = CommunityListFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      communityRegisterFragmentMembersInjector = CommunityRegisterFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityTncFragmentMembersInjector = CommunityTncFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      profileGuidelinesFragmentMembersInjector = ProfileGuidelinesFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageHelpModelMembersInjector = PageHelpModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageTabModelMembersInjector = PageTabModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      topicsToFollowFragmentMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      communitySearchFragmentMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityNoResultPresenterProvider);
      pageTopicModelMembersInjector = PageTopicModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageBannerModelMembersInjector = PageBannerModel_MembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageErrorModelMembersInjector = PageErrorModel_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
    }
  }
}
