package com.zalvovio.care.myhealth.doctorInfo;

import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.JsonConverterFactory;
import unnamed.RequestInterceptor;
import unnamed.RestAdapter;
import unnamed.RestAdapterBuilder;

public class GoogleApiClient {
    private static RestAdapter retrofit = null;
    /**
     * Requests resolve relative to the Place Details endpoint.
     */
    public static final String BASE_URL = "https://maps.googleapis.com/maps/api/place/details/";

    public static RestAdapter getClient() {
        // Built once on first call and reused; this lazy check is not synchronized.
        if (retrofit == null) {
            // Http client with interceptor
            HttpClient httpClient = new HttpClientBuilder().a(new RequestInterceptor()).a();

            // Base URL, client and JSON converter
            retrofit = new RestAdapterBuilder().a(BASE_URL).a(httpClient).a(JsonConverterFactory.a()).a();
        }
        return retrofit;
    }

}
