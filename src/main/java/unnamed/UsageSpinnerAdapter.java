package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cybemex.mobilefirst.smartfamily.models.UsageDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner entries for the usage periods: each entry shows the period's name (its date title), and
 * its position gives back the matching usage detail.
 */
public class UsageSpinnerAdapter extends ArrayAdapter<String> {

    private final List<UsageDetailsModel> usageDetails;

    public UsageSpinnerAdapter(Context context, int resource, List<UsageDetailsModel> usageDetails) {
        super(context, resource, namesOf(usageDetails));
        this.usageDetails = usageDetails;
    }

    private static List<String> namesOf(List<UsageDetailsModel> usageDetails) {
        List<String> names = new ArrayList<>();
        if (usageDetails != null) {
            for (UsageDetailsModel usageDetail : usageDetails) {
                names.add(usageDetail != null && usageDetail.getName() != null ? usageDetail.getName() : "");
            }
        }
        return names;
    }

    /**
     * Null when the position is outside the list.
     */
    public UsageDetailsModel getUsageDetail(int position) {
        if (usageDetails == null || position < 0 || position >= usageDetails.size()) {
            return null;
        }
        return usageDetails.get(position);
    }
}
