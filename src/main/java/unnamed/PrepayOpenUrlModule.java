package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The open-URL module of a prepay page's module map: its link entries in response order (null when
 * the key is absent).
 */
public class PrepayOpenUrlModule {

    @SerializedName("moduleList")
    private List<PrepayModuleEntry> entries;

    public List<PrepayModuleEntry> getEntries() {
        return entries;
    }
}
