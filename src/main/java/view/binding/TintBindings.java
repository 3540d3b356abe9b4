/*
 * Declares no adapters of its own. Its BindingMethods annotation tells data binding to set the
 * tint and tintMode attributes of AppCompatImageView through setSupportImageTintList and
 * setSupportImageTintMode. INSTANCE is a singleton.
 */
package view.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@BindingMethods({@BindingMethod(
   attribute = "tint",
   method = "setSupportImageTintList",
   type = AppCompatImageView.class
), @BindingMethod(
   attribute = "tintMode",
   method = "setSupportImageTintMode",
   type = AppCompatImageView.class
)})
public final class TintBindings {
   @NonNull
   public static final TintBindings INSTANCE = new TintBindings();
}
