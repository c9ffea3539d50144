/*
 * Holds the data for one entry in a list: type, nickname, mdn, device name, description, display
 * texts and colours, an action, extra string parameters, and selected and disabled flags. It is
 * filled through setters or rebuilt from a Parcel, and it can be passed between Android components
 * as a Parcelable. writeToParcel sets the byte layout, and the Parcel constructor, reached through
 * CREATOR, reads it back in the same order. equals and hashCode look at only part of the fields.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SelectLineLinks implements Parcelable {

    /**
     * Plain int with no constants in this class; it defaults to 0 and is the first value written
     * to the Parcel.
     */
    private int type;
    private String nickName;
    private String mdn;
    private String deviceName;
    private String description;
    /**
     * selected and disable each go into the Parcel as one byte, 1 for true and 0 for false. Any
     * non-zero byte reads back as true.
     */
    private boolean selected;
    private OpenPageAction openPageAction;
    /**
     * May be null. writeMap and readHashMap carry a null map through the Parcel as null.
     */
    private Map<String, String> extraParameters;
    private String linkText;
    private String screenHeading;
    private String imgName;
    /**
     * messageColor, actionUrl, actionTitle, lineMessage and the two justKids fields travel through
     * the Parcel but are not used by equals or hashCode. Two entries that differ only in these
     * fields therefore compare equal and hash alike.
     */
    private String messageColor;
    private String actionUrl;
    private String actionTitle;
	private boolean disable;
    private String lineMessage;
    /**
     * Only the Parcel constructor assigns justKidsDescription and justKidsTextColor, so on an
     * instance built with the no-arg constructor they stay null.
     */
    private String justKidsDescription;
    private String justKidsTextColor;


    /**
     * @return screenHeading
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * @param screenHeading
     */
    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    /**
     * @return ImgName
     */
    public String getImgName() {
        return imgName;
    }

    /**
     * @param imgName
     */
    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    /**
     * Leaves every field at its default: object fields null, type 0 and both flags false.
     */
    public SelectLineLinks() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getNickName() {
        return nickName;
    }

    public String getMdn() {
        return mdn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    /**
     * @return Linktext
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * @param linkText
     */
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }


    /**
     * Reads in the exact order writeToParcel writes: an int, four strings, two flag bytes, the
     * action, three strings, the map, then six strings. A field added on one side must be added at
     * the same position on the other, or every later read picks up the wrong value.
     */
    protected SelectLineLinks(Parcel in) {
        type = in.readInt();
        nickName = in.readString();
        mdn = in.readString();
        deviceName = in.readString();
        description = in.readString();
        selected = in.readByte() != 0;
        disable = in.readByte() != 0;
        // OpenPageAction's class loader is passed so the nested Parcelable's class can be found
        // when it is rebuilt.
        openPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        linkText = in.readString();
        screenHeading = in.readString();
        imgName = in.readString();
        // readHashMap returns a raw HashMap, so the assignment to HashMap<String, String> is
        // unchecked; the annotation only silences that warning.
        @SuppressWarnings("unchecked") HashMap<String, String> map = in.readHashMap(OpenPageAction.class.getClassLoader());
        extraParameters = map;
        messageColor = in.readString();
        actionUrl = in.readString();
        actionTitle = in.readString();
        lineMessage = in.readString();
        justKidsDescription = in.readString();
        justKidsTextColor = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<SelectLineLinks> CREATOR = new Creator<SelectLineLinks>() {
        @Override
        public SelectLineLinks createFromParcel(Parcel in) {
            return new SelectLineLinks(in);
        }

        @Override
        public SelectLineLinks[] newArray(int size) {
            return new SelectLineLinks[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are written.
        return 0;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOpenPageAction(OpenPageAction openPageAction) {
        this.openPageAction = openPageAction;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public boolean isDisabled() {
        return disable;
    }

    public void setDisabled(boolean disable) {
        this.disable = disable;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getLineMessage() {
        return lineMessage;
    }

    public void setLineMessage(String lineMessage) {
        this.lineMessage = lineMessage;
    }

    public String getJustKidsDescription() {
        return justKidsDescription;
    }

    public String getJustKidsTextColor() {
        return justKidsTextColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(nickName);
        dest.writeString(mdn);
        dest.writeString(deviceName);
        dest.writeString(description);
        // A boolean is stored as one byte: true writes 1 and false writes 0.
        dest.writeByte((byte) (selected ? 1 : 0));
		dest.writeByte((byte) (disable ? 1 : 0));
        // The caller's flags are forwarded so the nested action is written under the same write
        // flags.
        dest.writeParcelable(openPageAction, flags);
        dest.writeString(linkText);
        dest.writeString(screenHeading);
        dest.writeString(imgName);
        dest.writeMap(extraParameters);
        dest.writeString(messageColor);
        dest.writeString(actionUrl);
        dest.writeString(actionTitle);
        dest.writeString(lineMessage);
        dest.writeString(justKidsDescription);
        dest.writeString(justKidsTextColor);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same instance and false for null or any other runtime class,
        // including subclasses. Only then are fields compared.
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        SelectLineLinks that = (SelectLineLinks) obj;
        // Compares type, nickName, mdn, deviceName, description, selected, disable,
        // openPageAction, linkText, screenHeading, imgName and extraParameters.
        return new EqualsBuilder().append(type, that.type)
                .append(nickName, that.nickName)
                .append(mdn, that.mdn)
                .append(selected, that.selected)
                .append(deviceName, that.deviceName)
                .append(description, that.description)
                .append(selected, that.selected)
				.append(disable, that.disable)
                .append(openPageAction, that.openPageAction)
                .append(linkText, that.linkText)
                .append(screenHeading, that.screenHeading)
                .append(imgName, that.imgName)
                .append(extraParameters, that.extraParameters)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal entries give equal hashes. No seed
        // arguments are passed to the builder here.
        return new HashCodeBuilder().append(type)
                .append(nickName)
                .append(mdn)
                .append(deviceName)
                .append(description)
                .append(selected)
                .append(disable)
                .append(openPageAction)
                .append(linkText)
                .append(screenHeading)
                .append(imgName)
                .append(extraParameters)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }


}
