/*
 * Builds and drives the international and global plan options screen. loadGlobalPlan resets the
 * plan view and switches tabs. It then either reuses the fragment's current state, when the
 * one-shot session attribute "showIntlGlob" is present, or starts the parser task whose result
 * listener receives the bean. constructView renders pageResponse into the breakdown container as
 * totals, labels, a monthly-charges header and one header per service category. The private
 * handlers share the checkbox state in selectedBox, defaultBox, deselectedBox and totalChange, and
 * dispatchSelection copies that state into the bean. The static submitChanges turns old and new
 * options plus addition and deletion buffers into request parameters and dispatches a review page.
 */
package com.cybemex.hss.myverizon.ui.layouts.phone.manageplan.global;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.ScreenBean;
import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.beans.manageplan.global.GlobalPlanDetails;
import com.cybemex.hss.mvm.beans.manageplan.global.GlobalProductItem;
import com.cybemex.hss.mvm.beans.manageplan.global.InternationalGlobalBean;
import com.cybemex.hss.mvm.beans.manageplan.global.PlanLineItem;
import com.cybemex.hss.mvm.beans.manageplan.global.InternationalMonthlyChargesCategory;
import com.cybemex.hss.mvm.beans.manageplan.global.MonthlyChargesCategory;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;
import com.cybemex.hss.myverizon.ui.fragments.manageplan.ManagePlanMainFragment;

import java.util.List;

import unnamed.AnimationUtils2;
import unnamed.Analytics;
import unnamed.BreakdownClickListener;
import unnamed.DataWrapper;
import unnamed.EligibleLinesClickListener;
import unnamed.FeatureLinkSpan;
import unnamed.FeatureTooltipDialog;
import unnamed.FragmentHelper;
import unnamed.GlobLineClickListener;
import unnamed.IntlLineClickListener;
import unnamed.LineCheckListener;
import unnamed.LineOption;
import unnamed.LineUncheckListener;
import unnamed.Logger;
import unnamed.ManagePlanLayout;
import unnamed.PageController;
import unnamed.PageNode;
import unnamed.ParserResultListener;
import unnamed.PlanView;
import unnamed.SessionManager;
import unnamed.ServiceCategory;
import unnamed.ServiceType;
import unnamed.ShowMoreGlobListener;
import unnamed.ShowMoreIntlListener;
import unnamed.StringUtils;
import unnamed.ToolTipDialogFragment;

public class ManageInternationalGlobal {

	/**
	 * Parsed page data; it is cast to InternationalGlobalBean in buildPlanView and onLineChecked,
	 * so it must hold that type.
	 */
	private PageNode pageResponse;

	private PlanView planView;
	/**
	 * Box of the option currently chosen; becomes null when the user unchecks it.
	 */
	private CheckBox selectedBox;
	/**
	 * Box whose option arrived flagged "Y"; its tag is the plan's default option and the reference
	 * point for totals.
	 */
	private CheckBox defaultBox;
	/**
	 * Box the user unchecked while it was the selection; reset to null when the selected box is
	 * clicked again while checked.
	 */
	private CheckBox deselectedBox;
	/**
	 * Running total sent on dispatch as a string; "0.0" when the choice matches the default or is
	 * cleared, else the new total such as "50.0".
	 */
	private String totalChange;

	public ManageInternationalGlobal(PlanView view) {
		this.planView = view;
	}

	public void constructView() {
		Logger.debug("INTL", "constructPlanView");
		buildPlanView();
	}

	/**
	 * Clears the container first so repeated calls replace the views instead of stacking them;
	 * when pageResponse is null the container is left empty.
	 */
	private void buildPlanView() {
		FragmentHelper helper = planView.getHelper();

		LinearLayout breakdownContainer = (LinearLayout) planView
				.getContainer();
		breakdownContainer.removeAllViews();

		if (pageResponse != null) {
			InternationalGlobalBean bean = (InternationalGlobalBean) pageResponse;

			planView.bindBean(bean);
			// The same current total goes to top and bottom, e.g. "45.00" shows as "$45.00" in
			// both.
			planView.getTotalTop().setText("$" + bean.getCurrentTotal());
			planView.getTotalBottom().setText("$" + bean.getCurrentTotal());

			planView.getCurrentPlanTop().setText(
					helper.getLocalizedString(bean.getStrings(), "currentPlanTotal"));
			planView.getCurrentPlanBottom().setText(
					helper.getLocalizedString(bean.getStrings(), "currentPlanTotal"));
			planView.getNewPlanTop().setText(
					helper.getLocalizedString(bean.getStrings(), "newPlanTotal"));
			planView.getNewPlanBottom().setText(
					helper.getLocalizedString(bean.getStrings(), "newPlanTotal"));

			planView.getHiddenTop().setVisibility(View.GONE);
			planView.getHiddenMiddle().setVisibility(View.GONE);
			planView.getHiddenBottom().setVisibility(View.GONE);

			// breakdown
			addBreakdownEntry(bean, breakdownContainer, helper);

			// service categories
			if (bean.getServiceOptions() != null && bean.getServiceOptions().getCategories() != null) {

				for (ServiceCategory cat : bean.getServiceOptions().getCategories()) {
					LinearLayout gcHolder = (LinearLayout) helper
							.getActivity()
							.getLayoutInflater()
							.inflate(
									com.cybemex.hss.myverizon.R.layout.serviceooption_header,
									null, false);
					TextView title = (TextView) gcHolder
							.findViewById(com.cybemex.hss.myverizon.R.id.headerTitle);
					title.setText(cat.getName());
					// Type is compared ignoring case; a category of any other type still gets a
					// header but no click listener.
					if ("INTL".equalsIgnoreCase(cat.getType())) {
						title.setOnClickListener(new IntlLineClickListener(
								this, cat, bean, helper
								));
					} else if ("GLOB".equalsIgnoreCase(cat.getType())) {
						title.setOnClickListener(new GlobLineClickListener(
								this, cat, bean, helper
								));
					}
					breakdownContainer.addView(gcHolder);
				}
				breakdownContainer.invalidate();

			}

		}
	}

