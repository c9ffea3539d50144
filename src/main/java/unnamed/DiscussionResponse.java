/*
 * Maps a response whose "Page" object is read as a discussion page with its content and replies.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DiscussionResponse extends ResponseEnvelope2 {


    @SerializedName("Page")
    DiscussionPage page;

    public DiscussionPage getPage() {
        return page;
    }
}
