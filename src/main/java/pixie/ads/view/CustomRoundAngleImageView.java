/*
 * Rounds the view's corners by drawing it into an offscreen ARGB bitmap, erasing a wedge at each
 * corner with a DST_OUT paint, then copying the bitmap to the real canvas. The radii are converted
 * to pixels and both paints are built once in the constructor, then reused by every draw.
 */
package pixie.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomRoundAngleImageView extends ImageView {
    /**
     * Starts as 2 dp until the constructor scales it; because the field is an int, the product is
     * truncated, so density 2.75 gives 5.5 and stores 5.
     */
    public int radiusX = 2; // 水平圆角半径
    public int radiusY = 2; // 垂直圆角半径
    public final Paint cornerPaint; // 用于绘制圆角区域
    public final Paint bitmapPaint; // 用于绘制位图

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radiusX *= density;
        radiusY *= density;

        // 初始化画笔
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE); // 用于抹去圆角区域
        cornerPaint.setAntiAlias(true); // 抗锯齿
        // DST_OUT uses only the paint's alpha, so opaque white clears the corner pixels fully
        // instead of painting them white.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT)); // 设置混合模式

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null); // 正常绘制位图
    }

    @Override
    public final void draw(Canvas canvas) {
        // If the width or height does not exceed the radius, the view draws without rounding.
        if (getWidth() <= radiusX || getHeight() <= radiusY) {
            super.draw(canvas);
            return;
        }

        // 创建临时Bitmap
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing into a private bitmap limits the erasing to this view's own pixels, leaving
        // whatever lies beneath on the screen canvas untouched.
        Canvas tempCanvas = new Canvas(bitmap);
        super.draw(tempCanvas); // 绘制原始内容到临时Bitmap

        // 绘制四个圆角区域
        // 左上角
        Path leftTopPath = new Path();
        leftTopPath.moveTo(0, radiusY);
        leftTopPath.lineTo(0, 0);
        leftTopPath.lineTo(radiusX, 0);
        // The arc begins at the top of the corner oval, (radiusX, 0), and sweeps back 90 degrees
        // to (0, radiusY), so the closed path covers only the area outside the curve.
        leftTopPath.arcTo(
                new RectF(0, 0, radiusX * 2, radiusY * 2),
                -90, -90);
        leftTopPath.close();
        tempCanvas.drawPath(leftTopPath, cornerPaint);

        // 右上角
        Path rightTopPath = new Path();
        rightTopPath.moveTo(getWidth(), radiusY);
        rightTopPath.lineTo(getWidth(), 0);
        rightTopPath.lineTo(getWidth() - radiusX, 0);
        rightTopPath.arcTo(
                new RectF(getWidth() - radiusX * 2, 0, getWidth(), radiusY * 2),
                -90, 90);
        rightTopPath.close();
        tempCanvas.drawPath(rightTopPath, cornerPaint);

        // 左下角
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(0, getHeight() - radiusY);
        leftBottomPath.lineTo(0, getHeight());
        leftBottomPath.lineTo(radiusX, getHeight());
        leftBottomPath.arcTo(
                new RectF(0, getHeight() - radiusY * 2, radiusX * 2, getHeight()),
                90, 90);
        leftBottomPath.close();
        tempCanvas.drawPath(leftBottomPath, cornerPaint);

        // 右下角
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(getWidth() - radiusX, getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight() - radiusY);
        rightBottomPath.arcTo(
                new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()),
                0, 90);
        rightBottomPath.close();
        tempCanvas.drawPath(rightBottomPath, cornerPaint);

        // 将处理后的Bitmap绘制到原Canvas
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

        // 释放资源
        bitmap.recycle();
    }
}
