// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl, which the data-binding
// compiler generates at app build time (no processor runs here). DataBindingUtil instantiates this
// class; it hands every lookup to the app's mapper, which in turn adds the base adapters mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.milalix.hellomarket.DataBinderMapperImpl());
  }
}
