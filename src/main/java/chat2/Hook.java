package chat2;

/**
 * The request status of a chat message (ChatMessage.requestStatus): each constant carries the code
 * the server sends; ChatMessage.getStatus maps a code back to its constant.
 */
public enum Hook {
    ON_REQUEST(0),
    SUCCESS(1),
    FAILED_TIMEOUT(2),
    FAILED_OTHER(3),
    SENSITIVE_WORDS(4),
    EXTENDING(5),
    EXTEND_FAILED(6),
    EXTEND_SUCCESS(7),
    ParseFileFailed(8),
    ParseFileEmpty(9),
    SummaryFileFailed(10),
    EXTEND_WITH_SENSITIVE_WORDS(11),
    SEARCHING(12),
    SEARCH_FAILED(13);

    private final int code;

    Hook(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
