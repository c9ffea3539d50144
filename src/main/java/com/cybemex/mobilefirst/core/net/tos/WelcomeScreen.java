/*
 * Describes a welcome screen parsed from JSON: image link, message, presentation style, title and
 * three video strings. Setters let callers change parsed values. equals and hashCode both cover
 * all seven fields, so equal screens hash alike, and toString prints the values for logging.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class WelcomeScreen {

    @SerializedName("imageURL")
    private String imageURL;

    /**
     * The JSON key is "message" but the field and its accessors use msg.
     */
    @SerializedName("message")
    private String msg;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("title")
    private String title;

    /**
     * The three video fields are plain strings bound to their own keys; a missing key leaves the
     * field null.
     */
    @SerializedName("videoForward")
    private String videoForward;

    @SerializedName("videoBackward")
    private String videoBackward;

    @SerializedName("videoTransition")
    private String videoTransition;

    public String getVideoForward() {
        return videoForward;
    }

    public void setVideoForward(String videoForward) {
        this.videoForward = videoForward;
    }

    public String getVideoBackward() {
        return videoBackward;
    }

    public void setVideoBackward(String videoBackward) {
        this.videoBackward = videoBackward;
    }

    public String getVideoTransition() {
        return videoTransition;
    }

    public void setVideoTransition(String videoTransition) {
        this.videoTransition = videoTransition;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes the seven fields in declaration order, the same set equals compares; a field
        // added to one method must be added to the other.
        return new HashCodeBuilder().
                append(this.imageURL).
                append(this.msg).
                append(this.presentationStyle).
                append(this.title).
                append(this.videoForward).
                append(this.videoBackward).
                append(this.videoTransition).
                toHashCode();
    }

    /**
     * Null and any other class, including subclasses, return false; there is no identity shortcut,
     * so comparing an object with itself still runs through all seven fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        WelcomeScreen l = (WelcomeScreen) obj;

        // All seven fields must match, including the three video strings, so screens that differ
        // only in a transition video are not equal.
        return new EqualsBuilder().
                append(this.imageURL, l.imageURL).
                append(this.msg, l.msg).
                append(this.presentationStyle, l.presentationStyle).
                append(this.title, l.title).
                append(this.videoForward, l.videoForward).
                append(this.videoBackward, l.videoBackward).
                append(this.videoTransition, l.videoTransition).
                isEquals();
    }
}
