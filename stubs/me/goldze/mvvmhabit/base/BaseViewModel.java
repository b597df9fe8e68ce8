// Stand-in for the MVVM framework (mvvmhabit): the view-model base. It holds the repository
// (model), keeps subscriptions until the view model is cleared, and asks its screen through
// UIChangeLiveData's events to start activities, finish, and show or dismiss the progress dialog.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    private UIChangeLiveData uc;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        getUC().showDialogEvent.call();
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        getUC().startActivityEvent.setValue(new ParameterField(clz.getName(), bundle));
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        getUC().startContainerActivityEvent.setValue(new ParameterField(canonicalName, bundle));
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    public static final class UIChangeLiveData extends SingleLiveEvent<Object> {
        public final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<ParameterField> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<ParameterField> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    /** The class name (activity or fragment) to start and the bundle handed to it. */
    public static final class ParameterField {
        public final String className;
        public final Bundle bundle;

        ParameterField(String className, Bundle bundle) {
            this.className = className;
            this.bundle = bundle;
        }
    }
}
