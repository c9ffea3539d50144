/*
 * Carries five display strings read from JSON: labels and detail values for a network name and its
 * password, plus a description. Each getter returns the raw field, null when its key is absent;
 * nothing here formats or checks the values.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkInfo2{
    @Expose
    @SerializedName("networkNameLabel")
    private String networkNameLabel;
    @Expose
    @SerializedName("networkDetail")
    private String networkDetail;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("pwdDetail")
    private String pwdDetail;
    @Expose
    @SerializedName("networkPwdLabel")
    private String networkPwdLabel;

    public NetworkInfo2(){
        super();
    }

    public String getNetworkNameLabel(){
        return networkNameLabel;
    }

    public String getNetworkDetail(){
        return networkDetail;
    }

    public String getDescription(){
        return description;
    }

    public String getNetworkPwdLabel(){
        return networkPwdLabel;
    }

    public String getPwdDetail(){
        return pwdDetail;
    }
}
