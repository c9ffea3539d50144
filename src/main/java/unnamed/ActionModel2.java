/*
 * Mutable set of string attributes describing an action (presentation style, page type, label,
 * deep link, message and so on), plus a required flag, a list of ActionParameter entries and a
 * free-form map of extra values. The constructor starts both collections empty rather than null,
 * so callers can add to them straight away. The collection setters replace the instances outright
 * and can put null back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionModel2 {
    private String presentationStyle;
    private String pageType;
    private String applicationContext;
    /**
     * Written through setImageName.
     */
    private String imageName;
    private String actionType;
    private String label;
    private String status;
    private String productName;
    private String icon;
    /**
     * Primitive, so it stays false unless setRequired(true) is called.
     */
    private boolean required;
    private String deepLink;
    private String message;

    private List<ActionParameter> actionParameters;

    private Map<String, Object> extraParameters;

    /**
     * Creates an empty HashMap and an empty ArrayList, so a fresh object never returns null from
     * getExtraParameters or getActionParameters until a setter replaces them.
     */
    public ActionModel2() {
        extraParameters = new HashMap<String, Object>();
        actionParameters = new ArrayList<ActionParameter>();
    }

    /**
     * Returns the live map, not a copy, so changes made through it are seen by every holder of
     * this object.
     */
    public Map<String, Object> getExtraParameters() {
        return extraParameters;
    }

    public void setExtraParameters(Map<String, Object> extraParameters) {
        this.extraParameters = extraParameters;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Returns the live list, so a caller's edits change this model directly.
     */
    public List<ActionParameter> getActionParameters() {
        return actionParameters;
    }

    public void setActionParameters(List<ActionParameter> actionParameters) {
        this.actionParameters = actionParameters;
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

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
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

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getLabel() {
        return label;
    }


}
