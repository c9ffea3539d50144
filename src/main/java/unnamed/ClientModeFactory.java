/*
 * Chooses an AccessibilityHooks implementation from a config flag and the device API level
 * captured at construction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

public class ClientModeFactory {
  /**
   * Public and non-final, so it can be changed after construction, and that changes the branch
   * createNamingStrategy takes.
   */
  public int sdkVersion;
  public final ClientConfig config;
  public final ActivityProvider activityProvider;

  public ClientModeFactory(ActivityProvider activityProvider, ClientConfig config) {
    this.activityProvider = activityProvider;
    this.config = config;
    this.sdkVersion = Build.VERSION.SDK_INT;
  }

  @SuppressLint({"NewApi"})
  public AccessibilityHooks createNamingStrategy() {
    // For example, flag true at level 26 gives PixelCopySnapshotter, while flag true at level 25,
    // or flag false, gives DefaultViewNaming.
    return this.isStaticSnapshotMode() && this.sdkVersion >= 26 ? new PixelCopySnapshotter(new PixelCopySnapshotter.PixelCopyRequester(), this.activityProvider) : new DefaultViewNaming();
  }

  public boolean isStaticSnapshotMode() {
    return this.config.getBoolean(ClientFlags.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false);
  }
}
