/*
 * Adds no members; the factory type and its nested Builder each extend MarkdownComponent.
 */
package app.markdown.spi;

/**
 * 标记接口
 */
public interface MarkdownFactory extends MarkdownComponent {

    interface Builder extends MarkdownComponent {

    }
}
