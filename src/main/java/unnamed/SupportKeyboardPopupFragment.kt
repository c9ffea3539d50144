/*
 * A full-screen dialog fragment that shows a text field with a send button and a voice button,
 * showing one or the other depending on whether the trimmed text is blank. Either button adds
 * entries from the long-press model, loaded from the session store if present, to its parameters.
 * It posts a LongPressAnalytics event and a SupportModuleEvent to open the support view, then
 * closes through the companion's hide(). All dismissal and analytics posts go through the static
 * helpFragment, which must be assigned before any click or dismiss happens, or the lateinit read
 * throws. Dismissal resets the fingerprint flag and posts ShowHeadConfig.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.events.SupportModuleEvent
import com.cybemex.mobilefirst.support.utils.SupportUtils
import com.cybemex.mobilefirst.support.views.AnimatedEditText
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABLongPressModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportKeyboardPopupFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set by the injection in onCreateView; every post uses a safe call, so nothing is sent while
     * it is null.
     */
    @JvmField
    @Inject
    var eventBus: EventBus2? = null

    lateinit var editText: AnimatedEditText
    lateinit var keyboard_send_button: ImageView
    lateinit var keyboard_voice_button: ImageView
    lateinit var imm: InputMethodManager

    /**
     * Stays uninitialized when the session store has no long-press model, which is why every read
     * is guarded by isInitialized.
     */
    lateinit var supportFABLongPressModel: SupportFABLongPressModel

    companion object {
        /**
         * Read by hide(), the analytics posts and onDismiss; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var helpFragment: SupportKeyboardPopupFragment

        fun hide() {
            // Dismisses on the main dispatcher after a 100 ms delay, so it can be called from any
            // click handler.
            GlobalScope.launch(Dispatchers.Main) {
                delay(100L)
                helpFragment.run {
                    dismiss()
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection must run before the listeners below can post through eventBus.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)

        if (SessionStore2.getInstance().supportFABModel.longPressModel != null) {
            supportFABLongPressModel = SessionStore2.getInstance().supportFABModel.longPressModel!!
        }

        val view: View = inflater.inflate(R.layout.support_keyboard_popup, container, false)
        imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Taps on the root view, outside the field and buttons, reach onClick and close the popup.
        view.setOnClickListener(this as View.OnClickListener)

        editText = view.findViewById<View>(R.id.search_edit_text) as AnimatedEditText
        keyboard_send_button = view.findViewById<View>(R.id.keyboard_send_button) as ImageView
        keyboard_voice_button = view.findViewById<View>(R.id.keyboard_voice_button) as ImageView

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                var startIndex = 0
                var startFound = false
                // For "  hi " (length 5) startIndex stops at 2 and endIndex walks back from 4 to
                // 3, so the slice is "hi"; for "   " startIndex passes endIndex and the slice is
                // empty, and empty text skips the loop with subSequence(0, 0).
                var endIndex = text.length - 1

                // Skips leading and trailing whitespace to check whether the text is blank.
                var isWhitespace: Boolean
                while (startIndex <= endIndex) {
                    // Any character with code 32 or lower counts as whitespace, so control
                    // characters are trimmed as well as spaces.
                    isWhitespace = text.get(if (!startFound) startIndex else endIndex).toInt() <= 32
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true
                        } else {
                            ++startIndex
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        }

                        --endIndex
                    }
                }

                // Blank text shows the voice button and hides send; otherwise the reverse.
                if (TextUtils.isEmpty(text.subSequence(startIndex, endIndex + 1).toString())) {
                    keyboard_send_button.visibility = View.GONE
                    keyboard_voice_button.visibility = View.VISIBLE
                } else {
                    keyboard_send_button.visibility = View.VISIBLE
                    keyboard_voice_button.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        if (this::supportFABLongPressModel.isInitialized) {
            if (supportFABLongPressModel != null) {
                if (supportFABLongPressModel.hint != null) {
                    editText.hint = supportFABLongPressModel.hint
                }
            }
        }

        keyboard_send_button.setOnClickListener {
            val params: HashMap<String?, Any?> = HashMap<String?, Any?>();
            // The term is sent untrimmed, and fifthPressData is merged afterwards, so its entries
            // overwrite the keys set here when names match.
            params["longPressSearchTerm"] = editText.text.toString()
            params["state"] = 103

            if (this::supportFABLongPressModel.isInitialized) {
                if (supportFABLongPressModel.fifthPressData != null) {
                    params.putAll(supportFABLongPressModel.fifthPressData!!)
                }
                if (supportFABLongPressModel.secondPressData != null) {
                    // Analytics goes through helpFragment's bus, not this instance's eventBus.
                    helpFragment.eventBus?.post(LongPressAnalytics(supportFABLongPressModel.secondPressData))
                }

            }
            eventBus?.post(SupportModuleEvent("ACTION_OPEN_SUPPORT_VIEW", params))
            hide()
        }
        // Same flow as the send button, but fourthPressData supplies the extra parameters and
        // firstPressData the analytics.
        keyboard_voice_button.setOnClickListener {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["longPressMicClick"] = "micSelectionOnLongPress"
            params["state"] = 103

            if (this::supportFABLongPressModel.isInitialized) {
                if (supportFABLongPressModel.fourthPressData != null) {
                    params.putAll(supportFABLongPressModel.fourthPressData!!)
                }
                if (supportFABLongPressModel.firstPressData != null) {
                    helpFragment.eventBus?.post(LongPressAnalytics(supportFABLongPressModel.firstPressData))
                }

            }
            eventBus?.post(SupportModuleEvent("ACTION_OPEN_SUPPORT_VIEW", params))
            hide()
        }
        editText.setOnClickListener(this as View.OnClickListener)
        editText.requestFocus()
        // The soft keyboard is toggled each time the field gains focus.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) imm.toggleSoftInput(2, 0)
        }

        // Shows the keyboard 100 ms after the view is built, through a Handler bound to the
        // calling thread's looper.
        Handler().postDelayed({ SupportUtils.showKeyboard(editText) }, 100L)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog can be null here, in which case the window keeps its default size.
        val currentDialog = dialog
        if (currentDialog != null) {
            val window = currentDialog.window
            // The dialog window fills the screen in both directions.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because setStyle only takes effect before the dialog is created.
        setStyle(0, R.style.support_popup_transperant)
    }

    override fun onClick(v: View?) {
        // Taps on the text field keep the popup open; the root view's taps dismiss it.
        if (v != editText) {
            hide()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SupportUtils.fingerprintEnrolled = false

        // Posted on every dismissal, whether it came from a button, an outside tap or elsewhere.
        helpFragment.eventBus?.post(ShowHeadConfig(true, "SupportKeyboardPopupFragment"))

        if (this::supportFABLongPressModel.isInitialized) {
            if (supportFABLongPressModel.thirdPressData != null) {
                // thirdPressData analytics is sent only when the model was loaded and holds that
                // entry.
                helpFragment.eventBus?.post(LongPressAnalytics(supportFABLongPressModel.thirdPressData))
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
