/*
 * Encrypts and decrypts a key/extra pair for transport. serialize packs both into a
 * length-prefixed plain block and hashes it into a 16-byte msgKey. It derives an AES key and IV by
 * hashing msgKey with slices of the auth key fetched from the AuthTokenService, then writes type,
 * token id, msgKey and ciphertext. deserialize reads that header, derives a key and IV the same
 * way, decrypts, parses both fields and can recheck msgKey.
 */
package unnamed;

public class RpcEncryptPayload {

	private AuthTokenService tokenService = null;
	private long tokenId = 0;
	private byte encryptType = 1;// kENCRYPT_AES=0x1
	private byte[] key = null;
	private byte[] extra = null;
	private PayloadCipher cipher = null;
	/**
	 * Start offset of the 128 auth key bytes that serialize slices; with 0 it reads bytes 0 to
	 * 127.
	 */
	private int keyIndex = 0;
	private byte[] authKey = null;
	private boolean debugEnable = false;

	public RpcEncryptPayload(long token, AuthTokenService tokenService,
			int keyIndex) {
		this.tokenId = token;
		this.tokenService = tokenService;
		this.keyIndex = keyIndex;
	}

	public RpcEncryptPayload(AuthTokenService tokenService, int keyIndex) {
		this.tokenService = tokenService;
		this.keyIndex = keyIndex;
	}

	private void debug(String msg) {
		if (debugEnable) {
			System.out.println("RpcEncryptPayload::debug: " + msg);
		}
	}

	/**
	 * Fetches the auth key once and caches it for this object's life, so later tokenId changes
	 * reuse the cached key; returns null when no service is set.
	 */
	private byte[] loadAuthKey() {
		if (authKey != null) {
			return authKey;
		}
		if (this.tokenService == null) {
			System.err
					.println("error need authTokenService to decrypt message,but got a null service!");
			return null;
		}
		authKey = this.tokenService.getAuthKey(tokenId);
		return authKey;
	}

	/**
	 * Beyond the key and extra bytes, 8 bytes are reserved, matching the two readInt length fields
	 * that deserialize reads back; a null field adds no data bytes, and a set cipher transforms
	 * the whole block.
	 */
	private byte[] packPlain() {
		ByteBuf encoder = new ByteBuf();
		int length = 8;
		if (extra != null) {
			length += extra.length;
		}
		byte[] buffer = null;
		if (key != null) {
			buffer = new byte[length + key.length];
		} else {
			buffer = new byte[length];
		}
		encoder.wrap(buffer);
		encoder.writeLengthPrefixed(key);
		encoder.writeLengthPrefixed(extra);
		if (cipher != null) {
			buffer = cipher.encrypt(buffer);
		}
		return buffer;
	}

	public RpcEncryptPayload deserialize(byte[] buffer, boolean check) {
		// 25 bytes is the header that serialize writes: 1 type byte, 8 token id bytes and 16
		// msgKey bytes, so anything shorter cannot hold a message.
		if (buffer == null || buffer.length < 8 + 8 + 1 + 8) {
			if (buffer == null) {
				debug("deserialize:data null");
			} else {
				debug("deserialize:data length:" + buffer.length);
			}
			return null;
		}
		ByteBuf decoder = new ByteBuf();
		try {
			decoder.wrap(buffer);
			this.encryptType = decoder.readByte();
			if (this.encryptType != 1) {
				debug("deserialize:msgEncrypType!=kENCRYPT_AES msgEncrypType:"
						+ this.encryptType);
				return null;
			}
			this.tokenId = decoder.readLong();
			// The token id from the header selects the auth key, unless one is already cached.
			byte[] authKey = loadAuthKey();
			if (authKey == null) {
				return null;
			}

			byte[] msgKey = decoder.readBytes(16);
			// Everything after the 25-byte header is ciphertext.
			int decodeLen = buffer.length - decoder.getPosition();
			byte[] trunk = decoder.readBytes(decodeLen);

			DigestBuilder hasher = new DigestBuilder();
			byte[] x = hasher
					.update(new byte[][] {
							msgKey,
							CryptoUtil.subBytes(authKey,8-keyIndex, 32) })
					.digest();
			byte[] y = hasher
					.reset()
					.update(new byte[][] {
							CryptoUtil.subBytes(authKey,8-keyIndex + 32, 16),
							msgKey,
							CryptoUtil.subBytes(authKey,8-keyIndex + 32 + 16, 16) })
					.digest();

			byte[] z = hasher
					.reset()
					.update(new byte[][] {
							CryptoUtil.subBytes(authKey,8-keyIndex + 32 + 16 + 16, 32),
							msgKey }).digest();
			byte[] w = hasher
					.reset()
					.update(new byte[][] {
							msgKey,
							CryptoUtil.subBytes(authKey,8-keyIndex + 32 + 16 + 16 + 32, 32) })
					.digest();

			byte[] aesKey = CryptoUtil.concat(
					new byte[][] { CryptoUtil.subBytes(x, 0, 8), CryptoUtil.subBytes(y, 8, 12),
							CryptoUtil.subBytes(z, 4, 12) });

			byte[] iv = CryptoUtil.join(CryptoUtil.subBytes(x, 8, 12),
					CryptoUtil.subBytes(y, 0, 8), CryptoUtil.subBytes(z, 16, 4),
					CryptoUtil.subBytes(w, 0, 8));
			byte[] decodedBuff = new byte[decodeLen];
			CryptoUtil.aesDecrypt(trunk, decodedBuff, decodeLen,iv, aesKey);

			if (this.cipher != null) {
				decodedBuff = this.cipher.decrypt(decodedBuff);
			}
			// The decrypted block can carry trailing padding from serialize; the two length fields
			// let parsing stop before it.
			decoder.wrap(decodedBuff);
			int keyLen = decoder.readInt();
			// Rejects a negative length or one past the remaining bytes; with 32 bytes decoded and
			// position 4, a key length of 29 fails.
			if (!fitsRemaining(keyLen, decodedBuff, decoder)) {
				debug("deserialize:key length invalid:" + keyLen);
				return null;
			}
			key = decoder.readBytes(keyLen);
			int extraLen = decoder.readInt();
			if (!fitsRemaining(extraLen, decodedBuff, decoder)) {
				debug("deserialize:extra length invalid:" + extraLen);
				return null;
			}
			extra = decoder.readBytes(extraLen);
			// The check rebuilds the unpadded plain block and compares bytes 4 to 19 of its SHA-1
			// with the received msgKey; a mismatch throws SecurityException instead of returning
			// null.
			if (check) {
				byte[] sha1Key = CryptoUtil.sha1(packPlain());
				byte[] msgKey2 = CryptoUtil.subBytes(sha1Key, 4, 16);
				
				if (!CryptoUtil.bytesEqual(msgKey2, msgKey)) {
					debug("deserialize:SecurityException: msgkey error");
					throw new java.lang.SecurityException("msgkey error");
				}
			}
		} catch (PacketException pe) {
			debug("deserialize:PacketException:" + pe);
			return null;
		}
		return this;
	}

