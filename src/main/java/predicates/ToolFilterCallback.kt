package predicates

/** Predicate of the tool lists; kind 5 matches the given tool. */
class ToolFilterCallback(private val target: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == target
}
