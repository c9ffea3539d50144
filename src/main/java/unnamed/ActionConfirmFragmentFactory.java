/*
 * Shows a saved history entry by building the model for a page type and placing its fragment,
 * loaded with the entry's result JSON and creation time, into a container view.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstBaseModel;

public class ActionConfirmFragmentFactory extends FragmentModelFactory {

    public ActionConfirmFragmentFactory(Context ctx) {
        super(ctx);
    }

    public void addSavedResultFragment(int viewID, FragmentTransaction fragmentTransaction, String pageType, HistoryEntry2 historyEntry2)
    {
        FragmentConverter baseConverter = PageFactory.createPage(pageType);
        baseConverter.setContext(mContext);
        currentModel = (DHCMobileFirstBaseModel) baseConverter.convert(pageType);
        // The page type's model must create a HistoryDetailsFragment, or this cast throws
        // ClassCastException before any arguments are set.
        HistoryDetailsFragment historyDetailsFragment = (HistoryDetailsFragment) currentModel.createFragment();
        historyDetailsFragment.setHistoryArgs(historyEntry2.getResultjson(), historyEntry2.getCreated_at());
        fragmentTransaction.replace(viewID,historyDetailsFragment).commit();
    }
}
