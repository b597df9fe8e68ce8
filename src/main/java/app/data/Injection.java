package app.data;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.source.LocalDataSource;
import com.ys.resemble.data.source.http.BrowserApiService;
import com.ys.resemble.data.source.http.HttpDataSourceImpl;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's repository over Retrofit. The API server's base URL is the system property
 * "server.url" (the one setting the ad tracking reads too), by default the local server on this
 * device.
 */
public class Injection {
    public static final String BASE_URL_PROPERTY = "server.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080";

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).replaceAll("/+$", "") + "/";
    }

    public static AppRepository provideRepository() {
        // Each call builds a new Retrofit and OkHttpClient from the property's value at that
        // moment.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return AppRepository.getInstance(HttpDataSourceImpl.getInstance(retrofit.create(BrowserApiService.class)), new LocalDataSource() {
        });
    }
}
