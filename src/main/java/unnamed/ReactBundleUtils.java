/*
 * Static helpers for React Native pages. One deletes cached JS bundle files whose names carry the
 * versions held in the app-wide page list model. The others build a ConfirmOperation from a
 * ButtonPageModel by looking up its links by action type. Nothing is stored between calls.
 */
package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.ubiquitous.models.ReactNativePageListModel;

import java.io.File;

public class ReactBundleUtils {

    public static void clearBundleCache(Context context) {
        // Bundles live in a "react" folder under the app's cache directory.
        File cacheDir = new File(context.getCacheDir().getAbsolutePath() + "/react");
        if (cacheDir.exists()) {
            // The page list model is read only when that folder exists, and nothing happens when
            // the model is null.
            ReactNativePageListModel pageListModel = AppConfig5.getInstance().getPageListModel();

            if (pageListModel != null) {
                // The file name embeds the title as a version, for example title 5 gives
                // "index.android_v5.bundle". The same pattern is then applied to the subtitle.
                String tBundle = "index.android_v" + pageListModel.getTitle() + ".bundle";
                File temp = new File(cacheDir, tBundle);
                if (temp.exists()) {
                    // Only these two named files are removed; the folder and any other bundles
                    // stay.
                    temp.delete();
                }

                tBundle = "index.android_v" + pageListModel.getSubtitle() + ".bundle";
                temp = new File(cacheDir, tBundle);
                if (temp.exists()) {
                    temp.delete();
                }
            }

        }
    }

    public static ConfirmOperation toConfirmOperation(ButtonPageModel model) {
        if (model == null) {
            return null;
        }

        // An "openPage" link is preferred as the continue action. Only when none exists is an
        // "openSettings" link used.
        Action continueAction = findActionByType("openPage", model);
        if (continueAction == null) {
            Action openSetting = findActionByType("openSettings", model);

            if (openSetting != null) {
                // The settings action is rebuilt from five fields only, so any extra parameters of
                // the original link are not carried over.
                continueAction = new Action("openSettings",
                        openSetting.getPageType(), openSetting.getTitle(),
                        openSetting.getAppContext(), openSetting.getPresentationStyle());
            }
            
        }
        // Either action can end up null when its link type is absent, and ConfirmOperation
        // receives it as null.
        Action cancelAction = findActionByType("cancel", model);

        ConfirmOperation confirmOperation = new ConfirmOperation(model.getPageType(), model.getTitle(), continueAction, cancelAction);
        confirmOperation.setMessage(model.getMessage());
        return confirmOperation;
    }

    /**
     * Returns the first link whose action type matches, ignoring case. It returns null when the
     * model, its links or any match is missing, and a link with a null action type throws
     * NullPointerException.
     */
    public static Action findActionByType(String type, ButtonPageModel pageModel) {
        if (pageModel == null || pageModel.getLinks() == null) {
            return null;
        }

        for (ButtonActionWithExtraParams action : pageModel.getLinks()) {
            if (action.getActionType().equalsIgnoreCase(type)) {
                return SetupActionConverter.toModel(action);
            }
        }

        return null;
    }
}
