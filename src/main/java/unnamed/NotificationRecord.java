/*
 * Record of a name, a property map and its creation time, which Gson turns into JSON under the
 * keys ey, n, ex and lt. When encryption is requested and properties exist, the map is replaced by
 * one entry, "e", holding the encrypted text form of the properties.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

class NotificationRecord
{
    @SerializedName("ey")
    String encrypted;
	@SerializedName("n")
    String name;
    @SerializedName("ex")
    Map<String,Object> data;
    @SerializedName("lt")
    long timestamp = System.currentTimeMillis();

    NotificationRecord(String name,Map<String,Object> properties,boolean encrypt)
    {
        setName(name);
	    setEncrypted(encrypt);
        if(encrypt && properties!= null) {
            try {
                Map<String, Object> cryptData = new HashMap<String, Object>();
                cryptData.put("e", DataEncryptor.encrypt(properties.toString()));
                setData(cryptData);
            }catch (Exception e){
                Map<String,Object> cryptData = new HashMap<String,Object>();
                cryptData.put("e","could not encrypt data");
                setData(cryptData);
            }
        }
        else{
            setData(properties);
        }
    }
    void setData(Map<String,Object> info)
    {
        data = info;
    }
    void setName(String n)
    {
        name = n;
    }
	void setEncrypted(boolean encrypt) {
		// Stored as the string "true" or "false", so the JSON holds a string, not a boolean.
		encrypted = encrypt? "true" : "false";
	}

    @Override
    public String toString() {
        // HTML escaping is turned off so that characters such as < and = stay literal in the JSON.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
