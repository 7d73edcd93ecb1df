/*
 * Dispatches incoming RPC calls by reflection to methods of the runtime subclass. At construction,
 * each declared method carrying RpcMethod is indexed under its Java name and, when given, its
 * trimmed annotation name. doNotify reads the session's packet, decrypts it with the
 * EncryptionManager store when it is flagged encrypted, and invokes the target with the plain
 * bytes and the session. For requests, it also unwraps the typed payload first and sends the
 * result back, encrypted when the request was. For responses, nothing is sent back.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class NotifyServiceBase
{
	private static Logger logger = LoggerFactory.getLogger(NotifyServiceBase.class);

	/**
	 * getClass() already gives the runtime subclass here, and getDeclaredMethods sees only that
	 * class's own methods, not inherited ones.
	 */
	private HashMap<String, Method> methodMap = getRpcMethodsMap();

	private HashMap<String, Method> getRpcMethodsMap() {
		HashMap<String, Method> methodAnnoMap = new HashMap<String, Method>();

		Class<?> objectClass = this.getClass();
		Method[] methods = objectClass.getDeclaredMethods();
		for (Method method: methods) {
			RpcMethod rpcMethod = method.getAnnotation(RpcMethod.class);
			if (rpcMethod != null) {
				if (rpcMethod.name() != null && !rpcMethod.name().isEmpty()) {
					methodAnnoMap.put(rpcMethod.name().trim(), method);
				}
				// One method can appear under two keys; if two methods share a name, the one
				// iterated later wins.
				methodAnnoMap.put(method.getName(), method);
			}
		}
		return methodAnnoMap;
	}

	private void successReply(String method, byte[] payload, Session session, boolean encrypt) {
		TypedPayload typedPayload = new TypedPayload(method, payload);
		session.sendRawFlagged(typedPayload.toBytes(), encrypt);
	}

	public void doNotify(String methodName, Session session) throws Exception
	{
		Method method = methodMap.get(methodName);
		if (method == null) {
			throw new RemoteError(RemoteError.METHOD_NOT_FOUND, "method not found");
		}

		try {
			Packet packet = session.getPacket();
			// Captured before decryption because setEncrypted(false) below clears the flag; this
			// value decides whether the reply is encrypted.
			boolean encrypted = packet.isEncrypted();
			byte[] data = packet.getData();
			if (session.isRequest()) {
				// packet.getData() 是type-value数据， 执行的时候需要的是业务自身payload， 所以先用TypedPayloadReader解析
				TypedPayload typedPayload = new TypedPayload().parseSelf(data);
				// 如果加密，需要先解密,设置解密后的数据和密钥给通信框架，然后才执行业务
				if (packet.isEncrypted()) {
					// On success, the decrypted bytes replace the packet data, the key goes into
					// the extra head and the flag is cleared, so the target sees plain data.
					RpcEncryptPayload encryptPayload = new RpcEncryptPayload(EncryptionManager.getInstance().getStore(), 0).deserialize(typedPayload.getPayload(), true);
					if (encryptPayload == null) {
						throw new RemoteError(RemoteError.DECRYPT_ERROR, "decrypt error");
					}
					packet.setData(encryptPayload.getExtra());
					packet.setExtraHead(encryptPayload.getKey());
					packet.setEncrypted(false);
				} else {
					packet.setData(typedPayload.getPayload());
				}
				// 反射执行本方法
				Object result = method.invoke(this, packet.getData(), session);
				byte[] response;
				// Result to bytes: null becomes an empty array, byte[] is sent as is, and anything
				// else is its toString in UTF-8, so an Integer 42 becomes the two bytes of "42".
				if (result == null) {
					response = new byte[0];
				}
				else if (result instanceof byte[]) {
					response = (byte[]) result;
				} else {
					response = result.toString().getBytes("utf-8");
				}
				// 处理加密结果
				EncryptionManager encryptionManager = EncryptionManager.getInstance();
				// Every condition must hold; otherwise the reply goes out unencrypted even for an
				// encrypted request.
				if (encrypted && encryptionManager.isEnabled() && encryptionManager.getStore() != null && encryptionManager.getKeyId() != 0) {
					RpcEncryptPayload encryptResponse = new RpcEncryptPayload(
							encryptionManager.getKeyId(),
							encryptionManager.getStore(),
							8);
					encryptResponse.setExtra(response);
					encryptResponse.setKey(null);
					// The reply carries the request's typed-payload name so the peer can match it
					// to its call.
					successReply(typedPayload.getName(), encryptResponse.serialize(), session, true);
					logger.info("------Response Encrypted------");
				} else {
					successReply(typedPayload.getName(), response, session, false);
				}
			}
			else if (session.isResponse()) {
				// 如果加密，需要先解密
				if (packet.isEncrypted()) {
					RpcEncryptPayload encryptPayload = new RpcEncryptPayload(EncryptionManager.getInstance().getStore(), 0).deserialize(packet.getData(), true);
					if (encryptPayload == null) {
						logger.error("ServerNotifyServiceBase::doNotify decrypt message error payload null");
						throw new RemoteError(RemoteError.DECRYPT_ERROR, "decrypt error");
					}
					packet.setData(encryptPayload.getExtra());
					packet.setExtraHead(encryptPayload.getKey());
					packet.setEncrypted(false);
				}
				method.invoke(this, packet.getData(), session);
			}
		} catch (InvocationTargetException e) {
			// A RemoteError thrown by the target is sent back, only for requests; other exceptions
			// from the target go on to the caller, which logs them and answers a request.
			if (e.getCause() != null && e.getCause() instanceof RemoteError) {
				if (session.isRequest()) {
					session.sendRequest((RemoteError)e.getCause());
				}
			} else {
				throw e;
			}
		}
	}

	/**
	 * Holds both annotation names and Java names, so one method may be listed twice.
	 */
	public ArrayList<String> getRpcMethods() {
		ArrayList<String> list = new ArrayList<String>();
		for (String key: methodMap.keySet()) {
			list.add(key);
		}
		return list;
	}

}
