/*
 * A settings screen that shows a watermark description ending in a tappable rules link, and binds
 * two watermark toggles to its view model. The layout binding gets the view model and this
 * fragment as presenter, so toggles write straight into the view model's live data. Forever
 * observers push each change to MessageExtra storage. A background coroutine collects stored
 * values and copies changed ones back, keeping UI and storage in step without writing a value that
 * is already stored.
 */
package preference

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.AppDispatchers
import app.paging.BaseFragment
import app.paging.BaseViewModel
import app.setting.binding.PreferenceFragmentBinding
import app.setting.repository.MessageExtra
import app.util.seq.ServiceLocator
import app.util.setValueSafely
import app.web2.WebNavigator
import appupdate.SettingFragmentExtKt.closeFragment as popFragment
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingPreferenceFragment : BaseFragment() {
    companion object {
        fun create() = SettingPreferenceFragment()
    }

    override val viewModel: ViewModel by viewModels()

    override val layoutResId get() = R.layout.setting_preference_fragment

    fun navigateBack() {
        popFragment(this)
    }

    /**
     * Always pops this fragment and returns true, so the back event is treated as handled here.
     */
    override fun isBlocked(): Boolean {
        popFragment(this)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding there is no label to decorate, so setup stops early.
        val label = viewBinding?.firstLabel ?: return

        // Description text followed by a tappable link to the watermark rules page
        val textSpanned = SpannableStringBuilder(getStringWithArgs(R.string.download_watermark_desc))
        // Offset where the link text begins; both spans run from here to the end, e.g. a
        // 20-character description plus an 8-character link gives a span of 20 to 28.
        val startPosition = textSpanned.length
        val linkColor = getFragmentColor(R.color.text_default_accent)
        textSpanned.append(getStringWithArgs(R.string.download_watermark_rules_link))
        textSpanned.setSpan(ForegroundColorSpan(linkColor), startPosition, textSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // If the fragment has lost its context, the click does nothing.
                ServiceLocator.getService(WebNavigator::class.java).openWebPage(
                    context ?: return,
                    "https://docs.example/doc/zh/download-watermark-rules.html",
                    title = getStringWithArgs(R.string.setting_preferences)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    // linkColor is set before calling super, which paints the text with
                    // ds.linkColor and turns underline on; underline is switched off afterwards so
                    // only the color marks the link.
                    this.linkColor = linkColor
                    super.updateDrawState(this)
                    this.isUnderlineText = false
                }
            }
        }, startPosition, textSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A TextView passes taps to a ClickableSpan only when it uses LinkMovementMethod.
        label.movementMethod = LinkMovementMethod.getInstance()
        label.text = textSpanned
    }

    /**
     * Safe cast of the base binding; yields null if there is none or it has another type.
     */
    override val viewBinding: PreferenceFragmentBinding? get() = super.viewBinding as? PreferenceFragmentBinding

    override fun createBinding(rootView: View): PreferenceFragmentBinding {
        val binding = PreferenceFragmentBinding.bind(rootView)
        binding.viewModel = viewModel
        binding.presenter = this
        // A lifecycle owner is needed for the layout to observe the LiveData fields.
        binding.lifecycleOwner = this
        return binding
    }

    class ViewModel : BaseViewModel() {
        /**
         * Both starting values come from the flows' current values at construction time.
         */
        val enableWatermark = MutableLiveData(MessageExtra.enableWatermarkFlow().value)
        val dataAccess = MutableLiveData(MessageExtra.downloadWatermarkFlow().value)

        init {
            // The observer also receives the starting value, which saveEnableWatermark skips
            // because it equals the stored value.
            enableWatermark.observeForever {
                saveEnableWatermark(it)
            }
            dataAccess.observeForever {
                saveDownloadWatermark(it)
            }
            // Mirror stored values back into the live data
            viewModelScope.launch(AppDispatchers.background()) {
                MessageExtra.collectEnableWatermark {
                    // Values already shown are skipped, and any value that is set matches storage,
                    // so the observer's save call does not write it again.
                    if (it != enableWatermark.value) {
                        enableWatermark.setValueSafely(it)
                    }
                }
                MessageExtra.collectDownloadWatermark {
                    if (it != dataAccess.value) {
                        dataAccess.setValueSafely(it)
                    }
                }
            }
        }

        private fun saveDownloadWatermark(downloadWatermark: Boolean?) {
            // Null values and values equal to the stored one are ignored, which stops values
            // echoed back from storage from being written again.
            if (downloadWatermark != null && downloadWatermark != MessageExtra.downloadWatermarkFlow().value) {
                // The write runs in a new scope that is not viewModelScope, so it is not cancelled
                // when the view model is cleared.
                CoroutineScope(AppDispatchers.background()).launch {
                    MessageExtra.setDownloadWatermark(downloadWatermark)
                }
            }
        }

        private fun saveEnableWatermark(enableWatermark: Boolean?) {
            if (enableWatermark != null && enableWatermark != MessageExtra.enableWatermarkFlow().value) {
                CoroutineScope(AppDispatchers.background()).launch {
                    MessageExtra.setEnableWatermark(enableWatermark)
                }
            }
        }
    }
}
