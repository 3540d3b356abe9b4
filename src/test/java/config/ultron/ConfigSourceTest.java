package config.ultron;

import network.NetTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.util.seq.ServiceLocator;

import config.UltronConfig;
import config.UltronConfigProvider;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;



/** The remote config sources fetch their category from the backend stand-in once the start has set up the network. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigSourceTest {

    /**
     * Runs before each test, so every fetch below goes through a started network stack.
     */
    @Before
    public void setUp() throws Exception {
        NetTestSupport.started();
    }

    @Test
    public void commonConfigFetchesTheDataObjectEverySixHours() throws Exception {
        UltronConfig source = new CommonConfigUltronProvider().getConfig();
        assertEquals("common_config", source.getCategory());
        // Six hours in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000.
        assertEquals(6 * 60 * 60 * 1000L, source.getMinLoadInterval());
        // Fetched through the fetcher object; the abtest test calls fetchConfig on the source
        // instead. Both return JSON text.
        JSONObject data = new JSONObject(source.getFetcher().fetchConfig());
        assertEquals(100000, data.getInt("inputMaxCount"));
        assertTrue(data.getBoolean("enable_phone_mode"));
    }

    @Test
    public void abTestFetchesTheGroupsOfThisClient() throws Exception {
        UltronConfig source = new AbTestUltronProvider().getConfig();
        assertEquals("abtest", source.getCategory());
        // One minute: 60 × 1000 = 60,000 ms.
        assertEquals(60 * 1000L, source.getMinLoadInterval());
        JSONObject data = new JSONObject(source.fetchConfig());
        assertTrue(data.has("registerABResult"));
        assertTrue(data.has("enable_unlogin_phone"));
    }

    @Test
    public void bothProvidersAreRegisteredForTheSettings() {
        Set<String> categories = new HashSet<>();
        // Collects the categories of every registered provider; other providers may be present
        // too, so only membership is checked.
        for (Iterator<UltronConfigProvider> it = ServiceLocator.INSTANCE.getAll(UltronConfigProvider.class); it.hasNext(); ) {
            categories.add(it.next().getConfig().getCategory());
        }
        assertTrue(categories.contains("common_config"));
        assertTrue(categories.contains("abtest"));
    }
}
