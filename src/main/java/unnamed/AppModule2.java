/*
 * Holds the Dagger bindings for one Application. Every context, preference, network and presenter
 * binding starts from the application held here. The network chain runs from configuration
 * properties and HttpStack to a Network, then to NetworkRequestor2 and RequestBuilder2, and
 * several requestor and presenter types are built on that chain. The two analytics bindings are
 * the only state kept between calls: each tracker is built once and cached in its own field. Every
 * other method returns a new object or delegates to a library call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.mobilefirst.billnpayment.net.resources.VolleyMacroResource;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.animations.EnterAnimation;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.exceptions.ApplicationNotFoundException;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commonviews.models.BackgroundProvider;
import com.cybemex.mobilefirst.commonviews.models.PlatformFactory;
import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.ApplicationResourceDisposer;
import com.cybemex.mobilefirst.core.models.CacheDisposer;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LocalDateProvider;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

@Module
public abstract class AppModule2 {

    /**
     * Log tag passed to LogHandler when loading configuration or device info fails.
     */
    private static final String TAG = "gzr";
    /**
     * Set once in the constructor and never replaced. provideApplication, provideContext and all
     * preference and cache lookups use it.
     */
    private final Application application;
    /**
     * Lazily filled cache for providesAnalyticsReporter. It stays null until the first call.
     */
    private AnalyticsTracker3 analyticsReporterTracker;
    /**
     * Separate cache for provideAdobeListener. A caller that asks for both bindings gets two
     * distinct trackers, and each registers its own lifecycle callbacks.
     */
    private AnalyticsTracker3 adobeListenerTracker;

    public AppModule2(Application application){
        this.application = application;
    }

    @Provides
    public final Application provideApplication(){
        return application;
    }

    /**
     * Returns the application itself, so an injected Context is application-wide and never an
     * activity.
     */
    @Provides
    public final Context provideContext() {
        return application;
    }

    /**
     * This is the unqualified SharedPreferences binding. provideSharedPreferencesUtil,
     * providePreferenceStore, providePreferencesRepository and provideSessionStore all receive it.
     */
    @Provides
    public final SharedPreferences provideDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    public final SSOTokenHelper provideAppInfoHelper() {
        return new SSOTokenHelper(application);
    }

    /**
     * A separate private-mode file named MVMSettings. It is reached only through the Named
     * qualifier, so it never mixes with the default preferences.
     */
    @Provides
    @Named("MVMSettings")
    public final SharedPreferences provideMvmSharedPreferences(final Context context) {
        return context.getSharedPreferences("MVMSettings", Context.MODE_PRIVATE);
    }

    /**
     * The first call builds a tracker on the default preferences and registers its callbacks with
     * the application; later calls return that same tracker.
     */
    @Provides
    public final AnalyticsReporter providesAnalyticsReporter() {
        if (analyticsReporterTracker == null) {
            final AnalyticsTracker3 analyticsTracker  =
                    new AnalyticsTracker3(application, provideSharedPreferencesUtil(provideDefaultSharedPreferences()));
            // Registration sits inside the null check, so callbacks are added once per tracker
            // rather than once per call.
            application.registerActivityLifecycleCallbacks(analyticsTracker.getAnalyticsService());
            analyticsReporterTracker = analyticsTracker;
        }
        return analyticsReporterTracker;
    }

    /**
     * Same pattern as providesAnalyticsReporter, but it fills adobeListenerTracker, so this
     * binding keeps its own tracker.
     */
    @Provides
    public final AdobeListener provideAdobeListener() {
        if (adobeListenerTracker == null) {
            final AnalyticsTracker3 analyticsTracker  =
                    new AnalyticsTracker3(application, provideSharedPreferencesUtil(provideDefaultSharedPreferences()));
            application.registerActivityLifecycleCallbacks(analyticsTracker.getAnalyticsService());
            adobeListenerTracker = analyticsTracker;
        }
        return adobeListenerTracker;
    }

    /**
     * Each call reads configuration.properties from the app assets into a new Properties. If
     * reading fails, the IOException is logged and an empty Properties is returned, so later
     * getProperty calls give null instead of the provider failing.
     */
    @Provides
    public final Properties provideConfigurationProperties(final LogHandler loggingService) {
        final Properties props = new Properties();
        try {
            InputStream inputStream = application.getAssets().open("configuration.properties");
            if (inputStream != null) {
                props.load(inputStream);
                inputStream.close();
            }

        }
        catch (IOException e) {
            loggingService.e(TAG, e.getMessage(), e);
        }
        return props;
    }

    /**
     * Combines the two helpers below. A missing or non-numeric cache_size makes Integer.parseInt
     * throw NumberFormatException, so this binding fails before any cache is made. For example,
     * cache_size=1048576 caps the Volley disk cache at 1048576 bytes.
     */
    @Provides
    public Cache provideDiskCache(final Properties configurationProperties) {
        return new DiskBasedCache(createCacheDirectory(configurationProperties), parseCacheSize(configurationProperties));
    }

    @Provides
    public FIDODatabase provideFidoDatabase(final Context context) {
        return FIDODatabase.Companion.getInstance(context);
    }

    /**
     * Returns a new RequestStack on each call.
     */
    @Provides
    public RequestCache provideRequestCache() {
        return new RequestStack();
    }


    @Provides
    public NetworkConfig provideNetworkStackConfig() {
        return new NetworkStackConfigImpl();
    }

    /**
     * The application argument is not used. This stack is built from the network config alone and
     * reached only through the "simple" qualifier.
     */
    @Provides
    @Named("simple")
    public HttpStack provideSimpleHttpStack(final Application application, final NetworkConfig networkStackConfig) {
        return new StackBasedHttpStack(networkStackConfig);
    }

    /**
     * Unqualified HttpStack, built by HttpStackFactory from the config and the application.
     * provideBasicNetwork and provideSecondaryNetwork both receive this stack.
     */
    @Provides
    public HttpStack provideHurlHttpStack(final Application application, final NetworkConfig networkStackConfig) {
        return new HttpStackFactory().createHttpStack(networkStackConfig, application);
    }

    @Provides
    public Network provideBasicNetwork(final HttpStack httpStack) {
        return new BasicNetwork(httpStack);
    }

    /**
     * Wraps the same unqualified stack as provideBasicNetwork. The two networks differ only in
     * qualifier and instance.
     */
    @Provides
    @Named("secondary")
    public Network provideSecondaryNetwork(final HttpStack httpStack) {
        return new BasicNetwork(httpStack);
    }

    /**
     * Joins the properties, the disk cache and the basic (unqualified) Network into the requestor
     * that RequestBuilder2 and every requestor type below depend on.
     */
    @Provides
    public NetworkRequestor2 provideNetworkRequestor(final Application application, final Properties properties, final Cache cache, final Network basicNetwork) {
        return new NetworkRequestor2(application, properties, cache, basicNetwork);
    }

    @Provides
    public RequestBuilder2 provideRequestFactory(final NetworkRequestor2 networkRequestor2) {
        return new RequestBuilder2(networkRequestor2);
    }

    @Provides
    public ApnResourceServiceRequestor provideApnResourceServiceRequestor(final RequestBuilder2 requestFactory, final NetworkRequestor2 networkRequestor2, final Properties properties, final RequestCache requestCache) {
        return new ApnResourceServiceRequestor(requestFactory, networkRequestor2, properties, requestCache);
    }

    /**
     * Builds the same class as provideApnResourceServiceRequestor from the same four inputs.
     * Injecting RequestExecutor therefore yields a separate ApnResourceServiceRequestor instance.
     */
    @Provides
    public RequestExecutor provideRequestExecutor(final RequestBuilder2 requestFactory, final NetworkRequestor2 networkRequestor2, final Properties properties, final RequestCache requestCache) {
        return new ApnResourceServiceRequestor(requestFactory, networkRequestor2, properties, requestCache);
    }

    /**
     * Wraps the default SharedPreferences. The analytics trackers and LocationTracker2 reach it
     * through this method.
     */
    @Provides
    public final AppPreferences provideSharedPreferencesUtil(SharedPreferences sharedPreferences) {
        return new AppPreferences(sharedPreferences);
    }

    @Provides
    public final UserPreferences providePreferenceStore(final SharedPreferences sharedPreferences){
        return new UserPreferences(sharedPreferences);
    }

    /**
     * A NameNotFoundException is logged at debug level and rethrown as
     * ApplicationNotFoundException. Because the method declares no checked exception, callers see
     * an unchecked failure rather than a null DeviceInfo.
     */
    @Provides
    public final DeviceInfo provideDeviceInfo(final LogHandler loggingService) {
        try {
            return DeviceInfoProvider3.newInstance(application.getApplicationContext());
        }
        catch (PackageManager.NameNotFoundException e) {
            loggingService.d(TAG, e.getMessage());
            throw new ApplicationNotFoundException();
        }
    }

    @Provides
    public CommonAppUtil provideThemeProvider(){
        return new CommonAppUtil();
    }

    @Provides
    public CacheRepository providesCacheRepository() {
        return new InMemoryBaseResponseDAO();
    }

    @Provides
    public PageUploader provideResourceProvider() {
        return new ResponseParser();
    }

    /**
     * Delegates creation to the injected PlatformFactoryProvider. The module adds nothing of its
     * own.
     */
    @Provides
    public PlatformFactory providePlatformFactory(final PlatformFactoryProvider platformFactoryProvider) {
        return platformFactoryProvider.createPlatformFactory();
    }

    /**
     * Builds a new bus on each call. Its builder settings are identical to the sticky bus, so the
     * Named qualifier is the only difference between the two bindings.
     */
    @Provides
    public EventBus2 provideEventBus() {
        return EventBus2.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(true).throwSubscriberException(true).build();
    }

    @Provides
    @Named("sticky")
    public EventBus2 providesStickyEventBus() {
        return EventBus2.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(true).throwSubscriberException(true).build();
    }

    /**
     * The qualifier keeps this disposer apart from the unqualified Disposable below, which takes
     * this one as input.
     */
    @Provides
    @Named("cacheDisposer")
    public Disposable provideCacheDisposer(final CacheRepository cacheRepository, final RequestCache requestCache) {
        return new CacheDisposer(cacheRepository, requestCache);
    }

    /**
     * Asks for the qualified cacheDisposer. An unqualified parameter would make this Disposable
     * binding depend on itself.
     */
    @Provides
    public Disposable provideApplicationResourceDisposer(final Application application, @Named("cacheDisposer") final Disposable cacheDisposer) {
        return new ApplicationResourceDisposer(application, cacheDisposer);
    }

    @Provides
    public Refreshable provideMacroResource(final ApnResourceServiceRequestor apnResourceServiceRequestor) {
        return new VolleyMacroResource(apnResourceServiceRequestor);
    }

    /**
     * Builds a LegacyTradeInRequestor from the same four inputs the other requestor bindings use.
     */
    @Provides
    public ActionMapSubmitter provideServiceRequestor(final RequestBuilder2 requestFactory, final NetworkRequestor2 networkRequestor2, final Properties properties, final RequestCache requestCache) {
        return new LegacyTradeInRequestor(requestFactory, networkRequestor2, properties, requestCache);
    }

    /**
     * Reads cache_size with no default. For example, "2097152" gives 2097152, while null or text
     * such as "2MB" throws NumberFormatException.
     */
    private int parseCacheSize(final Properties configurationProperties) {
        return Integer.parseInt(configurationProperties.getProperty("cache_size"));
    }

    /**
     * Path is the app's private cache directory, then a separator, then cache_directory. For
     * example, "/data/user/0/<package>/cache" and "volley" give "/data/user/0/<package>/cache/volley".
     * A missing key yields a directory named "null".
     */
    private File createCacheDirectory(final Properties configurationProperties) {
        final String cacheDir = configurationProperties.getProperty("cache_directory");
        final File file = new File(new StringBuilder().append(application.getCacheDir().getAbsolutePath()).append(File.separator).append(cacheDir).toString());
        if (!file.exists()) {
            // mkdir creates only the last level, so the app cache directory must already exist.
            file.mkdir();
        }
        return file;
    }

    /**
     * Uses the same four inputs as the requestor bindings above.
     */
    @Provides
    public RequestScheduler provideRequestScheduler(final RequestBuilder2 requestFactory, final NetworkRequestor2 networkRequestor2, final Properties properties, final RequestCache requestCache) {
        return new RequestScheduler(requestFactory, networkRequestor2, properties, requestCache);
    }

    @Provides
    public FingerprintManagerCompat provideFingerprintManager(Context context) {
        return FingerprintManagerCompat.from(context);
    }


    @Provides
    public DateProvider provideDateProvider() {
        return new LocalDateProvider();
    }

    @Provides
    public PreferencesRepository providePreferencesRepository(SharedPreferences sharedPreferences) {
        return new PreferencesBase(sharedPreferences);
    }

    /**
     * Takes both the raw default preferences and the AppPreferences wrapper around those same
     * preferences.
     */
    @Provides
    public AppPreferencesRepository provideSessionStore(final SharedPreferences sharedPreferences, final AppPreferences preferences) {
        return new SharedPreferencesRepository(sharedPreferences, preferences);
    }

    @Provides
    public CacheEntryRepository provideConfigurationStore() {
        return new ModuleCacheEditor();
    }

    @Provides
    public LocationTracker2 provideSharedPrefsHelper(final AppPreferences preferences) {
        return new LocationTracker2(preferences);
    }

    /**
     * Wraps the injected DeviceLandingPresenter in a new WpsStatusPoller.
     */
    @Provides
    public WpsStatusPoller provideLandingPresenter(final DeviceLandingPresenter deviceLandingPresenter) {
        return new WpsStatusPoller(deviceLandingPresenter);
    }

    @Provides
    public PopDataSessionManager providePopDataSessionManager() {
        return new PopDataSessionManager();
    }

    /**
     * Unlike the analytics bindings, this is not cached: each call returns a new EnterAnimation.
     */
    @Provides
    public final AnimationHandler providesAnimationHandler() {
        return new EnterAnimation();
    }

    /**
     * The unqualified bus and the sticky bus arrive as two different instances and are passed in
     * separate positions.
     */
    @Provides
    public BillPresenter provideBillPresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor, final DeviceInfo deviceInfo, final AnalyticsReporter analyticsReporter, @Named("sticky") final EventBus2 stickyEventBus, final RequestCache requestCache) {
        return new BillPresenter(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    @Provides
    public KtsProviderSource provideSupportPresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor, final DeviceInfo deviceInfo, final AnalyticsReporter analyticsReporter, @Named("sticky") final EventBus2 stickyEventBus, final RequestCache requestCache) {
        return new KtsProviderSource(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * The constructor takes supportParentPresenter before analyticsReporter, the reverse of this
     * method's parameter order. Keep that order when editing.
     */
    @Provides
    public DialogSecureSigninPresenter provideSecureSigninPresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor, final DeviceInfo deviceInfo, final AnalyticsReporter analyticsReporter, final CurrentBillPresenter supportParentPresenter, @Named("sticky") final EventBus2 stickyEventBus, final RequestCache requestCache) {
        return new DialogSecureSigninPresenter(eventBus, requestExecutor, deviceInfo, supportParentPresenter, analyticsReporter, stickyEventBus, requestCache);
    }

    @Provides
    public SupportSearchPresenter provideSupportSearchPresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor, final DeviceInfo deviceInfo, final AnalyticsReporter analyticsReporter, @Named("sticky") final EventBus2 stickyEventBus, final RequestCache requestCache) {
        return new SupportSearchPresenter(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    @Provides
    public ChatManager2 provideDevicePresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor, final RequestScheduler requestScheduler, final DeviceInfo deviceInfo, final AnalyticsReporter analyticsReporter, @Named("sticky") final EventBus2 stickyEventBus, final RequestCache requestCache) {
        // requestScheduler goes before requestExecutor in the constructor, the reverse of this
        // method's parameter order.
        return new ChatManager2(eventBus, requestScheduler, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    @Provides
    public NotificationHelper2 provideContextHelper(final Context context) {
        return new NotificationHelper2(context);
    }

    @Provides
    public RuntimeProcessor providesRuntimeProcessor() {
        return new PostpayRuntimeProcessor();
    }

    /**
     * Joins the injected BasePresenter and the cached analytics reporter in a new
     * RewardAnalyticsTracker.
     */
    @Provides
    public RewardCardCallback providePresenterAdapter(final BasePresenter basePresenter, final AnalyticsReporter analyticsReporter) {
        return new RewardAnalyticsTracker(basePresenter, analyticsReporter);
    }

    @Provides
    public ToolbarProvider providesToolbarProvider() {
        return new ToolbarProviderImpl();
    }

    @Provides
    public BackgroundProvider provideBackgroundProvider() {
        return new ActivityBackgroundProvider();
    }

    @Provides
    public ChatManager provideEventTracker(){
        return new ChatManager();
    }

    @Provides
    public ImageLoader3 providePreferenceProvider() {
        return new GlideImageLoader();
    }

    /**
     * On API 24 and above it returns the first entry of the configuration's locale list; below
     * that it returns the single locale field. For example, a list of fr_FR then en_US gives
     * fr_FR.
     */
    @Provides
    public Locale provideLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return context.getResources().getConfiguration().getLocales().get(0);

        return context.getResources().getConfiguration().locale;
    }
}
