package com.sylavel.theaustralian;

import android.content.Context;

import com.sylavel.theaustralian.di.SecurityManager;
import com.sylavel.theaustralian.utils.TextUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class TAUSInterceptor implements Interceptor {

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private final String baseUrl;

    @Inject
    SecurityManager securityManager;

    public TAUSInterceptor(Context context) {

        ((TAUSApp) context.getApplicationContext()).component().inject(this);
        // Read once here; isHeaderNeeded checks every URL's prefix against this value.
        baseUrl = context.getString(R.string.baseUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        String url = chain.request().url().toString();

        Timber.d(url);

        Response response;
        // Disregards header for image request, e.g. ones from Picasso
        if (isHeaderNeeded(url)) {
           Request.Builder requestBuilder = chain
                    .request()
                    .newBuilder();

            appendCert(requestBuilder);
            appendSecurityCode(requestBuilder, url);
            appendProofEdition(chain, requestBuilder);
            requestBuilder.removeHeader("Pragma");

            response = chain
                    .proceed(requestBuilder.build())
                    .newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Vary")
                    .header("Vary", "User-Agent")
                    .header("Cache-Control", "public, max-age=60")
                    .build();

        } else {
            response = chain
                    .proceed(chain.request());
        }

       return response;
    }

    private void appendCert(Request.Builder requestBuilder) {
        requestBuilder.header("X-BeQuietPlease", "WeAreHuntingMobileCert");
        // header() replaces any existing value with the same name rather than adding a second one,
        // so these fixed values always win over the caller's.
        requestBuilder.header("Cookie", "n_regis=123456789; n_rme=1488363346; open_token=anonymous; nkr=1");
    }

    private void appendProofEdition(Chain chain, Request.Builder requestBuilder) {
    }

    private void appendSecurityCode(Request.Builder requestBuilder, String url) {
        String encodedString = getSecurityCode(url);
        // A bearer header is added only when the code is non-blank and the URL is not the fixed
        // config.json address. The comparison of the two literals never matches, so that test does
        // not block the header. The code is trimmed before use.
        if (TextUtils.isNotBlank(encodedString) && !"prod".equalsIgnoreCase("s3") && !url.equals("http://media.publisher.example/appfiles/app/json/config.json")) {
            requestBuilder.header("AUTHORIZATION", "Bearer " + encodedString.trim());
        }
    }

    private String getSecurityCode(String url) {
        // Returns an empty string when injection has not set securityManager, which
        // appendSecurityCode treats as having no token.
        if (securityManager != null) {
            return securityManager.getEncodedValueForHeader(url);
        } else {
            return "";
        }
    }

    /**
     * The image check matches by substring, so a URL containing .png anywhere, for example in a
     * query, also skips the headers. It is case-sensitive, so .PNG still gets them.
     */
    private boolean isHeaderNeeded(String url) {
        return url.startsWith(baseUrl) &&
                !url.contains(".png") &&
                !url.contains(".jpg") &&
                !url.contains(".jpeg");
    }
}
