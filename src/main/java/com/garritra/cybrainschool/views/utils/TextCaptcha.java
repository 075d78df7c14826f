/*
 * Picks a random answer of the requested length at construction, then draws it once into a bitmap
 * with noise lines and tilted, shifted letters. checkAnswer compares typed text to that answer,
 * ignoring case.
 */
package com.garritra.cybrainschool.views.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

/**
 * A picture of random characters that the user must type back.
 */
public class TextCaptcha {

    public enum TextOptions {
        LETTERS_ONLY
    }

    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final SecureRandom random = new SecureRandom();
    private final String answer;
    private final Bitmap image;

    public TextCaptcha(int width, int height, int length, TextOptions options) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        answer = text.toString();
        // draw reads answer, so it must run after answer is set. Width and height must be positive
        // for the bitmap and the random bounds.
        image = draw(width, height);
    }

    private Bitmap draw(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint line = new Paint();
        line.setStrokeWidth(2f);
        for (int i = 0; i < 6; i++) {
            line.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), line);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.5f);
        paint.setFakeBoldText(true);
        // Example: width 200 and 5 letters give step 33.3, so letter i starts at 33.3 × (i + 0.6),
        // the first at 20.
        float step = width / (float) (answer.length() + 1);
        for (int i = 0; i < answer.length(); i++) {
            paint.setColor(Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            // Example: height 100 gives y from 50 to 69; max(1, …) keeps nextInt's bound positive
            // when height is below 5.
            float y = height * 0.6f + random.nextInt(Math.max(1, height / 5)) - height / 10f;
            // save and restore undo each rotation, so tilts of up to 15 degrees either way do not
            // add up.
            canvas.save();
            canvas.rotate(random.nextInt(31) - 15, step * (i + 1), y);
            canvas.drawText(String.valueOf(answer.charAt(i)), step * (i + 0.6f), y, paint);
            canvas.restore();
        }
        return bitmap;
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * Letters are compared without regard to case.
     */
    public boolean checkAnswer(String ans) {
        return ans != null && ans.equalsIgnoreCase(answer);
    }
}
