/*
 * Gson model of a device entry; the JSON key imgName fills imageName, and missing keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Line(

		@field:SerializedName("deviceNickName")
		val deviceNickName: String? = null,

		@field:SerializedName("role")
		val role: String? = null,

		@field:SerializedName("imgName")
		val imageName: String? = null
)