	/**
	 * Adds one header titled by the localized "breakMonthlyCharges" string, with a listener that
	 * receives the bean, the container and the helper.
	 */
	private void addBreakdownEntry(InternationalGlobalBean bean,
			LinearLayout breakdownContainer, FragmentHelper helper) {

		LinearLayout wrap = (LinearLayout) helper
				.getActivity()
				.getLayoutInflater()
				.inflate(
						com.cybemex.hss.myverizon.R.layout.serviceooption_header,
						null, false);

		TextView title = (TextView) wrap
				.findViewById(com.cybemex.hss.myverizon.R.id.headerTitle);

		title.setText(helper.getLocalizedString(bean.getStrings(),
				"breakMonthlyCharges"));
		title.setOnClickListener(new BreakdownClickListener(
				this, bean,
				breakdownContainer, helper));
		breakdownContainer.addView(wrap);

	}

	/**
	 * Fills wrap's service_options_holder with the INTL charge groups, the INTL service products,
	 * the GLOB charge groups and finally a total row. Tagging wrap with the holder at the end
	 * gives toggleCategory the container it reads from a header's tag.
	 */
	private void fillChargeSections(LinearLayout wrap, InternationalGlobalBean bean,
			LinearLayout breakdownContainer, FragmentHelper helper) {

		LinearLayout ll = (LinearLayout) wrap.findViewById(com.cybemex.hss.myverizon.R.id.service_options_holder);
		// ---------------------------------//
		// intl monthly charges

		if (bean.getIntlMonthlyCharges() != null) {
			for (MonthlyChargesCategory mcc : bean.getIntlMonthlyCharges()) {
				// Only INTL categories with line items get a sub-header and rows.
				if ("INTL".equalsIgnoreCase(mcc.getType())
						&& mcc.getLineItems() != null) {
					LinearLayout mccHolder = (LinearLayout) helper
							.getActivity()
							.getLayoutInflater()
							.inflate(
									com.cybemex.hss.myverizon.R.layout.serviceooption_list_header,
									null, false);
					TextView mccTitle = (TextView) mccHolder
							.findViewById(com.cybemex.hss.myverizon.R.id.title);
					mccTitle.setText(mcc.getTitle());
					mccTitle.setTextAppearance(helper.getActivity(),
							com.cybemex.hss.myverizon.R.style.plan_item_sub_title);
					ll.addView(mccHolder);
					for (PlanLineItem item : mcc.getLineItems()) {
						for (LineOption li : item.getLineOptions()) {
							// Only options flagged "Y" get a row; a line whose options are flagged
							// N and Y shows one row.
							if ("Y".equalsIgnoreCase(li.getSelectedFlag())) {
								RelativeLayout removeItem = (RelativeLayout) helper
										.getActivity()
										.getLayoutInflater()
										.inflate(
												com.cybemex.hss.myverizon.R.layout.global_single_line_remove_feature_item,
												null, false);

								// The checkbox is hidden, so these rows are read-only.
								removeItem.findViewById(
										com.cybemex.hss.myverizon.R.id.checkbox)
										.setVisibility(View.GONE);
								TextView tv = (TextView) removeItem
										.findViewById(com.cybemex.hss.myverizon.R.id.mdn);
								tv.setText(StringUtils.formatMdn(item.getMdn()));
								tv = (TextView) removeItem
										.findViewById(com.cybemex.hss.myverizon.R.id.charge);
								// Charge and period join as e.g. "10" and "mo" giving "$10/mo".
								tv.setText("$" + li.getCharge() + "/" + li.getChargePeriod());
								tv = (TextView) removeItem
										.findViewById(com.cybemex.hss.myverizon.R.id.planName);
								tv.setText(li.getName());
								ll.addView(removeItem);
							}
						}

					}
				}
			}
		}
		// ---------------------------------//
		// International service charges

		if (bean.getIntlServiceCharges() != null) {
			for (InternationalMonthlyChargesCategory mcc : bean.getIntlServiceCharges()) {
				// A category with no products is skipped whole, header included.
				if (mcc.getProducts() != null && mcc.getProducts().size() > 0
						&& "INTL".equalsIgnoreCase(mcc.getType())) {
					LinearLayout mccHolder = (LinearLayout) helper
							.getActivity()
							.getLayoutInflater()
							.inflate(
									com.cybemex.hss.myverizon.R.layout.serviceooption_list_header,
									null, false);
					TextView mccTitle = (TextView) mccHolder
							.findViewById(com.cybemex.hss.myverizon.R.id.title);
					mccTitle.setText(mcc.getName());
					mccTitle.setTextAppearance(helper.getActivity(),
							com.cybemex.hss.myverizon.R.style.plan_item_sub_title);
					ll.addView(mccHolder);

					for (GlobalProductItem item : mcc.getProducts()) {
						LinearLayout gpi = (LinearLayout) helper
								.getActivity()
								.getLayoutInflater()
								.inflate(
										com.cybemex.hss.myverizon.R.layout.group_plan_item,
										null, false);
						TextView gpiTitle = (TextView) gpi
								.findViewById(com.cybemex.hss.myverizon.R.id.planTitle);
						gpiTitle.setText(item.getProductName());

						TextView tv = (TextView) gpi
								.findViewById(com.cybemex.hss.myverizon.R.id.planCharge);
						tv.setText("$" + item.getPrice());
						tv = (TextView) gpi
								.findViewById(com.cybemex.hss.myverizon.R.id.detail);
						tv.setText(item.getSubtitle());

						TextView mdn = (TextView) gpi
								.findViewById(com.cybemex.hss.myverizon.R.id.planMdn);
						// Product rows carry no line number, so the number field is hidden.
						mdn.setVisibility(View.GONE);

						TextView eld = (TextView) gpi
								.findViewById(com.cybemex.hss.myverizon.R.id.eligibleLinesDetail);
						eld.setText(helper.getLocalizedString(bean.getStrings(),
								"showEligibleLines"));

						// The "show eligible lines" text opens a tooltip listing this product's
						// eligible lines.
						setEligibleLinesTooltip(eld,
								item.getEligibleLines(), bean, helper);

						ll.addView(gpi);
					}

				}
			}
		}
		// ---------------------------------//
		// Global Monthly Charges

		if (bean.getGlobalMonthlyCharges() != null) {
			for (MonthlyChargesCategory mcc : bean.getGlobalMonthlyCharges()) {
				// Unlike the INTL group, every GLOB option is listed whether or not it is flagged
				// selected.
				if ("GLOB".equalsIgnoreCase(mcc.getType())) {
					LinearLayout mccHolder = (LinearLayout) helper
							.getActivity()
							.getLayoutInflater()
							.inflate(
									com.cybemex.hss.myverizon.R.layout.serviceooption_list_header,
									null, false);
					TextView mccTitle = (TextView) mccHolder
							.findViewById(com.cybemex.hss.myverizon.R.id.title);
					mccTitle.setText(mcc.getTitle());
					mccTitle.setTextAppearance(helper.getActivity(),
							com.cybemex.hss.myverizon.R.style.plan_item_sub_title);
					ll.addView(mccHolder);

					for (PlanLineItem item : mcc.getLineItems()) {
						if (item.getLineOptions() != null && item.getLineOptions().size() > 0) {
							for (LineOption li : item.getLineOptions()) {
								RelativeLayout removeItem = (RelativeLayout) helper
										.getActivity()
										.getLayoutInflater()
										.inflate(
												com.cybemex.hss.myverizon.R.layout.global_single_line_remove_feature_item,
												null, false);
								removeItem
										.findViewById(
												com.cybemex.hss.myverizon.R.id.checkbox)
										.setVisibility(View.GONE);

								TextView tv = (TextView) removeItem
										.findViewById(com.cybemex.hss.myverizon.R.id.mdn);
								tv.setText(StringUtils.formatMdn(item.getMdn()));
								tv = (TextView) removeItem
										.findViewById(com.cybemex.hss.myverizon.R.id.charge);
								tv.setText("$" + li.getCharge() + "/" + li.getChargePeriod());
								tv = (TextView) removeItem
										.findViewById(com.cybemex.hss.myverizon.R.id.planName);
								tv.setText(li.getName());
								ll.addView(removeItem);
							}

						}

					}
				}
			}
		}

		// ---------------------------------//
		// Total monthly access line

		LinearLayout totalHolder = (LinearLayout) helper.getActivity()
				.getLayoutInflater()
				.inflate(com.cybemex.hss.myverizon.R.layout.group_plan_item, null, false);

		TextView gpiTitle = (TextView) totalHolder.findViewById(com.cybemex.hss.myverizon.R.id.planTitle);

        gpiTitle.setText(planView.getHelper().getLocalizedString(bean.getStrings(),
                "totalMonthlyAccess"));

		TextView tv = (TextView) totalHolder.findViewById(com.cybemex.hss.myverizon.R.id.planCharge);
		// The total row shows e.g. "20.00" as "$20.00/mo".
		tv.setText("$" + bean.getTotalMonthlyAccess() + "/mo");
		// The info, eligible-lines and both separator views are hidden so the total row shows only
		// its title and charge.
		totalHolder.findViewById(com.cybemex.hss.myverizon.R.id.planInfo).setVisibility(
				View.GONE);
		totalHolder.findViewById(com.cybemex.hss.myverizon.R.id.eligibleLinesDetail)
        .setVisibility(View.GONE);
		totalHolder.findViewById(com.cybemex.hss.myverizon.R.id.seperator)
        .setVisibility(View.GONE);
		totalHolder.findViewById(com.cybemex.hss.myverizon.R.id.seperator2)
        .setVisibility(View.GONE);

		ll.addView(totalHolder);
		wrap.setTag(ll);
	}

