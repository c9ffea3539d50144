/*
 * Runs the base execute and then, if the action has a JavaScript callback, posts it as a
 * RunJavascriptOnWebviewEvent on the application's event bus. A null callback posts nothing.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.events.RunJavascriptOnWebviewEvent
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.RunJavascriptAction

class RunJavascriptCommand(private val runJavascriptAction: RunJavascriptAction) : ActivityCommand() {


    override fun execute(activity: AppCompatActivity?) {
        super.execute(activity)
        val jsCallback = runJavascriptAction.jsCallback
        if (jsCallback != null){
            val eventBus = MobileFirstApplication.dependencyGraphOf(
                activity?.application
            ).provideEventBus()
            // The safe call skips the post when no event bus is provided.
            eventBus?.postEvent(RunJavascriptOnWebviewEvent(jsCallback))
        }

    }

}
