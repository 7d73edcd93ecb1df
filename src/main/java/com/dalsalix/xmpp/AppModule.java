/*
 * Wires the app's dependency injection: configure binds PeerInfoStore to MessageNotifier once per
 * application, and the @Provides methods build shared objects from the injected application
 * Context. These are a Picasso instance with an on-disk image cache, the big-smiley catalogue, a
 * MediaPlayer, a per-context MessageInteract and a message controller that maps content-type
 * strings to display plugins. Two static factory lists are filled once, at class load, before any
 * provider runs. MessageInteract receives the message factory list; every other provider uses only
 * appContext.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.dalsalix.xmpp.controllers.message.AggregateMessageController;
import com.dalsalix.xmpp.controllers.message.MessageInteract;
import com.dalsalix.xmpp.controllers.message.plugin.calendar.CalendarPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.event.chat.ChatEventPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.event.groupchat.GroupChatEventPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.file.FilePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.homework.HomeworkPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.markup.MarkupPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.multicard.MultiCardPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.notification.NotificationPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.personalcard.PersonalCardPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.picture.PicturePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.plaintext.PlainTextPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCardPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.voice.VoicePlugin;
import com.dalsalix.xmpp.controllers.message.sendpanel.BigSmileysCenter;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import roboguice.inject.ContextSingleton;

import unnamed.ApplicationScope;
import com.google.inject.Inject;
import unnamed.MessageFragmentFactory;
import unnamed.MessageNotifier;
import unnamed.PeerInfoStore;
import unnamed.PluginsFragmentFactory;
import unnamed.SounderMeter;
import unnamed.SounderMeterImpl;

public class AppModule extends AbstractModule {

	/**
	 * Shared by every MessageInteract built in provideMessageInteract. The order of the add calls
	 * below sets the list order, 01 through 14.
	 */
	public static final ArrayList<MessageFragmentFactory> MESSAGE_INTERACT_FRAGMENT_FACTORIES = new ArrayList<MessageFragmentFactory>();
	static {
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory01());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory02());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory03());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory04());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory05());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory06());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory07());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory08());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory09());
		MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory10());
        MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory11());
        MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory12());
        MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory13());
        MESSAGE_INTERACT_FRAGMENT_FACTORIES.add(new MessageInteractFactory14());
	}

    /**
     * Filled with five factories, in order 01 to 05, when the class loads; no provider in this
     * module reads it.
     */
    public static final ArrayList<PluginsFragmentFactory> PLUGINS_INTERACT_FRAGMENT_FACTORIES = new ArrayList<PluginsFragmentFactory>();
    static {
    	PLUGINS_INTERACT_FRAGMENT_FACTORIES.add(new PluginsInteractFactory01());
    	PLUGINS_INTERACT_FRAGMENT_FACTORIES.add(new PluginsInteractFactory02());
    	PLUGINS_INTERACT_FRAGMENT_FACTORIES.add(new PluginsInteractFactory03());
    	PLUGINS_INTERACT_FRAGMENT_FACTORIES.add(new PluginsInteractFactory04());
    	PLUGINS_INTERACT_FRAGMENT_FACTORIES.add(new PluginsInteractFactory05());
    }
    
    /**
     * Source of cache directories and resources for every provider below, so they all resolve
     * against the same Context.
     */
    private final Context appContext;

    @SuppressWarnings("unused")
	@Inject
    public AppModule(Context context) {
        appContext = context;
    }

    @Override
    protected void configure() {
        // Requests for PeerInfoStore get a MessageNotifier, and one instance is kept for the
        // application scope.
        bind(PeerInfoStore.class).to(MessageNotifier.class).in(ApplicationScope.class);
    }

    /**
     * Picasso instance with a disk cache in the "images" folder of the
     * external cache directory, or of the internal one if there is none.
     * @return picasso instance
     */
    @SuppressWarnings("unused")
    @ApplicationScope
    @Provides
    Picasso picasso() {
        File imageCache;
        File externalCacheDir = appContext.getExternalCacheDir();
        
    	// getExternalCacheDir returns null when external storage is unavailable, so the internal
    	// cache directory is used instead.
    	if (externalCacheDir == null) {
    		externalCacheDir = appContext.getCacheDir();
    	}
    	imageCache = new File(externalCacheDir, "images");
    	// mkdirs also creates missing parent folders; the directory must exist before the
    	// downloader uses it as its cache location.
    	if (!imageCache.exists()) {
    		imageCache.mkdirs();
    	}
    	
        Picasso.Builder builder = new Picasso.Builder(appContext);
        // The OkHttp-backed downloader keeps its HTTP cache in that images folder, so fetched
        // images persist across launches.
        builder.downloader(new OkHttpDownloader(imageCache));
        return builder.build();
    }

    @ApplicationScope
	@Provides
	BigSmileysCenter provideBigSmileysCenter(){
		// Only one smiley group is registered: a tab title string, a tab icon, parallel arrays of
		// smiley texts and icons, and the "png" extension.
		BigSmileysCenter bsc = new BigSmileysCenter(appContext);
		bsc.addSmileyGroup(appContext.getString(R.string.smiley_xiaoai), R.drawable.ic_smileys_tab_xiaoai, R.array.xiaoai_smiley_texts, R.array.xiaoai_smiley_icons, "png");
        return bsc;
	}

    @SuppressWarnings("unused")
	@ApplicationScope
	@Provides
	MediaPlayer provideMediaPlayer(){
		// Because of @ApplicationScope, every injection point shares this single MediaPlayer.
		return new MediaPlayer();
	}

	@ContextSingleton
	@Provides
	MessageInteract provideMessageInteract(Activity activity){
		// Only FragmentActivity exposes the support FragmentManager the interact needs, so any
		// other activity fails fast here.
		if(!(activity instanceof FragmentActivity)){
			throw new IllegalArgumentException("AggregateMessageFragment only can be use in FragmentActivity");
		}
		FragmentManager fm = ((FragmentActivity)activity).getSupportFragmentManager();
		MessageInteract msi = new MessageInteract(MESSAGE_INTERACT_FRAGMENT_FACTORIES, fm);
		return msi;
	}
	
	@SuppressWarnings("unused")
	@ApplicationScope
	@Provides
	AggregateMessageController provideMessageShowing(){
		// Each addPlugin pairs a content-type key with the plugin that shows messages of that
		// type; several plugins also receive a label string from resources.
		AggregateMessageController amc = new AggregateMessageController(appContext);
		amc.addPlugin("text/plain", new PlainTextPlugin());
		amc.addPlugin("text/markup", new MarkupPlugin());
		amc.addPlugin("image/url", new PicturePlugin(appContext.getResources().getString(R.string.showing_picture)));
		amc.addPlugin("event/groupchat", new GroupChatEventPlugin());
		amc.addPlugin("text/calendar", new CalendarPlugin(appContext.getResources().getString(R.string.showing_calendar)));
		amc.addPlugin("richtext/simple", new RichCardPlugin(appContext.getResources().getString(R.string.showing_richcard)));
		amc.addPlugin("audio/amr", new VoicePlugin(appContext.getResources().getString(R.string.showing_voice)));
		amc.addPlugin("card/multi", new MultiCardPlugin());
		amc.addPlugin("file/url", new FilePlugin(appContext.getResources().getString(R.string.showing_file)));
		amc.addPlugin("event/chat", new ChatEventPlugin());
		amc.addPlugin("card/personal", new PersonalCardPlugin(appContext.getResources().getString(R.string.showing_personal_card)));
		amc.addPlugin("image/emotion", new PersonalCardPlugin(appContext.getResources().getString(R.string.showing_big_smiley)));
        amc.addPlugin("text/homework", new HomeworkPlugin(appContext.getResources().getString(R.string.showing_homework)));
        amc.addPlugin("text/notice", new NotificationPlugin(appContext.getResources().getString(R.string.showing_notification)));
		return amc;
	}

	@SuppressWarnings("unused")
    @ApplicationScope
    @Provides
    SounderMeter provideSounderMeter() {
    	// One SounderMeterImpl is shared across the application scope.
    	return new SounderMeterImpl();
    }
	
}
