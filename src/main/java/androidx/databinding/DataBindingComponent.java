package androidx.databinding;

/**
 * Stand-in for the interface that the data binding compiler generates for each app. This app binds
 * through no instance binding adapters, so the interface declares no getters.
 */
public interface DataBindingComponent {
}
