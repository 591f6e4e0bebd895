package app.handler2;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.MotionUtils;

public abstract class MainHandler {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the interpolator makes sure its holder class is loaded.
        LinearInterpolator linear = MotionUtils.LINEAR;
        // Bound to the main looper, so the callback runs on the main thread.
        new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    }
}
