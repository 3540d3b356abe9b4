package chat2;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

/**
 * A suggestion's kind is read from the server's type string: each known string gives its kind,
 * and an unknown or differently cased one falls back to a text suggestion.
 */
public class ChatSugTypeTest {
    private final Gson gson = new Gson();

    private ChatSugBean sug(String type) {
        return gson.fromJson("{\"type\":\"" + type + "\"}", ChatSugBean.class);
    }

    private ChatSugExampleBean example(String type) {
        return gson.fromJson("{\"type\":\"" + type + "\"}", ChatSugExampleBean.class);
    }

    @Test
    public void everyKnownTypeStringGivesItsKind() {
        for (ChatSugType t : ChatSugType.values()) {
            assertEquals(t, sug(t.getValue()).getSugType());
        }
        assertEquals(ChatSugType.IMAGE, example("image").getTypeEnum());
        assertEquals(ChatSugType.FLOATING_BALL_GUIDE, example("floating_ball_guide").getTypeEnum());
    }

    @Test
    public void unknownTypeFallsBackToText() {
        assertEquals(ChatSugType.TEXT, sug("poll").getSugType());
        assertEquals(ChatSugType.TEXT, sug("IMAGE").getSugType());
        assertEquals(ChatSugType.TEXT, example("").getTypeEnum());
    }
}
