/*
 * A PrepayPage plus the "imageURL" string, stored in image and returned by getImage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageImagePayload extends PrepayPage
{
    @SerializedName("imageURL")
    String image;

    public String getImage()
    {
        return image;
    }
}
