package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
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
import unnamed.ScanCardFragment_MembersInjector;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.ModuleSubcomponent2;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.CommonAppUtil;
import unnamed.CommunityLandingConverter;
import unnamed.CommunityLandingConverterMembersInjector;
import unnamed.CommunityRegisterConverter;
import unnamed.CommunityRegisterConverterMembersInjector;
import unnamed.PageBannerModel;
import unnamed.PageBannerModelMembersInjector;
import unnamed.AvatarUploadPresenter;
import unnamed.CommunityNoResultPresenter;
import unnamed.PageSectionModel;
import unnamed.PageSectionModelMembersInjector;
import unnamed.PageTabModel;
import unnamed.PageTabModelMembersInjector;
import unnamed.PageListModel;
import unnamed.PageListModelMembersInjector;
import unnamed.CommunityLandingEventTags;
import unnamed.CommunityLandingEventTagsMembersInjector;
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
import unnamed.PageCommentModelMembersInjector;
import unnamed.PageSkillModel;
import unnamed.PageSkillModelMembersInjector;
import unnamed.PageTopicModel;
import unnamed.PageTopicModelMembersInjector;
import unnamed.PageNoticeModel;
import unnamed.PageNoticeModelMembersInjector;
import unnamed.PageProfileModel;
import unnamed.PageProfileModelMembersInjector;
import unnamed.PageErrorModel;
import unnamed.PageErrorModelMembersInjector;
import unnamed.PageHelpModel;
import unnamed.PageHelpModelMembersInjector;
import unnamed.PageSettingsModel;
import unnamed.PageSettingsModelMembersInjector;
import unnamed.TopicsToFollowFragment;
import unnamed.TopicsToFollowFragment_MembersInjector;
import unnamed.RewardCardCallback;
import unnamed.ButtonModel;
import unnamed.ButtonModelMembersInjector;
import unnamed.TextModel;
import unnamed.TextModelMembersInjector;
import unnamed.RewardConfirmationFragment;
import unnamed.RewardConfirmationFragmentInjector;
import unnamed.ListModel;
import unnamed.ListModelMembersInjector;
import unnamed.HeaderModel2;
import unnamed.HeaderModelMembersInjector;
import unnamed.CardModel2;
import unnamed.CardModelMembersInjector;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailFragmentMembersInjector;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailBodyFragmentMembersInjector;
import unnamed.TabModel;
import unnamed.TabModelMembersInjector;
import unnamed.MenuModel;
import unnamed.MenuModelMembersInjector;
import unnamed.DialogModel;
import unnamed.DialogModelMembersInjector;
import unnamed.StandardHeaderFragment;
import unnamed.StandardHeaderFragmentMembersInjector;
import unnamed.ToggleButtonSectionFragment;
import unnamed.RewardDetailFragmentMembersInjector2;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodePinFragmentMembersInjector;
import unnamed.CodeTypeRewardFragment;
import unnamed.CodeTypeRewardFragmentMembersInjector;
import unnamed.CarouselModel;
import unnamed.RewardPinFragmentMembersInjector;
import unnamed.ToolbarModel;
import unnamed.ToolbarModelMembersInjector;
import unnamed.PickerModel2;
import unnamed.PickerModelMembersInjector;
import unnamed.SpinnerModel;
import unnamed.SpinnerModelMembersInjector;
import unnamed.TooltipModel;
import unnamed.TooltipModelMembersInjector;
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
import unnamed.CalendarModelMembersInjector;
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
import unnamed.EmptyUseRewardsFragmentMembersInjector;
import unnamed.FilterModel2;
import unnamed.FilterModelMembersInjector;
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsFragmentMembersInjector;
import unnamed.UserPreferences;
import unnamed.PrepayLaunchAppPresenterMembersInjector;
import unnamed.PrepayHomeActivityMembersInjector;
import unnamed.PrepaySplashActivityMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerMembersInjector;
import unnamed.PaymentOptionFragment;
import unnamed.PaymentOptionFragmentMembersInjector;
import unnamed.SecureSigninCommand;
import unnamed.SecureSigninCommandMembersInjector;
import unnamed.EventBus2;

/**
 * Holds one Provider per binding and one MembersInjector per injectable type. Injectors built from
 * the same provider field share that Provider object, so whatever instance policy it has applies
 * to all of them.
 */
