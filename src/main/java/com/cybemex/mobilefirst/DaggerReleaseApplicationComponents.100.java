package com.cybemex.mobilefirst;

import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.DeviceProtectionPresenter;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AtomicCachedActionPresenter;
import unnamed.ContentFragment;
import unnamed.SessionControllerFactory;
import unnamed.ApplicationComponent;
import unnamed.ScanCardFragmentMembersInjector;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.CoreSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.ErrorReportingFactory;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.NavigationActivityMembersInjector;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.CommonAppUtil;
import unnamed.CommunityRegisterConverter;
import unnamed.CommunityRegisterConverterMembersInjector;
import unnamed.PageBannerModel;
import unnamed.PageBannerModelMembersInjector;
import unnamed.CommunityNoResultPresenter;
import unnamed.PageTabModel;
import unnamed.PageTabModelMembersInjector;
import unnamed.ProfileGuidelinesFragment;
import unnamed.ProfileGuidelinesFragment_MembersInjector;
import unnamed.CommunityRegisterFragment;
import unnamed.CommunityRegisterFragmentInjector;
import unnamed.CommunityTncFragment;
import unnamed.CommunityTncFragmentInjector;
import unnamed.CommunitySearchFragment;
import unnamed.CommunitySearchFragmentInjector;
import unnamed.PageTopicModel;
import unnamed.PageTopicModelMembersInjector;
import unnamed.PageErrorModel;
import unnamed.PageErrorModelMembersInjector;
import unnamed.PageHelpModel;
import unnamed.PageHelpModelMembersInjector;
import unnamed.TopicsToFollowFragment;
import unnamed.TopicsToFollowFragment_MembersInjector;
import unnamed.ChatManager;
import unnamed.LiveChatFactory;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.MfSupportFragment;
import unnamed.MainActivityBaseFactory;
import unnamed.SupportBaseFragment;
import unnamed.SupportBaseFragmentMembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragmentMembersInjector;
import unnamed.SupportPopUpFragment;
import unnamed.SupportPopUpFragment_MembersInjector;
import unnamed.UserPreferences;
import unnamed.PrepayLaunchAppPresenterMembersInjector;
import unnamed.PrepayHomeActivityMembersInjector;
import unnamed.PrepaySplashActivityMembersInjector;
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.DeviceLandingViewFactory;
import unnamed.SetupBaseFragment;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerMembersInjector;
import unnamed.YourLinesFragment;
import unnamed.YourLinesFragment_MembersInjector;
import unnamed.ExploreSizePlanFragment;
import unnamed.ExploreSizePlanFragmentInjector;
import unnamed.ActivateDeviceAddLineView;
import unnamed.ActivateDeviceAddLineViewMembersInjector;
import unnamed.PlanView;
import unnamed.PlanFactory;
import unnamed.DeviceSelectionListener;
import unnamed.DeviceFactory;
import unnamed.CancelChatReceiver_MembersInjector;
import unnamed.MfNetworkChangeReceiver_MembersInjector;
import unnamed.SupportChatService_MembersInjector;
import unnamed.SecureSigninCommand;
import unnamed.SecureSigninCommandMembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportActivityMembersInjector;
import unnamed.LaunchAppResponseParser;
import unnamed.LaunchAppResponseParserMembersInjector;
import unnamed.MyDataConverter;
import unnamed.MyDataConverter_MembersInjector;
import unnamed.AppShellModel;
import unnamed.ActionHandler3;
import unnamed.HomeActivityMembersInjector;
import unnamed.RetailLandingView;
import unnamed.RetailLandingFactory;
import unnamed.GiftedDataFormEvents;
import unnamed.PreOrderFactory;
import unnamed.RetailFeedbackFragment;
import unnamed.LandingFactory;
import unnamed.EventBus2;

