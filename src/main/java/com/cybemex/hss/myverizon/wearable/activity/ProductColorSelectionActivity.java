/*
 * Lists every product detail as a color choice in a WearableListView. A tap returns the tapped
 * adapter position as the COLOR_SELECTION extra with RESULT_OK and then finishes.
 * ProductDetailActivity uses that position as an index into the same SmartData list, so the two
 * must read the same list.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.Log;

import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizontabletlte.R;

public class ProductColorSelectionActivity extends Activity implements WearableListView.ClickListener {

    private static final String TAG = "ProductColorSelection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_color_selection);

        WearableListView listView = (WearableListView) findViewById(R.id.wearable_colorlist);
        listView.setAdapter(new ColorListAdapter(this,
                getApplicationContext(),SmartData.INSTANCE.getProductDetails()));
        listView.setClickListener(this);
    }

    @Override
    public void onClick(final WearableListView.ViewHolder itemViewHolder) {
        Log.d(TAG,"Color Selected Index : "+itemViewHolder.getAdapterPosition());
        Intent result = new Intent();
        // The adapter position is the index into SmartData's product list, for example tapping the
        // third row returns 2.
        result.putExtra(ProductDetailActivity.COLOR_SELECTION, itemViewHolder.getAdapterPosition());
        setResult(Activity.RESULT_OK, result);
        finish();

    }

    /**
     * Empty, so a tap above the list sets no result and does not finish.
     */
    @Override
    public void onTopEmptyRegionClick() {

    }

}
