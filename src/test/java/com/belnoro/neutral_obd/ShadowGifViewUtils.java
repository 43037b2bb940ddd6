package com.belnoro.neutral_obd;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes GIFs in a native library (libpl_droidsonroids_gif.so) that exists
 * only for Android ABIs, so on the JVM GifDrawable's static init fails. This shadow makes
 * GifImageView fall back to what a plain ImageView does with the same src/background (the first
 * frame, decoded by Robolectric's native graphics). Registered in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }

    @Implementation
    protected static boolean setGifImageUri(ImageView imageView, Uri uri) {
        return false;
    }
}
