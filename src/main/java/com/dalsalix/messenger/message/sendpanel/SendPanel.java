/*
 * Hosts a chat screen's send area as a vertical layout. The input fragment goes into
 * operation_panel under tag "MessageInteract:input", and one extra fragment (plugins or smileys)
 * goes into extra_panel under "MessageInteract:extra". Each transaction uses the hosting
 * activity's support FragmentManager and runs at once, so findFragmentByTag sees the result right
 * away. Calls from the smiley pages are forwarded by tag to the input fragment and do nothing if
 * it is absent. The context must be a FragmentActivity, or init throws ClassCastException.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

import unnamed.AndroidUtils;
import unnamed.PluginFactory;

public class SendPanel extends LinearLayout {
    private Context context;
    private FragmentManager fragmentManager;
    private String jid;
    private boolean isGroup;

    public SendPanel(Context context) {
        super(context);
        init(context);
    }

    public SendPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * InputPanelFragment looks plugins up by this same tag; index 2 gives "PluginsInteract:2".
     */
    public static String pluginTag(int i) {
        return "PluginsInteract:" + i;
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    public void setText(CharSequence text) {

    }

    public CharSequence getText() {
        return null;
    }

    public void deleteLastChar() {
        InputPanelFragment fragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (fragment != null) {
            fragment.deleteLastChar();
        }
    }

    /**
     * Adds each factory's fragment, without a view, under consecutive tags. Null fragments are
     * skipped without using up a number, so factories giving A, null, B tag A as 0 and B as 1.
     * With a non-null Bundle nothing is added, because the FragmentManager restores the earlier
     * fragments.
     */
    public void addPluginFragments(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            int i = 0;
            for (PluginFactory fb : MessageRegistry.pluginFactories) {
                Fragment f = fb.createFragment();
                if (f != null) {
                    String tag = pluginTag(i);
                    ft.add(f, tag);
                    i++;
                }

            }
            if (!ft.isEmpty()) {
                ft.commit();
                // Running the transaction at once makes the tagged fragments findable before
                // InputPanelFragment opens the plugin panel.
                fragmentManager.executePendingTransactions();
            }
        }
    }

    /**
     * A PluginsFragment gets a fixed height of 156 dp, and anything else wraps its content.
     * replace keeps one fragment in the panel, and commitAllowingStateLoss lets this run even
     * after the activity has saved its state, though such a change is lost on restore.
     */
    public void showExtraPanel(Fragment f) {
        FrameLayout extraPanel = (FrameLayout) findViewById(R.id.extra_panel);
        LayoutParams params = (LayoutParams) extraPanel.getLayoutParams();
        if (f instanceof PluginsFragment) {
            params.height = AndroidUtils.dpToPx(context, 156.0F);//fix the height
        } else {
            params.height = LayoutParams.WRAP_CONTENT;
        }
        extraPanel.setLayoutParams(params);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.extra_panel, f, "MessageInteract:extra");
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Does nothing when no extra fragment is attached. Otherwise it resets the height to wrap
     * content before removing the fragment, so the panel collapses.
     */
    public void hideExtraPanel() {
        Fragment fragment = getExtra();
        if (fragment != null) {
            FrameLayout extraPanel = (FrameLayout) findViewById(R.id.extra_panel);
            LayoutParams params = (LayoutParams) extraPanel.getLayoutParams();
            params.height = LayoutParams.WRAP_CONTENT;
            extraPanel.setLayoutParams(params);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    public Fragment getExtra() {
        return fragmentManager.findFragmentByTag("MessageInteract:extra");
    }

    public void insertText(CharSequence text) {
        InputPanelFragment f = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (f != null) {
            f.insertText(text);
        }
    }

    public void insertEmoticon(CharSequence entry) {
        InputPanelFragment f = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (f != null) {
            f.insertEmoticon(entry.toString());
        }
    }

    public void insertMention(String displayName, String userName, String userJID) {
        InputPanelFragment f = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (f != null) {
            f.insertMention(displayName, userName, userJID);
        }
    }

    /**
     * Only stored here. The value reaches the input fragment on the next showInputPanel, so
     * calling this after the panel is attached leaves that fragment unchanged.
     */
    public void setConversation(String jid, boolean isGroup) {
        this.jid = jid;
        this.isGroup = isGroup;
    }

    /**
     * Attaching to the window shows the input panel without animation, reusing an input fragment
     * the FragmentManager still holds.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showInputPanel(false);
    }

    public void showInputPanel(boolean animate) {
        InputPanelFragment fragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (fragment == null) {
            fragment = new InputPanelFragment();
        }
        fragment.setConversation(jid, isGroup);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
        }
        transaction.replace(R.id.operation_panel, fragment, "MessageInteract:input");
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    // The names the chat screens and the smiley pages call these by.

    /** On first creation, adds the plug-in fragments (addPluginFragments). */
    public void restoreState(Bundle savedInstanceState) {
        addPluginFragments(savedInstanceState);
    }

    /**
     * Same as setConversation, so it too must come before the panel attaches.
     */
    public void setChatTarget(String jid, boolean isGroup) {
        setConversation(jid, isGroup);
    }

    public void insertSmiley(CharSequence text) {
        insertText(text);
    }

    /**
     * Sends the entry at once as an emoticon message instead of inserting it.
     */
    public void sendSmiley(CharSequence entry) {
        insertEmoticon(entry);
    }

    /**
     * Removes the character before the cursor through the input fragment's DEL key event.
     */
    public void deleteSmiley() {
        deleteLastChar();
    }
}
