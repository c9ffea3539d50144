/*
 * Describes one screen parsed from JSON by Gson. It holds heading and amount strings, a list of
 * RetailLink items, a string-keyed map of RetailOption buttons, feedback and product details, and
 * an entry action. writeToParcel and the Parcel constructor move 16 values in one fixed order. The
 * map goes through RetailUtils helpers, and the nested Parcelable objects go through their own
 * CREATORs. equals and hashCode look only at six header strings.
 */
package com.cybemex.mobilefirst.visitus.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.FeedbackDetails;
import com.cybemex.mobilefirst.visitus.net.tos.scan.AccessoryProductInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailUtils;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class RetailPage implements Parcelable {

    @Expose
    @SerializedName("pageType")
    private String                  pageType;

    /**
     * The JSON key "message" maps to welcomeMsg.
     */
    @Expose
    @SerializedName("message")
    private String                  welcomeMsg;

    @Expose
    @SerializedName("mdn")
    private String                  mdn;

    /**
     * The JSON key "title" maps to usrGreeting.
     */
    @Expose
    @SerializedName("title")
    private String                  usrGreeting;

    @Expose
    @SerializedName("screenHeading")
    private String                  screenHeading;

    @Expose
    @SerializedName("presentationStyle")
    private String                  presentationStyle;

    @Expose
    @SerializedName("description")
    private String                  description;

    /**
     * The JSON key "dueAmount" maps to amount.
     */
    @Expose
    @SerializedName("dueAmount")
    private String                  amount;

    @Expose
    @SerializedName("imageName")
    private String                  imageName;

    @Expose
    @SerializedName("balanceAmount")
    private String                  balanceAmount;

    @Expose
    @SerializedName("dollarIcon")
    private String                  dollarIcon;

    @Expose
    @SerializedName("entryAction")
    private RetailOption entryAction;

    public String getDollarIcon() {
        return dollarIcon;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getImageName() {
        return imageName;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The JSON keys "FeedbackDetails", "ProductInfo", "Links" and "ButtonMap" begin with a capital
     * letter. Gson matches keys case-sensitively.
     */
    @Expose
    @SerializedName("FeedbackDetails")
    private FeedbackDetails         feedbackDetails;

    @Expose
    @SerializedName("imageURL")
    private String                  imageURL;

    @Expose
    @SerializedName("progressPercent")
    private String                  progressPercent;

    @Expose
    @SerializedName("ProductInfo")
    private AccessoryProductInfo    accessoryProductInfo;

    @Expose
    @SerializedName("Links")
    private List<RetailLink>        itemList;

    @SerializedName("ButtonMap")
    private Map<String, RetailOption> buttonMap;

    /**
     * Filled from the JSON key "isPositive". It is not parceled, so it reads back as false.
     */
    @Expose
    @SerializedName("isPositive")
    private boolean                 positive;

    @Expose
    @SerializedName("storeNumber")
    private String                  storeNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 16 values: six strings, the link list, product info, the button map, feedback, four
     * strings and the entry action. imageURL, progressPercent, positive and storeNumber are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.welcomeMsg);
        dest.writeString(this.mdn);
        dest.writeString(this.usrGreeting);
        dest.writeString(this.screenHeading);
        dest.writeString(this.presentationStyle);
        // writeList writes each link with its class name, so readList needs RetailLink's class
        // loader.
        dest.writeList(this.itemList);
        // writeParcelable writes the class name and then the object's data, and it accepts null.
        // The matching readParcelable needs a class loader that can find AccessoryProductInfo.
        dest.writeParcelable(this.accessoryProductInfo, flags);
        // readRetailOptionMapFromParcel must consume exactly what this writes. Otherwise
        // feedbackDetails and every later read become misaligned.
        RetailUtils.writeRetailOptionMapToParcel(dest, flags, this.buttonMap);
        dest.writeParcelable(this.feedbackDetails, flags);
        dest.writeString(this.description);
        dest.writeString(this.amount);
        dest.writeString(this.imageName);
        dest.writeString(this.balanceAmount);
        dest.writeString(this.dollarIcon);
        dest.writeParcelable(this.entryAction, flags);
    }

    public static final Parcelable.Creator<RetailPage> CREATOR = new Parcelable.Creator<RetailPage>() {

        @Override
        public RetailPage createFromParcel(final Parcel parcel) {
            return new RetailPage(parcel);
        }

        @Override
        public RetailPage[] newArray(final int size) {
            return new RetailPage[size];
        }
    };

    /**
     * Reads the 16 values back in the order writeToParcel wrote them.
     */
    protected RetailPage(Parcel in) {
        this.pageType = in.readString();
        this.welcomeMsg = in.readString();
        this.mdn = in.readString();
        this.usrGreeting = in.readString();
        this.screenHeading = in.readString();
        this.presentationStyle = in.readString();
        // The list is created before readList fills it, so itemList is never null after
        // unparceling.
        this.itemList = new ArrayList<>();
        in.readList(this.itemList, RetailLink.class.getClassLoader());
        this.accessoryProductInfo = in.readParcelable(AccessoryProductInfo.class.getClassLoader());
        // The map is created empty and then filled in place by RetailUtils, so buttonMap is not
        // null after unparceling.
        this.buttonMap = new HashMap<>();
        RetailUtils.readRetailOptionMapFromParcel(in, this.buttonMap);
        this.feedbackDetails = in.readParcelable(FeedbackDetails.class.getClassLoader());
        this.description = in.readString();
        this.amount = in.readString();
        this.imageName = in.readString();
        this.balanceAmount = in.readString();
        this.dollarIcon = in.readString();
        // Read last because entryAction was written last. The value is null if a null entryAction
        // was written.
        this.entryAction = in.readParcelable(RetailOption.class.getClassLoader());
    }

    public FeedbackDetails getFeedbackDetails() {
        return feedbackDetails;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public AccessoryProductInfo getAccessoryProductInfo() {
        return accessoryProductInfo;
    }

    public List<RetailLink> getItemList() {
        return itemList;
    }

    public Map<String, RetailOption> getButtonMap() {
        return buttonMap;
    }

    public boolean isPositive() {
        return positive;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getPageType() {
        return pageType;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public String getMdn() {
        return mdn;
    }

    public String getUsrGreeting() {
        return usrGreeting;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public RetailOption getEntryAction() {
        return entryAction;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Hashes the same six strings that equals compares, so equal pages always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(pageType).append(welcomeMsg).append(mdn).append(usrGreeting).append(screenHeading)
                .append(presentationStyle).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to a RetailPage. A null
        // argument returns false here.
        if (!(o instanceof RetailPage)) {
            return false;
        }

        RetailPage other = (RetailPage) o;
        // Only the six header strings are compared. Two pages with different links, buttons or
        // amounts can still be equal.
        return new EqualsBuilder().append(pageType, other.pageType).append(welcomeMsg, other.welcomeMsg).append(mdn, other.mdn)
                .append(usrGreeting, other.usrGreeting).append(screenHeading, other.screenHeading)
                .append(presentationStyle, other.presentationStyle).isEquals();
    }

}
