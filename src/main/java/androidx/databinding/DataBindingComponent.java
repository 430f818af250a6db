package androidx.databinding;

/** The component interface the data-binding compiler generates; the app's layouts use no binding adapters. */
public interface DataBindingComponent {
}
