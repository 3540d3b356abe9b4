package app.markdown.spi;

/**
 * Markdown注册表(Markdown registry)
 */
public interface MarkdownRegistry extends MarkdownElement {
}
