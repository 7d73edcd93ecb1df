/*
 * Shows the plugin grid of the send panel. InputPanelFragment hands it the conversation and a list
 * of PluginsInteract fragments, PluginAdapter draws each as an icon and a name, and tapping one
 * calls its open with the conversation's jid and group flag. The jid and flag survive recreation
 * through the saved-state Bundle, but the plugin list does not, so a recreated instance shows an
 * empty grid until setPlugins is called again.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PluginsInteract;

/**
 * 消息交互面板-插件面板布局
 */
public class PluginsFragment extends BaseFrag {

    /**
     * super.getView inflates plugin_item_layout and fills plugin_name with the item's toString,
     * which is then overwritten with getName beside the icon.
     */
    private static final class PluginAdapter extends ArrayAdapter<PluginsInteract> {

        public PluginAdapter(Context context, List<PluginsInteract> objects) {
            super(context, R.layout.plugin_item_layout, R.id.plugin_name, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            ((ImageView) view.findViewById(R.id.plugin_icon)).setImageDrawable(
                    getItem(position).getIcon());
            ((TextView) view.findViewById(R.id.plugin_name)).setText(
                    getItem(position).getName());
            return view;
        }
    }

    private GridView gridView;

    /**
     * The adapter wraps this same list, so setPlugins changes it in place and only needs to
     * notify.
     */
    private List<PluginsInteract> plugins = new ArrayList<PluginsInteract>();

    private PluginAdapter adapter;

    private String jid;

    private boolean isGroup;

    public PluginsFragment() {
    }

    public void setConversation(String jid, boolean isGroup) {
        this.jid = jid;
        this.isGroup = isGroup;
    }

    /**
     * Copies the given list rather than keeping it. Before onViewCreated there is no adapter yet,
     * and the items appear once it is built.
     */
    public void setPlugins(List<PluginsInteract> pluginInstances) {
        plugins.clear();
        plugins.addAll(pluginInstances);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These keys must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            jid = savedInstanceState.getString("rpc_jid");
            isGroup = savedInstanceState.getBoolean("is_group");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.plugin_panel_layout, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("rpc_jid", jid);
        outState.putBoolean("is_group", isGroup);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridView = (GridView) view.findViewById(R.id.gridview);
        adapter = new PluginAdapter(getActivity(), plugins);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads jid and isGroup at click time, so a later setConversation takes effect
                // without rebuilding the grid.
                adapter.getItem(position).open(jid, isGroup);
            }
        });
    }

}
