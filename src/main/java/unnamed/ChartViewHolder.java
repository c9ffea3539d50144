/*
 * Binds a bill section that draws a bar chart and a grid of chart indicators. bindSection runs the
 * shared section binding first, then fills the chart container and attaches a fresh indicator
 * adapter from the section's chart detail. The chart and the indicators are handled independently,
 * so either can appear without the other.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartIndicatorModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillChartDetailModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class ChartViewHolder extends NextBillSectionViewHolder
{
	private LinearLayout chartContainer;
	private HorizontalScrollView scrollView;
	private MFRecyclerView indicatorRecycler;

	public ChartViewHolder( View itemView )
	{
		super( itemView );
		chartContainer = itemView.findViewById( R.id.linear_chartContainer );
		scrollView = itemView.findViewById( R.id.horizontalScroll );
		indicatorRecycler = itemView.findViewById( R.id.recycleIndicator );

		// Indicators are laid out two per row; set once here so every later bind only swaps the
		// adapter.
		indicatorRecycler.setLayoutManager( new GridLayoutManager( indicatorRecycler.getContext(), 2 ) );
	}

	@Override
	public void bindSection( NextBillSectionModel sectionModel, final BasePresenter basePresenter,
			FragmentManager fragmentManager, FragmentManager childFragmentManager )
	{
		// The base binding must run before the chart-specific views are filled.
		super.bindSection( sectionModel, basePresenter, fragmentManager, childFragmentManager );
		bindChart( sectionModel.getChartDetail() );
	}

	private void bindChart( NextBillChartDetailModel chartDetail )
	{
		// A null detail or a null or empty item list skips drawing, leaving whatever the container
		// already holds from an earlier bind.
		if ( chartDetail != null && chartDetail.getChartItemModelList() != null
				&& chartDetail.getChartItemModelList().size() > 0 )
		{

			List< ChartItemModel > allCharts = chartDetail.getChartItemModelList();

			// Hands the container, all chart items and the detail's maximum value to the shared
			// helper, with two fixed numeric arguments.
			BillViewHelper.populateChart( chartContainer, allCharts, chartDetail.getMaxValue(), 60, 134 );
		}
		// Checked separately from the chart items, so indicators are bound even when there are no
		// chart items.
		if ( chartDetail != null && chartDetail.getChartIndicatorModelList() != null
				&& chartDetail.getChartIndicatorModelList().size() > 0 )
		{
			List< ChartIndicatorModel > indicatorModelList = chartDetail.getChartIndicatorModelList();
			bindIndicators(indicatorModelList);
		}
	}

	private void bindIndicators( List< ChartIndicatorModel > indicatorModelList )
	{
		// A new adapter is built on each bind, replacing the previous one.
		ChartIndicatorAdapter adapter = new ChartIndicatorAdapter( indicatorRecycler.getContext(), indicatorModelList );
		indicatorRecycler.setAdapter( adapter );
	}
}
