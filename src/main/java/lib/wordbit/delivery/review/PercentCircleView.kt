/*
 * Draws a circular progress gauge made of a background ring, two progress arcs sweeping clockwise
 * from the top, a horizontal divider, and two centered text lines. The constructor reads the ring
 * width, colors and text size from styled attributes into the paints. onDraw then reads the
 * percent, color and text properties, whose setters invalidate so that each change triggers a
 * redraw. The second arc is drawn after the first on the same ring, so it covers the first where
 * they overlap.
 */
package lib.wordbit.delivery.review

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import lib.wordbit.R

class PercentCircleView : View{
    var baseTextColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var bgCirclePaint: Paint = Paint()
    var progressCirclePaint: Paint = Paint()
    var secondProgressCirclePaint: Paint = Paint()
    var dividerPaint: Paint = Paint()
    var txtPaint: Paint = Paint()

    /**
     * Both this and progressColor start at 0, a fully transparent color int, and onDraw applies
     * them to the arc paints on every draw, replacing the colors set in the constructor.
     */
    var secondProgressColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The first string is drawn above the divider in the progress color and the second below it in
     * black.
     */
    var textPair : Pair<String, String> = Pair<String, String>("", "")
        set(value){
            field = value
            invalidate()
        }


    var progressColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var percent : Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var secondPercent : Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * In Canvas arc angles 0 is the 3 o'clock position, so 270 starts the arcs at 12 o'clock.
     */
    val startAngle = 270f
    val gap = 10f
    lateinit var path : Path
    var r = Rect()

    fun setCirclePercent(percent:Float){
        this.percent = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The ring's bounds are inset by the stroke width on every side so that the stroke, which
        // is centered on this oval, stays inside the view.
        val rectF = RectF(bgCirclePaint.strokeWidth, bgCirclePaint.strokeWidth, width*1f - bgCirclePaint.strokeWidth, height*1f - bgCirclePaint.strokeWidth)
        canvas.drawArc(rectF, 0f, 360f, false, bgCirclePaint)

        progressCirclePaint.setColor( progressColor )
        secondProgressCirclePaint.setColor( secondProgressColor )

        // For example, percent 25 gives a 90-degree sweep; at 0, a 5-degree stub is drawn instead.
        val progressDegree = (360f * percent) / 100f
        if (progressDegree != 0f)
            canvas.drawArc(rectF,  startAngle, progressDegree, false, progressCirclePaint)
        else
            canvas.drawArc(rectF,  startAngle, 5f, false, progressCirclePaint)

        val secondProgressDegree = (360f * secondPercent) / 100f
        if (secondProgressDegree != 0f)
            canvas.drawArc(rectF,  startAngle, secondProgressDegree, false, secondProgressCirclePaint)
        else{
            // With no second progress, a full first arc gets a 5-degree stub in the second color
            // at the top; otherwise a zero sweep is drawn.
            if (percent == 100f)
                canvas.drawArc(rectF, startAngle, 5f, false, secondProgressCirclePaint)
            else
                canvas.drawArc(rectF, startAngle, 0f, false, secondProgressCirclePaint)

        }

        // The divider runs at mid-height and is kept a stroke width plus gap inside the ring
        // bounds on each side.
        canvas.drawLine(rectF.left + bgCirclePaint.strokeWidth + gap, height/2f, rectF.right - bgCirclePaint.strokeWidth - gap, height/2f, dividerPaint)



        val clipBounds = Rect()
        canvas.getClipBounds(clipBounds)
        // getTextBounds overwrites clipBounds with the first line's bounds, and their width is
        // used to center the text horizontally.
        txtPaint.getTextBounds( textPair.first, 0, textPair.first.length, clipBounds)
        val targetX = width/2f - clipBounds.width()/2f
        val targetY = height/2f
        txtPaint.setColor(progressCirclePaint.getColor())
        // The baseline sits 10 px above the vertical center, so the first line rests above the
        // divider.
        txtPaint.getTextPath(textPair.first, 0, textPair.first.length, targetX, targetY - 10f, path)
        canvas.drawPath(path, txtPaint);



        val clipBounds2 = Rect()
        txtPaint.getTextBounds( textPair.second, 0, textPair.second.length, clipBounds2)
        val targetX2 = width/2f - clipBounds2.width()/2f
        // The baseline is the center plus this line's height plus 10, which places the second line
        // below the divider.
        val targetY2 = height/2f + clipBounds2.height()
        txtPaint.setColor(Color.BLACK)
        txtPaint.getTextPath(textPair.second, 0, textPair.second.length, targetX2, targetY2+10f, path)
        canvas.drawPath(path, txtPaint);
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec));
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        val circleWidthId = R.styleable.PercentCircleView
        val defaultCircleWidth = -1
        // Attribute initialization
        val attribute = context.obtainStyledAttributes(attrs, circleWidthId, defStyle, 0)
        // getResourceId returns -1 when the attribute is unset or is not a resource reference,
        // which selects the 5f fallback; otherwise the referenced dimension is resolved.
        val circleWidth =
            attribute.getResourceId(R.styleable.PercentCircleView_circleWidth, defaultCircleWidth)
        val circleWidthDim = if (circleWidth == defaultCircleWidth) {
            5f
        } else {
            attribute.resources.getDimension(circleWidth)
        }
        val circleProgressColor =
            attribute.getColor(R.styleable.PercentCircleView_progressColor, Color.WHITE)
        val circleBgColor =
            attribute.getColor(R.styleable.PercentCircleView_progressBackgroundColor, Color.WHITE)
        val textSizeId =
            attribute.getResourceId(R.styleable.PercentCircleView_itemTextSize, defaultCircleWidth)
        val textSize = if (textSizeId == defaultCircleWidth) {
            40f
        } else {
            attribute.resources.getDimension(textSizeId)
        }
        val percentTextColorId =
            attribute.getResourceId(R.styleable.PercentCircleView_percentTextColor, -1)
        this.baseTextColor = if (percentTextColorId == -1) {
            Color.BLACK
        } else {
            attribute.resources.getColor(percentTextColorId, null)
        }


        bgCirclePaint.setStyle(Paint.Style.STROKE) // Outer paint
        bgCirclePaint.setColor(circleBgColor)
        bgCirclePaint.setStrokeWidth(circleWidthDim)
        bgCirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG) // Antialiasing

        progressCirclePaint.setStyle(Paint.Style.STROKE) // Inner paint
        progressCirclePaint.setColor(circleProgressColor)
        progressCirclePaint.setStrokeWidth(circleWidthDim)
        progressCirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG) // Antialiasing


        secondProgressCirclePaint.setStyle(Paint.Style.STROKE) // Inner paint
        secondProgressCirclePaint.setColor(circleProgressColor)
        secondProgressCirclePaint.setStrokeWidth(circleWidthDim)
        secondProgressCirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG) // Antialiasing

        dividerPaint.setStyle(Paint.Style.STROKE)
        dividerPaint.setColor(circleBgColor)
        dividerPaint.setStrokeWidth(3f)

        txtPaint.setTextSize(textSize)

        attribute.recycle()

        path = Path()
    }

}
