/*
 * Checks DataBinderMapperImpl both through DataBindingUtil and directly, using layouts of the home
 * and wallet modules. Inflating gives the generated Impl with its views bound and its tags
 * cleared, and a binding class's own inflate binds its layout. Layout tags and BR ids convert back
 * to layout ids and property names. getDataBinder refuses a view whose tag is missing or names
 * another layout. Each test makes its own inflater or mapper, so nothing carries over between
 * tests.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.chat.impl.BR;
import app.home.binding.TopicDelPopupBinding;
import app.home.binding.TopicDelPopupBindingImpl;
import app.wallet.databinding.TeamSubscribeFragmentBinding;

import com.pelneren.yingshi.business.home.impl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's mapper, as DataBindingUtil loads it, turns each binding layout into its binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

  private LayoutInflater inflater() {
    return LayoutInflater.from(RuntimeEnvironment.getApplication());
  }

  @Test
  public void inflateThroughDataBindingUtilGivesTheLayoutsBinding() {
    ViewDataBinding binding =
        DataBindingUtil.inflate(inflater(), R.layout.home_topic_del_popup, null, false);
    // DataBindingUtil returns the mapper's binder for this layout, which is the Impl class and not
    // only the abstract base.
    assertTrue(binding instanceof TopicDelPopupBindingImpl);
    TopicDelPopupBinding popup = (TopicDelPopupBinding) binding;
    assertNotNull(popup.contentLayout);
    // contentLayout is the field bound to the view whose id is contentLyt.
    assertEquals(R.id.contentLyt, popup.contentLayout.getId());
    // The tags the mapping read are cleared, and the root knows its binding.
    assertNull(popup.getRoot().getTag());
    assertSame(binding, DataBindingUtil.getBinding(popup.getRoot()));
    // bind on a root that is already bound hands back the existing binding rather than making a
    // new one.
    assertSame(binding, DataBindingUtil.bind(popup.getRoot()));
  }

  @Test
  public void eachClassInflateUsesItsOwnLayout() {
    TeamSubscribeFragmentBinding binding = TeamSubscribeFragmentBinding.inflate(inflater());
    assertNotNull(binding.getRoot());
    TextView link = binding.getRoot().findViewById(R.id.linkTv);
    assertNotNull(link);
    binding.executePendingBindings();
    assertTrue(!binding.hasPendingBindings());
  }

  @Test
  public void tagsMapBackToLayouts() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    assertEquals(R.layout.home_topic_del_popup, mapper.getLayoutId("layout/home_topic_del_popup_0"));
    // An unknown tag and a null tag both give 0 rather than throwing.
    assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
    assertEquals(0, mapper.getLayoutId(null));
    // BR ids convert back to property names, with _all standing for every property.
    assertEquals("_all", mapper.convertBrIdToString(BR._all));
    assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel));
  }

  @Test
  public void aViewWithoutTheLayoutTagIsRefused() {
    FrameLayout plain = new FrameLayout(RuntimeEnvironment.getApplication());
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    try {
      mapper.getDataBinder(null, plain, R.layout.home_topic_del_popup);
      fail("a view without a tag must be refused");
    } catch (RuntimeException expected) {
      // With no tag, the mapper throws a RuntimeException whose message mentions the tag.
      assertTrue(expected.getMessage().contains("tag"));
    }
    plain.setTag("layout/wallet_balance_item_0");
    try {
      // A tag for another layout throws an IllegalArgumentException whose message names the layout
      // that was expected.
      mapper.getDataBinder(null, plain, R.layout.home_topic_del_popup);
      fail("the tag of another layout must be refused");
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("home_topic_del_popup"));
    }
    // A layout without a binding is not the mapper's.
    View other = new View(RuntimeEnvironment.getApplication());
    other.setTag("x");
    // Layout id 0 has no binder, so the mapper returns null instead of throwing, whatever tag the
    // view has.
    assertNull(mapper.getDataBinder(null, other, 0));
  }
}
