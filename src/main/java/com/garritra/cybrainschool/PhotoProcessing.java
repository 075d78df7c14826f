package com.garritra.cybrainschool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture for upload: it is scaled down by powers of two until its longer side is at
 * most MAX_SIDE pixels and written as a JPEG into the folder of the app's files directory.
 */
public class PhotoProcessing {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final File folder;

    public PhotoProcessing(Context context, String folder) {
        this.folder = new File(context.getFilesDir(), folder);
    }

    /**
     * Returns the path of the compressed copy. Throws IOException when the file is not an image
     * or cannot be written.
     */
    public String compressImage(String absolutePath) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + absolutePath);
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + absolutePath);
        }
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        String name = new File(absolutePath).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File out = new File(folder, name + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
