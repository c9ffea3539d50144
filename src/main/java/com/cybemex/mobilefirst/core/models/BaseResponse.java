package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToStringBuilder;

/**
 * The core Response object that is transfered from the server after a request.
 */
public class BaseResponse implements Parcelable {

    public static final String PRESENTATION_STYLE_ROOT = "root";

    public static final String PRESENTATION_STYLE_PUSH = "push";

    public static final String PRESENTATION_STYLE_REPLACE = "replace";

    public static final String PRESENTATION_STYLE_POP_BACK_TO_PAGE = "popBackToPage";

    public static final String PRESENTATION_STYLE_MODAL = "modal";

    // It's a prime number.
    public static final int INITIAL_ODD_NUMBER = 19;

    // It's a prime number.
    public static final int MULTIPLIER_ODD_NUMBER = 23;

    /**
     * Protected so subclasses can assign it directly, bypassing setPageModel.
     */
    protected PageModel pageModel;

    protected BusinessError businessError;
    private String header;

    private String pageType;

    private Parcelable extraInfo;
    private Notification notification;

    /**
     * Starts empty and has no setter; callers add errors through getInternalErrors, and any entry
     * makes isBusinessError true.
     */
    private List<BusinessError> internalErrors = new ArrayList<>();

    /**
     * the type of presentation for the next screen.
     */
    public String presentationStyle;

    /**
     * the page type of the previous screen.
     */
    private String previousPageType;

    private String parentPage;

    private String popBackPageType;

    private String template;
    private List<Action> tabsList;
    private boolean isAtomicTabs;

    private ProactiveChatModel proactiveChatModel;
    private ProactiveChatModel proactiveChatPopupModel;
    private TopNotificationContainerModel topNotificationContainerModel;
    private Action postAction;
    private boolean isBackgroundResponse;

    /**
     * Standard constructor.
     * 
     * @param pageType
     *            The unique type of the page
     * @param header
     *            The title of the page
     */
    public BaseResponse(final String pageType, final String header) {
        // Leaves pageModel null; only the three-argument string constructor builds one.
        this.pageType = pageType;
        this.header = header;
    }

    /**
     * Standard constructor.
     *
     * @param pageModel
     *            The page model, source of the page type and header.
     * @param error
     *            The business error.
     */
    public BaseResponse(final PageModel pageModel,
                        final BusinessError error) {
        // A null pageModel leaves pageType and header null but is still stored.
        if (pageModel != null) {
            this.pageType = pageModel.getPageType();
            this.header = pageModel.getHeader();
        }
        this.pageModel = pageModel;
        businessError = error;

    }

    /**
     * Standard constructor.
     *
     * @param error
     *            The business error.
     */
    public BaseResponse(final BusinessError error) {
        // Error-only response: with no page type, getKey builds its key from null.
        this.pageType = null;
        this.header = null;
        businessError = error;

    }

    public BaseResponse(final String pageType, final String header, String presentationStyle) {

        this.pageType = pageType;
        this.header = header;
        this.presentationStyle = presentationStyle;
        // The PageModel gets the same three values as the fields, so both agree at construction;
        // later setters change only the fields.
        pageModel = new PageModel(pageType, header, presentationStyle);
    }

    /**
     * This must read in exactly the order writeToParcel writes. Each string, parcelable, list and
     * byte has a fixed slot, and a new field must go at the same position in both.
     */
    protected BaseResponse(final Parcel in) {
        this.pageType = in.readString();
        this.header = in.readString();
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        this.pageModel = in.readParcelable(PageModel.class.getClassLoader());
        // extraInfo can be any Parcelable, so it resolves through the loader of the runtime class,
        // which may be a subclass.
        ClassLoader cl = this.getClass().getClassLoader();
        this.extraInfo = in.readParcelable(cl);
        this.presentationStyle = in.readString();
        this.previousPageType = in.readString();
        // After unparcelling, internalErrors is whatever the helper returns, not the empty list
        // set at declaration.
        this.internalErrors = ParcelableExtensor.read(in, this.getClass().getClassLoader());
        this.notification = in.readParcelable(Notification.class.getClassLoader());
        this.parentPage = in.readString();
        this.popBackPageType = in.readString();
        this.template = in.readString();
        this.tabsList = ParcelableExtensor.read(in, this.getClass().getClassLoader());
        // Booleans travel as one byte; any nonzero value reads as true.
        this.isAtomicTabs = in.readByte() != 0;
        this.proactiveChatModel = in.readParcelable(ProactiveChatModel.class.getClassLoader());
        this.proactiveChatPopupModel = in.readParcelable(ProactiveChatModel.class.getClassLoader());
        this.topNotificationContainerModel = in.readParcelable(TopNotificationContainerModel.class.getClassLoader());
        this.postAction = in.readParcelable(Action.class.getClassLoader());
        this.isBackgroundResponse = in.readByte() != 0;
    }

    /**
     * Getter which returns previousPageType.
     *
     * @return the previousPageType private field
     */
    public String getPreviousPageType() {
        return previousPageType;
    }

    /**
     * Setter which sets the previousPageType private field
     *
     * @param previousPageType
     */
    public void setPreviousPageType(String previousPageType) {
        this.previousPageType = previousPageType;
    }

    /**
     * Returns the header.
     *
     * @return The header
     */
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * @return the pageType
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * @return the error
     */
    public BusinessError getBusinessError() {
        return businessError;
    }

