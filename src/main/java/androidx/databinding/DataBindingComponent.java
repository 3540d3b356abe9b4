package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. It declares a getter
 * for each class whose instance (non-static) binding adapters the layouts use; every adapter the
 * app's layouts call is static, so it declares none, and bindings take it as a plain parameter.
 */
public interface DataBindingComponent {
}
