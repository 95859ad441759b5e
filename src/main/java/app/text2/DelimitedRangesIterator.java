package app.text2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

// Written from its one caller (DelimitedRangesSequence.iterator): the iterator of Kotlin's DelimitedRangesSequence.
// Each item is the range of input between two delimiters; the last one runs to the end of input.
public final class DelimitedRangesIterator implements Iterator<IntRange> {
    private final DelimitedRangesSequence sequence;
    /** -1 not computed yet, 0 done, 1 nextItem is ready. */
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public DelimitedRangesIterator(DelimitedRangesSequence sequence) {
        this.sequence = sequence;
        currentStartIndex = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        nextSearchIndex = currentStartIndex;
    }

    /**
     * With a positive limit, the limit-th item takes the rest of input. An empty delimiter moves
     * the search on by one so that it cannot match at the same index again.
     */
    @SuppressWarnings("unchecked")
    private void calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        CharSequence input = sequence.input;
        Pair<Integer, Integer> match = null;
        if (!(sequence.limit > 0 && ++counter >= sequence.limit) && nextSearchIndex <= input.length()) {
            match = (Pair<Integer, Integer>) sequence.getNextMatch.invoke(input, nextSearchIndex);
        }
        if (match == null) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = match.getFirst();
            int length = match.getSecond();
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        // The yielded range is not kept.
        nextItem = null;
        nextState = -1;
        return result;
    }
}
