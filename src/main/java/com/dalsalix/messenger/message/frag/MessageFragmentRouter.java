/*
 * Hosts one headless fragment per message type and forwards row-view work to whichever fragment
 * handles a given MIME type. attachFragments must run first: on a fresh start it creates a
 * fragment from each factory, adds each one by tag together with a fallback tagged
 * "MessageInteract:default", and commits at once. On restore it only rebuilds the type-to-tag map
 * from the fragments that are already there. findFragment is the single lookup behind both
 * bindItemView overloads, setVoiceTarget and dispatchTouch. Any type without a usable renderer
 * goes to the fallback fragment.
 */
package com.dalsalix.messenger.message.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import com.dalsalix.messenger.message.FragmentFactory;
import com.dalsalix.messenger.message.MessageRenderer;

import java.util.HashMap;
import java.util.List;

import unnamed.ChatMessage;
import unnamed.TouchInterceptor;

public class MessageFragmentRouter {
    private final List<FragmentFactory> fragmentProviders;
    private final FragmentManager fragmentManager;
    /**
     * Maps a renderer's type string to the tag its fragment was added under. Only registerFragment
     * fills it, so before attachFragments every lookup falls through to the default fragment.
     */
    private final HashMap<String, String> fragmentTags = new HashMap<String, String>();
    private String voiceTarget;
    private boolean voiceTargetFlag;

    public MessageFragmentRouter(List<FragmentFactory> providers, FragmentManager fragMan) {
        this.fragmentProviders = providers;
        this.fragmentManager = fragMan;
    }

    /**
     * Tags are the fixed prefix plus the index, e.g. 3 gives "MessageInteract:3". The restore
     * branch of attachFragments rebuilds tags with this same format.
     */
    private String buildTag(int itemId) {
        return new StringBuilder().append("MessageInteract")
                .append(":")
                .append(itemId)
                .toString();
    }

    /**
     * Skips anything that is not a MessageRenderer, including a null from a failed tag lookup.
     * When two fragments report the same type, the first tag registered wins.
     */
    private void registerFragment(Fragment fragment, String tag) {
        if (fragment instanceof MessageRenderer) {
            String type = ((MessageRenderer) fragment).getType();
            if (!fragmentTags.containsKey(type)) {
                fragmentTags.put(type, tag);
            }
        }
    }

    /**
     * Falls back to the default-tagged fragment when the type has no tag, or when its tag no
     * longer yields a MessageRenderer. The result can still be null if the manager holds neither
     * fragment.
     */
    public Fragment findFragment(String type) {
        String tag = fragmentTags.get(type);

        Fragment fragment;
        if (tag == null) {
            fragment = fragmentManager.findFragmentByTag("MessageInteract:default");
        } else {
            fragment = fragmentManager.findFragmentByTag(tag);

            if (!(fragment instanceof MessageRenderer)) {
                fragment = fragmentManager.findFragmentByTag("MessageInteract:default");
            }
        }

        return fragment;
    }

    /**
     * Returns null when the resolved fragment is not a MessageRenderer, so callers must cope with
     * having no view.
     */
    public View bindItemView(String type, ChatMessage message, int sny) {
        View ret = null;

        Fragment fragment = findFragment(type);

        if (fragment instanceof MessageRenderer) {
            ret = ((MessageRenderer) fragment).createView(message, sny);
        }

        return ret;
    }

    public void attachFragments(Bundle savedInstanceState) {
        int viewIndex = 0;
        // A null bundle means a fresh start: fragments are created and added. A non-null bundle
        // means the manager has already restored them.
        if (savedInstanceState == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (FragmentFactory factory : fragmentProviders) {
                MessageFragment client = factory.createFragment();
                if (client != null) {
                    String tag = buildTag(viewIndex++);
                    // Added with no container, so the fragment has no view slot and is reached
                    // only through its tag.
                    ft.add(client, tag);
                    registerFragment(client, tag);
                }
            }

            UnknownMessageFragment unknown = new UnknownMessageFragment();
            ft.add(unknown, "MessageInteract:default");
            if (!ft.isEmpty()) {
                ft.commit();
                // Running the commit at once lets findFragment see the new fragments as soon as
                // this method returns, instead of after the next main-loop pass.
                fragmentManager.executePendingTransactions();
            }
        } else {
            // Only the type-to-tag map is rebuilt here. Tags 0..size-1 are probed, one per
            // provider, and registerFragment drops any tag that finds no renderer.
            int size = fragmentProviders.size();
            int i;
            for (i = 0; i < size; i++) {
                String tag = buildTag(i);
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                registerFragment(fragment, tag);
            }
        }
    }

    public void bindItemView(String type, View existingView, ChatMessage message, int sny) {
        Fragment fragment = findFragment(type);

        if (fragment instanceof MessageRenderer) {
            ((MessageRenderer) fragment).bindView(existingView, message, sny);
        }
    }

    /**
     * The target and flag are kept here. They are forwarded only when the "audio/amr" renderer is
     * a VoiceMessageFragment.
     */
    public void setVoiceTarget(String voiceTarget, boolean isGroup) {
        voiceTargetFlag = isGroup;
        this.voiceTarget = voiceTarget;

        Fragment fragment = findFragment("audio/amr");
        if (fragment instanceof VoiceMessageFragment) {
            ((VoiceMessageFragment) fragment).setTarget(voiceTarget, isGroup);
        }
    }

    /**
     * Returns false, meaning unhandled, when the "audio/amr" fragment does not implement
     * TouchInterceptor.
     */
    public boolean dispatchTouch(MotionEvent event) {
        boolean ret = false;

        Fragment fragment = findFragment("audio/amr");
        if (fragment instanceof TouchInterceptor) {
            ret = ((TouchInterceptor) fragment).dispatchTouch(event);
        }

        return ret;
    }


}
