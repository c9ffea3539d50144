/*
 * Renders a template page made of a top image, title, description, optional rows, links and up to
 * two buttons, all from a TopImageTitleMessageModel passed in the arguments. initFragment looks up
 * the views once, then binds text, rows and links, the image and the buttons, in that order.
 * onLatestResponse repeats the binding steps with a newer model of the same type after clearing
 * the row and link containers. Buttons and back handling are keyed by "PrimaryButton",
 * "SecondaryButton" and "BackButton" in the model's actionMap. Button taps reach handleAction, and
 * the back action goes straight to the presenter.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.TopImageTitleMessageModel
import java.util.HashMap

class TopImageFragment : ActionFragment() {

    private var secondaryButton: RoundRectButton? = null

    private var primaryButton: RoundRectButton? = null

    private var messageView: MFTextView? = null

    private var model: TopImageTitleMessageModel? = null

    private var confirmImage: ImageView? = null

    private var linksContainer: LinearLayout? = null

    private var rowItemContainer: LinearLayout? = null

    private var progressBar: MaterialProgressBar? = null

    private var titleView: MFTextView? = null

    override fun loadFragmentArguments() {
        arguments?.let {
            // A missing key leaves model null, and a value of another type makes the cast throw
            // ClassCastException.
            it.get("BASE_FRAGMENT")?.let { argument ->
                model = argument as TopImageTitleMessageModel
            }
        }
    }

    override fun getLayout(): Int =
        AppResources10.Layout2.top_image_title_mesage_links_template

    /**
     * Null until loadFragmentArguments has set model.
     */
    override fun getPageType(): String? = model?.getPageType()


    override fun initFragment(rootView: View?) {
        // Must run first, since each later step writes into the views found here. With a null
        // rootView every reference stays null and the later steps do nothing.
        initViews(rootView)
        bindTitleAndMessage()
        loadImage()
        bindButtons()
    }

    /* --------------------------------------------------------------------- */
    /* 1.  View binding                                                      */
    /* --------------------------------------------------------------------- */


    private fun initViews(rootView: View?) {
        rowItemContainer = rootView?.findViewById(AppResources10.Id.row_item_container)
        linksContainer = rootView?.findViewById(AppResources10.Id.links_container)
        confirmImage = rootView?.findViewById(AppResources10.Id.confirm_image)
        titleView = rootView?.findViewById(AppResources10.Id.tv_title)
        messageView = rootView?.findViewById(AppResources10.Id.tv_message)
        secondaryButton = rootView?.findViewById(AppResources10.Id.btn_left)
        primaryButton = rootView?.findViewById(AppResources10.Id.btn_right)
        progressBar = rootView?.findViewById(AppResources10.Id.progress)
    }

    private fun bindTitleAndMessage() {
        titleView?.text = model?.headerValue
        messageView?.text = model?.description
        // Both helpers append to their containers rather than replace, so any rebind must clear
        // the containers first, as onLatestResponse does.
        addRowItems()
        addLinks()
    }

    private fun loadImage() {
        // Skipped entirely when the layout has no confirm_image. A null model passes a null URL to
        // the helper.
        confirmImage?.let {
            ImageLoadHelper.setImageWithProgress(it, model?.imageURL, progressBar)
        }
    }

    private fun bindButtons() {
        /* ---------- primary ---------- */
        var isPrimaryHasAction = false
        val actionMap = model?.actionMap
        actionMap?.get("PrimaryButton")?.let { action ->
            primaryButton?.apply {
                visibility = View.VISIBLE
                text = action.getTitle()
                // this@TopImageFragment is required because inside apply, this refers to the
                // button.
                setOnClickListener(PrimaryClickListener(action, this@TopImageFragment))
            }
            isPrimaryHasAction = true
        }
        // On a rebind with a model lacking this key, a button shown earlier is hidden again.
        if (!isPrimaryHasAction) {
            primaryButton?.visibility = View.GONE
        }

        /* ---------- secondary ---------- */
        var isSecondaryHasAction = false
        actionMap?.get("SecondaryButton")?.let { action ->
            secondaryButton?.apply {
                visibility = View.VISIBLE
                text = action.getTitle()
                setOnClickListener(SecondaryClickListener(action, this@TopImageFragment))
            }
            isSecondaryHasAction = true
        }
        if (!isSecondaryHasAction) {
            secondaryButton?.visibility = View.GONE
        }
    }

    private fun addRowItems() {
        model?.rows?.let { rowItemsList ->
            if (rowItemsList.isNotEmpty()) {
                rowItemsList.forEach { item ->
                    val layout =
                        LayoutInflater.from(context).inflate(
                            AppResources10.Layout2.accordian_row_item,
                            rowItemContainer,
                            false
                        ) as RelativeLayout


                    val msisdnView: MFTextView =
                        layout.findViewById<View>(AppResources10.Id.mf_listitem_message) as MFTextView
                    val mdnView: MFTextView =
                        layout.findViewById<View>(AppResources10.Id.mf_listitem_submessage) as MFTextView
                    val rowImageView: ImageView =
                        layout.findViewById<View>(AppResources10.Id.addPaymentMethodImageView) as ImageView

                    msisdnView.setMFTypeface(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd)
                    // Keeps the face set just above and requests the NORMAL style on it.
                    msisdnView.setTypeface(msisdnView.getTypeface(), Typeface.NORMAL)
                    msisdnView.text = item.title

                    mdnView.setMFTypeface(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd)
                    // The style is applied to the title view's typeface, not to mdnView's own, so
                    // both rows share one face with different styles.
                    mdnView.setTypeface(msisdnView.getTypeface(), Typeface.BOLD)
                    mdnView.text = item.message

                    // Every row hides its image and forces the submessage visible, whatever the
                    // inflated layout's defaults.
                    rowImageView.visibility = View.GONE
                    mdnView.visibility = View.VISIBLE
                    rowItemContainer?.addView(layout)
                }
            }
        }
    }

    private fun addLinks() {
        model?.links?.let { linkActionsList ->
            if (linkActionsList.isNotEmpty()) {
                linkActionsList.forEach { action ->
                    val view =
                        LayoutInflater.from(context).inflate(
                            AppResources10.Layout2.plan_feature_text_item,
                            linksContainer,
                            false
                        ) as MFTextView

                    view.setMFTypeface(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd)
                    // Each link gets its own inflated text view holding one bold black clickable
                    // span. LinkClickListener receives the action and this fragment.
                    LinkTextHelper.appendBoldClickable(
                        view,
                        action.getTitle(),
                        false,
                        Color.BLACK,
                        LinkClickListener(action, this)
                    )
                    linksContainer?.addView(view)
                }
            }
        }
    }

    /* --------------------------------------------------------------------- */
    /* 2.  Presenter plumbing                                                */
    /* --------------------------------------------------------------------- */

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        // Returns the model's map itself, or null before the model is loaded.
        return model?.attributes
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Responses of any other type are ignored, leaving the current model and views as they
        // are.
        if (baseResponse is TopImageTitleMessageModel) {
            model = baseResponse
            // Needed because addRowItems and addLinks append; without clearing, the old rows and
            // links would stay beside the new ones.
            rowItemContainer?.removeAllViews()
            linksContainer?.removeAllViews()
            // initViews is not rerun, because the references found in initFragment are still valid
            // for the same layout.
            bindTitleAndMessage()
            loadImage()
            bindButtons()
        }
    }

    override fun onBackPressed() {
        // A back action in the model replaces the default back behaviour. If the presenter is
        // null, nothing happens and super is not called either.
        if (model?.actionMap?.get("BackButton") != null) {
            presenter?.executeAction(model?.actionMap?.get("BackButton"))
        } else {
            super.onBackPressed()
        }
    }

    companion object Factory {
        /**
         * The response must implement Parcelable or the cast throws, and the key must match the
         * one loadFragmentArguments reads.
         */
        fun newInstance(baseResponse: BaseResponse) = TopImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            }
        }
    }
}
