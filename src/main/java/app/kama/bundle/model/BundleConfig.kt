package app.kama.bundle.model

import model.BundleInfo

/** The installed bundles by name, as stored between starts. */
data class BundleConfig(val bundles: Map<String, BundleInfo>? = null)
