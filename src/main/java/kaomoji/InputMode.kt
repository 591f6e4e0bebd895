/*
 * AUTO is the first constant and the only one that types a symbol unchanged.
 */
package kaomoji

/** How the symbol panel types a symbol: as it is, in full width, or in half width. */
enum class InputMode {
    AUTO,
    FULL_WIDTH,
    HALF_WIDTH,
}
