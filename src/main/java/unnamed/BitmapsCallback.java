package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Receives the bitmaps of ImageLoader2.loadBitmaps, one for each url in the list's order.
 */
public interface BitmapsCallback {
    void onLoaded(ArrayList<Bitmap> bitmaps);
}
