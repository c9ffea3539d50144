/*
 * Sets up process-wide state when the app starts and hands out dependency components to the rest
 * of the app. attachBaseContext runs first: it installs multidex support and injects this object
 * from a dependency graph that is built lazily. onCreate then stores the static instance and
 * context, and installs crash reporting, cookie handling, the native library loader and
 * preferences. It also starts the server clock fetch and registers and starts the Adobe Mobile SDK
 * extensions. Activity lifecycle callbacks record the foreground state and the current screen in
 * the default shared preferences. Each component getter extends that same graph with one module
 * through plus.
 */
package com.cybemex.mobilefirst;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Audience;
import com.adobe.marketing.mobile.CampaignClassic;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.adobe.marketing.mobile.Places;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.dorrotro.android.client.fidoagentapi.SessionData;
import com.cybemex.android.component.ui.di.UIGraphProvider;
import com.cybemex.android.component.ui.di.UIInjector;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.di.CommonViewsGraphProvider;
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjector;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.LogHandler;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Arrays;
import java.util.List;

import unnamed.AppThemeUtil;
import unnamed.TargetVecExtension;
import unnamed.ThirdReactPackage;
import unnamed.ReactPackageProvider;
import unnamed.FirstReactPackage;
import unnamed.ApplicationModule;
import unnamed.ComponentProvider;
import unnamed.ComponentInjector;
import unnamed.ApnFlags;
import unnamed.MobileFirstComponent;
import unnamed.FeatureFlags;
import unnamed.AppComponentImpl;
import unnamed.DebugDependencyModule;
import unnamed.ApplicationComponent;
import unnamed.ReleaseDependencyModuleApplication;
import unnamed.PanelInjectorProvider;
import unnamed.PanelInjector;
import unnamed.ApplicationModule2;
import unnamed.CommonViewsModule;
import unnamed.DefaultServiceModule;
import unnamed.ContextModule;
import unnamed.RepositoryModule;
import unnamed.HandlerModule;
import unnamed.UiModule;
import unnamed.NoOpLogHandler;
import unnamed.ServerClock;
import unnamed.ServerClockFetcher;
import unnamed.ComponentProvider2;
import unnamed.CommonViewsComponent;
import unnamed.AppComponent3;
import unnamed.ComponentHost;
import unnamed.ComponentHolder;
import unnamed.AppComponent4;
import unnamed.AppModule3;
import unnamed.InjectorProvider;
import unnamed.ViewInjector;
import unnamed.HandlerProvider;
import unnamed.Handler2;
import unnamed.MFReactPackage;
import unnamed.MultiDexHelper;
import unnamed.MvmSettings;

public class MobileFirstApplication extends Application implements ReactApplication, UIGraphProvider, CommonViewsGraphProvider, ComponentProvider, PanelInjectorProvider, ComponentProvider2, ComponentHost, ComponentHolder, InjectorProvider, HandlerProvider {
    /**
     * Assigned in onCreate, so getInstance returns null while attachBaseContext is still running
     * and before onCreate.
     */
    private static MobileFirstApplication instance;
    private static String appToken;

    /**
     * Only one of the two graphs is used per call, depending on ApnFlags.apnOverride; each is
     * built once, on the first request that needs it.
     */
    private ApplicationComponent releaseDependencyGraph;
    /**
     * Stays null when no preferences were obtained, and every writer checks for null before
     * writing.
     */
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences preferences;
    private ApplicationComponent dependencyGraph;

    private SessionData sessionData = null;

