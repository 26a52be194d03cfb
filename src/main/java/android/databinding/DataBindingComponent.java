package android.databinding;

/**
 * Generated per app by the data binding compiler. This app declares no binding adapters of its
 * own that need an instance, so the component is empty; bindings pass it along unchanged.
 */
public interface DataBindingComponent {
}
