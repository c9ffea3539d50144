package unnamed;

/**
 * The serving-network part of a device network report ("network"). No screen fills it in, so
 * reports carry it as null.
 */
public class NetworkInfo3 {
}
