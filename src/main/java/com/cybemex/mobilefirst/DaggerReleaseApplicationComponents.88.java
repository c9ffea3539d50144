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
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ScanCardFragmentMembersInjector;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.NivSubcomponent;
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
import unnamed.HeaderModel2MembersInjector;
import unnamed.CardModel2;
import unnamed.CardModel2MembersInjector;
import unnamed.RewardDetailFragment;
import unnamed.RewardDetailFragmentMembersInjector;
import unnamed.MenuModel;
import unnamed.MenuModelMembersInjector;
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
import unnamed.PickerModel2MembersInjector;
import unnamed.SpinnerModel;
import unnamed.SpinnerModelMembersInjector;
import unnamed.TooltipModel;
import unnamed.TooltipModelMembersInjector;
import unnamed.VerizonUpSelectTncFragment;
import unnamed.BasePresenterMembersInjector2;
import unnamed.TicketHoldErrorFragment;
import unnamed.TicketHoldErrorMembersInjector;
import unnamed.CalendarModel;
import unnamed.CalendarModelMembersInjector;
import unnamed.UseRewardsTabFragment;
import unnamed.UseRewardsTabFragment_MembersInjector;
import unnamed.ChatManager2;
import unnamed.UserPreferences;
import unnamed.PrepayLaunchAppPresenterMembersInjector;
import unnamed.PrepayHomeActivityMembersInjector;
import unnamed.PrepaySplashActivityMembersInjector;
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.DeviceLandingViewFactory;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerMembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragmentMembersInjector;
import unnamed.SecureSigninCommand;
import unnamed.SecureSigninCommandMembersInjector;
import unnamed.LaunchAppResponseParser;
import unnamed.LaunchAppResponseParserMembersInjector;
import unnamed.MyDataConverter;
import unnamed.MyDataConverter_MembersInjector;
import unnamed.AppShellModel;
import unnamed.HomeActivityMembersInjector;
import unnamed.RetailLandingView;
import unnamed.RetailLandingFactory;
import unnamed.RetailFeedbackFragment;
import unnamed.LandingFactory;
import unnamed.EventBus2;

