/*
 * Builds, once when the class is first loaded, three static tables: type keys mapped to single
 * shared message handlers with an "unknown" fallback, a list of bubble fragment factories and a
 * list of send-panel plugin fragment factories. getMessageType turns a packet's numeric body type
 * into one of those key strings. render looks up the key held in a MessageData's mimeType and
 * passes the data to that handler. getDirection and isMucMessage read the packet's source and
 * destination ids to pick the layout side and to test for a group destination. Handlers are reused
 * for every message, while each factory call builds a new fragment.
 */
package com.dalsalix.messenger.message;

import android.support.v4.app.Fragment;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage.EBodyType;
import com.dalsalix.messenger.message.frag.EmoticonMessageFragment;
import com.dalsalix.messenger.message.frag.EventGroupChatMessageFragment;
import com.dalsalix.messenger.message.frag.FileMessageFragment;
import com.dalsalix.messenger.message.frag.GroupShareMesssageFragment;
import com.dalsalix.messenger.message.frag.HyperlinkFragment;
import com.dalsalix.messenger.message.frag.ImageTextMesssageFragment;
import com.dalsalix.messenger.message.frag.LocationMessageFragment;
import com.dalsalix.messenger.message.frag.MarkupMessageFragment;
import com.dalsalix.messenger.message.frag.MessageFragment;
import com.dalsalix.messenger.message.frag.NotificationMessageFragment;
import com.dalsalix.messenger.message.frag.PaymentNoticeFragment;
import com.dalsalix.messenger.message.frag.PersonalCardMessageFragment;
import com.dalsalix.messenger.message.frag.PictureMessageFragment;
import com.dalsalix.messenger.message.frag.PlainTextMessageFragment;
import com.dalsalix.messenger.message.frag.UnknownMessageFragment;
import com.dalsalix.messenger.message.frag.VideoMessageFragment;
import com.dalsalix.messenger.message.frag.VoiceMessageFragment;
import com.dalsalix.messenger.message.sendpanel.plugins.CameraPluginInteractFragment;
import com.dalsalix.messenger.message.sendpanel.plugins.LocationPluginInteractFragment;
import com.dalsalix.messenger.message.sendpanel.plugins.PersonalCardPluginInteractFragment;
import com.dalsalix.messenger.message.sendpanel.plugins.PhotoPluginInteractFragment;
import com.dalsalix.messenger.message.sendpanel.plugins.RecordVideoPluginInteractFragment;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.controllers.message.sendpanel.plugins.CalendarPluginInteractFragment;
import com.dalsalix.xmpp.controllers.message.sendpanel.plugins.LinkPluginInteractFragment;
import com.dalsalix.xmpp.controllers.message.sendpanel.plugins.LocalFilePluginInteractFragment;
import com.dalsalix.xmpp.controllers.message.plugin.calendar.CalendarMessageFragment;
import com.dalsalix.xmpp.controllers.message.plugin.homework.HomeWorkMessageFragment;
import com.dalsalix.xmpp.controllers.message.plugin.multicard.MultiCardMessageFragment;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCardMessageFragment;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ClientRequestManager;
import unnamed.ChatMessage;
import unnamed.CalendarMessageHandler;
import unnamed.DeleteMembersTask;
import unnamed.EmoticonMessageHandler;
import unnamed.EventGroupChatMessageHandler;
import unnamed.FileMessageHandler;
import unnamed.GroupMessageTask;
import unnamed.GroupShareMessageHandler;
import unnamed.HyperlinkMessageHandler;
import unnamed.ImageTextMessageHandler;
import unnamed.LocationMessageHandler;
import unnamed.MarkupMessageHandler;
import unnamed.MessageHandler;
import unnamed.NotificationMessageHandler;
import unnamed.PaymentNoticeMessageHandler;
import unnamed.PersonalCardMessageHandler;
import unnamed.PictureMessageHandler;
import unnamed.PlainTextMessageHandler;
import unnamed.PluginFragmentFactory;
import unnamed.RemoveAdminTask;
import unnamed.RichCardMessageHandler;
import unnamed.UnknownMessageHandler;
import unnamed.VideoMessageHandler;
import unnamed.VoiceMessageHandler;

/**
 * Static lookup tables that map mime-type keys to handlers, plus the message and plugin fragment
 * factories.
 */
public class MessageRegistry {

	/**
	 * Keys are the strings returned by getMessageType, plus "text/plain". "unknown" is registered
	 * so that unlisted body types still find a handler.
	 */
	public static final HashMap<String, MessageHandler> handlers = new HashMap<String, MessageHandler>();
	/**
	 * Fallback for getHandler. It stays null until the end of the first static block assigns the
	 * "unknown" entry to it.
	 */
	private static MessageHandler defaultHandler = null;

