/*
 * Response model for one device's usage detail: headline texts, a highlight flag, a list of
 * utilization entries, a list of per-item usage lines, and an optional action-map model. The main
 * constructor copies values from a DeviceUsage. When the device reports no data utilization, it
 * swaps in the error map's image, title and message. It also converts each utilization status and
 * usage item into DataUtilizationModel and LineUsageModel objects. The Parcel constructor and
 * writeToParcel carry the base data, then the twelve own fields in one shared order, with both
 * lists written as typed lists. Equality and hashing cover those twelve fields but not base-class
 * state.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUsage;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ImageMessage;
import unnamed.ToStringBuilder;
import unnamed.UsageItem2;
import unnamed.UsageStatus;

public class LineUsageDetailsModel extends BaseResponse {

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<LineUsageDetailsModel> CREATOR = new Creator<LineUsageDetailsModel>() {
        @Override
        public LineUsageDetailsModel createFromParcel(Parcel source) {
            return new LineUsageDetailsModel(source);
        }

        @Override
        public LineUsageDetailsModel[] newArray(int size) {
            return new LineUsageDetailsModel[size];
        }
    };

    private String displayName;
    private String usageKey;
    private String title;
    private String message;
    private String screenHeading;
    private String subheading;
    private String subtitle;
    private String imageName;
    private boolean highlighted;
    private List<DataUtilizationModel> dataUtilizationModels;
    private List<LineUsageModel> lineUsageModels;
    /**
     * Never set by the main constructor; stays null until setUsageActionMapModel is called or a
     * parcel supplies it.
     */
    private UsageActionMapModel usageActionMapModel;

    public LineUsageDetailsModel(DeviceUsage deviceUsage, String breadcrumb, PageModel pageModel) {

        // No business error is passed for this model.
        super(pageModel, null);

        this.displayName = deviceUsage.getDeviceName();
        // usageKey takes the device's used-percentage string.
        this.usageKey = deviceUsage.getUsedPercentage();
        this.title = deviceUsage.getTitle();
        this.message = deviceUsage.getMessage();
        // The breadcrumb argument becomes the screen heading.
        this.screenHeading = breadcrumb;
        this.subheading = deviceUsage.getUsageTitle();
        // subtitle starts as the same message as message; the error-map override below replaces
        // message but leaves subtitle unchanged.
        this.subtitle = deviceUsage.getMessage();
        // True when the device reports no data utilization; it also gates the override below.
        highlighted = deviceUsage.isNoDataUtilization();

        ImageMessage imageMessage = deviceUsage.getDataUtilizationErrorMap();
        // Image name, title and message come from the error map only when highlighted is true and
        // the map exists; otherwise imageName stays null and the device's own title and message
        // remain.
        if (highlighted && imageMessage != null) {
            imageName = imageMessage.getImageName();
            this.title = imageMessage.getTitle();
            this.message = imageMessage.getMessage();

        }

        // Both lists are always created, so callers get an empty list rather than null when the
        // device has no entries.
        dataUtilizationModels = new ArrayList<>();
        if (deviceUsage.getUtilization() != null && !deviceUsage.getUtilization().isEmpty()) {
            // One DataUtilizationModel per status, in source order; for example, three statuses
            // give a three-element list.
            for (UsageStatus usageStatus : deviceUsage.getUtilization()) {
                DataUtilizationModel dataUtilizationModel = new DataUtilizationModel(usageStatus);
                dataUtilizationModels.add(dataUtilizationModel);
            }
        }

        lineUsageModels = new ArrayList<>();
        // Same pattern for usage items, each wrapped as a LineUsageModel in source order.
        if (deviceUsage.getUsage() != null && !deviceUsage.getUsage().isEmpty()) {
            for (UsageItem2 usageItem : deviceUsage.getUsage()) {
                LineUsageModel lineUsageModel = new LineUsageModel(usageItem);
                lineUsageModels.add(lineUsageModel);
            }
        }
    }

    protected LineUsageDetailsModel(Parcel in) {
        // Base data first, then the own fields in the order writeToParcel writes them.
        super(in);
        displayName = in.readString();
        usageKey = in.readString();
        title = in.readString();
        message = in.readString();
        screenHeading = in.readString();
        subheading = in.readString();
        subtitle = in.readString();
        imageName = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        highlighted = in.readByte() != 0;
        // Each element is rebuilt by its class's CREATOR, pairing with the writeTypedList calls in
        // writeToParcel.
        dataUtilizationModels = in.createTypedArrayList(DataUtilizationModel.CREATOR);
        lineUsageModels = in.createTypedArrayList(LineUsageModel.CREATOR);
        usageActionMapModel = in.readParcelable(UsageActionMapModel.class.getClassLoader());

    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public List<DataUtilizationModel> getDataUtilizationModels() {
        return dataUtilizationModels;
    }

    public List<LineUsageModel> getLineUsageModels() {
        return lineUsageModels;
    }

    public UsageActionMapModel getUsageActionMapModel() {
        return usageActionMapModel;
    }

    public void setUsageActionMapModel(UsageActionMapModel usageActionMapModel) {
        this.usageActionMapModel = usageActionMapModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(displayName);
        dest.writeString(usageKey);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(screenHeading);
        dest.writeString(subheading);
        dest.writeString(subtitle);
        dest.writeString(imageName);
        // Boolean encoded as 1 or 0, matching the readByte check in the Parcel constructor.
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeTypedList(dataUtilizationModels);
        dest.writeTypedList(lineUsageModels);
        // Written last, after both lists, matching the final readParcelable.
        dest.writeParcelable(usageActionMapModel, flags);
    }

    @Override
    public int hashCode() {

        // Hashes the twelve fields that equals compares; base-class state is left out of both.
        return new HashCodeBuilder(19, 23).
                append(displayName).
                append(usageKey).
                append(title).
                append(message).
                append(screenHeading).
                append(subheading).
                append(subtitle).
                append(imageName).
                append(highlighted).
                append(dataUtilizationModels).
                append(lineUsageModels).
                append(usageActionMapModel).
                        toHashCode();
    }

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

        LineUsageDetailsModel rhs = (LineUsageDetailsModel) obj;
        // appendSuper(true) adds nothing, so two models with equal own fields are equal even if
        // their page models differ.
        EqualsBuilder isEqual = new EqualsBuilder()
                .appendSuper(true).
                 append(displayName, rhs.displayName).
                 append(usageKey, rhs.usageKey).
                 append(title, rhs.title).
                 append(message, rhs.message).
                 append(screenHeading, rhs.screenHeading).
                 append(subheading, rhs.subheading).
                 append(subtitle, rhs.subtitle).
                 append(imageName, rhs.imageName).
                 append(highlighted, rhs.highlighted).
                 append(dataUtilizationModels, rhs.dataUtilizationModels).
                 append(lineUsageModels, rhs.lineUsageModels).
                 append(usageActionMapModel, rhs.usageActionMapModel);
        return isEqual.isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
