package chat.popup;

import Li.l_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;

import chat.databinding.SkillSectionHeaderBinding;

import i.h0_2;

import multitype.ScopedItemBinder;
import multitype.ScopedViewHolder;

import app.response.Identifiable;

/**
 * Binds section header rows, one per non-empty group, in the skill popup list.
 */
public final class SkillSectionAdapter extends ScopedItemBinder<SkillSectionAdapter.SectionItem, SkillSectionAdapter.SectionHeaderHolder> {
    @Override
    @l_2
    public SectionHeaderHolder onCreateViewHolder(@l_2 LayoutInflater inflater, @l_2 ViewGroup parent) {
        View viewInflate = inflater.inflate(R.layout.chat_skill_section_header, parent, false);
        return new SectionHeaderHolder(viewInflate);
    }

    /**
     * Its key must differ between sections, because the row id is derived from it.
     */
    public static final class SectionItem implements Identifiable {

        @l_2
        public final String key;

        public final int titleRes;

        public SectionItem(@l_2 String key, @h0_2 int titleRes) {
            this.key = key;
            this.titleRes = titleRes;
        }

        @l_2
        public final String getKey() {
            return this.key;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        @Override
        public long getId() {
            // The id is the key's hashCode widened to long, so "commands" and "skills" keep stable
            // ids across list rebuilds.
            return this.key.hashCode();
        }
    }

    public static final class SectionHeaderHolder extends ScopedViewHolder<SectionItem> {

        @l_2
        public final SkillSectionHeaderBinding binding;

        public SectionHeaderHolder(@l_2 View view) {
            super(view);
            SkillSectionHeaderBinding skillSectionHeaderBindingBind = SkillSectionHeaderBinding.bind(view);
            this.binding = skillSectionHeaderBindingBind;
        }

        @Override
        public void bind(@l_2 SectionItem item) {
            super.bind(item);
            this.binding.title.setText(item.getTitleRes());
        }
    }
}
