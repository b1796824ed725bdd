package androidx.databinding;

/**
 * What the data binding compiler generates for an app without binding adapters: an empty
 * component, named by ViewDataBinding and the generated *BindingImpl classes.
 */
public interface DataBindingComponent {
}