    public void setBusinessError(BusinessError error) {
        this.businessError = error;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public Parcelable getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(final Parcelable extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Getter which returns presentationStyle.
     *
     * @return the presentationStyle private field
     */
    public String getPresentationStyle() {
        return presentationStyle;
    }

    /**
     * Setter which sets the presentationStyle private field
     *
     * @param presentationStyle
     */
    public void setPresentationStyle(final String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(final Notification notification) {
        this.notification = notification;
    }

    public List<BusinessError> getInternalErrors() {
        return internalErrors;
    }

    public String getPopBackPageType() {
        return popBackPageType;
    }

    public void setPopBackPageType(String popBackPageType) {
        this.popBackPageType = popBackPageType;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(final String template) {
        this.template = template;
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here defines the parcel layout; it must mirror the parcel constructor one to
        // one.
        dest.writeString(this.pageType);
        dest.writeString(this.header);
        dest.writeParcelable(this.businessError, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.extraInfo, flags);
        dest.writeString(this.presentationStyle);
        dest.writeString(this.previousPageType);
        ParcelableExtensor.write(dest, flags, internalErrors);
        dest.writeParcelable(this.notification, flags);
        dest.writeString(this.parentPage);
        dest.writeString(this.popBackPageType);
        dest.writeString(this.template);
        ParcelableExtensor.write(dest, flags, this.tabsList);
        dest.writeByte(this.isAtomicTabs ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.proactiveChatModel, flags);
        dest.writeParcelable(this.proactiveChatPopupModel, flags);
        dest.writeParcelable(this.topNotificationContainerModel, flags);
        dest.writeParcelable(this.postAction, flags);
        dest.writeByte(this.isBackgroundResponse ? (byte) 1 : (byte) 0);

    }

    /**
     * Always builds a plain BaseResponse; a subclass needs its own CREATOR to come back as itself.
     */
    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getParentPage() {
        return parentPage;
    }

    public void setParentPage(String parentPage) {
        this.parentPage = parentPage;
    }

    /**
     * Getter which returns the build-in cache mode. See {@link CacheMode#DEEP} and {@link CacheMode#SHALLOW}
     *
     * @return the cache mode
     */
    public int getCacheMode() {
        // Shallow unless a subclass overrides it.
        return CacheMode.SHALLOW;
    }

    /**
     * Getter which returns the cache key.
     *
     * @return The cache key
     */
    public Key getKey() {
        // The key comes from page type alone, so responses with the same page type share one cache
        // key.
        return new Key(this.getPageType());
    }

    /**
     * whether this response has at least one business or internal error.
     *
     * @return <code>true</code> if the response is an error.
     */
    public final boolean isBusinessError() {
        // Final: true when the business error reports isBusinessError or when any internal error
        // is present.
        return responseIsABusinessError() || isInternalResponseError();
    }

    /**
     * whether this response has at least one error.
     *
     * @return <code>true</code> if the response is an error.
     */
    @Deprecated
    public final boolean isAnError() {
        // This uses isException instead of isBusinessError, so the two checks can disagree for the
        // same error.
        return responseIsAnError() || isInternalResponseError();
    }

    @Deprecated
    private boolean responseIsAnError() {
        return businessError != null && businessError.isException();
    }

    private boolean responseIsABusinessError() {
        return businessError != null && businessError.isBusinessError();
    }

    protected boolean isInternalResponseError() {
        // Goes through the getter, so a subclass overriding getInternalErrors changes this result.
        return !getInternalErrors().isEmpty();
    }

    public List<Action> getTabsList() {
        return tabsList;
    }

    public void setTabsList(List<Action> tabsList) {
        this.tabsList = tabsList;
    }

    public boolean isAtomicTabs() {
        return isAtomicTabs;
    }

    public void setAtomicTabs(boolean atomicTabs) {
        isAtomicTabs = atomicTabs;
    }

    public ProactiveChatModel getProactiveChatModel() {
        return proactiveChatModel;
    }

    public void setProactiveChatModel(ProactiveChatModel proactiveChatModel) {
        this.proactiveChatModel = proactiveChatModel;
    }

    public ProactiveChatModel getProactiveChatPopupModel() {
        return proactiveChatPopupModel;
    }

    public void setProactiveChatPopupModel(ProactiveChatModel proactiveChatModel) {
        this.proactiveChatPopupModel = proactiveChatModel;
    }

    public TopNotificationContainerModel getTopNotificationContainerModel() {
        return topNotificationContainerModel;
    }

    public void setTopNotificationContainerModel(TopNotificationContainerModel
                                                         topNotificationContainerModel) {
        this.topNotificationContainerModel = topNotificationContainerModel;
    }

    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The base class builds no event and returns null; callers must allow for that.
        return null;
    }

    /**
     * this method is used as flag to disable updating the cache.
     *
     * @return true if updating the cache is disabled, false otherwise.
     */
    public boolean disableUpdateInCache() {
        // This and the next two cache hooks default to false; a subclass opts in by overriding.
        return false;
    }

    /**
     * whether this response is requires to put on the cache
     *
     * @return true if it requires to be saved otherwise false.
     */
    public boolean requiresToBeSaveInCache() {
        return false;
    }

    /**
     * whether exists any extra pages associated with this response.
     */
    public boolean saveExtraPages() {
        return false;
    }

    public Action getPostAction() {
        return postAction;
    }

    public void setPostAction(Action postAction) {
        this.postAction = postAction;
    }

    public boolean isBackgroundResponse() {
        return isBackgroundResponse;
    }

    public void setBackgroundResponse(boolean backgroundResponse) {
        isBackgroundResponse = backgroundResponse;
    }

    /**
     * Represents different cache modes: Deep (<code>1</code>) and Shallow (<code>2</code>).
     */
    public static class CacheMode {
        /**
         * The <b>Deep</b> caching mode.
         */
        public static int DEEP = 1;

        /**
         * The <b>Shallow</b> caching mode.
         */
        public static int SHALLOW = 2;
    }
}
