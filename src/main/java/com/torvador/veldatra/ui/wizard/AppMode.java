package com.torvador.veldatra.ui.wizard;

/**
 * The two app modes, free and premium; the constants carry no data.
 */
public enum AppMode {
    FREE,
    PREMIUM
}
