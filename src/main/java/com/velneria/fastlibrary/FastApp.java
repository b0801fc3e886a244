/*
 * Holds process-wide settings in static fields: a base URL, an OkHttp Interceptor for tokens, and
 * the Application. Nothing fills them automatically, so each getter returns null until its value
 * has been stored. The Application can be stored only through initialize, because its setter is
 * private.
 */
package com.velneria.fastlibrary;

import android.app.Application;

import okhttp3.Interceptor;

public class FastApp {
    private static String BASE_URL;
    private static Interceptor tokenInterceptor;
    private static Application application;

    public static String getBaseUrl() {
        return BASE_URL;
    }

    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
    }

    public static Interceptor getTokenInterceptor() {
        return tokenInterceptor;
    }

    public static void setTokenInterceptor(Interceptor tokenInterceptor) {
        FastApp.tokenInterceptor = tokenInterceptor;
    }

    /**
     * Call this before getApplication, which otherwise returns null.
     */
    public static void initialize(Application application) {
        setApplication(application);
    }

    /**
     * @return the application
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * @param application the application to set
     */
    private static void setApplication(Application application) {
        FastApp.application = application;
    }



}
