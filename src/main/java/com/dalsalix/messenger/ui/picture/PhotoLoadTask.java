package com.dalsalix.messenger.ui.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;


import java.io.File;

/**
 * Decodes the best copy of a gallery picture that is already on the device: the file it was sent
 * from, else the original, else the large one. The result names which one it is; its bitmap is null
 * when none is there (the caller then downloads the large one).
 */
public class PhotoLoadTask extends AsyncTask<Void, Void, Pair<PhotoShowFragment.PhotoSize, Bitmap>> {
    private final Context context;
    private final File sourceFile;
    private final File originalFile;
    private final File cacheFile;

    public PhotoLoadTask(Context context, File sourceFile, File originalFile, File cacheFile) {
        this.context = context.getApplicationContext();
        this.sourceFile = sourceFile;
        this.originalFile = originalFile;
        this.cacheFile = cacheFile;
    }

    @Override
    protected Pair<PhotoShowFragment.PhotoSize, Bitmap> doInBackground(Void... params) {
        if (sourceFile != null && sourceFile.exists()) {
            return Pair.create(PhotoShowFragment.PhotoSize.LOCAL, PhotoShowFragment.loadBitmap(sourceFile, context));
        }
        if (originalFile != null && originalFile.exists()) {
            return Pair.create(PhotoShowFragment.PhotoSize.ORIGINAL, PhotoShowFragment.loadBitmap(originalFile, context));
        }
        if (cacheFile != null && cacheFile.exists()) {
            return Pair.create(PhotoShowFragment.PhotoSize.LARGE, PhotoShowFragment.loadBitmap(cacheFile, context));
        }
        return Pair.create(PhotoShowFragment.PhotoSize.LARGE, (Bitmap) null);
    }
}
