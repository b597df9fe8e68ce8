// Stand-in for the MVVM framework (mvvmhabit): the base of the app's repositories.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
