/*
 * A lazy Kotlin Sequence: the constructor only stores the input text, a start index, a limit and a
 * next-match function. Each iterator() call returns a new DelimitedRangesIterator built over these
 * final fields, so the sequence can be traversed more than once.
 */
package app.text2;

import kotlin.jvm.functions.Function2;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class DelimitedRangesSequence implements Sequence
{
    // Fields --------------------------------------------------------------------------------------
    
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2 getNextMatch;
    
    
    // Constructors --------------------------------------------------------------------------------
    
    public DelimitedRangesSequence(final String input, final int startIndex, final int limit, final NextMatchFinder getNextMatch)
    {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }
    
    
    // Override methods ----------------------------------------------------------------------------
    
    @Override
    public final Iterator iterator()
    {
        return new DelimitedRangesIterator(this);
    }
}
