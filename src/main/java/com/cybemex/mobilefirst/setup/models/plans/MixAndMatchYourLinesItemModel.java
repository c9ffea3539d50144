/*
 * One plan row of the your-lines list, tagged "item" through the base constructor. It holds
 * display strings, five optional Action references and five boolean state flags, all filled
 * through setters after the no-argument constructor. Its Parcel form is the base type tag followed
 * by every field. The protected Parcel constructor reads them back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class MixAndMatchYourLinesItemModel extends MixAndMatchYourLinesBaseItemModel
        implements Parcelable {
    
    String planName;
    
    String imageUrl;
    
    String title;
    
    String badgeText;
    
    String message;
    
    String subtitle;
    
    String footnote;
    
    String caption;
    
    String info;
    
    /**
     * Any of the five actions may stay null. writeParcelable and readParcelable carry null through
     * as null.
     */
    Action selectAction;
    
    Action cardAction;
    
    Action infoAction;
    
    /**
     * The four flags from disabled to isSelected, plus removable, default to false until a setter
     * runs.
     */
    boolean disabled;
    
    boolean expanded;
    
    boolean isSelected;
    
    boolean highlighted;
    
    Action secondaryAction;
    
    Action tertiaryAction;
    
    boolean removable;
    
    /**
     * The tag is fixed here, so every instance built this way reports "item" from getItemType().
     */
    public MixAndMatchYourLinesItemModel() {
        super("item");
    }
    
    public Action getCardAction() {
        return cardAction;
    }
    
    public void setCardAction(Action action) {
        cardAction = action;
    }
    
    public Action getSelectAction() {
        return selectAction;
    }
    
    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
    
    public void setSelectAction(Action selectAction) {
        this.selectAction = selectAction;
    }
    
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public Action getInfoAction() {
        return infoAction;
    }
    
    public void setInfoAction(Action infoAction) {
        this.infoAction = infoAction;
    }
    
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
    
    public boolean isExpanded() {
        return expanded;
    }
    
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    
    /**
     * Reads the isSelected field. The setter pair is setSelected, so bean-style tools see the
     * property as "selected".
     */
    public boolean isSelected() {
        return isSelected;
    }
    
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    
    public void setInfo(String info) {
        this.info = info;
    }
    
    public String getInfo() {
        return info;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
    
    public String getBadgeText() {
        return badgeText;
    }
    
    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }
    
    /**
     * removable takes part in parceling like the other flags, as the fourth byte after infoAction.
     */
    public boolean isRemovable() { return removable; }
    
    public void setRemovable(boolean removable) { this.removable = removable; }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is base type, imageUrl, title, badgeText, message, info, infoAction, the
        // four flags, then planName, subtitle, footnote, caption, selectAction, cardAction,
        // secondaryAction, tertiaryAction and highlighted. The Parcel constructor reads in
        // exactly this order, and shifting one
        // entry misreads every later one.
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(badgeText);
        dest.writeString(message);
        dest.writeString(info);
        dest.writeParcelable(infoAction, flags);
        // Each boolean goes over as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(disabled ? (byte) 1 : (byte) 0);
        dest.writeByte(expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(removable ? (byte) 1 : (byte) 0);
        dest.writeString(planName);
        dest.writeString(subtitle);
        dest.writeString(footnote);
        dest.writeString(caption);
        // These four actions sit after the strings rather than next to infoAction. Each carries
        // its class name, so Action subclasses survive the round trip.
        dest.writeParcelable(selectAction, flags);
        dest.writeParcelable(cardAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        // highlighted is the last value written. Anything appended later must be read after it in
        // the constructor.
        dest.writeByte(highlighted ? (byte) 1 : (byte) 0);
    }
    
    protected MixAndMatchYourLinesItemModel(Parcel in) {
        super(in);
        imageUrl = in.readString();
        title = in.readString();
        badgeText = in.readString();
        message = in.readString();
        info = in.readString();
        // Action's class loader is used for every action read. The stored class name then picks
        // the actual subclass's CREATOR.
        infoAction = in.readParcelable(Action.class.getClassLoader());
        // For example, a byte written as 1 reads back as true, and 0 reads back as false.
        disabled = in.readByte() != 0;
        expanded = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        removable = in.readByte() != 0;
        planName = in.readString();
        subtitle = in.readString();
        footnote = in.readString();
        caption = in.readString();
        // These four reads must stay in step with writes of selectAction, cardAction,
        // secondaryAction and tertiaryAction. Swapping two would silently exchange their actions.
        selectAction = in.readParcelable(Action.class.getClassLoader());
        cardAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        highlighted = in.readByte() != 0;
    }
    
    /**
     * Parcelable creator used when this item is read from a list that readArrayList rebuilds by
     * stored class name.
     */
    public static final Creator<MixAndMatchYourLinesItemModel> CREATOR =
            new Creator<MixAndMatchYourLinesItemModel>() {
        @Override
        public MixAndMatchYourLinesItemModel createFromParcel(Parcel source) {
            return new MixAndMatchYourLinesItemModel(source);
        }
        
        @Override
        public MixAndMatchYourLinesItemModel[] newArray(int size) {
            return new MixAndMatchYourLinesItemModel[size];
        }
    };
}
