/*
 * ModuleScope Dagger subcomponent over ContextModule, taking its methods from AppComponent3.
 */
package unnamed;

import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = ContextModule.class)
public interface ContextSubcomponent extends AppComponent3 {
}
