/*
 * Parses a JSON what's-changed page into a WhatsChangedResponseModel. parseWhatsChanged
 * deserializes the response and creates the model from the page's type, heading and presentation
 * style. It then fills the model in steps: business error from the response info, header with
 * optional chart, sections with their own rows, top-level rows, summary text, bill tabs with the
 * selected tab position, button actions, parent page type and analytics. Each optional block is
 * skipped when its source is null or empty, leaving that model field unset by this code. Parsing
 * also sets the resumed flag on the shared session store.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillChartDetailModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.FirstBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HistoryTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.WhatChangedTab;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedHeaderDetailsModel;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedSectionModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class WhatsChangedConverter implements Converter {

	/**
	 * Converter entry point; returns the same model as parseWhatsChanged, typed as BaseResponse.
	 */
	@Override
	public BaseResponse convert(String json) {
		return parseWhatsChanged(json);
	}

	public WhatsChangedResponseModel parseWhatsChanged(String json) {
		PageInfoResponse response = JsonHelper.deserializeObject(PageInfoResponse.class, json);
		PageLayout page = response.getPage();

		WhatsChangedResponseModel whatsChangedReponseModel = new WhatsChangedResponseModel(page.getPageType(),
				page.getScreenHeading(), page.getPresentationStyle());
		whatsChangedReponseModel.setTitle(page.getTitle());
		whatsChangedReponseModel.setMessage(page.getMessage());
		whatsChangedReponseModel.setBusinessError(toBusinessError(response.getResponseInfo()));

		buildHeaderDetails(page, whatsChangedReponseModel);

		buildSections(page, whatsChangedReponseModel);

		buildRowValues(page, whatsChangedReponseModel);

		whatsChangedReponseModel.setSummaryMessage(page.getSummaryMessage());
		whatsChangedReponseModel.setSummaryTitle(page.getSummaryTitle());

		// markWhatChangedTab reads the tab list back from the model, so this setter must run
		// before it.
		whatsChangedReponseModel.setBillTabs(toBillTabs(page.getTabs()));
		markWhatChangedTab(whatsChangedReponseModel);
		

		// A side effect on the shared instance returned by getInstance, made by every parse that
		// reaches this line, before the button actions are converted.
		SessionStore2.getInstance().setResumed(true);
		whatsChangedReponseModel.setActionMap( ButtonActionConverter.convertActions(page
				.getButtonMap()));

		whatsChangedReponseModel.setParentPageType(page.getParentPageType());
		whatsChangedReponseModel.setAnalyticsData(page.getAnalyticsData());
		return whatsChangedReponseModel;
	}
	
	/**
	 * Walks every tab and, for each WhatChangedTab, stores the position indexOf reports for it.
	 * Each match overwrites the previous one, so with several such tabs the last match wins. With
	 * none, the model's tab position is not touched.
	 */
	private void markWhatChangedTab(WhatsChangedResponseModel whatsChangedResponseModel){
		List<BillTab> tabList = whatsChangedResponseModel.getBillTabs();
		if(tabList != null && tabList.size() > 0){
			for(BillTab billTab : tabList){
				if(billTab instanceof WhatChangedTab){
					int pos = tabList.indexOf(billTab);
					whatsChangedResponseModel.setTab(pos);
				}
			}
		}
		
	}


	/**
	 * Top-level rows fill the label from the row's title and also copy the selected flag, whereas
	 * section rows from toRowValueModels keep label and title apart and add a footer. A null or
	 * empty row list leaves the model's rows unset rather than empty.
	 */
	private void buildRowValues(PageLayout page,
			WhatsChangedResponseModel whatsChangedReponseModel) {
		List<NextBillRowValuesModel> nextBillRowValuesModelList = new ArrayList<NextBillRowValuesModel>();
		if (page.getRowValues() != null && page.getRowValues().size() > 0) {
			NextBillRowValuesModel nextBillRowValuesModel ;
			for (RowValue rowValue : page.getRowValues()) {
				nextBillRowValuesModel = new NextBillRowValuesModel();
				if (rowValue.getLink() != null) {
					nextBillRowValuesModel
							.setAction( ButtonActionConverter.convertAction(rowValue.getLink()));
				}
				nextBillRowValuesModel.setAmount(rowValue.getAmount());
				nextBillRowValuesModel.setLabel(rowValue.getTitle());
				nextBillRowValuesModel.setCaption(rowValue.getCaption());
				nextBillRowValuesModel.setBold(rowValue.isBold());
				nextBillRowValuesModel.setMessage(rowValue.getMsg());
				nextBillRowValuesModel.setIcon(rowValue.getIcon());
				nextBillRowValuesModel.setSelected(rowValue.isSelected());
				nextBillRowValuesModelList.add(nextBillRowValuesModel);
			}
			whatsChangedReponseModel.setNextBillRows(nextBillRowValuesModelList);
		}
	}

	/**
	 * Converts the response info with the shared converter and always hides the notification logo
	 * on the result, so every what's-changed model carries an error with the logo hidden.
	 */
	private BusinessError toBusinessError(ResponseInfo responseInfo) {
		BusinessError businessError = BusinessErrorConverter.toModel(responseInfo);
		businessError.setHideNotificationLogo(true);
		return businessError;
	}

	/**
	 * The header is optional: with no header details, the model's header stays unset. Chart and
	 * link are each added only when present, so a header can carry title and message alone.
	 */
	private void buildHeaderDetails(PageLayout page,
			WhatsChangedResponseModel whatsChangedReponseModel) {
		if(page.getHeaderDetails() != null){
			WhatsChangedHeader header = page.getHeaderDetails();
			WhatsChangedHeaderDetailsModel  whatsChangedHeaderDetailsModel = new WhatsChangedHeaderDetailsModel(header.getTitle(), header.getMessage());
			if (header.getChartDetail() != null) {
				whatsChangedHeaderDetailsModel.setNextBillChartDetail(toChartDetailModel(header.getChartDetail()));
			}
		
			if(header.getLink() != null){
				whatsChangedHeaderDetailsModel.setAction(ButtonActionConverter.convertAction(header.getLink()));
			}
			whatsChangedReponseModel.setHeaderDetails(whatsChangedHeaderDetailsModel);
		}
		
	}

	/**
	 * Currency symbol and title are always copied; the item list is set only when non-empty, so a
	 * chart with zero items has no item list rather than an empty one.
	 */
	private NextBillChartDetailModel toChartDetailModel(
			ChartDetail chartDetail) {
		NextBillChartDetailModel detailModel = new NextBillChartDetailModel();
		detailModel.setCurrencySymbol(chartDetail.getCurrencySymbol());
		detailModel.setChartTitle(chartDetail.getChartTitle());
		if(chartDetail.getChartItems() != null && chartDetail.getChartItems().size() > 0){
			detailModel.setChartItemModelList(toChartItemModels(chartDetail.getChartItems()));
		}
		return detailModel;
	}

	/**
	 * One ChartItemModel per stripe, in order; the only caller passes a non-null, non-empty list.
	 */
	private List<ChartItemModel> toChartItemModels(
			List<StripeColorInfo> chartItems) {
		List<ChartItemModel> chartItemModelList = new ArrayList<ChartItemModel>();
		ChartItemModel itemModel;
		for(StripeColorInfo stripeColorInfo : chartItems){
			itemModel = new ChartItemModel();
			itemModel.setBottomTitle(stripeColorInfo.getBottomTitle());
			itemModel.setTopTitle(stripeColorInfo.getTopTitle());
			itemModel.setHighlighted(stripeColorInfo.isHighlighted());
			itemModel.setStripeColor(stripeColorInfo.getStripeColor());
			itemModel.setValue(stripeColorInfo.getValue());
			chartItemModelList.add(itemModel);
		}
		return chartItemModelList;
	}

	/**
	 * Sections are copied in order; a null or empty section list leaves the model's sections
	 * unset. Each section's setup action is always passed to SetupActionConverter, whether or not
	 * one is present.
	 */
	private void buildSections(PageLayout page,
			WhatsChangedResponseModel whatsChangedReponseModel) {
		if (page.getSections() != null && page.getSections().size() > 0) {
			List<WhatsChangedSectionModel> whatsChangedSectionModelList = new ArrayList<WhatsChangedSectionModel>();
			WhatsChangedSectionModel whatsChangedSectionModel;
			for (WhatsChangedSection whatsChangedSection : page.getSections()) {
				whatsChangedSectionModel = new WhatsChangedSectionModel(
						whatsChangedSection.getSectionTitle(),
						whatsChangedSection.getSectionMessage());
				whatsChangedSectionModel.setHighlighted(whatsChangedSection.isHighlighted());
				whatsChangedSectionModel.setLinkText(whatsChangedSection.getLinkText());
				whatsChangedSectionModel.setIcon(whatsChangedSection.getIcon());
				whatsChangedSectionModel.setShowDivider(whatsChangedSection.isShowDivider());
				whatsChangedSectionModel.setActionLabel(whatsChangedSection.getActionLabel());
				whatsChangedSectionModel.setAction(SetupActionConverter.toModel(whatsChangedSection.getSetupAction()));
				
				// Rows are attached only when the section has at least one, so an empty row list
				// leaves the section's rows unset.
				if(whatsChangedSection.getRows() != null && whatsChangedSection.getRows().size() > 0){
					whatsChangedSectionModel.setRows(toRowValueModels(whatsChangedSection.getRows()));
				}
				whatsChangedSectionModelList.add(whatsChangedSectionModel);
			}
			whatsChangedReponseModel.setSections(whatsChangedSectionModelList);
		}
	}

	/**
	 * The only caller passes a non-null, non-empty list; the output keeps the input order, one
	 * model per row.
	 */
	private List<NextBillRowValuesModel> toRowValueModels(
			List<RowValue> rows) {
		List<NextBillRowValuesModel> rowValuesModelList = new ArrayList<NextBillRowValuesModel>();
		NextBillRowValuesModel nextBillRowValuesModel;
		for(RowValue rowValue : rows ){
			nextBillRowValuesModel = new NextBillRowValuesModel();
			if (rowValue.getLink() != null) {
				nextBillRowValuesModel.setAction( ButtonActionConverter.convertAction(rowValue.getLink()));
			}
			nextBillRowValuesModel.setAmount(rowValue.getAmount());
			nextBillRowValuesModel.setLabel(rowValue.getLabel());
			nextBillRowValuesModel.setTitle(rowValue.getTitle());
			nextBillRowValuesModel.setCaption(rowValue.getCaption());
			nextBillRowValuesModel.setBold(rowValue.isBold());
			nextBillRowValuesModel.setMessage(rowValue.getMsg());
			nextBillRowValuesModel.setIcon(rowValue.getIcon());
			nextBillRowValuesModel.setFooter(rowValue.getFooter());
			rowValuesModelList.add(nextBillRowValuesModel);
		}
		return rowValuesModelList;
	}
	
	/**
	 * Maps each page action to a tab by its page type, compared case-insensitively, keeping the
	 * array order. Unknown types produce no tab, so the list can be shorter than the array. For
	 * example, the actions billOverview, promo and WHATSCHANGED yield a CurrentBillTab, then a
	 * WhatChangedTab at index 1.
	 */
	private List<BillTab> toBillTabs(PageAction[] pageActions) {
		List<BillTab> billTabList = new ArrayList<BillTab>();
		for (PageAction pageAction : pageActions) { 
				if ("billOverview".equalsIgnoreCase(pageAction
						.getPageType())) {
					billTabList.add(new CurrentBillTab(pageAction
							.getTitle(), pageAction.getPageType(),
							pageAction.getAction(), pageAction.getContext(),
							pageAction.getPresentationStyle()));
				} else if ("paymentHistory".equalsIgnoreCase(pageAction
						.getPageType())) {
					billTabList.add(new HistoryTab(pageAction.getTitle(),
							pageAction.getPageType(),
							pageAction.getAction(), pageAction.getContext(),
							pageAction.getPresentationStyle()));
				} else if ("nextBill".equalsIgnoreCase(pageAction
						.getPageType())) {
					billTabList.add(new NextBillTab(pageAction.getTitle(),
							pageAction.getPageType(),
							pageAction.getAction(), pageAction.getContext(),
							pageAction.getPresentationStyle()));

				} else {
					// The remaining types are tested by separate ifs rather than else-ifs, but
					// each compares against a different literal, so at most one of them can match
					// a given action.
					if ("billSettings".equalsIgnoreCase(pageAction
							.getPageType())) {
						billTabList.add(new SettingsTab(pageAction.getTitle(),
								pageAction.getPageType(),
								pageAction.getAction(), pageAction.getContext(),
								pageAction.getPresentationStyle()));
					}
					if ("firstBill".equalsIgnoreCase(pageAction
							.getPageType())) {
						billTabList.add(new FirstBillTab(pageAction.getTitle(),
								pageAction.getPageType(),
								pageAction.getAction(), pageAction.getContext(),
								pageAction.getPresentationStyle()));
					}
					if ("whatsChanged".equalsIgnoreCase(pageAction
							.getPageType())) {
						billTabList
								.add(new WhatChangedTab(pageAction.getTitle(),
										pageAction.getPageType(),
										pageAction.getAction(), pageAction.getContext(),
										pageAction.getPresentationStyle()));
					}
					if ("dynamicTabWebPunchOut".equalsIgnoreCase(pageAction
							.getPageType())) {
						billTabList.add(new NextBillPunchOutTab(pageAction
								.getTitle(), pageAction.getPageType(),
								pageAction.getAction(), pageAction.getContext(),
								pageAction.getPresentationStyle()));
					}
				}
			}
		
		return billTabList;
	}
	
}
