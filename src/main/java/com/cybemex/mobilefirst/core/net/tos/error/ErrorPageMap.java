/*
 * Gson mapping of an error page with the same pageType, "ButtonMap", title and "message" keys as
 * ErrorBasePage, but without screenHeading or presentationStyle; absent keys leave their fields
 * null.
 */
package com.cybemex.mobilefirst.core.net.tos.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorPageMap {
    @SerializedName("pageType")
    @Expose
    private  String pageType;
    /**
     * The key is capitalised "ButtonMap" and holds the same ErrorButtonMap type that ErrorBasePage
     * uses.
     */
    @SerializedName("ButtonMap")
    @Expose
    private ErrorButtonMap errorButtonMap;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String msg;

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
}
