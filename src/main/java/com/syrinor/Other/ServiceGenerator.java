package com.syrinor.Other;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the Retrofit that every screen talks to the server through. The base URL is the system
 * property "server.url", this machine's port 8080 by default. Callbacks run on the main thread,
 * since the callers touch views in them.
 */
public class ServiceGenerator {

    public static final String SERVER_URL = "server.url";

    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_URL, "http://localhost:8080/"))
                .addConverterFactory(JacksonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
