/*
 * Builds a device list row whose inner layout and default field visibility depend on a type
 * string. The type comes from the header_type XML attribute or from setType. Each change of type
 * removes every child, inflates one of three layouts into this view, reloads the cached child
 * references through loadViews and applies that type's visibility defaults. The text setters then
 * write through setTextOrHide, which hides a field given empty text. Text and listeners set before
 * a type change go with the removed children, and getters return views of the layout current at
 * the time of the call, so setters and listeners belong after setType.
 */
package com.cybemex.mobilefirst.prepay.common.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;
import com.cybemex.android.component.ui.RoundRectButton;

import unnamed.AppResources10;
import unnamed.LinkTextHelper;
import unnamed.PrepayTextUtils;

public class MFDeviceListItemView extends RelativeLayout {

	private MFTextView headingTextView;
	private MFTextView deviceNameTextView;
	private MFTextView deviceName2TextView;
	private MFTextView descriptionTextView;
	private MFTextView promotionalTextView;
	private MFTextView descriptionMdnTextView;
	private MFTextView mdnTextView;
	private MFTextView messageTextView;
	private MFTextView disableTextView;

	private RoundRectButton button;
	private ImageView deviceImageView;
	private LinearLayout detailsLayout;

	/**
	 * Header type code; null when there are no attrs or no header_type value, which selects the
	 * default layout.
	 */
	private String type;

	public MFDeviceListItemView(Context context) {
		super(context);
		// No attributes here, so type stays null and the default layout is built.
		initView(null);
	}

