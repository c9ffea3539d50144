/*
 * Builds a BehaviorsModel from a JSON object. Each entry of its preDisplay and postDisplay arrays
 * becomes a behavior model, chosen by the entry's behaviorName through BehaviorModelFactory2. Both
 * arrays go through the same steps, in array order.
 */
package unnamed

import com.google.gson.JsonObject
import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel
import com.cybemex.atomic.models.molecules.behaviormodels.BehaviorsModel

import java.util.ArrayList

class BehaviorsConverter {

    fun parseBehaviors(jsonObject: JsonObject): BehaviorsModel {
        var behaviorsModel = BehaviorsModel()

        var preDisplay: ArrayList<BaseBehaviorModel> = ArrayList()

        var postDisplay: ArrayList<BaseBehaviorModel> = ArrayList()


        // A missing key leaves the model's list unset rather than empty, while a present but empty
        // array sets an empty list.
        if (jsonObject.has("preDisplay")) {
            for (jsonElement in jsonObject.get("preDisplay").asJsonArray) {
                var jsonBehavior = jsonElement.asJsonObject
                // Entries without behaviorName are skipped silently. A non-object entry or a
                // non-array value makes the Gson accessors throw IllegalStateException.
                if (jsonBehavior.has("behaviorName")) {
                    var  behaviorModelFactory = BehaviorModelFactory2()
                    var baseBehaviorModel = behaviorModelFactory.createBehaviorModel(jsonBehavior.get("behaviorName").asString,jsonBehavior)
                    // A null result from the factory throws NullPointerException here.
                    preDisplay.add(baseBehaviorModel!!)
                }
            }

            behaviorsModel.preDisplay = (preDisplay)
        }

        if (jsonObject.has("postDisplay")) {
            for (jsonElement in jsonObject.get("postDisplay").asJsonArray) {
                var jsonBehavior = jsonElement.asJsonObject
                if (jsonBehavior.has("behaviorName")) {
                    var behaviorModelFactory  =   BehaviorModelFactory2()
                    var baseBehaviorModel = behaviorModelFactory.createBehaviorModel(jsonBehavior.get("behaviorName").asString,jsonBehavior)
                    postDisplay.add(baseBehaviorModel!!)
                }
            }
            behaviorsModel.postDisplay = (postDisplay)
        }

        return behaviorsModel

    }

}
