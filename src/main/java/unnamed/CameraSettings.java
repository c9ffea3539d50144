package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Device setting telling which capture options the camera of this device does not honour. It is
 * registered with ServiceRegistry2 only when load() finds such options for the device.
 */
public class CameraSettings extends BaseModel2 {

    // Ids of the capture options this device drops; none is known for the devices of this build.
    private static final Set<String> UNSUPPORTED_OPTION_IDS = Collections.unmodifiableSet(new HashSet<String>());

    static boolean load() {
        return !UNSUPPORTED_OPTION_IDS.isEmpty();
    }

    public boolean isSupported(Config2.Option2<?> option) {
        return !UNSUPPORTED_OPTION_IDS.contains(option.getId());
    }
}
