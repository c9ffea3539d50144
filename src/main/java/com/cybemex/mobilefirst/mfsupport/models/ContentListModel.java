/*
 * Turns one FormElement into a view model and converts nested lists of form elements into nested
 * lists of ContentListModel by building a new ContentListModel for each child. The FormElement
 * constructor fills the scalar fields and calls the process helpers, which append to lists that
 * are created when the object is. It also builds the inner ActionMapModel, PaddingModel,
 * ValidationModel, PickerModel, AttributedTextModel and VerticalProgressListModel objects. Parcel
 * support carries only six fields, written and read in the same order, so a copy rebuilt from a
 * Parcel has default values in every other field and empty nested lists.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.mfsupport.net.tos.ActionMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FormElement;
import unnamed.LinkTextHelper;
import unnamed.PaddingInfo;

/**
 * One node of a tree of form content: the three nested-list fields hold child nodes of this same
 * type, so a whole form element and its descendants are reachable from one instance.
 */
public class ContentListModel implements Parcelable {
    private ActionMapModel actionMapModel;
    private PaddingModel paddingModel;
    private String type, fontStyle, content, altText;
    public String style, textcolor, imageName, viewID, errorMessage, label, value, limit;
    private String actionType, tip, percentage, description, contentTitle;
    private String placeHolder, predictionID;
    private boolean clearWhenClick, sendNonChatRequest;
    private int descriptionCount;
    private int size, maxLines, maxChar, imageHeight, imageWidth, count, maxCount;
    public int typeface, minLines;
    private float widthWeight;
    /**
     * The nested lists are created here, not in a constructor, so their getters never return null.
     * The process helpers add to these same lists, so each one stays empty unless the FormElement
     * supplies entries.
     */
    private ArrayList<ArrayList<ContentListModel>> removableContentList = new ArrayList<ArrayList<ContentListModel>>();
    private ArrayList<AttributedTextModel> attributedTextModelList = new ArrayList<>();
    private ArrayList<VerticalProgressListModel> verticalProgressListModels = new ArrayList<>();
    private ArrayList<ArrayList<ContentListModel>> contentListModelList = new ArrayList<ArrayList<ContentListModel>>();
    private ArrayList<ArrayList<ContentListModel>> headerModelList = new ArrayList<ArrayList<ContentListModel>>();

    public boolean isMaskInRemoteView() {
        return maskInRemoteView;
    }

    /**
     * Defaults to true in every constructor path, including the Parcel one, and changes only
     * through setCollapsed.
     */
    private boolean isCollapsed = true;
    public boolean maskInRemoteView;
    private boolean sendLastFourToServer;
    private String keyboardType;
    public String inputType;
    private ValidationModel validationModel;
    private PickerModel pickerModel;
    private int noOfFields;
    private String errorLabel;
    /**
     * Never filled from a FormElement or a Parcel; it holds a value only after setClickableSpan is
     * called.
     */
    private LinkTextHelper.ClickListener clickableSpan;
    public boolean isSelected;
    public String alignment;
    private boolean multiplePrediction;

    public String getDescription() {
        return description;
    }

    public int getDescriptionCount() {
        return descriptionCount;
    }

    public void setDescriptionCount(int descriptionCount) {
        this.descriptionCount = descriptionCount;
    }


    public LinkTextHelper.ClickListener getClickableSpan() {
        return clickableSpan;
    }

    public void setClickableSpan(LinkTextHelper.ClickListener clickableSpan) {
        this.clickableSpan = clickableSpan;
    }

