package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.TrackRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ScanCardFragmentInjector;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.CommonViewsSubcomponent;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.ErrorReportingFactory;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.CommonAppUtil;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityLandingConverterMembersInjector;
import unnamed.CommunityRegisterConverter;
import unnamed.CommunityRegisterConverterMembersInjector;
import unnamed.PageBannerModel;
import unnamed.PageBannerModelInjector;
import unnamed.AvatarUploadPresenter;
import unnamed.CommunityNoResultPresenter;
import unnamed.PageSectionModel;
import unnamed.PageSectionModelInjector;
import unnamed.PageTabModel;
import unnamed.PageTabModelInjector;
import unnamed.PageListModel;
import unnamed.PageListModelInjector;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityLandingEventTagsInjector;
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
import unnamed.PageCommentModelInjector;
import unnamed.PageSkillModel;
import unnamed.PageSkillModelInjector;
import unnamed.PageTopicModel;
import unnamed.PageTopicModelInjector;
import unnamed.PageNoticeModel;
import unnamed.PageNoticeModelInjector;
import unnamed.PageProfileModel;
import unnamed.PageProfileModelInjector;
import unnamed.PageErrorModel;
import unnamed.PageErrorModelInjector;
import unnamed.PageHelpModel;
import unnamed.PageHelpModelInjector;
import unnamed.PageSettingsModel;
import unnamed.PageSettingsModelInjector;
import unnamed.TopicsToFollowFragment;
import unnamed.TopicsToFollowFragment_MembersInjector;
import unnamed.RewardCardCallback;
import unnamed.ButtonModel;
import unnamed.ButtonModelInjector;
import unnamed.TextModel;
import unnamed.TextModelInjector;
import unnamed.RewardConfirmationFragment;
import unnamed.RewardConfirmationFragmentInjector;
import unnamed.ListModel;
import unnamed.ListModelInjector;
import unnamed.HeaderModel2;
import unnamed.HeaderModel2Injector;
import unnamed.CardModel2;
import unnamed.CardModel2Injector;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailFragmentMembersInjector;
import unnamed.TabModel;
import unnamed.TabModelInjector;
import unnamed.MenuModel;
import unnamed.MenuModelInjector;
import unnamed.DialogModel;
import unnamed.DialogModelInjector;
import unnamed.StandardHeaderFragment;
import unnamed.StandardHeaderFragmentInjector;
import unnamed.ToggleButtonSectionFragment;
import unnamed.RewardDetailFragmentMembersInjector2;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodePinFragmentMembersInjector;
import unnamed.CodeTypeRewardFragment;
import unnamed.CodeTypeRewardFragmentMembersInjector;
import unnamed.CarouselModel;
import unnamed.RewardPinFragmentMembersInjector;
import unnamed.ToolbarModel;
import unnamed.ToolbarModelInjector;
import unnamed.PickerModel2;
import unnamed.PickerModel2Injector;
import unnamed.SpinnerModel;
import unnamed.SpinnerModelInjector;
import unnamed.TooltipModel;
import unnamed.TooltipModelInjector;
import unnamed.UpSelectTncFragment;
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
import unnamed.CalendarModelInjector;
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
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsFragmentInjector;
import unnamed.UserPreferences;
import unnamed.PrepayLaunchAppPresenterInjector;
import unnamed.PrepayHomeActivityInjector;
import unnamed.PrepaySplashActivityInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerInjector;
import unnamed.ActivateDeviceAddLineView;
import unnamed.ActivateDeviceAddLineViewInjector;
import unnamed.SecureSigninCommand;
import unnamed.SecureSigninCommandMembersInjector;
import unnamed.EventBus2;

