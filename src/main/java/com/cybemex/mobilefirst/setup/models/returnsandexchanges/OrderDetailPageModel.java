/*
 * Gathers what one order page shows: a title, a message, order info rows, shipments, links, a
 * footnote, return links and a map of button actions. writeToParcel and the Parcel constructor
 * must list these in one identical order, because a Parcel carries no field names. Each list
 * travels with its element type's CREATOR, and the map travels with Action's class loader. equals
 * and hashCode take in all eight fields, and list and map equality defers to the element types'
 * own equals.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class OrderDetailPageModel implements Parcelable {

	public static final Creator<OrderDetailPageModel> CREATOR = new Creator<OrderDetailPageModel>() {
		@Override
		public OrderDetailPageModel createFromParcel(Parcel in) {
			return new OrderDetailPageModel(in);
		}

		@Override
		public OrderDetailPageModel[] newArray(int size) {
			return new OrderDetailPageModel[size];
		}
	};
	/**
	 * Starts as an empty map for objects made with the no-argument constructor. The Parcel
	 * constructor replaces it with whatever was read, which is null if null was written.
	 */
	private Map<String, Action> buttonActionMap = new HashMap<>();
	private String title;
	private String message;
	private List<OrderInfoModel> orderInfos;
	private List<ShipmentModel> shipments;
	/**
	 * Action has a CREATOR, so this list can be written with writeTypedList and rebuilt with
	 * Action.CREATOR.
	 */
	private List<Action> links;
	private String footnote;
	private List<ReturnOrderDetailsLinkModel> returnLinks;

	public OrderDetailPageModel() {

	}

	/**
	 * Reads in the exact write order: two strings, three typed lists, the footnote, returnLinks,
	 * then the button action map. Each list is rebuilt with its element CREATOR. A list or map
	 * written as null comes back as null.
	 */
	protected OrderDetailPageModel(Parcel in) {
		title = in.readString();
		message = in.readString();
		orderInfos = in.createTypedArrayList(OrderInfoModel.CREATOR);
		shipments = in.createTypedArrayList(ShipmentModel.CREATOR);
		links = in.createTypedArrayList(Action.CREATOR);
		footnote = in.readString();
		returnLinks = in.createTypedArrayList(ReturnOrderDetailsLinkModel.CREATOR);
		// Read last to match writeMap being the last write. readHashMap returns a new HashMap and
		// uses the Action class loader for its values.
		buttonActionMap = in.readHashMap(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);
		// Each typed list is written as a count followed by its elements. A null list is written
		// with a count of -1, so the reader gets null back.
		dest.writeTypedList(orderInfos);
		dest.writeTypedList(shipments);
		dest.writeTypedList(links);
		dest.writeString(footnote);
		dest.writeTypedList(returnLinks);
		// Must stay the final write. Moving it without the same move in the Parcel constructor
		// would shift every field read after it.
		dest.writeMap(buttonActionMap);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<OrderInfoModel> getOrderInfos() {
		return orderInfos;
	}

	public void setOrderInfos(List<OrderInfoModel> orderInfos) {
		this.orderInfos = orderInfos;
	}

	public List<ShipmentModel> getShipments() {
		return shipments;
	}

	public void setShipments(List<ShipmentModel> shipments) {
		this.shipments = shipments;
	}

	public Map<String, Action> getButtonActionMap() {
		// Returns the live map, so entries added through it change this page and its equality.
		return buttonActionMap;
	}

	public void setButtonActionMap(Map<String, Action> buttonActionMap) {
		this.buttonActionMap = buttonActionMap;
	}

	public void setLinks(List<Action> links) {
		this.links = links;
	}

	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	public List<ReturnOrderDetailsLinkModel> getReturnLinks() {
		return returnLinks;
	}

	public void setReturnLinks(List<ReturnOrderDetailsLinkModel> returnLinks) {
		this.returnLinks = returnLinks;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Folds in the same eight fields that equals compares, so equal pages give equal hashes
		// even though the append order differs from equals.
		return new HashCodeBuilder().append(title).append(message).append(orderInfos).append(shipments).append(buttonActionMap)
				.append(links).append(footnote).append(returnLinks).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof OrderDetailPageModel))
			return false;
		OrderDetailPageModel that = (OrderDetailPageModel) obj;
		return new EqualsBuilder().append(this.title, that.title).append(this.message, that.message)
				.append(this.orderInfos, that.orderInfos).append(this.shipments, that.shipments)
				.append(this.buttonActionMap, that.buttonActionMap).append(this.links, that.links)
				.append(this.footnote, that.footnote).append(this.returnLinks, that.returnLinks).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
