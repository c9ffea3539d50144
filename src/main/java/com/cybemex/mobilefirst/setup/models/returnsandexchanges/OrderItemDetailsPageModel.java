/*
 * Holds one item detail page: three strings, an Action map keyed by button name, detail rows of
 * the nested Item type, a bundled-items object and refund rows. All seven fields go through a
 * Parcel in declaration order, and the Parcel constructor reads them back in that same order, so a
 * new field must be placed identically on both sides. equals and hashCode use the same seven
 * fields, and Item repeats this pattern for its own four fields.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Page of one returned item: header texts, image, detail rows, bundled items, refund rows and the
 * button map keyed "PrimaryButton" / "SecondaryButton".
 */
public class OrderItemDetailsPageModel implements Parcelable {

    /**
     * Used by readParcelable and typed-list reads to rebuild pages; newArray serves typed arrays.
     */
    public static final Creator<OrderItemDetailsPageModel> CREATOR = new Creator<OrderItemDetailsPageModel>() {
        @Override
        public OrderItemDetailsPageModel createFromParcel(Parcel in) {
            return new OrderItemDetailsPageModel(in);
        }

        @Override
        public OrderItemDetailsPageModel[] newArray(int size) {
            return new OrderItemDetailsPageModel[size];
        }
    };

    private String title;
    private String message;
    private String imageURL;
    /**
     * Created eagerly because the Parcel constructor fills this map in place instead of assigning
     * a new one.
     */
    private Map<String, Action> buttonActionMap = new HashMap<>();
    /**
     * Detail rows, parcelled with writeTypedList and rebuilt element by element through
     * Item.CREATOR.
     */
    private List<Item> itemList;
    private BundledItemsModel bundledItems;
    private List<ReturnOrderDetailsLinkModel> returnLinks;

    /**
     * Starts with an empty button map and every other field null.
     */
    public OrderItemDetailsPageModel() {
    }

    protected OrderItemDetailsPageModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        imageURL = in.readString();
        // readMap adds entries into the existing map rather than returning one, so it depends on
        // the field initializer having created it; without it this line would throw. A map written
        // as null reads back as this empty map, not as null.
        in.readMap(buttonActionMap, Action.class.getClassLoader());
        // createTypedArrayList needs the element CREATOR; a list written as null reads back as
        // null, and each element comes back as a new Item.
        itemList = in.createTypedArrayList(Item.CREATOR);
        // A null bundledItems is written as null and read back as null.
        bundledItems = in.readParcelable(BundledItemsModel.class.getClassLoader());
        // Read last, matching the last write in writeToParcel.
        returnLinks = in.createTypedArrayList(ReturnOrderDetailsLinkModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageURL);
        // writeMap sends each key and each Action through the generic value writer, and entries
        // are written in whatever order the map iterates.
        dest.writeMap(buttonActionMap);
        // Writes a length and then each row, or a -1 marker when the list is null.
        dest.writeTypedList(itemList);
        dest.writeParcelable(bundledItems, flags);
        dest.writeTypedList(returnLinks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Map<String, Action> getButtonActionMap() {
        return buttonActionMap;
    }

    public void setButtonActionMap(Map<String, Action> buttonActionMap) {
        // Replaces the map wholesale, so the default empty map is dropped.
        this.buttonActionMap = buttonActionMap;
    }

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public BundledItemsModel getBundledItems() {
        return bundledItems;
    }

    public void setBundledItems(BundledItemsModel bundledItems) {
        this.bundledItems = bundledItems;
    }

    public List<ReturnOrderDetailsLinkModel> getReturnLinks() {
        return returnLinks;
    }

    public void setReturnLinks(List<ReturnOrderDetailsLinkModel> returnLinks) {
        this.returnLinks = returnLinks;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof OrderItemDetailsPageModel))
            return false;
        OrderItemDetailsPageModel that = (OrderItemDetailsPageModel) obj;
        // Compares all seven fields pairwise in declaration order, with the Action map and both
        // lists passed to the builder as whole objects.
        return new EqualsBuilder().append(this.title, that.title).append(this.message, that.message).append(this.imageURL, that.imageURL).append(this.buttonActionMap, that.buttonActionMap).append(this.itemList, that.itemList).append(this.bundledItems, that.bundledItems).append(this.returnLinks, that.returnLinks).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, in the same order.
        return new HashCodeBuilder().append(title).append(message).append(imageURL).append(buttonActionMap).append(itemList).append(bundledItems).append(returnLinks).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * One detail row: a title and a message in a colour name, or a link when an action is set.
     */
    public static class Item implements Parcelable {

        /**
         * Used by the outer page's createTypedArrayList to rebuild each row.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        private String title;
        private String message;
        private String messageColor;
        /**
         * Optional; written and read as a nested Parcelable, so a null action survives the round
         * trip as null.
         */
        private Action action;

        public Item() {
        }

        /**
         * Reads title, message, messageColor and action in the order writeToParcel writes them;
         * reordering either side would shift the strings into the wrong fields.
         */
        protected Item(Parcel in) {
            title = in.readString();
            message = in.readString();
            messageColor = in.readString();
            action = in.readParcelable(Action.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(message);
            dest.writeString(messageColor);
            // Written last, after the three strings, matching the read order above.
            dest.writeParcelable(action, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageColor() {
            return messageColor;
        }

        public void setMessageColor(String messageColor) {
            this.messageColor = messageColor;
        }

        public Action getAction() {
            return action;
        }

        public void setAction(Action action) {
            this.action = action;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof Item))
                return false;
            Item that = (Item) obj;
            // The action is compared as well as the three texts, so rows with the same text are
            // equal only if their actions also compare equal.
            return new EqualsBuilder().append(this.title, that.title).append(this.message, that.message).append(this.messageColor, that.messageColor).append(this.action, that.action).isEquals();
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields as equals, in the same order.
            return new HashCodeBuilder().append(title).append(message).append(messageColor).append(action).toHashCode();
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }
    }

}
