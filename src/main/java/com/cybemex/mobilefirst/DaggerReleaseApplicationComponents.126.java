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
import unnamed.ComponentInitializerContract;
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
import unnamed.ToggleButtonSectionFragmentMembersInjector;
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
import unnamed.DeviceFragment;
import unnamed.DeviceFragmentMembersInjector;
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
 * Application-wide component. It holds one Provider per binding and one MembersInjector per type
 * that gets members injected. Providers are passed around as objects, so every injector built from
 * the same field shares that provider and whatever scoping it applies.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * There are two EventBus2 providers of the same type. Injector factories take them by
     * position, so the compiler cannot tell them apart. Passing primary where secondary is
     * expected still compiles and quietly gives the member the other bus, so check each call
     * against the factory's parameter order.
     */
    private Provider<EventBus2> primaryEventBusProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<DateProvider> dateProviderProvider;
    /**
     * This is separate from the initializer's localBaseActivityMembersInjector. The activity
     * injectors built in initialize() read the local one, not this field.
     */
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
    private MembersInjector<DeviceFragment> deviceFragmentMembersInjector;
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
     * This is an inner (non-static) class, so initialize() assigns the enclosing component's
     * fields directly. It only has meaning on an instance tied to a component.
     */
    final class MembersInitializer implements ComponentInitializerContract {
        // Injectors held by this initializer itself, apart from the component's fields.
        private MembersInjector<DeviceLandingViewFactory> localDeviceLandingViewFactoryMembersInjector;
        /**
         * Acts as the parent injector for WebViewActivity, PIPActivity, PrepayBaseActivity and
         * HomeActivity. Each of those captures the value this field holds when initialize() runs,
         * and assigning it afterwards does not reach them.
         */
        private MembersInjector<BaseActivity> localBaseActivityMembersInjector;
        private MembersInjector<PageSkillModel> localPageSkillModelMembersInjector;
        private MembersInjector<PageSettingsModel> localPageSettingsModelMembersInjector;
        private MembersInjector<PageProfileModel> localPageProfileModelMembersInjector;
        private MembersInjector<ButtonModel> localButtonModelMembersInjector;

        // Wires the members injectors from the component's providers.
        private void initialize() {
            // Every provider and injector field is read by value at the moment of each create()
            // call. So the provider fields must hold their final value before initialize() runs.
            // Any call that reads an injector assigned earlier in this method must also stay below
            // that assignment. MembersInjectors.noOp() in the first slot stands for a parent
            // injector that does nothing.
            codeTypeRewardFragmentMembersInjector =
                    CodeTypeRewardFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
            carouselModelMembersInjector =
                    RewardPinFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
            textModelMembersInjector = TextModelMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
            // Stored in the initializer's own field, not in the component's
            // buttonModelMembersInjector.
            localButtonModelMembersInjector =
                    ButtonModelMembersInjector.create(MembersInjectors.noOp(), primaryEventBusProvider);
            // Must stay above the StandardHeaderFragment injector, which reads this field. The two
            // buses go primary then secondary in this call.
            rewardDetailFragmentMembersInjector =
                    RewardDetailFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            rewardDetailPresenterProvider,
                            networkRequestorProvider,
                            primaryEventBusProvider,
                            secondaryEventBusProvider);
            // Takes the RewardDetailFragment injector in the slot other calls fill with noOp(), so
            // injecting a StandardHeaderFragment also runs that injector. If the two lines swap
            // places, this call captures the field's earlier value instead.
            standardHeaderFragmentMembersInjector =
                    StandardHeaderFragmentMembersInjector.create(rewardDetailFragmentMembersInjector, imageLoaderProvider);
            useRewardsTabFragmentMembersInjector =
                    UseRewardsTabFragment_MembersInjector.create(
                            MembersInjectors.noOp(), useRewardsPresenterProvider, analyticsReporterProvider);
            rewardConfirmationFragmentMembersInjector =
                    RewardConfirmationFragmentInjector.create(
                            MembersInjectors.noOp(), basePresenterProvider, chooseRewardsPresenterProvider);
            // Two of the five providers are EventBus2. Their order must match the factory's
            // parameters, because the identical types leave a swap uncaught.
            headerModelMembersInjector =
                    HeaderModel2MembersInjector.create(
                            MembersInjectors.noOp(),
                            monthsRewardPresenterProvider,
                            primaryEventBusProvider,
                            secondaryEventBusProvider,
                            chooseRewardsPresenterProvider,
                            rewardCardCallbackProvider);
            menuModelMembersInjector = MenuModelMembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider);
            toolbarModelMembersInjector = ToolbarModelMembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider);
            cardModelMembersInjector = CardModel2MembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider);
            // Primary bus first, then secondary, then preferences. Only the last would fail to
            // compile if moved.
            listModelMembersInjector =
                    ListModelMembersInjector.create(
                            MembersInjectors.noOp(), primaryEventBusProvider, secondaryEventBusProvider, appPreferencesProvider);
            pickerModelMembersInjector =
                    PickerModel2MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
            // Only the secondary bus is passed here. Switching it to the primary one compiles
            // without complaint.
            ticketHoldErrorFragmentMembersInjector =
                    TicketHoldErrorMembersInjector.create(
                            MembersInjectors.noOp(),
                            basePresenterProvider,
                            chooseRewardsPresenterProvider,
                            secondaryEventBusProvider);
            calendarModelMembersInjector =
                    CalendarModelMembersInjector.create(
                            MembersInjectors.noOp(), imageLoaderProvider, basePresenterProvider);
            tooltipModelMembersInjector =
                    TooltipModelMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
            spinnerModelMembersInjector =
                    SpinnerModelMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
            upSelectTncFragmentMembersInjector =
                    BasePresenterMembersInjector2.create(MembersInjectors.noOp(), basePresenterProvider);
            toggleButtonSectionFragmentMembersInjector =
                    ToggleButtonSectionFragmentMembersInjector.create(MembersInjectors.noOp(), rewardDetailPresenterProvider);
            communityLandingEventTagsMembersInjector =
                    CommunityLandingEventTagsMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
            pageNoticeModelMembersInjector =
                    PageNoticeModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            pageCommentModelMembersInjector =
                    PageCommentModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            // PageSkillModel and PageSettingsModel take the same two presenters in opposite order.
            // The types differ, so a swap here fails to compile, unlike a swap of the two event
            // buses.
            localPageSkillModelMembersInjector =
                    PageSkillModelMembersInjector.create(
                            MembersInjectors.noOp(), communityStreamPresenterProvider, avatarUploadPresenterProvider);
            localPageSettingsModelMembersInjector =
                    PageSettingsModelMembersInjector.create(
                            MembersInjectors.noOp(), avatarUploadPresenterProvider, communityStreamPresenterProvider);
            localPageProfileModelMembersInjector =
                    PageProfileModelMembersInjector.create(MembersInjectors.noOp(), avatarUploadPresenterProvider);
            pageListModelMembersInjector =
                    PageListModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            pageSectionModelMembersInjector =
                    PageSectionModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            // No parent-injector argument here, unlike most calls. This factory takes only the
            // provider, as do the banner, register-converter and launch-response injectors.
            communityLandingConverterMembersInjector = CommunityLandingConverterMembersInjector.create(appPreferencesProvider);
            communityListFragmentMembersInjector =
                    CommunityListFragment_MembersInjector.create(MembersInjectors.noOp(), avatarUploadPresenterProvider);
            communityRegisterFragmentMembersInjector =
                    CommunityRegisterFragmentInjector.create(
                            MembersInjectors.noOp(), communityStreamPresenterProvider, appPreferencesProvider);
            communityTncFragmentMembersInjector =
                    CommunityTncFragmentInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            profileGuidelinesFragmentMembersInjector =
                    ProfileGuidelinesFragment_MembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            pageHelpModelMembersInjector =
                    PageHelpModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            pageTabModelMembersInjector =
                    PageTabModelMembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            topicsToFollowFragmentMembersInjector =
                    TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(), communityStreamPresenterProvider);
            communitySearchFragmentMembersInjector =
                    CommunitySearchFragmentInjector.create(MembersInjectors.noOp(), communityNoResultPresenterProvider);
            pageTopicModelMembersInjector =
                    PageTopicModelMembersInjector.create(
                            MembersInjectors.noOp(), communityStreamPresenterProvider, appPreferencesProvider);
            communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.create(appPreferencesProvider);
            pageBannerModelMembersInjector = PageBannerModelMembersInjector.create(appPreferencesProvider);
            pageErrorModelMembersInjector =
                    PageErrorModelMembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
            scanCardFragmentMembersInjector =
                    ScanCardFragmentMembersInjector.create(
                            MembersInjectors.noOp(), secondaryEventBusProvider, analyticsReporterProvider);
            actionLoggingListenerMembersInjector =
                    ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
            anyLineOfferFragmentMembersInjector =
                    AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
            deviceFragmentMembersInjector =
                    DeviceFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider);
            // delegatingTo forwards every injection to the given injector, for types that add no
            // members of their own. WebViewActivity, PIPActivity and PrepayBaseActivity all share
            // the base-activity injector as it stands at this line.
            webViewActivityMembersInjector = MembersInjectors.delegatingTo(localBaseActivityMembersInjector);
            pipActivityMembersInjector = MembersInjectors.delegatingTo(localBaseActivityMembersInjector);
            imageClassifierFragmentMembersInjector =
                    ImageClassifierFragmentInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
            // Must be assigned before the splash and home injectors below. Both take it as their
            // parent and read it at their own create() call.
            prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(localBaseActivityMembersInjector);
            prepayLaunchAppPresenterMembersInjector =
                    PrepayLaunchAppPresenterMembersInjector.create(
                            MembersInjectors.noOp(),
                            appPreferencesProvider,
                            userPreferencesProvider,
                            appPreferencesRepositoryProvider,
                            deviceInfoProvider);
            // Util comes before the presenter here, and the reverse in the home injector. Each
            // slot has its own type, so a mismatch fails to compile.
            prepaySplashActivityMembersInjector =
                    PrepaySplashActivityMembersInjector.create(
                            prepayBaseActivityMembersInjector,
                            analyticsPresenterProvider,
                            commonAppUtilProvider,
                            prepayLaunchAppPresenterProvider,
                            ssoTokenHelperProvider);
            // Ten providers, each of a different type, so the compiler checks their order against
            // the factory. The parent is the prepay delegate assigned above, which in turn
            // forwards to the base-activity injector.
            prepayHomeActivityMembersInjector =
                    PrepayHomeActivityMembersInjector.create(
                            prepayBaseActivityMembersInjector,
                            analyticsPresenterProvider,
                            prepayLaunchAppPresenterProvider,
                            commonAppUtilProvider,
                            disposableProvider2,
                            launchApplicationPresenterProvider,
                            crashLogPresenterProvider,
                            sharedPreferencesProvider2,
                            appPreferencesRepositoryProvider,
                            dateProviderProvider);
            secureSigninCommandMembersInjector =
                    SecureSigninCommandMembersInjector.create(
                            MembersInjectors.noOp(),
                            appPreferencesProvider,
                            fingerprintManagerProvider,
                            dialogSecureSigninPresenterProvider);
            errorReporterPresenterMembersInjector =
                    ErrorReportingFactory.create(MembersInjectors.noOp(), appPreferencesProvider);
            // Chains onto localBaseActivityMembersInjector directly rather than through a
            // delegate, so it sees the same value the delegates captured above. Each of the
            // sixteen providers must match the type of its slot.
            homeActivityMembersInjector =
                    HomeActivityMembersInjector.create(
                            localBaseActivityMembersInjector,
                            launchApplicationPresenterProvider,
                            analyticsPresenterProvider,
                            disposableProvider2,
                            supportSearchPresenterProvider,
                            analyticsReporterProvider,
                            dateProviderProvider,
                            crashLogPresenterProvider,
                            chatManagerProvider,
                            errorReporterPresenterProvider,
                            appPreferencesProvider,
                            popDataSessionManagerProvider,
                            wpsStatusPollerProvider,
                            homePresenterProvider,
                            setupBasePresenterProvider,
                            appPreferencesRepositoryProvider);
            launchAppResponseParserMembersInjector = LaunchAppResponseParserMembersInjector.create(appPreferencesProvider);
            myDataConverterMembersInjector =
                    MyDataConverter_MembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
            // The parent slot is the initializer's localDeviceLandingViewFactoryMembersInjector,
            // not the component's deviceLandingViewFactoryMembersInjector field. Whatever that
            // local field holds when this line runs is what gets kept.
            retailLandingViewMembersInjector =
                    RetailLandingFactory.create(localDeviceLandingViewFactoryMembersInjector, appShellModelProvider);
            retailFeedbackFragmentMembersInjector =
                    LandingFactory.create(MembersInjectors.noOp(), retailLandingPresenterProvider);
        }
    }
}
