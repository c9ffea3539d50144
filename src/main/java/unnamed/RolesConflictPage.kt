/*
 * Carries the roles conflict page's text fields and stat names, and reads its buttons from the
 * "ButtonMap" key.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these defaults, for example an empty pageStatNames list.
 */
data class RolesConflictPage (

  @SerializedName("pageType")
  @Expose
  val pageType: String? = null,

  @SerializedName("ButtonMap")
  @Expose
  val rolesConflictButtonMap: RolesConflictButtonMap? = null,

  @SerializedName("message")
  @Expose
  val message: String? = null,

  @SerializedName("description")
  @Expose
  val description: String? = null,

  @SerializedName("title")
  @Expose
  val title: String? = null,

  @SerializedName("pageStatNames")
  @Expose
  private var pageStatNames: MutableList<String> = ArrayList(),

  @SerializedName("screenHeading")
  @Expose
  val screenHeading: String? = null

)
