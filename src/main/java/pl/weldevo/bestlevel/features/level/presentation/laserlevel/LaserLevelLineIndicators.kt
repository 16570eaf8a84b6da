/*
 * Draws the level line, its plumb line and the optional grid on a canvas turned about the view's
 * centre, so every line is laid out as if the view were upright and the rotation alone does the
 * levelling. Each property setter stores its value and asks for a redraw, and onDraw reads them
 * all afresh with two reused paints.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.ui2.ViewMetricsKt
import kotlin.math.hypot

/**
 * The laser lines over the camera preview: a level line and its plumb line through the centre,
 * turned by [angle] (degrees, counterclockwise) so that they stay level with the world, and an
 * optional grid of the same turn.
 */
class LaserLevelLineIndicators(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = ViewMetricsKt.dpToPx(2f) }
    private val gridPaint = Paint().apply { strokeWidth = ViewMetricsKt.dpToPx(1f) }

    var angle = 0f
        set(value) { field = value; invalidate() }

    /**
     * 0 is a fully transparent colour, so nothing shows until a colour is set.
     */
    var lineColor = 0
        set(value) { field = value; invalidate() }

    var linesVisible = true
        set(value) { field = value; invalidate() }

    var gridVisible = false
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centreX = width / 2f
        val centreY = height / 2f
        // Long enough to cross the view at any turn.
        val reach = hypot(centreX, centreY)
        canvas.save()
        // Positive canvas rotation is clockwise, so the angle is negated to turn counterclockwise;
        // save and restore keep the turn from reaching later drawing.
        canvas.rotate(-angle, centreX, centreY)
        if (gridVisible) {
            gridPaint.color = lineColor
            // The alpha is set after the colour, because setColor also replaces the alpha.
            gridPaint.alpha = 96
            val step = ViewMetricsKt.dpToPx(GRID_STEP_DP)
            // Offsets start one step out, leaving the centre to the main lines; e.g. a reach of
            // 1101 px and a 126 px step give offsets 126 to 1008, eight lines on each side of each
            // axis.
            var offset = step
            while (offset < reach) {
                for (line in floatArrayOf(-offset, offset)) {
                    canvas.drawLine(centreX - reach, centreY + line, centreX + reach, centreY + line, gridPaint)
                    canvas.drawLine(centreX + line, centreY - reach, centreX + line, centreY + reach, gridPaint)
                }
                offset += step
            }
        }
        if (linesVisible) {
            paint.color = lineColor
            canvas.drawLine(centreX - reach, centreY, centreX + reach, centreY, paint)
            canvas.drawLine(centreX, centreY - reach, centreX, centreY + reach, paint)
        }
        canvas.restore()
    }

    private companion object {
        const val GRID_STEP_DP = 48f
    }
}
