/*
 * Keeps the running Application in a static field from onCreate on, and builds the Retrofit client
 * for APIInterface lazily on first use.
 */
package com.jalrozo.transconcab.application;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.jalrozo.transconcab.enums.Environment;
import com.jalrozo.transconcab.network.APIInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app-wide instance and the Retrofit interface to the company's server. The system
 * property "transcon.baseUrl", when set, replaces the environment's base URL.
 */
public class MyApplication extends Application {
    public static final Environment ENVIRONMENT = Environment.DEV;
    private static MyApplication instance;
    private APIInterface apiInterface;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run, and Common's save helpers depend on it.
        instance = this;
    }

    public synchronized APIInterface getAPIInterface() {
        if (apiInterface == null) {
            apiInterface = new Retrofit.Builder()
                    .baseUrl(System.getProperty("transcon.baseUrl", ENVIRONMENT.getBaseURL()))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .build()
                    .create(APIInterface.class);
        }
        return apiInterface;
    }
}
