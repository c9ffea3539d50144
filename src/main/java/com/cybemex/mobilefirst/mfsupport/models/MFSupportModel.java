/*
 * Holds the support module's response data as a BaseResponse: the top bar notification, support
 * page, module, unified page and web view models, plus a page map and a transaction ID. The Parcel
 * constructor and writeToParcel carry four of these models across a parcel in a fixed order, and
 * CREATOR rebuilds instances from it. The chat helpers all look up the start message in the module
 * model's message map, keyed by its id as a string. They then inspect that message or its first
 * child. When handled, the response becomes an event that replaces the current fragment and adds
 * it to the back stack.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.mfsupport.models.atomic.UnifiedSupportPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.util.Map;

/**
 * MFSupportModel is used for the Support Module.
 *
 */
public class MFSupportModel extends BaseResponse {
    private TopBarNotificationModel topBarNotificationModel;
    private GetSupportPageModel supportPageModel;
    private SupportModuleModel moduleModel;
    private UnifiedSupportPageModel unifiedSupportPageModel;
    /**
     * pageMap, pageMapModuleModel, transactionID and supportWebViewModel are held only in memory.
     * writeToParcel does not write them, so an instance rebuilt from a parcel has all four null.
     */
    private Map<String, BaseResponse> pageMap;
    private SupportModuleModel pageMapModuleModel;
    private String transactionID;
    private SupportWebViewModel supportWebViewModel;

    public GetSupportPageModel getSupportPageModel() {
        return supportPageModel;
    }

    public void setSupportPageModel(GetSupportPageModel supportPageModel) {
        this.supportPageModel = supportPageModel;
    }

    public Map<String, BaseResponse> getPageMap() {
        return pageMap;
    }

    public void setPageMap(Map<String, BaseResponse> pageMap) {
        this.pageMap = pageMap;
    }

    public SupportModuleModel getPageMapModuleModel() {
        return pageMapModuleModel;
    }

    public void setPageMapModuleModel(SupportModuleModel pageMapModuleModel) {
        this.pageMapModuleModel = pageMapModuleModel;
    }

    /**
     * @return the TransactionID
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * @param transactionID the TransactionID to set
     */
    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    /**
     * MFSupportModel Constructor used to create MFSupportModel object using
     * string status and message.
     */
    public MFSupportModel(String status, String message) {
        super(status, message);
    }

    /**
     * MFSupportModel Constructor used to create MFSupportModel object using
     * string status, message and errors.
     */
    public MFSupportModel(String status, String message, String errors) {
        super(status, message, errors);
    }

    /**
     * MFSupportModel Constructor used to create MFSupportModel object using
     * BusinessError object.
     */
    public MFSupportModel(BusinessError businessError) {
        super(businessError);
    }

