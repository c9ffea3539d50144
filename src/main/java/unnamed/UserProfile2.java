/*
 * Holds a person's display data: name, image URL, points, role and reputation, all kept as
 * strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserProfile2 {



    /**
     * This alternate key and those below let the class read profiles whose JSON uses either
     * naming, such as "name" or "userName".
     */
    @SerializedName(value = "name", alternate = "userName")
    private String name;
    public String getName() {
        return name;
    }

    @SerializedName(value = "imageURL", alternate = "photo")
    private String imageURL;
    @SerializedName("points")
    private String points;
    @SerializedName(value = "role", alternate = "title")
    private String role;
    @SerializedName("reputation")
    private String reputation;

    public String getImageURL() {
        return imageURL;
    }

    public String getPoints() {
        return points;
    }

    public String getRole() {
        return role;
    }

    public String getReputation() {
        return reputation;
    }
}
