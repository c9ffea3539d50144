/*
 * Shows the image of one promotion, chosen by position from a list of promotions. newInstance
 * copies the list into an ArrayList in the argument bundle along with the position. onCreate
 * injects the action handler and then reads both values back. onCreateView inflates the item
 * layout, binds the ImageView and loads the image. When that promotion's button map has a
 * "shopButton" entry, tapping the image hands the entry to the injected handler.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionModel;

import java.util.ArrayList;
import java.util.List;

public class PromotionImageFragment extends Fragment {

    private List<LandingPromotionModel> promotions;
    private int position;
    private ImageView imageView;

    /**
     * Package-private so PromotionImageMembersInjector can assign it.
     */
    PurchaseBasePresenter actionHandler;


    public static PromotionImageFragment newInstance(List<LandingPromotionModel> promotions, int position) {
        PromotionImageFragment fragmentFirst = new PromotionImageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BUNDLE_LANDING_PAGE_PROMOTION_RESPONSE", new ArrayList<>(promotions));
        bundle.putInt("BUNDLE_SELECTED_PAGE", position);
        fragmentFirst.setArguments(bundle);
        return fragmentFirst;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
        // Injection and argument reading both finish before onCreateView, which needs promotions,
        // position and actionHandler.
        readArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prs_landing_promotion_image_item, container, false);
        bindImageView(view);
        loadPromotionImage();
        return view;
    }

    protected void readArguments() {
        // The position must be a valid index into this list, because loadPromotionImage calls
        // get(position) without a range check.
        promotions = getArguments().getParcelableArrayList("BUNDLE_LANDING_PAGE_PROMOTION_RESPONSE");
        position = getArguments().getInt("BUNDLE_SELECTED_PAGE");
    }


    private void bindImageView(View view) {
        imageView = (ImageView) view.findViewById(R.id.landing_promotion_image);
    }

    private void loadPromotionImage() {
        String imageUrl = promotions.get(position).getImageUrl();
        // Replace everything after '$' with a PNG format request of fixed height
        if(imageUrl != null && imageUrl.contains("$")) {
            // The '$' itself is cut off as well. For example, "a/img$x" becomes "a/img" followed
            // by "fmt=png-alpha&hei=" and 200 dp converted to pixels and rounded, so 400 if
            // ImageUtils4 turns 200 dp into 400 px.
            imageUrl = imageUrl.substring(0, imageUrl.indexOf("$")) + "fmt=png-alpha&hei=" + Math.round(ImageUtils4.convertDIPToPixels(getActivity(), 200.0F));
        }
        // A null URL, or one without '$', goes to Glide unchanged.
        Glide.with(getContext()).load(imageUrl).into(imageView);
        if(promotions.get(position).getButtonMap() != null && promotions.get(position).getButtonMap().containsKey("shopButton")){
            // The action is read once when the image loads and kept in a final local, so the
            // listener always runs that same action.
            final ActionMapModel shopButtonAction = promotions.get(position).getButtonMap().get("shopButton");
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionHandler.executeAction(shopButtonAction);
                }
            });
        }

    }



}
