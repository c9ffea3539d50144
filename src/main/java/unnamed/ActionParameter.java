/*
 * Plain mutable holder whose getters return what the matching setters last stored, with no checks.
 * Every field starts null except extraParameters, which starts as an empty map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One shipment of an order as the orders screen shows it: product, status (deepLink holds the
 * status colour), message and label, and the action that opens its details.
 */
public class ActionParameter {
    /**
     * actionType, presentationStyle, pageType and applicationContext are stored as free strings,
     * and nothing here checks them against known values.
     */
    private String actionType;
    private String presentationStyle;
    private String productName;
    private String status;
    private String deepLink;
    private String message;
    private String label;
    private String imageName;
    private String pageType;
    private String applicationContext;
    /**
     * Starts empty rather than null, so getExtraParameters returns a map until setExtraParameters
     * is given null.
     */
    private Map<String, Object> extraParameters = new HashMap<String, Object>();

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(String applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds or removes change this object.
     */
    public Map<String, Object> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Stores the given map as is, null included, replacing the default empty map.
     */
    public void setExtraParameters(Map<String, Object> extraParameters) {
        this.extraParameters = extraParameters;
    }
}
