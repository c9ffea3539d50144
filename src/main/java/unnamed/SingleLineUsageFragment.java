/*
 * Builds a flat list of typed rows from a line-usage or data-usage response and shows them in a
 * vertical RecyclerView. loadFragmentArguments reads the parcelled response and fills the shared
 * rows list with header, utilization, button, details-title and per-line rows. initFragment then
 * hands that same list to one of two adapters, so arguments must be loaded before the view is set
 * up. Each row carries a layout resource id. The adapters return it as the view type, inflate it
 * directly and pick a holder that binds the row's payload.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUtilizationModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.LineUsageDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.LineUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.UsageActionMapModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the data usage of a single line as a list.
 */
public class SingleLineUsageFragment extends AccessoryInjectorX {

	private static final String TAG = "rro";
	private RecyclerView mRecyclerView;
	private BaseResponse response;
	private LineUsageDetailsModel lineUsageDetails;
	private DataCategoryDataModel categoryData;
	/**
	 * Filled only by loadFragmentArguments and shared by reference with whichever adapter
	 * initFragment installs; the rows appended there are what the list shows.
	 */
	List<UsageRow> rows = new ArrayList<UsageRow>();

	@Override
	public int getLayout() {
		return AppResources10.Layout2.fragment_usage_singleline;
	}

	@Override
	public void sendPageView() {
		super.tagPageView();
	}

	@Override
	public String getPageType() {
		// Reads the response stored by loadFragmentArguments, so it depends on that having run
		// first.
		return response.getPageType();
	}

	/**
	 * Create the fragment
	 * 
	 * @return New instance holding the given usage details
	 */

	public static SingleLineUsageFragment newInstance(
			LineUsageDetailsModel model) {
		// Both factories store their model under the same "usageDetails" key, which is the only
		// key loadFragmentArguments reads.
		MobileFirstApplication.getLogHandler().d(TAG,
				"IN SingleLineUsageFragment:" + model.getMessage());
		Bundle args = new Bundle();
		SingleLineUsageFragment fragment = new SingleLineUsageFragment();
		args.putParcelable("usageDetails", model);
		fragment.setArguments(args);
		return fragment;
	}
	
