/*
 * A vertical LinearLayout that hosts the chat input area: the input or menu fragment in the
 * operation panel, and an optional extra fragment (plugin grid, smileys) in the extra panel. It
 * finds these through the activity's fragment manager by fixed tags, so its context must be a
 * FragmentActivity. setPeer must run before the view is attached, because onAttachedToWindow shows
 * the input and checks the peer. It then listens on the UI bus for MenuLoadedEvent. Its text
 * methods forward to the input fragment when one exists.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalsalix.xmpp.AppModule;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.BackgroundBus;
import com.dalsalix.xmpp.UiBus;
import com.dalsalix.xmpp.utils.ActivityUtils;

import java.util.LinkedList;

import roboguice.RoboGuice;

import unnamed.MessageResendListener;
import com.dalsalix.xmpp.controllers.message.sendpanel.PluginFragmentFactory;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.BareJid;

public class SendPanel extends LinearLayout {

    @Inject
    private BackgroundBus backgroundBus;

    @Inject
    private PeerInfoCenter peerInfoCenter;

    @Inject
    private UiBus uiBus;

    private BareJid bareJid;

    private boolean group;

    private Context context;

    private FragmentManager fragmentManager;

    private LinkedList<MenuItem2> menuItems;

    public void deleteChar() {
        // Each of these forwarding methods does nothing when no input fragment is registered under
        // its tag, for example while the menu panel is showing.
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (inputPanelFragment != null) {
            inputPanelFragment.deleteChar();
        }
    }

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

    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        // Injection has to run here because a view is not built by the injector. The cast that
        // follows fails for any context that is not a FragmentActivity.
        RoboGuice.injectMembers(context, this);
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    public void initPlugins(Bundle savedInstanceState) {
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // plugin fragments under the same tags. The fragments are added without a container. pos
        // only advances for non-null fragments, so the tags are numbered without gaps.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            int pos = 0;
            for (PluginFragmentFactory pluginFragmentFactory : AppModule.PLUGINS_INTERACT_FRAGMENT_FACTORIES) {
                BaseFragment fragment = pluginFragmentFactory.create();
                if (null != fragment) {
                    fragmentTransaction.add(fragment, SendPanel.getPluginTag(pos));
                    pos++;
                }
            }
            if (!fragmentTransaction.isEmpty()) {
                fragmentTransaction.commit();
                // Executing at once lets the plugin fragments be found by tag right after this
                // call.
                fragmentManager.executePendingTransactions();
            }
        }
    }

    public void showExtra(Fragment fragment) {
        FrameLayout panelLayout = (FrameLayout) findViewById(R.id.extra_panel);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panelLayout.getLayoutParams();
        // The plugin grid gets a fixed height of 196dp, and other extras size to their content.
        // hideExtra restores wrap-content.
        if (fragment instanceof PluginsFragment) {
            layoutParams.height = ActivityUtils.dp(context, 196.0F);
        } else {
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        }
        panelLayout.setLayoutParams(layoutParams);
        android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.extra_panel, fragment, "MessageInteract:extra");
        // commitAllowingStateLoss avoids an exception when this runs after the activity saved its
        // state. Executing pending transactions makes getExtra see the new fragment immediately,
        // which the toggles in InputPanelFragment rely on.
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public static String getPluginTag(int pos) {
        // For example, position 2 gives the tag "PluginsInteract:2".
        return "PluginsInteract:" + pos;
    }

    public void setPeer(BareJid bareJid, boolean group) {
        this.bareJid = bareJid;
        this.group = group;
    }

    public void insertText(CharSequence text) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (inputPanelFragment != null) {
            inputPanelFragment.insertText(text);
        }
    }

    public void showInput(boolean animation) {
        InputPanelFragment fragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (fragment == null) {
            fragment = new InputPanelFragment();
        }
        // An existing input fragment is reused and updated. hasMenu is true only once a non-empty
        // menu has been loaded.
        fragment.setPeer(bareJid, group, menuItems != null && menuItems.size() > 0);
        // -1 means no animation, and a custom animation is set only when both ids were replaced.
        int animationIn = -1;
        int animationOut = -1;
        if (animation) {
            animationIn = R.anim.push_up_in;
            animationOut = R.anim.push_up_out;
        }
        android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        if (animationIn != -1 && animationOut != -1) {
            ft.setCustomAnimations(animationIn, animationOut);
        }
        ft.replace(R.id.operation_panel, fragment, "MessageInteract:input");
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public void showMenu(boolean inputToMenu) {
        // Closes any extra panel and clears the input text before replacing the input with the
        // menu.
        hideExtra();
        setText(null);
        MenuPanelFragment fragment = (MenuPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:menu");
        if (fragment == null) {
            fragment = new MenuPanelFragment();
        }
        fragment.setBareJid(bareJid);
        fragment.setItems(menuItems);
        int animationIn = -1;
        int animationOut = -1;
        if (inputToMenu) {
            animationIn = R.anim.push_up_in;
            animationOut = R.anim.push_up_out;
        }
        android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        if (animationIn != -1 && animationOut != -1) {
            ft.setCustomAnimations(animationIn, animationOut);
        }
        ft.replace(R.id.operation_panel, fragment, "MessageInteract:menu");
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public boolean hasExtra() {
        Fragment fragment = getExtra();
        return fragment != null;
    }

    public void hideExtra() {
        Fragment fragment = getExtra();
        if (fragment != null) {
            FrameLayout panelLayout = (FrameLayout) findViewById(R.id.extra_panel);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panelLayout.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            panelLayout.setLayoutParams(layoutParams);
            android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            // Only the fragment is removed, while the extra panel container stays in the layout at
            // wrap-content height.
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    public Fragment getExtra() {
        return fragmentManager.findFragmentByTag("MessageInteract:extra");
    }

    public CharSequence getText() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (inputPanelFragment != null) {
            return inputPanelFragment.getText();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The input is shown without animation on attach. A PeerSelectedEvent is posted only for
        // peers that PeerInfoCenter reports as known.
        uiBus.register(this);
        showInput(false);
        if (peerInfoCenter.isKnown(bareJid)) {
            PeerSelectedEvent peerSelectedEvent = new PeerSelectedEvent();
            peerSelectedEvent.bareJid = bareJid;
            backgroundBus.post(peerSelectedEvent);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Any error from unregistering is printed rather than thrown, so detaching always reaches
        // the superclass.
        try {
            uiBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onMenuLoaded(MenuLoadedEvent menuLoadedEvent) {
        // Events for other peers are ignored. When the host context is a MessageResendListener
        // with resend enabled, the menu replaces the input at once. Otherwise the input only
        // reveals its switch-to-menu button.
        if (bareJid.equals(menuLoadedEvent.bareJid)) {
            menuItems = menuLoadedEvent.items;
            Context context = getContext();
            if (context instanceof MessageResendListener && ((MessageResendListener) context).isResendEnabled()) {
                showMenu(false);
            } else {
                InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
                if (inputPanelFragment != null) {
                    inputPanelFragment.showTextToMenu();
                }
            }
        }
    }

    public void setText(CharSequence text) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag("MessageInteract:input");
        if (inputPanelFragment != null) {
            inputPanelFragment.setText(text);
        }
    }

}
