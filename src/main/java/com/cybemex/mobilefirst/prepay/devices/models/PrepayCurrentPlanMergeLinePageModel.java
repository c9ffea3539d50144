/*
 * Extends the prepay page with the data of a plan offered when merging a line: a feature list,
 * amount, headline, footnote, link text, a selected flag, a button label and a caption. These
 * fields are parceled after the base page fields, in the order features, amount, headline,
 * footnote, link text, selected, button label, caption. The constructor reads them back in that
 * same order.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayCurrentPlanMergeLinePageModel extends PrepayPageModel {
    private List<String> features;
    private String amount;
    private String headline;
    private String footnote;
    private String linkText;
    /**
     * A Boolean object, so it can be null in memory; parceling stores it as a single byte.
     */
    private Boolean selected;
    private String buttonLabel;
    private String caption;

    public PrepayCurrentPlanMergeLinePageModel(String pageType, String templateContext) {
        super(pageType, templateContext);
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    /**
     * Overrides the base amount accessors, so reads and writes through this type use this class's
     * own amount field. That field is also the one parceled here.
     */
    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    protected PrepayCurrentPlanMergeLinePageModel(Parcel in) {
        super(in);
        // readStringList fills the list it is given, so a fresh ArrayList is created before
        // reading.
        features = new ArrayList<>();
        in.readStringList(features);
        amount = in.readString();
        headline = in.readString();
        footnote = in.readString();
        linkText = in.readString();
        // Any non-zero byte reads back as true; the write side shows how null is encoded.
        selected = in.readByte() != 0;
        buttonLabel = in.readString();
        caption = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(features);
        dest.writeString(amount);
        dest.writeString(headline);
        dest.writeString(footnote);
        dest.writeString(linkText);
        // Boolean.TRUE.equals avoids unboxing a null. True writes 1, while false and null both
        // write 0, so a null selected comes back as false after a round trip.
        dest.writeByte((byte) (Boolean.TRUE.equals(selected) ? 1 : 0));
        dest.writeString(buttonLabel);
        dest.writeString(caption);
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayCurrentPlanMergeLinePageModel> CREATOR = new Parcelable.Creator<PrepayCurrentPlanMergeLinePageModel>() {
        @Override
        public PrepayCurrentPlanMergeLinePageModel createFromParcel(Parcel in) {
            return new PrepayCurrentPlanMergeLinePageModel(in);
        }

        @Override
        public PrepayCurrentPlanMergeLinePageModel[] newArray(int size) {
            return new PrepayCurrentPlanMergeLinePageModel[size];
        }
    };
}
