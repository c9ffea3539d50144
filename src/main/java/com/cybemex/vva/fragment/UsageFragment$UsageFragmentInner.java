/*
 * Builds one pager page by inflating a layout for each UsageInfo in its list and stacking the
 * results in a holder view. The layout name of each entry picks the branch: unlimited, regular
 * (with optional bonus, overage and hotspot rows), or individual line cards, which load a device
 * image over the network. Any other name gets its individual section collapsed. The list must be
 * set through setData before the view is created. While filling cards, it also toggles
 * UsageFragment's static header container and days layout, so the last entry processed decides
 * their final visibility.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.devices.DeviceBean;
import com.cybemex.hss.mvm.beans.devices.DeviceDetailListBean;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.vva.pojo.response.UsageInfo;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.Logger2;
import unnamed.UsageInfoClickListener;
import unnamed.ViewIds;
import unnamed.ViewInflater;

public class UsageFragment$UsageFragmentInner extends Fragment {

	private LinearLayout linear_layout_bonus;
	private TextView bonus_footer_label;
	private TextView bonus_footer_value;
	private ProgressBar bonus_progressbar;
	private LinearLayout linear_layout_overage;
	private TextView overage_footer_label;
	private TextView overage_footer_value;
	private ProgressBar overage_progressbar;
	private TextView overage_cost;
	private TextView connect_footer_label;
	private TextView connect_footer_value;
	private ProgressBar connect_progressbar;
	private TextView connect_cost;
	private LinearLayout linear_layout_connect;

	/**
	 * Set by setData and iterated directly in onCreateView. An empty list gives an empty holder.
	 */
	List<UsageInfo> usageInfoList;

	/**
	 * The data is not passed here, so callers must follow with setData, as the adapter does.
	 */
	public static UsageFragment$UsageFragmentInner getNewInstnace() {
		return new UsageFragment$UsageFragmentInner();
	}

	/**
	 * Stores the caller's list reference as is.
	 */
	public void setData(List<UsageInfo> usageInfo) {
		Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner setData start");
		this.usageInfoList = usageInfo;
		Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner setData end");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner onCreateView start");
		// Each card view inflated below is appended to this holder in list order.
		ViewGroup view = (ViewGroup) ViewInflater.inflate(inflater, "layout_view_pager_list_holder");
		// Cleared after the first visible individual card, so later individual cards hide their
		// header block.
		boolean individualHeaderFlag = true;
		int j =0;


		for(UsageInfo ui : usageInfoList) {
			// The layout name is both the resource to inflate and the key for the branch chosen
			// below.
			View v = ViewInflater.inflate(inflater, ui.getLayout());
			Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner onCreateView ui.getLayout() "+ui.getLayout());
			if(ui.getLayout().equals("layout_usage_unlimited")) {
				if(ui.getIsVisible()) {
					TextView usage_unlimited_heading = (TextView) v.findViewById(ViewIds.usage_unlimited_heading);
					usage_unlimited_heading.setText(ui.getHeader());
					TextView usage_unlimited_footer_label = (TextView) v.findViewById(ViewIds.usage_unlimited_footer_label);
					usage_unlimited_footer_label.setText(ui.getUsageType());
					TextView usage_unlimited_footer_value = (TextView) v.findViewById(ViewIds.usage_unlimited_footer_value);
					usage_unlimited_footer_value.setText(ui.getTotalUsed());
					TextView usage_unlimited_message = (TextView) v.findViewById(ViewIds.usage_unlimited_message);
					usage_unlimited_message.setText(ui.getMsgInfo().get("usageUnlimited"));
				}
				else {
					LinearLayout usage_unlimited_linear_layout = (LinearLayout) v.findViewById(ViewIds.layout_usage_unlimited_linearlayout);
					usage_unlimited_linear_layout.setVisibility(View.GONE);
				}
				// Unlimited cards hide the shared header container whether or not the card itself
				// is shown.
				UsageFragment.headerContainer.setVisibility(View.GONE);
			}
			else if(ui.getLayout().equals("layout_usage_regular")) {
				// A visible regular card shows the shared days row and hides the shared header. A
				// hidden one collapses its own body and shows the header instead.
				if(ui.getIsVisible()) {
					UsageFragment.usageDaysLayout.setVisibility(View.VISIBLE);
					TextView usage_regular_heading = (TextView) v.findViewById(ViewIds.usage_regular_heading);					
					usage_regular_heading.setText(ui.getHeader());
					TextView usage_regular_mdn = (TextView) v.findViewById(ViewIds.usage_regular_mdn);
					usage_regular_mdn.setText(ui.getFormattedMdn().get(0));
					if(ui.getSharedPlan()){

						// On a shared plan the number is INVISIBLE rather than GONE, so it keeps
						// its space in the layout.
						usage_regular_mdn.setVisibility(View.INVISIBLE);
					}
					else{
						usage_regular_mdn.setVisibility(View.VISIBLE);
					}

					TextView usage_regular_footer_label = (TextView) v.findViewById(ViewIds.usage_regular_footer_label);
					usage_regular_footer_label.setText(ui.getUsageType());
					TextView usage_regular_footer_value = (TextView) v.findViewById(ViewIds.usage_regular_footer_value);
					usage_regular_footer_value.setText(ui.getTotalUsed());
					ProgressBar usage_regular_progressbar = (ProgressBar) v.findViewById(ViewIds.usage_regular_progressbar);
					// Progress figures are read as percentages on a 0 to 100 scale.
					usage_regular_progressbar.setMax(100);
					// Null, empty or NA in any case means no figure, so the bar stays at zero and
					// keeps its default drawable.
					if(ui.getProgressBar() == null || ui.getProgressBar().equals("") || ui.getProgressBar().equalsIgnoreCase("NA")) {
						usage_regular_progressbar.setProgress(0);
					}
					else{
						// The bar shows the shared figure parsed as an integer; for example, "45"
						// fills 45 of 100. Secondary progress is cleared.
						int prog =Integer.parseInt(ui.getProgressBarShared()); 
						usage_regular_progressbar.setProgress(prog);
						usage_regular_progressbar.setSecondaryProgress(0);
						String progressColor = ui.getProgressColor();
						Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner progressColor = "+progressColor);
						setProgressColor(progressColor, usage_regular_progressbar);
					}
					UsageFragment.headerContainer.setVisibility(View.GONE);
					/*
					 * If bonus value persent show other wise hide.
					 */

					linear_layout_bonus = (LinearLayout) v.findViewById(ViewIds.linear_layout_bonus);
					bonus_footer_label = (TextView) v.findViewById(ViewIds.bonus_footer_label);
					bonus_footer_value = (TextView) v.findViewById(ViewIds.bonus_footer_value);
					bonus_progressbar = (ProgressBar) v.findViewById(ViewIds.bonus_progressbar);
					// The bonus row appears only when the entry carries bonus data, and its bar
					// takes the bonus data's shared figure.
					if(ui.getBonusData() != null){
						linear_layout_bonus.setVisibility(View.VISIBLE);
						bonus_footer_label.setText(ui.getBonusData().getUsageType());
						bonus_footer_value.setText(ui.getBonusData().getTotalUsed());
						bonus_progressbar.setProgress(Integer.parseInt(ui.getBonusData().getProgressBarShared()));
						bonus_progressbar.setSecondaryProgress(0);
						setProgressColor(ui.getBonusData().getProgressColor(), bonus_progressbar);
					}
					else{
						linear_layout_bonus.setVisibility(View.GONE);
					}
					/*
					 * If overage value persent show other wise hide.
					 */

					linear_layout_overage = (LinearLayout) v.findViewById(ViewIds.linear_layout_overage);
					overage_footer_label = (TextView) v.findViewById(ViewIds.overage_footer_label);
					overage_footer_value = (TextView) v.findViewById(ViewIds.overage_footer_value);
					overage_progressbar = (ProgressBar) v.findViewById(ViewIds.overage_progressbar);
					overage_cost = (TextView) v.findViewById(ViewIds.overage_cost);
					// The overage row shows type, amount, cost and a bar taken from the overage
					// data, or it is hidden when there is none.
					if(ui.getOverageData() != null){
						linear_layout_overage.setVisibility(View.VISIBLE);
						overage_footer_label.setText(ui.getOverageData().getUsageType());
						overage_footer_value.setText(ui.getOverageData().getTotalUsed());
						overage_cost.setText(ui.getOverageData().getOverageCost());
						overage_progressbar.setProgress(Integer.parseInt(ui.getOverageData().getProgressBarShared()));
						overage_progressbar.setSecondaryProgress(0);
						setProgressColor(ui.getOverageData().getProgressColor(), overage_progressbar);
					}
					else{
						linear_layout_overage.setVisibility(View.GONE);
					}
					linear_layout_connect = (LinearLayout) v.findViewById(ViewIds.linear_layout_overage);
					connect_footer_label = (TextView) v.findViewById(ViewIds.overage_footer_label);
					connect_footer_value = (TextView) v.findViewById(ViewIds.overage_footer_value);
					connect_progressbar = (ProgressBar) v.findViewById(ViewIds.overage_progressbar);
					connect_cost = (TextView) v.findViewById(ViewIds.overage_cost);
					// With hotspot data present, its type, amount and bar are written to these
					// views and the cost text is hidden. Without it, the row is hidden.
					if(ui.getHotspotData() != null){
						linear_layout_connect.setVisibility(View.VISIBLE);
						connect_footer_label.setText(ui.getHotspotData().getUsageType());
						connect_footer_value.setText(ui.getHotspotData().getTotalUsed());
						connect_cost.setVisibility(View.GONE);
						connect_progressbar.setProgress(Integer.parseInt(ui.getHotspotData().getProgressBarShared()));
						connect_progressbar.setSecondaryProgress(0);
						setProgressColor(ui.getHotspotData().getProgressColor(), connect_progressbar);
					}
					else{
						linear_layout_connect.setVisibility(View.GONE);
					}
				}
				else {
					LinearLayout usage_regular_linear_layout = (LinearLayout) v.findViewById(ViewIds.layout_usage_regular_linearlayout);
					usage_regular_linear_layout.setVisibility(View.GONE);
					UsageFragment.headerContainer.setVisibility(View.VISIBLE);
					
				}
			}
			else if(ui.getLayout().equals("layout_usage_individual")) {
				Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner layout_usage_individual ");

				if(ui.getIsVisible()) {
					LinearLayout usage_individual_card_linearlayout = (LinearLayout) v.findViewById(ViewIds.usage_individual_card_linearlayout);
					TextView usage_individual_card_header = (TextView) v.findViewById(ViewIds.usage_individual_card_header);
					// Only the first individual card shows the header
					if(individualHeaderFlag) {
						usage_individual_card_header.setText(ui.getHeader());
						usage_individual_card_linearlayout.setVisibility(View.VISIBLE);
						individualHeaderFlag = false;
						
						Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner ui.getHeader() = "+ui.getHeader());
					}
					else {
						usage_individual_card_linearlayout.setVisibility(View.GONE);
					}
					// Starts with the generic phone drawable, which stays unless a matching device
					// with an image path is found.
					final NetworkImageView imageView = (NetworkImageView) v
							.findViewById(ViewIds.ic_phone);
					imageView.setDefaultImageResId(DrawableIds.vva_generic_phone);
					// Devices come from LaunchAppBean. The card is matched to a device by
					// comparing against the first number in the entry's mdn list.
					final DeviceDetailListBean deviceDetailListBean = LaunchAppBean.getInstance().getDeviceDetailList();
					if (null != deviceDetailListBean) {
						final ArrayList<DeviceBean> deviceBeans = deviceDetailListBean.getBeanList("deviceList");
						if (null != deviceBeans) {
							Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner deviceBeans.size( =  "+deviceBeans.size());
							// Every device is scanned with no break. If several match, the last
							// image request made is the one set on the view.
							for (int i = 0; i < deviceBeans.size(); i++) {
								DeviceBean db =  deviceBeans.get(i);
								String mdnFromBean = db.getMdn();
								if(mdnFromBean.equals(ui.getMdn().get(0))){
									Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner mdnFromBean =  "+mdnFromBean);
									String imagePath;

									HashMap<String, String> hm = db.getImageInfo();
									// Any exception while decoding or requesting the image is
									// caught with no action, leaving the default phone image.
									try {
										if(hm != null){
											imagePath = hm
													.get("imagePathSmall");
											// The stored small-image path is URL-decoded as UTF-8
											// before it is appended to the base address.
											imagePath =	URLDecoder.decode(imagePath,"UTF-8");
										}
										else{
											Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner hm = null");
											imagePath = null;	
										}
										if (null != imagePath
												&& !imagePath.equals("")) {
											StringBuilder urlBuilder = new StringBuilder();
											urlBuilder
											.append("https://mobile.carrier.example/hybridClient");
											urlBuilder.append(imagePath);	

											Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner urlBuilder.toString() = "+urlBuilder.toString());

											String imageURL = urlBuilder.toString();
											// Spaces are encoded again as %20 after decoding; for
											// example, a path ending "my phone.png" becomes
											// "my%20phone.png".
											imageURL =	imageURL.replaceAll(" ", "%20");
											// The image loader is obtained from NetworkRequestor
											// using the application context, so this needs the
											// fragment attached to an activity.
											imageView
											.setImageUrl(
													imageURL,
													NetworkRequestor
													.getInstance(getActivity().getApplicationContext())
															.getImageLoader());
										}
									} catch (Exception e) {
									}
								}

							}
						}else {
							Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner deviceBeans = null");
						}
					} else {
						Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner deviceDetailListBean = null");
					}

					TextView usage_individual_mdn = (TextView) v.findViewById(ViewIds.usage_individual_mdn);
					usage_individual_mdn.setText(ui.getMdn().get(0));
					TextView usage_individual_used = (TextView) v.findViewById(ViewIds.usage_individual_used);
					usage_individual_used.setText(ui.getIndividualUsed());
					TextView usage_individual_device = (TextView) v.findViewById(ViewIds.usage_individual_device);
					usage_individual_device.setText(ui.getDeviceName());
					ImageView arrow_right = (ImageView) v.findViewById(ViewIds.arrow_right);
					// Tapping the arrow hands this fragment and its entry to
					// UsageInfoClickListener.
					arrow_right.setOnClickListener(new UsageInfoClickListener(this, ui));
					ProgressBar usage_individual_progressbar = (ProgressBar) v.findViewById(ViewIds.usage_individual_progressbar);
					if(ui.getProgressBar() == null || ui.getProgressBar().equals("") || ui.getProgressBar().equalsIgnoreCase("NA")) {
						usage_individual_progressbar.setProgress(0);
					}
					else{
						int indiProg =Integer.parseInt(ui.getProgressBar()); 
						usage_individual_progressbar.setProgress(indiProg);
						// When the individual and shared figures differ, the shared one is drawn
						// as secondary progress. For example, 20 and 60 shows 20 over a secondary
						// 60. When they are equal, the secondary is left unset.
						if(!ui.getProgressBar().equals(ui.getProgressBarShared())){

							usage_individual_progressbar.setSecondaryProgress(Integer.parseInt(ui.getProgressBarShared())) ;	
						}
						String progressColor = ui.getProgressColor();
						Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner progressColor = "+progressColor);
						setProgressColor(progressColor, usage_individual_progressbar);
					}

				}
				// Any individual entry, visible or not, hides the days row and shows the shared
				// header.
				UsageFragment.usageDaysLayout.setVisibility(View.GONE);
				UsageFragment.headerContainer.setVisibility(View.VISIBLE);
				Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner layout_usage_individual usage_individual_header_linearlayout = "+UsageFragment.headerContainer.getVisibility());

			}
			else {
				// Layout names other than the three above still get their view added, with the
				// individual section looked up in it and collapsed.
				LinearLayout usage_individual_linear_layout = (LinearLayout) v.findViewById(ViewIds.layout_usage_individual_linearlayout);
				usage_individual_linear_layout.setVisibility(View.GONE);
			}


			Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner onCreateView j = "+j);
			// Counts entries only for the log line above.
			j++;
			// The card view is appended even when its content was hidden.
			view.addView(v);

		}
		Logger2.d(UsageFragment.TAG,"aks UsageFragmentInner onCreateView end");
		return view;
	}


	/**
	 * Maps a colour name to one of four progress drawables. Null or any other name leaves the
	 * bar's current drawable unchanged. This reads resources, so the fragment must be attached.
	 */
	void setProgressColor(String progressColor, ProgressBar progressBar) {

		if(progressColor != null){
			if(progressColor.equals("PrimaryYellow")) {
				progressBar.setProgressDrawable(getResources().getDrawable(DrawableIds.progressbar_yellow));
			} else if(progressColor.equals("PrimaryRed")) {
				progressBar.setProgressDrawable(getResources().getDrawable(DrawableIds.progressbar_red));
			} else if(progressColor.equals("PrimaryGreen")) {
				progressBar.setProgressDrawable(getResources().getDrawable(DrawableIds.progressbar_green));
			} else if(progressColor.equals("PrimaryBlue")) {
				progressBar.setProgressDrawable(getResources().getDrawable(DrawableIds.progressbar_blue));
			}
		}
	}

}
