// Stand-in for Google Play services' obfuscated internal interface xf: a round function over a block.
package com.google.android.gms.internal;

public interface xf {
    void a(byte[] plain, byte[] cipher);
}
