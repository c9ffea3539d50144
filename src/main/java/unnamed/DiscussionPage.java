/*
 * Extends page content with one discussion post under "content" and that post's list of replies
 * under "replies".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscussionPage extends PageContent3 {

    @SerializedName("replies")
    List<DiscussionPost> replies;
    @SerializedName("content")
    DiscussionPost content;

    public DiscussionPost getContent() {
        return content;
    }

    public List<DiscussionPost> getReplies() {
        return replies;
    }
}