    /**
     * Developer support is turned off, so the in-app developer menu and live reload stay
     * unavailable. The JS entry module is "index".
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        public List<ReactPackageProvider> getPackages() {
            // A fixed list of three packages, in this order, is rebuilt each time the host asks
            // for it.
            return Arrays.asList(
                    new FirstReactPackage()
                    ,
                    new MFReactPackage()
                    ,new
                            ThirdReactPackage()
            );
        }

        @Override
        public String getJSMainModuleName() {
            return "index";
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppThemeUtil.setTheme(1);
        instance = this;
        // This must be set before registerExtensions, which passes getAppContext() to enqueueWork;
        // moving it later would pass null.
        appContext = getApplicationContext();
        CommonViewsUtils.setContext(appContext);
        ErrorReporter.getInstance().attachContext(appContext);
        // The reporter receives the context first, so uncaught exceptions thrown during the rest
        // of onCreate are reported with a context attached.
        Thread.setDefaultUncaughtExceptionHandler(ErrorReporter.getInstance());
        // Crash logs and other callers read the settings through peekInstance, from any start.
        MvmSettings.getInstance(appContext);

        // A null store makes CookieManager use its default in-memory store. ACCEPT_ALL keeps
        // cookies from every host for all HttpURLConnection traffic in the process.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        // This must run before React Native loads its native libraries; false means no native
        // exopackage.
        SoLoader.init(this, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (preferences != null) {
            prefsEditor = preferences.edit();
        }
        // This only starts a fetch when there is a connection; otherwise the server clock stays
        // uninitialized until initInBackground is called again.
        initInBackground(this);
        // The diagnostics back ends named by a fixed address go to the servers the configuration names.
        unnamed.DiagnosticsServerSettings.apply(this);

        // The Adobe core needs the Application before any extension is registered or started in
        // registerExtensions.
        MobileCore.setApplication(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // commit writes synchronously on the calling thread. Each resume overwrites the
                // pause value, so the key always holds the last transition.
                if (prefsEditor != null) {
                    prefsEditor.putString("activity_state", "Activity in Foreground").commit();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (prefsEditor != null) {
                    prefsEditor.putString("activity_state", "Activity in Background").commit();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // The current activity is recorded only on creation. Returning to an already
                // created activity leaves currentActivity pointing at the last one created.
                recordCurrentActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        registerExtensions();
    }

    public static MobileFirstApplication getInstance() {
        return instance;
    }

    /**
     * Both checks are repeated on every call, so callers can invoke this again later. Once
     * ServerClock reports it is initialized, further calls do nothing.
     */
    public static void initInBackground(Context context) {
        if (CommonUtils.isNetworkAvailable(context) && !ServerClock.isInitialized())
            new ServerClockFetcher(context).execute();
    }

    /**
     * This writes three keys, each with its own commit. For example, an activity extending
     * BaseActivity gives isMF "true", currentFragment "" and currentActivity set to its local
     * class name.
     */
    private void recordCurrentActivity(Activity activity) {
        String isMF = (activity instanceof BaseActivity) ? "true" : "false";
        if (prefsEditor != null) {
            prefsEditor.putString("isMF", isMF).commit();
            // Clear currentFragment on every screen change
            prefsEditor.putString("currentFragment", "").commit();
            // A null activity still writes isMF "false", because instanceof fails for null, and
            // clears currentFragment, but leaves currentActivity unchanged.
            if (activity != null)
                prefsEditor.putString("currentActivity", activity.getLocalClassName()).commit();
        }
    }

