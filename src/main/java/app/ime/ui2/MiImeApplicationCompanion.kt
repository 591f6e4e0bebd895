package app.ime.ui2

/** Companion of [com.mi.ime.MiImeApplication]; the application's constants live on the class itself. */
class MiImeApplicationCompanion
