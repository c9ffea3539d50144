/*
 * Room lookup and insert for the users table; findUser returns null when no row matches.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {
    @Query("SELECT * FROM users WHERE user_id=:userId")
    fun findUser(userId: String?): UserSwitch?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg users: UserSwitch?)
}