    /**
     * Every extension is registered before MobileCore.start. If registration throws
     * InvalidInitException, the remaining registrations, the start call and the service enqueue
     * are all skipped; the stack trace is printed and startup continues.
     */
    private void registerExtensions() {
        try {
            CampaignClassic.registerExtension();
            Audience.registerExtension();
            TargetVecExtension.registerExtension();
            Target.registerExtension();
            MobileServices.registerExtension();
            Analytics.registerExtension();
            UserProfile.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            Places.registerExtension();
            // The build flag decides which configuration callback the start callback runs, and
            // with it which app ID is used.
            if (FeatureFlags.developmentBuild) {
                MobileCore.start(o -> configureDevelopment(o));
            } else {
                MobileCore.start(o -> configureProduction(o));
            }
            // The Marketing Cloud ID fetch is queued only after start has been requested.
            Intent intent = new Intent(this, FetchMarketingCloudIdService.class);
            FetchMarketingCloudIdService.enqueueWork(MobileFirstApplication.getAppContext(),intent);
        } catch (InvalidInitException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback argument is ignored; only the development app ID is applied.
     */
    private static void configureDevelopment(Object o) {
        MobileCore.configureWithAppID("ADOBE_LAUNCH_DEVELOPMENT_APP_ID");
    }

    /**
     * The callback argument is ignored; only the production app ID is applied.
     */
    private static void configureProduction(Object o) {
        MobileCore.configureWithAppID("ADOBE_LAUNCH_PRODUCTION_APP_ID");
    }

    /**
     * Returns null until setSessionData has been called.
     */
    public SessionData getSessionData() {
        return sessionData;
    }

    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override

    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate. Multidex must be installed before the graph
        // classes load, since they may live in secondary dex files. Injection therefore happens
        // while appContext and instance are still null.
        super.attachBaseContext(base);
        MultiDexHelper.install(base);
        getDependencyGraph().inject(this);
    }

    /**
     * The flag is read on every call. If ApnFlags.apnOverride changes from true to false, the next
     * call builds and returns the release graph, and the debug graph stays cached but unused.
     */
    public ApplicationComponent getDependencyGraph() {
        if (ApnFlags.apnOverride) {
            if (dependencyGraph == null) {
                dependencyGraph = AppComponentImpl.builder()
                        .dependencyModule(new DebugDependencyModule(this))
                        .build();

            }
            return dependencyGraph;
        }
        if (releaseDependencyGraph == null) {
            releaseDependencyGraph = DaggerReleaseApplicationComponents.builder()
                    .releaseDependencyModuleApplication(new ReleaseDependencyModuleApplication(this))
                    .build();

        }
        return releaseDependencyGraph;
    }

    /**
     * The context is cast directly, so passing an Activity instead of the application context
     * throws ClassCastException.
     */
    public static MobileFirstComponent dependencyGraphOf(Context context) {
        MobileFirstApplication application = (MobileFirstApplication) context;
        return application.getDependencyGraph();
    }


    /**
     * Before onCreate has set appContext, this returns a fresh NoOpLogHandler, so logging never
     * needs the graph that early.
     */
    public static LogHandler getLogHandler() {
        Context applicationContext = getAppContext();
        if (applicationContext == null) return new NoOpLogHandler();
        return dependencyGraphOf(applicationContext).providesLog();
    }

    /**
     * Returns null before onCreate.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static ApplicationComponent getAppComponent(Context context) {
        return ((MobileFirstApplication) context).getDependencyGraph();
    }

    public static LogHandler getLogger() {
        return getLogHandler();
    }

    public static void setReactBundlePath(String path) {
        reactBundlePath = path;
    }

    private static Context appContext;

    private static String reactBundlePath;

    public static void setAppToken(String token) {
        appToken = token;
    }

    /**
     * Each call builds a new subcomponent from the graph with a fresh module bound to this
     * application. Nothing is cached, so separate callers get separate instances.
     */
    @Override
    public CommonViewsComponent getInjector2() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new DefaultServiceModule(this));
        } else {
            throw new IllegalStateException("Family dependency graph is not available");
        }
    }

    @Override
    public ViewInjector getInjector() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new RepositoryModule(this));
        } else {
            throw new IllegalStateException("Prepay Shop dependency graph is not available");
        }
    }

    @Override
    public AppComponent3 getAppComponent3() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new ContextModule(this));
        } else {
            throw new IllegalStateException("Prepay Shop dependency graph is not available");
        }

    }

    @Override
    public UIInjector getGraph() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new UiModule(this));
        } else {
            throw new IllegalStateException("Ui dependency graph is not available");
        }
    }

    @Override
    public CommonViewsInjector getCommonViewsGraph() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new CommonViewsModule(this));
        } else {
            throw new IllegalStateException("Common views dependency graph is not available");
        }

    }

    @Override
    public AppComponent4 getAppComponent4() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new AppModule3(this));
        } else {
            throw new IllegalStateException("Common views dependency graph is not available");
        }

    }

    @Override
    public PanelInjector getInjector3() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new ApplicationModule2(this));
        } else {
            throw new IllegalStateException("Add ons dependency graph is not available");
        }

    }

    @Override

    public Handler2 getHandler() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new HandlerModule(this));
        } else {
            throw new IllegalStateException("Add ons dependency graph is not available");
        }

    }

    @Override
    public ComponentInjector getComponent() {
        MobileFirstComponent dependencyGraph = getDependencyGraph();
        if (dependencyGraph != null) {
            return dependencyGraph
                    .plus(new ApplicationModule(this));
        } else {
            throw new IllegalStateException("Common views dependency graph is not available");
        }

    }
}
