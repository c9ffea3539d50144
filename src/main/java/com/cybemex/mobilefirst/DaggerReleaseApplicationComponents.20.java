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
import unnamed.ActivitySubcomponent;
import unnamed.ApplicationComponent;
import unnamed.ScanCardFragmentMembersInjector;
import unnamed.ImageClassifierFragmentInjector;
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
import unnamed.SelectTncFragment;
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
 * Implements ApplicationComponent by keeping every provider and members injector as a field. The
 * members injectors are built from the providers, so each provider field must hold its final value
 * before any injector that takes it is created.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;

    private Provider<SetupBasePresenter> setupBasePresenterProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

    private Provider<EventBus2> eventBusProvider;

    private Provider<NetworkRequestor2> networkRequestorProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<AnalyticsReporter> analyticsReporterProvider;

    /**
     * Second provider of the same EventBus2 type as eventBusProvider. Injectors that take both
     * receive eventBusProvider first and this one second. Because the types match, swapping them
     * still compiles and would quietly exchange the two buses.
     */
    private Provider<EventBus2> secondEventBusProvider;

    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

    private Provider<CrashLogPresenter> crashLogPresenterProvider;

    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;

    private Provider<SSOTokenHelper> ssoTokenHelperProvider;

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

    private MembersInjector<SelectTncFragment> selectTncFragmentMembersInjector;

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
     * Non-static inner class, so it reaches the component's providers through
     * DaggerReleaseApplicationComponents.this. A field of this class named like a component field
     * hides the component's field here. Assignments to those names therefore land on this class,
     * and reads of those names come from this class.
     */
    final class InjectorInitializer implements ActivitySubcomponent {
        // Own injectors; those named like the component's fields shadow them inside this class.
        private MembersInjector<DeviceLandingViewFactory> deviceControlInjector;

        /**
         * Every unqualified read of baseActivityMembersInjector in this class reads this field,
         * not the component's field of the same name. The WebView, PIP, prepay base and home
         * activity injectors all take it.
         */
        private MembersInjector<BaseActivity> baseActivityMembersInjector;

        /**
         * Set by the code pin reward injector step. The component's field of the same name keeps
         * whatever it held before.
         */
        private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;

        /**
         * Set by the skill model step, so the component's pageSkillModelMembersInjector is left as
         * it was.
         */
        private MembersInjector<PageSkillModel> pageSkillModelMembersInjector;

        /**
         * Set by the button model step, so the component's buttonModelMembersInjector is left as
         * it was.
         */
        private MembersInjector<ButtonModel> buttonModelMembersInjector;

        // Wires the members injectors of the rewards, community, prepay, home and retail screens.
        private void initializeMembersInjectors() {
            // Every DaggerReleaseApplicationComponents.this field is read at the moment its create
            // call runs. Any provider assigned on the component after this method has run is never
            // seen by the injectors built here. noOp() as the first argument means nothing runs
            // ahead of this injector's own members.
            codePinTypeRewardFragmentMembersInjector = CodePinFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            codeTypeRewardFragmentMembersInjector = CodeTypeRewardFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The result goes into the CarouselModel field although it comes from
            // RewardPinFragmentMembersInjector. The field's declared type is what the compiler
            // checks the factory's result against.
            carouselModelMembersInjector = RewardPinFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            textModelMembersInjector = TextModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Takes only eventBusProvider, not secondEventBusProvider.
            buttonModelMembersInjector = ButtonModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // The two EventBus2 providers are passed as eventBusProvider and then
            // secondEventBusProvider. The header model and list model injectors keep the same
            // order. A swap would compile because both share one type.
            rewardDetailFragmentMembersInjector = RewardDetailFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider,
                    DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            // Passes the reward detail injector where the others pass noOp(), so that injector
            // runs ahead of this one's own members. The step must stay after the line that assigns
            // rewardDetailFragmentMembersInjector. Moved above it, the call would receive whatever
            // that field held before, null on a first run unless set elsewhere.
            standardHeaderFragmentMembersInjector = StandardHeaderFragmentMembersInjector.create(rewardDetailFragmentMembersInjector, DaggerReleaseApplicationComponents.this.imageLoaderProvider);
            useRewardsTabFragmentMembersInjector = UseRewardsTabFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.useRewardsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // The base presenter and choose-rewards presenter providers have different types, so
            // passing them in the wrong order fails to compile.
            rewardConfirmationFragmentMembersInjector = RewardConfirmationFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            // Five providers, two of them of the same EventBus2 type. Only those two can be
            // exchanged without a compile error.
            headerModelMembersInjector = HeaderModel2MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.monthsRewardPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider, DaggerReleaseApplicationComponents.this.rewardCardCallbackProvider);
            menuModelMembersInjector = MenuModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            toolbarModelMembersInjector = ToolbarModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider);
            cardModelMembersInjector = CardModel2MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider);
            // Same order of the two EventBus2 providers as in the reward detail injector, followed
            // by the preferences provider.
            listModelMembersInjector = ListModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            pickerModelMembersInjector = PickerModel2MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Takes only the second EventBus2 provider. Replacing it with eventBusProvider would
            // still compile.
            ticketHoldErrorFragmentMembersInjector = TicketHoldErrorMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            calendarModelMembersInjector = CalendarModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            tooltipModelMembersInjector = TooltipModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            spinnerModelMembersInjector = SpinnerModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            selectTncFragmentMembersInjector = BasePresenterMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Reuses the reward detail presenter provider that the reward detail fragment injector
            // also receives. Both injectors read the same component field.
            toggleButtonSectionFragmentMembersInjector = RewardDetailFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.rewardDetailPresenterProvider);
            communityLandingEventTagsMembersInjector = CommunityLandingEventTagsMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            pageNoticeModelMembersInjector = PageNoticeModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageCommentModelMembersInjector = PageCommentModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            // Assigns the field of this class, not the component's. The stream presenter provider
            // comes before the avatar upload provider.
            pageSkillModelMembersInjector = PageSkillModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
                    DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
            // Takes the avatar upload and stream presenter providers in the reverse order of the
            // skill model injector. The types differ, so a mismatch against the factory's
            // parameters fails to compile.
            pageSettingsModelMembersInjector = PageSettingsModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider,
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageProfileModelMembersInjector = PageProfileModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
            pageListModelMembersInjector = PageListModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageSectionModelMembersInjector = PageSectionModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            // createInjector takes only the preferences provider and no preceding injector, unlike
            // the create calls that start with noOp(). The register converter, banner model and
            // launch response parser injectors follow the same form.
            communityLandingConverterMembersInjector = CommunityLandingConverterMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            communityListFragmentMembersInjector = CommunityListFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.avatarUploadPresenterProvider);
            communityRegisterFragmentMembersInjector = CommunityRegisterFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            communityTncFragmentMembersInjector = CommunityTncFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            profileGuidelinesFragmentMembersInjector = ProfileGuidelinesFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageHelpModelMembersInjector = PageHelpModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            pageTabModelMembersInjector = PageTabModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            topicsToFollowFragmentMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            // The only injector here that takes communityNoResultPresenterProvider; the other
            // community screens take the stream presenter provider.
            communitySearchFragmentMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityNoResultPresenterProvider);
            pageTopicModelMembersInjector = PageTopicModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            pageBannerModelMembersInjector = PageBannerModelMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            pageErrorModelMembersInjector = PageErrorModelMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Receives secondEventBusProvider, not eventBusProvider. Both are EventBus2 providers,
            // so exchanging them would not be caught by the compiler.
            scanCardFragmentMembersInjector = ScanCardFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // The action logging listener, any-line offer and add-line fragment injectors all draw
            // from the same activateDeviceAddLinePresenterProvider field.
            actionLoggingListenerMembersInjector = ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            activateDeviceAddLineFragmentMembersInjector = ActivateDeviceAddLineFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // delegatingTo reuses the BaseActivity injector for WebViewActivity, so the activity
            // receives only what that injector supplies. The PIP and prepay base activities get
            // the same treatment. baseActivityMembersInjector here is this class's own field.
            webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Must be assigned before the prepay splash and prepay home injectors. Both pass it as
            // the injector that runs ahead of their own members.
            prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            // Builds the members injector for PrepayLaunchAppPresenter from four providers of
            // distinct types. The prepay activity injectors below take
            // prepayLaunchAppPresenterProvider, a separate component field, not this injector.
            prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.userPreferencesProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // Chains after the prepay base activity injector. The util provider is passed before
            // the launch presenter provider here, while the home activity injector takes them the
            // other way round. The types differ, so each order is checked against its own factory.
            prepaySplashActivityMembersInjector = PrepaySplashActivityMembersInjector.create(prepayBaseActivityMembersInjector, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.commonAppUtilProvider, DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            // Nine providers follow the prepay base activity injector, each of a different type.
            // The compiler rejects an argument placed in the wrong position.
            prepayHomeActivityMembersInjector = PrepayHomeActivityMembersInjector.create(prepayBaseActivityMembersInjector, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider, DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider);
            // The fingerprint manager provider sits between the preferences provider and the
            // secure sign-in presenter provider. All three types differ.
            secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
            // Stored in errorReporterPresenterMembersInjector. The home activity injector below
            // takes errorReporterPresenterProvider, a different component field.
            errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Chains after this class's baseActivityMembersInjector. The fifteen providers that
            // follow all have different types, so a reordering would not compile.
            homeActivityMembersInjector = HomeActivityMembersInjector.createInjector(baseActivityMembersInjector, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.chatManagerProvider,
                    DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider, DaggerReleaseApplicationComponents.this.wpsStatusPollerProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
            launchAppResponseParserMembersInjector = LaunchAppResponseParserMembersInjector.createInjector(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            myDataConverterMembersInjector = MyDataConverter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The only step whose first argument is deviceControlInjector rather than noOp() or
            // another injector built above. That injector runs ahead of the RetailLandingView
            // members.
            retailLandingViewMembersInjector = RetailLandingFactory.create(deviceControlInjector, DaggerReleaseApplicationComponents.this.appShellModelProvider);
            // Takes only the retail landing presenter provider, with nothing run ahead of it.
            retailFeedbackFragmentMembersInjector = LandingFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
        }
    }
}
