/*
 * Holds the text content of the shipping address page on top of the base page model: twenty-three
 * strings plus a visibility flag. It moves that content through a parcel. writeToParcel writes the
 * base page fields first, then every field in declaration order, ending with the flag as one byte.
 * The parcel constructor reads them back in that same order. Most fields are plain getter and
 * setter pairs with no checks, so any string may be null.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class ShippingAddressPageModelPRS extends PageModel {

    /**
     * String content fields. The declaration order from here down to dismissLabel is the exact
     * order used in the parcel.
     */
    private String heading;
    private String subHeading;
    private String buttonLabel;
    private String helpText;
    private String footerText;
    private String linkText;
    private String errorText;
    private String message;
    private String hint;
    private String cancelLabel;
    private String submitLabel;
    private String note;
    private String warning;
    private String tooltip;
    private String detailText;
    private String secondaryLabel;
    private String tertiaryLabel;
    private String pageHeading;
    private String pageSubtitle;
    private String code;
    private String actionUrl;
    private String actionLabel;
    private String dismissLabel;
    /**
     * The only non-string field. It defaults to false and is parceled last as a byte.
     */
    private boolean visible;

    /**
     * Passes the page type, screen heading and screen name unchanged to the base page model. All
     * content fields start null and the flag starts false.
     */
    public ShippingAddressPageModelPRS(String pageType, String screenHeading, String screenName) {
        super(pageType, screenHeading, screenName);
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * Overrides the base accessor, so a caller holding this object as a PageModel reads this
     * class's own message field. That is the field parceled here between errorText and hint.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        // The setter override likewise stores into this class's own field rather than the base
        // one.
        this.message = message;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public void setSubmitLabel(String submitLabel) {
        this.submitLabel = submitLabel;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getTertiaryLabel() {
        return tertiaryLabel;
    }

    public void setTertiaryLabel(String tertiaryLabel) {
        this.tertiaryLabel = tertiaryLabel;
    }

    public String getPageHeading() {
        return pageHeading;
    }

    public void setPageHeading(String pageHeading) {
        this.pageHeading = pageHeading;
    }

    public String getPageSubtitle() {
        return pageSubtitle;
    }

    public void setPageSubtitle(String pageSubtitle) {
        this.pageSubtitle = pageSubtitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public String getDismissLabel() {
        return dismissLabel;
    }

    public void setDismissLabel(String dismissLabel) {
        this.dismissLabel = dismissLabel;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base page fields go first so that super(in) in the parcel constructor consumes them
        // before heading is read.
        super.writeToParcel(dest, flags);
        dest.writeString(heading);
        dest.writeString(subHeading);
        dest.writeString(buttonLabel);
        dest.writeString(helpText);
        dest.writeString(footerText);
        dest.writeString(linkText);
        dest.writeString(errorText);
        dest.writeString(message);
        dest.writeString(hint);
        dest.writeString(cancelLabel);
        dest.writeString(submitLabel);
        dest.writeString(note);
        dest.writeString(warning);
        dest.writeString(tooltip);
        dest.writeString(detailText);
        dest.writeString(secondaryLabel);
        dest.writeString(tertiaryLabel);
        dest.writeString(pageHeading);
        dest.writeString(pageSubtitle);
        dest.writeString(code);
        dest.writeString(actionUrl);
        dest.writeString(actionLabel);
        dest.writeString(dismissLabel);
        // Written as 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel read for read. A new field must be added at the same position on both
     * sides; otherwise every later string shifts onto the wrong field.
     */
    protected ShippingAddressPageModelPRS(Parcel in) {
        super(in);
        heading = in.readString();
        subHeading = in.readString();
        buttonLabel = in.readString();
        helpText = in.readString();
        footerText = in.readString();
        linkText = in.readString();
        errorText = in.readString();
        message = in.readString();
        hint = in.readString();
        cancelLabel = in.readString();
        submitLabel = in.readString();
        note = in.readString();
        warning = in.readString();
        tooltip = in.readString();
        detailText = in.readString();
        secondaryLabel = in.readString();
        tertiaryLabel = in.readString();
        pageHeading = in.readString();
        pageSubtitle = in.readString();
        code = in.readString();
        actionUrl = in.readString();
        actionLabel = in.readString();
        dismissLabel = in.readString();
        visible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShippingAddressPageModelPRS> CREATOR = new Parcelable
            .Creator<ShippingAddressPageModelPRS>() {
        @Override
        public ShippingAddressPageModelPRS createFromParcel(Parcel in) {
            // Rebuilds a page through the protected parcel constructor.
            return new ShippingAddressPageModelPRS(in);
        }

        @Override
        public ShippingAddressPageModelPRS[] newArray(int size) {
            return new ShippingAddressPageModelPRS[size];
        }
    };


}
