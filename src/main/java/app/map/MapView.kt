/*
 * Exposes a ScatterMap as a read-only Set by scanning its control bytes directly rather than
 * copying anything. Each Long in controls packs eight one-byte slot states. A byte below 128 marks
 * a full slot, and its slot index reads from the parallel keys and values arrays. Size and
 * emptiness are delegated to the map.
 */
package app.map

// Read-only view of a ScatterMap: kind 0 shows the entries, any other kind the keys.
internal class MapView(
    private val map: ScatterMap<Any?, Any?>,
    private val kind: Int
) : Set<Any?> {

    override val size: Int get() = map.size
    override fun isEmpty(): Boolean = map.isEmpty()

    override fun contains(element: Any?): Boolean = when (kind) {
        // An entry counts as present only if the map's value for its key equals the entry's value.
        0 -> element is Map.Entry<*, *> &&
            map.get(element.key) == element.value
        else -> map.containsKey(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all { contains(it) }

    override fun iterator(): Iterator<Any?> = iterator {
        val controls = map.controls
        // The final control word is never scanned as a group.
        val lastGroup = controls.size - 2
        var g = 0
        while (g <= lastGroup) {
            var bits = controls[g]
            // skip groups in which every slot is empty or deleted
            if ((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before lastGroup and 7 for the last one. For example,
                // with lastGroup 3, g = 0..2 gives inv of a negative number, so the shift is 0 and
                // valid is 8. At g = 3, inv(0) is -1, so ushr 31 is 1 and valid is 7.
                val valid = 8 - (((g - lastGroup).inv()) ushr 31)
                repeat(valid) { i ->
                    if ((bits and 0xFF) < 128L) {
                        // Group g holds slots 8g to 8g+7, so byte i of group 2 is slot 19.
                        val slot = (g shl 3) + i
                        @Suppress("UNCHECKED_CAST")
                        yield(
                            if (kind == 0)
                                SoundSchemes(
                                    map.keys[slot],
                                    map.values[slot]
                                )
                            else map.keys[slot]
                        )
                    }
                    // Moves the next slot's control byte into the low eight bits.
                    bits = bits shr 8
                }
            }
            g++
        }

    }

}
