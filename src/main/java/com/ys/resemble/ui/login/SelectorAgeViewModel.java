/*
 * Backs the age-picking screen. loadAgeItems fills ageItems from a cached list or from six
 * built-in brackets, and itemBinding renders them. saveAge sends the chosen bracket and the sex
 * code to the repository. A successful save fires finishEvent; the next and finish commands only
 * fire their events, and back closes the screen. saveAge reads the selection state from the items,
 * so loadAgeItems must have run for any bracket to be found.
 */
package com.ys.resemble.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.common.core.rx.RxUtils;
import app.ui.item.AppListItemModel;
import app.util.CacheUtils;
import app.util.RetryFunction;

import com.piaohua.phspdy.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.entity.SelectorAgeEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SelectorAgeViewModel extends BaseViewModel<AppRepository> {
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> nextEvent = new SingleLiveEvent<>();
    public ObservableList<AppListItemModel> ageItems = new ObservableArrayList<>();
    /**
     * Every item, whatever its position, binds to the same item_selector_age layout under the same
     * variable id.
     */
    public ItemBinding<AppListItemModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.
            set(12, R.layout.item_selector_age));
    public BindingCommand backCommand = new BindingCommand(this::onBackClick);
    public BindingCommand finishCommand = new BindingCommand(this::onFinishClick);
    public BindingCommand nextCommand = new BindingCommand(this::onNextClick);

    public SelectorAgeViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private void onBackClick() {
        finish();
    }

    private void onFinishClick() {
        finishEvent.call();
    }

    private void onNextClick() {
        nextEvent.call();
    }

    /**
     * The age argument is only a fallback: the key of any selected item replaces it, and if
     * several items are selected the last one in list order wins. A sex of -1 stops before any
     * item is read.
     */
    public void saveAge(int sex, String age) {
        if(sex == -1) {
            ToastUtils.showShort("请返回先选择你感兴趣内容");
        }else {
            for (int i = 0; i < ageItems.size(); i++) {
                if (ageItems.get(i).selected.get()) {
                    age = ageItems.get(i).entry.getK();
                }
            }
            // Empty here means no item was selected and the caller passed no fallback, so nothing
            // is sent.
            if (StringUtils.isEmpty(age)) {
                ToastUtils.showShort("请选择年龄");
            } else {
                showDialog();
                // The body carries the sex code as an Integer and the bracket key under
                // "birthday", e.g. sex 2 with "24-30".
                Map<String, Object> maps = new HashMap<>();
                maps.put("sex", sex);
                maps.put("birthday", age);
                // RetryFunction is applied before scheduling and error handling are composed, and
                // the dialog shown above is dismissed on both outcomes.
                model.getMineEditUserInfo(maps).
                        retryWhen(new RetryFunction()).compose(RxUtils::applySchedulers).compose(RxUtils::handleErrors).
                        subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(BaseResponse<MineUserInfo> data) {
                                dismissDialog();
                                // A response that arrives but is not ok only closes the dialog; no
                                // message is shown and the screen stays open.
                                if (data.isOk()) {
                                    finishEvent.call();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                                ToastUtils.showShort("保存失败");
                            }
                        });
            }
        }
    }

    /**
     * Appends to ageItems without clearing it. A non-empty list cached under CACHE_AGE_LIST is
     * used as is; otherwise six brackets are built, with k as the value saveAge sends and v as the
     * label.
     */
    public void loadAgeItems() {
        List<SelectorAgeEntry> ageDatas = CacheUtils.getList("CACHE_AGE_LIST", SelectorAgeEntry.class);
        if(ageDatas.size() > 0) {
            for (int i = 0; i < ageDatas.size(); i++) {
                ageItems.add(new AppListItemModel(this, ageDatas.get(i), ageItems, i));
            }
        }else {
            // The built-in keys are ranges of years: i = 2 gives key "24-30", and the last key
            // runs up to 150.
            for (int i = 0; i < 6; i++) {
                SelectorAgeEntry selectorAgeEntry = new SelectorAgeEntry();
                if (i == 0) {
                    selectorAgeEntry.setK("0-17");
                    selectorAgeEntry.setV("18岁以下");
                } else if (i == 1) {
                    selectorAgeEntry.setK("18-23");
                    selectorAgeEntry.setV("18-23岁");
                } else if (i == 2) {
                    selectorAgeEntry.setK("24-30");
                    selectorAgeEntry.setV("24-30岁");
                } else if (i == 3) {
                    selectorAgeEntry.setK("31-40");
                    selectorAgeEntry.setV("31-40岁");
                } else if (i == 4) {
                    selectorAgeEntry.setK("41-50");
                    selectorAgeEntry.setV("41-50岁");
                } else if (i == 5) {
                    selectorAgeEntry.setK("51-150");
                    selectorAgeEntry.setV("50岁以上");
                }
                ageItems.add(new AppListItemModel(this, selectorAgeEntry, ageItems, i));
            }
        }
    }
}
