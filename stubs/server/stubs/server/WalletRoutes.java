/*
 * Part of the backend stand-in (see StubServer): the wallet and purchase paths.
 *
 * Credits: the product list, an order per purchase and the order's status. An order stays pending
 * (status 1) until Alipay's notice of payment reaches alipay_notify (the Alipay stand-in pays
 * nothing and sends none, unless a test's own call made it pay): then it is paid (status 2), and a
 * paid plan order makes that plan the caller's membership. A member is offered the dearer plans as
 * a plan change: their price less the current plan's (refundAmount), the current one marked
 * (buttonType 7). Every other caller is on the free membership: its subscription status, the
 * daily free credits in its credit records and details, no token plan (usage lists no model), and
 * its data migration, done on the second ask. The wallet's responses carry their fields at the
 * top level beside base_resp.
 *
 * Daily check-in (signin/status, signin/claim, in the app's envelope): a cycle of seven days from
 * the caller's first claim of the cycle; today is claimable (status 2) until claimed (status 3),
 * other days are 1; day N gives N * 10 points, and a second claim the same day is refused.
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

    /** Each plan order's caller and plan combo id, kept until Alipay's notice of payment. */
    static final Map<String, Object[]> PLAN_ORDERS = new ConcurrentHashMap<>();

    /** The plan combo each caller paid for last (its membership); absent: the free membership. */
    static final Map<String, Long> MEMBERS = new ConcurrentHashMap<>();

    static long[] planOf(String caller) {
        Long id = MEMBERS.get(caller);
        if (id != null) for (long[] p : PLAN_COMBOS) if (p[0] == id) return p;
        return null;
    }

    /** What a caller is credited of its current plan on a change to [p]: its price when [p] costs more, else 0. */
    static long refundOf(String caller, long[] p) {
        long[] current = planOf(caller);
        return current != null && current[0] != p[0] && p[2] > current[2] ? current[2] : 0;
    }

    /** Where the order strings send Alipay's notice of payment (this server, as the caller reached it). */
    static String notifyUrl(StubServer.Request r) {
        String host = r.header("Host");
        return "http://" + (host != null ? host : "127.0.0.1") + "/matrix/api/v1/charge/alipay_notify";
    }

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
            data.put("aliJumpUrl", "out_trade_no=" + chargeId + "&total_amount=" + priceOf(found[1]) + "&subject=" + found[1] + "+credits"
                    + "&notify_url=" + notifyUrl(r));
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
            long[] plan = planOf(caller(r));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("plan_type", plan == null ? 0 : 2);
            data.put("plan_name", plan == null ? "Free" : planName(plan));
            data.put("is_subscribed", plan != null);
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
        s.add("POST", "/matrix/api/v1/charge/alipay_notify", r -> {
            // Alipay's notice of a paid order (form fields out_trade_no, trade_status).
            String chargeId = r.param("out_trade_no");
            if (chargeId == null || !CHARGES.containsKey(chargeId)) return StubServer.json(Map.of("result", "fail"));
            if ("TRADE_SUCCESS".equals(r.param("trade_status")) && CHARGES.replace(chargeId, PENDING, PAID)) {
                Object[] order = PLAN_ORDERS.remove(chargeId);
                if (order != null) MEMBERS.put((String) order[0], (Long) order[1]);
            }
            return StubServer.json(Map.of("result", "success"));
        });
        registerMore(s);
        registerCheckin(s);
    }

    /**
     * The plans on sale: combo id, duration type (1 month, 3 year), price in cents (CNY), monthly
     * credits of the plan. Buying one makes an order that, like a credit order, is never paid here.
     */
    static final long[][] PLAN_COMBOS = {{201, 1, 1999, 30000}, {202, 3, 19999, 400000}};

    /** Daily free credits every account gets on the free membership. */
    static final long DAILY_FREE_CREDITS = 500;

    /** Credit records are listed this many a page; next_page_token is the index of the next one. */
    static final int RECORD_PAGE = 20;

    static final String GROUP_PREFIX = "group_";

    /** How many times each caller asked for its migration (migrate_to_op). */
    static final Map<String, Integer> MIGRATIONS = new ConcurrentHashMap<>();

    /**
     * The credit records of a workspace, newest first: the free membership's daily grants of the last
     * three days, credits received (type 2) all free. Nothing is spent here, so no type 1 records.
     */
    static List<Map<String, Object>> records(long workspaceId) {
        List<Map<String, Object>> list = new ArrayList<>();
        long day = 24L * 3600 * 1000;
        long today = System.currentTimeMillis() / day * day;
        for (int i = 0; i < 3; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("description", "Daily free credits (workspace " + workspaceId + ")");
            m.put("occurred_at", today - i * day);
            m.put("type", 2);
            m.put("amount", DAILY_FREE_CREDITS);
            m.put("free_amount", DAILY_FREE_CREDITS);
            list.add(m);
        }
        return list;
    }

    static long workspaceOf(StubServer.Request r) {
        JsonObject body = r.json();
        if (body.has("workspace_id") && body.get("workspace_id").getAsLong() > 0) return body.get("workspace_id").getAsLong();
        return SELECTED.getOrDefault(caller(r), 1L);
    }

    static void registerMore(StubServer s) {
        s.add("GET", "/v1/api/user/subscription", r -> {
            // Free unless a plan order of the caller was paid.
            boolean member = planOf(caller(r)) != null;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isFree", !member);
            data.put("canBuyCredit", true);
            data.put("canManagePlan", member);
            return top(0, "", data);
        });
        s.add("GET", "/matrix/api/v2/charge/combo/app/privilege", r -> {
            List<Map<String, Object>> durations = new ArrayList<>();
            List<Map<String, Object>> privileges = new ArrayList<>();
            String who = caller(r);
            long[] current = planOf(who);
            for (long[] p : PLAN_COMBOS) {
                Map<String, Object> combo = new LinkedHashMap<>();
                combo.put("comboID", p[0]);
                combo.put("name", planName(p));
                combo.put("payAmount", p[2]);
                long refund = refundOf(who, p);
                if (refund > 0) {
                    combo.put("refundAmount", refund);
                    combo.put("realPayAmount", p[2] - refund);
                }
                if (current != null && current[0] == p[0]) combo.put("buttonType", 7);
                combo.put("rawAmount", p[2]);
                combo.put("currency", "CNY");
                combo.put("productID", "plan_" + p[0]);
                combo.put("durationType", p[1]);
                combo.put("privilegeType", 7);
                Map<String, Object> duration = new LinkedHashMap<>();
                duration.put("durationType", p[1]);
                duration.put("durationName", p[1] == 1 ? "Monthly" : "Yearly");
                duration.put("subscriptions", List.of(combo));
                durations.add(duration);
                // The credits a plan grants: privilege type 7, its amount the plan's monthly credits.
                Map<String, Object> credits = new LinkedHashMap<>(combo);
                credits.remove("refundAmount");
                credits.remove("realPayAmount");
                credits.put("payAmount", p[3]);
                privileges.add(credits);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", "Credits");
            group.put("privilegeType", 7);
            group.put("privilegeList", privileges);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("subscriptionDurations", durations);
            data.put("privilegeInfos", List.of(group));
            data.put("receipt", "");
            return top(0, "", data);
        });
        s.add("POST", "/matrix/api/v1/charge/pay_privilege_combo", r -> {
            JsonObject combo = r.json().has("privilegeCombo") && r.json().get("privilegeCombo").isJsonObject()
                    ? r.json().getAsJsonObject("privilegeCombo") : null;
            if (combo == null || !combo.has("comboID")) return top(400, "privilegeCombo.comboID missing", null);
            long id = combo.get("comboID").getAsLong();
            long[] found = null;
            for (long[] p : PLAN_COMBOS) if (p[0] == id) found = p;
            if (found == null) return top(404, "no plan " + id, null);
            // A plan change is paid less what the current plan is credited.
            long due = found[2] - refundOf(caller(r), found);
            if (!combo.has("payAmount") || combo.get("payAmount").getAsLong() != due) {
                return top(409, "payAmount does not match plan " + id, null);
            }
            String chargeId = "charge_" + NEXT_CHARGE.getAndIncrement();
            CHARGES.put(chargeId, PENDING);
            PLAN_ORDERS.put(chargeId, new Object[]{caller(r), id});
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chargeID", chargeId);
            data.put("productID", "plan_" + id);
            data.put("aliJumpUrl", "out_trade_no=" + chargeId + "&total_amount=" + due + "&subject=plan+" + id
                    + "&notify_url=" + notifyUrl(r));
            return top(0, "", data);
        });
        s.add("POST", "/matrix/api/v1/commerce/list_credit_record", r -> {
            long workspace = workspaceOf(r);
            JsonObject body = r.json();
            Integer type = body.has("type") ? body.get("type").getAsInt() : null;
            long from = body.has("next_page_token") ? Math.max(0, body.get("next_page_token").getAsLong()) : 0;
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> m : records(workspace)) {
                // type 1 lists credits spent, 2 credits received; absent, all.
                if (type == null || ((Number) m.get("type")).intValue() == type) all.add(m);
            }
            int end = (int) Math.min(all.size(), from + RECORD_PAGE);
            List<Map<String, Object>> page = from >= all.size() ? new ArrayList<>() : all.subList((int) from, end);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", page);
            data.put("has_more", end < all.size());
            data.put("next_page_token", end < all.size() ? end : -1);
            return top(0, "", data);
        });
        s.add("POST", "/matrix/api/v1/commerce/get_credit_details", r -> {
            long workspace = workspaceOf(r);
            boolean known = false;
            for (long[] w : WORKSPACES) if (w[0] == workspace) known = true;
            if (!known) return top(404, "no workspace " + workspace, null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("membership_credit", DAILY_FREE_CREDITS);
            data.put("value_added_credit", 0);
            data.put("bonus_credit", 0);
            data.put("overdrawn_point", 0);
            data.put("remaining_total", DAILY_FREE_CREDITS);
            return top(0, "", data);
        });
        s.add("POST", "/matrix/api/v1/commerce/migrate_to_op", r -> {
            // A caller's data moves to the open platform over two calls: the first starts it (status
            // 1, in progress), any later one finds it done (status 2).
            int calls = MIGRATIONS.merge(caller(r), 1, Integer::sum);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", calls >= 2 ? 2 : 1);
            data.put("group_id", GROUP_PREFIX + SELECTED.getOrDefault(caller(r), 1L));
            data.put("message", calls >= 2 ? "done" : "in progress");
            return top(0, "", data);
        });
        s.add("GET", "/backend/account/token_plan/remains_percent", r -> {
            String group = r.header("X-Group-Id");
            if (group == null || !group.startsWith(GROUP_PREFIX)) return top(400, "X-Group-Id missing", null);
            long id;
            try {
                id = Long.parseLong(group.substring(GROUP_PREFIX.length()));
            } catch (NumberFormatException e) {
                return top(404, "no group " + group, null);
            }
            boolean known = false;
            for (long[] w : WORKSPACES) if (w[0] == id) known = true;
            if (!known) return top(404, "no group " + group, null);
            // No plan is ever bought here, so no group has a token plan: no model remains.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("model_remains", new ArrayList<>());
            return top(0, "", data);
        });
    }

    static String planName(long[] p) { return p[1] == 1 ? "Pro monthly" : "Pro yearly"; }

    /** Each caller's check-in days of its current cycle (epoch days, the first one its start). */
    static final Map<String, List<Long>> CHECKINS = new ConcurrentHashMap<>();

    static final int CYCLE = 7;

    /** The caller's cycle as of today: a finished or broken one (a day missed) starts again today. */
    static List<Long> cycle(String caller, long today) {
        List<Long> days = CHECKINS.computeIfAbsent(caller, k -> new ArrayList<>());
        if (!days.isEmpty()) {
            long start = days.get(0), last = days.get(days.size() - 1);
            if (today - start >= CYCLE || today - last > 1) days.clear();
        }
        return days;
    }

    static Map<String, Object> panel(List<Long> claimed, long today) {
        long start = claimed.isEmpty() ? today : claimed.get(0);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int n = 1; n <= CYCLE; n++) {
            long day = start + n - 1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day_no", n);
            m.put("points", n * 10L);
            m.put("status", claimed.contains(day) ? 3 : day == today ? 2 : 1);
            m.put("is_today", day == today);
            days.add(m);
        }
        Map<String, Object> panel = new LinkedHashMap<>();
        panel.put("scene", 1);
        panel.put("days", days);
        return panel;
    }

    static void registerCheckin(StubServer s) {
        s.add("GET", "/minimax-cloud/api/v1/signin/status", r -> {
            String who = caller(r);
            if (r.header("token") == null) return StubServer.fail(401, "not signed in");
            long today = java.time.LocalDate.now().toEpochDay();
            synchronized (CHECKINS) {
                return StubServer.ok(panel(cycle(who, today), today));
            }
        });
        s.add("POST", "/minimax-cloud/api/v1/signin/claim", r -> {
            String who = caller(r);
            if (r.header("token") == null) return StubServer.fail(401, "not signed in");
            long today = java.time.LocalDate.now().toEpochDay();
            synchronized (CHECKINS) {
                List<Long> claimed = cycle(who, today);
                if (claimed.contains(today)) return StubServer.fail(1001, "already claimed today");
                claimed.add(today);
                int dayNo = (int) (today - claimed.get(0)) + 1;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("claim_id", who.hashCode() + "_" + today);
                data.put("claim_result", 1);
                data.put("day_no", dayNo);
                data.put("points", dayNo * 10L);
                data.put("expire_at_ms", java.time.LocalDate.ofEpochDay(today + 30).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                data.put("panel", panel(claimed, today));
                return StubServer.ok(data);
            }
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
