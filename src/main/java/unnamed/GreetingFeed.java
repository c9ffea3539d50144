/*
 * Feed item that adds two greeting names, from keys greetingName and accountGrtName, both null
 * when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GreetingFeed extends FeedItemBase {

    @SerializedName("greetingName")
    private String greetingName;

    @SerializedName("accountGrtName")
    private String accountGreetingName;

    public String getAccountGreetingName() {
        return accountGreetingName;
    }

    public String getGreetingName() {
        return greetingName;
    }
}
