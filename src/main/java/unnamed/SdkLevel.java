/*
 * Interface fields are static and final, so this is computed once: it is true when SDK_INT is at
 * least O_MR1.
 */
package unnamed;

import android.os.Build;

public interface SdkLevel {

	boolean isOreoOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
