// Stand-in for the reflective `viewBinding<T>()` of com.github.kirich1409:viewbindingpropertydelegate-full, which
// is not served (the served -noreflection artifact has the other overloads): binds the fragment's view through
// the binding class's static bind(View).
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <F : Fragment, reified T : ViewBinding> F.viewBinding(): ViewBindingProperty<F, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBinding({ view: View -> bind.invoke(null, view) as T })
}
