package androidx.databinding;

/**
 * 没有实例 BindingAdapter，接口为空
 */
public interface DataBindingComponent {
}
