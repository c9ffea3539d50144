/*
 * Turns a behavior name plus its JSON object into a behavior model: each recognised name picks a
 * Gson target class and a matching converter, the JSON is parsed into that class, and the
 * converter's result is returned. Unrecognised names give null, and so does any exception thrown
 * while parsing or converting, which is logged. Each branch creates a new Gson and a new converter
 * on every call, so no state is kept between calls apart from the log tag.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel

open class BehaviorModelFactory2 {

    /**
     * Used only as the tag for the error log in createBehaviorModel.
     */
    private var TAG: String = "BehaviorModelFactory"

    /**
     * Builds the behavior model for the given behavior name.
     * Returns null for unknown names or when the conversion fails.
     **/
    fun createBehaviorModel(behaviorName: String, behaviorObj: JsonObject): BaseBehaviorModel? {
        // Stays null when no branch matches, so an unknown name returns null without anything
        // being logged.
        var behaviorModel: BaseBehaviorModel? = null
        try {
            // Matching is an exact, case-sensitive string comparison, so "OpenDatePicker" would
            // fall through to null.
            when (behaviorName) {
                "openDatePicker" -> {
                    // The JSON is parsed first and the converter runs second, so a Gson syntax
                    // error and a converter failure both end up in the catch below.
                    behaviorModel = OpenDatePickerBehaviorAssembler().convertBehavior(
                        Gson().fromJson(
                            behaviorObj,
                            DatePickerBehavior::class.java
                        )
                    )
                }
                "getMenu" -> {
                    behaviorModel = GetMenuBehaviorAssembler().convertBehavior(
                        Gson().fromJson(
                            behaviorObj,
                            ActionBehavior::class.java
                        )
                    )
                }
                "enableTextField" -> {
                    behaviorModel = EnableTextFieldBehaviorConverter().convertBehavior(
                        Gson().fromJson(
                            behaviorObj,
                            EnableBehavior::class.java
                        )
                    )
                }
                "openMonthYearPicker" -> {
                    behaviorModel = OpenMonthYearPickerBehaviorAssembler().convertBehavior(
                        Gson().fromJson(
                            behaviorObj,
                            MonthYearPickerBehavior::class.java
                        )
                    )
                }
                "backgroundCall" -> {
                    // backgroundCall is parsed as DelayedBehavior, not as a class named after the
                    // behavior.
                    behaviorModel =
                        BackgroundCallBehaviorConverter().convertBehavior(
                            Gson().fromJson(
                                behaviorObj,
                                DelayedBehavior::class.java
                            )
                        )
                }
                "botAudio" -> {
                    behaviorModel = BotAudioBehaviorConverter().convertBehavior(
                        Gson().fromJson(
                            behaviorObj,
                            ContentStateBehavior::class.java
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            // The assignment happens only after convertBehavior returns, so any throw leaves
            // behaviorModel null and the method returns null.
            Log.e(TAG, "Exception occurred ${exception}")
        }
        return behaviorModel
    }
}
