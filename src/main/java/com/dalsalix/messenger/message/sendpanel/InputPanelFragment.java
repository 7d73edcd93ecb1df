/*
 * Runs the text-entry row of a chat's send panel. It switches between text, voice and plugin
 * modes, watches each edit to handle @-mentions in group chats, and turns what the user enters
 * into MessageData objects. Text, emoticons, locations and recorded videos each become a
 * MessageData with a recipient and MIME type, which is passed to MessageRegistry.render on
 * ApplicationC.threadPool rather than the UI thread. Locations and videos arrive as Otto events
 * through the @Subscribe methods. setConversation must come before any send, since every send path
 * addresses its message to groupJid and afterTextChanged does nothing while groupJid is empty.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.sendpanel.location.LocationInfo;
import com.dalsalix.messenger.message.sendpanel.video.VideoRecordEvent;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.group.ChooseReplyMemberAct;
import com.dalsalix.messenger.utils.CollectionUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.PullRefreshListView;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AndroidUtils;
import unnamed.PluginsInteract;
import com.squareup.otto.Subscribe;

/**
 * 消息交互面板-输入框布局
 */
public class InputPanelFragment extends BaseFrag implements
        TextWatcher,
        View.OnClickListener {

    /**
     * value doubles as the image level of the mode-switch button. setInputMode shows the level of
     * the mode the button would switch to, so VOICE mode sets level 0 (TEXT).
     */
    public static enum InputMode {
        TEXT(0), VOICE(1), PLUGIN(2);
        private int value = 0;

        private InputMode(int value) {
            this.value = value;
        }

        private int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "InputMode{" +
                    " name()=" + name() +
                    " ordinal()=" + ordinal() +
                    " value=" + value + "}";
        }
    }

    /**
     * Starts as TEXT and changes only through setInputMode. onClick toggles to TEXT only from
     * VOICE, so tapping the switch in PLUGIN mode goes to VOICE.
     */
    private InputMode inputMode = InputMode.TEXT;

    private EditText editText;

    private String groupJid;

    private boolean isGroup;

    /**
     * afterTextChanged compares this with the new text, and reads a length difference of exactly
     * one as a single deleted or typed character.
     */
    private String lastText;//文字改变前editText中的内容

    /**
     * Maps a mention's display name to the member's JID. insertMention fills it and sendMessage
     * reads it to build atJids. Nothing here removes entries, so a repeated display name
     * overwrites the earlier JID.
     */
    private Map<String, String> mentionJids = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.input_panel_layout, container, false);
        return view;
    }

    /**
     * Copies the coordinates, address and description of the picked location into a LocationData
     * with MIME type text/location addressed to jid, then renders it on the thread pool.
     */
    private void sendLocation(String jid, LocationInfo location, boolean isGroup) {
        final MessageData.LocationData locationData = new MessageData.LocationData();
        locationData.to = jid;
        locationData.latitude = location.latitude;
        locationData.longitude = location.longitude;
        locationData.address = location.address;
        locationData.description = location.description;
        locationData.body = "87848";
        locationData.mimeType = "text/location";
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MessageRegistry.render(locationData);
            }
        });
    }

    /**
     * Deletes by dispatching a DEL key-down to the EditText so its normal key handling applies.
     * The text watcher then sees the change like a typed backspace, including the whole-mention
     * removal in afterTextChanged.
     */
    public void deleteLastChar() {
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        editText.dispatchKeyEvent(keyEventDown);
    }

    /**
     * Builds and renders a message of the given MIME type, and shows a toast instead of sending
     * when the text is empty or only whitespace. In groups it also fills atJids with the JIDs of
     * the members mentioned in the text.
     */
    private void sendMessage(final String text, String jid, final String contentType, boolean isGroup) {
        // Every whitespace character is stripped before the check, so text such as "  \n" counts
        // as empty.
        if (!TextUtils.isEmpty(text.replaceAll("\\s", ""))) {
            final MessageData messageData = new MessageData();
            messageData.to = jid;
            messageData.mimeType = contentType;
            messageData.body = text;
            if (isGroup) {//如果是群组,判读是否发送的消息有@人的,处理@了人的jid
                List<String> tos = new ArrayList<>();
                List<String> atTmp = new ArrayList<>();
                for (int i = 0; i < text.length(); i++) {
                    if (text.charAt(i) == '\u3000' && i - 1 > 0) {
                        for (int j = i - 1; j >= 0; j--) {
                            if (text.charAt(j) == '@') {
                                atTmp.add(text.substring(j + 1, i + 1));
                                break;
                            }
                        }
                    }
                }
                for (String name : atTmp) {
                    if (!TextUtils.isEmpty(mentionJids.get(name))) {
                        tos.add(mentionJids.get(name));
                    }
                }
                messageData.atJids = tos;
            }
            ApplicationC.threadPool.execute(new Runnable() {//在另外一个线程执行
                @Override
                public void run() {
                    MessageRegistry.render(messageData);
                }
            });
        } else {
            ToastAlone.showToast(getActivity(), "不能发送空白的消息");
        }
    }

    /**
     * Sends a recorded clip as a video message whose body map holds duration and file_path.
     */
    @Subscribe
    public void RecordVideoEvent(VideoRecordEvent event) {
        HashMap<String, String> input = new HashMap<>();
        // The clip's length in whole seconds, as the voice messages give theirs (0 when the file
        // can't be read).
        String millis = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(event.filePath);
                millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                // release sits in finally so the retriever's native resources are freed even when
                // setDataSource throws on a bad path.
                retriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Integer division truncates, so 4999 ms gives "4".
        input.put("duration", String.valueOf(millis == null ? 0 : Long.parseLong(millis) / 1000));
        input.put("file_path", event.filePath);
        sendVideo(input);
    }

    /**
     * Sends a location picked elsewhere to the current conversation.
     */
    @Subscribe
    public void SendLocationEvent(LocationInfo locationInfo) {
        sendLocation(groupJid, locationInfo, isGroup);
    }

    /**
     * Shows either the EditText or the record button, and sets the switch button's image level and
     * background to the mode it would switch to. VOICE hides the keyboard. TEXT focuses the field
     * and shows the keyboard. PLUGIN keeps the field visible and focused but hides the keyboard.
     * It calls getView(), so it must run only after the view exists.
     */
    public void setInputMode(InputMode mode) {
        this.inputMode = mode;
        ImageView ivChangeModeBtn = (ImageView) getView().findViewById(R.id.change_input_mode);
        View editTextView = getView().findViewById(R.id.edit);
        View voiceBtn = getView().findViewById(R.id.record_btn);
        switch (mode) {
            case VOICE:
                AndroidUtils.hideKeyboard(getActivity());
                ivChangeModeBtn.setImageLevel(InputMode.TEXT.getValue());
                ivChangeModeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_text));
                editTextView.setVisibility(View.GONE);
                voiceBtn.setVisibility(View.VISIBLE);
                break;
            case TEXT:
                ivChangeModeBtn.setImageLevel(InputMode.VOICE.getValue());
                ivChangeModeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_voice));
                voiceBtn.setVisibility(View.GONE);
                editTextView.setVisibility(View.VISIBLE);
                editText.requestFocus();
                AndroidUtils.showKeyboard(getActivity(), editText, 0);
                break;
            case PLUGIN:
                ivChangeModeBtn.setImageLevel(InputMode.VOICE.getValue());
                ivChangeModeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_voice));
                voiceBtn.setVisibility(View.GONE);
                editTextView.setVisibility(View.VISIBLE);
                editText.requestFocus();
                AndroidUtils.hideKeyboard(getActivity());
                break;
        }
    }

    /**
     * Replaces the current selection, or inserts at the cursor when nothing is selected. min and
     * max order the bounds because the selection start can lie after its end when text was
     * selected backwards.
     */
    public void insertText(CharSequence text) {
        int index = editText.getSelectionStart();
        int indexEnd = editText.getSelectionEnd();
        editText.getText().replace(Math.min(index, indexEnd),
                Math.max(index, indexEnd), text, 0, text.length());
    }

    /**
     * The entry goes out as its own text/emoticon message, and the field's contents are left
     * untouched.
     */
    public void insertEmoticon(String entry) {
        //直接发送表情
        sendMessage(entry, groupJid, "text/emoticon", isGroup);
    }

    /**
     * Puts name in place of the selection and records displayName → userJid. sendMessage finds the
     * JID only when the text between '@' and the U+3000 separator, separator included, equals
     * displayName.
     */
    public void insertMention(String name, String displayName, String userJid) {
        int index = editText.getSelectionStart();
        int indexEnd = editText.getSelectionEnd();
        editText.getText().replace(Math.min(index, indexEnd),
                Math.max(index, indexEnd), name, 0, name.length());
        mentionJids.put(displayName, userJid);
    }

    /**
     * Sets the recipient for every send and, through groupJid, enables the afterTextChanged
     * handling. SendPanel.showInputPanel calls this before attaching the fragment.
     */
    public void setConversation(String jid, boolean isGroup) {
        this.groupJid = jid;
        this.isGroup = isGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void sendPlainText(String text, String jid, boolean isGroup) {
        sendMessage(text, jid, "text/plain", isGroup);
    }

    private void sendVideo(HashMap<String, String> info) {
        final MessageData messageData = new MessageData();
        messageData.to = groupJid;
        messageData.mimeType = "video/mp4";
        messageData.body = info;
        ApplicationC.threadPool.execute(new Runnable() {//在另外一个线程执行
            @Override
            public void run() {
                MessageRegistry.render(messageData);
            }
        });
    }

    /**
     * Resets to TEXT mode each time the fragment starts, which also focuses the field and shows
     * the keyboard.
     */
    @Override
    public void onStart() {
        super.onStart();
        setInputMode(InputMode.TEXT);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final String currentText = editable.toString();
        if (!TextUtils.isEmpty(groupJid)) {
            if (groupJid.indexOf("#muc") > 0 && lastText.length() - currentText.length() == 1) {//删除@名字末尾的分隔符时,把整个@名字一起删掉
                int first = 0;
                try {
                    // Finds the first index where the old and new text differ, which is the
                    // deleted character. When the last character was deleted, currentText runs out
                    // first and charAt throws, so the catch sets first to the last index. For
                    // example, "ab" → "a" throws at index 1, giving first = 1.
                    for (; first < lastText.length(); first++) {
                        if (currentText.charAt(first) != lastText.charAt(first)) {
                            break;
                        }
                    }
                    if (first >= lastText.length()) {
                        first = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    first = lastText.length() - 1;
                }
                if (lastText.charAt(first) == '\u3000') {
                    int start = -1;
                    for (int i = first; i >= 0; i--) {
                        if (lastText.charAt(i) == '@') {
                            start = i;
                            break;
                        }
                    }
                    if (start != -1) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < lastText.length(); i++) {
                            if (i < start || i > first) {
                                stringBuffer.append(lastText.charAt(i));
                            }
                        }
                        // setText re-enters this watcher with the rebuilt text, and
                        // beforeTextChanged resets lastText first.
                        editText.setText(stringBuffer.toString());
                        editText.setSelection(start);
                    }
                }
            }
            // Reads the field afresh rather than currentText, because the mention removal above
            // may have replaced the text. Any text also brings the edit field back in place of the
            // record button.
            if (editText.getText().toString().length() > 0) {
                if (getView().findViewById(R.id.record_btn).getVisibility() == View.VISIBLE) {
                    getView().findViewById(R.id.record_btn).setVisibility(View.GONE);
                    getView().findViewById(R.id.edit).setVisibility(View.VISIBLE);
                }
                getView().findViewById(R.id.open_plugins).setVisibility(View.GONE);
                getView().findViewById(R.id.send).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.send).setVisibility(View.GONE);
                getView().findViewById(R.id.open_plugins).setVisibility(View.VISIBLE);
            }
            // Only growth of exactly one counts as a typed character, so pasting several
            // characters never opens the picker.
            if (groupJid.indexOf("#muc") > 0 && currentText.length() - lastText.length() == 1) {
                int key = 0;
                try {
                    // Same first-difference search as for deletion. Typing at the end makes
                    // lastText.charAt throw, and the catch points key at the new last character,
                    // so "a" → "a@" gives key 1.
                    for (int loop = 0; loop < currentText.length(); loop++) {
                        if (currentText.charAt(loop) != lastText.charAt(loop)) {
                            key = loop;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    key = currentText.length() - 1;
                }
                // A '@' right after an ASCII letter or digit, as in "a@b", does not open the
                // member picker. At index 0, the picker opens without checking.
                if (currentText.charAt(key) == '@') {
                    if (key - 1 >= 0) {
                        String lastChar = "";
                        lastChar = lastChar + currentText.charAt(key - 1);
                        if (!lastChar.matches("^([a-zA-Z0-9])$")) {
                            Intent intent = new Intent(getActivity(), ChooseReplyMemberAct.class);
                            intent.putExtra("groupJID", groupJid);
                            // The picker's result goes back to the activity under request code 11,
                            // not to this fragment.
                            getActivity().startActivityForResult(intent, 11);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ChooseReplyMemberAct.class);
                        intent.putExtra("groupJID", groupJid);
                        getActivity().startActivityForResult(intent, 11);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send:
                // sendMessage has already copied the text into MessageData, so clearing the field
                // right after does not change what is sent. Whitespace-only text shows the toast
                // and is still cleared.
                sendPlainText(editText.getText().toString(), groupJid, isGroup);
                editText.setText(null);
                break;
            case R.id.change_input_mode:
                if (inputMode == InputMode.VOICE) {
                    setInputMode(InputMode.TEXT);
                } else {
                    setInputMode(InputMode.VOICE);
                }
                ((SendPanel) getActivity().findViewById(R.id.send_panel_bottom)).hideExtraPanel();
                break;
            // Tapping the field closes the extra panel, returns to text mode and scrolls the
            // message list to its end. This needs a MessageListFragment under R.id.list.
            case R.id.edit:
                SendPanel sp = (SendPanel) getActivity().findViewById(
                        R.id.send_panel_bottom);
                sp.hideExtraPanel();
                setInputMode(InputMode.TEXT);
                MessageListFragment messageListFragment = (MessageListFragment) getFragmentManager().findFragmentById(R.id.list);
                PullRefreshListView pullListView = messageListFragment.getListView();
                pullListView.setSelection(pullListView.getCount());
                break;
            // Toggles the plugin panel: if a PluginsFragment is showing it is hidden, and
            // otherwise a new one replaces whatever extra panel is open. The panel collects the
            // fragments that addPluginFragments added under pluginTag(i), skips tags that are
            // missing or not PluginsInteract, and gives each the number from its tag as its index.
            case R.id.open_plugins:
                setInputMode(InputMode.PLUGIN);
                SendPanel sp1 = (SendPanel) getActivity().findViewById(R.id.send_panel_bottom);
                Fragment old1 = sp1.getExtra();
                if (old1 == null
                        || !(old1 instanceof PluginsFragment)) {
                    List<PluginsInteract> interfaces =
                            CollectionUtils.newArrayList();
                    final int size = MessageRegistry.pluginFactories.size();
                    for (int i = 0; i < size; i++) {
                        final String tag = SendPanel.pluginTag(i);
                        Fragment fragment = getFragmentManager().findFragmentByTag(tag);
                        if (fragment instanceof PluginsInteract && !interfaces.contains(fragment)) {
                            PluginsInteract pluginsInteract = (PluginsInteract) fragment;
                            pluginsInteract.setIndex(i);
                            interfaces.add(pluginsInteract);
                        }
                    }
                    PluginsFragment pluginsFragment = new PluginsFragment();
                    pluginsFragment.setConversation(groupJid, isGroup);
                    pluginsFragment.setPlugins(interfaces);
                    sp1.showExtraPanel(pluginsFragment);
                } else if (old1 != null) {
                    sp1.hideExtraPanel();
                }

                break;
            // Same toggle for the smiley panel, with a fresh SmileysContainerFragment each time it
            // opens.
            case R.id.open_smiley:

                setInputMode(InputMode.PLUGIN);
                SendPanel sp11 = (SendPanel) getActivity().findViewById(R.id.send_panel_bottom);
                Fragment old11 = sp11.getExtra();
                if (old11 == null
                        || !(old11 instanceof SmileysContainerFragment)) {
                    SmileysContainerFragment smileysContainerFragment = SmileysContainerFragment.newInstance();
                    sp11.showExtraPanel(smileysContainerFragment);
                } else if (old11 != null) {
                    sp11.hideExtraPanel();
                }
                break;
        }
    }

    /**
     * Looks up the EditText and registers this fragment as click listener and text watcher.
     * editText is null until this runs, so insertText, deleteLastChar and setInputMode must not be
     * called earlier.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = (EditText) view.findViewById(R.id.edit);
        view.findViewById(R.id.send).setOnClickListener(this);
        view.findViewById(R.id.open_plugins).setOnClickListener(this);
        view.findViewById(R.id.change_input_mode).setOnClickListener(this);
        view.findViewById(R.id.text_to_menu_switcher).setOnClickListener(this);
        view.findViewById(R.id.open_smiley).setOnClickListener(this);
        editText.setOnClickListener(this);
        editText.addTextChangedListener(this);
    }
}
