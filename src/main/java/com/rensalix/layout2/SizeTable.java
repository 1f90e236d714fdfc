/*
 * Builds six SizeMetrics instances once, when the class is first loaded, each from three Palette
 * values passed to SizeMetricsImpl.
 */
package com.rensalix.layout2;

import com.rensalix.color.Palette;
import com.rensalix.color.SizeSpec;

public final class SizeTable {

    public static final SizeMetrics headerSizes = new SizeMetricsImpl(Palette.getBeige(), Palette.getTan(), Palette.getBlack());

    public static final SizeMetrics bodySizes = new SizeMetricsImpl(Palette.getNavy(), Palette.getDarkNavy(), Palette.getPaleGray());

    public static final SizeMetrics footerSizes = new SizeMetricsImpl(Palette.getSkyBlue(), Palette.getBlue(), Palette.getPaleGray());

    /**
     * Unlike the others, the second argument is derived from the first through SizeSpec.scaled
     * rather than taken straight from Palette.
     */
    public static final SizeMetrics panelSizes = new SizeMetricsImpl(Palette.getDarkOrange(), SizeSpec.scaled(Palette.getDarkOrange()), Palette.getPaleGray());

    public static final SizeMetrics buttonSizes = new SizeMetricsImpl(Palette.getOrange(), Palette.getDarkOrange(), Palette.getPaleGray());

    public static final SizeMetrics tileSizes = new SizeMetricsImpl(Palette.getRed(), Palette.getDarkRed(), Palette.getPaleGray());


}
