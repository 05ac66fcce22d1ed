// Stand-in for the maker's agency-info library (not in the tree, not served): rewrites requests to the placeholder host url.url
// to the selected agency's API URL, which it asks of the agency directory (see AgencyInfo) and keeps
// in its own preferences.
package com.quatelin.rm_agency_info;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.JsonObject;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AgencyInfoUrlInterceptor implements Interceptor {
    static final String PLACEHOLDER_HOST = "url.url";
    private static AgencyInfoUrlInterceptor instance;

    private final SharedPreferences preferences;
    private final String env;
    private String agencyAbbr;
    private volatile HttpUrl agencyUrl;

    private AgencyInfoUrlInterceptor(String agencyAbbr, String env, Context context) {
        this.env = env;
        preferences = context.getSharedPreferences("rm_agency_info", Context.MODE_PRIVATE);
        this.agencyAbbr = agencyAbbr == null || agencyAbbr.isEmpty() ? preferences.getString("agency", null) : agencyAbbr;
        String saved = preferences.getString("url", null);
        if (saved != null && this.agencyAbbr != null && this.agencyAbbr.equals(preferences.getString("agency", null))) {
            agencyUrl = HttpUrl.parse(saved);
        }
    }

    /** Sets the interceptor up for the app: the agency and URL it kept are read back. */
    public static synchronized AgencyInfoUrlInterceptor getInstance(String agencyAbbr, String env, Context context) {
        instance = new AgencyInfoUrlInterceptor(agencyAbbr, env, context);
        return instance;
    }

    public static synchronized AgencyInfoUrlInterceptor getInstance() {
        if (instance == null) throw new IllegalStateException("AgencyInfoUrlInterceptor.getInstance(agency, env, context) first");
        return instance;
    }

    public String getAgencyAbbr() { return agencyAbbr; }

    public void setAgencyAbbr(String agencyAbbr) { this.agencyAbbr = agencyAbbr; }

    /** Asks the directory for the URL of the current agency and uses it from then on. */
    public void resetAgencyUrlAsync(AgencyInfo.GotAgencyUrlCallback callback) {
        agencyUrl = null;
        if (agencyAbbr == null) {
            callback.onError(new IllegalStateException("No agency selected"));
            return;
        }
        HttpUrl url = AgencyInfo.directoryUrl().newBuilder().addPathSegment("agencies").addPathSegment(agencyAbbr)
                .addPathSegment("url").addQueryParameter("env", env).build();
        AgencyInfo.CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        callback.onError(new IOException("No URL for agency " + agencyAbbr + " (" + r.code() + ")"));
                        return;
                    }
                    String found = AgencyInfo.GSON.fromJson(r.body().string(), JsonObject.class).get("url").getAsString();
                    agencyUrl = HttpUrl.get(found);
                    preferences.edit().putString("agency", agencyAbbr).putString("url", found).apply();
                    callback.gotAgencyUrl(found);
                }
            }
        });
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!PLACEHOLDER_HOST.equals(request.url().host())) return chain.proceed(request);
        HttpUrl base = agencyUrl;
        if (base == null) throw new IOException("The URL of agency " + agencyAbbr + " is not known yet");
        HttpUrl.Builder url = base.newBuilder().query(request.url().encodedQuery());
        String basePath = base.encodedPath().endsWith("/") ? base.encodedPath() : base.encodedPath() + "/";
        url.encodedPath(basePath + request.url().encodedPath().substring(1));
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
