package androidx.databinding;

/**
 * The app's binding component, made per app by the data-binding compiler. Every binding adapter
 * of this app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
