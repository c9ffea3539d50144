/*
 * Holds the text, detail lines, link and two page actions for the screen built by
 * SuspendMilitaryFragment, and carries them through a Parcel after the BaseResponse part. details
 * starts as an empty list that addDetails extends, and the Parcel constructor replaces it with the
 * list read back. The Parcel constructor reads the fields in the same order writeToParcel writes
 * them, so both must change together. buildResponseHandlingEven hands the model to
 * SuspendMilitaryFragment in a replace-fragment event.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.SuspendMilitaryFragment;

public class SuspendMilitaryModel extends BaseResponse implements Parcelable {
    private String title;
    private String subTitle;
    private String subText;
    /**
     * Starts empty so addDetails can append before any Parcel round trip; entries keep their
     * insertion order.
     */
    private List<String> details = new ArrayList<>();
    private String helpText;
    private String primaryText;
    private String secondaryText;
    private String linkUrl;
    private String linkLabel;
    private String screenHeading;
    private OpenPageAction primaryPage;
    private OpenPageAction secondaryPage;
    private String description;

    /**
     * Passes intl on to the three-argument BaseResponse constructor; all other fields start null
     * except details.
     */
    public SuspendMilitaryModel(String pageType, String intl, String screenName){
        super(pageType, intl, screenName);
    }

    protected SuspendMilitaryModel(Parcel in) {
        // The superclass part is read first, matching the order used in writeToParcel.
        super(in);
        title = in.readString();
        subTitle = in.readString();
        subText = in.readString();
        // createStringArrayList pairs with writeStringList and returns a new list that replaces
        // the empty default.
        details = in.createStringArrayList();
        helpText = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        linkUrl = in.readString();
        linkLabel = in.readString();
        screenHeading = in.readString();
        // Page actions are read as nested Parcelables; a null written by writeParcelable reads
        // back as null.
        primaryPage = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryPage = in.readParcelable(OpenDialerAction.class.getClassLoader());
        description = in.readString();
    }

    /**
     * Android looks up this CREATOR to rebuild the model from a Parcel through the protected
     * constructor.
     */
    public static final Creator<SuspendMilitaryModel> CREATOR = new Creator<SuspendMilitaryModel>() {
        @Override
        public SuspendMilitaryModel createFromParcel(Parcel in) {
            return new SuspendMilitaryModel(in);
        }

        @Override
        public SuspendMilitaryModel[] newArray(int size) {
            return new SuspendMilitaryModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass part first; each later write lines up with one read in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(subText);
        // writeStringList writes the count and then each string, which createStringArrayList
        // expects when reading.
        dest.writeStringList(details);
        dest.writeString(helpText);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(linkUrl);
        dest.writeString(linkLabel);
        dest.writeString(screenHeading);
        dest.writeParcelable(primaryPage, flags);
        dest.writeParcelable(secondaryPage, flags);
        dest.writeString(description);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Appends details and then every entry of contactDetails to the existing list, so repeated
     * calls accumulate: on a fresh model, addDetails("A", ["B", "C"]) leaves [A, B, C]. A null
     * contactDetails makes addAll throw NullPointerException.
     */
    public void addDetails(String details, List<String> contactDetails) {
        this.details.add(details);
        this.details.addAll(contactDetails);
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public OpenPageAction getPrimaryPage() {
        return primaryPage;
    }

    public void setPrimaryPage(OpenPageAction primaryPage) {
        this.primaryPage = primaryPage;
    }

    public void setSecondaryPage(OpenPageAction secondaryPage) {
        this.secondaryPage = secondaryPage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
        return ResponseHandlingEvent.createEventToReplaceFragment(SuspendMilitaryFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
