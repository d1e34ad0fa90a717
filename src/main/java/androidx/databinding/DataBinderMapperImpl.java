/*
 * The mapper that DataBindingUtil loads by this name: it merges the app's mapper, which knows the
 * app's layouts, with the library mappers that one names as its dependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenrador.fismobile.DataBinderMapperImpl());
    }
}
