/*
 * Response wrapper holding the ResponseInfo, a ReviewApptPage from "Page" and
 * ReviewApptDetailsParams from "ModuleMap", each returned by a getter. equals and hashCode use
 * only the ResponseInfo and the page, so the module map plays no part in equality or hashing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapPageResponse5 {
    public ReviewApptDetailsParams getModuleMap() {
        return moduleMap;
    }

    public ReviewApptPage getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public ModuleMapPageResponse5(){
        super();
    }

    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode(){
        return new HashCodeBuilder().append(ResponseInfo).append(page).toHashCode();
    }
    @Override
    public boolean equals(Object pObject){
        // If it is the same object, this returns true at once. Otherwise null and other types fail
        // the instanceof test, and only then is the cast made.
        if(pObject == this){
            return true;
        }else {
            if(!(pObject instanceof ModuleMapPageResponse5)){
                return false;
            }else{
                ModuleMapPageResponse5 rhs = (ModuleMapPageResponse5)pObject;
                return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo).append(page,rhs.page).isEquals();
            }
        }
    }
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;
    @Expose
    @SerializedName("Page")
    private ReviewApptPage page;
    @Expose
    @SerializedName("ModuleMap")
    private ReviewApptDetailsParams moduleMap;
}
