/*
 * A parcelable store location for a reward. Label, subtitle and thumbnail URL are given at
 * construction, while address, text, flags and a primary Action are filled in through setters.
 * Static helpers used around it size a dialog by device form factor, build a service URL from an
 * Action's page type, serialize an Action's extra parameters to JSON, decode a Base64 image, and
 * pull a message from a JSON reply when its error code is zero. None of the helpers touch instance
 * state.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Pair;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.ApnFlags;
import unnamed.DeviceInfoProvider3;
import unnamed.JsonHelper;
import unnamed.RequestParamsMapWrapper;
import unnamed.PageWithInfoResponse;

public class RewardLocationModel implements Parcelable {

    private String label;
    private String subtitle;
    private String code;
    private String address1;
    private String state;
    private String city;
    private String zip;
    private String thumbnailUrl;
    private String note;
    private String title;
    private String msg;
    private boolean visible;
    private boolean enabled;
    private Action primaryAction;

    /**
     * Only these three fields are set; the rest stay null or false until their setters run.
     */
    public RewardLocationModel(String label, String subtitle, String thumbnailUrl) {
        this.label = label;
        this.subtitle = subtitle;
        this.thumbnailUrl = thumbnailUrl;
    }

    protected RewardLocationModel(Parcel in) {
        label = in.readString();
        subtitle = in.readString();
        code = in.readString();
        address1 = in.readString();
        state = in.readString();
        city = in.readString();
        zip = in.readString();
        thumbnailUrl = in.readString();
        note = in.readString();
        title = in.readString();
        msg = in.readString();
        // Booleans go through ParcelableExtensor, and primaryAction sits between visible and
        // enabled. This order must match writeToParcel exactly, or later fields read the wrong
        // data.
        visible = ParcelableExtensor.read(in);
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        enabled = ParcelableExtensor.read(in);
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(subtitle);
        dest.writeString(code);
        dest.writeString(address1);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(zip);
        dest.writeString(thumbnailUrl);
        dest.writeString(note);
        dest.writeString(title);
        dest.writeString(msg);
        ParcelableExtensor.write(dest, visible);
        dest.writeParcelable(primaryAction, flags);
        ParcelableExtensor.write(dest, enabled);
    }

    public static final Parcelable.Creator<RewardLocationModel> CREATOR = new Parcelable.Creator<RewardLocationModel>() {
        @Override
        public RewardLocationModel createFromParcel(Parcel in) {
            return new RewardLocationModel(in);
        }

        @Override
        public RewardLocationModel[] newArray(int size) {
            return new RewardLocationModel[size];
        }
    };

    public static Pair<Integer, Integer> getDialogSize(Context context) {
        // The default dialog size is 450 by 263; only the height changes for other form factors.
        int width = 450;
        int height = 263;

        // Non-handset devices get a taller dialog; handset height is kept if the form factor can't be read
        try {
            if (!DeviceInfoProvider3.newInstance(context).getFormFactor().equalsIgnoreCase("handset")) {
                // For example, a form factor of "tablet" yields 450 by 350, while "Handset" keeps
                // 263 because the comparison ignores case.
                height = 350;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        return new Pair<>(width, height);
    }

    /**
     * Builds a base URL followed by "/mobileFirstSS/" and the action's page type. The base is
     * mfServerURL when ApnFlags.apnRequired is set and MVM_MF_URL otherwise, and a null action
     * returns MVM_MF_URL alone. For page type "rewards" without the flag, the result is MVM_MF_URL
     * followed by "/mobileFirstSS/rewards".
     */
    public static String buildMobileFirstUrl(Action action) {

        StringBuilder stringBuilder = new StringBuilder();

        if (action != null && ApnFlags.apnRequired) {
            return stringBuilder.append(MVMRCConstants.mfServerURL).append("/mobileFirstSS/")
                    .append(action.getPageType()).toString();
        } else if (action != null) {
            return stringBuilder.append(MVMRCConstants.MVM_MF_URL).append("/mobileFirstSS/")
                    .append(action.getPageType()).toString();
        }

        return MVMRCConstants.MVM_MF_URL;
    }

    public static String serializeExtraParams(Action linkAction) {

        // Returns an empty string rather than null when there is no action or no extra parameters,
        // so callers never receive null from this method.
        if (linkAction != null && linkAction.getExtraParams() != null) {
            RequestParamsMapWrapper location = new RequestParamsMapWrapper(linkAction.getExtraParams());
            return JsonHelper.serializeObject(location, null);
        }

        return "";
    }

    public static Bitmap decodeBase64Bitmap(String encodedImage) {
        if (encodedImage == null) {
            return null;
        }

        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image format it can decode.
        byte[] imageAsBytes = Base64.decode(encodedImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    // Returns the page message when the JSON response reports error code 0, otherwise null
    public static String extractSuccessMessage(Object responseData) {

        // responseData must be a JSON String; any other type fails the cast with
        // ClassCastException.
        PageWithInfoResponse response = JsonHelper.deserializeObject(PageWithInfoResponse.class, (String) responseData);

        // The error code is parsed as an integer, so "0" and "00" both count as success, while a
        // non-numeric code throws NumberFormatException. A missing response info returns null.
        if (response.getResponseInfo() != null && Integer.parseInt(response.getResponseInfo().getErrorCode()) == 0) {
            return response.getPage().getMessage();
        }

        return null;
    }
}
