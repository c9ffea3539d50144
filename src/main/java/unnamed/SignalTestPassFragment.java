/*
 * Shows the signal-test-passed dialog page from a FivegHomeSetupSignalTestPassedModel that it
 * fetches from FivegHomeSetupTabsFragment, keyed by this class's name, rather than from fragment
 * arguments. initFragment looks up the views and, when the model and its passed-result section
 * exist, sets the header, an icon-decorated title, the signal image and the description. Page
 * type, parent page type and support payload all come from the same model and fall back to an
 * empty string or null. The swipe, lifecycle and Bluetooth listener methods have empty bodies.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestPassedModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class SignalTestPassFragment extends BaseFragment3 implements BluetoothGattListener {


    /**
     * Null until initFragment loads it; the getters below check it before use.
     */
    private FivegHomeSetupSignalTestPassedModel passedModel;

    @Inject
    WelcomeHomesetupPresenter presenter;

    private CheckBox checkBox;
    private MFTextView titleModalText;
    private MFTextView descriptionText;
    private ImageView signalInfoImage;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private final String SPACE = " ";
    /**
     * Width and height in pixels given to the title icon's drawable bounds.
     */
    private final int iconSize = 50;

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);

        FileLogger2.debug("5GHome", "SignalTestPassFragment initFragment");

        // The model comes from the tabs fragment's stored responses under this class's fully
        // qualified name, so it must be stored there before this page initialises.
        passedModel = (FivegHomeSetupSignalTestPassedModel) FivegHomeSetupTabsFragment.getResponse(SignalTestPassFragment.class.getName());
        titleModalText = rootView.findViewById(AppResources13.Id.textViewtitleModal);
        leftButton = rootView.findViewById(AppResources13.Id.btn_left);
        rightButton = rootView.findViewById(AppResources13.Id.btn_right);
        signalInfoImage = rootView.findViewById(AppResources13.Id.imageViewSignalInfo);
        descriptionText = rootView.findViewById(AppResources13.Id.textViewDescription);
        checkBox = rootView.findViewById(AppResources13.Id.mfCheckBox);
        // Views are still looked up when the model is missing, but their content is then left at
        // the layout defaults.
        if (passedModel != null && passedModel.getSignalTestPassed() != null) {
            updateHeaderName();
            setTitleWithIcon();
            setSignalImage();
            descriptionText.setText(passedModel.getSignalTestPassed().getMessage());
        }
    }


    /**
     * place the right icons based on the icon name
     */

    private void setTitleWithIcon() {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder.append(passedModel.getSignalTestPassed().getTitle());
        ssBuilder.append(SPACE);
        // icon1 must name an existing drawable: getIdentifier returns 0 for an unknown name, and
        // getDrawable then fails instead of giving an empty icon.
        String resName = ImageLoader4.getResourcePrefix(getContext()) + passedModel.getSignalTestPassed().getIcon1();
        int resId = getResources().getIdentifier(resName, null, null);
        Drawable imageDrawable = getResources().getDrawable(resId);
        imageDrawable.setBounds(0, 0, iconSize, iconSize);
        ImageSpan imageSpan = new ImageSpan(imageDrawable, ImageSpan.ALIGN_BASELINE);
        // The span covers only the last character, the space just appended, so the icon is drawn
        // in place of that space. For the title "Passed", the builder holds "Passed " of length 7
        // and the span is [6, 7).
        ssBuilder.setSpan(
                imageSpan, // Span to add
                ssBuilder.length() - 1,                // Start of the span (inclusive)
                ssBuilder.length(),                    // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // Do not extend the span when text add later
        // This space is appended after the span is set; the exclusive-exclusive flag keeps it
        // outside the icon span, leaving a gap after the icon.
        ssBuilder.append(SPACE);
        titleModalText.setText(ssBuilder);
    }


    private void setSignalImage() {
        String imgURL = passedModel.getSignalTestPassed().getImageURL();
        // A value containing "http" is loaded as a remote image; any other value is looked up as a
        // drawable name.
        if (imgURL != null && imgURL.contains("http")) {
            CommonUtils.loadImage(getContext(), imgURL, signalInfoImage, 0, 0);
        } else {
            String resName = ImageLoader4.getResourcePrefix(getContext()) + imgURL;
            int resId = getResources().getIdentifier(resName, null, null);
            signalInfoImage.setImageResource(resId);
        }
    }

    private void updateHeaderName() {

        if (passedModel != null && getActivity() instanceof HeaderSetter) {
            HeaderSetter headerSetter = (HeaderSetter) getActivity();
            // getSignalTestPassed() is not null-checked here; initFragment calls this only after
            // confirming that it is non-null.
            headerSetter.setHeaderName(passedModel.getSignalTestPassed().getScreenHeading());
        }
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.homesetup_signal_pass_fail_dialog_layout;
    }


    /**
     * Returns an empty string until passedModel is set by initFragment.
     */
    @Override
    public String getPageType() {
        if (passedModel != null) {
            return passedModel.getPageType();
        }
        return "";
    }

    @Override
    public String getParentPageType() {
        // Both the model and its passed-result section must exist; otherwise an empty string is
        // returned.
        if (passedModel != null && passedModel.getSignalTestPassed() != null) {
            return passedModel.getSignalTestPassed().getParentPageType();
        }
        return "";
    }

    @Override
    public void sendSupportPayload() {
        if (passedModel != null && passedModel.getSignalTestPassed() != null && passedModel.getSignalTestPassed().getSupportPayload() != null) {
            HashMap<String, String> linkEdgeSupportPayload = passedModel.getSignalTestPassed().getSupportPayload();
            // Pushes the payload to the shared SupportPayloadUtils instance; nothing happens when
            // any part of the chain is null.
            SupportPayloadUtils.getInstance().setSupportPayload(linkEdgeSupportPayload);
        }
    }


    @Override
    public HashMap<String, String> getSupportPayload() {
        if (passedModel != null && passedModel.getSignalTestPassed() != null && passedModel.getSignalTestPassed().getSupportPayload() != null) {
            HashMap<String, String> linkEdgeSupportPayload = passedModel.getSignalTestPassed().getSupportPayload();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            return linkEdgeSupportPayload;
        }
        // null, not an empty map, signals that there is no payload.
        return null;
    }


    @Override
    public void injectFragment() {
        FileLogger2.debug("5GHome", "SignalTestPassFragment object Injected->");
        // Injection uses the application context's component, which fills the presenter field.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }


    @Override
    public void onDeviceInfo(String deviceName, String homeGridId, String extStatusCode) {

    }

    @Override
    public void onStateChanged(int connectionState) {

    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onStatusChanged(int connectionState) {

    }

    @Override
    public void onResult(int settingCode, String resultCode, String isAuthRequired, String nonce) {


    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String authError) {

    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String authError) {

    }

    @Override
    public void onNotification(BluetoothGattCharacteristic characteristic, String authError) {

    }

    /**
     * Swipes do nothing on this page, so it can only be left by other means.
     */
    @Override
    public void onSwipeLeft() {

    }


    @Override
    public void onSwipeRight() {

    }


    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void onConnectionChanged(boolean enabled) {

    }
}
