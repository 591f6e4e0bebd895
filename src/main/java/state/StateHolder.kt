package state

/** EngineManager's state holder; nothing in the program reads it. */
class StateHolder
