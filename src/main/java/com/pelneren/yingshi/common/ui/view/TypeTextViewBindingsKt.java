/*
 * Binds the typeViewStatus attribute to a TypeTextViewV2: it sets the shared Markdown renderer,
 * then picks one display mode. The text is shown in full when paused, typing is finished when
 * interrupted, and otherwise the text is typed out from the status index and delay or set at once.
 */
package com.pelneren.yingshi.common.ui.view;

import app.markdown.MarkdownConfig;

import androidx.databinding.BindingAdapter;

/**
 * @Description: TypeTextViewV2 打字状态的数据绑定
 */
public final class TypeTextViewBindingsKt {

    @BindingAdapter("typeViewStatus")
    public static final void bindTypeViewStatus(TypeTextViewV2 layout, TypeTextViewV2.TypeViewStatus status) {
        if (status == null) {
            return;
        }
        layout.setMarkwon(MarkdownConfig.getMarkdown());
        // Pause is checked before interruption, so a status that is both paused and interrupted
        // shows the full text.
        if (status.isPause()) {
            layout.showFullText();
        } else if (Boolean.TRUE.equals(status.getInterrupted())) {
            layout.finishTyping();
        } else {
            if (status.getNeedType()) {
                String content = status.getDefaultContent();
                // Null content becomes empty text, here and in the immediate branch.
                if (content == null) {
                    content = "";
                }
                layout.startType(content, status.getDelayTime(), status.getTypeIdx());
            } else {
                String content = status.getDefaultContent();
                if (content == null) {
                    content = "";
                }
                layout.setTextImmediately(content);

            }
        }
    }
}
