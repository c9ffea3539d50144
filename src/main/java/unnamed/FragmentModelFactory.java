/*
 * Turns a page type string into a model and a fragment. PageFactory supplies a converter for the
 * type, the converter gets this factory's context and converts the same string into a model, and
 * the model's fragment is committed into a container view. Each call overwrites currentModel, so
 * it holds the model from the most recent call.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstBaseModel;

public class FragmentModelFactory {

    Context mContext;
    DHCMobileFirstBaseModel currentModel;

    public FragmentModelFactory(Context ctx) {
        mContext = ctx;
    }

    /**
     * Leaves mContext null, and that null is what each converter then receives through setContext.
     */
    public FragmentModelFactory() {
    }

    public DHCMobileFirstBaseModel createModel(String model)
    {
        FragmentConverter baseConverter = PageFactory.createPage(model);
        // setContext must come before convert, because the converters shown read the stored
        // overview response through their context.
        baseConverter.setContext(mContext);
        currentModel = (DHCMobileFirstBaseModel) baseConverter.convert(model);
        return  currentModel;
    }

    public void addFragment(int viewID, FragmentTransaction fragmentTransaction, String pageType)
    {
        FragmentConverter baseConverter = PageFactory.createPage(pageType);
        baseConverter.setContext(mContext);
        currentModel = (DHCMobileFirstBaseModel) baseConverter.convert(pageType);
        // replace swaps out whatever fragment is in viewID; a FragmentTransaction can be committed
        // only once, so each call needs a fresh transaction.
        fragmentTransaction.replace(viewID,currentModel.createFragment()).commit();
    }

    public void addFragmentWithArgs(int viewID, FragmentTransaction fragmentTransaction, Bundle bundle, String pageType)
    {
        FragmentConverter baseConverter = PageFactory.createPage(pageType);
        baseConverter.setContext(mContext);
        currentModel = (DHCMobileFirstBaseModel) baseConverter.convert(pageType);
        fragmentTransaction.replace(viewID,currentModel.createFragment(bundle)).commit();
    }

    public void replaceFragment(int viewID, FragmentTransaction fragmentTransaction, String pageType)
    {
        FragmentConverter baseConverter = PageFactory.createPage(pageType);
        baseConverter.setContext(mContext);
        currentModel = (DHCMobileFirstBaseModel) baseConverter.convert(pageType);
        fragmentTransaction.replace(viewID,currentModel.createFragment()).commit();
    }


}
