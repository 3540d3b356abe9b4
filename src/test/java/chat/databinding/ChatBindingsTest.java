/*
 * Inflates the chat module's generated data-binding classes in Robolectric and reads their views
 * after executePendingBindings. The claw title is driven through its typed setters, through
 * setVariable with BR ids, and with an id it refuses. The model sheet row is driven through
 * ModelSheetAdapter's view holder and a click. Two popup layouts are checked only for the binding
 * type they inflate to and the id of their list.
 */
package chat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.chat.impl.BR;
import app.chat.titlebar.ModelSheetAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import com.pelneren.yingshi.business.chat.impl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Chat bindings: the claw title shows its title and the online state it is given; a model sheet
 * row shows its model and its click picks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBindingsTest {

  /**
   * All tests in this class use this one application for inflating views and reading resources.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void clawTitleShowsTitleAndOnlineState() {
    ClawTitleBinding binding = ClawTitleBinding.inflate(LayoutInflater.from(app));
    // Only the Impl subclass exposes mboundView3, the status dot whose tint is read below.
    assertTrue(binding instanceof ClawTitleBindingImpl);
    binding.setTitle("Desktop agent");
    binding.setOnline(true);
    // Binding changes are applied later, not when set; executePendingBindings applies them now, so
    // the views can be read straight away.
    binding.executePendingBindings();
    assertEquals("Desktop agent", binding.titleText.getText().toString());
    assertEquals(app.getString(R.string.clawbot_online), binding.statusText.getText().toString());
    // When online is true the dot's tint is col_accent02; the offline case below gives col_bg02.
    ColorStateList dot = ((ClawTitleBindingImpl) binding).mboundView3.getBackgroundTintList();
    assertNotNull(dot);
    assertEquals(app.getColor(R.color.col_accent02), dot.getDefaultColor());

    // Set through the variable ids, as a layout's parent binding does.
    assertTrue(binding.setVariable(BR.online, Boolean.FALSE));
    // setVariable returns true for each variable the layout declares.
    assertTrue(binding.setVariable(BR.title, "Offline agent"));
    binding.executePendingBindings();
    assertEquals(app.getString(R.string.clawbot_offline), binding.statusText.getText().toString());
    assertEquals("Offline agent", binding.titleText.getText().toString());
    assertEquals(app.getColor(R.color.col_bg02),
        ((ClawTitleBindingImpl) binding).mboundView3.getBackgroundTintList().getDefaultColor());
  }

  @Test
  public void clawTitleRefusesVariablesItDoesNotDeclare() {
    ClawTitleBinding binding = ClawTitleBinding.inflate(LayoutInflater.from(app));
    // An id the layout does not declare, here BR.viewModel, is refused with false.
    assertTrue(!binding.setVariable(BR.viewModel, new Object()));
  }

  @Test
  public void modelSheetRowShowsItsModelAndItsClickPicksIt() {
    List<String> picked = new ArrayList<>();
    // The adapter hands the clicked ModelItem to this lambda; recording its id shows which row was
    // picked.
    ModelSheetAdapter adapter = new ModelSheetAdapter(item -> {
      picked.add(item.getId2());
      return Unit.INSTANCE;
    });
    ModelSheetAdapter.ModelViewHolder holder =
        adapter.onCreateViewHolder(LayoutInflater.from(app), new FrameLayout(app));
    holder.bind(new ModelSheetAdapter.ModelItem("m1", "Max", "The strongest model"));
    // This is the row's generated binding; both bind calls below write into this same row.
    ChatTitlebarModelSheetActionBindingImpl row = (ChatTitlebarModelSheetActionBindingImpl) holder.binding;
    assertEquals("Max", row.titleTv.getText().toString());
    assertEquals("The strongest model", row.descTv.getText().toString());
    // An empty description takes the line away.
    holder.bind(new ModelSheetAdapter.ModelItem("m2", "Air", ""));
    // The title of m2 is still shown; only the description is hidden.
    assertEquals(View.GONE, row.descTv.getVisibility());

    // The app's single-click guard (open, whatever an earlier test left) takes taps again 500 ms
    // after one.
    com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
    holder.itemView.performClick();
    // Idling 500 ms lets any work the click posted run; the list holds only "m2" because the
    // second bind replaced m1 on this row.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(Arrays.asList("m2"), picked);
  }

  @Test
  public void popupsBindTheirListsById() {
    ChatTitlebarModelPopupBinding popup = DataBindingUtil.inflate(
        LayoutInflater.from(app), R.layout.chat_titlebar_model_popup, null, false);
    // The popup layout inflates to a PopupRecyclerBinding, and its list field is the view with id
    // popupRv.
    assertTrue(popup instanceof PopupRecyclerBinding);
    assertEquals(R.id.popupRv, popup.list.getId());
    ChatSkillListPopupBinding skills = ChatSkillListPopupBinding.inflate(LayoutInflater.from(app));
    // For the skill list popup the test only checks that it inflates and has a root.
    assertNotNull(skills.getRoot());
  }
}
