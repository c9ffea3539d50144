package unnamed;

import java.util.HashMap;

/**
 * Device identity report: the identity values kept from the provider's answer, by their label.
 */
public class ExtraProperties extends ReportData {

    private final HashMap<String, String> propertyMap;

    public ExtraProperties(HashMap<String, String> propertyMap) {
        this.propertyMap = propertyMap;
    }

    public HashMap<String, String> getPropertyMap() {
        return propertyMap;
    }
}
