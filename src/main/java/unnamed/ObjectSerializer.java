/*
 * Converts event maps, session maps and single sessions to and from byte arrays, using standard
 * Java object serialization entirely in memory. Each type has a matching pair: bytes from a
 * serialize method are read back by the deserialize method of the same type. Every method reports
 * failure by returning null instead of throwing, so callers must check for null in both
 * directions.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class ObjectSerializer {
    public static byte[] serializeEventMap(HashMap<String, Event> value) {
        ByteArrayOutputStream byteArrayOutputStream;
        ObjectOutputStream objectOutputStream;

        // Stays null if writing fails, for example when the map holds a value that is not
        // Serializable.
        byte[] result = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

            objectOutputStream.writeObject(value);
            // Closing the object stream before toByteArray flushes its buffered data; reading the
            // array first could miss the tail of the stream.
            objectOutputStream.close();
            byteArrayOutputStream.close();
            result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
        }

        return result;
    }

    public static HashMap<String, Event> deserializeEventMap(byte[] data) {
        ByteArrayInputStream byteArrayInputStream;
        ObjectInputStream objectInputStream;

        HashMap<String, Event> result = null;

        try {
            // A null array throws here and, like a corrupt or truncated array, ends in a null
            // result.
            byteArrayInputStream = new ByteArrayInputStream(data);
            objectInputStream = new ObjectInputStream(byteArrayInputStream);

            // The raw HashMap cast does not check key or value types, so a map of other types is
            // returned as is and fails only where an element is used.
            result = (HashMap) objectInputStream.readObject();
            objectInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    /**
     * Same pattern as serializeEventMap, for a map of sessions.
     */
    public static byte[] serializeSessionMap(HashMap<String, Session3> value) {
        ByteArrayOutputStream byteArrayOutputStream;
        ObjectOutputStream objectOutputStream;

        byte[] result = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

            objectOutputStream.writeObject(value);
            objectOutputStream.close();
            byteArrayOutputStream.close();
            result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
        }

        return result;
    }

    public static HashMap<String, Session3> deserializeSessionMap(byte[] data) {
        ByteArrayInputStream byteArrayInputStream;
        ObjectInputStream objectInputStream;

        HashMap<String,Session3> result = null;

        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            objectInputStream = new ObjectInputStream(byteArrayInputStream);

            result = (HashMap) objectInputStream.readObject();
            objectInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    public static byte[] serializeSession(Session3 value) {
        ByteArrayOutputStream byteArrayOutputStream;
        ObjectOutputStream objectOutputStream;

        byte[] result = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

            objectOutputStream.writeObject(value);
            objectOutputStream.close();
            byteArrayOutputStream.close();
            result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
        }

        return result;
    }

    public static Session3 deserializeSession(byte[] data) {
        ByteArrayInputStream byteArrayInputStream;
        ObjectInputStream objectInputStream;

        Session3 result = null;

        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            objectInputStream = new ObjectInputStream(byteArrayInputStream);

            // A stream holding some other object type fails this cast and also yields null.
            result = (Session3) objectInputStream.readObject();
            objectInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            result = null;
        }

        return result;
    }
}
