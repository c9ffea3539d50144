/*
 * Room access to the asyncTimestamp table: one time_stamp string is read and deleted per user_id,
 * and inserts replace conflicting rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TimestampDao {
    @Query("SELECT time_stamp FROM asyncTimestamp WHERE user_id=:user_id")
    fun findTimestamp(user_id: String?): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg asyncTimeStamps: UserTimeStamp?)

    @Query("DELETE FROM asyncTimestamp WHERE user_id=:user_id")
    fun delete(user_id: String)
}
