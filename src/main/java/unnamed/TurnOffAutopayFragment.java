/*
 * Shows a confirmation screen for turning off auto-pay, made of an image, a description and two
 * buttons. newInstance stores the model under "TURN_OFF_AUTOPAY", and loadFragmentArguments reads
 * it back. initFragment must get the image loader before bindViews, because bindViews loads the
 * image at once. bindViews must also run before bindButtons, which writes the description into
 * commentView. In onClick, btn_right passes the primary action and page type to the injected
 * PrepayManageAutopayPresenter, and btn_left goes back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTurnOffAutopayModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayManageAutopayPresenter;

import java.util.Map;

    public class TurnOffAutopayFragment extends PrepayBaseFragment implements View.OnClickListener {

        private ImageLoader mImageLoader;
        /**
         * Read from the "TURN_OFF_AUTOPAY" argument and used by every method that reads page data.
         */
        PrepayTurnOffAutopayModel turnOffAutopayModel;

        ImageView screenImage;
        MFTextView commentView;

        /**
         * Assigned by TurnOffAutopayFragmentInjector from its provider.
         */
        PrepayManageAutopayPresenter manageAutopayPresenter;

        @Override
        public void loadFragmentArguments() {
            if (this.getArguments() != null) {
                this.turnOffAutopayModel = this.getArguments().getParcelable("TURN_OFF_AUTOPAY");
            }
        }

        public static TurnOffAutopayFragment newInstance(PrepayTurnOffAutopayModel model) {
            Bundle args = new Bundle();
            args.putParcelable("TURN_OFF_AUTOPAY", model);
            TurnOffAutopayFragment fragment = new TurnOffAutopayFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void initFragment(View view) {
            super.initFragment(view);
            this.setTitleText(this.turnOffAutopayModel.getPageModel().getTitle());
            this.setHeaderTitle(this.turnOffAutopayModel.getPageModel().getScreenHeading());
            // Must be set before bindViews, because loadImage calls it straight away.
            mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
            bindViews(view);
            bindButtons(view);


        }

        private void bindButtons(View view) {

            if (this.turnOffAutopayModel.getPageModel().getButtonMap() != null) {
                // The named button map is used when present. Otherwise the button links list gives
                // the primary action at index 1 and the secondary at index 0.
                pendingPrimaryAction = this.turnOffAutopayModel.getPageModel().getButtonMap().get("PrimaryButton");
                pendingSecondaryAction = this.turnOffAutopayModel.getPageModel().getButtonMap().get("SecondaryButton");
            } else {
                pendingPrimaryAction = (Action) this.turnOffAutopayModel.getPageModel().getButtonLinks().get(1);
                pendingSecondaryAction = (Action) this.turnOffAutopayModel.getPageModel().getButtonLinks().get(0);
            }

            // commentView must already be bound by bindViews or this throws.
            commentView.setText(this.turnOffAutopayModel.getPageModel().getDescription());
            primaryButton.setText(pendingPrimaryAction.getTitle());
            // Only the primary button gets an explicit state; the secondary keeps whatever state
            // it has.
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(this);
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);

        }

        private void bindViews(View view){
            screenImage = (ImageView) view.findViewById(AppR.id.screen_image);
            loadImage(screenImage);
            commentView = (MFTextView) view.findViewById(AppR.id.turn_off_comment);
        }

        @Override
        public int getLayout() {
            return AppR.layout.fragment_prepay_turn_off_autopay;
        }

        @Override
        public String getPageType() {
            return turnOffAutopayModel.getPageModel().getPageType();
        }


        @Override
        public void onClick(View v) {
            // Buttons are told apart by view id. The secondary action only supplies its title:
            // btn_left goes back instead of running it.
            if (v.getId() == AppR.id.btn_right) {
                // The presenter gets the primary action with the page type read from the page
                // model.
                manageAutopayPresenter.manageAutopay(pendingPrimaryAction,this.turnOffAutopayModel.getPageModel().getPageType());
            }  else if (v.getId() == AppR.id.btn_left ) {
                this.onBackPressed();
            }
        }

        @Override
        protected Map<String, String> getAnalyticsExtras() {
            return this.turnOffAutopayModel.getPageModel() != null ? this.turnOffAutopayModel.getPageModel().getAnalyticsData() : null;
        }

        @Override
        public void injectFragment() {
            ComponentLocator.componentOf(this.getContext().getApplicationContext()).inject(this);
        }

        private void loadImage(ImageView imageView) {
            // The image URL is the model's URL plus a suffix from CommonUtils for a 1.5 factor.
            // Volley shows the progress drawable until the load ends and the error drawable if it
            // fails.
            mImageLoader.get(turnOffAutopayModel.getImageUrl() + CommonUtils.getPngAlphaWidthParam(this.getContext(), 1.5F), ImageLoader.getImageListener(imageView, AppR.drawable.blueprogressbar, AppR.drawable.mf_imageload_error));
            // Logs the same full URL under the "SlideFragment" tag.
            FileLogger.debug("SlideFragment", " url " + turnOffAutopayModel.getImageUrl() + CommonUtils.getPngAlphaWidthParam(this.getContext(), 1.5F));
        }
        }
