/*
 * Displays a guideline page: a title, a message, a list of guideline strings and a single button
 * that goes back. newInstance stores the parceled model, and loadFragmentArguments unpacks its
 * guideline part, which initFragment, getAnalyticsExtras and getPageType then read.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityGuidelinesPRModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityQnGuidelineModel;

import java.util.Map;

public class PrepaySecurityGuidelineFragment extends PrepayBaseFragment {
    private PrepaySecurityQnGuidelineModel qnGuideline;
    private PrepaySecurityGuidelinesPRModel guideline;
    private MFTextView title;
    private MFTextView message;
    private ListView listview;
    private RoundRectButton primaryButton;

    public static PrepaySecurityGuidelineFragment newInstance(Parcelable data) {
        Bundle args = new Bundle();
        args.putParcelable("SECURITY_GUIDELINE", data);
        PrepaySecurityGuidelineFragment fragment = new PrepaySecurityGuidelineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        if (getArguments() != null)
        {
            // The key must equal the one newInstance writes; guideline is the nested part that
            // every later method reads.
            qnGuideline = getArguments().getParcelable("SECURITY_GUIDELINE");
            guideline = qnGuideline.getGuidelinesPR();
         }
    }

    @Override
    public void initFragment(View convertView) {
        super.initFragment(convertView);
        // The header's title and message views come from the base class's headerView and are
        // written to directly, not through setTitleText.
        title = headerView.getTitle();
        message = headerView.getMessage();
        title.setText(guideline.getTitle());
        message.setText(guideline.getMessage());

        // The btn_left view serves as the primary button and starts in state 2, with no selection
        // needed; a click only goes back and does not run the button map's action.
        primaryButton = convertView.findViewById(R.id.btn_left);
        primaryButton.setText(guideline.getButtonMap().get("PrimaryButton").getTitle());
        primaryButton.setButtonState(2);
        primaryButton.setOnClickListener(new View.OnClickListener() {					//-----set  OnClickListener
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        listview = convertView.findViewById(R.id.listview);
        // Each guideline string becomes one row; with a resource-only ArrayAdapter, the
        // prepay_userid_guideline layout must be a TextView.
        listview.setAdapter(new ArrayAdapter<String>(getActivity(),
                R.layout.prepay_userid_guideline, guideline.getGuidelines()));
    }


    @Override
    protected Map<String,String>  getAnalyticsExtras(){
        // Stays null when no arguments were loaded.
        if(guideline!=null){
            return guideline.getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() { return R.layout.prepay_edituserid_guidelines; }

    @Override
    public String getPageType() {
        return guideline.getPageType();
    }

}
