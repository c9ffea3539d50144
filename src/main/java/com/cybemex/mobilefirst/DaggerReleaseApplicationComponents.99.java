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
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.InjectorInitializerContract;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityLandingConverterMembersInjector;
import unnamed.AvatarUploadPresenter;
import unnamed.PageSectionModel;
import unnamed.PageSectionMembersFactory;
import unnamed.PageListModel;
import unnamed.PageListMembersFactory;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityLandingEventTagsMembersFactory;
import unnamed.CommunityListFragment;
import unnamed.CommunityListFragment_MembersInjector;
import unnamed.PageCommentModel;
import unnamed.PageCommentMembersFactory;
import unnamed.PageSkillModel;
import unnamed.PageSkillMembersFactory;
import unnamed.PageNoticeModel;
import unnamed.PageNoticeMembersFactory;
import unnamed.PageProfileModel;
import unnamed.PageProfileMembersFactory;
import unnamed.PageSettingsModel;
import unnamed.PageSettingsMembersFactory;
import unnamed.RewardCardCallback;
import unnamed.ButtonModel;
import unnamed.ButtonMembersFactory;
import unnamed.TextModel;
import unnamed.TextMembersFactory;
import unnamed.RewardConfirmationFragment;
import unnamed.RewardConfirmationFragmentInjector;
import unnamed.InputModel;
import unnamed.RewardsLandingMembersFactory;
import unnamed.ListModel;
import unnamed.ListMembersFactory;
import unnamed.HeaderModel2;
import unnamed.HeaderMembersFactory;
import unnamed.FooterModel;
import unnamed.MonthsRewardMembersFactory;
import unnamed.BannerModel;
import unnamed.ChooseRewardsMembersFactory;
import unnamed.CardModel2;
import unnamed.CardMembersFactory;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailFragmentMembersInjector;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailBodyMembersFactory;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.TabModel;
import unnamed.TabMembersFactory;
import unnamed.MenuModel;
import unnamed.MenuMembersFactory;
import unnamed.DialogModel;
import unnamed.DialogMembersFactory;
import unnamed.StandardHeaderFragment;
import unnamed.StandardHeaderFragmentMembersFactory;
import unnamed.ToggleButtonSectionFragment;
import unnamed.ToggleButtonSectionMembersFactory;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodePinTypeRewardMembersFactory;
import unnamed.CodeTypeRewardFragment;
import unnamed.CodeTypeRewardMembersFactory;
import unnamed.GridModel;
import unnamed.RewardsDetailMembersFactory;
import unnamed.CarouselModel;
import unnamed.CarouselMembersFactory;
import unnamed.ToolbarModel;
import unnamed.ToolbarMembersFactory;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsMembersFactory;
import unnamed.PickerModel2;
import unnamed.PickerMembersFactory;
import unnamed.SpinnerModel;
import unnamed.SpinnerMembersFactory;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsCategoryMembersFactory;
import unnamed.LoyaltyErrorFragment;
import unnamed.LoyaltyErrorFragment_MembersInjector;
import unnamed.LoyaltyLandingFragment;
import unnamed.LoyaltyLandingFragment_MembersInjector;
import unnamed.TooltipModel;
import unnamed.TooltipMembersFactory;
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
import unnamed.CalendarMembersFactory;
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
import unnamed.EmptyUseRewardsFragmentMembersFactory;
import unnamed.FilterModel2;
import unnamed.FilterMembersFactory;
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsMembersFactory;
import unnamed.ListItemAdapter;
import unnamed.ListItemAdapterMembersInjector;
import unnamed.SelectLandingFragment;
import unnamed.IntlCountryListMembersFactory;
import unnamed.CallFilterEventFactory;
import unnamed.RemoveUserMembersFactory;
import unnamed.SetupBaseFragment;
import unnamed.PresenterFragment;
import unnamed.TravelPassMembersFactory;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragmentInjector3;
import unnamed.New5GHomeNumberFragment;
import unnamed.DeviceLandingMembersInjector2;
import unnamed.IntlPickPlanFragment;
import unnamed.IntlPickPlanFragment_MembersInjector;
import unnamed.PlanSliderFragment;
import unnamed.PlanSliderFragmentInjector;
import unnamed.IntlPlanCountrySelectionFragment;
import unnamed.PickOfferLearnMoreFragment;
import unnamed.LoyaltyDataProvider;
import unnamed.RewardsInjectorFactory;
import unnamed.RewardsInjectorMembersFactory;
import unnamed.EventBus2;

