package com.garritra.cybrainschool.views.view_interface;

import android.content.Context;

/**
 * Receives the result of one ServiceHandler request: the parsed body, or the failure.
 */
public interface ResponseCallback {
    <T> void success(T response, Context context);

    void failure(Throwable throwable, Context context);
}
