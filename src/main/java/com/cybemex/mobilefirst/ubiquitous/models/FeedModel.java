/*
 * Holds one feed card's display data as a response object that can move between Android
 * components. The item constructor flattens a FeedItem into strings, flags, numbers and Action
 * objects, and builds the link, primary, secondary and header actions through ActionConverter, or
 * through ConverterUtils2 for popup links. writeToParcel and the Parcel constructor carry the
 * instance across a Parcel, and the constructor must read fields in exactly the order they are
 * written. copyFrom overwrites this model from another one by reference. nextFeed lets one model
 * point at a following model, and parceling, equality and hashing all follow that link.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

import unnamed.ConverterUtils2;
import unnamed.EqualsBuilder;
import unnamed.FeedItem;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * Every constructor and writeToParcel call the BaseResponse side first, so the parent's page model
 * and business error come before this class's fields in a parcel.
 */
public class FeedModel extends BaseResponse implements Parcelable {
    private String label;
    private String heading;
    /**
     * The empty-string defaults for subLabel, caption, priceColor and priceAltColor survive only
     * when no FeedItem is given. The item constructor overwrites them with whatever the item
     * returns, null included, and the Parcel constructor replaces them with the parceled values.
     */
    private String subLabel = "";
    private String caption = "";
    private String highlightColor;
    private String value;
    private String subValueMsg;
    private String subValueMsg2;
    private String color;
    private String subtitleColor;
    private String detailText;
    private String secondaryColor;
    private String tertiaryColor;
    private String headerText;
    private String priceLabel;
    private String priceColor = "";
    private String priceAltColor = "";
    private String overlayText;
    private String priceValue;
    private String secondaryAmount;
    private String amount;
    private String detailAmount;
    private String imageName;
    private Action action;
    private Action primaryAction;
    private Action secondaryAction;
    private String iconUrl;
    private String bgColor;
    private String lineStyle;
    /**
     * sortOrder is never taken from a FeedItem. It starts at 0 and changes only through
     * setSortOrder or when restored from a Parcel.
     */
    private int sortOrder;
    private String trailingText;
    private String trailingColor;
    private String badgeColor;
    private String iconName;
    private String iconColor;
    private String linkUrl;
    private String lineColor;
    private String contentID;
    private boolean emphasized;
    private String moduleName;
    /**
     * String map taken from the item's getAdobeTag and returned again by getAdobeTag. It is
     * parceled with writeMap and read back with readHashMap.
     */
    private Map<String, String> extraParams;
    private String trackingCode;
    private String categoryName;
    private String footerColor;
    private ConfirmOperation confirmOperation;
    private boolean highlighted;
    /**
     * Points to another FeedModel and is set only by setNextFeed, copyFrom or parceling.
     * writeToParcel nests it inside this model's parcel, and equals and hashCode descend into it,
     * so the cost of those calls grows with the length of the chain.
     */
    private FeedModel nextFeed;
    private String accessibilityText;
    private String actionLabel;
    private String actionColor;
    private String actionIcon;
    private String borderColor;
    private String markerText;
    private String markerColor;
    /**
     * Every constructor creates a fresh instance, so it is non-null after the two non-parcel
     * constructors. The Parcel constructor replaces it with the parceled value, and copyFrom
     * shares the other model's instance.
     */
    private FeedViewState viewState;
    private boolean compact;
    private String message;
    private String note;
    private String logoName;
    private String badgeText;
    private String errorCorrection;
    private String secondaryText;
    private int height;
    private int columnCount;
    private List<String> items;
    private String requestId;
    private String footerText;
    /**
     * Built from the item's getLink value rather than from the button action map that feeds the
     * other three actions.
     */
    private Action headerAction;

