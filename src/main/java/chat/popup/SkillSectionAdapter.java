/*
 * Renders the section header rows of the skill list. A SectionItem carries a key that gives the
 * row its id and a string resource for its title. SectionHeaderHolder inflates the header layout
 * without attaching it and shows that title.
 */
package chat.popup;

import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;

import chat.databinding.SkillSectionHeaderBinding;

import androidx.annotation.StringRes;

import multitype.ScopedItemBinder;
import multitype.BaseViewHolder;

import app.response.Identifiable;

public final class SkillSectionAdapter extends ScopedItemBinder<SkillSectionAdapter.SectionItem, SkillSectionAdapter.SectionHeaderHolder> {
    @Override
    @NotNull
    public SectionHeaderHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View viewInflate = inflater.inflate(R.layout.chat_skill_section_header, parent, false);
        return new SectionHeaderHolder(viewInflate);
    }

    public static final class SectionItem implements Identifiable {

        @NotNull
        public final String key;

        public final int titleRes;

        /**
         * titleRes must be a string resource id, since bind passes it straight to setText.
         */
        public SectionItem(@NotNull String key, @StringRes int titleRes) {
            this.key = key;
            this.titleRes = titleRes;
        }

        @NotNull
        public final String getKey() {
            return this.key;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        @Override
        public long getId() {
            // The id is the key's hash, so two headers with the same key share an id.
            return this.key.hashCode();
        }
    }

    public static final class SectionHeaderHolder extends BaseViewHolder<SectionItem> {

        @NotNull
        public final SkillSectionHeaderBinding binding;

        public SectionHeaderHolder(@NotNull View view) {
            super(view);
            SkillSectionHeaderBinding skillSectionHeaderBindingBind = SkillSectionHeaderBinding.bind(view);
            this.binding = skillSectionHeaderBindingBind;
        }

        @Override
        public void bind(@NotNull SectionItem item) {
            super.bind(item);
            // The visible text comes from the resource id, so the key itself never reaches the
            // screen.
            this.binding.title.setText(item.getTitleRes());
        }
    }
}
