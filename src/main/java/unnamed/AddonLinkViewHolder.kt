/*
 * Binds an add-on link row that shows the app name, an optional message, and an enroll option
 * whose text and icon depend on whether the package named by the url action's appUrl is installed.
 * bind hides the message and the option first, so a recycled row never keeps the previous item's
 * content. Each is shown again only when the url action supplies it. A tap on the option reaches
 * the listener through a small click class that forwards this row's model only when the listener
 * is an AddOnLinkListener.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel

class AddonLinkViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    private val title: MFTextView = itemView.findViewById(R.id.title)
    private val message: MFTextView = itemView.findViewById(R.id.message)
    private val enrollOption: MFTextView = itemView.findViewById(R.id.enrolloption)


    override fun bind(item: RLineItemModel, listener: ItemClickListener?) {
        // The cast throws if this holder is handed any other RLineItemModel type.
        val addonLine = item as AddonLinesListModel
        title.text = addonLine.appName
        message.visibility = View.GONE
        bindEnrollOption(addonLine, listener)
        addonLine.urlAction?.message?.let {
            message.text = it
            message.visibility = View.VISIBLE
        }
    }

    /**
     * With no urlAction the option is hidden and its click listener is cleared.
     */
    private fun bindEnrollOption(addonLine: AddonLinesListModel, listener: ItemClickListener?) {
        enrollOption.visibility = View.GONE
        enrollOption.setOnClickListener(null)
        addonLine.urlAction?.run {
            // A null package manager makes isPackageInstalled return false, which picks the title
            // branch below.
            var installedPackages: PackageManager? = enrollOption.context?.packageManager
            // When the package is installed, the option shows alternateTitle with a green check.
            // Otherwise it shows title with no check.
            if (isPackageInstalled(appUrl, installedPackages)) {
                enrollOption.text = alternateTitle
                SpannableTextUtils.underlineText(enrollOption, Color.BLACK, alternateTitle)
                enrollOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mf_green_checkmark, 0, 0, 0)
                enrollOption.compoundDrawablePadding = 10

            } else {
                enrollOption.text = title
                SpannableTextUtils.underlineText(enrollOption, Color.BLACK, title)
                // Clearing the drawables removes a check left behind by a recycled row whose
                // package was installed.
                enrollOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            }

            enrollOption.visibility = View.VISIBLE
            enrollOption.setOnClickListener(AddonLinkClickListener(listener, addonLine))
        }
    }

    /**
     * Returns true only when both arguments are non-null and getPackageInfo finds the package, and
     * an unknown name raises NameNotFoundException, which maps to false. Because run and let are
     * inline, the returns inside them leave this function.
     */
    private fun isPackageInstalled(packagename: String?, pm: PackageManager?): Boolean {
        pm?.run {
            packagename?.let {
                try {
                    return getPackageInfo(it, 0) != null
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }
        }
        return false
    }

    private class AddonLinkClickListener(private val listener: ItemClickListener?, private val model: AddonLinesListModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Any other listener type gets no callback, so the click has no effect.
            if (listener is AddOnLinkListener)
                listener.onItemClicked(model)
        }
    }
}
