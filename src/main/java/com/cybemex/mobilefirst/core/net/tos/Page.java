/*
 * Holds page display settings that Gson fills from JSON, with each field bound to its key through
 * @SerializedName and a getter and setter for each. equals and hashCode both cover all nine fields
 * in the same order, so pages that compare equal also hash alike and behave as one entry in
 * hash-based sets or as map keys. toString prints the field values for logging. Nothing is checked
 * or defaulted on parse: missing strings stay null and missing flags stay false.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class Page {

    /**
     * The JSON key is "cache" while the Java field is isCache; only the annotation value matters
     * to Gson, so renaming the field is harmless but changing the string breaks parsing.
     */
    @SerializedName("cache")
    private boolean isCache;
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;
    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("parentPageType")
    private String parentPageType;
    @SerializedName("popBackPageType")
    private String popBackPageType;
    @SerializedName("shouldExpandFab")
    private boolean shouldExpandFab;

    @SerializedName("hideFabOverlay")
    private boolean hideFabOverlay;



    public boolean isHideFabOverlay() {
        return hideFabOverlay;
    }

    public void setHideFabOverlay(boolean hideFabOverlay) {
        this.hideFabOverlay = hideFabOverlay;
    }



    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean isCache) {
        this.isCache = isCache;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }


    public String getPopBackPageType() {
        return popBackPageType;
    }

    public void setPopBackPageType(String popBackPageType) {
        this.popBackPageType = popBackPageType;
    }



    public boolean isShouldExpandFab() {
        return shouldExpandFab;
    }

    public void setShouldExpandFab(boolean shouldExpandFab) {
        this.shouldExpandFab = shouldExpandFab;
    }

    /**
     * Identity, null and exact-class checks come before any field is read; the getClass comparison
     * means a subclass instance never equals a plain Page, which keeps equality symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        Page p = (Page) obj;

        // appendSuper(true) adds no condition, so the result rests only on the nine appended
        // fields; a field added to the class must be appended here and in hashCode together.
        return new EqualsBuilder().
                appendSuper(true).
                append(this.pageType, p.pageType).
                append(this.title, p.title).
                append(this.screenHeading, p.screenHeading).
                append(this.presentationStyle, p.presentationStyle).
                append(this.parentPageType, p.parentPageType).
                append(this.popBackPageType, p.popBackPageType).
                append(this.isCache, p.isCache).
                append(this.hideFabOverlay, p.hideFabOverlay).
                append(this.shouldExpandFab, p.shouldExpandFab).
                isEquals();
    }

    @Override
    public int hashCode() {
        // Takes the same nine fields as equals, so equal pages give equal hashes; the two
        // constructor numbers change the hash values produced but never which pages are equal.
        return new HashCodeBuilder(19, 23).
                append(this.pageType).
                append(this.title).
                append(this.screenHeading).
                append(this.presentationStyle).
                append(this.parentPageType).
                append(this.popBackPageType).
                append(this.isCache).
                append(this.hideFabOverlay).
                append(this.shouldExpandFab).
                toHashCode();
    }

    /**
     * Field values are read by reflection, so new fields appear in the output without edits here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


}
