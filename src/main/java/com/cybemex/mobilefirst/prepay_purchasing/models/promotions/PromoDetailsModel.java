/*
 * Response model for a promo details page that, when handled, replaces the current screen with the
 * fragment from PromoDetailsIntroFragment.newInstance built on this object. It is built from
 * either a PageInfo4 or a BasePage3 plus a message, and takes only the page type and screen
 * heading from them; the image URL, page and intro messages are supplied later through setters. It
 * parcels BaseResponse data, then pageInfo, imageUrl, page and the intro message list, and reads
 * them back in that same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline.IntroMessageModel;

import java.util.ArrayList;

import unnamed.BasePage3;
import unnamed.PageInfo4;
import unnamed.PromoDetailsIntroFragment;

/**
 * PromoDetails Model
 */
public class PromoDetailsModel extends BaseResponse {

    /**
     * No constructor or setter here assigns it, yet it is still written to and read from the
     * parcel.
     */
    PurchasingPageInfo pageInfo;
    String imageUrl;
    private PageModel page;
    ArrayList<IntroMessageModel> introMessages;

    @Override
    public com.cybemex.mobilefirst.core.models.PageModel getPageModel() {
        return getPage();
    }

    public PromoDetailsModel(PageInfo4 page, String message) {
        // Reads only the page type and screen heading; the page object itself is not kept.
        super(page.getPageType(), page.getScreenHeading(), message);
    }

    /**
     * The same for a promo details page: only its page type and screen heading are read.
     */
    public PromoDetailsModel(BasePage3 page, String message) {
        super(page.getPageType(), page.getScreenHeading(), message);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }


    public ArrayList<IntroMessageModel> getIntroMessages() {
        return introMessages;
    }

    public void setIntroMessages(ArrayList<IntroMessageModel> introMessages) {
        this.introMessages = introMessages;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.
                createReplaceFragmentEventInBackStackWithNoPop(PromoDetailsIntroFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.page, flags);
        // A null list is written as a marker and read back as null; otherwise each
        // IntroMessageModel is written without its class name, so reading it needs
        // IntroMessageModel.CREATOR.
        dest.writeTypedList(this.introMessages);
    }

    protected PromoDetailsModel(Parcel in) {
        // Follows the order of writeToParcel: superclass data, pageInfo, imageUrl, page,
        // introMessages.
        super(in);
        this.pageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
        this.imageUrl = in.readString();
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.introMessages = in.createTypedArrayList(IntroMessageModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PromoDetailsModel> CREATOR =
            new Parcelable.Creator<PromoDetailsModel>() {
                @Override
                public PromoDetailsModel createFromParcel(Parcel source) {
                    return new PromoDetailsModel(source);
                }

                @Override
                public PromoDetailsModel[] newArray(int size) {
                    return new PromoDetailsModel[size];
                }
            };

}
