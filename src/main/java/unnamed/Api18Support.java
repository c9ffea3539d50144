/*
 * Empty final class annotated for API level 18; it declares no members.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class Api18Support {
}
