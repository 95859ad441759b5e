/*
 * Serves two roles. As a byte segment it wraps an 8192-byte array with read position pos and write
 * limit, linked into a circular doubly linked list through prev and next, with shared and owner
 * flags controlling writes. As a load result it carries a URI in data, a bitmap in next, an error
 * in prev and extra values in pos, limit, shared and owner, which CropResultApplier reads.
 */
package image.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CropSegment
{
    public Object prev;
    public int limit;
    public int pos;
    public boolean shared;
    public boolean owner;
    public final Object data;
    public Object next;

    public CropSegment()
    {
        data = new byte[8192];
        owner = true;
        shared = false;
    }

    // Unlinks this segment from its circular list and returns the following one, or null if it was alone
    public final CropSegment pop()
    {
        Object nextSegment = next;
        CropSegment result = (CropSegment)nextSegment != this ? (CropSegment)nextSegment : null;
        Object previousSegment = prev;
        ((CropSegment)previousSegment).next = (CropSegment)nextSegment;
        ((CropSegment)next).prev = (CropSegment)previousSegment;
        // Clearing both links leaves the removed segment with no references into the list.
        next = null;
        prev = null;
        return result;
    }

    // Links the given segment in right after this one
    public final void push(CropSegment segment)
    {
        // This segment must already be linked, because next is dereferenced.
        segment.prev = this;
        segment.next = (CropSegment)next;
        ((CropSegment)next).prev = segment;
        next = segment;
    }

    public final CropSegment sharedCopy()
    {
        // Marking this segment shared stops writeTo from compacting it, and the copy shares the
        // same array without owning it.
        shared = true;
        return new CropSegment((byte[])data, pos, limit);
    }

    // Moves byteCount bytes into sink, compacting sink first if they would not fit behind its limit
    public final void writeTo(CropSegment sink, int byteCount)
    {
        if (!sink.owner)
        {
            throw new IllegalArgumentException();
        }
        int sinkLimit = sink.limit;
        Object sinkData = sink.data;
        // Example: a sink with pos 5000, limit 8000 and byteCount 1000 overflows, so its 3000
        // unread bytes move to 0 and limit becomes 3000, then the new bytes fill 3000 to 4000. A
        // shared sink cannot be compacted, and a total over 8192 after compaction throws.
        if (sinkLimit + byteCount > 8192)
        {
            if (sink.shared)
            {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            if (sinkLimit + byteCount - sinkPos > 8192)
            {
                throw new IllegalArgumentException();
            }
            System.arraycopy((byte[])sinkData, sinkPos, (byte[])sinkData, 0, sinkLimit - sinkPos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        System.arraycopy((byte[])data, pos, (byte[])sinkData, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }

    public CropSegment(Uri uri, Bitmap bitmap, int pos, int limit, boolean shared, boolean owner)
    {
        Intrinsics.checkNotNullParameter(uri, "uri");
        data = uri;
        next = bitmap;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
        prev = null;
    }

    public CropSegment(Uri uri, Exception exception)
    {
        Intrinsics.checkNotNullParameter(uri, "uri");
        data = uri;
        next = null;
        pos = 0;
        limit = 0;
        prev = exception;
    }

    /**
     * A segment built this way is not an owner, so writeTo refuses it as a sink.
     */
    public CropSegment(byte bytes[], int pos, int limit)
    {
        data = bytes;
        this.pos = pos;
        this.limit = limit;
        shared = true;
        owner = false;
    }

}
