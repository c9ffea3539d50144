/*
 * Page model for the review-details screen. To the PageModel fields it adds a map of named button
 * Actions, an image URL, a title, a description and an OpenPageLinkAction. writeToParcel and the
 * Parcel constructor handle these five after the superclass fields in one fixed order: the map,
 * three strings, then the link action. The title field is reached through getReviewTitle and
 * setReviewTitle, and imageUrl has a setter but no getter here.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.Map;

public class ChangeMdnReviewDetailsPageModel extends PageModel {

    private Map<String, Action> buttonMap;
    private String imageUrl;
    private String title;
    private String description;
    private OpenPageLinkAction linkAction;


    private ChangeMdnReviewDetailsPageModel(Parcel in) {
        super(in);
        buttonMap = in.readHashMap(Action.class.getClassLoader());
        imageUrl = in.readString();
        title = in.readString();
        description = in.readString();
        // linkAction is nested as a Parcelable and read with its own class loader; a null written
        // by writeParcelable is read back as null.
        linkAction = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeMdnReviewDetailsPageModel> CREATOR = new Parcelable.Creator<ChangeMdnReviewDetailsPageModel>() {
        @Override
        public ChangeMdnReviewDetailsPageModel createFromParcel(Parcel in) {
            return newPageFromParcel(in);
        }

        @Override
        public ChangeMdnReviewDetailsPageModel[] newArray(int size) {
            return newPageArray(size);
        }

        public ChangeMdnReviewDetailsPageModel newPageFromParcel(Parcel in) {
            return new ChangeMdnReviewDetailsPageModel(in);
        }

        public ChangeMdnReviewDetailsPageModel[] newPageArray(int size) {
            return new ChangeMdnReviewDetailsPageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(buttonMap);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(linkAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns this class's own title field, which is separate from the pgTitle passed to the
     * PageModel constructor.
     */
    public String getReviewTitle() {
        return title;
    }

    public void setReviewTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public OpenPageLinkAction getLinkAction() {
        return linkAction;
    }

    public void setLinkAction(OpenPageLinkAction linkAction) {
        this.linkAction = linkAction;
    }

    /**
     * Builds a model with only the PageModel identifiers set; the added fields stay null until
     * their setters run.
     */
    public ChangeMdnReviewDetailsPageModel(String pageType, String moduleName, String pageName, String pgTitle, String pageID) {
        super(pageType, moduleName, pageName, pgTitle, pageID);
    }
}
