/*
 * Gson model for a response that carries only response info and one page. Unlike
 * PrepayOptionsResponse, its response info is typed as EmptyBean. Equality, hashing and text form
 * cover both fields, with null hashing to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepaySinglePageResponse {
    @SerializedName("ResponseInfo")
    private var responseInfo: EmptyBean? = null
    @SerializedName("Page")
    var page: PrepayPage? = null
        private set

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PrepaySinglePageResponse -> false
        responseInfo != other.responseInfo -> false
        page != other.page -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = responseInfo?.hashCode() ?: 0
        result = 31 * result + (page?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrepaySinglePageResponse(responseInfo=$responseInfo, page=$page)"
    }

}
