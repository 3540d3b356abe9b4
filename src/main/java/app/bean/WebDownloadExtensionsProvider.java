package app.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

/**
 * The default of the web_download_extensions setting: the file extensions a web page may hand to
 * the download manager when the remote config names none.
 */
public final class WebDownloadExtensionsProvider implements ValueProvider<List<? extends String>> {
    @Override
    @NotNull
    public List<String> getValue() {
        return kotlin.collections.CollectionsKt.listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "md", "csv", "zip");
    }
}
