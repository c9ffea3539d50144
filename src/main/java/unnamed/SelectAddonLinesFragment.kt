package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * The select-lines screen for every add-on page type other than "cloudSelectedDevice"
 * (SelectAddonLinesModel picks it): the same lines list, check boxes and primary action as
 * AddonSelectLinesFragment, injected through its own PanelInjector overload.
 */
class SelectAddonLinesFragment : AddonSelectLinesFragment() {

    companion object {
        fun newInstance(baseresponse: BaseResponse): SelectAddonLinesFragment {
            val fragment = SelectAddonLinesFragment()
            fragment.arguments = Bundle().apply {
                // Same key as AddonSelectLinesFragment, whose loadFragmentArguments reads it.
                putParcelable(fragment.TAG, baseresponse as Parcelable)
            }
            return fragment
        }
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }
}
