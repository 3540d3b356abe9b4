/*
 * Part of the backend stand-in (see StubServer): the paths of part H, wallet and purchase.
 *
 * Credits: the product list, an order per purchase and the order's status. Nothing is ever paid
 * here: the Alipay stand-in pays nothing and nobody tells this server of a payment, so an order
 * stays pending (status 1) until it is closed unpaid. The wallet's responses carry their fields at
 * the top level beside base_resp.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class WalletRoutes {
    private WalletRoutes() {}

    /** Order states as get_charge_status reports them: 1 pending, 2 paid, 3 failed. */
    static final int PENDING = 1, PAID = 2, FAILED = 3;

    /** The credit combos on sale: combo id -> credits; the price is 1 cent per 10 credits, in CNY. */
    static final long[][] CREDIT_COMBOS = {{101, 1000}, {102, 5000}, {103, 20000}};

    static final Map<String, Integer> CHARGES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_CHARGE = new AtomicLong(1);

    static long priceOf(long credits) { return credits / 10; }

    /** The selected workspace of each caller (absent: the personal one, id 1). */
    static final Map<String, Long> SELECTED = new ConcurrentHashMap<>();
    static final long[][] WORKSPACES = {{1, 0}, {2, 1}};

    static String caller(StubServer.Request r) {
        String token = r.header("token");
        if (token != null && !token.isEmpty()) return token;
        String device = r.param("device_id");
        return device != null ? device : "";
    }

    static void register(StubServer s) {
        s.add("GET", "/matrix/api/v1/charge/combo/credit", r -> {
            List<Map<String, Object>> combos = new ArrayList<>();
            for (long[] c : CREDIT_COMBOS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("comboID", c[0]);
                m.put("credit", c[1]);
                m.put("amount", priceOf(c[1]));
                m.put("currency", "¥");
                m.put("name", c[1] + " credits");
                m.put("productID", "credit_" + c[0]);
                combos.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("creditComboList", combos);
            return top(0, "", data);
        });
        s.add("POST", "/matrix/api/v1/charge/pay_combo", r -> {
            JsonObject combo = r.json().has("creditCombo") && r.json().get("creditCombo").isJsonObject()
                    ? r.json().getAsJsonObject("creditCombo") : null;
            if (combo == null || !combo.has("comboID")) return top(400, "creditCombo.comboID missing", null);
            long id = combo.get("comboID").getAsLong();
            long[] found = null;
            for (long[] c : CREDIT_COMBOS) if (c[0] == id) found = c;
            if (found == null) return top(404, "no combo " + id, null);
            // The order must carry the price on sale: a stale or altered amount is refused.
            if (!combo.has("amount") || combo.get("amount").getAsLong() != priceOf(found[1])) {
                return top(409, "amount does not match combo " + id, null);
            }
            String chargeId = "charge_" + NEXT_CHARGE.getAndIncrement();
            CHARGES.put(chargeId, PENDING);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chargeID", chargeId);
            data.put("productID", "credit_" + id);
            // The order string the Alipay SDK would be handed (unsigned: nothing here can pay it).
            data.put("aliJumpUrl", "out_trade_no=" + chargeId + "&total_amount=" + priceOf(found[1]) + "&subject=" + found[1] + "+credits");
            return top(0, "", data);
        });
        s.add("POST", "/matrix/api/v1/user/workspace/update_default", r -> {
            JsonObject body = r.json();
            if (!body.has("workspace_id")) return top(400, "workspace_id missing", null);
            long id = body.get("workspace_id").getAsLong();
            boolean known = false;
            for (long[] w : WORKSPACES) if (w[0] == id) known = true;
            if (!known) return top(404, "no workspace " + id, null);
            SELECTED.put(caller(r), id);
            return top(0, "", null);
        });
        s.add("POST", "/matrix/api/v1/user/get_user_extra_info", r -> {
            long selected = SELECTED.getOrDefault(caller(r), 1L);
            List<Map<String, Object>> list = new ArrayList<>();
            for (long[] w : WORKSPACES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("workspace_id", w[0]);
                m.put("workspace_type", w[1]);
                m.put("workspace_name", w[1] == 0 ? "Personal" : "Team");
                m.put("selected", w[0] == selected);
                m.put("role", 1);
                m.put("status", 1);
                m.put("personal_plan_type", 0);
                m.put("total_remains_credit", 0);
                m.put("op_group_id", "group_" + w[0]);
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("workspaces", list);
            return top(0, "", data);
        });
        s.add("POST", "/matrix/api/v1/commerce/get_membership_info", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("plan_type", 0);
            data.put("plan_name", "Free");
            data.put("is_subscribed", false);
            data.put("is_auto_renew", false);
            data.put("remain_credits", 0);
            data.put("op_group_id", "group_" + SELECTED.getOrDefault(caller(r), 1L));
            return top(0, "", data);
        });
        s.add("GET", "/matrix/api/v1/charge/get_charge_status", r -> {
            String chargeId = r.param("chargeID");
            Integer status = chargeId == null ? null : CHARGES.get(chargeId);
            if (status == null) return top(404, "no charge " + chargeId, null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", status);
            return top(0, "", data);
        });
    }

    /** The wallet's envelope: base_resp beside the response's own fields. */
    static StubServer.Reply top(int code, String message, Map<String, Object> data) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("status_code", code);
        base.put("status_msg", message);
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("base_resp", base);
        if (data != null) all.putAll(data);
        return StubServer.json(all);
    }
}
