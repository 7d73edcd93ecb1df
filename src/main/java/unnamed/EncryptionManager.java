/*
 * Holds the process-wide key state used to encrypt RPC payloads: a lazily created key store, the
 * id of the current key, and a busy flag. fetchData fetches a key from the address that
 * ClientConfig supplies, puts it in the store and makes its id current. fetchAsync runs the same
 * path on a new thread. getCurrent reads the current key back from the store by that id.
 */
package unnamed;

import java.util.Timer;

public class EncryptionManager
{
	/**
	 * volatile so that the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile EncryptionManager instance;

	private AuthTokenService store = null;
	private long keyId = 0;
	private boolean enabled = false;
	private Timer timer = new Timer();
	private String prefix = "noEnc.";
	private boolean busy = false;

	private EncryptionManager() {
	}

	public static EncryptionManager getInstance() {
		if (instance == null) {
			synchronized(EncryptionManager.class) {
				if (instance == null) {
					instance = new EncryptionManager();
				}
			}
		}
		return instance;
	}

	public AuthKey fetchData(FetchCallback callback) {
		AuthKey authKeyObject = null;
		synchronized(this) {
			// busy is set and cleared while this lock is held, so only a reentrant call from the
			// same thread, such as one made from the callback, takes this branch and gets the
			// current key instead of fetching again.
			if (busy) {
				authKeyObject = getCurrent();
			}
			else {
				busy = true;
				AuthKeyFetcher fetcher = new AuthKeyFetcher();
				authKeyObject = fetcher.fetch(getSessionKey(),
						new FetchCallback()
						{
							@Override
							public void onSuccess(AuthKey authKey)
							{
								if (callback != null) {
									callback.onSuccess(authKey);
								}
							}

							@Override
							public void onError(FetchError fetchError)
							{
								if (callback != null) {
									callback.onError(fetchError);
								}
							}
						}
				);

				// A null result from the fetcher leaves the store and keyId unchanged.
				if (authKeyObject != null) {
					// getStore() creates the store if needed, so the key is always stored.
					getStore().check(authKeyObject);
					setKeyId(authKeyObject.getAuthKeyId());
				}

				busy = false;
			}
		}

		return authKeyObject;
	}

	public void setKeyId(long keyId) {
		this.keyId = keyId;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public void fetchAsync(final FetchCallback callback) {
		new Thread(
				new Runnable()
				{
					@Override
					public void run()
					{
						fetchData(callback);
					}
				}
		).start();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public long getKeyId() {
		return keyId;
	}

	public AuthTokenService getStore() {
		// Double-checked lazy creation under the same lock fetchData uses; the default store is in
		// memory only.
		if (store == null) {
			synchronized(this) {
				if (store == null) {
					store = new MemoryStore();
				}
			}
		}
		return store;
	}

	public AuthKey getCurrent() {
		// keyId is 0 until the first successful fetch, so until then this looks up id 0.
		return getStore().getToken(keyId);
	}

	public String getSessionKey() {
		return ClientConfig.getInstance().getDefaultAuthTokenAddress();
	}
}
