package user.handles;

import android.os.UserHandle;

/**
 * UserHandle 工厂: 按用户 id 构造 UserHandle
 */
public abstract class UserHandles {
    /**
     * Any int is passed through as is; callers supply the user id.
     */
    public static UserHandle fromId(int userId) {
        return new UserHandle(userId);
    }
}
