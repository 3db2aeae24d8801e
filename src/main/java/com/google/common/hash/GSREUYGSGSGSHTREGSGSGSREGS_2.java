/*
 * Static forwarding helpers for Hasher. Each method takes a Hasher and one or more values, passes
 * the values to one matching Hasher method, and returns that call's result typed as PrimitiveSink.
 * The class keeps no state, so the helpers can be called in any order.
 */
package com.google.common.hash;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class GSREUYGSGSGSHTREGSGSGSREGS_2 {
    public static PrimitiveSink GEGEUYGSUYREUYREHTRERE(Hasher hasher, byte b) {
        return hasher.putByte_2(b);
    }

    /**
     * No Charset is taken here; the overload two methods below passes an explicit charset along
     * with the characters.
     */
    public static PrimitiveSink GEGSGSGSUYREUYGS(Hasher hasher, CharSequence charSequence) {
        return hasher.putUnencodedChars_2(charSequence);
    }

    public static PrimitiveSink GEGSGSHTGSGSUY(Hasher hasher, short value) {
        return hasher.putShort_2(value);
    }

    public static PrimitiveSink GEGSGSREREHTUYGSGEHTHT(Hasher hasher, CharSequence charSequence, Charset charset) {
        return hasher.putString_2(charSequence, charset);
    }

    /**
     * This is the whole-array form. The range form at the end of the class adds a start position
     * and a length.
     */
    public static PrimitiveSink GEGSRERERERERERE(Hasher hasher, byte[] bytes) {
        return hasher.putBytes_2(bytes);
    }

    public static PrimitiveSink GEREHTGEREHTHTGEHT(Hasher hasher, double value) {
        return hasher.putDouble_2(value);
    }

    public static PrimitiveSink GEREHTUYGEUYHTHT(Hasher hasher, float value) {
        return hasher.putFloat_2(value);
    }

    public static PrimitiveSink GEUYGEUYREHTHT(Hasher hasher, long value) {
        return hasher.putLong_2(value);
    }

    public static PrimitiveSink GSGEGEHTREHTUYGEREGSGSGS(Hasher hasher, char value) {
        return hasher.putChar_2(value);
    }

    /**
     * The ByteBuffer form goes to putBytes_3, which is separate from the array forms putBytes_2
     * and putBytes_4.
     */
    public static PrimitiveSink GSGEREGEGSGEGSGEGEHTGE(Hasher hasher, ByteBuffer byteBuffer) {
        return hasher.putBytes_3(byteBuffer);
    }

    public static PrimitiveSink GSREGEGEGEREGEGSGEGSGE(Hasher hasher, int value) {
        return hasher.putInt_2(value);
    }

    public static PrimitiveSink GSREUYGSGSGSHTREGSGSGSREGS(Hasher hasher, boolean value) {
        return hasher.putBoolean_2(value);
    }

    /**
     * This method does not check pos and len against the array.
     */
    public static PrimitiveSink GSREUYUYUYHTREUY(Hasher hasher, byte[] bytes, int pos, int len) {
        return hasher.putBytes_4(bytes, pos, len);
    }
}
