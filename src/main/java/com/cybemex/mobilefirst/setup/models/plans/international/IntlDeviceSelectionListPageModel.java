/*
 * Describes a page of radio items for choosing a device, with three actions, option strings, page
 * type data, analytics data, a message and advisory buttons. It extends SetupPageModel but keeps
 * its own pageType, title and screenHeading; getPageType overrides the superclass getter to return
 * the local copy. The Parcel constructor reads the superclass part and then each field in the
 * order writeToParcel writes them, so any change on one side must be matched on the other.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;
import java.util.Map;

public class IntlDeviceSelectionListPageModel extends SetupPageModel implements Parcelable {
    private List<RadioSelectionArrayItemModel> radioItems;
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;
    private List<String> options;
    private String pageType;
    private String parentPageType;
    private String title;
    private String presentationStyle;
    private List<String> pageStatNames;
    private boolean enabled;
    private Map<String, String> analyticsData;
    private List<IntlPlanAdvisoryButtonModel> advisoryButtons;
    private String message;
    private String screenHeading;


    /**
     * All three values go to the superclass, and pageType and screenHeading are also kept locally;
     * title is stored only by the superclass, so this class's getTitle returns null until setTitle
     * runs.
     */
    public IntlDeviceSelectionListPageModel(String pageType, String screenHeading, String title) {
        super(pageType, screenHeading, title);
        this.pageType = pageType;
        this.screenHeading = screenHeading;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }


    /**
     * Returns the local field, which the Parcel constructor restores from its own slot, not the
     * superclass value.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * This accessor and its setter both override the superclass pair and use this class's own map.
     */
    @Override
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    @Override
    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public List<RadioSelectionArrayItemModel> getRadioItems() {
        return radioItems;
    }

    public void setRadioItems(List<RadioSelectionArrayItemModel> radioItems) {
        this.radioItems = radioItems;
    }

    public List<IntlPlanAdvisoryButtonModel> getAdvisoryButtons() {
        return advisoryButtons;
    }

    public void setAdvisoryButtons(List<IntlPlanAdvisoryButtonModel> advisoryButtons) {
        this.advisoryButtons = advisoryButtons;
    }


    /**
     * Reads the superclass data, then the enabled byte, the three actions, options, the two page
     * type strings, title, message, radio items, presentationStyle, screenHeading, pageStatNames
     * and advisoryButtons, which is the exact order writeToParcel uses.
     */
    public IntlDeviceSelectionListPageModel(Parcel in) {
        super(in);
        enabled = in.readByte() != 0;
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        options = in.createStringArrayList();
        pageType = in.readString();
        parentPageType = in.readString();
        title = in.readString();
        message = in.readString();
        // Radio items and advisory buttons are rebuilt through their own CREATORs; a list written
        // as null comes back as null.
        radioItems = in.createTypedArrayList(RadioSelectionArrayItemModel.CREATOR);
        presentationStyle = in.readString();
        screenHeading = in.readString();
        pageStatNames = in.createStringArrayList();
        advisoryButtons = in.createTypedArrayList(IntlPlanAdvisoryButtonModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first, since the Parcel constructor calls super(in) before it
        // reads these fields.
        super.writeToParcel(dest, flags);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeStringList(options);
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeTypedList(radioItems);
        dest.writeString(presentationStyle);
        dest.writeString(screenHeading);
        dest.writeStringList(pageStatNames);
        dest.writeTypedList(advisoryButtons);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances and arrays from a Parcel through the public Parcel constructor.
     */
    public static final Parcelable.Creator<IntlDeviceSelectionListPageModel> CREATOR = new Parcelable.Creator<IntlDeviceSelectionListPageModel>() {
        public IntlDeviceSelectionListPageModel createFromParcel(Parcel source) {
            return new IntlDeviceSelectionListPageModel(source);
        }

        public IntlDeviceSelectionListPageModel[] newArray(int size) {
            return new IntlDeviceSelectionListPageModel[size];
        }
    };
}
