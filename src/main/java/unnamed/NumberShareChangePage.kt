/*
 * Extends BasePage6 with the number-share difference details and two PageInfo2 blocks, read from
 * changeNumberShareConfirm and changeNumberShareBackButtonPopUp.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NumberShareChangePage: BasePage6() {

    @SerializedName("numberShareDifferenceInfo")
	var numberShareDifferenceInfo: NumberShareDifferenceInfo? = null
		private set

    @SerializedName("changeNumberShareConfirm")
	var changeNumberShareConfirm: PageInfo2? = null
		private set

    @SerializedName("changeNumberShareBackButtonPopUp")
	var changeNumberShareBackButtonPopUp: PageInfo2? = null
		private set

}
