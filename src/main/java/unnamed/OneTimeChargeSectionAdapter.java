/*
 * Binds a list of one-time charge sections, each row showing the section subtitle as its heading,
 * a nested list of the section's detail lines, and an optional footer note. Every bind builds a
 * fresh DetailSectionAdapter for that section's details and passes it the shared presenter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimeDetailSection;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class OneTimeChargeSectionAdapter extends BaseAdapter {
	private final List<OneTimeDetailSection> oneTimeSections;
	/**
	 * Reassigned on every getView call, so it holds the details of the most recently bound
	 * section, and null before the first bind.
	 */
	private List<DetailSection> detailSections;
	private Context context;
	private final LayoutInflater inflater;
	private BasePresenter basePresenter;

	public OneTimeChargeSectionAdapter(Context context, List<OneTimeDetailSection> oneTimeSections,BasePresenter basePresenter) {
		this.context = context;
		this.oneTimeSections = oneTimeSections;
		inflater = LayoutInflater.from(context);
		this.basePresenter = basePresenter;
	}

	@Override
	public int getCount() {
		return oneTimeSections.size();
	}

	@Override
	public Object getItem(int position) {
		return oneTimeSections.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SectionViewHolder holder = null;

		// A recycled row keeps its view holder in the tag, so only newly inflated rows pay for the
		// view lookups.
		if (convertView != null) {
			holder = (SectionViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.section_heading_row, parent,
					false);
			holder = new SectionViewHolder(convertView);
			convertView.setTag(holder);
		}

		OneTimeDetailSection detailSection = oneTimeSections.get(position);
		detailSections = detailSection.getDetails();
		// The row heading comes from getSectionSubtitle.
		holder.sectionHeading.setText(detailSection.getSectionSubtitle());

		DetailSectionAdapter detailSectionAdapter = new DetailSectionAdapter(context, detailSections, basePresenter);
		holder.sectionList.setAdapter(detailSectionAdapter);


		// Visibility is set in both branches because a recycled row may still show the footer of
		// an earlier section; a non-null but empty footer still shows the view.
		if (detailSection.getSectionFooter() != null) {
			holder.footerNote.setVisibility(View.VISIBLE);
			holder.footerNote.setText(detailSection.getSectionFooter());
		} else {
			holder.footerNote.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class SectionViewHolder {
		private MFTextView sectionHeading;
		private LinearListView sectionList;
		private MFTextView footerNote;

		public SectionViewHolder(View convertView) {
			sectionHeading = (MFTextView) convertView
					.findViewById(R.id.sectionHeading);
			sectionList = (LinearListView) convertView
					.findViewById(R.id.sectionList);
			footerNote = (MFTextView) convertView
					.findViewById(R.id.footernote);
		}
	}
}
