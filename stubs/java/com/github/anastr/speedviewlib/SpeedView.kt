// Stand-in for the SpeedView gauge library: a plain View that keeps the speed and draws a dial, a needle and the number.
package com.github.anastr.speedviewlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class SpeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var currentSpeed: Float = 0f
        private set

    private val maxSpeed = 100f
    private val dialRect = RectF()
    private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val dialPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
    }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.RED
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }

    /**
     * Sets currentSpeed at once in this stub, unlike SpeedView, whose speedTo moves the needle to
     * the new speed over a duration; there, currentSpeed reaches the target only when the move
     * ends.
     */
    fun speedTo(speed: Float) {
        currentSpeed = speed
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f * 0.9f
        if (radius <= 0f) return

        canvas.drawCircle(cx, cy, radius, facePaint)

        // A 270 degree dial from 0 (lower left) to maxSpeed (lower right).
        dialPaint.strokeWidth = radius * 0.08f
        val arcRadius = radius * 0.85f
        dialRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius)
        canvas.drawArc(dialRect, 135f, 270f, false, dialPaint)

        val fraction = currentSpeed.coerceIn(0f, maxSpeed) / maxSpeed
        val angle = Math.toRadians((135f + 270f * fraction).toDouble())
        needlePaint.strokeWidth = radius * 0.04f
        canvas.drawLine(
            cx, cy,
            cx + arcRadius * 0.9f * cos(angle).toFloat(),
            cy + arcRadius * 0.9f * sin(angle).toFloat(),
            needlePaint
        )

        textPaint.textSize = radius * 0.22f
        canvas.drawText("${currentSpeed.toInt()} km/h", cx, cy + radius * 0.6f, textPaint)
    }
}
