/*
 * Glide cache key made of a wrapped Key plus an int seed. The disk-cache digest is fed the wrapped
 * key first and then the seed. Both equals and hashCode use the seed and the wrapped key, so two
 * keys that differ only in seed stay distinct.
 */
package digest.seed;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SeededDigest implements Key {
    public final int seed;
    public final Key digest;

    public SeededDigest(int seed, Key digest) {
        this.seed = seed;
        this.digest = digest;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        digest.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes in big-endian order by default, so seed 1 adds the bytes 00 00 00 01
        // after the wrapped key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(seed).array());
    }

    @Override
    public final boolean equals(Object o) {
        boolean isSeeded = o instanceof SeededDigest;
        boolean result = false;
        if (isSeeded) {
            SeededDigest other = (SeededDigest) o;
            int otherSeed = other.seed;
            if (this.seed == otherSeed && digest.equals(other.digest)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Key digest = this.digest;
        return Util.hashCode(digest, seed);
    }
}
