/*
 * Maps cart and review-cart response modules into the PRS breakdown models that the purchasing
 * screens use. The public toDevicesBreakdownModel overloads build the outer breakdown and add one
 * detail entry per device, charge module or trade-in. The detail builders share
 * fillBaseBreakdownDetails, and every line item list goes through convert,
 * toBreakdownLineItemModel and convertSubLineItems. All methods are static and keep no state, so
 * they can be called in any order. Most builders return null for null input, so a section missing
 * from the response becomes a missing section in the model rather than an empty one.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.SubLineItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.BaseBreakdownDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.BreakdownLineItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.ChargesDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.DevicesBreakdownModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.EstTradeInBrkdnDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.MailInRebateBrkdnDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.MailInRebateDevicesBreakdownModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewChargesDetailsModelPRS;

import java.util.ArrayList;
import java.util.List;

public final class CartBreakdownMapper {

	/**
	 * Copies the list-level subtotal, message, flow, buttons and detail link, then adds one entry
	 * per device in source order. A null device in the list reaches addDevice as null, because
	 * toBaseBreakdownDetailsModel returns null for it.
	 */
	public static DevicesBreakdownModelPRS toDevicesBreakdownModel(DeviceListModule dlModule) {
		if (dlModule != null) {
			DevicesBreakdownModelPRS devicesBreakdownModel = new DevicesBreakdownModelPRS();
			devicesBreakdownModel.setSubTotalDue(dlModule.getSubTotalDue());
			devicesBreakdownModel.setMessage(dlModule.getMessage());
			devicesBreakdownModel.setFlow(dlModule.getFlow());
			devicesBreakdownModel.setButtonMap(ResponseModelMapper.convert(dlModule.getButtonMap()));
			// The module's detail link becomes the breakdown's extra text.
			devicesBreakdownModel.setExtraText(dlModule.getDetailLink());

			// A null devices list leaves the breakdown with no entries, while the header fields
			// above stay set.
			if (dlModule.getDevices() != null) {
				for (DeviceItem3 di : dlModule.getDevices()) {
					devicesBreakdownModel.addDevice(toBaseBreakdownDetailsModel(di));
				}
			}
			return devicesBreakdownModel;
		}
		return null;
	}

	/**
	 * Additional charges as a devices breakdown: one entry per charge module, carrying its title
	 * and line items. Null for a null section.
	 */
	public static DevicesBreakdownModelPRS toDevicesBreakdownModel(AdditionalChargesSection acs) {
		if (acs != null) {
			DevicesBreakdownModelPRS devicesBreakdownModel = new DevicesBreakdownModelPRS();
			// Unlike the device-list overload, no subtotal, message or buttons are copied here,
			// only the per-module entries.
			if (acs.getAdditionalCharges() != null) {
				for (LineItemListModule lm : acs.getAdditionalCharges()) {
					devicesBreakdownModel.addDevice(toBaseBreakdownDetailsModel(lm));
				}
			}
			return devicesBreakdownModel;
		}
		return null;
	}

	/**
	 * A charge list (promos and credits, existing charges) as a devices breakdown with a single
	 * entry holding its title and line items; the module's buttons go on the breakdown. Null for
	 * a null module.
	 */
	public static DevicesBreakdownModelPRS toDevicesBreakdownModel(LineItemListModule lm) {
		if (lm != null) {
			DevicesBreakdownModelPRS devicesBreakdownModel = new DevicesBreakdownModelPRS();
			devicesBreakdownModel.setButtonMap(ResponseModelMapper.convert(lm.getButtonMap()));
			// The module goes through the same private builder as each module of an
			// additional-charges section, so both shapes produce identical entries.
			devicesBreakdownModel.addDevice(toBaseBreakdownDetailsModel(lm));
			return devicesBreakdownModel;
		}
		return null;
	}

	/**
	 * The estimated trade-in as a devices breakdown holding that one trade-in device; its subtotal
	 * and message are the breakdown's. Null for a null item.
	 */
	public static DevicesBreakdownModelPRS toDevicesBreakdownModel(TradeInDeviceItem tradeInDeviceItem) {
		if (tradeInDeviceItem != null) {
			DevicesBreakdownModelPRS devicesBreakdownModel = new DevicesBreakdownModelPRS();
			devicesBreakdownModel.setSubTotalDue(tradeInDeviceItem.getSubTotalDue());
			devicesBreakdownModel.setMessage(tradeInDeviceItem.getMessage());
			// The single entry is the trade-in detail, which also receives the subtotal and
			// message through fillBaseBreakdownDetails.
			devicesBreakdownModel.addDevice(toEstTradeInBreakdownDetailsModel(tradeInDeviceItem));
			return devicesBreakdownModel;
		}
		return null;
	}

	/**
	 * Shared by the charge-list and additional-charges overloads. The module is handed to
	 * ResponseModelMapper.applyModuleResponse first, and the title and line items are set after
	 * that.
	 */
	private static BaseBreakdownDetailsModelPRS toBaseBreakdownDetailsModel(LineItemListModule lm) {
		if (lm != null) {
			BaseBreakdownDetailsModelPRS bbdmodel = new BaseBreakdownDetailsModelPRS();
			ResponseModelMapper.applyModuleResponse(lm, bbdmodel);
			bbdmodel.setTitle(lm.getTitle());
			bbdmodel.setLineItems(convert(lm.getLineItems()));
			return bbdmodel;
		}
		return null;
	}

	/**
	 * Builds the rebate breakdown like the device-list overload but without flow, buttons or
	 * detail link. Each device becomes a MailInRebateBrkdnDetailsModelPRS that also carries the
	 * rebate fields.
	 */
	public static MailInRebateDevicesBreakdownModelPRS toMailInRebateDevicesBreakdownModel(
			MailInRebateModule mailInRebateModule) {
		if (mailInRebateModule != null) {
			MailInRebateDevicesBreakdownModelPRS mailInRebateDeviceBreakdownModel = new MailInRebateDevicesBreakdownModelPRS();
			mailInRebateDeviceBreakdownModel.setSubTotalDue(mailInRebateModule.getSubTotalDue());
			mailInRebateDeviceBreakdownModel.setMessage(mailInRebateModule.getMessage());

			if (mailInRebateModule.getDevices() != null) {
				for (MailInRebateDeviceItem mirdi : mailInRebateModule.getDevices()) {
					mailInRebateDeviceBreakdownModel.addDevice(toMailInRebateBreakdownDetailsModel(mirdi));
				}
			}
			return mailInRebateDeviceBreakdownModel;
		}
		return null;
	}

	/**
	 * Null-guarded wrapper around fillBaseBreakdownDetails for plain device items.
	 */
	public static BaseBreakdownDetailsModelPRS toBaseBreakdownDetailsModel(DeviceItem3 di) {
		if (di != null) {
			BaseBreakdownDetailsModelPRS bbdmodel = new BaseBreakdownDetailsModelPRS();
			fillBaseBreakdownDetails(di, bbdmodel);
			return bbdmodel;
		}
		return null;

	}

	/**
	 * Applies all supplied values to the {@code link breakdownModel}
	 * 
	 * @param di
	 *            - Source
	 * @param breakdownModel
	 *            - Destination, will be modified by setters
	 */
	public static void fillBaseBreakdownDetails(DeviceItem3 di, BaseBreakdownDetailsModelPRS breakdownModel) {
		// There is no null check here, so callers must pass a non-null source and destination. The
		// mail-in rebate and trade-in builders pass their own item and model subtypes, so every
		// field set here is common to all three detail kinds.
		ResponseModelMapper.applyModuleResponse(di, breakdownModel);
		breakdownModel.setDeviceColor(di.getDeviceColor());
		breakdownModel.setDeviceSize(di.getDeviceSize());
		breakdownModel.setDeviceTitle(di.getDeviceTitle());
		breakdownModel.setSubTotalDue(di.getSubTotalDue());
		breakdownModel.setTitle(di.getTitle());
		// Line items become null, not an empty list, when the source list is null or empty (see
		// convert).
		breakdownModel.setLineItems(convert(di.getLineItems()));
		breakdownModel.setMessage(di.getMessage());
		breakdownModel.setQuantity(di.getQuantity());

	}

	/**
	 * Sets the same fields as the private BaseBreakdownDetailsModelPRS builder, but produces a
	 * ChargesDetailsModelPRS for the review-cart screen.
	 */
	public static ChargesDetailsModelPRS toChargesDetailsModel(LineItemListModule lm) {
		if (lm != null) {
			ChargesDetailsModelPRS chargesDetailsModel = new ChargesDetailsModelPRS();

			ResponseModelMapper.applyModuleResponse(lm, chargesDetailsModel);
			chargesDetailsModel.setTitle(lm.getTitle());
			chargesDetailsModel.setLineItems(convert(lm.getLineItems()));

			return chargesDetailsModel;
		}
		return null;
	}

	public static ReviewChargesDetailsModelPRS toReviewChargesDetailsModel(AdditionalChargesSection acs) {

		if (acs != null) {

			ReviewChargesDetailsModelPRS reviewChargesModel = new ReviewChargesDetailsModelPRS();
			// The list is always set, so a section with no charges yields an empty list rather
			// than null. Null charge modules become null entries, since toChargesDetailsModel
			// returns null for them.
			List<ChargesDetailsModelPRS> charges = new ArrayList<>();
			if (acs.getAdditionalCharges() != null) {
				for (int i = 0; i < acs.getAdditionalCharges().size(); i++) {
					charges.add(toChargesDetailsModel(acs.getAdditionalCharges().get(i)));
				}
			}
			reviewChargesModel.setLineItems(charges);

			return reviewChargesModel;
		}
		return null;

	}

	public static MailInRebateBrkdnDetailsModelPRS toMailInRebateBreakdownDetailsModel(MailInRebateDeviceItem mirdi) {
		if (mirdi != null) {
			MailInRebateBrkdnDetailsModelPRS mirBreakdownDetailsModel = new MailInRebateBrkdnDetailsModelPRS();
			fillBaseBreakdownDetails(mirdi, mirBreakdownDetailsModel);
			// The rebate fields are copied after the shared ones, so they are added on top of the
			// base details.
			mirBreakdownDetailsModel.setMailInRebate(mirdi.getMailInRebate());
			mirBreakdownDetailsModel.setMailInRebateText(mirdi.getMailInRebateText());
			return mirBreakdownDetailsModel;
		}
		return null;
	}

	public static EstTradeInBrkdnDetailsModelPRS toEstTradeInBreakdownDetailsModel(TradeInDeviceItem tradeInDeviceItem) {
		if (tradeInDeviceItem != null) {
			EstTradeInBrkdnDetailsModelPRS breakdownDetailsModel = new EstTradeInBrkdnDetailsModelPRS();
			fillBaseBreakdownDetails(tradeInDeviceItem, breakdownDetailsModel);

			// These are trade-in-only fields. The strike price set here is the item's own,
			// separate from any strike price on its line items.
			breakdownDetailsModel.setFinalTradeInCreditText(tradeInDeviceItem.getFinalTradeInCreditText());
			breakdownDetailsModel.setImageUrl(tradeInDeviceItem.getImageUrl());
			breakdownDetailsModel.setDeviceId(tradeInDeviceItem.getDeviceId());
			breakdownDetailsModel.setIdText(tradeInDeviceItem.getIdText());
			breakdownDetailsModel.setMtn(tradeInDeviceItem.getMtn());
			breakdownDetailsModel.setStrikePrice(tradeInDeviceItem.getStrikePrice());
			return breakdownDetailsModel;
		}
		return null;
	}

	/**
	 * Returns null for both a null list and an empty list, so callers never receive an empty line
	 * item list. For example, two items give a two-element list and zero items give null. Null
	 * items map to null elements.
	 */
	public static List<BreakdownLineItemModelPRS> convert(List<LineItem4> lineItems) {
		if (lineItems != null && lineItems.size() > 0) {
			List<BreakdownLineItemModelPRS> breakdownList = new ArrayList<>();
			for (LineItem4 lineItem : lineItems) {
				breakdownList.add(toBreakdownLineItemModel(lineItem));
			}
			return breakdownList;
		}
		return null;
	}

	public static BreakdownLineItemModelPRS toBreakdownLineItemModel(LineItem4 lineItem) {
		if (lineItem != null) {
			BreakdownLineItemModelPRS breakdownLineItemModel = new BreakdownLineItemModelPRS();
			ResponseModelMapper.applyModuleResponse(lineItem, breakdownLineItemModel);
			breakdownLineItemModel.setTitle(lineItem.getTitle());
			breakdownLineItemModel.setAmount(lineItem.getAmount());
			breakdownLineItemModel.setDescription(lineItem.getDescription());
			breakdownLineItemModel.setStrikePrice(lineItem.getStrikePrice());
			breakdownLineItemModel.setDescStrikePrice(lineItem.getDescStrikePrice());
			breakdownLineItemModel.setSubPriceText(lineItem.getSubPriceText());
			// Sub-line items are always a list, possibly empty and never null, unlike the line
			// item list itself.
			breakdownLineItemModel.setSubLineItemModels(convertSubLineItems(lineItem.getSubLineItems(), ""));
			return breakdownLineItemModel;
		}
		return null;

	}

	/**
	 * Always returns a new list, empty for null input, with elements in source order.
	 */
	public static List<SubLineItemModel> convertSubLineItems(List<SubLineItem> subLineItems, String disclosure) {
		List<SubLineItemModel> subLineItemModels = new ArrayList<>();
		if (subLineItems != null) {
			for (SubLineItem subLineItem : subLineItems) {
				subLineItemModels.add(toSubLineItemModel(subLineItem));
			}
		}
		return subLineItemModels;
	}

	/**
	 * Expects a non-null element, since it is dereferenced without a check. Only the title and
	 * value are copied.
	 */
	public static SubLineItemModel toSubLineItemModel(SubLineItem subLineItem) {
		SubLineItemModel subLineItemModel = new SubLineItemModel();
		subLineItemModel.setTitle(subLineItem.getTitle());
		subLineItemModel.setValue(subLineItem.getValue());
		return subLineItemModel;
	}

}
