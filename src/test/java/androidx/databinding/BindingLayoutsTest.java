/*
 * Sweeps the app's binding code in two ways under Robolectric. The first test lists the class
 * files of each binding package on the classpath, calls each ViewBinding's static
 * inflate(LayoutInflater) by reflection, and collects every failure before asserting. The second
 * walks R.layout and keeps each layout that the DataBinderMapperImpl maps back to its own id and
 * whose views and includes all load. It inflates each such layout through DataBindingUtil and
 * checks its pending bindings, its root's binding and its tags. AppContext.appInfo is swapped for
 * a proxy before each test and restored after.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import androidx.viewbinding.ViewBinding;

import app.context.AppContext;
import app.context.AppInfo;

import com.pelneren.yingshi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding layout whose binding class (and the bindings of the layouts it includes) is in the
 * build inflates to its binding, with the tags the mapping read cleared; every binding class of the
 * binding packages inflates its own layout, which holds the views it binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  /**
   * Wrapped in AppTheme so that theme attributes the layouts refer to resolve while they inflate.
   */
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
  /**
   * Memo of canBind keyed by layout name, so each layout and its includes are inflated for the
   * check only once per test instance.
   */
  private final Map<String, Boolean> bindable = new HashMap<>();
  private AppInfo appInfoBefore;

  /** Custom views of the layouts read the app's colours through AppContext, as the app sets it. */
  @Before
  public void appInfo() {
    // Saved here so restoreAppInfo can put back whatever was set before this test.
    appInfoBefore = AppContext.appInfo;
    Application app = RuntimeEnvironment.getApplication();
    // The proxy answers getApplication with the test application. Every other method gives false
    // for a boolean, 0 for other non-void primitives, and null for objects and void.
    AppContext.appInfo = (AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
        new Class<?>[] {AppInfo.class}, (proxy, method, args) -> {
          Class<?> type = method.getReturnType();
          if (method.getName().equals("getApplication")) {
            return app;
          }
          return type == boolean.class ? Boolean.FALSE
              : type.isPrimitive() && type != void.class ? 0 : null;
        });
  }

  @After
  public void restoreAppInfo() {
    AppContext.appInfo = appInfoBefore;
  }

  /** The packages of the app's binding classes (data binding and view binding). */
  private static final String[] BINDING_PACKAGES = {"chat.databinding", "app.home.binding",
      "app.ui.binding", "app.ui.binding2", "app.ui.binding3", "app.wallet.databinding",
      "app.setting.binding", "app.user.binding", "web.databinding", "app.share.binding"};

  /**
   * Bases whose layout's binding implementation is on build-excludes.txt (the mapper binds their
   * layout to null), and CardActionBinding, whose first-commit layout id names no layout here.
   */
  private static final Set<String> IMPLEMENTATION_OUT_OF_THE_BUILD = new TreeSet<>(Arrays.asList(
      "chat.databinding.AttachmentPreviewBinding", "chat.databinding.ChatExpertIntroBinding",
      "chat.databinding.ChatTitlebarModelSheetItemBinding", "app.ui.binding2.CardActionBinding"));

  @Test
  public void everyBindingClassInflatesItsOwnLayout() throws Exception {
    List<String> failed = new ArrayList<>();
    int inflated = 0;
    for (String pkg : BINDING_PACKAGES) {
      Set<String> files = new TreeSet<>();
      // getResources returns every classpath root that holds the package directory, so a package
      // split over several output directories is listed whole. The TreeSet drops duplicates and
      // sorts the names.
      for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
        files.addAll(Arrays.asList(new File(dir.toURI()).list()));
      }
      for (String file : files) {
        // Nested and anonymous classes, whose names contain "$", are skipped.
        if (!file.endsWith(".class") || file.contains("$")) {
          continue;
        }
        // Strips the 6 characters of ".class", so "FooBinding.class" loads as pkg.FooBinding.
        Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
        if (!ViewBinding.class.isAssignableFrom(type)
            || IMPLEMENTATION_OUT_OF_THE_BUILD.contains(type.getName())) {
          continue;
        }
        Method inflate;
        try {
          inflate = type.getDeclaredMethod("inflate", LayoutInflater.class);
        } catch (NoSuchMethodException bindsOnlyThroughItsBase) {
          continue;
        }
        // An instance method named inflate is not the static factory, so it is skipped.
        if (!Modifier.isStatic(inflate.getModifiers())) {
          continue;
        }
        try {
          Object binding = inflate.invoke(null, inflater);
          // A class counts only if inflate returned an instance of that class with a root view;
          // otherwise the value returned is recorded.
          if (type.isInstance(binding) && ((ViewBinding) binding).getRoot() != null) {
            inflated++;
          } else {
            failed.add(type.getName() + " -> " + binding);
          }
        } catch (java.lang.reflect.InvocationTargetException e) {
          // The reflective call wraps whatever inflate threw, so the cause is what gets recorded.
          failed.add(type.getName() + ": " + e.getCause());
        }
      }
    }
    assertTrue("not inflated: " + failed, failed.isEmpty());
    // The lower bound keeps a scan that finds next to nothing from passing with an empty failure
    // list.
    assertTrue("inflated " + inflated, inflated >= 100);
  }

  @Test
  public void everyLayoutWithItsBindingsInTheBuildInflatesToItsBinding() throws Exception {
    List<String> bound = new ArrayList<>();
    for (Field field : R.layout.class.getFields()) {
      String name = field.getName();
      int layoutId = field.getInt(null);
      // Builds the tag "layout/<name>_0", which maps back to this layout's id only for binding
      // layouts; any other layout gives a different id and is skipped. Layouts that canBind
      // refuses are skipped as well.
      if (mapper.getLayoutId("layout/" + name + "_0") != layoutId || !canBind(name, layoutId)) {
        continue;
      }
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(name, binding);
      // Runs the bindings once, after which none may still be pending.
      binding.executePendingBindings();
      assertFalse(name, binding.hasPendingBindings());
      // The root must map back to this same binding object.
      assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
      assertTagsCleared(name, binding.getRoot());
      bound.add(name);
    }
    assertTrue("bound " + bound, bound.size() >= 10);
  }

  /**
   * The layout's view classes and binding class are in the build, and so are those of the layouts
   * it includes.
   */
  private boolean canBind(String name, int layoutId) {
    Boolean known = bindable.get(name);
    if (known != null) {
      return known;
    }
    // Stored as false before inflating, so a layout that includes itself, directly or through
    // another layout, ends the recursion as not bindable instead of looping.
    bindable.put(name, false);
    View plain;
    try {
      plain = inflater.inflate(layoutId, null, false);
    } catch (android.view.InflateException | LinkageError viewClassNotInTheBuild) {
      return false;
    }
    // getDataBinder with a null component gives null when the mapper has no binding for this
    // layout.
    boolean ok = !includesMissing(plain) && mapper.getDataBinder(null, plain, layoutId) != null;
    bindable.put(name, ok);
    return ok;
  }

  private boolean includesMissing(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        Object tag = child.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
          // An include's tag is "layout/<name>_0", so dropping the prefix and the last two
          // characters gives the name: "layout/foo_item_0" gives "foo_item". A child with such a
          // tag is checked through canBind rather than by descending into it.
          String included = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
          int id = mapper.getLayoutId((String) tag);
          // An id of 0 means the mapper knows no layout for that tag.
          if (id == 0 || !canBind(included, id)) {
            return true;
          }
        } else if (includesMissing(child)) {
          return true;
        }
      }
    }
    return false;
  }

  private static void assertTagsCleared(String layout, View view) {
    Object tag = view.getTag();
    // After binding, no view anywhere in the tree may keep a "binding_" or "layout/" tag.
    assertFalse(layout + " keeps " + tag,
        tag instanceof String && (((String) tag).startsWith("binding_")
            || ((String) tag).startsWith("layout/")));
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        assertTagsCleared(layout, group.getChildAt(i));
      }
    }
  }
}