	public MFDeviceListItemView(Context context, final AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public MFDeviceListItemView(Context context, final AttributeSet attrs,
			final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(attrs);
	}

	private void initView(final AttributeSet attrs) {
		if (attrs != null) {
			final TypedArray typedArray = getContext()
					.obtainStyledAttributes(attrs, R.styleable.MFHeaderType);
			type = typedArray.getString(R.styleable.MFHeaderType_header_type);
			// The TypedArray goes back to the platform once its one string is read.
			typedArray.recycle();
		}

		updateLayout(type);
	}

	public void setType(final String type) {
		this.type = type;
		updateLayout(type);
	}

	private void updateLayout(final String type) {
		// Clears the previous layout first; without it each type change would add another inflated
		// layout beside the old one.
		removeAllViews();

		final LayoutInflater inflater = LayoutInflater.from(getContext());
		// Codes are compared by calling equals on the literal, so a null type reaches the final
		// else without an exception.
		if ("M_DEV_002_B".equals(type)) {
			inflater.inflate(
					AppResources10.Layout2.prepay_mf_list_item_with_device_padding,
					this, true);

			// The visibility calls after each loadViews need the inflated layout to hold the
			// description, heading, device name, MDN, message and button ids.
			loadViews();
			descriptionTextView.setVisibility(View.GONE);
			headingTextView.setVisibility(View.VISIBLE);
			deviceNameTextView.setVisibility(View.GONE);
			mdnTextView.setVisibility(View.VISIBLE);
			messageTextView.setVisibility(View.GONE);
			button.setVisibility(View.VISIBLE);
		} else if ("M_SHO_007_H".equals(type)) {
			inflater.inflate(
					AppResources10.Layout2.prepay_mf_list_item_with_device_padding,
					this, true);

			loadViews();
			descriptionTextView.setVisibility(View.GONE);
			headingTextView.setVisibility(View.VISIBLE);
			deviceNameTextView.setVisibility(View.VISIBLE);
			mdnTextView.setVisibility(View.VISIBLE);
			messageTextView.setVisibility(View.VISIBLE);
			button.setVisibility(View.GONE);
		} else if ("M_SHO_008_D".equals(type)) {
			// Only this type uses the new-device layout, showing the description line where the
			// other types show the device name or nothing.
			inflater.inflate(
					AppResources10.Layout2.prepay_mf_list_item_with_new_device,
					this, true);

			loadViews();

			headingTextView.setVisibility(View.VISIBLE);
			deviceNameTextView.setVisibility(View.GONE);
			descriptionTextView.setVisibility(View.VISIBLE);
			mdnTextView.setVisibility(View.VISIBLE);
			button.setVisibility(View.GONE);
			messageTextView.setVisibility(View.GONE);
		} else if ("M_DEV_002_C".equals(type)) {
			// Review layout: heading, device name and MDN shown; description, message and
			// call-to-action button hidden.
			inflater.inflate(
					AppResources10.Layout2.prepay_mf_list_item_with_device_review,
					this, true);

			loadViews();
			headingTextView.setVisibility(View.VISIBLE);
			deviceNameTextView.setVisibility(View.VISIBLE);
			descriptionTextView.setVisibility(View.GONE);
			mdnTextView.setVisibility(View.VISIBLE);
			messageTextView.setVisibility(View.GONE);
			button.setVisibility(View.GONE);
		} else {
			// Any other type, null included, gets the same layout and visibility as M_DEV_002_B:
			// heading, MDN and button shown, the rest hidden.
			inflater.inflate(
					AppResources10.Layout2.prepay_mf_list_item_with_device_padding,
					this, true);

			loadViews();
			descriptionTextView.setVisibility(View.GONE);
			headingTextView.setVisibility(View.VISIBLE);
			deviceNameTextView.setVisibility(View.GONE);
			mdnTextView.setVisibility(View.VISIBLE);
			messageTextView.setVisibility(View.GONE);
			button.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Looks up every cached child by id in the current layout; an id absent from it leaves that
	 * field null, which setTextOrHide and setButtonListener skip.
	 */
	private void loadViews() {
		descriptionTextView = (MFTextView) findViewById(AppResources10.Id.item_description);
		deviceNameTextView = (MFTextView) findViewById(AppResources10.Id.item_device_name);
		mdnTextView = (MFTextView) findViewById(AppResources10.Id.item_mdn);
		messageTextView = (MFTextView) findViewById(AppResources10.Id.item_message);
		button = (RoundRectButton) findViewById(AppResources10.Id.item_cta);
		deviceImageView = (ImageView) findViewById(AppResources10.Id.item_device_image);
		promotionalTextView = (MFTextView) findViewById(AppResources10.Id.promotionalItemView);
		descriptionMdnTextView = (MFTextView) findViewById(AppResources10.Id.item_desc_mdn);
		deviceName2TextView = (MFTextView) findViewById(AppResources10.Id.item_device_name1);
		headingTextView = (MFTextView) findViewById(AppResources10.Id.item_heading);
		disableTextView = (MFTextView) findViewById(AppResources10.Id.item_disable_view);
		detailsLayout = (LinearLayout) findViewById(AppResources10.Id.linear_item_details);

	}

	public String getType() {
		return type;
	}

	public MFTextView getDescriptionTextView() {
		return descriptionTextView;
	}

	public MFTextView getDeviceNameTextView() {
		return deviceNameTextView;
	}

	public MFTextView getMdnTextView() {
		return mdnTextView;
	}

	public MFTextView getMessageTextView() {
		return messageTextView;
	}

	public RoundRectButton getButton() {
		return button;
	}

	public ImageView getDeviceImageView() {
		return deviceImageView;
	}

	public MFTextView getPromotionalTextView() {
		return promotionalTextView;
	}

	public MFTextView getDescriptionMdnTextView() {
		return descriptionMdnTextView;
	}

	public MFTextView getDeviceName2TextView() {
		return deviceName2TextView;
	}

	public MFTextView getHeadingTextView() {
		return headingTextView;
	}

	public MFTextView getDisableTextView() {
		return disableTextView;
	}

	public LinearLayout getDetailsLayout() {
		return detailsLayout;
	}

	public void setHeader(final CharSequence header) {
		setTextOrHide(headingTextView, header);
	}

	public void setDeviceName(final CharSequence data) {
		setTextOrHide(deviceNameTextView, data);
	}

	public void setDescription(final CharSequence description) {
		setTextOrHide(descriptionTextView, description);
	}

	public void setMdn(final CharSequence data) {
		setTextOrHide(mdnTextView, data);
	}

	public void setMessage(final CharSequence message) {
		setTextOrHide(messageTextView, message);
	}

	/**
	 * The button is handed over as a TextView, so an empty label hides the whole button.
	 */
	public void setButtonText(final CharSequence message) {
		setTextOrHide(button, message);
	}

	public void setDisableTextView(final CharSequence message) {
		setTextOrHide(disableTextView, message);
	}

	/**
	 * setMessage runs first, so the view already holds the new text, or is GONE if the message is
	 * empty, before the link helper is applied to it.
	 */
	public void setLinkMessage(final CharSequence message,
			final LinkTextHelper.ClickListener clickListener) {
		setMessage(message);

		// The link color is the styleguide black resource, read from the current context's
		// resources.
		final int color = getContext().getResources().getColor(
				AppResources10.Color2.mf_styleguide_black);
		LinkTextHelper.makeClickable(messageTextView, color, clickListener);
	}

	/**
	 * Same view as getMessageTextView, the one setLinkMessage makes clickable.
	 */
	public MFTextView getLinkTextView() {
		return messageTextView;
	}

	public void setButtonListener(final OnClickListener listener) {
		// The button is null only when the current layout lacks its id; the listener is then
		// dropped.
		if (button != null) {
			button.setOnClickListener(listener);
		}
	}

	/**
	 * Shared by every text setter; a null view is ignored.
	 */
	private void setTextOrHide(final TextView textView,
			final CharSequence textString) {
		if (textView != null) {
			// Null or empty text hides the view with GONE, so its space collapses.
			if (TextUtils.isEmpty(textString)) {
				textView.setVisibility(View.GONE);
			} else {
				textView.setVisibility(View.VISIBLE);
				// The text goes through toString first, so any spans on the input are dropped
				// before PrepayTextUtils.toSpannable builds the displayed text.
				textView.setText(PrepayTextUtils.toSpannable(textString.toString()));
			}
		}
	}

}
