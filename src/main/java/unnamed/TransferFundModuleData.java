package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Module of the transfer-fund response: its lines in received order.
 */
public class TransferFundModuleData {
    @SerializedName("moduleList")
    private List<PrepayModuleEntry> moduleList;

    public List<PrepayModuleEntry> getModuleList() {
        return moduleList;
    }
}
