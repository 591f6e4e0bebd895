package ime.controller

import holder.DefaultHolder

/**
 * Each call returns a new DefaultHolder, so callers never share an instance.
 */
internal object DefaultHolderFactory : () -> Any {
    override fun invoke(): Any = DefaultHolder()
}
