/*
 * Shows a full-screen, non-cancelable help overlay with up to three described sections, tower,
 * info and help, each filled from helpModel. helpModel sits in the companion object, so every
 * instance reads the same shared value. A section whose data is null is hidden together with its
 * arrow indicator. The only exit is the button, whose click dismisses the dialog.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.cybemex.mobilefirst.gemini.utils.GeminiHelpDescriptionView

class GeminiHelpOverlayFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var gotItButton: Button

    companion object {
        /**
         * While helpModel is null no section is hidden, and all titles and messages are passed as
         * null.
         */
        private var helpModel: AntennaSetupInfo? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gemini_ar_help_overlay, container)
        gotItButton = view.findViewById(R.id.overlay_btn)
        gotItButton.setOnClickListener(this)

        // A transparent window background lets the layout's own drawing show as the overlay.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setupHelpViews(view)

        return view
    }

    private fun setupHelpViews(view: View?) {
        val towerView = view?.findViewById<GeminiHelpDescriptionView>(R.id.geminiHelpDescriptionViewTower)
        val infoView = view?.findViewById<GeminiHelpDescriptionView>(R.id.geminiHelpDescriptionViewInfo)
        val helpView = view?.findViewById<GeminiHelpDescriptionView>(R.id.geminiHelpDescriptionViewHelp)

        helpModel?.let{ model ->
            if(model.selectAntenna == null) {
                towerView?.visibility = View.GONE
                // hide arrow indicator for the tower section
                view?.findViewById<ImageView>(R.id.indicator_tower)?.visibility = View.GONE
            }
            if(model.instructions == null) {
                infoView?.visibility = View.GONE
                // hide arrow indicator for the info section
                view?.findViewById<ImageView>(R.id.indicator_info)?.visibility = View.GONE
            }
            if(model.helpInfo == null) {
                helpView?.visibility = View.GONE
                // hide arrow indicator for the help section
                view?.findViewById<ImageView>(R.id.indicator_help)?.visibility = View.GONE
            }
        }

        // Titles and messages are set on every found view, including hidden ones; setMessage is
        // reached only if setTitle returns non-null.
        towerView?.setTitle(helpModel?.selectAntenna?.title)
            ?.setMessage(helpModel?.selectAntenna?.message)
        infoView?.setTitle(helpModel?.instructions?.title)
            ?.setMessage(helpModel?.instructions?.message)
        helpView?.setTitle(helpModel?.helpInfo?.title)
            ?.setMessage(helpModel?.helpInfo?.message)
    }

    override fun onResume() {
        super.onResume()
        // With cancel turned off, back presses and outside touches do nothing, leaving the button
        // as the only way to close.
        isCancelable = false
        activity?.let {
            // The window is sized to match the parent and dims what is behind it here, once the
            // dialog window exists, and only while attached to an activity.
            dialog?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onClick(v: View?) {
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
