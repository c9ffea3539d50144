package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "PageMap" of a support response whose one entry is a support page ("Page").
 */
public class PageMapContent {

    @SerializedName("Page")
    private SupportPageContent page;

    public SupportPageContent getPage() {
        return page;
    }
}
