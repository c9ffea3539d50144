/*
 * Bundles everything the prepay launch response carries: feed pages, the feed module, two
 * confirmations, greeting, top-bar notification, loyalty header, a nested response, an Intent and
 * an error model. It travels in a Parcel with the fields in one fixed order. getPageType folds the
 * asynchronous feed page type into the normal one. buildResponseHandlingEven picks the screen from
 * the session's current activity tag and the raw page type. requiresToBeSaveInCache always answers
 * true.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.home.assemblers.feed.FeedModuleModel;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;
import com.cybemex.mobilefirst.ubiquitous.models.ModuleModel;

import unnamed.PrepayFeedFragment;
import unnamed.PrepayTermsFragment;
import unnamed.SessionStore2;
import unnamed.ToStringHelper;

public class PrepayLaunchAppModel extends BaseResponse {

    private PrepayFeedPageModel feedPage;
    private FeedModuleModel feedModule;
    private ConfirmOperation primaryConfirmation;
    private ConfirmOperation secondaryConfirmation;
    private GreetingFeedModel greetingFeed;
    private PrepayTopBarNotificationModel topBarNotification;
    private PrepayFeedPageModel featuredFeedPage;
    /**
     * A nested response held beside the feed data; it is parcelled like the other fields.
     */
    private BaseResponse response;
    /**
     * Parcelled with writeParcelable like the other fields, so any extras it carries must
     * themselves be parcelable.
     */
    private Intent intent;
    private MFErrorModel errorModel;
    private PrepayFeedLoyaltyHeaderModel loyaltyHeader;

    public PrepayLaunchAppModel(String pageType, String screenHeading, String title) {
        super(pageType, screenHeading, title);
    }

    public GreetingFeedModel getGreetingFeed() {
        return greetingFeed;
    }

    public void setGreetingFeed(GreetingFeedModel greetingFeed) {
        this.greetingFeed = greetingFeed;
    }

    public PrepayFeedLoyaltyHeaderModel getLoyaltyHeader() {
        return loyaltyHeader;
    }

    public void setLoyaltyHeader(PrepayFeedLoyaltyHeaderModel loyaltyHeader) {
        this.loyaltyHeader = loyaltyHeader;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public void setFeedPage(PrepayFeedPageModel feedPage) {
        this.feedPage = feedPage;
    }

    public FeedModuleModel getFeedModule() {
        return feedModule;
    }

    public void setFeedModule(FeedModuleModel feedModule) {
        this.feedModule = feedModule;
    }

    public ConfirmOperation getPrimaryConfirmation() {
        return primaryConfirmation;
    }

    public void setPrimaryConfirmation(ConfirmOperation primaryConfirmation) {
        this.primaryConfirmation = primaryConfirmation;
    }

    public ConfirmOperation getSecondaryConfirmation() {
        return secondaryConfirmation;
    }

    public void setSecondaryConfirmation(ConfirmOperation secondaryConfirmation) {
        this.secondaryConfirmation = secondaryConfirmation;
    }

    /**
     * Reads the eleven fields in exactly the order writeToParcel writes them, after the base
     * fields. Adding, removing or reordering a field means changing both methods together.
     */
    private PrepayLaunchAppModel(Parcel in) {
        super(in);
        // readParcelable gives null back for any field that was null when written, so all of these
        // fields may be null after restoring.
        this.feedPage = in.readParcelable(PrepayFeedPageModel.class.getClassLoader());
        this.feedModule = in.readParcelable(ModuleModel.class.getClassLoader());
        this.primaryConfirmation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.secondaryConfirmation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.greetingFeed = in.readParcelable(GreetingFeedModel.class.getClassLoader());
        this.topBarNotification = in.readParcelable(PrepayTopBarNotificationModel.class.getClassLoader());
        this.featuredFeedPage = in.readParcelable(PrepayFeedPageModel.class.getClassLoader());
        this.response = in.readParcelable(BaseResponse.class.getClassLoader());
        this.intent = in.readParcelable(Intent.class.getClassLoader());
        this.errorModel = in.readParcelable(MFErrorModel.class.getClassLoader());
        this.loyaltyHeader = in.readParcelable(PrepayFeedLoyaltyHeaderModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base response fields come first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(feedPage, flags);
        dest.writeParcelable(feedModule, flags);
        dest.writeParcelable(primaryConfirmation, flags);
        dest.writeParcelable(secondaryConfirmation, flags);
        dest.writeParcelable(greetingFeed, flags);
        dest.writeParcelable(topBarNotification, flags);
        dest.writeParcelable(featuredFeedPage, flags);
        dest.writeParcelable(response, flags);
        dest.writeParcelable(intent, flags);
        dest.writeParcelable(errorModel, flags);
        dest.writeParcelable(loyaltyHeader, flags);
    }

    public static final Parcelable.Creator<PrepayLaunchAppModel> CREATOR = new Parcelable.Creator<PrepayLaunchAppModel>() {
        public PrepayLaunchAppModel createFromParcel(Parcel in) {
            return new PrepayLaunchAppModel(in);
        }

        public PrepayLaunchAppModel[] newArray(int size) {
            return new PrepayLaunchAppModel[size];
        }
    };

    public PrepayTopBarNotificationModel getTopBarNotification() {
        return topBarNotification;
    }

    public void setTopBarNotification(PrepayTopBarNotificationModel topBarNotification) {
        this.topBarNotification = topBarNotification;
    }

    public PrepayFeedPageModel getFeedPage() {
        return feedPage;
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    @Override
    public String getPageType() {
        // Both "asyncPullMyFeedPR" and "myFeedPR" come back as "myFeedPR", so callers treat an
        // asynchronous feed pull like the normal feed page. Any other value, null included, is
        // returned as is.
        String pageType = super.getPageType();
        if ("asyncPullMyFeedPR".equals(pageType))
            return "myFeedPR";
        else if ("myFeedPR".equals(pageType))
            return "myFeedPR";

        return pageType;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Branches are tried in order. When the current activity is PrepayHomeActivity, the feed
        // fragment wins even for a terms page type.
        ResponseHandlingEvent response = null;
        // Compares the stored activity tag with the fully qualified class name, ignoring case. A
        // match means the home activity is already in front, so only its fragment is replaced and
        // pushed on the back stack.
        if (SessionStore2.getInstance().getActivityTag().equalsIgnoreCase(
                PrepayHomeActivity.class.getName())) {
            response = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayFeedFragment.newInstance(this), this);
        } else if ("firstTimeTnCPagePR".equalsIgnoreCase(super.getPageType())) {
            response = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayTermsFragment.newInstance(this), this);
        } else
            response = ResponseHandlingEvent.createNavigateActivityEvent(PrepayHomeActivity.class, this);

        return response;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Always true, so every launch response of this type is marked for caching.
        return true;
    }

    public PrepayFeedPageModel getFeaturedFeedPage() {
        return featuredFeedPage;
    }

    public void setFeaturedFeedPage(PrepayFeedPageModel featuredFeedPage) {
        this.featuredFeedPage = featuredFeedPage;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public MFErrorModel getErrorModel() {
        return errorModel;
    }

    public void setErrorModel(MFErrorModel errorModel) {
        this.errorModel = errorModel;
    }
}
