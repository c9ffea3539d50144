package com.pelvatix.mips.remote.library.interfaces;

import unnamed.SessionListener;

/**
 * The remote view session as its callers see it; RemoteViewManager is the implementation that
 * RemoteViewManager.create() hands out.
 */
public interface IRemoteViewManager {

	void onOrientationChanged(int orientation);

	void connect();

	void stop();

	void startOverlayService();

	void setOverlayEnabled(boolean useOverlay);

	void setLoggingEnabled(boolean enabled);

	void setRemoteConnectionCallback(SessionListener remoteConnectionCallback);

	/**
	 * Ends the running remote view session (the notification's stop button).
	 */
	default void stopRemoteView() {
		stop();
	}
}
