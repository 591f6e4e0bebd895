/*
 * Fetches update metadata over HTTP inside a coroutine body. invokeSuspend builds a GET request
 * from url, adding a timestamp parameter and headers taken from the UpdateDownloader, then
 * executes it, repairs loose JSON and maps the result to an OtaUpdateInfo. Every failure,
 * including HTTP errors and missing fields, is returned as an Exception value rather than thrown,
 * so callers must check the type of the returned object.
 */
package ota;

import android.content.Context;

import java.util.regex.Pattern;

import app.update.OtaUpdateInfo;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class FetchUpdateInfo extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateDownloader checker;
    public final String url;

    public FetchUpdateInfo(String str, UpdateDownloader updateDownloader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.checker = updateDownloader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance carries the same url and checker; the scope argument is not used.
        return new FetchUpdateInfo(this.url, this.checker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so this returns the final OtaUpdateInfo or Exception
        // directly.
        return ((FetchUpdateInfo) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String requestUrl = this.url;
        UpdateDownloader updateDownloader = this.checker;
        Object result;
        try {
            // Appends the current time as the _t query parameter.
            Request.Builder header = new Request.Builder().url(new StringBuilder().append(requestUrl).append(k2_contains(requestUrl) ? "&_t=" + System.currentTimeMillis() : "?_t=" + System.currentTimeMillis()).toString()).header("User-Agent", updateDownloader.userAgent());
            Context context = updateDownloader.context;
            int versionCode = 0;
            try {
                // The cast narrows getLongVersionCode to an int.
                versionCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (Exception e) {
                // The header then reports version code 0.
            }
            Request request = header.header("apk-version-code", String.valueOf(versionCode)).header("apk-version", updateDownloader.appVersionName()).get().build();
            // execute blocks the current thread until the response arrives.
            Response response = updateDownloader.httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                // The status code is still readable after close, giving for example "HTTP 404".
                return new Exception("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            String string;
            if (body == null || (string = body.string()) == null) {
                return new Exception("Empty response");
            }
            // Replaces full-width commas and colons and drops trailing commas so the text parses as JSON.
            Pattern commaAfterQuote = Pattern.compile("\"\\s*\uff0c\\s*");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(commaAfterQuote, "compile(...)");
            // For example `"a" ， "b"` becomes `"a","b"`. Full-width marks with no adjacent quote
            // are left as they are.
            String text = commaAfterQuote.matcher(string).replaceAll("\",");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
            Pattern commaBeforeQuote = Pattern.compile("\uff0c\\s*\"");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(commaBeforeQuote, "compile(...)");
            text = commaBeforeQuote.matcher(text).replaceAll(",\"");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
            Pattern colonAfterQuote = Pattern.compile("\"\\s*\uff1a\\s*");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(colonAfterQuote, "compile(...)");
            // For example `"k" ：1` becomes `"k":1`.
            text = colonAfterQuote.matcher(text).replaceAll("\":");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
            Pattern trailingComma = Pattern.compile(",\\s*([}\\]])");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trailingComma, "compile(...)");
            // The closing bracket is kept through $1, so `{"a":1,}` becomes `{"a":1}` and `[1, ]`
            // becomes `[1]`.
            text = trailingComma.matcher(text).replaceAll("$1");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
            JSONObject json = new JSONObject(text);
            // getString and getInt throw JSONException when version, versionCode or url is absent
            // or when versionCode cannot be read as a number; the catch below returns that
            // exception.
            String version = json.getString("version");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(version, "getString(...)");
            int latestVersionCode = json.getInt("versionCode");
            String downloadUrl = json.getString("url");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadUrl, "getString(...)");
            // changeLog is optional and defaults to the empty string.
            String changeLog = json.optString("changeLog", "");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(changeLog, "optString(...)");
            result = new OtaUpdateInfo(version, latestVersionCode, downloadUrl, changeLog);
        } catch (Exception e) {
            // The failure is handed back as the exception itself; runUpdateCheck makes it a failed Result.
            result = e;
        }
        return result;
    }

    /**
     * Any "?" anywhere in the URL, even in a fragment, counts as an existing query.
     */
    private static boolean k2_contains(String requestUrl) {
        return requestUrl.contains("?");
    }
}
