/*
 * Maps one JSON page object onto eight public fields through Gson @SerializedName keys, with
 * getters for reading. equals and hashCode cover the same eight fields, so the two stay
 * consistent, and toString prints every field by reflection. The fields are public and the list is
 * handed out live. Changing any of them after the object goes into a hash-based collection changes
 * its hash and can make it impossible to find there.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BlockNumberPage {

    @Expose
    @SerializedName("pageType")
    public String pageType;

    @Expose
    @SerializedName("ButtonMap")
    public PageButtonLinks buttonMap;

    /**
     * This is a boxed Integer, so it is null when the key is absent, and unboxing it to int then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("blockedNumSize")
    public Integer blockedNumberSize;

    @Expose
    @SerializedName("personalMsg")
    public String personalMessage;

    @Expose
    @SerializedName("screenHeading")
    public String screenHeading;

    @Expose
    @SerializedName("callFwdMsg")
    public String callFwdMessage;

    /**
     * The initializer runs through the implicit no-arg constructor. An absent "phoneNumList" key
     * therefore leaves an empty list, while an explicit JSON null sets the field to null. List
     * equality and hash follow element order.
     */
    @Expose
    @SerializedName("phoneNumList")
    public List<String> phoneNumberList = new ArrayList<>();

    @Expose
    @SerializedName("title")
    public String title;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(pageType);
        hcb.append(buttonMap);
        hcb.append(blockedNumberSize);
        hcb.append(title);
        hcb.append(callFwdMessage);
        hcb.append(phoneNumberList);
        hcb.append(personalMessage);
        hcb.append(screenHeading);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Using instanceof lets an instance of a subclass compare equal to this one when all eight
        // fields match.
        if (!(o instanceof BlockNumberPage)) {
            return false;
        }
        BlockNumberPage rhs = ((BlockNumberPage) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(pageType, rhs.pageType);
        eb.append(buttonMap, rhs.buttonMap);
        eb.append(blockedNumberSize, rhs.blockedNumberSize);
        eb.append(title, rhs.title);
        eb.append(callFwdMessage, rhs.callFwdMessage);
        eb.append(phoneNumberList, rhs.phoneNumberList);
        eb.append(personalMessage, rhs.personalMessage);
        eb.append(screenHeading, rhs.screenHeading);
        return eb.isEquals();
    }

    public String getPageType() {
        return pageType;
    }

    public PageButtonLinks getButtonMap() {
        return buttonMap;
    }

    public Integer getBlockedNumberSize() {
        return blockedNumberSize;
    }

    public String getTitle() {
        return title;
    }

    public String getCallFwdMessage() {
        return callFwdMessage;
    }

    public List<String> getPhoneNumberList() {
        return phoneNumberList;
    }

    public String getPersonalMessage() {
        return personalMessage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

}
