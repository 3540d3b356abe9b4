package chat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.chat.impl.BR;

import com.pelneren.yingshi.business.chat.impl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Chat bindings: the claw title shows its title and the online state it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBindingsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void clawTitleShowsTitleAndOnlineState() {
    ClawTitleBinding binding = ClawTitleBinding.inflate(LayoutInflater.from(app));
    assertTrue(binding instanceof ClawTitleBindingImpl);
    binding.setTitle("Desktop agent");
    binding.setOnline(true);
    binding.executePendingBindings();
    assertEquals("Desktop agent", binding.titleText.getText().toString());
    assertEquals(app.getString(R.string.clawbot_online), binding.statusText.getText().toString());
    ColorStateList dot = ((ClawTitleBindingImpl) binding).mboundView3.getBackgroundTintList();
    assertNotNull(dot);
    assertEquals(app.getColor(R.color.col_accent02), dot.getDefaultColor());

    // Set through the variable ids, as a layout's parent binding does.
    assertTrue(binding.setVariable(BR.online, Boolean.FALSE));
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
    assertTrue(!binding.setVariable(BR.viewModel, new Object()));
  }

  @Test
  public void popupsBindTheirListsById() {
    ChatTitlebarModelPopupBinding popup = DataBindingUtil.inflate(
        LayoutInflater.from(app), R.layout.chat_titlebar_model_popup, null, false);
    assertTrue(popup instanceof PopupRecyclerBinding);
    assertEquals(R.id.popupRv, popup.list.getId());
    ChatSkillListPopupBinding skills = ChatSkillListPopupBinding.inflate(LayoutInflater.from(app));
    assertNotNull(skills.getRoot());
  }
}
