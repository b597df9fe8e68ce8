// Stand-in for the MVVM framework (mvvmhabit): a command action taking one argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
