package start;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's wallpaper, a still picture (no live wallpaper), for every test and the start command
 * (robolectric.properties names it). Robolectric's own WallpaperManager shadow names
 * android.app.wallpaper.WallpaperDescription, which SDK 35 lacks, so with it WallpaperManager cannot
 * initialise and the diagnostics' wallpaper checks died on their worker threads.
 */
@Implements(WallpaperManager.class)
public class StillWallpaper {

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }
}
