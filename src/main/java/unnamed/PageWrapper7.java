package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 *Model to Include only the Page tag in the response.
 */
public class PageWrapper7
{
    /**
     * Only the Page tag is read; other top-level tags are ignored.
     */
    @SerializedName("Page")
    private UsagePage page;

    public UsagePage getPage()
    {
        return page;
    }
}
