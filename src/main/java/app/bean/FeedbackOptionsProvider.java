/*
 * Builds a fixed FeedbackConfig from two lists of FeedbackSectionConfig, where each section pairs
 * a heading with its option strings. The first list has two sections, with three and four options.
 * The second list has two sections, with three and seven options. Every getValue call builds a new
 * config and new lists.
 */
package app.bean;

import app.config2.FeedbackConfig;
import app.config2.FeedbackSectionConfig;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class FeedbackOptionsProvider implements ValueProvider<FeedbackConfig> {
    @Override
    @NotNull
    public FeedbackConfig getValue() {
        return new FeedbackConfig(kotlin.collections.CollectionsKt.listOf(new FeedbackSectionConfig[]{new FeedbackSectionConfig("通话效果不好", kotlin.collections.CollectionsKt.listOf(new String[]{"通话卡顿、不流畅", "AI说话不自然", "意外中断"})), new FeedbackSectionConfig("模型回复有问题", kotlin.collections.CollectionsKt.listOf(new String[]{"不自然、缺少人味", "不会讲故事、讲笑话、唱歌", "回复不好、聊不下去", "回复中有事实错误"}))}), kotlin.collections.CollectionsKt.listOf(new FeedbackSectionConfig[]{new FeedbackSectionConfig("理解问题有误", kotlin.collections.CollectionsKt.listOf(new String[]{"没理解我的问题", "AI记忆力差", "功能调用错误"})), new FeedbackSectionConfig("答案质量有问题", kotlin.collections.CollectionsKt.listOf(new String[]{"答案有错误", "回复效果不好", "重复", "逻辑混乱", "不遵循指令", "答案过时", "搜索结果不相关"}))}));
    }
}