	static {
		// Each handler is built once with whatever ApplicationC.appContext holds when this class
		// is first loaded, so that context must already be set by then. That one instance then
		// serves every message with its key.
		handlers.put("unknown", new UnknownMessageHandler(ApplicationC.appContext));
		// This is the key MessageData uses by default, and getMessageType never returns it.
		handlers.put("text/plain", new PlainTextMessageHandler(ApplicationC.appContext));
		handlers.put("text/markup", new MarkupMessageHandler(ApplicationC.appContext));
		handlers.put("image/url", new PictureMessageHandler(ApplicationC.appContext));
		handlers.put("file/url", new FileMessageHandler(ApplicationC.appContext));
		handlers.put("audio/amr", new VoiceMessageHandler(ApplicationC.appContext));
		handlers.put("card/personal", new PersonalCardMessageHandler(ApplicationC.appContext));
		handlers.put("event/groupchat", new EventGroupChatMessageHandler(ApplicationC.appContext));
		handlers.put("text/notice", new NotificationMessageHandler(ApplicationC.appContext));
		handlers.put("image/text", new ImageTextMessageHandler(ApplicationC.appContext));
		handlers.put("text/hyperlink",new HyperlinkMessageHandler(ApplicationC.appContext));
		handlers.put("text/payment", new PaymentNoticeMessageHandler(ApplicationC.appContext));
		handlers.put("event/groupShare", new GroupShareMessageHandler(ApplicationC.appContext));
		handlers.put("text/location", new LocationMessageHandler(ApplicationC.appContext));
		handlers.put("text/emoticon", new EmoticonMessageHandler(ApplicationC.appContext));
		handlers.put("video/mp4", new VideoMessageHandler(ApplicationC.appContext));
		handlers.put("richtext/simple", new RichCardMessageHandler(ApplicationC.appContext));
		// "text/calendar" and "richtext/simple" match what getMessageType returns for body types
		// 11 and 12. The "text/homework" and "card/multi" keys it also returns get no entry here,
		// so render sends them to the unknown handler.
		handlers.put("text/calendar", new CalendarMessageHandler(ApplicationC.appContext));
		// This must stay after all the puts. Reading the map any earlier would leave the fallback
		// null, and render would then throw on any unlisted key.
		defaultHandler = handlers.get("unknown");
	}

