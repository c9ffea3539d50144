/*
 * Gson model describing one input field: its key, label, preset value, a regex string, and the
 * error message and cancel text that go with it. ZipPhonePage uses it for the zip code and phone
 * number fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class InputFieldConfig {
    @SerializedName("errorMsg")
    private String errorMsg;

    @SerializedName("fieldKey")
    private String fieldKey;

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    /**
     * The pattern is kept as a plain string; nothing here compiles or matches it.
     */
    @SerializedName("regex")
    private String regex;

    @SerializedName("cancelText")
    private String cancelText;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public String getRegex() {
        return regex;
    }

    public String getCancelText() {
        return cancelText;
    }
}
