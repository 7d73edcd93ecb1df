/*
 * Turns a location message into a sendLocation call on the sender, addressed to target(data).
 */
package unnamed;

import android.content.Context;

import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageSendStatusListener;

/**
 * A location (body type 8) from a MessageData.LocationData.
 */
public class LocationMessageHandler extends MessageHandler {

    public LocationMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void send(MessageData data) {
        // Data of any other type is ignored and nothing is sent.
        if (data instanceof MessageData.LocationData) {
            MessageData.LocationData location = (MessageData.LocationData) data;
            // The description wins over poiName; a null name or address is sent as an empty
            // string.
            String name = location.description != null ? location.description : location.poiName;
            sender().sendLocation(target(data), location.latitude, location.longitude,
                    name == null ? "" : name, location.address == null ? "" : location.address,
                    new MessageSendStatusListener());
        }
    }
}
