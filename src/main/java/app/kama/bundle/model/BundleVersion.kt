package app.kama.bundle.model

/** A bundle name and the version installed here (null when none), as the update request sends it. */
data class BundleVersion(val name: String, val version: Int?)
