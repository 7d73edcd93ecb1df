package com.dalsalix.api.platform;

import android.net.Uri;

import java.util.ArrayList;

/** Hears the pictures taken or picked for a plug-in (startCamera). */
public interface IMEPictureActCallBack {
    void callBackFromPhotosActivity(ArrayList<Uri> photos, boolean editPhoto);

    void callBackFromCameraActivity(Uri uri);

    void callBackError(Exception e);
}
