package com.obriren.core.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obriren.core.R;

/**
 * 6 格密码输入框：只画格子和已输入位数的圆点，不显示文字；由自定义键盘输入，不弹系统键盘
 */
public class PasswordEditText extends AppCompatEditText {

    public static final int PASSWORD_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(ContextCompat.getColor(context, R.color.black_99));
        dotPaint.setColor(ContextCompat.getColor(context, R.color.black_33));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = (float) getWidth() / PASSWORD_LENGTH;
        float half = boxPaint.getStrokeWidth() / 2;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            canvas.drawRect(i * boxWidth + half, half, (i + 1) * boxWidth - half, getHeight() - half, boxPaint);
        }
        int length = getText().length();
        float radius = Math.min(boxWidth, getHeight()) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(i * boxWidth + boxWidth / 2, getHeight() / 2f, radius, dotPaint);
        }
    }

}
