/*
 * Holds one popup page read by Gson: each field is filled from the JSON key named in its
 * SerializedName annotation, and the setters let the same values be set by hand. equals, hashCode
 * and toString all cover the same six fields, so responses with equal content compare and hash
 * alike.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Objects;

public class PopupPageResponse {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("template")
    private String template;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    /**
     * Unlike the other keys here, this JSON key is capitalised; with exact-name matching, a
     * lowercase links key would leave this list null.
     */
    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changing it also changes this object's equality and hash.
     */
    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }

    public void setLinks(List<ButtonActionWithExtraParams> links) {
        this.links = links;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof means no subclass instance ever equals a
        // PopupPageResponse, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PopupPageResponse that = (PopupPageResponse) o;
        // Objects.equals counts two nulls as equal, so two responses with nothing set are equal;
        // the links lists are compared element by element.
        return Objects.equals(pageType, that.pageType) && Objects.equals(template, that.template) &&
                Objects.equals(parentPageType, that.parentPageType) && Objects.equals(message, that.message) &&
                Objects.equals(title, that.title) && Objects.equals(links, that.links);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, as the equals and hashCode contract
        // requires.
        return Objects.hash(pageType, template, parentPageType, message, title, links);
    }

    @Override
    public String toString() {
        return "PopupPageResponse{" +
                "pageType='" + pageType + '\'' +
                ", template='" + template + '\'' +
                ", parentPageType='" + parentPageType + '\'' +
                ", message='" + message + '\'' +
                ", title='" + title + '\'' +
                ", links=" + links +
                '}';
    }
}
