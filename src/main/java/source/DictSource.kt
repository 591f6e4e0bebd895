/*
 * Implemented by the built-in and user word sources, each of which queries its own source tag.
 */
package source

import engine.Candidate

/** A word source of the [dictionary.Dictionary]: the words whose pinyin starts with a prefix. */
interface DictSource {
    fun lookup(pinyinPrefix: String, limit: Int): List<Candidate>
}
