/*
 * Index, image URL, title, description, action and button map are fixed when a slide is
 * constructed. The display flags and texts are set by Builder.build() after the private
 * constructor runs. Both constructors are private, so a slide comes only from Builder or from the
 * Parcel constructor via CREATOR. writeToParcel writes a fixed sequence of fields and the Parcel
 * constructor reads the same sequence, so a field added to one must go at the same position in the
 * other. After construction only commonList can still change, through its setter.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public final class PrepaySlideModel implements Parcelable {
    private final int index;
    private final String imageURL;
    private final String title;
    private final String description;
    private final Action action;
    private final Map<String, Action> buttonMap;
    /**
     * The non-final fields below are assigned directly by Builder.build(), since the constructor
     * takes only the fixed fields plus caption.
     */
    private boolean visible;
    private boolean selectable;
    private String caption;
    private boolean enabled;
    private String extraText;
    private String checkColor;
    private PrepayCommonListModel commonList;
    private String labelText;
    private String subtitle;

    private PrepaySlideModel(int index, String imageURL, String title, String description, Action action, Map<String, Action> buttonMap, String caption) {
        this.index = index;
        this.imageURL = imageURL;
        this.title = title;
        this.description = description;
        this.action = action;
        this.buttonMap = buttonMap;
        this.caption = caption;
    }

    /**
     * Reads must follow writeToParcel exactly: an int index, three strings, the action, the button
     * map, three booleans through ParcelableExtensor, then three strings.
     */
    private PrepaySlideModel(Parcel parcel) {
        this.index = parcel.readInt();
        this.imageURL = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.action = parcel.readParcelable(Action.class.getClassLoader());
        // readHashMap returns a raw HashMap, so the Action value type goes unchecked at this
        // assignment. The class loader lets the Parcel rebuild the Action values that writeMap
        // stored.
        this.buttonMap = parcel.readHashMap(Action.class.getClassLoader());
        // Booleans pass through ParcelableExtensor on both sides. visible, selectable and enabled
        // must be read in the same order they are written, since nothing in the stream tells them
        // apart.
        this.visible = ParcelableExtensor.read(parcel);
        this.selectable = ParcelableExtensor.read(parcel);
        this.enabled = ParcelableExtensor.read(parcel);
        this.extraText = parcel.readString();
        this.checkColor = parcel.readString();
        this.labelText = parcel.readString();

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
        parcel.writeString(this.imageURL);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeParcelable(this.action, flags);
        parcel.writeMap(this.buttonMap);
        ParcelableExtensor.write(parcel, this.visible);
        ParcelableExtensor.write(parcel, this.selectable);
        ParcelableExtensor.write(parcel, this.enabled);
        parcel.writeString(this.extraText);
        parcel.writeString(this.checkColor);
        parcel.writeString(this.labelText);
    }

    public String getLabelText() {
        return this.labelText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public Action getAction() {
        return this.action;
    }

    public Map<String, Action> getButtonMap() {
        return this.buttonMap;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public String getCaption() {
        return this.caption;
    }

    /**
     * Returns true only when the slide's own flag and the caller's flag are both true. For
     * example, stored true with argument false gives false, and stored false gives false for any
     * argument.
     */
    public boolean isEnabledFor(boolean enabled) {
        return this.enabled && enabled;
    }

    /**
     * Exposes checkColor under a shorter accessor name.
     */
    public String getColor() {
        return this.checkColor;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public PrepayCommonListModel getCommonList() {
        return this.commonList;
    }

    public void setCommonList(PrepayCommonListModel commonList) {
        this.commonList = commonList;
    }

    /**
     * index, imageURL, title and description come through the constructor and stay final. The rest
     * stay null or false until a with- or set- method supplies them. The with- methods return the
     * Builder for chaining, while the set- methods return void and cannot be chained.
     */
    public static class Builder {
        private final int index;
        private final String imageURL;
        private final String title;
        private final String description;
        private String labelText;
        private Map<String, Action> buttonMap;
        private Action action;
        private String caption;
        private boolean visible;
        private boolean selectable;
        private boolean enabled;
        private String extraText;
        private String checkColor;
        private String subtitle;
        private String header;
        private String footer;
        private String hint;

        public void setFooter(String footer) {
            this.footer = footer;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setCheckColor(String checkColor) {
            this.checkColor = checkColor;
        }

        public Builder(int index, String imageURL, String title, String description) {
            this.index = index;
            this.imageURL = imageURL;
            this.title = title;
            this.description = description;
        }

        public Builder withLabelText(String labelText) {
            this.labelText = labelText;
            return this;
        }

        public Builder withButtonMap(Map<String, Action> buttonMap) {
            this.buttonMap = buttonMap;
            return this;
        }

        public Builder withAction(Action action) {
            this.action = action;
            return this;
        }

        public Builder withVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder withSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withCheckColor(String checkColor) {
            this.checkColor = checkColor;
            return this;
        }

        public Builder withCaption(String caption) {
            this.caption = caption;
            return this;
        }

        /**
         * Calls the private constructor with the fixed fields and caption, then copies the flags
         * and texts straight into the new model. The Builder can be reused, and each call yields a
         * separate model that shares the same action and buttonMap references.
         */
        public PrepaySlideModel build() {
            PrepaySlideModel model = new PrepaySlideModel(this.index, this.imageURL, this.title, this.description, this.action, this.buttonMap, this.caption);
            model.visible = this.visible;
            model.selectable = this.selectable;
            model.enabled = this.enabled;
            model.extraText = this.extraText;
            model.checkColor = this.checkColor;
            model.labelText = this.labelText;
            model.subtitle = this.subtitle;

            return model;
        }
    }

    /**
     * Routes unparceling through the private Parcel constructor, the only way besides Builder to
     * obtain a slide.
     */
    public static final Parcelable.Creator<PrepaySlideModel> CREATOR = new Parcelable.Creator<PrepaySlideModel>() {
        @Override
        public PrepaySlideModel createFromParcel(Parcel parcel) {
            return new PrepaySlideModel(parcel);
        }

        @Override
        public PrepaySlideModel[] newArray(int size) {
            return new PrepaySlideModel[size];
        }
    };
}
