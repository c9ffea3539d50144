package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends page content with a list of discussion posts read from "contentList", kept in the order
 * of the JSON array.
 */
public class ContentListPage extends PageContent3 {

    @SerializedName("contentList")
    private List<DiscussionPost> contentList;

    public List<DiscussionPost> getContentList() {
        return contentList;
    }
}
