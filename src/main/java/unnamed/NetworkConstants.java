/*
 * Holds "WIFI" as a shared, non-final static network type label.
 */
package unnamed;

public class NetworkConstants {

  public static String networkTypeWifi = "WIFI";
}
