package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The name the older screens give ImageCursorLoader: a content query loaded off the main thread.
 */
public class ContactCursorLoader extends ImageCursorLoader {

    public ContactCursorLoader(Context context, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }
}
