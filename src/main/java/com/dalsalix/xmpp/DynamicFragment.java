/*
 * Hosts a view and lifecycle supplied by a plugin package loaded at runtime. onCreate finds the
 * plugin package, loading the plugins if it is absent, builds its main view class with the
 * activity as Context and calls its onCreate. Later lifecycle callbacks and setUserVisibleHint
 * forward to same-named methods through reflection. Every failure is printed and swallowed, so the
 * fragment keeps running without the plugin.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ryg.dynamicload.internal.DLPluginManager;
import com.ryg.dynamicload.internal.DLPluginPackage;

import java.lang.reflect.Method;

import unnamed.PluginManager;

public class DynamicFragment extends Fragment {
	
	private DLPluginPackage pluginPackage;
	private Class<?> pluginClass;
	private Object pluginInstance;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			Method m = pluginClass.getDeclaredMethod("onActivityCreated");
			m.setAccessible(true);
			m.invoke(pluginInstance);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			pluginPackage = DLPluginManager.getInstance (getActivity()).getPackage ("com.dalsalix.cq.schooldynamic");
			// If the package is not registered yet, loadPlugins(false) runs and the lookup is
			// repeated once.
			if (pluginPackage == null) {
				PluginManager.loadPlugins(false);
				pluginPackage = DLPluginManager.getInstance (getActivity()).getPackage ("com.dalsalix.cq.schooldynamic");
			}
			pluginClass = pluginPackage.classLoader.loadClass ("com.dalsalix.cq.schooldynamic.CQ_Dynamic_Main_View");
			pluginInstance = pluginClass.getConstructor (Context.class).newInstance (getActivity());
			Method m = pluginClass.getDeclaredMethod("onCreate");
			m.setAccessible(true);
			m.invoke (pluginInstance);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		try {
			// The plugin returns a layout parser rather than a View, and this fragment's inflater
			// inflates it without attaching it. On failure the base Fragment's onCreateView is
			// used, which returns null and leaves the fragment without a view.
			Method m = pluginClass .getDeclaredMethod ("getDynamicFragmentParser", LayoutInflater.class, ViewGroup.class);
			m.setAccessible(true);
			XmlResourceParser parser = (XmlResourceParser) m.invoke (pluginInstance, inflater, container);
			view = inflater.inflate (parser, container, false);
		} catch (Exception e) {
			e.printStackTrace();
			view = super.onCreateView (inflater, container, savedInstanceState);
		}
		return view;
	}
	

	@Override
	public void onDetach() {
		super.onDetach();
		try {
			Method m = pluginClass.getDeclaredMethod("onDetach");
			m.setAccessible(true);
			m.invoke(pluginInstance);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		try {
			Method m = pluginClass.getDeclaredMethod("onStop");
			m.setAccessible(true);
			m.invoke(pluginInstance);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		try {
			// getDeclaredMethod finds only methods declared on the plugin class itself with
			// exactly these parameter types; a call made before onCreate has set pluginClass
			// throws, and that exception is caught here too.
			Method m = pluginClass.getDeclaredMethod("setUserVisibleHint", boolean.class);
			m.setAccessible(true);
			m.invoke(pluginInstance, isVisibleToUser);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
