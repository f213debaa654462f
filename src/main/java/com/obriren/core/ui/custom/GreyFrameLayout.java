package com.obriren.core.ui.custom;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 灰色显示的FrameLayout，替换页面的content后整页变灰
 */
public class GreyFrameLayout extends FrameLayout {

    public GreyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 饱和度为 0，整个图层（背景和子控件）按灰度绘制
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        setLayerType(LAYER_TYPE_HARDWARE, paint);
    }

}
