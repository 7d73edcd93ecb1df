/*
 * Callbacks reporting completion, optionally with two jids, or an error code and message.
 */
package unnamed;

public interface ChatCallbacks {

    interface Listener {
        void onComplete( String jid, String chatJidToClear );
        void onComplete();
    }

    interface ErrorListener {
        void onError( int errorCode, String errorMessage );
    }

}
