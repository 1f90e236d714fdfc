/*
 * A move carrying a mutable int value that generators and search overwrite with scores.
 */
package com.rensalix.ai.state;

public interface ScoredMove {
    int getValue();
    void setValue(int value);
}
