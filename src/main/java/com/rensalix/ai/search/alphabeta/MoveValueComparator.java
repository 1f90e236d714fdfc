/*
 * Orders scored moves by value, highest first, through the one shared INSTANCE.
 */
package com.rensalix.ai.search.alphabeta;

import com.rensalix.ai.state.ScoredMove;

import java.util.Comparator;

final class MoveValueComparator implements Comparator<ScoredMove> {

    static final Comparator<ScoredMove> INSTANCE = new MoveValueComparator();

    @Override
    public int compare(ScoredMove leftMove, ScoredMove rightMove) {
        // Comparing instead of subtracting keeps extreme values such as Integer.MIN_VALUE from
        // overflowing; values 5 and 3 give -1, so 5 sorts first.
        int leftScore = leftMove.getValue();
        int rightScore = rightMove.getValue();
        // Descending order, so better moves come first.
        return (rightScore < leftScore) ? -1 : leftScore == rightScore ? 0 : 1;
    }

    private MoveValueComparator() {
    }
}
