/*
 * Flies a small image along a curved path from one view to another inside a RelativeLayout, then
 * removes it. Callers set the start view, end view and image resource through the chained setters,
 * then call fly(). fly() adds a temporary ImageView to the container, builds a quadratic Path
 * between the two views in container coordinates, and lets a 500 ms ValueAnimator walk that path.
 * When the animation ends, the image is removed and the optional EndListener is notified.
 */
package app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FlyAnimator {
    /**
     * Reassigned on every fly() call, and read by the update listener on each frame.
     */
    public PathMeasure pathMeasure;
    public View startView;
    public View endView;
    public int imageResId;
    /**
     * Reused buffer that receives the x and y returned by getPosTan on every frame.
     */
    public float[] posTan = new float[2];
    public Context context;
    public RelativeLayout container;

    /*
     * @param:解析RelativeLayout的位置
     */
    public FlyAnimator(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    /*
     * @param: 传入源View的位置 FlyAnim setStartView(View startView) 传入结束View的位置 FlyAnim
     * setEndView(View endView) 传入执行动画的图片 FlyAnim setImageResId(int imageResId)
     */
    public void fly(final EndListener listener) {
        // The start and end views must be set before calling, otherwise this throws.
        if (startView == null || endView == null || context == null)
            throw new NullPointerException("=====FlyAnim空指针异常============");
        // 增加一个空的图片ImageView（初始化），作为中间过渡View（执行动画用）
        final ImageView moveIm = new ImageView(context);
        moveIm.setImageResource(imageResId);
        // Size is 30 by 30 in raw pixels, not dp.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(30, 30);
        // Added with no layout rules, so it sits at the container's top-left and its translation
        // equals container-relative coordinates.
        container.addView(moveIm, lp);
        // 获取到RelativeLayout对象的位置，源ImageView的位置，目的ImageView的位置
        int[] containerPos = new int[2];
        container.getLocationInWindow(containerPos);
        int[] startPos = new int[2];
        startView.getLocationInWindow(startPos);
        int[] endPos = new int[2];
        endView.getLocationInWindow(endPos);
        // With start at (100,400), container at (0,200) and an 80x80 view, the start point is
        // (140,240), the view's center; the integer division truncates.
        float moveStartX = startPos[0] - containerPos[0] + startView.getWidth() / 2;
        float moveStartY = startPos[1] - containerPos[1] + startView.getHeight() / 2;
        // Ends one fifth across the target view's width, on its top edge rather than its center.
        float moveEndX = endPos[0] - containerPos[0] + endView.getWidth() / 5;
        float moveEndY = endPos[1] - containerPos[1];
        // 路径
        Path path = new Path();
        path.moveTo(moveStartX, moveStartY);
        // The control point is at mid x but at the start's y, so the image leaves horizontally and
        // curves toward the target.
        path.quadTo((moveStartX + moveEndX) / 2, moveStartY, moveEndX, moveEndY);
        pathMeasure = new PathMeasure(path, false);
        // 画用动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, posTan, null);
                moveIm.setTranslationX(posTan[0]);
                moveIm.setTranslationY(posTan[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after a cancel, since ValueAnimator calls onAnimationEnd after
                // onAnimationCancel.
                container.removeView(moveIm);
                if (listener != null)
                    listener.onFlyEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /*
     * @param: 设置动画的图片的id
     */
    public FlyAnimator setImageResId(int imageResId) {
        this.imageResId = imageResId;
        // Returns this so the setters can be chained before fly().
        return this;
    }

    /*
     * @param: 执行动画起始的view
     */
    public FlyAnimator setStartView(View startView) {
        this.startView = startView;
        return this;
    }

    /*
     * @param: 执行动画目标结束的view
     */
    public FlyAnimator setEndView(View endView) {
        this.endView = endView;
        return this;
    }

    public interface EndListener {
        void onFlyEnd();
    }
}
