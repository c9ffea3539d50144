/*
 * Shows instructions for finding a device id: a title and header from the model and a vertical
 * list built by InstructionAdapter2. populateContent restores the model from the arguments when
 * needed. It also copies the model's screen heading into a field, which onSetScreenHeading later
 * uses as the title.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.FindDeviceIdModel;

public class FindDeviceIdFragment extends ProgressContainerFragment {
    RecyclerView recyclerView;
    FindDeviceIdModel findDeviceIdModel;
    MFTextView headerTextView;
    /**
     * Set by populateContent. It stays null when no model is available, and onSetScreenHeading
     * then passes null to setTitle.
     */
    private String screenHeading;

    /**
     * The model goes into the arguments and the field; populateContent reads the arguments when the field is empty.
     */
    public static FindDeviceIdFragment newInstance(FindDeviceIdModel findDeviceIdModel){
        FindDeviceIdFragment findDeviceIdFragment = new FindDeviceIdFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("findDeviceID",findDeviceIdModel);
        findDeviceIdFragment.setArguments(bundle);
        findDeviceIdFragment.setFindDeviceId(findDeviceIdModel);
        return findDeviceIdFragment;
    }

    @Override
    public void initFragment(View view) {
        View container = getLayout(AppResources10.Layout2.fragment_purchasing_find_device_id, (ViewGroup) view);

        bindViews(container);

        populateContent();

        super.initFragment(view);
    }

    private void bindViews(View container) {
        headerTextView = (MFTextView) container.findViewById(AppResources10.Id.textView_find_device_id_header);
        recyclerView = (RecyclerView) container.findViewById(AppResources10.Id.recycler_view_find_device_id);

    }

    private void setFindDeviceId(FindDeviceIdModel findDeviceIdModel) {
        this.findDeviceIdModel = findDeviceIdModel;
    }

    private void populateContent(){
        // Restored before use, so the content is also filled when the field was never set on this
        // instance.
        if (findDeviceIdModel == null && getArguments() != null) {
            findDeviceIdModel = getArguments().getParcelable("findDeviceID");
        }
        if (findDeviceIdModel != null) {
            // This local shadows the field; the field itself is set on the next line, through
            // setScreenHeading.
            String screenHeading = findDeviceIdModel.getScreenHeading();
            setTitle(CommonUtils.notNull(screenHeading));
            setScreenHeading(CommonUtils.notNull(findDeviceIdModel.getScreenHeading()));
            headerTextView.setText(CommonUtils.notNull(findDeviceIdModel.getTitle()));
            InstructionAdapter2 adapter2 = new InstructionAdapter2(findDeviceIdModel);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setAdapter(adapter2);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void onSetScreenHeading() {
        // Uses the stored heading rather than reading the model again.
        String screenHeading = getScreenHeading();
        setTitle(screenHeading);
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public String getPageType() {
        return "findDeviceID";
    }
}
