/*
 * Dagger members injector that fills UrlInterceptClient's injected field. injectMembers first lets
 * the superclass injector handle inherited members, then sets presenter from its provider; create
 * builds the injector from the two parts.
 */
package unnamed;

import android.webkit.WebViewClient;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlInterceptClient_MembersInjector implements MembersInjector< UrlInterceptClient >
{
	private final MembersInjector< WebViewClient > supertypeInjector;
	private final Provider< BasePresenter > presenterProvider;

	public UrlInterceptClient_MembersInjector( MembersInjector< WebViewClient > supertypeInjector,
			Provider< BasePresenter > presenterProvider )
	{
		super();
		this.supertypeInjector = supertypeInjector;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers( UrlInterceptClient instance )
	{
		// Injecting into null fails immediately rather than at the field write.
		if ( instance == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// Superclass members are injected before the subclass field, matching Dagger's order.
			this.supertypeInjector.injectMembers( instance );
			// Asks the provider on each injection, so whether instances share a presenter depends
			// on the provider's scope.
			instance.presenter = this.presenterProvider.get();
		}
	}

	public static MembersInjector< UrlInterceptClient > create( MembersInjector< WebViewClient > supertypeInjector,
			Provider< BasePresenter > presenterProvider )
	{
		return new UrlInterceptClient_MembersInjector( supertypeInjector, presenterProvider );
	}
}
