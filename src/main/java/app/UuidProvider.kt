/*
 * Zero-argument providers: one yields a fresh random UUID string, the other two yield null.
 */
package app

import java.util.UUID

enum class UuidProvider : () -> String? {
UUID_PROVIDER {
override fun invoke(): String = UUID.randomUUID().toString()

},
NULL_PROVIDER {
override fun invoke(): String? = null

},
EMPTY_PROVIDER {
override fun invoke(): String? = null

};

}
