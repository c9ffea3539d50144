package com.cybemex.mobilefirst;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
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
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.Locale;
import java.util.Properties;

import javax.inject.Provider;
import unnamed.LocaleFactory;
import unnamed.LandingPresenterFactory;
import unnamed.RequestSchedulerFactory;
import unnamed.ChatManagerFactory;
import unnamed.CommonAppUtilFactory;
import unnamed.DialogSecureSigninPresenterFactory;
import unnamed.ImageLoaderFactory;
import unnamed.UserPreferencesFactory;
import unnamed.SupportSearchPresenterFactory;
import unnamed.ApplicationComponent;
import unnamed.ScanCardFragmentMembersInjector;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.RequestBuilder2;
import unnamed.ErrorReporterPresenterFactory;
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
import unnamed.AvatarUploadPresenterFactory;
import unnamed.CommunityNoResultPresenter;
import unnamed.CommunityNoResultPresenterFactory;
import unnamed.CommunityStreamPresenterFactory;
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
import unnamed.MenuModel;
import unnamed.MenuModelMembersInjector;
import unnamed.StandardHeaderFragment;
import unnamed.StandardHeaderFragmentMembersInjector;
import unnamed.ToggleButtonSectionFragment;
import unnamed.RewardDetailFragmentMembersInjector2;
import unnamed.CodeTypeRewardFragment;
import unnamed.CodeTypeRewardFragmentMembersInjector;
import unnamed.CarouselModel;
import unnamed.CarouselModelMembersInjector;
import unnamed.ToolbarModel;
import unnamed.ToolbarModelMembersInjector;
import unnamed.PickerModel2;
import unnamed.PickerModelMembersInjector;
import unnamed.SpinnerModel;
import unnamed.SpinnerModelMembersInjector;
import unnamed.TooltipModel;
import unnamed.TooltipModelMembersInjector;
import unnamed.UpSelectTncFragment;
import unnamed.BasePresenterMembersInjector2;
import unnamed.TicketHoldErrorFragment;
import unnamed.TicketHoldErrorMembersInjector;
import unnamed.CalendarModel;
import unnamed.CalendarModelMembersInjector;
import unnamed.UseRewardsTabFragment;
import unnamed.UseRewardsTabFragment_MembersInjector;
import unnamed.ChatManager2;
import unnamed.UserPreferences;
import unnamed.PrepayLaunchAppPresenterFactory;
import unnamed.PrepayLaunchAppPresenterMembersInjector;
import unnamed.PrepayHomeActivityMembersInjector;
import unnamed.PrepaySplashActivityMembersInjector;
import unnamed.RouterDeviceLandingPresenterFactory;
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceAddLinePresenterFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerMembersInjector;
import unnamed.ActivateDeviceAddLineView;
import unnamed.ActivateDeviceAddLineViewMembersInjector;
import unnamed.SecureSigninCommand;
import unnamed.SecureSigninCommandMembersInjector;
import unnamed.RequestScheduler;
import unnamed.PreferencesConverterMembersInjector;
import unnamed.MyDataConverter_MembersInjector;
import unnamed.SectionPresenterFactory;
import unnamed.ApplicationPresenterFactory;
import unnamed.HomeActivityMembersInjector;
import unnamed.SectionViewMembersInjector;
import unnamed.RetailLandingFactory;
import unnamed.RetailLandingMembersInjector;
import unnamed.EventBus2;

