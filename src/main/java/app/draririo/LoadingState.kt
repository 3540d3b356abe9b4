package app.draririo

import app.home3.HomeFragment
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The home screen's claw and Hermes agent bar, implemented by [DrariRioView]: its two adapters,
 * the loading and clear toggles, opening a new agent page and registering on the home fragment.
 */
interface LoadingState {
    val scope: MultiTypeAdapter

    val chatScope: MultiTypeAdapter

    fun showLoading()

    fun hideLoading()

    fun clearBots()

    fun HomeFragment.registerMaxClaw()

    /** Opens a new claw ([isClaw]) or Hermes page unless the bot limit is reached. */
    fun addClawOrHermes(byClick: Boolean, isClaw: Boolean)

    fun refreshBots()

    fun refreshHermesBots()
}
