/*
 * Shows plan models in a spinner, with each row giving the plan's title above its detail text. The
 * open drop-down uses the same row layout.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.template.AccordianPlanModel

class PlanSpinnerAdapter(
        context: Context, resource :  Int, objects : List<AccordianPlanModel>
) : ArrayAdapter<AccordianPlanModel>(context, resource, objects) {

    private var list: List<AccordianPlanModel>? = objects

    /**
     * Inflates a new row on every call and ignores convertView, so no row is reused. A null title
     * or detail leaves that text empty.
     */
    override fun getView(position : Int, convertView :  View?, parent :  ViewGroup) : View {

        val row : View = LayoutInflater.from(context).inflate(AppResources10.Layout2.title_message_layout, parent, false)

        val tvTitle : MFTextView = row.findViewById(AppResources10.Id.title)
        val tvMessage  : MFTextView = row.findViewById(AppResources10.Id.message)

        tvTitle.text=list?.get(position)?.title
        tvMessage.text=list?.get(position)?.detail

        return row
    }

    /**
     * Counts the list passed to the constructor, which is the same list given to ArrayAdapter.
     */
    override fun getCount() : Int = list?.size?:0
    override fun getDropDownView(position :  Int, convertView :  View?, parent :  ViewGroup) : View {
        return  getView(position, convertView, parent)
    }
}
