/*
 * Starts session replay when the remote force-start flag is true, both at construction and
 * whenever ClientConfig reports that this storage key changed. initialize keeps a single instance
 * in INSTANCE. The launcher wraps AppInitializer.initialize, so a different launcher can be passed
 * to the constructor.
 */
package unnamed;

import android.app.Application;

public class SessionReplayStarter implements ClientConfig.StorageListener {

    public static Logger4 LOG = new Logger4("SessionReplayStarter");

    public static SessionReplayStarter INSTANCE = null;

    public final Application application;
    public final ClientConfig remoteConfig;
    public final SessionReplayLauncher launcher;

    public SessionReplayStarter(Application application, ClientConfig remoteConfig, SessionReplayLauncher launcher) {
        this.application = application;
        this.remoteConfig = remoteConfig;
        this.launcher = launcher;
        // Checked before registering, so a flag that is already true starts replay at once; later
        // changes arrive through onStorageChanged.
        startIfForced();
        this.remoteConfig.addListener(this);
    }

    public static void initialize(Application application, ClientConfig remoteConfig) {
        if (INSTANCE == null) {
            INSTANCE = new SessionReplayStarter(application, remoteConfig, new SessionReplayLauncher());
        } else {
            LOG.info("SessionReplayStarter is already initialized.");
        }
    }

    public final void startIfForced() {
        if (remoteConfig.getBoolean(ClientFlags.SESSION_REPLAY_FORCE_START, false)) {
            LOG.info("SessionReplayStarter force start the Session Replay.");
            launcher.start(application);
        }
    }

    @Override
    public void onStorageChanged(String key) {
        if (ClientFlags.SESSION_REPLAY_FORCE_START.matches(key)) {
            startIfForced();
        }
    }

    public static class SessionReplayLauncher {
        public void start(Application application) {
            AppInitializer.initialize(application);
        }
    }
}
