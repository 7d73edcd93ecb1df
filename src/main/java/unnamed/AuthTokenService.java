/*
 * Looks up auth tokens and their key bytes by numeric token id.
 */
package unnamed;

public interface AuthTokenService {
	public int check(AuthKey token);

	public AuthKey getToken(long tokenId);

	public byte[] getAuthKey(long tokenId);
}
