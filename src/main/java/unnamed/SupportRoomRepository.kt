/*
 * Holds one shared Room database for the support chat and runs its DAO calls on that database's
 * executor. Reads submit a Callable and block on Future.get, so callers wait for the result, while
 * writes are posted with execute and return at once. User ids go through
 * SupportUtils.serializeString before every query, so stored ids and lookup ids match.
 * parseComment turns stored rows back into MessageListModel objects, using
 * SupportTemplateConverter for header molecules.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.mobilefirst.mfsupport.db.SupportRoomDatabase
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter
import com.cybemex.mobilefirst.support.utils.SupportUtils
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import org.json.JSONException

object SupportRoomRepository {
    private var TAG = "SupportRoomRepository"
    private var userDao: UserDao?
    private var commentDao: CommentDao?
    private var timestampDao: TimestampDao?
    private var database: SupportRoomDatabase? = null
    // 8 days
    private var retentionMillis: Long = 60L * 60 * 1000 * 24 * 8
    /**
     * Runs on first access to the object: builds the database from the application context and
     * caches its three DAOs.
     */
    init {
        println("This is Database Signlton Repository.")
        val appContext = MobileFirstApplication.getAppContext()
        database = SupportRoomDatabase.buildDatabase(appContext)
        userDao = database!!.userDao()
        commentDao = database!!.commentDao()
        timestampDao = database!!.timestampDao()
    }

    public fun getUserDao(): UserDao {
        return userDao!!
    }
    public fun getCommentDao(): CommentDao {
        return commentDao!!
    }
    public fun getTimestampDao(): TimestampDao {
        return timestampDao!!
    }

    /**
     * Blocks until the query finishes, then parses each row and skips rows with null data. Any
     * exception while parsing ends the loop and is logged, and the rows parsed so far are still
     * returned. The order follows the query: the ten newest 'molecule' rows, newest first.
     */
    fun fetchComments(user_id: String): ArrayList<MessageListModel>{
        val future: Future<List<ChatMessage>?> = SupportRoomDatabase.getExecutor().submit(Callable {
            getCommentDao().findComments(SupportUtils.serializeString(user_id))
        })
        val myList = ArrayList<MessageListModel>()
        val result = future.get()
        if(result != null) {
            try {
                for ((index, comment) in result.withIndex()) {
                    if (comment.data != null) {
                        myList.addAll(parseComment(comment))
                    }
                    println("$index: ${comment.time}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "Exception: " + e)
            }
        }
        return myList
    }

    /**
     * Same flow as fetchComments, but over every row for the user, oldest first.
     */
    fun fetchHistory(user_id: String): ArrayList<MessageListModel>{
        val future: Future<List<ChatMessage>?> = SupportRoomDatabase.getExecutor().submit(Callable {
            getCommentDao().findHistory(SupportUtils.serializeString(user_id))
        })
        val historyList = ArrayList<MessageListModel>()
        val result = future.get()
        if(result != null) {
            try {
                for ((index, comment) in result.withIndex()) {
                    if (comment.data != null) {
                        historyList.addAll(parseComment(comment))
                    }
                    println("$index: ${comment.time}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "Exception: " + e)
            }
        }
        return historyList
    }

    /**
     * Turns one stored row into a list of zero or one model, so callers can addAll the result.
     * Gson first reads the data as a MessageListModel only to check its type.
     */
    private fun parseComment(comment: ChatMessage): ArrayList<MessageListModel> {
        val data = SupportUtils.deserializeString(comment.data!!)
        var list = ArrayList<MessageListModel>()
        val message  = Gson().fromJson(data, MessageListModel::class.java)
            if(message.type.equals("molecule")){
                try {
                    val jsonParser = JsonParser()
                    val jsonElement: JsonElement = jsonParser.parse(data)
                    val arr = jsonElement.asJsonObject
                    if (arr.has("moleculeName")) {

                        val moleculeName = arr.get("moleculeName")
                        // Header molecules take their fields from the nested 'molecule' object.
                        // Every other name is built by MoleculeModelFactory from the whole object
                        // and cast to BotItemMoleculeModel; a failed cast is not a JSONException,
                        // so it propagates to the fetching loop.
                        if ("botHeader" == moleculeName.asString || "userHeader" == moleculeName.asString) {
                            val converter = SupportTemplateConverter()
                            val moleculeDataJson = arr.get("molecule")
                            val moleculeObject = moleculeDataJson.asJsonObject
                            val header = converter.parseBotHeader(moleculeObject)
                            header.time = comment.time
                            header.fromDB = true
                            header.disableWidgetOnComplete = true
                            list.add(header)
                        } else {
                            val responseModel = MoleculeModelFactory.getMoleculeModel(moleculeName.asString, arr) as BotItemMoleculeModel
                            responseModel.type = "molecule"
                            responseModel.time = comment.time
                            responseModel.fromDB = true
                            responseModel.fromDB = true
                            responseModel.disableWidgetOnComplete = true
                            list.add(responseModel)
                        }
                }
            }catch(e: JSONException) {
                Log.e("JSON Parser", "Error parsing data [${e.message}] ");
            }
        }else {
            Log.d(TAG, "inside for getAllComments " + message)
            // Non-molecule messages are kept only when they have at least one child message;
            // otherwise the row yields an empty list.
            if(message.childMessageListModelList != null && message.childMessageListModelList.size > 0){
                message.time = comment.time
                message.fromDB = true
                list.add(message)
            }
        }

        return list
    }

    /**
     * Stores a new row stamped with the current time. The data is kept as given, so it must
     * already be in the form SupportUtils.deserializeString reads back. Returns before the insert
     * runs.
     */
    fun addComment(userId: String, data: String, type: String){

        val userIdSerialized = SupportUtils.serializeString(userId)
        SupportRoomDatabase.getExecutor().execute {

            getCommentDao().insert(ChatMessage(System.currentTimeMillis(), type, data, userIdSerialized))
            Log.i(TAG, "Comment Added:")

        }
    }

    /**
     * Posts a delete of every message row whose time is below the cutoff, across all users, and
     * returns without waiting.
     */
    fun deleteOldData(timeMillis: Long){
        SupportRoomDatabase.getExecutor().execute {
            getCommentDao().deleteOlderThan(timeMillis)
            Log.i(TAG, "removed 7 days old data")
        }

    }
    fun insertUser(userEntity: UserSwitch) {
        SupportRoomDatabase.getExecutor().execute {
            getUserDao().insert(userEntity)
            Log.i(TAG, "User Inserted Successfully! :" + userEntity.userId)
        }
    }

    /**
     * Blocks on the user lookup, then marks the presenter as new or existing. A new user gets a
     * profile row, and an existing user triggers the purge of old messages. Always returns true;
     * lookup failures surface as the declared exceptions.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun initUserProfile(vSupportSearchPresenter: SupportSearchPresenter, user_id: String): Boolean {
        val future: Future<UserSwitch?> = SupportRoomDatabase.getExecutor().submit(Callable {
            getUserDao().findUser(SupportUtils.serializeString(user_id))
        })
        val user = future.get()
        if (user == null)
        {
            vSupportSearchPresenter.newUser = true
            Log.i(TAG, "Creating user Profile.")
            insertUser(UserSwitch(SupportUtils.serializeString(user_id), "1"))
        }else{
            vSupportSearchPresenter.newUser = false
            Log.i(TAG, "Existing User Profile. Deleteting 7 days old data");
            // The cutoff is now minus retentionMillis, which is 8 days or 691,200,000 ms; rows
            // stamped before it are removed.
            deleteOldData(System.currentTimeMillis() - retentionMillis)
        }
        return true
    }

    /**
     * Posts the insert and returns at once; a row that conflicts with an existing one replaces it.
     */
    public fun insertTimestamp(asyncTimeStampEntity: UserTimeStamp) {
        SupportRoomDatabase.getExecutor().execute {
            getTimestampDao().insert(asyncTimeStampEntity)
            Log.i(TAG, "Timeshtamp insterted! :" + asyncTimeStampEntity.userId)
        }
    }

    public fun saveTimestamp(user_id: String, time_stamp: String) {
        insertTimestamp(UserTimeStamp(SupportUtils.serializeString(user_id), time_stamp))
    }

    /**
     * Removes only the user's timestamp row; messages and the user profile stay in place.
     */
    public fun deleteUserData(user_id: String){
        SupportRoomDatabase.getExecutor().execute {
            getTimestampDao().delete(SupportUtils.serializeString(user_id))
            Log.i(TAG, "Data Removed")
        }
    }

    /**
     * Blocks on the lookup and returns an empty string instead of null when the user has no stored
     * timestamp.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    public fun getTimestamp(user_id: String): String{
        val future: Future<String?> = SupportRoomDatabase.getExecutor().submit(Callable {
            getTimestampDao().findTimestamp(SupportUtils.serializeString(user_id))
        })
        val ts = future.get()
        var t = ""
        if(ts != null){
            t = ts
        }
        Log.i(TAG, "Timestamp From Database! :" + t)

        return t
    }
}
