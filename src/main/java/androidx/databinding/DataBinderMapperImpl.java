package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil instantiates: it merges the app module's mapper (which
 * in turn lists the base adapters' mapper as a dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elterel.app.telritro.DataBinderMapperImpl());
  }
}
