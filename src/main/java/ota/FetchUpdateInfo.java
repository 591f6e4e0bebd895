package ota;

import android.content.Context;

import java.util.regex.Pattern;

import model.OtaUpdateInfo;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class FetchUpdateInfo extends x4.i_2 implements c5.e_2 {
    public final UpdateDownloader checker;
    public final String url;

    public FetchUpdateInfo(String str, UpdateDownloader updateDownloader, v4.e_2 continuation) {
        super(2, continuation);
        this.url = str;
        this.checker = updateDownloader;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new FetchUpdateInfo(this.url, this.checker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUpdateInfo) create((l5.a0_2) obj, (v4.e_2) obj2)).invokeSuspend(q4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        k2.p_2.W(obj);
        String requestUrl = this.url;
        UpdateDownloader updateDownloader = this.checker;
        Object result;
        try {
            // Appends the current time as the _t query parameter.
            Request.Builder header = new Request.Builder().url(new StringBuilder().append(requestUrl).append(k2_contains(requestUrl) ? "&_t=" + System.currentTimeMillis() : "?_t=" + System.currentTimeMillis()).toString()).header("User-Agent", UpdateDownloader.userAgent(updateDownloader));
            Context context = updateDownloader.context;
            int versionCode = 0;
            try {
                versionCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (Exception e) {
                // The header then reports version code 0.
            }
            Request request = header.header("apk-version-code", String.valueOf(versionCode)).header("apk-version", updateDownloader.appVersionName()).get().build();
            Response response = updateDownloader.httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                return new q4.g_2(k2.p_2.v(new Exception("HTTP " + response.code())));
            }
            ResponseBody body = response.body();
            String string;
            if (body == null || (string = body.string()) == null) {
                return new q4.g_2(k2.p_2.v(new Exception("Empty response")));
            }
            // Replaces full-width commas and colons and drops trailing commas so the text parses as JSON.
            Pattern pattern = Pattern.compile("\"\\s*\uff0c\\s*");
            k2.e_2.m(pattern, "compile(...)");
            String text = pattern.matcher(string).replaceAll("\",");
            k2.e_2.m(text, "replaceAll(...)");
            Pattern pattern2 = Pattern.compile("\uff0c\\s*\"");
            k2.e_2.m(pattern2, "compile(...)");
            text = pattern2.matcher(text).replaceAll(",\"");
            k2.e_2.m(text, "replaceAll(...)");
            Pattern pattern3 = Pattern.compile("\"\\s*\uff1a\\s*");
            k2.e_2.m(pattern3, "compile(...)");
            text = pattern3.matcher(text).replaceAll("\":");
            k2.e_2.m(text, "replaceAll(...)");
            Pattern pattern4 = Pattern.compile(",\\s*([}\\]])");
            k2.e_2.m(pattern4, "compile(...)");
            text = pattern4.matcher(text).replaceAll("$1");
            k2.e_2.m(text, "replaceAll(...)");
            JSONObject json = new JSONObject(text);
            String version = json.getString("version");
            k2.e_2.m(version, "getString(...)");
            int latestVersionCode = json.getInt("versionCode");
            String downloadUrl = json.getString("url");
            k2.e_2.m(downloadUrl, "getString(...)");
            String changeLog = json.optString("changeLog", "");
            k2.e_2.m(changeLog, "optString(...)");
            result = new OtaUpdateInfo(version, latestVersionCode, downloadUrl, changeLog);
        } catch (Exception e) {
            result = k2.p_2.v(e);
        }
        return new q4.g_2(result);
    }

    private static boolean k2_contains(String requestUrl) {
        return k5.l_2.S1(requestUrl, "?");
    }
}
