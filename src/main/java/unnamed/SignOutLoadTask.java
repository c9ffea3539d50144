package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Parses the sign-out page the screen was opened with into a PageNode; each link of its "linkMap"
 * is kept as a child under its key.
 */
public class SignOutLoadTask extends PageFetchTask {

    public SignOutLoadTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, PageNode.class);
    }

    @Override
    protected Object parseResponse(JsonObject jsonObject) {
        PageNode page = (PageNode) super.parseResponse(jsonObject);
        if (hasField(jsonObject, "linkMap") && jsonObject.get("linkMap").isJsonObject()) {
            for (Map.Entry<String, JsonElement> link : jsonObject.getAsJsonObject("linkMap").entrySet()) {
                if (link.getValue().isJsonObject()) {
                    page.addChild(link.getKey(), parseLinkBean(link.getValue().getAsJsonObject()));
                }
            }
        }
        return page;
    }
}
