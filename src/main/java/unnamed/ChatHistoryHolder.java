/*
 * Gson model holding the ChatHistory JSON object as a map of keys to untyped values.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ChatHistoryHolder {
    @Expose
    @SerializedName("ChatHistory")
    public HashMap<String, Object> chatHistory;

}
