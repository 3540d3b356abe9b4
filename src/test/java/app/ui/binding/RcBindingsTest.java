package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.rc.RcProjectDetail;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import remote.ui.ProjectGroupBinder;

/** Remote-control list bindings: a project row shows its folder, and its icons reach the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RcBindingsTest {

  @Test
  public void projectRowShowsItsFolderAndItsIconsFoldAndAdd() {
    Application app = RuntimeEnvironment.getApplication();
    List<String> calls = new ArrayList<>();
    ProjectGroupBinder binder = new ProjectGroupBinder(
        item -> { calls.add("add " + item.getTitle()); return Unit.INSTANCE; },
        item -> { calls.add("fold " + item.getTitle()); return Unit.INSTANCE; });
    ProjectGroupBinder.ProjectGroupViewHolder holder =
        binder.onCreateViewHolder(LayoutInflater.from(app), new FrameLayout(app));
    // No display name: the row shows the workspace's folder.
    holder.bind(new ProjectGroupBinder.ProjectGroupItem(
        new RcProjectDetail("p1", null, "/w/app", null, false, 0L, 0, null, null, 0L, 0L)));
    ProjectGroupItemBindingImpl binding = (ProjectGroupItemBindingImpl) holder.binding;
    assertEquals("app", binding.title.getText().toString());

    // The app's single-click guard (open, whatever an earlier test left) takes taps again 500 ms
    // after one.
    com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
    binding.icon.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    binding.expandIcon.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(Arrays.asList("fold app", "add app"), calls);
  }
}
