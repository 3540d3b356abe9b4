package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.ModelListItem;
import com.pelneren.yingshi.common.model.chat.message.ChatInputMode;
import org.junit.Test;

/** The composer's rules: when a reply may be generated, and the model name the composer shows. */
public class ChatComposerRulesTest {

    @Test
    public void generationNeedsTheNormalInputModeAnUnstoppedChatAndAnAllowingState() {
        assertTrue(GenerationGate.isGenerationAllowed(ChatInputMode.NORMAL, MessageStatus.Normal, false, false));
        // A reply being generated may go on only while it is generating.
        assertTrue(GenerationGate.isGenerationAllowed(ChatInputMode.NORMAL, MessageStatus.StopGen, false, true));
        assertFalse(GenerationGate.isGenerationAllowed(ChatInputMode.NORMAL, MessageStatus.StopGen, false, false));
        assertFalse(GenerationGate.isGenerationAllowed(ChatInputMode.NORMAL, MessageStatus.StopGenDisable, false, true));
        // Stopped, picking messages, or no state: never.
        assertFalse(GenerationGate.isGenerationAllowed(ChatInputMode.NORMAL, MessageStatus.Normal, true, false));
        assertFalse(GenerationGate.isGenerationAllowed(ChatInputMode.SHARING, MessageStatus.Normal, false, false));
        assertFalse(GenerationGate.isGenerationAllowed(ChatInputMode.NORMAL, null, false, false));
        assertFalse(GenerationGate.isGenerationAllowed(null, MessageStatus.Normal, false, false));
    }

    static ModelListItem model(String modelId, String displayName) {
        return new ModelListItem("p1", modelId, displayName, "Stand-in", null, "chat", "", "", null, 128000, null);
    }

    @Test
    public void theComposerShowsTheLabelElseTheIdWithTheVendorPrefixDropped() {
        assertEquals("General", ComposerModelPresentationKt.resolveModelName(model("general-chat", "General")));
        // No label (or a blank one): the model id stands in.
        assertEquals("general-chat", ComposerModelPresentationKt.resolveModelName(model("general-chat", "  ")));
        // The prefix is dropped only when both the id and the name carry it.
        assertEquals("M2", ComposerModelPresentationKt.resolveModelName(model(ComposerModelPresentationKt.MODEL_ID_PREFIX + "M2", "")));
        assertEquals(ComposerModelPresentationKt.MODEL_ID_PREFIX + "Pro",
                ComposerModelPresentationKt.resolveModelName(model("pro", ComposerModelPresentationKt.MODEL_ID_PREFIX + "Pro")));
        assertEquals("", ComposerModelPresentationKt.resolveModelName(null));
    }
}
