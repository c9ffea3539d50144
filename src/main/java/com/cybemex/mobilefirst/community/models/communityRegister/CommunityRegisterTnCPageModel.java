/*
 * Adds a footer, a terms text and a terms title to the community base response. When handled, it
 * builds its event from a CommunityTncFragment made from itself. The parcel holds the base part
 * first, then the three strings in the order the parcel constructor reads them.
 */
package com.cybemex.mobilefirst.community.models.communityRegister;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.CommunityTncFragment;

/**
 * Community terms and conditions page: the page, the terms title and text and the footer.
 */
public class CommunityRegisterTnCPageModel extends CommunityBaseResponseModel {

    public static final Parcelable.Creator<CommunityRegisterTnCPageModel> CREATOR = new Parcelable.Creator<CommunityRegisterTnCPageModel>() {
        @Override
        public CommunityRegisterTnCPageModel createFromParcel(Parcel in) {
            return new CommunityRegisterTnCPageModel(in);
        }

        @Override
        public CommunityRegisterTnCPageModel[] newArray(int size) {
            return new CommunityRegisterTnCPageModel[size];
        }
    };

    /**
     * All three stay null until they are set or unparcelled, because the public constructor fills
     * only the base fields.
     */
    private String footerText;
    private String termsText;
    private String termsTitle;

    public CommunityRegisterTnCPageModel(final String pageType, final String header, final String presentationStyle) {
        super(pageType, header, presentationStyle);
    }

    protected CommunityRegisterTnCPageModel(Parcel in) {
        super(in);
        // Reads the footer, terms text and terms title in the order they were written. All three
        // are strings, so a swapped pair would show the terms in the footer without any error.
        footerText = in.readString();
        termsText = in.readString();
        termsTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first so super(in) in the parcel constructor reads it before
        // the three strings.
        super.writeToParcel(dest, flags);
        dest.writeString(footerText);
        dest.writeString(termsText);
        dest.writeString(termsTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model both to the fragment factory and to the event factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CommunityTncFragment.newInstance(this), this);
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getTermsText() {
        return termsText;
    }

    public void setTermsText(String termsText) {
        this.termsText = termsText;
    }

    public String getTermsTitle() {
        return termsTitle;
    }

    public void setTermsTitle(String termsTitle) {
        this.termsTitle = termsTitle;
    }
}
