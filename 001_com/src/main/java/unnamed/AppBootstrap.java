package unnamed;

import android.content.Context;

public class AppBootstrap {

    /**
     * Initializes SpHelper, then installs a Picasso-backed loader into ImageLoader2.
     */
    public static void init(Context context) {
        SpHelper.init(context);
        ImageLoader2.getInstance().setImageLoadImpl(
                new PicassoImageLoader(context));
    }
}
