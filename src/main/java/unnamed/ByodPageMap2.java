package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The DTO class for ByodPageMap2.java
 */
public class ByodPageMap2 {

	/**
	 * Store details carry only the common page fields, so EmptyPage is enough.
	 */
	@SerializedName("byodStoreDetails")
	private EmptyPage byodStoreDetails;

	@SerializedName("byodContactInfo")
	private ContactInfo3 byodContactInfo;

	/**
	 * @return the EmptyPage
	 */
	public EmptyPage getByodStoreDetails() {
		return byodStoreDetails;
	}

	/**
	 * Method to get the ContactInfo from server
	 * 
	 * @return the ContactInfo
	 */
	public ContactInfo3 getByodContactInfo() {
		return byodContactInfo;
	}

}
