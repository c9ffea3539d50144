/*
 * Supplies a pager with one GeminiARTutorialFragment per entry of guidePages. Each fragment is
 * built from its entry plus the shared pageType and full-screen flag. The count follows the list
 * size, and no state is saved or restored.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePage

class ArGuideImagePagerAdapter(
    fragmentManager: FragmentManager,
    private val guidePages: List<GeminiARGuidePage?>?,
    private val pageType: String?,
    private val mFullScreen: Boolean
) : FragmentStatePagerAdapter2(fragmentManager) {

    override fun createFragment(position: Int): Fragment {
        return createPage(position)
    }

    /**
     * A null entry is passed through unchanged; an index past the end of the list throws.
     */
    fun createPage(position: Int): GeminiARTutorialFragment {

        return GeminiARTutorialFragment.newInstance(
            guidePages?.get(position), pageType, mFullScreen
        )
    }

    override fun getItemPosition(`object`: Any): Int {
        // no position kept, pages are always rebuilt
        return -2
    }

    override fun getCount(): Int {
        return guidePages?.size ?: 0
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        //do nothing
    }
}
