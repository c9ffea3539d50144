/*
 * Holds the display data for one reward's header section: four values fixed at construction and a
 * long list of optional texts, flags, actions, counts and lists set afterwards through setters.
 * Instances travel between Android components as a Parcelable, so writeToParcel and the Parcel
 * constructor must walk the fields in the same order. HeaderDetailResponse wraps one instance: it
 * calls buildFragment to get the screen fragment, and it calls reset when its section is selected.
 * bindView and reset are empty here, and equals and hashCode are built from the field values
 * through builder helpers.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardDetailSectionAboveDividerModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardHistorySectionModel;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.StandardHeaderFragment;
import unnamed.StringUtils2;

public class HeaderDetail implements Parcelable {

  /**
   * The four final fields are assigned only by the constructors and have no setters. Every other
   * field starts at its Java default (null, false or 0) until a setter assigns it, and none of the
   * setters checks its argument.
   */
  private final RewardID rewardId;
  private final String header;
  private final String title;
  private final String imageURL;
  private boolean locked;
  private String subheader;
  private String accessoryImage;
  private boolean hidden;
  private boolean enabled;
  private String footer;
  private String footnote;
  private String buttonLabel;
  private String linkText;
  private String linkUrl;
  private String hint;
  private boolean expanded;
  private String message;
  private String subMessage;
  private String secondaryMessage;
  private String description;
  private Action primaryAction;
  private boolean showHeader;
  private RewardDetailSectionAboveDividerModel aboveDividerSection;
  private boolean showFooter;
  private List<TravelPassMdnDetailsModel> travelPassMdnDetails;
  /**
   * Stored as a raw long with no unit given by this class. Within this class it is only parceled,
   * compared in equals and hashCode, and returned by its getter.
   */
  private long expiryTime;
  private Action secondaryAction;
  private boolean highlighted;
  private List<String> tags;
  private String badge;
  private Action tertiaryAction;
  private int rank;
  private boolean required;
  private boolean selectable;
  private String caption;
  private String code;
  private boolean active;
  private Action cancelAction;
  private int columns;
  private int rows;
  private String footerNote;
  private List<RewardHistorySectionModel> historySections;

  /**
   * Accepts null for any argument and stores it as is. writeString and writeParcelable both allow
   * null, so an object built with nulls still parcels and comes back with the same nulls.
   */
  public HeaderDetail(RewardID rewardId, String header, String title, String imageURL) {
    this.rewardId = rewardId;
    this.header = header;
    this.title = title;
    this.imageURL = imageURL;
  }

  /**
   * Returns 0, declaring that no file descriptors are written into the parcel.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes the fields in a fixed sequence that the Parcel constructor reads back one for one.
   * Adding, removing or moving a write without the same change in the constructor shifts every
   * later read onto the wrong value. Booleans go through ParcelableExtensor.write, and the nested
   * RewardID and Action objects go through writeParcelable, which records their class so the
   * reader can rebuild them.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {

    dest.writeParcelable(rewardId, flags);
    dest.writeString(header);
    dest.writeString(title);
    dest.writeString(imageURL);
    ParcelableExtensor.write(dest, locked);
    dest.writeString(subheader);
    dest.writeString(accessoryImage);
    ParcelableExtensor.write(dest, hidden);
    ParcelableExtensor.write(dest, enabled);
    dest.writeString(footer);
    dest.writeString(footnote);
    dest.writeString(buttonLabel);
    dest.writeString(linkText);
    dest.writeString(linkUrl);
    // This order does not follow the field declarations: message, subMessage and secondaryMessage
    // are written before hint. The constructor reads them in this same order, so any reordering
    // must be made in both places.
    dest.writeString(message);
    dest.writeString(subMessage);
    dest.writeString(secondaryMessage);
    dest.writeString(hint);
    dest.writeString(description);
    dest.writeParcelable(primaryAction, flags);
    ParcelableExtensor.write(dest, showHeader);
    ParcelableExtensor.write(dest, showFooter);
    // Written as a full 8-byte long so values beyond the int range survive. The readLong in the
    // constructor has to sit at the same position in the sequence.
    dest.writeLong(expiryTime);
    dest.writeParcelable(secondaryAction, flags);
    ParcelableExtensor.write(dest, highlighted);
    dest.writeString(badge);
    dest.writeParcelable(tertiaryAction, flags);
    dest.writeInt(rank);
    ParcelableExtensor.write(dest, required);
    ParcelableExtensor.write(dest, selectable);
    dest.writeString(caption);
    dest.writeString(code);
    ParcelableExtensor.write(dest, active);
    dest.writeParcelable(cancelAction, flags);
    dest.writeInt(columns);
    dest.writeInt(rows);
    dest.writeString(footerNote);
  }

  /**
   * Rebuilds an instance by reading in exactly the order writeToParcel wrote. It is protected, so
   * CREATOR and subclasses reach it. Any field that writeToParcel does not write stays at its Java
   * default (null, false or 0) in the rebuilt object.
   */
  protected HeaderDetail(Parcel in) {

    // The class loader lets readParcelable instantiate the nested class whose name writeParcelable
    // recorded. A null written there comes back as null.
    rewardId = in.readParcelable(RewardID.class.getClassLoader());
    header = in.readString();
    title = in.readString();
    imageURL = in.readString();
    // Booleans must be read through ParcelableExtensor.read so the decoding matches whatever
    // encoding ParcelableExtensor.write used.
    locked = ParcelableExtensor.read(in);
    subheader = in.readString();
    accessoryImage = in.readString();
    hidden = ParcelableExtensor.read(in);
    enabled = ParcelableExtensor.read(in);
    footer = in.readString();
    footnote = in.readString();
    buttonLabel = in.readString();
    linkText = in.readString();
    linkUrl = in.readString();
    message = in.readString();
    subMessage = in.readString();
    secondaryMessage = in.readString();
    hint = in.readString();
    description = in.readString();
    primaryAction = in.readParcelable(Action.class.getClassLoader());
    showHeader = ParcelableExtensor.read(in);
    showFooter = ParcelableExtensor.read(in);
    expiryTime = in.readLong();
    secondaryAction = in.readParcelable(Action.class.getClassLoader());
    highlighted = ParcelableExtensor.read(in);
    badge = in.readString();
    tertiaryAction = in.readParcelable(Action.class.getClassLoader());
    rank = in.readInt();
    required = ParcelableExtensor.read(in);
    selectable = ParcelableExtensor.read(in);
    caption = in.readString();
    code = in.readString();
    active = ParcelableExtensor.read(in);
    cancelAction = in.readParcelable(Action.class.getClassLoader());
    columns = in.readInt();
    rows = in.readInt();
    footerNote = in.readString();
  }

  /**
   * Required by the Parcelable contract: Android finds this static field by name to recreate
   * HeaderDetail objects, for example when HeaderDetailResponse calls readParcelable.
   */
  public static final Creator<HeaderDetail> CREATOR = new Creator<HeaderDetail>() {
    @Override public HeaderDetail createFromParcel(Parcel in) {
      return new HeaderDetail(in);
    }

    @Override public HeaderDetail[] newArray(int size) {
      return new HeaderDetail[size];
    }
  };

  /**
   * Does nothing in this class, so calling it with any view and context has no effect unless a
   * subclass overrides it.
   */
  public void bindView(View root, Context context) {
    //no-op
  }

  /**
   * Creates the fragment that renders this header by passing the tag, the reward detail and the
   * owning response to StandardHeaderFragment.newInstance.
   * HeaderDetailResponse.createDetailFragment calls this method and passes itself as
   * headerDetailResponse.
   */
  public BaseFragment buildFragment(String tag, RewardDetail rewardDetail, HeaderDetailResponse headerDetailResponse) {
    return StandardHeaderFragment.newInstance(tag, rewardDetail, headerDetailResponse);
  }

  /**
   * Empty here. HeaderDetailResponse.onSelected calls it each time that section is selected, so an
   * override in a subclass runs on every selection.
   */
  public void reset() {
    //no-op
  }

  /**
   * The reference check short-cuts the common self-comparison, and instanceof also returns false
   * for null. Because instanceof accepts subclasses, a subclass instance can compare equal to a
   * plain HeaderDetail holding the same values.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeaderDetail)) return false;

    HeaderDetail that = (HeaderDetail) o;

    // Each field pair is appended to the builder, and isEquals yields the combined result for the
    // fields listed. hashCode feeds the same set of fields, so a field added to one method must be
    // added to the other.
    return new EqualsBuilder()
        .append(rewardId, that.rewardId)
        .append(locked, that.locked)
        .append(header, that.header)
        .append(title, that.title)
        .append(imageURL, that.imageURL)
        .append(subheader, that.subheader)
        .append(footer, that.footer)
        .append(footnote, that.footnote)
        .append(buttonLabel, that.buttonLabel)
        .append(linkText, that.linkText)
        .append(linkUrl, that.linkUrl)
        .append(message, that.message)
        .append(subMessage, that.subMessage)
        .append(secondaryMessage, that.secondaryMessage)
        .append(hint, that.hint)
        .append(description, that.description)
        .append(primaryAction, that.primaryAction)
        .append(historySections, that.historySections)
        .append(showHeader, that.showHeader)
        .append(aboveDividerSection, that.aboveDividerSection)
        .append(showFooter, that.showFooter)
        .append(travelPassMdnDetails, that.travelPassMdnDetails)
        .append(expiryTime, that.expiryTime)
        .append(secondaryAction, that.secondaryAction)
        .append(highlighted, that.highlighted)
        .append(tags, that.tags)
        .append(badge, that.badge)
        .append(tertiaryAction, that.tertiaryAction)
        .append(rank, that.rank)
        .append(required, that.required)
        .append(selectable, that.selectable)
        .append(caption, that.caption)
        .append(code, that.code)
        .append(active, that.active)
        .append(cancelAction, that.cancelAction)
        .append(columns, that.columns)
        .append(rows, that.rows)
        .append(footerNote, that.footerNote)
        .isEquals();
  }

  /**
   * Uses the same fields as equals, with locked placed after imageURL instead of second. Because
   * the set of fields matches, objects that are equal here produce the same hash code.
   */
  @Override public int hashCode() {
    return new HashCodeBuilder().append(rewardId)
        .append(header)
        .append(title)
        .append(imageURL)
        .append(locked)
        .append(subheader)
        .append(footer)
        .append(footnote)
        .append(buttonLabel)
        .append(linkText)
        .append(linkUrl)
        .append(message)
        .append(subMessage)
        .append(secondaryMessage)
        .append(hint)
        .append(description)
        .append(primaryAction)
        .append(historySections)
        .append(showHeader)
        .append(aboveDividerSection)
        .append(showFooter)
        .append(travelPassMdnDetails)
        .append(expiryTime)
        .append(secondaryAction)
        .append(highlighted)
        .append(tags)
        .append(badge)
        .append(tertiaryAction)
        .append(rank)
        .append(required)
        .append(selectable)
        .append(caption)
        .append(code)
        .append(active)
        .append(cancelAction)
        .append(columns)
        .append(rows)
        .append(footerNote)
        .toHashCode();
  }

  /**
   * Returns whatever StringUtils2.isNotEmpty reports for accessoryImage. If setAccessoryImage was
   * never called, that check receives null.
   */
  public boolean accessoryImageIncluded() {
    return StringUtils2.isNotEmpty(accessoryImage);
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(String m) {
    this.message = m;
  }

  public String getSubMessage() {
    return this.subMessage;
  }

  public void setSubMessage(String m) {
    this.subMessage = m;
  }

  public String getSecondaryMessage() {
    return this.secondaryMessage;
  }

  public void setSecondaryMessage(String m) {
    this.secondaryMessage = m;
  }

  public RewardID getRewardId() {
    return rewardId;
  }

  public String getHeader() {
    return header;
  }

  public String getTitle() {
    return title;
  }

  public String getImageURL() {
    return imageURL;
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public String getSubheader() {
    return subheader;
  }

  public void setSubheader(String subheader) {
    this.subheader = subheader;
  }

  public String getAccessoryImage() {
    return accessoryImage;
  }

  public void setAccessoryImage(String accessoryImage) {
    this.accessoryImage = accessoryImage;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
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

  public String getFootnote() {
    return footnote;
  }

  public void setFootnote(String footnote) {
    this.footnote = footnote;
  }

  public String getButtonLabel() {
    return buttonLabel;
  }

  public void setButtonLabel(String buttonLabel) {
    this.buttonLabel = buttonLabel;
  }

  public String getLinkText() {
    return linkText;
  }

  public void setLinkText(String linkText) {
    this.linkText = linkText;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  public String getHint() {
    return hint;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Action getPrimaryAction() {
    return primaryAction;
  }

  public void setPrimaryAction(Action primaryAction) {
    this.primaryAction = primaryAction;
  }

  /**
   * Returns the stored list itself, not a copy, and setHistorySections keeps the caller's list the
   * same way. Changes made through either reference alter this object and its equality.
   */
  public List<RewardHistorySectionModel> getHistorySections() {
    return historySections;
  }

  public void setHistorySections(List<RewardHistorySectionModel> historySections) {
    this.historySections = historySections;
  }

  public boolean isShowHeader() {
    return showHeader;
  }

  public void setShowHeader(boolean showHeader) {
    this.showHeader = showHeader;
  }

  public RewardDetailSectionAboveDividerModel getAboveDividerSection() {
    return aboveDividerSection;
  }

  public void setAboveDividerSection(RewardDetailSectionAboveDividerModel aboveDividerSection) {
    this.aboveDividerSection = aboveDividerSection;
  }

  public boolean isShowFooter() {
    return showFooter;
  }

  public void setShowFooter(boolean showFooter) {
    this.showFooter = showFooter;
  }

  public List<TravelPassMdnDetailsModel> getTravelPassMdnDetails() {
    return travelPassMdnDetails;
  }

  public void setTravelPassMdnDetails(List<TravelPassMdnDetailsModel> travelPassMdnDetails) {
    this.travelPassMdnDetails = travelPassMdnDetails;
  }

  public long getExpiryTime() {
    return expiryTime;
  }

  public void setExpiryTime(long expiryTime) {
    this.expiryTime = expiryTime;
  }

  public Action getSecondaryAction() {
    return secondaryAction;
  }

  public void setSecondaryAction(Action secondaryAction) {
    this.secondaryAction = secondaryAction;
  }

  public boolean isHighlighted() {
    return highlighted;
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }

  /**
   * Like historySections, the tags list is shared by reference with whoever set or read it.
   */
  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public String getBadge() {
    return badge;
  }

  public void setBadge(String badge) {
    this.badge = badge;
  }

  public Action getTertiaryAction() {
    return tertiaryAction;
  }

  public void setTertiaryAction(Action tertiaryAction) {
    this.tertiaryAction = tertiaryAction;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public boolean isSelectable() {
    return selectable;
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public Action getCancelAction() {
    return cancelAction;
  }

  public void setCancelAction(Action cancelAction) {
    this.cancelAction = cancelAction;
  }

  public int getColumns() {
    return columns;
  }

  public void setColumns(int columns) {
    this.columns = columns;
  }

  public int getRows() {
    return rows;
  }

  public void setRows(int rows) {
    this.rows = rows;
  }

  public String getFooterNote() {
    return footerNote;
  }

  public void setFooterNote(String footerNote) {
    this.footerNote = footerNote;
  }
}