	public static SingleLineUsageFragment newInstance(
			DataUsageModel model) {
		Bundle args = new Bundle();
		SingleLineUsageFragment fragment = new SingleLineUsageFragment();
		args.putParcelable("usageDetails", model);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {
		// The stored parcelable is read back as a BaseResponse. When that entry is absent it is
		// null, and neither rows nor a title are set.
		response = (BaseResponse) getArguments().get("usageDetails");
		if(response==null){
			return;
		}
		
		// A DataUsageModel wraps its line details; any other response is cast to the details
		// object itself.
		if(response instanceof DataUsageModel){
			lineUsageDetails = ((DataUsageModel)response).getLineUsageDetailsModel();
		}else{
			lineUsageDetails = (LineUsageDetailsModel) response;
		}
		String headerText = null;
		if(lineUsageDetails!=null){
			List<DataUtilizationModel> utilizationModels = null;
			if(lineUsageDetails.getDataUtilizationModels() != null ) {
				utilizationModels = lineUsageDetails.getDataUtilizationModels();
			}

			// A highlighted response gets a single title row carrying the image name and skips the
			// utilization rows. Otherwise a title row plus one row per utilization appears only
			// when that list is non-empty, and when both cases fail no title row is added.
			if(lineUsageDetails.isHighlighted()) {
				rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_title, lineUsageDetails.getTitle(), lineUsageDetails.getMessage(), lineUsageDetails.getImageName()));
			} else if(utilizationModels != null && utilizationModels.size() > 0) {
				rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_title, lineUsageDetails.getTitle(), lineUsageDetails.getMessage()));
				for (DataUtilizationModel utilModel : utilizationModels) {
					rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_single_line_utilization, utilModel));
				}
			}
			// The action button row needs both the support check from AppUtils and an action map.
			// Otherwise only the support flag is logged, even when a missing action map was the
			// reason.
			Boolean summarySupported = AppUtils.getInstance().isSupported(getActivity());
			if(summarySupported && lineUsageDetails.getUsageActionMapModel()!=null){
				rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_button_container, lineUsageDetails.getUsageActionMapModel()));
			} else {
				MobileFirstApplication.getLogHandler().d(TAG, "DataUsageSummarySupported:: " + summarySupported);
			}
			List<LineUsageModel> lineUsageModels = null;
			if(lineUsageDetails.getLineUsageModels() != null) {
				lineUsageModels = lineUsageDetails.getLineUsageModels();
			}
			// Example: with highlighting off, two utilizations, the button shown and three line
			// usages, the list gets 1 + 2 + 1 + 1 + 3 = 8 rows. The details title row carries the
			// subheading and a null subtitle.
			if(lineUsageModels != null && lineUsageModels.size() > 0) {
				rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_details_title, lineUsageDetails.getSubheading(), null));
				for(LineUsageModel lineModel : lineUsageDetails.getLineUsageModels()) {
					rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_single_line_usage, lineModel));
				}
			}
			headerText = lineUsageDetails.getScreenHeading();
		}
		// Category data overrides everything built above. The rows are cleared down to a title row
		// and one usage row, and the page model's header replaces the screen heading. The subtitle
		// is HTML, with the upgrade label in bold followed by the color text.
		if(response instanceof DataUsageModel && ((DataUsageModel)response).getDataCategoryDataModel()!=null){
			categoryData = ((DataUsageModel)response).getDataCategoryDataModel();
			PageModel pageModel = ((DataUsageModel)response).getPageModel();
			String subTitle = String.format("<b>%s</b> %s", categoryData.getUpgradeLabel(), categoryData.getColor());
			rows.clear();
			rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_title, pageModel.getTitle(), subTitle, ""));
			rows.add(new UsageRow(AppResources10.Layout2.item_data_usage_single_line_usage, categoryData));
			headerText = pageModel.getHeader();
		}
		// When neither source gave a heading, the title is left untouched.
		if(headerText!=null){
			setTitle(headerText);
		}
	}

	@Override
	public void initFragment(View rootView) {
		super.initFragment(rootView);
		// The inflated layout's root view is the RecyclerView itself.
		mRecyclerView = (RecyclerView) rootView;
		LinearLayoutManager layoutManager =
				new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		// categoryData is set only in the category branch of loadFragmentArguments. That branch
		// uses only the two row layouts CategoryAdapter builds holders for.
		if(categoryData!=null){
			mRecyclerView.setAdapter(new CategoryAdapter(rows));
		}else{
			mRecyclerView.setAdapter(new UsageAdapter(rows));
		}

	}

	/**
	 * One list entry: the layout to inflate and the data bound to it.
	 */
	class UsageRow {
		/**
		 * Each constructor sets the layout id plus one payload, and the other references stay
		 * null. Title and subtitle default to empty strings unless a string constructor overwrites
		 * them, possibly with null.
		 */
		private String mTitle = "";
		private String subTitle = "";
		private int layoutId;
		private DataUtilizationModel utilization;
		private LineUsageModel lineUsage;
		private UsageActionMapModel actionMap;
		private DataCategoryDataModel categoryData;
		private String imageName;

		UsageRow(int layoutId, DataUtilizationModel utilization) {
			this.layoutId = layoutId;
			this.utilization = utilization;
		}

		UsageRow(int layoutId, LineUsageModel lineUsage) {
			this.layoutId = layoutId;
			this.lineUsage = lineUsage;
		}

		UsageRow(int layoutId, UsageActionMapModel actionMap) {
			this.layoutId = layoutId;
			this.actionMap = actionMap;
		}

		UsageRow(int layoutId, DataCategoryDataModel categoryData) {
			this.layoutId = layoutId;
			this.categoryData = categoryData;
		}

		UsageRow(int layoutId, String title, String subTitle) {
			this.layoutId = layoutId;
			this.mTitle = title;
			this.subTitle = subTitle;
		}

		UsageRow(int layoutId, String title, String subTitle, String imageName) {
			this.layoutId = layoutId;
			this.mTitle = title;
			this.subTitle = subTitle;
			this.imageName = imageName;
		}

		public int getLayoutId() {
			return layoutId;
		}

		public DataUtilizationModel getUtilization() {
			return utilization;
		}

		public LineUsageModel getLineUsage() {
			return lineUsage;
		}

		public String getTitle() {
			return mTitle;
		}

		public String getSubTitle() {
			return subTitle;
		}

		public String getImageName() {
			return imageName;
		}

		public UsageActionMapModel getActionMap() {
			return actionMap;
		}

		public DataCategoryDataModel getCategoryData() {
			return categoryData;
		}
	}

	/**
	 * Adapter for the category view: a header row with an HTML subtitle and a single usage row
	 * built from DataCategoryDataModel.
	 */
	class CategoryAdapter extends RecyclerView.Adapter<PresenterViewHolder> {
		List<UsageRow> rows;

		CategoryAdapter(List<UsageRow> rows) {
			this.rows = rows;
		}

		@Override
		public PresenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			// The view type is the row's layout resource id, supplied by getItemViewType below, so
			// it can be inflated as is.
			View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

			if(viewType==AppResources10.Layout2.item_data_usage_title){
				return new CategoryHeaderHolder(view, viewType);
			}else if(viewType==AppResources10.Layout2.item_data_usage_single_line_usage){
				return new CategoryUsageHolder(view, viewType);
			}

			return null;
		}

		@Override
		public void onBindViewHolder(PresenterViewHolder holder, int position) {
			holder.bind(rows.get(position));
		}

		@Override
		public int getItemCount() {
			return rows.size();
		}

		@Override
		public int getItemViewType(int position) {
			return rows.get(position).getLayoutId();
		}

		class CategoryHeaderHolder extends PresenterViewHolder {
			private MFHeaderView headerView;

			public CategoryHeaderHolder(View itemView, int type) {
				super(itemView);
				headerView = (MFHeaderView) itemView.findViewById(AppResources10.Id.dataUsageHeaderContainer);
				// The item view's id is set to its layout id, here and in most holders below.
				itemView.setId(type);
			}

			@Override
			public void bind(Object rowItem) {
				UsageRow row = (UsageRow) rowItem;
				headerView.setTitle(row.getTitle());
				if(row.getSubTitle()!=null){
					// Line breaks become <br> because Html.fromHtml treats plain newlines as
					// whitespace; the subtitle also carries the bold markup added in
					// loadFragmentArguments.
					String subTitle = row.getSubTitle().replace("\n", "<br>");
					headerView.getMessage().setText(Html.fromHtml(subTitle));
				}else{
					headerView.getMessage().setVisibility(View.GONE);
				}
			}
		}

		class CategoryUsageHolder extends PresenterViewHolder {
			private MFTextView usedView, limitView, titleView;
			private ImageView iconView;

			public CategoryUsageHolder(View itemView, int type) {
				super(itemView);
				titleView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineUsageTitle);
				usedView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineUsageTotalUsed);
				limitView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineTotalUsedLimited);
				iconView = (ImageView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineIcon);
				itemView.setId(type);
			}

			@Override
			public void bind(Object rowItem) {
				DataCategoryDataModel data = ((UsageRow) rowItem).getCategoryData();
				titleView.setText(data.getPlanName());
				usedView.setText(data.getUsageLabel());
				iconView.setVisibility(View.GONE);
				// Shows used over allowed with the unit; for example 2, 5 and "GB" give "2/5 GB".
				// The icon is always hidden for category rows.
				String usage = String.format("%s/%s %s", data.getTotalUsed(), data.getTotalAllowed(), data.getUnit());
				limitView.setVisibility(View.VISIBLE);
				limitView.setText(usage);
			}
		}
	}
	

	/**
	 * Adapter for the line-usage view, choosing one of six holder types by layout id. An unknown
	 * id is logged.
	 */
	class UsageAdapter extends RecyclerView.Adapter<PresenterViewHolder> {
		List<UsageRow> rows;

		UsageAdapter(List<UsageRow> rows) {
			this.rows = rows;
		}

		@Override
		public PresenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
			PresenterViewHolder holder = null;
				if(viewType==AppResources10.Layout2.item_data_usage_title){
					holder = new UsageHeaderHolder(view, viewType);
				}else if(viewType==AppResources10.Layout2.item_data_usage_single_line_utilization) {
					holder = new UtilizationHolder(view, viewType);
				}else if(viewType==AppResources10.Layout2.item_usage_single_line_details) {
					holder = new DetailsHolder(view, viewType);
				}else if(viewType==AppResources10.Layout2.item_data_usage_single_line_usage) {
					holder = new SingleLineUsageHolder(view, viewType);
				}else if(viewType==AppResources10.Layout2.item_data_usage_details_title) {
					holder = new DetailsTitleHolder(view, viewType);
				}else if(viewType == AppResources10.Layout2.item_data_usage_button_container) {
					holder = new ButtonHolder(view, viewType);
					
				}else{
					MobileFirstApplication.getLogHandler().d(TAG, "onCreateViewHolder::Received Wrong Layout Id");
				}
			return holder;
		}

		@Override
		public void onBindViewHolder(PresenterViewHolder holder, int position) {
			holder.bind(rows.get(position));
		}

		@Override
		public int getItemCount() {
			return rows.size();
		}

		@Override
		public int getItemViewType(int position) {
			return rows.get(position).getLayoutId();
		}

		class ButtonHolder extends PresenterViewHolder {

			private RoundRectButton button;

			public ButtonHolder(View itemView, int type) {
				super(itemView);
				button = (RoundRectButton) itemView.findViewById(AppResources10.Id.btn_secondary);
			}

			@Override
			public void bind(Object rowItem) {
				UsageRow row = (UsageRow) rowItem;
				button.setText(row.getActionMap().getTitle());
				// The action map rides on the button's tag, so the listener reads it from the
				// clicked view at click time; a null tag makes the click do nothing.
				button.setTag(row.getActionMap());
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UsageActionMapModel actionMap = (UsageActionMapModel) v.getTag();
						if(actionMap!=null){
							presenter.executeAction(actionMap);
						}
					}
				});

			}
		}

		class SingleLineUsageHolder extends PresenterViewHolder {

			private MFTextView usedView, limitView, titleView;
			private ImageView iconView;

			public SingleLineUsageHolder(View itemView, int type) {
				super(itemView);
				titleView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineUsageTitle);
				usedView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineUsageTotalUsed);
				limitView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineTotalUsedLimited);
				iconView = (ImageView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineIcon);
				itemView.setId(type);
			}

			@Override
			public void bind(Object rowItem) {
				LineUsageModel lineUsage = ((UsageRow) rowItem).getLineUsage();
				titleView.setText(lineUsage.getTitle());
				// A line with an image name shows an icon plus "used unit", e.g. "3 GB". One
				// without shows "used/allowed unit", e.g. "3/10 GB". Each branch sets the
				// visibility of all three views, so a recycled holder does not keep the other
				// branch's state.
				if (lineUsage.getImageName() != null) {
					String usage;
					limitView.setVisibility(View.GONE);
					iconView.setVisibility(View.VISIBLE);
					usedView.setVisibility(View.VISIBLE);
					iconView.setImageResource(IconHelper.getResourceId(getActivity(), lineUsage.getImageName()));
					usage = lineUsage.getTotalUsed() + " " + lineUsage.getUnit();
					usedView.setText(usage);
				} else {
					iconView.setVisibility(View.GONE);
					usedView.setVisibility(View.GONE);
					limitView.setVisibility(View.VISIBLE);
					String usage = String.format("%s/%s %s", lineUsage.getTotalUsed(), lineUsage.getTotalAllowed(), lineUsage.getUnit());
					limitView.setText(usage);
				}
			}
		}

		class DetailsTitleHolder extends PresenterViewHolder {

			private MFTextView titleView;

			public DetailsTitleHolder(View itemView, int type) {
				super(itemView);
				titleView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_details_title_txt);
			}

			@Override
			public void bind(Object rowItem) {
				UsageRow usageRow = (UsageRow) rowItem;
				// The title here is the subheading passed in by loadFragmentArguments.
				titleView.setText(usageRow.getTitle());

			}
		}

		class UtilizationHolder extends PresenterViewHolder {

			private MFTextView percentView, titleView;

			public UtilizationHolder(View itemView, int type) {
				super(itemView);
				titleView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineUtilTitle);
				percentView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_singleLineUtilPercentage);
				itemView.setId(type);
				// The background is set once when the holder is created, so it holds for every row
				// bound to it.
				itemView.setBackgroundResource(AppResources10.DrawableIds.background_item_single_line);
			}

			@Override
			public void bind(Object rowItem) {
				DataUtilizationModel utilization = ((UsageRow) rowItem).getUtilization();
				titleView.setText(utilization.getDisplayName());
				// The text is the usage key followed by "%"; for example 45 gives "45%". The "%"
				// is also passed on its own as the part to format.
				percentView.setText(SuperScriptSpan.getInstance().toSuperScript(utilization.getUsageKey() + "%", "%"));

			}
		}

		class DetailsHolder extends PresenterViewHolder {

			private ImageView iconView;
			private MFTextView titleView, lineNumberView;

			public DetailsHolder(View itemView, int type) {
				super(itemView);
				iconView = (ImageView) itemView.findViewById(AppResources10.Id.item_data_usage_ivIcon);
				titleView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_tvTitle);
				lineNumberView = (MFTextView) itemView.findViewById(AppResources10.Id.item_data_usage_tvLineNumber);
				itemView.setId(type);
			}

			@Override
			public void bind(Object rowItem) {
				UsageRow row = (UsageRow) rowItem;

				titleView.setText(row.getTitle());
				lineNumberView.setText(row.getSubTitle());
				// The icon ignores the row: it is always built from the fixed text and color given
				// here.
				Drawable drawable = IconHelper.getTextDrawable(getActivity(), "FPO", AppResources10.Color2.robins_egg_blue);
				iconView.setImageDrawable(drawable);

			}

		}

		class UsageHeaderHolder extends PresenterViewHolder {

			private MFHeaderView headerView;

			public UsageHeaderHolder(final View itemView, int type) {
				super(itemView);
				headerView = (MFHeaderView) itemView.findViewById(AppResources10.Id.dataUsageHeaderContainer);
				itemView.setId(type);
			}

			@Override
			public void bind(Object rowItem) {
				UsageRow row = (UsageRow) rowItem;
				headerView.setTitle(row.getTitle());
				if(row.getSubTitle()!=null){
					// Unlike the category header, the subtitle is set as plain text with no HTML
					// conversion.
					headerView.setMessage(row.getSubTitle());
				}else{
					headerView.getMessage().setVisibility(View.GONE);
				}
				row.getImageName();
			}
		}

	}


}
