/*
 * Handles the playAudio action for a list of behavior consumers. It finds the selected voicemail
 * item and plays its local .wav file when one exists. Otherwise it runs the item's audio player
 * request and plays once that request calls back. Either path asks the template delegate to redraw
 * the row at the given position.
 */
package com.cybemex.mobilefirst.commonviews.views.behaviors

import android.content.Context

import com.cybemex.hss.myverizon.atomic.views.SelectableListItem
import com.cybemex.hss.myverizon.atomic.views.behaviors.ActionHandlerBehaviorExecutor
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorConsumer
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListFiosVoiceMailMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.behaviors.PlayAudioBehaviorModel

import java.io.File
import java.lang.ref.WeakReference

class PlayAudioBehaviorExecutor(
        model: PlayAudioBehaviorModel? = null,
        context: WeakReference<Context>,
        templateDelegate: WeakReference<TemplateDelegate>) : ActionHandlerBehaviorExecutor {

    /**
     * handleAction matches actionType against this string exactly; any other action type skips the
     * block and returns false.
     */
    val ACTION = "playAudio"
    var model: PlayAudioBehaviorModel? = model
    var context: WeakReference<Context>? = context
    var templateDelegate: WeakReference<TemplateDelegate>? = templateDelegate

    override fun handleAction(list: List<BehaviorConsumer>, actionType: String, position: Int): Boolean {
        try {
            if (ACTION == actionType) {

                var currentSelectedModel: ListFiosVoiceMailMoleculeModel? = null
                // Scans every consumer and keeps the last selected one, so with two selected items
                // the later one wins; if none is selected, currentSelectedModel stays null.
                for (item in list) {
                    if ((item is SelectableListItem) && (item as ListFiosVoiceMailMoleculeModel).isSelected) {
                        currentSelectedModel = item
                    }
                }

                // The voicemail audio is stored as vm_<messageID>.wav in the app's files directory
                val audiofile = File(context?.get()?.filesDir?.path + "/" + "vm_" + currentSelectedModel?.messageID + ".wav")
                if (audiofile.exists()) {
                    currentSelectedModel?.play(audiofile.path)
                    templateDelegate?.get()?.reDrawTemplateItem(position)
                    return true
                }

                // No local file: the request's callback plays the expected path and redraws; true
                // is returned even when the player, action or delegate is missing and nothing
                // runs.
                currentSelectedModel?.audioPlayer?.let { audioPlayerModel ->
                    audioPlayerModel.action?.let { action ->
                        templateDelegate?.get()?.let { delegate ->
                            delegate.containerDelegate?.executeRequest(action) {
                                currentSelectedModel?.play(audiofile.path)
                                templateDelegate?.get()?.reDrawTemplateItem(position)
                            }

                        }
                    }

                }
                return true
            }
        } catch (e: Exception) {
            // Any exception raised while handling reports the action as not handled.
            return false
        }
        return false

    }
}
