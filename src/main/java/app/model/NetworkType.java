/*
 * Three constants, with ordinals 0 for THREE_G, 1 for FOUR_G and 2 for UNKNOWN.
 */
package app.model;

public enum NetworkType {
    THREE_G,
    FOUR_G,
    UNKNOWN 
}
