package com.garritra.cybrainschool.support;

import android.content.Context;

import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.util.function.Consumer;

/** A ResponseCallback that keeps what ServiceHandler hands it. */
public final class Recorder implements ResponseCallback {

    public Object body;
    public Context context;
    public Throwable error;
    public int calls;

    @Override
    public <T> void success(T response, Context context) {
        body = response;
        this.context = context;
        calls++;
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        error = throwable;
        calls++;
    }

    /** Sends the request (e.g. a DataManager call) to a new Recorder and returns the reply it gets; a failure fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T reply(Consumer<ResponseCallback> request) {
        Recorder recorder = new Recorder();
        request.accept(recorder);
        StandIn.awaitReply(() -> recorder.calls > 0);
        if (recorder.error != null) throw new AssertionError("the request failed", recorder.error);
        return (T) recorder.body;
    }
}