/**
 * The application-wide component. Each dependency is held as a Provider, and each class that is
 * built outside the graph, such as activities, fragments, converters and page models, gets a
 * MembersInjector that fills its fields. No field is final, so each one must be assigned before
 * anything reads it.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  /**
   * One of two providers of EventBus2; the other is eventBusProvider2. Several injectors take
   * both. Because they share a type, swapping them in a create call still compiles, so argument
   * order is the only thing that keeps each bus in its slot.
   */
  private Provider<EventBus2> eventBusProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<EventBus2> eventBusProvider2;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<CrashLogPresenter> crashLogPresenterProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
  private Provider<SSOTokenHelper> ssoTokenHelperProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<AnalyticsPresenter> analyticsPresenterProvider;
  private Provider<Disposable> disposableProvider;
  private Provider<DateProvider> dateProviderProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<PopDataSessionManager> popDataSessionManagerProvider;
  private Provider<RewardCardCallback> rewardCardCallbackProvider;
  private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;
  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;
  private Provider<UseRewardsPresenter> useRewardsPresenterProvider;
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
  private MembersInjector<ActivateDeviceAddLineFragment> activateDeviceAddLineFragmentMembersInjector;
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
  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;
  private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
  private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
  private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
  private Provider<ChatManager2> chatManagerProvider;
  private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;
  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
  private Provider<WpsStatusPoller> wpsStatusPollerProvider;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;
  private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
  private Provider<AppShellModel> appShellModelProvider;
  private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
  private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;

  /**
   * Inner, non-static class. Each instance belongs to one outer component and reaches that
   * component's providers through DaggerReleaseApplicationComponents.this. Those outer provider
   * fields must already be set when initializeMembersInjectors runs.
   */
  final class NivSubcomponentImpl implements NivSubcomponent {
    // These shadow the outer fields of the same name.
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;
    private MembersInjector<PageSkillModel> pageSkillModelMembersInjector;
    private MembersInjector<ButtonModel> buttonModelMembersInjector;

    /**
     * Five field names are shadowed, so the unqualified assignments here write to two different
     * objects. The codePinTypeRewardFragment, pageSkillModel and buttonModel injectors go into
     * this subcomponent's own fields. Every other injector assigned here overwrites the outer
     * component's field. Reads of baseActivityMembersInjector and
     * deviceLandingViewFactoryMembersInjector also get this class's copies. Removing or renaming
     * one of the shadowing fields silently moves its assignment to the outer component. Each
     * create call is handed the Provider object from the outer field as it is at that moment. If a
     * new Provider is put in an outer field later, injectors already built here keep the old one.
     */
    private void initializeMembersInjectors() {
      // Passing MembersInjectors.noOp() as the supertype injector means nothing is injected on
      // behalf of a superclass. Only the providers listed after it feed the target.
      codePinTypeRewardFragmentMembersInjector = CodePinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // No field of this name exists in this class, so this assigns the outer component's field.
      codeTypeRewardFragmentMembersInjector = CodeTypeRewardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      carouselModelMembersInjector = RewardPinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      textModelMembersInjector = TextModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      buttonModelMembersInjector = ButtonModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // This must run before standardHeaderFragmentMembersInjector is built, because that call
      // takes this field as its supertype injector. Java passes the field's value at call time, so
      // moving this line below it would hand over whatever the field held before. The two
      // EventBus2 providers go in the order eventBusProvider, then eventBusProvider2.
      rewardDetailFragmentMembersInjector = RewardDetailFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider2);
      // This gets rewardDetailFragmentMembersInjector as its supertype injector where most others
      // here get noOp(), so it is tied to that injector and to the line order above.
      standardHeaderFragmentMembersInjector = StandardHeaderFragmentMembersInjector.create(
          rewardDetailFragmentMembersInjector, DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      // Unlike its neighbours this takes analyticsReporterProvider, so its create has a different
      // parameter list.
      useRewardsTabFragmentMembersInjector = UseRewardsTabFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      rewardConfirmationFragmentMembersInjector = RewardConfirmationFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // Five providers, including both EventBus2 providers, which the compiler cannot tell apart.
      // Keep eventBusProvider ahead of eventBusProvider2.
      headerModelMembersInjector = HeaderModel2MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider2,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
      menuModelMembersInjector = MenuModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      toolbarModelMembersInjector = ToolbarModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      cardModelMembersInjector = CardModel2MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider);
      // The two EventBus2 providers come before appPreferencesProvider, in the same order as
      // above.
      listModelMembersInjector = ListModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider2,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pickerModelMembersInjector = PickerModel2MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Takes only eventBusProvider2, not eventBusProvider.
      ticketHoldErrorFragmentMembersInjector = TicketHoldErrorMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider2);
      calendarModelMembersInjector = CalendarModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.imageLoaderProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      tooltipModelMembersInjector = TooltipModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      spinnerModelMembersInjector = SpinnerModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      verizonUpSelectTncFragmentMembersInjector = BasePresenterMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      toggleButtonSectionFragmentMembersInjector = RewardDetailFragmentMembersInjector2.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
      communityLandingEventTagsMembersInjector = CommunityLandingEventTagsMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageNoticeModelMembersInjector = PageNoticeModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageCommentModelMembersInjector = PageCommentModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // The result goes into this subcomponent's shadowing field, not the outer one.
      pageSkillModelMembersInjector = PageSkillModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      // The presenter order is the reverse of pageSkillModel's: avatarUpload first, then
      // communityStream. Both are distinct types, so a swap would fail to compile rather than mix
      // them up.
      pageSettingsModelMembersInjector = PageSettingsModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider,
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageProfileModelMembersInjector = PageProfileModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
      pageListModelMembersInjector = PageListModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageSectionModelMembersInjector = PageSectionModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // Unlike most injectors here, this create takes no supertype injector, only the provider.
      // communityRegisterConverter, pageBannerModel and launchAppResponseParser follow the same
      // shape.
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
      pageHelpModelMembersInjector = PageHelpModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      pageTabModelMembersInjector = PageTabModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      topicsToFollowFragmentMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
      // The only injector here fed by communityNoResultPresenterProvider.
      communitySearchFragmentMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityNoResultPresenterProvider);
      pageTopicModelMembersInjector = PageTopicModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageBannerModelMembersInjector = PageBannerModelMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      pageErrorModelMembersInjector = PageErrorModelMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Of the two EventBus2 providers, this takes only eventBusProvider2.
      scanCardFragmentMembersInjector = ScanCardFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider2,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      actionLoggingListenerMembersInjector = ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
      // delegatingTo reuses the BaseActivity injector for a subtype, so a WebViewActivity is
      // injected exactly as a BaseActivity would be. The baseActivityMembersInjector read here is
      // this subcomponent's own field, not the outer one.
      webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      // Same delegation as above. PIPActivity shares the BaseActivity injector.
      pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // This must be assigned before the prepaySplash and prepayHome injectors below, which take
      // it as their supertype injector. Both therefore chain through to the BaseActivity injector.
      prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      // This builds the injector for PrepayLaunchAppPresenter itself. The splash and home
      // injectors below take prepayLaunchAppPresenterProvider, a separate outer field that this
      // method does not assign.
      prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // The parameter order differs from prepayHome's. Here commonAppUtil comes before
      // prepayLaunchAppPresenter, and there it comes after. Follow each create's own signature,
      // not the neighbouring call.
      prepaySplashActivityMembersInjector = PrepaySplashActivityMembersInjector.create(prepayBaseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      // Ten providers in a fixed order. sharedPreferencesProvider and
      // appPreferencesRepositoryProvider are both passed, as two different types.
      prepayHomeActivityMembersInjector = PrepayHomeActivityMembersInjector.create(prepayBaseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
          DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider);
      // fingerprintManagerProvider is used only here.
      secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
          DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
      // This injector comes from ErrorReportingFactory. HomeActivity below receives
      // errorReporterPresenterProvider, a separate outer field, not this injector.
      errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // Chains to baseActivityMembersInjector as its supertype injector, which is this
      // subcomponent's field, like the delegations above. The sixteen providers are positional.
      // Only their differing types keep a reordering from compiling.
      homeActivityMembersInjector = HomeActivityMembersInjector.create(baseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatManagerProvider,
          DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider,
          DaggerReleaseApplicationComponents.this.wpsStatusPollerProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
      launchAppResponseParserMembersInjector = LaunchAppResponseParserMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      myDataConverterMembersInjector = MyDataConverter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The supertype injector deviceLandingViewFactoryMembersInjector is read from this class's
      // shadowing field, not from the outer component.
      retailLandingViewMembersInjector = RetailLandingFactory.create(deviceLandingViewFactoryMembersInjector,
          DaggerReleaseApplicationComponents.this.appShellModelProvider);
      // retailLandingPresenterProvider feeds only this injector. RetailLandingView above takes
      // appShellModelProvider instead.
      retailFeedbackFragmentMembersInjector = LandingFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
    }
  }
}
