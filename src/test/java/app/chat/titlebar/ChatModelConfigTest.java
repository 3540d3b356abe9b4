/*
 * Starts a StubServer once for the class and sends plain OkHttp requests to its config, model,
 * skill and feedback paths. Each body is parsed with Gson into the app's own response types before
 * any assertion. ModelKeyGrouping, counted with Kotlin's eachCount, gives the number of models per
 * grouping key. The key is a model's shown name, or its model id when the shown name is empty.
 */
package app.chat.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.bot.ListBotModelResp;
import app.chat.model3.BaseResponseKt;
import app.model.GetConfigResp;
import app.model.ListSkillsResp;
import app.model.ModelListItem;
import app.response.BaseResp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import java.util.Map;
import kotlin.collections.GroupingKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.server.StubServer;

/**
 * The chat's native config calls against the backend stand-in, read through the app's own
 * response models: the config and the claw model list give the model catalogue, the skill list
 * is filtered by the query, and a dislike feedback without a reason is refused.
 */
public class ChatModelConfigTest {
    /**
     * Shared by every test, it is created in start and stopped in stop.
     */
    private static StubServer server;
    private static final OkHttpClient http = new OkHttpClient();
    /** BaseResp's in-memory error slot is no JSON field. */
    private static final Gson gson = new com.google.gson.GsonBuilder().setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
        // A field whose declared type is Throwable, or any subclass of it, is neither read from
        // nor written to JSON.
        @Override public boolean shouldSkipField(com.google.gson.FieldAttributes f) { return Throwable.class.isAssignableFrom(f.getDeclaredClass()); }
        @Override public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();

    /**
     * Port 0 asks for any free port, and baseUrl then carries the resulting address.
     */
    @BeforeClass public static void start() throws Exception { server = StubServer.start(0); }

    @AfterClass public static void stop() { server.stop(); }

    private static String call(String method, String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path);
        // Only "POST" attaches the JSON body. Any other method string leaves the builder's default
        // GET.
        if ("POST".equals(method)) b.post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response r = http.newCall(b.build()).execute()) {
            // The body is read inside try-with-resources, so the response is closed even when
            // reading fails.
            return r.body().string();
        }
    }

    @Test
    public void configGivesModelsGroupedByTheirShownName() throws Exception {
        GetConfigResp config = gson.fromJson(call("GET", "/archon/api/v1/config", null), GetConfigResp.class);
        assertTrue(BaseResponseKt.isSuccess(config.getBaseResp()));
        List<ModelListItem> models = config.getModels();
        assertNotNull(models);
        assertFalse(models.isEmpty());
        // Each model comes with one guidance entry, so the two lists match in size.
        assertEquals(models.size(), config.getGuidances().size());
        Map<String, Integer> counts = GroupingKt.eachCount(new ModelKeyGrouping(models));
        assertEquals(Integer.valueOf(1), counts.get("General"));
        // Equal sizes mean no two models share a grouping key.
        assertEquals(models.size(), counts.size());
    }

    @Test
    public void clawModelListHoldsOnlyClawModels() throws Exception {
        ListBotModelResp resp = gson.fromJson(call("POST", "/matrix/api/v1/claw/model/list", "{}"), ListBotModelResp.class);
        assertTrue(BaseResponseKt.isSuccess(resp.getBaseResp()));
        assertEquals(1, resp.getModels().size());
        assertEquals("Claw Agent", resp.getModels().get(0).getDisplayName());
    }

    @Test
    public void modelWithoutShownNameIsGroupedByItsId() {
        // An empty display_name makes the model id, "m-7", the key.
        ModelListItem item = gson.fromJson("{\"model_id\":\"m-7\",\"display_name\":\"\"}", ModelListItem.class);
        Map<String, Integer> counts = GroupingKt.eachCount(new ModelKeyGrouping(List.of(item)));
        assertEquals(Integer.valueOf(1), counts.get("m-7"));
    }

    @Test
    public void skillListIsFilteredByKeywordAndLimit() throws Exception {
        // With limit 10 the keyword alone narrows the list. The next call drops the keyword, so
        // limit=1 is what cuts the result.
        ListSkillsResp some = gson.fromJson(call("GET", "/archon/api/v1/skill?keyword=TRANS&limit=10", null), ListSkillsResp.class);
        assertTrue(BaseResponseKt.isSuccess(some.getBaseResp()));
        assertEquals(1, some.getSkills().size());
        assertEquals("Translate", some.getSkills().get(0).getDisplayName());
        ListSkillsResp one = gson.fromJson(call("GET", "/archon/api/v1/skill?limit=1", null), ListSkillsResp.class);
        assertEquals(1, one.getSkills().size());
    }

    @Test
    public void dislikeFeedbackWithoutReasonIsRefused() throws Exception {
        // feedbackType 2 with an empty dislikeReason list is refused, while the same body with one
        // reason is taken. The TypeToken keeps the generic argument so that Gson builds a
        // BaseResp<Object>.
        BaseResp<Object> refused = gson.fromJson(call("POST", "/v1/api/chat/feedback",
                "{\"msgID\":\"m1\",\"feedbackType\":2,\"dislikeReason\":[]}"), new TypeToken<BaseResp<Object>>() {}.getType());
        assertFalse(refused.isSuccess());
        BaseResp<Object> taken = gson.fromJson(call("POST", "/v1/api/chat/feedback",
                "{\"msgID\":\"m1\",\"feedbackType\":2,\"dislikeReason\":[\"wrong\"]}"), new TypeToken<BaseResp<Object>>() {}.getType());
        assertTrue(taken.isSuccess());
    }
}
