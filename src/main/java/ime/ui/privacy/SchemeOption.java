/*
 * Value pairing a key with a name resource id; equals, hashCode and toString use both, but the
 * only constructor fixes key to "SYSTEM".
 */
package ime.ui.privacy;

public final class SchemeOption {

    public final String key;
    public final int nameResId;

    public SchemeOption(int i) {
        this.key = "SYSTEM";
        this.nameResId = i;
    }

    @Override
    public final String toString() {
        return "SchemeOption(key=" + this.key + ", nameResId=" + this.nameResId + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchemeOption)) return false;
        SchemeOption that = (SchemeOption) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(key, that.key) && nameResId == that.nameResId;
    }

    @Override
    public final int hashCode() {
        // The constructor's non-null key lets this skip a null check.
        return key.hashCode() * 31 + nameResId;
    }
}
