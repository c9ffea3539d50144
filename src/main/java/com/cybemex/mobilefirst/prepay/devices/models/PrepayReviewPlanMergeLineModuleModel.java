/*
 * Describes one plan entry on the merge-lines plan review. It holds a plan code, several display
 * texts, an action URL and four Boolean flags: selectable, enabled, checked and visible. Instances
 * start empty and are filled through setters, and the extra-text accessors read and write the
 * label field. Parcelling writes the PrepayModuleModel part first, then the twelve text fields,
 * the four flags as strings, and actionUrl last. The Parcel constructor reads them in exactly that
 * order.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayReviewPlanMergeLineModuleModel extends PrepayModuleModel {

    private String planCode;
    private String primaryText;
    private String secondaryText;
    private String label;
    private String description;
    private String subtitle;
    private String amountText;
    private String dueText;
    private String statusText;
    /**
     * The flags are Boolean objects, so each may be null. Unboxing a null flag into a boolean
     * throws a NullPointerException, so check for null first.
     */
    private Boolean selectable;
    private Boolean enabled;
    private String footnote;
    private String title;
    private String detailText;
    private Boolean checked;
    private Boolean visible;
    private String actionUrl;

    /**
     * Leaves every field null, including the four flags, until the setters run.
     */
    public PrepayReviewPlanMergeLineModuleModel()
    {
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * Reads the label field under the extra-text name; setExtraText writes the same field.
     */
    public String getExtraText() {
        return label;
    }

    public void setExtraText(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public String getDueText() {
        return dueText;
    }

    public void setDueText(String dueText) {
        this.dueText = dueText;
    }

    public String getStatusText() {
        return statusText;
    }

    public Boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(Boolean selectable) {
        this.selectable = selectable;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }


    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    /**
     * Relies on super(in) to consume the PrepayModuleModel part, then reads the strings in the
     * writeToParcel sequence. statusText comes before footnote here even though its setter is
     * declared later.
     */
    protected PrepayReviewPlanMergeLineModuleModel(Parcel in) {
        super(in);
        planCode = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        label = in.readString();
        description = in.readString();
        subtitle = in.readString();
        amountText = in.readString();
        dueText = in.readString();
        statusText = in.readString();
        footnote = in.readString();
        title = in.readString();
        detailText = in.readString();
        // Booleans travel as strings; a null value reads back as false
        selectable = Boolean.valueOf(in.readString());
        enabled = Boolean.valueOf(in.readString());
        checked = Boolean.valueOf(in.readString());
        visible = Boolean.valueOf(in.readString());
        // actionUrl is the last item for this class and is read after the four flag strings,
        // matching writeToParcel.
        actionUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(planCode);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeString(subtitle);
        dest.writeString(amountText);
        dest.writeString(dueText);
        dest.writeString(statusText);
        dest.writeString(footnote);
        dest.writeString(title);
        dest.writeString(detailText);
        // String.valueOf turns each Boolean, null included, into text. These four writes must stay
        // in the order selectable, enabled, checked, visible to match the reader.
        dest.writeString(String.valueOf(selectable));
        dest.writeString(String.valueOf(enabled));
        dest.writeString(String.valueOf(checked));
        dest.writeString(String.valueOf(visible));
        dest.writeString(actionUrl);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this field by name when PrepayReviewPlanMergeLineModel's readMap rebuilds map
     * values of this type.
     */
    public static final Parcelable.Creator<PrepayReviewPlanMergeLineModuleModel> CREATOR = new Parcelable.Creator<PrepayReviewPlanMergeLineModuleModel>() {
        @Override
        public PrepayReviewPlanMergeLineModuleModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanMergeLineModuleModel(in);
        }

        @Override
        public PrepayReviewPlanMergeLineModuleModel[] newArray(int size) {
            return new PrepayReviewPlanMergeLineModuleModel[size];
        }
    };
}
