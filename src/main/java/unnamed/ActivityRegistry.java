package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens a task has opened on its way (the e-archive's code screen), held weakly while they
 * live.
 */
public class ActivityRegistry {
    private static final List<WeakReference<Activity>> screens = new ArrayList<WeakReference<Activity>>();

    public static synchronized void register(Activity activity) {
        screens.add(new WeakReference<Activity>(activity));
    }
}
