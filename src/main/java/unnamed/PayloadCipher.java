/*
 * Two-way byte transform that RpcEncryptPayload applies to plaintext inside its AES layer.
 */
package unnamed;

public interface PayloadCipher {
	public  byte[] encrypt(byte[] bytes);
	public  byte[] decrypt(byte[] bytes);
}
