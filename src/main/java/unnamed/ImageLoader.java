/*
 * Lazily creates one Picasso instance whose downloader keeps a disk cache in a directory named
 * homeCache. It loads URLs into views through that instance, optionally with one drawable serving
 * as both placeholder and error image.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageLoader {
    private static ImageLoader instance =null;
    private Picasso picasso;
    private final String cacheName = "homeCache";

    private ImageLoader(Context context){
        String cache = PathUtils.getCacheDir(context, cacheName);
        // The downloader sizes this cache at 2% of the volume's total space, held between 5MB and
        // 50MB; a 1GB volume gives about 20MB, which is kept as is.
        this.picasso = new Picasso.Builder(context)
                .downloader(new OkHttpDownloader(new File(cache)))
                .build();
    }

    public static ImageLoader getInstance(Context context){
        if (instance == null){
            instance = new ImageLoader(context);
        }
        return instance;
    }

    public void loadImage(String url,ImageView imageView){
        // Blank URLs become null because Picasso rejects an empty path but accepts null as a
        // request with nothing to load.
        if (url.trim().length() == 0){
            url = null;
        }
        picasso.load(url).into(imageView);
    }

    public void loadImageWithPlaceholder(String url,ImageView imageView,int errorAndPlaceHolder){
        if (url.trim().length() == 0){
            url = null;
        }
        picasso.load(url).error(errorAndPlaceHolder).placeholder(errorAndPlaceHolder).into(imageView);
    }

}
