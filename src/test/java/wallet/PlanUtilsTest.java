/*
 * Checks the plan helpers in PlanUtilsKt against two account kinds. The first is ExtendedAccount,
 * parsed with Gson from snake_case JSON; the second is WorkspaceDetail, built from its
 * constructor. Each test compares planTypeName, getAddOnInfo, planDisplayName, planValue or
 * isRenewablePlan with fixed strings and numbers. The texts come from the default strings through
 * the AppInfo that setUp installs.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.context.AppContext;
import app.context.AppInfo;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plan rules the settings and purchase pages read from the wallet's balance (PlanUtilsKt): the
 * tier's key, the add-on entry (subscribe, upgrade or add-on, and the tab it opens), the plan's
 * name and credits, for a personal membership (ExtendedAccount, as the server sends it) and for a
 * team workspace (WorkspaceDetail).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanUtilsTest {
    /** The app sets its AppInfo at start; the plan texts read the application's strings through it. */
    public static void appInfo() {
        // getAppInfo throws UninitializedPropertyAccessException while no AppInfo is set. Catching
        // it installs the proxy only then, so an AppInfo already set, for example by another class
        // calling this public helper, is kept.
        try {
            AppContext.instance.getAppInfo();
        } catch (UninitializedPropertyAccessException notYet) {
            Application app = RuntimeEnvironment.getApplication();
            AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                    new Class<?>[]{AppInfo.class},
                    (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        }
    }

    @Before
    public void setUp() {
        appInfo();
    }

    /**
     * Gson fills only the keys present, so "{}" gives an account with none of these fields set,
     * which the tests use as the empty case.
     */
    static ExtendedAccount member(String json) {
        return new Gson().fromJson(json, ExtendedAccount.class);
    }

    static WorkspaceDetail team(int role) {
        // A positional constructor: 900 is the value planValue reads, and role is the ninth
        // argument. The tests below treat role 1 as the owner and role 2 as a member.
        return new WorkspaceDetail(7L, "Team A", 0L, false, 900L, 5, 2, 0, role, 1, true);
    }

    @Test
    public void eachTierHasItsKeyAndItsAddOnEntry() {
        // plan_type values 0 to 3 map in order to free, basic, pro and ultra.
        assertEquals("free", PlanUtilsKt.planTypeName(member("{\"plan_type\":0}")));
        assertEquals("basic", PlanUtilsKt.planTypeName(member("{\"plan_type\":1}")));
        assertEquals("pro", PlanUtilsKt.planTypeName(member("{\"plan_type\":2}")));
        assertEquals("ultra", PlanUtilsKt.planTypeName(member("{\"plan_type\":3}")));
        assertEquals("team", PlanUtilsKt.planTypeName(team(1)));

        // Free and basic lead to the plan page with Subscribe and Upgrade; pro and ultra lead to
        // the addOn tab.
        JumpText free = PlanUtilsKt.getAddOnInfo(member("{\"plan_type\":0}"));
        assertTrue(free.isEnabled());
        assertEquals("Subscribe", free.getText());
        assertEquals("plan", free.getJumpPage());
        JumpText basic = PlanUtilsKt.getAddOnInfo(member("{\"plan_type\":1}"));
        assertEquals("Upgrade", basic.getText());
        assertEquals("plan", basic.getJumpPage());
        JumpText pro = PlanUtilsKt.getAddOnInfo(member("{\"plan_type\":2}"));
        assertEquals("Add-on", pro.getText());
        assertEquals("addOn", pro.getJumpPage());
        assertEquals("addOn", PlanUtilsKt.getAddOnInfo(member("{\"plan_type\":3}")).getJumpPage());
    }

    @Test
    public void anUnknownTierOrATeamMemberWhoIsNotItsOwnerGetsNoAddOnEntry() {
        // 9 is outside 0 to 3, so there is no tier key and the entry is disabled, as it is for an
        // account with no plan_type at all.
        ExtendedAccount unknown = member("{\"plan_type\":9}");
        assertEquals("", PlanUtilsKt.planTypeName(unknown));
        assertFalse(PlanUtilsKt.getAddOnInfo(unknown).isEnabled());
        assertFalse(PlanUtilsKt.getAddOnInfo(member("{}")).isEnabled());

        // For a team, role 1 gets an enabled Upgrade entry that opens the addOn tab, not the plan
        // page that basic's Upgrade opens.
        JumpText owner = PlanUtilsKt.getAddOnInfo(team(1));
        assertTrue(owner.isEnabled());
        assertEquals("Upgrade", owner.getText());
        assertEquals("addOn", owner.getJumpPage());
        // Role 2 gets a disabled entry with an empty page.
        JumpText seat = PlanUtilsKt.getAddOnInfo(team(2));
        assertFalse(seat.isEnabled());
        assertEquals("", seat.getJumpPage());
    }

    @Test
    public void thePlansNameAndCreditsComeFromTheAccountsKind() {
        ExtendedAccount pro = member("{\"plan_type\":2,\"plan_name\":\"Pro\",\"remain_credits\":1200,\"is_auto_renew\":true}");
        assertEquals("Pro", PlanUtilsKt.planDisplayName(pro));
        // remain_credits of 1200 comes back as a long.
        assertEquals(1200L, PlanUtilsKt.planValue(pro));
        assertTrue(PlanUtilsKt.isRenewablePlan(pro));
        // The pro-builder label replaces the name only for a renewing pro builder.
        assertEquals("Pro Builder", PlanUtilsKt.planDisplayName(member("{\"plan_name\":\"Pro\",\"is_auto_renew\":true,\"is_pro_builder\":true}")));
        // Without is_auto_renew the pro-builder flag has no effect and plan_name is shown.
        assertEquals("Pro", PlanUtilsKt.planDisplayName(member("{\"plan_name\":\"Pro\",\"is_pro_builder\":true}")));
        // No credits sent count as none.
        assertEquals(0L, PlanUtilsKt.planValue(member("{}")));

        // For a workspace the name and value come from its constructor fields, "Team A" and 900,
        // and the plan is not renewable.
        assertEquals("Team A", PlanUtilsKt.planDisplayName(team(1)));
        assertEquals(900L, PlanUtilsKt.planValue(team(1)));
        assertFalse(PlanUtilsKt.isRenewablePlan(team(1)));
        // An anonymous AccountInfo that is neither kind has no display name, so planDisplayName
        // answers null.
        assertNull(PlanUtilsKt.planDisplayName(new AccountInfo() { }));
    }
}
