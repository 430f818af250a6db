package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's own mapper, as the data-binding compiler generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dralarix.sys.DataBinderMapperImpl());
  }
}