	/**
	 * Renders an INTL category into the first service_options_holder found under the container;
	 * categories of other types add nothing.
	 */
	private void addIntlCategory(final ServiceCategory cat,
			LinearLayout breakdownContainer, final InternationalGlobalBean bean,
			FragmentHelper helper) {

		if ("INTL".equalsIgnoreCase(cat.getType())) {

			if (cat.getLineOptions() != null
					&& cat.getLineOptions().size() > 0) {
				final LinearLayout ll = (LinearLayout) breakdownContainer.findViewById(com.cybemex.hss.myverizon.R.id.service_options_holder);
				// Clearing the holder first makes a rebuild replace the old rows.
				ll.removeAllViews();

				// Lines already on the service go above the selectable options.
				addSelectedLines(cat, helper, ll, bean);

				int count = 0;
				for (LineOption lineOption : cat.getLineOptions()) {
					RelativeLayout globOptLl = (RelativeLayout) helper
							.getActivity()
							.getLayoutInflater()
							.inflate(
									com.cybemex.hss.myverizon.R.layout.serviceooption_item,
									ll, false);
					// The option id becomes the row's view id, which lets onLineChecked find
					// conflicting rows by id; the id must parse as an int.
					globOptLl.setId(Integer.parseInt(lineOption.getId()));

					TextView planText = (TextView) globOptLl
							.findViewById(com.cybemex.hss.myverizon.R.id.planText);
					planText.setText(lineOption.getName());
					TextView chargesText = (TextView) globOptLl
							.findViewById(com.cybemex.hss.myverizon.R.id.chargesText);
					chargesText.setText(helper.getLocalizedString(bean.getStrings(),
							"linesInIntlService"));
					// The final charges text is the dollar charge followed by the localized
					// suffix, e.g. "$5" plus the "chargesText" string.
					chargesText.setText("$" + lineOption.getCharge()
							+ helper.getLocalizedString(bean.getStrings(),
									"chargesText"));
					TextView desc = (TextView) globOptLl
							.findViewById(com.cybemex.hss.myverizon.R.id.optionDetail);
					desc.setText(lineOption.getDesc());
					TextView feature = (TextView) globOptLl
							.findViewById(com.cybemex.hss.myverizon.R.id.featureLink);
					setFeatureLink(feature, lineOption, helper);

					TextView eligibleLinesDetail = (TextView) globOptLl
							.findViewById(com.cybemex.hss.myverizon.R.id.optionEligibleLinesDetail);
					eligibleLinesDetail.setText(helper.getLocalizedString(
							bean.getStrings(),
							"showEligibleLines"));

					setEligibleLinesTooltip(eligibleLinesDetail,
							lineOption.getLineItems(), bean, helper);

					CheckBox checkbox;
					// A "Y" option becomes both default and selection; if several are flagged, the
					// last one processed wins.
					if ("Y".equalsIgnoreCase(lineOption.getSelectedFlag())) {
						checkbox = (CheckBox) globOptLl
								.findViewById(com.cybemex.hss.myverizon.R.id.optionCheckbox);
						checkbox.setChecked(true);
						defaultBox = checkbox;
						selectedBox = checkbox;
						checkbox.setTag(lineOption);
					} else {

						checkbox = (CheckBox) globOptLl
								.findViewById(com.cybemex.hss.myverizon.R.id.optionCheckbox);
						checkbox.setChecked(false);
						checkbox.setTag(lineOption);
						checkbox.setOnClickListener(new LineUncheckListener(
								this));
					}

					// Set after the branch, so every box ends with a LineCheckListener.
					checkbox.setOnClickListener(new LineCheckListener(this));

					// The bottom separator is hidden on the last row only, e.g. the third of three
					// options.
					count++;
					if (count == cat.getLineOptions().size())
						globOptLl.findViewById(
								com.cybemex.hss.myverizon.R.id.bottomSeperator)
								.setVisibility(View.GONE);
					globOptLl.findViewById(
							com.cybemex.hss.myverizon.R.id.textSeperator)
							.setVisibility(View.GONE);
					ll.addView(globOptLl);

				}

				// The holder is tagged on the container so the container's tag gives the content
				// area.
				breakdownContainer.setTag(ll);

			}
			// The more-options link is added after the options, and also for categories that have
			// no line options.
			if (cat.getMoreOptions() != null
					&& cat.getMoreOptions().size() > 0) {

				final LinearLayout ll = (LinearLayout) breakdownContainer.findViewById(com.cybemex.hss.myverizon.R.id.service_options_holder);

				LinearLayout moreHolder = (LinearLayout) helper
						.getActivity()
						.getLayoutInflater()
						.inflate(
								com.cybemex.hss.myverizon.R.layout.serviceooption_more_item,
								null, false);
				TextView tv = (TextView) moreHolder
						.findViewById(com.cybemex.hss.myverizon.R.id.showMoreOptionsLink);
				tv.setText(helper.getLocalizedString(bean.getStrings(),
						"showMoreOptionsSingleLines"));
				tv.setVisibility(View.VISIBLE);
				tv.setOnClickListener(new ShowMoreIntlListener(this
						, bean,
						cat));

				ll.addView(moreHolder);

				breakdownContainer.setTag(ll);

			}
		}

	}

