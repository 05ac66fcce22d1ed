/*
 * Its constructor registers the app package's own DataBinderMapperImpl with
 * MergedDataBinderMapper, so lookups through this class reach the app's bindings.
 */
package androidx.databinding;

/**
 * databinding-runtime's DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}:
 * the data binding compiler writes this class into the app; here it is written by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quatelin.driveby.DataBinderMapperImpl());
  }
}
