/*
 * Gives a ContentResolver for another user, taken from a context created for that user with flags
 * 0.
 */
package user.handles;

import android.content.ContentResolver;
import android.content.Context;
import android.os.UserHandle;

/**
 * 跨用户的 ContentResolver 工厂
 */
public abstract class UserResolvers {
    public static ContentResolver resolverFor(Context context, UserHandle user) {
        return context.createContextAsUser(user, 0).getContentResolver();
    }
}
