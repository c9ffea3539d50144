/*
 * Shows a PrepayOptionsModel as a list through PrepayOptionsAdapter, which also receives an
 * injected PrepayActionPresenter. newInstance stores the model under "radioButtonsArgs".
 * loadFragmentArguments reads it back into prepayOptionsModel, which the analytics, page type and
 * view setup all read. injectFragment must fill the presenter before onViewCreated builds the
 * adapter.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.prepay.common.model.PrepayOptionsModel
import javax.inject.Inject

class PrepayOptionsFragment : PrepayBaseFragment() {
    private lateinit var prepayOptionsModel: PrepayOptionsModel

    @Inject
    lateinit var prepayOptionsRadioButtonsPresenter: PrepayActionPresenter

    override fun getAnalyticsExtras(): MutableMap<String, String> = prepayOptionsModel.page.analyticsData

    override fun getLayout(): Int = R.layout.prepay_recyclerview_container

    override fun getPageType(): String = prepayOptionsModel.page.pageType

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        arguments?.let {
            // The key must match the one written by newInstance.
            prepayOptionsModel = it.getParcelable<Parcelable>("radioButtonsArgs") as PrepayOptionsModel
        }
    }

    override fun injectFragment() {
        // Fills the @Inject presenter field through the component for the application context.
        ComponentLocator.componentOf(context?.applicationContext).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderTitle(prepayOptionsModel.page.screenHeading)
        // Adds both a divider and item spacing, then sets the adapter last, passing the model and
        // the injected presenter.
        requireView().findViewById<MFRecyclerView>(R.id.prepayRecyclerView).apply {
            setHasFixedSize(true)
            addItemDecoration(
                MFDividerItemDecoration(
                    activity,
                    ResourceUtils.getDrawable(activity as Context, R.drawable.mf_recycler_view_divider),
                    1
                )
            )
            addItemDecoration(ItemSpacingDecoration())
            layoutManager = LinearLayoutManager(activity)
            adapter = PrepayOptionsAdapter(prepayOptionsModel, prepayOptionsRadioButtonsPresenter)
        }
    }

    companion object Factory {
        fun newInstance(model: Parcelable): PrepayOptionsFragment {
            return PrepayOptionsFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("radioButtonsArgs", model)
                }
            }
        }
    }
}
