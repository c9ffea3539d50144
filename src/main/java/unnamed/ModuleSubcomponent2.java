/*
 * ModuleScope Dagger subcomponent using ApplicationModule2, with methods inherited from
 * PanelInjector.
 */
package unnamed;

import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = {ApplicationModule2.class})
public interface ModuleSubcomponent2 extends PanelInjector {
}
