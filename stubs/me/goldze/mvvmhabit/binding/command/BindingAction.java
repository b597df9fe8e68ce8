// Stand-in for the MVVM framework (mvvmhabit): a command action with no argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
