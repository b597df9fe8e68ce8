/*
 * Base bottom-sheet fragment that opens fully expanded at a height chosen by getDialogHeight,
 * which returns the full screen height unless a subclass overrides it. onCreate applies the
 * MyDialog style and makes the dialog cancelable. onStart finds the sheet container, then sets its
 * height, peek height and expanded state, and stores the view and behavior in public fields. dp2px
 * converts dp to pixels for subclasses that size in dp.
 */
package com.ys.resemble.ui.smallvideo.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.piaohua.phspdy.R;

import io.reactivex.annotations.Nullable;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public FrameLayout bottomSheetView;

    //获取 dialog 高度
    public int getDialogHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp 转 px
     *
     * @param dpValue dp 值
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before the cast truncates. For example, 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.MyDialog);

        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast relies on the dialog of a BottomSheetDialogFragment being a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.setCanceledOnTouchOutside(true);

        //找到 bottomSheet
        bottomSheetView = dialog.getDelegate().findViewById(com.kc.openset.R.id.design_bottom_sheet);

        // If the sheet container is not found, the default sheet sizing stays, and the public
        // fields keep their earlier values.
        if (bottomSheetView == null) return;

        //设置高度
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheetView.getLayoutParams();
        // The height comes from getDialogHeight, so a subclass override changes the container, the
        // peek height and the expanded size together.
        layoutParams.height = getDialogHeight();
        bottomSheetView.setLayoutParams(layoutParams);

        //设置 behavior
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        //设置初始高度
        bottomSheetBehavior.setPeekHeight(getDialogHeight());
        // The peek height is equal to the full height, so the collapsed and expanded states are
        // the same height, and the sheet opens at its full size.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
