package unnamed;

import android.app.Application;
import android.content.Context;

public class SdkInitializer {

    /**
     * Initializes the configuration, the storage and the features depending on it.
     */
    public static void initialize(final Context context) {
        // init configuration
        ConfigurationManager.initialize(context);

        // init the storage
        ClientConfig.initialize(context);
        // These calls read ClientConfig.getInstance(), so ClientConfig must be initialized first.
        GodModeManager.init(ClientConfig.getInstance());
        PixelCopyState.initialize(ClientConfig.getInstance());
        // The context must be the Application itself, or this cast throws ClassCastException.
        SessionReplayStarter.initialize((Application) context, ClientConfig.getInstance());
    }

    /**
     * Logs whether the SDK is activated or not.
     */
    public static void runInitializer(final ActivationStateLogger activationStateLogger) {
        activationStateLogger.logActivationState();
    }
}
