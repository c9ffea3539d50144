/*
 * Shows a usage-details page as a RecyclerView list with one row per section of the overview
 * model. The section's type code picks the layout and the binder: 101 is the page header, 105 a
 * usage row, 106 a link row and 104 the footer. A usage row shows text, an optional icon, colored
 * warning text and an animated bar graph. A link row sends its stored action to the presenter when
 * tapped. The section list is read once in the constructor, and item count, view types and the row
 * binders all index into it by adapter position.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.animations.BarGraphDataModel;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.HorizontalProgressBarAnimationHelper;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyGraphDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOveviewSectionModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.americafirst.LegacyUsageDataDetailsLinkAction;

import java.util.List;
import java.util.Map;

/**
 * LegacyUsageDetailsAdapter - Adapter for Landing Details page for Legacy Usage
 *
 */
public class LegacyUsageDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used to inflate layouts, look up drawables, dimensions and strings, and build the
	 * progress-bar animation helper.
	 */
	private Context mContext;
	/**
	 * Decides whether a string from the model is used as a color: only strings that contain it are
	 * passed to Color.parseColor, so #cc0000 is applied while red is ignored.
	 */
	private String colorPrefix = "#";

	/**
	 * Backing rows; getItemCount, getItemViewType and the data-row and link binders all index into
	 * this list by adapter position.
	 */
	private List<LegacyUsageOveviewSectionModel> sections;
	/**
	 * Page-level data: header title and message, the footer action map, and the page type put into
	 * warning graph models.
	 */
	private LegacyUsageOverviewDataModel overviewModel;
	/**
	 * Receives the link action when a clickable link row is tapped.
	 */
	DeviceControlPresenter presenter;

	/**
	 * The section list is fetched once here, and every later position lookup goes to that list.
	 */
	public LegacyUsageDetailsAdapter(LegacyUsageOverviewDataModel overviewObj, Context context,
			DeviceControlPresenter presenter) {
		overviewModel = overviewObj;
		sections = overviewObj.getSections().getSections();
		mContext = context;
		this.presenter = presenter;

	}

	/**
	 * Maps a section type code to its layout and holder: 101 header, 105 data row, 106 link row,
	 * 104 footer. No other code creates a holder, so the model must only carry these four types.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		View view = null;
		RecyclerView.ViewHolder vh = null;
		switch (type) {
		case 101: // header
			view = LayoutInflater.from(mContext)
					.inflate(R.layout.inflate_legacy_setup_header, viewGroup, false);
			vh = new LegacyHeaderViewHolder(view);
			break;
		case 105: // data row details
			view = LayoutInflater.from(mContext).inflate(R.layout.inflater_legacy_datarow_details,
					viewGroup, false);
			vh = new LegacyDataRowViewHolder(view);
			break;
		case 106: // links
			view = LayoutInflater.from(mContext).inflate(R.layout.inflater_legacy_links, viewGroup,
					false);
			vh = new LegacyLinksViewHolder(view);
			break;

		case 104: // footer
			view = LayoutInflater.from(mContext).inflate(R.layout.setup_footer_container, viewGroup,
					false);
			vh = new LegacyFooterViewHolder(view);
			break;
		}

		return vh;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder pRecyclerViewHolder, int pPosition) {

		// The holder's view type came from getItemViewType for this same position, so each cast
		// below matches the holder that onCreateViewHolder built for that code.
		int viewType = pRecyclerViewHolder.getItemViewType();
		switch (viewType) {

		case 101:
			bindHeader(pRecyclerViewHolder);
			break;
		case 105:
			bindDataRow((LegacyDataRowViewHolder) pRecyclerViewHolder, sections.get(pPosition));
			break;
		case 106:
			bindLinks((LegacyLinksViewHolder) pRecyclerViewHolder, sections.get(pPosition));
			break;

		case 104:
			bindFooter(pRecyclerViewHolder);
			break;

		}

	}

	/**
	 * Finds a drawable by resource name in this app's package; getIdentifier returns 0 when no
	 * such drawable exists, and 0 means no image in the compound-drawable call.
	 */
	private int getDrawableId(String name) {
		Resources resources = mContext.getResources();
		return resources.getIdentifier(name, "drawable", mContext.getPackageName());
	}

	/**
	 * Fills one usage row. An unlimited section with an image name shows only that icon in the
	 * usage slot, and every other section goes through bindUsageText. The warning text and the bar
	 * graph are bound afterwards, whichever branch ran.
	 */
	private void bindDataRow(LegacyDataRowViewHolder holder, LegacyUsageOveviewSectionModel model) {
		if (model == null) {
			return;
		}
		setTextOrHide(holder.titleView, model.getTitle());
		setTextOrHide(holder.messageView, model.getDeviceNumber());
		setTextOrHide(holder.message1View, model.getMessage());
		setTextOrHide(holder.estimatedMessage1View, model.getSubMessage());
		setTextOrHide(holder.estimatedMessage2View, model.getDetailText());
		if (model.isUnlimited() && model.getImgName() != null) {
			// The text is cleared so only the left drawable shows; bindUsageText removes the
			// drawable again when the holder is reused for a row without an icon.
			holder.usageView.setText("");
			holder.usageView.setVisibility(View.VISIBLE);
			holder.usageView.setCompoundDrawablesWithIntrinsicBounds(getDrawableId(model.getImgName()), 0, 0, 0);
		} else {
			bindUsageText(holder.usageView, model);
		}
		bindErrorMessage(model, holder);

		bindProgressBar(holder, model);
	}

	/**
	 * Builds and animates a bar only for blocked or warning sections. Blocked is tested first, so
	 * a section with both flags gets the empty transparent bar. For any other section no animation
	 * is started.
	 */
	private void bindProgressBar(LegacyDataRowViewHolder holder, LegacyUsageOveviewSectionModel model) {
		BarGraphDataModel graphDataModel = null;
		if (model.isBlocked() || model.isWarning()) {
			LegacyGraphDataModel data = model.getGraphData();
			if (model.isBlocked()) {
				graphDataModel = buildBlockedGraphModel(data, model.isBlocked());
			} else if (model.isWarning()) {
				graphDataModel = buildGraphModel(data, model.isUnlimited());
			}

			// A new helper is made on each bind and is not kept, so the animation plays once per
			// bind.
			final HorizontalProgressBarAnimationHelper progressBar = new HorizontalProgressBarAnimationHelper(
					holder.arcView, graphDataModel, mContext);
			progressBar.startAnimation();
		}

	}

	/**
	 * Shows primaryLabel as the warning text, hidden when null. It is colored with secondaryLabel
	 * only when that value contains #, and the value must then be a full color string such as
	 * #RRGGBB, since parseColor throws on anything else.
	 */
	private void bindErrorMessage(LegacyUsageOveviewSectionModel model, LegacyDataRowViewHolder holder) {
		setTextOrHide(holder.errorMessageView, model.getPrimaryLabel());
		if (model.getSecondaryLabel() != null && model.getSecondaryLabel().contains(colorPrefix)) {
			holder.errorMessageView.setTextColor(Color.parseColor(model.getSecondaryLabel()));
		}

	}

	/**
	 * Same rule for link rows: hintText is the text, and footerText is the color when it contains
	 * #.
	 */
	private void bindLinkErrorMessage(LegacyUsageDataDetailsLinkAction linkAction, MFTextView errorMessageView) {
		setTextOrHide(errorMessageView, linkAction.getHintText());
		if (linkAction.getFooterText() != null && linkAction.getFooterText().contains(colorPrefix)) {
			errorMessageView.setTextColor(Color.parseColor(linkAction.getFooterText()));
		}

	}

	/**
	 * Resets the color and drawables first because holders are recycled, and an earlier bind may
	 * have set a tertiary color or an unlimited icon.
	 */
	private void bindUsageText(MFTextView view, LegacyUsageOveviewSectionModel model) {
		view.setTextColor(Color.BLACK);
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if (model.isBlocked()) {
			// Blocked sections show a single em dash instead of a usage figure.
			setTextOrHide(view, "\u2014");
		} else {
			if ((model.getTertiaryLabel() != null) && (model.getTertiaryLabel().contains(colorPrefix))) {
				view.setTextColor(Color.parseColor(model.getTertiaryLabel()));
			}
			String usageText = model.getSubtitle();
			// Overage adds the footer label on a second line. For example, subtitle 5.2 GB and
			// footer label 0.2 GB over become two lines in one view.
			if (model.isOverage() && model.getFooterLabel() != null) {
				usageText = usageText + "\n" + model.getFooterLabel();
			}
			setTextOrHide(view, usageText);
		}
	}

	/**
	 * Binds a link row from the section's detailsLink. A section without a link returns at once
	 * and leaves the holder unchanged.
	 */
	private void bindLinks(LegacyLinksViewHolder holder, LegacyUsageOveviewSectionModel model) {
		if (model.getDetailsLink() == null) {
			return;
		}
		final LegacyUsageDataDetailsLinkAction linkAction = model.getDetailsLink();
		setTextOrHide(holder.title, linkAction.getTitle());
		setTextOrHide(holder.message, linkAction.getTitleText());
		setTextOrHide(holder.message1View, linkAction.getSubtitleText());
		bindLinkErrorMessage(linkAction, holder.errorMessageView);
		// A non-null icon both shows the chevron here and makes the row clickable below; both
		// branches test the same condition, so the two stay in step.
		if (linkAction.getIcon() != null) {
			// setBackground exists from API 16 (JELLY_BEAN) on; older versions use
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				holder.iconView.setBackground(mContext.getResources().getDrawable(R.drawable.chevron_right));
			} else {
				holder.iconView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.chevron_right));
			}
		}
		// The action is stored as the view tag and read back in onClick, so a recycled row routes
		// the action from its latest bind, not from the first one.
		holder.rootLayout.setTag(linkAction);
		if (linkAction.getIcon() != null) {
			holder.rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LegacyUsageDataDetailsLinkAction action = (LegacyUsageDataDetailsLinkAction) v.getTag();
					presenter.routeAction(action);
				}
			});
		} else {
			// Rows without an icon drop any listener left from an earlier bind and stop taking
			// clicks.
			holder.rootLayout.setOnClickListener(null);
			holder.rootLayout.setClickable(false);
		}
	}

	/**
	 * Builds the warning bar. Unless the section is unlimited, the limit string is parsed as the
	 * bar value, so 80 gives 80f; unlimited leaves it at 0. Highlight and secondary colors fall
	 * back to #eeeeee unless they contain #. Float.parseFloat throws on a non-numeric limit.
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
						.barSecondaryColor(Color.parseColor(secondaryColor)).showPointWhenEmpty(false).build();
		return graphModel;
	}

	/**
	 * Returns a transparent, zero-valued bar flagged as blocked, or null when isBlocked is false.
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
	 * Null text hides the view with GONE and also clears it, so a hidden view never keeps text
	 * from an earlier bind.
	 */
	private void setTextOrHide(MFTextView view, String text) {
		if (text != null) {
			view.setText(text);
			view.setVisibility(View.VISIBLE);

		} else {
			view.setText("");
			view.setVisibility(View.GONE);

		}
	}

	/**
	 * Shows the secondary button only when the action map holds a non-null SecondaryButton entry,
	 * and uses its title as the label.
	 */
	private void bindFooter(RecyclerView.ViewHolder pRecyclerViewHolder) {

		Map<String, Action> actionMap = overviewModel.getActionMap();
		if ((actionMap != null) && actionMap.containsKey("SecondaryButton")) {
			final Action action = overviewModel.getActionMap().get("SecondaryButton");
			if (action != null) {
				((LegacyFooterViewHolder) pRecyclerViewHolder).secondaryButton.setVisibility(View.VISIBLE);
				((LegacyFooterViewHolder) pRecyclerViewHolder).secondaryButton.setText(action.getTitle());
				((LegacyFooterViewHolder) pRecyclerViewHolder).secondaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});

			}
		}

	}

	/**
	 * The header text comes from the overview model, not from the section at this position.
	 */
	private void bindHeader(RecyclerView.ViewHolder pRecyclerViewHolder) {

		LegacyHeaderViewHolder holder = (LegacyHeaderViewHolder) pRecyclerViewHolder;
		setTextOrHide(holder.title, overviewModel.getTitle());
		setTextOrHide(holder.message, overviewModel.getMessage());
	}

	/**
	 * One item per section, so the header and footer rows appear only if the section list carries
	 * them.
	 */
	@Override
	public int getItemCount() {
		return sections.size();
	}

	/**
	 * The section's own type code is used directly as the RecyclerView view type.
	 */
	@Override
	public int getItemViewType(int position) {
		return sections.get(position).getType();
	}

	/**
	 * Holds the views of a usage row, looked up once when the holder is created; arcView is where
	 * the bar animation draws.
	 */
	class LegacyDataRowViewHolder extends RecyclerView.ViewHolder {
		private MFTextView titleView;
		private MFTextView messageView;
		private MFTextView message1View;
		private MFTextView usageView;
		private MFTextView estimatedMessage1View;
		private MFTextView estimatedMessage2View;
		private MFTextView errorMessageView;
		private RelativeLayout rootLayout;
		private LinearLayout linearLayout;

		private CustomArcView arcView;

		public LegacyDataRowViewHolder(View itemView) {
			super(itemView);

			rootLayout = (RelativeLayout) itemView.findViewById(R.id.rootlayout);
			linearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout);
			titleView = (MFTextView) itemView.findViewById(R.id.title);
			messageView = (MFTextView) itemView.findViewById(R.id.message);
			message1View = (MFTextView) itemView.findViewById(R.id.message1);
			usageView = (MFTextView) itemView.findViewById(R.id.usage);
			arcView = (CustomArcView) itemView.findViewById(R.id.customarcview);

			estimatedMessage1View = (MFTextView) itemView.findViewById(R.id.estimatedmessage1);
			estimatedMessage2View = (MFTextView) itemView.findViewById(R.id.estimatedmessage2);
			errorMessageView = (MFTextView) itemView.findViewById(R.id.errormessage);

		}
	}

	/**
	 * Holds the views of a link row; rootLayout carries the tag and the click listener.
	 */
	class LegacyLinksViewHolder extends RecyclerView.ViewHolder {
		private MFTextView title;
		private MFTextView message;
		private MFTextView message1View;
		private MFTextView errorMessageView;
		private LinearLayout rootLayout;
		private ImageView iconView;

		public LegacyLinksViewHolder(View itemView) {
			super(itemView);
			rootLayout = (LinearLayout) itemView.findViewById(R.id.rootlayout);
			title = (MFTextView) itemView.findViewById(R.id.title);
			message = (MFTextView) itemView.findViewById(R.id.message);
			message1View = (MFTextView) itemView.findViewById(R.id.message1);
			iconView = (ImageView) itemView.findViewById(R.id.imageview1);
			errorMessageView = (MFTextView) itemView.findViewById(R.id.errormessage);
		}
	}

	class LegacyHeaderViewHolder extends RecyclerView.ViewHolder {
		private MFTextView title;
		private MFTextView message;

		public LegacyHeaderViewHolder(View itemView) {
			super(itemView);
			title = (MFTextView) itemView.findViewById(R.id.title);
			message = (MFTextView) itemView.findViewById(R.id.message);

		}
	}

	/**
	 * Both buttons start hidden, and bindFooter reveals only the secondary one.
	 */
	class LegacyFooterViewHolder extends RecyclerView.ViewHolder {

		private RoundRectButton secondaryButton;
		private RoundRectButton primaryButton;

		public LegacyFooterViewHolder(View itemView) {
			super(itemView);
			secondaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
			primaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
			primaryButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.GONE);

		}
	}
}
