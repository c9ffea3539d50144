/*
 * Typed view of a PageMap that reads only the edit5gExtenderNickName entry. Gson skips every other
 * key in that object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameWrapper {
    @SerializedName("edit5gExtenderNickName")
    private NicknameEditPage edit5gExtenderNickName;

    public NicknameEditPage getEdit5gExtenderNickName() {
        return edit5gExtenderNickName;
    }
}
