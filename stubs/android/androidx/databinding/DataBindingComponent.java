// Stand-in for the androidx data-binding runtime (not served on Maven Central): only what the
// generated bindings and the base classes call.
package androidx.databinding;

/** Source of binding adapters; the bindings here use none. */
public interface DataBindingComponent {
}
