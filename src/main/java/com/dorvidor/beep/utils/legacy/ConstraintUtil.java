/*
 * Edits the child constraints of one ConstraintLayout through a fluent builder. The constructor
 * snapshots the layout once for reSet. Each begin or beginWithAnim copies the layout's current
 * constraints into one shared working set, the returned ConstraintBegin edits that set, and commit
 * applies it. Nothing changes on screen until commit.
 */
package com.dorvidor.beep.utils.legacy;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

/**
 * Changes the constraints of a ConstraintLayout's children in code:
 * {@code begin().Left_toRightOf(a, b).commit()}; beginWithAnim animates the change.
 */
public class ConstraintUtil {

    private final ConstraintLayout constraintLayout;
    /**
     * This working set is shared by every ConstraintBegin of this util, and each begin overwrites
     * it.
     */
    private final ConstraintSet applyConstraintSet = new ConstraintSet();
    /**
     * Later commits never change this snapshot, so reSet always returns to the constraints from
     * construction time.
     */
    private final ConstraintSet resetConstraintSet = new ConstraintSet();

    public ConstraintUtil(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
        resetConstraintSet.clone(constraintLayout);
    }

    public ConstraintBegin begin() {
        // Re-cloning starts the edit from what the layout shows now, including earlier commits,
        // and drops any uncommitted edits of an older builder.
        applyConstraintSet.clone(constraintLayout);
        return new ConstraintBegin(false);
    }

    public ConstraintBegin beginWithAnim() {
        applyConstraintSet.clone(constraintLayout);
        return new ConstraintBegin(true);
    }

    /**
     * Puts back the constraints the layout had when this util was made.
     */
    public void reSet() {
        resetConstraintSet.applyTo(constraintLayout);
    }

    /**
     * Inner rather than static, so it reaches the util's layout and working set; two open builders
     * from one util edit the same set.
     */
    public class ConstraintBegin {
        private final boolean animate;

        ConstraintBegin(boolean animate) {
            this.animate = animate;
        }

        /**
         * Removes every constraint of each listed view; with no ids it does nothing.
         */
        public ConstraintBegin clear(int... viewIds) {
            for (int viewId : viewIds) {
                applyConstraintSet.clear(viewId);
            }
            return this;
        }

        /**
         * anchor is a ConstraintSet side such as ConstraintSet.TOP, and only that side's
         * constraint is removed.
         */
        public ConstraintBegin clear(int viewId, int anchor) {
            applyConstraintSet.clear(viewId, anchor);
            return this;
        }

        /**
         * The margin is in pixels and belongs to the view's left connection.
         */
        public ConstraintBegin setMarginLeft(int viewId, int margin) {
            applyConstraintSet.setMargin(viewId, ConstraintSet.LEFT, margin);
            return this;
        }

        public ConstraintBegin setMarginRight(int viewId, int margin) {
            applyConstraintSet.setMargin(viewId, ConstraintSet.RIGHT, margin);
            return this;
        }

        /**
         * Connects the left side of startId to the right side of endId with no margin; endId may
         * be ConstraintSet.PARENT_ID.
         */
        public ConstraintBegin Left_toRightOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.LEFT, endId, ConstraintSet.RIGHT);
            return this;
        }

        public ConstraintBegin Right_toLeftOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.RIGHT, endId, ConstraintSet.LEFT);
            return this;
        }

        public ConstraintBegin Top_toTopOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.TOP, endId, ConstraintSet.TOP);
            return this;
        }

        public ConstraintBegin Bottom_toBottomOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.BOTTOM);
            return this;
        }

        public ConstraintBegin Start_toEndOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.START, endId, ConstraintSet.END);
            return this;
        }

        public ConstraintBegin Start_toStartOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.START, endId, ConstraintSet.START);
            return this;
        }

        public ConstraintBegin End_toEndOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.END, endId, ConstraintSet.END);
            return this;
        }

        public ConstraintBegin End_toStartOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.END, endId, ConstraintSet.START);
            return this;
        }

        public void commit() {
            if (animate) {
                // Must run before applyTo so the transition records the old positions and animates
                // to the new ones.
                TransitionManager.beginDelayedTransition(constraintLayout);
            }
            applyConstraintSet.applyTo(constraintLayout);
        }
    }
}