// Generated dependency-injection component. It holds the providers and members-injectors
// for many screens and presenters and wires them together.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Same type as eventBusProvider, so only the name tells them apart. Any call taking both
     * relies purely on argument position.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * The initializer below declares a field with this name and reads its own copy, not this one.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
    private Provider<RewardCardCallback> rewardCardCallbackProvider;
    private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;
    private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
    /**
     * Assignments to this name inside the inner initializer go to its shadowing field, not to this
     * one.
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
    private Provider<ToolbarProvider> toolbarProvider;
    private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentMembersInjector;
    private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentMembersInjector;
    private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentMembersInjector;
    private MembersInjector<TabModel> tabModelMembersInjector;
    private Provider<TrackRewardsPresenter> trackRewardsPresenterProvider;
    private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentMembersInjector;
    private MembersInjector<DialogModel> dialogModelMembersInjector;
    private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;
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
    private Provider<LoyaltyDataProvider> loyaltyDataProvider;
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
    private MembersInjector<CommunityLandingConverter> communityLandingConverterInjector;
    private MembersInjector<CommunityListFragment> communityListFragmentMembersInjector;
    private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;
    private MembersInjector<CarouselModel> carouselModelMembersInjector;
    private MembersInjector<TextModel> textModelMembersInjector;
    private MembersInjector<ButtonModel> buttonModelMembersInjector;
    private MembersInjector<RewardDetailFragment> rewardDetailFragmentInjector;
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

    // Inner initializer: its own fields shadow the component's fields of the same name,
    // all other assignments go to the enclosing component.
    final class MembersInjectorInitializer3 implements InjectorInitializerContract {
        /**
         * Read as the supertype injector by the delegating, plan-slider and presenter-fragment
         * injectors in the method below. Because it shadows the component field of the same name,
         * those reads see this field, not the component's.
         */
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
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
         * Builds the third batch of members-injectors. Each factory is handed the provider
         * references the component fields hold at this moment, so every component provider read
         * below must already be assigned before this runs; a provider field replaced afterwards is
         * not seen by injectors built here. Statements run top to bottom, and an injector passed
         * as another's supertype injector must be assigned before that other one is built.
         */
        private void initializeMembersInjectors3() {
            // delegatingTo hands back the given injector itself, so injecting an
            // IntlPlanCountrySelectionFragment does exactly what the SetupBaseFragment injector
            // does and nothing more. The name read here resolves to the inner class's own
            // setupBaseFragmentMembersInjector, not the component's.
            intlPlanCountrySelectionFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // Same delegation as the line above; both screen types end up sharing one injector
            // object.
            pickOfferLearnMoreFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // noOp() as the first argument means no superclass members are injected before this
            // class's own fields. The same holds for every create call below that starts with
            // noOp().
            intlPickPlanFragmentMembersInjector = IntlPickPlanFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            // Takes the SetupBaseFragment injector as supertype injector, so inherited members are
            // filled first and the plan-start-date presenter afterwards.
            planSliderFragmentMembersInjector = PlanSliderFragmentInjector.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            listItemAdapterMembersInjector = ListItemAdapterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            rewardsInjectorFactoryMembersInjector = RewardsInjectorMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            // This and the next three injectors all draw from deviceLandingPresenterProvider. Each
            // inject calls get() on it, so whether the four screens receive one presenter or
            // separate ones depends on how that provider is scoped.
            selectLandingFragmentMembersInjector = IntlCountryListMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            new5GHomeNumberFragmentMembersInjector = DeviceLandingMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceLandingFragmentMembersInjector = DeviceLandingFragmentInjector3.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            callFilterEventFactoryMembersInjector = RemoveUserMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Shares its supertype injector with the two delegating injectors and the plan-slider
            // injector above. Whatever that injector holds when this runs is what all four use.
            presenterFragmentMembersInjector = TravelPassMembersFactory.create(setupBaseFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.addOnsCategoryPresenterProvider);
            loyaltyLandingFragmentMembersInjector = LoyaltyLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            addOnsInjectorFactoryMembersInjector = AddOnsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.loyaltyDataProvider);
            addOnsCategoryInjectorFactoryMembersInjector = AddOnsCategoryMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            loyaltyErrorFragmentMembersInjector = LoyaltyErrorFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // eventBusProvider and secondaryEventBusProvider are both Provider<EventBus2>, so the
            // compiler cannot catch them passed in swapped order. Their position must match the
            // factory's parameter list exactly, here and in every other call that takes both.
            inputModelMembersInjector = RewardsLandingMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.rewardsLandingPresenterProvider);
            // Like every assignment in this method to a name the inner class redeclares, this sets
            // the inner field; the component's footerModelMembersInjector is left as it was.
            // Anything that reads the component field does not see this injector.
            footerModelMembersInjector = MonthsRewardMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // Takes the same five providers as the footer injector but in a different order. A
            // presenter provider in the wrong slot fails to compile, since the types differ; the
            // two EventBus2 providers would not, so their relative order is what needs checking
            // when editing.
            bannerModelMembersInjector = ChooseRewardsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // Same reward providers as the two calls above, plus networkRequestorProvider in first
            // place. The two EventBus2 providers keep the eventBus-then-secondary order.
            gridModelMembersInjector = RewardsDetailMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // Assigns the inner shadowing field. The component's
            // rewardDetailInjectorFactoryMembersInjector is not changed by this call.
            rewardDetailInjectorFactoryMembersInjector = RewardDetailMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            rewardDetailBodyFragmentMembersInjector = RewardDetailBodyMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // This injector and the empty-use-rewards one below take the same two providers in the
            // same order.
            filterModelMembersInjector = FilterMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            emptyUseRewardsFragmentFactoryMembersInjector = EmptyUseRewardsFragmentMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // This and the four history and ready-to-use injectors below share one argument
            // pattern: the use-rewards presenter, then the reward card callback.
            oneRewardUseFragmentMembersInjector = OneRewardUseFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            rewardsReadyToUseFragmentMembersInjector = RewardsReadyToUseFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            travelPassRewardsFragmentMembersInjector = TravelPassRewardsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            rewardsHistoryOneRewardFragmentMembersInjector = RewardsHistoryOneRewardFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            rewardsHistoryFragmentMembersInjector = RewardsHistoryFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            // The only call here that takes toolbarProvider, and one of two that take
            // appPreferencesProvider ahead of the presenter. The argument order follows this
            // factory's own parameter list.
            sendTicketCourierFragmentMembersInjector = RewardDetailFragmentMembersInjector3.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.toolbarProvider);
            sendTicketConfirmationFragmentMembersInjector = SendTicketConfirmationMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            goodCareConfirmationFragmentMembersInjector = ChooseRewardsMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            // Takes six providers, the most of any call in this method. The analytics reporter
            // comes first here, unlike the filter and use-rewards-tab injectors, which put it
            // last.
            tabModelMembersInjector = TabMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            trackCreditOverviewFragmentMembersInjector = TrackCreditOverviewFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.trackRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            dialogModelMembersInjector = DialogMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
            codePinTypeRewardFragmentMembersInjector = CodePinTypeRewardMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            codeTypeRewardFragmentMembersInjector = CodeTypeRewardMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            carouselModelMembersInjector = CarouselMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            textModelMembersInjector = TextMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            buttonModelMembersInjector = ButtonMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // Must run before the StandardHeaderFragment injector below, which captures this
            // field's value as its supertype injector.
            rewardDetailFragmentInjector = RewardDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // Uses the reward-detail injector built just above as its supertype injector instead
            // of noOp(), so injecting a StandardHeaderFragment first runs that injector's field
            // assignments, then sets the image loader. The field is read at this point, so this
            // line must stay after the one that assigns it; moved earlier, it would capture
            // whatever the field held before.
            standardHeaderFragmentMembersInjector = StandardHeaderFragmentMembersFactory.create(rewardDetailFragmentInjector,
                    DaggerReleaseApplicationComponents.this.imageLoaderProvider);
            useRewardsTabFragmentMembersInjector = UseRewardsTabFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            rewardConfirmationFragmentMembersInjector = RewardConfirmationFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            // Same argument order as the footer injector. Keep the two in step only if their
            // factories keep identical parameter lists.
            headerModelMembersInjector = HeaderMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            menuModelMembersInjector = MenuMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            toolbarModelMembersInjector = ToolbarMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.imageLoaderProvider);
            cardModelMembersInjector = CardMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.imageLoaderProvider);
            // Takes appPreferencesProvider after the two event buses, not before them as the
            // ticket-courier injector does.
            listModelMembersInjector = ListMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            pickerModelMembersInjector = PickerMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            ticketHoldErrorFragmentMembersInjector = TicketHoldErrorMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // The image loader comes before basePresenterProvider here; the types differ, so a
            // swap would be rejected at compile time.
            calendarModelMembersInjector = CalendarMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.imageLoaderProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            tooltipModelMembersInjector = TooltipMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            spinnerModelMembersInjector = SpinnerMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            loyaltySelectTncFragmentMembersInjector = BasePresenterMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            toggleButtonSectionFragmentMembersInjector = ToggleButtonSectionMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
            communityLandingEventTagsMembersInjector = CommunityLandingEventTagsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // From here to the community list fragment, every injector draws from
            // communityStreamPresenterProvider or avatarUploadPresenterProvider or both. Whether
            // they share instances depends on those providers.
            pageNoticeModelMembersInjector = PageNoticeMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageCommentModelMembersInjector = PageCommentMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            // Community stream provider first, avatar upload second; the settings injector below
            // takes the same pair reversed. Both orders are checked by the compiler because the
            // types differ.
            pageSkillModelMembersInjector = PageSkillMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
                    DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
            pageSettingsModelMembersInjector = PageSettingsMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider,
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageProfileModelMembersInjector = PageProfileMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
            pageListModelMembersInjector = PageListMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageSectionModelMembersInjector = PageSectionMembersFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            // The only create call in this method without a supertype injector argument. Injecting
            // a CommunityLandingConverter therefore runs only the members this factory handles.
            communityLandingConverterInjector = CommunityLandingConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            communityListFragmentMembersInjector = CommunityListFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
        }
    }
}
