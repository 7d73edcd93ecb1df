/*
 * Holds one serializable session record with public fields, plus static helpers that produce
 * random identifiers; copy builds a field-by-field duplicate.
 */
package unnamed;

import java.io.Serializable;
import java.util.Random;
import java.util.UUID;

public class Session3 implements Serializable{

    public String sessionId;
    public String userId;
    public String deviceId;
    public String appVersion;
    public double latitude;
    public double longitude;
    public String product;
    public String channel;

    public static String randomUuid(){

        return UUID.randomUUID().toString();
    }

    public static String randomString(int length) {
        String seed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXZY0123456789";
        StringBuffer stringBuffer = new StringBuffer();

        for(int i = 0; i < length; ++i) {
            // The seed has 62 characters, and the absolute value of the remainder keeps each index
            // between 0 and 61.
            char ch = seed.charAt(Math.abs((new Random()).nextInt() % seed.length()));
            stringBuffer.append(ch);
        }

        return stringBuffer.toString();
    }

    public static String generateSessionId() {
        int now = (int)(System.currentTimeMillis() / 1000);
        // The id is five random characters followed by the current time in whole seconds,
        // truncated to an int.
        return randomString(5) + now;
    }

    public Session3(){
        product = "ime";
    }

    public Session3 copy() {
        // product is not copied; the new instance gets the constructor's value instead.
        Session3 session3 = new Session3();
        session3.sessionId = sessionId;
        session3.userId = userId;
        session3.deviceId = deviceId;
        session3.appVersion = appVersion;
        session3.latitude = latitude;
        session3.longitude = longitude;
        session3.channel = channel;
        return session3;
    }
}
