package unnamed;

import java.io.Serializable;

/**
 * Marker interface to mark a class/interface as serializable
 */
public interface SerializableMarker extends Serializable {
}
