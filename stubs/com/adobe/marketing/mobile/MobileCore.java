// Stand-in for com.adobe.marketing.mobile.MobileCore (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The SDK core: the application, the registered extensions and the event hub. Dispatched events
 * are delivered, in order, on one hub thread to every listener registered for their type and
 * source (compared without case). The stand-in talks to no Adobe server: configuration by app ID
 * is only kept, and track calls become events on the hub.
 */
public final class MobileCore {

    private static final String LOG_TAG = "AdobeExperienceSDK";
    private static final String EVENT_TYPE_GENERIC_TRACK = "com.adobe.eventType.generic.track";
    private static final String EVENT_SOURCE_REQUEST_CONTENT = "com.adobe.eventSource.requestContent";

    private static final ExecutorService hubThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AdobeEventHub");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final List<ExtensionListener> listeners = new ArrayList<>();
    private static final Set<String> registeredExtensions = new HashSet<>();

    private static volatile Application application;
    private static volatile String appId;
    private static volatile boolean started;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void configureWithAppID(String appID) {
        appId = appID;
        log(LoggingMode.DEBUG, LOG_TAG, "Configured with app ID " + appID);
    }

    /**
     * Starts event processing; the callback is called once the hub runs.
     */
    public static void start(final AdobeCallback<?> completionCallback) {
        started = true;
        if (completionCallback != null) {
            hubThread.execute(new Runnable() {
                @Override
                public void run() {
                    completionCallback.call(null);
                }
            });
        }
    }

    /**
     * Creates the extension through its (ExtensionApi) constructor. Returns false, and tells
     * errorCallback, when it is registered twice or cannot be created.
     */
    public static boolean registerExtension(Class<? extends Extension> extensionClass,
            ExtensionErrorCallback<ExtensionError> errorCallback) {
        if (extensionClass == null) {
            if (errorCallback != null) {
                errorCallback.error(ExtensionError.UNEXPECTED_ERROR);
            }
            return false;
        }
        synchronized (registeredExtensions) {
            if (registeredExtensions.contains(extensionClass.getName())) {
                if (errorCallback != null) {
                    errorCallback.error(ExtensionError.DUPLICATE_NAME);
                }
                return false;
            }
            registeredExtensions.add(extensionClass.getName());
        }
        try {
            Constructor<? extends Extension> constructor = extensionClass.getDeclaredConstructor(ExtensionApi.class);
            constructor.setAccessible(true);
            constructor.newInstance(new ExtensionApi());
            return true;
        } catch (Exception e) {
            synchronized (registeredExtensions) {
                registeredExtensions.remove(extensionClass.getName());
            }
            log(LoggingMode.ERROR, LOG_TAG, "Unable to register " + extensionClass.getName() + ": " + e);
            if (errorCallback != null) {
                errorCallback.error(ExtensionError.UNEXPECTED_ERROR);
            }
            return false;
        }
    }

    /**
     * Registration of one of the SDK's own extensions; they need the application first.
     */
    static void registerBuiltInExtension(String name) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException("MobileCore.setApplication must be called before registering " + name);
        }
        synchronized (registeredExtensions) {
            registeredExtensions.add(name);
        }
    }

    static void addListener(ExtensionListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Queues the event for the listeners of its type and source. Returns false for a null event.
     */
    public static boolean dispatchEvent(final Event event, ExtensionErrorCallback<ExtensionError> errorCallback) {
        if (event == null) {
            if (errorCallback != null) {
                errorCallback.error(ExtensionError.EVENT_NULL);
            }
            return false;
        }
        hubThread.execute(new Runnable() {
            @Override
            public void run() {
                deliver(event);
            }
        });
        return true;
    }

    private static void deliver(Event event) {
        List<ExtensionListener> targets = new ArrayList<>();
        synchronized (listeners) {
            for (ExtensionListener listener : listeners) {
                if (listener.getType().equalsIgnoreCase(event.getType())
                        && listener.getSource().equalsIgnoreCase(event.getSource())) {
                    targets.add(listener);
                }
            }
        }
        for (ExtensionListener listener : targets) {
            try {
                listener.hear(event);
            } catch (Exception e) {
                log(LoggingMode.WARNING, LOG_TAG, "Listener " + listener.getClass().getName() + " failed: " + e);
            }
        }
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        Map<String, Object> data = new HashMap<>();
        data.put("action", action);
        data.put("contextdata", contextData == null ? new HashMap<String, String>() : new HashMap<>(contextData));
        dispatchEvent(new Event.Builder("Analytics Track", EVENT_TYPE_GENERIC_TRACK, EVENT_SOURCE_REQUEST_CONTENT)
                .setEventData(data).build(), null);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        Map<String, Object> data = new HashMap<>();
        data.put("state", state);
        data.put("contextdata", contextData == null ? new HashMap<String, String>() : new HashMap<>(contextData));
        dispatchEvent(new Event.Builder("Analytics Track", EVENT_TYPE_GENERIC_TRACK, EVENT_SOURCE_REQUEST_CONTENT)
                .setEventData(data).build(), null);
    }

    public static void log(LoggingMode mode, String tag, String message) {
        String logTag = tag == null ? LOG_TAG : LOG_TAG + "/" + tag;
        if (mode == null) {
            mode = LoggingMode.DEBUG;
        }
        switch (mode) {
            case ERROR:
                Log.e(logTag, String.valueOf(message));
                break;
            case WARNING:
                Log.w(logTag, String.valueOf(message));
                break;
            case DEBUG:
                Log.d(logTag, String.valueOf(message));
                break;
            default:
                Log.v(logTag, String.valueOf(message));
                break;
        }
    }

    /**
     * Runs a task on the hub thread, after the events dispatched before it.
     */
    static void runOnHub(Runnable task) {
        hubThread.execute(task);
    }
}
