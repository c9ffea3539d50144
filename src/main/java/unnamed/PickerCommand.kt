/*
 * Shows a PickerDialogFragment for the action's picker model and turns the user's choice into a
 * form request. execute injects eventBus and presenter from the application dependency graph, then
 * shows the dialog with this command as its selection listener; onItemSelected later builds form
 * content from the chosen option and the button action's extra parameters and passes it to the
 * presenter. Injection has to happen in execute before the dialog can call back, because presenter
 * stays null until then.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.cybemex.hss.myverizon.atomic.models.PickerModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.PickerDialogFragment
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.PickerAction
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import javax.inject.Inject

class PickerCommand(private val pickerAction: PickerAction) : ActivityCommand(), PickerDialogFragment.OnItemSelectedListener{

    @JvmField
    @Inject
    var eventBus: EventBus2? = null
    /**
     * Null until execute runs inject; onItemSelected calls it through ?. so a missing presenter
     * drops the request without any error.
     */
    @JvmField
    @Inject
    var presenter: AtomicBasePresenter? = null

    companion object {
        private val TAG = PickerCommand::class.java.simpleName
    }

    override fun execute(activity: AppCompatActivity) {
        val dependencyGraph = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
        dependencyGraph.inject(this)

        val fm: FragmentManager = activity.supportFragmentManager
        val editNameDialogFragment: PickerDialogFragment = PickerDialogFragment.newInstance(pickerAction.pickerModel)
        editNameDialogFragment.setOnItemSelectedListener(this)
        // TAG is the tag the dialog is registered under in the activity's FragmentManager.
        editNameDialogFragment.show(fm, TAG)
    }

    /**
     * Nothing is sent when the model, its options or its pickerButtonAction is null. Example:
     * options [A, B], position 1, fieldKey "plan" and extras {src=picker} give formContent
     * {plan=B, src=picker}.
     */
    override fun onItemSelected(pickerModel: PickerModel?, position: Int) {
        pickerModel?.let {
            pickerModel.options?.let {
                val selectedValueStr = it.get(position)
                val formContent = HashMap<String, Any>()
                // With a null fieldKey the chosen value is left out, but the request still goes
                // out with only the extras.
                pickerModel.fieldKey?.let {
                    formContent[it] = selectedValueStr
                }
                if (pickerModel.pickerButtonAction != null) {
                    val extraParameters: Map<String, String>? = pickerModel.pickerButtonAction?.extraParameters
                    // Extras are added after the selection, so an extra whose key equals fieldKey
                    // replaces the chosen value.
                    extraParameters?.let {
                        formContent.putAll(it)
                    }
                    presenter?.executeFormRequest(
                        ActionModelConverter.convertToAction(pickerModel.pickerButtonAction!!),
                        formContent
                    )
                }
            }
        }
    }


}
