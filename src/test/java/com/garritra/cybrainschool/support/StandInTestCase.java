package com.garritra.cybrainschool.support;

import android.provider.Settings;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base for tests whose app code talks to the school server: Robolectric runs @BeforeClass before
 * it creates the Application, so ApiClient already finds the stand-in's base URL; each test starts
 * from seed.json with no one logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @Before
    public void resetStandIn() throws ClassNotFoundException {
        StandIn.reset();
        // ButterKnife's click debouncer is a static flag that a main-looper post sets again after
        // each click; Robolectric drops that post when a test ends, which would swallow every later
        // click on a bound view.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // A device has an ANDROID_ID, which Common.getDeviceId sends as deviceIMEI; Robolectric's
        // has none, and Retrofit refuses a query map with a null value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2b9c61d0a4e387");
        // FileProvider keeps the roots it first read in a static cache, while Robolectric gives every
        // test its own external files folder: forget them so this test's folder is used.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Material's SnackbarManager is a static singleton whose timeouts run on the main looper: a
        // snackbar still showing when a test ends would hold back every later one.
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"),
                "snackbarManager", null);
    }
}
