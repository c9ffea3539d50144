package unnamed;

import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Device module for sensor orientation readings that need correcting (by device model). It is
 * registered with ServiceRegistry2 only when load() finds this device among those models.
 */
public class SensorModule extends BaseModel2 {

    // Models (lower case) whose sensors need the module; none is known for the devices of this build.
    private static final Set<String> MODELS = Collections.unmodifiableSet(new HashSet<String>());

    static boolean load() {
        return Build.MODEL != null && MODELS.contains(Build.MODEL.toLowerCase(Locale.US));
    }
}
