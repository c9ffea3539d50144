/*
 * Immutable holder for one onboarding page's header, title, footer and message text, parcelled as
 * four strings. The Parcel constructor reads header, title, footer and msg in the order
 * writeToParcel writes them, which is not the public constructor's argument order.
 */
package com.cybemex.mobilefirst.setup.models.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  Represents an individual Onboarding Sequence Page
 */
public class OnboardingSequencePageModel implements Parcelable{

    private final String header;
    private final String title;
    private final String footer;
    private final String msg;

    /**
     * Arguments arrive as header, footer, title, msg, so callers must pass the footer second and
     * the title third, not in field order.
     */
    public OnboardingSequencePageModel(String header, String footer, String title, String msg){
        this.header = header;
        this.title = title;
        this.footer = footer;
        this.msg = msg;
    }
    /**
    *
    * @return  title for onboarding sequence
    */
    public String getTitle() {
        return title;
    }

    /**
    *
    * @return message for onboarding sequence
    */
    public String getMsg() {
        return msg;
    }

    /**
     *
     * @return header for onboarding sequence
     */
    public String getHeader() {
        return header;
    }

    public String getFooter(){
        return footer;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) { 
    	out.writeString(header);
    	out.writeString(title);
    	out.writeString(footer);
    	out.writeString(msg);
    }

    /**
     * Used by CREATOR, including when OnboardingSequenceModel rebuilds its page list; a null
     * string that was written comes back as null.
     */
    protected OnboardingSequencePageModel(Parcel in){
        header = in.readString();
        title = in.readString();
        footer = in.readString();
        msg = in.readString();
    }

    public static final Creator<OnboardingSequencePageModel> CREATOR = new Creator<OnboardingSequencePageModel>() {
        @Override
        public OnboardingSequencePageModel createFromParcel(Parcel in) {
            return new OnboardingSequencePageModel(in);
        }

        @Override
        public OnboardingSequencePageModel[] newArray(int size) {
            return new OnboardingSequencePageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
