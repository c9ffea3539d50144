package unnamed;

import java.util.HashMap;

/**
 * Reference data sent with a button, e.g. the configuration of a live stream, kept as the
 * server's key/value pairs. Two instances are equal when they hold the same pairs.
 */
public class ReferenceData extends HashMap<String, Object> {
}