    /**
     * MFSupportModel Constructor used to create MFSupportModel object using
     * Parcel object.
     */
    protected MFSupportModel(Parcel in) {
        // The base class reads its fields first. The four readParcelable calls must follow the
        // same order as writeToParcel; otherwise a value lands in the wrong field and fails its
        // cast.
        super(in);
        topBarNotificationModel = (TopBarNotificationModel) in.readParcelable(TopBarNotificationModel.class.getClassLoader());
        supportPageModel = (GetSupportPageModel) in.readParcelable(GetSupportPageModel.class.getClassLoader());
        moduleModel = (SupportModuleModel) in.readParcelable(SupportModuleModel.class.getClassLoader());
        unifiedSupportPageModel = (UnifiedSupportPageModel) in.readParcelable(UnifiedSupportPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first so the Parcel constructor can pass the same stream to
        // super(in) before it reads the four models.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.topBarNotificationModel, flags);
        dest.writeParcelable(this.supportPageModel, flags);
        dest.writeParcelable(this.moduleModel, flags);
        dest.writeParcelable(unifiedSupportPageModel, flags);

    }

    /**
     * Android uses this to rebuild instances from a parcel through the protected constructor.
     */
    public static final Creator<MFSupportModel> CREATOR = new Creator<MFSupportModel>() {
        @Override
        public MFSupportModel createFromParcel(Parcel in) {
            return new MFSupportModel(in);
        }

        @Override
        public MFSupportModel[] newArray(int size) {
            return new MFSupportModel[size];
        }
    };

    /**
     * @return the SupportWebViewModel
     */
    public SupportWebViewModel getSupportWebViewModel() {
        return supportWebViewModel;
    }

    /**
     * @param supportWebViewModel the SupportWebViewModel to set
     */
    public void setSupportWebViewModel(SupportWebViewModel supportWebViewModel) {
        this.supportWebViewModel = supportWebViewModel;
    }

    /**
     * @return the SupportModuleModel
     */
    public SupportModuleModel getModuleModel() {
        return moduleModel;
    }

    /**
     * @param moduleModel the SupportModuleModel to set
     */
    public void setModuleModel(SupportModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }

    /**
     * @return the TopBarNotificationModel
     */
    public TopBarNotificationModel getTopBarNotificationModel() {
        return topBarNotificationModel;
    }

    /**
     * @param topBarNotificationModel the TopBarNotificationModel to set
     */
    public void setTopBarNotificationModel(TopBarNotificationModel topBarNotificationModel) {
        this.topBarNotificationModel = topBarNotificationModel;
    }

    /**
     * @return the UnifiedSupportPageModel
     */
    public UnifiedSupportPageModel getUnifiedSupportPageModel() {
        return unifiedSupportPageModel;
    }

    /**
     * @param unifiedSupportPageModel the UnifiedSupportPageModel to set
     */
    public void setUnifiedSupportPageModel(UnifiedSupportPageModel unifiedSupportPageModel) {
        this.unifiedSupportPageModel = unifiedSupportPageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The event carries this response with a null first argument, so no page object is built
        // at this point.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(null, this);
    }

    /**
     * checkValidMessage method is used to check valid message from model.
     */
    public boolean checkValidMessage() {
        // Returns true only when the start message has a first child whose content ends up
        // non-empty. As a side effect, empty content is replaced with the child's message text, so
        // later callers of getContent see that fallback. Example: content "" and messageText "Hi"
        // leave content "Hi" and return true. If both are empty, the method returns false.
        if (moduleModel != null) {
            ChildMessageListModel msg = getChildMsg(moduleModel);
            if (msg != null) {
                if (TextUtils.isEmpty(msg.getContent())) {
                    msg.setContent(msg.getMessageText());
                }
                if (!TextUtils.isEmpty(msg.getContent())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * checkValidChatMessage method is used to check valid chat message from
     * model.
     */
    public boolean checkValidChatMessage() {
        if (moduleModel != null) {
            MessageListModel messageListModel = getMessageListModel();
            // A start message counts only if it has at least one child, because
            // getMessageListModel returns null otherwise. Its type must be exactly "chatLine" or
            // "chat", compared case-sensitively.
            if (messageListModel != null && (messageListModel.getType().equals("chatLine") || messageListModel.getType().equals("chat"))) {
                return true;
            }
        }
        return false;
    }

    private MessageListModel getMessageListModel() {
        if (moduleModel != null) {
            // The map is keyed by strings, so the numeric start id is turned into text by
            // concatenation: id 12 looks up "12". A message with an empty child list is treated as
            // absent.
            MessageListModel messageListModel = moduleModel.getMessageListModelMap().get("" + moduleModel.getStartMsgId());
            if (messageListModel != null && messageListModel.getChildMessageListModelList().size() > 0) {
                return messageListModel;
            }
        }
        return null;
    }

    /**
     * getChildMsg method returns the first child message of the start message,
     * or null if there is none.
     */
    private ChildMessageListModel getChildMsg(SupportModuleModel moduleModel) {
        ChildMessageListModel childMessageListModel = null;
        // Same lookup as getMessageListModel. Here the module is passed in, and checkValidMessage
        // checks it for null before calling.
        MessageListModel messageListModel = moduleModel.getMessageListModelMap().get("" + moduleModel.getStartMsgId());
        if (messageListModel != null && messageListModel.getChildMessageListModelList().size() > 0) {
            childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
        }
        return childMessageListModel;
    }

    /**
     * isChatEnded method is used to check chat state is end.
     */
    public boolean isChatEnded() {
        // Unlike the other chat helpers, this reads moduleModel without a null check, so callers
        // need a response whose module model is set. The start message does not need any children
        // here.
        MessageListModel messageListModel = moduleModel.getMessageListModelMap().get("" + moduleModel.getStartMsgId());
        if (messageListModel != null && !TextUtils.isEmpty(messageListModel.getChatState())) {
            // Either of these two chatState values counts as ended. Matching is case-sensitive,
            // and any other value, null or empty, returns false.
            if (messageListModel.getChatState().equals("401") || messageListModel.getChatState().equals("closed")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
