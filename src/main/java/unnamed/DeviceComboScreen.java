/*
 * Builds the device-combination choice screen: it loads the combo layout, labels two options,
 * hides their descriptions and the back button, disables Next, and hands all click handling to the
 * DeviceComboListener singleton. The isSourceIOS flag picks only the second option's label here.
 * It is also passed to the listener through setup, so the label and the listener agree on the
 * transfer direction. populate can be called again to rebuild the screen on the same activity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * UI class for 'Select Device Combo' option screen.
 * It also sets up device select button listener
 */
public class DeviceComboScreen {
    public DeviceComboScreen(final Activity activity, boolean isSourceIOS) {
        populate(activity, isSourceIOS);
    }

    public void populate(final Activity activity, boolean isSourceIOS) {
        activity.setContentView(AppResources.LayoutIds.ct_device_combo_layout);
        ((TextView) (activity.findViewById(AppResources.Ids.ct_header_tv)))
                .setText(AppResources.StringIds.ct_device_combo_hd);
        ImageView ivAndroToAndro = (ImageView) activity.findViewById(AppResources.Ids.ct_option_one_iv);
        TextView tvAndroToAndro = (TextView) activity.findViewById(AppResources.Ids.ct_option_one_tv);
        tvAndroToAndro.setText(AppResources.StringIds.ct_android_to_android);
        // Typeface.DEFAULT resets any bold or custom face the layout gives the option titles.
        tvAndroToAndro.setTypeface(Typeface.DEFAULT);
        final TextView tvAndroToAndroDesc = (TextView) activity.findViewById(AppResources.Ids.ct_option_one_desc);
        tvAndroToAndroDesc.setVisibility(View.GONE);

        final TextView tvAndroToIOSDesc = (TextView) activity.findViewById(AppResources.Ids.ct_option_two_desc);
        tvAndroToIOSDesc.setVisibility(View.GONE);
        TextView backButton = (TextView) activity.findViewById(AppResources.Ids.back_button);
        // The back button is removed entirely with GONE, unlike the tablet toolbar icons below,
        // which stay INVISIBLE and keep their space.
        backButton.setVisibility(View.GONE);

        ImageView ivAndroToIOS = (ImageView) activity.findViewById(AppResources.Ids.ct_option_two_iv);
        TextView tvAndrotoIOS = (TextView) activity.findViewById(AppResources.Ids.ct_option_two_tv);
        tvAndrotoIOS.setTypeface(Typeface.DEFAULT);
        // Example: isSourceIOS true labels option two as iPhone to Android; false labels it
        // Android to iPhone.
        if (isSourceIOS) {
                tvAndrotoIOS.setText(AppResources.StringIds.iphone_to_android_text);
        } else {
                tvAndrotoIOS.setText(AppResources.StringIds.ct_android_to_iphone);
        }

        View nextButton = activity.findViewById(AppResources.Ids.ct_device_select_next_button_tv);
        // Next starts disabled, and nothing in this class enables it again.
        nextButton.setEnabled(false);

        if (DeviceUtils.isTablet()) {
            activity.findViewById(AppResources.Ids.search_icon).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setVisibility(View.INVISIBLE);
        }

        ((TextView) activity.findViewById(AppResources.Ids.ct_toolbar_app_headerTV))
                .setText(AppResources.StringIds.toolbar_heading_setup);

        // setup must run before the singleton is attached to the views, so that any click already
        // sees this activity and the current isSourceIOS value.
        DeviceComboListener.getInstance().setup(activity, isSourceIOS);

        DeviceComboListener dsListener = DeviceComboListener.getInstance();
        ivAndroToAndro.setOnClickListener(dsListener);
        tvAndroToAndro.setOnClickListener(dsListener);
        ivAndroToIOS.setOnClickListener(dsListener);
        tvAndrotoIOS.setOnClickListener(dsListener);
        nextButton.setOnClickListener(dsListener);

        activity.findViewById(AppResources.Ids.search_icon).setOnClickListener(dsListener);
        activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setOnClickListener(dsListener);
        activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setOnClickListener(dsListener);

    }

}
