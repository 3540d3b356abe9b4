package app.rc

/** Where the phone stands with the desktop agent: the states of RcBindingManager's bind/unbind machine. */
enum class RcBindState {
    UNBOUND,
    BINDING,
    BOUND,
    UNBINDING,
}
