/*
 * Holds the display text and a count for a zero-events screen, plus two view-state flags, hidden
 * and collapsed. The five strings and the count are fixed at construction, while extraText and
 * both flags are set afterwards. It is parcelled as six strings followed by the count, in field
 * order.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

public class ZeroEventsViewModel implements Parcelable {

    private final String title;
    private final String subtitle;
    private final String footnote;
    private final String description;
    private final String bottomDescription;
    /**
     * The only mutable string; it is null until setExtraText runs, and it is parcelled.
     */
    private String extraText;

    private final int count;

    /**
     * Both flags start false. writeToParcel leaves them out, so a copy rebuilt from a Parcel
     * starts with both false whatever the source held.
     */
    private boolean hidden = false;
    private boolean collapsed;

    /**
     * extraText is not among these arguments and starts null.
     */
    public ZeroEventsViewModel(String title, String subtitle, String footnote, String description, String bottomDescription, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
        this.description = description;
        this.bottomDescription = bottomDescription;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getDescription() {
        return description;
    }

    public String getBottomDescription() {
        return bottomDescription;
    }

    public int getCount() {
        return count;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes title, subtitle, footnote, description, bottomDescription, extraText, then count; the
     * Parcel constructor must read in exactly this order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.footnote);
        dest.writeString(this.description);
        dest.writeString(this.bottomDescription);
        dest.writeString(this.extraText);
        dest.writeInt(this.count);
    }

    /**
     * Mirrors writeToParcel. Reading count before the strings would misread every value that
     * follows it.
     */
    protected ZeroEventsViewModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.footnote = in.readString();
        this.description = in.readString();
        this.bottomDescription = in.readString();
        this.extraText = in.readString();
        this.count = in.readInt();
    }

    /**
     * Android finds this creator by the field name CREATOR when unparcelling a
     * ZeroEventsViewModel.
     */
    public static final Parcelable.Creator<ZeroEventsViewModel> CREATOR = new Parcelable.Creator<ZeroEventsViewModel>() {
        @Override
        public ZeroEventsViewModel createFromParcel(Parcel source) {
            return new ZeroEventsViewModel(source);
        }

        @Override
        public ZeroEventsViewModel[] newArray(int size) {
            return new ZeroEventsViewModel[size];
        }
    };

}
