/*
 * Supplies data binding with a listener factory for Kotlin Flow fields: LISTENER_FACTORY calls
 * createObservable, which builds a StateFlowListener and returns its WeakListener, and
 * handleFieldChange passes that factory to updateRegistration. Each StateFlowListener holds a weak
 * reference to its lifecycle owner and at most one collection job. Setting a new owner or calling
 * e starts collection, and d cancels it. Collection runs only while the owner is at least STARTED,
 * and each emitted value leads to a p0 call on the ViewDataBinding returned by a().
 */
package app.databinding

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ViewDataBindingKtx {

    /**
     * JvmField exposes this as a plain static field that Java binding code can read, and each
     * invocation builds a new StateFlowListener for the given field id.
     */
    @JvmField
    val LISTENER_FACTORY = CreateWeakListener { viewDataBinding, localFieldId, referenceQueue ->
        createObservable(viewDataBinding, localFieldId, referenceQueue)
    }

    class StateFlowListener(
        binding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>
    ) : ObservableReference<Flow<*>> {

        /**
         * Created once per listener with this as its reference, and getListener returns this same
         * instance.
         */
        private val observable = WeakListener(binding, localFieldId, this, referenceQueue)
        /**
         * Held weakly so this listener does not keep the owner alive; once the owner is cleared, e
         * returns without collecting.
         */
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
        /**
         * startCollection cancels this job before launching a new one, so at most one collection
         * runs per listener.
         */
        private var collectionJob: Job? = null

        override fun getListener(): WeakListener<Flow<*>> = observable

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            val currentOwner = lifecycleOwnerRef?.get()
            // Passing the owner already held, or null when none is held or it was collected, does
            // nothing, so a running collection is not restarted.
            if (currentOwner === lifecycleOwner) return

            // Any running collection was launched in the old owner's scope, so it is cancelled
            // before switching owners.
            collectionJob?.cancel()
            if (lifecycleOwner == null) {
                lifecycleOwnerRef = null
                return
            }

            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            // Collection starts at once only if observable.b() is non-null.
            observable.b()?.let { flow ->
                startCollection(lifecycleOwner, flow)
            }
        }

        /**
         * Without a live owner nothing is collected here; a later setLifecycleOwner collects
         * whatever observable.b() returns at that time.
         */
        override fun e(flow: Flow<*>?) {
            val owner = lifecycleOwnerRef?.get() ?: return
            if (flow != null) {
                startCollection(owner, flow)
            }
        }

        /**
         * The flow argument is not read: the running job is cancelled and cleared.
         */
        override fun d(flow: Flow<*>?) {
            collectionJob?.cancel()
            collectionJob = null
        }

        // Collects the flow while the owner is at least STARTED and reports each emission to the binding.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun startCollection(
            lifecycleOwner: LifecycleOwner,
            flow: Flow<*>
        ) {
            collectionJob?.cancel()
            // Launched in the owner's lifecycleScope, so the job also ends when that lifecycle is
            // destroyed.
            collectionJob = lifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels the block when the owner drops below STARTED and runs
                // it again on return, so a cold flow is collected from the start each time.
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        observable.let { weakListener ->
                            val binder: ViewDataBinding? = weakListener.a()
                            // If the binding has been garbage collected, this emission is dropped,
                            // but collection goes on.
                            if (binder != null) {
                                binder.p0(
                                    weakListener.b,
                                    weakListener.b(),
                                    0
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun createObservable(
        binding: ViewDataBinding?,
        localFieldId: Int,
        queue: ReferenceQueue<ViewDataBinding>
    ): WeakListener<Flow<*>> {
        val listener = StateFlowListener(binding, localFieldId, queue)
        return listener.getListener()
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun handleFieldChange(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        observable: Flow<*>?
    ): Boolean {
        // The flag is raised only while the registration is being updated.
        viewDataBinding.q = true
        // The finally block resets q even if updateRegistration throws, and its Boolean result is
        // returned unchanged.
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, LISTENER_FACTORY)
        } finally {
            viewDataBinding.q = false
        }
    }
}
