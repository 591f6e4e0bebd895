package androidx.lifecycle

/** A ViewModel with no state of its own: what [m0_2.INITIALIZER] creates. */
class q0_2 : ViewModel()
