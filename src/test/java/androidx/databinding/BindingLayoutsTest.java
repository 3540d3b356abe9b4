package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.pelneren.yingshi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the mapper knows inflates under its binding, with no tag left on a bound view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  @Test
  public void everyMappedLayoutInflatesToItsBinding() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    List<String> mapped = new ArrayList<>();
    for (Field field : R.layout.class.getFields()) {
      int layoutId = field.getInt(null);
      if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
        continue;
      }
      mapped.add(field.getName());
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(field.getName(), binding);
      binding.executePendingBindings();
      assertFalse(field.getName(), binding.hasPendingBindings());
      View root = binding.getRoot();
      assertEquals(field.getName(), binding, DataBindingUtil.getBinding(root));
      assertTagsCleared(field.getName(), root);
    }
    assertTrue("the mapper knows the app's binding layouts", mapped.size() >= 10);
  }

  private static void assertTagsCleared(String layout, View view) {
    Object tag = view.getTag();
    assertFalse(layout + " keeps " + tag,
        tag instanceof String && (((String) tag).startsWith("binding_")
            || ((String) tag).startsWith("layout/")));
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        assertTagsCleared(layout, group.getChildAt(i));
      }
    }
  }
}
