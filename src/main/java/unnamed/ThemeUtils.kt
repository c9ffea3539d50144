/*
 * Reads whether the current configuration is in night mode. On Android Q and later, it switches
 * the night mode through AppThemeUtil when a requested Theme differs from the configuration.
 * applyThemeOverride returns true only when it requested a change.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

/**
 * Masking keeps only the night bits of uiMode. An undefined night state therefore counts as not
 * night, and activeUiMode gives LIGHT.
 */
internal val <T : Context> T.isNightMode: Boolean
    get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

internal val <T : Fragment> T.isNightModeFragment: Boolean
    get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

internal val <T : Context> T.activeUiMode: Theme
    get() = if (isNightMode) Theme.DARK else Theme.LIGHT

internal fun <T : Fragment> T.applyLocalNightMode(mode: Int) {
    AppThemeUtil.setDefaultNightMode(mode)
}

internal fun <T : Fragment> T.applyThemeOverride(theme: Theme?): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        false
    } else {
        var updated = false
        // Null, any other value, or a theme already matching the configuration leaves updated
        // false. For example, DARK while the night bits are NIGHT_YES returns false.
        when (theme) {
            Theme.DARK -> if (!isNightModeFragment) {
                applyLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                updated = true
            }
            Theme.LIGHT -> if (isNightModeFragment) {
                applyLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                updated = true
            }
            else -> Unit
        }
        updated.exhaustive
    }
}
