package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Security-answer guide line page: its guide lines in received order.
 */
public class SecurityGuidelines extends PrepayPage {
    @SerializedName("guidelines")
    private ArrayList<String> guidelines;

    public ArrayList<String> getGuidelines() {
        return guidelines;
    }
}
