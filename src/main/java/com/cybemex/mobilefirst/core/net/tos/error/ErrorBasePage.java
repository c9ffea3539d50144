/*
 * Gson mapping of an error page inside a response: four text fields, a presentation style and a
 * nested ErrorButtonMap, each with a plain getter and setter. Gson fills the fields by reflection
 * from the JSON keys in @SerializedName, so any key missing from the payload leaves its field
 * null.
 */
package com.cybemex.mobilefirst.core.net.tos.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorBasePage{

    @SerializedName("pageType")
    @Expose
    private  String pageType;
    /**
     * The JSON key is the capitalised "ButtonMap", unlike the other camel-case keys; the Java name
     * can change freely, but the annotation value must match the payload exactly.
     */
    @SerializedName("ButtonMap")
    @Expose
    private   ErrorButtonMap errorButtonMap;
    @SerializedName("title")
    @Expose
    private  String title;
    /**
     * JSON "message" lands in msg, read and written through getMsg and setMsg.
     */
    @SerializedName("message")
    @Expose
    private String msg;
    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;

    @SerializedName("presentationStyle")
    @Expose
    private String presentationStyle;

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

    public ErrorButtonMap getErrorButtonMap() {
        return errorButtonMap;
    }

    public void setErrorButtonMap(ErrorButtonMap errorButtonMap) {
        this.errorButtonMap = errorButtonMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }


}
