package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

/**
 * Loads the rows of a content query (the picker's MediaStore images) off the main thread.
 */
public class ImageCursorLoader extends CursorLoader {

    public ImageCursorLoader(Context context, Uri uri, String[] projection, String selection,
                             String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }
}
