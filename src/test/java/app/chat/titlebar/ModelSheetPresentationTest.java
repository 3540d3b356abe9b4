/*
 * Builds ModelListItem values through one helper and checks three top-level functions. summarize
 * splits a list into primary and further models, findModel resolves a stored id to a model, and
 * pickThinkingEffort chooses an effort when the model changes.
 */
package app.chat.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.ModelListItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The title bar's model sheet: which models it lists first, how a stored model id finds its model,
 * and which thinking effort a model switch keeps.
 */
public class ModelSheetPresentationTest {

    static ModelListItem model(String provider, String id, List<String> efforts) {
        // The display name is the id in upper case, and the provider string fills both the first
        // and the sixth argument. A null efforts list stands for a model that offers none.
        return new ModelListItem(provider, id, id.toUpperCase(), "", null, provider, "", "", efforts, null, null);
    }

    @Test
    public void theSheetListsThreeDistinctModelsFirstAndTheRestUnderMore() {
        ModelListItem a = model("p", "a", null), b = model("p", "b", null), c = model("q", "c", null),
                d = model("q", "d", null), blank = model("p", " ", null);
        // Traced: a and b are kept, blank (id " ") is skipped, the repeated a is skipped, c takes
        // the third place, and d goes under more.
        ModelSheetPresentation sheet = ModelSheetPresentationKt.summarize(Arrays.asList(a, blank, b, a, c, d));
        assertEquals(Arrays.asList(a, b, c), sheet.primaryModels);
        assertEquals(Arrays.asList(d), sheet.getMoreModels());
    }

    @Test
    public void aStoredIdFindsItsModelByQualifiedIdThenByModelIdElseTheFirst() {
        ModelListItem a = model("p", "a", null), b = model("", "b", null);
        List<ModelListItem> models = Arrays.asList(a, b);
        // "p/a" matches provider and id, and "/b" matches b's empty provider. A bare "a" falls
        // back to the model id, while "x/zzz" matches nothing and so yields the first model.
        assertEquals(a, ModelSheetPresentationKt.findModel(models, "p/a"));
        assertEquals(b, ModelSheetPresentationKt.findModel(models, "/b"));
        assertEquals(a, ModelSheetPresentationKt.findModel(models, "a"));
        assertEquals(a, ModelSheetPresentationKt.findModel(models, "x/zzz"));
        assertNull(ModelSheetPresentationKt.findModel(Arrays.asList(), "p/a"));
    }

    @Test
    public void aModelSwitchKeepsTheEffortWhenOfferedElseTakesTheMiddleOne() {
        ModelListItem m = model("p", "m", Arrays.asList("low", "medium", "high"));
        // "high" is offered, so it is kept. "max" is not offered, so the middle of the three,
        // "medium", is taken. A model without efforts gives null.
        assertEquals("high", ModelSheetPresentationKt.pickThinkingEffort(m, "high"));
        assertEquals("medium", ModelSheetPresentationKt.pickThinkingEffort(m, "max"));
        assertNull(ModelSheetPresentationKt.pickThinkingEffort(model("p", "n", null), "high"));
    }
}
