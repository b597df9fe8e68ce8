package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 自适应屏幕
 *
 */
public class ScreenAdapter {
	public static ScreenAdapter instance;

	/**
	 * Cached once per process; both stay 0 until the first instance measures the display.
	 */
	public static float screenWidth = 0;  //屏幕宽度
	public static float screenHeight = 0; //屏幕高度
	public static float statusBarHeight = 0; //状态栏高度

	public ScreenAdapter(final Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		if (screenWidth == 0 || screenHeight == 0) {
			wm.getDefaultDisplay().getMetrics(dm);
			statusBarHeight = getStatusBarHeight(context);
			int width = dm.widthPixels;
			int height = dm.heightPixels;
			// Values are stored as portrait, with the shorter side as width, whatever the current
			// orientation.
			if(width > height){
				screenWidth = height;
				screenHeight = width - statusBarHeight;
			}else{
				screenWidth = width;
				screenHeight = height - statusBarHeight;
			}
		}
	}

	public static ScreenAdapter getInstance(Context context) {
		if (instance == null) {
			instance = new ScreenAdapter(context);
		}
		return instance;
	}

	/**
	 * 按屏幕高度比例自适应px值(屏幕高度是1920像素)
	 * @첫번째 파라메터에 입력한 px값에 대해
	 * @1920을 디자인갯수로 나누어 비례를 구한다.
	 * @이때 여기서 (디자인시 상태바높이-안쓰는 영역) 만큼을 빼준다.
	 * @screenHeight는 판넬(화면) 전체의 높이이다. 이 값에서 상태바의 크기가 포함되여있다.
	 * @적용된 값반환
	 *
	 * @param px
	 * @return
	 */
	public int scaleHeight(int px) {
		// Design height is 1920 minus the status bar, so a px value scales by the usable height
		// ratio.
		return Math.round(px * screenHeight / (1920 - statusBarHeight));
	}

	/**
	 * 按屏幕宽度比例自适应px值
	 * @첫번째 파라메터에 입력한 px값에 대해
	 * @1080을 디자인갯수로 나누어 비례를 구한다.
	 * @적용된 값반환
	 * @param px
	 * @return
	 */
	public int scaleWidth(int px) {

		// Design width is 1080 pixels; e.g. 540 on a 720-wide screen gives 360.
		return Math.round(px * screenWidth / 1080);

	}

	/**
	 * 获取手机状态栏高度
	 *
	 * @param context
	 * @return
	 */
	public final int getStatusBarHeight(Context context) {
		return getSystemDimen(context, "com.android.internal.R$dimen",
				"status_bar_height", 48);
	}

	/**
	 * Reads a public static int resource id by reflection and resolves it to pixels; any failure
	 * returns defaultVal, here 48.
	 */
	public final int getSystemDimen(Context context, String className,
							   String fieldName, int defaultVal) {
		try {
			Class<?> clazz = Class.forName(className);
			Object obj = clazz.newInstance();
			Field field = clazz.getField(fieldName);
			int id = Integer.parseInt(field.get(obj).toString());
			return context.getResources().getDimensionPixelSize(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultVal;
	}

}
