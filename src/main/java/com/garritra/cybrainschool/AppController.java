/*
 * Runs first in the process. It stores itself as the shared instance, starts Firebase from string
 * resources unless an app already exists, and starts the Facebook SDK. It then builds the
 * preferences, the Room database and the network chain that feeds DataManager. Screens reach these
 * through getInstance() and the getters, which give null until onCreate has run.
 */
package com.garritra.cybrainschool;

import android.app.Application;

import androidx.room.Room;

import com.garritra.cybrainschool.data.DataManager;
import com.garritra.cybrainschool.data.RetrofitRequest.ApiClient;
import com.garritra.cybrainschool.data.RetrofitRequest.ServiceHandler;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.database.AppDatabase;
import com.garritra.cybrainschool.views.common.Common;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * The application: starts Firebase and the Facebook SDK, and builds the data layer that every
 * screen reaches through getInstance().
 */
public class AppController extends Application {

    /**
     * The file name Room opens for AppDatabase; another name would start an empty cache.
     */
    public static final String DATABASE_NAME = "cybrainschool_db";

    private static AppController mInstance;

    public DataManager dataManager;
    private SharedPrefsHelper sharedPrefsHelper;
    private AppDatabase appDatabase;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything built below, and every screen, can call getInstance().
        mInstance = this;

        // The library init providers are not merged into this app's manifest, so both SDKs are
        // started here, with the ids from res/values.
        if (FirebaseApp.getApps(this).isEmpty()) {
            // The getApps check keeps the default app from being initialized twice, which
            // FirebaseApp rejects with an exception.
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .setProjectId(getString(R.string.project_id))
                    .build();
            FirebaseApp.initializeApp(this, options);
        }
        FacebookSdk.sdkInitialize(this);

        sharedPrefsHelper = new SharedPrefsHelper(this);
        // allowMainThreadQueries lets DAO calls run on the UI thread. Room opens the file at first
        // use, not here.
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
        // This one Common and the one sharedPrefsHelper are handed to both ServiceHandler and
        // DataManager, so they share the same instances.
        Common common = new Common();
        ServiceHandler serviceHandler = new ServiceHandler(new ApiClient(this), common, sharedPrefsHelper);
        dataManager = new DataManager(sharedPrefsHelper, serviceHandler, common);
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SharedPrefsHelper getSharedHelper() {
        return sharedPrefsHelper;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
