/*
 * Renders chat messages that carry a file. createView inflates a left or right bubble, and
 * bindView fills in the sender, the file name, a type icon and the formatted size, then stores the
 * message on the content view. A tap on the content builds a FileTransferInfo with the file's url,
 * name, type and a local path, and opens FileAct with it. onClick reads the message back from the
 * content view's tag, so bindView must have run on that view first.
 */
package com.dalsalix.messenger.message.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.file.FileAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import unnamed.CacheUtils;
import unnamed.ChatMessage;
import unnamed.FileTransferInfo;
import unnamed.HexUtil;
import unnamed.ImageLoader2;

public class FileMessageFragment extends MessageFragment implements MessageRenderer {
	@Override
	public View createView(ChatMessage msg, int tag) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = null;
		// Tag 1 selects the left layout and tag 2 the right. Any other value returns null.
		if (tag == 1) {
			view = inflater.inflate(R.layout.chat_message_file_left, null);
		} else if (tag == 2) {
			view = inflater.inflate(R.layout.chat_message_file_right, null);
		}

		return view;
	}

	@Override
	public String getType() {
		return "file/url";
	}

	@Override
	public void bindView(View view, ChatMessage msg, int tag) {
		super.bindPeerView(view, msg, tag);
		TextView fileName = (TextView) view.findViewById(R.id.tv_file_name);
		ImageView fileTag = (ImageView) view.findViewById(R.id.iv_file_type);
		PIMEMessage.BodyFILE file = msg.getFileBody();
		fileName.setText(file.getFilename());
		
		String name = file.getFilename();
		if (!TextUtils.isEmpty(name)) {
			// The extension is everything after the last dot. A name without a dot makes
			// lastIndexOf return -1, so the whole name is used; for example, "README" becomes
			// "readme" and gets the unknown icon. A trailing dot, as in "a.", gives an empty
			// extension and the unknown icon at the inner else.
			String extName = name.substring(name.lastIndexOf(".") + 1,
					name.length());
			if (!TextUtils.isEmpty(extName)) {
				extName = extName.toLowerCase();
				if (extName.equals("zip") || extName.equals("rar")
						|| extName.equals("7z")) {
					fileTag.setImageResource(R.drawable.icon_type_zip);
				} 
				else if (extName.equals("pdf")) {
					fileTag.setImageResource(R.drawable.icon_type_pdf);
				} else if (extName.equals("ppt") || extName.equals("pptx")) {
					fileTag.setImageResource(R.drawable.icon_type_ppt);
				} else if (extName.equals("doc") || extName.equals("docx")) {
					fileTag.setImageResource(R.drawable.icon_type_word);
				} else if (extName.equals("xls") || extName.equals("xlsx")) {
					fileTag.setImageResource(R.drawable.icon_type_excel);
				} else if (extName.equals("wma") || extName.equals("wav")
						|| extName.equals("mp3") || extName.equals("avi")
						|| extName.equals("rmvb") || extName.equals("wma")
						|| extName.equals("rm") || extName.equals("mp4")
						|| extName.equals("3gp")) {
					fileTag.setImageResource(R.drawable.icon_type_video);
				} else if (extName.equals("txt") || extName.equals("rtf")) {
					fileTag.setImageResource(R.drawable.icon_type_txt);
				} else if (extName.equals("jpg") || extName.equals("png")
						|| extName.equals("jpeg")) {
					// Images show a preview loaded from the file URL in place of a fixed icon.
					ImageLoader2.getInstance().displayImage(file.getFileurl(), fileTag);
				} else {
					fileTag.setImageResource(R.drawable.icon_type_unknown);
				}
			} else {
				fileTag.setImageResource(R.drawable.icon_type_unknown);
			}
		} else {
			fileTag.setImageResource(R.drawable.icon_type_unknown);
		}
		
                TextView fileSize = (TextView) view.findViewById(R.id.tv_file_size);
		fileSize.setText(HexUtil.formatSize(file.getFilesize()));
		View content = view.findViewById(R.id.content);
		// onClick reads the message back from the packet tag. The position tag is what
		// MessageFragment.onLongClick looks up in the list adapter.
		content.setTag(R.id.position, msg.position);
		content.setTag(R.id.packet, msg);
		content.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);

		// 只有列表fragment是MessageListFragment时才处理点击事件
		if (view.getId() == R.id.content
				&& getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
			ChatMessage message = (ChatMessage) view.getTag(R.id.packet);
			if (CacheUtils.isSdCardAvailable()) {
				FileTransferInfo info = new FileTransferInfo();
				
				PIMEMessage.BodyFILE file = message.getFileBody();
				info.url = file.getFileurl();
				info.fileName = file.getFilename();
				info.mimeType = file.getFiletype();
				// The file lands under <storage root>/files/. For example, the name "docs/a.pdf"
				// gives ".../files/a.pdf".
				info.localPath = CacheUtils.getStorageRoot(getActivity())
						+ "/files/" + localFileName(file.getFilename());
	
				Intent intent =new Intent(getActivity(), FileAct.class);
				intent.putExtra(FileTransferInfo.EXTRA_FILE_INFO,info);
				startActivity(intent);
			} else {
				ToastAlone.showToast(getActivity(), "sd卡不存在，无法查看文件！");
			}

		}
	}

	/**
	 * Keeps only the part after the last '/' or '\\', so "x/y\\z.txt" gives "z.txt". A bare "." or
	 * ".." becomes "_" or "__", so the result never names the current or parent directory. Null in
	 * gives null out.
	 */
	private static String localFileName(String name) {
		if (name == null) {
			return null;
		}
		String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
		if (base.equals(".") || base.equals("..")) {
			base = base.replace('.', '_');
		}
		return base;
	}
}
