/*
 * Both overloads read the orientation tag through ExifInterface, and degrees() maps it to a
 * rotation; input that cannot be read gives 0.
 */
package com.dalsalix.messenger.utils;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The rotation, in degrees clockwise, that a photo's EXIF orientation asks for; 0 when it has
 * none or cannot be read.
 */
public class ExifUtils {

    public static int getExifOrientation(String path) {
        try {
            return degrees(new ExifInterface(path));
        } catch (IOException e) {
            return 0;
        }
    }

    public static int getExifOrientation(byte[] jpeg) {
        try {
            return degrees(new ExifInterface(new ByteArrayInputStream(jpeg)));
        } catch (IOException e) {
            return 0;
        }
    }

    private static int degrees(ExifInterface exif) {
        // A missing tag reads as normal and gives 0. The mirrored orientations also fall to the
        // default, so only pure rotations are reported.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
