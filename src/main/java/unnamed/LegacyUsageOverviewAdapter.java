/*
 * Shows the usage overview landing page as a RecyclerView list built from the section list of a
 * landing model. The constructor first removes every footer section (type 104) from that list, and
 * positions, counts and view types then come from the remaining sections. The header row shows the
 * title, message, a secondary button and a days-left count taken from type 103 sections. Section
 * headers show the section id, and data rows show usage text and an animated bar. Each data row
 * keeps its bar helper, so the animation plays again when the row reattaches. Button taps go to
 * the presenter's routeAction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.animations.BarGraphDataModel;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.HorizontalProgressBarAnimationHelper;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyGraphDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewLandingModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOveviewSectionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * LegacyUsageOverviewAdapter - Adapter for Landing page for Legacy Usage
 * Overview
 *
 */

public class LegacyUsageOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used to inflate layouts, look up resources and strings, and build the bar animation helper.
	 */
	private Context mContext;
	/**
	 * Only strings that contain this marker are parsed as colors, so #d52b1e is applied while red
	 * is ignored.
	 */
	private String colorPrefix = "#";

	/**
	 * Rows that are shown, left after the constructor removes the footer sections; all position
	 * lookups use this list.
	 */
	private List<LegacyUsageOveviewSectionModel> sections;
	/**
	 * Sections of type 104 that the constructor took out of the row list.
	 */
	private Collection<LegacyUsageOveviewSectionModel> footerSections;
	private LegacyUsageOverviewLandingModel overviewModel;
	/**
	 * The header holder most recently created, stored in onCreateViewHolder so bindDaysLeft can
	 * write to it without a parameter.
	 */
	private OverviewHeaderViewHolder headerHolder;
	private DeviceControlPresenter presenter;

	/**
	 * Footers are collected during the loop and removed after it, because removing inside a
	 * for-each over the same list would throw ConcurrentModificationException. removeAll changes
	 * the list returned by the model.
	 */
	public LegacyUsageOverviewAdapter(LegacyUsageOverviewLandingModel overviewObj, Context context,
			DeviceControlPresenter presenter) {
		overviewModel = overviewObj;
		this.presenter = presenter;
		sections = overviewObj.getSectionsList().getSections();
		footerSections = new ArrayList<LegacyUsageOveviewSectionModel>();
		// footer sections are taken out of the list
		for (LegacyUsageOveviewSectionModel footer : sections) {
			if (footer.getType() == 104) {
				footerSections.add(footer);
			}
		}
		sections.removeAll(footerSections);
		mContext = context;

	}

	/**
	 * Creates holders for five type codes. Type 103 gets an empty holder, and any unknown code
	 * yields null.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		View view = null;
		RecyclerView.ViewHolder vh = null;
		switch (type) {
		case 101: // header
			view = LayoutInflater.from(mContext)
					.inflate(R.layout.inflate_legacy_setup_overview_header, viewGroup, false);
			vh = new OverviewHeaderViewHolder(view);
			// Stored here because the header is always created before it is bound, so bindDaysLeft
			// can rely on it.
			setHeaderHolder((OverviewHeaderViewHolder) vh);
			break;
		case 102: // section header
			view = LayoutInflater.from(mContext).inflate(R.layout.inflater_secheader, viewGroup,
					false);
			vh = new OverviewSectionHeaderViewHolder(view);
			break;
		case 105: // data row
			view = LayoutInflater.from(mContext).inflate(R.layout.inflater_legacy_datarow_overview_details,
					viewGroup, false);
			vh = new OverviewDataRowViewHolder(view);
			break;
		case 103: // days left
			view = LayoutInflater.from(mContext).inflate(R.layout.inflater_legacy_daysleft, viewGroup,
					false);
			vh = new OverviewDaysLeftViewHolder(view);
			break;
		case 104: // footer
			view = LayoutInflater.from(mContext).inflate(R.layout.setup_footer_container, viewGroup,
					false);
			vh = new OverviewFooterViewHolder(view);
			break;
		}

		return vh;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder pRecyclerViewHolder, int pPosition) {

		// Type 103 has no case here: its row stays as inflated, and its summary appears in the
		// header instead.
		switch (pRecyclerViewHolder.getItemViewType()) {

		case 101:
			bindHeader((OverviewHeaderViewHolder) pRecyclerViewHolder);
			bindHeaderButton((OverviewHeaderViewHolder) pRecyclerViewHolder);
			bindDaysLeft();
			break;
		case 102:
			bindSectionHeader((OverviewSectionHeaderViewHolder) pRecyclerViewHolder,
					sections.get(pPosition).getSectionId());
			break;
		case 105:
			bindDataRowAt((OverviewDataRowViewHolder) pRecyclerViewHolder, pPosition);
			break;
		case 104:
			bindFooter((OverviewFooterViewHolder) pRecyclerViewHolder);
			break;

		}

	}

	private void setHeaderHolder(OverviewHeaderViewHolder headerHolder) {
		this.headerHolder = headerHolder;
	}

	/**
	 * Scans the model's section list for type 103 sections and keeps the last non-null summary
	 * text. For example, summary 12 shows "12 days", and with no such summary the header shows "-
	 * days".
	 */
	private void bindDaysLeft() {
		String daysLeft = "-";
		for (LegacyUsageOveviewSectionModel sectionModel : overviewModel.getSectionsList().getSections()) {
			switch (sectionModel.getType()) {
			case 103:
				if (sectionModel.getSummaryText() != null) {
					daysLeft = sectionModel.getSummaryText();
				}
				sectionModel.getActionText();
				break;
			}
		}
		setTextOrHide(headerHolder.daysLeftView, daysLeft + " days");
		setTextOrHide(headerHolder.daysLeftTextView, mContext.getString(R.string.string_left_in_cycle));

	}

	/**
	 * Hides the button first so a recycled header drops an old button. It is shown again only for
	 * a non-null SecondaryButton action, whose title becomes the label and whose taps go to the
	 * presenter.
	 */
	private void bindHeaderButton(OverviewHeaderViewHolder pRecyclerViewHolder) {
		Map<String, Action> actionMap = overviewModel.getActions();
		pRecyclerViewHolder.secondaryButton.setVisibility(View.GONE);
		if ((actionMap != null) && actionMap.containsKey("SecondaryButton")) {
			final Action secondaryAction = overviewModel.getActions()
					.get("SecondaryButton");
			if (secondaryAction != null) {
				pRecyclerViewHolder.secondaryButton.setVisibility(View.VISIBLE);
				pRecyclerViewHolder.secondaryButton.setText(secondaryAction.getTitle());
				pRecyclerViewHolder.secondaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						presenter.routeAction(secondaryAction);
					}
				});

			}
		}

	}

	/**
	 * The position indexes the same list that getItemViewType read, so this is the section whose
	 * type chose this holder.
	 */
	private void bindDataRowAt(OverviewDataRowViewHolder viewHolder, int position) {
		final LegacyUsageOveviewSectionModel subscriberData = sections.get(position);
		bindDataRowContent(subscriberData, viewHolder);

	}

	/**
	 * The section id itself is the header text; a null id hides the view.
	 */
	private void bindSectionHeader(OverviewSectionHeaderViewHolder viewHolder, String pSectionId) {
		setTextOrHide(viewHolder.headerText, pSectionId);
	}

	/**
	 * Usage slot first: an icon only for an unlimited section with an image name, otherwise text.
	 * The warning text and the bar are bound after that.
	 */
	private void bindDataRowContent(LegacyUsageOveviewSectionModel model, OverviewDataRowViewHolder holder) {
		setTextOrHide(holder.title, model.getTitle());
		setTextOrHide(holder.message, model.getDeviceNumber());
		setTextOrHide(holder.message1View, model.getMessage());
		if (model.isUnlimited() && model.getImgName() != null) {
			holder.usageView.setText("");
			holder.usageView.setVisibility(View.VISIBLE);
			holder.usageView.setCompoundDrawablesWithIntrinsicBounds(getDrawableId(model.getImgName()), 0, 0, 0);
		} else {
			bindUsageText(holder.usageView, model);
		}

		bindErrorMessage(model, holder);

		// Bind type of progress bar based on the section data.
		bindProgressBar(holder, model);

	}

	/**
	 * Warning text appears only for blocked sections and is hidden otherwise. A blocked section
	 * must carry a non-null secondaryLabel, because contains is called on it directly.
	 */
	private void bindErrorMessage(LegacyUsageOveviewSectionModel model, OverviewDataRowViewHolder holder) {
		if (model.isBlocked()) {
			setTextOrHide(holder.errorMessageView, model.getPrimaryLabel());
			if (model.getSecondaryLabel().contains(colorPrefix)) {
				holder.errorMessageView.setTextColor(Color.parseColor(model.getSecondaryLabel()));
			}
			return;
		} else {
			holder.errorMessageView.setVisibility(View.GONE);
		}
	}

	/**
	 * Blocked sections get an empty transparent bar, and warning sections get a colored bar. For
	 * any other section the arc view is hidden and no helper is built.
	 */
	private void bindProgressBar(OverviewDataRowViewHolder holder, LegacyUsageOveviewSectionModel model) {
		BarGraphDataModel graphDataModel = null;
		if (model.isBlocked()) {
			holder.arcView.setVisibility(View.VISIBLE);
			LegacyGraphDataModel data = model.getGraphData();
			graphDataModel = buildBlockedGraphModel(data, model.isBlocked());
		} else if (model.isWarning()) {
			holder.arcView.setVisibility(View.VISIBLE);
			LegacyGraphDataModel data = model.getGraphData();
			graphDataModel = buildGraphModel(data, model.isUnlimited());
		} else {
			holder.arcView.setVisibility(View.GONE);
			return;
		}

		HorizontalProgressBarAnimationHelper progressBar = new HorizontalProgressBarAnimationHelper(holder.arcView,
				graphDataModel, mContext);
		// Stored so onViewAttachedToWindow can replay the animation when the row scrolls back into
		// view.
		holder.progressHelper = progressBar;
		progressBar.startAnimation();

	}

	/**
	 * Restarts the stored bar animation each time a data row attaches; rows whose holder never
	 * built a bar have a null helper and are skipped.
	 */
	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		if (holder instanceof OverviewDataRowViewHolder) {
			if (((OverviewDataRowViewHolder) holder).progressHelper != null) {
				((OverviewDataRowViewHolder) holder).progressHelper.startAnimation();
			}
		}
	}

	/**
	 * A transparent, zero-valued bar flagged as blocked, or null when isBlocked is false.
	 */
	private BarGraphDataModel buildBlockedGraphModel(LegacyGraphDataModel data, boolean isBlocked) {
		BarGraphDataModel graphModel = null;
		if (isBlocked) {
			graphModel = BarGraphDataModel.newBuilder(Color.TRANSPARENT, 0,
					mContext.getResources().getDimension(R.dimen.view_margin_four_dp)).dotColor(Color.WHITE)
							.isBlockedData(isBlocked).loggedInMDN(SessionStore.getInstance().getPageName()).build();
		}
		return graphModel;
	}

	/**
	 * Clears the color and drawable that an earlier bind may have left. Blocked sections show an
	 * em dash, and overage adds the footer label on a second line.
	 */
	private void bindUsageText(MFTextView view, LegacyUsageOveviewSectionModel model) {
		view.setTextColor(Color.BLACK);
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if (model.isBlocked()) {
			setTextOrHide(view, "\u2014");
		} else {

			if ((model.getTertiaryLabel() != null) && (model.getTertiaryLabel().contains(colorPrefix))) {
				view.setTextColor(Color.parseColor(model.getTertiaryLabel()));
			}
			String usageText = model.getSubtitle();
			if (model.isOverage() && model.getFooterLabel() != null) {
				usageText = usageText + "\n" + model.getFooterLabel();
			}
			setTextOrHide(view, usageText);
		}
	}

	/**
	 * Unless the section is unlimited, the limit string becomes the bar value, so 45 gives 45f;
	 * unlimited stays 0. Colors without # fall back to #eeeeee. parseFloat throws on a non-numeric
	 * limit.
	 */
	private BarGraphDataModel buildGraphModel(LegacyGraphDataModel data, boolean isUnlimited) {

		BarGraphDataModel graphModel = null;
		float progressBarValue = 0;
		if (!isUnlimited) {
			progressBarValue = Float.parseFloat(data.getLimit());
		}
		String highlightColor = "#eeeeee";
		if (data.getHighlight().contains(colorPrefix)) {
			highlightColor = data.getHighlight();
		}
		String secondaryColor = "#eeeeee";
		if (data.getSecondary().contains(colorPrefix)) {
			secondaryColor = data.getSecondary();
		}

		graphModel = BarGraphDataModel.newBuilder(Color.parseColor(highlightColor), progressBarValue,
				mContext.getResources().getDimension(R.dimen.view_margin_four_dp)).dotColor(Color.WHITE).showDot(false)
						.isUnlimited(isUnlimited).loggedInMDN(SessionStore.getInstance().getPageName())
						.bucketType(data.getCategory()).pageType(overviewModel.getPageType())
						.showPointWhenEmpty(false).barSecondaryColor(Color.parseColor(secondaryColor)).build();
		return graphModel;
	}

	/**
	 * Null text only hides the view; unlike the details adapter, it leaves the old text in place
	 * while the view is hidden.
	 */
	private void setTextOrHide(MFTextView view, String text) {
		if (text != null) {
			view.setText(text);
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Same rule as the header button: hidden first, then shown with a non-null SecondaryButton
	 * action that is routed through the presenter.
	 */
	private void bindFooter(OverviewFooterViewHolder pRecyclerViewHolder) {

		Map<String, Action> actionMap = overviewModel.getActions();

		pRecyclerViewHolder.secondaryButton.setVisibility(View.GONE);

		if ((actionMap != null) && actionMap.containsKey("SecondaryButton")) {
			final Action secondaryAction = overviewModel.getActions()
					.get("SecondaryButton");
			if (secondaryAction != null) {
				pRecyclerViewHolder.secondaryButton.setVisibility(View.VISIBLE);
				pRecyclerViewHolder.secondaryButton.setText(secondaryAction.getTitle());
				pRecyclerViewHolder.secondaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						presenter.routeAction(secondaryAction);
					}
				});

			}
		}
	}

	private void bindHeader(OverviewHeaderViewHolder pRecyclerViewHolder) {

		OverviewHeaderViewHolder holder = pRecyclerViewHolder;
		setTextOrHide(holder.title, overviewModel.getTitle());
		setTextOrHide(holder.message, overviewModel.getMessage());

	}

	/**
	 * Resource lookup by name in this package; 0 when no drawable with that name exists.
	 */
	private int getDrawableId(String name) {
		Resources resources = mContext.getResources();
		return resources.getIdentifier(name, "drawable", mContext.getPackageName());
	}

	/**
	 * Counts only the sections left after the constructor, so the removed footer sections add no
	 * rows.
	 */
	@Override
	public int getItemCount() {
		return sections.size();
	}

	/**
	 * The section's type code is the view type, which is why onCreateViewHolder switches on these
	 * codes.
	 */
	@Override
	public int getItemViewType(int position) {
		return sections.get(position).getType();
	}

	/**
	 * ViewHolders
	 *
	 */
	class OverviewDataRowViewHolder extends RecyclerView.ViewHolder {
		private MFTextView title;
		private MFTextView message;
		private MFTextView message1View;
		private MFTextView usageView;
		private MFTextView errorMessageView;
		private RelativeLayout rootLayout;
		private CustomArcView arcView;
		/**
		 * Set in bindProgressBar and read in onViewAttachedToWindow.
		 */
		private HorizontalProgressBarAnimationHelper progressHelper;

		public OverviewDataRowViewHolder(View itemView) {
			super(itemView);

			rootLayout = (RelativeLayout) itemView.findViewById(R.id.rootlayout);
			title = (MFTextView) itemView.findViewById(R.id.title);
			message = (MFTextView) itemView.findViewById(R.id.message);
			message1View = (MFTextView) itemView.findViewById(R.id.message1);
			usageView = (MFTextView) itemView.findViewById(R.id.usage);
			arcView = (CustomArcView) itemView.findViewById(R.id.customarcview);
			errorMessageView = (MFTextView) itemView.findViewById(R.id.errormessage);
		}
	}

	/**
	 * Days-left rows are inflated but never bound, so this holder keeps no views.
	 */
	class OverviewDaysLeftViewHolder extends RecyclerView.ViewHolder {
		public OverviewDaysLeftViewHolder(View itemView) {
			super(itemView);
		}
	}

	class OverviewSectionHeaderViewHolder extends RecyclerView.ViewHolder {
		private MFTextView headerText;

		public OverviewSectionHeaderViewHolder(View itemView) {
			super(itemView);
			headerText = (MFTextView) itemView.findViewById(R.id.mf_header);
		}
	}

	/**
	 * Header views, including the days-left pair that bindDaysLeft fills through the stored header
	 * holder.
	 */
	class OverviewHeaderViewHolder extends RecyclerView.ViewHolder {
		private MFTextView title;
		private MFTextView message;
		private MFTextView daysLeftView;
		private MFTextView daysLeftTextView;
		private RoundRectButton secondaryButton;

		public OverviewHeaderViewHolder(View itemView) {
			super(itemView);
			title = (MFTextView) itemView.findViewById(R.id.title);
			message = (MFTextView) itemView.findViewById(R.id.message);
			daysLeftView = (MFTextView) itemView.findViewById(R.id.daysleft);
			daysLeftTextView = (MFTextView) itemView.findViewById(R.id.dayslefttext);
			secondaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
		}
	}

	class OverviewFooterViewHolder extends RecyclerView.ViewHolder {
		private RelativeLayout footerContainer;
		private ConstraintLayout footerButtonContainer;
		private RoundRectButton secondaryButton;
		private RoundRectButton primaryButton;

		public OverviewFooterViewHolder(View itemView) {
			super(itemView);
			footerContainer = (RelativeLayout) itemView.findViewById(R.id.footerContainer);
			secondaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
			primaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
			footerButtonContainer = (ConstraintLayout) itemView.findViewById(R.id.footerBtnContainer);
			// The primary button always stays hidden; only bindFooter can show the secondary one.
			primaryButton.setVisibility(View.GONE);
			// The cast needs footerContainer to be the row's root view, whose layout params come
			// from the RecyclerView; the top margin is then set to the twenty-dp dimension.
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) footerContainer.getLayoutParams();
			params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.view_margin_twenty_dp);
			footerContainer.setLayoutParams(params);
		}
	}
}
