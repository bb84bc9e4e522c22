/*
 * Builds the app's merged layout-to-binding lookup, starting from the com.solrano.android module's
 * mapper.
 */
package androidx.databinding;

/**
 * 应用的总映射（DataBindingUtil 实例化的就是这个类），各模块映射经 collectDependencies 合并
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solrano.android.DataBinderMapperImpl());
    }
}
