package unnamed;

import com.google.gson.JsonObject;

/**
 * Wrapper around a support page: the page response is kept as raw JSON, so that
 * SupportResponseConverter can hand it unchanged to SupportPageConverter.
 */
public class SupportEnvelope {

    public JsonObject pageResponse;
}
