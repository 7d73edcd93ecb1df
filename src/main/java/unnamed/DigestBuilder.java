/*
 * Wraps one SHA-1 MessageDigest that gathers parts across update calls until digest returns the
 * hash.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 over several parts in turn: update(...).digest(), reset() to start again.
 */
public class DigestBuilder {
    private final MessageDigest digest;

    public DigestBuilder() {
        try {
            // Every Java platform must offer SHA-1, so the failure is rethrown unchecked.
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public DigestBuilder update(byte[][] parts) {
        for (byte[] part : parts) {
            digest.update(part);
        }
        return this;
    }

    public DigestBuilder reset() {
        digest.reset();
        return this;
    }

    public byte[] digest() {
        // MessageDigest.digest also resets the state, so the builder can start again at once.
        return digest.digest();
    }
}
