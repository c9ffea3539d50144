/*
 * Exposes one debug switch whose value is copied from ApnFlags.apnRequired.
 */
package unnamed;

public class DataMeterConfig {

    public static final boolean DEBUG = ApnFlags.apnRequired;
}
