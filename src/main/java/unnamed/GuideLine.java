package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Guide-line page: tips in received order.
 */
public class GuideLine extends PrepayPage {
    @SerializedName("tips")
    private ArrayList<String> tips;

    public ArrayList<String> getTips() {
        return tips;
    }
}
