/*
 * Builds one shared Markwon renderer when the class is first initialized, and exposes it together
 * with the Prism4j instance and TablePlugin it was built from. The static block creates the
 * Prism4j instance and the table plugin first, then chains plugins onto a Markwon builder bound to
 * the application context: tables with a custom TableStyle, soft breaks, a customized inline
 * parser, syntax highlighting, Glide images, ThemePlugin, HTML, task lists and link clicks. The
 * getters only return these final fields, so every caller shares the same instances. The
 * application context must be available when the class is first touched.
 */
package app.markdown;

import android.text.method.LinkMovementMethod;

import app.context.AppContext;
import app.markdown2.HtmlPlugin;
import app.util.DisplayUtil;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import delimiter.BulletMarker;

import io.noties.markwon.Markwon;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import parsing.ParserOptions;

import plugins.SoftBreakPlugin;
import plugins.TablePlugin;

import tables.TableRenderer;
import markdown.table.TableStyle;

/**
 * Markdown工具类(Markdown utility class)
 * 
 * 提供Markdown解析和渲染的工具方法
 */
public final class MarkdownConfig {
    /** Markdown解析器实例 */
    @NotNull
    public static final io.noties.prism4j.Prism4j parser;
    /**
     * 表格插件实例
     */
    @NotNull
    public static final TablePlugin tablePlugin;

    /** Markdown渲染器实例 */
    @NotNull
    public static final Markwon markdown;
    
    static {
        // 初始化解析器
        ParserOptions options = new ParserOptions();
        
        // Built before the renderer because the same parser instance is handed to io.noties.markwon.syntax.SyntaxHighlightPlugin below.
        parser = new io.noties.prism4j.Prism4j(options);

        // Kept in a static field as well as registered below, so getTablePlugin() returns the
        // exact instance the renderer uses.
        tablePlugin = new TablePlugin();
        // 初始化渲染器
        Markwon.Builder builder = Markwon.builder(AppContext.instance.getAppInfo().getApplication())
                .usePlugin(tablePlugin)
                .usePlugin(SoftBreakPlugin.create(true));

        // Sizes go through dpToPx, so the 12dp divider and the 1dp stroke scale with screen
        // density; the border and separator below share one color resource.
        TableStyle.TableStyleBuilder table = new TableStyle.TableStyleBuilder()
                .setDividerWidth(DisplayUtil.dpToPx(12.0f))
                .setStrokeWidth(DisplayUtil.dpToPx(1.0f))
                .setBackgroundColor(ContextExtKt.getColorFromApp(R.color.markdown_table_border_background))
                .setAccentColor(ContextExtKt.getColorFromApp(R.color.markdown_table_header_background));
        TableStyle build = table.setBorderColor(ContextExtKt.getColorFromApp(R.color.markdown_table_row_color))
                .setSeparatorColor(ContextExtKt.getColorFromApp(R.color.markdown_table_row_color))
                .build();
        // The style is fixed once at class load, so the colors read from resources are not read
        // again later.
        Markwon.Builder table3 = builder.usePlugin(TableRenderer.create(build));
        // This plugin is only configured here; it takes effect once it is passed to usePlugin in
        // the chain below.
        io.noties.markwon.inlineparser.MarkwonInlineParserPlugin list = io.noties.markwon.inlineparser.MarkwonInlineParserPlugin.create();

        // Both changes go through factoryBuilder() on the same list instance before it is registered:
        // the '*' delimiter is handled by BulletMarker instead of commonmark's own processor.
        list.factoryBuilder().excludeDelimiterProcessor(org.commonmark.internal.inline.AsteriskDelimiterProcessor.class);
        list.factoryBuilder().addDelimiterProcessor(new BulletMarker('*'));


        // io.noties.markwon.syntax.SyntaxHighlightPlugin receives the shared parser with "java" as its last argument.
        Markwon built = table3.usePlugin(list)
                .usePlugin(io.noties.markwon.syntax.SyntaxHighlightPlugin.create(parser, io.noties.markwon.syntax.Prism4jThemeDefault.create(), "java"))
                .usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(AppContext.instance.getAppInfo().getApplication()))
                .usePlugin(new ThemePlugin())
                .usePlugin(new HtmlPlugin())
                .usePlugin(io.noties.markwon.ext.tasklist.TaskListPlugin.create(AppContext.instance.getAppInfo().getApplication()))
                .usePlugin(io.noties.markwon.movement.MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
                .build();
        // A null result throws here, before the final field is assigned, and that fails class
        // initialization.
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        markdown = built;
    }
    
    /**
     * 获取Markdown渲染器
     * @return Markdown渲染器实例
     */
    @NotNull
    public static final Markwon getMarkdown() {
        // Returns the instance built in the static block, so every call gives the same object.
        return markdown;
    }
    
    /**
     * 获取表格插件实例
     * @return 表格插件实例
     */
    @NotNull
    public static final TablePlugin getTablePlugin() {
        return tablePlugin;
    }
    
    /**
     * 获取Markdown解析器
     * @return Markdown解析器实例
     */
    @NotNull
    public static final io.noties.prism4j.Prism4j getParser() {
        return parser;
    }
}