/**
 * Component that builds its object graph from Provider and MembersInjector fields. Each field is
 * assigned once during initialization. A dependent binding captures the provider object it is
 * handed at creation time, not the field, so reassigning a field later does not reach bindings
 * already built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<Application> applicationProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<RequestBuilder2> dataProvider;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * A second EventBus2 binding, separate from eventBusProvider. Factories that take both receive
   * them as two same-typed arguments, so swapping them still compiles but routes events to the
   * other bus.
   */
  private Provider<EventBus2> secondEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private Provider<Disposable> disposableProvider2;

  private Provider<DateProvider> dateProviderProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<PopDataSessionManager> popDataSessionManagerProvider;

  private Provider<RewardCardCallback> rewardCardCallbackProvider;

  private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;

  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

  private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;

  private Provider<UseRewardsPresenter> useRewardsPresenterProvider;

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

  private Provider<Locale> localeProvider;

  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;

  private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;

  private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;

  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;

  private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;

  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private Provider<RequestScheduler> requestSchedulerProvider;

  private Provider<ChatManager2> chatManagerProvider;

  private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;

  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;

  private Provider<com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter> routerDeviceLandingPresenterProvider;

  private Provider<WpsStatusPoller> wpsStatusPollerProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  // Wires the loyalty, community, setup, prepay, support and home injectors and providers.
  private void initializeFeatureInjectors(Builder builder) {
    // Order in this method is load-bearing. Every create() reads the provider fields at the moment
    // it runs. A field that is still null then stays null inside that binding. Fields this method
    // reads but does not assign, such as basePresenterProvider, baseActivityMembersInjector and
    // the EventBus2 providers, must already be set before it is called. MembersInjectors.noOp() as
    // the first argument means no supertype fields are injected for that type.
    codeTypeRewardFragmentMembersInjector = CodeTypeRewardFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    carouselModelMembersInjector = CarouselModelMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    textModelMembersInjector = TextModelMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
    buttonModelMembersInjector = ButtonModelMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
    // Must come before the StandardHeaderFragment injector, which uses this injector as its
    // supertype injector. Both buses go in as eventBus first, then secondEventBus.
    rewardDetailFragmentMembersInjector = RewardDetailFragmentMembersInjector.create(MembersInjectors.noOp(), rewardDetailPresenterProvider, networkRequestorProvider, eventBusProvider, secondEventBusProvider);
    // Assigned here, ahead of its first use as a StandardHeaderFragment dependency and ahead of
    // the toolbar, card and calendar model injectors, which also capture it.
    imageLoaderProvider = ImageLoaderFactory.create(builder.releaseDependencyModuleApplication);
    // Chains through rewardDetailFragmentMembersInjector instead of noOp. Injecting a
    // StandardHeaderFragment therefore also fills the fields handled by the RewardDetailFragment
    // injector, then adds the image loader.
    standardHeaderFragmentMembersInjector = StandardHeaderFragmentMembersInjector.create(rewardDetailFragmentMembersInjector, imageLoaderProvider);
    useRewardsTabFragmentMembersInjector = UseRewardsTabFragment_MembersInjector.create(MembersInjectors.noOp(), useRewardsPresenterProvider, analyticsReporterProvider);
    rewardConfirmationFragmentMembersInjector = RewardConfirmationFragmentInjector.create(MembersInjectors.noOp(), basePresenterProvider, chooseRewardsPresenterProvider);
    // Five dependencies, two of them EventBus2. Their position must match the injector's parameter
    // order: eventBusProvider before secondEventBusProvider.
    headerModelMembersInjector = HeaderModelMembersInjector.create(MembersInjectors.noOp(), monthsRewardPresenterProvider, eventBusProvider, secondEventBusProvider, chooseRewardsPresenterProvider, rewardCardCallbackProvider);
    menuModelMembersInjector = MenuModelMembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider);
    toolbarModelMembersInjector = ToolbarModelMembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider);
    cardModelMembersInjector = CardModelMembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider);
    listModelMembersInjector = ListModelMembersInjector.create(MembersInjectors.noOp(), eventBusProvider, secondEventBusProvider, appPreferencesProvider);
    pickerModelMembersInjector = PickerModelMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    ticketHoldErrorFragmentMembersInjector = TicketHoldErrorMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, chooseRewardsPresenterProvider, secondEventBusProvider);
    calendarModelMembersInjector = CalendarModelMembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider, basePresenterProvider);
    tooltipModelMembersInjector = TooltipModelMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    spinnerModelMembersInjector = SpinnerModelMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
    upSelectTncFragmentMembersInjector = BasePresenterMembersInjector2.create(MembersInjectors.noOp(), basePresenterProvider);
    toggleButtonSectionFragmentMembersInjector = RewardDetailFragmentMembersInjector2.create(MembersInjectors.noOp(), rewardDetailPresenterProvider);
    communityLandingEventTagsMembersInjector = CommunityLandingEventTagsMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
    // Unscoped, so each get() can yield a new presenter. It must be created before the page models
    // and community fragments below, which all capture it.
    communityStreamPresenterProvider = CommunityStreamPresenterFactory.create(MembersInjectors.noOp(), applicationProvider, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider);
    pageNoticeModelMembersInjector = PageNoticeModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    pageCommentModelMembersInjector = PageCommentModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    // Created before the skill, settings, profile and list-fragment injectors that take it. The
    // skill and settings injectors list the two community presenters in opposite orders, each
    // matching its own injector's parameters.
    avatarUploadPresenterProvider = AvatarUploadPresenterFactory.create(MembersInjectors.noOp(), applicationProvider, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider, networkRequestorProvider);
    pageSkillModelMembersInjector = PageSkillModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider, avatarUploadPresenterProvider);
    pageSettingsModelMembersInjector = PageSettingsModelMembersInjector.create(MembersInjectors.noOp(), avatarUploadPresenterProvider, communityStreamPresenterProvider);
    pageProfileModelMembersInjector = PageProfileModelMembersInjector.create(MembersInjectors.noOp(), avatarUploadPresenterProvider);
    pageListModelMembersInjector = PageListModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    pageSectionModelMembersInjector = PageSectionModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    communityLandingConverterMembersInjector = CommunityLandingConverterMembersInjector.create(appPreferencesProvider);
    communityListFragmentMembersInjector = CommunityListFragment_MembersInjector.create(MembersInjectors.noOp(), avatarUploadPresenterProvider);
    communityRegisterFragmentMembersInjector = CommunityRegisterFragmentInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider, appPreferencesProvider);
    communityTncFragmentMembersInjector = CommunityTncFragmentInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    profileGuidelinesFragmentMembersInjector = ProfileGuidelinesFragment_MembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    pageHelpModelMembersInjector = PageHelpModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    pageTabModelMembersInjector = PageTabModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    topicsToFollowFragmentMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
    // Assigned immediately before its only consumer here, the CommunitySearchFragment injector.
    communityNoResultPresenterProvider = CommunityNoResultPresenterFactory.create(MembersInjectors.noOp(), applicationProvider, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, requestCacheProvider);
    communitySearchFragmentMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(), communityNoResultPresenterProvider);
    pageTopicModelMembersInjector = PageTopicModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider, appPreferencesProvider);
    communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.create(appPreferencesProvider);
    pageBannerModelMembersInjector = PageBannerModelMembersInjector.create(appPreferencesProvider);
    pageErrorModelMembersInjector = PageErrorModelMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
    scanCardFragmentMembersInjector = ScanCardFragmentMembersInjector.create(MembersInjectors.noOp(), secondEventBusProvider, analyticsReporterProvider);
    // Shared by the three add-line injectors that follow, so it has to be assigned first.
    activateDeviceAddLinePresenterProvider = ActivateDeviceAddLinePresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    actionLoggingListenerMembersInjector = ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
    anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
    activateDeviceAddLineViewMembersInjector = ActivateDeviceAddLineViewMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
    // No injector of its own. Injecting a WebViewActivity fills only the fields BaseActivity
    // declares. The same holds for PIPActivity on the next line.
    webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
    // Supertype injector for both prepay activities further down, so it must be set before them.
    // It fills BaseActivity's fields.
    prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    // ScopedProvider caches the first instance, so every consumer in this component shares one
    // CommonAppUtil. The unscoped providers around it have no such guarantee.
    commonAppUtilProvider = ScopedProvider.create(CommonAppUtilFactory.create(builder.releaseDependencyModuleApplication));
    userPreferencesProvider = UserPreferencesFactory.create(builder.releaseDependencyModuleApplication, provideSharedPreferenceProvider);
    // Built before the presenter provider, which receives it as its members injector. After
    // construction, the presenter also gets these four fields injected.
    prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider, userPreferencesProvider, appPreferencesRepositoryProvider, deviceInfoProvider);
    // Locale comes from the module together with the Context provider. It must exist before the
    // prepay launch presenter, its last argument.
    localeProvider = LocaleFactory.create(builder.releaseDependencyModuleApplication, contextProvider);
    // Unlike most presenter factories here, this one takes a real members injector rather than
    // noOp. That is why the two preceding lines must run first.
    prepayLaunchAppPresenterProvider = PrepayLaunchAppPresenterFactory.create(prepayLaunchAppPresenterMembersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, cacheRepositoryProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider, localeProvider);
    // Argument order is analytics, util, presenter, token helper. The prepay home injector on the
    // next line takes the util and presenter in the reverse order, each matching its own injector.
    prepaySplashActivityMembersInjector = PrepaySplashActivityMembersInjector.create(prepayBaseActivityMembersInjector, analyticsPresenterProvider, commonAppUtilProvider, prepayLaunchAppPresenterProvider, ssoTokenHelperProvider);
    prepayHomeActivityMembersInjector = PrepayHomeActivityMembersInjector.create(prepayBaseActivityMembersInjector, analyticsPresenterProvider, prepayLaunchAppPresenterProvider, commonAppUtilProvider, disposableProvider2, launchApplicationPresenterProvider, crashLogPresenterProvider, provideSharedPreferenceProvider, appPreferencesRepositoryProvider, dateProviderProvider);
    // Takes the module instance as its first argument instead of a members injector. The current
    // bill presenter sits between the reporter and the second bus.
    dialogSecureSigninPresenterProvider = DialogSecureSigninPresenterFactory.create(builder.releaseDependencyModuleApplication, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, currentBillPresenterProvider, secondEventBusProvider, requestCacheProvider);
    secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider, fingerprintManagerProvider, dialogSecureSigninPresenterProvider);
    // Scoped: one SupportSearchPresenter per component. Home activity injections share this
    // instance rather than each building their own.
    supportSearchPresenterProvider = ScopedProvider.create(SupportSearchPresenterFactory.create(builder.releaseDependencyModuleApplication, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider));
    // Must be assigned before the chat manager below, which captures it. It is unscoped, but the
    // chat manager is scoped, so only the scheduler obtained when the chat manager is first built
    // is kept there.
    requestSchedulerProvider = RequestSchedulerFactory.create(builder.releaseDependencyModuleApplication, dataProvider, networkRequestorProvider, propertiesProvider, requestCacheProvider);
    // Scoped, so every HomeActivity injection receives the same ChatManager2.
    chatManagerProvider = ScopedProvider.create(ChatManagerFactory.create(builder.releaseDependencyModuleApplication, eventBusProvider, requestExecutorProvider, requestSchedulerProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider));
    errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(), appPreferencesProvider);
    // Depends on the injector assigned on the line above. That injector adds AppPreferences fields
    // after construction, in addition to the constructor's own appPreferencesProvider argument.
    errorReporterPresenterProvider = ErrorReporterPresenterFactory.create(errorReporterPresenterMembersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, appPreferencesProvider, secondEventBusProvider, requestCacheProvider);
    routerDeviceLandingPresenterProvider = RouterDeviceLandingPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Scoped poller wrapping the unscoped router landing presenter provider. Once built, the
    // single poller keeps whatever it drew from that provider, not a fresh presenter per use.
    wpsStatusPollerProvider = ScopedProvider.create(LandingPresenterFactory.create(builder.releaseDependencyModuleApplication, routerDeviceLandingPresenterProvider));
    // Chains through baseActivityMembersInjector, so BaseActivity's fields are injected along with
    // these sixteen. Every provider listed must be assigned above this line, including the scoped
    // support search, chat manager and WPS poller providers.
    homeActivityMembersInjector = HomeActivityMembersInjector.create(baseActivityMembersInjector, launchApplicationPresenterProvider, analyticsPresenterProvider, disposableProvider2, supportSearchPresenterProvider, analyticsReporterProvider, dateProviderProvider, crashLogPresenterProvider, chatManagerProvider, errorReporterPresenterProvider, appPreferencesProvider, popDataSessionManagerProvider, wpsStatusPollerProvider, homePresenterProvider, setupBasePresenterProvider, appPreferencesRepositoryProvider);
    preferencesConverterMembersInjector = PreferencesConverterMembersInjector.create(appPreferencesProvider);
    myDataConverterMembersInjector = MyDataConverter_MembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
    sectionPresenterProvider = SectionPresenterFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Uses deviceLandingViewFactoryMembersInjector as its supertype injector, so that injector
    // must already be set. The section presenter on the line above must be too.
    sectionViewMembersInjector = SectionViewMembersInjector.create(deviceLandingViewFactoryMembersInjector, sectionPresenterProvider);
    retailLandingPresenterProvider = RetailLandingFactory.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    // Depends on retailLandingPresenterProvider from the previous line. Swapping the two lines
    // would hand this injector a null provider.
    retailLandingMembersInjector = RetailLandingMembersInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider);
    // Argument order differs from the sibling presenter factories: request executor comes before
    // the first event bus, and the application comes second. It follows this factory's own
    // parameter list, not the pattern of the lines above.
    applicationPresenterProvider = ApplicationPresenterFactory.create(MembersInjectors.noOp(), applicationProvider, requestExecutorProvider, eventBusProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
  }
}
