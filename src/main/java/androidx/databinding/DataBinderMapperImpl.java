package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil loads by this name: it merges the mapper of the
 * app's layouts and, through its collectDependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvolor.clean.nature.DataBinderMapperImpl());
  }
}
