package jbt.fc.ul.pt.play_jbt.networking.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.sql.Timestamp;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Caches the retrofit service.
 * This class is a singleton and only one instance of it exists.
 * Creates a retrofit service from an JBT API interface. It builds the service (http client, converter,...)
 */
public final class JBTClientHolder {

    /**
     * Created eagerly when the class loads, so the client is built once and shared by every caller
     * without locking.
     */
    private static final JBTClientHolder ourInstance = new JBTClientHolder();

    private final JBTService jbtService;

    public static JBTClientHolder getInstance() {
        return ourInstance;
    }

    private JBTClientHolder() {
        // used to logging the http request
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs request and response lines only, so visitor data stays out of the log and
        // downloads are not buffered for it.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // used to set up the number of requests that are made at the same time
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Dispatcher myDispatcher = new Dispatcher();
        // Caps concurrent calls at 5 across all hosts; further calls wait in the dispatcher queue.
        myDispatcher.setMaxRequests(5);
        httpClient.dispatcher(myDispatcher);
        httpClient.addInterceptor(logging);

        // Timestamp fields are read and written as RFC 3339 date strings.
        Moshi moshi = new Moshi.Builder()
                .add(Timestamp.class, new Rfc3339DateJsonAdapter())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(JBTUrlsHolder.baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(httpClient.build())
                // Callbacks on the main thread, where Retrofit's Android platform delivers them
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        jbtService = retrofit.create(JBTService.class);
    }

    /**
     * Gets the instance of the JBT Service
     *
     * @return The instance of the JBTService
     */
    public JBTService getService() {
        return jbtService;
    }
}
