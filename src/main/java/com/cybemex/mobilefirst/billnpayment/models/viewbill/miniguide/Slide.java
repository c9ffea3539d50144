/*
 * Models one slide of a mini guide: a fixed index, image URL, title, description and main action,
 * plus many optional display strings, flags, a secondary action and a list of MiniGuideInfoSlide
 * entries. Both constructors are private, so instances come from the nested SlideBuilder, whose
 * build copies every collected value into a new Slide, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the same values in the same order, since
 * the Parcel stores no field names.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public final class Slide implements Parcelable {

    /**
     * Lets Android rebuild a Slide from a Parcel, as Guide does through createTypedArrayList.
     */
    public static final Creator<Slide> CREATOR = new Creator<Slide>() {
        @Override
        public Slide createFromParcel(Parcel in) {
            return new Slide(in);
        }

        @Override
        public Slide[] newArray(int size) {
            return new Slide[size];
        }
    };
    /**
     * The five final fields are fixed by the private constructor. Every other field is assigned
     * afterwards, either by build or by the Parcel constructor.
     */
    private final int index;
    private final String imageURL;
    private final String title;
    private final String description;
    private final Action action;
    /**
     * The explicit false matches the default, so a builder that never calls dismissible still
     * produces a slide that cannot be dismissed.
     */
    private boolean dismissible = false;
    private boolean highlighted;
    private boolean enabled;
    private String caption;
    private String checkColor;
    private String label;
    private String actionLabel;
    private String subText;
    private String note;
    private String hint;
    private String hintColor;
    private boolean tappable;
    private boolean marked;
    private boolean linked;
    private boolean expandable;
    private String detailText;
    /**
     * Null unless it was set through the builder or read from a Parcel.
     */
    private List<MiniGuideInfoSlide> miniGuideInfoSlides;
    private String type;
    private String tag;
    private boolean archived;
    private boolean pinned;
    private String footerText;
    private Action secondaryAction;

    private Slide(int index, String imageURL, String title, String description, Action action) {
        this.index = index;
        this.imageURL = imageURL;
        this.title = title;
        this.description = description;
        this.action = action;
    }

    /**
     * Reads 28 values in writeToParcel's order: the four fixed values, the two actions, three
     * flags, eight strings, four flags, detailText, the info-slide list, type and tag, two flags,
     * then footerText. A new field must go in at the same position in both methods, because a
     * mismatch shifts every later read.
     */
    private Slide(Parcel parcel) {
        index = parcel.readInt();
        imageURL = parcel.readString();
        title = parcel.readString();
        description = parcel.readString();
        action = parcel.readParcelable(Action.class.getClassLoader());
        secondaryAction = parcel.readParcelable(Action.class.getClassLoader());
        dismissible = ParcelableExtensor.read(parcel);
        highlighted = ParcelableExtensor.read(parcel);
        enabled = ParcelableExtensor.read(parcel);
        caption = parcel.readString();
        checkColor = parcel.readString();
        label = parcel.readString();
        actionLabel = parcel.readString();
        subText = parcel.readString();
        note = parcel.readString();
        hint = parcel.readString();
        hintColor = parcel.readString();
        tappable = ParcelableExtensor.read(parcel);
        marked = ParcelableExtensor.read(parcel);
        linked = ParcelableExtensor.read(parcel);
        expandable = ParcelableExtensor.read(parcel);
        detailText = parcel.readString();
        // readArrayList pairs with writeList, which stores each element together with its type.
        // The MiniGuideInfoSlide class loader lets those elements be recreated, and a null list
        // written by writeList comes back as null.
        miniGuideInfoSlides = parcel.readArrayList(MiniGuideInfoSlide.class.getClassLoader());
        type = parcel.readString();
        tag = parcel.readString();
        archived = ParcelableExtensor.read(parcel);
        pinned = ParcelableExtensor.read(parcel);
        footerText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(imageURL);
        dest.writeString(title);
        dest.writeString(description);
        // Either action may be null; writeParcelable records the null and readParcelable returns
        // it.
        dest.writeParcelable(action, flags);
        dest.writeParcelable(secondaryAction, flags);
        ParcelableExtensor.write(dest, dismissible);
        ParcelableExtensor.write(dest, highlighted);
        ParcelableExtensor.write(dest, enabled);
        dest.writeString(caption);
        dest.writeString(checkColor);
        dest.writeString(label);
        dest.writeString(actionLabel);
        dest.writeString(subText);
        dest.writeString(note);
        dest.writeString(hint);
        dest.writeString(hintColor);
        ParcelableExtensor.write(dest, tappable);
        ParcelableExtensor.write(dest, marked);
        ParcelableExtensor.write(dest, linked);
        ParcelableExtensor.write(dest, expandable);
        dest.writeString(detailText);
        dest.writeList(miniGuideInfoSlides);
        dest.writeString(type);
        dest.writeString(tag);
        ParcelableExtensor.write(dest, archived);
        ParcelableExtensor.write(dest, pinned);
        dest.writeString(footerText);
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Action getAction() {
        return action;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    // Enabled only when both the slide flag and the caller's flag are set.
    public boolean isEnabled(boolean enabledFromImage) {
        return enabled && enabledFromImage;
    }

    /**
     * Returns the value given to SlideBuilder.color, which is stored as checkColor.
     */
    public String getColor() {
        return checkColor;
    }

    public String getLabel() {
        return label;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getSubText() {
        return subText;
    }

    public String getNote() {
        return note;
    }

    public boolean isTappable() {
        return tappable;
    }

    public String getDetailText() {
        return detailText;
    }

    public List<MiniGuideInfoSlide> getMiniGuideInfoSlides() {
        return miniGuideInfoSlides;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public boolean isLinked() {
        return linked;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getFooterText() {
        return footerText;
    }

    /**
     * Collects optional values through chained setters and copies them into a Slide in build. The
     * four constructor arguments are required and fixed. Each setter only stores its argument, so
     * calling one twice keeps the last value.
     */
    public static class SlideBuilder {

        private final int index;
        private final String imageURL;
        private final String title;
        private final String description;
        private Action action;
        private boolean dismissible;
        private boolean highlighted;
        private boolean enabled;
        private String caption;
        private String checkColor;
        private String label;
        private String actionLabel;
        private String subText;
        private String noteValue;
        private String hint;
        private String hintColor;
        private boolean tappable;
        private String detailText;
        private List<MiniGuideInfoSlide> miniGuideInfoSlides;
        private String type;
        private String tag;
        private boolean marked;
        private Action secondaryAction;
        private boolean linked;
        private boolean expandable;
        private boolean archived;
        private boolean pinned;
        private String footerText;

        /**
         * index, imageURL, title and description are stored as given, with no null or range check.
         */
        public SlideBuilder(int index,
                            String imageURL, String title, String description) {
            this.index = index;
            this.imageURL = imageURL;
            this.title = title;
            this.description = description;
        }


        public SlideBuilder action(Action action) {
            this.action = action;
            return this;
        }

        /**
         * Stays null if never called, and writeToParcel then writes a null for it.
         */
        public SlideBuilder secondaryAction(Action secondaryAction) {
            this.secondaryAction = secondaryAction;
            return this;
        }

        public SlideBuilder dismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public SlideBuilder highlighted(boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        public SlideBuilder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Sets only the slide's own half of the check in Slide.isEnabled, which also needs the
         * caller's flag to be true.
         */
        public SlideBuilder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SlideBuilder color(String checkColor) {
            this.checkColor = checkColor;
            return this;
        }

        public SlideBuilder actionLabel(String actionLabel) {
            this.actionLabel = actionLabel;
            return this;
        }

        /**
         * Stores its argument as the slide's caption.
         */
        public SlideBuilder imageFormat(String caption) {
            this.caption = caption;
            return this;
        }

        public SlideBuilder subText(String subText) {
            this.subText = subText;
            return this;
        }

        /**
         * Kept here as noteValue and copied into the slide's note field by build.
         */
        public SlideBuilder note(String note) {
            this.noteValue = note;
            return this;
        }

        public SlideBuilder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public SlideBuilder hintColor(String hintColor) {
            this.hintColor = hintColor;
            return this;
        }

        public SlideBuilder tappable(boolean tappable) {
            this.tappable = tappable;
            return this;
        }

        /**
         * Keeps the list reference rather than a copy, so later changes to the list show in every
         * slide built from this builder.
         */
        public SlideBuilder miniGuideInfoSlides(List<MiniGuideInfoSlide> slides) {
            this.miniGuideInfoSlides = slides;
            return this;
        }

        /**
         * Stores the text for the next build. It returns nothing, so it has to be called as a
         * separate statement rather than inside a chain.
         */
        public void detailText(String text) {
            this.detailText = text;
        }

        public SlideBuilder type(String type) {
            this.type = type;
            return this;
        }

        public SlideBuilder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public SlideBuilder marked(boolean marked) {
            this.marked = marked;
            return this;
        }

        public SlideBuilder linked(boolean linked) {
            this.linked = linked;
            return this;
        }

        public SlideBuilder expandable(boolean expandable) {
            this.expandable = expandable;
            return this;
        }

        public SlideBuilder pinned(boolean pinned) {
            this.pinned = pinned;
            return this;
        }

        public SlideBuilder footerText(String footerText) {
            this.footerText = footerText;
            return this;
        }

        /**
         * Passes the four fixed values and the action to the private constructor, then assigns the
         * remaining fields directly, which the nested class can do because it sits inside Slide.
         * Each call makes a new Slide, but slides built from one builder share the same list and
         * Action objects. Example: calling build, then tappable(true), then build again gives two
         * slides where only the second is tappable.
         */
        public Slide build() {
            Slide slide = new Slide(index, imageURL, title, description, action);
            slide.dismissible = dismissible;
            slide.highlighted = highlighted;
            slide.enabled = enabled;
            slide.caption = caption;
            slide.checkColor = checkColor;
            slide.label = label;
            slide.actionLabel = actionLabel;
            slide.subText = subText;
            slide.note = noteValue;
            slide.hint = hint;
            slide.hintColor = hintColor;
            slide.tappable = tappable;
            slide.detailText = detailText;
            slide.miniGuideInfoSlides = miniGuideInfoSlides;
            slide.type = type;
            slide.tag = tag;
            slide.marked = marked;
            slide.secondaryAction = secondaryAction;
            slide.linked = linked;
            slide.expandable = expandable;
            slide.archived = archived;
            slide.pinned = pinned;
            slide.footerText = footerText;
            return slide;
        }

        /**
         * Affects only slides built after this call; a Slide already returned keeps its archived
         * value.
         */
        public void setArchived(boolean archived) {
            this.archived = archived;
        }
    }

}
