/*
 * One comment on a post, holding the author profile, subject and body text, mapped from JSON keys
 * of the same names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Comment {

    /**
     * Fields are public, so callers can read or replace them without going through the getters.
     */
    @SerializedName("person")
    public UserProfile2 person;

    @SerializedName("subject")
    public String subject;

    @SerializedName("content")
    public String content;

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public UserProfile2 getPerson() {
        return person;
    }
}
