/*
 * Holds the shared content of one prepay feed card, such as analytics values, texts, colors, URLs,
 * call-to-action and badge data, and carries it across Android Parcels or into subclass instances.
 * Subclasses such as FeedAccountBalanceModel and PrepayCarouselFeedModel build themselves from an
 * existing instance through the copy constructor and then append their own fields after the ones
 * written here. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * each after the superclass part. The fields tags, expanded, action, parentModel, feedIndex and
 * viewState live in memory only and never enter the Parcel.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.prepay.common.model.PrepayActionFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedViewState;

import java.util.List;
import java.util.Map;

public class PrepayBaseFeedModel extends PrepayActionFeedModel {

  /**
   * Leaves every field at its declared default: analyticsLabel, analyticsAction, moduleName,
   * analyticsKey, headerText and headerSubText start as empty strings, viewState as a new
   * FeedViewState, and the rest as null, false or 0.
   */
  public PrepayBaseFeedModel() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, after the superclass part. Field
   * initializers run before this body, so the empty-string defaults are overwritten, and a null
   * that was written comes back as null. Fields that are not in the Parcel keep their declared
   * defaults, so viewState is a fresh FeedViewState and tags, action and parentModel are null.
   */
  protected PrepayBaseFeedModel(Parcel in) {
    super(in);
    this.categoryName = in.readString();
    this.source = in.readString();
    this.analyticsCategory = in.readString();
    this.analyticsLabel = in.readString();
    this.analyticsAction = in.readString();
    this.moduleName = in.readString();
    this.analyticsKey = in.readString();
    this.position = in.readInt();
    this.shareText = in.readString();
    // extras and visible go through the ParcelableExtensor helpers, which must stay paired with
    // the writeMap and write calls in writeToParcel.
    this.extras = ParcelableExtensor.readMap(in, String.class, String.class);
    this.visible = ParcelableExtensor.read(in);
    this.contentID = in.readString();
    this.contentType = in.readString();
    this.description = in.readString();
    this.valueLabel = in.readString();
    this.color = in.readString();
    this.value = in.readString();
    this.valueText = in.readString();
    this.bgColor = in.readString();
    this.imageUrl = in.readString();
    this.headerText = in.readString();
    this.headerSubText = in.readString();
    this.linkText = in.readString();
    this.ctaText = in.readString();
    this.ctaUrl = in.readString();
    this.ctaLabel = in.readString();
    this.iconUrl = in.readString();
    this.lineColor = in.readString();
    this.accessibilityText = in.readString();
    this.iconAltText = in.readString();
    this.badgeText = in.readString();
    this.badgeColor = in.readString();
    this.badgeIcon = in.readString();
    // Any nonzero value reads as true; writeToParcel stores 1 for true and 0 for false.
    this.highlighted = in.readInt()!=0;
    this.detailText = in.readString();
    this.detailUrl = in.readString();
    this.detailLabel = in.readString();
    this.detailIcon = in.readString();
    this.secondaryText = in.readString();
    this.footerText = in.readString();
    this.subValueMsg = in.readString();
  }

  /**
   * Used when a Parcel holds a plain PrepayBaseFeedModel; each subclass shown declares its own
   * CREATOR that calls its own Parcel constructor.
   */
  public static final Parcelable.Creator<PrepayBaseFeedModel> CREATOR = new Parcelable.Creator<PrepayBaseFeedModel>() {
    @Override
    public PrepayBaseFeedModel createFromParcel(Parcel source) {
      return new PrepayBaseFeedModel(source);
    }

    @Override
    public PrepayBaseFeedModel[] newArray(int size) {
      return new PrepayBaseFeedModel[size];
    }
  };

  /**
   * Returns 0, declaring that the written contents include no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Copies each field by reference from model and passes its business error and button map up to
   * the superclass. The extras map and the viewState object are shared, so later changes made
   * through either model show in both. The fields tags, expanded, action, parentModel and
   * feedIndex are not copied; they start as null, false, null, null and 0.
   */
  public PrepayBaseFeedModel(PrepayBaseFeedModel model) {
    super(model.getBusinessError(),model.getButtonMap());
    categoryName = model.getCategoryName();
    source = model.getSource();
    analyticsCategory = model.getAnalyticsCategory();
    analyticsLabel = model.getAnalyticsLabel();
    analyticsAction = model.getAnalyticsAction();
    moduleName = model.getModuleName();
    analyticsKey = model.getAnalyticsKey();
    position = model.getPosition();
    shareText = model.getShareText();
    extras = model.getExtras();
    valueText = model.getValueText();
    visible = model.isVisible();
    contentID = model.getContentID();
    contentType = model.getContentType();
    viewState = model.getViewState();
    description = model.getDescription();
    valueLabel = model.getValueLabel();
    color = model.getColor();
    value = model.getValue();
    bgColor = model.getBgColor();
    imageUrl= model.getImageUrl();
    headerText = model.getHeaderText();
    headerSubText = model.getHeaderSubText();
    linkText = model.getLinkText();
    ctaText = model.getCtaText();
    ctaUrl = model.getCtaUrl();
    ctaLabel = model.getCtaLabel();
    iconUrl = model.getIconUrl();
    lineColor = model.getLineColor();
    accessibilityText = model.getAccessibilityText();
    iconAltText = model.getIconAltText();
    badgeText = model.getBadgeText();
    badgeColor = model.getBadgeColor();
    badgeIcon = model.getBadgeIcon();
    highlighted = model.isHighlighted();
    detailText = model.getDetailText();
    detailUrl = model.getDetailUrl();
    detailLabel = model.getDetailLabel();
    detailIcon = model.getDetailIcon();
    secondaryText = model.getSecondaryText();
    footerText = model.getFooterText();
    subValueMsg = model.getSubValueMsg();
  }

  /**
   * None of these four fields is written to the Parcel or copied by the copy constructor, so they
   * must be set again on a rebuilt or copied instance. tags has package access, so code in this
   * package can assign it without going through setTags.
   */
  List<String> tags;
  private boolean expanded = false;
  private Action action;
  private PrepayBaseFeedModel parentModel;

  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public Action getAction() {
    return action;
  }

  public void setAction(Action action) {
    this.action = action;
  }

  /**
   * Memory-only like the fields above: feedIndex is 0 after a Parcel round trip or a copy.
   */
  private int feedIndex;

  public PrepayBaseFeedModel getParentModel() {
    return parentModel;
  }

  public void setParentModel(PrepayBaseFeedModel parent) {
    this.parentModel = parent;
  }

  public int getFeedIndex() {
    return feedIndex;
  }

  public void setFeedIndex(int index) {
    this.feedIndex = index;
  }


  private String secondaryText;

  public String getSecondaryText() {
    return secondaryText;
  }

  public void setSecondaryText(String secondaryText) {
    this.secondaryText = secondaryText;
  }


  private String footerText;

  public String getFooterText() {
    return footerText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  private String subValueMsg;
  public String getSubValueMsg() {
    return subValueMsg;
  }

  public void setSubValueMsg(String subValueMsg) {
    this.subValueMsg = subValueMsg;
  }

  private String imageUrl;

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  private String categoryName;
  private String source;
  private String analyticsCategory;
  /**
   * These empty-string defaults survive only with the no-argument constructor; both other
   * constructors overwrite them, possibly with null.
   */
  private String analyticsLabel = "";
  private String analyticsAction = "";
  private String moduleName = "";
  private String analyticsKey = "";
  private int position;
  /**
   * viewState has no setter. Apart from this initializer, only the copy constructor assigns it,
   * and it is never parceled, so unparceled models start from a new FeedViewState.
   */
  private FeedViewState viewState = new FeedViewState();
  private String shareText;
  private Map<String, String> extras;
  private String valueText;
  private boolean visible;
  private String contentID;
  private String contentType;
  /**
   * description, valueLabel, color, value, headerText, headerSubText, linkText and lineColor have
   * getters but no setters here, so they are filled only by the Parcel constructor or the copy
   * constructor.
   */
  private String description;
  private String valueLabel;
  private String color;
  private String value;
  private String bgColor;
  private String headerText = "";
  private String headerSubText = "";
  private String linkText;
  private String ctaText;
  private String ctaUrl;
  private String ctaLabel;
  private String iconUrl;
  private String lineColor;
  private String accessibilityText;
  private String iconAltText;
  private String badgeText;
  private String badgeColor;
  private String badgeIcon;
  private boolean highlighted;
  private String detailText;
  private String detailUrl;
  private String detailLabel;
  private String detailIcon;

  public String getCategoryName() {
    return categoryName;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getAnalyticsCategory() {
    return analyticsCategory;
  }

  public void setAnalyticsCategory(String analyticsCategory) {
    this.analyticsCategory = analyticsCategory;
  }

  public String getAnalyticsLabel() {
    return analyticsLabel;
  }

  public void setAnalyticsLabel(String analyticsLabel) {
    this.analyticsLabel = analyticsLabel;
  }

  public String getAnalyticsAction() {
    return analyticsAction;
  }

  public void setAnalyticsAction(String analyticsAction) {
    this.analyticsAction = analyticsAction;
  }

  public String getModuleName() {
    return moduleName;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }

  public String getAnalyticsKey() {
    return analyticsKey;
  }

  public void setAnalyticsKey(String analyticsKey) {
    this.analyticsKey = analyticsKey;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getShareText() {
    return shareText;
  }

  public void setShareText(String shareText) {
    this.shareText = shareText;
  }

  public String getColor() {
    return color;
  }

  public String getValue() {
    return value;
  }

  public String getValueLabel() {
    return valueLabel;
  }

  public String getBgColor() {
    return bgColor;
  }

  public void setBgColor(String bgColor) {
    this.bgColor = bgColor;
  }

  public String getDescription() {
    return description;
  }

  public void setContentID(String contentID) {
    this.contentID = contentID;
  }

  public String getValueText() {
    return valueText;
  }

  public void setValueText(String valueText) {
    this.valueText = valueText;
  }

  public Map<String, String> getExtras() {
    return extras;
  }

  public void setExtras(Map<String, String> extras) {
    this.extras = extras;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public boolean isVisible() {
    return visible;
  }

  public FeedViewState getViewState() {
    return viewState;
  }

  public String getContentID() {
    return contentID;
  }

  public String getHeaderText() {
    return headerText;
  }

  public String getHeaderSubText() {
    return headerSubText;
  }

  public String getLinkText() {
    return linkText;
  }

  public String getCtaText() {
    return ctaText;
  }

  public void setCtaText(String ctaText) {
    this.ctaText = ctaText;
  }

  public String getCtaUrl() {
    return ctaUrl;
  }

  public void setCtaUrl(String ctaUrl) {
    this.ctaUrl = ctaUrl;
  }

  public String getCtaLabel() {
    return ctaLabel;
  }

  public void setCtaLabel(String ctaLabel) {
    this.ctaLabel = ctaLabel;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public String getLineColor() {
    return lineColor;
  }

  public String getAccessibilityText() {
    return accessibilityText;
  }

  public void setAccessibilityText(String accessibilityText) {
    this.accessibilityText = accessibilityText;
  }

  public String getIconAltText() {
    return iconAltText;
  }

  public void setIconAltText(String iconAltText) {
    this.iconAltText = iconAltText;
  }

  public String getBadgeText() {
    return badgeText;
  }

  public void setBadgeText(String badgeText) {
    this.badgeText = badgeText;
  }

  public String getBadgeColor() {
    return badgeColor;
  }

  public void setBadgeColor(String badgeColor) {
    this.badgeColor = badgeColor;
  }

  public String getBadgeIcon() {
    return badgeIcon;
  }

  public void setBadgeIcon(String badgeIcon) {
    this.badgeIcon = badgeIcon;
  }

  public boolean isHighlighted() {
    return highlighted;
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }

  public String getDetailText() {
    return detailText;
  }

  public void setDetailText(String detailText) {
    this.detailText = detailText;
  }

  public String getDetailUrl() {
    return detailUrl;
  }

  public void setDetailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
  }

  public String getDetailLabel() {
    return detailLabel;
  }

  public void setDetailLabel(String detailLabel) {
    this.detailLabel = detailLabel;
  }

  public String getDetailIcon() {
    return detailIcon;
  }

  public void setDetailIcon(String detailIcon) {
    this.detailIcon = detailIcon;
  }

  /**
   * Writes the superclass part first and then each field in the order the Parcel constructor reads
   * them. Adding, removing or reordering a field here without the same change there shifts every
   * later read. Subclasses append their own fields after this.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest,flags);
    dest.writeString(this.categoryName);
    dest.writeString(this.source);
    dest.writeString(this.analyticsCategory);
    dest.writeString(this.analyticsLabel);
    dest.writeString(this.analyticsAction);
    dest.writeString(this.moduleName);
    dest.writeString(this.analyticsKey);
    dest.writeInt(this.position);
    dest.writeString(this.shareText);
    // extras has no initializer and may be null when written; the readMap call in the Parcel
    // constructor must decode whatever writeMap produces.
    ParcelableExtensor.writeMap(dest, this.extras);
    ParcelableExtensor.write(dest, this.visible);
    dest.writeString(this.contentID);
    dest.writeString(this.contentType);
    dest.writeString(this.description);
    dest.writeString(this.valueLabel);
    dest.writeString(this.color);
    dest.writeString(this.value);
    dest.writeString(this.valueText);
    dest.writeString(this.bgColor);
    dest.writeString(this.imageUrl);
    dest.writeString(this.headerText);
    dest.writeString(this.headerSubText);
    dest.writeString(this.linkText);
    dest.writeString(this.ctaText);
    dest.writeString(this.ctaUrl);
    dest.writeString(this.ctaLabel);
    dest.writeString(this.iconUrl);
    dest.writeString(this.lineColor);
    dest.writeString(this.accessibilityText);
    dest.writeString(this.iconAltText);
    dest.writeString(this.badgeText);
    dest.writeString(this.badgeColor);
    dest.writeString(this.badgeIcon);
    dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
    dest.writeString(this.detailText);
    dest.writeString(this.detailUrl);
    dest.writeString(this.detailLabel);
    dest.writeString(this.detailIcon);
    // secondaryText, footerText and subValueMsg come last, matching the last three reads in the
    // Parcel constructor.
    dest.writeString(this.secondaryText);
    dest.writeString(this.footerText);
    dest.writeString(this.subValueMsg);
  }
}
