/*
 * Writes dependencies straight into the fields of a FabService, one static method per field: the
 * window manager, the SnapshotWidget view and the Tracker2 model.
 */
package unnamed;

import android.view.WindowManager;

import com.contentsquare.android.internal.features.clientmode.ui.fab.FabService;

public final class FabServiceInjector {

    public static void injectWindowManager(FabService fabService, WindowManager value) {
        fabService.windowManager = value;
    }

    public static void injectFabController(FabService fabService, SnapshotWidget value) {
        fabService.fabView = value;
    }

    public static void injectFabState(FabService fabService, Tracker2 value) {
        fabService.fabModel = value;
    }
}
