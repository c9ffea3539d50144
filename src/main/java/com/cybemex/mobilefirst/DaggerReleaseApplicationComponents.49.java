package com.cybemex.mobilefirst;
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
import unnamed.ScanCardFragment_MembersInjector;
import unnamed.RepositorySubcomponent;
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
import unnamed.ActionPresenter2;
import unnamed.LoyaltyDataProvider;
import unnamed.EventBus2;

// Generated injector for the release application. It holds the providers and members injectors
// the components use, plus an inner subcomponent that sets up the members injectors.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Provider of the enclosing component. Inside MembersInjectorInitializer4 this name means a
   * Provider<ActionPresenter2> field instead, so code there reaches this one only through
   * DaggerReleaseApplicationComponents.this.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;

  private Provider<AvatarUploadPresenter> avatarUploadPresenterProvider;

  private Provider<CommunityNoResultPresenter> communityNoResultPresenterProvider;

  private Provider<CommunityStreamPresenter> communityStreamPresenterProvider;

  private Provider<ToolbarProvider> toolbarProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Holds the same type as secondEventBusProvider. Any argument list that takes both will still
   * compile if the two are swapped, so their order has to be checked by hand against each create
   * signature.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<ImageLoader3> imageLoaderProvider;

  /**
   * The second EventBus2 provider. Every factory below that takes both buses gets eventBusProvider
   * first and this one second.
   */
  private Provider<EventBus2> secondEventBusProvider;

  private Provider<LoyaltyDataProvider> loyaltyDataProvider;

  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<UseRewardsPresenter> useRewardsPresenterProvider;

  private Provider<RewardCardCallback> rewardCardCallbackProvider;

  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

  private Provider<TrackRewardsPresenter> trackRewardsPresenterProvider;

  private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;

  private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;

  /**
   * From this field through codePinTypeRewardFragmentMembersInjector, each name is also declared
   * in MembersInjectorInitializer4. Its initialize assigns those inner fields, not these.
   */
  private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;

  private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

  private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

  private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;

  private MembersInjector<InputModel> inputModelMembersInjector;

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

  /**
   * From here on, initialize assigns these enclosing fields directly, because the subcomponent
   * declares no field of the same name. The two exceptions are pageSkillModelMembersInjector and
   * pageSettingsModelMembersInjector.
   */
  private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;

  private MembersInjector<CarouselModel> carouselModelMembersInjector;

  private MembersInjector<TextModel> textModelMembersInjector;

  private MembersInjector<ButtonModel> buttonModelMembersInjector;

  private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;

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

  private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;

  private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;

  /**
   * Shadowed by the subcomponent field of the same name. Its initialize writes that field through
   * this., not this one.
   */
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

  private MembersInjector<PageErrorModel> pageErrorModelMembersInjector;

  // Subcomponent that builds members injectors from the enclosing component's providers; its own
  // fields shadow the enclosing ones of the same name, the rest are assigned on the enclosing component.
  final class MembersInjectorInitializer4 implements RepositorySubcomponent {

    /**
     * Same name as the enclosing Provider<HomePresenter> but a different type. Any unqualified use
     * of homePresenterProvider inside this class resolves here.
     */
    private Provider<ActionPresenter2> homePresenterProvider;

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

    private MembersInjector<LoyaltyLandingFragment> loyaltyLandingFragmentMembersInjector;

    private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

    private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

    private MembersInjector<LoyaltyErrorFragment> loyaltyErrorFragmentMembersInjector;

    private MembersInjector<InputModel> inputModelMembersInjector;

    private MembersInjector<PageSkillModel> pageSkillModelMembersInjector;

    private MembersInjector<PageSettingsModel> pageSettingsModelMembersInjector;

    /**
     * Builds every members injector from the provider fields as they stand when it runs. Each
     * injector receives only the Provider reference passed in, so a provider field assigned or
     * changed afterwards is never seen by an injector already built. A field that is null at this
     * point stays null inside that injector. All providers must therefore be set before this runs.
     * In nearly every create call the first argument is MembersInjectors.noOp(), meaning nothing
     * extra is injected for the supertype's members.
     */
    private void initialize() {
      // Written with this., so it fills the subcomponent's own field, which shadows the enclosing
      // loyaltyLandingFragmentMembersInjector.
      this.loyaltyLandingFragmentMembersInjector = ( LoyaltyLandingFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider));
      this.addOnsInjectorFactoryMembersInjector = ( AddOnsMembersFactory.create(MembersInjectors.noOp(), loyaltyDataProvider));
      this.addOnsCategoryInjectorFactoryMembersInjector = ( AddOnsCategoryMembersFactory.create(
          MembersInjectors.noOp(),
          basePresenterProvider));
      this.loyaltyErrorFragmentMembersInjector = ( LoyaltyErrorFragment_MembersInjector.create(
          MembersInjectors.noOp(), 
          basePresenterProvider, 
          analyticsReporterProvider));
      // Both EventBus2 providers go in as separate arguments: eventBusProvider first,
      // secondEventBusProvider second.
      this.inputModelMembersInjector = ( RewardsLandingMembersFactory.create(
          MembersInjectors.noOp(),
          eventBusProvider,
          secondEventBusProvider,
          rewardsLandingPresenterProvider));
      // The factory name does not match the target type. What this injector injects is fixed by
      // the field's type parameter, FooterModel, which the compiler checks against what create
      // returns.
      this.footerModelMembersInjector = ( MonthsRewardMembersFactory.create(
          MembersInjectors.noOp(),
          monthsRewardPresenterProvider,
          eventBusProvider,
          secondEventBusProvider,
          chooseRewardsPresenterProvider,
          rewardCardCallbackProvider));
      // Takes the same providers as the FooterModel injector above, but the two presenter
      // providers come in the opposite order. Follow each factory's own signature rather than
      // copying argument lists between calls.
      this.bannerModelMembersInjector = ( ChooseRewardsMembersFactory.create(
          MembersInjectors.noOp(),
          chooseRewardsPresenterProvider,
          monthsRewardPresenterProvider,
          eventBusProvider,
          secondEventBusProvider,
          rewardCardCallbackProvider));
      // Adds networkRequestorProvider ahead of the presenter providers. The two event bus
      // providers still keep their first-then-second order.
      this.gridModelMembersInjector = ( RewardsDetailMembersFactory.create(
          MembersInjectors.noOp(), 
          networkRequestorProvider,
          monthsRewardPresenterProvider,
          chooseRewardsPresenterProvider,
          eventBusProvider,
          secondEventBusProvider,
              rewardCardCallbackProvider));
      this.rewardDetailInjectorFactoryMembersInjector = ( RewardDetailMembersFactory.create(
          MembersInjectors.noOp(), 
          rewardDetailPresenterProvider,
          networkRequestorProvider,
          eventBusProvider, 
          secondEventBusProvider));
      this.rewardDetailBodyFragmentMembersInjector = (RewardDetailBodyFragment_MembersInjector.create(
          MembersInjectors.noOp(), eventBusProvider, basePresenterProvider));
      this.filterModelMembersInjector = (FilterModel2_MembersInjector.create(
          MembersInjectors.noOp(), 
          useRewardsPresenterProvider,
          analyticsReporterProvider));
      this.emptyUseRewardsFragmentFactoryMembersInjector = (EmptyUseRewardsFragmentFactory_MembersInjector.create(
          MembersInjectors.noOp(), 
          useRewardsPresenterProvider,
          analyticsReporterProvider));
      this.oneRewardUseFragmentMembersInjector = ( OneRewardUseFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          useRewardsPresenterProvider,
          rewardCardCallbackProvider));
      this.rewardsReadyToUseFragmentMembersInjector = ( RewardsReadyToUseFragmentInjector.create(
          MembersInjectors.noOp(),
          useRewardsPresenterProvider,
          rewardCardCallbackProvider));
      this.travelPassRewardsFragmentMembersInjector = (TravelPassRewardsFragment_MembersInjector.create((MembersInjectors.noOp()), useRewardsPresenterProvider, rewardCardCallbackProvider));
      this.rewardsHistoryOneRewardFragmentMembersInjector = ( RewardsHistoryOneRewardFragment_MembersInjector.create(
          MembersInjectors.noOp(), 
          useRewardsPresenterProvider, 
          rewardCardCallbackProvider));
      this.rewardsHistoryFragmentMembersInjector = ( RewardsHistoryFragment_MembersInjector.create(
          MembersInjectors.noOp(), 
          useRewardsPresenterProvider,
          rewardCardCallbackProvider));
      // Built by RewardDetailFragmentMembersInjector3 even though the target is
      // SendTicketCourierFragment. The field type decides the injected type.
      this.sendTicketCourierFragmentMembersInjector = ( RewardDetailFragmentMembersInjector3.create(
          MembersInjectors.noOp(), 
          appPreferencesProvider,
          rewardDetailPresenterProvider,
          networkRequestorProvider,
          secondEventBusProvider,
          toolbarProvider));
      this.sendTicketConfirmationFragmentMembersInjector = ( SendTicketConfirmationMembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider,
          chooseRewardsPresenterProvider,
          secondEventBusProvider));
      this.goodCareConfirmationFragmentMembersInjector = ( ChooseRewardsMembersInjector.create(
          MembersInjectors.noOp(),
          chooseRewardsPresenterProvider));
      // Six providers in a fixed order. The adjacent EventBus2 pair is the only part the compiler
      // cannot catch if mis-ordered.
      this.tabModelMembersInjector = ( TabModel_MembersInjector.create(
          MembersInjectors.noOp(),
          analyticsReporterProvider,
          rewardDetailPresenterProvider,
          chooseRewardsPresenterProvider,
          networkRequestorProvider,
          eventBusProvider,
          secondEventBusProvider));
      this.trackCreditOverviewFragmentMembersInjector = ( TrackCreditOverviewFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          trackRewardsPresenterProvider,
          eventBusProvider));
      this.dialogModelMembersInjector = ( DialogModel_MembersInjector.create(
          MembersInjectors.noOp(), rewardDetailPresenterProvider));
      this.codePinTypeRewardFragmentMembersInjector = ( CodePinFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider));
      // Written without this. The name resolves to the enclosing component's field because the
      // subcomponent has no field of that name. The unqualified assignments that follow work the
      // same way.
      codeTypeRewardFragmentMembersInjector = ( CodeTypeRewardFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider));
      carouselModelMembersInjector = ( RewardPinFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider));
      // Qualified on purpose. The unqualified homePresenterProvider here would be the
      // subcomponent's Provider<ActionPresenter2>, not the enclosing Provider<HomePresenter>.
      textModelMembersInjector = ( TextModel_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider));
      buttonModelMembersInjector = ( ButtonModel_MembersInjector.create(
          MembersInjectors.noOp(), eventBusProvider));
      // Must be assigned before standardHeaderFragmentMembersInjector below, which takes this
      // injector as its first argument. This is the only step in initialize whose result another
      // step reads.
      rewardDetailFragmentMembersInjector = ( RewardDetailFragmentMembersInjector.create(
          MembersInjectors.noOp(), 
          rewardDetailPresenterProvider,
          networkRequestorProvider,
          eventBusProvider, 
          secondEventBusProvider));
      // Passes rewardDetailFragmentMembersInjector instead of MembersInjectors.noOp() as the first
      // argument, so the members that one handles are injected here as well. If the two steps
      // swapped order, this would receive whatever the field held before, possibly null.
      standardHeaderFragmentMembersInjector = ( StandardHeaderFragment_MembersInjector.create(
          rewardDetailFragmentMembersInjector, imageLoaderProvider));
      useRewardsTabFragmentMembersInjector = ( UseRewardsTabFragment_MembersInjector.create(
          MembersInjectors.noOp(), 
          useRewardsPresenterProvider,
          analyticsReporterProvider));
      rewardConfirmationFragmentMembersInjector = ( RewardConfirmationFragmentInjector.create(
          MembersInjectors.noOp(), 
          basePresenterProvider,
          chooseRewardsPresenterProvider));
      headerModelMembersInjector = ( HeaderModel2_MembersInjector.create(
          MembersInjectors.noOp(), 
          monthsRewardPresenterProvider,
          eventBusProvider, 
          secondEventBusProvider,
          chooseRewardsPresenterProvider,
          rewardCardCallbackProvider));
      menuModelMembersInjector = ( MenuModel_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider));
      toolbarModelMembersInjector = ( ToolbarModel_MembersInjector.create(
          MembersInjectors.noOp(), imageLoaderProvider));
      cardModelMembersInjector = ( CardModel2_MembersInjector.create(
          MembersInjectors.noOp(), imageLoaderProvider));
      listModelMembersInjector = ( ListModel_MembersInjector.create(
          MembersInjectors.noOp(), 
          eventBusProvider,
          secondEventBusProvider, 
          appPreferencesProvider));
      pickerModelMembersInjector = ( PickerModel2_MembersInjector.create(
          MembersInjectors.noOp(), basePresenterProvider));
      ticketHoldErrorFragmentMembersInjector = ( TicketHoldErrorMembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider,
          chooseRewardsPresenterProvider,
          secondEventBusProvider));
      calendarModelMembersInjector = ( CalendarModel_MembersInjector.create(
          MembersInjectors.noOp(), 
          imageLoaderProvider,
          basePresenterProvider));
      tooltipModelMembersInjector = ( TooltipModel_MembersInjector.create(
          MembersInjectors.noOp(), basePresenterProvider));
      spinnerModelMembersInjector = ( SpinnerModel_MembersInjector.create(
          MembersInjectors.noOp(), basePresenterProvider));
      loyaltySelectTncFragmentMembersInjector = ( BasePresenterMembersInjector2.create(
          MembersInjectors.noOp(), basePresenterProvider));
      toggleButtonSectionFragmentMembersInjector = ( RewardDetailFragmentMembersInjector2.create(
          MembersInjectors.noOp(), rewardDetailPresenterProvider));
      communityLandingEventTagsMembersInjector = ( CommunityLandingEventTags_MembersInjector.create(
          MembersInjectors.noOp(), appPreferencesProvider));
      pageNoticeModelMembersInjector = ( PageNoticeModel_MembersInjector.create(
          MembersInjectors.noOp(),
          communityStreamPresenterProvider));
      pageCommentModelMembersInjector = ( PageCommentModel_MembersInjector.create(
          MembersInjectors.noOp(), communityStreamPresenterProvider));
      // The this. here, unlike the lines around it, targets the subcomponent's own
      // pageSkillModelMembersInjector, not the enclosing field.
      this.pageSkillModelMembersInjector = ( PageSkillModel_MembersInjector.create(
          MembersInjectors.noOp(), 
          communityStreamPresenterProvider,
          avatarUploadPresenterProvider));
      // Argument order is the reverse of the PageSkillModel injector above:
      // avatarUploadPresenterProvider first, then communityStreamPresenterProvider.
      this.pageSettingsModelMembersInjector = ( PageSettingsModel_MembersInjector.create(
          MembersInjectors.noOp(),
          avatarUploadPresenterProvider,
          communityStreamPresenterProvider));
      pageProfileModelMembersInjector = ( PageProfileModel_MembersInjector.create(
          MembersInjectors.noOp(), 
          avatarUploadPresenterProvider));
      pageListModelMembersInjector = ( PageListModel_MembersInjector.create(
          MembersInjectors.noOp(), 
          communityStreamPresenterProvider));
      pageSectionModelMembersInjector = ( PageSectionModel_MembersInjector.create(
          MembersInjectors.noOp(), 
          communityStreamPresenterProvider));
      // This create takes only the preferences provider, with no leading supertype injector
      // argument. CommunityRegisterConverterMembersInjector and PageBannerModel_MembersInjector
      // below are called the same way.
      communityLandingConverterMembersInjector = ( CommunityLandingConverterMembersInjector.create(appPreferencesProvider));
      communityListFragmentMembersInjector = ( CommunityListFragment_MembersInjector.create(
          MembersInjectors.noOp(), avatarUploadPresenterProvider));
      communityRegisterFragmentMembersInjector = ( CommunityRegisterFragmentInjector.create(
          MembersInjectors.noOp(),
          communityStreamPresenterProvider,
          appPreferencesProvider));
      communityTncFragmentMembersInjector = ( CommunityTncFragmentInjector.create(
          MembersInjectors.noOp(), communityStreamPresenterProvider));
      profileGuidelinesFragmentMembersInjector = ( ProfileGuidelinesFragment_MembersInjector.create(
          MembersInjectors.noOp(), communityStreamPresenterProvider));
      pageHelpModelMembersInjector = ( PageHelpModel_MembersInjector.create(
          MembersInjectors.noOp(), communityStreamPresenterProvider));
      pageTabModelMembersInjector = ( PageTabModel_MembersInjector.create(
          MembersInjectors.noOp(), communityStreamPresenterProvider));
      topicsToFollowFragmentMembersInjector = ( TopicsToFollowFragment_MembersInjector.create(
          MembersInjectors.noOp(), communityStreamPresenterProvider));
      // The only injector here built from communityNoResultPresenterProvider.
      communitySearchFragmentMembersInjector = ( CommunitySearchFragmentInjector.create(
          MembersInjectors.noOp(), communityNoResultPresenterProvider));
      pageTopicModelMembersInjector = ( PageTopicModel_MembersInjector.create(
          MembersInjectors.noOp(),
          communityStreamPresenterProvider,
          appPreferencesProvider));
      communityRegisterConverterMembersInjector = ( CommunityRegisterConverterMembersInjector.create(appPreferencesProvider));
      // Takes no MembersInjectors.noOp() argument, unlike PageErrorModel_MembersInjector on the
      // next line, which takes the same provider.
      pageBannerModelMembersInjector = ( PageBannerModel_MembersInjector.create(appPreferencesProvider));
      pageErrorModelMembersInjector = ( PageErrorModel_MembersInjector.create(
          MembersInjectors.noOp(), appPreferencesProvider));
      scanCardMembersInjector = ( ScanCardFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          secondEventBusProvider,
          analyticsReporterProvider));
    }
  }
}
