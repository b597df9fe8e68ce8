package com.ys.resemble.ui.login;

import android.os.Bundle;

import app.data.Injection;
import app.event.SelectorFinishEvent;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySelectorSexBinding;

import e.a.a.c.b_2;
import e.a.a.e.k;
import e.a.a.e.l;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * First onboarding screen. It closes itself when a SelectorFinishEvent is posted, so finishing the
 * age step also removes this screen from the back stack.
 */
public class SelectorSexActivity extends BaseActivity<ActivitySelectorSexBinding, SelectorSexViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selector_sex;
    }

    @Override
    public int initVariableId() {
        // 12 must match the binding variable id used by the layout. The same id is used in the
        // other screens here.
        return 12;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The subscription is handed to a(...), so its lifetime follows the activity rather than
        // leaking past it.
        a(b_2.a().d(SelectorFinishEvent.class).subscribe(this::onFinishEvent));
    }

    private void onFinishEvent(SelectorFinishEvent event) throws Exception {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.a(this, true);
        k.c(this);
    }

    @Override
    public SelectorSexViewModel initViewModel() {
        return new SelectorSexViewModel(BaseApplication.getInstance(), Injection.provideRepository());
    }
}
