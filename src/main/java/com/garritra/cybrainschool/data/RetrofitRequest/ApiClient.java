package com.garritra.cybrainschool.data.RetrofitRequest;

import android.content.Context;

import com.garritra.cybrainschool.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the school server. The base URL is the string resource base_url,
 * unless the system property cybrainschool.base_url is set; it must end in "/".
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "cybrainschool.base_url";

    private final Retrofit retrofit;

    public ApiClient(Context context) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, context.getString(R.string.base_url));
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
