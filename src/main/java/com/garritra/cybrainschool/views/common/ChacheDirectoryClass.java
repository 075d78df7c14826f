package com.garritra.cybrainschool.views.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks documents and images, and copies a picked content Uri into the cache directory so it can
 * be uploaded as a plain file.
 */
public class ChacheDirectoryClass {

    /** Result code of openDocumentAction. */
    private static final int CUSTOM_FILE_CODE = 530;
    /** Result code of openDocumentImageAction, the same as BaseActivity.CUSTOM_IMAGE_CODE. */
    private static final int CUSTOM_IMAGE_CODE = 520;

    /**
     * Copies the content behind uri into the activity's cache directory under its display name
     * and returns the copy's path, or "" when the content cannot be read.
     */
    public static String makeFileCopyInCacheDir(Uri uri, Activity activity) {
        String name = null;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file_" + System.currentTimeMillis();
        }
        File copy = new File(activity.getCacheDir(), name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return copy.getAbsolutePath();
    }

    /**
     * Opens the picker for one PDF or Word document; the result comes back under
     * CUSTOM_FILE_CODE.
     */
    public static void openDocumentAction(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        activity.startActivityForResult(Intent.createChooser(intent, "Select Document"), CUSTOM_FILE_CODE);
    }

    /**
     * Opens the image picker, for several images when allowMultiple is true; the result comes
     * back under CUSTOM_IMAGE_CODE.
     */
    public static void openDocumentImageAction(Activity activity, boolean allowMultiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), CUSTOM_IMAGE_CODE);
    }
}
