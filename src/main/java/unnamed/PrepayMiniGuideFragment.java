package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayMiniGuideModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySlideModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A prepay mini guide: the guide's heading, one row per slide with its title and description (a
 * tap runs the slide's action) and a close button, labelled with the guide's close label, that
 * leaves the guide.
 * Built by PrepayMiniGuideModel.buildResponseHandlingEven, which puts it in place of the current
 * page.
 */
public class PrepayMiniGuideFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_MINI_GUIDE";
    private PrepayMiniGuideModel model;

    public static PrepayMiniGuideFragment newInstance(PrepayMiniGuideModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayMiniGuideFragment fragment = new PrepayMiniGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        setHeaderTitle(model.getHeader());
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (model.getGuide() != null) {
            List<ModuleListModel> slides = new ArrayList<ModuleListModel>();
            for (PrepaySlideModel slide : model.getGuide().getSlides()) {
                ModuleListModel row = new ModuleListModel(slide.getTitle(), slide.getDescription(), null);
                if (slide.getAction() != null) {
                    Map<String, Action> actions = new HashMap<String, Action>();
                    actions.put("SlideAction", slide.getAction());
                    row.setButtonMap(actions);
                } else {
                    row.setButtonMap(slide.getButtonMap());
                }
                slides.add(row);
            }
            PrepayPageRows.addModuleRows(this, rows, slides);
        }
        if (primaryButton != null) {
            primaryButton.setVisibility(View.GONE);
        }
        if (secondaryButton != null) {
            if (TextUtils.isEmpty(model.getCloseLabel())) {
                secondaryButton.setVisibility(View.GONE);
            } else {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(model.getCloseLabel());
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return null;
    }
}
