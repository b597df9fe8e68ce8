// Stand-in for the MVVM framework (mvvmhabit): the data-bound activity base. It inflates the
// layout through DataBindingUtil, binds the view model to the layout's variable, keeps the view
// model in the activity's ViewModelStore (so it is cleared with the activity), and carries out the
// view model's UI requests.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = keep(this, initViewModel());
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
    }

    /** Puts vm in owner's ViewModelStore (or returns the one kept there across a re-creation). */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T keep(androidx.lifecycle.ViewModelStoreOwner owner, final T vm) {
        if (vm == null) {
            return null;
        }
        return (T) new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <X extends ViewModel> X create(@NonNull Class<X> modelClass) {
                return (X) vm;
            }
        }).get(vm.getClass());
    }

    private void registerUIChangeLiveDataCallBack() {
        if (viewModel == null) {
            return;
        }
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showDialog();
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<BaseViewModel.ParameterField>() {
            @Override
            public void onChanged(BaseViewModel.ParameterField p) {
                Intent intent = new Intent().setClassName(BaseActivity.this, p.className);
                if (p.bundle != null) {
                    intent.putExtras(p.bundle);
                }
                startActivity(intent);
            }
        });
        uc.startContainerActivityEvent.observe(this, new Observer<BaseViewModel.ParameterField>() {
            @Override
            public void onChanged(BaseViewModel.ParameterField p) {
                startContainerActivity(p.className, p.bundle);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("请稍后...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Returning null, the default, sets the layout variable to null and skips the UI-event
     * observers; mvvmhabit's own BaseActivity instead creates a view model from the generic VM
     * type, or BaseViewModel, when this gives null.
     */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
