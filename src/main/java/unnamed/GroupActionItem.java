package unnamed;

import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

public class GroupActionItem implements Comparable {

	public String jid;
	
	public PIMEMessage.BodyGROUPAction.Builder actionBuilder;
	
	
	
	public String nickname;
	public String sortKey;
	
	public GroupActionItem() {
		actionBuilder = PIMEMessage.BodyGROUPAction.newBuilder();
	}
	
	
	/**
	 * A key of "@" sorts before all others and "#" after all others; the rest compare as strings.
	 * Equal keys compare equal; an empty own key gives -1.
	 */
	@Override
	public int compareTo(Object another) {
		GroupActionItem o = (GroupActionItem)another;
		if(!TextUtils.isEmpty(sortKey) && sortKey.equals(o.sortKey)) {
			return 0;
		}
		if(!TextUtils.isEmpty(sortKey) && !this.sortKey.equals("@") && !o.sortKey.equals("#")) {
			if(!this.sortKey.equals("#") && !o.sortKey.equals("@")) {
				return this.sortKey.compareTo(o.sortKey);
			}
			return 1;
		}
		return -1;
	}
}
