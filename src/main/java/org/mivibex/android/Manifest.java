/*
 * Holds a platform permission name as a string constant.
 */
package org.mivibex.android;

public final class Manifest {

    public static final class permission {
        public static final String MEDIA_CONTENT_CONTROL =
            "android.permission.MEDIA_CONTENT_CONTROL";
    }
}
