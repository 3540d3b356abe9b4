package com.pelneren.yingshi.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The device's part, for running the app by hand: Robolectric is the host. Boots the Application,
 * starts the launcher Activity, prints the visible screen (view class, id name, text, and open
 * dialogs and popup windows), then reads commands from standard input:
 *   tree | tap &lt;id or text&gt; | hold &lt;id or text&gt; | type &lt;id&gt; &lt;text&gt; | back | route &lt;yingshi://...&gt;
 *   | share &lt;text&gt; | share-image &lt;file&gt; | wait &lt;ms&gt; | quit
 * Each command is followed by one second of the app's clock.
 * Started by main() (JUnitCore), so it runs outside `mvn test`: see README. Before the app boots it
 * starts the backend stand-in (stubs/server) on this machine and sets the system property
 * yingshi.base_url to it, which the network config built at start reads.
 *   bridge &lt;method&gt; &lt;json&gt; calls the app's JS bridge as the page on screen would.
 *   open &lt;file&gt; &lt;mime type&gt; opens a file of this machine with the app, as a file manager does.
 *   allow | deny | pick &lt;file&gt; &lt;mime type&gt; ... answer the system's permission dialog, picker or camera;
 *   push &lt;json&gt; taps a push notification of the vendor channel.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    static final PrintStream OUT = System.out;

    public static void main(String[] args) {
        // Started before the app boots, for every sandbox of this run: the sandbox uses it too.
        System.clearProperty(Driver.OWNER + Driver.server());
        Result r = new JUnitCore().run(Request.method(AppHost.class, "host"));
        r.getFailures().forEach(f -> { OUT.println("FAILED: " + f.getMessage()); f.getException().printStackTrace(OUT); });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test public void host() throws Exception {
        Driver d = Driver.launch();
        d.print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        OUT.print("> "); OUT.flush();
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit": case "exit": return;
                    case "tree": break;
                    case "tap": case "click": OUT.println("tap -> " + d.tap(line.trim().split("\\s+", 2)[1])); break;
                    case "hold": OUT.println("hold -> " + d.hold(line.trim().split("\\s+", 2)[1])); break;
                    case "share": d.share(line.trim().split("\\s+", 2)[1].replaceAll("^\"(.*)\"$", "$1")); break;
                    case "share-image": d.shareImage(line.trim().split("\\s+", 2)[1]); break;
                    case "type": d.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": d.back(); break;
                    case "wait": d.live(Long.parseLong(w[1])); break;
                    case "route": d.route(w[1]); break;
                    case "bridge": OUT.println("bridge -> " + d.bridge(w[1], w.length > 2 ? w[2] : "{}")); break;
                    case "open": OUT.println("open -> " + d.open(new java.io.File(w[1]), w[2])); break;
                    case "scroll": OUT.println("scroll -> " + (d.scroll(w[1], !(w.length > 2 && w[2].equals("up"))) ? "moved" : "nothing further")); break;
                    case "allow": case "deny": d.answerPermission(w[0].equals("allow")); break;
                    case "pick": d.pick(line.trim().split("\\s+", 2)[1].split("\\s+")); break;
                    case "push": d.push(line.trim().split("\\s+", 2)[1]); break;
                    case "": break;
                    default: OUT.println("commands: tree | tap <id or text> | hold <id or text> | type <id> <text> | back | route <uri> | share <text> | share-image <file> | open <file> <mime type> | allow | deny | pick <file> <mime type> ... | push <json> | scroll <id> <down|up> | bridge <method> <json> | wait <ms> | quit");
                }
            } catch (RuntimeException e) { OUT.println("error: " + e); }
            // A person looks at the screen for a second before the next action.
            d.live(1000);
            if (!w[0].isEmpty()) d.print();
            OUT.print("> "); OUT.flush();
        }
    }

    /** What a test or the hand driver does with the running app. */
    public static final class Driver {
        /**
         * The backend stand-in's URL: starts it once per Robolectric sandbox and sets yingshi.base_url,
         * unless a test set it. The stand-in's state lives in the sandbox that started it, so a URL
         * another sandbox's driver started (and left set) is not used.
         */
        public static synchronized String server() {
            String url = System.getProperty(BASE_URL);
            String owner = url == null ? null : System.getProperty(OWNER + url);
            if (url != null && !url.isEmpty() && (owner == null || owner.equals(SANDBOX))) return url;
            try {
                url = stubs.server.StubServer.start(0).baseUrl();
            } catch (java.io.IOException e) {
                throw new IllegalStateException("stub server: " + e, e);
            }
            System.setProperty(OWNER + url, SANDBOX);
            System.setProperty(BASE_URL, url);
            OUT.println("stub server on " + url);
            return url;
        }

        public static final String BASE_URL = "yingshi.base_url";
        private static final String OWNER = "yingshi.stub_owner.";
        private static final String SANDBOX = Integer.toHexString(System.identityHashCode(Driver.class.getClassLoader()));

        public static Driver launch() {
            return launch(PHONE);
        }

        /** A phone's screen, as Robolectric's qualifiers (w393dp-h851dp: a common phone's). */
        public static final String PHONE = "w393dp-h851dp";

        /** Starts the app as launch() does, on a screen of the given qualifiers (w360dp-h740dp: a small phone's). */
        public static Driver launch(String screen) {
            server();
            RuntimeEnvironment.setQualifiers(screen);
            STARTED.clear();
            SYSTEM = null;
            // Activities an earlier start in this JVM left waiting for a result belong to a past process.
            FOR_RESULT.clear();
            track();
            freshHomeGuard();
            freshAppCompatActivities();
            freshLiveDataPosts();
            // A new process's single-click guard is up (an earlier test's last tap may have left it down).
            com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            // -Dapp.versionCode=N: the installed package's version code, which the device gives (1
            // selects the desktop-agent side), set before the app's first activity starts.
            String versionCode = System.getProperty("app.versionCode");
            if (versionCode != null) Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = Integer.parseInt(versionCode);
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(ri.activityInfo.name);
                Robolectric.buildActivity(c, main.setClassName(pkg, ri.activityInfo.name)).setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            Driver d = new Driver();
            d.idle();
            return d;
        }

        /**
         * The app's services live as long as the JVM here, not a process: the home page's guard
         * against a second launch within 300 ms, which an earlier start in this JVM left set with its
         * release on that start's clock, is lifted as a new process would have it.
         */
        static void freshHomeGuard() {
            try {
                Object api = app.util.seq.ServiceLocator.get(home.api.HomeApi.class);
                java.lang.reflect.Field f = api.getClass().getDeclaredField("longPressReady");
                f.setAccessible(true);
                f.setBoolean(api, true);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // A HomeApi without the guard: nothing to lift.
            }
        }

        /**
         * AppCompat keeps the activities it recreates for a new night mode in a static set, which
         * outlives a process here: those an earlier start in this JVM left are dropped, as a new
         * process has none.
         */
        static void freshAppCompatActivities() {
            try {
                java.lang.reflect.Field f = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
                f.setAccessible(true);
                ((java.util.Collection<?>) f.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * LiveData posts its values to the main looper (through ArchTaskExecutor), and Robolectric's
         * reset of that looper at a test's end drops what is still queued there: a LiveData whose
         * post was dropped takes every later post for one already on its way and delivers none
         * (a process-wide one, such as the wallet's balance, for the rest of the JVM), which a
         * process's looper never does. Posts are kept until they run, and a start sends the dropped
         * ones again.
         */
        static void freshLiveDataPosts() {
            if (POSTS == null) {
                POSTS = new MainPosts();
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(POSTS);
            }
            POSTS.again();
        }

        static MainPosts POSTS;

        static final class MainPosts extends androidx.arch.core.executor.DefaultTaskExecutor {
            final java.util.Set<Runnable> due = java.util.concurrent.ConcurrentHashMap.newKeySet();
            final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());

            @Override
            public void postToMainThread(Runnable post) {
                Runnable once = new Runnable() {
                    final java.util.concurrent.atomic.AtomicBoolean ran = new java.util.concurrent.atomic.AtomicBoolean();

                    @Override
                    public void run() {
                        // Sent again while its first post was still on the way, it runs once.
                        if (!ran.compareAndSet(false, true)) return;
                        due.remove(this);
                        post.run();
                    }
                };
                due.add(once);
                main.post(once);
            }

            /** Posts again the ones still due that the looper no longer holds. */
            void again() {
                for (Runnable r : due) if (!main.hasCallbacks(r)) main.post(r);
            }
        }

        /** Runs what is posted to the main looper, and starts the activities the app started. */
        /** Lets the given time pass on the main looper's clock, then runs what is due. */
        public void pass(long ms) {
            // In frames of 16 ms, each letting the views that scroll or slide (a drawer) take their
            // next step, as a device's drawing would.
            for (long t = 0; t < ms; t += 16) {
                ShadowLooper.idleMainLooper(Math.min(16, ms - t), java.util.concurrent.TimeUnit.MILLISECONDS);
                View r = root();
                if (r != null) frame(r);
            }
            idle();
        }

        /** As pass, with the machine's time passing too, as on a device: the app's background work (a save, a download) gets its second. */
        public void live(long ms) {
            for (long t = 0; t < ms; t += 16) {
                try { Thread.sleep(16); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                pass(Math.min(16, ms - t));
            }
        }

        static void frame(View v) {
            v.computeScroll();
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
            }
        }

        /**
         * Calls the app's JS bridge as the page on screen would (window.NativeBridge.callNative with
         * {methodName, callbackId, params}) and answers what the app evaluated back into the page.
         */
        public String bridge(String method, String json) {
            android.webkit.WebView web = null;
            for (View r : roots()) if (web == null) web = webView(r);
            if (web == null) throw new IllegalStateException("no web page on screen");
            Object js = Shadows.shadowOf(web).getJavascriptInterface("NativeBridge");
            if (js == null) throw new IllegalStateException("the page has no NativeBridge");
            String call = "{\"methodName\":\"" + method + "\",\"callbackId\":\"driver-" + (++calls) + "\",\"params\":" + json + "}";
            try {
                js.getClass().getMethod("callNative", String.class).invoke(js, call);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            idle();
            return String.valueOf(Shadows.shadowOf(web).getLastEvaluatedJavascript());
        }

        int calls;

        static android.webkit.WebView webView(View v) {
            if (v == null || v.getVisibility() != View.VISIBLE) return null;
            if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    android.webkit.WebView f = webView(((ViewGroup) v).getChildAt(i));
                    if (f != null) return f;
                }
            }
            return null;
        }

        public void idle() {
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                if (deliverResults()) continue;
                Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null && resumeUnderFinished()) continue;
                if (next == null && destroyFinished()) continue;
                if (next == null) break;
                if (forDevice(next)) continue;
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent() != null ? next.getComponent().getClassName() : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
                    Activity caller = top();
                    Activity started = Robolectric.buildActivity(c, next).setup().get();
                    if (caller != null && startedForResult(next)) FOR_RESULT.put(started, new Object[] {caller, next});
                    // Started by another activity of the app, it is not its task's root (Robolectric
                    // makes every activity one), unless it asked for a new task.
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) Shadows.shadowOf(started).setIsTaskRoot(false);
                } catch (Exception e) {
                    OUT.println("cannot start " + next + ": " + e);
                }
            }
        }

        /** The activity last seen on top. */
        static Activity shown;

        /**
         * When the activity on top has finished and none was started over it, moves the one under it
         * to resumed, as the system does; the driver left that one resumed under the other, so it is
         * paused first. Returns whether one was resumed.
         */
        boolean resumeUnderFinished() {
            Activity gone = shown, under = top();
            shown = under;
            if (gone == null || under == null || !gone.isFinishing() || STARTED.indexOf(under) > STARTED.indexOf(gone)) return false;
            try {
                java.lang.reflect.Field f = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
                f.setAccessible(true);
                org.robolectric.android.controller.ActivityController<?> c = (org.robolectric.android.controller.ActivityController<?>) f.get(Shadows.shadowOf(under));
                if (c == null) return false;
                c.pause().resume();
                return true;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Destroys an activity that has finished (paused and stopped first, as far as it got), as the
         * system does once the one under or over it is shown; Robolectric leaves it alive, so a recreate
         * of the started activities (night mode) would run it again. Returns whether one was destroyed.
         */
        static boolean destroyFinished() {
            for (Activity a : STARTED) {
                if (!a.isFinishing() || a.isDestroyed()) continue;
                try {
                    java.lang.reflect.Field f = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
                    f.setAccessible(true);
                    org.robolectric.android.controller.ActivityController<?> c = (org.robolectric.android.controller.ActivityController<?>) f.get(Shadows.shadowOf(a));
                    if (c == null) continue;
                    java.lang.reflect.Field s = org.robolectric.android.controller.ActivityController.class.getDeclaredField("currentState");
                    s.setAccessible(true);
                    String state = String.valueOf(s.get(c));
                    if (state.equals("RESUMED")) c.pause();
                    if (state.equals("STARTED") || state.equals("RESUMED") || state.equals("PAUSED")) c.stop();
                    c.destroy();
                    return true;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return false;
        }

        /** Activities started for a result: the caller and the intent it started them with. */
        static final java.util.Map<Activity, Object[]> FOR_RESULT = new java.util.LinkedHashMap<>();

        /** Whether the app asked for a result of this start (startActivityForResult, a result launcher). */
        static boolean startedForResult(Intent started) {
            try {
                Object instrumentation = Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
                java.lang.reflect.Method m = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
                m.setAccessible(true);
                Object target = m.invoke(instrumentation, started);
                java.lang.reflect.Field code = target.getClass().getDeclaredField("requestCode");
                code.setAccessible(true);
                return code.getInt(target) >= 0;
            } catch (ReflectiveOperationException | RuntimeException e) {
                return false;
            }
        }

        /**
         * Hands the result of each activity started for one that has finished to its caller, as the
         * system does (Robolectric keeps it on the finished activity). Returns whether one was handed.
         */
        static boolean deliverResults() {
            for (java.util.Map.Entry<Activity, Object[]> e : FOR_RESULT.entrySet()) {
                if (!e.getKey().isFinishing()) continue;
                FOR_RESULT.remove(e.getKey());
                Activity caller = (Activity) e.getValue()[0];
                if (!caller.isDestroyed()) {
                    org.robolectric.shadows.ShadowActivity done = Shadows.shadowOf(e.getKey());
                    Shadows.shadowOf(caller).receiveResult((Intent) e.getValue()[1], done.getResultCode(), done.getResultIntent());
                }
                return true;
            }
            return false;
        }

        /** The activity on top: the last resumed one that is not finishing. */
        public Activity top() {
            List<Activity> acts = new java.util.ArrayList<>();
            for (Activity a : activities()) if (!a.isFinishing() && !a.isDestroyed()) acts.add(a);
            return acts.isEmpty() ? null : acts.get(acts.size() - 1);
        }

        static final List<Activity> STARTED = new java.util.ArrayList<>();

        public static List<Activity> activities() { return STARTED; }

        static void track() {
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, android.os.Bundle b) {
                    STARTED.remove(a);
                    // A new instance for a recreate (a config change, e.g. night mode) takes the place
                    // of the one it replaces in the task, through its resume too.
                    if (b != null && replacedAt >= 0) {
                        STARTED.add(Math.min(replacedAt, STARTED.size()), a);
                        recreated = a;
                    } else {
                        STARTED.add(a);
                    }
                    replacedAt = -1;
                }
                @Override public void onActivityStarted(Activity a) {}
                @Override public void onActivityResumed(Activity a) {
                    if (a == recreated) { recreated = null; return; }
                    STARTED.remove(a); STARTED.add(a);
                }
                @Override public void onActivityPaused(Activity a) {}
                @Override public void onActivityStopped(Activity a) {}
                @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {}
                @Override public void onActivityDestroyed(Activity a) {
                    replacedAt = a.isChangingConfigurations() ? STARTED.indexOf(a) : -1;
                    STARTED.remove(a);
                }
            });
        }

        /** Where the activity destroyed for a recreate stood, until its new instance is created; -1 if none. */
        static int replacedAt = -1;

        /** The new instance of a recreate, until the recreate resumes it. */
        static Activity recreated;

        /** The open dialogs, oldest first (a DialogFragment's too). */
        public List<Dialog> dialogs() {
            List<Dialog> open = new java.util.ArrayList<>();
            for (Dialog dl : ShadowDialog.getShownDialogs()) if (dl.isShowing() && !open.contains(dl) && !ownerGone(dl)) open.add(dl);
            return open;
        }

        /** The dialog on top, or null. */
        public Dialog dialog() {
            List<Dialog> open = dialogs();
            return open.isEmpty() ? null : open.get(open.size() - 1);
        }

        /** A dialog goes with the activity that shows it. */
        static boolean ownerGone(Dialog dl) {
            Activity a = activityOf(dl.getContext());
            return a != null && (a.isFinishing() || a.isDestroyed());
        }

        /** The tag of the DialogFragment that owns a dialog, or null. */
        static String fragmentTag(Activity a, Dialog dl) {
            if (!(a instanceof androidx.fragment.app.FragmentActivity)) return null;
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() == dl) {
                    return f.getClass().getName() + (f.getTag() == null ? "" : " tag=" + f.getTag());
                }
            }
            return null;
        }

        /** The open popup windows of the top activity, oldest first. */
        public List<PopupWindow> popups() {
            List<PopupWindow> open = new java.util.ArrayList<>();
            Activity a = top();
            for (View w : windowViews()) {
                PopupWindow p = popupOf(w);
                if (p != null && p.isShowing() && a != null && activityOf(w.getContext()) == a) open.add(p);
            }
            return open;
        }

        /** The views of the windows added to the window manager, in the order they were added. */
        static List<View> windowViews() {
            return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews();
        }

        /** The popup window whose window this is, or null. */
        static PopupWindow popupOf(View window) {
            if (window == null) return null;
            try {
                java.lang.reflect.Field f = window.getClass().getDeclaredField("this$0");
                f.setAccessible(true);
                return f.get(window) instanceof PopupWindow ? (PopupWindow) f.get(window) : null;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        static Activity activityOf(android.content.Context c) {
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            return c instanceof Activity ? (Activity) c : null;
        }

        /** The windows on screen, top first: open dialogs and popup windows as they were opened, then the top activity. */
        List<View> roots() {
            List<View> open = new java.util.ArrayList<>();
            for (Dialog dl : dialogs()) open.add(dl.getWindow().getDecorView());
            for (PopupWindow p : popups()) open.add(p.getContentView().getRootView());
            List<View> added = windowViews();
            open.sort(java.util.Comparator.comparingInt(added::indexOf));
            Activity a = top();
            if (a != null) open.add(0, a.getWindow().getDecorView());
            java.util.Collections.reverse(open);
            return open;
        }

        /** The window a tap reaches: an open popup window or dialog first, else the top activity. */
        View root() {
            List<View> r = roots();
            return r.isEmpty() ? null : r.get(0);
        }

        public String screen() {
            StringBuilder sb = new StringBuilder();
            Activity a = top();
            sb.append("activity: ").append(a == null ? "none" : a.getClass().getName()).append('\n');
            if (a != null) dump(a.getWindow().getDecorView(), 0, sb);
            for (Dialog dl : dialogs()) {
                String owner = fragmentTag(a, dl);
                sb.append("dialog: ").append(dl.getClass().getName()).append(owner == null ? "" : " (" + owner + ")").append('\n');
                dump(dl.getWindow().getDecorView(), 1, sb);
            }
            for (PopupWindow p : popups()) {
                sb.append("popup: ").append(p.getClass().getName()).append('\n');
                dump(p.getContentView().getRootView(), 1, sb);
            }
            if (SYSTEM != null) sb.append(systemScreen());
            return sb.toString();
        }

        public void print() {
            OUT.print(screen());
            OUT.print(toasts());
        }

        /** The toasts shown since the last call, one line each (a toast is seen once, with the screen). */
        public String toasts() {
            StringBuilder sb = new StringBuilder();
            List<android.widget.Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (int i = toastsSeen; i < shown.size(); i++) {
                sb.append("toast: ").append((Object) org.robolectric.util.ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text")).append('\n');
            }
            toastsSeen = shown.size();
            return sb.toString();
        }

        int toastsSeen;

        public View find(String idOrText) {
            List<View> roots = roots();
            if (roots.isEmpty()) throw new IllegalStateException("nothing on screen");
            for (View r : roots) {
                int id = r.getResources().getIdentifier(idOrText, "id", r.getContext().getPackageName());
                // The shown views of the id first; a hidden one only when none is shown.
                View v = id == 0 ? null : topmost(r, f -> f.getId() == id, true);
                if (v == null && id != 0) v = topmost(r, f -> f.getId() == id, false);
                if (v == null) v = byText(r, idOrText);
                if (v != null) return v;
                // A popup window that takes no focus lets a touch outside it reach the window below.
                PopupWindow p = popupOf(r);
                if (p == null || p.isFocusable()) break;
            }
            throw new IllegalArgumentException("no view with id or text " + idOrText);
        }

        static View byText(View v, String text) {
            return topmost(v, f -> f instanceof TextView && text.contentEquals(((TextView) f).getText()), true);
        }

        /**
         * The view the user sees of those in v that match (with shown, of those shown): the first in
         * drawing order that no later match lies over on screen (a page added over another in one
         * container, sharing its ids, hides that one's views; rows side by side are all seen).
         */
        static View topmost(View v, java.util.function.Predicate<View> match, boolean shown) {
            List<View> found = new java.util.ArrayList<>();
            matches(v, match, shown, found);
            for (int i = 0; i < found.size(); i++) {
                android.graphics.Rect at = onScreen(found.get(i));
                boolean under = false;
                for (int j = i + 1; j < found.size() && !under; j++) under = android.graphics.Rect.intersects(at, onScreen(found.get(j)));
                if (!under) return found.get(i);
            }
            return null;
        }

        static void matches(View v, java.util.function.Predicate<View> match, boolean shown, List<View> found) {
            if (shown && v.getVisibility() != View.VISIBLE) return;
            if (match.test(v)) found.add(v);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) matches(((ViewGroup) v).getChildAt(i), match, shown, found);
            }
        }

        static android.graphics.Rect onScreen(View v) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        }

        /**
         * Taps the view where it is on screen: the touch goes to the clickable view under it (itself
         * or a parent); a disabled one takes the tap and does nothing.
         */
        public boolean tap(String idOrText) {
            View v = touched(find(idOrText), idOrText, false);
            if (v == null || disabled(v, idOrText)) return false;
            boolean r = v.performClick();
            idle();
            return r;
        }

        /**
         * Long-presses the view, or the nearest parent of a text that takes a touch. Released after a
         * long press that no one took, a clickable view takes it as a click, as on a device.
         */
        public boolean hold(String idOrText) {
            View v = touched(find(idOrText), idOrText, true);
            if (v == null || disabled(v, idOrText)) return false;
            boolean r = v.isLongClickable() && v.performLongClick();
            if (!r && v.isClickable()) v.performClick();
            idle();
            return r;
        }

        /**
         * Swipes a list (the shown view of that id that can scroll that way) by most of its height, as
         * a finger does; false when no list of that id has more that way.
         */
        public boolean scroll(String id, boolean down) {
            View list = find(id);
            int direction = down ? 1 : -1;
            for (View v : shown(root(), list.getId())) if (v.canScrollVertically(direction)) { list = v; break; }
            if (!list.canScrollVertically(direction)) return false;
            list.scrollBy(0, direction * list.getHeight() * 4 / 5);
            idle();
            return true;
        }

        static List<View> shown(View v, int id) {
            List<View> found = new java.util.ArrayList<>();
            if (v.getVisibility() != View.VISIBLE) return found;
            if (v.getId() == id) found.add(v);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(shown(((ViewGroup) v).getChildAt(i), id));
            }
            return found;
        }

        /**
         * The view a finger on this one's place reaches, as on a device: its window is laid out first
         * (a frame is drawn before a finger comes), then the touch goes to the view itself or the
         * nearest parent under that place that takes it (clickable, or long-clickable for a hold). A
         * view that is not shown, or has no size, can't be touched: null, and it says so.
         */
        static View touched(View v, String idOrText, boolean hold) {
            layOut(v);
            if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) {
                OUT.println(idOrText + (v.isShown() ? " has no size" : " is not shown") + ": nothing happens");
                return null;
            }
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
            View t = v;
            while (!(takesTouch(t, hold) && under(t, x, y)) && t.getParent() instanceof View) t = (View) t.getParent();
            return t;
        }

        static boolean takesTouch(View v, boolean hold) {
            return v.isClickable() || (hold && v.isLongClickable());
        }

        static boolean under(View v, int x, int y) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            return x >= at[0] && x < at[0] + v.getWidth() && y >= at[1] && y < at[1] + v.getHeight();
        }

        /** Runs the layout pass its window has pending (ViewRootImpl.doTraversal), as the next frame would. */
        public static void layOut(View v) {
            Object root = v.getRootView().getParent();
            if (root == null || !v.getRootView().isLayoutRequested() && v.getWidth() > 0) return;
            try {
                java.lang.reflect.Method traversal = root.getClass().getDeclaredMethod("doTraversal");
                traversal.setAccessible(true);
                traversal.invoke(root);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // No window to lay out: the view is measured as it stands.
            }
        }

        static boolean disabled(View v, String idOrText) {
            if (!v.isEnabled()) OUT.println(idOrText + " is disabled: nothing happens");
            return !v.isEnabled();
        }

        public void type(String id, String text) {
            View v = find(id);
            while (!(v instanceof TextView) && v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                View next = null;
                for (int i = 0; i < g.getChildCount() && next == null; i++) if (g.getChildAt(i) instanceof android.widget.EditText) next = g.getChildAt(i);
                v = next != null ? next : g.getChildAt(g.getChildCount() - 1);
            }
            ((TextView) v).setText(text);
            idle();
        }

        public void back() {
            if (SYSTEM != null) { cancelSystem(); return; }
            Dialog dl = dialog();
            // A popup window that takes focus takes the back key and closes.
            PopupWindow p = popupOf(root());
            if (p != null && p.isFocusable()) p.dismiss();
            else if (dl != null) dl.onBackPressed();
            else if (top() != null) top().onBackPressed();
            idle();
        }

        /** Opens a route the way a link from outside does: an ACTION_VIEW intent. */
        public void route(String uri) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RuntimeEnvironment.getApplication().startActivity(i);
            idle();
        }

        /**
         * Opens a file of this machine with the app as a file manager's "open with" does: an
         * ACTION_VIEW of the file's content URI (readable by the app through HostFileProvider) and
         * type, started on the app's activity whose filter takes it. Returns that activity's name.
         */
        public String open(java.io.File file, String type) {
            if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent i = new Intent(Intent.ACTION_VIEW).setDataAndType(HostFileProvider.uriFor(file, type), type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser lists every app whose filters take the intent; this app is the one picked.
            ResolveInfo ri = null;
            for (ResolveInfo r : app.getPackageManager().queryIntentActivities(i, 0)) if (r.activityInfo.packageName.equals(app.getPackageName())) ri = r;
            if (ri == null) throw new IllegalStateException("no activity of the app opens " + type);
            app.startActivity(i.setClassName(ri.activityInfo.packageName, ri.activityInfo.name));
            idle();
            return ri.activityInfo.name;
        }

        /** Another app shares text through the system share sheet: ACTION_SEND text/plain. */
        public void share(String text) {
            send(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
        }

        /** Another app shares an image file: ACTION_SEND image/* with a content URI of its own provider, granted for reading. */
        public void shareImage(String path) {
            java.io.File f = new java.io.File(path).getAbsoluteFile();
            if (!f.isFile()) throw new IllegalArgumentException("no file " + path);
            String type = java.net.URLConnection.guessContentTypeFromName(f.getName());
            type = type != null && type.startsWith("image/") ? type : "image/*";
            send(new Intent(Intent.ACTION_SEND).setType(type)
                .putExtra(Intent.EXTRA_STREAM, HostFileProvider.uriFor(f, type)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }

        /**
         * Delivers a share as the share sheet does: the sender's startActivity puts the shared text
         * or stream in the intent's ClipData too, and the sheet starts the app's activity whose filter
         * takes the action and type (in the sender's task; from here, a new one).
         */
        void send(Intent share) {
            android.app.Application app = RuntimeEnvironment.getApplication();
            share.migrateExtraStreamToClipData(app);
            ResolveInfo ri = app.getPackageManager().resolveActivity(new Intent(share).setPackage(app.getPackageName()), 0);
            if (ri == null) throw new IllegalStateException("the app takes no " + share.getAction() + " of " + share.getType());
            app.startActivity(share.setClassName(app.getPackageName(), ri.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            idle();
        }

        static final String PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        static final String PERMISSIONS_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

        /** What the system shows over the app for a request of the app's: its caller and the intent (a permission dialog, a picker, the camera). */
        static Object[] SYSTEM;

        /**
         * The device answers a start for a result that no activity of the app takes (the runtime
         * permission dialog, the documents app's picker, the camera): it is kept, shown and answered
         * with allow / deny / pick / back. Returns whether it was.
         */
        boolean forDevice(Intent next) {
            android.app.Application app = RuntimeEnvironment.getApplication();
            if (next.getComponent() != null || app.getPackageManager().resolveActivity(next, 0) != null) return false;
            Activity caller = top();
            if (caller == null || !startedForResult(next)) return false;
            SYSTEM = new Object[] {caller, next};
            return true;
        }

        String systemScreen() {
            Intent i = (Intent) SYSTEM[1];
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
                return "system dialog: allow " + String.join(", ", i.getStringArrayExtra(PERMISSIONS_NAMES)) + "? (allow | deny)\n";
            }
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())) return "system camera: (pick <file> <mime type> | back)\n";
            String[] types = i.getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
            return "system picker: " + i.getAction() + " " + (types != null ? String.join(",", types) : i.getType())
                + (i.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? " (several)" : "") + " (pick <file> <mime type> ... | back)\n";
        }

        /** Hands the system's answer to the activity that asked, as the system does. */
        void answerSystem(int resultCode, Intent data) {
            Object[] s = SYSTEM;
            SYSTEM = null;
            Activity caller = (Activity) s[0];
            if (!caller.isDestroyed()) Shadows.shadowOf(caller).receiveResult((Intent) s[1], resultCode, data);
            idle();
        }

        /** The user taps Allow or Don't allow in the system's permission dialog. */
        public void answerPermission(boolean allow) {
            if (SYSTEM == null || !android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(((Intent) SYSTEM[1]).getAction())) {
                throw new IllegalStateException("no permission dialog on screen");
            }
            String[] names = ((Intent) SYSTEM[1]).getStringArrayExtra(PERMISSIONS_NAMES);
            org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
            if (allow) app.grantPermissions(names); else app.denyPermissions(names);
            int[] results = new int[names.length];
            java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
            answerSystem(Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS_NAMES, names).putExtra(PERMISSIONS_RESULTS, results));
        }

        /** back on the system's screen: the permission dialog answers denied, a picker or the camera is cancelled. */
        void cancelSystem() {
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(((Intent) SYSTEM[1]).getAction())) answerPermission(false);
            else answerSystem(Activity.RESULT_CANCELED, null);
        }

        /**
         * The user picks files of this machine in the picker (pairs of file and type), as the
         * documents app returns them: their content URIs (HostFileProvider), granted for reading,
         * several in the clip data. For the camera, the file is what it captured: written to the
         * app's output URI.
         */
        public void pick(String... fileAndType) {
            if (SYSTEM == null || android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(((Intent) SYSTEM[1]).getAction())) {
                throw new IllegalStateException("no picker or camera on screen");
            }
            if (fileAndType.length < 2 || fileAndType.length % 2 != 0) throw new IllegalArgumentException("pick <file> <mime type> ...");
            Intent request = (Intent) SYSTEM[1];
            List<Uri> uris = new java.util.ArrayList<>();
            for (int k = 0; k < fileAndType.length; k += 2) {
                java.io.File f = new java.io.File(fileAndType[k]).getAbsoluteFile();
                if (!f.isFile()) throw new IllegalArgumentException("no file " + f);
                uris.add(HostFileProvider.uriFor(f, fileAndType[k + 1]));
            }
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
                Uri out = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
                try (java.io.InputStream in = cr.openInputStream(uris.get(0)); java.io.OutputStream o = cr.openOutputStream(out)) {
                    in.transferTo(o);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException("camera: " + e, e);
                }
                answerSystem(Activity.RESULT_OK, null);
                return;
            }
            if (uris.size() > 1 && !request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) throw new IllegalArgumentException("this picker takes one file");
            Intent data = new Intent().setData(uris.get(0)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            android.content.ClipData clip = android.content.ClipData.newRawUri(null, uris.get(0));
            for (int k = 1; k < uris.size(); k++) clip.addItem(new android.content.ClipData.Item(uris.get(k)));
            if (uris.size() > 1) data.setClipData(clip);
            answerSystem(Activity.RESULT_OK, data);
        }

        /**
         * The user taps a notification of the push vendor channel: the manifest's
         * UmengMfrMessageActivity starts with the message JSON as its "body" extra.
         */
        public void push(String json) {
            android.app.Application app = RuntimeEnvironment.getApplication();
            String body;
            try {
                // The push service gives every message it sends its id.
                org.json.JSONObject m = new org.json.JSONObject(json);
                if (!m.has("msg_id")) m.put("msg_id", "driver-push-" + (++pushes));
                body = m.toString();
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException("not a push message: " + e.getMessage());
            }
            Intent click = new Intent().setClassName(app.getPackageName(), "com.pelneren.yingshi.business.router.impl.mainland.route.UmengMfrMessageActivity")
                .putExtra("body", body).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (app.getPackageManager().resolveActivity(click, 0) == null) throw new IllegalStateException("the manifest has no UmengMfrMessageActivity");
            app.startActivity(click);
            idle();
        }

        int pushes;

        static void dump(View v, int depth, StringBuilder sb) {
            if (v.getVisibility() != View.VISIBLE) return;
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
                catch (Exception e) { sb.append(" #0x").append(Integer.toHexString(v.getId())); }
            }
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            sb.append('\n');
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
