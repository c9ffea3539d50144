package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Selection page with headings, a list of options and a primary button.
 */
public class EffectiveDateSelectionPage {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    /**
     * Kept as a string and not parsed into a number here.
     */
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;

    /**
     * Any of these four keys fills the same option list. If several appear, the last one read
     * wins. The list is null when none is present.
     */
    @Expose
    @SerializedName(value = "selectedEffectiveDateIndex", alternate = { "mixAndMatchPlanList", "radioList", "eligibleParents"})
    private List<EffectiveDateOption> effectiveDateOptions;
    /**
     * Holds only the primary button, read from the capitalized key "ButtonMap".
     */
    @Expose
    @SerializedName("ButtonMap")
    private PrimaryButtonMap buttonMap;

    /**
     * <p>Getter for the field <code>progressPercent</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getProgressPercent() {
        return progressPercent;
    }

    /**
     * <p>Getter for the field <code>presentationStyle</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPresentationStyle() {
        return presentationStyle;
    }

    /**
     * <p>Getter for the field <code>screenHeading</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * <p>Getter for the field <code>pageType</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * <p>Getter for the field <code>title</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getTitle() {
        return title;
    }

    /**
     * <p>Getter for the field <code>message</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getMessage() {
        return message;
    }

    /**
     * <p>Getter for the field <code>buttonMap</code>.</p>
     *
     * @return a {@link PrimaryButtonMap} object.
     */
    public PrimaryButtonMap getButtonMap() {
        return buttonMap;
    }

    /**
     * <p>Getter for the field <code>effectiveDateOptions</code>.</p>
     *
     * @return a {@link java.util.List} object.
     */
    public List<EffectiveDateOption> getEffectiveDateOptions() {
        return effectiveDateOptions;
    }

}
