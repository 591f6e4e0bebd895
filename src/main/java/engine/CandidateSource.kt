/*
 * SYSTEM is the default source of a Candidate.
 */
package engine

/** Where a candidate comes from: the engine or built-in dictionary, or the user's own words. */
enum class CandidateSource {
    SYSTEM,
    USER
}
