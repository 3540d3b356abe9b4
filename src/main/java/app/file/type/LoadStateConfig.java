package app.file.type;

/** The kinds of files the app tells apart when a user picks one. */
public enum LoadStateConfig {
    Image,
    Video,
    Document
}
