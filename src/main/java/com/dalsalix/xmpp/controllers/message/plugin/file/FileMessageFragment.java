/*
 * Displays file-transfer messages and opens them in FileActivity. bindView shows the name and
 * formatted size from text1 and text2, shows a progress indicator while state is 5, and tags the
 * content view with the row position. A click looks the row up through the list fragment's
 * adapter, checks for an SD card, and packs the row's columns plus the sender's name into a
 * FileRequest for FileActivity. A long click leads to showMessageMenu, whose items depend on
 * direction and state.
 */
package com.dalsalix.xmpp.controllers.message.plugin.file;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.xmpp.FileActivity;
import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageFragment;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;
import com.dalsalix.xmpp.views.ProgressLayout;

import unnamed.BareJid;
import unnamed.FileRequest;
import unnamed.MessageBubblePlugin;
import unnamed.MessageType;
import unnamed.PeerInfo;
import unnamed.ToastUtils;

/**
 * 文件消息显示的插件
 */
public class FileMessageFragment extends MessageFragment implements MessageBubblePlugin {

    @Override
    public View createItemView(Cursor cursor, int itemType) {
        View layout = null;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // itemType 0 is the left layout and 1 is the right layout; any other value returns null.
        if (itemType == 0) {
            layout = inflater.inflate(R.layout.chat_message_file_left, null);
        } else if (itemType == 1) {
            layout = inflater.inflate(R.layout.chat_message_file_right, null);
        }
        return layout;
    }

