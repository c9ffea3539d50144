package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Web data module of the web browser payment response: its text, items and whether it is enabled.
 */
public class WebBrowserWebDataModule extends BaseModule2 {
    @SerializedName("text")
    private String text;

    @SerializedName("items")
    private List<String> items;

    @SerializedName("enabled")
    private boolean enabled;

    public String getText() {
        return text;
    }

    public List<String> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
