// Stand-in for androidx.databinding's runtime: told before and after a binding re-executes.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Return false to hold the rebind back; onCanceled then follows. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
