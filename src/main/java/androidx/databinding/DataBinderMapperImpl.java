package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates by this name. It merges the two module mappers;
 * each also brings in the mappers it lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each module's mapper must be added here, or its layouts get no binding.
    addMapper(new lib.wordbit.DataBinderMapperImpl());
    addMapper(new lib.page.core.DataBinderMapperImpl());
  }
}
