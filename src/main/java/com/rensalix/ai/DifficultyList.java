/*
 * Holds a list of difficulty levels; the constructor stores the reference it is given without
 * copying.
 */
package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

public final class DifficultyList {
    public final List<AIDifficulty> difficulties;

    public DifficultyList(List<AIDifficulty> difficulties) {
        this.difficulties = difficulties;
    }
}
