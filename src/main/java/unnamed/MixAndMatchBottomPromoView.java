/*
 * Fills an existing promo container with an optional image and a link-styled text from a promo
 * model, or hides the container when there is no model. The static show method only constructs an
 * instance and does not keep the reference, so the constructor does all the work by looking up the
 * child views, then binding the model to them.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBottomPromoModel;

public class MixAndMatchBottomPromoView {

    ViewGroup container;
    ImageView promoImageView;
    MFTextView promoTextView;

    MixAndMatchBottomPromoModel promoModel;
    MobileFirstImageUtils.OnLinkClickListener listener;

    public static void show(ViewGroup bottomContainer, MixAndMatchBottomPromoModel promoModel, MobileFirstImageUtils.OnLinkClickListener listener) {
        new MixAndMatchBottomPromoView(bottomContainer, promoModel, listener);
    }

    MixAndMatchBottomPromoView(ViewGroup bottomContainer, MixAndMatchBottomPromoModel promoModel, MobileFirstImageUtils.OnLinkClickListener listener) {
        this.container = bottomContainer;
        this.promoModel = promoModel;
        this.listener = listener;

        // A null model hides the whole container and skips the view lookups.
        if (promoModel != null) {
            initViews();
            bindPromo();
        } else {
            bottomContainer.setVisibility(View.GONE);
        }
    }

    private void initViews(){
        // The views are looked up inside the given container, so that container must hold both
        // ids.
        promoImageView = container.findViewById(R.id.promo_image);
        promoTextView = container.findViewById(R.id.promoText);
    }

    private void bindPromo(){
        // TextUtils.isEmpty is true for null or "", so a missing URL hides the image rather than
        // leaving an empty slot.
        if(!TextUtils.isEmpty(promoModel.getImageUrl())){
            MobileFirstImageUtils.loadImage(promoImageView, promoModel.getImageUrl());
        }else{
            promoImageView.setVisibility(View.GONE);
        }
        // The text is set first because setLinkText reads it back from the view. Without an
        // action, the text stays plain.
        promoTextView.setText(promoModel.getLinkText());
        if (promoModel.getAction()!= null) {
            MobileFirstImageUtils.setLinkText(promoTextView, promoModel.getAction(), promoTextView.getText().toString(), promoModel.getAction().getTitle(), "", listener, R.color.white);
        }
    }
}
