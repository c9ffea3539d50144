/*
 * Extends BasePage2 with the list of actions found under the Links key. The getter returns the
 * stored list itself, so changes made to it are seen by later callers.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class LinksResponse2 extends BasePage2
{
    @Expose
    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }
}
