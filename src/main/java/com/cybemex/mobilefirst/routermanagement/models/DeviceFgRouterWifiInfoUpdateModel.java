/*
 * Holds the content of a router Wi-Fi settings update page: network name, SSID, security type,
 * encryption, channel, region, password, switch details, texts, several page and confirm actions,
 * and a list of Wi-Fi bands. The Parcel constructor restores exactly what writeToParcel stores. It
 * reads the BaseResponse part first and then this class's fields in one fixed order, so the two
 * methods must change together. buildResponseHandlingEven passes this model to
 * RouterWifiInfoUpdateFragment.newInstance and returns an event that replaces the current
 * fragment, with this model as the response. The network name and password setters turn null into
 * an empty string, while the other setters store their argument as given.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

import unnamed.RouterWifiInfoUpdateFragment;

/**
 * Model For Fg Router Wifi Info Update.
 */
public class DeviceFgRouterWifiInfoUpdateModel extends BaseResponse {

    private String ssid;
    private String networkName;
    private String title;
    private String securityType;
    private String channel;
    private String password;
    private String encryption;
    private String region;
    private SwitchDetailsModel switchDetails;
    private String message;
    private ConfirmOperation confirmOperation;
    private OpenPageAction secondaryPageAction;
    private String footer;
    private String caption;
    /**
     * Travels through a Parcel as a single byte: 1 for true and 0 for false.
     */
    private boolean enabled;
    private ConfirmOperation secondaryConfirmOperation;
    private OpenPageAction primaryPageAction;
    private OpenPageAction tertiaryPageAction;
    /**
     * Parcelled as a plain list with writeList, so each element is written with its own type
     * marker and read back through the WifiBandDetails class loader.
     */
    private List<WifiBandDetails> wifiBands;

    public List<WifiBandDetails> getWifiBands() {
        return wifiBands;
    }

    public void setWifiBands(List<WifiBandDetails> wifiBands) {
        this.wifiBands = wifiBands;
    }

    public DeviceFgRouterWifiInfoUpdateModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    /**
     * Rebuilds a model from a Parcel written by writeToParcel. Each read must sit at the same
     * position as its write, because a Parcel carries no field names and one shifted read gives
     * every later field the wrong value.
     */
    protected DeviceFgRouterWifiInfoUpdateModel(Parcel in) {
        super(in);
        ssid = in.readString();
        networkName = in.readString();
        title = in.readString();
        securityType = in.readString();
        channel = in.readString();
        password = in.readString();
        encryption = in.readString();
        region = in.readString();
        // Nested parcelables are read with their own class's loader, and a null written by
        // writeParcelable comes back as null.
        switchDetails = in.readParcelable(SwitchDetailsModel.class.getClassLoader());
        message = in.readString();
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        footer = in.readString();
        caption = in.readString();
        secondaryConfirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        secondaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        // Any non-zero byte counts as true, so the 1 or 0 written by writeToParcel maps back to
        // true or false.
        enabled = in.readByte() != 0;
        primaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        tertiaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        // readArrayList returns an untyped ArrayList, which is assigned to the typed field. A null
        // list written by writeList comes back as null.
        wifiBands = in.readArrayList(WifiBandDetails.class.getClassLoader());
    }

    /**
     * Android uses this creator to build instances and arrays from a Parcel, and it delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DeviceFgRouterWifiInfoUpdateModel> CREATOR = new Parcelable.Creator<DeviceFgRouterWifiInfoUpdateModel>() {
        @Override
        public DeviceFgRouterWifiInfoUpdateModel createFromParcel(Parcel in) {
            return new DeviceFgRouterWifiInfoUpdateModel(in);
        }

        @Override
        public DeviceFgRouterWifiInfoUpdateModel[] newArray(int size) {
            return new DeviceFgRouterWifiInfoUpdateModel[size];
        }
    };

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getNetworkName() {
        return networkName;
    }

    /**
     * Null is stored as an empty string, so after this setter runs getNetworkName returns a
     * non-null value. The field is still null if it was never set or if it was restored from a
     * Parcel that carried null.
     */
    public void setNetworkName(String networkName) {
        if (networkName == null) {
            this.networkName = "";
        } else {
            this.networkName = networkName;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Follows the same null-to-empty rule as setNetworkName: after setPassword(null), getPassword
     * returns "".
     */
    public void setPassword(String password) {
        if (password == null) {
            this.password = "";
        } else {
            this.password = password;
        }
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public SwitchDetailsModel getSwitchDetails() {
        return switchDetails;
    }

    public void setSwitchDetails(SwitchDetailsModel switchDetails) {
        this.switchDetails = switchDetails;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public OpenPageAction getSecondaryPageAction() {
        return secondaryPageAction;
    }

    public void setSecondaryPageAction(OpenPageAction secondaryPageAction) {
        this.secondaryPageAction = secondaryPageAction;
    }

    public OpenPageAction getPrimaryPageAction() {
        return primaryPageAction;
    }

    public void setPrimaryPageAction(OpenPageAction primaryPageAction) {
        this.primaryPageAction = primaryPageAction;
    }

    public OpenPageAction getTertiaryPageAction() {
        return tertiaryPageAction;
    }

    public void setTertiaryPageAction(OpenPageAction tertiaryPageAction) {
        this.tertiaryPageAction = tertiaryPageAction;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // Creates the fragment from this model and returns an event that replaces the visible
        // fragment with it, carrying this model as the response.
        return ResponseHandlingEvent.createEventToReplaceFragment(RouterWifiInfoUpdateFragment
                .newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first because the Parcel constructor calls super(in) before it reads
        // any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(ssid);
        dest.writeString(networkName);
        dest.writeString(title);
        dest.writeString(securityType);
        dest.writeString(channel);
        dest.writeString(password);
        dest.writeString(encryption);
        dest.writeString(region);
        dest.writeParcelable(switchDetails,flags);
        dest.writeString(message);
        dest.writeParcelable(confirmOperation, flags);
        // footer and caption sit between confirmOperation and secondaryConfirmOperation, matching
        // the read order in the Parcel constructor.
        dest.writeString(footer);
        dest.writeString(caption);
        dest.writeParcelable(secondaryConfirmOperation,flags);
        dest.writeParcelable(secondaryPageAction, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(primaryPageAction, flags);
        dest.writeParcelable(tertiaryPageAction, flags);
        // Written last, so the band list is the last value the Parcel constructor reads.
        dest.writeList(wifiBands);

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * caption has only a setter here, but its value still travels through the Parcel right after
     * footer.
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    public ConfirmOperation getSecondaryConfirmOperation() {
        return secondaryConfirmOperation;
    }

    public void setSecondaryConfirmOperation(ConfirmOperation secondaryConfirmOperation) {
        this.secondaryConfirmOperation = secondaryConfirmOperation;
    }

    @Override
    public int describeContents() {
        // Zero says the parcelled content carries no file descriptors.
        return 0;
    }
}
