/*
 * Defines the data-binding base type for the action_report_fragment layout. It holds typed
 * references to the report screen's views and two bindable variables: viewData, the
 * ReportFragment.ViewModel, and presenter, the ReportFragment. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or inflateInternal with this layout id, and they use
 * the default binding component when none is given. Subclasses implement the setters, which must
 * mark the binding dirty and schedule a rebind so that the views pick up the change.
 */
package report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.action.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActionReportFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final ImageView removePicImage;
    @NonNull
    public final EditText reportInput;
    @NonNull
    public final TextView inputTitleTv;
    @NonNull
    public final TextView uploadTitleTv;
    @NonNull
    public final TextView phoneLabelTv;
    @NonNull
    public final LinearLayout uploadPicLayout;
    @NonNull
    public final FrameLayout picContainer;
    @NonNull
    public final TextView submitHintTv;
    /**
     * The subclass reads this in executeBindings. Assign it through setViewData so the change is
     * recorded and rebound.
     */
    @Bindable
    public com.pelneren.yingshi.business.action.impl.report.ReportFragment.ViewModel viewData;
    /**
     * Target of the screen's click handlers and the source of the input filters. While it is null,
     * clicks do nothing.
     */
    @Bindable
    public com.pelneren.yingshi.business.action.impl.report.ReportFragment presenter;

    /**
     * localFieldCount is the number of observable slots the base class tracks. The subclass passes
     * 4, one for each view-model LiveData. The view arguments come from a fixed order of the
     * subclass's view array.
     */
    public ActionReportFragmentBinding(Object obj, View view, int localFieldCount, ImageView picImageView, ImageView removePicImageView, EditText editText, TextView inputTitleTv,
                                       TextView uploadTitleTv, TextView phoneLabelTv, LinearLayout uploadPicLayout, FrameLayout picContainer, TextView submitHintTv) {
        super(obj, view, localFieldCount);
        this.picImage = picImageView;
        this.removePicImage = removePicImageView;
        this.reportInput = editText;
        this.inputTitleTv = inputTitleTv;
        this.uploadTitleTv = uploadTitleTv;
        this.phoneLabelTv = phoneLabelTv;
        this.uploadPicLayout = uploadPicLayout;
        this.picContainer = picContainer;
        this.submitHintTv = submitHintTv;
    }

    /**
     * The view is expected to be the root of an inflated action_report_fragment layout.
     */
    public static ActionReportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionReportFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the binding registered for this layout id being a subclass of this
        // type.
        return (ActionReportFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.action_report_fragment);
    }

    @NonNull
    public static ActionReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent set to false, the parent is used only for layout parameters, and the
     * caller adds the root view itself.
     */
    @NonNull
    public static ActionReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent, @Nullable Object obj) {
        return (ActionReportFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_report_fragment, parent, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ActionReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // view.
        return (ActionReportFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_report_fragment, null, false, obj);
    }

    @Nullable
    public com.pelneren.yingshi.business.action.impl.report.ReportFragment.ViewModel getViewData() {
        return this.viewData;
    }

    @Nullable
    public com.pelneren.yingshi.business.action.impl.report.ReportFragment getPresenter() {
        return this.presenter;
    }

    /**
     * Implementations are expected to mark the presenter as changed and request a rebind, as
     * viewData's setter does.
     */
    public abstract void setPresenter(@Nullable com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment);

    public abstract void setViewData(@Nullable com.pelneren.yingshi.business.action.impl.report.ReportFragment.ViewModel reportViewModel);
}
