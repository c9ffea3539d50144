/*
 * Lists the module and page names whose cached entries are to be cleared, taken from the
 * "RemoveCaches" part of a page response. Either list is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CacheClearRequest {
    @SerializedName("modulesToClear")
    private List<String> modulesToClear;
    @SerializedName("pagesToClear")
    private List<String> pagesToClear;

    public List<String> getPagesToClear() {
        return pagesToClear;
    }

    public List<String> getModulesToClear() {
        return modulesToClear;
    }
}
