/*
 * Injects an OverlayController into a FabLauncherActivity by assigning its overlayController field
 * directly.
 */
package unnamed;

import com.contentsquare.android.internal.features.clientmode.ui.fab.FabLauncherActivity;

public final class FabLauncherAttacher {
    public static void attachFabLauncher(FabLauncherActivity launcherActivity, OverlayController payload) {
        launcherActivity.overlayController = payload;
    }
}
