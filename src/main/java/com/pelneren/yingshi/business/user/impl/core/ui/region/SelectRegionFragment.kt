/*
 * Shows regions read from a bundled JSON asset and hands the chosen one back to the calling
 * activity. Binding the view starts RegionViewModel.loadData in the fragment's lifecycle scope.
 * Each list the regions LiveData emits then reaches both the item decoration and the index bar
 * through onRegionsChanged. returnResult ends the flow by setting an OK result and finishing the
 * host activity.
 */
package com.pelneren.yingshi.business.user.impl.core.ui.region

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.binding.RegionSelectFragmentBinding
import adapter.RecyclerAdapter
import com.google.gson.reflect.TypeToken
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.readAssetText
import com.pelneren.yingshi.common.util.runSafely
import app.coroutine.AppDispatchers
import decoration.RegionDecoration
import impression.ImpressionManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.MessageState
import app.paging.LoadViewModel
import region2.RegionCodeBean
import region2.RegionRecommendAdapter
import app.util.DisplayUtil
import app.util.GsonProvider
import app.util.setValueSafely

class SelectRegionFragment : LoadFragment() {

    companion object {
        const val TAG = "SelectRegionFragment"

        val RESULT_KEY = "region_select_result"
    }

    override val viewModel: RegionViewModel by viewModels()
    private val layoutId = com.pelneren.yingshi.business.user.impl.core.R.layout.user_select_region_fragment

    private val regionBinder by lazy {
        ImpressionManager(this)
    }

    val listAdapter by lazy { createListAdapter() }
    private val layoutManager by lazy { createLayoutManager() }
    val decoration by lazy { createDecoration() }

    /**
     * Only RegionRecommendItem is registered, so every row is drawn by RegionRecommendAdapter,
     * which receives the fragment's single regionBinder.
     */
    private fun createListAdapter(): RecyclerAdapter {
        val adapter = RecyclerAdapter()
        adapter.register(RegionRecommendAdapter.RegionRecommendItem::class.java,
            RegionRecommendAdapter(regionBinder))
        return adapter
    }

    private fun createDecoration(): RegionDecoration {
        // The `!!` holds because regions starts as an empty list, not null. The decoration is
        // built from whatever list is current when it is first accessed, and later lists reach it
        // through setData.
        return RegionDecoration(requireContext(), viewModel.regions.value!!).apply {
            setBackgroundColor(getFragmentColor(R.color.col_bg09))
            setTextSize(DisplayUtil.dpIntToPx(15))
            setTextColor(getFragmentColor(R.color.col_text00))
        }
    }

    private fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Runs for each list regions emits. invalidate makes the index bar redraw with the new
     * indexes. Once the view is gone, only the decoration is updated.
     */
    private fun onRegionsChanged(regions: List<RegionRecommendAdapter.RegionRecommendItem>) {
        decoration.setData(regions)
        viewBinding?.indexBar?.let { indexbar ->
            indexbar.setIndexes(regions)
            indexbar.invalidate()
        }
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // region 加载地区数据
        lifecycleScope.launch {
            viewModel.loadData()
        }

        // The RecyclerView and the index bar share one layoutManager, so the bar acts on the list
        // being shown. The bar starts with the current list, which may still be empty.
        viewBinding?.recyclerView?.layoutManager = layoutManager
        viewBinding?.indexBar?.let { indexbar ->
            indexbar.setShowOverlay(true)
            indexbar.setLayoutManager(layoutManager)
            indexbar.setIndexes(viewModel.regions.value)
        }

        // region 监听地区列表变化进行页面展示
        viewModel.regions.observe(viewLifecycleOwner, ::onRegionsChanged)
        viewBinding?.recyclerView?.addItemDecoration(decoration)
    }

    override val viewBinding: RegionSelectFragmentBinding?
        get() = super.viewBinding as? RegionSelectFragmentBinding

    override fun createBinding(view: View): RegionSelectFragmentBinding {
        return RegionSelectFragmentBinding.bind(view).apply {
            // The binding's viewModel variable gets the fragment itself and item gets
            // RegionViewModel. Setting lifecycleOwner lets LiveData bindings in the layout
            // refresh.
            viewModel = this@SelectRegionFragment
            item = this@SelectRegionFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override val layoutResId: Int
        get() = layoutId

    fun closePage() {
        finishHostActivity()
    }

    /**
     * If the fragment has no activity, neither the result nor finish happens. Otherwise the bean
     * goes back under RESULT_KEY with RESULT_OK.
     */
    fun returnResult(bean: RegionCodeBean) {
        activity?.let {
            val intent = Intent()
            intent.putExtra(RESULT_KEY, bean)
            it.setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }

    class RegionViewModel : LoadViewModel() {
        val regions = MutableLiveData<List<RegionRecommendAdapter.RegionRecommendItem>>(arrayListOf())

        /**
         * uiState is set to ContentState before the read and to MessageState after it, and regions
         * is written last. Parsing runs on the background dispatcher. If runSafely yields null,
         * observers receive an empty list.
         */
        suspend fun loadData() {
            uiState.value = ContentState()
            val regionList = withContext(AppDispatchers.background()) {
                runSafely {
                    loadRegions()
                } ?: arrayListOf()
            }
            uiState.value = MessageState()
            regions.setValueSafely(regionList)
        }

        // region 本地读取地区数据
        private fun loadRegions(): List<RegionRecommendAdapter.RegionRecommendItem> {
            // The asset must be a JSON object mapping group keys to arrays of strings. Each string
            // holds two space-separated fields, and since parts[1] is read, an entry without a
            // space cannot be parsed.
            val regionJson = readAssetText("RegionsCH.json")
            val map = GsonProvider.gson.fromJson<Map<String, List<String>>>(regionJson, object: TypeToken<Map<String, List<String>>>() {}.type).toMap()
            val beans = arrayListOf<RegionRecommendAdapter.RegionRecommendItem>()
            // Groups are visited in the map's iteration order, which toMap keeps. For key "A" with
            // ["x 1", "y 2"], this yields RegionCodeBean("x", "1", "A") and ("y", "2", "A"). Only
            // the second item gets true for the last-in-group flag. The third flag is true only
            // for the first entry of a group whose key is empty.
            map.forEach {
                beans.addAll(it.value.map { item ->
                        val parts = item.split(" ")
                        RegionCodeBean(parts[0], parts[1], it.key)
                    }.mapIndexed { index, bean ->
                        RegionRecommendAdapter.RegionRecommendItem(bean, it.value.size - 1 == index, it.key.isEmpty() && index == 0)
                    })
            }
            return beans.toList()
        }
    }
}
