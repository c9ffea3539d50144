/*
 * Shows a buy-one-get-one offer page built from a BogoOfferResponseModel: title, legal text, a
 * fading-in image, a price header with up to four price columns, and two buttons that run actions
 * looked up by name in the page model. newInstance keeps the model in a field and also parcels it
 * into the arguments Bundle under the model's page type. initFragment inflates the layout and
 * bindViews fills it. bindViews takes the model back from the arguments when the field is empty.
 * bindPrices runs the month, two-year and full retail binders in that order, and the last of these
 * counts struck-through prices to choose between column three and column four.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.ChooseDeviceHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel;
import com.cybemex.mobilefirst.visitus.models.bogooffer.BogoOfferPageModel;
import com.cybemex.mobilefirst.visitus.models.bogooffer.BogoOfferResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.Map;

public class BogoOfferFragment extends ProgressContainerFragment {

    /**
     * Container for the column-three layout of the full retail price; bindFullRetailPrice makes it
     * visible only when fewer than two prices carry strike text.
     */
    RelativeLayout pricingColumnThreeLayout;
    /**
     * Container for the column-four layout; it is the alternative to pricingColumnThreeLayout, and
     * bindFullRetailPrice shows exactly one of the two when a full retail price exists.
     */
    RelativeLayout pricingFourLayout;

    /**
     * bindViews reads bogoOfferResponse, which newInstance sets. When the system recreates the
     * fragment, bindViews takes it back from the arguments.
     */
    @Override
    public void initFragment(View rootView) {
        // The offer layout is inflated into rootView, and its views are bound before the base
        // class finishes its own setup.
        View fragmentView = getLayout(R.layout.fragment_bogo_offer2, (ViewGroup) rootView);
        bindViews(fragmentView);
        super.initFragment(rootView);
    }

    private void bindViews(View rootView) {
        // The restore only runs when the field is still empty, so a model passed through
        // newInstance or setBogoOfferResponse takes precedence over the arguments.
        if (bogoOfferResponse == null && getArguments() != null) {
            // The argument key is the model's own page type, which is not known here, so every
            // value is checked by type; with no break, the last matching value wins.
            for (String key : getArguments().keySet()) {
                Object value = getArguments().get(key);
                if (value instanceof BogoOfferResponseModel) {
                    bogoOfferResponse = (BogoOfferResponseModel) value;
                }
            }
        }
        // Declared final because both click listeners below capture it and resolve their actions
        // only at click time.
        final BogoOfferPageModel bogoOfferPage = bogoOfferResponse.getBogoOfferPage();
        TextView title = rootView.findViewById(R.id.fragment_bogo_offer2_title);
        title.setText(bogoOfferPage.getTitle());

        TextView legal = rootView.findViewById(R.id.fragment_bogo_offer2_legal);
        legal.setText(bogoOfferPage.getLegalText());

        ImageView image = rootView.findViewById(R.id.fragment_bogo_offer2_image);
        // The image is loaded asynchronously with the fade_in animation applied.
        CommonUtils.loadAnimatedImage(getActivity(),
                bogoOfferPage.getImageUrl(), image, 0, 0,
                AnimationUtils.loadAnimation(getActivity(),
                        R.anim.fade_in), false);

        // priceHeader must be assigned before bindPrices, because every price binder writes into
        // it.
        priceHeader = rootView.findViewById(R.id.fragment_bogo_offer2_price);
        // Only the header's price columns are used on this page; its own heading is hidden.
        priceHeader.hideHeader();
        // Both column layouts are looked up before bindPrices, because bindFullRetailPrice toggles
        // their visibility.
        pricingColumnThreeLayout = rootView.findViewById(R.id.pricingColumnThree);
        pricingFourLayout = rootView.findViewById(R.id.pricingFour);
        bindPrices(bogoOfferResponse.getBogoOfferPage().getPriceMap());

        RoundRectButton left = rootView.findViewById(R.id.fragment_bogo_offer2_left);
        left.setText(bogoOfferPage.getButtonTitleByName("SecondaryButton"));
        left.setButtonState(1);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The secondary action is looked up by name on each click rather than cached when
                // the view is bound.
                executeAction(bogoOfferPage.getButtonByName("SecondaryButton"));

            }
        });

        RoundRectButton right = rootView.findViewById(R.id.fragment_bogo_offer2_right);
        right.setText(bogoOfferPage.getButtonTitleByName("PrimaryButton"));
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActionMapModel actionMapModel = bogoOfferPage.getButtonByName("PrimaryButton");
                executeAction(actionMapModel);
            }
        });

        // A cart event goes out only when the response has a cart with an order id; it carries
        // that cart and the page's "cartIconLink" action.
        if (bogoOfferResponse.getCart() != null && bogoOfferResponse.getCart().getOrderId() != null) {
            RetailUtils.sendCartEvent(getEventBus(), bogoOfferResponse.getCart(), bogoOfferResponse.getBogoOfferPage().getButtonByName("cartIconLink"));
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * The model is stored twice: directly, for the first binding, and in the arguments under its
     * page type, so a fragment the system recreates can find it again in bindViews.
     */
    public static BogoOfferFragment newInstance(BogoOfferResponseModel bogoOfferResponse) {
        BogoOfferFragment fragment = new BogoOfferFragment();
        fragment.setBogoOfferResponse(bogoOfferResponse);
        Bundle bogoOfferBundle = new Bundle();
        bogoOfferBundle.putParcelable(bogoOfferResponse.getPageType(), bogoOfferResponse);
        fragment.setArguments(bogoOfferBundle);
        return fragment;
    }

    public void setBogoOfferResponse(BogoOfferResponseModel bogoOfferResponse) {
        this.bogoOfferResponse = bogoOfferResponse;
    }

    /**
     * With a null map nothing is bound, and all columns and both column layouts keep their layout
     * defaults.
     */
    private void bindPrices(Map<String, PriceMapModel> priceMapModelMap) {
        if (priceMapModelMap != null) {
            bindPricePerMonth(priceMapModelMap);
            bindPricePer2yr(priceMapModelMap);
            bindFullRetailPrice(priceMapModelMap);
        }
    }

    /**
     * The "pricePerMonth" entry fills column one. Its suffix becomes a bold HTML label, and its
     * strike text, if any, is shown struck off. If the entry is missing, column one and its
     * separator are hidden.
     */
    private void bindPricePerMonth(Map<String, PriceMapModel> priceMapModelMap) {
        if (priceMapModelMap.get("pricePerMonth") != null) {
            if (priceMapModelMap.get("pricePerMonth").getPriceSuffix() != null) {
                String title = CommonUtils.toHtmlBold(priceMapModelMap.get("pricePerMonth").getPriceSuffix());
                // The label is set only when a suffix exists, so without one the column keeps
                // whatever label it already had.
                priceHeader.setColumnOneLabel(Html.fromHtml(title));
            }
            priceHeader.setColumnOneValue(priceMapModelMap.get("pricePerMonth").getPrice());
            if (priceMapModelMap.get("pricePerMonth").getStrikeText() != null) {
                priceHeader.setColumnOnStrikeOff(priceMapModelMap.get("pricePerMonth").getStrikeText());
                priceHeader.setColumnOnStrikeOffVisibility(TextView.VISIBLE);
            } else {
                priceHeader.setColumnOnStrikeOffVisibility(TextView.GONE);
            }
        } else {
            priceHeader.setColumnOneVisibility(TextView.GONE);
            priceHeader.setSeparatorOneVisibility(View.GONE);
        }
    }

    /**
     * The same pattern as bindPricePerMonth, for the "pricePer2yrCtr" entry, which fills column
     * two and its separator.
     */
    private void bindPricePer2yr(Map<String, PriceMapModel> priceMapModelMap) {
        if (priceMapModelMap.get("pricePer2yrCtr") != null) {
            if (priceMapModelMap.get("pricePer2yrCtr").getPriceSuffix() != null) {
                String title = CommonUtils.toHtmlBold(priceMapModelMap.get("pricePer2yrCtr").getPriceSuffix());
                priceHeader.setColumnTwoLabel(Html.fromHtml(title));
            }
            priceHeader.setColumnTwoValue(priceMapModelMap.get("pricePer2yrCtr").getPrice());
            if (priceMapModelMap.get("pricePer2yrCtr").getStrikeText() != null) {
                priceHeader.setColumnTwoStrikeOff(priceMapModelMap.get("pricePer2yrCtr").getStrikeText());
                priceHeader.setColumnTwoStrikeOffVisibility(TextView.VISIBLE);
            } else {
                priceHeader.setColumnTwoStrikeOffVisibility(TextView.GONE);
            }

        } else {
            priceHeader.setColumnTwoVisibility(TextView.GONE);
            priceHeader.setSeparatorTwoVisibility(View.GONE);
        }
    }

    /**
     * Example: pricePerMonth and pricePer2yrCtr both have strike text and fullRetailPrice has
     * none, so the count is 2 and the retail price goes to column four. If only fullRetailPrice
     * has strike text, the count is 1 and column three is used.
     */
    private void bindFullRetailPrice(Map<String, PriceMapModel> priceMapModelMap) {
        if (priceMapModelMap.get("fullRetailPrice") != null) {
            // strikeCount is a field, so it is reset before counting; without the reset, a second
            // binding would add to the old total.
            setStrikeCount(0);
            countStrikeOffs(priceMapModelMap);
            // With more than one struck-through price, the full retail price moves to column four
            if (strikeCount > 1) {
                bindColumnFour(priceMapModelMap);
                pricingColumnThreeLayout.setVisibility(TextView.GONE);
                pricingFourLayout.setVisibility(TextView.VISIBLE);
            } else {
                bindColumnThree(priceMapModelMap);
                pricingColumnThreeLayout.setVisibility(TextView.VISIBLE);
                pricingFourLayout.setVisibility(TextView.GONE);
            }
        } else {
            // Only the header's column three is hidden here; the two column layouts keep their
            // current visibility.
            priceHeader.setColumnThreeVisibility(TextView.GONE);
        }
    }

    /**
     * Adds one for each of the three known entries that exists and has non-null strike text, so
     * the result lies between 0 and 3.
     */
    private void countStrikeOffs(Map<String, PriceMapModel> priceMapModelMap) {
        if (priceMapModelMap.get("pricePerMonth") != null) {
            if (priceMapModelMap.get("pricePerMonth").getStrikeText() != null) {
                setStrikeCount(strikeCount + 1);
            }
        }
        if (priceMapModelMap.get("pricePer2yrCtr") != null) {
            if (priceMapModelMap.get("pricePer2yrCtr").getStrikeText() != null) {
                setStrikeCount(strikeCount + 1);
            }
        }
        if (priceMapModelMap.get("fullRetailPrice") != null) {
            if (priceMapModelMap.get("fullRetailPrice").getStrikeText() != null) {
                setStrikeCount(strikeCount + 1);
            }
        }
    }

    private void bindColumnThree(Map<String, PriceMapModel> priceMapModelMap) {
        // The caller has already checked that fullRetailPrice exists, so get("fullRetailPrice") is
        // non-null here.
        if (priceMapModelMap.get("fullRetailPrice").getPriceSuffix() != null) {
            String title = CommonUtils.toHtmlBold(priceMapModelMap.get("fullRetailPrice").getPriceSuffix());
            priceHeader.setColumnThreeLabel(Html.fromHtml(title));
        }
        priceHeader.setColumnThreeValue(priceMapModelMap.get("fullRetailPrice").getPrice());
        priceHeader.setColumnThreeVisibility(TextView.VISIBLE);
        // Strike-off visibility is set only when strike text exists; otherwise it stays as it was.
        if (priceMapModelMap.get("fullRetailPrice").getStrikeText() != null) {
            priceHeader.setColumnThreeStrikeOff(priceMapModelMap.get("fullRetailPrice").getStrikeText());
            priceHeader.setColumnThreeStrikeOffVisibility(TextView.VISIBLE);
        }
    }

    /**
     * Same binding as column three, but for column four.
     */
    private void bindColumnFour(Map<String, PriceMapModel> priceMapModelMap) {
        // Precondition: the caller has already checked that fullRetailPrice is present.
        if (priceMapModelMap.get("fullRetailPrice").getPriceSuffix() != null) {
            String title = CommonUtils.toHtmlBold(priceMapModelMap.get("fullRetailPrice").getPriceSuffix());
            priceHeader.setColumnFourLabel(Html.fromHtml(title));
        }
        priceHeader.setColumnFourValue(priceMapModelMap.get("fullRetailPrice").getPrice());
        priceHeader.setColumnFourVisibility(TextView.VISIBLE);
        if (priceMapModelMap.get("fullRetailPrice").getStrikeText() != null) {
            priceHeader.setColumnFourStrikeOff(priceMapModelMap.get("fullRetailPrice").getStrikeText());
            priceHeader.setColumnFourStrikeOffVisibility(TextView.VISIBLE);
        }
    }

    @Override
    public String getPageType() {
        // A fixed page type, not taken from the model.
        return "bogoOffers";
    }

    /**
     * Working counter for countStrikeOffs; it is only meaningful right after bindFullRetailPrice
     * resets it and counts.
     */
    private int strikeCount = 0;

    public void setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
    }

    /**
     * Package-private and filled by newInstance, by setBogoOfferResponse, or from the arguments
     * during bindViews; bindViews needs it non-null by then.
     */
    BogoOfferResponseModel bogoOfferResponse;
    /**
     * Assigned in bindViews before any price binder runs.
     */
    private ChooseDeviceHeaderView priceHeader;
}
