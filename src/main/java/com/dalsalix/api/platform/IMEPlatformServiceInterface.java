package com.dalsalix.api.platform;

import android.app.Activity;

/** What the app does for its plug-ins: the signed-in user, users' cards, and its own pages. */
public interface IMEPlatformServiceInterface {
    String getCurrentJID();

    /** The signed-in user's web session, as the app's HTTP calls send it ("xsid"). */
    String getCurrentXsid();

    /** 0 parent, 1 teacher, 2 principal; -1 while it is not known (no one signed in). */
    int getUserType();

    /**
     * A user's card {"data": {"name", "head"}} when the app has it, else "" and the callback hears
     * it (on the main thread) once fetched.
     */
    String getUserInfoByJid(String jid, IMEUserDataCallback callback);

    /** The callback hears the signed-in user: at once when there is one, else at the next sign-in. */
    void callbackUserJid(IMEUserJidCallback callback);

    boolean isRosterWithJID(String jid);

    /** Asks the user to be a friend. */
    void addFriend(String jid);

    /** A user's profile page. */
    void jumptoDetailPage(String jid);

    /** The page that binds a child's e-archive by its code. */
    void jumptoDZDACodePage();

    void jumptoFeedbackPage();

    /** Takes a picture with the camera for the activity. */
    void startCamera(Activity activity, IMEPictureActCallBack callBack);
}
