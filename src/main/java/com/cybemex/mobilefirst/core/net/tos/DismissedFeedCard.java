/*
 * Records one dismissed feed card by content id, module name and a time in seconds since the
 * epoch. It defines value equality over those three fields, so hash-based collections and list
 * lookups match cards by content rather than by identity.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DismissedFeedCard {

    @SerializedName("contentID")
    private String contentID;

    @SerializedName("moduleName")
    private String moduleName;

    /**
     * The unit is seconds, not milliseconds. As a primitive long, it reads as 0 when the key is
     * missing.
     */
    @SerializedName("secondsSince1970")
    private long secondsSince1970;

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public long getSecondsSince1970() {
        return secondsSince1970;
    }

    public void setSecondsSince1970(long secondsSince1970) {
        this.secondsSince1970 = secondsSince1970;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof makes an instance of any subclass
        // unequal to this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        DismissedFeedCard that = (DismissedFeedCard) o;

        return new EqualsBuilder()
                .append(contentID, that.contentID)
                .append(moduleName, that.moduleName)
                .append(secondsSince1970, that.secondsSince1970)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal cards always share a hash
        // code. Adding a field to one method requires adding it to the other, or sets and maps
        // will misbehave.
        return new HashCodeBuilder(17, 37)
                .append(contentID)
                .append(moduleName)
                .append(secondsSince1970)
                .toHashCode();
    }
}
