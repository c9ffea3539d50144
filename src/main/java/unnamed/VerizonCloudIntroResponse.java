package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

/**
 * Gson model of the cloud intro response: the page, and the module payload carrying the cloud
 * page's texts, image and buttons.
 */
public class VerizonCloudIntroResponse {

    @SerializedName("Page")
    private Page page;

    @SerializedName("ModuleMap")
    private Payload payload;

    public Page getPage() {
        return page;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {

        @SerializedName("VzCloudPage")
        private CloudPage vzCloudPage;

        public CloudPage getVzCloudPage() {
            return vzCloudPage;
        }
    }
}
