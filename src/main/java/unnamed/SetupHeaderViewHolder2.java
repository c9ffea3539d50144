/*
 * Binds a header item to a title and a message view, showing each only when the model gives it
 * non-empty text and hiding it otherwise; null models and other item types are ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

public class SetupHeaderViewHolder2 extends SetupRecyclerViewHolder {
	MFTextView title;
	MFTextView message;

	public SetupHeaderViewHolder2(View itemRootView, ActionCallbacks callbacks) {
		super(itemRootView, callbacks);
	}

	@Override
	public void initViews(View view) {
		// Either view may be missing from the layout; bindHeader checks both for null.
		title = (MFTextView) view.findViewById(R.id.title);
		message = (MFTextView) view.findViewById(R.id.message);
	}

	@Override
	public void bind(SetupItemModel headerItem) {
		if (headerItem instanceof SetupHeaderModel) {
			SetupHeaderModel headerModel = (SetupHeaderModel) headerItem;
			bindHeader(headerModel);
		}
	}

	public void bindHeader(SetupHeaderModel headerModel) {
		if (headerModel == null) {
			return;
		}
		if (title != null) {
			if (!TextUtils.isEmpty(headerModel.getTitle())) {
				title.setText(headerModel.getTitle());
				title.setVisibility(View.VISIBLE);
			} else {
				// Hidden without clearing its text, so a reused holder keeps the old text out of
				// sight.
				title.setVisibility(View.GONE);
			}
		}

		if (message != null) {
			if (!TextUtils.isEmpty(headerModel.getMessage())) {
				message.setText(headerModel.getMessage());
				message.setVisibility(View.VISIBLE);
			} else {
				message.setVisibility(View.GONE);
			}
		}
	}
}
