/*
 * Wraps a new SessionImpl for this factory and the given account in a ProxyBuilder and returns
 * what it builds for the requested type.
 */
package unnamed;

import android.content.Context;

public class ContextServiceFactory extends ServiceFactory {
	Context context;

	public ContextServiceFactory(Context context) {
		this.context = context;
	}
	
	private Session2 newHandler(Account account) {
		return new SessionImpl(this, account);
	}

	@Override
	public <T> T create(Class<T> type, Account account) {
		return new ProxyBuilder(newHandler(account)).build(type);
	}

}
