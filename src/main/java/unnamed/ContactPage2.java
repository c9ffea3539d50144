/*
 * Wraps the contact page: the JSON Page object is parsed as ContactInfo2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ContactPage2 {
    @SerializedName("Page")
    private ContactInfo2 contactInfo;

    public ContactInfo2 getContactInfo() {
        return contactInfo;
    }
}
