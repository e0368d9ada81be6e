package androidx.databinding;

/**
 * The app's binding component, which the data binding runtime names: the app's binding adapters
 * are all static, so it asks for no adapter instance.
 */
public interface DataBindingComponent {
}
