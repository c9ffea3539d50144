/*
 * Shows the details page for one augmented-reality retail promotion. newInstance stores an
 * ArDetailsPageResponseModel in the arguments. initFragment reads the model back and finds the
 * promo whose id matches the model's selected promo id. It then fills the header, prices, colour
 * swatch, details button, images, barcode and instructions from that promo. Images load through
 * Volley's ImageLoader, and RetailUtils draws the barcode bitmap. Pressing back clears static
 * state in the AR renderer classes, and destroying the view hides the scroll container.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.model.Ar.ArDetailsPageResponseModel;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.Promo;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender.HuntGiftAR;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender.ImageRenderer;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.Map;

import unnamed.AppResources10;
import unnamed.FileLogger2;
import unnamed.ImageLoader3;
import unnamed.ImageLoaderProvider;
import unnamed.RetailUtils;

public class RetailArDetailsFragment extends BaseFragment
{
	private static final String TAG = "RetailArDetailsFragment" ;
	private static final String FMT_PNG_ALPHA_WID = "?&fmt=png-alpha" ;
	private static final String DETAILS_FRAGMENT = "DETAILS_FRAGMENT" ;
	
	// UIComponents
	private ImageView accessory_image ;
	private ImageView accessory_brand_image ;
	private MFTextView header_title ;
	private MFTextView header_subtitle ;
	private MFTextView strike_price_text ;
	private ImageView accessory_color_image ;
	private RoundRectButton productDetailsButton ;
	private ImageView barcode_image ;
    private MFTextView barcode_number ;
	private MFTextView item_instructions ;
	private ScrollView scroll_container ;
	
	protected MFTextView info_message ;
	protected MFTextView header_sub_subtitle ;
	protected MFTextView product_name ;
	
	ImageLoader3 imageConsumer ;
	private ImageLoader mImageLoader ;
	
	private Promo parsedPromo ;	
	private String mPageType ;
	private String screenHeading ;
	
	private ArDetailsPageResponseModel mRetailArDetailsModel ;
	/**
	 * Filled by injectFragment; only the details button's click handler uses it.
	 */
	RetailLandingPresenter mRetailLandingPresenter ;
	
    /**
     * Create the fragment through this method, because initFragment reads the model from the
     * arguments under DETAILS_FRAGMENT.
     */
    public static RetailArDetailsFragment newInstance(ArDetailsPageResponseModel arguments)
    {
        Bundle args = new Bundle();
        args.putParcelable(DETAILS_FRAGMENT, arguments);
        RetailArDetailsFragment fragment = new RetailArDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
	
	@Override
	public int getLayout() 
	{
		return AppResources10.Layout2.retail_ar_reward_details;		
	}
	
	@Override
	public void injectFragment()
	{		
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}
	
	@Override
	public void initFragment(View rootView)
	{
		// All setup sits in one try block. Any exception, such as a missing argument or no
		// matching promo, is logged and the remaining steps are skipped, which leaves the screen
		// partly filled.
		try 
		{
			mRetailArDetailsModel = getArguments().getParcelable(DETAILS_FRAGMENT);
			
			// Widgets are looked up before any setter runs, because every later step writes to
			// them directly.
			initializeWidgets(rootView) ;			
			
			
			mPageType = mRetailArDetailsModel.getPageType() ;
			screenHeading = mRetailArDetailsModel.getRtlPromoDetailsPage().getScreenHeading() ;
			
			mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader() ;
			// Paired with onDestroyView, which hides the container again.
			scroll_container.setVisibility(View.VISIBLE);
			disableGlobalAnimation(); 
			setTitle(screenHeading);
			// Must come before loadHeaderInfo, setBarcodeImage and loadInstructions, which all
			// read parsedPromo.
			getSelectedPromo();

		    loadHeaderInfo(rootView);	        
	        setBarcodeImage(rootView);
	        loadInstructions();	        
		}
		catch(Exception e)
		{
			FileLogger2.error(TAG, "Exception: " + e.getMessage());
		}
	}

	/**
	 * product_name and header_sub_subtitle are not looked up here, so in this class they stay
	 * null.
	 */
	protected void initializeWidgets(View rootView) {
		scroll_container = (ScrollView) rootView.findViewById(AppResources10.Id.scroll_container);
		accessory_image = (ImageView) rootView.findViewById(AppResources10.Id.backgroundDetailHeader) ;
		accessory_brand_image = (ImageView) rootView.findViewById(AppResources10.Id.accessoryImage);
		header_title = (MFTextView) rootView.findViewById(AppResources10.Id.header_title) ;
		header_subtitle = (MFTextView) rootView.findViewById(AppResources10.Id.header_subtitle);
		strike_price_text = (MFTextView) rootView.findViewById(AppResources10.Id.strike_price_text);
		accessory_color_image = (ImageView) rootView.findViewById(AppResources10.Id.accessory_color_image) ;
		productDetailsButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_product_details);
        barcode_image = (ImageView) rootView.findViewById(AppResources10.Id.barcode_image);
        barcode_number = (MFTextView) rootView.findViewById(AppResources10.Id.barcode_number);
        item_instructions = (MFTextView) rootView.findViewById(AppResources10.Id.item_instructions);
        info_message = (MFTextView) rootView.findViewById(AppResources10.Id.legalMsg);
	}
	
	/**
	 * Linear scan with a case-insensitive id comparison, returning on the first match; for
	 * example, a selected id "ab1" matches a promo whose id is "AB1". With no match, parsedPromo
	 * keeps its previous value, which is null on a first run.
	 */
	private void getSelectedPromo()
	{
        for(Promo thisPromo:mRetailArDetailsModel.getRtlARPromoDetails().getPromos())
        {
        	if(mRetailArDetailsModel.getmSelectedPromo().equalsIgnoreCase(thisPromo.getPromoId()))
        	{
        		parsedPromo = thisPromo ;
        		return ;
        	}
        }		
	}
	
	private void loadHeaderInfo(View rootView) 
	{
		if(rootView == null)
		{
			return ;
		}
		
        loadHeader();
        
        // The large accessory image is requested only when the promo says it includes one.
        if(parsedPromo.accessoryImageIncluded())
        {        	
        	loadAccessoryImage(rootView);
        }
	}

	protected void loadHeader() 
	{
        setHeaderText();
	}

    public void setHeaderText()
    {
        setHeaderTitle(header_title, parsedPromo.getTitle());
        setHeaderSubTitle(header_subtitle, parsedPromo.getNewPrice());
        setStrikePrice(strike_price_text,parsedPromo.getOrigPrice());
        setColorImage(accessory_color_image, parsedPromo.getColorsImageURL());
        setButton(productDetailsButton, parsedPromo.getButtonMap());
    }
	
    private void setButton(RoundRectButton button, Map<String, RetailOption> buttonMap)
	{
			// Only a DetailsPrimaryButton entry makes the button visible. Its converted action is
			// stored as the view's tag and read back when the button is clicked. Without that
			// entry, the button keeps its layout visibility and has no listener.
			if(buttonMap.get("DetailsPrimaryButton") != null){
                final RetailOption primaryButton = buttonMap.get("DetailsPrimaryButton");
                OpenRetailPageAction primaryAction = InStoreBarSessionManager.convertAction(primaryButton);
                productDetailsButton.setText(primaryButton.getTitle());
                productDetailsButton.setTag(primaryAction);
                productDetailsButton.setVisibility(View.VISIBLE);
                productDetailsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Action action = (Action)v.getTag();
                        mRetailLandingPresenter.executeAction(action);
					}
				});
			}
	}

	private void loadAccessoryImage(View rootView)
    {
    	if(accessory_image == null)
    	{
    		return ;
    	}
    	
    	accessory_image.setVisibility(View.VISIBLE);
    	// Without a header logo URL, the brand image is hidden and only the main promo image is
    	// requested.
    	if(parsedPromo.getHeaderLogoUrl() == null)
        {
        	accessory_brand_image.setVisibility(View.GONE);
        }    	
        mImageLoader.get(parsedPromo.getPromoDetailsImageURL(), ImageLoader.getImageListener(accessory_image,
                AppResources10.DrawableIds.blueprogressbar,
                AppResources10.DrawableIds.mf_imageload_error));
        if(parsedPromo.getHeaderLogoUrl() != null)
        {
            mImageLoader.get(parsedPromo.getHeaderLogoUrl(), ImageLoader.getImageListener(accessory_brand_image,
                    AppResources10.DrawableIds.blueprogressbar,
                    AppResources10.DrawableIds.mf_imageload_error));
        }
    }

    private void setBarcodeImage(View rootView)
    {
    	// An empty or null barcode hides the image. Otherwise a bitmap is generated from it, and
    	// the error drawable is shown if generation returns null.
    	if(parsedPromo.getBarcode() == null || parsedPromo.getBarcode().length() < 1)
    	{
    		barcode_image.setVisibility(View.GONE);
    	}
    	
    	if(parsedPromo.getBarcode() != null && parsedPromo.getBarcode().length() > 0)
    	{    		        
            Bitmap bitMatrix = RetailUtils.createBarcodeBitmap(parsedPromo.getBarcode(), 0, 0);
        
            if(bitMatrix != null)
            {
            	barcode_image.setImageBitmap(bitMatrix);
            }	        
            else
            {
                barcode_image.setImageResource(AppResources10.DrawableIds.mf_imageload_error);
            }
    	}
    	
    	// The printed barcode string is separate from the encoded value; when it is missing, both
    	// the number text and the thin grey divider are hidden.
    	if(parsedPromo.getBarcodeStr() != null && parsedPromo.getBarcodeStr().length() > 0)
    	{    		
    		barcode_number.setText(parsedPromo.getBarcodeStr());
    	}
    	else
    	{
    		barcode_number.setVisibility(View.GONE);
    		rootView.findViewById(AppResources10.Id.line_divider_thin_grey).setVisibility(View.GONE);
    	}
    }
	
    protected void setHeaderTitle(MFTextView header_title, String title)
	{
		if(header_title != null)
		{
			header_title.setText(title);
			header_title.setContentDescription(title);
		}		
	}

    /**
     * This overload takes no arguments; it shows product_name and sets only its content
     * description from the promo header, never its text.
     */
    protected void setHeaderTitle()
    {
        product_name.setVisibility(View.VISIBLE);
        if(parsedPromo.getHeader() != null)
        {
            product_name.setContentDescription(parsedPromo.getHeader());
        }
    }
	
    protected void setStrikePrice(MFTextView strikePrice, String price)
	{
		// The price is shown with a strike-through only when both the view and the price exist;
		// otherwise the view is hidden.
		if(strikePrice != null && price != null)
		{
			strikePrice.setText(price);
			strikePrice.setContentDescription(price);
            strikePrice.setVisibility(View.VISIBLE);
            RetailUtils.strikeThrough(strikePrice);
		}
		else
		{
			strikePrice.setVisibility(View.GONE);
		}		
	}
	
    protected void setHeaderSubTitle(MFTextView header_subtitle, String subtitle) 
    {
		if(header_subtitle != null)
		{
			header_subtitle.setText(subtitle);
			header_subtitle.setContentDescription(subtitle);
		}		
	}
	
	private void setColorImage(ImageView colorImage, String imageUrl) 
    {
		// With no URL, the swatch keeps its layout visibility and no request is made.
		if(imageUrl == null)
		{
			return ;
		}
		
		colorImage.setVisibility(View.VISIBLE);
		mImageLoader.get(imageUrl, ImageLoader.getImageListener(colorImage,
	                    AppResources10.DrawableIds.blueprogressbar,
	                    AppResources10.DrawableIds.mf_imageload_error));	
	}

    private void loadInstructions()
    {
    	// Whether the view shows depends on the page's instruction header, while the text comes
    	// from the promo's instruction header.
    	if(mRetailArDetailsModel.getRtlPromoDetailsPage().getInstructionheader() != null)
    	{
    		item_instructions.setText(parsedPromo.getInstructionHeader());
    	}
    	else
    	{
    		item_instructions.setVisibility(View.GONE);
    	}
    }

    @Override
    public void onBackPressed() {
        // Clear the images held by the AR renderer classes
        ImageRenderer.curBitmap = null;
        HuntGiftAR.previousTarget = null;
        super.onBackPressed();
    }

	@Override
	public String getPageType()
	{
		return null ;
	}

    @Override
    public void onDestroyView() {
        // Hides the scroll container while the view is torn down; initFragment makes it visible
        // again when the view is next created.
        scroll_container.setVisibility(View.GONE);
        super.onDestroyView();
    }
}