	/**
	 * Each new choice is added to the original currentTotal, not to a previous new total:
	 * currentTotal "40.00" plus charge "10" gives 50.0 and totalChange "50.0".
	 */
	private void onLineChecked(View v) {
		Double runningTotal = Double
				.parseDouble(((InternationalGlobalBean) pageResponse).getCurrentTotal());
		// The container is looked up here to find conflicting option rows by the numeric view ids
		// set in addIntlCategory.
		LinearLayout breakdownContainer = (LinearLayout) planView.getHelper()
				.findViewById(com.cybemex.hss.myverizon.R.id.breakdownContainer);
		LineOption newLine = (LineOption) v.getTag();
		LineOption defaultLine = null;
		if (defaultBox != null)
			defaultLine = (LineOption) defaultBox.getTag();

		CheckBox clickedBox = (CheckBox) v;
		// Unchecking the chosen box clears the selection, records it as deselected, blanks the
		// shown total and sets totalChange to "0.0".
		if (!clickedBox.isChecked() && clickedBox == selectedBox) {
			selectedBox = null;
			deselectedBox = clickedBox;
			LineOption deselectedLine = null;
			planView.updateSelection(
					deselectedLine, defaultLine,
					newLine);
			totalChange = "0.0";
			planView.setTotal("", true);
		} else if (!clickedBox.isChecked()) {
			// Unchecking a box that is not the current selection leaves the selection and the
			// total as they are.
		} else {
			// A checked click on the box that is already the selection first resets the selection
			// and the deselected box, then falls through to select it again.
			if (clickedBox.isChecked() && clickedBox == selectedBox) {
				selectedBox = null;
				deselectedBox = null;
				planView.updateSelection(null,
						defaultLine, null);

			}
			selectedBox = clickedBox;
			// Choosing the default again leaves the plan unchanged, so the total is blanked and
			// the change is "0.0".
			if (defaultBox == clickedBox) {
				planView.setTotal("", true);
				totalChange = "0.0";
			} else {
				String newCharge = newLine.getCharge();
				runningTotal = runningTotal + Double.parseDouble(newCharge);
				totalChange = runningTotal + "";

				planView.setTotal(runningTotal + "", true);
			}
			planView.updateSelection(
					newLine, defaultLine,
					null);

			// uncheck the options that conflict with the new selection
			if (newLine.getConflictIds() != null)
				for (String conflId : newLine.getConflictIds()) {
					RelativeLayout lyt = (RelativeLayout) breakdownContainer
							.findViewById(Integer.parseInt(conflId));
					CheckBox cb = (CheckBox) lyt
							.findViewById(com.cybemex.hss.myverizon.R.id.optionCheckbox);
					if (cb != null)
						cb.setChecked(false);
				}
		}
	}

