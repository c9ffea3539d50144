/*
 * Holds the common fields of a prepay page as Gson fills them: each field is set by reflection
 * from the JSON key in its SerializedName and is read back through a getter. Nothing here
 * validates or converts a value, so number-like text such as progressPercent stays a String, and
 * callers must parse it and null-check what they read. The keys are case-sensitive: "ButtonMap",
 * "ButtonLinks" and "ResponseInfo" are capitalized, while the rest are camelCase.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

/**
 * Gson target for the "Page" object (and the entries of "PageMap") of a prepay response.
 * Subclasses add the keys of their own page; the keys read here must not repeat in them.
 * Absent keys leave objects null and the two flags false.
 */
public class PrepayPage {

    /**
     * Fragments prefer this value for their own page type and fall back to the model's when it is
     * null.
     */
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("pageName")
    private String pageName;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("message2")
    private String message2;

    @SerializedName("description")
    private String description;

    /**
     * Kept as the raw text from the response; callers that need a number must parse it and handle
     * text that is not a number.
     */
    @SerializedName("progressPercent")
    private String progressPercent;

    @SerializedName("helpText")
    private String helpText;

    @SerializedName("accessibilityText")
    private String accessibilityText;

    @SerializedName("disclaimer")
    private String disclaimer;

    @SerializedName("legalNote")
    private String legalNote;

    @SerializedName("footerText")
    private String footerText;

    @SerializedName("ctaText")
    private String ctaText;

    @SerializedName("termsUrl")
    private String termsUrl;

    @SerializedName("checkoutUrl")
    private String checkoutUrl;

    /**
     * Stored as sent, with no formatting or checks.
     */
    @SerializedName("creditCardBIN")
    private String creditCardBIN;

    @SerializedName("autoRenew")
    private boolean autoRenew;

    /**
     * The JSON key is "isProduction"; the getter of the same name reads it.
     */
    @SerializedName("isProduction")
    private boolean isProduction;

    @SerializedName("options")
    private List<String> options;

    /**
     * Keyed by button name (e.g. "PrimaryButton", "SecondaryButton").
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * Ordered buttons; confirm dialogs read index 0 as the confirm and index 1 as the cancel button.
     */
    @SerializedName("ButtonLinks")
    private List<ButtonActionWithExtraParams> buttonLinks;

    /**
     * The lowercase "tab" key holds a list of button actions, unlike the capitalized button keys.
     */
    @SerializedName("tab")
    private List<ScreenButtonAction> tab;

    @SerializedName("cardLogos")
    private CardLogos cardLogos;

    /**
     * Features are read into the nested PlanDetails4.PlanFeature type.
     */
    @SerializedName("planFeatures")
    private List<PlanDetails4.PlanFeature> planFeatures;

    /**
     * Flat string pairs; fragments return them as their analytics extras.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * The page's own business error or top notification, when the server sends one.
     */
    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;

    /**
     * Each getter returns the field as stored, with no defaults. Lists and maps come back as the
     * same objects, so a caller that changes one changes the page.
     */
    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getPageName() {
        return pageName;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }

    public String getDescription() {
        return description;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getLegalNote() {
        return legalNote;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public String getCreditCardBIN() {
        return creditCardBIN;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public boolean isProduction() {
        return isProduction;
    }

    public List<String> getOptions() {
        return options;
    }

    /**
     * Null when "ButtonMap" is absent, so button binders check it before calling get.
     */
    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public List<ButtonActionWithExtraParams> getButtonLinks() {
        return buttonLinks;
    }

    public List<ScreenButtonAction> getTab() {
        return tab;
    }

    public CardLogos getCardLogos() {
        return cardLogos;
    }

    public List<PlanDetails4.PlanFeature> getPlanFeatures() {
        return planFeatures;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    /**
     * Null unless the response carries "ResponseInfo".
     */
    public ButtonActionInfo getResponseInfo() {
        return responseInfo;
    }
}