/**
 * Component holding one Provider or MembersInjector field per bound type. Many of the injector
 * fields are filled by the inner initializer from the provider fields.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * Same type as eventBusProvider. The two are told apart only by field name, so the compiler
     * does not catch one passed in place of the other.
     */
    private Provider<EventBus2> chatEventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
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
    private Provider<CommunityStreamPresenter> communityStreamPresenterProvider;
    private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
    private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
    private MembersInjector<SupportActivity> supportActivityMembersInjector;
    private Provider<NotificationHelper2> notificationHelper2Provider;
    private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
    private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
    private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterMembersInjector;
    private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
    private Provider<ChatManager> chatManagerProvider;
    private MembersInjector<ChatManager2> chatManager2MembersInjector;
    private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
    private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
    private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
    private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
    private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
    private Provider<AtomicCachedActionPresenter> atomicCachedActionPresenterProvider;
    private MembersInjector<ContentFragment> contentFragmentMembersInjector;
    private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
    private Provider<DeviceProtectionPresenter> deviceProtectionPresenterProvider;
    private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
    private MembersInjector<PlanView> planViewMembersInjector;
    private Provider<ActivateDeviceActionListener> activateDeviceActionListenerProvider;
    private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
    private Provider<ExploreSizePresenter> exploreSizePresenterProvider;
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
    private Provider<ChatManager2> chatManager2Provider;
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
    private Provider<ActionHandler3> actionHandler3Provider;
    private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;

    /**
     * Non-static inner class, so every provider is read through
     * DaggerReleaseApplicationComponents.this and an instance exists only alongside a component.
     * Java passes each field's value at call time, so the component's providers must be assigned
     * before initializeInjectors runs. A provider assigned afterwards never reaches the injectors
     * built here.
     */
    final class MembersInjectorInitializer3 implements CoreSubcomponent {
        private MembersInjector<DeviceLandingViewFactory> reportMembersInjector;
        private MembersInjector<SetupBaseFragment> reportPageMembersInjector;
        /**
         * Shares its name with the component's own baseActivityMembersInjector. Inside this class
         * the unqualified name resolves to this field, so every delegatingTo and chained create
         * below reads this one, not the component's.
         */
        private MembersInjector<BaseActivity> baseActivityMembersInjector;
        private MembersInjector<CommunityRegisterFragment> cardMembersInjector;
        private MembersInjector<CommunityTncFragment> cardListMembersInjector;
        private MembersInjector<ProfileGuidelinesFragment> billMembersInjector;
        private MembersInjector<PageHelpModel> chatMembersInjector;
        private MembersInjector<PageTabModel> accountMembersInjector;
        private MembersInjector<TopicsToFollowFragment> streamMembersInjector;
        private MembersInjector<CommunitySearchFragment> ratingMembersInjector;

        // Builds the members injectors from the component's providers; some chain onto injectors built earlier.
        private void initializeInjectors() {
            // noOp() as the first argument means nothing is injected for the supertype's members.
            // The result goes to this class's cardMembersInjector, not to the component's
            // communityRegisterFragmentMembersInjector.
            cardMembersInjector = CommunityRegisterFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            cardListMembersInjector = CommunityTncFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            billMembersInjector = ProfileGuidelinesFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            chatMembersInjector = PageHelpModelMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            accountMembersInjector = PageTabModelMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            streamMembersInjector = TopicsToFollowFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider);
            ratingMembersInjector = CommunitySearchFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityNoResultPresenterProvider);
            // Names not declared in this class, like this one, assign the component's own fields.
            // Only the ten fields declared above land in this class.
            pageTopicModelMembersInjector = PageTopicModelMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.communityStreamPresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // No supertype injector here, unlike most calls. The create takes only the preference
            // provider, as for PageBannerModel and LaunchAppResponseParser below.
            communityRegisterConverterMembersInjector = CommunityRegisterConverterMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            pageBannerModelMembersInjector = PageBannerModelMembersInjector.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            pageErrorModelMembersInjector = PageErrorModelMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Uses eventBusProvider, not chatEventBusProvider. Both are Provider<EventBus2>, so a
            // swap compiles and silently changes which bus this fragment receives.
            scanCardFragmentMembersInjector = ScanCardFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            actionLoggingListenerMembersInjector = ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            activateDeviceAddLineViewMembersInjector = ActivateDeviceAddLineViewMembersInjector.create(
                    MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // delegatingTo receives the field's value at this moment, so the base injector must be
            // set before initializeInjectors runs. Setting it later leaves the WebView and PIP
            // activities holding the earlier value. Both activities get only the BaseActivity
            // members.
            webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Must stay above the two prepay activity injectors, which take this value as their
            // supertype injector. Moved below them, they would receive whatever the field held
            // before.
            prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            // This injector and prepayLaunchAppPresenterProvider are separate fields. The prepay
            // activities below take the provider, not this injector.
            prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.userPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            prepaySplashActivityMembersInjector = PrepaySplashActivityMembersInjector.create(
                    prepayBaseActivityMembersInjector, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
                    DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            // Arguments are positional. The generic Provider types make most swaps a compile
            // error, but not between providers of the same type. The order here differs from the
            // splash injector above, where commonAppUtil comes before the prepay presenter. Each
            // create has its own order.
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
            secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
            // Built by ErrorReportingFactory but stored as the ErrorReporterPresenter injector.
            // HomeActivity below takes errorReporterPresenterProvider, a separate field.
            errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Sixteen providers follow the base injector. Their order must match
            // HomeActivityMembersInjector.create exactly, not the order of the component's fields.
            homeActivityMembersInjector = HomeActivityMembersInjector.create(baseActivityMembersInjector,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.crashLogPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chatManager2Provider,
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
            // The supertype injector is reportMembersInjector, a field of this class that
            // initializeInjectors reads but does not set. Whatever it holds when this runs is what
            // the RetailLandingView injection chains to.
            retailLandingViewMembersInjector = RetailLandingFactory.create(reportMembersInjector,
                    DaggerReleaseApplicationComponents.this.appShellModelProvider);
            retailFeedbackFragmentMembersInjector = LandingFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            giftedDataFormEventsMembersInjector = PreOrderFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.actionHandler3Provider);
            preOrderActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            supportActivityMembersInjector = SupportActivityMembersInjector.create(baseActivityMembersInjector,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Takes chatEventBusProvider, as do the live chat service, network change receiver and
            // cancel receiver below. Keep these on the chat bus rather than eventBusProvider.
            supportChatServiceMembersInjector = SupportChatService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chatManager2Provider,
                    DaggerReleaseApplicationComponents.this.chatEventBusProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelper2Provider,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            liveChatServiceMembersInjector = LiveChatFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chatEventBusProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelper2Provider,
                    DaggerReleaseApplicationComponents.this.chatManager2Provider,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            miniGuidePagerAdapterMembersInjector = MiniGuidePagerAdapter_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mfNetworkChangeReceiverMembersInjector = MfNetworkChangeReceiver_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatEventBusProvider);
            // Stored as the ChatManager2 injector but built by ChatReceiverFactory. It takes
            // chatManagerProvider, a different type from chatManager2Provider.
            chatManager2MembersInjector = ChatReceiverFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chatManagerProvider);
            cancelChatReceiverMembersInjector = CancelChatReceiver_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chatEventBusProvider);
            navigationActivityMembersInjector = NavigationActivityMembersInjector.create(baseActivityMembersInjector,
                    DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // MainActivity gets exactly the NavigationActivity injection, including the
            // CurrentBillPresenter. This line must follow the navigation injector assignment
            // above.
            mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
            supportBaseFragmentMembersInjector = SupportBaseFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelper2Provider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.chatEventBusProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Chains onto the support base injector, so the base members (search presenter,
            // fingerprint manager, secure sign-in presenter and the rest) are injected before the
            // chat manager and home presenter. Keep this below that assignment.
            supportChatFragmentMembersInjector = SupportChatFragmentMembersInjector.create(
                    supportBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.chatManager2Provider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Three levels deep: the MfSupportFragment injection runs the SupportChatFragment
            // injector, which runs the SupportBaseFragment one, before adding its own four
            // providers. Reordering any of the three assignments breaks that chain. It receives
            // both event buses, chat bus first.
            mfSupportFragmentMembersInjector = MainActivityBaseFactory.create(supportChatFragmentMembersInjector,
                    DaggerReleaseApplicationComponents.this.notificationHelper2Provider,
                    DaggerReleaseApplicationComponents.this.chatEventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // The supertype injector is reportPageMembersInjector, typed for SetupBaseFragment,
            // which this method reads but does not set. Its value at this moment is what the
            // SupportPopUpFragment injection runs first.
            supportPopUpFragmentMembersInjector = SupportPopUpFragment_MembersInjector.create(reportPageMembersInjector,
                    DaggerReleaseApplicationComponents.this.chatEventBusProvider,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            contentFragmentMembersInjector = SessionControllerFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.atomicCachedActionPresenterProvider);
            webViewOpenURLInAppFragmentMembersInjector = OpenUrlFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // Takes two presenters of different types, so their order is checked at compile time.
            deviceSelectionListenerMembersInjector = DeviceFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            planViewMembersInjector = PlanFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider);
            yourLinesFragmentMembersInjector = YourLinesFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.activateDeviceActionListenerProvider);
            exploreSizePlanFragmentMembersInjector = ExploreSizePlanFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
        }
    }
}
