// Stand-in for the Kotlin synthetic view accessors of layout prepay_manage_addons_cloud_header_item (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/prepay_manage_addons_cloud_header_item.xml.
package kotlinx.android.synthetic.main.prepay_manage_addons_cloud_header_item.view

import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView
import unnamed.R

val View.headerViewContainer: MFHeaderView
    get() = findViewById(R.id.headerViewContainer)

val View.plan_details_divider: View
    get() = findViewById(R.id.plan_details_divider)

val View.previous_plan_view: MFPlanView
    get() = findViewById(R.id.previous_plan_view)

val View.new_plan_view: MFPlanView
    get() = findViewById(R.id.new_plan_view)
