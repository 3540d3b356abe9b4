/*
 * Keeps impression tracking for one fragment's RecyclerView in step with that fragment's
 * lifecycle. The constructor registers the manager as a lifecycle observer, and pause, resume and
 * destroy events are sent to three private handlers. A shared paused flag is pushed to every
 * registered ImpressionItem. The trackers attached to the RecyclerView's current child views are
 * paused, resumed or destroyed directly.
 */
package com.pelneren.yingshi.common.impr

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import log.Logger

/**
 * 曝光辅助类
 */
class ImpressionManager(val fragment: Fragment) : LifecycleEventObserver {

    private val tag = "ImpressionManager"

    private var recyclerView: RecyclerView? = null
    /**
     * An insertion-ordered set, so an item added twice is held once and state updates reach items
     * in the order they were registered.
     */
    private val impressionItems: MutableSet<ImpressionItem> = LinkedHashSet()
    /**
     * Starts false. Only pauseImpressions sets it and only resumeImpressions clears it, and both
     * do so only after setRecyclerView has been called.
     */
    private var paused = false

    init {
        fragment.lifecycle.addObserver(this)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            pauseImpressions()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeImpressions()
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyImpressions()
        }
    }

    private fun pauseImpressions() {
        Logger.d(tag) { "f:$fragment onPause" }
        // With no RecyclerView attached, the event is ignored entirely: paused stays unchanged and
        // no item is notified.
        if (recyclerView == null) return
        paused = true
        dispatchPausedState()
        recyclerView?.let {
            val children = it.children
            children?.let {
                for (view in it) {
                    ImpressionTracker.getTracker(view)?.pause()
                }
            }
        }
    }

    private fun resumeImpressions() {
        Logger.d(tag) { "f:$fragment onResume" }
        if (recyclerView == null) return
        // If the fragment resumes while hidden, the items stay paused, but the child trackers
        // below are still resumed.
        if (fragment.isVisible) {
            paused = false
            dispatchPausedState()
        }
        recyclerView?.let {
            for (i in 0 until it.childCount) {
                val childAt = it.getChildAt(i)
                ImpressionTracker.getTracker(childAt)?.resume()
            }
        }
    }

    /**
     * Only children present in the RecyclerView at this moment are reached. Registered
     * ImpressionItems are not touched here.
     */
    private fun destroyImpressions() {
        Logger.d(tag) { "f:$fragment onDestroy" }
        recyclerView?.let {
            val children = it.children
            children?.let {
                for (view in it) {
                    ImpressionTracker.destroy(view)
                }
            }
        }
    }

    fun addImpressionItem(impressionItem: ImpressionItem) {
        // Syncs the new item with the current state first, so an item added while paused starts
        // out paused.
        impressionItem.updatePaused(paused)
        impressionItems.add(impressionItem)
    }

    fun removeImpressionItem(impressionItem: ImpressionItem) {
        impressionItems.remove(impressionItem)
    }

    private fun dispatchPausedState() {
        for (item in impressionItems) {
            item.updatePaused(paused)
        }
    }
}