	/**
	 * One factory per message type. Each call returns a new fragment instance.
	 */
	public static final ArrayList<FragmentFactory> fragmentFactories = new ArrayList<FragmentFactory>();
	static {
		// Twenty factories are added, each an anonymous class whose createFragment builds a fresh
		// fragment, so no two bubbles share one fragment instance.
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new UnknownMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new PlainTextMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new MarkupMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new PictureMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new FileMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new VoiceMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new PersonalCardMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new EventGroupChatMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new NotificationMessageFragment();
			}
		});

		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new ImageTextMesssageFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new PaymentNoticeFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new HyperlinkFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new GroupShareMesssageFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new LocationMessageFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new EmoticonMessageFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new VideoMessageFragment();
			}
		});
		// the older generation's bubbles
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new CalendarMessageFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new HomeWorkMessageFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new RichCardMessageFragment();
			}
		});
		fragmentFactories.add(new FragmentFactory() {
			@Override
			public MessageFragment createFragment() {
				return new MultiCardMessageFragment();
			}
		});
	}

	/**
	 * Plugin fragments for the send panel. Each call returns a new fragment instance.
	 */
	public static final ArrayList<PluginFragmentFactory> pluginFactories = new ArrayList<PluginFragmentFactory>();
	static {
		// Eight send-panel factories are kept in the order they are added. As with the bubble
		// factories, each call returns a new fragment.
		pluginFactories.add(new PluginFragmentFactory() {
			@Override
			public BaseFrag createFragment() {
				return new PhotoPluginInteractFragment();
			}
		});
		pluginFactories.add(new PluginFragmentFactory() {
			@Override
			public BaseFrag createFragment() {
				return new CameraPluginInteractFragment();
			}
		});
		pluginFactories.add(new PluginFragmentFactory() {
			@Override
			public BaseFrag createFragment() {
				return new RecordVideoPluginInteractFragment();
			}
		});
		pluginFactories.add(new PluginFragmentFactory() {
			@Override
			public BaseFrag createFragment() {
				return new LocationPluginInteractFragment();
			}
		});
		pluginFactories.add(new PluginFragmentFactory() {
			@Override
			public BaseFrag createFragment() {
				return new PersonalCardPluginInteractFragment();
			}
		});
		pluginFactories.add(new PluginFragmentFactory() {
			// From here on, the overrides declare Fragment rather than BaseFrag as their return
			// type. Java accepts both only because each is assignable to the return type
			// PluginFragmentFactory declares.
			@Override
			public Fragment createFragment() {
				return new LocalFilePluginInteractFragment();
			}
		});
		pluginFactories.add(new PluginFragmentFactory() {
			@Override
			public Fragment createFragment() {
				return new CalendarPluginInteractFragment();
			}
		});
		pluginFactories.add(new PluginFragmentFactory() {
			@Override
			public Fragment createFragment() {
				return new LinkPluginInteractFragment();
			}
		});
	}

	/**
	 * A null mime type, or one with no entry in handlers, falls back to defaultHandler.
	 */
	private static MessageHandler getHandler(String mimeType) {

		// A null key and a missing key both end at defaultHandler. For example, "card/multi" finds
		// no entry and gets the unknown handler, while "image/url" gets its own handler. On a hit
		// the map is read twice.
		return mimeType == null ? defaultHandler:
				handlers.get(mimeType) == null ? defaultHandler : handlers.get(mimeType);
	}

	public static void render(MessageData data) {
		// No null check is needed while the "unknown" entry stays in the map, because getHandler
		// then always has a handler to return.
		MessageHandler handler = getHandler(data.mimeType);
		handler.handle(data);
	}
	
	/**
	 * Returns 2 when the sender is the current user, else 1. Renderers pick the right or left
	 * layout from this value. A null sender id gives 1.
	 */
	public static int getDirection(ChatMessage packet) {
		int boxType;
		String fromId = packet.packetBuilder.getSrcid();
		// This needs a logged-in user, since clientContext, loginInfo and currentUser are all
		// dereferenced, so calling it before login throws. Calling equals on the current jid
		// rather than on fromId keeps a null sender from throwing.
		if(ClientRequestManager.clientContext.loginInfo.currentUser.getJid().equals(fromId)) {
			boxType = 2;
		} else {
			boxType = 1;
		}
		return boxType;

	}

	/**
	 * Maps the protobuf body type to a handlers key. Types not listed here give "unknown", never
	 * null.
	 */
	public static String getMessageType(ChatMessage packet) {
		// The switch runs on the raw int, so literal numbers with no EBodyType constant can be
		// matched alongside the named ones.
		int bodyType = packet.packetBuilder.getBodytype();
		String mimeType = null;
		// Case labels must be distinct compile-time constants. Adding a literal equal to
		// GroupMessageTask.INVITE, DeleteMembersTask.REMOVE or either RemoveAdminTask value would
		// stop this from compiling.
		switch (bodyType) {
		// Body type 0 maps to "text/markup", so this method never returns "text/plain".
		case EBodyType.EBodyType_TXT_VALUE:
			mimeType = "text/markup";
			break;
		case EBodyType.EBodyType_IMG_VALUE:
			mimeType = "image/url";
			break;
		case EBodyType.EBodyType_AUD_VALUE:
			mimeType = "audio/amr";
			break;
		case EBodyType.EBodyType_VIDEO_VALUE:
			mimeType = "video/mp4";
			break;
		case EBodyType.EBodyType_FILE_VALUE:
			mimeType = "file/url";
			break;
		case EBodyType.EBodyType_EMOTICON_VALUE:
			mimeType = "text/emoticon";
			break;
		case EBodyType.EBodyType_VCARD_VALUE:
			mimeType = "card/personal";
			break;
		case EBodyType.EBodyType_NOTICE_VALUE:
			mimeType = "text/notice";
			break;
		case EBodyType.EBodyType_HyperlinkTxt_VALUE: // 超链接消息
			mimeType = "text/hyperlink";
			break;
		case EBodyType.EBodyType_URL_VALUE: // 图文消息
			mimeType = "image/text";
			break;
		case EBodyType.EBodyType_LOCATION_VALUE:
			mimeType = "text/location";
			break;
		// the older generation's types: homework (BodyHOMEWORK, the body after LOCATION's), and in
		// the numbers left free after it a calendar event, a rich card (BodyURL) and cards (XML)
		case 9:
			mimeType = "text/homework";
			break;
		case 11:
			mimeType = "text/calendar";
			break;
		case 12:
			mimeType = "richtext/simple";
			break;
		case 13:
			mimeType = "card/multi";
			break;
		// 群事件
		case 401:
		case 403:
		case 404:
		case 405:
		case 407:
		case 408:
		case 409:
		case 410:
		// EventGroupChatMessageFragment switches on these same task constants to choose its line
		// of text, so a renumbered constant changes both places at once.
		case GroupMessageTask.INVITE:
		case DeleteMembersTask.REMOVE:
		case RemoveAdminTask.MAKE_ADMIN:
		case RemoveAdminTask.REMOVE_ADMIN:
		case 417:
		case 419:
		case 421:
		case 422:
		case 424:
			mimeType = "event/groupchat";
			break;
		// 423 gets its own key and so goes to the group share handler, not the group event one.
		case 423:  //群共享
			mimeType = "event/groupShare";
			break;
		// Anything else, including an EBodyType value that is not listed above, gives "unknown",
		// which has a registered handler.
		default:
			mimeType = "unknown";
			break;
		}

		return mimeType;
	}

	public static boolean isMucMessage(ChatMessage packet) {
		String dstId = packet.packetBuilder.getDstid();
		if(dstId.indexOf("muc") > 0) {
			return true;
		}
		return false;
	}
}
