/*
 * Dagger subcomponent in ModuleScope that installs AppModule3 and exposes AppComponent4's
 * bindings.
 */
package unnamed;

import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = AppModule3.class)
public interface ModuleSubcomponent3 extends AppComponent4 {

}
