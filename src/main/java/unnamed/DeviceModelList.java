/*
 * Device-model search result: a list read from the ModelDetails key, added to the fields inherited
 * from BaseResponse5.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO class for DeviceModelList.java
 * 
 */
public class DeviceModelList extends BaseResponse5 {

	@SerializedName("ModelDetails")
	private List<DeviceModel3> modelDetails;

	/**
	 * @return the modelDetails
	 */
	public List<DeviceModel3> getModelDetails() {
		return modelDetails;
	}

}
