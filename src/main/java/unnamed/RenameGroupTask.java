/*
 * Renames a group by sending an update of type 409 whose group builder holds only the new name. If
 * the server accepts, it requests fresh group detail and sends 0 to the optional handler; on a
 * null reply or nonzero ret it sends 1.
 */
package unnamed;

import android.os.Handler;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

public class RenameGroupTask implements Runnable {
	private Handler handler;
	private String groupJid;
	private String groupName;

	public RenameGroupTask(String jid, String name, Handler handler) {
		super();
		this.groupJid = jid;
		this.groupName = name;
		this.handler = handler;
	}

	@Override
	public void run() {
		SendPacketCallback callback = new SendPacketCallback() {
			@Override
			public void onSendPacketResponse(int resultCode, ChatMessage msgPacket, PIMEMessage.SendPacketRspOrBuilder response) {
				if (response == null || response.getRet() != 0) {
					if (handler != null) {
						handler.sendEmptyMessage(1);
					}
				} else {
					// The detail request goes out before the handler is told of success.
					ClientRequestManager.clientContext.groupManager.requestGroupDetail(groupJid);
					if (handler != null) {
						handler.sendEmptyMessage(0);
					}
				}
			}
		};
		PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
		builder.setName(groupName);
		ClientRequestManager.clientContext.groupManager.sendGroupUpdate(groupJid, builder, 409, callback);

	}
}