	private static boolean fitsRemaining(int len, byte[] data, ByteBuf decoder) {
		return data != null && len >= 0 && len <= data.length - decoder.getPosition();
	}

	public void setExtra(byte[] extra) {
		this.extra = extra;
	}

	public byte[] getExtra() {
		return extra;
	}

	public void setKey(byte[] key) {
		this.key = key;
	}

	public byte[] getKey() {
		return key;
	}

	public byte[] serialize() {
		// Nothing is produced when key and extra are both null or empty; one non-empty field is
		// enough.
		if (key == null || key.length == 0) {
			if (extra == null || extra.length == 0) {
				return null;
			}
		}

		try {
			byte[] authKey = loadAuthKey();
			if (authKey == null) {
				debug("serialize:authkey null");
				return null;
			}
			byte[] packPlain = packPlain();

			byte[] sha1Key = CryptoUtil.sha1(packPlain);
			// msgKey is hashed from the block before padding, which is what lets deserialize's
			// check recompute it from the decoded fields.
			byte[] msgKey = CryptoUtil.subBytes(sha1Key, 4, 16);

			DigestBuilder hasher = new DigestBuilder();

			byte[] x = hasher.update(new byte[][] { msgKey, CryptoUtil.subBytes(authKey,
							keyIndex, 32) }).digest();
			byte[] y = hasher
					.reset()
					.update(new byte[][] {
							CryptoUtil.subBytes(authKey, keyIndex + 32,
									16),
							msgKey,
							CryptoUtil.subBytes(authKey, keyIndex + 32 + 16,
									16) }).digest();

			byte[] z = hasher
					.reset()
					.update(new byte[][] {
							CryptoUtil.subBytes(authKey, keyIndex + 32 + 16 + 16,
									32), msgKey }).digest();
			byte[] w = hasher
					.reset()
					.update(new byte[][] {
							msgKey,
							CryptoUtil.subBytes(authKey, keyIndex + 32 + 16
									+ 16 + 32, 32) }).digest();

			// The AES key joins x bytes 0-7, y bytes 8-19 and z bytes 4-15, for 8+12+12 = 32
			// bytes; the IV takes 12+8+4+8 = 32 bytes from x, y, z and w.
			byte[] aesKey = CryptoUtil.concat(
					new byte[][] { CryptoUtil.subBytes(x, 0, 8), CryptoUtil.subBytes(y, 8, 12),
							CryptoUtil.subBytes(z, 4, 12) });

			byte[] iv = CryptoUtil.join(CryptoUtil.subBytes(x, 8, 12), CryptoUtil.subBytes(y, 0, 8),
					CryptoUtil.subBytes(z, 16, 4), CryptoUtil.subBytes(w, 0, 8));
			
			packPlain = CryptoUtil.pad(packPlain, 16);
			byte[] encoded = CryptoUtil.aesEncrypt(packPlain, iv, aesKey);

			if (encoded == null) {
				debug("serialize:encoded null");
				return null;
			}

			ByteBuf encoder = new ByteBuf();
			byte[] result = new byte[8 + 8 + 1 + 8 + encoded.length];
			encoder.wrap(result);
			encoder.writeByte(encryptType);
			encoder.writeLong(tokenId);
			encoder.writeBytes(msgKey);
			encoder.writeBytes(encoded);
			return result;
		} catch (Exception e) {
			debug("serialize: Exception" + e);
		}
		return null;
	}

	@Override
	public boolean equals(java.lang.Object other) {
		boolean ret = false;
		if (other instanceof RpcEncryptPayload) {
			RpcEncryptPayload to = (RpcEncryptPayload) other;
			if (java.util.Arrays.equals(key, to.getKey())
					&& java.util.Arrays.equals(extra, to.getExtra())) {
				ret = true;
			}
		}
		return ret;
	}

}
