/*
 * Describes one form or content element parsed from JSON: its text and styling, input limits,
 * validation rules, picker options, styled text runs, progress items and action map. Elements
 * nest: contentList, removableContentList and headerList each hold lists of lists of further
 * FormElement objects, read in the same Gson pass. The nested classes ProgressItem, PickerOptions,
 * StyledText, RangeLimit and Validation2 hold the structured sub-objects, and Validation2 refers
 * to RangeLimit. Every getter returns the field itself, so the lists it hands out are the live
 * ones.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.mfsupport.net.tos.ActionMap;

import java.util.ArrayList;
import java.util.List;

public class FormElement {

    @SerializedName("padding")
    @Expose
    private PaddingInfo padding;

    /**
     * Parsed from either content or text, with the last one read winning if both are present;
     * written back as content.
     */
    @SerializedName(value = "content", alternate = "text")
    @Expose
    private String content;
    @SerializedName("placeholder")
    @Expose
    private String placeHolder;
    @SerializedName("size")
    @Expose
    private int size;
    /**
     * The JSON key is the all-lowercase maxlines, unlike minLines below, so the two keys must be
     * spelled differently in the payload.
     */
    @SerializedName("maxlines")
    @Expose
    private int maxLines;
    @SerializedName("minLines")
    @Expose
    private int minLines;
    @SerializedName("maxChar")
    @Expose
    private int maxChar;
    @SerializedName("limit")
    @Expose
    private String limit;
    @SerializedName("width")
    @Expose
    private float width;
    /**
     * Filled from textcolor, textColor, color or statusbarcolor, whichever is read last;
     * serialized as textcolor.
     */
    @SerializedName(alternate = {"textColor", "color", "statusbarcolor"}, value = "textcolor")
    @Expose
    private String textColor;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("noOfField")
    @Expose
    private int noOfField;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("alignment")
    @Expose
    private String alignment;
    @SerializedName("inputType")
    @Expose
    private String inputType;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Accepts errorMessage or errorMsg.
     */
    @SerializedName(value = "errorMessage", alternate = "errorMsg")
    @Expose
    private String errorMessage;
    @SerializedName("errorLabel")
    @Expose
    private String errorLabel;
    @SerializedName("descriptionCount")
    private int descriptionCount;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Boolean, so it is null when the key is absent; unboxing getMultiplePrediction()
     * straight into a boolean then throws NullPointerException.
     */
    @SerializedName("multiplePrediction")
    @Expose
    private Boolean multiplePrediction;
    @SerializedName("predictionID")
    @Expose
    private String predictionID;
    @Expose
    @SerializedName("maskInRemoteView")
    private boolean maskInRemoteView;
    /**
     * The key is the capitalized ActionMap, unlike the camel-case keys around it.
     */
    @Expose
    @SerializedName("ActionMap")
    private ActionMap actionMap;

    @Expose
    @SerializedName("fontStyle")
    private String fontStyle;

    /**
     * An int here, while ProgressItem and StyledText carry typeFace as a String.
     */
    @Expose
    @SerializedName("typeface")
    private int typeface;

    @Expose
    @SerializedName("style")
    private String style;

    @Expose
    @SerializedName("contentTitle")
    private String contentTitle;

    @Expose
    @SerializedName("tip")
    private String tip;
    @Expose
    @SerializedName("maxCount")
    private int maxCount;
    /**
     * Read from contentList, repeatContentList, recursiveContentList or messageList, and if
     * several appear only the last one read survives. Each entry is itself a list of FormElement,
     * and each of those can hold its own contentList, so the structure nests as deep as the JSON
     * does. The initializer leaves an empty list, not null, when no key matches.
     */
    @Expose
    @SerializedName(value = "contentList", alternate = {"repeatContentList", "recursiveContentList","messageList"})
    public List<ArrayList<FormElement>> contentList = new ArrayList<ArrayList<FormElement>>();
    /**
     * Same nested shape as contentList; empty rather than null when removableContentList is
     * absent.
     */
    @Expose
    @SerializedName("removableContentList")
    public List<ArrayList<FormElement>> removableContentList = new ArrayList<ArrayList<FormElement>>();

    /**
     * Also a list of lists; empty when headerList is absent.
     */
    @Expose
    @SerializedName("headerList")
    public List<ArrayList<FormElement>> headerList = new ArrayList<ArrayList<FormElement>>();

    @Expose
    @SerializedName("keyboardType")
    private String keyboardType;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("viewID")
    private String viewID;

    @SerializedName("validation")
    private Validation2 validation;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("imageWidth")
    private int imageWidth;
    @SerializedName("imageHeight")
    private int imageHeight;

    @Expose
    @SerializedName("selected")
    private boolean selected;

    @Expose
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("picker")
    private PickerOptions picker;
    @Expose
    @SerializedName("clearWhenClick")
    private boolean clearWhenClick;

    /**
     * Unlike the three nested lists above, this has no initializer, so it is null when
     * attributedText is absent and callers must check before iterating.
     */
    @Expose
    @SerializedName("attributedText")
    private ArrayList<StyledText> attributedText;
    @SerializedName("percentage")
    private String percentage;
    @Expose
    @SerializedName("sendLastFourToServer")
    private boolean sendLastFourToServer;

    /**
     * Null when absent, like attributedText.
     */
    @SerializedName("progressList")
    @Expose
    private ArrayList<ProgressItem> progressList;
    @Expose
    @SerializedName("sendNonChatRequest")
    private boolean sendNonChatRequest;

    public boolean isSendNonChatRequest() {
        return sendNonChatRequest;
    }


    public ActionMap getActionMap() {
        return actionMap;
    }

    public ArrayList<StyledText> getAttributedText() {
        return attributedText;
    }


    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSendLastFourToServer() {
        return sendLastFourToServer;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public int getSize() {
        return size;
    }

    public String getContent() {
        return content;
    }

    public boolean isMaskInRemoteView() {
        return maskInRemoteView;
    }

    public String getAltText() {
        return altText;
    }

    /**
     * Declared after its getter; where a field sits has no effect on which key it binds to.
     */
    @Expose
    @SerializedName("altText")
    private String altText;

    public String getLabel() {
        return label;
    }

    public String getStyle() {
        return style;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTypeface() {
        return typeface;
    }

    public String getLimit() {
        return limit;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getMaxChar() {
        return maxChar;
    }

    public PaddingInfo getPadding() {
        return padding;
    }

    public float getWidth() {
        return width;
    }

    public int getNoOfField() {
        return noOfField;
    }

    public String getType() {
        return type;
    }

    public String getViewID() {
        return viewID;
    }

    public String getPredictionID() {
        return predictionID;
    }

    public Boolean getMultiplePrediction() {
        return multiplePrediction;
    }

    public String getAlignment() {
        return alignment;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public String getInputType() {
        return inputType;
    }

    public String getActionType() {
        return actionType;
    }


    /**
     * Returns the live list, so adding or removing entries through it changes this element.
     */
    public List<ArrayList<FormElement>> getContentList() {
        return contentList;
    }


    public String getErrorLabel() {
        return errorLabel;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Validation2 getValidation() {
        return validation;
    }

    public PickerOptions getPicker() {
        return picker;
    }

    public String getValue() {
        return value;
    }

    public boolean isClearWhenClick() {
        return clearWhenClick;
    }

    public int getMinLines() {
        return minLines;
    }

    public String getImageName() {
        return imageName;
    }

    public String getPercentage() {
        return percentage;
    }

    public List<ArrayList<FormElement>> getRemovableContentList() {
        return removableContentList;
    }

    public int getCount() {
        return count;
    }

    public String getTip() {
        return tip;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getDescription() {
        return description;
    }

    public int getDescriptionCount() {
        return descriptionCount;
    }

    public List<ArrayList<FormElement>> getHeaderList() {
        return headerList;
    }

    public ArrayList<ProgressItem> getProgressList() {
        return progressList;
    }

    /**
     * One entry of progressList: a progressImage string, a title and subtitle, and their text
     * color, divider color and typefaces, all kept as strings from JSON.
     */
    public class ProgressItem {

        @SerializedName("progressImage")
        public String progressImage;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("textColor")
        private String textColor;
        @SerializedName("dividerColor")
        public String dividerColor;
        @SerializedName("typeFace")
        public String typeFace;
        @SerializedName("subtitleTypeFace")
        public String subtitleTypeFace;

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

    /**
     * Options for a picker: a type, options as a list of string lists, defaultIndexes and a
     * splitter string.
     */
    public class PickerOptions {
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("defaultIndexes")
        public ArrayList<Double> defaultIndexes;
        @Expose
        @SerializedName("options")
        public ArrayList<ArrayList<String>> options;
        @Expose
        @SerializedName("splitter")
        public String splitter;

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


    /**
     * One run of styled text: its string, typeface name, size and strike-through flag.
     */
    public class StyledText {
        @Expose
        @SerializedName("text")
        private String text;
        @Expose
        @SerializedName("typeFace")
        private String typeFace;
        @Expose
        @SerializedName("size")
        private int size;
        /**
         * Accepts strikeThrough or struckThrough; false when neither is present.
         */
        @Expose
        @SerializedName(value = "strikeThrough", alternate = "struckThrough")
        private boolean strikeThrough;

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

    /**
     * A min and max bound with a type, each kept as a string, so the caller parses them according
     * to type; Validation2.types holds a list of these.
     */
    public class RangeLimit {
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("min")
        private String min;
        @Expose
        @SerializedName("max")
        private String max;

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public String getType() {
            return type;
        }

    }

    /**
     * Validation rules for an element: string min, max and minDate, numeric bounds, a type, a list
     * of RangeLimit, a regex string and the matchViewID of another element.
     */
    public class Validation2 {
        @Expose
        @SerializedName("minDate")
        private String minDate;

        @Expose
        @SerializedName("min")
        public String min;
        @Expose
        @SerializedName("max")
        public String max;
        /**
         * min_numeric and max_numeric use snake_case keys unlike the rest; as primitive floats
         * they read 0 when absent, which cannot be told apart from an explicit 0 bound.
         */
        @Expose
        @SerializedName("min_numeric")
        private float minNumeric;
        @Expose
        @SerializedName("max_numeric")
        private float maxNumeric;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("matchViewID")
        private String matchViewId;

        @Expose
        @SerializedName("types")
        public ArrayList<RangeLimit> types;
        /**
         * Kept as the raw pattern string; it is not compiled here.
         */
        @Expose
        @SerializedName("regexValue")
        private String regexValue;

        public String getMinDate() {
            return minDate;
        }

        public String getRegexValue() {
            return regexValue;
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

        public ArrayList<RangeLimit> getTypes() {
            return types;
        }

        public String getMatchViewId() {
            return matchViewId;
        }
    }


}
