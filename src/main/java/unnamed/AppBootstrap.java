package unnamed;

import android.content.Context;

import com.dalsalix.messenger.utils.ImageLoader.ImageLoadImp;
import com.dalsalix.messenger.utils.ImageLoader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

public class AppBootstrap {

    /**
     * Initializes SpHelper, then installs a Picasso-backed loader into ImageLoader2 and ImageLoader. Picasso
     * downloads through OkHttpDownloader, whose HTTP cache is the "images" cache folder; the
     * pictures that screens keep themselves go to DiskImageCache in the "pictures" folder.
     */
    public static void init(Context context) {
        SpHelper.init(context);
        DiskImageCache.getInstance().configure(new File(PathUtils.getCacheDir(context, "pictures")), 150 * 1024 * 1024);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context)
                    .downloader(new OkHttpDownloader(new File(PathUtils.getCacheDir(context, "images"))))
                    .build());
        } catch (IllegalStateException alreadySet) {
            // The app started before in this process: Picasso keeps the loader it has.
        }
        ImageLoader2.getInstance().setImageLoadImpl(
                new PicassoImageLoader(context));
        // the loader the screens that name ImageLoader show pictures with (XmppApplication's initImageLoader)
        ImageLoader.getInstance().setImageLoadInterface(new ImageLoadImp());
    }
}
