// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates at app build time (no processor runs here). The app's binding adapters are all static,
// so the generated interface would declare no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
