/*
 * Lets the user pick how the data meter widget is displayed, or shows install instructions from
 * the server when the widget cannot be used. onCreateView takes one of two paths. If the device is
 * unsupported or the widget is not installed, it hides the style container and starts
 * WidgetStyleJSONParser, whose result reaches onJsonSuccess and fills the instructions text.
 * Otherwise it checks the radio button for the stored style and tints the three style containers.
 * Choosing a button stores the new style, tints the containers again and asks the widget to
 * update; onJsonSuccess writes to titleView, so setTitle must have run first.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cybemex.hss.datameter.widget.DataMeterWidget;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.DataMeterWidgetUtil.WidgetStyle;
import unnamed.DataWrapper;
import unnamed.DeviceIdentity;
import unnamed.HtmlTagHandler;
import unnamed.Logger;

public class WidgetStyleFragment extends BaseFragment2 implements RadioGroup.OnCheckedChangeListener{

	/**
	 * Set only on the installed-widget path; it stays null on the instructions path, as do the
	 * three buttons.
	 */
	RadioGroup styleGroup;
	RadioButton barButton;
	RadioButton halfPieButton;
	RadioButton textButton;
    /**
     * Last page received from the parser.
     */
    WidgetStyleBean styleBean;
	VZWTextView titleView;
	
	String installInstructions = "<b> DataMeter Widget</b> \n<br>\n"
			+ "Install Instruction\n<br>\t\n<ol>\n"
			+"  <li>Press Home button</li>\n"
			+"  <li>Place finger on empty section of the home screen and long press for up to 10 seconds</li>\n"
			+"  <li>Select widget(s)</li>\n"
			+"  <li>Swipe to the left until you see “My Acme Data”</li>\n"
			+"  <li>Place finger on the image of the widget and long press until widget is being dragged.</li>\n"
			+"  <li>Drag widget to an empty location on your home page</li>\n"
			+"  <li>When the widget says tap to activate tap the widget</li>\n"
			+"  <li>Wait until My Acme mobile launches</li>\n"
			+"  <li>Go back to your home screen</li>\n"
			+"</ol>";
	
	@Override
	protected int getLayoutView() {
		return R.layout.fragment_widget_style_list;
	}
	
	/**
	 * Sets a fixed text whatever title is passed, and only on the first call, when the toolbar
	 * title view is looked up from the activity and kept in titleView.
	 */
	public void setTitle(String title) {
		if(titleView == null){
			titleView = (VZWTextView) getActivity().findViewById(R.id.toolbar_title);
			titleView.setText("Widget Style");
		}
	}

	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(getLayoutView(), container, false);
		
		// Unsupported devices and supported ones without the widget both need the server text, so
		// both start the same parse and hide the style choices.
		if(!DeviceIdentity.isSupported(getActivity())) { 
			DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
			// The fragment is passed twice, as the parser's owner and as its response listener.
			new WidgetStyleJSONParser(this, getActivity(), dataWrapper.url, this).execute();
			((FrameLayout) rootView.findViewById(R.id.style_container)).setVisibility(View.GONE);
		} else {
			// Datameter support on this device
			if(!DataMeterWidget.isInstalled(getActivity())) {
				DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
				new WidgetStyleJSONParser(this, getActivity(), dataWrapper.url, this).execute();
				((FrameLayout) rootView.findViewById(R.id.style_container)).setVisibility(View.GONE);
			} else { 
				styleGroup = (RadioGroup) rootView.findViewById(R.id.widget_style);
				// The listener is set before check() below, so checking the stored style also
				// fires onCheckedChanged, which stores that same style and updates the widget.
				// getView() is still null at that point, so the tints done there are skipped and
				// the ones set here are the ones shown.
				styleGroup.setOnCheckedChangeListener(this);
				
				barButton = (RadioButton) rootView.findViewById(R.id.bar_button);
				halfPieButton = (RadioButton) rootView.findViewById(R.id.halfpie_button);
				textButton = (RadioButton) rootView.findViewById(R.id.text_button);
				
				// Each case checks one button, gives its container the selected color and gives
				// the other two containers color 0. An unmatched style leaves nothing checked or
				// tinted.
				switch(DataMeterWidget.getStyle(getActivity())){
				case HALF_PIE_STYLE:
				{
					styleGroup.check(R.id.halfpie_button);
					tintLayer(rootView, R.id.halfpie_container, getResources().getColor(2131689775));
					tintLayer(rootView, R.id.bar_container, 0);
					tintLayer(rootView, R.id.text_container, 0);
					
				}
					break;
				case BAR_STYLE:{
					styleGroup.check(R.id.bar_button);
					tintLayer(rootView, R.id.bar_container, getResources().getColor(2131689775));
					tintLayer(rootView, R.id.halfpie_container, 0);
					tintLayer(rootView, R.id.text_container, 0);
					}
					break;
				case TEXT_STYLE:
					{
						styleGroup.check(R.id.text_button);
	                    tintLayer(rootView, R.id.text_container, getResources().getColor(2131689775));
	                    tintLayer(rootView, R.id.bar_container, 0);
	                    tintLayer(rootView, R.id.halfpie_container, 0);
	                    
					}
	                break;
				default:
					break;
				}
			}
		}
		return rootView;
	}
	

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Mirrors the onCreateView cases, but first saves the chosen style so the widget picks it
		// up on update.
		if(checkedId == R.id.halfpie_button){
			DataMeterWidget.setStyle(getActivity(), WidgetStyle.HALF_PIE_STYLE);
			tintLayer(getView(), R.id.halfpie_container, getResources().getColor(2131689775));
			tintLayer(getView(), R.id.bar_container, 0);
			tintLayer(getView(), R.id.text_container, 0);
		}else if(checkedId == R.id.bar_button){
			DataMeterWidget.setStyle(getActivity(), WidgetStyle.BAR_STYLE);
			tintLayer(getView(), R.id.bar_container, getResources().getColor(2131689775));
			tintLayer(getView(), R.id.halfpie_container, 0);
			tintLayer(getView(), R.id.text_container, 0);
		}else if(checkedId == R.id.text_button){
			DataMeterWidget.setStyle(getActivity(), WidgetStyle.TEXT_STYLE);
			tintLayer(getView(), R.id.text_container, getResources().getColor(2131689775));
			tintLayer(getView(), R.id.bar_container, 0);
			tintLayer(getView(), R.id.halfpie_container, 0);
		}
		
		// The widget class is looked up by name at run time. If it is not found, the error is
		// logged, and the style chosen above stays stored.
		try {
	        DataMeterWidget.updateWidget(getActivity(), Class.forName("com.cybemex.hss.datameter.widget.DataMeterWidget"));
        } catch (ClassNotFoundException e) {
	        Logger.d(TAG, "Datameter widget class not found");
	        e.printStackTrace();
        }
	}
	
	/**
	 * Expects the container's background to be a LayerDrawable with a GradientDrawable layer whose
	 * id is radio_button_background. Color 0 makes that layer fully transparent. A null root is
	 * skipped, which happens when this is called during onCreateView.
	 */
	private void tintLayer(View rootView, int layerId, int color) {
		GradientDrawable gradient;
		
		if (rootView != null) {
			gradient = (GradientDrawable) ((LayerDrawable) rootView.findViewById(layerId)
		                .getBackground()).findDrawableByLayerId(R.id.radio_button_background);
			
		    gradient.setColor(color);
		}
	}

    @Override
    public void onJsonSuccess(Object pagebean) {
        super.onJsonSuccess(pagebean);
        // Results of any other type are ignored.
        if(pagebean instanceof WidgetStyleBean){
            styleBean = (WidgetStyleBean) pagebean;
            titleView.setText("Data Meter Widget");
            // The text comes from the screen messages under "scrnMsgMap", then "scrnDisplayText".
            // It is rendered as HTML, and HtmlTagHandler receives the tags that fromHtml does not
            // handle itself.
            Map<String, String> messageMap = (Map<String, String>)styleBean.getPageInfo().getScreenMessages().get("scrnMsgMap");
            String text = messageMap.get("scrnDisplayText");
            VZWTextView view = (VZWTextView) getView().findViewById(R.id.instructions);
            view.setText(Html.fromHtml(text, null, new HtmlTagHandler()));
            
        }
    }
}
