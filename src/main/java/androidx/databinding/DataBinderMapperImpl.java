// Stands in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates into the app (the compiler does not run here).
package androidx.databinding;

/**
 * The app's entry for the data binding runtime: DataBindingUtil reaches the app's layouts through
 * this class. It hands on to com.elnetec.szbsgd.DataBinderMapperImpl and, through its
 * collectDependencies, to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elnetec.szbsgd.DataBinderMapperImpl());
    }
}
