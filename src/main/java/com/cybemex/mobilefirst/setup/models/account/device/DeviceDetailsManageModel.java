/*
 * Holds one device-details page response: heading, tab links, content cards, labels, per-tab
 * analytics and links to related models, all filled through setters after construction. When the
 * response is handled, buildResponseHandlingEven either pops back and refreshes the current
 * fragment with this object, or wraps it in a new DeviceDetailsModel so the tabbed screen opens on
 * this page's tab. The page type and presentation style live in fields of this class, and the
 * overridden accessors read them, so the tab lookup sees the values held here. Tabs must be set
 * before the second path runs, because DeviceDetailsModel sizes its storage from the tab list.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.OAuthSignInModel;

import java.util.List;
import java.util.Map;

import unnamed.ButtonMap5;
import unnamed.DeviceCard;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceInfo11;
import unnamed.NavigationLink2;
import unnamed.NicknameInfo;

public class DeviceDetailsManageModel extends BaseResponse {

    private NicknameInfo actionInfo;
    private String screenHeading;
    private List<NavigationLink2> tabs;
    /**
     * Chooses the branch in buildResponseHandlingEven: true pops back and updates the current
     * fragment, and false, the default, opens the tabbed details screen.
     */
    private boolean popOnReturn;
    private List<DeviceCard> sections;
    private TellMeMoreModel tellMeMore;
    private boolean footerEnabled;
    private String noticeText;
    /**
     * Keyed by Integer; this class only stores and returns the map, so callers decide what the
     * keys mean.
     */
    private Map<Integer, AnalyticsReqData> analyticsByTab;
    private TmpInsuranceClaimModel insuranceClaim;
    private OAuthSignInModel oAuthSignIn;


    /**
     * The page type passed here goes to BaseResponse. getPageType() reads this class's own
     * pageType field, which this constructor and setPageType() fill.
     */
    public DeviceDetailsManageModel(String pageType, String displayType,
                                    String pageTitle) {
        super(pageType, displayType, pageTitle);
        // Kept here as well as in BaseResponse because getPageType() is overridden to read this
        // field; without it the tab lookup in DeviceDetailsModel would see null.
        this.pageType = pageType;
        // The third constructor argument becomes the value getPresentationStyle() returns, which
        // buildResponseHandlingEven passes on as the new container's display type.
        this.presentationStyle = pageTitle;
    }


    public static final Parcelable.Creator<DeviceDetailsManageModel> CREATOR = new Parcelable.Creator<DeviceDetailsManageModel>() {
        @Override
        public DeviceDetailsManageModel createFromParcel(Parcel source) {
            return new DeviceDetailsManageModel(source);
        }

        @Override
        public DeviceDetailsManageModel[] newArray(int size) {
            return new DeviceDetailsManageModel[size];
        }
    };



    /**
     * Rebuilds only through BaseResponse's parcel constructor; no field declared in this class is
     * read from the parcel here.
     */
    protected DeviceDetailsManageModel(Parcel in) {
        super(in);
    }

    private int itemCount;
    private String primaryLabel;
    private String secondaryLabel;
    private String tertiaryLabel;
    private String quaternaryLabel;
    private String mdn;
    private DeviceInfo11 footerItem;

    private ButtonMap5 headerInfo;
    private String title;
    private String pageType;

    private String message;


    private String presentationStyle;
    private String message2;
    private String linkText;


    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public void setTertiaryLabel(String tertiaryLabel) {
        this.tertiaryLabel = tertiaryLabel;
    }

    public void setQuaternaryLabel(String quaternaryLabel) {
        this.quaternaryLabel = quaternaryLabel;
    }

    /**
     * Overridden so that callers, including DeviceDetailsModel.findTabIndex, compare against this
     * class's own field.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setHeaderInfo(ButtonMap5 headerInfo) {
        this.headerInfo = headerInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }


    public void setFooterItem(DeviceInfo11 footerItem) {
        this.footerItem = footerItem;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public List<NavigationLink2> getTabs() {
        return tabs;
    }

    public void setTabs(List<NavigationLink2> tabs) {
        this.tabs = tabs;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public NicknameInfo getActionInfo() {
        return actionInfo;
    }

    public void setActionInfo(NicknameInfo actionInfo) {
        this.actionInfo = actionInfo;
    }

    public void setPopOnReturn(boolean popOnReturn) {
        this.popOnReturn = popOnReturn;
    }

    public List<DeviceCard> getSections() {
        return sections;
    }

    public void setSections(List<DeviceCard> sections) {
        this.sections = sections;
    }

    public TellMeMoreModel getTellMeMore() {
        return this.tellMeMore;
    }

    public void setTellMeMore(TellMeMoreModel tellMeMore) {
        this.tellMeMore = tellMeMore;
    }

    public boolean getFooterEnabled() {
        return footerEnabled;
    }

    public void setFooterEnabled(boolean footerEnabled) {
        this.footerEnabled = footerEnabled;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public Map<Integer, AnalyticsReqData> getAnalyticsByTab() {
        return analyticsByTab;
    }

    public void setAnalyticsByTab(Map<Integer, AnalyticsReqData> analyticsByTab) {
        this.analyticsByTab = analyticsByTab;
    }

    public void setInsuranceClaim(TmpInsuranceClaimModel insuranceClaim) {
        this.insuranceClaim = insuranceClaim;
    }

    public OAuthSignInModel getOAuthSignIn() {
        return oAuthSignIn;
    }

    public void setOAuthSignIn(OAuthSignInModel oAuthSignIn) {
        this.oAuthSignIn = oAuthSignIn;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        if (popOnReturn) {
            return ResponseHandlingEvent
                    .createEventToPopAndUpdateFragment(DeviceDetailsManageModel.this);
        } else {
            // Builds the tabbed container from this page's type, presentation style, heading and
            // tabs; getTabs() must not be null here because the container's constructor calls
            // tabs.size().
            DeviceDetailsModel model = new DeviceDetailsModel(getPageType(),
                    getPresentationStyle(), getScreenHeading(), getTabs());
            // Stored under the index findTabIndex returns: the first tab whose page type equals
            // this one ignoring case, or 0 if none match. For example, tabs with page types "a"
            // and "B" and this page type "b" put the response at index 1.
            model.putResponse(DeviceDetailsManageModel.this);
            // The same lookup runs again so the screen opens on the tab that now holds this
            // response; with no match, both the response and the position land on index 0.
            model.setCurrentPosition(model.findTabIndex(DeviceDetailsManageModel.this));
            // The view is built from the container rather than from this object, so the tabbed
            // screen is what replaces the current fragment.
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    DeviceDetailsEventFactory.create(model), model);
        }
    }
}
