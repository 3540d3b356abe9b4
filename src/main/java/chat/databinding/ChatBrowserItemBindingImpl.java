package chat.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import converter.VisibilityConverter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import app.search.SearchResultSmallDialog;

/**
 * Binds one search-result entry: snippet goes into title, content into titleView, url into
 * subtitle, and the icon URL into iconView with a fallback drawable.
 */
public class ChatBrowserItemBindingImpl extends SearchResultSmallItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iconLyt is the only view looked up by id. It lands in slot 5 of the bindings array that
        // the second constructor reads.
        sViewsWithIds.put(R.id.iconLyt, 5);
    }
    @NonNull
    public final FrameLayout iconLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    // 0x1: item changed, 0x2: initial binding
    public long mDirtyFlags = -1L;

    public ChatBrowserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. Slots 0–5 are all read below, so this count must
        // grow with any new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChatBrowserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.title.setTag(null);
        this.iconLayout = (FrameLayout) bindings[0];
        this.iconLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit so the first pass writes every view, even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SearchResultSmallDialog.SearchResultSmallItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchResultSmallDialog.SearchResultSmallItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bits are OR-ed, so several setItem calls before one rebind collapse into a single
            // pass that reads the latest item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter running after this sets its bit again
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemSnippet = null;
        java.lang.String itemUrl = null;
        java.lang.String itemIconUrl = null;
        boolean itemUrlNotEmpty = false;
        SearchResultSmallDialog.SearchResultSmallItemModel item = this.item;

        // With a null item every value stays null, so the texts are cleared and the subtitle is
        // hidden instead of keeping stale content.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.snippet
                    itemSnippet = item.getSnippet();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read !TextUtils.isEmpty(item.url)
                itemUrlNotEmpty = !TextUtils.isEmpty(itemUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setTextValue(this.title, itemSnippet);
            ImageView target = this.iconView;

            // chat_browser_ic is passed as the placeholder argument. It is resolved from the icon
            // view's own context on every pass.
            Drawable placeholder = AppCompatResources.getDrawable(target.getContext(), R.drawable.chat_browser_ic);

            ImageViewBindings.setImageUrl(target, itemIconUrl, null, null, true, false, false, false, placeholder, 0, null, 0, 0.0f, false, 0, false, false, null, null, null, false);
            TextViewBindingAdapter.setTextValue(this.titleView, itemContent);
            TextViewBindingAdapter.setTextValue(this.subtitle, itemUrl);
            this.subtitle.setVisibility(VisibilityConverter.toVisibility(itemUrlNotEmpty));
        }
        // Font weight does not depend on item, so it is set only on the initial pass.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindings.setFontWeight(this.subtitle, 500);
        }
    }
}
