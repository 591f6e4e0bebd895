package kaomoji

/** A category of the symbol panel is one of its tabs. */
typealias SymbolCategory = TabItem
