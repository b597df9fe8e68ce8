/*
 * Share sheet, 200 dp tall, with two share options and a cancel button. The image comes from
 * ShareEvent on the sticky RxBus stream, not from fragment arguments. onCreateView inflates the
 * layout, wires the clicks and subscribes, and each event replaces shareBitmap. A tap on ll_wx or
 * ll_pyq dismisses the sheet and passes the bitmap to ShareUtils.shareImage with 2 or 1. Without a
 * bitmap, a toast shows and the sheet stays open. onDestroyView disposes the subscription.
 */
package com.ys.resemble.ui.smallvideo.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.core.event.ShareEvent;
import app.common.core.util.ShareUtils;

import com.piaohua.phspdy.R;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

public class ShareDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public View rootView;
    public LinearLayout wechatLayout;
    public LinearLayout momentsLayout;
    public TextView cancelView;
    public Bitmap shareBitmap;
    public Disposable shareSubscription;

    //保存分享事件中的图片
    private void setShareBitmap(ShareEvent event) throws Exception {
        // The bitmap is copied without a check, so an event with a null bitmap clears the earlier
        // one, and later taps then show the toast.
        shareBitmap = event.bitmap;
    }

    @Override
    public int getDialogHeight() {
        // This override makes the base onStart size the sheet to 200 dp instead of the screen
        // height.
        return dp2px(getContext(), 200);
    }

    //初始化 view
    public final void initView(View view) {
        wechatLayout = view.findViewById(R.id.ll_wx);
        momentsLayout = view.findViewById(R.id.ll_pyq);
        // The cancel id comes from another package's R class, and onClick matches that same id.
        cancelView = view.findViewById(com.kc.openset.R.id.tv_cancel);
        wechatLayout.setOnClickListener(this);
        momentsLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx:
                if (shareBitmap != null){
                    // The sheet is dismissed before sharing starts. Tapping without a bitmap
                    // leaves it open, so the user can still cancel.
                    this.dismiss();
                    ShareUtils.shareImage(getContext(), shareBitmap,2);
                }else{
                    ToastUtils.showShort("分享图片地址为空");
                }
                break;
            case R.id.ll_pyq:
                if (shareBitmap != null){
                    this.dismiss();
                    ShareUtils.shareImage(getContext(), shareBitmap,1);
                }else{
                    ToastUtils.showShort("分享图片地址为空");
                }
                break;
            case com.kc.openset.R.id.tv_cancel:
                this.dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_share, container);
        initView(rootView);

        // The subscription starts in onCreateView, so an event sent before the dialog is shown is
        // not received, unless the bus replays it. It ends when the view is destroyed.
        shareSubscription = RxBus.getDefault().toObservableSticky(ShareEvent.class).subscribe(event -> setShareBitmap(event));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is created in onCreateView, so it exists here whenever a view was
        // created.
        shareSubscription.dispose();
    }
}
