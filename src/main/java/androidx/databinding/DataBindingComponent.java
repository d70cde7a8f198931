package androidx.databinding;

/**
 * The component that the data-binding runtime hands to bindings; this app's binding adapters are
 * all static, so it carries none.
 */
public interface DataBindingComponent {
}
