/*
 * Supplies the pages and tab titles for the home-coverage pager. The page count equals the size of
 * the model's tabDetails list, so construction needs a non-null model. Index 0 maps to the
 * assessment-start page and index 1 to the history page. Titles come from the first tab detail
 * whose pageType matches, ignoring case, once appContext has been set. Before that, fixed English
 * titles are used.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstHomeCoverageModel

class HomeCoverageTabAdapter(fm: FragmentManager, model: DHCMobileFirstHomeCoverageModel?) : FragmentPagerAdapter(fm) {

    private var model: DHCMobileFirstHomeCoverageModel?
    private var tabCount: Int = 2

    var appContext: Context? = null

    private val historyTabIndex = 1
    private val assessmentTabIndex = 0

    private val assessmentTitle = "Assessment"

    private val historyTitle = "History"

    init {

        this.model = model

        // Throws on a null model. A model with three tab details yields three pages, even though
        // getItem only distinguishes two.
        tabCount = this.model!!.tabDetails.size

        DiagLog.logSelfDebug("Count $tabCount")
    }

    override fun getItem(position: Int): Fragment {

        if (position == assessmentTabIndex)
        {
            return HomeCoverageAssessmentStartFragment()
        } else if (position == historyTabIndex) {

            return CoverageMapHistoryFragment()
        }

        // Any index other than 0 or 1 is logged and falls back to another assessment-start page.
        DiagLog.logSelfDebug("DHC Unhandled position $position")
        return HomeCoverageAssessmentStartFragment()
    }

    override fun getCount(): Int {
        return tabCount
    }

    override fun getPageTitle(position: Int): CharSequence? {

        val tabs = model!!.tabDetails

        if (position == assessmentTabIndex) {
            // HomeCoverageFragment sets appContext only after construction, so titles requested
            // before that get the fixed defaults.
            if (appContext == null) {
                return assessmentTitle
            }

            for (tab in tabs) {
                if (tab.pageType.equals("DHCMobileFirstAssessment", true))
                    return tab.title
            }

        } else if (position == historyTabIndex) {


            if (appContext == null)
                return historyTitle

            for (tab in tabs) {
                if (tab.pageType.equals("DHCMobileFirstHistory", true)) {
                    return tab.title
                }
            }
        } else {

            // Example: position 2 gives "Section 3".
            return "Section " + (position + 1)
        }

        // Reached when no tab detail has the matching pageType.
        return ""
    }
}