	/**
	 * Builds an HTML list of lines for the tooltip: the bold formatted number, a break, the
	 * detail, " (Not Compatible)" when the compat flag is not "Y", then two breaks. One line with
	 * flag "N" and detail "Plan A" gives "<b>number</b><br>Plan A (Not Compatible)<br><br>". With
	 * a null list no listener is attached and the text does nothing when tapped.
	 */
	private void setEligibleLinesTooltip(TextView eligibleLinesDetail,
			List<PlanLineItem> eligibleLines,
			InternationalGlobalBean mcc, FragmentHelper helper) {

		if (eligibleLines != null) {

			StringBuffer buffy = new StringBuffer("");
			for (PlanLineItem item : eligibleLines) {
				buffy.append("<b>")
						.append(StringUtils.formatMdn(item.getMdn()))
						.append("</b>").append("<br>").append(item.getDetail());
				if (!"Y".equalsIgnoreCase(item.getCompatFlag()))
					buffy.append(" (Not Compatible)");
				buffy.append("<br>")

				.append("<br>");
			}
			// The tooltip is built once at render time, so it reflects the lines as they were
			// then.
			ToolTipDialogFragment tooltip = new ToolTipDialogFragment();
			ToolTipBean tipBean = buildToolTipBean(buffy.toString());
			// The localized title replaces the empty one buildToolTipBean sets.
			tipBean.setTitle(helper.getLocalizedString(mcc.getStrings(),
					"eligibleLinesScrnHdg"));
			tooltip.setToolTipBean(tipBean);
			eligibleLinesDetail
					.setOnClickListener(new EligibleLinesClickListener(
							this, tooltip, helper));

		}
	}

