// Stand-in for com.google.android.gms.cast.framework.CastContext (Play services cast): only the members this app calls.
// The shared cast context, configured by the OptionsProvider named in the manifest meta-data.
// This build has no cast device discovery, so the state stays NO_DEVICES_AVAILABLE.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final CopyOnWriteArrayList<CastStateListener> castStateListeners = new CopyOnWriteArrayList<>();
    private final int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OptionsProvider provider = loadOptionsProvider(appContext);
            CastOptions options = provider != null ? provider.getCastOptions(appContext) : null;
            sharedInstance = new CastContext(options != null ? options : new CastOptions.Builder().build());
        }
        return sharedInstance;
    }

    private static OptionsProvider loadOptionsProvider(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData != null ? metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY) : null;
            // With no provider named in the meta-data this returns null, and getSharedInstance
            // falls back to default options, where the Cast framework throws
            // IllegalStateException.
            if (className == null) {
                return null;
            }
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to initialize CastContext", e);
        }
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public int getCastState() {
        return castState;
    }

    /**
     * Listeners are only stored and never called, since the state never changes; the Cast
     * framework calls them on each cast state change.
     */
    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        castStateListeners.addIfAbsent(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }
}
