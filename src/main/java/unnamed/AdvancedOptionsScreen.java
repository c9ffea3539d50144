/*
 * Builds the advanced options screen on the given activity. It swaps in a two-option layout and
 * fills the header, option titles and descriptions from string resources. On tablets it hides
 * toolbar icons, and it sends every clickable element to the shared DeviceSelectClickListener
 * singleton. The constructor does all of this at once, so creating an instance replaces whatever
 * content the activity showed before.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * UI class for 'Advanced Options' screen.
 * It also sets up button listeners and listener to handle
 * click events.
 */
public class AdvancedOptionsScreen{

	
	public AdvancedOptionsScreen(Activity activity) {		
		initView(activity);
	}
	
	public void initView(final Activity activity){
		// setContentView must run first, because every findViewById below looks up views in this
		// layout and would find nothing in the previous one.
		activity.setContentView(AppResources.LayoutIds.ct_devicecombo_onetomany);
		 ((TextView) (activity.findViewById(AppResources.Ids.ct_header_tv)))
         .setText(AppResources.StringIds.ct_advanced_options);
		 TextView tvDeviceSetupHeader = (TextView) (activity.findViewById(AppResources.Ids.ct_option_one_tv));
		 tvDeviceSetupHeader.setText(AppResources.StringIds.ct_multiphone_transfer);
		 TextView tvDeviceSetupHeaderDesc = (TextView) (activity.findViewById(AppResources.Ids.ct_option_one_desc));		
		 tvDeviceSetupHeaderDesc.setText(AppResources.StringIds.android_devices_only);
		 TextView tvContentTransfer = (TextView) activity.findViewById(AppResources.Ids.ct_option_two_tv);
		 tvContentTransfer.setText(AppResources.StringIds.ct_multiphone_transfer);		 	
		 TextView tvContentTransferDesc=(TextView)(activity.findViewById(AppResources.Ids.ct_option_two_desc));
		 tvContentTransferDesc.setText(AppResources.StringIds.combination);
		 ImageView ivDeviceSetupHeader = (ImageView) (activity.findViewById(AppResources.Ids.ct_option_one_iv));
		 ImageView ivContentTransfer=(ImageView)activity.findViewById(AppResources.Ids.ct_option_two_iv);
		
		 // On tablets the toolbar search, menu and back icons are made INVISIBLE rather than GONE,
		 // so they keep their space; their click listeners are still attached below.
		 if (DeviceUtils.isTablet()) {
			 activity.findViewById(AppResources.Ids.search_icon).setVisibility(View.INVISIBLE);
			 activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setVisibility(View.INVISIBLE);
			 activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setVisibility(View.INVISIBLE);
		 }

		 ((TextView) activity.findViewById(AppResources.Ids.ct_toolbar_app_headerTV))
		 .setText(AppResources.StringIds.toolbar_heading_setup);
		
		 // The activity is handed to the singleton before it is attached as a listener, so its
		 // clicks act on this activity rather than one left from an earlier screen.
		 DeviceSelectClickListener.getInstance().setActivity(activity);
		 DeviceSelectClickListener dsListener = DeviceSelectClickListener.getInstance();
		 
		 
		 ivDeviceSetupHeader.setOnClickListener(dsListener);
		 tvDeviceSetupHeader.setOnClickListener(dsListener);
		 ivContentTransfer.setOnClickListener(dsListener);
		 tvContentTransfer.setOnClickListener(dsListener);

		 activity.findViewById(AppResources.Ids.back_button).setOnClickListener(dsListener);
		 activity.findViewById(AppResources.Ids.search_icon).setOnClickListener(dsListener);
		 activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setOnClickListener(dsListener);
		 activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setOnClickListener(dsListener);
		 
		 // Both the row containers and their inner icon and text are wired to the same listener,
		 // so a tap anywhere in either option row reaches it.
		 activity.findViewById(AppResources.Ids.ct_option_two_ll).setOnClickListener(dsListener);
		 activity.findViewById(AppResources.Ids.ct_option_one_ll).setOnClickListener(dsListener);
		 
		
	}
	
}
