package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.gensee.chat.gif.SpanResource;

import java.util.Map;

/**
 * The live-room chat's emoticons, loaded once (RtChatFrag calls init before showing the chat).
 */
public class ChatResource {
    private static Map<String, Drawable> smileys;

    public static synchronized void init(Context context) {
        if (smileys == null) {
            smileys = SpanResource.getBrowMap(context.getApplicationContext());
        }
    }

    public static synchronized Map<String, Drawable> getSmileys() {
        return smileys;
    }
}
