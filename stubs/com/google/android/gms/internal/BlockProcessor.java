// Stand-in for Google Play services' obfuscated internal block interface: a round function over a block.
package com.google.android.gms.internal;

public interface BlockProcessor {
    void transform(byte[] buff, byte[] res);
}
