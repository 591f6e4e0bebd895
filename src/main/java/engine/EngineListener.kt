package engine

/** Handed to an engine in [CandidateList.init]; the engines here report nothing through it. */
open class EngineListener
