package app.markdown.spi;

/**
 * Markdown扩展(Markdown extension)
 */
public interface MarkdownExtension extends AgentInfo {
}
