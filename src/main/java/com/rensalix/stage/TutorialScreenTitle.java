/*
 * Tutorial screen titles, each paired with its display text in label.
 */
package com.rensalix.stage;

public enum TutorialScreenTitle {
    TUTORIAL("Tutorial"), RULES("Rules");

    public final String label;

    TutorialScreenTitle(String label) {
        this.label = label;
    }
}
