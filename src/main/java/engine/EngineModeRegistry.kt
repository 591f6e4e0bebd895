/*
 * Maps engine types to factories in insertion order, so modeEngines lists types in the order they
 * were first registered.
 */
package engine

/** Engines made by factory (the English engine), for the types EngineManager does not build itself. */
object EngineModeRegistry {
    @JvmField
    val engineFactories = LinkedHashMap<EngineType, () -> CandidateList>()

    /** The types that have a factory; the mode selector offers them. */
    @JvmStatic
    val modeEngines: Set<EngineType> get() = engineFactories.keys

    @JvmStatic
    fun register(type: EngineType, factory: () -> CandidateList) {
        // Registering a type again replaces its factory but keeps its original position.
        engineFactories[type] = factory
    }
}
