/*
 * Keeps auth keys in memory by id and records the id of the last one stored; check always returns
 * 0.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class MemoryStore implements AuthTokenService
{
	protected ConcurrentHashMap<Long, AuthKey> records = new ConcurrentHashMap<Long, AuthKey>();
	protected long lastId = 0;

	@Override
	public int check(AuthKey authKey) {
		// A key with an id already present replaces the earlier one.
		records.put(authKey.getAuthKeyId(), authKey);
		lastId = authKey.getAuthKeyId();
		return 0;
	}

	@Override
	public byte[] getAuthKey(long keyId) {
		AuthKey authKey = records.get(keyId);
		return authKey != null ? authKey.getKeyBytes() : null;
	}

	@Override
	public AuthKey getToken(long keyId) {
		return records.get(keyId);
	}
}
