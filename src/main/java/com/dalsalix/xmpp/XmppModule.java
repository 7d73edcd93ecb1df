/*
 * Guice module that wires the application-scoped messaging services from an Android Context.
 * configure binds three connection-related interfaces to the XmppConnection class. The @Provides
 * methods build the event buses, a content resolver, a pooled HttpClient and the ack manager. The
 * message controller provider takes several of these as parameters, which Guice resolves from this
 * module and other bindings. It builds the controller, registers one plugin per message
 * content-type string, and then initializes the plugins.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.dalsalix.xmpp.controllers.message.MessageController;
import com.dalsalix.xmpp.controllers.message.plugin.bigsmiley.BigSmileyMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.calendar.CalendarMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.event.chat.ChatEventPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.event.groupchat.GroupChatEventPlugin;
import com.dalsalix.xmpp.controllers.message.plugin.file.FileMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.homework.HomeworkMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.markup.MarkupMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.multicard.MultiCardMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.notification.NotificationMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.personalcard.PersonalCardMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.picture.PictureMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.plaintext.PlainTextMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCardMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.unknown.UnknownMessagePlugin;
import com.dalsalix.xmpp.controllers.message.plugin.voice.VoiceMessagePlugin;
import com.dalsalix.xmpp.providers.AppContentResolver;
import com.dalsalix.xmpp.providers.XmppContentResolver;
import com.dalsalix.xmpp.utils.XmlUtils;

import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

import unnamed.ConnectionStatus;
import unnamed.PacketSender;
import unnamed.ConnectionService;
import unnamed.XmppConnection;
import unnamed.LocationMessagePlugin;
import unnamed.MessageAckManagerImpl;
import unnamed.PeerInfoStore;
import unnamed.MessageAckManager;
import com.google.inject.Inject;
import unnamed.ApplicationScope;

public class XmppModule extends AbstractModule {

    /**
     * Used by every provider that needs a Context: the content resolvers, the SSL session cache
     * and several plugins.
     */
    private final Context appContext;

    @Inject
    public XmppModule(Context context) {
        appContext = context;
    }

    @Override
    protected void configure() {
        // All three interfaces resolve to the same implementation class, and each binding is
        // scoped by ApplicationScope.
        bind(ConnectionService.class).to(XmppConnection.class).in(ApplicationScope.class);
        bind(PacketSender.class).to(XmppConnection.class).in(ApplicationScope.class);
        bind(ConnectionStatus.class).to(XmppConnection.class).in(ApplicationScope.class);
    }

    @Provides
    @ApplicationScope
    BackgroundBus provideBackgroundBus() {
        // Both bus providers return a plain new object; the ApplicationScope annotation decides
        // how often that object is reused.
        return new BackgroundBus();
    }

    @Provides
    @ApplicationScope
    XmppContentResolver provideContentResolver() {
        return new AppContentResolver(appContext);
    }

    @Provides
    @ApplicationScope
    HttpClient provideHttpClient() {
        // Connection settings: a 60000 ms (60 s) connect timeout, a 60000 ms read timeout and an
        // 8192-byte socket buffer. Redirects are not followed, so callers receive 3xx responses
        // themselves.
        BasicHttpParams params = new BasicHttpParams();
        // With stale checking off, no check is made before reusing a pooled connection, which
        // saves a round trip per request.
        HttpConnectionParams.setStaleCheckingEnabled(params, false);
        HttpConnectionParams.setConnectionTimeout(params, 60000);
        HttpConnectionParams.setSoTimeout(params, 60000);
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        HttpClientParams.setRedirecting(params, false);
        // Lets https connections made by this client reuse TLS sessions cached for the app, which
        // shortens repeat handshakes.
        SSLSessionCache sslSessionCache = new SSLSessionCache(appContext);
        HttpProtocolParams.setUserAgent(params, null);
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        // The https factory takes the same 60000 ms handshake timeout and the session cache from
        // above; plain http uses port 80 and https uses port 443.
        schemeRegistry.register(new Scheme("https", SSLCertificateSocketFactory.getHttpSocketFactory(60000, sslSessionCache), 443));
        // The thread-safe pooling manager lets the single provided client be shared by plugins
        // running on different threads.
        ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, schemeRegistry);
        HttpClient client = new DefaultHttpClient(manager, params);
        // Sets how long a request waits for a free pooled connection, 180000 ms (3 min). It is
        // applied to the client's own params after construction.
        ConnManagerParams.setTimeout(client.getParams(), 180000L);
        return client;
    }

    @Provides
    @ApplicationScope
    MessageAckManager provideMessageAckManager(XmlUtils xmlUtils) {
        return new MessageAckManagerImpl(xmlUtils);
    }

    @Provides
    @ApplicationScope
    MessageController provideMessageController(BackgroundBus backgroundBus, XmppConnection xmppConnection, UiBus uiBus,
                               PeerInfoStore peerInfoStore, XmlUtils xmlUtils, HttpClient httpClient) {
        // A separate resolver instance from the one provideContentResolver returns, and it is
        // shared by the controller and every plugin built below.
        AppContentResolver contentResolver1 = new AppContentResolver(appContext);
        // UnknownMessagePlugin goes to the constructor directly and is not registered under any
        // type string, unlike the plugins that follow.
        MessageController messageController =
                new MessageController(backgroundBus, xmppConnection, uiBus, peerInfoStore, xmlUtils,
                        new UnknownMessagePlugin(xmlUtils, xmppConnection), contentResolver1,
                        appContext);
        // Each plugin is keyed by a content-type string, and all the keys registered here are
        // distinct. The picture, voice and file plugins also receive the HttpClient and the UI
        // bus.
        messageController.registerPlugin("text/plain", new PlainTextMessagePlugin(xmlUtils, xmppConnection, contentResolver1, backgroundBus));
        messageController.registerPlugin("text/markup", new MarkupMessagePlugin(xmlUtils, xmppConnection, contentResolver1, backgroundBus));
        messageController.registerPlugin("image/url", new PictureMessagePlugin(appContext, xmlUtils, xmppConnection, contentResolver1, httpClient, uiBus, backgroundBus));
        messageController.registerPlugin("event/groupchat", new GroupChatEventPlugin(xmlUtils));
        messageController.registerPlugin("text/calendar", new CalendarMessagePlugin(xmlUtils, xmppConnection, contentResolver1, backgroundBus));
        messageController.registerPlugin("richtext/simple", new RichCardMessagePlugin(xmlUtils, contentResolver1, xmppConnection, backgroundBus));
        messageController.registerPlugin("audio/amr", new VoiceMessagePlugin(xmlUtils, xmppConnection, contentResolver1, appContext, uiBus, httpClient,
                backgroundBus));
        messageController.registerPlugin("card/multi", new MultiCardMessagePlugin(xmlUtils, contentResolver1, xmppConnection, backgroundBus));
        messageController.registerPlugin("file/url", new FileMessagePlugin(xmlUtils, contentResolver1, xmppConnection, appContext, httpClient, uiBus, backgroundBus));
        messageController.registerPlugin("event/chat", new ChatEventPlugin(xmlUtils));
        messageController.registerPlugin("location/simple", new LocationMessagePlugin(xmlUtils, contentResolver1, xmppConnection, backgroundBus));
        messageController.registerPlugin("card/personal", new PersonalCardMessagePlugin(xmlUtils, contentResolver1, xmppConnection, backgroundBus));
        messageController.registerPlugin("image/emotion", new BigSmileyMessagePlugin(xmlUtils, xmppConnection, contentResolver1, backgroundBus));
        messageController.registerPlugin("text/homework", new HomeworkMessagePlugin(xmlUtils, xmppConnection, contentResolver1, backgroundBus));
        messageController.registerPlugin("text/notice", new NotificationMessagePlugin(xmlUtils, xmppConnection, contentResolver1, backgroundBus));
        // Called only after every registerPlugin call, so the controller holds the full plugin set
        // when it runs.
        messageController.initPlugins();
        return messageController;
    }

    @Provides
    @ApplicationScope
    UiBus provideUiBus() {
        return new UiBus();
    }
}
