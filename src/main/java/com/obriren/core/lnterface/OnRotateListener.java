package com.obriren.core.lnterface;

/**
 * Angle and offsets relative to the view centre arrive as floats.
 */
public interface OnRotateListener {

    /**
     * View旋转时回调此方法
     *
     * @param degree 当前旋转角度
     * @param dx     当前按下位置与中心点的相对X轴距离
     * @param dy     当前按下位置与中心点的相对Y轴距离
     */
    void onRotate(float degree, float dx, float dy);
}
