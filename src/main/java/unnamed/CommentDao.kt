/*
 * Room queries and writes for the chatContent table, which the repository uses to read, add and
 * purge stored chat messages for each user.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CommentDao {
    /**
     * Returns at most the ten newest rows of type 'molecule', newest first.
     */
    @Query("SELECT * FROM chatContent WHERE message_type = 'molecule' AND user_id=:user_id order by time DESC LIMIT 10")
    fun findComments(user_id: String?): List<ChatMessage>?

    @Query("SELECT * FROM chatContent WHERE user_id=:user_id order by time ASC")
    fun findHistory(user_id: String?): List<ChatMessage>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg comments: ChatMessage?)

    @Query("DELETE FROM chatContent WHERE time < :timeMillis")
    fun deleteOlderThan(timeMillis: Long): Int
}
