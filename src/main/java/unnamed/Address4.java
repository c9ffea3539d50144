/*
 * Gson data holder for a postal address, read from five JSON keys with the same names as its
 * fields. Callers only read it through getters, so its values come from deserialization.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address4 {

@Expose
@SerializedName("addressLine1")
private String addressLine1;

@Expose
@SerializedName("addressLine2")
private String addressLine2;

@Expose
@SerializedName("city")
private String city;

@Expose
@SerializedName("state")
private String state;

@Expose
@SerializedName("zipcode")
private String zipcode;

public String getAddressLine1(){
return addressLine1;
}
public String getAddressLine2(){
return addressLine2;
}
public String getCity(){
return city;
}
public String getState(){
return state;
}
public String getZipcode(){
return zipcode;
}


/**
 * Formatting is delegated to ToStringHelper; with no equals override, two addresses compare by
 * identity.
 */
@Override
public String toString() {
    return ToStringHelper.toString(this);      
}


}