/**
 * This hand-wired ApplicationComponent holds one Provider per bound type and one MembersInjector
 * per injectable class. Injectors keep references to Provider objects, not to provided values, so
 * a provider's get() runs when members are injected, not when the injector is created.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * This has the same EventBus2 type as eventBusProvider. Passing one where the other is meant
   * still compiles, so injectors that take both must keep eventBusProvider first and
   * secondEventBusProvider second, as written.
   */
  private Provider<EventBus2> secondEventBusProvider;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<CrashLogPresenter> crashLogPresenterProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
  private Provider<SSOTokenHelper> ssoTokenHelperProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<AnalyticsPresenter> analyticsPresenterProvider;
  private Provider<Disposable> disposableProvider;
  private Provider<DateProvider> dateProviderProvider;
  /**
   * Code inside CommonViewsSubcomponentImpl does not see this field under its plain name, because
   * a field there with the same name shadows it.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<RewardCardCallback> rewardCardCallbackProvider;
  private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;
  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;
  private Provider<UseRewardsPresenter> useRewardsPresenterProvider;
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
  private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;
  private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
  private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
  private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
  private MembersInjector<ActivateDeviceAddLineView> activateDeviceAddLineViewMembersInjector;
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
  private MembersInjector<PIPActivity> pipActivityMembersInjector;
  private MembersInjector<CodeTypeRewardFragment> codeTypeRewardFragmentMembersInjector;
  private MembersInjector<CarouselModel> carouselModelMembersInjector;
  private MembersInjector<TextModel> textModelMembersInjector;
  private MembersInjector<ButtonModel> buttonModelMembersInjector;
  private MembersInjector<RewardDetailFragment> rewardDetailFragmentMembersInjector;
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
  private MembersInjector<UpSelectTncFragment> upSelectTncFragmentMembersInjector;
  private MembersInjector<ToggleButtonSectionFragment> toggleButtonSectionFragmentMembersInjector;
  private MembersInjector<CommunityLandingEventTags> communityLandingEventTagsMembersInjector;
  private Provider<CommunityStreamPresenter> communityStreamPresenterProvider;
  private MembersInjector<PageNoticeModel> pageNoticeModelMembersInjector;
  private MembersInjector<PageCommentModel> pageCommentModelMembersInjector;
  private Provider<AvatarUploadPresenter> avatarUploadPresenterProvider;
  private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;
  private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;
  private Provider<CommonAppUtil> commonAppUtilProvider;
  private Provider<UserPreferences> userPreferencesProvider;
  private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;
  /**
   * This is the Provider the prepay activity injectors receive. It is separate from
   * prepayLaunchAppPresenterMembersInjector above, which is built from its own list of providers.
   */
  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;
  private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
  private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
  private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
  private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;

  /**
   * This is a non-static inner class, so it reaches the enclosing component's providers through
   * DaggerReleaseApplicationComponents.this. Each provider field is read once, when
   * initializeMembersInjectors runs. A provider still null at that moment is captured as null, and
   * reassigning the outer field afterwards does not reach the injectors built here.
   */
  final class CommonViewsSubcomponentImpl implements CommonViewsSubcomponent {
    /**
     * These six fields shadow the enclosing component's fields of the same names, so unqualified
     * reads and writes inside this class hit these. The delegatingTo calls below read this
     * baseActivityMembersInjector, not the enclosing one.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;
    private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;
    private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;
    private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;
    private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;

    // Builds the members injectors from the component's providers; the first five go to this
    // subcomponent's own fields, the rest to the enclosing component's.
    private void initializeMembersInjectors() {
      // All five reward-list fragments take the same pair, useRewardsPresenterProvider then
      // rewardCardCallbackProvider. MembersInjectors.noOp() as the first argument means there is
      // no supertype injection to run before these members.
      oneRewardUseFragmentMembersInjector = OneRewardUseFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsReadyToUseFragmentMembersInjector = RewardsReadyToUseFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      travelPassRewardsFragmentMembersInjector = TravelPassRewardsFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryOneRewardFragmentMembersInjector = RewardsHistoryOneRewardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryFragmentMembersInjector = RewardsHistoryFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // This class declares no field of this name, so the unqualified assignment lands on the
      // enclosing component's field. Adding a same-named field to this class would silently
      // redirect this assignment, and every later one like it, away from the component.
      sendTicketCourierFragmentMembersInjector = RewardDetailFragmentMembersInjector3.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
      sendTicketConfirmationFragmentMembersInjector = SendTicketConfirmationMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      goodCareConfirmationFragmentMembersInjector = ChooseRewardsMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // This takes both event-bus providers, eventBusProvider then secondEventBusProvider. Since
      // they share one type, only their position tells them apart.
      tabModelMembersInjector = TabModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // This fragment gets only eventBusProvider, not secondEventBusProvider. Adding the second
      // bus means changing this create's argument list, not just the field.
      trackCreditOverviewFragmentMembersInjector = TrackCreditOverviewFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.trackRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      dialogModelMembersInjector = DialogModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      codePinTypeRewardFragmentMembersInjector = CodePinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      codeTypeRewardFragmentMembersInjector = CodeTypeRewardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      carouselModelMembersInjector = RewardPinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      textModelMembersInjector = TextModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      buttonModelMembersInjector = ButtonModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // This must stay above standardHeaderFragmentMembersInjector, which passes this field along
      // when it is built. Moved below, that call would pass whatever the field held at the time,
      // null on a first run.
      rewardDetailFragmentMembersInjector = RewardDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // This reads rewardDetailFragmentMembersInjector as the supertype injector. A
      // StandardHeaderFragment therefore also gets RewardDetailFragment's members (reward detail
      // presenter, network requestor and both event buses) on top of its image loader.
      standardHeaderFragmentMembersInjector = StandardHeaderFragmentInjector.create(rewardDetailFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      useRewardsTabFragmentMembersInjector = UseRewardsTabFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      rewardConfirmationFragmentMembersInjector = RewardConfirmationFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // This takes five providers, two of them EventBus2. Keep eventBusProvider ahead of
      // secondEventBusProvider; a swap would compile and hand each bus to the other's slot.
      headerModelMembersInjector = HeaderModel2Injector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      menuModelMembersInjector = MenuModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      toolbarModelMembersInjector = ToolbarModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      cardModelMembersInjector = CardModel2Injector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      listModelMembersInjector = ListModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pickerModelMembersInjector = PickerModel2Injector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      ticketHoldErrorFragmentMembersInjector = TicketHoldErrorMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      calendarModelMembersInjector = CalendarModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      tooltipModelMembersInjector = TooltipModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      spinnerModelMembersInjector = SpinnerModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      upSelectTncFragmentMembersInjector = BasePresenterMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      toggleButtonSectionFragmentMembersInjector = RewardDetailFragmentMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      communityLandingEventTagsMembersInjector = CommunityLandingEventTagsInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The community page models mostly share communityStreamPresenterProvider. pageSkillModel
      // and pageSettingsModel take it together with avatarUploadPresenterProvider, but in opposite
      // orders, each following its own create.
      pageNoticeModelMembersInjector = PageNoticeModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageCommentModelMembersInjector = PageCommentModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageSkillModelMembersInjector = PageSkillModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      pageSettingsModelMembersInjector = PageSettingsModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider,
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageProfileModelMembersInjector = PageProfileModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      pageListModelMembersInjector = PageListModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageSectionModelMembersInjector = PageSectionModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // This create takes only the provider and no supertype injector, unlike the noOp() calls
      // around it. communityRegisterConverterMembersInjector and pageBannerModelMembersInjector
      // below are built the same way.
      communityLandingConverterMembersInjector = CommunityLandingConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityListFragmentMembersInjector = CommunityListFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      communityRegisterFragmentMembersInjector = CommunityRegisterFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityTncFragmentMembersInjector = CommunityTncFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      profileGuidelinesFragmentMembersInjector = ProfileGuidelinesFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageHelpModelMembersInjector = PageHelpModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageTabModelMembersInjector = PageTabModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      topicsToFollowFragmentMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      communitySearchFragmentMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityNoResultPresenterProvider);
      pageTopicModelMembersInjector = PageTopicModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageBannerModelMembersInjector = PageBannerModelInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageErrorModelMembersInjector = PageErrorModelInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      scanCardFragmentMembersInjector = ScanCardFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      actionLoggingListenerMembersInjector = ActionLoggingListenerInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      activateDeviceAddLineViewMembersInjector = ActivateDeviceAddLineViewInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      // The unqualified baseActivityMembersInjector resolves to this subcomponent's own field, not
      // the enclosing component's, because the inner declaration shadows the outer one. Java
      // passes the field's current reference, so it must be assigned before this line; assigning
      // it later does not reach the injector returned here. delegatingTo gives WebViewActivity
      // only the BaseActivity injection and nothing of its own.
      webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      // Same as above for PIPActivity: it shares the one BaseActivity injector and gets no members
      // of its own.
      pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This must come before the two prepay activity injectors below, which read this field when
      // they are built. Like the WebView and PIP injectors, it adds nothing beyond BaseActivity.
      prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // The splash and home activity injectors both take prepayBaseActivityMembersInjector as
      // their supertype injector. Each therefore applies the BaseActivity injection as well as its
      // own providers.
      prepaySplashActivityMembersInjector = PrepaySplashActivityInjector.create(prepayBaseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // This takes ten providers in PrepayHomeActivityInjector.create's parameter order, which is
      // not the splash injector's order: here prepayLaunchAppPresenterProvider comes before
      // commonAppUtilProvider. Match each call to its own create rather than copying the order
      // from the other.
      prepayHomeActivityMembersInjector = PrepayHomeActivityInjector.create(prepayBaseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider);
      secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
          DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
      errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
    }
  }
}
