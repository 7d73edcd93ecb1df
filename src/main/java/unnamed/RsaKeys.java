/*
 * Holds a fixed table of RSA public keys. Each key is built from a hexadecimal modulus string and
 * a hexadecimal exponent string, and is tagged with a numeric key id.
 */
package unnamed;

import java.math.BigInteger;

public class RsaKeys {
	
	public static class RsaKey {
		private BigInteger modulus;
		private BigInteger exponent;

        private long keyId;

        /**
         * Both strings are parsed in base 16. A non-hex character throws NumberFormatException
         * here, which for the static table below would fail initialization of RsaKeys.
         */
        public RsaKey(String modulus, String exponent, long keyId) {
			this.modulus = new BigInteger(modulus, 16);
			this.exponent = new BigInteger(exponent, 16);

            this.keyId = keyId;
		}

		public BigInteger getModulus() {
			return modulus;
		}

		public BigInteger getExponent() {
			return exponent;
		}
		
		public long getKeyId() {
            return keyId;
        }
	}

    /**
     * A public, mutable static array of two entries, listed in order. Each entry pairs its modulus
     * with the exponent string "010001" and its own key id.
     */
    public static RsaKey[] keys = {
            new RsaKey(    "0a0bafd9ab8d77af3ed30a5ed84295bdeb606ca92a1a62903339b954d39f5a77ce27232d5f16c3f7880520025eebd785b9cbb6a816dacce71a93083ff266347899b9639e4c510daf12273cc061ea3d99815c99153c2cbfae4b2de8de8d820fd0e01d7531fcb79988046d515c69430a4ccea3579581a9a958a7b91b412dc5babfa36cede689d955c35f5a6f1e54aac6b64f3e569cdfc98be8303c8e6d0db4be0d7ac01f37e035085b8fd72d040d361ef6c36fd86d28f14918930baca3a7888c96bd24667c1aa2f40063440e21a4a02df45b6a58f8ce6798e4e6725d0e4ab3ce3b678b9232eeba2cbc79d078a5a4e12bb308fc9a9b0ade063cb79014255e9024f37",
            "010001",
            -8909784527101836943l),

            new RsaKey(    "0e96c6a21ecb508f5d763e73e0ce0abd8a56c88775dab0570880371087992c3436adaa1a2ecef51ed49dc24fabd266c15d7f437ce48f81aa483556dd7fb4dc1e717ca7ad6496c937725d9f1c8b0fe9f35c1e8fbda15f1e5d50f6b7428933466fc1c5515be9ee3e5ff007d86fa4afee8f44ebc40ba05c9bb0c591af7544f38771571f72def13346e0aad1d7ce25f965e9b33de3db3759d1c848906ca509e3c3e12c3345dbad342ec6a992824ab0fe41b3ccdacf63ec7c6dd3cdaa8dd7623d491b5f68ab9ca92175a084ba770987be4a6e14e19c760d52a064d6c9791213ec3dce47cfb5cf4d15a31d9ddbbfdb65e0ff27c730d5abc57a4145b593119a472ebc35d",
            "010001",
            -6696179026898655199l)
    };
}
