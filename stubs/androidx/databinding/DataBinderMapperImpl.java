// Stand-in for androidx.databinding's runtime: the app's generated merged mapper (the app's own mapper and its dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ys.resemble.DataBinderMapperImpl());
    }
}
