/*
 * Shows the plugin fragments in a grid inside the SendPanel's extra area. InputPanelFragment calls
 * setPeer and setPlugins on a new instance before showing it. The adapter wraps this fragment's
 * own plugin list, so later setPlugins calls update the grid in place. Item clicks go to a
 * PluginItemClickListener that holds this fragment. The peer survives recreation but the plugin
 * list does not.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import com.dalsalix.xmpp.controllers.message.sendpanel.PluginFragment;
import unnamed.BareJid;

public class PluginsFragment extends BaseFragment {

    private GridView gridView;

    PluginsAdapter adapter;

    private List<PluginFragment> plugins = new ArrayList<PluginFragment>();

    BareJid bareJid;

    boolean group;

    public void setPeer(BareJid jid, boolean group) {
        this.bareJid = jid;
        this.group = group;
    }

    public void setPlugins(List<PluginFragment> plugins) {
        // The caller's list is copied into the list the adapter already holds, rather than
        // replacing the reference, so notifyDataSetChanged shows the new plugins.
        this.plugins.clear();
        this.plugins.addAll(plugins);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            bareJid = BareJid.parse(savedInstanceState.getString("bare_jid"));
            group = savedInstanceState.getBoolean("is_group");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gridView = (GridView) inflater.inflate(R.layout.plugin_panel_layout, container, false);
        return gridView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built over the same list instance that setPlugins fills, so plugins set before the view
        // exists appear here.
        adapter = new PluginsAdapter(getActivity(), plugins);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new PluginItemClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match those onCreate reads back.
        outState.putString("bare_jid", bareJid.toString());
        outState.putBoolean("is_group", group);
        super.onSaveInstanceState(outState);
    }
}
