package app.markdown.spi;

/**
 * Marker interface of the Markdown service interfaces (MarkdownExtension, MarkdownFactory,
 * MarkdownRegistry); it declares no members.
 */
public interface MarkdownComponent {
}