    /**
     * Builds a card with only the parent response state and the field defaults. Every text field
     * except the four empty-string ones stays null, and every action stays null.
     */
    public FeedModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
        highlighted = false;
        viewState = new FeedViewState();
        requestId = null;
    }

    /**
     * Fills the card from a FeedItem. A null item returns right after the defaults, leaving the
     * same state as the two-argument constructor.
     */
    public FeedModel(PageModel pageModel, BusinessError businessError, FeedItem feedItem) {
        super(pageModel, businessError);
        highlighted = false;
        viewState = new FeedViewState();
        requestId = null;
        if (feedItem == null) {
            return;
        }
        // Each field takes the value of one item getter, and the pairing is set here, not by
        // matching names. For example, detailText receives getImageURL and priceValue receives
        // getIconName, so read this list to learn where a field's value comes from.
        label = feedItem.getHeadingMsg();
        subLabel = feedItem.getFeedType();
        caption = feedItem.getSubHdgMsg();
        highlightColor = feedItem.getSubHdgMsgColor();
        value = feedItem.getValue();
        subValueMsg = feedItem.getSubValueMsg();
        subValueMsg2 = feedItem.getSubValueMsg2();
        color = feedItem.getColor();
        subtitleColor = feedItem.getTagLine();
        detailText = feedItem.getImageURL();
        secondaryColor = feedItem.getStartImageURL();
        tertiaryColor = feedItem.getEndImageURL();
        headerText = feedItem.getVideoURL();
        priceLabel = feedItem.getHeadlineMsg();
        priceValue = feedItem.getIconName();
        amount = feedItem.getAmount();
        detailAmount = feedItem.getIconBGColor();
        imageName = feedItem.getImageName();
        iconUrl = feedItem.getTagIconURL();
        bgColor = feedItem.getBgColor();
        trailingText = feedItem.getHeadlineBGColor();
        trailingColor = feedItem.getLinkTextColor();
        contentID = feedItem.getContentID();
        emphasized = feedItem.isDismissible();
        moduleName = feedItem.getModuleName();
        // Each builder returns null when its source entry is absent, so any of the four actions
        // may be null after construction.
        action = buildLinkAction(feedItem);
        primaryAction = buildPrimaryAction(feedItem);
        secondaryAction = buildSecondaryAction(feedItem);
        extraParams = feedItem.getAdobeTag();
        trackingCode = feedItem.getBarcodeValue();
        categoryName = feedItem.getCategoryName();
        overlayText = feedItem.getHeadlineMsgSC();
        footerColor = feedItem.getVideoName();
        accessibilityText = feedItem.getAccessibilityText();
        priceLabel = feedItem.getHeadlineMsg();
        badgeColor = feedItem.getHeadlineMsgColor();
        caption = feedItem.getSubHdgMsg();
        highlightColor = feedItem.getSubHdgMsgColor();
        iconName = feedItem.getCopyrightMsg();
        iconColor = feedItem.getCopyrightMsgColor();
        lineColor = feedItem.getLineColor();
        linkUrl = feedItem.getCaretColor();
        bgColor = feedItem.getBgColor();
        lineStyle = feedItem.getImageBgColor();
        priceColor = feedItem.getHeadlinePrefixMsg();
        priceAltColor = feedItem.getHeadlinePrefixMsgColor();
        actionLabel = feedItem.getSeparatorColor();
        actionColor = feedItem.getBottomButtonColor();
        actionIcon = feedItem.getVideoBgColor();
        borderColor = feedItem.getCampaignId();
        markerText = feedItem.getPageIndicatorColor();
        markerColor = feedItem.getCarouselArrowColor();
        compact = feedItem.isShowTimer();
        message = feedItem.getEyebrowText();
        note = feedItem.getEyebrowTextColor();
        logoName = feedItem.getLogoName();
        badgeText = feedItem.getQrcodeValue();
        errorCorrection = feedItem.getErrorCorrection();
        secondaryText = feedItem.getActionIcon();
        // height and columnCount are the only int fields filled from the item, from getHeight and
        // getCardWeight.
        height = feedItem.getHeight();
        columnCount = feedItem.getCardWeight();
        items = feedItem.getPegaAnalyticsData();
        footerText = feedItem.getRightIcon();
        requestId = feedItem.getDismissOnClick();
        headerAction = buildHeaderAction(feedItem);
    }

    /**
     * Rebuilds a card written by writeToParcel. super(in) must run first because the parent's data
     * was written first. Every read below must mirror the write order and value type exactly,
     * because one skipped or reordered read shifts all later values into the wrong fields.
     */
    protected FeedModel(Parcel in) {
        super(in);
        // These defaults match the other constructors and are overwritten by the reads below.
        // viewState ends up null if null was written for it.
        highlighted = false;
        viewState = new FeedViewState();
        requestId = null;
        heading = in.readString();
        label = in.readString();
        subLabel = in.readString();
        caption = in.readString();
        priceColor = in.readString();
        priceAltColor = in.readString();
        value = in.readString();
        subValueMsg = in.readString();
        subValueMsg2 = in.readString();
        color = in.readString();
        subtitleColor = in.readString();
        detailText = in.readString();
        secondaryColor = in.readString();
        tertiaryColor = in.readString();
        headerText = in.readString();
        priceLabel = in.readString();
        overlayText = in.readString();
        priceValue = in.readString();
        secondaryAmount = in.readString();
        amount = in.readString();
        detailAmount = in.readString();
        // readParcelable uses the given class loader to load the concrete class named in the
        // parcel. Action's loader serves the three button actions here and the header action at
        // the end.
        action = in.readParcelable(Action.class.getClassLoader());
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        imageName = in.readString();
        iconUrl = in.readString();
        bgColor = in.readString();
        lineStyle = in.readString();
        trailingText = in.readString();
        trailingColor = in.readString();
        highlightColor = in.readString();
        badgeColor = in.readString();
        iconName = in.readString();
        iconColor = in.readString();
        linkUrl = in.readString();
        lineColor = in.readString();
        sortOrder = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, so any non-zero byte reads back
        // as true.
        emphasized = in.readByte() != 0;
        contentID = in.readString();
        moduleName = in.readString();
        trackingCode = in.readString();
        categoryName = in.readString();
        footerColor = in.readString();
        // readHashMap and, further down, readArrayList return untyped collections that are
        // assigned to the String-typed fields. Their entries are whatever writeMap and writeList
        // stored.
        extraParams = in.readHashMap(String.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        highlighted = in.readByte() != 0;
        // A non-null next feed is read through its Parcelable creator, which runs this same
        // constructor. A chain of three models therefore reads three nested parcels.
        nextFeed = in.readParcelable(FeedModel.class.getClassLoader());
        accessibilityText = in.readString();
        actionLabel = in.readString();
        actionColor = in.readString();
        actionIcon = in.readString();
        borderColor = in.readString();
        markerText = in.readString();
        markerColor = in.readString();
        viewState = in.readParcelable(FeedViewState.class.getClassLoader());
        compact = in.readByte() != 0;
        message = in.readString();
        note = in.readString();
        logoName = in.readString();
        badgeText = in.readString();
        errorCorrection = in.readString();
        secondaryText = in.readString();
        height = in.readInt();
        columnCount = in.readInt();
        items = in.readArrayList(String.class.getClassLoader());
        requestId = in.readString();
        footerText = in.readString();
        headerAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent first, then every field in the fixed order the Parcel constructor
        // reads them. A new field needs a matching write here and read there at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(heading);
        dest.writeString(label);
        dest.writeString(subLabel);
        dest.writeString(caption);
        dest.writeString(priceColor);
        dest.writeString(priceAltColor);
        dest.writeString(value);
        dest.writeString(subValueMsg);
        dest.writeString(subValueMsg2);
        dest.writeString(color);
        dest.writeString(subtitleColor);
        dest.writeString(detailText);
        dest.writeString(secondaryColor);
        dest.writeString(tertiaryColor);
        dest.writeString(headerText);
        dest.writeString(priceLabel);
        dest.writeString(overlayText);
        dest.writeString(priceValue);
        dest.writeString(secondaryAmount);
        dest.writeString(amount);
        dest.writeString(detailAmount);
        // writeParcelable accepts null and records it, so the matching readParcelable returns
        // null. The flags are passed on to each nested parcelable.
        dest.writeParcelable(action, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(imageName);
        dest.writeString(iconUrl);
        dest.writeString(bgColor);
        dest.writeString(lineStyle);
        dest.writeString(trailingText);
        dest.writeString(trailingColor);
        dest.writeString(highlightColor);
        dest.writeString(badgeColor);
        dest.writeString(iconName);
        dest.writeString(iconColor);
        dest.writeString(linkUrl);
        dest.writeString(lineColor);
        dest.writeInt(sortOrder);
        // Each boolean is written as a single byte of 1 or 0 to match the != 0 check on the read
        // side.
        dest.writeByte((byte) (emphasized ? 1 : 0));
        dest.writeString(contentID);
        dest.writeString(moduleName);
        dest.writeString(trackingCode);
        dest.writeString(categoryName);
        dest.writeString(footerColor);
        // writeMap and writeList store each entry with its own type tag, which readHashMap and
        // readArrayList use when reading them back.
        dest.writeMap(extraParams);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeByte((byte) (highlighted ? 1 : 0));
        // Nests the whole next model, including its own nextFeed, inside this parcel.
        dest.writeParcelable(nextFeed, flags);
        dest.writeString(accessibilityText);
        dest.writeString(actionLabel);
        dest.writeString(actionColor);
        dest.writeString(actionIcon);
        dest.writeString(borderColor);
        dest.writeString(markerText);
        dest.writeString(markerColor);
        dest.writeParcelable(viewState, flags);
        dest.writeByte((byte) (compact ? 1 : 0));
        dest.writeString(message);
        dest.writeString(note);
        dest.writeString(logoName);
        dest.writeString(badgeText);
        dest.writeString(errorCorrection);
        dest.writeString(secondaryText);
        dest.writeInt(height);
        dest.writeInt(columnCount);
        dest.writeList(items);
        dest.writeString(requestId);
        dest.writeString(footerText);
        dest.writeParcelable(headerAction, flags);
    }

    /**
     * Looks up the FeedLink entry in the item's button action map and returns null when the map or
     * that entry is missing. equalsIgnoreCase is called on the entry's action type directly, so
     * that entry must have a non-null type. A type of popup in any letter case goes through
     * ConverterUtils2.toAction, and every other type goes through ActionConverter.buildModel.
     */
    protected Action buildLinkAction(FeedItem feedItem) {
        if (feedItem.getButtonActionMap() == null) {
            return null;
        }
        if (feedItem.getButtonActionMap().get("FeedLink") != null) {
            ButtonActionWithExtraParams buttonAction = feedItem.getButtonActionMap().get("FeedLink");
            // Popup links use their own converter
            if (buttonAction.getActionType().equalsIgnoreCase("popup")) {
                return ConverterUtils2.toAction(buttonAction);
            }
            return ActionConverter.buildModel(buttonAction);
        }
        return null;
    }

    /**
     * Same lookup as buildLinkAction, but for the PrimaryButton key, and every action type is
     * converted by ActionConverter.buildModel with no popup branch.
     */
    protected Action buildPrimaryAction(FeedItem feedItem) {
        if (feedItem.getButtonActionMap() == null) {
            return null;
        }
        if (feedItem.getButtonActionMap().get("PrimaryButton") != null) {
            ButtonActionWithExtraParams buttonAction = feedItem.getButtonActionMap().get("PrimaryButton");
            return ActionConverter.buildModel(buttonAction);
        }
        return null;
    }

    /**
     * Converts the item's getLink value with ActionConverter.buildModel and returns null when the
     * item has no link.
     */
    protected Action buildHeaderAction(FeedItem feedItem) {
        if (feedItem.getLink() == null) {
            return null;
        }
        if (feedItem.getLink() != null) {
            return ActionConverter.buildModel(feedItem.getLink());
        }
        return null;
    }

    /**
     * Same lookup for the SecondaryButton key, and ActionConverter.buildModel handles every action
     * type.
     */
    protected Action buildSecondaryAction(FeedItem feedItem) {
        if (feedItem.getButtonActionMap() == null) {
            return null;
        }
        if (feedItem.getButtonActionMap().get("SecondaryButton") != null) {
            ButtonActionWithExtraParams buttonAction = feedItem.getButtonActionMap().get("SecondaryButton");
            return ActionConverter.buildModel(buttonAction);
        }
        return null;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    /**
     * confirmOperation is never filled from a FeedItem. It is set here or restored from a Parcel,
     * and copyFrom leaves it unchanged.
     */
    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getMessage() {
        return message;
    }

    public String getNote() {
        return note;
    }

    public String getLogoName() {
        return logoName;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public String getErrorCorrection() {
        return errorCorrection;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public int getHeight() {
        return height;
    }

    public String getLineStyle() {
        return lineStyle;
    }

    public String getBadgeColor() {
        return badgeColor;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public String getLabel() {
        return label;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public String getCaption() {
        return caption;
    }

    public String getValue() {
        return value;
    }

    public String getSubValueMsg() {
        return subValueMsg;
    }

    public String getSubValueMsg2() {
        return subValueMsg2;
    }

    /**
     * label and subLabel take part in equals and hashCode, so changing either while the model is
     * held in a hash-based collection changes its hash.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    public String getColor() {
        return color;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public String getAmount() {
        return amount;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public String getSecondaryAmount() {
        return secondaryAmount;
    }

    public void setSecondaryAmount(String secondaryAmount) {
        this.secondaryAmount = secondaryAmount;
    }

    public String getDetailAmount() {
        return detailAmount;
    }

    public void setDetailAmount(String detailAmount) {
        this.detailAmount = detailAmount;
    }

    public String getImageName() {
        return imageName;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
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

    public String getHeading() {
        return heading;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns the held instance, not a copy, and copyFrom can make several models hold the same
     * one.
     */
    public FeedViewState getViewState() {
        return viewState;
    }

    public String getTrailingText() {
        return trailingText;
    }

    public String getTrailingColor() {
        return trailingColor;
    }

    public boolean isEmphasized() {
        return emphasized;
    }

    public String getContentID() {
        return contentID;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns the map held in extraParams, which is the same map object received from the item, a
     * copy source or the parcel.
     */
    public Map<String, String> getAdobeTag() {
        return extraParams;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getOverlayText() {
        return overlayText;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * highlighted starts false in every constructor and takes part in equals and hashCode.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public FeedModel getNextFeed() {
        return nextFeed;
    }

    /**
     * The linked model is stored as given. Parceling, equals and hashCode then include its
     * contents and those of any model it links to in turn.
     */
    public void setNextFeed(FeedModel nextFeed) {
        this.nextFeed = nextFeed;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }

    public String getFooterColor() {
        return footerColor;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public String getPriceAltColor() {
        return priceAltColor;
    }

    public String getMarkerText() {
        return markerText;
    }

    public String getMarkerColor() {
        return markerColor;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getActionColor() {
        return actionColor;
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public boolean isCompact() {
        return compact;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public List<String> getItems() {
        return items;
    }

    public String getRequestId() {
        return requestId;
    }

    public Action getHeaderAction() {
        return headerAction;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires a static CREATOR field. The framework calls
     * createFromParcel and newArray, which hand off to buildFromParcel and buildArray, and those
     * in turn use the Parcel constructor and a plain array allocation.
     */
    public static final Parcelable.Creator<FeedModel> CREATOR = new Parcelable.Creator<FeedModel>() {
        public FeedModel buildFromParcel(Parcel source) {
            return new FeedModel(source);
        }

        public FeedModel[] buildArray(int size) {
            return new FeedModel[size];
        }

        @Override
        public FeedModel[] newArray(int i) {
            return buildArray(i);
        }

        @Override
        public FeedModel createFromParcel(Parcel parcel) {
            return buildFromParcel(parcel);
        }
    };

    /**
     * Overwrites this model's fields with another model's values, and a null argument changes
     * nothing. The assignments copy references, so action, viewState, nextFeed, extraParams and
     * items end up shared between both models. Fields not assigned here, including primaryAction,
     * secondaryAction, headerAction, confirmOperation, sortOrder, lineStyle, highlightColor,
     * linkUrl, message, height and requestId, keep this model's own values.
     */
    public void copyFrom(FeedModel feedModel) {
        if (feedModel == null) {
            return;
        }
        label = feedModel.getLabel();
        subLabel = feedModel.getSubLabel();
        caption = feedModel.getCaption();
        value = feedModel.getValue();
        subValueMsg = feedModel.getSubValueMsg();
        subValueMsg2 = feedModel.getSubValueMsg2();
        color = feedModel.getColor();
        subtitleColor = feedModel.getSubtitleColor();
        detailText = feedModel.getDetailText();
        secondaryColor = feedModel.getSecondaryColor();
        tertiaryColor = feedModel.getTertiaryColor();
        headerText = feedModel.getHeaderText();
        priceLabel = feedModel.getPriceLabel();
        priceValue = feedModel.getPriceValue();
        amount = feedModel.getAmount();
        action = feedModel.getAction();
        detailAmount = feedModel.getDetailAmount();
        imageName = feedModel.getImageName();
        // The parent's page model and business error are copied as well, through the parent's
        // setters.
        setPageModel(feedModel.getPageModel());
        setBusinessError(feedModel.getBusinessError());
        heading = feedModel.getHeading();
        secondaryAmount = feedModel.getSecondaryAmount();
        iconUrl = feedModel.getIconUrl();
        bgColor = feedModel.getBgColor();
        trailingText = feedModel.getTrailingText();
        trailingColor = feedModel.getTrailingColor();
        emphasized = feedModel.isEmphasized();
        contentID = feedModel.getContentID();
        viewState = feedModel.getViewState();
        moduleName = feedModel.getModuleName();
        extraParams = feedModel.getAdobeTag();
        trackingCode = feedModel.getTrackingCode();
        categoryName = feedModel.getCategoryName();
        overlayText = feedModel.getOverlayText();
        highlighted = feedModel.isHighlighted();
        nextFeed = feedModel.getNextFeed();
        footerColor = feedModel.getFooterColor();
        priceColor = feedModel.getPriceColor();
        priceAltColor = feedModel.getPriceAltColor();
        actionLabel = feedModel.getActionLabel();
        actionColor = feedModel.getActionColor();
        actionIcon = feedModel.getActionIcon();
        borderColor = feedModel.getBorderColor();
        markerText = feedModel.getMarkerText();
        markerColor = feedModel.getMarkerColor();
        compact = feedModel.isCompact();
        columnCount = feedModel.getColumnCount();
        items = feedModel.getItems();
    }

    /**
     * Checks identity and then the exact runtime class, so an instance of a subclass never equals
     * a plain FeedModel. The comparison then covers the parent's equals result and the fields from
     * heading through compact. primaryAction, secondaryAction, headerAction, message, note,
     * logoName, badgeText, errorCorrection, secondaryText, height, columnCount, items, requestId
     * and footerText are not compared, so two models that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FeedModel other = (FeedModel) obj;
        return new EqualsBuilder().appendSuper(super.equals(obj))
                .append(heading, other.heading).append(label, other.label)
                .append(subLabel, other.subLabel).append(caption, other.caption)
                .append(priceColor, other.priceColor).append(priceAltColor, other.priceAltColor)
                .append(value, other.value).append(subValueMsg, other.subValueMsg)
                .append(subValueMsg2, other.subValueMsg2).append(color, other.color)
                .append(subtitleColor, other.subtitleColor).append(detailText, other.detailText)
                .append(secondaryColor, other.secondaryColor).append(tertiaryColor, other.tertiaryColor)
                .append(headerText, other.headerText).append(priceLabel, other.priceLabel)
                .append(overlayText, other.overlayText).append(priceValue, other.priceValue)
                .append(secondaryAmount, other.secondaryAmount).append(amount, other.amount)
                .append(detailAmount, other.detailAmount).append(action, other.action)
                .append(imageName, other.imageName).append(iconUrl, other.iconUrl)
                .append(bgColor, other.bgColor).append(lineStyle, other.lineStyle)
                .append(trailingText, other.trailingText).append(trailingColor, other.trailingColor)
                .append(highlightColor, other.highlightColor).append(badgeColor, other.badgeColor)
                .append(iconName, other.iconName).append(iconColor, other.iconColor)
                .append(linkUrl, other.linkUrl).append(lineColor, other.lineColor)
                .append(sortOrder, other.sortOrder).append(emphasized, other.emphasized)
                .append(contentID, other.contentID).append(moduleName, other.moduleName)
                .append(trackingCode, other.trackingCode).append(categoryName, other.categoryName)
                .append(footerColor, other.footerColor).append(extraParams, other.extraParams)
                .append(confirmOperation, other.confirmOperation).append(highlighted, other.highlighted)
                .append(nextFeed, other.nextFeed).append(accessibilityText, other.accessibilityText)
                .append(actionLabel, other.actionLabel).append(actionColor, other.actionColor)
                .append(actionIcon, other.actionIcon).append(borderColor, other.borderColor)
                .append(markerText, other.markerText).append(markerColor, other.markerColor)
                .append(viewState, other.viewState).append(compact, other.compact)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built with HashCodeBuilder from the parent's hash and exactly the fields equals
        // compares, in the same order, which keeps equal models producing equal hashes. A field
        // added to one of the two methods must be added to the other.
        return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
                .append(heading)
                .append(label)
                .append(subLabel)
                .append(caption)
                .append(priceColor)
                .append(priceAltColor)
                .append(value)
                .append(subValueMsg)
                .append(subValueMsg2)
                .append(color)
                .append(subtitleColor)
                .append(detailText)
                .append(secondaryColor)
                .append(tertiaryColor)
                .append(headerText)
                .append(priceLabel)
                .append(overlayText)
                .append(priceValue)
                .append(secondaryAmount)
                .append(amount)
                .append(detailAmount)
                .append(action)
                .append(imageName)
                .append(iconUrl)
                .append(bgColor)
                .append(lineStyle)
                .append(trailingText)
                .append(trailingColor)
                .append(highlightColor)
                .append(badgeColor)
                .append(iconName)
                .append(iconColor)
                .append(linkUrl)
                .append(lineColor)
                .append(sortOrder)
                .append(emphasized)
                .append(contentID)
                .append(moduleName)
                .append(trackingCode)
                .append(categoryName)
                .append(footerColor)
                .append(extraParams)
                .append(confirmOperation)
                .append(highlighted)
                .append(nextFeed)
                .append(accessibilityText)
                .append(actionLabel)
                .append(actionColor)
                .append(actionIcon)
                .append(borderColor)
                .append(markerText)
                .append(markerColor)
                .append(viewState)
                .append(compact)
                .toHashCode();
    }

    @Override
    public String toString() {
        // The text comes from ToStringHelper.reflectionToString applied to this instance, so this
        // method lists no fields itself.
        return ToStringHelper.reflectionToString(this);
    }

}
