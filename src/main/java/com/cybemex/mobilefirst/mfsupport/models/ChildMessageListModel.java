/*
 * Holds one child item of a chat message, built from a ChildMessageListResponse. Its response
 * constructor copies the scalar values and turns each nested response list into model objects:
 * list options, header, content, left and right element rows, saved payment methods, condition
 * maps, encryptions, selector options and security entries. List options recurse through the same
 * constructor. Screens read the results through getters, and a few setters let callers change ids,
 * content and flags later. Through a Parcel travel only the button map, content, message ids,
 * animation duration, child type and saved payment methods; other fields come back with their
 * initializer values.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.mfsupport.net.tos.VzTypeAheadExtraParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionModel3;
import unnamed.ChildMessageListResponse;
import unnamed.FormElement;
import unnamed.PaymentMethod2;
import unnamed.PrepayTextUtils;
import unnamed.SavedPaymentMethods;
import unnamed.SecureCardParams;

public class ChildMessageListModel  implements Parcelable {
    private String content;

    public String messageDateText;

    /**
     * Not read by getMsgType, which returns type instead.
     */
    private String msgType;

    /**
     * Child items of this same class, one per response list option, built by recursing through the
     * response constructor.
     */
    ArrayList<ChildMessageListModel> listOptionModelList = new ArrayList<>();

    /**
     * Each of these four row lists holds one inner ContentListModel list per response row, kept
     * even for null rows so that positions match the response.
     */
    ArrayList<ArrayList<ContentListModel>> headerListModels = new ArrayList<>();

    ArrayList<ArrayList<ContentListModel>> contentListModels = new ArrayList<>();

    ArrayList<ArrayList<ContentListModel>> leftListModels = new ArrayList<>();

    ArrayList<ArrayList<ContentListModel>> rightListModels = new ArrayList<>();

    /**
     * Starts empty; the response constructor appends converted methods, and the Parcel constructor
     * replaces it with the list read back.
     */
    private List<SavedPaymentMethod> savedSavedPaymentMethods = new ArrayList<>();

    /**
     * Stored as a long, although the int constructor and setNextmsgId take an int, which widens.
     */
    private long nextmsgId;
    private int animationDuration;
    private int successMsgId;
    private int failureMsgId;
    private int denyMsgID;
    /**
     * Stays an empty map unless the response supplies one.
     */
    private HashMap<String, Object> analyticalParams = new HashMap<>();
    private String title;
    private String subTitle;
    private int height;
    private int width;
    private String condition;
    private boolean selected;
    /**
     * Stays null unless the response carries a 3-D secure block.
     */
    private Cardinal3DSecureModel cardinal3DSecureModel;

    /**
     * New items start collapsed; only setCollapsed changes this.
     */
    boolean isCollapsed = true;

    private int location;
    private int length;

    public String titleColor;

    private String titleLabel;

    /**
     * Null when the response has no single condition map, while the list form below is at least an
     * empty list, because it is never reassigned.
     */
    private ConditionMapModel conditionMapModel;

    private ArrayList<ConditionMapModel> conditionMapModelArrayList = new ArrayList<>();

    public String backgroudImageURL;

    ArrayList<SelectorOptionsModel> selectorOptionsList = new ArrayList<>();

    /**
     * Response button actions as delivered, kept apart from buttonMap, which is the map that goes
     * through a Parcel.
     */
    private Map<String, ActionModel3> buttonMapJson = new HashMap<>();

    public String imageURL;
    public String edwTagName;
    public boolean cardClickabel;

    public String imageUri;
    public boolean isMenuSelected = false;

    public String childType;

    private ArrayList<EncryptionsModel> encryptionsArrayList = new ArrayList<EncryptionsModel>();

    public String dTreeTrackingActionName;

    /**
     * Created by its initializer, which runs before any constructor body, so the Parcel
     * constructor can fill it in place.
     */
    private Map<String, Action> buttonMap = new HashMap<>();

    private ArrayList<SecurityModel> securityModels = new ArrayList<>();

    private boolean disable;
    private String state;
    public String messageText;
    private String mdn;
    private String agentGroup;

    private boolean sendIsNonChatRequest;
    public String optionType;

    public boolean mask;

    private String type;
    private long msgId;

    private String bgcolor;
    public String miniGuideContent;
    public String miniGuideDescription;
    public String miniGuideHeadLine;
    private String analyticsTagName;
    private int mItemType;
    /**
     * Empty by default; replaced by the response's map when one is present.
     */
    private Map<String, ArrayList<VzTypeAheadExtraParam>> predictionList = new HashMap<>();
    private String noPredictionMessage;
    public List<String> typeAheadList;
    public String imageName;

    private String checkBoxText;

    public String imageNameGray;

    /**
     * Leaves every field at its initializer value, giving typeAheadList a fresh empty list.
     */
    public ChildMessageListModel() {
        typeAheadList = new ArrayList<>();
    }

    /**
     * Builds a bare item holding only the timing and the next message id; the int id widens into
     * the long field.
     */
    public ChildMessageListModel(int animationDuration, int nextmsgId) {
        typeAheadList = new ArrayList<>();
        this.animationDuration = animationDuration;
        this.nextmsgId = nextmsgId;
    }

    public ArrayList<SecurityModel> getSecurityModels() {
        return securityModels;
    }


    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: button map, content, next id,
     * duration, success, failure and deny ids, childType, then payment methods. Reading out of
     * order would assign values to the wrong fields. Fields not in the stream keep their
     * initializers, so isCollapsed is true and title is null.
     */
    protected ChildMessageListModel(Parcel in) {
        typeAheadList = new ArrayList<>();
        // The map comes first because writeToParcel writes it first.
        PrepayTextUtils.readMapFromActionParcel(in, buttonMap);
        content = in.readString();
        nextmsgId = in.readLong();
        animationDuration = in.readInt();
        successMsgId = in.readInt();
        failureMsgId = in.readInt();
        denyMsgID = in.readInt();
        childType = in.readString();
        // Read last, matching writeTypedList, and replaces the initializer list.
        savedSavedPaymentMethods = in.createTypedArrayList(SavedPaymentMethod.CREATOR);
    }


    public ArrayList<SelectorOptionsModel> getSelectorOptionsList() {
        return selectorOptionsList;
    }


    public String getTitle() {
        return title;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Map<String, ArrayList<VzTypeAheadExtraParam>> getPredictionList() {
        return predictionList;
    }

    public String getNoPredictionMessage() {
        return noPredictionMessage;
    }


    /**
     * Copies the scalar values first, then converts each optional nested list. Every conversion
     * checks for null and for size above zero, so an absent or empty response list leaves its
     * field at the empty initializer.
     */
    public ChildMessageListModel(ChildMessageListResponse response) {
        typeAheadList = new ArrayList<>();
        content = response.getContent();
        title = response.getTitle();
        subTitle = response.getSubTitle();
        nextmsgId = response.getNextmsgId();
        animationDuration = response.getAnimationDuration();
        successMsgId = response.getSuccessMsgId();
        failureMsgId = response.getFailureMessageId();
        optionType = response.getOptionType();
        sendIsNonChatRequest = response.isSendNonChatRequest();
        state = response.getState();
        edwTagName = response.getEdwTagName();
        messageText = response.getMessageText();
        imageUri = response.getImageUri();
        mdn = response.getMdn();
        selected = response.isSelected();

        mask = response.isMask();

        type = response.getType();
        condition = response.getCondition();

        height = response.getHeight();
        width = response.getWidth();

        agentGroup = response.getAgentGroup();
        msgId = response.getMsgId();
        bgcolor = response.getBgcolor();

        disable = response.getDisable();
        miniGuideContent = response.getMiniGuideContent();
        miniGuideDescription = response.getMiniGuideDescription();
        miniGuideHeadLine = response.getMiniGuideHeadLine();
        // Replaces the list created at the start of this constructor with the response's own list.
        typeAheadList = response.getTypeAheadList();
        if (response.getAnalyticalParams() != null) {
            analyticalParams = response.getAnalyticalParams();
        }

        mItemType = response.getmItemType();
        analyticsTagName = response.getAnalyticsTagName();
        childType = response.getChildType();
        dTreeTrackingActionName = response.getdTreeTrackingActionName();
        imageName = response.getImageName();
        imageNameGray = response.getImageNameGray();
        checkBoxText = response.getCheckBoxText();
        location = response.getLocation();
        length = response.getLength();

        // Each option goes back through this constructor, so an option can carry its own options,
        // rows and maps.
        if (response.getListOptionList() != null && response.getListOptionList().size() > 0) {
            for (int i = 0; i < response.getListOptionList().size(); i++) {
                listOptionModelList.add(new ChildMessageListModel(response.getListOptionList().get(i)));
            }
        }

        // Converts row by row: a header list of [[a, b], null] becomes [[A, B], []], with an empty
        // inner list standing for the null row.
        if (response.getHeaderList() != null && response.getHeaderList().size() > 0) {
            for (int j = 0; j < response.getHeaderList().size(); j++) {
                ArrayList<FormElement> formElements = response.getHeaderList().get(j);
                ArrayList<ContentListModel> contentListModelArrayList = new ArrayList<>();
                if (formElements != null) {
                    for (int i = 0; i < formElements.size(); i++) {
                        contentListModelArrayList.add(new ContentListModel(formElements.get(i)));
                    }
                }
                headerListModels.add(contentListModelArrayList);
            }
        }

        if (response.getContentList() != null && response.getContentList().size() > 0) {
            for (int j = 0; j < response.getContentList().size(); j++) {
                ArrayList<FormElement> formElements = response.getContentList().get(j);
                ArrayList<ContentListModel> contentListModelArrayList = new ArrayList<>();
                if (formElements != null) {
                    for (int i = 0; i < formElements.size(); i++) {
                        contentListModelArrayList.add(new ContentListModel(formElements.get(i)));
                    }
                }
                contentListModels.add(contentListModelArrayList);
            }
        }

    // Each response method is turned into a SavedPaymentMethod by
    // SavedPaymentMethods.buildSavedMethod, and the response method's extra parameters are set on
    // the result before it is appended.
    if(response.getSavedPaymentMethods() != null && response.getSavedPaymentMethods().size() > 0) {
        for (int i = 0; i < response.getSavedPaymentMethods().size(); i++) {
            PaymentMethod2 paymentMethod2 = response.getSavedPaymentMethods().get(i);
            SavedPaymentMethod savedPaymentMethod = SavedPaymentMethods.buildSavedMethod(paymentMethod2);
            savedPaymentMethod.setExtraParameters(paymentMethod2.getExtraParameters());
            savedSavedPaymentMethods.add(savedPaymentMethod);
        }
    }

    // Left and right rows use the same row conversion as the header and content lists.
    if(response.getLeftList() != null && response.getLeftList().size() > 0) {
        for (int j = 0; j < response.getLeftList().size(); j++) {
            ArrayList<FormElement> formElements = response.getLeftList().get(j);
            ArrayList<ContentListModel> contentListModelArrayList = new ArrayList<>();
            if(formElements != null) {
                for (int i = 0; i < formElements.size(); i++) {
                    contentListModelArrayList.add(new ContentListModel(formElements.get(i)));
                }
            }
            leftListModels.add(contentListModelArrayList);
        }
    }

    if(response.getRightList() != null && response.getRightList().size() > 0) {
        for (int j = 0; j < response.getRightList().size(); j++) {
            ArrayList<FormElement> formElements = response.getRightList().get(j);
            ArrayList<ContentListModel> contentListModelArrayList = new ArrayList<>();
            if(formElements != null) {
                for (int i = 0; i < formElements.size(); i++) {
                    contentListModelArrayList.add(new ContentListModel(formElements.get(i)));
                }
            }
            rightListModels.add(contentListModelArrayList);
        }
    }
    // The model is built from the token, URL, payload, transaction id and bin settings, and the
    // rest of the options are applied through setters. When the response has no such block,
    // cardinal3DSecureModel stays null.
    if(response.getCardinal3DSecure() != null) {
        SecureCardParams secureCardParams = response.getCardinal3DSecure();
        cardinal3DSecureModel = new Cardinal3DSecureModel(secureCardParams.getJWToken(), secureCardParams.getAcsUrl(),
                secureCardParams.getPayLoad(), secureCardParams.getTransId(), secureCardParams.getBinProcessEventEnabled(),
                secureCardParams.getBinDetection(), secureCardParams.getBinProcessEventMaxTimeout());
        cardinal3DSecureModel.setProduction(secureCardParams.isProduction());
        cardinal3DSecureModel.setSupportedCardTypes(secureCardParams.getSupportedCardTypes());
        cardinal3DSecureModel.setCardTypeCheckEnabled(secureCardParams.isCardTypeCheckEnabled());
        cardinal3DSecureModel.setViewID(secureCardParams.getViewID());
        cardinal3DSecureModel.setDataToSecureArr(secureCardParams.getDataToSecureArr());
    }

    backgroudImageURL = response.getBackgroudImageURL();
    // Filled from getImageUri, so imageURL and imageUri hold the same response value.
    imageURL = response.getImageUri();
    titleColor = response.getTitleColor();
    titleLabel = response.getTitleLabel();

    if(response.getConditionMap() != null) {
        conditionMapModel = new ConditionMapModel(response.getConditionMap());
    }
    if(response.getConditionMapList() != null && response.getConditionMapList().size() > 0) {
        for (int i = 0; i < response.getConditionMapList().size(); i++) {
            // One model per response entry, kept in response order.
            conditionMapModelArrayList.add(new ConditionMapModel(response.getConditionMapList().get(i)));
        }
    }
    cardClickabel = response.isCardClickabel();

    // Replaced as a whole only when present; otherwise the empty default map remains.
    if(response.getButtonMap() != null) {
        buttonMapJson = response.getButtonMap();
    }

    if(response.getPredictionList() != null) {
        predictionList = response.getPredictionList();
    }
    noPredictionMessage = response.getNoPredictionMessage();

    if(response.getEncryptions() != null && response.getEncryptions().size() > 0) {
        for (int i = 0; i < response.getEncryptions().size(); i++) {
            // Each EncryptionsModel is an inner-class instance tied to this item.
            encryptionsArrayList.add(new EncryptionsModel(response.getEncryptions().get(i)));
        }
    }
    if(response.getSelectorOptions() != null && response.getSelectorOptions().size() > 0) {
        for (int i = 0; i < response.getSelectorOptions().size(); i++) {
            selectorOptionsList.add(new SelectorOptionsModel(response.getSelectorOptions().get(i)));
        }
    }

    // Entries whose securityParams is null are skipped, so three response entries with one null
    // map give two SecurityModels.
    if(response.getSecurity() != null && response.getSecurity().size() > 0) {
        for (ChildMessageListResponse.Security security : response.getSecurity()) {
            if(security.securityParams != null)
            securityModels.add(new SecurityModel(security.type, security.securityParams));
            }
        }
    }

    public String getMessageText() {
        return messageText;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }


    public String getMdn() {
        return mdn;
    }


    public String getImageName() { return imageName; }

    public String getImageNameGray(){return imageNameGray;}

    /**
     * Returns type, the same value as getType; setMsgType also writes type.
     */
    public String getMsgType() {
        return type;
    }

    public void setMsgType(String type) {
        this.type = type;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }


    public String getAnalyticsTagName() {
        return analyticsTagName;
    }

    public Map<String, ActionModel3> getButtonMapJson() {
        return buttonMapJson;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public long getNextmsgId() {
        return nextmsgId;
    }

    /**
     * Takes an int, which is widened into the long field.
     */
    public void setNextmsgId(int nextmsgId) {
        this.nextmsgId = nextmsgId;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public boolean isSendIsNonChatRequest() {
        return sendIsNonChatRequest;
    }

    public void setSendIsNonChatRequest(boolean sendIsNonChatRequest) {
        this.sendIsNonChatRequest = sendIsNonChatRequest;
    }

    public boolean isMask() {
        return mask;
    }

    public String getType() {
        return type;
    }

    public String getOptionType() {
        return optionType;
    }


    public boolean getDisable() {
        return disable;
    }

    public String getState() {
        return state;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public String getMiniGuideContent() {
        return miniGuideContent;
    }

    public String getMiniGuideDescription() {
        return miniGuideDescription;
    }

    public String getMiniGuideHeadLine() {
        return miniGuideHeadLine;
    }

    public List<String> getTypeAheadList() {
        return typeAheadList;
    }

    public int getmItemType() {
        return mItemType;
    }

    public String getdTreeTrackingActionName() {
        return dTreeTrackingActionName;
    }

    public String getCondition() {
        return condition;
    }

    public String getBackgroudImageURL() {
        return backgroudImageURL;
    }

    public String getTitleColor() {
        return titleColor;
    }

    /**
     * Returns titleColor; no separate text color is stored.
     */
    public String getTextColor() {
        return titleColor;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getSuccessMsgId() {
        return successMsgId;
    }

    public void setSuccessMsgId(int successMsgId) {
        this.successMsgId = successMsgId;
    }

    public int getFailureMsgId() {
        return failureMsgId;
    }

    public void setFailureMsgId(int failureMsgId) {
        this.failureMsgId = failureMsgId;
    }

    public int getDenyMsgID() {
        return denyMsgID;
    }

    public void setDenyMsgID(int denyMsgID) {
        this.denyMsgID = denyMsgID;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public Map<String,Action> getButtonMap() {
        return buttonMap;
    }

    public ConditionMapModel getConditionMapModel() {
        return conditionMapModel;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public static Creator<ChildMessageListModel> getCREATOR() {
        return CREATOR;
    }

    public HashMap<String, Object> getAnalyticalParams() {
        return analyticalParams;
    }

    public boolean isCardClickabel() {
        return cardClickabel;
    }

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public void setCheckBoxText(String checkBoxText) {
        this.checkBoxText = checkBoxText;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {


        PrepayTextUtils.writeMapToActionParcel(parcel, flags, buttonMap);

        parcel.writeString(content);
        parcel.writeLong(nextmsgId);
        parcel.writeInt(animationDuration);
        parcel.writeInt(successMsgId);
        parcel.writeInt(failureMsgId);
        parcel.writeInt(denyMsgID);
        parcel.writeString(childType);
        // Read back by the Parcel constructor with SavedPaymentMethod.CREATOR.
        parcel.writeTypedList(savedSavedPaymentMethods);
    }

    public ArrayList<ConditionMapModel> getConditionMapModelArrayList() {
        return conditionMapModelArrayList;
    }

     /**
      * Empty when the response had no list options or was not used to build this item.
      */
     public ArrayList<ChildMessageListModel> getListOptionModelList() {
        return listOptionModelList;
    }

    public ArrayList<ArrayList<ContentListModel>> getContentListModels() {
        return contentListModels;
    }

    public ArrayList<ArrayList<ContentListModel>> getHeaderListModels() {
        return headerListModels;
    }

    public void setHeaderListModels(ArrayList<ArrayList<ContentListModel>> headerListModels) {
        this.headerListModels = headerListModels;
    }

    /**
     * Returns the live list, so a caller's changes show up in this item.
     */
    public List<SavedPaymentMethod> getSavedPaymentMethod() {
        return savedSavedPaymentMethods;
    }

    /**
     * List.get throws IndexOutOfBoundsException for pos below zero or not below the list size.
     */
    public SavedPaymentMethod getSavedPaymentMethod(int pos) {
        return savedSavedPaymentMethods.get(pos);
    }

    public ArrayList<ArrayList<ContentListModel>> getLeftListModels() {
        return leftListModels;
    }

    public ArrayList<ArrayList<ContentListModel>> getRightListModels() {
        return rightListModels;
    }

    public ArrayList<EncryptionsModel> getEncryptionsArrayList() {
        return encryptionsArrayList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Pairs a security type with its parameter map. As an inner class it needs an enclosing
     * ChildMessageListModel instance.
     */
    public class SecurityModel{
        public String type;

        public HashMap<String, String> securityParams;

        public SecurityModel(String type, HashMap<String, String> securityParams){
            this.type = type;
            this.securityParams = securityParams;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns securityParams under another name.
         */
        public  HashMap<String, String> getDatacollectorModel() {
            return securityParams;
        }
    }

    /**
     * Lists the view ids tied to one encryption type. As an inner class it needs an enclosing
     * instance.
     */
    public class EncryptionsModel {
        public String type;
        @Expose
        @SerializedName("viewIDs")
        public List<String> viewIDs = new ArrayList();

        /**
         * The response's view id list replaces the empty initializer list.
         */
        public EncryptionsModel(ChildMessageListResponse.Encryption encryptionModels) {
            this.type = encryptionModels.getType();
            this.viewIDs = encryptionModels.getViewIDs();
        }

        public String getType() {
            return type;
        }

        public List<String> getViewIDs() {
            return viewIDs;
        }
    }


    public Cardinal3DSecureModel getCardinal3DSecureModel() {
        return cardinal3DSecureModel;
    }

    public void setCardinal3DSecureModel(Cardinal3DSecureModel cardinal3DSecureModel) {
        this.cardinal3DSecureModel = cardinal3DSecureModel;
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances; createFromParcel goes
     * to the Parcel constructor.
     */
    public static final Creator<ChildMessageListModel> CREATOR = new Creator<ChildMessageListModel>() {
        @Override
        public ChildMessageListModel createFromParcel(Parcel in) {
            return new ChildMessageListModel(in);
        }

        @Override
        public ChildMessageListModel[] newArray(int size) {
            return new ChildMessageListModel[size];
        }
    };
}
