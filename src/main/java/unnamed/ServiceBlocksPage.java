package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Service blocks page: the common page fields and the list of blocks under "serviceBlockList",
 * null when that key is absent.
 */
public class ServiceBlocksPage extends BasePage4 {

    @SerializedName("serviceBlockList")
    private ArrayList<ServiceBlock> serviceBlocks;

    public ArrayList<ServiceBlock> getServiceBlocks() {
        return serviceBlocks;
    }
}
