/*
 * Drives a credit purchase end to end under Robolectric. Each test orders a combo through the API
 * service, pays it through the PaymentService from the ServiceLocator, and reads the order's
 * status back from the server. The Alipay PayTask answer is queued per test with setNextResult and
 * cleared in tearDown, so a test that queues none takes the unpaid path. The post and get helpers
 * send the request synchronously and parse the response body as a JSON object.
 */
package alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.setting.repository.WatermarkSettingTest;
import app.util.seq.ServiceLocator;
import app.wallet.CreditPayRequest;
import app.wallet.PaymentChannel;
import app.wallet.PaymentResult;
import app.wallet.PaymentService;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import network.NetworkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Buying credits on the backend stand-in: an order for a combo on sale, paid through the wallet's
 * payment service (the Alipay channel), stays unpaid, and the order stays pending; then the
 * channel's answers (paid, cancelled, failed) as only a test may set them, and the server's checks
 * of an order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditPurchaseTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        // The payment call needs an Activity, so one is built and set up here.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears any answer a test queued but did not use, so it cannot pay for an order in the
        // next test.
        PayTask.setNextResult(null);
    }

    static JsonObject post(String path, JsonObject body) throws Exception {
        // execute() runs the call on this thread, and body() is the raw response text, which is
        // then parsed as a JSON object.
        String text = NetworkManager.INSTANCE.getApiService().postJson(path, Collections.emptyMap(), body, Collections.emptyMap(), null).execute().body();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static JsonObject get(String path, Map<String, String> query) throws Exception {
        String text = NetworkManager.INSTANCE.getApiService().get(path, query, Collections.emptyMap(), null).execute().body();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Sends the combo id and the amount, and the server checks both against its list of combos on
     * sale. The last test shows that a wrong id or a wrong price gives a non-zero base_resp
     * status.
     */
    static JsonObject order(long comboId, long amount) throws Exception {
        JsonObject combo = new JsonObject();
        combo.addProperty("comboID", comboId);
        combo.addProperty("amount", amount);
        JsonObject body = new JsonObject();
        body.add("creditCombo", combo);
        return post("/matrix/api/v1/charge/pay_combo", body);
    }

    PaymentResult pay(JsonObject order) throws Exception {
        // Builds the pay request from the order answer's productID, chargeID and aliJumpUrl, so
        // the order must have succeeded for these fields to be present.
        CreditPayRequest request = new CreditPayRequest(order.get("productID").getAsString(), order.get("chargeID").getAsString(), order.get("aliJumpUrl").getAsString());
        PaymentService service = ServiceLocator.get(PaymentService.class);
        // The payCredit call is handed to WatermarkSettingTest.await as a lambda over a scope and
        // a continuation, and what await returns is this method's PaymentResult.
        return WatermarkSettingTest.await((scope, c) -> service.payCredit(activity, PaymentChannel.Alipay, request, c));
    }

    static int status(String chargeId) throws Exception {
        return get("/matrix/api/v1/charge/get_charge_status", Collections.singletonMap("chargeID", chargeId)).get("status").getAsInt();
    }

    @Test
    public void aCreditPurchaseStaysUnpaidAndItsOrderPending() throws Exception {
        JsonObject combos = get("/matrix/api/v1/charge/combo/credit", Collections.emptyMap());
        // Takes the first combo the server lists, with its own id and amount, so the order matches
        // a combo on sale at its listed price.
        JsonObject first = combos.getAsJsonArray("creditComboList").get(0).getAsJsonObject();
        JsonObject order = order(first.get("comboID").getAsLong(), first.get("amount").getAsLong());
        assertEquals(0, order.getAsJsonObject("base_resp").get("status_code").getAsInt());

        PaymentResult result = pay(order);
        assertFalse(result.isSuccess());
        // With no answer queued, the payment reports code 4000 and no success.
        assertEquals(4000, result.getCode());
        // Status 1 is what the order shows after this unpaid payment, which the test reads as
        // still pending.
        assertEquals(1, status(order.get("chargeID").getAsString()));
    }

    @Test
    public void onlyATestsOwnAnswerPaysAndACancelIsToldApart() throws Exception {
        // This order's answer is not checked, because only the payments that follow are under
        // test.
        JsonObject order = order(101, 100);
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // Queues one answer for the next PayTask run; this test expects resultStatus 9000 to come
        // back as success.
        PayTask.setNextResult(paid);
        assertTrue(pay(order).isSuccess());
        // The answer is used once: the next payment is unpaid again.
        assertFalse(pay(order).isSuccess());

        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        // resultStatus 6001 comes back as code 1000, so a cancel can be told apart from the 4000
        // of an unpaid payment.
        PayTask.setNextResult(cancelled);
        PaymentResult cancel = pay(order);
        assertFalse(cancel.isSuccess());
        assertEquals(1000, cancel.getCode());

        Map<String, String> failed = new HashMap<>();
        failed.put("resultStatus", "4000");
        // The result text holds a nested response, and its msg becomes the PaymentResult's
        // message, as the assertion below checks.
        failed.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"40004\",\"msg\":\"Business Failed\"}}");
        PayTask.setNextResult(failed);
        PaymentResult failure = pay(order);
        assertFalse(failure.isSuccess());
        assertEquals("Business Failed", failure.getMessage());
    }

    @Test
    public void theServerRefusesAnOrderForAComboNotOnSaleOrAtAnotherPrice() throws Exception {
        // Combo 999 gives 404 and combo 101 at amount 1 gives 409. On the status call, an unknown
        // chargeID gives 404.
        assertEquals(404, order(999, 100).getAsJsonObject("base_resp").get("status_code").getAsInt());
        assertEquals(409, order(101, 1).getAsJsonObject("base_resp").get("status_code").getAsInt());
        assertEquals(404, get("/matrix/api/v1/charge/get_charge_status", Collections.singletonMap("chargeID", "nope"))
                .getAsJsonObject("base_resp").get("status_code").getAsInt());
    }
}
