/*
 * Gson-mapped style settings for an available-balance module: whether the amount is bold and the
 * text color string, both read through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AvailableBalanceStyle extends PrepayModuleEntry {

    @SerializedName("amountStyleBold")
    private boolean amountStyleBold;

    @SerializedName("availableBalanceTextColor")
    private String availableBalanceTextColor;

    public boolean isAmountStyleBold() {
        return amountStyleBold;
    }

    public String getAvailableBalanceTextColor() {
        return availableBalanceTextColor;
    }

}
