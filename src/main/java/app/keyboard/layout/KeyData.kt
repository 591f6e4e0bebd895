/*
 * Describes one key as an immutable value that can be built in three ways. The primary constructor
 * takes named arguments. The mask constructor gives Java callers one positional signature and
 * resets the chosen fields to their defaults. The static copy builds a new key from an existing
 * one, taking each field from self, from an argument or from its default according to its mask
 * bit. Both mask forms use bit n for the n-th constructor parameter, counting code as bit 0, so a
 * given bit names the same field in both.
 */
package app.keyboard.layout

/**
 * One key of a layout. label and type are required; every other field may be left unset.
 * Kotlin callers use named arguments and copy(); the layouts (Java) use the mask constructor and
 * the static copy below.
 */
data class KeyData(
    @JvmField val code: Int = 0,
    @JvmField val label: String,
    @JvmField val widthWeight: Float = 1.0f,
    @JvmField val fixedWidth: Float? = null,
    @JvmField val fixedHeight: Float? = null,
    @JvmField val type: KeyType = KeyType.CHAR,
    @JvmField val hint: String? = null,
    @JvmField val actualHintSymbol: String? = null,
    @JvmField val popupChars: List<String>? = null,
    @JvmField val defaultPopupIndex: Int? = null,
    @JvmField val icon: Int? = null,
    @JvmField val repeatable: Boolean = false,
    @JvmField val isEnglish: Boolean? = null,
    @JvmField val useSpecialBackground: Boolean = false,
    @JvmField val isDirectCommit: Boolean = false,
) {
    /**
     * Replaces the parameters whose bit is set in mask with their default values. Mask bits use
     * the same positions as in copy: bit 2 sets widthWeight to 1.0 and bit 5 sets type to CHAR.
     * Every other set bit gives null or false; code and label are always kept.
     */
    constructor(
        code: Int, label: String, widthWeight: Float, fixedWidth: Float?, fixedHeight: Float?, type: KeyType?, hint: String?,
        actualHintSymbol: String?, popupChars: List<String>?, defaultPopupIndex: Int?, icon: Int?, repeatable: Boolean,
        isEnglish: Boolean?, useSpecialBackground: Boolean, isDirectCommit: Boolean, mask: Int,
    ) : this(
        code, label, if (mask and 4 != 0) 1.0f else widthWeight, if (mask and 8 != 0) null else fixedWidth,
        if (mask and 16 != 0) null else fixedHeight, if (mask and 32 != 0 || type == null) KeyType.CHAR else type,
        if (mask and 64 != 0) null else hint, if (mask and 128 != 0) null else actualHintSymbol,
        if (mask and 256 != 0) null else popupChars, if (mask and 512 != 0) null else defaultPopupIndex,
        if (mask and 1024 != 0) null else icon, if (mask and 2048 != 0) false else repeatable,
        if (mask and 4096 != 0) null else isEnglish, if (mask and 8192 != 0) false else useSpecialBackground,
        if (mask and 16384 != 0) false else isDirectCommit,
    )

    /**
     * In the mask constructor, a null type also gives CHAR even when bit 5 is clear; in copy, a
     * clear bit 1 with a null label gives an empty string, so label is never null.
     */
    companion object {
        // Equals the primary constructor's default code of 0.
        const val DEFAULT_ID = 0

        /**
         * Copies the fields whose bit is set in mask from self; code, label, fixedWidth,
         * fixedHeight, useSpecialBackground and isDirectCommit take the given values where their
         * bit is clear, the other fields their defaults. For example 0b101111111100111 clears
         * bits 3, 4 and 13, so fixedWidth, fixedHeight and useSpecialBackground come from the
         * arguments.
         */
        @JvmStatic
        fun copy(
            self: KeyData, code: Int, label: String?, fixedWidth: Float?, fixedHeight: Float?,
            useSpecialBackground: Boolean, isDirectCommit: Boolean, mask: Int,
        ): KeyData = KeyData(
            if (mask and 1 != 0) self.code else code,
            if (mask and 2 != 0) self.label else label ?: "",
            if (mask and 4 != 0) self.widthWeight else 1.0f,
            if (mask and 8 != 0) self.fixedWidth else fixedWidth,
            if (mask and 16 != 0) self.fixedHeight else fixedHeight,
            if (mask and 32 != 0) self.type else KeyType.CHAR,
            if (mask and 64 != 0) self.hint else null,
            if (mask and 128 != 0) self.actualHintSymbol else null,
            if (mask and 256 != 0) self.popupChars else null,
            if (mask and 512 != 0) self.defaultPopupIndex else null,
            if (mask and 1024 != 0) self.icon else null,
            if (mask and 2048 != 0) self.repeatable else false,
            if (mask and 4096 != 0) self.isEnglish else null,
            if (mask and 8192 != 0) self.useSpecialBackground else useSpecialBackground,
            if (mask and 16384 != 0) self.isDirectCommit else isDirectCommit,
        )
    }
}
