/*
 * Holds the message page and labels for a voicemail password screen, each set after construction.
 * buildResponseHandlingEven hands this model to ChangeVoicemailPasswordFragment and asks for the
 * current fragment to be replaced. getPageType and setPageType use a field of this class rather
 * than the value given to the constructor. The Parcel constructor reads no fields of its own.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.PrimaryButtonResponse;

public class ChangeVoiceMessageModel extends BaseResponse {
    /**
     * Neither constructor sets this field, so it stays null until setPageType is called.
     */
    private String pageType;
    private PrimaryButtonResponse messagePage;
    private String title;
    private String voiceLabel;
    private String screenHeading;
    private String secondaryAction;
    private String actionLabel;
    private String primaryAction;
    private String footnote;

    /**
     * pageType goes to BaseResponse only. It does not reach the field above, so getPageType still
     * returns null after this constructor runs.
     */
    public ChangeVoiceMessageModel(String pageType, String screenName) {
        super(pageType, screenName);
    }

    /**
     * The parcel is handed to BaseResponse alone, so every field declared in this class starts
     * null on a rebuilt model.
     */
    public ChangeVoiceMessageModel(Parcel parcel) {
        super(parcel);
    }

    /**
     * Overrides BaseResponse's accessor, so the pageType passed to the constructor is not what
     * this returns.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public PrimaryButtonResponse getMessagePage() {
        return messagePage;
    }

    public void setMessagePage(
            PrimaryButtonResponse messagePage) {
        this.messagePage = messagePage;
    }
    public String getVoiceLabel() {
        return voiceLabel;
    }

    public void setVoiceLabel(String voiceLabel) {
        this.voiceLabel = voiceLabel;
    }
    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }
    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }
    public String getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(String primaryAction) {
        this.primaryAction = primaryAction;
    }

    public String getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(String secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * Both creator methods go through helpers. createFromParcel goes through newInstance to the
     * Parcel constructor, and newArray goes through newModelArray to an array of the given size
     * with every slot null.
     */
    public static final Parcelable.Creator<ChangeVoiceMessageModel> CREATOR = new Parcelable.Creator<ChangeVoiceMessageModel>() {
        @Override
        public ChangeVoiceMessageModel createFromParcel(Parcel source) {
            return (newInstance(source));
        }

        public ChangeVoiceMessageModel newInstance(final Parcel source) {
            return new ChangeVoiceMessageModel(source);
        }

        @Override
        public ChangeVoiceMessageModel[] newArray(int size) {
            return newModelArray(size);
        }

        public ChangeVoiceMessageModel[] newModelArray(final int size) {
            return new ChangeVoiceMessageModel[size];
        }
    };

    /**
     * Builds the event that swaps in a ChangeVoicemailPasswordFragment created from this model,
     * with the model itself as the second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ChangeVoicemailPasswordFragment.newInstance(this), this);
    }
}
