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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.pelneren.yingshi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding layout whose binding class (and the bindings of the layouts it includes) is in the
 * build inflates to its binding, with the tags the mapping read cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
  private final Map<String, Boolean> bindable = new HashMap<>();

  @Test
  public void everyLayoutWithItsBindingsInTheBuildInflatesToItsBinding() throws Exception {
    List<String> bound = new ArrayList<>();
    for (Field field : R.layout.class.getFields()) {
      String name = field.getName();
      int layoutId = field.getInt(null);
      if (mapper.getLayoutId("layout/" + name + "_0") != layoutId || !canBind(name, layoutId)) {
        continue;
      }
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(name, binding);
      binding.executePendingBindings();
      assertFalse(name, binding.hasPendingBindings());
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
    bindable.put(name, false);
    View plain;
    try {
      plain = inflater.inflate(layoutId, null, false);
    } catch (android.view.InflateException | LinkageError viewClassNotInTheBuild) {
      return false;
    }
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
          String included = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
          int id = mapper.getLayoutId((String) tag);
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
