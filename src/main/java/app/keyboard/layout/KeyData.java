package app.keyboard.layout;

import java.util.List;
import runtime.RuntimeHelpers;

public final class KeyData {
    public static final int DEFAULT_ID = 0;

    public final int code;
    public final String label;
    public final float widthWeight;

    public final Float fixedWidth;

    public final Float fixedHeight;

    public final KeyType type;
    public final Integer icon;

    public final String hint;
    public final String actualHintSymbol;
    public final List<String> popupChars;
    public final Integer defaultPopupIndex;

    public final boolean repeatable;

    public final Boolean isEnglish;

    public final boolean useSpecialBackground;

    public final boolean isDirectCommit;

    /**
     * label and type are checked for null here; every other reference field may be null and is
     * treated as unset.
     */
    public KeyData(int code, String label, float widthWeight, Float fixedWidth, Float fixedHeight, KeyType type, String hint, String actualHintSymbol, List<String> popupChars, Integer defaultPopupIndex, Integer icon, boolean repeatable, Boolean isEnglish, boolean useSpecialBackground, boolean isDirectCommit) {
        RuntimeHelpers.checkParameter(label, "label");
        RuntimeHelpers.checkParameter(type, "type");
        this.code = code;
        this.label = label;
        this.widthWeight = widthWeight;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        this.type = type;
        this.hint = hint;
        this.actualHintSymbol = actualHintSymbol;
        this.popupChars = popupChars;
        this.defaultPopupIndex = defaultPopupIndex;
        this.icon = icon;
        this.repeatable = repeatable;
        this.isEnglish = isEnglish;
        this.useSpecialBackground = useSpecialBackground;
        this.isDirectCommit = isDirectCommit;
    }

