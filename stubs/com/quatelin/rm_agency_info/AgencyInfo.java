// Stand-in for the maker's agency-info library (not in the tree, not served): reads the agency directory of the stand-in server
// (stubs/standin), at http://127.0.0.1:<port>/ where the port is the setting DRIVEBY_STUB_PORT (environment
// variable or system property driveby.stub.port; 8089 by default).
package com.quatelin.rm_agency_info;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatelin.rm_agency_info.model.AgencyInfoModel;
import java.io.IOException;
import java.util.List;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AgencyInfo {
    static final OkHttpClient CLIENT = new OkHttpClient();
    static final Gson GSON = new Gson();

    private AgencyInfo() {
    }

    /** The directory's address, from the setting. */
    public static HttpUrl directoryUrl() {
        String port = System.getProperty("driveby.stub.port", System.getenv("DRIVEBY_STUB_PORT"));
        return HttpUrl.get("http://127.0.0.1:" + (port == null || port.isEmpty() ? "8089" : port) + "/agency-info/");
    }

    /**
     * Callers implement one success and one error method, in either form: gotAgencies with onError
     * (a Throwable) or with failed (a message). The library calls onError, which hands on to failed.
     */
    public interface GotAgenciesCallback {
        void gotAgencies(List<AgencyInfoModel> agencies);

        default void onError(Throwable error) {
            failed(error.getMessage());
        }

        default void failed(String errorMessage) {
        }
    }

    /**
     * Callers implement gotAgencyUrl with onError, or gotAgencyURL with failed. The library calls
     * gotAgencyUrl and onError, which hand on to the other form.
     */
    public interface GotAgencyUrlCallback {
        default void gotAgencyUrl(String agencyUrl) {
            gotAgencyURL(agencyUrl);
        }

        default void gotAgencyURL(String url) {
        }

        default void onError(Throwable error) {
            failed(error.getMessage());
        }

        default void failed(String reason) {
        }
    }

    public static void getAllAgenciesAsync(GotAgenciesCallback callback) {
        getAllAgenciesAsync(true, "moddriver", callback);
    }

    public static void getAllAgenciesAsync(boolean activeOnly, String app, GotAgenciesCallback callback) {
        HttpUrl url = directoryUrl().newBuilder().addPathSegment("agencies")
                .addQueryParameter("app", app).addQueryParameter("active", String.valueOf(activeOnly)).build();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        callback.onError(new IOException("Agency directory answered " + r.code()));
                        return;
                    }
                    List<AgencyInfoModel> agencies = GSON.fromJson(r.body().string(),
                            new TypeToken<List<AgencyInfoModel>>() { }.getType());
                    callback.gotAgencies(agencies);
                }
            }
        });
    }
}
