/*
 * Holds one notification button's settings as strings and converts them to and from a JSONObject.
 * Both directions use the same keys, except that the launch URL field is stored under "launchURL".
 * Because it is Serializable, a list of these buttons can be placed in an Intent extra, as
 * AppLaunchReceiver does.
 */
package com.cybemex.android.lib.vns.bean;

import java.io.Serializable;

import org.json.JSONObject;

import unnamed.FileLogger2;

public class VNSButton implements Serializable {

    private String label;
    private String action;
    private String callback;
    private String params;
    private String pageType;
    private String launchUrl;
    private String dismissOnAction;
    private String buttonType;

    public VNSButton() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public String getDismissOnAction() {
        return dismissOnAction;
    }

    public void setDismissOnAction(String dismissOnAction) {
        this.dismissOnAction = dismissOnAction;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * Null fields are left out of the result, because org.json's put with a null value removes the
     * key rather than storing JSON null. The catch only logs, so a partly filled object is still
     * returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("label", getLabel());
            json.put("action", getAction());
            json.put("callback", getCallback());
            json.put("params", getParams());
            json.put("pageType", getPageType());
            json.put("launchURL", getLaunchUrl());
            json.put("dismissOnAction", getDismissOnAction());
            json.put("buttonType", getButtonType());
        } catch (Exception e) {
            FileLogger2.error("VNS-VNSButton", "Error populating vns button from JSON", e);
        }
        return json;
    }

    /**
     * Absent keys leave the matching field null, and getString turns non-string values such as
     * true or 5 into their text form. The button is created before any key is read. So on a null
     * or failing input, the catch logs and an empty or partly filled button is returned rather
     * than null.
     */
    public static VNSButton fromJson(JSONObject json) {
        VNSButton button = null;
        try {
            button = new VNSButton();
            if (json.has("label")) {
                button.setLabel(json.getString("label"));
            }
            if (json.has("action")) {
                button.setAction(json.getString("action"));
            }
            if (json.has("callback")) {
                button.setCallback(json.getString("callback"));
            }
            if (json.has("params")) {
                button.setParams(json.getString("params"));
            }
            if (json.has("pageType")) {
                button.setPageType(json.getString("pageType"));
            }
            if (json.has("launchURL")) {
                button.setLaunchUrl(json.getString("launchURL"));
            }
            if (json.has("dismissOnAction")) {
                button.setDismissOnAction(json.getString("dismissOnAction"));
            }
            if (json.has("buttonType")) {
                button.setButtonType(json.getString("buttonType"));
            }
        } catch (Exception e) {
            FileLogger2.error("VNS-VNSButton", "Error parsing vns button", e);
        }
        return button;
    }
}
