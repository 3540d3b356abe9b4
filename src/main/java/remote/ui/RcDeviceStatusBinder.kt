/*
 * Binds a header row inside RcSessionFragment's list that shows the remote-control binding's
 * display name and online state; tapping the row logs out of remote control. createItem snapshots
 * the current binding into a DeviceStatusItem, and the ViewHolder passes it to a data-binding
 * layout observed through the fragment's view lifecycle.
 */
package remote.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.listing.ListAdapter
import app.response.Identifiable
import app.remote.api.RemoteService
import app.ui.binding.DeviceStatusItemBinding
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.remote.impl.R
import kotlinx.coroutines.launch
import multitype.BaseViewHolder
import multitype.ScopedItemBinder

class RcDeviceStatusBinder(
    private val fragment: RcSessionFragment
) : ScopedItemBinder<RcDeviceStatusBinder.DeviceStatusItem, RcDeviceStatusBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.rc_device_status_item, parent, false)
        return ViewHolder(view, fragment)
    }

    class DeviceStatusItem(
        val displayName: MutableLiveData<String>,
        val isOnline: LiveData<Boolean?>
    ) : Identifiable, ListAdapter.HeaderItem {
        /**
         * Every item returns the same constant id, so the list treats any two status items as one
         * entry.
         */
        override fun getId(): Long = viewTypeId
    }

    class ViewHolder(
        view: View,
        val fragment: RcSessionFragment
    ) : BaseViewHolder<DeviceStatusItem>(view) {

        companion object {
            fun onClick(holder: ViewHolder, view: View) {
                // The logout runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed first.
                holder.fragment.lifecycleScope.launch {
                    val remoteService = ServiceLocator.getService(RemoteService::class.java)
                    remoteService.logoutRc()
                }
            }
        }

        val binding: DeviceStatusItemBinding = DeviceStatusItemBinding.bind(view).apply {
            // Using the view lifecycle owner makes the layout observe the item's LiveData only
            // while the fragment's view exists.
            setLifecycleOwner(fragment.viewLifecycleOwner)
            itemView.setOnClickListener {
                onClick(this@ViewHolder, it)
            }
        }

        override fun bind(item: DeviceStatusItem) {
            super.bind(item)
            binding.status = item
            binding.executePendingBindings()
        }
    }

    companion object {
        const val viewTypeId: Long = 277824159L

        fun createItem(): DeviceStatusItem {
            // The name is read once from the current value, empty when nothing is bound, so later
            // binding changes reach the row only if displayName is set again; online state is
            // passed through as live data and keeps updating.
            val boundInfo = binding.RcBindingManager.getBoundInfoFlow().value
            val name = boundInfo?.getDisplayLabel() ?: ""
            return DeviceStatusItem(
                MutableLiveData(name),
                binding.RcBindingManager.desktopOnlineFlow
            )
        }
    }
}
