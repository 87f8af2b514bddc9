package api;

import android.os.Handler;
import android.os.Looper;

import com.appx.core.model.DataResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one client of the web API. Its base URL is the system property api.base.url, by default
 * the backend on this machine. Callbacks arrive on the main thread.
 */
public final class ApiClient {
    public static final String BASE_URL_SETTING = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static ApiClient instance;
    private final ApiService api;

    private ApiClient(String baseUrl) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        this.api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL));
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }

    /** Receives the data of an answer, or null when the call failed. */
    public interface DataCallback<T> {
        void onData(T data);
    }

    /** Runs the call and hands its data, or null on any failure, to the callback. */
    public static <T> void fetch(Call<DataResponse<T>> call, DataCallback<T> callback) {
        call.enqueue(new Callback<DataResponse<T>>() {
            @Override
            public void onResponse(Call<DataResponse<T>> call, Response<DataResponse<T>> response) {
                callback.onData(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<DataResponse<T>> call, Throwable error) {
                callback.onData(null);
            }
        });
    }

    /**
     * Runs a call whose status and message the caller reads, and hands its answer to the callback: the
     * web API's own answer when it turned the request down, null when the call failed.
     */
    public static <R extends DataResponse<?>> void send(Call<R> call, Class<R> type, DataCallback<R> callback) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                R answer = response.body();
                if (answer == null && response.errorBody() != null) {
                    try {
                        answer = new Gson().fromJson(response.errorBody().charStream(), type);
                    } catch (RuntimeException notAnAnswer) {
                        answer = null;
                    }
                }
                callback.onData(answer);
            }

            @Override
            public void onFailure(Call<R> call, Throwable error) {
                callback.onData(null);
            }
        });
    }
}
