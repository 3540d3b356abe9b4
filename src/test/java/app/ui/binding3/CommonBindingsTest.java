/*
 * Inflates the common view bindings on Robolectric and checks that their fields reference the
 * views carrying the expected ids. It also checks that bind on a layout lacking a view throws a
 * NullPointerException naming that view's id. Finally, it checks that the loading view's binding
 * is the data-binding implementation and that DataBindingUtil hands the same instance back for its
 * root.
 */
package app.ui.binding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelneren.yingshi.common.util.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Common view bindings find the views their layouts carry, and name the one that is missing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonBindingsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void viewBindingsFindTheirViews() {
    ToastBinding toast = ToastBinding.inflate(LayoutInflater.from(app));
    // The rootView field and getRoot must be the same view object.
    assertSame(toast.rootView, toast.getRoot());
    toast.commonToastTv.setText("Copied");
    assertEquals("Copied", toast.commonToastTv.getText().toString());

    PermissionInfoDialogBinding info = PermissionInfoDialogBinding.inflate(LayoutInflater.from(app));
    assertEquals(R.id.commonPermissionTitleTv, info.titleText.getId());
    assertEquals(R.id.commonPermissionDescTv, info.descText.getId());
  }

  @Test
  public void aLayoutWithoutTheViewIsRefusedByName() {
    try {
      // An empty FrameLayout holds none of the dialog's views, and the message must name
      // commonPermissionDescTv.
      PermissionInfoDialogBinding.bind(new FrameLayout(app));
      fail("a missing view must be reported");
    } catch (NullPointerException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("commonPermissionDescTv"));
    }
  }

  @Test
  public void loadingViewInflatesThroughItsOwnLayout() {
    LoadingViewBinding loading = LoadingViewBinding.inflate(LayoutInflater.from(app));
    assertTrue(loading instanceof LoadingViewBindingImpl);
    assertNotNull(loading.progressBar);
    assertNotNull(loading.loadingText);
    // Binding the root again must return the binding that inflate attached, not a new one.
    assertSame(loading, androidx.databinding.DataBindingUtil.bind(loading.getRoot()));
  }
}
