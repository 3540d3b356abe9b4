/*
 * Customizes Markwon's look through three hooks that Markwon calls while it builds. configureTheme
 * sets colors, sizes and the code typeface. configureVisitor installs custom renderers and sets
 * SpacingPlugin as the block handler. configureSpansFactory decides which spans each node type
 * gets, and the visitor asks these factories for spans as it renders nodes. Colors come from app
 * resources and lengths from dpToPx at the time each hook runs.
 */
package app.markdown;

import org.commonmark.node.Code;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.IndentedCodeBlock;

import android.graphics.Typeface;

import app.util.DisplayUtil;

import app.span.RectBackgroundSpan;
import app.span.RoundedBackgroundSpan;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import io.noties.markwon.core.spans.HeadingSpan;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.MarkwonTheme;

import kotlin.jvm.internal.Intrinsics;

import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import markdown.MarkdownKeys;

import org.commonmark.node.Heading;
import org.commonmark.node.ListItem;
import org.commonmark.node.Paragraph;

import org.jetbrains.annotations.NotNull;

import app.markdown.render.FencedCodeBlockRenderer;
import app.markdown.render.InlineCodeRenderer;
import app.markdown.render.ParagraphRenderer;

import tasks.TaskListSpan;

/**
 * 主题插件(Theme Plugin)
 * 
 * 此插件实现主题、渲染器和span工厂配置
 */
public final class ThemePlugin extends AbstractMarkwonPlugin {
    
    @Override
    public void configureTheme(@NotNull MarkwonTheme.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        
        super.configureTheme(builder);
        
        // Code blocks use a 14dp text size and a 24dp margin; inline code below also uses 14dp.
        builder.codeBlockBackgroundColor(ContextExtKt.getColorFromApp(R.color.markdown_code_block_background));
        builder.codeBlockTextSize(DisplayUtil.dpToPx(14.0f));
        builder.codeBlockMargin(DisplayUtil.dpToPx(24.0f));
        
        builder.blockQuoteColor(ContextExtKt.getColorFromApp(R.color.markdown_block_quote_color));
        builder.blockQuoteWidth(DisplayUtil.dpToPx(2.0f));
        builder.blockMargin(DisplayUtil.dpToPx(6.0f));
        
        builder.linkColor(ContextExtKt.getColorFromApp(R.color.col_brand00));
        
        // A height of 0 leaves no divider drawn under headings.
        builder.headingBreakHeight(0);
        
        // Code text uses Typeface.DEFAULT rather than a monospace face.
        builder.codeTypeface(Typeface.DEFAULT);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        builder.codeTextColor(-1);
        builder.codeTextSize(DisplayUtil.dpToPx(14.0f));
        // There is one multiplier per heading level from 1 to 6: h1 is 1.25 times the base text
        // size, h2 is 1.125 times, and h3 to h6 stay unchanged; with 16px text an h1 is 20px.
        builder.headingTextSizeMultipliers(new float[]{1.25f, 1.125f, 1.0f, 1.0f, 1.0f, 1.0f});
        
        builder.isLinkUnderlined(false);
    }
    
    @Override
    public void configureVisitor(@NotNull MarkwonVisitor.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        
        super.configureVisitor(builder);

        // Custom renderers replace the handling for FencedCodeBlock, Paragraph and Code nodes.
        builder.on(FencedCodeBlock.class, new FencedCodeBlockRenderer());
        builder.on(Paragraph.class, new ParagraphRenderer());
        builder.on(Code.class, new InlineCodeRenderer());
        // A new SpacingPlugin is created each time the visitor is built, and its blockStart adds
        // spacers before blocks.
        builder.blockHandler(new SpacingPlugin());
    }
    
    @Override
    public void configureSpansFactory(@NotNull MarkwonSpansFactory.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        
        // setFactory replaces any factory already set for the node class, so fenced blocks get a
        // RoundedBackgroundSpan and indented blocks a RectBackgroundSpan, both built from the
        // configured theme.
        builder.setFactory(FencedCodeBlock.class, (configuration, props) -> {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            Intrinsics.checkNotNullParameter(props, "<unused var>");
            MarkwonTheme theme = configuration.theme();
            Intrinsics.checkNotNullExpressionValue(theme, "theme(...)");
            return new RoundedBackgroundSpan(theme);
        });

        builder.setFactory(IndentedCodeBlock.class, (configuration, props) -> {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            Intrinsics.checkNotNullParameter(props, "<unused var>");
            MarkwonTheme theme = configuration.theme();
            Intrinsics.checkNotNullExpressionValue(theme, "theme(...)");
            return new RectBackgroundSpan(theme);
        });
        
        // 注册列表项工厂
        builder.setFactory(ListItem.class, (configuration, props) -> {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            Intrinsics.checkNotNullParameter(props, "props");
            
            // LIST_ITEM_TYPE chooses the span: bullets get their nesting level, and anything else
            // is treated as ordered; require throws if a prop is missing.
            if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
                MarkwonTheme theme = configuration.theme();
                Object obj = CoreProps.BULLET_LIST_ITEM_LEVEL.require(props);
                Intrinsics.checkNotNullExpressionValue(obj, "require(...)");
                int intValue = ((Number) obj).intValue();
                return new BulletListItemSpan(theme, intValue);
            } else {
                // The ordered label is the number, a dot and a no-break space, so item 3 gives
                // "3." followed by a no-break space, and the marker is never split from its
                // trailing space.
                String string = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)) + ".\u00A0";
                MarkwonTheme theme = configuration.theme();
                return new OrderedListItemSpan(theme, string);
            }
        });
        
        // 注册标题工厂
        builder.setFactory(Heading.class, (configuration, props) -> {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            Intrinsics.checkNotNullParameter(props, "props");
            
            MarkwonTheme theme = configuration.theme();
            Intrinsics.checkNotNullExpressionValue(theme, "theme(...)");
            Object obj = CoreProps.HEADING_LEVEL.require(props);
            Intrinsics.checkNotNullExpressionValue(obj, "require(...)");
            // The level from HEADING_LEVEL is passed to HeadingSpan, which applies that level's
            // size multiplier set in configureTheme.
            int intValue = ((Number) obj).intValue();
            return new HeadingSpan(theme, intValue);
        });

        // 注册段落工厂
        builder.appendFactory(Paragraph.class,  (configuration, props) -> {
            Intrinsics.checkNotNullParameter(configuration, "<unused var>");
            Intrinsics.checkNotNullParameter(props, "props");

            // appendFactory adds this span alongside any paragraph span already registered rather
            // than replacing it; the flag defaults to false when the block-quote key is absent
            // from props.
            Boolean obj = props.get(MarkdownKeys.INSTANCE.getBlockQuoteKey(), Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return new TaskListSpan(obj);
        });
    }
}