    /**
     * Copies the fields whose bit is set in mask from self; the other fields take the given values,
     * or 0 / null / false where no value is passed.
     */
    public static KeyData copy(KeyData self, int code, String label, Float fixedWidth, Float fixedHeight, boolean useSpecialBackground, boolean isDirectCommit, int mask) {
        // Bit 0 keeps self.code; a clear bit takes the argument instead.
        int code$1 = (mask & 0b00000000000000000000000000000001) != 0 ? self.code : code;
        String label$1 = (mask & 0b00000000000000000000000000000010) != 0 ? self.label : label;
        // Fields with no parameter here (widthWeight, type, hint, popups, icon, repeatable,
        // isEnglish) fall back to 0, null or false when their bit is clear. A clear bit 5 gives a
        // null type, which the constructor check rejects, so callers should keep bit 5 set.
        float widthWeight$1 = (mask & 0b00000000000000000000000000000100) != 0 ? self.widthWeight : 0.0f;
        Float fixedWidth$1 = (mask & 0b00000000000000000000000000001000) != 0 ? self.fixedWidth : fixedWidth;
        Float fixedHeight$1 = (mask & 0b00000000000000000000000000010000) != 0 ? self.fixedHeight : fixedHeight;
        KeyType type = (mask & 0b00000000000000000000000000100000) != 0 ? self.type : null;
        String hint = (mask & 0b00000000000000000000000001000000) != 0 ? self.hint : null;
        String actualHintSymbol = (mask & 0b00000000000000000000000010000000) != 0 ? self.actualHintSymbol : null;
        List<String> popupChars = (mask & 0b00000000000000000000000100000000) != 0 ? self.popupChars : null;
        Integer defaultPopupIndex = (mask & 0b00000000000000000000001000000000) != 0 ? self.defaultPopupIndex : null;
        Integer icon = (mask & 0b00000000000000000000010000000000) != 0 ? self.icon : null;

        boolean repeatable = (mask & 0b00000000000000000000100000000000) != 0 ? self.repeatable : false;
        Boolean isEnglish = (mask & 0b00000000000000000001000000000000) != 0 ? self.isEnglish : null;
        // Bits 13 and 14 choose between self and the given booleans. For example 0b101111111100111
        // clears bits 3, 4 and 13, so fixedWidth, fixedHeight and useSpecialBackground come from
        // the arguments.
        boolean useSpecialBackground$1 = (mask & 0b00000000000000000010000000000000) != 0 ? self.useSpecialBackground : useSpecialBackground;
        boolean isDirectCommit$1 = (mask & 0b00000000000000000100000000000000) != 0 ? self.isDirectCommit : isDirectCommit;

        return new KeyData(code$1, label$1, widthWeight$1, fixedWidth$1, fixedHeight$1, type, hint, actualHintSymbol, popupChars, defaultPopupIndex, icon, repeatable, isEnglish, useSpecialBackground$1, isDirectCommit$1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyData)) return false;
        KeyData that = (KeyData) other;
        // Every field takes part, so two keys that differ only in a popup list or an icon are not
        // equal.
        if (this.code != that.code) return false;
        if (!RuntimeHelpers.isEqual(this.label, that.label)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(this.widthWeight, that.widthWeight) != 0) return false;
        if (!RuntimeHelpers.isEqual(this.fixedWidth, that.fixedWidth)) return false;
        if (!RuntimeHelpers.isEqual(this.fixedHeight, that.fixedHeight)) return false;
        if (this.type != that.type) return false;
        if (!RuntimeHelpers.isEqual(this.hint, that.hint)) return false;
        if (!RuntimeHelpers.isEqual(this.actualHintSymbol, that.actualHintSymbol)) return false;
        if (!RuntimeHelpers.isEqual(this.popupChars, that.popupChars)) return false;
        if (!RuntimeHelpers.isEqual(this.defaultPopupIndex, that.defaultPopupIndex)) return false;
        if (!RuntimeHelpers.isEqual(this.icon, that.icon)) return false;
        if (this.repeatable != that.repeatable) return false;
        if (!RuntimeHelpers.isEqual(this.isEnglish, that.isEnglish)) return false;
        if (this.useSpecialBackground != that.useSpecialBackground) return false;
        return this.isDirectCommit == that.isDirectCommit;
    }

    @Override
    public final int hashCode() {
        int result = this.code;
        // label and type are non-null by the constructor check, so no null guard is needed.
        // Booleans use 1231 and 1237, the same values Boolean.hashCode uses.
        result = result * 31 + this.label.hashCode();
        result = result * 31 + Float.floatToIntBits(this.widthWeight);
        result = result * 31 + (this.fixedWidth == null ? 0 : this.fixedWidth.hashCode());
        result = result * 31 + (this.fixedHeight == null ? 0 : this.fixedHeight.hashCode());
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.hint == null ? 0 : this.hint.hashCode());
        result = result * 31 + (this.actualHintSymbol == null ? 0 : this.actualHintSymbol.hashCode());
        result = result * 31 + (this.popupChars == null ? 0 : this.popupChars.hashCode());
        result = result * 31 + (this.defaultPopupIndex == null ? 0 : this.defaultPopupIndex.hashCode());
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        result = result * 31 + (this.repeatable ? 1231 : 1237);
        result = result * 31 + (this.isEnglish == null ? 0 : this.isEnglish.hashCode());
        result = result * 31 + (this.useSpecialBackground ? 1231 : 1237);
        result = result * 31 + (this.isDirectCommit ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "KeyData(code=" + this.code + ", label=" + this.label + ", widthWeight=" + this.widthWeight + ", fixedWidth=" + this.fixedWidth + ", fixedHeight=" + this.fixedHeight + ", type=" + this.type + ", hint=" + this.hint + ", actualHintSymbol=" + this.actualHintSymbol + ", popupChars=" + this.popupChars + ", defaultPopupIndex=" + this.defaultPopupIndex + ", icon=" + this.icon + ", repeatable=" + this.repeatable + ", isEnglish=" + this.isEnglish + ", useSpecialBackground=" + this.useSpecialBackground + ", isDirectCommit=" + this.isDirectCommit + ")";
    }

    // Replaces the parameters whose bit is set in mask with their default values
    public KeyData(int code, String label, float widthWeight, Float fixedWidth, Float fixedHeight, KeyType type, String hint, String actualHintSymbol, List<String> popupChars, Integer defaultPopupIndex, Integer icon, boolean repeatable, Boolean isEnglish, boolean useSpecialBackground, boolean isDirectCommit, int mask) {
        // Mask bits use the same positions as in copy: bit 2 sets widthWeight to 1.0 and bit 5
        // sets type to CHAR. Every other set bit gives null or false; code and label are always
        // kept.
        this(code, label, (mask & 4) != 0 ? 1.0f : widthWeight, (mask & 8) != 0 ? null : fixedWidth, (mask & 16) != 0 ? null : fixedHeight, (mask & 32) != 0 ? KeyType.CHAR : type, (mask & 64) != 0 ? null : hint, (mask & 128) != 0 ? null : actualHintSymbol, (mask & 256) != 0 ? null : popupChars, (mask & 512) != 0 ? null : defaultPopupIndex, (mask & 1024) != 0 ? null : icon, (mask & 2048) != 0 ? false : repeatable, (mask & 4096) != 0 ? null : isEnglish, (mask & 8192) != 0 ? false : useSpecialBackground, (mask & 16384) != 0 ? false : isDirectCommit);
    }
}
