/*
 * Describes a mini-guide screen: a Guide of slides plus display options such as headline,
 * subtitle, footnote, background type and three flags, all parcelled after the BaseResponse part.
 * When the response is handled, buildResponseHandlingEven picks one of three fragments from the
 * background type and page type and wraps it in a replace-fragment event. The guide is fixed at
 * construction, and the other values are set later through setters.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.ButtonModel;
import unnamed.MiniGuideFragment;
import unnamed.MiniGuideFragment2;

public class MiniGuideResponse extends BaseResponse {

    public static final Parcelable.Creator<MiniGuideResponse> CREATOR = new Parcelable.Creator<MiniGuideResponse>() {
        @Override
        public MiniGuideResponse createFromParcel(Parcel in) {
            return new MiniGuideResponse(in);
        }

        @Override
        public MiniGuideResponse[] newArray(int size) {
            return new MiniGuideResponse[size];
        }
    };

    private final Guide guide;
    private String headline;
    /**
     * fullScreen, showBanner and landingPage stay false until their setters run.
     */
    private boolean fullScreen;
    private String backgroundType;
    private String subtitle;
    private String footnote;
    private boolean showBanner;
    private boolean landingPage;

    public MiniGuideResponse(String pageType, String screenHeading, Guide guide) {
        super(pageType, screenHeading);
        this.guide = guide;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public boolean isLandingPage() {
        return landingPage;
    }

    public void setLandingPage(boolean landingPage) {
        this.landingPage = landingPage;
    }

    /**
     * Must read in exactly the order writeToParcel writes: BaseResponse data, guide, headline,
     * fullScreen, backgroundType, subtitle, footnote, showBanner, landingPage. Each boolean is
     * read with ParcelableExtensor.read at the position where ParcelableExtensor.write stored it.
     */
    private MiniGuideResponse(Parcel in) {
        super(in);
        guide = in.readParcelable(Guide.class.getClassLoader());
        headline = in.readString();
        fullScreen = ParcelableExtensor.read(in);
        backgroundType = in.readString();
        subtitle = in.readString();
        footnote = in.readString();
        showBanner = ParcelableExtensor.read(in);
        landingPage = ParcelableExtensor.read(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // guide may be null; writeParcelable records the null and readParcelable returns it.
        dest.writeParcelable(guide, flags);
        dest.writeString(headline);
        ParcelableExtensor.write(dest, fullScreen);
        dest.writeString(backgroundType);
        dest.writeString(subtitle);
        dest.writeString(footnote);
        ParcelableExtensor.write(dest, showBanner);
        ParcelableExtensor.write(dest, landingPage);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        ResponseHandlingEvent handlingEvent;
        // && binds tighter than ||, so the first branch runs when backgroundType equals
        // fullBackgroundGif ignoring case, or when the page type is miniGuideMPlusH whatever the
        // background. The null check stops a missing background type from throwing. Example: with
        // backgroundType null and page type learnRewardProgram, the first test fails and the
        // second picks MiniGuideFragment2. A null page type fails both literal comparisons and
        // ends in MiniGuideFragment.
        if (getBackgroundType() != null && getBackgroundType()
                .equalsIgnoreCase("fullBackgroundGif")
                || "miniGuideMPlusH".equalsIgnoreCase(getPageType()))
            handlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(ButtonModel.newInstance(this),this);
        else if ("learnRewardProgram".equalsIgnoreCase(getPageType()))
            handlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(MiniGuideFragment2.newInstance(this),this);
        else
            handlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(MiniGuideFragment.newInstance(this),this);

        return handlingEvent;
    }

    public Guide getGuide() {
        return guide;
    }

}
