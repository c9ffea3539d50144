/*
 * Holds the content of an add-on detail screen as a BaseResponse: headings, price, discounted
 * price and discount, product texts, three actions, a second row, a badge, a selected flag and
 * several extra texts. Values are filled through setters after the three-string constructor. They
 * travel between components through the Parcel constructor and writeToParcel, and
 * buildResponseHandlingEven turns the model into an event that replaces the current fragment. The
 * Parcel layout puts the BaseResponse part first, then this class's fields in one fixed sequence
 * shared by reader and writer. That sequence differs from declaration order, so a new field must
 * go at the same position in both methods.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.AddOnPdpFragmentFactory;

public class AddOnPdpViewModel extends BaseResponse implements Parcelable {
    /**
     * Android looks up this static field when unmarshalling. createFromParcel forwards to the
     * protected Parcel constructor, so the read order lives in one place.
     */
    public static final Creator<AddOnPdpViewModel> CREATOR = new Creator<AddOnPdpViewModel>() {
        @Override
        public AddOnPdpViewModel createFromParcel(Parcel in) {
            return new AddOnPdpViewModel(in);
        }

        @Override
        public AddOnPdpViewModel[] newArray(int size) {
            return new AddOnPdpViewModel[size];
        }
    };
    private String screenHeading;
    private String subHeading;
    /**
     * Prices are kept as the strings supplied; no arithmetic or formatting happens in this class.
     */
    private String price;
    private String discountedPrice;
    private DiscountModel discount;
    private String productName;
    private String shortDescription;
    private String detailMessage;
    private String footnote;
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;
    private String legalText;
    private AddOnPdpSecondrowModel secondRow;
    private String badge;
    /**
     * Defaults to false until setSelected is called or a Parcel says otherwise.
     */
    private boolean selected;
    private String promoText;
    private String linkText;
    private String sideText;
    private String finePrint;
    private String bottomMessage;


    /**
     * super(in) must run first because writeToParcel writes the BaseResponse part before anything
     * else. After that the order is price, discountedPrice, discount, screenHeading, subHeading,
     * then the remaining fields down to bottomMessage. Nested Parcelables are read with their own
     * class loader so their concrete class can be found.
     */
    protected AddOnPdpViewModel(Parcel in) {
        super(in);
        price = in.readString();
        discountedPrice = in.readString();
        discount = in.readParcelable(DiscountModel.class.getClassLoader());
        screenHeading = in.readString();
        subHeading = in.readString();
        productName = in.readString();
        shortDescription = in.readString();
        detailMessage = in.readString();
        footnote = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        legalText = in.readString();
        secondRow = in.readParcelable(AddOnPdpSecondrowModel.class.getClassLoader());
        badge = in.readString();
        // selected travels as a single byte: the writer emits 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        selected = in.readByte() != 0;
        promoText = in.readString();
        linkText = in.readString();
        sideText = in.readString();
        finePrint = in.readString();
        bottomMessage = in.readString();
    }

    /**
     * Builds a model around the page type, texts and labels handed to BaseResponse. Every field of
     * this class stays null or false until a setter fills it.
     */
    public AddOnPdpViewModel(String pageType, String texts, String labels) {
        super(pageType, texts, labels);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go out first, mirroring the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(price);
        dest.writeString(discountedPrice);
        // writeParcelable records the object's class with it, which is why the reader passes
        // DiscountModel's class loader. A null discount round-trips as null.
        dest.writeParcelable(discount, flags);
        dest.writeString(screenHeading);
        dest.writeString(subHeading);
        dest.writeString(productName);
        dest.writeString(shortDescription);
        dest.writeString(detailMessage);
        dest.writeString(footnote);
        // The three actions are written back to back, as primary, secondary, then tertiary,
        // matching the reads.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeString(legalText);
        dest.writeParcelable(secondRow, flags);
        dest.writeString(badge);
        // Encodes selected as 1 or 0 in one byte; the Parcel constructor reads it back at the same
        // position.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(promoText);
        dest.writeString(linkText);
        dest.writeString(sideText);
        dest.writeString(finePrint);
        dest.writeString(bottomMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public String getLegalText() {
        return legalText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    public AddOnPdpSecondrowModel getSecondRow() {
        return secondRow;
    }

    public void setSecondRow(AddOnPdpSecondrowModel secondRow) {
        this.secondRow = secondRow;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getSideText() {
        return sideText;
    }

    public void setSideText(String sideText) {
        this.sideText = sideText;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // Chooses the fragment by page type. The comparison ignores case, so for example
        // "PDPaaplview" still takes this branch and gets the Aapl factory's fragment.
        if (getPageType().equalsIgnoreCase("pdpAAPLView")) {
            return ResponseHandlingEvent.createEventToReplaceFragment(AddOnPdpAaplFragmentFactory.newInstance(this), this);
        }
        // Every other page type falls through to the general detail fragment. Both branches pass
        // this model as the response for the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(AddOnPdpFragmentFactory.newInstance(this), this);
    }
}