    @Override
    public void showMessageMenu(Cursor messageCursor, BareJid bareJid, int messageType) {
        if (messageCursor != null) {
            String messageTypeStr = messageCursor.getString(messageCursor.getColumnIndex("message_type"));
            boolean isGroupChat = MessageType.valueOf(messageTypeStr) == MessageType.groupchat;
            String name = peerInfoCenter.getDisplayName(bareJid, isGroupChat);
            int state = messageCursor.getInt(messageCursor.getColumnIndex("state"));
            // States 4 and 6 select the menu variant that includes a resend item.
            boolean isFailed = state == 4 || state == 6;
            int menuId = isFailed ? R.array.message_file_items_with_resend : R.array.message_file_items;
            String[] options = getActivity().getResources().getStringArray(menuId);

            int sent = messageCursor.getInt(messageCursor.getColumnIndex("direction"));

            String[] menus;
            // Direction takes precedence, so an item with direction 0 never gets the cancel entry,
            // even in state 5.
            if (sent == 0) {
                // direction 为 0 时去掉最后一项
                menus = new String[options.length - 1];
                System.arraycopy(options, 0, menus, 0, menus.length);
            } else if (state == 5) {
                // 状态为 5 时追加“取消”项
                try {
                    // The new array is one longer, so arraycopy copies all of options and leaves
                    // the last slot for the appended item.
                    menus = new String[options.length + 1];
                    System.arraycopy(options, 0, menus, 0, menus.length - 1);
                    menus[menus.length - 1] = "取消";
                } catch (Exception e) {
                    LogUtils.e("TAG", "---", e);
                    // If building the extended array fails, the plain options are used instead.
                    menus = options;
                }
            } else {
                menus = options;
            }
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(name)
                    .setItems(menus, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    @Override
    public void bindView(View view, Cursor cursor, int itemType) {
        bindPeerInfo(view, cursor, itemType);

        TextView filename = (TextView) view.findViewById(R.id.file_name);
        String fileName = cursor.getString(cursor.getColumnIndex("text1"));
        filename.setText(fileName);
        TextView filesize = (TextView) view.findViewById(R.id.file_size);
        // text2 must hold a decimal number, because Long.valueOf throws NumberFormatException
        // otherwise, including when the column is null.
        Long fileSize = Long.valueOf(cursor.getString(cursor.getColumnIndex("text2")));
        if (fileSize == null) fileSize = 0l;
        filesize.setText(StringUtils2.formatFileSize(fileSize));

        // Any itemType other than 0 recolours both labels with voice_time.
        if (itemType != 0) {
            filename.setTextColor(getResources().getColor(R.color.voice_time));
            filesize.setTextColor(getResources().getColor(R.color.voice_time));
        }

        ProgressLayout progressLayout = (ProgressLayout) view.findViewById(R.id.progress_container);
        int state = cursor.getInt(cursor.getColumnIndex("state"));
        if (progressLayout != null) {
            if (state == 5) {
                // The progress view is bound to this message's stanza_id. The format inserts the
                // integer progress followed by a full-width percent sign, for example 42 becomes
                // "42％".
                progressLayout.bind(cursor.getString(cursor.getColumnIndex("stanza_id")), "%1$d％");
                progressLayout.show();
            } else {
                progressLayout.hide();
            }
        }

        View content = view.findViewById(R.id.content);
        // The position tag lets onClick fetch this row from the list adapter later.
        content.setTag(R.id.position, cursor.getPosition());
        content.setOnClickListener(this);
        content.setOnLongClickListener(this);
    }

    @Override
    public String getContentType() {
        return "file/url";
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int clickId = view.getId();
        switch (clickId) {
            case R.id.content:
                Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
                Cursor cursor = null;
                if (fragment instanceof MessageListFragment) {
                    int position = (Integer) (view.getTag(R.id.position));
                    cursor = (Cursor) ((MessageListFragment) fragment).getAdapter().getItem(position);
                }
                if (cursor != null) {
                    // Without an SD card, a short toast is shown and the click stops here.
                    if (!FileSizeUtils.hasSdCard()) {
                        ToastUtils.show(getActivity(), "sd卡不存在，无法查看文件！", Toast.LENGTH_SHORT);
                        return;
                    }

                    // The request's stanza id is filled from the row's _id column, not from
                    // stanza_id.
                    long stanzaId = cursor.getLong(cursor.getColumnIndex("_id"));
                    String fileName = cursor.getString(cursor.getColumnIndex("text1"));
                    Long fileSize = Long.valueOf(cursor.getString(cursor.getColumnIndex("text2")));
                    if (fileSize == null) {
                        fileSize = 0l;
                    }
                    String url = cursor.getString(cursor.getColumnIndex("text5"));
                    String thumbnail = cursor.getString(cursor.getColumnIndex("text6"));
                    String localPath = cursor.getString(cursor.getColumnIndex("text3"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("text4"));
                    PeerInfo senderInfo = null;
                    String senderJid = null;
                    // If from_bare_jid cannot be parsed or looked up, the error is logged and
                    // senderInfo stays null. The request then carries the raw sender JID but no
                    // sender name.
                    try {
                        senderJid = cursor.getString(cursor.getColumnIndex("from_bare_jid"));
                        System.out.println("获取的jid=" + senderJid);
                        senderInfo = peerInfoCenter.getPeerInfo(BareJid.parse(senderJid), true);
                    } catch (Exception e) {
                        LogUtils.e("TAG", "----", e);
                    }

                    FileRequest fileRequest = new FileRequest();
                    fileRequest.setStanzaId(String.valueOf(stanzaId));
                    fileRequest.setFileName(fileName);
                    fileRequest.setFileSize(fileSize);
                    fileRequest.setUrl(url);
                    fileRequest.setThumbnail(thumbnail);
                    fileRequest.setLocalPath(localPath);
                    fileRequest.setMimeType(mimeType);
                    if (senderInfo != null) {
                        fileRequest.setSenderName(senderInfo.name);
                    }
                    fileRequest.setSenderJid(senderJid);
                    // The FileRequest is passed whole as the EXTRA_FILE extra to FileActivity.
                    Intent intent = new Intent(getActivity(), FileActivity.class);
                    intent.putExtra(FileRequest.EXTRA_FILE, fileRequest);
                    startActivity(intent);
                }
                break;
        }
    }
}
