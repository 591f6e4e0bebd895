/*
 * Value describing one keyboard mode entry: a string id, a label resource id and optional icon
 * parts (top text resource, bottom text, plain text, icon resource). Equality, hashing and
 * toString cover all six fields, and the constructor's mask lets callers force chosen optional
 * arguments to null.
 */
package keyboard.compose;

public final class KeyboardModeItem {

    public final String id;

    public final int labelResId;

    public final Integer iconTopTextResId;

    public final String iconBottomText;

    public final String iconText;

    /**
     * Always null: the only constructor sets it so, though equals, hashCode and toString still
     * include it.
     */
    public final Integer iconResId;

    /**
     * Each set mask bit replaces one argument with null whatever was passed: bit 4 the top text
     * resource, 8 the bottom text, 16 the icon text; other bits are ignored. Example: mask 12 (4 +
     * 8) nulls the top and bottom texts but keeps iconText.
     */
    public KeyboardModeItem(String itemId, int labelResId, Integer iconTopTextResId, String iconBottomText, String iconText, int mask) {
        iconTopTextResId = (mask & 4) != 0 ? null : iconTopTextResId;
        iconBottomText = (mask & 8) != 0 ? null : iconBottomText;
        iconText = (mask & 16) != 0 ? null : iconText;
        this.id = itemId;
        this.labelResId = labelResId;
        this.iconTopTextResId = iconTopTextResId;
        this.iconBottomText = iconBottomText;
        this.iconText = iconText;
        this.iconResId = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardModeItem)) {
            return false;
        }
        KeyboardModeItem keyboardModeItem = (KeyboardModeItem) obj;
        // The first mismatching field returns false; the null-safe comparisons let two absent
        // optionals count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, keyboardModeItem.id) || this.labelResId != keyboardModeItem.labelResId || !kotlin.jvm.internal.Intrinsics.areEqual(this.iconTopTextResId, keyboardModeItem.iconTopTextResId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.iconBottomText, keyboardModeItem.iconBottomText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.iconText, keyboardModeItem.iconText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.iconResId, keyboardModeItem.iconResId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, a null optional counting as 0; an id
        // hashing to 1 with labelResId 2 and every optional null gives 33 * 31^4 = 30476193.
        int hash = ((this.id.hashCode() * 31) + this.labelResId) * 31;
        Integer topTextResId = this.iconTopTextResId;
        int hash2 = (hash + (topTextResId == null ? 0 : topTextResId.hashCode())) * 31;
        String bottomText = this.iconBottomText;
        int hash3 = (hash2 + (bottomText == null ? 0 : bottomText.hashCode())) * 31;
        String text = this.iconText;
        int hash4 = (hash3 + (text == null ? 0 : text.hashCode())) * 31;
        Integer resId = this.iconResId;
        return hash4 + (resId != null ? resId.hashCode() : 0);
    }

    public final String toString() {
        return "KeyboardModeItem(id=" + this.id + ", labelResId=" + this.labelResId + ", iconTopTextResId=" + this.iconTopTextResId + ", iconBottomText=" + this.iconBottomText + ", iconText=" + this.iconText + ", iconResId=" + this.iconResId + ")";
    }
}
