/*
 * ModuleScope Dagger subcomponent using UiModule, taking its injection methods from UIInjector.
 */
package unnamed;

import com.cybemex.android.component.ui.di.UIInjector;
import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = UiModule.class)
public interface UiSubcomponent extends UIInjector {

}