	/**
	 * Lists lines whose first option is flagged "Y"; only that first option of each line is
	 * checked. isFirst inserts the "linesInIntlService" header once, before the first listed line,
	 * and no header appears when none qualify.
	 */
	private void addSelectedLines(ServiceCategory cat, FragmentHelper helper,
			LinearLayout ll, InternationalGlobalBean bean) {
		if (cat.getLineItems() != null) {
			boolean isFirst = true;
			for (PlanLineItem lineItem : cat.getLineItems()) {
				if (lineItem.getLineOptions() != null && lineItem.getLineOptions().size() > 0) {
					LineOption li = lineItem.getLineOptions().get(0);
					if ("Y".equalsIgnoreCase(li.getSelectedFlag())) {
						if (isFirst) {

							isFirst = false;
							LinearLayout linesInIntLService = (LinearLayout) helper
									.getActivity()
									.getLayoutInflater()
									.inflate(
											com.cybemex.hss.myverizon.R.layout.serviceooption_list_header,
											null, false);
							VZWTextView title = (VZWTextView) linesInIntLService
									.findViewById(com.cybemex.hss.myverizon.R.id.title);
							title.setText(helper.getLocalizedString(
									bean.getStrings(),
									"linesInIntlService"));
							title.setVZWTypeface(com.cybemex.hss.myverizon.R.string.font_condensed_bold);
							title.setTextAppearance(helper.getActivity(),
									com.cybemex.hss.myverizon.R.style.selected_lines_plan_title);
							ll.addView(linesInIntLService);
						}
						RelativeLayout removeItem = (RelativeLayout) helper
								.getActivity()
								.getLayoutInflater()
								.inflate(
										com.cybemex.hss.myverizon.R.layout.global_single_line_remove_feature_item,
										null, false);
						removeItem.findViewById(
								com.cybemex.hss.myverizon.R.id.checkbox).setVisibility(
								View.GONE);
						// A 10dp bottom padding, converted to pixels for this activity and
						// rounded, spaces the listed lines.
						removeItem.setPadding(
								0,
								0,
								0,
								Math.round(Float.valueOf(StringUtils.dpToPx(
										10f, helper.getActivity()))));
						TextView tv = (TextView) removeItem
								.findViewById(com.cybemex.hss.myverizon.R.id.mdn);
						tv.setText(StringUtils.formatMdn(lineItem.getMdn()));
						tv = (TextView) removeItem
								.findViewById(com.cybemex.hss.myverizon.R.id.charge);
						tv.setText("$" + li.getCharge() + "/" + li.getChargePeriod());
						tv = (TextView) removeItem
								.findViewById(com.cybemex.hss.myverizon.R.id.planName);
						tv.setText(li.getName());
						removeItem.findViewById(
								com.cybemex.hss.myverizon.R.id.removeSeperator)
								.setVisibility(View.GONE);
						ll.addView(removeItem);
					}
				}

			}
		}
	}

	/**
	 * Renders a GLOB category: when line items exist, a "linesInGlobService" header and one
	 * read-only row per option of each line, then in every case a more-options link.
	 */
	private void addGlobCategory(ServiceCategory cat, LinearLayout breakdownContainer, InternationalGlobalBean bean, FragmentHelper helper) {

		if ("GLOB".equalsIgnoreCase(cat.getType())) {
			if (cat.getLineItems() != null) {
				LinearLayout ll = (LinearLayout) breakdownContainer.findViewById(com.cybemex.hss.myverizon.R.id.service_options_holder);

				LinearLayout linesInGlobService = (LinearLayout) helper.getActivity().getLayoutInflater().inflate(com.cybemex.hss.myverizon.R.layout.serviceooption_list_header, null, false);
				TextView title = (TextView) linesInGlobService.findViewById(com.cybemex.hss.myverizon.R.id.title);
				title.setText(helper.getLocalizedString(bean.getStrings(), "linesInGlobService"));
				ll.addView(linesInGlobService);

				for (PlanLineItem lineItem : cat.getLineItems()) {
					if (lineItem.getLineOptions() != null
							&& lineItem.getLineOptions().size() > 0) {
						for (LineOption li : lineItem.getLineOptions()) {
							RelativeLayout removeItem = (RelativeLayout) helper
									.getActivity()
									.getLayoutInflater()
									.inflate(
											com.cybemex.hss.myverizon.R.layout.global_single_line_remove_feature_item,
											null, false);
							removeItem.findViewById(
									com.cybemex.hss.myverizon.R.id.checkbox).setVisibility(
									View.GONE);
							TextView tv = (TextView) removeItem
									.findViewById(com.cybemex.hss.myverizon.R.id.mdn);
							tv.setText(StringUtils.formatMdn(lineItem.getMdn()));
							tv = (TextView) removeItem
									.findViewById(com.cybemex.hss.myverizon.R.id.charge);
							tv.setText("$" + li.getCharge() + "/" + li.getChargePeriod());
							tv = (TextView) removeItem
									.findViewById(com.cybemex.hss.myverizon.R.id.planName);
							tv.setText(li.getName());

							removeItem.findViewById(
									com.cybemex.hss.myverizon.R.id.removeSeperator2)
									.setVisibility(View.GONE);
							ll.addView(removeItem);
						}

					}

				}
				breakdownContainer.setTag(ll);
			}

				// This block runs for every GLOB category, with or without line items, and tags
				// the container again with the holder.
				LinearLayout ll = (LinearLayout) breakdownContainer.findViewById(com.cybemex.hss.myverizon.R.id.service_options_holder);
				LinearLayout moreOptionsSingle = (LinearLayout) helper.getActivity().getLayoutInflater().inflate(com.cybemex.hss.myverizon.R.layout.serviceooption_more_item, null, false);
				TextView tv = (TextView) moreOptionsSingle.findViewById(com.cybemex.hss.myverizon.R.id.showMoreOptionsLink);
				tv.setText(helper.getLocalizedString(bean.getStrings(), "showMoreOptionsSingleLines"));
				tv.setOnClickListener(new ShowMoreGlobListener(this, bean, cat));
				ll.addView(moreOptionsSingle);
				breakdownContainer.setTag(ll);
		}
	}

