/*
 * Kotlin-style string helpers for Java callers; Intrinsics checks throw when a checked parameter
 * is null. Searches from containsText, indexOfWithDefaults, replace and substringAfter go through
 * indexOf2. indexOf2 uses String.indexOf for a case-sensitive String receiver and otherwise falls
 * to indexOfInRange, a scan over positions that compares through regionMatchesAt or regionMatches.
 * trim and isBlank share one whitespace test: Character.isWhitespace or Character.isSpaceChar.
 */
package app.text2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import java.util.Collection;
import java.util.Iterator;

public abstract class StringsKt extends StringsBase
{
    public static boolean containsText(String str, CharSequence other)
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // A String needle goes through indexOfWithDefaults with mask 2, which only resets
        // startIndex to the 0 already passed; any other CharSequence is scanned over the whole
        // receiver by indexOfInRange.
        return other instanceof String ?
                indexOfWithDefaults(str, (String) other, 0, false, 2) >= 0 :
                indexOfInRange(str, other, 0, str.length(), false, false) >= 0;
    }
    
    public static boolean equalsIgnoreCaseNullable(String str, String anotherString)
    {
        if (str == null)
        {
            return anotherString == null;
        }
        else
        {
            return str.equalsIgnoreCase(anotherString);
        }
    }
    
    public static final int lastIndex(CharSequence charSequence)
    {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Gives -1 for an empty sequence.
        return charSequence.length() - 1;
    }
    
    public static final int indexOf2(CharSequence charSequence, String str, int startIndex, boolean ignoreCase)
    {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        Intrinsics.checkNotNullParameter(str, "string");
        // Case-insensitive searches and non-String receivers use the position scan; only a
        // case-sensitive search in a String uses String.indexOf.
        return (ignoreCase || !(charSequence instanceof String)) ? indexOfInRange(charSequence, str, startIndex, charSequence.length(), ignoreCase, false) :
                ((String) charSequence).indexOf(str, startIndex);
    }
    
    public static final int indexOfInRange(CharSequence charSequence, CharSequence other, int startIndex, int endIndex, boolean ignoreCase, boolean descending)
    {
        IntProgression range;
        // Ascending: startIndex is clamped up to 0 and endIndex down to the length. The IntRange
        // includes endIndex, so the last position tried equals the length, where only an empty
        // needle can match.
        if (!descending)
        {
            if (startIndex < 0)
            {
                startIndex = 0;
            }
            int length = charSequence.length();
            if (endIndex > length)
            {
                endIndex = length;
            }
            range = new IntRange(startIndex, endIndex);
        }
        else
        {
            // Descending: startIndex is clamped to the last index and endIndex to 0, and positions
            // run down by one. For example, "na" in "banana" from 5 down to 0 fails at 5, where
            // the window runs off the end, and returns 4.
            int lastIndex = lastIndex(charSequence);
            if (startIndex > lastIndex)
            {
                startIndex = lastIndex;
            }
            if (endIndex < 0)
            {
                endIndex = 0;
            }
            range = new IntProgression(startIndex, endIndex, -1);
        }
        boolean isString = charSequence instanceof String;
        int step = range.getStep();
        int end = range.getLast();
        int index = range.getFirst();
        if (isString && (other instanceof String))
        {
            // An empty range, such as startIndex above endIndex when ascending, skips the scan and
            // falls through to -1.
            if ((step > 0 && index <= end) || (step < 0 && end <= index))
            {
                while (true)
                {
                    String str = (String) other;
                    // The needle is compared from its offset 0 against the receiver at index;
                    // String.regionMatches returns false when the window runs past either string.
                    if (regionMatchesAt(str, 0, (String) charSequence, index, other.length(), ignoreCase))
                    {
                        return index;
                    }
                    if (index == end)
                    {
                        return -1;
                    }
                    index += step;
                }
            }
        }
        else if ((step > 0 && index <= end) || (step < 0 && end <= index))
        {
            while (true)
            {
                // For other CharSequence types, regionMatches makes the same comparison with its
                // own bounds checks.
                if (regionMatches(other, charSequence, index, other.length(), ignoreCase))
                {
                    return index;
                }
                if (index == end)
                {
                    return -1;
                }
                index += step;
            }
        }
        return -1;
    }
    
    // Bit 2 of mask resets startIndex to 0, bit 4 resets ignoreCase to false
    public static int indexOfWithDefaults(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int mask)
    {
        if ((mask & 2) != 0)
        {
            startIndex = 0;
        }
        if ((mask & 4) != 0)
        {
            ignoreCase = false;
        }
        return indexOf2(charSequence, str, startIndex, ignoreCase);
    }
    
    public static boolean isBlank(CharSequence charSequence)
    {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int length = charSequence.length();
        boolean blank = true;
        // An empty sequence counts as blank.
        if (length != 0) {
            IntProgression range = new IntRange(0, charSequence.length() - 1);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator it = range.iterator();
                char charAt;
                // The loop stops at the first character that is neither whitespace nor a space
                // char and returns false; running out of characters returns true.
                do {
                    IntProgressionIterator iterator = (IntProgressionIterator) it;
                    if (!iterator.hasNext()) {
                        return blank;
                    }
                    charAt = charSequence.charAt(iterator.nextInt());
                } while (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt));
                blank = false;
            }
        }
        return blank;
    }
    
    public static final boolean regionMatchesAt(String str, int offset, String other, int otherOffset, int length, boolean ignoreCase)
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return !ignoreCase ? str.regionMatches(offset, other, otherOffset, length) : str.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }
    
    public static final boolean regionMatches(CharSequence charSequence, CharSequence other, int otherOffset, int length, boolean ignoreCase)
    {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Returns false when the offset is negative, the needle is shorter than length, or the
        // window would pass the end of other, so the loop below never reads out of range.
        if (otherOffset < 0 || charSequence.length() - length < 0 || otherOffset > other.length() - length)
        {
            return false;
        }
        for (int index = 0; index < length; index++)
        {
            char charAt = charSequence.charAt(index);
            char otherChar = other.charAt(otherOffset + index);
            // When ignoring case, a pair matches if the uppercase forms match, or if those
            // uppercase forms match once lowercased.
            if (charAt != otherChar && (!ignoreCase || (Character.toUpperCase(charAt) != Character.toUpperCase(otherChar) && Character.toLowerCase(Character.toUpperCase(charAt)) != Character.toLowerCase(Character.toUpperCase(otherChar)))))
            {
                return false;
            }
        }
        return true;
    }
    
    public static String replace(String str, String target, String replacement)
    {
        // With no match the input string itself is returned.
        int index = indexOf2(str, target, 0, false);
        if (index < 0)
        {
            return str;
        }
        int length = target.length();
        // An empty target still has to advance the search by one character
        int step = length >= 1 ? length : 1;
        int remaining = str.length() - length;
        // capacity is the size after one replacement. It only sizes the builder, which grows when
        // there are more matches, and a negative value from int overflow throws OutOfMemoryError.
        int capacity = replacement.length() + remaining;
        if (capacity < 0)
        {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        int copied = 0;
        // For replace("a-b-c", "-", "+"): the match at 1 appends "a+", the search from 2 finds 3
        // and appends "b+", the next search finds nothing, and the tail "c" gives "a+b+c".
        do
        {
            sb = sb.append(str, copied, index).append(replacement);
            copied = index + length;
            // With an empty target the last match sits at str.length(); breaking there ends the
            // loop, so replace("ab", "", "-") gives "-a-b-".
            if (index >= str.length())
            {
                break;
            }
            // Later searches start at index + step, which is at least 1, so any later match is
            // positive and only -1 ends the loop through the while test.
            index = indexOf2(str, target, index + step, false);
        }
        while (index > 0);
        sb.append(str, copied, str.length());
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
    
    public static boolean startsWith(String str, String prefix)
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return str.startsWith(prefix);
    }
    
    public static String substringAfter(String str, String delimiter)
    {
        Intrinsics.checkNotNullParameter(delimiter, "delimiter");
        // Mask 6 resets startIndex to 0 and ignoreCase to false, so this is a case-sensitive
        // search for the first delimiter. For "key=value" and "=" it finds 3 and returns "value";
        // with no delimiter the whole string is returned.
        int index = indexOfWithDefaults(str, delimiter, 0, false, 6);
        if (index == -1) {
            return str;
        }
        String substring = str.substring(delimiter.length() + index, str.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
    
    public static String substringAfterLast(String str, String missingDelimiterValue)
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(missingDelimiterValue, "missingDelimiterValue");
        // The delimiter searched for is always '.', so "archive.tar.gz" yields "gz", and a string
        // without a dot yields missingDelimiterValue.
        int lastIndexOf = str.lastIndexOf('.', lastIndex(str));
        if (lastIndexOf == -1) {
            return missingDelimiterValue;
        }
        String substring = str.substring(lastIndexOf + 1, str.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
    
    public static CharSequence trim(String str)
    {
        int endIndex = str.length() - 1;
        
        int startIndex = 0;
        // startFound is 0 while leading whitespace is skipped, then 1 while trailing whitespace is
        // cut from endIndex.
        int startFound = 0;
        // Example: " ab " moves startIndex to 1, finds 'a', cuts endIndex from 3 to 2, finds 'b'
        // and returns "ab". An all-whitespace string pushes startIndex past endIndex and yields an
        // empty sequence, and an empty string skips the loop.
        while (startIndex <= endIndex)
        {
            char charAt = str.charAt(startFound == 0 ? startIndex : endIndex);
            boolean isWhitespace = Character.isWhitespace(charAt) || Character.isSpaceChar(charAt);
            if (startFound == 0)
            {
                if (isWhitespace)
                {
                    startIndex++;
                }
                else
                {
                    startFound = 1;
                }
            }
            else if (!isWhitespace)
            {
                break;
            }
            else
            {
                endIndex--;
            }
        }
        return str.subSequence(startIndex, endIndex + 1);
    }
}
