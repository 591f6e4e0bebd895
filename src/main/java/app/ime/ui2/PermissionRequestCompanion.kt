package app.ime.ui2

/** Companion of [com.mi.ime.PermissionRequestActivity]; its constants live on the class itself. */
class PermissionRequestCompanion
