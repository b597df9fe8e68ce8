/*
 * Routes the sex-selection choice onward: each of the three commands opens SelectorAgeActivity.
 * The male and female commands pass a "sex" extra of 1 or 2, and skip passes none.
 */
package com.ys.resemble.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectorSexViewModel extends BaseViewModel<AppRepository> {
    public BindingCommand skipCommand = new BindingCommand(this::onSkipClick);
    public BindingCommand maleCommand = new BindingCommand(this::onMaleClick);
    public BindingCommand femaleCommand = new BindingCommand(this::onFemaleClick);

    public SelectorSexViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * No sex extra is sent here, and SelectorAgeViewModel.saveAge refuses to save when the sex it
     * receives is -1.
     */
    private void onSkipClick() {
        startActivity(SelectorAgeActivity.class);
    }

    private void onMaleClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("sex", 1);
        startActivity(SelectorAgeActivity.class, bundle);
    }

    private void onFemaleClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("sex", 2);
        startActivity(SelectorAgeActivity.class, bundle);
    }
}