    public int getCount() {
        return count;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public ActionMapModel getActionMapModel() {
        return actionMapModel;
    }

    public ArrayList<ArrayList<ContentListModel>> getRemovableContentList() {
        return removableContentList;
    }

    public ArrayList<ArrayList<ContentListModel>> getHeaderModelList() {
        return headerModelList;
    }


    /**
     * One styled run of text. It is a non-static inner class, so it needs an enclosing
     * ContentListModel, and it is only built by processAttributeList, one per
     * FormElement.StyledText.
     */
    public class AttributedTextModel {
        private String text;
        private int size;
        private boolean strikeThrough;
        private String typeFace;

        AttributedTextModel(String typeFace, String text, int size, boolean strikeThrough) {
            this.typeFace = typeFace;
            this.text = text;
            this.size = size;
            this.strikeThrough = strikeThrough;
        }

        public String getTypeFace() {
            return typeFace;
        }

        public String getText() {
            return text;
        }

        public int getSize() {
            return size;
        }

        public boolean isStrikeThrough() {
            return strikeThrough;
        }
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Set this flag when hide and unhide used in ui.
     */

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    /**
     * A null ActionMap gives null, so getActionMapModel can return null. The source, title
     * postfix, title prefix, browser URL, intent and module strings are passed through
     * CommonUtils.notNull before they are set. Modules, call number, extra parameters, disable and
     * action tracking are copied as returned.
     */
    public static ActionMapModel convert(ActionMap response) {
        if (response != null) {
            ActionMapModel actionMapModel = new ActionMapModel(
                    response.getActionType(), response.getPageType(),
                    response.getTitle(), response.getAppContext(), response.getPresentationStyle());
            actionMapModel.setModules(response.getModules());
            actionMapModel.setSource(CommonUtils.notNull(response.getSource()));
            actionMapModel.setCallNumber(response.getCallNumber());
            actionMapModel.setExtraParams(response.getExtraParameters());
            actionMapModel.setDisable(response.getDisable());
            actionMapModel.setTitlePostfix(CommonUtils.notNull(response.getTitlePostfix()));
            actionMapModel.setTitlePrefix(CommonUtils.notNull(response.getTitlePrefix()));
            actionMapModel.setBrowserUrl(CommonUtils.notNull(response.getBrowserUrl()));
            actionMapModel.setIntent(CommonUtils.notNull(response.getIntent()));
            actionMapModel.setModule(CommonUtils.notNull(response.getModule()));
            actionMapModel.setActionTrackingMap(response.getActionTracking());
            return actionMapModel;
        }
        return null;
    }

    /**
     * A null or empty list adds nothing. Otherwise each StyledText becomes one
     * AttributedTextModel, appended in input order. Because it appends, a second call would add
     * the runs again, so the constructor calls it only once.
     */
    private void processAttributeList(ArrayList<FormElement.StyledText> childs) {
        if (childs != null && childs.size() > 0) {
            for (FormElement.StyledText element : childs) {
                attributedTextModelList.add(new AttributedTextModel(element.getTypeFace(), element.getText(), element.getSize(), element.isStrikeThrough()));
            }
        }
    }

    public String getPredictionID() {
        return predictionID;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getAltText() {
        return altText;
    }

    public ArrayList<AttributedTextModel> getAttributedTextModelList() {
        return attributedTextModelList;
    }

    public ArrayList<VerticalProgressListModel> getVerticalProgressListModels() {
        return verticalProgressListModels;
    }

    public boolean isMultiplePrediction() {
        return multiplePrediction;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getLimit() {
        return limit;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSendLastFourToServer() {
        return sendLastFourToServer;
    }


    public boolean isSendNonChatRequest() {
        return sendNonChatRequest;
    }

    public void setSendNonChatRequest(boolean sendNonChatRequest) {
        this.sendNonChatRequest = sendNonChatRequest;
    }


    public int getNoOfFields() {
        return noOfFields;
    }

    /**
     * Copies the seven display strings of one progress item. The item is dereferenced at once, so
     * it must not be null. Instances are built only by processVerticalProgressList.
     */
    public class VerticalProgressListModel {
        public String progressImage, title, subtitle, typeFace, textColor, subtitleTypeFace, dividerColor;

        public VerticalProgressListModel(FormElement.ProgressItem childListModel) {
            this.progressImage = childListModel.getProgressImage();
            this.title = childListModel.getTitle();
            this.subtitle = childListModel.getSubtitle();
            this.textColor = childListModel.getTextColor();
            this.dividerColor = childListModel.getDividerColor();
            this.typeFace = childListModel.getTypeFace();
            this.subtitleTypeFace = childListModel.getSubtitleTypeFace();
        }

        public String getProgressImage() {
            return progressImage;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getDividerColor() {
            return dividerColor;
        }

        public String getTypeFace() {
            return typeFace;
        }

        public String getSubtitleTypeFace() {
            return subtitleTypeFace;
        }
    }

    public int getMinLines() {
        return minLines;
    }

    public int getMaxChar() {
        return maxChar;
    }

    public String getLabel() {
        return label;
    }

    public PaddingModel getPaddingModel() {
        return paddingModel;
    }

    public void setPaddingModel(PaddingModel paddingModel) {
        this.paddingModel = paddingModel;
    }

    /**
     * When padding is null, all four sides stay at the int default of 0. The FormElement
     * constructor always builds one of these, so after that constructor getPaddingModel is
     * non-null unless setPaddingModel(null) is called.
     */
    public class PaddingModel {
        public PaddingModel(PaddingInfo padding) {
            if (padding != null) {
                this.paddingBottom = padding.getPaddingBottom();
                this.paddingLeft = padding.getPaddingLeft();
                this.paddingRight = padding.getPaddingRight();
                this.paddingTop = padding.getPaddingTop();
            }
        }

        public int paddingTop, paddingBottom, paddingRight, paddingLeft;

        public int getPaddingTop() {
            return paddingTop;
        }

        public int getPaddingBottom() {
            return paddingBottom;
        }

        public int getPaddingRight() {
            return paddingRight;
        }

        public int getPaddingLeft() {
            return paddingLeft;
        }
    }

    public String getImageName() {
        return imageName;
    }

    public String getActionType() {
        return actionType;
    }

    public ArrayList<ArrayList<ContentListModel>> getContentListModelList() {
        return contentListModelList;
    }


    public String getErrorLabel() {
        return errorLabel;
    }

    /**
     * Leaves every field at its default: nested lists empty, isCollapsed true, and paddingModel,
     * actionMapModel, validationModel and pickerModel null.
     */
    public ContentListModel() {

    }

    /**
     * Reads fontStyle, size, content, textcolor, typeface and errorLabel in exactly the order
     * writeToParcel writes them; if either side changes, the other must change to match or the
     * values will shift. All other fields keep their defaults, so nested lists, the action map,
     * padding, validation and picker are lost across a Parcel.
     */
    protected ContentListModel(Parcel in) {
        fontStyle = in.readString();
        size = in.readInt();
        content = in.readString();
        textcolor = in.readString();
        typeface = in.readInt();
        errorLabel = in.readString();
    }

    /**
     * The response must not be null. The three child lists are converted by building a new
     * ContentListModel for every child element, so this constructor runs again for each descendant
     * and the whole input tree is converted depth-first before the action map is set.
     */
    public ContentListModel(FormElement response) {
        fontStyle = response.getFontStyle();
        sendLastFourToServer = response.isSendLastFourToServer();
        sendNonChatRequest = response.isSendNonChatRequest();
        size = response.getSize();
        content = response.getContent();
        altText = response.getAltText();
        textcolor = response.getTextColor();
        typeface = response.getTypeface();
        limit = response.getLimit();
        placeHolder = response.getPlaceHolder();
        // A null Boolean counts as true. For example, null gives true, TRUE gives true, and only
        // an explicit FALSE gives false.
        multiplePrediction = !(response.getMultiplePrediction() != null && !response.getMultiplePrediction()); // if multiplePrediction is false only send false otherwise send true.
        maxLines = response.getMaxLines();
        maxChar = response.getMaxChar();
        tip = response.getTip();
        imageName = response.getImageName();
        // Built even when getPadding returns null, so the padding object exists for every element
        // converted from a FormElement.
        paddingModel = new PaddingModel(response.getPadding());
        widthWeight = response.getWidth();
        noOfFields = response.getNoOfField();
        type = response.getType();
        inputType = response.getInputType();
        viewID = response.getViewID();
        predictionID = response.getPredictionID();
        errorMessage = response.getErrorMessage();
        errorLabel = response.getErrorLabel();
        keyboardType = response.getKeyboardType();
        value = response.getValue();
        clearWhenClick = response.isClearWhenClick();
        minLines = response.getMinLines();
        isSelected = response.isSelected();
        maskInRemoteView = (response.isMaskInRemoteView());
        label = response.getLabel();
        style = response.getStyle();
        imageWidth = response.getImageWidth();
        imageHeight = response.getImageHeight();
        alignment = response.getAlignment();
        actionType = response.getActionType();
        percentage = response.getPercentage();
        description = response.getDescription();
        descriptionCount = response.getDescriptionCount();
        count = response.getCount();
        maxCount = response.getMaxCount();
        contentTitle = response.getContentTitle();
        /*
          to convert removable ContentList
         */
        processChildListModel(response.getRemovableContentList(), removableContentList);
        /*
          to convert actionmaps
         */
        actionMapModel = convert(response.getActionMap());
        /*
          to convert content List
         */
        processChildListModel(response.getContentList(), contentListModelList);
        /*
          to convert header List
         */
        processChildListModel(response.getHeaderList(), headerModelList);
        // Without validation data validationModel stays null, so callers of getValidationModel
        // must handle null.
        if (response.getValidation() != null) {
            validationModel = new ValidationModel(response.getValidation());
        }

        // Likewise, pickerModel stays null when the element has no picker options.
        if (response.getPicker() != null) {
            pickerModel = new PickerModel(response.getPicker());
        }
        // These two run last and append to lists that start empty, so the attributed runs and
        // progress items appear in source order.
        processAttributeList(response.getAttributedText());
        processVerticalProgressList(response.getProgressList());
    }

    /**
     * A null or empty list leaves verticalProgressListModels empty. Each non-null list entry must
     * itself be non-null, because the VerticalProgressListModel constructor dereferences it.
     */
    private void processVerticalProgressList(ArrayList<FormElement.ProgressItem> childs) {
        if (childs != null && childs.size() > 0) {
            for (FormElement.ProgressItem element : childs) {
                verticalProgressListModels.add(new VerticalProgressListModel(element));
            }
        }
    }

    /**
     * Keeps both outer and inner order. A null inner list becomes an empty list instead of being
     * dropped, so the outer indices still match the source. Example: source [[a, b], null, [c]]
     * gives target [[A, B], [], [C]], where each capital is a new ContentListModel built from that
     * element. Elements inside an inner list must be non-null, because each one is passed to the
     * FormElement constructor.
     */
    private void processChildListModel(List<ArrayList<FormElement>> source, ArrayList<ArrayList<ContentListModel>> target) {
        if (target == null) {
            target = new ArrayList<>();
        }
        if (source != null && source.size() > 0) {
            for (int i = 0; i < source.size(); i++) {
                ArrayList<FormElement> childLists = source.get(i);
                ArrayList<ContentListModel> contentLists = new ArrayList<>();
                if (childLists != null) {
                    for (int j = 0; j < childLists.size(); j++) {
                        contentLists.add(new ContentListModel(childLists.get(j)));

                    }
                }
                target.add(contentLists);
            }
        }
    }

    /**
     * Hands each Parcel to the protected Parcel constructor, which restores only the six parcelled
     * fields.
     */
    public static final Parcelable.Creator<ContentListModel> CREATOR = new Parcelable.Creator<ContentListModel>() {
        @Override
        public ContentListModel createFromParcel(Parcel in) {
            return new ContentListModel(in);
        }

        @Override
        public ContentListModel[] newArray(int size) {
            return new ContentListModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fontStyle);
        dest.writeInt(size);
        dest.writeString(content);
        dest.writeString(textcolor);
        dest.writeInt(typeface);
        dest.writeString(errorLabel);
    }

    public String getAlignment() {
        return alignment;
    }

    public String getType() {
        return type;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public String getStyle() {
        return style;
    }

    public int getSize() {
        return size;
    }

    public String getContent() {
        return content;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public int getTypeface() {
        return typeface;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public float getWidthWeight() {
        return widthWeight;
    }

    public String getViewID() {
        return viewID;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getValue() {
        return value;
    }

    public boolean isClearWhenClick() {
        return clearWhenClick;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ValidationModel getValidationModel() {
        return validationModel;
    }

    public PickerModel getPickerModel() {
        return pickerModel;
    }

    /**
     * The constructor fills only max, min, maxNumeric, minNumeric, type, types, matchViewId,
     * regexValue and minDate from the Validation2. Description, descCount, errorLabel,
     * errorMessage, clearWhenClick, validationList and delimiter start at their defaults and
     * change only through setters or the public fields. The argument must not be null.
     */
    public class ValidationModel {
        private String description;
        public String max, min;
        private float maxNumeric, minNumeric;
        private int descCount;
        public String regexValue, errorMessage;
        public String minDate;
        public boolean clearWhenClick;
        public String type;
        private String errorLabel;
        private HashMap<String, List<String>> validationList;
        private String delimiter;
        private ArrayList<FormElement.RangeLimit> types;
        private String matchViewId;

        public String getRegexValue() {
            return regexValue;
        }

        public ArrayList<FormElement.RangeLimit> getTypes() {
            return types;
        }

        public int getDescCount() {
            return descCount;
        }

        public void setDescCount(int descCount) {
            this.descCount = descCount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }


        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public float getMaxNumeric() {
            return maxNumeric;
        }

        public float getMinNumeric() {
            return minNumeric;
        }

        public String getType() {
            return type;
        }

        public String getErrorLabel() {
            return errorLabel;
        }

        public void setErrorLabel(String errorLabel) {
            this.errorLabel = errorLabel;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public boolean isClearWhenClick() {
            return clearWhenClick;
        }

        public void setClearWhenClick(boolean clearWhenClick) {
            this.clearWhenClick = clearWhenClick;
        }

        public HashMap<String, List<String>> getValidationList() {
            return validationList;
        }

        public void setValidationList(HashMap<String, List<String>> validationList) {
            this.validationList = validationList;
        }

        public void setDelimiter(String delimiter) {
            this.delimiter = delimiter;
        }

        public String getDelimiter() {
            return delimiter;
        }

        public ValidationModel(FormElement.Validation2 validation) {
            max = validation.getMax();
            min = validation.getMin();
            maxNumeric = validation.getMaxNumeric();
            minNumeric = validation.getMinNumeric();
            type = validation.getType();
            types = validation.getTypes();
            matchViewId = validation.getMatchViewId();
            regexValue = validation.getRegexValue();
            minDate = validation.getMinDate();
        }

        public String getMatchViewId() {
            return matchViewId;
        }
    }


    /**
     * Holds whatever the PickerOptions getters return for type, default indexes, option lists and
     * splitter. The argument must not be null, and the FormElement constructor builds one only
     * when getPicker is non-null.
     */
    public class PickerModel {
        public String type;
        public ArrayList<Double> defaultIndexes;
        public ArrayList<ArrayList<String>> options;
        public String splitter;

        public PickerModel(FormElement.PickerOptions pickerOptions) {
            type = pickerOptions.getType();
            defaultIndexes = pickerOptions.getDefaultIndexes();
            options = pickerOptions.getOptions();
            splitter = pickerOptions.getSplitter();
        }

        public String getType() {
            return type;
        }

        public ArrayList<Double> getDefaultIndexes() {
            return defaultIndexes;
        }

        public ArrayList<ArrayList<String>> getOptions() {
            return options;
        }

        public String getSplitter() {
            return splitter;
        }
    }

}
