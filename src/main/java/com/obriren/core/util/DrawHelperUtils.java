/*
 * Appends a half-circle arc from start to end to an android.graphics.Path, centred on their
 * midpoint. The arc is drawn as two cubic Bézier quarter arcs. The path's current point must
 * already be start, since cubicTo continues from it.
 */
package com.obriren.core.util;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * 绘制帮助类
 */
public class DrawHelperUtils {

    /**
     * 根据起始点和终点，用两段贝塞尔曲线向路径添加一段弧线。
     *
     * @param start      出发点
     * @param end        目标点
     * @param path       当前路径
     * @param isClockwise 是否顺时针
     */
    public static void addCurvePath(PointF start, PointF end, Path path, boolean isClockwise) {
        // 中点
        PointF mid = new PointF(start.x + (end.x - start.x) / 2, start.y + (end.y - start.y) / 2);
        // 根据两个点及圆心(即中点)距离，计算半径
        double xy = Math.pow(mid.x - start.x, 2) + Math.pow(mid.y - start.y, 2);
        // The radius is half the start-to-end distance, e.g. (0,0) to (0,100) gives mid (0,50) and
        // radius 50. l then scales it by the usual cubic Bézier circle factor, about 27.6 for
        // radius 50.
        float radius = (float) Math.sqrt(xy);
        // 为了模拟弧线，计算控制点距离
        float l = 0.55191505f * radius;
        // Only an exactly vertical pair takes this branch; every other pair, diagonal ones
        // included, takes the horizontal branch.
        if (start.x == end.x) { // 说明是竖向移动
            if (end.y - start.y > 0) {
                l *= 1;
            } else {
                // Negating l and radius for upward travel keeps the bulge on the same side
                // relative to the direction of travel.
                l *= -1;
                radius *= -1;
            }
            if (isClockwise) {
                // For (0,0) to (0,100) clockwise, the first quarter ends at (50,50) and the second
                // at (0,100), so the arc bulges toward +x.
                path.cubicTo(start.x + l, start.y, mid.x + radius, mid.y - l, mid.x + radius, mid.y);
                path.cubicTo(mid.x + radius, mid.y + l, end.x + l, end.y, end.x, end.y);
            } else {
                path.cubicTo(start.x - l, start.y, mid.x - radius, mid.y - l, mid.x - radius, mid.y);
                path.cubicTo(mid.x - radius, mid.y + l, end.x - l, end.y, end.x, end.y);
            }
        } else { // 说明是横向移动
            if (end.x - start.x > 0) {
                l *= 1;
            } else {
                l *= -1;
                radius *= -1;
            }
            if (isClockwise) {
                path.cubicTo(start.x, start.y - l, mid.x - l, mid.y - radius, mid.x, mid.y - radius);
                path.cubicTo(mid.x + l, mid.y - radius, end.x, end.y - l, end.x, end.y);
            } else {
                path.cubicTo(start.x, start.y + l, mid.x - l, mid.y + radius, mid.x, mid.y + radius);
                path.cubicTo(mid.x + l, mid.y + radius, end.x, end.y + l, end.x, end.y);
            }
        }
    }
}
