/*
 * Holds one mutable flag, false until set; @JvmField exposes it to Java as a plain field.
 */
package config

/** Whether this build has the local (built-in) word dictionary; the service sets it at start. */
class DictConfig {
    @JvmField var hasLocalDict = false
}
