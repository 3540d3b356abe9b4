/*
 * Part of the backend stand-in (see StubServer): the account and login paths.
 * It keeps accounts and sessions in memory: an SMS code sent for a phone is the only code that
 * logs that phone in (once, within five minutes); a token names a session until logout, account
 * deletion or renewal. No real SMS goes out: the code is printed on the server's output and
 * can be read with sentCode(...).
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AccountRoutes {
    private AccountRoutes() {}

    /** Status code of a refused login (wrong or expired SMS code, bad one-key token). */
    public static final int CODE_LOGIN_REFUSED = 1004;
    /** Status code of a request without a valid session. */
    public static final int CODE_NOT_LOGGED_IN = 1001;
    /** Status code of a WeChat login whose WeChat account has no phone yet. */
    public static final int CODE_NEED_BIND_PHONE = 1200;
    /** Status code of a login of a banned account. */
    public static final int CODE_SHOW_APPEAL = 1201;

    static final long CODE_TTL_MS = 5 * 60 * 1000;

    static final class Account {
        final String userId;
        final String realUserId;
        String phone;
        String countryCode;
        String name;
        String description = "";
        String avatar = "";
        String wechatUnionId;
        String wechatName = "";
        String wechatAvatar = "";
        boolean anonymous;
        boolean banned;

        Account(String userId, String realUserId) { this.userId = userId; this.realUserId = realUserId; }
    }

    static final class SentCode {
        final String code;
        final long at;
        SentCode(String code, long at) { this.code = code; this.at = at; }
    }

    static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    static final Map<String, SentCode> CODES = new ConcurrentHashMap<>();
    static final Map<String, String> APPEALS = new ConcurrentHashMap<>();
    static final AtomicLong NEXT_ID = new AtomicLong(100000001L);
    static final SecureRandom RANDOM = new SecureRandom();

    /** The code last sent to this phone and not used yet, or null. */
    public static String sentCode(String countryCode, String phone) {
        SentCode c = CODES.get(key(countryCode, phone));
        return c == null ? null : c.code;
    }

    /** The state of the appeal sent for this phone ("submitted"), or null. */
    public static String appealOf(String phone) {
        return APPEALS.get(phone);
    }

    /** The WeChat union id bound to the account of this phone, or null. */
    public static String wechatOf(String countryCode, String phone) {
        Account a = byPhone(countryCode, phone);
        return a == null ? null : a.wechatUnionId;
    }

    /** Marks the account of this phone banned (a test's own call): its logins get the appeal code. */
    public static void ban(String countryCode, String phone) {
        Account a = byPhone(countryCode, phone);
        if (a != null) a.banned = true;
    }

    static String key(String countryCode, String phone) {
        return (countryCode == null || countryCode.isEmpty() ? "+86" : countryCode) + " " + phone;
    }

    static Account byPhone(String countryCode, String phone) {
        for (Account a : ACCOUNTS.values()) {
            if (!a.anonymous && phone != null && phone.equals(a.phone) && key(countryCode, phone).equals(key(a.countryCode, a.phone))) return a;
        }
        return null;
    }

    static Account newAccount(boolean anonymous) {
        long n = NEXT_ID.getAndIncrement();
        Account a = new Account("u" + Long.toString(n, 36), Long.toString(n));
        a.anonymous = anonymous;
        a.name = anonymous ? "Guest " + n % 10000 : "User " + n % 10000;
        ACCOUNTS.put(a.userId, a);
        return a;
    }

    /** The account of the request's session (header "token"), or null. */
    static Account session(StubServer.Request r) {
        String token = r.header("token");
        if (token == null) return null;
        String userId = SESSIONS.get(token);
        return userId == null ? null : ACCOUNTS.get(userId);
    }

    static Map<String, Object> loginResult(Account a, boolean registered) {
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, a.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        m.put("userID", a.userId);
        m.put("realUserID", a.realUserId);
        m.put("username", a.name);
        m.put("subUserName", null);
        m.put("avatar", a.avatar);
        m.put("phone", a.phone);
        m.put("isRegister", registered);
        m.put("isAnonymous", a.anonymous);
        m.put("userInfoStatus", 0);
        return m;
    }

    static Map<String, Object> userInfo(Account a) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userID", a.userId);
        info.put("realUserID", a.realUserId);
        info.put("name", a.name);
        info.put("description", a.description);
        info.put("avatar", a.avatar);
        info.put("phone", a.phone == null ? "" : a.phone);
        if (a.wechatUnionId != null) {
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("wxnickname", a.wechatName);
            extra.put("wxheadimgurl", a.wechatAvatar);
            info.put("extra", extra);
        }
        Map<String, Object> full = new LinkedHashMap<>();
        full.put("userInfo", info);
        return full;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
    }

    /** Uses the code sent to this phone: true only for the right code, in time, once. */
    static boolean takeCode(String countryCode, String phone, String code) {
        if (phone == null || phone.isEmpty() || code == null || code.isEmpty()) return false;
        String k = key(countryCode, phone);
        SentCode c = CODES.get(k);
        if (c == null || System.currentTimeMillis() - c.at > CODE_TTL_MS || !c.code.equals(code)) return false;
        CODES.remove(k);
        return true;
    }

    /** Logs in (or registers) the phone's account. */
    static StubServer.Reply phoneLogin(String countryCode, String phone) {
        Account a = byPhone(countryCode, phone);
        boolean registered = false;
        if (a == null) {
            a = newAccount(false);
            a.phone = phone;
            a.countryCode = countryCode == null || countryCode.isEmpty() ? "+86" : countryCode;
            registered = true;
        }
        if (a.banned) return StubServer.fail(CODE_SHOW_APPEAL, "This account is restricted");
        return StubServer.ok(loginResult(a, registered));
    }

    static void register(StubServer s) {
        s.add("POST", "/v1/api/user/login/sms/send", r -> {
            JsonObject b = r.json();
            String phone = str(b, "phone");
            if (phone == null || !phone.matches("\\d{5,15}")) return StubServer.fail(CODE_LOGIN_REFUSED, "Invalid phone number");
            // A restricted account gets no code: the app offers its appeal instead.
            Account known = byPhone(str(b, "countryCode"), phone);
            if (known != null && known.banned) return StubServer.fail(CODE_SHOW_APPEAL, "This account is restricted");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            CODES.put(key(str(b, "countryCode"), phone), new SentCode(code, System.currentTimeMillis()));
            System.out.println("[stub sms] " + key(str(b, "countryCode"), phone) + " code " + code);
            return StubServer.ok(null);
        });

        s.add("POST", "/v1/api/user/login/phone", r -> {
            JsonObject b = r.json();
            String loginType = str(b, "loginType");
            String phone = str(b, "phone");
            String countryCode = str(b, "countryCode");
            if (loginType == null || loginType.isEmpty()) {
                // Phone and SMS code.
                if (!takeCode(countryCode, phone, str(b, "code"))) return StubServer.fail(CODE_LOGIN_REFUSED, "Wrong verification code");
                return phoneLogin(countryCode, phone);
            }
            switch (loginType) {
                case "1": {
                    // One-key: the carrier's token names the phone; the stand-in carrier SDK
                    // issues "onekey:<phone>" only when a test makes it available.
                    String t = str(b, "oneClickToken");
                    if (t == null || !t.matches("onekey:\\d{5,15}")) return StubServer.fail(CODE_LOGIN_REFUSED, "One-key login failed");
                    return phoneLogin("+86", t.substring(7));
                }
                case "3":
                    return StubServer.ok(loginResult(newAccount(true), true));
                case "5": {
                    String unionId = str(b, "unionID");
                    if (unionId == null || unionId.isEmpty()) return StubServer.fail(CODE_LOGIN_REFUSED, "WeChat authorization failed");
                    for (Account a : ACCOUNTS.values()) {
                        if (unionId.equals(a.wechatUnionId)) {
                            if (a.banned) return StubServer.fail(CODE_SHOW_APPEAL, "This account is restricted");
                            return StubServer.ok(loginResult(a, false));
                        }
                    }
                    if (phone == null || phone.isEmpty()) return StubServer.fail(CODE_NEED_BIND_PHONE, "Bind a phone number");
                    if (!takeCode(countryCode, phone, str(b, "code"))) return StubServer.fail(CODE_LOGIN_REFUSED, "Wrong verification code");
                    Account a = byPhone(countryCode, phone);
                    boolean registered = a == null;
                    if (a == null) {
                        a = newAccount(false);
                        a.phone = phone;
                        a.countryCode = countryCode == null || countryCode.isEmpty() ? "+86" : countryCode;
                    }
                    if (a.banned) return StubServer.fail(CODE_SHOW_APPEAL, "This account is restricted");
                    bindWechat(a, unionId, b);
                    if (registered && !a.wechatName.isEmpty()) a.name = a.wechatName;
                    return StubServer.ok(loginResult(a, registered));
                }
                default:
                    return StubServer.fail(CODE_LOGIN_REFUSED, "Login type not supported");
            }
        });

        s.add("POST", "/v1/api/user/logout", r -> {
            String token = r.header("token");
            if (token == null || SESSIONS.remove(token) == null) return StubServer.fail(CODE_NOT_LOGGED_IN, "Not logged in");
            return StubServer.ok(null);
        });

        s.add("POST", "/acme-cloud/api/v1/user/delete_account", r -> {
            Account a = session(r);
            if (a == null) return StubServer.fail(CODE_NOT_LOGGED_IN, "Not logged in");
            ACCOUNTS.remove(a.userId);
            SESSIONS.values().removeIf(a.userId::equals);
            return StubServer.ok(null);
        });

        s.add("POST", "/v1/api/user/renewal", r -> {
            String token = r.header("token");
            String userId = token == null ? null : SESSIONS.remove(token);
            if (userId == null) return new StubServer.Reply(401, "text/plain", new byte[0]);
            String next = UUID.randomUUID().toString().replace("-", "");
            SESSIONS.put(next, userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", next);
            return StubServer.ok(m);
        });

        s.add("GET", "/v1/api/user/info", r -> {
            Account me = session(r);
            String id = r.param("userID");
            Account a = id == null || id.isEmpty() ? me : ACCOUNTS.get(id);
            if (a == null) return StubServer.fail(me == null ? CODE_NOT_LOGGED_IN : 1404, "No such user");
            return StubServer.ok(userInfo(a));
        });

        s.add("GET", "/v1/api/user/info/check_status", r -> {
            // The profile audit: this stand-in applies a profile edit at once, so nothing is
            // ever under review.
            Account me = session(r);
            String id = r.param("userID");
            Account a = id == null || id.isEmpty() ? me : ACCOUNTS.get(id);
            if (a == null) return StubServer.fail(me == null ? CODE_NOT_LOGGED_IN : 1404, "No such user");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isChecking", false);
            return StubServer.ok(m);
        });

        s.add("POST", "/matrix/api/v1/user/update_profile", r -> {
            Account a = session(r);
            if (a == null) return StubServer.fail(CODE_NOT_LOGGED_IN, "Not logged in");
            JsonObject b = r.json();
            String name = str(b, "name");
            if (name != null && name.trim().isEmpty()) return StubServer.fail(1400, "Name is empty");
            if (name != null) a.name = name.trim();
            if (str(b, "description") != null) a.description = str(b, "description");
            if (str(b, "avatar") != null) a.avatar = str(b, "avatar");
            return StubServer.ok(null);
        });

        s.add("POST", "/v1/api/files/upload", r -> {
            if (session(r) == null) return StubServer.fail(CODE_NOT_LOGGED_IN, "Not logged in");
            if (r.body.length == 0) return StubServer.fail(1400, "No file");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ossPath", "user_avatar/" + UUID.nameUUIDFromBytes(r.body) + ".png");
            return StubServer.ok(m);
        });

        s.add("GET", "/v1/api/location/get_ip_location", r -> {
            // Answers from the request's language: a zh request (or none) is placed in China.
            String lang = r.header("Accept-Language");
            String region = lang != null && lang.length() >= 5 && lang.charAt(2) == '-' ? lang.substring(3, 5).toUpperCase() : "CN";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areacode", region);
            m.put("phonecode", phoneCode(region));
            return StubServer.ok(m);
        });

        s.add("POST", "/public/app/ban_user_appeal", r -> {
            String phone = str(r.json(), "phone");
            if (phone == null || phone.isEmpty()) return StubServer.fail(1400, "Nothing to appeal");
            APPEALS.put(phone, "submitted");
            return StubServer.ok("submitted");
        });

        s.add("POST", "/v1/api/user/bind/third", r -> {
            Account a = session(r);
            if (a == null) return StubServer.fail(CODE_NOT_LOGGED_IN, "Not logged in");
            String unionId = str(r.json(), "unionID");
            if (unionId == null || unionId.isEmpty()) return StubServer.fail(1400, "WeChat authorization failed");
            for (Account o : ACCOUNTS.values()) {
                if (o != a && unionId.equals(o.wechatUnionId)) return StubServer.fail(1409, "This WeChat account is bound to another user");
            }
            bindWechat(a, unionId, r.json());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("unionID", unionId);
            m.put("avatar", a.wechatAvatar);
            m.put("name", a.wechatName);
            return StubServer.ok(m);
        });

        s.add("POST", "/v1/api/user/unbind/third", r -> {
            Account a = session(r);
            if (a == null) return StubServer.fail(CODE_NOT_LOGGED_IN, "Not logged in");
            if (a.wechatUnionId == null) return StubServer.fail(1400, "No WeChat account is bound");
            a.wechatUnionId = null;
            a.wechatName = "";
            a.wechatAvatar = "";
            return StubServer.ok(null);
        });
    }

    static void bindWechat(Account a, String unionId, JsonObject body) {
        JsonObject ui = body.has("userInfo") && body.get("userInfo").isJsonObject() ? body.getAsJsonObject("userInfo") : new JsonObject();
        a.wechatUnionId = unionId;
        a.wechatName = str(ui, "nickname") == null ? "" : str(ui, "nickname");
        a.wechatAvatar = str(ui, "headimagurl") == null ? "" : str(ui, "headimagurl");
    }

    static String phoneCode(String region) {
        switch (region) {
            case "US": case "CA": return "+1";
            case "GB": return "+44";
            case "JP": return "+81";
            case "HK": return "+852";
            case "TW": return "+886";
            case "SG": return "+65";
            default: return "+86";
        }
    }
}
