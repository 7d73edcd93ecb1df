/*
 * Implements the plug-in platform over the host app's shared client context. User and session come
 * from ClientRequestManager.clientContext, cards come from ProfileManager's cache or a contact
 * fetch, and pages open from the application context as new tasks. The static waiting list ties
 * callbackUserJid to signedIn: callers that ask before anyone has signed in are queued until
 * signedIn runs. startCamera reports through the activity's lifecycle callbacks, not
 * onActivityResult.
 */
package com.dalsalix.api.platform;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.stu.DZDACodeAct;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.ContactInfo;
import unnamed.ContactLoader;
import unnamed.ProfileManager;
import unnamed.UserInfo;
import unnamed.UserSyncer;

/**
 * The app's side of the plug-in platform: the signed-in user of the shared context (its kind as
 * the sign-in handed it), the cards of the card cache, and the app's profile, feedback and
 * e-archive pages.
 */
public class IMEPlatformService implements IMEPlatformServiceInterface {
    /**
     * Shared by every instance and guarded by its own lock, because callbackUserJid and signedIn
     * may run on different threads.
     */
    private static final List<IMEUserJidCallback> waiting = new ArrayList<IMEUserJidCallback>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The shared context has signed in: those waiting for a user hear it. */
    public static void signedIn() {
        // A copy is taken and the list cleared under the lock, so each waiting callback hears only
        // once. A callback added after the copy sees a signed-in user and is answered at once.
        final List<IMEUserJidCallback> callbacks;
        synchronized (waiting) {
            callbacks = new ArrayList<IMEUserJidCallback>(waiting);
            waiting.clear();
        }
        final IMEPlatformServiceInterface service = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface();
        // The queued callbacks are run on the main thread, whatever thread called signedIn.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IMEUserJidCallback callback : callbacks) {
                    callback.callbackUserJid(service.getCurrentJID(), service.getUserType());
                }
            }
        });
    }

    private static Context context() {
        return ApplicationC.appContext;
    }

    @Override
    public String getCurrentJID() {
        // An absent jid becomes "", which getUserType and callbackUserJid read as nobody signed
        // in.
        String jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
        return jid == null ? "" : jid;
    }

    @Override
    public String getCurrentXsid() {
        String xsid = ClientRequestManager.clientContext.loginInfo.xsid;
        return xsid == null ? "" : xsid;
    }

    @Override
    public int getUserType() {
        // With no one signed in the answer is -1, whatever the channel says.
        if (TextUtils.isEmpty(getCurrentJID())) {
            return -1;
        }
        // the account's kind as the feed tells them apart: 0 parent, 1 class teacher, 2 principal,
        // 3 tree principal, 4 temporary user, 5 resource service
        return Arrays.asList("parent", "teacher", "principal", "tree_principal", "temporary", "resource_service")
                .indexOf(ApplicationC.channel);
    }

    private static String card(ContactInfo contact) {
        try {
            // The display name wins; the nickname is used only when it is empty.
            String name = !TextUtils.isEmpty(contact.displayName) ? contact.displayName : contact.nickname;
            // Gives {"data":{"jid":...,"name":...,"head":...}}, with head as JSON null when there
            // is no photo URL. Any JSON failure yields "" instead.
            return new JSONObject().put("data", new JSONObject().put("jid", contact.jid).put("name", name)
                    .put("head", TextUtils.isEmpty(contact.photoUrl) ? JSONObject.NULL : contact.photoUrl)).toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getUserInfoByJid(final String jid, final IMEUserDataCallback callback) {
        // A cache hit answers at once with the card, and the callback is not called.
        ContactInfo cached = ProfileManager.getInstance().cache.get(jid);
        if (cached != null) {
            return card(cached);
        }
        // On a miss the fetch runs on ProfileManager's executor and this call returns "" straight
        // away.
        ProfileManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                ClientRequestManager.clientContext.contactLoader.fetchContact(jid, new ContactLoader.ContactCallback() {
                    @Override
                    public void onResult(final ContactInfo contact) {
                        // A contact the loader cannot find is neither cached nor reported, so the
                        // callback never hears for that jid.
                        if (contact == null) {
                            return;
                        }
                        // Cached before the callback runs, so the next call for this jid answers
                        // at once.
                        ProfileManager.getInstance().cache.put(jid, contact);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.callbackUserInfo(card(contact));
                            }
                        });
                    }
                });
            }
        });
        return "";
    }

    @Override
    public void callbackUserJid(final IMEUserJidCallback callback) {
        // The check and the add share the lock with signedIn, so a callback cannot be added after
        // signedIn has taken its copy.
        synchronized (waiting) {
            if (TextUtils.isEmpty(getCurrentJID())) {
                waiting.add(callback);
                return;
            }
        }
        // When someone is signed in, the answer comes on the caller's own thread, not the main
        // thread.
        callback.callbackUserJid(getCurrentJID(), getUserType());
    }

    @Override
    public boolean isRosterWithJID(String jid) {
        // Compares each roster entry's jid with equals; a null jid argument matches no one.
        for (UserInfo contact : ClientRequestManager.clientContext.getContactManager().contacts) {
            if (contact.contact.getJid().equals(jid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addFriend(final String jid) {
        // The friend request goes out on the app's thread pool, so this returns before it is sent
        // and hears no result.
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                new UserSyncer().sendFriendRequest(jid, "");
            }
        });
    }

    private static void open(Intent intent) {
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context().startActivity(intent);
    }

    @Override
    public void jumptoDetailPage(String jid) {
        open(new Intent(context(), ProfileAct.class).putExtra("self_jid", jid));
    }

    @Override
    public void jumptoDZDACodePage() {
        open(new Intent(context(), DZDACodeAct.class));
    }

    @Override
    public void jumptoFeedbackPage() {
        // The session id is put into the feedback URL's query, and titlebarVisible=1 goes with it.
        open(new Intent(context(), WebViewActivity.class).putExtra("link_url",
                ApiEndpoints.getInstance().feedbackUrl() + "?xsid=" + getCurrentXsid() + "&titlebarVisible=1"));
    }

    /**
     * Takes a picture with the camera app into the gallery's camera folder; once the activity
     * that asked is back in front, the callback hears the picture (when one was taken).
     */
    @Override
    public void startCamera(final Activity activity, final IMEPictureActCallBack callBack) {
        // The picture is saved under the public DCIM/Camera folder and named by the current time
        // in milliseconds, so each call gets a new file.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        final File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            // When no camera app can take the intent, the callback hears the error and no
            // lifecycle listener is registered.
            activity.startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)));
        } catch (ActivityNotFoundException e) {
            callBack.callBackError(e);
            return;
        }
        final Application application = activity.getApplication();
        // The listener stays registered until the asking activity resumes or is destroyed, and it
        // unregisters itself in either case.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    // A file appears only when the camera app wrote one, so a cancelled shot
                    // reports nothing and does not call callBackError.
                    if (photo.isFile()) {
                        callBack.callBackFromCameraActivity(Uri.fromFile(photo));
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Stops listening when the asking activity dies before it resumes, so the listener
                // does not outlive it.
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
