/*
 * Defines a component that fills in the client-mode tutorial, fab launcher, deactivation and
 * settings activities and the fab service through inject methods. Its getters expose session info,
 * a screenshot recorder and replay storage. Instances come from Builder2, which takes a session id
 * before build.
 */
package unnamed;

import com.contentsquare.android.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity;
import com.contentsquare.android.internal.features.clientmode.ui.fab.FabLauncherActivity;
import com.contentsquare.android.internal.features.clientmode.ui.fab.FabService;
import com.contentsquare.android.internal.features.clientmode.ui.settings.SettingsActivity;
import com.contentsquare.android.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity;

public interface ClientModeComponent2 {
  void injectTutorialActivity(ClientModeTutorialActivity activity);

  void injectFabService(FabService service);

  void injectFabLauncherActivity(FabLauncherActivity activity);

  void injectDeactivationActivity(DeactivationActivity activity);

  void injectSettingsActivity(SettingsActivity activity);

  SessionProvider getSessionInfo();

  ScreenshotRecorder getRecorder();

  ReplayComponents getStorage();

  /**
   * ClientModeComponent calls withSessionId with its tag and then build, in that order.
   */
  interface Builder2 {
    Builder2 withSessionId(String sessionId);

    ClientModeComponent2 build();
  }
}
