// Stand-in for com.soltefen.mobile.Glassbox (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile;

import android.view.View;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

import java.util.Map;

/**
 * Entry point of the session-recording agent. Recording does nothing in this build: the agent can
 * be started and stopped, screens and custom events are accepted and dropped, and views are
 * accepted as tracked or sensitive without anything being captured.
 */
public final class Glassbox {

    /** The part of the agent the hybrid (web) bridge talks to. */
    public static final class HybridBridge {
        public volatile String cookies;
        public volatile String clsCookie;

        public void setCookies(String cookies) {
            this.cookies = cookies;
        }

        public void setClsCookie(String clsCookie) {
            this.clsCookie = clsCookie;
        }

        public void onDomEvent(String eventType, Map<String, String> extras, String jsPath, String jsHost, View webView) {
        }

        public void onEvent(String eventName, View webView) {
        }
    }

    public static final class Agent {
        private final HybridBridge hybridBridge = new HybridBridge();

        public HybridBridge getHybridBridge() {
            return hybridBridge;
        }
    }

    public static final Agent agent = new Agent();

    private static volatile boolean started;
    private static volatile String currentScreen;

    private Glassbox() {
    }

    public static void start(StartupSettings settings) throws GlassboxRecordingException {
        if (settings == null) {
            throw new GlassboxRecordingException("No startup settings");
        }
        started = true;
    }

    public static void stop() {
        started = false;
        currentScreen = null;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void startScreen(String name) {
        currentScreen = name;
    }

    public static void endScreen() {
        currentScreen = null;
    }

    public static String getCurrentScreen() {
        return currentScreen;
    }

    public static void reportCustomEvent(String name, Map<String, ?> data) {
    }

    public static void reportCustomEvent(String name, String value) {
    }

    public static void trackView(View view) throws GlassboxRecordingException {
        if (view == null) {
            throw new GlassboxRecordingException("No view to track");
        }
    }

    public static void setViewAsSensitive(View view) {
    }

    public static void setViewAsSensitive(View view, VisibilityFlags flags) {
    }
}
