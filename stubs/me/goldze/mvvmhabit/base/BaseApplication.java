// Stand-in for the MVVM framework (mvvmhabit): the application base giving static access to the
// running Application.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        instance = application;
    }

    public static Application getInstance() {
        // Gives null before setApplication; real mvvmhabit throws instead.
        return instance;
    }
}
