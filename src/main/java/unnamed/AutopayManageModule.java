/*
 * Gson model for the autopay management section, carrying an amount and its sub-text, a payment
 * date message, a description, a message color and a list of link entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutopayManageModule  extends BaseModule
{

    @SerializedName("ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    /**
     * Filled from either "autoPayPaymentDateMsg" or "amtDescription", so two payload shapes feed
     * the same getter.
     */
    @SerializedName(alternate = "amtDescription", value="autoPayPaymentDateMsg")
    String autoPayPaymentDateMsg;

    @SerializedName("description")
    String description;

    @SerializedName("amount")
    String amount;

    @SerializedName("amtSubText")
    String amtSubText;

    @SerializedName("msgColor")
    String msgColor;

    public String getMsgColor()
    {
        return msgColor;
    }

    public String getAutoPayPaymentDateMsg()
    {
        return autoPayPaymentDateMsg;
    }

    public String getDescription()
    {
        return description;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getAmtSubText()
    {
        return amtSubText;
    }

    /**
     * Returns the list exactly as deserialized, or null when "ModuleLinks" is absent.
     */
    public List<PrepayModuleEntry> getModuleLinks()
    {
        return moduleLinks;
    }
}