public final class DaggerReleaseApplicationComponents implements
        ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  /**
   * eventBusProvider and applicationEventBusProvider are both Provider<EventBus2>. Injectors tell
   * them apart only by argument position, so passing one in the other's slot still compiles.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<EventBus2> applicationEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<Disposable> disposableProvider;

  private Provider<DateProvider> dateProviderProvider;

  /**
   * The subcomponent declares a field with this name, and its initializer reads that one instead
   * of this.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<RewardCardCallback> rewardCardCallbackProvider;

  private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;

  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

  private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;

  private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;

  private Provider<UseRewardsPresenter> useRewardsPresenterProvider;

  private MembersInjector<FilterModel2> filterModelMembersInjector;

  private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentMembersInjector;

  private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;

  private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;

  private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;

  private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;

  private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;

  /**
   * Despite the name, this field is a Provider<ToolbarProvider>. It is passed only to the
   * send-ticket courier injector.
   */
  private Provider<ToolbarProvider> toolbarProvider;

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

  private MembersInjector<PaymentOptionFragment> paymentOptionFragmentMembersInjector;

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

  private MembersInjector<VerizonUpSelectTncFragment> verizonUpSelectTncFragmentMembersInjector;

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
   * Kept apart from prepayLaunchAppPresenterMembersInjector. The splash and home injectors take
   * this provider, not the injector.
   */
  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;

  private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;

  private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;

  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;

  private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;

  /**
   * Subcomponent implementation that reads all providers from the enclosing component through
   * DaggerReleaseApplicationComponents.this. Its injectors therefore share the very Provider
   * objects the component holds rather than copies of them.
   */
  final class ModuleSubcomponent2Impl implements ModuleSubcomponent2 {
    // These shadow the component's fields of the same name.
    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;

    private MembersInjector<FilterModel2> filterModelMembersInjector;

    private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentMembersInjector;

    private MembersInjector<ButtonModel> buttonModelMembersInjector;

    /**
     * Builds every members injector from the component's providers. Each create call captures the
     * Provider references the component holds at that moment, so the component's provider fields
     * must be set before this runs. Assignments to rewardDetailBody, filterModel, emptyUseRewards
     * and buttonModel injectors land in this subcomponent's shadowing fields. All other
     * assignments write the component's fields, because no local field has those names. Calling it
     * again replaces every injector.
     */
    private void initializeMembersInjectors() {
      // Every injector built with MembersInjectors.noOp() as its first argument injects no
      // supertype members, only the fields listed after it.
      rewardDetailBodyFragmentMembersInjector = RewardDetailBodyFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      filterModelMembersInjector = FilterModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      emptyUseRewardsFragmentMembersInjector = EmptyUseRewardsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // From here through the rewards-history injectors, the names have no field in this class, so
      // each assignment writes the enclosing component's field.
      oneRewardUseFragmentMembersInjector = OneRewardUseFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsReadyToUseFragmentMembersInjector = RewardsReadyToUseFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      travelPassRewardsFragmentMembersInjector = TravelPassRewardsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryOneRewardFragmentMembersInjector = RewardsHistoryOneRewardFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      rewardsHistoryFragmentMembersInjector = RewardsHistoryFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      // The fields of a SendTicketCourierFragment come from this injector class. It receives the
      // application bus, not eventBusProvider, and a substitution would compile unnoticed.
      sendTicketCourierFragmentMembersInjector = RewardDetailFragmentMembersInjector3.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider,
          DaggerReleaseApplicationComponents.this.toolbarProvider);
      // Uses the application bus only. eventBusProvider has the same type and would be accepted
      // here without error.
      sendTicketConfirmationFragmentMembersInjector = SendTicketConfirmationMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider);
      goodCareConfirmationFragmentMembersInjector = ChooseRewardsMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // Both event bus providers appear here, eventBus before applicationEventBus. The types
      // match, so only the position keeps each bus in its intended field.
      tabModelMembersInjector = TabModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider);
      trackCreditOverviewFragmentMembersInjector = TrackCreditOverviewFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.trackRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      dialogModelMembersInjector = DialogModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      codePinTypeRewardFragmentMembersInjector = CodePinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      codeTypeRewardFragmentMembersInjector = CodeTypeRewardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      carouselModelMembersInjector = RewardPinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      textModelMembersInjector = TextModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      buttonModelMembersInjector = ButtonModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // eventBusProvider comes before applicationEventBusProvider. Since StandardHeaderFragment
      // reuses this injector, swapping them would also change which bus a StandardHeaderFragment
      // receives.
      rewardDetailFragmentMembersInjector = RewardDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider);
      // This chains to the RewardDetailFragment injector instead of noOp, so injecting a
      // StandardHeaderFragment first fills the four reward-detail members, then the image loader.
      // rewardDetailFragmentMembersInjector must be assigned above this line.
      standardHeaderFragmentMembersInjector = StandardHeaderFragmentMembersInjector.create(
          rewardDetailFragmentMembersInjector, DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      useRewardsTabFragmentMembersInjector = UseRewardsTabFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      rewardConfirmationFragmentMembersInjector = RewardConfirmationFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // Both buses share one type and sit next to each other here. Keep eventBus before
      // applicationEventBus to match the create signature.
      headerModelMembersInjector = HeaderModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      menuModelMembersInjector = MenuModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      toolbarModelMembersInjector = ToolbarModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      cardModelMembersInjector = CardModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      // Same two EventBus2 providers in the same order as the other injectors, followed by app
      // preferences.
      listModelMembersInjector = ListModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pickerModelMembersInjector = PickerModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Takes the same three providers, in the same order, as the send-ticket confirmation
      // injector: base presenter, choose-rewards presenter, application bus.
      ticketHoldErrorFragmentMembersInjector = TicketHoldErrorMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider);
      calendarModelMembersInjector = CalendarModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      tooltipModelMembersInjector = TooltipModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      spinnerModelMembersInjector = SpinnerModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      verizonUpSelectTncFragmentMembersInjector = BasePresenterMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      toggleButtonSectionFragmentMembersInjector = RewardDetailFragmentMembersInjector2.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      communityLandingEventTagsMembersInjector = CommunityLandingEventTagsMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageNoticeModelMembersInjector = PageNoticeModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageCommentModelMembersInjector = PageCommentModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // The order is community stream first, then avatar upload. The settings injector below
      // reverses it, so each call has to follow its own create signature.
      pageSkillModelMembersInjector = PageSkillModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      // avatarUpload comes before communityStream here, the reverse of the skill model. The types
      // differ, so a swap fails to compile rather than misinjecting.
      pageSettingsModelMembersInjector = PageSettingsModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider,
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageProfileModelMembersInjector = PageProfileModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      pageListModelMembersInjector = PageListModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageSectionModelMembersInjector = PageSectionModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // createInjector takes no supertype injector, unlike the create calls around it. The only
      // dependency is app preferences.
      communityLandingConverterMembersInjector = CommunityLandingConverterMembersInjector.createInjector(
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
      pageHelpModelMembersInjector = PageHelpModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageTabModelMembersInjector = PageTabModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      topicsToFollowFragmentMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      communitySearchFragmentMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityNoResultPresenterProvider);
      pageTopicModelMembersInjector = PageTopicModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Same single-argument form as the landing converter, fed from the same
      // appPreferencesProvider.
      communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.createInjector(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Also built with createInjector, so no supertype injection precedes the app preferences
      // field.
      pageBannerModelMembersInjector = PageBannerModelMembersInjector.createInjector(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageErrorModelMembersInjector = PageErrorModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Scan-card fragments use the application bus together with the analytics reporter.
      // eventBusProvider is not passed here.
      scanCardFragmentMembersInjector = ScanCardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.applicationEventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      actionLoggingListenerMembersInjector = ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      paymentOptionFragmentMembersInjector = PaymentOptionFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      // The delegating injectors read baseActivityMembersInjector here, and inside this class that
      // name is the subcomponent's own field, not the component's field of the same name. The
      // value is taken at this moment, so that field must already hold the intended BaseActivity
      // injector before this method runs. A later assignment is not seen by WebViewActivity,
      // PIPActivity or PrepayBaseActivity injection.
      webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // PrepayBaseActivity gets no members of its own here, so it reuses the BaseActivity
      // injector. This line must stay above the splash and home injectors below, which take it as
      // their supertype injector. If it moved below them, they would capture whatever the field
      // held before.
      prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      // Fills the presenter's own fields from app preferences, user preferences, the preferences
      // repository and device info. The activities below receive the presenter through
      // prepayLaunchAppPresenterProvider, a separate field.
      prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // The first argument is the supertype injector, so a PrepaySplashActivity first receives
      // PrepayBaseActivity injection, and through it BaseActivity injection, then its own four
      // fields. The provider order here follows this create signature only. The home injector
      // below lists commonAppUtil and prepayLaunchAppPresenter the other way round, so neither
      // list can be copied into the other.
      prepaySplashActivityMembersInjector = PrepaySplashActivityMembersInjector.create(
          prepayBaseActivityMembersInjector, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // Same supertype chain as the splash injector, with ten providers of its own.
      // sharedPreferencesProvider and appPreferencesRepositoryProvider are separate bindings.
      // Passing one where the other is expected fails to compile only because their types differ.
      prepayHomeActivityMembersInjector = PrepayHomeActivityMembersInjector.create(
          prepayBaseActivityMembersInjector, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider);
      // Sign-in commands get the fingerprint manager from the component's provider, between the
      // app preferences and the secure sign-in dialog presenter.
      secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
          DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
    }
  }
}
