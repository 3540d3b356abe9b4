/*
 * Builds UikitButton inside a bare Activity, under a plain Application, and checks what its kind,
 * text and disabled state do to its child views. One test reads kind and text from an attribute
 * set, the way XML inflation supplies them. The other two set the kind in code, then toggle
 * disabled and compare the text colour with the resolved colour resources, or with its own earlier
 * value for a kind that has no disabled colour.
 */
package com.pelneren.yingshi.uikit.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelneren.yingshi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The common button: its kind, text and disabled state from XML, and the colours they give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UikitButtonTest {

    /**
     * Each call creates, starts and resumes a new activity, so no test shares a button's context.
     */
    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void readsKindAndTextFromItsAttributes() {
        // Values are given as XML strings; "secondary" must map to ButtonType.Secondary.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.btnType, "secondary")
                .addAttribute(R.attr.btnText, "Cancel")
                .build();
        UikitButton button = new UikitButton(activity(), attrs);
        TextView text = button.findViewById(R.id.uikit_btn_text);

        assertEquals(ButtonStyle.ButtonType.Secondary, button.getBtnType());
        assertEquals("Cancel", text.getText().toString());
        assertEquals(ContextCompat.getColor(button.getContext(), R.color.col_text00), text.getCurrentTextColor());
        // No icon attribute was given, so the icon view must stay GONE.
        assertEquals(View.GONE, button.findViewById(R.id.uikit_btn_icon).getVisibility());
    }

    @Test
    public void disabledButtonTakesTheDisabledColoursAndBackBack() {
        UikitButton button = new UikitButton(activity());
        TextView text = button.findViewById(R.id.uikit_btn_text);
        // The type is set first because the disabled colours checked below belong to the Primary
        // kind.
        button.setBtnType(ButtonStyle.ButtonType.Primary);

        button.setBtnDisable(true);
        assertFalse(button.isEnabled());
        assertEquals(ContextCompat.getColor(button.getContext(), R.color.uikit_text_on_primary_disabled), text.getCurrentTextColor());

        button.setBtnDisable(false);
        assertTrue(button.isEnabled());
        assertEquals(ContextCompat.getColor(button.getContext(), R.color.uikit_text_on_primary), text.getCurrentTextColor());
    }

    @Test
    public void kindWithoutDisabledColoursKeepsItsTextColourWhenDisabled() {
        UikitButton button = new UikitButton(activity());
        TextView text = button.findViewById(R.id.uikit_btn_text);
        button.setBtnType(ButtonStyle.ButtonType.Destructive);
        // The colour before disabling is the expected value: Destructive has no disabled text
        // colour to switch to.
        int before = text.getCurrentTextColor();

        button.setBtnDisable(true);

        assertEquals(before, text.getCurrentTextColor());
    }
}
