package config

import model.KamaInitConfig

/** The offline-bundle module's current setup, set when the module is configured. */
object KamaContext {
    @JvmStatic
    var instance: KamaInitConfig? = null

    @JvmStatic
    fun get(): KamaInitConfig? = instance
}
