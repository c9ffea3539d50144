/*
 * Suspending storage operations that save, list by user, and delete FIDO records.
 */
package unnamed

import com.cybemex.mobilefirst.commons.entity.FIDO

interface FidoRepository {
    suspend fun saveFido(fido: FIDO)
    suspend fun fetchFidos(userId: String): List<FIDO>
    suspend fun deleteFido(fido: FIDO)
}
