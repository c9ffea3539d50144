/*
 * Holds Target request parameters in static fields and forwards them, along with view selections,
 * to an ActivityOverlayManager once one exists. Parameters set before registration are kept and
 * replayed into TargetPreferences by registerExtension, which requires MobileCore's application to
 * be set beforehand.
 */
package unnamed;

import android.app.Application;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.TargetParameters;

public class TargetVecExtension {
  private static TargetParameters sessionParameters;
  private static TargetParameters globalParameters;

  private static void initStub() {}

  /**
   * Pushes previously stored parameters into preferences after the manager is initialised; null
   * fields are skipped, so nothing is cleared.
   */
  private static void reapplyParameters() {
    if (sessionParameters != null) {
      TargetPreferences.getInstance().setRequestParams(sessionParameters);
    }
    if (globalParameters != null) {
      TargetPreferences.getInstance().setGlobalRequestParams(globalParameters);
    }
  }

  public static void setGlobalParameters(final TargetParameters parameters) {
    TargetVecExtension.globalParameters = parameters;
    // The value is stored even without a manager, so registerExtension can replay it later.
    if (ActivityOverlayManager.getInstance() == null) {
      return;
    }
    TargetPreferences.getInstance().setGlobalRequestParams(parameters);
  }

  public static void loadView(final String viewName) {
    loadTargetView(viewName, null);
  }

  public static void loadTargetView(final String viewName, final TargetParameters parameters) {
    if (TargetUtils.isNullOrEmpty(viewName)) {
      Logger2.logError(TargetConstants.TAG, "Target view name must not be null or empty");
      return;
    }

    // Non-null parameters become the global parameters, replacing any set earlier.
    if (parameters != null) {
      TargetVecExtension.setGlobalParameters(parameters);
    }

    final ActivityOverlayManager overlayManager = ActivityOverlayManager.getInstance();
    if (overlayManager == null) {
      return;
    }
    // Normalize view name to lower case.
    overlayManager.selectView(viewName.toLowerCase());
  }

  public static void registerExtension() {
    final Application application = MobileCore.getApplication();
    if (application == null) {
      Logger2.logError(
          TargetConstants.TAG,
          "Please ensure that MobileCore.setApplication(this) is called before registering TargetVEC extension");
      return;
    }
    TargetVecExtension.initStub();
    ActivityOverlayManager.init(application);
    TargetVecExtension.reapplyParameters();
    // Delivery resumes only after stored parameters have been replayed into preferences.
    ActivityOverlayManager.getInstance().resumeDelivery();
  }
}
