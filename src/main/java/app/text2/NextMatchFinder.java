package app.text2;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

// Written from its one caller (DelimitedRangesSequence): Kotlin's getNextMatch of rangesDelimitedBy. Given the input and
// the index to search from, it returns the index and length of the next delimiter, or null when there is none.
public interface NextMatchFinder extends Function2<CharSequence, Integer, Pair<Integer, Integer>> {
}
