/*
 * Bundles what the app needs after launch: the feed page, a free-form payload map, a module, two
 * confirm operations, a launch Intent, three top-bar notifications, saved cart, wish list,
 * spotlight and app links, among others. It travels as a Parcelable whose constructor and
 * writeToParcel share one field order. As a BaseResponse it reports itself cacheable, normalises
 * its page type and decides how the UI reacts. buildResponseHandlingEven chooses between opening
 * HomeActivity and swapping a MyFeedFragment into the back stack, based on the feed page's
 * secondary action and the current activity tag.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.Map;

import unnamed.MyFeedFragment;
import unnamed.SessionStore2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LaunchAppModel extends BaseResponse {

    private Map<String, Object> payload;
    private FeedPageModel feedPage;
    private ModuleModel module;
    private ConfirmOperation primaryConfirm;
    private ConfirmOperation secondaryConfirm;
    private Intent launchIntent;
    private TopBarNotificationModel topBarFirst;
    private TopBarNotificationModel topBarSecond;
    private TopBarNotificationModel topBarThird;
    private SavedCartModel savedCart;
    private String pageTag;
    private WishListModel wishList;
    private String callDeflection;
    private SpotLightModel spotLight;
    private AppLinksModel appLinks;


    /**
     * The feed page is handed to BaseResponse and also kept here, so getFeedPage works without
     * going through the superclass.
     */
    public LaunchAppModel(FeedPageModel feedPage, BusinessError businessError) {
        super(feedPage, businessError);
        this.feedPage = feedPage;
    }

    /**
     * Private, so only CREATOR rebuilds instances from a Parcel. Reads follow writeToParcel
     * exactly: the BaseResponse part, feed page, payload, module, both confirms, intent, the three
     * top bars, saved cart, wish list, call deflection, spotlight and app links.
     */
    private LaunchAppModel(Parcel in) {
        super(in);
        feedPage = in.readParcelable(FeedPageModel.class.getClassLoader());
        // readHashMap returns an untyped map, so payload values come back as whatever the Parcel
        // holds, resolved with the Map class loader.
        payload = in.readHashMap(Map.class.getClassLoader());
        module = in.readParcelable(ModuleModel.class.getClassLoader());
        primaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        secondaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        launchIntent = in.readParcelable(Intent.class.getClassLoader());
        topBarFirst = in.readParcelable(TopBarNotificationModel.class.getClassLoader());
        topBarSecond = in.readParcelable(TopBarNotificationModel.class.getClassLoader());
        topBarThird = in.readParcelable(TopBarNotificationModel.class.getClassLoader());
        savedCart = in.readParcelable(SavedCartModel.class.getClassLoader());
        wishList = in.readParcelable(WishListModel.class.getClassLoader());
        callDeflection = in.readString();
        spotLight = in.readParcelable(SpotLightModel.class.getClassLoader());
        appLinks = in.readParcelable(AppLinksModel.class.getClassLoader());
    }

    public void setPayload(Map<String, Object> payload) {
        this.payload = payload;
    }

    public ModuleModel getModule() {
        return module;
    }

    public void setModule(ModuleModel module) {
        this.module = module;
    }

    public ConfirmOperation getPrimaryConfirm() {
        return primaryConfirm;
    }

    public void setPrimaryConfirm(ConfirmOperation primaryConfirm) {
        this.primaryConfirm = primaryConfirm;
    }

    public ConfirmOperation getSecondaryConfirm() {
        return secondaryConfirm;
    }

    public void setSecondaryConfirm(ConfirmOperation secondaryConfirm) {
        this.secondaryConfirm = secondaryConfirm;
    }

    public FeedPageModel getFeedPage() {
        return feedPage;
    }

    public void setFeedPage(FeedPageModel feedPage) {
        this.feedPage = feedPage;
    }

    public TopBarNotificationModel getTopBarFirst() {
        return topBarFirst;
    }

    public void setTopBarFirst(TopBarNotificationModel topBarFirst) {
        this.topBarFirst = topBarFirst;
    }

    public TopBarNotificationModel getTopBarSecond() {
        return topBarSecond;
    }

    public void setTopBarSecond(TopBarNotificationModel topBarSecond) {
        this.topBarSecond = topBarSecond;
    }

    public TopBarNotificationModel getTopBarThird() {
        return topBarThird;
    }

    public void setTopBarThird(TopBarNotificationModel topBarThird) {
        this.topBarThird = topBarThird;
    }

    public SavedCartModel getSavedCart() {
        return savedCart;
    }

    public void setSavedCart(SavedCartModel savedCart) {
        this.savedCart = savedCart;
    }

    public WishListModel getWishList() {
        return wishList;
    }

    public void setWishList(WishListModel wishList) {
        this.wishList = wishList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so that super(in) in the Parcel constructor reads it back
        // before feedPage.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(feedPage, flags);
        // Every payload value must be a type that Parcel.writeValue supports, or the write throws.
        dest.writeMap(payload);
        dest.writeParcelable(module, flags);
        dest.writeParcelable(primaryConfirm, flags);
        dest.writeParcelable(secondaryConfirm, flags);
        dest.writeParcelable(launchIntent, flags);
        dest.writeParcelable(topBarFirst, flags);
        dest.writeParcelable(topBarSecond, flags);
        dest.writeParcelable(topBarThird, flags);
        dest.writeParcelable(savedCart, flags);
        dest.writeParcelable(wishList, flags);
        // callDeflection is the only plain string in the sequence; its place between wishList and
        // spotLight must match the read side.
        dest.writeString(callDeflection);
        dest.writeParcelable(spotLight, flags);
        dest.writeParcelable(appLinks, flags);
    }

    public static final Parcelable.Creator<LaunchAppModel> CREATOR = new Parcelable.Creator<LaunchAppModel>() {
        @Override
        public LaunchAppModel createFromParcel(Parcel in) {
            return new LaunchAppModel(in);
        }

        @Override
        public LaunchAppModel[] newArray(int size) {
            return new LaunchAppModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        LaunchAppModel that = (LaunchAppModel) o;

        // Combines BaseResponse equality with this class's fields; hashCode below hashes the same
        // set, so equal models share a hash.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(payload, that.payload)
                .append(feedPage, that.feedPage)
                .append(module, that.module)
                .append(primaryConfirm, that.primaryConfirm)
                .append(secondaryConfirm, that.secondaryConfirm)
                .append(launchIntent, that.launchIntent)
                .append(topBarFirst, that.topBarFirst)
                .append(topBarSecond, that.topBarSecond)
                .append(topBarThird, that.topBarThird)
                .append(savedCart, that.savedCart)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(payload)
                .append(feedPage)
                .append(module)
                .append(primaryConfirm)
                .append(secondaryConfirm)
                .append(launchIntent)
                .append(topBarFirst)
                .append(topBarSecond)
                .append(topBarThird)
                .append(savedCart)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Answers true unconditionally, so every launch model asks to be kept in cache.
        return true;
    }

    @Override
    public String getPageType() {
        // Maps the asynchronous feed type onto the regular one: a stored "asyncPullMyFeed" comes
        // back as "myFeed", and any other value, null included, comes back unchanged because the
        // literal is the receiver of equals.
        String pageType = super.getPageType();
        if ("asyncPullMyFeed".equals(pageType)) {
            return "myFeed";
        } else {
            return pageType;
        }
    }

    /**
     * @return the page type as set, without the myFeed mapping done by getPageType().
     */
    public String getRawPageType() {
        return super.getPageType();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // A feed page with a secondary action opens HomeActivity, even when HomeActivity is
        // already current.
        if (feedPage != null && feedPage.getSecondaryAction() != null) {
            return ResponseHandlingEvent.createNavigateActivityEvent(HomeActivity.class, this);
        } else if (SessionStore2.getInstance().getActivityTag().equalsIgnoreCase(HomeActivity.class.getName())) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MyFeedFragment.createWithLaunchModel(this), this);
        } else {
            // Any other screen gets the same navigation event as the first branch.
            return ResponseHandlingEvent.createNavigateActivityEvent(HomeActivity.class, this);
        }
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public String getPageTag() {
        return pageTag;
    }

    public SpotLightModel getSpotLight() {
        return spotLight;
    }

    public void setSpotLight(SpotLightModel spotLight) {
        this.spotLight = spotLight;
    }

    /**
     * Returns a MyFeedFragment with the chat with us configured
     */
    public MyFeedFragment createChatWithUs() {
        // Built the same way as in the in-place branch of buildResponseHandlingEven, then given
        // this model a second time as the chat response.
        MyFeedFragment myFeedFragment = MyFeedFragment.createWithLaunchModel(this);
        myFeedFragment.setChatWithUsResponse(this);
        return myFeedFragment;
    }

    public void setAppLinks(AppLinksModel appLinks) {
        this.appLinks = appLinks;
    }

    public AppLinksModel getAppLinks() {
        return appLinks;
    }

}
