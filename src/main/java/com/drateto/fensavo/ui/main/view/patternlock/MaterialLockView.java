/*
 * Lets the user draw an unlock pattern on a square 3x3 grid and reports it when the finger lifts.
 * onTouchEvent records hits into pattern and selected, then calls invalidate so that onDraw
 * rebuilds the line and dots from that state. cellSize, centerX and centerY serve both hit-testing
 * and drawing, so a dot is hit where it is drawn. A new touch clears the previous pattern first.
 * After the lift the pattern stays on screen until the next touch or clearPattern, and
 * setDisplayMode can recolour it in the meantime.
 */
package com.drateto.fensavo.ui.main.view.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 3x3 grid of dots on which a pattern is drawn with one finger. Each dot the finger passes over
 * joins the pattern once. When the finger lifts, the listener gets the cells in the order drawn
 * and the pattern as text: the cell numbers 1 to 9 (row by row) in that order, e.g. "1235789".
 */
public class MaterialLockView extends View {

    public enum DisplayMode {
        Correct,
        Wrong
    }

    /**
     * One dot of the grid, by row and column from 0.
     */
    public static final class PatternCell {
        private final int row;
        private final int column;

        PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * A class with an empty callback rather than an interface, so a listener overrides
     * onPatternDetected; the base version ignores the pattern.
     */
    public static class OnPatternListener {

        public void onPatternDetected(List<PatternCell> pattern, String simplePattern) {
        }
    }

    private static final int CORRECT_COLOR = 0xFF1976D2;
    private static final int WRONG_COLOR = Color.RED;

    /**
     * Cells in the order they were hit. selected marks the same cells by position, so a cell is in
     * pattern exactly when its selected entry is true; only addCellAt and clearPattern change
     * them, and always together.
     */
    private final ArrayList<PatternCell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[3][3];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private DisplayMode displayMode = DisplayMode.Correct;
    private OnPatternListener listener;
    /**
     * True from ACTION_DOWN until ACTION_UP; while it is set, onDraw extends the line from the
     * last cell to the point held in touchX and touchY.
     */
    private boolean drawing;
    private float touchX;
    private float touchY;

    public MaterialLockView(Context context) {
        this(context, null);
    }

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /**
     * Colours the drawn pattern as right or wrong.
     */
    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        displayMode = DisplayMode.Correct;
        drawing = false;
        invalidate();
    }

    public void reset() {
        clearPattern();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Makes the view square from the smaller offered side, e.g. 900 wide by 1200 high gives
        // 900 by 900; when the height is UNSPECIFIED the width alone is used.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = width;
        }
        setMeasuredDimension(size, size);
    }

    /**
     * A third of the smaller padded side: 900 with no padding gives 300, which puts the dot
     * centres at 150, 450 and 750 on each axis.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * (row + 0.5f);
    }

    /**
     * Adds the dot under the point, if the point is within a third of a cell from its centre.
     */
    private void addCellAt(float x, float y) {
        // With a 300 cell the hit radius is 100, so points between dots hit nothing. Returning on
        // the first match adds at most one cell per point, and a cell already selected is skipped.
        float radius = cellSize() / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (!selected[row][column]
                        && Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
                    selected[row][column] = true;
                    pattern.add(new PatternCell(row, column));
                    return;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
                addCellAt(touchX, touchY);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event can batch several earlier positions; testing each before the
                // current one adds cells in the order the finger reached them.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A lift with no cell hit reports nothing; the pattern is not cleared here, so it
                // stays drawn.
                if (!pattern.isEmpty() && listener != null) {
                    StringBuilder simplePattern = new StringBuilder();
                    for (PatternCell cell : pattern) {
                        // Row 1, column 2 gives 1*3+2+1 = 6.
                        simplePattern.append(cell.getRow() * 3 + cell.getColumn() + 1);
                    }
                    // The listener gets a copy, so clearPattern on the next ACTION_DOWN does not
                    // empty the list it holds.
                    listener.onPatternDetected(new ArrayList<>(pattern), simplePattern.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        int color = displayMode == DisplayMode.Wrong ? WRONG_COLOR : CORRECT_COLOR;
        linePaint.setColor(color);
        linePaint.setStrokeWidth(cell / 12f);
        path.reset();
        for (int i = 0; i < pattern.size(); i++) {
            float x = centerX(pattern.get(i).getColumn());
            float y = centerY(pattern.get(i).getRow());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Only during a drag with at least one cell does the path end at the finger instead of at
        // the last dot.
        if (drawing && !pattern.isEmpty()) {
            path.lineTo(touchX, touchY);
        }
        canvas.drawPath(path, linePaint);
        // Dots are drawn after the path so they cover its ends. A selected dot has radius cell/6
        // (50 for a 300 cell) in the mode colour; every other dot has radius cell/10 (30) in grey.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                dotPaint.setColor(selected[row][column] ? color : Color.GRAY);
                canvas.drawCircle(centerX(column), centerY(row),
                        cell / (selected[row][column] ? 6f : 10f), dotPaint);
            }
        }
    }
}
