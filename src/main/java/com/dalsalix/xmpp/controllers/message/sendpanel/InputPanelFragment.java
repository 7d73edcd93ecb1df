/*
 * Drives the chat input row: a text editor or a voice record button, a mode switcher, a send
 * button, and buttons that open the plugin grid or the smiley panel in the enclosing SendPanel's
 * extra area. The peer and the flags come from setPeer and are kept across recreation through the
 * saved state. onStart restores the per-peer draft and voice mode, and onStop writes them back.
 * Typing swaps the mode switcher for the send button. Send posts an ImageSendTask on the
 * background bus. Click handlers reach the SendPanel and the message list through the activity's
 * views and fragment manager.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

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
import android.widget.Toast;

import com.dalsalix.xmpp.AppModule;
import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.BackgroundBus;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.UiBus;
import com.dalsalix.xmpp.utils.ActivityUtils;
import com.dalsalix.xmpp.utils.CollectionUtils;
import com.dalsalix.xmpp.views.PullRefreshListView;

import java.util.List;

import roboguice.fragment.RoboFragment;

import com.dalsalix.xmpp.controllers.message.sendpanel.PluginFragment;
import unnamed.DraftCenter;
import unnamed.VoiceModeCenter;
import unnamed.ToastUtils;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.Stats;

public class InputPanelFragment extends RoboFragment implements TextWatcher, View.OnClickListener {

    @Inject
    UiBus uiBus;

    @Inject
    BackgroundBus backgroundBus;

    private boolean hasMenu;

    private BareJid jid;

    private boolean group;

    private EditText editText;

    private InputMode inputMode = InputMode.TEXT;

    private void sendMessage(String msg, BareJid jid, boolean group) {
        // All whitespace is stripped only for this test, so input such as "  \n " counts as empty
        // and shows a toast. The task carries the text exactly as typed.
        if (!TextUtils.isEmpty(msg.replaceAll("\\s", ""))) {
            ImageSendTask imageSendTask = new ImageSendTask();
            imageSendTask.peer = jid;
            imageSendTask.text = msg;
            imageSendTask.type = group ? MessageType.groupchat : MessageType.chat;
            getActivity();
            backgroundBus.post(imageSendTask);

            Stats.log("chat_to", jid.toString());
        } else {
            ToastUtils.show(getActivity(), R.string.tips_empty_message, Toast.LENGTH_LONG);
        }
    }

    public void deleteChar() {
        // Sending a DEL key-down lets the EditText apply its usual backspace handling at the
        // cursor or selection, instead of this class editing the text itself.
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        editText.dispatchKeyEvent(keyEvent);
    }

    public void setPeer(BareJid jid, boolean group, boolean hasMenu) {
        this.jid = jid;
        this.group = group;
        this.hasMenu = hasMenu;
    }

    /**
     * Needs the fragment's view, because it looks up the switcher and both layouts through
     * getView(). The switcher icon always shows the mode the user would switch to: voice while
     * typing, text while recording.
     */
    public void setInputMode(InputMode mode) {
        inputMode = mode;
        ImageView switcher = (ImageView) getView().findViewById(R.id.change_input_mode);
        final View editorLayout = getView().findViewById(R.id.edit);
        final View voiceLayout = getView().findViewById(R.id.record_btn);
        switch (mode) {
            // PLUGIN shows the editor like TEXT but hides the keyboard, so the extra panel below
            // has room.
            case PLUGIN:
                switcher.setImageLevel(InputMode.VOICE.getLevel());
                switcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_chat_input_mode_voice));
                voiceLayout.setVisibility(View.GONE);
                editorLayout.setVisibility(View.VISIBLE);
                editText.requestFocus();
                ActivityUtils.hideKeyboard(getActivity());
                break;
            case TEXT:
            default:
                switcher.setImageLevel(InputMode.VOICE.getLevel());
                switcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_chat_input_mode_voice));
                voiceLayout.setVisibility(View.GONE);
                editorLayout.setVisibility(View.VISIBLE);
                editText.requestFocus();
                ActivityUtils.showKeyboard(getActivity(), editText, 0);
                break;
            case VOICE:
                ActivityUtils.hideKeyboard(getActivity());
                switcher.setImageLevel(InputMode.TEXT.getLevel());
                switcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_chat_input_mode_text));
                editorLayout.setVisibility(View.GONE);
                voiceLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void insertText(CharSequence text) {
        // With a backward selection, start can be past end, so min and max sort the range. When
        // nothing is selected the two are equal and the text is inserted at the cursor.
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        Editable edit = editText.getText();
        edit.replace(Math.min(start, end), Math.max(start, end), text, 0, text.length());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the fragment receives UI bus events
        // for its whole lifetime, not just while it is visible.
        uiBus.register(this);
        // After recreation the values set by setPeer are gone, so they are read back from the keys
        // that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            jid = BareJid.parse(savedInstanceState.getString("bare_jid"));
            group = savedInstanceState.getBoolean("is_group");
            hasMenu = savedInstanceState.getBoolean("has_menu");
        }
    }

    @Override
    public void onDestroy() {
        uiBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_panel_layout, container, false);
    }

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

        // hasMenu is set by SendPanel.showInput when the peer has a loaded, non-empty menu.
        if (hasMenu) {
            showTextToMenu();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("bare_jid", jid.toString());
        outState.putBoolean("is_group", group);
        outState.putBoolean("has_menu", hasMenu);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cursor is moved to the end so that typing continues after the restored draft.
        if (jid != null && !TextUtils.isEmpty(DraftCenter.getInstance().getDraft(jid.toString()))) {
            editText.setText(DraftCenter.getInstance().getDraft(jid.toString()));
            editText.setSelection(editText.getText().length());
        }
        // A stored voice mode for this peer takes precedence over the in-memory mode, so a peer
        // left in voice mode reopens in voice mode.
        setInputMode(VoiceModeCenter.getInstance().isVoiceMode(jid.toString()) ? InputMode.VOICE : inputMode);
    }

    @Override
    public void onStop() {
        if (jid != null) {
            DraftCenter.getInstance().saveDraft(jid.toString(), editText.getText());
        }
        // Paired with onStart: the current mode is stored per peer so that the next onStart can
        // restore it.
        if (inputMode == InputMode.VOICE) {
            VoiceModeCenter.getInstance().enableVoice(jid.toString());
        } else {
            VoiceModeCenter.getInstance().disableVoice(jid.toString());
        }
        super.onStop();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text shows the send button in place of the mode switcher. If the record
        // button is showing, for example because setText ran while in voice mode, the editor is
        // brought back so the text is visible. The inputMode field is not changed here.
        if (s.toString().length() > 0) {
            if (getView().findViewById(R.id.record_btn).getVisibility() == View.VISIBLE) {
                getView().findViewById(R.id.record_btn).setVisibility(View.GONE);
                getView().findViewById(R.id.edit).setVisibility(View.VISIBLE);
            }
            getView().findViewById(R.id.change_input_mode).setVisibility(View.GONE);
            getView().findViewById(R.id.send).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.send).setVisibility(View.GONE);
            getView().findViewById(R.id.change_input_mode).setVisibility(View.VISIBLE);
        }
    }

    public CharSequence getText() {
        // Returns a String snapshot, so later edits do not change the returned value.
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public void showTextToMenu() {
        // The switcher and its separator are looked up through the activity rather than through
        // this fragment's view.
        getActivity().findViewById(R.id.text_to_menu_switcher).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.text_to_menu_separator).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the editor closes any extra panel, returns to text mode and scrolls the
            // message list to its last row.
            case R.id.edit:
                ((SendPanel) getActivity().findViewById(R.id.send_panel)).hideExtra();
                setInputMode(InputMode.TEXT);
                MessageListFragment fragment = (MessageListFragment) getFragmentManager().findFragmentById(R.id.list);
                PullRefreshListView pullRefreshListView = fragment.getListView();
                pullRefreshListView.setSelection(pullRefreshListView.getCount());
                break;
            case R.id.send:
                // The draft is cleared and the editor emptied even when sendMessage rejected the
                // text as blank.
                sendMessage(editText.getText().toString(), jid, group);
                DraftCenter.getInstance().clearDraft(jid.toString());
                editText.setText(null);
                break;
            case R.id.text_to_menu_switcher:
                ActivityUtils.hideKeyboard(getActivity());
                ((SendPanel) getActivity().findViewById(R.id.send_panel)).showMenu(true);
                break;
            case R.id.change_input_mode:
                // PLUGIN is not VOICE, so from plugin mode this button switches to voice.
                if (inputMode == InputMode.VOICE) {
                    setInputMode(InputMode.TEXT);
                } else {
                    setInputMode(InputMode.VOICE);
                }
                ((SendPanel) getActivity().findViewById(R.id.send_panel)).hideExtra();
                break;
            case R.id.open_plugins:
                setInputMode(InputMode.PLUGIN);
                SendPanel sendPanel = ((SendPanel) getActivity().findViewById(R.id.send_panel));
                Fragment extra = sendPanel.getExtra();
                // Works as a toggle: if the plugin grid is already the extra fragment it is
                // closed, and any other state opens a fresh grid.
                if (!(extra == null || extra == null || !(extra instanceof PluginsFragment))) {
                    sendPanel.hideExtra();
                } else {
                    List<PluginFragment> plugins = CollectionUtils.createList();
                    int size = AppModule.PLUGINS_INTERACT_FRAGMENT_FACTORIES.size();
                    // Plugins are found by the tags that SendPanel.initPlugins assigned.
                    // initPlugins only numbers fragments whose factory returned one, so with 4
                    // factories and 3 fragments the tags run from 0 to 2, and the lookup for 3
                    // finds nothing and is skipped by the instanceof test. Each plugin found is
                    // given its tag position.
                    for (int pos = 0; pos < size; pos++) {
                        String tag = SendPanel.getPluginTag(pos);
                        Fragment ft = getFragmentManager().findFragmentByTag(tag);
                        if (ft instanceof PluginFragment && !plugins.contains(ft)) {
                            PluginFragment pt = (PluginFragment) ft;
                            pt.setPosition(pos);
                            plugins.add(pt);
                        }
                    }
                    PluginsFragment pluginsFragment = new PluginsFragment();
                    pluginsFragment.setPeer(jid, group);
                    pluginsFragment.setPlugins(plugins);
                    sendPanel.showExtra(pluginsFragment);
                }

                break;
            case R.id.open_smiley:
                setInputMode(InputMode.PLUGIN);
                SendPanel sendPanelSmiley = ((SendPanel) getActivity().findViewById(R.id.send_panel));
                Fragment extraSmiley = sendPanelSmiley.getExtra();
                // Same toggle as the plugin button: an open smiley container is closed, and
                // anything else opens a new one for this peer.
                if (!(extraSmiley == null || extraSmiley == null || !(extraSmiley instanceof SmileysContainerFragment))) {
                    sendPanelSmiley.hideExtra();
                } else {
                    sendPanelSmiley.showExtra(SmileysContainerFragment.newInstance(jid.toString(), group));
                }
                break;
        }
    }
}
