/*
 * Maps a response whose "Page" object is read as a page carrying a content list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ContentListResponse extends ResponseEnvelope2 {

    @SerializedName("Page")
    private ContentListPage page;

    public ContentListPage getPage() {
        return page;
    }
}
