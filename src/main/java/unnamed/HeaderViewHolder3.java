/*
 * Binds the header row by putting the title and message of a DataCategoryDataDetailViewModel into
 * the header view; items of other types leave the header unchanged.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;

public class HeaderViewHolder3 extends PresenterViewHolder {
	protected MFHeaderView headerView;
	protected MFTextView disclaimerText;

	public HeaderViewHolder3(View v, ActionHandler3 actionHandler, BaseFragment
			fragment) {
		super(v, actionHandler, fragment);
		headerView = (MFHeaderView) v.findViewById(R
				.id.header_container);

		// disclaimerText is protected, like headerView, so subclasses can bind it; this bind never
		// changes it.
		disclaimerText = (MFTextView) v.findViewById(R.id.layout_datadetailstop_disclaimerText);

	}

	@Override
	public void bind(Object itemData) {
		if (itemData instanceof DataCategoryDataDetailViewModel) {
			DataCategoryDataDetailViewModel header = (DataCategoryDataDetailViewModel) itemData;
			headerView.setTitle(header.getTitle());
			headerView.setMessage(header.getMessage());
		}
	}
}
