/*
 * Holds a family roles confirmation response's Page, which Gson sets by reflection and which is
 * read-only for Kotlin callers. Equals, hashCode and toString all depend on that single property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FamilyRolesConfirmationResponse {

    @SerializedName("Page")
    var familyRolesConfirmationPage: FamilyRolesConfirmationPage? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FamilyRolesConfirmationResponse) return false

        if (familyRolesConfirmationPage != other.familyRolesConfirmationPage) return false

        return true
    }

    override fun hashCode(): Int {
        // A null page hashes to 0.
        return familyRolesConfirmationPage?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FamilyRolesConfirmationResponse(familyRolesConfirmationPage=$familyRolesConfirmationPage)"
    }

}
