/*
 * A PrepayPage that also reads the "helpInterceptVersion" string, exposed by
 * getHelpInterceptVersion and null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HelpInterceptPayload extends PrepayPage
{
    public String getHelpInterceptVersion()
    {
        return helpInterceptVersion;
    }

    @SerializedName("helpInterceptVersion")
    private String helpInterceptVersion;
}
