/*
 * Builds an edge promotion page from the VZedge response cached in SMARTResponse. The page has a
 * parallax scroll view, a banner from the first card of the first card group, a shop-devices
 * button, and a grid of video and text cards from the remaining groups. onCreate closes the
 * activity when no usable cached response exists; otherwise setPage builds each part in order, and
 * showPage rebuilds from a newly cached response. Once a video card is built, the grid's WebView
 * is paused and resumed with the activity. Server replies go to a separate listener that holds
 * this activity.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.comp.view.VZWButton;
import com.cybemex.geofencing.smart.comp.view.VZWTextView;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.vzedge.Displaydescriptionbanner;
import com.cybemex.geofencing.smart.model.vzedge.VZedge;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.List;

import uk.co.chrisjenx.paralloid.Parallaxor;

import androidx.fragment.app.FragmentTransaction;
import unnamed.ShopDeviceClickListener;
import unnamed.VerizonEdgeScrollListener;
import unnamed.VerizonEdgeServerResponseListener;

public class SmartVerizonEdgeActivity extends BaseActivity {
    /**
     * Intent extra key for the action bar title.
     */
    public static final String PAGE_TITLE = "pagetitle";
    /**
     * Assigned in buildViewCard and read by onPause and onResume to find the video card's WebView.
     */
    protected GridLayout gridL;

   
    private VZedge mVzEdgeResponse = null;
    /**
     * Holds this same activity; it is set in onCreate and exposed through the static getter for
     * helper listeners.
     */
    private Context mContext = null;
    private ScrollView mScrollView = null;
    private View mProductTop = null;
    private FrameLayout mVideoFrameLayout = null;
	private WebView mWebView = null;
	/**
	 * Set when a video card is built and never reset here, so it stays true across later rebuilds.
	 */
	private boolean hasVideoCard = false;

    /**
     * Created with this activity at construction, so outside code can send server replies for this
     * screen to it.
     */
    public ServerRequest.IServerResponse serverResponseListener = new VerizonEdgeServerResponseListener(this) ;


    public static Context getActivityContext(SmartVerizonEdgeActivity smartVerizonEdgeActivity) {
        return smartVerizonEdgeActivity.mContext;
    }

    /** A new edge page arrived (stored in SMARTResponse): the screen is rebuilt from it. */
    public static void showPage(SmartVerizonEdgeActivity smartVerizonEdgeActivity) {
        // The field takes the new cached response even when it is null, but the page is rebuilt
        // only when the response has a body.
        smartVerizonEdgeActivity.mVzEdgeResponse = SMARTResponse.INSTANCE.getResponse(VZedge.class);
        if (smartVerizonEdgeActivity.mVzEdgeResponse != null
                && smartVerizonEdgeActivity.mVzEdgeResponse.getResponse() != null) {
            smartVerizonEdgeActivity.setPage(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarIcon(R.drawable.arrow_red_pleft);
        String title = getIntent().getStringExtra(PAGE_TITLE);
        setActionBarTitle(title);
        mContext = SmartVerizonEdgeActivity.this;
        mVzEdgeResponse = SMARTResponse.INSTANCE.getResponse(VZedge.class);

        // With no cached response or body the activity finishes before any view is touched, and
        // nothing is built.
        if (mVzEdgeResponse == null || mVzEdgeResponse.getResponse() == null ) {
        	finish();
        	return;
		}
        // The video container is looked up once and given to every video card that buildViewCard
        // creates.
        mVideoFrameLayout= (FrameLayout) findViewById(R.id.video_container);

        setPage(true);

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.verizon_edge_activity;
    }


    /**
     * The grid is always built with animation, whatever value is passed for animate.
     */
    protected void readVzEdgeData(boolean animate) {
        if (mVzEdgeResponse != null) {
            buildViewCard(true);
        }
    }

    /**
     * The scroll view must be set up first because buildViewCard uses mScrollView; the banner is
     * built from card group 0 and the grid from the groups after it.
     */
    protected void setPage(boolean animate) {
        intitScrollView();
        initBannerCard();
        initShopDevices();
        readVzEdgeData(animate);
    }

    private void intitScrollView(){
        mScrollView  = (ScrollView) findViewById(R.id.scrollbar_view);
        mProductTop = findViewById(R.id.framediscount);
        // Parallax is applied only when the layout's scroll view implements Parallaxor; the header
        // view then moves at half the scroll distance (factor 0.5), and scroll events go to the
        // page's own listener.
        if (mScrollView instanceof Parallaxor) {

            ((Parallaxor) mScrollView).parallaxViewBy(mProductTop, 0.5f);
            ((Parallaxor) mScrollView).getParallaxViewController().setOnScrollListener(new VerizonEdgeScrollListener(this));
        }
    }

    private void initShopDevices() {
        final VZWButton btnShopDevice = (VZWButton) findViewById(R.id.shop_device) ;
        btnShopDevice.setOnClickListener(new ShopDeviceClickListener(this));

    }


    @Override
    protected void onPause() {
        super.onPause();
       // The WebView is paused only when a video card was built. It is looked up among all the grid
       // children.
       VZWCards view= (VZWCards) gridL.getChildAt(0);
        if (hasVideoCard) {
        	if(view !=null ){
        		WebView vzedge_webview = ( WebView ) gridL.findViewById(R.id.webView1);
        		SmartLogger.d("webview onPause called!!");
        		if(vzedge_webview != null){
        			vzedge_webview.onPause();
        		}
        	}
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Uses the same conditions as onPause: a video card was built and the grid has a first
       // child; the WebView is then searched across the whole grid by id.
       VZWCards view= (VZWCards) gridL.getChildAt(0);
        if (hasVideoCard && view != null){
        	WebView vzedge_webview = (WebView) gridL.findViewById(R.id.webView1);
        	SmartLogger.d("webview onResume called!!");
        	if (vzedge_webview != null){
        		vzedge_webview.onResume();
        	}
        }
    }

    @SuppressLint("NewApi")
    @TargetApi(12)
    protected void buildViewCard(boolean animate) {
        // Cards come grouped in lists; group 0 belongs to the banner and is skipped by the loop
        // below.
        List<List<Card>> allCards = mVzEdgeResponse.getResponse().getCards();
        gridL = (GridLayout) findViewById(R.id.vzedge_card_grid);

        mScrollView.setVisibility(View.VISIBLE);
        gridL.setVisibility(View.VISIBLE);

        // Clearing first stops a rebuild from showPage from appending a second copy of every card.
        gridL.removeAllViews();
        FragmentTransaction fTransac = getSupportFragmentManager().beginTransaction();
        // Starts at 1 because group 0 is the banner; for example, with three groups, groups 1 and
        // 2 become grid cards, and each card is given its group index.
        for (int outerloop = 1; outerloop < allCards.size(); outerloop++) {
            List<Card> innerCard = allCards.get(outerloop);

            for (int innerloop = 0; innerloop < innerCard.size(); innerloop++) {
                Card card = innerCard.get(innerloop);
                SmartLogger.i("templateId: " + card.getTemplateid());
                // Template ids are matched exactly, and cards with any other id add nothing to the
                // grid; every card must have a non-null template id.
                if (card.getTemplateid().equals("pagecardvideo")) {
                	hasVideoCard = true;
                    VZWCards view = (VZWCards) getLayoutInflater().inflate(R.layout.vzedge_video_card, null);
                    view.setVzEdgeVideo(mContext, card, outerloop, this, mVideoFrameLayout,mWebView);
                    gridL.addView(view);
                } else if (card.getTemplateid().equals("pageCardTextAndDescription")) {
                    VZWCards view = (VZWCards) getLayoutInflater().inflate(R.layout.product_card_inner, null);
                    view.setPageCardText(card, outerloop, this);
                	gridL.addView(view);
                }

            }
        }
        fTransac.commitAllowingStateLoss();
        if (animate) {
            // The scroll view starts 450 px above its place and slides to 0 over 500 ms at a
            // linear rate while its alpha animates to 1.
            mScrollView.setY(-450);
            mScrollView.animate().setDuration(500).alpha(1).setInterpolator(new LinearInterpolator()).translationY(0).start();
        }

    }


    /**
     * This is function to initiate the paging card it will display the textview banner image etc.
     */

    private void initBannerCard() {
        // The first card of the first group drives the banner, so both must exist.
        List<Card> allCards = (mVzEdgeResponse.getResponse().getCards().get(0));
        Card card = allCards.get(0);

        ImageView imagePromo =(ImageView) findViewById(R.id.imagePromo);
        if(card.getImage() != null) {
            Utils.loadImage(imagePromo, card.getImage());
        }

        final LinearLayout ll = (LinearLayout) findViewById(R.id.bannerdescriptionlayout);
        // Old description rows are removed so a repeated setPage does not append duplicates.
        ll.removeAllViews();
        for (Displaydescriptionbanner dis : card.getDisplaydescriptionbanner()) {
            View mView = getLayoutInflater().inflate(R.layout.bannercard_description, null);
            VZWTextView textviewTitle =(VZWTextView) mView.findViewById(R.id.textview_title);
            VZWTextView textviewBody = (VZWTextView) mView.findViewById(R.id.textview_body);

            // The row style depends on the type: "heading-1" shows a 16 sp title, "paragraph" 14
            // sp body text, "bullet" 13 sp text with a bullet mark, and "subbullet" 11 sp text
            // indented further; any other type still adds the inflated row unchanged.
            if (dis.getType().equals("heading-1")) {
                textviewTitle.setVisibility(View.VISIBLE);
                textviewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textviewTitle.setPadding(0, 25, 0, 0);
                textviewTitle.setText(dis.getText());
            } else if (dis.getType().equals("paragraph")) {
                textviewBody.setVisibility(View.VISIBLE);
                textviewBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textviewBody.setPadding(0, 20, 0, 10);
                textviewBody.setText(dis.getText());
            } else if (dis.getType().equals("bullet")) {
                textviewBody.setVisibility(View.VISIBLE);
                textviewBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textviewBody.setPadding(15, 15, 0, 0);
                ((VZWTextView) mView.findViewById(R.id.bulletMark)).setVisibility(View.VISIBLE);
                ((VZWTextView) mView.findViewById(R.id.bulletMark)).setText("\u2022");
                textviewBody.setText(dis.getText());
            } else if (dis.getType().equals("subbullet")) {
                textviewBody.setVisibility(View.VISIBLE);
                textviewBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                textviewBody.setPadding(25, 5, 0, 0);
                textviewBody.setText(dis.getText());
            }
            // Each row fills the width, wraps its height and has layout weight 1.
            ll.addView(mView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected String getAnalyticsName() {
        // Name reported to analytics for this screen.
        return "VzEdgeHomeScreen";
    }
}