	/**
	 * Copies the tags of the selected, default and deselected boxes into the bean, each null when
	 * its box is null, along with the option type and totalChange. It then dispatches the
	 * "addOptionForSingleLine" screen to the parent fragment; totalChange is still null if no box
	 * was clicked.
	 */
	private void dispatchSelection(InternationalGlobalBean bean, String type) {
		PageController con = PageController
				.getPageController(planView.getHelper()
						.getActivity());
		ScreenBean screenBean = con.getScreen("addOptionForSingleLine");
		planView.getHelper().getFragment();
		bean.setOptionType(type);
		LineOption newLine = null;
		if (selectedBox != null)
			newLine = (LineOption) selectedBox.getTag();
		LineOption defaultLine = null;
		if (defaultBox != null)
			defaultLine = (LineOption) defaultBox.getTag();
		LineOption deselectedLine = null;
		if (deselectedBox != null)
			deselectedLine = (LineOption) deselectedBox.getTag();
		


		bean.setNewLine(newLine);
		bean.setDefaultLine(defaultLine);
		bean.setDeselectedLine( deselectedLine);
		bean.setTotalChange( totalChange);
		con.dispatchPage(screenBean, null, bean,
				planView.getHelper().getFragment().getParentFragment());
	}

	/**
	 * The clicked view's tag must be the content layout and its headerTitle the arrow icon. A
	 * visible container collapses with the down arrow; a hidden one gets the up arrow and expands.
	 */
	private void toggleCategory(View v) {
		LinearLayout container = (LinearLayout) v.getTag();
		container.setAnimationCacheEnabled(true);
		TextView icon = (TextView) v
				.findViewById(com.cybemex.hss.myverizon.R.id.headerTitle);
		if (container.getVisibility() == View.VISIBLE) {
			// 500 is the collapse duration passed to AnimationUtils2.
			AnimationUtils2.collapse(container, 500);
			icon.setCompoundDrawablesWithIntrinsicBounds(com.cybemex.hss.myverizon.R.drawable.arrow_billing_down, 0, 0, 0);
		} else {

			icon.setCompoundDrawablesWithIntrinsicBounds(com.cybemex.hss.myverizon.R.drawable.arrow_billing_up, 0, 0, 0);
			AnimationUtils2.expand(container);
		}

	}

