/*
 * Adds to BasePage2 a list of ServiceBlock entries read from "serviceBlockList". The list is null
 * when the key is absent, and the getter returns it live.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceBlockList extends BasePage2 {

    @Expose
    @SerializedName("serviceBlockList")
    ArrayList<ServiceBlock> serviceBlockList;

    public ArrayList<ServiceBlock> getServiceBlockList() {
        return serviceBlockList;
    }

}