	/**
	 * Shows a small image at the end of the option text and makes that same range open the
	 * option's HTML description in a FeatureTooltipDialog.
	 */
	private void setFeatureLink(TextView feature, LineOption lineOption,
			FragmentHelper helper) {

		SpannableStringBuilder buffy = new SpannableStringBuilder(
				"");

		// Three tab characters give the spans room; both spans cover the last two characters.
		buffy.append("\t\t\t");

		buffy.setSpan(
				new ImageSpan(
						helper.getActivity(),
						com.cybemex.hss.myverizon.R.drawable.plusplain,
						ImageSpan.ALIGN_BASELINE), buffy.length() - 2,
				buffy.length(),
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		FeatureTooltipDialog tooltip = new FeatureTooltipDialog();
		tooltip.setToolTipBean(buildToolTipBean(lineOption
				.getDescriptionHtml()));
		buffy.setSpan(new FeatureLinkSpan(this, tooltip, helper),
				buffy.length() - 2, buffy.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		feature.setText(buffy);
		// Makes the ClickableSpan's clickable
		feature.setMovementMethod(LinkMovementMethod.getInstance());

	}

	/**
	 * Starts with an empty title; callers that need a title set it afterwards.
	 */
	private ToolTipBean buildToolTipBean(String message) {
		ToolTipBean tipBean = new ToolTipBean();
		tipBean.setTitle("");
		tipBean.setMessage(message);
		return tipBean;
	}

	public void loadGlobalPlan(DataWrapper data) {
		planView.resetPlanView();
		TabHost host = planView.getTabController().getTabHost();
		planView.setTotal("", true);
		// Switches to the second tab, index 1.
		host.setCurrentTab(1);
        // The attribute is a one-shot flag: it is removed so the next load fetches from the
        // network again.
        if (SessionManager.getInstance().getAttribute("showIntlGlob") != null) {
            SessionManager.getInstance().removeAttribute("showIntlGlob");
            setPageResponse(((ManagePlanMainFragment) planView.getHelper()
                    .getFragment()).getCurrentState());
            constructView();
        } else {
            // Without the flag the data comes from the request URL, and the ParserResultListener
            // receives the parsed bean.
            new ManageInternationalGlobal$InternationalGlobalParser(this, planView.getHelper()
                    .getActivity(), data.requestUrl, new ParserResultListener(
                    this)).execute();

        }
	}

    /**
     * Appends the option's compatible lines as "mdn=optionId" pairs, then the extra list, each
     * separated from what buffy already holds by a comma. A null option or empty list adds nothing.
     */
    private static void appendFeatures(StringBuffer buffy, LineOption option, StringBuffer extra) {
        if (option != null) {
            for (PlanLineItem item : option.getLineItems()) {
                if ("Y".equalsIgnoreCase(item.getCompatFlag())) {
                    if (buffy.length() > 0)
                        buffy.append(",");
                    buffy.append(item.getMdn()).append("=").append(option.getId());
                }
            }
        }
        if (extra != null && extra.length() > 0) {
            if (buffy.length() > 0)
                buffy.append(",");
            buffy.append(extra);
        }
    }

    /**
     * Builds addedFeatures and deletedFeatures from the options and buffers, then dispatches the
     * "intlGlobChangeReview" page or shows the no-selection error. The parent fragment of layout's
     * fragment must be a GroupFragment.
     */
    public static void submitChanges(final LineOption defaultLine, final LineOption newLine, final LineOption deselectedLine, final ManagePlanLayout layout, final StringBuffer additions, final StringBuffer deletions) {

        // Work is done unless both options exist, share an id and both buffers are null; e.g.
        // default "3", new "3" and no buffers goes straight to the error.
        if ((defaultLine == null || newLine == null) || (additions != null || deletions != null) || !defaultLine.getId().equals(newLine.getId())) {

            StringBuffer buffy = new StringBuffer();
            MVMRequest params = new MVMRequest(layout.getFragment().getActivity());
            boolean hasChanges = false;
            // Same option but with buffers: only the buffers are sent, and two empty buffers leave
            // hasChanges false, which leads to the error.
            if (defaultLine != null && newLine != null && defaultLine.getId().equals(newLine.getId()) && (additions != null || deletions != null)) {
                if (additions != null && additions.length() > 0) {
                    params.addParam("addedFeatures",
                            additions.toString());
                    hasChanges = true;
                }

                if (deletions != null && deletions.length() > 0) {
                    params.addParam("deletedFeatures",
                            StringUtils.bufferToString(deletions));
                    hasChanges = true;
                }

            } else if (defaultLine == null && deselectedLine != null) {

                appendFeatures(buffy, deselectedLine, deletions);

                if (buffy.length() > 0) {
                    hasChanges = true;
                }
                params.addParam("deletedFeatures", buffy.toString());

                if (additions != null && additions.length() > 0) {
                    params.addParam("addedFeatures",
                            additions.toString());
                    hasChanges = true;
                }
            } else if (defaultLine == null) {
                appendFeatures(buffy, newLine, additions);
                if (buffy.length() > 0) {
                    params.addParam("addedFeatures", buffy.toString());
                    hasChanges = true;
                }

                if (deletions != null && deletions.length() > 0) {
                    params.addParam("deletedFeatures",
                            StringUtils.bufferToString(deletions));
                    hasChanges = true;
                }
            } else {

                // A default exists and the new option differs or is null. deletedFeatures carries
                // the default option's compatible lines plus deletions. addedFeatures carries
                // the new option's compatible lines plus additions.
                if (defaultLine != null) {
                    appendFeatures(buffy, defaultLine, deletions);
                    hasChanges = buffy.length() > 0 ? true : false;
                    params.addParam("deletedFeatures",
                            buffy.toString());

                    // The buffer is reused for the second list, so it must be cleared after
                    // deletedFeatures has taken its value.
                    buffy.setLength(0);

                    appendFeatures(buffy, newLine, additions);

                    // without additions the result of the deletions counts
                    hasChanges = buffy.length() > 0 ? true : hasChanges;
                    params.addParam("addedFeatures", buffy.toString());
                }
            }

            // A change leads to the review page with the GLOBAL service type, after the parent
            // fragment prepares to navigate and the effective-date analytics key is set.
            if (hasChanges) {
                DataWrapper dw = new DataWrapper();
                dw.serviceType = ServiceType.GLOBAL;
                ((GroupFragment) layout.getFragment().getParentFragment())
                        .prepareForNavigation();
                Analytics
                        .getInstance().setEffectiveDate(
                                "intlGlobPageEffDate");
                PageController.getPageController(layout.getActivity()).dispatchPage(
                        layout.getFragment(), params, dw,
                        "intlGlobChangeReview", null, true,
                        com.cybemex.hss.myverizon.R.id.manageplan_container);
            } else {
                // Only a single-line options layout has totals to clear.
                if (layout instanceof GlobalSingleLineOptionsLayout) {
                    GlobalSingleLineOptionsLayout singleLayout = (GlobalSingleLineOptionsLayout) layout;
                    singleLayout.clearTotals();
                }
                layout.getFragment().showErrorMessage("No Selection has been made. Please make a selection");
            }
        } else {
            layout.getFragment().showErrorMessage("No Selection has been made. Please make a selection");
            if (layout instanceof GlobalSingleLineOptionsLayout) {
                GlobalSingleLineOptionsLayout singleLayout = (GlobalSingleLineOptionsLayout) layout;
                singleLayout.clearTotals();
            }
        }
    }

	/**
	 * Must be called before constructView, or the view is left empty.
	 */
	public void setPageResponse(PageNode pageResponse) {
		this.pageResponse = pageResponse;
	}
    public PlanView getPlanView() {
        return planView;
    }
}
